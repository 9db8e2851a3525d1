/*
 * Extends WSDL's ExtensibilityElementImpl, so it inherits that class's behaviour. Its own features
 * (value, part, query and variable) live in EMF settings of its DMA class, read with eGet and
 * written with eSet.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TVariableAccess;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.internal.impl.ExtensibilityElementImpl;

/**
 * The model object <b>TVariableAccess</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TVariableAccessImpl extends ExtensibilityElementImpl implements TVariableAccess {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TVariableAccessImpl() {
        super();
        // Sets the DMA class on an instance built as a WSDL extensibility element, so the features
        // below can be found.
        eSetClass(DmaPackage.eINSTANCE.getTVariableAccess());
    }

    public EObject getValue() {
        // The value is typed as a plain EObject; callers must cast it to whatever type they
        // expect.
        return (EObject) eGet(DmaPackage.eINSTANCE.getTVariableAccess_Value(), true);
    }

    public void setValue(EObject value) {
        eSet(DmaPackage.eINSTANCE.getTVariableAccess_Value(), value);
    }

    public String getPart() {
        // Like query and variable, this is a string attribute; an attribute never set returns its
        // feature default.
        return (String) eGet(DmaPackage.eINSTANCE.getTVariableAccess_Part(), true);
    }

    public void setPart(String value) {
        eSet(DmaPackage.eINSTANCE.getTVariableAccess_Part(), value);
    }

    public String getQuery() {
        return (String) eGet(DmaPackage.eINSTANCE.getTVariableAccess_Query(), true);
    }

    public void setQuery(String value) {
        eSet(DmaPackage.eINSTANCE.getTVariableAccess_Query(), value);
    }

    public String getVariable() {
        return (String) eGet(DmaPackage.eINSTANCE.getTVariableAccess_Variable(), true);
    }

    public void setVariable(String value) {
        eSet(DmaPackage.eINSTANCE.getTVariableAccess_Variable(), value);
    }
}
