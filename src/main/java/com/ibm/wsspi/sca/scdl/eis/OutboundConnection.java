package com.ibm.wsspi.sca.scdl.eis;


/**
 * An outbound connection; whether it is shareable.
 */
public interface OutboundConnection extends Connection {
    /**
     * Only outbound connections carry shared; InboundConnection has no such attribute.
     */
    SharedType getShared();

    void setShared(SharedType value);
}
