/*
 * Tag handler for "DynamicLink" components: it extends the standard command link tag with four
 * string attributes (name, renderMenu, menuType, state) that the JSP page sets through the
 * setters. When the component is built, setProperties copies each attribute onto it. Attributes
 * that are value reference expressions become value bindings, and plain values become literal
 * component attributes. Attributes left unset stay null and are skipped, so the component keeps
 * its own defaults.
 */
package com.ibm.bpe.jsf.component.taglib;

import com.sun.faces.taglib.html_basic.CommandLinkTag;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

/**
 * Provides a tag handler for the "DynamicLink" JSF component type.
 */
public class DynamicLinkTag extends CommandLinkTag
{
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

  
  /* (non-Javadoc)
   * @see javax.faces.webapp.UIComponentTag#getComponentType()
   */
  public String getComponentType()
  {
    // The JSF runtime uses this type to create the component, so it must match a component type
    // registered with the application.
    return "DynamicLink";
  }
  
  
  private String name;
  
  
  public String getName()
  {
    return name;
  }
  
  
  public void setName(String name)
  {
    this.name = name;
  }
 
  
  /** boolean flag or value reference, passed to the component as "renderMenu" */
  private String renderMenu;
  
  
  public String getRenderMenu()
  {
    return renderMenu;
  }
  
  
  public void setRenderMenu(String value)
  {
    this.renderMenu = value;
  }

  
  /** the type of the menu */
  private String menuType;


  public String getMenuType()
  {
    return menuType;
  }


  public void setMenuType(String menuType)
  {
    this.menuType = menuType;
  }

  
  private String state;


  public String getState()
  {
    return state;
  }


  public void setState(String state)
  {
    this.state = state;
  }

  
  protected void setProperties(UIComponent component) 
  {
    // The superclass runs first so the inherited command link attributes are applied before the
    // extra ones.
    super.setProperties(component);
    if (name != null) {
      if (UIComponentTag.isValueReference(name)) {
          setValueBinding(component, "name", name);
      } else {
          component.getAttributes().put("name", name);
      }
    }
    if (renderMenu != null) {
      if (UIComponentTag.isValueReference(renderMenu)) {
          setValueBinding(component, "renderMenu", renderMenu);
      } else {
          // Boolean.valueOf gives true only for "true" in any letter case, so a literal such as
          // "yes" is stored as false.
          component.getAttributes().put("renderMenu", Boolean.valueOf(renderMenu));
      }
    }
    
    if (menuType != null) {
      if (UIComponentTag.isValueReference(menuType)) {
          setValueBinding(component, "menuType", menuType);
      } else {
          component.getAttributes().put("menuType", menuType);
      }
    }
    
    if (state != null) {
      if (UIComponentTag.isValueReference(state)) {
          setValueBinding(component, "state", state);
      } else {
          component.getAttributes().put("state", state);
      }
    }
  }

  
  /**
   * Needs a current FacesContext, so it only works while a faces request is being processed.
   */
  protected void setValueBinding(UIComponent component, String attributeName, String attributeValue) {
    FacesContext ctx = FacesContext.getCurrentInstance();
    Application app = ctx.getApplication();
    ValueBinding vb = app.createValueBinding(attributeValue);
    component.setValueBinding(attributeName, vb);
  }
  

}
