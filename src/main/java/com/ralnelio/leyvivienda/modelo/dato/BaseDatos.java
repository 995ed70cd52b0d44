/*
 * Opens the leyvivienda.db SQLite file and, only when the file is first created, builds its schema
 * by running each statement of the bundled raw SQL script.
 */
package com.ralnelio.leyvivienda.modelo.dato;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralnelio.leyvivienda.R;

import java.util.Scanner;

/**
 * The application's SQLite database; its schema ships as res/raw/esquema.sql.
 */
public class BaseDatos extends SQLiteOpenHelper {

	private final Context oContexto;

	public BaseDatos(Context oContexto) {
		super(oContexto, "leyvivienda.db", null, 1);
		this.oContexto = oContexto;
	}

	@Override
	public void onCreate(SQLiteDatabase oBaseDatos) {
		// Splitting at every semicolon means no statement may contain one inside a literal; empty
		// pieces, such as the one after the final semicolon, are skipped.
		try (Scanner scEsquema = new Scanner(oContexto.getResources().openRawResource(R.raw.esquema), "UTF-8").useDelimiter(";")) {
			while (scEsquema.hasNext()) {
				String sSentencia = scEsquema.next().trim();
				if (!sSentencia.isEmpty())
					oBaseDatos.execSQL(sSentencia);
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase oBaseDatos, int iAnterior, int iNueva) {
	}
}
