/*
 * Loads and holds one process-wide provider object that hands out the pluggable services and
 * settings the rest of the engine asks for. getInstance builds a default properties set and lays
 * the classpath resource flavormanager.properties over it. It then reads the implementation class
 * name under the flavorimpl key and creates that class by reflection through its no-argument
 * constructor. The result is cached in a static field. Concrete subclasses supply every abstract
 * getter, and any failure to find or build the class reaches the caller as a RuntimeException.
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

public abstract class FlavorManager {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";                                             
  
  /**
   * Property key for the flavor name; getDefaultProperties sets it, but nothing shown here reads
   * it back.
   */
  public static final String FLAVORNAME = "flavorname";  
  /**
   * Property key whose value getInstance passes to Class.forName; it must name a concrete subclass
   * of this class.
   */
  public static final String FLAVORIMPL = "flavorimpl";

  /**
   * Written only inside the synchronized block of getInstance; it stays null after a failed
   * attempt, so the next call tries again.
   */
  private static FlavorManager singleton = null;
  /**
   * Only setProperties writes this field, so it stays null until a subclass calls setProperties;
   * getInstance does not store its loaded properties here.
   */
  private Properties props = null;
    
  /**
   * The outer null test skips the lock once the instance exists; the inner test repeats it because
   * another thread may have created the instance while this one waited for the lock.
   */
  public static FlavorManager getInstance() {
  	if (singleton == null) {
  		synchronized (FlavorManager.class) {
  			if (singleton == null) {
  				// The final default properties
  				Properties def = getDefaultProperties();  								
  				// The defaults sit behind the loaded values, so a missing resource or a missing
  				// flavorimpl entry still gives the default implementation class.
  				Properties props = getLoadedProperties(def);  				
  				String flavorImplClassName = props.getProperty(FLAVORIMPL);
  				
  				if (TraceLog.isTracing) { 
  					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using flavor implementation '"+flavorImplClassName+"'"); 
  				}  				
  				Class c = null;
  				try {
  					c = Class.forName(flavorImplClassName);
  				} catch (ClassNotFoundException ex) {
  					if (TraceLog.isTracing) { 
  						TraceLog.trace(TraceLogger.TYPE_DEBUG, ex); 
  					}  					
  					throw new RuntimeException(ex);
  				}
  				
  				try {
  					// Needs an accessible no-argument constructor; if the class is not a subclass
  					// of this class, the cast throws ClassCastException, which is not caught here.
  					singleton = (FlavorManager) c.newInstance();
  					
  				} catch (IllegalAccessException ex) {
  					if (TraceLog.isTracing) { 
  						TraceLog.trace(TraceLogger.TYPE_DEBUG, ex); 
  					}  					
  					throw new RuntimeException(ex);
  					
  				} catch (InstantiationException ex) {
  					if (TraceLog.isTracing) { 
  						TraceLog.trace(TraceLogger.TYPE_DEBUG, ex); 
  					}
  					throw new RuntimeException(ex);
  				}  											  													
  			}  			
  		}
  	}
  	return singleton;
  }
  
  public abstract SDOService getSDOService();
  
  public abstract StaffResolutionWrapperProvider getStaffResolutionWrapperProvider();

  public abstract BFMEngineCharacteristic getBFMEngineCharacteristic();

  public abstract WorkAreaServices getWorkAreaServices();

  public abstract Properties getEnvironmentDefaults();

  public abstract BFMDynamicInstallCharacteristic getBFMDynamicInstallCharacteristic();

  /**
   * Unlike the other getters, this is a factory that takes the deployment context and may fail
   * with ProcessDeploymentException.
   */
  public abstract BFMDynamicInstallDataProvider createBFMDynamicInstallDataProvider(Tom tom, String applicationName, String componentName, String bfmModuleName) throws ProcessDeploymentException;

  public abstract HTMCoreCharacteristic getHTMCoreCharacteristic();

  public abstract DatabaseAuditSOPDataProvider getDatabaseAuditSOPDataProvider();
  
  public abstract ContainerCharacteristic getContainerCharacteristic();

  public abstract QueryTableStartupBean getQueryTableStartupBean();
	
  protected void setProperties(Properties props) {
    this.props = props;
  }

  protected Properties getProperties() {
    return this.props;
  }

  /**
   * Load the flavormanager.properties overwrite the default properties
   * 
   * @param finalDefaultProperties
   * @return
   */
  protected static Properties getLoadedProperties(final Properties finalDefaultProperties) {
  	// The resource read runs as a privileged action, so only this class's own permissions are
  	// checked, not those of its callers.
  	Properties aprops = (Properties) AccessController.doPrivileged(
  			new PrivilegedAction() {
  				public Object run() {
  					// Values loaded from the stream take precedence; a key absent from the file
  					// falls back to finalDefaultProperties.
  					Properties loadedProperties = new Properties(finalDefaultProperties);
  					InputStream is = FlavorManager.class.getResourceAsStream("/com/ibm/bpe/flavormanager.properties");  				
  					if (is != null) {
  						if (TraceLog.isTracing) {
  							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found inputStream "+is); 
  						}
  						try {
  							// A read error is only traced, and the properties object is still
  							// returned, so the defaults stay in effect.
  							loadedProperties.load(is);
  						} catch (IOException ex) {
  							if (TraceLog.isTracing) { 
  									TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
  							}
  						}
  					} else {
  						if (TraceLog.isTracing) {
  								// A missing resource is an expected case and leaves only the
  								// defaults.
  								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could not find inputStream (ok for BPC)");
  						}
  					}			  				
  					return loadedProperties;
  				}   		   		  
  			}
  	);
  	return aprops;
  }
  
  /**
   * Return the default properties
   * @return
   */
  protected static Properties getDefaultProperties() {
  	// These two values apply whenever the resource does not override them.
  	Properties props = new Properties();
  	props.setProperty(FLAVORNAME, "BPC");
  	props.setProperty(FLAVORIMPL, "com.ibm.bpe.flavor.impl.bpc.FlavorManagerBPC");  	
  	return props;
  }
}
