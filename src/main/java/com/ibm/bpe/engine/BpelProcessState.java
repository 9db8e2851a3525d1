/*
 * Drives the lifecycle of a process instance through one stateless shared object. startProcess
 * creates the first activity instances, crossing links for older schemas, the top-level scope and
 * the primary event instances, then activates the start scope and continues navigation. endProcess
 * records the end state and fault, informs the work completion contract, replies to callers and
 * parent processes, answers each pending request and posted event with a missing-reply or
 * missing-receive fault, calls the state observers and may trigger deletion. The abort, terminate
 * and compensation methods move the state on and count awaited child processes until endProcess
 * can run. Every persistent change goes through the Tom taken from the navigation context, and
 * outgoing work is queued on that context with addMessage or addException.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.EngineCannotDeserializeReplyContextException;
import com.ibm.bpe.api.EngineMissingReceiveException;
import com.ibm.bpe.api.EngineMissingReplyException;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ProcessExecutionContext;
import com.ibm.bpe.framework.RestoreThreadContextForWCCEndCall;
import com.ibm.bpe.message.DeployedMessageType;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.plugins.WorkCompletionContractContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

/**
 * Final with a private constructor, so the single instance in the static field is the only one. It
 * keeps no instance state, so every method reads and writes only through the ProcessInstanceB and
 * navigation context passed to it.
 */
final class BpelProcessState extends ProcessState {
   public static final String COPYRIGHT =
      "\n\n(C) Copyright Northwind Labs 2003, 2011.\n\n";

   /**
    * Returns the shared instance. The private constructor means callers cannot create their own.
    */
   protected static BpelProcessState getInstance() {
      return _BpelProcessState;
   }
   
   private BpelProcessState() {
   }
   
   /**
    * Builds the runtime structures of a new instance and starts navigation in the same call.
    * Activities inside a forEach or an event handler are left out of the pre-created instances and
    * crossing links. The start activity must be a scope. It is activated only after the event
    * instances for receive-bearing services exist, so they are in place before navigation reaches
    * a receive.
    */
   protected void startProcess(ProcessInstanceB process, EngineNavigationContext engine)
      throws ProcessException {

      if (TraceLog.isTracing) TraceLog.entry();

      Tom tom = engine.getTom();

      ProcessTemplateB template = process.getProcessTemplate(tom);
      PIID piid = process.getPIID();

      // The templates are visited in list order. An activity gets an instance here only if it has
      // an inbound link and both its enclosing forEach id and its event handler id are null.
      List activityTemplates = template.getActivityTemplatesB(tom);
      ActivityTemplateB activityTemplate = null;

      for (int i=0; i<activityTemplates.size(); i++) {
         activityTemplate = (ActivityTemplateB) activityTemplates.get(i);
         // create activity instances for activities with inbound links which are 
         // neither inside a forEach activity nor event handler activities.
         if (activityTemplate.getHasInboundLink() &&
               activityTemplate.getEnclosingForEachATID() == null && 
               activityTemplate.getImplementsEHTID() == null) {
            // Instances are created with no scope or loop parent. Their persistence follows the
            // PIID.
            BpelActivityState.createActivityInstance(
                  piid,
                  activityTemplate,
                  null/*scopeInst*/,
                  null/*parentLoopInst*/,
                  piid.isPersistent(),
                  engine);
         }
      }
      
      // Crossing link instances are built only for schema versions below 700. For example, a
      // template at version 699 enters this block and one at 700 skips it entirely.
      if( template.getSchemaVersion() < 700 ) {
	      // create crossing link instances for older schema versions
	      List linkTemplates = template.getLinkTemplatesB(tom);
	      LinkTemplateB linkTemplate = null;
	
	      for( int i=0; i<linkTemplates.size(); i++ ) {
	         linkTemplate = (LinkTemplateB) linkTemplates.get(i);
	         
	         // NOTE:
	         //
	         // The following links are not handled here:
	         //
	         // - links to or from forEach activities
	         // - links to or from an activity inside an event handler
	         
	         boolean isOutsideOfEventHandlerAndForEachActivity = true;
	         
	         // check if the source activity is enclosed in an event handler or forEach activity
	         ActivityTemplateB sourceActivity = linkTemplate.getSourceActivityTemplateB(tom);
	         // A null source template leaves the flag untouched, so a link without a source
	         // template counts as outside.
	         if (sourceActivity != null && 
	               (sourceActivity.getImplementsEHTID() != null || sourceActivity.getEnclosingForEachATID() != null)) {
	            isOutsideOfEventHandlerAndForEachActivity = false;
	         }
	
	         // check if the target activity is enclosed in an event handler or forEach activity
	         ActivityTemplateB targetActivity = linkTemplate.getTargetActivityTemplateB(tom);
	         // Either end alone is enough to exclude the link. For example, a source at top level
	         // with a target inside a forEach gets no crossing link instance.
	         if (targetActivity != null && 
	               (targetActivity.getImplementsEHTID() != null || targetActivity.getEnclosingForEachATID() != null)) {
	            isOutsideOfEventHandlerAndForEachActivity = false;
	         }
	         
	         // A link is instantiated only when both ends are outside event handlers and forEach
	         // activities, and it is either inbound or has an outbound activity id. A link that
	         // fails either test gets no instance.
	         if( isOutsideOfEventHandlerAndForEachActivity && (linkTemplate.getIsInboundLink() || linkTemplate.getOutboundATID() != null)) {
	            // only create links outside of event handlers and forEach activities
	            tom.newCrossingLinkInstanceB(piid, linkTemplate);
	         }
	      }
      }
      // evaluate and link start activity
      // start top level scope
      ActivityTemplateB startActivityTemplate = tom.getStartActivityTemplateB(template);
      // The start template must exist, because the scope instance created from it anchors the
      // whole process and is also looked up later by informWorkCompletionContract and the
      // compensation methods.
      Assert.assertion(startActivityTemplate!=null, "startActivityTemplate != null");

      // Created with no enclosing scope or loop instance, because it is the top-level scope
      // itself.
      ActivityInstanceB startActivity = BpelActivityState.createActivityInstance(
            piid,
            startActivityTemplate,
            null /*scopeInstanceBId*/,
            null /*parentLoopInstance*/,
            piid.isPersistent(),
            engine);
      Assert.assertion(startActivity!=null, "startActivity !=null");
      // The kind is checked only after the instance exists. A non-scope start template therefore
      // fails this assertion after its instance has already been created.
      Assert.assertion(startActivityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE, "startActivityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE");

      // create event instances for services with receive activities
      List svcTempls = template.getServiceTemplatesB(tom);
      // One primary event instance is created per service template with at least one receive
      // activity. Services with zero receives get none. Each instance starts in state 0 with an
      // empty posted-event chain and accepts as many posts as the service has receive activities.
      // For example, three receives allow three posts.
      for (int i=0; i<svcTempls.size(); i++) {
         ServiceTemplateB sT = (ServiceTemplateB) svcTempls.get(i);
         if( sT.getNumberOfReceiveActs() != 0 ) {
            // The first argument is true only for the long-running execution mode.
            EventInstanceB evInst = tom.newEventInstanceB(template.getExecutionMode()==ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING, sT, piid);
            evInst.setState(0);
            evInst.setMaxNumberOfPosts(sT.getNumberOfReceiveActs());
            evInst.setIsTwoWay(sT.getIsTwoWay());
            evInst.setIsPrimaryEventInstance(true);
            evInst.setNextPostedEvent(null);

            // this link with the last posted event will be set when 
            // a post message is delivered. 
            evInst.setLastPostedEvent(null);
         }
      }
      
      // Activation must come before continueNavigation. The state handler is looked up again for
      // the second call because activateOrSkip may have changed the activity's state, and the old
      // handler would then no longer match.
      BpelActivityState.state(startActivity.getState()).activateOrSkip(
            startActivity,
            false /*no signal of suppress join failure necessary*/,
            engine);

      BpelActivityState.state(startActivity.getState()).continueNavigation(startActivity, engine);

      if (TraceLog.isTracing) TraceLog.exit();
   }

   /**
    * Call this method to end the process with state completed, failed or terminated.
    * In case of completed process state, the BpelException must be null.
    * In case of failed or manualyTerminated process state the BpelException should be given.
    */
   protected void endProcess(PIID piid, int state, BpelException fault, EngineNavigationContext engine) {

      // The steps run in this order: set the state, record the fault, inform the work completion
      // contract, handle replies for a failed process, notify a waiting parent, reply to a sub
      // process caller, answer pending requests and posted events, call the observers, then set
      // the timestamps and possibly delete. Later steps read the state set in the first step.
      if (TraceLog.isTracing) TraceLog.entry("piid = " + piid + ", state = " + state + ", fault = " + fault);

      Tom tom = engine.getTom();
      
      // The instance is loaded from Tom by PIID, so callers only pass the id.
      ProcessInstanceB process = tom.getProcessInstanceB(piid, true);
      ProcessTemplateB processTemplate = process.getProcessTemplate(tom);
      
      // set new state for process
      process.setState(state);
      
      // log process fault
      if (fault != null && (process.getFaultName() == null || "missingReply".equals(process.getFaultName()))) {
         // Reached only when a fault is given and the fault name is null or missingReply. Any
         // other fault name leaves the unhandled exception unset.
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"setting UnhandledException to \n " + BpelActivityState.getExceptionCauseStack(fault));
         process.setUnhandledException(fault);
      }

      // Called after setState, because informWorkCompletionContract reads process.getState() to
      // choose between completing and ending the work.
      informWorkCompletionContract(process, engine);

      int executionMode = processTemplate.getExecutionMode();
      // Execution mode 2 counts as macroflow. The message mode passed to addMessage is -1 for mode
      // 2 and -2 for every other mode.
      boolean isMacroflow = (executionMode == 2);
      int messageMode = executionMode == 2 ? -1 : -2;

      String templName = processTemplate.getName();
      // required later, we do not know in forced process termination
      // from external states whether we need a throw fault exception or not.
      ProcessContext processContext = tom.getProcessContext(process.getPIID(), false);

      // a failed one-way microflow remembers the fault to be handed out to the caller
      if (state == 5  &&  executionMode == 1 ) {
         // For a failed process in execution mode 1, the helper decides whether the fault is kept
         // on the engine for the caller.
         throwFaultForOnewayMicroflow( process, state, fault, engine );
      }
      
      // This block handles only a failed top-level process, that is, one with no parent PIID.
      if (state==5 && process.getParentPIID() == null /* top-level process*/) {
         if (isMacroflow) {
            // A failed macroflow only logs the fault text. Its pending requests are answered by
            // the loop further down.
            engine.logExceptionText(fault);
         }
         else {
            
            // for microflows we will add the missingReply fault, which
            // will be returned to the process caller.
            
            // Ask the database for pending requests...
            // we return the first pending request only (if there is one)
            
            List requests = tom.getRequestInstancesB(piid);
            
            // Only the first pending request gets the missingReply fault here, built from its port
            // type, operation and receive activity name. The request is then deleted, and the
            // remaining requests are left to the loop further down, which fetches the list again.
            if (requests.size() > 0) {
               RequestInstanceB req = (RequestInstanceB) requests.get(0);
               String receiveAct = tom.getActivityTemplateB(req.getATID()).getName();
               String portType = tom.getServiceTemplateB(req.getVTID()).getPortTypeName();
               String operation = tom.getServiceTemplateB(req.getVTID()).getOperationName();
               
               // The original fault is passed as the cause, so it stays reachable behind
               // missingReply.
               StandardFaultException exc = StandardFaultException.create("missingReply",  new Object[] {portType, operation, receiveAct}, fault);
               
               // logException, this will return the exception later
               engine.logExceptionText(exc);

               // A request with a task instance id also completes that task with the fault, named
               // missingReply in the namespace URI of the template's WPC URI template. Any
               // exception there is traced and reported, but it does not stop the process from
               // ending.
               if (req.getTKIID() != null) {
                  try {
                     String ns = tom.getUriTemplateB(processTemplate.getWpcUTID()).getURI();
                     BpelAssignmentHandler.completeOTaskInstance(req.getTKIID(), exc, new QName(ns,"missingReply"), engine);
                  } catch (Exception e) {
                     if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
                     FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "208", new Object[] {processTemplate, process});
                  }
               }

               // If the reply context cannot be deserialized, the error is logged and replyCtx
               // stays null, so the fault is added to the engine instead of being replied.
               ReplyContext replyCtx = null;
               try {
                  replyCtx = (ReplyContext) req.getReplyContext();
               } catch (Exception e) {
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exception when deserializing ReplyContext");
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
                  FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "137", new Object[] {processTemplate, process});
                  engine.logExceptionText(new EngineCannotDeserializeReplyContextException(new Object[] {templName}, e));
               }
               // With a reply context, the fault goes straight to the caller. An exception from
               // replyException is logged as an unexpected failure and not rethrown.
               if (replyCtx != null) {
                  try {
                     replyCtx.replyException(process.getState(), process.getName(), exc);
                  }
                  catch(Exception e) {
                     engine.logExceptionText(
                           new UnexpectedFailureException(null, e));
                  }
               }
               else {
                  // Without a reply context, the fault is kept on the engine so it can be handed
                  // to the caller later.
                  engine.addException(exc);
               }
               
               // delete the request instance of this process
               // The reason is that a receive activity of one over multiple process
               // instances should rather get messages after a problem has 
               // vanished, but not sequencially receive problem messages.
               tom.deleteRequestInstanceB(req.getPIID(),req.getVTID());
            }
            else {
               // With no pending request, the failure is only logged.
               engine.logExceptionText(fault);
            }            
         }
      }
      
      // If this is a child process (sub process), then check if a BpelMessage must
      // be sent to the parent process
      // Another case is that the request was sent to force terminate a sub process.
      // In this case the parent process is waiting for a BpelMessage
      if (!process.getTopLevelPIID().equals(piid)  &&  piid.isPersistent()) {
         // Only a persistent child, whose top-level PIID differs from its own, notifies a parent
         // here. Pending request 4 is the value terminateSubProcess and the parent wait use.
         // Values 1 and 2 lead to a force-terminate-completed message addressed to the parent
         // PIID.
         if (process.getPendingRequest() == 4) {
            // this is the case when the parent process has sent the request to
            // terminate this sub process. It is waiting for a completion message.
            ActivityInstanceB parentActivity = process.getParentActivityInstanceB(tom, false);
            // The parent activity must exist, because its PIID, SIID and possibly AIID address the
            // message.
            Assert.assertion(parentActivity != null, "parentActivity != null");

            ScopeInstanceB scope = parentActivity.getScopeInstanceB(tom, false);           

            BpelEngineMessage msg = null;
            // Below the runtime version checked here, the plain terminated message is always sent.
            // From that version on, the parent's affiliation and scope state choose the message.
            if (Environment.isRuntimeVersionLessThan(6, 1, 0, 1)) {
                msg = new BpelSubProcessTerminatedEngineMessage(parentActivity.getPIID(),parentActivity.getSIID());
            } else {
                ActivityTemplateB parentActTempl = parentActivity.getActivityTemplate(tom);
                // The plain terminated message is sent, and pending request set to 5, only for the
                // three affiliation and scope-state pairs listed. For example, affiliation 2 with
                // scope state 12 matches, while affiliation 2 with scope state 9 yields the
                // message that also carries the parent's AIID. Pending request 5 later makes
                // terminateSubProcess skip a second message.
                if( (parentActTempl.getAffiliation() == 1 && scope.getState() == 9) ||
                    (parentActTempl.getAffiliation() == 2 && scope.getState() == 12) ||
                    (parentActTempl.getAffiliation() == 3 && scope.getState() == 11) 
                ) {
                    msg = new BpelSubProcessTerminatedEngineMessage(parentActivity.getPIID(),parentActivity.getSIID());
                    process.setPendingRequest(5);
                } else {
                    msg = new BpelSubProcessTerminatedFromActivityEngineMessage(parentActivity.getPIID(),parentActivity.getSIID(),parentActivity.getAIID());            
                }
            }        	
            // Parent notifications are always queued with mode -1, whatever the execution mode.
            engine.addMessage(msg, -1);
         }
         else if( process.getPendingRequest() == 2 || process.getPendingRequest() == 1) {
            // Sent to the parent PIID so it can account for this child's forced termination.
            BpelEngineMessage msg = new BpelForceTerminateProcessCompletedEngineMessage(process.getParentPIID());
             engine.addMessage(msg, -1);
         }
      }

      // Any process with a parent PIID replies to its caller through the reply context stored in
      // its process context. The context is created when none was found above.
      if ( process.getParentPIID()!=null ) {
         if (processContext == null) {
            processContext = tom.newProcessContext(piid);
         }

         // send reply message to the caller of the sub process
         ReplyContext replyCtx = null;
         try {
            // A deserialization failure is logged, and replyCtx stays null, so no reply is sent at
            // all.
            replyCtx = (ReplyContext) processContext.getReplyContext();
         } catch (Exception e) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exception when deserializing ReplyContext");
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "137", new Object[] {processTemplate, process});
            engine.logExceptionText(new EngineCannotDeserializeReplyContextException(new Object[] {templName}, e));
         }

         if (replyCtx != null) {
            SNID outputSnid = process.getOutputSNID();
            // A reply needs the output snapshot. Its data becomes either the normal reply or the
            // payload of a fault reply.
            Assert.assertion(outputSnid != null, "outputSnid!=null");
            
            VariableSnapshotB outputVariableSnapShot = tom.getVariableSnapshotB(outputSnid, false);
            Assert.assertion(outputVariableSnapShot != null, "outputVariableSnapShot!=null");
            
            Serializable msg = outputVariableSnapShot.getData();

            // Check the fault name; a fault name means a fault reply is sent.
            String faultName = process.getFaultName();

            if (faultName!=null) {

               // The fault reply is described by the reply activity and the service of the output
               // ATID and VTID. The fault message type comes from the output CTID of the
               // activity-service template looked up with the value 1.
               String replyActivityName = tom.getActivityTemplateB(process.getOutputATID()).getName();

               ServiceTemplateB service = tom.getServiceTemplateB(process.getOutputVTID());
               ActivityServiceTemplateB actSvc = tom.getActivityServiceTemplateB(process.getOutputATID(), process.getOutputVTID(), 1);
               CTID ctid = actSvc.getOutputCTID();

               Serializable msgTempl = tom.getVariableTemplateB(ctid).getMessageTemplate();
               String msgTypeName = null;
               String msgTypeNameSpace = null;
               // with the fault message type the fault is selected at the partner:
               if (msgTempl instanceof DeployedSDOMessageType) {
                  DeployedSDOMessageType sdoMsgType = (DeployedSDOMessageType) msgTempl;
                  msgTypeName = sdoMsgType.getWSDLMessageLocalName();
                  msgTypeNameSpace = sdoMsgType.getWSDLMessageNamespace();
               }
               else if (msgTempl instanceof DeployedMessageType) {
                  DeployedMessageType msgType = (DeployedMessageType) msgTempl;
                  msgTypeNameSpace = msgType.getType().getNamespaceURI();
                  msgTypeName = msgType.getType().getLocalPart();
               }
               else if (msgTempl instanceof Message) {
                  Message wsdlMsg = (Message) msgTempl;
                  msgTypeNameSpace = wsdlMsg.getQName().getNamespaceURI();
                  msgTypeName = wsdlMsg.getQName().getLocalPart();
               }
               
               // The reply activity name, port type, operation and fault name fill the message
               // parameters. The fault name, message type and output data let the partner select
               // the fault.
               FaultReplyException2 exc = 
                  new FaultReplyException2(
                        new Object[] {
                           replyActivityName, 
                           service.getPortTypeName(), 
                           service.getOperationName(), 
                           faultName
                        },
                        faultName,
                        msgTypeNameSpace,
                        msgTypeName,
                        msg,
                        processTemplate.getApplicationName());
               // The exception is wrapped in a ClientObjectWrapper and carried together with the
               // reply context and the service context of this process context.
               BpelReplyMessage message = 
                  new BpelReplyMessage2(
                        process.getPIID(),
                        new ReplyMessage(
                              process.getState(),
                              process.getName(),
                              new ClientObjectWrapper(exc),
                              processTemplate.getApplicationName()
                              , replyCtx
                              , processContext.getServiceContext()
                              ));
               // unexpected fault reply, message can be lost in microflow case ->messageMode
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Fault Reply " + exc + " will be sent");

               // Queued with the mode chosen above: -1 for macroflows, -2 otherwise.
               engine.addMessage(message, messageMode);

            }
            else {

               // send reply message
               BpelReplyMessage message = 
                  new BpelReplyMessage2(process.getPIID(), 
                        new ReplyMessage(
                              process.getState(),
                              process.getName(),
                              new ClientObjectWrapper(msg),
                              processTemplate.getApplicationName()
                              , replyCtx
                              , processContext.getServiceContext()
                              ));
               engine.addMessage(message, messageMode);
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Reply " + msg + " will be sent");
            }
         }
      }
      
      // return MissingReplyException to all pending requests
      List requests = tom.getRequestInstancesB(piid);
      // Each request still pending gets a missing-reply fault, because the process can no longer
      // reply. The list is fetched again here, so a request deleted in the failure branch above is
      // not answered twice.
      for (int i=0; i<requests.size(); i++) {
         RequestInstanceB req = (RequestInstanceB) requests.get(i);
         ReplyContext replyCtx = null;
         try {
            // A read failure is logged, and the request then counts as having no reply context.
            replyCtx = (ReplyContext) req.getReplyContext();
         } catch (Exception e) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exception when deserializing ReplyContext");
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "198", new Object[] {processTemplate, process});
            engine.logExceptionText(new EngineCannotDeserializeReplyContextException(new Object[] {templName}, e));
         }
         // Names are looked up even without a context, because they fill the fault text in both
         // paths.
         String receiveAct = tom.getActivityTemplateB(req.getATID()).getName();
         String portType = tom.getServiceTemplateB(req.getVTID()).getPortTypeName();
         String operation = tom.getServiceTemplateB(req.getVTID()).getOperationName();
     
         final ProcessException missingReplyException;
    	 // Schema version 600 and newer use the standard missingReply fault. Older schemas use the
    	 // engine-specific exception with the message key shown. In both cases the process fault
    	 // is kept as the cause.
    	 if (processTemplate.getSchemaVersion() >= 600) {
    		 missingReplyException = StandardFaultException.create("missingReply", new Object[] {portType, operation, receiveAct}, fault);
    	 } else {
             missingReplyException = new EngineMissingReplyException(
                   "Engine.MissingReplyException" //$NON-NLS-1$
                   , new Object[] {portType, operation, receiveAct}
                   , null
                   , fault);
    	 }

         // As in the failure branch, an attached task is completed with the missingReply fault,
         // and errors there are reported and ignored.
         if (req.getTKIID() != null) {
            try {
               String ns = tom.getUriTemplateB(processTemplate.getWpcUTID()).getURI();
               BpelAssignmentHandler.completeOTaskInstance(req.getTKIID(), missingReplyException, new QName(ns,"missingReply"), engine);
            } catch (Exception e) {
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
               FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "325", new Object[] {processTemplate, process});
            }
         }         
         
         // in the case of replyContext != null 
         //        the client can get the MissingReplyException
         if (replyCtx != null) {
            // With a context, macroflows queue a reply message, and every other mode calls
            // replyException directly, logging any exception it throws.
            if (isMacroflow) {
               // send reply message
               BpelReplyMessage message = 
                  new BpelReplyMessage2(process.getPIID(), 
                        new ReplyMessage(
                              process.getState(),
                              process.getName(),
                              new ClientObjectWrapper(missingReplyException),
                              processTemplate.getApplicationName()
                              , replyCtx
                              , processContext.getServiceContext()
                              ));

               boolean processCreatingRequest = false;
               if (req.getVTID().equals(process.getInputVTID())  &&  req.getATID().equals(process.getInputATID())) {
                  processCreatingRequest = true;
               }

               engine.addMessage(message, messageMode);
               
            }
            else {
               // for microflows, we use the replyException method to send the fault back to the client
               try {
                  replyCtx.replyException(process.getState(), process.getName(), missingReplyException);
               }
               catch(Exception e) {
                  engine.logExceptionText(new UnexpectedFailureException(null/*error code*/, e));
               }
               
            }
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"MissingReplyException " + missingReplyException + " will be returned");
         }
         else {
            // in the case of replyContext == null:
            // if the engine residents in a java block then we have to log the exception.
            if( executionMode == 1) {
               // for microflows, we remember the exception to hand it out later 
               // when the start activity is returned, i.e. when the java block is left
               engine.addException(missingReplyException);
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"added MissingReplyException " + missingReplyException + " to engine");
            }
            else {
               // this is the long running case, we have to log the exception.
               if( TraceLog.isTracing ){ TraceLog.trace(TraceLogger.TYPE_DEBUG, missingReplyException ); }
               // Any execution mode other than 1 reaches here, and the fault is only logged.
               engine.logExceptionText(missingReplyException);
               // if this request had created the process, we set the missingReply fault name
               if( req.getInstantiating() && process.getOutputSNID()==null ) {
                  try {
                     process.setFaultName( "missingReply" );
                  }
                  catch( InvalidLengthException e ) {
                     if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, e ); }
                     Assert.assertion( false, "Invalid Branch" );
                  }
               }
            }
         }
      }
      
      // the same like for requests for posted events
      List svcTempls = processTemplate.getServiceTemplatesB(tom);
      // Each primary event instance in state 1 is walked along its chain of posted events through
      // getNextPostedEvent, and each link is answered with a missing-receive fault. For a chain A,
      // B, C, the events are handled in that order and the walk stops when C has no next id.
      for (int i=0; i<svcTempls.size(); i++) {
         ServiceTemplateB sT = (ServiceTemplateB) svcTempls.get(i);
         if( sT.getNumberOfReceiveActs() != 0 ) {
            EventInstanceB event = tom.getEventInstanceB(piid, sT.getVTID(), true);
            
            if( event.getState() == 1 ) {
               // get the first post
               if( event.getNextPostedEvent() == null) {
                  // With no chain, only the primary instance itself is answered.
                  handlePostedEvent(engine, process, processContext, event);
               }
               else {
                  EventInstanceB e = event;
                  while (e != null) {
                     handlePostedEvent(engine, process, processContext, e);
                     EIID eiid = e.getNextPostedEvent();
                     if (eiid != null) {
                        // Each next event is loaded by its EIID, with the boolean set to false,
                        // unlike the true used for the primary instance above.
                        e = tom.getEventInstanceB(eiid, false);
                     }
                     else {
                        e=null;
                     }
                  }
               }
            }
         }
      }
      
      // Call the state observers...
      switch (state) {
      // State 3 reports completion, 5 reports failure together with the fault, and 6 reports
      // termination. Any other value fails the assertion.
      case 3:
         BpelStateObserver.processCompleted(process, tom, engine.getStateObserverContext());
         break;

      case 5:
         BpelStateObserver.processFailed(process, fault, tom, engine.getStateObserverContext());
         break;

      case 6:
         BpelStateObserver.processTerminated(process, tom, engine.getStateObserverContext());
         break;

      default:
         Assert.assertion(false, "Invalid branch. "+ state);
      }
      
      // Debug events are built only while debugging is on.
      if (DebugIF.isDebugging) // avoid trace string overhead
         engine.getDebugIF().sendProcessEvent(process, 5, engine);

      if (processTemplate.getSchemaVersion() < 600) {
        if (process.getParentPIID()!=null || 
    		(processTemplate.getCompensationSphere() != 1 &&
    			processTemplate.getCompensationSphere() != 4)) {
        
        	if (processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
        	}
    	}
      }

      // Only persistent instances get the timestamps, the completed time and possible deletion.
      // The same UTCDate value is used for all of them.
      if (process.getPIID().isPersistent()) {

         UTCDate now = new UTCDate();
         process.setLastStateChange(now);
         process.setLastModified(now);
         
         // mark process as completed
         if (process.getState() != 4) {
            // A process in state 4 is neither marked completed nor deleted here.
            process.setCompleted(now);
            
            // trigger deletion of completed process
            if( (processTemplate.getExtendedAutoDelete() == 1 ||
                  (processTemplate.getExtendedAutoDelete() == 2 && 
                   process.getState() == ProcessInstanceB.STATE_FINISHED ))  && 
                  process.getParentPIID() == null) {
               // Deletion applies only to top-level processes. With extended auto delete 1 they
               // are deleted in every end state, and with 2 only when finished. For example, a
               // failed top-level process with setting 2 is kept.
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Delete process instance: " + process.traceString());
               triggerChainedDelete(process, engine);
            }
         }
      }
      
      if (TraceLog.isTracing) TraceLog.exit();

   }
   
   /**
    * Decides whether a failed microflow keeps its fault on the engine. Exactly one activity
    * template must be a receive or pick that creates the instance. If none of its service
    * templates is two-way, the fault is added to the engine, because a one-way call cannot receive
    * a returned exception. A two-way start leaves the fault to the reply handling in endProcess.
    */
   private void throwFaultForOnewayMicroflow(ProcessInstanceB process, int state, BpelException fault, EngineNavigationContext engine) {
      
      if (TraceLog.isTracing) TraceLog.entry("piid = " + process.getPIID() + ", state = " + state + ", fault = " + fault);
      
      ProcessTemplateB template = process.getProcessTemplate( engine.getTom() );
      
      Assert.assertion( state == 5, "state == ProcessInstanceB.STATE_FAILED" );
      int executionMode = template.getExecutionMode();
      Assert.assertion(executionMode == 1, "executionMode == ProcessTemplateB.EXECUTION_MODE_MICROFLOW");
      
      Tom tom = engine.getTom();
      List actTemplates = template.getActivityTemplatesB( tom );
      List startingActTemplates = new ArrayList();
      
      for (int i=0; i<actTemplates.size(); i++) {
         ActivityTemplateB actTemplate = (ActivityTemplateB) actTemplates.get(i);
         if ( (actTemplate.getKind()==ActivityTemplateB.KIND_RECEIVE ||
               actTemplate.getKind()==ActivityTemplateB.KIND_PICK) && 
               actTemplate.getCreateInstance()) {
            startingActTemplates.add( actTemplate );
         }
      }
      
      // Exactly one instantiating receive or pick is expected. Zero or several fail the assertion
      // before any element is read.
      Assert.assertion(startingActTemplates.size() == 1, "startingActTemplates.size() == 1");
      ActivityTemplateB actTempl = (ActivityTemplateB) startingActTemplates.get( 0 );
      List srvcTempls = tom.getServiceTemplatesB( actTempl.getATID(), actTempl.getPTID() );
      Assert.assertion(srvcTempls.size() > 0, "No service template found!");
      
      // A single two-way service template is enough to treat the whole start as two-way.
      boolean isOneWay = true;
      for (Iterator iter = srvcTempls.iterator(); iter.hasNext();) {
         ServiceTemplateB element = (ServiceTemplateB) iter.next();
         if( element.getIsTwoWay() ) {
            isOneWay = false;
         }
      }
      
      // a returned exception is not allowed for a one-way microflow. The exception
      // must be remembered to build a handled exception (fault) to be returned.
      
      if (isOneWay) {
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Failed microflow is one-way. Remembering fault ");
         engine.addException(fault);
      }
      
      if (TraceLog.isTracing) TraceLog.exit();
   }

   
   /**
    * Auxiliary method to handle that a message was posted for an event.
    * 
    * @param engine
    * @param process
    * @param processContext
    * @param event
    */
   private void handlePostedEvent(
         EngineNavigationContext engine, 
         ProcessInstanceB process,
         ProcessContext processContext,
         EventInstanceB event) {

      // Answers one posted event with an EngineMissingReceiveException built from the service's
      // port type and operation, because no receive consumed the post. Delivery mirrors the
      // pending-request handling in endProcess. With a reply context, macroflows queue a reply
      // message and other modes call replyException. Without one, other modes keep the exception
      // on the engine and macroflows only log it.
      Tom tom = engine.getTom();

      ProcessTemplateB template = process.getProcessTemplate(tom);
      String templName = template.getName();
      int executionMode = template.getExecutionMode();
      boolean isMacroflow = (executionMode == 2);
      // Mode 2 uses message mode -1, and every other mode uses -2.
      int messageMode = executionMode == 2 ? -1 : -2;

      ServiceTemplateB sT = tom.getServiceTemplateB(event.getVTID());

      ReplyContext replyCtx = null;
      try {
         // The event's own reply context is used. A read failure is logged and handled as if there
         // were no context.
         replyCtx = (ReplyContext) event.getReplyContext();
      } catch (Exception e) {
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exception when deserializing ReplyContext");
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
         FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "239", new Object[] {template, process});
         engine.logExceptionText(new EngineCannotDeserializeReplyContextException(new Object[] {templName}, e));
      }

      String portType = sT.getPortTypeName();
      String operation = sT.getOperationName();
      
      
      EngineMissingReceiveException missingReceiveException = new EngineMissingReceiveException(
            "Engine.MissingReceiveException" //$NON-NLS-1$
            , new Object[] {portType, operation}
            , (Throwable) null);
                  
      if (replyCtx != null) {

         if( isMacroflow ) {

            BpelReplyMessage message = 
               new BpelReplyMessage2(process.getPIID(), 
                     new ReplyMessage(
                           process.getState(),
                           process.getName(),
                           new ClientObjectWrapper(missingReceiveException),
                           
                           process.getProcessTemplate(engine.getTom()).getApplicationName()
                           , replyCtx
                           , processContext.getServiceContext()));
            // The reply carries the service context of the process context passed in by
            // endProcess.
            engine.addMessage(message, messageMode);
         }
         else {
            // for microflows, we use the replyException method to send the fault back to the client
            try {
               replyCtx.replyException(process.getState(), process.getName(), missingReceiveException);
            }
            catch(Exception e) {
               engine.logExceptionText(new UnexpectedFailureException(null/*error code*/, e));
            }
         }
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"MissingReceiveException " + missingReceiveException + " will be returned");
      }
      else {
         // Any execution mode other than 2 takes the branch that keeps the exception on the
         // engine.
         if( !isMacroflow) {
            // for microflows, we remember the exception to hand it out later 
            // when the start activity is returned, i.e. when the java block is left
            engine.addException(missingReceiveException);

         }
         else {
            // this is the long running case, we have to log the exception.
            if( TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, missingReceiveException );
            engine.logExceptionText(missingReceiveException);
         }
      }
   }

   /**
    * Terminates a sub process on request of its parent process. A running sub process
    * gets a forcedTermination fault in its top-level scope; an ended sub process
    * notifies the parent activity.
    */
    protected void terminateSubProcess(ProcessInstanceB process, EngineNavigationContext engine) {
        // Pending request 5 means the termination message was already sent, so nothing more is
        // done. In state 2 the pending request becomes 4 and the top-level scope's fault handler
        // gets forcedTermination, and endProcess later sees 4 and messages the parent. In state 9
        // only the pending request is set. An already ended instance messages the parent right
        // away.
        Tom tom = engine.getTom();
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Terminate sub process instance: " + process.traceString());

        if( process.getPendingRequest() == 5 ) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Subprocess already terminated and termination copmletion message send");
        }
        else if( process.getState() == 2 ) {
            process.setPendingRequest( 4 );
            ScopeInstanceB topLevelScope = tom.getScopeInstanceBTopLevel( process.getPIID(), true );
            // The forcedTermination fault carries the top-level scope's SIID as its parameter.
            StandardFaultException bpelFault = StandardFaultException.create("forcedTermination", new Object[] { topLevelScope.getSIID() }, null);
            BpelScopeState.state( topLevelScope.getState() ).invokeFaultHandler( topLevelScope, bpelFault, false, false, engine );
        }
        else if( process.getState() == 9 ) {
            process.setPendingRequest( 4 );
        }
        else if( process.getState() == ProcessInstanceB.STATE_FINISHED ||
        	     process.getState() == 6 ||
        	     process.getState() == 5       ) {
            
        	ActivityInstanceB parentActivity = process.getParentActivityInstanceB(tom, false);
            Assert.assertion(parentActivity != null, "parentActivity != null");
            ActivityTemplateB parentActTempl = parentActivity.getActivityTemplate(tom);
            ScopeInstanceB scope = parentActivity.getScopeInstanceB(tom, false);           
        	
            BpelEngineMessage msg = null;
            // Uses the same affiliation and scope-state pairs as endProcess. Only these pairs set
            // pending request 5, which makes a repeated call return early.
            if ((parentActTempl.getAffiliation() == 1 && scope.getState() == 9) ||
        		     (parentActTempl.getAffiliation() == 2 && scope.getState() == 12) ||
        		     (parentActTempl.getAffiliation() == 3 && scope.getState() == 11) ) {
            	msg = new BpelSubProcessTerminatedEngineMessage(parentActivity.getPIID(),parentActivity.getSIID());
            	process.setPendingRequest(5);
            } else {
            	msg = new BpelSubProcessTerminatedFromActivityEngineMessage(parentActivity.getPIID(),parentActivity.getSIID(),parentActivity.getAIID());            
            }
            engine.addMessage(msg, -1);
        }
        else {
            // In any other state, the request leaves the process unchanged and is only traced.
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"TerminateSubProcess request in state "+process.getStateAsString()+" ignored.");
        }
        if( TraceLog.isTracing ) { TraceLog.exit(); }
    }

   /**
    * Aborts the process:
    * <ul>
    * <li>terminate all active activities and scopes</li>
    * <li>send a force terminate message to the active child-process instances</li>
    * <li>end the process as terminated when no child-process has to be awaited</li>
    * </ul>
    * @param process
    */
   protected void abortProcess(ProcessInstanceB process, int pendingRequest, EngineNavigationContext engine) {

      if (TraceLog.isTracing) TraceLog.entry();

      Tom tom = engine.getTom();

      // First, delete the timer if there is one.
      // This prevents the timer from firing later on while we're executing the abort.
      if (process.getResumes()!=null) {
         // The alarm is cancelled first so the timer cannot fire during the abort. A failure is
         // reported but does not stop the abort, and the resumes value is cleared only when
         // cancellation succeeds.
         try{
            BpelAlarmHandler.cancelAlarm(process, engine);
            process.setResumes(null);
         } catch( Exception e) {
            if( TraceLog.isTracing ){ TraceLog.trace(TraceLogger.TYPE_DEBUG, e ); }
            FFDCFilter.processException( e, "com.ibm.bpe.engine.BpelProcessState.abortProcess", "816", new Object[] {process} );
         }
      }
      
      // if process has already completed/failed/terminated, do a shortcut to final state
      if( process.getState() == ProcessInstanceB.STATE_FINISHED ||
          process.getState() == 5    ||
          process.getState() == 6 ) {
         
         // An already ended child still tells its parent that forced termination is complete, so
         // the parent is answered. A top-level process in an end state ignores the request.
         if( process.getParentPIID() != null ) {
            BpelEngineMessage msg = new BpelForceTerminateProcessCompletedEngineMessage( process.getParentPIID() );
            engine.addMessage( msg, -1 );
         }
         else {
            if( TraceLog.isTracing ){ TraceLog.trace( TraceLogger.TYPE_DEBUG, "Abort request for a top-level process in end state ignored" ); }
         }
      }
      else if( process.getState() == 8 && process.getParentPIID() != null  && process.getPendingRequest() != 1  ) {
         // A terminating child whose pending request is not 1 only records 1, and no other work is
         // done now.
         process.setPendingRequest( 1 );
      }
      else if( process.getState() == 9 || process.getState() == 11 || process.getState() == 2 ) { 
            // core part of abort
            StateObserverContext soContext = engine.getStateObserverContext();
            
            // The timestamps and state 8 are set, and the terminating observer is called, before
            // any activity is terminated.
            if( process.getPIID().isPersistent() ){
               UTCDate now = new UTCDate();
               process.setLastStateChange(now);
               process.setLastModified(now);
            }
            process.setState( 8 );
            BpelStateObserver.processTerminating( process, tom, soContext );
            // The pending request passed in by the caller is stored for the later decision in
            // endProcess on which message to send to the parent.
            process.setPendingRequest(pendingRequest);

            // An exclusive lock on the instance is taken before active activities and scopes are
            // read and terminated.
            ProcessInstanceB.getXLockOnDb( tom, process.getPIID() );
            List activeActivities = tom.getActivityInstancesBInActiveStates( process.getPIID(), true );
            for( int i=0, size=activeActivities.size(); i<size; i++ ) {
                ActivityInstanceB activity = (ActivityInstanceB) activeActivities.get(i);
                // Each active activity is terminated by the handler for its current state.
                BpelActivityState.state( activity.getState() ).terminateActivity( activity, engine );
            }
            
            List activeScopes = tom.getScopeInstancesBInActiveStates( process.getPIID(), true );
            for( int i=0, size=activeScopes.size(); i<size; i++) {
               ScopeInstanceB scope = (ScopeInstanceB) activeScopes.get(i);
               // obviously this must be done manually ...
               BpelEventHandlerImpl.deInitialize( scope, engine );
               scope.setState( 6 );
               BpelStateObserver.scopeTerminated( scope, tom, soContext );
            }
            
            // abort child-processes 
            
            List subProcesses = tom.getChildProcessInstancesB(process.getPIID(), false);
            // Counts only the children in states 9, 11 or 2, each of which is sent a
            // force-terminate message. For example, three children, two in state 2 and one
            // finished, give a count of 2.
            short activeSubProcesses = 0;
            
            if (subProcesses.size() > 0) {
                
                for (int i=0, size=subProcesses.size(); i<size; i++) {
                    ProcessInstanceB subProcess = (ProcessInstanceB) subProcesses.get(i);
                    
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"About to terminate " + subProcess.getPIID() + " in state " + subProcess.getState());
                    
                    if( subProcess.getState() == 9   ||
                        subProcess.getState() == 11   || 
                        subProcess.getState() == 2) {
                        
                        BpelEngineMessage msg = new BpelForceTerminateProcessEngineMessage(subProcess.getPIID(),1);
                        engine.addMessage(msg, -1);

                        activeSubProcesses++;
                    }
                }
                
              
                // Now we will receive the messages after all this activities are commited in manual
                // transaction mode. To avoid instance etag conflicts we will update the process instance outside the loop.
                // For transaction mode engine-phases this will only commit the last one. 
                process.setAwaitedSubProc( activeSubProcesses );
            }
            
            // With no child to wait for, the process ends at once in state 6. Otherwise
            // subProcessAborted ends it when the count reaches zero.
            if( activeSubProcesses == 0 ) {
               endProcess( process.getPIID(), 6, null, engine );
            }
      }
      else {
         // Any other state ignores the abort request.
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Process abort request in process state "+process.getStateAsString()+"????? Ignore it");
      }
      if (TraceLog.isTracing) TraceLog.exit();
   }

   /**
    * Check if the last child process has been aborted.  
    * @param process
    * @param engine
    */
   protected void subProcessAborted(ProcessInstanceB process, EngineNavigationContext engine) {

      // Decrements the awaited count and ends the process in state 6 only when it reaches exactly
      // zero. For example, a count of 2 needs two calls. A count already at 0 becomes -1 and does
      // not end the process.
      if (TraceLog.isTracing) TraceLog.entry();

      short awaitedSubProcs = (short) (process.getAwaitedSubProc()-1);
      process.setAwaitedSubProc( awaitedSubProcs );
      
      if (awaitedSubProcs == 0) {
         endProcess(process.getPIID(), 6, null, engine);
      }
      if (TraceLog.isTracing) TraceLog.exit();
   }
   
   
   /**
    * Changes the compensation state of the process.
    * 
    * For the compensated and in-doubt states a failed process is moved to
    * the compensating state first.
    */
   protected void changeCompensationProcessState51(ProcessInstanceB process, int newState, EngineNavigationContext engine) {
      // Handles target states 10, 7 and 4. For 10 and 7, a failed process in state 5 is first
      // moved to 4 with a compensating event, so observers see compensating before the final
      // state. A target is skipped when the process already holds it, and 10 and 4 are also
      // skipped in state 7.
      if (TraceLog.isTracing) TraceLog.entry();
      Tom tom = engine.getTom();
      StateObserverContext context = engine.getStateObserverContext();
      UTCDate now = new UTCDate();

      switch( newState ) {
        case 10 : {

            // For example, a process in state 5 goes 5, then 4, then 10, with two observer calls.
            // A process in state 7 stays at 7.
            if( process.getState() == 5 ) {
               process.setState( 4 );
               BpelStateObserver.processCompensating( process, tom, context );
            }
            
            if( process.getState() != 7 &&
                process.getState() != 10 ) {

               process.setState( newState );
               process.setLastStateChange( now );
               process.setLastModified( now );

               BpelStateObserver.processCompensationInDoubt( process, tom, context );
            }
            else {
               if( TraceLog.isTracing ) {
                  TraceLog.trace( TraceLogger.TYPE_DEBUG, "Ignoring state change request since process is already in state compensated or inDoubt" );
               }
            }
            break;
        }
        case 7: {
            // Unlike case 10, a process already in 10 can still move on to 7.
            if( process.getState() == 5 ) {
               process.setState( 4 );
               BpelStateObserver.processCompensating( process, tom, context );
            }
            
            if( process.getState() == 7 ) {
               if( TraceLog.isTracing ) {
                  TraceLog.trace( TraceLogger.TYPE_DEBUG, "Ignoring state change request since process is already in state compensated." );
               }
            }
            else {
               process.setState( newState );
               process.setLastStateChange( now );
               process.setLastModified( now );
               // Reaching 7 also sets the completed time. The process is deleted only when
               // extended auto delete is 1.
               process.setCompleted( now );

               BpelStateObserver.processCompensated( process, tom, context );

               if( process.getProcessTemplate( tom ).getExtendedAutoDelete() == 1 ) {
                  triggerChainedDelete( process, engine );
               }
            }
            break;
        }
        case 4: {
            // There is no step through the failed state here, so a process in 5 moves straight to
            // 4.
            if( process.getState() != 7 &&
                process.getState() != 4 ) {
               process.setState( newState );
               process.setLastStateChange( now );
               process.setLastModified( now );
               
               BpelStateObserver.processCompensating( process, tom, context );
            }
            else {
               if( TraceLog.isTracing ) {
                  TraceLog.trace( TraceLogger.TYPE_DEBUG, "Ignoring state change request since process is already in state compensated or compensating" );
               }
            }
            break;
         }
        default: {
            // Any other target state fails the assertion.
            Assert.assertion(false, "invalid branch: " + ProcessInstanceB.getStateAsString(newState));
        }
      }
      if (TraceLog.isTracing) TraceLog.exit();
   }

   /**
    * Starts the compensation of a completed sub process by activating the
    * compensation handler of its top level scope.
    * 
    * @param process
    * @param engine
    */
   protected void compensateSubProcess(ProcessInstanceB process, EngineNavigationContext engine) {
      if (TraceLog.isTracing) TraceLog.entry();

      // The process must be a persistent child with a parent, otherwise a precondition fails.
      Assert.precondition(process != null, "process != null");
      Assert.precondition(process.getParentPIID() != null, "process.getParentPIID() != null");
      Assert.precondition(process.getPIID().isPersistent(), "process.getPIID().isPersistent()");

      Tom tom = engine.getTom();

      // Only a finished process is compensated. Any other state only traces the refusal.
      if (process.getState() == ProcessInstanceB.STATE_FINISHED)
      {
         UTCDate now = new UTCDate();

         process.setLastStateChange(now);
         process.setLastModified(now);
         process.setState(4);
         BpelStateObserver.processCompensating(process, tom, engine.getStateObserverContext());
         
         // compensate process scope
         ActivityTemplateB startActTempl = tom.getStartActivityTemplateB(process.getProcessTemplate(tom));
         // The top-level scope instance is found by the PIID and the STID implemented by the start
         // activity template. Its compensation handler is started with no fault.
         ScopeInstanceB startScopeInstance = tom.getScopeInstanceB(process.getPIID(), startActTempl.getImplementsSTID(), null, null, true);
         BpelScopeState.state(startScopeInstance.getState()).activateCompensationHandler(startScopeInstance, null, engine);
      }
      else
      {
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong process instance state '" + process.getStateAsString() + "' to start compensation.");
      }

      if (TraceLog.isTracing) TraceLog.exit();
   }


   /**
    * 
    * @param process
    * @param bpelFault of the fault handling scope; only for compensation faults as result of <code>throw</code> activities or <code>compensateScope</code> activities!
    * @param engine
    */
   protected void compensationCompleted(ProcessInstanceB process, BpelException bpelFault, EngineNavigationContext engine) {
      // Tells the parent activity that compensation has ended by queuing a message that carries
      // the fault. The state then becomes 7 without a fault or 12 with one, and the work
      // completion contract is informed last because it reads that new state.
      if (TraceLog.isTracing) TraceLog.entry();

      Assert.precondition(process.getPIID().isPersistent(), "process.getPIID().isPersistent()");

      Tom tom = engine.getTom();

      // callback parent process instance ...
      AIID aiid = process.getParentAIID();
      // The parent's scope id comes from the compensation parent activity record for the parent
      // AIID.
      CompParentActivityInstB  parentActivityInstB = tom.getCompParentActivityInstB(aiid, false);
      BpelEngineMessage message = new BpelCompensationCompletedEngineMessage(process.getParentPIID(), parentActivityInstB.getSIID(), aiid, bpelFault);
      engine.addMessage(message, -1);

      UTCDate now = new UTCDate();
      process.setLastStateChange(now);
      process.setLastModified(now);

      if( bpelFault==null ) {
         process.setState(7);
         BpelStateObserver.processCompensated(process, tom, engine.getStateObserverContext());
      }
      else {
         process.setState(12);
         BpelStateObserver.processCompensationFailed(process, bpelFault, tom, engine.getStateObserverContext());
      }

      informWorkCompletionContract(process, engine);

      if (TraceLog.isTracing) TraceLog.exit();
   }
   
   /**
    * The fault handler of the top level scope is activated by throwing the standard
    * fault forcedTermination. The instance is set to TERMINATING.
    * @param process
    * @param engine
    */
   protected void forceTerminateAndCompensate(ProcessInstanceB process, EngineNavigationContext engine) {
      if (TraceLog.isTracing) TraceLog.entry();

      Tom tom = engine.getTom();
      UTCDate now = new UTCDate();
      
      // In state 11, every sub process also in state 11 returns to its previous state, which must
      // be set, before this process is terminated.
      if( process.getState() == 11 ) {
         // reset all sub-processes waiting in the same state to their previous state
         List suspendedProcesses = tom.getSubProcessInstancesB(process.getPIID(), true);
         
         for(int i=0; i<suspendedProcesses.size(); i++) {
            ProcessInstanceB suspendedProcess = (ProcessInstanceB) suspendedProcesses.get(i);
            
            if( suspendedProcess.getState() == 11) {
               Assert.assertion( suspendedProcess.getPreviousState() != null, "suspendedProcess.getPreviousState()!=null");
               suspendedProcess.setLastStateChange(now);
               suspendedProcess.setLastModified(now);
               suspendedProcess.setState( suspendedProcess.getPreviousState() );
               if( TraceLog.isTracing ){ TraceLog.trace( TraceLogger.TYPE_DEBUG, "reset state of sub-process " + suspendedProcess.getPIID() + " to " + suspendedProcess.getPreviousState() ); }
            }
         }
      }

      process.setLastStateChange(now);
      process.setLastModified(now);

      // State 8 and the terminating observer call come before the fault handler runs, so the
      // handler sees a terminating process.
      process.setState(8);
      BpelStateObserver.processTerminating(process, tom, engine.getStateObserverContext());

      // invoke the fault handler of the top level scope with forcedTermination fault
      ActivityTemplateB startActTempl = tom.getStartActivityTemplateB(process.getProcessTemplate(tom));
      ScopeInstanceB startScopeInstance = tom.getScopeInstanceB(process.getPIID(), startActTempl.getImplementsSTID(), null, null, true);
      // The forcedTermination fault carries the SIID of the top-level scope, which is found in the
      // same way as in compensateSubProcess.
      BpelException bpelFault = StandardFaultException.create("forcedTermination", new Object[] { startScopeInstance.getSIID() }, null);
      
      BpelScopeState.state(startScopeInstance.getState()).invokeFaultHandler(startScopeInstance, bpelFault, false, false, engine);
      
      if (TraceLog.isTracing) TraceLog.exit();
   }

   /**
    * Inform work completion contract with end or complete depending on end state.
    * @param process
    * @param engine
    */
   protected void informWorkCompletionContract(ProcessInstanceB process,
         EngineNavigationContext engine) {
      if (TraceLog.isTracing)
         TraceLog.entry(process);

      Tom tom = engine.getTom();

      // Every decision below keys on the state at call time, so callers set the end state before
      // calling.
      int endState = process.getState();
      ActivityTemplateB startActivityTemplate;
      WorkCompletionContractContext workCompletionContractContext;

      startActivityTemplate = tom.getStartActivityTemplateB(process.getProcessTemplate(tom));
      Assert.assertion(startActivityTemplate != null,
            "startActivityTemplate != null");

      workCompletionContractContext = new WorkCompletionContractContextImpl(
            process, startActivityTemplate, engine);

      String exceptionText = null;
      // Only a failed process in state 5 passes exception text. The text is the message of the
      // BpelException stored on its top-level scope.
      if(endState == 5) {
         ScopeInstanceB topLevelScope = tom.getScopeInstanceB(process.getPIID(),
               startActivityTemplate.getImplementsSTID(), null, null, false);

         BpelException bpelException = (BpelException) topLevelScope.getBpelException();
         exceptionText = bpelException.getMessage();
      }

      if (process.getPIID().isPersistent()) {
         // Persistent instances in states 3, 5 or 6 call completeWork. The call goes through the
         // process execution context when the service context holds one, so the thread context can
         // be restored, and directly otherwise. Any Throwable from the context is rethrown as
         // ProcessError.
         if (endState == 3
               || endState == 5
               || endState == 6) {
                        
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"end of foward-path of process " + process.getPIID());
            // The context read with UR is tried first, and the regular read is the fallback. One
            // of them must succeed.
            ProcessContext processContext = tom.getProcessContextWithUR(process.getPIID());
            if (processContext == null) {
               processContext = tom.getProcessContext(process.getPIID(), false);
            }
            Assert.assertion(processContext != null, "processContext != null");

            ProcessExecutionContext execCtx = (ProcessExecutionContext) processContext.getServiceContext();
            /* 
             * Execution context can be null only if
             * - WCC method completeWork() is not required by the used infrastructure
             * - WCC method completeCompensationWork(String exceptionText) is not required by the used infrastructure
             * - work completion contract error message has not to be transferred from invoking to 
             *   called process 
             * 
             * If execution context is null complete/completeCompensation method will be invoke directly.   
             */
            RestoreThreadContextForWCCEndCall work = 
               new RestoreThreadContextForWCCEndCall(
                     workCompletionContractContext, 
                     process.getState(), 
                     exceptionText, 
                     engine);
            
            if (execCtx != null) {
               try {
                  execCtx.go(work);
               } catch (Throwable th) {
                  throw new ProcessError(th);
               }
            } else {
               
               WorkCompletionContractNotificationService.completeWork(
                     workCompletionContractContext, 
                     process.getState(), 
                     exceptionText, 
                     engine);
            }
         }
         
         // After completion, only a top-level process ends the work of each sub process found in
         // the finished state, since those will not be compensated. A completed sub process does
         // nothing more here.
         if (endState == 3) {
            // top level process of foward-path ended ...
            // -> end all completed sub-processes
            if(process.getTopLevelPIID().equals(process.getPIID())) {
               
               List subProcesses = tom.getSubProcessInstancesBFromDBWithUR(process.getPIID());
               
               for (int i = 0; i < subProcesses.size(); i++) {
                  ProcessInstanceB subProcess = (ProcessInstanceB)subProcesses.get(i);
                  if(subProcess.getState() == ProcessInstanceB.STATE_FINISHED) {
                     
                     if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                              "process will not be compensated " + subProcess.getPIID());
                     startActivityTemplate = tom.getStartActivityTemplateB(
                           subProcess.getProcessTemplate(tom));
                     Assert.assertion(startActivityTemplate != null,
                           "startActivityTemplateSubProcess != null");
                     WorkCompletionContractNotificationService.endWork(
                           new WorkCompletionContractContextImpl(subProcess,
                                 startActivityTemplate, engine), engine);
                  }
               }
            } else {
               // sub-process of foward-path -> do nothing
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Process is sub-process do not call WCC...");
            }
         } else
            if (endState == 5
                  || endState == 6
                  || endState == 7
                  || endState == 12) {
               // States 5, 6, 7 and 12 end the work, so states 5 and 6 get both completeWork and
               // endWork in one call. With an execution context, endWork runs through it and a
               // Throwable is rethrown as ProcessError.
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"process compensated or will never be compensated " + process.getPIID());
               ProcessContext processContext = tom.getProcessContextWithUR(process.getPIID());
               if (processContext == null) {
                  processContext = tom.getProcessContext(process.getPIID(), false);
               }
               Assert.assertion(processContext != null, "processContext != null");
               ProcessExecutionContext execCtx = (ProcessExecutionContext) processContext.getServiceContext();
               /* 
                * Execution context can be null only if
                * - WCC method completeWork() is not required by the used infrastructure
                * - WCC method completeCompensationWork(String exceptionText) is not required by the used infrastructure
                * - work completion contract error message has not to be transferred from invoking to 
                *   called process 
                * 
                * If execution context is null complete/completeCompensation method will be invoke directly.   
                */
               if (execCtx != null) {
                 
                  RestoreThreadContextForWCCEndCall work = 
                     new RestoreThreadContextForWCCEndCall(
                           workCompletionContractContext, 
                           engine);
                  
                  try{
                     execCtx.go(work);
                  } catch (Throwable th) {
                     throw new ProcessError(th);
                  }
               } else {
                  
                  WorkCompletionContractNotificationService.endWork(
                        workCompletionContractContext, 
                        engine);
               }
         }
         
      } else {
         // Non-persistent instances in states 3, 5 or 6 complete their work directly, without an
         // execution context.
         if (endState == 3
               || endState == 6
               || endState == 5) {
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "end of foward-path of process " + process.getPIID());

            WorkCompletionContractNotificationService.completeWork(
                  workCompletionContractContext, process.getState(), exceptionText, engine);
         }
         
         try {
            // endWork follows only when this process is top-level with compensation sphere 4, or
            // when it is a child of a non-persistent top-level process whose template has sphere
            // 4. The family context lookup can throw, and that exception is reported and ignored.
            if (process.getTopLevelPIID().equals(process.getPIID())
                  && process.getProcessTemplate(tom).getCompensationSphere()
                        == 4
                  ||
                  !process.getTopLevelPIID().equals(process.getPIID())
                  && !process.getTopLevelPIID().isPersistent()
                  && tom.getProcessTemplateB(engine.getFamilyProcessContext().getTopLevelPTID()).getCompensationSphere()
                        == 4) {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "process will not be compensated " + process.getPIID());
               WorkCompletionContractNotificationService.endWork(
                     workCompletionContractContext, engine);
            }
         } catch (EngineParentProcessContextException e) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState",
                  "1232", new Object[] { process });
         }
      }

      if (TraceLog.isTracing)
         TraceLog.exit();

   }
   
   /**
    * Created once when the class loads. getInstance returns this object.
    */
   private static BpelProcessState _BpelProcessState  = new BpelProcessState();
}
