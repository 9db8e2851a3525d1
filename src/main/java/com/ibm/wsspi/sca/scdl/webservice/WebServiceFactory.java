/*
 * Creates web service import and export binding objects and reaches their package.
 */
package com.ibm.wsspi.sca.scdl.webservice;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SCDL web service bindings.
 */
public interface WebServiceFactory extends EFactory {
    /**
     * Read from the package, so it initializes WebServicePackage first and returns the factory
     * that package holds.
     */
    WebServiceFactory eINSTANCE = (WebServiceFactory) WebServicePackage.eINSTANCE.getEFactoryInstance();

    WebServiceImportBinding createWebServiceImportBinding();

    WebServiceExportBinding createWebServiceExportBinding();

    WebServicePackage getWebServicePackage();
}
