/*
 * Drives the search-results screen reached from Detalle by searching "vivienda". The tests cover
 * word highlighting, the purchase offer, sharing, adding rows to lists, reading aloud and opening
 * the whole article. Each test passes the store ids that mDetalle records as bought before the
 * content opens, so the test decides which actions are unlocked. Rows are chosen by clicking their
 * child views, and those clicks are what the share, add and audio actions act on.
 */
package com.ralnelio.leyvivienda;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralnelio.leyvivienda.activity.Busqueda;
import com.ralnelio.leyvivienda.activity.Detalle;
import com.ralnelio.leyvivienda.activity.DetalleArticulo;
import com.ralnelio.leyvivienda.activity.EdicionLista;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDAbrirLista;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDAdquirirFuncion;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDBuscar;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDCompartir;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDConfirmar;
import com.ralnelio.leyvivienda.modelo.ModLista;
import com.ralnelio.leyvivienda.modelo.ModTienda;
import com.ralnelio.leyvivienda.objeto.ObjLenguaje;
import com.ralnelio.leyvivienda.objeto.ObjLista;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class BusquedaTest extends Prueba {

	/**
	 * Searches "vivienda" in the content: the four entries, in order.
	 */
	private static Busqueda mBusqueda(int... lstCompras) {
		// The purchases are stored before Detalle opens, so the screens that follow see them as
		// bought.
		Detalle oDetalle = mDetalle(lstCompras);
		oDetalle.findViewById(R.id.btnFlotante).performClick();
		// The positive button submits the term. mSiguiente then fails unless the next started
		// intent names Busqueda.
		mPulsar(mDialogo(oDetalle, FDBuscar.class), "vivienda", BUTTON_POSITIVE);
		return mSiguiente(oDetalle, Busqueda.class);
	}

	/**
	 * The indices are child positions in the RecyclerView, so only rows that are laid out can be
	 * clicked. Clicking rows 0 and 2 selects the entries whose references are 5434-1 and 5434-2.
	 */
	private static void mSeleccionar(Busqueda oBusqueda, int... lstFilas) {
		for (int iFila : lstFilas)
			mLista(oBusqueda).getChildAt(iFila).performClick();
	}

	private static ArrayList<ObjLista> mListas() {
		// Reloads the lists into the session with an empty argument, so the next read reflects
		// what the database holds at that moment.
		ModLista.getInstance().mConsultar("");
		return ObjSesion.getInstance().getLstListas();
	}

	@Test
	public void lasPalabrasBuscadasSeResaltan() {
		Busqueda oBusqueda = mBusqueda();
		Spanned sTexto = (Spanned) ((TextView) mLista(oBusqueda).getChildAt(0).findViewById(R.id.lblNombre)).getText();
		ForegroundColorSpan[] lstMarcas = sTexto.getSpans(0, sTexto.length(), ForegroundColorSpan.class);
		// Exactly one coloured span is expected in the first row's name, and it must cover the
		// searched word and nothing more.
		assertEquals(1, lstMarcas.length);
		assertEquals("vivienda", sTexto.subSequence(sTexto.getSpanStart(lstMarcas[0]), sTexto.getSpanEnd(lstMarcas[0])).toString());
	}

	@Test
	public void sinComprarSeOfreceLaFuncionYSigueSinComprar() {
		Busqueda oBusqueda = mBusqueda();
		shadowOf(oBusqueda).clickMenuItem(R.id.itmCompartir);
		FDAdquirirFuncion dOferta = mDialogo(oBusqueda, FDAdquirirFuncion.class);
		assertEquals(7007, ObjSesion.getInstance().getoTienda().getiId());
		mPulsar(dOferta, null, BUTTON_POSITIVE);
		assertEquals(new ObjLenguaje().getsNoAdquirido(), ShadowToast.getTextOfLatestToast());
		assertFalse(ModTienda.getInstance().isComprado(7007));
	}

	@Test
	public void sinSeleccionCompartirYAgregarSoloAvisan() {
		// Both actions are unlocked here (7007 for sharing, 7012 for lists), so the only thing
		// that stops them is the empty selection.
		Busqueda oBusqueda = mBusqueda(7007, 7012);
		shadowOf(oBusqueda).clickMenuItem(R.id.itmCompartir);
		assertEquals(new ObjLenguaje().getsNoSeleccion(), ShadowToast.getTextOfLatestToast());
		// Clearing the toasts makes the next assertion check a message raised by the add action,
		// not the one left from sharing.
		ShadowToast.reset();
		shadowOf(oBusqueda).clickMenuItem(R.id.itmAgregar);
		assertEquals(new ObjLenguaje().getsNoSeleccion(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void compartirEntregaLoSeleccionadoALaHojaDelSistema() {
		Busqueda oBusqueda = mBusqueda(7007);
		// Selects the second row. The text sent is that row's entry alone, wrapped in a system
		// chooser intent.
		mSeleccionar(oBusqueda, 1);
		shadowOf(oBusqueda).clickMenuItem(R.id.itmCompartir);
		mPulsar(mDialogo(oBusqueda, FDCompartir.class), null, BUTTON_POSITIVE);
		Intent iSiguiente = shadowOf(oBusqueda).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, iSiguiente.getAction());
		Intent iEnviar = iSiguiente.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("La vivienda es un bien de interés social.", iEnviar.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void agregarAUnaListaExistenteUneConAlmohadilla() {
		Busqueda oBusqueda = mBusqueda(7012);
		ObjLista oLista = new ObjLista();
		oLista.setsNombre("Mi lista");
		oLista.setiIdUsu(1);
		// The list is saved straight through ModLista with one reference, so the add action has to
		// append to it rather than start it.
		oLista.setsContenido("5434-9");
		ModLista.getInstance().mGuardar(oLista);
		mSeleccionar(oBusqueda, 0, 2);
		shadowOf(oBusqueda).clickMenuItem(R.id.itmAgregar);
		((AlertDialog) mDialogo(oBusqueda, FDAbrirLista.class).getDialog()).getListView().performItemClick(null, 0, 0);
		// The new references follow the existing one in row order, each joined with '#'.
		assertEquals("5434-9#5434-1#5434-2", mListas().get(0).getsContenido());
	}

	@Test
	public void unaListaNuevaSeEditaSeGuardaYSeElimina() {
		Busqueda oBusqueda = mBusqueda(7012);
		mSeleccionar(oBusqueda, 0, 2);
		shadowOf(oBusqueda).clickMenuItem(R.id.itmAgregar);
		// The neutral button creates a new list instead of picking an existing one, and opens
		// EdicionLista.
		mPulsar(mDialogo(oBusqueda, FDAbrirLista.class), null, BUTTON_NEUTRAL);
		EdicionLista oEdicion = mSiguiente(oBusqueda, EdicionLista.class);
		((EditText) oEdicion.findViewById(R.id.txtNombre)).setText("Alquiler");
		oEdicion.findViewById(R.id.btnGuardar).performClick();
		// Lets the save posted on the main looper finish before the database is read.
		mEsperar();
		assertEquals("Alquiler", mListas().get(0).getsNombre());
		// A new list holds only the selected references, joined with '#' and with no leading
		// separator.
		assertEquals("5434-1#5434-2", mListas().get(0).getsContenido());
		oEdicion.findViewById(R.id.btnEliminar).performClick();
		mEsperar();
		assertEquals(0, mListas().size());
		// Deleting also closes the editing screen.
		assertTrue(oEdicion.isFinishing());
	}

	@Test
	public void leerSinSeleccionPideConfirmarYLeeTodo() {
		// 7015 unlocks audio. With no row selected, the action asks for confirmation first.
		Busqueda oBusqueda = mBusqueda(7015);
		shadowOf(oBusqueda).clickMenuItem(R.id.itmAudio);
		mPulsar(mDialogo(oBusqueda, FDConfirmar.class), null, BUTTON_POSITIVE);
		TextToSpeech ttsAudio = ShadowTextToSpeech.getLastTextToSpeechInstance();
		String sLeido = shadowOf(ttsAudio).getLastSpokenText();
		// Both phrases must be in the spoken text, which shows that more than one result was read
		// aloud.
		assertTrue(sLeido.contains("derecho a una vivienda digna"));
		assertTrue(sLeido.contains("se rige por lo pactado"));
	}

	@Test
	public void verMasAbreElArticuloEntero() {
		Busqueda oBusqueda = mBusqueda();
		// Needs no purchase. It opens the article of the first result with both of its entries.
		mLista(oBusqueda).getChildAt(0).findViewById(R.id.lblVerMas).performClick();
		assertEquals(2, mLista(mSiguiente(oBusqueda, DetalleArticulo.class)).getAdapter().getItemCount());
	}
}
