package com.ibm.wsspi.sca.scdl.java;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SCDL Java package.
 */
public interface JavaFactory extends EFactory {
    /**
     * A new factory made here rather than taken from the package; JavaPackageImpl's constructor is
     * given this one.
     */
    JavaFactory eINSTANCE = new com.ibm.wsspi.sca.scdl.java.impl.JavaFactoryImpl();

    JavaImplementation createJavaImplementation();

    JavaInterface createJavaInterface();

    JavaPackage getJavaPackage();

    /** Sets the factory that makes the model's objects in a host that manages them (the IDE's deploy plug-in). */
    void setManagedFactory(JavaFactory javaFactory);

    /**
     * Null until setManagedFactory is called; this factory's own create methods never consult it.
     */
    JavaFactory getManagedFactory();
}
