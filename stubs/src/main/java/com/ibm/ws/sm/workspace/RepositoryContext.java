// Stand-in for the application server's configuration-repository context.
package com.ibm.ws.sm.workspace;

public class RepositoryContext {
	private final String path;

	public RepositoryContext(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
