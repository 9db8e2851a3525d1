package com.ibm.wsspi.sca.scdl.mq;

import org.eclipse.emf.ecore.EObject;

/**
 * The response of an MQ import: the queue it comes back on.
 */
public interface ResponseType extends EObject {
    /**
     * A receive queue, the mirror of ResponseType1's send queue on the export side.
     */
    MQReceiveQueue getDestination();

    void setDestination(MQReceiveQueue value);
}
