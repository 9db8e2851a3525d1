// Stand-in for the application server's configuration repository workspace: com.ibm.ws.sm.workspace.metadata.RepositoryMetaData.
package com.ibm.ws.sm.workspace.metadata;

import java.util.HashMap;
import java.util.Map;

public class RepositoryMetaData {
	private final Map<String, RepositoryContextType> types = new HashMap<String, RepositoryContextType>();

	/** The context type of that name: one instance per name. */
	public synchronized RepositoryContextType getContextType(final String name) {
		if (name == null)
			return null;
		RepositoryContextType type = types.get(name);
		if (type == null) {
			type = new RepositoryContextType() {
				public String getName() {
					return name;
				}

				public String toString() {
					return name;
				}
			};
			types.put(name, type);
		}
		return type;
	}
}
