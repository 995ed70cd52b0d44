/*
 * Tab listing the contents stored through ModContenido. Each new adapter queries the store again,
 * so mActualizar shows fresh rows.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.CAObjeto;
import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder.HContenido;
import com.ralnelio.leyvivienda.modelo.ModContenido;

public class FLContenido extends FLBase {

	@Override
	RecyclerView.Adapter<?> mCrearAdaptador() {
		return new CAObjeto<>(ModContenido.getInstance().mConsultar(), HContenido::new, HContenido::bindTitular);
	}
}
