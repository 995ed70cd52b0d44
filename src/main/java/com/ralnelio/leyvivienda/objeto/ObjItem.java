package com.ralnelio.leyvivienda.objeto;

/**
 * Base of the rows that show a name and a description: the outline tabs, the contents and the
 * store entries. Its fields are the columns and JSON keys of the same name.
 */
public class ObjItem {

	protected int iId;
	protected int iIdCon;
	protected String sNombre = "";
	protected String sDescripcion = "";

	public int getiId() { return iId; }
	public String getsNombre() { return sNombre; }
	public String getsDescripcion() { return sDescripcion; }
}
