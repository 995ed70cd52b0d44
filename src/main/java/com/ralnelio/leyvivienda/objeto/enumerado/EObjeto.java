/*
 * Defines seven constants whose declaration order fixes their ordinal() and compareTo results.
 */
package com.ralnelio.leyvivienda.objeto.enumerado;

public enum EObjeto {
	
	CONTENIDO,
	LIBRO,
	PARTE,
	SECCION,
	TITULO,
	CAPITULO, 
	ARTICULO;
	
}
