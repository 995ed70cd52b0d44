package com.ralnelio.leyvivienda.modelo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralnelio.leyvivienda.objeto.ObjSesion;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * Base of the models: one table whose columns are named as the int and String fields of its
 * object class. Values always go in as parameters.
 */
public abstract class ModBase<T> {

	protected final String sTabla;
	private final Class<T> cClase;
	private final ArrayList<Field> lstCampos;

	protected ModBase(String sTabla, Class<T> cClase) {
		this.sTabla = sTabla;
		this.cClase = cClase;
		this.lstCampos = mCampos(cClase);
	}

	/**
	 * The int, String and list fields of a class and of its parents, but the transient ones.
	 */
	public static ArrayList<Field> mCampos(Class<?> cClase) {
		ArrayList<Field> lstCampos = new ArrayList<>();
		for (Class<?> c = cClase; c != Object.class; c = c.getSuperclass())
			for (Field fCampo : c.getDeclaredFields())
				if ((fCampo.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && (fCampo.getType() == int.class || fCampo.getType() == String.class || fCampo.getType() == ArrayList.class)) {
					fCampo.setAccessible(true);
					lstCampos.add(fCampo);
				}
		return lstCampos;
	}

	protected SQLiteDatabase mBaseDatos() {
		return ObjSesion.getInstance().getoBaseDatos().getWritableDatabase();
	}

	protected ContentValues mValores(T oObjeto) {
		ContentValues cvValores = new ContentValues();
		try {
			for (Field fCampo : lstCampos)
				if (fCampo.getType() == int.class)
					cvValores.put(fCampo.getName(), fCampo.getInt(oObjeto));
				else if (fCampo.getType() == String.class)
					cvValores.put(fCampo.getName(), (String) fCampo.get(oObjeto));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return cvValores;
	}

	/**
	 * Stores the object, replacing the row with the same key.
	 */
	public long mGuardar(T oObjeto) {
		return mBaseDatos().insertWithOnConflict(sTabla, null, mValores(oObjeto), SQLiteDatabase.CONFLICT_REPLACE);
	}

	public void mGuardar(ArrayList<T> lstObjetos) {
		for (T oObjeto : lstObjetos)
			mGuardar(oObjeto);
	}

	/**
	 * The rows of one content.
	 */
	public ArrayList<T> mConsultar(int iIdCon) {
		return mLeer("iIdCon = ? ORDER BY iId", iIdCon);
	}

	protected ArrayList<T> mLeer(String sCondicion, Object... lstParametros) {
		String[] lstTextos = new String[lstParametros.length];
		for (int i = 0; i < lstParametros.length; i++)
			lstTextos[i] = String.valueOf(lstParametros[i]);
		ArrayList<T> lstObjetos = new ArrayList<>();
		try (Cursor cFilas = mBaseDatos().rawQuery("SELECT * FROM " + sTabla + " WHERE " + sCondicion, lstTextos)) {
			while (cFilas.moveToNext()) {
				T oObjeto = cClase.getDeclaredConstructor().newInstance();
				for (Field fCampo : lstCampos) {
					int iColumna = cFilas.getColumnIndex(fCampo.getName());
					if (iColumna < 0)
						continue;
					if (fCampo.getType() == int.class)
						fCampo.setInt(oObjeto, cFilas.getInt(iColumna));
					else
						fCampo.set(oObjeto, cFilas.getString(iColumna));
				}
				mCompletar(oObjeto);
				lstObjetos.add(oObjeto);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return lstObjetos;
	}

	/**
	 * Adds to a row read what other tables hold for it.
	 */
	protected void mCompletar(T oObjeto) {
	}
}
