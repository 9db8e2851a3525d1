package com.ibm.wsspi.sca.scdl.wsdl;

import org.eclipse.emf.common.notify.Adapter;

/**
 * Ties an Ecore element built from a WSDL (package, class, operation) to the WSDL object it was
 * built from (javax.wsdl Definition, PortType, Message, Operation).
 */
public interface WSDLAdapter extends Adapter {
    /**
     * Typed Object because the class depends on the element: Definition, PortType, Message or
     * Operation.
     */
    Object getWSDLObject();

    /**
     * The document base URIs of the WSDL definition that holds the service and of the definitions it
     * imports, directly or through others.
     */
    java.util.Collection getWSDLClosure(javax.wsdl.Service service);
}
