/*
 * Builds a RecyclerView adapter over the session's store entries whose getiIdTTP() is 4, each
 * drawn by an HTiendaContenido holder. The constructor and mActualizar both run mConfigurar, which
 * rebuilds the filtered list from oSesion.getLstTienda() and caches its size. getItemCount reports
 * that cached size, and onBindViewHolder passes the entry at each position to bindTitular, logging
 * any failure through the session configuration.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder.HTiendaContenido;
import com.ralnelio.leyvivienda.objeto.ObjSesion;
import com.ralnelio.leyvivienda.objeto.ObjTienda;

import java.util.ArrayList;

public class CATiendaPostal extends RecyclerView.Adapter<HTiendaContenido>
{
    private static final String TAG = "CATiendaPostal";
    
    private final ObjSesion oSesion;
    private ArrayList<ObjTienda> lstObjetos;
    /**
     * Set by mConfigurar and returned by getItemCount, so the reported count only changes when the
     * list is rebuilt.
     */
    private int iSize;
    
    public CATiendaPostal()
    {
        oSesion = ObjSesion.getInstance();
        
        mConfigurar();
    }
    
    private void mConfigurar()
    {
        try
        {
            lstObjetos = new ArrayList<>();
            
            // Session order is kept: entries whose ids are 4, 2, 4 give a two-item list.
            for(ObjTienda oObjeto : oSesion.getLstTienda())
            {
                if(oObjeto.getiIdTTP() == 4)
                {
                    lstObjetos.add(oObjeto);
                }
            }
            
            iSize = lstObjetos.size();
        }
        catch(Exception e)
        {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
    }
    
    @Override
    public HTiendaContenido onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        return new HTiendaContenido(LayoutInflater.from(viewGroup.getContext()), viewGroup);
    }
    
    @Override
    public void onBindViewHolder(HTiendaContenido viewHolder, int i)
    {
        try
        {
            viewHolder.bindTitular(lstObjetos.get(i));
        }
        catch(Exception e)
        {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
    }
    
    @Override
    public int getItemCount()
    {
        return iSize;
    }
    
    public void mActualizar()
    {
        // Rebuilds only the list and its count; no notify call is made here.
        mConfigurar();
    }
}
