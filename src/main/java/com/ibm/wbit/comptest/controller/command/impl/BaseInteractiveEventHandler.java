package com.ibm.wbit.comptest.controller.command.impl;

import com.ibm.wbit.comptest.common.models.event.EmulatorEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveEvent;
import com.ibm.wbit.comptest.common.utils.ContextUtils;
import com.ibm.wbit.comptest.controller.framework.HandlerDisposition;
import com.ibm.wbit.comptest.controller.framework.IInteractiveEventHandler;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;

/**
 * The BaseInteractiveEventHandler processes InteractiveComponentInvocationEvent and EmulatorEvent.
 */
public class BaseInteractiveEventHandler implements IInteractiveEventHandler {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * This method processes the interactive event according to its type.
	 * @return event
	 */
	public InteractiveEvent processEvent(InteractiveEvent event, HandlerDisposition disposition) {

		// The flag is set on entry but always cleared before returning, so callers always see this
		// handler as not having handled the event.
		disposition.setHandled(true);

		if (event instanceof InteractiveComponentInvocationEvent) {

			// submit to invocation manager for invoking
			TestControllerFactory.getTestController().getInvocationManager().invoke(
					ContextUtils.createContextFrom((InteractiveComponentInvocationEvent) event));

		} else if (event instanceof EmulatorEvent) {

			// submit to response manager for routing the response
			TestControllerFactory.getTestController().getResponseManager().addResponse(event);

		}

		// Because of this reset, the loop in BaseCommandHandler keeps offering the event to the
		// remaining factories even after it has been processed here.
		disposition.setHandled(false);

		return event;

	}

}
