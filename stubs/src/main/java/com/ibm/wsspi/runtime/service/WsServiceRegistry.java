// Stand-in for the application server's runtime service registry.
package com.ibm.wsspi.runtime.service;

import java.util.HashMap;
import java.util.Map;
import org.osgi.framework.BundleContext;

public class WsServiceRegistry {
    private static final Map services = new HashMap();

    private static final Map bundleContexts = new HashMap();

    public static synchronized void addService(Object service, Class serviceClass) {
        services.put(serviceClass, service);
    }

    public static synchronized Object getService(Object caller, Class serviceClass) {
        return services.get(serviceClass);
    }

    /** The service registered for the class; the caller cannot do without it, so its absence is an error. */
    public static synchronized Object getRequiredService(Object caller, Class serviceClass) {
        Object service = services.get(serviceClass);
        if (service == null)
            throw new IllegalStateException("Required service " + serviceClass.getName() + " is not registered");
        return service;
    }

    /** Remembers the bundle context of a started bundle (its activator). */
    public static synchronized void registerBundleContext(Object activator, BundleContext context) {
        bundleContexts.put(activator, context);
    }

    public static synchronized void unregisterBundleContext(Object activator, BundleContext context) {
        bundleContexts.remove(activator);
    }

    public static synchronized BundleContext getBundleContext(Object activator) {
        return (BundleContext) bundleContexts.get(activator);
    }
}
