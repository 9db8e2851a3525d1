/*
 * Hands out one shared BaseEmulationHandler, created on the first request and returned for every
 * message after that.
 */
package com.ibm.wbit.comptest.controller.emulation.impl;

import com.ibm.wbit.comptest.controller.framework.IEmulationHandler;
import com.ibm.wbit.comptest.controller.framework.IEmulationHandlerFactory;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;

public class BaseEmulationHandlerFactory implements IEmulationHandlerFactory {
	
	private static final String copyright=
		"Licensed Material - Property of Acme Widgets "+
        " 5724-I66 (C) Copyright Acme Widgets 2005, 2007 - All Rights Reserved. "+
        "Note to U.S. Government Users Restricted Rights - Use, duplication or "+
        "disclosure "+"restricted by GSA ADP Schedule Contract with Acme Widgets.".intern();

	/**
	 * Created lazily by the synchronized getter, so concurrent first calls still produce a single
	 * instance; because it is shared, its synchronized patchIfNeeded serializes patching across
	 * all messages.
	 */
	private BaseEmulationHandler _handler=null;
	
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.comptest.controller.framework.IEmulationHandlerFactory#getEmulationHandler(com.ibm.wbit.comptest.controller.framework.IRuntimeMessage)
	 */
	public synchronized IEmulationHandler getEmulationHandler(IRuntimeMessage invocation) {
		// The invocation argument is not consulted, so every message gets the same handler.
		if(_handler==null) {
			_handler=new BaseEmulationHandler();
		}
		return _handler;
	}

}
