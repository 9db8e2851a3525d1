package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineAuthorizationPluginException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.MigrationPlanTemplate;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.migration.MigrationHandler;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 * Static helpers behind the engine's process and template requests. Most request methods check
 * authorization first and validity second, so a caller without the permission gets a
 * not-authorized exception whatever state the instance is in.
 */
final class BpelEngineCore
{
   /**
     * Method to determine if a user is authorized to execute a certain
     * action on a certain instance of the <code>ActivityServiceTemplateB</code>
     * 
     * @param activityTemplateId The ID of the Activity Template
     * @param activityServiceTemplateId The ID of the Activity Service Template
     * @param action The request to check
     * @param ctx The EngineNavigationContext
     * @return Returns true if authorized, false otherwise.
     * @throws ObjectDoesNotExistException If the activity service template does not exist
     */
    protected static boolean isAuthorizedForActivityServiceTemplate(VTID activityTemplateId,
                                                                ATID activityServiceTemplateId,
                                                                int action,
                                                                EngineNavigationContext ctx) throws ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) { TraceLog.entry();}
      
        boolean isAuthorized = false;
        Tom tom = ctx.getTom();

        ActivityServiceTemplateB activityServiceTemplate = tom.getActivityServiceTemplateB(activityServiceTemplateId, activityTemplateId, 1);
        
        if (activityServiceTemplate == null)
        {
        	// the given ATID within the given invocation context does not exist
        	throw new ObjectDoesNotExistException(new Object[] { activityTemplateId });
        }
        
        // Any exception from the authorization checker is swallowed and only traced, so the method
        // answers false instead of failing. A missing template is the one case reported by an
        // exception.
        try
        {
            isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, activityServiceTemplate, null /* no PI available */, action);
        }
        catch (Exception e)
        {
        	if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        
        if (TraceLog.isTracing) { TraceLog.exit( String.valueOf(isAuthorized)); };
        
        return isAuthorized;
    }

    /**
     * Method to determine if a user has privileges for a certain action on a
     * certain <code>EventHandlerTemplate</code>
     * 
     * @param eventHandler EventHandlerTemplate
     * @param action Check with respect to this action
     * @param ctx Context
     * @return true <=> User has privileges for action on eventHandler
     */
    protected static boolean isAuthorizedForEventHandlerTemplate(EventHandlerTemplateB eventHandler, int action, EngineNavigationContext ctx)
    {
        if ( TraceLog.isTracing ) TraceLog.entry();
       
        // Stays false both for the excluded requests below and when the checker throws, so callers
        // cannot tell a refusal from a failure.
        boolean isAuthorized = false;

        try
        {
        	// requests 3023, 3024 and 3025 are never authorized here
        	if (action != 3023 && action != 3024
                    && action != 3025)
            {
                // check authorization for the EventHandlerTemplate
                isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, eventHandler, null, action);
            }
        }
        catch (Exception e)
        {
        	if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        
        if (TraceLog.isTracing) { TraceLog.exit( String.valueOf(isAuthorized)); };
        
        return isAuthorized;
    }
    
    /**
     * This method returns an array of integer constants describing the actions which
     * the current principal can invoke on the <code>ProcessInstanceB</code>.
     *
     * @param pi represents the instance to check for actions on
     * @param ctx holds the principal (the subject) taking the access
     * @return Returns an array of request constants
     * @throws EngineAuthorizationPluginException
     */
    protected static int [] getAvailableActions(ProcessInstanceB pi, EngineNavigationContext ctx) throws EngineAuthorizationPluginException
    {
        if (TraceLog.isTracing)  { TraceLog.entry(); }

        // determine if the process instance may be administrated
        int[] allowedRequests = null;
 
        try
        {
            // Unlike the boolean checks, a checker failure here is not swallowed. It is rethrown
            // as EngineAuthorizationPluginException with the cause attached.
            allowedRequests = BpelAuthorizationChecker.getAllowedActions(ctx, pi);
        }
        catch (Exception e)
        {
        	if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        	throw new EngineAuthorizationPluginException(new Object[] {},e);
        }// catch
        
        // select allowed actions according to process state and process kind
        int[] allowed = new int[allowedRequests.length];
        // allowed is sized for the case where every request passes. counter is the number of
        // filled slots, filled in the order of allowedRequests. For example, five allowed requests
        // of which the second and fourth pass give counter 2.
        int counter = 0;

        for (int i=0; i < allowedRequests.length; i++)
        {
        	// filter allowed instance state requests
            if (BpelRequestChecker.isValidState(ctx, pi, allowedRequests[i]) 
                    && BpelRequestChecker.isValidProcessKind(ctx, pi, allowedRequests[i]))
            {
                allowed[counter] = allowedRequests[i];
                counter++;
            }// if
        }// for
        
        // create final array
        int[] available = new int[counter];
        // Keeps only the filled prefix. With the example above the result has length 2 and keeps
        // the original order. When nothing passes, an empty array is returned, never null.
        System.arraycopy(allowed, 0, available, 0, counter);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }// if
        
        return available;
    }
    
    /**
     * This method returns an array of integer constants describing the actions which
     * the current principal can invoke on the <code>ActivityInstanceB</code>.
     *
     * @param actIns represents the instance to check for actions on
     * @param ctx holds the principal (the subject) taking the access
     * @return Returns an array of request constants
     * @throws EngineAuthorizationPluginException
     */
    protected static int [] getAvailableActions(ActivityInstanceB actIns, EngineNavigationContext ctx) 
            throws EngineAuthorizationPluginException
    {
        if (TraceLog.isTracing)  { TraceLog.entry(); }
        
        Tom tom = ctx.getTom();
        // The owning process instance is needed for the process-state check and for the template
        // comparison below, so it must exist.
        ProcessInstanceB pi = actIns.getProcessInstanceB(tom, false);
        Assert.assertion(pi != null, "process!=null");
        
        // determine if the activity instance may be administrated
        int[] allowedRequests = null;
        
        try
        {
            allowedRequests = BpelAuthorizationChecker.getAllowedActions(ctx, actIns);
        }
        catch (Exception e)
        {
        	if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        	throw new EngineAuthorizationPluginException(new Object[] {},e);
        }// catch
        
        // select available actions (our unsecured actions)
        int[] allowed = new int[allowedRequests.length];
        int counter = 0;
        
        // Each request must pass the kind, activity-state and process-state checks. && stops at
        // the first failure, so the later checks are not consulted once one fails.
        for (int i=0; i < allowedRequests.length; i++)
        {
        	// check if state of activity matches, this includes also process state
        	boolean stateMatches = BpelRequestChecker.isValidKind(ctx, actIns, allowedRequests[i])
        	                            && BpelRequestChecker.isValidState(ctx, actIns, allowedRequests[i])
                                        && BpelRequestChecker.isValidProcessStateForActivityInstanceAction(ctx, pi, allowedRequests[i]);
        	
        	// A request is possible outright only when the activity instance and its process
        	// instance refer to the same template.
        	boolean possible = stateMatches && actIns.getPTID().equals(pi.getPTID());
        	
        	// When the templates differ, a request that passed the state checks stays possible
        	// unless it is 3029, 3040 or 3050. A request that failed stateMatches is never added
        	// back here.
        	if (!possible)
        	{
        		// template of the activity differs from the process instance: requests 3029, 3040 and 3050 are not possible
        		possible = stateMatches && ( allowedRequests[i] != 3029 
			        		&& allowedRequests[i] != 3040 
				        	 && allowedRequests[i] != 3050 );
			}
        	
        	if (possible)
        		{   			
        			allowed[counter] = allowedRequests[i];
        			counter++;
        		}// if
        	}// for
        
        // create final array
        int[] available = new int[counter];
        System.arraycopy(allowed, 0, available, 0, counter);
          
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }// if
        
        return available;
        }// getAvailableActions
    
    /**
     * Method to return the set of available actions on the <code>ActivityServiceTemplateB</code>.
     * 
     * <p>
     * The actions allowed by the authorization checker are filtered to those which are
     * valid requests for the <code>ActivityServiceTemplateB</code>.
     * <p>
     *  
     * @param asInst ActivityServiceTemplateB to be checked
     * @param ctx holds the subject who accesses the instance
     * @return the available request constants
     * @throws EngineAuthorizationPluginException
     * @see #getAvailableActions(ProcessTemplateB, EngineNavigationContext)
     */
    protected static int [] getAvailableActions(ActivityServiceTemplateB asInst, EngineNavigationContext ctx)
        throws EngineAuthorizationPluginException
    {
        if (TraceLog.isTracing)  { TraceLog.entry(); }
        
        ctx.getTom();
        
        // determine if the activity service template instance may be administrated
        int[] allowedRequests = null;
        
        try
        {
            allowedRequests = BpelAuthorizationChecker.getAllowedActions(ctx, asInst);
        }
        catch (Exception e)
        {
            if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            throw new EngineAuthorizationPluginException(new Object[] {},e);
        }// catch
        
        // select available actions (our unsecured actions)
        int[] allowed = new int[allowedRequests.length];
        int counter = 0;
        
        for (int i=0; i < allowedRequests.length; i++)
        {   
            // Only requests that are valid for this template survive. The result is a subset of
            // the checker's answer, in the same order.
            if( BpelRequestChecker.isValidRequest(ctx, asInst, allowedRequests[i]) )
            {              
                allowed[counter] = allowedRequests[i];
                counter++;
            }// if
        }// for
        
        // create final array
        int[] available = new int[counter];
        System.arraycopy(allowed, 0, available, 0, counter);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }// if
        
        return available;
    }// getAvailableActions
    
    /**
     * Method to return the set of available actions on the <code>ProcessTemplateB</code>.
     * 
     * <p>
     * The actions allowed by the authorization checker are filtered to those which are
     * valid requests for the <code>ProcessTemplateB</code>.
     * <p>
     *  
     * @param asRole ProcessTemplateB to be checked
     * @param ctx holds the subject who accesses the instance
     * @return the available request constants
     * @throws EngineAuthorizationPluginException
     * @see #getAvailableActions(ActivityInstanceB, EngineNavigationContext)
     */
    protected static int [] getAvailableActions(ProcessTemplateB asRole, EngineNavigationContext ctx)
        throws EngineAuthorizationPluginException
    {
        if (TraceLog.isTracing)  { TraceLog.entry(); }
        
        ctx.getTom();
        
        // determine if the process template may be administrated
        int[] allowedRequests = null;
        
        try
        {
            // Only ProcessException is wrapped here; any other exception from the checker
            // propagates unchanged.
            allowedRequests = BpelAuthorizationChecker.getAllowedActions(ctx, asRole);
        }
        catch (ProcessException e)
        {
        	if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        	throw new EngineAuthorizationPluginException(new Object[] {},e);
        }// catch
        

        // select available actions (our unsecured actions)
        int[] allowed = new int[allowedRequests.length];
        int counter = 0;
        
        for (int i=0; i < allowedRequests.length; i++)
        {   
        	if( BpelRequestChecker.isValidRequest(asRole, allowedRequests[i]) )
        	{    			
        		allowed[counter] = allowedRequests[i];
        		counter++;
        	}// if
        }// for
        
        // create final array
        int[] available = new int[counter];
        System.arraycopy(allowed, 0, available, 0, counter);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }// if
        
        return available;
    }// getAvailableActions
    
    /**
    * This method returns an array of integer constants describing the actions which
    * the current principal can invoke on the <code>EventHandlerTemplateB</code>.
    *
    * @param eventHandler EventHandlerTemplateB to be checked
    * @param ctx Holds the principal (the subject) taking the access
    * @return Returns an array of request constants
    * @throws EngineAuthorizationPluginException
    */
   protected static int [] getAvailableActions(EventHandlerTemplateB eventHandler, EngineNavigationContext ctx) throws EngineAuthorizationPluginException
   {
       if (TraceLog.isTracing)  { TraceLog.entry(); }

       // determine if the event handler may be administrated
       int [] allowedRequests = null;

       try
       {
           // Only ProcessException is wrapped, without a trace entry. The checker's answer is
           // returned as it is, with no state or validity filtering.
           allowedRequests = BpelAuthorizationChecker.getAllowedActions(ctx, eventHandler);
       }
       catch (ProcessException e)
       {
           throw new EngineAuthorizationPluginException((Object[])null, e);
       }// catch
       
       if (TraceLog.isTracing)
       {
           TraceLog.exit();
       }// if
      
       return allowedRequests;
   }// getAvailableActions
    
    
    /**
     * Returns the targets of the migration plans defined for a process template.
     * 
     * @param sourcePTID the source process template
     * @param ctx the engine navigation context
     * @return the target process template ids
     * @throws EngineProcessWrongBuildVersionException if the source template has a schema version below 700
     */
    protected static java.util.List<PTID> getMigrationTargets(PTID sourcePTID, EngineNavigationContext ctx) throws EngineProcessWrongBuildVersionException
    {
        if (TraceLog.isTracing) { TraceLog.entry(sourcePTID); }
    
        Tom tom = ctx.getTom();
          
        ProcessTemplateB source = tom.getProcessTemplateB(sourcePTID);
    
        // Templates with a schema version below 700 cannot be migrated, so 699 is rejected and 700
        // accepted. The check runs before any plan lookup, so such a source yields an exception
        // rather than an empty list.
        if(source.getSchemaVersion() < 700) 
        {
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migrate process not supported for 6.x processes.");}
            throw new EngineProcessWrongBuildVersionException(new Object[] {BpelRequestChecker.getAPIFunctionName(2033), source.getName(), "7.0.0.0"});
        }
        
        // Gives one target per migration plan, in the order returned. An empty list means no plan
        // is defined for the source.
        List<MigrationPlanTemplate> migPlans = tom.getMigrationPlanTemplates(sourcePTID);
        List<PTID> result = new ArrayList<PTID>();
        
        for (MigrationPlanTemplate migPlan : migPlans)
        {
            result.add(migPlan.getTargetPTID());
        }
        
        if (TraceLog.isTracing) { TraceLog.exit(Integer.valueOf(result.size())); }
    
        return result;
        }// getMigrationTargets
    
    /**
    * Auxiliar method to check if a migration is done according to the migration plan.
    * 
    * @param processInstance the process instance to be migrated
    * @param ptid the target process template
    * @param ctx the engine navigation context
    * @return Return if the migration is done according to the migration plan or not.
    * @throws EngineProcessNotAuthorizedException
    * @throws EngineProcessTemplateDoesNotExistException
    * @throws EngineWrongStateException
    * @throws EngineNotAuthorizedException
    * @throws EngineInvalidMigrationTargetException
    * @throws EngineProcessWrongBuildVersionException
    */
    protected static boolean testMigration( ProcessInstanceB    processInstance,             
                                            PTID                ptid,
                                            EngineNavigationContext ctx )
                                throws      
                                            EngineProcessNotAuthorizedException, 
                                            EngineProcessTemplateDoesNotExistException, 
                                            EngineWrongStateException, 
                                            EngineNotAuthorizedException, 
                                            EngineInvalidMigrationTargetException,
                                            EngineProcessWrongBuildVersionException
    {
        // Check tracing for debug purposes
        if (TraceLog.isTracing)        
        { 
            TraceLog.entry(  processInstance.getPIID() + ", " + ptid ); 
        }        
        
        // Initialize local variables
        Tom tom = ctx.getTom();
        boolean isValid = false;
        
        // Obtain process templates
        ProcessTemplateB source = processInstance.getProcessTemplate(tom);
        
        // The source version is checked before the request itself, so a source below 700 fails
        // with this exception even when the state would also be wrong.
        if(source.getSchemaVersion() < 700) 
        {
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migrate process not supported for 6.x processes.");}
            throw new EngineProcessWrongBuildVersionException(new Object[] {BpelRequestChecker.getAPIFunctionName(2035), source.getName(), "7.0.0.0"});
        }
        
        try 
        {            
            BpelRequestChecker.validRequest(ctx, processInstance, 2035);
        } 
        catch (EngineWrongKindException e) 
        {            
            // A wrong-kind result is treated as impossible for request 2035, and the assertion
            // marks this branch as unreachable.
            Assert.assertion(false, "invalid branch");
        }
        catch ( EngineWrongStateException esx)
        {    
            // Allow a more relaxed state for testMigration: a process in state 2
            // or suspended (11) may still be tested.
            if (   processInstance.getState() != 2
                && processInstance.getState() != 11 )
                
                throw esx;
        }//try-catch
        
        // Target checks come after the state check. A missing target and a target below version
        // 700 each raise their own exception.
        ProcessTemplateB target = tom.getProcessTemplateB(ptid);
        if (target == null)
        {
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process template for ptid: " + ptid + "is already deleted."); }
            throw new EngineProcessTemplateDoesNotExistException(new Object[] {ptid});
        }
        
        if(target.getSchemaVersion() < 700) 
        {
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migrate process not supported for 6.x processes.");}
            throw new EngineProcessWrongBuildVersionException(new Object[] {BpelRequestChecker.getAPIFunctionName(2035), target.getName(), "7.0.0.0"});
        }
        
        // Check if process can be migrated, otherwise ProcessNotAuthorizedException will be thrown
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, processInstance, 2035);
        // Here authorization is checked after the state and version checks, so an unauthorized
        // caller can still receive a state or version exception first.
        if (!isAuthorized) {
            throw BpelRequestChecker.createProcessNotAuthorizedException(processInstance.getProcessTemplate(tom), 2035, ctx.getContext().getPrincipal(), null);
        }
        
        // Without a plan from the instance's template to the target there is nothing to test
        // against, so this is an exception, not a false result.
        MigrationPlanTemplate mpt = tom.getMigrationPlanTemplate(processInstance.getPTID(), ptid);
        if ( mpt == null )
        {
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "A migration plan does not exist"); }
            throw new EngineInvalidMigrationTargetException(new Object[] { target.getName(), target.getValidFrom(), source.getName(), source.getValidFrom() });      
        }

        // according to mapping and process instance, determine valid navigation front
        Collection<ActivityInstanceB> navigationFront = MigrationHandler.determineNavigationFront(processInstance, mpt.getMPTID(), ctx);
        // Only this compliance check can yield false; every other failure above is reported by an
        // exception.
        isValid = MigrationHandler.isCompliant(mpt.getMPTID(), processInstance, navigationFront, ctx);
        
        if (TraceLog.isTracing) {TraceLog.exit( Boolean.valueOf(isValid));}

        return isValid;
    }// testMigration
 
    // --------------- Process ------------------
    
    /**
     * Method to delete a process instance.
     * 
     * @param pi  pi is the ProcessInstanceB to be deleted.
     * @param ctx EngineNavigationContext
     * @throws EngineNotAuthorizedException If the user does not have the needed permission to perform the action
     * @throws EngineWrongStateException  If the the process instance is the wrong state to perform the action
     */
    protected static void deleteProcessInstance(ProcessInstanceB pi, EngineNavigationContext ctx) 
        throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException 
    {
        if (TraceLog.isTracing)  { TraceLog.entry(); }

        // check security
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, pi, 2007);
        // The instance is deleted only after both the authorization check and the state check
        // pass; a failing check throws and nothing is changed here.
        if (!isAuthorized)
        {
            throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(ctx.getTom()),
                2007, ctx.getContext().getPrincipal(), null);
        }// if
        
        // check correct state
        BpelRequestChecker.validRequest(ctx, pi, 2007);
        
        // invoke the request
        BpelProcessState.getInstance().delete(pi, ctx);
        
        if (TraceLog.isTracing){ TraceLog.exit(); }
    }

    /**
     * Method to force terminate a process instance.
     * @param pi is the ProcessInstanceB to be terminated.
     * @param ctx EngineNavigationContext
     * @throws EngineNotAuthorizedException If the user does not have the needed permission to perform the action
     * @throws EngineWrongStateException  If the the process instance is the wrong state to perform the action
     */
    protected static void forceTerminateProcessInstance(ProcessInstanceB pi, EngineNavigationContext ctx)
        throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException 
    {
        if (TraceLog.isTracing) { TraceLog.entry(); }

        // check security
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, pi, 2000);
        if (!isAuthorized)
        {
        	throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(ctx.getTom()),
        		2000, ctx.getContext().getPrincipal(), null);
        }// if
        
        // check correct state
        BpelRequestChecker.validRequest(ctx, pi, 2000);
        
        // invoke the request
        BpelEngineMessage engineMsg = new BpelForceTerminateProcessEngineMessage(pi.getPIID(), 1);
     
        // The terminate is carried out as an engine message through
        // restoreEARContextAndExecuteEngineMessage. Delete, suspend and resume instead go through
        // BpelProcessState.
        restoreEARContextAndExecuteEngineMessage(engineMsg, pi, ctx);
        
        if (TraceLog.isTracing){ TraceLog.exit(); }
    }

    /**
     * Method to cancel a ProcessInstance
     * @param pi is the process instance to be canceled
     * @param ctx EngineNavigationContext
     * @throws EngineNotAuthorizedException If the user does not have the needed permission to perform the action
     * @throws EngineWrongStateException  If the the process instance is the wrong state to perform the action
     */
    protected static void cancelProcessInstance(ProcessInstanceB pi, EngineNavigationContext ctx) 
        throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException
    {
        if (TraceLog.isTracing)	{ TraceLog.entry(); }
        
        Tom tom = ctx.getTom();
        
        // check security
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, pi, 2000);
        if (!isAuthorized)
        {
        	throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(tom),
        		2020, ctx.getContext().getPrincipal(), null);
        }// if
        
        // check correct state
        BpelRequestChecker.validRequest(ctx, pi, 2000);
        
        ProcessTemplateB pt = pi.getProcessTemplate(tom);
        
        BpelEngineMessage engineMsg = null;       
        // Templates below schema version 600 get a plain force terminate, and 600 and above use
        // terminate-and-compensate. For example, 599 gives the plain message and 600 the
        // compensating one.
        if (pt.getSchemaVersion() < 600)
        {
            // older schema versions: plain force terminate
            engineMsg = new BpelForceTerminateProcessEngineMessage(pi.getPIID(), 2);
        }
        else
        {
        	// use ForceTerminateAndCompensate engine message handler
        	engineMsg = new BpelForceTerminateAndCompensateProcessEngineMessage(pi.getPIID());
        	
        }
        
        restoreEARContextAndExecuteEngineMessage(engineMsg, pi, ctx);

    	if (TraceLog.isTracing){ TraceLog.exit(); }
    }

    /**
     * Method to suspend a process instance with state change observation.
     * @param pi is the ProcessInstanceB to be suspended
     * @param ctx EngineNavigationContext
     * @throws EngineNotAuthorizedException If the user does not have the needed permission to perform the action
     * @throws EngineWrongStateException  If the the process instance is the wrong state to perform the action
     */
    protected static void suspendProcessInstance(ProcessInstanceB pi, EngineNavigationContext ctx) 
        throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException 
    {
        if (TraceLog.isTracing) { TraceLog.entry(); }

        // check security
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, pi, 2021);
        if (!isAuthorized)
        {
        	throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(ctx.getTom()),
        		2021, ctx.getContext().getPrincipal(), null);
        }// if
        
        // check correct state
        BpelRequestChecker.validRequest(ctx, pi, 2021);
        
        // invoke the request
        BpelProcessState.getInstance().suspend(pi, ctx);
        
        if (TraceLog.isTracing){ TraceLog.exit(); }
    }
    
    /**
     * Runs the same checks as the plain suspend. The alarm is scheduled before the state change,
     * so if scheduling fails with a scheduler or calendar exception the instance is not suspended.
     */
    protected static void suspendProcessInstance(ProcessInstanceB pi, Integer suspendDuration, Calendar suspendUntil, 
		String suspendExpression, String calendar, String calendarJNDIName, EngineNavigationContext ctx)
		throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, EngineSchedulerNotFoundException, 
		EngineCalendarNotFoundException, EngineSchedulerException 
	{
		if (TraceLog.isTracing) { TraceLog.entry(); }

		// check security
		boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, pi, 2021);
		if (!isAuthorized)
		{
			throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(ctx.getTom()), 2021,
				ctx.getContext().getPrincipal(), null);
		}

		// check correct state
		BpelRequestChecker.validRequest(ctx, pi, 2021);

		// schedule the alarm that ends the suspension
		BpelAlarmHandler.getInstance().scheduleAlarm(pi, suspendDuration, suspendUntil, suspendExpression, calendar, calendarJNDIName, ctx);

		// invoke the request
        BpelProcessState.getInstance().suspend(pi, ctx);

		if (TraceLog.isTracing) { TraceLog.exit(); }
	}
	
    /**
     * Suspends a newly created instance directly. No authorization or state check is made and no
     * engine message is sent; both timestamps receive the same instant.
     */
    protected static void suspendProcessInstanceAfterCreation(ProcessInstanceB processInstance, EngineNavigationContext engineContext)
	{
	    if (TraceLog.isTracing) { TraceLog.entry();}
	    Tom tom = engineContext.getTom();

        Assert.assertion(processInstance != null, "process!=null");

        // log state change in context
        UTCDate now = new UTCDate();
        processInstance.setLastStateChange(now);
        processInstance.setLastModified(now);

        // 11: suspended
        processInstance.setPreviousState(new Integer(processInstance.getState()));
        // The previous state must be recorded before the state is overwritten, otherwise it would
        // read 11.
        processInstance.setState(11);

		// invoke the observer
		BpelStateObserver.processSuspended(processInstance, tom, engineContext.getStateObserverContext());

        if (TraceLog.isTracing) { TraceLog.exit();}
	}
    
    /**
     * Method to resume a process instance with state change observation.
     * @param pi is the ProcessInstanceB to be resumed
     * @param ctx EngineNavigationContext
     * @throws EngineNotAuthorizedException If the user does not have the needed permission to perform the action
     * @throws EngineWrongStateException  If the the process instance is the wrong state to perform the action
     */
    protected static void resumeProcessInstance(ProcessInstanceB pi, EngineNavigationContext ctx)
        throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException 
    {
        if (TraceLog.isTracing) { TraceLog.entry(); }

        // check security
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(ctx, pi, 2022);
        if (!isAuthorized)
        {
        	throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(ctx.getTom()),
        		2022, ctx.getContext().getPrincipal(), null);
        }// if
        
        // check correct state
        BpelRequestChecker.validRequest(ctx, pi, 2022);

        // invoke the request
        BpelProcessState.getInstance().resume(pi, ctx);

        if (TraceLog.isTracing){ TraceLog.exit(); }
    }
}
