// Stand-in for the application server's SCA runtime SPI: com.ibm.wsspi.sca.headers.AsyncTicket.
package com.ibm.wsspi.sca.headers;

public interface AsyncTicket extends com.ibm.websphere.sca.Ticket {
	/** The ticket's identifier, which correlates a response with its request. */
	String getId();

	void setId(String id);

	/** The name of the operation the asynchronous request calls. */
	String getOperationName();

	void setOperationName(String operationName);

	/** The last time (ms) the interaction's waited time was brought up to date, or null. */
	Long getLocalTime();

	void setLocalTime(Long localTime);
}
