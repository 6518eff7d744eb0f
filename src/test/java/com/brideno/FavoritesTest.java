/*
 * Checks the Favoritos flow against the served data and the app's SQLite table favoritos. It
 * covers saving from the price screen, listing, refreshing a stored price when it is opened,
 * deleting after a Sim/Não question, and Back or up navigation between main, favoritosconsulta and
 * pesquisafinal. Tests read the table with App.query and answer dialogs with answer, which must be
 * called before the tap that opens the dialog.
 */
package com.brideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
	/**
	 * Matches a saved date such as "05/03/2025 às 14:07:09": day, month, four-digit year, then a
	 * 24-hour time.
	 */
	private static final String DATE = "\\d\\d/\\d\\d/\\d{4} às \\d\\d:\\d\\d:\\d\\d";

	private static favoritosconsulta favourites() throws Exception {
		App.tap(main.mostCurrent._btnfavoritos.getObject());
		return App.next(favoritosconsulta.class);
	}

	/** Saves the first year of the first Fiat model, then opens Favoritos. */
	private static favoritosconsulta saveOneAndOpenFavourites() throws Exception {
		App.tap(App.price("btncarro", 0, 0, 0)._btnsave.getObject());
		return favourites();
	}

	/**
	 * Written by answer's runnable, and read after the tap that showed the dialog.
	 */
	private static String asked;

	/** Taps the dialog's button once Msgbox2 shows it, keeping what it asked. */
	private static void answer(final int which) {
		// Queued before the tap, so it runs in a later looper pass while the dialog is up. Until a
		// showing dialog exists, it posts itself again.
		BA.handler.post(new Runnable() {
			public void run() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				if (d != null && d.isShowing()) {
					// Records the message and both button labels, for example "Deseja realmente
					// excluir esse veículo? Sim/Não".
					asked = shadowOf(d).getMessage() + " " + d.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "/"
							+ d.getButton(DialogInterface.BUTTON_NEGATIVE).getText();
					d.getButton(which).performClick();
				}
				else
					BA.handler.post(this);
			}
		});
	}

	private static pesquisafinal openFirst(favoritosconsulta f) throws Exception {
		App.tapRow(f._clvfavoritos, 0);
		return App.loadedPrice();
	}

	@Test
	public void savedVehiclesAreListed() throws Exception {
		pesquisafinal p = App.price("btncarro", 0, 0, 0);
		App.tap(p._btnsave.getObject());
		// Back from the price returns to the years list, where row 1 is the Zero KM year, so the
		// second saved row has a different price and model.
		App.back(p);
		App.tapRow(App.loadedYears()._clvpesquisa3, 1);
		App.tap(App.loadedPrice()._btnsave.getObject());
		List<String> rows = App.rows(favourites()._clvfavoritos);
		assertEquals(2, rows.size());
		// The fields of each row follow the order name, value, model year, date.
		assertTrue(rows.get(0), rows.get(0).matches("Marca: Fiat\nModelo: Palio 1.0 Fire\\|R\\$ 25.000,00\\|Modelo: 2014\\|" + DATE));
		assertTrue(rows.get(1), rows.get(1).matches("Marca: Fiat\nModelo: Palio 1.0 Fire\\|R\\$ 61.500,00\\|Modelo: Zero KM\\|" + DATE));
	}

	@Test
	public void withNoneSavedTheListIsEmpty() throws Exception {
		App.start();
		assertEquals(0, App.rows(favourites()._clvfavoritos).size());
		assertNull(App.dialog());
	}

	@Test
	public void openingOneRefreshesItsStoredPrice() throws Exception {
		favoritosconsulta f = saveOneAndOpenFavourites();
		String link = App.query("SELECT link FROM favoritos").get(0);
		// Stores a stale price, so the test can see that opening the entry replaces it.
		App.query("UPDATE favoritos SET valor = ?", "R$ 1,00");
		App.back(f);
		// Waits until Back has finished favoritosconsulta, then discards the intent it started, so
		// that favourites() later finds favoritosconsulta as the next started activity.
		App.until(f::isFinishing);
		App.nextStarted();
		f = favourites();
		// The list shows the stored price until the entry is opened.
		assertTrue(App.rows(f._clvfavoritos).get(0).contains("|R$ 1,00|"));
		pesquisafinal p = openFirst(f);
		assertEquals(link, starter._linkfavorito);
		assertEquals("favoritos", starter._categoriaveiculo);
		assertTrue(p._btndelete.IsInitialized());
		// Opening the entry wrote the served price back over the stale one.
		assertEquals(Arrays.asList("R$ 25.000,00"), App.query("SELECT valor FROM favoritos"));
	}

	@Test
	public void deleteAsksAndRemovesOnlyOnSim() throws Exception {
		pesquisafinal p = openFirst(saveOneAndOpenFavourites());
		answer(DialogInterface.BUTTON_NEGATIVE);
		App.tap(p._btndelete.getObject());
		assertEquals("Deseja realmente excluir esse veículo? Sim/Não", asked);
		// With Não the row stays and the screen stays open.
		assertEquals(1, App.query("SELECT link FROM favoritos").size());
		assertFalse(p.isFinishing());
		answer(DialogInterface.BUTTON_POSITIVE);
		App.tap(p._btndelete.getObject());
		assertEquals("Excluído com sucesso!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, App.query("SELECT link FROM favoritos").size());
		assertTrue(p.isFinishing());
		// After a delete, favoritosconsulta is started again and its list is empty.
		assertEquals(0, App.rows(App.next(favoritosconsulta.class)._clvfavoritos).size());
	}

	@Test
	public void backFromEachScreen() throws Exception {
		pesquisafinal p = openFirst(saveOneAndOpenFavourites());
		App.back(p);
		favoritosconsulta f = App.next(favoritosconsulta.class);
		p = openFirst(f);
		App.upArrow(p);
		f = App.next(favoritosconsulta.class);
		App.back(f);
		App.next(main.class);
		assertTrue(f.isFinishing());
	}

	@Test
	public void aLookupAfterLeavingTheFavouritesKeepsTheirPrices() throws Exception {
		favoritosconsulta f = saveOneAndOpenFavourites();
		App.back(openFirst(f));
		App.back(App.next(favoritosconsulta.class));
		App.tap(App.next(main.class)._btncarro.getObject());
		primeirapesquisa b = App.next(primeirapesquisa.class);
		App.until(() -> b._clvpesquisa1._items.getSize() > 0);
		App.tapRow(b._clvpesquisa1, 0);
		segundapesquisa s = App.next(segundapesquisa.class);
		App.until(() -> App.searched(s));
		App.tapRow(s._clvpesquisa2, 1);
		App.tapRow(App.loadedYears()._clvpesquisa3, 0);
		// The second Fiat model's first year is shown with its own price, while the saved
		// favourite keeps its price.
		assertEquals("Valor Fipe:\nR$ 19.900,00", App.loadedPrice()._lblvalor.getText());
		assertEquals(Arrays.asList("R$ 25.000,00"), App.query("SELECT valor FROM favoritos"));
	}
}
