package com.ibm.wbiserver.relationshipservice.dblayer.derby;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleTeller;

import java.util.Iterator;

/**
 * Tells the statements of the Derby runtime schema of relationships and roles: the names and
 * columns of the Oracle schema, in Derby's types. A relationship has the sequence of its instance
 * ids, a role its runtime table and the sequence of its role ids.
 */
public class DerbyTeller extends OracleTeller {

	public String tellCreateRelationshipSequenceStmt(Relationship r) {
		// AS INTEGER matches the INTEGER id columns of the Derby table.
		return "CREATE SEQUENCE " + getSequenceName(r) + " AS INTEGER START WITH 1";
	}

	public String tellCreateRoleSequenceStmt(Role role) {
		return "CREATE SEQUENCE " + getSequenceName(role) + " AS INTEGER START WITH 1";
	}

	public String tellCreateRoleRuntimeTalbe(Relationship r, Role role) {
		StringBuffer sb = new StringBuffer("CREATE TABLE " + getTableName(role) + " (");
		for (Iterator it = getAttrColumnsInfo(r, role).iterator(); it.hasNext();) {
			ColumnInfo ci = (ColumnInfo) it.next();
			// The SQL type carries the constraints, e.g. "NUMBER(10) NOT NULL PRIMARY KEY" becomes
			// "INTEGER NOT NULL PRIMARY KEY". The six fixed columns always come first, so the
			// closing ")" is always written.
			sb.append(NEW_LINE_FORMAT).append('\t').append(ci.getColumnName()).append(' ')
					.append(derbyType(ci.getSqlType())).append(it.hasNext() ? "," : ")");
		}
		return sb.toString();
	}

	/** A column's Oracle type in Derby's terms. */
	private static String derbyType(String oracleType) {
		// "^DATE$" only matches a type that is exactly DATE. VARCHAR2(255) becomes VARCHAR(255).
		return oracleType.replace("NUMBER(10)", "INTEGER").replace("NUMBER(5)", "SMALLINT")
				.replace("VARCHAR2", "VARCHAR").replaceAll("^DATE$", "TIMESTAMP");
	}
}
