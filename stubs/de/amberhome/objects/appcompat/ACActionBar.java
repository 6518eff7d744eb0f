// Stand-in for the AppCompat library's ACActionBar: the activity's action bar and its up arrow.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.BA;

public class ACActionBar {
	private BA ba;

	public void Initialize(BA ba) {
		this.ba = ba;
	}

	public void setShowUpIndicator(boolean show) {
		ba.activity.getActionBar().setDisplayHomeAsUpEnabled(show);
	}
}
