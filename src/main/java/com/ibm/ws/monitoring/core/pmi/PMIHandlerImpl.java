package com.ibm.ws.monitoring.core.pmi;

import com.ibm.ws.monitoring.core.EventSource;

/**
 * The type of object returned by  the event source for type-component-kind-instance to
 * be able to access the logging mechanism using the PMI framework.
 */
public class PMIHandlerImpl implements PMIHandler{
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006." ;
	
	/**
	 * This field is never read or written in this class.
	 */
	private static ThreadLocal entryTime;
	
	/**
	 * Constructor for internal use only
	 * @param eventSource the event source
	 */
	public PMIHandlerImpl(EventSource eventSource) {
		// The event source is ignored, and no state is kept.
		;
	}

	/**
	 * To be called when event entered
	 * @see com.ibm.ws.monitoring.core.pmi.PMIHandler#entered()
	 */
	public void entered() {
		// Every method in this class is a no-op, so no statistics are recorded through this
		// handler.
		;
	}

	/**
	 * To be called when event returned successfully
	 * @see com.ibm.ws.monitoring.core.pmi.PMIHandler#returned()
	 */
	public void returned() {
		;
	}

	/**
	 * To be called when method exited with exception  
	 * @see com.ibm.ws.monitoring.core.pmi.PMIHandler#failed()
	 */
	public void failed() {
		;
	}
	
	/**
	 * To be called to log the response time in milliseconds; 
	 * it can be called explicitly, even if the StatisticFactory has not created Statistics 
	 * @param responseTimeMillis
	 */
	public void logResponseTime(long responseTimeMillis) {
		// This handler ignores the time and, unlike PMIAgent, counts no invocation.
		;
	}

	/** 
	 * Method to be called for failure outside of entered to returned or failed period
	 * Frequently used to log event errors due to client's request
	 */
	public void logRequestFailure() {
		;
	}
	
}
