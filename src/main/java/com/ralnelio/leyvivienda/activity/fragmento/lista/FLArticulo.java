/*
 * Tab listing the articles of the session's current content, each row made and filled by HArticulo
 * through CAObjeto.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.CAObjeto;
import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder.HArticulo;

public class FLArticulo extends FLBase {

	@Override
	RecyclerView.Adapter<?> mCrearAdaptador() {
		return new CAObjeto<>(oSesion.getoContenido().getLstArticulos(), HArticulo::new, HArticulo::bindTitular);
	}
}
