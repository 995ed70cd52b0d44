/*
 * Dialog with sMensaje as its text. Its accept button goes through FDBase to the showing screen's
 * onDialogPositiveClick, and a close button sits beside it.
 */
package com.ralnelio.leyvivienda.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Asks the user to confirm a message.
 */
public class FDConfirmar extends FDBase {

	private String sMensaje = "";

	public void setsMensaje(String sMensaje) {
		this.sMensaje = sMensaje;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return mConstruir(oLenguaje.getsAceptar()).setMessage(sMensaje).create();
	}
}
