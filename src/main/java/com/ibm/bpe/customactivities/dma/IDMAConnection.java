package com.ibm.bpe.customactivities.dma;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * A connection of the data-management activity to a data source named by its JNDI name. It is serializable, so that
 * statements that run later (cleanup at undeployment or at process end) keep it; a deserialized connection is closed
 * until it is opened again.
 */
public interface IDMAConnection extends Serializable {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

	/** Looks the data source up and gets a connection from it, unless this connection is open. */
	void open() throws NamingException, SQLException;

	/** Closes the JDBC connection, if it is open. */
	void close() throws SQLException;

	/**
	 * True from a successful open until close. A deserialized connection is false.
	 */
	boolean isOpen();

	/** @return the open JDBC connection, or null while this connection is closed */
	Connection getConnection();

	/**
	 * This name survives serialization, which is what lets a deserialized connection be opened
	 * again.
	 */
	String getJNDIName();
}
