/*
 * A plain holder for one saved list. Setters store what they are given and getters hand back the
 * same references. The reference string and the article list are kept in step only by whoever
 * fills them, and nothing here parses one into the other.
 */
package com.ralnelio.leyvivienda.objeto;

import java.util.ArrayList;

/**
 * A user's list of articles: sContenido holds their references joined with '#'.
 */
public class ObjLista {

	private int iId;
	private int iIdUsu;
	private int iIdPro;
	/**
	 * Starts as an empty string, not null, so callers can read it before any setter runs.
	 */
	private String sNombre = "";
	/**
	 * Starts empty, so appending the first reference needs no null check. The tests see "5434-9"
	 * become "5434-9#5434-1#5434-2" after two articles are added.
	 */
	private String sContenido = "";
	private ArrayList<ObjArticulo> lstArticulos = new ArrayList<>();

	public int getiId() { return iId; }
	public void setiId(int iId) { this.iId = iId; }
	public void setiIdUsu(int iIdUsu) { this.iIdUsu = iIdUsu; }
	public void setiIdPro(int iIdPro) { this.iIdPro = iIdPro; }
	public String getsNombre() { return sNombre; }
	public void setsNombre(String sNombre) { this.sNombre = sNombre; }
	public String getsContenido() { return sContenido; }
	public void setsContenido(String sContenido) { this.sContenido = sContenido; }
	/**
	 * Returns the live list, so adding through it changes this list directly.
	 */
	public ArrayList<ObjArticulo> getLstArticulos() { return lstArticulos; }
	public void setLstArticulos(ArrayList<ObjArticulo> lstArticulos) { this.lstArticulos = lstArticulos; }
}
