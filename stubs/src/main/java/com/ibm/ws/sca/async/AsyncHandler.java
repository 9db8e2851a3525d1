// Stand-in for the SCA runtime core: com.ibm.ws.sca.async.AsyncHandler (carries asynchronous requests and responses between SCA parts).
package com.ibm.ws.sca.async;

import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.message.Message;

public interface AsyncHandler {
	AsyncTicket sendRequest(String dest, Message message) throws Exception;

	void forwardRequest(String dest, Message message, boolean isLinkDest) throws Exception;

	void sendResponse(String dest, Message message, String correlationID) throws Exception;

	Message receiveResponse(String dest, Message message, AsyncTicket asyncTicket, long timeout) throws Exception;

	Message retrieveStoredMessage(String dest, AsyncTicket ticket) throws Exception;

	void storeMessage(String dest, Message message) throws Exception;

	Object generateTicketId() throws Exception;
}
