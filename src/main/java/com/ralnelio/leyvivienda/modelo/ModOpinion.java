package com.ralnelio.leyvivienda.modelo;

import com.ralnelio.leyvivienda.objeto.ObjOpinion;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

import java.util.ArrayList;

public class ModOpinion extends ModBase<ObjOpinion> {

	private static final ModOpinion oInstancia = new ModOpinion();

	private ModOpinion() {
		super("opinion", ObjOpinion.class);
	}

	public static ModOpinion getInstance() {
		return oInstancia;
	}

	/**
	 * The current user's opinion of a content (iIdOTi 1) or an article entry (2); a new one,
	 * keyed the same way, when none is stored.
	 */
	public ObjOpinion mConsultar(int iIdOTi, int iId) {
		int iIdUsu = ObjSesion.getInstance().getoUsuario().getiId();
		ArrayList<ObjOpinion> lstOpiniones = mLeer("iIdOTi = ? AND iId = ? AND iIdUsu = ?", iIdOTi, iId, iIdUsu);
		if (!lstOpiniones.isEmpty())
			return lstOpiniones.get(0);
		ObjOpinion oOpinion = new ObjOpinion();
		oOpinion.setiIdOTi(iIdOTi);
		oOpinion.setiId(iId);
		oOpinion.setiIdUsu(iIdUsu);
		return oOpinion;
	}
}
