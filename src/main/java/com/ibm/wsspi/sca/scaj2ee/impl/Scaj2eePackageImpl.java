/*
 * Builds the deployment settings model's metadata once, on the first call to init, and then hands
 * out its classes and features by name. init creates the package with a new factory and runs build
 * to declare eight classes, one attribute and eleven references. It then calls freeze and puts the
 * package in the EMF registry under eNS_URI. Afterwards each accessor looks up its EClass with get
 * and its feature with getEStructuralFeature, so their strings must match those used in build.
 */
package com.ibm.wsspi.sca.scaj2ee.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.BindingModelPackageImpl;
import com.ibm.wsspi.sca.scaj2ee.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * An implementation of the model <b>Package</b> of the SCA module's J2EE deployment settings: its classes, features and enumerations
 * built at init and registered under its namespace.
 */
public class Scaj2eePackageImpl extends BindingModelPackageImpl implements Scaj2eePackage {

    private static Scaj2eePackageImpl instance;

    /**
     * Private, so init is the only way to get the package; it passes the namespace constants and a
     * fresh factory to the superclass.
     */
    private Scaj2eePackageImpl() {
        super(eNS_URI, eNAME, eNS_PREFIX, new Scaj2eeFactoryImpl());
    }

    /**
     * Synchronized so that concurrent first callers cannot each build and register a separate
     * package; later calls just return instance.
     */
    public static synchronized Scaj2eePackage init() {
        if (instance == null) {
            // Reads the SCDL package's shared instance before this package is created, so that
            // package has initialized first; it is then handed to build.
            SCDLPackage scdl = SCDLPackage.eINSTANCE;
            instance = new Scaj2eePackageImpl();
            instance.build(scdl);
            instance.freeze();
            // Registration comes last, so a registry lookup of eNS_URI finds the package only
            // after build and freeze have run.
            Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    /**
     * Declares every class before any feature, because attr and ref find owner and target classes
     * by name with get. A ref placed before its target's cls call would look up a class not yet
     * declared.
     */
    private void build(SCDLPackage scdl) {
        cls(RouterModuleConfig.class, false);
        cls(WsDescBindings.class, false);
        cls(WsDescExtensions.class, false);
        cls(ComponentScopedRefsBindings.class, false);
        cls(ComponentScopedRefsExtensions.class, false);
        cls(WebServiceExports.class, false);
        cls(WebServiceImports.class, false);
        cls(IntegrationModuleDeploymentConfiguration.class, false);
        attr(get("RouterModuleConfig"), "name", string(), false, null);
        // The four references whose last argument is true target plain EObject, and the interfaces
        // expose them as EList. The seven with false link the model classes to each other and are
        // exposed through single-valued getters and setters.
        ref(get("WsDescBindings"), "wsdescBindings", org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEObject(), true, true);
        ref(get("WsDescExtensions"), "wsDescExt", org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEObject(), true, true);
        ref(get("ComponentScopedRefsBindings"), "componentScopedRefs", org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEObject(), true, true);
        ref(get("ComponentScopedRefsExtensions"), "componentScopedRefs", org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEObject(), true, true);
        // These names are the strings the Impl classes pass to get and set. "wsDescBindings" here
        // differs in case from "wsdescBindings" on WsDescBindings, and each must be kept the same
        // on both sides.
        ref(get("WebServiceExports"), "wsDescBindings", get("WsDescBindings"), true, false);
        ref(get("WebServiceExports"), "wsDescExtensions", get("WsDescExtensions"), true, false);
        ref(get("WebServiceExports"), "routerModuleConfig", get("RouterModuleConfig"), true, false);
        ref(get("WebServiceImports"), "componentScopedRefsBindings", get("ComponentScopedRefsBindings"), true, false);
        ref(get("WebServiceImports"), "componentScopedRefsExtensions", get("ComponentScopedRefsExtensions"), true, false);
        ref(get("IntegrationModuleDeploymentConfiguration"), "wsExports", get("WebServiceExports"), true, false);
        ref(get("IntegrationModuleDeploymentConfiguration"), "wsImports", get("WebServiceImports"), true, false);
    }

    public EClass getRouterModuleConfig() {
        return get("RouterModuleConfig");
    }

    public EAttribute getRouterModuleConfig_Name() {
        // Looks the feature up by name on every call and casts it. The cast to EAttribute holds
        // because "name" was declared with attr; the other feature accessors cast to EReference
        // for features declared with ref.
        return (EAttribute) get("RouterModuleConfig").getEStructuralFeature("name");
    }

    public EClass getWsDescBindings() {
        return get("WsDescBindings");
    }

    public EReference getWsDescBindings_WsdescBindings() {
        return (EReference) get("WsDescBindings").getEStructuralFeature("wsdescBindings");
    }

    public EClass getWsDescExtensions() {
        return get("WsDescExtensions");
    }

    public EReference getWsDescExtensions_WsDescExt() {
        return (EReference) get("WsDescExtensions").getEStructuralFeature("wsDescExt");
    }

    public EClass getComponentScopedRefsBindings() {
        return get("ComponentScopedRefsBindings");
    }

    public EReference getComponentScopedRefsBindings_ComponentScopedRefs() {
        return (EReference) get("ComponentScopedRefsBindings").getEStructuralFeature("componentScopedRefs");
    }

    public EClass getComponentScopedRefsExtensions() {
        return get("ComponentScopedRefsExtensions");
    }

    public EReference getComponentScopedRefsExtensions_ComponentScopedRefs() {
        return (EReference) get("ComponentScopedRefsExtensions").getEStructuralFeature("componentScopedRefs");
    }

    public EClass getWebServiceExports() {
        return get("WebServiceExports");
    }

    public EReference getWebServiceExports_WsDescBindings() {
        return (EReference) get("WebServiceExports").getEStructuralFeature("wsDescBindings");
    }

    public EReference getWebServiceExports_WsDescExtensions() {
        return (EReference) get("WebServiceExports").getEStructuralFeature("wsDescExtensions");
    }

    public EReference getWebServiceExports_RouterModuleConfig() {
        return (EReference) get("WebServiceExports").getEStructuralFeature("routerModuleConfig");
    }

    public EClass getWebServiceImports() {
        return get("WebServiceImports");
    }

    public EReference getWebServiceImports_ComponentScopedRefsBindings() {
        return (EReference) get("WebServiceImports").getEStructuralFeature("componentScopedRefsBindings");
    }

    public EReference getWebServiceImports_ComponentScopedRefsExtensions() {
        return (EReference) get("WebServiceImports").getEStructuralFeature("componentScopedRefsExtensions");
    }

    public EClass getIntegrationModuleDeploymentConfiguration() {
        return get("IntegrationModuleDeploymentConfiguration");
    }

    public EReference getIntegrationModuleDeploymentConfiguration_WsExports() {
        return (EReference) get("IntegrationModuleDeploymentConfiguration").getEStructuralFeature("wsExports");
    }

    public EReference getIntegrationModuleDeploymentConfiguration_WsImports() {
        return (EReference) get("IntegrationModuleDeploymentConfiguration").getEStructuralFeature("wsImports");
    }
}
