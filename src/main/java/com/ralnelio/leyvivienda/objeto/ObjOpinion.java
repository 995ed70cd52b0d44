package com.ralnelio.leyvivienda.objeto;

/**
 * A user's opinion of a content (iIdOTi 1: views, favourite, stars, comments) or of an article
 * entry (iIdOTi 2: read mark and own note); iId is the content's or the entry's id.
 */
public class ObjOpinion {

	private int iId;
	private int iIdCon;
	private int iIdUsu;
	private int iIdOTi;
	private int iVisto;
	private int iDescargado;
	private int iFavorito;
	private int iMeGusta;
	private int iCorregir;
	private int iEstrellas;
	private String sComentarios = "";

	public void setiId(int iId) { this.iId = iId; }
	public void setiIdCon(int iIdCon) { this.iIdCon = iIdCon; }
	public int getiIdUsu() { return iIdUsu; }
	public void setiIdUsu(int iIdUsu) { this.iIdUsu = iIdUsu; }
	public void setiIdOTi(int iIdOTi) { this.iIdOTi = iIdOTi; }
	public int getiVisto() { return iVisto; }
	public void setiVisto(int iVisto) { this.iVisto = iVisto; }
	public void setiDescargado(int iDescargado) { this.iDescargado = iDescargado; }
	public int getiFavorito() { return iFavorito; }
	public void setiFavorito(int iFavorito) { this.iFavorito = iFavorito; }
	public int getiMeGusta() { return iMeGusta; }
	public void setiMeGusta(int iMeGusta) { this.iMeGusta = iMeGusta; }
	public int getiCorregir() { return iCorregir; }
	public void setiCorregir(int iCorregir) { this.iCorregir = iCorregir; }
	public int getiEstrellas() { return iEstrellas; }
	public void setiEstrellas(int iEstrellas) { this.iEstrellas = iEstrellas; }
	public String getsComentarios() { return sComentarios; }
	public void setsComentarios(String sComentarios) { this.sComentarios = sComentarios; }
}
