// Stand-in for the SCA runtime core: the implementation handler of a component whose implementation takes the whole message (ServiceImplSyncLazyAware, ServiceImplAsyncLazyAware).
package com.ibm.ws.sca.internal.container;

import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.sca.internal.message.impl.ManagedMessageImpl;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.NativeDataParseException;
import com.ibm.wsspi.sca.message.XMLTextNativeDataHolder;
import com.ibm.wsspi.sca.message.ServiceImplAsyncLazyAware;
import com.ibm.wsspi.sca.message.ServiceImplSyncLazyAware;

import commonj.sdo.DataObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class LazyAwareImplementationHandler implements MessageHandler {
	private final Object implementation;

	/** The handler of a component implemented by the lazy-aware object (one for all calls). */
	public LazyAwareImplementationHandler(Object implementation) {
		this.implementation = implementation;
	}

	/** The body's native form, as a request comes to the implementation (the body's XML, under its type's name). */
	private static XMLTextNativeDataHolder nativeForm(DataObject body) {
		return () -> {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				((BOXMLSerializer) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer"))
						.writeDataObject(body, body.getType().getURI(), body.getType().getName(), out);
			} catch (IOException e) {
				throw new NativeDataParseException(e);
			}
			return out.toByteArray();
		};
	}

	/**
	 * Runs the request's operation through the implementation's invoke with the whole request: an asynchronous request
	 * (one with an async interaction header) through the asynchronous invoke, which answers through the header's callback
	 * (the response here has no body); else the synchronous one, whose result is the response's body. A business exception
	 * comes back as it is, any other failure as a runtime exception.
	 */
	public Message processMessage(Message message) {
		InteractionHeader header = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
		AsyncInteractionHeader async = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);
		Object result = null;
		Throwable failure = null;
		try {
			if (message instanceof ManagedMessageImpl && message.getBody() instanceof DataObject && message.getNativeDataHolder() == null)
				((ManagedMessageImpl) message).setNativeDataHolder(nativeForm((DataObject) message.getBody()));
			if (async != null)
				((ServiceImplAsyncLazyAware) implementation).invoke(header.getOperationType(), message, (ServiceCallback) async.getCallbackProxy(), async.getTicket());
			else
				result = ((ServiceImplSyncLazyAware) implementation).invoke(header.getOperationType(), message);
		} catch (RuntimeException e) {
			failure = e;
		}
		header.setInteractionType(header.getInteractionType().toResultInteractionType());
		header.setMessageType(failure == null ? MessageType.RESPONSE_LITERAL : MessageType.EXCEPTION_LITERAL);
		message.setBody(failure == null || failure instanceof ServiceBusinessException || failure instanceof ServiceRuntimeException ? (failure == null ? result : failure)
				: new ServiceRuntimeException(failure));
		return message;
	}
}
