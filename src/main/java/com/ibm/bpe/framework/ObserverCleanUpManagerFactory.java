package com.ibm.bpe.framework;

import com.ibm.bpe.observer.model.util.DBUtils;

import java.sql.Connection;

/**
 * Gives the process container the cleanup manager of an observer's database.
 */
public class ObserverCleanUpManagerFactory
{
	/**
	 * Returns the cleanup manager working on the given connection to the observer's database, in the given schema (null:
	 * the connection's), or null when the database is not of a type that the observer supports.
	 */
	public static ObserverCleanUpManager getCleanUpManager(Connection connection, String schema)
	{
		// A negative type means an unsupported database. The connection is then left open, and the
		// caller keeps it.
		if (DBUtils.checkDatabaseType(connection) < 0)
		{
			return null;
		}
		ObserverCleanUpManager manager = new ObserverCleanUpManager(connection);
		// A null or empty schema leaves the tables unqualified.
		manager.setSchema(schema);
		return manager;
	}
}
