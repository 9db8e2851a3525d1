package com.ibm.wsspi.sca.scdl.ejb;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the SCDL EJB bindings, registered under its namespace.
 * @see com.ibm.wsspi.sca.scdl.ejb.impl.EJBPackageImpl
 */
public interface EJBPackage extends EPackage {
    String eNAME = "ejb";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/ejb/6.0.0";

    String eNS_PREFIX = "ejb";

    /**
     * First access to any field of this interface runs init, so the package is built and
     * registered under eNS_URI.
     */
    EJBPackage eINSTANCE = com.ibm.wsspi.sca.scdl.ejb.impl.EJBPackageImpl.init();

}
