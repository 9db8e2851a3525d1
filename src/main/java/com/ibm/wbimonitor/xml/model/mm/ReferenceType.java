package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.ecore.EObject;

/**
 * A reference to another element of the model by the path of its ids below the monitor details model (e.g. "Order/OrderCreated").
 */
public interface ReferenceType extends EObject {
    /**
     * A plain string; nothing in this type checks that it resolves.
     */
    String getRef();

    void setRef(String value);
}
