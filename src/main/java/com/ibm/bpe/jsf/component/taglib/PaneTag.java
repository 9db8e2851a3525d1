/*
 * JSP tag handler that builds a panel-grid component and copies pane-specific tag attributes onto
 * it. The attribute setters store raw strings, or a boolean for cached, in fields. When the tag
 * framework calls setProperties, the superclass settings go first, then each stored value passes
 * through setAttribute. A value reference becomes a value binding, the renderPane text becomes a
 * Boolean, and anything else is put in as a plain string attribute.
 */
package com.ibm.bpe.jsf.component.taglib;

import com.sun.faces.taglib.html_basic.PanelGridTag;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

public class PaneTag extends PanelGridTag {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";
    
    private String label;
    private String userRole;
    /**
     * Primitive, so it defaults to false and the "cached" attribute is written even when the tag
     * never sets it.
     */
    private boolean cached;
    /**
     * Raw text of the rendered attribute, kept so it can also be copied to the component as
     * "renderPane".
     */
    private String renderPane;
    private String contextId;

    private String formSubmit; 
    
    public PaneTag() 
    {
        super();
    }

    public boolean isCached() 
    {
        return cached;
    }

    public String getLabel() 
    {
        return label;
    }

    public String getUserRole() 
    {
        return userRole;
    }

    public void setCached(boolean cached) 
    {
        this.cached = cached;
    }

    public void setLabel(String label) 
    {
        this.label = label;
    }

    public void setUserRole(String userRole) 
    {
        this.userRole = userRole;
    }

    public String getRendered() 
    {
        return renderPane;
    }

    /**
     * @return Returns the formSubmit.
     */
    public String getFormSubmit() {
        return formSubmit;
    }
    /**
     * @param formSubmit The formSubmit to set.
     */
    public void setFormSubmit(String formSubmit) {
        this.formSubmit = formSubmit;
    }

    /**
     * Needs a current FacesContext at the moment the attribute is set, since the expression is
     * built here rather than in setProperties.
     */
    public void setRendered(String rendered) 
    {
        // the JSF 2 grid tag takes the rendered attribute as an expression (literal or #{..})
        FacesContext context = FacesContext.getCurrentInstance();
        super.setRendered(context.getApplication().getExpressionFactory().createValueExpression(context.getELContext(), rendered, Boolean.class));
        this.renderPane = rendered;
    }

    protected void setProperties(UIComponent component) 
    {
        super.setProperties(component);
                        
        setAttribute( component, "label", label);
        setAttribute( component, "userRole", userRole);
        // Stored as the string "true" or "false", not a Boolean, unless a binding is involved.
        setAttribute( component, "cached", cached? "true" : "false");
        setAttribute( component, "contextId", contextId);
        setAttribute( component, "formSubmit", formSubmit);
       
        // Converted with Boolean.valueOf, so "TRUE" gives true while "yes" or "1" give false; a
        // "#{...}" value becomes a binding instead.
        setBooleanAttribute( component, "renderPane", renderPane);
    }
    
    private static void setAttribute( UIComponent component, String attrName, String attrValue) 
    {  
        setAttribute( component, attrName, attrValue, false);
    }

    private static void setBooleanAttribute( UIComponent component, String attrName, String attrValue) 
    {  
        setAttribute( component, attrName, attrValue, true);
    }

    private static void setAttribute( UIComponent component, String attrName, String attrValue, boolean convertToBoolean ) 
    {  
        // A null field means the tag never set this attribute, so nothing is written and the
        // component keeps whatever it already had.
        if( attrValue == null) 
        {
            return;
        } 
        if ( UIComponentTag.isValueReference( attrValue) ) 
        {
            setValueBinding( component, attrName, attrValue);
        } 
        else if ( convertToBoolean ) 
        {            
            setBoolean( component, attrName, attrValue);
        } 
        else 
        {
            // ordinary attr
            setString( component, attrName, attrValue);
        }

    }

    private static void setValueBinding( UIComponent component, String attrName, String attrValue)
    {
        FacesContext ctx = FacesContext.getCurrentInstance();
        Application app = ctx.getApplication();
        
        // The expression is only parsed here; the component evaluates it under attrName each time
        // the attribute is read.
        ValueBinding vb = app.createValueBinding( attrValue);
        component.setValueBinding( attrName, vb);
    }
    
    private static void setString( UIComponent component, String attrName, String attrValue)
    {
        component.getAttributes().put( attrName, attrValue);
    }
    
    private static void setBoolean( UIComponent component, String attrName, String attrValue)
    {  
        component.getAttributes().put( attrName, Boolean.valueOf( attrValue));
    }

    public String getContextId() 
    {
        return this.contextId;
    }

    public void setContextId(String contextId) 
    {
        this.contextId = contextId;
    }
}
