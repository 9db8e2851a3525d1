package com.ibm.wbit.comptest.controller.attach.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.common.models.event.ComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.event.ExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.InvocationResponseEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorRequestEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorResponseEvent;
import com.ibm.wbit.comptest.common.models.event.ScopeEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.models.scope.Monitor;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.utils.ContextUtils;
import com.ibm.wbit.comptest.common.utils.EventUtils;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.controller.async.impl.AsyncSupport;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.ws.session.WBISessionManager;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.session.ActivityData;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * Turns messages read by an attacher into invocation, response and monitor
 * events for each attached client, and decides whether a message should be emulated.
 */

public class AttachSupport {
	
	// used when determining if a message came from the global client
	private static final String CLIENT_SOURCE = "<global>";	//$NON-NLS-1$
	private static final String EXTERNAL_SOURCE_REF = "sca/dynamic/reference";	//$NON-NLS-1$
	private static final String EXPORT_REF = "<export>";   //$NON-NLS-1$
	
	private List _attachedClients = null;
	private String _moduleName = null;
	
	private String AsyncAttachID = "attach"; //$NON-NLS-1$

	/**
	 * Convenience inner class container for the Export name
	 * 
	 */
	
	public class ExportNameContainer {
		
		private String _exportName;
		
		public String getExportName() {
			return _exportName;
		}

		public void setExportName(String string) {
			_exportName = string;
		}
	}

	public AttachSupport(List attachedClients, String moduleName) {
		_attachedClients = attachedClients;
		_moduleName = moduleName;
	}
	
	/**
	 * Dispatches a message read by an attacher to the request or response handling.
	 */
	public void attach(IRuntimeMessage message) {
		// Message types 2 and 1 both go to the response handling and 0 goes to the request
		// handling; any other type is ignored without producing events.
		if (message.getMessageType() == 2) {
			handleResponseAttach(message);
		} else if (message.getMessageType() == 1) {
			handleResponseAttach(message);
		} else if (message.getMessageType() == 0) {
			handleRequestAttach(message);
		}
	}

	// given a request message, send the invocation or monitor events for the attached clients
	
	private void handleRequestAttach(IRuntimeMessage message) {
		int	type = message.getInteractionHeader().getInteractionType().getValue();
		// Interaction type 4 requests are not recorded.
		if (type == 4) {
			return;
		}

		
		// Requests without an operation name are not recorded.
		if (message.getOperationName() == null || message.getOperationName().trim().equals("")) { //$NON-NLS-1$
			return;
		}
		
		
		// Skip interactions that carry nothing relevant for monitoring.
		
		if ((!AsyncSupport.doesAsyncInteractionContainRelevantInformationForMonitoring(message, AsyncAttachID))) {
			return;
		}
		
		// If the message is from a synchronous component that became asynchronous, don't continue the attach
		if (GeneralUtils.willRequestSyncAsyncTransitionOccur(message)){
			return;
		}
		
		ExportNameContainer exportName = getComponentExportName(message);
		
		if (isFromClient(message)) {
			// the request came from the client: record an InvocationEvent and, if the
			// target is an export, a MonitorRequestEvent as well
			
			sendComponentInvocationEvent(message, exportName);
			
			// From a client, an export monitor request event is only sent for interaction type 0
			// and when the target has an export name.
			if (exportName.getExportName() != null && 
					type == 0) {
				sendExportMonitorRequestEvent(message, exportName.getExportName(), _moduleName);
			}
	
		} else if (isFromExport(message, exportName)) {
			// a MonitorRequestEvent will need to be sent
			sendExportMonitorRequestEvent(message, exportName.getExportName(), _moduleName);
		} else {
			sendRequestMonitorEvent(message);
		}
	}

	// given a response or exception message, send the response or monitor events
	// for the attached clients
	
	private void handleResponseAttach(IRuntimeMessage message) {
		if ((!AsyncSupport.doesAsyncInteractionContainRelevantInformationForMonitoring(message, AsyncAttachID))) {
			return;
		}
		InteractionHeader interactionHeader = message.getInteractionHeader();
		int	type = interactionHeader.getInteractionType().getValue();
		// Interaction types 6 and 7 carry no response to record.
		if (type == 6 || type == 7) {
			return;
		}
		
		// Responses without an operation name are not recorded.
		
		if (message.getOperationName() == null || message.getOperationName().trim().equals("")) { //$NON-NLS-1$
			return;
		}
		// An export response gets an export monitor response event for the matching export here,
		// and the export branch below does not send another one once it has been sent here.
		boolean exportResponseSent = false;
		if (GeneralUtils.isExportResponse(message)) {
			// responses to export requests are reported with the export as the source
			
			Module		module  = (Module) interactionHeader.getTargetPort().getPart().getAggregate();			
			// get the export name
			Iterator	itr     =  module.getExports().iterator();
			while(itr.hasNext()) {
				Export	export = (Export)itr.next();
				// Ports are compared by reference, so only the very same port object counts as a
				// match; an equal but distinct port object does not.
				if (export.getTargetPort() == interactionHeader.getTargetPort()) {
					sendExportMonitorResponseEvent(message, export.getName(), module.getName());
					exportResponseSent = true;
					break;
				}
			}
		} 
		// The export lookup runs again for responses because the client and export branches below
		// need the name regardless of the block above.
		ExportNameContainer componentExportName = getComponentExportName(message);
		
		if (isFromClient(message)) {
			// For client responses, only interaction types 1 and 8 produce events; any other type
			// from the client is dropped without recording anything.
			if (type == 1 || 
					type == 8) {
				// If the response is from an export, indicate that.
				if (componentExportName.getExportName() != null) {
					sendExportMonitorResponseEvent(message, componentExportName.getExportName(), _moduleName);
				}
		
				// record an InvocationResponseEvent or ExceptionEvent for the client

				sendInvocationResponseEvent(message, componentExportName);
			}
		} else if (isFromExport(message, componentExportName)) {
			if (!exportResponseSent) {
				sendExportMonitorResponseEvent(message, componentExportName.getExportName(), _moduleName);
			}
		} else {
			sendResponseMonitorEvent(message);
		}
	}
	
	/**
	 * Creates an exception event and discards it, so nothing is recorded.
	 */
	private void handleExceptionAttach(IRuntimeMessage message) {
		EventUtils.createExceptionEvent();
	}
	
	/**
	 * 
	 * A request comes from the client when its source component is the global
	 * client and its source reference is the dynamic reference.
	 */
	protected boolean isFromClient(IRuntimeMessage message) {

		String sourceComponent = message.getSourceComponentName();
		String sourceReference = message.getSourceReferenceName();
		if (sourceComponent == null || sourceReference == null) return false;
		if (sourceComponent.equals(CLIENT_SOURCE) && sourceReference.equals (EXTERNAL_SOURCE_REF)) {
			return true;
		} else return false;
	}
	
	
	/**
	 * 
	 * Determines whether a message without a source reference targets an export
	 * and was not sent from within the target module.
	 */
	
	private boolean isFromExport(IRuntimeMessage message, ExportNameContainer exportNameHolder) {
		try {
			InteractionHeader interactionHeader = message.getInteractionHeader();
			String sourceReference = message.getSourceReferenceName();
			if (sourceReference == null || sourceReference.length() == 0) {
				Wire		wire      = interactionHeader.getWire();
				if (wire == null) {
					// Without a wire the source module cannot be compared, so the message counts
					// as from an export whenever an export name was found.
					if (exportNameHolder.getExportName() != null) return true;
					return false;
				}
				Aggregate   sourceModule  = wire.getSourceReference().getPart().getAggregate();				// this is the source module for the invocation
				Aggregate	targetModule  = interactionHeader.getTargetPort().getPart().getAggregate();
				// A call wired from inside the target module is an internal call, not one arriving
				// through an export, even if an export shares the target port.
				if (targetModule == sourceModule) {
					return false;
				}
				if (exportNameHolder.getExportName() != null) return true;
				else return false;
			}
		} catch(Throwable t) {
		}
		// Any failure while reading the header or wire, and any message that has a source
		// reference, yields false.
		return false;
	}
	
	
	
	private void sendRequestMonitorEvent(IRuntimeMessage message) {
		for (int ii = 0; ii < _attachedClients.size(); ii++) {
			// send for each client on this Test Controller Server...
			AttachManager.AttachItem attachedClient = (AttachManager.AttachItem) _attachedClients.get(ii);
			if ( isMonitored( message, attachedClient.getClientID(), attachedClient.getTestScopeID(), _moduleName, true ) ) {
				MonitorRequestEvent event = EventUtils.createMonitorRequestEvent();
				populateEvent(message, event);
				event.setClientID(attachedClient.getClientID());	
				event.setModule(_moduleName);
				event.setParentID(setParent(attachedClient));
				event.setTimestamp(System.currentTimeMillis());
				
				// if the payload is a parm list send it....
				ParameterList parms = GeneralUtils.createRequestParameterList(message);
				if (parms != null) {
					event.setRequest(parms);
				}
				TestControllerFactory.getTestController().getEventManager().addEvent(event) ;
			}
		}
	}
	
	private void sendResponseMonitorEvent(IRuntimeMessage message) {
		MonitorEvent	event         = null;
		boolean			isException = false;
		
		
		isException = (MessageType.EXCEPTION_LITERAL == message.getInteractionHeader().getMessageType());
		
		for (int ii = 0; ii < _attachedClients.size(); ii++) {
			// send for each client on this Test Controller server
			
			AttachManager.AttachItem attachedClient = (AttachManager.AttachItem) _attachedClients.get(ii);
			if ( isMonitored( message, attachedClient.getClientID(), attachedClient.getTestScopeID(), _moduleName, false ) ) {
				if (isException) {
					event = EventUtils.createMonitorExceptionEvent(); 
					// An exception message's body is expected to be the Throwable, and the cast
					// fails otherwise.
					Throwable t = (Throwable)message.getScaMessage().getBody();
					((MonitorExceptionEvent)event).setExceptionClass(t.getClass().getName());
					((MonitorExceptionEvent)event).setExceptionText(t.getMessage());
					StringWriter stringWriter = new StringWriter();
					t.printStackTrace( new PrintWriter( stringWriter ) );	
					((MonitorExceptionEvent)event).setTrace(stringWriter.toString());
					// Only service business exceptions carry a declared fault, so only they get a
					// fault parameter list.
					if (t instanceof ServiceBusinessException) {
						ParameterList parms = GeneralUtils.createFaultParameterList((ServiceBusinessException)t);
						((MonitorExceptionEvent)event).setFault(parms);
					}
				} else {
					event = EventUtils.createMonitorResponseEvent();
					// if the payload is a parm list send it....
					ParameterList parms = GeneralUtils.createResponseParameterList(message);
					if (parms != null) {
						((MonitorResponseEvent)event).setResponse(parms);
					}
				}
				event.setClientID(attachedClient.getClientID());
				event.setParentID(setParent(attachedClient));
				event.setModule(_moduleName);
				// populateEvent runs after the other setters, so its values, and its timestamp,
				// are the final ones on the event.
				populateEvent(message, event);
				TestControllerFactory.getTestController().getEventManager().addEvent(event);
			}
		}
	}
	
	
	/**
	 * Records for each attached client that the client has invoked a component
	 */
	private void sendComponentInvocationEvent(IRuntimeMessage message, ExportNameContainer exportNameHolder) {
		// Invocation events are recorded for every attached client, whether or not any monitor
		// exists.
		for (int ii = 0; ii < _attachedClients.size(); ii++) {
			AttachManager.AttachItem attachedClient = (AttachManager.AttachItem) _attachedClients.get(ii);
			ComponentInvocationEvent invocationEvent = null;
			invocationEvent = EventUtils.createComponentInvocationEvent();

			invocationEvent.setModule(_moduleName);
			invocationEvent.setInterface(message.getTargetInterfaceName());
			invocationEvent.setOperation(message.getOperationName());
			if (exportNameHolder.getExportName() != null) {
				invocationEvent.setPart(exportNameHolder.getExportName());
			} else {
				invocationEvent.setPart(message.getTargetComponentName());
			}
			invocationEvent.setClientID(attachedClient.getClientID());
			invocationEvent.setParentID(setParent(attachedClient));
			invocationEvent.setTimestamp(System.currentTimeMillis());
			invocationEvent.setTestScopeID(attachedClient.getTestScopeID());
			
			ParameterList parms = GeneralUtils.createRequestParameterList(message);
			if (parms != null) {
				invocationEvent.setRequest(parms);
			}
			TestControllerFactory.getTestController().getEventManager().addEvent(invocationEvent);
		}
	}
	
	
	
	
	private void sendExportMonitorRequestEvent(IRuntimeMessage message, String exportName, String moduleName) {
		
		for (int ii = 0; ii < _attachedClients.size(); ii++) {
			// send for each client on this Test Controller Server...
			AttachManager.AttachItem attachedClient = (AttachManager.AttachItem) _attachedClients.get(ii);
			if (isExportMonitored(message, exportName, attachedClient.getClientID(), attachedClient.getTestScopeID(), moduleName, true)) {
				MonitorRequestEvent event = EventUtils.createMonitorRequestEvent();
				populateEvent(message, event);
				event.setSourceComponent(exportName);
				event.setSourceReference(EXPORT_REF);
				event.setModule(_moduleName);
				event.setClientID(attachedClient.getClientID());
	
				event.setParentID(setParent(attachedClient));
			
				// if the payload is a parm list send it....
				ParameterList parms = GeneralUtils.createRequestParameterList(message);
				if (parms != null) {
					event.setRequest(parms);
				}
				TestControllerFactory.getTestController().getEventManager().addEvent(event);  
			}
		}
	}
	
	
	private void sendExportMonitorResponseEvent(IRuntimeMessage message, String exportName, String moduleName) {
		MonitorEvent	event          = null;
		boolean			isException = (MessageType.EXCEPTION_LITERAL == message.getInteractionHeader().getMessageType());
		
		for (int ii = 0; ii < _attachedClients.size(); ii++) {
			// send for each client on this Test Controller server
			
			AttachManager.AttachItem attachedClient = (AttachManager.AttachItem) _attachedClients.get(ii);
			if ( isExportMonitored( message, exportName, attachedClient.getClientID(), attachedClient.getTestScopeID(), moduleName, false ) ) {
				if (isException) {
					event = EventUtils.createMonitorExceptionEvent(); 
					Throwable t = (Throwable)message.getScaMessage().getBody();
					((MonitorExceptionEvent)event).setExceptionClass(t.getClass().getName());
					((MonitorExceptionEvent)event).setExceptionText(t.getMessage());
					StringWriter stringWriter = new StringWriter();
					t.printStackTrace( new PrintWriter( stringWriter ) );	
					((MonitorExceptionEvent)event).setTrace(stringWriter.toString());
					if (t instanceof ServiceBusinessException) {
						ParameterList parms = GeneralUtils.createFaultParameterList((ServiceBusinessException)t);
						((MonitorExceptionEvent)event).setFault(parms);
					}
				} else {
					event = EventUtils.createMonitorResponseEvent();
					// if the payload is a parm list send it....
					ParameterList parms = GeneralUtils.createResponseParameterList(message);
					if (parms != null) {
						((MonitorResponseEvent)event).setResponse(parms);
					}
				}
				event.setModule(_moduleName);
				event.setClientID(attachedClient.getClientID());
				event.setParentID(setParent(attachedClient));
				populateEvent(message, event);
				// The export name and EXPORT_REF replace the source component and reference that
				// populateEvent copied from the message.
				event.setSourceComponent(exportName);
				event.setSourceReference(EXPORT_REF);
				// The module passed in replaces _moduleName set above, so responses found through
				// the export lookup report the target module's name.
				event.setModule(moduleName);
				
				TestControllerFactory.getTestController().getEventManager().addEvent((EventElement) event);
			}
		}
	}
	
	/**
	 * Records an InvocationResponseEvent, or an ExceptionEvent, for each attached client
	 */
	private void sendInvocationResponseEvent(IRuntimeMessage message, ExportNameContainer exportNameHolder) {
		boolean isException = (MessageType.EXCEPTION_LITERAL == message.getInteractionHeader().getMessageType());
		EventElement event = null;
		for (int nn = 0; nn < _attachedClients.size(); nn++) {
			AttachManager.AttachItem attachedClient = (AttachManager.AttachItem) _attachedClients.get(nn);
			// Every attached client gets an exception event for an exception message and a
			// response event otherwise.
			if (isException) {
				
				// Create the ExceptionEvent
				
				Throwable t = (Throwable)message.getScaMessage().getBody();
				event = EventUtils.createExceptionEvent();
				((ExceptionEvent)event).setModule(_moduleName);
				if (exportNameHolder.getExportName() != null) {
					((ExceptionEvent)event).setComponent(exportNameHolder.getExportName());
				} else {
					((ExceptionEvent)event).setComponent(message.getTargetComponentName());
				}
				((ExceptionEvent)event).setInterface(message.getTargetInterfaceName());
				((ExceptionEvent)event).setOperation(message.getOperationName());
				((ExceptionEvent)event).setExceptionClass(t.getClass().getName());
				((ExceptionEvent)event).setExceptionText(t.getMessage());
				StringWriter stringWriter = new StringWriter();
				t.printStackTrace( new PrintWriter( stringWriter ) );
				((ExceptionEvent)event).setTrace(stringWriter.toString());
				if (t instanceof ServiceBusinessException) {
					ParameterList parms = GeneralUtils.createFaultParameterList((ServiceBusinessException)t);
					((ExceptionEvent)event).setFault(parms);
				}
			} else {
				
				// Create the InvocationResponseEvent
				
				event = EventUtils.createInvocationResponseEvent();
				((InvocationResponseEvent)event).setOperation(message.getOperationName());
				((InvocationResponseEvent)event).setInterface(message.getTargetInterfaceName());
				if (exportNameHolder.getExportName() != null) {
					((InvocationResponseEvent)event).setComponent(exportNameHolder.getExportName());
				} else {
					((InvocationResponseEvent)event).setComponent(message.getTargetComponentName());
				}
				((InvocationResponseEvent)event).setModule(_moduleName);
				((InvocationResponseEvent)event).setTestScopeID(attachedClient.getTestScopeID());

				ParameterList parms = GeneralUtils.createResponseParameterList(message);
				if (parms != null) {
					((InvocationResponseEvent)event).setResponse(parms);
				}
			}
			
			event.setClientID(attachedClient.getClientID()); 
			event.setParentID(setParent(attachedClient));
			event.setTimestamp(System.currentTimeMillis());
			TestControllerFactory.getTestController().getEventManager().addEvent(event);
		}
	}
	
	private void populateEvent(IRuntimeMessage message, MonitorEvent event) {
		event.setOperation(message.getOperationName());
		event.setInterface(message.getTargetInterfaceName());
		event.setSourceComponent(message.getSourceComponentName());
		event.setSourceReference(message.getSourceReferenceName());
		event.setTargetComponent(message.getTargetComponentName());
		event.setTimestamp(System.currentTimeMillis());
	}
	
	
	/**
	 * Use the session and activity information to find or create the scope event
	 * that events for this client are placed under, and return its ID.
	 */
	private String setParent(AttachManager.AttachItem attachedClient) {

		ActivityData data = (ActivityData) WBISessionManager.getInstance().getSessionContext();	
		if (data != null) {
			String sessionID  = data.getSessionId();
			String activityID = data.getActivityId();
		
			// Session scopes are created at most once per session ID: the first event for a new
			// session records a scope event under the client's parent event and registers it so
			// later events reuse it.
			AttachManager.Lineage parent = attachedClient.getParent().getSession(sessionID);
			if (parent == null) {                                             // there is no parent for this session
				ScopeEvent event = EventUtils.createScopeEvent();			  // create a new ScopeEvent
				event.setClientID(attachedClient.getClientID());
		    	event.setParentID(attachedClient.getParentEventID());
			    event.setTimestamp(System.currentTimeMillis());
			    TestControllerFactory.getTestController().getEventManager().addEvent(event);
			    parent = attachedClient.getParent().add(sessionID, event.getID());
			}
			
				// without activity scoping, events go under the session scope
			
			if (!attachedClient.shouldScope()) {
				return parent.eventID();
			}
			
			// Activity scopes nest under the parent activity's scope when that activity is already
			// known, otherwise directly under the session scope.
			AttachManager.Lineage lineage = attachedClient.getParent().getActivity(activityID);   // is there a parent for this activity?
			if (lineage == null) {
				ScopeEvent event = EventUtils.createScopeEvent();
				event.setClientID(attachedClient.getClientID());
				
				// use the parent activity's scope as the parent if it is known,
				// otherwise the session scope
				
				AttachManager.Lineage parentLineage = attachedClient.getParent().getActivity(data.getParentActivityId());
				if (parentLineage != null) {
					event.setParentID(parentLineage.eventID());
					lineage = parentLineage.add(activityID, event.getID());
				} else {
					event.setParentID(parent.eventID());
					lineage = parent.add(activityID, event.getID());
				}
				event.setTimestamp(System.currentTimeMillis());
			    TestControllerFactory.getTestController().getEventManager().addEvent(event);
			}
			return lineage.eventID();
		}
		// When there is no session context, events go straight under the client's own parent event
		// and no scope event is created.
		return attachedClient.getParentEventID();
	}
	
	
	
	private boolean isMonitored(IRuntimeMessage message, String client, String scope, String module, boolean checkRequest )  {
		List monitors = getMonitorsFor(client, scope, module);
		if (monitors == null) {
			return false;
		}
		Iterator itr = monitors.iterator();
		while (itr.hasNext()) {
			Monitor monitor = (Monitor)itr.next();
			if (checkRequest && !monitor.isRequest()) {
				continue;
			} else if (!checkRequest && !monitor.isResponse()) {
				continue;
			}
			String sourceComp = message.getSourceComponentName();
			String targComp   = message.getTargetComponentName();
			String sourceRef  = message.getSourceReferenceName();
			// Messages missing a source component, target component or source reference never
			// match a component monitor.
			if (sourceComp == null || targComp == null || sourceRef == null) {
				continue;
			}
			if (message.getSourceComponentName().equals(monitor.getSourceComponent()) &&
				message.getTargetComponentName().equals(monitor.getTargetComponent()) &&
				message.getSourceReferenceName().equals(monitor.getSourceReference()))  {

				// source, target and source reference match; the monitor's interface
				// may match either the target interface or the source reference interface
				if (monitor.getInterface().equals(message.getTargetInterfaceName()) ||
					monitor.getInterface().equals(message.getSourceReferenceInterfaceName())) {
					return true;
				}
			}
		}
		return false;

	}
	
	private boolean isExportMonitored(IRuntimeMessage message, String exportName, String client, String scope, String module, boolean checkRequest )  {
		List monitors = getMonitorsFor(client, scope, module);
		if (monitors == null) {
			return false;
		}
		Iterator itr = monitors.iterator();
		while (itr.hasNext()) {
			Monitor monitor = (Monitor)itr.next();
			if (checkRequest && !monitor.isRequest()) {
				continue;
			} else if(!checkRequest && !monitor.isResponse()) {
				continue;
			}
			// Export monitors are keyed only by the export name stored as the monitor's source
			// component; interface and operation are not compared.
			if (exportName.equals(monitor.getSourceComponent())) {
				return true;
			}
		}
		return false;
	}
	
	protected List getMonitorsFor(String client, String scope, String module) {             
		// getTestScope is dereferenced directly, so the scope for this client and scope ID must
		// exist.
		List modules        = TestControllerFactory.getTestController().getTestScopeManager().getTestScope(client, scope)
				.getTestModules();
		for (int ii = 0; ii < modules.size(); ii++) {
			TestModule testModule = (TestModule) modules.get(ii);
			if (module.equals(testModule.getName())) {
				return testModule.getMonitors();
			}
		}
		// Null means the module is not in the client's test scope, which callers treat as not
		// monitored.
		return null;
	}
	
	/**
	 * Use the EmulationManager to determine if the received incoming message should result
	 * in an emulation.
	 * 
	 * @param message an incoming message received to be dispatched to the test controller
	 * @return boolean indicating if emulation occurred (true) or not (false)
	 */
	public boolean emulate(IRuntimeMessage message) {
		for (int ii = 0; ii < _attachedClients.size(); ii++) {
			AttachManager.AttachItem attachedClient = (AttachManager.AttachItem) _attachedClients.get(ii);
			Context context = ContextUtils.createContext();
			context.setClientID(attachedClient.getClientID());
			context.setTestScopeID(attachedClient.getTestScopeID());
			// setParent may create and record scope events as a side effect, so each client
			// checked here can get a session or activity scope even when no emulation happens.
			context.setStartID(setParent(attachedClient));
			context.setEventParentID(attachedClient.getParentEventID());
			// The first attached client whose emulation manager reports an emulation ends the
			// loop, so later clients are not consulted for this message.
			if (TestControllerFactory.getTestController().getEmulationManager().emulateIfNeeded( message, context) ) {
				return true;
			}
		}
		return false;
	}
	
	
	private ExportNameContainer getComponentExportName (IRuntimeMessage message) {
		
		// Looks up the export of the message's module whose target port is the
		// message's target port; client messages without an invoked export name get none.
		ExportNameContainer exportName = new ExportNameContainer();
		
		if (message != null)
		{
			try {
				if (isFromClient(message)) {
					if (message.getContext() != null) {
						// A client message whose context names no invoked export is treated as a
						// direct component call and gets no export name.
						if (message.getContext().getInvokedExportName() == null) {
							return exportName;
						}
					}
				}
				Module module = GeneralUtils.getModuleFor(message);
				if (module == null) {
					return exportName;
				}
		
				Iterator itr = module.getExports().iterator();
				InteractionHeader	interactionHeader = message.getInteractionHeader();
				while(itr.hasNext()) {
					Export	export = (Export) itr.next();
					// The loop does not stop at the first match, so if several exports share the
					// target port the last one wins.
					if (export.getTargetPort() == interactionHeader.getTargetPort()) {
						exportName.setExportName(export.getName());
					}
				}
			} catch(TestException t) {
			}
		}
		return exportName;
	}
}
