/*
 * Holds the connection settings for one SAP system (host, system number, client number, language)
 * and builds the connector's objects from them: connection factories, which route work through a
 * connection manager, and managed connections bound to the user and password of a request. When a
 * pool looks for a connection to reuse, matchManagedConnections picks an idle, valid one with the
 * same credentials. Each setter of the four settings marks the derived pool name stale, and
 * getPoolName rebuilds it, with the cached hash code, only once all four are set. One logger, made
 * in the constructor, is shared with every factory and connection created here.
 */
package com.ibm.wps.wpai.jca.sap;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;

public class SAPManagedConnFactory implements ManagedConnectionFactory {

  private final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor, (C) Copyright Example Vendor - All Rights reserved.";

  private String hostName = null;
  private String language = null;
  private String clientNumber = null;
  private String systemNumber = null;
  private String poolName = null;
  /**
   * Set by each of the four property setters; cleared only when getPoolName has built a name from
   * four non-null values.
   */
  private boolean recompute = true;
  /**
   * Stays 1 until getPoolName first builds a pool name; from then on it holds that name's
   * hashCode.
   */
  private int hCode = 1;
  private SAPLogger log = null;

  /**
   * Constructor
   */
  public SAPManagedConnFactory() {
    // This logger is passed into every connection factory and managed connection created here, so
    // setLogWriter and setTraceLevel affect all of them.
    log = new SAPLogger();
  }

  /**
   * Creates a Connection Factory instance.
   */
  public Object createConnectionFactory(ConnectionManager cxManager)
                                 throws ResourceException {
    log.entry(this, "createConnectionFactory(ConnectionManager)");
        
    // The factory keeps this object and the given manager, so the connections it hands out are
    // requested through that manager.
    SAPConnFactoryImpl cf = new SAPConnFactoryImpl(this, cxManager,log);
        
    log.exit(this, "createConnectionFactory(ConnectionManager)", "" + cf);
    return cf;
  }

  /**
   * Creates a new Connection Factory instance.  Create a
   * DefaultConnectionManager() and pass that in to the construct so that
   * a new DefaultConnectionManager is created for every Conn Factory
   * that is creted vs. sharing the same Conn. Mgr.
   */
  public Object createConnectionFactory()
                                 throws ResourceException {
    log.entry(this, "createConnectionFactory()");
        // Used when no application server supplies a manager; each call gets its own manager,
        // which logs through this factory's logger.
        DefaultConnectionManager cxManager = new DefaultConnectionManager();
        cxManager.setLog(log);

    SAPConnFactoryImpl cf = new SAPConnFactoryImpl(this, cxManager, log);
        
    log.exit(this, "createConnectionFactory()", "" + cf);
    return cf;
  }

  /**
   * Creates a new managed connection for the user and password
   * carried by the request info.
   */
  public ManagedConnection createManagedConnection(Subject subject,
                                                   ConnectionRequestInfo info)
                                            throws ResourceException {
    log.entry(this, "createManagedConnection(Subject, ConnectionRequestInfo)");

    // Credentials come only from the request info and the Subject is not consulted, so a null info
    // cannot yield a connection.
    if (info == null) {
            
      log.error(this, "ConnectionRequestInfo = null received when creating a "+
	  "new ManagedConnection in SiebelManagedConnFactory.createManagedConnection", null);
      throw new ResourceException("Invalid information object received for creating a new connection!");
            
    }
        
    SAPManagedConn mc = null;
    try {
            
      // A request info of another type fails this cast; the ClassCastException is caught below
      // and, like any failure of the SAPManagedConn constructor, rethrown as a ResourceException
      // with the cause linked.
      SAPConnRequestInfo siebelInfo = (SAPConnRequestInfo) info;
            
      mc = new SAPManagedConn(this,
                                   siebelInfo.getUser(),
                                   siebelInfo.getPassword(),
                                        log);

    } catch (Exception e) {
        
      log.error( this, "Exception generated while creating managed connection in SiebelManagedConnFactory.createManagedConnection "+
	  e.getMessage(), e);
      
      ResourceException re = new ResourceException("Could not create SAPManagedConn object");
            
      re.setLinkedException(e);
      
      throw re;
        
    }
        
    log.exit(this, "createManagedConnection(Subject, ConnectionRequestInfo)", "" + mc);
        
    return mc;
  }

  /**
   * Get a free, valid SAPManagedConn from the set, matched on UserName
   * and Password.  "info" must be a SAPConnRequestInfo.
   */
  public ManagedConnection matchManagedConnections(Set connectionSet,
                                                   Subject subject,
                                                   ConnectionRequestInfo info)
                                            throws ResourceException {
    log.entry(this, "matchManagedConnections(Set,Subject,ConnectionRequestInfo)");

    // instanceof is false for null as well, so any info that is not a SAPConnRequestInfo ends in
    // the ResourceException below.
    if ( (info != null) && (info instanceof SAPConnRequestInfo )) {

      String userName = ((SAPConnRequestInfo) info).getUser();
      String passwd = ((SAPConnRequestInfo) info).getPassword();
      SAPManagedConn cxMgr = null;
            
      for (Iterator i = connectionSet.iterator(); i.hasNext();) {

	SAPManagedConn currentMgr = (SAPManagedConn) i.next();

	// A candidate must have the same user name and password, must not be in use (isConnected
	// false) and must pass verifyValid; the first such entry in the set's iteration order is
	// taken.
	if (currentMgr.getUserName().equals(userName)
            &&
            currentMgr.getPassword().equals(passwd)
            &&
            currentMgr.isConnected() == false
            &&
            currentMgr.verifyValid() == true ) {

	  cxMgr = currentMgr;

	  break;
    
	}
      }

      log.exit(this, "matchManagedConnections(Set,Subject,ConnectionRequestInfo)", "" + cxMgr);
    
      // Null when no entry qualified, which tells the connection manager to call
      // createManagedConnection instead.
      return cxMgr;

    } else {
        
      log.error(this,"Invalid connectionRequestInfo received when matching a ManagedConnection in "+
	  "SiebelManagedConnFactory.matchManagedConnection", null);
      
      throw new ResourceException("Invalid information object received for creating a new connection!");
      
    }      
  }

  /**
   * Sets this instance's logging PrintWriter.
   */
  public void setLogWriter(PrintWriter writer) 
                    throws ResourceException {
    // Redirects the shared logger, so output from factories and connections already created also
    // goes to the new writer.
    log.setPrintWriter(writer);
  }

  /**
   * Returns this instance's logging PrintWriter.
   */
  public PrintWriter getLogWriter()
                   throws ResourceException {
    return log.getPrintWriter();
  }

  public String getHostName() {
	log.entry(this, "getHostName()");
	log.exit(this, "getHostName()", hostName);
	return hostName;
  }

  public void setHostName(String hostName) {
	log.entry(this, "setHostName(String)");
	this.hostName = hostName;
	// Marking the pool name stale makes the next getPoolName or hashCode call rebuild it with the
	// new value.
	this.recompute = true;
	log.exit(this, "setHostName(String)", null);
  }

  public String getClientNumber() {
	log.entry(this, "getClientNumber()");
	log.exit(this, "getClientNumber()", clientNumber);
	return clientNumber;
  }

  public void setClientNumber(String clientNumber) {
	log.entry(this, "setClientNumber(String)");
	this.clientNumber = clientNumber;
	this.recompute = true;
	log.exit(this, "setClientNumber(String)", null);
  }
  
  public String getSystemNumber() {
	log.entry(this, "getSystemNumber()");
	log.exit(this, "getSystemNumber()", systemNumber);
	return systemNumber;
  }
  
  public void setSystemNumber(String systemNumber) {
	  log.entry(this, "setSystemNumber(String)");
	  this.systemNumber = systemNumber;
	  this.recompute = true;
	  log.exit(this, "setSystemNumber(String)", null);
  }

  public String getLanguage() {
	  return this.language;
  }
  public void setLanguage(String language) {
	this.language = language;
	this.recompute = true;
  }
  
  public Integer getTraceLevel() {
	// Wraps the logger's current level; the level is held by the shared logger, not by this
	// factory.
	return new Integer (log.getLogLevel());
  }
  public void setTraceLevel(Integer level) {
	  // A null level leaves the current level unchanged.
	  if (level!=null) {
		log.setLogLevel(level);
	  }
  }
  
  /**
   * Returns true if the ConnectionFactories are equal.
   * Host name, client number, system number and language must be equal.
   *
   * @param obj the ConnectionFactory to compare against
   */
  public boolean equals(Object obj) {
        
    log.entry(this, "equals(Object)");
        
    boolean result = false;
        
    // Only the four connection settings are compared; pool name, trace level and log writer play
    // no part.
    if (obj != null && obj instanceof  SAPManagedConnFactory ) {
      SAPManagedConnFactory element =
	(SAPManagedConnFactory) obj;
      result = element.hostName.equals(this.hostName) &&
               element.clientNumber.equals( this.clientNumber ) &&
	       element.systemNumber.equals( this.systemNumber ) && 
	       element.language.equals( this.language);
    }
        
    log.exit(this, "equals(Object)", "" + result);
        
    return result;
  }
    

  /**
   * Hash code of the pool name, recomputed when a property changed.
   */
  public int hashCode() {
        
    log.entry(this, "hashCode()");
        
    // Called for its side effect of refreshing hCode after a setting changed. Factories with all
    // four settings equal build the same pool name and therefore the same hash, as long as all
    // four are set.
    this.getPoolName();
        
    log.exit(this, "hashCode()", ""+hCode);
        
    return hCode;
  }

  public String getPoolName() {
    // While any setting is null, the old name (null at first) is returned and recompute stays
    // true, so a later call tries again.
    if (recompute==true) {
      if ( hostName==null ||
           clientNumber==null ||
           systemNumber==null ||
           language==null ) {
        return poolName;
      }
      poolName = "sapjcopool://" + hostName + "/" + systemNumber + "/" + clientNumber + "/" + language;
      hCode = poolName.hashCode();
      recompute=false;
    }
    return poolName;
  }

}
