/*
 * Describes one property entry of an enclosing DetailsTag. When the tag starts, it copies its
 * current attribute strings into a Property snapshot and hands it to the parent through
 * addProperty. The parent therefore keeps the values even after this handler is released or
 * reused. The tag creates no component itself, and if its direct parent is not a DetailsTag no
 * snapshot is made.
 */
package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Tag for an Element of the DetailProperties
 */
public class PropertyTag extends TagSupport {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n"; //$NON-NLS-1$

  /**
   * TagSupport is Serializable, so the class declares a fixed serial version.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Value holder filled from a PropertyTag; it keeps no reference to the tag, so later changes to
   * the tag do not reach it.
   */
  static class Property {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n"; //$NON-NLS-1$

    private String _label;

    private String _name;
    
    private String _converterID;
    
    private String _rendered = null;
    
    private String _escapeValue = null;
    
    private String _notRenderedIfNoValue = null;

    public Property(PropertyTag tag) {
      this._label = tag.getLabel();
      this._name = tag.getName();
      this._converterID = tag.getConverterID();
      this._rendered = tag.getRendered();
      this._escapeValue = tag.getEscapeValue();
      // rendered takes precedence: notRenderedIfNoValue is copied only when rendered is null. For
      // example, rendered="#{x}" together with notRenderedIfNoValue="true" leaves the snapshot's
      // notRenderedIfNoValue null.
      if (this._rendered == null) {
        this._notRenderedIfNoValue = tag.getNotRenderedIfNoValue();
      } else if (BPCClientTrace.isTracing && tag.getNotRenderedIfNoValue() != null) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "notRenderedIfNoValue is ignored because the rendered attribute is specified!");
      }
    } // Property

    public String getLabel() {
      return _label;
    }

    public String getName() {
      return _name;
    }

    public void setLabel(String label) {
      _label = label;
    }

    public void setName(String name) {
      _name = name;
    }

    /**
     * @return Returns the converterID.
     */
    public String getConverterID() {
      return _converterID;
    }
    /**
     * @param converterID The converterID to set.
     */
    public void setConverterID(String converterID) {
      _converterID = converterID;
    }
    
    /**
     * @return Returns the rendered.
     */
    public String getRendered() {
      return _rendered;
    }
    /**
     * @param rendered The rendered to set.
     */
    public void setRendered(String rendered) {
      _rendered = rendered;
    }
    
    /**
     * @return Returns the escapeValue.
     */
    public String getEscapeValue() {
      return _escapeValue;
    }
    /**
     * @param escapeValue The escapeValue to set.
     */
    public void setEscapeValue(String escapeValue) {
      _escapeValue = escapeValue;
    }
    
    /**
     * @return Returns the notRenderedIfNoValue.
     */
    public String getNotRenderedIfNoValue() {
      return _notRenderedIfNoValue;
    }
    /**
     * @param notRenderedIfNoValue The notRenderedIfNoValue to set.
     */
    public void setNotRenderedIfNoValue(String notRenderedIfNoValue) {
      _notRenderedIfNoValue = notRenderedIfNoValue;
    }

  } // class Property

  /**
   * Raw attribute strings set by the page; they are package-visible and read through the getters
   * when a Property is built.
   */
  String _name = null;

  String _label = null;

  String _converterID = null;
 
  String _rendered = null;

  String _escapeValue = null;

  String _notRenderedIfNoValue = null;

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    this._name = name;
  }

  public String getLabel() {
    return _label;
  }

  public void setLabel(String label) {
    this._label = label;
  }

  public String getConverterID() {
    return _converterID;
  }

  public void setConverterID(String converterID) {
    this._converterID = converterID;
  }

  /**
   * @return Returns the rendered.
   */
  public String getRendered() {
    return _rendered;
  }

  /**
   * @param rendered The rendered to set.
   */
  public void setRendered(String rendered) {
    this._rendered = rendered;
  }

  /**
   * @return Returns the escapeValue.
   */
  public String getEscapeValue() {
    return _escapeValue;
  }

  /**
   * @param escapeValue The escapeValue to set.
   */
  public void setEscapeValue(String escapeValue) {
    this._escapeValue = escapeValue;
  }

  /**
   * @return Returns the notRenderedIfNoValue.
   */
  public String getNotRenderedIfNoValue() {
    return _notRenderedIfNoValue;
  }

  /**
   * @param notRenderedIfNoValue The notRenderedIfNoValue to set.
   */
  public void setNotRenderedIfNoValue(String notRenderedIfNoValue) {
    this._notRenderedIfNoValue = notRenderedIfNoValue;
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.servlet.jsp.tagext.TagSupport#doStartTag()
   */
  public int doStartTag() throws JspException {
    Tag parent = getParent();
    // Only the immediate parent is checked, so a PropertyTag wrapped in another tag inside a
    // DetailsTag is ignored without notice.
    if (parent instanceof DetailsTag) {
      ((DetailsTag) parent).addProperty(new Property(this));
    }
    // TagSupport's start result skips the body, so any body content of this tag is not processed.
    return super.doStartTag();
  }
  
  /**
   * @see javax.servlet.jsp.tagext.TagSupport#release()
   */
  public void release() {
    // Returns every attribute to null, which is also its initial value.
    this._label = null;
    this._name = null;
    this._converterID = null;
    this._rendered = null;
    this._escapeValue = null;
    this._notRenderedIfNoValue = null;
    super.release();
  }

} // class PropertyTag
