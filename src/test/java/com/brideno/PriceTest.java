/*
 * Checks pesquisafinal: the fields and spans of a shown price, Zero KM for year 32000, saving a
 * vehicle once, sharing through an intent for the com.whatsapp package, a missing favoritos table,
 * the back and up keys, and the error dialogs. Each test reaches the screen through App.price or
 * App.years and waits with App.loadedPrice.
 */
package com.brideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PriceTest {
	/**
	 * The save button's text once the vehicle is saved; before saving it shows the character
	 * 0xe83a.
	 */
	private static final String SAVED = String.valueOf((char) 0xe838);

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // draws with the fonts, so lblInfo's glyph is checked on the real font
	public void aYearsPriceIsShown() throws Exception {
		pesquisafinal p = App.price("btncarro", 0, 0, 0);
		assertEquals("Marca: Fiat\nModelo: Palio 1.0 Fire", p._lblnome.getText());
		Spanned valor = (Spanned) p._lblvalor.getObject().getText();
		assertEquals("Valor Fipe:\nR$ 25.000,00", valor.toString());
		ForegroundColorSpan[] spans = valor.getSpans(0, valor.length(), ForegroundColorSpan.class);
		assertEquals(0xFFFFFFFF, spans[0].getForegroundColor());
		assertEquals(0xFF46C878, spans[1].getForegroundColor());
		// The second span starts at index 11, the length of "Valor Fipe:", and so covers the
		// newline and the price.
		assertEquals("Valor Fipe:".length(), valor.getSpanStart(spans[1]));
		assertEquals("Combustível: \nGasolina", p._lblcombustivel.getText());
		assertEquals("Modelo: 2014", p._lblanomodelo.getText());
		assertEquals("Mês de Referência:\ndezembro de 2026", p._lblreferencia.getText());
		assertEquals("Código Fipe", p._toolbar.getObject().getTitle());
		assertEquals("001234-5", p._toolbar.getObject().getSubtitle());
		assertEquals(String.valueOf((char) 0xe83a), p._btnsave.getText());
		assertTrue(p._bombagas.getObject().isShown());
		assertTrue(p._lblinfo.getObject().getPaint().hasGlyph(String.valueOf((char) 0xf073)));
	}

	@Test
	public void year32000IsZeroKm() throws Exception {
		// Row 1 of the years is 32000, which the label shows as Zero KM.
		assertEquals("Modelo: Zero KM", App.price("btncarro", 0, 0, 1)._lblanomodelo.getText());
	}

	@Test
	public void saveStoresTheVehicleOnceAndReopeningShowsItSaved() throws Exception {
		pesquisafinal p = App.price("btncaminhao", 0, 0, 0);
		App.tap(p._btnsave.getObject());
		assertEquals("Pesquisa salva com sucesso!", ShadowToast.getTextOfLatestToast());
		assertEquals(SAVED, p._btnsave.getText());
		// A second tap only toasts; the assertion on the row count below shows that no duplicate
		// row is written.
		App.tap(p._btnsave.getObject());
		assertEquals("Esse veículo já está nos Favoritos!", ShadowToast.getTextOfLatestToast());
		java.util.List<String> rows = App.query("SELECT link, nome, valor, combustivel, anoModelo, dataSalva FROM favoritos");
		assertEquals(1, rows.size());
		// The fixed part is quoted literally. The link is the host plus the years path plus the
		// year code "2018-3", and the date regex is appended after it.
		assertTrue(rows.get(0), rows.get(0).matches(java.util.regex.Pattern.quote(starter._host + "caminhoes/marcas/102/modelos/8001/anos/2018-3|Marca: Volvo\nModelo: FH 540 6x4|R$ 520.000,00|Combustível: \nDiesel|Modelo: 2018|")
				+ "\\d\\d/\\d\\d/\\d{4} às \\d\\d:\\d\\d:\\d\\d"));
		App.back(p);
		App.tapRow(App.loadedYears()._clvpesquisa3, 0);
		assertEquals(SAVED, App.loadedPrice()._btnsave.getText());
	}

	@Test
	public void shareSendsTheVehicleToWhatsappOrToastsWhenItIsMissing() throws Exception {
		pesquisafinal p = App.price("btnmoto", 0, 0, 0);
		App.tap(p._btnshare.getObject());
		Intent i = App.nextStarted();
		assertEquals(Intent.ACTION_SEND, i.getAction());
		assertEquals("text/plain", i.getType());
		assertEquals("com.whatsapp", i.getPackage());
		assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).matches("(?s)Marca: Honda\nModelo: CG 160 Fan\n\nValor: Valor Fipe:\nR\\$ 12.300,00\n\n"
				+ "Combustível: \nGasolina\nModelo: 2020\n\\d\\d/\\d\\d/\\d{4} às \\d\\d:\\d\\d:\\d\\d\n\n.*"));
		// With activity checking on, Robolectric throws ActivityNotFoundException for an intent
		// that no activity resolves, which leads to the "not installed" toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		App.tap(p._btnshare.getObject());
		assertEquals("Whatsapp não instalado", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutTheFavouritesTableTheLookupCreatesItAndShowsThePrice() throws Exception {
		terceirapesquisa t = App.years("btncarro", 0, 0);
		// Removes the table after the years are loaded and before a year is tapped.
		App.query("DROP TABLE favoritos");
		App.tapRow(t._clvpesquisa3, 0);
		pesquisafinal p = App.loadedPrice();
		assertEquals(String.valueOf((char) 0xe83a), p._btnsave.getText());
		assertFalse(p.isFinishing());
	}

	@Test
	public void backAndTheUpArrowReturnToTheYearsAndOtherKeysStay() throws Exception {
		pesquisafinal p = App.price("btncarro", 1, 0, 0);
		// Volume up is ignored: the screen stays open and no activity is started.
		p.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
		App.until(() -> true);
		assertFalse(p.isFinishing());
		assertNull(App.nextStarted());
		App.back(p);
		App.until(p::isFinishing);
		App.tapRow(App.loadedYears()._clvpesquisa3, 0);
		pesquisafinal again = App.loadedPrice();
		App.upArrow(again);
		assertTrue(again.isFinishing());
		assertEquals(terceirapesquisa.class.getName(), App.nextStarted().getComponent().getClassName());
	}

	@Test
	public void aFailedDownloadShowsTheConnectionError() throws Exception {
		terceirapesquisa t = App.years("btncarro", 0, 0);
		starter._host = App.unreachable();
		App.tapRow(t._clvpesquisa3, 0);
		App.next(pesquisafinal.class);
		App.until(() -> App.dialog() != null);
		assertEquals("Erro: Falha na conexão", App.dialog());
	}

	@Test
	public void aBodyThatIsNotJsonIsShownAsTheError() throws Exception {
		terceirapesquisa t = App.years("btncarro", 0, 0);
		starter._host = App.answering("<html>Sem acesso</html>");
		App.tapRow(t._clvpesquisa3, 0);
		pesquisafinal p = App.next(pesquisafinal.class);
		App.until(() -> App.dialog() != null);
		assertEquals("Erro: <html>Sem acesso</html>", App.dialog());
		// The loading indicator is hidden once the error is shown.
		assertFalse(p._loading.getObject().isShown());
	}
}
