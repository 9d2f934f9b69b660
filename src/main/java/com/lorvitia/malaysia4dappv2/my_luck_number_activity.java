/*
 * Shows four random digits as images on a screen that has an up button and a refresh button.
 * onCreate binds the four image views and fills them once with my_lucky_number, and each refresh
 * click fills them again. Each digit is the last decimal digit of a sum of nested randInt calls,
 * mapped to one of ten digit drawables.
 */
package com.lorvitia.malaysia4dappv2;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Random;

public class my_luck_number_activity extends Activity {

	public ImageView img_num_1;
	public ImageView img_num_2;
	public ImageView img_num_3;
	public ImageView img_num_4;
	public Button btn_refresh;
	
	/**
	 * Index d holds the drawable for digit d, so only indices 0 to 9 are valid.
	 */
	public Integer[] mLuckyNums = {
			R.drawable.num_0, R.drawable.num_1, R.drawable.num_2,R.drawable.num_3,R.drawable.num_4,
			R.drawable.num_5,R.drawable.num_6,R.drawable.num_7,R.drawable.num_8,R.drawable.num_9};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_my_lucky_number);
		
		// Throws if the theme gives this activity no action bar, because getActionBar then returns
		// null.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		img_num_1 = findViewById(R.id.img_num_1);
		img_num_2 = findViewById(R.id.img_num_2);
		img_num_3 = findViewById(R.id.img_num_3);
		img_num_4 = findViewById(R.id.img_num_4);
		btn_refresh = findViewById(R.id.btn_refresh);
		
		
		my_lucky_number();

		
		btn_refresh.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
	
				my_lucky_number();//call refresh method
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Home finishes the activity. The method returns true for every item, home or not.
			case android.R.id.home:
				finish();
		}
		return true;
	}

	// each image shows the last digit of a random number
	public void my_lucky_number(){
		
		// The first term is 8 to 2012, the constants add 37, and the last term is 30 to 5956. The
		// sum therefore lies between 75 and 8005: for example, 1234 takes substring(3), which is
		// "4", and shows num_4.
		int luckyNumber1= (( randInt(8,(randInt (28,2012))) +9+28) + ( randInt(30,(randInt (30, 5956) ))));
		String string1 = Integer.toString(luckyNumber1);
		// Each branch cuts the decimal string down to its final character, so the array index is
		// always the last digit, 0 to 9.
		if(luckyNumber1 < 10)
		{
			img_num_1.setImageResource(mLuckyNums[luckyNumber1]);

		}else if(luckyNumber1 >= 10 && luckyNumber1 <100)
		{
			img_num_1.setImageResource(mLuckyNums[Integer.parseInt(string1.substring(1))]);

		}else if(luckyNumber1 >= 100 && luckyNumber1 < 1000)
		{
			img_num_1.setImageResource(mLuckyNums[Integer.parseInt(string1.substring(2))]);

		}else if(luckyNumber1 >= 1000)
		{
			img_num_1.setImageResource(mLuckyNums[Integer.parseInt(string1.substring(3))]);
		}
		
		
		
		// The range runs from 24+69+15 = 108 up to 1975+69+5938 = 7982, so the sum has three or
		// four digits.
		int luckyNumber2= (( randInt(24,(randInt (24,1975))) +45+24) + ( randInt(15,(randInt (28, 5938) ))));
		String string2 = Integer.toString(luckyNumber2);
		if(luckyNumber2 < 10)
		{
			img_num_2.setImageResource(mLuckyNums[luckyNumber2]);

		}else if(luckyNumber2 >= 10 && luckyNumber2 <100)
		{
			img_num_2.setImageResource(mLuckyNums[Integer.parseInt(string2.substring(1))]);

		}else if(luckyNumber2 >= 100 && luckyNumber2 < 1000)
		{
			img_num_2.setImageResource(mLuckyNums[Integer.parseInt(string2.substring(2))]);

		}else if(luckyNumber2 >= 1000)
		{
			img_num_2.setImageResource(mLuckyNums[Integer.parseInt(string2.substring(3))]);
		}
		
		
		
		// The range runs from 24+231+40 = 295 up to 1974+231+2657 = 4862.
		int luckyNumber3= ((randInt(24,(randInt (24,1974))) +225+6) + ( randInt(40,(randInt (40, 2657) ))));
		String string3 = Integer.toString(luckyNumber3);
		if(luckyNumber3 < 10)
		{
			img_num_3.setImageResource(mLuckyNums[luckyNumber3]);

		}else if(luckyNumber3 >= 10 && luckyNumber3 <100)
		{
			img_num_3.setImageResource(mLuckyNums[Integer.parseInt(string3.substring(1))]);

		}else if(luckyNumber3 >= 100 && luckyNumber3 < 1000)
		{
			img_num_3.setImageResource(mLuckyNums[Integer.parseInt(string3.substring(2))]);

		}else if(luckyNumber3 >= 1000)
		{
			img_num_3.setImageResource(mLuckyNums[Integer.parseInt(string3.substring(3))]);
		}
		
		
		
		// The range runs from 24+69+12 = 105 up to 3635+69+5234 = 8938. All four sums stay below
		// 10000, so substring(3) always leaves exactly one character.
		int luckyNumber4= (( randInt(24,(randInt (24,3635))) +45+24) + ( randInt(12,(randInt (28, 5234) ))));
		String string4 = Integer.toString(luckyNumber4);
		if(luckyNumber4 < 10)
		{
			img_num_4.setImageResource(mLuckyNums[luckyNumber4]);

		}else if(luckyNumber4 >= 10 && luckyNumber4 <100)
		{
			img_num_4.setImageResource(mLuckyNums[Integer.parseInt(string4.substring(1))]);

		}else if(luckyNumber4 >= 100 && luckyNumber4 < 1000)
		{
			img_num_4.setImageResource(mLuckyNums[Integer.parseInt(string4.substring(2))]);

		}else if(luckyNumber4 >= 1000)
		{
			img_num_4.setImageResource(mLuckyNums[Integer.parseInt(string4.substring(3))]);
		}
	}
	

	/**
	 * Returns a uniform int from min to max inclusive: for example, randInt(8, 10) yields 8, 9 or
	 * 10. It needs max >= min, and every nested call here meets that because each inner result is
	 * at least its outer minimum. A new Random is built on each call.
	 */
	public static int randInt(int min, int max) {
		
	    Random rand = new Random();
	

	    return rand.nextInt((max - min) + 1) + min;
	}


}
