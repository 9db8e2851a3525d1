// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.message.MessageCopier (copies a message's headers).
package com.ibm.wsspi.sca.message;

import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class MessageCopier {
	private static final MessageCopier INSTANCE = new MessageCopier();

	public static MessageCopier getInstance() {
		return INSTANCE;
	}

	/** A copy of the header that can be changed without touching the original (the ticket and callback are shared). */
	public Object copyHeader(Object header) {
		if (header instanceof InteractionHeader) {
			InteractionHeader from = (InteractionHeader) header;
			InteractionHeader to = new InteractionHeader();
			to.setMessageType(from.getMessageType());
			to.setInteractionType(from.getInteractionType());
			to.setOperationType(from.getOperationType());
			to.setSourcePort(from.getSourcePort());
			to.setTargetPort(from.getTargetPort());
			return to;
		}
		if (header instanceof AsyncInteractionHeader) {
			AsyncInteractionHeader from = (AsyncInteractionHeader) header;
			AsyncInteractionHeader to = new AsyncInteractionHeader();
			to.setTicket(from.getTicket());
			to.setRequestExpiration(from.getRequestExpiration());
			to.setResponseExpiration(from.getResponseExpiration());
			to.setTimeWaited(from.getTimeWaited());
			to.setReplyToDestination(from.getReplyToDestination());
			to.setReliability(from.getReliability());
			to.setCallbackProxy(from.getCallbackProxy());
			to.setCallbackPort(from.getCallbackPort());
			to.setRedeliveredCount(from.getRedeliveredCount());
			return to;
		}
		if (header instanceof EObject)
			return EcoreUtil.copy((EObject) header);
		return header;
	}
}
