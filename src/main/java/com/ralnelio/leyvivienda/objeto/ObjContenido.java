/*
 * Carries one content as read from the web service or the database. Its int, String and list
 * fields map to JSON keys, but only the int and String ones map to columns. The opinion is filled
 * by ModContenido.mCompletar and the outline lists by ModContenido.mCargar.
 */
package com.ralnelio.leyvivienda.objeto;

import com.ralnelio.leyvivienda.objeto.enumerado.EObjeto;

import java.util.ArrayList;

/**
 * A content (a law) with its outline, its articles (paragraph 0 only once stored) and tables.
 * iIdTie is its own store item.
 */
public class ObjContenido extends ObjItem {

	private int iIdTie;
	/**
	 * Not an int, String or list, so it is neither read from JSON nor stored; it stays an empty
	 * opinion until loaded.
	 */
	private ObjOpinion oOpinion = new ObjOpinion();
	private ArrayList<ObjLibro> lstLibros = new ArrayList<>();
	private ArrayList<ObjSeccion> lstSecciones = new ArrayList<>();
	private ArrayList<ObjTitulo> lstTitulos = new ArrayList<>();
	private ArrayList<ObjCapitulo> lstCapitulos = new ArrayList<>();
	private ArrayList<ObjArticulo> lstArticulos = new ArrayList<>();
	private ArrayList<ObjTabla> lstTablas = new ArrayList<>();
	/**
	 * Skipped by the mapping for the same reason, so it stays null until seteObjeto is called.
	 */
	private EObjeto eObjeto;
	/**
	 * Transient keeps it out of both the JSON mapping and the columns.
	 */
	private transient int iPosicion;

	public int getiIdTie() { return iIdTie; }
	public ObjOpinion getoOpinion() { return oOpinion; }
	public void setoOpinion(ObjOpinion oOpinion) { this.oOpinion = oOpinion; }
	public boolean isFavorito() { return oOpinion.getiFavorito() != 0; }
	public ArrayList<ObjLibro> getLstLibros() { return lstLibros; }
	public void setLstLibros(ArrayList<ObjLibro> lstLibros) { this.lstLibros = lstLibros; }
	public ArrayList<ObjSeccion> getLstSecciones() { return lstSecciones; }
	public void setLstSecciones(ArrayList<ObjSeccion> lstSecciones) { this.lstSecciones = lstSecciones; }
	public ArrayList<ObjTitulo> getLstTitulos() { return lstTitulos; }
	public void setLstTitulos(ArrayList<ObjTitulo> lstTitulos) { this.lstTitulos = lstTitulos; }
	public ArrayList<ObjCapitulo> getLstCapitulos() { return lstCapitulos; }
	public void setLstCapitulos(ArrayList<ObjCapitulo> lstCapitulos) { this.lstCapitulos = lstCapitulos; }
	public ArrayList<ObjArticulo> getLstArticulos() { return lstArticulos; }
	public void setLstArticulos(ArrayList<ObjArticulo> lstArticulos) { this.lstArticulos = lstArticulos; }
	public ArrayList<ObjTabla> getLstTablas() { return lstTablas; }
	public void setLstTablas(ArrayList<ObjTabla> lstTablas) { this.lstTablas = lstTablas; }
	public void seteObjeto(EObjeto eObjeto) { this.eObjeto = eObjeto; }
	public void setiPosicion(int iPosicion) { this.iPosicion = iPosicion; }
}
