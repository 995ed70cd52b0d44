/*
 * Holds three in-memory session counters (articles viewed, searches, opinions), each starting at
 * zero; there is no increment method, so raising a count means reading it and setting the sum.
 */
package com.ralnelio.leyvivienda.objeto;

/**
 * Counts of the session that the achievements are checked against.
 */
public class ObjContador {

	private int iVistos;
	private int iBuscados;
	private int iOpinados;

	public int getiVistos() { return iVistos; }
	public void setiVistos(int iVistos) { this.iVistos = iVistos; }
	public int getiBuscados() { return iBuscados; }
	public void setiBuscados(int iBuscados) { this.iBuscados = iBuscados; }
	public int getiOpinados() { return iOpinados; }
	public void setiOpinados(int iOpinados) { this.iOpinados = iOpinados; }
}
