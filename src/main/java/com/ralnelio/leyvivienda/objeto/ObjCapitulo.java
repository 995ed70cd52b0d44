/*
 * A chapter row: all its columns and getters come from ObjItem.
 */
package com.ralnelio.leyvivienda.objeto;

public class ObjCapitulo extends ObjItem {
}
