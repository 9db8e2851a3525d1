package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.CustInfoListType;
import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>CustInfoListType</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class CustInfoListTypeImpl extends EObjectImpl implements CustInfoListType {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    /**
     * Protected, so objects are built through DsreportFactory. eSetClass must run first, because
     * eGet resolves features against this class.
     */
    protected CustInfoListTypeImpl() {
        super();
        eSetClass(DsreportPackage.eINSTANCE.getCustInfoListType());
    }

    public EList getCustInfo() {
        // Resolving proxies (true). The list returned is the object's live list, not a copy.
        return (EList) eGet(DsreportPackage.eINSTANCE.getCustInfoListType_CustInfo(), true);
    }
}
