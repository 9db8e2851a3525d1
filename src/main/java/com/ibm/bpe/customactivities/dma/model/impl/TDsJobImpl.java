/*
 * Models an activity that holds one job statement, a property list and a display name. Every
 * accessor delegates to EMF's reflective eGet and eSet with features from DmaPackage.eINSTANCE, so
 * the values live in EMF's settings rather than in fields of this class.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDsJob;
import com.ibm.bpe.customactivities.dma.model.TDsJobStatement;
import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TDsJob</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TDsJobImpl extends TAbstractDataManagementActivityImpl implements TDsJob {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TDsJobImpl() {
        super();
        // Fixes the instance's class after the superclass constructor so the TDsJob features below
        // resolve.
        eSetClass(DmaPackage.eINSTANCE.getTDsJob());
    }

    /**
     * Single-valued statement: the getter casts the stored object, and setStatement replaces it.
     */
    public TDsJobStatement getStatement() {
        return (TDsJobStatement) eGet(DmaPackage.eINSTANCE.getTDsJob_Statement(), true);
    }

    public void setStatement(TDsJobStatement value) {
        eSet(DmaPackage.eINSTANCE.getTDsJob_Statement(), value);
    }

    /**
     * Live list of properties with no setter; change it by editing the returned list.
     */
    public EList getProperty() {
        return (EList) eGet(DmaPackage.eINSTANCE.getTDsJob_Property(), true);
    }

    public String getDisplayName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTDsJob_DisplayName(), true);
    }

    public void setDisplayName(String value) {
        eSet(DmaPackage.eINSTANCE.getTDsJob_DisplayName(), value);
    }
}
