/*
 * Model object for a trigger. It is a named element with a list of event references and a single
 * gating condition expression, both kept as package features behind eGet and eSet.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>TriggerType</b>.
 */
public class TriggerTypeImpl extends NamedElementTypeImpl implements TriggerType {

    public TriggerTypeImpl() {
        this(MmPackage.Literals.TRIGGER_TYPE);
    }

    protected TriggerTypeImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * This is a list with no setter, unlike the gating condition, which is a single value replaced
     * through setGatingCondition.
     */
    @SuppressWarnings("unchecked")
    public EList<ReferenceType> getOnEvent() {
        return (EList<ReferenceType>) eGet(MmPackage.Literals.TRIGGER_TYPE__ON_EVENT);
    }

    public ExpressionSpecificationType getGatingCondition() {
        return (ExpressionSpecificationType) eGet(MmPackage.Literals.TRIGGER_TYPE__GATING_CONDITION);
    }

    public void setGatingCondition(ExpressionSpecificationType value) {
        eSet(MmPackage.Literals.TRIGGER_TYPE__GATING_CONDITION, value);
    }
}
