// Stand-in for the SCA runtime core: the message dispatcher's rule of which messages travel asynchronously.
package com.ibm.ws.sca.internal.message.impl;

import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InteractionStyle;

import java.util.Iterator;

public class MessageDispatcherImpl {
	/**
	 * True when the message travels asynchronously: an asynchronous interaction or its result, or a call (or its result)
	 * whose target interface prefers the asynchronous style for the operation.
	 */
	public static boolean isAsync(Message message) {
		InteractionHeader header = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
		if (header == null || header.getInteractionType() == null)
			return false;
		InteractionType type = header.getInteractionType();
		if (type != InteractionType.INVOKE_LITERAL && type != InteractionType.INVOKE_RESULT_LITERAL)
			return type != InteractionType.LOCATE_LITERAL && type != InteractionType.LOCATE_RESULT_LITERAL;
		if (header.getTargetPort() == null || header.getOperationType() == null)
			return false;
		for (Iterator i = header.getTargetPort().getInterfaces().iterator(); i.hasNext();) {
			Interface target = (Interface) i.next();
			if (target.getInterfaceType() != null && target.getInterfaceType().getOperationType_(header.getOperationType().getName()) != null)
				return target.getPreferredInteractionStyle() == InteractionStyle.ASYNC_LITERAL;
		}
		return false;
	}
}
