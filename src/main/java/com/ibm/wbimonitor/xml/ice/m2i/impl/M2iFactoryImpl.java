package com.ibm.wbimonitor.xml.ice.m2i.impl;

import com.ibm.wbimonitor.xml.model.util.XMLModelFactoryImpl;
import com.ibm.wbimonitor.xml.ice.m2i.*;

/**
 * An implementation of the model <b>Factory</b> of the map from a monitor model to its ICE program: an object of each class X is an XImpl.
 */
public class M2iFactoryImpl extends XMLModelFactoryImpl implements M2iFactory {

    /**
     * Each new object takes its EClass from M2iPackage.Literals, so the first creation builds the
     * package if needed.
     */
    public DocumentRoot createDocumentRoot() {
        return new DocumentRootImpl();
    }

    public M2i createM2i() {
        return new M2iImpl();
    }

    public MmStep createMmStep() {
        return new MmStepImpl();
    }

    /**
     * The cast relies on this factory belonging to the package that M2iPackageImpl builds with it.
     */
    public M2iPackage getM2iPackage() {
        return (M2iPackage) getEPackage();
    }
}
