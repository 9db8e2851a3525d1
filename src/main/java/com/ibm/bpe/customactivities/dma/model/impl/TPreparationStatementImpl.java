package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TPreparationStatement;

/**
 * The model object <b>TPreparationStatement</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TPreparationStatementImpl extends TDataDefinitionStatementImpl implements TPreparationStatement {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TPreparationStatementImpl() {
        super();
        // After super(), so TPreparationStatement replaces the EClass any superclass constructor
        // set and governs reflective feature access.
        eSetClass(DmaPackage.eINSTANCE.getTPreparationStatement());
    }
}
