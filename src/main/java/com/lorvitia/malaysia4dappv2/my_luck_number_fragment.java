/*
 * Shows the same four-random-digit display as a fragment. onCreateView inflates the layout, binds
 * the four images and the refresh button, and fills the digits once; each click then draws them
 * again. onAttach keeps the host activity in mactivity. Each digit is the last decimal digit of a
 * nested random sum, used as an index into the digit drawables.
 */
package com.lorvitia.malaysia4dappv2;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Random;

public class my_luck_number_fragment extends Fragment{
	
	public Activity mactivity;
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		mactivity = activity;
	}
	
	public ImageView img_num_1;
	public ImageView img_num_2;
	public ImageView img_num_3;
	public ImageView img_num_4;
	public Button btn_refresh;
	
	/**
	 * The position in this array equals the digit shown, so lookups must stay within 0 to 9.
	 */
	public Integer[] mLuckyNums = {
			R.drawable.num_0, R.drawable.num_1, R.drawable.num_2,R.drawable.num_3,R.drawable.num_4,
			R.drawable.num_5,R.drawable.num_6,R.drawable.num_7,R.drawable.num_8,R.drawable.num_9};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

		
		View view = inflater.inflate(R.layout.fragment_my_lucky_number, container, false);

		img_num_1 = view.findViewById(R.id.img_num_1);
		img_num_2 = view.findViewById(R.id.img_num_2);
		img_num_3 = view.findViewById(R.id.img_num_3);
		img_num_4 = view.findViewById(R.id.img_num_4);
		btn_refresh = view.findViewById(R.id.btn_refresh);
		
		// Must run after the four image views are bound, because it sets an image on each of them.
		my_lucky_number();
		
		btn_refresh.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				my_lucky_number();// call refresh method
			}
		});

		return view;

	}
	// each image shows the last digit of a random number
	public void my_lucky_number(){
		
		// The sum is at least 8+37+30 = 75 and at most 2012+37+5956 = 8005. For example, 75
		// becomes "75", substring(1) gives "5", and num_5 is shown.
		int luckyNumber1= (( randInt(8,(randInt (28,2012))) +9+28) + ( randInt(30,(randInt (30, 5956) ))));
		String string1 = Integer.toString(luckyNumber1);
		// The branches differ only in how many leading characters they drop: one, two or three for
		// two-, three- or four-digit values, so only the last digit is kept.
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
		
		
		
		// The bounds are 108 and 7982, so only the three- and four-digit branches can be reached.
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
		
		
		
		// The bounds are 295 and 4862. For example, 4862 gives substring(3) = "2", which selects
		// num_2.
		int luckyNumber3= ((randInt(24,(randInt (24,1974))) +225+6) + ( randInt(40,(randInt (40, 2657) ))));
		String string3 = Integer.toString(luckyNumber3);
		if(luckyNumber3 < 10)
		{
			img_num_3.setImageResource(mLuckyNums[luckyNumber3]);
		}
		
		else if(luckyNumber3 >= 10 && luckyNumber3 <100)
		{
			img_num_3.setImageResource(mLuckyNums[Integer.parseInt(string3.substring(1))]);
		}

		else if(luckyNumber3 >= 100 && luckyNumber3 < 1000)
		{
			img_num_3.setImageResource(mLuckyNums[Integer.parseInt(string3.substring(2))]);
		}
		
		else if(luckyNumber3 >= 1000)
		{
			img_num_3.setImageResource(mLuckyNums[Integer.parseInt(string3.substring(3))]);
		}
		
		
		// The bounds are 105 and 8938. No sum reaches five digits, so substring(3) leaves a single
		// character.
		int luckyNumber4= (( randInt(24,(randInt (24,3635))) +45+24) + ( randInt(12,(randInt (28, 5234) ))));
		String string4 = Integer.toString(luckyNumber4);
		if(luckyNumber4 < 10)
		{
			img_num_4.setImageResource(mLuckyNums[luckyNumber4]);
		}

		else if(luckyNumber4 >= 10 && luckyNumber4 <100)
		{
			img_num_4.setImageResource(mLuckyNums[Integer.parseInt(string4.substring(1))]);
		}

		else if(luckyNumber4 >= 100 && luckyNumber4 < 1000)
		{
			img_num_4.setImageResource(mLuckyNums[Integer.parseInt(string4.substring(2))]);
		}

		else if(luckyNumber4 >= 1000)
		{
			img_num_4.setImageResource(mLuckyNums[Integer.parseInt(string4.substring(3))]);
		}
	}
	

	/**
	 * Uses nextInt(max - min + 1) + min to give an inclusive range: for example, randInt(24, 26)
	 * yields 24, 25 or 26. A max below min makes the bound zero or negative, and nextInt throws.
	 * Every inner call here returns at least the outer minimum, so that never happens.
	 */
	public static int randInt(int min, int max) {

		Random rand = new Random();

		return rand.nextInt((max - min) + 1) + min;
	}


}
