package com.ralnelio.leyvivienda.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;

import com.ralnelio.leyvivienda.modelo.ModArticulo;

/**
 * Shows the whole text of the article that a reference names.
 */
public class FDLupa extends FDBase {

	private String sTexto = "";

	public void mCargarInformacion(String sReferencia) {
		sTexto = oSesion.getModelo().mTextoArticulos(ModArticulo.getInstance().mConsultarPorReferencia(sReferencia));
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return mConstruir(null).setMessage(sTexto).create();
	}
}
