/*
 * Runs the current activity's mBuscar on a background thread while its progress bar is shown. Any
 * exception becomes a false result whose message is shown via mMensaje; otherwise mAjustes runs.
 */
package com.ralnelio.leyvivienda.modelo.hilo;

import android.os.AsyncTask;

import com.ralnelio.leyvivienda.objeto.ObjSesion;

public class HiloBuscar extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = "HiloBuscar";

    /*-------------------
    Atributos GLOBALES
    -------------------*/
    private String sExcepcion = "";

    private final ObjSesion oSesion;

    /*--------------
    Constructor
    --------------*/
    public HiloBuscar() {
        // The activity is looked up from the session in each callback, so whichever activity is
        // current at that moment receives the call.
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
            // Runs on the worker thread; an exception thrown inside it becomes false.
            oSesion.getoActivity().mBuscar();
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
            oSesion.getoActivity().mAjustes();
        } else {
            oSesion.getoActivity().mMensaje(TAG, sExcepcion);
        }
    }
}
