/*
 * Declares the model view of an import bound to MQ through JMS, the mirror of the export binding
 * with an outbound connection and response listener in place of inbound ones;
 * MQJMSImportBindingImpl stores each feature by name.
 */
package com.ibm.wsspi.sca.scdl.mqjms;

import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.eisbase.InboundListenerConnection;
import com.ibm.wsspi.sca.scdl.eisbase.ResponseCorrelationSchemeType;
import org.eclipse.emf.common.util.EList;

/**
 * An import bound to MQ through JMS: its connections, response listener, destinations, method bindings and response correlation.
 */
public interface MQJMSImportBinding extends ImportBinding {
    MQJMSConnection getOutboundConnection();

    void setOutboundConnection(MQJMSConnection value);

    MQJMSConnection getResponseConnection();

    void setResponseConnection(MQJMSConnection value);

    InboundListenerConnection getResponseListener();

    void setResponseListener(InboundListenerConnection value);

    MQJMSSendDestination getSend();

    void setSend(MQJMSSendDestination value);

    MQJMSDestination getReceive();

    void setReceive(MQJMSDestination value);

    /**
     * No setter exists; the raw list holds MQJMSImportMethodBinding entries, per the package, and
     * is edited through the list itself.
     */
    EList getMethodBinding();

    ResponseCorrelationSchemeType getResponseCorrelationScheme();

    void setResponseCorrelationScheme(ResponseCorrelationSchemeType value);
}
