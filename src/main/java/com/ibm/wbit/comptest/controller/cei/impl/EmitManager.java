package com.ibm.wbit.comptest.controller.cei.impl;

import com.ibm.events.EventsException;
import com.ibm.events.emitter.EmitterFactory;
import com.ibm.wbit.comptest.common.models.command.EmitEventCommand;
import com.ibm.wbit.comptest.common.models.event.EmitEvent;
import com.ibm.wbit.comptest.common.models.event.EmitExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.EndEvent;
import com.ibm.wbit.comptest.common.models.event.StartEmitEvent;
import com.ibm.wbit.comptest.common.models.event.StartEvent;
import com.ibm.wbit.comptest.common.models.event.SucceedEvent;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.utils.EventUtils;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.controller.cei.IEmitManager;
import com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.manipulator.impl.ManipulatorManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.CompletionException;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.EventFactoryFactory;
import org.eclipse.hyades.logging.events.cbe.Situation;

/**
 * The emit manager is responsible for handling the execution of Emit Events and their associated commands.
 */
public class EmitManager implements IEmitManager
{
	public static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor - All Rights Reserved. Use, duplication or disclosure ")
			.append("restricted by contract with Example Vendor.".intern()).toString();
	
	/**
	 * Always brackets the work with a start event and an end event, both parented to the emit
	 * event's ID; start, start-emit, success or exception events in between are parented to the
	 * start event's ID.
	 */
	public void emitEvent(EmitEventCommand command) {
		//Start this operation. Save the id.
		String eventID = processStartEvent(command);	
		
		//Get the details of the command.
		ManipulatorManager manager = new ManipulatorManager();
		// Only the first request parameter is used; it must be a ValueElement that the manipulator
		// turns into a CommonBaseEvent, or the casts below throw ClassCastException, which is not
		// caught here.
		Object data = command.getEvent().getRequest().getParameters().get(0);
		IValueElementRuntimeManipulator manipulator = manager.getManipulatorFor(data);
		Object result = null;
		
		try {
			// If createObject returns null, complete() dereferences it and fails with an uncaught
			// NullPointerException, so no end event is added.
			result = (CommonBaseEvent) manipulator.createObject((ValueElement) data, null);
			
			// The start-emit event is added only after the CBE has been built, so a creation
			// failure yields an exception event with no start-emit before it.
			processStartEmitEvent(command, eventID);				
			
			//Complete the CBE if it is not complete.
			complete((CommonBaseEvent)result, command.getEvent(), eventID);
			((CommonBaseEvent)result).complete();
			
			//Do the emit.
			internalEmit((CommonBaseEvent)result, command, eventID);
		} catch (TestException e) {
			//Something bad happened. Build the exception event.
			if(e.getMessage() != null) {
				// A TestException with a null message means the failure was already reported by
				// processExceptionEvent where it was thrown; only messaged ones are reported here,
				// so each failure gets one exception event.
				processExceptionEvent(e, command.getEvent(), eventID);
			}
		} catch (CompletionException e) {
			//Something bad happened. Build the exception event.
			processExceptionEvent(e, command.getEvent(), eventID);
		} catch (NumberFormatException e) {
			//Something bad happened. Build the exception event.
			processExceptionEvent(e, command.getEvent(), eventID);
		}
		
		//Process the End event.
		processEndEvent(command);
	}

	/**
	 * Emit this CBE.
	 * @param result
	 */
	protected void internalEmit(CommonBaseEvent result, EmitEventCommand command, String eventID) throws TestException
	{
		// A null CBE is skipped with no success or exception event.
		if(result != null) {
			try {
				// The emitter factory is looked up by JNDI on every emit; nothing is cached
				// between calls.
				InitialContext context = new InitialContext();
				EmitterFactory factory = 
					(EmitterFactory) context.lookup("com/ibm/events/configuration/emitter/Default");
				factory.getEmitter().sendEvent(result);
				// The success event is added only after sendEvent returns without throwing.
				processSuccessEvent(command, eventID);
			} catch (NamingException e) {
				processExceptionEvent(e, command.getEvent(), eventID);
				// The exception event has already been added, so the null message tells emitEvent
				// not to report it again.
				throw new TestException(null);
			} catch (EventsException e) {
				processExceptionEvent(e, command.getEvent(), eventID);
				throw new TestException(null);
			}
		}
	}

	/**
	 * Create and set the "emit started" status on the emit event, and add it to the event manager.
	 * @param command
	 */
	protected void processStartEmitEvent(EmitEventCommand command, String eventID) {
		EmitEvent emitEvent = command.getEvent();

		//Build a start emit event.
		StartEmitEvent event = EventUtils.createStartEmitEvent();

		//Copy relevant information from the model apart from state.
		event.setCbe(emitEvent.getCbe());
		// Parented to the start event's ID, not the emit event's, so it nests under this run.
		event.setParentID(eventID);
		event.setClientID(emitEvent.getClientID());
		event.setModule(emitEvent.getModule());
		event.setTestScopeID(emitEvent.getTestScopeID());
		event.setRequest(emitEvent.getRequest());

		//Set timestamp.
		event.setTimestamp(System.currentTimeMillis());

		//Add the event.
		TestControllerFactory.getTestController().getEventManager().addEvent(event);
	}

	/**
	 * Create and set the "emit succeeded" status on the emit event, and add it to the event manager.
	 * @param command
	 */
	protected void processSuccessEvent(EmitEventCommand command, String eventID) {
		EmitEvent emitEvent = command.getEvent();

		//Build a succeed event.
		SucceedEvent event = EventUtils.createSucceedEvent();

		//Copy relevant information from the model apart from state.
		event.setCbe(emitEvent.getCbe());
		event.setParentID(eventID);
		event.setClientID(emitEvent.getClientID());
		event.setModule(emitEvent.getModule());
		event.setTestScopeID(emitEvent.getTestScopeID());

		//Set timestamp.
		event.setTimestamp(System.currentTimeMillis());

		//Add the event.
		TestControllerFactory.getTestController().getEventManager().addEvent(event);
	}

	/**
	 * Create and set the "emit queued" status on the emit event, and add it to the event manager.
	 * @param command
	 */
	protected String processStartEvent(EmitEventCommand command) {
		//Build a start event.
		StartEvent event = EventUtils.createStartEvent();

		//Copy relevant information from the model apart from state.
		event.setClientID(command.getClientID());
		event.setParentID(command.getEvent().getID());

		//Set timestamp.
		event.setTimestamp(System.currentTimeMillis());

		//Add the event.
		TestControllerFactory.getTestController().getEventManager().addEvent(event);
		return event.getID();
	}

	/**
	 * Create and set the "end" status on the emit event, and add it to the event manager.
	 * @param command
	 */
	protected void processEndEvent(EmitEventCommand command) {
		//Build an end event.
		EndEvent event = EventUtils.createEndEvent();

		//Copy relevant information from the model apart from state.
		event.setClientID(command.getClientID());

		//Set timestamp.
		event.setTimestamp(System.currentTimeMillis());

		//Link to the emit event.
		event.setParentID(command.getEvent().getID());

		//Add the event.
		TestControllerFactory.getTestController().getEventManager().addEvent(event);
	}

	/**
	 * Complete the common base event so it can be emitted.
	 * @param cbe
	 */
	private void complete(CommonBaseEvent cbe, EmitEvent event, String eventID) throws TestException {
		EventFactory factory = EventFactoryFactory.createEventFactory();

		// Only missing fields are filled in; values already set on the CBE are kept.
		if(cbe.getVersion() == null || cbe.getVersion().equals("")) {
			cbe.setVersion("1.0.1");
		}

		if(cbe.getSourceComponentId() == null) {
			ComponentIdentification component = 
				factory.createComponentIdentification();
			component.setComponentIdType("ProductName");
			component.setApplication(event.getModule());
			component.setComponent("WPS 6.0.2");
			component.setComponentType("http://www.ibm.com/namespaces/autonomic/WebSphereApplicationServer");
			component.setSubComponent("J2EE_Application");
			try {
				// The location is InetAddress.toString(), which has the form "hostname/address".
				component.setLocation(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				processExceptionEvent(e, event, eventID);
				// Reported here with the real cause; the null message keeps emitEvent from adding
				// a second exception event.
				throw new TestException(null);
			}
			component.setLocationType("Hostname");
			cbe.setSourceComponentId(component);
		}

		if(cbe.getCreationTime() == null) {
			// Defaults to the local time of completion, not the time the command was issued.
			cbe.setCreationTimeAsLong(System.currentTimeMillis());
		}

		if(cbe.getSituation() == null) {
			Situation situation = factory.createSituation();
			situation.setReportSituation("EXTERNAL", "STATUS");
			situation.setCategoryName("ReportSituation");
			cbe.setSituation(situation);
		}

		if(cbe.getExtensionName() == null) {
			// The extension name falls back to the emit event's CBE value, so that value must be a
			// string usable as an extension name.
			cbe.setExtensionName(event.getCbe());
		}	
	}

	/**
	 * Create and set the "exception" status on the emit event, and add it to the event manager.
	 * @param t
	 * @param event
	 */
	private void processExceptionEvent(Throwable t, EmitEvent event, String eventID) {
		//Create the exception part of the event.
		EmitExceptionEvent exEvent = EventUtils.createEmitExceptionEvent();

		//Copy relevant information from the model apart from state.
		exEvent.setClientID(event.getClientID());
		exEvent.setParentID(eventID);
		exEvent.setModule(event.getModule());
		exEvent.setCbe(event.getCbe());

		//Set timestamp and exception details.
		exEvent.setTimestamp(System.currentTimeMillis());
		exEvent.setExceptionClass(t.getClass().getName());
		// May be null for exceptions with no message.
		exEvent.setExceptionText(t.getMessage());

		//Get the stack trace as a string to display.
		StringWriter stringResult = new StringWriter();
		PrintWriter printResult = new PrintWriter(stringResult);
		// The full stack trace is captured as text so it can be shown without the Throwable
		// itself.
		t.printStackTrace(printResult);

		exEvent.setTrace(stringResult.toString());

		//Add the exceptionEvent to the pipeline.
		TestControllerFactory.getTestController().getEventManager().addEvent(exEvent);		
	}	
}
