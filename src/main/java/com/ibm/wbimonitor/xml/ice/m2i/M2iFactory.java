package com.ibm.wbimonitor.xml.ice.m2i;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the map from a monitor model to its ICE program.
 */
public interface M2iFactory extends EFactory {
    /**
     * Reading this first initializes M2iPackage.eINSTANCE, which builds and registers the package.
     */
    M2iFactory eINSTANCE = (M2iFactory) M2iPackage.eINSTANCE.getEFactoryInstance();

    DocumentRoot createDocumentRoot();

    M2i createM2i();

    MmStep createMmStep();

    M2iPackage getM2iPackage();
}
