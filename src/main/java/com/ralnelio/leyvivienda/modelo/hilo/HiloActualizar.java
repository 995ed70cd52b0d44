/*
 * Runs a content sync for the session's current activity in the background, bracketed by showing
 * and hiding its progress bar. doInBackground compares mFechaActual with the stored
 * getsFechaActualizado and does work only when they differ and getiInternet is 0. It calls
 * mActualizarAppWS and then, if no articles are stored for 5434, downloads content from the web
 * service and saves it level by level. Progress goes out as (major, minor) pairs with the text in
 * sMensaje, which the worker writes and onProgressUpdate reads on the UI thread. onPostExecute
 * calls mAjustes on success or shows the caught message.
 */
package com.ralnelio.leyvivienda.modelo.hilo;

import android.os.AsyncTask;

import com.ralnelio.leyvivienda.modelo.ModArticulo;
import com.ralnelio.leyvivienda.modelo.ModCapitulo;
import com.ralnelio.leyvivienda.modelo.ModContenido;
import com.ralnelio.leyvivienda.modelo.ModLibro;
import com.ralnelio.leyvivienda.modelo.ModSeccion;
import com.ralnelio.leyvivienda.modelo.ModTabla;
import com.ralnelio.leyvivienda.modelo.ModTablaDetalle;
import com.ralnelio.leyvivienda.modelo.ModTienda;
import com.ralnelio.leyvivienda.modelo.ModTitulo;
import com.ralnelio.leyvivienda.modelo.dato.Datos;
import com.ralnelio.leyvivienda.objeto.ObjConfiguracion;
import com.ralnelio.leyvivienda.objeto.ObjContenido;
import com.ralnelio.leyvivienda.objeto.ObjLenguaje;
import com.ralnelio.leyvivienda.objeto.ObjRespuestaWS;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

import java.util.ArrayList;

public class HiloActualizar extends AsyncTask<Object, Integer, Boolean> {
    private static final String TAG = "HiloActualizar";

    /*-------------------
    Atributos GLOBALES
    -------------------*/
    private String sExcepcion = "";
    /**
     * Text shown alongside progress until a step replaces it, so the first update (10,0) is shown
     * with the text "HiloActualizar".
     */
    private String sMensaje = "HiloActualizar";

    /**
     * Session, configuration and language are read once in the constructor, so the session must
     * already hold them when the task is created.
     */
    private final ObjSesion oSesion;
    private final ObjConfiguracion oConfiguracion;
    private final ObjLenguaje oLenguaje;

    /*--------------
    Constructor
    --------------*/
    public HiloActualizar() {
        this.oSesion = ObjSesion.getInstance();
        this.oConfiguracion = oSesion.getoConfiguracion();
        this.oLenguaje = oSesion.getoLenguaje();
    }

    /*--------------------
    Métodos de HILO
    --------------------*/
    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground starts.
        oSesion.getoActivity().mMostrarBarraProgreso(true);
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        try {
            // The date string is compared with the last stored update date; if they are equal, the
            // whole sync is skipped and only a log line is written.
            String sFechaActual = oSesion.getoConfiguracion().mFechaActual();

            // Each pair, such as (10,0), reaches mMostrarAvance as the values array together with
            // the current sMensaje.
            publishProgress(10,0);

            if(! sFechaActual.equals(oSesion.getoConfiguracion().getsFechaActualizado())){
                sMensaje = oLenguaje.getsSincronizandoAplicacion();
                publishProgress(10,5);
                // Uses the configuration cached at construction. Any value other than 0 skips the
                // sync without a log line, and the task still returns true.
                if(oConfiguracion.getiInternet() == 0){

                    // A failure here or in the article query reaches the outer catch, so the task
                    // reports false.
                    oSesion.getModelo().mActualizarAppWS(sFechaActual);
                    oSesion.getoConfiguracion().mAgregarLog(TAG, sFechaActual);
                    // Download happens only when the query for 5434 returns an empty list, so
                    // existing articles prevent a new download.
                    ArrayList lstArticulos = ModArticulo.getInstance().mConsultar(5434);
                    if(lstArticulos.size()==0){
                        sMensaje = oSesion.getoLenguaje().getsDescargandoContenido();
                        publishProgress(10,8);
                        // Failures while downloading or saving are only logged here, so the task
                        // still returns true and onPostExecute calls mAjustes.
                        try {
                            ObjRespuestaWS oWS = new Datos().mDescargarContenidoWS(5434);

                            sMensaje = oSesion.getoLenguaje().getsGuardandoContenido();
                            publishProgress(20,0);
                            // For each content, the content is saved first and then its books,
                            // titles, chapters, sections, articles and tables. Each message ends
                            // with the list size: with 3 titles it reads the saving text, a space,
                            // the title label and ": 3".
                            for (ObjContenido oContenido : oWS.getLstContenidos()){
                                sMensaje = oSesion.getoLenguaje().getsGuardandoContenido();
                                publishProgress(20,1);
                                ModContenido.getInstance().mGuardar(oContenido);
                                sMensaje = oSesion.getoLenguaje().getsGuardandoContenido() + " " + oLenguaje.getsLibro() + ": " + oContenido.getLstLibros().size();
                                publishProgress(20,2);
                                ModLibro.getInstance().mGuardar(oContenido.getLstLibros());
                                sMensaje = oSesion.getoLenguaje().getsGuardandoContenido() + " " + oLenguaje.getsTitulo() + ": " + oContenido.getLstTitulos().size();
                                publishProgress(20,3);
                                ModTitulo.getInstance().mGuardar(oContenido.getLstTitulos());
                                sMensaje = oSesion.getoLenguaje().getsGuardandoContenido() + " " + oLenguaje.getsCapitulo() + ": " + oContenido.getLstCapitulos().size();
                                publishProgress(20,4);
                                ModCapitulo.getInstance().mGuardar(oContenido.getLstCapitulos());
                                sMensaje = oSesion.getoLenguaje().getsGuardandoContenido() + " " + oLenguaje.getsSeccion() + ": " + oContenido.getLstSecciones().size();
                                publishProgress(20,5);
                                ModSeccion.getInstance().mGuardar(oContenido.getLstSecciones());
                                sMensaje = oSesion.getoLenguaje().getsGuardandoContenido() + " " + oLenguaje.getsParrafo() + ": " + oContenido.getLstArticulos().size();
                                publishProgress(20,6);
                                ModArticulo.getInstance().mGuardar(oContenido.getLstArticulos());
                                sMensaje = oSesion.getoLenguaje().getsGuardandoContenido() + " " + oLenguaje.getsTablas() + ": " + oContenido.getLstTablas().size();
                                publishProgress(20,6);
                                ModTabla.getInstance().mGuardar(oContenido.getLstTablas());
                                // Links the store id carried by this content through ModTienda
                                // after its tables are saved.
                                ModTienda.getInstance().mGuardarUsuarioTienda(oContenido.getiIdTie());

                            }
                            sMensaje = oSesion.getoLenguaje().getsGuardandoContenido();
                            publishProgress(20,7);
                            // Table details belong to the whole response, not to one content, so
                            // they are saved once after the loop.
                            ModTablaDetalle.getInstance().mGuardar(oWS.getLstTablaDetalles());

                        } catch (Exception e){
                            // getMessage may be null, in which case the log receives null.
                            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
                        }
                    } else {
                        // Articles already exist, so only their count is logged.
                        oSesion.getoConfiguracion().mAgregarLog(TAG, oSesion.getoLenguaje().getsArticulos() + ": " + lstArticulos.size());
                    }

                }
            } else {
                oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsActualizarAlDia() + " " + sFechaActual);
            }


            // The final pair (30,0) is sent on every path that reaches here without an exception.
            publishProgress(30,0);

        } catch (Exception e){
            // Kept for onPostExecute, which shows it on the UI thread when the result is false.
            sExcepcion = e.getMessage();
            return false;
        }
        return true;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Runs on the UI thread. sMensaje is read when the update is delivered, so the worker may
        // already have replaced it with the next step's text.
        oSesion.getoActivity().mMostrarAvance(values,sMensaje);
    }

    @Override
    protected void onPostExecute(Boolean bResultado) {
        // The bar is hidden before either branch, so it never stays visible after the task ends.
        oSesion.getoActivity().mMostrarBarraProgreso(false);
        if(bResultado){
            oSesion.getoActivity().mAjustes();
        } else {
            oSesion.getoActivity().mMensaje(TAG, sExcepcion);
        }

    }
}
