package com.ibm.bpe.jsf.component;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.message.sdo.MessageNodeUtils;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * JSF Message Renderer, used within the MessageComponent
 * 
 */
public abstract class MessageViewRenderer {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Acme Software 2007, 2011.\n\n";

  // holds the name for the view, used to build the id of the view
  private String name;

  public MessageViewRenderer(final String name) {
    this.name = name;
  }

  /**
   * Internal name, used to identify the tab
   *
   * @return String
   */
  public String getTabName() {
    return this.name;
  }

  /**
   * Mandatory method, must be implemented. Should return the title string,
   * which describe the view.
   *
   * @return String
   */
  public abstract String getTitle();

  /**
   * Process incoming events of the tab
   *
   * @param context  the faces context
   * @param tabBean  the tab bean
   */
  public abstract void decode(final FacesContext context,
      final MessageComponent tabBean);

  /**
   * Render the content of a tab.
   *
   * @param facesContext  the faces context
   * @param responseWriter  the response writer, which can be used to render the
   *   page
   * @param tabBean  the tab bean
   *
   * @throws IOException  thrown if rendering fails
   */
  public abstract void renderContent(final FacesContext facesContext,
      final ResponseWriter responseWriter, final MessageComponent tabBean)
      throws IOException;

  /**
   * Render the action part of a tab. Normally buttons are placed here.
   *
   * @param facesContext  the faces context
   * @param responseWriter  the response writer, which can be used to render the
   *   page
   * @param tabBean  the tab bean
   *
   * @throws IOException  thrown if rendering fails
   */
  public abstract void renderActions(final FacesContext facesContext,
      final ResponseWriter responseWriter, final MessageComponent tabBean)
      throws IOException;

  /**
   * Renders the content of a tab.
   *
   * @param facesContext  the faces context
   * @param writer  the response writer, which can be used to render the
   *   page
   * @param tabBean  the tab bean
   * @param dirty   indicates whether the message has been modified
   *
   * @throws IOException  thrown if rendering fails
   */
  public void render(final FacesContext facesContext,
      final ResponseWriter writer, final MessageComponent tabBean,
      final boolean dirty) throws IOException {
    // The DIRTY and TITLE ids are computed first because both the inline key handler and the
    // hidden input must use exactly the same ids, or the client script finds no node.
    String inputFieldDirtyId =
      tabBean.getUniqueId(facesContext, tabBean, "DIRTY");
    String titleId = tabBean.getUniqueId(facesContext, tabBean, "TITLE");

    writer.startElement("div", tabBean);
    writer.writeAttribute("id", tabBean.getUniqueId(facesContext,
          tabBean, getTabName()), null);
    
    // The key handler is only attached when editable. On the first key press it flips the hidden
    // field from "false" to "true" and appends "*" to the title once; later key presses see "true"
    // and change nothing.
    if (!tabBean.getBooleanAttribute("readOnly")) {
      String javaScriptHandler="var node = document.getElementById('" 
        + inputFieldDirtyId + "'); if (node != null) {" +
        " if (node.value == 'false') { node.value = 'true'; var titleNode =" +
        " document.getElementById('" +titleId+"'); titleNode.innerHTML =" +
        " titleNode.innerHTML + '*'; }}; return true;";
    
      writer.writeAttribute("onkeydown", javaScriptHandler, null);
      
    }

    writer.writeAttribute("class", "messageView", null);

    // additional field to hold dirty information
    writer.startElement("input", tabBean);
    writer.writeAttribute("type", "hidden", null);
    writer.writeAttribute("name", inputFieldDirtyId, null);
    writer.writeAttribute("id", inputFieldDirtyId, null);
    // A view rendered as dirty starts with "true", so the key handler will not add a second "*" to
    // a title that already ends in one.
    writer.writeAttribute("value", (dirty ? "true" : "false"), null);
    writer.endElement("input");

    writer.startElement("div", tabBean);
    writer.writeAttribute("class", "messageViewTab", null);
    
    // No title div is written for boxed primitives, so the key handler's titleNode lookup returns
    // null there and its innerHTML update fails in the browser for that case.
    if (!tabBean.isBoxedPrimitive()) {
      writer.startElement("div", tabBean);
      writer.writeAttribute("id", titleId, null);
      writer.writeAttribute("style",
               "font-weight: bold; margin-top: 10px; margin-bottom: 10px", null);
      writer.writeText(getTitle() + (dirty ? "*" : ""), null);
      writer.endElement("div");
    }
    
    writer.startElement("table", tabBean);
    writer.startElement("tbody", tabBean);

    // section for validation and diagnostics
    final String validationMessage = tabBean.getValidationMessage();
    final String rootValidationMessage = tabBean.getRootValidationMessage();
    // The root validation message is only shown as a tooltip on the main message; without a main
    // message it is not rendered at all.
    if (validationMessage != null) {
      String style = (String) tabBean.getAttribute("style4invalidInput");
      String styleClass4invalidInput = (String) tabBean
          .getAttribute("styleClass4invalidInput");

      writer.startElement("tr", tabBean);
      writer.startElement("td", tabBean);
      writer.startElement("span", tabBean);
      if (style != null) {
        writer.writeAttribute("style", style, null);
      }
      if (styleClass4invalidInput != null) {
        writer.writeAttribute("class", styleClass4invalidInput, null);
      }
      if (rootValidationMessage != null) {
        writer.writeAttribute("title", rootValidationMessage, null);
      }
      writer.writeText(validationMessage, null);
      writer.endElement("span");
      writer.endElement("td");
      writer.endElement("tr");
    }

    // Each diagnostic entry is read as a DataObject with "property" (an xpath) and "message";
    // every entry gets its own table row.
    final List validationDiagnostics = tabBean.getValidationDiagnostics();
    if (validationDiagnostics != null) {
      String style = (String) tabBean.getAttribute("style4invalidInput");
      String styleClass4invalidInput = (String) tabBean
          .getAttribute("styleClass4invalidInput");
      String currentValidationMessage = null;
      DataObject current = null;
      Iterator iter = validationDiagnostics.iterator();
      while (iter.hasNext()) {
        current = (DataObject) iter.next();
        // the property represents the xpath
        String xPath = current.getString("property");
        // The raw property path is canonicalized before display so the user sees the same path
        // form as the rest of the view.
        xPath = MessageNodeUtils.createCanonicalXPath(xPath);
        currentValidationMessage = "Property: " + xPath + " -> "
            + current.get("message") + "\n";
        writer.startElement("tr", tabBean);
        writer.startElement("td", tabBean);
        writer.startElement("span", tabBean);
        if (style != null) {
          writer.writeAttribute("style", style, null);
        }
        if (styleClass4invalidInput != null) {
          writer.writeAttribute("class", styleClass4invalidInput, null);
        }
        writer.writeText(currentValidationMessage, null);
        writer.endElement("span");
        writer.endElement("td");
        writer.endElement("tr");
      }
    }

    writer.startElement("tr", tabBean);
    writer.startElement("td", tabBean);
    // Subclasses write into an open td, so renderContent and renderActions must leave their own
    // elements balanced or the closing tags below go out of order.
    this.renderContent(facesContext, writer, tabBean);
    writer.endElement("td");
    writer.endElement("tr");

    writer.startElement("tr", tabBean);
    writer.startElement("td", tabBean);
    this.renderActions(facesContext, writer, tabBean);
    writer.endElement("td");
    writer.endElement("tr");

    // Closes tbody, table, the messageViewTab div and the outer view div, in reverse order of
    // opening.
    writer.endElement("tbody");
    writer.endElement("table");
    writer.endElement("div");
    writer.endElement("div");
  }

  /**
   * Helper method: update the dirty flag, after the flag has been retrieved.
   *
   * @param facesContext  the faces context
   * @param tabBean  the tab bean
   *
   * @return true, if messageModel should be reloaded. This is the case, if the
   *  model or the view has been touched.
   */
  protected boolean updateDirtyFlag(final FacesContext facesContext,
      final MessageComponent tabBean) {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    // avoid clearing messageDirty if user has switched between views in the
    // previous request cycle

    Map parameter = facesContext.getExternalContext()
        .getRequestParameterMap();

    String inputFieldDirtyId = tabBean.getUniqueId(facesContext, tabBean,
        "DIRTY");

    // A missing parameter counts as dirty; only an explicit "false" from the hidden field means
    // the form was untouched. This keeps the flag set when the previous request rendered a
    // different view and no DIRTY field was posted.
    boolean formDirty = true;
    if ("false".equals(parameter.get(inputFieldDirtyId))) {
      formDirty = false;
    }

    boolean dirty = tabBean.isMessageDirty() || formDirty;
    // update messageDirty
    tabBean.setMessageDirty(dirty);
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit(Boolean.valueOf(dirty));
    }
    
    return dirty;
  }
}
