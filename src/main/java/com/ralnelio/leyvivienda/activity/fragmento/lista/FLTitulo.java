/*
 * Tab whose rows come from a new CATitulo each time the tab builds or refreshes its list.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.CATitulo;

public class FLTitulo extends FLBase {

	@Override
	RecyclerView.Adapter<?> mCrearAdaptador() {
		return new CATitulo();
	}
}
