/*
 * Checks the model screen of segundapesquisa. It covers the listed models, text search started
 * from the keyboard or from the button, the years path stored for each vehicle type, the error
 * dialog for an unreachable host or a body that is not JSON, and returning to the brands. Each
 * test waits with App.searched before reading rows.
 */
package com.brideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelListTest {
	/**
	 * byEnter sends IME_ACTION_DONE to the text field; otherwise the search button is tapped. In
	 * both cases the call waits until the search has settled.
	 */
	private static void search(segundapesquisa s, String text, boolean byEnter) throws Exception {
		s._digitaveiculo.setText(text);
		if (byEnter)
			s._digitaveiculo.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
		else
			App.tap(s._searchveiculo.getObject());
		App.until(() -> App.searched(s));
	}

	@Test
	public void aBrandsModelsAreListedAndTheSearchNarrowsThem() throws Exception {
		segundapesquisa s = App.models("btncarro", 0);
		assertEquals(Arrays.asList("PALIO 1.0 FIRE", "UNO MILLE 1.0"), App.rows(s._clvpesquisa2));
		// The lowercase "mille" matches "UNO MILLE 1.0", so the search ignores case.
		search(s, "mille", true);
		assertEquals(Arrays.asList("UNO MILLE 1.0"), App.rows(s._clvpesquisa2));
	}

	@Test
	public void searchByLabelAndEmptyTextAndRowColours() throws Exception {
		segundapesquisa s = App.models("btncarro", 0);
		// The background colour of the first row panel, captured before any search so it can be
		// compared afterwards.
		int first = ((android.graphics.drawable.ColorDrawable) s._p2.getObject().getBackground()).getColor();
		search(s, "PALIO", false);
		assertEquals(Arrays.asList("PALIO 1.0 FIRE"), App.rows(s._clvpesquisa2));
		assertTrue(first != ((android.graphics.drawable.ColorDrawable) s._p2.getObject().getBackground()).getColor());
		// An empty search brings back both models.
		search(s, "", true);
		assertEquals(2, App.rows(s._clvpesquisa2).size());
		search(s, "gol", false);
		assertEquals(0, App.rows(s._clvpesquisa2).size());
	}

	@Test
	public void aTapOnAModelSetsTheYearsPathOfEachVehicleType() throws Exception {
		// Each pair holds a menu button and the years path expected for the last model of that
		// type's first brand.
		String[][] cases = {{"btncarro", "carros/marcas/21/modelos/4829/anos"}, {"btnmoto", "motos/marcas/80/modelos/7001/anos"},
				{"btncaminhao", "caminhoes/marcas/102/modelos/8001/anos"}};
		for (String[] c : cases) {
			segundapesquisa s = App.models(c[0], 0);
			App.tapRow(s._clvpesquisa2, s._clvpesquisa2._items.getSize() - 1);
			// Waits for the "/anos" suffix, because the path is written after the tap has been
			// handled.
			App.until(() -> starter._categoria.endsWith("/anos"));
			assertEquals(c[1], starter._categoria);
			assertEquals(terceirapesquisa.class.getName(), App.nextStarted().getComponent().getClassName());
		}
	}

	@Test
	public void aFailedDownloadShowsTheConnectionError() throws Exception {
		App.brands("btncarro");
		starter._host = App.unreachable();
		App.tapRow(primeirapesquisa.mostCurrent._clvpesquisa1, 0);
		App.next(segundapesquisa.class);
		App.until(() -> App.dialog() != null);
		assertEquals("Erro: Falha na conexão", App.dialog());
	}

	@Test
	public void aBodyThatIsNotJsonIsShownAsTheError() throws Exception {
		App.brands("btncarro");
		starter._host = App.answering("<html>Sem acesso</html>");
		App.tapRow(primeirapesquisa.mostCurrent._clvpesquisa1, 0);
		segundapesquisa s = App.next(segundapesquisa.class);
		App.until(() -> App.dialog() != null);
		assertEquals("Erro: <html>Sem acesso</html>", App.dialog());
		// The search button is enabled again after the error.
		assertTrue(s._searchveiculo.getObject().isEnabled());
	}

	@Test
	public void backAndVoltarReturnToTheBrands() throws Exception {
		segundapesquisa s = App.models("btncarro", 0);
		App.back(s);
		App.until(s::isFinishing);
		App.next(primeirapesquisa.class);
		App.until(() -> primeirapesquisa.mostCurrent._clvpesquisa1._items.getSize() > 0);
		App.tapRow(primeirapesquisa.mostCurrent._clvpesquisa1, 0);
		segundapesquisa again = App.next(segundapesquisa.class);
		App.until(() -> App.searched(again));
		// Voltar finishes the screen at once and starts primeirapesquisa, just as Back does.
		App.tap(again._btnvoltar.getObject());
		assertTrue(again.isFinishing());
		assertEquals(primeirapesquisa.class.getName(), App.nextStarted().getComponent().getClassName());
	}
}
