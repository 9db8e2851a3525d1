package com.ibm.wsspi.sca.scdl.wsdl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SCDL WSDL interface package.
 */
public interface WSDLFactory extends EFactory {
    WSDLFactory eINSTANCE = new com.ibm.wsspi.sca.scdl.wsdl.impl.WSDLFactoryImpl();

    WSDLPortType createWSDLPortType();

    WSDLPackage getWSDLPackage();
}
