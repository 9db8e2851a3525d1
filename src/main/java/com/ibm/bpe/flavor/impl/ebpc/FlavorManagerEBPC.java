/*
 * Hands out the EBPC implementations of the flavor interfaces that callers get through
 * FlavorManager. Most getters build their object on the first call, keep it in a field and return
 * that same instance afterwards; getSDOService, createBFMDynamicInstallDataProvider and
 * getQueryTableStartupBean instead build a new object on every call. Two objects are created by
 * class name through reflection rather than with new: the staff resolution provider, and the query
 * table startup bean, which is loaded through the thread context class loader inside a privileged
 * block. The environment defaults are a fixed set of four properties, built once.
 */
package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.flavor.BFMDynamicInstallCharacteristic;
import com.ibm.bpe.flavor.BFMDynamicInstallDataProvider;
import com.ibm.bpe.flavor.BFMEngineCharacteristic;
import com.ibm.bpe.flavor.ContainerCharacteristic;
import com.ibm.bpe.flavor.DatabaseAuditSOPDataProvider;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.HTMCoreCharacteristic;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.flavor.StaffResolutionWrapperProvider;
import com.ibm.bpe.flavor.WorkAreaServices;
import com.ibm.bpe.plugins.QueryTableStartupBean;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Properties;

/**
 * The FlavorManagerEBPC is the central entry point for any flavor specific objects.
 * Here we return all objects implementing the following flavor interfaces for EBPC:
 * WorkAreaServices, SDOService, StaffResolutionWrapperProvider, BFMEngineCharacteristic, BFMDynamicInstallCharacteristic
 * , BFMDynamicInstallDataProvider, DatabaseAuditSOPDataProvider, HTMCoreCharacteristic, ContainerCharacteristic
 */
public class FlavorManagerEBPC extends FlavorManager
{                            
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n"; 
  
  /** the staff resolution support */
  private StaffResolutionWrapperProvider staffsupportAdaption = null;
  /** the BFMEngineCharacteristic */
  private BFMEngineCharacteristic bfmEngineCharacteristic = null;
  /** the BFMDynamicInstallCharacteristic */ 
  private BFMDynamicInstallCharacteristic bfmDynamicInstallCharacteristic = null;
  /** the workAreaServices */
  private WorkAreaServices workAreaServices = null;
  /** the server specific defaults */
  private Properties environmentDefaults = null;
  /** the HTMCoreCharacteristic */
  private HTMCoreCharacteristic htmCoreCharacteristic = null;
  /** the DatabaseAuditSOPDataProvider */
  private DatabaseAuditSOPDataProvider databaseAuditSOPDataProvider = null;
  /** the ContainerCharacteristic */
  private ContainerCharacteristic containerCharacteristic= null;   

  /**
   * See method in FlavorManager
   * @see com.ibm.bpe.flavor.FlavorManager#getSDOService()
   */
  public SDOService getSDOService() 
  {
	  if (TraceLog.isTracing) TraceLog.entry();
	  // Unlike the cached getters, a fresh SDOServiceEBPC is created on every call, so two calls
	  // never share an instance.
	  SDOService returnVal= new SDOServiceEBPC();
	  if (TraceLog.isTracing) TraceLog.exit(returnVal);
	  return returnVal;
  }

  /**
   * See method in FlavorManager
   * @see com.ibm.bpe.flavor.FlavorManager#getStaffResolutionWrapperProvider()
   */
  public StaffResolutionWrapperProvider getStaffResolutionWrapperProvider()
  {
    if (TraceLog.isTracing) TraceLog.entry();
    // The provider class is looked up by name and created with its no-argument constructor only
    // while the field is still null, so a successful load happens once and later calls reuse the
    // cached object.
    if (staffsupportAdaption == null)
    {
      try
        { Class c = Class.forName("com.ibm.ws.staffsupport.StaffResolutionWrapperProviderEBPC");
          staffsupportAdaption = (StaffResolutionWrapperProvider)c.newInstance(); 
        }
        catch(ClassNotFoundException e)
        {
          // Each of the three reflection failures is traced and then rethrown as an unchecked
          // RuntimeException wrapping the cause. The field stays null in that case, so a later
          // call tries the load again.
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          throw new RuntimeException(e);
        }
        catch(InstantiationException e)
        {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          throw new RuntimeException(e);
        }
        catch(IllegalAccessException e)
        {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          throw new RuntimeException(e);
        } 
    }
    if (TraceLog.isTracing) TraceLog.exit(staffsupportAdaption);
    return staffsupportAdaption;
  }

  /**
   * See method in FlavorManager
   * @see com.ibm.bpe.flavor.FlavorManager#getBFMEngineCharacteristic()
   */
  public BFMEngineCharacteristic getBFMEngineCharacteristic()
  {
    if (TraceLog.isTracing) TraceLog.entry();
    // The engine characteristic is created on the first call and cached, so every later call
    // returns the same object.
    if (bfmEngineCharacteristic == null)
    {
      bfmEngineCharacteristic = new BFMEngineCharacteristicEBPC();
    }
    if (TraceLog.isTracing) TraceLog.exit(bfmEngineCharacteristic);
    return bfmEngineCharacteristic;
  }

  /**
   * See method in FlavorManager
   * @see com.ibm.bpe.flavor.FlavorManager#getWorkAreaServices()
   */
  public WorkAreaServices getWorkAreaServices()
  {
    if (TraceLog.isTracing) TraceLog.entry();
    // The work area services follow the same create-once pattern as the other cached getters.
    if (workAreaServices == null)
      workAreaServices = new WorkAreaServicesEBPC();
    if (TraceLog.isTracing) TraceLog.exit(workAreaServices);
    return workAreaServices;
  }

  /**
   * See method in FlavorManager
   * @see com.ibm.bpe.flavor.FlavorManager#getEnvironmentDefaults()
   */
  public Properties getEnvironmentDefaults()
  {
    	// The Properties object is filled on the first call and the same reference is returned
    	// every time, so a caller that changes it changes the defaults seen by later callers.
    	if (environmentDefaults == null)
    	{
      		environmentDefaults = new Properties();
      		// Boolean.TRUE.toString() yields "true" and Boolean.FALSE.toString() yields "false",
      		// so these two entries hold the string forms expected by readers of the properties.
      		environmentDefaults.setProperty("SchedulerWithoutJMS", Boolean.TRUE.toString());
      		environmentDefaults.setProperty("UseArtifactLoader", Boolean.FALSE.toString());
                // These two plugin keys map the business process and human task app finder plugins
                // to their EBPC implementation classes, given as fully qualified class names.
                environmentDefaults.setProperty("com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin", "com.ibm.bpe.ebpc.framework.impl.EBPCBusinessProcessAppFinder");
                environmentDefaults.setProperty("com.ibm.bpe.plugins.HumanTaskAppFinderPlugin", "com.ibm.bpe.ebpc.framework.impl.EBPCHumanTaskAppFinder");
      		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of EnvironmentDefaults (non-empty)");
    	}
    	return environmentDefaults;
  }

 /**
   * See method in FlavorManager
   * @see com.ibm.bpe.flavor.FlavorManager#getBFMDynamicInstallCharacteristic()
   */
  public BFMDynamicInstallCharacteristic getBFMDynamicInstallCharacteristic()
  {
    // The dynamic install characteristic is created once and cached; the debug trace fires only on
    // that first creation.
    if (bfmDynamicInstallCharacteristic == null)
    {
      bfmDynamicInstallCharacteristic = new BFMDynamicInstallCharacteristicEBPC();
      if (TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of BFMDynamicInstallCharacteristicEBPC");}
    }
    return bfmDynamicInstallCharacteristic;
  }

  /**
   * See method in FlavorManager
   * @see com.ibm.bpe.flavor.FlavorManager#createBFMDynamicInstallDataProvider(Tom, String, String, String)
   */
  public BFMDynamicInstallDataProvider createBFMDynamicInstallDataProvider(Tom tom, String applicationName,
                                                                           String scaModuleName, String scaComponentName)
  { 
    if (TraceLog.isTracing)TraceLog.entry(new Object[]{tom, applicationName, scaModuleName, scaComponentName}); 
    // A new provider is built per call because it carries the application, SCA module and SCA
    // component names passed in. Its constructor does not keep tom, and its lookup name is "sca/"
    // + module + "/component/" + component, for example "sca/M/component/C".
    BFMDynamicInstallDataProviderEBPC retVal = new BFMDynamicInstallDataProviderEBPC(tom, applicationName,
                                                                                     scaModuleName, scaComponentName);
    if (TraceLog.isTracing) TraceLog.exit(retVal);
    return retVal;      
  }

  /**
   * See method in FlavorManager
   * @see com.ibm.bpe.flavor.FlavorManager#getHTMCoreCharacteristic()
   */
  public HTMCoreCharacteristic getHTMCoreCharacteristic()
  {
     // The human task core characteristic is created on the first call and cached; the trace marks
     // only that creation.
     if (htmCoreCharacteristic == null)
    {
       htmCoreCharacteristic = new HTMCoreCharacteristicEBPC();
      if (TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of HTMCoreCharacteristicEBPC");}
    }
    return htmCoreCharacteristic;
  }

  /**
   * See method in FlavorManager
   * @see com.ibm.bpe.flavor.FlavorManager#getDatabaseAuditSOPDataProvider()
   */
  public DatabaseAuditSOPDataProvider getDatabaseAuditSOPDataProvider()
  {
	  // The audit provider is cached after the first call. Each of its checks returns
	  // isBusinessRelevant() of the activity, template, process, scope, variable or link data it
	  // is given.
	  if (databaseAuditSOPDataProvider == null)
	  {
		  databaseAuditSOPDataProvider = new DatabaseAuditSOPDataProviderEBPC();
		  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of DatabaseAuditSOPDataProviderEBPC");
	  }
	  return databaseAuditSOPDataProvider;
  }

  /**
   * See method in FlavorManager
   * @see com.ibm.bpe.flavor.FlavorManager#getContainerCharacteristic()
   */
  public ContainerCharacteristic getContainerCharacteristic()
  {
	  // The container characteristic is created once and cached like the other characteristics.
	  if (containerCharacteristic == null)
	  {
		  containerCharacteristic = new ContainerCharacteristicEBPC();
		  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of ContainerCharacteristicEBPC");
	  }
	  return containerCharacteristic;
  }

  /**
   * See method in FlavorManager
   * @see com.ibm.bpe.flavor.FlavorManager#getQueryTableStartupBean()
   */
  public QueryTableStartupBean getQueryTableStartupBean()
  {
    QueryTableStartupBean startupBean = null;
    try{
	    // doPrivileged runs the class loading and instantiation with this code's own permissions
	    // instead of those of its callers.
	    startupBean = (QueryTableStartupBean)AccessController.doPrivileged(
              new PrivilegedExceptionAction() 
	      {
	      	public Object run() throws ClassNotFoundException, IllegalAccessException, InstantiationException
	      	{
	    		  // The class is resolved through the current thread's context class loader, and
	    		  // the true argument initializes the class before newInstance runs.
	    		  ClassLoader cl = Thread.currentThread().getContextClassLoader();
	    		  Class clazz = Class.forName("com.ibm.bpe.query.startup.QueryTableStartupBeanImpl", true, cl);
	    		  return (clazz != null) ? clazz.newInstance() : null;
	      	}
	    }
	  ); 
    } catch (PrivilegedActionException xcpt)
    {
      // Checked failures thrown by run arrive wrapped in PrivilegedActionException. The cause is
      // only traced and not rethrown, so the method then returns null and callers must handle a
      // null bean.
      if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
    }
    return startupBean;
  }
}
