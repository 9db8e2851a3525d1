package com.ibm.wsspi.sca.scdl.wsdl;

import com.ibm.wsspi.sca.scdl.Interface;

/**
 * An SCDL interface given by the QName of a WSDL port type; its interface type is the port
 * type's class in the config's WSDL packages.
 */
public interface WSDLPortType extends Interface {
    /** @return the port type's QName */
    Object getPortType();

    /**
     * The value is required. The package declares portType with bounds 1 to 1.
     */
    void setPortType(Object value);
}
