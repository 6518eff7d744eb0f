/*
 * Lists the favourites saved in the local database and opens the price screen for the one tapped.
 * onCreate builds the process BA once, shows an empty BALayout and waits for the starter service.
 * WaitForLayout then polls until the layout has a width, and afterFirstLayout raises globals and
 * activity_create. activity_create reads every favoritos row into clvfavoritos, using each row's
 * link as its value. A tap passes that link to pesquisafinal through the starter's shared fields,
 * and Back clears it and returns to main.
 */
package com.brideno;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class favoritosconsulta extends AppCompatActivity implements B4AActivity{
	/**
	 * Holds the latest instance; the static layout callbacks and event subs all act on it.
	 */
	public static favoritosconsulta mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brideno", "com.brideno.favoritosconsulta");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to startFromActivity; the direct 5 ms post happens only when that call
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the view is not laid out yet, so the check repeats every 5 ms
            // until it is.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brideno", "com.brideno.favoritosconsulta");
        // The shared process BA keeps only a weak reference to this activity's BA, so it does not
        // keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Process globals run first (once, through main), then this activity's globals, so the
        // wrappers exist before activity_create loads the layout into them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (favoritosconsulta) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return favoritosconsulta.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is raised on a later message, as segundapesquisa and pesquisafinal do on API 18 and up; a
		// False answer finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && processBA.subExists("activity_keypress")) {
			BA.handler.post(new Runnable() {
				public void run() {
					Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, KeyEvent.KEYCODE_BACK);
					if (res != null && res == false)
						finish();
				}
			});
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
		try {
		    // Calls main.initializeProcessGlobals by reflection on the package name; any failure,
		    // including a missing main class, comes back as a RuntimeException.
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nomefavorito = null;
public anywheresoftware.b4a.objects.LabelWrapper _valorfavorito = null;
public anywheresoftware.b4a.objects.LabelWrapper _anofavorito = null;
public anywheresoftware.b4a.objects.LabelWrapper _dataconsulta = null;
public com.brideno.customlistview _clvfavoritos = null;
public com.brideno.main _main = null;
public com.brideno.pesquisafinal _pesquisafinal = null;
public com.brideno.starter _starter = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL _consultasql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _sqlcursor = null;
int _x = 0;
mostCurrent._activity.LoadLayout("clvpesquisafavoritos",mostCurrent.activityBA);
_consultasql = new anywheresoftware.b4a.sql.SQL();
_sqlcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Opens tabelaFIPE.db in the folder the starter stored; True lets the file be created if it is
// missing.
_consultasql.Initialize(mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
_sqlcursor.setObject(_consultasql.ExecQuery("SELECT link, nome, valor, anoModelo, dataSalva FROM favoritos"));
{
final int step6 = 1;
// With no favourites the row count is 0 and the limit is -1, so the loop body never runs and the
// list stays empty.
final int limit6 = _sqlcursor.getRowCount()-1;
_x = 0;
for (;_x <= limit6 ;_x = _x + step6 ) {
_sqlcursor.setPosition(_x);
// Each row is 14% of the activity height (140 pixels on a 1000-pixel screen) and carries the
// favourite's link as its value.
mostCurrent._clvfavoritos._add(_criarlista(mostCurrent._clvfavoritos._asview().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(14,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(14,mostCurrent.activityBA),_sqlcursor.GetString("link"));
// The label fields must refer to the row _criarlista just built, which is why they are written
// after its _add.
mostCurrent._nomefavorito.setText(BA.ObjectToCharSequence(_sqlcursor.GetString("nome")));
mostCurrent._valorfavorito.setText(BA.ObjectToCharSequence(_sqlcursor.GetString("valor")));
mostCurrent._anofavorito.setText(BA.ObjectToCharSequence(_sqlcursor.GetString("anoModelo")));
mostCurrent._dataconsulta.setText(BA.ObjectToCharSequence(_sqlcursor.GetString("dataSalva")));
}
};
_sqlcursor.Close();
_consultasql.Close();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back clears the shared link, closes this screen and starts main. Returning false lets
// onKeyDown's posted runnable finish the activity as well.
mostCurrent._starter._linkfavorito = "";
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
 };
return false;
}
public static String  _clvfavoritos_itemclick(int _index,Object _value) throws Exception{
// The tapped row's link and the category "favoritos" go into the starter's shared fields before
// pesquisafinal is started.
mostCurrent._starter._linkfavorito = BA.ObjectToString(_value);
mostCurrent._starter._categoriaveiculo = "favoritos";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._pesquisafinal.getObject());
return "";
}
public static anywheresoftware.b4a.objects.PanelWrapper  _criarlista(int _width,int _height) throws Exception{
// The row panel is added at the row's width and height while pesquisafavoritos loads. It is then
// removed, because a view can have only one parent and _add places it in the list.
mostCurrent._p4.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._p4.getObject(),0,0,_width,_height);
mostCurrent._p4.LoadLayout("pesquisafavoritos",mostCurrent.activityBA);
mostCurrent._p4.RemoveView();
return mostCurrent._p4;
}
public static String  _globals() throws Exception{
// Creates fresh wrappers for each activity instance; activity_create reads them only after this
// has run.
mostCurrent._p4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._nomefavorito = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._valorfavorito = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._anofavorito = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dataconsulta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvfavoritos = new com.brideno.customlistview();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
