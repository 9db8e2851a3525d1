package com.ibm.wsspi.sca.scdl.webservice.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelFactoryImpl;
import com.ibm.wsspi.sca.scdl.webservice.*;

/**
 * An implementation of the model <b>Factory</b> of the SCDL web service bindings: an object of each class (class X: XImpl).
 */
public class WebServiceFactoryImpl extends BindingModelFactoryImpl implements WebServiceFactory {

    /**
     * Objects are made with new. Each constructor sets its own class from
     * WebServicePackage.eINSTANCE.
     */
    public WebServiceImportBinding createWebServiceImportBinding() {
        return new WebServiceImportBindingImpl();
    }

    public WebServiceExportBinding createWebServiceExportBinding() {
        return new WebServiceExportBindingImpl();
    }

    /**
     * The cast holds because WebServicePackageImpl creates this factory in its constructor.
     */
    public WebServicePackage getWebServicePackage() {
        return (WebServicePackage) getEPackage();
    }
}
