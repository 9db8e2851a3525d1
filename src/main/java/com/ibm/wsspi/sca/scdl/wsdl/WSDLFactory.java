package com.ibm.wsspi.sca.scdl.wsdl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SCDL WSDL interface package.
 */
public interface WSDLFactory extends EFactory {
    /**
     * A factory of its own rather than the package's. WSDLPackageImpl passes this instance to its
     * super constructor.
     */
    WSDLFactory eINSTANCE = new com.ibm.wsspi.sca.scdl.wsdl.impl.WSDLFactoryImpl();

    WSDLPortType createWSDLPortType();

    WSDLPackage getWSDLPackage();

    /** Sets the factory that makes the model's objects in a host that manages them (the IDE's deploy plug-in). */
    void setManagedFactory(WSDLFactory wsdlFactory);

    /**
     * Null until set. createWSDLPortType then makes a plain WSDLPortTypeImpl.
     */
    WSDLFactory getManagedFactory();
}
