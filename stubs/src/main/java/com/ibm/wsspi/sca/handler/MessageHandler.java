// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.handler.MessageHandler (a handler on a message's path).
package com.ibm.wsspi.sca.handler;

import com.ibm.wsspi.sca.message.Message;

public interface MessageHandler {
	/** Handles the message and returns the message to pass on (may be the same one). */
	Message processMessage(Message message);
}
