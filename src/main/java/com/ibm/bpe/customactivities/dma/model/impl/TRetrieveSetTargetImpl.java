/*
 * Holds a retrieve-set target as three strings (variable, part and query). Each one is kept in
 * EMF's reflective settings under its DmaPackage feature rather than in a field.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetTarget;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>TRetrieveSetTarget</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TRetrieveSetTargetImpl extends EObjectImpl implements TRetrieveSetTarget {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TRetrieveSetTargetImpl() {
        super();
        // All six accessors read and write features of this class, so they rely on this binding
        // having been made first.
        eSetClass(DmaPackage.eINSTANCE.getTRetrieveSetTarget());
    }

    public String getPart() {
        // The cast assumes the stored value is a String; an attribute never set yields its feature
        // default instead.
        return (String) eGet(DmaPackage.eINSTANCE.getTRetrieveSetTarget_Part(), true);
    }

    public void setPart(String value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSetTarget_Part(), value);
    }

    public String getQuery() {
        return (String) eGet(DmaPackage.eINSTANCE.getTRetrieveSetTarget_Query(), true);
    }

    public void setQuery(String value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSetTarget_Query(), value);
    }

    public String getVariable() {
        return (String) eGet(DmaPackage.eINSTANCE.getTRetrieveSetTarget_Variable(), true);
    }

    public void setVariable(String value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSetTarget_Variable(), value);
    }
}
