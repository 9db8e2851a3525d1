/*
 * Handles each synchronous service call by building a new HTMIFImpl and passing it the operation
 * type and message, returning its result unchanged; the wrapper keeps no state between calls.
 */
package com.ibm.task.framework;

import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.ServiceImplSyncLazyAware;

public class HTMIFWrapper implements ServiceImplSyncLazyAware {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";
	
	/**
	 * default constructor
	 */
	public HTMIFWrapper() {
		if (TraceLog.isTracing){
			TraceLog.entry("Default constructor is called.");
		}
	}

	
	public Object invoke(OperationType opType, Message input) throws ServiceBusinessException {
		HTMIFImpl wsapi = new HTMIFImpl();
		return wsapi.invoke(opType, input);
	}
}
