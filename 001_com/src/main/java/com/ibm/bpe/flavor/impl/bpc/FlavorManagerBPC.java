/*
 * Supplies the BPC implementations of the flavor services, creating each one on its first request
 * and returning that same object on later calls to this manager. Most services are built directly.
 * The SDO service is chosen by the BO version that the BO SPI reports and is cached in one of two
 * slots. The staff resolution provider is instantiated reflectively from a class name, and the
 * query table startup bean is built from Eclipse extension registry contributions. The
 * dynamic-install data provider and the query table startup bean are not cached and are built anew
 * on each call.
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

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Properties;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class FlavorManagerBPC extends FlavorManager
{
  public static final String COPYRIGHT = "\n" + //  //$NON-NLS-1$
                                          "\n" + //  //$NON-NLS-1$
                                          "(C) Copyright IBM Corporation 2007, 2009.\n" + //  //$NON-NLS-1$
                                          "\n"; //  //$NON-NLS-1$

  /**
   * Each service field stays null until its getter first runs, then holds the instance returned on
   * every later call; nothing in this class resets them.
   */
  private SDOService sdoEServices = null;
  private SDOService sdoXServices = null;
  private StaffResolutionWrapperProvider staffsupportAdaption = null;
  private BFMEngineCharacteristic bfmEngineCharacteristic = null;
  private BFMDynamicInstallCharacteristic bfmDynamicInstallCharacteristic = null;
  private WorkAreaServices workAreaServices = null;
  private Properties environmentDefaults = null;
  private HTMCoreCharacteristic htmCoreCharacteristic = null;
  private DatabaseAuditSOPDataProvider databaseAuditSOPDataProvider = null;
  private ContainerCharacteristic containerCharacteristic = null;

  /**
   * These name the registry lookup: the startup-bean extension point declared by the
   * com.ibm.bpc.runtime bundle, and the attribute of each contributed element that names the class
   * to instantiate.
   */
  private static final String BUNDLE_NAME = "com.ibm.bpc.runtime";
  private static final String EXTENSION_POINT_NAME = "startup-bean";
  private static final String CLASS_ATTRIBUTE = "class";

  public SDOService getSDOService()
  {
    if (TraceLog.isTracing) {
      // The context class loader is read inside a privileged action so that a security manager
      // does not block the read. It is used only for the entry trace and is not read at all when
      // tracing is off.
      final ClassLoader contextClassLoader = (ClassLoader) AccessController.doPrivileged(
          new PrivilegedAction<ClassLoader>() {
            public ClassLoader run() {
              return Thread.currentThread().getContextClassLoader();
            }
          });
      TraceLog.entry("contextClassLoader= " + contextClassLoader.toString());
    }

    // One cached instance for "SDOE", another for any other BO version
    final String boVersion = SDOServiceBPC.getBOSPI().getBOVersion();
    // Only the exact value "SDOE" selects sdoEServices; any other value, including null, goes to
    // sdoXServices. All non-SDOE versions share the second slot, so if the version changes from
    // one non-SDOE value to another, the instance created for the first value is still returned.
    if ("SDOE".equals(boVersion))
    {
      if (this.sdoEServices == null)
      {
        this.sdoEServices = SDOServiceBPC.getInstance(boVersion);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of SDOServiceBPC= " + sdoEServices);
      }

      if (TraceLog.isTracing)
        TraceLog.exit("boConfiguration= " + boVersion);
      return this.sdoEServices;
    }
    else
    {
      if (this.sdoXServices == null)
      {
        this.sdoXServices = SDOServiceBPC.getInstance(boVersion);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of SDOServiceBPC= " + sdoXServices);
      }

      if (TraceLog.isTracing)
        TraceLog.exit("boConfiguration= " + boVersion);
      return this.sdoXServices;
    }

  }

  public StaffResolutionWrapperProvider getStaffResolutionWrapperProvider()
  {
    // A failed load leaves the field null, so the next call tries the reflective load again.
    if (this.staffsupportAdaption == null) {
      try {
        // loaded by name on first use
        this.staffsupportAdaption = (StaffResolutionWrapperProvider) Class.forName(
            "com.ibm.ws.staffsupport.StaffResolutionWrapperProviderBPC").newInstance();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of StaffResolutionWrapperProviderBPC");
        }
      } catch (ClassNotFoundException cnfe) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, cnfe);
        }
        // Each of the three reflective failures is traced and rethrown wrapped in an unchecked
        // RuntimeException, so callers of this getter never see a checked exception.
        throw new RuntimeException(cnfe);
      } catch (InstantiationException ie) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ie);
        }
        throw new RuntimeException(ie);
      } catch (IllegalAccessException iae) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, iae);
        }
        throw new RuntimeException(iae);
      }
    }

    return this.staffsupportAdaption;
  }

  public BFMEngineCharacteristic getBFMEngineCharacteristic()
  {
    if (this.bfmEngineCharacteristic == null)
    {
      this.bfmEngineCharacteristic = new BFMEngineCharacteristicBPC();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of BFMEngineCharacteristicBPC");
    }
    return this.bfmEngineCharacteristic;
  }

  public WorkAreaServices getWorkAreaServices()
  {
    if (this.workAreaServices == null)
    {
      this.workAreaServices = new WorkAreaServicesBPC();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of WorkAreaServicesBPC");
    }
    return this.workAreaServices;
  }

  public Properties getEnvironmentDefaults()
  {
    if (this.environmentDefaults == null)
    {
      // The defaults are an empty Properties object. Because the same object is returned on every
      // call, entries that one caller adds are visible to all later callers of this manager.
      this.environmentDefaults = new Properties();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of EnvironmentDefaults (empty)");
    }
    return this.environmentDefaults;
  }

  /**
   * @return com.ibm.bpe.flavor.BFMDynamicInstallCharacteristic
   */
  public BFMDynamicInstallCharacteristic getBFMDynamicInstallCharacteristic()
  {
    if (this.bfmDynamicInstallCharacteristic == null)
    {
      this.bfmDynamicInstallCharacteristic = new BFMDynamicInstallCharacteristicBPC();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of BFMDynamicInstallCharacteristicBPC");
    }
    return this.bfmDynamicInstallCharacteristic;
  }

  public BFMDynamicInstallDataProvider createBFMDynamicInstallDataProvider(Tom tom, String modelUUID, String businessObjectName, String businessObjectType)
      throws ProcessDeploymentException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { tom, modelUUID, businessObjectName, businessObjectType });
    }

    // Unlike the other services, a new provider is created on every call and is not kept in a
    // field.
    BFMDynamicInstallDataProviderBPC bfmDynamicInstallDataProviderBPC = new BFMDynamicInstallDataProviderBPC(tom, modelUUID, businessObjectType);

    if (TraceLog.isTracing) {
      TraceLog.exit(bfmDynamicInstallDataProviderBPC);
    }

    return bfmDynamicInstallDataProviderBPC;
  }

  public HTMCoreCharacteristic getHTMCoreCharacteristic()
  {
    if (htmCoreCharacteristic == null)
    {
      htmCoreCharacteristic = new HTMCoreCharacteristicBPC();
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of HTMCoreCharacteristicBPC");
      }
    }

    return htmCoreCharacteristic;
  }

  public DatabaseAuditSOPDataProvider getDatabaseAuditSOPDataProvider()
  {
    if ( databaseAuditSOPDataProvider == null )
    {
      databaseAuditSOPDataProvider = new DatabaseAuditSOPDataProviderBPC();
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of DatabaseAuditSOPDataProviderBPC");
      }
    }

    return databaseAuditSOPDataProvider;
  }

  public ContainerCharacteristic getContainerCharacteristic()
  {
    if ( containerCharacteristic == null )
    {
      containerCharacteristic = new ContainerCharacteristicBPC();
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new instance of ContainerCharacteristicBPC");
      }
    }

    return containerCharacteristic;
  }

  public QueryTableStartupBean getQueryTableStartupBean() {
		// This stays null when the registry or the extension point is missing, or when no
		// contributed element instantiates successfully, and callers then receive null.
		QueryTableStartupBean queryTableStartupBean = null;
		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		if (extensionRegistry != null) {
			IExtensionPoint extensionPoint = extensionRegistry.getExtensionPoint(BUNDLE_NAME, EXTENSION_POINT_NAME);
			if (extensionPoint != null) {
				IExtension[] extensions = extensionPoint.getExtensions();
				// Every element of every extension is visited, and each successful creation
				// overwrites the previous one, so the bean from the last element that instantiates
				// is returned. For example, with two contributed elements where the second fails,
				// the first element's bean is returned.
				for (int i = 0; i < extensions.length; i++) {
					IExtension extension = extensions[i];
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "found extension = '"
								+ extension.getContributor().getName() + "'");

					IConfigurationElement[] configurationElements = extension.getConfigurationElements();

					IContributor contributor = extension.getContributor();
					// Assert.assertion checks that the contributor and its OSGi bundle resolve
					// before any of the extension's elements are processed.
					Assert.assertion(contributor != null, "contributor != null");

					Bundle contributorBundle = Platform.getBundle(contributor.getName());
					Assert.assertion(contributorBundle != null, "contributorBundle != null");

					for (int j = 0; j < configurationElements.length; j++) {
						final IConfigurationElement configurationElement = configurationElements[j];
						String className = configurationElement.getAttribute(CLASS_ATTRIBUTE);
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "class = '" + className + "'");

						try {
							// createExecutableExtension runs inside a privileged action. A
							// CoreException it throws arrives wrapped in PrivilegedActionException
							// and is unwrapped for the trace.
							queryTableStartupBean = (QueryTableStartupBean) AccessController
									.doPrivileged(new PrivilegedExceptionAction() {

										public Object run() throws CoreException {
											return configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
										}
									});
						} catch (PrivilegedActionException e) {
							// A failing element is only traced and skipped; the loop goes on, and
							// any bean already created is kept.
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getException());
						}
					}
				}
			}
		}

		return queryTableStartupBean;
	}
}
