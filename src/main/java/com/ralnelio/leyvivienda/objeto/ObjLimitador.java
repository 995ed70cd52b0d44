package com.ralnelio.leyvivienda.objeto;

/**
 * Caps of the application: a search keeps at most this many results.
 */
public class ObjLimitador {

	public int getiResultadoBusqueda() { return 100; }
}
