/*
 * Holds an export response's single destination, a send queue, which EMF stores under the feature
 * name "destination" and which is reached through BindingModelObjectImpl's static helpers.
 */
package com.ibm.wsspi.sca.scdl.mq.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mq.*;

/**
 * An implementation of the model object <b>ResponseType1</b>: its features kept by EMF.
 */
public class ResponseType1Impl extends BindingModelObjectImpl implements ResponseType1 {

    public ResponseType1Impl() {
        super();
        // Setting the EClass here initializes the MQ package on first construction.
        eSetClass(MQPackage.eINSTANCE.getResponseType1());
    }

    public MQSendQueue getDestination() {
        return (MQSendQueue) BindingModelObjectImpl.get(this, "destination");
    }

    public void setDestination(MQSendQueue value) {
        BindingModelObjectImpl.set(this, "destination", value);
    }
}
