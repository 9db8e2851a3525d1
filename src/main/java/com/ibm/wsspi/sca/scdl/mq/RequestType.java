package com.ibm.wsspi.sca.scdl.mq;

import org.eclipse.emf.ecore.EObject;

/**
 * The request of an MQ import: the queue it is sent to.
 */
public interface RequestType extends EObject {
    /**
     * A send queue; the import's ResponseType holds a receive queue instead.
     */
    MQSendQueue getDestination();

    void setDestination(MQSendQueue value);
}
