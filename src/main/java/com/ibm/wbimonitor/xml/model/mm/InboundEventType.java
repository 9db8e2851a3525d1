package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;

/**
 * An event a monitoring context receives: its root element, parts, filter, correlation predicate and what happens when no, one or several instances correlate.
 */
public interface InboundEventType extends NamedElementType {
    /**
     * The returned list is live: adding or removing through it changes this event.
     */
    EList<EventPartType> getEventPart();

    ExpressionSpecificationType getFilter();

    void setFilter(ExpressionSpecificationType value);

    ExpressionSpecificationType getCorrelationPredicate();

    void setCorrelationPredicate(ExpressionSpecificationType value);

    String getRootElement();

    void setRootElement(String value);

    /**
     * The three policies cover the cases where no instance, one instance or several instances
     * match the correlation predicate.
     */
    NoCorrelationMatchesType getNoCorrelationMatches();

    void setNoCorrelationMatches(NoCorrelationMatchesType value);

    OneCorrelationMatchType getOneCorrelationMatch();

    void setOneCorrelationMatch(OneCorrelationMatchType value);

    MultipleCorrelationMatchesType getMultipleCorrelationMatches();

    void setMultipleCorrelationMatches(MultipleCorrelationMatchesType value);
}
