/*
 * Shows a message-component tab by handing the root tree node, cast to MessageItem, to
 * MessageRendererHelper, then adds a submit button for the source view. The inherited render
 * method calls renderContent and then renderActions inside its table, below any validation rows.
 * On decode, the dirty flag is refreshed first; if the source button was pressed, the command
 * chosen depends on that flag.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpe.jsf.message.sdo.MessageItem;
import com.ibm.bpe.jsf.message.sdo.MessageRendererContext;
import com.ibm.bpe.jsf.message.sdo.MessageRendererHelper;
import com.ibm.bpe.jsf.util.FacesUtils;

import java.io.IOException;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * This view is responsible to display the message in SDO form.
 *
 */
public class SDOViewRenderer extends MessageViewRenderer {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Acme Software 2005, 2011.\n\n";

  /**
   * Constructor.
   *
   * @param name  name of the tab
   */
  public SDOViewRenderer(final String name) {
    super(name);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.ibm.bpe.jsf.component.MessageViewRenderer#getTitle()
   */
  public String getTitle() {
    return FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.SDO_VIEW");
  }

  /*
   * (non-Javadoc)
   *
   * @see com.ibm.bpe.jsf.component.MessageViewRenderer#renderContent(javax.faces.context.FacesContext,
   *      javax.faces.context.ResponseWriter,
   *      com.ibm.bpe.jsf.component.MessageComponent)
   */
  public void renderContent(final FacesContext facesContext,
      final ResponseWriter responseWriter, final MessageComponent tabBean)
      throws IOException {
    // The cast needs the component's root tree node to be a MessageItem; any other type throws
    // ClassCastException here.
    MessageItem messageRoot = (MessageItem)tabBean.getRootTreeNode();

    // The context bundles the faces context, writer and component, so the helper writes into this
    // tab's table cell.
    MessageRendererContext renderContext = new MessageRendererContext(
        facesContext, responseWriter, tabBean);

    MessageRendererHelper.processMessage(renderContext, messageRoot);

    // reset the message node after rendering
    tabBean.setMessageNode(null);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.ibm.bpe.jsf.component.MessageViewRenderer#renderActions(javax.faces.context.FacesContext,
   *      javax.faces.context.ResponseWriter,
   *      com.ibm.bpe.jsf.component.MessageComponent)
   */
  public void renderActions(FacesContext facesContext,
      ResponseWriter responseWriter, MessageComponent tabBean)
      throws IOException {

    // the source button is not rendered for boxed primitives
	if (! tabBean.isBoxedPrimitive())
    {
	    String buttonStyle = (String) tabBean.getAttribute("styleClass4Button");
	    responseWriter.startElement("input", tabBean);
	    if (buttonStyle != null) {
	      responseWriter.writeAttribute("class", buttonStyle, null);
	    }
	    responseWriter.writeAttribute("type", "submit",
	        null);
	    // This name is the same unique id that decode looks for; browsers send a submit button's
	    // name only when it was clicked, so the key's presence marks the click.
	    responseWriter.writeAttribute("name", tabBean.getUniqueId(
	        facesContext, tabBean, "VIEW_SOURCE"), null);
	    
	    // Read-only components get the view-source label; editable ones get the edit-source label.
	    if(tabBean.getBooleanAttribute("readOnly")) {
	      responseWriter.writeAttribute("value", FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.VIEW_SOURCE"), null);
	    } else {
	      responseWriter.writeAttribute("value", FacesUtils.lookupNonPIIMessage("MESSAGE_COMPONENT.EDIT_SOURCE"), null);
	    }
	    responseWriter.endElement("input");
    }
 
  }

  /*
   * (non-Javadoc)
   *
   * @see com.ibm.bpe.jsf.component.MessageViewRenderer#decode(javax.faces.context.FacesContext,
   *      com.ibm.bpe.jsf.component.MessageComponent)
   */
  public void decode(final FacesContext facesContext,
      final MessageComponent tabBean) {
    final Map parameter = facesContext.getExternalContext()
        .getRequestParameterMap();
    // ID's for editor and action components
    String viewXmlId = tabBean.getUniqueId(facesContext,
        tabBean, "VIEW_SOURCE");

    // Runs on every decode, not only on a click, so messageDirty follows the hidden DIRTY field
    // each request.
    boolean dirty = updateDirtyFlag(facesContext, tabBean);

    // process the xml view button
    if (parameter.keySet().contains(viewXmlId)) {
      // Example: a field value of "false" with a clean message gives VIEW_XML_RELOAD; a value of
      // "true", or a missing field, gives VIEW_XML.
      if (dirty) {
        tabBean.setImmediateCommand("VIEW_XML");
      } else {
        tabBean.setImmediateCommand("VIEW_XML_RELOAD");
      }
    }
  }
}
