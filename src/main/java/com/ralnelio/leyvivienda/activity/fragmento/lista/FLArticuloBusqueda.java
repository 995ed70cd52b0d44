/*
 * Tab listing the session's article details, the list that App.mBuscar fills with search results,
 * shown with HArticuloBusqueda rows.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.CAObjeto;
import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder.HArticuloBusqueda;

public class FLArticuloBusqueda extends FLBase {

	@Override
	RecyclerView.Adapter<?> mCrearAdaptador() {
		return new CAObjeto<>(oSesion.getLstArticuloDetalles(), HArticuloBusqueda::new, HArticuloBusqueda::bindTitular);
	}
}
