package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.compensation.MicroflowCompensationHandler;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeCompletionCounter;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * BPEL "compensate" route node activity.
 */
final class BpelActivityKindCompensate extends BpelActivityKind
{
    public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2004, 2010.\n\n";

    /**
     * Activate this activity.
     * 
     * @param activity the activity instance
     * @param engine the engine navigation context
     */
    @Override
    protected void doActivate( ActivityInstanceB activity, EngineNavigationContext engine )
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry(activity.traceString());
        }
        Tom tom = engine.getTom();
        // The kind must be 29, the KIND_COMPENSATE template kind, so that this class only ever
        // navigates compensate activities.
        Assert.precondition(activity.getActivityTemplate( tom).getKind() == 29, "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_COMPENSATE");
        // Compensation keeps its progress in persistent scope and activity rows between
        // asynchronous steps, so the process instance must be persistent.
        Assert.precondition(activity.getPIID().isPersistent(),                                                  "activity.getPIID().isPersistent()");
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getProcessInstanceB(tom, false).getPTID()); 
        // Compensate navigation needs a schema of at least 600; the checks below split behaviour
        // again at 700.
        Assert.precondition(processTemplate.getSchemaVersion() >= 600,                 "processTemplate.getSchemaVersion() >= ProcessTemplateB.SCHEMA_6_0" );

        // Resolve description.
        resolveDescription( activity, null, null, engine );

        // Change the state
        BpelActivityState.setActivityState( activity, 3, engine );
        if ( DebugIF.isDebugging )
        {
            engine.getDebugIF().sendActivityEvent( activity, 10, engine );
        }

        ActivityTemplateB template = activity.getActivityTemplate(tom);
        // Get the scope that he wants to compensate.
        STID scopeToCompensateSTID = template.getCompensationSTID();
        ATID activityToCompensateATID = template.getCompensationATID();
        // start the navigation
        if (scopeToCompensateSTID != null) // compensate within scope
        {
            // Below schema 700 a scope that is already compensating may not be compensated again.
            // From 700 on, this check is skipped and the handler search runs directly.
            if (processTemplate.getSchemaVersion() < 700)
            {
                // The search is narrowed to the same event handler and forEach instance as this
                // activity. That way, parallel instances of the scope elsewhere do not count as a
                // repeat.
                List<ScopeInstanceB> compScopeInstances = tom.getScopeInstancesBInCompensatingStates(activity.getPIID(), scopeToCompensateSTID, activity.getEHIID(), activity.getEnclosingFEIID());
                // Any match means this scope is already being compensated. The activity faults
                // with "repeatedCompensation" and returns without starting a handler.
                if (compScopeInstances.size() > 0)
                { // raise fault: repeated compensation of the same scope is not allowed
                    ScopeTemplateB scopeTempl = tom.getScopeTemplateB(scopeToCompensateSTID);
                    Assert.assertion(scopeTempl != null, "scopeTempl != null");
                    String scopeName = scopeTempl.getScopeBeginActivityTemplateB(tom).getName();
                    BpelException bpelException = StandardFaultException.create("repeatedCompensation",
                                                                                new Object[]{scopeName, activity.getProcessInstanceB(tom, false).getProcessTemplate(tom).getName()},
                                                                                null);  
                    BpelActivityState.setActivityState( activity, 6, bpelException, engine ); 
                    if ( DebugIF.isDebugging )
                    {
                        engine.getDebugIF().sendActivityEvent( activity, 16, engine );
                    }
                    if ( TraceLog.isTracing )
                    {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, bpelException );
                    }

                    invokeFaultHandler( activity, bpelException, engine );
                    if (TraceLog.isTracing )
                    {
                        TraceLog.exit(); 
                    }
                    return;
                }
            }
            // Starts at most one handler. The rest run one by one from
            // compensationHandlerCompleted.
            runNextCompensationHandler(activity, scopeToCompensateSTID, engine);
        }
        else
        {
            // Naming an activity instead of a scope means the child processes started by that
            // activity get compensated. This form needs schema 700 or later.
            if (activityToCompensateATID != null) // compensate child process 
            {
                ProcessTemplateB procTempl = tom.getProcessTemplateB(activity.getPTID());
                Assert.assertion(procTempl.getSchemaVersion() >= 700, "procTempl.getSchemaVersion() >= ProcessTemplateB.SCHEMA_7_0");
                runNextChildProcessCompensation(activity, activityToCompensateATID, engine);
            }
            else
            {
                ScopeInstanceB scope = activity.getScopeInstanceB(tom, true);
                // Affiliation 1 on this template is compared with the affiliation of each
                // enclosing scope-begin template. A different value on any enclosing scope means
                // the activity sits inside a handler.
                if (template.getAffiliation() == 1)
                {                        
                    // Is the activity contained within compensation hand./fault hand? 
                    boolean insideCorFH = false;
                    ScopeTemplateB scopeTempl = template.getParentScopeTemplateB(tom); // this is the scope template which contains this activity
                    // Walks from the activity's own scope outward toward the root scope, whose
                    // parent STID is null. When the loop breaks, scopeTempl is the parent of the
                    // handler-owning scope, which is the scope the handler compensates.
                    while (scopeTempl.getParentSTID() != null)
                    {
                        ActivityTemplateB scopeBeginTempl = scopeTempl.getScopeBeginActivityTemplateB(tom);
                        scopeTempl = scopeTempl.getParentScopeTemplateB(tom);
                        if (scopeBeginTempl.getAffiliation() != 1)
                        { // activity is placed inside a handler
                            insideCorFH = true;
                            break;
                        }
                    }            
                    // Outside any handler, the bound is the scope's current completion number.
                    // Scopes or child processes completing later have a higher number and are left
                    // alone. compensationHandlerCompleted reads the non-null bound as "inner
                    // compensate".
                    if (!insideCorFH)
                    { // compensate outside CH or FH, set the maximum compensation number
                        long maxCompensationNumber = scope.getTotalComplNumber();
                        ScopeCompletionCounter scopeComplCounter = tom.getScopeCompletionCounter(scope.getSIID(), true);
                        // A completion counter row, when present, replaces the total completion
                        // number stored on the scope.
                        if (scopeComplCounter != null)
                        {
                            maxCompensationNumber = scopeComplCounter.getCounter();
                        }
                        activity.setMaxCompensationNumber( maxCompensationNumber );
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found compensate outside CH or FH, determined maxCompensationNumber to: " + maxCompensationNumber);
                        }
                    }
                    else if (processTemplate.getSchemaVersion() >= 700)
                    {      
                        ScopeInstanceB parentScope = scope.getParentScopeInstanceB(tom, false);
                        // Stops at the first enclosing instance whose STID matches. If none
                        // matches, parentScope becomes null and the trace and the lookup below
                        // would throw.
                        while (parentScope != null && !parentScope.getSTID().equals(scopeTempl.getSTID())) // iterate outward until we find the scope to be compensated
                        {
                            parentScope = parentScope.getParentScopeInstanceB(tom, false);
                        }
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Scope to be compensated is: " + parentScope.traceString());
                        }
                        // Reloads the scope found above through the second lookup argument, true,
                        // which the earlier lookups in this loop did not pass.
                        scope = tom.getScopeInstanceB(parentScope.getSIID(), true);
                    }
                }
                boolean isActivityFinished = false;
                try
                {
                    // compensateAllSubScopes returns false when it started no compensation. The
                    // activity then finishes here; otherwise it waits for
                    // compensationHandlerCompleted.
                    isActivityFinished = !BpelScopeState.compensateAllSubScopes(scope, activity, engine);
                }
                catch (StandardFaultException standardFault)
                {
                      // A fault raised while starting sub-scope compensation is turned into a
                      // fault of this activity.
                      BpelActivityState.setActivityState( activity, 6, standardFault, engine ); 
                        if ( DebugIF.isDebugging )
                        {
                            engine.getDebugIF().sendActivityEvent( activity, 16, engine );
                        }
                        if ( TraceLog.isTracing )
                        {
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, standardFault );
                        }
                        // jump into fault navigation
                        invokeFaultHandler(activity, standardFault, engine);
                        return;
                }
                
                if (isActivityFinished)
                { // no subscope with compensation found
                    if ( TraceLog.isTracing )
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No scope instance found to compensate: " + scopeToCompensateSTID  );
                    }
                    BpelActivityState.setActivityState( activity, ActivityInstanceB.STATE_FINISHED, engine );  
                    if ( DebugIF.isDebugging )
                    {
                        engine.getDebugIF().sendActivityEvent( activity, 17, engine );
                    }
                }
            }
        }
            
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
    }

    /**
    * This method is called by the BpelScopeState if a compensationhandler
    * has been finished.
    * @param activity the compensate route activity
    * @param engine the engine navigation context
    * @param fault is non null, if a fault occured inside the compensationhandler
    */
    @Override
    protected void compensationHandlerCompleted( ActivityInstanceB activity, BpelException fault, EngineNavigationContext engine )
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry(activity.traceString());
        }
        Assert.precondition(activity.getPIID().isPersistent(), "activity.getPIID().isPersistent()");

        Tom tom = engine.getTom();
        ScopeInstanceB scope = activity.getScopeInstanceB(tom, false);
        // States 11 and 12 are compared with the scope state before any fault handling. In those
        // states the activity must already be terminated (7), and completion is left to the scope.
        if ( scope.getState() == 11 ||
             scope.getState() == 12 )
        { // the activity was terminated; let the scope handle the completion
            Assert.assertion(activity.getState() == ActivityInstanceB.STATE_TERMINATED, "activity.getState() == ActivityInstanceB.STATE_TERMINATED");
            BpelScopeState.state( scope.getState()).compensationHandlerCompleted( scope, null, engine);
        }
        else
        { // navigate on from compensate
            // A null maximum compensation number marks a compensate set up without a completion
            // bound. For such a compensate, a handler fault makes this activity fault right away.
            if ( fault != null && activity.getMaxCompensationNumber() == null) 
            { // a fault occurred -> forward the fault to fault execution
                // set activity state to faulting
                BpelActivityState.setActivityState( activity, 6, fault, engine ); 
                if ( DebugIF.isDebugging )
                {
                    engine.getDebugIF().sendActivityEvent( activity, 16, engine );
                }
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, fault );
                }

                // jump into fault navigation
                invokeFaultHandler(activity, fault, engine);
                return;
            }
            
            // With a bound set, the fault is only traced here. It is picked up again below as
            // successfulEnd = false once no more sub-scopes are left.
            if ( fault != null && activity.getMaxCompensationNumber() != null ) // inner compensate: the fault is ignored here
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring this fault now, received by called CH:" + fault);
                }
            }

            // check for further work
            ActivityTemplateB template = activity.getActivityTemplate(tom);
            STID scopeToCompensateSTID = template.getCompensationSTID();
            ATID activityToCompensateATID = template.getCompensationATID();
            if (scopeToCompensateSTID != null)
            { 
                // Each completed handler triggers at most one more. True means nothing was left,
                // and runNextCompensationHandler has already set the final state.
                boolean lastScopeReached = runNextCompensationHandler(activity, scopeToCompensateSTID, engine);
                if (lastScopeReached)
                {
                    // activity was already set to finished state --> navigate on here
                    BpelActivityState.state( activity.getState()).continueNavigation(activity, engine);
                }              
            } 
            else
            { 
                if (activityToCompensateATID != null)
                {
                    boolean lastChildProcessReached = runNextChildProcessCompensation(activity, activityToCompensateATID, engine);
                    if (lastChildProcessReached)
                    {
                        // activity was already set to finished state --> navigate on here
                        BpelActivityState.state( activity.getState()).continueNavigation(activity, engine);
                    }               
                }
                else
                { // compensate() without arguments
                    scope = activity.getScopeInstanceB(tom, true);
                    // compensateNextSubScope returns true when it started another sub-scope. Only
                    // a false result ends the loop of handler calls.
                    boolean isActivityCompleted = !BpelScopeState.compensateNextSubScope(scope, activity, engine); // compensateNextSubScope returns true if it has compensated another subscope
                    if ( isActivityCompleted )
                    { // no subscope with compensation found
                        if ( TraceLog.isTracing )
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "No scope instance found to compensate: " + scopeToCompensateSTID  );
                        }
                        // check for other work to do -> if e.g. one child of this scope had a fault there will be 
                        // missing compensation handlers
                        boolean successfulEnd = true;
                        // Without a bound, an empty search counts as success. With a bound,
                        // anything still not compensated whose completion number is within the
                        // bound means a fault.
                        if (activity.getMaxCompensationNumber() != null)
                        {
                            successfulEnd = (fault == null);
                            if (successfulEnd)
                            {
                                // Enclosed scopes in state 8 are checked against the bound. Any
                                // with completion number at or below the bound counts as not
                                // compensated. Example: bound 5 with a scope numbered 4 still in
                                // state 8 ends in compensateFailure; one numbered 6 is ignored.
                                List enclosedScopes = tom.getScopeInstancesB(activity.getSIID(), 8); // might contain some scopes that are not compensation scope, that's ok
                                for (Iterator iter = enclosedScopes.iterator(); iter.hasNext();)
                                {
                                    ScopeInstanceB enclosedScope = (ScopeInstanceB) iter.next();

                                    if (enclosedScope.getScopeComplNumber() <= activity.getMaxCompensationNumber())
                                    {
                                        successfulEnd = false;
                                    }
                                }
                                // Child process links in state 2 are checked the same way. They
                                // count only when the sub-process instance exists and is in state
                                // 12.
                                List compParentActs = tom.getCompParentActivityInstsB(activity.getSIID(), 2); // might contain some child processes that are not compensation callees, that's ok
                                for (Iterator iter = compParentActs.iterator(); iter.hasNext();)
                                {
                                    CompParentActivityInstB compParentAct = (CompParentActivityInstB) iter.next();

                                    if (compParentAct.getCompletionNumber() <= activity.getMaxCompensationNumber())
                                    {
                                        ProcessInstanceB childProc = tom.getSubProcessInstanceB(compParentAct.getAIID(), false);
                                        if(childProc != null &&
                                                      childProc.getState() == 12)
                                        {
                                            successfulEnd = false;
                                        }
                                    }
                                }
                            }
                        }
                        // Success completes the activity and continues navigation here. Otherwise
                        // it faults with "compensateFailure", naming the activity and the process.
                        if (successfulEnd)
                        {
                            BpelActivityState.setActivityState( activity, ActivityInstanceB.STATE_FINISHED, engine );  
                            if ( DebugIF.isDebugging )
                            {
                                engine.getDebugIF().sendActivityEvent( activity, 17, engine );
                            }
                            BpelActivityState.state( activity.getState()).continueNavigation(activity, engine);
                        }
                        else
                        {

                            // raise compensateFailure fault
                            String activityName = activity.getActivityTemplate( tom).getName();
                            String processName  = activity.getProcessInstanceB(tom, false).getProcessTemplate( tom).getName();
                            StandardFaultException standardFault = StandardFaultException.create(
                                    "compensateFailure",
                                    new Object[] {  
                                                 activityName,
                                                 processName
                                                 },
                                                 null);
                            BpelActivityState.setActivityState( activity, 6, standardFault, engine ); 
                            if ( DebugIF.isDebugging )
                            {
                                engine.getDebugIF().sendActivityEvent( activity, 16, engine );
                            }
                            if ( TraceLog.isTracing )
                            {
                                TraceLog.trace( TraceLogger.TYPE_DEBUG, standardFault );
                            }
                            invokeFaultHandler(activity, standardFault, engine);
                        }
                    }                       
                }
            }
        }

        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
    }

    /**
     * Run the next compensation handler for a scope the compensate activity has specified with 'scopeToCompensate'
     * @param activity is the compensate activity
     * @param scopeToCompensateSTID is the scope to search for compensation handlers for
     * @param engine context
     * @return true in case no compensation handler was called
     */
    protected boolean runNextCompensationHandler( ActivityInstanceB activity, STID scopeToCompensateSTID, EngineNavigationContext engine )
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry();
        }
               
        // get all enclosed finished compensable scope instances
        Tom tom = engine.getTom();
        // The list is ordered, and it is walked from the end, so the last entries are compensated
        // first.
        List<ScopeInstanceB> finishedScopeInstances = tom.getEnclosedFinishedCompensableScopeInstancesBOrdered(activity.getSIID(), scopeToCompensateSTID);

        // No finished instance directly in the activity's scope means the search moves to this
        // scope's event handler instances. Results are appended handler by handler, so the
        // backward walk starts with the last handler's scopes.
        if (finishedScopeInstances.size() == 0)
        {
            List allEventHandler = tom.getEventHandlerInstancesBForScope(activity.getSIID());
            finishedScopeInstances = new ArrayList(20);
            // check all event handler
            final int size = allEventHandler.size();
            for (int i = 0; i < size; i++)
            {
                EventHandlerInstanceB eventHandler = (EventHandlerInstanceB) allEventHandler.get(i);

                finishedScopeInstances.addAll(tom.getFinishedScopeInstancesBOrdered(
                      activity.getPIID(),
                      scopeToCompensateSTID,
                      eventHandler.getEHIID(),
                      eventHandler.getFEIID()));
            }
        }
        
        // the lack of finished scopes can either mean that all scopes of the model have been handled already - or
        // that the scopes of the model will be handled again later on (inside faulthandlers for example)
        // for now we will determine here that we have handled all of them already
        boolean lastScopeReached = (finishedScopeInstances.size() == 0);

        if (finishedScopeInstances.size() > 0)
        {
            boolean scopeToCompensateFound = false;
            int index = finishedScopeInstances.size() - 1;
            ScopeInstanceB scopeToCompensate = null;
            // search backwards for a scope that has compensation work
            while (index >= 0  && !scopeToCompensateFound)
            {
                scopeToCompensate = finishedScopeInstances.get(index);
                scopeToCompensateFound = scopeToCompensate.getHasCompensationWork();
                if (!scopeToCompensate.getHasCompensationWork())
                {
                    // the scope and all it's children needs to be marked compensated
                    ScopeInstanceB scopeWithOutComp = tom.getScopeInstanceB(scopeToCompensate.getSIID(), true); 
                    BpelScopeState.compensateScopeWithOutCompensation(scopeWithOutComp, engine);
                }
                index--;
            }
            if (scopeToCompensateFound)
            { // activate next compensation handler and add a message to resume BPE-Subflow
                Assert.assertion(scopeToCompensate != null, "scopeToCompensate != null");
            
                ScopeTemplateB scopeTemplate = tom.getScopeTemplateB( scopeToCompensate.getSTID());
                // A scope found with work but whose template is not compensable ends the
                // compensation without activating it.
                if(scopeTemplate.getIsCompensable() == false)
                {
                    lastScopeReached = true;
                }
                else
                { // activate scope
                    // Activates the scope, then queues a message so the handler runs
                    // asynchronously. The message carries this activity's AIID, which leads back
                    // to compensationHandlerCompleted.
                    BpelScopeState.activateScopeInstance(scopeToCompensate, engine);
    
                    // add a message to continue the navigation asynchronously
                    BpelActivateCompensationHandlerEngineMessage message = new BpelActivateCompensationHandlerEngineMessage(
                            activity.getPIID(), 
                            scopeToCompensate.getSIID(), 
                            activity.getAIID());
    
                    engine.addMessage(message, -1);
                }
            }
            else
            {
                lastScopeReached = true;
            }
        }   
        // Every path that reports true has already set this activity to state 5. Callers must
        // continue navigation themselves and must not set the state again.
        if (lastScopeReached)
        { // no subscope with compensation found
            if ( TraceLog.isTracing )
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No scope instance found to compensate: " + scopeToCompensateSTID  );
            }
            BpelActivityState.setActivityState( activity, ActivityInstanceB.STATE_FINISHED, engine );  
            if ( DebugIF.isDebugging )
            {
                engine.getDebugIF().sendActivityEvent( activity, 17, engine );
            }
        }
        
        if ( TraceLog.isTracing )
        {
            TraceLog.exit(new Boolean(lastScopeReached));
        }
        return lastScopeReached;
    }
    
    /**
     * Run the next child process compensation for the activity the compensate activity has specified with 'activityToCompensate'
     * @param activity is the compensate activity
     * @param activityToCompensateATID is the activity whose child processes are to be compensated
     * @param engine context
     * @return true in case no compensation was started
     */
    protected boolean runNextChildProcessCompensation(ActivityInstanceB activity, ATID activityToCompensateATID, EngineNavigationContext engine)
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry(activityToCompensateATID);
        }
        // get all child processes with compensations
        Tom tom = engine.getTom();
        // Entries are walked from the last to the first, as with scopes. Children without
        // compensation work are marked compensated while searching.
        List compParentActivities = tom.getCompParentActivityInstsB(activity.getPIID(), activityToCompensateATID);
        // the lack of child processes can either mean that all children of the model have been handled already - or
        // that the children of the model will be handled again later on (inside faulthandlers for example)
        // for now we will determine here that we have handled all of them already
        boolean lastSubProcessReached = (compParentActivities.size() == 0);          
       
        if (compParentActivities.size() > 0)
        { 
            boolean childProcessToCompensateFound = false;
            int index = compParentActivities.size() - 1;
            CompParentActivityInstB compParentAct = null;
            while (!childProcessToCompensateFound && index >= 0)
            {
                // Each entry is reloaded through the second lookup argument, true, before checking
                // it and, when it has work, setting its compensate AIID.
                compParentAct = tom.getCompParentActivityInstB(((CompParentActivityInstB)compParentActivities.get(index)).getAIID(), true);
                childProcessToCompensateFound = BpelScopeState.checkIfChildProcessHasCompensationWork(compParentAct, engine);
                if (!childProcessToCompensateFound)
                {
                    ProcessInstanceB subProcess = tom.getSubProcessInstanceB(compParentAct.getAIID(), false);
                    BpelScopeState.compensateProcessWithOutCompensation(subProcess, engine);
                }
                index--;
            }
            if (childProcessToCompensateFound)
            { // found a child process for which a compensation shall be run
                Assert.assertion(compParentAct != null, "compParentAct != null");
                // no check for the compensable state here, it is checked inside the subprocess
                {
                    // Recording this activity's AIID on the parent link ties the child's
                    // compensation result back to this compensate activity.
                    compParentAct.setCompensateAIID(activity.getAIID());
                	ProcessInstanceB subProcess = tom.getSubProcessInstanceB(compParentAct.getAIID(), false);
                    // A child that still has a process instance is compensated by a message to
                    // that process. Without an instance, the child is compensated here as a
                    // microflow.
                    if(subProcess != null)
                    {
                        // add a message to continue the navigation asynchronously
                        BpelEngineMessage msg = new BpelCompensateProcessEngineMessage(subProcess.getPIID());
                        engine.addMessage(msg, -1);                    	
                    }
                    else
                    {
                        ProcessInstanceB process = tom.getProcessInstanceB(activity.getPIID(), false);
                        
                                                                    // activity runs the compensation by itself
                        boolean compensationSucceeded = MicroflowCompensationHandler.compensateMicroflow(process, compParentAct.getAIID(), engine);
                        // A failed microflow compensation starts a repair process and sends no
                        // completion message. Success queues a completion message for this
                        // activity's scope.
                        if (!compensationSucceeded)
                        {
                            MicroflowCompensationHandler.createAndStartRepairProcess(process, compParentAct.getAIID(), engine);
                        }
                        else
                        {
                            // notify that this part of the compensation is now completed
                            BpelEngineMessage msg = new BpelCompensationCompletedEngineMessage(process.getPIID(), activity.getSIID(), compParentAct.getAIID(), null);
                            engine.addMessage(msg, -1);                        
                        }                        
                    }
                }
            }
            else
            {
                lastSubProcessReached = true;
            }
        }
        if (lastSubProcessReached)
        { // no child process with compensationhandler found
            if ( TraceLog.isTracing )
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No process instance found to compensate: " + activityToCompensateATID  );
            }
            BpelActivityState.setActivityState( activity, ActivityInstanceB.STATE_FINISHED, engine );  
            if ( DebugIF.isDebugging )
            {
                engine.getDebugIF().sendActivityEvent( activity, 17, engine );
            }
        }
        
        if ( TraceLog.isTracing )
        {
            TraceLog.exit(new Boolean(lastSubProcessReached));
        }
        return lastSubProcessReached;
    }

    /**
     * Check navigation kind.
     * 
     * @param request the navigation request
     * @param activityTemplate the activity template
     * @param engine the engine navigation context
     */
    @Override
    protected boolean isValidKind( int request, ActivityTemplateB activityTemplate, EngineNavigationContext engine )
    {
        // Only these navigation requests are accepted for a compensate activity.
        return ( request == 3011 ||
                 request == 3030 ||
                 request == 3006 ||
                 request == 3012 ||
                 request == 3034 ||
                 request == 3035 ||
                 request == 3038 ||
                 request == 3036 ||
                 request == 3039 ||
                 request == 3040 ||
                 request == 3017 ||
                 request == 3043 ||
                 request == 3047 ||
                 request == 3041 ||
                 request == 3018 ||
                 request == 3029 ||
                 request == 3028 ||
                 request == 3027 ||
                 request == 3021 ||
                 request == 3023 ||
                 request == 3024 ||
                 request == 3025 ||
                 request == 3045 ||
                 request == 3051 );
    }
}
