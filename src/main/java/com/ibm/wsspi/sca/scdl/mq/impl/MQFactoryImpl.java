/*
 * Creates MQ binding objects by calling each implementation class's public no-argument
 * constructor; each constructor then attaches its EClass from the MQ package. MQPackageImpl
 * creates one of these factories when the package is constructed.
 */
package com.ibm.wsspi.sca.scdl.mq.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelFactoryImpl;
import com.ibm.wsspi.sca.scdl.mq.*;

/**
 * An implementation of the model <b>Factory</b> of the SCDL MQ bindings: an object of each class (class X: XImpl).
 */
public class MQFactoryImpl extends BindingModelFactoryImpl implements MQFactory {

    public MQConnection createMQConnection() {
        return new MQConnectionImpl();
    }

    public MQSendQueue createMQSendQueue() {
        return new MQSendQueueImpl();
    }

    public MQReceiveQueue createMQReceiveQueue() {
        return new MQReceiveQueueImpl();
    }

    public RequestType createRequestType() {
        return new RequestTypeImpl();
    }

    public ResponseType createResponseType() {
        return new ResponseTypeImpl();
    }

    public RequestType1 createRequestType1() {
        return new RequestType1Impl();
    }

    public ResponseType1 createResponseType1() {
        return new ResponseType1Impl();
    }

    /**
     * Import bindings carry RequestType and ResponseType, while the object from
     * createMQExportBinding uses the 1-suffixed types.
     */
    public MQImportBinding createMQImportBinding() {
        return new MQImportBindingImpl();
    }

    public MQExportBinding createMQExportBinding() {
        return new MQExportBindingImpl();
    }

    public MQPackage getMQPackage() {
        return (MQPackage) getEPackage();
    }
}
