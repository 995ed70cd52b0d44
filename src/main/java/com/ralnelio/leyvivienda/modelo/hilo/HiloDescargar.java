/*
 * Downloads content for one id through the session's model on a background thread, with the
 * progress bar shown meanwhile. On success the activity runs mRefrescar and then mAjustes; on an
 * exception it shows the message.
 */
package com.ralnelio.leyvivienda.modelo.hilo;

import android.os.AsyncTask;

import com.ralnelio.leyvivienda.objeto.ObjSesion;

public class HiloDescargar extends AsyncTask<Integer, Integer, Boolean> {
    private static final String TAG = "HiloDescargar";

    /*-------------------
    Atributos GLOBALES
    -------------------*/
    private String sExcepcion = "";

    private final ObjSesion oSesion;


    /*--------------
    Constructor
    --------------*/
    public HiloDescargar() {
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
    protected Boolean doInBackground(Integer... params) {
        try {
            // Shows the downloading text before the download starts.
            oSesion.getoActivity().mMensaje(TAG, oSesion.getoLenguaje().getsDescargandoContenido());
            // Only the first argument is used; calling execute with no Integer throws an index
            // exception, which is caught and reported as false.
            oSesion.getModelo().mDescargarContenidoWS(params[0]);

        } catch (Exception e){
            sExcepcion = e.getMessage();
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean bResultado) {
        oSesion.getoActivity().mMostrarBarraProgreso(false);
        if(bResultado){
            // The screen is refreshed before mAjustes runs.
            oSesion.getoActivity().mRefrescar();
            oSesion.getoActivity().mAjustes();
        } else {
            oSesion.getoActivity().mMensaje(TAG, sExcepcion);
        }
    }
}
