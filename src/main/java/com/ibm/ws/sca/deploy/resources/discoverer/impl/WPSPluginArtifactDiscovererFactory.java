package com.ibm.ws.sca.deploy.resources.discoverer.impl;

import com.ibm.ws.sca.resources.discovery.ModuleDefinition;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;

/**
 * The service factory the deploy plug-in registers for the discovery of module artifacts: the module
 * definition (the module file sca.module and its artifacts on a class loader).
 */
public class WPSPluginArtifactDiscovererFactory implements ServiceProviderRegistry.ServiceFactory {

    /**
     * Always the shared ModuleDefinition.INSTANCE; no new object per call.
     */
    public Object createInstance() {
        return ModuleDefinition.INSTANCE;
    }

    public Class getServiceType() {
        return ModuleDefinition.class;
    }
}
