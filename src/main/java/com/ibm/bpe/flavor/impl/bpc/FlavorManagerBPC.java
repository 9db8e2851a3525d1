/*
 * Supplies the BPC implementations of the engine's service and characteristic interfaces as a
 * FlavorManager subclass. Most getters create their implementation on the first call, keep it in a
 * private field, and return that same object afterwards, so each FlavorManagerBPC instance holds
 * one of each. getSDOService keeps two cached services and chooses between them by the
 * business-object mode reported at call time. createBFMDynamicInstallDataProvider builds a new
 * provider on every call, and getQueryTableStartupBean reads the Eclipse extension registry on
 * every call without caching anything.
 */
package com.ibm.bpe.flavor.impl.bpc;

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
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.QueryTableStartupBean;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Properties;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class FlavorManagerBPC
  extends FlavorManager
{
  public static final String                           COPYRIGHT                                = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  /**
   * Cached SDO service for the "BOEAGER" business-object mode; sdoXServices caches the one used
   * for every other mode.
   */
  private SDOService                                   sdoEServices                             = null;

  private SDOService                                   sdoXServices                             = null;

  private StaffResolutionWrapperProvider               staffsupportAdaption                     = null;

  private BFMEngineCharacteristic                      bfmEngineCharacteristic                  = null;

  private BFMDynamicInstallCharacteristic              bfmDynamicInstallCharacteristic          = null;

  private WorkAreaServices                             workAreaServices                         = null;

  private Properties                                   environmentDefaults                      = null;

  private HTMCoreCharacteristic                        htmCoreCharacteristic                    = null;

  private DatabaseAuditSOPDataProvider                 databaseAuditSOPDataProvider             = null;

  private ContainerCharacteristic                      containerCharacteristic                  = null;

  //Startup bean defines
  private static final String                          BUNDLE_NAME                              =
                                                                                                  "com.ibm.bpc.runtime";      //$NON-NLS-1$

  /**
   * Together with BUNDLE_NAME this names the extension point that getQueryTableStartupBean reads;
   * CLASS_ATTRIBUTE is the configuration-element attribute that holds the class to instantiate.
   */
  private static final String                          EXTENSION_POINT_NAME                     =
                                                                                                  "startup-bean";            //$NON-NLS-1$

  private static final String                          CLASS_ATTRIBUTE                          = "class";                        //$NON-NLS-1$

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.flavor.FlavorManager#getSDOService()
   */
  public SDOService getSDOService()
  {
    // The context class loader is read inside doPrivileged only so it can be logged on entry; it
    // has no effect on which service is returned.
    if (TraceLog.isTracing)
    {
      java.lang.ClassLoader cl =
        java.security.AccessController.doPrivileged(new java.security.PrivilegedAction<ClassLoader>()
        {
          public ClassLoader run()
          {
            return Thread.currentThread().getContextClassLoader();
          }
        });

      TraceLog.entry(
      "contextClassLoader= " + cl.toString()); //$NON-NLS-1$
    }

    // The mode is read on every call, so the choice between the two caches follows the current
    // mode: "BOEAGER" selects sdoEServices, and any other value, null included, selects
    // sdoXServices.
    String boMode = SDOServiceBPC.getBOTypeSPI().getBOMode();
    if ("BOEAGER".equals(boMode))
    {

      if (sdoEServices == null)
      {
        // now we create an instance of our SDOService
        // BObject eager
        sdoEServices = SDOServiceBPC.getInstance(boMode);

        if (TraceLog.isTracing)
          TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
            "Created new instance of SDOServiceBPC= " //$NON-NLS-1$
              + sdoEServices);
      }

      if (TraceLog.isTracing)
        TraceLog.exit(
        "boConfiguration= " + boMode); //$NON-NLS-1$
      return sdoEServices;
    }
    else
    {
      // All non-eager modes share this one field, so the instance is created with whichever
      // non-eager mode is current on the first such call and reused afterwards, even if a later
      // call reports a different non-eager mode.
      if (sdoXServices == null)
      {
        // now we create an instance of our SDOService
        // BObject on demand
        sdoXServices = SDOServiceBPC.getInstance(boMode);

        if (TraceLog.isTracing)
          TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
            "Created new instance of SDOServiceBPC= " //$NON-NLS-1$
              + sdoXServices);
      }

      if (TraceLog.isTracing)
        TraceLog.exit(
        "boConfiguration= " + boMode); //$NON-NLS-1$
      return sdoXServices;
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.flavor.FlavorManager#getStaffResolutionWrapperProvider()
   */
  public StaffResolutionWrapperProvider getStaffResolutionWrapperProvider()
  {
    // The class is loaded by name through reflection. On success the instance is cached; on any
    // failure the field stays null, so the next call tries again.
    if (null == staffsupportAdaption)
    {
      try
      {
        Class c = Class.forName("com.ibm.ws.staffsupport.StaffResolutionWrapperProviderBPC");
        // newInstance uses the public no-argument constructor, and the cast requires the loaded
        // class to implement StaffResolutionWrapperProvider, otherwise a ClassCastException
        // escapes uncaught.
        staffsupportAdaption = (StaffResolutionWrapperProvider) c.newInstance();

        if (TraceLog.isTracing)
          TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
            "Created new instance of StaffResolutionWrapperProviderBPC");
      }
      catch (ClassNotFoundException e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
            e);
        // Each checked reflection failure is traced and rethrown unchecked, so callers of this
        // getter see a RuntimeException whose cause is the original exception.
        throw new RuntimeException(e);
      }
      catch (InstantiationException e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
            e);
        throw new RuntimeException(e);
      }
      catch (IllegalAccessException e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
            e);
        throw new RuntimeException(e);
      }
    }
    return staffsupportAdaption;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.flavor.FlavorManager#getBFMEngineCharacteristic()
   */
  public BFMEngineCharacteristic getBFMEngineCharacteristic()
  {
    // Created on the first call and reused afterwards; the other characteristic and service
    // getters below follow the same pattern.
    if (bfmEngineCharacteristic == null)
    {
      // Instantiate the bfmEngineCharacteristic.
      bfmEngineCharacteristic = new BFMEngineCharacteristicBPC();

      if (TraceLog.isTracing)
        TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
          "Created new instance of BFMEngineCharacteristicBPC");
    }

    return bfmEngineCharacteristic;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.flavor.FlavorManager#getWorkAreaServices()
   */
  public WorkAreaServices getWorkAreaServices()
  {
    if (workAreaServices == null)
    {
      // Instantiate the workAreaServices.
      workAreaServices = new WorkAreaServicesBPC();

      if (TraceLog.isTracing)
        TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
          "Created new instance of WorkAreaServicesBPC");
    }

    return workAreaServices;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.flavor.FlavorManager#getEnvironmentDefaults()
   */
  public Properties getEnvironmentDefaults()
  {
    // Starts empty and is never filled here; because the same Properties object is returned each
    // time, entries a caller puts into it are visible to every later caller of this method.
    if (environmentDefaults == null)
    {
      environmentDefaults = new Properties();

      if (TraceLog.isTracing)
        TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
          "Created new instance of EnvironmentDefaults (empty)"); //$NON-NLS-1$
    }

    return environmentDefaults;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.flavor.FlavorManager#getBFMDynamicInstallCharacteristic()
   */
  public BFMDynamicInstallCharacteristic getBFMDynamicInstallCharacteristic()
  {
    if (bfmDynamicInstallCharacteristic == null)
    {
      // Instantiate the bfmDynamicInstallCharacteristic.
      bfmDynamicInstallCharacteristic =
        new BFMDynamicInstallCharacteristicBPC();

      if (TraceLog.isTracing)
        TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "Created new instance of BFMDynamicInstallCharacteristicBPC");
    }

    return bfmDynamicInstallCharacteristic;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.flavor.FlavorManager#createBFMDynamicInstallDataProvider(com.ibm.bpe.database.Tom,
   * java.lang.String, java.lang.String, java.lang.String)
   */
  public BFMDynamicInstallDataProvider createBFMDynamicInstallDataProvider(
    Tom tom,
    String applicationName,
    String scaModuleName,
    String scaComponentName)
    throws ProcessDeploymentException

  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { tom, applicationName, scaModuleName,
        scaComponentName });

    // A fresh provider is built on each call and nothing is kept; it receives tom, applicationName
    // and scaComponentName.
    BFMDynamicInstallDataProviderBPC retVal =
      new BFMDynamicInstallDataProviderBPC(tom,
        applicationName,
        scaComponentName);

    if (TraceLog.isTracing)
      TraceLog.exit(retVal);

    return retVal;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.flavor.FlavorManager#getHTMCoreCharacteristic()
   */
  public HTMCoreCharacteristic getHTMCoreCharacteristic()
  {
    if (htmCoreCharacteristic == null)
    {
      // Instantiate the htmCoreCharacteristic.
      htmCoreCharacteristic = new HTMCoreCharacteristicBPC();

      if (TraceLog.isTracing)
        TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
          "Created new instance of HTMCoreCharacteristicBPC");
    }

    return htmCoreCharacteristic;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.flavor.FlavorManager#getDatabaseAuditSOPDataProvider()
   */
  public DatabaseAuditSOPDataProvider getDatabaseAuditSOPDataProvider()
  {
    if (databaseAuditSOPDataProvider == null)
    {
      // Instantiate the DatabaseAuditSOPDataProvider.
      databaseAuditSOPDataProvider = new DatabaseAuditSOPDataProviderBPC();

      if (TraceLog.isTracing)
        TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
          "Created new instance of DatabaseAuditSOPDataProviderBPC");
    }

    return databaseAuditSOPDataProvider;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.flavor.FlavorManager#getContainerCharacteristic()
   */
  public ContainerCharacteristic getContainerCharacteristic()
  {
    if (containerCharacteristic == null)
    {
      // Instantiate the containerCharacteristic.
      containerCharacteristic = new ContainerCharacteristicBPC();

      if (TraceLog.isTracing)
        TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
          "Created new instance of ContainerCharacteristicBPC");
    }

    return containerCharacteristic;
  }

  /**
   * Looks up the startup-bean extension point of the com.ibm.bpc.runtime bundle and instantiates
   * the class named by each configuration element's class attribute. Every successful creation
   * overwrites startupBean, so with several elements the last one created is returned. If the
   * registry or the extension point is missing, or no element can be created, the result is null.
   */
  public QueryTableStartupBean getQueryTableStartupBean()
  {
    QueryTableStartupBean startupBean = null;

    //load query table startup marker interface class
    IExtensionRegistry registry = Platform.getExtensionRegistry();
    if (registry != null)
    {
      IExtensionPoint extensionPoint =
        registry.getExtensionPoint(BUNDLE_NAME,
          EXTENSION_POINT_NAME);
      if (extensionPoint != null)
      {
        IExtension[] extensions = extensionPoint.getExtensions();
        for (int i = 0; i < extensions.length; i++)
        {
          IExtension ext = extensions[i];

          if (TraceLog.isTracing)
            TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
              "found extension = \'" + ext.getContributor().getName() + "\'");

          final IConfigurationElement[] configurationElements =
            ext.getConfigurationElements();
          IContributor contributor = ext.getContributor();
          // Both the contributor and its bundle must exist; Assert.assertion checks this before
          // any configuration element of the extension is processed.
          Assert.assertion(contributor != null, "contributor != null");
          final Bundle contributorBundle =
            Platform.getBundle(contributor.getName());
          Assert.assertion(contributorBundle != null,
            "contributorBundle != null");

          for (int j = 0; j < configurationElements.length; j++)
          {
            final IConfigurationElement configurationElement =
              configurationElements[j];
            String classAttrib =
              configurationElement.getAttribute(CLASS_ATTRIBUTE);

            if (TraceLog.isTracing)
              TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
                "class = \'" + classAttrib + "\'");
            try
            {
              // createExecutableExtension runs inside doPrivileged, and its CoreException comes
              // back wrapped in PrivilegedActionException. The cast is not covered by the catch,
              // so an object that is not a QueryTableStartupBean surfaces as a ClassCastException
              // from this method.
              startupBean =
                (QueryTableStartupBean) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction()
                {
                  public Object run() throws CoreException
                  {
                    return (configurationElement
                        .createExecutableExtension(CLASS_ATTRIBUTE));
                  }
                });
            }
            catch (java.security.PrivilegedActionException xcpt)
            {
              // A failed creation is only traced. The loop continues with the next element, and
              // startupBean keeps any value it already had.
              if (TraceLog.isTracing)
                TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                  xcpt.getException());
              //currently we do not throw an exception
            }
          }
        }
      }
    }

    return startupBean;
  }
}
