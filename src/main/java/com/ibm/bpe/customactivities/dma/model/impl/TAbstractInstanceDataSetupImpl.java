/*
 * Gives an abstract model type that adds no features its EMF identity: eStaticClass returns the
 * matching Ecore class from DmaPackage.eINSTANCE, which instances report until a subclass sets
 * another.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TAbstractInstanceDataSetup;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>TAbstractInstanceDataSetup</b>, an abstract class with no features of its own.
 */
public abstract class TAbstractInstanceDataSetupImpl extends EObjectImpl implements TAbstractInstanceDataSetup {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TAbstractInstanceDataSetupImpl() {
        super();
    }

    /**
     * EMF falls back to this class for reflective access when none was set with eSetClass.
     */
    protected EClass eStaticClass() {
        return DmaPackage.eINSTANCE.getTAbstractInstanceDataSetup();
    }
}
