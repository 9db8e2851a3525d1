package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineEventNotKnownException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.EngineRequestRejectedException;
import com.ibm.bpe.api.EngineUnknownNamespaceURIException;
import com.ibm.bpe.api.EngineUnknownOperationException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.EngineWrongTaskTemplateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.compensation.EngineUnsupportedCompensationSphereNestingException;
import com.ibm.bpe.compensation.MicroflowCompensationHandler;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RestartEventB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.framework.ProcessExecutionContextImpl;
import com.ibm.bpe.horizontaltrace.HorizontalTraceHandler;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import commonj.sdo.DataObject;
import java.io.Serializable;
import java.util.List;

final class BpelEngineCore {
	/**
	 * Accepts a request for the given process instance and posts the message
	 * to the event instance that belongs to the matching service.<BR>
	 * The request is rejected if the process instance is not in an accepting
	 * state, if no matching service exists or if the caller is not
	 * authorized.<BR>
	 * If the process is marked for termination on receive, the message is
	 * stored and the process is terminated.
	 * 
	 * @param process
	 *            the process instance
	 * @param oTkiid
	 *            the human task instance ID, or null
	 * @param portType
	 * @param operation
	 * @param nameSpace
	 * @param inputMessage
	 *            The message that is communicated.
	 * @param replyCtx
	 *            The reply context of the request operation.
	 * @param checkAuthorization
	 *            Indicates if the authorization of the request must be checked
	 * @param engine
	 *            the navigation context
	 */
	protected static void receiveEvent(ProcessInstanceB process, TKIID oTkiid,
			String portType, // name of WSDL portType for external service call
			String operation, // name of WSDL operation for external service
			// call
			String nameSpace, // name of WSDL namespace for external service
			// call
			Serializable inputMessage, ReplyContext replyCtx,
			boolean checkAuthorization, EngineNavigationContext engine)
			throws ObjectDoesNotExistException,
			EngineEventNotKnownException, EngineNotAuthorizedException,
			StandardFaultException, DataHandlingException,
			TaskManagerNotFoundException, EngineWrongMessageTypeException,
			EngineWrongStateException, EngineWrongKindException,
			UnexpectedFailureException,
			EngineCannotCreateWorkItemException,
			EngineBaseClassNotFoundException,
			EngineCannotOpenCompensationSphereException,
			EngineWrongTaskTemplateException,
			EngineAdministratorCannotBeResolvedException,
			WorkItemManagerException {
		if (TraceLog.isTracing)
			TraceLog.entry();
		Assert.precondition(portType != null, "portType != null");
		Assert.precondition(operation != null, "operation != null");
		Assert.precondition(nameSpace != null, "nameSpace != null");

		Tom tom = engine.getTom();

		// Only the three state values 2, 11 and 9 accept a request. Any other state is rejected
		// with code 7000.
		if ((process.getState() != 2)
				&& (process.getState() != 11)
				&& (process.getState() != 9)) {
			// Reject invocation if the process is not in an accepting state
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Request rejected because process state is "
								+ process.getState());
			throw BpelRequestChecker.createProcessWrongStateException(process, 7000, null, engine);
		}

		// Find the service template that matches this request
		PTID ptid = process.getPTID();

		// The namespace is resolved first, and portType and operation are looked up only within
		// it. This is why the two failures raise different exceptions.
		UriTemplateB uriTemplate = tom.getUriTemplateB(ptid, nameSpace);
		if (uriTemplate == null) {
			if (TraceLog.isTracing)
				TraceLog
						.trace(
								TraceLogger.TYPE_DEBUG,
								"Request rejected because no service with the requested namespace was found "
										+ nameSpace);
			throw new EngineUnknownNamespaceURIException(new Object[] {
					portType, process.getName() });
		}

		UTID pTypeUtid = uriTemplate.getUTID();
		Assert.assertion(pTypeUtid != null, "pTypeUtid != null");
		ServiceTemplateB svcTemplB = tom.getServiceTemplateB(ptid, pTypeUtid,
				portType, operation);
		if (svcTemplB == null) {
			if (TraceLog.isTracing)
				TraceLog
						.trace(
								TraceLogger.TYPE_DEBUG,
								"Request rejected because no service with the requested portType/operation was found "
										+ nameSpace + ":" + portType + " / "
										+ operation);
			throw new EngineUnknownOperationException(new Object[] {
					operation, "{" + nameSpace + "}" + portType,
					process.getProcessTemplate(tom).getName() });
		}

		// The loop exits only when a locked primary event instance is returned, so every use of
		// event below can rely on it being non-null. The lock is taken before any state check or
		// update on the event.
		EventInstanceB event = null;
		while (event == null) {
			// Retrieve the primary event instance for this service, locked
			event = tom.getEventInstanceB(process.getPIID(), svcTemplB.getVTID(), true);
			if (TraceLog.isTracing && event == null)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "no primary event available");
		}

		// A reply context is allowed only for a two-way operation.
		Assert.assertion(replyCtx == null || event.getIsTwoWay(),
				"Calls with replyContext require two-way operations");
		ActivityInstanceB activity = null;
		EHTID ehtid = event.getEHTID();
		// activity is looked up only for a waiting event that belongs to no event handler
		// template; in every other case it stays null.
		if (ehtid == null && event.getState() == 2) // Waiting
		{
			// check which activity instance is waiting
			activity = tom.getActivityInstanceB(event.getAIID(), true);
		}

		if (checkAuthorization) {
			boolean isAuthorized = false;
			// Perform the authorization check on the Activity Service Template
			// or Event Handler Template that corresponds to the service
			// template
			if (event.getState() == 2) {
				ActivityServiceTemplateB activityService;
				try {
					// populate task input message for authorization check
					BpelAssignmentHandler.setOTaskInputMessage(event,
							inputMessage, engine);
					if (ehtid != null) {
						EventHandlerTemplateB eventHandlerTempl = tom
								.getEventHandlerTemplateB(ehtid, ptid);
						// An exception from the check is only traced, so isAuthorized stays false
						// and the request is rejected below with 7002.
						try {
							isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
									eventHandlerTempl, event,
									8000);
						} catch (Exception e) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
						}
					} else {
						activityService = tom
								.getActivityServiceTemplateB(
										activity.getATID(),
										svcTemplB.getVTID(), 1);
						try {
							isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
									activityService, event, 7000);
						} catch (Exception e) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
						}
					}
					if (!isAuthorized){
						throw BpelRequestChecker.createServiceNotAuthorizedException(svcTemplB,
								7002, null, engine);
					}
				} finally {
					// reset task input message
					BpelAssignmentHandler.resetOTaskInputMessage(event, engine);
				}
			} else {
				List activityServiceTemplates = tom.getActivityServiceTemplatesB(
						svcTemplB.getVTID(), ptid);
				isAuthorized = true;
				// Every activity service template of kind 23 or 36 must authorize, and the loop
				// stops at the first refusal. An exception from the check counts as a refusal
				// here.
				for (int i = 0;
					isAuthorized && i < activityServiceTemplates.size(); i++) {
					ActivityServiceTemplateB activityService = 
						(ActivityServiceTemplateB) activityServiceTemplates.get(i);
					int actKind = activityService.getActivityTemplateB(tom)
							.getKind();
					if (actKind != 23
							&& actKind != 36) {
						// we are not interested in this activity service
						// template
						continue;
					}
					try {
						isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityService,
								event, 7000);
					} catch (Exception e) {
						isAuthorized = false;
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
					}
				}
				// check Event Handler Authorization only if the activity
				// service templates have been authorized already
				if (isAuthorized) {
					List eventHandlerTemplates = tom
							.getEventHandlerTemplatesB(svcTemplB.getVTID(), ptid);
					for (int i = 0;
						i < eventHandlerTemplates.size(); i++) {
						EventHandlerTemplateB eventHandlerTemplate = (EventHandlerTemplateB) eventHandlerTemplates
								.get(i);
						isAuthorized = isAuthorized
								&& BpelAuthorizationChecker.isAuthorized(engine, eventHandlerTemplate,
										null, 8000);
					}
					// At least one activity service or event handler template must exist for the
					// service.
					Assert
							.assertion(
									activityServiceTemplates.size()
											+ eventHandlerTemplates.size() >= 1,
									"activityServiceTemplates.size()  + eventHandlerTemplates.size() >= 1");
				}
				if (!isAuthorized)
					throw BpelRequestChecker.createServiceNotAuthorizedException(svcTemplB,
							7000, null, engine);
			}
		}

		// If Termination on receive flag set, terminate the process
		if (process.getTerminOnRec()) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Terminating current process, terminateOnReceive ist set.");

			ProcessTemplateB processTemplate = tom.getProcessTemplateB(process
					.getPTID());

			if (processTemplate.getSchemaVersion() < 600 && process.getIsCreating()) {
			}

			// Make sure the input message is added to the following VS
			SDOService sdoSvc = FlavorManager.getInstance()
					.getSDOService();
			// A failed conversion does not stop termination. The message is dropped to null,
			// recorded through FFDC, and the snapshot is created without it.
			try {

				if (inputMessage instanceof DataObject
						&& sdoSvc.isSCAType(((DataObject) inputMessage)
								.getType())) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"conversion to containment wrapper");
					inputMessage = sdoSvc.convertToWSDLType(
							(DataObject) inputMessage, true);
				}
			} catch (Exception exception) {
				inputMessage = null;
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
				FFDCFilter.processException(exception, "com.ibm.bpe.engine.BpelEngineCore.receiveEvent",
						"2258", new Object[] { processTemplate,
								process, activity });
			}

			ActivityServiceTemplateB activityService = tom
					.getActivityServiceTemplateB(activity.getATID(), svcTemplB
							.getVTID(), 1);
			VariableSnapshotB input = tom.newVariableSnapshotB(
					activityService.getInputCTID(), activity.getPIID(),
					inputMessage);
			process.setInputSNID(input.getSNID());
			process.setInputATID(activity.getATID());
			process.setInputVTID(svcTemplB.getVTID());
			// Cleared so the next request for this instance is posted normally instead of
			// terminating again. The top-level scope is then faulted with forcedTermination, and
			// the message is never posted to the event.
			process.setTerminOnRec(false);

			// Now invoke the fault handler with the forcedTermination fault
			ScopeInstanceB topLevelScope = tom.getScopeInstanceBTopLevel(
					process.getPIID(), true);
			StandardFaultException bpelFault = StandardFaultException.create(
					"forcedTermination", new Object[] { topLevelScope.getSIID() }, null);
			BpelScopeState.state(topLevelScope.getState())
					.invokeFaultHandler(topLevelScope, bpelFault, false, false, engine);

			return;
		}

		// Captured before setIsCreating(false) below. The restart event, the start-activity work,
		// the execution context and the final flush all depend on the value the process had on
		// entry.
		boolean isProcessCreating = process.getIsCreating();

		ProcessTemplateB processTemplate = tom.getProcessTemplateB(process
				.getPTID());

		if (process.getIsCreating()) {
			// Re-read with a lock before the creation flags and compensation sphere are changed.
			process = tom.getProcessInstanceB(process.getPIID(), true);
			// A compensation sphere is opened only for non-persistent instances of templates with
			// schema version 600 or higher. If the parent activity is persistent, the sphere joins
			// the parent's through the family process context. Otherwise the template's own sphere
			// setting is used. Either nesting failure surfaces as
			// EngineCannotOpenCompensationSphereException carrying the template name.
			if (processTemplate.getSchemaVersion() >= 600 && !process.getPIID().isPersistent()) {
				// try to open compensation sphere, and throw exception if
				// unsupported
				if (process.getParentAIID() != null
						&& process.getParentAIID().isPersistent()) {
					try {
						FamilyProcessContext familyContext = engine
								.getFamilyProcessContext();
						Assert.assertion(familyContext != null,
								"familyContext != null");
						MicroflowCompensationHandler.open(process,
								familyContext.getParentPIID(), process
										.getParentAIID(), familyContext
										.getParentATID(), familyContext
										.getParentEHIID(), familyContext
										.getParentFEIID());
					} catch (EngineUnsupportedCompensationSphereNestingException compException) {
						throw new EngineCannotOpenCompensationSphereException(
								new Object[] { processTemplate.getName() },
								compException);
					} catch (EngineParentProcessContextException compException) {
						throw new EngineCannotOpenCompensationSphereException(
								new Object[] { processTemplate.getName() },
								compException);
					}
				} else {
					try {
						MicroflowCompensationHandler.open(process,
								processTemplate.getCompensationSphere(),
								engine);
					} catch (EngineUnsupportedCompensationSphereNestingException compException) {
						throw new EngineCannotOpenCompensationSphereException(
								new Object[] { processTemplate.getName() },
								compException);
					}
				}
			}

			// In any case, send a message to inform Observers.
			StateObserverContextImpl soc = new StateObserverContextImpl(engine);
			// Observers are told about the completed creation before the creating flag is cleared.
			BpelStateObserver.processInstanceCreationCompleted(process, tom, soc);
			// mark process instance as not being created
			process.setIsCreating(false);
		}

		if (event.getState() == 0) {
			// This is the first event to be posted.

			// check if event can be accepted
			if (event.getMaxNumberOfPosts() == 0) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Request cannot be accepted because PostCount is 0 ");
				throw new EngineRequestRejectedException(new Object[] {
						operation, "{" + nameSpace + "}" + portType,
						process.getProcessTemplate(tom).getName() });
			}

			// The conversion runs after the state change. A conversion failure throws
			// DataHandlingException, leaving the outcome of the state change to the surrounding
			// transaction.
			event.setState(1);
			try { // Re-convert in case of SCA type as the input message
				// ensuring that all instances to be stored in DB are wrapped
				SDOService sdoSvc = FlavorManager.getInstance()
						.getSDOService();

				if (inputMessage instanceof DataObject
						&& sdoSvc.isSCAType(((DataObject) inputMessage)
								.getType())) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"conversion to containment wrapper");
					inputMessage = sdoSvc.convertToWSDLType(
							(DataObject) inputMessage, true);
				}
			} catch (Exception exception) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
				throw new DataHandlingException(new Object[] {}, exception);
			}
			event.setMessage(inputMessage);
			event.setReplyContext(replyCtx);
			event.setPostTime(new UTCDate());
			event.setPostCount(1);
			if (oTkiid != null) {
				// bind the oTask
				BpelAssignmentHandler.createOTaskInstance(event, oTkiid,
						null, inputMessage, engine);
			}

			if (TraceLog.isTracing) {
				ServiceTemplateB svc = tom
						.getServiceTemplateB(event.getVTID());
				String op = "{" + svc.getPortTypeName() + "}"
						+ svc.getOperationName();
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Observed incoming Event: received first PbW event for "
								+ op);
			}
			HorizontalTraceHandler.messagePosted(process.getPIID(), tom
					.getProcessTemplateB(process.getPTID()));
		} else if (event.getState() == 1) {
			// Second PbW event or later posted in this or earlier transaction
			Assert
					.invariant(
							(event.getNextPostedEvent() == null)
									&& (event.getLastPostedEvent() == null)
									|| (event.getNextPostedEvent() != null)
									&& (event.getLastPostedEvent() != null),
							"MultiplePostedEvents chaining invalid");

			HorizontalTraceHandler.messagePosted(process.getPIID(), tom
					.getProcessTemplateB(process.getPTID()));

			// A second post to a two-way operation while the first is still pending fails with the
			// conflictingRequest fault. It is never queued.
			if (event.getIsTwoWay()) {
				StandardFaultException exc = StandardFaultException.create(
						"conflictingRequest", new Object[] { portType,
								operation }, null);

				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Conflicting Request occured " + event.toString());
				throw exc;
			}

			// Rejects when the maximum is 0, or when a positive maximum has been reached. A
			// negative maximum never rejects. For example, with a maximum of 3, a post count of 2
			// is accepted and raised to 3, and the next post is rejected.
			if (!((event.getMaxNumberOfPosts() > 0
					&& event.getPostCount() >= event.getMaxNumberOfPosts()) || event
					.getMaxNumberOfPosts() == 0)) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Creating secondary Event Instance");

				// create new event instance
				EventInstanceB newEvent = tom.newEventInstanceB(
						processTemplate.getExecutionMode() == 2,
						svcTemplB, event.getPIID());

				newEvent.setState(1);
				newEvent.setIsTwoWay(event.getIsTwoWay());
				newEvent.setIsPrimaryEventInstance(false);
				try { // Re-convert in case of SCA type as the input message
					// ensuring that all instances to be stored in DB are wrapped
					SDOService sdoSvc = FlavorManager.getInstance()
							.getSDOService();
					if (inputMessage instanceof DataObject
							&& sdoSvc.isSCAType(((DataObject) inputMessage)
									.getType())) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"conversion to containment wrapper");
						inputMessage = sdoSvc.convertToWSDLType(
								(DataObject) inputMessage, true);
					}
				} catch (Exception exception) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
					throw new DataHandlingException(new Object[] {}, exception);
				}
				newEvent.setMessage(inputMessage);
				newEvent.setReplyContext(replyCtx);
				newEvent.setPostTime(new UTCDate());
				newEvent.setAIID(event.getAIID());
				newEvent.setEHTID(event.getEHTID());
				newEvent.setIsTwoWay(event.getIsTwoWay());
				newEvent.setSIID(event.getSIID());
				newEvent.setNextPostedEvent(null);
				newEvent.setLastPostedEvent(null);
				// set Task instance if the task instance has been created
				if (oTkiid != null) {
					// bind the oTask
					BpelAssignmentHandler.createOTaskInstance(newEvent, oTkiid,
							null, inputMessage, engine);
				}

				appendPostedEventInstance(event, newEvent, tom);
				event.setPostCount(event.getPostCount() + 1); 

				if (TraceLog.isTracing) {
					ServiceTemplateB svc = tom.getServiceTemplateB(event.getVTID());		
					String op = "{" + svc.getPortTypeName() + "}"
							+ svc.getOperationName();
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Observed incoming Event: received "
									+ event.getPostCount() + " th PbW event for "
									+ op);
				}
			} else {
				if (TraceLog.isTracing)
					TraceLog
							.trace(
									TraceLogger.TYPE_DEBUG,
									"Request cannot be accepted because PostCount is "
											+ event.getPostCount()
											+ " and max Number of posts is "
											+ event.getMaxNumberOfPosts());
				throw new EngineRequestRejectedException(new Object[] {
						operation, "{" + nameSpace + "}" + portType,
						process.getProcessTemplate(tom).getName() });
			}
			engine.processDelayedSopEvents();
			engine.setStateObserversShouldBeDelayed(false);
		} else if (event.getState() == 2) {
			// store the message in a restart event
			if (!engine.getProcessIsRestarting()
					&& activity != null
					&& activity.getActivityTemplate(tom).getCreateInstance()
					&& processTemplate.getExecutionMode() == 2
					&& processTemplate.getExtendedAutoDelete() != 1
					&& process.getParentPIID() == null) {

				RestartEventB restartEvent = tom
						.newRestartEventB(activity.getPIID());
				try {
					restartEvent.setPortType(portType);
					restartEvent.setOperation(operation);
					restartEvent.setNamespace(nameSpace);		
				} catch (InvalidLengthException e) {
					// The restart event fields are treated as unable to fail on length.
					Assert.assertion(false, "Invalid Branch");
				}
				try { // Re-convert in case of SCA type as the input message
					// ensuring that all instances to be stored in DB are wrapped
					SDOService sdoSvc = FlavorManager.getInstance()
							.getSDOService();

					if (inputMessage instanceof DataObject
							&& sdoSvc.isSCAType(((DataObject) inputMessage)
									.getType())) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"conversion to containment wrapper");
						inputMessage = sdoSvc.convertToWSDLType(
								(DataObject) inputMessage, true);
					}
				} catch (Exception exception) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
					throw new DataHandlingException(new Object[] {}, exception);
				}
				Serializable restartMessage = inputMessage;
				// Unless commit-on-receive is set, the restart event holds the result of
				// copyMessage instead of the message passed on to navigation.
				if (!FlavorManager.getInstance().getBFMEngineCharacteristic()
						.isCommitOnReceive()) {
					restartMessage = BpelVariableHandler.copyMessage(inputMessage);
				}
				restartEvent.setInputMessage(restartMessage);
				restartEvent.setReplyCtx(replyCtx);

				// For a new instance, the process input points at the restart event.
				if (isProcessCreating)
					process.setInputSNID(restartEvent.getPKID());

			}
			// A task instance ID that differs from the one bound to the event is refused. Any of
			// the three names in the exception may be null when its template is not found.
			if (oTkiid != null && !oTkiid.equals(event.getTKIID())) {
				ServiceTemplateB service = tom.getServiceTemplateB(event.getVTID());
				String operationName = null;
				String activityName = null;
				if (service != null) {
					operationName = service.getOperationName();
				}
				if (event.getAIID() != null) {
					ActivityInstanceB act = tom.getActivityInstanceB(event.getAIID(), false);
					Assert.assertion(act != null, "act != null");
					activityName = act.getActivityTemplate(tom).getName();
				} else if (event.getEHTID() != null) {
					EventHandlerTemplateB eventHandlerTempl = tom
							.getEventHandlerTemplateB(event.getEHTID(),
									ptid);
					activityName = tom.getScopeTemplateB(eventHandlerTempl
							.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
				}
				String processName = tom
						.getProcessTemplateB(ptid).getName();
				throw new EngineWrongTaskTemplateException(new Object[] {
						operationName, activityName, processName });
			}
			event.setMessage(inputMessage);
			event.setReplyContext(replyCtx);
			if (ehtid == null) {
				Assert.assertion(activity != null, "activity != null");
				BpelActivityState.state(activity.getState()).receiveEvent(event, engine, oTkiid,
						inputMessage, isProcessCreating);
				// clear references to message objects
				event.setMessage(null);
				event.setReplyContext(null);

				// Do not proceed navigation if an exception was recorded.
				ProcessException ex = engine.getException();
				if (ex != null) {
					if (TraceLog.isTracing)
						TraceLog.exit();
					return;
				}

				if (isProcessCreating) {
					ActivityTemplateB startActivityTemplate = tom
							.getStartActivityTemplateB(processTemplate);
					Assert.assertion(startActivityTemplate != null,
							"startActivityTemplate != null");
					WorkCompletionContractNotificationService.beginWork(
							new WorkCompletionContractContextImpl(process,
									startActivityTemplate, engine), engine);
					// as long as there are items to be retried, remove first
					// item and retry
					List onAlarmEHs = engine.getOnAlarmEventHandlersToBeRetried();
					try {
						while (!onAlarmEHs.isEmpty()) {
							BpelEventHandlerImpl.Holder ehHolder = (BpelEventHandlerImpl.Holder) onAlarmEHs
									.get(0);
							onAlarmEHs.remove(0);
							EventHandlerTemplateB ehTempl = tom
									.getEventHandlerTemplateB(ehHolder.getEHTID());
							ScopeInstanceB scope = tom.getScopeInstanceB(ehHolder
									.getSIID(), false);
							BpelEventHandlerImpl.enableOnAlarmEH(ehTempl,
									scope, engine);
						}
						onAlarmEHs.clear();
					} catch (RuntimeFaultException e) {
						if (TraceLog.isTracing)
							TraceLog
									.trace(
											TraceLogger.TYPE_DEBUG,
											"Caught RuntimeFaultException when retrying to enable OnAlarm EventHandler");
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
						onAlarmEHs.clear();
						engine.addException(e);
						return;
					} catch (RuntimeException excpt) {
						onAlarmEHs.clear();
						if (TraceLog.isTracing)
							TraceLog
									.trace(
											TraceLogger.TYPE_DEBUG,
											"Caught exception when retrying to enable OnAlarm EventHandler");
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, excpt);
						throw excpt;
					}
					// Failures here, including a missing human task manager, are only reported
					// through FFDC, and navigation continues.
					try {
						// check if there exist waiting human tasks and if so,
						// then perform the correlation set initialization
						List<EventInstanceB> eventInstances = tom.getEventInstancesBInWaiting(process.getPIID());
						if (eventInstances.size() > 0) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG,
										"Initialize oTasks correlation set");
							HumanTaskManagerPlugin htm = engine
									.getHumanTaskManagerPlugin();
							if (htm == null)
								throw new TaskManagerNotFoundException(
										(Object[]) null);

							HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(
									engine);
							Serializable taskInputMessage = null;
							ActivityServiceTemplateB activityService;
							for (EventInstanceB eventInstance : eventInstances) {

								if (eventInstance.getTKIID() != null) {
									if (eventInstance.getEHTID() != null) {
										if (TraceLog.isTracing)
											TraceLog.trace(TraceLogger.TYPE_DEBUG,
													"Found waiting event handler");
										EventHandlerTemplateB ehTempl = tom
												.getEventHandlerTemplateB(eventInstance
														.getEHTID(), ptid);
										taskInputMessage = CorrelationSetHandler
												.populateOTaskInputMessage(process.getPIID(), ehTempl, engine);
									} else {
										if (TraceLog.isTracing)
											TraceLog.trace(TraceLogger.TYPE_DEBUG,
													"Found waiting receive/pick activity");
										Assert.assertion(
												eventInstance.getAIID() != null,
												"eventInstance.getAIID()!=null");
										ActivityInstanceB receiveAct = tom
												.getActivityInstanceB(eventInstance
														.getAIID(), false);
										List activityServiceTemplates = receiveAct
												.getActivityTemplate(tom)
												.getActivityServiceTemplatesB(tom);
										// A waiting receive or pick with a task must have exactly
										// one activity service template.
										Assert.assertion(activityServiceTemplates
												.size() == 1,
												"activityServiceTemplates.size() == 1");
										activityService = (ActivityServiceTemplateB) activityServiceTemplates
												.get(0);
										taskInputMessage = CorrelationSetHandler
												.populateOTaskInputMessage(receiveAct, activityService, engine);
									}
									htm.setInputMessage(eventInstance.getTKIID(),
											taskInputMessage, humanTaskContext);
								}
							}
						}
					} catch (Exception exception) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
						FFDCFilter.processException(null,
								"com.ibm.bpe.engine.BpelEngineCore.receiveEvent",
								"2905", new Object[] { process
										.getProcessTemplate(tom),
										process, exception });
					}
				}
				engine.processDelayedSopEvents();
				engine.setStateObserversShouldBeDelayed(false);
				// initialize recoverable execution context
				if (isProcessCreating && process.getPIID().isPersistent()) {
					ProcessContext processContext = tom.getProcessContext(
							process.getPIID(), false);
					ProcessExecutionContextImpl serviceContext = (ProcessExecutionContextImpl) processContext
							.getServiceContext();
					if (serviceContext != null)
						serviceContext.createExecutionContext();
					else {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"service context is null");
						FFDCFilter.processException(null,
								"com.ibm.bpe.engine.BpelEngineCore.receiveEvent",
								"2818", new Object[] { process
										.getProcessTemplate(tom), process,
										processContext });
					}
				}
				// Now proceed navigation

				BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
			} else {
				// A BpelException is recorded on the engine instead of being thrown. The finally
				// block flushes delayed observer events and clears the message in either case.
				try {
					// start the event handler instance
					BpelEventHandlerImpl.createAndStartEHInstance(event, engine, null,
							false);
				} catch (BpelException e) {
					engine.addException(e);
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"Caught exception when trying to start EventHandler");
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				} finally {
					engine.processDelayedSopEvents();
					engine.setStateObserversShouldBeDelayed(false);
					event.setMessage(null);
					event.setReplyContext(null);
				}
			}
		}
		
		// An event in any state other than 0, 1 or 2 reaches this point without the message being
		// stored.
		engine.processDelayedSopEvents();
		engine.setStateObserversShouldBeDelayed(false);
		// For a new instance without commit-on-receive, pending changes are pushed through
		// tom.flush before returning.
		if (isProcessCreating
				&& !FlavorManager.getInstance().getBFMEngineCharacteristic()
						.isCommitOnReceive())
			tom.flush();

		if (TraceLog.isTracing)
			TraceLog.exit();

	}
}
