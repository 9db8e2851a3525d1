package com.ibm.wsspi.monitoring;

import java.util.logging.Logger;

/**
 * <p>
 * Factory with which to create {@link EventSource}s for the borrowing component context.
 * </p>
 */
public interface EventSourceFactory
{
    /** copyright header */
    static final String COPYRIGHT =
        "(C) Copyright Example Corporation 2005, 2006.";

    /**
     * Get an {@link EventSource} initialized as described by the specified parameters.
     * 
     * @param monSpecOrLocalName a qualified (namespace and localPart) or non-qualified (localPart)
     *            monitoring specification name
     * @param qualifier the localPart of a qualified monitoring spec name or <b>null</b>
     * @return The described {@link EventSource}.
     */
    EventSource getEventSource(String monSpecOrLocalName, String qualifier);

    /**
     * Get the logger to use for java.util.logging operations under the component in whose factory
     * context this method is being invoked.
     * 
     * @return a {@link java.util.logging.Logger}.
     */
    Logger getLogger();

}
