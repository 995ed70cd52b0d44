/*
 * Saves one opinion through ModOpinion on a background thread, with no progress bar or result
 * handling on the UI thread. The save happens only when the opinion carries a user id above 0.
 * Exceptions are logged and the result is always true.
 */
package com.ralnelio.leyvivienda.modelo.hilo;

import android.os.AsyncTask;

import com.ralnelio.leyvivienda.modelo.ModOpinion;
import com.ralnelio.leyvivienda.objeto.ObjOpinion;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

/**
 * Esta clase tiene como objetivo enviar opiniones por medio de HILO
 */
public class HiloEnviaOpinion extends AsyncTask {
    private static final String TAG = "HiloEnviaOpinion";

    /*--------------------
    Atributos GLOBALES
    --------------------*/
    private final ObjSesion oSesion;
    /**
     * The opinion is passed in at construction and read only in doInBackground.
     */
    private final ObjOpinion oObjeto;

    /*--------------------
    Constructor: Parametros
    --------------------*/
    public HiloEnviaOpinion(ObjOpinion oObjeto){
        this.oObjeto = oObjeto;
        this.oSesion = ObjSesion.getInstance();
    }

    /*--------------------
    Métodos de HILO
    --------------------*/
    @Override
    protected Boolean doInBackground(Object[] objects) {
        try {
            /*---------------------------------
            Guardamos la opinión si hay usuario
            ---------------------------------*/
            if(oObjeto.getiIdUsu() > 0){
                ModOpinion.getInstance().mGuardar(oObjeto);
            }
        } catch (Exception e) {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
        // Returned on every path, including after a logged exception, so callers cannot tell
        // success from failure.
        return true;
    }

}
