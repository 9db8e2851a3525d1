/*
 * Drives the life cycle of process instances: starting navigation, ending with a final state,
 * terminating, suspending, resuming and compensating, including the process's sub-processes. Every
 * method gets its persistence handle (Tom) from the EngineNavigationContext and works on
 * ProcessInstanceB objects loaded through it. Work on other process instances is usually queued as
 * engine messages in the context rather than done directly. Termination is coordinated through
 * counters and pending-request values on the instance. abortProcess records how many child
 * terminations it waits for, subProcessAborted counts down to zero and then calls endProcess, and
 * endProcess reports the outcome to callers, parents, state observers and the work completion
 * contract.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.EngineCannotDeserializeReplyContextException;
import com.ibm.bpe.api.EngineMissingReceiveException;
import com.ibm.bpe.api.EngineMissingReplyException;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceB;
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
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.DeployedMessageType;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

/**
 * The BpelProcessState class defines the navigation of process instances:
 * starting and ending a process, terminating, suspending and resuming it
 * together with its sub-processes, and compensation of sub-processes.
 * <br>
 * Process states are specified in ProcessInstanceB. All methods of this
 * class are static.
 *
 * @see               ProcessInstanceB.java
 * @see               PIID.java
 * @see               AIID.java
 * @see               EIID.java
 * @see               BpelActivityState.java
 * @see               BpelScopeState.java
 */

class BpelProcessState {

  // copyright statement
  public final static String COPYRIGHT =
      "\n" +
      "\n" +
      "(C) Copyright Acme Software 2003, 2010.\n" +
      "\n";

  /**
   * Start process instance
   *
   * @param process         processInstance 
   * @param engineNavContext   reference to navigation context object 
   * @throws ProcessException
   */
  protected static void startProcess(ProcessInstanceB process,
    EngineNavigationContext engineNavContext) throws ProcessException {

    if (TraceLog.isTracing)
      TraceLog.entry();

    // All template lookups and new run-time objects in this method go through this Tom, so they
    // belong to the same unit of work as the caller's navigation context.
    Tom tom = engineNavContext.getTom();

    // get process template
    ProcessTemplateB processTemplate = process.getProcessTemplate(tom);

    // The PIID owns every instance created below, and its isPersistent() flag is passed on
    // unchanged, so activity instances share the persistence of their process.
    PIID piid = process.getPIID();

    // create an instance of all activities that have an inbound link and
    // are neither enclosed in a forEach nor implement an event handler
    List actTempls = processTemplate.getActivityTemplatesB(tom);

    // Only templates with an inbound link get an instance here, and those inside a forEach or
    // implementing an event handler are left out. The returned activity instance is not kept; the
    // start activity is created separately further down.
    for (int i=0; i<actTempls.size(); i++) {
      ActivityTemplateB actTempl = (ActivityTemplateB) actTempls.get(i);

      if(actTempl.getHasInboundLink() && 
         actTempl.getEnclosingForEachATID() == null &&
         actTempl.getImplementsEHTID() == null)
        BpelActivityState.createActivityInstance(piid, actTempl, 
            null, null, piid.isPersistent(), engineNavContext);
    }

    // schema versions before 700: create run-time objects for crossing links
    if (processTemplate.getSchemaVersion() < 700) {
    // Runs only for templates with schema version below 700. Newer templates get no crossing link
    // instances from this method.
    List linkTemplates = processTemplate.getLinkTemplatesB(tom);
    LinkTemplateB linkTemplateB = null;

    for (int i=0; i<linkTemplates.size(); i++) {
      linkTemplateB = (LinkTemplateB) linkTemplates.get(i);

      // Starts as true and is cleared if either end of the link is inside an event handler or a
      // forEach. A null source or target template leaves the flag as it is.
      boolean needsLinkInstance = true;

      ActivityTemplateB sourceActivity = 
          linkTemplateB.getSourceActivityTemplateB(tom);
      if (sourceActivity != null) {
        if(sourceActivity.getImplementsEHTID() != null || 
           sourceActivity.getEnclosingForEachATID() != null)
          needsLinkInstance = false;
      }

      ActivityTemplateB targetActivity = 
          linkTemplateB.getTargetActivityTemplateB(tom);
      if (targetActivity != null) {
        if(targetActivity.getImplementsEHTID() != null ||
           targetActivity.getEnclosingForEachATID() != null)
          needsLinkInstance = false;
      }

      if(needsLinkInstance == true){
        // Of the remaining links, only inbound links or links with an outbound ATID get a crossing
        // link instance. A link with neither property gets none, even when both ends are plain
        // activities.
        if(linkTemplateB.getIsInboundLink() == true ||
           linkTemplateB.getOutboundATID() != null) {
          tom.newCrossingLinkInstanceB(piid, linkTemplateB);
        }
      }
    }
    }

    // find the start activity and create an activity instance for it
    ActivityTemplateB startActivityTemplate = 
        tom.getStartActivityTemplateB(processTemplate);
    // The start activity is expected to be the root scope. Its existence and its kind are asserted
    // around instance creation, and navigation later continues from it.
    Assert.assertion(startActivityTemplate != null, 
                     "startActivityTemplate != null");
    ActivityInstanceB startActivity = 
        BpelActivityState.createActivityInstance(piid, startActivityTemplate, 
                              null, null, piid.isPersistent(), engineNavContext);
    Assert.assertion(startActivity !=null, "startActivity !=null");
    Assert.assertion(startActivityTemplate.getKind()  == 
      ActivityTemplateB.KIND_SCOPE, 
      "startActivityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE");

    // create primary event instances for services that have receive activities
    List eventTemplates = processTemplate.getServiceTemplatesB(tom);

    for (int i=0; i<eventTemplates.size(); i++) {
      ServiceTemplateB serviceTemplate = 
          (ServiceTemplateB) eventTemplates.get(i);

      // Services without receive activities get no event instance. Each other service gets one
      // primary event instance whose post limit equals its receive count: a service template with
      // 3 receive activities allows 3 posts.
      if (serviceTemplate.getNumberOfReceiveActs() !=0) {
        // The first argument is true only for execution mode 2. endProcess and handlePostedEvent
        // use the same test to decide whether a process is long-running.
        EventInstanceB eventInstance = 
            tom.newEventInstanceB(
            (processTemplate.getExecutionMode() == 2) ? true : false,       
             serviceTemplate, piid); 

        // The instance starts in state 0 with an empty posted-event chain. At process end,
        // endProcess answers only event instances in state 1 and walks their nextPostedEvent
        // chain.
        eventInstance.setState(0);
        eventInstance.setMaxNumberOfPosts( 
          serviceTemplate.getNumberOfReceiveActs());
        eventInstance.setIsTwoWay( serviceTemplate.getIsTwoWay() );
        eventInstance.setIsPrimaryEventInstance( true );
        eventInstance.setNextPostedEvent(null);
        eventInstance.setLastPostedEvent(null);
      }
    }

    // The state object is looked up again from getState() before continueNavigation, so that
    // second call dispatches on the state the start activity has after activateOrSkip.
    BpelActivityState.state(startActivity.getState())
      .activateOrSkip(startActivity, false, engineNavContext);

    // continue process instance navigation with root scope
    BpelActivityState.state(startActivity.getState())
      .continueNavigation(startActivity, engineNavContext);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * End the process with the specified target state (COMPLETED, FAILED or TERMINATED).
   * Stores an unhandled fault, informs the work completion contract, reports a
   * missing reply for a failed top-level process, notifies the parent of a
   * terminated persistent sub-process, replies to a calling parent process,
   * answers pending requests and posted events with missing reply / missing
   * receive faults, notifies the state observers and, for auto-deleted top-level
   * processes, queues delete messages for the persistent sub-processes.
   * Messages are queued in the engine and will be processed once the
   * transaction has been committed successfully.
   * 
   * @param piid             the process instance id of this process instance
   * @param targetState      target state to which this process goes
   * @param exception        exception that was thrown by the process
   * @param context          reference to navigation context object
   */
  protected final static void endProcess(PIID piid, int targetState, 
                           BpelException exception, EngineNavigationContext context){

    if ( TraceLog.isTracing ) TraceLog.entry("piid = " + piid + ", state = " + targetState + ", fault = " + exception);

    Tom tom = context.getTom();

    // The target state is set before anything else, so every later check of process.getState() in
    // this method sees the final state. This covers replies, observers, time stamps and the work
    // completion contract.
    ProcessInstanceB process = tom.getProcessInstanceB(piid,true);
    ProcessTemplateB processTemplate=process.getProcessTemplate(tom);
    process.setState(targetState);

    //save an exception thrown by an activity
    if(exception != null &&
      (process.getFaultName() == null ||
        ("missingReply".equals(process.getFaultName())))){
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "setting UnhandledException to \n " + 
          BpelActivityState.getExceptionCauseStack(exception));
      }
      process.setUnhandledException(exception);
    }

    // informWorkCompletionContract reads process.getState(), so it must run after setState above
    // to see the end state.
    informWorkCompletionContract(process,context);

    int executionMode = processTemplate.getExecutionMode();

    boolean isLongRunning = (executionMode == 2) ? true : false;
    
    //determine message priority
    int pl =  isLongRunning==true ? -1 : -2;

    String processName = processTemplate.getName();

    // get process context
    ProcessContext processContext = tom.getProcessContext(process.getPIID(),false);

    // failed microflow
    if (targetState == 5 && executionMode == 1) {
      throwFaultForOnewayMicroflow(process, targetState, exception, context);
    }

    // failed top-level process
    if (targetState == 5 &&
               process.getParentPIID() == null) {

      // A failed long-running top-level process only logs its exception. Otherwise the first
      // pending request, if any, is answered with a missingReply standard fault wrapping the
      // exception.
      if (isLongRunning) {
        context.logExceptionText(exception); 
        
      } else {

        List requests = tom.getRequestInstancesB(piid);

        // only the first pending request is answered with a missing reply fault
        if (requests.size() > 0) {
          
          // Only element 0 is answered here. It is deleted at the end of this block, before the
          // request list is read again for the general missing-reply loop further down.
          RequestInstanceB request = (RequestInstanceB)requests.get(0);
          String calledActivityName = tom.getActivityTemplateB(request.getATID()).getName();
          String portTypeName = tom.getServiceTemplateB(request.getVTID()).getPortTypeName();
          String operationName = tom.getServiceTemplateB(request.getVTID()).getOperationName();
          StandardFaultException mre =  
            StandardFaultException.create("missingReply",
                                        new Object[]{portTypeName, operationName, calledActivityName},
                                        exception);

          context.logExceptionText(mre);
          String missingReplyFaultNamespace=null;

          // A request with a task instance ID also has that task completed with the missingReply
          // fault, under the namespace of the process template's URI template. Any failure is
          // traced and reported to FFDC, and ending the process continues.
          if (request.getTKIID() != null) {
            try{
              missingReplyFaultNamespace = tom.getUriTemplateB(processTemplate.getWpcUTID()).getURI();
              BpelAssignmentHandler.completeOTaskInstance(request.getTKIID(), mre,
                                                        new QName(missingReplyFaultNamespace,"missingReply"),context);
            }catch(Exception e){
              if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
              FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "208",
                  new Object[]{processTemplate, process});
            }
          }

          // If the reply context cannot be deserialized, the failure is logged and replyContext
          // stays null. The fault then goes to context.addException instead of to a caller.
          ReplyContext replyContext = null;
          try {
            replyContext = (ReplyContext) request.getReplyContext();
          }
          catch (Exception e) {
            if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exception when deserializing ReplyContext");
            if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);

            // Exception while deserializing reply context.
            // Continue to end this process instance ...
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "137",
              new Object[]{processTemplate, process});
            
            context.logExceptionText(new EngineCannotDeserializeReplyContextException(
              new Object[] {processName},
              (Throwable)e
            ));
          }

          // The fault is passed to the caller at once through replyException rather than queued. A
          // failure in that call is wrapped in UnexpectedFailureException and logged.
          if ( replyContext != null) {
            try {
              // pass exception to caller
              replyContext.replyException(process.getState(), process.getName(),mre);
            }
            catch (Exception e) {
              context.logExceptionText(new UnexpectedFailureException(null, e));
            }
          }
          else{
            context.addException(mre);
          }
          //delete request instance
          tom.deleteRequestInstanceB(request.getPIID(),request.getVTID());
        }
        else {
          // With no pending request there is nobody to answer, so the original exception is only
          // logged.
          context.logExceptionText(exception);
        }
        
      }
    }
    
    // a terminated persistent sub-process notifies its parent
    if (!(process.getTopLevelPIID().equals(piid))) {
      if (piid.isPersistent() == true) {
          
          // Pending request 4 is set by terminateSubProcess when termination starts through the
          // root fault handler (state 2) or is deferred (state 9). Now that the sub-process has
          // ended, the parent activity is told.
          if(process.getPendingRequest() == 4) {
            ActivityInstanceB parentActivity = 
                process.getParentActivityInstanceB(tom, false);
            Assert.assertion(parentActivity != null, "parentActivity != null");

            ScopeInstanceB parentScope = 
                parentActivity.getScopeInstanceB(tom,false);
            BpelEngineMessage msg = null;

            if (Environment.isRuntimeVersionLessThan(6, 1, 0, 1)) {
              msg = new BpelSubProcessTerminatedEngineMessage(parentActivity.getPIID(),
                    parentActivity.getSIID());
            } else {
              ActivityTemplateB parentActivityTemplate = 
                  parentActivity.getActivityTemplate(tom);

              if(((parentActivityTemplate.getAffiliation() == 1) &&
                  (parentScope.getState() == 9)) ||
                 ((parentActivityTemplate.getAffiliation() == 2) && 
                  (parentScope.getState() == 12)) ||
                 ((parentActivityTemplate.getAffiliation() == 3) &&
                  (parentScope.getState() == 11))) {
                  msg = new BpelSubProcessTerminatedEngineMessage(parentActivity.getPIID(),
                    parentActivity.getSIID());

                  process.setPendingRequest(5);
              } else {
                  msg = new BpelSubProcessTerminatedFromActivityEngineMessage(parentActivity.getPIID(),
                    parentActivity.getSIID(),parentActivity.getAIID());
              }
            }

            context.addMessage(msg,-1); 
          }
          else if (process.getPendingRequest() == 2 ||
                   process.getPendingRequest() == 1) {
        	  context.addMessage(new BpelForceTerminateProcessCompletedEngineMessage(process.getParentPIID()), 
        	                      -1);
          }
      }
    }

    // return fault or result to the calling parent process (if any)
    if (process.getParentPIID() != null) {

      if (processContext == null) {
        tom.newProcessContext(piid);
      }

      ReplyContext replyContext = null;
      try {
        // A reply context that cannot be deserialized leaves replyContext null, so no reply is
        // queued for the calling parent. The failure is only logged and reported.
        replyContext = (ReplyContext) processContext.getReplyContext();
      }
      catch (Exception e) {
        if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exception when deserializing ReplyContext");
        if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);

        // Exception while deserializing reply context.
        // Continue to end this process instance ...
        FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "137",
          new Object[]{processTemplate, process});

        context.logExceptionText(new EngineCannotDeserializeReplyContextException(
          new Object[] {processName},
          (Throwable)e
        ));
     }
 

      if(replyContext != null) {
        
        // The output snapshot must exist. Its data is sent either as fault data or as the normal
        // result, depending on whether a fault name is recorded.
        SNID outputSnid = process.getOutputSNID();

        Assert.assertion(outputSnid != null,
            "outputSnid!=null");

        // get output variable snapshot
        VariableSnapshotB data = tom.getVariableSnapshotB(outputSnid, false);
        Assert.assertion(data != null,
          "outputVariableSnapShot!=null");

        Serializable faultData = data.getData();

        String faultName = process.getFaultName();

        // A recorded fault name turns the reply into a FaultReplyException2. It carries the
        // calling activity, the port type, the operation, the fault name and the output data.
        if (faultName != null) {

          //take template of caller to get port type and operation
          String callingActivityName =
            tom.getActivityTemplateB(
            process.getOutputATID()).getName();

          ServiceTemplateB serviceT =
            tom.getServiceTemplateB(process.getOutputVTID());

          //get message template of the output variable
          Serializable messageTempl = 
            tom.getVariableTemplateB(tom.getActivityServiceTemplateB(
              process.getOutputATID(), process.getOutputVTID(), 1).getOutputCTID()).getMessageTemplate();

          //get message name and namespace
          String namespaceURI = null;
          String localPart = null;
          if(messageTempl instanceof DeployedSDOMessageType) {
            DeployedSDOMessageType sdoMessageT = (DeployedSDOMessageType) messageTempl;
            localPart = sdoMessageT.getWSDLMessageLocalName ();
            namespaceURI = sdoMessageT.getWSDLMessageNamespace ();
          }
          else if(messageTempl instanceof DeployedMessageType) {
            DeployedMessageType simpleMessageT = (DeployedMessageType)messageTempl;
            namespaceURI = simpleMessageT.getType().getNamespaceURI();
            localPart = simpleMessageT.getType().getLocalPart();
          }
          else if(messageTempl instanceof Message) {
            Message simpleMessage = (Message)messageTempl;
            namespaceURI = simpleMessage.getQName().getNamespaceURI();
            localPart = simpleMessage.getQName().getLocalPart();
          }


          FaultReplyException2 fre =
            new FaultReplyException2(
            new Object[] {
              callingActivityName,
              serviceT.getPortTypeName(),
              serviceT.getOperationName(),
              faultName },
            faultName,
            namespaceURI,
            localPart,
            faultData,
            processTemplate.getApplicationName());

          // define a reply with fault and add it to engine
          ReplyMessage replyMessage = new ReplyMessage(
            process.getState(),
            process.getName(),
            new ClientObjectWrapper(fre),
            processTemplate.getApplicationName(),
            replyContext,
            processContext.getServiceContext());

          // The fault reply is queued with the priority chosen above rather than sent directly,
          // unlike the synchronous replyException calls elsewhere in this method.
          BpelReplyMessage2 message = new BpelReplyMessage2(process.getPIID(), replyMessage);

          if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Fault Reply " + fre + " will be sent");
          context.addMessage(message, pl);
        }
        else {
          // add new reply message to queue
          ReplyMessage replyM = 
            new ReplyMessage(process.getState(),
                             process.getName(),
                             new ClientObjectWrapper(faultData),
                             processTemplate.getApplicationName(),
                             replyContext,
                             processContext.getServiceContext());

          // enqueue message to send result to caller at commit
          BpelReplyMessage2 msg = new BpelReplyMessage2(process.getPIID(), replyM);

          // Without a fault name, the output data itself is wrapped and queued as the normal reply
          // to the calling parent.
          context.addMessage(msg, pl);

          if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Reply " + faultData + " will be sent");
        }
      }
    }
    
    // answer all pending requests with a missing reply fault
    List listOfRequestInstances = tom.getRequestInstancesB(piid);

    // Every request still pending gets a missing-reply answer. The request already answered for a
    // failed top-level process was deleted above.
    for (int i = 0; i < listOfRequestInstances.size(); i++) {
      RequestInstanceB requestInstance = (RequestInstanceB) listOfRequestInstances.get(i);
      ReplyContext replyContext = null;
      try {
        replyContext = (ReplyContext) requestInstance.getReplyContext();
      }
      catch (Exception e) {
        if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exception when deserializing ReplyContext");
        if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);

        // Exception while deserializing reply context.
        // Continue to end this process instance ...
        FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "198",
          new Object[]{processTemplate, process});

        context.logExceptionText(new EngineCannotDeserializeReplyContextException(
          new Object[] {processName},
          (Throwable)e
        ));
      }
      
      // create the exception
      String calledActivityName =
        tom.getActivityTemplateB(
          requestInstance.getATID()).getName();

      String portTypeName =
        tom.getServiceTemplateB(requestInstance.getVTID()).getPortTypeName();
      String operationName =
        tom.getServiceTemplateB(requestInstance.getVTID()).getOperationName();
      RuntimeException mre = null;

      // Templates with schema version 600 or higher get a "missingReply" StandardFaultException,
      // and older ones an EngineMissingReplyException. For example, schema 500 takes the else
      // branch. The original exception is the cause in both cases.
      if(processTemplate.getSchemaVersion() >= 600) {
        mre = StandardFaultException.create("missingReply",
                                        new Object[]{portTypeName, operationName, calledActivityName},
                                        exception);
      } else {
        mre = new EngineMissingReplyException(
          "Engine.MissingReplyException",
          new Object[] {portTypeName, operationName, calledActivityName },
          null,
          exception);
      }

      // As for the first request above, a linked task instance is completed with the missingReply
      // fault, and any failure is only traced and reported.
      if (requestInstance.getTKIID() != null) {
        try {
          String missingReplyFaultNamespace = tom.getUriTemplateB(processTemplate.getWpcUTID()).getURI();
          BpelAssignmentHandler.completeOTaskInstance(requestInstance.getTKIID(), mre,
            new QName(missingReplyFaultNamespace,"missingReply"),context);
        } catch (Exception e) {
          if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "325",
            new Object[]{processTemplate, process});
        }
      }
      
      // return exception to caller (if there is one)
      if (replyContext != null) {
        // With a reply context, long-running processes queue a reply message, while other
        // processes answer synchronously through replyException.
        if (isLongRunning) {
          BpelReplyMessage2 rmsg = 
            new BpelReplyMessage2(
              process.getPIID(),
              new ReplyMessage(
                process.getState(),
                process.getName(),
                new ClientObjectWrapper(mre),
                processTemplate.getApplicationName(),
                replyContext,
                processContext.getServiceContext()));

          boolean isSynchronousInvocation = 
              requestInstance.getVTID().equals(process.getInputVTID()) && 
              requestInstance.getATID().equals(process.getInputATID());

          context.addMessage(rmsg, pl);

        } else {
          // pass exception to caller
          try {
            replyContext.replyException(process.getState(), process.getName(),mre);
          } catch (Exception e) {
            context.logExceptionText(new UnexpectedFailureException(null, e));
          }
        }

        if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "MissingReplyException " + mre + " will be returned");
      }
      else if(executionMode == 1) {
        context.addException((ProcessException)mre);
        if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "added MissingReplyException " + mre + " to engine");
      }
      else{
	      if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, (Throwable)mre);
        context.logExceptionText((ProcessException)mre);
        // instantiating request without output: remember the missing reply as fault name
        if(requestInstance.getInstantiating() == true && 
           process.getOutputSNID() == null) {
          try {
            process.setFaultName("missingReply");
          }
          catch (InvalidLengthException e) {
            if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
            Assert.assertion(false, "Invalid Branch");
          }
        }
      }
    }

    // answer posted events with a missing receive fault
    List recTemplates = processTemplate.getServiceTemplatesB(tom);

    for (int i=0;i<recTemplates.size();i++) {
      ServiceTemplateB recTempl = (ServiceTemplateB) recTemplates.get(i);

      if (recTempl.getNumberOfReceiveActs() !=0 ) {
        // The primary event instance is fetched for each service that has receive activities,
        // which is the condition under which startProcess created it. Only instances in state 1
        // are answered.
        EventInstanceB eventInstance =
          tom.getEventInstanceB(
          piid,
          recTempl.getVTID(),
          true);

        if( eventInstance.getState() == 1 ) {
          // When a chain exists, the walk starts at the primary instance itself. For primary → E2
          // → E3, handlePostedEvent runs three times; without a chain it runs once, for the
          // primary instance.
          if(eventInstance.getNextPostedEvent() != null ) {
            // follow the list of posted events
            EventInstanceB currentEvent = eventInstance;

            while(currentEvent != null) {
              handlePostedEvent( context, process, processContext, currentEvent);

              // next in list
              EIID nextPosted = currentEvent.getNextPostedEvent();

              if(nextPosted != null ) {
                currentEvent = tom.getEventInstanceB(nextPosted, false);
              }
              else{
                currentEvent = null;
              }
            }
          }
          else {
            // handle the posted event itself (no list)
            handlePostedEvent( context, process, processContext, eventInstance);
          }
        }
      }
    }

    // notify the state observers
    switch(targetState) {
    case 3:
        BpelStateObserver.processCompleted(process, 
             tom, context.getStateObserverContext());
    break;
    case 5:
        BpelStateObserver.processFailed(process, 
             exception, tom, context.getStateObserverContext());
    break;
    case 6:
        BpelStateObserver.processTerminated(process, 
             tom, context.getStateObserverContext());
    break;
    default:
      Assert.assertion(false, "Invalid branch. " + targetState);
    }

    // Only when debugging is active does the debug interface receive a process event, after the
    // observers were notified.
    if(DebugIF.isDebugging)
    {
        DebugIF debugIF = context.getDebugIF();
        debugIF.sendProcessEvent(process, 5, context);
    }

    if(processTemplate.getSchemaVersion() < 600 &&
       (process.getParentPIID() != null ||    
        (
        processTemplate.getCompensationSphere() != 1 && 
        processTemplate.getCompensationSphere() != 4
        )
       ) &&
       processTemplate.getExecutionMode() == 2) {
    }

    // store the time stamps of a persistent process instance
    if (process.getPIID().isPersistent()) {

        // One time stamp is used for last state change and last modification. The completion time
        // is set only when the state is not 4.
        UTCDate now = new UTCDate();
        process.setLastStateChange(now);
        process.setLastModified(now);
      if (process.getState() != 4) {
          process.setCompleted(now);
    
        // Sub-process deletion is queued only for top-level processes. Extended auto-delete 1
        // always qualifies, and 2 only when the state is 3: a failed process (5) with value 2 is
        // kept. The loop matches delete() and does not remove this process itself.
        if ((processTemplate.getExtendedAutoDelete() == 1 ||
            (processTemplate.getExtendedAutoDelete() == 2 &&
              process.getState() == 3)) && 
             process.getParentPIID() == null) {

            if(TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process instance: " + process.traceString());
            }

            List subProcesses = tom.getSubProcessInstancesB(process.getPIID(),false);

            for ( int i=0; i<subProcesses.size(); i++) {
              ProcessInstanceB subProcess = 
                (ProcessInstanceB) subProcesses.get(i);
              if(subProcess.getPIID().isPersistent()) {          
                context.addMessage( new BpelDeleteProcessEngineMessage(subProcess.getPIID()), -1);
              }
            }
        }
      }
    }
    if ( TraceLog.isTracing ) TraceLog.exit();
  }

  /**
   * Remembers the fault of a failed microflow in the navigation context
   * if the instantiating activity of the microflow offers only one-way
   * operations.
   */
  private static final void throwFaultForOnewayMicroflow(ProcessInstanceB process, int targetState,
      BpelException exception, EngineNavigationContext engNavContext) {
    

    if ( TraceLog.isTracing ) TraceLog.entry("piid = " + process.getPIID() + 
        ", state = " + targetState + ", fault = " + exception);
    
    // The template gives the execution mode, which is asserted to be microflow, and the activity
    // templates that are searched for the starting activity.
    ProcessTemplateB pt = process.getProcessTemplate(engNavContext.getTom());

    Assert.assertion (targetState == ProcessInstanceB.STATE_FAILED, "state == ProcessInstanceB.STATE_FAILED");
    Assert.assertion (pt.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW,
        "executionMode == ProcessTemplateB.EXECUTION_MODE_MICROFLOW");

    Tom tom = engNavContext.getTom();

    List activityTemplates = pt.getActivityTemplatesB(tom);

    //get all activity templates that start the instance
    List ala = new ArrayList();

    // Activities of kind 23 or 36 that create the instance are collected. Exactly one is asserted,
    // so a microflow with two such activities fails the assertion here.
    for (int i=0; i<activityTemplates.size(); i++) {
      ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(i);

      if ((activityTemplate.getKind() == 23 ||
        activityTemplate.getKind() == 36)
        && activityTemplate.getCreateInstance()) {

        ala.add(activityTemplate);
      }
    }

    //only one activity that starts the instance
    Assert.assertion(ala.size() == 1, "startingActTemplates.size() == 1");

    ActivityTemplateB activity = (ActivityTemplateB) ala.get(0);

   //check if the start activity has only one-way service templates
    List serviceTemplates = tom.getServiceTemplatesB(activity.getATID(), activity.getPTID());
    Assert.assertion(serviceTemplates.size() > 0,"No service template found!");

    // The activity counts as one-way only if none of its service templates is two-way. With three
    // templates of which one is two-way, isOneWay ends false and nothing is added to the context.
    boolean isOneWay = true;

    for (ServiceTemplateB sTemplate : (List<ServiceTemplateB>) serviceTemplates) {
      if (sTemplate.getIsTwoWay()) {
        isOneWay = false;
      }
    }

    if(isOneWay == true) {
      if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Failed microflow is one-way. Remembering fault ");
      engNavContext.addException(exception);
    }
    
    if ( TraceLog.isTracing ) TraceLog.exit();
  }

  /**
   * Answer a posted event of an ended process with a missing receive fault
   * 
   * @param engineNavContext
   * @param process
   * @param processC
   * @param postedEvent
   */
  private static void handlePostedEvent( EngineNavigationContext engineNavContext, 
      ProcessInstanceB process,
      ProcessContext processC, 
      EventInstanceB postedEvent ) {

    Tom tom = engineNavContext.getTom();
    ProcessTemplateB pt =  process.getProcessTemplate(tom);
    String processName = pt.getName();
    
    // determine priority
    boolean isLongRunning =
      (pt.getExecutionMode() == 2) ? true : false;
    
    // Same priority rule as in endProcess: -1 for long-running processes (execution mode 2), -2
    // otherwise.
    int pl =  isLongRunning==true ? -1 : -2;

      ServiceTemplateB serviceT = tom.getServiceTemplateB(postedEvent.getVTID());
  
      // A reply context that cannot be deserialized is logged and reported. replyContext then
      // stays null, and the fault falls through to the branches without a caller.
      ReplyContext replyContext = null;
      try {
        // retrieve posted reply context
        replyContext = (ReplyContext) postedEvent.getReplyContext();
      }
      catch (Exception e) {
        if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exception when deserializing ReplyContext");
        if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);

        // Exception while deserializing reply context.
        // Continue to end this process instance ...
        FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.endProcess", "239",
          new Object[]{pt, process});

        engineNavContext.logExceptionText(new EngineCannotDeserializeReplyContextException(
          new Object[] {processName},
          (Throwable)e
        ));
      }
  
      String portTypeName = serviceT.getPortTypeName();
      String operationName = serviceT.getOperationName();
        
      // create exception for sending back to caller process/client
      EngineMissingReceiveException mre = new EngineMissingReceiveException(
        "Engine.MissingReceiveException",
        new Object[] {portTypeName, operationName },
         (Throwable)null);
              
      // A caller of a long-running process gets a queued reply built with processC's service
      // context. Other processes answer synchronously, and a failure there is logged as
      // UnexpectedFailureException.
      if ( replyContext != null) {
        if ( isLongRunning == true ) {
            engineNavContext.addMessage(
              new BpelReplyMessage2(process.getPIID(),
                new ReplyMessage(process.getState(),
                                 process.getName(),
                                 new ClientObjectWrapper(mre),
                                 process.getProcessTemplate(engineNavContext.getTom()).getApplicationName(),
                                 replyContext,
                                 processC.getServiceContext()
                )
              ), pl ); 
        } else {
          // pass exception to caller
          try {
            replyContext.replyException(process.getState(), process.getName(),mre);
          }
          catch (Exception e) {
            engineNavContext.logExceptionText(new UnexpectedFailureException(null, e));
          }
        }
        if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "MissingReceiveException " + mre + " will be returned");
      }
      else if(!isLongRunning) {
        engineNavContext.addException(mre);
      }
      else {
        if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, (Throwable)mre);
        engineNavContext.logExceptionText(mre);
      }
    }

  /**
   * Queue delete messages for all persistent sub-process instances of the
   * specified process instance. The messages are processed once the
   * transaction has been committed successfully.
   *
   * @param process    the process instance to be deleted
   * @param context    reference to BpelEngine navigation context
   */
  protected final static void delete(ProcessInstanceB process,
              EngineNavigationContext context){

    Tom tom = context.getTom();

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process instance: " + process.traceString());
    }

    // Only persistent sub-processes get a delete message. The process passed in is not deleted
    // here.
    List subProcesses = tom.getSubProcessInstancesB(process.getPIID(),false);
    for ( int i=0; i<subProcesses.size(); i++) {
      ProcessInstanceB subProcess = (ProcessInstanceB) subProcesses.get(i);
      if(subProcess.getPIID().isPersistent()) {        
        context.addMessage( new BpelDeleteProcessEngineMessage(subProcess.getPIID()), -1);
      }
    }

    if ( TraceLog.isTracing ) TraceLog.exit();

  }

  /**
   * Reacts to a terminate request for a sub-process depending on its state. Pending request 5
   * means the parent was already notified, so the request is ignored. State 2 starts termination
   * through the top-level scope's fault handler, and state 9 only marks pending request 4.
   * endProcess notifies the parent in both cases once the process ends. States other than 3, 5 and
   * 6 are ignored. For an already ended process (3, 5 or 6), the parent activity is notified at
   * once.
   */
  protected final static void terminateSubProcess(ProcessInstanceB process,
                EngineNavigationContext context){

    Tom tom = context.getTom();

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Terminate sub process instance: " + process.traceString());
    }

    if( process.getPendingRequest() == 5 ) {
      if( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Subprocess already terminated and termination copmletion message send");
      }
    }
    else if(process.getState() == 2) {
      // terminate through the fault handler of the top-level scope
      process.setPendingRequest(4);
      // The forcedTermination fault carries the SIID of the top-level scope. Both boolean
      // arguments of invokeFaultHandler are false, the same as in forceTerminateAndCompensate.
      ScopeInstanceB topLevelScope = tom.getScopeInstanceBTopLevel(process.getPIID(), true);
      StandardFaultException sfe = 
        StandardFaultException.create( "forcedTermination",
                        new Object[] {topLevelScope.getSIID()},
                        null);
      BpelScopeState.state(topLevelScope.getState())
        .invokeFaultHandler(topLevelScope, sfe, false, false, context);
    }
    else if(process.getState() == 9) {
      process.setPendingRequest(4);
    }
    else if(process.getState() != 5 &&
       process.getState() != 3 &&
       process.getState() != 6) {
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "TerminateSubProcess request in state " + 
          process.getStateAsString() + " ignored.");
      }
    }
    else {
      ActivityInstanceB parentActivity = process.getParentActivityInstanceB(tom, false);
      Assert.assertion(parentActivity != null, "parentActivity != null");

      // create subprocess terminated engine message for the parent activity
      ActivityTemplateB parentActivityTemplate = parentActivity.getActivityTemplate(tom);
      ScopeInstanceB parentScope = parentActivity.getScopeInstanceB(tom,false);

      BpelEngineMessage msg = null;

      // If the parent activity's affiliation matches the parent scope's state (1 with 9, 2 with
      // 12, 3 with 11), the scope-level message is sent and pending request 5 recorded. Otherwise
      // the message names the parent activity's AIID: affiliation 2 with scope state 11 takes the
      // else branch.
      if(((parentActivityTemplate.getAffiliation() == 1) &&
          (parentScope.getState() == 9)) ||
         ((parentActivityTemplate.getAffiliation() == 2) && 
          (parentScope.getState() == 12)) ||
         ((parentActivityTemplate.getAffiliation() == 3) &&
          (parentScope.getState() == 11))) {
        msg = new BpelSubProcessTerminatedEngineMessage(parentActivity.getPIID(),
              parentActivity.getSIID());

        process.setPendingRequest(5);
      } else {
        msg = new BpelSubProcessTerminatedFromActivityEngineMessage(parentActivity.getPIID(),
              parentActivity.getSIID(),parentActivity.getAIID());
      }

      context.addMessage(msg,-1);
    }
    if ( TraceLog.isTracing ) TraceLog.exit();
  }

  /**
   * Terminates a process instance together with its active activities, scopes and child processes.
   * finishState is stored as the pending request. The process ends at once when no child
   * termination has to be awaited; otherwise it ends when subProcessAborted has counted all of
   * them down. An already ended sub-process only acknowledges to its parent.
   */
  protected static void abortProcess(ProcessInstanceB process, int finishState,
                EngineNavigationContext context) {

    if ( TraceLog.isTracing ) TraceLog.entry();

    Tom tom = context.getTom();

    // no more alarms
    if(process.getResumes() != null) {
      try {
      BpelAlarmHandler.cancelAlarm(process, context);
        process.setResumes(null);
      }
      catch (Exception e) {
          if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.abortProcess",
            "816", new Object[] {process});
      }
    }
    
    if(process.getState() != 5 && 
       process.getState() != 3 &&
       process.getState() != 6) {

      // A sub-process already in state 8 only gets pending request 1. endProcess later uses that
      // value to send the force-terminate-completed message to the parent.
      if(process.getState() == 8 &&
         process.getParentPIID() != null &&
         process.getPendingRequest() != 1) {
        process.setPendingRequest(1);
      }
      else if(process.getState() != 9 &&
              process.getState() != 11 &&
              process.getState() != 2) {
        if(TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process abort request in process state " +
            process.getStateAsString() + "????? Ignore it");
        }
      }
      else {
        // start terminating the process instance
        StateObserverContext observerContext = context.getStateObserverContext();

        if (process.getPIID().isPersistent()) {
          UTCDate now = new UTCDate();
          process.setLastStateChange(now);
          process.setLastModified(now);
        }
      
        // The state becomes 8 and observers hear of it before pendingRequest takes finishState.
        // The ordering of these steps lets endProcess later distinguish why the process was
        // terminated.
        process.setState(8);

        // tell event listeners
        BpelStateObserver.processTerminating(process, tom, observerContext);

        // set pending request to indicate termination is going on
        process.setPendingRequest(finishState);

        // getXLockOnDb is called on the process instance before its active activity and scope
        // instances are read and changed.
        ProcessInstanceB.getXLockOnDb(tom, process.getPIID());
      
        // terminate all active activity instances
        List activityInstances = tom.getActivityInstancesBInActiveStates(process.getPIID(), true);
        int sizeAI = activityInstances.size();

        for (int i=0; i<sizeAI; i++) {
          ActivityInstanceB activity = (ActivityInstanceB) activityInstances.get(i);

          // Each activity is terminated through the handler of its current state. Scopes are set
          // to state 6 directly and reported to observers one by one.
          BpelActivityState.state(activity.getState()).terminateActivity(activity, context);
        }

        // terminate all active scope instances
        List scopeInstances = tom.getScopeInstancesBInActiveStates(process.getPIID(), true);
        int sizeSI = scopeInstances.size();

        for (int i=0; i<sizeSI; i++) {
          ScopeInstanceB scope = (ScopeInstanceB) scopeInstances.get(i);

          scope.setState(6);
          BpelStateObserver.scopeTerminated(scope,tom, observerContext);
        }

        // force termination of active child processes
        List subProcesses = tom.getChildProcessInstancesB(process.getPIID(),false);
        short numberOfPendingSubprocessTerminations = 0;

        // Only children in states 9, 11 or 2 get a force-terminate message with argument 1 and are
        // counted. With three children in states 2, 2 and 3, two messages are queued and the
        // awaited count is 2. The count is stored only when children exist.
        if(subProcesses.size() > 0) {
          int sizeSP = subProcesses.size();
          for (int i=0; i<sizeSP; i++) {
            ProcessInstanceB subProcess = (ProcessInstanceB) subProcesses.get(i);
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"About to terminate " + subProcess.getPIID() + " in state " + subProcess.getState());
          
            if(subProcess.getState() == 9 ||
               subProcess.getState() == 11 ||
               subProcess.getState() == 2) {
              context.addMessage( new BpelForceTerminateProcessEngineMessage(subProcess.getPIID(), 1), -1);
              numberOfPendingSubprocessTerminations++;
            }
          }

          process.setAwaitedSubProc(numberOfPendingSubprocessTerminations);
        }
      
        // With no child left to wait for, for example no children or only ended ones, the process
        // ends at once as terminated (6) with no exception.
        if(numberOfPendingSubprocessTerminations == 0) {
          endProcess(process.getPIID(), 6, null, context) ;
        } 
      }
    } else {
      // An ended sub-process still sends the completion message to its parent. An ended top-level
      // process only traces the request.
      if(process.getParentPIID() != null) {
        context.addMessage( new BpelForceTerminateProcessCompletedEngineMessage(process.getParentPIID()), 
                             -1);
      } else if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Abort request for a top-level process in end state ignored");
      }
    }
    
    if ( TraceLog.isTracing ) TraceLog.exit();
  }

  /**
   * A sub-process has been aborted. If no more sub-process terminations are
   * awaited, the process instance is ended as terminated.
   * @param process
   * @param context
   */
  protected static void subProcessAborted(ProcessInstanceB process, 
                EngineNavigationContext context) {

    if ( TraceLog.isTracing ) TraceLog.entry();

    short nAwaitedAborts = process.getAwaitedSubProc();

    // The counter is decremented before testing. An awaited count of 2 drops to 1 without ending,
    // and a count of 1 drops to 0 and ends the process as terminated. Called with 0, it stores -1
    // and does not end the process.
    process.setAwaitedSubProc((short)(nAwaitedAborts-1));

    if(nAwaitedAborts - 1 == 0) {
      endProcess(process.getPIID(), 6,null,context);
    }

    if ( TraceLog.isTracing ) TraceLog.exit();
  }

  /**
   * Change the state of a compensated process instance
   *
   * @param process       process instance
   * @param newState      new state: 4 compensating, 7 compensated or
   *                      10 compensation in doubt
   * @param engineNavContext reference to BpelEngine navigation context
   */
  protected static void changeCompensationProcessState51(ProcessInstanceB process,
      int newState, EngineNavigationContext engineNavContext) {

    if (TraceLog.isTracing) { TraceLog.entry(); }

    Tom tom = engineNavContext.getTom();
    
    StateObserverContext observerContext = engineNavContext.getStateObserverContext();
    // One time stamp serves all updates in this call, so last state change, last modification and
    // completion carry the same time.
    UTCDate now = new UTCDate();

    switch (newState) {

    case 4:
    // already in state compensated or state compensating
      if (process.getState() == 7 ||
          process.getState() == 4) {
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "Ignoring state change request since process is already in " +
          "state compensated or compensating"); 
        }
      }
      else {

        process.setState(newState);
        process.setLastStateChange(now);
        process.setLastModified(now);
        BpelStateObserver.processCompensating(process, tom, observerContext);
      }
      break;
    case 7:

      // A failed process (5) first passes through compensating (4) and observers are told, without
      // time stamps. The state is therefore 4 when the check below runs, so the compensated state
      // is then always set.
      if (process.getState() == 5) {
        process.setState(4); 
        BpelStateObserver.processCompensating(process, tom, observerContext);
      }
      
      if (process.getState() == 7) {
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "Ignoring state change request since process is " +
          "already in state compensated."); 
      }
    }
    else {

          // Reaching compensated sets the completion time as well. With extended auto-delete 1,
          // delete() queues delete messages for the persistent sub-processes, but the process
          // itself is not removed here.
          process.setState(newState);
          process.setLastStateChange(now);
          process.setLastModified(now);
          process.setCompleted(now);
          BpelStateObserver.processCompensated(process, tom, observerContext);

          ProcessTemplateB pt =  process.getProcessTemplate(tom);

          // delete process instance, if it is defined to be 
          // deleted after completion
          if (pt.getExtendedAutoDelete() == 1) {

            delete(process, engineNavContext);
          }
        }

        break;
      case 10:

        // As for compensated, a failed process is moved to compensating first. The request is then
        // ignored only when the process is already compensated or in doubt.
        if (process.getState() == 5) {
          process.setState(4); 
          BpelStateObserver.processCompensating(process, tom, observerContext);
        }

        if (process.getState() == 7 ||
            process.getState() == 10) {
          if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "Ignoring state change request since process is " +
          "already in state compensated or inDoubt");
        }
      }
      else {
              process.setState(newState);
              process.setLastStateChange(now);
              process.setLastModified(now);
              BpelStateObserver.processCompensationInDoubt(process, 
                  tom, observerContext);
      }
      break;
    default:
      // Only 4, 7 and 10 are accepted. Other values fail the assertion and change nothing.
      Assert.assertion(false, "invalid branch: " +
          ProcessInstanceB.getStateAsString(newState));
    }

    if (TraceLog.isTracing) { TraceLog.exit();
    }
  }

  /**
   * Suspend the specified process instance and queue suspend messages for
   * its active sub-process instances. The messages are processed once the
   * transaction has been committed successfully.
   *
   * @param process    the process instance to be suspended
   * @param context    reference to BpelEngine navigation context
   */
  protected final static void suspend(ProcessInstanceB process, 
    EngineNavigationContext context) {

    Tom tom = context.getTom();

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Suspend process instance: " + process.traceString());
    }

    UTCDate now = new UTCDate();
    process.setLastStateChange(now);
    process.setLastModified(now);
    // remember the old state and set new state
    process.setPreviousState( new Integer(process.getState()) );
    process.setState(11);

    // broadcast the suspension event
    BpelStateObserver.processSuspended(process, tom, context.getStateObserverContext());

    // suspend all sub-processes
    List subProcesses = tom.getSubProcessInstancesB(process.getPIID(),false);
    for ( int i=0; i<subProcesses.size();i++ ) {
      ProcessInstanceB subP = (ProcessInstanceB)subProcesses.get(i);

      // The equality check skips the process itself in case it appears in its own sub-process
      // list.
      if(subP.getPIID().equals(process.getPIID()) != true) { 
        // Only sub-processes in states 2, 9, 4 or 8 are sent a suspend message. Those already in
        // state 11, or in any other state, are left alone.
        if (subP.getState() == 2 || 
          subP.getState() == 9 ||  
          subP.getState() == 4 ||
          subP.getState() == 8) { // sub process not yet suspended

          context.addMessage(
            new BpelSuspendSubProcessEngineMessage(subP.getPIID()), 
            -1);
        }
      }
    }

    if (TraceLog.isTracing) { TraceLog.exit();
    }
  }

  /**
   * Suspend a sub process instance if its top-level process instance
   * is suspended.
   *
   * @param process    the process instance to be suspended
   * @param context    reference to BpelEngine navigation context
   */
  protected final static void suspendSubProcess(ProcessInstanceB process, 
    EngineNavigationContext context) {

    Tom tom = context.getTom();

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Suspend sub process instance: " + process.traceString());
    }

    // The sub-process is suspended only while its top-level process is still in state 11. If the
    // top-level process has left that state by the time this runs, for example through resume, the
    // sub-process keeps its state.
    ProcessInstanceB topPI = tom.getProcessInstanceB(
        process.getTopLevelPIID(), false );
    if( topPI.getState() == 11 ) {

        UTCDate now = new UTCDate();
      process.setLastStateChange(now);
      process.setLastModified(now);
      // remember the old state and set new state
      process.setPreviousState( new Integer(process.getState()) );
      process.setState(11);

      // broadcast the suspension event
      BpelStateObserver.processSuspended(process, tom, context.getStateObserverContext());
    }

    if ( TraceLog.isTracing ) TraceLog.exit();
  }

  /**
   * Resume the suspended process instance tree of the specified process instance.
   *
   * @param process         the process instance to be resumed
   * @param context         reference to navigation context object
   */
  protected final static void resume(ProcessInstanceB process, 
    EngineNavigationContext context){

    Tom tom = context.getTom();

    UTCDate now = new UTCDate();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "Resume process instance: " + 
                     process.traceString());
    }
    // get all suspended sub processes
    List suspendedSubprocesses = 
      tom.getSubProcessInstancesB(process.getPIID(), true);

    // Every listed instance in state 11 gets back its remembered previous state, with both time
    // stamps and a resumed event. The state of the process passed in is not checked here.
    for (int i=0;i<suspendedSubprocesses.size(); i++ ) {
      ProcessInstanceB suspendedProcess=
        (ProcessInstanceB)suspendedSubprocesses.get(i);

      if (suspendedProcess.getState() == 11) {

        Assert.assertion(suspendedProcess.getPreviousState() != null, "suspendedProcess.getPreviousState()!=null");
        suspendedProcess.setLastStateChange(now);
        suspendedProcess.setLastModified(now);
        suspendedProcess.setState(suspendedProcess.getPreviousState());

        // tell the listeners that the process instance was resumed
        BpelStateObserver.processResumed(suspendedProcess, tom, 
           context.getStateObserverContext());
      }
    }

    // remove any scheduled alarms
    if (process.getResumes() != null) {
      try {
      BpelAlarmHandler.cancelAlarm(process, context);
        process.setResumes(null);
      }
      catch (Exception e) {
          if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState.resume", "1258",
            new Object[]{process});

      }
    }
  
    // put all suspended messages of the process instance back into the engine
    List suspendedMessages = process.getSuspendedMessageInstancesB(tom);
    // Messages held while the process was suspended are queued again with priority -1. They are
    // read before the stored copies are deleted.
    for(int i=0; i<suspendedMessages.size(); i++) {
      SuspendedMessageInstanceB ssmi = (SuspendedMessageInstanceB)suspendedMessages.get(i);
      context.addMessage(
        (BpelEngineMessage)ssmi.getEngineMessage(), 
         -1);
    }

    tom.deleteSuspendedMessageInstancesB(process);
	
    if (TraceLog.isTracing) { TraceLog.exit();
    }
  }

  /**
   * Start the compensation of a completed persistent sub-process instance
   * by activating the compensation handler of its root scope.
   *
   * @param process
   * @param context
   */
  protected static void compensateSubProcess(ProcessInstanceB process,
                EngineNavigationContext context) {

    if ( TraceLog.isTracing ) TraceLog.entry();

    Assert.precondition(process != null, "process != null");
    Assert.precondition(process.getParentPIID() != null, "process.getParentPIID() != null");
    Assert.precondition(process.getPIID().isPersistent(), "process.getPIID().isPersistent()");

    Tom tom = context.getTom();

    // Only a completed process (3) starts compensation. The process moves to 4 and the
    // compensation handler of the root scope instance is activated with a null second argument.
    // Other states are only traced.
    if (process.getState() == 3) {
      UTCDate now = new UTCDate();
      process.setLastStateChange(now);
      process.setLastModified(now);
      process.setState(4);

      // tell event listeners
      BpelStateObserver.processCompensating(process, tom, context.getStateObserverContext());

      // activate the compensation handler of the root scope
      ActivityTemplateB rootScope = tom.getStartActivityTemplateB(process.getProcessTemplate(tom));
      ScopeInstanceB rootScopeInstance = tom.getScopeInstanceB(
                                         process.getPIID(),
                                         rootScope.getImplementsSTID(),
                                         null,
                                         null,
                                         true);

      BpelScopeState.state(rootScopeInstance.getState())
        .activateCompensationHandler(rootScopeInstance, null, context);
    } else if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong process instance state '" +
        process.getStateAsString() + "' to start compensation.");
    }

    if ( TraceLog.isTracing ) TraceLog.exit();
  }

  /**
   * The compensation of a persistent sub-process instance has ended.
   * Queues a compensation completed message for the parent process and
   * sets the state to compensated or, if an exception is given, to
   * compensation failed.
   *
   * @param process
   * @param exception
   * @param context
   */
  protected static void compensationCompleted(
                ProcessInstanceB process,
                BpelException exception, 
                EngineNavigationContext context) {

    if ( TraceLog.isTracing ) TraceLog.entry();

    Assert.precondition(process.getPIID().isPersistent(), "process.getPIID().isPersistent()");

    Tom tom = context.getTom();

    AIID paiid=process.getParentAIID();
    // find the parent activity
    CompParentActivityInstB parentActivity = tom.getCompParentActivityInstB(paiid,false);

    context.addMessage( new BpelCompensationCompletedEngineMessage(process.getParentPIID(), 
                        parentActivity.getSIID(),paiid,exception), 
                        -1);//send compensation completed msg

    UTCDate now = new UTCDate();
    process.setLastStateChange(now);
    process.setLastModified(now);
    // No exception leads to compensated (7), and an exception to state 12.
    // informWorkCompletionContract then treats both states as the end of work for a persistent
    // process.
    if (exception == null) {
      process.setState(7);

      BpelStateObserver.processCompensated(process, tom, context.getStateObserverContext());
    } else { //exception != null  

      process.setState(12);
      BpelStateObserver.processCompensationFailed(
          process, exception, tom, context.getStateObserverContext());
    } 
    informWorkCompletionContract(process, context);

    if ( TraceLog.isTracing ) TraceLog.exit();
  }

  /** 
   * Force the termination of a process instance by invoking the fault
   * handler of its root scope with a forced termination fault.
   * Suspended sub-processes of a suspended process are reset to their
   * previous state first.
   * @param process
   * @param engineNavContext
   */
  protected static void forceTerminateAndCompensate(ProcessInstanceB process,
        EngineNavigationContext engineNavContext) {

    if ( TraceLog.isTracing ) TraceLog.entry();

    Tom tom = engineNavContext.getTom();

    UTCDate now = new UTCDate();
    
    // Only for a suspended process, sub-processes still in state 11 first get their previous state
    // back. The process itself then moves straight to 8 without restoring its own previous state.
    if (process.getState() == 11) {
      List subProcesses = 
          tom.getSubProcessInstancesB(process.getPIID(), true);
      for (int i=0; i<subProcesses.size(); i++) {
        ProcessInstanceB suspendedProcess = (ProcessInstanceB) subProcesses.get(i);

        if (suspendedProcess.getState() == 11) {
          Assert.assertion(suspendedProcess.getPreviousState() != null, "suspendedProcess.getPreviousState()!=null");
          suspendedProcess.setLastStateChange(now);
          suspendedProcess.setLastModified(now);
          suspendedProcess.setState(suspendedProcess.getPreviousState());
          if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,"reset state of sub-process " + suspendedProcess.getPIID()+ " to " + suspendedProcess.getPreviousState());

        }
      }
    }

    process.setLastStateChange(now);
    process.setLastModified(now);
    // Unlike terminateSubProcess, no pending request is set here. Termination runs through the
    // root scope's fault handler with a forcedTermination fault naming the root scope instance.
    process.setState(8);

    // tell event listeners
    BpelStateObserver.processTerminating(process, tom, engineNavContext.getStateObserverContext());

    // call the fault handler for the main root scope
    ActivityTemplateB rootScope = tom.getStartActivityTemplateB(process.getProcessTemplate(tom));
    ScopeInstanceB rootScopeInstance = tom.getScopeInstanceB(
                                       process.getPIID(),
                                       rootScope.getImplementsSTID(),
                                       null,
                                       null,
                                       true);

    StandardFaultException sfe = 
      StandardFaultException.create( "forcedTermination",
                      new Object[] {rootScopeInstance.getSIID()},
                      null);

    BpelScopeState.state(
      rootScopeInstance.getState()).invokeFaultHandler( 
        rootScopeInstance, 
        sfe, 
        false,
        false,
        engineNavContext);

    if ( TraceLog.isTracing ) TraceLog.exit();
  }


  /** 
   * Handle the Work Completion Contract.
   * 
   * Calls the work completion contract service interface depending on the process
   * state and persistence. If the process state is completed, terminated or failed
   * the work is completed; if the process has been compensated or will never be
   * compensated the work is ended.
   * 
   * @param process
   * @param engineNavContext
   */
  protected static void informWorkCompletionContract(ProcessInstanceB process, 
      EngineNavigationContext engineNavContext){
    if ( TraceLog.isTracing ) TraceLog.entry(process);

    Tom tom = engineNavContext.getTom();

    // The state is read once, so callers must set the end state first, as endProcess and
    // compensationCompleted do.
    int endStateValue = process.getState();

    // get the root scope of the process
    ActivityTemplateB rootScope = tom.getStartActivityTemplateB(
                                  process.getProcessTemplate(tom));
    Assert.assertion(rootScope != null, "startActivityTemplate != null");

    WorkCompletionContractContextImpl workContractContext = 
      new WorkCompletionContractContextImpl(process, rootScope, engineNavContext);

    // get exception message if the process failed
    String exceptionMessage = null;

    // Only a failed process (5) supplies an exception message. It comes from the BpelException
    // stored on the root scope instance. For other states the message stays null.
    if (endStateValue == 5) {
      ScopeInstanceB rootScopeInstance = tom.getScopeInstanceB(
                                         process.getPIID(),
                                         rootScope.getImplementsSTID(),
                                         null,
                                         null,
                                         false);
      exceptionMessage = ((BpelException) rootScopeInstance.getBpelException()).getMessage();
    }

    if (process.getPIID().isPersistent()) {
      // A persistent process in state 3, 5 or 6 gets completeWork. Failed and terminated processes
      // then also get endWork below, while a completed one does not.
      if (endStateValue == 3 || 
        endStateValue == 5 || 
        endStateValue == 6) {
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "end of foward-path of process " + process.getPIID());
        }

        WorkCompletionContractNotificationService.completeWork(workContractContext, 
                process.getState(), exceptionMessage, engineNavContext);
      }

      // When a persistent top-level process completes, each of its sub-processes in state 3 gets
      // endWork with its own root scope. A completed sub-process gets no endWork here.
      if (endStateValue == 3) {
        if(process.getTopLevelPIID().equals(process.getPIID())) { 
          // top level process: completed sub processes are never going to be compensated
          List subProcesses = tom.getSubProcessInstancesB(process.getPIID(), false);

          for (int i=0; i<subProcesses.size(); i++) {
            ProcessInstanceB subProcess = (ProcessInstanceB) subProcesses.get(i);

            if (subProcess.getState() == 3) {
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "process will not be compensated " + subProcess.getPIID());
              ActivityTemplateB subProcessRootScope = 
                  tom.getStartActivityTemplateB(subProcess.getProcessTemplate(tom));

              Assert.assertion(subProcessRootScope != null, "startActivityTemplateSubProcess != null");
              WorkCompletionContractNotificationService.endWork(
                new WorkCompletionContractContextImpl(subProcess, subProcessRootScope, engineNavContext), engineNavContext);
            }
          }
        } else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Process is sub-process do not call WCC...");
          }
        }
      } 
      else if (endStateValue == 5 ||
            endStateValue == 6 ||
            endStateValue == 7 ||
            endStateValue == 12) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "process compensated or will never be compensated " + process.getPIID());
        WorkCompletionContractNotificationService.endWork(workContractContext, engineNavContext);
      }
    } else {
      // not persistent
      if (endStateValue == 3 || 
          endStateValue == 6 || 
          endStateValue == 5) {
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "end of foward-path of process " + process.getPIID());
        }

        WorkCompletionContractNotificationService.completeWork(workContractContext, 
                    process.getState(), exceptionMessage, engineNavContext);
      }

      try {
      // endWork follows only if the compensation sphere is 4. For a top-level process this is read
      // from its own template. For a sub-process under a non-persistent top-level process it is
      // read from the top-level template named in the family process context. If that context
      // cannot be obtained, the error is reported and no endWork is sent.
      if ((process.getTopLevelPIID().equals(process.getPIID()) && 
         (process.getProcessTemplate(tom)).getCompensationSphere() == 4) ||
         (!process.getTopLevelPIID().equals(process.getPIID())
        && !process.getTopLevelPIID().isPersistent() && 
         (tom.getProcessTemplateB(engineNavContext.
           getFamilyProcessContext().getTopLevelPTID())).getCompensationSphere() == 4)) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "process will not be compensated " + 
              process.getPIID());
          }
          WorkCompletionContractNotificationService.endWork(workContractContext, engineNavContext);
        }
      } catch (EngineParentProcessContextException e) {
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelProcessState", "1232", 
            new Object[]{process});
      }
    }
    
    if ( TraceLog.isTracing ) TraceLog.exit();
  }
}
