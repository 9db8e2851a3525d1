// Stand-in for the server's database forms of the deployment-environment tools: makes the authentication alias form of a component.
package com.ibm.wbiserver.db.forms;

import com.ibm.websphere.management.Session;

public class AuthAliasFormFactory {
	public static final AuthAliasFormFactory INSTANCE = new AuthAliasFormFactory();

	public AuthAliasForm create(String component, String purpose, String scope, Session session) {
		return new AuthAliasForm(component, purpose, scope);
	}
}
