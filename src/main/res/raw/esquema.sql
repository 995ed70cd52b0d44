CREATE TABLE contenido (iId INTEGER PRIMARY KEY, iIdCon INTEGER, sNombre TEXT, sDescripcion TEXT, iIdTie INTEGER);
CREATE TABLE libro (iId INTEGER PRIMARY KEY, iIdCon INTEGER, sNombre TEXT, sDescripcion TEXT);
CREATE TABLE seccion (iId INTEGER PRIMARY KEY, iIdCon INTEGER, sNombre TEXT, sDescripcion TEXT);
CREATE TABLE capitulo (iId INTEGER PRIMARY KEY, iIdCon INTEGER, sNombre TEXT, sDescripcion TEXT);
CREATE TABLE titulo (iId INTEGER PRIMARY KEY, iIdCon INTEGER, sNombre TEXT, sDescripcion TEXT);
CREATE TABLE tabla (iId INTEGER PRIMARY KEY, iIdCon INTEGER, sNombre TEXT, sDescripcion TEXT, sReferencia TEXT);
CREATE TABLE tabla_detalle (iId INTEGER PRIMARY KEY, iIdTab INTEGER, sValor TEXT);
CREATE TABLE articulo (iId INTEGER PRIMARY KEY, iIdCon INTEGER, sId TEXT, sApartado TEXT, iParrafo INTEGER,
	sReferencia TEXT, sAbreviacion TEXT, sComentario TEXT, sContenido TEXT);
CREATE TABLE opinion (iId INTEGER, iIdCon INTEGER, iIdUsu INTEGER, iIdOTi INTEGER, iVisto INTEGER,
	iDescargado INTEGER, iFavorito INTEGER, iMeGusta INTEGER, iCorregir INTEGER, iEstrellas INTEGER,
	sComentarios TEXT, PRIMARY KEY (iIdOTi, iId, iIdUsu));
CREATE TABLE tienda (iId INTEGER PRIMARY KEY, iIdCon INTEGER, iIdTTP INTEGER, sNombre TEXT, sDescripcion TEXT, sPrecio TEXT);
CREATE TABLE usuario_tienda (iIdUsu INTEGER, iIdTie INTEGER, PRIMARY KEY (iIdUsu, iIdTie));
CREATE TABLE lista (iId INTEGER PRIMARY KEY AUTOINCREMENT, iIdUsu INTEGER, iIdPro INTEGER, sNombre TEXT, sContenido TEXT);
