/*
 * Runs the activation of a reply activity: it reads the reply's output variable, works out the
 * fault detail type when the template names a fault, and either fills in a missing message or
 * fails on it. It then looks up the pending request instance for the operation, checks correlation
 * sets, and copies the message. For requests that are instantiating, it stores an output snapshot
 * on the process instance. It completes the request's task through the assignment handler and
 * sends the result or fault either through the request's reply context or into the navigation
 * context. The request instance is then deleted, and the exit condition decides between state 5
 * and a stop. Most failures hand a fault to stopOrFail and return, but an assignment failure marks
 * the transaction for rollback and throws.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineActivityCorrelationHandlingFailureException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.message.DeployedMessageType;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.List;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

/**
 * Handles Activity of Type Reply.
 */
final class BpelActivityKindReply extends BpelActivityKind {

  public static final String COPYRIGHT = 
      "\n\n Copyright Sample Vendor 2003, 2010.\n\n";


  /**
   * Performs the kind specific functionality when the activity becomes active. 
   */  
  @Override
  protected void doActivate(ActivityInstanceB activityInstance,
                            EngineNavigationContext navigationContext)
  {    
    if ( TraceLog.isTracing )
      TraceLog.entry();

    Tom tom                               = navigationContext.getTom();
    // The activity template is found by the instance's ATID, and the process template is reached
    // through it; processTempl later supplies the ignore-missing-data setting and the application
    // name used in fault replies.
    ActivityTemplateB      activityTempl  = tom.getActivityTemplateB(activityInstance.getATID());
    ProcessTemplateB       processTempl   = activityTempl.getProcessTemplateB(tom);

    Assert.precondition(activityInstance != null, "activity != null");
    Assert.precondition(activityTempl.getKind() == 24,
                        "template.getKind() == ActivityTemplateB.KIND_REPLY");

    // Service templates are filtered by the value 1 and the template's PTID; a reply must have
    // exactly one, and its output CTID and VTID drive the variable read, the snapshot and the
    // observer message below.
    List activityServiceTemplates = tom.getActivityServiceTemplatesB(activityInstance.getATID(), 
                                                                     1, 
                                                                     activityTempl.getPTID() );
    Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");    
    
    ActivityServiceTemplateB    activityServiceTemplate = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
    ServiceTemplateB            serviceTemplate         = activityServiceTemplate.getServiceTemplateB(tom);
    Assert.assertion(serviceTemplate != null, "service != null");
        
    if (DebugIF.isDebugging) 
        navigationContext.getDebugIF().sendActivityEvent( activityInstance, 10, navigationContext);

    // A fault name on the template switches the whole method to the fault path: the detail type is
    // computed, completeOTaskInstance receives a fault QName, and a FaultReplyException2 is
    // delivered instead of a plain result.
    boolean         hasFault = activityTempl.getFaultName() != null;    

    //Types as strings: used for correct cast of details element of fault exception
    String faultDetailType      = null;
    // Both detail strings stay null when there is no fault or when the message template is none of
    // the three handled types, and in that case they are passed as null into FaultReplyException2.
    String faultDetailTypeNS    = null;
       
    // The CTID keys the output variable template; it is used to read the data, to test for empty
    // messages and wrappers, and to create the snapshot.
    CTID ctid = activityServiceTemplate.getOutputCTID();
    Serializable outputMessage = null;    
    try {
      // The value is read with parameter extension taken into account, scoped by the instance's
      // PIID, EHIID, enclosing FEIID and ATID together with the service template's VTID.
      outputMessage = 
          (Serializable) BpelVariableHandler.getVariableDataConsideringParameterExtension( activityInstance.getPIID(),
                                                                                       activityInstance.getEHIID(),
                                                                                       activityInstance.getEnclosingFEIID(),
                                        activityInstance.getATID(),
                                        activityServiceTemplate.getVTID(),
                                        ctid,
                                        tom );
    } catch ( StandardFaultException e ) {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
      // A read failure ends activation before any state change or request lookup, so the request
      // instance stays pending.
      BpelActivityState.stopOrFail( activityInstance, e, 3, navigationContext );
      return;
    }
    if(hasFault){
      // The source of the detail type depends on the message template: an SDO type gives its WSDL
      // message local name and namespace, while DeployedMessageType and a javax.wsdl Message give
      // their QName parts. For example, {urn:x}FaultMsg yields namespace urn:x and type FaultMsg.
      Serializable msgType = tom.getVariableTemplateB(ctid).getMessageTemplate();
      if( msgType instanceof DeployedSDOMessageType){
        DeployedSDOMessageType setType = (DeployedSDOMessageType) msgType;
        faultDetailType = setType.getWSDLMessageLocalName();
        faultDetailTypeNS = setType.getWSDLMessageNamespace();
      }else if(msgType instanceof DeployedMessageType){
        DeployedMessageType setType = (DeployedMessageType) msgType;
        faultDetailTypeNS = setType.getType().getNamespaceURI();
        faultDetailType = setType.getType().getLocalPart();
      }else if(msgType instanceof Message) {
        Message setType = (Message) msgType;
        faultDetailTypeNS = setType.getQName().getNamespaceURI();
        faultDetailType = setType.getQName().getLocalPart();
      }
    }
    
    // A null message is resolved by the first case that matches. An empty message or an
    // initialized variable keeps it null, an empty wrapper gets a newly initialized message, and
    // ignore-missing-data equal to 1 keeps it null. Anything else raises uninitializedVariable and
    // stops activation.
    if (outputMessage == null) {
      if ( BpelVariableHandler.isEmptyMessage(ctid, tom) ) {
        if ( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "empty message: return null" );
      } else if ( BpelVariableHandler.isEmptyWrapper( ctid, tom) ) {
        if ( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "empty wrapper: create the wrapper" );
        outputMessage = BpelVariableHandler.initializeMessage(tom.getVariableTemplateB(ctid),navigationContext);
      } else if ( BpelVariableHandler.isVariableInitialized( activityInstance.getPIID(),
                                                             activityInstance.getEHIID(),
                                                             activityInstance.getEnclosingFEIID(),
                                                             activityInstance.getATID(),
                                                             activityServiceTemplate.getVTID(),
                                                             ctid,
                                                             tom) ) {
               
        if ( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "message initialized with null" );
    
      } else if ( processTempl.getIgnoreMissingData() == 1 ) {
     
        // missing data is ignored, the message stays null
        ;
            
      } else {
        
        // there is an uninitialized variable
        String varName = BpelVariableHandler.determineCorrectVariableName(ctid, activityInstance.getATID(), activityServiceTemplate.getVTID(), tom);  
        // The fault's parameters are the activity name and the variable name chosen by
        // determineCorrectVariableName.
        StandardFaultException e = StandardFaultException.create( "uninitializedVariable",
                                                                  new Object[] { activityInstance.getActivityTemplate(tom).getName(), varName },
                                                                  null );  
        
        if ( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
        BpelActivityState.stopOrFail( activityInstance, e, 3, navigationContext );
        return;
      }
    }
        
       
    // reset description (values has now changed)  
    resolveDescription(activityInstance, outputMessage, tom.getVariableTemplateB(ctid).getMessageTemplate(), navigationContext);     
    
    // State 3 is set only after the message has been resolved, so every later failure path starts
    // from this state.
    BpelActivityState.setActivityState( activityInstance, 3, navigationContext );
    
    // The pending request is found by PIID and the service template's VTID. It supplies the TKIID,
    // the reply context and the instantiating flag, and it is deleted once the reply has been
    // delivered.
    RequestInstanceB requestInstance = tom.getRequestInstanceB(activityInstance.getPIID(), 
                                                               serviceTemplate.getVTID(),
                                                               true);
    
    if (requestInstance == null) { // activity is arrived before/without receive activity started. 
           
      // With no pending request, the fault names the activity, port type and operation. The
      // activity is set to state 6 with that fault and a debug event is sent before stopOrFail
      // runs.
      StandardFaultException e = StandardFaultException.create( "invalidReply",
                                                                new Object[] { activityInstance.getActivityTemplate(tom).getName(), 
                                                                               serviceTemplate.getPortTypeName(), 
                                                                               serviceTemplate.getOperationName()},
                                                                               null );         
      BpelActivityState.setActivityState( activityInstance, 6, e, navigationContext );
      
      if (DebugIF.isDebugging)        
        navigationContext.getDebugIF().sendActivityEvent( activityInstance, 16, navigationContext );           

      ProcessInstanceB processInstance = activityInstance.getProcessInstanceB(tom,false);
      // The fault text is logged only for a process instance that has a parent PIID.
      if (processInstance.getParentPIID()!= null) { // output wrong only if process instance has a parent process       
        navigationContext.logExceptionText(e);                  
      }  
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "No pending Requeste: " + e);   
      }
      BpelActivityState.stopOrFail( activityInstance, e, 3, navigationContext );                          
      
      return;
    }
    
    // check the correlation set, then copy the message unless this is an end activity
           
    try {
        
      // Correlation sets are checked against the message before it is copied, so a correlation
      // failure means nothing is copied or delivered.
      initAndCheckCorrelationSet(activityInstance, outputMessage, navigationContext); 

      // End activities pass on the message object as read; other replies pass on the result of
      // copyMessage.
      if (!activityTempl.getIsEndActivity()) 
      {      
        outputMessage = BpelVariableHandler.copyMessage(outputMessage); 
      }
      
    } catch (DataHandlingException e) { 
      
      // A data handling failure becomes an Engine.ImplementationInvocation runtime fault that
      // names the activity and keeps the original as its cause.
      RuntimeFaultException faultEx = new RuntimeFaultException("Engine.ImplementationInvocation", 
                                                               new Object[] {activityInstance.getActivityTemplate( tom).getName()}, 
                                                               null,
                                                               e);
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Runtime fault during msg copy: " + faultEx );
      
      BpelActivityState.stopOrFail( activityInstance, faultEx, 3, navigationContext );
      if ( TraceLog.isTracing )
        TraceLog.exit();
      return;
    } catch ( ProcessException e ) {        
      
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
              
      // Any other ProcessException, including correlation faults, is re-created as a
      // RuntimeFaultException with the same key, variables, message ID and cause.
      BpelActivityState.stopOrFail( activityInstance, new RuntimeFaultException( e.getMessageKey(),
                                                                                e.getMessageVariables(),
                                                                                e.getMessageID(),
                                                                                e.getCause() ),
                                                                                3, navigationContext );
      
      if ( TraceLog.isTracing )
        TraceLog.exit();
      return;
    } catch (java.lang.RuntimeException t) {                            
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, t );
              
      // Runtime exceptions are only traced and then rethrown unchanged, so stopOrFail is not
      // called for them.
      throw t;
    }

    // This flag is set only for instantiating requests whose process has a parent, and it
    // suppresses the reply-context send further down.
    boolean isNestedReply = false;
    if (requestInstance.getInstantiating()) {

      // an SCA typed DataObject is converted to a containment sdo wrapper
      
      Serializable outputMessageForProcessInstance = outputMessage;
      try {
        FlavorManager factory = FlavorManager.getInstance();       
        SDOService sdoService = factory.getSDOService();
        // Only a DataObject whose type the SDO service reports as an SCA type is converted;
        // outputMessage itself is left unchanged, so the conversion affects only the stored
        // snapshot.
        if (outputMessage instanceof DataObject && sdoService.isSCAType(((DataObject)outputMessage).getType())) {
          // got a DO, not containment -> need to convert
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "conversion to containment wrapper" );
          outputMessageForProcessInstance = 
              sdoService.convertToWSDLType((DataObject)outputMessage, true);
        } 
        } catch (Exception ex) {
          // Any exception from the factory lookup or from the conversion leaves
          // outputMessageForProcessInstance as the unconverted message.
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, ex );
          // conversion failures are ignored, the unconverted message is stored
        }      
      
      // The snapshot is keyed by the CTID and PIID; its SNID, the reply's ATID and the service's
      // VTID are then recorded on the process instance as its output.
      VariableSnapshotB output = tom.newVariableSnapshotB( ctid, activityInstance.getPIID(), outputMessageForProcessInstance );
      
      Assert.assertion(output != null, "output != null");
      ProcessInstanceB processInstance = activityInstance.getProcessInstanceB(tom,true);  
     
      processInstance.setOutputSNID( output.getSNID() );
      processInstance.setOutputATID( activityInstance.getATID() );
      processInstance.setOutputVTID( serviceTemplate.getVTID() );
          
      if (activityTempl.getFaultName() != null) {
        if ( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Fault name: " + activityTempl.getFaultName());
     
        try 
        {
          processInstance.setFaultName( activityTempl.getFaultName() );
        } catch (InvalidLengthException e) 
        {
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
          
          // A fault name that fails the length check is reported through an assertion rather than
          // as a fault of the activity.
          Assert.assertion(false,"Invalid Branch");     
        }
      }
      
      if (processInstance.getParentPIID()!= null) {
        // If there is a parent then this is a process call and not a process start.
        // This flag prevents the process call from being handled as a process start.
        isNestedReply = true;
        // The reply context of the request instance is stored in the process context.
        ProcessContext processContext = tom.getProcessContext(processInstance.getPIID(),true);
        // The process context is fetched by the process instance's PIID and must exist; it
        // receives the same reply context object that the request instance holds.
        Assert.assertion(processContext!=null,"processContext!=null");
        processContext.setReplyContext(requestInstance.getReplyContext());
      }
      
    }

    try {
      
      // The task is identified by the request's TKIID; a null fault name marks a normal result.
      if (hasFault == false) {
        // deliver message to assignment engine
        BpelAssignmentHandler.completeOTaskInstance(requestInstance.getTKIID(), outputMessage,null, navigationContext);
      } else { 
        // The fault QName takes its namespace from the URI of the port type's UTID; for example,
        // port type URI urn:a and fault name bad give {urn:a}bad.
        String portTypeNS = tom.getUriTemplateB(serviceTemplate.getPortTypeUTID()).getURI();
        QName faultName = new QName(portTypeNS, activityTempl.getFaultName() );         
        // deliver message to assignment engine
        BpelAssignmentHandler.completeOTaskInstance(requestInstance.getTKIID(), outputMessage, faultName, navigationContext);
      }

    } catch (ProcessException e ) {
      
      if (TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
      
      // An assignment failure sets the rollback flag and throws an error instead of calling
      // stopOrFail; the request instance is not deleted on this path.
      navigationContext.setEnforceRollback(true); 
      throw new EngineEnforceRollbackError( null, e );          
    }
   
    // With a reply context and a reply that is not nested, the result or fault is sent through the
    // context together with the process state and name. Without a reply context, it is added to
    // the navigation context together with the reply ATID. A nested reply with a context sends
    // nothing here.
    if (requestInstance.getReplyContext() != null) {
      if (isNestedReply == false) { // nested replies are not sent through the reply context
        try {
          ProcessInstanceB processInstance = activityInstance.getProcessInstanceB(tom,false);
          ReplyContext replyContext = (ReplyContext)requestInstance.getReplyContext();
          if (hasFault) {
            // The fault parameters are the activity, port type, operation and fault names,
            // followed by the fault name, detail namespace and type, the message and the
            // application name.
            com.ibm.bpe.api.FaultReplyException2 faultReplyException = new com.ibm.bpe.api.FaultReplyException2( 
                new Object[]{activityTempl.getName(), serviceTemplate.getPortTypeName(), 
                    serviceTemplate.getOperationName(), activityTempl.getFaultName()},
                    activityTempl.getFaultName(),
                    faultDetailTypeNS,
                    faultDetailType,
                    outputMessage,
                    processTempl.getApplicationName()
                );
            replyContext.replyException(processInstance.getState(),
                    processInstance.getName(), faultReplyException);
          }        
          else {
              replyContext.replyProcessResult(processInstance.getState(),
                  processInstance.getName(), outputMessage);
          }
          
        } catch (com.ibm.bpe.api.SendReplyErrorException e) {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          
          // A send failure becomes Api.CannotSendProcessResult; activation then returns before the
          // request instance is deleted and before the exit condition is evaluated.
          RuntimeFaultException faultEx = new RuntimeFaultException(
              "Api.CannotSendProcessResult",
              new Object[]{},
              null,
              e);
          
          // A failed send stops or fails the activity and ends activation here.
          BpelActivityState.stopOrFail(activityInstance, faultEx, 3, navigationContext);
          if ( TraceLog.isTracing )
            TraceLog.exit();
          return;
        }
      }
    
    } else {        

      // put exception to context
      if (hasFault) {
        // This is built the same way as the fault sent through the reply context, but it is
        // collected in the navigation context instead.
        navigationContext.addException( new com.ibm.bpe.api.FaultReplyException2( 
            new Object[]{activityTempl.getName(), serviceTemplate.getPortTypeName(), 
                serviceTemplate.getOperationName(), activityTempl.getFaultName()},
                activityTempl.getFaultName(),
                faultDetailTypeNS,
                faultDetailType,
                outputMessage,
                processTempl.getApplicationName()
        ));
        
        // The reply's ATID is recorded in both branches, so the navigation context knows which
        // activity produced the reply or fault.
        navigationContext.setReplyAtid(activityInstance.getATID());
        
      } else {
        // put result to context
        navigationContext.addReply(outputMessage);
        
        navigationContext.setReplyAtid(activityInstance.getATID());        
        
      } 
    }   
               
    // The request is deleted only after the task has been completed and the reply delivered; this
    // is reached only when neither step failed.
    tom.deleteRequestInstanceB(activityInstance.getPIID(), serviceTemplate.getVTID());    

    // The context is cast to the implementation class because the message is set on it directly
    // around the state change.
    BpelStateObserverContextImpl bpelObserverContext = 
      (BpelStateObserverContextImpl) navigationContext.getStateObserverContext();
    
    boolean exitCondition = true;
    try {
      // The exit condition is evaluated after the reply has gone out, so a failure here fails the
      // activity even though the reply was already delivered and the request deleted.
      exitCondition = BpelConditionHandler.evaluateExitCondition(activityInstance, false, navigationContext); 
    }
    catch (BpelException e) 
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
      BpelActivityState.stopOrFail(activityInstance, 
                                   new EngineExitConditionExpressionEvaluationFailedException(
                                       new Object[] { activityInstance.getActivityTemplate( tom).getName()}, e), 
                                       3, navigationContext);
      if ( TraceLog.isTracing )
        TraceLog.exit();

      return;
    }
  
    if (exitCondition) {
      // the exit condition is true and we stop the activity
      bpelObserverContext.setMessage(outputMessage, activityServiceTemplate.getOutputCTID());
      BpelActivityState.setActivityState(activityInstance,  5, bpelObserverContext, navigationContext);      
      bpelObserverContext.setMessage(null, null);
      
      // we observe that the message has been sent
      if (DebugIF.isDebugging) 
        navigationContext.getDebugIF().sendActivityEvent( activityInstance, 17, navigationContext );
      
    } else {
      // the exit condition is false and we stop the activity
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Exit condition does not hold therefore activity is stopped." );      

      // Stop reason 5 is recorded before stopOnExit runs, the same order as in the rethrow
      // activity.
      activityInstance.setStopReason( 5 );      
      BpelActivityState.stopOnExit( activityInstance, navigationContext );        
    }  
    
    return;
    
  }
  
  /**
   * Initiates and checks the correlation sets of the reply activity.
   */
   private void initAndCheckCorrelationSet(ActivityInstanceB actInst, 
                                           Serializable msg,
                                           EngineNavigationContext navigationContext) throws ProcessException 
   {                           
     // The process template is looked up by the instance's PTID; only its schema version is used.
     Tom             tom         = navigationContext.getTom();  
     ProcessTemplateB pt          = tom.getProcessTemplateB(actInst.getPTID());
   
     // only processes of schema version 600 and later are expected here
     if( pt.getSchemaVersion() < 600 )
     {
       Assert.assertion(false, "Invalid 5.1 branch");
     }          
     else // initiate and check correlation set
     {
       // This repeats the service template lookup from doActivate, filtered by 1 and the
       // template's PTID, because only the activity instance is passed in.
       List activityServiceTemplates = tom.getActivityServiceTemplatesB(actInst.getATID(), 
                                                                        1, 
                                                                        actInst.getActivityTemplate(tom).getPTID());
       Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");    
     
       ActivityServiceTemplateB   ast  = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
       ServiceTemplateB          service = ast.getServiceTemplateB(tom);
       Assert.assertion(service != null, "service != null");
          
       try {        
         // The message, the values 2 and false, and the principal from the navigation context's
         // context are passed to the correlation handler as given.
         CorrelationSetHandler.initAndCheckCorrelationSets( actInst, service, msg, 
                                                            2, false, 
                                                            navigationContext, 
                                                            navigationContext.getContext().getPrincipal());
       } catch (ProcessException e) {               
         
         // A StandardFaultException propagates unchanged; any other ProcessException is wrapped
         // with the activity and process template names as parameters.
         if (e instanceof StandardFaultException) {
           throw e;
         }
         else {
           ActivityTemplateB at = actInst.getActivityTemplate(tom);
           ProcessTemplateB pTempl = at.getProcessTemplateB( tom);
                        
           Object[] parameters = new Object[] {at.getName(), pTempl.getName()};
           throw new EngineActivityCorrelationHandlingFailureException(parameters, e);
         }        
       }  
     }
    
     // This trace line is reached only when no correlation exception was thrown.
     if ( TraceLog.isTracing )
       TraceLog.trace(TraceLogger.TYPE_DEBUG, "Successfully verified correlation set for " + actInst.getActivityTemplate(tom).getName());
     
   }

  /*
   * Verifies if the specified activity kind is valid for this class.
   */
  @Override
  protected boolean isValidKind( int                    kind, 
                                 ActivityTemplateB      template,
                                 EngineNavigationContext ctx )
  {
    // Returns true for 28 listed codes; the template and context arguments are not used.
    return (
        kind == 3012 ||
        kind == 3006 ||
        kind == 3011 ||
        kind == 3030 ||
        kind == 3014 ||
        kind == 3033 ||
        kind == 3034 ||
        kind == 3035 ||
        kind == 3038 ||
        kind == 3036 ||
        kind == 3039 ||
        kind == 3040 ||
        kind == 3017 ||
        kind == 3043 ||
        kind == 3047 ||
        kind == 3041 ||
        kind == 3018 ||
        kind == 3029 ||
        kind == 3028 ||
        kind == 3046 ||
        kind == 3027 ||
        kind == 3021 ||
        kind == 3023 ||
        kind == 3024 ||
        kind == 3025 ||
        kind == 3045 ||
        kind == 3050 ||
        kind == 3051);
  }
}
