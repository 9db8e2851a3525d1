/*
 * Implements a custom-information entry, a name, a description and an open feature map for further
 * content, with each accessor delegating to EMF's reflective eGet or eSet and the matching feature
 * from DsreportPackage.
 */
package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.CustInfoType;
import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>CustInfoType</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class CustInfoTypeImpl extends EObjectImpl implements CustInfoType {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    /**
     * Protected, so code outside the impl package obtains instances through
     * DsreportFactoryImpl.createCustInfoType.
     */
    protected CustInfoTypeImpl() {
        super();
        // The class must be set before any accessor runs, because eGet and eSet look each feature
        // up in this object's class.
        eSetClass(DsreportPackage.eINSTANCE.getCustInfoType());
    }

    /**
     * The cast holds because the package declares the any feature with the FeatureMap type.
     */
    public FeatureMap getAny() {
        return (FeatureMap) eGet(DsreportPackage.eINSTANCE.getCustInfoType_Any(), true);
    }

    public String getDesc() {
        return (String) eGet(DsreportPackage.eINSTANCE.getCustInfoType_Desc(), true);
    }

    public void setDesc(String value) {
        eSet(DsreportPackage.eINSTANCE.getCustInfoType_Desc(), value);
    }

    public String getName() {
        return (String) eGet(DsreportPackage.eINSTANCE.getCustInfoType_Name(), true);
    }

    public void setName(String value) {
        eSet(DsreportPackage.eINSTANCE.getCustInfoType_Name(), value);
    }
}
