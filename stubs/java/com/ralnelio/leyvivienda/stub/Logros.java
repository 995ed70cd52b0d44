package com.ralnelio.leyvivienda.stub;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the achievements service, which cannot be had here: it only logs what would be
 * checked.
 */
public class Logros {

	public static void mValidar(Activity oActivity, int iLogro, int iValor) {
		Log.i("Logros", oActivity.getLocalClassName() + ": logro " + iLogro + " = " + iValor);
	}
}
