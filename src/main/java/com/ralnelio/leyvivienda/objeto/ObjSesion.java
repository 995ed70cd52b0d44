/*
 * A process-wide singleton: mIniciar builds it from a Context, and getInstance returns the last
 * one built, or null before the first call. The configuration and database are made from that
 * context, and the other helpers are created once per instance. The remaining fields are mutable
 * hand-off state that one screen sets and the next one reads, such as the search term, its result
 * rows, the open list and the store item on offer. The tests read it too, for example the offered
 * store item's id and the lists after a query.
 */
package com.ralnelio.leyvivienda.objeto;

import android.content.Context;

import com.ralnelio.leyvivienda.activity.App;
import com.ralnelio.leyvivienda.modelo.Modelo;
import com.ralnelio.leyvivienda.modelo.dato.BaseDatos;

import java.util.ArrayList;

/**
 * The session: the screen in front, the open content, the search and its results, the lists, the
 * store and the services. Principal creates it when the application starts.
 */
public class ObjSesion {

	/**
	 * Assigned only in mIniciar, so any getInstance call before it returns null.
	 */
	private static ObjSesion oInstancia;

	/**
	 * Final and built in the constructor from the context passed to mIniciar, so it lives as long
	 * as this session instance.
	 */
	private final ObjConfiguracion oConfiguracion;
	private final BaseDatos oBaseDatos;
	private final ObjLenguaje oLenguaje = new ObjLenguaje();
	private final ObjLimitador oLimitador = new ObjLimitador();
	private final ObjUsuario oUsuario = new ObjUsuario();
	private final ObjAnuncio oAnuncio = new ObjAnuncio();
	private final Modelo oModelo = new Modelo();
	/**
	 * Null until a screen calls setoActivity.
	 */
	private App oActivity;
	/**
	 * Starts as an empty object rather than null, so it can be read before any content is opened.
	 */
	private ObjContenido oContenido = new ObjContenido();
	private ArrayList<ObjArticulo> lstArticuloDetalles = new ArrayList<>();
	private ArrayList<ObjTabla> lstTablas = new ArrayList<>();
	private String sBuscar = "";
	private ArrayList<String> lstBuscar = new ArrayList<>();
	private String sCompartir = "";
	/**
	 * Unlike the lists, this and oTienda start as null until something sets them.
	 */
	private ObjLista oLista;
	private ArrayList<ObjLista> lstListas = new ArrayList<>();
	private ObjTienda oTienda;
	private ArrayList<ObjTienda> lstTienda = new ArrayList<>();
	private boolean bActualizar;

	private ObjSesion(Context oContexto) {
		oConfiguracion = new ObjConfiguracion(oContexto);
		oBaseDatos = new BaseDatos(oContexto);
	}

	public static ObjSesion getInstance() { return oInstancia; }

	/**
	 * Each call builds a new instance and drops the old one, losing every piece of hand-off state
	 * it held.
	 */
	public static void mIniciar(Context oContexto) { oInstancia = new ObjSesion(oContexto); }

	public ObjConfiguracion getoConfiguracion() { return oConfiguracion; }
	public BaseDatos getoBaseDatos() { return oBaseDatos; }
	public ObjLenguaje getoLenguaje() { return oLenguaje; }
	public ObjLimitador getoLimitador() { return oLimitador; }
	/**
	 * The counter is held by the configuration, not by the session, so both paths reach the same
	 * object.
	 */
	public ObjContador getoContador() { return oConfiguracion.getoContador(); }
	public ObjUsuario getoUsuario() { return oUsuario; }
	public ObjAnuncio getoAnuncio() { return oAnuncio; }
	public Modelo getModelo() { return oModelo; }
	public App getoActivity() { return oActivity; }
	public void setoActivity(App oActivity) { this.oActivity = oActivity; }
	public ObjContenido getoContenido() { return oContenido; }
	public void setoContenido(ObjContenido oContenido) { this.oContenido = oContenido; }
	/**
	 * Returns the live list. The tests read the result rows from it after a search, for example
	 * the id of the first entry.
	 */
	public ArrayList<ObjArticulo> getLstArticuloDetalles() { return lstArticuloDetalles; }
	/**
	 * Replaces the reference. Lists obtained earlier through the getter keep pointing to the old
	 * object.
	 */
	public void setLstArticuloDetalles(ArrayList<ObjArticulo> lstArticuloDetalles) { this.lstArticuloDetalles = lstArticuloDetalles; }
	public void setLstTablas(ArrayList<ObjTabla> lstTablas) { this.lstTablas = lstTablas; }
	public String getsBuscar() { return sBuscar; }
	public void setsBuscar(String sBuscar) { this.sBuscar = sBuscar; }
	public ArrayList<String> getLstBuscar() { return lstBuscar; }
	public void setLstBuscar(ArrayList<String> lstBuscar) { this.lstBuscar = lstBuscar; }
	public String getsCompartir() { return sCompartir; }
	public void setsCompartir(String sCompartir) { this.sCompartir = sCompartir; }
	public ObjLista getoLista() { return oLista; }
	public void setoLista(ObjLista oLista) { this.oLista = oLista; }
	public ArrayList<ObjLista> getLstListas() { return lstListas; }
	public void setLstListas(ArrayList<ObjLista> lstListas) { this.lstListas = lstListas; }
	public ObjTienda getoTienda() { return oTienda; }
	public void setoTienda(ObjTienda oTienda) { this.oTienda = oTienda; }
	public ArrayList<ObjTienda> getLstTienda() { return lstTienda; }
	public void setLstTienda(ArrayList<ObjTienda> lstTienda) { this.lstTienda = lstTienda; }
	public void setbActualizar(boolean bActualizar) { this.bActualizar = bActualizar; }
}
