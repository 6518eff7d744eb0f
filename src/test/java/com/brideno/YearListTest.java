/*
 * Checks the year screen of terceirapesquisa: the rows listed for a model, the price path stored
 * on a tap, and Back to the models, or from the price, restoring the earlier path and list.
 */
package com.brideno;

import static org.junit.Assert.assertEquals;


import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YearListTest {
	/**
	 * Each row joins its texts as name, year and year code; 32000 is the year that the price
	 * screen shows as Zero KM.
	 */
	private static final java.util.List<String> PALIO_YEARS = Arrays.asList("2014 Gasolina|2014|2014-1", "32000 Gasolina|32000|32000-1");

	@Test
	public void aModelsYearsAreListedAndATapOpensThePrice() throws Exception {
		terceirapesquisa t = App.years("btncarro", 0, 0);
		assertEquals(PALIO_YEARS, App.rows(t._clvpesquisa3));
		App.tapRow(t._clvpesquisa3, 1);
		// The tapped year code, here "32000-1", is appended to the model's years path.
		assertEquals("carros/marcas/21/modelos/4828/anos/32000-1", starter._categoria);
		assertEquals(pesquisafinal.class.getName(), App.nextStarted().getComponent().getClassName());
	}

	@Test
	public void backReturnsToTheModelsOfThatBrand() throws Exception {
		terceirapesquisa t = App.years("btnmoto", 1, 0);
		App.back(t);
		App.until(t::isFinishing);
		// Back restores the models path of the brand, code 77, that was tapped second.
		assertEquals("motos/marcas/77/modelos", starter._categoria);
		segundapesquisa s = App.next(segundapesquisa.class);
		App.until(() -> App.searched(s));
		assertEquals(Arrays.asList("FAZER 250"), App.rows(s._clvpesquisa2));
	}

	@Test
	public void comingBackFromThePriceListsTheYearsAgain() throws Exception {
		terceirapesquisa t = App.years("btncarro", 0, 0);
		App.tapRow(t._clvpesquisa3, 0);
		pesquisafinal p = App.next(pesquisafinal.class);
		App.until(() -> p._lblnome.getObject().isShown());
		App.back(p);
		App.until(p::isFinishing);
		assertEquals(PALIO_YEARS, App.rows(App.loadedYears()._clvpesquisa3));
		assertEquals("carros/marcas/21/modelos/4828/anos", starter._categoria);
	}
}
