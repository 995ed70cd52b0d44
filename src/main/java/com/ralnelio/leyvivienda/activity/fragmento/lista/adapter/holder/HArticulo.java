/*
 * Shows one article as a list row and opens its detail screen on tap. bindTitular fills the
 * number, abbreviation, decrypted content and comment, colours the row red when the content or
 * comment contains the language's derogation text, then applies mModoVista. onClick uses the bound
 * article to load its detail rows and tables into the session, records ARTICULO and the row
 * position in the content object, then opens DetalleArticulo and shows an ad.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnelio.leyvivienda.R;
import com.ralnelio.leyvivienda.activity.DetalleArticulo;
import com.ralnelio.leyvivienda.modelo.ModArticulo;
import com.ralnelio.leyvivienda.modelo.ModTabla;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;
import com.ralnelio.leyvivienda.objeto.enumerado.EObjeto;

public class HArticulo extends HItem
{
    private static final String TAG = "HArticulo";
    
    private ObjArticulo oObjeto;
    private RelativeLayout rlArticulo;

    public HArticulo(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        super(layoutInflater,viewGroup, R.layout.i_articulo);

        addComponentes();
        // Only itemView gets this listener here, which is the view onClick checks for.
        itemView.setOnClickListener(this);
    }
    
    private void addComponentes()
    {
        try
        {
            lblNumero = itemView.findViewById(R.id.lblNumero);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblAbreviacion = itemView.findViewById(R.id.lblAbreviacion);
            rlArticulo = itemView.findViewById(R.id.rlArticulo);
    
            lblNombre.setTextSize(oSesion.getoConfiguracion().getiLetraT());
            lblDescripcion.setTextSize(oSesion.getoConfiguracion().getiLetraD());
        }
        catch(Exception e)
        {
            mMensaje(TAG,e.getMessage());
        }
    }
    
    @Override
    public void onClick(View view)
    {
        if (view == itemView)
        {
            oSesion.setLstArticuloDetalles(ModArticulo.getInstance().mConsultarPorObjeto(oObjeto));
            oSesion.setLstTablas(ModTabla.getInstance().mConsultarPorObjeto(oObjeto));
            oSesion.getoContenido().seteObjeto(EObjeto.ARTICULO);
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter has
            // pending updates, and that value would be stored as is.
            oSesion.getoContenido().setiPosicion(getAdapterPosition());
            
            mIrActivity(DetalleArticulo.class);
            oSesion.getoAnuncio().mMuestraPublicidad();
        }
    }
    
    public void bindTitular(ObjArticulo oArticulo)
    {
        try
        {
            oObjeto = oArticulo;
            
            /* NOMBRE  */
            lblNumero.setText(oLenguaje.getsFormatoEspacio(oObjeto.getsId(),oObjeto.getsApartado()));
            
            // For id 12 and section bis this gives the article word, a tab, then "12 bis".
            String sAbreviacion = oLenguaje.getsArticulo()+"\t"+oObjeto.getsId()+ " " + oObjeto.getsApartado();
            lblAbreviacion.setText(sAbreviacion);
            lblNombre.setText(oSesion.getModelo().mDesencriptar(oObjeto.getsContenido()));
            
            /* DESCRIPCION  */
            lblDescripcion.setText(oObjeto.getsComentario());

            // An empty comment hides the description; a null one throws, is logged, and leaves the
            // rest of this bind undone.
            int iVisibilidad = oObjeto.getsComentario().equals("") ? View.GONE : View.VISIBLE;
            lblDescripcion.setVisibility(iVisibilidad);

            // Only the row text is lowercased, so the derogation text must itself be lowercase to
            // match.
            if(lblNombre.getText().toString().toLowerCase().contains(oLenguaje.getsSeDeroga())||oObjeto.getsComentario().toLowerCase().contains(oLenguaje.getsSeDeroga()))
            {
                rlArticulo.setBackgroundColor(Color.parseColor("#EF5350"));
            }
            else
            {
                // Holders are reused, so without this reset a row bound after a derogated one
                // would keep the red background.
                rlArticulo.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            mModoVista();
        }
        catch(Exception e)
        {
            mMensaje(TAG,e.getMessage());
        }
    }
}
