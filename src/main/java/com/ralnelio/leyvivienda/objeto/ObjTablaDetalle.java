package com.ralnelio.leyvivienda.objeto;

/**
 * One cell of a table (iIdTab) as the web service sends it.
 */
public class ObjTablaDetalle {

	private int iId;
	private int iIdTab;
	private String sValor = "";
}
