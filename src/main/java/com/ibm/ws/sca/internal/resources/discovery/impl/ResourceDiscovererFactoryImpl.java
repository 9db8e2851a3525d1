/*
 * Service factory for the ResourceDiscoverer type that creates one ResourceDiscovererImpl on first
 * use and returns that same instance afterward.
 */
package com.ibm.ws.sca.internal.resources.discovery.impl;

import com.ibm.ws.sca.resources.discovery.ResourceDiscoverer;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;

public class ResourceDiscovererFactoryImpl implements ServiceProviderRegistry.ServiceFactory {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; 
    
    private ResourceDiscoverer discoverer;
    
    public Object createInstance() {
        if (discoverer == null)
            discoverer = new ResourceDiscovererImpl();
        
        return discoverer;
    }

    public Class getServiceType() {
        return ResourceDiscoverer.class;
    }

}
