package com.ibm.wsspi.sca.scdl.mq;

import org.eclipse.emf.ecore.EObject;

/**
 * A queue a binding receives from: its JNDI name (target) and queue.
 */
public interface MQReceiveQueue extends EObject {
    /**
     * The same two features as MQSendQueue; only its role differs.
     */
    String getTarget();

    void setTarget(String value);

    String getQueue();

    void setQueue(String value);
}
