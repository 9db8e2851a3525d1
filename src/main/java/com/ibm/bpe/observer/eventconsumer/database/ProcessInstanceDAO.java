package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;

import java.sql.Connection;

/**
 * Interface ProcessInstanceDAO declares the methods to perform DB I/O on the
 * process instances.
 */
public interface ProcessInstanceDAO
{
    /** Copyright Info string */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n"; //$NON-NLS-1$

    // Methods to handle process instances.

    /**
     * insertProcessInstance inserts an entry for a process instance
     * 
     * @param pi
     *            represents one process instance row that should be written to
     *            the database.
     * @param con
     *            the database connection to use
     * @return a boolean indicating whether or not the insert was successful.
     */
    public boolean insertProcessInstance(ProcessInstance pi, Connection con)
        throws EventConsumerException;

    /**
     * selectProcessInstance selects the entry of a process instance
     * 
     * @param piid
     *            the PI_ID for which an entry should be retrieved.
     * @param con
     *            the database connection to use
     * @return a ProcessInstance object matching the given PIID
     */
    public ProcessInstance selectProcessInstance(byte[] piid, Connection con)
        throws EventConsumerException;

    /**
     * updateProcessInstance updates the entry of a process instance
     * 
     * @param pi
     *            represents one process instance row that should be updated in
     *            the database.
     * @param con
     *            the database connection to use
     * @return a boolean indicating whether or not the update was successful.
     */
    public boolean updateProcessInstance(ProcessInstance pi, Connection con)
        throws EventConsumerException;

} // ProcessInstanceDAO
