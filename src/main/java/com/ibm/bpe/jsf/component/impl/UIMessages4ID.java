/*
 * Renders a two-column HTML table of validation messages, one row per message. The first cell
 * holds the XPath of an InvalidPropertyMessage or stays empty, and the second holds the summary.
 * getMessages picks the source: with "for" set, it searches from this component up through its
 * ancestors and takes the first found component whose message list is non-empty; without it, it
 * uses this component's own client id. encodeBegin and encodeChildren write nothing, so all output
 * comes from encodeEnd, and no markup at all appears when there are no messages. The attributes
 * and the id flag survive requests through a five-slot state array.
 */
package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.InvalidPropertyMessage;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;

/**
 * This UIComponent renders a table with all messages for the given element.<br>
 * With "style" and "styleClass" you can specify the styling used for rendering.<br>
 * With "for" you can request to render the messages of the component
 * which has the given id (searched from this component up through its parents).
 */

public class UIMessages4ID extends UIComponentBase {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Labs 2005, 2012.\n\n";

  // -----------------------------------------------------------------------

  private String forValue = null;
  /**
   * Style and class are applied to every table cell, not to the table element itself.
   */
  private String style = null;
  private String styleClass = null;

  // following field is used to store whether the id was set explicitly

  private boolean idExplicitlySet = false;

  // -----------------------------------------------------------------------

  public UIMessages4ID() {
    super();
  }

  // -----------------------------------------------------------------------

  public String getFamily() {
    return null;
  }

  // -----------------------------------------------------------------------

  @Override
  public void encodeBegin( FacesContext a_context ) throws IOException {}

  /**
   * Child components are never rendered; only the message table from encodeEnd is written.
   */
  @Override
  public void encodeChildren( FacesContext a_context ) throws IOException {}

  private Iterator getMessages( FacesContext a_context ) {

    List messagesList = null;

    String for4id = this.getFor();

    if ( for4id != null ) {

      // Each step resolves for4id relative to the current component's naming container through
      // findComponent. The search continues upward both when nothing is found and when a found
      // component has no messages. Example: for="name" matches an empty field in the inner
      // container and a field with two messages in an outer container, so those two messages are
      // rendered.
      for( UIComponent comp = this; comp != null; comp = comp.getParent() ) {

        UIComponent hit = comp.findComponent( for4id ); 
        if ( hit != null ) {
          // The list must not be null, because isEmpty is called on it directly.
          messagesList = FacesUtils.getValidationMessage( hit.getClientId( a_context ) );
          if ( !messagesList.isEmpty() ) {
            return messagesList.iterator();
          }
        }

      }
    }
    else {
      // Without "for", the iterator is returned even when it is empty, and encodeEnd treats empty
      // and null alike.
      messagesList = FacesUtils.getValidationMessage( this.getClientId( a_context ) );
      return messagesList.iterator();
    }

    // Reached only when "for" is set and no ancestor level produced a component with messages.
    return null;

  }

  @Override
  public void encodeEnd( FacesContext a_context ) throws IOException {
    if(BPCClientTrace.isTracing) 
    {
        BPCClientTrace.entry();
    }

    ResponseWriter writer = null ;
    FacesMessage message = null ;

    // Read once before the loop, so any bindings are evaluated once per render rather than once
    // per cell.
    final String usedStyle      = this.getStyle();
    final String usedStyleClass = this.getStyleClass();

    Iterator iter4messages = this.getMessages( a_context );

    // The table is opened only when at least one message exists; otherwise only the debug trace
    // below runs.
    if ( iter4messages != null && iter4messages.hasNext() ) {

        writer = a_context.getResponseWriter() ;

        writer.startElement( "table",
                             this );

        // The table takes this component's client id, not the id of the component whose messages
        // it shows.
        writer.writeAttribute( "id",
                               this.getClientId( a_context ),
                               null );

        while ( iter4messages.hasNext() ) {
          // Assumes FacesUtils returns only FacesMessage objects; anything else throws
          // ClassCastException.
          message = (FacesMessage) iter4messages.next();

          writer.startElement( "tr",
                               this );

          writer.startElement( "td",
                               this );
          if ( usedStyle != null ) {
            writer.writeAttribute( "style",
                                   usedStyle,
                                   null );
          }
          if ( usedStyleClass != null ) {
            writer.writeAttribute( "class",
                                   usedStyleClass,
                                   null );
          }

          if ( message instanceof InvalidPropertyMessage ) {
            InvalidPropertyMessage invalidPropertyMessage = ((InvalidPropertyMessage)message);
            writer.writeText( invalidPropertyMessage.getXPath(),
                              null );
          }
          else {
            // Writing empty text keeps the first cell present, so every row has exactly two cells.
            writer.writeText( "",
                              null );
          }

          writer.endElement( "td" );

          writer.startElement( "td",
                               this );
          if ( usedStyle != null ) {
            writer.writeAttribute( "style",
                                   usedStyle,
                                   null );
          }
          if ( usedStyleClass != null ) {
            writer.writeAttribute( "class",
                                   usedStyleClass,
                                   null );
          }

          writer.writeText( message.getSummary(),
                            null );

          writer.endElement( "td" );

          writer.endElement( "tr" );

        }

        writer.endElement( "table" );

        if(BPCClientTrace.isTracing) 
        {
            BPCClientTrace.exit();
        }
        // Returning here skips the "no messages" trace. The exit trace is therefore recorded only
        // when a table was rendered.
        return;
    }

    if(BPCClientTrace.isTracing) 
    {
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,
                              "No FacesMessages available " +
                              "(for=" + this.getFor()     + "," +
                              "id="   + this.getId()      + "," +
                              "clientId="   + this.getClientId( a_context ) +
                              ") -> no rendering" );
    }
  }

  // -----------------------------------------------------------------------

  /**
   * @return the id for which the messages have to be rendered
   */
  public String getFor() {
    // An explicit value wins; otherwise the "for" binding is evaluated on every call, and null
    // means the component's own client id is used.
    if (this.forValue != null) {
      return this.forValue;
    }
    ValueBinding vb = getValueBinding("for");
    if (vb != null) {
      return (String) vb.getValue(FacesContext.getCurrentInstance());
    }
    return null;
  }

  /**
   * @return the wished rendering style
   */
  public String getStyle() {
    if (this.style != null) {
      return this.style;
    }
    ValueBinding vb = getValueBinding("style");
    if (vb != null) {
      return (String) vb.getValue(FacesContext.getCurrentInstance());
    }
    return null;
  }

  /**
   * @return the wished rendering style class
   */
  public String getStyleClass() {
    if (this.styleClass != null) {
      return this.styleClass;
    }
    ValueBinding vb = getValueBinding("styleClass");
    if (vb != null) {
      return (String) vb.getValue(FacesContext.getCurrentInstance());
    }
    return null;
  }

  /**
   * Sets the id for which the messages have to be rendered
   */
  public void setFor(String a_for) {
    this.forValue = a_for;
  }

  /**
   * Sets the wished rendering style
   */
  public void setStyle(String a_style4messages) {
    this.style = a_style4messages;
  }

  /**
   * Sets the wished rendering style class
   */
  public void setStyleClass(String a_styleClass4messages) {
    this.styleClass = a_styleClass4messages;
  }

  // -----------------------------------------------------------------------

  public boolean isIdExplicitlySet() {
    // Only stored and carried through state; nothing in this class reads it during rendering.
    return this.idExplicitlySet;
  }

  public void setIdExplicitlySet(boolean a_idExplicitlySet) {
    this.idExplicitlySet = a_idExplicitlySet;
  }

  // -----------------------------------------------------------------------
  // ----- METHODS --- STATE HOLDER INTERFACE METHODS  ---------------------
  // -----------------------------------------------------------------------

  @Override
  public void restoreState( FacesContext a_context, Object a_state ) {
    // The order here, style, styleClass, for and then the flag, must match saveState. Slot 4 is
    // unboxed from Boolean, so a null there throws NullPointerException.
    Object[] values = (Object[]) a_state;
    super.restoreState( a_context, values[0] );
    this.setStyle(           (String)values[1] );
    this.setStyleClass(      (String)values[2] );
    this.setFor(             (String)values[3] );
    this.setIdExplicitlySet( (Boolean)values[4] );
  }

  @Override
  public Object saveState( FacesContext a_context ) {
    Object values[] = new Object[5];

    values[0] = super.saveState(a_context);
    // The getters store evaluated binding values, so after restoreState those values become
    // explicit fields that take precedence over the bindings.
    values[1] = this.getStyle();
    values[2] = this.getStyleClass();
    values[3] = this.getFor();
    // The flag is boxed so it can sit in the Object array that restoreState unboxes.
    values[4] = new Boolean( this.isIdExplicitlySet() );

    return values;
  }

}
