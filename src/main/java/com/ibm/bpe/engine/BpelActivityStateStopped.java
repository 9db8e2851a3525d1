package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.ApplicationFaultException2;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineJoinConditionFailedException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ServiceFaultTemplateB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.util.List;

/**
 * Activity state handling for stopped activities.
 */
final class BpelActivityStateStopped extends BpelActivityState
{

  public final static String COPYRIGHT = 
    "\n\n Copyright IBM Corporation 2003, 2010.\n\n";
  

  /**
   * Forces the completion of a stopped activity, optionally with an application fault.
   */
  protected void forceCompleteActivity(ActivityInstanceB activity, 
                                       Serializable message, 
                                       String faultName, 
                                       UTID faultUTID,
                                       EngineNavigationContext engine)
  {
    Assert.precondition(activity != null, "activity!=null");

    Tom tom = engine.getTom();
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
    Integer previousState = activity.getPreviousState();

    if (TraceLog.isTracing) TraceLog.entry(actTempl.getName());

    // The process template is loaded here, but its result is not used.
    tom.getProcessTemplateB(activity.getPTID());
    
    int originalStopReason = activity.getStopReason();
    // The stop reason is set to 1 before any other step. The only path that undoes this is the one
    // at the end of the fault branch, where no fault handler takes the fault.
    activity.setStopReason(1);

    // terminate child task
    if(actTempl.getKind() == ActivityTemplateB.KIND_INVOKE)
      BpelAssignmentHandler.terminateChildTask(activity, engine);
      
    if(faultName == null) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                             "setting UnhandledException to null " );    
      activity.setUnhandledException(null);
      
      TKIID ataskId = activity.getATKIID();
      if (ataskId !=null) {       
        TaskInstance task = tom.getTaskInstance(ataskId, false);                                
        // The task-completed handling runs only when the task still exists and is in state 2.
        if (task != null && task.getState() == 2) {
          BpelAssignmentHandler.aTaskCompleted(activity, engine);
        }                              
      }
      
      int newState = 5;
      
      // Any previous state other than 4 is turned into 5. With no previous state, 5 is used too.
      // For example, a previous state of 4 stays 4, and a previous state of 2 becomes 5.
      if (previousState != null) {      
        newState = previousState.intValue();
        if(newState != 4)
          newState = 5;
        else if(originalStopReason == 4)
          activity.setSkipRequested(true);       
      }

      BpelActivityState.setActivityState(activity, newState, null, 
                                         engine.getStateObserverContext(),
            42032, engine);

      if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 17, engine);

      // For kind 40, the matching scope instance is read for update and set to state 3, and its
      // forced completion is reported to the observer.
      if(actTempl.getKind() == ActivityTemplateB.KIND_SCOPE) {
        STID stid = actTempl.getImplementsSTID();
        ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(), stid, activity.getEHIID(), activity.getEnclosingFEIID(), true);
        Assert.assertion(scope != null, "scope != null");
        scope.setState(ScopeInstanceB.STATE_FINISHED);        
        BpelStateObserver.scopeForceCompleted(scope, tom, engine.getStateObserverContext());
      }
        
    } else {            
      // create application fault
      BpelException fault = null;
      
      // Only the first activity service template is used. When the list is empty, or no service
      // fault template matches faultName, a plain ApplicationFaultException is built without WSDL
      // or XSD type details.
      List activityServiceTemplates = tom.getActivityServiceTemplatesB(activity.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activity.getPTID());
      if (activityServiceTemplates.size() != 0)
      {
        ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
        ServiceFaultTemplateB serviceFaultTemplate = tom.getServiceFaultTemplateB(activity.getPTID(), activityService.getVTID(), faultName);
        if (serviceFaultTemplate != null)
        {
          DeployedSDOMessageType messageType = (DeployedSDOMessageType) serviceFaultTemplate.getMessageDefinition();
          fault = new ApplicationFaultException2(new Object[] { faultName, actTempl.getName() },
            faultName,
            faultUTID,
            message,
            messageType.getWSDLMessageNamespace(),
            messageType.getWSDLMessageLocalName(),
            messageType.getXSDElementNamespace(),
            messageType.getXSDElementLocalName(),
            messageType.getXSDTypeNamespace(),
            messageType.getXSDTypeLocalName()); 
        }
        else
        {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "no service fault template found");            
          fault = new ApplicationFaultException(new Object[] { faultName, actTempl.getName() },
            faultName,
            faultUTID,
            message);
        }
      }
      else
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "no activity service template found");                  
        fault = new ApplicationFaultException(new Object[] {
                                                                   faultName, actTempl.getName() }, faultName,
                                                                   faultUTID, message);
      }
      
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
      
      // check if fault handler is defined
      if (!activity.getContinueOnError()
        && (actTempl.getAffiliation() != 1 || BpelScopeState.findFaultHandler(activity.getScopeInstanceB(tom, false), true, activity, fault, engine) == null))
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "no fault handler found - stay in stopped");            
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                               "setting UnhandledException to \n " + 
                                               BpelActivityState.getExceptionCauseStack(fault) );    
        activity.setUnhandledException(fault);
        // With no fault handler to take the fault, the stop reason set to 1 above is put back to
        // its value on entry, so the activity stays stopped for the same reason, now holding the
        // new fault as its unhandled exception.
        activity.setStopReason(originalStopReason);
      }        
      else
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                               "setting UnhandledException to \n " + 
                                               BpelActivityState.getExceptionCauseStack(fault) );    
        activity.setUnhandledException(fault);    
        BpelAssignmentHandler.aTaskCompleted(activity, engine);          
        StateObserverContextImpl sopContext=((StateObserverContextImpl)engine.getStateObserverContext());
        // stores the activity's input or output into sopContext
        if(actTempl.getKind() == ActivityTemplateB.KIND_INVOKE || actTempl.getKind() == ActivityTemplateB.KIND_STAFF) {
          if (activityServiceTemplates.size() != 0) {
            
            ActivityServiceTemplateB activityService = (ActivityServiceTemplateB)activityServiceTemplates.get(0);                                  
            Serializable outputMessage = null;                                                                                         
            try { 
                outputMessage = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(), 
                                                   activity.getEHIID(), 
                                                   activity.getEnclosingFEIID(),
                                                   activity.getATID(), 
                                                   activityService.getVTID(),
                                                   activityService.getOutputCTID(), 
                                                   tom);                        
            } catch(StandardFaultException e) {
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e );
              // continue
            }                            
            sopContext.setMessage(outputMessage, activityService.getOutputCTID());                    
          }                                                                                                            
        }
        else if(actTempl.getKind() == ActivityTemplateB.KIND_RECEIVE) {
          if (activityServiceTemplates.size() != 0) {
            
            ActivityServiceTemplateB activityService = (ActivityServiceTemplateB)activityServiceTemplates.get(0);                                                  
            Serializable inputMessage = null;                                      
            try { 
              inputMessage = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(), 
                                                 activity.getEHIID(), 
                                                 activity.getEnclosingFEIID(),
                                                 activity.getATID(), 
                                                 activityService.getVTID(),
                                                 activityService.getInputCTID(), 
                                                 tom);
            } catch(StandardFaultException e) {
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e );
              // continue
            }                    
            
            sopContext.setMessage(inputMessage, activityService.getInputCTID());    
          }    
        }
        
        // Match with fault handler
        BpelActivityState.setActivityState(activity, 6, fault, 
                    sopContext, 21080, engine);        
        // The message put into the observer context for the state change is cleared right after
        // it. Otherwise later observer events in the same engine context would carry this
        // activity's input or output.
        sopContext.setMessage(null, null);            
        if(DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 16, engine);
        BpelActivityKind.invokeFaultHandler(activity, fault, engine);    
      
      }
    }
    if (TraceLog.isTracing) TraceLog.exit(activity.traceString());
  }


  /**
   * Retries a stopped activity.
   */
  protected void forceRetryActivity(ActivityInstanceB activity, 
                                    int expirationBehavior, 
                                    EngineNavigationContext engine)
  {
    Assert.precondition(activity != null, "activity!=null");

    // get template object of activity
    Tom tom = engine.getTom();        
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);      
    if (TraceLog.isTracing) TraceLog.entry(actTempl.getName());
                    
    int originalStopReason = activity.getStopReason();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to null " );    
                    
    activity.setUnhandledException(null);
    activity.setStopReason(1);

    // Stop reason 2 means the join condition stopped the activity, per the branch comment below.
    // Every other stop reason takes this path: clean up, then activate again or skip.
    if (originalStopReason != 2) 
    { 
      // remove work item
      ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
      // Schema versions 3 and 4 still use administrator work items that have to be deleted on
      // retry.
      boolean isVersion51 = processTemplate.getSchemaVersion()==3
        || processTemplate.getSchemaVersion()==4;
      if(isVersion51) //remove for 5.1 schema versions
        BpelAssignmentHandler.deleteAdministratorWorkItem51(engine, activity);

      try {
        BpelAlarmHandler.handleAlarmOnRetry(activity, expirationBehavior, engine);
      } catch (BpelException bpelException) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException );
        EngineTimeoutExpressionEvaluationFailedException wrapperExcp = new EngineTimeoutExpressionEvaluationFailedException(new Object[] { actTempl.getName() },bpelException);
        // If the alarm cannot be handled, the retry is abandoned. The activity is stopped or
        // failed with reason 3 and the method returns before any activation. The stop reason was
        // already set to 1 above.
        BpelActivityState.stopOrFail(activity, wrapperExcp, ActivityInstanceB.STATE_RUNNING, engine);
        return;
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to null " );    

      if(actTempl.getKind() == ActivityTemplateB.KIND_STAFF)
      {
        TKIID tkiid = activity.getPTKIID();
        if(tkiid !=null)
        {
          HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
          Assert.assertion(htm != null, "htm != null");
          try
          {                  
            HumanTaskManagerPluginContext context = new com.ibm.bpe.plugins.HumanTaskManagerPluginContext(engine);                                 
            htm.deleteTask(tkiid, context);
          }
          catch(Exception ignoreIt)
          {
            FFDCFilter.processException(ignoreIt,"com.ibm.bpe.engine.BpelActivityStateStopped.forceRetryActivity","250",new Object[]{actTempl,activity});						                                        //$NON-NLS-1$

            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
          }
        }
            
        // Kind 43 clears its owner. The setter declares InvalidLengthException, but a null owner
        // is never expected to raise it.
        try
        {
          activity.setOwner(null);
        }
        catch(InvalidLengthException ile)
        {
          Assert.assertion(false, "Invalid branch");
        }
      } else {
        // Subprocess cleanup on retry only happens for kind 21 and only when the runtime version
        // is not lower than 6.1.0.1.
        if (!Environment.isRuntimeVersionLessThan(6, 1, 0, 1) && actTempl.getKind() == ActivityTemplateB.KIND_INVOKE) {
          ProcessInstanceB subProcess = engine.getTom().getSubProcessInstanceB(activity, false);
          if(subProcess!=null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "delete subprocess " + subProcess.toString());
            // The retry expects the old subprocess to have already reached state 3, 5 or 6 before
            // it is deleted.
            Assert.assertion(subProcess.getState()==ProcessInstanceB.STATE_FINISHED
                             || subProcess.getState()== 6
                             || subProcess.getState()== 5
                             , "Subprocess is in end state");
            // queue deletion of the persistent subprocesses of the subprocess
            List subProcesses  = tom.getSubProcessInstancesB(subProcess.getPIID(), false);
            for(int i=0;i<subProcesses.size();i++) {               
              ProcessInstanceB currentProcess = (ProcessInstanceB) subProcesses.get(i);               
              // Persistent grandchild processes are queued for deletion as separate engine
              // messages. The subprocess itself is skipped here because it is deleted directly
              // below.
              if (currentProcess.getPIID().isPersistent() && !currentProcess.getPIID().equals(subProcess.getPIID())) {
                EngineMessage msg = new BpelDeleteProcessEngineMessage(currentProcess.getPIID());
                engine.addMessage(msg,-1);                               
              }                            
            }          	                
            tom.deleteProcessInstanceB(subProcess);                                
            BpelStateObserver.processDeleted(subProcess, tom, engine.getStateObserverContext());
          }
        }

        if(actTempl.getKind() == ActivityTemplateB.KIND_INVOKE) 
        {
          BpelAssignmentHandler.terminateChildTask(activity, engine);
          BpelAssignmentHandler.deleteChildTask(activity, engine);
        }
        // Non-43 kinds drop the reference to the instance they invoked before they are activated
        // again.
        activity.setInvokedInstanceID(null);
        activity.setInvokedInstanceType(0);
      }

      try
      {
        // evaluate exit-condition after activity was activated and then skip activity:
        boolean exitCondition = false;
        try {
          exitCondition = BpelConditionHandler.evaluateExitCondition(activity, true, engine);
        } catch (BpelException bpelException) {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException );
          EngineExitConditionExpressionEvaluationFailedException e = new EngineExitConditionExpressionEvaluationFailedException(new Object[] { actTempl.getName() },bpelException);
          BpelActivityState.stopOrFail(activity, e, ActivityInstanceB.STATE_RUNNING, engine);                                          

          if (TraceLog.isTracing) TraceLog.exit();

          return;
        }                            

        if (!exitCondition) {
          // activate activity anew:
          BpelActivityKind.kind(actTempl.getKind()).doActivate(activity, engine);          
          
        } else {  // skip activity if exit condition evaluated to yes
          
          if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exit condition holds therefore activity is requested to be skipped."); }
          BpelActivityState.setActivityState(activity, 4, null, true, engine.getStateObserverContext(), engine);
          activity.setSkipRequested(true);
          if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 11, engine);
        
        }              
        
      } catch (ProcessException processException) {
        Assert.assertion(false, "Invalid branch");
      }      
        
    }
    else // activity was stopped because of its join condition
    {
      boolean joinCondition = false;
              
      // When the targets type is 3, the join condition is not evaluated and counts as true.
      if(actTempl.getTargetsType()==3) {
        joinCondition = true;
      }
      // evaluate join condition
      else {
        try {     
          joinCondition=BpelConditionHandler.evaluateJoinCondition(activity, engine);
              
          // For kind 40, this only asserts that the scope instance exists. Nothing is changed on
          // it.
          if(actTempl.getKind() == ActivityTemplateB.KIND_SCOPE) {
            STID stid = actTempl.getImplementsSTID();
            ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(), stid,  activity.getEHIID(), activity.getEnclosingFEIID(), true);
            Assert.assertion(scope != null, "scope != null");
          }
        } catch (BpelException bpelException) {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException );
          EngineJoinConditionFailedException wrapperExcp = new EngineJoinConditionFailedException(new Object[] { actTempl.getName() },bpelException);                                    
          // A failing join-condition evaluation stops or fails the activity with reason 2, which
          // is the same reason it was stopped with.
          BpelActivityState.stopOrFail(activity, wrapperExcp, 2, engine);                        

          if (TraceLog.isTracing) TraceLog.exit();
          return;
        }            
      }
          
      if(joinCondition)
      {                          
        // debug trace
        if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 13, engine);      
                
        try // catching ProcessException 
        {
          // evaluate exit-condition after required join-condition evaluation and then complete activity:
          boolean exitCondition = false;
          try {
            exitCondition = BpelConditionHandler.evaluateExitCondition(activity, true, engine);
          } catch (BpelException bpelException) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException );
            EngineExitConditionExpressionEvaluationFailedException e = new EngineExitConditionExpressionEvaluationFailedException(new Object[] { actTempl.getName() },bpelException);
            BpelActivityState.stopOrFail(activity, e, ActivityInstanceB.STATE_RUNNING, engine);                                          

            if (TraceLog.isTracing) TraceLog.exit();

            return;
          }                            

          if (!exitCondition) {
            // activate activity anew:
            BpelActivityKind.kind(actTempl.getKind()).doActivate(activity, engine);
          } else {  // skip activity if exit condition evaluated to yes
            if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exit condition holds therefore activity is requested to be skipped."); }
                
            BpelActivityState.setActivityState(activity, 4, null, true, engine.getStateObserverContext(), engine);

            activity.setSkipRequested(true);
            if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 11, engine);
              
          }              
              
        } catch (ProcessException processException) {
          Assert.assertion(false, "Invalid branch");
        }
      } else { 
        if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 14, engine);            
            
        // When the join condition is false and join failures are suppressed, the activity moves to
        // state 4 without a fault. Otherwise it moves to state 1 and a joinFailure standard fault
        // is raised.
        if(actTempl.getSuppressJoinFailure()) {
          BpelActivityState.setActivityState(activity, 4, null,
                                             engine.getStateObserverContext(), 
            42005, engine);
        }
        else {
          // join failure:
          BpelActivityState.setActivityState(activity, 1, null,
                                             engine.getStateObserverContext(), 
            42031, engine);
          BpelActivityKind.invokeFaultHandler(activity, StandardFaultException.create("joinFailure",new Object[] { actTempl.getName() },null), engine);
        }
            
      }
    }
  
    if (TraceLog.isTracing) TraceLog.exit();
      
  }
  
  
  /**
   * Continues navigation of a stopped activity depending on its stop reason.
   */
  protected void forceNavigateActivity(ActivityInstanceB activity, Boolean conditionValue, Integer startCounter, Integer finalCounter, Integer maxCompletedBranches, EngineNavigationContext engine)
  {

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "forceNavigateActivity request for stopReason " + activity.getStopReason() );
                    
    Assert.precondition(activity != null, "activity!=null");
        
    TKIID ataskId = activity.getATKIID();
    
    // get template object of activity
    Tom tom = engine.getTom();
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);      
    // get stop reason
    int stopReason = activity.getStopReason();  
    StateObserverContextImpl soContext = ((StateObserverContextImpl)engine.getStateObserverContext());
  
    switch (stopReason)
    {
      // Stop reason 2 requires a forced condition value and no for-each counters. The observer
      // event is recorded under the API user, and afterwards the principal is restored as the
      // context user.
      case 2:  {
        
        Assert.assertion(conditionValue !=null, "conditionValue!=null");
        Assert.assertion(startCounter ==null, "startCounter==null");
        Assert.assertion(finalCounter ==null, "finalCounter==null");
        Assert.assertion(maxCompletedBranches ==null, "maxCompletedBranches==null");
        soContext.setUsername(engine.getContext().getAPIuser());
        BpelStateObserver.activityJoinConditionForced(activity, tom, soContext, conditionValue);
        soContext.setUsername(engine.getContext().getPrincipal());        
        
        // The Boolean is auto-unboxed here. The assertion above guarantees it is not null.
        if(conditionValue == false) {
          if(actTempl.getSuppressJoinFailure()) {
            BpelActivityState.setActivityState(activity, 4, engine);
          }
          else {
            BpelActivityKind.invokeFaultHandler(activity, StandardFaultException.create("joinFailure",new Object[] { actTempl.getName() },null), engine);              
          }
        }
        else { // conditionValue==true                  	 
          // evaluate exit-condition after required join-condition evaluation and then complete activity:
          boolean exitCondition = false;
          try {
            exitCondition = BpelConditionHandler.evaluateExitCondition(activity, true, engine);
          } catch (BpelException bpelException) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException );
            EngineExitConditionExpressionEvaluationFailedException e = new EngineExitConditionExpressionEvaluationFailedException(new Object[] { actTempl.getName() },bpelException);
            BpelActivityState.stopOrFail(activity, e, ActivityInstanceB.STATE_RUNNING, engine);                                          

            if (TraceLog.isTracing) TraceLog.exit();

            return;
          }                            

          if(!exitCondition) {
            try {
              BpelActivityKind.kind(actTempl.getKind()).doActivate(activity, engine);
            } catch(ProcessException processException) {
              FFDCFilter.processException(processException,"com.ibm.bpe.engine.BpelActivityStateStopped.forceNavigateActivity","549",new Object[]{actTempl,activity});						                                        //$NON-NLS-1$
              if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, processException);}
            }
          }
          else {
            if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exit condition holds therefore activity is requested to be skipped."); }
                
            BpelActivityState.setActivityState(activity, 4, null, true, engine.getStateObserverContext(), engine);

            activity.setSkipRequested(true);
            if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 11, engine);
              
          }  
        }	
      } break;
      // Stop reason 4 takes no request values at all. It completes the activity in the same way as
      // forceCompleteActivity without a fault, but it never sets the skip request.
      case 4: {
        
        Assert.assertion(conditionValue ==null, "conditionValue==null");
        Assert.assertion(startCounter ==null, "startCounter==null");
        Assert.assertion(finalCounter ==null, "finalCounter==null");
        Assert.assertion(maxCompletedBranches ==null, "maxCompletedBranches==null");
        Integer previousState = activity.getPreviousState();
        activity.setStopReason(1);
        activity.setUnhandledException(null);
		      
        if(ataskId!=null) {
          TaskInstance task = tom.getTaskInstance(ataskId, false);      
          // if task was already removed => do nothing
          if (task != null && task.getState() == 2) {
            BpelAssignmentHandler.aTaskCompleted(activity, engine);
          }
        }
      
        int newState = 5;
      
        if (previousState != null) {      
          newState = previousState.intValue();
          if(newState != 4) {
             newState = 5;
          }
        }
        BpelActivityState.setActivityState(activity, newState, null, engine.getStateObserverContext(), 42032, engine);
        if(DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 17, engine);          
      
        if(actTempl.getKind() == ActivityTemplateB.KIND_SCOPE) {
          STID stid = actTempl.getImplementsSTID();
          ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(), stid, activity.getEHIID(), activity.getEnclosingFEIID(), true);
          Assert.assertion(scope != null, "scope != null");
          scope.setState(ScopeInstanceB.STATE_FINISHED);
          BpelStateObserver.scopeForceCompleted(scope, tom, engine.getStateObserverContext());
        }
      } break;
      // Stop reason 3 always ends in state 5. Only for-each kinds 47 and 49 need the start and
      // final counters, and for them the maximum number of completed branches may be null.
      case 3: {
        
        activity.setStopReason(1);
        activity.setUnhandledException(null);      
        
        if(ataskId!=null) {
          TaskInstance task = tom.getTaskInstance(ataskId, false);                                
          if (task != null && task.getState() == 2) {
            BpelAssignmentHandler.aTaskCompleted(activity, engine);
          }                  
        }
      
        // for-each activities get their counter values from the request
        if(actTempl.getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL || actTempl.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL) {
         Assert.assertion(conditionValue ==null, "conditionValue==null");
         Assert.assertion(startCounter !=null, "startCounter!=null");
         Assert.assertion(finalCounter !=null, "finalCounter!=null");
         // The counters arrive as Integer and are widened to Long. The current counter starts at
         // the start value, and the completed and failed branch counts are reset to 0. For
         // example, start 1 and final 5 give a current value of 1 and 0 completed branches.
         activity.setForEachStartCounterValue(new Long(startCounter.intValue()));
         activity.setForEachFinalCounterValue(new Long(finalCounter.intValue()));
         activity.setForEachMaxComplBranches(maxCompletedBranches ==null?null:new Long(maxCompletedBranches.intValue()));
         activity.setForEachCurrentCounterValue(activity.getForEachStartCounterValue());
         activity.setForEachCompletedBranches(new Long(0));
         activity.setForEachFailedBranches(new Long(0));        
         soContext.setUsername(engine.getContext().getAPIuser());
         BpelStateObserver.activityForEachCounterValuesForced(activity, tom, soContext, startCounter, finalCounter, maxCompletedBranches); 
         soContext.setUsername(engine.getContext().getPrincipal());   
        }
        else {
          Assert.assertion(startCounter==null, "startCounter==null");
          Assert.assertion(finalCounter==null, "finalCounter==null");
          Assert.assertion(maxCompletedBranches ==null, "maxCompletedBranches==null");        
        } 
      
        BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_FINISHED, engine);
        if(DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 17, engine);               
      } break;
      // Any other stop reason is rejected by assertion, and no state change takes place.
      default: {
        Assert.assertion(false, "Invalid branch");
      }  
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Method terminateActivity.
   * @param activity
   * @param engine
   */
  protected void terminateActivity(ActivityInstanceB activity, EngineNavigationContext engine) {
   
   if (TraceLog.isTracing) TraceLog.entry();
   
   // Termination is delegated to the handler for the activity's kind.
   BpelActivityKind.kind(activity.getActivityTemplate(engine.getTom()).getKind()).doTerminate(activity, engine);
   
   if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Skips a stopped activity and continues navigation or jumps to the given target activity.
   */
  protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, String user, EngineNavigationContext engine) {
    
    if(TraceLog.isTracing) TraceLog.entry();
      
    // Skipping is only allowed from state 13, which the assertion message names as stopped.
    Assert.precondition(activity != null && 
      activity.getState() == ActivityInstanceB.STATE_STOPPED, "activity != null && activity.getState() == ActivityInstanceB.STATE_STOPPED");
            
    Tom tom = engine.getTom();
        
    activity.setSkipRequested(true);    
    // remove work item
    BpelAssignmentHandler.aTaskCompleted(activity, engine);
        
    // complete activity and continue navigation
    StateObserverContextImpl sopContext=((StateObserverContextImpl)engine.getStateObserverContext());
          
    // the api user could be different than the context principal          
    if (user != null)  
      sopContext.setUsername(user);          
          
    BpelActivityState.setActivityState(activity, 4, null, sopContext, engine);
                
    // global context (context of engine transaction) user is principal again.
    sopContext.setUsername((engine.getContext().getPrincipal()));
                          
    if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 11, engine);
    // continue navigation:
    if(jumpTargetATID == null) {
      ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
          
      // check for an implicit scope of the activity
      if(actTempl.getKind() == ActivityTemplateB.KIND_INVOKE
         && BpelActivityKindInvoke.hasImplicitScope(activity, engine)) {           
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                               "Implicit scope found --> create scope end activity and mark it to be skipped.");
              
        ScopeTemplateB scopeTempl = actTempl.getParentScopeTemplateB(tom);  
        ActivityTemplateB scopeBeginTempl = scopeTempl.getScopeBeginActivityTemplateB(tom);
            
        // get corresponding scope end activity instance
        ActivityInstanceB scopeEndAct = tom.getActivityInstanceB(activity.getPIID(), 
                                                                 scopeBeginTempl.getCorrespondingEndATID(),
                                                                 activity.getEHIID(),
                                                                 activity.getEnclosingFEIID(),
                                                                 true);

        if(scopeEndAct == null)
        {
          scopeEndAct = BpelActivityState.createActivityInstance(activity.getPIID(), 
                                                       scopeBeginTempl.getCorrespondingEndActivityTemplateB(tom), 
                                                       activity.getEHIID(), 
                                                       activity.getEnclosingFEIID(), 
                                                       true, 
                                                       engine);
              
          // The newly created end activity makes this activity no longer a candidate for transient
          // handling.
          engine.removePersistentActivityFromPotentialTransientActivityList(activity.getAIID());
              
          ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
              
          // The process is read without a lock first, and is fetched again for update only when
          // the flag still has to be set.
          if(!process.getPendingSkipRequest()) {
            process = activity.getProcessInstanceB(tom, true);
            process.setPendingSkipRequest(true);
          }
        }
        // mark implicit scope end activity to be skipped:  
        scopeEndAct.setSkipRequested(true);
      }
          
      // Navigation goes on from the state that was just set, which is 4.
      BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);

    } else {
      // When jumping, the skip request set above is withdrawn, because navigation continues at the
      // jump target and not past this activity.
      activity.setSkipRequested(false);
      ActivityTemplateB jumpTargetActTempl=tom.getActivityTemplateB(jumpTargetATID);
      BpelActivityState.jumpToActivity(activity, jumpTargetActTempl, user, engine);
    }
    if(TraceLog.isTracing) TraceLog.exit();
  }
    
    
    
    /**
     * Lists the request codes accepted while the activity is stopped. The template is not
     * consulted.
     */
    protected boolean isValidState(int request, ActivityTemplateB actTempl)
    {
    return 
    (request==3017) || 
    (request==3043) || 
    (request==3018) || 
    (request==3038) || 
    (request==3047) || 
    (request==3048) || 
    (request==3049) || 
    (request==3036) || 
    (request==3034) || 
    (request==3035) || 
    (request==3022) || 
    (request==3021) || 
    (request==3027) || 
    (request==3011) || 
    (request==3030) || 
    (request==3006) || 
    (request==3012) || 
    (request==3010) || 
    (request==3026) || 
    (request==3041) || 
    (request==3042) || 
    (request==3009) || 
    (request==3008) || 
    (request==3014) || 
    (request==3023) || 
    (request==3024) || 
    (request==3025) || 
    (request==3028) || 
    (request==3031) || 
    (request==3032) || 
    (request==3033) || 
    (request==3039) || 
    (request==3040) || 
    (request==3029) || 
    (request==3045) || 
    (request==3050) || 
    (request==3051); 
    }
}
