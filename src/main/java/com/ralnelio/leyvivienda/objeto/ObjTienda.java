package com.ralnelio.leyvivienda.objeto;

/**
 * Store catalogue entry. getiIdTTP() is its type: 4 are the postal entries of the Tienda tab.
 */
public class ObjTienda extends ObjItem {

	private int iIdTTP;
	private String sPrecio = "";

	public int getiIdTTP() { return iIdTTP; }
	public String getsPrecio() { return sPrecio; }
}
