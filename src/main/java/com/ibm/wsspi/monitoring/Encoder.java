package com.ibm.wsspi.monitoring;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * <p>
 * Interface exposed by extension name encoders.
 * </p>
 */
public interface Encoder
{

    /** copyright header */
    static final String COPYRIGHT =
        "(C) Copyright Example Corporation 2005, 2006.";

    /**
     * Get the extension name key provided for this encoder. The extension name key is the attribute
     * of an event export configuration identifying each export extension output.
     * 
     * Internal use only.
     * 
     * @return java.lang.String
     */
    String getExtensionName();

    /**
     * Assign the extension name key of this encoder to the specified event.
     * 
     * Internal use only.
     * 
     * @param cbe the event receiving the extension name
     */
    void setExtensionName(CommonBaseEvent cbe);

    /**
     * <p>
     * Append extension data to the event.
     * </p>
     * 
     * Internal use only.
     * 
     * @param cbe
     * @param name
     * @param value
     */
    void append(CommonBaseEvent cbe, String name, Object value);

    /**
     * <p>
     * Append extension data to the event, using tag/value arrays.
     * </p>
     * 
     * Internal use only.
     * 
     * @param cbe
     * @param tags
     * @param values
     */
    void append(CommonBaseEvent cbe, String[] tags, Object[] values);
}
