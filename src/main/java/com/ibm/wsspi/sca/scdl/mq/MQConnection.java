package com.ibm.wsspi.sca.scdl.mq;

import com.ibm.wsspi.sca.scdl.eisbase.AuthenticationType;
import com.ibm.wsspi.sca.scdl.mqbase.MQConfiguration;
import org.eclipse.emf.ecore.EObject;

/**
 * The connection of an MQ binding: the JNDI name of its connection factory (target), its MQ configuration and authentication.
 */
public interface MQConnection extends EObject {
    /**
     * MQConnectionImpl reads and writes this under the feature name "target"; the other two are
     * named likewise.
     */
    String getTarget();

    void setTarget(String value);

    MQConfiguration getMqConfiguration();

    void setMqConfiguration(MQConfiguration value);

    AuthenticationType getAuthentication();

    void setAuthentication(AuthenticationType value);
}
