/*
 * Pools managed connections for use outside a server. allocateConnection asks the factory to match
 * a connection from the set and creates one when none matches. The manager listens on every
 * connection it creates, so a closed connection is cleaned up and kept for reuse. A connection
 * that reports an error is removed from the set and destroyed.
 */
package com.ibm.wps.wpai.jca.sap;

import java.util.HashSet;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;

/**
 * The connection manager used outside an application server: it keeps the managed connections it
 * created and reuses a free one that the factory matches to the request.
 */
public class DefaultConnectionManager implements ConnectionManager, ConnectionEventListener {
  private final Set<ManagedConnection> connections = new HashSet<ManagedConnection>();
  private transient SAPLogger log = new SAPLogger();

  public void setLog(SAPLogger log) {
    this.log = log;
  }

  public synchronized Object allocateConnection(ManagedConnectionFactory mcf, ConnectionRequestInfo info)
      throws ResourceException {
    log.entry(this, "allocateConnection(ManagedConnectionFactory, ConnectionRequestInfo)");
    // The whole set is offered with a null subject, so the match rests on the factory and the
    // request info alone; null means nothing matched.
    ManagedConnection mc = mcf.matchManagedConnections(connections, null, info);
    if (mc == null) {
      mc = mcf.createManagedConnection(null, info);
      // Registering before the connection is added ensures its close and error events reach this
      // manager.
      mc.addConnectionEventListener(this);
      connections.add(mc);
    }
    Object handle = mc.getConnection(null, info);
    log.exit(this, "allocateConnection(ManagedConnectionFactory, ConnectionRequestInfo)", "" + handle);
    return handle;
  }

  public void connectionClosed(ConnectionEvent event) {
    // The connection stays in the set, so after cleanup a later allocateConnection can match it
    // again.
    try {
      ((ManagedConnection) event.getSource()).cleanup();
    } catch (ResourceException e) {
      log.error(this, "cleanup failed", e);
    }
  }

  public synchronized void connectionErrorOccurred(ConnectionEvent event) {
    ManagedConnection mc = (ManagedConnection) event.getSource();
    // The connection is removed under the same lock that allocateConnection holds while matching,
    // so it cannot be matched while it is being destroyed.
    connections.remove(mc);
    try {
      mc.destroy();
    } catch (ResourceException e) {
      log.error(this, "destroy failed", e);
    }
  }

  public void localTransactionStarted(ConnectionEvent event) {
  }

  public void localTransactionCommitted(ConnectionEvent event) {
  }

  public void localTransactionRolledback(ConnectionEvent event) {
  }
}
