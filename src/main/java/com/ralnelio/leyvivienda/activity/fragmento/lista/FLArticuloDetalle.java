/*
 * Tab listing the session's article details with HArticuloDetalle rows; DetalleArticulo shows it
 * as its only page.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.CAObjeto;
import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder.HArticuloDetalle;

public class FLArticuloDetalle extends FLBase {

	@Override
	RecyclerView.Adapter<?> mCrearAdaptador() {
		return new CAObjeto<>(oSesion.getLstArticuloDetalles(), HArticuloDetalle::new, HArticuloDetalle::bindTitular);
	}
}
