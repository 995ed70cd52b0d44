/*
 * Singleton model of the seccion table, read per content through the inherited iIdCon query.
 */
package com.ralnelio.leyvivienda.modelo;

import com.ralnelio.leyvivienda.objeto.ObjSeccion;

public class ModSeccion extends ModBase<ObjSeccion> {

	private static final ModSeccion oInstancia = new ModSeccion();

	private ModSeccion() {
		super("seccion", ObjSeccion.class);
	}

	public static ModSeccion getInstance() {
		return oInstancia;
	}
}
