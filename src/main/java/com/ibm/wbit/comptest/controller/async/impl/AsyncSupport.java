package com.ibm.wbit.comptest.controller.async.impl;

import com.ibm.wbit.comptest.common.models.event.EmulatorEvent;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.event.InteractiveEmulatorEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;
import com.ibm.wbit.comptest.controller.handler.impl.RuntimeMessage;
import com.ibm.wbit.comptest.controller.util.EJBStubLocator;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.ejb.module.ServiceLocal;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Module;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class provides asynchronous support methods
 */
public class AsyncSupport {
	/** 
	 * Copyright notice
	 */
	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users"
		+ " Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.".intern();

	/**
	 * Looked up reflectively by name, so the class is optional at runtime; see callSessionHander.
	 */
	private final static String SESSION_HANDLER="com.ibm.wbiserver.session.policy.SessionHandler";
	private final static String PROCESS_MESSAGE="processMessage";
	
	// This is used for processing of async emulations.  These maps contain the
	// responses to return when processing an async emulation.
	private static Hashtable callbackEvents  = new Hashtable();
	/**
	 * Keyed by ticket ID. Case 2 fills an entry, and case 4 removes and returns it, so each stored
	 * response is handed out at most once.
	 */
	private static Hashtable deferredResponseResults = new Hashtable();
	static Class messageClass;
	
	
	/**
	 * This method handles the processing for async emulators.
	 * @param runtimeMessage - the message we received
	 * @param emul - the emulator event
	 * @param response - the response object to be returned from the async invoke
	 * @return the response.
	 */
	public static Object processAsyncEmulation(IRuntimeMessage runtimeMessage, EmulatorEvent emul, Object response) {

		//if we're not supposed to be holding ticket or doing callbacks, just leave
		if (runtimeMessage.getAsyncInteractionHeader()==null)
			return null;
			
		//now see what we're supposed to be doing
		switch (runtimeMessage.getInteractionHeader().getInteractionType().getValue()) {
	
			//This is a ticket that we're getting the response from
			case 2:
				
				//get a ticket for ID for this response
				Ticket ticket = TicketRegistry.handleAsyncInvoke(runtimeMessage);
				
				//store the response under the ticket if we have one
				if (response!=null) {
					// A null response is not stored, so case 4 later returns null for that ticket.
					deferredResponseResults.put(TicketRegistry.getTicketID(ticket),response);
				}
				
				return null;
	
			//This is a callback that we're getting the response from
			case 3:

				//we need to stow away the response to the callback, so it can be returned
				//when we forward a response to the user's callback handler.
				TicketRegistry.handleAsyncInvoke(runtimeMessage);
				
				//deep copy the message so it can be forwarded later
				Message msg = (Message) EcoreUtil.copy((EObject)runtimeMessage.getScaMessage());
					
				//place the msg and the response into the hashtable
				callbackEvents.put(emul.getID(), new Object[] {msg, response});

				return null;			
	
			//This returns the response stored for the ticket of the message
			case 4:

				//get the ticket from the message
				Ticket t = TicketRegistry.getTicketFromMessage(runtimeMessage);
				// Without a ticket on the message there is nothing to look up, and null is
				// returned.
				if (t!=null) {
					//return the response
					return deferredResponseResults.remove(TicketRegistry.getTicketID(t));
				}
				break;
			default:
				break;
		}

		return null; 
	}


	/**
	 * This method returns true if the result of the method invocation should be deferred.
	 * @param runtimeMessage - the message containing the interaction and async headers 
	 * @return true if it should be deferred, false otherwise.
	 */
	public static boolean shouldDeferResult(IRuntimeMessage runtimeMessage) {
		
		//if we're not supposed to be holding ticket or doing callbacks, just leave
		if (runtimeMessage.getAsyncInteractionHeader()==null)
			return false;
		
		//now see what we're supposed to be doing
		switch (runtimeMessage.getInteractionHeader().getInteractionType().getValue()) {
	
			//This is a ticket that we're getting the response from
			case 2:
			
				// For case 2 the result is stored against the ticket rather than deferred.
				return false;
	
			//This is a callback that we're getting the response from
			case 3:
				//we would have already handed the result off as a callback
				return true;
		}
		
		// Every other interaction type is deferred.
		return true;
	}

	/**
	 * Process the asynchronous message portion (e.g. new request generation) if it is necessary.
	 * This method will handle the message for callbacks. 
	 * @param event - the event that we received from the user. 
	 * @return true if the response was sent by this module, false otherwise
	 * @throws TestException
	 */	
	public static boolean processAsyncResponseEmulation(EventElement event) throws TestException {
		
		//Determine if it is ok to process the response. If it's not an emulator event, we don't want to do anything with it.		    	
    	if (!(event instanceof EmulatorEvent)) {
                return false;
	    }

		EmulatorEvent emul = (EmulatorEvent) event;

		//step one is to see if we've got a saved response. If we don't have one, then ignore this
		Object[] vals = (Object[]) callbackEvents.remove(emul.getID());
		// Without a stored entry for this emulator ID, the event is not treated as an async
		// callback.
		if (vals==null) {
			return false;
		}

		Message inputMessage = (Message)vals[0];
		AsyncInteractionHeader asyncHeaders = (AsyncInteractionHeader) inputMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);		

		// Returns true even though nothing is sent; the saved entry has already been consumed
		// above.
		if (asyncHeaders.getCallbackProxy()==null) {
			//there is no callback to forward the response to
			return true;
		}

		//create a message for the response correlating to the original request.
		Object response = vals[1];

		// The saved request message itself is reused as the response, so its headers and body are
		// overwritten below.
		Message responseMessage = inputMessage;

		String moduleName = GeneralUtils.getModuleNameFor(responseMessage);

		//Create the response object
		if (emul instanceof InteractiveEmulatorEvent) {

			//if we don't have to generate, we're done
			Module module = GeneralUtils.getModuleFor(moduleName);
			ParameterList responseParmList = emul.getRequestResponse().getResponse();
			// A new response object is built only when the user entered response parameters;
			// otherwise the saved response is sent.
			if (responseParmList != null && responseParmList.getParameters().size() > 0) {
				// We need to make sure the session handler is hit from the SCA runtime because the request is coming in as a
				// response and not a request.
				callSessionHander(inputMessage);
				ClassLoader oldTcl = Thread.currentThread().getContextClassLoader();
				try {
					// The response object is created with the module class loader as the context
					// loader, so its types resolve inside the module; the previous loader is
					// always restored.
					Thread.currentThread().setContextClassLoader(module.getClassLoader());
					response = GeneralUtils.createResponseObject(RuntimeMessage.createRuntimeMessage(inputMessage), responseParmList.getParameters(), emul.getRequestResponse().isExceptionResponse(), module.getClassLoader());
				} finally {
					Thread.currentThread().setContextClassLoader(oldTcl);
				}
			}
		}

		responseMessage.setBody(response);
	    					
		InteractionHeader ish = GeneralUtils.getInteractionheaderFor(responseMessage);
		
		ish.setInteractionType(InteractionType.ON_INVOKE_RESPONSE_LITERAL);

		// An exception response is sent as an exception, and an exception-flagged non-exception
		// payload is wrapped in a ServiceBusinessException.
		if (response instanceof Exception) {
			ish.setMessageType(MessageType.EXCEPTION_LITERAL);
		 
		} else if(emul.getRequestResponse() != null && emul.getRequestResponse().isExceptionResponse() ) {
			ish.setMessageType( MessageType.EXCEPTION_LITERAL);
			responseMessage.setBody(new  ServiceBusinessException(response) );
		}else {
			ish.setMessageType(MessageType.RESPONSE_LITERAL);
		}
		
		// The source port is cleared before the response is re-sent.
		ish.setSourcePort(null);
		
    	ServiceLocal oninvokeresponse = EJBStubLocator.lookup(moduleName);
    	// The lookup result is used without a null check, so a module without a stub throws here.
    	oninvokeresponse.processMessage(responseMessage);
    	
    	return true;
	}



	/**
	 * This is called whenever we're executing an invocation to see if we can just let this one 
	 * invocation occur and not send in our emulation (if there is one).
	 * @param runtimeMessage - the message containing the request / exception / response
	 * @param portName - the port name of this emulation
	 * @return true if we should do the emulation, false otherwise
	 */
	public static boolean doesAsyncInteractionContainRelevantInformationForMonitoring(IRuntimeMessage runtimeMessage, String portName) {

		InteractionHeader interactionHeader = runtimeMessage.getInteractionHeader();
		int messageType = interactionHeader.getInteractionType().getValue();
				
		switch(messageType) {
			// Values are compared numerically against the interaction type; the branch comments
			// state the handling for each group.
			case 0:
			case 1:
				//these always get monitored, and always get emulated
				return true;

			//for these we determine from the async header whether we're monitoring them or not
			case 2:
			case 3: {
				
				AsyncInteractionHeader ticketHeaders = runtimeMessage.getAsyncInteractionHeader();

				if (ticketHeaders == null) {
					//no async header, do everything
					return true;
				}

				//there is a ticket but no wire, so we're not interested in this one
				if ((ticketHeaders.getTicket() != null) && (interactionHeader.getWire() == null)) {
					// A ticket without a wire is not monitored.
					return false;
				}
				
				return true;
			}

			case 5:
			case 8:
			case 12:
				// The result depends on whether wire information could be attached for this port.
				return TicketRegistry.setWireInfoOnMessage(runtimeMessage,portName);

			case 6:
			case 7:
				//these get saved off so that they can be used later
				TicketRegistry.saveTicket(runtimeMessage, portName);  
				// Falls through to false after the ticket is saved, so these are recorded but not
				// monitored or emulated.
				break;

		}
		
		//it's something we are not interested in.
		return false;
	}
	
	/**
	 * This method calls the processMessage method of the session handler through reflection.
	 * When emulating an async response, the session handler is called here to give it a shot
	 * at initializing its flows. Nothing is done if the session handler is not available.
	 */
	private static void callSessionHander(Message m){
		try{
			Class c = Class.forName(SESSION_HANDLER);
        	// The Message class is resolved once and cached in a static field; it is not
        	// synchronized, so concurrent first calls may both resolve it.
        	if(messageClass == null){
        		try {
					messageClass = Class.forName("com.ibm.wsspi.sca.message.Message");
				} catch (ClassNotFoundException e) {
				    // Turn a CNFE into a NCDFE
				    throw new NoClassDefFoundError(e.getMessage());
				}
        	}
			Class[] parms = new Class[] {messageClass};
			Method method = c.getMethod(PROCESS_MESSAGE, parms);
			// A new handler instance is created for every call, so it needs a public no-argument
			// constructor.
			Object o = c.newInstance();
			method.invoke(o, new Object[] {m});
			
		} catch (ClassNotFoundException e) {
			//  ignore this since we may not be using a session handler
		} catch (NoSuchMethodException e) {
			//  ignore this since we may not be using a session handler
		} catch (InstantiationException e) {
			//  ignore this since we may not be using a session handler
		} catch (IllegalAccessException e) {
			//  ignore this since we may not be using a session handler
		} catch (InvocationTargetException e) {
			//  ignore this since we may not be using a session handler
		}
	}
	
}
