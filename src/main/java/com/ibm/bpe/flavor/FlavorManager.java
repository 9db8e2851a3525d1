/*
 * Picks and creates one shared instance of a concrete subclass whose class name comes from layered
 * properties: built-in defaults from getDefaultProperties, overridden by an optional classpath
 * properties file read in getLoadedProperties. getInstance builds that layering, reads the
 * implementation key, loads the class by reflection and caches the result, while the abstract
 * getters are what the chosen subclass supplies. The props field is separate state that subclasses
 * set and read through setProperties and getProperties.
 */
package com.ibm.bpe.flavor;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.QueryTableStartupBean;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Properties;

/**
 * This class is a factory providing objects for flavor dependent function
 * 
 */
public abstract class FlavorManager {
  
  public final static String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2007, 2008.\n\n";

  /**
   * The flavor name property key
   */
  public final static String FLAVORNAME = "flavorname";

  /**
   * The flavor implementation property key
   */
  public final static String FLAVORIMPL = "flavorimpl";

  /**
   * Property object describing this flavor
   */
  private Properties props = null;

  /**
   * Stays null until getInstance succeeds; after a failed creation it is still null, so the next
   * call tries again.
   */
  private static FlavorManager singleton = null;

  /**
   * Checks the field once without the lock and again while holding the class lock, so concurrent
   * first callers do not each create an instance and later calls skip locking.
   */
  public static FlavorManager getInstance() {
    if(singleton == null) {
      synchronized(FlavorManager.class) {
        if(singleton == null) {
          Properties defaultProperties = getDefaultProperties();
          // The file layer wins over the defaults: if the file sets flavorimpl to another class
          // name, that name is used; if the file omits the key or is absent, getProperty falls
          // back to the default BPC implementation name.
          defaultProperties = getLoadedProperties(defaultProperties);
          String impl = defaultProperties.getProperty(FlavorManager.FLAVORIMPL);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Using flavor implementation '" + impl + "'");
          Class c = null; 
          try {
            c = Class.forName(impl);
            try {
              // newInstance needs an accessible no-argument constructor, and the cast throws
              // ClassCastException, which is not caught here, if the named class does not extend
              // FlavorManager.
              singleton = (FlavorManager)c.newInstance();
            }
            catch(IllegalAccessException e) {
              if (TraceLog.isTracing)
              	TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
               // Each failure is traced and rethrown unchecked, leaving singleton null.
               throw new RuntimeException(e);
            }
            catch(InstantiationException e) {
              if (TraceLog.isTracing)
              	TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
              throw new RuntimeException(e);
            }
          }
          catch(ClassNotFoundException e) {
            if (TraceLog.isTracing)
            	TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
            throw new RuntimeException(e);
          }
        }
      }
    }
    return singleton;
  }

  /**
   * @return The SDO Service
   */
  public abstract SDOService getSDOService();

  /**
   * @return StaffResolutionWrapperProvider
   */
  public abstract StaffResolutionWrapperProvider getStaffResolutionWrapperProvider();

  /**
   * @return BFMEngineCharacteristics
   */
  public abstract BFMEngineCharacteristic getBFMEngineCharacteristic();

  /**
   * @return The WorkAreaServices
   */
  public abstract WorkAreaServices getWorkAreaServices();

  /**
   * Returns the default values for environment entries.
   * 
   * @return The default values for environment entries
   */
  public abstract Properties getEnvironmentDefaults();

  /**
   * @return BFMDynamicInstallCharacteristic
   */
  public abstract BFMDynamicInstallCharacteristic getBFMDynamicInstallCharacteristic();

  /**
   * @return BFMDynamicInstallDataProvider
   */
  public abstract BFMDynamicInstallDataProvider createBFMDynamicInstallDataProvider(Tom tom, String applicationName, String parentScaComponentName, String moduleName) throws ProcessDeploymentException;

  /**
   * @return HTMCoreCharacteristics
   */
  public abstract HTMCoreCharacteristic getHTMCoreCharacteristic();

  /**
   * @return the DatabaseAuditSOPDataProvider
   */
  public abstract DatabaseAuditSOPDataProvider getDatabaseAuditSOPDataProvider();

  /**
   * @return ContainerCharacteristics
   */
  public abstract ContainerCharacteristic getContainerCharacteristic();

  /**
   * @return the PQTStartupBean
   */
  public abstract QueryTableStartupBean getQueryTableStartupBean();

  /**
   * getInstance never calls this; a subclass stores its own properties here and reads them back
   * through getProperties, which returns null until then.
   */
  protected void setProperties(Properties props) {
    this.props = props;
  }

  protected Properties getProperties() {
    return props;
  }

  protected static Properties getLoadedProperties(final Properties defaultProperties) {
    Properties loadedProperties = (Properties) AccessController.doPrivileged( new PrivilegedAction() {
        public Object run() {
          // Passing the defaults to the constructor makes them a fallback lookup layer instead of
          // copying them in.
          Properties loadedProperties = new Properties(defaultProperties);
          // The leading slash makes the path absolute on the classpath rather than relative to
          // this class's package.
          InputStream inStream = FlavorManager.class.getResourceAsStream("/com/ibm/bpe/flavormanager.properties");
          
          if (inStream != null) {
        	  if (TraceLog.isTracing)
        	  	  TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found inputStream " + inStream);
              try {
                loadedProperties.load(inStream);
              } catch (IOException ioe) {
            	if (TraceLog.isTracing)
            		TraceLog.trace(TraceLogger.TYPE_DEBUG,ioe);
              }
          } else {
        	  // A missing file is a normal case and yields the defaults alone.
        	  if (TraceLog.isTracing)
        		  TraceLog.trace(TraceLogger.TYPE_DEBUG,"Could not find inputStream (ok for BPC)");
          }
          return loadedProperties;
        }
    });
    return loadedProperties;
  }
  
  /**
   * Builds a fresh object on each call, holding the flavor name and the default implementation
   * class name.
   */
  protected static Properties getDefaultProperties() {
    Properties defaultProperties = new Properties();
    defaultProperties.setProperty(FlavorManager.FLAVORNAME, "BPC");
    defaultProperties.setProperty(FlavorManager.FLAVORIMPL, "com.ibm.bpe.flavor.impl.bpc.FlavorManagerBPC");
    return defaultProperties;
  }
  
}
