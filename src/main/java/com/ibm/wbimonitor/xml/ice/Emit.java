package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.ecore.EObject;

/**
 * A statement that sends an outbound event: the XPath expression of its content and its root element.
 */
public interface Emit extends EObject {
    /**
     * An XPath expression giving the content of the event, not the content itself.
     */
    String getEvent();

    void setEvent(String value);

    String getRootElement();

    void setRootElement(String value);
}
