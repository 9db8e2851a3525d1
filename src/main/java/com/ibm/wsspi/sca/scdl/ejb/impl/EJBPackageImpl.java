package com.ibm.wsspi.sca.scdl.ejb.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.BindingModelPackageImpl;
import com.ibm.wsspi.sca.scdl.ejb.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * An implementation of the model <b>Package</b> of the SCDL EJB bindings: its classes, features and enumerations
 * built at init and registered under its namespace.
 */
public class EJBPackageImpl extends BindingModelPackageImpl implements EJBPackage {

    private static EJBPackageImpl instance;

    private EJBPackageImpl() {
        super(eNS_URI, eNAME, eNS_PREFIX, new EJBFactoryImpl());
    }

    public static synchronized EJBPackage init() {
        if (instance == null) {
            // Read first so the SCDL package is initialized before this one.
            SCDLPackage scdl = SCDLPackage.eINSTANCE;
            instance = new EJBPackageImpl();
            instance.build(scdl);
            instance.freeze();
            Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    /**
     * Declares nothing, so init registers this namespace with no classes or enumerations.
     */
    private void build(SCDLPackage scdl) {

    }

}
