/*
 * Reads and writes the app settings in a private SharedPreferences file named configuracion,
 * returning built-in defaults for keys never written. Writes go through apply, so they reach
 * memory at once and disk in the background.
 */
package com.ralnelio.leyvivienda.objeto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Settings kept in SharedPreferences: text sizes, the internet setting (0 lets the daily sync
 * download), the web service's address, the last update date and the search history.
 */
public class ObjConfiguracion {

	private final SharedPreferences oPreferencias;
	/**
	 * Kept only in memory: each ObjConfiguracion starts its own zeroed counters.
	 */
	private final ObjContador oContador = new ObjContador();

	public ObjConfiguracion(Context oContexto) {
		oPreferencias = oContexto.getSharedPreferences("configuracion", Context.MODE_PRIVATE);
	}

	public int getiLetraT() { return oPreferencias.getInt("iLetraT", 18); }
	public int getiLetraD() { return oPreferencias.getInt("iLetraD", 14); }
	public int getiInternet() { return oPreferencias.getInt("iInternet", 0); }
	public String getsServidor() { return oPreferencias.getString("sServidor", "http://localhost:8095/"); }
	public String getsFechaActualizado() { return oPreferencias.getString("sFechaActualizado", ""); }

	public void setsFechaActualizado(String sFecha) {
		oPreferencias.edit().putString("sFechaActualizado", sFecha).apply();
	}

	/**
	 * SharedPreferences forbids changing the returned set, so callers copy it before adding, as
	 * Modelo.mAgregarHistorico does.
	 */
	public Set<String> getLstHistorico() { return oPreferencias.getStringSet("lstHistorico", new HashSet<String>()); }

	public void setLstHistorico(Set<String> lstHistorico) {
		oPreferencias.edit().putStringSet("lstHistorico", lstHistorico).apply();
	}

	public ObjContador getoContador() { return oContador; }

	public String mFechaActual() {
		// Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	}

	/**
	 * String.valueOf turns a null message into the text null.
	 */
	public void mAgregarLog(String TAG, String sMensaje) {
		Log.i(TAG, String.valueOf(sMensaje));
	}
}
