/*
 * Defines three constants that carry no fields.
 */
package com.ralnelio.leyvivienda.objeto.enumerado;

public enum ETipoObjeto {
	
	NORMAL,
	PROPIO,
	CREAR;
	
	/**
	 * Enum constructors are always private, so this empty one changes nothing.
	 */
	private ETipoObjeto(){ }
	
}
