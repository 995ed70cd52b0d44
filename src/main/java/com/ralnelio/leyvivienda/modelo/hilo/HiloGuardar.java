/*
 * Runs the current activity's mGuardar on a background thread while its progress bar is shown. On
 * success mAjustes runs; on an exception the activity shows the message through mMensaje.
 */
package com.ralnelio.leyvivienda.modelo.hilo;

import android.os.AsyncTask;

import com.ralnelio.leyvivienda.objeto.ObjSesion;

public class HiloGuardar extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = "HiloGuardar";

    /*-------------------
    Atributos GLOBALES
    -------------------*/
    private String sExcepcion = "";

    private final ObjSesion oSesion;

    /*--------------
    Constructor
    --------------*/
    public HiloGuardar() {
        this.oSesion = ObjSesion.getInstance();
    }

    /*--------------------
    Métodos de HILO
    --------------------*/
    @Override
    protected void onPreExecute() {
        oSesion.getoActivity().mMostrarBarraProgreso(true);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // Runs on the worker thread; an exception becomes false and sends the message to
            // mMensaje.
            oSesion.getoActivity().mGuardar();
        } catch (Exception e){
            sExcepcion = e.getMessage();
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean bResultado) {
        oSesion.getoActivity().mMostrarBarraProgreso(false);
        // The bar is already hidden here, so both branches run without it.
        if(bResultado){
            oSesion.getoActivity().mAjustes();
        } else {
            oSesion.getoActivity().mMensaje(TAG, sExcepcion);
        }

    }
}
