/*
 * Drives Detalle, the content screen opened from the first row of Principal's list. The tests
 * cover the tabs unlocked by purchases, row colours, the view and favourite records, opinions and
 * their counter, a fresh download and the check on short search terms. Records for the content are
 * read with ModOpinion.mConsultar(1, 5434), which means type 1 and content 5434.
 */
package com.ralnelio.leyvivienda;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;

import com.google.android.material.tabs.TabLayout;
import com.ralnelio.leyvivienda.activity.Detalle;
import com.ralnelio.leyvivienda.activity.DetalleArticulo;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDBuscar;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDConfirmar;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDOpinion;
import com.ralnelio.leyvivienda.modelo.ModArticulo;
import com.ralnelio.leyvivienda.modelo.ModOpinion;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;
import com.ralnelio.leyvivienda.objeto.ObjLenguaje;
import com.ralnelio.leyvivienda.objeto.ObjOpinion;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DetalleTest extends Prueba {

	private static int mPestanas(Detalle oDetalle) {
		return ((TabLayout) oDetalle.findViewById(R.id.tlPestanas)).getTabCount();
	}

	private static int mFondo(Detalle oDetalle, int iFila) {
		// The cast assumes the row background is a plain colour drawable, and fails with any other
		// kind.
		return ((ColorDrawable) mLista(oDetalle).getChildAt(iFila).findViewById(R.id.rlArticulo).getBackground()).getColor();
	}

	@Test
	public void sinComprasSoloArticulosConLaDerogacionEnRojoYSeRegistraLaVista() {
		Detalle oDetalle = mDetalle();
		assertEquals(1, mPestanas(oDetalle));
		assertEquals(1, ModOpinion.getInstance().mConsultar(1, 5434).getiVisto());
		assertEquals(Color.WHITE, mFondo(oDetalle, 0));
		assertEquals(Color.parseColor("#EF5350"), mFondo(oDetalle, 2));
	}

	@Test
	public void conLasComprasLasPestanasDelIndiceYDeLasTablas() {
		// Buying 7014 and 7009 brings the tab count from 1 to 6.
		assertEquals(6, mPestanas(mDetalle(7014, 7009)));
	}

	@Test
	public void opinarGuardaLaOpinionYLaCuenta() {
		Detalle oDetalle = mDetalle();
		shadowOf(oDetalle).clickMenuItem(R.id.itmOpinar);
		FDOpinion dOpinion = mDialogo(oDetalle, FDOpinion.class);
		((CheckBox) mBuscarVista(dOpinion.getDialog().getWindow().getDecorView(), CheckBox.class)).setChecked(true);
		mPulsar(dOpinion, "Muy clara", BUTTON_POSITIVE);
		ObjOpinion oOpinion = ModOpinion.getInstance().mConsultar(1, 5434);
		assertEquals(1, oOpinion.getiMeGusta());
		assertEquals("Muy clara", oOpinion.getsComentarios());
		// Saving the opinion also raises the configuration's counter from 0 to 1.
		assertEquals(1, ObjSesion.getInstance().getoContador().getiOpinados());
	}

	@Test
	public void actualizarDescargaDeNuevoYReemplazaLasFilas() {
		Detalle oDetalle = mDetalle();
		SQLiteDatabase oBaseDatos = ObjSesion.getInstance().getoBaseDatos().getWritableDatabase();
		// Damages the stored content by dropping entry 4 and adding an unknown entry 99, so the
		// refresh has something to repair.
		oBaseDatos.execSQL("DELETE FROM articulo WHERE iId = ?", new Object[] { 4 });
		oBaseDatos.execSQL("INSERT INTO articulo (iId, iIdCon, iParrafo, sContenido) VALUES (?, ?, 0, ?)", new Object[] { 99, 5434, "x" });
		shadowOf(oDetalle).clickMenuItem(R.id.itmActualizar);
		mPulsar(mDialogo(oDetalle, FDConfirmar.class), null, BUTTON_POSITIVE);
		StringBuilder sbIds = new StringBuilder();
		for (ObjArticulo oArticulo : ModArticulo.getInstance().mConsultar(5434))
			sbIds.append(oArticulo.getiId());
		// Joining the ids checks both the set and the order: 4 is back, 99 is gone, and the ids
		// read "1234".
		assertEquals("1234", sbIds.toString());
		// The list still shows three rows after the refresh.
		assertEquals(3, mLista(oDetalle).getAdapter().getItemCount());
	}

	@Test
	public void unTerminoCortoSoloAvisa() {
		Detalle oDetalle = mDetalle();
		oDetalle.findViewById(R.id.btnFlotante).performClick();
		// A two-letter term is rejected with the search-error message, and no results screen
		// starts.
		mPulsar(mDialogo(oDetalle, FDBuscar.class), "ab", BUTTON_POSITIVE);
		assertEquals(new ObjLenguaje().getsBuscarError(), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(oDetalle).getNextStartedActivity());
	}

	@Test
	public void elFavoritoSeAlternaYSeGuarda() {
		Detalle oDetalle = mDetalle();
		// The second floating button flips the favourite, from 0 to 1 and back to 0.
		oDetalle.findViewById(R.id.btnFlotante2).performClick();
		assertEquals(1, ModOpinion.getInstance().mConsultar(1, 5434).getiFavorito());
		oDetalle.findViewById(R.id.btnFlotante2).performClick();
		assertEquals(0, ModOpinion.getInstance().mConsultar(1, 5434).getiFavorito());
	}

	@Test
	public void unArticuloAbreTodasSusEntradas() {
		Detalle oDetalle = mDetalle();
		// Clicking the first row opens DetalleArticulo with both entries of that article.
		mLista(oDetalle).getChildAt(0).performClick();
		DetalleArticulo oArticulo = mSiguiente(oDetalle, DetalleArticulo.class);
		assertEquals(2, mLista(oArticulo).getAdapter().getItemCount());
	}
}
