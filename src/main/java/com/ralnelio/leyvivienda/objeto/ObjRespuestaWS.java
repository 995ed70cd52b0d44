package com.ralnelio.leyvivienda.objeto;

import java.util.ArrayList;

/**
 * Answer of the web service: the contents with their tables' cells, or the store catalogue.
 */
public class ObjRespuestaWS {

	private ArrayList<ObjContenido> lstContenidos = new ArrayList<>();
	private ArrayList<ObjTablaDetalle> lstTablaDetalles = new ArrayList<>();
	private ArrayList<ObjTienda> lstTienda = new ArrayList<>();

	public ArrayList<ObjContenido> getLstContenidos() { return lstContenidos; }
	public ArrayList<ObjTablaDetalle> getLstTablaDetalles() { return lstTablaDetalles; }
	public ArrayList<ObjTienda> getLstTienda() { return lstTienda; }
}
