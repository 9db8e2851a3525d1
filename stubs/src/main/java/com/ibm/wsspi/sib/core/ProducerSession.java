// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.ProducerSession (sends messages to one destination).
package com.ibm.wsspi.sib.core;

public interface ProducerSession {
	void send(SIBusMessage message, SITransaction transaction);

	void close();
}
