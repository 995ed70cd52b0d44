/*
 * A subtype of ObjItem that declares no members of its own.
 */
package com.ralnelio.leyvivienda.objeto;

public class ObjLibro extends ObjItem {
}
