// Stand-in for the server's database forms of the deployment-environment tools: makes the data source form of a component;
// its fields start empty (the tools fill them from the user's input).
package com.ibm.wbiserver.db.forms;

import com.ibm.websphere.management.Session;

public class DataSourceFormFactory {
	public static final DataSourceFormFactory INSTANCE = new DataSourceFormFactory();

	public DataSourceForm create(String component, String scope, Session session) {
		return new DataSourceForm(component, scope);
	}
}
