package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.CreateRejectedException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineEndlessLoopException;
import com.ibm.bpe.api.EngineUnknownNamespaceURIException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessOperationNotKnownByPortException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CorrelationTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import javax.xml.namespace.QName;

final class BpelEngineCore {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2003, 2012.\n\n";

  /**
   * Recovers messages which have been received but not consumed.
   */
  protected static void recoverAgedMessages (
    EngineNavigationContext engine)
  {
    NavigationMessageHandler.recoverAgedMessages(engine);
  }

  /* *****************************************************************************************
   * Navigate below control links*/

  /**
   * control link evaluation needed
   *
   * @param piid of process
   * @param targetAtid id of activity template
   * @param sequenceNumber information about link we come from
   * @param conditionValue result of the transition condition
   */
  protected static void continueControlLink(
    PIID piid,
    SIID siid,
    ATID targetAtid,
    EHIID ehiid,
    FEIID feiid,
    int sequenceNumber,
    int conditionValue,
    AIID sourceAiid,
    boolean isLoopBackLink,
    EngineNavigationContext engine)
    throws ProcessException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(targetAtid != null, "targetAtid != null");
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, piid.toString() + 
                                             " " +
                                             targetAtid.toString() + 
                                             " sequenceNumber: " + 
                                             Integer.toString( sequenceNumber ) +
                                             " conditionValue: " +
                                             Integer.toString( conditionValue ) );
    
    // Load the scope instance needed for affiliation check
    Tom tom = engine.getTom();
    ActivityTemplateB activityTemplate = tom.getActivityTemplateB(targetAtid);
    ScopeInstanceB scope = null;
    
    if (activityTemplate.getNumberOfLinks() <= sequenceNumber) 
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "ojeojejeoje: invalid sequenceNumber detected!! numberOfLinks: " + activityTemplate.getNumberOfLinks() + ", sequenceNumber: " + sequenceNumber);
    }    

    // Without a siid, a missing scope instance is tolerated and navigation continues without the
    // affiliation check. With a siid, a missing scope drops the message.
    if (siid == null) {
      // if we have no siid, we look up the scope by piid, parent scope template, ehiid and feiid
      scope = tom.getScopeInstanceB(piid, activityTemplate.getParentSTID(), ehiid, feiid, false);
      if (scope == null) {
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Scope instance not yet created. Continue Navigation.");
      }
    }
    else {
      scope = tom.getScopeInstanceB(siid, false);
      if (scope == null) {
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ContinueLinkMessage ignored, scope instance not found.");
        return;
      }
    }
     
    // The affiliation and scope state check runs only when a scope instance was found.
    if (scope != null) {
        if (checkAffiliationAndScopeState(activityTemplate, scope) == false) // matches affiliation and state? 
        {
          // scope exists but affiliation does not match
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ContinueLinkMessage ignored because of wrong affiliation: " + activityTemplate.getAffiliationAsString() + " in scope state " + scope.getStateAsString());
          return;
        }
    }    
      
    // If the join condition of the target activity is already false, we do not need
    // to create a new activity instance. However for unstructured actvities we always
    // create a new activity instance to make sure to get the latest variable values.  
    // Only exception: we have a pending skip request from besteffort activity
    ActivityInstanceB activity = null;
    // An existing activity instance is looked up only for the cases listed here. In every other
    // case the lookup is skipped and a new instance is created further down, even if one already
    // exists.
    if ( ( sequenceNumber == -1 ) || //if it is a complex begin actvity or...
       // ...or if we have a structured activity 
       (activityTemplate.getComplexBeginATID() != null) ||
       (activityTemplate.getKind() == 34) ||
       (activityTemplate.getKind() == 47) ||
       (activityTemplate.getKind() == 52) ||
       (activityTemplate.getKind() == 53)||  
        // ... or if isolated activity which is part of an unstructured process
       (activityTemplate.getHasInboundLink()) ||
       // ... or if process is migrated, then do not reuse existing activity instance
       tom.getProcessInstanceB(piid, false).getIsMigrated() 
      ) { 
      activity = tom.getActivityInstanceB(piid, targetAtid, ehiid, feiid, true);
    }
    ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
    // A pending skip request always looks up the existing instance. This overrides the decision
    // above, so the skip reaches the instance that is already being navigated.
    if (process.getPendingSkipRequest()) {
            activity = tom.getActivityInstanceB(piid, targetAtid, ehiid, feiid, true);
    }
    
    if (activity == null) {
      activity = BpelActivityState.createActivityInstance(piid, 
                                                          activityTemplate, 
                                                          ehiid,
                                                          feiid,
                                                          piid.isPersistent(), 
                                                          engine);
    }
    
    // To detect joins on structured activities running endlessly we monitor
    // the duration of the transaction and, if it is longer than 100 seconds,
    // log a system message once.
    if ( process.getPIID().isPersistent() ) {                                                   
      long startTime = engine.getStartTime();
      long currentTime = new Date().getTime();
      long transactionDuration = currentTime - startTime;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "transaction duration: " + transactionDuration); 
      }
      // 100000 ms is 100 seconds. The message is logged at most once per navigation context
      // because of the flag set below. Only the kinds listed here are checked. The duration is
      // reported in whole seconds, for example 123456 ms becomes 123.
      if ( ( transactionDuration > 100000 ) && ( ! engine.isEndlessLoopMessageLogged() ) &&
           (activityTemplate.getKind() == 34 || 
           activityTemplate.getKind() == 52 ||
           activityTemplate.getKind() == 47)) {
            EngineEndlessLoopException endlessLoopExc = 
                  new EngineEndlessLoopException( new Object[] { 
                                                      process.getName(),
                                                      Long.valueOf(transactionDuration / 1000),
                                                      activityTemplate.getName() });
            engine.logExceptionText( endlessLoopExc );
            engine.setEndlessLoopMessageLogged( true );                                         
      }
    }
    
    // A sequence number of -1 means no incoming link is being evaluated. In that case no condition
    // value is stored and the link counter stays unchanged.
    if ( sequenceNumber != -1 )  
    { // store condition value in activity
      TriStateArray transCondValues = activity.getTransCondValues();
      // The sequence number selects this link's slot in the activity's condition array.
      transCondValues.set(sequenceNumber, conditionValue );
      try {
        activity.setTransCondValues(transCondValues);
      } catch (InvalidLengthException e) {
        Assert.assertion(false, "Invalid Branch");
      }
      // A count of -3 is left unchanged and never incremented.
      if (activity.getNumberLinksEvaluated() != -3) {
          activity.setNumberLinksEvaluated(activity.getNumberLinksEvaluated() + 1);	
      }
    }
    
    StandardFaultException fault = null;
    try {
      int activityState = activity.getState();
      BpelActivityState.state(activityState).activateOrSkip(activity, isLoopBackLink, engine);
    } catch (StandardFaultException ex) {
        // Only a completionConditionFailure is caught; it is routed to the activity's fault
        // handler. Any other standard fault propagates to the caller.
        if (ex.getFaultName().equals("completionConditionFailure") == true) {
          fault = ex;
          BpelActivityKind.invokeFaultHandler( activity, ex, engine );
        }
        else {
          throw ex;
        }          
    }    
    
    // Once the completion condition has faulted, continueNavigation is skipped for this activity.
    if (fault == null) { // if the completion condition failed then we do not proceed here        
      // The state is read again here because activateOrSkip may have changed it. When it is 1 and
      // the source instance is known, the source is taken off the engine's potential transient
      // activity list.
      if (activity.getState() == 1) {
          if (sourceAiid != null) {
              engine.removePersistentActivityFromPotentialTransientActivityList(sourceAiid);
          }
          else {
              if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "missing sourceAiid"); }
          }
      }
      // The state is looked up again so the handler matches the state left by activation.
      BpelActivityState.state( activity.getState() ).continueNavigation(activity, engine);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /* *****************************************************************************************
     * Navigate below split links, request to continue/proceed a split link
     */

  protected static void continueSplitLink(
    PIID piid,
    SIID siid,
    EHIID ehiid,
    FEIID feiid,
    ATID targetAtid,
    EngineNavigationContext engine)
    throws ProcessException {
    if (TraceLog.isTracing)
      TraceLog.entry(piid + ", " + siid + ", " + ehiid + ", " + targetAtid);

    // All four arguments must be non-null.
    Assert.precondition(
      piid != null && siid != null && targetAtid != null && engine != null,
      "piid(" + piid + ") != null && siid(" + siid + ") != null && targetAtid(" + targetAtid+ ") != null && engine != null");
  
    //make sure process instance and scope instance still exist
    Tom tom = engine.getTom();
    ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
    // A missing process instance makes the message a no-op. A missing scope instance, however, is
    // treated as an assertion failure.
    if (process == null){
      if (TraceLog.isTracing) { TraceLog.exit("Process instance not found. Ignore continue split link message."); }
      return;
    }
    ScopeInstanceB scope = tom.getScopeInstanceB(siid, false);
    Assert.assertion(scope != null, "scope != null");

    ActivityTemplateB activityTemplate = tom.getActivityTemplateB(targetAtid);
    
    if (checkAffiliationAndScopeState( activityTemplate, scope ) == false ) {
        // scope exists but affiliation does not match
        if (TraceLog.isTracing)
          TraceLog.exit("ContinueSplitLinkMessage ignored because of wrong affiliation: " + activityTemplate.getAffiliationAsString() + " in scope state " + scope.getStateAsString());
        return;
      }
    
    if ( process.getPIID().isPersistent() ) {                                                   
      long startTime = engine.getStartTime();
      long currentTime = new Date().getTime();
      long transactionDuration = currentTime - startTime;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "transaction duration: " + transactionDuration); 
      }
      // Unlike continueControlLink, this check applies to every activity kind. The reported name
      // is taken from the parent activity template when there is one.
      if ( ( transactionDuration > 100000 ) && ( ! engine.isEndlessLoopMessageLogged() ) ) {
            // the name of the activity should be the name of the parent activity, if there is one
            ActivityTemplateB gFlowActivityTemplate = tom.getActivityTemplateB(activityTemplate.getParentATID());
            String activityName = (gFlowActivityTemplate!=null?gFlowActivityTemplate.getName():activityTemplate.getName());
            
            EngineEndlessLoopException endlessLoopExc = 
                  new EngineEndlessLoopException( new Object[] { 
                                                      process.getName(),
                                                      Long.valueOf(transactionDuration / 1000),
                                                      activityName });
            engine.logExceptionText( endlessLoopExc );
            engine.setEndlessLoopMessageLogged( true );                                         
      }
    }
    
    // checks if activity needs to be reiterated and prepares for reiteration if necessary
    BpelActivityState.prepareActivityForReiteration(activityTemplate, piid, ehiid, feiid, engine);   
    
    // If we have a pending skip request, we look up the existing activity instance
    // to enable a proper skipping. No ehiid is needed in that case.
    ActivityInstanceB activity = null;
    // For a pending skip, the lookup passes null for ehiid and feiid instead of the values passed
    // in.
    if (process.getPendingSkipRequest()) {
      activity = tom.getActivityInstanceB(process.getPIID(), 
                                          activityTemplate.getATID(), 
                                          null, 
                                          null, true);
    }
    
    if (activity == null) {
      activity = BpelActivityState.createActivityInstance(piid, activityTemplate, ehiid, feiid, 
          piid.isPersistent(), engine);
    } 

    // handle activity
    BpelActivityState.state( activity.getState() ).activate(activity, engine );
    // The state is read again after activate, which may have changed it.
    BpelActivityState.state( activity.getState() ).continueNavigation(activity, engine);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /* *****************************************************************************************
   * Create and start process instance                                                            */

  protected static void createAndStartProcessInstance(
    PIID piid,
    String instanceName,
    QName portType,
    String operation,
    ProcessTemplateB template,
    Serializable inputMessage,
    EngineNavigationContext engine)
    throws ProcessException {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(template != null, "template != null");
    
    Tom tom = engine.getTom();
    PTID ptid = template.getPTID();

    // portType is dereferenced without a check, so it must be non-null.
    String ptNameSpace = portType.getNamespaceURI();
    
    // Check if at least one participant for this namespace URI exists for this ptid
    UriTemplateB uriTemplate = tom.getUriTemplateB(ptid, ptNameSpace);
    // The namespace is checked before the service template lookup. An unknown namespace is
    // rejected with EngineUnknownNamespaceURIException rather than an operation error.
    if (uriTemplate == null) {
        // No URI template found for this ptid
        if (TraceLog.isTracing)
          TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "Request rejected because no service with the requested namespace was found "
            + ptNameSpace);
            
        throw new EngineUnknownNamespaceURIException( new Object[] { portType.toString(), 
                                                                     template.getName() });
    } // end if uriTemplate == null
    
    UTID pTypeUtid = uriTemplate.getUTID();
    Assert.assertion(pTypeUtid != null, "pTypeUtid != null");

    ServiceTemplateB svcTemplB = tom.getServiceTemplateB(ptid, pTypeUtid, portType.getLocalPart(), operation);
    
    if (svcTemplB == null){
    // The two middle message arguments are passed as empty strings.
    throw new ProcessOperationNotKnownByPortException(new Object[]{operation, 
                                                                   "",
                                                                   "",
                                                                   portType.toString()});
    }
    
    List actSvcTempls = tom.getActivityServiceTemplatesB(svcTemplB.getVTID(), ptid);  
    
    if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Found " + actSvcTempls.size() + " activityService Templates for portType " + portType + " and operation " + operation);
    
    // For this combination of portType and operation
    // we try to find a start activity which is allowed to create the
    // process instance
    boolean createAllowed = false;
    ActivityServiceTemplateB theStartActSvc = null; 
    // The first activity service template that qualifies wins. Later candidates are not examined
    // after the break.
    for(Iterator iter = actSvcTempls.iterator(); iter.hasNext() ; )
    {
        ActivityServiceTemplateB actSvc = (ActivityServiceTemplateB)iter.next();
        ActivityTemplateB act = tom.getActivityTemplateB(actSvc.getATID());
        
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Evaluating activity " + act.getName() + 
                " kind = " + act.getKindAsString() + 
                " actsvc.kind = " + actSvc.getKindAsString() +
                " createInst  = " + act.getCreateInstance());       
        
        // A start activity qualifies only if its service template kind is 1, its activity kind is
        // 36 or 23, and its createInstance flag is set.
        if (actSvc.getKind() == 1 &&
            (act.getKind() == 36 ||
             act.getKind() == 23) && 
            act.getCreateInstance() == true) 
        {
            // This activity is allowed to create the instance
            // means: it has been found.
            // But: test further for correlation set / correlator conditions
            // which might restrict the activity and prevent it from being used
            // for creation of the process instance.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "InitInstance = true for " + act.getName());
           
            // correlations??
            List corrs = tom.getCorrelationTemplatesB(act.getPTID(), act.getATID(), actSvc.getVTID());
           
            // If no correlation/CorrelationSet found then make createAllowed
            boolean allCorrelationSetsAreInitialized = true;
            // A null or empty correlation list leaves creation allowed.
            if (corrs != null)
            {
                // Check if any of the correlations for this activity and operation has an
                // Initiate attribute that prevents process instance creation
                for(Iterator it = corrs.iterator() ; it.hasNext() ; )
                {
                    CorrelationTemplateB corr = (CorrelationTemplateB)it.next();
                    // if corrSet not fully initialized then cancel the search for a start activity
                    if (corr.getInitiate() == 3)
                    {
                        allCorrelationSetsAreInitialized = false;
                        if (TraceLog.isTracing)
                        {
                            // The correlation set name is looked up only while tracing.
                            String corrSetName = tom.getCorrelationSetTemplateB(corr.getCOID()).getName();
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "CreateAllowed = false for activity " + act.getName() + " and operation " + operation + 
                                " since CorrelationSet " + corrSetName + " has Initiate attribute " + corr.getInitiateAsString());
                        }
                        break;
                    }
                }
                // ok, correlations found but they all may be initialized
            }

            if (allCorrelationSetsAreInitialized)
            {
                // found a modified activity definition which CAN be used to create
                // the process instance and also fulfils all restrictions from
                // the correlation templates
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "CreateAllowed = true for " + act.getName());
                createAllowed = true;
                theStartActSvc = actSvc;
                break;
            }
        } // end: if createInstanceAllowed
    } // end: loop over actSvcTempls
    
    if (createAllowed)
    {
        // create process instance
        boolean isOneWayOperation = !theStartActSvc.getServiceTemplateB(tom).getIsTwoWay();
        // The instance is created before the input message is stored, so the variable lookup below
        // can find the instance's variables. The operation counts as one-way when its service
        // template is not two-way.
        createAndStartProcessInstance(piid, instanceName, template, inputMessage, isOneWayOperation, engine);
        
        // set the message into the input container
        CTID inputTemplId = theStartActSvc.getInputCTID();
        try
        {
            // Check if we have an input variable container at all,
            // only then the incoming message must be set somewhere
            ScopedVariableInstanceB variable = tom.getScopedVariableInstanceBActive(piid, inputTemplId, null, null, true);
            if ( variable != null)
                BpelVariableHandler.setVariableData(piid, null, null, theStartActSvc.getATID(), theStartActSvc.getVTID(), inputTemplId, inputMessage, false, engine);
        }
        catch (EngineWrongMessageTypeException wrongMessageTypeException)
        {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, wrongMessageTypeException);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "incoming Message = " + BpelVariableHandler.messageToTraceString(inputMessage));
            // A wrong message type does not abort. The exception is recorded on the engine and the
            // already-created instance remains.
            engine.addException( wrongMessageTypeException );            
        }        
    }
    else
    {
      // No activity found which can be used to create the instance.
      throw new CreateRejectedException( new Object[] {template.getName(), 
                                                       portType.toString(), 
                                                       operation } );
    }
    
    
    if (TraceLog.isTracing)
        TraceLog.exit();	
  }
}
