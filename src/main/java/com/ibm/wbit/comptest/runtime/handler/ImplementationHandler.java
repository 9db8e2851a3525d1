package com.ibm.wbit.comptest.runtime.handler;

import com.ibm.wbit.comptest.common.utils.ContextUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Reference;

/**
 *
 * The component test message handler. The handler does nothing, except passing the
 * message to the test manager for processing.  The test
 * manager may find it necessary to perform some special
 * handling if the process has been started under test and exited
 * through the unit-under-test.
 *
 */
public class ImplementationHandler implements MessageHandler {
	
	private static final String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();

	/**
	 * Tests whether this message should be delegated to the
	 * message handler manager for further processing or not.
	 * 
	 * @param message
	 *            An SCA <code>Message</code> instance representing a message
	 *            associated with the SCA module.
	 * @return <code>boolean</code> value indicating whether the message
	 *         should be further handled by the MessageHandlerManager
	 */				
	private boolean shouldDelegateToTestController(Message message) {
		// Messages of interest:
		// 1. Reference initiation messages whose source port is a reference
		// 2. Request, response or exception messages
		//
		// Messages that are ignored:
		// 3. Messages whose target part name starts with "com/ibm/wbi" or "com/ibm/websphere"
		try {
			boolean isSuitable = true;
			InteractionHeader header = GeneralUtils.getInteractionheaderFor(message);
			
			int interactionTypeInt = header.getInteractionType().getValue();
			int messageTypeInt = header.getMessageType().getValue();
			String targetPart = null;
			
			// Interaction type 10 is handled on its own path, where only the source port decides;
			// the message type is not examined.
			if(interactionTypeInt == 10){
				if(header.getSourcePort() instanceof Reference){
					// an unknown target port is assumed to be suitable
					if (header.getTargetPort()==null) {
						isSuitable = true;
					} else if ((header.getTargetPort().getPart() instanceof Import)&&
							(((Import)header.getTargetPort().getPart()).getBinding()==null)){
						isSuitable = true;
					}
				}else
					isSuitable = false;
			} else {
				// Only message types 0, 1 and 2 qualify; every other type is ignored.
				if ((messageTypeInt == 0) || 
						(messageTypeInt == 1) ||
						(messageTypeInt == 2)) {
					
					// A missing target port or part leaves targetPart null, and the message stays
					// suitable.
					if(header.getTargetPort()!=null && header.getTargetPort().getPart()!=null){
						targetPart = header.getTargetPort().getPart().getName();
					}					
					
					// an unknown target part is assumed to be suitable
					if (targetPart != null)
						if ((targetPart.startsWith("com/ibm/wbi")) || (targetPart.startsWith("com/ibm/websphere"))) 
							isSuitable = false;
					
				} else {
					isSuitable = false;
				}
			}				
			
			return isSuitable;
		} catch (RuntimeException e) {
			// A failure while reading the header, such as a missing header, rejects the message
			// rather than stopping processing.
			Log.logException(e);
			return false;
		}

	}


	/**
	 * If the test controller is active and the message is suitable, it is
	 * passed to the test controller's message handler manager; otherwise
	 * the message is returned unchanged.
	 */
	public Message processMessage(Message message) {
		try {
			// Only called when the controller is active, so the header lookup runs only for
			// messages the controller could act on. Any runtime failure here falls through to
			// returning the message unchanged.
			if (((TestControllerFactory.getTestController().isActive())) && (shouldDelegateToTestController(message))) {								
				// The thread-local context is attached to the message before the controller
				// processes it, so that the context travels with the message.
				if (ContextUtils.getContextUsingThreadLocal()!=null)
					TestControllerFactory.getTestController().getContextManager().setContext(message,
							ContextUtils.getContextUsingThreadLocal());
				return TestControllerFactory.getTestController().getMessageHandlerManager().processMessage(message);
			}
		} catch (RuntimeException e) {
			System.out.println("ImplementationHandler failed:"); //$NON-NLS-1$
			e.printStackTrace();
		}
		// Reached when the controller is inactive, the message is rejected, or processing threw;
		// in each case the input is returned as is.
		return message;
	}
}
