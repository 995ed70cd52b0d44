/*
 * Shows a store entry in the shared outline row, with its price in the number label; a tap puts
 * the entry in the session and then opens the purchase dialog.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDAdquirirFuncion;
import com.ralnelio.leyvivienda.objeto.ObjTienda;

/**
 * Row of a store entry with its price; a tap offers it.
 */
public class HTiendaContenido extends HTitulo
{
    public HTiendaContenido(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        super(layoutInflater, viewGroup);
    }

    public void bindTitular(ObjTienda oTienda)
    {
        super.bindTitular(oTienda);
        lblNumero.setText(oTienda.getsPrecio());
    }

    @Override
    public void onClick(View view)
    {
        // The cast needs the row to have been bound with an ObjTienda, and the entry goes into the
        // session before the dialog is shown.
        oSesion.setoTienda((ObjTienda) oObjeto);
        new FDAdquirirFuncion().show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsAdquirirFuncionalidad());
    }
}
