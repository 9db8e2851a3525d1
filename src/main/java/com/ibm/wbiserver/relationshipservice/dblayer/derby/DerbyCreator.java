/*
 * Creates, in a Derby database, the objects a relationship and its unmanaged roles need at
 * runtime, each one only where it is not there yet. Both create methods take their names and
 * statements from a DerbyTeller and run them on a session that is released in a finally block. A
 * PersistentSessionException becomes a RelationshipServiceException whose message names the
 * relationship, or the role as relationship.role. Before CREATE SEQUENCE runs, the sequence is
 * looked up in Derby's SYS.SYSSEQUENCES catalog.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.derby;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Creates the runtime schema of a relationship and its roles in a Derby database, where it is not
 * there: the relationship's sequence, and for a role that is not managed its runtime table and
 * sequence. An existing role table must have the role's columns.
 */
public class DerbyCreator extends SchemaCreator {

	public void createRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller sti, Relationship relationship)
			throws RelationshipServiceException {
		// The teller passed in must be a DerbyTeller; any other kind fails with a
		// ClassCastException.
		DerbyTeller teller = (DerbyTeller) sti;
		PersistentSession session = ds.getConnection();
		try {
			createSequence(session, teller.getSequenceName(relationship), teller.tellCreateRelationshipSequenceStmt(relationship));
		} catch (PersistentSessionException e) {
			throw failure(RelationshipUtil.getFullName(relationship), e);
		} finally {
			// An exception from release replaces any exception already thrown in the try block.
			release(session, RelationshipUtil.getFullName(relationship));
		}
	}

	public void createRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller sti, Relationship rln, Role role)
			throws RelationshipServiceException {
		if (role.isManaged())
			return;
		DerbyTeller teller = (DerbyTeller) sti;
		// The session comes from the data source registered for the relationship's name, or else
		// the default one, not from the ds argument.
		PersistentSession session = RelnDataSource.getDataSourceFor(rln).getConnection();
		try {
			List inDB = getColumnInfo(session, teller.getTableName(role));
			// An empty column list means the table is not there, so it is created. An existing
			// table must have the same column names, compared without case or order, or the call
			// fails.
			if (inDB.isEmpty())
				session.executeImmediate(teller.tellCreateRoleRuntimeTalbe(rln, role));
			else if (!teller.tellColumnsEqual(inDB, teller.getAttrColumnsInfo(rln, role)))
				throw new RelationshipServiceException("table " + teller.getTableName(role)
						+ " already exists, but the table schema is different from current role definition");
			createSequence(session, teller.getSequenceName(role), teller.tellCreateRoleSequenceStmt(role));
		} catch (PersistentSessionException e) {
			throw failure(RelationshipUtil.getFullName(role), e);
		} finally {
			release(session, RelationshipUtil.getFullName(role));
		}
	}

	private static void createSequence(PersistentSession session, String name, String create)
			throws PersistentSessionException {
		try (PreparedStatement st = session.getConnection().prepareStatement(
				"SELECT SEQUENCENAME FROM SYS.SYSSEQUENCES WHERE SEQUENCENAME = ?")) {
			st.setString(1, name);
			try (ResultSet rs = st.executeQuery()) {
				// Any row means the sequence exists and nothing is created. The match is exact,
				// and the teller builds names in upper case.
				if (rs.next())
					return;
			}
		} catch (SQLException e) {
			throw new PersistentSessionException(e);
		}
		session.executeImmediate(create);
	}

	private static RelationshipServiceException failure(String name, Exception e) {
		return new RelationshipServiceException("Error in \"" + name + "\" runtime schema creation: " + e.getMessage());
	}

	private static void release(PersistentSession session, String name) throws RelationshipServiceException {
		try {
			session.release();
		} catch (PersistentSessionException e) {
			throw failure(name, e);
		}
	}
}
