/*
 * A counter with three lists of references, naming what increments it, what decrements it and what
 * sets it to zero. It inherits id, display name and description from NamedElementTypeImpl, and
 * each list is read through eGet with its feature constant.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>CounterType</b>.
 */
public class CounterTypeImpl extends NamedElementTypeImpl implements CounterType {

    public CounterTypeImpl() {
        this(MmPackage.Literals.COUNTER_TYPE);
    }

    protected CounterTypeImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * Each of the three getters casts eGet's Object to a typed list without a check. The element
     * type comes from the reference feature declared for that list in MmPackageImpl.build.
     */
    @SuppressWarnings("unchecked")
    public EList<ReferenceType> getIncrementedWhen() {
        return (EList<ReferenceType>) eGet(MmPackage.Literals.COUNTER_TYPE__INCREMENTED_WHEN);
    }

    @SuppressWarnings("unchecked")
    public EList<ReferenceType> getDecrementedWhen() {
        return (EList<ReferenceType>) eGet(MmPackage.Literals.COUNTER_TYPE__DECREMENTED_WHEN);
    }

    @SuppressWarnings("unchecked")
    public EList<ReferenceType> getSetToZeroWhen() {
        return (EList<ReferenceType>) eGet(MmPackage.Literals.COUNTER_TYPE__SET_TO_ZERO_WHEN);
    }
}
