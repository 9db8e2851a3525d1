/*
 * Model object holding one string, ref, which is read and written through eGet and eSet. It
 * extends XMLModelObjectImpl directly, so it has no id, display name or description, and MmSwitch
 * gives it no named element fallback.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>ReferenceType</b>.
 */
public class ReferenceTypeImpl extends XMLModelObjectImpl implements ReferenceType {

    public ReferenceTypeImpl() {
        this(MmPackage.Literals.REFERENCE_TYPE);
    }

    protected ReferenceTypeImpl(EClass eClass) {
        super(eClass);
    }

    public String getRef() {
        return (String) eGet(MmPackage.Literals.REFERENCE_TYPE__REF);
    }

    public void setRef(String value) {
        eSet(MmPackage.Literals.REFERENCE_TYPE__REF, value);
    }
}
