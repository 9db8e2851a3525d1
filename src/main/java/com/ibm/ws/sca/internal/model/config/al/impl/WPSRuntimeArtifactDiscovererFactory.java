package com.ibm.ws.sca.internal.model.config.al.impl;

import com.ibm.ws.sca.resources.discovery.ModuleDefinition;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;

/**
 * The runtime's artifact discoverer: serves the module definition by which the runtime finds the
 * modules (sca.module roots) and their artifacts on the application class paths.
 */
public class WPSRuntimeArtifactDiscovererFactory implements ServiceProviderRegistry.ServiceFactory {

    public Class getServiceType() {
        return ModuleDefinition.class;
    }

    /**
     * Always the one shared ModuleDefinition.INSTANCE, never a new object, served under the
     * ModuleDefinition type.
     */
    public Object createInstance() {
        return ModuleDefinition.INSTANCE;
    }
}
