/*
 * Names the mqjms metamodel and exposes an accessor for each of its seven classes, their features
 * and the TransportType enumeration. Features that hold model objects come back as EReference,
 * plain values and enumeration values as EAttribute; MQJMSPackageImpl builds all of them once at
 * init.
 */
package com.ibm.wsspi.sca.scdl.mqjms;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the SCDL MQ JMS bindings, registered under its namespace.
 * @see com.ibm.wsspi.sca.scdl.mqjms.impl.MQJMSPackageImpl
 */
public interface MQJMSPackage extends EPackage {
    String eNAME = "mqjms";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/mqjms/6.0.0";

    String eNS_PREFIX = "mqjms";

    /**
     * Initialising this field runs MQJMSPackageImpl.init, which in turn initialises mqbase through
     * its references.
     */
    MQJMSPackage eINSTANCE = com.ibm.wsspi.sca.scdl.mqjms.impl.MQJMSPackageImpl.init();

    EClass getMQJMSConnection();

    EAttribute getMQJMSConnection_Target();

    EReference getMQJMSConnection_MqConfiguration();

    /**
     * An attribute although it holds a TransportType: enumeration values are attributes, unlike
     * authentication below, which is a reference.
     */
    EAttribute getMQJMSConnection_TransportType();

    EReference getMQJMSConnection_Authentication();

    EClass getMQJMSDestination();

    EAttribute getMQJMSDestination_Target();

    EAttribute getMQJMSDestination_Type();

    EAttribute getMQJMSDestination_BaseName();

    EAttribute getMQJMSDestination_UseNativeEncoding();

    EReference getMQJMSDestination_DigitEncoding();

    /**
     * No feature accessors: the class adds none of its own and inherits its features as a subclass
     * of MQJMSDestination.
     */
    EClass getMQJMSSendDestination();

    EClass getMQJMSImportMethodBinding();

    EAttribute getMQJMSImportMethodBinding_Method();

    EAttribute getMQJMSImportMethodBinding_InDataBindingType();

    EAttribute getMQJMSImportMethodBinding_OutDataBindingType();

    EReference getMQJMSImportMethodBinding_Headers();

    EClass getMQJMSExportMethodBinding();

    EAttribute getMQJMSExportMethodBinding_Method();

    EAttribute getMQJMSExportMethodBinding_NativeMethod();

    EAttribute getMQJMSExportMethodBinding_InDataBindingType();

    EAttribute getMQJMSExportMethodBinding_OutDataBindingType();

    EReference getMQJMSExportMethodBinding_Headers();

    EClass getMQJMSImportBinding();

    EReference getMQJMSImportBinding_OutboundConnection();

    EReference getMQJMSImportBinding_ResponseConnection();

    EReference getMQJMSImportBinding_ResponseListener();

    EReference getMQJMSImportBinding_Send();

    EReference getMQJMSImportBinding_Receive();

    /**
     * The one many-valued reference of the import binding, matching its EList getter.
     */
    EReference getMQJMSImportBinding_MethodBinding();

    /**
     * Stored as an attribute whose type comes from the eisbase package.
     */
    EAttribute getMQJMSImportBinding_ResponseCorrelationScheme();

    EClass getMQJMSExportBinding();

    EReference getMQJMSExportBinding_InboundConnection();

    EReference getMQJMSExportBinding_ResponseConnection();

    EReference getMQJMSExportBinding_InboundListener();

    EReference getMQJMSExportBinding_Send();

    EReference getMQJMSExportBinding_Receive();

    EReference getMQJMSExportBinding_MethodBinding();

    EAttribute getMQJMSExportBinding_ResponseCorrelationScheme();

    /**
     * The enumeration behind MQJMSConnection's transportType attribute.
     */
    EEnum getTransportType();
}
