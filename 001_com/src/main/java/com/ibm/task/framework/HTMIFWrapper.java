/*
 * Acts as an SCA synchronous service implementation that hands each invocation to a newly created
 * HTMIFImpl and returns that object's result, or lets its ServiceBusinessException propagate,
 * unchanged.
 */
package com.ibm.task.framework;

import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.ServiceImplSyncLazyAware;

public class HTMIFWrapper implements ServiceImplSyncLazyAware {

	public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2008.\n\n";

	public HTMIFWrapper() {
		if (TraceLog.isTracing) {
			TraceLog.entry("Default constructor is called.");
		}
	}

	/*
	 * Delegates the invocation to a new HTMIFImpl.
	 */
	public Object invoke(OperationType operationType, Message msg) throws ServiceBusinessException {

		// A fresh HTMIFImpl is created per call, so this wrapper itself holds no state between
		// invocations.
		HTMIFImpl impl = new HTMIFImpl();
		return impl.invoke(operationType, msg);
	}
}
