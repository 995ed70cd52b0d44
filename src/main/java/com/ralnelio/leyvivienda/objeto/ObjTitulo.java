/*
 * Adds no members, so it holds just ObjItem's ids, name and description.
 */
package com.ralnelio.leyvivienda.objeto;

public class ObjTitulo extends ObjItem {
}
