package com.ibm.wsspi.sca.scdl.mq;

import org.eclipse.emf.ecore.EObject;

/**
 * The request of an MQ export: the queue it comes in on.
 */
public interface RequestType1 extends EObject {
    /**
     * A receive queue; the import's RequestType holds a send queue instead.
     */
    MQReceiveQueue getDestination();

    void setDestination(MQReceiveQueue value);
}
