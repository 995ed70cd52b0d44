/*
 * Singleton model of the tabla_detalle table; Modelo saves the download's detail rows into it
 * after the per-content loop.
 */
package com.ralnelio.leyvivienda.modelo;

import com.ralnelio.leyvivienda.objeto.ObjTablaDetalle;

public class ModTablaDetalle extends ModBase<ObjTablaDetalle> {

	private static final ModTablaDetalle oInstancia = new ModTablaDetalle();

	private ModTablaDetalle() {
		super("tabla_detalle", ObjTablaDetalle.class);
	}

	public static ModTablaDetalle getInstance() {
		return oInstancia;
	}
}
