package com.ibm.bpe.jsf.component;

import com.ibm.bpe.client.BPCClientTrace;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

/**
 * Tag associated with ContextHelp component.
 */
public class ContextHelpTag extends UIComponentTag {
    
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    /**
     * Fields are package-private and are cleared in release so a pooled tag instance does not
     * carry values over.
     */
    String contextId;
    String label;

    /**
     * Get the context id. 
     * @return contextId
     */
    public String getContextId() {
        return contextId;
    }
    /**
     * Set the context id.
     * @param contextId The contextId to set.
     */
    public void setContextId(String contextId) {
        this.contextId = contextId;
    }
    
    public String getLabel() {	
		return label;
	}
    public void setLabel(String label) {
		this.label = label;
	}
    
    
    /**
     * @see javax.faces.webapp.UIComponentTag#getComponentType()
     */
    public String getComponentType() {
        // This must match the component type registered for ContextHelp in the faces
        // configuration.
        return "ContextHelp"; //$NON-NLS-1$
    }

    /**
     * @see javax.faces.webapp.UIComponentTag#getRendererType()
     */
    public String getRendererType() {
        // ContextHelp renders itself, so no renderer type is used.
        return null;
    }
  
    /**
     * Copy the attributes in this tag to the given component.
     * 
     * @param component
     *            to hold the attributes
     */
    protected void setProperties(UIComponent component) {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();
        super.setProperties(component);

        if (component != null) {
            if (contextId != null) {
                // Expressions such as "#{bean.id}" become value bindings that are evaluated at
                // render time; plain text is stored as a literal attribute, which ContextHelp
                // reads before any binding.
                if (isValueReference(contextId)) {
                    FacesContext ctx = FacesContext.getCurrentInstance();
                    Application app = ctx.getApplication();
                    ValueBinding vb = app.createValueBinding(contextId);
                    component.setValueBinding("contextId", vb); //$NON-NLS-1$
                } else {
                    component.getAttributes().put("contextId", contextId); //$NON-NLS-1$
                }
            }
            if (label != null) {
                if (isValueReference(label)) {
                    FacesContext ctx = FacesContext.getCurrentInstance();
                    Application app = ctx.getApplication();
                    ValueBinding vb = app.createValueBinding(label);
                    component.setValueBinding("label", vb); //$NON-NLS-1$
                } else {
                    component.getAttributes().put("label", label); //$NON-NLS-1$
                }
            }
        }
        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit();
    }
 
    
    /**
     * Resets the member fields to their default values.
     */
    public void release() {
        super.release();
        contextId = null;
        label = null;
    }
}
