// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.message.MessageFactory (creates the runtime's messages).
package com.ibm.wsspi.sca.message;

import com.ibm.ws.sca.internal.message.impl.ManagedMessageImpl;

public class MessageFactory {
	public static final MessageFactory eINSTANCE = new MessageFactory();

	/** A new message without headers or body. */
	public Message createMessage() {
		return new ManagedMessageImpl();
	}
}
