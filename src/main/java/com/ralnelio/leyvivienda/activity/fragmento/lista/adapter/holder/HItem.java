/*
 * Base of the list rows. It inflates the row layout it is given and keeps the session, its
 * language texts and its Modelo. Messages and screen changes go through the screen recorded in the
 * session and through Modelo.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.modelo.Modelo;
import com.ralnelio.leyvivienda.objeto.ObjLenguaje;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

/**
 * Base of the row holders: the session's parts, the row's labels and the selection colour.
 */
public abstract class HItem extends RecyclerView.ViewHolder implements View.OnClickListener
{
    protected final ObjSesion oSesion;
    protected final ObjLenguaje oLenguaje;
    protected final Modelo oModelo;
    protected final int oColorSeleccion = Color.parseColor("#90CAF9");
    /**
     * This class does not assign these labels; mModoVista needs lblNumero set before it runs.
     */
    protected TextView lblNumero, lblNombre, lblDescripcion, lblAbreviacion;

    public HItem(LayoutInflater layoutInflater, ViewGroup viewGroup, int iLayout)
    {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        super(layoutInflater.inflate(iLayout, viewGroup, false));
        oSesion = ObjSesion.getInstance();
        oLenguaje = oSesion.getoLenguaje();
        oModelo = oSesion.getModelo();
    }

    @Override
    public void onClick(View view)
    {
    }

    protected void mMensaje(String TAG, String sMensaje)
    {
        // This is the screen the session last recorded, which App sets in onCreate and onResume.
        oSesion.getoActivity().mMensaje(TAG, sMensaje);
    }

    protected void mIrActivity(Class<?> cActivity)
    {
        oModelo.mIrActivity(cActivity);
    }

    /**
     * The row shows the article's full label (lblAbreviacion), so the short number is hidden.
     */
    protected void mModoVista()
    {
        lblNumero.setVisibility(View.GONE);
    }
}
