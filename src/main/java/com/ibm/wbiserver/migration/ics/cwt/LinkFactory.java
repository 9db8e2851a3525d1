package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.cwt.models.Link;

import org.w3c.dom.Element;

/**
 * The LinkFactory class is responsible for creating a
 * com.ibm.wbiserver.migration.ics.cwt.models.Link object of the right type
 * for a given link node.
 * 
 *  
 */

public class LinkFactory {

    // =========================================
    // ===== CLASS CONSTANTS
    // =========================================

    public static final String COPYRIGHT = "(C) Copyright Example Co. 2004, 2006."; //$NON-NLS-1$

    /**
     * Valid types of link nodes.
     */
    private static final String EXCEPTION_LINK = "ExceptionLink"; //$NON-NLS-1$
    private static final String MESSAGE_LINK = "MessageLink"; //$NON-NLS-1$
    private static final String TRANSACTION_LINK = "TransitionLink"; //$NON-NLS-1$

    /**
     * The names listed below are for nodes or attributes on nodes. Required to
     * gather information about links from the appropriate nodes.
     */
    private static final String CONNECT_TAG_NAME = "Connect"; //$NON-NLS-1$
    private static final String EXCEPTION_NAME_TAG_NAME = "ExceptionName"; //$NON-NLS-1$
    private static final String FROM_TAG_NAME = "From"; //$NON-NLS-1$
    private static final String GUARD_CONDITION_TAG_NAME = "GuardCondition"; //$NON-NLS-1$
    private static final String LABEL_TAG_NAME = "Label"; //$NON-NLS-1$
    private static final String MODEL_ACTIVITY_ELEMENT_TAG_NAME = "ModelActivityElement"; //$NON-NLS-1$
    private static final String TO_TAG_NAME = "To"; //$NON-NLS-1$
    private static final String UNIQ_ID_TAG_NAME = "UniqID"; //$NON-NLS-1$

    public LinkFactory() {
    }

    // =========================================
    // ===== UTILITY METHODS
    // =========================================

    /**
     * Create a link object (transition, message, or exception) from a link
     * node. The method gathers the data for the <ModelActivityElement>,
     * <Connect>, and <Label> tags for the Link object.
     * 
     * @param node
     * @return the new Link
     */
    public static Link createLink(Element node) {
        // there are three types of links: TransitionLink (type 0),
        // MessageLink (type 1) and ExceptionLink (type 2)
        Link l = new Link();
        Element elem = null;

        elem = (Element) node.getElementsByTagName(MODEL_ACTIVITY_ELEMENT_TAG_NAME)
                .item(0);
        String id = elem.getAttribute(UNIQ_ID_TAG_NAME);
        l.setId(id);

        // The Label is looked up inside ModelActivityElement, not directly under the link node.
        // Its absence throws.
        elem = (Element) elem.getElementsByTagName(LABEL_TAG_NAME).item(0);
        String s = null;
        if (elem.hasChildNodes()) {
            s = elem.getFirstChild().getNodeValue();
            l.setDescription(s);
        }

        // From and To hold the ids of the connected steps. A missing attribute gives an empty
        // string, not null.
        elem = (Element) node.getElementsByTagName(CONNECT_TAG_NAME).item(0);
        String from = elem.getAttribute(FROM_TAG_NAME);
        String to = elem.getAttribute(TO_TAG_NAME);
        l.setFrom(from);
        l.setTo(to);

        String type = node.getNodeName();
        if (TRANSACTION_LINK.equals(type)) {
            l.setType(0);
            // Only transition links read a guard condition, and an empty GuardCondition leaves the
            // condition unset.
            elem = (Element) node.getElementsByTagName(GUARD_CONDITION_TAG_NAME).item(0);
            if (elem.hasChildNodes()) {
                s = elem.getFirstChild().getNodeValue();
                l.setCondition(s);
            }
        } else if (MESSAGE_LINK.equals(type)) {
            l.setType(1);
        } else if (EXCEPTION_LINK.equals(type)) {
            l.setType(2);
            // Only exception links carry an exception name, taken from the ExceptionName element.
            elem =  (Element) node.getElementsByTagName(EXCEPTION_NAME_TAG_NAME)
                    .item(0);
            if (elem.hasChildNodes()) {
                s = elem.getFirstChild().getNodeValue();
                l.setException(s);
            }
        }
        // An element with any other name still returns a Link, but with its type left at whatever
        // Link starts with.
        return l;
    }
}
