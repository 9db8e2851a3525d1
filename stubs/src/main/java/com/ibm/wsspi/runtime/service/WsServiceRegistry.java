// Stand-in for the application server's runtime service registry.
package com.ibm.wsspi.runtime.service;

import java.util.HashMap;
import java.util.Map;

public class WsServiceRegistry {
    private static final Map services = new HashMap();

    public static synchronized void addService(Object service, Class serviceClass) {
        services.put(serviceClass, service);
    }

    public static synchronized Object getService(Object caller, Class serviceClass) {
        return services.get(serviceClass);
    }
}
