// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.SIBusSdoMessageFactory.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.exception.SIMessageDomainNotSupportedException;
import commonj.sdo.DataGraph;

public class SIBusSdoMessageFactory {
	private static final SIBusSdoMessageFactory INSTANCE = new SIBusSdoMessageFactory();

	public static SIBusSdoMessageFactory getInstance() {
		return INSTANCE;
	}

	/** A new message with the data graph as its body, in the format (e.g. "JMS:bytes"). */
	public SIBusSdoMessage createSIBusSdoMessage(DataGraph dataGraph, String format) throws SIMessageDomainNotSupportedException {
		if (format == null || !format.startsWith("JMS:"))
			throw new SIMessageDomainNotSupportedException("Message domain not supported: " + format);
		return new InMemoryBus.Message(dataGraph);
	}

	/** The SDO view of a received message; every body on this bus is a data graph. */
	public SIBusSdoMessage createSIBusSdoMessage(SIBusMessage message) throws SIMessageDomainNotSupportedException {
		if (!(message instanceof SIBusSdoMessage))
			throw new SIMessageDomainNotSupportedException("Not an SDO message: " + message);
		return (SIBusSdoMessage) message;
	}
}
