package com.ibm.wsspi.sca.scdl.eisbase;

import org.eclipse.emf.ecore.EObject;

/**
 * The listener port through which a binding receives its messages.
 */
public interface InboundListenerConnection extends EObject {
    /**
     * Backed by the listenerPortName string attribute of the base package.
     */
    String getListenerPortName();

    void setListenerPortName(String value);
}
