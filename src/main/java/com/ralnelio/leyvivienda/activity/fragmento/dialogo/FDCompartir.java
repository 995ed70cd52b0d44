package com.ralnelio.leyvivienda.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shows the text that mListaCompartir built and hands it to the system share sheet.
 */
public class FDCompartir extends FDBase {

	public FDCompartir() {
		sTitulo = oLenguaje.getsCompartir();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return mConstruir(oLenguaje.getsCompartir()).setMessage(oSesion.getsCompartir()).create();
	}

	@Override
	protected void mAceptar() {
		Intent iEnviar = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, oSesion.getsCompartir());
		startActivity(Intent.createChooser(iEnviar, sTitulo));
	}
}
