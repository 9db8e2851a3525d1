// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.SICoreConnection (a connection to a bus).
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.Reliability;
import com.ibm.websphere.sib.SIDestinationAddress;

public interface SICoreConnection {
	ProducerSession createProducerSession(SIDestinationAddress destination, DestinationType destinationType,
			OrderingContext orderingContext, String alternateUser);

	ConsumerSession createConsumerSession(SIDestinationAddress destination, DestinationType destinationType,
			SelectionCriteria criteria, Reliability reliability, boolean enableReadAhead, boolean noLocal,
			Reliability unrecoverableReliability, boolean bifurcatable, String alternateUser);

	DestinationConfiguration getDestinationConfiguration(SIDestinationAddress destination);

	void close();
}
