package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.jsf.component.impl.UIMessages4ID;
import com.ibm.bpe.util.Assert;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

/**
 * JSP tag for the Messages4ID component.
 */
public class Messages4IDTag extends UIComponentTag {
  /**
   * flag indicating whether id for component is explicitelly set
   */
  private boolean idExplicitlySet;

  private String forValue = null;

  private String style = null;

  private String styleClass = null;
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  public Messages4IDTag() {
    super();
    idExplicitlySet = false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.webapp.UIComponentTagBase#getComponentType()
   */
  public String getComponentType() {
    return "Messages4ID";
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.webapp.UIComponentTagBase#getRendererType()
   */
  public String getRendererType() {
    return null;
  }

  /**
   * Sets the attribute as value binding if the value is a value reference,
   * otherwise as literal value.
   */
  private void setAttribute(Application application, UIComponent component, String attributeName,
      String value) {
    if (isValueReference(value)) {
      ValueBinding binding = application.createValueBinding(value);
      component.setValueBinding(attributeName, binding);
    } else {
      component.getAttributes().put(attributeName, value);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.webapp.UIComponentTag#setProperties(javax.faces.component.UIComponent)
   */
  protected void setProperties(UIComponent component) {
    FacesContext facesContext = getFacesContext();
    Application application = facesContext.getApplication();

    // setIdExplicitlySet must be applied before super.setProperties; that call also handles id and
    // rendered.
    Assert.assertion(component instanceof UIMessages4ID, "component instanceof UIMessage4ID");
    ((UIMessages4ID) component).setIdExplicitlySet(idExplicitlySet);

    if (this.forValue != null) {
      setAttribute(application, component, "for", this.forValue);
    }

    if (this.style != null) {
      setAttribute(application, component, "style", this.style);
    }

    if (this.styleClass != null) {
      setAttribute(application, component, "styleClass", this.styleClass);
    }

    super.setProperties(component);
  }

  /**
   * @return Returns the for.
   */
  public String getFor() {
    return forValue;
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.webapp.UIComponentTagBase#getId()
   */
  public String getId() {
    return super.getId();
  }

  /*
   * @return Returns the style.
   */
  public String getStyle() {
    return style;
  }

  /*
   * @return Returns the styleClass.
   */
  public String getStyleClass() {
    return styleClass;
  }

  /*
   * @param forValue The forValue to set.
   */
  public void setFor(String forValue) {
    this.forValue = forValue;
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.webapp.UIComponentTagBase#setId(java.lang.String)
   */
  public void setId(String id) {
    super.setId(id);
    this.idExplicitlySet = true;
  }

  /*
   * @param style The style to set.
   */
  public void setStyle(String style) {
    this.style = style;
  }

  /*
   * @param styleClass The styleClass to set.
   */
  public void setStyleClass(String styleClass) {
    this.styleClass = styleClass;
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.faces.webapp.UIComponentTagBase#release()
   */
  public void release() {
    this.idExplicitlySet = false;
    this.forValue = null;
    this.style = null;
    this.styleClass = null;
    super.release();
  }
}
