/*
 * Supplies a handler only for component-invocation and emulator events and returns null for any
 * other event, which makes the response-event loop in BaseCommandHandler move on to the next
 * factory. The handler is created on first use and the same instance is returned afterward.
 */
package com.ibm.wbit.comptest.controller.command.impl;

import com.ibm.wbit.comptest.common.models.event.EmulatorEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveEvent;
import com.ibm.wbit.comptest.controller.framework.IInteractiveEventHandler;
import com.ibm.wbit.comptest.controller.framework.IInteractiveEventHandlerFactory;

/**
 * The BaseInteractiveEventHandlerFactory, when asked will return the BaseInteractiveEventHandler.
 */
public class BaseInteractiveEventHandlerFactory implements IInteractiveEventHandlerFactory {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Created on the first supported request and then reused for every later supported event.
	 */
	private IInteractiveEventHandler _interactiveEventHandler;

	/**
	 * This method returns the BaseInteractiveEventHandler.
	 * @return BaseInteractiveEventHandler if supports the event type otherwise null.
	 */
	public IInteractiveEventHandler getInteractiveEventHandler(InteractiveEvent event) {

		// A null event fails both instanceof tests and falls through to null.
		if (event instanceof InteractiveComponentInvocationEvent || event instanceof EmulatorEvent) {
			if (_interactiveEventHandler == null) {
				_interactiveEventHandler = new BaseInteractiveEventHandler();
			}
			return _interactiveEventHandler;
		}

		// Null tells the caller that this factory has no handler for the event type.
		return null;
	}

}
