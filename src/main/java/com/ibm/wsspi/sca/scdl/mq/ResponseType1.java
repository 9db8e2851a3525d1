package com.ibm.wsspi.sca.scdl.mq;

import org.eclipse.emf.ecore.EObject;

/**
 * The response of an MQ export: the queue it is sent to.
 */
public interface ResponseType1 extends EObject {
    /**
     * A send queue, the mirror of ResponseType's receive queue on the import side.
     */
    MQSendQueue getDestination();

    void setDestination(MQSendQueue value);
}
