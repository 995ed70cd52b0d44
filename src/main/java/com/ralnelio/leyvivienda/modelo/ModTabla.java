/*
 * Singleton model of the tabla table, read per content by the inherited query or per article by
 * reference.
 */
package com.ralnelio.leyvivienda.modelo;

import com.ralnelio.leyvivienda.objeto.ObjTabla;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;

import java.util.ArrayList;

public class ModTabla extends ModBase<ObjTabla> {

	private static final ModTabla oInstancia = new ModTabla();

	private ModTabla() {
		super("tabla", ObjTabla.class);
	}

	public static ModTabla getInstance() {
		return oInstancia;
	}

	/**
	 * The tables of one article.
	 */
	public ArrayList<ObjTabla> mConsultarPorObjeto(ObjArticulo oArticulo) {
		// Every paragraph entry of one article shares sReferencia, so any of them yields the same
		// tables.
		return mLeer("sReferencia = ? ORDER BY iId", oArticulo.getsReferencia());
	}
}
