/*
 * Tab listing the tables of the session's current content, shown with the shared HTitulo row.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.CAObjeto;
import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder.HTitulo;

public class FLTabla extends FLBase {

	@Override
	RecyclerView.Adapter<?> mCrearAdaptador() {
		return new CAObjeto<>(oSesion.getoContenido().getLstTablas(), HTitulo::new, HTitulo::bindTitular);
	}
}
