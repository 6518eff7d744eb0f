/*
 * Checks the brand screen: the brands listed for cars and for motorcycles, each row fully on
 * screen, a tap on a brand storing its code and the models path before segundapesquisa starts, and
 * the connection error dialog with an empty list when the host is unreachable.
 */
package com.brideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrandListTest {
	@Test
	public void carroListsTheCarBrandsAndATapOpensTheirModels() throws Exception {
		App.brands("btncarro");
		customlistview clv = primeirapesquisa.mostCurrent._clvpesquisa1;
		assertEquals(Arrays.asList("Fiat", "VW - VolksWagen"), App.rows(clv));
		for (Object row : clv._items.getObject()) {
			Rect onScreen = new Rect();
			// The visible rect must exist and be as tall as the row, which means the row is not
			// clipped by its list.
			assertTrue(((View) row).getGlobalVisibleRect(onScreen));
			assertEquals(((View) row).getHeight(), onScreen.height());
			assertTrue(onScreen.height() > 0);
		}
		App.tapRow(clv, 1);
		// Row 1 is "VW - VolksWagen", whose code in the served data is "59".
		assertEquals("59", primeirapesquisa._codigomarca);
		assertEquals("carros/marcas/59/modelos", starter._categoria);
		assertEquals(segundapesquisa.class.getName(), App.nextStarted().getComponent().getClassName());
	}

	@Test
	public void motoListsTheMotorcycleBrands() throws Exception {
		App.brands("btnmoto");
		assertEquals("motos/marcas", starter._categoria);
		assertEquals(Arrays.asList("Honda", "Yamaha"), App.rows(primeirapesquisa.mostCurrent._clvpesquisa1));
	}

	@Test
	public void anUnreachableHostShowsTheConnectionError() throws Exception {
		main m = App.start();
		starter._host = App.unreachable();
		App.tap(m._btncaminhao.getObject());
		App.next(primeirapesquisa.class);
		App.until(() -> App.dialog() != null);
		assertEquals("Erro: Falha na conexão", App.dialog());
		assertEquals(0, primeirapesquisa.mostCurrent._clvpesquisa1._items.getSize());
	}
}
