package com.ibm.wsspi.sca.scdl.java.impl;

import com.ibm.wsspi.sca.scdl.java.JavaPackage;

import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b> of the SCDL Java implementation, registered under
 * its namespace URI.
 */
public class JavaPackageImpl extends EPackageImpl implements JavaPackage {

    private static boolean isInited = false;

    private JavaPackageImpl() {
        super(eNS_URI, new EFactoryImpl() { });
    }

    public static JavaPackage init() {
        if (isInited)
            return (JavaPackage) Registry.INSTANCE.getEPackage(JavaPackage.eNS_URI);
        JavaPackageImpl thePackage = (JavaPackageImpl) (Registry.INSTANCE.getEPackage(eNS_URI) instanceof JavaPackageImpl
                ? Registry.INSTANCE.getEPackage(eNS_URI) : new JavaPackageImpl());
        isInited = true;
        thePackage.setName(eNAME);
        thePackage.setNsPrefix(eNS_PREFIX);
        thePackage.setNsURI(eNS_URI);
        thePackage.createResource(eNS_URI);
        thePackage.freeze();
        return thePackage;
    }
}
