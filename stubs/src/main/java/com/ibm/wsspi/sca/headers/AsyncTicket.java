// Stand-in for the application server's SCA runtime SPI: com.ibm.wsspi.sca.headers.AsyncTicket.
package com.ibm.wsspi.sca.headers;

public interface AsyncTicket {
	/** The ticket's identifier, which correlates a response with its request. */
	String getId();
}
