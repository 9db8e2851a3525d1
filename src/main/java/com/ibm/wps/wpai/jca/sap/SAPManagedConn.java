/*
 * Gives one user access to an SAP system as a JCA managed connection. The constructor makes sure a
 * JCo client pool named after the factory's pool name and the user exists. getConnection hands out
 * a single SAPConn handle, which takes a client from that pool on first use and keeps it until the
 * handle closes or cleanup runs. Closing the active handle releases the client and sends a close
 * event to every registered listener.
 */
package com.ibm.wps.wpai.jca.sap;

import com.sap.mw.jco.JCO;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

/**
 * A physical connection to the SAP system for one user: a client pool of the factory's system
 * for that user, and at most one client taken from it while a handle is open.
 */
public class SAPManagedConn implements ManagedConnection {
  private static final int MAX_POOL_CONNECTIONS = 10;

  private final SAPManagedConnFactory mcf;
  private final String userName;
  private final String password;
  private final SAPLogger log;
  private final String jcoPoolName;
  private final List<ConnectionEventListener> listeners = new ArrayList<ConnectionEventListener>();
  private SAPConn handle = null;
  private JCO.Client client = null;
  private boolean destroyed = false;

  public SAPManagedConn(SAPManagedConnFactory mcf, String userName, String password, SAPLogger log)
      throws ResourceException {
    this.mcf = mcf;
    this.userName = userName;
    this.password = password;
    this.log = log;
    String poolName = mcf.getPoolName();
    if (poolName == null)
      throw new ResourceException("Host name, system number, client number and language must all be set");
    // One pool per system and user, since a pool logs on with one user.
    this.jcoPoolName = poolName + "/" + userName;
    // Locking on the JCO class makes the check and the add one step, so two connections created
    // together for the same user do not both add the pool. For example, pool name P and user U
    // give the pool "P/U". An existing pool is reused with the password it was first added with.
    synchronized (JCO.class) {
      if (JCO.getClientPool(jcoPoolName) == null)
        JCO.addClientPool(jcoPoolName, MAX_POOL_CONNECTIONS, mcf.getClientNumber(), userName, password,
            mcf.getLanguage(), mcf.getHostName(), mcf.getSystemNumber());
    }
  }

  public String getUserName() {
    return userName;
  }

  public String getPassword() {
    return password;
  }

  /** True while an application holds a handle of this connection. */
  public boolean isConnected() {
    return handle != null;
  }

  /** True while this connection is not destroyed and its client pool still exists. */
  public boolean verifyValid() {
    return !destroyed && JCO.getClientPool(jcoPoolName) != null;
  }

  public Object getConnection(Subject subject, ConnectionRequestInfo info) throws ResourceException {
    log.entry(this, "getConnection(Subject, ConnectionRequestInfo)");
    if (destroyed)
      throw new ResourceException("Managed connection is destroyed");
    // Only one handle is live at a time: the previous handle is detached, so its later calls throw
    // "Connection is closed" and its close does nothing. The client it fetched stays here for the
    // new handle.
    if (handle != null)
      handle.setManagedConn(null);
    handle = new SAPConn(this);
    log.exit(this, "getConnection(Subject, ConnectionRequestInfo)", "" + handle);
    return handle;
  }

  JCO.Repository getRepository() throws ResourceException {
    try {
      // Any failure is logged and rethrown as a ResourceException with the cause linked.
      return SAPRepositoryManager.getInstance().getRepository(JCO.getClientPool(jcoPoolName), true);
    } catch (Exception e) {
      log.error(this, "Could not get the repository of pool " + jcoPoolName, e);
      ResourceException re = new ResourceException("Could not get repository: " + e.getMessage());
      re.setLinkedException(e);
      throw re;
    }
  }

  JCO.Client getClient() throws ResourceException {
    // The client is fetched lazily and cached, so repeated calls reuse one client instead of
    // taking more from the pool.
    if (client == null) {
      try {
        client = JCO.getClient(jcoPoolName);
      } catch (RuntimeException e) {
        ResourceException re = new ResourceException("Could not get client: " + e.getMessage());
        re.setLinkedException(e);
        throw re;
      }
    }
    return client;
  }

  /** Called by the handle on close: the client goes back to its pool and the container is told. */
  void connectionClosed(SAPConn conn) {
    // A close from a handle that has since been replaced is ignored, so it cannot release the
    // client or send events on behalf of the current handle.
    if (conn != handle)
      return;
    // The client is returned and the handle cleared before listeners run, so a listener that calls
    // cleanup or hands this connection out again finds it free.
    releaseClient();
    handle = null;
    ConnectionEvent event = new ConnectionEvent(this, ConnectionEvent.CONNECTION_CLOSED);
    event.setConnectionHandle(conn);
    // Listeners are iterated over a copy, so a listener that adds or removes listeners during the
    // event does not break the loop.
    for (ConnectionEventListener listener : new ArrayList<ConnectionEventListener>(listeners))
      listener.connectionClosed(event);
  }

  private void releaseClient() {
    if (client != null) {
      JCO.releaseClient(client);
      client = null;
    }
  }

  public void cleanup() throws ResourceException {
    releaseClient();
    // Detaching makes the application's handle unusable; the managed connection itself can still
    // serve a new getConnection.
    if (handle != null)
      handle.setManagedConn(null);
    handle = null;
  }

  public void destroy() throws ResourceException {
    cleanup();
    // After destroy, getConnection refuses and verifyValid returns false. The JCo pool is left in
    // place for other connections of the same user.
    destroyed = true;
  }

  public void associateConnection(Object connection) throws ResourceException {
    if (!(connection instanceof SAPConn))
      throw new ResourceException("Not an SAP connection: " + connection);
    if (handle != null && handle != connection)
      handle.setManagedConn(null);
    handle = (SAPConn) connection;
    handle.setManagedConn(this);
  }

  public void addConnectionEventListener(ConnectionEventListener listener) {
    listeners.add(listener);
  }

  public void removeConnectionEventListener(ConnectionEventListener listener) {
    listeners.remove(listener);
  }

  public XAResource getXAResource() throws ResourceException {
    throw new NotSupportedException("Transactions are not supported");
  }

  public LocalTransaction getLocalTransaction() throws ResourceException {
    throw new NotSupportedException("Transactions are not supported");
  }

  public ManagedConnectionMetaData getMetaData() throws ResourceException {
    throw new NotSupportedException("No metadata");
  }

  public void setLogWriter(PrintWriter writer) throws ResourceException {
    log.setPrintWriter(writer);
  }

  public PrintWriter getLogWriter() throws ResourceException {
    return log.getPrintWriter();
  }
}
