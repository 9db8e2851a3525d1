// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.SIBusMessage (a message on the bus).
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.Reliability;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public interface SIBusMessage {
	String getCorrelationId();

	void setCorrelationId(String correlationId);

	Serializable getUserProperty(String name) throws IOException;

	void setUserProperty(String name, Serializable value) throws IOException;

	void setReliability(Reliability reliability);

	/** Milliseconds the message lives on the bus after it is sent; 0 = no limit. */
	void setTimeToLive(long timeToLive);

	void setReportExpiry(Byte reportExpiry);

	/** The destinations (SIDestinationAddress) that replies and reports go back along. */
	void setReverseRoutingPath(List reverseRoutingPath);
}
