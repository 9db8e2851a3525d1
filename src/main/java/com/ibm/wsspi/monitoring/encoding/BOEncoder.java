package com.ibm.wsspi.monitoring.encoding;

import com.ibm.ws.monitoring.core.PayloadLevel;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * This interface defines methods that an encoder object must implement in order to encode
 * data into a business object.
 * <p>
 * This interface is created for use by the BO Encoder Extensions that are defined in the
 * mes (monitoring event schema) document and are implemented by service providers. 
 * </p>
 * @ibm-spi.interface
 * 
 * @ibm-api
 */
public interface BOEncoder {

    /**
     * Implicitly public static final, like every field of an interface; any implementing class
     * inherits this constant.
     */
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    /**
     * This method is used by encoder extension handlers to append data to the business object.
     * 
     * @param be an instances of  {@link org.eclipse.hyades.logging.events.cbe.CommonBaseEvent}
     * being built.
     * @param qualifiedName the fully qualified name of the attribute (in the business object)
     * to be created/appended-to.
     * @param value object with value of extension attribute
     * @param payloadLevel  {@link com.ibm.ws.monitoring.core.PayloadLevel} at which
     * the specified attribute will be populated in the emitted business object
     */

    public void append(
        CommonBaseEvent be,
        String qualifiedName,
        Object value,
        PayloadLevel payloadLevel);
}
