/*
 * Drives the app under Robolectric through its screens, one step at a time. start resets the
 * modules' statics, builds main, creates the starter service from the intent main started, points
 * starter._host at a local FipeServer and waits for main's activity. Each later screen comes from
 * next, which builds the activity from the last started intent. until pumps the main looper with
 * real sleeps, so downloads on other threads can finish. brands, models, years and price chain
 * these steps by row index, and rows, dialog and query read back what the screens and the database
 * hold.
 */
package com.brideno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ServiceHelper;

import fipe.FipeServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app as this host does: main launched, the starter created, each next activity built from its intent. */
final class App {
	/**
	 * Created by the first host() call and reused after that, so later calls in the same class
	 * loader give the same address.
	 */
	private static FipeServer fipe;

	static String host() throws Exception {
		if (fipe == null)
			fipe = new FipeServer(0);
		return fipe.host();
	}

	/** A host where nothing answers. */
	static String unreachable() throws Exception {
		// The socket binds a free port and is closed on return, so the URL names a port that
		// nothing listens on unless something else takes it in the meantime.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			return "http://127.0.0.1:" + s.getLocalPort() + "/";
		}
	}

	/** A new process: the modules' statics as they are when the app starts. */
	static void newProcess() throws Exception {
		// Every non-final static of these classes is reset, so state left by an earlier test in
		// the same JVM does not leak into the next start.
		for (Class<?> c : new Class<?>[] {main.class, starter.class, primeirapesquisa.class, segundapesquisa.class, terceirapesquisa.class,
				pesquisafinal.class, favoritosconsulta.class, ServiceHelper.StarterHelper.class})
			for (Field f : c.getDeclaredFields())
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
					// Needed because most of these statics are not public.
					f.setAccessible(true);
					Class<?> t = f.getType();
					// Booleans become false except isFirst, which becomes true; ints become 0,
					// doubles 0.0, and every other type becomes null. A static of another
					// primitive type, such as long, would make set throw IllegalArgumentException.
					f.set(null, t == boolean.class ? (Object) f.getName().equals("isFirst") : t == int.class ? (Object) 0 : t == double.class ? (Object) 0d : null);
				}
	}

	static main start() throws Exception {
		newProcess();
		main m = Robolectric.buildActivity(main.class).setup().get();
		// main's setup asked for the starter service; this takes that intent from the queue, and
		// only create() is run on the service, not onStartCommand.
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildService(starter.class, service).create();
		// Set after create, so this host replaces any value the starter set while it was being
		// created.
		starter._host = host();
		until(() -> m._activity != null);
		return m;
	}

	/** A host that answers every request with this body. */
	static String answering(String body) throws Exception {
		// Bound to loopback on a free port and never stopped. Every path gets a 200 with the same
		// body.
		com.sun.net.httpserver.HttpServer s = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
		s.createContext("/", ex -> {
			byte[] b = body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
			// The length is the UTF-8 byte count, not the character count; "ã", for example, takes
			// two bytes.
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		s.start();
		return "http://127.0.0.1:" + s.getAddress().getPort() + "/";
	}

	/** Runs the main looper, with real waits for downloads, until the condition holds. */
	static void until(BooleanSupplier done) throws Exception {
		// A wall-clock deadline of 10 seconds, measured from the first call.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Advances Robolectric's clock by 10 ms and runs whatever became due, including posted
			// events.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				// A NullPointerException counts as "not ready yet", so conditions can read views
				// or fields that do not exist yet.
				if (done.getAsBoolean())
					return;
			} catch (NullPointerException e) {
				// not there yet
			}
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			// The real sleep lets background threads, such as downloads, make progress between
			// looper passes.
			Thread.sleep(5);
		}
	}

	/** "title: message" of the dialog showing last, or null. */
	static String dialog() {
		android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		// getLatestAlertDialog may return a dialog that is already dismissed, so isShowing decides
		// whether null is returned.
		return d == null || !d.isShowing() ? null : shadowOf(d).getTitle() + ": " + shadowOf(d).getMessage();
	}

	static void tap(View v) throws Exception {
		v.performClick();
		// A single looper pass, so that work posted by the click runs before the caller goes on.
		until(() -> true);
	}

	/** Presses the Back key on the activity. */
	static void back(Activity a) {
		// Only ACTION_DOWN is sent; no ACTION_UP follows.
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
	}

	static Intent nextStarted() {
		// Takes the intent off the queue, so a second call gives the next started activity or
		// null.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Builds the activity that the app started last, which must be of the given class, and waits for its Create. */
	static <T extends Activity> T next(Class<T> cls) throws Exception {
		// Runs the looper first, so an activity started by posted work is already queued.
		until(() -> true);
		Intent i = nextStarted();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		T a = Robolectric.buildActivity(cls, i).setup().get();
		// _activity is read by reflection because each activity class declares its own field.
		Field f = cls.getDeclaredField("_activity");
		f.setAccessible(true);
		until(() -> {
			try {
				return f.get(a) != null;
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		});
		return a;
	}

	/** The texts of each row of a list, joined by "|". */
	static List<String> rows(customlistview clv) {
		List<String> out = new ArrayList<String>();
		// Each item of the list is taken to be a View, and its texts are gathered depth-first.
		for (Object row : clv._items.getObject())
			out.add(texts((View) row));
		return out;
	}

	private static String texts(View v) {
		// A TextView, including a Button, gives its own text even when that text is empty.
		if (v instanceof TextView)
			return ((TextView) v).getText().toString();
		StringBuilder sb = new StringBuilder();
		// A view that is neither a TextView nor a ViewGroup gives "". Empty child texts are
		// skipped, so children "2014 Gasolina", "" and "2014" join to "2014 Gasolina|2014".
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			String t = texts(((ViewGroup) v).getChildAt(i));
			if (!t.isEmpty())
				sb.append(sb.length() == 0 ? "" : "|").append(t);
		}
		return sb.toString();
	}

	static void tapRow(customlistview clv, int index) throws Exception {
		tap((View) clv._items.Get(index));
	}

	static primeirapesquisa brands(String button) throws Exception {
		main m = start();
		// The button name is prefixed with "_" to find main's field; for example "btncarro" gives
		// _btncarro. getField only finds public fields.
		tap(((anywheresoftware.b4a.objects.ViewWrapper<?>) main.class.getField("_" + button).get(m)).getObject());
		primeirapesquisa p = next(primeirapesquisa.class);
		// The brand screen is ready once its list has at least one row.
		until(() -> primeirapesquisa.mostCurrent._clvpesquisa1._items.getSize() > 0);
		return p;
	}

	static segundapesquisa models(String button, int brand) throws Exception {
		brands(button);
		App.tapRow(primeirapesquisa.mostCurrent._clvpesquisa1, brand);
		segundapesquisa s = next(segundapesquisa.class);
		until(() -> searched(s));
		return s;
	}

	/** True once the list is in and each row has its name. */
	static boolean searched(segundapesquisa s) {
		// An empty list also counts as searched, because contains("") is false when there are no
		// rows.
		return s._searchveiculo.getObject().isEnabled() && s._loading.getObject().getVisibility() != View.VISIBLE
				&& !rows(s._clvpesquisa2).contains("");
	}

	static terceirapesquisa years(String button, int brand, int model) throws Exception {
		segundapesquisa s = models(button, brand);
		tapRow(s._clvpesquisa2, model);
		return loadedYears();
	}

	static terceirapesquisa loadedYears() throws Exception {
		terceirapesquisa t = next(terceirapesquisa.class);
		until(() -> t._clvpesquisa3._items.getSize() > 0);
		return t;
	}

	static pesquisafinal price(String button, int brand, int model, int year) throws Exception {
		tapRow(years(button, brand, model)._clvpesquisa3, year);
		return loadedPrice();
	}

	static pesquisafinal loadedPrice() throws Exception {
		pesquisafinal p = next(pesquisafinal.class);
		// The price is loaded once the value label is shown and either the save or the delete
		// button has been created.
		until(() -> p._lblvalor.getObject().isShown() && (p._btnsave.IsInitialized() || p._btndelete.IsInitialized()));
		return p;
	}

	/** The rows of a query on the app's database, columns joined by "|". */
	static List<String> query(String sql, String... args) {
		List<String> out = new ArrayList<String>();
		// Flags 0 open the database read-write, so UPDATE and DROP work through the same call.
		try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(starter._dbpath + "/tabelaFIPE.db", null, 0);
				android.database.Cursor c = db.rawQuery(sql, args)) {
			// rawQuery runs a statement such as UPDATE or DROP when the cursor is first moved, so
			// this loop is what executes it; such statements give no rows.
			while (c.moveToNext()) {
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < c.getColumnCount(); i++)
					sb.append(i == 0 ? "" : "|").append(c.getString(i));
				out.add(sb.toString());
			}
		}
		return out;
	}

	static void upArrow(pesquisafinal p) throws Exception {
		ViewGroup toolbar = p._toolbar.getObject();
		// Taps each ImageButton among the toolbar's direct children, which is how the toolbar's
		// navigation button is reached.
		for (int i = 0; i < toolbar.getChildCount(); i++)
			if (toolbar.getChildAt(i) instanceof android.widget.ImageButton)
				tap(toolbar.getChildAt(i));
	}
}
