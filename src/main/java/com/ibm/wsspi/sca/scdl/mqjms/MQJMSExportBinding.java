/*
 * Declares the model view of an export bound to MQ through JMS; MQJMSExportBindingImpl keeps each
 * feature under the name MQJMSPackageImpl declares, and only methodBinding is many-valued.
 */
package com.ibm.wsspi.sca.scdl.mqjms;

import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.eisbase.InboundListenerConnection;
import com.ibm.wsspi.sca.scdl.eisbase.ResponseCorrelationSchemeType;
import org.eclipse.emf.common.util.EList;

/**
 * An export bound to MQ through JMS: its connections, inbound listener, destinations, method bindings and response correlation.
 */
public interface MQJMSExportBinding extends ExportBinding {
    MQJMSConnection getInboundConnection();

    void setInboundConnection(MQJMSConnection value);

    MQJMSConnection getResponseConnection();

    void setResponseConnection(MQJMSConnection value);

    InboundListenerConnection getInboundListener();

    void setInboundListener(InboundListenerConnection value);

    MQJMSSendDestination getSend();

    void setSend(MQJMSSendDestination value);

    MQJMSDestination getReceive();

    void setReceive(MQJMSDestination value);

    /**
     * No setter exists; the raw list holds MQJMSExportMethodBinding entries, as the package
     * declares, and entries are added or removed through it.
     */
    EList getMethodBinding();

    ResponseCorrelationSchemeType getResponseCorrelationScheme();

    void setResponseCorrelationScheme(ResponseCorrelationSchemeType value);
}
