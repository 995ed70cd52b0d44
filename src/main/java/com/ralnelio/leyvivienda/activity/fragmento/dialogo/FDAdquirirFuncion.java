package com.ralnelio.leyvivienda.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;

import com.ralnelio.leyvivienda.modelo.ModTienda;
import com.ralnelio.leyvivienda.objeto.ObjTienda;
import com.ralnelio.leyvivienda.stub.Facturacion;

/**
 * Offers the store entry in the session; "Adquirir" asks the billing service, and only a paid
 * answer records the item as bought.
 */
public class FDAdquirirFuncion extends FDBase {

	private static final String TAG = "FDAdquirirFuncion";

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ObjTienda oTienda = oSesion.getoTienda();
		sTitulo = oTienda.getsNombre();
		return mConstruir(oLenguaje.getsAdquirir()).setMessage(oTienda.getsDescripcion() + "\n" + oTienda.getsPrecio()).create();
	}

	@Override
	protected void mAceptar() {
		ObjTienda oTienda = oSesion.getoTienda();
		if (new Facturacion().mComprar(requireActivity(), oTienda.getiId())) {
			ModTienda.getInstance().mGuardarUsuarioTienda(oTienda.getiId());
			mApp().mMensaje(TAG, oLenguaje.getsAdquirido());
		} else
			mApp().mMensaje(TAG, oLenguaje.getsNoAdquirido());
	}
}
