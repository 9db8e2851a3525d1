/*
 * Builds the MQ binding metadata in one pass. init creates the single package; build declares the
 * nine classes and then their attributes and references by name; the package is then frozen and
 * put in the EMF registry under its namespace URI. Getters look classes and features up by name on
 * each call instead of keeping fields, so every name string here must match one used in build.
 * Only the import and export bindings extend SCDL types.
 */
package com.ibm.wsspi.sca.scdl.mq.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.BindingModelPackageImpl;
import com.ibm.wsspi.sca.scdl.mq.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * An implementation of the model <b>Package</b> of the SCDL MQ bindings: its classes, features and enumerations
 * built at init and registered under its namespace.
 */
public class MQPackageImpl extends BindingModelPackageImpl implements MQPackage {

    /**
     * Null until the first init; afterwards it is the one package that init returns to every
     * caller.
     */
    private static MQPackageImpl instance;

    private MQPackageImpl() {
        super(eNS_URI, eNAME, eNS_PREFIX, new MQFactoryImpl());
    }

    /**
     * Synchronized, so a second thread waits until the package is built, frozen and registered.
     * Because Java locks are re-entrant and instance is assigned before build, a nested init on
     * the same thread returns the partly built package instead of making another.
     */
    public static synchronized MQPackage init() {
        if (instance == null) {
            // Reading SCDLPackage.eINSTANCE first ensures the SCDL import and export binding
            // classes exist before build uses them as supertypes.
            SCDLPackage scdl = SCDLPackage.eINSTANCE;
            instance = new MQPackageImpl();
            instance.build(scdl);
            instance.freeze();
            // Registration comes last, so the registry never holds this package before it is built
            // and frozen.
            Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    private void build(SCDLPackage scdl) {
        // All classes are declared before any feature, because references such as RequestType's
        // destination look up their target class by name with get.
        cls(MQConnection.class, false);
        cls(MQSendQueue.class, false);
        cls(MQReceiveQueue.class, false);
        cls(RequestType.class, false);
        cls(ResponseType.class, false);
        cls(RequestType1.class, false);
        cls(ResponseType1.class, false);
        // Only these two classes get an SCDL supertype; the seven helper classes have none.
        cls(MQImportBinding.class, false, scdl.getImportBinding());
        cls(MQExportBinding.class, false, scdl.getExportBinding());
        attr(get("MQConnection"), "target", string(), false, null);
        // These two references target classes from the MQ base and EIS base packages, so reading
        // their eINSTANCE fields initializes those packages here if needed.
        ref(get("MQConnection"), "mqConfiguration", com.ibm.wsspi.sca.scdl.mqbase.MQBasePackage.eINSTANCE.getMQConfiguration(), true, false);
        ref(get("MQConnection"), "authentication", com.ibm.wsspi.sca.scdl.eisbase.EISBasePackage.eINSTANCE.getAuthenticationType(), true, false);
        attr(get("MQSendQueue"), "target", string(), false, null);
        attr(get("MQSendQueue"), "queue", string(), false, null);
        attr(get("MQReceiveQueue"), "target", string(), false, null);
        attr(get("MQReceiveQueue"), "queue", string(), false, null);
        // The destinations pair up crosswise: RequestType and ResponseType1 point to MQSendQueue,
        // while ResponseType and RequestType1 point to MQReceiveQueue.
        ref(get("RequestType"), "destination", get("MQSendQueue"), true, false);
        ref(get("ResponseType"), "destination", get("MQReceiveQueue"), true, false);
        ref(get("RequestType1"), "destination", get("MQReceiveQueue"), true, false);
        ref(get("ResponseType1"), "destination", get("MQSendQueue"), true, false);
        ref(get("MQImportBinding"), "connection", get("MQConnection"), true, false);
        ref(get("MQImportBinding"), "request", get("RequestType"), true, false);
        ref(get("MQImportBinding"), "response", get("ResponseType"), true, false);
        ref(get("MQExportBinding"), "connection", get("MQConnection"), true, false);
        ref(get("MQExportBinding"), "request", get("RequestType1"), true, false);
        ref(get("MQExportBinding"), "response", get("ResponseType1"), true, false);
    }

    public EClass getMQConnection() {
        return get("MQConnection");
    }

    public EAttribute getMQConnection_Target() {
        // getEStructuralFeature returns null for an unknown name, and casting null succeeds, so a
        // misspelled name here yields null rather than an exception.
        return (EAttribute) get("MQConnection").getEStructuralFeature("target");
    }

    public EReference getMQConnection_MqConfiguration() {
        return (EReference) get("MQConnection").getEStructuralFeature("mqConfiguration");
    }

    public EReference getMQConnection_Authentication() {
        return (EReference) get("MQConnection").getEStructuralFeature("authentication");
    }

    public EClass getMQSendQueue() {
        return get("MQSendQueue");
    }

    public EAttribute getMQSendQueue_Target() {
        return (EAttribute) get("MQSendQueue").getEStructuralFeature("target");
    }

    public EAttribute getMQSendQueue_Queue() {
        return (EAttribute) get("MQSendQueue").getEStructuralFeature("queue");
    }

    public EClass getMQReceiveQueue() {
        return get("MQReceiveQueue");
    }

    public EAttribute getMQReceiveQueue_Target() {
        return (EAttribute) get("MQReceiveQueue").getEStructuralFeature("target");
    }

    public EAttribute getMQReceiveQueue_Queue() {
        return (EAttribute) get("MQReceiveQueue").getEStructuralFeature("queue");
    }

    public EClass getRequestType() {
        return get("RequestType");
    }

    public EReference getRequestType_Destination() {
        return (EReference) get("RequestType").getEStructuralFeature("destination");
    }

    public EClass getResponseType() {
        return get("ResponseType");
    }

    public EReference getResponseType_Destination() {
        return (EReference) get("ResponseType").getEStructuralFeature("destination");
    }

    public EClass getRequestType1() {
        return get("RequestType1");
    }

    public EReference getRequestType1_Destination() {
        return (EReference) get("RequestType1").getEStructuralFeature("destination");
    }

    public EClass getResponseType1() {
        return get("ResponseType1");
    }

    public EReference getResponseType1_Destination() {
        return (EReference) get("ResponseType1").getEStructuralFeature("destination");
    }

    public EClass getMQImportBinding() {
        return get("MQImportBinding");
    }

    public EReference getMQImportBinding_Connection() {
        return (EReference) get("MQImportBinding").getEStructuralFeature("connection");
    }

    public EReference getMQImportBinding_Request() {
        return (EReference) get("MQImportBinding").getEStructuralFeature("request");
    }

    public EReference getMQImportBinding_Response() {
        return (EReference) get("MQImportBinding").getEStructuralFeature("response");
    }

    public EClass getMQExportBinding() {
        return get("MQExportBinding");
    }

    public EReference getMQExportBinding_Connection() {
        return (EReference) get("MQExportBinding").getEStructuralFeature("connection");
    }

    public EReference getMQExportBinding_Request() {
        return (EReference) get("MQExportBinding").getEStructuralFeature("request");
    }

    public EReference getMQExportBinding_Response() {
        return (EReference) get("MQExportBinding").getEStructuralFeature("response");
    }
}
