// Stand-in for the AppCompat library's dark Toolbar over android.widget.Toolbar: loaded from a layout, it
// becomes the activity's action bar; after InitMenuListener its up arrow raises NavigationItemClick.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.view.View;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarDarkWrapper extends ViewWrapper<Toolbar> {
	private BA ba;
	private String eventName;

	@Override
	protected Toolbar newView(Context context) {
		// A platform android.widget.Toolbar, not the AppCompat Toolbar the library wraps.
		return new Toolbar(context);
	}

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		this.ba = ba;
		this.eventName = eventName;
		if (ba.activity != null)
			ba.activity.setActionBar(getObject());
	}

	public void InitMenuListener() {
		getObject().setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEventFromUI(getObject(), eventName + "_navigationitemclick");
			}
		});
	}

	public void AddView(View view, int width, int height, int gravity) {
		getObject().addView(view, new Toolbar.LayoutParams(width, height, gravity));
	}

	public void setTitle(CharSequence title) {
		getObject().setTitle(title);
	}

	public void setTitleTextColor(int color) {
		getObject().setTitleTextColor(color);
	}

	public void setSubTitle(CharSequence subtitle) {
		getObject().setSubtitle(subtitle);
	}

	public void setSubTitleTextColor(int color) {
		getObject().setSubtitleTextColor(color);
	}
}
