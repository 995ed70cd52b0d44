/*
 * Returns every interface text as a fixed Spanish string literal rather than an Android resource,
 * so the texts do not follow the device language. The three formatting helpers join a label and a
 * value by plain concatenation, with no resource formatting or plural rules.
 */
package com.ralnelio.leyvivienda.objeto;

/**
 * The Spanish texts of the interface.
 */
public class ObjLenguaje {

	public String getsAceptar() { return "Aceptar"; }
	public String getsActualizar() { return "Actualizar"; }
	public String getsActualizarAlDia() { return "Actualizado al día"; }
	public String getsActualizarExito() { return "Guardado correctamente"; }
	public String getsActualizarPregunta() { return "¿Descargar de nuevo el contenido?"; }
	public String getsAdquirido() { return "Funcionalidad adquirida"; }
	public String getsAdquirir() { return "Adquirir"; }
	/**
	 * Also used by HTiendaContenido as the tag of the purchase dialog fragment.
	 */
	public String getsAdquirirFuncionalidad() { return "Adquirir funcionalidad"; }
	public String getsAgregarSeleccion() { return "Agregar la selección a una lista"; }
	public String getsAplicacion() { return "Ley de Vivienda"; }
	public String getsArticulo() { return "Artículo"; }
	public String getsArticulos() { return "Artículos"; }
	public String getsBuscar() { return "Buscar"; }
	public String getsBuscarError() { return "Escriba al menos 3 caracteres"; }
	public String getsCapitulo() { return "Capítulo"; }
	public String getsCerrar() { return "Cerrar"; }
	public String getsComentarios() { return "Comentarios"; }
	public String getsCompartir() { return "Compartir"; }
	public String getsContenido() { return "contenido"; }
	public String getsContenidos() { return "Contenidos"; }
	public String getsCorregir() { return "Necesita corrección"; }
	public String getsCrearLista() { return "Nueva lista"; }
	public String getsDescargandoContenido() { return "Descargando contenido"; }
	public String getsEliminadoExito() { return "Eliminado correctamente"; }
	public String getsGuardandoContenido() { return "Guardando contenido"; }
	public String getsGuardar() { return "Guardar"; }
	public String getsGuardarError() { return "No se pudo guardar"; }
	public String getsLibro() { return "Libro"; }
	public String getsLista() { return "Lista"; }
	public String getsMeGusta() { return "Me gusta"; }
	public String getsNoAdquirido() { return "La compra no se realizó"; }
	public String getsNoSeleccion() { return "No hay artículos seleccionados"; }
	public String getsOpinion() { return "Opinión"; }
	public String getsParrafo() { return "Párrafo"; }
	public String getsReproducirTodo() { return "¿Leer todos los resultados?"; }
	public String getsResultados() { return "Resultados"; }
	public String getsSeDeroga() { return "se deroga"; }
	public String getsSeccion() { return "Sección"; }
	public String getsSincronizandoAplicacion() { return "Sincronizando la aplicación"; }
	public String getsTablas() { return "Tablas"; }
	public String getsTienda() { return "Tienda"; }
	public String getsTitulo() { return "Título"; }

	/**
	 * Example: a limit of 50 gives Se muestran los primeros 50 resultados.
	 */
	public String getsLimiteResultado(int iLimite) { return "Se muestran los primeros " + iLimite + " resultados"; }
	/**
	 * The value is concatenated, so a null prints as null; for example Artículo with 5 gives
	 * Artículo: 5.
	 */
	public String getsFormatoDosPuntos(String sTexto, Object oValor) { return sTexto + ": " + oValor; }
	/**
	 * One space goes between label and value: Artículo with 12 gives Artículo 12, the same shape
	 * as the label at the start of an article's paragraph 0.
	 */
	public String getsFormatoEspacio(String sTexto, String sValor) { return sTexto + " " + sValor; }
}
