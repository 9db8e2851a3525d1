package com.ibm.wsspi.sca.scdl.java;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SCDL Java package.
 */
public interface JavaFactory extends EFactory {
    JavaFactory eINSTANCE = new com.ibm.wsspi.sca.scdl.java.impl.JavaFactoryImpl();

    JavaImplementation createJavaImplementation();

    JavaInterface createJavaInterface();

    JavaPackage getJavaPackage();
}
