/*
 * Holds the attributes of a message form tag as strings and copies them onto a
 * MessageFormComponent when the inherited tag machinery calls startPopulation. The style and key
 * attributes go to the base class add helper under fixed upper-case keys. The three switch
 * attributes go through addBooleanValue together with a Boolean fallback. finishPopulation adds
 * nothing, and getRendererType returns null, so the component's renderer type is left unset. The
 * setters only store strings; nothing is evaluated until population runs.
 */
package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.MessageFormComponent;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.exception.ConfigurationException;
import com.ibm.bpe.util.Assert;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;

/**
 * JSP tag for MessageFormComponent.
 *  
 */

public class MessageFormTag extends BaseTag {
  /**
   * Model expression string, passed unchanged under the MODEL key; null until the page sets it.
   */
  private String model = null;

  /**
   * Switch attributes are kept as strings so a page can give either a literal or an expression;
   * the initial values here agree with the fallbacks passed in startPopulation.
   */
  private String simplification = "true";

  private String readOnly = "false";

  private String style4validInput = null;

  private String style4invalidInput = null;

  private String styleClass4validInput = null;

  private String styleClass4invalidInput = null;

  /**
   * Default entry names for the message, prefix and fault parts; a page overrides them through
   * messageKey, prefixKey and faultKey.
   */
  private String messageKey = "message";

  private String prefixKey = "prefix";

  private String faultKey = "fault";

  private String styleClass4output = null;

  private String styleClass4table = null;

  private String buttonStyleClass = null;
  
  private String sourceView = "false";
  
  public static final String COPYRIGHT= 
    "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n"; //$NON-NLS-1$

  void startPopulation(WidgetComponentBase component) throws ConfigurationException {
    // The client id is only used to label the trace entry and exit lines, with a dash standing in
    // when no component is given.
    String clientId = (component != null) ? component
        .getClientId(FacesContext.getCurrentInstance()) : "-";
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(this.getComponentType() + " : " + clientId);
    }
    // The component must be a MessageFormComponent; the assertion message names the actual class
    // next to the expected one.
    Assert.assertion(component instanceof MessageFormComponent, component.getClass().getName()
        + " <> com.ibm.bpe.jsf.component.MessageFormComponent");
    FacesContext context = getFacesContext();
    Application application = context.getApplication();
    // Every attribute is handed on under its fixed key, including null ones, so how an unset
    // attribute is treated is decided inside add.
    add(application, component, "MODEL", model);
    add(application, component, "STYLE_VALID", style4validInput);
    add(application, component, "STYLE_INVALID", style4invalidInput);
    add(application, component, "STYLE_CLASS_VALID", styleClass4validInput);
    add(application, component, "STYLE_CLASS_INVALID", styleClass4invalidInput);
    add(application, component, "PREFIX_KEY", prefixKey);
    add(application, component, "MESSAGE_KEY", messageKey);
    add(application, component, "FAULT_KEY", faultKey);
    add(application, component, "STYLE_CLASS_OUTPUT", styleClass4output);
    add(application, component, "STYLE_CLASS_TABLE", styleClass4table);
    add(application, component, "BUTTONSTYLECLASS", buttonStyleClass);
    // The last argument is the fallback paired with each switch: simplification falls back to
    // TRUE, while readOnly and sourceView fall back to FALSE, matching the strings the fields
    // start with.
    addBooleanValue(application, component, "SIMPLE", simplification, Boolean.TRUE);
    addBooleanValue(application, component, "READONLY", readOnly, Boolean.FALSE);
    addBooleanValue(application, component, "SOURCE_VIEW", sourceView, Boolean.FALSE);
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit(this.getComponentType() + " : " + clientId);
    }
  }

  /**
   * Does nothing, so every attribute of this tag reaches the component in startPopulation.
   */
  void finishPopulation(WidgetComponentBase component) throws ConfigurationException {
    // nothing to do
  }

  /**
   * Type name the JSF application uses to create the component for this tag.
   */
  public String getComponentType() {
    return "MessageFormComponent";
  }

  public String getRendererType() {
    return null;
  }

  /* properties */
  public String getModel() {
    return model;
  }

  public String getReadOnly() {
    return readOnly;
  }

  public String getSimplification() {
    return simplification;
  }

  public String getStyle4invalidInput() {
    return style4invalidInput;
  }

  public String getStyle4validInput() {
    return style4validInput;
  }

  public String getStyleClass4invalidInput() {
    return styleClass4invalidInput;
  }

  public String getStyleClass4validInput() {
    return styleClass4validInput;
  }

  public void setModel(String data) {
    model = data;
  }

  public void setReadOnly(String readOnlyMode) {
    readOnly = readOnlyMode;
  }

  public void setSimplification(String simplificationMode) {
    simplification = simplificationMode;
  }

  public void setStyle4invalidInput(String cssStyle) {
    style4invalidInput = cssStyle;
  }

  public void setStyle4validInput(String cssStyle) {
    style4validInput = cssStyle;
  }

  public void setStyleClass4invalidInput(String cssStyle) {
    styleClass4invalidInput = cssStyle;
  }

  public void setStyleClass4validInput(String cssStyle) {
    styleClass4validInput = cssStyle;
  }

  /*
   * @return Returns the messageKey.
   */
  public String getMessageKey() {
    return messageKey;
  }

  /*
   * @param attributeName The messageKey to set.
   */
  public void setMessageKey(String attributeName) {
    messageKey = attributeName;
  }

  /*
   * @return Returns the prefixKey.
   */
  public String getPrefixKey() {
    return prefixKey;
  }

  /*
   * @param attributeName The prefixKey to set.
   */
  public void setPrefixKey(String attributeName) {
    prefixKey = attributeName;
  }

  /*
   * @return Returns the faultKey.
   */
  public String getFaultKey() {
    return faultKey;
  }

  /*
   * @param attributeName The faultKey to set.
   */
  public void setFaultKey(String attributeName) {
    faultKey = attributeName;
  }

  /**
   * @return Returns the styleClass4output.
   */
  public String getStyleClass4output() {
    return styleClass4output;
  }

  /**
   * @param cssStyle The styleClass4output to set.
   */
  public void setStyleClass4output(String cssStyle) {
    styleClass4output = cssStyle;
  }

  /**
   * @return Returns the styleClass4table.
   */
  public String getStyleClass4table() {
    return styleClass4table;
  }

  /**
   * @param cssStyle The styleClass4table to set.
   */
  public void setStyleClass4table(String cssStyle) {
    styleClass4table = cssStyle;
  }

  /**
   * @return Returns the buttonStyleClass.
   */
  public String getButtonStyleClass() {
    return buttonStyleClass;
  }

  /**
   * @param cssStyle The buttonStyleClass to set.
   */
  public void setButtonStyleClass(String cssStyle) {
    this.buttonStyleClass = cssStyle;
  }
  
  /**
   * @return Returns the sourceView.
   */
  public String getSourceView () {
    return sourceView;
  }
  
  /**
   * @param sourceView The sourceView to set.
   */
  public void setSourceView (String sourceView) {
    this.sourceView = sourceView;
  }

  /**
   * Sets every attribute to null, including those that start with a value such as simplification,
   * readOnly and the three key names, then lets the base class release its own state.
   */
  public void release () {
    this.model = null;
    this.simplification = null;
    this.readOnly = null;
    this.style4validInput = null;
    this.style4invalidInput = null;
    this.styleClass4validInput = null;
    this.styleClass4invalidInput = null;
    this.prefixKey = null;
    this.messageKey = null;
    this.faultKey = null;
    this.styleClass4output = null;
    this.styleClass4table = null;
    this.buttonStyleClass = null;
    this.sourceView = null;
    super.release();
  }

}
