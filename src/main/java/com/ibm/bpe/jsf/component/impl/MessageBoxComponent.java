package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpc.clientcore.util.ErrorBeanImpl;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.Message;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ValueExpression;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renders a message or exception bound through "value"; for exceptions a link lets the user post
 * back and open the error page.
 */
public class MessageBoxComponent extends UIComponentBase {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";

    /**
     * Message.
     * Bound through the "value" attribute. This attribute will
     * contain either a Message or Throwable.
     */
    private Message message = null;


    /**
     * @see javax.faces.component.UIComponent#getFamily()
     */
    public String getFamily() {
        // A null family means no renderer is looked up for this component; it renders itself in
        // encodeBegin.
        return null;
    }

    /**
     * @see javax.faces.component.UIComponentBase#decode(javax.faces.context.FacesContext)
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void decode(FacesContext context) {
        String clientId = getClientId(context);

        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(clientId); }

        Map paramter = context
                .getExternalContext().getRequestParameterMap();
            // The parameter key must match the hidden input id written in encodeBegin (clientId +
            // ":input1").
            String input1Value = (String) paramter.get(clientId + ":input1"); //$NON-NLS-1$


        // The message here is the one kept in saved state from the previous render, since decode
        // runs before encodeBegin sets it again.
        if (message != null){

            // Only a non-empty value counts as a click; the hidden field posts nothing while it
            // stays disabled.
            if (input1Value != null && (!input1Value.equals("")))//$NON-NLS-1$
            {

                if (message instanceof WidgetComponentBase.ExceptionMessage) {
                    Throwable throwable = ((WidgetComponentBase.ExceptionMessage)message).getThrowable();
                    if (throwable instanceof Exception) {
                        // Only Exception subclasses can go to the error page; other Throwables,
                        // such as Errors, are only traced.
                        FacesUtils.showErrorPage(context, (Exception)throwable, true);
                    } else {
                        if ( BPCClientTrace.isTracing ) {
                            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, throwable + " be processed" ); //$NON-NLS-1$

                        }
                    }
                } else {
                    if ( BPCClientTrace.isTracing ) {
                        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, message + " be processed" ); //$NON-NLS-1$
                    }
                }
            }
        }

        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(clientId); }
    }

    /**
     * @see javax.faces.component.UIComponentBase#encodeBegin(javax.faces.context.FacesContext)
     */
    @Override
    public void encodeBegin(FacesContext context) throws IOException {
        String clientId = getClientId(context);

        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(clientId); }

        // Retrieve the message from the value attribute.
        message = retrieveMessage(context);

        if ( message != null ) {
            String messageText = message.getMessage();

            //Severity of the message
            int severity = ErrorBeanImpl.getMessageSeverity(messageText);

            ResponseWriter writer = context.getResponseWriter();

            writer.startElement("div", this); //$NON-NLS-1$

            writer.writeAttribute("style", "color:red;white-space:nowrap;padding:2px;", null); //$NON-NLS-1$ //$NON-NLS-2$

            // Only exception messages get a clickable link and hidden field; plain messages render
            // as text only.
            if (message instanceof WidgetComponentBase.ExceptionMessage ) {
                writer.startElement("a",this); //$NON-NLS-1$
                writer.writeAttribute("href", "#", null); //$NON-NLS-1$ //$NON-NLS-2$
                // The same enable, set, submit, disable sequence as the list indicator, keyed by
                // this component's client id.
                writer.writeAttribute("onclick", "var node = document.getElementById('"+clientId+":input1"+"');" +
                " if (node != null)" +
                " { node.disabled=false; node.value = '1'; node.form.submit(); node.disabled=true;};" +
                "  return false;", null);//$NON-NLS-1$

                if (ErrorBeanImpl.SEVERITY_INFO == severity) {
                    // This style on the anchor overrides the red colour of the enclosing div for
                    // informational messages.
                    writer.writeAttribute("style", "color:#316AC5;", null); //$NON-NLS-1$ //$NON-NLS-2$
                }else{
                    writer.writeAttribute("style", "color:red;", null); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }

            // Write the message, or empty string.
            writer.writeText( ( messageText != null ) ? messageText : "", null ); //$NON-NLS-1$

            if (message instanceof WidgetComponentBase.ExceptionMessage) {
                writer.endElement("a"); //$NON-NLS-1$

                //Hidden element, which will be written with the value '1' if the link was pressed
                writer.startElement("input", this); //$NON-NLS-1$
                writer.writeAttribute("type", "hidden", null); //$NON-NLS-1$ //$NON-NLS-2$
                writer.writeAttribute("id", clientId+":input1", null); //$NON-NLS-1$ //$NON-NLS-2$
                writer.writeAttribute("name", clientId+":input1", null); //$NON-NLS-1$ //$NON-NLS-2$
                writer.writeAttribute("value", "", null); //$NON-NLS-1$ //$NON-NLS-2$
                writer.writeAttribute("disabled", "true", null); //$NON-NLS-1$ //$NON-NLS-2$
                writer.endElement("input"); //$NON-NLS-1$
            }

            writer.endElement("div"); //$NON-NLS-1$
        }

        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(clientId); }
    }

    /**
     * This method is a helper that will extract the attribute value
     * and simply check the type.
     *
     * @param context the JSF context
     *
     * @return the message, or null
     */
    private Message retrieveMessage(FacesContext context) {
        Message message = null;
        String clientId = getClientId(context);

        if (BPCClientTrace.isTracing) { BPCClientTrace.entry(clientId); }

        // Get the ELContext from the FacesContext
        ELContext elContext = context.getELContext();

        // Get the ValueExpression bound to the value attribute.
        ValueExpression ve = this.getValueExpression( "value" ); //$NON-NLS-1$

        // Evaluate the ValueExpression, and retrieve the value.
        Object msg = (ve != null) ? ve.getValue(elContext) : null;

        // Check the type of the value.
        if (msg != null) {
            // Message and Throwable types are supported.
            if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "value is " + msg.getClass().getName() ); //$NON-NLS-1$
            }

            // Message instances are used as given; Throwables are wrapped so encodeBegin can spot
            // them by type. Any other value type yields null and renders nothing.
            if (msg instanceof Message) {
                message = (Message)msg;
            } else if (msg instanceof Throwable) {
                message = new WidgetComponentBase.ExceptionMessage((Throwable) msg);
            } else {
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, msg + " cannot be processed" ); //$NON-NLS-1$
                }
            }
        } else {
            if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "No message found!" ); //$NON-NLS-1$
            }
        }

        if (BPCClientTrace.isTracing) { String messageString = message != null ? message.getMessage() : null;
            BPCClientTrace.exit(clientId+" - "+messageString); }

        return message;
    }

    /**
     * @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    @Override
    public void restoreState(FacesContext context, Object state) {
        // The state layout must match saveState: index 0 holds the superclass state and index 1
        // the message.
        Object[] values = (Object[]) state;

        super.restoreState(context, values[0]);
        message = (Message) values[1];
    }

    /**
     * @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
     */
    @Override
    public Object saveState(FacesContext context) {
        Object[] values = new Object[2];

        values[0] = super.saveState(context);
        // The message is stored as it is in state, so it must remain serializable if state is kept
        // on the client.
        values[1] = message;

        return values;
    }

}
