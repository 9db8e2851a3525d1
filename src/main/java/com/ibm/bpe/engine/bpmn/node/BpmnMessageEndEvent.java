/*
 * Runs a BPMN message end event: it reads the node's input message, answers the pending request of
 * the process instance with it, and then completes the node. The reply goes straight back through
 * the request's reply context when one is stored, and is otherwise handed to the engine as a reply
 * or exception. A fault name on the template turns the message into a fault reply. When the
 * pending request created the process instance, the message also becomes the process output. A
 * missing request, a data mapping failure or a send failure ends the node through the fault
 * handler instead.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.CannotSendProcessResultException;
import com.ibm.bpe.api.EngineDataAssociationFailureException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.DebugIF;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnVariableHandler;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.message.DeployedMessageType;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.List;

import javax.wsdl.Message;

/**
 * Implements execute() and check for a BPMN Message End Event node 
 */
public final class BpmnMessageEndEvent extends BpmnNode {

	/** Standard Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	@Override
	public void invoke(final ActivityInstanceB activity, EngineNavigationContext engine) {
		if (TraceLog.isTracing)
			TraceLog.entry(activity.getAIID());
		Tom tom = engine.getTom();

		ActivityTemplateB template = tom.getActivityTemplateB(activity.getATID());
		ProcessTemplateB procTemplate = template.getProcessTemplateB(tom);		

		// Only templates of kind 124 may reach this node type.
		Assert.precondition(template.getKind() == 124,
		"template.getKind() == ActivityTemplateB.KIND_MESSAGE_END_EVENT");


		// get the service
		List<ActivityServiceTemplateB> activityServiceTemplates = tom.getActivityServiceTemplatesB(
				activity.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL,
				template.getPTID());
		// Exactly one activity service template, looked up for the BPEL language type, must exist.
		// Its output CTID types the message sent back, and its service's VTID keys the pending
		// request.
		Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
		ActivityServiceTemplateB activityService = activityServiceTemplates.get(0);
		ServiceTemplateB service = activityService.getServiceTemplateB(tom);
		Assert.assertion(service != null, "service != null");
		
		// send enter activity event
		if (DebugIF.isDebugging){
			engine.getDebugIF().sendActivityEvent(activity, 10, engine);
		}

		// Check if this is a fault message
		boolean isFault = (template.getFaultName() != null);

		//get the output message
		CTID ctid = activityService.getOutputCTID();
		Serializable msg = null;
		
		try {
			// On a data association failure the node fails through the fault handler and returns
			// before activityStarted is fired, so no start is reported for it.
			msg = BpmnVariableHandler.getInstance().getActivityInput(activity, engine);
		} catch (EngineDataAssociationFailureException exception) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);

			BpmnFaultHandler.getInstance().implementationFailed(activity, new RuntimeFaultException(exception), engine);
			
			if (TraceLog.isTracing)
				TraceLog.exit();
			return;
		}
		
		String msgTypeName = null;
		String msgTypeNameSpace = null;
		// For fault replies, the WSDL message type's local name and namespace come from the output
		// variable's message template. That template may be an SDO message type, a deployed
		// message type or a plain WSDL Message; any other form leaves both null.
		if (isFault) {
			Serializable msgTempl = tom.getVariableTemplateB(ctid).getMessageTemplate();
			if (msgTempl instanceof DeployedSDOMessageType) {
				DeployedSDOMessageType sdoMsgType = (DeployedSDOMessageType)msgTempl;
				msgTypeName = sdoMsgType.getWSDLMessageLocalName();
				msgTypeNameSpace = sdoMsgType.getWSDLMessageNamespace();
			} else if (msgTempl instanceof DeployedMessageType) {
				DeployedMessageType msgType = (DeployedMessageType)msgTempl;
				msgTypeNameSpace = msgType.getType().getNamespaceURI();
				msgTypeName = msgType.getType().getLocalPart();
			} else if (msgTempl instanceof Message){
				Message wsdlMsg = (Message)msgTempl;
				msgTypeNameSpace = wsdlMsg.getQName().getNamespaceURI();
				msgTypeName = wsdlMsg.getQName().getLocalPart();
			}
		}

		// Fired here rather than on activation, because fireStateObserverEventOnActivation returns
		// false for this node.
		StateObserver.getInstance().activityStarted(activity, 
				tom,
				engine.getStateObserverContext());

		/* A pending request is needed to answer the caller.
		 */
		RequestInstanceB req = tom.getRequestInstanceB(activity.getPIID(), service.getVTID(), true);
		// Without a pending request for this service there is no caller to answer. The node gets
		// an invalidReply fault naming the activity, port type and operation, is set to state 6,
		// and is failed through the fault handler.
		if (req == null) {
			// Else end the Activity with a failure
			StandardFaultException fault = StandardFaultException.create(
					"invalidReply",
					new Object[] {
							activity.getActivityTemplate(tom).getName(),
							service.getPortTypeName(), service.getOperationName() },
			        null);

			BpmnNodeState.getInstance().setNodeState(activity, 6, fault, engine);
			
			//send activity failed event
			if (DebugIF.isDebugging){
				engine.getDebugIF().sendActivityEvent(activity, 16, engine);
			}

			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "No pending Requeste: " + fault);

			BpmnFaultHandler.getInstance().implementationFailed(activity, fault, engine);
			
			if (TraceLog.isTracing)
				TraceLog.exit();
			return;
		}

		/* When the request is instantiating, 
		   the output of the process has to be updated.*/
		if (req.getInstantiating()) {
			// write message to output variable
			Serializable outputMessage = msg;
			
			// Only an instantiating request records the process output. The message is saved as a
			// snapshot under the output CTID, and the process stores the snapshot's ID together
			// with this activity's ATID and the service's VTID.
			VariableSnapshotB outputSnapshot = tom.newVariableSnapshotB(ctid, activity.getPIID(), outputMessage);
			Assert.assertion(outputSnapshot != null, "output != null");

			ProcessInstanceB process = activity.getProcessInstanceB(tom, true);
			process.setOutputSNID(outputSnapshot.getSNID());
			process.setOutputATID(activity.getATID());
			process.setOutputVTID(service.getVTID());
			if (template.getFaultName() != null) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault name: " + template.getFaultName());
				// A fault name rejected for its length is treated as an impossible branch through
				// the assertion.
				try {
					process.setFaultName(template.getFaultName());
				} catch (InvalidLengthException e) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
					Assert.assertion(false, "Invalid Branch");
				}
			}
		}

		/* synchronous call: reply directly to the caller */
		if (req.getReplyContext() != null) {
			try {
				// A stored reply context means the caller is waiting synchronously. The result or
				// fault therefore goes back directly, together with the process state and name
				// read from the process instance.
				ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
				
				//set the reply context to return the output message to the caller
				ReplyContext replyCtx = (ReplyContext)req.getReplyContext();

				if (isFault)
				{
					FaultReplyException2 exc = new FaultReplyException2(
							new Object[] { 
									template.getName(),
									service.getPortTypeName(), service.getOperationName(),
									template.getFaultName()},
									template.getFaultName(),
									msgTypeNameSpace, msgTypeName,
									msg,
									procTemplate.getApplicationName());
					replyCtx.replyException(process.getState(), process.getName(), exc);
				} else {
					replyCtx.replyProcessResult(process.getState(), process.getName(), msg);
				}
			}
			catch (SendReplyErrorException e) {
				// If sending fails, the node fails with a wrapped CannotSendProcessResultException
				// and returns early. The pending request is then not deleted and postInvoke does
				// not run.
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				CannotSendProcessResultException cannotSendResult = 
					new CannotSendProcessResultException(
									new Object[] {}, e);
				
				BpmnFaultHandler.getInstance().implementationFailed(activity, new RuntimeFaultException(cannotSendResult), engine);

				if (TraceLog.isTracing)
					TraceLog.exit();
				return;
			}
		}
		else {
			//one way invocation
			if (isFault)
			{
				// With no reply context the reply is only queued on the engine, as an exception
				// for a fault or as a plain result. This activity's ATID is recorded as the one
				// that replied.
				FaultReplyException2 exc = new FaultReplyException2(
						new Object[] { 
								template.getName(),
								service.getPortTypeName(), service.getOperationName(),
								template.getFaultName()},
								template.getFaultName(),
								msgTypeNameSpace, msgTypeName,
								msg,
								procTemplate.getApplicationName());
				engine.addException(exc);
				engine.setReplyAtid(activity.getATID());
			} else {
				engine.addReply(msg);
				engine.setReplyAtid(activity.getATID());
			}
		}

		//delete request
		tom.deleteRequestInstanceB(activity.getPIID(), service.getVTID());
		
		//post invoke
		StateObserverContextImpl sopContext = new StateObserverContextImpl(engine);
		// The request is removed once answered. Observers then receive the sent message under the
		// output CTID before postInvoke completes the node.
		sopContext.setMessage(msg, activityService.getOutputCTID());

		BpmnNodeState.getInstance().postInvoke(activity, sopContext, engine);
		
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	@Override
	public boolean fireStateObserverEventOnActivation() {
		// no StateObserverEvent when the activity gets activated
		return false;
	}

	@Override
	public boolean hasNodeInput() {
		return true;
	}

	/**
	 * The node's input is the message it sends, so the output CTID of its single activity service
	 * template is returned. This lookup passes no language type, unlike the one in invoke.
	 */
	@Override
	public CTID getNodeInputCTID(ActivityTemplateB activityTemplate, EngineNavigationContext engine) {
		
		Tom tom = engine.getTom();
		List<ActivityServiceTemplateB> activityServiceTemplates = tom.getActivityServiceTemplatesB(activityTemplate.getATID(), activityTemplate.getPTID());

		Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");

		ActivityServiceTemplateB activityServiceTemplate = activityServiceTemplates.get(0);

		return activityServiceTemplate.getOutputCTID();
	}


	@Override
	public boolean isValidRequest(
			int request,
			ActivityTemplateB activityTemplate,
			EngineNavigationContext engine) {
		if (TraceLog.isTracing)
			TraceLog.entry(request);

		// Accepts every request the base class accepts, plus request 3009.
		boolean isValidRequest = super.isValidRequest(request, activityTemplate, engine);

		// if the default check fails, we check for End Event specific requests
		if (!isValidRequest)
			isValidRequest = request == 3009;
		
		if (TraceLog.isTracing)
			TraceLog.exit(isValidRequest);

		return isValidRequest;
	}
}
