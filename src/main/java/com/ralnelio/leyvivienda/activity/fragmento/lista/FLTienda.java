/*
 * Tab shown by CATiendaPostal, an adapter that takes no list from this fragment.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.CATiendaPostal;

public class FLTienda extends FLBase {

	@Override
	RecyclerView.Adapter<?> mCrearAdaptador() {
		return new CATiendaPostal();
	}
}
