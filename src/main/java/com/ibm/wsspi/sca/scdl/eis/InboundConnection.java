package com.ibm.wsspi.sca.scdl.eis;


/**
 * An inbound connection (activation spec): its listener and function selector classes.
 */
public interface InboundConnection extends Connection {
    /**
     * Listener and selector types are plain strings; nothing here checks them against a class.
     */
    String getListenerType();

    void setListenerType(String value);

    String getSelectorType();

    void setSelectorType(String value);
}
