package com.ralnelio.leyvivienda.stub;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the application's web service, which cannot be had here: a small HTTP server on
 * this machine that answers GET /contenido/<id> and GET /tienda from the files
 * contenido-<id>.json and tienda.json of a data folder (stubs/datos), enciphering the articles'
 * text (sContenido) as the service does: every character but the space one code point up.
 * An unknown path answers 404.
 */
public class ServidorWS {

	public static HttpServer mIniciar(int iPuerto, File fDatos) throws IOException {
		HttpServer oServidor = HttpServer.create(new InetSocketAddress("127.0.0.1", iPuerto), 0);
		oServidor.createContext("/", oIntercambio -> {
			File fArchivo = new File(fDatos, oIntercambio.getRequestURI().getPath().substring(1).replace('/', '-') + ".json");
			byte[] lstBytes = "{}".getBytes(StandardCharsets.UTF_8);
			int iCodigo = 404;
			try {
				if (fArchivo.isFile()) {
					Object oJson = new JSONObject(new String(Files.readAllBytes(fArchivo.toPath()), StandardCharsets.UTF_8));
					mCifrar(oJson);
					lstBytes = oJson.toString().getBytes(StandardCharsets.UTF_8);
					iCodigo = 200;
				}
			} catch (Exception e) {
				iCodigo = 500;
			}
			oIntercambio.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			oIntercambio.sendResponseHeaders(iCodigo, lstBytes.length);
			try (OutputStream osSalida = oIntercambio.getResponseBody()) {
				osSalida.write(lstBytes);
			}
		});
		oServidor.start();
		return oServidor;
	}

	private static void mCifrar(Object oJson) throws Exception {
		if (oJson instanceof JSONArray)
			for (int i = 0; i < ((JSONArray) oJson).length(); i++)
				mCifrar(((JSONArray) oJson).get(i));
		else if (oJson instanceof JSONObject) {
			JSONObject oObjeto = (JSONObject) oJson;
			for (String sClave : oObjeto.keySet())
				if (sClave.equals("sContenido") && oObjeto.get(sClave) instanceof String) {
					StringBuilder sbTexto = new StringBuilder();
					for (char c : oObjeto.getString(sClave).toCharArray())
						sbTexto.append(c == ' ' ? c : (char) (c + 1));
					oObjeto.put(sClave, sbTexto.toString());
				} else
					mCifrar(oObjeto.get(sClave));
		}
	}
}
