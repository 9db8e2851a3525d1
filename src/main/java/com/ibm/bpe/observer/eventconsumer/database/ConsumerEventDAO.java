package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;

import java.sql.Connection;
import java.util.List;

/**
 * Interface ConsumerEventDAO declares the methods to perform DB I/O on the
 * consumer events.
 */
public interface ConsumerEventDAO
{
    /** Copyright Info string */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n"; //$NON-NLS-1$

    // Methods to handle consumer events

    /**
     * insertConsumerEvent inserts an entry for a consumer event
     *
     * @param cons_event
     *            represents one consumer event row that should be written to
     *            the database.
     * @param con
     *            the database connection to use
     * @return a boolean indicating whether or not the insert was successful.
     */
    public boolean insertConsumerEvent(ConsumerEvent cons_event, Connection con)
        throws EventConsumerException;

    /**
     * selectPIIDs selects all eligible PIIDs from the consumer events
     *
     * @param con
     *            the database connection to use
     * @return a List of PIIDs.
     */
    public List selectPIIDs(Connection con) throws EventConsumerException;

    /**
     * selectConsumerEventsTO - select all needed consumer events for passed piid
     *
     * @param piid
     *            the PI_ID that should be retrieved.
     * @param con
     *            the database connection to use
     * @return a List of consumer events
     */
    public List selectConsumerEventsTO(byte[] piid, Connection con) throws EventConsumerException;

} // ConsumerEventDAO
