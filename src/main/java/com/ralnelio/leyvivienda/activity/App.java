package com.ralnelio.leyvivienda.activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ralnelio.leyvivienda.R;
import com.ralnelio.leyvivienda.modelo.ModArticulo;
import com.ralnelio.leyvivienda.modelo.Modelo;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;
import com.ralnelio.leyvivienda.objeto.ObjConfiguracion;
import com.ralnelio.leyvivienda.objeto.ObjContador;
import com.ralnelio.leyvivienda.objeto.ObjLenguaje;
import com.ralnelio.leyvivienda.objeto.ObjLimitador;
import com.ralnelio.leyvivienda.objeto.ObjSesion;
import com.ralnelio.leyvivienda.objeto.ObjUsuario;
import com.ralnelio.leyvivienda.stub.Logros;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Base of the screens: the session's parts, the toolbar, the tabs, the footer, the floating
 * button and the progress bar, and the calls that the dialogs and the Hilo tasks make on the
 * screen in front.
 */
public class App extends AppCompatActivity implements View.OnClickListener {

	protected ObjSesion oSesion;
	protected ObjLenguaje oLenguaje;
	protected ObjLimitador oLimitador;
	protected ObjConfiguracion oConfiguracion;
	protected ObjContador oContador;
	protected ObjUsuario oUsuario;
	protected Modelo nAplicacion;
	protected Adaptador adapter;
	protected ViewPager vpPagina;
	protected TabLayout tlPestanas;
	protected Toolbar tbHerramientas;
	protected TextView lblPiePagina;
	protected FloatingActionButton btnFlotante;
	protected ProgressBar pbProgreso;
	protected TextToSpeech ttsAudio;
	private int iResImagenBoton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		oSesion = ObjSesion.getInstance();
		oSesion.setoActivity(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// A screen opened from another shows the home item, which closes it.
		if (getSupportActionBar() != null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(!isTaskRoot());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home)
			finish();
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A screen that is returned to gets the reports of the Hilo tasks again.
		oSesion.setoActivity(this);
	}

	@Override
	protected void onDestroy() {
		if (ttsAudio != null)
			ttsAudio.shutdown();
		super.onDestroy();
	}

	void mDatosIniciales() {
		oLenguaje = oSesion.getoLenguaje();
		oLimitador = oSesion.getoLimitador();
		oConfiguracion = oSesion.getoConfiguracion();
		oContador = oSesion.getoContador();
		oUsuario = oSesion.getoUsuario();
		nAplicacion = oSesion.getModelo();
		ttsAudio = new TextToSpeech(this, iEstado -> ttsAudio.setLanguage(new Locale("es", "ES")));
	}

	void addComponentes() {
		tbHerramientas = findViewById(R.id.tbHerramientas);
		tlPestanas = findViewById(R.id.tlPestanas);
		vpPagina = findViewById(R.id.vpPagina);
		lblPiePagina = findViewById(R.id.lblPiePagina);
		pbProgreso = findViewById(R.id.pbProgreso);
		btnFlotante = findViewById(R.id.btnFlotante);
		adapter = new Adaptador(getSupportFragmentManager());
		// The floating button shows only where the screen gave it an image.
		if (iResImagenBoton != 0) {
			btnFlotante.setImageResource(iResImagenBoton);
			btnFlotante.setVisibility(View.VISIBLE);
		}
	}

	void addEventos() {
		btnFlotante.setOnClickListener(this);
	}

	public void setiResImagenBoton(int iResImagenBoton) {
		this.iResImagenBoton = iResImagenBoton;
	}

	/**
	 * Shows a message; the Hilo tasks call it from their background thread too.
	 */
	public void mMensaje(String TAG, String sMensaje) {
		mLog(TAG, sMensaje);
		runOnUiThread(() -> Toast.makeText(this, sMensaje, Toast.LENGTH_LONG).show());
	}

	public void mLog(String TAG, String sMensaje) {
		oSesion.getoConfiguracion().mAgregarLog(TAG, sMensaje);
	}

	public void mMostrarBarraProgreso(boolean bMostrar) {
		pbProgreso.setVisibility(bMostrar ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows a step of a task: its progress (stage plus step) and its message in the footer.
	 */
	public void mMostrarAvance(Integer[] lstValores, String sMensaje) {
		pbProgreso.setProgress(lstValores[0] + lstValores[1]);
		lblPiePagina.setText(sMensaje);
	}

	/**
	 * Fills the session's results with the articles holding every search word, up to the
	 * limiter's cap.
	 */
	public void mBuscar() {
		// The result list is replaced, not appended to, before filling.
		oSesion.setLstArticuloDetalles(new ArrayList<ObjArticulo>());
		// Agrega los articulos que contienen todas las palabras buscadas, hasta el limite de resultados
		for (ObjArticulo oObjeto : ModArticulo.getInstance().mConsultar()) {
			boolean bEncontrado = true;
			for (String sC : oSesion.getLstBuscar()) {
				// Every search word must appear in the decrypted, character-stripped
				// content. The first missing word rejects the article. For example, words
				// "a" and "b" exclude content that holds only "a".
				if (!oSesion.getModelo().mQuitarCaracteres(oSesion.getModelo().mDesencriptar(oObjeto.getsContenido())).contains(sC)) {
					bEncontrado = false;
					break;
				}
			}
			if (bEncontrado) {
				// Once the limit is reached, scanning stops. Busqueda then sees size at or
				// over the limit and shows the limit footer.
				if (oSesion.getLstArticuloDetalles().size() < oSesion.getoLimitador().getiResultadoBusqueda())
					oSesion.getLstArticuloDetalles().add(oObjeto);
				else
					break;
			}
		}
	}

	public void mValidarLogro(int iLogro, int iValor) {
		Logros.mValidar(this, iLogro, iValor);
	}

	public void mRefrescar() {
	}

	public void mAjustes() {
	}

	public void mGuardar() throws Exception {
	}

	public void mEliminar() {
	}

	@Override
	public void onClick(View view) {
	}

	public void onDialogPositiveClick(DialogFragment dialog) {
	}

	public void onDialogNeutralClick(DialogFragment dialog) {
	}

	public void onDialogItemClick(DialogFragment dialog, int position) {
	}

	/**
	 * The pages of the screen, each a fragment with its tab title.
	 */
	public static class Adaptador extends FragmentPagerAdapter {

		private final ArrayList<Fragment> lstFragmentos = new ArrayList<>();
		private final ArrayList<String> lstTitulos = new ArrayList<>();

		Adaptador(FragmentManager fmFragmentos) {
			super(fmFragmentos);
		}

		public void addFragment(Fragment fFragmento, String sTitulo) {
			lstFragmentos.add(fFragmento);
			lstTitulos.add(sTitulo);
		}

		@Override
		public Fragment getItem(int i) {
			return lstFragmentos.get(i);
		}

		@Override
		public int getCount() {
			return lstFragmentos.size();
		}

		@Override
		public CharSequence getPageTitle(int i) {
			return lstTitulos.get(i);
		}
	}
}
