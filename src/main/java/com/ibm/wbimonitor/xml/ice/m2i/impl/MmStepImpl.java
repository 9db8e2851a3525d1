/*
 * Implements a step of the map through reflective eGet and eSet on the MmStep feature literals:
 * its child steps, its references into the ICE program and one reference to a monitor model
 * object.
 */
package com.ibm.wbimonitor.xml.ice.m2i.impl;

import com.ibm.wbimonitor.xml.ice.m2i.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object <b>MmStep</b>.
 */
public class MmStepImpl extends XMLModelObjectImpl implements MmStep {

    public MmStepImpl() {
        this(M2iPackage.Literals.MM_STEP);
    }

    protected MmStepImpl(EClass eClass) {
        super(eClass);
    }

    @SuppressWarnings("unchecked")
    public EList<MmStep> getMmStep() {
        return (EList<MmStep>) eGet(M2iPackage.Literals.MM_STEP__MM_STEP);
    }

    @SuppressWarnings("unchecked")
    public EList<EObject> getIceRefs() {
        // These references are typed only as EObject, so any model object can be listed.
        return (EList<EObject>) eGet(M2iPackage.Literals.MM_STEP__ICE_REFS);
    }

    public EObject getMmRef() {
        return (EObject) eGet(M2iPackage.Literals.MM_STEP__MM_REF);
    }

    public void setMmRef(EObject value) {
        eSet(M2iPackage.Literals.MM_STEP__MM_REF, value);
    }
}
