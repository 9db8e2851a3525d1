package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TCleanupStatement;

/**
 * The model object <b>TCleanupStatement</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TCleanupStatementImpl extends TDataDefinitionStatementImpl implements TCleanupStatement {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TCleanupStatementImpl() {
        super();
        // Coming after super(), this replaces whatever EClass the parent constructor set, so
        // reflective access uses TCleanupStatement's features.
        eSetClass(DmaPackage.eINSTANCE.getTCleanupStatement());
    }
}
