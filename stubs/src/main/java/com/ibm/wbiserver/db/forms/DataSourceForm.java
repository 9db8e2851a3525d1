// Stand-in for the server's database forms of the deployment-environment tools: the data source of a component at a scope.
package com.ibm.wbiserver.db.forms;

public class DataSourceForm {
	private final String component;
	private final String scope;
	private final FormField databaseName = new FormField(null);
	private final FormField schemaName = new FormField(null);
	private final FormField databaseType = new FormField(null);
	private final FormField providerType = new FormField(null);
	private final FormField jndiName = new FormField(null);
	private final FormField createTables = new FormField("false");
	private final AuthAliasForm authAlias;

	public DataSourceForm(String component, String scope) {
		this.component = component;
		this.scope = scope;
		this.authAlias = new AuthAliasForm(component, "DB", scope);
	}

	public String getComponent() {
		return component;
	}

	public String getScope() {
		return scope;
	}

	public FormField getDatabaseName() {
		return databaseName;
	}

	public FormField getSchemaName() {
		return schemaName;
	}

	public FormField getDatabaseType() {
		return databaseType;
	}

	public FormField getProviderType() {
		return providerType;
	}

	public FormField getJndiName() {
		return jndiName;
	}

	public FormField getCreateTables() {
		return createTables;
	}

	public AuthAliasForm getAuthAlias() {
		return authAlias;
	}
}
