/*
 * Shows one article in the detail list, with search terms highlighted and purchase-gated actions.
 * bindTitular decrypts and formats the content, fills the comment, reference and personal note,
 * hides the reference for paragraphs above 0, and applies the read and selection colours. onClick
 * chooses by view id between the read mark, the magnifier, the note dialog and, for the row
 * itself, a selection toggle; a long press toggles the button bar. Each paid action asks ModTienda
 * whether its id is owned, and otherwise puts the store entry on the session and opens
 * FDAdquirirFuncion.
 */
package com.ralnelio.leyvivienda.activity.fragmento.lista.adapter.holder;

import android.graphics.Color;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnelio.leyvivienda.R;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDAdquirirFuncion;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDComentario;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDLupa;
import com.ralnelio.leyvivienda.modelo.ModOpinion;
import com.ralnelio.leyvivienda.modelo.ModTienda;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;

public class HArticuloDetalle extends HItem implements View.OnLongClickListener
{
    private static final String TAG = "HArticuloDetalle";
    
    /**
     * Store ids passed to ModTienda for isComprado and mConsultarTienda: note dialog, magnifier
     * and read mark.
     */
    private static final int OBJETO_NOTA = 7002;
    private static final int OBJETO_LUPA = 7003;
    private static final int OBJETO_MARCA = 7006;
    
    private ObjArticulo oObjeto;

    private ModOpinion modOpinion;
    private LinearLayout llBotones;
    private RelativeLayout rlArticulo;

    private TextView lblMiComentario;
    private TextView lblReferencia;

    private ImageView imaLeido;
    private ImageView imaGuardar;

    public HArticuloDetalle(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        super(layoutInflater,viewGroup, R.layout.i_articulo_detalle);

        addComponentes();
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        // The row, the reference and the two image buttons share one onClick; ids not in the
        // switch, the row's included, reach the selection toggle.
        imaLeido.setOnClickListener(this);
        imaGuardar.setOnClickListener(this);
        lblReferencia.setOnClickListener(this);
    }

    private void addComponentes()
    {
        try
        {
            llBotones = itemView.findViewById(R.id.llBotones);
            rlArticulo = itemView.findViewById(R.id.rlArticulo);

            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblReferencia = itemView.findViewById(R.id.lblReferencia);
            imaLeido = itemView.findViewById(R.id.imaLeido);
            imaGuardar = itemView.findViewById(R.id.imaGuardar);
            lblMiComentario =  itemView.findViewById(R.id.lblMiComentario);

            lblNombre.setTextSize(oSesion.getoConfiguracion().getiLetraT());
            lblDescripcion.setTextSize(oSesion.getoConfiguracion().getiLetraD());

            modOpinion = ModOpinion.getInstance();
        }
        catch(Exception e)
        {
            mMensaje(TAG,e.getMessage());
        }
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.imaLeido:
                /* MARCAR COMO LEIDO  */
                if(ModTienda.getInstance().isComprado(OBJETO_MARCA))
                {
                    // 0 becomes 1 and any other value becomes 0.
                    oObjeto.getoOpinion().setiVisto(oObjeto.getoOpinion().getiVisto()==0 ? 1 : 0);
                    // Persisted before the icon changes, and the session is flagged for refresh
                    // after the save.
                    modOpinion.mGuardar(oObjeto.getoOpinion());

                    oSesion.setbActualizar(true);

                    mColorLeido();
                }
                else
                {
                    // Set before show because the purchase dialog gets no arguments here.
                    oSesion.setoTienda(ModTienda.getInstance().mConsultarTienda(OBJETO_MARCA));
                    
                    FDAdquirirFuncion oDialogo = new FDAdquirirFuncion();
                    oDialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsAdquirirFuncionalidad());
                }
                break;

            case R.id.lblReferencia:
                /* REFERENCIA  */
                mMostrarLupa();
                break;

            case R.id.imaGuardar:
                /* DIALOGO COMENTARIO  */
                if(ModTienda.getInstance().isComprado(OBJETO_NOTA))
                {
                    FDComentario oDialogo = new FDComentario();

                    oDialogo.setoObjeto(oObjeto);
                    oDialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsComentarios());
                }
                else
                {
                    oSesion.setoTienda(ModTienda.getInstance().mConsultarTienda(OBJETO_NOTA));

                    FDAdquirirFuncion oDialogo = new FDAdquirirFuncion();
                    oDialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsAdquirirFuncionalidad());
                }
                break;

            default:
                /*  SELECCION */
                oObjeto.setbSeleccionado(!oObjeto.isbSeleccionado());
                mColorSeleccion();
                break;
        }
    }

    public void bindTitular(ObjArticulo oArticulo)
    {
        try
        {
            oObjeto = oArticulo;
            
            // Only its length is used: for paragraph 0, id 5 and an empty section it is the
            // article word plus " 5 ", that word's length plus 3; paragraphs above 0 give 0.
            String sPrefijo = oObjeto.getiParrafo() == 0 ?  oLenguaje.getsArticulo() + " " + oObjeto.getsId() + " " + oObjeto.getsApartado() :"";
            
            Spannable sFormato = oModelo.mDarFormatoArticulo(oModelo.mDesencriptar(oObjeto.getsContenido()),sPrefijo.length());
            // Search terms from the session are coloured #6200EA over the formatted text.
            Spannable sSpannable = oModelo.mDarFormato(Color.parseColor("#6200EA"),sFormato,oSesion.getLstBuscar());
            
            lblNombre.setText(sSpannable);
            lblDescripcion.setText(oObjeto.getsComentario());
            lblReferencia.setText(oObjeto.getsAbreviacion());
            lblMiComentario.setText(oObjeto.getoOpinion().getsComentarios());

            /* DESCRICION */
            if(oObjeto.getsComentario().equals(""))
            {
                lblDescripcion.setVisibility(View.GONE);
            }
            else
            {
                lblDescripcion.setVisibility(View.VISIBLE);
            }

            /* MI COMENTARIO */
            if(oObjeto.getoOpinion().getsComentarios().equals(""))
            {
                llBotones.setVisibility(View.GONE);
            }
            else
            {
                llBotones.setVisibility(View.VISIBLE);
            }

            /* REFERENCIA  */
            int iVisibilidad = oObjeto.getiParrafo() > 0 ? View.GONE : View.VISIBLE;
            lblReferencia.setVisibility(iVisibilidad);
    
            // Colours come last since they read oObjeto; an earlier exception skips them and the
            // reused row keeps its previous colours.
            mColorLeido();
            mColorSeleccion();
        }
        catch(Exception e)
        {
            mMensaje(TAG, e.getMessage());
        }
    }

    private void mColorLeido()
    {
        // Only 1 counts as read; other values get the unread icon on a transparent background.
        if(oObjeto.getoOpinion().getiVisto() == 1)
        {
            imaLeido.setBackgroundColor(Color.parseColor("#4CAF50"));
            imaLeido.setImageResource(R.drawable.leido_blanco);
        }
        else
        {
            imaLeido.setBackgroundColor(Color.TRANSPARENT);
            imaLeido.setImageResource(R.drawable.no_leido);
        }
    }

    private void mColorSeleccion()
    {
        // Selected rows get a background built from oColorSeleccion; others reset to transparent
        // so a reused holder drops an old highlight.
        if(oObjeto.isbSeleccionado())
        {
            rlArticulo.setBackground(oSesion.getModelo().mCrearFondo(rlArticulo,oColorSeleccion));
        }
        else
        {
            rlArticulo.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void mMostrarLupa()
    {
        // When owned, FDLupa opens with the article's reference; otherwise the store entry goes on
        // the session and the purchase dialog opens.
        if(ModTienda.getInstance().isComprado(OBJETO_LUPA))
        {
            FDLupa oDialogo = new FDLupa();

            oDialogo.mCargarInformacion(oObjeto.getsReferencia());
            oDialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsContenido());
        }
        else
        {
            oSesion.setoTienda(ModTienda.getInstance().mConsultarTienda(OBJETO_LUPA));

            FDAdquirirFuncion oDialogo = new FDAdquirirFuncion();
            oDialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsAdquirirFuncionalidad());
        }
    }

    @Override
    public boolean onLongClick(View view)
    {
        // Refreshes the note from the opinion so the bar shows its current text rather than the
        // one set at bind time.
        lblMiComentario.setText(oObjeto.getoOpinion().getsComentarios());

        int iVisibilidad = llBotones.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        llBotones.setVisibility(iVisibilidad);

        // Consumed, so the click does not also run on release and toggle selection.
        return true;
    }
}
