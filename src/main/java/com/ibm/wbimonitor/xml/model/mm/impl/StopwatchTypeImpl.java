/*
 * Model object for a stopwatch. It is a named element with three lists of references saying when
 * it is started, stopped and reset. Each getter returns its list from eGet cast to EList of
 * ReferenceType, and no setters are declared.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>StopwatchType</b>.
 */
public class StopwatchTypeImpl extends NamedElementTypeImpl implements StopwatchType {

    public StopwatchTypeImpl() {
        this(MmPackage.Literals.STOPWATCH_TYPE);
    }

    protected StopwatchTypeImpl(EClass eClass) {
        super(eClass);
    }

    @SuppressWarnings("unchecked")
    public EList<ReferenceType> getStartedWhen() {
        return (EList<ReferenceType>) eGet(MmPackage.Literals.STOPWATCH_TYPE__STARTED_WHEN);
    }

    /**
     * As with the other two lists, only EList itself is verified by the cast, not its elements.
     */
    @SuppressWarnings("unchecked")
    public EList<ReferenceType> getStoppedWhen() {
        return (EList<ReferenceType>) eGet(MmPackage.Literals.STOPWATCH_TYPE__STOPPED_WHEN);
    }

    @SuppressWarnings("unchecked")
    public EList<ReferenceType> getResetWhen() {
        return (EList<ReferenceType>) eGet(MmPackage.Literals.STOPWATCH_TYPE__RESET_WHEN);
    }
}
