/*
 * Models a service parameter: a variable access extended with a name, a description and a type
 * string. All three are plain String features read and written through EMF's reflective eGet and
 * eSet using DmaPackage features.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationServiceParameter;

/**
 * The model object <b>TInvokeInformationServiceParameter</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TInvokeInformationServiceParameterImpl extends TVariableAccessImpl implements TInvokeInformationServiceParameter {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TInvokeInformationServiceParameterImpl() {
        super();
        // Switches the instance to this class so the name, type and description features resolve.
        eSetClass(DmaPackage.eINSTANCE.getTInvokeInformationServiceParameter());
    }

    /**
     * Getters cast the reflective result to String; a non-String stored value would raise
     * ClassCastException.
     */
    public String getDescription() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceParameter_Description(), true);
    }

    public void setDescription(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceParameter_Description(), value);
    }

    /**
     * Name of the parameter, stored under this type's own name feature.
     */
    public String getName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceParameter_Name(), true);
    }

    public void setName(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceParameter_Name(), value);
    }

    /**
     * The type is kept as free text; nothing here checks its value.
     */
    public String getType() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceParameter_Type(), true);
    }

    public void setType(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceParameter_Type(), value);
    }
}
