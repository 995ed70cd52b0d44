/*
 * Singleton model of the libro table, read per content through the inherited iIdCon query.
 */
package com.ralnelio.leyvivienda.modelo;

import com.ralnelio.leyvivienda.objeto.ObjLibro;

public class ModLibro extends ModBase<ObjLibro> {

	private static final ModLibro oInstancia = new ModLibro();

	private ModLibro() {
		super("libro", ObjLibro.class);
	}

	public static ModLibro getInstance() {
		return oInstancia;
	}
}
