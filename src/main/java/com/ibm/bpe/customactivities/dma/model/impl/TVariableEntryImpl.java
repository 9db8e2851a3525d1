/*
 * Holds a variable entry's value, part, query, value declaration and variable name. Each is kept
 * in EMF's reflective settings of its class. The value is an EObject while the value declaration
 * is a separate string, and each is read and written through its own feature.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TVariableEntry;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>TVariableEntry</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TVariableEntryImpl extends EObjectImpl implements TVariableEntry {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TVariableEntryImpl() {
        super();
        // Each feature lookup below resolves against this class, so the binding must come first.
        eSetClass(DmaPackage.eINSTANCE.getTVariableEntry());
    }

    public EObject getValue() {
        // Resolves a proxied value before returning it, typed only as EObject.
        return (EObject) eGet(DmaPackage.eINSTANCE.getTVariableEntry_Value(), true);
    }

    public void setValue(EObject value) {
        eSet(DmaPackage.eINSTANCE.getTVariableEntry_Value(), value);
    }

    public String getPart() {
        return (String) eGet(DmaPackage.eINSTANCE.getTVariableEntry_Part(), true);
    }

    public void setPart(String value) {
        eSet(DmaPackage.eINSTANCE.getTVariableEntry_Part(), value);
    }

    public String getQuery() {
        return (String) eGet(DmaPackage.eINSTANCE.getTVariableEntry_Query(), true);
    }

    public void setQuery(String value) {
        eSet(DmaPackage.eINSTANCE.getTVariableEntry_Query(), value);
    }

    public String getValueDeclaration() {
        // Stored apart from the value: nothing in this class ties the declaration string to the
        // EObject that getValue returns.
        return (String) eGet(DmaPackage.eINSTANCE.getTVariableEntry_ValueDeclaration(), true);
    }

    public void setValueDeclaration(String value) {
        eSet(DmaPackage.eINSTANCE.getTVariableEntry_ValueDeclaration(), value);
    }

    public String getVariable() {
        return (String) eGet(DmaPackage.eINSTANCE.getTVariableEntry_Variable(), true);
    }

    public void setVariable(String value) {
        eSet(DmaPackage.eINSTANCE.getTVariableEntry_Variable(), value);
    }
}
