/*
 * Creates the EIS and JMS binding objects, with one create method per model class, and gives back
 * the EISPackage that describes them.
 */
package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SCDL EIS and JMS bindings.
 */
public interface EISFactory extends EFactory {
    /**
     * Taken from EISPackage.eINSTANCE, so reading it initializes the package first; the cast
     * requires the package's factory instance to implement EISFactory.
     */
    EISFactory eINSTANCE = (EISFactory) EISPackage.eINSTANCE.getEFactoryInstance();

    NProperty createNProperty();

    AuthenticationType createAuthenticationType();

    ConnectionSpec createConnectionSpec();

    Interaction createInteraction();

    ResourceAdapter createResourceAdapter();

    OutboundConnection createOutboundConnection();

    EISOutboundConnection createEISOutboundConnection();

    InboundConnection createInboundConnection();

    Destination createDestination();

    EISImportMethodBinding createEISImportMethodBinding();

    JMSImportMethodBinding createJMSImportMethodBinding();

    ExportMethodBinding createExportMethodBinding();

    EISImportBinding createEISImportBinding();

    JMSImportBinding createJMSImportBinding();

    EISExportBinding createEISExportBinding();

    JMSExportBinding createJMSExportBinding();

    EISPackage getEISPackage();
}
