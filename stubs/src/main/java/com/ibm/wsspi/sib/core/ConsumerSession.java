// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.ConsumerSession (takes the messages of one destination that fit its selection).
package com.ibm.wsspi.sib.core;

public interface ConsumerSession {
	void start(boolean deliverImmediately);

	/** The first fitting message, or null when none is there now. */
	SIBusMessage receiveNoWait(SITransaction transaction);

	/** The first fitting message, waiting up to timeout ms for one (0 = without limit); null when none came. */
	SIBusMessage receiveWithWait(SITransaction transaction, long timeout) throws InterruptedException;

	void close();
}
