package com.ralnelio.leyvivienda.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.objeto.ObjSesion;

/**
 * Base of the list tabs: a RecyclerView over the adapter that the tab makes.
 */
public abstract class FLBase extends Fragment {

	protected final ObjSesion oSesion = ObjSesion.getInstance();
	private RecyclerView rvLista;

	abstract RecyclerView.Adapter<?> mCrearAdaptador();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rvLista = new RecyclerView(inflater.getContext());
		rvLista.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
		rvLista.setAdapter(mCrearAdaptador());
		return rvLista;
	}

	/**
	 * Shows the list again as the session holds it now; a tab not shown yet builds it when shown.
	 */
	public void mActualizar() {
		if (rvLista != null)
			rvLista.setAdapter(mCrearAdaptador());
	}
}
