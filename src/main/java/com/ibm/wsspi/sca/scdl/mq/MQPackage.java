/*
 * Gives access to the MQ binding metadata, the nine classes and their features, through the
 * package singleton. Unlike the Java package, it declares no numeric classifier or feature IDs.
 */
package com.ibm.wsspi.sca.scdl.mq;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the SCDL MQ bindings, registered under its namespace.
 * @see com.ibm.wsspi.sca.scdl.mq.impl.MQPackageImpl
 */
public interface MQPackage extends EPackage {
    String eNAME = "mq";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/mq/6.0.0";

    String eNS_PREFIX = "mq";

    /**
     * Initialized when the interface is first loaded; MQPackageImpl.init builds the package once
     * and returns the same instance afterwards.
     */
    MQPackage eINSTANCE = com.ibm.wsspi.sca.scdl.mq.impl.MQPackageImpl.init();

    EClass getMQConnection();

    EAttribute getMQConnection_Target();

    EReference getMQConnection_MqConfiguration();

    EReference getMQConnection_Authentication();

    EClass getMQSendQueue();

    EAttribute getMQSendQueue_Target();

    EAttribute getMQSendQueue_Queue();

    EClass getMQReceiveQueue();

    EAttribute getMQReceiveQueue_Target();

    EAttribute getMQReceiveQueue_Queue();

    EClass getRequestType();

    /**
     * Request and response destinations run in opposite directions: an import sends requests to an
     * MQSendQueue and gets responses from an MQReceiveQueue, while an export's RequestType1 and
     * ResponseType1 reverse this.
     */
    EReference getRequestType_Destination();

    EClass getResponseType();

    EReference getResponseType_Destination();

    EClass getRequestType1();

    EReference getRequestType1_Destination();

    EClass getResponseType1();

    EReference getResponseType1_Destination();

    EClass getMQImportBinding();

    EReference getMQImportBinding_Connection();

    EReference getMQImportBinding_Request();

    EReference getMQImportBinding_Response();

    EClass getMQExportBinding();

    EReference getMQExportBinding_Connection();

    EReference getMQExportBinding_Request();

    EReference getMQExportBinding_Response();
}
