/*
 * Declares creation methods for the nine MQ binding model classes, plus the shared factory
 * instance.
 */
package com.ibm.wsspi.sca.scdl.mq;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SCDL MQ bindings.
 */
public interface MQFactory extends EFactory {
    /**
     * Taken from the MQ package's factory, so the first use of this field runs MQPackageImpl.init.
     */
    MQFactory eINSTANCE = (MQFactory) MQPackage.eINSTANCE.getEFactoryInstance();

    MQConnection createMQConnection();

    MQSendQueue createMQSendQueue();

    MQReceiveQueue createMQReceiveQueue();

    /**
     * RequestType and ResponseType belong to import bindings; the 1-suffixed types belong to
     * exports.
     */
    RequestType createRequestType();

    ResponseType createResponseType();

    RequestType1 createRequestType1();

    ResponseType1 createResponseType1();

    MQImportBinding createMQImportBinding();

    MQExportBinding createMQExportBinding();

    MQPackage getMQPackage();
}
