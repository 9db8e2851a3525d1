/*
 * An MQ import binding whose connection, request and response are held by EMF under the feature
 * names declared in MQPackageImpl.build. They are read and written through
 * BindingModelObjectImpl's static helpers.
 */
package com.ibm.wsspi.sca.scdl.mq.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.impl.ImportBindingImpl;
import com.ibm.wsspi.sca.scdl.mq.*;

/**
 * An implementation of the model object <b>MQImportBinding</b>: its features kept by EMF.
 */
public class MQImportBindingImpl extends ImportBindingImpl implements MQImportBinding {

    public MQImportBindingImpl() {
        super();
        // Sets the EClass from the package, so the first instance initializes the MQ package.
        eSetClass(MQPackage.eINSTANCE.getMQImportBinding());
    }

    public MQConnection getConnection() {
        return (MQConnection) BindingModelObjectImpl.get(this, "connection");
    }

    public void setConnection(MQConnection value) {
        BindingModelObjectImpl.set(this, "connection", value);
    }

    public RequestType getRequest() {
        // An import's request carries a send-queue destination, and its response a receive queue.
        return (RequestType) BindingModelObjectImpl.get(this, "request");
    }

    public void setRequest(RequestType value) {
        BindingModelObjectImpl.set(this, "request", value);
    }

    public ResponseType getResponse() {
        return (ResponseType) BindingModelObjectImpl.get(this, "response");
    }

    public void setResponse(ResponseType value) {
        BindingModelObjectImpl.set(this, "response", value);
    }
}
