/*
 * Keeps one Config per ClassLoader and builds it lazily the first time it is asked for. getConfig
 * looks the loader up in a ClassLoaderRegistry slot. On a miss it calls start under the class
 * lock. start merges every sca.config file visible to the loader into a new Config, applies the
 * result with ConfigProcessor, and then runs the ResourceDiscoverer. stop undoes the ResourceSet
 * and package-registry entries made for a loader. getEcoreBuilder(DynamicPackage) picks an
 * EcoreBuilder for a package: an explicit class name, then a Loader found through the configs,
 * then the built-in builders keyed by file extension.
 */
package com.ibm.ws.sca.internal.model.config.impl;

import com.ibm.ws.sca.internal.model.config.al.impl.WPSRuntimeArtifactDiscovererFactory;
import com.ibm.ws.sca.internal.model.config.builder.EcoreBuilder;
import com.ibm.ws.sca.internal.model.config.builder.SDOEcoreBuilder;
import com.ibm.ws.sca.internal.model.config.builder.SDOXSDEcoreBuilder;
import com.ibm.ws.sca.internal.model.config.builder.StaticEcoreBuilder;
import com.ibm.ws.sca.internal.scdl.wsdl.builder.WSDLEcoreBuilder;
import com.ibm.ws.sca.internal.resources.discovery.impl.ResourceDiscovererFactoryImpl;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigFactory;
import com.ibm.ws.sca.model.config.ConfigPackage;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.model.config.GeneratedPackage;
import com.ibm.ws.sca.model.config.Loader;
import com.ibm.ws.sca.model.config.ResourceFactory;
import com.ibm.ws.sca.model.config.URIMapping;
import com.ibm.ws.sca.resources.discovery.ResourceDiscoverer;
import com.ibm.ws.sca.resources.loader.ClassLoaderRegistry;
import com.ibm.ws.sca.resources.loader.ResourceAccessor;
import com.ibm.ws.sca.resources.loader.URLResource;
import com.ibm.ws.sca.resources.util.ResourceSetImpl;
import com.ibm.ws.sca.resources.util.XMIResourceFactoryImpl;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 *         Implementation of the Config registry service
 */
public class ConfigRegistryImpl implements ConfigRegistry {

    public static final String COPYRIGHT =
        "(C) Copyright Example Corporation 2004, 2006.";

    /**
     * Resource name that getConfigFiles looks up through the ClassLoader. Each match is read as an
     * XMI-serialised Config.
     */
    public static final String DEFAULT_CONFIG_FILE = "sca.config";

    private final static Log log = LogFactory
        .getLog(ConfigRegistryImpl.class);

    /**
     * Slot keyed by this class that maps each ClassLoader to its Config. getConfig, setConfig,
     * stop and configIterator all read or write it.
     */
    private ClassLoaderRegistry registry;

    /**
     * Built-in EcoreBuilders keyed by a type string. getEcoreBuilder(DynamicPackage) matches the
     * key against a location's file extension, and getEcoreBuilder(String) matches it against the
     * given type. The synchronized wrapper guards each put and get made from different threads.
     */
    private final Map builtinLoaders;

    private ResourceSet rootResourceSet;

    /**
     * Must be set through setEclipse before createRegistry runs to take effect there. When true,
     * createRegistry registers no service providers and no built-in builders.
     */
    private static boolean isEclipse = false;

    public ConfigRegistryImpl() {
        super();
        registry = ClassLoaderRegistry.getSlot(ConfigRegistryImpl.class);
        builtinLoaders = Collections.synchronizedMap(new HashMap());
        GlobalPackageRegistry.install();
    }

    /**
     * Registers the discoverer factories before building the registry, because start later obtains
     * its ResourceDiscoverer from ServiceProviderRegistry.
     */
    public static ConfigRegistry createRegistry() {
        if (!isEclipse) {

            ServiceProviderRegistry.register(new WPSRuntimeArtifactDiscovererFactory());
            ServiceProviderRegistry.register(new ResourceDiscovererFactoryImpl());
        }
        ConfigRegistryImpl registry = new ConfigRegistryImpl();
        // The runtime's builders (in Eclipse the deploy plug-in registers its own).
        if (!isEclipse) {
            // Keys are file extensions. For example, a dynamic package located at "model.wsdl"
            // with no loader class resolves to the WSDLEcoreBuilder.
            registry.registerEcoreBuilder("genmodel", new StaticEcoreBuilder());
            registry.registerEcoreBuilder("wsdl", new WSDLEcoreBuilder());
            registry.registerEcoreBuilder("xsd", new SDOXSDEcoreBuilder());
            registry.registerEcoreBuilder("ecore", new SDOEcoreBuilder());
        }
        return registry;
    }

    public void registerEcoreBuilder(String firstSegment, EcoreBuilder builder) {
        builtinLoaders.put(firstSegment, builder);
    }

    /**
     * Get the config for the current context classloader and current root
     * ResourceSet
     * 
     * @return the Config
     */
    public Config getConfig() {
        // Uses the calling thread's context ClassLoader, so callers on different threads can
        // receive different Configs.
        return getConfig(Thread.currentThread()
            .getContextClassLoader());
    }

    /**
     * Get the Config the given ResourceSet
     * 
     * @return the Config
     */
    public Config getConfig(ResourceSet resourceSet) throws Exception {
        return getConfig(Thread.currentThread()
            .getContextClassLoader(), resourceSet);
    }

    /**
     * Get the Config the given ClassLoader and current root ResourceSet
     * 
     * @return the Config
     */
    public Config getConfig(ClassLoader classLoader) {
        // A null ResourceSet is passed on to start and then to Config.init.
        return getConfig(classLoader, null);
    }

    /**
     * Get the Config for the specified ClassLoader and ResourceSet
     * 
     * @param classLoader
     * @param resourceSet
     *            A pre-existing resourceSet to be reused, or <b>null</b>
     * @return Config
     */
    public Config getConfig(ClassLoader classLoader, ResourceSet resourceSet) {
        // A miss is checked again under the same lock that start uses, so callers missing at once
        // share the one Config built by the first of them.
        Config config = (Config) registry.lookup(classLoader);
        if (config == null) {
            synchronized (ConfigRegistryImpl.class) {
                config = (Config) registry.lookup(classLoader);
                if (config == null) {
                    config = start(classLoader, resourceSet);
                    registry.register(classLoader, config);
                }
            }
        }
        return config;
    }

    /**
     * Reads the loader stored in the Config by start, which lets configIterator(Config) start from
     * the Config's own loader.
     */
    public ClassLoader getClassLoader(Config config) {
        return config.getClassLoader();
    }

    public Iterator configIterator() {
        return configIterator(Thread.currentThread()
            .getContextClassLoader());
    }

    public Iterator configIterator(ClassLoader classLoader) {
        return registry.iterator(classLoader);
    }

    public Iterator configIterator(Config config) {
        return configIterator(getClassLoader(config));
    }

    public void setConfig(ClassLoader classLoader, Config config) {
        registry.register(classLoader, config);
    }


    /**
     * Builds the registry key from the model type and namespace. For example, type "wsdl" with
     * namespace "ns" looks up "wsdl:ns". A null type or "xsd" looks up the bare "ns".
     */
    public EPackage resolveEPackage(
        Config cfg,
        String targetModelType,
        String nsURI) {
        Config config = cfg;
        EPackage.Registry registry = config.getPackageRegistry();
        String ns = null;
        if (targetModelType != null && !"xsd".equals(targetModelType)) {
            ns =
                new StringBuffer(String.valueOf(targetModelType)).append(':')
                    .append(nsURI).toString();
        } else {
            ns = nsURI;
        }
        // Returns whatever the Config's package registry maps the key to, or null when nothing is
        // registered under it.
        EPackage ePackage = registry.getEPackage(ns);
        return ePackage;
    }

    public ResourceSet getRootResourceSet() {
        // Created lazily on first call when no set has been supplied through setRootResourceSet.
        if (rootResourceSet == null) {
            rootResourceSet = new ResourceSetImpl();
        }
        return rootResourceSet;
    }

    public void setRootResourceSet(ResourceSet resourceSet) {
        this.rootResourceSet = resourceSet;
    }

    /**
     * Cleanup when the module is stopped
     * 
     * @param classLoader
     */
    public void stop(ClassLoader classLoader) {
        if (log.isEntryEnabled()) {
            log.entry("stop", classLoader);
        }
        // Only a loader that already has a Config has anything to undo. Otherwise the method
        // returns without changing anything.
        Config config = (Config) this.registry.lookup(classLoader);
        if (config != null) {
            ResourceSet rs = config.getResourceSet();
            EPackage.Registry r = config.getPackageRegistry();
            List uriMappings = config.getUriMappings();
            int size = uriMappings.size();
            for (int x = 0; x < size; x++) {
                URIMapping mapping = (URIMapping) uriMappings.get(x);
                // The URI map is keyed by URI, not by the source string
                rs.getURIConverter().getURIMap().remove(
                    URI.createURI(mapping.getSource()));
            }
            // Both maps are looked up fresh for each factory, and only the keys that factory
            // actually carries are removed, matching the puts in ConfigProcessor.
            List resourceFactories = config.getResourceFactories();
            size = resourceFactories.size();
            for (int x = 0; x < size; x++) {
                ResourceFactory extension = (ResourceFactory) resourceFactories
                    .get(x);
                Map extensionMap = rs.getResourceFactoryRegistry()
                    .getExtensionToFactoryMap();
                Map protocolMap = rs.getResourceFactoryRegistry()
                    .getProtocolToFactoryMap();
                if (extension.getExtension() != null) {
                    extensionMap.remove(extension.getExtension());
                }
                if (extension.getProtocol() != null) {
                    protocolMap.remove(extension.getProtocol());
                }
            }
            // Package entries are removed from the Config's package registry by URI, for dynamic
            // and generated packages alike.
            List dynamicPackages = config.getDynamicPackages();
            size = dynamicPackages.size();
            for (int x = 0; x < size; x++) {
                DynamicPackage dynamicPackage = (DynamicPackage) dynamicPackages
                    .get(x);
                r.remove(dynamicPackage.getUri());
            }
            List generatedPackages = config.getGeneratedPackages();
            size = generatedPackages.size();
            for (int x = 0; x < size; x++) {
                GeneratedPackage generated = (GeneratedPackage) generatedPackages
                    .get(x);
                r.remove(generated.getUri());
            }

            if (log.isEntryEnabled()) {
                log.exit("stop");
            }
        } else {
            return;
        }

    }

    /**
     * Get the local config files visible to the class loader
     * 
     * @return the list of config file resources
     */
    private static List getConfigFiles(ClassLoader current) {
        // A null loader or a failed lookup yields an empty list, so start still builds an empty
        // Config rather than failing.
        try {
            if (current == null) {
                return Collections.EMPTY_LIST;
            }
            ResourceAccessor accessor = new ResourceAccessor(current,
                DEFAULT_CONFIG_FILE);
            return accessor.getLocalResources();

        } catch (IOException e) {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * Create the Config for the ClassLoader
     * 
     * @param classLoader
     */
    static private synchronized Config start(ClassLoader classLoader,
        ResourceSet resourceSet) {


        // Static and synchronized on the class, the same lock getConfig takes, so only one Config
        // is built at a time.
        if (log.isEntryEnabled()) {
            log.entry("start", classLoader);
        }

        // In a managed environment, a Config is built only for an application whose normalised
        // loader is running. Otherwise the error is logged, FFDC is recorded and
        // IllegalStateException is thrown.
        if (ClassLoaderRegistry.isManaged()) {
            ClassLoader normalizedClassLoader = ClassLoaderRegistry.normalize(classLoader);
            if (!ClassLoaderRegistry.isRunning(normalizedClassLoader)) {
                Exception e = new Exception("Attempt to start config registry while application is not running.");

                log
                    .error("Attempt to start config registry while application is not running. \nClassloader = "
                        + classLoader);
                log.ffdc(e, ConfigRegistryImpl.class.getName(), "001", classLoader.toString());
                throw new IllegalStateException(e.getMessage());

            }
        }

        List configFiles = getConfigFiles(classLoader);

        try {

            // Make sure the config package is initialized
            ConfigPackage configPackage = ConfigPackage.eINSTANCE;

            // The new Config is registered through ConfigRegistry.INSTANCE before the discoverer
            // and config files touch it. getConfig registers it again once start returns.
            Config config = ConfigFactory.eINSTANCE.createConfig();

            config.setClassLoader(classLoader);
            ((ConfigRegistryImpl) ConfigRegistry.INSTANCE).setConfig(classLoader, config);

            // The discoverer is initialised before config.init and runs discover only after
            // ConfigProcessor has applied the merged settings.
            ResourceDiscoverer discoverer = (ResourceDiscoverer) ServiceProviderRegistry.createService(ResourceDiscoverer.class);

            discoverer.init(config);

            config.init(resourceSet);

            // Each file is loaded into its own XMI resource, and the stream is closed even if the
            // load fails.
            Iterator i = configFiles.iterator();
            while (i.hasNext()) {
                URLResource res = (URLResource) i.next();
                URL url = res.getURL();
                if (log.isDebugEnabled()) {
                    log.debug("Loading config " + url);
                }

                URI uri = URI.createURI(url.toString());
                Resource r = XMIResourceFactoryImpl.INSTANCE.createResource(uri);

                InputStream is = res.getInputStream();
                try {
                    r.load(is, null);
                } finally {
                    is.close();
                }
                // Only the first root object of each file is read. Its lists are appended in file
                // order, so ConfigProcessor later sees the entries of every file and a later
                // duplicate key replaces an earlier one.
                Config c = (Config) r.getContents().get(0);
                // Accumulate from all the config files
                config.getDynamicPackages().addAll(c.getDynamicPackages());
                config.getGeneratedPackages().addAll(c.getGeneratedPackages());
                config.getLoaders().addAll(c.getLoaders());
                config.getResourceFactories().addAll(c.getResourceFactories());
                config.getUriMappings().addAll(c.getUriMappings());
            }

            // Processing runs once, after all files are merged.
            ConfigProcessor processor = new ConfigProcessor(config);
            processor.process();

            discoverer.discover(config);

            return config;
        } catch (IOException e) {
            // I/O failures from loading a file or from processing come out unchecked as
            // WrappedException.
            throw new WrappedException(e);
        }
    }

    /**
     * Loads and instantiates the class inside doPrivileged. The wrapper exception is unpacked so
     * callers see the original ClassNotFoundException, IllegalAccessException or
     * InstantiationException. Any other checked exception is wrapped.
     */
    private static Object newInstance(final String className,
        final ClassLoader classLoader) throws ClassNotFoundException,
        IllegalAccessException, InstantiationException {
        try {
            return AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws ClassNotFoundException,
                    IllegalAccessException, InstantiationException {
                    return Class.forName(className, true, classLoader)
                        .newInstance();
                }
            });
        } catch (PrivilegedActionException e) {
            Exception ex = e.getException();
            if (ex instanceof ClassNotFoundException) {
                throw (ClassNotFoundException) ex;
            } else {
                if (ex instanceof IllegalAccessException) {
                    throw (IllegalAccessException) ex;
                } else {
                    if (ex instanceof InstantiationException) {
                        throw (InstantiationException) ex;
                    } else {
                        throw new WrappedException(ex);
                    }
                }
            }
        }
    }


    /**
     * @see com.ibm.ws.sca.model.config.ConfigRegistry#getEcoreBuilder(com.ibm.ws.sca.model.config.DynamicPackage)
     */
    public EcoreBuilder getEcoreBuilder(DynamicPackage resourcePackage) {
        // Defaults to the package's own Config loader. A matching Loader entry overrides both the
        // class name and the loader used to create it.
        Object loader = null;
        ClassLoader classLoader = resourcePackage.getConfig()
            .getClassLoader();
        String className = resourcePackage.getLoaderClassName();

        // If className is not specified, check the Loader list
        if (className == null) {
            URI uri = URI.createURI(resourcePackage.getLocation());
            // Walks the Configs reachable from the package's Config loader and stops at the first
            // one with a Loader for the location URI.
            Iterator configs = ConfigRegistry.INSTANCE
                .configIterator(resourcePackage.getConfig());
            while (configs.hasNext()) {
                Config config = (Config) configs.next();
                Loader ldr = config.getLoader(uri);
                if (ldr != null) {
                    className = ldr.getClassName();
                    classLoader = ldr.getConfig().getClassLoader();
                    break;
                }
            }
            if (className == null) {
                // With no Loader class, the location's file extension selects a built-in builder.
                // The result is null when nothing is registered for that extension.
                loader = builtinLoaders.get(uri.fileExtension());
                return (EcoreBuilder) loader;
            }
            if (className == null) {
                throw new IllegalArgumentException(new StringBuffer(
                    "Cannot find Loader for ").append(resourcePackage)
                    .toString());
            }
        }
        try {
            // Any exception here, including the IllegalArgumentException for a non-EcoreBuilder
            // class, reaches the catch and is rethrown as WrappedException.
            loader = newInstance(className, classLoader);
            if (loader instanceof EcoreBuilder) {
                return (EcoreBuilder) loader;

            } else {
                throw new IllegalArgumentException(new StringBuffer(
                    "Loader is not instance of ")
                    .append(EcoreBuilder.class.getName()).toString());
            }
        } catch (Exception e) {
            throw new WrappedException(e);
        }
    }

    public EcoreBuilder getEcoreBuilder(String type) {
        return (EcoreBuilder) builtinLoaders.get(type);
    }

    public String resolve(Config config, String baseDocumentURI, String namespaceURI, String locationURI) {
        // A new discoverer is obtained from ServiceProviderRegistry on each call and resolves the
        // location against the given Config.
        ResourceDiscoverer discoverer = (ResourceDiscoverer) ServiceProviderRegistry.createService(ResourceDiscoverer.class);
        return discoverer.resolve(config, baseDocumentURI, namespaceURI, locationURI);
    }

    public static void setEclipse(boolean b) {
        isEclipse = b;
    }

    public static boolean isEclipse() {
        return isEclipse;
    }

}
