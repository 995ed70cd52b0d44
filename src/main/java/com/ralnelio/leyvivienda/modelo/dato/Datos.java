package com.ralnelio.leyvivienda.modelo.dato;

import com.ralnelio.leyvivienda.modelo.ModBase;
import com.ralnelio.leyvivienda.objeto.ObjRespuestaWS;
import com.ralnelio.leyvivienda.objeto.ObjSesion;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Web-service client: JSON over HTTP from the address in the settings (getsServidor). A content
 * that the service does not know, or a service that cannot be reached, ends in an exception.
 */
public class Datos {

	public ObjRespuestaWS mDescargarContenidoWS(int iId) throws Exception {
		return mConsultar("contenido/" + iId);
	}

	public ObjRespuestaWS mConsultarTiendaWS() throws Exception {
		return mConsultar("tienda");
	}

	private ObjRespuestaWS mConsultar(String sRuta) throws Exception {
		HttpURLConnection oConexion = (HttpURLConnection) new URL(ObjSesion.getInstance().getoConfiguracion().getsServidor() + sRuta).openConnection();
		oConexion.setConnectTimeout(10000);
		oConexion.setReadTimeout(30000);
		try {
			if (oConexion.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException(sRuta + ": " + oConexion.getResponseCode());
			try (Scanner scRespuesta = new Scanner(oConexion.getInputStream(), "UTF-8").useDelimiter("\\A")) {
				return mLeer(new JSONObject(scRespuesta.next()), ObjRespuestaWS.class);
			}
		} finally {
			oConexion.disconnect();
		}
	}

	/**
	 * Fills an object from the JSON keys named as its fields; a list field takes its element type
	 * from its declaration.
	 */
	private static <T> T mLeer(JSONObject oJson, Class<T> cClase) throws Exception {
		T oObjeto = cClase.getDeclaredConstructor().newInstance();
		for (Field fCampo : ModBase.mCampos(cClase)) {
			String sNombre = fCampo.getName();
			if (!oJson.has(sNombre))
				continue;
			if (fCampo.getType() == int.class)
				fCampo.setInt(oObjeto, oJson.getInt(sNombre));
			else if (fCampo.getType() == String.class)
				fCampo.set(oObjeto, oJson.getString(sNombre));
			else {
				Class<?> cElemento = (Class<?>) ((ParameterizedType) fCampo.getGenericType()).getActualTypeArguments()[0];
				JSONArray lstJson = oJson.getJSONArray(sNombre);
				ArrayList<Object> lstObjetos = new ArrayList<>();
				for (int i = 0; i < lstJson.length(); i++)
					lstObjetos.add(mLeer(lstJson.getJSONObject(i), cElemento));
				fCampo.set(oObjeto, lstObjetos);
			}
		}
		return oObjeto;
	}
}
