package com.ibm.wsspi.sca.extensions;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.resources.util.FixedURLInputStream;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Registry of service providers for SCA extensions.
 */
public class ServiceProviderRegistry {
    
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	private static final Log log = LogFactory.getLog(ServiceProviderRegistry.class);
	
    protected static ServiceProviderRegistry INSTANCE = new ServiceProviderRegistry();
    /**
     * Entries are keyed weakly by Class, so they can disappear once a service type is no longer
     * reachable. Each single call is synchronized, but a sequence of calls is not.
     */
    private final static Map registry = Collections.synchronizedMap(new WeakHashMap());
    
    protected ServiceProviderRegistry() {
        
    }
    
    /**
     * Returns the list of service providers of a given type.
     * @param serviceType the service type
     * @return the list of service providers of a given type.
     */
    public static final List getServiceProviders(final Class serviceType) {
        // The lookup and the later put are separate steps. Concurrent first calls may each load
        // their own list, and the last put is the one kept.
        List serviceProviders = (List)registry.get(serviceType);
        if (serviceProviders != null)
            return serviceProviders;
        
        // Loading runs privileged, so class loader and resource access are checked against this
        // code's permissions rather than the caller's.
        serviceProviders = (List)AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                return INSTANCE.loadServiceProviders(serviceType);
            }
        });
        
        // Empty lists are cached too, so a type without configuration files is not scanned again.
        registry.put(serviceType,serviceProviders);
        return serviceProviders;
    }
    
    /**
     * Returns the service provider of a given type.
     * @param serviceType the service type
     * @return the service provider of a given type.
     */    
    public static final Object getServiceProvider(Class serviceType) {
    	if (log.isEntryEnabled()) log.entry("getServiceProvider: " + serviceType);
    	try {
    		// The first provider in load order is chosen. The result is null when none were found.
    		List providers = getServiceProviders(serviceType);
    		if (providers.isEmpty()) 
    			return null;
    		return providers.get(0);
    	} finally {
	    	if (log.isEntryEnabled()) log.exit("getServiceProvider");    		
    	}
    }
    
    /**
     * Registers a given service provider.
     * @param serviceType the service type
     * @param serviceProvider the service provider
     */
    public static synchronized void register(Class serviceType, Object serviceProvider) {
        // The provider is added to the shared cached list, which is loaded first if needed. Its
        // presence therefore depends on that entry staying in the weak map.
        getServiceProviders(serviceType).add(serviceProvider);
    }
    
    /**
     * Loads service providers of a given type from the META-INF/services
     * provider configuration files visible to the context class loader.
     * @param serviceType the type of service providers to be loaded.
     * @return the list of initialized service providers of a given type.
     */
    protected List loadServiceProviders(final Class serviceType) {
        final List classNames = new ArrayList();
        final List providers = new ArrayList();
        
        // The context class loader decides which configuration files and provider classes are
        // visible.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        
        // for each provider configuration file that matches the service type
        try {
            Enumeration e = loader.getResources("META-INF/services/" + serviceType.getName());
            while (e.hasMoreElements()) {
                URL url = (URL)e.nextElement();
                if (log.isDebugEnabled()) log.debug("Parsing: " + url);
                // read provider class names
                readClassNames(url, classNames);
            }
        } catch (IOException e) {
			log.ffdc(e, "com.ibm.wsspi.sca.extensions.ServiceProviderRegistry", "001");            
        }
        
        // for each provider class name, instantiate provider
        for (Iterator i = classNames.iterator(); i.hasNext(); ) {
            String className = (String)i.next();
            try {
                if (log.isDebugEnabled()) log.debug("Instantiating " + className);
                Class providerClass = Class.forName(className, true, loader);
                providers.add(providerClass.newInstance());
            } catch (Exception e) {
    			log.ffdc(e, "com.ibm.wsspi.sca.extensions.ServiceProviderRegistry", "002");            
            }
        }
        
        return providers;
    }
    
    /**
     * Parses a given provider configuration file and extracts provider class names.
     * @param url the URL of the provider configuration file
     * @param classNames the list to which extracted class names are added
     * @throws IOException
     */
    private static void readClassNames(URL url, List classNames) throws IOException {

        BufferedReader in;
        String inputLine = null;
        InputStream is;

    	is = new FixedURLInputStream(url);
        
        try {
            in = new BufferedReader(new InputStreamReader(is,"UTF-8"));
            while ((inputLine = in.readLine()) != null) {
                // '#' starts a comment and blank lines are ignored. Duplicate names across all
                // files are kept once, in first-seen order.
                int i = inputLine.indexOf('#');
                if (i >= 0) {
                    inputLine = inputLine.substring(0, i);
                }
                inputLine = inputLine.trim();
                if (inputLine.length() > 0 && !classNames.contains(inputLine)) {
                    classNames.add(inputLine);
                }
            }
         } finally {
             is.close();
         }
 
    }
    
    /**
     * Creates a service of a given type.
     * @param serviceType
     * @return a service instance 
     */
    public static Object createService(Class serviceType) {
    	if (log.isEntryEnabled()) log.entry("createService: " + serviceType);
    	try {
	        List providers = getServiceProviders(serviceType);
	        for (Iterator i = providers.iterator(); i.hasNext(); ) {
	            Object provider = i.next();
	            if (provider instanceof ServiceFactory) {
	                ServiceFactory factory = (ServiceFactory)provider;
	                if (log.isDebugEnabled()) log.debug("Service factory: " + provider);
	                Object service = factory.createInstance();
	                if (service != null) {
		                if (log.isDebugEnabled()) log.debug("Service is created by " + provider);
	                    return service;
	                }
	            } else {
	                throw new IllegalArgumentException("The service provider is not an instance of ServiceFactory");
	            }
	        }
    	} finally {
	    	if (log.isEntryEnabled()) log.exit("createService");    		
    	}
        return null;
    }
    
    /**
     * Registers a given service provider.
     * @param factory the service factory
     */       
    public static void register(ServiceFactory factory) {
        // The factory is registered under the type it reports, not under its own class.
        register(factory.getServiceType(), factory);    
    }
    
    /**
     * The factory interface to be implemented by service developers that want to publish services.
     */
    public interface ServiceFactory {
        
        /**
         * Returns the type of services supported by this factory.
         * @return the type of services supported by this factory.
         */
        Class getServiceType();
        
        /**
         * Creates a service instance.
         * @return a service instance.
         */
        Object createInstance();
    }
}
