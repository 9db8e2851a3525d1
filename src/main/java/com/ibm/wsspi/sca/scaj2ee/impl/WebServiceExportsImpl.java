/*
 * Holds a module's export settings as three single-valued features: description bindings,
 * description extensions and the router module config. Each is read and written by name through
 * BindingModelObjectImpl's static get and set, using the names declared for WebServiceExports in
 * Scaj2eePackageImpl.build.
 */
package com.ibm.wsspi.sca.scaj2ee.impl;

import com.ibm.wsspi.sca.scaj2ee.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>WebServiceExports</b>: its features kept by EMF.
 */
public class WebServiceExportsImpl extends BindingModelObjectImpl implements WebServiceExports {

    public WebServiceExportsImpl() {
        super();
        eSetClass(Scaj2eePackage.eINSTANCE.getWebServiceExports());
    }

    public WsDescBindings getWsDescBindings() {
        // Uses "wsDescBindings" with a capital D, the name declared on WebServiceExports, not the
        // "wsdescBindings" list inside WsDescBindings.
        return (WsDescBindings) BindingModelObjectImpl.get(this, "wsDescBindings");
    }

    public void setWsDescBindings(WsDescBindings value) {
        BindingModelObjectImpl.set(this, "wsDescBindings", value);
    }

    public WsDescExtensions getWsDescExtensions() {
        return (WsDescExtensions) BindingModelObjectImpl.get(this, "wsDescExtensions");
    }

    public void setWsDescExtensions(WsDescExtensions value) {
        BindingModelObjectImpl.set(this, "wsDescExtensions", value);
    }

    public RouterModuleConfig getRouterModuleConfig() {
        return (RouterModuleConfig) BindingModelObjectImpl.get(this, "routerModuleConfig");
    }

    public void setRouterModuleConfig(RouterModuleConfig value) {
        BindingModelObjectImpl.set(this, "routerModuleConfig", value);
    }
}
