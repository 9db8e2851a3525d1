package com.ibm.task.clientmodel;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.HumanTaskManagerHome;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.LocalHumanTaskManagerHome;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.clientmodel.exception.HTMCommandException;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Human Task Manager connection class. Provides access to a local or remote Human Task Manager.
 * The JNDI name used for the lookup defaults to "com/ibm/task/api/TaskManagerHome".
 */
public class HTMConnection {

  public final static String COPYRIGHT =
      "\n\n" +
          "(C) Copyright Sample Vendor 2005, 2012.\n" +
          "\n";

  private Context context;
  private HumanTaskManagerHome taskHome = null;
  private LocalHumanTaskManagerHome localHumanTaskManagerHome;

  private String providerURL = null;
  private String jndiName = "com/ibm/task/api/TaskManagerHome";
  private Boolean isConfiguredForRemoteEJB = Boolean.FALSE;

  /**
   * Creates a new HTMConnection object for connecting to a local or remote Human Task Manager.
   */
  public HTMConnection() { }

  /**
   * Returns the JNDI provider URL that is used for remote communication.
   *
   * @return String The URL of the JNDI provider.
   */
  public String getProviderURL() {
    return providerURL;
  }

  /**
   * Sets the provider URL for remote communication to the human task manager.
   *
   * @param url The URL of the JNDI provider.
   */
  public void setProviderURL(String url) {
    providerURL = url;
  }

  /**
   * Returns the JNDI name which is used to look up the human task manager. The default value is "com/ibm/task/api/TaskManagerHome".
   *
   * @return String The JNDI name of the human task manager.
   */
  public String getJndiName() {
    return jndiName;
  }

  /**
   * Sets the JNDI name which is used to look up the human task manager. The default value is "com/ibm/task/api/TaskManagerHome".
   *
   * @param newName The JNDI name of the human task manager.
   */
  public void setJndiName(String newName) {
    jndiName = newName;
  }

  /**
   * Sets whether the Human Task Manager is to be connected remotely.
   *
   * @param booleanString String representation of the Boolean remote flag setting.
   */
  public void setRemote(String booleanString) {
    isConfiguredForRemoteEJB = Boolean.valueOf(booleanString);
  }

  /**
   * Returns whether the Human Task Manager is connected remotely.
   *
   * @return String representation of the Boolean remote flag setting.
   */
  public String getRemote() {
    return isConfiguredForRemoteEJB.toString();
  }

  /**
   * Returns whether this HTMConnection is a Human Task Manager event observer. Always false.
   *
   * @return Boolean Whether this HTMConnection is an event observer.
   */
  public Boolean getObserver() {
    return Boolean.FALSE;
  }

  /**
   * Sets whether this HTMConnection is a Human Task Manager event observer. The value is ignored.
   *
   * @param booleanValue Whether this HTMConnection is an event observer.
   */
  public void setObserver(Boolean booleanValue) { }

  /**
   * Creates a new InitialContext to the provider URL.
   *
   * @return Context Initial context for JNDI lookups
   * @throws NamingException indicates that working with naming operation failed.
   */
  private Context getInitialContext() throws NamingException {
    // The context is created once and cached until close(); later changes to the provider URL or
    // JNDI name do not take effect on an open connection, because the cached context is reused.
    InitialContext result = null;
    if (context != null) {
      return context;
    }
    if (getProviderURL() != null) {
      Hashtable<String, String> env = new Hashtable<String, String>();
      env.put(Context.PROVIDER_URL, providerURL);
      // Turns off the WebSphere JNDI object cache so each lookup goes to the naming service, which
      // lets a retry after a failed create() find a fresh home instead of a stale cached one.
      env.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");
      result = new InitialContext(env);
    }
    else {
      // With no provider URL, the default initial context of the runtime environment is used,
      // which suits a local connection inside the server.
      Hashtable<String, String> env = new Hashtable<String, String>();
      env.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");
      result = new InitialContext(env);
    }
    context = result;
    return result;
  }

  /**
   * Determines whether the local Human Task Manager is supposed to be connected, i.e. whether the
   * connection is not configured as remote.
   *
   * @return boolean
   */
  private boolean isLocal() {
    // Unboxes the flag; setRemote(null) or any string other than "true" (ignoring case) yields
    // FALSE through Boolean.valueOf, so the connection then counts as local.
    return ! isConfiguredForRemoteEJB;
  }

  /**
   * Retrieves a Task object from the Human Task Manager database.
   *
   * @param id TKIID of the Task
   * @return Object is instance of Task or null
   * @throws ClientException if object could not be retrieved
   */
  public Object retrieve(TKIID id) throws ClientException {
    // Casts to OID so the general overload runs; a null id reaches it as null, matches no
    // instanceof test and returns null.
    return retrieve((OID) id);
  }

  /**
   * Retrieves a TaskTemplate, Task or Escalation object from the Human Task Manager database.
   *
   * @param id TKTID, TKIID or ESIID of the TaskTemplate, Task or Escalation
   * @return Object is instance of TaskTemplate, Task or Escalation or null
   * @throws ClientException if object could not be retrieved
   */
  public Object retrieve(OID id) throws ClientException {
    HumanTaskManagerService htms = null;
    String apiCallName = null;

    try {
      htms = getHumanTaskManagerService();
    } catch (NamingException ne) {
      // All failures to obtain the service, whether naming, creation or remote, are reported
      // uniformly as a CommunicationException that carries this class.
      throw new CommunicationException(new Object[] { getClass() }, ne);
    } catch (CreateException ce) {
      throw new CommunicationException(new Object[] { getClass() }, ce);
    } catch (RemoteException re) {
      throw new CommunicationException(new Object[] { getClass() }, re);
    }

    try {
      // The id type decides which API call is made; an OID of any other type, or null, falls
      // through and returns null without an error.
      if (id instanceof TKTID) {
        // apiCallName is set before each call so the exception messages below name the operation
        // that failed.
        apiCallName = "HumanTaskManagerService.getTaskTemplate";

        TaskTemplate taskTemplate = htms.getTaskTemplate((TKTID) id);

        return taskTemplate;
      }
      else if (id instanceof TKIID) {
        apiCallName = "HumanTaskManagerService.getTask";

        Task task = htms.getTask((TKIID) id);
        return task;
      } else if (id instanceof ESIID) {
        apiCallName = "HumanTaskManagerService.getEscalation";
        Escalation escalation = htms.getEscalation((ESIID) id);
        return escalation;
      }

      return null;
    } catch (TaskException ex) {
      throw new HTMCommandException(new Object[] { apiCallName + " for ID: '" + id + "'" }, ex);
    } catch (RemoteException re) {
      throw new CommunicationException(new Object[] { apiCallName + " for ID: '" + id + "'" }, re);
    } catch (EJBException e) {
      // EJB exceptions are wrapped into an API exception
      throw new CommunicationException(new Object[] { apiCallName + " for ID: '" + id + "'" }, e);
    }
  }

  /**
   * Releases the internal initial context, if necessary. This method should be called before discarding an instance of this class.
   */
  public void close() {
    try {
      if (context != null) {
        // The context is cleared only after close() succeeds; if close() throws, the reference is
        // kept and a later close() will try again.
        context.close();
        context = null;
      }
    } catch (Exception e) {
      // make it a runtime exception
      throw new RuntimeException(e);
    }
  }

  /**
   * Called when the garbage collector wants to destroy this object.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      // close() runs before super.finalize(), and the finally block makes sure super.finalize()
      // still runs when close() throws.
      close();
    } finally {
      super.finalize();
    }
  }

  /**
   * Returns the correct HTMService depending on whether the HTM is local or remote.
   *
   * @return HumanTaskManagerService Remote or local business object of the HTM home.
   * @throws NamingException Naming problem.
   * @throws CreateException Error during HTM creation.
   * @throws RemoteException Communication problem
   */
  public HumanTaskManagerService getHumanTaskManagerService() throws NamingException, CreateException, RemoteException {
    if (isLocal()) {
      return getLocalHumanTaskManager();
    } else {
      return getHumanTaskManager();
    }
  }

  /**
   * Gets the HumanTaskManagerService remote business object.
   */
  private HumanTaskManagerService getHumanTaskManager() throws CreateException, RemoteException, NamingException {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }

    // The home is looked up only once and cached; every call creates a new business object from
    // the cached home.
    if (taskHome == null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Creating HumanTaskManagerHome");
      }

      Context context = getInitialContext();
      Object lookupValue = context.lookup(jndiName);
      // Remote homes must be narrowed through PortableRemoteObject rather than cast directly,
      // since the lookup may return an RMI-IIOP stub.
      taskHome = (HumanTaskManagerHome) PortableRemoteObject.narrow(lookupValue, HumanTaskManagerHome.class);

    }

    Object remoteObject = null;

    if (taskHome != null) {
      try {
        // A create() failure on the cached home is taken as a sign that the home is stale, so the
        // home is looked up again and create() is tried exactly once more; a second failure
        // propagates to the caller.
        remoteObject = taskHome.create();
      }
      catch (Exception e) {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Exception during TaskManager.create(): " + e.getMessage() + ". Starting retry...");
        }
        // This reuses the cached initial context, so only the home is refreshed, not the naming
        // connection.
        Context context = getInitialContext();
        Object lookupValue = context.lookup(jndiName);
        taskHome = (HumanTaskManagerHome) PortableRemoteObject.narrow(lookupValue, HumanTaskManagerHome.class);
        remoteObject = taskHome.create();
      }
    }

    if (remoteObject != null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returning HumanTaskManagerHome object");
      }
    }
    else {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Not Returning HumanTaskManagerHome object");
      }
    }

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }

    return (HumanTaskManagerService) remoteObject;
  }

  /**
   * Gets the HumanTaskManagerService local business object.
   */
  private HumanTaskManagerService getLocalHumanTaskManager() throws CreateException, RemoteException, NamingException {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }

    if (localHumanTaskManagerHome == null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Creating LocalHumanTaskManagerHome");
      }

      Context context = getInitialContext();
      // A local home is cast directly without narrowing, because local EJB references are not RMI
      // stubs.
      localHumanTaskManagerHome = (LocalHumanTaskManagerHome) context.lookup(jndiName);
    }

    Object localObject = null;

    if (localHumanTaskManagerHome != null) {
      try {
        // The retry logic matches the remote path: one fresh lookup, then one more create(), and
        // any exception from that second attempt reaches the caller.
        localObject = localHumanTaskManagerHome.create();
      }
      catch (Exception e) {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Exception during TaskManager.create(): " + e.getMessage() + ". Starting retry...");
        }
        Context context = getInitialContext();
        localHumanTaskManagerHome = (LocalHumanTaskManagerHome) context.lookup(jndiName);
        localObject = localHumanTaskManagerHome.create();
      }
    }

    if (localObject != null) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returning LocalHumanTaskManager object");
      }
    }
    else {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Not Returning LocalHumanTaskManager object");
      }
    }

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }

    return (HumanTaskManagerService) localObject;
  }
}
