package com.ibm.wsspi.monitoring.encoding;

/**
 * This interface encapsulates operations from the monitoring runtime which may be
 * needed by a runtime encoder implementation.
 * <p>
 * This interface is created for use by the BO Encoder Extensions that are defined in the
 * mes (monitoring event schema) document and are implemented by service providers. 
 * </p>
 * @ibm-api
 * @ibm-spi.interface
 */
public interface EncoderContext {

    /**
     * This method returns a {@link com.ibm.wsspi.monitoring.encoding.BOEncoder} instance
     * associated with the emitter service correlated with the specified event point.
     *
     * @param eventPoint event point.
     * @return the root {@link com.ibm.wsspi.monitoring.encoding.BOEncoder} .
     * @see com.ibm.wsspi.monitoring.encoding.BOEncoder
     */
    public BOEncoder getBOEncoder(final EventPoint eventPoint);

    /**
     * @param eventPoint event point.
     * @return the name of the encoder extension for the specified event point.
     */
    public String getExtensionName(final EventPoint eventPoint);
}
