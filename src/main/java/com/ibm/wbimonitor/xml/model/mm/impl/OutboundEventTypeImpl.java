/*
 * Model object for an outbound event. It is a named element with a filter expression and a root
 * element name, each held as a single feature and accessed through eGet and eSet.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>OutboundEventType</b>.
 */
public class OutboundEventTypeImpl extends NamedElementTypeImpl implements OutboundEventType {

    public OutboundEventTypeImpl() {
        this(MmPackage.Literals.OUTBOUND_EVENT_TYPE);
    }

    protected OutboundEventTypeImpl(EClass eClass) {
        super(eClass);
    }

    public ExpressionSpecificationType getFilter() {
        return (ExpressionSpecificationType) eGet(MmPackage.Literals.OUTBOUND_EVENT_TYPE__FILTER);
    }

    /**
     * Replaces the filter with value via eSet. No check is made here, so null is handed on as it
     * is.
     */
    public void setFilter(ExpressionSpecificationType value) {
        eSet(MmPackage.Literals.OUTBOUND_EVENT_TYPE__FILTER, value);
    }

    public String getRootElement() {
        return (String) eGet(MmPackage.Literals.OUTBOUND_EVENT_TYPE__ROOT_ELEMENT);
    }

    public void setRootElement(String value) {
        eSet(MmPackage.Literals.OUTBOUND_EVENT_TYPE__ROOT_ELEMENT, value);
    }
}
