/*
 * Runs the current activity's mEliminar on a background thread while its progress bar is shown. On
 * success it shows the deleted-successfully text and finishes the activity; on an exception it
 * shows the message and leaves the activity open.
 */
package com.ralnelio.leyvivienda.modelo.hilo;

import android.os.AsyncTask;

import com.ralnelio.leyvivienda.objeto.ObjSesion;

public class HiloEliminar extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = "HiloEliminar";

    /*-------------------
    Atributos GLOBALES
    -------------------*/
    private String sExcepcion = "";

    private final ObjSesion oSesion;

    /*--------------
    Constructor
    --------------*/
    public HiloEliminar() {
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
            // Runs on the worker thread; an exception becomes false and keeps the activity open.
            oSesion.getoActivity().mEliminar();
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
            // The message is shown before finish, so it is issued while the activity is still
            // active.
            oSesion.getoActivity().mMensaje(TAG, oSesion.getoLenguaje().getsEliminadoExito());
            oSesion.getoActivity().finish();
        } else {
            oSesion.getoActivity().mMensaje(TAG, sExcepcion);
        }
    }
}
