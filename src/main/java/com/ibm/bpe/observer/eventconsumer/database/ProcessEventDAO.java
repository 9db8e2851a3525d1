package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;

import java.sql.Connection;

/**
 * Interface ProcessEventDAO declares the methods to perform DB I/O on the
 * process events.
 */
public interface ProcessEventDAO
{
    /** Copyright Info string */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n"; //$NON-NLS-1$

    /**
     * insertProcessEvent inserts an entry for a process event
     * 
     * @param prc_event
     *            represents one process event row that should be written to the
     *            database.
     * @param con
     *            the database connection to use
     * @return a boolean indicating whether or not the insert was successful.
     */
    public boolean insertProcessEvent(ProcessEvent prc_event, Connection con)
        throws EventConsumerException;

} // ProcessEventDAO
