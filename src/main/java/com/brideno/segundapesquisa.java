/*
 * Shows the second step of a vehicle search. On creation it empties, or else creates, the local
 * veiculos table. It then downloads a JSON list from the starter's host plus its categoria path,
 * stores each model's uppercased name and code, and lists them in a custom list view whose row
 * colors alternate. Text typed into the field filters the stored rows with a LIKE query, run when
 * enter is pressed or the search label is tapped. A tapped row builds the next categoria path and
 * opens terceirapesquisa, while the lifecycle methods forward Android callbacks into the BA event
 * system through the shared processBA, mostCurrent and activityBA.
 */
package com.brideno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class segundapesquisa extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance currently in front; set in onCreate and onResume, cleared in onPause. The static
	 * subs and resumable subs reach every view through it, so it is null while the activity is
	 * paused.
	 */
	public static segundapesquisa mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero layout width; reset to false in each onCreate so
	 * every new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed as the
	 * first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built by the first onCreate and reused by later instances.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher bound to the layout; null until afterFirstLayout, which lets
     * onResume tell first creation from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance paused without finishing, so the next onCreate can finish it and
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Null means not looked up yet; after the first key event it caches whether activity_keypress
 * exists.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
    
/**
 * Numeric form of the last tapped row's value, set by the item-click sub.
 */
public static double _codigomarca2 = 0;
/**
 * Row counter shared by every list fill; its parity picks the row color.
 */
public static int _cont = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nomeveiculo = null;
public com.brideno.customlistview _clvpesquisa2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _digitaveiculo = null;
public anywheresoftware.b4a.objects.LabelWrapper _searchveiculo = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _loading = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnvoltar = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.brideno.main _main = null;
public com.brideno.primeirapesquisa _primeirapesquisa = null;
public com.brideno.terceirapesquisa _terceirapesquisa = null;
public com.brideno.pesquisafinal _pesquisafinal = null;
public com.brideno.favoritosconsulta _favoritosconsulta = null;
public com.brideno.starter _starter = null;

            @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and loads the event subs; later
		// instances only finish an older instance left behind.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brideno", "com.brideno.segundapesquisa");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (segundapesquisa).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
	
	  // Drops the previous instance's activity dispatcher; afterFirstLayout sets a new one.
	  processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait starts after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, pins the measured size into its layout
	 * params and then runs afterFirstLayout once. It stops when a layout was already handled or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Width 0 means Android has not measured the layout yet, so the check is posted again.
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
	/**
	 * An instance that lost mostCurrent while waiting does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brideno", "com.brideno.segundapesquisa");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so this instance numbers its views from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL and CREATE events hand both dispatchers to the runtime before the
        // activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.brideno.segundapesquisa", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from main's initializeProcessGlobals and run before this activity's
        // globals, which create fresh view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (segundapesquisa) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while the create event ran, the resume step is left
		// to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (segundapesquisa) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection so the menu is rebuilt with items added during
				// activity_create; failures only print.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are buffered here and become real menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
		        // The home button is enabled only when a handler for the action bar home click
		        // exists.
		        if (processBA.subExists("activity_actionbarhomeclick")) {
			        Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					    getClass().getMethod("getActionBar").invoke(this), true);
		        }
	        } catch (Exception e) {
		        e.printStackTrace();
			}
            // A hook returning true takes over the menu; otherwise the buffered items are added,
            // and with none buffered the menu is not shown.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises its event name lowercased with BA.cul plus "_click", so an event
			// named "Info" raises "info_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Home taps become activity_actionbarhomeclick; other items reach the listeners set above.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return segundapesquisa.class;
	}
/**
 * Runs activity_keypress off the key callback; kc carries the key code into run.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	/**
	 * A null or true result consumes the key, while false on the back key finishes the activity;
	 * any other false lets default handling run.
	 */
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || true == res) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}
	
}
@Override 
	 public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Order: hook first, then the cached keypress sub, then default handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and up, back is posted to run later and reported as consumed at once;
            // other keys run now and reach super only when the handler returned false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
			}
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
			}
		}
		return super.onKeyDown(keyCode, event);	
	}
    @Override
	public boolean onKeyUp(final int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lookup cache as onKeyDown, here for activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || true == res)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout, or one from an instance that is no longer current,
        // raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells a user close from a pause that may be followed by a resume.
        BA.LogInfo("** Activity (segundapesquisa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes the subs and ResumeMessage treat the activity as gone until
        // onResume.
        mostCurrent = null;
        // Only a pause without finishing leaves a reference for the next onCreate to close.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference lets the destroyed instance be collected.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised, so activity_resume runs after onResume returns.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if its instance is still current when the message runs; a pause
     * in between drops it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (segundapesquisa) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Results reach processBA first; the hook then gets the request and result codes but not
        // the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which builds new wrappers for this instance's views.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        // One activity_permissionresult per permission, with its name and whether its result
        // equals PERMISSION_GRANTED; two permissions with the second denied give two events, true
        // then false.
        for (int i = 0;i < permissions.length;i++) {
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED});
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // Looks up the main class by the application package name; any failure is rethrown
                // unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}public static void _activity_create(boolean _firsttime) throws Exception{
// parent is null here; the sub reads parent.mostCurrent, which works because mostCurrent is
// static.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
rsub.resume(processBA, null);
}
/**
 * Sets up the loading indicator, then empties veiculos or creates it when the delete throws, and
 * then loads the layout and ads and starts the download job.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.brideno.segundapesquisa parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.brideno.segundapesquisa parent;
boolean _firsttime;
anywheresoftware.b4a.sql.SQL _deletesql = null;
anywheresoftware.b4a.sql.SQL _sqlcreate = null;
anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._loading.Initialize(processBA,22);
parent.mostCurrent._loading.setIndicatorId(22);
parent.mostCurrent._loading.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Falls through into state 3 with any exception routed to state 5.
this.catchState = 5;
this.state = 3;
case 3:
//try
// Clear the cached vehicle table; when that fails the table is created instead.
this.state = 6;
this.catchState = 5;
_deletesql = new anywheresoftware.b4a.sql.SQL();
_deletesql.Initialize(parent.mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
// If the table does not exist, the DELETE throws and state 5 runs instead.
_deletesql.ExecNonQuery("DELETE from veiculos");
_deletesql.Close();
// Sleep(0) returns control and later resumes at state 7, which moves on to state 6.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 7;
return;

case 5:
//catch
this.state = 6;
this.catchState = 0;
// The delete connection is closed before a new one creates the two-column text table.
_deletesql.Close();
_sqlcreate = new anywheresoftware.b4a.sql.SQL();
_sqlcreate.Initialize(parent.mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
_sqlcreate.ExecNonQuery("CREATE TABLE veiculos (bancoVeiculo TEXT, bancoCodigo TEXT)");
_sqlcreate.Close();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
// After the create, state 8 logs the exception that led here and then joins state 6.
this.state = 8;
return;

case 6:
this.state = -1;
this.catchState = 0;
;
// The indicator and ad views are added after the layout loads, so they sit above its views.
parent.mostCurrent._activity.LoadLayout("clv2",parent.mostCurrent.activityBA);
_anuncio_teste();
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
// Bound to this class, so this activity's JobDone receives the result.
_job1._initialize(processBA,"Job1",segundapesquisa.getObject());
parent.mostCurrent._activity.AddView(parent.mostCurrent._loading.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(43,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(33,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// The URL is the starter's host followed by its categoria path, which the previous screen set.
_job1._download(parent.mostCurrent._starter._host+parent.mostCurrent._starter._categoria);
anywheresoftware.b4a.keywords.Common.Log(parent.mostCurrent._starter._host+parent.mostCurrent._starter._categoria);
_job1._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:27.0) Gecko/20100101 Firefox/27.0");
// The search label stays disabled until JobDone has filled the table.
parent.mostCurrent._searchveiculo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;
case 7:
this.state = 6;
;
 if (true) break;

case 8:
this.state = 6;
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)));
 if (true) break;

            }
        } 
        catch (Exception e) {
            // A non-zero catchState turns the exception into a jump to that state; zero rethrows
            // it to the caller.
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
		}
    }
}
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back finishes this screen and reopens primeirapesquisa; returning false also makes runDirectly
// call finish for the back key.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._primeirapesquisa.getObject());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _anuncio_teste() throws Exception{
int _res = 0;
// The banner is initialised, sized, placed at the bottom and loaded; the interstitial is loaded so
// it is ready for a row tap.
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","YOUR_BANNER_AD_UNIT_ID",mostCurrent._bannerad.SIZE_SMART_BANNER);
_res = 0;
// Banner height depends on screen size and orientation.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)) { 
_res = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else {
_res = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
 }else {
_res = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
// Top is the full height minus the banner height: with 100%y at 1920 px and 150 px, the banner
// spans 1770 to 1920 across the full width.
mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_res,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),_res);
mostCurrent._bannerad.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._iad.LoadAd();
return "";
}
/**
 * Behaves like the back key: closes this screen and reopens primeirapesquisa.
 */
public static String  _btnvoltar_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._primeirapesquisa.getObject());
return "";
}
/**
 * A row tap shows the interstitial, stores the row value, builds the next categoria path from the
 * vehicle category and opens terceirapesquisa.
 */
public static void  _clvpesquisa2_itemclick(int _index,Object _value) throws Exception{
ResumableSub_clvPesquisa2_ItemClick rsub = new ResumableSub_clvPesquisa2_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
public static class ResumableSub_clvPesquisa2_ItemClick extends BA.ResumableSub {
public ResumableSub_clvPesquisa2_ItemClick(com.brideno.segundapesquisa parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
com.brideno.segundapesquisa parent;
int _index;
Object _value;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdwcolor = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._iad.Show();
// Calls the closed handler at once, which starts loading the next interstitial.
_iad_adclosed();
_cdwcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdwcolor.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 9;
return;
case 9:
this.state = 1;
;
// The value is the row's bancoCodigo, so "437" is stored as 437.0.
parent._codigomarca2 = BA.ObjectToNumber(_value);
if (true) break;

case 1:
//if
this.state = 8;
// A category matching none of the three skips every branch and leaves categoria unchanged before
// the next screen opens.
if (parent.mostCurrent._starter._categoriaveiculo.equals("carro")) { 
this.state = 3;
}else if(parent.mostCurrent._starter._categoriaveiculo.equals("caminhão")) { 
this.state = 5;
}else if(parent.mostCurrent._starter._categoriaveiculo.equals("moto")) { 
this.state = 7;
}if (true) break;

case 3:
this.state = 8;
// Brand code 21 and value "437" give "carros/marcas/21/modelos/437/anos".
parent.mostCurrent._starter._categoria = "carros"+"/marcas/"+parent.mostCurrent._primeirapesquisa._codigomarca+"/modelos/"+BA.ObjectToString(_value)+"/anos";
 if (true) break;

case 5:
this.state = 8;
parent.mostCurrent._starter._categoria = "caminhoes"+"/marcas/"+parent.mostCurrent._primeirapesquisa._codigomarca+"/modelos/"+BA.ObjectToString(_value)+"/anos";
 if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._starter._categoria = "motos"+"/marcas/"+parent.mostCurrent._primeirapesquisa._codigomarca+"/modelos/"+BA.ObjectToString(_value)+"/anos";
 if (true) break;

case 8:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.Log("Segundo Starter: "+parent.mostCurrent._starter._categoria);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,parent.mostCurrent._terceirapesquisa.getObject());
if (true) break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
		}
    }
}
}
/**
 * Builds one row: _p2 is reinitialised, attached so "clv2labels" loads at the given size, then
 * detached and returned for the list to adopt. Because the field is reused, _p2 refers to the
 * newest row after each call.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _creatlist2(int _width,int _height) throws Exception{
mostCurrent._p2.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._p2.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(15,mostCurrent.activityBA),_width,_height);
mostCurrent._p2.LoadLayout("clv2labels",mostCurrent.activityBA);
mostCurrent._p2.RemoveView();
return mostCurrent._p2;
}
/**
 * Pressing enter in the text field runs the same filter as tapping the search label.
 */
public static void  _digitaveiculo_enterpressed() throws Exception{
ResumableSub_digitaVeiculo_EnterPressed rsub = new ResumableSub_digitaVeiculo_EnterPressed(null);
rsub.resume(processBA, null);
}
/**
 * Clears the list, queries veiculos for names containing the typed text and adds one colored row
 * per match, yielding after each add.
 */
public static class ResumableSub_digitaVeiculo_EnterPressed extends BA.ResumableSub {
public ResumableSub_digitaVeiculo_EnterPressed(com.brideno.segundapesquisa parent) {
this.parent = parent;
}
com.brideno.segundapesquisa parent;
anywheresoftware.b4a.sql.SQL _consultasql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _sqlcursor = null;
int _x = 0;
int limit7;
int step7;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._clvpesquisa2._clear();
parent.mostCurrent._loading.setVisible(anywheresoftware.b4a.keywords.Common.True);
_consultasql = new anywheresoftware.b4a.sql.SQL();
_sqlcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_consultasql.Initialize(parent.mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
// Names were stored uppercase, so the text is uppercased and wrapped in wildcards: "gol" queries
// "%GOL%". An empty field matches every row.
_sqlcursor.setObject(_consultasql.ExecQuery2("SELECT bancoVeiculo, bancoCodigo FROM veiculos WHERE bancoVeiculo like ?",new String[]{"%"+parent.mostCurrent._digitaveiculo.getText().toUpperCase()+"%"}));
if (true) break;

case 1:
//if
this.state = 14;
// With no match the loop is skipped, and state 14 closes the cursor and connection and hides the
// indicator.
if (_sqlcursor.getRowCount()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//for
this.state = 13;
step7 = 1;
// The loop runs x from 0 to rowCount-1 with step 1; state 15 tests the bound and state 16
// increments.
limit7 = _sqlcursor.getRowCount()-1;
_x = 0;
this.state = 15;
if (true) break;

case 6:
this.state = 7;
_sqlcursor.setPosition(_x);
// Each row is as wide as the list view and 8% of the screen height, and it carries bancoCodigo as
// the value that later reaches the item click.
parent.mostCurrent._clvpesquisa2._add(_creatlist2(parent.mostCurrent._clvpesquisa2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA),_sqlcursor.GetString("bancoCodigo"));
// Yields so the new row is in place before state 17 styles its label.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 17;
return;
case 17:
this.state = 7;
;
_settextshadow(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),parent.mostCurrent._nomeveiculo.getObject()),5,3,1,Colors.Black);
parent.mostCurrent._nomeveiculo.setTextColor(Colors.White);
parent.mostCurrent._nomeveiculo.setText(BA.ObjectToCharSequence(_sqlcursor.GetString("bancoVeiculo")));
if (true) break;

case 7:
//if
this.state = 12;
// _cont starts at 2, so the first row of the first fill gets RGB(132,132,178) and the next
// RGB(180,180,211), alternating; _cont is not reset between fills, so a later fill starts on
// whichever color the count has reached.
if (_cont%2==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(132,132,178));
_cont = _cont+1;
 if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(180,180,211));
_cont = _cont+1;
 if (true) break;

case 12:
this.state = 16;
;
if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = -1;
;
_sqlcursor.Close();
_consultasql.Close();
parent.mostCurrent._loading.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 15:
//for
this.state = 13;
if ((step7 > 0 && _x <= limit7) || (step7 < 0 && _x >= limit7)) this.state = 6;
if (true) break;

case 16:
this.state = 15;
_x = _x + step7;
if (true) break;
if (true) break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
		}
    }
}
}
/**
 * Runs for each new activity instance, creating empty wrappers before the layout binds them; _cont
 * goes back to 2 here.
 */
public static String  _globals() throws Exception{
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_cont = 2;
mostCurrent._nomeveiculo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvpesquisa2 = new com.brideno.customlistview();
mostCurrent._digitaveiculo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._searchveiculo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._btnvoltar = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Loads the next interstitial so one is ready again.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._iad.LoadAd();
return "";
}
/**
 * Runs when a download job ends: on success it parses, stores and lists the models, and on failure
 * it shows a connection message; both paths end in state 30.
 */
public static void  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(com.brideno.segundapesquisa parent,anywheresoftware.b4a.samples.httputils2.httpjob _job) {
this.parent = parent;
this._job = _job;
}
com.brideno.segundapesquisa parent;
anywheresoftware.b4a.samples.httputils2.httpjob _job;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _n = null;
String _maiusculo = "";
int _x = 0;
anywheresoftware.b4a.sql.SQL _sqlinsert = null;
anywheresoftware.b4a.sql.SQL _consultasql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _sqlcursor = null;
int limit18;
int limit30;
int step18;
int step30;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Log("JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success));
if (true) break;

case 1:
//if
this.state = 30;
if (_job._success) { 
this.state = 3;
}else {
this.state = 29;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_l = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_n = new anywheresoftware.b4a.objects.collections.Map();
_maiusculo = "";
// Any error from here through the list fill jumps to state 26.
this.catchState = 26;
parent.mostCurrent._p2.Initialize(mostCurrent.activityBA,"");
_res = _job._getstring();
_parser.Initialize(_res);
_m.Initialize();
_m = _parser.NextObject();
// Only the "modelos" array of the response is used; a body that is not such an object throws, and
// state 26 shows it.
_l.setObject((java.util.List)(_m.Get("modelos")));
parent.mostCurrent._loading.setVisible(anywheresoftware.b4a.keywords.Common.True);
this.state = 6;
if (true) break;

case 6:
//try
this.state = 7;
this.catchState = 26;
parent.mostCurrent._nomeveiculo.Initialize(mostCurrent.activityBA,"");
if (true) break;

case 7:
//for
this.state = 10;
step18 = 1;
// The insert loop runs x from 0 to size-1; an empty array skips it and lists whatever the table
// already holds.
limit18 = _l.getSize()-1;
_x = 0;
this.state = 31;
if (true) break;

case 9:
this.state = 32;
// Each entry must be a map with "nome" and "codigo"; the name is uppercased so the searches can
// uppercase their input to match it.
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_x)));
_maiusculo = BA.ObjectToString(_m.Get("nome"));
_maiusculo = _maiusculo.toUpperCase();
_sqlinsert = new anywheresoftware.b4a.sql.SQL();
// A connection is opened and closed for each inserted model.
_sqlinsert.Initialize(parent.mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
_sqlinsert.ExecNonQuery2("INSERT INTO veiculos (bancoVeiculo, bancoCodigo) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_maiusculo,_m.Get("codigo")}));
_sqlinsert.Close();
 if (true) break;

case 10:
this.state = 11;
_consultasql = new anywheresoftware.b4a.sql.SQL();
_sqlcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_consultasql.Initialize(parent.mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
// Rows are read back sorted by name, so the list is alphabetical whatever order the response had.
_sqlcursor.setObject(_consultasql.ExecQuery("SELECT bancoVeiculo, bancoCodigo FROM veiculos ORDER BY bancoVeiculo ASC"));
if (true) break;

case 11:
//if
this.state = 24;
if (_sqlcursor.getRowCount()>0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
//for
this.state = 23;
step30 = 1;
limit30 = _sqlcursor.getRowCount()-1;
_x = 0;
this.state = 33;
if (true) break;

case 16:
this.state = 17;
_sqlcursor.setPosition(_x);
// Builds and styles rows the same way the search subs do, also logging each code.
parent.mostCurrent._clvpesquisa2._add(_creatlist2(parent.mostCurrent._clvpesquisa2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA),_sqlcursor.GetString("bancoCodigo"));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 35;
return;
case 35:
this.state = 17;
;
anywheresoftware.b4a.keywords.Common.Log(_sqlcursor.GetString("bancoCodigo"));
_settextshadow(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),parent.mostCurrent._nomeveiculo.getObject()),5,3,1,Colors.Black);
parent.mostCurrent._nomeveiculo.setTextColor(Colors.White);
parent.mostCurrent._nomeveiculo.setText(BA.ObjectToCharSequence(_sqlcursor.GetString("bancoVeiculo")));
if (true) break;

case 17:
//if
this.state = 22;
if (_cont%2==0) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
parent.mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(132,132,178));
_cont = _cont+1;
 if (true) break;

case 21:
this.state = 22;
parent.mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(180,180,211));
_cont = _cont+1;
 if (true) break;

case 22:
this.state = 34;
;
if (true) break;

case 23:
this.state = 24;
;
 if (true) break;

case 24:
this.state = 27;
;
_sqlcursor.Close();
_consultasql.Close();
 if (true) break;

case 26:
//catch
this.state = 27;
this.catchState = 0;
// Logs the exception and shows the raw response text under the title "Erro".
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_res),BA.ObjectToCharSequence("Erro"),mostCurrent.activityBA);
 if (true) break;

case 27:
this.state = 30;
this.catchState = 0;
 if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Falha na conexão"),BA.ObjectToCharSequence("Erro"),mostCurrent.activityBA);
 if (true) break;

case 30:
this.state = -1;
;
// Runs on every path: releases the job, hides the indicator and enables the search label, even
// after an error.
_job._release();
parent.mostCurrent._loading.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._searchveiculo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 31:
//for
this.state = 10;
if ((step18 > 0 && _x <= limit18) || (step18 < 0 && _x >= limit18)) this.state = 9;
if (true) break;

case 32:
this.state = 31;
_x = _x + step18;
if (true) break;

case 33:
//for
this.state = 23;
if ((step30 > 0 && _x <= limit30) || (step30 < 0 && _x >= limit30)) this.state = 16;
if (true) break;

case 34:
this.state = 33;
_x = _x + step30;
if (true) break;
if (true) break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
		}
    }
}
}
/**
 * Runs once per process and resets the stored row code to 0.
 */
public static String  _process_globals() throws Exception{
_codigomarca2 = 0;
return "";
}
/**
 * Runs the same query and fill as the enter-pressed sub.
 */
public static void  _searchveiculo_click() throws Exception{
ResumableSub_searchVeiculo_Click rsub = new ResumableSub_searchVeiculo_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_searchVeiculo_Click extends BA.ResumableSub {
public ResumableSub_searchVeiculo_Click(com.brideno.segundapesquisa parent) {
this.parent = parent;
}
com.brideno.segundapesquisa parent;
anywheresoftware.b4a.sql.SQL _consultasql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _sqlcursor = null;
int _x = 0;
int limit7;
int step7;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._clvpesquisa2._clear();
parent.mostCurrent._loading.setVisible(anywheresoftware.b4a.keywords.Common.True);
_consultasql = new anywheresoftware.b4a.sql.SQL();
_sqlcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_consultasql.Initialize(parent.mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
_sqlcursor.setObject(_consultasql.ExecQuery2("SELECT bancoVeiculo, bancoCodigo FROM veiculos WHERE bancoVeiculo like ?",new String[]{"%"+parent.mostCurrent._digitaveiculo.getText().toUpperCase()+"%"}));
if (true) break;

case 1:
//if
this.state = 14;
if (_sqlcursor.getRowCount()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//for
this.state = 13;
step7 = 1;
limit7 = _sqlcursor.getRowCount()-1;
_x = 0;
this.state = 15;
if (true) break;

case 6:
this.state = 7;
_sqlcursor.setPosition(_x);
parent.mostCurrent._clvpesquisa2._add(_creatlist2(parent.mostCurrent._clvpesquisa2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA),_sqlcursor.GetString("bancoCodigo"));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 17;
return;
case 17:
this.state = 7;
;
_settextshadow(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),parent.mostCurrent._nomeveiculo.getObject()),5,3,1,Colors.Black);
parent.mostCurrent._nomeveiculo.setTextColor(Colors.White);
parent.mostCurrent._nomeveiculo.setText(BA.ObjectToCharSequence(_sqlcursor.GetString("bancoVeiculo")));
if (true) break;

case 7:
//if
this.state = 12;
if (_cont%2==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(132,132,178));
_cont = _cont+1;
 if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(180,180,211));
_cont = _cont+1;
 if (true) break;

case 12:
this.state = 16;
;
if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = -1;
;
_sqlcursor.Close();
_consultasql.Close();
parent.mostCurrent._loading.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 15:
//for
this.state = 13;
if ((step7 > 0 && _x <= limit7) || (step7 < 0 && _x >= limit7)) this.state = 6;
if (true) break;

case 16:
this.state = 15;
_x = _x + step7;
if (true) break;
if (true) break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
		}
    }
}
}
/**
 * Uses reflection to call setShadowLayer(radius, dx, dy, color) on the wrapped view; callers pass
 * 5, 3, 1 and black.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _tv,float _softness,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _tv.getObject();
// The type names tell Reflection which overload to pick, so the boxed arguments match float,
// float, float and int.
_r.RunMethod4("setShadowLayer",new Object[]{_softness,_dx,_dy,_color},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
}
