package com.ralnelio.leyvivienda.objeto;

/**
 * One entry of an article: paragraph 0 holds "Artículo <sId> <sApartado>" and the entries of
 * one article share its sReferencia. sContenido stays enciphered as the web service sends it.
 */
public class ObjArticulo {

	private int iId;
	private int iIdCon;
	private String sId = "";
	private String sApartado = "";
	private int iParrafo;
	private String sReferencia = "";
	private String sAbreviacion = "";
	private String sComentario = "";
	private String sContenido = "";
	private boolean bSeleccionado;
	private ObjOpinion oOpinion = new ObjOpinion();

	public int getiId() { return iId; }
	public String getsId() { return sId; }
	public String getsApartado() { return sApartado; }
	public int getiParrafo() { return iParrafo; }
	public String getsReferencia() { return sReferencia; }
	public String getsAbreviacion() { return sAbreviacion; }
	public String getsComentario() { return sComentario; }
	public String getsContenido() { return sContenido; }
	public boolean isbSeleccionado() { return bSeleccionado; }
	public void setbSeleccionado(boolean bSeleccionado) { this.bSeleccionado = bSeleccionado; }
	public ObjOpinion getoOpinion() { return oOpinion; }
	public void setoOpinion(ObjOpinion oOpinion) { this.oOpinion = oOpinion; }
}
