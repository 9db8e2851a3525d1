/*
 * Holds an import request's single destination, a send queue, which EMF stores under the feature
 * name "destination" and which is reached through BindingModelObjectImpl's static helpers.
 */
package com.ibm.wsspi.sca.scdl.mq.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mq.*;

/**
 * An implementation of the model object <b>RequestType</b>: its features kept by EMF.
 */
public class RequestTypeImpl extends BindingModelObjectImpl implements RequestType {

    public RequestTypeImpl() {
        super();
        // Setting the EClass here initializes the MQ package on first construction.
        eSetClass(MQPackage.eINSTANCE.getRequestType());
    }

    public MQSendQueue getDestination() {
        return (MQSendQueue) BindingModelObjectImpl.get(this, "destination");
    }

    public void setDestination(MQSendQueue value) {
        BindingModelObjectImpl.set(this, "destination", value);
    }
}
