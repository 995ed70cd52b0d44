package com.ralnelio.leyvivienda.modelo;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.ralnelio.leyvivienda.objeto.ObjTienda;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

import java.util.ArrayList;

public class ModTienda extends ModBase<ObjTienda> {

	private static final ModTienda oInstancia = new ModTienda();

	private ModTienda() {
		super("tienda", ObjTienda.class);
	}

	public static ModTienda getInstance() {
		return oInstancia;
	}

	/**
	 * True only for an item that the user has bought.
	 */
	public boolean isComprado(int iIdTie) {
		return DatabaseUtils.longForQuery(mBaseDatos(), "SELECT COUNT(*) FROM usuario_tienda WHERE iIdUsu = ? AND iIdTie = ?",
				new String[] { String.valueOf(ObjSesion.getInstance().getoUsuario().getiId()), String.valueOf(iIdTie) }) > 0;
	}

	/**
	 * Records an item as the user's own.
	 */
	public void mGuardarUsuarioTienda(int iIdTie) {
		ContentValues cvValores = new ContentValues();
		cvValores.put("iIdUsu", ObjSesion.getInstance().getoUsuario().getiId());
		cvValores.put("iIdTie", iIdTie);
		mBaseDatos().insertWithOnConflict("usuario_tienda", null, cvValores, SQLiteDatabase.CONFLICT_IGNORE);
	}

	/**
	 * The catalogue entry, or an empty one while the catalogue has not been synced.
	 */
	public ObjTienda mConsultarTienda(int iId) {
		ArrayList<ObjTienda> lstTienda = mLeer("iId = ?", iId);
		return lstTienda.isEmpty() ? new ObjTienda() : lstTienda.get(0);
	}

	public ArrayList<ObjTienda> mConsultar() {
		return mLeer("1 ORDER BY iId");
	}
}
