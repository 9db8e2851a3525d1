package com.ibm.wps.wpai.jca.sap;

import com.sap.mw.jco.JCO;

import javax.resource.ResourceException;

/**
 * The connection handle an application works with; closing it gives the managed connection back
 * to the pool.
 */
public class SAPConn {
  private SAPManagedConn mc;

  SAPConn(SAPManagedConn mc) {
    this.mc = mc;
  }

  /**
   * Set by the managed connection; null detaches this handle when another handle takes over or on
   * cleanup, and every later call fails as closed.
   */
  void setManagedConn(SAPManagedConn mc) {
    this.mc = mc;
  }

  /** The function repository of the connected system, shared by all connections to it. */
  public JCO.Repository getRepository() throws ResourceException {
    return managedConn().getRepository();
  }

  /** The client of this connection, taken from the pool on first use. */
  public JCO.Client getClient() throws ResourceException {
    return managedConn().getClient();
  }

  public void close() {
    if (mc != null) {
      // Cleared before notifying, so a second close, even one from a listener, does nothing.
      SAPManagedConn closing = mc;
      mc = null;
      closing.connectionClosed(this);
    }
  }

  private SAPManagedConn managedConn() throws ResourceException {
    if (mc == null)
      throw new ResourceException("Connection is closed");
    return mc;
  }
}
