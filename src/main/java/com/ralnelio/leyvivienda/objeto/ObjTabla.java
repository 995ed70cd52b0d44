package com.ralnelio.leyvivienda.objeto;

/**
 * A table of the content; sReferencia names the article it belongs to.
 */
public class ObjTabla extends ObjItem {

	private String sReferencia = "";
}
