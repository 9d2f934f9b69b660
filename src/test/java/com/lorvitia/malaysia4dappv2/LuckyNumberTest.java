/*
 * Checks that the lucky-number draw runs two thousand times without failing and, over those runs,
 * shows each of the ten digits at least once, both in its own activity and in the fragment
 * MainActivity shows at list position 9.
 */
package com.lorvitia.malaysia4dappv2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckyNumberTest {

	private static void assertManyDrawsShowEveryDigit(Runnable draw, ImageView... images) {
		Set<Integer> seen = new HashSet<Integer>();
		// Each round reads every image through digitOf, which fails the test if a draw leaves an
		// image empty or outside num_0 to num_9.
		for (int i = 0; i < 2000; i++) {
			draw.run();
			for (ImageView image : images) {
				seen.add(ScreensTest.digitOf(image));
			}
		}
		assertEquals(10, seen.size());
	}

	@Test
	public void manyDrawsNeverFailAndShowEveryDigit() {
		my_luck_number_activity activity = Robolectric.buildActivity(my_luck_number_activity.class).setup().get();
		assertManyDrawsShowEveryDigit(activity::my_lucky_number,
				activity.img_num_1, activity.img_num_2, activity.img_num_3, activity.img_num_4);

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ListView) main.findViewById(R.id.nav_list)).performItemClick(null, 9, 9);
		// Runs the queued fragment commit so content_frame holds the fragment before it is looked
		// up.
		shadowOf(Looper.getMainLooper()).idle();
		my_luck_number_fragment fragment =
				(my_luck_number_fragment) main.getFragmentManager().findFragmentById(R.id.content_frame);
		assertManyDrawsShowEveryDigit(fragment::my_lucky_number,
				fragment.img_num_1, fragment.img_num_2, fragment.img_num_3, fragment.img_num_4);
	}
}
