/*
 * Wraps the user and password in a request info and has the connection manager allocate a handle
 * from the managed connection factory. The result is cast to SAPConn, so the manager must return
 * the handle that SAPManagedConn.getConnection creates.
 */
package com.ibm.wps.wpai.jca.sap;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;

/**
 * Hands out connections through the connection manager, which pools the managed connections of
 * the managed connection factory.
 */
public class SAPConnFactoryImpl implements SAPConnFactory {
  private final SAPManagedConnFactory mcf;
  private final ConnectionManager cxManager;
  private final SAPLogger log;

  public SAPConnFactoryImpl(SAPManagedConnFactory mcf, ConnectionManager cxManager, SAPLogger log) {
    this.mcf = mcf;
    this.cxManager = cxManager;
    this.log = log;
  }

  public SAPConn getConnection(String user, String password) throws ResourceException {
    log.entry(this, "getConnection(String, String)");
    SAPConn conn = (SAPConn) cxManager.allocateConnection(mcf, new SAPConnRequestInfo(user, password));
    log.exit(this, "getConnection(String, String)", "" + conn);
    return conn;
  }
}
