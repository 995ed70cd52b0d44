/*
 * Drives the article screen opened from the first row of Detalle's list, which shows article 1
 * with entries 1 and 2. The tests cover the read mark, the user's own note, a long press, the
 * reference viewer and the purchase offer of each action. Opinions are read back with
 * ModOpinion.mConsultar(2, 1): type 2, which marks an article entry, and entry id 1.
 */
package com.ralnelio.leyvivienda;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.ralnelio.leyvivienda.activity.Detalle;
import com.ralnelio.leyvivienda.activity.DetalleArticulo;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDAdquirirFuncion;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDComentario;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDLupa;
import com.ralnelio.leyvivienda.modelo.ModOpinion;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;

public class DetalleArticuloTest extends Prueba {

	/**
	 * Article 1 (entries 1 and 2) as Detalle's article tab opens it.
	 */
	private static DetalleArticulo mArticulo(int... lstCompras) {
		Detalle oDetalle = mDetalle(lstCompras);
		// The first row of Detalle's list holds article 1.
		mLista(oDetalle).getChildAt(0).performClick();
		return mSiguiente(oDetalle, DetalleArticulo.class);
	}

	private static View mVista(DetalleArticulo oArticulo, int iId) {
		// Row 0 is the first entry, the one whose opinion the tests read with id 1.
		return mLista(oArticulo).getChildAt(0).findViewById(iId);
	}

	@Test
	public void laMarcaDeLeidoSeAlternaYSeGuarda() {
		// 7006 unlocks the read mark. Each click flips the stored value, from 0 to 1 and back to
		// 0.
		DetalleArticulo oArticulo = mArticulo(7006);
		mVista(oArticulo, R.id.imaLeido).performClick();
		assertEquals(1, ModOpinion.getInstance().mConsultar(2, 1).getiVisto());
		mVista(oArticulo, R.id.imaLeido).performClick();
		assertEquals(0, ModOpinion.getInstance().mConsultar(2, 1).getiVisto());
	}

	@Test
	public void laNotaSeGuardaYSeMuestra() {
		DetalleArticulo oArticulo = mArticulo(7002);
		mVista(oArticulo, R.id.imaGuardar).performClick();
		// Item 7002 unlocks the note. The text typed in FDComentario is stored as the entry's
		// comment.
		mPulsar(mDialogo(oArticulo, FDComentario.class), "Revisar plazos", BUTTON_POSITIVE);
		assertEquals("Revisar plazos", ModOpinion.getInstance().mConsultar(2, 1).getsComentarios());
		// The row is only redrawn with the note after the main looper runs.
		mEsperar();
		assertEquals(View.VISIBLE, mVista(oArticulo, R.id.llBotones).getVisibility());
		assertEquals("Revisar plazos", ((TextView) mVista(oArticulo, R.id.lblMiComentario)).getText().toString());
	}

	@Test
	public void laPulsacionLargaAbreLaNotaSinSeleccionar() {
		// Needs no purchase: a long press shows the row's button bar by itself.
		DetalleArticulo oArticulo = mArticulo();
		View vFila = mLista(oArticulo).getChildAt(0);
		long lInicio = SystemClock.uptimeMillis();
		vFila.dispatchTouchEvent(MotionEvent.obtain(lInicio, lInicio, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// Moves the looper 100 ms past the long-press timeout, so the long-press callback has
		// fired before the finger is lifted.
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
		vFila.dispatchTouchEvent(MotionEvent.obtain(lInicio, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
		mEsperar();
		assertEquals(View.VISIBLE, mVista(oArticulo, R.id.llBotones).getVisibility());
		// The long press shows the buttons but leaves the first entry unselected.
		assertFalse(ObjSesion.getInstance().getLstArticuloDetalles().get(0).isbSeleccionado());
	}

	@Test
	public void laReferenciaMuestraElArticuloEntero() {
		// 7003 unlocks the viewer. Its message holds the text of the whole article, from its
		// heading to the last sentence of its final entry.
		DetalleArticulo oArticulo = mArticulo(7003);
		mVista(oArticulo, R.id.lblReferencia).performClick();
		String sTexto = ((TextView) mDialogo(oArticulo, FDLupa.class).getDialog().findViewById(android.R.id.message)).getText().toString();
		assertTrue(sTexto.startsWith("Artículo 1 Objeto."));
		assertTrue(sTexto.endsWith("bien de interés social."));
	}

	@Test
	public void sinComprarCadaAccionOfreceSuFuncion() {
		DetalleArticulo oArticulo = mArticulo();
		// Each pair is an action's view and the store id it should offer when nothing is bought.
		int[][] lstAcciones = { { R.id.imaLeido, 7006 }, { R.id.imaGuardar, 7002 }, { R.id.lblReferencia, 7003 } };
		for (int[] lstAccion : lstAcciones) {
			mVista(oArticulo, lstAccion[0]).performClick();
			// Each offer is dismissed so that on the next pass mDialogo does not find the earlier
			// dialog.
			mDialogo(oArticulo, FDAdquirirFuncion.class).dismiss();
			assertEquals(lstAccion[1], ObjSesion.getInstance().getoTienda().getiId());
		}
		// The read-mark offer did not toggle the mark, so it is still 0.
		assertEquals(0, ModOpinion.getInstance().mConsultar(2, 1).getiVisto());
	}
}
