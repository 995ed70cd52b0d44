/*
 * Shows one article in search results, with matched terms highlighted and purchase-gated actions
 * on the row. bindTitular decrypts and formats the content, fills the comment, reference and
 * personal note, and sets the visibility and colours of the buttons and background. Every click
 * reaches onClick, which picks the action by view id: read mark, magnifier, note dialog, detail
 * screen through Ver más, or a selection toggle for the row itself. A long press toggles the
 * button bar; each paid action checks ModTienda first and otherwise stores the store entry in the
 * session and opens FDAdquirirFuncion.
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
import com.ralnelio.leyvivienda.activity.DetalleArticulo;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDAdquirirFuncion;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDComentario;
import com.ralnelio.leyvivienda.activity.fragmento.dialogo.FDLupa;
import com.ralnelio.leyvivienda.modelo.ModArticulo;
import com.ralnelio.leyvivienda.modelo.ModOpinion;
import com.ralnelio.leyvivienda.modelo.ModTienda;
import com.ralnelio.leyvivienda.objeto.ObjArticulo;
import com.ralnelio.leyvivienda.objeto.enumerado.EObjeto;

public class HArticuloBusqueda extends HItem implements View.OnLongClickListener
{
    private static final String TAG = "HArticuloBusqueda";
    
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
    
    private TextView lblMiComentario,lblReferencia,lblVerMas;
    private ImageView imaLeido,imaGuardar;
    
    public HArticuloBusqueda(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        super(layoutInflater,viewGroup, R.layout.i_articulo_detalle);
        
        addComponentes();
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        // The row and the four controls share one onClick; the switch tells them apart by id, and
        // anything else, the row included, falls to the selection toggle.
        imaLeido.setOnClickListener(this);
        imaGuardar.setOnClickListener(this);
        lblReferencia.setOnClickListener(this);
        lblVerMas.setOnClickListener(this);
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
            lblVerMas = itemView.findViewById(R.id.lblVerMas);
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
                    // Any value other than 0 becomes 0, so 1 goes to 0 and 0 goes to 1.
                    oObjeto.getoOpinion().setiVisto(oObjeto.getoOpinion().getiVisto()==0 ? 1 : 0);
                    // Saved before recolouring, so the stored value and the icon agree when the
                    // row is bound again.
                    modOpinion.mGuardar(oObjeto.getoOpinion());

                    // Flags the session for refresh because a saved opinion changed.
                    oSesion.setbActualizar(true);

                    mColorLeido();
                }
                else
                {
                    // The dialog is created with no arguments, so the store entry must be on the
                    // session before show.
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
    
            case R.id.lblVerMas:
                // Loads every detail row of this article into the session before the activity
                // opens.
                oSesion.setLstArticuloDetalles(ModArticulo.getInstance().mConsultarPorObjeto(oObjeto));
                oSesion.getoContenido().seteObjeto(EObjeto.ARTICULO);
    
                // The first article with the same id sets the position. With no match, the
                // previous iPosicion stays. This handler has no catch.
                for(int i=0;i<oSesion.getoContenido().getLstArticulos().size();i++)
                {
                    if(oSesion.getoContenido().getLstArticulos().get(i).getsId().equals(oObjeto.getsId()))
                    {
                        oSesion.getoContenido().setiPosicion(i);
                        break;
                    }
                }
                
                mIrActivity(DetalleArticulo.class);
                oSesion.getoAnuncio().mMuestraPublicidad();
                break;

            default:
                /*  SELECCION */
                oObjeto.setbSeleccionado(!oObjeto.isbSeleccionado());
                mColorSeleccion();
                break;
        }
    }

    @Override
    public boolean onLongClick(View view)
    {
        // Reloads the note from the opinion so the bar shows its current text, not the one set at
        // bind time.
        lblMiComentario.setText(oObjeto.getoOpinion().getsComentarios());
    
        int iVisibilidad = llBotones.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        llBotones.setVisibility(iVisibilidad);
    
        // Consumed, so the click does not also run on release and toggle selection.
        return true;
    }

    public void bindTitular(ObjArticulo oArticulo)
    {
        try
        {
            oObjeto = oArticulo;
            
            // The prefix is only measured, never shown: for paragraph 0, id 5 and an empty section
            // it is the article word plus " 5 ", so its length is that word's length plus 3;
            // paragraphs above 0 pass 0.
            String sPrefijo = oObjeto.getiParrafo() == 0 ?  oLenguaje.getsArticulo() + " " + oObjeto.getsId() + " " + oObjeto.getsApartado() :"";
            
            Spannable sFormato = oModelo.mDarFormatoArticulo(oModelo.mDesencriptar(oObjeto.getsContenido()),sPrefijo.length());
            // Search terms from the session are coloured #6200EA on top of the already formatted
            // text.
            Spannable sSpannable = oModelo.mDarFormato(Color.parseColor("#6200EA"),sFormato,oSesion.getLstBuscar());
                    
            lblNombre.setText(sSpannable);
            lblDescripcion.setText(oObjeto.getsComentario());
            lblReferencia.setText(oObjeto.getsAbreviacion());
            lblMiComentario.setText(oObjeto.getoOpinion().getsComentarios());
    
            /* DESCRIPCION */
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
    
            // These helpers read oObjeto, so they run after it is set; an exception earlier in the
            // try skips them.
            mMostrarVerMas();
            mColorLeido();
            mColorSeleccion();
            
        }
        catch(Exception e)
        {
            mMensaje(TAG, e.getMessage());
        }
    }
    
    /**
     * Ver más shows for any paragraph above 0, and for paragraph 0 only when the article has more
     * than one detail row; INVISIBLE rather than GONE keeps its space in the row. The detail query
     * runs on every bind.
     */
    private void mMostrarVerMas()
    {
        if(oObjeto.getiParrafo()>0)
        {
            lblVerMas.setVisibility(View.VISIBLE);
        }
        else
        {
            if(ModArticulo.getInstance().mConsultarPorObjeto(oObjeto).size()>1)
            {
                lblVerMas.setVisibility(View.VISIBLE);
            }
            else
            {
                lblVerMas.setVisibility(View.INVISIBLE);
            }
        }
    }
    
    private void mColorLeido()
    {
        // Only 1 counts as read; any other value shows the unread icon on a transparent
        // background.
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
        if(oObjeto.isbSeleccionado())
        {
            // Selected rows get a background built from oColorSeleccion; unselected ones are reset
            // to transparent so reused holders drop an old highlight.
            rlArticulo.setBackground(oSesion.getModelo().mCrearFondo(rlArticulo,oColorSeleccion));
        }
        else
        {
            rlArticulo.setBackgroundColor(Color.TRANSPARENT);
        }
    }
    
    private void mMostrarLupa()
    {
        // Same gate as the other paid actions: when owned, FDLupa opens with the article's
        // reference; otherwise the store entry is set and the purchase dialog shown.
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
}
