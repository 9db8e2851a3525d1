/*
 * Wraps each incoming SCA message in an IRuntimeMessage and offers it to the handlers from the
 * registered message-handler factories, in list order. It then returns the SCA message held by the
 * wrapper. One HandlerDisposition is shared across the handlers, so the first handler that leaves
 * it marked handled ends the loop. If wrapping yields null, or a runtime exception escapes, the
 * original message goes back unchanged.
 */
package com.ibm.wbit.comptest.controller.handler.impl;

import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.controller.extension.ServiceType;
import com.ibm.wbit.comptest.controller.framework.HandlerDisposition;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessageHandler;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessageHandlerFactory;
import com.ibm.wbit.comptest.controller.handler.MessageHandlerManager;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.wsspi.sca.message.Message;

import java.util.List;

/**
 * Implementation of the MessageHandlerManager. Wraps each SCA message
 * and passes it to the handlers of the registered handler factories
 * until one of them marks it as handled.
 *
 */
public class MessageHandlerManagerImpl implements MessageHandlerManager {

    private static final String copyright = "Licensed Material - Property of Example Vendor  0000-X00 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
                                            "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

    private final static int CONTEXT_ARG = 1; 

    public Message processMessage(com.ibm.wsspi.sca.message.Message msg ) {
    	try {
    		IRuntimeMessage runtimeMessage = RuntimeMessage.createRuntimeMessage(msg);
    		// When no wrapper can be made, the original message passes through untouched.
    		if (runtimeMessage == null) {
    			return msg;
    		}
    		
    		processMessage(runtimeMessage);
    		
    		// The result is read from the wrapper rather than from msg, so any SCA message the
    		// handlers put in the wrapper is what the caller receives.
    		return runtimeMessage.getScaMessage();
    	} catch (RuntimeException rte) {
    		Log.log(15, "MessageHandlerManagerImpl failed:", rte);
    	}
    	return msg;
    }

    /**
     * Passes the message to each handler until one marks it as handled.
     * 
     * @param msg
     * @return the processed message
     */
    private IRuntimeMessage processMessage(IRuntimeMessage msg) {

        HandlerDisposition hd = new HandlerDisposition();
        hd.setHandled(false);  
        List factories = GeneralUtils.getTestControllerExtensionFactories(ServiceType.MSG_HANDLER_MANAGER_LITERAL.getName());
        IRuntimeMessageHandler handler = null;
        for (int i = 0; i < factories.size(); i++) {
			IRuntimeMessageHandlerFactory factory = (IRuntimeMessageHandlerFactory) factories.get(i);
			handler = factory.getMessageHandler(msg);
			if (handler != null) {
			    msg = handler.processMessage(msg,hd);
			    // BaseRuntimeMessageHandler resets handled to false before a normal return, so
			    // after it the loop still moves on to later factories.
			    if (hd.isHandled()) {
		            return msg;
			    }
			}
		}
        return msg;
    }

}
