// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.SelectionCriteria (which messages a consumer takes).
package com.ibm.wsspi.sib.core;

public interface SelectionCriteria {
	String getDiscriminator();

	String getSelectorString();

	SelectorDomain getSelectorDomain();
}
