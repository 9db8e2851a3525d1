/*
 * Supplies the engine with this flavor's implementations of its pluggable services and settings.
 * Most getters create their object on the first call, keep it in a field and return that same
 * object afterwards. getSDOService and createBFMDynamicInstallDataProvider build a new object on
 * every call, and getQueryTableStartupBean loads and instantiates its class on every call. The
 * staff resolution provider and the query table startup bean are found by class name through
 * reflection, while the other objects are created directly. No call order is needed, because each
 * getter creates what it returns.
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
 * Implements {@link FlavorManager}
 */
public class FlavorManagerEBPC extends FlavorManager
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n";

   /**
    * Null until the first successful getStaffResolutionWrapperProvider call; each field below is
    * filled the same way by its own getter.
    */
   private StaffResolutionWrapperProvider staffsupportAdaption = null;

   private BFMEngineCharacteristic bfmEngineCharacteristic = null;

   private BFMDynamicInstallCharacteristic bfmDynamicInstallCharacteristic = null;

   private WorkAreaServices workAreaServices = null;

   /**
    * Built once by getEnvironmentDefaults; every caller receives this same object, so a change
    * made by one caller is seen by all later callers.
    */
   private Properties environmentDefaults = null;

   private HTMCoreCharacteristic htmCoreCharacteristic = null;

   private DatabaseAuditSOPDataProvider databaseAuditSOPDataProvider = null;

   private ContainerCharacteristic containerCharacteristic = null;

   /**
    * @return Implementation of {@link SDOService}
    * 
    * @see com.ibm.bpe.flavor.FlavorManager#getSDOService()
    */
   public SDOService getSDOService()
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      // Not cached: each call returns a fresh SDOServiceEBPC.
      SDOService result = new SDOServiceEBPC();

      if (TraceLog.isTracing)
      {
         TraceLog.exit(result);
      }

      return result;
   }

   /**
    * Retrieves the {@link StaffResolutionWrapperProvider} providing staff plug-ins<br>
    * 
    * @return StaffSupportAdaption implementation
    */
   public StaffResolutionWrapperProvider getStaffResolutionWrapperProvider()
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      // Only a successful load sets the field; after a failure it stays null, so the next call
      // tries again.
      if (staffsupportAdaption == null)
      {
         try
         {
            // Class.forName with one argument loads through the loader that defined this class,
            // unlike getQueryTableStartupBean, which uses the thread context class loader;
            // newInstance needs an accessible no-argument constructor.
            staffsupportAdaption = (StaffResolutionWrapperProvider)Class.forName("com.ibm.ws.staffsupport.StaffResolutionWrapperProviderEBPC").newInstance();
         }
         catch (ClassNotFoundException e)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // Each checked reflection failure is rethrown unchecked, so the caller gets the error
            // rather than a null provider and needs no throws clause.
            throw new RuntimeException(e);
         }
         catch (InstantiationException e)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new RuntimeException(e);
         }
         catch (IllegalAccessException e)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new RuntimeException(e);
         }
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(staffsupportAdaption);
      }

      return staffsupportAdaption;
   }

   /**
    * Retrieves engine characteristics<br>
    * 
    * @return Engine characteristic implementation
    */
   public BFMEngineCharacteristic getBFMEngineCharacteristic()
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      if (bfmEngineCharacteristic == null)
      {
         // Created on the first call and returned unchanged on every later call.
         bfmEngineCharacteristic = new BFMEngineCharacteristicEBPC();
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(bfmEngineCharacteristic);
      }

      return bfmEngineCharacteristic;
   }

   /**
    * @return Returns the implementation of {@link WorkAreaServices}
    */
   public WorkAreaServices getWorkAreaServices()
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      if (workAreaServices == null)
      {
         workAreaServices = new WorkAreaServicesEBPC();
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(workAreaServices);
      }

      return workAreaServices;
   }

   /**
    * Environment defaults which must be different from <code>null</code>
    */
   public Properties getEnvironmentDefaults()
   {
      // The four entries are added only on the first call; later calls return the filled set.
      if (environmentDefaults == null)
      {
         // Values are stored as strings, so the two switches read "true" and "false", and the two
         // plug-in keys map to implementation class names.
         environmentDefaults = new Properties();
         // scheduler runs without JMS
         environmentDefaults.setProperty("SchedulerWithoutJMS", Boolean.TRUE.toString());
         // deactivate ArtifactLoader
         environmentDefaults.setProperty("UseArtifactLoader", Boolean.FALSE.toString());
         // set BusinessProcessAppFinder plugin
         environmentDefaults.setProperty("com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin", "com.ibm.bpe.ebpc.framework.impl.EBPCBusinessProcessAppFinder");
         // set HumanTaskAppFinder plugin
         environmentDefaults.setProperty("com.ibm.bpe.plugins.HumanTaskAppFinderPlugin", "com.ibm.bpe.ebpc.framework.impl.EBPCHumanTaskAppFinder");
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of EnvironmentDefaults (non-empty)");
         }
      }

      return environmentDefaults;
   }

   /**
    * @return Returns the implementation of {@link BFMDynamicInstallCharacteristic}
    */
   public BFMDynamicInstallCharacteristic getBFMDynamicInstallCharacteristic()
   {
      if (bfmDynamicInstallCharacteristic == null)
      {
         // Stateless characteristics object, so one shared instance suffices.
         bfmDynamicInstallCharacteristic = new BFMDynamicInstallCharacteristicEBPC();
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of BFMDynamicInstallCharacteristicEBPC");
         }
      }

      return bfmDynamicInstallCharacteristic;
   }

   /**
    * Creates implementation of {@link BFMDynamicInstallDataProvider}
    * for SCA
    * 
    * @param tom - Tom
    * @param appName - Application name
    * @param scaModName - SCA module name
    * @param scaCompName - SCA component name
    * 
    * @return Implementation for result
    * 
    * @see com.ibm.bpe.flavor.FlavorManager#createBFMDynamicInstallDataProvider(com.ibm.bpe.database.Tom, java.lang.String, java.lang.String, java.lang.String)
    */
   public BFMDynamicInstallDataProvider createBFMDynamicInstallDataProvider(Tom tom, String appName, String scaModName, String scaCompName)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(new Object[] { tom, appName, scaModName, scaCompName });
      }

      // Not cached: each call gets its own provider holding these names, and tom is not kept by
      // it. With module "M" and component "C", its lookup name becomes "sca/M/component/C".
      BFMDynamicInstallDataProvider result = new BFMDynamicInstallDataProviderEBPC(tom, appName, scaModName, scaCompName);

      if (TraceLog.isTracing)
      {
         TraceLog.exit(result);
      }

      return result;
   }

   /**
    * @return Returns the implementation of {@link HTMCoreCharacteristic}
    */
   public HTMCoreCharacteristic getHTMCoreCharacteristic()
   {
      if (htmCoreCharacteristic == null)
      {
         // Created once and reused, like the other characteristics.
         htmCoreCharacteristic = new HTMCoreCharacteristicEBPC();
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of HTMCoreCharacteristicEBPC");
         }
      }

      return htmCoreCharacteristic;
   }

   /**
    * @return Returns the implementation of {@link DatabaseAuditSOPDataProvider}
    */
   public DatabaseAuditSOPDataProvider getDatabaseAuditSOPDataProvider()
   {
      if (databaseAuditSOPDataProvider == null)
      {
         // One shared instance is enough because the provider holds no state.
         databaseAuditSOPDataProvider = new DatabaseAuditSOPDataProviderEBPC();
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of DatabaseAuditSOPDataProviderEBPC");
         }
      }

      return databaseAuditSOPDataProvider;
   }

   /**
    * @return Returns the implementation of {@link ContainerCharacteristic}
    */
   public ContainerCharacteristic getContainerCharacteristic()
   {
      if (containerCharacteristic == null)
      {
         // Created on first use and returned unchanged afterwards.
         containerCharacteristic = new ContainerCharacteristicEBPC();
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of ContainerCharacteristicEBPC");
         }
      }

      return containerCharacteristic;
   }
   
   /** Instantiates the startup bean via java reflection in a privileged block
    *  using the context class loader.
    *  
    * @return The startup bean for query tables, or null if it could not be created
    */
   public QueryTableStartupBean getQueryTableStartupBean()
   {	  
	    // Stays null when loading fails, so a null result tells the caller that no startup bean is
	    // available.
	    QueryTableStartupBean instance = null;	    
	  
		try 
		{		   
			// doPrivileged stops permission checks at this frame, so the class loading does not
			// depend on the permissions of code further up the stack.
			instance = (QueryTableStartupBean)(AccessController
				.doPrivileged(new PrivilegedExceptionAction() {
					 
				    	public Object run() throws ClassNotFoundException,
				    	   IllegalAccessException, InstantiationException
				    	{			    			    				    				    		     
				    	   final  String BEAN_CLASS_NAME = "com.ibm.bpe.query.startup.QueryTableStartupBeanImpl"; 		 
				    			
			    		   // Loads through the current thread's context class loader rather than
			    		   // this class's loader; passing true runs the class's static
			    		   // initializers on load.
			    		   Class clazz = Class.forName(BEAN_CLASS_NAME, true,
				    			Thread.currentThread().getContextClassLoader());
						   Object object = null;
						   if (clazz != null) 							  
							  object = clazz.newInstance();
				    		 	
				    	   return object;		    		
			    		}
			    	}));			
		}
		catch (PrivilegedActionException e) 
		{			
		    // A checked exception from run arrives wrapped; only the wrapped exception is traced,
		    // and the method returns null rather than throwing.
		    if (TraceLog.isTracing)
			{
				   TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getException());
			}		    
		}

		// Not cached: each call loads and instantiates the bean again.
		return instance;
	}   
}
