/*
 * Carries the attributes of a message tag and writes them onto a MessageComponent, rendered by
 * MessageRenderer, in setProperties. An attribute that is a value reference becomes a ValueBinding
 * on the component and is evaluated later. Otherwise it is stored as a literal, with readOnly and
 * simple first turned into Boolean objects. The model is always bound to the component's value
 * property, and var is always stored literally. release returns every field to its initial value,
 * so a pooled tag instance behaves like a new one on its next use.
 */
package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.MessageComponent;
import com.ibm.bpe.util.TraceLogger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

/**
 * JSP tag for building a MessageComponent.
 */
public class MessageTag extends UIComponentTag {
  /* property */
  private String _var;

  /**
   * Expression for the component value; it is always compiled into a value binding, never stored
   * as a literal.
   */
  private String _model;

  /**
   * Boolean switches kept as strings; the same "false" defaults are restored in release.
   */
  private String _readOnly = "false";

  private String _simple = "false";

  /**
   * A null key leaves the matching component attribute untouched, since setProperties skips it
   * entirely.
   */
  private String _messageKey = null;

  private String _prefixKey = null;

  private String _faultKey = null;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  /**
   * Constructor
   */
  public MessageTag() {
    super();
  } // MessageTag

  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.webapp.UIComponentTagBase#getComponentType()
   */
  public String getComponentType() {
    return "MessageComponent";
  } // getComponentType

  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.webapp.UIComponentTagBase#getRendererType()
   */
  public String getRendererType() {
    return "MessageRenderer";
  } // getRendererType

  public String getModel() {
    return _model;
  }

  public String getVar() {
    return _var;
  }

  public void setModel(String model) {
    _model = model;
  }

  public void setVar(String var) {
    _var = var;
  }

  public String getReadOnly() {
    return _readOnly;
  }

  public void setReadOnly(String readOnly) {
    _readOnly = readOnly;
  }

  public String getSimple() {
    return _simple;
  }

  public void setSimple(String simple) {
    _simple = simple;
  }

  public String getMessageKey() {
    return _messageKey;
  }
  
  public void setMessageKey(String messageKey) {
    _messageKey = messageKey;
  }

  public String getPrefixKey() {
    return _prefixKey;
  }
  
  public void setPrefixKey(String prefixKey) {
    _prefixKey = prefixKey;
  }
  
  public String getFaultKey() {
    return _faultKey;
  }

  public void setFaultKey(String faultKey) {
    _faultKey = faultKey;
  }
  
  protected void setProperties(UIComponent component) {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    // The base class applies its standard attributes, such as rendered and the renderer type,
    // before this tag adds its own.
    super.setProperties(component);
    FacesContext facesContext = getFacesContext();

    if (_model != null) {
      // No isValueReference check is made here, so _model is always handed to createValueBinding
      // as an expression.
      ValueBinding vb = facesContext.getApplication().createValueBinding(_model);
      component.setValueBinding("value", vb);
    } // if

    // var is stored as a literal through MessageComponent.setAttribute, so the component must be a
    // MessageComponent whenever var is given.
    if (_var != null) {
      ((MessageComponent) component).setAttribute("var", _var);
    } // if

    if (_readOnly != null) {
      if (isValueReference(_readOnly)) {
        ValueBinding vb = facesContext.getApplication().createValueBinding(_readOnly);
        // If no binding results, readOnly falls back to FALSE rather than being left unset.
        if (vb != null) {
          component.setValueBinding("readOnly", vb);
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting readOnly to "
                + vb.getExpressionString());
          }
        } else {
          // Fall back to false.
          component.getAttributes().put("readOnly", Boolean.FALSE);
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                "Setting readOnly to false since value binding could not be created");
          }
        }
      } else {
        // new Boolean(String) is true only for "true" in any letter case; for example "TRUE" gives
        // true, while "yes" or "1" give false.
        component.getAttributes().put("readOnly", new Boolean(_readOnly));
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting readOnly to " + _readOnly);
        }
      }
    } // if

    if (_simple != null) {
      if (isValueReference(_simple)) {
        ValueBinding vb = facesContext.getApplication().createValueBinding(_simple);
        if (vb != null) {
          component.setValueBinding("simple", vb);
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting simple to "
                + vb.getExpressionString());
          }
        } else {
          // Fall back to false.
          component.getAttributes().put("simple", Boolean.FALSE);
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                "Setting simple to false since value binding could not be created");
          }
        }
      } else {
        // Same conversion as readOnly: only "true", ignoring case, yields true.
        component.getAttributes().put("simple", new Boolean(_simple));
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting simple to " + _simple);
        }
      }
    } // if
       
    if (_messageKey != null) {
      // Unlike readOnly and simple, the key attributes have no fallback, so a null binding sets
      // nothing for messageKey.
      if (isValueReference(_messageKey)) {
        ValueBinding vb = facesContext.getApplication().createValueBinding(_messageKey);
        if (vb != null) {
          component.setValueBinding("messageKey", vb);
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting messageKey to "
                + vb.getExpressionString());
          }
        } 
      } else {
        ((MessageComponent) component).setAttribute("messageKey", _messageKey);
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting messageKey to " + _messageKey);
        }
      } 
    } // if
    
    // prefixKey and faultKey follow the messageKey pattern: a binding for an expression, a literal
    // string through MessageComponent.setAttribute otherwise, and nothing for a null binding.
    if (_prefixKey != null) {
      if (isValueReference(_prefixKey)) {
        ValueBinding vb = facesContext.getApplication().createValueBinding(_prefixKey);
        if (vb != null) {
          component.setValueBinding("prefixKey", vb);
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting prefixKey to "
                + vb.getExpressionString());
          }
        }
      } else {
        ((MessageComponent) component).setAttribute("prefixKey", _prefixKey);
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting prefixKey to " + _prefixKey);
        }
      }
    } // if
    
    if (_faultKey != null) {
      if (isValueReference(_faultKey)) {
        ValueBinding vb = facesContext.getApplication().createValueBinding(_faultKey);
        if (vb != null) {
          component.setValueBinding("faultKey", vb);
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting faultKey to "
                + vb.getExpressionString());
          }
        }
      } else {
        ((MessageComponent) component).setAttribute("faultKey", _faultKey);
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting faultKey to " + _faultKey);
        }
      }
    } // if
        
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
  } // setProperties

  /* (non-Javadoc)
   * @see javax.faces.webapp.UIComponentTagBase#release()
   */
  public void release() {
    _var = null;
    _model = null;
    // These two are reset to their field defaults rather than null, so a reused instance treats
    // readOnly and simple as false when the page omits them.
    _readOnly = "false";
    _simple = "false";
    _messageKey = null;
    _prefixKey = null;
    _faultKey = null;
    super.release();
  }
  
} // class MessageTag
