// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.DestinationType (the kind of a destination).
package com.ibm.wsspi.sib.core;

public final class DestinationType {
	public static final DestinationType QUEUE = new DestinationType("Queue");

	private final String name;

	private DestinationType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
