/*
 * Drives a BPMN process instance through its lifecycle from one shared, field-free instance.
 * create builds the process instance record from a template and, when a complete family context
 * exists, links it to its parent process and parent activity. start marks it running, creates
 * instances for synchronization nodes and primary event instances, and queues activation messages
 * for the start nodes. tokenReachedEndNode, terminate, enclosedActivityTerminated and
 * enclosedErrorEventSubProcessFailed each move the instance toward an end, and every path that
 * sets state 3, 5 or 6 then calls endProcess. terminate hands later calls a waiting count, a
 * stored fault and an error event ATID through the process instance's fields.
 */
package com.ibm.bpe.engine.bpmn;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineCannotDeserializeReplyContextException;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.IterationCounterInstance;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelReplyMessage;
import com.ibm.bpe.engine.BpelReplyMessage2;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.FamilyProcessContext;
import com.ibm.bpe.engine.ProcessState;
import com.ibm.bpe.engine.ReplyMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnActivateNodeEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnActivityResponseEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnSubProcessTerminatedEngineMessage;
import com.ibm.bpe.engine.bpmn.node.BpmnIorGateway;
import com.ibm.bpe.engine.bpmn.node.BpmnNode;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.invocation.InvocationResultBImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionHelper;

import java.util.List;

public final class BpmnProcessState extends ProcessState {
   
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
   
   

   /**
    * Returns the single instance built eagerly by the static field at the end of the class; the
    * class keeps no per-call state, so all callers share it.
    */
   public static BpmnProcessState getInstance() {
      return _BpmnProcessState;
   }
   
   /**
    * Private so that the static field is the only place an instance is made.
    */
   private BpmnProcessState() {
   }

   
 
   /**
    * Builds and returns a new process instance for the template, or one already flagged to
    * terminate on receipt when the parent activity is no longer waiting for it. Throws
    * EngineProcessModelStoppedException for a template in state 2, before anything is created.
    */
   public ProcessInstanceB create(
         PIID piid, 
         String piName,
         ProcessTemplateB processTemplate,
         EngineNavigationContext engine) 
            throws EngineProcessModelStoppedException, InvalidLengthException {

      if (TraceLog.isTracing) TraceLog.entry(processTemplate.getName(), piName);
      
      Assert.precondition(
         processTemplate != null, "template != null");
      
      Tom tom           = engine.getTom();
      
      // state 2: template is stopped
      if (processTemplate.getState() == 2) {
         
         if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template stopped.");
         
         // The template name is the only message parameter of the stopped-template exception.
         Object[] parameters = { processTemplate.getName() };
         
         throw new EngineProcessModelStoppedException(parameters);   
      }
      
      ProcessInstanceB pi;
      
      // The instance row is created through Tom under the caller's PIID, and the creating version
      // is stamped immediately after.
      pi = tom.newProcessInstanceB(processTemplate, piid);      
      pi.setCreatedWithVersion(
            VersionHelper.getProcessInstanceCreatedWithVersion());
 
      pi.setStarter(engine.getContext().getPrincipal());

      if (piName != null) pi.setName(piName);

      // Defaults make the instance its own top level, named after piName or, when that is null,
      // after the PIID's string form; a complete family context overwrites these below.
      pi.setTopLevelPIID(piid);
      if (piName != null) {
         pi.setTopLevelName(piName);
      } else {
         pi.setTopLevelName(piid.toString());
      }
      try {
         FamilyProcessContext fpc = engine.getFamilyProcessContext();
         // A null or incomplete family context leaves the instance as a top-level process with no
         // parent fields set.
         if (fpc!= null && fpc.isComplete()) {
            pi.setParentPIID  (fpc.getParentPIID());
            pi.setParentAIID  (fpc.getParentAIID());
            pi.setTopLevelPIID(fpc.getTopLevelPIID());
            
            // Both parent and top-level rows are X-locked only when the parent and the new
            // instance are persistent; the top-level lock is skipped when it is the parent, so the
            // same row is not locked twice.
            if (fpc.getParentPIID().isPersistent()) {
               if (piid.isPersistent()) {
                  ProcessInstanceB.getXLockOnDb(tom, fpc.getParentPIID());
                  if (!fpc.getParentPIID().equals(fpc.getTopLevelPIID())) {
                     ProcessInstanceB.getXLockOnDb(tom, fpc.getTopLevelPIID());
                  }
               }
               // Parent and top-level names are copied only for a persistent parent, which must be
               // readable here or the assertion fails.
               ProcessInstanceB pi_parent = tom.getProcessInstanceB(fpc.getParentPIID(), false);
               Assert.assertion(pi_parent != null, "parentProcess != null");                  
               pi.setParentName (pi_parent.getName());
               pi.setTopLevelName(pi_parent.getTopLevelName());
            }
            
            // A missing parent activity instance is not an error; creation then carries on as for
            // a linked child.
            ActivityInstanceB ai = tom.getActivityInstanceB(fpc.getParentAIID(), true);
            if (ai!=null) {
               // the parent activity must still be waiting for this invocation, otherwise the new process is terminated on receipt
               if (ai.getState() == ActivityInstanceB.STATE_RUNNING && ai.getInvocationCounter() == fpc.getInvocationCounter()) {
                  // Records the new process on the parent activity so the activity can find the
                  // instance it invoked.
                  ai.setInvokedInstanceID  (pi.getPIID());
                  ai.setInvokedInstanceType(3);            
               } else {
                  if (TraceLog.isTracing) 
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "terminate process " + fpc.toString() + ai.toString());
                  // Example: the parent activity was restarted, so its invocation counter is 2
                  // while the context carries 1; the instance is flagged and returned at once,
                  // without variable instances.
                  pi.setTerminOnRec(true);
                  if (TraceLog.isTracing) TraceLog.exit();
                  return pi;
               }               
            }
         }
      } catch (EngineParentProcessContextException e) {
         FFDCFilter.processException(e, "com.ibm.bpe.engine.BpmnProcessState.create", "160", new Object[]{processTemplate});
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
         // The checked context exception is wrapped in ProcessError after FFDC logging, so create
         // never throws it.
         throw new ProcessError(e);
      }

      // Variable instances are created only for instances that got past the parent-activity check.
      BpmnVariableHandler.getInstance().createVariableInstances(pi, null, engine);
      
      if (TraceLog.isTracing) 
         TraceLog.exit(ProcessInstanceB.getStateAsString(pi.getState()));
      
      return pi;
   }
   
   
   /**
    * Sets the instance running and seeds it with work; later tokens depend on the synchronization
    * node instances and event instances created here.
    */
   public void start(ProcessInstanceB pi, EngineNavigationContext engine) {

      if (TraceLog.isTracing) TraceLog.entry(pi.getPIID());
      
      Tom tom           = engine.getTom();

      ProcessTemplateB pt = pi.getProcessTemplate(tom);
      PIID piid           = pi.getPIID();

      // Only long-running templates get creation, start, state-change and modification times here,
      // all from one clock reading.
      if (pt.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
         UTCDate currentTime = new UTCDate();
         pi.setCreated(currentTime);
         pi.setStarted(currentTime);
         pi.setLastStateChange(currentTime);
         pi.setLastModified(currentTime);
      }

      // State 2 is set before processStarted so the observer sees the running state.
      pi.setState(2);

      StateObserver.getInstance().
         processStarted(pi, tom, engine.getStateObserverContext());
    
      // One fresh iteration counter ID is shared by every synchronization node instance and every
      // start activation, so they all belong to the same top-level iteration.
      ICIID iterationCounterInstance = IdHelper.newICIID();

      ActivityTemplateB at = null;
      
      // create instances for all synchronization nodes up front
      List<ActivityTemplateB> activityTemplates = tom.getActivityTemplatesB(pt.getPTID(), (ATID) null);
      // Synchronization nodes get instances before any activation message is queued, so they
      // already exist when the first token arrives.
      for (int i=0; i < activityTemplates.size(); i++) {
         at = activityTemplates.get(i);
         if ( BpmnNode.node(at).isSynchronizationNode(at) ) {
            ActivityInstanceB ai = BpmnNodeState.getInstance().createActivityInstance(
                  piid,
                  null,
                  at,
                  iterationCounterInstance,
                  piid.isPersistent(),
                  engine);

            // Only kind 113 gets an IOR counter instance through BpmnIorGateway; other
            // synchronization nodes are just traced.
            if (at.getKind() == 113) 
               BpmnIorGateway.createIORCounterInstance(ai, tom);
            else {
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                                      "No counters created for  " + at.getName() + " " + at.getKindAsString() + " " + at.getDisplayIdExt());
            }
         }
      }

      EventInstanceB evInst = null;
      List<ServiceTemplateB> serviceTemplates =  pt.getServiceTemplatesB(tom);
      // Each service template with at least one receive activity gets a primary event instance;
      // for example, 2 receive activities give a maximum of 2 posts, with both posted-event links
      // cleared.
      for (ServiceTemplateB serviceTempalte : serviceTemplates) {
         if (serviceTempalte.getNumberOfReceiveActs() != 0) {
            evInst = tom.newEventInstanceB(pt.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING, serviceTempalte , piid);
            evInst.setState(0);
            evInst.setMaxNumberOfPosts(serviceTempalte.getNumberOfReceiveActs());
            evInst.setIsTwoWay(serviceTempalte.getIsTwoWay());
            evInst.setIsPrimaryEventInstance(true);
            evInst.setNextPostedEvent(null);
            evInst.setLastPostedEvent(null);
         }
      }

      // activate every node without incoming links that is not an event subprocess
      boolean startActivityFound = false;
      // A start node is one with zero links that is not an event subprocess; an event subprocess
      // with zero links is skipped and gets no message.
      for (int i=0; i < activityTemplates.size(); i++) {
         at = activityTemplates.get(i);

         
         if ( ( at.getNumberOfLinks() == 0 ) 
         	  && (!( BpmnNode.node(at).isEventSubprocessNode(at) )) ){
            startActivityFound = true;
            

            BpmnEngineMessage msg;

            msg = new BpmnActivateNodeEngineMessage(piid, null, at.getATID(), iterationCounterInstance);
            // Activation messages use priority -2, or -1 when the node's transaction behavior is 2
            // or 3.
            int priority = -2;
            
            if (at.getTransactionBehavior() == 2 || at.getTransactionBehavior() == 3)
               priority = -1;
            engine.addMessage(pi, msg, priority);
         }
      }

      // A template with no node qualifying as a start node fails this assertion after the messages
      // have been queued.
      Assert.assertion(startActivityFound, "no start activity for process");
      
      if (TraceLog.isTracing) 
         TraceLog.exit(ProcessInstanceB.getStateAsString(pi.getState()));
   }


   /**
    * Handles a token at an end node: a top-level end node finishes the process, and a nested one
    * reports completion to its enclosing subprocess activity.
    */
   public void tokenReachedEndNode(
            ActivityInstanceB endActivityInstance, 
            EngineNavigationContext engine) {

      if (TraceLog.isTracing) 
         TraceLog.entry(endActivityInstance.getAIID());

      Tom tom = engine.getTom();
      
      ActivityTemplateB endAt = endActivityInstance.getActivityTemplate(tom);

      // A null parent ATID marks an end node that sits directly in the process and not inside an
      // embedded subprocess.
      if (endAt.getParentATID() == null) {
         
         ProcessInstanceB pi = endActivityInstance.getProcessInstanceB(tom, true);
         // State 9 is the state terminate sets with a stored fault while an error event subprocess
         // runs; reaching an end then ends in state 5 with that fault, which is cleared only after
         // processFailed has received it.
         if (pi.getState() == 9) {
            pi.setState(5);
            
            BpelException bpee = (BpelException) pi.getUnhandledException();            
            StateObserver.getInstance().
               processFailed(pi, bpee, tom, engine.getStateObserverContext());
            pi.setUnhandledException(null);
         } else {
            // Any other state ends normally in state 3 with processCompleted.
            pi.setState(3);
            StateObserver.getInstance().
               processCompleted(pi, tom, engine.getStateObserverContext());
         }
         endProcess(pi, engine);
      } else {
         // end node of an embedded subprocess: report completion to the enclosing subprocess activity
         InvocationResultB invocationResult = new InvocationResultBImpl(10, null);
         
         // The end node's iteration counter supplies the parent ICIID, and together with the
         // parent ATID this must match exactly one activity instance, the enclosing subprocess
         // activity.
         IterationCounterInstance iterationCounterInstance = 
            tom.getIterationCounterInstance(endActivityInstance.getICIID(), false);
         Assert.assertion(iterationCounterInstance!=null, "iterationCounterInstance!=null");
         
         List<ActivityInstanceB> activities = tom.getActivityInstancesB(endActivityInstance.getPIID(), endAt.getParentATID(), iterationCounterInstance.getParentICIID(), true);
         Assert.assertion(activities.size()==1, "activities.size()==1");
         ActivityInstanceB activity = activities.get(0);
         
         BpmnActivityResponseEngineMessage aerMsg =   
            new BpmnActivityResponseEngineMessage(activity.getPIID(), activity.getAIID(), invocationResult);
         // The response is queued for the subprocess activity at priority -2, the same priority
         // used for plain activations.
         engine.addMessage(aerMsg, -2); 
      }
      
      if (TraceLog.isTracing) TraceLog.exit();
   }
   

   /**
    * Asks each active top-level activity to stop and counts those that cannot stop at once. The
    * fault, the count and errorEventAtid then pick one of five outcomes; errorEventAtid is ignored
    * when fault is null.
    */
   public void terminate(
      ProcessInstanceB pi, 
      BpelException fault, 
      ATID errorEventAtid,
      EngineNavigationContext engine) {

      if (TraceLog.isTracing) TraceLog.entry(pi.getPIID()
            + ", fault = " + fault);

      Tom tom = engine.getTom();

      ActivityInstanceB ai = null;
      
      // Active instances are selected by the state set that BpmnNodeState reports as active.
      List<ActivityInstanceB> executingActivities = tom.getActivityInstanceBInState(pi.getPIID(),
        BpmnNodeState.getInstance().getActiveStates(), true);
      
      short nOfExecutingInnerProcesses = 0;
      
      
      // count the top-level activities that cannot terminate immediately
      int n = executingActivities.size();
      for (int i = 0; i < n; i++) {
         ai = executingActivities.get(i);
         // Only activities without a parent activity are asked; for example, of 3 such activities,
         // one returning false from terminate gives a count of 1.
         if (ai.getParentAIID() == null &&
               ( ! BpmnNodeState.getInstance().terminate(ai, engine))) {
               nOfExecutingInnerProcesses++;
         }
      }
      
      // The awaited count is written only when positive, so a zero count leaves the stored value
      // as it was.
      if (nOfExecutingInnerProcesses>0) {
            pi.setAwaitedSubProc  (nOfExecutingInnerProcesses);
      }
            
      if (fault != null) {
         // With a fault and activities still stopping, the fault and the possibly null error event
         // ATID are stored and the process waits in state 9 for enclosedActivityTerminated.
         if (nOfExecutingInnerProcesses>0) {
            pi.setErrorEventATID(errorEventAtid);
            pi.setUnhandledException(fault);
            pi.setState(9);
            StateObserver.getInstance().
              processFailing(pi, fault, tom, engine.getStateObserverContext());
         } else if (errorEventAtid != null) {
            // With a fault, nothing left to wait for and an error event ATID, the process enters
            // state 9 and the error event subprocess starts at once.
            pi.setErrorEventATID(errorEventAtid);
            pi.setUnhandledException(fault);
            pi.setState(9);
            StateObserver.getInstance().
              processFailing(pi, fault, tom, engine.getStateObserverContext());
            
            startErrorEventSubProcess(pi, errorEventAtid, engine);
            
         } else {
            // With a fault and no error event, the process fails in state 5 and ends immediately.
            pi.setUnhandledException(fault);
            pi.setState(5);
            StateObserver.getInstance().
               processFailed(pi, fault, tom, engine.getStateObserverContext());
            endProcess(pi, engine);
         }
      } else if (nOfExecutingInnerProcesses>0) { 
         // Without a fault, waiting activities put the process in state 8 until
         // enclosedActivityTerminated counts them down.
         pi.setState(8);
         StateObserver.getInstance().
            processTerminating(pi, tom, engine.getStateObserverContext());
      } else {
         // Without a fault and with nothing to wait for, the process ends in state 6.
         pi.setState(6);
         StateObserver.getInstance().
            processTerminated(pi, tom, engine.getStateObserverContext());
         endProcess(pi, engine);
      }


      if (TraceLog.isTracing) 
         TraceLog.exit(ProcessInstanceB.getStateAsString(pi.getState()));

   }

   /**
    * Called once per activity that terminate was waiting for; requires a positive waiting count
    * and finishes the process only when the count reaches zero.
    */
   public void enclosedActivityTerminated(
      ProcessInstanceB pi,
      EngineNavigationContext engine) {
      
      Assert.precondition(pi != null, "process != null");
      Assert.precondition(pi.getAwaitedSubProc()>0, "process.getAwaitedActivities()>0"); 

      if (TraceLog.isTracing) TraceLog.entry(pi.getPIID());
      // newState holds the final state and is written to the process instance before it is
      // reported.
      int newState = 0;
      
      // Example: a count of 2 becomes 1 on the first call, which only stores it; the second call
      // brings it to 0 and finishes the process.
      short awaitedProc = pi.getAwaitedSubProc();
      awaitedProc--;

      pi.setAwaitedSubProc(awaitedProc);
      if (pi.getAwaitedSubProc()==0) {
         // A process in state 8 ends as terminated in state 6.
         if (pi.getState() == 8) {
            newState = 6;
            pi.setState(newState);
            StateObserver.getInstance().
               processTerminated(pi, engine.getTom(), engine.getStateObserverContext());
            endProcess(pi, engine);
            
         } else if (pi.getState() == 9) {
            // In state 9 without an error event ATID, the stored fault is reported and the process
            // ends in state 5.
            if (pi.getErrorEventATID() == null) {
               newState = 5;
               pi.setState(newState);
               StateObserver.getInstance().
                  processFailed(pi, (BpelException) pi.getUnhandledException(), engine.getTom(), engine.getStateObserverContext());
               endProcess(pi, engine);               
            } else {
               // The fault stays stored while the error event subprocess runs, so a later end of
               // that subprocess sees state 9 with the stored exception.
               startErrorEventSubProcess(pi, pi.getErrorEventATID(), engine);
            }
         } else 
            Assert.assertion(false, "invalid branch: " + ProcessInstanceB.getStateAsString(pi.getState()));
      }

      if (TraceLog.isTracing) 
         TraceLog.exit(ProcessInstanceB.getStateAsString(pi.getState()));
   }


   /**
    * Ends the process in state 5 with the given fault, overwriting any fault stored by terminate.
    */
   public void enclosedErrorEventSubProcessFailed(
      ProcessInstanceB pi,
      BpelException fault,
      EngineNavigationContext engine) {

      if (TraceLog.isTracing) TraceLog.entry(pi.getPIID());

      pi.setUnhandledException(fault);
      pi.setState(5);
 
      StateObserver.getInstance().
         processFailed(pi, fault, engine.getTom(), engine.getStateObserverContext());
      endProcess(pi, engine);  

      if (TraceLog.isTracing) 
         TraceLog.exit(ActivityInstanceB.getStateAsString(pi.getState()));
   }

   
   /**
    * Closes out the process: answers every open request with a missingReply fault, stamps
    * completion times, may trigger auto delete, and notifies a waiting parent.
    */
   private void endProcess(
         ProcessInstanceB pi,
         EngineNavigationContext engine) {
     
      if (TraceLog.isTracing) TraceLog.entry(pi.getPIID());

      Tom tom = engine.getTom();

      ProcessTemplateB pt = pi.getProcessTemplate(tom);

      // every request still open at process end gets a missingReply fault
      List requests = tom.getRequestInstancesB(pi.getPIID()); 
      // Each open request is answered one way: a queued reply message, a direct reply, a returned
      // engine exception, or a logged fault.
      for (int i=0; i<requests.size(); i++) {
         RequestInstanceB req = (RequestInstanceB)requests.get(i);
         ReplyContext replyCtx = null;
         try {
            // If the reply context cannot be deserialized, the failure is logged and replyCtx
            // stays null, so the request takes the branch for a missing context.
            replyCtx =  (ReplyContext)req.getReplyContext();
         } catch (Exception e) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when deserializing ReplyContext");
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            FFDCFilter.processException(e,  "com.ibm.bpe.engine.BpmnProcessState.endProcess", "198", 
                new Object[] {pt, pi});
            engine.logExceptionText(
                new EngineCannotDeserializeReplyContextException(new Object[] {pt.getName()}, e));
         }
       
         // Receive activity name, port type and operation come from the request's templates and
         // become the fault's parameters.
         String receiveAct = tom.getActivityTemplateB(req.getATID()).getName();
         String portType = tom.getServiceTemplateB(req.getVTID()).getPortTypeName();
         String operation = tom.getServiceTemplateB(req.getVTID()).getOperationName();

         BpelException missingReplyException = 
            StandardFaultException.create(
               "missingReply", 
               new Object[] {portType, operation, receiveAct}, 
               null);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, missingReplyException.getMessage());
         
         if (replyCtx != null) {
            if (pi.getPIID().isPersistent()) {
               // For a persistent process, no reply is sent for the process input request when the
               // pending request is 3, because the subprocess-terminated message below is sent
               // instead.
               if (req.getVTID().equals(pi.getInputVTID()) && 
                     req.getATID().equals(pi.getInputATID()) && 
                     pi.getPendingRequest() == 3) { 
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Supress relpy message because termination completion message will be sent");
               } else {
                  // Other persistent requests get a BpelReplyMessage2 carrying the fault and the
                  // process service context, queued at priority -1.
                  ProcessContext serviceContext = tom.getProcessContext(pi.getPIID(), false);
                  BpelReplyMessage replyMsg = new BpelReplyMessage2( 
                     pi.getPIID(), 
                     new ReplyMessage(pi.getState(), pi.getName(), 
                           new ClientObjectWrapper(missingReplyException), 
                           pt.getApplicationName(), 
                           replyCtx, 
                           serviceContext.getServiceContext()));
                     
                  engine.addMessage(replyMsg, -1);
               }
            } else {
               
               try {
                  // A transient process replies through the context right away; a failing reply is
                  // logged and does not stop the loop.
                  replyCtx.replyException(
                        pi.getState(), 
                        pi.getName(), 
                        missingReplyException);
               } catch (Exception vcme) {
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "log MissingReplyException");
                  engine.logExceptionText(
                        new UnexpectedFailureException(null, vcme));
               }
            }
         } else {
            if ( ! pi.getPIID().isPersistent()) {
               
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "return MissingReplyException");
               // With no reply context, a transient process hands the fault back as an engine
               // exception.
               engine.addException(missingReplyException);
            } else {
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "log MissingReplyException");
               engine.logExceptionText(missingReplyException);
               // A persistent process only logs the fault, and records missingReply as its fault
               // name when the request created the process and no output SNID is set.
               if (req.getInstantiating() && pi.getOutputSNID()==null) {
                  try {
                     pi.setFaultName("missingReply");
                  } catch (InvalidLengthException ile) {
                     if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, ile);
                     Assert.assertion( false, "Invalid Branch");
                  }
               }
            }
         }

      }

      
      // Completion, state-change and modification times are set only for persistent processes, all
      // from one clock reading.
      if (pi.getPIID().isPersistent()) {
         UTCDate currentTime = new UTCDate();
         pi.setLastStateChange(currentTime);
         pi.setLastModified(currentTime);
         pi.setCompleted(currentTime);
         // Auto delete applies only to processes without a parent: always for value 1, and for
         // value 2 only when the state is STATE_FINISHED.
         if (((pt.getExtendedAutoDelete() == 1) || 
                (pt.getExtendedAutoDelete() == 2 && pi.getState() == ProcessInstanceB.STATE_FINISHED)) 
                &&
                (pi.getParentPIID() == null)) {
            
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Auto delete process instance: " + pi.traceString());
            triggerChainedDelete(pi, engine); 
         }
      }
                                  
      // A pending request of 3 makes the process send BpmnSubProcessTerminatedEngineMessage to its
      // parent process and activity at priority -1.
      if (pi.getPendingRequest() == 3) {
         BpmnEngineMessage msg = new BpmnSubProcessTerminatedEngineMessage(pi.getParentPIID(), pi.getParentAIID());
         engine.addMessage(msg, -1);
      }
      
      if (TraceLog.isTracing) TraceLog.exit(); 
   }

   /**
    * Starts the error event subprocess synchronously: a new top-level activity instance with a
    * fresh iteration counter is activated, invoked and continued in that order, with no queued
    * message.
    */
   private void startErrorEventSubProcess(
      ProcessInstanceB pi, 
      ATID errorEventAtid,
      EngineNavigationContext engine) 
   {
      Assert.precondition(pi != null, "process != null");

      if (TraceLog.isTracing) TraceLog.entry(pi.getPIID());

      Tom tom = engine.getTom();
      ActivityTemplateB act = tom.getActivityTemplateB(errorEventAtid);
      
      ICIID iciid = IdHelper.newICIID();
      ActivityInstanceB ai = BpmnNodeState.getInstance().createActivityInstance(
            pi.getPIID(), 
            null, 
            act, 
            iciid, 
            pi.getPIID().isPersistent(), engine);      
      
      BpmnNodeState.getInstance().activate (ai, engine);
      BpmnNodeState.getInstance().invoke   (ai, engine);
      BpmnNodeState.getInstance().continueSequenceFlow(ai, engine);
      
      if (TraceLog.isTracing) TraceLog.exit(ai.getAIID().toString()); 
   }   
   
   /**
    * Created eagerly when the class loads, so getInstance never returns null.
    */
   private static BpmnProcessState _BpmnProcessState = new BpmnProcessState();
}
