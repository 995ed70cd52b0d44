package com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnelio.leyvivienda.activity.Detalle;
import com.ralnelio.leyvivienda.modelo.ModContenido;
import com.ralnelio.leyvivienda.objeto.ObjContenido;

/**
 * Row of a stored content; a tap loads it whole and opens it in Detalle.
 */
public class HContenido extends HTitulo
{
    public HContenido(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        super(layoutInflater, viewGroup);
    }

    @Override
    public void onClick(View view)
    {
        ModContenido.getInstance().mCargar((ObjContenido) oObjeto);
        oSesion.setoContenido((ObjContenido) oObjeto);
        mIrActivity(Detalle.class);
    }
}
