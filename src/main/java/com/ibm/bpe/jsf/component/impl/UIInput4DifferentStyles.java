/*
 * A JSF single-line text input whose inline style and CSS class switch according to whether its
 * value currently counts as valid. getStyle and getStyleClass ask the overridden isValid, which
 * reports invalid whenever FacesUtils returns any validation message for this component's client
 * id, and otherwise defers to the inherited valid flag. Each of the four style getters prefers an
 * explicitly set field and falls back to a value binding of the same name. processUpdates watches
 * for a change from valid to invalid during the model update and then asks the component's
 * converter to queue its message. The four style values are carried across requests in a five-slot
 * state array.
 */
package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.message.sdo.SDO110Converter;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.InvalidPropertyMessage;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * This component represents an input/text form with the ability to render
 * it in different styles - depending on the value being valid or invalid.
 */

public class UIInput4DifferentStyles extends HtmlInputText {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Labs 2005, 2012.\n\n";

  // -----------------------------------------------------------------------

  private String style4validInput   = null;
  /**
   * Inline styles returned by getStyle for the invalid and valid case; null means the matching
   * getter falls back to a value binding.
   */
  private String style4invalidInput = null;

  /**
   * CSS classes returned by getStyleClass; null again means the getter falls back to a value
   * binding.
   */
  private String styleClass4validInput   = null;
  private String styleClass4invalidInput = null;

  // -----------------------------------------------------------------------
  // ----- METHODS --- VARIETY + RENDERING - METHODS   ---------------------
  // -----------------------------------------------------------------------

  @Override
  public void encodeBegin( FacesContext a_context ) throws IOException {
    // Rendering is fully inherited; the surrounding calls only record entry and exit when tracing
    // is enabled.
    if(BPCClientTrace.isTracing) 
    {
        BPCClientTrace.entry();
    }
    super.encodeBegin(a_context);
    if(BPCClientTrace.isTracing) 
    {
        BPCClientTrace.exit();
    }
  }

  @Override
  public void encodeChildren( FacesContext a_context ) throws IOException {
    if(BPCClientTrace.isTracing) 
    {
        BPCClientTrace.entry();
    }
    super.encodeChildren(a_context);
    if(BPCClientTrace.isTracing) 
    {
        BPCClientTrace.exit();
    }
  }

  @Override
  public void encodeEnd( FacesContext a_context ) throws IOException {
    if(BPCClientTrace.isTracing) 
    {
        BPCClientTrace.entry();
    }
    super.encodeEnd(a_context);
    if(BPCClientTrace.isTracing) 
    {
        BPCClientTrace.exit();
    }
  }

  /**
   * Replaces the standard style attribute with one of the two configured styles. When tracing is
   * on, isValid runs twice, once for the trace and once for the branch, and each run queries
   * FacesUtils again. Example: a queued message for this client id makes this return
   * getStyle4invalidInput even if the inherited valid flag is still true.
   */
  public String getStyle() {
    if(BPCClientTrace.isTracing) 
    {
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,
                              "For isValid: " + isValid() );
    }

    if ( isValid() ) {
      return getStyle4validInput();
    }
    else {
      return getStyle4invalidInput();
    }
  }

  /**
   * Same choice as getStyle, applied to the CSS class attribute.
   */
  public String getStyleClass() {
    if(BPCClientTrace.isTracing) 
    {
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,
                              "For isValid: " + isValid() );
    }
    if ( isValid() ) {
      return getStyleClass4validInput();
    }
    else {
      return getStyleClass4invalidInput();
    }
  }
  
  /**
   * An explicitly set field wins over a binding. The binding is evaluated against the current
   * FacesContext on every call, so the result is not cached. A binding that yields a non-String
   * value throws ClassCastException, and null is returned when neither a field nor a binding is
   * set.
   */
  public String getStyle4invalidInput() {
    if (this.style4invalidInput != null) {
      return this.style4invalidInput;
    }
    ValueBinding vb = getValueBinding("style4invalidInput");
    if (vb != null) {
      return (String) vb.getValue(FacesContext.getCurrentInstance());
    }
    return null;
  }
  
  public String getStyle4validInput() {
    if (this.style4validInput != null) {
      return this.style4validInput;
    }
    ValueBinding vb = getValueBinding("style4validInput");
    if (vb != null) {
      return (String) vb.getValue(FacesContext.getCurrentInstance());
    }
    return null;
  }
  
  public String getStyleClass4invalidInput() {
    if (this.styleClass4invalidInput != null) {
      return this.styleClass4invalidInput;
    }
    ValueBinding vb = getValueBinding("styleClass4invalidInput");
    if (vb != null) {
      return (String) vb.getValue(FacesContext.getCurrentInstance());
    }
    return null;
  }
  
  public String getStyleClass4validInput() {
    if (this.styleClass4validInput != null) {
      return this.styleClass4validInput;
    }
    ValueBinding vb = getValueBinding("styleClass4validInput");
    if (vb != null) {
      return (String) vb.getValue(FacesContext.getCurrentInstance());
    }
    return null;
  }

  public void setStyle4invalidInput(String a_style4invalidInput) {
    this.style4invalidInput = a_style4invalidInput;
  }

  public void setStyle4validInput(String a_style4validInput) {
    this.style4validInput = a_style4validInput;
  }

  public void setStyleClass4invalidInput(String a_styleClass4invalidInput) {
    this.styleClass4invalidInput = a_styleClass4invalidInput;
  }

  public void setStyleClass4validInput(String a_styleClass4validInput) {
    this.styleClass4validInput = a_styleClass4validInput;
  }

  // -----------------------------------------------------------------------

  @Override
  public boolean isValid() {

    // The message list is checked before the inherited flag, so a message queued under this client
    // id marks the component invalid even after conversion succeeded. The list must not be null,
    // because size() is called on it directly.
    List listMessages = FacesUtils.getValidationMessage( this.getClientId( FacesContext.getCurrentInstance() ) );

    if ( listMessages.size() != 0 ) {
      return false;
    }

    // With no messages, the result comes from the standard UIInput valid flag that conversion and
    // validation set.
    return super.isValid();
  }

  // -----------------------------------------------------------------------
  // ----- METHODS --- STATE HOLDER INTERFACE METHODS  ---------------------
  // -----------------------------------------------------------------------

  @Override
  public void restoreState( FacesContext a_context, Object a_state ) {
    // The array layout must match saveState: slot 0 holds the superclass state, then valid style,
    // invalid style, valid class and invalid class, in that order.
    Object[] values = (Object[]) a_state;
    super.restoreState(a_context, values[0]);
    setStyle4validInput( (String)  values[1] );
    setStyle4invalidInput( (String)  values[2] );
    setStyleClass4validInput( (String)  values[3] );
    setStyleClass4invalidInput( (String)  values[4] );
  }

  @Override
  public Object saveState(FacesContext a_context ) {
    Object values[] = new Object[5];

    // Slots 1 to 4 are filled through the getters rather than the fields. A value that came only
    // from a binding is therefore stored, and after restoreState it becomes a fixed field value
    // that shadows the binding.
    values[0] = super.saveState(a_context);
    values[1] = this.getStyle4validInput();
    values[2] = this.getStyle4invalidInput();
    values[3] = this.getStyleClass4validInput();
    values[4] = this.getStyleClass4invalidInput();

    return values;
  }

  // -----------------------------------------------------------------------
  // ----- IMPLEMENTATION OF METHOD 'processUpdates' -----------------------
  // -----------------------------------------------------------------------

  @Override
  public void processUpdates( FacesContext a_context ) {

    // Validity is captured before the inherited update so that the check below acts only on a
    // change from valid to invalid. An input that was already invalid on entry does not ask the
    // converter again.
    boolean wasValidOnEnter = isValid();
    super.processUpdates( a_context );
    boolean isInvalid = !isValid();

    if ( wasValidOnEnter && isInvalid ) {

      // Case: There were problems while setting the value

      String clientID = getClientId(a_context);

      if(BPCClientTrace.isTracing) 
      {
          BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,
                                "Problems during setting value for " + clientID );
      }

      // This loop only traces the messages. Afterwards, message holds the last message seen, or
      // null if there were none, and that value decides whether the converter is called.
      Iterator<FacesMessage> iter = a_context.getMessages( clientID );
      FacesMessage message = null;
      while( iter.hasNext() ) {
        message = iter.next();
        if ( message instanceof InvalidPropertyMessage ) {
          InvalidPropertyMessage bpcMessage = (InvalidPropertyMessage)message;
          if(BPCClientTrace.isTracing) 
          {
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,
                                    "InvalidPropertyMessage " + bpcMessage.getXPath() + " -> " + bpcMessage.getSummary() );
          }
        }
        else {
          if(BPCClientTrace.isTracing) 
          {
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,
                                    message.getSummary() );
          }
        }
      }

      // If isValid turned false but the context has no message under this client id, nothing more
      // is queued.
      if ( message != null ) {
        // If there was a failure setting the value then let the converter queue its message
        try {
          // A converter of another type throws ClassCastException, and a missing converter throws
          // NullPointerException. Both are caught and only traced, so the update phase goes on
          // normally.
          SDO110Converter converter          = (SDO110Converter)this.getConverter();
          converter.queueMessage( a_context,
                                  this );
        }
        catch( Exception e ) {
          if(BPCClientTrace.isTracing) 
          {
              BPCClientTrace.trace( TraceLogger.TYPE_EVENT,
                                    e );
          }
        }
      }

    }
  }

}
