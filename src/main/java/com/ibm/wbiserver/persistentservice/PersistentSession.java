/*
 * Wraps one JDBC connection. executeImmediate runs a statement and records whether a query
 * produced a row, flush commits when auto-commit is off, and release flushes and then closes.
 * Every SQLException becomes a PersistentSessionException.
 */
package com.ibm.wbiserver.persistentservice;

import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A session on the relationship database. executeImmediate runs one statement; when the
 * statement is a query, hasMoreElements then tells whether it returned a row.
 */
public class PersistentSession {
	private final Connection connection;
	private boolean hasRows;

	public PersistentSession(Connection connection) {
		this.connection = connection;
	}

	public void executeImmediate(String sql) throws PersistentSessionException {
		try (Statement st = connection.createStatement()) {
			// Reset first, so after an update, a statement with no result set or a failure,
			// hasMoreElements is false. Only the first row is read, and the result set is closed
			// at once.
			hasRows = false;
			if (st.execute(sql)) {
				try (ResultSet rs = st.getResultSet()) {
					hasRows = rs.next();
				}
			}
		} catch (SQLException e) {
			throw new PersistentSessionException(e);
		}
	}

	public boolean hasMoreElements() {
		return hasRows;
	}

	public Connection getConnection() {
		return connection;
	}

	/** Commits the pending work unless the connection commits each statement. */
	public void flush() throws PersistentSessionException {
		try {
			if (!connection.getAutoCommit())
				connection.commit();
		} catch (SQLException e) {
			throw new PersistentSessionException(e);
		}
	}

	public void release() throws PersistentSessionException {
		try {
			try {
				flush();
			} finally {
				// Runs even when the commit fails, so the connection is always closed.
				connection.close();
			}
		} catch (SQLException e) {
			throw new PersistentSessionException(e);
		}
	}
}
