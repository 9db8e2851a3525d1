/*
 * Keeps a schema name's name, generate setting and prefix in EMF's reflective settings of its
 * class. Generate is an unsettable feature: setGenerate marks it set even when the value equals
 * the default, unsetGenerate clears it, and isSetGenerate tells the two states apart.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TSchemaName;
import com.ibm.bpe.customactivities.dma.model.TSchemaNameGenerate;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>TSchemaName</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TSchemaNameImpl extends EObjectImpl implements TSchemaName {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TSchemaNameImpl() {
        super();
        // Binds the instance to its EClass, which every feature lookup below depends on.
        eSetClass(DmaPackage.eINSTANCE.getTSchemaName());
    }

    public String getName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTSchemaName_Name(), true);
    }

    public void setName(String value) {
        eSet(DmaPackage.eINSTANCE.getTSchemaName_Name(), value);
    }

    public TSchemaNameGenerate getGenerate() {
        // After unsetGenerate this returns the feature's default, so call isSetGenerate to learn
        // whether a value was actually given.
        return (TSchemaNameGenerate) eGet(DmaPackage.eINSTANCE.getTSchemaName_Generate(), true);
    }

    public void setGenerate(TSchemaNameGenerate value) {
        eSet(DmaPackage.eINSTANCE.getTSchemaName_Generate(), value);
    }

    public void unsetGenerate() {
        // Removes the stored value rather than overwriting it, so isSetGenerate returns false
        // afterwards.
        eUnset(DmaPackage.eINSTANCE.getTSchemaName_Generate());
    }

    public boolean isSetGenerate() {
        return eIsSet(DmaPackage.eINSTANCE.getTSchemaName_Generate());
    }

    public String getPrefix() {
        return (String) eGet(DmaPackage.eINSTANCE.getTSchemaName_Prefix(), true);
    }

    public void setPrefix(String value) {
        eSet(DmaPackage.eINSTANCE.getTSchemaName_Prefix(), value);
    }
}
