package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.handler.BPCListHandlerSortHelper;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.ListComparator;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;
import javax.faces.event.PhaseId;

/**
 * This class implements a column header component.
 *
 */

public class ColumnHeaderComponent extends UIComponentBase
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2012.\n\n";

  // The sort status of the column
  private Boolean sort = null;
  private static final String ACSCENDING_ORDER_IMAGE = "Sort_ascend2.gif";
  private static final String DESCENDING_ORDER_IMAGE = "Sort_desc2.gif";
  private static final String NONE_ORDER_IMAGE = "Sort_none.gif";

  /**
  * clears the data stored in this object.
  */

  private void clear ()
  {
     sort = null;
  }

  public String getFamily() 
  {
    // A null family means no renderer is looked up, so encodeBegin writes all of the markup
    // itself.
    return (null);
  }

  public void decode(FacesContext context) 
  {
      if (BPCClientTrace.isTracing)
      {
        BPCClientTrace.entry();
      }  
      Map<String, String> paramter = context.getExternalContext().getRequestParameterMap();
      String input1Value = null;
      String clientId = getClientId(context);
      input1Value = paramter.get(clientId + ":input1");
      // Only a non-empty value in the hidden field queues the event; the onclick script written in
      // encodeBegin sets it to a single space.
      if (input1Value != null && !"".equals(input1Value))
      {
        this.sort = Boolean.TRUE;
        // This anonymous event matches no listener, so it serves only to get broadcast called on
        // this component in the INVOKE_APPLICATION phase.
        FacesEvent event = new FacesEvent(this) {
          private static final long serialVersionUID = 1L;
          public boolean isAppropriateListener(FacesListener listener) { return false;}
          public void processListener(FacesListener listener) {}
        };
        event.setPhaseId(PhaseId.INVOKE_APPLICATION);
        queueEvent(event);
      }

    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit();
    } 
  }
  
  @Override
  public void broadcast(FacesEvent event) throws AbortProcessingException
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }
    
    FacesContext context = FacesContext.getCurrentInstance();
    
    // Unlike encodeBegin, this does not check for null, so a missing sort helper fails here.
    BPCListHandlerSortHelper sortHelper = getSortHelper( context );

    String property = getProperty( context );
    ColumnInfo cI = getColumnInfo( context );    
    // A ColumnInfo attribute, when present, takes precedence over the plain property name for
    // sorting.
    if( null != cI ) {
      sortHelper.sort( cI );
    } else {
      sortHelper.sort( property );
    }
        
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit();
    } 

  }

  @Override
  public void encodeBegin(FacesContext context) throws IOException
  {
  
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }

    // clear data from an existing object first
    clear();

    // access the Sort Helper  
    BPCListHandlerSortHelper sortHelper = getSortHelper (context);    
    String label = getLabel(context);
    String property = getProperty(context);
    if (label == null) label = "";
    
    // When no sort helper is found, only a trace is written and no header markup is rendered at
    // all.
    if (sortHelper!=null) 
    {
      // write HTML code
      ResponseWriter out = context.getResponseWriter(); 
      Integer sortOrder = sortHelper.getSortOrder (property);
       
      out.write("<span id='");
      out.write(getClientId(context));
      out.write(":header' ");       
      out.write(" onmousedown='if (window.pickupColumn) pickupColumn(this.parentNode)'");
      out.write(">");
      // label is never null at this point; it was defaulted to an empty string above.
      out.write(label!=null ? label : "");
      out.write("</span>");
      // write the input fields
      out.startElement("input", this);
      out.writeAttribute("type", "hidden", null);
      out.writeAttribute("value", "", null);
      String inputId = getClientId(context) + ":input1";
      out.writeAttribute("id", inputId, null);
      out.writeAttribute("name", inputId, null);
      out.endElement("input");
      out.write(" ");
      out.startElement("input", this);
      out.writeAttribute("type", "image", null);
      out.writeAttribute("value", " ", null);
      out.writeAttribute("id", getClientId(context) + ":image", null);
      out.writeAttribute("name", getClientId(context) + ":image", null);
      // write the image and the alt tag
      if (sortOrder!=null)
      {
       if(ListComparator.ASCENDING.equals(sortOrder))
       {
         out.writeAttribute("src", FacesUtils.getImageUrl (ACSCENDING_ORDER_IMAGE), null);
         out.writeAttribute("alt", FacesUtils.lookupNonPIIMessage("COLUMNHEADER.COLUMN.ASCSORTED", new Object[]{label}), null);
         out.writeAttribute("title", FacesUtils.lookupNonPIIMessage("COLUMNHEADER.COLUMN.ASCSORTED", new Object[]{label}), null);
       }
       else if(ListComparator.DESCENDING.equals(sortOrder))
       {
         out.writeAttribute("src", FacesUtils.getImageUrl (DESCENDING_ORDER_IMAGE), null);
         out.writeAttribute("alt", FacesUtils.lookupNonPIIMessage("COLUMNHEADER.COLUMN.DESCSORTED", new Object[]{label}), null);
         out.writeAttribute("title", FacesUtils.lookupNonPIIMessage("COLUMNHEADER.COLUMN.DESCSORTED", new Object[]{label}), null);
       }
       else
       {
         out.writeAttribute("src", FacesUtils.getImageUrl (NONE_ORDER_IMAGE), null);
         out.writeAttribute("alt", FacesUtils.lookupNonPIIMessage("COLUMNHEADER.COLUMN.NOTSORTED", new Object[]{label}), null);
         out.writeAttribute("title", FacesUtils.lookupNonPIIMessage("COLUMNHEADER.COLUMN.NOTSORTED", new Object[]{label}), null);
       }
       out.writeAttribute("style", "border:0px;padding:0px;margin:0px;vertical-align:middle;", null);
      }
      // on click a non-empty value is written into the hidden input, so that
      // decode() queues a sort event
      String javaScript = "var input1 = document.getElementById('" + inputId + "');" +
                          "input1.value=' ';";
      out.writeAttribute("onclick", javaScript, null);
      out.endElement("input"); 
    }
    else if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Could not find a BPCListHandlerSortHelper");
    }

    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit();
    } 
  }
 
 
  /** 
   * Return the context root for relative url's
   */
    
  String getContextRoot(FacesContext context) 
  {
    return (context.getExternalContext().getRequestContextPath());
  }
  
  
  // Properties for the delivered table 
  // ***********************************
  
  /**
  * Returns the label of the current column header
  *
  * @return the displayed label
  */
  String getLabel(FacesContext context)
  {
    return (String)getAttributes().get("label");
  }

  /**
   * Returns the property of the current column
   * 
   * @param context
   *
   * @return the property name as string
   */
  String getProperty(FacesContext context)
  {
    return (String)getAttributes().get("property");
  }
  
  /**
   * Return the ColumnInfo for this column
   * 
   * @param context
   * @return the column info object
   */
  ColumnInfo getColumnInfo( FacesContext context )
  {
    return (ColumnInfo)getAttributes().get("columnInfo");
  }
   
  /**
   * Returns the style class
   *
   * @param context the faces context
   *
   * @return the style class
   */
  String getStyleClass(FacesContext context)
  {
    return (String)getAttributes().get("styleClass");
  }
  
  /**
  * Get the sort helper.
  *
  * @return the sort helper of the delivered table for sorting
  */
  BPCListHandlerSortHelper getSortHelper(FacesContext context)
  {
    ValueBinding binding = getValueBinding("helper");
    // Throws a NullPointerException when no "helper" value binding has been set.
    return (BPCListHandlerSortHelper)binding.getValue(context); 
  }

  
  // Methods for saving and restoring the state
  // ******************************************
  
  /**
  * restores the state
  */

  @Override
  public void restoreState(FacesContext context, Object state) 
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }

    // restore basic state
    super.restoreState(context,state);

    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit();
    }

  }

  /**
  * saves the state
  *
  * @param context the faces context
  * @return returns the state
  */

  @Override
  public Object saveState(FacesContext context) 
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }
    
    // get the state of the base class
    Object[] values = (Object[])super.saveState( context );
     
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit();
    }
    return values;
  }
}
