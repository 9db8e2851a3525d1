// Stand-in for the server's database forms of the deployment-environment tools: an authentication alias (user, password) of a component.
package com.ibm.wbiserver.db.forms;

public class AuthAliasForm {
	private final String component;
	private final String purpose;
	private final String scope;
	private final FormField username = new FormField(null);
	private final FormField password = new FormField(null);

	public AuthAliasForm(String component, String purpose, String scope) {
		this.component = component;
		this.purpose = purpose;
		this.scope = scope;
	}

	/** The alias name: the component and what the alias is for, e.g. WBI_BPC_JMS. */
	public String getAliasName() {
		return component + "_" + purpose;
	}

	public String getScope() {
		return scope;
	}

	public FormField getUsername() {
		return username;
	}

	public FormField getPassword() {
		return password;
	}
}
