package com.ralnelio.leyvivienda.stub;

import android.app.Activity;

/**
 * Stand-in for the store's billing service, which cannot be had here: every purchase is answered
 * unpaid.
 */
public class Facturacion {

	public boolean mComprar(Activity oActivity, int iIdTie) {
		return false;
	}
}
