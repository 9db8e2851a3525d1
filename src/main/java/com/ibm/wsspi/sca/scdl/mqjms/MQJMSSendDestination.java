package com.ibm.wsspi.sca.scdl.mqjms;


/**
 * The destination an MQ JMS binding sends to.
 */
public interface MQJMSSendDestination extends MQJMSDestination {
}
