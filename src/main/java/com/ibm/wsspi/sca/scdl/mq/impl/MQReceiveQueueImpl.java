/*
 * A receive-queue object whose target and queue strings live in EMF's reflective storage under
 * those feature names. They are read and written through BindingModelObjectImpl's static get and
 * set.
 */
package com.ibm.wsspi.sca.scdl.mq.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mq.*;

/**
 * An implementation of the model object <b>MQReceiveQueue</b>: its features kept by EMF.
 */
public class MQReceiveQueueImpl extends BindingModelObjectImpl implements MQReceiveQueue {

    public MQReceiveQueueImpl() {
        super();
        // Attaches its EClass from the MQ package, which initializes the package on first
        // construction.
        eSetClass(MQPackage.eINSTANCE.getMQReceiveQueue());
    }

    public String getTarget() {
        return (String) BindingModelObjectImpl.get(this, "target");
    }

    public void setTarget(String value) {
        BindingModelObjectImpl.set(this, "target", value);
    }

    public String getQueue() {
        return (String) BindingModelObjectImpl.get(this, "queue");
    }

    public void setQueue(String value) {
        BindingModelObjectImpl.set(this, "queue", value);
    }
}
