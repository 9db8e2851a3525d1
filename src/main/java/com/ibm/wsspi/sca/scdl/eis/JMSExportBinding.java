package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.common.util.EList;

/**
 * An export bound to JMS: its response connection, destinations and data binding.
 */
public interface JMSExportBinding extends AdapterExportBinding {
    /**
     * Outbound here. The response connection of JMSImportBinding is inbound, the reverse of this.
     */
    OutboundConnection getResponseConnection();

    void setResponseConnection(OutboundConnection value);

    EList getDestination();

    String getDataBindingType();

    void setDataBindingType(String value);
}
