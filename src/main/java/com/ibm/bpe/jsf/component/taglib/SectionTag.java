/*
 * Tag handler that copies a title, a collapsed flag and three style classes onto a
 * SectionComponent in setProperties. Title and collapsed arrive as ValueExpressions. Literal text
 * is turned into a plain value right away, while anything else is attached to the component as a
 * value expression for later evaluation. NavigatorTag extends this class and relies on this
 * setProperties running first.
 */
package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.impl.SectionComponent;
import com.ibm.bpe.util.TraceLogger;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

/**
 * Tag handler class of the SectionComponent.
 */
public class SectionTag extends UIComponentELTag {
  
  /**
   * Title and collapsed are expressions, the style classes are plain strings, and all are null
   * when the page omits them.
   */
  private ValueExpression title;
  private String styleClass;
  private String titleStyleClass;
  private String embeddedStyleClass;
  private ValueExpression collapsed;
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
  
  public SectionTag() {
    super();
  }

  /* (non-Javadoc)
   * @see javax.faces.webapp.UIComponentTagBase#getComponentType()
   */
  public String getComponentType() {
    return "SectionComponent";
  }

  /* (non-Javadoc)
   * @see javax.faces.webapp.UIComponentTagBase#getRendererType()
   */
  public String getRendererType() {
    // A null renderer type leaves the renderer unset, so the component renders itself.
    return null;
  }

  public ValueExpression getTitle() {
    return title;
  }

  public void setTitle(ValueExpression title) {
    this.title = title;
  }

  public String getStyleClass() {
    return styleClass;
  }

  public void setStyleClass(String styleClass) {
    this.styleClass = styleClass;
  }

  public String getTitleStyleClass() {
    return titleStyleClass;
  }

  public void setTitleStyleClass(String titleStyleClass) {
    this.titleStyleClass = titleStyleClass;
  }

  public String getEmbeddedStyleClass() {
    return embeddedStyleClass;
  }

  public void setEmbeddedStyleClass(String embeddedStyleClass) {
    this.embeddedStyleClass = embeddedStyleClass;
  }
  
  public ValueExpression getCollapsed() {
    return collapsed;
  }
  
  public void setCollapsed(ValueExpression collapsed) {
    this.collapsed = collapsed;
  }

  /* (non-Javadoc)
   * @see javax.faces.webapp.UIComponentELTag#setProperties(javax.faces.component.UIComponent)
   */
  protected void setProperties(UIComponent comp) {
    if(BPCClientTrace.isTracing){
      BPCClientTrace.entry(comp.getId());
    }
    // Standard UIComponentELTag attributes are applied before the cast, which requires a
    // SectionComponent.
    super.setProperties(comp);
    SectionComponent component = (SectionComponent) comp;
    if(BPCClientTrace.isTracing){
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"rendered=" + comp.isRendered() +
          (title != null ? ",title=" + title.getExpressionString() : "") +
          (collapsed != null ? ", collapsed="+collapsed.getExpressionString() : "") +
          ", styleClass=" + styleClass + ", titleStyleClass=" + titleStyleClass +
          ", embeddedStyleClass=" + embeddedStyleClass );
    }
    
    if (title != null) {
      // For literal text the expression string is the value itself, so it is stored directly
      // without a binding.
      if (title.isLiteralText()) {
        component.setTitle(title.getExpressionString());
      } else {
        component.setValueExpression("title", title);
      }
    }
    
    // Style classes are assigned even when null, overwriting any earlier value on the component.
    component.setStyleClass(styleClass);
    component.setTitleStyleClass(titleStyleClass);
    component.setEmbeddedStyleClass(embeddedStyleClass);
    
    if (collapsed != null) {
      if (collapsed.isLiteralText()) {
        // Boolean.valueOf gives true only for "true" ignoring case; for example collapsed="True"
        // is collapsed, and "yes" is not.
        component.setCollapsed(Boolean.valueOf(collapsed.getExpressionString()));     
      } else {
        component.setValueExpression("collapsed", collapsed);     
      }
    }
    if(BPCClientTrace.isTracing){
      BPCClientTrace.exit();
    }
  }

  /* (non-Javadoc)
   * @see javax.faces.webapp.UIComponentELTag#release()
   */
  public void release() {
    // Releases the base tag state before clearing this tag's fields; NavigatorTag clears its own
    // fields after calling this.
    super.release();
    title = null;
    styleClass = null;
    titleStyleClass = null;
    embeddedStyleClass = null;
    collapsed = null;
  }
}
