/*
 * Describes the deployment settings model's metadata through name, namespace and prefix constants,
 * a shared instance, and accessors. The accessors return the EClass of each model class and the
 * EAttribute or EReference of each feature. Code that needs these metadata objects asks the shared
 * instance instead of building them.
 */
package com.ibm.wsspi.sca.scaj2ee;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the SCA module's J2EE deployment settings, registered under its namespace.
 * @see com.ibm.wsspi.sca.scaj2ee.impl.Scaj2eePackageImpl
 */
public interface Scaj2eePackage extends EPackage {
    String eNAME = "scaj2ee";

    /**
     * The key under which Scaj2eePackageImpl.init puts the built package in the EMF package
     * registry.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/sca/j2ee/6.0.0";

    String eNS_PREFIX = "scaj2ee";

    /**
     * Set by calling Scaj2eePackageImpl.init, so the first use of this interface builds and
     * registers the package; every model object's constructor reads this field.
     */
    Scaj2eePackage eINSTANCE = com.ibm.wsspi.sca.scaj2ee.impl.Scaj2eePackageImpl.init();

    EClass getRouterModuleConfig();

    EAttribute getRouterModuleConfig_Name();

    EClass getWsDescBindings();

    EReference getWsDescBindings_WsdescBindings();

    EClass getWsDescExtensions();

    EReference getWsDescExtensions_WsDescExt();

    EClass getComponentScopedRefsBindings();

    EReference getComponentScopedRefsBindings_ComponentScopedRefs();

    EClass getComponentScopedRefsExtensions();

    EReference getComponentScopedRefsExtensions_ComponentScopedRefs();

    EClass getWebServiceExports();

    EReference getWebServiceExports_WsDescBindings();

    EReference getWebServiceExports_WsDescExtensions();

    EReference getWebServiceExports_RouterModuleConfig();

    EClass getWebServiceImports();

    EReference getWebServiceImports_ComponentScopedRefsBindings();

    EReference getWebServiceImports_ComponentScopedRefsExtensions();

    EClass getIntegrationModuleDeploymentConfiguration();

    EReference getIntegrationModuleDeploymentConfiguration_WsExports();

    EReference getIntegrationModuleDeploymentConfiguration_WsImports();
}
