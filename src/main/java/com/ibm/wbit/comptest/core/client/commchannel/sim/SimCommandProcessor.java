/*
 * Stands in for a component test client by answering serialized commands with simulated test
 * events instead of running real components. doCommand deserializes a command, acts on its type,
 * then returns the same command serialized with its description set. Events for the caller go on
 * the static EVENT_QUEUE, where a later GetEventsCommand collects them by client ID. Caller
 * replies arrive through SendResponseEventCommand on RESPONSE_QUEUE. The invoke and delayed-invoke
 * branches start background threads that look there for the reply matching the interactive event
 * they emitted, then finish the simulated flow.
 */
package com.ibm.wbit.comptest.core.client.commchannel.sim;

import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.command.DelayedInvokeComponentCommand;
import com.ibm.wbit.comptest.common.models.command.GetEventsCommand;
import com.ibm.wbit.comptest.common.models.command.InvokeComponentCommand;
import com.ibm.wbit.comptest.common.models.command.SendResponseEventCommand;
import com.ibm.wbit.comptest.common.models.command.StopClientCommand;
import com.ibm.wbit.comptest.common.models.event.ComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.EndEvent;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.event.ExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveEmulatorEvent;
import com.ibm.wbit.comptest.common.models.event.InvocationResponseEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorRequestEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorResponseEvent;
import com.ibm.wbit.comptest.common.models.event.StartEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.models.parm.ParameterRequestResponse;
import com.ibm.wbit.comptest.common.models.sim.SimQueue;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.utils.CommandUtils;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.common.utils.EventUtils;
import com.ibm.wbit.comptest.common.utils.ParameterUtils;
import com.ibm.wbit.comptest.common.utils.ValueUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Simulates a ComponentTestClient.
 * 
 */
public class SimCommandProcessor {
	
	private static final String copyright = "Licensed Material - Property of Example Corp " +
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	
	/**
	 * Static, so every caller and every background thread started by doCommand shares one queue of
	 * outgoing events; only the GetEventsCommand branch reads it.
	 */
	public static SimQueue EVENT_QUEUE = new SimQueue();
	/**
	 * Static queue of replies coming back from the caller, plus client-stopped notices; the
	 * waiting threads of the invoke and delayed-invoke branches filter it by event ID.
	 */
	public static SimQueue RESPONSE_QUEUE = new SimQueue();
	
	/**
	 * Shared instance that the delayed-invoke thread calls back into once the caller has completed
	 * the interactive invocation.
	 */
	public static SimCommandProcessor INSTANCE = new SimCommandProcessor();

	
	/**
	 * Takes a serialized command and returns it serialized again after handling. The result
	 * carries any changes made here, such as the events attached to a GetEventsCommand. A command
	 * of any other type is not acted on but is still marked and echoed.
	 */
	public String doCommand(String sCommand) {
		
		// register the package.
		CommandUtils.initPackage();
		// Both packages are registered before the string is deserialized, because the command may
		// contain event objects, as in SendResponseEventCommand.
		EventUtils.initPackage();
		
		System.out.println("SimProcessor processing command : " + sCommand);
		
		// check the incoming command, and act accordingly.
		final Command command = (Command) EMFUtils.deserializeModelFromString(sCommand);
		
		if( command instanceof InvokeComponentCommand ) {
			// Simulates one component invocation. The events are queued in this order: invocation,
			// start, monitor request, exception, then an interactive emulator event. The rest of
			// the flow waits on a background thread for the caller's answer, so doCommand returns
			// before the invocation is complete.
			final InvokeComponentCommand cmd = (InvokeComponentCommand) command;
			
			// simulate a component invocation and the events it produces.

			ComponentInvocationEvent invocationEvent = EventUtils.createComponentInvocationEvent();
			// Module and test scope are each set twice below with the same values, so the second
			// calls have no further effect.
			invocationEvent.setClientID(cmd.getClientID());
			invocationEvent.setModule(cmd.getModule());
			invocationEvent.setTestScopeID(cmd.getTestScopeID());
			invocationEvent.setPart(cmd.getComponent());
			invocationEvent.setInterface(cmd.getInterface());
			invocationEvent.setModule(cmd.getModule());
			invocationEvent.setOperation(cmd.getOperation());
			invocationEvent.setTestScopeID(cmd.getTestScopeID());
			// copy the request parameters
			invocationEvent.setRequest((ParameterList) EMFUtils.copy(cmd.getRequest()));
			// This timestamp is also reused for both the start and the end event, so the simulated
			// flow begins and ends at the invocation time.
			invocationEvent.setTimestamp(System.currentTimeMillis());
			invocationEvent.setInvokeCommandId(cmd.getID());
			EVENT_QUEUE.addObject(invocationEvent);
			
			// Start
			StartEvent startEvt = EventUtils.createStartEvent();
			startEvt.setClientID(cmd.getClientID());
			// Parent links read IDs from events built earlier, so the events must be created in
			// this order: the start hangs under the invocation, and the later events hang under
			// the start.
			startEvt.setParentID(invocationEvent.getID());
			startEvt.setName("Start");
			startEvt.setTimestamp(invocationEvent.getTimestamp());
			startEvt.setInvokeCommandId(cmd.getID());
			EVENT_QUEUE.addObject(startEvt);

			// lets add an invoke request event
			MonitorRequestEvent requestEvent = EventUtils.createMonitorRequestEvent();
			requestEvent.setClientID(cmd.getClientID());
			requestEvent.setParentID(startEvt.getID());
			requestEvent.setSourceReference("stockConverter");
			requestEvent.setOperation("getExchangeRate");
			requestEvent.setInterface("currency:Currency");
			requestEvent.setSourceComponent("sample/quote/StockQuote");
			requestEvent.setTargetComponent("sample/currency/Currency");
			requestEvent.setTimestamp(System.currentTimeMillis());
			ParameterList requestList = ParameterUtils.createParameterList();
			ValueField symbolField = ValueUtils.createValueField();
			symbolField.setName("symbol");
			symbolField.setType("java.lang.String");
			// use the symbol from the first input parameter
			if( !cmd.getRequest().getParameters().isEmpty() && cmd.getRequest().getParameters().get(0) instanceof ValueField ) {
				symbolField.setValue(((ValueField) cmd.getRequest().getParameters().get(0)).getValue());
			}
			else {
				symbolField.setValue("47Z");	
			}
			requestList.getParameters().add(symbolField);
			requestEvent.setRequest(requestList);
			requestEvent.setInvokeCommandId(cmd.getID());
			EVENT_QUEUE.addObject(requestEvent);
			
			// add an exception event
			ExceptionEvent exceptionEvent = EventUtils.createExceptionEvent();
			exceptionEvent.setClientID(cmd.getClientID());
			exceptionEvent.setParentID(startEvt.getID());
			exceptionEvent.setExceptionClass("java.lang.NullPointerException");
			exceptionEvent.setExceptionText("A null pointer exception has occured... or HAS IT??");
			exceptionEvent.setTimestamp(System.currentTimeMillis());
			exceptionEvent.setInvokeCommandId(cmd.getID());
			EVENT_QUEUE.addObject(exceptionEvent);
			
			// Add an interactive emulator event needing a response,
			// and it must be to a request parameter in the monitor request event above.
			final InteractiveEmulatorEvent emEvt = EventUtils.createInteractiveEmulatorEvent();
			// The caller must answer this event: it returns the event with the same ID through a
			// SendResponseEventCommand, and that ID is what the waiting thread below matches on.
			emEvt.setClientID(cmd.getClientID());
			emEvt.setParentID(startEvt.getID());
			emEvt.setSourceReference("stockConverter");
			emEvt.setInterface("currency:Currency");
			emEvt.setSourceComponent("sample/quote/StockQuote");
			emEvt.setTargetComponent("sample/currency/Currency");
			emEvt.setOperation("getExchangeRate");
			emEvt.setTimestamp(System.currentTimeMillis());
			ParameterRequestResponse response = ParameterUtils.createParameterRequestResponse();
			ParameterList emulatorRequestList = ParameterUtils.createParameterList();
			// re-use the value just set on the monitor request.
			ValueField emulatorSymbolField = ValueUtils.createValueField();
			emulatorSymbolField.setName("symbol");
			emulatorSymbolField.setType("java.lang.String");
			// The cast is valid because exactly one ValueField, the symbol, was added to the
			// monitor request list just above.
			emulatorSymbolField.setValue(((ValueField) requestEvent.getRequest().getParameters().get(0)).getValue());
			emulatorRequestList.getParameters().add(emulatorSymbolField);
			response.setRequest(emulatorRequestList);
			emEvt.setRequestResponse(response);
			emEvt.setInvokeCommandId(cmd.getID());
			EVENT_QUEUE.addObject(emEvt);
			
			// this part represents work that must happen
			// asynchronously - we must wait for the response to this event.
			// the response to this will come in another thread, with a command
			// carrying the response for the event generated above.
			new Thread(new Runnable() {
				public void run() {
					// The thread gives this filter to RESPONSE_QUEUE and continues only if exactly
					// one object comes back. That object is either the emulator event carrying
					// emEvt's ID, or a ClientStopped exception event carrying that same ID.
					Object[] matches = RESPONSE_QUEUE.getObjects(new SimQueue.Filter() {
					    public boolean accept(Object o) {
							if( o instanceof InteractiveEmulatorEvent ) {
							    if( ((InteractiveEmulatorEvent)o).getID().equals(emEvt.getID()) ) {
							        return true;
							    }
							}
							else
							if( o instanceof ExceptionEvent ) {
								ExceptionEvent stoppedEvent = (ExceptionEvent) o;
								if( stoppedEvent.getExceptionClass().equals("com.ibm.wbit.comptest.common.exceptions.ClientStopped") &&
									stoppedEvent.getID().equals(emEvt.getID()) ) {
									return true;
								}
							}
							return false;
					    }
					});
					// when response arrived, process it back to "emEvt".
					if( matches!=null && matches.length == 1 ) {
					    // did he withdraw (client stopped) ?
						if( matches[0] instanceof ExceptionEvent ) {
							// just send response back.
							RESPONSE_QUEUE.addObject(matches[0]);
							// When the client has stopped, the stop event is put back on
							// RESPONSE_QUEUE and the flow ends. No monitor response, invocation
							// response or end event is queued for this invocation.
							return;
						}
						
					    // log it.
						InteractiveEmulatorEvent emulatorEvent = (InteractiveEmulatorEvent) matches[0];
						System.out.println("SimProcessor received event as expected : " + emulatorEvent);
						
					    // monitor response, built from the emulator's response
					    MonitorResponseEvent responseEvent = EventUtils.createMonitorResponseEvent();
						responseEvent.setClientID(cmd.getClientID());
						responseEvent.setParentID(startEvt.getID());
						responseEvent.setSourceReference("stockConverter");
						// The monitor response uses a fixed reference, operation and interface of
						// its own. These differ from the getExchangeRate request queued earlier.
						responseEvent.setOperation("getQuote");
						responseEvent.setInterface("sample.quote.converted.ConvertedStockQuote");
						responseEvent.setSourceComponent("sample/quote/StockQuote");
						responseEvent.setTargetComponent("sample/quote/converted/ConvertedStockQuote");
						responseEvent.setTimestamp(System.currentTimeMillis());
						responseEvent.setInvokeCommandId(cmd.getID());
						ParameterList responseList = ParameterUtils.createParameterList();
						
						// Only the first response parameter the caller filled in is used. A field
						// becomes a string field named Result with the same value. A structure or
						// sequence becomes a new container named Result with the same type,
						// holding the elements taken from the caller's object.
						Object emulatorResponseValue = emulatorEvent.getRequestResponse().getResponse().getParameters().get(0);
						if( emulatorResponseValue instanceof ValueField ) {
							ValueField resultField = ValueUtils.createValueField();
							resultField.setName("Result");
							resultField.setType("java.lang.String");
							resultField.setValue(((ValueField) emulatorResponseValue).getValue());
							responseList.getParameters().add(resultField);							
						}
						else
						if( emulatorResponseValue instanceof ValueStructure ) {
							ValueStructure structure = ValueUtils.createValueStructure();
							structure.setName("Result");
							structure.setType(((ValueStructure) emulatorResponseValue).getType());
							EList elements = ((ValueStructure) emulatorResponseValue).getElements();
							structure.getElements().addAll(elements);
							responseList.getParameters().add(structure);	
						}
						else
						if( emulatorResponseValue instanceof ValueSequence ) {
							ValueSequence sequence = ValueUtils.createValueSequence();
							sequence.setName("Result");
							sequence.setType(((ValueSequence) emulatorResponseValue).getType());
							EList elements = ((ValueSequence) emulatorResponseValue).getElements();
							sequence.getElements().addAll(elements);
							responseList.getParameters().add(sequence);
						}
						responseEvent.setResponse(responseList);
						EVENT_QUEUE.addObject(responseEvent);
						
						// invocation response
						InvocationResponseEvent invocationResponse = EventUtils.createInvocationResponseEvent();
						invocationResponse.setParentID(startEvt.getID());
						invocationResponse.setClientID(cmd.getClientID());
						invocationResponse.setModule(cmd.getModule());
						invocationResponse.setTestScopeID(cmd.getTestScopeID());
						invocationResponse.setTimestamp(System.currentTimeMillis());
						invocationResponse.setComponent(cmd.getComponent());
						invocationResponse.setInterface(cmd.getInterface());
						invocationResponse.setOperation(cmd.getOperation());
						ParameterList invocationResponseList = ParameterUtils.createParameterList();
						
						// The invocation response is derived from the monitor response just
						// queued, not from the emulator event. Its shape follows the same three
						// cases: field, structure or sequence.
						Object monitorResponseValue = responseEvent.getResponse().getParameters().get(0);
						if( monitorResponseValue instanceof ValueField ) {
							ValueField resultField = ValueUtils.createValueField();
							resultField.setName("Result");
							resultField.setType("java.lang.String");
							resultField.setValue(((ValueField) monitorResponseValue).getValue());
							invocationResponseList.getParameters().add(resultField);							
						}
						else
						if( monitorResponseValue instanceof ValueStructure ) {
							ValueStructure structure = ValueUtils.createValueStructure();
							structure.setName("Result");
							structure.setType(((ValueStructure) monitorResponseValue).getType());
							// Unlike the monitor step above, the elements here are taken from a
							// copy of the monitor value, not from the object held by the queued
							// responseEvent.
							EList elements = ((ValueStructure) EMFUtils.copy((ValueStructure) monitorResponseValue)).getElements();
							structure.getElements().addAll(elements);
							invocationResponseList.getParameters().add(structure);	
						}
						else
						if( monitorResponseValue instanceof ValueSequence ) {
							ValueSequence sequence = ValueUtils.createValueSequence();
							sequence.setName("Result");
							sequence.setType(((ValueSequence) monitorResponseValue).getType());
							EList elements = ((ValueSequence) EMFUtils.copy((ValueSequence) monitorResponseValue)).getElements();
							sequence.getElements().addAll(elements);
							invocationResponseList.getParameters().add(sequence);
						}
						invocationResponse.setResponse(invocationResponseList);
						invocationResponse.setInvokeCommandId(cmd.getID());
						EVENT_QUEUE.addObject(invocationResponse);
						
						// Stop
						EndEvent endEvent = EventUtils.createEndEvent();
						endEvent.setClientID(cmd.getClientID());
						// The end event is parented to the invocation event, like the start event,
						// not to the start event. This bracket pairs the start and end events
						// under the invocation.
						endEvent.setParentID(invocationEvent.getID());
						endEvent.setName("Stop");
						endEvent.setTimestamp(invocationEvent.getTimestamp());
						endEvent.setInvokeCommandId(cmd.getID());
						EVENT_QUEUE.addObject(endEvent);		
					}			
				}
			}).start();
			
		}
		else
		if( command instanceof DelayedInvokeComponentCommand ) {
					// Asks the caller to fill in an invocation. A blank interactive event that
					// carries only the client, test scope and module is queued, and a thread waits
					// for it to come back completed.
					DelayedInvokeComponentCommand delayedCommand = (DelayedInvokeComponentCommand) command;
					// send an interactive invocation event for the client to complete.
					final InteractiveComponentInvocationEvent interactiveEvent = EventUtils.createInteractiveComponentInvocationEvent();
					interactiveEvent.setClientID(delayedCommand.getClientID());
					// keep the test scope.
					interactiveEvent.setTestScopeID(delayedCommand.getTestScopeID());
					interactiveEvent.setModule(delayedCommand.getModule());
					EVENT_QUEUE.addObject(interactiveEvent);
					
					// now, just wait for the response coming in another command
					new Thread(new Runnable() {
						public void run() {
							// Matches only an InteractiveComponentInvocationEvent whose ID equals
							// the one just queued. Other replies on RESPONSE_QUEUE are ignored by
							// this thread.
							Object[] matches = RESPONSE_QUEUE.getObjects(new SimQueue.Filter() {
							    public boolean accept(Object o) {
									if( o instanceof InteractiveComponentInvocationEvent ) {
									    if( ((InteractiveComponentInvocationEvent)o).getID().equals(interactiveEvent.getID()) ) {
									        return true;
									    }
									}
									return false;
							    }
							});
							// now turn the incoming event into a command.
							if( matches != null && matches.length == 1 ) {
							    // log it.
								InteractiveComponentInvocationEvent receivedEvent = (InteractiveComponentInvocationEvent) matches[0];
								System.out.println("SimProcessor received event as expected : " + interactiveEvent);
								System.out.println("SimProcessor now turning this into a command.");
								
							    // Builds an ordinary invoke command from the part, interface,
							    // operation and request the caller supplied. The command is then
							    // passed through doCommand as a string, so the whole invoke branch
							    // above runs from this background thread.
							    InvokeComponentCommand invokeCommand = CommandUtils.createInvokeComponentCommand();
								invokeCommand.setClientID(receivedEvent.getClientID());
								invokeCommand.setComponent(receivedEvent.getPart());
								invokeCommand.setModule(receivedEvent.getModule());
								invokeCommand.setTestScopeID(receivedEvent.getTestScopeID());
								invokeCommand.setInterface(receivedEvent.getInterface());
								invokeCommand.setOperation(receivedEvent.getOperation());
								invokeCommand.setRequest(receivedEvent.getRequest());
								SimCommandProcessor.INSTANCE.doCommand(EMFUtils.serializeModelToString(invokeCommand));
							}
						}
					}).start();
					
		}
		else
		if( command instanceof GetEventsCommand ) {
			final GetEventsCommand eventsCommand = (GetEventsCommand) command;
			
			// Collects every queued event whose client ID equals the one in the command. Events of
			// other clients, and queue entries that are not events, are not returned.
			Object[] events = EVENT_QUEUE.getObjects(new SimQueue.Filter() {
				public boolean accept(Object o) {
					if( o instanceof EventElement ) {
						if( ((EventElement)o).getClientID().equals(eventsCommand.getClientID())) {
							return true;
						}
					}
					return false;
				}
			});
			
			if( events!=null ) { 
				for( int i=0; i<events.length; i++ ) {
					// skip null entries
					if( events[i] == null ) { continue; }
					// The events are attached to the incoming command itself, so they reach the
					// caller in the serialized result at the end of doCommand.
					eventsCommand.getEvents().add(events[i]);
				}
			}
		}
		else
		// a response that belongs on the response queue, not the event queue.
		if( command instanceof SendResponseEventCommand ) {
			SendResponseEventCommand responseCommand = (SendResponseEventCommand) command;
			// Places the caller's answer where the threads started by the invoke and
			// delayed-invoke branches look for it.
			RESPONSE_QUEUE.addObject(responseCommand.getEvent());
		}
		else
		if( command instanceof StopClientCommand ) {
			// lets add an exception event telling that the client has stopped.
			ExceptionEvent stopEvent = EventUtils.createExceptionEvent();
			// One stop event goes to both queues. On EVENT_QUEUE it is collected by the next
			// GetEventsCommand for this client. On RESPONSE_QUEUE it can be matched by the waiting
			// filter, which checks for the ClientStopped class name set below.
			stopEvent.setClientID(command.getClientID());
			stopEvent.setExceptionText("Client stopped.");
			stopEvent.setExceptionClass("com.ibm.wbit.comptest.common.exceptions.ClientStopped");
			EVENT_QUEUE.addObject(stopEvent);
			// signal withdrawn client to any subscribers.
			RESPONSE_QUEUE.addObject(stopEvent);
		}
		
		
		// done - log it
		command.setDescription("Was processed.");
		// The same command object is returned, not a separate reply. Every branch's changes to it,
		// plus the description set just above, appear in the result.
		String resultXml = EMFUtils.serializeModelToString(command);
		System.out.println("SimProcessor Done processing command : " + resultXml);
		return resultXml;
	}
	
	/**
	 * Builds a new list from a value list. Each structure, sequence or field is replaced by a new
	 * object of the same kind named Result with the same type. Any other entry is left out, so an
	 * empty input gives an empty list.
	 */
	private List copyList( List list ) {
		List result = new ArrayList();
		for( int i=0; i<list.size(); i++ ) {
			Object o = list.get(i);
			if( o instanceof ValueStructure ) {
				ValueStructure structure = ValueUtils.createValueStructure();
				structure.setName("Result");
				structure.setType(((ValueStructure) o).getType());
				structure.getElements().add(copyList(structure.getElements()));
				result.add(structure);
			} else if( o instanceof ValueSequence ) {
				ValueSequence sequence = ValueUtils.createValueSequence();
				sequence.setName("Result");
				sequence.setType(((ValueSequence) o).getType());
				sequence.getElements().add(copyList(sequence.getElements()));
				result.add(sequence);				
			} else if( o instanceof ValueField ) {
				ValueField field = ValueUtils.createValueField();
				field.setName("Result");
				field.setType(((ValueField) o).getType());
				// A field keeps its own declared type and value. This differs from doCommand,
				// which always sets the type of a Result field to java.lang.String.
				field.setValue(((ValueField) o).getValue());
				result.add(field);
			}
		}
		return result;
	}
}
