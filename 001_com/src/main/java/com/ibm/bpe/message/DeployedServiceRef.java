/*
 * Holds a deployed service reference: an endpoint address, a port type QName, a port name and a
 * service QName. The constructor sets these values and the getters read them back. toString prints
 * them one per line for tracing and shows an absent QName as "null". The class is Serializable
 * with a fixed serialVersionUID.
 */
package com.ibm.bpe.message;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * Class representing a deployed service reference.
 */
public class DeployedServiceRef implements Serializable {

  public DeployedServiceRef(String address, QName portType, String port, QName service) {

    _address = address;
    _portType = portType;
    _port = port;
    _service = service;
  }

  public String getAddress() {
    return _address;
  }

  public QName getPortType() {
    return _portType;
  }

  public String getPort() {
    return _port;
  }

  public QName getService() {
    return _service;
  }

  @Override
  public String toString() {

    StringBuffer buf = new StringBuffer();

    buf.append("\nDeployedServiceRef:");
    buf.append("\n  address:  " + _address);
    // The null checks keep toString from failing when a QName was not given.
    buf.append("\n  portType: " + (_portType != null ? _portType.toString() : "null"));
    buf.append("\n  port:     " + _port);
    buf.append("\n  service:  " + (_service != null ? _service.toString() : "null"));
    return buf.toString();
  }

  private String _address = null;
  private QName _portType = null;
  private String _port = null;
  private QName _service = null;
  /**
   * Fixed so that serialized references stay readable as long as the field layout matches.
   */
  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
}
