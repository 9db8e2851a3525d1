package com.ibm.bpe.jsf.event;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * Action event that carries a link action, a query name and a user object.
 */
public class DynamicLinkEvent extends ActionEvent {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

    private static final long serialVersionUID = 1L;
    private String linkAction = null;
    private String queryName = null;
    private Object userObject = null;

    /**
     * Leaves link action, query name and user object null, so the getters return null for events
     * built this way.
     */
    public DynamicLinkEvent(UIComponent uiComponent) {
        super(uiComponent);
    }

    /**
     * Construct a new event object from the specified source component.
     *
     * @param component Source component for this event
     */
    public DynamicLinkEvent(UIComponent component, String linkAction, String queryName, Object obj) {
        // The three values are stored as given, with no null check; any of them may be null.
        super(component);
        this.linkAction = linkAction;
        this.queryName = queryName;
        this.userObject = obj;
    }
    
    public String getLinkAction() {
        return this.linkAction;
    }

    public String getQueryName() {
        return this.queryName;
    }

    public Object getUserObject() {
        return this.userObject;
    }
}
