package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.CannotSendExceptionException;
import com.ibm.bpe.api.CannotSendProcessResultException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineAmbiguousOnAlarmBranchException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineCannotUnwrapReplyContextException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineInvalidMaxCompletedBranchesException;
import com.ibm.bpe.api.EngineNoExpirationDefinedException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.List;

/**
 * Static helpers of the BPEL engine. Each one either acts directly on instances read through Tom,
 * or checks authorization and request validity and then runs an engine message through
 * restoreEARContextAndExecuteEngineMessage.
 */
final class BpelEngineCore {

    /**
     * Method to force navigation of an activity defined by its internal Id.
     * Outgoing/Ingoing links can get true/false. <br>
     * 
     * @param aiid
     *          The internal ID of the ActivityInstance.
     * @param condition 
     *          Forwards a user-specified condition to the forced navigation of the activity.
     * @param username 
     *          The name of the user on whose behalf this command is being invoked
     * @param engine 
     *          The navigation context holding the engine's resources
     */
    protected static void forceNavigateActivity(AIID aiid,
                                                Boolean condition,
                                                String username,
                                                EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry("AIID: " + aiid);
        }
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();

        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

        // A request for an instance that no longer exists is dropped with only a trace entry and
        // raises no exception. The same holds in both force navigation overloads.
        if (activity == null) {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring forceNavigate request, activity does not exist: " + aiid);
            }
        } else {
            // The stop reason is read before forcing, so the choice below depends on the value the
            // activity had before the forced navigation and not on any value forcing may leave
            // behind.
            int stopReason = activity.getStopReason();

            //set the API user in the current thread
            engine.getContext().setAPIuser(username);

            BpelActivityState.state(activity.getState()).forceNavigateActivity(activity, condition, null, null, null, engine);
            
          //reset the API user in the current thread
            engine.getContext().setAPIuser(null);

            // With stop reason 2, the activity itself continues normally without the condition.
            // Every other stop reason takes the forced continuation below, which uses the
            // condition.
            if (stopReason == 2) { 
                // The state object is looked up again from the activity's current state, because
                // forcing may have moved the activity to a different state than the one used
                // above.
                BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
            }
            else {
                // By default navigation continues on the forced activity itself.
                ActivityInstanceB activityToContinueNavigation = activity;
                ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
                // For template kind 52, the forced continuation is applied to the corresponding
                // end activity instead of the activity that was forced.
                if (activityTemplate.getKind() ==
                    52) {
                    // navigation continues with the corresponding end activity

                    ActivityTemplateB correspondingEndAct =
                        activityTemplate.getCorrespondingEndActivityTemplateB(tom);
                    // The end instance is looked up by process, end template, event handler
                    // instance and enclosing forEach instance. Only the end instance of the same
                    // handler and iteration is reused, never one from a sibling iteration.
                    activityToContinueNavigation =
                            tom.getActivityInstanceB(activity.getPIID(),
                               correspondingEndAct.getATID(),
                               activity.getEHIID(),
                               activity.getEnclosingFEIID(), true);
                    // If the corresponding end activtiy has already been navigated it
                    // will be reused. But if it has not yet been navigated we must create it.
                    if (activityToContinueNavigation == null)
                    {
                        // A new end instance is created only when none exists yet for this handler
                        // and iteration. It is registered for persistent creation when its
                        // template is not business relevant or when it ends a complex kind.
                        activityToContinueNavigation =
                                tom.newActivityInstanceB(true, correspondingEndAct, activity.getPIID());
                        // create an entry in persistent table if necessary
                        if (! correspondingEndAct.getBusinessRelevance() ||
                                BpelActivityKind.isComplexKindEnd(correspondingEndAct.getKind()))
                            engine.registerPersistentActivityInstanceCreation(activityToContinueNavigation.getAIID());
                        
                        // provide an array for saving the transition condition results
                        TriStateArray transitionConditionValues = new TriStateArray(correspondingEndAct.getNumberOfLinks());
                        // The transition-condition array is sized from the end template's link
                        // count. A length error is treated as an internal assertion failure and is
                        // not passed to the caller.
                        try {
                            activityToContinueNavigation.setTransCondValues(transitionConditionValues);
                        } catch (InvalidLengthException e) {
                            Assert.assertion(false, "Invalid Branch");
                        }
                        activity.setNumberLinksEvaluated(0);
                        
                        // Set enclosing FEIID
                        activityToContinueNavigation.setEnclosingFEIID(activity.getEnclosingFEIID());
                        // Set SIID
                        activityToContinueNavigation.setSIID(activity.getSIID());
                        // Pass EHIID to subsequent activity
                        activityToContinueNavigation.setEHIID(activity.getEHIID());
                    }
                    // The end activity takes over the forced activity's state, so the state object
                    // chosen below is the one reached by forcing, whether the end instance was
                    // reused or newly created.
                    activityToContinueNavigation.setState(activity.getState());
                }
                // The Boolean condition is unboxed here, so on this path the caller must pass a
                // non-null condition.
                BpelActivityState.state(activityToContinueNavigation.getState()).continueNavigationForced(activityToContinueNavigation, condition.booleanValue(), engine);
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }


    /**
     * Checks authorization and the given counter values of a forEach activity and
     * executes an engine message that force-navigates the activity with these values.
     */
    protected static void forceForEachCounterValues(ActivityInstanceB activity, 
                                                    Integer startCounter, 
                                                    Integer finalCounter,
                                                    Integer maxCompletedBranches,
                                                    EngineNavigationContext engine) 
                                                    throws EngineActivityDoesNotExistException, 
                                                           EngineWrongStateException, 
                                                           EngineWrongKindException, 
                                                           EngineNotAuthorizedException, 
                                                           EngineInvalidMaxCompletedBranchesException 
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        
        Tom tom = engine.getTom();
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        activityTemplate.getProcessTemplateB(tom);
        
        // check for appropriate permission
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, 3049);
        // Authorization is checked before request validity. A caller without permission therefore
        // gets the not-authorized exception even when the activity is also in the wrong state or
        // of the wrong kind.
        if (!isAuthorized) {
            throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3049, null, engine);
        }
        // Is the request valid 
        BpelRequestChecker.validRequest(engine, activity, 3049);        

        // Is provided the maxCompletedBranches value reasonable
        int numberIterations = finalCounter.intValue() - startCounter.intValue() + 1;
        // The iteration count includes both counters. For example, start 3 and final 7 give 5
        // iterations, so a maxCompletedBranches of 6 is rejected while 5 is accepted. If final is
        // below start the count is zero or negative, and every positive maxCompletedBranches is
        // rejected. Both counters are unboxed above, so neither may be null.
        if (maxCompletedBranches != null && maxCompletedBranches.intValue() > numberIterations) {
            // raise an exception; consistency check
            throw new
            EngineInvalidMaxCompletedBranchesException(
                                                       new Object[] { 
                                                                      activityTemplate.getName(),
                                                                      maxCompletedBranches.toString(), 
                                                                      Integer.toString(numberIterations)
                                                       }, null);
        }

        // maxCompletedBranches must be given exactly when the forEach has a completion condition
        ForEachTemplateB forEachTemplate = tom.getForEachTemplateB(activityTemplate.getATID(),
                                                                   activityTemplate.getPTID());
        // A null maxCompletedBranches skips the range check above, so this is the point where a
        // value missing for a forEach with a completion condition is caught. The exception then
        // carries null in place of the value.
        if (forEachTemplate.getCompletionConditionLanguage() != 0 &&
            maxCompletedBranches == null)
        {
            // Invalid: completionCondition present, but no maxCompletedBranches set
            throw new
            EngineInvalidMaxCompletedBranchesException(
                                                       new Object[] { 
                                                                      activityTemplate.getName(),
                                                                      null,
                                                                      Integer.toString(numberIterations)
                                                       }, null);
        }
        else if (forEachTemplate.getCompletionConditionLanguage() == 0 &&
                 maxCompletedBranches != null)
        {
            // Invalid: no completionCondition present, but maxCompletedBranches set
            throw new
            EngineInvalidMaxCompletedBranchesException(
                                                       new Object[] { 
                                                                      activityTemplate.getName(),
                                                                      maxCompletedBranches.toString(), 
                                                                      Integer.toString(numberIterations)
                                                       }, null);
        }

        // create and execute the engine message that force-navigates the activity
        BpelEngineMessage engineMsg =
        	new BpelActivityForceNavigateEngineMessage(activity.getPIID(),
        			activity.getSIID(), activity.getAIID(), startCounter, finalCounter,
        			maxCompletedBranches, engine.getContext().getPrincipal());
        if (TraceLog.isTracing)
        {
        	TraceLog.trace(
        			TraceLogger.TYPE_DEBUG,
        			"force navigate activity with " + engineMsg);
        }
        // The forcing itself runs as an engine message executed in the process instance's restored
        // EAR context. The message carries the caller's principal, so the counters are applied on
        // behalf of the user checked above.
        restoreEARContextAndExecuteEngineMessage(
        		engineMsg, activity.getProcessInstanceB(tom,false),engine);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
    /**
     * Method to force navigation of a for-each activity defined by its internal Id.<br>
     * This variant forces the start/final counter values as well as the maxCompletedBranches value 
     * of the provided for-each activity and then continues navigation.
     * 
     * @param aiid
     *          The internal ID of the ActivityInstance.
     * @param startCounter 
     *          The start counter value to force evaluate the for-each activity
     * @param finalCounter 
     *          The final counter value (in combination with start counter) to force evaluate the 
     *          for-each activity.
     * @param maxCompletedBranches
     *          The number of completed branches to force, may be null
     * @param username 
     *          The name of the user on whose behalf this command is being invoked
     * @param engine 
     *          The navigation context holding the engine's resources
     */
    protected static void forceNavigateActivity(AIID aiid,
    		                                    Integer startCounter, 
    		                                    Integer finalCounter,
    		                                    Integer maxCompletedBranches,
                                                String username,
                                                EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry("AIID: " + aiid);
        }
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();

        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

        if (activity == null) {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring forceNavigate request, activity does not exist: " + aiid);
            }
        } else {
            
            //set the API user in the current thread
            engine.getContext().setAPIuser(username);
            
            // This overload forces the counter values and then always continues navigation on the
            // activity, regardless of its stop reason, unlike the Boolean overload.
            BpelActivityState.state(activity.getState()).forceNavigateActivity(activity, null, startCounter, finalCounter, maxCompletedBranches, engine);
            
          //reset the API user in the current thread
            engine.getContext().setAPIuser(null);
            
            // continue navigation by default
            BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
    /** 
     *  Reschedule a timer for an API user.
     *  @param activity the BpelActivity on which to change the timer
     *  @param timerSpecification the timerSpecification that holds the correlation properties, 
     *         expiration and period/repeatCount.
     */
    protected static void rescheduleTimer(ActivityInstanceB activity, 
                                          TimerSpecification timerSpecification, 
                                          EngineNavigationContext engine) 
                                          throws EngineNotAuthorizedException, 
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
        {
            TraceLog.entry(activity.getAIID() + " " + timerSpecification);
        }

        Tom tom = engine.getTom();

        // check if authorized to invoke operation at all
        if (!BpelAuthorizationChecker.isAuthorized(engine, activity, 3044)) {
          throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3044, null, engine);
        }

        // Are the engine, model and objects in a valid state for the request?
        BpelRequestChecker.validRequest(engine, activity, 3044);

        // create and execute the reschedule engine message
        BpelRescheduleActivityEngineMessage msg =
                    new BpelRescheduleActivityEngineMessage(
                            activity.getPIID(),
                            activity.getSIID(),
                            activity.getAIID(),
                            engine.getContext().getPrincipal(),
                            timerSpecification );
        try
        {
            restoreEARContextAndExecuteEngineMessage(
                                    msg, 
                                    activity.getProcessInstanceB(tom, false),
                                    engine);
        }
        catch (ProcessError error)
        {
            // rethrow the first scheduler related cause, if any
            for(Throwable currentCause = error.getCause();
                currentCause != null; currentCause = currentCause.getCause())
            {
                // Only the causes are inspected, not the caught error itself, and the whole chain
                // is walked. The first cause of one of these four types, at any depth, is rethrown
                // in place of the wrapper. If none is found, the original error is rethrown
                // unchanged.
                if (currentCause instanceof EngineSchedulerNotFoundException)
                {
                    throw (EngineSchedulerNotFoundException) currentCause;
                }
                else if (currentCause instanceof EngineCalendarNotFoundException)
                {
                    throw (EngineCalendarNotFoundException) currentCause;
                }
                else if (currentCause instanceof EngineSchedulerException)
                {
                    throw (EngineSchedulerException) currentCause;
                }
                else if (currentCause instanceof EngineInvalidDurationException)
                {
                    throw (EngineInvalidDurationException) currentCause;
                }
            }
            throw error;
        }
		catch (RuntimeException rt)
		{
		    // rethrow the first scheduler related cause, if any
		    for(Throwable currentCause = rt.getCause();
		        currentCause != null; currentCause = currentCause.getCause())
		    {
		        // The same unwrapping is applied to runtime exceptions raised while the message
		        // executes, so callers see the declared scheduler exceptions in both cases.
		        if (currentCause instanceof EngineSchedulerNotFoundException)
		        {
		            throw (EngineSchedulerNotFoundException) currentCause;
		        }
		        else if (currentCause instanceof EngineCalendarNotFoundException)
		        {
		            throw (EngineCalendarNotFoundException) currentCause;
		        }
		        else if (currentCause instanceof EngineSchedulerException)
		        {
		            throw (EngineSchedulerException) currentCause;
		        }
		        else if (currentCause instanceof EngineInvalidDurationException)
		        {
		            throw (EngineInvalidDurationException) currentCause;
		        }
		    }
		    throw rt;
		}

        // This is reached only when the message executed without error, because both catch blocks
        // always throw.
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
	/** 
	 *  Do the actual work for rescheduleTimer now in the right EAR context.
	 *  @param aiid the activity's inst. ID.
	 *  @param username the user calling this method.
	 *  @param timerSpecification the timerSpecification that holds the correlation properties, 
	 *         expiration and period/repeatCount.
	 */
	protected static void rescheduleTimerContextRestored(AIID aiid,
	                                                     String username,
	                                                     TimerSpecification timerSpecification,
	                                                     EngineNavigationContext engine)
	                                 throws ProcessException
	{
		// All three arguments are required here, including the user name.
		Assert.precondition(
				aiid != null && username != null && timerSpecification != null,
				"aiid(" + aiid + ")"
				+ " != null && username(" + username + ") != null && timerSpecifiation(" + timerSpecification + ") != null");    
		if (TraceLog.isTracing)
		{
			TraceLog.entry(aiid + ", " + timerSpecification + ", " + username);
		}

		Tom tom = engine.getTom();
		ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
		// Unlike the force navigation methods, a missing activity is not silently ignored here; it
		// fails the assertion.
		Assert.assertion(activity != null, "activity != null");
		// Rescheduling is delegated to the object for the activity's current state, so whether a
		// timer may be changed is decided by that state.
		BpelActivityState.state(activity.getState()).rescheduleTimer(activity, username, timerSpecification,engine);

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}


    /**
    * Cancels all scheduler tasks for a given process instance, if the process instance still exists.
    * 
    * @param piid process instance id
    *        
    * @param engine 
    *          The navigation context holding the engine's resources
    */
   protected static void cancelSchedulerTasksForProcessInstance(PIID piid, EngineNavigationContext engine)
   {
       if (TraceLog.isTracing)
       {
           TraceLog.entry("PIID: " + piid);
       }

       Tom tom = engine.getTom();
       ProcessInstanceB process = tom.getProcessInstanceB(piid, false);

       // A process instance deleted in the meantime is not an error. The cancel message is simply
       // not executed.
       if (process != null) {
           BpelEngineMessage engineMsg =
           	new BpelCancelAllSchedulerTasksEngineMessage(piid);
           restoreEARContextAndExecuteEngineMessage(	engineMsg, process, engine);
       } else {
           if (TraceLog.isTracing)
           {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "process intance already deleted");
           }       	
       }
       
       if (TraceLog.isTracing)
       {
           TraceLog.exit();
       }
   } 

   /**
    *  Cancels all scheduler tasks defined for this ProcessInstance.
    *  
    * @param piid process instance id
    * @param engine 
    *          The navigation context holding the engine's resources
    */
   protected static void cancelAllSchedulerTasks(PIID piid, EngineNavigationContext engine) 
   {                       	
	   if (TraceLog.isTracing)
	   {
		   TraceLog.entry("PIID: " + piid);
	   }

	   SchedulerIF scheduler = null;
	   // Only a missing scheduler is absorbed below. Any other exception from obtaining the
	   // scheduler or cancelling the alarms propagates to the caller.
	   try {
		   scheduler = SchedulerIF.getInstance();
		   // Cancel scheduler tasks for one process instance
		   scheduler.cancelAlarms(piid, engine.getTom());
	   } catch(EngineSchedulerNotFoundException e) {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
		   }
		   // a missing scheduler is only reported, processing goes on
		   FFDCFilter.processException(
				   e, "com.ibm.bpe.engine.BpelEnginecore.cancelAllSchedulerTasks", "100", new Object[] {piid});
	   }

	   if (TraceLog.isTracing)
	   {
		   TraceLog.exit();
	   }
   }

   /**
    * Unwraps the given wrapped result or exception and the wrapped reply context and 
    * sends the reply.<br>
    * Both objects might be wrapped by appropriate wrapper objects.
    * 
    * @param fault the process state passed to the reply context.
    * @param faultName the process instance name passed to the reply context.
    * @param wrappedResult a wrapped result or exception. An exception is passed to
    *                      ReplyContext.replyException, any other result to
    *                      ReplyContext.replyProcessResult.
    * @param applicationName the application whose class loader is set while the reply is sent;
    *                        if null, the class loader is not changed.
    * @param wrappedReplyContext the wrapped reply context.
    * @param  engine 
    *          The navigation context holding the engine's resources                                  
    */
   protected static void sendReply(int fault,
                                   String faultName,
                                   ClientObjectWrapper wrappedResult,
                                   String applicationName,
                                   ReplyContextWrapper wrappedReplyContext,
                                   EngineNavigationContext engine)
                                   throws SendReplyErrorException
   {
       if (TraceLog.isTracing)
       {
           TraceLog.entry();
       }
	   ClassLoader parentClassLoader = null;
	   try {
	       if (applicationName != null) {
	            parentClassLoader =
	                ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
	       }

	       // The result is unwrapped before the reply context, so isExceptionReply is already
	       // known if the context cannot be unwrapped, and that failure is reported with the
	       // exception type matching the kind of reply. A failure to unwrap the result itself is
	       // always reported as a process result failure.
	       Object result = null;
	       if (wrappedResult != null) {
	           try {
	              result = wrappedResult.getObject();
	           } catch(Exception exception) {
	               if (TraceLog.isTracing)
	               {
	                  TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
	               }
	               throw new CannotSendProcessResultException(null, exception);
	           }
	       }
	       boolean isExceptionReply;
	       // A null or absent result counts as a normal result, so replyProcessResult is then
	       // called with null.
	       isExceptionReply = result != null && result instanceof Exception;

	       ReplyContext replyContext = null;
	       if (wrappedReplyContext != null) {
	           try {
	               replyContext = wrappedReplyContext.getObject();
	           } catch(Exception exception) {
	        	   Exception e = new EngineCannotUnwrapReplyContextException(null, exception);
	        	   if (TraceLog.isTracing)
	        	   {
	        		   TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	        	   }
	        	   if (isExceptionReply) {
	                   throw new CannotSendExceptionException(null, e);
	        	   } else {
	                   throw new CannotSendProcessResultException(null, e);
	        	   }	        	   
	           }
	       }
	       // This covers both a null wrapper and a wrapper that yields null. In either case the
	       // inner exception carries no cause.
	       if (replyContext == null) {
	    	   if (isExceptionReply) {
	               throw new CannotSendExceptionException(null, new EngineCannotUnwrapReplyContextException(null, null));
	    	   } else {
	               throw new CannotSendProcessResultException(null, new EngineCannotUnwrapReplyContextException(null, null));
	    	   }	        	   
	       }

	       if (isExceptionReply) {
	           // The fault value and fault name are passed through unchanged for both kinds of
	           // reply.
	           replyContext.replyException(fault,
	                                       faultName,
	                                       (java.lang.Exception) result);
	       }
	       else
	       {
	           replyContext.replyProcessResult(fault,
	                                           faultName, 
	                                           result);
	       }
       } 
       finally 
       {
           // The loader returned when the application loader was set is put back here on every
           // exit, including when a send error is thrown. Setting a thread's context class loader
           // can require a permission under a security manager, which is why it runs as a
           // privileged action. When applicationName was null nothing was changed, so nothing is
           // restored.
           if (parentClassLoader != null) {
               final ClassLoader pCl = parentClassLoader;
               AccessController.doPrivileged(
            		   new PrivilegedAction() {
                  		 public Object run() {
                           Thread.currentThread().setContextClassLoader(pCl);
                           return null;
                         }                  		 
            		   }
            	);
           }
           if (TraceLog.isTracing)
           {
               TraceLog.exit();
           }
       }
   }
   
   /**
   *  Helper method to support access to custom properties of an activity.<br>
   *  This reads the value of a binary custom property of a given activity instance, which was previously
   *  defined during its execution. <br>
   *  If there is no such property for the given activity or the property is of type text,
   *  the result will be null.
   *  @param activity The activity to inquire.
   *  @param name The name of the binary custom property. 
   *  @param engine The engine context info.
   *  @return The binary custom property value or null, if there is no such property for this instance
   *          or the property type is text.
   */
   protected static BinaryCustomProperty getBinaryCustomProperty(ActivityInstanceB activity,
           String name,
           EngineNavigationContext engine)
           throws EngineActivityDoesNotExistException,
           EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           EngineParameterNullException,
           InvalidLengthException
   {
       if (TraceLog.isTracing)
       {
           TraceLog.entry(activity.getAIID() + "  " + name);

       }
       engine.getTom();
       // check for appropriate permission
       boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, 3011);
       if (!isAuthorized) {
         throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3011, null, engine);
       }

       // Is the request valid 
       BpelRequestChecker.validRequest(engine, activity, 3011);
       
       BinaryCustomProperty result = BpelCustomPropertyHandler.getBinaryCustomProperty(activity.getAIID(), name, engine);
       if (TraceLog.isTracing)
       {
           TraceLog.exit(result);
       }
       return result;
   }
   
   /**
    *  Helper method to support access to custom properties of a process instance.<br>
    *  This reads the value of a binary custom property of a given process instance, which was previously
    *  defined during its execution. <br>
    *  If there is no such property for the given  process instance or the property is of type text,
    *  the result will be null.
    *  @param process The process instance to inquire.
    *  @param name The name of the binary custom property. 
    *  @param engine The engine context info.
    *  @return The binary custom property value or null, if there is no such property for this instance
    *          or the property type is text.
    */
    protected static BinaryCustomProperty getBinaryCustomProperty(ProcessInstanceB process,
            String name,
            EngineNavigationContext engine)
            throws EngineProcessDoesNotExistException,
            EngineNotAuthorizedException,
            EngineWrongStateException,
            EngineWrongKindException,
            EngineParameterNullException,
            InvalidLengthException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(process.getPIID() + " " + name);
        }

        Tom tom = engine.getTom();

        // check for appropriate permission
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2005);
        // For a process instance, the not-authorized exception is built from the process template
        // and the caller's principal rather than from the instance.
        if (!isAuthorized) {
          throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2005, engine.getContext().getPrincipal(), null);
        }
        // Is the request valid 
        BpelRequestChecker.validRequest(engine, process, 2005);
        BinaryCustomProperty result = BpelCustomPropertyHandler.getBinaryCustomProperty(process.getPIID(), name, engine);
        if (TraceLog.isTracing)
        {
            TraceLog.exit(result);
        }   
        return result;   
    }
    
    /**
    *  Helper method to support access to custom properties of an activity
    *  This reads the value of a binary custom property of a given activity, which was previously
    *  defined during its execution. <br>
    *  If there is no such property for the given  process instance or the property is of type text,
    *  the result will be null.
    *  @param process The process instance to inquire.
    *  @param activityName The activity identifier. This identifies the whole activity family within a
    *         given process instance. 
    *  @param name The name of the binary custom property. 
    *  @param engine The engine context info.
    *  @return The binary custom property value or null, if there is no such property for this instance
    *          or the property type is text.
    */
    protected static BinaryCustomProperty getBinaryCustomProperty(ProcessInstanceB process,
            String activityName,
            String name,
            EngineNavigationContext engine)
            throws EngineProcessDoesNotExistException,
            EngineAmbiguousActivityException,
            EngineUnknownActivityException,
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            EngineParameterNullException,
            InvalidLengthException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(process.getPIID() + "  " + activityName + " " + name);
        }

        Tom tom = engine.getTom();
        
        ActivityTemplateB activityTemplate = getUniqueActivityTemplate(process.getProcessTemplate(tom), activityName, engine);
        
        // An activity inside an event handler or forEach can have several instances per process,
        // so its name alone cannot select one. Such activities are reported as ambiguous even when
        // only one instance exists, because the check looks at the template only.
        if (activityTemplate.getImplementsEHTID() != null
            || activityTemplate.getEnclosingForEachATID() != null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                "Activity '" +  activityName + "' inside EH or forEach.");
            }
            throw new EngineAmbiguousActivityException(new Object[] {activityName, process.getProcessTemplate(tom).getName()});
        }
        
        // check for appropriate permission
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process.getPIID(), activityTemplate,
            3011);
        // No activity instance is resolved in this variant, so authorization is checked on the
        // process instance ID together with the template.
        if (!isAuthorized) {
            throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate, 3011, null, engine);
        }
        
        // Are the engine, model and objects in a valid state for the request?
        BpelRequestChecker.validRequest(engine, process, activityTemplate, 3011);
            
        // Event handler and forEach instance IDs are passed as null. This matches the restriction
        // above to activities outside both.
        ActivityInstanceAttrB activityInstanceAttribute = tom.getActivityInstanceAttrB(process.getPIID(),
            activityTemplate.getATID(), null, null, name, false);
        BinaryCustomProperty result = null;
        // A missing attribute or a text property yields null. Only binary attributes are copied,
        // and their data is cast to a byte array.
        if (activityInstanceAttribute != null
            && BpelCustomPropertyHandler.isActivityPropertyBinary(activityInstanceAttribute))
        {
            result = new BinaryCustomProperty();
            result.setName(activityInstanceAttribute.getAttrKey());
            result.setDataType(activityInstanceAttribute.getDataType());
            result.setQueryString(activityInstanceAttribute.getAttrValue());
            result.setValueFromByteArray((byte[])activityInstanceAttribute.getData());
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(result);
        }
        return result;
    }
   
   /**
    *  Helper method to support access to custom properties of an activity.<br>
    *  This method inquries the set of defined binary custom property names for the given activity. <br>
    *  This will not return any text custom property, which were set using the
    *  engine setCustomProperty method.
    *  @param activity The activity to inquire.
    *  @param engine The engine context info.
    *  @return The set of available property names. This may be an empty list.
    */
   protected static List getBinaryCustomPropertyNames(ActivityInstanceB activity, 
           EngineNavigationContext engine) 
                                                      throws EngineActivityDoesNotExistException,
                                                             EngineNotAuthorizedException, 
                                                             EngineWrongStateException,
                                                             EngineWrongKindException
   {
       if (TraceLog.isTracing)
       {
           TraceLog.entry();
       } 
       engine.getTom();
       // check for appropriate permission
       boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity,3030);
       if (!isAuthorized) {
         throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3030, null, engine);
       }
       // Is the request valid 
       BpelRequestChecker.validRequest(engine, activity, 3030);        
       List result = BpelCustomPropertyHandler.getBinaryCustomPropertyNames(activity.getAIID(), engine);
       if (TraceLog.isTracing)
       {
           TraceLog.exit(result);
       }
       return result;
   }
}
