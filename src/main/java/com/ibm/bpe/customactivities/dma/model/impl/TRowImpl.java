package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TRow;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>TRow</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TRowImpl extends EObjectImpl implements TRow {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    /**
     * Sets the EClass so that eGet can resolve the column feature below.
     */
    protected TRowImpl() {
        super();
        eSetClass(DmaPackage.eINSTANCE.getTRow());
    }

    /**
     * Returns the row's own column list. Changes made through it change the row.
     */
    public EList getColumn() {
        return (EList) eGet(DmaPackage.eINSTANCE.getTRow_Column(), true);
    }
}
