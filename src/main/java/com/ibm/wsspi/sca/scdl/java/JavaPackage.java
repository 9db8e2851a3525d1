package com.ibm.wsspi.sca.scdl.java;

import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> of the SCDL Java implementation and interface: registered under its
 * namespace (the deployment task provider registers the SCDL packages before it loads component
 * files), with the Java interface of a component or reference and the Java implementation of a
 * component (a Java class).
 * @see com.ibm.wsspi.sca.scdl.java.impl.JavaPackageImpl
 */
public interface JavaPackage extends EPackage {
    String eNAME = "java";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0";

    String eNS_PREFIX = "java";

    /**
     * Reading this builds the package on first access, through JavaPackageImpl.init.
     */
    JavaPackage eINSTANCE = com.ibm.wsspi.sca.scdl.java.impl.JavaPackageImpl.init();

    /**
     * Classifier IDs follow creation order in JavaPackageImpl.createPackageContents;
     * JavaFactoryImpl.create switches on them.
     */
    int JAVA_INTERFACE = 0;

    /**
     * Own feature IDs start after the inherited interface features, so interface comes right after
     * them.
     */
    int JAVA_INTERFACE__INTERFACE = SCDLPackage.INTERFACE_FEATURE_COUNT;

    int JAVA_IMPLEMENTATION = 1;

    int JAVA_IMPLEMENTATION__CLASS = SCDLPackage.IMPLEMENTATION_FEATURE_COUNT;

    EClass getJavaInterface();

    EAttribute getJavaInterface_Interface();

    EClass getJavaImplementation();

    EAttribute getJavaImplementation_Class();

    JavaFactory getJavaFactory();
}
