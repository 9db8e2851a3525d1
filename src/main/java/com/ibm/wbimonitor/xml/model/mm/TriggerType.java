package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;

/**
 * A trigger: the events it fires on and its gating condition.
 */
public interface TriggerType extends NamedElementType {
    /**
     * Feature 0 of TriggerType. It holds ReferenceType objects that name the events, not the event
     * objects themselves.
     */
    EList<ReferenceType> getOnEvent();

    ExpressionSpecificationType getGatingCondition();

    void setGatingCondition(ExpressionSpecificationType value);
}
