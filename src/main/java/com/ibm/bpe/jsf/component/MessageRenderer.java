/*
 * Renders a MessageComponent together with its children. When the xmlViewUsed attribute is true, a
 * hidden field named after the component's "TAB" unique id carries the selected tab between
 * requests. decode copies that field into selectedTab and lets the SDO or source view renderer
 * decode. encodeChildren renders the chosen view and the hidden field, then resets selectedTab to
 * SDO_TAB. Otherwise only the SDO view content is rendered. Node-limit and circular-reference
 * failures are written as localized text, and in editable mode the node-limit error is rethrown.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.exception.CircularReferenceInMessageException;
import com.ibm.bpe.jsf.exception.NodesLimitExceededException;
import com.ibm.bpe.jsf.message.sdo.MessageItem;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;
import javax.faces.event.PhaseId;
import javax.faces.render.Renderer;

public class MessageRenderer extends Renderer
{
	public static final String COPYRIGHT = 
		"\n\n" +
		"(C) Copyright Example Vendor 2005, 2011." +
		"\n\n";

	public static final String SDO_TAB = "SDO_VIEW";
	public static final String XML_TAB = "SOURCE_VIEW";
	
	private static final String NO_DATA = "MESSAGE_COMPONENT.RENDERING.NO_DATA";

	/**
	 * The tab names SDO_TAB and XML_TAB are what the selectedTab attribute and the hidden field
	 * hold.
	 */
	private MessageViewRenderer sdoTab = new SDOViewRenderer(SDO_TAB);
	private MessageViewRenderer xmlTab = new SourceViewRenderer(XML_TAB);
		
	public boolean getRendersChildren()
	{
		// Returning true makes JSF call encodeChildren here instead of rendering the children
		// itself.
		return true;
	}

	/**
	 * Reads the selected tab from the request and lets the renderer
	 * of the visible tab decode the component.
	 */
	public void decode(FacesContext facesContext, UIComponent ui)
	{
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry();
		
		MessageComponent component = (MessageComponent) ui;
		
		if (component.getBooleanAttribute("xmlViewUsed"))
		{
			// tabbed pane visible: Look, if one of the tabs was clicked
		    
			Map params = facesContext.getExternalContext().getRequestParameterMap();
	            
			String tab = component.getUniqueId(facesContext, component, "TAB");
			// selectedTab changes only when the hidden field was posted. Otherwise it keeps its
			// current value.
			if (params.keySet().contains(tab)) {
				String s = (String) params.get(tab);
				component.setAttribute("selectedTab", s);
			} 

			// The selection is resolved first, so the view chosen by the posted tab is the one
			// that decodes.
			if (isSDOViewShown(component))
				sdoTab.decode(facesContext, component);
			else
				xmlTab.decode(facesContext, component);
		}
		
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();
	}

	public void encodeChildren(FacesContext facesContext, UIComponent component) throws IOException
	{
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry();
		}
	
		
		// Make sure, this Renderer is only used for MessageComponent Components
        Assert.assertion(
            component instanceof MessageComponent,
            component.getClass().getName() + " must be of type MessageComponent");

        MessageComponent messageComponent = (MessageComponent)component;
        
        ResponseWriterWrapper writer = new ResponseWriterWrapper(
            facesContext.getResponseWriter());
        
        try {
			
            MessageItem root = (MessageItem)messageComponent.getRootTreeNode();
			// No data: write a localized notice and return early, skipping the validation-message
			// and tab resets at the end.
			if( root == null ) {
				writer.startElement( "div", component);
				
                String noData = FacesUtils.lookupNonPIIMessage( NO_DATA );
                writer.writeText(noData, null);
				writer.endElement("div");
				
				if (BPCClientTrace.isTracing) {
					BPCClientTrace.exit();
				}
				return;
			}
            
			messageComponent.setMessageNode( null );
			
			if (messageComponent.getBooleanAttribute("xmlViewUsed"))
			{  
	            boolean isSDOViewShown = isSDOViewShown(messageComponent);
				writer.startElement("div", component);
				
				boolean dirty = messageComponent.isMessageDirty();

				if (isSDOViewShown) {
					// selectedTab is rewritten to the canonical tab name, so the hidden field
					// always carries "SDO_VIEW" or "SOURCE_VIEW". For example, a null selectedTab
					// renders the SDO view and writes "SDO_VIEW".
					messageComponent.setAttribute("selectedTab", sdoTab.getTabName());
		            sdoTab.render(facesContext, writer, messageComponent, dirty);		
				}
				else {
					messageComponent.setAttribute("selectedTab", xmlTab.getTabName());
					xmlTab.render(facesContext, writer, messageComponent, dirty);
				}

				writer.startElement("input", component);
				writer.writeAttribute("type", "hidden", null);
				writer.writeAttribute("name", messageComponent.getUniqueId(facesContext, messageComponent, "TAB"), null);
				writer.writeAttribute("value", messageComponent.getAttribute("selectedTab"), null);
				writer.endElement("input");
				
				writer.endElement("div");
			}
			else 
				sdoTab.renderContent(facesContext, writer, messageComponent);

			// delete the old validation messages and reset the selected tab
			messageComponent.setValidationMessage( null );
			messageComponent.setRootValidationMessage( null );		
			// Reset after the hidden field is written, so a later render without a posted tab
			// falls back to the SDO view.
			messageComponent.setAttribute("selectedTab", SDO_TAB);
		}
		catch (NodesLimitExceededException nlee) {
			// if the user is in browsing mode just print the error message,
			// otherwise rethrow the exception
			if (!messageComponent.getBooleanAttribute("readOnly")) {
				// Open elements are closed before rethrowing, so the partial markup already
				// written stays balanced.
				writer.closeAllElements();
				throw nlee;
			}
			else {
				writer.startElement("div", messageComponent);
				
                String noData = nlee.getMessage(LocaleUtils.getFacesLocale(facesContext));
                writer.writeText(noData, null);
                
				writer.endElement("div");
				writer.closeAllElements();
			}
		} catch (CircularReferenceInMessageException crime) {
			writer.startElement("div", messageComponent);
			
            String noData = crime.getMessage(LocaleUtils.getFacesLocale(facesContext));
            writer.writeText(noData, null);
			
            writer.endElement("div");
			writer.closeAllElements();
		}

		if (BPCClientTrace.isTracing) {
			BPCClientTrace.exit();
		}
	}

    private boolean isSDOViewShown(MessageComponent component) {
        // Any value other than exactly XML_TAB, including null, selects the SDO view.
        return !xmlTab.getTabName().equals(component.getAttribute("selectedTab"));
    }
    
    /** Custom event to show the fact that a tab was clicked on. */
    
    public static class TabbedPaneEvent extends FacesEvent {

		private static final long serialVersionUID = 1L;
		
		private String  commandName;
		private String  nextTab;
		/**
		 * Defaults to INVOKE_APPLICATION, and the three-argument constructor overrides it.
		 */
		private PhaseId phase = PhaseId.INVOKE_APPLICATION;
		
		public TabbedPaneEvent(UIComponent component, String command) {
			super(component);
			commandName = command;
			
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Creating Event for command " + command);
		}

		public TabbedPaneEvent(UIComponent component, String command, PhaseId ph) {
			this(component, command);
			phase = ph;
		}
		
		public String getCommandName() {
		    return commandName;
		}
		
		/* (non-Javadoc)
		 * @see javax.faces.event.FacesEvent#isAppropriateListener(javax.faces.event.FacesListener)
		 */
		public boolean isAppropriateListener(FacesListener arg0) {
			// No listener ever matches, so normal broadcasting never reaches processListener,
			// which throws if called.
			return false;
		}
		/* (non-Javadoc)
		 * @see javax.faces.event.FacesEvent#processListener(javax.faces.event.FacesListener)
		 */
		public void processListener(FacesListener arg0) {
			throw new IllegalStateException();		
		}
		
		/* (non-Javadoc)
		 * @see javax.faces.event.FacesEvent#getPhaseId()
		 */
		@Override
		public PhaseId getPhaseId() {
			return phase;
		}
	
	}

}
