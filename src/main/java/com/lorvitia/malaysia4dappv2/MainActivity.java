package com.lorvitia.malaysia4dappv2;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: a list of the draws and screens beside a frame. A draw shows its Result_Fragment
 * in the frame, "My Lucky Number" the lucky-number fragment, and the last three titles start
 * their own activities.
 */
public class MainActivity extends Activity {

	/**
	 * Order must match the last three titles of nav_item, which follow "My Lucky Number".
	 */
	private static final Class<?>[] SCREENS = {
			pastresult_activity.class, special_draw.class, my_luck_number_activity.class};

	// The draws come first in nav_item, one for each entry of nav_url_item.
	private int drawCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		drawCount = getResources().getStringArray(R.array.nav_url_item).length;

		ListView navList = findViewById(R.id.nav_list);
		navList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.nav_item)));
		navList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectItem(position);
			}
		});

		// On recreation the fragment manager restores the fragment shown before, so selecting draw
		// 0 again would replace it.
		if (savedInstanceState == null) {
			selectItem(0);
		}
	}

	private void selectItem(int position) {
		if (position < drawCount) {
			Bundle args = new Bundle();
			args.putString("mposition", String.valueOf(position));
			Fragment fragment = new Result_Fragment();
			fragment.setArguments(args);
			showFragment(fragment);
		} else if (position == drawCount) {
			showFragment(new my_luck_number_fragment());
		} else {
			// With drawCount 9, position 10 gives SCREENS[0]. A title past the third would index
			// beyond SCREENS and throw.
			startActivity(new Intent(this, SCREENS[position - drawCount - 1]));
		}
	}

	private void showFragment(Fragment fragment) {
		getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
	}
}
