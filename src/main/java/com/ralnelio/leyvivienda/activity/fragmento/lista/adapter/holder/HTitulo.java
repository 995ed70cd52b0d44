/*
 * Inflates the shared item row and sizes its name and description text from the settings. It then
 * binds an item's name and description, keeping the item so the click handler can reach it.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralnelio.leyvivienda.R;
import com.ralnelio.leyvivienda.objeto.ObjItem;

/**
 * Row of an outline tab (book, section, chapter, title, table): its name and description.
 */
public class HTitulo extends HItem
{
    protected ObjItem oObjeto;

    public HTitulo(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        super(layoutInflater, viewGroup, R.layout.i_item);

        lblNumero = itemView.findViewById(R.id.lblNumero);
        lblNombre = itemView.findViewById(R.id.lblNombre);
        lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
        // Sizes are read once, when the holder is built, so a changed setting shows only in rows
        // created afterwards.
        lblNombre.setTextSize(oSesion.getoConfiguracion().getiLetraT());
        lblDescripcion.setTextSize(oSesion.getoConfiguracion().getiLetraD());
        itemView.setOnClickListener(this);
    }

    public void bindTitular(ObjItem oItem)
    {
        oObjeto = oItem;
        lblNombre.setText(oObjeto.getsNombre());
        lblDescripcion.setText(oObjeto.getsDescripcion());
    }
}
