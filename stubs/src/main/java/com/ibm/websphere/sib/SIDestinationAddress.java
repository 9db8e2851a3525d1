// Stand-in for the messaging bus client API: com.ibm.websphere.sib.SIDestinationAddress (a destination, by name, on a bus).
package com.ibm.websphere.sib;

public final class SIDestinationAddress {
	private final String destinationName;
	private final String busName;

	SIDestinationAddress(String destinationName, String busName) {
		this.destinationName = destinationName;
		this.busName = busName;
	}

	public String getDestinationName() {
		return destinationName;
	}

	/** The bus of the destination; null means the bus of the connection. */
	public String getBusName() {
		return busName;
	}

	public String toString() {
		return destinationName + (busName == null ? "" : "@" + busName);
	}
}
