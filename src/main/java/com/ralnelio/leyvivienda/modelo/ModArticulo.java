package com.ralnelio.leyvivienda.modelo;

import com.ralnelio.leyvivienda.objeto.ObjArticulo;

import java.util.ArrayList;

public class ModArticulo extends ModBase<ObjArticulo> {

	private static final ModArticulo oInstancia = new ModArticulo();

	private ModArticulo() {
		super("articulo", ObjArticulo.class);
	}

	public static ModArticulo getInstance() {
		return oInstancia;
	}

	/**
	 * Every stored entry, for the search.
	 */
	public ArrayList<ObjArticulo> mConsultar() {
		return mLeer("1 ORDER BY iId");
	}

	/**
	 * The paragraph-0 entries of one content: one row an article.
	 */
	public ArrayList<ObjArticulo> mConsultarSoloTitulos(int iIdCon) {
		return mLeer("iIdCon = ? AND iParrafo = 0 ORDER BY iId", iIdCon);
	}

	/**
	 * All entries of the article, in paragraph order.
	 */
	public ArrayList<ObjArticulo> mConsultarPorObjeto(ObjArticulo oArticulo) {
		return mConsultarPorReferencia(oArticulo.getsReferencia());
	}

	public ArrayList<ObjArticulo> mConsultarPorReferencia(String sReferencia) {
		return mLeer("sReferencia = ? ORDER BY iParrafo", sReferencia);
	}

	@Override
	protected void mCompletar(ObjArticulo oObjeto) {
		oObjeto.setoOpinion(ModOpinion.getInstance().mConsultar(2, oObjeto.getiId()));
	}
}
