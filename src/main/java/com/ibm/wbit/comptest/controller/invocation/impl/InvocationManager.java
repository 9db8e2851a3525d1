package com.ibm.wbit.comptest.controller.invocation.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.controller.extension.ServiceType;
import com.ibm.wbit.comptest.controller.framework.HandlerDisposition;
import com.ibm.wbit.comptest.controller.framework.IInvocationHandler;
import com.ibm.wbit.comptest.controller.framework.IInvocationHandlerFactory;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.invocation.IInvocationManager;
import com.ibm.wbit.comptest.controller.security.ISecurityManager;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.websphere.security.auth.WSSubject;

import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.List;

import javax.security.auth.Subject;

/**
 * Default IInvocationManager implementation.
 * 
 */
public class InvocationManager implements IInvocationManager {

	private static final String copyright = "Licensed Material - Property of IBM  "
			.concat("5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. ")
			.concat("Note to U.S. Government Users Restricted Rights - ")
			.concat("Use, duplication or disclosure restricted by GSA ADP Schedule ")
			.concat("Contract with IBM Corp."
					.intern());

	public InvocationManager() {
	}

	/**
	 * With global security on, the call runs as the Subject stored for this client and test scope;
	 * otherwise it runs without one.
	 */
	public Context invoke(final Context secureContext) {

		// Get the global admin security mgr
		ISecurityManager globalSecMgr = 
			TestControllerFactory.getTestController().getSecurityManager();

				
		// The security manager comes from the test controller and is assumed non-null.
		if (globalSecMgr.isGlobalSecurityEnabled()) {
			// Attempt to get a Subject
			// (note that the caller may not be security-aware/enabled and may
			//   not have performed a login, so a Subject may not be found)
			Subject currentSubject = 
				globalSecMgr.getSubject(secureContext.getClientID(), secureContext.getTestScopeID());

			
			// The context parameter is final so this anonymous action can use it.
			PrivilegedAction pa = new PrivilegedAction() {
				public Object run() { 
					return doInvoke(secureContext);
				}
			};

			// The Subject may be null when the caller never logged in; the call still runs through
			// doAs.
			return (Context)WSSubject.doAs(currentSubject, pa);
		}

		// Do invoke WITHOUT running within a Subject
		return doInvoke(secureContext);
	}


	/**
	 * The Context describes the component operation invoked including the ids for the component module.
	 * 
	 * Each registered invocation handler factory is asked for a handler until one handles the invocation.
	 */
	protected Context doInvoke(Context inContext) {

		// Starts unhandled; a handler must set handled to true to end the search.
		HandlerDisposition out = new HandlerDisposition();
		out.setHandled(false);

		// The invocation manager contacts all registered factories of the INVOCATION_MANAGER namespace.

		List<IInvocationHandlerFactory> factories =
				GeneralUtils.getTestControllerExtensionFactories(ServiceType.INVOCATION_MANAGER_LITERAL.getName());

		// With no registered factories the context is returned unchanged and nothing is invoked.
		if (factories != null) {

			// the first non-null invocation handler that handles the invocation is the winner

			for (Iterator<IInvocationHandlerFactory> it = factories.iterator() ; it.hasNext() ; ) {

				IInvocationHandlerFactory inHandlerFactory = it.next();
				IInvocationHandler inHandler;

				inHandler =
						inHandlerFactory.getInvocationHandler(inContext);

				// A factory may return null to decline this context; the loop moves on to the next
				// factory.
				if (inHandler != null) {

					// use it to process the invocation...
					inContext = inHandler.invoke(inContext, out);

					// A handler that does not set handled passes its returned context on to the
					// next handler.
					if ( out.isHandled() ) {
						break; // we're done
					}

				} // it's ok for them to miss ... :)
			} // for ( Iterator ...)

			// dispose of factory list
			factories.clear();
			// Clears the list returned by the lookup once the loop is finished with it.
			factories = null;


		}

			// Returns the context from the last handler that ran, or the input when none ran.
			return inContext;
	}

}
