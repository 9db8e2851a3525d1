/*
 * Gives an abstract model type that adds no features of its own its EMF identity: eStaticClass
 * reports the matching Ecore class from DmaPackage.eINSTANCE, and concrete subclasses build on it.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TAbstractDeploymentDataSetup;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>TAbstractDeploymentDataSetup</b>, an abstract class with no features of its own.
 */
public abstract class TAbstractDeploymentDataSetupImpl extends EObjectImpl implements TAbstractDeploymentDataSetup {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TAbstractDeploymentDataSetupImpl() {
        super();
    }

    /**
     * Reflective EMF calls use the class returned here whenever no other class has been set on the
     * instance.
     */
    protected EClass eStaticClass() {
        return DmaPackage.eINSTANCE.getTAbstractDeploymentDataSetup();
    }
}
