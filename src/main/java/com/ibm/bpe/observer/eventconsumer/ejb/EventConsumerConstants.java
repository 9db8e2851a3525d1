/*
 * Holds the JNDI names the consumer bean resolves for the notification helper factory, the
 * transformer queue and its connection factory, and the observer data source, plus event-name
 * prefixes.
 */
package com.ibm.bpe.observer.eventconsumer.ejb;

/**
 * Constants
 * 
 *
 */
public interface EventConsumerConstants {

  public static final String EXTENSION_NAME_PROCESS_PREFIX = "BPC.BFM.PROCESS";
  public static final String EXTENSION_NAME_ACTIVITY_PREFIX = "BPC.BFM.ACTIVITY";

  public static final String NOTIFICATION_HELPER_JNDI_NAME =
    "com/ibm/events/NotificationHelperFactory";
  public static final String QCF_JNDI_NAME =
    "java:comp/env/jms/BPCTransformerQueueCF";
  public static final String QUEUE_JNDI_NAME =
    "java:comp/env/jms/BPCTransformerQueue";
  public static final String DS_JNDI_NAME =
    "java:comp/env/jdbc/OBSERVERDB";

  /**
   * The bean's ejbCreate passes this as the message catalog for its message logger.
   */
  public static final String CATALOG_PII = "com.ibm.bpe.observer.eventconsumer.resources.eventconsumerPIIMessages";

}
