package com.ralnelio.leyvivienda.objeto;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad service, which cannot be had here: it shows no ad and only logs the call.
 */
public class ObjAnuncio {

	private Activity oActivity;

	public void setActivity(Activity oActivity) {
		this.oActivity = oActivity;
	}

	public void mMuestraPublicidad() {
		Log.i("ObjAnuncio", "sin publicidad: " + oActivity);
	}
}
