package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.ComponentSetType;
import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>ComponentSetType</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class ComponentSetTypeImpl extends EObjectImpl implements ComponentSetType {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    /**
     * Protected, so objects are built through DsreportFactory. eSetClass must run before any eGet,
     * because features resolve against this class.
     */
    protected ComponentSetTypeImpl() {
        super();
        eSetClass(DsreportPackage.eINSTANCE.getComponentSetType());
    }

    public EList getStage() {
        // Resolving proxies (true). The list returned is the object's live list, not a copy.
        return (EList) eGet(DsreportPackage.eINSTANCE.getComponentSetType_Stage(), true);
    }
}
