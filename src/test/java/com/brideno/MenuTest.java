/*
 * Checks that main's menu buttons sit at fixed fractions of the layout height and that Carro
 * stores "carro" as the vehicle type before starting the brand screen.
 */
package com.brideno;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void menuShowsFourButtonsAndCarroOpensTheBrands() throws Exception {
		main m = App.start();
		int h = m.layout.getHeight();
		View carro = m._btncarro.getObject();
		assertEquals("Carro", m._btncarro.getText());
		assertEquals((int) (0.62 * h), carro.getTop());
		// The tolerance of 1 covers top and bottom being rounded separately; with h = 1000 the
		// height is 720 - 620 = 100.
		assertEquals((int) (0.72 * h) - (int) (0.62 * h), carro.getHeight(), 1);
		assertEquals((int) (0.5 * h), m._btncaminhao.getObject().getTop());
		assertEquals((int) (0.74 * h), m._btnmoto.getObject().getTop());
		assertEquals((int) (0.86 * h), m._btnfavoritos.getObject().getTop());
		App.tap(carro);
		assertEquals("carro", starter._categoriaveiculo);
		assertEquals(primeirapesquisa.class.getName(), App.nextStarted().getComponent().getClassName());
	}
}
