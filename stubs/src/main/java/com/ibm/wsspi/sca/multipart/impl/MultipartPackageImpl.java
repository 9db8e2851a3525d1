// Stand-in for the SCA runtime's multipart model package com.ibm.wsspi.sca.multipart (application server).
package com.ibm.wsspi.sca.multipart.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import com.ibm.wsspi.sca.multipart.MultipartPackage;

public class MultipartPackageImpl extends EPackageImpl implements MultipartPackage {
    private EClass multipartEClass;

    private MultipartPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
        });
    }

    /** Creates and registers the package once; later calls return the registered one. */
    public static synchronized MultipartPackage init() {
        Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
        if (registered instanceof MultipartPackage) {
            return (MultipartPackage) registered;
        }
        MultipartPackageImpl p = new MultipartPackageImpl();
        p.setName("multipart");
        p.setNsURI(eNS_URI);
        p.setNsPrefix("multipart");
        p.multipartEClass = EcoreFactory.eINSTANCE.createEClass();
        p.multipartEClass.setName("Multipart");
        p.multipartEClass.setAbstract(true);
        p.getEClassifiers().add(p.multipartEClass);
        p.freeze();
        EPackage.Registry.INSTANCE.put(eNS_URI, p);
        return p;
    }

    public EClass getMultipart() {
        return multipartEClass;
    }
}
