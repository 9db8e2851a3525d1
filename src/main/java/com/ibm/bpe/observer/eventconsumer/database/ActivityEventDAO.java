/*
 * Declares the single operation that writes an activity event through a connection the caller
 * supplies, reporting failures as EventConsumerException.
 */
package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;

import java.sql.Connection;

public interface ActivityEventDAO {
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2006.\n\n"; //$NON-NLS-1$

	public abstract boolean insertActivityEvent(ActivityEvent activityEvent, Connection con) throws EventConsumerException;

}
