/*
 * Finds the InfrastructureServices implementations for the BFM and HTM kinds and caches them in
 * one map keyed by type name. The constructor scans the Eclipse extension registry once and fills
 * the map from every configuration element it finds. A lookup by kind reads that map. On a miss it
 * falls back to a provider file on the thread's context class loader and caches the result only
 * when it is not null. Callers reach the factory through getInstance, which creates the single
 * instance on the first call.
 */
package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.osgi.BPCBundleActivator;
import com.ibm.bpe.util.LazyIterator;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class InfrastructureServicesFactory {

  final static public String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009, 2012.\n\n";

  /**
   * Created by the first getInstance call. The constructor runs the registry scan, so an extension
   * that fails to load aborts creation and leaves this null for the next attempt.
   */
  private static InfrastructureServicesFactory singleton = null;
  
  private static final String EXTENSION_POINT = "infrastructure-service";
  private static final String TYPE_ATTRIBUTE = "type";
  private static final String CLASS_ATTRIBUTE = "class";
  
  
  /**
   * Keys come from the type attribute of extension elements, which is null when that attribute is
   * missing or empty. The fallback lookups add HTM_KEY and BFM_KEY entries.
   */
  private Map<String, InfrastructureServices> services = new HashMap<String, InfrastructureServices>();
  
  private static final String HTM_KEY = "HTM";
  private static final String BFM_KEY = "BFM";
  
  
  private InfrastructureServicesFactory() {
    //
    // look for infrastructure-extension extension points
    //
    initEclipseExtensionPoints();
  }
  
  public static InfrastructureServicesFactory getInstance() {
    if (singleton == null) {
      singleton = new InfrastructureServicesFactory();
    }
    return singleton;
  }
  
  /**
   * KIND_BFM (1) goes to the BFM lookup and KIND_HTM (2) to the HTM lookup; any other value, such
   * as 3, gets IllegalArgumentException. Either lookup can return null when neither an extension
   * nor a provider file supplies an implementation.
   */
  public InfrastructureServices getInfrastructureService(int kind) {
    if (kind == InfrastructureServices.KIND_BFM) {
      return getBFMInfrastructureServices();
    } else if (kind == InfrastructureServices.KIND_HTM) {
      return getHTMInfrastructureServices();
    }
    throw new IllegalArgumentException("Kind '"+kind+"' is not valid!");
    
  }

  private InfrastructureServices getHTMInfrastructureServices() {
    // An extension registered with type "HTM" takes precedence over the provider file.
    InfrastructureServices htmImpl = services.get(HTM_KEY);
    if (htmImpl==null) {
      //
      // if there is no HTM-type (environment) dependent implementation registered
      // use the implementation named in the provider config file
      //
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No infrastructure service for HTM found. Creating class from provider config file.");
      }
      // The canonical name of InfrastructureServices is suffixed with the key, so the file read is
      // META-INF/services/com.ibm.bpe.framework.infrastructure.InfrastructureServices.HTM.
      htmImpl = createClassFromProviderConfigFile(InfrastructureServices.class.getCanonicalName()+"."+HTM_KEY);
      // Null is not cached, so a missing or unreadable provider file is looked up again on every
      // call.
      if (htmImpl!=null) {
        services.put(HTM_KEY, htmImpl);
      }
    }
    return htmImpl;
  }
  
  private InfrastructureServices getBFMInfrastructureServices() {
    // Same scheme as the HTM lookup, using the BFM key and the provider file ending in ".BFM".
    InfrastructureServices bfmImpl = services.get(BFM_KEY);
    if (bfmImpl==null) {
      //
      // if there is no BFM-type (environment) dependent implementation registered
      // use the implementation named in the provider config file
      //
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No infrastructure service for BFM found. Creating class from provider config file.");
      }
      bfmImpl = createClassFromProviderConfigFile(InfrastructureServices.class.getCanonicalName()+"."+BFM_KEY);
      if (bfmImpl!=null) {
        services.put(BFM_KEY, bfmImpl);
      }
    }
    return bfmImpl;
  }
  
  protected void initEclipseExtensionPoints() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // OSGI Eclipse specific
    IExtensionRegistry registry = Platform.getExtensionRegistry();
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point '"+EXTENSION_POINT+"'");
    }  
    
    // Without a registry or without the extension point, the map stays empty and every lookup
    // falls back to provider files.
    if (registry != null) {
        // The extension point is identified by the symbolic name of the bundle behind
        // BPCBundleActivator plus the id infrastructure-service.
        IExtensionPoint extensionPoint = registry.getExtensionPoint(
            BPCBundleActivator.getDefault().getBundle().getSymbolicName(), EXTENSION_POINT);
        
        if (extensionPoint != null) {
          
            IExtension[] extensions =  extensionPoint.getExtensions();
        
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "number of extensions = "+extensions.length);
            }        
            
            for (int i = 0; i < extensions.length; i++) {
              final IExtension ext = extensions[i];
              
              IConfigurationElement[] configurationElements = ext.getConfigurationElements();
              
              for (int j=0; j<configurationElements.length; j++) 
              {
                final IConfigurationElement configurationElement = configurationElements[j];
                String typeName = configurationElement.getAttribute(TYPE_ATTRIBUTE);
                // Turning "" into null puts elements with an empty type and elements with no type
                // under the same null map key.
                typeName = (typeName!=null)&&(typeName.length()>0) ? typeName : null;
                
                if (TraceLog.isTracing) {
                  // The class attribute is read here only for tracing; createExecutableExtension
                  // reads it again to build the instance.
                  String className = configurationElement.getAttribute(CLASS_ATTRIBUTE);
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "type = '"+typeName+"', class name = '"+className+"'");
                } 
                
                InfrastructureServices ifsvc = null;
                try {
                  // A CoreException from createExecutableExtension arrives wrapped in
                  // PrivilegedActionException. It is reported and rethrown as RuntimeException,
                  // which aborts the scan and therefore the factory constructor.
                  ifsvc = AccessController.doPrivileged(
                      new PrivilegedExceptionAction<InfrastructureServices>() {
                          public InfrastructureServices run() throws CoreException {
                            return (InfrastructureServices) configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
                          }
                      }
                  );    
                }
                catch (PrivilegedActionException xcpt) {
                  FFDCFilter.processException(
                      xcpt,
                      InfrastructureServicesFactory.class.getName(),
                      "160", this);
                  throw new RuntimeException(xcpt);
                }
                
                // A later element with the same type replaces the instance stored for an earlier
                // one.
                services.put(typeName, ifsvc);
              }
            }
        }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  } 
  
  /**
   * Reads the provider file named by classID through the context class loader and instantiates
   * only the first class name listed, using that same loader. It returns null when the file yields
   * no name, or when a checked exception occurs (I/O, class not found, instantiation or access);
   * such an exception is only traced. Unchecked exceptions are not wrapped by doPrivileged and
   * reach the caller, for example a ClassCastException when the named class does not implement
   * InfrastructureServices.
   */
  protected InfrastructureServices createClassFromProviderConfigFile(final String classID){
    try {
      return AccessController.<InfrastructureServices>doPrivileged(
          new PrivilegedExceptionAction<InfrastructureServices>() {
              public InfrastructureServices run() throws IOException, ClassNotFoundException, InstantiationException, IllegalAccessException {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                URL url = loader.getResource("META-INF/services/" + classID);
                Iterator<String> it = LazyIterator.parseService(url);
                String className = null;
                if(it.hasNext()) {
                  className = it.next();
                  // Class.forName uses the same context loader that found the file.
                  Class clazz = Class.forName(className, true, loader);
                  return (InfrastructureServices)clazz.newInstance();
                } else {
                  return null;
                }
              }
          }
      );
    } catch (PrivilegedActionException xcpt) {
       if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error reading provider configuration file");
         TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
       }
    }
    return null;
  }
}
