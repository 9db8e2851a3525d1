/*
 * Creates the two Java model objects: create maps a classifier ID from JavaPackage to the matching
 * constructor, while the typed create methods build each object directly. It also holds one
 * settable factory reference, and it reaches its package through the EMF factory's own package
 * link.
 */
package com.ibm.wsspi.sca.scdl.java.impl;

import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class JavaFactoryImpl extends EFactoryImpl implements JavaFactory {

    /**
     * JAVA_IMPLEMENTATION (1) and JAVA_INTERFACE (0) are the only accepted IDs; any other
     * classifier, such as one from another package, throws IllegalArgumentException naming that
     * class.
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
        case JavaPackage.JAVA_IMPLEMENTATION: return createJavaImplementation();
        case JavaPackage.JAVA_INTERFACE: return createJavaInterface();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public JavaImplementation createJavaImplementation() {
        return new JavaImplementationImpl();
    }

    public JavaInterface createJavaInterface() {
        return new JavaInterfaceImpl();
    }

    private JavaFactory managedFactory;

    public void setManagedFactory(JavaFactory javaFactory) {
        managedFactory = javaFactory;
    }

    public JavaFactory getManagedFactory() {
        return managedFactory;
    }

    public JavaPackage getJavaPackage() {
        return (JavaPackage) getEPackage();
    }
}
