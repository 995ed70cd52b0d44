package com.ralnelio.leyvivienda;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;


import com.ralnelio.leyvivienda.activity.App;
import com.ralnelio.leyvivienda.activity.Detalle;
import com.ralnelio.leyvivienda.activity.Principal;
import com.ralnelio.leyvivienda.modelo.ModTienda;
import com.ralnelio.leyvivienda.stub.ServidorWS;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

/**
 * Shared steps of the tests: the web-service stand-in on a free port of this machine, the
 * settings pointed at it, and the screens and dialogs driven as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Prueba {

	private static int iPuerto;

	@Before
	public void mPreparar() throws Exception {
		if (iPuerto == 0)
			iPuerto = ServidorWS.mIniciar(0, new File("stubs/datos")).getAddress().getPort();
		mServidor("http://localhost:" + iPuerto + "/");
		// The Hilo tasks run their background part at once, on the test's thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	protected void mServidor(String sServidor) {
		mPreferencias().edit().putString("sServidor", sServidor).commit();
	}

	protected android.content.SharedPreferences mPreferencias() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("configuracion", Context.MODE_PRIVATE);
	}

	protected static void mEsperar() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Starts the application as its launcher does and lets the daily sync end.
	 */
	protected static Principal mIniciar() {
		Principal oPrincipal = Robolectric.buildActivity(Principal.class).setup().get();
		mEsperar();
		return oPrincipal;
	}

	/**
	 * Opens the synced content from Principal's list, with the store items that the test buys.
	 */
	protected static Detalle mDetalle(int... lstCompras) {
		Principal oPrincipal = mIniciar();
		for (int iCompra : lstCompras)
			ModTienda.getInstance().mGuardarUsuarioTienda(iCompra);
		mLista(oPrincipal).getChildAt(0).performClick();
		return mSiguiente(oPrincipal, Detalle.class);
	}

	/**
	 * Starts the screen that the last one asked for.
	 */
	@SuppressWarnings("unchecked")
	protected static <T extends App> T mSiguiente(App oActivity, Class<T> cClase) {
		Intent iSiguiente = shadowOf(oActivity).getNextStartedActivity();
		org.junit.Assert.assertEquals(cClase.getName(), iSiguiente.getComponent().getClassName());
		ActivityController<T> oControl = Robolectric.buildActivity(cClase, iSiguiente).setup();
		mEsperar();
		return oControl.get();
	}

	protected static <T extends DialogFragment> T mDialogo(App oActivity, Class<T> cClase) {
		mEsperar();
		for (androidx.fragment.app.Fragment f : oActivity.getSupportFragmentManager().getFragments())
			if (cClase.isInstance(f))
				return cClase.cast(f);
		throw new AssertionError("sin " + cClase.getSimpleName());
	}

	/**
	 * Types into the dialog's text field, if given, and presses one of its buttons.
	 */
	protected static void mPulsar(DialogFragment dDialogo, String sTexto, int iBoton) {
		AlertDialog adDialogo = (AlertDialog) dDialogo.getDialog();
		if (sTexto != null)
			((EditText) mBuscarVista(adDialogo.getWindow().getDecorView(), EditText.class)).setText(sTexto);
		adDialogo.getButton(iBoton).performClick();
		mEsperar();
	}

	protected static View mBuscarVista(View vVista, Class<?> cClase) {
		if (cClase.isInstance(vVista))
			return vVista;
		if (vVista instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) vVista).getChildCount(); i++) {
				View vHija = mBuscarVista(((ViewGroup) vVista).getChildAt(i), cClase);
				if (vHija != null)
					return vHija;
			}
		return null;
	}

	/**
	 * The list of the tab that the screen shows.
	 */
	protected static RecyclerView mLista(App oActivity) {
		return (RecyclerView) mBuscarVista(oActivity.findViewById(R.id.vpPagina), RecyclerView.class);
	}
}
