/*
 * A JSF textarea that chooses its inline style and CSS class from two configured pairs, depending
 * on whether the value currently counts as valid. isValid reports invalid as soon as FacesUtils
 * has any validation message for this component's client id, and otherwise uses the inherited
 * flag. Each style getter prefers an explicitly set field and falls back to a same-named value
 * binding. Unlike the single-line variant, there is no processUpdates step, and saveState stores
 * the raw fields, so values supplied only by bindings are evaluated again after a restore.
 */
package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.List;

import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * This component represents an input textarea with the ability to render
 * it in different styles - depending on the value being valid or invalid.
 */

public class UIInputTextarea4DifferentStyles extends HtmlInputTextarea {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Labs 2011.\n\n";

  // -----------------------------------------------------------------------

  private String style4validInput   = null;
  /**
   * Inline styles for the invalid and valid case; a null field lets the getter consult a value
   * binding instead.
   */
  private String style4invalidInput = null;

  /**
   * CSS classes for the valid and invalid case, with the same null fallback to a binding.
   */
  private String styleClass4validInput   = null;
  private String styleClass4invalidInput = null;

  // -----------------------------------------------------------------------
  // ----- METHODS --- VARIETY + RENDERING - METHODS   ---------------------
  // -----------------------------------------------------------------------

  @Override
  public void encodeBegin( FacesContext a_context ) throws IOException {
    // Rendering is entirely inherited; the calls around it only trace entry and exit.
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
   * Returns the valid or invalid style depending on isValid. With tracing enabled, isValid, and so
   * the FacesUtils lookup, runs twice per call.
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
   * Chooses between the two CSS classes by the same isValid test as getStyle.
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
   * The field wins when it is non-null. Otherwise the binding is evaluated on every call against
   * the current FacesContext, and a non-String result throws ClassCastException.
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

  /**
   * Slot order is superclass state, valid style, invalid style, valid class, invalid class, and
   * restoreState reads it in the same order. The fields are stored directly, so a null field stays
   * null and its binding keeps being consulted after restore.
   */
  @Override
  public Object saveState(FacesContext a_context) {
    Object[] values = new Object[5];
    values[0] = super.saveState(a_context);
    values[1] = this.style4validInput;
    values[2] = this.style4invalidInput;
    values[3] = this.styleClass4validInput;
    values[4] = this.styleClass4invalidInput;
    return values;
  }

  @Override
  public void restoreState(FacesContext a_context, Object a_state) {
    // The casts assume the array came from saveState; any other shape throws ClassCastException or
    // ArrayIndexOutOfBoundsException.
    Object[] values = (Object[]) a_state;
    super.restoreState(a_context, values[0]);
    this.style4validInput        = (String) values[1];
    this.style4invalidInput      = (String) values[2];
    this.styleClass4validInput   = (String) values[3];
    this.styleClass4invalidInput = (String) values[4];
  }

  // -----------------------------------------------------------------------

  @Override
  public boolean isValid() {

    // Any message FacesUtils holds for this client id forces invalid before the inherited flag is
    // read. A null list would throw NullPointerException here.
    List listMessages = FacesUtils.getValidationMessage( this.getClientId( FacesContext.getCurrentInstance() ) );

    if ( listMessages.size() != 0 ) {
      return false;
    }

    return super.isValid();
  }

}
