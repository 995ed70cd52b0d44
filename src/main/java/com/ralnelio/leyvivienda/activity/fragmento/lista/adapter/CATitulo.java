/*
 * Adapts the title list held by the session's content object to HTitulo rows. mConfigurar, run by
 * the constructor and by mActualizar, takes that list and caches its size. onBindViewHolder passes
 * the entry at each position to bindTitular, and errors from either step are logged through the
 * session activity's mLog.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder.HTitulo;
import com.ralnelio.leyvivienda.objeto.ObjSesion;
import com.ralnelio.leyvivienda.objeto.ObjTitulo;

import java.util.ArrayList;

public class CATitulo extends RecyclerView.Adapter<HTitulo>
{
    private static final String TAG = "CATitulo";
    
    private final ObjSesion oSesion;
    private ArrayList<ObjTitulo> lstObjetos;
    /**
     * Size at the last mConfigurar; titles added to the list are not counted until mActualizar
     * runs.
     */
    private int iSize;
    
    public CATitulo()
    {
        oSesion = ObjSesion.getInstance();
        
        mConfigurar();
    }
    
    private void mConfigurar()
    {
        try
        {
            lstObjetos = oSesion.getoContenido().getLstTitulos();
            iSize = lstObjetos.size();
        }
        catch(Exception e)
        {
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
        }
    }
    
    @Override
    public HTitulo onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        return new HTitulo(LayoutInflater.from(viewGroup.getContext()), viewGroup);
    }
    
    @Override
    public void onBindViewHolder(HTitulo viewHolder, int i)
    {
        try
        {
            viewHolder.bindTitular(lstObjetos.get(i));
        }
        catch(Exception e)
        {
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
        }
    }
    
    @Override
    public int getItemCount()
    {
        return iSize;
    }
    
    public void mActualizar()
    {
        mConfigurar();
    }
}
