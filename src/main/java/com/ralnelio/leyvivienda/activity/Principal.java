/*
 * Start screen. It sets up the session, adds a contents tab and a store tab, and starts
 * HiloActualizar. The floating search button opens FDBuscar. An accepted term of at least three
 * characters is counted and added to the history, then stored with its words in the session before
 * HiloBuscar runs. mAjustes then opens Busqueda when a term is stored, or otherwise reloads the
 * store entries and both tabs.
 */
package com.ralnelio.leyvivienda.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ralnelio.leyvivienda.R;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDBuscar;
import com.ralnelio.leyvivienda.activity.fragmento.lista.FLContenido;
import com.ralnelio.leyvivienda.activity.fragmento.lista.FLTienda;
import com.ralnelio.leyvivienda.modelo.ModTienda;
import com.ralnelio.leyvivienda.modelo.hilo.HiloActualizar;
import com.ralnelio.leyvivienda.modelo.hilo.HiloBuscar;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

/**
 * Start screen: creates the session, runs the daily sync and lists the stored contents and the
 * store's postal entries. Its floating button searches every stored article.
 */
public class Principal extends App {

	private static final String TAG = "Principal";
	private FLContenido flContenido;
	private FLTienda flTienda;
	private FDBuscar dBuscar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The session must exist before super.onCreate, which fetches it with getInstance and
		// registers this screen in it.
		ObjSesion.mIniciar(getApplicationContext());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_principal);
		// Set before addComponentes, which shows the floating button only when an image is set.
		setiResImagenBoton(R.drawable.buscar);
		mDatosIniciales();
		addComponentes();
		addEventos();
		new HiloActualizar().execute();
	}

	@Override
	void addComponentes() {
		super.addComponentes();
		tbHerramientas.setTitle(oLenguaje.getsAplicacion());
		setSupportActionBar(tbHerramientas);
		flContenido = new FLContenido();
		flTienda = new FLTienda();
		adapter.addFragment(flContenido, oLenguaje.getsContenidos());
		adapter.addFragment(flTienda, oLenguaje.getsTienda());
		vpPagina.setAdapter(adapter);
		tlPestanas.setupWithViewPager(vpPagina);
	}

	@Override
	public void onClick(View view) {
		if (view == btnFlotante) {
			dBuscar = new FDBuscar();
			dBuscar.show(getSupportFragmentManager(), oLenguaje.getsBuscar());
		}
	}

	@Override
	public void onDialogPositiveClick(DialogFragment dialog) {
		if (dialog == dBuscar) {
			// The raw text is measured untrimmed: "ab" is rejected with an error message, while
			// "ley" passes.
			if (dBuscar.getBuscar().length() >= 3) {
				oContador.setiBuscados(oContador.getiBuscados() + 1);
				// The history gets the trimmed term, while the session keeps the term as typed.
				nAplicacion.mAgregarHistorico(dBuscar.getBuscar().trim());
				oSesion.setsBuscar(dBuscar.getBuscar());
				oSesion.setLstBuscar(dBuscar.getLstBuscar());
				new HiloBuscar().execute();
			} else
				mMensaje(TAG, oLenguaje.getsBuscarError());
		}
	}

	/**
	 * After a search, opens its results; otherwise (after the sync) refreshes the lists.
	 */
	@Override
	public void mAjustes() {
		if (!oSesion.getsBuscar().equals(""))
			nAplicacion.mIrActivity(Busqueda.class);
		else
			mRefrescar();
	}

	@Override
	public void mRefrescar() {
		oSesion.setLstTienda(ModTienda.getInstance().mConsultar());
		flContenido.mActualizar();
		flTienda.mActualizar();
	}
}
