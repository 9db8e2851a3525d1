/*
 * Describes the EIS and JMS binding model at run time: the package name, namespace URI and prefix,
 * the shared instance, and an accessor for each class, attribute, reference and enum. Each EClass
 * getter, such as getConnection, is followed by getters named Class_Feature for that class's
 * features. These EAttribute and EReference objects are what EMF's reflective eGet and eSet take.
 */
package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the SCDL EIS and JMS bindings, registered under its namespace.
 * @see com.ibm.wsspi.sca.scdl.eis.impl.EISPackageImpl
 */
public interface EISPackage extends EPackage {
    String eNAME = "eis";

    /**
     * The namespace URI that identifies this package. EMF's package registry and XML loading look
     * packages up by this string, so changing it separates the package from documents written with
     * the old URI.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0";

    String eNS_PREFIX = "eis";

    /**
     * Built by EISPackageImpl.init() when the interface is initialized; EISFactory.eINSTANCE reads
     * this field, so touching either one initializes the package.
     */
    EISPackage eINSTANCE = com.ibm.wsspi.sca.scdl.eis.impl.EISPackageImpl.init();

    EClass getNProperty();

    EAttribute getNProperty_Any();

    EClass getAuthenticationType();

    EAttribute getAuthenticationType_ResAuth();

    EAttribute getAuthenticationType_ResAuthAlias();

    EAttribute getAuthenticationType_AuthMethod();

    EReference getAuthenticationType_Properties();

    EClass getConnectionSpec();

    EAttribute getConnectionSpec_Type();

    EReference getConnectionSpec_Properties();

    EClass getInteraction();

    EAttribute getInteraction_Type();

    EReference getInteraction_Properties();

    EClass getResourceAdapter();

    EAttribute getResourceAdapter_Name();

    EAttribute getResourceAdapter_Type();

    EReference getResourceAdapter_Properties();

    EClass getConnection();

    EAttribute getConnection_Target();

    EAttribute getConnection_Type();

    EReference getConnection_Properties();

    EReference getConnection_Authentication();

    EClass getOutboundConnection();

    EAttribute getOutboundConnection_Shared();

    EClass getEISOutboundConnection();

    EAttribute getEISOutboundConnection_InteractionType();

    EReference getEISOutboundConnection_ConnectionSpec();

    EClass getInboundConnection();

    EAttribute getInboundConnection_ListenerType();

    EAttribute getInboundConnection_SelectorType();

    EClass getDestination();

    EAttribute getDestination_Target();

    EAttribute getDestination_Type();

    EAttribute getDestination_Usage();

    /**
     * ImportMethodBinding holds only the method attribute. The EIS and JMS method bindings below
     * add in and out data binding types, the EIS one an interaction type and interaction as well,
     * and the JMS one a native method.
     */
    EClass getImportMethodBinding();

    EAttribute getImportMethodBinding_Method();

    EClass getEISImportMethodBinding();

    EAttribute getEISImportMethodBinding_InDataBindingType();

    EAttribute getEISImportMethodBinding_OutDataBindingType();

    EAttribute getEISImportMethodBinding_InteractionType();

    EReference getEISImportMethodBinding_Interaction();

    EClass getJMSImportMethodBinding();

    EAttribute getJMSImportMethodBinding_NativeMethod();

    EAttribute getJMSImportMethodBinding_InDataBindingType();

    EAttribute getJMSImportMethodBinding_OutDataBindingType();

    EClass getExportMethodBinding();

    EAttribute getExportMethodBinding_Method();

    EAttribute getExportMethodBinding_NativeMethod();

    EAttribute getExportMethodBinding_InDataBindingType();

    EAttribute getExportMethodBinding_OutDataBindingType();

    /**
     * The adapter bindings hold the resource adapter reference. The export side adds its
     * connection and method bindings, while the EIS import declares its own connection and method
     * bindings further down.
     */
    EClass getAdapterImportBinding();

    EReference getAdapterImportBinding_ResourceAdapter();

    EClass getAdapterExportBinding();

    EReference getAdapterExportBinding_ResourceAdapter();

    EReference getAdapterExportBinding_Connection();

    EReference getAdapterExportBinding_MethodBinding();

    EClass getEISImportBinding();

    EReference getEISImportBinding_Connection();

    EReference getEISImportBinding_MethodBinding();

    EAttribute getEISImportBinding_DataBindingType();

    EAttribute getEISImportBinding_ApplicationRAR();

    /**
     * The JMS import has two connection references, connection and responseConnection, as well as
     * a destination; the JMS export has only responseConnection and destination.
     */
    EClass getJMSImportBinding();

    EReference getJMSImportBinding_Connection();

    EReference getJMSImportBinding_ResponseConnection();

    EReference getJMSImportBinding_Destination();

    EReference getJMSImportBinding_MethodBinding();

    EAttribute getJMSImportBinding_DataBindingType();

    EClass getEISExportBinding();

    EAttribute getEISExportBinding_DataBindingType();

    EAttribute getEISExportBinding_ApplicationRAR();

    EClass getJMSExportBinding();

    EReference getJMSExportBinding_ResponseConnection();

    EReference getJMSExportBinding_Destination();

    EAttribute getJMSExportBinding_DataBindingType();

    /**
     * Metadata of the three enum types used by attributes above, such as Destination's usage.
     */
    EEnum getResAuthType();

    EEnum getSharedType();

    EEnum getDestinationUsage();
}
