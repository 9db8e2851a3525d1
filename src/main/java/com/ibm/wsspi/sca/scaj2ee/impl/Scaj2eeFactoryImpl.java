/*
 * Creates the deployment settings model's objects: each create method returns a new instance of
 * the matching Impl class. That constructor then attaches its EClass from the shared package.
 * Scaj2eePackageImpl builds this factory in its own constructor, which links the two.
 */
package com.ibm.wsspi.sca.scaj2ee.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelFactoryImpl;
import com.ibm.wsspi.sca.scaj2ee.*;

/**
 * An implementation of the model <b>Factory</b> of the SCA module's J2EE deployment settings: an object of each class (class X: XImpl).
 */
public class Scaj2eeFactoryImpl extends BindingModelFactoryImpl implements Scaj2eeFactory {

    public RouterModuleConfig createRouterModuleConfig() {
        return new RouterModuleConfigImpl();
    }

    public WsDescBindings createWsDescBindings() {
        return new WsDescBindingsImpl();
    }

    public WsDescExtensions createWsDescExtensions() {
        return new WsDescExtensionsImpl();
    }

    public ComponentScopedRefsBindings createComponentScopedRefsBindings() {
        return new ComponentScopedRefsBindingsImpl();
    }

    public ComponentScopedRefsExtensions createComponentScopedRefsExtensions() {
        return new ComponentScopedRefsExtensionsImpl();
    }

    public WebServiceExports createWebServiceExports() {
        return new WebServiceExportsImpl();
    }

    public WebServiceImports createWebServiceImports() {
        return new WebServiceImportsImpl();
    }

    public IntegrationModuleDeploymentConfiguration createIntegrationModuleDeploymentConfiguration() {
        return new IntegrationModuleDeploymentConfigurationImpl();
    }

    /**
     * Casts the result of getEPackage to Scaj2eePackage; Scaj2eePackageImpl is the package that
     * constructs this factory and passes it to its superclass.
     */
    public Scaj2eePackage getScaj2eePackage() {
        return (Scaj2eePackage) getEPackage();
    }
}
