/*
 * Generic RecyclerView adapter. The row count is the list's size, fCrear makes each holder from an
 * inflater and the parent, and fEnlazar fills it with the item at its position.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

/**
 * Adapter over a list of the session, with the row holder that the tab names and its bind.
 */
public class CAObjeto<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

	/**
	 * The caller's list is kept as given, not copied; FLBase.mActualizar sets a new adapter to
	 * show its current state.
	 */
	private final List<T> lstObjetos;
	private final BiFunction<LayoutInflater, ViewGroup, H> fCrear;
	private final BiConsumer<H, T> fEnlazar;

	public CAObjeto(List<T> lstObjetos, BiFunction<LayoutInflater, ViewGroup, H> fCrear, BiConsumer<H, T> fEnlazar) {
		this.lstObjetos = lstObjetos;
		this.fCrear = fCrear;
		this.fEnlazar = fEnlazar;
	}

	@Override
	public H onCreateViewHolder(ViewGroup viewGroup, int i) {
		// The view type is ignored, so all rows use the same kind of holder.
		return fCrear.apply(LayoutInflater.from(viewGroup.getContext()), viewGroup);
	}

	@Override
	public void onBindViewHolder(H viewHolder, int i) {
		fEnlazar.accept(viewHolder, lstObjetos.get(i));
	}

	@Override
	public int getItemCount() {
		return lstObjetos.size();
	}
}
