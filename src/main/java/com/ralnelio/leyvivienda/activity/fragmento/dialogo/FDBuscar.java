package com.ralnelio.leyvivienda.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

/**
 * Asks for a search term, offering the past ones.
 */
public class FDBuscar extends FDBase {

	private AutoCompleteTextView txtBuscar;

	public FDBuscar() {
		sTitulo = oLenguaje.getsBuscar();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		txtBuscar = new AutoCompleteTextView(requireActivity());
		txtBuscar.setThreshold(1);
		txtBuscar.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_dropdown_item_1line, new ArrayList<>(oSesion.getoConfiguracion().getLstHistorico())));
		return mConstruir(oLenguaje.getsBuscar()).setView(txtBuscar).create();
	}

	public String getBuscar() {
		return txtBuscar.getText().toString();
	}

	/**
	 * The words of the term, lower case and without accents, as the search compares them.
	 */
	public ArrayList<String> getLstBuscar() {
		ArrayList<String> lstPalabras = new ArrayList<>();
		for (String sPalabra : oSesion.getModelo().mQuitarCaracteres(getBuscar()).split("\\s+"))
			if (!sPalabra.isEmpty())
				lstPalabras.add(sPalabra);
		return lstPalabras;
	}
}
