package com.ibm.wsspi.sca.scdl.mqjms;

import com.ibm.wsspi.sca.scdl.eisbase.AuthenticationType;
import com.ibm.wsspi.sca.scdl.mqbase.MQConfiguration;
import org.eclipse.emf.ecore.EObject;

/**
 * The connection of an MQ JMS binding: the JNDI name of its connection factory (target), its MQ configuration, transport and authentication.
 */
public interface MQJMSConnection extends EObject {
    String getTarget();

    void setTarget(String value);

    MQConfiguration getMqConfiguration();

    void setMqConfiguration(MQConfiguration value);

    /**
     * Either BINDINGS or CLIENT. It is held as an enum attribute, while configuration and
     * authentication are referenced objects.
     */
    TransportType getTransportType();

    void setTransportType(TransportType value);

    AuthenticationType getAuthentication();

    void setAuthentication(AuthenticationType value);
}
