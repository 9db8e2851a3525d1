/*
 * Holds an export request's single destination, a receive queue, which EMF stores under the
 * feature name "destination" and which is reached through BindingModelObjectImpl's static helpers.
 */
package com.ibm.wsspi.sca.scdl.mq.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mq.*;

/**
 * An implementation of the model object <b>RequestType1</b>: its features kept by EMF.
 */
public class RequestType1Impl extends BindingModelObjectImpl implements RequestType1 {

    public RequestType1Impl() {
        super();
        // Setting the EClass here initializes the MQ package on first construction.
        eSetClass(MQPackage.eINSTANCE.getRequestType1());
    }

    public MQReceiveQueue getDestination() {
        return (MQReceiveQueue) BindingModelObjectImpl.get(this, "destination");
    }

    public void setDestination(MQReceiveQueue value) {
        BindingModelObjectImpl.set(this, "destination", value);
    }
}
