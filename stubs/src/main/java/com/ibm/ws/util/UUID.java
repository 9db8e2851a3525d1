// Stand-in for the application server's utilities: com.ibm.ws.util.UUID, a new unique id.
package com.ibm.ws.util;

public class UUID {

	private final java.util.UUID uuid = java.util.UUID.randomUUID();

	public String toString() {
		return uuid.toString();
	}
}
