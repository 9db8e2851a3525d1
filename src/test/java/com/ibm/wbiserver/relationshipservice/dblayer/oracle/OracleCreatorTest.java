/*
 * Drives the Oracle schema creator against a fake persistence session that records every SQL
 * string instead of running it, then inspects the recorded DDL. An anonymous RelnDataSource hands
 * out that one session and is also installed as the default data source. The first test checks
 * that each object the teller names is created and that a managed role adds nothing. The second
 * checks that long relationship and role names are cut to Oracle's 30-character identifier limit
 * without two objects getting the same name.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.oracle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipFactory;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.junit.jupiter.api.Test;

class OracleCreatorTest {
	/** A session on an empty schema that keeps the statements it is given. */
	static class RecordingSession extends PersistentSession {
		final List<String> sql = new ArrayList<>();

		RecordingSession() {
			// No real connection is supplied; statements go into sql instead.
			super(null);
		}

		public void executeImmediate(String s) {
			sql.add(s);
		}

		/**
		 * Every query returns no rows, so each existence check sees an empty schema.
		 */
		public boolean hasMoreElements() {
			return false;
		}

		/**
		 * Releasing does nothing, so the same session can be handed out again and again.
		 */
		public void release() {
		}
	}

	static Relationship relationship(String name) {
		Relationship rel = RelationshipFactory.eINSTANCE.createRelationship();
		rel.setName(name);
		return rel;
	}

	/**
	 * The role refers to its relationship by a QName in the empty namespace; a null keyAttribute
	 * leaves the role with no key attribute, as for the managed role.
	 */
	static Role role(Relationship rel, String name, boolean managed, String keyAttribute) {
		Role role = RelationshipFactory.eINSTANCE.createRole();
		role.setName(name);
		role.setManaged(managed);
		role.setRelationship(XMLTypeUtil.createQName("", rel.getName(), ""));
		if (keyAttribute != null) {
			KeyAttribute key = RelationshipFactory.eINSTANCE.createKeyAttribute();
			key.setPath(keyAttribute);
			role.getKeyAttribute().add(key);
		}
		return role;
	}

	private static RelnDataSource dataSource(RecordingSession session) {
		// Always returns the same recording session, so the statements from all creator calls land
		// in one list.
		RelnDataSource ds = new RelnDataSource(null) {
			public PersistentSession getConnection() {
				return session;
			}
		};
		// Replaces the process-wide default, so each test's later lookups reach its own session.
		RelnDataSource.setDefault(ds);
		return ds;
	}

	@Test
	void ddlCreatesEveryTableIndexSequenceAndProcedureTheTellerNames() throws Exception {
		RecordingSession session = new RecordingSession();
		RelnDataSource ds = dataSource(session);
		Relationship rel = relationship("CustomerId");
		Role role = role(rel, "SAP", false, "kunnr");
		OracleTeller t = new OracleTeller();
		OracleCreator c = new OracleCreator();
		c.createRelnRuntimeSchema(ds, t, rel);
		c.createRoleRuntimeSchema(ds, t, rel, role);
		// A managed role with no key should add no runtime schema, which the MANAGED check below
		// confirms.
		c.createRoleRuntimeSchema(ds, t, rel, role(rel, "Managed", true, null));

		String ddl = String.join("\n", session.sql);
		// Eleven objects in all: a sequence, stored procedure, property table and its index for
		// the relationship; a property table and index, an instance table with its instance and
		// key-attribute indexes, a sequence and a procedure for the role. Either CREATE or CREATE
		// OR REPLACE counts.
		for (String created : new String[] { "SEQUENCE " + t.getSequenceName(rel),
				"PROCEDURE " + t.getStoredProcName(rel), "TABLE " + t.getPropertyTableName(rel),
				"INDEX " + t.getPropertyTableIndexName(rel), "TABLE " + t.getPropertyTableName(role),
				"INDEX " + t.getPropertyTableIndexName(role), "TABLE " + t.getTableName(role),
				"INDEX " + t.getInstanceIndexName(role), "INDEX " + t.getKeyAttrIndexName(role),
				"SEQUENCE " + t.getSequenceName(role), "PROCEDURE " + t.getStoredProcName(role) })
			assertTrue(ddl.contains("CREATE " + created) || ddl.contains("CREATE OR REPLACE " + created), created);
		// The key attribute kunnr becomes an upper-cased KEY_ column of VARCHAR2(255).
		assertTrue(ddl.contains("KEY_KUNNR VARCHAR2(255)"));
		assertTrue(ddl.contains("FROM USER_VIEWS"), "a missing role table is first looked for as a view");
		assertTrue(!ddl.contains("MANAGED"), "a managed role gets no runtime schema");
	}

	/** Names cut to Oracle's 30 characters stay apart: a long relationship's objects and its role's; every name and parameter fits. */
	@Test
	void longNamesStayDistinctWithinOraclesLimit() throws Exception {
		RecordingSession session = new RecordingSession();
		RelnDataSource ds = dataSource(session);
		Relationship rel = relationship("Customer-Cross-Reference-Between-Systems");
		Role role = role(rel, "Siebel.Account", false, "customerAccountNumberAtSite");
		new OracleCreator().createRelnRuntimeSchema(ds, new OracleTeller(), rel);
		new OracleCreator().createRoleRuntimeSchema(ds, new OracleTeller(), rel, role);

		Set<String> names = new HashSet<>();
		// Captures the identifier after each CREATE keyword; \w+ stops at the first non-word
		// character.
		Matcher m = Pattern.compile("CREATE (?:OR REPLACE )?(?:SEQUENCE|PROCEDURE|TABLE|INDEX) (\\w+)")
				.matcher(String.join("\n", session.sql));
		while (m.find()) {
			assertTrue(m.group(1).length() <= 30, m.group(1));
			// A name created twice means two objects were cut down to the same prefix.
			assertTrue(names.add(m.group(1)), "named twice: " + m.group(1));
		}
		// The same eleven objects as in the first test, each under its own name.
		assertEquals(11, names.size());
		// Every word in the statements must fit, including column and parameter names, not only
		// object names.
		Matcher words = Pattern.compile("\\w+").matcher(String.join("\n", session.sql));
		while (words.find())
			assertTrue(words.group().length() <= 30, words.group());
		// The key parameter keeps its P_KEY_ prefix and the upper-cased start of
		// customerAccountNumberAtSite.
		assertTrue(session.sql.stream().anyMatch(s -> s.contains(" P_KEY_CUSTOMER")));
	}
}
