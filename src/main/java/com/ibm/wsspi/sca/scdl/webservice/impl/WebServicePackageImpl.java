/*
 * Builds the web service binding package on the first call to init(): two classes extending the
 * SCDL import and export bindings, each with port and service attributes, then freezes and
 * registers it. The accessors look up classes and features by name on each call.
 */
package com.ibm.wsspi.sca.scdl.webservice.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.BindingModelPackageImpl;
import com.ibm.wsspi.sca.scdl.webservice.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * An implementation of the model <b>Package</b> of the SCDL web service bindings: its classes, features and enumerations
 * built at init and registered under its namespace.
 */
public class WebServicePackageImpl extends BindingModelPackageImpl implements WebServicePackage {

    private static WebServicePackageImpl instance;

    private WebServicePackageImpl() {
        super(eNS_URI, eNAME, eNS_PREFIX, new WebServiceFactoryImpl());
    }

    /**
     * Synchronized so concurrent first calls build and register only one instance; later calls
     * return the cached one.
     */
    public static synchronized WebServicePackage init() {
        if (instance == null) {
            // The SCDL package is obtained first because its ImportBinding and ExportBinding
            // classes become the supertypes below.
            SCDLPackage scdl = SCDLPackage.eINSTANCE;
            instance = new WebServicePackageImpl();
            instance.build(scdl);
            instance.freeze();
            // Registered only after it is fully built and frozen, so registry lookups never see a
            // partly built package.
            Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    private void build(SCDLPackage scdl) {
        cls(WebServiceImportBinding.class, false, scdl.getImportBinding());
        cls(WebServiceExportBinding.class, false, scdl.getExportBinding());
        // The classes are declared above because each attribute is attached through get with the
        // class name.
        attr(get("WebServiceImportBinding"), "port", qname(), false, null);
        attr(get("WebServiceImportBinding"), "service", qname(), false, null);
        attr(get("WebServiceExportBinding"), "port", qname(), false, null);
        attr(get("WebServiceExportBinding"), "service", qname(), false, null);
    }

    public EClass getWebServiceImportBinding() {
        return get("WebServiceImportBinding");
    }

    public EAttribute getWebServiceImportBinding_Port() {
        // The names here must match those used in build; getEStructuralFeature returns null for an
        // unknown feature name.
        return (EAttribute) get("WebServiceImportBinding").getEStructuralFeature("port");
    }

    public EAttribute getWebServiceImportBinding_Service() {
        return (EAttribute) get("WebServiceImportBinding").getEStructuralFeature("service");
    }

    public EClass getWebServiceExportBinding() {
        return get("WebServiceExportBinding");
    }

    public EAttribute getWebServiceExportBinding_Port() {
        return (EAttribute) get("WebServiceExportBinding").getEStructuralFeature("port");
    }

    public EAttribute getWebServiceExportBinding_Service() {
        return (EAttribute) get("WebServiceExportBinding").getEStructuralFeature("service");
    }
}
