package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.common.util.EList;

/**
 * An import bound to JMS: its outbound connection, response connection, destinations, method bindings and data binding.
 */
public interface JMSImportBinding extends AdapterImportBinding {
    /**
     * Outbound, for requests. The response connection below is inbound, the reverse of
     * JMSExportBinding.
     */
    OutboundConnection getConnection();

    void setConnection(OutboundConnection value);

    InboundConnection getResponseConnection();

    void setResponseConnection(InboundConnection value);

    EList getDestination();

    EList getMethodBinding();

    String getDataBindingType();

    void setDataBindingType(String value);
}
