package com.ralnelio.leyvivienda.modelo;

import com.ralnelio.leyvivienda.objeto.ObjContenido;

import java.util.ArrayList;

public class ModContenido extends ModBase<ObjContenido> {

	private static final ModContenido oInstancia = new ModContenido();

	private ModContenido() {
		super("contenido", ObjContenido.class);
	}

	public static ModContenido getInstance() {
		return oInstancia;
	}

	/**
	 * Saving a content again first drops the rows stored under it, so they are replaced whole.
	 */
	@Override
	public long mGuardar(ObjContenido oObjeto) {
		for (String sHija : new String[] { "libro", "seccion", "capitulo", "titulo", "tabla", "articulo" })
			mBaseDatos().delete(sHija, "iIdCon = ?", new String[] { String.valueOf(oObjeto.getiId()) });
		return super.mGuardar(oObjeto);
	}

	/**
	 * The stored contents, each with the user's opinion.
	 */
	public ArrayList<ObjContenido> mConsultar() {
		return mLeer("1 ORDER BY sNombre");
	}

	@Override
	protected void mCompletar(ObjContenido oObjeto) {
		oObjeto.setoOpinion(ModOpinion.getInstance().mConsultar(1, oObjeto.getiId()));
	}

	/**
	 * Loads the content whole: its outline, its articles (paragraph 0 only) and its tables.
	 */
	public void mCargar(ObjContenido oObjeto) {
		oObjeto.setLstLibros(ModLibro.getInstance().mConsultar(oObjeto.getiId()));
		oObjeto.setLstSecciones(ModSeccion.getInstance().mConsultar(oObjeto.getiId()));
		oObjeto.setLstTitulos(ModTitulo.getInstance().mConsultar(oObjeto.getiId()));
		oObjeto.setLstCapitulos(ModCapitulo.getInstance().mConsultar(oObjeto.getiId()));
		oObjeto.setLstArticulos(ModArticulo.getInstance().mConsultarSoloTitulos(oObjeto.getiId()));
		oObjeto.setLstTablas(ModTabla.getInstance().mConsultar(oObjeto.getiId()));
	}
}
