package com.ralnelio.leyvivienda.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.ralnelio.leyvivienda.modelo.hilo.HiloEnviaOpinion;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;

/**
 * Edits the user's own note on an article entry.
 */
public class FDComentario extends FDBase {

	private ObjArticulo oObjeto;
	private EditText txtComentario;

	public FDComentario() {
		sTitulo = oLenguaje.getsComentarios();
	}

	public void setoObjeto(ObjArticulo oObjeto) {
		this.oObjeto = oObjeto;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		txtComentario = new EditText(requireActivity());
		txtComentario.setText(oObjeto.getoOpinion().getsComentarios());
		return mConstruir(oLenguaje.getsGuardar()).setView(txtComentario).create();
	}

	/**
	 * Saves the note with the entry's opinion and shows it in the rows.
	 */
	@Override
	protected void mAceptar() {
		oObjeto.getoOpinion().setsComentarios(txtComentario.getText().toString());
		new HiloEnviaOpinion(oObjeto.getoOpinion()).execute();
		mApp().mRefrescar();
	}
}
