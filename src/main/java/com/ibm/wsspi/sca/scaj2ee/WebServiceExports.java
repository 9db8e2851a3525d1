package com.ibm.wsspi.sca.scaj2ee;

import org.eclipse.emf.ecore.EObject;

/**
 * The deployment settings of a module's web service exports.
 */
public interface WebServiceExports extends EObject {
    /**
     * Three independent single-valued parts; each setter replaces only its own part.
     */
    WsDescBindings getWsDescBindings();

    void setWsDescBindings(WsDescBindings value);

    WsDescExtensions getWsDescExtensions();

    void setWsDescExtensions(WsDescExtensions value);

    RouterModuleConfig getRouterModuleConfig();

    void setRouterModuleConfig(RouterModuleConfig value);
}
