package com.ibm.wbit.comptest.controller.invocation.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.controller.framework.IInvocationHandler;
import com.ibm.wbit.comptest.controller.framework.IInvocationHandlerFactory;

/**
 * Base factory implementation for providing IInvocationHandler objects.
 * 
 */
public class BaseInvocationHandlerFactory implements IInvocationHandlerFactory {

	/**
	 * One handler instance is shared by every call; the handler keeps no per-call fields.
	 */
	BaseInvocationHandler _handler;
	
	public BaseInvocationHandlerFactory() {
	}
	
	/**
	 * @return the shared BaseInvocationHandler, created on first use
	 */
	public synchronized IInvocationHandler getInvocationHandler(Context inContext) {
		
		// Guarded by synchronized so concurrent first calls cannot create two handlers.
		if ( _handler == null ) {
			_handler = new BaseInvocationHandler();
		} 
		return _handler;
	}
}
