/*
 * Runs a BPEL reply activity. It reads the reply variable and decides what to send when the
 * variable holds no data, then finds the pending request and sets up correlation sets from the
 * message. For an instantiating request it also stores the output on the process instance. The
 * answer is then delivered by completing the request's task and either by the request's reply
 * context or by handing it to the engine, after which the request instances are deleted. Finally
 * the exit condition decides between finishing and stopping the activity. Most failures go to
 * BpelActivityState.stopOrFail and end activation early; a failed task completion instead forces a
 * rollback.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineActivityCorrelationHandlingFailureException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.message.DeployedMessageType;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.List;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

/**
 * Reply kind of BpelActivityKind: doActivate does the whole reply in one call, and isValidKind
 * limits which request codes the activity accepts.
 */
final class BpelActivityKindReply extends BpelActivityKind {

	//Class Identifier
	public final static String COPYRIGHT =
		"\n\n Copyright Example Vendor 2003, 2010.\n\n";

	@Override
	protected void doActivate(
		ActivityInstanceB activity,
		EngineNavigationContext engine) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		Tom tom = engine.getTom();
		ActivityTemplateB template =
			tom.getActivityTemplateB(activity.getATID());
		ProcessTemplateB procTemplate = template.getProcessTemplateB(tom);
		Assert.precondition(activity != null, "activity != null");
		Assert.precondition(
			template.getKind() == ActivityTemplateB.KIND_REPLY,
			"template.getKind() == ActivityTemplateB.KIND_REPLY");
		// A reply activity must have exactly one BPEL service template in its process template; it
		// supplies both the variable template (VTID) read here and the service whose VTID keys the
		// pending request.
		List activityServiceTemplates =
			tom.getActivityServiceTemplatesB(
				activity.getATID(),
				ProcessTemplateB.LANGUAGE_TYPE_BPEL,
				template.getPTID());
		Assert.assertion(
			activityServiceTemplates.size() == 1,
			"activityServiceTemplates.size() == 1");
		ActivityServiceTemplateB activityService =
			(ActivityServiceTemplateB) activityServiceTemplates.get(0);
		ServiceTemplateB service = activityService.getServiceTemplateB(tom);
		Assert.assertion(service != null, "service != null");

		if (DebugIF.isDebugging) {
			engine.getDebugIF().sendActivityEvent(
				activity,
				10,
				engine);
		}

		// retrieve variable data for reply
		boolean isFault = (template.getFaultName() != null);
		// This output CTID is reused throughout: for reading the data, for the message type
		// lookup, for the empty checks, for the snapshot of an instantiating reply and for the
		// state observer message.
		CTID ctid = activityService.getOutputCTID();
		Serializable msg = null;
		// If the read raises a StandardFaultException, the activity is stopped or failed and
		// activation ends before any state change or request lookup.
		try {
			msg =
				BpelVariableHandler.getVariableDataConsideringParameterExtension(
					activity.getPIID(),
					activity.getEHIID(),
					activity.getEnclosingFEIID(),
					activity.getATID(),
					activityService.getVTID(),
					ctid,
					tom);
		} catch (StandardFaultException standardFault) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, standardFault);
			}
			BpelActivityState.stopOrFail(
				activity,
				standardFault,
				ActivityInstanceB.STATE_RUNNING,
				engine);
			return;
		}
		String msgTypeName = null;
		String msgTypeNameSpace = null;
		// The WSDL message type name and namespace are looked up only for fault replies, from
		// whichever of three template forms is stored; if none matches, both stay null and go into
		// FaultReplyException2 as null.
		if (isFault) {
			Serializable msgTempl =
				tom.getVariableTemplateB(ctid).getMessageTemplate();
			if (msgTempl instanceof DeployedSDOMessageType) {
				DeployedSDOMessageType sdoMsgType =
					(DeployedSDOMessageType) msgTempl;
				msgTypeName = sdoMsgType.getWSDLMessageLocalName();
				msgTypeNameSpace = sdoMsgType.getWSDLMessageNamespace();
			} else if (msgTempl instanceof DeployedMessageType) {
				DeployedMessageType msgType = (DeployedMessageType) msgTempl;
				msgTypeNameSpace = msgType.getType().getNamespaceURI();
				msgTypeName = msgType.getType().getLocalPart();
			} else if (msgTempl instanceof Message) {
				Message wsdlMsg = (Message) msgTempl;
				msgTypeNameSpace = wsdlMsg.getQName().getNamespaceURI();
				msgTypeName = wsdlMsg.getQName().getLocalPart();
			}
		}

		// variable data is not available, determine the reason:
		if (msg == null) {

			// A null message is resolved in order: an empty message type keeps null, an empty
			// wrapper gets a freshly built wrapper, a variable explicitly initialized to null
			// keeps null, and an uninitialized variable keeps null only when missing data is
			// ignored.
			if (BpelVariableHandler.isEmptyMessage(ctid, tom)) {
				if (TraceLog.isTracing) {
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"empty message: return null");
				}
			} else if (BpelVariableHandler.isEmptyWrapper(ctid, tom)) {
				if (TraceLog.isTracing) {
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"empty wrapper: create the wrapper");
				}
				msg = BpelVariableHandler.initializeMessage(tom.getVariableTemplateB(ctid), engine);
			}
			else if (
				 BpelVariableHandler.isVariableInitialized(
					activity.getPIID(),
					activity.getEHIID(),
					activity.getEnclosingFEIID(),
					activity.getATID(),
					activityService.getVTID(),
					ctid,
					tom)) {

				if (TraceLog.isTracing) {
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"message initialized with null");
				}

			} else { // not initialized

				// With IgnoreMissingData equal to 1 the reply goes on with a null message; any
				// other value raises uninitializedVariable with the activity and variable names
				// and ends activation.
				if (procTemplate.getIgnoreMissingData() == 1) {
					msg = null;
				} else {

					String variableName =
						BpelVariableHandler.determineCorrectVariableName(
							ctid,
							activity.getATID(),
							activityService.getVTID(),
							tom);
					BpelException uninitializedVariable =
						StandardFaultException.create(
							"uninitializedVariable",
							new Object[] {
								activity.getActivityTemplate(tom).getName(),
								variableName },
							null);
					if (TraceLog.isTracing) {
						TraceLog.trace(
							TraceLogger.TYPE_DEBUG,
							uninitializedVariable);
					}
					// fault the activity now
					BpelActivityState.stopOrFail(
						activity,
						uninitializedVariable,
						ActivityInstanceB.STATE_RUNNING,
						engine);
					return;
				}
			}
		}

		// The description is resolved against the final message, so an empty wrapper created above
		// is what it sees.
		resolveDescription(activity, msg, tom.getVariableTemplateB(ctid).getMessageTemplate(), engine);

		// State code 3 is set only once message resolution has not already ended activation.
		BpelActivityState.setActivityState(
			activity,
			3,
			engine);
		// retrieve the pending req
		RequestInstanceB req =
			tom.getRequestInstanceB(
				activity.getPIID(),
				service.getVTID(),
				true);
		// Without a pending request for this process instance and service VTID there is nothing to
		// answer: the activity gets state code 6 with an invalidReply fault. The fault is logged
		// only when the process has a parent, and stopOrFail then ends activation.
		if (req == null) {
			// no pending request, invalid reply
			StandardFaultException fault =
				StandardFaultException.create(
					"invalidReply",
					new Object[] {
						activity.getActivityTemplate(tom).getName(),
						service.getPortTypeName(),
						service.getOperationName()},
					null);
			BpelActivityState.setActivityState(
				activity,
				6,
				fault,
				engine);
			if (DebugIF.isDebugging) {
				engine.getDebugIF().sendActivityEvent(
					activity,
					16,
					engine);
			}
			// log the invalid reply if this process has a parent process
			ProcessInstanceB process =
				activity.getProcessInstanceB(tom, false);
			if (process.getParentPIID() != null) {
				engine.logExceptionText(fault);
			}
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"No pending Requeste: " + fault);
			}
			BpelActivityState.stopOrFail(
				activity,
				fault,
				ActivityInstanceB.STATE_RUNNING,
				engine);
			return;
		}

		// Correlation sets are set up from the message before it is copied. For an end activity
		// copyMessage is skipped, so msg stays the object returned by the variable read.
		try {
			initAndCheckCorrelationSet(activity, msg, engine);
			// copy the original msg
			if (!template.getIsEndActivity()) {
				msg = BpelVariableHandler.copyMessage(msg);
			}
		} catch (DataHandlingException e) {
			// A DataHandlingException becomes an Engine.ImplementationInvocation runtime fault
			// naming the activity.
			RuntimeFaultException runtimeFault =
				new RuntimeFaultException(
					"Engine.ImplementationInvocation",
					new Object[] {
						activity.getActivityTemplate(tom).getName()},
					null,
					e);
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"Runtime fault during msg copy: " + runtimeFault);
			}
			BpelActivityState.stopOrFail(activity, runtimeFault, ActivityInstanceB.STATE_RUNNING, engine);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
			return;
		} catch (ProcessException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			// Other ProcessExceptions, including those that initAndCheckCorrelationSet rethrows,
			// are rewrapped with the same message key, variables, ID and cause.
			RuntimeFaultException runtimeFault =
				new RuntimeFaultException(
					e.getMessageKey(),
					e.getMessageVariables(),
					e.getMessageID(),
					e.getCause());
			BpelActivityState.stopOrFail(
				activity,
				runtimeFault,
				ActivityInstanceB.STATE_RUNNING,
				engine);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
			return;
		} catch (RuntimeException e) {
			// Unchecked exceptions are only traced and propagate unchanged.
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}

		// ---------------------------------------------
		// if this reply is an instantiating reply ...
		// ---------------------------------------------
		boolean isInstantiatingReplyOfSubprocess = false;
		// For an instantiating request, the output is kept on the process instance as a snapshot
		// keyed by the output CTID.
		if (req.getInstantiating()) {
			Serializable output = msg;

			// An SCA-typed SDO message is converted to its WSDL wrapper type. Any exception here
			// is traced and ignored, and the unconverted message is stored instead.
			try {
				SDOService sdoSvc =
					FlavorManager.getInstance().getSDOService();
				if (msg instanceof DataObject
					&& sdoSvc.isSCAType(((DataObject) msg).getType())) {
					if (TraceLog.isTracing) {
						TraceLog.trace(
							TraceLogger.TYPE_DEBUG,
							"conversion to containment wrapper");
					}
					// if the message is based on an SCA business object
					// convert the message type to the corresponding wrapper type
					output =
						sdoSvc.convertToWSDLType((DataObject) msg, true);
				}

			} catch (Exception exception) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
				}
			}

			VariableSnapshotB vsn =
				tom.newVariableSnapshotB(ctid, activity.getPIID(), output);
			Assert.assertion(vsn != null, "output != null");

			// store the reply output with the process instance
			ProcessInstanceB process =
				activity.getProcessInstanceB(tom, /*lockingAttribute*/
				true);
			// The process instance, loaded with the locking flag, records the snapshot ID, this
			// activity's ATID and the service VTID as its output.
			process.setOutputSNID(vsn.getSNID());
			process.setOutputATID(activity.getATID());
			process.setOutputVTID(service.getVTID());
			// if the reply activity has a fault name associate this fault with the
			// started process instance as well
			if (template.getFaultName() != null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"Fault name: " + template.getFaultName());
				}
				// An over-long fault name is treated as an assertion failure rather than a runtime
				// fault.
				try {
					process.setFaultName(template.getFaultName());
				} catch (InvalidLengthException e) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
					}
					Assert.assertion(false, "Invalid Branch");
				}
			}

			// ---------------------------------------------
			// if this process has a parent process,
			// store the replyContext with the process context
			// ---------------------------------------------
			if (process.getParentPIID() != null) {
				// For a subprocess the request's reply context is moved onto the locked process
				// context. The flag set here makes the later reply-context step skip the direct
				// reply.
				isInstantiatingReplyOfSubprocess = true;

				ProcessContext processContext =
					tom.getProcessContext(
						process.getPIID(),
						/*lockingAttribute*/
						true);
				Assert.assertion(
					processContext != null,
					"processContext!=null");
				processContext.setReplyContext(req.getReplyContext());
			}

		}

		// Complete OTask to provide answer
		try {
			// The request's task is completed with the message. A fault reply also passes a QName
			// built from the port type's namespace URI and the fault name.
			if (!isFault) {
				BpelAssignmentHandler.completeOTaskInstance(
					req.getTKIID(),
					msg,
					null,
					engine);
			} else {
				// retrieve namespace uri from Portype of the associated service
				String porttypeNS =
					tom.getUriTemplateB(service.getPortTypeUTID()).getURI();
				BpelAssignmentHandler.completeOTaskInstance(
					req.getTKIID(),
					msg,
					new QName(porttypeNS, template.getFaultName()),
					engine);
			}
		} catch (ProcessException e) {
			// A failed completion marks the engine for rollback and throws
			// EngineEnforceRollbackError. Nothing after this point runs, so the request instances
			// are not deleted.
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			// roll back is required
			engine.setEnforceRollback(true);

			// throw EngineEnforceRollbackError with the original exception as caused
			throw new EngineEnforceRollbackError(null, e);
		}

		// ---------------------------------------------
		// return the reply via the reply context if there is one
		if (req.getReplyContext() != null) {
			// The reply context is used directly except for the instantiating reply of a
			// subprocess, whose context was stored above.
			if (!isInstantiatingReplyOfSubprocess) {
				try {
					// do not lock the process instance
					ProcessInstanceB process =
						activity.getProcessInstanceB(
							tom,
							/*lockingAttribute*/
							false);
					// The process is read without locking; its current state and name accompany
					// the result or fault sent through the reply context.
					ReplyContext replyCtx =
						(ReplyContext) req.getReplyContext();
					if (isFault) {

						// The fault reply carries the activity, port type, operation and fault
						// names, the message type namespace and name, the message and the
						// application name.
						FaultReplyException2 exc =
							new FaultReplyException2(
								new Object[] {
									template.getName(),
									service.getPortTypeName(),
									service.getOperationName(),
									template.getFaultName()},
								template.getFaultName(),
								msgTypeNameSpace,
								msgTypeName,
								msg,
								procTemplate.getApplicationName());

						replyCtx.replyException(
							process.getState(),
							process.getName(),
							exc);
					} else {
						replyCtx.replyProcessResult(
							process.getState(),
							process.getName(),
							msg);
					}
				} catch (SendReplyErrorException e) {
					// A send failure becomes Api.CannotSendProcessResult and ends activation;
					// because of the return, the request instances are not deleted.
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
					}
					RuntimeFaultException sfe =
						new RuntimeFaultException(
							"Api.CannotSendProcessResult",
							new Object[0],
							null,
							e);
					// A send failure stops or fails the activity and ends activation here.
					BpelActivityState.stopOrFail(
						activity,
						sfe,
						ActivityInstanceB.STATE_RUNNING,
						engine);
					if (TraceLog.isTracing) {
						TraceLog.exit();
					}
					return;
				}
			}
		} else {
			// Without a reply context, the result is handed to the engine itself, as an exception
			// or as a reply, and in both cases this activity's ATID is recorded as the reply
			// source.
			if (isFault) {
				// signal the fault reply to the engine
				FaultReplyException2 exc =
					new FaultReplyException2(
						new Object[] {
							template.getName(),
							service.getPortTypeName(),
							service.getOperationName(),
							template.getFaultName()},
						template.getFaultName(),
						msgTypeNameSpace,
						msgTypeName,
						msg,
						procTemplate.getApplicationName());

				engine.addException(exc);
				engine.setReplyAtid(activity.getATID());
			} else {
				/* make the reply message available via engine */
				engine.addReply(msg);
				engine.setReplyAtid(activity.getATID());
			}
		}

		// Delete RequestInstance(s)
		tom.deleteRequestInstanceB(activity.getPIID(), service.getVTID());

		// The observer context is cast to the implementation type because setMessage is needed
		// below.
		StateObserverContextImpl sopContext =
			(StateObserverContextImpl) engine.getStateObserverContext();
		// The reply has already been delivered before the exit condition is evaluated. If
		// evaluation throws, the activity is stopped or failed, but the answer is not taken back.
		boolean exitCondition = true;
		try {
			// evaluate exit condition
			exitCondition =
				BpelConditionHandler.evaluateExitCondition(
					activity,
					/*onMessage*/
					false,
					engine);
		} catch (com.ibm.bpe.api.BpelException bpelException) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
			}
			EngineExitConditionExpressionEvaluationFailedException e =
				new EngineExitConditionExpressionEvaluationFailedException(
					new Object[] {
						activity.getActivityTemplate(tom).getName()},
					bpelException);
			BpelActivityState.stopOrFail(
				activity,
				e,
				ActivityInstanceB.STATE_RUNNING,
				engine);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
			return;
		}

		// exit condition holds ?
		if (exitCondition) {
			// set message in sopContext
			sopContext.setMessage(msg, activityService.getOutputCTID());

			// The message sits in the observer context only while the activity moves to state code
			// 5, and is cleared afterwards so that later state changes do not see it.
			BpelActivityState.setActivityState(
				activity,
				5,
				null,
				sopContext,
				engine);
			// remove the message from sopContext
			sopContext.setMessage(null, null);
			if (DebugIF.isDebugging) {
				engine.getDebugIF().sendActivityEvent(
					activity,
					17,
					engine);
			}

		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"Exit condition does not hold therefore activity is stopped.");
			}
			// When the exit condition is false, stop reason 5 is set first, then stopOnExit stops
			// the activity.
			activity.setStopReason(5);

			BpelActivityState.stopOnExit(activity, engine);
		}
	}

	/**
	 * Initialize and check the correlation sets as part of the reply
	 * activity.
	 * If initialization caused no error it is checked if the correlation sets
	 * are set up consistently compared with other correlation sets.
	 */
	private void initAndCheckCorrelationSet(
		ActivityInstanceB activity,
		Serializable message,
		EngineNavigationContext engine)
		throws ProcessException {

		// The process template and service template are looked up again here rather than taken
		// from doActivate, so the method needs only the activity and the engine.
		Tom tom = engine.getTom();
		ProcessTemplateB procTemplate =
			tom.getProcessTemplateB(activity.getPTID());

		// schema versions before 600 are not supported here
		if (procTemplate.getSchemaVersion()
			< 600) {
			// Schema versions below 600 end in an assertion failure instead of handling
			// correlation.
			Assert.assertion(false, "Invalid 5.1 branch");
		} else {

			List activityServiceTemplates =
				tom.getActivityServiceTemplatesB(
					activity.getATID(),
					ProcessTemplateB.LANGUAGE_TYPE_BPEL,
					activity.getActivityTemplate(tom).getPTID());
			Assert.assertion(
				activityServiceTemplates.size() == 1,
				"activityServiceTemplates.size() == 1");
			ActivityServiceTemplateB activityService =
				(ActivityServiceTemplateB) activityServiceTemplates.get(0);
			ServiceTemplateB service =
				activityService.getServiceTemplateB(tom);
			Assert.assertion(service != null, "service != null");

			// The handler gets constant 2, false and the caller's principal. A
			// StandardFaultException is passed on unchanged; any other ProcessException is wrapped
			// with the activity and process template names.
			try {
				CorrelationSetHandler.initAndCheckCorrelationSets(
					activity,
					service,
					message,
					2,
					false,
					engine,
					engine.getContext().getPrincipal());
			} catch (ProcessException e) {
				// forward only standard faults
				if (e instanceof StandardFaultException) {
					throw e;
				}
				// throw new one
				ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
				Object[] vars =
					{
						actTempl.getName(),
						actTempl.getProcessTemplateB(tom).getName()};
				throw new EngineActivityCorrelationHandlingFailureException(
					vars,
					e);

			}

		}

		// This is traced only when no exception left the method.
		if (TraceLog.isTracing) {
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"Successfully verified correlation set for "
					+ activity.getActivityTemplate(tom).getName());
		}
	}

	// request kinds accepted by a reply activity
	@Override
	protected boolean isValidKind(
		int request,
		ActivityTemplateB activityTemplate,
		EngineNavigationContext engine) {
		// The result depends only on the request code. Exactly 28 codes are accepted, and the
		// rethrow kind accepts the same list without 3014, 3033 and 3050.
		return (request == 3012
			|| request == 3006
			|| request == 3011
			|| request == 3030
			|| request == 3014
			|| request == 3033
			|| request == 3034
			|| request == 3035
			|| request == 3038
			|| request == 3036
			|| request == 3039
			|| request == 3040
			|| request == 3017
			|| request == 3043
			|| request == 3047
			|| request == 3041
			|| request == 3018
			|| request == 3029
			|| request == 3028
			|| request == 3046
			|| request == 3027
			|| request == 3021
			|| request == 3023
			|| request == 3024
			|| request == 3025
			|| request == 3045
			|| request == 3050
			|| request == 3051
		);
	}

}
