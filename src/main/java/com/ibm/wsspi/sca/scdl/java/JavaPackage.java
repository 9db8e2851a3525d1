package com.ibm.wsspi.sca.scdl.java;

import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> of the SCDL Java implementation and interface. Only its registration under
 * its namespace is written here (the deployment task provider registers the SCDL packages before
 * it loads component files); its classes come with their callers.
 * @see com.ibm.wsspi.sca.scdl.java.impl.JavaPackageImpl
 */
public interface JavaPackage extends EPackage {
    String eNAME = "java";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0";

    String eNS_PREFIX = "java";

    JavaPackage eINSTANCE = com.ibm.wsspi.sca.scdl.java.impl.JavaPackageImpl.init();
}
