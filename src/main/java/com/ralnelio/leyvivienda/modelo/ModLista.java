package com.ralnelio.leyvivienda.modelo;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.ralnelio.leyvivienda.objeto.ObjLista;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

public class ModLista extends ModBase<ObjLista> {

	private static final ModLista oInstancia = new ModLista();

	private ModLista() {
		super("lista", ObjLista.class);
	}

	public static ModLista getInstance() {
		return oInstancia;
	}

	/**
	 * Stores the list, new or changed, and returns its id, or 0 when it was not saved.
	 */
	@Override
	public long mGuardar(ObjLista oObjeto) {
		ContentValues cvValores = mValores(oObjeto);
		if (oObjeto.getiId() == 0)
			cvValores.remove("iId");
		long iId = Math.max(mBaseDatos().insertWithOnConflict(sTabla, null, cvValores, SQLiteDatabase.CONFLICT_REPLACE), 0);
		oObjeto.setiId((int) iId);
		return iId;
	}

	/**
	 * Reloads into the session the user's lists whose name holds the filter.
	 */
	public void mConsultar(String sFiltro) {
		ObjSesion oSesion = ObjSesion.getInstance();
		oSesion.setLstListas(mLeer("iIdUsu = ? AND sNombre LIKE ? ORDER BY sNombre", oSesion.getoUsuario().getiId(), "%" + sFiltro + "%"));
	}

	public void mEliminar(ObjLista oObjeto) {
		mBaseDatos().delete(sTabla, "iId = ?", new String[] { String.valueOf(oObjeto.getiId()) });
	}
}
