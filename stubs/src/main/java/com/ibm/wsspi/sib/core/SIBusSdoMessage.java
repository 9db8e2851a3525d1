// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.SIBusSdoMessage (a bus message whose body is an SDO data graph).
package com.ibm.wsspi.sib.core;

import commonj.sdo.DataGraph;

public interface SIBusSdoMessage extends SIBusMessage {
	DataGraph getDataGraph();

	/** A property of the message's own (e.g. JMS_IBM_Feedback on a report), or null. */
	Object getMessageProperty(String name);

	void setMessageProperty(String name, Object value);
}
