package com.ibm.wbiserver.relationshipservice.dblayer;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import javax.sql.DataSource;

/**
 * The data source that holds the runtime tables of relationships. A relationship uses the one
 * registered for its name, else the default one.
 */
public class RelnDataSource {
	/**
	 * Shared by all callers, hence the synchronized static methods. A later register or setDefault
	 * for the same name replaces the earlier entry.
	 */
	private static final Map byRelationship = new HashMap();
	private static RelnDataSource defaultDataSource;

	private final DataSource dataSource;

	public RelnDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public static synchronized void setDefault(RelnDataSource ds) {
		defaultDataSource = ds;
	}

	public static synchronized void register(String relationshipName, RelnDataSource ds) {
		byRelationship.put(relationshipName, ds);
	}

	public static synchronized RelnDataSource getDataSourceFor(Relationship relationship) {
		RelnDataSource ds = (RelnDataSource) byRelationship.get(relationship.getName());
		// Null when the name is not registered and no default was set.
		return ds != null ? ds : defaultDataSource;
	}

	/** A new session on a connection of the data source. */
	public PersistentSession getConnection() throws RelationshipServiceException {
		// Every call opens a new connection, and the caller must release the session. Only the SQL
		// message is carried over, not the exception.
		try {
			return new PersistentSession(dataSource.getConnection());
		} catch (SQLException e) {
			throw new RelationshipServiceException(e.getMessage());
		}
	}
}
