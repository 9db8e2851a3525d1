// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.DestinationConfiguration (a destination's settings as the bus holds them).
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.SIDestinationAddress;

public interface DestinationConfiguration {
	/** The destinations a message sent here is forwarded along (empty when it stays here). */
	SIDestinationAddress[] getDefaultForwardRoutingPath();
}
