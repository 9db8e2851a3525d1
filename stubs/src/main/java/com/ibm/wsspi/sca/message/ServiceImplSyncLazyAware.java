// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.message.ServiceImplSyncLazyAware (a component implementation called synchronously with the whole message, body not yet parsed).
package com.ibm.wsspi.sca.message;

import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.scdl.OperationType;

public interface ServiceImplSyncLazyAware {
	/** Runs the operation on the message; the result is the response body. */
	Object invoke(OperationType operationType, Message input) throws ServiceBusinessException;
}
