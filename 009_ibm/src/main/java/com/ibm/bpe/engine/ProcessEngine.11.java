package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousOnAlarmBranchException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineCorrelationSetAlreadyInitializedException;
import com.ibm.bpe.api.EngineCorrelationSetDoesNotExistException;
import com.ibm.bpe.api.EngineDuplicateCorrelationSetValueException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineInvalidLinkTypeException;
import com.ibm.bpe.api.EngineInvalidMaxCompletedBranchesException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineInvalidNumberOfLinksException;
import com.ibm.bpe.api.EngineLinkDoesNotExistException;
import com.ibm.bpe.api.EngineNoExpirationDefinedException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessIsMigratedException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.engine.bpmn.message.BpmnEngineMessage;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ProcessEngine implements EngineNavigationContext, TomStateChangeCallback, BpelEngine
{
  // state of the engine 
  private ArrayList _internalMessageQueue = new ArrayList(40); //engine messages queued internally, e.g. while rescheduling a timer

  /**
   * Forces the follow links activity to execute the designated outgoing links.
   * <p>
   * @param aiid Specifies the activity identifier of the follow links activity.
   * @param linksToBeFollowed Specifies the outgoing links to be followed. 
   * @param context Specifies the engine context.
   * @exception EngineActivityDoesNotExistException Activity instance with specified AIID 
   *  can't be found.
   * @exception EngineLinkDoesNotExistException One of the specified link name(s) doesn't exist.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineInvalidLinkTypeException The link type of a specified link is not valid.
   * @exception EngineInvalidNumberOfLinksException The number of specified links is not valid.
   */
  public void forceNavigate(AIID aiid, String[] linksToBeFollowed, EngineContext context) throws  EngineActivityDoesNotExistException, EngineLinkDoesNotExistException, EngineWrongStateException, EngineNotAuthorizedException, EngineInvalidLinkTypeException, EngineInvalidNumberOfLinksException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + aiid);

    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();

    // Must come before getTom and the progress count update, which work against this context. Any
    // exception thrown between here and the try block leaves the context set.
    setContext(context);

    Tom tom = getTom();

    // Increase the event progress count of the owning process instance.
    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
    if (aiB != null)
    {
    	increaseEventProgressCount(aiB.getPIID());
    }
    
    // Everything from here is wrapped so that the context set above is always reset and the
    // postcondition always runs, whatever EngineCore throws.
    try {
      EngineCore.forceNavigate(aiid, linksToBeFollowed, this); //can throw runtime exceptions
    }
    finally {
     
      resetContext();
      
      enginePostcondition();
      
    }//finally

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Forces a default construction activity to execute the designated branch.
   * <p>
   * @param aiid Specifies the activity identifier of the default construction activity.
   * @param positionOfBranch Specifies the branch to be followed.
   * @param context Specifies the engine context.
   * @exception EngineActivityDoesNotExistException Activity instance with specified AIID
   *  can't be found.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineWrongKindException Specified activity isn't a default construction activity.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception InvalidParameterValueException The specified parameter values were invalid. 
   */
  public void forceNavigate(AIID aiid, int positionOfBranch, EngineContext context) throws  EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException, InvalidParameterValueException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + aiid);

    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();

    setContext(context);

    Tom tom = getTom();

    // Increase the event progress count of the owning process instance.
    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
    if (aiB != null)
    {
    	increaseEventProgressCount(aiB.getPIID());
    }
    
    try {
      // Branch position is passed unchecked; EngineCore is left to reject invalid values with
      // InvalidParameterValueException.
      EngineCore.forceNavigate(aiid, positionOfBranch, this); //can throw runtime exceptions
    }
    finally {
    
      resetContext();
     
      enginePostcondition();
      
    }//finally

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Sets the join condition of a activity as specified in the conditionValue
   * and continues processing. 
   *
   * @param aiid Specifies the activity identifier of the activity.
   * @param conditionValue Value to set the join condition. 
   * @param context Specifies the engine context.
   * @exception EngineActivityDoesNotExistException Activity instance with specified AIID can't be found.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineWrongKindException Specified activity is of the wrong kind for this operation.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   */
  public void forceJoinCondition(AIID aiid, boolean conditionValue, EngineContext context) throws EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + aiid + " conditionValue: " + conditionValue);

    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();

    setContext(context);

    Tom tom = getTom();

    // Increase the event progress count of the owning process instance.
    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
    if (aiB != null)
    {
    	increaseEventProgressCount(aiB.getPIID());
    }
    
    try {
      // The boolean is boxed because the core method takes an object value.
      EngineCore.forceJoinCondition(aiid, new Boolean(conditionValue), this); //can throw runtime exceptions
    }
    finally {
      
      resetContext();

      enginePostcondition();
       
    }//finally

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Sets the loop condition of a loop activity as specified in the conditionValue
   * and continues navigation.
   *
   * @param aiid Specifies the activity identifier of the loop activity.
   * @param conditionValue Boolean value to set the condition. 
   * @param context Specifies the engine context.
   * @exception EngineActivityDoesNotExistException Activity instance with specified AIID
   *  can't be found.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineWrongKindException Specified activity isn't a loop activity.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   */
  public void forceLoopCondition(AIID aiid, boolean conditionValue, EngineContext context) throws EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + aiid + " conditionValue: " + conditionValue);

    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
    
    enginePrecondition();

    setContext(context);

    Tom tom = getTom();
    
    // Increase the event progress count of the owning process instance.
    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
    if (aiB != null)
    {
    	increaseEventProgressCount(aiB.getPIID());
    }
    
    try {
      // The boolean is boxed to match the core signature, as with forceJoinCondition.
      EngineCore.forceLoopCondition(aiid, new Boolean(conditionValue), this); //can throw runtime exceptions
    }
    finally {
      
      resetContext();
      
      enginePostcondition();

    }//finally

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Sets the counter values and the maximum number of completed branches
   * of a forEach activity.
   *  
   * @param aiid - the AIID of a FOREACH activity.
   * @param startCounter - the start value for the counter.
   * @param finalCounter - the final value for the counter.
   * @param maxCompletedBranches - the value for the maxCompletedBranches of the completion condition.
   * @param context - engineContext
   * @exception  EngineActivityDoesNotExistException   Activity instance with specified AIID can't be found.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineWrongKindException Specified activity isn't a foreach activity.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception EngineInvalidMaxCompletedBranchesException maxCompletedBranches is not valid.
   * 
   */
	public void forceForEachCounterValues(AIID aiid, int startCounter, int finalCounter, Integer maxCompletedBranches, EngineContext context) throws  EngineActivityDoesNotExistException, EngineWrongStateException, 
			EngineWrongKindException, EngineNotAuthorizedException,
			EngineInvalidMaxCompletedBranchesException{
		
		if (TraceLog.isTracing) {
			TraceLog.entry("AIID: " + aiid + " startCounter: " + startCounter + " finalCounter: "
					+ finalCounter + " maxCompletedBranches: " + maxCompletedBranches);
		}
		
		Assert.precondition(aiid != null, "aiid!=null");
	    Assert.precondition(context != null, "context!=null");
	    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
	    
	    enginePrecondition();
	    setContext(context);
	    Tom tom = getTom();
	    
	    // Increase the event progress count of the owning process instance.
	    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
	    if (aiB != null)
	    {
	    	increaseEventProgressCount(aiB.getPIID());
	    }
	    
	    try {
	    	 // The counters are boxed. maxCompletedBranches is passed through unchanged and may be
	    	 // null, since it is an Integer and is not checked.
	    	 EngineCore.forceForEachCounterValues(aiid, new Integer(startCounter), new Integer(finalCounter), maxCompletedBranches, this);
	    }
	    finally {
	      
	      resetContext();
	      
	      enginePostcondition();

	    } 

	    if (TraceLog.isTracing) {
	      TraceLog.exit();
	    }
	}
	
  /**
   * Not supported; calling it always fails the precondition check.
   * Use rescheduleTimer instead.
   * @param aiid Specifies the activity identifier activity instance to be rescheduled.
   * @param duration Specifies the new timeout duration for activity instance.
   * @param deadline Specifies the new deadline for activity instance.
   * @param timeoutExpression Specifies the new timeoutExpression for activity instance.
   * @param calendar Specifies the new calendar for activity instance. 
   * @param calendarJNDIName Specifies the new calendarJNDIName for activity instance.
   * @param context Specifies the engine context.   
   */
  public void reschedule(AIID aiid, Integer duration, Calendar deadline, String timeoutExpression, String calendar, String calendarJNDIName, EngineContext context) throws  EngineNotAuthorizedException, EngineWrongKindException, ObjectDoesNotExistException, EngineCalendarNotFoundException, EngineSchedulerNotFoundException, EngineSchedulerException, EngineWrongStateException
  {
    // Always fails, so no caller can reschedule through this signature; timers are changed only
    // through rescheduleTimer.
    Assert.precondition(false, "Invalid branch");
  }
  
  /**
   * Specifies a new timer for an activity or a timer scope. Specifies identifier of activity instance to be rescheduled. 
   *
   * @param aiid Specifies the activity identifier activity instance to be rescheduled.
   * @param timerSpecification timerSpecification that specifies a new expiration for a running timer set on
   *          an onalarm branch or a running timer on a scope.
   * @param context Specifies the engine context.
   *
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception EngineWrongKindException Specified activity was not not established via a onAlarm branch or not a timer.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineAmbiguousOnAlarmBranchException ambiguous branches for mumltiple tmrs onAlarm found.
   * @exception EngineNoExpirationDefinedException no valid expiration defined.
   * @exception EngineActivityDoesNotExistException Activity instance with specified AIID can't be found.
   * @exception EngineCalendarNotFoundException Calendar could not be found.
   * @exception EngineSchedulerNotFoundException Scheduler with that is not available.
   * @exception EngineSchedulerException Scheduler table could not be accessed.
   * @exception EngineInvalidDurationException The duration or deadline is not valid.
   */
  public void rescheduleTimer(
    AIID aiid,
    TimerSpecification timerSpecification,
    EngineContext context)
  throws
    EngineNotAuthorizedException,
    EngineWrongKindException,
    EngineWrongStateException,
    EngineAmbiguousOnAlarmBranchException,
    EngineNoExpirationDefinedException,
    EngineActivityDoesNotExistException,
    EngineCalendarNotFoundException,
    EngineSchedulerNotFoundException,
    EngineSchedulerException,
    EngineInvalidDurationException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[]{"AIID: ", aiid + ", timerSpecification: ", timerSpecification});

    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(timerSpecification != null, "timerSpecification != null");

    enginePrecondition();

    setContext(context);

    Tom tom = getTom();
    
    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
    // Unlike the forceXxx methods, a missing activity is rejected here before any progress count
    // is raised or core call is made. The context has already been set at this point and is not
    // reset on this path.
    if (aiB == null)
    {
      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }
    
    // Increase the event progress count of the owning process instance.
   	increaseEventProgressCount(aiB.getPIID());

   	// Tracing exit is inside finally here, so it is logged even when rescheduling fails, unlike
   	// the other entry points.
   	try {
      EngineCore.rescheduleTimer(aiid, timerSpecification, this);
      
      //process internal messages if(BPEL / BPMN)
      if( !_internalMessageQueue.isEmpty())    
      {   
    	  // More than one queued message breaks the expected single-message invariant and fails
    	  // the assertion instead of silently dropping extras.
    	  Assert.assertion(_internalMessageQueue.size() == 1, 
    			  "_internalMessageQueue.size() == 1");
    	  BpelEngineMessage msg = (BpelEngineMessage)_internalMessageQueue.get(0);
    	  // Removed before execution, so an exception while executing the message does not leave
    	  // it queued for a later call.
    	  _internalMessageQueue.remove(0);
    	  
    	  // The process instance is looked up only for the BPEL path; the BPMN message restores
    	  // its own context.
    	  ProcessInstanceB piB = tom.getProcessInstanceB(aiB.getPIID(), false);
    	  // can throw an engine error
		  if (!(msg instanceof BpmnEngineMessage)) {
			  BpelEngineCore.restoreEARContextAndExecuteEngineMessage(msg,
					  piB, this);
		  } else{
			  ((BpmnEngineMessage)msg).restoreEARContextAndExecute(this);
		  }
      } 
    }
    finally {
    	resetContext();
        enginePostcondition();

    	if (TraceLog.isTracing) {
    		TraceLog.exit();
    	}
    }//finally
  }

  /**
   * Cancels the scheduler tasks of a process instance.
   * @param piid The id of the process instance
   */
  public void cancelSchedulerTasksForProcessInstance(PIID piid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + piid);

    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(getTom() != null, "tom!=null");

    // Unlike the public engine operations, this does not set a context or check engine pre- and
    // postconditions; it only requires that a Tom is already available.
    BpelEngineCore.cancelSchedulerTasksForProcessInstance(piid, this);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Returns the Correlation Set Instances for an activity instance.
   * </p>
   * 
   * @param aiid The id of the activity instance
   * @param messageTypeName the name of the variable type
   * @param context Specifies the engine context.
   * 
   * @return List of valid CorrelationSetInstanceData
   * 
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineWrongKindException Specified activity is of the wrong kind for this operation.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineVariableDoesNotExistException The variable does not exist.
   * @exception EngineProcessIsMigratedException - unsupported operation on migrated process
   * @exception EngineActivityDoesNotExistException - the specified activity instance does not exist
   */
  public List<CorrelationSetInstanceData> getCorrelationSetInstances(AIID aiid, String messageTypeName, EngineContext context) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineVariableDoesNotExistException, EngineProcessIsMigratedException, EngineActivityDoesNotExistException
  {
    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(messageTypeName != null, "messageTypeName!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
    
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + aiid + ", messageTypeName: " + messageTypeName);
  
    // Stays null if the core call throws; the exception then passes through after the context is
    // reset.
    List<CorrelationSetInstanceData> correlationSetInstances = null;
    try{
        // The precondition is inside try here, so the context is reset even if the precondition
        // check fails, unlike the force methods.
        enginePrecondition();

        setContext(context);

        // do work
        correlationSetInstances = EngineCore.getCorrelationSetInstances(aiid, messageTypeName, this);
    }
    finally { 
        resetContext();
        
        enginePostcondition();

    }// finally
    
   if (TraceLog.isTracing)
      TraceLog.exit(correlationSetInstances);

   return correlationSetInstances;
  }
  
  /**
   * Returns all the Correlation Set Instances for a process instance.
   * </p>
   * 
   * @param piid The process instance id
   * @param context Specifies the engine context.
   * 
   * @return List of valid CorrelationSetInstanceData
   * 
   * @exception  EngineProcessDoesNotExistException Process instance with  specified PIID can't be found.
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineWrongKindException PIID does not reference a process.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   */
  public List<CorrelationSetInstanceData> getCorrelationSetInstances(PIID piid, EngineContext context) throws EngineProcessDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException
  {
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
    
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + piid);
  
    List<CorrelationSetInstanceData> correlationSetInstances = null;
    try{
        enginePrecondition();

        setContext(context);

        // do work
        correlationSetInstances = EngineCore.getCorrelationSetInstances(piid, this);
    }
    finally { 
        resetContext();
        
        enginePostcondition();

    }// finally
    
   if (TraceLog.isTracing)
      TraceLog.exit(correlationSetInstances);

   return correlationSetInstances;
  }
  
  /**
   * Initializes a Correlation Set for a process instance.
   * </p>
   * 
   * @param piid The process instance id
   * @param correlationSetInstance The correlation set
   * @param context Specifies the engine context.
   * 
   * @exception  EngineProcessDoesNotExistException Process instance with  specified PIID can't be found.
   * @exception  EngineCorrelationSetDoesNotExistException Specified correlation set for process instance doesn't exist.
   * @exception  EngineCorrelationSetAlreadyInitializedException Specified CorrelationSet is already initialized.
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   * @exception  EngineWrongKindException PIID does not reference a process.
   * @exception InvalidPropertyAliasTypeException Property alias type is not valid.
   * @exception InvalidLengthException Converted Correlation Set value is to long.
   * @exception UnexpectedFailureException An unexpected failure occurred.
   */
  public void initializeCorrelationSet(PIID piid, CorrelationSetInstanceData correlationSetInstance, EngineContext context) throws EngineCorrelationSetAlreadyInitializedException, EngineCorrelationSetDoesNotExistException, EngineProcessDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, InvalidPropertyAliasTypeException, InvalidLengthException, UnexpectedFailureException
  {
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(correlationSetInstance != null, "correlationSetInstance!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
    
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + piid + "CorrelationSetInstanceData: " + correlationSetInstance);
  
    try{
        enginePrecondition();

        setContext(context);

        // do work
        EngineCore.initializeCorrelationSet(piid, correlationSetInstance, this);
    }
    finally { 
        resetContext();
        
        enginePostcondition();

    }// finally
       
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Uninitializes a Correlation Set for a process instance.
   * </p>
   * 
   * @param piid The process instance id
   * @param correlationSetName The name of the correlation set
   * @param context Specifies the engine context.
   * 
   * @exception  EngineProcessDoesNotExistException Process instance with  specified PIID can't be found.
   * @exception  EngineCorrelationSetDoesNotExistException Specified correlation set for process instance doesn't exist.
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   * @exception  EngineWrongKindException PIID does not reference a process.
   */
  public void uninitializeCorrelationSet(PIID piid, String correlationSetName, EngineContext context) throws EngineCorrelationSetDoesNotExistException, EngineProcessDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException
  {
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(correlationSetName != null, "correlationSetName!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
    
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + piid + "correlationSetName: " + correlationSetName);
  
    try{
        enginePrecondition();

        setContext(context);

        // do work
        EngineCore.uninitializeCorrelationSet(piid, correlationSetName, this);
    }
    finally { 
        resetContext();
        
        enginePostcondition();

    }// finally
       
    if (TraceLog.isTracing)
      TraceLog.exit();
  }  
  
  /**
   * Populates a message of a process instance with the
   * correlation set data.
   * </p>
   * 
   * @param piid The id of the process instance
   * @param vtid The id of the variable template
   * @param atid The aliastype for the correlation set
   * @param messageTypeName the name of message type
   * @param message The message to be populated
   * @param context Specifies the engine context.
   * 
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineProcessDoesNotExistException Specified process instance doesn't exist.
   * @exception  EngineWrongKindException PIID does not reference a process.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   * @exception EngineVariableDoesNotExistException If the variable doesnt exist
   */
  public void populateCorrelationSetInstanceData(PIID piid, VTID vtid, ATID atid, String messageTypeName, Serializable message, EngineContext context) throws EngineProcessDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, EngineVariableDoesNotExistException
  {
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(vtid != null, "vtid != null");
    Assert.precondition(atid != null, "atid != null");
    // messageTypeName is the only argument not checked for null here, whereas the activity variant
    // requires it.
    Assert.precondition(message != null, "message != null");
    Assert.precondition(context != null, "context != null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal() != null");

    if (TraceLog.isTracing)
    {
      // The nested check repeats the outer one. The message is converted to a trace string only
      // while tracing is on, to avoid that cost otherwise.
      TraceLog.entry(new Object[]{"PIID: " + piid, "VTID: " + vtid, "ATID: " + atid, "messageTypeName: " + messageTypeName});
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to populate CorrelationSetInstanceData into message: " + BpelVariableHandler.messageToTraceString(message));
      }
    }
    try {
      enginePrecondition();

      setContext(context);

      // do work
      EngineCore.populateCorrelationSetInstanceData(piid, vtid, atid, messageTypeName, message, this);
    }
    finally {
      resetContext();
      
      enginePostcondition();

    }// finally

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Populates a message of a activity instance with the
   * correlation set data.
   * </p>
   * 
   * @param aiid The aiid of the activity instance
   * @param messageTypeName the name of the variable type
   * @param message The message with the data for the correlation set
   * @param context Specifies the engine context.
   * 
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineActivityDoesNotExistException - The given activity instance does not exist
   * @exception  EngineWrongKindException Specified activity is of the wrong kind for this operation.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   * @exception EngineProcessIsMigratedException - unsupported operation on migrated process
   * @exception EngineVariableDoesNotExistException If the variable doesnt exist
   */
 public void populateCorrelationSetInstanceData(AIID aiid, String messageTypeName, Serializable message, EngineContext context) throws EngineActivityDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineProcessIsMigratedException, EngineVariableDoesNotExistException
{
  Assert.precondition(aiid != null, "aiid!=null");
  Assert.precondition(messageTypeName != null, "messageTypeName != null");
  Assert.precondition(message != null, "message != null");
  Assert.precondition(context != null, "context != null");
  Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
  
  if (TraceLog.isTracing)
    TraceLog.entry("AIID: " + aiid + ", messageTypeName: " + messageTypeName);
  if (TraceLog.isTracing) {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to populate CorrelationSetInstanceData into message: " + BpelVariableHandler.messageToTraceString(message));
  }
  try{
      enginePrecondition();

      setContext(context);

      // do work
      EngineCore.populateCorrelationSetInstanceData(aiid, messageTypeName, message, this);
  }
  finally { 
      resetContext();
      
      enginePostcondition();

  }// finally
     
  if (TraceLog.isTracing)
    TraceLog.exit();
}
  
  /**
   * Creates a message that holds the correlation set data of a process
   * instance for the given event handler.
   * 
   * @param piid The id of the process instance
   * @param ehtid The id of the event handler
   * @param context Specifies the engine context.
   * 
   * @return the message
   * 
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineProcessDoesNotExistException Specified process instance doesn't exist.
   * @exception  EngineWrongKindException PIID does not reference a process.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   */
  public Serializable initializeCorrelationSetInstanceData(PIID piid, EHTID ehtid, EngineContext context) throws EngineProcessDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException
  {    
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(ehtid != null, "ehtid != null");
    Assert.precondition(context != null, "context != null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal() != null");
    
    Serializable message = null;
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[]{"PIID: " + piid, "EHTID: " + ehtid});
    }
    try {
      enginePrecondition();

      setContext(context);

      // do work
      message = EngineCore.initializeCorrelationSetInstanceData(piid, ehtid, this);
    }
    finally {
      resetContext();
      
      enginePostcondition();

    }// finally

    if (TraceLog.isTracing)
      TraceLog.exit();
    return message;
  }
  
 //--Migration stuff--//
  /** 
   * Migrates a process instance to the a target process template.
   * The inter transaction cache is disabled before the migration.
   * <p>  
   *                    
   * @param piid The id of the process instance to be migrated.
   * @param ptid Specifies the id of the target process template.
   * @param context Specifies the engine context.
   *
   * @exception ObjectDoesNotExistException Specified process instance does not exist.
   * @exception EngineProcessWrongBuildVersionException The build version of the process does not match.
   * @exception EngineProcessTemplateDoesNotExistException There is no process template matching the specified one.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineWrongStateException Process instance is in wrong state for operation.
   * @exception EngineInvalidMigrationTargetException The process template is not a valid migration target.
   * @exception EngineProcessCannotBeMigratedException Process instance cannot be migrated.
   * @exception EngineScopeInitializationFailureException Initializing a scope failed during migration.
   * @exception EngineDuplicateCorrelationSetValueException Given CorrelationSets have a value that is also stored for another process.
   * @return result of engine operation 
   */
  public EngineResult migrate(PIID piid, PTID ptid, EngineContext context)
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
      TraceLog.entry("PIID: " + piid + " PTID: " + ptid);

    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(ptid != null, "ptid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    //prepare result
    EngineResult result = null;
    
    enginePrecondition();
   
    setContext(context);
    
    //increase eventProgressCount
    increaseEventProgressCount(piid);
    
    try {
      // The inter transaction cache is switched off before EngineCore.migrate runs so the
      // migration does not work from cached state. It is not re-enabled in this method.
      getTom().disableInterTransactionCache();
      
      EngineCore.migrate(piid, ptid, this);
      
    }//try 
    catch (RuntimeException rte)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }

      // The third argument is the probe identifier reported with the FFDC record; it tells this
      // catch apart from the Error catch below.
      FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.migrate", "8487", new Object[0]);
      
      throw rte;
    }//catch runtime exception
    catch(Error error)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
      }

      FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.migrate", "8493", new Object[0]);
      
      throw error;
    }//catch error
    finally {
      // Built in finally so a result is produced even when migration throws, though it is only
      // returned on normal completion. It must run before clearExternalMessageQueue below, because
      // the wrapped messages are taken from the external queue that is cleared next.
      result = new EngineResult(piid, null , wrapMessages2ContainerMessageIfRequired(piid));
      
      // Clearing after the result has been built keeps the queued messages in the result while
      // leaving no stale entries for the next call on this engine.
      clearExternalMessageQueue();
	  
      // Unlike the other entry points, the postcondition runs here before resetContext, so the
      // engine context is still set while postcondition checks run.
      enginePostcondition();

      resetContext();
    }//finally

    if (TraceLog.isTracing)
      TraceLog.exit();

    return result;
  }//migrate

}
