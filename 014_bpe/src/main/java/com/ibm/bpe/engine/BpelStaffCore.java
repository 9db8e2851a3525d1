/*
 * Carries out the human-task operations of a BPEL engine on activity instances, process instances
 * and work items: claiming and unclaiming, reading, storing and completing with output or fault
 * messages, and creating, deleting and transferring work items. Nearly every operation follows the
 * same order: load the object through the context's Tom, throw ObjectDoesNotExistException if it
 * is gone, pass BpelAuthorizationChecker for an action code, pass BpelRequestChecker, and only
 * then change state. Staff messages are StaffMessageInstanceB records keyed by AIID and a kind,
 * which the code comments label 1 input, 2 output and 3 fault; whenever output or fault is stored,
 * the other is deleted. Completion wraps the result in a BpelActivityCompleteEngineMessage and
 * hands it to BpelEngineCore, while work item changes go through WorkItemManager and are then
 * reported to BpelStateObserver.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityFaultTemplateB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.StaffMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.message.DeployedMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

/**
 * BPEL version of (human) performer implementation.
 */
final class BpelStaffCore
{

	/**
	 * Executes the core operations for cancelling the claim of an activity.
	 * The owner of the activity is cleared.
	 */
	protected static void cancelClaimActivity(AIID aiid, EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
		ObjectDoesNotExistException
	{
		if (TraceLog.isTracing) TraceLog.entry(aiid);
		Tom tom = ctx.getTom();
			// get the authorized activity instance for the user
			ActivityInstanceB activB = tom.getActivityInstanceB(aiid, true);
			// A missing activity reaches the caller as ObjectDoesNotExistException carrying the
			// AIID, even though the trace text says the request is ignored.
			if (activB == null)
			{ 
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG,
             "Activity instance with AIID: " + aiid + " has already been deleted. IGNORED!");
				throw new ObjectDoesNotExistException( new Object[] {aiid}); 
			}
			
			// Authorization and the request check both use action code 3002 and both run before
			// any change, so a refused request leaves owner, work items and staff messages
			// untouched.
			if (!BpelAuthorizationChecker.isAuthorized(ctx, activB, 3002))
				throw new EngineNotAuthorizedException((Object[]) null);

			// perform bfc checks
			BpelRequestChecker.validRequest(ctx, activB, 3002);
			
      // delete owner work items
      BpelAssignmentHandler.deleteOwnerWorkItem(ctx, activB);
      
			// clear owner of activity
			try
			{
				// A null owner is passed here, so the code treats the declared
				// InvalidLengthException as unreachable and turns it into a failed assertion.
				activB.setOwner(null);
			}
			catch (InvalidLengthException e)
			{
				Assert.assertion(false, "Invalid branch error");
			}

			// delete staff message instances
			tom.deleteStaffMessageInstanceB(aiid, 2);
			// With the delete just above, this discards both the saved output (kind 2) and the
			// saved fault (kind 3), so the next claimant starts without a draft result; the input
			// record (kind 1) is kept.
			tom.deleteStaffMessageInstanceB(aiid, 3);

			// set new activity state
			BpelActivityState.setActivityState(activB, 2, ctx);
		
		if (TraceLog.isTracing) TraceLog.exit();
	}

	/**
	 * Executes the core operations for claim of activity.
	 * Returns the stored input message, if any.
	 */
	protected static Serializable claimActivity(AIID aiid, EngineNavigationContext ctx)
		throws EngineCannotCreateWorkItemException, EngineNotAuthorizedException,
	               EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException,
	                        InvalidLengthException
	{
		if (TraceLog.isTracing) TraceLog.entry(aiid);
		// Stays null when no input record exists, so a null return is a normal result that callers
		// must handle.
		Serializable ret = null;

		
		Tom tom = ctx.getTom();
		// get the authorized activity instance for the user
		// get activity instance
		ActivityInstanceB activB = tom.getActivityInstanceB( aiid, true);
		if (activB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because activity already deleted");
			throw new ObjectDoesNotExistException(new Object[] { aiid });
		}

		// The template lookup needed for the activity name runs only while tracing is on.
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: " + activB.getActivityTemplate(tom).getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complete activity " + activB.traceString());
		}

		// Claiming uses action code 3000 for both the authorization and the request check.
		if (!BpelAuthorizationChecker.isAuthorized(ctx, activB, 3000))
			throw new EngineNotAuthorizedException((Object[]) null);

		BpelRequestChecker.validRequest(ctx, activB, 3000);

		// get staff input message instance (manual)
		StaffMessageInstanceB snd = tom.getStaffMessageInstanceB(aiid, 1, false);
		// Only the input record (kind 1) is read; its data, which may itself be null, becomes the
		// return value.
		if (snd != null)
			ret = snd.getData();
		
		// create owner work item
		BpelAssignmentHandler.createOwnerWorkItem(ctx, activB);
    
		// set owner
		String userId = ctx.getContext().getPrincipal();
		// The caller's principal becomes the owner after the owner work item is created; an
		// InvalidLengthException from setOwner is not caught here and leaves through the declared
		// throws clause.
		activB.setOwner(userId);

		// set state
		BpelActivityState.setActivityState(activB, 8, ctx);
		
		if (TraceLog.isTracing)	TraceLog.exit();
		return ret;
	}

	/**
	 * Executes the core operations for complete of activity with the stored output
	 * or fault data. The originating process instance is then navigated.
	 */
	protected static void completeActivity(AIID aiid, EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
		ObjectDoesNotExistException
	{
		if (TraceLog.isTracing) TraceLog.entry(aiid);
		Tom tom = ctx.getTom();
			// get activity instance
		ActivityInstanceB activB = tom.getActivityInstanceB( aiid, true);
		if (activB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because activity already deleted");
			throw new ObjectDoesNotExistException(new Object[] { aiid });
		}

		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: " + activB.getActivityTemplate(tom).getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complete activity " + activB.traceString());
		}

		// perform authorization checks
		if (!BpelAuthorizationChecker.isAuthorized(ctx, activB, 3001))
			throw new EngineNotAuthorizedException((Object[]) null);
		
		// Completion uses action code 3001, the same code as the two overloads that take a
		// message.
		BpelRequestChecker.validRequest(ctx, activB, 3001);

		// get staff output data
		StaffMessageInstanceB outputData = tom.getStaffMessageInstanceB(aiid, 2, false);
		// get staff fault data
		StaffMessageInstanceB faultData = tom.getStaffMessageInstanceB(aiid, 3, false);

		// Output wins over fault: if both records exist, only the output is sent. If neither
		// exists, the activity is completed with a null message, no fault name and no type ID.
		BpelActivityCompleteEngineMessage amsg;
		if (outputData != null)
		{
			amsg = new BpelActivityCompleteEngineMessage(activB.getPIID(), activB.getSIID(), activB.getAIID(),
				outputData.getData(), null, null);
		}
		else
		{
			// The fault record stores only the message, so the fault name and its type ID are
			// recovered from the message itself, the UTID being resolved against the activity's
			// process template.
			if (faultData != null)
			{
				Serializable faultMsg = faultData.getData();
				String faultName = BpelVariableHandler.getName(faultMsg);
				UTID utid = BpelVariableHandler.getUTID(faultMsg, tom, activB.getPTID());
				amsg = new BpelActivityCompleteEngineMessage(activB.getPIID(), activB.getSIID(), activB.getAIID(),
					faultMsg, faultName, utid);
			}
			else
			{
				amsg = new BpelActivityCompleteEngineMessage(activB.getPIID(), activB.getSIID(), activB.getAIID(),
					null, null, null);
			}
		}
		
		// The completion message is executed against the activity's owning process instance, which
		// is where the process continues after this activity.
		BpelEngineCore.restoreEARContextAndExecuteEngineMessage(amsg, activB.getProcessInstanceB(tom, false), ctx);
		
		if (TraceLog.isTracing) TraceLog.exit();
	}

	/**
	 * Executes the core operations for complete of activity with an output message.
	 */
	protected static void completeActivity(AIID aiid, Serializable msg, EngineNavigationContext ctx)
		throws EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException, 
			EngineWrongKindException, ObjectDoesNotExistException
	{
		if (TraceLog.isTracing) TraceLog.entry(aiid);
		Tom tom = ctx.getTom();
		// get the authorized activity instance for the user
		// get activity instance
		ActivityInstanceB activB = tom.getActivityInstanceB( aiid, true);
		if (activB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because activity already deleted");
			throw new ObjectDoesNotExistException(new Object[] { aiid });
		}

		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: " + activB.getActivityTemplate(tom).getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complete activity " + activB.traceString());
		}

		// perform authorization checks
		if (!BpelAuthorizationChecker.isAuthorized(ctx, activB, 3001))
			throw new EngineNotAuthorizedException((Object[]) null);
		// Authorization and the request check run before the message type check, so an
		// unauthorized caller gets EngineNotAuthorizedException even when the message is also of
		// the wrong type.
		BpelRequestChecker.validRequest(ctx, activB, 3001);

		// get service instance template
		List svTemplates = activB.getActivityTemplate(tom).getActivityServiceTemplatesB(tom);
		// The activity template must have exactly one service template; its output type ID selects
		// the variable template that the message is checked against.
		Assert.assertion(svTemplates.size() == 1, "svTemplates.size() == 1");
		ActivityServiceTemplateB svTemplate = (ActivityServiceTemplateB) svTemplates.get(0);
		VariableTemplateB varTempl = tom.getVariableTemplateB(svTemplate.getOutputCTID());
		Serializable msgType = null;
		// The variable template's message template is either a javax.wsdl Message, used as is, or
		// a DeployedMessageType, whose getMessage() result is used instead.
		if (varTempl.getMessageTemplate() instanceof Message) {
			msgType = varTempl.getMessageTemplate();
		} else {
			DeployedMessageType dmt = (DeployedMessageType) varTempl.getMessageTemplate();
			msgType = dmt.getMessage();
		}
		// A type mismatch is rejected before any record is written, and the exception carries the
		// variable template's name.
		if (!BpelVariableHandler.isInstanceOf( msgType, msg))
		{
			throw new EngineWrongMessageTypeException(new Object[] { varTempl.getName() });
		}

		StaffMessageInstanceB outputData = null;

		// get staff output data (manual)
		outputData = tom.getStaffMessageInstanceB(aiid, 2, true);
		// An existing output record is reused and a missing one is created with the PIID filled
		// in; either way its data is replaced by msg.
		if (outputData == null)
		{
			// new output data
			outputData = tom.newStaffMessageInstanceB(activB, 2);
			outputData.setPIID(activB.getPIID());
		}
		outputData.setData(msg);

		// delete fault data (if existing)
		tom.deleteStaffMessageInstanceB(aiid, 3);

		// The fault record was deleted just above, so after this call at most the output record
		// remains. The message carries msg directly rather than re-reading the stored record.
		BpelActivityCompleteEngineMessage amsg = new BpelActivityCompleteEngineMessage(activB.getPIID(),
			activB.getSIID(),activB.getAIID(), msg,  null, null);
		BpelEngineCore.restoreEARContextAndExecuteEngineMessage(amsg, activB.getProcessInstanceB(tom, false), ctx);
		  
		if (TraceLog.isTracing) TraceLog.exit();
	}
	/**
	 * Executes the core operations for complete of activity with a fault message.
	 */
	protected static void completeActivity(AIID aiid, Serializable msg, QName faultName, EngineNavigationContext ctx)
		throws EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException, 
			EngineWrongKindException, ObjectDoesNotExistException
	{
		if (TraceLog.isTracing) TraceLog.entry(aiid);
		Tom tom = ctx.getTom();
		// get the authorized activity instance for the user
		// get activity instance
		ActivityInstanceB activB = tom.getActivityInstanceB( aiid, true);
		if (activB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because activity already deleted");
			throw new ObjectDoesNotExistException( new Object[] { aiid });
		}

		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: " + activB.getActivityTemplate(tom).getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complete activity " + activB.traceString());
		}

		// perform authorization checks
		if (!BpelAuthorizationChecker.isAuthorized(ctx, activB, 3001))
			throw new EngineNotAuthorizedException((Object[]) null);
		// Completion with a fault uses the same action code 3001 as completion with output.
		BpelRequestChecker.validRequest(ctx, activB, 3001);

		// get fault operation template
		String name = faultName.getLocalPart();
		String ns = faultName.getNamespaceURI();
		ActivityFaultTemplateB staffFault;
		UTID outputCTID = null;
		// A fault name without a namespace (null or empty) is looked up with a null type ID. A
		// name with namespace N must first resolve to a URI template for N under the process
		// template, and that template's UTID is then used for the lookup.
		if (ns == null || ns.length()==0)
		{
			staffFault = tom.getActivityFaultTemplateB(activB.getActivityTemplate(tom), null, name);
		}
		else
		{
			UriTemplateB nsTempl = tom.getUriTemplateB(activB.getPTID(), ns);
			if (nsTempl == null)
				throw new ObjectDoesNotExistException(new Object[] {faultName });
			outputCTID = nsTempl.getUTID();
			if (outputCTID == null)
				throw new ObjectDoesNotExistException(new Object[] {faultName });
			staffFault = tom.getActivityFaultTemplateB(activB.getActivityTemplate(tom), outputCTID, name);
		}
		// Each failed step of the fault lookup (no URI template, no UTID, no fault template)
		// throws ObjectDoesNotExistException carrying the full fault QName.
		if (staffFault == null)
			throw new ObjectDoesNotExistException(new Object[] {faultName });
		
		// check type
		if (!BpelVariableHandler.isInstanceOf(staffFault.getMessage(), msg))
			throw new EngineWrongMessageTypeException(new Object[] {faultName });

		// ensure correct name tag of message
		msg = BpelVariableHandler.checkAndSetMessageName(msg, name);

		// get staff fault data (manual)
		StaffMessageInstanceB faultData = tom.getStaffMessageInstanceB(aiid, 3, true);
		// msg now has its name set to the fault's local part by checkAndSetMessageName, so the
		// stored fault carries the name that completeActivity(AIID, ctx) later reads back with
		// getName.
		if (faultData == null)
		{
			// new fault data
			faultData = tom.newStaffMessageInstanceB(activB, 3);
			faultData.setPIID(activB.getPIID());
		}
		faultData.setData(msg);

		// delete output data (if existing)
		tom.deleteStaffMessageInstanceB(aiid, 2);

		// The fault's local name and the resolved type ID, which is null for names without a
		// namespace, go into the completion message; the output record was deleted first, so only
		// the fault remains.
		BpelActivityCompleteEngineMessage amsg = new BpelActivityCompleteEngineMessage(activB.getPIID(),
			activB.getSIID(),activB.getAIID(), msg, name, outputCTID);
		BpelEngineCore.restoreEARContextAndExecuteEngineMessage(amsg, activB.getProcessInstanceB(tom, false), ctx);
		if (TraceLog.isTracing) TraceLog.exit();
	}

	/**
	 * Gets input message for manual activity instance.
	 */
	protected static Serializable getInputMessage(ActivityInstanceB actInst, EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, DataHandlingException
	{
		Tom tom = ctx.getTom();
		// actInst is dereferenced without a null check, so callers must pass an instance they have
		// already loaded.
		if (TraceLog.isTracing)
			TraceLog.entry(actInst.getActivityTemplate(tom).getName());
		Serializable ret = null;

		// perform authorization & bfc checks
		if (!BpelAuthorizationChecker.isAuthorized(ctx, actInst, 3009))
			throw new EngineNotAuthorizedException((Object[]) null);
		// Reading the input message uses action code 3009.
		BpelRequestChecker.validRequest(ctx, actInst, 3009);

		// get staff input message instance (manual)
		StaffMessageInstanceB snd = tom.getStaffMessageInstanceB(actInst.getAIID(),
				1, false);
		// Null is returned both when no input record exists and when the record holds no data.
		if (snd != null && snd.getData() != null)
			ret = snd.getData();

		if (TraceLog.isTracing)
			TraceLog.exit();
		return ret;
	}

	/**
	 * Gets output message for manual activity instance.
	 */
	protected static Serializable getOutputMessage(ActivityInstanceB actInst, EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, DataHandlingException
	{
		Tom tom = ctx.getTom();
		if (TraceLog.isTracing)
			TraceLog.entry(actInst.getActivityTemplate(tom).getName());
		Serializable ret = null;

		// perform authorization & bfc checks
		if (!BpelAuthorizationChecker.isAuthorized(ctx, actInst, 3008))
			throw new EngineNotAuthorizedException((Object[]) null);
		// Reading the output message uses action code 3008.
		BpelRequestChecker.validRequest(ctx, actInst, 3008);

		// get staff output message instance
		StaffMessageInstanceB rcv = tom.getStaffMessageInstanceB(actInst.getAIID(),
				2, false);
		// Returns the stored output draft, or null when there is none; a draft set through
		// setOutputMessage is readable here before completion.
		if (rcv != null && rcv.getData() != null)
			ret = rcv.getData();

		if (TraceLog.isTracing)
			TraceLog.exit();
		return ret;
	}

	/**
	 * Gets fault message for manual activity instance.
	 */
	protected static Serializable getFaultMessage(ActivityInstanceB actInst, EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
		DataHandlingException, ObjectDoesNotExistException
	{
		Tom tom = ctx.getTom();
		if (TraceLog.isTracing)
			TraceLog.entry(actInst.getActivityTemplate(tom).getName());

		Serializable ret = null;

		// perform authorization & bfc checks
		if (!BpelAuthorizationChecker.isAuthorized(ctx, actInst, 3010))
			throw new EngineNotAuthorizedException((Object[]) null);
		// Reading the fault message uses action code 3010.
		BpelRequestChecker.validRequest(ctx, actInst, 3010);

		// get staff fault message instance
		StaffMessageInstanceB rcv = tom.getStaffMessageInstanceB(actInst.getAIID(),
				3, false);
		// Because setOutputMessage and setFaultMessage each delete the other kind, at most one of
		// this and getOutputMessage returns data after either setter runs.
		if (rcv != null && rcv.getData() != null)
			ret = rcv.getData();

		if (TraceLog.isTracing)
			TraceLog.exit();
		return ret;
	}

	/**
	 * Stores the input message of a manual activity instance and sets it ready.
	 * Initial work items are created when no input message existed before.
	 */
	protected static void invoke(ActivityInstanceB actInst, Serializable msg, EngineNavigationContext ctx)
		throws EngineCannotCreateWorkItemException, ObjectDoesNotExistException
	{
		if (TraceLog.isTracing) TraceLog.entry(actInst.getAIID());
		Tom tom = ctx.getTom();
		// Remembers whether an input record already existed, so that a repeated invoke replaces
		// the data without creating the initial work items a second time.
		boolean existing = true;

		// get staff input data (manual)
		StaffMessageInstanceB inputData = tom.getStaffMessageInstanceB(actInst.getAIID(), 1, true);
		if (inputData == null)
		{
			// new input data
			inputData = tom.newStaffMessageInstanceB(actInst, 1);
			inputData.setPIID(actInst.getPIID());
			existing = false;
		}
		// The message is stored before the state change and before the work items are created.
		inputData.setData(msg);

		// set state
		BpelActivityState.setActivityState(actInst, 2, ctx);

		// Initial work items are created only for the first input message of this activity
		// instance.
		if (!existing)
			BpelAssignmentHandler.createInitialWorkItems(ctx, actInst);

		if (TraceLog.isTracing) TraceLog.exit();
	}


	/**
	 * Sets output message for manual activity instance.
	 */
	protected static void setOutputMessage(AIID aiid, Serializable msg, EngineNavigationContext ctx)
		throws  EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException,
			EngineWrongKindException, ObjectDoesNotExistException
	{
		if (TraceLog.isTracing) TraceLog.entry(aiid);
		Tom tom = ctx.getTom();
		// get the authorized activity instance for the user
		// perform authorization checks
		ActivityInstanceB activB = tom.getActivityInstanceB(aiid, false);
		
		// The activity is loaded with false as the second argument, as in the other setters and
		// getters, whereas claim and complete pass true.
		if (activB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance of " +
				  "AIID " + aiid + "is already deleted. Request is ignored.");
			throw new ObjectDoesNotExistException(new Object[] { aiid });
		}

		if (!BpelAuthorizationChecker.isAuthorized(ctx, activB, 3003))
			throw new EngineNotAuthorizedException((Object[]) null);

		// Storing an output message uses action code 3003; unlike completeActivity, this method
		// only stores the draft and does not complete the activity.
		BpelRequestChecker.validRequest(ctx, activB, 3003);

		// get service instance template and check if one is available
		List svTemplates = activB.getActivityTemplate(tom).getActivityServiceTemplatesB(tom);
		// The same single-service-template rule and message type check as completeActivity with
		// output apply, so a draft that passes here also passes there.
		Assert.assertion(svTemplates.size() == 1, "svTemplates.size() == 1");
		ActivityServiceTemplateB svTemplate = (ActivityServiceTemplateB) svTemplates.get(0);

		// get variable template for service instance
		VariableTemplateB varTempl = tom.getVariableTemplateB(svTemplate.getOutputCTID());

		Serializable msgType = null;
		// The expected type is the javax.wsdl Message itself or the message held by a
		// DeployedMessageType.
		if (varTempl.getMessageTemplate() instanceof Message) {
			msgType = varTempl.getMessageTemplate();
		} else {
			DeployedMessageType dmt = (DeployedMessageType) varTempl.getMessageTemplate();
			msgType = dmt.getMessage();
		}
		if (!BpelVariableHandler.isInstanceOf(msgType, msg))
		{
			throw new EngineWrongMessageTypeException(new Object[] { varTempl.getName() });
		}

		StaffMessageInstanceB outputData = null;

		// get staff output data (manual)
		outputData = tom.getStaffMessageInstanceB(aiid, 2, true);
		// The record is created on first use with the PIID filled in; later calls overwrite its
		// data.
		if (outputData == null)
		{
			// new output data
			outputData = tom.newStaffMessageInstanceB(activB, 2);
			outputData.setPIID(activB.getPIID());
		}
		// After this, any fault draft is deleted and observers are told that the output was set,
		// with the caller's principal in the observer context.
		outputData.setData(msg);
		// remove potentially existing fault message
		tom.deleteStaffMessageInstanceB(aiid, 3);
		// notify observer
		BpelStateObserver.activityOutputMessageSet(activB, tom,
				new BpelStateObserverContextImpl(tom, ctx.getContext().getPrincipal()));
		if (TraceLog.isTracing) TraceLog.exit();
	}

	/**
	 * Sets fault message for manual activity instance.
	 */
	protected static void setFaultMessage(AIID aiid, Serializable msg, QName faultName, EngineNavigationContext ctx)
		throws  EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException,
			EngineWrongKindException, ObjectDoesNotExistException
	{
		if (TraceLog.isTracing) TraceLog.entry(aiid);
		Tom tom = ctx.getTom();
		// get the authorized activity instance for the user
		// perform authorization checks
		ActivityInstanceB activB = tom.getActivityInstanceB(aiid, false);
		
		if (activB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance of " + 
							"AIID " + aiid + "is already deleted. Request is ignored.");
			throw new ObjectDoesNotExistException(new Object[] { aiid });
		}

		if (!BpelAuthorizationChecker.isAuthorized(ctx, activB, 3015))
			throw new EngineNotAuthorizedException((Object[]) null);

		// Storing a fault message uses action code 3015.
		BpelRequestChecker.validRequest(ctx, activB, 3015);

		// get fault operation template
		String name = faultName.getLocalPart();
		String ns = faultName.getNamespaceURI();
		ActivityFaultTemplateB staffFault;
		// The fault lookup matches completeActivity with a fault, except that the resolved type ID
		// is used only for the lookup and is not kept.
		if (ns == null || ns.length() == 0)
		{
			staffFault = tom.getActivityFaultTemplateB(activB.getActivityTemplate(tom), null, name);
		}
		else
		{
			UriTemplateB nsTempl = tom.getUriTemplateB(activB.getPTID(), ns);
			if (nsTempl == null)
				throw new ObjectDoesNotExistException(new Object[] {faultName });
			UTID outputCTID = nsTempl.getUTID();
			if (outputCTID == null)
				throw new ObjectDoesNotExistException(new Object[] {faultName });
			staffFault = tom.getActivityFaultTemplateB(activB.getActivityTemplate(tom), outputCTID, name);
		}
		// An unknown fault name or an unresolvable namespace ends here with
		// ObjectDoesNotExistException carrying the fault QName.
		if (staffFault == null)
			throw new ObjectDoesNotExistException(new Object[] {faultName });
		
		// check type
		if (!BpelVariableHandler.isInstanceOf(staffFault.getMessage(), msg))
			throw new EngineWrongMessageTypeException(new Object[] {faultName });

		// ensure correct name tag of message
		msg = BpelVariableHandler.checkAndSetMessageName(msg, name);
		
		// The record stores the message after checkAndSetMessageName has set its name to the
		// fault's local part.
		StaffMessageInstanceB faultData = null;

		// get staff fault data (manual)
		faultData = tom.getStaffMessageInstanceB(aiid, 3, true);
		if (faultData == null)
		{
			// new fault data
			faultData = tom.newStaffMessageInstanceB(activB, 3);
			faultData.setPIID(activB.getPIID());
		}
		// Any output draft is deleted afterwards, so a later completeActivity(AIID, ctx) finds
		// only this fault and completes with it.
		faultData.setData(msg);
		// remove potentially existing output message
		tom.deleteStaffMessageInstanceB(aiid, 2);
		// notify observer
		BpelStateObserver.activityFaultMessageSet(activB, tom,
				new BpelStateObserverContextImpl(tom, ctx.getContext().getPrincipal()));
		if (TraceLog.isTracing) TraceLog.exit();
	}

	/**
	 * Gets the available message faults for specified activity.
	 */
	protected static List getFaultNames(AIID aiid, EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
								ObjectDoesNotExistException
	{
		if (TraceLog.isTracing) TraceLog.entry(aiid);
		Tom tom = ctx.getTom();
			// get the authorized activity instance for the user
		ActivityInstanceB actInst = tom.getActivityInstanceB(aiid, false);
		
		if (actInst == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance of " + 
				 "AIID " + aiid + "is already deleted. Request is ignored.");
			throw new ObjectDoesNotExistException(new Object[] { aiid });
		}

		// perform authorization and bfc checks
		if (!BpelAuthorizationChecker.isAuthorized(ctx, actInst,
			3026))
			throw new EngineNotAuthorizedException((Object[]) null);

		// Listing fault names uses action code 3026.
		BpelRequestChecker.validRequest(ctx, actInst, 3026);

		// Yields one QName per fault template of the activity template; an activity with no faults
		// gives an empty list.
		List faultList = tom.getActivityFaultTemplatesB(actInst.getActivityTemplate(tom));
		List nameList = new ArrayList(faultList.size());
		for (Iterator faults = faultList.iterator(); faults.hasNext(); )
		{
			ActivityFaultTemplateB oft = (ActivityFaultTemplateB) faults.next();
			// The namespace comes from the URI template of the fault's type ID; when there is
			// none, ns stays null.
			UriTemplateB uriTempl = tom.getUriTemplateB(oft.getFaultUTID());
			String ns = null;
			if (uriTempl != null)
				ns = uriTempl.getURI();
			// The QName constructor turns a null namespace into the empty string, so such a fault
			// is returned as ("", name), which the setters and createFaultMessage then look up
			// with a null type ID.
			nameList.add(new QName(ns, oft.getFaultName()));

		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		return nameList;
	}

	/**
	 * Creates an initialized fault message for the specified fault of an activity.
	 */
	protected static Serializable createFaultMessage(AIID aiid, QName faultName, EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
								ObjectDoesNotExistException
	{
		if (TraceLog.isTracing) TraceLog.entry(aiid);
		Tom tom = ctx.getTom();
			// get the authorized activity instance for the user
		ActivityInstanceB activB = tom.getActivityInstanceB(aiid, false);
		
		if (activB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance of " + 
				 "AIID " + aiid + "is already deleted. Request is ignored.");
			throw new ObjectDoesNotExistException(new Object[] { aiid });
		}

		// perform authorization and bfc checks
		if (!BpelAuthorizationChecker.isAuthorized(ctx, activB, 3022))
			throw new EngineNotAuthorizedException((Object[]) null);

		BpelRequestChecker.validRequest(ctx, activB, 3022);

		// get fault operation template
		String ns = faultName.getNamespaceURI();
		UTID utid = null;
		// Only a non-empty namespace is resolved to a type ID; otherwise utid stays null and the
		// fault template lookup uses null, as in the other fault methods.
		if (ns != null && ns.length() != 0)
		{
			UriTemplateB nsTempl = tom.getUriTemplateB(activB.getPTID(), ns);
			if (nsTempl == null)
				throw new ObjectDoesNotExistException(new Object[] {faultName });
			utid = nsTempl.getUTID();
			if (utid == null)
				throw new ObjectDoesNotExistException(new Object[] {faultName });
		}
		String name = faultName.getLocalPart();
		// Unlike the setters, the activity template is fetched once and used with the optional
		// type ID in a single lookup.
		ActivityFaultTemplateB staffFault = tom.getActivityFaultTemplateB(activB.getActivityTemplate(tom), utid, name);
		if (staffFault == null)
			throw new ObjectDoesNotExistException(new Object[] {faultName });

		// A new message is built from the fault template's message definition; nothing is stored,
		// so the caller must pass it back through setFaultMessage or completeActivity to keep it.
		Serializable ret = BpelVariableHandler.initializeMessage(staffFault.getMessage());

		if (TraceLog.isTracing)
			TraceLog.exit();
		return ret;
	}

	protected static void createWorkItem(AIID aiid, int objectType, String userID,
			EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
		WorkItemManagerException, ObjectDoesNotExistException, InvalidLengthException, IllegalArgumentException,
		EngineEverybodyWorkItemException
	{
		// userID is checked before any lookup; an empty string is rejected the same way as null.
		if (TraceLog.isTracing) TraceLog.entry(aiid);
		// check the arguments
		if (userID == null || userID.length() == 0)
			throw new IllegalArgumentException("userID == null || userID.length() == 0");

		Tom tom = ctx.getTom();

			// obtain the authorized activity instance
		ActivityInstanceB activB = tom.getActivityInstanceB(aiid, false);
		if (activB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because activity already deleted");
			throw new ObjectDoesNotExistException(new Object[] { aiid });
		}

		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: " + activB.getActivityTemplate(tom).getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create work item " + activB.traceString());
		}

		// perform authorization and bfc checks
		try
		{
			// The six-argument check gets null as the source user and userID as the target. The
			// code treats EngineProcessReaderWorkItemException as unreachable here and asserts.
			if (!BpelAuthorizationChecker.isAuthorized(ctx, activB, 3023, null, userID, objectType))
				throw new EngineNotAuthorizedException((Object[]) null);
		}
		catch (EngineProcessReaderWorkItemException e)
		{
			Assert.assertion(false, "Invalid branch error");
		}

		BpelRequestChecker.validRequest(ctx, activB, 3023);
		
		// create work item
		WorkItemManager wimgr = ctx.getWorkItemManager();
		// Looks for existing work items of this object type attached to the activity, using the
		// same association type 1 that newWorkItem uses below.
		List workItems = tom.getWorkItems(1, aiid.toByteArray(), objectType, false);
		// If one or more exist, only the first is transferred from no user to userID; otherwise a
		// new work item is created for userID, with objectType as its reason, the PIID as related
		// object and the current time.
		if (workItems.size() > 0)
		{
			// existing work item - transfer work item
			wimgr.transferWorkItem(((WorkItem) workItems.get(0)).getWIID(), null, userID);
		}
		else
		{
			// no exisiting work item - create owner work item
			wimgr.newWorkItem(1, aiid.toByteArray(), 3,
			activB.getPIID().toByteArray(), objectType, 0, userID, new UTCDate());
		}
		
		// The observer context carries the caller's principal, and its username is set to the user
		// who received the work item.
		BpelStateObserverContextImpl cxt = new BpelStateObserverContextImpl(tom,
				ctx.getContext().getPrincipal());
		cxt.setUsername(userID);
		BpelStateObserver.activityWorkItemCreated(activB, tom, cxt);
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	protected static void createWorkItem(PIID piid, int objectType, String userID,
			EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
		WorkItemManagerException, ObjectDoesNotExistException, InvalidLengthException, IllegalArgumentException,
		EngineEverybodyWorkItemException
	{
		if (TraceLog.isTracing)	TraceLog.entry(piid);
		// check the arguments
		if (userID == null || userID.length() == 0)
			throw new IllegalArgumentException("userID == null || userID.length() == 0");
		Tom tom = ctx.getTom();
			// obtain the authorized process instance
		ProcessInstanceB procB = tom.getProcessInstanceB(piid, false);
		if (procB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because process already deleted");
			throw new ObjectDoesNotExistException(new Object[] { piid });
		}

		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process name: " + procB.getProcessTemplate(tom).getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create work item " + procB.traceString());
		}

		// perform authorization and bfc checks
		try
		{
			// Process-level creation uses action code 2015 and passes objectType to the check;
			// EngineLastAdminWorkItemException is treated as unreachable here and asserted.
			if (!BpelAuthorizationChecker.isAuthorized(ctx, procB, 2015, objectType))
				throw new EngineNotAuthorizedException((Object[]) null);
		}
		catch (EngineLastAdminWorkItemException e)
		{
			Assert.assertion(false, "Invalid branch error");
		}
		BpelRequestChecker.validRequest(ctx, procB, 2015);
		
		// Object type 3 goes to the reader helper and 7 to the administrator helper, both with a
		// null source user, so they cover the process and its related work items; any other type
		// changes only the process's own work item.
		if (objectType == 3)
		{
			propagatedTransferReaderWI(piid, null, userID, ctx);
		}
		else if (objectType == 7)
		{
			propagatedTransferAdminWI(piid, null, userID, ctx);
		}
		else
		{
			// create work item
			WorkItemManager wimgr = ctx.getWorkItemManager();
			// Same pattern as the activity overload: the first existing work item is transferred
			// to userID, or one is created with the PIID as both associated and related object.
			List workItems = tom.getWorkItems(3, piid.toByteArray(), objectType, false);
			if (workItems.size() > 0)
			{
				// existing work item - transfer work item
				wimgr.transferWorkItem(((WorkItem) workItems.get(0)).getWIID(), null, userID);
			}
			else
			{
				// no exisiting work item - create owner work item
				wimgr.newWorkItem(3, piid.toByteArray(), 3, piid.toByteArray(),
					objectType, 0, userID, new UTCDate());
			}
		}
		
		BpelStateObserverContextImpl cxt = new BpelStateObserverContextImpl(tom,
				ctx.getContext().getPrincipal());
		cxt.setUsername(userID);
		BpelStateObserver.processWorkItemCreated(procB, tom, cxt);
		if (TraceLog.isTracing) TraceLog.exit();
	}

	protected static void createWorkItem(WIID wiid, String userID,
			EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
		WorkItemManagerException, ObjectDoesNotExistException, InvalidLengthException, IllegalArgumentException,
		EngineEverybodyWorkItemException
	{
		if (TraceLog.isTracing) TraceLog.entry(wiid);
		// check the arguments
		if (userID == null || userID.length() == 0)
			throw new IllegalArgumentException("userID == null || userID.length() == 0");
		Tom tom = ctx.getTom();
		// obtain the authorized WorkItem
		WorkItem workItem = tom.getWorkItem(wiid, true);
		if (workItem == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because work item already deleted");
			throw new ObjectDoesNotExistException(new Object[] { wiid });
		}

		// objectType selects how the work item's object ID is read: 1 as an AIID, 3 as a PIID, and
		// 4 as an EIID whose event instance leads to its activity.
		int objectType =  workItem.getObjectType();
		OID associatedOid = null;
		try
		{
			// newOID builds the typed ID from the raw bytes; the casts in the switch below depend
			// on it returning the subtype that matches objectType.
			associatedOid = tom.newOID(workItem.getObjectId());
		}
		catch (IdWrongFormatException e)
		{
			Assert.assertion(false, "Wrong work item associated object OID format");
		}

		ActivityInstanceB actInst = null;
		ProcessInstanceB procInst = null;

		// 1: activity, 3: process, 4: event association
		switch (objectType)
		{
			case 1:
				actInst = tom.getActivityInstanceB((AIID) associatedOid, false);
				break;
			case 3:
				procInst = tom.getProcessInstanceB((PIID) associatedOid, false);
				break;
			// An event-associated work item is resolved to its activity, so from here on it is
			// checked and reported like an activity work item.
			case 4:
				actInst = tom.getActivityInstanceB(
					tom.getEventInstanceB((EIID) (Object) associatedOid, false).getAIID(), false);
				break;
			default:
				Assert.assertion(false, "InvalidBranchError");
		}

		if (TraceLog.isTracing)
		{
			switch (objectType)
			{
				case 1:
				case 4:
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: " + actInst.getActivityTemplate(tom).getName());
					break;
				case 3:
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process name: " + procInst.getProcessTemplate(tom).getName());
					break;
				default:
					Assert.assertion(false, "InvalidBranchError");
			}
			
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create work item " + workItem.traceString());
		}

		// perform authorization and bfc checks
		try
		{
			// The work item itself is authorized with action code 6000;
			// EngineLastAdminWorkItemException is treated as unreachable here and asserted.
			if (!BpelAuthorizationChecker.isAuthorized(ctx, workItem, 6000))
				throw new EngineNotAuthorizedException((Object[]) null);
		}
		catch (EngineLastAdminWorkItemException e)
		{
			Assert.assertion(false, "Invalid branch error");
		}
		
		// The request check reuses the codes of the activity and process overloads (3023 and
		// 2015), so the same state rules apply whichever ID the caller used.
		switch (objectType)
		{
			case 1:
			case 4:
				BpelRequestChecker.validRequest(ctx, actInst, 3023);
				break;
			case 3:
				BpelRequestChecker.validRequest(ctx, procInst, 2015);
				break;
			default:
				Assert.assertion(false, "InvalidBranchError");
				break;
		}
		
		// create work item
		WorkItemManager wimgr = ctx.getWorkItemManager();
		// - transfer work item
		wimgr.transferWorkItem(wiid, null, userID);

		// The work item was transferred from no user to userID just above; unlike the PIID
		// overload, no reader or administrator propagation happens on this path.
		BpelStateObserverContextImpl cxt = new BpelStateObserverContextImpl(tom,
				ctx.getContext().getPrincipal());
		cxt.setUsername(userID);
		
		// Event work items are reported as activity work items, because actInst was resolved
		// through the event instance.
		switch (objectType)
		{
			case 1:
			case 4:
				BpelStateObserver.activityWorkItemCreated(actInst, tom, cxt);
				break;
			case 3:
				BpelStateObserver.processWorkItemCreated(procInst, tom, cxt);
				break;
			default:
				Assert.assertion(false, "InvalidBranchError");
				break;
		}
		
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	protected static void deleteWorkItem(AIID aiid, int objectType, String userID,
			EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
		WorkItemManagerException, ObjectDoesNotExistException, InvalidLengthException, IllegalArgumentException,
		EngineEverybodyWorkItemException, EngineProcessReaderWorkItemException
	{
		if (TraceLog.isTracing) TraceLog.entry(aiid);
		// check the arguments
		if (userID == null || userID.length() == 0)
			throw new IllegalArgumentException("userID == null || userID.length() == 0");
		Tom tom = ctx.getTom();

			// obtain the authorized activity instance
		ActivityInstanceB activB = tom.getActivityInstanceB(aiid, false);
		if (activB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because activity already deleted");
			throw new ObjectDoesNotExistException(new Object[] { aiid });
		}

		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: " + activB.getActivityTemplate(tom).getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete work item " + activB.traceString());
		}

		// perform authorization and bfc checks
		if (!BpelAuthorizationChecker.isAuthorized(ctx, activB, 3024, userID, null, objectType))
			throw new EngineNotAuthorizedException((Object[]) null);
		
		BpelRequestChecker.validRequest(ctx, activB, 3024);
		
		// delete work item
		WorkItemManager wimgr = ctx.getWorkItemManager();
		// Deletion is requested as a transfer by association whose target user is null, the
		// reverse of how creation transfers from null.
		wimgr.transferWorkItem(1, aiid.toByteArray(), objectType, userID, null);
		
		BpelStateObserverContextImpl cxt = new BpelStateObserverContextImpl(tom,
				ctx.getContext().getPrincipal());
		cxt.setUsername(userID);
		BpelStateObserver.activityWorkItemDeleted(activB, tom, cxt);
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	protected static void deleteWorkItem(PIID piid, int objectType, String userID,
			EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
		WorkItemManagerException, ObjectDoesNotExistException, InvalidLengthException, IllegalArgumentException,
		EngineEverybodyWorkItemException, EngineLastAdminWorkItemException
	{
		if (TraceLog.isTracing)	TraceLog.entry(piid);
		// check the arguments
		if (userID == null || userID.length() == 0)
			throw new IllegalArgumentException("userID == null || userID.length() == 0");
		Tom tom = ctx.getTom();
			// obtain the authorized process instance
		ProcessInstanceB procB = tom.getProcessInstanceB(piid, false);
		if (procB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because process already deleted");
			throw new ObjectDoesNotExistException(new Object[] { piid });
		}

		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process name: " + procB.getProcessTemplate(tom).getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete work item " + procB.traceString());
		}

		// perform authorization and bfc checks
		if (!BpelAuthorizationChecker.isAuthorized(ctx, procB, 2016, objectType))
			throw new EngineNotAuthorizedException((Object[]) null);
		// The authorization call above may throw EngineLastAdminWorkItemException, which this
		// overload declares and passes on, whereas create and transfer on a process assert it
		// away.
		BpelRequestChecker.validRequest(ctx, procB, 2016);

		// For reader (3) and administrator (7) types the helpers get userID as the source and null
		// as the target, so the matching owner work items across the process are transferred to
		// null.
		if (objectType == 3)
		{
			propagatedTransferReaderWI(piid, userID, null, ctx);
		}
		else if (objectType == 7)
		{
			propagatedTransferAdminWI(piid, userID, null, ctx);
		}
		else
		{
			// delete work item
			WorkItemManager wimgr = ctx.getWorkItemManager();
			// For other object types only the process's own work items of that type are addressed,
			// by association type 3 and the PIID.
			wimgr.transferWorkItem(3, piid.toByteArray(), objectType, userID, null);
		}
		
		BpelStateObserverContextImpl cxt = new BpelStateObserverContextImpl(tom,
				ctx.getContext().getPrincipal());
		cxt.setUsername(userID);
		BpelStateObserver.processWorkItemDeleted(procB, tom, cxt);
		if (TraceLog.isTracing) TraceLog.exit();
	}

	protected static void deleteWorkItem(WIID wiid, String userID,
			EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
		WorkItemManagerException, ObjectDoesNotExistException, InvalidLengthException, IllegalArgumentException,
		EngineEverybodyWorkItemException, EngineLastAdminWorkItemException
	{
		if (TraceLog.isTracing) TraceLog.entry(wiid);
		// check the arguments
		if (userID == null || userID.length() == 0)
			throw new IllegalArgumentException("userID == null || userID.length() == 0");
		Tom tom = ctx.getTom();
		// obtain the authorized WorkItem
		WorkItem workItem = tom.getWorkItem(wiid, true);
		if (workItem == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because work item already deleted");
			throw new ObjectDoesNotExistException(new Object[] { wiid });
		}

		// The same decoding of object type and ID as in createWorkItem by WIID applies, with 4
		// again resolved through the event instance to its activity.
		int objectType =  workItem.getObjectType();
		OID associatedOid = null;
		try
		{
			associatedOid = tom.newOID(workItem.getObjectId());
		}
		catch (IdWrongFormatException e)
		{
			Assert.assertion(false, "Wrong work item associated object OID format");
		}

		ActivityInstanceB actInst = null;
		ProcessInstanceB procInst = null;

		switch (objectType)
		{
			case 1:
				actInst = tom.getActivityInstanceB((AIID) associatedOid, false);
				break;
			case 3:
				procInst = tom.getProcessInstanceB((PIID) associatedOid, false);
				break;
			case 4:
				actInst = tom.getActivityInstanceB(
					tom.getEventInstanceB((EIID) (Object) associatedOid, false).getAIID(), false);
				break;
			default:
				Assert.assertion(false, "InvalidBranchError");
		}

		if (TraceLog.isTracing)
		{
			switch (objectType)
			{
				case 1:
				case 4:
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: " + actInst.getActivityTemplate(tom).getName());
					break;
				case 3:
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process name: " + procInst.getProcessTemplate(tom).getName());
					break;
				default:
					Assert.assertion(false, "InvalidBranchError");
			}
			
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete work item " + workItem.traceString());
		}

		// perform authorization and bfc checks
		if (!BpelAuthorizationChecker.isAuthorized(ctx, workItem, 6001))
			throw new EngineNotAuthorizedException((Object[]) null);
		
		// Deletion by WIID is authorized with code 6001 on the work item, and
		// EngineLastAdminWorkItemException propagates; the request check then uses 3024 or 2016
		// depending on the associated object.
		switch (objectType)
		{
			case 1:
			case 4:
				BpelRequestChecker.validRequest(ctx, actInst, 3024);
				break;
			case 3:
				BpelRequestChecker.validRequest(ctx, procInst, 2016);
				break;
			default:
				Assert.assertion(false, "InvalidBranchError");
				break;
		}
		
		// delete work item
		WorkItemManager wimgr = ctx.getWorkItemManager();
		// - transfer work item
		wimgr.transferWorkItem(wiid, userID, null);

		// The work item was transferred from userID to null just above, and observers see a
		// deletion for userID on the activity or the process.
		BpelStateObserverContextImpl cxt = new BpelStateObserverContextImpl(tom,
				ctx.getContext().getPrincipal());
		cxt.setUsername(userID);
		
		switch (objectType)
		{
			case 1:
			case 4:
				BpelStateObserver.activityWorkItemDeleted(actInst, tom, cxt);
				break;
			case 3:
				BpelStateObserver.processWorkItemDeleted(procInst, tom, cxt);
				break;
			default:
				Assert.assertion(false, "InvalidBranchError");
				break;
		}
		
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	protected static void transferWorkItem(AIID aiid, int objectType, String fromUserID,  String toUserID,
			EngineNavigationContext ctx)
			throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
			WorkItemManagerException, ObjectDoesNotExistException, InvalidLengthException, IllegalArgumentException,
			EngineEverybodyWorkItemException, EngineProcessReaderWorkItemException
	{
			if (TraceLog.isTracing) TraceLog.entry(aiid);
			// check the arguments
			if (fromUserID == null || fromUserID.length() == 0)
				throw new IllegalArgumentException("fromUserID == null || fromUserID.length() == 0");
			if (toUserID == null || toUserID.length() == 0)
				throw new IllegalArgumentException("toUserID == null || toUserID.length() == 0");
	
			Tom tom = ctx.getTom();
	
				// obtain the authorized activity instance
			ActivityInstanceB activB;
			
			// Object type 4 loads the activity with true as the second argument, and other types
			// with false; type 4 is also the only case that changes the activity's owner below.
			if (objectType == 4)
				activB = tom.getActivityInstanceB(aiid, true);
			else
			    activB = tom.getActivityInstanceB(aiid, false);
			
			if (activB == null)
			{
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because activity already deleted");
				throw new ObjectDoesNotExistException(new Object[] { aiid });
			}
			
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: " + activB.getActivityTemplate(tom).getName());
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transfer work item " + activB.traceString());
			}
	
			// perform authorization and bfc checks
			if (!BpelAuthorizationChecker.isAuthorized(ctx, activB, 3025, fromUserID, toUserID, objectType))
				throw new EngineNotAuthorizedException((Object[]) null);
			
			// Transfer uses action code 3025 and passes both users to the authorization check
			// first.
			BpelRequestChecker.validRequest(ctx, activB, 3025);
			
			// transfer work item
			WorkItemManager wimgr = ctx.getWorkItemManager();
			// All work items of this object type on the activity are transferred by association
			// from fromUserID to toUserID in one call.
			wimgr.transferWorkItem(1, aiid.toByteArray(), objectType, fromUserID, toUserID);
			
			// For object type 4 the activity's owner follows the work item to toUserID, and the
			// last-modified time is stamped; setOwner's InvalidLengthException reaches the caller.
			if(objectType == 4)
			{
			     activB.setOwner(toUserID);
			     activB.setLastModified(new UTCDate());
			}
			
			// A transfer is reported as a deletion for fromUserID followed by a creation for
			// toUserID; one context object is reused, so its username must be switched between the
			// two calls.
			BpelStateObserverContextImpl cxt = new BpelStateObserverContextImpl(tom,
					ctx.getContext().getPrincipal());
			cxt.setUsername(fromUserID);
			BpelStateObserver.activityWorkItemDeleted(activB, tom, cxt);
			cxt.setUsername(toUserID);
			BpelStateObserver.activityWorkItemCreated(activB, tom, cxt);
			if (TraceLog.isTracing) TraceLog.exit();
		}
	
	protected static void transferWorkItem(PIID piid, int objectType, String fromUserID, String toUserID,
			EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
		WorkItemManagerException, ObjectDoesNotExistException, InvalidLengthException, IllegalArgumentException,
		EngineEverybodyWorkItemException
	{
		if (TraceLog.isTracing) TraceLog.entry(piid);
		// check the arguments
		if (fromUserID == null || fromUserID.length() == 0)
			throw new IllegalArgumentException("fromUserID == null || fromUserID.length() == 0");
		if (toUserID == null || toUserID.length() == 0)
			throw new IllegalArgumentException("toUserID == null || toUserID.length() == 0");
		Tom tom = ctx.getTom();
			// obtain the authorized process instance
		ProcessInstanceB procB = tom.getProcessInstanceB(piid, false);
		
		if (procB == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because process already deleted");
			throw new ObjectDoesNotExistException(new Object[] { piid });
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process name: " + procB.getProcessTemplate(tom).getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transfer work item " + procB.traceString());
		}

		// perform authorization and bfc checks
		try
		{
			// Process transfer uses action code 2017; EngineLastAdminWorkItemException is treated
			// as unreachable here and asserted.
			if (!BpelAuthorizationChecker.isAuthorized(ctx, procB, 2017, objectType))
				throw new EngineNotAuthorizedException((Object[]) null);
		}
		catch (EngineLastAdminWorkItemException e)
		{
			Assert.assertion(false, "Invalid branch error");
		}
		BpelRequestChecker.validRequest(ctx, procB, 2017);

		// Reader (3) and administrator (7) transfers spread across the process's related work
		// items through the helpers; other types transfer only the process's own items.
		if(objectType == 3)
		{
			propagatedTransferReaderWI(piid, fromUserID, toUserID, ctx);
		}
		else if(objectType == 7)
		{
			propagatedTransferAdminWI(piid, fromUserID, toUserID, ctx);
		}
		else
		{
			// transfer work item
			WorkItemManager wimgr = ctx.getWorkItemManager();
			
			wimgr.transferWorkItem(3, piid.toByteArray(), objectType, fromUserID, toUserID);
			
		}
		// Observers see a deletion for the source user and then a creation for the target user on
		// the process, whichever branch ran.
		BpelStateObserverContextImpl cxt = new BpelStateObserverContextImpl(tom,
				ctx.getContext().getPrincipal());
		cxt.setUsername(fromUserID);
		BpelStateObserver.processWorkItemDeleted(procB, tom, cxt);
		cxt.setUsername(toUserID);
		BpelStateObserver.processWorkItemCreated(procB, tom, cxt);
		
		if (TraceLog.isTracing) TraceLog.exit();
	}

	protected static void transferWorkItem(WIID wiid, String fromUserID, String toUserID,
			EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
		WorkItemManagerException, ObjectDoesNotExistException, InvalidLengthException, IllegalArgumentException,
		EngineEverybodyWorkItemException
	{
		if (TraceLog.isTracing) TraceLog.entry(wiid);
		// check the arguments
		if (fromUserID == null || fromUserID.length() == 0)
			throw new IllegalArgumentException("fromUserID == null || fromUserID.length() == 0");
		if (toUserID == null || toUserID.length() == 0)
			throw new IllegalArgumentException("toUserID == null || toUserID.length() == 0");
		Tom tom = ctx.getTom();
		// obtain the authorized WorkItem
		WorkItem workItem = tom.getWorkItem(wiid, true);
		if (workItem == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because work item already deleted");
			throw new ObjectDoesNotExistException(new Object[] { wiid });
		}

		int objectType =  workItem.getObjectType();
		OID associatedOid = null;
		try
		{
			associatedOid = tom.newOID(workItem.getObjectId());
		}
		catch (IdWrongFormatException e)
		{
			Assert.assertion(false, "Wrong work item associated object OID format");
		}

		ActivityInstanceB actInst = null;
		ProcessInstanceB procInst = null;

		switch (objectType)
		{
			case 1:
				actInst = tom.getActivityInstanceB((AIID) associatedOid, false);
				break;
			case 3:
				procInst = tom.getProcessInstanceB((PIID) associatedOid, false);
				break;
			case 4:
				actInst = tom.getActivityInstanceB(
					tom.getEventInstanceB((EIID) (Object) associatedOid, false).getAIID(), false);
				break;
			default:
				Assert.assertion(false, "InvalidBranchError");
		}

		if (TraceLog.isTracing)
		{
			switch (objectType)
			{
				case 1:
				case 4:
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: " + actInst.getActivityTemplate(tom).getName());
					break;
				case 3:
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process name: " + procInst.getProcessTemplate(tom).getName());
					break;
				default:
					Assert.assertion(false, "InvalidBranchError");
			}
			
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transfer work item " + workItem.traceString());
		}

		// perform authorization and bfc checks
		try
		{
			// Transfer by WIID is authorized with code 6002 on the work item itself before the
			// request check on its associated object.
			if (!BpelAuthorizationChecker.isAuthorized(ctx, workItem, 6002))
				throw new EngineNotAuthorizedException((Object[]) null);
		}
		catch (EngineLastAdminWorkItemException e)
		{
			Assert.assertion(false, "Invalid branch error");
		}
		
		// The request check uses 3025 for activity and event work items and 2017 for process ones,
		// matching the AIID and PIID overloads.
		switch (objectType)
		{
			case 1:
			case 4:
				BpelRequestChecker.validRequest(ctx, actInst, 3025);
				break;
			case 3:
				BpelRequestChecker.validRequest(ctx, procInst, 2017);
				break;
			default:
				Assert.assertion(false, "InvalidBranchError");
				break;
		}
		
		// transfer work item
		WorkItemManager wimgr = ctx.getWorkItemManager();
		// - transfer work item
		wimgr.transferWorkItem(wiid, fromUserID, toUserID);

		// The observer pair (deleted for fromUserID, then created for toUserID) is sent to the
		// activity or the process that the work item resolved to.
		BpelStateObserverContextImpl cxt = new BpelStateObserverContextImpl(tom,
				ctx.getContext().getPrincipal());
		cxt.setUsername(fromUserID);
		
		switch (objectType)
		{
			case 1:
			case 4:
				BpelStateObserver.activityWorkItemDeleted(actInst, tom, cxt);
				cxt.setUsername(toUserID);
				BpelStateObserver.activityWorkItemCreated(actInst, tom, cxt);
				break;
			case 3:
				BpelStateObserver.processWorkItemDeleted(procInst, tom, cxt);
				cxt.setUsername(toUserID);
				BpelStateObserver.processWorkItemCreated(procInst, tom, cxt);
				break;
			default:
				Assert.assertion(false, "InvalidBranchError");
				break;
		}
		
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	/**
	 * Executes the WI transfer of a complete reader process WI set.
	 * If the <code>fromUserID</code> is not null then only this reader WI is transfered.
	 */ 
	private static void propagatedTransferReaderWI(PIID piid, String fromUserID, String toUserID,
			EngineNavigationContext ctx)
	throws ObjectDoesNotExistException, InvalidLengthException, WorkItemManagerException
	{

		if (TraceLog.isTracing) TraceLog.entry(piid);
	
		WorkItemManager wimgr = ctx.getWorkItemManager();

		Tom tom = ctx.getTom();
		tom.getProcessInstanceB(piid, false);	
		// get existing process reader work items
		List existingWIs = tom.getWorkItems(3, piid.toByteArray(),
			 3, false);
		// if WI associated to qiid then only one WI because only one row per user and PIID is exist
		// if a WI for the user, who is transfered in a query service, already exist 
		// then we will add the transfered WIs to the query WI
		List queryWIs = null;
		QIID qiid = null;
		// Query collection is enabled only when the process has exactly one reader work item and
		// that item is tied to a QIID. Otherwise queryWIs and qiid stay null, and transferReaderWI
		// adds nothing, since equals(null) is false under the equals contract.
		if (existingWIs.size() == 1 && ((WorkItem)existingWIs.get(0)).getQIID() != null)
		{
			queryWIs = new ArrayList();
			qiid = ((WorkItem)existingWIs.get(0)).getQIID();
		}
		
		// The process's own reader work items are handled first, with association type 3 and the
		// PIID as object ID.
		transferReaderWI(piid, existingWIs, 3, piid.toByteArray(), 
				  fromUserID, toUserID, queryWIs, qiid, ctx);
		
			// get all activities for the process instance
		List actBevent =  tom.getActivityInstancesB(piid);
		// Only activities whose template kind is 43, which the code treats as events, are
		// collected; their reader work items are handled next.
		Iterator actBeventIter = actBevent.iterator();
		List eventB = new ArrayList();
		ActivityInstanceB actInst = null;
		while(actBeventIter.hasNext())
		{
			actInst = (ActivityInstanceB)actBeventIter.next();
			// check if activity is event
			if (actInst.getActivityTemplate(tom).getKind() == 43)
			{
				eventB.add(actInst);
			}
		}
		
		// Each event activity's reader work items are handled with association type 1 and its
		// AIID, sharing the same queryWIs list and qiid as the process step.
		Iterator eventBIter = eventB.iterator();
		while(eventBIter.hasNext())
		{
			actInst = (ActivityInstanceB)eventBIter.next();
			existingWIs = tom.getWorkItems
				(1, actInst.getAIID().toByteArray(), 3, false);
			transferReaderWI(piid, existingWIs, 1, 
				actInst.getAIID().toByteArray(), fromUserID , toUserID, queryWIs, qiid, ctx);
		}
		
		// Query-bound work items are transferred at the end in one step. For example, a process
		// item and two event items with the same QIID give three entries and a bulk transfer,
		// while a single entry uses the plain WIID transfer.
		if(queryWIs != null && queryWIs.size() > 0)
		{
			if(queryWIs.size() == 1)
			{
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Perform simple transfer");
				wimgr.transferWorkItem
					(((WorkItem)queryWIs.get(0)).getWIID(),fromUserID, toUserID);
			}
			else
			{
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Perform bulk transfer");
				
				// For the bulk transfer each collected item is reloaded by WIID with true as the
				// second argument, and the reloaded objects are what the manager receives.
				List qWorkItems = new ArrayList(queryWIs.size());
				Iterator queryWIsIter = queryWIs.iterator();
				while(queryWIsIter.hasNext())
				{
					qWorkItems.add(tom.getWorkItem(((WorkItem)queryWIsIter.next()).getWIID(), true));
				}
				wimgr.transferWorkItem(qWorkItems, fromUserID, toUserID);
			}
		}
	
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	/**
	 * Executes the WI transfer of a complete ADMINISTRATOR process WI set.
	 * If the <code>fromUserID</code> is not null then only this administrator WI is transfered.
	 */ 
	private static void propagatedTransferAdminWI(PIID piid, String fromUserID, String toUserID,
		 EngineNavigationContext ctx)
		throws ObjectDoesNotExistException, InvalidLengthException, WorkItemManagerException
	{
		
		if (TraceLog.isTracing) TraceLog.entry(piid);
		
		WorkItemManager wimgr = ctx.getWorkItemManager();
		Tom tom = ctx.getTom();
		List pAdminWIs = tom.getWorkItems(3, piid.toByteArray(), 
											7, false);
		
		// At least one process administrator work item (object type 7) must exist, and the first
		// one decides which branch applies.
		Assert.assertion(pAdminWIs.size() > 0, "pAdminWIs.size() > 0");
		WorkItem pWorkItem = (WorkItem)pAdminWIs.get(0);
		
		// the process administrator WI can be associated to a
		// query service, to dedicated users or to everybody
		if (((WorkItem)pAdminWIs.get(0)).getQIID() != null)
		{
			// A query-bound administrator work item must be the only one; the related work items
			// for the PIID are then fetched with true as the last argument and transferred
			// together.
			Assert.assertion(pAdminWIs.size() == 1, "pAdminWIs.size() == 1");
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "QIID work item");
			byte[] piidArray = piid.toByteArray();
			// find and transfer QIID work item
			pAdminWIs = tom.getWorkItemsAssociatedObjectId(
					 3, piidArray, 7, true);
			wimgr.transferWorkItem(pAdminWIs,fromUserID,toUserID);
		}
		else if (pWorkItem.getOwnerId() != null)
		{
			// One timestamp is taken for all work items created in this loop, so they share the
			// same creation date.
			UTCDate date = new UTCDate(); 
			List aAdminWIs = tom.getWorkItemsAssociatedObjectId(
					  3, piid.toByteArray(),
						7, false);
			 
			Iterator aAdminWIsIter = aAdminWIs.iterator();
			WorkItem actB  = null;
			Set aaws = new HashSet();
			while(aAdminWIsIter.hasNext())
			{
				actB = (WorkItem)aAdminWIsIter.next();
				
				// byte[] compares by identity, so each object ID is wrapped in a ByteBuffer, whose
				// equals and hashCode compare content and make the set detect repeated IDs.
				byte[] oid = actB.getObjectId();
				// The set is filled only on the create or transfer paths, so each object id is
				// handled once.
				if(!aaws.contains(ByteBuffer.wrap(oid)))
				{
					Assert.assertion(actB.getOwnerId() != null, "workItem.getOwnerId() != null");
					
					// A null source means creation: one new work item per distinct object ID for
					// toUserID, copying the existing item's object type and reason and relating it
					// to the PIID.
					if(fromUserID == null)
					{
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create owner workitem for " + toUserID);
						aaws.add(ByteBuffer.wrap(oid));
						wimgr.newWorkItem(actB.getObjectType(), oid, 3,
						   piid.toByteArray(), actB.getReason(), 0, toUserID, date);
					}
					else if(actB.getOwnerId().equals(fromUserID))
					{
						// With a source user, only items owned by fromUserID are transferred, the
						// first per object ID; items of other owners are left unchanged and their
						// object IDs stay out of the set.
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transfer owner workitem from " + fromUserID);
						aaws.add(ByteBuffer.wrap(oid));
						wimgr.transferWorkItem(actB.getWIID(), fromUserID, toUserID);
					}
				}
			}
		}
		else if(pWorkItem.getEverybody())
		{
			// A work item open to everybody is expected to be the only one, and a transfer of it
			// is asserted as something that authorization does not allow.
			Assert.assertion(pAdminWIs.size() == 1, "workItems.size() == 1");//this is a precondition
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Everybody work item");
			Assert.assertion(false, "PAdmin WI transfer for Everybody WIs should not be authorized");
		}
		else
		{
			Assert.assertion(false, "Invalid branch error");
		}
		
		if (TraceLog.isTracing) TraceLog.exit();
		return;
	}
	
	/**
	 * Transfers the reader work items of one associated object.
	 * - No existing WIs: a WI is created for the target user
	 * - QIID WI: collected in <code>queryWIs</code> if it belongs to <code>qiid</code>, otherwise transferred
	 * - Owner WIs: the WIs of <code>fromUserID</code> are transferred, or a new WI is created
	 *   if <code>fromUserID</code> is null
	 * - Everybody WI: nothing to do
	 */
	private static void transferReaderWI(PIID piid, List existingWIs, int associationType,
			byte[] objectId, String fromUserID, String toUserID, List queryWIs, QIID qiid, 
			EngineNavigationContext ctx)
		throws WorkItemManagerException, InvalidLengthException, ObjectDoesNotExistException
	{
		if (TraceLog.isTracing) TraceLog.entry(new Integer(associationType));
		
		WorkItemManager wimgr = ctx.getWorkItemManager();
		
		// One timestamp is shared by every work item this call creates.
		UTCDate date = new UTCDate();
		// With no reader work item on the object, a new one is created for toUserID, whatever
		// fromUserID is; for a deletion call toUserID is null here.
		if(existingWIs.size() == 0)
		{
			wimgr.newWorkItem(
				 associationType, objectId, 
				 3, piid.toByteArray(),
				 3, 0, toUserID, date);
		}
		else
		{
			// The first work item decides the case: query-bound, owned by users, or open to
			// everybody.
			WorkItem workItem = (WorkItem)existingWIs.get(0);
			QIID workItemQIID = workItem.getQIID();
			
			if(workItemQIID != null)
			{
				// A query-bound item must be the only one on the object. If it belongs to the same
				// query as the process item, it is collected for the final transfer; otherwise it
				// is transferred here.
				Assert.assertion(existingWIs.size() == 1, "existingWIs.size() == 1");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "QIID work item");
				
				if(workItemQIID.equals(qiid))
				{
					queryWIs.add(workItem);
				}
				else
				{
					wimgr.transferWorkItem(workItem.getWIID(),fromUserID,toUserID);
				}
			}
			else if(workItem.getOwnerId() != null)
			{
				// With a source user, every owned item whose owner equals fromUserID is
				// transferred; without one, a further item is created for toUserID beside the
				// existing owners.
				if(fromUserID != null)
				{
					Iterator existingWIIter = existingWIs.iterator();
					while(existingWIIter.hasNext())
					{
						workItem = (WorkItem)existingWIIter.next();
						Assert.assertion(workItem.getOwnerId() != null, "workItem.getOwnerId() != null");
						if(workItem.getOwnerId().equals(fromUserID))
						{
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transfer owner workitem from " + fromUserID);
							wimgr.transferWorkItem(workItem.getWIID(),fromUserID,toUserID);
						}
					 }
				}	
				else
				{
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create owner workitem for " + toUserID);
		
					wimgr.newWorkItem(
							associationType, objectId, 
							3, piid.toByteArray(),
							3, 0, toUserID, date);
				}
			}
			else if(workItem.getEverybody())
			{
				// An item open to everybody already covers any user, so nothing is created or
				// transferred for this object.
				Assert.assertion(existingWIs.size() == 1, "existingWIs.size() == 1");// this is a precondition
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Everybody work item, do nothing");
			}
			else
			{
				Assert.assertion(false, "Invalid branch error");
			}
		}
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	
}
