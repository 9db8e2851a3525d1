// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.handler.AsyncMessageHandler (a message handler that tells the runtime whether it answers a message asynchronously).
package com.ibm.wsspi.sca.handler;

import com.ibm.wsspi.sca.message.Message;

public interface AsyncMessageHandler extends MessageHandler {
	/** True when the handler answers the message later (the runtime then does not wait for processMessage's result). */
	boolean isAsync(Message message);
}
