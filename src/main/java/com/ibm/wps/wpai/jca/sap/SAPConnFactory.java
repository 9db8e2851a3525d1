package com.ibm.wps.wpai.jca.sap;

import javax.resource.ResourceException;

/**
 * The connection factory an application gets: connections to the SAP system for a user.
 */
public interface SAPConnFactory {
  /**
   * The user and password are passed to the connection manager as request info.
   */
  SAPConn getConnection(String user, String password) throws ResourceException;
}
