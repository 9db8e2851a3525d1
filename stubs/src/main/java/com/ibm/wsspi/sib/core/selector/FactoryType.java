// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.selector.FactoryType (how the connection is obtained).
package com.ibm.wsspi.sib.core.selector;

public final class FactoryType {
	/** Through the server's resource adapter (managed, may join the global transaction). */
	public static final FactoryType RA_CONNECTION = new FactoryType("RA_CONNECTION");
	/** Straight to a messaging engine of the bus (outside a server). */
	public static final FactoryType TRM_CONNECTION = new FactoryType("TRM_CONNECTION");

	private final String name;

	private FactoryType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
