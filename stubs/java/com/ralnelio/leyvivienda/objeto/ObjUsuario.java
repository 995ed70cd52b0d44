package com.ralnelio.leyvivienda.objeto;

/**
 * Stand-in for the sign-in service, which cannot be had here: the user is always the local
 * user, id 1.
 */
public class ObjUsuario {

	public int getiId() {
		return 1;
	}
}
