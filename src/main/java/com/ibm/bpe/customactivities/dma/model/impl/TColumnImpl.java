/*
 * Models a named column with an object value, storing both through EMF's reflective eGet and eSet
 * keyed by DmaPackage features instead of Java fields. Getters pass true so proxies are resolved
 * before the value is returned.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TColumn;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>TColumn</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TColumnImpl extends EObjectImpl implements TColumn {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TColumnImpl() {
        super();
        // Binds the instance to the TColumn class so the name and value features resolve in eGet
        // and eSet.
        eSetClass(DmaPackage.eINSTANCE.getTColumn());
    }

    public EObject getValue() {
        return (EObject) eGet(DmaPackage.eINSTANCE.getTColumn_Value(), true);
    }

    /**
     * Any EObject is accepted here; the model's feature type decides what EMF will store.
     */
    public void setValue(EObject value) {
        eSet(DmaPackage.eINSTANCE.getTColumn_Value(), value);
    }

    public String getName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTColumn_Name(), true);
    }

    public void setName(String value) {
        eSet(DmaPackage.eINSTANCE.getTColumn_Name(), value);
    }
}
