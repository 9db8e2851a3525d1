/*
 * Declares insert, select and update of activity instances, with select keyed by a byte-array
 * AIID. Each operation runs on a JDBC connection the caller supplies, and each reports failures as
 * EventConsumerException.
 */
package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;

import java.sql.Connection;

public interface ActivityInstanceDAO {
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2006.\n\n"; //$NON-NLS-1$

	public abstract boolean insertActivityInstance(ActivityInstance activityInstance, Connection con) throws EventConsumerException;

	public abstract ActivityInstance selectActivityInstance(byte[] aiid, Connection con) throws EventConsumerException;

	public abstract boolean updateActivityInstance(ActivityInstance activityInstance, Connection con) throws EventConsumerException;

}
