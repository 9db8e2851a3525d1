package com.ibm.wbiserver.relationshipservice.dblayer.oracle;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;

/**
 * Prints the Oracle statements OracleCreator runs for a relationship and a role on an empty
 * schema: java ...OracleSchemaPrinter RELATIONSHIP ROLE [keyAttribute:type ...]
 */
public class OracleSchemaPrinter {
	public static void main(String[] args) throws Exception {
		final PersistentSession printing = new PersistentSession(null) {
			public void executeImmediate(String sql) {
				System.out.println(sql.endsWith(";") ? sql : sql + ";");
				System.out.println();
			}

			public boolean hasMoreElements() {
				return false;
			}

			public void release() {
			}
		};
		RelnDataSource ds = new RelnDataSource(null) {
			public PersistentSession getConnection() {
				return printing;
			}
		};
		RelnDataSource.setDefault(ds);
		Relationship relationship = new Relationship(args.length > 0 ? args[0] : "CustomerId");
		Role role = new Role(relationship, args.length > 1 ? args[1] : "SAPCustomer", false);
		for (int i = 2; i < args.length; i++) {
			String[] kv = args[i].split(":");
			role.getKeyAttributes().put(kv[0], kv.length > 1 ? kv[1] : "string");
		}
		if (role.getKeyAttributes().isEmpty())
			role.getKeyAttributes().put("customerNumber", "string");
		OracleTeller teller = new OracleTeller();
		OracleCreator creator = new OracleCreator();
		creator.createRelnRuntimeSchema(ds, teller, relationship);
		creator.createRoleRuntimeSchema(ds, teller, relationship, role);
	}
}
