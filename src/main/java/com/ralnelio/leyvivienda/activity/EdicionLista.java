/*
 * Screen that edits the session's current list. It shows the name and the articles' text, and its
 * two buttons start HiloGuardar or HiloEliminar. mGuardar copies the typed name into the list and
 * rebuilds its stored content before writing it through ModLista. mAjustes reports success and
 * queries the lists again, and mEliminar removes the list.
 */
package com.ralnelio.leyvivienda.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnelio.leyvivienda.R;
import com.ralnelio.leyvivienda.modelo.ModLista;
import com.ralnelio.leyvivienda.modelo.hilo.HiloEliminar;
import com.ralnelio.leyvivienda.modelo.hilo.HiloGuardar;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;
import com.ralnelio.leyvivienda.objeto.ObjLista;

/**
 * Edits the list in the session: its name and the articles it holds; saves or deletes it.
 */
public class EdicionLista extends App {

	private static final String TAG = "EdicionLista";
	private ObjLista oLista;
	private EditText txtNombre;
	private Button btnGuardar;
	private Button btnEliminar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_edicion_lista);
		mDatosIniciales();
		addComponentes();
		addEventos();
	}

	@Override
	void addComponentes() {
		super.addComponentes();
		// The list is taken from the session, so it must be set there before this screen opens.
		oLista = oSesion.getoLista();
		tbHerramientas.setTitle(oLenguaje.getsLista());
		setSupportActionBar(tbHerramientas);
		txtNombre = findViewById(R.id.txtNombre);
		txtNombre.setText(oLista.getsNombre());
		((TextView) findViewById(R.id.lblArticulos)).setText(nAplicacion.mTextoArticulos(oLista.getLstArticulos()));
		btnGuardar = findViewById(R.id.btnGuardar);
		btnEliminar = findViewById(R.id.btnEliminar);
	}

	@Override
	void addEventos() {
		btnGuardar.setOnClickListener(this);
		btnEliminar.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view == btnGuardar)
			new HiloGuardar().execute();
		else if (view == btnEliminar)
			new HiloEliminar().execute();
	}

	/**
	 * Stores the list with its articles' references joined with '#'.
	 */
	@Override
	public void mGuardar() throws Exception {
		oLista.setsNombre(txtNombre.getText().toString());
		StringBuilder sbContenido = new StringBuilder();
		for (ObjArticulo oObjeto : oLista.getLstArticulos())
			sbContenido.append(sbContenido.toString().equals("") ? oObjeto.getsReferencia() : "#" + oObjeto.getsReferencia());
		oLista.setsContenido(sbContenido.toString());
		// A result of 0 from the store counts as failure and becomes an exception carrying the
		// localized save-error text.
		if (ModLista.getInstance().mGuardar(oLista) == 0)
			throw new Exception(oLenguaje.getsGuardarError());
	}

	@Override
	public void mAjustes() {
		mMensaje(TAG, oLenguaje.getsActualizarExito());
		// Queries the lists again with an empty argument, the same call FDAbrirLista makes before
		// showing them.
		ModLista.getInstance().mConsultar("");
	}

	@Override
	public void mEliminar() {
		ModLista.getInstance().mEliminar(oLista);
	}
}
