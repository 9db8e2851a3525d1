// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.SelectorDomain (the language of a message selector).
package com.ibm.wsspi.sib.core;

public final class SelectorDomain {
	/** Selectors over the bus message's own fields (SI_...) and its user properties (user.name). */
	public static final SelectorDomain SIMESSAGE = new SelectorDomain("SIMESSAGE");

	private final String name;

	private SelectorDomain(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
