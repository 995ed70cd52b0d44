package com.ralnelio.leyvivienda.modelo;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.ralnelio.leyvivienda.activity.App;
import com.ralnelio.leyvivienda.modelo.dato.Datos;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;
import com.ralnelio.leyvivienda.objeto.ObjConfiguracion;
import com.ralnelio.leyvivienda.objeto.ObjContenido;
import com.ralnelio.leyvivienda.objeto.ObjRespuestaWS;
import com.ralnelio.leyvivienda.objeto.ObjSesion;
import com.ralnelio.leyvivienda.objeto.ObjTienda;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The application's own logic that the screens and rows share: text of the articles, selection,
 * navigation, history and the downloads from the web service.
 */
public class Modelo {

	/**
	 * Reverses the web service's cipher, which moves every character but the space one code point
	 * up, so the spaces stand where they stood.
	 */
	public String mDesencriptar(String sTexto) {
		StringBuilder sbTexto = new StringBuilder(sTexto.length());
		for (char c : sTexto.toCharArray())
			sbTexto.append(c == ' ' ? c : (char) (c - 1));
		return sbTexto.toString();
	}

	/**
	 * Lower case without accents, so "Artículo" and "articulo" match.
	 */
	public String mQuitarCaracteres(String sTexto) {
		return Normalizer.normalize(sTexto.toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/**
	 * The first iLargo characters (the article's label) in bold.
	 */
	public Spannable mDarFormatoArticulo(String sTexto, int iLargo) {
		Spannable sFormato = new SpannableString(sTexto);
		sFormato.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.min(iLargo, sTexto.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sFormato;
	}

	/**
	 * Every place where a search word occurs, accents ignored, in the given colour.
	 */
	public Spannable mDarFormato(int iColor, Spannable sFormato, ArrayList<String> lstPalabras) {
		String sTexto = mQuitarCaracteres(sFormato.toString());
		for (String sPalabra : lstPalabras)
			for (int i = sTexto.indexOf(sPalabra); i >= 0 && !sPalabra.isEmpty(); i = sTexto.indexOf(sPalabra, i + sPalabra.length()))
				sFormato.setSpan(new ForegroundColorSpan(iColor), i, i + sPalabra.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sFormato;
	}

	public Drawable mCrearFondo(View vVista, int iColor) {
		GradientDrawable gdFondo = new GradientDrawable();
		gdFondo.setColor(iColor);
		gdFondo.setCornerRadius(8 * vVista.getResources().getDisplayMetrics().density);
		return gdFondo;
	}

	public void mIrActivity(Class<?> cActivity) {
		App oActivity = ObjSesion.getInstance().getoActivity();
		oActivity.startActivity(new Intent(oActivity, cActivity));
	}

	public boolean isSeleccionado() {
		return !mListaSeleccionado().isEmpty();
	}

	/**
	 * The selected articles of the results.
	 */
	public ArrayList<ObjArticulo> mListaSeleccionado() {
		ArrayList<ObjArticulo> lstSeleccionados = new ArrayList<>();
		for (ObjArticulo oObjeto : ObjSesion.getInstance().getLstArticuloDetalles())
			if (oObjeto.isbSeleccionado())
				lstSeleccionados.add(oObjeto);
		return lstSeleccionados;
	}

	/**
	 * Puts in the session the text to share: the selected articles, deciphered.
	 */
	public void mListaCompartir() {
		ObjSesion.getInstance().setsCompartir(mTextoArticulos(mListaSeleccionado()));
	}

	/**
	 * The deciphered text of the articles, one paragraph each.
	 */
	public String mTextoArticulos(ArrayList<ObjArticulo> lstArticulos) {
		StringBuilder sbTexto = new StringBuilder();
		for (ObjArticulo oObjeto : lstArticulos)
			sbTexto.append(mDesencriptar(oObjeto.getsContenido())).append("\n\n");
		return sbTexto.toString().trim();
	}

	public void mAgregarHistorico(String sBuscar) {
		ObjConfiguracion oConfiguracion = ObjSesion.getInstance().getoConfiguracion();
		Set<String> lstHistorico = new HashSet<>(oConfiguracion.getLstHistorico());
		lstHistorico.add(sBuscar);
		oConfiguracion.setLstHistorico(lstHistorico);
	}

	/**
	 * Fetches the store catalogue, saves it, and records the date of the update.
	 */
	public void mActualizarAppWS(String sFecha) throws Exception {
		ArrayList<ObjTienda> lstTienda = new Datos().mConsultarTiendaWS().getLstTienda();
		ModTienda.getInstance().mGuardar(lstTienda);
		ObjSesion.getInstance().setLstTienda(lstTienda);
		ObjSesion.getInstance().getoConfiguracion().setsFechaActualizado(sFecha);
	}

	/**
	 * Downloads a content and saves it whole, as the daily sync does.
	 */
	public void mDescargarContenidoWS(int iId) throws Exception {
		ObjRespuestaWS oWS = new Datos().mDescargarContenidoWS(iId);
		for (ObjContenido oContenido : oWS.getLstContenidos()) {
			ModContenido.getInstance().mGuardar(oContenido);
			ModLibro.getInstance().mGuardar(oContenido.getLstLibros());
			ModTitulo.getInstance().mGuardar(oContenido.getLstTitulos());
			ModCapitulo.getInstance().mGuardar(oContenido.getLstCapitulos());
			ModSeccion.getInstance().mGuardar(oContenido.getLstSecciones());
			ModArticulo.getInstance().mGuardar(oContenido.getLstArticulos());
			ModTabla.getInstance().mGuardar(oContenido.getLstTablas());
			ModTienda.getInstance().mGuardarUsuarioTienda(oContenido.getiIdTie());
		}
		ModTablaDetalle.getInstance().mGuardar(oWS.getLstTablaDetalles());
	}
}
