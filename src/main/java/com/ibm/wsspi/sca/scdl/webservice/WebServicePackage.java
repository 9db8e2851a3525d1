/*
 * Describes the web service binding model as an EMF package: its name, namespace and prefix, the
 * shared instance, and accessors for the import and export binding classes and their port and
 * service attributes.
 */
package com.ibm.wsspi.sca.scdl.webservice;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the SCDL web service bindings, registered under its namespace.
 * @see com.ibm.wsspi.sca.scdl.webservice.impl.WebServicePackageImpl
 */
public interface WebServicePackage extends EPackage {
    String eNAME = "webservice";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/webservice/6.0.0";

    String eNS_PREFIX = "webservice";

    /**
     * Set by WebServicePackageImpl.init(), which builds the package once and registers it.
     */
    WebServicePackage eINSTANCE = com.ibm.wsspi.sca.scdl.webservice.impl.WebServicePackageImpl.init();

    EClass getWebServiceImportBinding();

    EAttribute getWebServiceImportBinding_Port();

    EAttribute getWebServiceImportBinding_Service();

    EClass getWebServiceExportBinding();

    EAttribute getWebServiceExportBinding_Port();

    EAttribute getWebServiceExportBinding_Service();
}
