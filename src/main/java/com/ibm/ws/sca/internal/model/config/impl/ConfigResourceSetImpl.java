/*
 * Loads XSD, WSDL and Ecore resources for one Config, using the package registry of that config's
 * class loader. When the set's own lookup misses, delegatedGetResource finds the module that owns
 * the URI and asks that module's config resource set; if no module owns it, it asks the registry's
 * root set. The registered adapter factory gives schemas in this set a location resolver. That
 * resolver maps each schema location in order: first through the shared resource discoverer, then
 * through the module's resources or class loader, and finally through an optional XML catalog
 * resolver reached by reflection. The constructor's config is shared by the set, the factory and
 * every resolver that factory creates.
 */
package com.ibm.ws.sca.internal.model.config.impl;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.ws.sca.resources.discovery.ModuleDefinition;
import com.ibm.ws.sca.resources.discovery.ResourceDiscoverer;
import com.ibm.ws.sca.resources.loader.ResourceAccessor;
import com.ibm.ws.sca.resources.loader.URLResource;
import com.ibm.ws.sca.resources.util.FixedURIConverterImpl;
import com.ibm.ws.sca.resources.util.ResourceSetImpl;
import com.ibm.ws.sca.resources.util.XSDResourceFactoryImpl;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.impl.EPackageRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDSchemaLocationResolver;

/**
 * Configuration resource set for SCA.
 */
public class ConfigResourceSetImpl extends ResourceSetImpl {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

  private static final Log log = LogFactory.getLog(ConfigResourceSetImpl.class);

  /**
   * Created once for the class through the service provider registry and shared by every resolver;
   * resolveSchemaLocation consults it first on each call.
   */
  private static final ResourceDiscoverer discoverer = (ResourceDiscoverer)ServiceProviderRegistry.createService(ResourceDiscoverer.class);

  protected Config config;
  
  /**
   * The package registry comes from the config's class loader so EPackages are looked up in that
   * module's scope; "xsd" and "wsdl" share one XSD factory instance, while "ecore" gets its own
   * factory.
   */
  public ConfigResourceSetImpl(Config config) {
    this.config = config;
    setURIConverter(new FixedURIConverterImpl());
    
    setPackageRegistry(EPackageRegistryImpl.getRegistry(config.getClassLoader()));
    
    // set up default resource factories
    getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", XSDResourceFactoryImpl.INSTANCE); //$NON-NLS-1$
    getResourceFactoryRegistry().getExtensionToFactoryMap().put("wsdl", XSDResourceFactoryImpl.INSTANCE); //$NON-NLS-1$
    getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl()); //$NON-NLS-1$
    
    // XSD schemas look up their location resolver through their resource set's adapter factories,
    // so this routes import and include resolution in this set to XSDLocationResolver.
    getAdapterFactories().add(new XSDLocationResolverFactory(config));
  }

  /**
   * Runs after the set's own lookup misses, and the superclass result is still taken first.
   * Otherwise, a URI found in this module gives null so the normal load happens here; one found in
   * another module is delegated with the caller's loadOnDemand; one found nowhere goes to the root
   * set.
   */
  protected Resource delegatedGetResource(URI uri, boolean loadOnDemand) {
    Resource result = super.delegatedGetResource(uri, loadOnDemand);
    if (result != null)
      return result;
    
    URLResource urlResource = ModuleDefinition.INSTANCE.createModuleDiscoverer(config.getClassLoader()).findResource(uri.toString());
    if (urlResource != null) {
      ClassLoader targetClassLoader = urlResource.getClassLoader();
      
      // same module
      if (targetClassLoader == config.getClassLoader())
        return null;
  
      // get target config and try to resolve from it
      Config targetConfig = ConfigRegistry.INSTANCE.getConfig(targetClassLoader);
      result = targetConfig.getResourceSet().getResource(uri, loadOnDemand);
    } else {
      // If there is no such module, try to resolve in root resource set
      ResourceSet rootRS = ConfigRegistry.INSTANCE.getRootResourceSet();
      // The root set is passed false, so nothing is loaded here; a URI not already in the root set
      // yields null.
      result = rootRS.getResource(uri, false);
    }
    
    return result;
  }
  
  /**
   * Answers only for XSDSchemaLocationResolver, and each adaptNew builds a fresh resolver bound to
   * this factory's config regardless of the target.
   */
  public static class XSDLocationResolverFactory extends AdapterFactoryImpl
  {
    protected Config config;
    
    public XSDLocationResolverFactory(Config config) {
      this.config = config;
    }
    
    public boolean isFactoryForType(Object type) {
      return type == XSDSchemaLocationResolver.class;
    }

    public Adapter adaptNew(Notifier target, Object type) {
      return new XSDLocationResolver(config);
    }
    
  }
  
  /**
   * The two catalog fields stay null when the catalog class or its method is unavailable, and both
   * are checked before every catalog call.
   */
  public static class XSDLocationResolver extends AdapterImpl implements XSDSchemaLocationResolver {
    
    protected Config config;
    private Object xmlCatalogResolver;
    private Method xmlCatalogResolveMethod;
    
    public XSDLocationResolver(Config config) {
      this.config = config;
      
      // initialize optional XML catalog resolution, if the catalog extension is available
      try {
        // Any failure to load, instantiate or find the method is swallowed, leaving one or both
        // fields null so catalog lookups are skipped.
        Class cls = Class.forName("com.ibm.etools.xmlcatalog.internal.XMLCatalogURIResolverExtension");
        xmlCatalogResolver = cls.newInstance();
        // resolve(IProject, String, String, String)
        xmlCatalogResolveMethod = cls.getMethod("resolve", new Class [] {IProject.class, String.class, String.class, String.class});
      }
      catch (Exception ignored) {
      }
    }
    
    /**
     * The discoverer resolves relative to the schema's own location. For example, if it returns
     * "types.xsd", the scheme is null, so the catalog is tried and "types.xsd" is returned unless
     * the catalog yields a String. Other non-file, non-jar URLs come back unchanged. File and jar
     * URLs are looked up in the module, then through the class loader, then in the catalog.
     */
    public String resolveSchemaLocation(XSDSchema schema, final String namespaceURI, final String schemaLocationURI) {
      String baseLocationURL = schema.getSchemaLocation();

      // first check config catalog
      String schemaLocationURL = discoverer.resolve(config, baseLocationURL, namespaceURI, schemaLocationURI);

      // check if URL is absolute
      org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createURI(schemaLocationURL);
      String scheme = uri.scheme();
      // URI.scheme() is null for a relative URI.
      if (scheme == null || (!scheme.equals("file") && !scheme.equals("jar"))) {
        // XXX what about relative schemaLocationURLs? Should use the base and relative URI... 
        if (scheme == null && xmlCatalogResolver != null && xmlCatalogResolveMethod != null) {
          try {
            // Arguments follow resolve(IProject, String, String, String): a null project, the raw
            // schemaLocationURI rather than the discoverer's result, the namespace and null; only
            // a String result is used.
            Object result = xmlCatalogResolveMethod.invoke(xmlCatalogResolver, new Object [] {null, schemaLocationURI, namespaceURI, null});
            if (result instanceof String)
              return (String)result;
          }
          catch (Exception exception) {
            // A catalog failure is printed and the discoverer's result is returned.
            exception.printStackTrace();
          }
        }
        return schemaLocationURL;
      }
      
      // check if schema is in this config
      URLResource urlResource = ModuleDefinition.INSTANCE.createModuleDiscoverer(config.getClassLoader()).findResource(schemaLocationURL);
      
      // if not, look it up through the config's class loader
      if (urlResource == null && schemaLocationURI != null) {
        final ClassLoader classLoader = config.getClassLoader();
        // The class loader lookup uses the raw schemaLocationURI and runs with this code's own
        // permissions rather than its callers'.
        urlResource = (URLResource) AccessController.doPrivileged(new PrivilegedAction() {
              public Object run() {
                ResourceAccessor accessor = new ResourceAccessor(classLoader, schemaLocationURI);
                return accessor.getLocalResource();
              }
            });
      }

      // Reached when neither the module nor the class loader has the resource.
      if (urlResource == null) {
        // XXX what about relative schemaLocationURLs? Should use the base and relative URI... 
        if (xmlCatalogResolver != null && xmlCatalogResolveMethod != null) {
          try {
            Object result = xmlCatalogResolveMethod.invoke(xmlCatalogResolver, new Object [] {null, schemaLocationURI, namespaceURI, null});
            if (result instanceof String)
              return (String)result;
          }
          catch (Exception exception) {
            exception.printStackTrace();
          }
        }
        
        return schemaLocationURL;
      }
      
      // A found resource wins over the discoverer's result.
      return urlResource.getURL().toString();
    }
    
    public boolean isAdapterForType(Object type) {
      return type == XSDSchemaLocationResolver.class;
    }
  }
}
