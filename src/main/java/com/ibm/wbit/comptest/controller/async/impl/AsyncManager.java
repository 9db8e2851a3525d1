package com.ibm.wbit.comptest.controller.async.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.common.models.context.InvocationData;
import com.ibm.wbit.comptest.common.models.event.EndEvent;
import com.ibm.wbit.comptest.common.models.event.ExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.InvocationResponseEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.utils.EventUtils;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.controller.ITestController;
import com.ibm.wbit.comptest.controller.async.IAsyncManager;
import com.ibm.wbit.comptest.controller.handler.impl.RuntimeMessage;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.util.EJBStubLocator;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceTimeoutRuntimeException;
import com.ibm.ws.sca.resources.loader.ClassLoaderRegistry;
import com.ibm.wsspi.sca.ejb.module.ServiceLocal;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class tracks responses of asynchronous services and polls for them
 * until they become available.
 */
public class AsyncManager implements IAsyncManager {
	
	/**
	 * This is the main Copyright.
	 */
	public static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users"
		+ " Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.".intern();
	
	//number of timeouts allowed for the asynchronous work
	private final static int TIMEOUT_ALLOWED = 4;   
	
	//Map of lists of structures for our deferred responses.  These structures contain the
	//messages that we are holding tickets for as well as the context information associated
	//with the invocations of these tickets.  This Map is keyed by client ID.
	private static HashMap deferredResponseMaps = new HashMap();
	
	
	/**
	 * One pending asynchronous request: the message to re-send when polling, its invocation
	 * context, and the module class loader used to tell whether the module still runs.
	 */
	private class Struct {
		Message message;
		Context context;
		ClassLoader normalized;
		
		//number of timeouts that we have received for this work
		int timeoutCounter = 0;
		
		Struct(Message message,Context context) {
			this.message = message;
			this.context = context;
			// If the module cannot be resolved, normalized stays null and the later isRunning()
			// check receives null.
			try {
				//keep the normalized classloader of the module to check later whether it is still running
				normalized = ClassLoaderRegistry.normalize(GeneralUtils.getModuleFor(context.getInvocationData().getModuleName()).getClassLoader());
			}
			catch (TestException te) {
				//don't care here, can't do anything about this
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.comptest.controller.async.IAsyncManager#setDeferredResponses(com.ibm.wsspi.sca.message.Message, com.ibm.wbit.comptest.common.models.context.Context)
	 */
	public void setDeferredResponses(Message response, Context context) {
		
		// The headers are rewritten before the message is stored, so every later poll sends a
		// request-type copy with a 5 second timeout.
		setupMessage(response);
		
		Struct struct = new Struct(response,context);
		
		// Entries are grouped per client ID so that clientStopped() can drop all of a client's
		// pending work at once.
		List list = (List) deferredResponseMaps.get(context.getClientID());
		if (list==null) {
			list = new ArrayList(); 
			deferredResponseMaps.put(context.getClientID(),list);
		}
		
		list.add(struct);
	}
	
	//This method sets up the requests response message with settings that we want
	//to utilize for the work we do polling for the results of the ticket.
	private void setupMessage(Message message) {
		
		// Both headers are cast and used without null checks, so the message must carry an
		// interaction header and an async interaction header.
		InteractionHeader headers = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);

		//set the interaction type
		headers.setInteractionType(InteractionType.INVOKE_RESPONSE_LITERAL);
		
		//set the message type to a request message instead of response
		headers.setMessageType(MessageType.REQUEST_LITERAL);
		
		//set the timeout and turn off reporting of system exceptions
		AsyncInteractionHeader asyncHeaders  = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);
		// Each poll waits at most 5000 ms for the ticket result before the runtime reports a
		// timeout.
		asyncHeaders.setTimeout(new Long(5000));
		asyncHeaders.setReportSystemExceptions(Boolean.FALSE);
	}

	/**
	 * This method will process any deferred responses that we have. The deferred responses    
	 * were put into a map, organized by client ID.
	 */
	public void getDeferredResponse(String clientID) {
		
		// A client with nothing pending has no map entry at all, because empty lists are removed
		// below.
		List list = (List) deferredResponseMaps.get(clientID);
		if (list==null) {
			return;
		}
		
		//iterate over the list of messages that we have
        List removeable = new ArrayList();
        // Finished entries are collected and removed after the loop, so the list is not changed
        // while it is indexed.
        List recirculate = new ArrayList();
        
		for (int i=0; i<list.size(); i++) {
		
			// For one pass, each entry ends in exactly one of three ways: it is dropped with an
			// end event, it is kept for the next poll, or it is completed.
			Struct struct = (Struct) list.get(i);
			
			//if the module is no longer running, then we're not going to be being able to send these
			if (!ClassLoaderRegistry.isRunning(struct.normalized)) {
				// The module has stopped, so the request can never be answered; the end event
				// still closes the invocation for the client.
				sendEndEvent(struct.context);

				removeable.add(struct);    //remove it from the list of things to keep on doing things with
				continue;
			}
			
			//get the service that we are to call 'processMessage(msg)' upon
			ServiceLocal local = EJBStubLocator.lookup(struct.context.getInvocationData().getModuleName());
			
			if (local==null) {
				// No service stub was found, so the entry is kept and tried again on the next
				// call.
				continue;
			}
			
			//process a copy of the saved message
			Message response = local.processMessage((Message)EcoreUtil.copy((EObject)struct.message));
		
			//get the message body which has either the response or an exception
			Object message = response.getBody();
			
			// A null body means the ticket is not filled yet; the entry stays in the list.
			if (message==null) {
				//If null, then the ticket has not yet been filled in on the other side.  This
				//means the back end work has not yet completed.
				continue;
			}

				
			// If a response was already reported for this context, only the end event is sent and
			// the entry is removed.
			if (!struct.context.isResponseDone()) {
				//process it as a response or an exception
				if (((InteractionHeader)response.getHeader(InteractionHeader.HEADER_NAME)).getMessageType()==MessageType.EXCEPTION_LITERAL) {
													
					Throwable t = (Throwable) message;
					if (t instanceof ServiceTimeoutRuntimeException) {
						//count the timeout and try again later
						struct.timeoutCounter++;
						
						// A timeout leaves the entry pending; the counter is incremented but
						// nothing here limits retries.
						continue;
					}
					
					//turn this exception into an exception event
					sendExceptionEvent(struct.context,t);
				}
				else {
					//real response - we'll turn this into an invoke response
					sendRemoteResponse(struct.context,response);
				}
					
				//mark the response completed  
				struct.context.setResponseDone(true);

			} 
				
			//build the end event and send it
			sendEndEvent(struct.context);
				
			//remove the message from this list
			removeable.add(struct);
			
		}
		
		//remove all from removable list from list
		if (!removeable.isEmpty()) {
			// Entries are removed by object identity. Struct does not override equals(), so each
			// entry matches only itself.
			list.removeAll(removeable);
			
			//if the list is empty, then remove that as well
			if (list.isEmpty()) {
				// The empty list is dropped so that the next call for this client returns early.
				deferredResponseMaps.remove(clientID);
			}
		}	
	}
	
	/**
	 * This method causes the Remote response event to be sent.
	 * @param context - the context for this invocation
	 * @param response - the response message
	 */
	protected void sendRemoteResponse(Context context, Message response) {
			
		InvocationData invocationData = context.getInvocationData();
			
		RuntimeMessage runtime = RuntimeMessage.createRuntimeMessage(response);  
			
		InvocationResponseEvent event = EventUtils.createInvocationResponseEvent();
		event.setClientID(context.getClientID()); 
		
		String invokedExportName = context.getInvokedExportName();
		// The export name is used only when it is non-blank; otherwise the module name stands in
		// as the component.
		if (invokedExportName != null && invokedExportName.trim().length() != 0) {
			event.setComponent(invokedExportName);
		} else {
			event.setComponent(invocationData.getModuleName());
		}
		
		event.setModule(invocationData.getModuleName());
		event.setOperation(invocationData.getOperationName());
		event.setInterface(invocationData.getInterfaceName()); 
		event.setParentID(context.getStartID());
		event.setTestScopeID(context.getTestScopeID());
        event.setTimestamp(System.currentTimeMillis());
		event.setInvokeCommandId(context.getInvocationCommandID());

		Object o = null;
		// The response parameters are set only when a list could be built from the message;
		// otherwise the event carries no response.
		ParameterList pl = GeneralUtils.createResponseParameterList(runtime); 
		if (pl != null) {
			event.setResponse(pl);
		}

		//have the test controller add the event
		ITestController tc = TestControllerFactory.getTestController();
		tc.getEventManager().addEvent(event);
	}

	/**
	 * This method causes the End event to be sent
	 * @param context - the context for this invocation
	 */
	protected void sendEndEvent(Context context) {

		EndEvent endEvent = EventUtils.createEndEvent();
		endEvent.setClientID(context.getClientID());
        endEvent.setTimestamp(System.currentTimeMillis());
		// The end event hangs off the event parent ID, while response and exception events use the
		// start ID.
		endEvent.setParentID(context.getEventParentID());
		endEvent.setInvokeCommandId(context.getInvocationCommandID());

		//have the test controller add the event
		ITestController tc = TestControllerFactory.getTestController();
        tc.getEventManager().addEvent(endEvent);
	}
	
	/**
	 * This method causes an exception event to be sent
	 * @param context - the context for this invocation
	 * @param t - the throwable to be sent
	 */
	protected void sendExceptionEvent(Context context, Throwable t) {
		
		ExceptionEvent exceptionEvent = EventUtils.createExceptionEvent();
		exceptionEvent.setClientID(context.getClientID());

		exceptionEvent.setParentID(context.getStartID());
		
		exceptionEvent.setModule(context.getInvocationData().getModuleName());
		// Unlike the response event, an empty export name is still used here; only null falls back
		// to the component name.
		if (context.getInvokedExportName() != null) {
			exceptionEvent.setComponent(context.getInvokedExportName());
		} else {
			exceptionEvent.setComponent(context.getInvocationData().getComponentName());
		}
		exceptionEvent.setInterface(context.getInvocationData().getInterfaceName());
		exceptionEvent.setOperation(context.getInvocationData().getOperationName());
		
		exceptionEvent.setExceptionClass(t.getClass().getName());
		exceptionEvent.setExceptionText(t.getMessage());
		java.io.StringWriter w = new java.io.StringWriter();
		java.io.PrintWriter pw = new java.io.PrintWriter(w);
		// The full stack trace is captured as text so that the event can carry it.
		t.printStackTrace(pw);
		exceptionEvent.setTrace(w.toString());
		exceptionEvent.setInvokeCommandId(context.getInvocationCommandID());
	    exceptionEvent.setTimestamp(System.currentTimeMillis());

		// Only business exceptions carry a fault payload; other throwables are reported as class,
		// message and trace only.
		if (t instanceof ServiceBusinessException) {
		  exceptionEvent.setFault(GeneralUtils.createFaultParameterList((ServiceBusinessException)t));
		}
		
		//have the test controller add the event
		ITestController tc = TestControllerFactory.getTestController();
        tc.getEventManager().addEvent(exceptionEvent);
	}

	/**
	 * Notified that a client ID has gone away.
	 */
	public void clientStopped(String clientID) {
		// Removing the entry first means that any later getDeferredResponse call for this client
		// finds nothing.
		List list = (List) deferredResponseMaps.remove(clientID);
		if (list != null) {
			list.clear();
		}
	}
	
}
