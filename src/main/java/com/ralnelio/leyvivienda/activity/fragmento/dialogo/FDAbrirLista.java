/*
 * Dialog that lists the names of the session's lists, with a close button and no accept button.
 */
package com.ralnelio.leyvivienda.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.ralnelio.leyvivienda.modelo.ModLista;
import com.ralnelio.leyvivienda.objeto.ObjLista;

import java.util.ArrayList;

/**
 * Offers the user's lists; a tap on one goes to onDialogItemClick, and the neutral button (when
 * bCrearNueva) to onDialogNeutralClick.
 */
public class FDAbrirLista extends FDBase {

	private boolean bCrearNueva;

	public void setbCrearNueva(boolean bCrearNueva) {
		this.bCrearNueva = bCrearNueva;
	}

	public ObjLista getoLista(int iPosicion) {
		return oSesion.getLstListas().get(iPosicion);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Reloads the session's lists before reading them, so the names match what getoLista later
		// returns.
		ModLista.getInstance().mConsultar("");
		ArrayList<String> lstNombres = new ArrayList<>();
		for (ObjLista oLista : oSesion.getLstListas())
			lstNombres.add(oLista.getsNombre());
		// Item i is the name at index i of getLstListas, so the screen can pass the tapped
		// position straight to getoLista.
		AlertDialog.Builder adDialogo = mConstruir(null).setItems(lstNombres.toArray(new String[0]), (dDialogo, i) -> mApp().onDialogItemClick(this, i));
		if (bCrearNueva)
			adDialogo.setNeutralButton(oLenguaje.getsCrearLista(), (dDialogo, i) -> mApp().onDialogNeutralClick(this));
		return adDialogo.create();
	}
}
