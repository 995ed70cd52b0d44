/*
 * Dialog that builds its form in code from the ObjOpinion given by setoObjeto, which must be
 * called before it is shown. Accepting goes to the screen's onDialogPositiveClick, which can read
 * the edits back through getoObjeto.
 */
package com.ralnelio.leyvivienda.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.ralnelio.leyvivienda.objeto.ObjOpinion;

/**
 * The user's opinion of a content: like, correction needed, stars and a comment.
 */
public class FDOpinion extends FDBase {

	private ObjOpinion oObjeto;
	private CheckBox chkMeGusta;
	private CheckBox chkCorregir;
	private RatingBar rbEstrellas;
	private EditText txtComentarios;

	public FDOpinion() {
		sTitulo = oLenguaje.getsOpinion();
	}

	public void setoObjeto(ObjOpinion oObjeto) {
		this.oObjeto = oObjeto;
	}

	/**
	 * The opinion with what the dialog shows now.
	 */
	public ObjOpinion getoObjeto() {
		// Writes the widgets back into the same object, so it only works after onCreateDialog has
		// created them; checked maps to 1 and unchecked to 0.
		oObjeto.setiMeGusta(chkMeGusta.isChecked() ? 1 : 0);
		oObjeto.setiCorregir(chkCorregir.isChecked() ? 1 : 0);
		// The bar steps by whole stars, so the cast keeps the value, from 0 to 5.
		oObjeto.setiEstrellas((int) rbEstrellas.getRating());
		oObjeto.setsComentarios(txtComentarios.getText().toString());
		return oObjeto;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LinearLayout llVista = new LinearLayout(requireActivity());
		llVista.setOrientation(LinearLayout.VERTICAL);
		chkMeGusta = mCasilla(llVista, oLenguaje.getsMeGusta(), oObjeto.getiMeGusta());
		chkCorregir = mCasilla(llVista, oLenguaje.getsCorregir(), oObjeto.getiCorregir());
		rbEstrellas = new RatingBar(requireActivity());
		rbEstrellas.setNumStars(5);
		rbEstrellas.setStepSize(1);
		// A stored value shows as whole stars: 3 lights three of the five.
		rbEstrellas.setRating(oObjeto.getiEstrellas());
		llVista.addView(rbEstrellas, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		txtComentarios = new EditText(requireActivity());
		txtComentarios.setHint(oLenguaje.getsComentarios());
		txtComentarios.setText(oObjeto.getsComentarios());
		llVista.addView(txtComentarios);
		return mConstruir(oLenguaje.getsAceptar()).setView(llVista).create();
	}

	private CheckBox mCasilla(LinearLayout llVista, String sTexto, int iValor) {
		CheckBox chkCasilla = new CheckBox(requireActivity());
		chkCasilla.setText(sTexto);
		// Only a stored 1 checks the box; any other value shows unchecked and is saved back as 0.
		chkCasilla.setChecked(iValor == 1);
		llVista.addView(chkCasilla);
		return chkCasilla;
	}
}
