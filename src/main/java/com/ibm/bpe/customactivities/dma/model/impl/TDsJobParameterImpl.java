/*
 * Models a job parameter, which is a variable access that also carries a name and a description,
 * both read and written through EMF's reflective eGet and eSet with DmaPackage features.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDsJobParameter;

/**
 * The model object <b>TDsJobParameter</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TDsJobParameterImpl extends TVariableAccessImpl implements TDsJobParameter {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TDsJobParameterImpl() {
        super();
        // Overrides the class of the variable access base so this type's extra features resolve.
        eSetClass(DmaPackage.eINSTANCE.getTDsJobParameter());
    }

    /**
     * Returns whatever String is stored under the description feature, cast from the reflective
     * result.
     */
    public String getDescription() {
        return (String) eGet(DmaPackage.eINSTANCE.getTDsJobParameter_Description(), true);
    }

    public void setDescription(String value) {
        eSet(DmaPackage.eINSTANCE.getTDsJobParameter_Description(), value);
    }

    public String getName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTDsJobParameter_Name(), true);
    }

    public void setName(String value) {
        eSet(DmaPackage.eINSTANCE.getTDsJobParameter_Name(), value);
    }
}
