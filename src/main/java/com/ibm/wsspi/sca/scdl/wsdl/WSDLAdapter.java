package com.ibm.wsspi.sca.scdl.wsdl;

import org.eclipse.emf.common.notify.Adapter;

/**
 * Ties an Ecore element built from a WSDL (package, class, operation) to the WSDL object it was
 * built from (javax.wsdl Definition, PortType, Message, Operation).
 */
public interface WSDLAdapter extends Adapter {
    Object getWSDLObject();
}
