/*
 * Sends the get, set and remove operations for a message's test Context to a context handler
 * chosen on each call. For each call, the extension factories registered for the context-manager
 * service type are asked in list order, and the first non-null handler they return is used. If no
 * factory returns a handler, getContext returns null and setContext and removeContext do nothing.
 * Nothing is cached between calls, so the factory list is fetched and searched again for every
 * operation.
 */
package com.ibm.wbit.comptest.controller.context.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.controller.context.IContextManager;
import com.ibm.wbit.comptest.controller.extension.ServiceType;
import com.ibm.wbit.comptest.controller.framework.IContextHandler;
import com.ibm.wbit.comptest.controller.framework.IContextHandlerFactory;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.wsspi.sca.message.Message;

import java.util.Iterator;
import java.util.List;

/**
 * Context manager that delegates to the first context handler returned by the
 * registered context manager extension factories.
*/
public class ContextManager implements IContextManager {

	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 "
		+ "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights "
		+ "- Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	
	private IContextHandler getHandler(Message msg) {

		// The list is fetched again on every call. If it is null, no handler is found, and the
		// null-handler branches below are taken.
		List list = GeneralUtils.getTestControllerExtensionFactories(ServiceType.CONTEXT_MANAGER_LITERAL.getName());                   
        
        IContextHandler handler = null;

        // look in the extension list for the first handler who can return a valid value
        if (list != null) {
            Iterator iter = list.iterator();
            while (iter.hasNext()) {

                IContextHandlerFactory factory = (IContextHandlerFactory) iter.next();
                // Each factory gets the message, so it can decline by returning null and let the
                // next factory in the list try.
                handler = factory.getContextHandler(msg);
                
                if (handler != null) {
                    break;
                }

            }
            // The list is cleared only after the search ends. The chosen handler stays in handler,
            // so nothing later depends on the list.
            list.clear();
            list = null;
        }

        return handler;
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.comptest.controller.context.IContextManager#getContext(com.ibm.wsspi.sca.message.Message)
	 */
	public Context getContext(Message msg) {

        IContextHandler handler = getHandler(msg);
        
        if (handler == null)
            return null;
        // return the value
        else
            return handler.getContext(msg);

	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.comptest.controller.context.IContextManager#setContext(com.ibm.wsspi.sca.message.Message, com.ibm.wbit.comptest.common.models.context.Context)
	 */
	public void setContext(Message msg, Context newContext) {

        IContextHandler handler = getHandler(msg);
        
        // If no factory supplied a handler, the new context is dropped without any error or
        // persistence.
        if (handler == null)
            return;
        else
            handler.setContext(msg, newContext);

	}

    /* (non-Javadoc)
     * @see com.ibm.wbit.comptest.controller.context.IContextManager#removeContext(com.ibm.wsspi.sca.message.Message)
     */
    public void removeContext(Message msg) {

        IContextHandler handler = getHandler(msg);
        
        if (handler == null)
            return;
        else
            handler.removeContext(msg);

    }
 
}
