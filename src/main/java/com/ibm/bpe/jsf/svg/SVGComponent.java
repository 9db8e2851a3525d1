/*
 * An abstract JSF naming container that subclasses complete with a navigation target and an SVG
 * producer; it adds a hidden message-box child and resolves width and height. A message set
 * through setMessage waits as pendingMessage until the next encodeBegin, which shows the box and
 * moves the message to lastPendingMessage. While children render, and during the decode, update
 * and validation phases of the following postback, lastPendingMessage is placed in the request map
 * under messageBoxVar so that the child's value binding can read it. It is removed again when the
 * phase ends. Both message fields travel through saveState and restoreState.
 */
package com.ibm.bpe.jsf.svg;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.impl.AssemblyUtils;
import com.ibm.bpe.jsf.component.impl.MessageBoxComponent;
import com.ibm.bpe.jsf.util.Message;

import java.io.IOException;

import javax.faces.application.Application;
import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Base UIComponent that embeds an SVG graphic and can show a message box to the user.
 *
 */
public abstract class SVGComponent extends UIComponentBase implements NamingContainer {

    // Private members


    private static final String MESSAGE_BOX_ID      = "messageBox";

    /**
     * Request-map key read by the message box's "#{messageBoxVar}" binding; it is set only while a
     * phase runs with lastPendingMessage non-null.
     */
    private static final String MESSAGE_BOX_VAR     = "messageBoxVar";

    /**
     * Width used when neither setWidth nor a "width" value binding supplies one.
     */
    private static final int    DEFAULT_WIDHT       = 200;

    private static final int    DEFAULT_HEIGHT      = 200;


    /**
     * Message to be shown with the next rendering.
     */
    private Message             pendingMessage      = null;

    /**
     * Message shown by the most recent render, kept so the postback phases can still resolve the
     * message box value.
     */
    private Message             lastPendingMessage  = null;

    /**
     * Explicit height; null makes getHeight fall back to the "height" binding, then to the
     * default.
     */
    private Integer             height              = null;

    private Integer             width               = null;


    // Public members


    public SVGComponent() {
        // Must be constructed while a FacesContext is current, since the Application is taken from
        // it.
        Application application = FacesContext.getCurrentInstance().getApplication();
        // The cast assumes "impl.MessageBox" creates a MessageBoxComponent; any other type throws
        // ClassCastException here.
        MessageBoxComponent messageBox = (MessageBoxComponent) AssemblyUtils.createUIComponent(application,
                                                                                               null,
                                                                                               "impl.MessageBox",
                                                                                               MESSAGE_BOX_ID);
        // Hidden until encodeBegin finds a pending message.
        messageBox.setRendered(false);
        // The box reads its value from a request variable, so whatever message this component puts
        // there during a phase is what it shows.
        messageBox.setValueBinding("value", application.createValueBinding("#{" + MESSAGE_BOX_VAR + "}"));
        // Adding the box as a child lets findComponent(MESSAGE_BOX_ID) in encodeBegin locate it
        // inside this naming container.
        getChildren().add(messageBox);
    }

    /**
     * Allows showing a message to the end user on a component.
     */
    public void setMessage(Message message) {
        // Kept only until the next encodeBegin; passing null means no box is shown.
        pendingMessage = message;
        // Has to start rendering phase
        FacesContext.getCurrentInstance().renderResponse();
    }

    // Private members


    private void setMessageInfo(FacesContext facesContext, Message pendingMessage) {
        // The request map lives for one request, so the message never leaks into the session.
        facesContext.getExternalContext().getRequestMap().put(MESSAGE_BOX_VAR, pendingMessage);
    }

    private void removeMessageInfo(FacesContext facesContext) {
        // Removal confines the variable to this component's subtree for the current phase.
        facesContext.getExternalContext().getRequestMap().remove(MESSAGE_BOX_VAR);
    }

    /**
     * Gives child decoders the same message value that was rendered, then clears it again.
     */
    public void processDecodes(FacesContext context) {
        if (lastPendingMessage != null) {
            setMessageInfo(context, lastPendingMessage);
        }
        super.processDecodes(context);
        if (lastPendingMessage != null) {
            removeMessageInfo(context);
        }
    }

    /**
     * Same set, delegate, remove pattern for the model-update phase.
     */
    public void processUpdates(FacesContext context) {
        if (lastPendingMessage != null) {
            setMessageInfo(context, lastPendingMessage);
        }
        super.processUpdates(context);
        if (lastPendingMessage != null) {
            removeMessageInfo(context);
        }
    }

    /**
     * Same pattern for validation.
     */
    public void processValidators(FacesContext context) {
        if (lastPendingMessage != null) {
            setMessageInfo(context, lastPendingMessage);
        }
        super.processValidators(context);
        if (lastPendingMessage != null) {
            removeMessageInfo(context);
        }
    }

    public void restoreState(FacesContext context, Object state) {
        // Layout must match saveState: index 0 holds the superclass state, index 1 holds
        // pendingMessage and index 2 holds lastPendingMessage.
        Object savedState = ((Object[]) state)[0];
        // lastPendingMessage from the last render is carried across to the postback phases.
        pendingMessage = (Message) ((Object[]) state)[1];
        lastPendingMessage = (Message) ((Object[]) state)[2];
        super.restoreState(context, savedState);
    }

    /**
     * Returns a three-element array in the order that restoreState reads it back.
     */
    public Object saveState(FacesContext context) {
        Object savedState = super.saveState(context);
        return new Object[] { savedState, pendingMessage, lastPendingMessage };
    }

    /**
     * Example: setMessage(m) in an action, then encodeBegin shows the box, sets lastPendingMessage
     * to m and pendingMessage to null. A later render with no new message hides the box and sets
     * lastPendingMessage to null.
     */
    public void encodeBegin(FacesContext context) throws IOException {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }
        findComponent(MESSAGE_BOX_ID).setRendered(pendingMessage != null);
        lastPendingMessage = pendingMessage;
        pendingMessage = null;
        super.encodeBegin(context);
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit();
        }
    }

    /**
     * Exposes lastPendingMessage only for the duration of child rendering, so the message box
     * child can render it.
     */
    public void encodeChildren(FacesContext context) throws IOException {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }
        if (lastPendingMessage != null) {
            setMessageInfo(context, lastPendingMessage);
        }
        super.encodeChildren(context);
        if (lastPendingMessage != null) {
            removeMessageInfo(context);
        }
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit();
        }
    }

    public void encodeEnd(FacesContext context) throws IOException {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }
        super.encodeEnd(context);
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit();
        }
    }

    public abstract void naviagateTo(String componentId);

    public abstract SVGProducer getSVGProducer();

    /**
     * Reports the standard Data family, which the faces configuration uses together with the
     * renderer type to pick a renderer.
     */
    public String getFamily() {
        return "javax.faces.Data";
    }

    /**
     * Resolution order is the explicit field, then the "width" binding evaluated in the current
     * context, then 200. A binding that yields null returns null, and one that yields a
     * non-Integer throws ClassCastException.
     */
    public Integer getWidth() {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }
        Integer value = null;
        if (width != null) {
            value = width;
        } else {
            ValueBinding vb = getValueBinding("width");
            if (vb != null) {
                value = (Integer) vb.getValue(FacesContext.getCurrentInstance());
            } else {
                value = new Integer(DEFAULT_WIDHT);
            }
        }
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(value + "");
        }
        return value;
    }

    /**
     * Setting null restores the binding-then-default lookup.
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * Follows the same order as getWidth, with the "height" binding and a default of 200.
     */
    public Integer getHeight() {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }
        Integer value = null;
        if (height != null) {
            value = height;
        } else {
            ValueBinding vb = getValueBinding("height");
            if (vb != null) {
                value = (Integer) vb.getValue(FacesContext.getCurrentInstance());
            } else {
                value = new Integer(DEFAULT_HEIGHT);
            }
        }
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(value + "");
        }
        return value;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
