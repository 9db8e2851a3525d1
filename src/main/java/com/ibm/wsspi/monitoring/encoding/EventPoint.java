package com.ibm.wsspi.monitoring.encoding;

import com.ibm.ws.monitoring.core.PayloadLevel;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * This interface defines the metadata for a monitoring event point used at
 * business object encoding time.
 * <p>
 * This interface is created for use by the BO Encoder Extensions that are defined in the
 * mes (monitoring event schema) document and are implemented by service providers. 
 * </p>
 * @ibm-spi.interface
 * 
 * @ibm-api
 */
public interface EventPoint {

    /**
     * Implicitly public static final; implementors inherit this constant, and since
     * WellKnownEventNatures declares a field of the same name, a class implementing both must
     * qualify it to avoid an ambiguous reference.
     */
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	/**
	 * The {@link com.ibm.wsspi.monitoring.EventSource EventSource}
	 * of this EventPoint.
	 * 
	 * @return  event source for this event point
	 */
	public EventSource getEventSource();

    /**
     * The semantic nature of the event at this event source.
     * 
     * @return string representing the nature of the event (one of {@link com.ibm.wsspi.monitoring.WellKnownEventNatures})
     */
    public String getNature();

    /**
     * The name of the event at this event source.
     * 
     * @return string representing this event
     */
    public String getEventName();

    /**
     * @return name of the CBE situation category for events at this event source.
     * @see org.eclipse.hyades.logging.events.cbe.SituationCategory
     */
    public String getSituationCategory();

    /**
     * @return name of the CBE situation type for events at this event source.
     * @see org.eclipse.hyades.logging.events.cbe.SituationType
     */
    public String getSituationType();

    /**
     * @return scope of reasoning for situations of this type.
     * 
     * valid values are:
     * <ul>
     * <li>{@link org.eclipse.hyades.logging.events.cbe.SituationType#REASONING_SCOPE_INTERNAL} - situation can be reasoned from this event alone
     * <li>{@link org.eclipse.hyades.logging.events.cbe.SituationType#REASONING_SCOPE_EXTERNAL} - situation cannot be reasoned from this event alone
     * <li>{@link org.eclipse.hyades.logging.events.cbe.SituationType#REASONING_SCOPE_COMPOUND} - situation can be reasoned from this
     *    event or its correlated members in a larger context.
     * <li>null  - { nature is top-level interval ENTRY or EXIT }
     * </ul>
     * 
     * @see org.eclipse.hyades.logging.events.cbe.SituationType#REASONING_SCOPE_INTERNAL
     * @see org.eclipse.hyades.logging.events.cbe.SituationType#REASONING_SCOPE_COMPOUND
     * @see org.eclipse.hyades.logging.events.cbe.SituationType#REASONING_SCOPE_EXTERNAL
     */
    public String getSituationReasoningScope();

    /**
     * @return name of CBE component type for the monitorable component at this event source.
     * @see org.eclipse.hyades.logging.events.cbe.ComponentIdentification#setComponentIdType
     */
    public String getComponentKindName();

    /**
     * @return name of the element for the monitorable component at this event source.
     */
    public String getElementName();

    /**
     * @return name of CBE component for the monitorable component at this event source.
     * @see org.eclipse.hyades.logging.events.cbe.ComponentIdentification#setComponent
     */
    public String getComponentName();

    /**
     * @return the payload level for populating the BO at this event source.
     * @see com.ibm.ws.monitoring.core.PayloadLevel
     */
    public PayloadLevel getPayloadLevel();

    /**
     * @return the transaction mode for this event, or null when monitor transaction
     * context propagation is disabled for this event.
     */
    public String getTransactionMode();
}
