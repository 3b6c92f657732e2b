/*
 * Checks that the women screen, built directly with no intent and no catalog server, hides the
 * status bar and keeps its wb1 label animating.
 */
package com.beldemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.WindowManager;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WomenTest {
	@Test
	public void opensWithTheStatusBarHiddenAndTheLabelBlinking() {
		women about = Robolectric.buildActivity(women.class).setup().get();
		assertNotEquals(0, about.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// INFINITE repeats are what keep the label blinking.
		assertEquals(Animation.INFINITE, about.findViewById(R.id.wb1).getAnimation().getRepeatCount());
	}
}
