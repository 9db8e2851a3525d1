/*
 * Reads back the columns of a runtime table and the parameters of a stored procedure from JDBC
 * database metadata, for the subclasses that create the runtime schema of relationships and roles
 * in one kind of database. Each metadata row becomes a SchemaInfoTeller.ColumnInfo with only its
 * upper-case name filled in, plus the JDBC type for a parameter. A subclass can then compare what
 * the database holds with the columns its teller needs. Any SQLException becomes a
 * PersistentSessionException.
 */
package com.ibm.wbiserver.relationshipservice.dblayer;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the runtime schema of relationships and roles in one kind of database.
 */
public abstract class SchemaCreator {

	public abstract void createRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller sti,
			Relationship relationship) throws RelationshipServiceException;

	public abstract void createRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller sti,
			Relationship rln, Role role) throws RelationshipServiceException;

	/** One ColumnInfo per column of the table, name in upper case. */
	protected List getColumnInfo(PersistentSession session, String tableName)
			throws PersistentSessionException {
		List result = new ArrayList();
		try {
			DatabaseMetaData md = session.getConnection().getMetaData();
			// Searches the schema named after the connection's user, and the null column pattern
			// returns every column. A table that is not there gives no rows, so the list comes
			// back empty.
			try (ResultSet r = md.getColumns(null, md.getUserName(), tableName, null)) {
				while (r.next())
					result.add(new SchemaInfoTeller.ColumnInfo(null, false, null, null,
							r.getString("COLUMN_NAME").toUpperCase(), 0, null));
			}
		} catch (SQLException e) {
			throw new PersistentSessionException(e);
		}
		return result;
	}

	/**
	 * One ColumnInfo per parameter of the stored procedure (return value left out), name in
	 * upper case without a leading P_, specific info [DATA_TYPE].
	 */
	protected List getSPParameterInfo(PersistentSession session, String procName, String schema)
			throws PersistentSessionException {
		List result = new ArrayList();
		try {
			session.flush();
			Connection conn = session.getConnection();
			DatabaseMetaData md = conn.getMetaData();
			try (ResultSet r = md.getProcedureColumns(null, schema != null ? schema : md.getUserName(),
					procName, null)) {
				while (r.next()) {
					// The return value is skipped so that only the procedure's own parameters are
					// listed.
					if (r.getInt("COLUMN_TYPE") == DatabaseMetaData.procedureColumnReturn)
						continue;
					String name = r.getString("COLUMN_NAME").toUpperCase();
					// Generated parameters are named P_ plus their column, so P_KEY_ID is read
					// back as KEY_ID and matches the column name.
					if (name.startsWith("P_"))
						name = name.substring(2);
					List specific = new ArrayList();
					// The single entry holds the JDBC type as an Integer, in the same form the
					// teller gives its key columns.
					specific.add(Integer.valueOf(r.getInt("DATA_TYPE")));
					SchemaInfoTeller.ColumnInfo ci = new SchemaInfoTeller.ColumnInfo(null, false, null, null, name, 0, null);
					ci.setSpecificInfo(specific);
					result.add(ci);
				}
			}
		} catch (SQLException e) {
			throw new PersistentSessionException(e);
		}
		return result;
	}
}
