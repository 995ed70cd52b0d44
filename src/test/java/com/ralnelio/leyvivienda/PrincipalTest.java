/*
 * Starts Principal through mIniciar, which runs the daily sync against the server set in
 * preferences. The tests check what the sync stores and lists, when it skips the download, how an
 * unreachable server is reported, the search and the store tab. mTienda takes the view of the
 * second fragment as the store list.
 */
package com.ralnelio.leyvivienda;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.activity.Busqueda;
import com.ralnelio.leyvivienda.activity.Principal;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDAdquirirFuncion;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDBuscar;
import com.ralnelio.leyvivienda.modelo.ModArticulo;
import com.ralnelio.leyvivienda.modelo.ModTienda;
import com.ralnelio.leyvivienda.objeto.ObjLenguaje;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PrincipalTest extends Prueba {

	private static RecyclerView mTienda(Principal oPrincipal) {
		// Relies on the store being the second fragment in the manager's order.
		return (RecyclerView) oPrincipal.getSupportFragmentManager().getFragments().get(1).getView();
	}

	@Test
	public void laSincronizacionGuardaYListaElContenidoYLaTienda() {
		// After the sync there are 4 articles for content 5434 and 12 store items. The stored sync
		// date matches today's date from the configuration.
		Principal oPrincipal = mIniciar();
		assertEquals(4, ModArticulo.getInstance().mConsultar(5434).size());
		assertEquals(12, ModTienda.getInstance().mConsultar().size());
		assertEquals(ObjSesion.getInstance().getoConfiguracion().mFechaActual(), mPreferencias().getString("sFechaActualizado", ""));
		TextView lblNombre = mLista(oPrincipal).getChildAt(0).findViewById(R.id.lblNombre);
		assertEquals("Ley de Vivienda", lblNombre.getText().toString());
		// Only the two postal entries (type 4) of the catalogue.
		assertEquals(2, mTienda(oPrincipal).getAdapter().getItemCount());
	}

	@Test
	public void unaSegundaSincronizacionElMismoDiaNoDescarga() {
		mIniciar();
		// Points at a port where nothing answers. The absence of any toast after the second start
		// shows that no download was attempted on the same day.
		mServidor("http://localhost:1/");
		mIniciar();
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void conInternetDistintoDeCeroNoDescarga() {
		// With iInternet set to 1 before start-up, nothing is downloaded and both tables stay
		// empty.
		mPreferencias().edit().putInt("iInternet", 1).commit();
		mIniciar();
		assertEquals(0, ModArticulo.getInstance().mConsultar().size());
		assertEquals(0, ModTienda.getInstance().mConsultar().size());
	}

	@Test
	public void unServicioInalcanzableSeInforma() {
		mServidor("http://localhost:1/");
		mIniciar();
		// The failure shows some message, and no content is stored.
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertEquals(0, ModArticulo.getInstance().mConsultar().size());
	}

	@Test
	public void laBusquedaExigeTodasLasPalabrasSinAcentosYAbreLosResultados() {
		Principal oPrincipal = mIniciar();
		oPrincipal.findViewById(R.id.btnFlotante).performClick();
		// Capitals and the missing accent do not stop the match, but both words must appear. That
		// leaves one result, entry 2.
		mPulsar(mDialogo(oPrincipal, FDBuscar.class), "Vivienda interes", BUTTON_POSITIVE);
		Busqueda oBusqueda = mSiguiente(oPrincipal, Busqueda.class);
		assertEquals(1, mLista(oBusqueda).getAdapter().getItemCount());
		assertEquals(2, ObjSesion.getInstance().getLstArticuloDetalles().get(0).getiId());
	}

	@Test
	public void unaEntradaDeLaTiendaSeOfreceYNoSeCompra() {
		Principal oPrincipal = mIniciar();
		// The second row of the store tab is offered. Accepting leaves item 6002 unbought and
		// shows the not-acquired message.
		mTienda(oPrincipal).getChildAt(1).performClick();
		mPulsar(mDialogo(oPrincipal, FDAdquirirFuncion.class), null, BUTTON_POSITIVE);
		assertEquals(new ObjLenguaje().getsNoAdquirido(), ShadowToast.getTextOfLatestToast());
		assertFalse(ModTienda.getInstance().isComprado(6002));
	}
}
