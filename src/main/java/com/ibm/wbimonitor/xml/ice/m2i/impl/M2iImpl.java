package com.ibm.wbimonitor.xml.ice.m2i.impl;

import com.ibm.wbimonitor.xml.ice.m2i.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>M2i</b>.
 */
public class M2iImpl extends XMLModelObjectImpl implements M2i {

    /**
     * M2iPackage.Literals.M2I reads M2iPackage.eINSTANCE, so the first M2iImpl created also builds
     * and registers the package.
     */
    public M2iImpl() {
        this(M2iPackage.Literals.M2I);
    }

    protected M2iImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * mmStep is feature 0 of M2i. iceResource and mmResource are 1 and 2, both plain strings.
     */
    @SuppressWarnings("unchecked")
    public EList<MmStep> getMmStep() {
        return (EList<MmStep>) eGet(M2iPackage.Literals.M2I__MM_STEP);
    }

    public String getIceResource() {
        return (String) eGet(M2iPackage.Literals.M2I__ICE_RESOURCE);
    }

    public void setIceResource(String value) {
        eSet(M2iPackage.Literals.M2I__ICE_RESOURCE, value);
    }

    public String getMmResource() {
        return (String) eGet(M2iPackage.Literals.M2I__MM_RESOURCE);
    }

    public void setMmResource(String value) {
        eSet(M2iPackage.Literals.M2I__MM_RESOURCE, value);
    }
}
