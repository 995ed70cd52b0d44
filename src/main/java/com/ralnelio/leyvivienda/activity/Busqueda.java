/*
 * Shows search results in a single tab and handles the toolbar actions that act on them. Each paid
 * action (search, share, add to list, audio) first asks ModTienda.isComprado with its item id; if
 * that returns false, the store entry is put in the session and FDAdquirirFuncion is shown
 * instead. The results are the session's article list: a new search writes the term and term list
 * into the session and then has the fragment reload. Dialog callbacks tell dialogs apart by
 * comparing the reference they receive with the fields holding the last instance shown.
 */
package com.ralnelio.leyvivienda.activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ralnelio.leyvivienda.R;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDAbrirLista;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDAdquirirFuncion;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDBuscar;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDCompartir;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDConfirmar;
import com.ralnelio.leyvivienda.activity.fragmento.lista.FLArticuloBusqueda;
import com.ralnelio.leyvivienda.modelo.ModLista;
import com.ralnelio.leyvivienda.modelo.ModTienda;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;
import com.ralnelio.leyvivienda.objeto.ObjLista;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

import java.util.ArrayList;

public class Busqueda extends App {

	public static final String TAG = "Busqueda";
	/**
	 * The dialog fields keep the last instance shown so the dialog callbacks can match the dialog
	 * that answered by reference.
	 */
	private FLArticuloBusqueda flArticulosBusqueda;
	private FDBuscar dBuscar;
	private FDAbrirLista dAbrirLista;
	private FDConfirmar dReproducirTodo;
	/**
	 * Item identifiers passed to ModTienda.isComprado and mConsultarTienda to gate each toolbar
	 * action.
	 */
	private static final int OBJETO_BUSCAR_PLUS = 7011;
	private static final int OBJETO_COMPARTIR = 7007;
	private static final int OBJETO_AGREGAR = 7012;
	private static final int OBJETO_AUDIO = 7015;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_busqueda);
		mDatosIniciales();
		addComponentes();
	}

	@Override
	public void mDatosIniciales() {
		super.mDatosIniciales();
	}

	@Override
	public void addComponentes() {
		super.addComponentes();
		tbHerramientas.setTitle(oSesion.getsBuscar());
		setSupportActionBar(tbHerramientas);
		flArticulosBusqueda = new FLArticuloBusqueda();
		adapter.addFragment(flArticulosBusqueda, oLenguaje.getsResultados());
		vpPagina.setAdapter(adapter);
		tlPestanas.setupWithViewPager(vpPagina);
		// There is only one page, so the tab strip is hidden.
		tlPestanas.setVisibility(View.GONE);
		// When the result count reaches the limiter's maximum, the footer says the results were
		// capped; below it, the footer text is left as is.
		if (oSesion.getLstArticuloDetalles().size() >= oLimitador.getiResultadoBusqueda())
			lblPiePagina.setText(oLenguaje.getsLimiteResultado(oLimitador.getiResultadoBusqueda()));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.m_articulo, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case R.id.itmBuscar:
			// Not purchased: the matching store entry goes into the session before
			// FDAdquirirFuncion opens, so the dialog has an entry to show; the other paid cases
			// follow the same pattern.
			if (ModTienda.getInstance().isComprado(OBJETO_BUSCAR_PLUS)) {
				dBuscar = new FDBuscar();
				dBuscar.show(getSupportFragmentManager(), oLenguaje.getsBuscar());
			} else {
				oSesion.setoTienda(ModTienda.getInstance().mConsultarTienda(OBJETO_BUSCAR_PLUS));
				new FDAdquirirFuncion().show(getSupportFragmentManager(), oLenguaje.getsAdquirirFuncionalidad());
			}
			break;
		case R.id.itmCompartir:
			if (ModTienda.getInstance().isComprado(OBJETO_COMPARTIR)) {
				// Sharing needs at least one selected article; mListaCompartir runs before
				// FDCompartir is shown.
				if (nAplicacion.isSeleccionado()) {
					nAplicacion.mListaCompartir();
					new FDCompartir().show(getSupportFragmentManager(), oLenguaje.getsCompartir());
				} else
					mMensaje(TAG, oLenguaje.getsNoSeleccion());
			} else {
				oSesion.setoTienda(ModTienda.getInstance().mConsultarTienda(OBJETO_COMPARTIR));
				new FDAdquirirFuncion().show(getSupportFragmentManager(), oLenguaje.getsAdquirirFuncionalidad());
			}
			break;
		case R.id.itmAgregar:
			if (ModTienda.getInstance().isComprado(OBJETO_AGREGAR)) {
				if (nAplicacion.isSeleccionado()) {
					dAbrirLista = new FDAbrirLista();
					// The neutral answer from this dialog is handled in onDialogNeutralClick,
					// which builds a new list from the selection.
					dAbrirLista.setbCrearNueva(true);
					dAbrirLista.setsTitulo(oLenguaje.getsAgregarSeleccion());
					dAbrirLista.show(getSupportFragmentManager(), oLenguaje.getsLista());
				} else
					mMensaje(TAG, oLenguaje.getsNoSeleccion());
			} else {
				oSesion.setoTienda(ModTienda.getInstance().mConsultarTienda(OBJETO_AGREGAR));
				new FDAdquirirFuncion().show(getSupportFragmentManager(), oLenguaje.getsAdquirirFuncionalidad());
			}
			break;
		case R.id.itmAudio:
			if (ModTienda.getInstance().isComprado(OBJETO_AUDIO)) {
				// The audio item toggles: while speech is playing it stops it; otherwise it reads
				// the selected articles, or asks for confirmation to read all of them when nothing
				// is selected.
				if (ttsAudio.isSpeaking()) {
					ttsAudio.stop();
				} else if (nAplicacion.isSeleccionado()) {
					try {
						StringBuilder sbAudio = new StringBuilder();
						for (ObjArticulo oObjeto : oSesion.getLstArticuloDetalles()) {
							if (oObjeto.isbSeleccionado()) {
								// Each selected article's decrypted content is cut at the index of
								// the first space found in its stored content, '=' becomes a
								// space, and one article goes on each line.
								sbAudio.append(nAplicacion.mDesencriptar(oObjeto.getsContenido()).substring(oObjeto.getsContenido().indexOf(" ")).replace("=", " "));
								sbAudio.append("\n");
							}
						}
						// QUEUE_FLUSH drops anything still queued, so only this text is spoken.
						ttsAudio.speak(sbAudio.toString(), TextToSpeech.QUEUE_FLUSH, null);
					} catch (Exception e) {
						mMensaje(TAG, e.getMessage());
					}
				} else {
					dReproducirTodo = new FDConfirmar();
					dReproducirTodo.setsMensaje(oLenguaje.getsReproducirTodo());
					dReproducirTodo.show(getSupportFragmentManager(), oLenguaje.getsCompartir());
				}
			} else {
				oSesion.setoTienda(ModTienda.getInstance().mConsultarTienda(OBJETO_AUDIO));
				new FDAdquirirFuncion().show(getSupportFragmentManager(), oLenguaje.getsAdquirirFuncionalidad());
			}
			break;
		// Any other item, such as the home arrow, clears the session's search term and term list
		// before closing, so a later screen does not start filtered.
		default:
			oSesion.setsBuscar("");
			oSesion.setLstBuscar(new ArrayList<String>());
			finish();
			break;
		}
		return true;
	}

	@Override
	public void onDialogItemClick(DialogFragment dialog, int position) {
		// A list picked in the dialog gets the selected articles appended, and the session is
		// flagged so other screens reload.
		if (dialog == dAbrirLista) {
			mGuardarLista(position);
			ObjSesion.getInstance().setbActualizar(true);
		}
	}

	@Override
	public void onDialogPositiveClick(DialogFragment dialog) {
		if (dialog == dBuscar) {
			try {
				oSesion.setsBuscar(dBuscar.getBuscar());
				oSesion.setLstBuscar(dBuscar.getLstBuscar());
				flArticulosBusqueda.mActualizar();
				mPiePagina();
				// Only terms of three or more characters count as searches, but any non-empty term
				// goes to the history after trimming; for example "ab" is added to the history
				// without raising the counter.
				if (dBuscar.getBuscar().length() >= 3)
					oConfiguracion.getoContador().setiBuscados(oConfiguracion.getoContador().getiBuscados() + 1);
				if (!dBuscar.getBuscar().equals(""))
					nAplicacion.mAgregarHistorico(dBuscar.getBuscar().trim());
			} catch (Exception e) {
				mMensaje(TAG, e.getMessage());
			}
		}
		// Confirming "read all" speaks every article in the session list, whether or not it is
		// selected.
		if (dialog == dReproducirTodo) {
			try {
				StringBuilder sbAudio = new StringBuilder();
				for (ObjArticulo oObjeto : oSesion.getLstArticuloDetalles()) {
					sbAudio.append(nAplicacion.mDesencriptar(oObjeto.getsContenido()).substring(oObjeto.getsContenido().indexOf(" ")).replace("=", " "));
					sbAudio.append("\n");
				}
				ttsAudio.speak(sbAudio.toString(), TextToSpeech.QUEUE_FLUSH, null);
			} catch (Exception e) {
				mMensaje(TAG, e.getMessage());
			}
		}
	}

	@Override
	public void onDialogNeutralClick(DialogFragment dialog) {
		if (dialog == dAbrirLista) {
			// The new list gets the default name text, the current user and the selected articles,
			// is handed over through the session, and is then opened in EdicionLista for editing.
			ObjLista oLista = new ObjLista();
			oLista.setsNombre(oLenguaje.getsCrearLista());
			oLista.setiIdUsu(oUsuario.getiId());
			oLista.setLstArticulos(nAplicacion.mListaSeleccionado());
			oLista.setiIdPro(1);
			oSesion.setoLista(oLista);
			nAplicacion.mIrActivity(EdicionLista.class);
		}
	}

	/**
	 * Actualiza la lista de resultados
	 */
	@Override
	public void mRefrescar() {
		flArticulosBusqueda.mActualizar();
	}


	/**
	 * Modifica el pie de pagina
	 */
	private void mPiePagina() {
		// An empty term hides the footer and leaves the article count as its text; any other term
		// shows the footer with the search term.
		if (oSesion.getsBuscar().equals("")) {
			lblPiePagina.setVisibility(View.GONE);
			lblPiePagina.setText(oLenguaje.getsFormatoDosPuntos(oLenguaje.getsArticulos(), oSesion.getLstArticuloDetalles().size()));
		} else {
			lblPiePagina.setVisibility(View.VISIBLE);
			lblPiePagina.setText(oLenguaje.getsFormatoDosPuntos(oLenguaje.getsBuscar(), oSesion.getsBuscar()));
		}
	}

	/**
	 * Guarda los Articulos seleccionados en una lista
	 * 
	 * @param iIdLista posicion de la lista en el dialogo
	 */
	private void mGuardarLista(int iIdLista) {
		// References are joined with '#' after the list's existing content; with empty content and
		// references A and B the result is "A#B", and with content "X" it is "X#A#B".
		ObjLista oLista = dAbrirLista.getoLista(iIdLista);
		StringBuilder sbContenido = new StringBuilder(oLista.getsContenido());
		for (ObjArticulo oObjeto : oSesion.getLstArticuloDetalles()) {
			if (oObjeto.isbSeleccionado()) {
				sbContenido.append(sbContenido.toString().equals("") ? oObjeto.getsReferencia() : "#" + oObjeto.getsReferencia());
			}
		}
		oLista.setsContenido(sbContenido.toString());
		// A result above zero counts as saved; the lists are then queried again with an empty
		// filter and the session is flagged for refresh.
		if (ModLista.getInstance().mGuardar(oLista) > 0) {
			mMensaje(TAG, oLenguaje.getsActualizarExito());
			ModLista.getInstance().mConsultar("");
			oSesion.setbActualizar(true);
		} else
			mMensaje(TAG, oLenguaje.getsGuardarError());
	}

}
