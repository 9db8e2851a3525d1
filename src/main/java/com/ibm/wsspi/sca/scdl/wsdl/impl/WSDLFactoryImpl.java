/*
 * Creates WSDL port type objects, handing creation to a managed factory when one has been set.
 */
package com.ibm.wsspi.sca.scdl.wsdl.impl;

import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class WSDLFactoryImpl extends EFactoryImpl implements WSDLFactory {

    public EObject create(EClass eClass) {
        // Dispatches on the classifier ID; WSDL_PORT_TYPE is the only class handled and any other
        // ID throws IllegalArgumentException.
        switch (eClass.getClassifierID()) {
        case WSDLPackage.WSDL_PORT_TYPE: return createWSDLPortType();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public WSDLPortType createWSDLPortType() {
        // With a managed factory set, the host's factory makes the object; otherwise a plain
        // WSDLPortTypeImpl is created.
        return managedFactory != null ? managedFactory.createWSDLPortType() : new WSDLPortTypeImpl();
    }

    /**
     * Null until setManagedFactory is called; setting it back to null restores plain creation.
     */
    private WSDLFactory managedFactory;

    public void setManagedFactory(WSDLFactory wsdlFactory) {
        managedFactory = wsdlFactory;
    }

    public WSDLFactory getManagedFactory() {
        return managedFactory;
    }

    public WSDLPackage getWSDLPackage() {
        return (WSDLPackage) getEPackage();
    }
}
