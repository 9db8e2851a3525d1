/*
 * Renders a message's pending XML as an editable text area with a row of submit buttons, then
 * turns the postback into an action and new pending XML. renderContent writes the text area and
 * renderActions writes the buttons. Each element's name comes from component.getUniqueId with a
 * fixed key. decode rebuilds the same names and checks which of them appear among the request
 * parameters. Because of this, the keys used when rendering and decoding must stay identical, or a
 * click will not be recognised.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.PhaseId;

public class SourceViewRenderer extends MessageViewRenderer {
	
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2007, 2008.\n\n"; //$NON-NLS-1$
  
    public SourceViewRenderer(String viewType) {
        super(viewType);
    }
    
    public String getTitle() {
        return FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.SOURCE_VIEW"); //$NON-NLS-1$
    }

    public void renderContent(FacesContext facesContext, ResponseWriter writer, MessageComponent component)
    throws IOException {
        
        String content = null;
        content = component.getPendingXml();
        
        // The name written below is what decode looks up to read the edited XML back, so the
        // "TEXTAREA" key must match there.
        writer.startElement("textarea", component);
        writer.writeAttribute("cols", "80", null);
        writer.writeAttribute("rows", "20", null);
        writer.writeAttribute("class", "messageTextArea", null);
        // A readonly text area is still posted with the form, so decode also receives its text in
        // read-only mode.
        if (component.getBooleanAttribute("readOnly")) { //$NON-NLS-1$
            writer.writeAttribute("readonly", "readonly", null); //$NON-NLS-1$
        }
        writer.writeAttribute("name", component.getUniqueId(facesContext, 
                component, "TEXTAREA"), null);
        writer.writeText(content, null);
        writer.endElement("textarea");
    }
    
    public void renderActions(FacesContext facesContext, ResponseWriter writer, MessageComponent component)
        throws IOException {
        
        // When this attribute is null, the buttons get no class attribute at all.
        String buttonStyle = (String) component.getAttribute("styleClass4Button");
        
        // Read-only mode offers only the VIEW_SDO button, while edit mode offers the four buttons
        // below. decode checks for all five names in either mode.
        if (component.getBooleanAttribute("readOnly")) { //$NON-NLS-1$
            
            writer.startElement("input", component);
            if (buttonStyle != null) {
            	writer.writeAttribute("class", buttonStyle, null);
            }
            writer.writeAttribute("type", "submit", null);
            writer.writeAttribute("name", component.getUniqueId(facesContext, 
                    component, "VIEW_SDO"), null);
            writer.writeAttribute("value", FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.VIEW_SDO"), null);
            writer.endElement("input");
            
        } else {
            
            // Browsers post only the name of the submit button that was clicked, so each button's
            // unique id is how decode tells which one was used.
            writer.startElement("input", component);
            if (buttonStyle != null) {
            	writer.writeAttribute("class", buttonStyle, null);
            }
            writer.writeAttribute("type", "submit", null);
            writer.writeAttribute("name", component.getUniqueId(facesContext, 
                    component, "CANCEL"), null);
            writer.writeAttribute("value", FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.CANCEL"), null);
            writer.endElement("input");
            
            writer.startElement("input", component);
            if (buttonStyle != null) {
            	writer.writeAttribute("class", buttonStyle, null);
            }
            writer.writeAttribute("type", "submit", null);
            writer.writeAttribute("name", component.getUniqueId(facesContext, 
                    component, "VALIDATE"), null);
            writer.writeAttribute("value", FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.VALIDATE"), null);
            writer.endElement("input");
            
            writer.startElement("input", component);
            if (buttonStyle != null) {
            	writer.writeAttribute("class", buttonStyle, null);
            }
            writer.writeAttribute("type", "submit", null);
            writer.writeAttribute("name", component.getUniqueId(facesContext, 
                    component, "CONFIRM"), null);
            writer.writeAttribute("value", FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.CONFIRM"), null);
            writer.endElement("input");
            
            writer.startElement("input", component);
            if (buttonStyle != null) {
            	writer.writeAttribute("class", buttonStyle, null);
            }
            writer.writeAttribute("type", "submit", null);
            writer.writeAttribute("name", component.getUniqueId(facesContext, 
                    component, "RESET"), null);
            writer.writeAttribute("value", FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.RESET"), null);
            writer.endElement("input");
        }
    
    }
    
    /**
     * Runs on postback. It picks at most one action, taken from the first button name found in the
     * request parameters, and then always replaces the pending XML with the posted text.
     */
    public void decode(FacesContext facesContext, MessageComponent component) {
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(); }
        
        //Check whether the dirty marker has to be set
        updateDirtyFlag(facesContext, component);
        
        // A key in this map is the unique id of the submit button that was clicked, as written by
        // renderActions.
        Map parameter = facesContext.getExternalContext()
                .getRequestParameterMap();
        
        String cancelId = component.getUniqueId(facesContext, component,
                "CANCEL");
        String validateId = component.getUniqueId(facesContext, component,
                "VALIDATE");
        String confirmId = component.getUniqueId(facesContext, component,
                "CONFIRM");
        String resetId = component.getUniqueId(facesContext, component, "RESET");
        String viewSdo = component.getUniqueId(facesContext, component, 
                "VIEW_SDO");

        // The else-if order sets the priority if several names are posted: CANCEL, then VALIDATE,
        // CONFIRM, RESET and VIEW_SDO.
        if (parameter.keySet().contains(cancelId)) {
            
            component.queueEvent(new MessageRenderer.TabbedPaneEvent(component, "CANCEL"));

        } else if (parameter.keySet().contains(validateId)) {
            
            component.queueEvent(new MessageRenderer.TabbedPaneEvent(component, "VALIDATE"));
            
        } else if (parameter.keySet().contains(confirmId)) {
          
            component.queueEvent(new MessageRenderer.TabbedPaneEvent(component, "CONFIRM"));
            
        } else if (parameter.keySet().contains(resetId)) {
          
            component.queueEvent(new MessageRenderer.TabbedPaneEvent(component, "RESET"));
          
        } else if (parameter.keySet().contains(viewSdo)) {
          
            // VIEW_SDO is handled as an immediate command on the component, not as a queued
            // TabbedPaneEvent.
            component.setImmediateCommand("VIEW_SDO");
          
        } else if (!component.getBooleanAttribute("readOnly")) { //$NON-NLS-1$
            
            // default action on enter
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Triggering default command SUBMIT"); //$NON-NLS-1$
            }
            // Reached only in edit mode when no known button name was posted. Unlike the other
            // events, it is queued for the PROCESS_VALIDATIONS phase. In read-only mode with no
            // button name, nothing is queued.
            component.queueEvent(new MessageRenderer.TabbedPaneEvent(component, "SUBMIT", PhaseId.PROCESS_VALIDATIONS));
            
        }
        
        // Retrieve SDO Pending XML model
        String pendingXml = (String) parameter.get(component
                .getUniqueId(facesContext, component, "TEXTAREA"));
        // Runs whichever branch was taken. If the text area's name is missing from the request,
        // Map.get yields null and that null is stored.
        component.setPendingXml(pendingXml);
        
        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
    }
}
