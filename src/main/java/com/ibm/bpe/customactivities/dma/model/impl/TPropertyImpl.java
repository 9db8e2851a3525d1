/*
 * Models a named property whose value is any EObject; both parts are kept in EMF's reflective
 * settings and reached through eGet and eSet with DmaPackage features.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>TProperty</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TPropertyImpl extends EObjectImpl implements TProperty {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TPropertyImpl() {
        super();
        // Sets the TProperty class so the name and value features can be resolved for this
        // instance.
        eSetClass(DmaPackage.eINSTANCE.getTProperty());
    }

    /**
     * Passing true resolves a proxy value before the cast to EObject.
     */
    public EObject getValue() {
        return (EObject) eGet(DmaPackage.eINSTANCE.getTProperty_Value(), true);
    }

    public void setValue(EObject value) {
        eSet(DmaPackage.eINSTANCE.getTProperty_Value(), value);
    }

    /**
     * Returns the stored name, cast from the reflective result.
     */
    public String getName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTProperty_Name(), true);
    }

    public void setName(String value) {
        eSet(DmaPackage.eINSTANCE.getTProperty_Name(), value);
    }
}
