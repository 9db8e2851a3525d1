package com.ibm.wsspi.sca.scdl.mqbase;

import org.eclipse.emf.ecore.EObject;

/**
 * Where the MQ queue manager runs: its name, host, port and channel.
 */
public interface MQConfiguration extends EObject {
    String getQueueManager();

    void setQueueManager(String value);

    String getHost();

    void setHost(String value);

    /**
     * Stored as an Integer. Reads as 0 when never set.
     */
    int getPort();

    void setPort(int value);

    String getChannel();

    void setChannel(String value);
}
