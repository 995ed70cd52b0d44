package com.ralnelio.leyvivienda.activity.fragmento.dialogo;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ralnelio.leyvivienda.activity.App;
import com.ralnelio.leyvivienda.objeto.ObjLenguaje;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

/**
 * Base of the dialogs: the title, a close button and an accept button that the screen showing
 * the dialog answers (onDialogPositiveClick) unless the dialog acts itself.
 */
public abstract class FDBase extends DialogFragment {

	protected final ObjSesion oSesion = ObjSesion.getInstance();
	protected final ObjLenguaje oLenguaje = oSesion.getoLenguaje();
	protected String sTitulo = "";

	public void setsTitulo(String sTitulo) {
		this.sTitulo = sTitulo;
	}

	protected App mApp() {
		return (App) requireActivity();
	}

	/**
	 * The dialog with its title, a close button and, when sAceptar is given, a button that runs
	 * mAceptar.
	 */
	protected AlertDialog.Builder mConstruir(String sAceptar) {
		AlertDialog.Builder adDialogo = new AlertDialog.Builder(requireActivity()).setTitle(sTitulo).setNegativeButton(oLenguaje.getsCerrar(), null);
		if (sAceptar != null)
			adDialogo.setPositiveButton(sAceptar, (dDialogo, i) -> mAceptar());
		return adDialogo;
	}

	protected void mAceptar() {
		mApp().onDialogPositiveClick(this);
	}
}
