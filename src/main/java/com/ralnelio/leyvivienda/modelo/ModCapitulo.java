/*
 * Singleton model of the capitulo table; its rows are read per content through the inherited
 * iIdCon query.
 */
package com.ralnelio.leyvivienda.modelo;

import com.ralnelio.leyvivienda.objeto.ObjCapitulo;

public class ModCapitulo extends ModBase<ObjCapitulo> {

	private static final ModCapitulo oInstancia = new ModCapitulo();

	private ModCapitulo() {
		super("capitulo", ObjCapitulo.class);
	}

	public static ModCapitulo getInstance() {
		return oInstancia;
	}
}
