package com.ibm.wsspi.sca.scdl.eisbase;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the base of the SCDL EIS and messaging bindings.
 */
public interface EISBaseFactory extends EFactory {
    /**
     * Reading this first runs the EISBasePackage init, then takes that package's factory.
     */
    EISBaseFactory eINSTANCE = (EISBaseFactory) EISBasePackage.eINSTANCE.getEFactoryInstance();

    AuthenticationType createAuthenticationType();

    InboundListenerConnection createInboundListenerConnection();

    Header createHeader();

    EISBasePackage getEISBasePackage();
}
