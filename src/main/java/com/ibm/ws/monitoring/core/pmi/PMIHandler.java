package com.ibm.ws.monitoring.core.pmi;

/**
 * Handler used for logging the event statistics
 */
public interface PMIHandler {
	/**
	 * Implementations pair entered() with one of returned() or failed() on the same thread.
	 */
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006." ;

	/**
	 * To be called when event entered
	 */
	public void entered();

	/**
	 * To be called when event returned successfully
	 */
	public void returned();

	/**
	 * To be called when event exited with exception
	 */
	public void failed();
}
