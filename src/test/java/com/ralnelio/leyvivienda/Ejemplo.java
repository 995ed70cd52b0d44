package com.ralnelio.leyvivienda;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralnelio.leyvivienda.activity.Principal;
import com.ralnelio.leyvivienda.stub.ServidorWS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The README's start: the web-service stand-in with its sample data on the address of the
 * settings, then Principal as Robolectric (the host) launches it. It prints what the screen
 * shows and asserts nothing; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Ejemplo {

	@Test
	public void mIniciar() throws Exception {
		ServidorWS.mIniciar(8095, new File("stubs/datos"));
		Principal oPrincipal = Robolectric.buildActivity(Principal.class).setup().get();
		View pbProgreso = oPrincipal.findViewById(R.id.pbProgreso);
		// The host's loop: the daily sync runs in the background until the bar is hidden.
		do {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		} while (pbProgreso.getVisibility() == View.VISIBLE);
		System.out.println("== " + ((androidx.appcompat.widget.Toolbar) oPrincipal.findViewById(R.id.tbHerramientas)).getTitle());
		TabLayout tlPestanas = oPrincipal.findViewById(R.id.tlPestanas);
		for (int i = 0; i < tlPestanas.getTabCount(); i++) {
			System.out.println("-- " + tlPestanas.getTabAt(i).getText());
			RecyclerView rvLista = (RecyclerView) oPrincipal.getSupportFragmentManager().getFragments().get(i).getView();
			rvLista.measure(0, 0);
			rvLista.layout(0, 0, 1080, 1920);
			for (int j = 0; j < rvLista.getChildCount(); j++)
				System.out.println("   " + mTextos(rvLista.getChildAt(j)));
		}
		System.out.println("Pie: " + ((TextView) oPrincipal.findViewById(R.id.lblPiePagina)).getText());
		System.out.println("Mensaje: " + ShadowToast.getTextOfLatestToast());
	}

	private static String mTextos(View vVista) {
		if (vVista instanceof TextView)
			return ((TextView) vVista).getText() + " ";
		StringBuilder sbTextos = new StringBuilder();
		for (int i = 0; vVista instanceof ViewGroup && i < ((ViewGroup) vVista).getChildCount(); i++)
			sbTextos.append(mTextos(((ViewGroup) vVista).getChildAt(i)));
		return sbTextos.toString();
	}
}
