// Stand-in for the AVLoadingIndicatorView library: a ProgressBar spinner in the given colour.
package de.donmanfred;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
	@Override
	protected ProgressBar newView(Context context) {
		return new ProgressBar(context);
	}

	public void Initialize(BA ba, int indicatorId) {
		setObject(newView(ba.context));
	}

	/**
	 * Empty: any id keeps one spinner, unlike the library's per-id animations.
	 */
	public void setIndicatorId(int indicatorId) {
	}

	public void setIndicatorColor(int color) {
		getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
	}
}
