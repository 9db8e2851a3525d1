package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.BranchTemplateData;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineAmbiguousOnAlarmBranchException;
import com.ibm.bpe.api.EngineAuthorizationPluginException;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotResolveEndpointException;
import com.ibm.bpe.api.EngineCorrelationSetAlreadyInitializedException;
import com.ibm.bpe.api.EngineCorrelationSetDoesNotExistException;
import com.ibm.bpe.api.EngineDuplicateCorrelationSetValueException;
import com.ibm.bpe.api.EngineEventNotKnownException;
import com.ibm.bpe.api.EngineInitializingScopeNotReachedException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineInvalidLinkTypeException;
import com.ibm.bpe.api.EngineInvalidMaxCompletedBranchesException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineInvalidNamespaceURIException;
import com.ibm.bpe.api.EngineInvalidNumberOfLinksException;
import com.ibm.bpe.api.EngineLinkDoesNotExistException;
import com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException;
import com.ibm.bpe.api.EngineNoExpirationDefinedException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessIsMigratedException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineVariableNotVisibleException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.EngineWrongTaskTemplateException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.InlineCustomProperty;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.api.LinkTemplateData;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.DbHelper;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;
import com.ibm.bpe.engine.bpmn.node.BpmnNode;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.ejb.EJBException;
import javax.xml.namespace.QName;

/**
 * Dispatches engine requests to the BPEL engine core (language type 1)
 * or the BPMN engine core (language type 2).
 */
final class EngineCore {

	/**
	 * Constant kept public in the class. It is not used by any logic here.
	 */
	public static final String COPYRIGHT =
		"\n\n Copyright Sample Works 2010, 2011.\n\n"; //$NON-NLS-1$

	/**
	 * Cancels a process instance.
	 *
	 * @param piid PIID of the process to cancel
	 * @param engine
	 * @throws EngineNotAuthorizedException    if not authorized calling this operation
	 * @throws EngineProcessDoesNotExistException  if no process instance exists for the given piid
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 */
	protected static void cancelProcessInstance(PIID piid, EngineNavigationContext engine)
		throws  EngineNotAuthorizedException,
		        EngineProcessDoesNotExistException,
		        EngineWrongStateException,
		        EngineWrongKindException {

	    if (TraceLog.isTracing)
	        TraceLog.entry(piid);
	
	    // precondition
	    Assert.precondition(piid != null, "piid != null");
	
	    // Every PIID-based dispatcher in this class follows the same shape. It gets the Tom from
	    // the navigation context, loads the target row (throwing if it is absent), asks for the
	    // language type, and then hands off to BpelEngineCore for 1 or to the BpmnEngineCore
	    // singleton otherwise.
	    Tom tom = engine.getTom();
	    // The process context is obtained with true before the instance is loaded. This order is
	    // deliberate: the context exists before cancellation begins on the locked instance read on
	    // the next line.
	    tom.getProcessContext(piid, true);
	
		// Loaded for update because cancellation changes the instance's state.
		ProcessInstanceB process = getProcessInstance(piid, tom, true);
		
		final int langType = getProcessLanguageType(process, engine);
		// Only 1 selects BPEL. Any other value, including an unexpected one, is sent to the BPMN
		// core and is not rejected here.
		if (langType == 1) {
			BpelEngineCore.cancelProcessInstance(process, engine);
		}
		else {
			// The BPMN core is reached through getInstance() on each call. No reference to it is
			// cached in this class.
			BpmnEngineCore.getInstance().cancelProcessInstance(process, engine);
		}

	    if (TraceLog.isTracing)
	        TraceLog.exit();
	}

	/**
	 * Cancels the skip of the activity instance.
	 *
	 */
	protected static void cancelSkipRequest(AIID aiid, EngineNavigationContext engine)
	throws EngineActivityDoesNotExistException, 
	       EngineProcessWrongBuildVersionException, 
	       EngineNotAuthorizedException,
	       EngineWrongKindException,
	       EngineWrongStateException {

		if (TraceLog.isTracing)
			TraceLog.entry(aiid);

		//precondition:
		Assert.precondition(aiid != null, "aiid != null");

		Tom tom = engine.getTom();
		// Read for update, since cancelling a skip request modifies the activity instance.
		ActivityInstanceB ai = getActivityInstance(aiid, tom, true);
		
		final int langType = getProcessLanguageType(ai, engine);
		if (langType == 1) {
			BpelEngineCore.cancelSkipRequest(ai, engine);
		}
		else {
			BpmnEngineCore.getInstance().cancelSkipRequest(ai, engine);
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
	/**
	 * Cancels the skip of the activity instance with the given name. 
	 * 
	 */
	protected static void cancelSkipRequest(PIID piid, String activityName, EngineNavigationContext engine)
	throws EngineProcessDoesNotExistException, 
	       EngineProcessWrongBuildVersionException, 
	       EngineActivityDoesNotExistException,
	       EngineNotAuthorizedException,
		   EngineAmbiguousActivityException,
	       EngineUnknownActivityException,
	       EngineWrongStateException,
	   	   EngineWrongKindException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{piid, activityName});

		//precondition
		Assert.precondition( ( piid != null && activityName != null), "piid != null && activityName != null");
		
		Tom tom = engine.getTom();
		// Read without a lock. The BPEL or BPMN core looks up the named activity itself, and any
		// locking that needs happens there.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
	
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.cancelSkipRequest(process, activityName, engine);
		}
		else {
			BpmnEngineCore.getInstance().cancelSkipRequest(process, activityName, engine);
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Claims ownership of a process instance. The exclusive database lock is taken before the row
	 * is loaded, so concurrent claims on the same PIID are serialised and the claimer sees the
	 * latest state.
	 */
	protected static void claimProcessOwnership(PIID piid, EngineNavigationContext engine)
		throws   EngineNotAuthorizedException,
				 EngineWrongStateException,
				 WorkItemManagerException,
                 EngineProcessDoesNotExistException,
			     UnexpectedFailureException,
			     HumanTaskManagerException {

		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		// precondition
		Assert.precondition(piid != null, "piid != null");

		Tom tom = engine.getTom();
		// Lock the process instance in the database.
		ProcessContext.getXLockOnDb(tom, piid);
		// Loaded for update after the explicit lock, so the object reflects the locked row.
		ProcessInstanceB process = getProcessInstance(piid, tom, true);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.claimProcessOwnership(process, engine);
		}
		else {
			BpmnEngineCore.getInstance().claimProcessOwnership(process, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}


	/**
	 * Creates and starts a new process instance.
	 *
	 * @param piid          PIID of the process instance to be created
	 * @param processName   name of the process instance
	 * @param prcTempl      Process template
	 * @param inputMessage  inputMessage
	 * @param isOneWayOperation boolean isOneWayOperation
	 * @param engine
	 * @throws ProcessException if the process instance cannot be created or started
	 */
	protected static void createAndStartProcessInstance (PIID piid,
	                                                     String processName,
	                                                     ProcessTemplateB prcTempl,
	                                                     Serializable inputMessage,
	                                                     boolean isOneWayOperation,
	                                                     EngineNavigationContext engine)
	throws ProcessException {

		// prcTempl is dereferenced here, so this method needs a non-null template whether or not
		// tracing is on.
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ /* 0 */ piid, /* 1 */ processName,
		/* 2 */ prcTempl.getPTID(), /* 3 */ Boolean.valueOf(isOneWayOperation)});

		// Unlike the if/else dispatchers, creation uses a switch. An unknown language type
		// therefore hits the assertion instead of silently going to BPMN.
		int languageType = getProcessLanguageType(prcTempl);
		
		switch (languageType) {
			case 1:
				BpelEngineCore.createAndStartProcessInstance(piid, processName, prcTempl, inputMessage, isOneWayOperation, engine);
				break;
			case 2:
				BpmnEngineCore.getInstance().createAndStartProcessInstance(piid, processName, prcTempl, inputMessage, isOneWayOperation, engine);
				break;
			default:
				// The message concatenates the raw type value. Example: a template with type 3
				// yields "unknow LANGUAGE_TYPE3".
				Assert.assertion(false, "unknow LANGUAGE_TYPE"+getProcessLanguageType(prcTempl));
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
	/**
	 * Creates and starts a new process instance.
	 *
	 * @param piid          PIID of the process instance to be created
	 * @param processName   name of the process instance
	 * @param portType      QName port type for the operation that should be called
	 * @param operation     String operation that should be called
	 * @param prcTempl      Process template
	 * @param inputMessage  inputMessage
	 * @param engine
	 * @throws ProcessException if the process instance cannot be created or started
	 */

	protected static void createAndStartProcessInstance (PIID piid, String processName, QName portType,
	                                                     String operation, ProcessTemplateB prcTempl,
	                                                     Serializable inputMessage,
	                                                     EngineNavigationContext engine)
		throws ProcessException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ /* 0 */ piid, /* 1 */ processName,
		/* 2 */ portType, /* 3 */ operation, /* 4 */prcTempl.getPTID()});

		// Same switch rule as the other create overload: only 1 and 2 are accepted.
		int languageType = getProcessLanguageType(prcTempl);
		
		switch (languageType) {
			case 1:
				BpelEngineCore.createAndStartProcessInstance(piid, processName, portType, operation, prcTempl, inputMessage, engine);
				break;
			case 2:
				BpmnEngineCore.getInstance().createAndStartProcessInstance(piid, processName, portType, operation, prcTempl, inputMessage, engine);
				break;
			default:
				Assert.assertion(false, "unknow LANGUAGE_TYPE"+getProcessLanguageType(prcTempl));
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Used to delete a process instance.
	 *
	 * @param piid - PIID of the process to delete
	 * @param engine
	 * @throws EngineNotAuthorizedException  if not authorized calling this operation
	 * @throws EngineProcessDoesNotExistException   if no process instance exists for the given piid
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 */
	protected static void deleteProcessInstance(PIID piid, EngineNavigationContext engine)
		throws EngineNotAuthorizedException,
		EngineProcessDoesNotExistException,
		EngineWrongStateException,
		EngineWrongKindException {

		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		//precondition:
		Assert.precondition(piid != null, "piid != null");
		
		Tom tom = engine.getTom();
		// Read without update. Whether deletion is allowed is left to the language core.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.deleteProcessInstance(process, engine);
		}
		else {
			BpmnEngineCore.getInstance().deleteProcessInstance(process, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 *
	 * Forces activity finished typically after manual intervention.
	 * The resulting state depends on the setting of 'continueOnError' and 'targetActivityName'.
	 *
	 * @param activity
	 * @param message
	 * @param faultQName
	 * @param continueOnError
	 * @param targetActivityName
	 * @param engine
	 *
	 * @throws EngineAmbiguousActivityException if the activity name is ambiguous
	 * @throws EngineNotAuthorizedException
	 * @throws EngineUnknownActivityException    Thrown if 'targetActivityName' is specified but this name cannot be
	 *                                           mapped to the name of an activity.
	 * @throws EngineUnsupportedJumpException
	 * @throws EngineMessageAndCorrelationSetMismatchException
	 * @throws EngineWrongMessageTypeException
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 * @throws InvalidLengthException
	 * @throws EngineInvalidNamespaceURIException 
	 */
	protected static void forceCompleteActivity(ActivityInstanceB activity, ClientObjectWrapper message,
			QName faultQName, boolean continueOnError, String targetActivityName, EngineNavigationContext engine)
			throws
				   EngineWrongMessageTypeException,
				   EngineWrongStateException,
				   EngineWrongKindException,
				   EngineInvalidNamespaceURIException,
				   InvalidLengthException,
				   EngineNotAuthorizedException,
				   EngineAmbiguousActivityException,
				   EngineUnknownActivityException,
				   EngineUnsupportedJumpException,
				   EngineMessageAndCorrelationSetMismatchException {

		// Takes an already loaded activity instead of an AIID. Any locking of that row is
		// therefore the caller's responsibility.
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ /* 0 */ activity, /* 1 */ message, /* 2 */ faultQName,
		/* 3 */ Boolean.valueOf(continueOnError), /* 4 */ targetActivityName});

		//precondition
		Assert.precondition(activity != null, "activity != null");

		// The language is resolved from the activity's PTID, not from the process instance.
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.forceCompleteActivity(activity, message, faultQName, continueOnError, targetActivityName, engine);
		}
		else {
			BpmnEngineCore.getInstance().forceCompleteActivity(activity, message, faultQName, continueOnError, targetActivityName, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
	/**
	 * Forces FOR EACH counter values typically after manual intervention.
	 *
	 * @param aiid
	 * @param startCounter
	 * @param finalCounter
	 * @param maxCompletedBranches
	 * @param engine
	 * @throws EngineActivityDoesNotExistException
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 * @throws EngineNotAuthorizedException
	 * @throws EngineInvalidMaxCompletedBranchesException
	 */
	protected static void forceForEachCounterValues(AIID aiid, Integer startCounter, Integer finalCounter,
			                                        Integer maxCompletedBranches,
			                                        EngineNavigationContext engine)
		    throws EngineActivityDoesNotExistException, 
		           EngineWrongStateException,
                   EngineWrongKindException,
                   EngineNotAuthorizedException,
                   EngineInvalidMaxCompletedBranchesException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ /* 0 */ aiid, /* 1 */ startCounter,
		/* 2 */finalCounter, maxCompletedBranches});

		//precondition
		Assert.precondition(aiid != null, "aiid != null");

		Tom tom = engine.getTom();
		// Read for update because the for-each counters are overwritten on this row. The Integer
		// arguments may be null. They are passed through unchanged, so the language core decides
		// what null means.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, true);
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.forceForEachCounterValues(activity, startCounter, finalCounter, maxCompletedBranches, engine);
		}
		else {
			BpmnEngineCore.getInstance().forceForEachCounterValues(activity, startCounter, finalCounter, maxCompletedBranches, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Forces join condition typically after manual intervention.
	 *
	 * @param aiid
	 * @param conditionValue
	 * @param engine
	 * @throws EngineActivityDoesNotExistException
	 *
	 */
	protected static void forceJoinCondition(AIID aiid, Boolean conditionValue,
											EngineNavigationContext engine)
		throws EngineActivityDoesNotExistException,
		       EngineWrongStateException,
		       EngineWrongKindException,
		       EngineNotAuthorizedException{

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ /* 0 */ aiid, /* 1 */ conditionValue});

		//precondition
		Assert.precondition(aiid != null, "aiid != null");

		Tom tom = engine.getTom();
		// Read for update. The Boolean condition value is passed through as is, so null reaches
		// the core unchanged.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, true);
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.forceJoinCondition(activity, conditionValue, engine);
		}
		else {
			BpmnEngineCore.getInstance().forceJoinCondition(activity, conditionValue, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Forces the loop condition manually.
	 *
	 */
	protected static void forceLoopCondition(AIID aiid, Boolean conditionValue,
										    EngineNavigationContext engine)
		throws EngineActivityDoesNotExistException,
		       EngineWrongStateException,
		       EngineWrongKindException,
		       EngineNotAuthorizedException{

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ /* 0 */ aiid, /* 1 */ conditionValue});

		//precondition
		Assert.precondition(aiid != null, "aiid != null");

		Tom tom = engine.getTom();
		// Locked read, for the same reason as forceJoinCondition: the activity's state is changed.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, true);
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.forceLoopCondition(activity, conditionValue, engine);
		}
		else {
			BpmnEngineCore.getInstance().forceLoopCondition(activity, conditionValue, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/*
	 * LINKS
	 */
	/**
	 * This method forces the navigation of one activity along the branch
	 * at the position given by the parameter 'positionOfBranch'. */
	protected static void forceNavigate(AIID aiid, int positionOfBranch,
										EngineNavigationContext engine)

	throws  EngineActivityDoesNotExistException,
	   	    EngineWrongStateException,
	        EngineWrongKindException,
	        EngineNotAuthorizedException,
	        InvalidParameterValueException{

	// positionOfBranch is passed through without range checking here. Validation and
	// InvalidParameterValueException are left to the language core.
	if (TraceLog.isTracing)
		TraceLog.entry(new Object[]{ /* 0 */ aiid, /* 1 */ Integer.valueOf(positionOfBranch)});

	//precondition
	Assert.precondition(aiid != null, "aiid != null");

	Tom tom = engine.getTom();
	// Locked read, because forcing navigation advances the activity.
	ActivityInstanceB activity = getActivityInstance(aiid, tom, true);
	
	final int langType = getProcessLanguageType(activity, engine);
	if (langType == 1) {
		BpelEngineCore.forceNavigate(activity, positionOfBranch, engine);
	}
	else {
		BpmnEngineCore.getInstance().forceNavigate(activity, positionOfBranch, engine);
	}

	if (TraceLog.isTracing)
		TraceLog.exit();
	}

	/**
	 * Overload that names the links to follow instead of a branch position.
	 */
	protected static void forceNavigate(AIID aiid, String[] linksToBeFollowed,
									EngineNavigationContext engine)
			throws EngineActivityDoesNotExistException,
				   EngineLinkDoesNotExistException,
				   EngineWrongStateException,
				   EngineNotAuthorizedException,
				   EngineInvalidLinkTypeException,
				   EngineInvalidNumberOfLinksException
				   {

		// The null check on linksToBeFollowed must come before the trace block, because that block
		// iterates the array.
		Assert.precondition(( aiid != null && linksToBeFollowed != null), "aiid("+aiid+") != null && linksToBeFollowed("+linksToBeFollowed+")!= null");

		if (TraceLog.isTracing){
			// The link list is flattened only when tracing is on. Example: {"a","b"} is logged as
			// "a - b - ".
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<linksToBeFollowed.length; i++){
				sb.append(linksToBeFollowed[i]);
				sb.append(" - ");
			}

			TraceLog.entry(new Object[]{ /* 0 */ aiid, /* 1 */ sb.toString()});

		}

		Tom tom = engine.getTom();
		// Locked read, as for the position-based overload.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, true);
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.forceNavigate(activity, linksToBeFollowed, engine);
		}
		else {
			BpmnEngineCore.getInstance().forceNavigate(activity, linksToBeFollowed, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Forces a retry of the activity instance.
	 *
	 * @param aiid          AIID of the activity instance to be forced
	 * @param message       message
	 * @param continueOnError Type: boolean
	 * @param expirationBehavior integer value specifying how the activity should behave when its expiration time is reached during retry
	 * @param engine
	 * @throws EngineWrongMessageTypeException
	 * @throws EngineNotAuthorizedException   if the user
	 *                                        does not have the privileges to force an activity instance
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 * @throws ObjectDoesNotExistException    if the activity instance does not exist
	 * @throws EngineMessageAndCorrelationSetMismatchException
	 */
	protected static void forceRetryActivity(AIID aiid, ClientObjectWrapper message,
			                               boolean continueOnError, int expirationBehavior,
			                               EngineNavigationContext engine)
			throws    EngineWrongMessageTypeException,
				   EngineNotAuthorizedException,
				   EngineWrongStateException,
				   EngineWrongKindException,
				   ObjectDoesNotExistException,
				   EngineMessageAndCorrelationSetMismatchException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ /* 0 */ aiid, /* 1 */ message,
		/* 2 */ Boolean.valueOf(continueOnError), /* 3 */ Integer.valueOf(expirationBehavior)});

		// precondition
		Assert.precondition(aiid != null, "aiid != null");

		Tom tom = engine.getTom();
		// Locked read, because a retry restarts the activity. expirationBehavior is passed through
		// unchecked.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, true);
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.forceRetryActivity(activity, message, continueOnError, expirationBehavior, engine);
		}
		else {
			BpmnEngineCore.getInstance().forceRetryActivity(activity, message, continueOnError, expirationBehavior, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
	/**
	 * Used to force terminate a process instance.
	 *
	 * @param piid
	 * @param engine
	 *
	 * @throws EngineNotAuthorizedException  if not authorized calling this operation
	 * @throws EngineProcessDoesNotExistException   if no process instance exists for the given piid
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 */
	protected static void forceTerminateProcessInstance(PIID piid, EngineNavigationContext engine)
		throws EngineNotAuthorizedException,
		EngineProcessDoesNotExistException,
		EngineWrongStateException, EngineWrongKindException {

		// Unlike the other process operations, the entry trace here does not record the PIID.
		if (TraceLog.isTracing)
			TraceLog.entry();

		//precondition:
		Assert.precondition(piid != null, "piid != null");

		Tom tom = engine.getTom();
		// Locked read, because force-terminate changes the instance state.
		ProcessInstanceB process = getProcessInstance(piid, tom, true);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.forceTerminateProcessInstance(process, engine);
		}
		else {
			BpmnEngineCore.getInstance().forceTerminateProcessInstance(process, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	/*
	 * activity templates
	 */
	
	/**
	 * Returns a list of the names of all the basic activities in an entire Process instance.
	 *
	 * @param piid Process instance ID
	 * @param engine
	 * @throws EngineProcessDoesNotExistException if no Process instance was found for the given piid
	 * @return String[] a list of all the basic activity names
	 */
	protected static String[] getAllBasicActivityNames(PIID piid , EngineNavigationContext engine) throws EngineProcessDoesNotExistException {
		
		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		//precondition:
		Assert.precondition(piid != null,"piid != null");
			
		Tom tom = engine.getTom();
		// Read-only query, so no lock is taken.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		// The empty default is always replaced by the core's return value. The array itself is
		// only used for tracing and return.
		String [] result = new String[0];
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getAllBasicActivityNames(process, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getAllBasicActivityNames(process, engine);
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit(result);
		return result;
		
	}
	
	/**
	 * Returns a list of the names of all the variables in an Activity instance.
	 *
	 * @param aiid Activity instance ID
	 * @param engine
	 *
	 * @throws EngineActivityDoesNotExistException if no activity instance was found for the given aiid
	 * @throws EngineWrongKindException
	 * @throws EngineNotAuthorizedException        if not authorized calling this operation
	 * @throws EngineWrongStateException
	 *
	 * @return String[] a list of all the variable names
	 */
	protected static String[] getAllVariableNames(AIID aiid, EngineNavigationContext engine)

	throws EngineActivityDoesNotExistException, EngineWrongStateException,
	   	   EngineWrongKindException, EngineNotAuthorizedException{

		if (TraceLog.isTracing)
			TraceLog.entry();

		//precondition:
		Assert.precondition(aiid != null,"aiid != null");
			
		Tom tom = engine.getTom();
		// Read-only query, so there is no update lock on the activity row.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
		String [] result = new String[0];
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getAllVariableNames(activity, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getAllVariableNames(activity, engine);
		}
		
		if (TraceLog.isTracing)
			{
				// The names are joined for the exit trace only. Example: {"x","y"} is logged as "x
				// - y - ".
				StringBuffer sb = new StringBuffer();
				for (int i=0; i<result.length; i++){
					sb.append(result[i]);
					sb.append(" - ");
				}
				TraceLog.exit(sb.toString());
			}
		return result;
	}

	/**
	 * Returns a list of the names of all the variables in a Process instance.
	 *
	 * @param piid
	 * @param engine
	 *
	 * @return String[] a list of all the variable names
	 * @throws EngineProcessDoesNotExistException   if no process instance was found for the given piid
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineNotAuthorizedException
	 */
	protected static String[] getAllVariableNames(PIID piid, EngineNavigationContext engine)

	throws EngineProcessDoesNotExistException,
		   	   EngineWrongStateException,
		   	   EngineWrongKindException,
		   	   EngineNotAuthorizedException {

		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		// precondition
		Assert.precondition(piid != null, "piid != null");

		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);

		// execute request
		String[] result = new String[0];
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getAllVariableNames(process, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getAllVariableNames(process, engine);
		}
		
		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}

		return result;
	}
	
	/**
	 *
	 * @param piid          PIID of the process instance
	 * @param activityName       the name of the activity related to this operation
	 * @param engine
	 *
	 * @return String[] a list of all the variable names
	 * @throws EngineProcessDoesNotExistException if no process instance was found for the given piid
	 * @throws EngineAmbiguousActivityException if the activity name is ambiguous
	 * @throws EngineUnknownActivityException if no activity was found which has the name specified by
	 *                                        <code>activityName</code>
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 */
	protected static String[] getAllVariableNames(PIID piid, String activityName, EngineNavigationContext engine)

	throws EngineProcessDoesNotExistException, EngineAmbiguousActivityException,
	   	   EngineUnknownActivityException,
	       EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException{

	if (TraceLog.isTracing)
		TraceLog.entry(new Object[]{ /* 0 */ piid, /* 1 */ activityName});

	//precondition
	Assert.precondition (piid != null && activityName != null,"piid("+piid+") != null && actvityName("+activityName+") != null");

	Tom tom = engine.getTom();
	// Read-only. Resolving activityName to a single activity, and the ambiguous or unknown
	// exceptions, happen in the language core.
	ProcessInstanceB process = getProcessInstance(piid, tom, false);
	
	String [] result = new String[0];
	final int langType = getProcessLanguageType(process, engine);
	if (langType == 1) {
		result = BpelEngineCore.getAllVariableNames(process, activityName, engine);
	}
	else {
		result = BpmnEngineCore.getInstance().getAllVariableNames(process, activityName, engine);
	}

	if (TraceLog.isTracing)
	{
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<result.length; i++){
			sb.append(result[i]);
			sb.append(" - ");
		}
		TraceLog.exit(sb.toString());
	}

	return result;
	}
	
	/**
	 * Returns the actions available for the given activity service template.
	 *
	 * @param atid ATID of the activity template
	 * @param vtid VTID of the activity service template
	 * @param engine
	 *
	 * @return int        array of available actions
	 * @throws EngineAuthorizationPluginException
	 * @throws ObjectDoesNotExistException if the activity template or the activity service template does not exist
	 */
	protected static int[] getAvailableActions(ATID atid, VTID vtid, EngineNavigationContext engine)
		throws EngineAuthorizationPluginException, ObjectDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ /* 0 */ atid, /* 1 */ vtid});

		// Both IDs are required. The template is checked first, then the service template, so a
		// missing ATID is reported before a missing VTID.
		Assert.precondition(( atid != null && vtid != null),"atid("+atid+") != null && vtid("+vtid+") != null");

	   	Tom tom = engine.getTom();
	   	// Looked up directly on Tom instead of through a helper, so a null result must be checked
	   	// explicitly below.
	   	ActivityTemplateB actTempl = tom.getActivityTemplateB(atid);

	   	if (actTempl == null) {
	   		// The exception payload names the ATID, so the caller can tell which of the two
	   		// lookups failed.
	   		throw new ObjectDoesNotExistException(new Object[] { atid });
	   	}

	   	// The service template is looked up by both IDs. Both must match for a non-null result.
	   	final ActivityServiceTemplateB activityServiceTemplate =
	   	    tom.getActivityServiceTemplateB(atid, vtid, 1);

	   	if (activityServiceTemplate == null) {
	   		if (TraceLog.isTracing) {
	   			TraceLog.trace(TraceLogger.TYPE_DEBUG,
	   				"Cannot find activity service template " + atid + vtid);
	   		}

	   		// Here the payload carries the VTID, which distinguishes this failure from the
	   		// missing-ATID case above.
	   		throw new ObjectDoesNotExistException(new Object[] { vtid });
	   	}

	   	int[] result = new int[0];
	   	// The language comes from the activity template's node kind (see the ActivityTemplateB
	   	// overload). There is no process template lookup on this path.
	   	final int langType = getProcessLanguageType(actTempl);
		if (langType == 1) {
			result = BpelEngineCore.getAvailableActions(activityServiceTemplate, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getAvailableActions(activityServiceTemplate, engine);
		}

	   	if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
        return result;
	}

	/**
	 * Returns the actions available for the given event handler template.
	 *
	 * @param eventHandlerTemplate
	 * @param engine
	 *
	 * @return int        array of available actions
	 * @throws EngineAuthorizationPluginException
	 */
	protected static int[] getAvailableActions(EventHandlerTemplateB eventHandlerTemplate,
		                                       EngineNavigationContext engine)
		throws EngineAuthorizationPluginException {

		if (TraceLog.isTracing) {
			TraceLog.entry(eventHandlerTemplate);
		}
			
		Assert.precondition(eventHandlerTemplate != null, "eventHandlerTemplate != null");
		
		// Event handler templates have no BPMN counterpart, so this overload always uses the BPEL
		// core and does no language dispatch.
		int[] result = BpelEngineCore.getAvailableActions(eventHandlerTemplate, engine);


		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
		return result;
	}


	/**
	 * @param aiid          AIID of the activity instance for which the available actions should be returned
	 * @param engine
	 *
	 * @return int        array of available actions
	 * @throws EngineAuthorizationPluginException
	 * @throws ObjectDoesNotExistException if the activity instance does not exist
	 */
	protected static int[] getAvailableActions(AIID aiid, EngineNavigationContext engine)
		throws EngineAuthorizationPluginException,
		ObjectDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(aiid);

		//precondition:
		Assert.precondition(aiid != null, "aiid != null");

		Tom tom = engine.getTom();
		// Read-only query.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);

		if (activity == null) {
			throw new ObjectDoesNotExistException(new Object[] { aiid });
		}

		int[] result = new int[0];
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getAvailableActions(activity, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getAvailableActions(activity, engine);
		}

		if (TraceLog.isTracing){
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}

		return result;
	}

	/**
	 * Returns an array of ints representing the actions available for a given process instance.
	 *
	 * @param piid    PIID of the process instance for which the available actions should be returned
	 * @param engine
	 * @return is an array of valid actions
	 *
	 * @throws EngineAuthorizationPluginException
	 * @throws ObjectDoesNotExistException if the process instance does not exist
	 */
	protected static int[] getAvailableActions(PIID piid, EngineNavigationContext engine)
	throws EngineAuthorizationPluginException,
		   ObjectDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		//precondition:
		Assert.precondition(piid != null, "piid != null");

		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);

		if (process == null) {
			throw new ObjectDoesNotExistException(new Object[] { piid });
		}

		int[] result = new int[0];
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getAvailableActions(process, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getAvailableActions(process, engine);
		}

		if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
		return result;
	}

	/**
	 * Returns an array of ints representing the actions available for a
	 * process template.
	 *
	 * @param ptid    PTID of the process template for which the available actions should be returned
	 * @param engine
	 * @return array of allowed actions
	 * @throws EngineAuthorizationPluginException
	 * @throws ObjectDoesNotExistException if the process template does not exist
	 */
	protected static int[] getAvailableActions(PTID ptid, EngineNavigationContext engine)
	throws EngineAuthorizationPluginException,
		   ObjectDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(ptid);

		// precondition
		Assert.precondition(ptid != null, "ptid != null");

		Tom tom = engine.getTom();
		// Looked up directly on Tom, so absence is reported as ObjectDoesNotExistException instead
		// of EngineProcessDoesNotExistException.
		ProcessTemplateB procTempl = tom.getProcessTemplateB(ptid);

		if (procTempl == null)
			throw new ObjectDoesNotExistException(new Object[] { ptid });

		// execute request
		int[] result = new int[0];
		// The language is taken straight from the template, since no instance exists at this
		// level.
		final int langType = getProcessLanguageType(procTempl);
		if (langType == 1) {
			result = BpelEngineCore.getAvailableActions(procTempl, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getAvailableActions(procTempl, engine);
		}

		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
		return result;
	}

	/* CUSTOM PROPERTIES */
	
	/**
	 * Returns the value of a named binary custom property of an activity instance.
	 *
	 * @param aiid    AIID of the activity instance for which the binary custom property is returned
	 * @param customPropertyName             the name of the binary custom property
	 * @param engine
	 * @return the custom property object or <code>null</code>
	 *
	 * @throws EngineActivityDoesNotExistException    if no activity instance was found for the given aiid
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineNotAuthorizedException           if not authorized calling this operation
	 * @throws EngineParameterNullException
	 * @throws InvalidLengthException
	 */
	protected static BinaryCustomProperty getBinaryCustomProperty(AIID aiid,
		                                               String customPropertyName,
		                                               EngineNavigationContext engine)
		throws EngineActivityDoesNotExistException,
		       EngineNotAuthorizedException,
		       EngineWrongKindException,
		       EngineWrongStateException,
		       EngineParameterNullException,
		       InvalidLengthException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { aiid, customPropertyName });
		}
			
		// Both the AIID and the property name must be non-null. The result may still be null when
		// the property is not set.
		Assert.precondition(( aiid != null && customPropertyName != null),"aiid("+aiid+") != null && propertyName("+customPropertyName+") != null");
		
		Tom tom = engine.getTom();
		// Read-only query.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
		BinaryCustomProperty result = null;
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getBinaryCustomProperty(activity, customPropertyName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getBinaryCustomProperty(activity, customPropertyName, engine);
		}			
		
		if (TraceLog.isTracing)
			TraceLog.exit(result);
		return result;
	}

	/**
	 * Returns the value of a named binary custom property of the specified activity.
	 *
	 * @param piid Process instance ID
	 * @param activityName the name of the activity from which the binary custom property value should be read
	 * @param customPropertyName the name of the binary custom property
	 * @param engine
	 * @return the custom property object or <code>null</code>
	 *
	 * @exception EngineProcessDoesNotExistException if no process instance was found for the given piid
	 * @exception EngineAmbiguousActivityException   if the activity name is ambiguous
	 * @exception EngineUnknownActivityException     if a activity with the given name is unknown
	 * @exception EngineNotAuthorizedException       if not authorized calling this operation
	 * @exception EngineWrongKindException
	 * @exception EngineWrongStateException
	 * @exception EngineParameterNullException
	 * @exception InvalidLengthException
	 */
	protected static BinaryCustomProperty getBinaryCustomProperty(PIID piid,
		                                               String activityName,
		                                               String customPropertyName,
		                                               EngineNavigationContext engine)
		throws EngineProcessDoesNotExistException,
		       EngineAmbiguousActivityException,
		       EngineUnknownActivityException,
		       EngineNotAuthorizedException,
		       EngineWrongKindException,
		       EngineWrongStateException,
		       EngineParameterNullException,
		       InvalidLengthException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { piid, activityName, customPropertyName });
		}
			
		// Only the PIID is checked here. Null activity or property names reach the core, which is
		// where EngineParameterNullException can arise.
		Assert.precondition(piid != null,"piid != null");
		
		Tom tom = engine.getTom();
		ProcessInstanceB process = getProcessInstance(piid, tom, false);

		BinaryCustomProperty result = null;
			
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getBinaryCustomProperty(process, activityName, customPropertyName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getBinaryCustomProperty(process, activityName, customPropertyName, engine);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}

	    return result;
	}

	/**
	 * Returns the value of a named binary custom property of a process instance.
	 *
	 * @param piid Process instance ID
	 * @param customPropertyName the name of the binary custom property to be returned
	 * @param engine
	 * @return binary custom property object or <code>null</code>
	 *
	 * @exception EngineProcessDoesNotExistException if no process instance was found for the given piid
	 * @exception EngineNotAuthorizedException       if not authorized calling this operation
	 * @exception EngineWrongStateException
	 * @exception EngineWrongKindException
	 * @exception EngineParameterNullException
	 * @exception InvalidLengthException
	 */
	protected static BinaryCustomProperty getBinaryCustomProperty(PIID piid,
		                                               String customPropertyName,
		                                               EngineNavigationContext engine)
	throws EngineProcessDoesNotExistException,
	       EngineNotAuthorizedException,
	       EngineWrongStateException,
	       EngineWrongKindException,
	       EngineParameterNullException,
	       InvalidLengthException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { piid, customPropertyName, engine });
		}
			
		// Only the PIID is checked. A null property name is left to the core.
		Assert.precondition(piid != null, "piid != null");

		Tom tom = engine.getTom();
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		BinaryCustomProperty result = null;

		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getBinaryCustomProperty(process, customPropertyName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getBinaryCustomProperty(process, customPropertyName, engine);
		}			

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}

	    return result;
	}
	
	/**
	 * Returns a list of names for all binary custom properties of
	 * an activity instance.
	 *
	 * @param aiid AIID of the activity instance for which all binary custom property names should be returned
	 * @param engine
	 * @return binary custom property names in a <code>List</code>
	 *
	 * @throws EngineActivityDoesNotExistException   if no activity instance was found for the given aiid
	 * @throws EngineNotAuthorizedException          if not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 *
	 */
	protected static List getBinaryCustomPropertyNames(AIID aiid, EngineNavigationContext engine)
		throws
		  EngineActivityDoesNotExistException,
		  EngineNotAuthorizedException,
		  EngineWrongStateException,
		  EngineWrongKindException {

		if (TraceLog.isTracing)
			TraceLog.entry();

		//precondition:
		Assert.precondition(aiid != null,"aiid != null");
		Tom tom = engine.getTom();
		// Read-only query. The returned List is iterated for tracing, so it is expected to be
		// non-null when tracing is on.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
		List result = null;
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getBinaryCustomPropertyNames(activity, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getBinaryCustomPropertyNames(activity, engine);
		}		

		if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (Object name : result){
				sb.append(name);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
		return result;
	}
	
	/**
	 * Returns a list of names for all binary custom properties of
	 * a process instance.
	 *
	 * @param piid Process instance ID
	 * @param engine
	 * @return binary custom property names in a <code>List</code>
	 *
	 * @exception EngineProcessDoesNotExistException if no process instance was found for the given piid
	 * @exception EngineNotAuthorizedException       if not authorized calling this operation
	 * @exception EngineWrongStateException
	 * @exception EngineWrongKindException
	 */
	protected static List getBinaryCustomPropertyNames(PIID piid, EngineNavigationContext engine)
	throws
	  EngineProcessDoesNotExistException,
	  EngineNotAuthorizedException,
	  EngineWrongStateException,
	  EngineWrongKindException{

		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		//precondition:
		Assert.precondition(piid != null, "piid != null");

		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);

		List result = null;
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getBinaryCustomPropertyNames(process, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getBinaryCustomPropertyNames(process, engine);
		}		

		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer();
			for (Object name : result) {
				sb.append(name);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}

	    return result;
	}
	
	/**
	 * Returns a list of names for all binary custom properties of
     * the specified activity within a process instance.
	 *
	 * @param piid Process instance ID
	 * @param activityName the name of an activity instance belonging to <code>piid</code>
	 * @param engine
	 * @return binary custom property names in a <code>List</code>
	 *
	 * @throws EngineProcessDoesNotExistException   if no process instance was found for the given piid
	 * @throws EngineWrongKindException
	 * @throws EngineNotAuthorizedException         if not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws EngineAmbiguousActivityException
	 * @throws EngineUnknownActivityException
	 */
	protected static List getBinaryCustomPropertyNames(PIID piid,
	                                                   String activityName,
	                                                   EngineNavigationContext engine)
		throws
		  EngineProcessDoesNotExistException,
		  EngineAmbiguousActivityException,
		  EngineUnknownActivityException,
		  EngineNotAuthorizedException,
		  EngineWrongKindException,
		  EngineWrongStateException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {piid, activityName });

        //precondition:
		Assert.precondition( ( piid != null),"piid != null");
			
		Tom tom = engine.getTom();
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		List result = null;
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getBinaryCustomPropertyNames(process, activityName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getBinaryCustomPropertyNames(process, activityName, engine);
		}		

		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer();
			for (Object name : result) {
				sb.append(name);
				sb.append(" - ");
			}
			TraceLog.exit(result);
		}

	    return result;
	}

	/**
	 * Returns the branches of a branching activity
	 * represented by the given activity instance ID.
	 *
	 * @param aiid             AIID of the activity instance
     * @param engine
	 * @return an Array of BranchTemplateData objects representing the branches of the given activity instance
	 *
	 * @throws EngineActivityDoesNotExistException   if no activity instance was found for the given <code>aiid</code>
	 * @throws EngineWrongKindException
	 * @throws EngineNotAuthorizedException         if not authorized calling this operation
	 *
	 */
	protected static BranchTemplateData[] getBranches(AIID aiid, EngineNavigationContext engine)
		throws
		  EngineActivityDoesNotExistException,
		  EngineWrongKindException,
		  EngineNotAuthorizedException {

		if (TraceLog.isTracing)
			TraceLog.entry(aiid);

		// precondition:
		Assert.precondition(aiid != null,"aiid != null");

        Tom tom = engine.getTom();
        // Read-only query.
        ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
        
        BranchTemplateData[] result = new BranchTemplateData[0];
        final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getBranches(activity, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getBranches(activity, engine);
		}		

		if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (int i=0; i < result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}

		return(result);
	}

	/**
	 * Returns the correlation set instances of an activity instance for the given message type name.
	 *
	 * @param  aiid  the aiid identifying the activity instance
	 * @param  messageName  the message type name
	 * @param  engine
	 * @return  the correlation set instance data objects belonging to the named message
	 *
	 * @throws  EngineActivityDoesNotExistException  if no activity instance was found for the given <code>aiid</code>
	 * @throws  EngineWrongKindException
	 * @throws  EngineNotAuthorizedException if not authorized calling this operation
	 * @throws  EngineWrongStateException
	 * @throws  EngineProcessIsMigratedException
	 * @throws  EngineVariableDoesNotExistException
	 *
	 */
	protected static List<CorrelationSetInstanceData> getCorrelationSetInstances(
			AIID aiid, String messageName, EngineNavigationContext engine)
			throws
			  EngineActivityDoesNotExistException,
			  EngineNotAuthorizedException,
			  EngineWrongKindException,
			  EngineWrongStateException,
			  EngineProcessIsMigratedException,
			  EngineVariableDoesNotExistException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[]{ aiid, messageName });
		}

		Assert.precondition(aiid != null, "aiid != null");

		Tom tom = engine.getTom();
		// Read-only query. messageName is not null-checked here.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);

		List<CorrelationSetInstanceData> result = null;

		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getCorrelationSetInstances(activity, messageName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getCorrelationSetInstances(activity, messageName, engine);
		}
		
		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer();
			for (CorrelationSetInstanceData csid : result){
				sb.append(csid);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}

		return(result);
	}

	/**
	 * Returns the correlation set instances of a process instance.
	 *
	 * @param piid  PIID of the process instance
	 * @param engine
	 *
	 * @throws  EngineWrongStateException
	 * @throws  EngineWrongKindException
	 * @throws  EngineNotAuthorizedException
	 * @throws  EngineProcessDoesNotExistException
	 */
	protected static List<CorrelationSetInstanceData> getCorrelationSetInstances(
			PIID piid, EngineNavigationContext engine)
			throws
			  EngineWrongStateException,
			  EngineWrongKindException,
			  EngineNotAuthorizedException,
			  EngineProcessDoesNotExistException {


		if (TraceLog.isTracing) {
			TraceLog.entry(piid);
		}

		Assert.precondition(piid != null, "piid != null");

		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB processInstance = getProcessInstance(piid, tom, false);
		
		List<CorrelationSetInstanceData> result = null;
		final int langType = getProcessLanguageType(processInstance, engine);
		if (langType == 1) {
			result = BpelEngineCore.getCorrelationSetInstances(processInstance, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getCorrelationSetInstances(processInstance, engine);
		}
		
		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer();
			for (CorrelationSetInstanceData csid : result){
				sb.append(csid);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}

		return result;
	}

	/**
	 * Returns the custom properties of
     * the specified activity within a process instance.
	 *
	 * @param piid Process instance ID
	 * @param activityName the name of an activity instance belonging to <code>piid</code>
	 * @param engine
	 * @return a list of custom properties
	 *
	 * @throws EngineProcessDoesNotExistException   if no process instance was found for the given piid
	 * @throws EngineWrongKindException
	 * @throws EngineNotAuthorizedException         if not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws EngineAmbiguousActivityException
	 * @throws EngineUnknownActivityException
	 */
	protected static List getCustomProperties(PIID piid,
	                                          String activityName,
	                                          EngineNavigationContext engine)
		throws
			EngineNotAuthorizedException,
			EngineWrongKindException,
			EngineWrongStateException,
			EngineAmbiguousActivityException,
			EngineUnknownActivityException,
			EngineProcessDoesNotExistException {


		if (TraceLog.isTracing) {
			TraceLog.entry(
					new Object[] { piid, activityName });
		}

		//precondition:
		Assert.precondition(piid != null,"piid != null");

		Tom tom = engine.getTom();
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		List result = null;
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getCustomProperties(process, activityName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getCustomProperties(process, activityName, engine);
		}
		
		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer();
			for (Object obj : result) {
				sb.append(obj);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}

	    return result;
	}

	/**
	 * Returns the value of a named custom property of an activity instance.
	 *
	 * @param aiid    AIID of the activity instance for which the custom property value should be read
	 * @param propertyName the name of the custom property
	 * @param engine
	 * @return a value or <code>null</code>
	 *
	 * @exception EngineWrongKindException
	 * @exception EngineWrongStateException
	 * @exception EngineNotAuthorizedException           if not authorized calling this operation
	 * @exception ObjectDoesNotExistException             if the activity instance is unknown
	 * @exception UnexpectedFailureException
	 * @exception EJBException
	 * @exception RemoteException
	 */
	protected static String getCustomProperty(AIID aiid,
	                                          String propertyName,
	                                          EngineNavigationContext engine)
		throws RemoteException,
			EJBException,
			EngineNotAuthorizedException,
			EngineWrongStateException,
			EngineWrongKindException,
			ObjectDoesNotExistException,
			UnexpectedFailureException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {aiid, propertyName });

		//precondition:
		Assert.precondition(aiid != null,"aiid != null");
		// Read-only query. propertyName is not null-checked here.
		Tom tom = engine.getTom();
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
		String result = null;
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getCustomProperty(activity, propertyName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getCustomProperty(activity, propertyName, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(result);
			
	    return result;
	}

	/**
	 * Returns the value of a named custom property of the specified activity.
	 *
	 * @param piid Process instance ID
	 * @param activityName the name of the activity
	 * @param propertyName the name of the custom property
	 * @param engine
	 * @return a value or <code>null</code>
	 *
	 * @throws EngineWrongKindException
	 * @throws EngineProcessDoesNotExistException if no process instance was found for the given piid
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws EngineAmbiguousActivityException  if the activity name is ambiguous
	 * @throws EngineUnknownActivityException if no activity was found which has the name specified by
	 *                                  <code>activityName</code>
	 */
	protected static String getCustomProperty(PIID piid,
	                                          String activityName,
	                                          String propertyName,
	                                          EngineNavigationContext engine)
		throws   EngineNotAuthorizedException,
			 EngineWrongKindException,
			 EngineWrongStateException,
			 EngineAmbiguousActivityException,
			 EngineUnknownActivityException,
			 EngineProcessDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {piid, activityName, propertyName });

        //precondition:
		Assert.precondition(( piid != null && activityName != null && propertyName != null),
				"piid("+piid+") != null && activityName("+activityName+") != null && attributeName("+propertyName+") != null");

		Tom tom = engine.getTom();
		// Read-only query, with all three arguments checked non-null above.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);

		String result = null;
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getCustomProperty(process, activityName, propertyName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getCustomProperty(process, activityName, propertyName, engine);
		}
			
		if (TraceLog.isTracing)
			TraceLog.exit(result);
				
	    return result;
	}

	/**
	 * Returns the value of a named custom property of a process instance.
	 *
	 * @param piid Process instance ID
	 * @param propertyName the name of the custom property
	 * @param engine
	 * @return the value or <code>null</code>
	 *
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws ObjectDoesNotExistException  if the process instance is unknown
	 * @throws UnexpectedFailureException
	 * @throws EJBException
	 * @throws RemoteException
     *
	 */
	protected static String getCustomProperty(PIID piid,
	                                          String propertyName,
	                                          EngineNavigationContext engine)
		throws RemoteException,
			EJBException,
			EngineNotAuthorizedException,
			EngineWrongStateException,
			ObjectDoesNotExistException,
			UnexpectedFailureException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {piid, propertyName });

        //precondition:
		Assert.precondition(( piid != null && propertyName != null),
				"piid("+piid+") != null && attributeName("+propertyName+") != null");

	    Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);

        String result;
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getCustomProperty(process, propertyName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getCustomProperty(process, propertyName, engine);
		} 
			
		if (TraceLog.isTracing)
			TraceLog.exit(result);	
	    return result;
	}

	/**
	 * Returns the value of a named custom property of a process template.
	 *
	 * @param ptid PTID of the process template
	 * @param propertyName the name of the custom property
	 * @param engine
	 * @return a value or <code>null</code>
	 *
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws EngineWrongKindException
	 * @throws ObjectDoesNotExistException  if the process template is unknown
	 * @throws UnexpectedFailureException
	 * @throws EJBException
	 * @throws RemoteException
     *
	 */
	protected static String getCustomProperty(PTID ptid,
	                                          String propertyName,
	                                          EngineNavigationContext engine)
		throws RemoteException,
			EJBException,
			EngineNotAuthorizedException,
			EngineWrongKindException,
			ObjectDoesNotExistException,
			UnexpectedFailureException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {ptid, propertyName });

        //precondition:
		Assert.precondition(( ptid != null && propertyName != null),
				"ptid("+ptid+") != null && attributeName("+propertyName+") != null");

		Tom tom = engine.getTom();
		// Direct template lookup, so absence is reported as ObjectDoesNotExistException with the
		// PTID.
		ProcessTemplateB procTempl = tom.getProcessTemplateB(ptid);

		if (procTempl == null) {
		    throw new ObjectDoesNotExistException(new Object[] {ptid});
		}

		String result;
		final int langType = getProcessLanguageType(procTempl);
		if (langType == 1) {
			result = BpelEngineCore.getCustomProperty(procTempl, propertyName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getCustomProperty(procTempl, propertyName, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(result);
		
	    return result;
	}

	/**
	 * Returns a list of names for all custom properties of
     * the specified activity within a process instance.
	 *
	 * @param piid Process instance ID
	 * @param activityName the name of an activity instance belonging to <code>piid</code>
	 * @param engine
	 * @return a list of custom property names
	 *
	 * @throws EngineProcessDoesNotExistException   if no process instance was found for the given piid
	 * @throws EngineWrongKindException
	 * @throws EngineNotAuthorizedException         if not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws EngineAmbiguousActivityException
	 * @throws EngineUnknownActivityException
	 */
	protected static List getCustomPropertyNames(PIID piid,
	                                             String activityName,
	                                             EngineNavigationContext engine)
		throws
			EngineNotAuthorizedException,
			EngineWrongKindException,
			EngineWrongStateException,
			EngineAmbiguousActivityException,
			EngineUnknownActivityException,
			EngineProcessDoesNotExistException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { piid, activityName });
		}

		//precondition:
		Assert.precondition(( piid != null && activityName != null ),
				"piid("+piid+") != null && activityName("+activityName+") != null");
		// Read-only query.
		Tom tom = engine.getTom();
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		List result = null;
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getCustomPropertyNames(process, activityName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getCustomPropertyNames(process, activityName, engine);
		}		

		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer();
			for (Object obj : result){
				sb.append(obj);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}

		return result;
	}
	
	/**
	 * Returns the endpoint reference of the given process template for the given port type.
	 *
	 * @param prcTempl      the process template
	 * @param portTypeNS    namespace URI of the port type
	 * @param portType      name of the port type
	 * @param engine
	 *
	 * @return EndpointReference
	 * @throws EngineNotAuthorizedException
	 * @throws ObjectDoesNotExistException
	 * @throws EngineCannotResolveEndpointException    if the endpoint cannot be resolved
	 * @throws EngineParameterNullException
	 * @throws EngineProcessWrongBuildVersionException
	 */
	protected static Object getEndpointReferenceForProcessTemplate(ProcessTemplateB prcTempl,
		                                              String portTypeNS,
		                                              String portType,
		                                              EngineNavigationContext engine)
	throws
		EngineNotAuthorizedException,
		ObjectDoesNotExistException,
		EngineCannotResolveEndpointException,
		EngineParameterNullException,
		EngineProcessWrongBuildVersionException {

		// prcTempl is dereferenced for the trace before the precondition runs. A null template
		// therefore fails here when tracing is on.
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {prcTempl.getPTID(), portTypeNS, portType});

		//precondition:
		Assert.precondition(prcTempl != null, "procTempl != null");

		Object result;
		
		// The language comes from the template alone, since the endpoint belongs to the template,
		// not to an instance.
		final int langType = getProcessLanguageType(prcTempl);
		if (langType == 1) {
			result = BpelEngineCore.getEndpointReferenceForProcessTemplate(prcTempl, portTypeNS, portType, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getEndpointReferenceForProcessTemplate(prcTempl, portTypeNS, portType, engine);
		}		

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}

	    return result;
	}

	/**
	 * Returns the fault message of an activity instance.
	 *
	 * @param activity
	 * @param engine
	 * @return the fault message
	 *
	 * @throws EngineNotAuthorizedException if user is not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 * @throws UnexpectedFailureException
	 * @throws DataHandlingException
	 */
	protected static Serializable getFaultMessage(ActivityInstanceB activity, EngineNavigationContext engine)
		throws EngineNotAuthorizedException,
			EngineWrongStateException,
			EngineWrongKindException,
			DataHandlingException,
			UnexpectedFailureException {

		// The activity must be non-null. It is dereferenced for the trace without a precondition.
		if (TraceLog.isTracing)
			TraceLog.entry(activity.getAIID());

		Serializable result;
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getFaultMessage(activity, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getFaultMessage(activity, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(result);
			
	    return result;
	}

	/**
	 * Returns the fault message of a process instance.
	 *
	 * @param piid        PIID of the process instance
	 * @param engine
	 *
	 * @return the fault message
	 *
	 * @throws EngineNotAuthorizedException   if not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws ObjectDoesNotExistException
	 * @throws EngineWrongKindException
	 */
	protected static Serializable getFaultMessage(PIID piid,
	                                              EngineNavigationContext engine)
		throws
		  EngineNotAuthorizedException,
		  EngineWrongStateException,
		  EngineWrongKindException,
		  ObjectDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		//precondition:
		Assert.precondition(piid != null, "piid != null");
		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		Serializable result;
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getFaultMessage(process, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getFaultMessage(process, engine);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}

	    return result;
	}


	/**
	 * Returns the initial value of a variable as seen from the specified activity.
	 *
	 * @param piid Process instance ID
	 * @param activityName the name of the activity
	 * @param variableName the name of the variable, must not be <code>null</code>
	 * @param engine
	 *
     * @return the value of the variable
     *
     * @throws EngineProcessDoesNotExistException if no process instance was found for the given piid
     * @throws EngineWrongKindException
     * @throws EngineWrongStateException
     * @throws EngineAmbiguousActivityException   if the activity name is ambiguous
     * @throws EngineUnknownActivityException     if no activity was found which has the specified name
     * @throws EngineVariableNotVisibleException  if the variable is not visible from the given activity
     * @throws EngineNotAuthorizedException       if not authorized calling this operation
     * @throws EngineInitializingScopeNotReachedException if the corresponding initializing scope hasn't been 
     *                                                    reached by the execution yet
	 */
     protected static Serializable getInitialVariableValue(PIID piid,
		                                               String activityName,
		                                               String variableName,
		                                               EngineNavigationContext engine)
		 throws
		  EngineProcessDoesNotExistException,
		  EngineAmbiguousActivityException,
		  EngineUnknownActivityException,
		  EngineVariableNotVisibleException,
		  EngineNotAuthorizedException,
		  EngineWrongStateException,
		  EngineWrongKindException,
		  EngineInitializingScopeNotReachedException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { piid, activityName, variableName });
		}

		//precondition:
		Assert.precondition(( piid != null && activityName != null && variableName != null),
				"piid("+piid+") != null && activityName("+activityName+") != null " +
				"&& variableName("+variableName+") != null");
		
		Tom tom = engine.getTom();
        // Read-only query.
        ProcessInstanceB process = getProcessInstance(piid, tom, false);
        
        Serializable result = null;
        
        final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getInitialVariableValue(process, activityName, variableName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getInitialVariableValue(process, activityName, variableName, engine);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}

       return(result);
	}

	/**
	 * Returns the initial value of a process variable.
     *
	 * @param process
	 * @param variableName
	 * @param engine
     * @return the initial value of the variable
     * @throws ObjectDoesNotExistException
     * @throws EngineNotAuthorizedException
     * @throws EngineVariableDoesNotExistException
	 */
	protected static Serializable getInitialVariableValue(PIID process,
		                                               String variableName,
		                                               EngineNavigationContext engine)    
	    throws
            ObjectDoesNotExistException,
            EngineNotAuthorizedException,
            EngineWrongStateException,
            EngineWrongKindException,
		    EngineVariableDoesNotExistException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { process, variableName });
		}

		//precondition:
		Assert.precondition(( process != null && variableName != null),
				"piid("+process+") != null && variableName("+variableName+") != null");
		

		Tom tom = engine.getTom();
        // The parameter named process is a PIID. The loaded ProcessInstanceB is held in
        // processInstance.
        ProcessInstanceB processInstance = getProcessInstance(process, tom, false);
        
        Serializable result = null;
        
        final int langType = getProcessLanguageType(processInstance, engine);
		if (langType == 1) {
			result = BpelEngineCore.getInitialVariableValue(processInstance, variableName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getInitialVariableValue(processInstance, variableName, engine);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}

       return(result);
	}
	
	/**
     * Returns the initial value of a variable as seen from an activity instance.
	 *
	 * @param aiid Activity instance ID
	 * @param variableName the name of the variable, must not be <code>null</code>
	 * @param engine
	 *
     * @return the initial value of the variable
     *
     * @throws ObjectDoesNotExistException if no activity instance was found for the given aiid
     * @throws EngineWrongKindException
     * @throws EngineWrongStateException
     * @throws EngineNotAuthorizedException if not authorized calling this operation
     * @throws EngineVariableDoesNotExistException if the specified variable does not exist
     * @throws EngineProcessIsMigratedException 
     * @throws EngineInitializingScopeNotReachedException if the corresponding initializing scope hasn't been reached
	 */
	protected static Serializable getInitialVariableValue(AIID aiid,
		                                               String variableName,
		                                               EngineNavigationContext engine)
		throws
		  ObjectDoesNotExistException,
		  EngineNotAuthorizedException,
		  EngineWrongKindException,
		  EngineWrongStateException,
		  EngineVariableDoesNotExistException,
		  EngineProcessIsMigratedException,
		  EngineInitializingScopeNotReachedException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { aiid, variableName });
		}

		//precondition:
		Assert.precondition(( aiid != null && variableName != null),
				"aiid != null && variableName != null");
		Tom tom = engine.getTom();
		// Read-only query.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
        Serializable result = null;
        
        final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getInitialVariableValue(activity, variableName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getInitialVariableValue(activity, variableName, engine);
		}
			
		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}

        return result;
	}
	
	/**
	 * Returns the input message of an activity instance.
	 *
	 * @param activity
	 * @param engine
	 *
	 * @return the input message
	 *
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
	 * @throws DataHandlingException
	 *
	 */
	protected static Serializable getInputMessage(ActivityInstanceB activity, EngineNavigationContext engine)
		throws
		EngineNotAuthorizedException,
		EngineWrongStateException,
		EngineWrongKindException,
		ObjectDoesNotExistException,
		DataHandlingException,
		UnexpectedFailureException {

		if (TraceLog.isTracing) {
			// The activity must be non-null. It is dereferenced without a precondition.
			TraceLog.entry(activity.getAIID());
		}

		Serializable result;
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getInputMessage(activity, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getInputMessage(activity, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(result);
			
		return(result);
	}
	
	/**
	 * Returns the input message of a process instance.
	 *
	 * @param piid        PIID of the process instance
	 * @param engine
	 *
	 * @return the input message
	 *
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongStateException
	 * @throws ObjectDoesNotExistException
	 * @throws EngineWrongKindException
	 */
	protected static Serializable getInputMessage(PIID piid,
	                                              EngineNavigationContext engine)
		throws EngineNotAuthorizedException,
		EngineWrongStateException,
		EngineWrongKindException,
		ObjectDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		//precondition:
		Assert.precondition(piid != null, "piid != null");
		
		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		Serializable result;
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getInputMessage(process, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getInputMessage(process, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(result);
			
		return(result);
	}
	
	/**
	 * Returns a list of the names of all the input variables in an Activity instance.
	 *
	 * @param aiid Activity instance ID
	 * @param engine
	 *
	 * @return String[] a list of all the input variable names
	 *
	 * @throws EngineActivityDoesNotExistException   if no activity instance was found for the given aiid
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineNotAuthorizedException          if not authorized calling this operation
	 */
	protected static String[] getInputVariableNames(AIID aiid, EngineNavigationContext engine)
		throws EngineActivityDoesNotExistException,
		EngineNotAuthorizedException,
		EngineWrongStateException,
		EngineWrongKindException {

		if (TraceLog.isTracing)
			TraceLog.entry(aiid);

		// precondition
		Assert.precondition(aiid != null, "aiid != null");
		Tom tom = engine.getTom();
		// Read-only query. The result starts as null and must be replaced by a non-null array for
		// the trace loop to run.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
		String[] result = null;
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getInputVariableNames(activity, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getInputVariableNames(activity, engine);
		}

		if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
		return(result);
	}

	/**
	 * Returns a list of the names of all the input variables in an Activity, specified by its name.
	 *
	 * @param piid          PIID of the process instance
	 * @param activityName       the name of the activity related to this operation
	 * @param engine
	 *
	 * @return String[] a list of all the input variable names
	 * @throws EngineProcessDoesNotExistException if no process instance was found for the given piid
	 * @throws EngineAmbiguousActivityException if the activity name is ambiguous
	 * @throws EngineUnknownActivityException if no activity was found which has the name specified by
	 *                                        <code>activityName</code>
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 */
	protected static String[] getInputVariableNames(PIID piid, String activityName,
		                                           EngineNavigationContext engine)
		throws
		    EngineProcessDoesNotExistException,
		    EngineAmbiguousActivityException,
		    EngineUnknownActivityException,
		    EngineNotAuthorizedException,
		    EngineWrongStateException,
		    EngineWrongKindException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ piid, activityName });

		Assert.precondition(( piid != null && activityName != null),"piid("+piid+") != null && activityName("+activityName+") != null");
		
		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);

		String[] result = null;
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getInputVariableNames(process, activityName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getInputVariableNames(process, activityName, engine);
		}

		if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
		
		return(result);
	}

	/**
	 * Returns the possible jump targets of an activity instance.
	 *
	 * @param aiid
	 * @param engine
	 * @return list of jump targets
	 * @throws EngineNotAuthorizedException
	 * @throws EngineActivityDoesNotExistException
	 */
	protected static List getJumpTargetsExternal(AIID aiid, EngineNavigationContext engine)
	throws   EngineNotAuthorizedException,
		 EngineActivityDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(aiid);

		Assert.precondition(( aiid != null),"aiid != null");
		
		Tom tom = engine.getTom();
		// Read-only query.
		ActivityInstanceB activity =  getActivityInstance(aiid, tom, false);
		
		List result = null;
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getJumpTargetsExternal(activity, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getJumpTargetsExternal(activity, engine);
		}

		if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (Object obj : result){
				sb.append(obj);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}

		return result;
	}

	/**
	 * Get all possible migration targets for the given PTID.
	 * Returns an empty list if the process template does not exist.
	 *
	 * @param sourcePTID the source process template
	 * @param engine
	 * @return PTIDs is a list of valid target PTIDs
	 *
	 * @throws EngineProcessWrongBuildVersionException
	 */
       protected static List<PTID> getMigrationTargets(PTID sourcePTID, EngineNavigationContext engine)
		throws EngineProcessWrongBuildVersionException {

		if (TraceLog.isTracing)
			TraceLog.entry(sourcePTID);

		// precondition
		Assert.precondition(sourcePTID != null, "sourcePTID != null");
		
		Tom tom = engine.getTom();
		// A missing source template is not an error here. It yields an empty list instead of an
		// exception, as the Javadoc promises.
		ProcessTemplateB procTempl = tom.getProcessTemplateB(sourcePTID);
		// An empty list, sized 0, that is returned as is when the template does not exist.
		List<PTID> result = new ArrayList<PTID>(0);
		
		if (procTempl != null) {
			final int langType = getProcessLanguageType(procTempl);
			if (langType == 1) {
				// The core is given the PTID, not the loaded template. The template is only used
				// here to pick the language.
				result = BpelEngineCore.getMigrationTargets(sourcePTID, engine);
			}
			else {
				result = BpmnEngineCore.getInstance().getMigrationTargets(sourcePTID, engine);
			}
		}

		if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (PTID obj : result){
				sb.append(obj);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
		return result;
	}

	/**
	 * Returns the outgoing links of an activity instance.
	 *
	 * @param aiid          AIID of the activity instance
	 * @param engine
	 * @return LinkTemplateData[] objects describing the outgoing links.
	 *
	 * @throws EngineNotAuthorizedException   if not authorized calling this operation
     * @throws EngineActivityDoesNotExistException  if the given <code>aiid</code> is an unknown activity instance
	 *
	 */
	protected static LinkTemplateData[] getOutgoingLinks(AIID aiid, EngineNavigationContext engine)
		throws
		  EngineActivityDoesNotExistException,
		  EngineNotAuthorizedException {

		if (TraceLog.isTracing)
			TraceLog.entry(aiid);

		//precondition:
		Assert.precondition(aiid != null,"aiid != null");
		
		Tom tom = engine.getTom();
		// Read-only query.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
		LinkTemplateData[] result = null;
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getOutgoingLinks(activity, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getOutgoingLinks(activity, engine);
		}

		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer();
			for (int i=0; i < result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}

		return result;
	}

	/**
	 * Returns the output message of an activity instance.
	 */
	protected static Serializable getOutputMessage(ActivityInstanceB activity, EngineNavigationContext engine)
		throws EngineNotAuthorizedException,
			EngineWrongStateException,
			EngineWrongKindException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			DataHandlingException{

			// The activity must be non-null. It is dereferenced for the trace without a
			// precondition.
			if (TraceLog.isTracing)
				TraceLog.entry(activity.getAIID());
			
			Serializable result;
			
			final int langType = getProcessLanguageType(activity, engine);
			if (langType == 1) {
				result = BpelEngineCore.getOutputMessage(activity, engine);
			}
			else {
				result = BpmnEngineCore.getInstance().getOutputMessage(activity, engine);
			}

			if (TraceLog.isTracing)
				TraceLog.exit(result);
				
		    return result;
	}

	/**
	 * Returns the output message of a process instance.
	 *
	 * @param piid  PIID of the process instance
	 * @param engine
	 * @return the output message
	 *
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws ObjectDoesNotExistException
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 */
	protected static Serializable getOutputMessage(PIID piid, EngineNavigationContext engine)
		throws EngineNotAuthorizedException,
			   EngineWrongStateException,
		       EngineWrongKindException,
		       ObjectDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		//precondition:
		Assert.precondition(piid != null, "piid != null");
		
		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		Serializable result;
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getOutputMessage(process, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getOutputMessage(process, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(result);
			
		return result;
	}

	/**
	 * Returns a list of the names of all the output variables in an Activity instance.
	 *
	 * @param aiid        AIID of the activity instance for which to return the variables
	 * @param engine
	 * @return String[] the names of all output variables
	 *
	 * @throws EngineNotAuthorizedException   if not authorized calling this operation
	 * @throws EngineActivityDoesNotExistException  if no activity instance is for the given <code>aiid</code>
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 */
	protected static String[] getOutputVariableNames(AIID aiid, EngineNavigationContext engine)
		throws
		  EngineActivityDoesNotExistException,
		  EngineWrongStateException,
		  EngineWrongKindException,
		  EngineNotAuthorizedException {

		if (TraceLog.isTracing)
			TraceLog.entry(aiid);

		// precondition
		Assert.precondition(aiid != null, "aiid != null");
		
		Tom tom = engine.getTom();
		// Read-only query.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
		String[] result = null;
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getOutputVariableNames(activity, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getOutputVariableNames(activity, engine);
		}

		if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
		return result;
	}

	/**
	 * Returns a list of the names of all the output variables in an Activity, specified by its name.
	 *
	 * @param piid          PIID of the process instance
	 * @param activityName       the name of the activity related to this operation
	 * @param engine
	 * @return String[] the names of all output variables
	 *
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws EngineProcessDoesNotExistException if no process instance was found for the given piid
	 * @throws EngineAmbiguousActivityException if the activity name is ambiguous
	 * @throws EngineUnknownActivityException if no activity was found which has the name specified by
	 *                                        <code>activityName</code>
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 */
	protected static String[] getOutputVariableNames(PIID piid,
		                                             String activityName,
		                                             EngineNavigationContext engine)
		throws   EngineProcessDoesNotExistException,
		         EngineAmbiguousActivityException,
		         EngineUnknownActivityException,
		         EngineNotAuthorizedException,
		         EngineWrongStateException,
		         EngineWrongKindException {


		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { piid, activityName });

        //precondition:
		Assert.precondition(( piid != null && activityName != null),
				"piid("+piid+") != null && activityName("+activityName+") != null");
			
		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		String[] result = null;
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getOutputVariableNames(process, activityName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getOutputVariableNames(process, activityName, engine);
		}

		if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}

		return result;
	}
	
	/**
	 * Get the value of a variable from an activity instance.
	 *
	 * @return the value of the variable
	 *
	 * @throws ObjectDoesNotExistException
	 * @throws EngineNotAuthorizedException    if not authorized calling this operation
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineVariableDoesNotExistException         if no variable exists for the given name
	 * @throws EngineInitializingScopeNotReachedException if the corresponding initializing scope hasn't been reached
	 */
	protected static Serializable getVariable(AIID aiid,
		                                   String variableName,
		                                   EngineNavigationContext engine)
		throws ObjectDoesNotExistException,
		       EngineNotAuthorizedException,
		       EngineWrongKindException,
		       EngineWrongStateException,
		       EngineVariableDoesNotExistException,
		       EngineInitializingScopeNotReachedException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { aiid, variableName });

		//precondition:
		Assert.precondition(( aiid != null && variableName != null),
				"aiid("+aiid+") != null && variableName("+variableName+") != null");
		
		Tom tom = engine.getTom();
		// Read-only query.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
		Serializable result = null;
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getVariable(activity, variableName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getVariable(activity, variableName, engine);
		}
			
		if (TraceLog.isTracing)
			TraceLog.exit(result);
		
		return result;
	}

	/**
	 * Returns the value of the passed variable name as seen from the specified activity.
	 *
	 * @param piid the piid that identifies the process instance
	 * @param activityName the name of the activity
	 * @param variableName the name of the variable for which the value should be returned
	 * @param engine
	 * @return the value of the variable
	 *
	 * @throws EngineNotAuthorizedException if user is not authorized for calling this operation
	 * @throws EngineProcessDoesNotExistException  if no process instance exists for the given piid
	 * @throws EngineAmbiguousActivityException    if the activity name is ambiguous
	 * @throws EngineUnknownActivityException if no activity was found which has the name specified by
	 *                                  <code>activityName</code>
	 * @throws EngineVariableDoesNotExistException         if the variable does not exist
	 * @throws EngineVariableNotVisibleException   if the variable is not visible from within the given activity
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 * @throws EngineInitializingScopeNotReachedException if the corresponding initializing scope hasn't been reached
	 */
	protected static Serializable getVariable(PIID piid,
		                                   String activityName,
		                                   String variableName,
		                                   EngineNavigationContext engine)
		throws EngineProcessDoesNotExistException,
		       EngineVariableDoesNotExistException,
		       EngineAmbiguousActivityException,
		       EngineUnknownActivityException,
		       EngineVariableNotVisibleException,
		       EngineNotAuthorizedException,
		       EngineWrongStateException,
		       EngineWrongKindException,
		       EngineInitializingScopeNotReachedException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {piid, activityName, variableName });

		//precondition:
		Assert.precondition(( piid != null && activityName != null && variableName != null),
				"piid("+piid+") != null && activityName("+activityName+") != null && variableName("+variableName+") != null");
		
		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		Serializable result = null;
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getVariable(process, activityName, variableName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getVariable(process, activityName, variableName, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(result);
			
		return result;
	}

	/**
	 * Returns the value of the passed variable name.
	 *
	 * @param piid the piid that identifies the process instance
	 * @param variableName the name of the variable for which the value should be returned
	 * @param engine
	 * @return the value of the variable
	 *
	 * @throws EngineNotAuthorizedException if user is not authorized calling this operation
	 * @throws ObjectDoesNotExistException
	 * @throws EngineVariableDoesNotExistException         if the variable does not exist
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 */
	protected static Serializable getVariable(PIID piid,
		                                   String variableName,
		                                   EngineNavigationContext engine)
		throws ObjectDoesNotExistException,
		       EngineNotAuthorizedException,
		       EngineWrongKindException,
		       EngineWrongStateException,
		       EngineVariableDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { piid, variableName });

		//precondition:
		Assert.precondition(( piid != null && variableName != null),
				"piid != null && variableName != null");
		
		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		Serializable result = null;
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getVariable(process, variableName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getVariable(process, variableName, engine);
		}
			
		if (TraceLog.isTracing)
			TraceLog.exit(result);
			
		return result;
	}

	/**
	 * Returns a list of the names of all available variables in an activity instance.
	 *
	 * @param aiid        AIID of the activity instance for which to return the variables
	 * @param engine
	 * @return String[] the names of the variables in the activity instance
	 *
	 * @throws EngineActivityDoesNotExistException  if the given <code>aiid</code> is an unknown activity instance
	 * @throws EngineNotAuthorizedException   if not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 */
	protected static String[] getVariableNames(AIID aiid, EngineNavigationContext engine)
		throws EngineActivityDoesNotExistException,
		       EngineWrongStateException,
		       EngineWrongKindException,
		       EngineNotAuthorizedException{

		if (TraceLog.isTracing)
			TraceLog.entry(aiid);

		//precondition:
		Assert.precondition(aiid != null,"aiid != null");
		
		Tom tom = engine.getTom();
		// Read-only query.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);		
	
		String[] result = null;
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.getVariableNames(activity, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getVariableNames(activity, engine);
		}

		if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
		
		return result;
	}

	/**
	 * Returns the names of the variables of the event handler template given by
	 * the passed identifier. Only BPEL has event handler templates.
	 *
	 * @param ehtid the identifier of the event handler template
	 * @param engine
	 * @return an array of the variable names
	 *
	 * @throws EngineNotAuthorizedException   if users is not authorized for calling this operation
	 * @throws ObjectDoesNotExistException
	 */
	protected static String[] getVariableNames(EHTID ehtid,
	                                           EngineNavigationContext engine)
		throws EngineNotAuthorizedException,
			   ObjectDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(ehtid);

		//precondition:
		Assert.precondition(ehtid != null,"ehtid != null");
		
		// Event handler templates are BPEL only, so there is no language dispatch and no template
		// lookup here.
		String[] result = BpelEngineCore.getVariableNames(ehtid, engine);

		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
		
		return result;
	}

	/**
	 * Returns the names of the variables that may be accessed via {@link #getVariable(PIID,
	 * String, String, EngineNavigationContext)}.
	 *
	 * @param piid          PIID of the process instance
     * @param activityName the name of the activity related to this operation
     * @param engine
	 * @return String[] an array of variable names that can be accessed
	 *     via {@link #getVariable(PIID, String, String, EngineNavigationContext)}.
	 *
	 * @throws EngineNotAuthorizedException   in case the user is not authorized calling this operation
	 * @throws EngineProcessDoesNotExistException     in case no process instance was found for the given piid
	 * @throws EngineAmbiguousActivityException    if the activity name is ambiguous
	 * @throws EngineUnknownActivityException if no activity was found which has the name specified by
	 *                                  <code>activityName</code>
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 */
	protected static String[] getVariableNames(PIID piid, String activityName,
		                                   EngineNavigationContext engine)
		throws EngineNotAuthorizedException,
		       EngineProcessDoesNotExistException,
		       EngineAmbiguousActivityException,
		       EngineUnknownActivityException,
		       EngineWrongStateException,
		       EngineWrongKindException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {piid, activityName });

		//precondition:
		Assert.precondition(( piid != null && activityName != null),
				"piid("+piid+") != null && activityName("+activityName+") != null");
		Tom tom = engine.getTom();
		// Read-only query.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);		
	
		String[] result = null;
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.getVariableNames(process, activityName, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().getVariableNames(process, activityName, engine);
		}

		if (TraceLog.isTracing)
		{
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<result.length; i++){
				sb.append(result[i]);
				sb.append(" - ");
			}
			TraceLog.exit(sb.toString());
		}
		
		return result;
	}

    /**
     * Initializes a correlation set of a process instance with the given value.
     *
     * @param piid the process instance
     * @param correlationSetInstance the correlation set instance data to be set
     * @param engine
     * 
     * @throws EngineCorrelationSetAlreadyInitializedException if the correlation set instance has already been initialized
     * @throws EngineCorrelationSetDoesNotExistException if the correlation set instance is not found
     * @throws InvalidLengthException
     * @throws UnexpectedFailureException
     * @throws EngineProcessDoesNotExistException
     * @throws EngineNotAuthorizedException if user is not authorized calling this operation
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws InvalidPropertyAliasTypeException 
     */
    protected static void initializeCorrelationSet(
                         PIID piid,
                         CorrelationSetInstanceData correlationSetInstance, 
                         EngineNavigationContext engine)
        throws
            EngineCorrelationSetAlreadyInitializedException,
            EngineCorrelationSetDoesNotExistException,
            InvalidLengthException,
            UnexpectedFailureException,
            EngineProcessDoesNotExistException,
            EngineNotAuthorizedException,
            EngineWrongStateException,
            EngineWrongKindException,
            InvalidPropertyAliasTypeException {

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { piid, correlationSetInstance });

        //precondition:
        Assert.precondition(piid != null && correlationSetInstance != null,
            "piid(" + piid + ") != null && correlationSetInstance("+correlationSetInstance + ") != null");

		Tom tom = engine.getTom();
		// Read without update. Initialising the correlation set, and any locking that needs, are
		// left to the core.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);

		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.initializeCorrelationSet(process, correlationSetInstance, engine);
		}
		else {
			BpmnEngineCore.getInstance().initializeCorrelationSet(process, correlationSetInstance, engine);
		}

        if (TraceLog.isTracing)
            TraceLog.exit();
    }
	
	/**
	 * This method checks whether the caller has the given permission for the given
	 * activity instance.
	 *
	 * @param activity
	 * @param authMode      is the authorization mode to be checked
	 * @param engine
	 * @return boolean true if the caller has the necessary privilege to execute the
	 *                requested action for the particular activity instance object;
	 *                otherwise false
     *
	 */
	protected static boolean isAuthorizedForActivityInstance(ActivityInstanceB activity, int authMode,
			EngineNavigationContext engine) {

		// The activity is dereferenced for the trace without a null precondition, so callers must
		// pass a loaded instance.
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[]{ activity.getAIID(), Integer.valueOf(authMode) });
		}

		boolean result = false;
			
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			result = BpelEngineCore.isAuthorizedForActivityInstance(activity, authMode, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().isAuthorizedForActivityInstance(activity, authMode, engine);
		}
	
		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(result));
		return result;
	}

	/**
	 * This method checks whether the caller has the given permission for the given
	 * activity service template and activity template.
	 *
	 * @param vtid          ID of the activity service template
	 * @param atid          ID of the activity template
	 * @param authMode      is the authorization mode to be checked
	 * @param engine
	 *
	 * @return boolean true if the caller has the necessary privilege; otherwise false
	 *
	 * @throws ObjectDoesNotExistException Thrown if the activity template or its process template is unknown
	 */
	protected static boolean isAuthorizedForActivityServiceTemplate(VTID vtid,
		                                          ATID atid,
		                                          int authMode,
		                                          EngineNavigationContext engine)
		throws ObjectDoesNotExistException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { vtid, atid, Integer.valueOf(authMode) });
		}
			
		Assert.precondition(( vtid != null && atid != null),"vtid("+vtid+") != null && atid("+atid+") != null");
		
		Tom tom = engine.getTom();
		// Both the activity template and its process template must exist. Each missing one is
		// reported with its own ID.
		ActivityTemplateB actTempl = tom.getActivityTemplateB(atid);

		if (actTempl == null) {
			throw new ObjectDoesNotExistException(new Object[] {atid });
		}

		// The process template is loaded only to ensure it exists and to read its language.
		ProcessTemplateB procTempl = tom.getProcessTemplateB(actTempl.getPTID());
		if (procTempl == null) {
			throw new ObjectDoesNotExistException(new Object[] {actTempl.getPTID() });
		}

		boolean result = false;
		
		// Authorization dispatch follows the process template's stored language, not the node-kind
		// rule used by getAvailableActions(ATID, VTID).
		final int langType = getProcessLanguageType(procTempl);
		if (langType == 1) {
			result = BpelEngineCore.isAuthorizedForActivityServiceTemplate(vtid, atid, authMode, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().isAuthorizedForActivityServiceTemplate(vtid, atid, authMode, engine);
		}
	
		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(result));
		return(result);
	}

	/**
	 * This method checks whether the caller has the given permission for the given
	 * event handler template.
	 *
	 * @param eventHandler the event handler template
	 * @param authMode int is the authorization mode to be checked
	 * @param engine
	 *
	 * @return boolean true if the caller has the necessary privilege; otherwise false
	 */
	protected static boolean isAuthorizedForEventHandlerTemplate(EventHandlerTemplateB eventHandler, int authMode,
			                                                     EngineNavigationContext engine) {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { eventHandler, Integer.valueOf(authMode) });
		}

		Assert.precondition(eventHandler != null, "eventHandler != null");
		
		// Event handlers exist only in BPEL, so this always delegates to the BPEL core.
		boolean result = BpelEngineCore.isAuthorizedForEventHandlerTemplate(eventHandler, authMode, engine); // n.a for BPMN

		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(result));
		}

		return result;
	}

	/**
	 * This method checks whether the caller has the given permission for the given
	 * process instance.
	 *
	 * @param process
	 * @param authMode      is the authorization mode to be checked
	 * @param engine
	 * @return boolean true if the caller has the necessary privilege to execute the
	 *                requested action for the particular process instance object;
	 *                otherwise false
	 */
	protected static boolean isAuthorizedForProcessInstance(ProcessInstanceB process, int authMode,
			EngineNavigationContext engine) {

		// The precondition comes before the trace here, because the trace dereferences process.
		Assert.precondition(process != null, "process != null");

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ process.getPIID(), Integer.valueOf(authMode) });
		
		boolean result = false;
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			result = BpelEngineCore.isAuthorizedForProcessInstance(process, authMode, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().isAuthorizedForProcessInstance(process, authMode, engine);
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(result));

		return result;
	}

	/**
	 * This method checks whether the caller has the given permission for the given
	 * process template.
	 *
	 * @param processTemplateB   the process template
	 * @param authMode the integer value of the privilege
	 * @param engine
	 *
	 * @return true if the user is allowed to perform the requested action; false in
	 *         any other case
	 */
	protected static boolean isAuthorizedForProcessTemplate(ProcessTemplateB processTemplateB, int authMode,
			                                                EngineNavigationContext engine) {

		// The precondition is placed before the trace for the same reason as above.
		Assert.precondition(processTemplateB != null, "processTemplateB != null");

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ processTemplateB.getPTID(), Integer.valueOf(authMode) });

		boolean result = false;
		final int langType = getProcessLanguageType(processTemplateB);
		if (langType == 1) {
			result = BpelEngineCore.isAuthorizedForProcessTemplate(processTemplateB, authMode, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().isAuthorizedForProcessTemplate(processTemplateB, authMode, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(result));

		return(result);
	}

	/**
	 * Jumps from the given activity instance to the activity with the given name.
	 *
	 * @param sourceAIID          AIID of the activity instance to jump from
	 * @param targetActivityName the name of the target activity
	 * @param tom
	 * @param engine
	 *
	 * @throws EngineActivityDoesNotExistException   if the aiid is an unknown activity instance
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 * @throws EngineAmbiguousActivityException
	 * @throws EngineUnknownActivityException        if no activity was found which has the name specified by
	 *                                       <code>targetActivityName</code>
	 * @throws EngineUnsupportedJumpException
	 * @throws EngineProcessWrongBuildVersionException
	 * @throws EngineNotAuthorizedException  if not authorized calling this operation
	 * @throws EngineActivityMultipleJumpRequestsException
	 */
	protected static void jump(AIID sourceAIID, String targetActivityName, Tom tom, EngineNavigationContext engine)
		throws EngineActivityDoesNotExistException,
		       EngineActivityMultipleJumpRequestsException,
		       EngineProcessWrongBuildVersionException,
		       EngineWrongKindException,
		       EngineWrongStateException,
		       EngineAmbiguousActivityException,
		       EngineUnknownActivityException,
			   EngineUnsupportedJumpException,
			   EngineProcessWrongBuildVersionException,
			   EngineNotAuthorizedException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { sourceAIID, targetActivityName });
		
		//precondition:
		Assert.precondition(( sourceAIID != null && targetActivityName != null),
				"sourceAIID("+sourceAIID+") != null && targetActivityName("+targetActivityName+") != null");
		
		// The caller supplies the Tom instead of taking it from engine, so the activity is locked
		// within the caller's Tom. The read is for update because the jump changes the source
		// activity.
		ActivityInstanceB activity = getActivityInstance(sourceAIID, tom, true);
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.jump(activity, targetActivityName, tom, engine);
		}
		else {
			BpmnEngineCore.getInstance().jump(activity, targetActivityName, tom, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
	/**
	 * Migrates a process instance to another process template version.
	 *
	 * @param process
	 * @param targetVersion the target process template
	 * @param engine
	 *
	 * @throws EngineNotAuthorizedException if the caller does not have the necessary privileges
	 * @throws ObjectDoesNotExistException
	 * @throws EngineWrongStateException
	 * @throws EngineInvalidMigrationTargetException
	 * @throws EngineProcessTemplateDoesNotExistException
	 * @throws EngineProcessCannotBeMigratedException
	 * @throws EngineScopeInitializationFailureException
	 * @throws EngineDuplicateCorrelationSetValueException
	 * @throws EngineProcessWrongBuildVersionException
	 */ 
	protected static void migrate(
			PIID process,
			PTID targetVersion, 
			EngineNavigationContext engine)
		throws
			ObjectDoesNotExistException,
			EngineProcessWrongBuildVersionException,
			EngineProcessTemplateDoesNotExistException,
			EngineNotAuthorizedException,
			EngineWrongStateException,
			EngineInvalidMigrationTargetException,
			EngineProcessCannotBeMigratedException,
			EngineScopeInitializationFailureException,
			EngineDuplicateCorrelationSetValueException
			{
		
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ process, targetVersion });
		
		// The message uses the names piid and ptid for the parameters named process and
		// targetVersion.
		Assert.precondition( process != null && targetVersion != null, "piid != null && ptid != null");		
		Tom tom = engine.getTom();
		// Locked read, because migration rewrites the instance to point at another template.
		ProcessInstanceB processB = getProcessInstance(process, tom, true);
		
		final int langType = getProcessLanguageType(processB, engine);
		if (langType == 1) {
			BpelEngineCore.migrate(processB, targetVersion, engine);
		}
		else {
			BpmnEngineCore.getInstance().migrate(processB, targetVersion, engine);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Populates correlation set instance data from a message for an activity instance.
	 * correlationIdentifier is not null-checked and is passed through unchanged.
	 */
	protected static void populateCorrelationSetInstanceData(AIID aiid,
		                                                     String correlationIdentifier, 
		                                                     Serializable message, 
		                                                     EngineNavigationContext engine)
        throws
           EngineActivityDoesNotExistException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           EngineProcessIsMigratedException,
           EngineVariableDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{aiid, correlationIdentifier, message});

		Assert.precondition(aiid != null && message != null,
				"aiid("+aiid+") != null && message("+message+") != null");

		Tom tom = engine.getTom();
		// Read-only load. Population works on the given message and does not lock the activity.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);

		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.populateCorrelationSetInstanceData(activity, correlationIdentifier, message, engine);
		}
		else {
			BpmnEngineCore.getInstance().populateCorrelationSetInstanceData(activity, correlationIdentifier, message, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Variant of the method above, keyed by process instance and activity/service template IDs
	 * instead of an AIID. All IDs and the message must be non-null. correlationIdentifier may be
	 * null.
	 */
	protected static void populateCorrelationSetInstanceData(
			PIID pid, 
			VTID vtid,
			ATID atid,
			String correlationIdentifier, 
			Serializable message,
			EngineNavigationContext engine)
    	    
            throws
               EngineProcessDoesNotExistException,
               EngineNotAuthorizedException,
               EngineWrongStateException,
               EngineWrongKindException,
               EngineVariableDoesNotExistException {
            
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[]{pid, vtid, atid, correlationIdentifier, message});
		}
			
		Assert.precondition((pid != null && vtid != null && atid != null && message != null),
				"piid("+pid+") != null && vtid("+vtid+") != null && atid("+atid+") != null && message("+message+") != null");

		Tom tom = engine.getTom();
		// Read-only load.
		ProcessInstanceB process = getProcessInstance(pid, tom, false);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.populateCorrelationSetInstanceData(process, vtid, atid, 
					correlationIdentifier, message, engine);
		}
		else {
			BpmnEngineCore.getInstance().populateCorrelationSetInstanceData(process, vtid, atid, 
				    correlationIdentifier, message, engine);
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();	
	}
	
	/**
	 * Builds correlation data for an event handler template. It has no precondition, and a null
	 * PIID fails in getProcessInstance's own assertion.
	 */
	protected static Serializable initializeCorrelationSetInstanceData(PIID pid, EHTID ehtid, 
			                                                  EngineNavigationContext engine)
        throws
           EngineProcessDoesNotExistException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           EngineWrongKindException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ pid, ehtid });

		Serializable message = null;
		
		Tom tom = engine.getTom();
		ProcessInstanceB process = getProcessInstance(pid, tom, false);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			// Only BPEL has event handler templates, so only this branch returns data.
			message = BpelEngineCore.initializeCorrelationSetInstanceData(process, ehtid, engine);
		}
		else {
		  // A BPMN instance ends in an unchecked RuntimeException, which the declared exceptions
		  // do not cover.
		  throw new RuntimeException("Not yet implemented for BPMN");
		}
		

		if (TraceLog.isTracing)
			TraceLog.exit();

		// The exit trace does not record the returned message.
		return message;
	}

	/**
	 * Delivers an incoming event (message) to a process instance.
	 *
	 * @param piid          PIID of the process instance
	 * @param oTkiid        the task instance ID
	 * @param portType      the port type
	 * @param operationName the name of the operation
	 * @param namespaceURI	the namespace of the port type
	 * @param message       incoming message for the process instance
	 * @param context       the reply context
	 * @param indicateConcurrentRollback whether authorization is checked
	 * @param engine
	 *
	 * @throws ObjectDoesNotExistException
	 * @throws EngineNotAuthorizedException          if the user is not authorized for calling this operation
	 * @throws EngineEventNotKnownException
	 * @throws EngineWrongStateException
	 * @throws StandardFaultException
	 * @throws EngineWrongMessageTypeException
	 * @throws DataHandlingException
	 * @throws UnexpectedFailureException
	 * @throws EngineWrongKindException
	 * @throws TaskManagerNotFoundException
	 * @throws WorkItemManagerException
	 * @throws EngineAdministratorCannotBeResolvedException 
	 * @throws EngineWrongTaskTemplateException 
	 * @throws EngineCannotOpenCompensationSphereException 
	 * @throws EngineBaseClassNotFoundException 
	 * @throws EngineCannotCreateWorkItemException 
	 */
	protected static void receiveEvent(
	    PIID piid,
	    TKIID oTkiid,
	    String portType,
	    String operationName,
	    String namespaceURI,
	    Serializable message,
	    ReplyContext context,
	    boolean indicateConcurrentRollback,
	    EngineNavigationContext engine)	
        throws
        	ObjectDoesNotExistException,
        	EngineEventNotKnownException,
        	EngineNotAuthorizedException,
        	StandardFaultException,
        	DataHandlingException,
        	TaskManagerNotFoundException,
        	EngineWrongMessageTypeException,
        	EngineWrongStateException,
        	EngineWrongKindException,
        	UnexpectedFailureException,
        	EngineCannotCreateWorkItemException,
        	EngineBaseClassNotFoundException,
        	EngineCannotOpenCompensationSphereException,
        	EngineWrongTaskTemplateException,
        	EngineAdministratorCannotBeResolvedException,
        	WorkItemManagerException {
    	
		// indicateConcurrentRollback and context are passed through unchanged. The TKIID and
		// namespace may be null because the precondition does not check them.
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ piid, oTkiid, portType, operationName, namespaceURI, message, context, Boolean.valueOf(indicateConcurrentRollback)});
		
		//precondition:
		Assert.precondition(( piid != null && portType != null && operationName != null),
				"piid("+piid+") != null && portType("+portType+") != null && operation("+operationName+") != null");

		Tom tom = engine.getTom();
		// Read without update. Correlating and locking for the incoming event are handled by the
		// language core.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.receiveEvent(process, oTkiid, portType, operationName, namespaceURI, message,
											context, indicateConcurrentRollback, engine);
		}
		else {
			BpmnEngineCore.getInstance().receiveEvent(process, oTkiid, portType, operationName, namespaceURI, message,
										context, indicateConcurrentRollback, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

    /**
	 * Reschedules the timer of an activity instance.
	 *
	 * @param aiid      AIID of the activity instance
	 * @param timer     the new timer specification
	 * @param engine
	 *  
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
     * @throws EngineWrongKindException
     * @throws EngineWrongStateException
     * @throws EngineAmbiguousOnAlarmBranchException
     * @throws EngineNoExpirationDefinedException
     * @throws EngineActivityDoesNotExistException if no activity is available for the given AIID.
     * @throws EngineCalendarNotFoundException
     * @throws EngineSchedulerNotFoundException
     * @throws EngineInvalidDurationException
     * @throws EngineSchedulerException
	 */
	protected static void rescheduleTimer(AIID aiid,
			TimerSpecification timer,
			EngineNavigationContext engine)
			throws
				EngineNotAuthorizedException,
				EngineWrongKindException,
				EngineWrongStateException,
				EngineAmbiguousOnAlarmBranchException,
				EngineNoExpirationDefinedException,
				EngineActivityDoesNotExistException,
				EngineCalendarNotFoundException,
				EngineSchedulerNotFoundException,
				EngineInvalidDurationException,
				EngineSchedulerException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{ aiid, timer });

		//precondition
		Assert.precondition((aiid != null && timer != null),
			"aiid(" +aiid+") != null && timerSpecification(" +timer+") != null");

		Tom tom = engine.getTom();
		// Locked read, because rescheduling changes the activity's timer state.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, true);
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.rescheduleTimer(activity, timer, engine);
		}
		else {
			BpmnEngineCore.getInstance().rescheduleTimer(activity, timer, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Restarts a process instance.
	 *
	 * @param piid PIID of the process to restart
	 * @param engine
	 * @throws EngineNotAuthorizedException  if not authorized calling this operation
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws ProcessException
	 */
	protected static void restartProcessInstance (
			PIID piid,
			EngineNavigationContext engine)
        throws
        	EngineNotAuthorizedException,
        	EngineWrongStateException,
        	EngineWrongKindException,
        	ProcessException {

		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		//precondition:
		Assert.precondition(piid != null,"piid != null");

		Tom tom = engine.getTom();
		// Locked read, because restart resets the instance.
		ProcessInstanceB process = getProcessInstance(piid, tom, true);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.restartProcessInstance(process, engine);
		}
		else {
			BpmnEngineCore.getInstance().restartProcessInstance(process, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Used to resume the execution of a suspended process instance.
	 *
	 * @param piid PIID of the process to resume
	 * @param engine
	 * @throws EngineNotAuthorizedException  if not authorized calling this operation
	 * @throws EngineWrongKindException
	 * @throws EngineProcessDoesNotExistException   if no process instance exists for the given piid
	 * @throws EngineWrongStateException
	 */
	protected static void resumeProcessInstance(PIID piid, EngineNavigationContext engine)
		throws   EngineNotAuthorizedException,
				 EngineProcessDoesNotExistException,
				 EngineWrongStateException,
				 EngineWrongKindException {

		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		//precondition:
		Assert.precondition(piid != null,"piid != null");
		// An explicit exclusive lock is taken on the database before loading, as in
		// claimProcessOwnership. Resuming a process therefore cannot interleave with another
		// writer on the same PIID.
		ProcessInstanceB.getXLockOnDb(engine.getTom(),piid);
		// The update read follows the lock, so the object matches the locked row.
		ProcessInstanceB process = getProcessInstance(piid, engine.getTom(), true);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.resumeProcessInstance(process, engine);
		}
		else {
			BpmnEngineCore.getInstance().resumeProcessInstance(process, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Sets a binary custom property of an activity instance.
	 *
	 * @param aiid    AIID of the activity instance on which the binary custom property is set
	 * @param property the binary custom property that will be set
	 * @param engine
	 *
	 * @throws ObjectDoesNotExistException    if no activity instance was found for the given aiid
	 * @throws EngineNotAuthorizedException           if not authorized calling this operation
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineParameterNullException
	 * @throws InvalidLengthException
	 * @throws IOException
	 * @throws UnexpectedFailureException
	 */
	protected static void setBinaryCustomProperty(AIID aiid,
		                               BinaryCustomProperty property,
		                               EngineNavigationContext engine)
		throws
		   ObjectDoesNotExistException,
		   EngineNotAuthorizedException,
		   EngineWrongKindException,
		   EngineWrongStateException,
		   EngineParameterNullException,
		   InvalidLengthException,
		   IOException,
		   UnexpectedFailureException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { aiid, property });
		}
			
		Assert.precondition(( aiid != null && property != null),"aiid("+aiid+") != null && property("+property+") != null");
		
		Tom tom = engine.getTom();
		// Read without update. Any locking for the property write happens in the core.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.setBinaryCustomProperty(activity, property, engine);
		}
		else {
			BpmnEngineCore.getInstance().setBinaryCustomProperty(activity, property, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Sets a binary custom property of a process instance.
	 *
	 * @param piid PIID of the process instance for which the binary custom property is set
	 * @param property the binary custom property to be set
	 * @param engine
	 *
	 * @throws ObjectDoesNotExistException if no process instance was found for the given piid
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineParameterNullException
	 * @throws InvalidLengthException
	 * @throws IOException
	 * @throws UnexpectedFailureException
	 */
	protected static void setBinaryCustomProperty(PIID piid,
		                                       BinaryCustomProperty property,
		                                       EngineNavigationContext engine)
		throws
		  ObjectDoesNotExistException,
		  EngineNotAuthorizedException,
		  EngineWrongKindException,
		  EngineWrongStateException,
		  EngineParameterNullException,
		  InvalidLengthException, 
		  IOException, UnexpectedFailureException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { piid, property });

		// precondition
		Assert.precondition(( piid != null && property != null),
				"piid("+piid+") != null && property("+property+") != null");
		
		Tom tom = engine.getTom();
		// Read without update, as with the activity overload.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.setBinaryCustomProperty(process, property, engine);
		}
		else {
			BpmnEngineCore.getInstance().setBinaryCustomProperty(process, property, engine);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		// This explicit return has no effect. The method ends here either way.
		return;
	}

	/**
	 * Sets a binary custom property at an activity of a process instance.
	 *
	 * @param piid PIID of the process instance on which the binary custom property is set
	 * @param activityName the name of the activity for which the custom property should be set
	 * @param property the binary custom property that will be set
	 * @param engine
	 *
	 * @throws ObjectDoesNotExistException if no process instance was found for the given piid
	 * @throws EngineAmbiguousActivityException if the activity name is ambiguous
	 * @throws EngineUnknownActivityException if no activity was found which has the name specified by
	 *                                  <code>activityName</code>
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineParameterNullException
	 * @throws InvalidLengthException
	 * @throws IOException
	 * @throws UnexpectedFailureException
	 */
	protected static void setBinaryCustomProperty(PIID piid,
		                                       String activityName,
		                                       BinaryCustomProperty property,
		                                       EngineNavigationContext engine)
		throws
		  ObjectDoesNotExistException,
		  EngineAmbiguousActivityException,
		  EngineUnknownActivityException,
		  EngineNotAuthorizedException,
		  EngineWrongKindException,
		  EngineWrongStateException,
		  EngineParameterNullException,
		  InvalidLengthException,
		  IOException, UnexpectedFailureException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { piid, activityName, property });

		//precondition:
		Assert.precondition(( piid != null && activityName != null && property != null),
				"piid("+piid+") !=null && activityName("+activityName+") != null && property("+property+") != null");
		
		Tom tom = engine.getTom();
		// Read without update.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.setBinaryCustomProperty(process, activityName, property, engine);
		}
		else {
			BpmnEngineCore.getInstance().setBinaryCustomProperty(process, activityName, property, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Sets a named custom property for the specified activity instance.
	 *
	 * @param aiid          AIID of the activity instance for which the custom property is set
	 * @param key the name of the custom property
	 * @param value the value of the custom property to be set
	 * @param permanent whether the task manager is informed
	 * @param notify whether an event is written
	 * @param engine
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws ObjectDoesNotExistException                if the activity instance is unknown
	 * @throws UnexpectedFailureException
	 * @throws InvalidLengthException
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 * @throws EJBException            
	 * @throws RemoteException         
	 */
	protected static void setCustomProperty(AIID aiid,
		                                 String key,
		                                 String value,
		                                 boolean permanent,
		                                 boolean notify,
		                                 EngineNavigationContext engine)
		throws RemoteException,
			EJBException,
			EngineNotAuthorizedException,
			EngineWrongStateException,
			EngineWrongKindException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			InvalidLengthException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { aiid, key, value, Boolean.valueOf(permanent), Boolean.valueOf(notify) });
		
		//precondition:
		Assert.precondition(( aiid != null && key != null ),
				"aiid != null && attributeName != null");
		
		Tom tom = engine.getTom();
		// Read without update. permanent and notify are passed through for the core to act on.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.setCustomProperty(activity, key, value, permanent, notify, engine);
		}
		else {
			BpmnEngineCore.getInstance().setCustomProperty(activity, key, value, permanent, notify, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Sets a custom property for an activity of a process instance.
	 *
	 * @param piid PIID for which the custom property is set
	 * @param activityName the name of the activity for which the custom property should be set
	 * @param key the name of the custom property
	 * @param value the value of the custom property
	 * @param engine
	 *
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws EngineProcessDoesNotExistException if no process instance was found for the given piid
	 * @throws EngineUnknownActivityException if no activity was found which has the name specified by
	 *                                  <code>activityName</code>
	 * @throws EngineAmbiguousActivityException if the activity name is ambiguous
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
	 * @throws InvalidLengthException
	 */
	protected static void setCustomProperty(PIID piid,
		                                 String activityName,
		                                 String key,
		                                 String value,
		                                 EngineNavigationContext engine) 
	throws 
		EngineNotAuthorizedException, 
		EngineWrongKindException, 
		EngineWrongStateException,
		EngineProcessDoesNotExistException,
		EngineAmbiguousActivityException,
		EngineUnknownActivityException,
		ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { piid, activityName, key, value });
		
		//precondition:
		Assert.precondition( piid != null && activityName != null && key != null,
				"piid("+piid+") != null && activityName("+activityName+") != null && attributeName("+key+") != null");
		
		Tom tom = engine.getTom();
		// Read without update. value may be null.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.setCustomProperty(process, activityName, key, value, engine);
		}
		else {
			BpmnEngineCore.getInstance().setCustomProperty(process, activityName, key, value, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Sets a named custom property for the specified process instance.
	 *
	 * @param process Process instance ID
	 * @param key the name of the custom property
	 * @param value the value of the custom property
	 * @param engine
	 *
	 * @throws EngineWrongKindException
	 * @throws EngineNotAuthorizedException if not authorized calling this operation
	 * @throws EngineWrongStateException
	 * @throws ObjectDoesNotExistException                 if the process instance is unknown
	 * @throws UnexpectedFailureException
	 * @throws InvalidLengthException
	 * @throws EJBException            
	 * @throws RemoteException         
	 */
	protected static void setCustomProperty(PIID process,
		                                 String key,
		                                 String value,
		                                 EngineNavigationContext engine)
		throws RemoteException,
			EJBException,
			EngineNotAuthorizedException,
			EngineWrongStateException,
			EngineWrongKindException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			InvalidLengthException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { process, key, value });

		// precondition
		Assert.precondition(( process != null && key != null ),
				"piid("+process+") != null && attributeName("+key+") != null");
		
		Tom tom = engine.getTom();
		// Read without update. value may be null.
		ProcessInstanceB proc = getProcessInstance(process, tom, false);
		
		final int langType = getProcessLanguageType(proc, engine);
		if (langType == 1) {
			BpelEngineCore.setCustomProperty(proc, key, value, engine);
		}
		else {
			BpmnEngineCore.getInstance().setCustomProperty(proc, key, value, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Sets an inline custom property for the process instance.
	 * Only supported for BPEL processes.
	 *
	 * @param pid          PIID of the process instance
	 * @param inlineCustomProperty   the inline custom property to be set
	 * @param engine
	 *
	 * @throws EngineProcessDoesNotExistException 
	 * @throws EngineNotAuthorizedException       
	 * @throws EngineWrongStateException          
	 * @throws InvalidLengthException             
	 * @throws InvalidParameterValueException     
	 */
	public static void setInlineCustomProperty(PIID pid, InlineCustomProperty inlineCustomProperty, EngineNavigationContext engine) 
	throws 
		EngineProcessDoesNotExistException, 
		EngineNotAuthorizedException, 
		EngineWrongStateException, 
		InvalidLengthException, 
		InvalidParameterValueException {

		// This method is public, unlike most in the class. It has no PIID precondition of its own,
		// and a null PIID fails in getProcessInstance's assertion.
		if (TraceLog.isTracing)
			TraceLog.entry();

		Tom tom = engine.getTom();
		// Locked read. For BPMN the lock is taken before the RuntimeException below is thrown.
		ProcessInstanceB process = getProcessInstance(pid, tom, true);
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.setInlineCustomProperty(process, inlineCustomProperty, engine);
		}
		else {
			// BPMN is rejected with an unchecked RuntimeException after the instance has been
			// locked.
			throw new RuntimeException("Not yet implemented for BPMN");
		}			

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Sets inline custom properties for the process instance.
	 * Only supported for BPEL processes.
	 *
	 * @param pid          PIID of the process instance
	 * @param inlineCustomProperties the list of inline custom properties to be set
	 * @param engine
	 * @throws EngineProcessDoesNotExistException 
	 * @throws EngineNotAuthorizedException       
	 * @throws EngineWrongStateException          
	 * @throws InvalidLengthException             
	 * @throws InvalidParameterValueException     
	 */
	
	public static void setInlineCustomProperty(PIID pid, List<InlineCustomProperty> inlineCustomProperties, EngineNavigationContext engine) 
	throws 
		EngineProcessDoesNotExistException, 
		EngineNotAuthorizedException, 
		EngineWrongStateException, 
		InvalidLengthException, 
		InvalidParameterValueException {

		if (TraceLog.isTracing)
			TraceLog.entry();

		Tom tom = engine.getTom();
		// Locked read, as in the single-property overload.
		ProcessInstanceB process = getProcessInstance(pid, tom, true);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.setInlineCustomProperty(process, inlineCustomProperties, engine);
		}
		else {
			// BPMN is rejected in the same way as the single-property variant.
			throw new RuntimeException("Not yet implemented for BPMN");
		}			

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
     * Changes the value of a variable as seen from an activity instance.
	 *
	 * @param aiid          AIID of the activity instance
	 * @param variableName the name of the variable to be set
	 * @param message       the new value
	 * @param engine
	 *
	 * @throws EngineWrongMessageTypeException
	 * @throws EngineWrongKindException
	 * @throws EngineNotAuthorizedException   if the user
	 *                                        does not have the privileges to set the variable
	 * @throws ObjectDoesNotExistException                 if the activity instance is unknown
	 * @throws EngineVariableDoesNotExistException         if the variable does not exist
	 * @throws EngineWrongStateException
	 * @throws EngineProcessIsMigratedException
	 * @throws EngineInitializingScopeNotReachedException if the corresponding initializing scope hasn't been reached
	 *                                                    yet
	 */
	protected static void setVariable(AIID aiid,
		                           String variableName,
		                           Serializable message,
		                           EngineNavigationContext engine)
		throws ObjectDoesNotExistException,
		       EngineNotAuthorizedException,
		       EngineWrongKindException,
		       EngineWrongStateException,
		       EngineVariableDoesNotExistException,
		       EngineWrongMessageTypeException,
		       EngineProcessIsMigratedException,
		       EngineInitializingScopeNotReachedException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { aiid, variableName, message });

		//precondition:
		Assert.precondition((aiid != null && variableName != null),
				"aiid("+aiid+") != null && variableName("+variableName+") != null");
					
		Tom tom = engine.getTom();
		// Read without update. message may be null. Only the AIID and variable name are required.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, false);
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.setVariable(activity, variableName, message, engine);
		}
		else {
			BpmnEngineCore.getInstance().setVariable(activity, variableName, message, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
	/**
	 * Sets the value of a variable as seen from the specified activity.
	 *
	 * @param piid the piid that identifies the process instance for which the variable should be set
	 * @param activityName the name of the activity
	 * @param variableName the name of the variable to be set
	 * @param message the new value
	 * @param engine
	 * @throws EngineProcessDoesNotExistException  if no process instance exists for the given piid
	 * @throws EngineVariableDoesNotExistException         if the variable does not exist
	 * @throws EngineAmbiguousActivityException if the activity name is ambiguous
	 * @throws EngineUnknownActivityException if no activity was found which has the name specified by
	 *                                  <code>activityName</code>
	 * @throws EngineVariableNotVisibleException   if the variable is not visible from within the given activity
	 * @throws EngineNotAuthorizedException if user is not authorized for calling this operation
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineWrongMessageTypeException
	 * @throws EngineInitializingScopeNotReachedException
	 */
	protected static void setVariable(PIID piid,
		                           String activityName,
		                           String variableName,
		                           Serializable message,
		                           EngineNavigationContext engine)
		throws   EngineProcessDoesNotExistException,
		         EngineVariableDoesNotExistException,
		         EngineAmbiguousActivityException,
		         EngineUnknownActivityException,
		         EngineVariableNotVisibleException,
		         EngineNotAuthorizedException,
		         EngineWrongStateException,
		         EngineWrongKindException,
		         EngineWrongMessageTypeException,
		         EngineInitializingScopeNotReachedException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { piid, activityName, variableName, message });

		//precondition:
		Assert.precondition(( piid != null && activityName != null && variableName != null),
				"piid("+piid+") != null && activityName("+activityName+") != null && variableName("+variableName+") != null");
				
		Tom tom = engine.getTom();
		// Read without update.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.setVariable(process, activityName, variableName, message, engine);
		}
		else {
			BpmnEngineCore.getInstance().setVariable(process, activityName, variableName, message, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Sets the value of a process variable.
	 *
	 * @param piid the piid that identifies the process instance for which the variable should be set
	 * @param variableName the name of the variable to be set
	 * @param message the new value
	 * @param engine
	 * @throws EngineNotAuthorizedException if user is not authorized for calling this operation
	 * @throws ObjectDoesNotExistException  if no process instance exists for the given piid
	 * @throws EngineVariableDoesNotExistException         if the variable does not exist
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineWrongMessageTypeException
	 */
	protected static void setVariable(PIID piid,
		                           String variableName,
		                           Serializable message,
		                           EngineNavigationContext engine)
		throws ObjectDoesNotExistException,
		       EngineNotAuthorizedException,
		       EngineWrongKindException,
		       EngineWrongStateException,
		       EngineVariableDoesNotExistException,
		       EngineWrongMessageTypeException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { piid, variableName, message });

		//precondition:
		Assert.precondition(( piid != null && variableName != null),
				"piid("+piid+") != null && variableName("+variableName+") != null");
		
		Tom tom = engine.getTom();
		// Read without update.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.setVariable(process, variableName, message, engine);
		}
		else {
			BpmnEngineCore.getInstance().setVariable(process, variableName, message, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Skips the given activity instance, optionally continuing at the target activity.
	 *
	 * @param aiid          AIID of the activity instance
	 * @param targetActivityName the name of the target activity
	 * @param engine
	 * @throws EngineActivityDoesNotExistException   if no activity instance is available for the given aiid
	 * @throws EngineProcessWrongBuildVersionException
	 * @throws EngineUnsupportedJumpException
	 * @throws EngineUnknownActivityException if no activity was found which has the name specified by
	 *                        <code>targetActivityName</code>
	 * @throws EngineAmbiguousActivityException if the activity name is ambiguous
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineNotAuthorizedException          if user is not authorized for calling this operation
	 */
	protected static void skip(AIID aiid,
		                    String targetActivityName,
		                    EngineNavigationContext engine)
		throws EngineActivityDoesNotExistException,
		       EngineProcessWrongBuildVersionException,
		       EngineUnsupportedJumpException,
		       EngineUnknownActivityException,
		       EngineAmbiguousActivityException,
		       EngineWrongKindException,
		       EngineWrongStateException,
		       EngineNotAuthorizedException  {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { aiid, targetActivityName });

		//precondition:
		Assert.precondition(aiid != null,"aiid != null");
		
		Tom tom = engine.getTom();
		// Lock the activity instance for update unless the database is Oracle.
		boolean isOracle = DbHelper.isDbSystemOracle(Tom.getDbSystemStatic());
		// !isOracle turns the check above into the update flag. Example: Oracle gives false, so no
		// lock is taken; any other database gives true.
		ActivityInstanceB activity = getActivityInstance(aiid, tom, !isOracle);
		
		final int langType = getProcessLanguageType(activity, engine);
		if (langType == 1) {
			BpelEngineCore.skip(activity, targetActivityName, engine);
		}
		else {
			BpmnEngineCore.getInstance().skip(activity, targetActivityName, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Skips the activity with the given name in a process instance.
	 *
	 * @param piid PIID of the process instance
	 * @param activityName the name of the activity
	 * @param engine
	 * @throws EngineProcessDoesNotExistException if no process instance exists for the given piid
	 * @throws EngineProcessWrongBuildVersionException
	 * @throws EngineAmbiguousActivityException if the activity name is ambiguous
	 * @throws EngineUnknownActivityException if no activity was found which has the name specified by <code>activityName</code>
	 * @throws EngineNotAuthorizedException if user is not authorized for calling this operation
	 * @throws EngineWrongStateException
	 * @throws EngineWrongKindException
	 */
	protected static void skip (
	                   PIID piid,
	                   String activityName,
	                   EngineNavigationContext engine)
	   throws EngineProcessDoesNotExistException,
	          EngineProcessWrongBuildVersionException,
	          EngineAmbiguousActivityException,
	          EngineUnknownActivityException,
	          EngineNotAuthorizedException,
	          EngineWrongStateException,
	          EngineWrongKindException {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {piid, activityName });

		//precondition:
		Assert.precondition(( piid != null && activityName != null ),
				"piid("+piid+") !=  null && activityName("+activityName+") != null");
		
		Tom tom = engine.getTom();
		// lock process instance for update
		ProcessInstanceB process = getProcessInstance(piid, tom, true);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.skip(process, activityName, engine);
		}
		else {
			BpmnEngineCore.getInstance().skip(process, activityName, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Suspends the execution of a process instance.
	 *
	 * @param piid  PIID of the process to suspend
	 * @param engine
	 * @throws EngineNotAuthorizedException  if not authorized calling this operation
	 * @throws EngineWrongKindException
	 * @throws EngineProcessDoesNotExistException   if no process instance exists for the given piid
	 * @throws EngineWrongStateException
	 */
	protected static void suspendProcessInstance(PIID piid, EngineNavigationContext engine)
		throws   EngineNotAuthorizedException,
				 EngineProcessDoesNotExistException,
				 EngineWrongStateException,
				 EngineWrongKindException {

		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		//precondition:
		Assert.precondition(piid != null,"piid != null");
		
		Tom tom = engine.getTom();
		// Locked read, because suspending changes the instance state.
		ProcessInstanceB process = getProcessInstance(piid, tom, true);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.suspendProcessInstance(process, engine);
		}
		else {
			BpmnEngineCore.getInstance().suspendProcessInstance(process, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Suspends a process instance until a given duration or deadline.
	 *
	 * @param piid PIID of the process instance to suspend
	 * @param daysUntilSuspended the suspension duration
	 * @param suspendUntil the point in time until when the process instance is to be suspended
	 * @param onAlarmBranchLabel the timeout expression
	 * @param calendar the name of the calendar to use when computing the timer schedules
	 * @param calendarJNDIName the JNDI name of the calendar to use when computing the timer schedules
	 * @param engine
	 *
	 * @throws EngineProcessDoesNotExistException   if no process instance exists for the given piid
	 * @throws EngineNotAuthorizedException  if not authorized calling this operation
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws EngineSchedulerNotFoundException
	 * @throws EngineCalendarNotFoundException
	 * @throws EngineSchedulerException
	 */
    protected static void suspendProcessInstance(PIID piid,
                                    Integer daysUntilSuspended,
                                    Calendar suspendUntil,
                                    String onAlarmBranchLabel,
                                    String calendar,
                                    String calendarJNDIName,
                                    EngineNavigationContext engine)
        throws EngineNotAuthorizedException,
               EngineProcessDoesNotExistException,
               EngineWrongStateException,
               EngineWrongKindException,
               EngineSchedulerNotFoundException,
               EngineCalendarNotFoundException,
               EngineSchedulerException { 

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {piid,
                                   daysUntilSuspended,
                                   suspendUntil,
                                   onAlarmBranchLabel,
                                   calendar,
                                   calendarJNDIName });

        // precondition
        Assert.precondition(piid != null, "piid != null");
        
        Tom tom = engine.getTom();
		// Locked read. All the timing arguments may be null and are passed through for the core to
		// interpret.
		ProcessInstanceB proc = getProcessInstance(piid, tom, true);
		
		final int langType = getProcessLanguageType(proc, engine);
		if (langType == 1) {
			BpelEngineCore.suspendProcessInstance(proc, daysUntilSuspended, suspendUntil, onAlarmBranchLabel, 
									calendar, calendarJNDIName, engine);
		}
		else {
			BpmnEngineCore.getInstance().suspendProcessInstance(proc, daysUntilSuspended, suspendUntil, onAlarmBranchLabel, 
									calendar, calendarJNDIName, engine);
		}

        if (TraceLog.isTracing)
            TraceLog.exit();
    }
	

	/**
	 * Called right after an instance has been created. It reads through Tom directly instead of
	 * through getProcessInstance, so a missing instance is treated as an assertion failure, not as
	 * EngineProcessDoesNotExistException.
	 */
	protected static void suspendProcessInstanceAfterCreation(PIID piid, EngineNavigationContext engineContext) {

	    if (TraceLog.isTracing)
	        TraceLog.entry(piid);

	    // precondition
	    Assert.precondition(piid != null, "piid != null");

	    Tom tom = engineContext.getTom();
	    // Locked read, because the new instance is suspended in place.
	    ProcessInstanceB process = tom.getProcessInstanceB(piid, true);
	    Assert.assertion(process != null, "process!=null");

	    final int langType = getProcessLanguageType(process, engineContext);
	    if (langType == 1) {
	    	BpelEngineCore.suspendProcessInstanceAfterCreation(process, engineContext);
	    }
	    else {
	    	BpmnEngineCore.getInstance().suspendProcessInstanceAfterCreation(process, engineContext);
	    }

	    if (TraceLog.isTracing) {
	        TraceLog.exit();
	    }
	}

	/**
	  * Checks whether a process instance can be migrated to another process template version.
	  *
	  * @param process process instance to be migrated
	  * @param targetVersion for the process instance
	  * @param engine
	  *
	  * @exception EngineProcessNotAuthorizedException
	  * @exception EngineNotAuthorizedException if the user does not have the right privileges
	  * @exception EngineProcessTemplateDoesNotExistException if no process template exists for the targetVersion
	  * @exception EngineWrongStateException
	  * @exception EngineProcessDoesNotExistException
	  * @exception EngineInvalidMigrationTargetException
	  * @exception EngineProcessWrongBuildVersionException
	  */
	protected static boolean testMigration(PIID process, 
		                                 PTID targetVersion,
		                                 EngineNavigationContext engine)
		throws
			EngineProcessNotAuthorizedException,
			EngineProcessTemplateDoesNotExistException,
			EngineWrongStateException,
			EngineProcessDoesNotExistException,
			EngineNotAuthorizedException,
			EngineInvalidMigrationTargetException, 
		    EngineProcessWrongBuildVersionException{

		// There is no precondition here. A null PIID fails in getProcessInstance's assertion, and
		// a null target PTID is passed to the core.
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { process, targetVersion });

		Tom tom = engine.getTom();
		// Read without update. Unlike migrate, this only checks and does not lock the instance.
		ProcessInstanceB processB = getProcessInstance(process, tom, false);
		boolean result = false;
		
		final int langType = getProcessLanguageType(processB, engine);
		if (langType == 1) {
			result = BpelEngineCore.testMigration(processB, targetVersion, engine);
		}
		else {
			result = BpmnEngineCore.getInstance().testMigration(processB, targetVersion, engine);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(result));

		return result;
	}

    /**
     * Uninitializes a correlation set of a process instance.
     *
     * @param piid the process instance
     * @param correlationSetName the name of the correlation set
     * @param engine
     * @throws EngineCorrelationSetDoesNotExistException if the correlation set instance is not found
     * @throws EngineProcessDoesNotExistException
     * @throws EngineNotAuthorizedException if user is not authorized calling this operation
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     */
    protected static void uninitializeCorrelationSet(PIID piid,
                                                  String correlationSetName, 
                                                  EngineNavigationContext engine)
        throws
            EngineCorrelationSetDoesNotExistException,
            EngineProcessDoesNotExistException,
            EngineNotAuthorizedException,
            EngineWrongStateException,
            EngineWrongKindException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{piid, correlationSetName});
        }
        //precondition:
        Assert.precondition((piid != null) && (correlationSetName != null),
                            "piid != null && correlationSetName != null");
		Tom tom = engine.getTom();
		// Read without update.
		ProcessInstanceB process = getProcessInstance(piid, tom, false);
		
		final int langType = getProcessLanguageType(process, engine);
		if (langType == 1) {
			BpelEngineCore.uninitializeCorrelationSet(process, correlationSetName, engine);
		}
		else {
			BpmnEngineCore.getInstance().uninitializeCorrelationSet(process, correlationSetName, engine);
		}

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

	/**
	 * Loads a process instance and turns a missing row into EngineProcessDoesNotExistException, so
	 * callers never receive null. When update is true, the row is read for update. The write
	 * operations pass true so the row stays locked until their transaction ends. Read-only queries
	 * pass false.
	 */
	private static ProcessInstanceB getProcessInstance (PIID piid,
			   								            Tom tom,
			   								            boolean update)
	   throws EngineProcessDoesNotExistException {
			
	    // precondition
	    Assert.precondition(piid != null, "piid != null");
	    // The update flag is passed through unchanged. It decides whether the read takes a lock.
	    ProcessInstanceB process = tom.getProcessInstanceB(piid, update);
	    
	    if (process == null) {
	        throw new EngineProcessDoesNotExistException(new Object[] {piid});
	    }
	
	    return process;
	}

	/**
	 * Same contract as getProcessInstance, but for activity instances: it never returns null, and
	 * a missing row raises EngineActivityDoesNotExistException.
	 */
	private static ActivityInstanceB getActivityInstance (AIID aiid,
						                                    Tom tom,
						                                    boolean update)
		throws EngineActivityDoesNotExistException {

	    // precondition
	    Assert.precondition(aiid != null, "aiid != null");
	
	    // A true update flag reads the activity row for update. The force, jump, retry, reschedule
	    // and skip operations rely on this.
	    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, update);
	
	    if (activity == null) {
	        throw new EngineActivityDoesNotExistException(new Object[] {aiid});
	    }
	
		return activity;
	}
	
	/**
	 * Resolves the language of an instance through its process template, which is loaded via the
	 * instance's own Tom. The result is compared against 1 by every caller. Any value other than 1
	 * is handled as BPMN in the if/else dispatchers below.
	 */
	protected static int getProcessLanguageType (ProcessInstanceB process, EngineNavigationContext engine) {
		Assert.precondition(process != null, "process != null");
		ProcessTemplateB procTempl = process.getProcessTemplate(engine.getTom());
		
		return procTempl.getLanguageType();
	}
	
	/**
	 * Resolves the language through the activity's PTID with a fresh template lookup. The activity
	 * row itself carries no language type.
	 */
	protected static int getProcessLanguageType (ActivityInstanceB activity, EngineNavigationContext engine) {
		Assert.precondition(activity != null, "activity != null");
		ProcessTemplateB procTempl = engine.getTom().getProcessTemplateB(activity.getPTID());
		
		return procTempl.getLanguageType();
	}
	
	/**
	 * Plain accessor used where a ProcessTemplateB is already in hand, such as the create paths,
	 * migration targets and template authorization.
	 */
	protected static int getProcessLanguageType (ProcessTemplateB procTempl) {
		Assert.precondition(procTempl != null, "procTempl != null");
		
		return procTempl.getLanguageType();
	}
	
	// Returns 1 (BPEL) or 2 (BPMN) depending on the kind of the activity template.
	protected static int getProcessLanguageType (ActivityTemplateB actTempl) {
		Assert.precondition(actTempl != null, "actTempl != null");
		
		// The BPEL branch is the default. A null-safe or unknown node kind falls through to 1 here
		// and never to 2.
		if (!BpmnNode.isBpmnNode(actTempl)) {
			return 1;
		}
		else {
			return 2;
		}
	}
}
