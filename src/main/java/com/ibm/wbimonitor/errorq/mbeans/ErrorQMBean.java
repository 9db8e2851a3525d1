package com.ibm.wbimonitor.errorq.mbeans;

/**
 * Management interface of the monitor's failed-event (error) queue, as the console reaches it
 * through JMX: the failed instances of a model and the failed events held for them, by their ids.
 */
public interface ErrorQMBean {

    /** The failed monitoring-context instance with the given id, or null. */
    ErrorQInstance getInstance(String instanceId);

    /** The failed event with the given id, or null. */
    ErrorQEvent getEvent(String eventId);
}
