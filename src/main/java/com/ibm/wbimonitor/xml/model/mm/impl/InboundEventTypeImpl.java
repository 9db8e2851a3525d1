/*
 * Describes an event a monitoring context receives: its parts, a filter and a correlation
 * predicate held as expression objects, its root element, and three enumerated choices for what
 * happens when no instance, one instance or several instances correlate. Every accessor goes
 * through eGet or eSet with a feature of the inbound event class, so all reads and writes share
 * the base class's store.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>InboundEventType</b>.
 */
public class InboundEventTypeImpl extends NamedElementTypeImpl implements InboundEventType {

    public InboundEventTypeImpl() {
        this(MmPackage.Literals.INBOUND_EVENT_TYPE);
    }

    protected InboundEventTypeImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * The cast to a typed list is unchecked because eGet returns Object.
     */
    @SuppressWarnings("unchecked")
    public EList<EventPartType> getEventPart() {
        return (EList<EventPartType>) eGet(MmPackage.Literals.INBOUND_EVENT_TYPE__EVENT_PART);
    }

    public ExpressionSpecificationType getFilter() {
        return (ExpressionSpecificationType) eGet(MmPackage.Literals.INBOUND_EVENT_TYPE__FILTER);
    }

    public void setFilter(ExpressionSpecificationType value) {
        eSet(MmPackage.Literals.INBOUND_EVENT_TYPE__FILTER, value);
    }

    /**
     * The correlation predicate is a separate expression object from the filter. Both are
     * single-valued and are replaced as a whole by their setters.
     */
    public ExpressionSpecificationType getCorrelationPredicate() {
        return (ExpressionSpecificationType) eGet(MmPackage.Literals.INBOUND_EVENT_TYPE__CORRELATION_PREDICATE);
    }

    public void setCorrelationPredicate(ExpressionSpecificationType value) {
        eSet(MmPackage.Literals.INBOUND_EVENT_TYPE__CORRELATION_PREDICATE, value);
    }

    public String getRootElement() {
        return (String) eGet(MmPackage.Literals.INBOUND_EVENT_TYPE__ROOT_ELEMENT);
    }

    public void setRootElement(String value) {
        eSet(MmPackage.Literals.INBOUND_EVENT_TYPE__ROOT_ELEMENT, value);
    }

    /**
     * The enum getters cast eGet's result straight to the Java enum, since build declares these
     * attributes with EEnums made from those enum classes. NoCorrelationMatchesType.get maps a
     * literal such as "createNewContext" to CREATE_NEW_CONTEXT and returns null for an unknown
     * literal.
     */
    public NoCorrelationMatchesType getNoCorrelationMatches() {
        return (NoCorrelationMatchesType) eGet(MmPackage.Literals.INBOUND_EVENT_TYPE__NO_CORRELATION_MATCHES);
    }

    /**
     * Stores the enum constant itself, not its literal or int value.
     */
    public void setNoCorrelationMatches(NoCorrelationMatchesType value) {
        eSet(MmPackage.Literals.INBOUND_EVENT_TYPE__NO_CORRELATION_MATCHES, value);
    }

    public OneCorrelationMatchType getOneCorrelationMatch() {
        return (OneCorrelationMatchType) eGet(MmPackage.Literals.INBOUND_EVENT_TYPE__ONE_CORRELATION_MATCH);
    }

    public void setOneCorrelationMatch(OneCorrelationMatchType value) {
        eSet(MmPackage.Literals.INBOUND_EVENT_TYPE__ONE_CORRELATION_MATCH, value);
    }

    public MultipleCorrelationMatchesType getMultipleCorrelationMatches() {
        return (MultipleCorrelationMatchesType) eGet(MmPackage.Literals.INBOUND_EVENT_TYPE__MULTIPLE_CORRELATION_MATCHES);
    }

    public void setMultipleCorrelationMatches(MultipleCorrelationMatchesType value) {
        eSet(MmPackage.Literals.INBOUND_EVENT_TYPE__MULTIPLE_CORRELATION_MATCHES, value);
    }
}
