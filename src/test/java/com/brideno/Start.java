/*
 * Launches main with App.start, sends Robolectric's log to standard output and prints the host
 * along with each menu child's tag, text, position and size.
 */
package com.brideno;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: main launched under Robolectric with the FIPE stand-in, the log and the menu printed. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		main m = App.start();
		System.out.println("FIPE stand-in at " + starter._host);
		System.out.println("Menu (" + m.layout.getWidth() + " x " + m.layout.getHeight() + "):");
		for (int i = 0; i < m.layout.getChildCount(); i++) {
			View v = m.layout.getChildAt(i);
			// Each child of the layout is cast to TextView, so a child of another type would throw
			// ClassCastException.
			System.out.println("  " + v.getTag() + " \"" + ((TextView) v).getText() + "\" at " + v.getLeft() + "," + v.getTop() + " size " + v.getWidth() + " x " + v.getHeight());
		}
	}
}
