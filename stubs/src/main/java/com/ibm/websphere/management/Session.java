// Stand-in for the application server's admin session (a configuration workspace session).
package com.ibm.websphere.management;

public class Session {
	private final String userName;

	/** A session of this process's user. */
	public Session() {
		this(System.getProperty("user.name"));
	}

	public Session(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}
}
