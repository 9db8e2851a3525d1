package com.ibm.wsspi.sca.scdl.eis;


/**
 * The outbound connection of an EIS import: its interaction type and connection spec.
 */
public interface EISOutboundConnection extends OutboundConnection {
    /**
     * The interaction type is a string, while the connection spec is a separate object with its
     * own properties.
     */
    String getInteractionType();

    void setInteractionType(String value);

    ConnectionSpec getConnectionSpec();

    void setConnectionSpec(ConnectionSpec value);
}
