// Stand-in for the messaging bus client API: com.ibm.websphere.sib.SIDestinationAddressFactory.
package com.ibm.websphere.sib;

public class SIDestinationAddressFactory {
	private static final SIDestinationAddressFactory INSTANCE = new SIDestinationAddressFactory();

	public static SIDestinationAddressFactory getInstance() {
		return INSTANCE;
	}

	/** The address of a destination on the connection's own bus. */
	public SIDestinationAddress createSIDestinationAddress(String destinationName, boolean localOnly) {
		// localOnly is ignored here, while the real address keeps it.
		return new SIDestinationAddress(destinationName, null);
	}
}
