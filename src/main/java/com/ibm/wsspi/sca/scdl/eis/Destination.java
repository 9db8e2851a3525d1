package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.ecore.EObject;

/**
 * A JMS destination of a binding: its JNDI name (target), class and usage.
 */
public interface Destination extends EObject {
    String getTarget();

    void setTarget(String value);

    String getType();

    void setType(String value);

    /**
     * This says whether the destination is used to send, to receive, or for callbacks.
     */
    DestinationUsage getUsage();

    void setUsage(DestinationUsage value);
}
