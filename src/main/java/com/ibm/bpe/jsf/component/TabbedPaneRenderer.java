/*
 * Draws a tabbed pane as a row of tab headers followed by one div per UIPanel child, and reads the
 * chosen tab back on postback. encodeBegin opens an outer div. encodeChildren writes the header
 * table and may choose a fallback pane. encodeEnd writes the pane divs, closes the outer div and
 * adds two hidden fields. Each tab's onclick script stores the clicked pane id in the first hidden
 * field and marks the second as "true" on change. decode copies that id into TabbedPaneComponent
 * and queues an ActionEvent when the second field says "true". Element ids come from client ids
 * plus fixed suffixes, which the script and decode depend on.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIForm;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;
import javax.faces.render.Renderer;

public class TabbedPaneRenderer extends Renderer {
	
    /** standard COPYRIGHT */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2005, 2010.\n\n"; //$NON-NLS-1$

    /*
     * @see javax.faces.render.Renderer#getRendersChildren
     */
    public boolean getRendersChildren() {
            // Returning true makes JSF call encodeChildren here instead of rendering the children
            // itself. The panes are then written in encodeEnd through encodeChild.
            return true;
    }
    
    public void decode(FacesContext context, UIComponent component) {
        
        Map<String, String> requestParams = context.getExternalContext().getRequestParameterMap();
        String clientId = component.getClientId(context);
        if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"" + clientId + " - requestParams: '" + requestParams); } //$NON-NLS-1$ //$NON-NLS-2$
        // Both parameter names are built with the same helpers used by encodeHiddenField, from
        // this component's client id.
        String selectedPaneId = requestParams.get(getHiddenFieldId(clientId));
        String newPane = requestParams.get(getHiddenField2Id(clientId));

        // A missing or empty value, for example when nothing was selected at render time, leaves
        // the current selection unchanged.
        if (selectedPaneId != null && !selectedPaneId.equals("")) {
            TabbedPaneComponent tabbedPane = (TabbedPaneComponent) component;
            tabbedPane.setSelectedPaneId(selectedPaneId);
        }
        
        // The hidden field is rendered as "false", and only the onclick script sets it to "true",
        // when the clicked pane differs from the stored one.
        if ("true".equals(newPane))
        {
            component.queueEvent(new ActionEvent(component));
        }

        if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "" + clientId + " - selected pane id: " + selectedPaneId); } //$NON-NLS-1$ //$NON-NLS-2$
        if (context.getViewRoot() != null) {
            // Marking the view non-transient keeps its state saved, so selectedPaneId survives to
            // the next request through saveState.
            context.getViewRoot().setTransient(false);
        }
    }

    /*
     * @see javax.faces.render.Renderer#encodeBegin
     */
    public void encodeBegin(FacesContext context, UIComponent component)
                    throws IOException {
            ResponseWriter writer = context.getResponseWriter();
            // This div stays open until encodeEnd, so the tab header and every pane nest inside
            // it.
            writer.startElement("div", component);
            writer.writeAttribute("id", component.getClientId(context), null);
            String styleClass = (String)component.getAttributes().get("styleClass");
            if (styleClass != null)
            	writer.writeAttribute("class", styleClass, null);

            writer.write("\n");
    }

    /*
     * @see javax.faces.render.Renderer#encodeChildren
     */
    // precondition: all children are UIPanel instances
    public void encodeChildren(FacesContext context, UIComponent component)
                    throws IOException {
        // With no children no header is written, but encodeEnd still closes the outer div and
        // writes the hidden fields.
        if (component.getChildCount() == 0) {
            return;
        }
            ResponseWriter writer = context.getResponseWriter();
            writer.startElement("div", component);
            // The same tabHeaderClass is applied to both the wrapping div and the table.
            String tabHeaderClass = (String)component.getAttributes().get("tabHeaderClass");
            if (tabHeaderClass != null) {
                writer.writeAttribute("class", tabHeaderClass, null);
            }
            writer.startElement("table", component);
            String clientId = component.getClientId(context);
            writer.writeAttribute("id", getTabHeaderId(clientId), null );
            if (tabHeaderClass != null) {
            	writer.writeAttribute("class", tabHeaderClass, null);
            }
            writer.startElement("tr", component);

            TabbedPaneComponent tabbedPane = (TabbedPaneComponent) component;
            String selectedPaneId = tabbedPane.getSelectedPaneId();
            if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "" + clientId + " - selected pane id: " + selectedPaneId); } //$NON-NLS-1$ //$NON-NLS-2$
            
            // Only UIPanel children become tabs and panes; other child types are ignored.
            List<UIPanel> panels = getPanels(component);
            List<String> clientIDList = getClientIDs(context, panels);

            // Determine first rendered pane
            UIPanel firstRenderedPane = null;
            // Finds the first pane that is rendered, and drops the selection if the selected pane
            // is not rendered. For example, with panes A (hidden), B and C and A selected, the
            // selection is cleared and B is chosen below.
            for (Iterator<UIPanel> it = panels.iterator(); it .hasNext(); ) {
                UIPanel panel = it.next();
                boolean renderPane = getRenderPane(panel);
                if (renderPane) {
                    if (firstRenderedPane == null) firstRenderedPane = panel;    
                }
                else {
                    // special case: if the selected pane is not rendered -> select another, first rendered, one
                    if (selectedPaneId != null && selectedPaneId.equals(panel.getId())) {
                        if (BPCClientTrace.isTracing) {
                            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "" + clientId + " - selected pane '" + selectedPaneId + "' is not rendered!"); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                        selectedPaneId  = null;
                    }
                }
            }
            // If no pane is rendered, no fallback exists and the component keeps its previous
            // selection.
            if (selectedPaneId == null && firstRenderedPane != null) {
                selectedPaneId = firstRenderedPane.getId();
                // The choice is written back because encodeTab, encodeEnd and the hidden field all
                // read the selection from the component, not from this local variable.
                tabbedPane.setSelectedPaneId(selectedPaneId);
                if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "" + clientId + " - selected pane id: " + selectedPaneId); } //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Encode tabs
            for (Iterator<UIPanel> it = panels.iterator(); it .hasNext(); ) {
                UIPanel panel = it.next();
                boolean renderPane = getRenderPane(panel);
                if (BPCClientTrace.isTracing) {
                    String panelLabel  = (String) panel.getAttributes().get("label");
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"" + clientId + " - encode tabs, renderPane for label '" + panelLabel + "': " + renderPane); //$NON-NLS-1$ //$NON-NLS-2$
                }
                if (renderPane) {
                    encodeTab(context, writer, component, panel, clientIDList);
                }
            }
            if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "" + clientId + " - selected pane id: " + tabbedPane.getSelectedPaneId()); } //$NON-NLS-1$ //$NON-NLS-2$

            // Closes only the header. The outer div from encodeBegin remains open for the panes.
            writer.endElement("tr");
            writer.endElement("table");
            writer.endElement("div");
            writer.write("\n");
    }

    /*
     * @see javax.faces.render.Renderer#encodeEnd
     */
    public void encodeEnd(FacesContext context, UIComponent component)
                    throws IOException {
            // The selected pane is written visible. Other cached, rendered panes are written
            // hidden so the client script can show them without a submit. All other panes are
            // marked not rendered.
            TabbedPaneComponent tabbedPane = (TabbedPaneComponent) component;
            String paneId = tabbedPane.getSelectedPaneId();

            List<UIPanel> children = getPanels(component);
            for (int idx = 0; idx < children.size(); idx++) {
                    UIComponent child = children.get(idx);
                    // When paneId is null, no child counts as selected.
                    boolean selected = child.getId().equals(paneId);
                    
                    String cachedString = (String) child.getAttributes().get("cached");
                    // Boolean.valueOf is true only for "true", ignoring case; a missing attribute
                    // gives false.
                    boolean cached = Boolean.valueOf(cachedString);

                    boolean renderPane = getRenderPane(child);
                    if (BPCClientTrace.isTracing) { 
                        String panelLabel  = (String) child.getAttributes().get("label");
                        String clientId = component.getClientId(context);
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "" + clientId + " - encode pane, renderPane for label '" + panelLabel + "': " + renderPane); //$NON-NLS-1$ //$NON-NLS-2$
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "cached = " + cached + "; selected = " + selected); //$NON-NLS-1$
                    }
                    if (selected) {
                        // The selected pane is written even if its renderPane attribute is false.
                        encodeChild(component, child, context, true);
                    }
                    else if (cached && renderPane) {
                       encodeChild(component, child, context, false);
                    }
                    else {
                        // This flag persists, and encodeChild sets it back to true when the pane
                        // is written again later.
                        child.setRendered(false);
                    }
            }

            ResponseWriter writer = context.getResponseWriter();
            // Closes the div opened in encodeBegin. The hidden fields follow outside it, but must
            // stay inside the enclosing form to be posted.
            writer.endElement("div");
            encodeHiddenField(context, writer, component);
    }
    
	private void encodeHiddenField(FacesContext context,
			ResponseWriter writer, UIComponent component) throws IOException {
    		
    		// The id and name are identical, so the onclick script's getElementById and decode's
    		// parameter lookup refer to the same field.
    		writer.startElement("input", component);
            writer.writeAttribute("type", "hidden", null);
            String id = getHiddenFieldId(component.getClientId(context));
            writer.writeAttribute("id", id, null);
            writer.writeAttribute("name", id, null);
            
            TabbedPaneComponent tabbedPane = (TabbedPaneComponent) component;
            String paneId = tabbedPane.getSelectedPaneId();
            // With no selection the value attribute is left out, and decode then leaves the
            // selection unchanged.
            if (paneId != null)
                writer.writeAttribute("value", paneId, null);
            writer.endElement("input");
            
            // a second hidden field tracks whether the currently selected tab is the same as the last one
            writer.startElement("input", component);
            writer.writeAttribute("type", "hidden", null);
            id = getHiddenField2Id(component.getClientId(context));
            writer.writeAttribute("id", id, null);
            writer.writeAttribute("name", id, null);
            // Always rendered as "false", so an ordinary postback does not queue an ActionEvent.
            writer.writeAttribute("value", "false", null);
            writer.endElement("input");
	}

	/**
	 * Writes one tab header cell, its onclick script, a link showing the pane's label and, when
	 * contextId is set, a help link. The script's behaviour depends on whether the pane's "cached"
	 * attribute is "true".
	 */
	private void encodeTab(FacesContext context, ResponseWriter writer, 
        UIComponent parent, UIComponent child, List<String> clientIDList)
            throws IOException {
            String paneId = child.getId();
            
            String panelClientID = child.getClientId(context);
            // <td> - type tab header
            String tabClass = (String) parent.getAttributes().get("tabClass");
            String selectedTabClass = (String) parent.getAttributes().get(
                            "selectedTabClass");
            writer.startElement("td", parent);
            // The cell id is the pane's client id plus ":tabHeader". The cached script uses this
            // id to restyle the other tabs.
            writer.writeAttribute("id", getTabHeaderId(panelClientID), null);
            String selectedPaneId = ((TabbedPaneComponent) parent)
                            .getSelectedPaneId();
            // The selected tab gets selectedTabClass. The script later compares this.className
            // with it to detect a click on the tab that is already selected.
            if (selectedPaneId != null && selectedPaneId.equals(paneId)) {
                    if (selectedTabClass != null) {
						writer.writeAttribute("class",
							selectedTabClass, null);
                    }
            } else {
                    if (tabClass != null) {
						writer.writeAttribute(
							"class", tabClass, null);
                    }
            }            
            
            /*  
                The "onclick" handler stores the clicked pane id in the first hidden field and,
                if it differs from the previous selection, sets the second hidden field to 'true'.
                
                For cached panels, all tab headers and panes are updated on the client side:
                headers get the (selected) tab class, panes are hidden or shown, the first child
                gets the focus and a "resize" event is dispatched so that assistive technologies
                notice the change.
                
                For non-cached panels, the form is submitted.
            */
            // More work as we need to toggle styles and visibility
            StringBuffer onClickText = new StringBuffer();
            String clientId = parent.getClientId(context);
            // The form is found by walking up the ancestors. It is used in the default submit
            // script below.
            String formId = getFormId(context, parent);
            onClickText.append("var hidden = document.getElementById('" + getHiddenFieldId(clientId) + "');"); //$NON-NLS-1$ //$NON-NLS-2$
            onClickText.append("var newPaneField = document.getElementById('" + getHiddenField2Id(clientId) + "');"); //$NON-NLS-1$ //$NON-NLS-2$
            onClickText.append("var newPane = (hidden.value != '"+paneId+"');"+
                               "if (newPane) {"+
                               "hidden.value='"+paneId+"'; "+
                               "newPaneField.value='true'; " +
                               "}");
            
            String cachedString = (String) child.getAttributes().get("cached");
            boolean cached = Boolean.valueOf(cachedString); 
            if (cached) {
                // Without selectedTabClass, changed is always true, so every click counts as a
                // change.
                onClickText.append("var changed = true; "+
                                   (selectedTabClass != null?
                                    "if (this.className=='" + selectedTabClass + "') changed = false; ":"")+
                                    "if (changed) {"+
                                    "var header; var helpLink; var pane;");
                    // clientIDList lists every UIPanel, including panes that have no tab or pane
                    // element in the page. The undefined checks make the script skip ids that
                    // match no element.
                    for (Iterator<String> iter = clientIDList.iterator(); iter.hasNext();) {
                            String fellowPaneID = iter.next();
                            if (!panelClientID.equals(fellowPaneID)) {
                                if (tabClass != null) {
                                        onClickText.append("header = document.getElementById('" + getTabHeaderId(fellowPaneID) + //$NON-NLS-1$
                                        "');"+
                                        " if (header!=undefined) header.className='"+tabClass+"';");
                                }
                               onClickText.append("pane = document.getElementById('" + getPaneId(fellowPaneID) + "');"+
                                                   " if (pane!=undefined) pane.style.display='none';");
                            } else {    
                                // fellowPaneID and panelClientID are always equal
                                if (selectedTabClass != null) {
                                    onClickText.append("header = document.getElementById('" + getTabHeaderId(fellowPaneID) + "');"+ //$NON-NLS-1$ //$NON-NLS-2$
                                                       " if (header!=undefined) header.className='"+selectedTabClass+"';");
                                }
                               onClickText.append("pane = document.getElementById('" + getPaneId(fellowPaneID) + "');"+
                                                   " if (pane!=undefined) pane.style.display='block';");
                            }
                    }
                // this.firstChild is the anchor written below, because nothing is written into the
                // cell before it.
                onClickText.append("this.firstChild.focus(); "+
                                   "}"+
                                   "if (changed) {"+
                                   "if (document.createEvent) {"+
                                   "var e = document.createEvent('HTMLEvents');"+
                                   "e.initEvent('resize', true, false);"+
                                   "document.body.dispatchEvent(e);"+
                                   "}"+
                                   "return false;}");
            } else {
                // A pane's "formSubmit" attribute replaces the default script, which submits the
                // enclosing form by its client id.
                String formSubmit = (String)child.getAttributes().get("formSubmit");
                if (formSubmit == null)
                    formSubmit = "document.forms['" + formId + "'].submit(); ";
                onClickText.append("var changed = true; "+
                                   (selectedTabClass != null?
                                    "if (this.className=='" + selectedTabClass + "') changed = false; ":"")+
                                   "if (changed) {"+
                                   "document.cursor='wait' ;"+
                                   formSubmit+
                                   "return false;"+
                                   "}");
            }
            writer.writeAttribute("onclick", onClickText.toString(),
                            null);

            Locale locale = context.getExternalContext().getRequestLocale();
            String contextId = (String) child.getAttributes().get("contextId");
            String tabText = (String) child.getAttributes().get("label");
            writer.startElement("a", parent);
            // The "#" href makes the label a focusable link, and clicks are handled by the cell's
            // onclick script.
            writer.writeAttribute("href", "#", "href"); 
            writer.writeAttribute("title",tabText != null ? tabText : "", null); //$NON-NLS-1$ 
            writer.write(tabText != null ? tabText : ""); //$NON-NLS-1$
            writer.endElement("a");

            // Help is added only when the pane has a contextId.
            if (contextId != null) {
                // Any failure while building the help link is caught and traced, and the tab is
                // rendered without help. Output already written, such as "&nbsp;", may remain.
                try {
                    // If determineHelpUrl throws, nothing has been written yet, so the tab is left
                    // unchanged.
                    String helpUrl = ContextHelp.determineHelpUrl(context, contextId, locale);
                    
                    writer.write("&nbsp;");
                    
                    String imgSrc = ContextHelp.getConfigurationString(ContextHelp.ICON_SRC);
                    ContextHelp.encodeLink(writer, parent, 
                    		getTabHeaderHelpLinkId(panelClientID), 
                            helpUrl, imgSrc, null, "helpLink"); //$NON-NLS-1$
                    ContextHelp.encodeIcon(writer, parent, imgSrc, null, "inactiveHelpLink");
                }
                catch (Exception e) {
                    if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"No help for contextId " + contextId + " - " + e.getMessage()); } //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            writer.endElement("td");
            writer.write("\n");
    }

    /**
     * Writes the pane wrapper div and then lets the child encode itself inside it. When visible is
     * false, the div is hidden with display:none but is still present in the page.
     */
    private void encodeChild(UIComponent parent, UIComponent child,
                    FacesContext context, boolean visible) throws IOException {
            Assert.assertion(child != null, "child != null"); //$NON-NLS-1$
            ResponseWriter writer = context.getResponseWriter();
            writer.startElement("div", parent);
            // NOTE: there is a conflict between pane id and tab id
            // => id is set to "..." + ":pane" here
            writer.writeAttribute("id", getPaneId(child.getClientId(context)), null);
            String tabPaneClass = (String)parent.getAttributes().get("tabPaneClass");
            if (tabPaneClass != null)
            		writer.writeAttribute("class", tabPaneClass, null);

            if (!visible)
                    writer.writeAttribute("style", "display:none", null);
            // Undoes any setRendered(false) from an earlier pass of encodeEnd, because that flag
            // is kept in the component's state.
            child.setRendered(true);
            child.encodeBegin(context);
            // encodeChildren is called only when the child reports that it renders its own
            // children.
            if (child.getRendersChildren()) {
                    child.encodeChildren(context);
            }
            child.encodeEnd(context);
            writer.endElement("div");
    }

    // collects the UIPanel children; other children are skipped
    private static List<UIPanel> getPanels(UIComponent component) {
            // The list keeps the children's order, which sets the tab order and the order used by
            // the cached script.
            ArrayList<UIPanel> list = new ArrayList<UIPanel>();
            for (Iterator<UIComponent> iter = component.getChildren().iterator(); iter.hasNext();) {
                    UIComponent child = iter.next();
                    if (child instanceof UIPanel)
                            list.add((UIPanel) child); 
            }
            return list;
    }

    /**
     * Starts with the component itself and walks up the parents. An enclosing UIForm is required,
     * since the loop has no other way to exit.
     */
    private static String getFormId(FacesContext context, UIComponent component) {
            UIComponent parentComponent = component;
            while (true) {
                    if (parentComponent instanceof UIForm)
                            return parentComponent.getClientId(context);
                    parentComponent = parentComponent.getParent();
            }
    }

    private static String getPaneId(String panelId) {
        // For example, a panel with client id "f:tabs:p1" gets the pane div id "f:tabs:p1:pane".
        return panelId + ":pane";
    }    
    private static String getTabHeaderId(String panelId) {
        // Used with the pane's client id for each tab cell, and with the pane component's own
        // client id for the header table.
        return panelId + ":tabHeader";
    }
    
    private static String getTabHeaderHelpLinkId(String panelId) {
        // For example, "f:tabs:p1" becomes "f:tabs:p1:tabHeader:helpLink".
        return getTabHeaderId(panelId) + ":helpLink";
    }
    
    private static String getHiddenFieldId(String panelId) {
        // Called with the tabbed pane's client id. For example, "f:tabs" becomes
        // "f:tabs:selectedPaneId".
        return panelId + ":selectedPaneId";
    }

    // a second hidden field tracks whether the currently selected tab is the same as the last one
    private static String getHiddenField2Id(String panelId) {
        return panelId + ":newPane";
    }


    /**
     * The client ids are kept in the same order as the panels.
     */
    private List<String> getClientIDs(FacesContext facesContext, List<UIPanel> panels) {
        List<String> clientIDList = new ArrayList<String>();
        for (Iterator<UIPanel> iter = panels.iterator(); iter.hasNext();) {
            UIPanel comp = iter.next();
            clientIDList.add(comp.getClientId(facesContext));
        }
        return clientIDList;
    }

    /**
     * Defaults to true. Only a Boolean attribute value is honoured, so a String "false" still
     * yields true.
     */
    private boolean getRenderPane(UIComponent component) {
        boolean renderPane = true;
        Object renderPaneAttribute =  component.getAttributes().get("renderPane");
        if (renderPaneAttribute != null && renderPaneAttribute instanceof Boolean) {
            renderPane = (Boolean) renderPaneAttribute;
        }
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"renderPaneAttribute = "+ renderPaneAttribute + "; renderPane = " + renderPane);  //$NON-NLS-1$ //$NON-NLS-2$
        }
        return renderPane;
    }
}
