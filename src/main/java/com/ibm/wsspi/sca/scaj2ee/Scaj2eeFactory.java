/*
 * Declares one creation method per class of the deployment settings model, plus access to the
 * model's package.
 */
package com.ibm.wsspi.sca.scaj2ee;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SCA module's J2EE deployment settings.
 */
public interface Scaj2eeFactory extends EFactory {
    /**
     * Reading this field first reads Scaj2eePackage.eINSTANCE, which runs the package's init, so
     * this is the factory that package built.
     */
    Scaj2eeFactory eINSTANCE = (Scaj2eeFactory) Scaj2eePackage.eINSTANCE.getEFactoryInstance();

    RouterModuleConfig createRouterModuleConfig();

    WsDescBindings createWsDescBindings();

    WsDescExtensions createWsDescExtensions();

    ComponentScopedRefsBindings createComponentScopedRefsBindings();

    ComponentScopedRefsExtensions createComponentScopedRefsExtensions();

    WebServiceExports createWebServiceExports();

    WebServiceImports createWebServiceImports();

    IntegrationModuleDeploymentConfiguration createIntegrationModuleDeploymentConfiguration();

    Scaj2eePackage getScaj2eePackage();
}
