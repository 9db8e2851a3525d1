/*
 * Holds the addressing data of a service reference: an address, a port name, and a port type and
 * service given as QNames, all set once by the constructor and only read afterwards through
 * getters. It is Serializable, and toString renders each field on its own line, printing null for
 * missing values.
 */
package com.ibm.bpe.message;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * Provides data relevant to an SCAServiceRef.
 */


public class DeployedServiceRef implements Serializable {

    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005.\n\n";

    /**
     * Declared explicitly so the serialized form does not rely on a computed class hash.
     */
    private static final long serialVersionUID = 1L;

    //
    // constructor
    //
    public DeployedServiceRef (String address,
                               QName portType,
                               String port,
                               QName service) {
        _address = address;
        _portType = portType;
        _port = port;
        _service = service;
    }

    //
    // getters
    //

    public String getAddress() {
        return _address;
    }

    public QName getPortType()  {
        return _portType;
    }

    public String getPort() {
        return _port;
    }

    public QName getService () {
        return _service;
    }
    
    //
    // utilities
    //

    @Override
	public String toString () {
        StringBuffer ret = new StringBuffer ();
        ret.append ("\nDeployedServiceRef:");
        ret.append ("\n  address:  " + _address);
        ret.append ("\n  portType: " + (_portType != null ? _portType.toString() : "null"));
        ret.append ("\n  port:     " + _port);
        ret.append ("\n  service:  " + (_service != null ? _service.toString() : "null"));
        return ret.toString ();
    }

    /**
     * These initializers run before the constructor body, so the constructor's arguments are the
     * values that remain; any of them may still be null.
     */
    private String _address = null;
    private QName _portType = null;
    private String _port = null;
    private QName _service = null;
}
