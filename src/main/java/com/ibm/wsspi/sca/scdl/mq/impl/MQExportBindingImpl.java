/*
 * An MQ export binding whose connection, request and response are held by EMF under the feature
 * names declared in MQPackageImpl.build. They are read and written through
 * BindingModelObjectImpl's static helpers.
 */
package com.ibm.wsspi.sca.scdl.mq.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.impl.ExportBindingImpl;
import com.ibm.wsspi.sca.scdl.mq.*;

/**
 * An implementation of the model object <b>MQExportBinding</b>: its features kept by EMF.
 */
public class MQExportBindingImpl extends ExportBindingImpl implements MQExportBinding {

    public MQExportBindingImpl() {
        super();
        // Sets the EClass from the package, so the first instance initializes the MQ package.
        eSetClass(MQPackage.eINSTANCE.getMQExportBinding());
    }

    public MQConnection getConnection() {
        return (MQConnection) BindingModelObjectImpl.get(this, "connection");
    }

    public void setConnection(MQConnection value) {
        BindingModelObjectImpl.set(this, "connection", value);
    }

    public RequestType1 getRequest() {
        // An export's request type carries a receive-queue destination, the reverse of an import.
        return (RequestType1) BindingModelObjectImpl.get(this, "request");
    }

    public void setRequest(RequestType1 value) {
        BindingModelObjectImpl.set(this, "request", value);
    }

    public ResponseType1 getResponse() {
        return (ResponseType1) BindingModelObjectImpl.get(this, "response");
    }

    public void setResponse(ResponseType1 value) {
        BindingModelObjectImpl.set(this, "response", value);
    }
}
