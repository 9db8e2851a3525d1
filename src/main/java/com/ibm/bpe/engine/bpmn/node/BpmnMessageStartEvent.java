/*
 * Runs a BPMN message start event in two phases. invoke binds the activity to its event instance,
 * resets that instance and fires the start events, leaving the node waiting. receiveMessage
 * requires the state that getActiveState reports and takes the arriving message. It opens a
 * pending request for two-way events, resets the event instance and stores the message as the
 * node's output. For an instance-creating start on a persistent instance, it also stores the
 * message as the process input. Both methods look up the single service template and the event
 * instance keyed by process instance and service VTID.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EngineDataCannotBeProcessedException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.DebugIF;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.ExceptionParameterHelper;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnVariableHandler;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.List;

/**
 * Implements execute() ...
 * for an BPMN message start event
 *
 */
public final class BpmnMessageStartEvent extends BpmnNode {

	/** Standard Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	@Override
	public void invoke(ActivityInstanceB activity, EngineNavigationContext engine) {
		if (TraceLog.isTracing)
			TraceLog.entry(activity.getAIID());
		Tom tom = engine.getTom();

		Assert.precondition(activity != null, "activity != null");
		// Fails unless the template's kind is 116. The lookups below also require exactly one
		// service template and one activity service template.
		Assert.precondition(tom.getActivityTemplateB(activity.getATID()).getKind() == 116,
		"tom.getActivityTemplateB(activity.getATID()).getKind() == ActivityTemplateB.KIND_MESSAGE_START_EVENT");

		// get the event template for the activity
		ActivityTemplateB actTempl = tom.getActivityTemplateB(activity.getATID());

		List<ServiceTemplateB> serviceTemplates = tom.getServiceTemplatesB(
				activity.getATID(), activity.getPTID());
		Assert.assertion(serviceTemplates.size() == 1, "MESSAGE_START_EVENT has exactly 1 Service associated");
		ServiceTemplateB serviceTemplate = serviceTemplates
				.get(0);

		List<ActivityServiceTemplateB> activityServiceTemplates = actTempl.getActivityServiceTemplatesB(tom);
		Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");

		// The event instance is found by process instance ID and the service's VTID, the same key
		// that receiveMessage uses.
		EventInstanceB event = tom.getEventInstanceB(activity.getPIID(), serviceTemplate.getVTID(), true);
		Assert.assertion(event != null, "hldr.getEvent() != null");

		// Only an event in state 0 is handled: it is cleared, set to state 2 and bound to this
		// activity's AIID. States 1 and 2 throw as not implemented, and any other state reaches an
		// assertion.
		switch (event.getState()) {
		case 1:
			throw new RuntimeException("EventInstanceB.STATE_POSTED: not yet implemented!");

		case 0:
			event.setMessage(null);
			event.setState(2);
			event.setReplyContext(null);
			event.setAIID(activity.getAIID());

			// Fired explicitly because fireStateObserverEventOnActivation returns false for this
			// node.
			StateObserver.getInstance().activityStarted(
					activity,
					tom,
					engine.getStateObserverContext());

			//send enter activity event
			if (DebugIF.isDebugging){
				engine.getDebugIF().sendActivityEvent(activity, 10, engine);
			}
			if (DebugIF.isDebugging){
				engine.getDebugIF().sendActivityEvent(activity, 19, engine);
			}
			break;

		case 2:
			throw new RuntimeException("EventInstanceB.STATE_WAITING: not yet implemented!");

		default:
			Assert.assertion(false, "InvalidBranchError");
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	@Override
	public boolean fireStateObserverEventOnActivation() {
		// no StateObserverEvent when the activity gets activated
		return false;
	}

	@Override
	public void receiveMessage(ActivityInstanceB activity, Serializable message, EngineNavigationContext engine)
	throws EngineWrongMessageTypeException {
		Assert.precondition(activity != null, "activity != null");

		if (TraceLog.isTracing)
			TraceLog.entry(activity.getAIID());
		Tom tom = engine.getTom();
		// The node must be in state 11, the value getActiveState reports as this node's active
		// state.
		Assert.precondition(activity.getState() == 11,
		"activity.getState() == ActivityInstanceB.STATE_WAITING");

		ActivityTemplateB actTempl = tom.getActivityTemplateB(activity.getATID());
		Assert.precondition(actTempl.getKind() == 116,
		"actTempl.getKind() ==  ActivityTemplateB.KIND_MESSAGE_START_EVENT");

		List<ServiceTemplateB> serviceTemplates = tom.getServiceTemplatesB(
				activity.getATID(), activity.getPTID());
		Assert.assertion(serviceTemplates.size() == 1, "MESSAGE_START_EVENT has exactly 1 Service associated");

		ServiceTemplateB serviceTemplate = serviceTemplates
				.get(0);

		List<ActivityServiceTemplateB> activityServiceTemplates = actTempl.getActivityServiceTemplatesB(tom);
		Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
		ActivityServiceTemplateB activityServiceTemplate = activityServiceTemplates.get(0);

		EventInstanceB event = tom.getEventInstanceB(activity.getPIID(), serviceTemplate.getVTID(), true);
		ProcessTemplateB processTemplate = tom.getProcessTemplateB(actTempl.getPTID());

		RequestInstanceB request = null;
		// Two-way events need a pending request so that a reply can later be sent. A request
		// already present for this process and VTID throws as not implemented. Otherwise a new one
		// is created, marked long-running when the process template's execution mode is, and given
		// the engine's reply context.
		if (event.getIsTwoWay()) {
			request = tom.getRequestInstanceB(activity.getPIID(), event.getVTID(), false);
			if (request != null) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Conflicting Request occured " + event.toString());
				throw new RuntimeException("not yet implemented for BPMN");
			}
			
			request = tom.newRequestInstanceB(
					processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING,
					serviceTemplate,
					activity.getPIID(),
					activity.getATID());
			request.setATID(activity.getATID());
			request.setReplyContext(engine.getReplyContext());
			request.setVTID(event.getVTID());
			request.setTKIID(event.getTKIID());
			request.setEHIID(activity.getEHIID());
		}

		// The event instance is reset to state 0 and unbound from the activity before the message
		// is stored, so a failure below leaves it already reset.
		event.setAIID(null);
		event.setState(0);
		event.setReplyContext(null);
		event.setMessage(null);
		event.setPostTime(null);

		// A positive post limit is counted down by one, so 3 becomes 2. Zero or less is left
		// unchanged.
		if (event.getMaxNumberOfPosts() > 0)
			event.setMaxNumberOfPosts(event.getMaxNumberOfPosts() - 1);

		// store the received message as output of the activity
		try {
			// A ProcessException while mapping the message to the output is rethrown as
			// EngineDataCannotBeProcessedException, carrying the API function name for 7000 and
			// the activity name.
			BpmnVariableHandler.getInstance().setActivityOutput(activity, message, engine);
		} catch (ProcessException exception) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);

			Object[] vars = new Object[2];
			vars[0] = ExceptionParameterHelper.getAPIFunctionName(7000);
			vars[1] = actTempl.getName();
			throw new EngineDataCannotBeProcessedException(
					vars, exception);
		}
		
		// Only an instance-creating start on a persistent process instance records process input.
		// The first message becomes the input snapshot under the input CTID, and the first start
		// activity to arrive sets the input ATID and VTID.
		if (actTempl.getCreateInstance() && activity.getPIID().isPersistent()) {
			// get the ProcessInstanceB for setting the inputs
			ProcessInstanceB process = activity.getProcessInstanceB(tom,
					false);

			if (process.getInputSNID() == null) {
				process = activity.getProcessInstanceB(tom, true);

				// Save the incoming message in ProcessInstance's input
				VariableSnapshotB input = tom.newVariableSnapshotB(
						activityServiceTemplate.getInputCTID(),
						activity.getPIID(), message);
				Assert.assertion(input != null, "input != null");
				process.setInputSNID(input.getSNID());
			}

			if (process.getInputATID() == null) {
				process.setInputATID(activity.getATID());
				process.setInputVTID(serviceTemplate.getVTID());
			}

			// Request is only instantiating, if the ATID of event, which creates
			// the process instance, equals the ATID of PendingRequest.
			// Else only ProcessInstance's InputATID is set
			if (request != null && activity.getATID().equals(process.getInputATID())) {
				// Marking the request instantiating is what later makes the message end event
				// write the process output.
				request.setInstantiating(true);
			}
		}

		//post invoke
		engine.processDelayedSopEvents();
		// Delayed observer events are flushed and delaying is switched off before postInvoke,
		// which receives the message under the input CTID.
		engine.setStateObserversShouldBeDelayed(false);
		StateObserverContextImpl sopContext = new StateObserverContextImpl(engine);
		sopContext.setMessage(message, activityServiceTemplate.getInputCTID());

		BpmnNodeState.getInstance().postInvoke(activity, sopContext, engine);

		if (TraceLog.isTracing)
			TraceLog.exit();

	}

	@Override
	public boolean hasNodeOutput() {
		return true;
	}

	/**
	 * The received message is this node's output, so the input CTID of its single activity service
	 * template is returned.
	 */
	@Override
	public CTID getNodeOutputCTID(ActivityTemplateB activityTemplate,  EngineNavigationContext engine) {
		
		Tom tom = engine.getTom();
		List<ActivityServiceTemplateB> activityServiceTemplates = tom.getActivityServiceTemplatesB(activityTemplate.getATID(), activityTemplate.getPTID());
		Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
		ActivityServiceTemplateB activityServiceTemplate = activityServiceTemplates.get(0);

		return activityServiceTemplate.getInputCTID();
	}

	@Override
	public int getActiveState() {
		return 11;
	}

	@Override
	public boolean isValidRequest(
			int request,
			ActivityTemplateB activityTemplate,
			EngineNavigationContext engine) {
		if (TraceLog.isTracing)
			TraceLog.entry(request);

		// Accepts every request the base class accepts, plus request 3008.
		boolean isValidRequest = super.isValidRequest(request, activityTemplate, engine);

		// if the default check fails, we check for Start Event specific requests
		if (!isValidRequest)
			isValidRequest = request == 3008;
		
		if (TraceLog.isTracing)
			TraceLog.exit(isValidRequest);

		return isValidRequest;
	}
}
