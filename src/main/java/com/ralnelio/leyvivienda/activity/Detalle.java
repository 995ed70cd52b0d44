/*
 * Shows one content item, taken from the session, as tabs for its parts. On creation it records a
 * view in the item's opinion, saves it, raises the session's view counter and checks achievement
 * 2. The article tab appears whenever there are articles; sections, chapters, titles and books
 * need store item 7014, and tables need item 7009. The floating button opens a search dialog, and
 * a confirmed term of three or more characters opens Busqueda. The options menu offers an opinion
 * dialog and an update confirmation that starts HiloDescargar with the item's id.
 */
package com.ralnelio.leyvivienda.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralnelio.leyvivienda.R;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDBuscar;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDConfirmar;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDOpinion;
import com.ralnelio.leyvivienda.activity.fragmento.lista.FLArticulo;
import com.ralnelio.leyvivienda.activity.fragmento.lista.FLCapitulo;
import com.ralnelio.leyvivienda.activity.fragmento.lista.FLLibro;
import com.ralnelio.leyvivienda.activity.fragmento.lista.FLSeccion;
import com.ralnelio.leyvivienda.activity.fragmento.lista.FLTabla;
import com.ralnelio.leyvivienda.activity.fragmento.lista.FLTitulo;
import com.ralnelio.leyvivienda.modelo.ModArticulo;
import com.ralnelio.leyvivienda.modelo.ModCapitulo;
import com.ralnelio.leyvivienda.modelo.ModContenido;
import com.ralnelio.leyvivienda.modelo.ModLibro;
import com.ralnelio.leyvivienda.modelo.ModOpinion;
import com.ralnelio.leyvivienda.modelo.ModSeccion;
import com.ralnelio.leyvivienda.modelo.ModTabla;
import com.ralnelio.leyvivienda.modelo.ModTienda;
import com.ralnelio.leyvivienda.modelo.ModTitulo;
import com.ralnelio.leyvivienda.modelo.hilo.HiloDescargar;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;
import com.ralnelio.leyvivienda.objeto.ObjContenido;
import com.ralnelio.leyvivienda.objeto.ObjOpinion;

import java.util.ArrayList;

/**
 * Clase que muestra los fragmentos del contenido.
 */
public class Detalle extends App {

	private static final String TAG = "Detalle";
	private ModOpinion modOpinion;
	private ObjContenido oObjeto;
	private FDBuscar dBuscar;
	private FDConfirmar dActualizar;
	private FDOpinion dOpinar;
	private FLLibro flLibro;
	private FLSeccion flSeccion;
	private FLTitulo flTitulo;
	private FLCapitulo flCapitulo;
	private FLArticulo flArticulo;
	private FLTabla flTabla;
	/**
	 * Store item ids checked with ModTienda.isComprado to decide which extra tabs are added.
	 */
	private static final int OBJETO_DETALLE = 7014;
	private static final int OBJETO_TABLA = 7009;
	private FloatingActionButton btnFlotante2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_detalle);
		setiResImagenBoton(R.drawable.buscar);
		mDatosIniciales();
		addComponentes();
		addEventos();
	}

	@Override
	void mDatosIniciales() {
		super.mDatosIniciales();
		modOpinion = ModOpinion.getInstance();
		oSesion.getoAnuncio().setActivity(this);
		oObjeto = oSesion.getoContenido();
		// The opinion is tied to this content and user with type 1; its view count goes up by one
		// and it is marked as downloaded before it is saved.
		oObjeto.getoOpinion().setiIdCon(oObjeto.getiId());
		oObjeto.getoOpinion().setiIdUsu(oUsuario.getiId());
		oObjeto.getoOpinion().setiIdOTi(1);
		oObjeto.getoOpinion().setiVisto(oObjeto.getoOpinion().getiVisto() + 1);
		oObjeto.getoOpinion().setiDescargado(1);
		modOpinion.mGuardar(oObjeto.getoOpinion());
		// Flags the session so other screens reload after the opinion change.
		oSesion.setbActualizar(true);
		oSesion.setLstTablas(oObjeto.getLstTablas());
		// The view counter feeds achievement 2 through the session's stored activity.
		oSesion.getoContador().setiVistos(oSesion.getoContador().getiVistos() + 1);
		oSesion.getoActivity().mValidarLogro(2, oSesion.getoContador().getiVistos());
	}

	@Override
	void addComponentes() {
		super.addComponentes();
		flLibro = new FLLibro();
		flSeccion = new FLSeccion();
		flTitulo = new FLTitulo();
		flCapitulo = new FLCapitulo();
		flArticulo = new FLArticulo();
		flTabla = new FLTabla();
		// Tabs are added only for non-empty parts, in the order article, section, chapter, title,
		// book, table, so tab positions change from item to item.
		if (oObjeto.getLstArticulos().size() > 0)
			adapter.addFragment(flArticulo, oLenguaje.getsArticulo());
		if (ModTienda.getInstance().isComprado(OBJETO_DETALLE)) {
			if (oObjeto.getLstSecciones().size() > 0)
				adapter.addFragment(flSeccion, oLenguaje.getsSeccion());
			if (oObjeto.getLstCapitulos().size() > 0)
				adapter.addFragment(flCapitulo, oLenguaje.getsCapitulo());
			if (oObjeto.getLstTitulos().size() > 0)
				adapter.addFragment(flTitulo, oLenguaje.getsTitulo());
			if (oObjeto.getLstLibros().size() > 0)
				adapter.addFragment(flLibro, oLenguaje.getsLibro());
		}
		// Tables need both the purchase and at least one table.
		if (ModTienda.getInstance().isComprado(OBJETO_TABLA) && (oObjeto.getLstTablas().size() > 0))
			adapter.addFragment(flTabla, oLenguaje.getsTablas());
		vpPagina.setAdapter(adapter);
		tlPestanas.setupWithViewPager(vpPagina);
		btnFlotante2 = findViewById(R.id.btnFlotante2);
		mIcono();
	}

  /**
   * Sets the toolbar title and picks the favourite or grey icon from isFavorito, but hides the
   * second floating button on every call.
   */
  private void mIcono() {
	  tbHerramientas.setTitle(oObjeto.getsNombre());
	  setSupportActionBar(tbHerramientas);
	  int iResources = oObjeto.isFavorito() ? R.drawable.favoritos : R.drawable.favoritos_gris;
	  btnFlotante2.setImageResource(iResources);
	  btnFlotante2.setVisibility(View.GONE);
  }
  @Override
	void addEventos() {
		super.addEventos();
		// Both floating buttons are routed to onClick, which checks which view was pressed.
		btnFlotante.setOnClickListener(this);
		btnFlotante2.setOnClickListener(this);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.m_detalle, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case R.id.itmOpinar:
			dOpinar = new FDOpinion();
			dOpinar.setoObjeto(oObjeto.getoOpinion());
			dOpinar.show(getSupportFragmentManager(), oLenguaje.getsOpinion());
			break;
		case R.id.itmActualizar:
			dActualizar = new FDConfirmar();
			dActualizar.setsMensaje(oLenguaje.getsActualizarPregunta());
			dActualizar.show(getSupportFragmentManager(), oLenguaje.getsActualizar());
			break;

		// Any other item, such as the home arrow, closes the screen.
		default:
			finish();
			break;
		}
		return true;
	}

	@Override
	public void mAjustes() {
		ModContenido.getInstance().mCargar(oObjeto);
		flLibro.mActualizar();
		flSeccion.mActualizar();
		flTitulo.mActualizar();
		flCapitulo.mActualizar();
		flArticulo.mActualizar();
		flTabla.mActualizar();
	}

	@Override
	public void onClick(View view) {

		// The search dialog title adds " en el " and the content word to the search label.
		if (view == btnFlotante) {
			dBuscar = new FDBuscar();
			dBuscar.setsTitulo(oLenguaje.getsBuscar() + " en el " + oLenguaje.getsContenido());
			dBuscar.show(getSupportFragmentManager(), oLenguaje.getsBuscar());
		} else if (view == btnFlotante2) {
			oObjeto.getoOpinion().setiId(oObjeto.getiId());
			oObjeto.getoOpinion().setiIdUsu(oUsuario.getiId());
			oObjeto.getoOpinion().setiIdOTi(1);
			// Toggles the favourite flag: 0 becomes 1 and any non-zero value becomes 0; the icon
			// is then redrawn.
			oObjeto.getoOpinion().setiFavorito(oObjeto.getoOpinion().getiFavorito() != 0 ? 0 : 1);
			modOpinion.mGuardar(oObjeto.getoOpinion());
			mIcono();
		}
	}

	@Override
	public void onDialogPositiveClick(DialogFragment dialog) {
		if (dialog == dOpinar) {
			// Copies likes, correction flag, stars and comments from the dialog's opinion onto the
			// content's opinion, saves it, raises the opinion counter and checks achievement 9.
			ObjOpinion oOpinion = dOpinar.getoObjeto();
			oObjeto.getoOpinion().setiId(oObjeto.getiId());
			oObjeto.getoOpinion().setiIdUsu(oUsuario.getiId());
			oObjeto.getoOpinion().setiIdOTi(1);
			oObjeto.getoOpinion().setiMeGusta(oOpinion.getiMeGusta());
			oObjeto.getoOpinion().setiCorregir(oOpinion.getiCorregir());
			oObjeto.getoOpinion().setiEstrellas(oOpinion.getiEstrellas());
			oObjeto.getoOpinion().setsComentarios(oOpinion.getsComentarios());
			modOpinion.mGuardar(oObjeto.getoOpinion());
			oSesion.setbActualizar(true);
			oContador.setiOpinados(oContador.getiOpinados() + 1);
			mValidarLogro(9, oContador.getiOpinados());
		} else if (dialog == dActualizar)
			new HiloDescargar().execute(oObjeto.getiId());
		else if (dialog == dBuscar) {
			// Terms shorter than three characters only show an error; longer ones raise the search
			// counter, go to the history trimmed, are stored in the session, and mBuscar runs
			// before Busqueda opens.
			if (dBuscar.getBuscar().length() >= 3) {
				oConfiguracion.getoContador().setiBuscados(oConfiguracion.getoContador().getiBuscados() + 1);
				nAplicacion.mAgregarHistorico(dBuscar.getBuscar().trim());
				oSesion.setsBuscar(dBuscar.getBuscar());
				oSesion.setLstBuscar(dBuscar.getLstBuscar());
				mBuscar();
				nAplicacion.mIrActivity(Busqueda.class);
			} else
				mMensaje(TAG, oLenguaje.getsBuscarError());
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen, and the key is still passed to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			finish();
		return super.onKeyDown(keyCode, event);
	}

}
