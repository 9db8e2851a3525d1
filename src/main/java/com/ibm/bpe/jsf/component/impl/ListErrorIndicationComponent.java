package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpc.clientcore.util.ErrorBeanImpl;
import com.ibm.bpe.client.BPCClientTrace;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * This class renders the error indication of a list.
 * It does only the rendering for the responsive link.
 */

public class ListErrorIndicationComponent extends ListErrorComponent {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";


    /**
     * This method encodes the html code.
     *
     * @param context the JSF FacesContext of the response
     * @param clientId the unique ID of the JSF client
     * @param message the error which must be shown
     */
    @Override
    public void encodeContent(FacesContext context, String clientId, String message)
    throws IOException {
      if (BPCClientTrace.isTracing) { BPCClientTrace.entry(clientId); }

      // Nothing is written when the message is null, so no icon and no hidden field appear and a
      // later request carries no ":input1" parameter.
      if (message != null) {
        // Severity of the message
        int severity = ErrorBeanImpl.getMessageSeverity(message);

        ResponseWriter writer = context.getResponseWriter();

        // Render the responsive link
        writer.startElement("img", null);

        // Choose the icon by the severity of the message
        if (ErrorBeanImpl.SEVERITY_INFO == severity) {
            // The image path is built from the request context path, so the icon still resolves
            // when the application is deployed under a non-root context.
            writer.writeAttribute("src", context.getExternalContext().getRequestContextPath()+"/images/informational.gif", null); //$NON-NLS-1$
        }else{
            writer.writeAttribute("src", context.getExternalContext().getRequestContextPath()+"/images/error.gif", null); //$NON-NLS-1$
        }
        // The message text goes into both alt and title, so the error is readable on hover and by
        // screen readers without any other markup.
        writer.writeAttribute("alt", message, null); //$NON-NLS-1$

        // Set the title of the link
        writer.writeAttribute("title", message, null); //$NON-NLS-1$

        // The hidden field is disabled by default so it is normally left out of form submission;
        // the click handler enables it, sets '1', submits, then disables it again so only this
        // click posts the flag. The id must match the id written on the hidden input below.
        writer.writeAttribute("onclick", "var node = document.getElementById('"+getClientId(context)+":input1"+"');" +
                " if (node != null)" +
                " { node.disabled=false; node.value = '1'; node.form.submit(); node.disabled=true;};" +
                "  return false;", null);//$NON-NLS-1$

        writer.endElement("img");

        //Hidden element, which will be written with the value '1' if the link was pressed
        writer.startElement("input", this); //$NON-NLS-1$
        writer.writeAttribute("type", "hidden", null); //$NON-NLS-1$
        // The id and name share one value, which the decoding side reads as clientId + ":input1";
        // changing either breaks the link between click and decode.
        writer.writeAttribute("id", getClientId(context)+":input1", null); //$NON-NLS-1$
        writer.writeAttribute("name", getClientId(context)+":input1", null); //$NON-NLS-1$
        writer.writeAttribute("value", "", null); //$NON-NLS-1$
        writer.writeAttribute("disabled", "true", null); //$NON-NLS-1$
        writer.endElement("input");  //$NON-NLS-1$
      }

      if (BPCClientTrace.isTracing) { BPCClientTrace.exit(clientId); }
    }
}
