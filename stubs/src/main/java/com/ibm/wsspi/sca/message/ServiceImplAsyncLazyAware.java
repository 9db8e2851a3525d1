// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.message.ServiceImplAsyncLazyAware (a component implementation called asynchronously with the whole message; it answers through the callback).
package com.ibm.wsspi.sca.message;

import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.Ticket;
import com.ibm.websphere.sca.scdl.OperationType;

public interface ServiceImplAsyncLazyAware {
	void invoke(OperationType operationType, Message input, ServiceCallback callback, Ticket ticket);
}
