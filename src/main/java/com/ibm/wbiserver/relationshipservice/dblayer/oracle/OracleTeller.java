package com.ibm.wbiserver.relationshipservice.dblayer.oracle;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Tells the names and the statements of the Oracle runtime schema of relationships and roles.
 * Names are built from the relationship and role names in upper case, other characters turned
 * into "_", and a suffix telling the kind of object. A name longer than Oracle's 30 characters is
 * cut and ends in a hash of the whole name, so that the objects of different relationships and
 * roles keep different names. The existence checks follow the skeleton form of
 * OracleCreator: the placeholder takes a schema object name built here, never user data.
 */
public class OracleTeller extends SchemaInfoTeller implements RelationshipConstants {

	/**
	 * Appears only inside UPPER('?') in the skeletons.
	 */
	private static final String PLACEHOLDER = "?";
	/**
	 * The length limit of Oracle identifiers.
	 */
	private static final int MAX_NAME = 30;

	/**
	 * Each value goes between quotes as it is, so only names built here are put in.
	 */
	private static final String EXISTS_SEQUENCE_SKEL = "SELECT SEQUENCE_NAME " + NEW_LINE_FORMAT
			+ "FROM USER_SEQUENCES " + NEW_LINE_FORMAT + "\tWHERE SEQUENCE_NAME = UPPER('?')";
	private static final String EXISTS_PROCEDURE_SKEL = "SELECT OBJECT_NAME " + NEW_LINE_FORMAT
			+ "FROM USER_OBJECTS " + NEW_LINE_FORMAT
			+ "\tWHERE OBJECT_TYPE = 'PROCEDURE' AND OBJECT_NAME = UPPER('?')";
	private static final String EXISTS_TABLE_SKEL = "SELECT TABLE_NAME " + NEW_LINE_FORMAT
			+ "FROM USER_TABLES " + NEW_LINE_FORMAT + "\tWHERE TABLE_NAME = UPPER('?')";
	private static final String EXISTS_INDEX_SKEL = "SELECT INDEX_NAME " + NEW_LINE_FORMAT
			+ "FROM USER_INDEXES " + NEW_LINE_FORMAT
			+ "\tWHERE TABLE_NAME = UPPER('?') AND INDEX_NAME = UPPER('?')";

	/** The fixed columns of a role runtime table, before the key attribute columns. */
	private static final String[][] ROLE_COLUMNS = {
			{ "ROLEID", "NUMBER(10) NOT NULL PRIMARY KEY" },
			{ "INSTANCEID", "NUMBER(10) NOT NULL" },
			{ "STATUS", "NUMBER(5) NOT NULL" },
			{ "LOGICAL_STATE", "NUMBER(5) NOT NULL" },
			{ "CREATE_TIMESTAMP", "DATE" },
			{ "UPDATE_TIMESTAMP", "DATE" } };

	private static String name(String base, String suffix) {
		return name(base, suffix, MAX_NAME);
	}

	private static String name(String base, String suffix, int max) {
		// E.g. "Customer Id" becomes "CUSTOMER_ID".
		String n = base.toUpperCase().replaceAll("[^A-Z0-9_]", "_");
		if (n.length() + suffix.length() <= max)
			return n + suffix;
		// The mask clears the sign bit so no "-" appears. In base 36 the hash has at most 6
		// digits, so at most 7 characters with the "_".
		String hash = "_" + Integer.toString(n.hashCode() & Integer.MAX_VALUE, 36).toUpperCase();
		// The result is always exactly max characters. E.g. a 40-character base with "_RT" and a
		// 7-character hash keeps its first 20 characters. Names sharing that prefix still differ
		// unless their hashes collide.
		return n.substring(0, max - suffix.length() - hash.length()) + hash + suffix;
	}

	private static String base(Role role) {
		// The relationship name comes first, so equal role names in different relationships get
		// different objects.
		return XMLTypeUtil.getQNameLocalPart(role.getRelationship()) + "_" + role.getName();
	}

	/** The role's key attributes by path, each kept as a string (as the relationship instance data gives them). */
	private static Map keyAttributes(Role role) {
		// The LinkedHashMap keeps the key attributes in order, so table columns, index columns and
		// procedure parameters come in the same order. A repeated path counts once.
		Map keys = new LinkedHashMap();
		for (Iterator it = role.getKeyAttribute().iterator(); it.hasNext();)
			keys.put(((KeyAttribute) it.next()).getPath(), "string");
		return keys;
	}

	private String skel(String skeleton, String[] values) {
		return substitutePlaceHolders(skeleton, PLACEHOLDER, Arrays.asList(values));
	}

	// names

	public String getSequenceName(Relationship r) {
		return name(r.getName(), "_SEQ");
	}

	public String getSequenceName(Role role) {
		return name(base(role), "_SEQ");
	}

	public String getStoredProcName(Relationship r) {
		return name(r.getName(), "_SP");
	}

	public String getStoredProcName(Role role) {
		return name(base(role), "_SP");
	}

	public String getPropertyTableName(Relationship r) {
		return name(r.getName(), "_P");
	}

	public String getPropertyTableName(Role role) {
		return name(base(role), "_P");
	}

	public String getPropertyTableIndexName(Relationship r) {
		return name(r.getName(), "_PI");
	}

	public String getPropertyTableIndexName(Role role) {
		return name(base(role), "_PI");
	}

	public String getTableName(Role role) {
		return name(base(role), "_RT");
	}

	public String getInstanceIndexName(Role role) {
		return name(base(role), "_II");
	}

	public String getKeyAttrIndexName(Role role) {
		return name(base(role), "_KI");
	}

	// existence checks

	public String tellExistsSequenceStmt(String sequenceName) {
		return skel(EXISTS_SEQUENCE_SKEL, new String[] { sequenceName });
	}

	public String tellExistsStoredProcedureStmt(String procName) {
		return skel(EXISTS_PROCEDURE_SKEL, new String[] { procName });
	}

	public String tellExistsTableStmt(String tableName) {
		return skel(EXISTS_TABLE_SKEL, new String[] { tableName });
	}

	public String tellExistsIndexStmt(String tableName, String indexName) {
		return skel(EXISTS_INDEX_SKEL, new String[] { tableName, indexName });
	}

	// relationship schema

	public String tellCreateRelationshipSequenceStmt(Relationship r) {
		// NOCACHE keeps values from being preallocated in memory, so none are lost when the
		// instance stops.
		return "CREATE SEQUENCE " + getSequenceName(r) + " START WITH 1 INCREMENT BY 1 NOCACHE";
	}

	/** A procedure that hands out the next relationship instance id. */
	public String tellCreateSequenceStoredProcedureStmt(Relationship r) {
		// The procedure refers to the sequence, so the sequence is to be created first.
		return "CREATE OR REPLACE PROCEDURE " + getStoredProcName(r) + " (P_NEXTID OUT NUMBER) AS"
				+ NEW_LINE_FORMAT + "BEGIN" + NEW_LINE_FORMAT + "\tSELECT " + getSequenceName(r)
				+ ".NEXTVAL INTO P_NEXTID FROM DUAL;" + NEW_LINE_FORMAT + "END;";
	}

	public String tellCreateRelationshipPropertyTableStmt(Relationship r) {
		return "CREATE TABLE " + getPropertyTableName(r) + " (" + NEW_LINE_FORMAT
				+ "\tINSTANCEID NUMBER(10) NOT NULL," + NEW_LINE_FORMAT
				+ "\tPROPERTYNAME VARCHAR2(64) NOT NULL," + NEW_LINE_FORMAT
				+ "\tPROPERTYVALUE VARCHAR2(1024))";
	}

	public String tellCreatePropertyTableIndexStmt(Relationship r) {
		return "CREATE INDEX " + getPropertyTableIndexName(r) + " ON " + getPropertyTableName(r)
				+ " (INSTANCEID)";
	}

	// role schema

	public String tellCreateRolePropertyTable(Role role) {
		return "CREATE TABLE " + getPropertyTableName(role) + " (" + NEW_LINE_FORMAT
				+ "\tROLEID NUMBER(10) NOT NULL," + NEW_LINE_FORMAT
				+ "\tPROPERTYNAME VARCHAR2(64) NOT NULL," + NEW_LINE_FORMAT
				+ "\tPROPERTYVALUE VARCHAR2(1024))";
	}

	public String tellCreatePropertyTableIndexStmt(Role role) {
		return "CREATE INDEX " + getPropertyTableIndexName(role) + " ON " + getPropertyTableName(role)
				+ " (ROLEID)";
	}

	public String tellCreateRoleRuntimeTalbe(Relationship r, Role role) {
		StringBuffer sb = new StringBuffer("CREATE TABLE " + getTableName(role) + " (");
		for (int i = 0; i < ROLE_COLUMNS.length; i++)
			sb.append(NEW_LINE_FORMAT).append('\t').append(ROLE_COLUMNS[i][0]).append(' ')
					.append(ROLE_COLUMNS[i][1]).append(',');
		for (Iterator it = keyAttributes(role).entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			sb.append(NEW_LINE_FORMAT).append('\t').append(keyColumn((String) e.getKey())).append(' ')
					.append(oracleType((String) e.getValue())).append(',');
		}
		// Drops the last ",", which is always there because the six fixed columns come first.
		sb.setLength(sb.length() - 1);
		return sb.append(")").toString();
	}

	public String tellCreateInstanceIDIndexStmt(Relationship r, Role role) {
		return "CREATE INDEX " + getInstanceIndexName(role) + " ON " + getTableName(role) + " (INSTANCEID)";
	}

	public String tellCreateKeyAttributeIndexStmt(Relationship r, Role role) {
		StringBuffer cols = new StringBuffer();
		for (Iterator it = keyAttributes(role).keySet().iterator(); it.hasNext();)
			cols.append(cols.length() > 0 ? ", " : "").append(keyColumn((String) it.next()));
		return "CREATE INDEX " + getKeyAttrIndexName(role) + " ON " + getTableName(role) + " (" + cols + ")";
	}

	public String tellCreateRoleSequenceStmt(Role role) {
		return "CREATE SEQUENCE " + getSequenceName(role) + " START WITH 1 INCREMENT BY 1 NOCACHE";
	}

	/**
	 * The manager procedure of a role: it adds a participant of a relationship instance from its
	 * key attribute values (taken as parameters) and returns the new role id.
	 */
	public String generateStoredProcedureSQLStatement(Relationship r, Role role) {
		// Parameter order is the instance id, then one per key column, then the role id last.
		StringBuffer params = new StringBuffer("P_INSTANCEID IN NUMBER");
		StringBuffer cols = new StringBuffer("ROLEID, INSTANCEID, STATUS, LOGICAL_STATE, CREATE_TIMESTAMP, UPDATE_TIMESTAMP");
		StringBuffer vals = new StringBuffer("P_ROLEID, P_INSTANCEID, 0, 0, SYSDATE, SYSDATE");
		for (Iterator it = keyAttributes(role).entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			String col = keyColumn((String) e.getKey());
			String type = oracleType((String) e.getValue());
			int paren = type.indexOf('(');
			// PL/SQL parameter types take no size, so VARCHAR2(255) is declared as VARCHAR2.
			params.append(", P_").append(col).append(" IN ").append(paren > 0 ? type.substring(0, paren) : type);
			cols.append(", ").append(col);
			// Key values go into the columns in the same order as cols.
			vals.append(", P_").append(col);
		}
		// Filled from the role sequence and given back to the caller.
		params.append(", P_ROLEID OUT NUMBER");
		return "CREATE OR REPLACE PROCEDURE " + getStoredProcName(role) + " (" + params + ") AS"
				+ NEW_LINE_FORMAT + "BEGIN" + NEW_LINE_FORMAT + "\tSELECT " + getSequenceName(role)
				+ ".NEXTVAL INTO P_ROLEID FROM DUAL;" + NEW_LINE_FORMAT + "\tINSERT INTO "
				+ getTableName(role) + " (" + cols + ")" + NEW_LINE_FORMAT + "\tVALUES (" + vals + ");"
				+ NEW_LINE_FORMAT + "END;";
	}

	/** The columns a role runtime table must have: the fixed ones, then one per key attribute. */
	public List getAttrColumnsInfo(Relationship r, Role role) {
		List result = new ArrayList();
		// Fixed columns carry their full type text with constraints, which DerbyTeller translates.
		// They are not keys.
		for (int i = 0; i < ROLE_COLUMNS.length; i++)
			result.add(new ColumnInfo(null, false, null, ROLE_COLUMNS[i][1], ROLE_COLUMNS[i][0], 0, null));
		for (Iterator it = keyAttributes(role).entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			String type = (String) e.getValue();
			// Key columns carry the attribute name and type, plus the JDBC type as specific info,
			// in the form getSPParameterInfo reads from the database.
			result.add(new ColumnInfo((String) e.getKey(), true, type, oracleType(type),
					keyColumn((String) e.getKey()), 0, Arrays.asList(new Integer[] { Integer.valueOf(jdbcType(type)) })));
		}
		return result;
	}

	/** Whether the table in the database has exactly the needed columns (by name). */
	public boolean tellColumnsEqual(List inDB, List needed) {
		// Compared as sets of upper-case names, so order, duplicates and types do not count.
		return names(inDB, false).equals(names(needed, false));
	}

	/** Whether the procedure's parameters, less the instance and role ids, are the key columns. */
	public boolean tellSPParametersEqual(List inDB, List needed) {
		Set db = names(inDB, false);
		// These come from P_INSTANCEID and P_ROLEID of the generated procedure. What is left must
		// be exactly the key columns.
		db.remove("INSTANCEID");
		db.remove("ROLEID");
		return db.equals(names(needed, true));
	}

	private static Set names(List columns, boolean keysOnly) {
		Set s = new HashSet();
		for (Iterator it = columns.iterator(); it.hasNext();) {
			ColumnInfo ci = (ColumnInfo) it.next();
			if (!keysOnly || ci.isKey())
				s.add(ci.getColumnName().toUpperCase());
		}
		return s;
	}

	/** A key column's name leaves room for the "P_" of its stored procedure parameter (read back without it). */
	private static String keyColumn(String attribute) {
		// At most 28 characters, so "P_" plus the column fits in 30. E.g. "customerNumber" gives
		// KEY_CUSTOMERNUMBER.
		return name("KEY_" + attribute, "", MAX_NAME - 2);
	}

	private static String oracleType(String type) {
		// Only "int", "long", "decimal" and "date" map to other types. Anything else, "string"
		// included, is VARCHAR2(255).
		if ("int".equals(type))
			return "NUMBER(10)";
		if ("long".equals(type))
			return "NUMBER(19)";
		if ("decimal".equals(type))
			return "NUMBER(31,10)";
		if ("date".equals(type))
			return "DATE";
		return "VARCHAR2(255)";
	}

	private static int jdbcType(String type) {
		// All numeric kinds are NUMBER columns and share DECIMAL.
		if ("int".equals(type) || "long".equals(type) || "decimal".equals(type))
			return Types.DECIMAL;
		if ("date".equals(type))
			return Types.TIMESTAMP;
		return Types.VARCHAR;
	}
}
