package com.ibm.bpe.framework.sca;

import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.handler.AsyncMessageHandler;
import com.ibm.wsspi.sca.scdl.OperationType;

/**
 * Generic services for SCA specific operations.
 */
public interface GenericSCAServices extends AsyncMessageHandler {
	/**
	 * Handles the response of an asynchronous invocation.
	 */
	public void bpc_onInvokeResponse(Ticket dummyTicket,
			Object result, Exception ex,
			FaultExtensionHeader asyncInvocationEnvironment,
			OperationType operationType);
}
