package com.ibm.bpe.clientmodel;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.BusinessFlowManager;
import com.ibm.bpe.api.BusinessFlowManagerHome;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.LocalBusinessFlowManagerHome;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class BFMConnection { 

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";
	
	
    private Context context;

    private BusinessFlowManagerHome bpeHome;
    private LocalBusinessFlowManagerHome localBpeHome;

    /**
     * Provider URL for the remote Business Process Choreographer server.
     */
    private String providerURL = null;

    /**
     * JNDI name of the business process resource.
     */
    private String jndiName = "com/ibm/bpe/api/BusinessProcessHome";

    /**
     * Indicates whether to contact a local EJB (false, default) or remote EJB (true)
     */
    private Boolean isConfiguredForRemoteEJB = false;

    

  /**
   * Returns the provider URL of the Business Process Choreographer server
   * which shall be used for a remote connection.
   * @return String the provider URL of the Business Process Choreographer server
   */
  public String getProviderURL() {
    return this.providerURL;
  }
  
  /**
   * Sets the provider URL of the Business Process Choreographer server
   * which shall be used for a remote connection.
   * @param url the provider URL of the Business Process Choreographer server
   */
  public void setProviderURL(String url) {
    this.providerURL = url;
  }
  
  
  /**
   * Returns the JNDI name used for looking up the 
   * business process manager resource.
   * @return the JNDI name used for looking up the 
   * business process manager resource
   */
  public String getJndiName() {
    return jndiName;
  }

  /**
   * Sets the JNDI name used for looking up the 
   * business process manager resource.
   * @param newName the JNDI name used for looking up the 
   * business process manager resource.
   */
  public void setJndiName(String newName) {
    this.jndiName = newName;
  }

  

  /**
   * Sets the remote BPE ejb  usage as a string value which will be converted to <code>Boolean</code>
   * @param booleanString a boolean string representing whether to use a remote business process 
   * manager resource
   */
  public void setRemote(String booleanString) {
    // Boolean.valueOf maps null and anything other than a case-insensitive "true" to false, so
    // unrecognised values select the local EJB.
    this.isConfiguredForRemoteEJB = Boolean.valueOf(booleanString);
  }

  /**
   * Returns string value of the remote  ejb  usage flag.
   * 
   * @return <code>String</code> of boolean value representing the remote BPE EJB  usage flag.
   */
  public String getRemote() {
    return this.isConfiguredForRemoteEJB.toString();
  }


 
  /**
   * Always false, whatever was passed to setObserver.
   */
  public Boolean getObserver() {
	  return false;
  }
  
  /**
   * Observers are not supported; the value is ignored.
   * @param booleanValue
   */
  public void setObserver(Boolean booleanValue) {
  }

  /**
   * Retrieve naming context, creating and caching it on first use.
   * 
	 * @return the Context
	 * @throws NamingException
	 */
	private Context getInitialContext() throws NamingException {

		InitialContext result = null;

		// The context is created once and reused until close() clears it; providerURL changes
		// after the first lookup have no effect until then.
		if (this.context != null)
			return this.context;

		// A null provider URL means lookups resolve against the server the code runs in; the URL
		// is read only when the context is first built.
		if (this.getProviderURL() != null) {
			// Hashtable for JNDI context initialization
			Hashtable env = new Hashtable();
			// We put the configured URL into the context's map.
			env.put(javax.naming.Context.PROVIDER_URL, providerURL);
			// Disables the WebSphere JNDI object cache for this context so each lookup goes to the
			// name server; this is what lets the retry in the create paths obtain a fresh home
			// instead of the cached stale one.
			env.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");

			// Create the starting point of our name resolution.

			result = new InitialContext(env);
		} else {
      // create an InitialContext without provider URL for local lookup
      Hashtable env = new Hashtable();
      env.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");
			result = new InitialContext(env);
		}

		this.context = result;
		return result;
	}

  
  /**
   * Checks whether a local EJB must be invoked.
   * @return true: a local EJB must be invoked; false: a remote EJB must be invoked.
   */
  private boolean isLocal() {
    return !this.isConfiguredForRemoteEJB;
  }
  
  

  /**
   * This method retrieves the data of the targeted business object and returns the
   * corresponding representation on the 'data layer' of the BFM API.
   * @param id the business object identifier, e.g. instance of ProcessTemplate.
   * @return the according representation on the data layer which can subsequently
   * be accessed through corresponding user commands. This may be "null".
   * @throw BFMCommandException in case of any error during the command invocation.
   */
  public Object retrieve(OID id) throws ClientException  {

    BusinessFlowManagerService bps = null;
    String apiCallName;
    
    try {
      // Service acquisition failures are all reported as communication errors, before any
      // per-identifier call name exists.
      bps = this.getBusinessFlowManagerService();
	  apiCallName = null;
    }
    catch (CreateException ce) {
      throw new CommunicationException(new Object[]{this.getClass()}, ce);
    }
    catch (RemoteException re) {
      throw new CommunicationException(new Object[]{this.getClass()}, re);
    }
    catch (NamingException ne) {
      throw new CommunicationException(new Object[]{this.getClass()}, ne);
    }
    
    try {
      // Only PTID, PIID and AIID are supported; any other OID subtype, and a null id, fall through
      // every instanceof test and return null without contacting the server beyond obtaining the
      // service.
      if (id instanceof PTID) {
          apiCallName = "BusinessFlowManagerService.getProcessTemplate";
          ProcessTemplateData ptd = bps.getProcessTemplate((PTID)id);
          return ptd;
      }
      if (id instanceof PIID) {
          apiCallName = "BusinessFlowManagerService.getProcessInstance";
          ProcessInstanceData pid = bps.getProcessInstance((PIID)id);
          return pid;
      }
      if (id instanceof AIID) {
          apiCallName = "BusinessFlowManagerService.getActivityInstance";
          ActivityInstanceData aid = bps.getActivityInstance((AIID)id);
          return aid;
      }
    }
    catch (ProcessException ex) {
      // apiCallName is still null if the failure happened before a branch assigned it, which then
      // shows as "null" in the message; it is set before each API call so the message names the
      // call that failed.
      throw new BFMCommandException(new Object[]{apiCallName + " for ID: '" + id + "'"}, ex);
    }
    catch (RemoteException re) {
      throw new CommunicationException(new Object[]{apiCallName + " for ID: '" + id + "'"}, re);
    }
    catch (EJBException e) {
      // An EJBException could be thrown as RuntimeException by the underlying
      // J2EE container if a connection failure occurs.
      throw new CommunicationException(new Object[]{apiCallName + " for ID: '" + id + "'"}, e);
    }
    
    // Unsupported identifier type.
    return null;
  }

  
  /**
   * close naming context
   */
  public void close() {
    try {
      if (context != null) {
        context.close(); 
        // Clearing the field lets the next lookup build a new context; cached homes are kept and
        // still used.
        context = null;
      }
    }
    catch (Exception e) {
      // Any close failure is rethrown unchecked; from finalize() it ends that call, and
      // super.finalize() still runs through the finally block.
      throw new RuntimeException(e);
    }
  }
  
  
  /** 
   * Closes the naming context when the object is garbage collected.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      close();
    } 
    finally {
      super.finalize();
    }
  }
  
  public BusinessFlowManagerService getBusinessFlowManagerService()
    throws NamingException, CreateException, RemoteException {
  
    // The local/remote choice is re-evaluated on every call, while each home type is cached
    // separately, so switching modes keeps both homes.
    if ( isLocal() ) {
      return getLocalBusinessFlowManager();
    }
    return getBusinessFlowManager();
  }
  
  private BusinessFlowManager getBusinessFlowManager()
  throws CreateException, RemoteException, NamingException {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    // The home is cached per connection; a changed JNDI name is ignored once a home has been
    // found, except during the retry after a failed create().
    if (bpeHome == null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(
          TraceLogger.TYPE_DEBUG,
          "Creating BusinessFlowManagerHome using JNDI name: " + this.jndiName);
      }

      Context context = this.getInitialContext();
      Object lookupValue = context.lookup(this.jndiName);
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Lookup returned: " + lookupValue.toString());        
      }
      // Remote homes come back as CORBA/RMI-IIOP stubs, so the lookup result must be narrowed
      // rather than cast; a plain cast can fail with a ClassCastException on the stub.
      this.bpeHome = (BusinessFlowManagerHome)PortableRemoteObject.narrow(lookupValue, BusinessFlowManagerHome.class);
    }
    
    BusinessFlowManager remoteObject = null;
    // The lookup or narrow either throws or yields the home, so this null branch is reached only
    // if narrow itself returns null.
    if (this.bpeHome != null) {
      try {
        // Any failure of create(), checked or runtime, is taken to mean the cached home is stale;
        // the home is looked up again once and create() is retried. A second failure propagates to
        // the caller unchanged.
        remoteObject = this.bpeHome.create();
      }
      catch (Exception e) {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(
            TraceLogger.TYPE_DEBUG,
            "Exception during BFMManager.create(): " + e.getMessage() + ". Starting retry...");
        }
        
        // The retry reuses the cached naming context, so a context that has itself gone bad is not
        // replaced here; close() is the only place that drops it.
        Context context = this.getInitialContext();
        Object lookupValue = context.lookup(this.jndiName);
        this.bpeHome = (BusinessFlowManagerHome)PortableRemoteObject.narrow(lookupValue, BusinessFlowManagerHome.class);
        remoteObject = this.bpeHome.create();
      }
    }
    else {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Couldn't obtain BusinessFlowManagerHome! -> Throwing RuntimeException");
      }
      throw new IllegalStateException("Couldn't obtain BusinessFlowManagerHome");
    }

    if (remoteObject != null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returning BusinessFlowManager object");
      }
    }
    else {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Not Returning BusinessFlowManager object");
      }
    }
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
    return remoteObject;
  }
  

  private LocalBusinessFlowManager getLocalBusinessFlowManager() throws CreateException, NamingException {
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    if (localBpeHome == null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(
          TraceLogger.TYPE_DEBUG,
          "Creating LocalBusinessProcessHome using JNDI name: " + this.jndiName);
      }
      Context context = this.getInitialContext();
      // Local homes are cast directly without narrowing, since a local lookup returns the home
      // object itself rather than a stub.
      this.localBpeHome = (LocalBusinessFlowManagerHome)context.lookup(this.jndiName);
    }

    LocalBusinessFlowManager localObject = null;
    if (this.localBpeHome != null) {
      try {
        // Same single retry as the remote path: re-lookup the local home and call create() once
        // more, letting a second failure escape.
        localObject = this.localBpeHome.create();
      }
      catch (Exception e) { 
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(
            TraceLogger.TYPE_DEBUG,
            "Exception during BFMManager.create(): " + e.getMessage() + ". Starting retry...");
        }
        Context context = this.getInitialContext();
        this.localBpeHome = (LocalBusinessFlowManagerHome)context.lookup(this.jndiName);
        localObject = this.localBpeHome.create();
      }
    }
    else {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Couldn't obtain BusinessFlowManagerHome! -> Throwing RuntimeException");
      }
      throw new IllegalStateException("Couldn't obtain BusinessFlowManagerHome");
    }

    if (localObject != null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returning LocalBusinessProcess object");
      }
    }
    else {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Not Returning LocalBusinessProcess object");
      }
    }
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
    return localObject;
  }

}
