/*
 * Runs the Oracle schema creation for one relationship and one role against a fake session that
 * prints each statement instead of executing it. The arguments name the relationship, the role and
 * its key attribute paths. CustomerId, SAPCustomer and customerNumber are used when they are left
 * out.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.oracle;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipFactory;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Prints the Oracle statements OracleCreator runs for a relationship and a role on an empty
 * schema: java ...OracleSchemaPrinter RELATIONSHIP ROLE [keyAttribute ...]
 */
public class OracleSchemaPrinter {
	public static void main(String[] args) throws Exception {
		// Prints each statement with one trailing semicolon and a blank line. hasMoreElements
		// reports no rows, so every lookup reads as empty, and release does nothing.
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
		// As the default, it is what getDataSourceFor returns for every relationship, since none
		// is registered.
		RelnDataSource.setDefault(ds);
		Relationship relationship = RelationshipFactory.eINSTANCE.createRelationship();
		relationship.setName(args.length > 0 ? args[0] : "CustomerId");
		Role role = RelationshipFactory.eINSTANCE.createRole();
		role.setName(args.length > 1 ? args[1] : "SAPCustomer");
		// The role's relationship is a QName whose local part is the relationship name; the role's
		// object names start with it.
		role.setRelationship(XMLTypeUtil.createQName("", relationship.getName(), ""));
		for (int i = 2; i < args.length; i++) {
			KeyAttribute key = RelationshipFactory.eINSTANCE.createKeyAttribute();
			key.setPath(args[i]);
			role.getKeyAttribute().add(key);
		}
		if (role.getKeyAttribute().isEmpty()) {
			KeyAttribute key = RelationshipFactory.eINSTANCE.createKeyAttribute();
			key.setPath("customerNumber");
			role.getKeyAttribute().add(key);
		}
		OracleTeller teller = new OracleTeller();
		OracleCreator creator = new OracleCreator();
		creator.createRelnRuntimeSchema(ds, teller, relationship);
		creator.createRoleRuntimeSchema(ds, teller, relationship, role);
	}
}
