/*
 * Singleton model of the titulo table, read per content through the inherited iIdCon query.
 */
package com.ralnelio.leyvivienda.modelo;

import com.ralnelio.leyvivienda.objeto.ObjTitulo;

public class ModTitulo extends ModBase<ObjTitulo> {

	private static final ModTitulo oInstancia = new ModTitulo();

	private ModTitulo() {
		super("titulo", ObjTitulo.class);
	}

	public static ModTitulo getInstance() {
		return oInstancia;
	}
}
