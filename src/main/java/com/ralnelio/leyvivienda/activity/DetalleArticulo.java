/*
 * Screen for one article. Its title is built from the first entry of the session's article
 * details, and that list is shown in a single page whose tab strip is hidden.
 */
package com.ralnelio.leyvivienda.activity;

import android.os.Bundle;
import android.view.View;

import com.ralnelio.leyvivienda.R;
import com.ralnelio.leyvivienda.activity.fragmento.lista.FLArticuloDetalle;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;

/**
 * The entries of one article (the session's getLstArticuloDetalles) in a single tab.
 */
public class DetalleArticulo extends App {

	private FLArticuloDetalle flArticuloDetalle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_detalle_articulo);
		mDatosIniciales();
		addComponentes();
	}

	@Override
	void addComponentes() {
		super.addComponentes();
		// Expects the session list to hold at least one entry; get(0) throws on an empty list.
		ObjArticulo oArticulo = oSesion.getLstArticuloDetalles().get(0);
		tbHerramientas.setTitle(oLenguaje.getsFormatoEspacio(oLenguaje.getsArticulo(), oLenguaje.getsFormatoEspacio(oArticulo.getsId(), oArticulo.getsApartado())));
		setSupportActionBar(tbHerramientas);
		flArticuloDetalle = new FLArticuloDetalle();
		adapter.addFragment(flArticuloDetalle, oLenguaje.getsArticulo());
		vpPagina.setAdapter(adapter);
		tlPestanas.setupWithViewPager(vpPagina);
		// With only one page the tabs add nothing, so the strip is linked and then hidden.
		tlPestanas.setVisibility(View.GONE);
	}

	@Override
	public void mRefrescar() {
		flArticuloDetalle.mActualizar();
	}
}
