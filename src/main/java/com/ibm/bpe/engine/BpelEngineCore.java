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
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineErrorInDescriptionResolutionException;
import com.ibm.bpe.api.EngineInvalidCompensationSphereDescriptorException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineEventNotKnownException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.EngineRequestRejectedException;
import com.ibm.bpe.api.EngineUnknownOperationException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.EngineWrongTaskTemplateException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.compensation.EngineUnsupportedCompensationSphereNestingException;
import com.ibm.bpe.compensation.MicroflowCompensationHandler;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.RestartEventB;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.framework.ProcessExecutionContextImpl;
import com.ibm.bpe.horizontaltrace.HorizontalTraceHandler;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.task.api.TKIID;
import commonj.sdo.DataObject;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineActivityWrongStopReasonException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineInvalidNamespaceURIException;
import com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineAuthorizationPluginException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.MigrationPlanTemplate;
import com.ibm.bpe.engine.migration.MigrationHandler;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityTemplateAttrB;
import com.ibm.bpe.database.ProcessTemplateAttributeB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.VariableStackTemplateB;
import com.ibm.bpe.framework.CustomPropertyImpl;
import java.rmi.RemoteException;
import javax.ejb.EJBException;
import com.ibm.bpe.api.CustomProperty;
import com.ibm.bpe.api.EngineInitializingScopeNotReachedException;
import com.ibm.bpe.api.EngineProcessIsMigratedException;
import com.ibm.bpe.api.EngineVariableNotVisibleException;
import com.ibm.bpe.api.InlineCustomProperty;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.database.ProcessInstanceAttribute;
import com.ibm.bpe.database.VariableMappingTemplateB;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.EngineCannotResolveEndpointException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.database.DbHelper;
import com.ibm.bpe.database.ServiceLocationTemplateB;
import com.ibm.bpe.framework.GenericAPIServices;
import com.ibm.bpe.framework.GenericAPIServicesFactory;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.util.Environment;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.bpe.api.BranchTemplateData;
import com.ibm.bpe.api.EngineActivityWrongKindForSignatureException;
import com.ibm.bpe.api.EngineInvalidLinkTypeException;
import com.ibm.bpe.api.EngineInvalidNumberOfLinksException;
import com.ibm.bpe.api.EngineLinkDoesNotExistException;
import com.ibm.bpe.api.LinkTemplateData;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.database.BranchTemplateImpl;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.LinkTemplateImpl;
import com.ibm.bpe.framework.EngineMessageExecutor;
import com.ibm.bpe.framework.SwitchProcessOwnerExecutionContext;
import com.ibm.bpe.framework.WorkObjectForProcessOwnerSwitch;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.CannotSendExceptionException;
import com.ibm.bpe.api.CannotSendProcessResultException;
import com.ibm.bpe.api.EngineAmbiguousOnAlarmBranchException;
import com.ibm.bpe.api.EngineCannotUnwrapReplyContextException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineInvalidMaxCompletedBranchesException;
import com.ibm.bpe.api.EngineNoExpirationDefinedException;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import java.security.PrivilegedAction;
import com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import java.io.IOException;
import com.ibm.bpe.api.EngineCannotResolveReplacementStringException;
import com.ibm.bpe.api.EngineCorrelationSetAlreadyInitializedException;
import com.ibm.bpe.api.EngineCorrelationSetDoesNotExistException;
import com.ibm.bpe.api.EngineDuplicateCorrelationSetValueException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.util.StringUtilities;
import java.util.StringTokenizer;
import com.ibm.bpe.engine.migration.RegionContentDataStructure;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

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
       (activityTemplate.getKind() == ActivityTemplateB.KIND_WHILE) ||
       (activityTemplate.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL) ||
       (activityTemplate.getKind() == ActivityTemplateB.KIND_REPEAT_UNTIL) ||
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
           (activityTemplate.getKind() == ActivityTemplateB.KIND_WHILE || 
           activityTemplate.getKind() == ActivityTemplateB.KIND_REPEAT_UNTIL ||
           activityTemplate.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL)) {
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
            (act.getKind() == ActivityTemplateB.KIND_PICK ||
             act.getKind() == ActivityTemplateB.KIND_RECEIVE) && 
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


   /**
    * Create the process instance in the database and start it.
    * 
    * @param input The input message.  
    */
   protected static void createAndStartProcessInstance( PIID                         piid,
                                                        String                       instanceName,
                                                        ProcessTemplateB             template, 
                                                        Serializable                 input,
                                                        boolean                      isOneWay,
                                                        EngineNavigationContext engine ) throws ProcessException {

      if (TraceLog.isTracing) {
         TraceLog.entry();
      }
		
      // check parameter
      Assert.precondition( template != null, "template != null" );
		
      // un-pack values
      Tom tom = engine.getTom();

      // create the process instance
      ProcessInstanceB process = tom.newProcessInstanceB( template, piid );
		
      process.setCreatedWithVersion( VersionHelper.getProcessInstanceCreatedWithVersion() );
		
      if( instanceName != null ) {
         process.setName( instanceName );
      }
		
      // verify if the process instance is a sub process instance
      FamilyProcessContext familyContext = engine.getFamilyProcessContext();
      if ((familyContext != null && familyContext.isComplete() &&
           familyContext.canRunAsSubProcess(tom,template.getPTID(),isOneWay))) {         

         // this process instance runs as a subprocess
         process.setParentPIID( familyContext.getParentPIID() );
         process.setParentAIID( familyContext.getParentAIID() );
         process.setTopLevelPIID( familyContext.getTopLevelPIID() );

         if (familyContext.getParentPIID().isPersistent()) {

            // The parent and top-level rows are locked only when the new instance is persistent as
            // well; a transient child reads its persistent parent below without taking these
            // locks.
            if( piid.isPersistent() ) {
               // get db lock for the parent process
               ProcessInstanceB.getXLockOnDb(tom, familyContext.getParentPIID());

               // lock the top-level process as well, unless it is the parent itself
               if (!familyContext.getParentPIID().equals(familyContext.getTopLevelPIID())) {
                  ProcessInstanceB.getXLockOnDb(tom, familyContext.getTopLevelPIID());
               }
            }
            ProcessInstanceB parentProcess = tom.getProcessInstanceB(familyContext.getParentPIID(),false);
            Assert.assertion(parentProcess != null,"parentProcess != null");

            process.setParentName( parentProcess.getName() );
            process.setTopLevelName( parentProcess.getTopLevelName() );

            // A subprocess of execution mode 1 started two-way is never linked to the parent
            // activity here.
            if (template.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW && !isOneWay) {

               // This is a "two-way Microflow"
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Two-way microflow subprocess.");
               }
            }
            else {

               ActivityInstanceB parentActivity = tom.getActivityInstanceB( familyContext.getParentAIID(), true );

               // If the parent activity instance is not found, the subprocess is neither linked
               // nor flagged for termination.
               if( parentActivity != null ) {

                  // The subprocess is linked to the parent activity only while that activity is in
                  // state 3 and still on the invocation counter recorded in the family context.
                  // Otherwise the instance is still created but flagged with setTerminOnRec, and
                  // the parent activity keeps its current link.
                  if ((parentActivity.getState() == ActivityInstanceB.STATE_RUNNING) &&
                      (parentActivity.getInvocationCounter() == familyContext.getInvocationCounter())) {

                     // link the subprocess instance to the parent
                     parentActivity.setInvokedInstanceID( process.getPIID() );
                     parentActivity.setInvokedInstanceType( 3 );
                  }
                  else {
                     // invalid state of the activity or invocation counter, terminate process
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "terminate process " + familyContext.toString() + parentActivity.toString());
                     }
                     process.setTerminOnRec(true);
                  }
               }
            }
         }
         else {
            
            // family process context is transient
            if (familyContext.getTopLevelPIID().isPersistent()) {
               ProcessInstanceB topLevelProc = tom.getProcessInstanceB(familyContext.getTopLevelPIID(),false);
               if (topLevelProc != null) {
                  process.setTopLevelName( topLevelProc.getName() );
               }
               else {
                  // top-level parent process has already been deleted
                  process.setTopLevelName( familyContext.getTopLevelPIID().toString() );
               }
            }
            else {
               // top-level parent process is transient
               process.setTopLevelName( familyContext.getTopLevelPIID().toString() );
            }
            
            // A transient parent has no database row to read a name from, so its PIID string is
            // used as the parent name.
            process.setParentName( familyContext.getParentPIID().toString());
         }

      } // end if family process
      else {
         // This is a top-level process. Refuse execution when the process template has been stopped.
         if (template.getState() == 2) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template stopped.");
            }
            Object[] parameters = new Object[1];
            parameters[0] = template.getName();
            throw new EngineProcessModelStoppedException(parameters);
         }
         
         process.setTopLevelPIID( piid );

         // Without an explicit name, the PIID string becomes the top-level name.
         if (instanceName != null) {
           process.setTopLevelName( instanceName );
         }
         else {
           process.setTopLevelName( piid.toString() );
         }
      }
		
      // set the starter (throws InvalidLengthException)
      try {
         // An InvalidLengthException from the principal is traced and rethrown, so no instance is
         // started.
         process.setStarter( engine.getContext().getPrincipal() );
      }
      catch (InvalidLengthException ex) {
         if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
         }
         throw ex;
      }
		
      // Custom properties are initialized before work items are created and before the process
      // starts.
      initializeCustomProperties( piid, engine );
      
      // for execution mode 2 the timestamps are set and the initial work items are created immediately
      if (template.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {

        // All four timestamps share one value, so created, started, last state change and last
        // modified are equal for execution mode 2.
        UTCDate now = new UTCDate();
        
        process.setCreated( now );
        process.setStarted( now );
        process.setLastStateChange( now );
        process.setLastModified( now );
        
        // Templates with schema version below 600 use the older work-item creation, which does not
        // receive the input message.
        if( template.getSchemaVersion() < 600 ) {
           BpelAssignmentHandler.createInitialWorkItems51( engine, process );
        }
        else {
           BpelAssignmentHandler.createInitialProcessStaffAssignments(process, input, engine);
        }        
      }

      // resolve placeholders in the description
      String description = template.getDescription();
      if (description != null && description.indexOf("%") != -1) {
         
         // Without an input message, placeholders cannot be resolved, and no description is set on
         // the instance here.
         if ( input != null ) {
            Serializable messageType = null;
            List activityTemplates = template.getActivityTemplatesB(tom);
            for ( int i = 0; i < activityTemplates.size(); i++ ) {        
               ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(i);
               // Only activity templates of kind 23 or 36 are searched for an input message
               // template that matches the start message.
               if ( activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE || activityTemplate.getKind() == ActivityTemplateB.KIND_PICK )  {
                 List actServices = tom.getActivityServiceTemplatesB(activityTemplate.getATID(), activityTemplate.getPTID());
                 for ( int j = 0; j < actServices.size(); j++ ) {
                   VariableTemplateB variableTemplate = tom.getVariableTemplateB(((ActivityServiceTemplateB)actServices.get(j)).getInputCTID());
                   if( BpelVariableHandler.isInstanceOf(variableTemplate.getMessageTemplate(), input, true) ) {
                     messageType = variableTemplate.getMessageTemplate();
                     break;
                   }
                   else {
                     Serializable tempInputMessage = SDOMessageHandler.serializeMessage(input, (DeployedSDOMessageType) variableTemplate.getMessageTemplate());
                     if( tempInputMessage != null ) {
                       messageType = variableTemplate.getMessageTemplate();
                       // The input is replaced by its serialized form, so resolveDescription below
                       // receives the converted message. The staff assignments created earlier in
                       // this method received the input as it was passed in.
                       input = tempInputMessage;
                       break;
                     }
                   }
                 }
               } 
            }

            // An unknown message type is only logged. Instance creation goes on, and
            // resolveDescription is not called.
            if (messageType == null) {
               // Error message here
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot determine message type for message: " + BpelVariableHandler.messageToTraceString( input ) );
               }
               
               ProcessException pe = new EngineErrorInDescriptionResolutionException( new Object[] { description }, new Exception("Cannot resolve message type.") );
               engine.logExceptionText( pe );
               
            }
            else {
               String resolvedDescription = resolveDescription(description, piid, null, input, messageType, engine);
               process.setDescription(resolvedDescription);
            }
         }
         else {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "input message is null so do not resolve description.");  
            }
         }
      }
		
      // Enforce compensation semantics for process templates with schema version below 600
      if (template.getSchemaVersion() < 600) {
        // If a family context names a parent but the instance did not become a subprocess, spheres
        // 2 and 4 are refused.
        if (process.getParentPIID() == null &&
            familyContext != null &&
            familyContext.getParentPIID() != null && // The microflow can run as a top-level if the caller is transient
            (template.getCompensationSphere() == 2 ||
             template.getCompensationSphere() == 4)) {
            
          throw new EngineInvalidCompensationSphereDescriptorException(new Object[] {template.getName()});
        }
      
        // A subprocess may not use sphere 3 or 1. With sphere 2, the template looked up through
        // the family context's top-level PTID must not use sphere 1 or 4.
        if (process.getParentPIID() != null) {
          if (template.getCompensationSphere() == 3 ||
              template.getCompensationSphere() == 1) {

            throw new EngineInvalidCompensationSphereDescriptorException(new Object[] {template.getName()});
          }
          
          if (template.getCompensationSphere() == 2) {
            // familyContext is non-null here, because this method sets the parent PIID only in the
            // subprocess branch.
            ProcessTemplateB parentProcTemplate = tom.getProcessTemplateB(familyContext.getTopLevelPTID());
            Assert.assertion(parentProcTemplate != null, "parentProcTemplate != null");
            
            if (parentProcTemplate.getCompensationSphere() == 1 ||
                parentProcTemplate.getCompensationSphere() == 4){

              throw new EngineInvalidCompensationSphereDescriptorException(new Object[] {template.getName()});
            }
          }
        }
      }
      else // compensation sphere checks against the top-level process template
      {
        if (familyContext != null && familyContext.getTopLevelPTID() != null) {
          ProcessTemplateB topLevelProcTemplate = tom.getProcessTemplateB(familyContext.getTopLevelPTID());
          if (topLevelProcTemplate != null) {
            // This is a transient process whose top-level process has execution mode 1
            if (!process.getPIID().isPersistent() && topLevelProcTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW) {
              if(template.getCompensationSphere() == 2 &&
                 topLevelProcTemplate.getCompensationSphere() == 4) {
                throw new EngineInvalidCompensationSphereDescriptorException(new Object[] {template.getName()});
              }
            }
          }
        }
      }

      // pre-initialize the partner link instances
      BpelPartnerLinkHandler.initializePartnerLinkInstances(process, tom);
		
      // set the process state
      process.setState( 2 ); 
      
      BpelStateObserver.processStarted(process, tom, engine.getStateObserverContext());		
      if ( DebugIF.isDebugging ) {
         engine.getDebugIF().sendProcessEvent( process, 1, engine );
      }		
		
      // start the input node of the instance      
      BpelProcessState.getInstance().startProcess( process, engine );			

      if (TraceLog.isTracing) {
         TraceLog.exit();  
      }
   }

	/**
	 * Processes an alarm.  With an activity instance id the processing is
	 * dispatched to the activity states, otherwise the process instance
	 * is resumed.
	 * 
	 */
   protected static void onAlarm( PIID piid, SIID siid, AIID aiid, int expirationCount, XTID xtid, EngineNavigationContext engine) {

		if (TraceLog.isTracing) {
			TraceLog.entry(piid + ", " + siid + ", " + aiid + ", " + xtid);
		}
		
		Tom tom = engine.getTom();
		
      if (aiid != null) {
         
         // Alarm message for an activity
         ScopeInstanceB scope = tom.getScopeInstanceB( siid, false );
		
         if( scope == null ) {
			
            if( TraceLog.isTracing ) {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Scope instance is null, message ignored." );
            }
         }
         else {
			
            ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
				
            if( activity == null ) {
					
				if( TraceLog.isTracing ) {
					TraceLog.trace( TraceLogger.TYPE_DEBUG, "Activity instance is null, message ignored" );
				}
            }
            else {
               
               ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);               
               // If the activity's affiliation does not fit the scope state, the alarm is dropped
               // without touching the activity.
               if (!checkAffiliationAndScopeState(activityTemplate, scope))
               {
                  // Do not inform the activity and return immediately
                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "BpelOnAlarmEngineMessage ignored because of wrong affiliation: " +
                     activityTemplate.getAffiliationAsString() + " in scope state " +
                     scope.getStateAsString());
   
                     TraceLog.exit();
                  }
   
                  return;
               }

               // An expiration count of -1 means the message carries no count, and the comparison
               // is skipped.
               if (expirationCount != -1) {
                  // the expiration counts of the message and the activity have to be equal
                  if (activity.getExpirationCounter() == null) {
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                       "Ignoring BpelOnAlarmMessage because expiration count is not set on activity but in the message... expirationCount in message: " + expirationCount);     
                        TraceLog.exit();
                     }
                     return;
                  }
                  int expirationCountOnActivity = activity.getExpirationCounter().intValue();
                  if (expirationCount != expirationCountOnActivity) {
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "Ignoring BpelOnAlarmMessage because expiration count does not match. " + 
                                       "expirationCountOnActivity is " + expirationCountOnActivity + ", " +
                                       "expirationCount in message: " + expirationCount);
                        TraceLog.exit();
                     }
                     return;
                  }
               }
               
               // The BpelOnAlarmEngineMessage is dispatched only in the accepted activity states
               int activityState = activity.getState();
               // Only activities in state 11, 3, 2 or 8 receive the alarm; all other states drop
               // it silently.
               if ( activityState != 11 &&
                    activityState != 3 &&
                    activityState != 2 &&
                    activityState != 8) {
                  // activity is in the wrong state
                  
                  if ( TraceLog.isTracing ) 
                     TraceLog.trace( TraceLogger.TYPE_DEBUG, "BpelOnAlarmEngineMessage ignored because of wrong activity state: " + activity.getStateAsString() );

                  return;
               }
               	
				BpelActivityState.state( activity.getState() ).onAlarm( activity, xtid, engine );
				// The state is read again because onAlarm may have changed it. Navigation then
				// continues from the new state.
				BpelActivityState.state( activity.getState() ).continueNavigation( activity, engine );
            }
         }
      }
      else { 
         // Alarm message for a ProcessInstance
         
         // Get an X lock on database
         ProcessInstanceB.getXLockOnDb(engine.getTom(), piid);

         // Retrieve the process within the XLock context
         ProcessInstanceB process = engine.getTom().getProcessInstanceB(piid,true);

         // The process may already be deleted; the alarm is then ignored.
         if( process == null ){	
            // the process instance cannot be loaded; just trace and return
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Process instance for piid: " + piid + "is already deleted. Ignore request.");
            }
         }
         else {
            try {
               // The resume data and the scheduler task id are cleared before the request is
               // validated, so they stay cleared even when the resume is refused. Clearing with
               // null is not expected to exceed a length, hence the assertion.
               process.setResumes(null);
               process.setSchedulerTaskId(null);
            }
            catch (InvalidLengthException ex) {
               Assert.assertion(false, "Invalid Branch");
            }
            
            try {
               // A ProcessException from the validation or from resume is caught below and only
               // traced, so an alarm for a process in the wrong state is dropped.
               BpelRequestChecker.validRequest(engine, process, 2022);
               
               BpelProcessState.getInstance().resume(process, engine); 
            }
            catch (ProcessException ex ) {
               // ignore errors
               if (TraceLog.isTracing) {
                  TraceLog.trace( TraceLogger.TYPE_DEBUG, "Process instance in wrong state. Ignore request." );
               }
            }
         }
      }		

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	protected static void onAlarm(PIID piid, SIID siid, EHIID ehiid, EngineNavigationContext engine ) {
		
		if( TraceLog.isTracing ) {
			TraceLog.entry();
		}
		
		// Un-pack values
		Tom tom = engine.getTom();
		 
		// determine the scope instance
		ScopeInstanceB scope = tom.getScopeInstanceB( siid, true );
		
		// check if scope is found
		if( scope == null ) {					
			if( TraceLog.isTracing ) {
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "Scope instance is null, message ignored." );
			}
		}
		// check if the scope is still running
		else if( scope.getState() != 2 ) {
			if( TraceLog.isTracing ) {
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "Message ignored since scope is in state " + 
					scope.getStateAsString() );
			}
		}
		else {
			try {
				EventHandlerInstanceB ehInst = tom.getEventHandlerInstanceB( ehiid, true );
            // The scheduler task id is cleared before the handler starts, so the fired alarm is no
            // longer recorded on the handler instance.
            ehInst.setSchedulerTaskId( null );
            
				BpelEventHandlerImpl.startEHInstance( null, ehiid, piid, siid, ehInst.getEHTID(), engine, false );
			}
			catch ( BpelException ex ) {					
            if( TraceLog.isTracing ) {
               TraceLog.trace( TraceLogger.TYPE_DEBUG, "caught exception when trying to start onAlarm EventHandler" );
               TraceLog.trace( TraceLogger.TYPE_DEBUG, ex );	
            }					
				// Start failures are turned into a RuntimeFaultException that keeps the message
				// key, variables, id and cause. The scope's current state is passed along, so the
				// state check in invokeFaultHandler lets the fault through unless the state
				// changes meanwhile.
				RuntimeFaultException fault = new RuntimeFaultException( ex.getMessageKey(),
																																 ex.getMessageVariables(),
																																 ex.getMessageID(),
																																 ex.getCause() );
				invokeFaultHandler( piid, siid, fault, scope.getState(), false, false, engine );
			}
			catch ( InvalidLengthException iex ) {
				
            if( TraceLog.isTracing ) {
               TraceLog.trace( TraceLogger.TYPE_DEBUG, "caught exception when trying to start onAlarm EventHandler" );
               TraceLog.trace( TraceLogger.TYPE_DEBUG, iex );	
            }					
            RuntimeFaultException fault = new RuntimeFaultException( iex.getMessageKey(),
																				 iex.getMessageVariables(),
																				 iex.getMessageID(),
																				 iex.getCause() );
				invokeFaultHandler( piid, siid, fault, scope.getState(), false, false, engine );
			}
		}
		
		if ( TraceLog.isTracing ) {
			TraceLog.exit();
		}
	}

	/**
	 * Request to invoke a handler for a fault.   
	 * Without a scope instance id the process is ended; otherwise the
	 * fault is handed to the current state of the scope.
	 * 
	 */
	protected static void invokeFaultHandler( PIID piid, SIID siid, BpelException fault, int scopeState, boolean notifyParent, boolean isTerminationFromForEach, EngineNavigationContext engine) {
		
		if( TraceLog.isTracing ) {
			TraceLog.entry();
		}
		
		Assert.precondition( piid != null && fault != null, "piid != null && fault != null" );
		
		// Un-pack the parameters
		Tom tom = engine.getTom();
		
		// Without a scope instance id, the fault ends the whole process with end code 5.
		if( siid == null ) {
			
			// For a transient process whose template has schema version below 600, the transaction
			// is forced to roll back. If the instance is no longer in memory, the process is ended
			// without that flag.
			if (!piid.isPersistent()) {
				ProcessInstanceB process = tom.getProcessInstanceB( piid, true );
				if (process != null) { // process could have already been deleted in memory
					ProcessTemplateB processTemplate = tom.getProcessTemplateB(process.getPTID());
					if (processTemplate.getSchemaVersion() < 600 
						) {
					  
					  // enforce rollback for older models
					  engine.setEnforceRollback(true);
					}
				}
			}
         BpelProcessState.getInstance().endProcess( piid, 5, fault, engine );
		}
		else {
			
			ScopeInstanceB scope = tom.getScopeInstanceB( siid, true );
			
			// The scope may already be deleted; the fault request is then dropped.
			if( scope == null ) {
				
				if ( TraceLog.isTracing ) {
					TraceLog.trace( TraceLogger.TYPE_DEBUG, "InvokeFaultHandler request ignored for : " + siid + ", " + fault.getClass().getName() + ".  Scope instance has already been deleted." );
				}
			}
			else {
				
				// check, if the scope is still in the same state;
				// a "forcedTermination" fault that does not come from a forEach is handled anyway
				if (scopeState != -1 && scope.getState() != scopeState &&
					(!(fault instanceof StandardFaultException) || !fault.getFaultName().equals("forcedTermination") || isTerminationFromForEach)) {
					if ( TraceLog.isTracing ) {
						TraceLog.trace( TraceLogger.TYPE_DEBUG, "The scope is in a different state as the state was when the fault happened, the message is ignored: " + scope.getStateAsString() + " / " + ScopeInstanceB.getStateAsString(scopeState) );
						TraceLog.exit();
					}
					return;
				}
				
				BpelScopeState.state( scope.getState() ).invokeFaultHandler( scope, fault, notifyParent, isTerminationFromForEach, engine );
			}
		}

		if ( TraceLog.isTracing ) {
			TraceLog.exit();
		}
	}
 	
 /**
  * Notify this scope instance that the child scope terminated.  
  * 
  */
	protected static void	scopeTerminated( PIID piid, SIID siid, EngineNavigationContext engine ) {
		
		if( TraceLog.isTracing ) {
			TraceLog.entry();
		}
		
		Assert.precondition(  piid != null  &&  siid != null, "piid != null && siid != null" );
		
		// Un-pack values
		Tom tom = engine.getTom();
		
		// Find the intended scope instance
		ScopeInstanceB scope = tom.getScopeInstanceB( siid, true );
			 		
		// A missing scope makes the notification a no-op. Otherwise the scope's current state
		// decides how the child termination is handled.
		if( scope == null ) {
			if( TraceLog.isTracing ) {
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "ScopeTerminated request ignored for scope : " + siid + ". Scope instance not found." );
			}
		}
		else {
			// Call the method on the current state of the intended scope instance
			BpelScopeState.state( scope.getState() ).scopeTerminated( scope, engine );
		}
		
		if( TraceLog.isTracing ) {
			TraceLog.exit();
		}
	}

	/**
	 * Activates an activity and continues navigation on the current
	 * BpelActivityState of the activity.
	 *
	 * @param siid The SIID of the scope of the activity.
	 * @param atid An ATID of a model.ActivityTemplateB that represents the activity
	 * that is to be activated
	 */
    protected static void activateActivity( PIID piid, SIID siid, ATID atid, EHIID ehiid, FEIID feiid, EngineNavigationContext engine ) throws ProcessException {	
		if (TraceLog.isTracing) {
            TraceLog.entry();
        }

		// Un-pack values
		Tom tom = engine.getTom();
		
		// Get the activity's scope
		ScopeInstanceB scope = tom.getScopeInstanceB( siid, false );
		
		// Check if scope if found
		if (scope == null) {
			if (TraceLog.isTracing) {
	           TraceLog.trace(TraceLogger.TYPE_DEBUG,
					    	  "ActivateActivity request ignored for scope : " + siid +
							  ". Scope not found. ");
	        }
		} else {
		
			ActivityTemplateB template = tom.getActivityTemplateB( atid );
			
			ActivityInstanceB activity = null;
			ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
	
			// BPEL-code can enter onMessage of an already overtaken pick with a second message. then we take the "old" instance.
			// If a new Instance will be created, we loose a message become the skipping has already passed the same pick again
			if (process.getPendingSkipRequest()) { 
				// An existing activity instance is reused only while a skip request is pending. In
				// every other case a new instance is created.
				activity = tom.getActivityInstanceB(piid, atid, ehiid, feiid, true);
			}
			
			if (activity == null) {
				// The new activity instance is persistent exactly when the process instance id is
				// persistent.
				activity = BpelActivityState.createActivityInstance( piid, template, ehiid ,feiid, piid.isPersistent(), engine);
			}
			
			// Advance the activity
			BpelActivityState.state( activity.getState() ).activateOrSkip( activity, false, engine);
			// The state is read again after activateOrSkip, so navigation continues from the state
			// that step produced.
			BpelActivityState.state( activity.getState() ).continueNavigation( activity, engine);
		}
		
		if ( TraceLog.isTracing )
            TraceLog.exit();
	}

    /**
     * Processes a BpelEventHandlerEndEngineMessage
     */
    protected static void processEventHandlerEndMessage(PIID piid, SIID siid, AIID aiid, EngineNavigationContext engine) {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

        if (activity == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "EventHandlerEndEngineMessage ignored, activity is null" );
                TraceLog.exit();
            }
            return;
        }

        ScopeInstanceB scope = activity.getScopeInstanceB(tom, true);

        if (scope == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "EventHandlerEndEngineMessage ignored, scope is null" );
                TraceLog.exit();
            }
            return;
        }
        // Only scopes in state 2 or 13 accept the message; any other state is traced and ignored.
        if (scope.getState() != 2 &&
                scope.getState() != 13) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "EventHandlerEndEngineMessage ignored, scope has wrong state " + scope.getState() );
                TraceLog.exit();
            }
            return;
        }
        // Only state 5 is passed to the state object; in every other state the message is dropped.
        if (activity.getState() == 5) {
            BpelActivityState.state(activity.getState()).processEventHandlerEnd(activity, engine);
        }
        else {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "EventHandlerEndEngineMessage ignored, activity is not finished " );
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Processes an asynchronous response message.
     */
    protected static void processAsynchronousResponseMessage(PIID piid,
                                                             AIID aiid,
                                                             CorrelationId correlationId,
                                                             Object replyMessage,
                                                             EngineNavigationContext engine) {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Asynchronous response message ignored, because activity instance is null");
        }
        else {
            SIID siid = activity.getSIID();
            if (siid == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "AsynchronousResponseMessage ignored, siid is null" );
                }
            }
            else {
                // Looked up only to choose the flag for the scope lookup. That flag is true
                // exactly when the activity has a sub-process instance.
                ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
                ScopeInstanceB scope = tom.getScopeInstanceB(siid, subProcess != null);
                if (scope == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "AsynchronousResponseMessage ignored, scope instance not found.");
                    }
                }
                else {
                    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
                    // The response goes to the activity's state object only if this check passes;
                    // otherwise it is dropped without a trace.
                    if (checkAffiliationAndScopeState(activityTemplate, scope)) {
                        BpelActivityState.state(activity.getState()).processAsynchronousResponse(activity, correlationId, replyMessage, engine);
                    }
                }
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Terminates a running sub-process.
     */
    protected static void terminateSubProcess(PIID piid, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Only persistent process ids may be terminated through this message.
        Assert.precondition(piid != null && piid.isPersistent(), "piid != null && piid.isPersistent()");
        Tom tom = engine.getTom();
        ProcessInstanceB process = tom.getProcessInstanceB(piid, true);

        if (process == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process termination request ignored because process cannot be found: " + piid);
            }
        }
        else {
            BpelProcessState.getInstance().terminateSubProcess(process, engine);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Continues navigation with a sub-process activity after the corresponding sub-process has been terminated.
     */
    protected static void subProcessTerminated(PIID piid, SIID siid, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(piid != null && siid != null, "piid != null && siid != null");
        Tom tom = engine.getTom();
        ProcessInstanceB process = tom.getProcessInstanceB(piid, false);

        if (process == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "sub-process terminated request ignored because process cannot be found: " + piid);
            }
        }
        else {
            ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
            // Once the process exists, its scope is required; a missing scope fails the assertion
            // instead of being ignored.
            Assert.assertion(scope != null, "scope != null");
            BpelScopeState.state(scope.getState()).subProcessTerminated(scope, engine);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This engine message is executed if a running activity is terminated and if it has a child process,
     * which must be terminated too. Carries out the request that was pending on the activity.
     */
    protected static void subProcessTerminatedFromActivity(PIID piid, SIID siid, AIID aiid, EngineNavigationContext engine) {
        Assert.precondition(aiid != null, "aiid != null");
        if (TraceLog.isTracing) {
            TraceLog.entry("Piid: " + piid + ", SIID: " + siid + ", AIID: " + aiid);
        }
        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No activity instance found for " + aiid + "; ignoring 'subProcessTerminatedFromActivity'." );
        }
        else {
            // The data and substate read here were stored by the force methods below when they had
            // to stop the sub-process first. They are the only record of which request to replay.
            PendingRequestData pendingRequestData = (PendingRequestData)activity.getPendingRequestData();

            // Substate 3 comes from forceRetryActivity, 4 from a force-complete without a fault or
            // with a jump, and 5 from a force-complete with a fault. 0 means no request was
            // stored, so the activity's own skip flag decides between skip (2) and alarm (1).
            int pendingRequest = activity.getSubState();
            if (pendingRequest == 0) {
                if (activity.getSkipRequested()) {
                    pendingRequest = 2;
                }
                else {
                    pendingRequest = 1;
                }
            }

            // Cleared before the request is replayed, so the replay starts from substate 0 like a
            // first call.
            activity.setSubState(0);
            switch (pendingRequest) {
                case 1:
                    // Alarm is the default replay when neither a skip flag nor a stored request is
                    // present.
                    onAlarm(piid, siid, aiid, -1, null, engine);
                    break;
                case 2:

                    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
                    Assert.assertion(actTempl.getKind()==ActivityTemplateB.KIND_INVOKE, "actTempl.getKind()==ActivityTemplateB.KIND_INVOKE" );
                    // The skip is carried out only while the activity is in state 3; in any other
                    // state this branch does nothing.
                    if (activity.getState() == ActivityInstanceB.STATE_RUNNING)
                        BpelActivityKind.kind(actTempl.getKind()).skipActivity(activity, activity.getJumpTargetATID(), pendingRequestData != null ?pendingRequestData.getUserName():null, engine);
                    break;
                case 3:
                    // Cases 3 to 5 are only reached after a force method stored request data
                    // together with the substate, hence the assertion.
                    Assert.assertion(pendingRequestData!=null, "pendingRequestData!=null");
                    forceRetryActivity(activity.getAIID(), pendingRequestData.getContinueOnError(), pendingRequestData.getExpirationBehavior(), pendingRequestData.getUserName(), engine);
                    break;
                case 4:
                case 5:
                    Assert.assertion(pendingRequestData!=null, "pendingRequestData!=null");
                    // A stored target ATID tells a jump request apart from a plain force-complete,
                    // since both use substate 4.
                    if (pendingRequestData.getTargetATID()==null) {
                        forceCompleteActivity(activity.getAIID(), pendingRequestData.getMessage(), pendingRequestData.getFaultName(), pendingRequestData.getFaultNameUTID(), pendingRequestData.getContinueOnError(), pendingRequestData.getUserName(), engine);
                    }
                    else {
                        forceCompleteActivityAndJump(activity.getAIID(), pendingRequestData.getMessage(), pendingRequestData.getTargetATID(), pendingRequestData.getUserName(), engine);
                    }
                    break;
                default:
                    Assert.assertion(false, "Invalid Branch");
                    break;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Completes an running activity and rolls back pending navigation (marks the dead path) or
     * jumps to a different activity in the same scope.
     *
     * If targetAtid is null, the running navigation at the activity will be completed and rolled back if necessary. If
     * targetAtid is set, pending navigation will not become rolled back. Instead, the engine will jump as specified to
     * a different activity.
     */
    protected static void completeActivity(AIID aiid, Serializable message, String faultName, UTID faultUTID, String username, ATID targetAtid, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring completion request, activity does not exist: " + aiid);
        }
        else {
            // All rules about the target ATID and rollback live in the state object for the
            // activity's current state.
            BpelActivityState.state(activity.getState()).completeActivity(activity, message, faultName, faultUTID, username, targetAtid, engine);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Completes an running activity and rolles back all pending navigations (mark the dead path).
     */
    protected static void forceCompleteActivity(AIID aiid,
                                                Serializable message,
                                                String faultName,
                                                UTID faultUTID,
                                                boolean continueOnError,
                                                String username,
                                                EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {"AIID: " + aiid, ", faultName: " + faultName, ", faultUTID: " + faultUTID, ", continueOnError: " + continueOnError});
        }
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");
        Tom tom = engine.getTom();

        // The engine-wide flag is 28 or 29 while this request runs and is set back to 27 only
        // after navigation has continued below. The early returns and the missing-activity branch
        // leave it as set here.
        if (continueOnError)
            engine.setContinueOnError(28);
        else
            engine.setContinueOnError(29);

        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring completion request, activity does not exist: " + aiid);
        }
        else {
            ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
            //Check if an invoke has an running subprocess, which must be terminated first
            if (actTempl.getKind()==ActivityTemplateB.KIND_INVOKE) {
                ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
                if (subProcess!=null) {

                    // The invoke can only be completed directly once its sub-process is in one of
                    // states 3, 5, 6, 7 or 12. In any other state, completion is deferred until
                    // the sub-process has been terminated.
                    if (subProcess.getState()!=ProcessInstanceB.STATE_FINISHED &&
                            subProcess.getState()!=5 &&
                            subProcess.getState()!=6 &&
                            subProcess.getState()!=7 &&
                            subProcess.getState()!=12) {

                        // Substate 5 records that a fault was given and 4 that none was;
                        // subProcessTerminatedFromActivity handles both the same way.
                        if (faultName==null)
                            activity.setSubState(4);
                        else
                            activity.setSubState(5);

                        //Delete invocations at partner services
                        tom.deleteAwaitedInvocation(activity);
                        // The observer is told about the termination under the requesting user.
                        // The context's principal is put back afterwards so later notifications
                        // are not attributed to that user.
                        StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
                        sopContext.setUsername(username);
                        BpelStateObserver.activityChildProcessTerminating(activity, tom, sopContext);
                        sopContext.setUsername(engine.getContext().getPrincipal());

                        // Keeps every argument so the completion can be replayed unchanged once
                        // the sub-process is gone.
                        activity.setPendingRequestData(new PendingRequestData(3017, continueOnError, faultName, faultUTID, null, username, message));
                        BpelEngineMessage engineMsg = new BpelTerminateSubProcessEngineMessage(subProcess.getPIID());
                        engine.addMessage(engineMsg, -1);
                        if (TraceLog.isTracing) {
                            TraceLog.exit();
                        }
                        // Returns without completing; the activity stays in its state until the
                        // queued termination is processed.
                        return;
                    }
                    else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Subprocess in state " + subProcess.getState() + ". Continue immediately.");
                        }
                    }
                }
            }

            // Stored on the activity as well as on the engine.
            activity.setContinueOnError(continueOnError);

            //Set the API user for the state transition
            engine.getContext().setAPIuser(username);
            // The API user is set only for this state transition and is cleared directly after it,
            // so the navigation that follows does not run as that user.
            BpelActivityState.state(activity.getState()).forceCompleteActivity(activity, message, faultName, faultUTID, engine);
            engine.getContext().setAPIuser(null);

            ActivityInstanceB activityToContinueNavigation = activity;
            // For the begin activity of a complex kind, navigation goes on from the matching end
            // activity, so that its outgoing links are the ones evaluated.
            if (BpelActivityKind.isComplexKindBegin(actTempl.getKind())) {
                ActivityTemplateB correspondingEndAct = actTempl.getCorrespondingEndActivityTemplateB(tom);
                // The lookup key is PIID, end ATID, event-handler id and enclosing FEIID. A newly
                // created end instance gets the same values below, so later lookups find it.
                activityToContinueNavigation = tom.getActivityInstanceB(activity.getPIID(), correspondingEndAct.getATID(), activity.getEHIID(), activity.getEnclosingFEIID(), true);
                if (activityToContinueNavigation == null) {
                    activityToContinueNavigation = tom.newActivityInstanceB(true, correspondingEndAct, activity.getPIID());
                    if (correspondingEndAct.getBusinessRelevance() == false || BpelActivityKind.isComplexKindEnd(correspondingEndAct.getKind()))
                        engine.registerPersistentActivityInstanceCreation(activityToContinueNavigation.getAIID());
                    // The array is sized from the template's own link count, so the length check
                    // below should never fail.
                    TriStateArray transitionConditionValues = new TriStateArray(correspondingEndAct.getNumberOfLinks());
                    try {
                        activityToContinueNavigation.setTransCondValues(transitionConditionValues);
                    }
                    catch (InvalidLengthException ex) {
                        Assert.assertion(false, "Invalid Branch");
                    }
                    activity.setNumberLinksEvaluated(0);
                    activityToContinueNavigation.setEnclosingFEIID(activity.getEnclosingFEIID());
                    activityToContinueNavigation.setSIID(activity.getSIID());

                    activityToContinueNavigation.setEHIID(activity.getEHIID());
                }

                // The end activity takes over the begin activity's state, so continueNavigation
                // below dispatches on the forced state.
                activityToContinueNavigation.setState(activity.getState());
                //Set the stop reason of the end activity for a compensate scope
                if (actTempl.getKind()==ActivityTemplateB.KIND_REPEAT_UNTIL)
                    activityToContinueNavigation.setStopReason(4);
            }
            BpelActivityState.state(activityToContinueNavigation.getState()).continueNavigation(activityToContinueNavigation, engine);
            engine.setContinueOnError(27);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Completes an running activity and jump to the target activity
     */
    protected static void forceCompleteActivityAndJump(AIID aiid,
                                                       Serializable message,
                                                       ATID targetATID,
                                                       String username,
                                                       EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");
        Tom tom = engine.getTom();

        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        // The target template is looked up even when the activity turns out to be missing.
        ActivityTemplateB targetActivityTemplate = tom.getActivityTemplateB(targetATID);

        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring completion request, activity does not exist: " + aiid);
        }
        else {
            ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
            //Check if an invoke has an running subprocess, which must be terminated first
            if (actTempl.getKind()==ActivityTemplateB.KIND_INVOKE) {
                ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
                if (subProcess!=null) {

                    if (subProcess.getState()!=ProcessInstanceB.STATE_FINISHED &&
                            subProcess.getState()!=5 &&
                            subProcess.getState()!=6 &&
                            subProcess.getState()!=7 &&
                            subProcess.getState()!=12) {

                        // Always substate 4, because a jump request carries no fault.
                        activity.setSubState(4);

                        //Delete invocations at partner services
                        tom.deleteAwaitedInvocation(activity);
                        StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
                        sopContext.setUsername(username);
                        BpelStateObserver.activityChildProcessTerminating(activity, tom, sopContext);
                        sopContext.setUsername(engine.getContext().getPrincipal());

                        // Stores the target ATID, which makes the replay in
                        // subProcessTerminatedFromActivity choose forceCompleteActivityAndJump.
                        activity.setPendingRequestData(new PendingRequestData(3038, true, null, null, targetATID, username, message));
                        BpelEngineMessage engineMsg = new BpelTerminateSubProcessEngineMessage(subProcess.getPIID());
                        engine.addMessage(engineMsg, -1);
                        if (TraceLog.isTracing) {
                            TraceLog.exit();
                        }
                        return;
                    }
                    else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Subprocess in state " + subProcess.getState() + ". Continue immediately.");
                        }
                    }
                }
            }

            //Set the API user for the state transition
            engine.getContext().setAPIuser(username);
            BpelActivityState.state(activity.getState()).forceCompleteActivity(activity, message, null, null, engine);
            engine.getContext().setAPIuser(null);

            // Instead of continuing normal navigation, the engine jumps to the target; no
            // continue-on-error flag is set on this path.
            BpelActivityState.jumpToActivity(activity, targetActivityTemplate, username, engine);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Retries an running activity and rolles back all pending navigations (mark the dead path).
     */
    protected static void forceRetryActivity(AIID aiid, boolean continueOnError, int expirationBehavior, String username, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {"AIID: " + aiid, ", continueOnError: " + continueOnError, ", expirationBehavior: " + expirationBehavior});
        }

        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();

        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring completion request, activity does not exist: " + aiid);
        }
        else {
            // Read before the retry transition, so the check further down sees the stop reason the
            // activity had before the retry.
            int stopReason = activity.getStopReason();

            ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
            //Check if an invoke has an running subprocess, which must be terminated first
            if (actTempl.getKind()==ActivityTemplateB.KIND_INVOKE) {
                ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
                if (subProcess!=null) {

                    if (subProcess.getState()!=ProcessInstanceB.STATE_FINISHED &&
                            subProcess.getState()!=5 &&
                            subProcess.getState()!=6 &&
                            subProcess.getState()!=7 &&
                            subProcess.getState()!=12) {

                        // Substate 3 makes the replay call forceRetryActivity with the stored
                        // continue-on-error flag and expiration behavior.
                        activity.setSubState(3);
                        //Delete invocations registered by the current activity at partner services
                        tom.deleteAwaitedInvocation(activity);
                        StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
                        sopContext.setUsername(username);
                        BpelStateObserver.activityChildProcessTerminating(activity, tom, sopContext);
                        sopContext.setUsername(engine.getContext().getPrincipal());

                        activity.setPendingRequestData(new PendingRequestData(3018, continueOnError, expirationBehavior, username));
                        BpelEngineMessage engineMsg = new BpelTerminateSubProcessEngineMessage(subProcess.getPIID());
                        engine.addMessage(engineMsg, -1);
                        if (TraceLog.isTracing) {
                            TraceLog.exit();
                        }
                        return;
                    }
                    // The sub-process is already in one of the allowed states and is removed
                    // before the retry. Its other persistent processes are deleted through queued
                    // messages. The sub-process itself is excluded from that list and deleted
                    // directly.
                    List subProcesses = tom.getSubProcessInstancesB(subProcess.getPIID(), false);
                    for (int i = 0; i < subProcesses.size(); i++) {
                        ProcessInstanceB currentProcess = (ProcessInstanceB) subProcesses.get(i);
                        //Only persistent processes other than the sub-process itself get a delete message
                        if(currentProcess.getPIID().isPersistent() && !(currentProcess.getPIID().equals(subProcess.getPIID())))
                        {
                            EngineMessage msg = new BpelDeleteProcessEngineMessage(currentProcess.getPIID());
                            engine.addMessage(msg, -1);
                        }
                    }
                    tom.deleteProcessInstanceB(subProcess);
                    BpelStateObserver.processDeleted(subProcess, tom, engine.getStateObserverContext());

                }
            }
            // Stays set while the retry transition and the navigation run, and is reset after
            // navigation.
            engine.setIsInsideForceRetry(true);

            if (continueOnError)
                engine.setContinueOnError(28);
            else
                engine.setContinueOnError(29);

            activity.setContinueOnError(continueOnError);
            engine.getContext().setAPIuser(username);
            BpelActivityState.state(activity.getState()).forceRetryActivity(activity, expirationBehavior, engine);
            engine.getContext().setAPIuser(null);

            ActivityInstanceB activityToContinueNavigation = activity;
            // Only for kind 52 stopped with reason 3 or 5 does navigation go on from the end
            // activity. Unlike the force-complete path, that end instance must already exist.
            if (actTempl.getKind()==ActivityTemplateB.KIND_REPEAT_UNTIL &&
                    (stopReason==3 ||
                     stopReason==5)) {

                ActivityTemplateB correspondingEndAct = actTempl.getCorrespondingEndActivityTemplateB(tom);
                activityToContinueNavigation = tom.getActivityInstanceB(activity.getPIID(), correspondingEndAct.getATID(), activity.getEHIID(), activity.getEnclosingFEIID(), true);
                Assert.assertion(activityToContinueNavigation!=null, "activityToContinueNavigation!=null");
                activityToContinueNavigation.setState(activity.getState());

            }
            BpelActivityState.state(activityToContinueNavigation.getState()).continueNavigation(activityToContinueNavigation, engine);

            //Reset values stored in engine navigation context
            engine.setIsInsideForceRetry(false);
            engine.setContinueOnError(27);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Mark the process and all running activities as terminated
     */
    protected static void abortProcess(PIID piid, int pendingRequest, EngineNavigationContext engine) {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null" );
        Assert.precondition(engine != null, "engine != null" );

        Tom tom = engine.getTom();
        ProcessInstanceB process = tom.getProcessInstanceB(piid, true);
        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "abortProcess request ignored, because process was not found.");
        }
        else {
            // The pending request is passed through unchanged to the process state.
            BpelProcessState.getInstance().abortProcess(process, pendingRequest, engine);
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void forceTerminateAndCompensateProcess(PIID piid,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        // true locks the process row so the state change below runs under that lock; a missing
        // process turns the request into a no-op.
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK

        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "request ignored, because process was not found.");
        }
        else {
            BpelProcessState.getInstance().forceTerminateAndCompensate(process, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    protected static void subProcessAborted(PIID piid, EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        // Same lock-then-delegate pattern; a request for a process that no longer exists is
        // ignored, not reported.
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK

        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog
                .trace(TraceLogger.TYPE_DEBUG,
                    "subProcessAborted request ignored, because process instance was not found."
                        + piid);
        }
        else {
            BpelProcessState.getInstance().subProcessAborted(process, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    protected static void suspendSubProcess(PIID piid, EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK

        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "abortProcess request ignored, because process was not found.");
        }
        else {
            BpelProcessState.getInstance().suspendSubProcess(process, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    protected static void resumeSubProcess(PIID piid, EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK

        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog
                .trace(TraceLogger.TYPE_DEBUG,
                    "abortProcess request ignored, because process was not found.");
        }
        else {
            BpelProcessState.getInstance().resumeSubProcess(process, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void changeCompensationProcessState51(PIID piid,
        int newState,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK

        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "change compensation process state request ignored, "
                        + "because process instance was not found " + piid);
        }
        else {
            // newState is passed through unchecked; the state object decides what values are
            // allowed.
            BpelProcessState.getInstance().changeCompensationProcessState51(process,
                newState, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void closeCompensationSphere51(PIID piid,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null");

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void activateCompensationHandler(PIID piid,
                                                      SIID siid,
                                                      AIID compensateAIID,
                                                      EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(siid != null, "siid != null");
        // Compensation handlers are only activated for persistent processes.
        Assert.precondition(piid.isPersistent(), "piid.isPersistent()");

        Tom tom = engine.getTom();

        // The process is read without a lock only to assert it exists; the lock that matters is
        // taken on the scope.
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, false);
        Assert.assertion(process != null, "process != null");

        ScopeInstanceB scope = tom.getScopeInstanceB(siid, true); // LOCK
        Assert.assertion(scope != null, "scope != null");

        // What activation does depends on the scope's current state, so the handler is chosen by
        // that state.
        BpelScopeState//
        .state(scope.getState())//
        .activateCompensationHandler(scope, compensateAIID, engine);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    protected static void compensationHandlerCompleted(PIID piid,
                                                       SIID siid,
                                                       AIID aiid,
                                                       BpelException fault,
                                                       EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Tom tom = engine.getTom();

        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, false);
        // Unlike the missing activity below, a missing process or scope fails the assertion.
        Assert.assertion(process != null, "process != null");

        ScopeInstanceB scope = tom.getScopeInstanceB(siid, true); // LOCK
        Assert.assertion(scope != null, "scope != null");

        // A non-null aiid means only one activity was compensated; a null aiid means the whole
        // scope was.
        if (aiid != null) // we compensate only an activity
        {
            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

            // A missing activity is not an error; the message is dropped and tracing exit is done
            // before returning.
            if (activity == null) // ignore the message
            {
                if (TraceLog.isTracing)
                    TraceLog.exit("Compensation handler completed message ignored, "
                        + "because activity is not found " + aiid);

                return;
            }

            BpelActivityState.state(activity.getState())
            .compensationHandlerCompleted(activity, fault, engine);
        }
        else {
            BpelScopeState.state(scope.getState())
            .compensationHandlerCompleted(scope, fault, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void compensateProcess(PIID piid,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Tom tom = engine.getTom();
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, true); // LOCK
        // A missing process fails the assertion here, whereas the abort, suspend and resume
        // requests just ignore it.
        Assert.assertion(process != null, "process != null");

        BpelProcessState.getInstance().compensateSubProcess(process, engine);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void subProcessCompensationCompleted(PIID piid,
                                                          SIID siid,
                                                          AIID aiid,
                                                          BpelException bpelFault,
                                                          EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Tom tom = engine.getTom();
        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, false);

        // A completion for a deleted process is dropped; the process is read without a lock
        // because nothing on it is changed.
        if (process == null) {
            // process is already deleted.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "process instance " + piid
                        + "not found -- ignoring this mesage");
                // Exit tracing is done here because the early return skips the exit at the end of
                // the method.
                TraceLog.exit();
            }
            return;
        }

        ProcessTemplateB procTempl = process.getProcessTemplate(tom);

        // Templates below schema version 700 always resolve the scope from siid; newer templates
        // use the compensation parent record looked up by aiid.
        if (procTempl.getSchemaVersion() < 700) {
            ScopeInstanceB scope = tom.getScopeInstanceB(siid, true); // LOCK

            if (scope == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Scope instance " + siid
                            + "not found -- ignoring this message");
                    TraceLog.exit();
                }
                return;
            }

            BpelScopeState.state(scope.getState())//
            .processCompensationCompleted(scope, aiid, bpelFault, engine);
        }
        else {
            CompParentActivityInstB parentCompAct = //
            tom.getCompParentActivityInstB(aiid, true);

            // A compensate AIID on the parent record means a compensate activity started this
            // compensation; otherwise it is a scope compensation.
            if (parentCompAct.getCompensateAIID() != null) { // in case of compensate activity
                ActivityInstanceB compActInstance = tom.getActivityInstanceB(parentCompAct
                    .getCompensateAIID(), true);

                if (compActInstance == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Compensate activity "
                            + parentCompAct.getCompensateAIID()
                            + " not found -- ignoring this mesage ...");
                        TraceLog.exit();
                    }
                    return;
                }
                // The parent record's state is changed only after the compensate activity is
                // found; on the not-found path above it is left untouched.
                parentCompAct.setState(2);

                BpelActivityState.state(compActInstance.getState())
                .compensationHandlerCompleted(compActInstance, bpelFault, engine);
            }
            else { // in case of scope compensation
                ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
                if (scope == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "Scope instance " + siid
                                + "not found -- ignoring this message");
                        TraceLog.exit();
                    }
                    return;
                }
                BpelScopeState.state(scope.getState())
                .processCompensationCompleted(scope, aiid, bpelFault, engine);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    protected static void microflowCompensationCompleted(PIID piid,
    				ATID atid, EHIID ehiid, FEIID feiid, AIID aiid, EngineNavigationContext engine) throws ProcessException {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // ehiid and feiid are not required and are passed on to the activity lookup as given.
        Assert.precondition(piid != null && atid != null && aiid != null, "piid != null && atid != null && aiid != null");

        Tom tom = engine.getTom();

        ProcessInstanceB process = //
        tom.getProcessInstanceB(piid, false);

        if (process == null) {
	        if (TraceLog.isTracing) {
	            TraceLog.trace(TraceLogger.TYPE_DEBUG,
	                "Ignored microflow compensation completed notification, because parent process is already deleted: " + piid);
	            TraceLog.exit();
	        }
	        return;
        }

        // A compensation parent record for aiid means a process compensation finished; without
        // one, the notification is matched to a waiting activity by piid, atid, ehiid and feiid.
        CompParentActivityInstB compParentActivity = tom.getCompParentActivityInstB(aiid, true);

        if (compParentActivity != null) {
        	// process compensation

 	      ProcessTemplateB procTempl = process.getProcessTemplate(tom);

          // Templates with schema version below 700 route completion through the scope; newer ones
          // go through the compensation parent record.
          if (procTempl.getSchemaVersion() < 700) {
        		ScopeInstanceB scope = tom.getScopeInstanceB(compParentActivity.getSIID(), true);
	            Assert.assertion(scope != null, "scope != null");

	            // A microflow completion carries no fault, so null is passed on.
	            BpelScopeState.state(scope.getState())
	            		.processCompensationCompleted(scope, aiid, null, engine);
	          }
	          else {
	        	  if (compParentActivity.getCompensateAIID() != null) {	// in case of compensate activity
		            ActivityInstanceB compensateActivity = tom.getActivityInstanceB(compParentActivity.getCompensateAIID(), true);

		            if (compensateActivity == null) {
				        if (TraceLog.isTracing) {
				            TraceLog.trace(TraceLogger.TYPE_DEBUG,
				                "Activity instance " + compParentActivity.getCompensateAIID() + " not found -- ignoring message ...");
				            TraceLog.exit();
				        }
				        return;
		            }
		            // As in the non-microflow path, the record is updated only once the compensate
		            // activity exists.
		            compParentActivity.setState(2);

		            BpelActivityState.state(compensateActivity.getState())
		            .compensationHandlerCompleted(compensateActivity, null, engine);
	        	  }
	        	  else { 	// in case of compensation sphere
	              ScopeInstanceB scope = tom.getScopeInstanceB(compParentActivity.getSIID(), true);
	              if (scope == null) {
					        if (TraceLog.isTracing) {
					            TraceLog.trace(TraceLogger.TYPE_DEBUG,
					                "Scope instance " + compParentActivity.getSIID() + "not found -- ignoring message ...");
					            TraceLog.exit();
					        }
					        return;
	              }
	              BpelScopeState.state(scope.getState()).processCompensationCompleted(scope, aiid, null, engine);
	        	  }
	          }
        }
        else {
        	// activity compensation
        	ActivityInstanceB activity = tom.getActivityInstanceB(piid, atid, ehiid, feiid, true);

	        // Only an activity in state 14 is resumed here; any other state, or no matching
	        // activity, drops the notification with a trace only.
	        if (activity != null &&
	        		activity.getState() == ActivityInstanceB.STATE_PROCESSING_UNDO) {
				// Per the assertion message, kind 21 is the invoke kind; an asynchronous microflow
				// can only be waiting behind an invoke.
				Assert.assertion(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE,
								"activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_INVOKE");
				//completed an asynchronous microflow => call activateOrSkip method
				BpelActivityState.state(activity.getState()).activateOrSkip(activity, false, engine);
				// State is read again rather than reused, so continueNavigation is dispatched on
				// whatever state activateOrSkip left the activity in.
				BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
	        }
	        else{
	        	if (TraceLog.isTracing)
	        					TraceLog.trace(TraceLogger.TYPE_DEBUG,
	        					"Ignoring microflow completion request, cannot correlate.");
	        }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }
	/**
	 * Accepts a request for the given process instance and posts the message
	 * to the event instance that belongs to the matching service.<BR>
	 * The request is rejected if the process instance is not in an accepting
	 * state, if no matching service exists or if the caller is not
	 * authorized.<BR>
	 * If the process is marked for termination on receive, the message is
	 * stored and the process is terminated.
	 * 
	 * @param process
	 *            the process instance
	 * @param oTkiid
	 *            the human task instance ID, or null
	 * @param portType
	 * @param operation
	 * @param nameSpace
	 * @param inputMessage
	 *            The message that is communicated.
	 * @param replyCtx
	 *            The reply context of the request operation.
	 * @param checkAuthorization
	 *            Indicates if the authorization of the request must be checked
	 * @param engine
	 *            the navigation context
	 */
	protected static void receiveEvent(ProcessInstanceB process, TKIID oTkiid,
			String portType, // name of WSDL portType for external service call
			String operation, // name of WSDL operation for external service
			// call
			String nameSpace, // name of WSDL namespace for external service
			// call
			Serializable inputMessage, ReplyContext replyCtx,
			boolean checkAuthorization, EngineNavigationContext engine)
			throws ObjectDoesNotExistException,
			EngineEventNotKnownException, EngineNotAuthorizedException,
			StandardFaultException, DataHandlingException,
			TaskManagerNotFoundException, EngineWrongMessageTypeException,
			EngineWrongStateException, EngineWrongKindException,
			UnexpectedFailureException,
			EngineCannotCreateWorkItemException,
			EngineBaseClassNotFoundException,
			EngineCannotOpenCompensationSphereException,
			EngineWrongTaskTemplateException,
			EngineAdministratorCannotBeResolvedException,
			WorkItemManagerException {
		if (TraceLog.isTracing)
			TraceLog.entry();
		Assert.precondition(portType != null, "portType != null");
		Assert.precondition(operation != null, "operation != null");
		Assert.precondition(nameSpace != null, "nameSpace != null");

		Tom tom = engine.getTom();

		// Only the three state values 2, 11 and 9 accept a request. Any other state is rejected
		// with code 7000.
		if ((process.getState() != 2)
				&& (process.getState() != 11)
				&& (process.getState() != 9)) {
			// Reject invocation if the process is not in an accepting state
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Request rejected because process state is "
								+ process.getState());
			throw BpelRequestChecker.createProcessWrongStateException(process, 7000, null, engine);
		}

		// Find the service template that matches this request
		PTID ptid = process.getPTID();

		// The namespace is resolved first, and portType and operation are looked up only within
		// it. This is why the two failures raise different exceptions.
		UriTemplateB uriTemplate = tom.getUriTemplateB(ptid, nameSpace);
		if (uriTemplate == null) {
			if (TraceLog.isTracing)
				TraceLog
						.trace(
								TraceLogger.TYPE_DEBUG,
								"Request rejected because no service with the requested namespace was found "
										+ nameSpace);
			throw new EngineUnknownNamespaceURIException(new Object[] {
					portType, process.getName() });
		}

		UTID pTypeUtid = uriTemplate.getUTID();
		Assert.assertion(pTypeUtid != null, "pTypeUtid != null");
		ServiceTemplateB svcTemplB = tom.getServiceTemplateB(ptid, pTypeUtid,
				portType, operation);
		if (svcTemplB == null) {
			if (TraceLog.isTracing)
				TraceLog
						.trace(
								TraceLogger.TYPE_DEBUG,
								"Request rejected because no service with the requested portType/operation was found "
										+ nameSpace + ":" + portType + " / "
										+ operation);
			throw new EngineUnknownOperationException(new Object[] {
					operation, "{" + nameSpace + "}" + portType,
					process.getProcessTemplate(tom).getName() });
		}

		// The lock is taken before any state check or update on the event.
		// Retrieve the primary event instance for this service, locked
		EventInstanceB event = tom.getEventInstanceB(process.getPIID(), svcTemplB.getVTID(), true);
		if (event == null) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "no primary event available");
			throw new EngineEventNotKnownException(new Object[0]);
		}

		// A reply context is allowed only for a two-way operation.
		Assert.assertion(replyCtx == null || event.getIsTwoWay(),
				"Calls with replyContext require two-way operations");
		ActivityInstanceB activity = null;
		EHTID ehtid = event.getEHTID();
		// activity is looked up only for a waiting event that belongs to no event handler
		// template; in every other case it stays null.
		if (ehtid == null && event.getState() == 2) // Waiting
		{
			// check which activity instance is waiting
			activity = tom.getActivityInstanceB(event.getAIID(), true);
		}

		if (checkAuthorization) {
			boolean isAuthorized = false;
			// Perform the authorization check on the Activity Service Template
			// or Event Handler Template that corresponds to the service
			// template
			if (event.getState() == 2) {
				ActivityServiceTemplateB activityService;
				try {
					// populate task input message for authorization check
					BpelAssignmentHandler.setOTaskInputMessage(event,
							inputMessage, engine);
					if (ehtid != null) {
						EventHandlerTemplateB eventHandlerTempl = tom
								.getEventHandlerTemplateB(ehtid, ptid);
						// An exception from the check is only traced, so isAuthorized stays false
						// and the request is rejected below with 7002.
						try {
							isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
									eventHandlerTempl, event,
									8000);
						} catch (Exception e) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
						}
					} else {
						activityService = tom
								.getActivityServiceTemplateB(
										activity.getATID(),
										svcTemplB.getVTID(), 1);
						try {
							isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
									activityService, event, 7000);
						} catch (Exception e) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
						}
					}
					if (!isAuthorized){
						throw BpelRequestChecker.createServiceNotAuthorizedException(svcTemplB,
								7002, null, engine);
					}
				} finally {
					// reset task input message
					BpelAssignmentHandler.resetOTaskInputMessage(event, engine);
				}
			} else {
				List activityServiceTemplates = tom.getActivityServiceTemplatesB(
						svcTemplB.getVTID(), ptid);
				isAuthorized = true;
				// Every activity service template of kind 23 or 36 must authorize, and the loop
				// stops at the first refusal. An exception from the check counts as a refusal
				// here.
				for (int i = 0;
					isAuthorized && i < activityServiceTemplates.size(); i++) {
					ActivityServiceTemplateB activityService = 
						(ActivityServiceTemplateB) activityServiceTemplates.get(i);
					int actKind = activityService.getActivityTemplateB(tom)
							.getKind();
					if (actKind != 23
							&& actKind != 36) {
						// we are not interested in this activity service
						// template
						continue;
					}
					try {
						isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityService,
								event, 7000);
					} catch (Exception e) {
						isAuthorized = false;
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
					}
				}
				// check Event Handler Authorization only if the activity
				// service templates have been authorized already
				if (isAuthorized) {
					List eventHandlerTemplates = tom
							.getEventHandlerTemplatesB(svcTemplB.getVTID(), ptid);
					for (int i = 0;
						i < eventHandlerTemplates.size(); i++) {
						EventHandlerTemplateB eventHandlerTemplate = (EventHandlerTemplateB) eventHandlerTemplates
								.get(i);
						isAuthorized = isAuthorized
								&& BpelAuthorizationChecker.isAuthorized(engine, eventHandlerTemplate,
										null, 8000);
					}
					// At least one activity service or event handler template must exist for the
					// service.
					Assert
							.assertion(
									activityServiceTemplates.size()
											+ eventHandlerTemplates.size() >= 1,
									"activityServiceTemplates.size()  + eventHandlerTemplates.size() >= 1");
				}
				if (!isAuthorized)
					throw BpelRequestChecker.createServiceNotAuthorizedException(svcTemplB,
							7000, null, engine);
			}
		}

		// If Termination on receive flag set, terminate the process
		if (process.getTerminOnRec()) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Terminating current process, terminateOnReceive ist set.");

			ProcessTemplateB processTemplate = tom.getProcessTemplateB(process
					.getPTID());

			if (processTemplate.getSchemaVersion() < 600 && process.getIsCreating()) {
			}

			// Make sure the input message is added to the following VS
			SDOService sdoSvc = FlavorManager.getInstance()
					.getSDOService();
			// A failed conversion does not stop termination. The message is dropped to null,
			// recorded through FFDC, and the snapshot is created without it.
			try {

				if (inputMessage instanceof DataObject
						&& sdoSvc.isSCAType(((DataObject) inputMessage)
								.getType())) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"conversion to containment wrapper");
					inputMessage = sdoSvc.convertToWSDLType(
							(DataObject) inputMessage, true);
				}
			} catch (Exception exception) {
				inputMessage = null;
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
				FFDCFilter.processException(exception, "com.ibm.bpe.engine.BpelEngineCore.receiveEvent",
						"2258", new Object[] { processTemplate,
								process, activity });
			}

			ActivityServiceTemplateB activityService = tom
					.getActivityServiceTemplateB(activity.getATID(), svcTemplB
							.getVTID(), 1);
			VariableSnapshotB input = tom.newVariableSnapshotB(
					activityService.getInputCTID(), activity.getPIID(),
					inputMessage);
			process.setInputSNID(input.getSNID());
			process.setInputATID(activity.getATID());
			process.setInputVTID(svcTemplB.getVTID());
			// Cleared so the next request for this instance is posted normally instead of
			// terminating again. The top-level scope is then faulted with forcedTermination, and
			// the message is never posted to the event.
			process.setTerminOnRec(false);

			// Now invoke the fault handler with the forcedTermination fault
			ScopeInstanceB topLevelScope = tom.getScopeInstanceBTopLevel(
					process.getPIID(), true);
			StandardFaultException bpelFault = StandardFaultException.create(
					"forcedTermination", new Object[] { topLevelScope.getSIID() }, null);
			BpelScopeState.state(topLevelScope.getState())
					.invokeFaultHandler(topLevelScope, bpelFault, false, false, engine);

			return;
		}

		// Captured before setIsCreating(false) below. The restart event, the start-activity work,
		// the execution context and the final flush all depend on the value the process had on
		// entry.
		boolean isProcessCreating = process.getIsCreating();

		ProcessTemplateB processTemplate = tom.getProcessTemplateB(process
				.getPTID());

		if (process.getIsCreating()) {
			// Re-read with a lock before the creation flags and compensation sphere are changed.
			process = tom.getProcessInstanceB(process.getPIID(), true);
			// A compensation sphere is opened only for non-persistent instances of templates with
			// schema version 600 or higher. If the parent activity is persistent, the sphere joins
			// the parent's through the family process context. Otherwise the template's own sphere
			// setting is used. Either nesting failure surfaces as
			// EngineCannotOpenCompensationSphereException carrying the template name.
			if (processTemplate.getSchemaVersion() >= 600 && !process.getPIID().isPersistent()) {
				// try to open compensation sphere, and throw exception if
				// unsupported
				if (process.getParentAIID() != null
						&& process.getParentAIID().isPersistent()) {
					try {
						FamilyProcessContext familyContext = engine
								.getFamilyProcessContext();
						Assert.assertion(familyContext != null,
								"familyContext != null");
						MicroflowCompensationHandler.open(process,
								familyContext.getParentPIID(), process
										.getParentAIID(), familyContext
										.getParentATID(), familyContext
										.getParentEHIID(), familyContext
										.getParentFEIID());
					} catch (EngineUnsupportedCompensationSphereNestingException compException) {
						throw new EngineCannotOpenCompensationSphereException(
								new Object[] { processTemplate.getName() },
								compException);
					} catch (EngineParentProcessContextException compException) {
						throw new EngineCannotOpenCompensationSphereException(
								new Object[] { processTemplate.getName() },
								compException);
					}
				} else {
					try {
						MicroflowCompensationHandler.open(process,
								processTemplate.getCompensationSphere(),
								engine);
					} catch (EngineUnsupportedCompensationSphereNestingException compException) {
						throw new EngineCannotOpenCompensationSphereException(
								new Object[] { processTemplate.getName() },
								compException);
					}
				}
			}

			// In any case, send a message to inform Observers.
			StateObserverContextImpl soc = new StateObserverContextImpl(engine);
			// Observers are told about the completed creation before the creating flag is cleared.
			BpelStateObserver.processInstanceCreationCompleted(process, tom, soc);
			// mark process instance as not being created
			process.setIsCreating(false);
		}

		if (event.getState() == 0) {
			// This is the first event to be posted.

			// check if event can be accepted
			if (event.getMaxNumberOfPosts() == 0) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Request cannot be accepted because PostCount is 0 ");
				throw new EngineRequestRejectedException(new Object[] {
						operation, "{" + nameSpace + "}" + portType,
						process.getProcessTemplate(tom).getName() });
			}

			// The conversion runs after the state change. A conversion failure throws
			// DataHandlingException, leaving the outcome of the state change to the surrounding
			// transaction.
			event.setState(1);
			try { // Re-convert in case of SCA type as the input message
				// ensuring that all instances to be stored in DB are wrapped
				SDOService sdoSvc = FlavorManager.getInstance()
						.getSDOService();

				if (inputMessage instanceof DataObject
						&& sdoSvc.isSCAType(((DataObject) inputMessage)
								.getType())) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"conversion to containment wrapper");
					inputMessage = sdoSvc.convertToWSDLType(
							(DataObject) inputMessage, true);
				}
			} catch (Exception exception) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
				throw new DataHandlingException(new Object[] {}, exception);
			}
			event.setMessage(inputMessage);
			event.setReplyContext(replyCtx);
			event.setPostTime(new UTCDate());
			event.setPostCount(1);
			if (oTkiid != null) {
				// bind the oTask
				BpelAssignmentHandler.createOTaskInstance(event, oTkiid,
						null, inputMessage, engine);
			}

			if (TraceLog.isTracing) {
				ServiceTemplateB svc = tom
						.getServiceTemplateB(event.getVTID());
				String op = "{" + svc.getPortTypeName() + "}"
						+ svc.getOperationName();
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Observed incoming Event: received first PbW event for "
								+ op);
			}
			HorizontalTraceHandler.messagePosted(process.getPIID(), tom
					.getProcessTemplateB(process.getPTID()));
		} else if (event.getState() == 1) {
			// Second PbW event or later posted in this or earlier transaction
			Assert
					.invariant(
							(event.getNextPostedEvent() == null)
									&& (event.getLastPostedEvent() == null)
									|| (event.getNextPostedEvent() != null)
									&& (event.getLastPostedEvent() != null),
							"MultiplePostedEvents chaining invalid");

			HorizontalTraceHandler.messagePosted(process.getPIID(), tom
					.getProcessTemplateB(process.getPTID()));

			// A second post to a two-way operation while the first is still pending fails with the
			// conflictingRequest fault. It is never queued.
			if (event.getIsTwoWay()) {
				StandardFaultException exc = StandardFaultException.create(
						"conflictingRequest", new Object[] { portType,
								operation }, null);

				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Conflicting Request occured " + event.toString());
				throw exc;
			}

			// Rejects when the maximum is 0, or when a positive maximum has been reached. A
			// negative maximum never rejects. For example, with a maximum of 3, a post count of 2
			// is accepted and raised to 3, and the next post is rejected.
			if (!((event.getMaxNumberOfPosts() > 0
					&& event.getPostCount() >= event.getMaxNumberOfPosts()) || event
					.getMaxNumberOfPosts() == 0)) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Creating secondary Event Instance");

				// create new event instance
				EventInstanceB newEvent = tom.newEventInstanceB(
						processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING,
						svcTemplB, event.getPIID());

				newEvent.setState(1);
				newEvent.setIsTwoWay(event.getIsTwoWay());
				newEvent.setIsPrimaryEventInstance(false);
				try { // Re-convert in case of SCA type as the input message
					// ensuring that all instances to be stored in DB are wrapped
					SDOService sdoSvc = FlavorManager.getInstance()
							.getSDOService();
					if (inputMessage instanceof DataObject
							&& sdoSvc.isSCAType(((DataObject) inputMessage)
									.getType())) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"conversion to containment wrapper");
						inputMessage = sdoSvc.convertToWSDLType(
								(DataObject) inputMessage, true);
					}
				} catch (Exception exception) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
					throw new DataHandlingException(new Object[] {}, exception);
				}
				newEvent.setMessage(inputMessage);
				newEvent.setReplyContext(replyCtx);
				newEvent.setPostTime(new UTCDate());
				newEvent.setAIID(event.getAIID());
				newEvent.setEHTID(event.getEHTID());
				newEvent.setIsTwoWay(event.getIsTwoWay());
				newEvent.setSIID(event.getSIID());
				newEvent.setNextPostedEvent(null);
				newEvent.setLastPostedEvent(null);
				// set Task instance if the task instance has been created
				if (oTkiid != null) {
					// bind the oTask
					BpelAssignmentHandler.createOTaskInstance(newEvent, oTkiid,
							null, inputMessage, engine);
				}

				appendPostedEventInstance(event, newEvent, tom);
				event.setPostCount(event.getPostCount() + 1); 

				if (TraceLog.isTracing) {
					ServiceTemplateB svc = tom.getServiceTemplateB(event.getVTID());		
					String op = "{" + svc.getPortTypeName() + "}"
							+ svc.getOperationName();
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Observed incoming Event: received "
									+ event.getPostCount() + " th PbW event for "
									+ op);
				}
			} else {
				if (TraceLog.isTracing)
					TraceLog
							.trace(
									TraceLogger.TYPE_DEBUG,
									"Request cannot be accepted because PostCount is "
											+ event.getPostCount()
											+ " and max Number of posts is "
											+ event.getMaxNumberOfPosts());
				throw new EngineRequestRejectedException(new Object[] {
						operation, "{" + nameSpace + "}" + portType,
						process.getProcessTemplate(tom).getName() });
			}
			engine.processDelayedSopEvents();
			engine.setStateObserversShouldBeDelayed(false);
		} else if (event.getState() == 2) {
			// store the message in a restart event
			if (!engine.getProcessIsRestarting()
					&& activity != null
					&& activity.getActivityTemplate(tom).getCreateInstance()
					&& processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING
					&& processTemplate.getExtendedAutoDelete() != 1
					&& process.getParentPIID() == null) {

				RestartEventB restartEvent = tom
						.newRestartEventB(activity.getPIID());
				try {
					restartEvent.setPortType(portType);
					restartEvent.setOperation(operation);
					restartEvent.setNamespace(nameSpace);		
				} catch (InvalidLengthException e) {
					// The restart event fields are treated as unable to fail on length.
					Assert.assertion(false, "Invalid Branch");
				}
				try { // Re-convert in case of SCA type as the input message
					// ensuring that all instances to be stored in DB are wrapped
					SDOService sdoSvc = FlavorManager.getInstance()
							.getSDOService();

					if (inputMessage instanceof DataObject
							&& sdoSvc.isSCAType(((DataObject) inputMessage)
									.getType())) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"conversion to containment wrapper");
						inputMessage = sdoSvc.convertToWSDLType(
								(DataObject) inputMessage, true);
					}
				} catch (Exception exception) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
					throw new DataHandlingException(new Object[] {}, exception);
				}
				Serializable restartMessage = inputMessage;
				// Unless commit-on-receive is set, the restart event holds the result of
				// copyMessage instead of the message passed on to navigation.
				if (!FlavorManager.getInstance().getBFMEngineCharacteristic()
						.isCommitOnReceive()) {
					restartMessage = BpelVariableHandler.copyMessage(inputMessage);
				}
				restartEvent.setInputMessage(restartMessage);
				restartEvent.setReplyCtx(replyCtx);

				// For a new instance, the process input points at the restart event.
				if (isProcessCreating)
					process.setInputSNID(restartEvent.getPKID());

			}
			// A task instance ID that differs from the one bound to the event is refused. Any of
			// the three names in the exception may be null when its template is not found.
			if (oTkiid != null && !oTkiid.equals(event.getTKIID())) {
				ServiceTemplateB service = tom.getServiceTemplateB(event.getVTID());
				String operationName = null;
				String activityName = null;
				if (service != null) {
					operationName = service.getOperationName();
				}
				if (event.getAIID() != null) {
					ActivityInstanceB act = tom.getActivityInstanceB(event.getAIID(), false);
					Assert.assertion(act != null, "act != null");
					activityName = act.getActivityTemplate(tom).getName();
				} else if (event.getEHTID() != null) {
					EventHandlerTemplateB eventHandlerTempl = tom
							.getEventHandlerTemplateB(event.getEHTID(),
									ptid);
					activityName = tom.getScopeTemplateB(eventHandlerTempl
							.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
				}
				String processName = tom
						.getProcessTemplateB(ptid).getName();
				throw new EngineWrongTaskTemplateException(new Object[] {
						operationName, activityName, processName });
			}
			event.setMessage(inputMessage);
			event.setReplyContext(replyCtx);
			if (ehtid == null) {
				Assert.assertion(activity != null, "activity != null");
				BpelActivityState.state(activity.getState()).receiveEvent(event, engine, oTkiid,
						inputMessage, isProcessCreating);
				// clear references to message objects
				event.setMessage(null);
				event.setReplyContext(null);

				// Do not proceed navigation if an exception was recorded.
				ProcessException ex = engine.getException();
				if (ex != null) {
					if (TraceLog.isTracing)
						TraceLog.exit();
					return;
				}

				if (isProcessCreating) {
					ActivityTemplateB startActivityTemplate = tom
							.getStartActivityTemplateB(processTemplate);
					Assert.assertion(startActivityTemplate != null,
							"startActivityTemplate != null");
					WorkCompletionContractNotificationService.beginWork(
							new WorkCompletionContractContextImpl(process,
									startActivityTemplate, engine), engine);
					// as long as there are items to be retried, remove first
					// item and retry
					List onAlarmEHs = engine.getOnAlarmEventHandlersToBeRetried();
					try {
						while (!onAlarmEHs.isEmpty()) {
							BpelEventHandlerImpl.Holder ehHolder = (BpelEventHandlerImpl.Holder) onAlarmEHs
									.get(0);
							onAlarmEHs.remove(0);
							EventHandlerTemplateB ehTempl = tom
									.getEventHandlerTemplateB(ehHolder.getEHTID());
							ScopeInstanceB scope = tom.getScopeInstanceB(ehHolder
									.getSIID(), false);
							BpelEventHandlerImpl.enableOnAlarmEH(ehTempl,
									scope, engine);
						}
						onAlarmEHs.clear();
					} catch (RuntimeFaultException e) {
						if (TraceLog.isTracing)
							TraceLog
									.trace(
											TraceLogger.TYPE_DEBUG,
											"Caught RuntimeFaultException when retrying to enable OnAlarm EventHandler");
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
						onAlarmEHs.clear();
						engine.addException(e);
						return;
					} catch (RuntimeException excpt) {
						onAlarmEHs.clear();
						if (TraceLog.isTracing)
							TraceLog
									.trace(
											TraceLogger.TYPE_DEBUG,
											"Caught exception when retrying to enable OnAlarm EventHandler");
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, excpt);
						throw excpt;
					}
					// Failures here, including a missing human task manager, are only reported
					// through FFDC, and navigation continues.
					try {
						// check if there exist waiting human tasks and if so,
						// then perform the correlation set initialization
						List<EventInstanceB> eventInstances = tom.getEventInstancesBInWaiting(process.getPIID());
						if (eventInstances.size() > 0) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG,
										"Initialize oTasks correlation set");
							HumanTaskManagerPlugin htm = engine
									.getHumanTaskManagerPlugin();
							if (htm == null)
								throw new TaskManagerNotFoundException(
										(Object[]) null);

							HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(
									engine);
							Serializable taskInputMessage = null;
							ActivityServiceTemplateB activityService;
							for (EventInstanceB eventInstance : eventInstances) {

								if (eventInstance.getTKIID() != null) {
									if (eventInstance.getEHTID() != null) {
										if (TraceLog.isTracing)
											TraceLog.trace(TraceLogger.TYPE_DEBUG,
													"Found waiting event handler");
										EventHandlerTemplateB ehTempl = tom
												.getEventHandlerTemplateB(eventInstance
														.getEHTID(), ptid);
										taskInputMessage = CorrelationSetHandler
												.populateOTaskInputMessage(process.getPIID(), ehTempl, engine);
									} else {
										if (TraceLog.isTracing)
											TraceLog.trace(TraceLogger.TYPE_DEBUG,
													"Found waiting receive/pick activity");
										Assert.assertion(
												eventInstance.getAIID() != null,
												"eventInstance.getAIID()!=null");
										ActivityInstanceB receiveAct = tom
												.getActivityInstanceB(eventInstance
														.getAIID(), false);
										List activityServiceTemplates = receiveAct
												.getActivityTemplate(tom)
												.getActivityServiceTemplatesB(tom);
										// A waiting receive or pick with a task must have exactly
										// one activity service template.
										Assert.assertion(activityServiceTemplates
												.size() == 1,
												"activityServiceTemplates.size() == 1");
										activityService = (ActivityServiceTemplateB) activityServiceTemplates
												.get(0);
										taskInputMessage = CorrelationSetHandler
												.populateOTaskInputMessage(receiveAct, activityService, engine);
									}
									htm.setInputMessage(eventInstance.getTKIID(),
											taskInputMessage, humanTaskContext);
								}
							}
						}
					} catch (Exception exception) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
						FFDCFilter.processException(null,
								"com.ibm.bpe.engine.BpelEngineCore.receiveEvent",
								"2905", new Object[] { process
										.getProcessTemplate(tom),
										process, exception });
					}
				}
				engine.processDelayedSopEvents();
				engine.setStateObserversShouldBeDelayed(false);
				// initialize recoverable execution context
				if (isProcessCreating && process.getPIID().isPersistent()) {
					ProcessContext processContext = tom.getProcessContext(
							process.getPIID(), false);
					ProcessExecutionContextImpl serviceContext = (ProcessExecutionContextImpl) processContext
							.getServiceContext();
					if (serviceContext != null)
						serviceContext.createExecutionContext();
					else {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"service context is null");
						FFDCFilter.processException(null,
								"com.ibm.bpe.engine.BpelEngineCore.receiveEvent",
								"2818", new Object[] { process
										.getProcessTemplate(tom), process,
										processContext });
					}
				}
				// Now proceed navigation

				BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
			} else {
				// A BpelException is recorded on the engine instead of being thrown. The finally
				// block flushes delayed observer events and clears the message in either case.
				try {
					// start the event handler instance
					BpelEventHandlerImpl.createAndStartEHInstance(event, engine, null,
							false);
				} catch (BpelException e) {
					engine.addException(e);
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"Caught exception when trying to start EventHandler");
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				} finally {
					engine.processDelayedSopEvents();
					engine.setStateObserversShouldBeDelayed(false);
					event.setMessage(null);
					event.setReplyContext(null);
				}
			}
		}
		
		// An event in any state other than 0, 1 or 2 reaches this point without the message being
		// stored.
		engine.processDelayedSopEvents();
		engine.setStateObserversShouldBeDelayed(false);
		// For a new instance without commit-on-receive, pending changes are pushed through
		// tom.flush before returning.
		if (isProcessCreating
				&& !FlavorManager.getInstance().getBFMEngineCharacteristic()
						.isCommitOnReceive())
			tom.flush();

		if (TraceLog.isTracing)
			TraceLog.exit();

	}

  /**
   * Adds the new Event Instance as a posted Event to the posted list of the primary posted Event Instance.
   * @param primaryEvent primary Event Instance
   * @param newEvent Event Instance to be posted
   * @param tom object descriptor managment used to retrieve the last posted Event Instance
   */
  protected static void appendPostedEventInstance(EventInstanceB primaryEvent, EventInstanceB newEvent,
                                                  Tom tom)
  {
    //check is first that the list is in a state before the append and the new event is in a fresh state
    Assert.invariant((primaryEvent.getNextPostedEvent() == null && primaryEvent.getLastPostedEvent() == null)
                     || (primaryEvent.getNextPostedEvent() != null && primaryEvent.getLastPostedEvent() != null),
                     "MultiplePostedEvents chaining invalid");
    // The new event must not be linked anywhere yet, or the chain would fork.
    Assert.assertion(newEvent.getNextPostedEvent() == null && newEvent.getLastPostedEvent() == null,
                     "new posted event invalid");
    Assert.assertion(primaryEvent.getIsPrimaryEventInstance(),
                     "primaryEvent.getIsPrimaryEventInstance()");
    Assert.assertion(!newEvent.getIsPrimaryEventInstance(),
                     "!newEvent.getIsPrimaryEventInstance()");

    // case: the primary Event Instance does not point to any posted Event Instances
    if (primaryEvent.getNextPostedEvent() == null)
    {
      // An empty list gets both pointers set to the new event, so a one-element list always has
      // next equal to last. removeEventInstance relies on that equality to detect the last posted
      // event.
      primaryEvent.setNextPostedEvent(newEvent.getEIID());
      primaryEvent.setLastPostedEvent(newEvent.getEIID());
    }
    // case: there is at least one posted Event Instance
    else
    {
      // retrieve the current last one
      EventInstanceB lastPostedEvent = tom.getEventInstanceB(primaryEvent.getLastPostedEvent(), true);
      // Only the old tail gets a next link, and the primary's next pointer is left alone. Posted
      // events never carry a last pointer; only the primary does. Example: P with next A and last
      // B, where A links to B; appending C sets B.next to C and P.last to C.
      lastPostedEvent.setNextPostedEvent(newEvent.getEIID());
      // ensure the new one is now the last one.
      primaryEvent.setLastPostedEvent(newEvent.getEIID());
    }
  } // appendPostedEventInstance

  /**
   * Deletes the primary Event Instance and makes the first Posted Event Instance the new primary one.
   * Assumption:  the primaryEvent does have at least one Posted Event Instance.
   * @param primaryEvent the primary Event Instance
   * @param tom object descriptor managment used to retrieve and delete the Event Instances
   * @return the new primary Event Instance of the list
   */
  protected static EventInstanceB removeEventInstance(EventInstanceB primaryEvent,
                                                                  Tom tom)
  {
    // Precondition: at least one posted event exists. An empty chain fails here and is never
    // deleted.
    Assert.assertion(primaryEvent.getNextPostedEvent() != null && primaryEvent.getLastPostedEvent() != null,
                     "primaryEvent.getNextPostedEvent()!= null && primaryEvent.getLastPostedEvent()!= null");
    Assert.assertion(primaryEvent.getIsPrimaryEventInstance(),
                     "primaryEvent.getIsPrimaryEventInstance()");

    // get next Posted Event Instance (the new primary Event Instance)
    EventInstanceB nextPostedEvent = tom.getEventInstanceB(primaryEvent.getNextPostedEvent(), true);

    // next equal to last means exactly one posted event remains. The new primary then keeps null
    // pointers, which is the empty-list state appendPostedEventInstance expects. The new primary
    // takes maxNumberOfPosts and postCount minus one from the old primary, so these are read
    // before the old primary is deleted. Example: postCount 3 becomes 2.
    if (primaryEvent.getNextPostedEvent().equals(primaryEvent.getLastPostedEvent()))
    {
      Assert.assertion(nextPostedEvent.getLastPostedEvent() == null && nextPostedEvent.getNextPostedEvent() == null,
      "Last event in list must have getLastPostedEvent() and getNextPostedEvent()equal to null");
    }
    else
    {
      // With two or more posted events, the new primary keeps its own next link and takes over the
      // old primary's last pointer. Example: P, A, B with last B turns into A as primary, with
      // next B and last B.
      Assert.assertion(nextPostedEvent.getNextPostedEvent() != null,
                       "Intermediate event must have next pointer");
      // the last posted Event Instance continue to be the last posted
      nextPostedEvent.setLastPostedEvent(primaryEvent.getLastPostedEvent());
    }
    // ...but now a primary Event Instance
    nextPostedEvent.setIsPrimaryEventInstance(true);
    // and do have the same MAXNUMBEROFPOSTS as the one before
    nextPostedEvent.setMaxNumberOfPosts(primaryEvent.getMaxNumberOfPosts());
    // the number of remaining posted instance reduces by one
    nextPostedEvent.setPostCount(primaryEvent.getPostCount() - 1);

    // delete the old primary Event Instance
    tom.deleteEventInstanceB(primaryEvent.getEIID());
    // and return the new primary Event Instance

    return nextPostedEvent;
  } // removeEventInstance

  /**
   * Forces an activity to complete, optionally with a message, a fault or a jump to a named target
   * activity. The order is: authorization, jump validation, request validation, stop-reason check,
   * message read, fault namespace, variable write, correlation check, then the engine message is
   * executed.
   */
  protected static void forceCompleteActivity(ActivityInstanceB activity, 
                                              ClientObjectWrapper message,
                                              QName faultQName,
                                              boolean continueOnError,
                                              String targetActivityName,
                                              EngineNavigationContext engine)
      throws EngineWrongMessageTypeException, 
            EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
            EngineInvalidNamespaceURIException, InvalidLengthException, 
            EngineAmbiguousActivityException, EngineUnknownActivityException, 
            EngineUnsupportedJumpException, EngineMessageAndCorrelationSetMismatchException
  {      
    if (TraceLog.isTracing) TraceLog.entry();
    Tom tom = engine.getTom();
    // 3038: force complete and jump, 3017: force complete
    int action = (targetActivityName != null) ? 3038 : 3017;
    ATID targetATID = null;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: "+activity.getActivityTemplate(tom).getName());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complete activity "+activity.traceString());
    }
    // Authorization comes before any jump or message validation, so an unauthorized caller always
    // gets the not-authorized exception, even with invalid arguments.
    if (!BpelAuthorizationChecker.isAuthorized(engine, activity, action))
    {
        throw ExceptionFactory.createActivityNotAuthorizedException(activity,
                                                                    action,
                                                                    null, 
                                                                    engine);
    }
    if (targetActivityName != null)
    {
      // Jump target is specified. Validate it
      // first check schema version, must be at least 612
      ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
      // Schema versions compare as integers. 612 matches the reported "6.1.2" and 620 matches
      // "6.2".
      if (processTemplate.getSchemaVersion() < 612) {
        throw new EngineProcessWrongBuildVersionException(new Object [] 
            { ExceptionParameterHelper.getAPIFunctionName(3038),
              processTemplate.getName(),
              "6.1.2" 
            });
      }
      // jumps from an activity in a flow require schema version 620 or later
      if (processTemplate.getSchemaVersion() < 620)
      {
        ActivityTemplateB at = tom.getActivityTemplateB(activity.getATID());
        ActivityTemplateB parentAt = tom.getActivityTemplateB(at.getParentATID());
        // Only the direct parent template is checked. A null parent template passes this check.
        if (parentAt != null && parentAt.getKind() == 38)
        {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " jumps in flows are not possible if schema version earlier than 6.2");
          }
          throw new EngineProcessWrongBuildVersionException(new Object [] 
              { ExceptionParameterHelper.getAPIFunctionName(3038),
                processTemplate.getName(),
                "6.2" 
              });
        }
      }
      // Runs only after both version checks. A non-null targetATID later selects the jump message
      // over the plain force-complete message.
      targetATID = BpelRequestChecker.validJump(engine, activity, targetActivityName);
    }

    String faultName = null;
    UTID faultNameUTID = null;
    Serializable variableData = null;
    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

    BpelRequestChecker.validRequest(engine, activity, action);

    ProcessTemplateB processTemplate = activityTemplate.getProcessTemplateB(tom);

    int stopReason = activity.getStopReason();
    // This check applies only from schema version 612 on, and only to state 13 with stop reason 4
    // when a fault is given. Older schemas skip it.
    if (processTemplate.getSchemaVersion() >= 612
        && activity.getState() == ActivityInstanceB.STATE_STOPPED
        && stopReason == 4
        && faultQName != null)
    {
      // an activity stopped for this reason can not be completed with a fault
      throw new EngineActivityWrongStopReasonException(new Object[] 
        {
          ExceptionParameterHelper.getNLSStringForActivityStopReason(stopReason),
          activity.getActivityTemplate(tom).getName(), 
          processTemplate.getName(),
          ExceptionParameterHelper.getAPIFunctionName(action)
        }, null);
    }
    //process message
    if (message != null)
    {
      // A message is accepted when a fault is given, whatever the kind, or for kinds 21, 43 and
      // 23. Any other kind with a message gets the wrong-kind exception.
      int actKind = activityTemplate.getKind();
      if ((faultQName != null) ||
          (actKind == 21) ||
          (actKind == 43) ||
          (actKind == 23))
      {
        // process the business data within the message
        try
        {
          // If the object is not Serializable, the ClassCastException is caught below and reported
          // as a wrong message type, like any other read failure.
          variableData = (Serializable) message.getObject();
        }
        catch (Exception e)
        {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message cannot be read.");
          }
          ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.forceCompleteActivity",
                                      "1062",
                                      new Object[] {process.getProcessTemplate(tom),
                                                    process,
                                                    activityTemplate,
                                                    activity});
          throw new EngineWrongMessageTypeException(new Object[]
              { message.getClass().getName() }, e);
        }
      }
      else
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Output message passed for script or custom activity.");
        }
        throw BpelRequestChecker.createActivityWrongKindException(activity, action, null, engine);
      }
    }

    // check fault
    if (faultQName != null)
    {
      // The fault travels as its local part plus the UTID of its namespace. The namespace must
      // already be registered as a URI template of the process instance's template.
      faultName = faultQName.getLocalPart();
      String uri = faultQName.getNamespaceURI();
      // check whether this namespace is registered within PT
      UriTemplateB uriTemplate
        = tom.getUriTemplateB(activity.getProcessInstanceB(tom, false).getPTID(), uri);
      if (uriTemplate == null)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid namespace passed.");
        }
        Object[] parameters = { faultName };
        throw new EngineInvalidNamespaceURIException(parameters);
      }
      faultNameUTID = uriTemplate.getUTID();
    }
   
    if (processTemplate.getSchemaVersion() < 600)
    {
      Assert.assertion(false, "Invalid 5.1 branch");
    }

    // ctid stays null for kinds other than 23, 24, 21 and 43. A message without a fault is then
    // rejected at the check below.
    CTID ctid = null;
    ActivityServiceTemplateB activityService = null;
    // check whether service template is defined
    if ((activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE
         || activityTemplate.getKind() == ActivityTemplateB.KIND_REPLY
         || activityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE
         || activityTemplate.getKind() == ActivityTemplateB.KIND_STAFF))
    {
      // exactly one activity service template is expected
      List<ActivityServiceTemplateB> activityServiceTemplates
        = tom.getActivityServiceTemplatesB(activity.getATID(),
                                           ProcessTemplateB.LANGUAGE_TYPE_BPEL,
                                           activity.getPTID());
      Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
      activityService = activityServiceTemplates.get(0);
      // Kind 23 uses the input CTID. Kinds 24, 21 and 43 use the output CTID.
      if (activityTemplate.getKind() != ActivityTemplateB.KIND_RECEIVE
          && activityTemplate.getKind() != ActivityTemplateB.KIND_PICK) {
        ctid = activityService.getOutputCTID();
      } else {
        ctid = activityService.getInputCTID();
      }
    }

    // check in parameter
    if ((message != null) && (faultName == null))
    {
      // With a fault, the message data is not written to a variable. It reaches the engine only
      // through the engine message.
      if (ctid == null)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid parameter passed.");
        }
        throw BpelRequestChecker.createActivityWrongKindException(activity, action, null, engine);
      }

      // set new data to DB -- assuming success
      BpelVariableHandler.setVariableData(activity.getPIID(), activity.getEHIID(),
                                          activity.getEnclosingFEIID(),
                                          activity.getATID(), activityService.getVTID(),
                                          ctid, variableData, engine);
    }
    // recalculate and check the correlation sets of the variable
    if (ctid != null
        && (activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE
            || activityTemplate.getKind() == ActivityTemplateB.KIND_REPLY
            || activityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE))
    {
      // Kind 43 is left out of the correlation check, even though it can get a ctid.
      VariableTemplateB variableTemplate = tom.getVariableTemplateB(ctid);
      List<CorrelationSetInstanceData> correlationSets = null;
      try
      {
        // get all related correlation sets of the variable
        correlationSets = CorrelationSetHandler.getCorrelationSetInstances(activity.getAIID(),
                                                                           variableTemplate.getName(),
                                                                           tom);
      }
      catch (EngineVariableDoesNotExistException ex)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }
        // the variable template must exist, since we are here only when ctid != null
        Assert.assertion(false, "invalid branch");
      }
      catch (EngineActivityDoesNotExistException ex)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }
        Assert.assertion(false, "invalid branch");
      }


      // Correlation sets are initialized and checked only when the variable has some, and only for
      // stop reason 3.
      if (!correlationSets.isEmpty()
          && stopReason == 3)
      {
       // Without a message, variableData would be null, so the current variable content is read to
       // feed the correlation check.
       if (message == null) // no message passed: take the data from the variable
       {
          try {
            variableData = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(),
                                                                                            activity.getEHIID(),
                                                                                            activity.getEnclosingFEIID(),
                                                                                            activity.getATID(),
                                                                                            activityService.getVTID(),
                                                                                            ctid, tom);
          } catch (StandardFaultException ex)
          {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
            FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpelEngineCore.forceCompleteActivity",
                                        "3186",
                                        new Object[] {process.getProcessTemplate(tom),
                                                      process,
                                                      activityTemplate,
                                                      activity});
            // A failed variable read is reported as a wrong message type with no parameters,
            // unlike the message-read failure, which passes the message class name.
            throw new EngineWrongMessageTypeException(new Object[0], ex);
          }
      }
      try 
      {
        CorrelationSetHandler.initAndCheckCorrelationSets(activity,
                                                          activityService.getServiceTemplateB(tom),
                                                          variableData,
                                                          1,
                                                          activityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE,
                                                          engine,
                                                          engine.getContext().getPrincipal());
      } catch (ProcessException pe) {
        Object[] vars = new Object[] {activity
                                      .getActivityTemplate(tom).getName(),
                                      activity .getProcessInstanceB(tom, false)
                                      .getProcessTemplate(tom).getName()
        };
        // Any ProcessException from the correlation handler is wrapped with the activity and
        // process template names.
        throw new EngineMessageAndCorrelationSetMismatchException(vars, pe);
      }
      }// if
    }

    if (processTemplate.getSchemaVersion() < 600 && activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF)
    {
      BpelAssignmentHandler.deleteOwnerWorkItem51(engine, activity);
      activity.setOwner(engine.getContext().getPrincipal());
    } //if version
    
    // generate BpelEngineMessage
    BpelEngineMessage engineMsg = null;
    // check if we have to jump or not
    if (targetATID == null)
    {
       // Only the plain force-complete message carries the fault and continueOnError. The jump
       // message has neither and carries the validated target instead.
       engineMsg = new  BpelActivityForceCompleteEngineMessage(
           activity.getPIID(), activity.getSIID(), activity.getAIID(),
           variableData, faultName, faultNameUTID, continueOnError,
           engine.getContext().getPrincipal());
    }
    else
    {
      engineMsg = new BpelActivityForceCompleteAndJumpEngineMessage(
          activity.getPIID(), activity.getSIID(), activity.getAIID(),
          variableData, engine.getContext().getPrincipal(), targetATID);
    }
    // Both message kinds get the same retry count before execution against the activity's process
    // instance.
    engineMsg.setRetryCount((short)1);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "force complete activity with "+engineMsg);
    }

    // update the activity --> force complete or complete and jump
    restoreEARContextAndExecuteEngineMessage(engineMsg, activity.getProcessInstanceB(tom, false), engine);
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Forces a retry of an activity, authorized and validated as request 3018. The message data is
   * only written to the input variable. The retry engine message itself carries no data.
   */
  protected static void forceRetryActivity(ActivityInstanceB activity,
                                           ClientObjectWrapper message,
                                           boolean continueOnError,
                                           int expirationBehavior,
                                           EngineNavigationContext engine)
      throws EngineWrongMessageTypeException,
             EngineNotAuthorizedException,
             EngineWrongStateException, EngineWrongKindException,
             ObjectDoesNotExistException,
             EngineMessageAndCorrelationSetMismatchException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    Tom tom = engine.getTom();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: "
                     + activity.getActivityTemplate(tom).getName());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complete activity "
                     + activity.traceString());
    }
    if (!BpelAuthorizationChecker.isAuthorized(engine, activity,
                                               3018))
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
                                                                    3018,
                                                                    null, engine);
    }
    BpelRequestChecker.validRequest(engine, activity,
                                    3018);
    // process Message
    Serializable variableData = null;
    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
    int actKind = activityTemplate.getKind();

    // input data is only accepted for activity kinds 21 and 43
    if (message != null)
    {
      try
      {
        // As in forceCompleteActivity, a non-Serializable object ends up as a wrong message type
        // exception.
        variableData = (Serializable) message.getObject();
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input message cannot be red.");
        }
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.forceRetryActivity",
                                    "1250",
                                    new Object[] {process.getProcessTemplate(tom),
                                                  process,
                                                  activityTemplate,
                                                  activity});
        throw new EngineWrongMessageTypeException(new Object[]
            { message.getClass().getName() }, e);
      }
      // A message whose object is null passes for any kind. The service template lookup and
      // variable write still run for it.
      if (variableData != null
          && actKind != 21
          && actKind != 43)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input message passed for script or custom activity.");
        }
        throw BpelRequestChecker.createActivityWrongKindException(activity,
                                                                  3018,
                                                                  null, engine);
      }

      // exactly one activity service template is expected
      List activityServiceTemplates
          = tom.getActivityServiceTemplatesB(activity.getATID(),
                                             ProcessTemplateB.LANGUAGE_TYPE_BPEL,
                                             activity.getPTID());
      // Exactly one service template is required for any activity that receives a message here,
      // not only for kinds 21 and 43.
      Assert.assertion(activityServiceTemplates.size() == 1,
                       "activityServiceTemplates.size() == 1");
      ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);

      ServiceTemplateB svc = activityService.getServiceTemplateB(tom);

      // set input variable here BEFORE the correlation set is checked
      if (activityService.getInputCTID() == null)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid parameter passed.");
        }
      }
      else
      {
        // set new data to DB -- assuming success
        BpelVariableHandler.setVariableData(activity.getPIID(), activity.getEHIID(),
                                            activity.getEnclosingFEIID(),
                                            activity.getATID(), activityService.getVTID(),
                                            activityService.getInputCTID(),
                                            variableData, engine);
      }

      // Only kind 21 gets its correlation sets checked on retry. Kind 43 data is written without a
      // check.
      if (actKind == 21)
      {
        try
        {
          // just check correlation sets
          int pattern = 2;
          boolean isForInvoke = true;
          CorrelationSetHandler.checkCorrelationSetForRetry(activity, svc,
                                                            variableData, pattern,
                                                            isForInvoke, engine) ;
        }
        catch (ProcessException pe)
        {
          Object[] vars = new Object[] {activity
                                        .getActivityTemplate(tom).getName(),
                                        activity .getProcessInstanceB(tom, false)
                                        .getProcessTemplate(tom).getName()
          };
          throw new EngineMessageAndCorrelationSetMismatchException(vars, pe);
        }
      }
    } // if message
    BpelEngineMessage engineMsg = null;

    // expirationBehavior and continueOnError are passed on without any check here.
    engineMsg = new BpelActivityForceRetryEngineMessage2(
      activity.getPIID(), activity.getSIID(), activity.getAIID(),
      continueOnError, expirationBehavior, engine.getContext().getPrincipal());

    // update the activity --> force retry
    restoreEARContextAndExecuteEngineMessage(engineMsg, activity.getProcessInstanceB(tom, false), engine);
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Check if the current user is authorized to work.
   * @param processTemplateB
   * @param request
   *          The given authorization request.
   * @return True, if the current user is authorized for the given request.
   */
  protected static boolean isAuthorizedForProcessTemplate(ProcessTemplateB processTemplateB,
                                                          int request, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) TraceLog.entry();
    boolean isAuthorized = false;
    // Any exception from the checker is swallowed and reported as false, so callers cannot tell a
    // denial from a failure.
    try
    {
      isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processTemplateB, request);
    }
    catch (Exception ex)
    {
      // this is for any unexpected situation
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
      // exception is not rethrown!
      isAuthorized = false;
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(isAuthorized));

    return isAuthorized;
  }

  /**
   * Check if the current user is authorized to work.
   * @param process
   * @param request
   *          The given authorization request.
   * @return True, if the current user is authorized for the given request.
   */
  protected static boolean isAuthorizedForProcessInstance(ProcessInstanceB process,
                                                          int request, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) TraceLog.entry();
    boolean isAuthorized = false;
    // As for templates, an exception during the check yields false and is only traced.
    try
    {
      // Requests 2015, 2016 and 2017 are denied without consulting the checker.
      if (request == 2015 ||
          request == 2016 ||
          request == 2017)
      {
        // these requests are never authorized here
        isAuthorized = false;
      }
      else
      {
        isAuthorized = BpelAuthorizationChecker.isAuthorized(
          engine, process, request);
      }
    }
    catch (Exception ex)
    {
      // this is for any unexpected situation
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
      // exception is not rethrown!
      isAuthorized = false;
    }
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(isAuthorized));
    return isAuthorized;
  }

  /**
   * Check if the current user is authorized to work.
   * @param activity
   * @param request The given authorization request.
   * @return True, if the current user is authorized for the given request.
   */
  protected static boolean isAuthorizedForActivityInstance(ActivityInstanceB activity,
                                                           int request, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) TraceLog.entry();
    boolean isAuthorized = false;
    // An exception during the check yields false and is only traced. Requests 3023, 3024 and 3025
    // never reach the checker.
    try
    {
      // these requests are never authorized here
      if (request == 3023 ||
          request == 3024 ||
          request == 3025)
      {
      // do nothing -->not authorized
      isAuthorized = false;
      }
      else
      {
        isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, request);
      }
    }
    catch (Exception ex)
    {
      // this is for any unexpected situation
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
      // exception is not rethrown!
      isAuthorized = false;
    }
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(isAuthorized));
    return isAuthorized;
  }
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

	/**
	 * Restarts the process instance with its original input message. All
	 * subprocess instances are deleted before the restart.
	 *
	 * The lastStateChange attribute of the process instance and the last
	 * modification time is updated.
	 *
	 * @param process
	 *            The process to restart.
	 */
	protected static void restartProcessInstance(ProcessInstanceB process, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ProcessException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Tom tom = engine.getTom();
		ProcessTemplateB processTemplate = tom.getProcessTemplateB(process.getPTID());

		// Templates with a schema version below 600 are rejected before any authorization check,
		// so the caller gets the wrong-build-version error even without restart rights.
		if (processTemplate.getSchemaVersion() < 600) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Restart process not supported for 5.x processes.");
			}

			throw new EngineProcessWrongBuildVersionException(new Object[] { BpelRequestChecker.getAPIFunctionName(2024), processTemplate.getName(), "6.0.0.0" });
		}

		if (!BpelAuthorizationChecker.isAuthorized(engine, process, 2024)) {
			throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(engine.getTom()), 2024, engine.getContext().getPrincipal(), null);
		}
		BpelRequestChecker.validRequest(engine, process, 2024);

		/*
		 * Delete all subprocesses
		 */
		List subProcesses = tom.getSubProcessInstancesB(process.getPIID(), false);
		// The sub-process list can contain the restarted instance itself. The PIID comparison
		// below keeps it, so only the other instances are deleted.
		for (int i = 0; i < subProcesses.size(); i++) {
			ProcessInstanceB currentProcess = (ProcessInstanceB) subProcesses.get(i);
			/*
			 * skip the process instance itself
			 */
			if (!currentProcess.getPIID().equals(process.getPIID())) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process instance: " + currentProcess);
				}
				tom.deleteProcessInstanceB(currentProcess);
			}
		}

		/*
		 * Get input parameter for later assign to restarted process
		 */
		Serializable inputMessage = null;
		// The input reference is either a variable snapshot ID or the key of a restart event. Any
		// other type fails the assertion in the else branch.
		if (process.getInputSNID() instanceof SNID) {
			VariableSnapshotB inputSN = tom.getVariableSnapshotB((SNID) process.getInputSNID(), false);
			Assert.assertion(inputSN != null, "inputSN!=null");
			inputMessage = inputSN.getData();

		} else {
			Assert.assertion(process.getInputSNID() instanceof PKID, "process.getInputSNID() instanceof PKID");
			RestartEventB restartEvent = tom.getRestartEventB((PKID) process.getInputSNID(), false);
			Assert.assertion(restartEvent != null, "restartEvent!=null");
			inputMessage = restartEvent.getInputMessage();
		}

		/*
		 * Get starter of process instance for later reset
		 */
		String processStarter = BpelAssignmentHandler.getProcessStarter(process.getPIID(), engine);

		tom.restartProcessInstanceB(process);
		initializeCustomProperties(process.getPIID(), engine);

		/*
		 * Reset the process state and notify the observers
		 */

		process.setState(2);
		// Observers are notified after the state is set but before the completion, output and
		// fault fields below are cleared, so they still see the previous run's values.
		BpelStateObserver.processRestarted(process, tom, engine.getStateObserverContext());
		UTCDate now = new UTCDate();

		process.setCompleted(null);
		process.setLastStateChange(now);
		process.setLastModified(now);
		process.setOutputSNID(null);
		process.setOutputATID(null);
		process.setOutputVTID(null);
		process.setUnhandledException(null);
		try {
			process.setFaultName(null);
		} catch (InvalidLengthException e) {
			/*
			 * Can't occur, since we just set the name=null
			 */
			Assert.assertion(false, "Invalid Branch");
		}
		// Clearing the awaited sub-process count matches the sub-process deletion above, because
		// nothing from the previous run is waited for any more.
		process.setAwaitedSubProc((short) 0);

		/*
		 * Reset starter after restart
		 */
		if (processStarter != null) {
			// This replaces the principal on the shared engine context, so the staff assignments
			// and the process start below run under the original starter. If the starter is null,
			// the caller's principal stays in place.
			EngineContextImpl engineContext = (EngineContextImpl) engine.getContext();
			engineContext.setPrincipal(processStarter);
		}

		// This must run after the principal reset and before startProcess, so the new run starts
		// with assignments built from the original input.
		BpelAssignmentHandler.createInitialProcessStaffAssignments(process, inputMessage, engine);

		/*
		 * send process event to the debugger if enabled
		 */
		if (DebugIF.isDebugging) {
			engine.getDebugIF().sendProcessEvent(process, 1, engine);
		}

		/*
		 * start process instance
		 */
		BpelProcessState.getInstance().startProcess(process, engine);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Get the input message of the specified process.
	 *
	 * @param process
	 *            The process to get the input parameters of.
	 * @return The input message of the specified process.
	 */
	protected static Serializable getInputMessage(ProcessInstanceB process, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Serializable inputMessage = null;
		Tom tom = engine.getTom();

		if (!BpelAuthorizationChecker.isAuthorized(engine, process, 2001)) {
			throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2001, engine.getContext().getPrincipal(), null);
		}
		BpelRequestChecker.validRequest(engine, process, 2001);

		// A process instance always has an input reference. A null here is treated as corrupt
		// data, not as "no input".
		Assert.assertion(process.getInputSNID() != null, "process.getInputSNID()!=null");

		if (process.getInputSNID() instanceof SNID) {
			VariableSnapshotB inputVariable = tom.getVariableSnapshotB((SNID) process.getInputSNID(), false);
			Assert.assertion(inputVariable != null, "inputVariable!=null");
			inputMessage = inputVariable.getData();

		} else {
			Assert.assertion(process.getInputSNID() instanceof PKID, "process.getInputSNID() instanceof PKID");
			RestartEventB restartEvent = tom.getRestartEventB((PKID) process.getInputSNID(), false);
			Assert.assertion(restartEvent != null, "restartEvent!=null");
			inputMessage = restartEvent.getInputMessage();
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(inputMessage);
		}

		return inputMessage;
	}

	/**
	 * Get a list of names of activities to which jump operations can be
	 * executed from the specified source activity template. The list may be
	 * empty.
	 *
	 * @param sourceActivity
	 *            The source activity template to get the jump targets for.
	 * @return A list of activity names.
	 */
	protected static ArrayList<String> getJumpTargets(EngineNavigationContext engine, ActivityTemplateB sourceActivity, Tom tom) {
		// Only one level of parent is examined here. Further levels are reached only through the
		// recursive call for a parent of kind 40.
		Assert.precondition(sourceActivity != null, "source activity template != null");
		if (TraceLog.isTracing) {
			TraceLog.entry(sourceActivity.getATID() + " " + sourceActivity.getName());
		}

		ArrayList<String> result = new ArrayList<>();
		ActivityTemplateB parentAt = null;
		if (sourceActivity.getParentATID() != null) {
			parentAt = tom.getActivityTemplateB(sourceActivity.getParentATID());
		}

		if (TraceLog.isTracing) {
			if (parentAt != null) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved parent activity template " + parentAt.getName());
			} else {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "could not retrieve parent activity template");
			}
		}

		if (parentAt != null) {
			// For parent kind 40 the source name is added and the search continues from the
			// parent, but only when the source is the scope's single activity. Otherwise the list
			// stays empty.
			if (parentAt.getKind() == ActivityTemplateB.KIND_SCOPE) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved parent activity template " + parentAt.getName() + " with kind " + parentAt.getKindAsString());
				}
				/*
				 * only the single activity of a scope continues the search at
				 * the parent level
				 */
				if (isSingleActivityInScope(sourceActivity, tom)) {
					result.add(sourceActivity.getName());
					result = getJumpTargets(engine, parentAt, result, tom);
				}
			} else if (parentAt.getKind() == 30 || parentAt.getKind() == 38) {
				// For parent kinds 30 and 38 the search starts from the source activity itself.
				// Any other parent kind, or no parent at all, yields an empty list.
				result = getJumpTargets(engine, sourceActivity, result, tom);
			}
		}

		// The summary string is built even when tracing is off. It is only written by the exit
		// trace.
		String s = "jump targets for " + sourceActivity.getName() + " : ";
		Iterator<String> iter = result.iterator();
		while (iter.hasNext()) {
			String temp = iter.next();
			s = s + temp + " ";
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(s);
		}
		return result;
	}

	/**
	 * Get a list of names of activities to which jump operations can be
	 * executed from the specified activity instance, after checking the
	 * authorization of the caller.
	 *
	 * @param activityInstance
	 *            the activity to get the jump targets for.
	 * @return A list of activity names.
	 */
	protected static ArrayList getJumpTargetsExternal(ActivityInstanceB activityInstance, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineActivityDoesNotExistException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Tom tom = engine.getTom();
		// Only authorization is checked here. validRequest is not called for jump-target queries.
		boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityInstance, 3045);
		if (!isAuthorized) {
			throw BpelRequestChecker.createActivityNotAuthorizedException(activityInstance, 3045, null, engine);
		}

		ArrayList result = getJumpTargets(engine, activityInstance.getActivityTemplate(tom), tom);

		if (TraceLog.isTracing) {
			TraceLog.exit("Number of jump targets " + result.size());
		}
		return result;
	}

	/**
	 * Get the output message of the process instance.
	 *
	 * @param process
	 *            The process to get the output parameters of.
	 * @return The output parameters of the specified process instance or
	 *         <code>null</code> if no output parameters exist or the process
	 *         has a fault.
	 */
	protected static Serializable getOutputMessage(ProcessInstanceB process, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Serializable outputMessage = null;
		Tom tom = engine.getTom();

		if (!BpelAuthorizationChecker.isAuthorized(engine, process, 2002)) {
			throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2002, engine.getContext().getPrincipal(), null);
		}
		BpelRequestChecker.validRequest(engine, process, 2002);

		// When the process faulted, the output snapshot holds the fault data, so a set fault name
		// means there is no normal output to return.
		if (process.getOutputSNID() == null || process.getFaultName() != null) {
			/*
			 * process failed or had no output
			 */
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "No process output available.");
			}
		} else {
			VariableSnapshotB outputVariable = tom.getVariableSnapshotB(process.getOutputSNID(), false);
			Assert.assertion(outputVariable != null, "outputVariable!=null");
			outputMessage = outputVariable.getData();
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(outputMessage);
		}

		return outputMessage;
	}

	/**
	 * Get the fault message of the process instance.
	 *
	 * @param process
	 *            The process to get the fault parameters of.
	 * @return The fault parameters of the specified process instance or
	 *         <code>null</code> if no fault parameters exist.
	 */
	protected static Serializable getFaultMessage(ProcessInstanceB process, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Serializable faultMessage = null;
		Tom tom = engine.getTom();

		if (!BpelAuthorizationChecker.isAuthorized(engine, process, 2003)) {
			throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2003, engine.getContext().getPrincipal(), null);
		}
		BpelRequestChecker.validRequest(engine, process, 2003);

		// Fault data is read from the same output snapshot that holds normal output. A fault name
		// with no snapshot returns null.
		if (process.getFaultName() == null || process.getOutputSNID() == null) {
			/*
			 * process has no fault or no fault data
			 */
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "No process fault available.");
			}
		} else {
			VariableSnapshotB outputVariable = tom.getVariableSnapshotB(process.getOutputSNID(), false);
			Assert.assertion(outputVariable != null, "outputVariable!=null");
			faultMessage = outputVariable.getData();
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(faultMessage);
		}

		return faultMessage;
	}

	/**
	 * Get the appropriate input message as seen by this activity. Works also
	 * for human tasks waiting to start.
	 *
	 * @param activity
	 *            activity instance we want to have the input message from.
	 * @return the input message from this activity instance, or a newly
	 *         initialized message if none is available.
	 * @exception EngineNotAuthorizedException
	 *                Engine has no rights to proceed this action on this
	 *                activity instance.
	 * @exception EngineWrongStateException
	 *                Activity instance state not suitable for the requested
	 *                operation
	 * @exception EngineWrongKindException
	 *                Activity instance kind does not support the requested
	 *                operation
	 * @exception DataHandlingException
	 *                Failed to access data container for the given activity
	 *                instance.
	 */
	protected static Serializable getInputMessage(ActivityInstanceB activity, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(activity.getActivityTemplate(engine.getTom()).getName());
		}

		Tom tom = engine.getTom();
		Serializable inputMessage = null;

		if (!BpelAuthorizationChecker.isAuthorized(engine, activity, 3009)) {
			throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3009, null, engine);
		}
		BpelRequestChecker.validRequest(engine, activity, 3009);

		/*
		 * Find out the atid to work on. We do not need the copy since we are
		 * not writing anything back.
		 */
		ATID atid = MigrationHandler.determineCurrentAtidIfActivityNotRebased(activity, engine);

		// A human task that has a task instance and is not in state 13 gets its input from the
		// task manager plugin. All other cases read the process variable.
		if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF && (activity.getPTKIID() != null) && (activity.getState() != ActivityInstanceB.STATE_STOPPED)) {
			/*
			 * get input message from task
			 */
			HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
			Assert.assertion(htm != null, "htm != null");
			HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
			inputMessage = htm.getInputMessage(activity.getAIID(), taskContext);
			/*
			 * if the human task did not have any input message, initialize a
			 * new one
			 */
			if (inputMessage == null) {
				List activityServiceTemplates = tom.getActivityServiceTemplatesB(atid, ProcessTemplateB.LANGUAGE_TYPE_BPEL, activity.getActivityTemplate(tom).getPTID());
				// Exactly one service template is expected for the ATID and the PTID. Zero or
				// several fail the assertion instead of picking one arbitrarily.
				Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
				ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);

				inputMessage = BpelVariableHandler.initializeMessage(tom.getVariableTemplateB(activityService.getInputCTID()), engine);
			}
		} else {
			List activityServiceTemplates = tom.getActivityServiceTemplatesB(atid, ProcessTemplateB.LANGUAGE_TYPE_BPEL, activity.getActivityTemplate(tom).getPTID());
			Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
			ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);

			try {
				// Parameter extension is taken into account here, so the data may come from an
				// enclosing scope, event handler or for-each instance rather than the process
				// level alone.
				inputMessage = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), atid, activityService.getVTID(), activityService.getInputCTID(), tom);
			} catch (StandardFaultException exception) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
				}
				// Navigation faults are converted into the API's DataHandlingException, with the
				// original fault as the cause.
				throw new DataHandlingException(new Object[] {}, exception);
			}

			// The variable may be unset, for example before it is first written. The caller then
			// receives an empty initialized message.
			if (inputMessage == null) {
				/*
				 * no data available so we initialize a new one
				 */
				inputMessage = BpelVariableHandler.initializeMessage(tom.getVariableTemplateB(activityService.getInputCTID()), engine);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return inputMessage;
	}

	/**
	 * Get the output message of the specified activity instance. For human
	 * tasks the output message is taken from the task.
	 *
	 * @param activity
	 *            The activity instance to get the output message of.
	 *
	 * @return A serializable object representing the output message, or
	 *         <code>null</code> if none is available.
	 *
	 * @exception EngineNotAuthorizedException
	 *                Engine has no rights to proceed this action on this
	 *                activity instance.
	 * @exception EngineWrongStateException
	 *                Activity instance state not suitable for the requested
	 *                operation
	 * @exception EngineWrongKindException
	 *                Activity instance kind does not support the requested
	 *                operation
	 * @exception DataHandlingException
	 *                Failed to access data container for the given instance.
	 */
	protected static Serializable getOutputMessage(ActivityInstanceB activity, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException, DataHandlingException {
		if (TraceLog.isTracing) {
			TraceLog.entry(activity.getActivityTemplate(engine.getTom()).getName());
		}

		Tom tom = engine.getTom();
		Serializable outputMessage = null;

		if (!BpelAuthorizationChecker.isAuthorized(engine, activity, 3008)) {
			throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3008, null, engine);
		}
		BpelRequestChecker.validRequest(engine, activity, 3008);

		/*
		 * Find out the atid to work on. We do not need the copy since we are
		 * not writing anything back.
		 */
		ATID atid = MigrationHandler.determineCurrentAtidIfActivityNotRebased(activity, engine);

		// For kind 43 the output comes only from the task. Without a task instance the result is
		// null and, unlike for input, no message is initialized.
		if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF) {
			if (activity.getPTKIID() != null) {
				/*
				 * get output message from task
				 */
				HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
				Assert.assertion(htm != null, "htm != null");
				HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
				outputMessage = htm.getOutputMessage(activity.getAIID(), taskContext);
			}
		}

		else {

			List activityServiceTemplates = tom.getActivityServiceTemplatesB(atid, ProcessTemplateB.LANGUAGE_TYPE_BPEL, activity.getActivityTemplate(tom).getPTID());
			Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
			ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);

			try {
				outputMessage = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), atid, activityService.getVTID(), activityService.getOutputCTID(), tom);
			} catch (StandardFaultException exception) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
				}
				throw new DataHandlingException(new Object[] {}, exception);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return outputMessage;
	}

	/**
	 * Get the fault message of the specified activity instance.
	 *
	 * @param activity
	 *            The activity to get the fault parameters of.
	 * @return The fault parameters of the specified activity instance or
	 *         <code>null</code> if no fault parameters exist.
	 */
	protected static Serializable getFaultMessage(ActivityInstanceB activity, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, DataHandlingException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(activity.getActivityTemplate(engine.getTom()).getName());
		}

		Tom tom = engine.getTom();
		Serializable faultMessage = null;

		if (!BpelAuthorizationChecker.isAuthorized(engine, activity, 3010)) {
			throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3010, null, engine);
		}
		BpelRequestChecker.validRequest(engine, activity, 3010);

		// Task fault data is fetched only for kind 43 in state 8. In any other state the result
		// depends only on the unhandled exception below.
		if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF && activity.getState() == ActivityInstanceB.STATE_CLAIMED) {
			/*
			 * get failure data from task
			 */
			HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
			Assert.assertion(htm != null, "htm != null");
			HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
			try {
				faultMessage = htm.getFaultMessage(activity.getAIID(), taskContext);
			} catch (ObjectDoesNotExistException notExists) {
				// A task instance is expected to exist in this state, so a missing one is treated
				// as an impossible branch instead of being reported to the caller.
				Assert.assertion(false, "invalid branch");
			}
		}
		/*
		 * an unhandled application fault of the activity provides the fault
		 * message
		 */
		BpelException bpelException = (BpelException) activity.getUnhandledException();

		// An unhandled application fault takes precedence over fault data already read from the
		// task. Any other exception type leaves faultMessage unchanged.
		if (bpelException != null && bpelException instanceof ApplicationFaultException) {
			faultMessage = ((ApplicationFaultException) bpelException).getFaultMessage();
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return faultMessage;
	}

   //-------------------------------------------------------------------------
   // Get names of all basic activities.
   //-------------------------------------------------------------------------
   protected static String[] getAllBasicActivityNames(final ProcessInstanceB process, final EngineNavigationContext engine)
   throws EngineProcessDoesNotExistException {

      if (TraceLog.isTracing) TraceLog.entry();

      final Tom tom = engine.getTom();

      // Stays empty when the user is not a process reader and no readable scope is found.
      String [] result = new String[0];

      // -- Shortcut for process readers
      if (BpelAuthorizationChecker.isProcessReader(engine,process)) {

         List actTempls = tom.getBasicActivityTemplatesB(process.getPTID());

         // pre-allocate necessary space
         String[] tempResult = new String[actTempls.size()];

         // Index counts the named templates only. Example: five templates with two unnamed give a
         // result of length three.
         int index = 0, size = actTempls.size();
         for (int i = 0; i < size; ++i){
            final ActivityTemplateB actTempl = (ActivityTemplateB) actTempls.get(i);
           if (actTempl.getName() != null) {
              tempResult[index] = actTempl.getName();
              ++index;
           }
         }
         // Cut away the null entries
         result = new String[index];
         System.arraycopy(tempResult, 0, result, 0, index);
      }
      else {
         // get administratable ScopeInstances for this user
         List adminScopes = tom.getAdministratableScopeInstancesB(process.getPIID());

         // get all ScopeTemplates from those ScopeInstances
         List enclosedScopeTemplates = new ArrayList();

         int size = adminScopes.size();
         for (int i = 0; i < size; i++) {
             final ScopeInstanceB scope = (ScopeInstanceB)adminScopes.get(i);

             // check if user is reader of the ScopeInstance
             if (BpelAuthorizationChecker.isScopeReader(engine,scope,process)) {

                if (TraceLog.isTracing)
                   TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                  "Found scope instance where current user is reader: " + scope.getSIID());

                // Each readable scope contributes its own template and the templates of all scopes
                // it encloses. Activities in nested scopes are therefore visible even without a
                // separate reader check on them.
                final ScopeTemplateB scopeTempl = tom.getScopeTemplateB(scope.getSTID());
                // also the ScopeTemplate we have found
                enclosedScopeTemplates.add(scopeTempl);
                // the scopeTemplates of enclosed scopes also !
                enclosedScopeTemplates.addAll(getEnclosedScopeTemplates(scopeTempl,tom));
             }
         }

         ArrayList allreadyHandledSTIDs = new ArrayList();

         // add all activityTemplate names with the sought ones to a list
         List activities = new ArrayList();

         ArrayList allActivityNames = new ArrayList();

         int size1 = enclosedScopeTemplates.size();
         for (int i = 0; i < size1; i++) {
            final ScopeTemplateB scopeTempl = (ScopeTemplateB)enclosedScopeTemplates.get(i);

            // make sure that activities are only added to the result list once
            if (allreadyHandledSTIDs.contains(scopeTempl.getSTID()))
               continue;
            allreadyHandledSTIDs.add(scopeTempl.getSTID());

            activities = tom.getBasicActivityTemplatesB(scopeTempl.getPTID(), scopeTempl.getSTID());
            int act_size = activities.size();
            for (int j=0; j<act_size; j++) {
               final ActivityTemplateB actTempl = (ActivityTemplateB) activities.get(j);
               if (actTempl.getName() != null)
                  allActivityNames.add(actTempl.getName());
            }
         }
         // Cast AllActivityNames to string and set Result
         result = (String [])allActivityNames.toArray(new String[allActivityNames.size()]);
      }

      // The trace lists names with a trailing separator. The string is built only while tracing.
      if (TraceLog.isTracing) {
         final StringBuffer sb = new StringBuffer();
         for(int i=0; i<result.length; i++) {
            sb.append(result[i]).append(", ");
         }
         TraceLog.exit(sb);
      }

      return result;
   }



   //-------------------------------------------------------------------------
   // Retrieves all variable names for a process instance.
   //-------------------------------------------------------------------------
   protected static String[] getAllVariableNames(final ProcessInstanceB process, final EngineNavigationContext engine)
   throws EngineProcessDoesNotExistException, EngineWrongStateException, EngineWrongKindException,
          EngineNotAuthorizedException {

      if (TraceLog.isTracing) TraceLog.entry();

      final Tom tom = engine.getTom();

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "process: " + process.getProcessTemplate(tom).getName());

      // check authorization at the process instance
      final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
                                                                      process,
                                                                      2026);
      // Authorization is checked before the request-state check, so an unauthorized caller gets
      // the not-authorized exception even when the request would also be invalid.
      if (isAuthorized == false) {
         throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom),
                                                                         2026,
                                             engine.getContext().getPrincipal(),null);

      }

      // check for valid request
      BpelRequestChecker.validRequest(engine, process, 2026);

      // For accessing the scope templates, we need to get the root scope template
      STID stid = null;
      final List scopeTemplates = process.getProcessTemplate(tom).getScopeTemplatesB(tom);
      int size = scopeTemplates.size();
      for (int i = 0; i < size; i++) {
          final ScopeTemplateB scopeTemplate = (ScopeTemplateB)scopeTemplates.get(i);
          // The root scope template is the one without a parent. If several have no parent, the
          // last one in the list wins. If none is found, the assertion below fails.
          if (scopeTemplate.getParentSTID() == null) {
             stid = scopeTemplate.getSTID();
          }
      }
      Assert.assertion(stid != null, "stid!=null");

      // query for all variable templates of the process that are defined in the root scope template
      final List variableList = tom.getVariableTemplatesB(process.getPTID(),stid);

      ArrayList result = new ArrayList(variableList.size());
      int size1 = variableList.size();
      for (int i = 0; i < size1; i++) {
         final VariableTemplateB variableTemplate = (VariableTemplateB)variableList.get(i);
         // Only plain root-scope variables are listed. Derived variables and variables bound to an
         // FTID or an EHTID are excluded.
         if (!variableTemplate.getDerived() &&
             variableTemplate.getFTID() == null &&
             variableTemplate.getEHTID() == null) {
             result.add(variableTemplate.getName());
         }
      }

      if (TraceLog.isTracing) TraceLog.exit(Integer.toString(result.size()));

      return (String[])result.toArray(new String[result.size()]);
   }



   //-------------------------------------------------------------------------
   // Retrieves all variable names for an activity instance.
   //-------------------------------------------------------------------------
   protected static String[] getAllVariableNames(final ActivityInstanceB activity, final EngineNavigationContext engine)
   throws EngineActivityDoesNotExistException, EngineWrongStateException,
          EngineWrongKindException, EngineNotAuthorizedException {

      if (TraceLog.isTracing) TraceLog.entry();

      final Tom tom = engine.getTom();

      final ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
      final ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
      Assert.assertion(process != null, "process!=null");

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "process: " + process.getProcessTemplate(tom) + " activity: " + activityTemplate.getName());

      // check permission on the instance
      final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
                                                                      activity,
                                                                      3039);
      if (isAuthorized == false)
         throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
                                                                    3039,
                                                                    null,
                                                                    engine);

      // check for valid request
      BpelRequestChecker.validRequest(engine, activity, 3039);

      // get the current scope instance 
      final ScopeInstanceB scope = activity.getScopeInstanceB(tom, false);
      // An activity whose scope instance does not exist yet has no visible variables, and an empty
      // array is returned.
      if (scope == null) {
         if (TraceLog.isTracing)
            TraceLog.exit("Scope not yet reached... return empty list");
            return new String[0];
         }

      Assert.assertion(scope != null, "scope!=null");

      String[] result = null;

      // do we require no authorization checks?
      final boolean isProcessReader = BpelAuthorizationChecker.isProcessReader(engine,process);
      // Process readers get the full variable stack of the activity without any per-scope reader
      // checks.
      if (isProcessReader == true) {
         // get the variable stack templates for the activity
         final List variableList = tom.getVariableStackTemplateB(activity.getPTID(),scope.getSTID(),activity.getActivityTemplate(tom).getEnclosedFTID(), activity.getActivityTemplate(tom).getImplementsEHTID());

         // create list of variable names
         final List varList = new ArrayList(variableList.size());
         for (int i = 0; i < variableList.size(); i++) {
           final VariableStackTemplateB stack = (VariableStackTemplateB)variableList.get(i);
            varList.add(stack.getName());
         }

         // convert the varList to a result string array
         result = (String[])varList.toArray(new String[varList.size()]);
      }
      else {
         // find out which scopes are authorized, starting from the on top of the current hierarchy

         ScopeInstanceB outerAuthorizedScope = scope;
         // The current scope counts as authorized without its own isScopeReader check. The climb
         // stops at the first parent the user cannot read, so readable scopes above an unreadable
         // one are not included.
         ScopeInstanceB nextScopeInstance = scope.getParentScopeInstanceB(tom, false);
         // parent scope instance is authorized for user ?
         while (nextScopeInstance != null &&
                BpelAuthorizationChecker.isScopeReader(engine,nextScopeInstance,process) == true) {
            outerAuthorizedScope = nextScopeInstance;
            nextScopeInstance = nextScopeInstance.getParentScopeInstanceB(tom, false);
         }
         Assert.assertion(outerAuthorizedScope != null, "outerAuthorizedScope != null");
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "outermost authorized scope id is: " + outerAuthorizedScope.getSIID());

         // get all variables defined or visible in the current activity context,
         // respecting the authorized scoped, independent of the existence of the
         // scope instances

         result = BpelVariableHandler.collectDefinedVariables(activityTemplate,
                                                             outerAuthorizedScope.getScopeTemplateB(tom),engine);
      }
      if (TraceLog.isTracing) TraceLog.exit();
      return result;
   }


	//-------------------------------------------------------------------------
	// Retrieves all variable names for an activity.
	//-------------------------------------------------------------------------
	protected static String[] getAllVariableNames(
		final ProcessInstanceB		process,
		final String 				activityName,
		final EngineNavigationContext engine)
		throws EngineProcessDoesNotExistException, EngineAmbiguousActivityException,
			   EngineUnknownActivityException, EngineNotAuthorizedException,
			   EngineWrongStateException, EngineWrongKindException {

		if (TraceLog.isTracing) TraceLog.entry(process.getPIID() + " " + activityName);

		final Tom tom = engine.getTom();

		// get the unique activity (doubles are already rejected here)
		final ProcessTemplateB procTempl = process.getProcessTemplate(tom);
		final ActivityTemplateB actTempl =
			getUniqueActivityTemplate(procTempl, activityName, engine);

		// check authorization at the activity template based on the given process
		final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, actTempl, process,
									  3039);
		if (isAuthorized == false) {
			throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
						   3039, null, engine);
		}

		// check for valid request
		BpelRequestChecker.validRequest(engine, process,
			actTempl, 3039);

		String[] result = new String[0];

		// For process readers, the stack query below uses the template's parent scope directly and
		// needs no scope instance.
		boolean isProcessReader = BpelAuthorizationChecker.isProcessReader(engine,process);
		if (isProcessReader == true) {

			List variableList = new ArrayList(0);
			// With no event handler id on the activity, the null id is passed through unchanged.
			if( actTempl.getImplementsEHTID() == null )
			{
			   // get the variable stack templates for the activity
			   variableList = tom.getVariableStackTemplateB(actTempl.getPTID(),
				   actTempl.getParentSTID(), actTempl.getEnclosedFTID(), actTempl.getImplementsEHTID());
			} else {
				// is the variable visible ?
			   final ScopeTemplateB parentScopeTemplate = tom.getScopeTemplateB(actTempl.getParentSTID());
			   // When the activity implements the same event handler as its parent scope, the
			   // stack query passes no event handler id. Otherwise the activity's own event
			   // handler id is passed.
			   if(  actTempl.getImplementsEHTID().equals(parentScopeTemplate.getImplementsEHTID()) ){
				      // get the variable stack templates for the activity without the implements EH information
					   variableList = tom.getVariableStackTemplateB(actTempl.getPTID(),
						   actTempl.getParentSTID(), actTempl.getEnclosedFTID(), null);
			   } else {
			      // get the variable stack templates for the activity including the implements EH information
				  variableList = tom.getVariableStackTemplateB(actTempl.getPTID(),
					   actTempl.getParentSTID(), actTempl.getEnclosedFTID(), actTempl.getImplementsEHTID());
			   }
			}

			// create list of variable names
			final List varList = new ArrayList(variableList.size());
			for (int i = 0; i < variableList.size(); i++) {
				final VariableStackTemplateB stack = (VariableStackTemplateB)variableList.get(i);
				varList.add(stack.getName());
			}

			// convert the varList to a result string array
			result = (String[])varList.toArray(new String[varList.size()]);
		}
		else {
			// find out if we have any scopes
			ScopeTemplateB currentScopeTemplate = actTempl.getParentScopeTemplateB(tom);
			// An activity without an enclosing scope template yields an empty result for
			// non-readers.
			if (currentScopeTemplate == null) {
				if (TraceLog.isTracing) TraceLog.exit("No scope template found");
				return result;
			}

			// get scope instance belonging to that scope template
			List scopeInstances = tom.getScopeInstancesB(process.getPIID(), currentScopeTemplate.getSTID(), false);

			// search for that scope instance in all including scopes
			while (scopeInstances.size() == 0 && currentScopeTemplate.getParentSTID() != null) {
				currentScopeTemplate = currentScopeTemplate.getParentScopeTemplateB(tom);
				scopeInstances = tom.getScopeInstancesB(process.getPIID(), currentScopeTemplate.getSTID(), false);
			}
			// if size is 0 now, we have not found an existant scope instance
			if (scopeInstances.size() == 0) {
				if (TraceLog.isTracing) TraceLog.exit("No scope instance found");
				return result;
			}

			ScopeInstanceB innerExistantScopeInst = null;
			// With several instances of the same scope template, the first active one is used. If
			// none is active, the loop leaves the last instance in the list selected.
			if (scopeInstances.size() != 1) {
				int size = scopeInstances.size();
				for (int i = 0; i < size; i++) {
				   innerExistantScopeInst = (ScopeInstanceB)scopeInstances.get(i);
				   if (innerExistantScopeInst.getIsActive() == true) break;
				}
			} else {
				innerExistantScopeInst = (ScopeInstanceB)scopeInstances.get(0);
			}
			Assert.assertion(innerExistantScopeInst != null, "innerExistantScopeInst != null");

			// find out which scopes are authorized, starting from the on top of the current hierarchy
			ScopeInstanceB outerAuthorizedScope = null;
			ScopeInstanceB nextScopeInstance = innerExistantScopeInst.getParentScopeInstanceB(tom, false);

			// parent scope instance is authorized for user ?
			while (nextScopeInstance != null &&
			   BpelAuthorizationChecker.isScopeReader(engine,nextScopeInstance,process) == true) {
				outerAuthorizedScope = nextScopeInstance;
				nextScopeInstance = nextScopeInstance.getParentScopeInstanceB(tom, false);
			}
			// Unlike the activity-instance variant, the search starts at the parent, so the
			// innermost existing scope is not counted by itself. If no ancestor is readable, the
			// result stays empty.
			if (outerAuthorizedScope == null) {
				if (TraceLog.isTracing) TraceLog.exit("No scope reader at all");
				return result;
			}


			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
					               "outermost authorized scope id is: " + outerAuthorizedScope.getSIID());

			// get all variables defined or visible given the current activity context,
			// respecting the authorized scoped, independent of the existence of the
			// scope instances
			result = BpelVariableHandler.collectDefinedVariables(actTempl,
																													 outerAuthorizedScope.getScopeTemplateB(tom),engine);
		}

		if (TraceLog.isTracing) TraceLog.exit();
		return result;
	}


    /**
     * Returns the value of a process template custom property.
     */
   protected static String getCustomProperty(final ProcessTemplateB template, final String attributeName,
      final EngineNavigationContext engine)
   throws RemoteException, EJBException,
          EngineNotAuthorizedException, EngineWrongKindException,
          ObjectDoesNotExistException, UnexpectedFailureException {

      if (TraceLog.isTracing) TraceLog.entry();

      final Tom tom = engine.getTom();

      // check if user is authorized to access the process template custom property
      final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, template, 4004);
      if (isAuthorized == false) {
         if (TraceLog.isTracing) TraceLog.exit("Not authorized");
			   // The exit trace is written before the exception, so tracing shows the rejection.
			   throw BpelRequestChecker.createProcessNotAuthorizedException(template,4004,
                                                                 engine.getContext().getPrincipal(),null);
         }

      // check for valid request
      BpelRequestChecker.isValidRequest( template, 4004);

      // Templates with a schema version below 602 are read through getCustomProcessProp60 and
      // never reach the attribute lookup below.
      if (template.getSchemaVersion() < 602) {
         return getCustomProcessProp60(template.getPTID(), attributeName, template);
      }

      // lookup the process template attribute by key and process template id
      final ProcessTemplateAttributeB processTemplateAttribute =
         tom.getProcessTemplateAttributeB(template.getPTID(), attributeName);

      // A missing attribute yields null rather than an exception.
      if (processTemplateAttribute != null) {
         return processTemplateAttribute.getValue();
      }
      // else return null
      return null;
   }

   /**
    * Returns the value of an activity instance custom property, or null if it is not set or is binary.
    */
   protected static String getCustomProperty(final ActivityInstanceB activity, String attributeName,
                                             final EngineNavigationContext engine)
   throws RemoteException, EJBException,
          EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
          ObjectDoesNotExistException, UnexpectedFailureException {

      if (TraceLog.isTracing) TraceLog.entry();

      // the return variant, either value or null
      String attributeValue = null;

      final Tom tom = engine.getTom();

      // check permission on the instance
      final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
                                                                      activity,
                                                                      3011);
		if (isAuthorized == false) {
			if (TraceLog.isTracing) TraceLog.exit("Not authorized");
			throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
                                                                    3011,
                                                                    null, engine);
		}

		// check for valid request
		BpelRequestChecker.validRequest(engine, activity,
                                      3011);

		final ActivityInstanceAttrB activityInstanceAttribute
			= tom.getActivityInstanceAttrB(activity.getAIID(), attributeName, false);

		// A binary property yields null, the same as a missing one.
		if (activityInstanceAttribute != null &&
            BpelCustomPropertyHandler.isActivityPropertyBinary(activityInstanceAttribute) == false) {

			attributeValue = activityInstanceAttribute.getAttrValue();  // the string representation
		}
		if (TraceLog.isTracing) TraceLog.exit(attributeValue);
		return attributeValue;
   }



	//-------------------------------------------------------------------------
	// Returns the value of a custom property of an activity in a process instance,
	// falling back to the activity template value.
	//-------------------------------------------------------------------------
	protected static String getCustomProperty(final ProcessInstanceB process,
										  final String 			 activityName,
										  final String         attributeName,
                                          final EngineNavigationContext engine)
	throws EngineNotAuthorizedException, EngineWrongKindException,
		   EngineWrongStateException, EngineAmbiguousActivityException,
		   EngineUnknownActivityException, EngineProcessDoesNotExistException {

		if (TraceLog.isTracing) TraceLog.entry();

		String attributeValue = null;

		final Tom tom = engine.getTom();

		// get the unique activity (doubles are already rejected here)
		final ProcessTemplateB procTempl = process.getProcessTemplate(tom);
		final ActivityTemplateB activityTemplate =
			getUniqueActivityTemplate(procTempl, activityName, engine);
		// custom properties inside EH or forEach are not supported
		if ((activityTemplate.getImplementsEHTID() != null) || (activityTemplate.getEnclosingForEachATID() != null)){
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
				               "Activity '" + activityName + "' inside EH or forEach.");
			}
			throw new EngineAmbiguousActivityException(new Object[] {
				 activityName, process.getProcessTemplate(tom).getName()
				 }
			                                          );
		}

		// check authorization at the activity template based on the given process
		final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
																		process.getPIID(),
																		activityTemplate,
																		3011);
		if (isAuthorized == false) {
			if (TraceLog.isTracing) TraceLog.exit("Not authorized");
			throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate,
													3011,
													null, engine);
		}

		// check for valid request
		BpelRequestChecker.validRequest(engine, process,
			activityTemplate,
			3011);

		// get the activity instance attribute for the template in the given process
		final ActivityInstanceAttrB  activityInstanceAttribute =
			tom.getActivityInstanceAttrB(process.getPIID(),   			        //PIID
			                             activityTemplate.getATID(), 		    //ATID
			                             null,
			                             null,
			                             attributeName,                         // Attribute name
			                             false);

		if (activityInstanceAttribute != null &&
			BpelCustomPropertyHandler.isActivityPropertyBinary(activityInstanceAttribute) == false)
		{
			attributeValue = activityInstanceAttribute.getAttrValue();
		}

		// The template value is used both when no instance attribute exists and when the instance
		// attribute is binary.
		if (attributeValue == null) {
		   attributeValue =
		   tom.getActivityTemplateAttributeValue(activityTemplate.getATID(), attributeName);
		   }

		 if (TraceLog.isTracing) TraceLog.exit(attributeValue);
		 // Returns null when neither the instance nor the template defines the attribute.
		 return attributeValue;
	   }



	//-------------------------------------------------------------------------
	// Returns all custom properties for an activity in a process instance.
	//-------------------------------------------------------------------------
	protected static List getCustomProperties(final ProcessInstanceB process,
										  final String activityName,
                                          final EngineNavigationContext engine)
	throws EngineNotAuthorizedException, EngineWrongKindException,
		   EngineWrongStateException, EngineAmbiguousActivityException,
		   EngineUnknownActivityException, EngineProcessDoesNotExistException {

		if (TraceLog.isTracing) TraceLog.entry();

		List customProperties = new ArrayList();

		final Tom tom = engine.getTom();

		// get the unique activity (doubles are already rejected here)
		final ProcessTemplateB procTempl = process.getProcessTemplate(tom);
		final ActivityTemplateB activityTemplate =
			getUniqueActivityTemplate(procTempl, activityName, engine);
		// custom properties inside EH or forEach are not supported
		if ((activityTemplate.getImplementsEHTID() != null) || (activityTemplate.getEnclosingForEachATID() != null)) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
				               "Activity '" + activityName + "' inside EH or forEach.");
			}
			throw new EngineAmbiguousActivityException(new Object[] {
				 activityName, process.getProcessTemplate(tom).getName()
				 }
			                                          );
		}

		// check authorization at the activity template based on the given process
		final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
																		process.getPIID(),
																		activityTemplate,
																		3011);
		if (isAuthorized == false) {
			if (TraceLog.isTracing) TraceLog.exit("Not authorized");
			throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate,
													3011,
													null, engine);
		}

		// check for valid request
		BpelRequestChecker.validRequest(engine, process,
			activityTemplate,
			3011);

		// Template defaults are read first and only merged in after all instance attributes, so
		// the instance values take precedence.
		final List activityTemplateAttributes =
			tom.getActivityTemplateAttrsB(activityTemplate.getPTID(),
						 activityTemplate.getATID());

		// get all activity instance attributes
		final List activityInstanceAttributes =
			tom.getActivityInstanceAttrsB(process.getPIID(),    			//PIID
			                             activityTemplate.getATID(), 		//ATID
			                             null,
			                             null,
			                             false);

		// Instance values override template defaults by key. Binary instance attributes are
		// neither returned nor recorded in this key list, so a template default with the same key
		// is returned in their place. Example: instance keys A (text) and B (binary), template
		// keys B and C give A from the instance, and B and C from the template.
		final ArrayList attributes = new ArrayList(activityInstanceAttributes.size());
		// copy all instance attributes in the custom property object to return
		int activityInstanceAttributesSize = activityInstanceAttributes.size();
		for(int i = 0; i < activityInstanceAttributesSize; i++) {
			final ActivityInstanceAttrB activityInstanceAttribute =
				(ActivityInstanceAttrB)activityInstanceAttributes.get(i);

			if (BpelCustomPropertyHandler.isActivityPropertyBinary(activityInstanceAttribute) ==
				false) {
				customProperties.add(
					new CustomPropertyImpl(activityInstanceAttribute.getAttrKey(),
										   activityInstanceAttribute.getAttrValue()));
				attributes.add(activityInstanceAttribute.getAttrKey());
			}
		}
		// if there is a template default attribute that is not already defined in the instance
		// then add to the output
		for(int i = 0; i < activityTemplateAttributes.size(); i++) {
		   final ActivityTemplateAttrB activityTemplateAttribute  =
			   (ActivityTemplateAttrB)activityTemplateAttributes.get(i);

			if (attributes.contains(activityTemplateAttribute.getAttrKey()) == false) {
				customProperties.add(
					new CustomPropertyImpl(activityTemplateAttribute.getAttrKey(),
										   activityTemplateAttribute.getAttrValue()));
			}
		}

		// The result can be empty when neither the instance nor the template has any attributes.
		if (TraceLog.isTracing) TraceLog.exit(new Integer(customProperties.size()));
		return customProperties;
	  }

  protected static List /*of String*/ getCustomPropertyNames(ProcessInstanceB process,
                                                             String activityName,
                                                             EngineNavigationContext engine)
    throws EngineNotAuthorizedException,
           EngineWrongKindException,
           EngineWrongStateException,
           EngineAmbiguousActivityException,
           EngineUnknownActivityException,
           EngineProcessDoesNotExistException
  {
    if ( TraceLog.isTracing )
       TraceLog.entry();

     // The names keep the order of the list returned here; an empty list gives an empty result.
     List customProperties = getCustomProperties(process, activityName, engine); 


    // build list of names only
    List customPropertyNames = new ArrayList(customProperties.size());
    for (int i=0; i < customProperties.size(); i++)
    {
      CustomProperty customProperty = (CustomProperty) customProperties.get(i);
      customPropertyNames.add(customProperty.getName());
    }

    if ( TraceLog.isTracing )
       TraceLog.exit(new Integer(customPropertyNames.size()));

    return customPropertyNames;
  } // getCustomPropertyNames



    

  protected static String getCustomProperty(ProcessInstanceB process,
                                            String attributeName,
                                            EngineNavigationContext engine)
    throws EJBException,
           RemoteException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           ObjectDoesNotExistException,
           UnexpectedFailureException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry();

    String attributeValue = null;

    Tom tom = engine.getTom();

    // Authorization check
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2005);
    // The not-authorized exception is built from the process template and the caller's principal
    // taken from the navigation context.
    if (!isAuthorized)
    {
      if ( TraceLog.isTracing )
        TraceLog.exit("Not authorized");

      throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2005, engine.getContext().getPrincipal(), null);
    }

    // get state information
    try
    {
      BpelRequestChecker.validRequest(
            engine,
            process,
            2005);
    }
    catch(EngineWrongKindException e)
    {
      if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      if ( TraceLog.isTracing )
       TraceLog.exit("Wrong Kind");
      // This method does not declare EngineWrongKindException, so a wrong-kind result is wrapped
      // as UnexpectedFailureException with the original as cause.
      throw new UnexpectedFailureException(null, e);
    }

    ProcessInstanceAttribute attribute = tom.getProcessInstanceAttributeAsObject(
                                                               process.getPIID(), 
                                                               attributeName,
                                                               false);
    // Only an attribute with a null data type counts as a custom property. An attribute with a
    // data type returns null, exactly like a missing attribute, so callers cannot tell the two
    // cases apart.
    if (attribute!= null && attribute.getDataType()==null) 
    {
      attributeValue=attribute.getValue();
    }

    if ( TraceLog.isTracing )
       TraceLog.exit(attributeValue);

    return(attributeValue);
  }


    /**
     a single inlineCustomProperty can be written
     */
    public static void setInlineCustomProperty(ProcessInstanceB process,
            InlineCustomProperty inlineCustomProperty,
            EngineNavigationContext engine)

            throws EngineNotAuthorizedException,
            EngineWrongStateException,
            InvalidLengthException,
            InvalidParameterValueException {
        if ( TraceLog.isTracing )
            TraceLog.entry();

        Tom tom = engine.getTom();

        // Authorization check
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2006);
        if (!isAuthorized)
        {
            if ( TraceLog.isTracing )
                TraceLog.exit("Not authorized");

            throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom),
                    2006, engine.getContext().getPrincipal(), null);
        }

        // get state information
        try
        {
            BpelRequestChecker.validRequest(
                    engine,
                    process,
                    2006);
        }
        catch(EngineWrongKindException e)
        {
            if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

            // A wrong-kind result is not expected for this request. It is reported to FFDC with
            // the template and instance as context and then treated as an unreachable branch.
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.setInlineCustomProperty", "5835", new Object[]{process.getProcessTemplate(tom),process});

            Assert.assertion(false, "invalid branch");
        }
        setInlineCustomProperty(process, inlineCustomProperty);

        if ( TraceLog.isTracing )
            TraceLog.exit();
    }

    /**
     a list of inlineCustomProperties is written
     */
    public static void setInlineCustomProperty(ProcessInstanceB process,
            List<InlineCustomProperty> inlineCustomProperties,
            EngineNavigationContext engine)
            throws EngineNotAuthorizedException,
            EngineWrongStateException,
            InvalidLengthException,
            InvalidParameterValueException {
        if ( TraceLog.isTracing )
            TraceLog.entry();

        Tom tom = engine.getTom();

        // Authorization check
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process,
                2006);
        if (!isAuthorized) {
            if ( TraceLog.isTracing )
                TraceLog.exit("Not authorized");

            throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom),
                    2006, engine.getContext().getPrincipal(), null);
        }

        // get state information
        try {
            BpelRequestChecker.validRequest(engine, process,
                    2006);
        } catch (EngineWrongKindException e) {
            if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.setInlineCustomProperty", "5891", new Object[]{process.getProcessTemplate(tom),process});

            Assert.assertion(false, "invalid branch");
        }

        // Authorization and state are checked once for the whole list, not per entry. Entries are
        // applied in list order, so a duplicate name keeps the last value. An invalid name throws
        // after earlier entries have already been set on process. An empty list writes nothing but
        // still runs both checks, and a null list fails in the for-each.
        for (InlineCustomProperty inlineCustomProperty : inlineCustomProperties) {
            setInlineCustomProperty(process, inlineCustomProperty);
        }

        if ( TraceLog.isTracing )
            TraceLog.exit();
    }

    /**
     * Only the exact, case-sensitive names customText1 to customText8 are accepted, each mapped to
     * the setter with the same number. Any other name, including a null name, raises
     * InvalidParameterValueException. The value is passed to the setter unchanged.
     */
    private static void setInlineCustomProperty(ProcessInstanceB process, InlineCustomProperty inlineCustomProperty) throws InvalidLengthException, InvalidParameterValueException {
        // Checks of input parameters
        Assert.assertion(inlineCustomProperty != null, "inlineCustomProperty!=null");

        //1. update process instance with customtext field
        if ( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "update " + inlineCustomProperty.getName() + inlineCustomProperty.getValue());

        // The constant is the receiver of equals, so a null property name falls through to the
        // exception instead of throwing NullPointerException.
        if ("customText1".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText1(inlineCustomProperty.getValue());
        }
        else if ("customText2".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText2(inlineCustomProperty.getValue());
        }
        else if ("customText3".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText3(inlineCustomProperty.getValue());
        }
        else if ("customText4".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText4(inlineCustomProperty.getValue());
        }
        else if ("customText5".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText5(inlineCustomProperty.getValue());
        }
        else if ("customText6".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText6(inlineCustomProperty.getValue());
        }
        else if ("customText7".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText7(inlineCustomProperty.getValue());
        }
        else if ("customText8".equals(inlineCustomProperty.getName()))
        {
            process.setCustomText8(inlineCustomProperty.getValue());
        }
        else throw new InvalidParameterValueException(new Object[] {"inlineCustomProperty"},null);
    }

  /**
   * EHIID, FEIID and activity template are all null, so the variable is addressed at process
   * level. The same request code drives the authorization and the state check.
   */
  protected static void setVariable(ProcessInstanceB process,
                                    String variableName,
                                    Serializable message,
                                    EngineNavigationContext engine)
           throws ObjectDoesNotExistException,
                  EngineNotAuthorizedException,
                  EngineWrongKindException,
                  EngineWrongStateException,
                  EngineVariableDoesNotExistException,
                  EngineWrongMessageTypeException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry();

    Tom tom = engine.getTom();


    // Authorization check
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2018);
    if (!isAuthorized)
    {
      // auth check failed, another exception has to be thrown
      throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom),
                                                               2018, engine.getContext().getPrincipal(),
                                                               null);
    }

    // get state information
    BpelRequestChecker.validRequest(engine, process, 2018);


      // setting the variable data
      BpelVariableHandler.setVariableData(process.getPIID(),
                                        null, // EHIID
                                        null, // FEIID
                                        null, // activityTemplate
                                        variableName,
                                        message,
                                        true, //validate
                                        engine);


    if ( TraceLog.isTracing )
      TraceLog.exit();

  } // setVariable



  /**
   Method setVariable. A value is assigned to the variable 'variableName' of
   the 'process'.
   <P>It is checked whether the variable is visible for the activity.
   The method then looks up the activity instances with the given name in the
   database and checks whether the scope of the variable was already
   initialized. If no scope instance exists, the
   EngineInitializingScopeNotReachedException is thrown.</P>
   */
  protected static void setVariable(ProcessInstanceB process,
                                    String activityName,
                                    String variableName,
                                    Serializable message,
                                    EngineNavigationContext engine)
   throws EngineProcessDoesNotExistException,
          EngineAmbiguousActivityException,
          EngineUnknownActivityException,
          EngineVariableDoesNotExistException,
          EngineVariableNotVisibleException,
          EngineNotAuthorizedException,
          EngineWrongStateException,
          EngineWrongKindException,
          EngineWrongMessageTypeException,
          EngineInitializingScopeNotReachedException
  {
    // Both names are required; a null activity or variable name violates the precondition before
    // any database access.
    Assert.precondition(activityName != null &&
                        variableName != null,
                        "activityName != null && variableName != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(process.getPIID() + " " + activityName + " " + variableName);
    }

    Tom tom = engine.getTom();

    // Get information block for process and activity template
    ProcessTemplateB procTempl = process.getProcessTemplate(tom);
    // The activity name must resolve to exactly one activity template of the process template;
    // ambiguity and unknown names surface from this lookup.
    ActivityTemplateB actTempl = getUniqueActivityTemplate( procTempl, activityName, engine );

    Assert.assertion(actTempl != null, "actTempl != null");

    // Get the template for the variable
    VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName,tom);

    // A variable that exists in the process but is not visible from the named activity is reported
    // as not visible, with the variable, activity and process names as parameters.
    if (varTempl == null)
    {
      // Invisible variable passed --> exception
     throw new EngineVariableNotVisibleException(new Object[] {variableName,
                                                              activityName,
                                                              procTempl.getName()});
    }

    // authorization check
    // remark: The FEIID is not known here and therefore not
    // considered in the authorization check; only the activity template
    // and the variable template are checked.
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, actTempl, varTempl,
                                                                 process, 3029);
    if (!isAuthorized)
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
                                                                3029,
                                                                null,
                                                                engine);
    }

    // get state information
    BpelRequestChecker.validRequest(engine, process, actTempl, 3029);

    // find activity instances with the given name
     List actInsts = tom.getActivityInstancesB(process, activityName);

    EHIID ehiid = null;
    FEIID feiid = null;

    // Zero matching activity instances is not an error here: ehiid and feiid stay null and the
    // variable is written without an event handler or forEach context. One instance supplies its
    // context, and more than one is rejected as ambiguous.
    if(actInsts.size()==1)
    {
      ActivityInstanceB actInst = (ActivityInstanceB) actInsts.get(0);
      ehiid = actInst.getEHIID();
      feiid = actInst.getEnclosingFEIID();
    }
    else if(actInsts.size()>1)
    {
      // Multiple activity instances with a specific name shouldn't exist.
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + actInsts.size() + " activity instance with name: " + activityName);
      }
      throw new EngineAmbiguousActivityException(new Object[] {activityName, process.getProcessTemplate(tom).getName()});
    }

    // get corresponding scope instance from database
    List scopeInstances = tom.getScopeInstancesB(process.getPIID(),
                                                 varTempl.getSTID(),
                                                 false);
     // If no scope intance is found throw exception
    if (scopeInstances.size() == 0)
    {
      String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
      String processName = actTempl.getProcessTemplateB(tom).getName();

      throw new EngineInitializingScopeNotReachedException( new Object[] {scopeName,processName,variableName});
    }
    ScopeInstanceB scope = null;
    // Select active scope instance
    if (scopeInstances.size() != 1)
    {
      for (int i= 0; i< scopeInstances.size(); i++)
      {
        scope = (ScopeInstanceB) scopeInstances.get(i);
        if (scope.getIsActive()) break;
      }
    }
    else // one scope instance found
    {
      scope = (ScopeInstanceB) scopeInstances.get(0);
    }

    // Holds for any non-empty list, because the selection above always assigns an element.
    Assert.assertion(scope != null, "scope != null");

      // setting the variable data
      BpelVariableHandler.setVariableData(process.getPIID(),
                                        ehiid,
                                        feiid,
                                        actTempl,
                                        variableName,
                                        message,
                                        true, //validate
                                        engine);

     if (TraceLog.isTracing)
     {
       TraceLog.exit();
     }
  } /* end setVariable */



  protected static void setVariable(ActivityInstanceB activity,
                                    String variableName,
                                    Serializable message,
                                    EngineNavigationContext engine)
  throws ObjectDoesNotExistException,
         EngineNotAuthorizedException,
         EngineWrongKindException,
         EngineWrongStateException,
         EngineVariableDoesNotExistException,
         EngineWrongMessageTypeException, EngineProcessIsMigratedException, EngineInitializingScopeNotReachedException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry();

    Tom tom = engine.getTom();
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

    // Check whether variable is accessible for activity instance
    VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName,tom);

    // Here an invisible variable is reported as ObjectDoesNotExistException, not as
    // EngineVariableNotVisibleException as in the name-based overload.
    if(varTempl == null)
    {
      throw new ObjectDoesNotExistException(new Object[]{variableName});
    }

    // get information to check state information and to check for migration
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

    // Authorization check
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, variableName,
                                                    3029);
    if(!isAuthorized)
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity,3029,
                                                                   null,
                                                                   engine);
    }

    // Check state information
    BpelRequestChecker.validRequest(engine, process, 2018);

    // This check runs after the state check, so a process in the wrong state reports that first.
    // Differing PTIDs mean the activity instance was created under another process template than
    // the one the process instance now uses, and writing through it is refused.
    if(!activity.getPTID().equals(process.getPTID()))
    {
      // The activity instance belongs to a process template other than
      // the one of the containing process instance.
      throw new EngineProcessIsMigratedException(new Object[] {ExceptionParameterHelper.getAPIFunctionName(3029),
                                                               actTempl.getName()});
    }

    // Check whether scope is initialized
    List scopeInstances = tom.getScopeInstancesB(activity.getPIID(), varTempl.getSTID(), false);
    // Only the existence of some scope instance is checked. The target instance is chosen by
    // setVariableData from the activity's EHIID and FEIID.
    if(scopeInstances.size()==0)
    {
      String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
      String processName = actTempl.getProcessTemplateB(tom).getName();
      throw new EngineInitializingScopeNotReachedException(new Object[] {scopeName,processName,variableName});
    }

    // setting variable data
    BpelVariableHandler.setVariableData(activity.getPIID(),
                                        activity.getEHIID(),
                                        activity.getEnclosingFEIID(),
                                        activity.getActivityTemplate(tom),
                                        variableName,
                                        message,
                                        true, //validate
                                        engine);

    if(TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  } // setVariable





  protected static Serializable getVariable(ActivityInstanceB activity,
                                            String variableName,
                                            EngineNavigationContext engine)
     throws ObjectDoesNotExistException,
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            EngineVariableDoesNotExistException,
            EngineInitializingScopeNotReachedException {
     if (TraceLog.isTracing)
     {
       TraceLog.entry();
     }

     Tom tom = engine.getTom();
     activity.getProcessInstanceB(tom, false);

     // Check whether variable is accessible for activity instance
     ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
     
     // consider newActTemplate in case of migration
    ATID atid = MigrationHandler.determineCurrentAtidIfActivityNotRebased(activity, engine);
    if (!actTempl.getATID().equals(atid)) {
      actTempl = tom.getActivityTemplateB(atid);
    }

     VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName,tom);

     // Visibility is checked against the possibly migrated template chosen above.
     if (varTempl == null)
     {
         throw new ObjectDoesNotExistException(new Object[]{variableName});
     }

     // Authorization check

     boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, variableName, 3028);
     if (!isAuthorized)
     {
       throw BpelRequestChecker.createActivityNotAuthorizedException(activity,3028, null, engine);
     }

     // get state information
     BpelRequestChecker.validRequest(engine, activity, 3028);

     // get corresponding scope instance from database
     List scopeInstances = tom.getScopeInstancesB(activity.getPIID(),
                                                 varTempl.getSTID(),
                                                 false);
     // If no scope intance is found throw exception
     if (scopeInstances.size() == 0)
     {
       String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
       String processName = actTempl.getProcessTemplateB(tom).getName();

       throw new EngineInitializingScopeNotReachedException( new Object[] {scopeName,processName,variableName});
     }

     // get variable and retrieve its data
     Serializable variableData = BpelVariableHandler.getVariableData(activity.getPIID(),
                                                 activity.getEHIID(),
                                                 activity.getEnclosingFEIID(),
                                                 actTempl,
                                                 variableName,
                                                 tom,
                                                 false,	// lock
                                                 false); // caching
     if (TraceLog.isTracing)
     {
      TraceLog.exit();
     }

     return variableData;

   }

 	protected static Serializable getInitialVariableValue(ActivityInstanceB activity,
                                  						        String variableName,
                                  						        EngineNavigationContext engine)
     throws ObjectDoesNotExistException,
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            EngineVariableDoesNotExistException,
            EngineProcessIsMigratedException,
            EngineInitializingScopeNotReachedException
   {
     if (TraceLog.isTracing)
     {
       TraceLog.entry();
     }

     Tom tom = engine.getTom();
     ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
  	 Serializable result = null;

     // check whether variable is visible for activity template
   VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName,tom);

    // Visibility is checked against the activity's own template, without the migration adjustment
    // done in getVariable.
    if (varTempl == null)
     {
      throw new EngineVariableNotVisibleException(new Object[]{variableName,
                                                               actTempl.getName(),
                                                      	   		actTempl.getProcessTemplateB(tom).getName()});
     }

     // authorization check
     boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity,
     										                                           variableName,
					 						                                               3040);
     if (!isAuthorized)
     {
       throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
                                                                    3040,
                                                                    null,
                                                                    engine);

     }


     // get state information
     BpelRequestChecker.validRequest(engine, activity, 3040);


     // Check migration
     ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

     // Unlike getVariable, this method does not switch to the migrated activity template. It
     // refuses the request when the activity's PTID no longer matches the process's PTID.
     if(!activity.getPTID().equals(process.getPTID()))
     {
       throw new EngineProcessIsMigratedException(new Object[] {ExceptionParameterHelper.getAPIFunctionName(3040),
                                                                actTempl.getName()});
     }


      // get corresponding scope instance from database
      List scopeInstances = tom.getScopeInstancesB(activity.getPIID(),
                                                  varTempl.getSTID(),
                                                  false);
      // If no scope intance is found throw exception
      if (scopeInstances.size() == 0)
      {
        String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
        String processName = actTempl.getProcessTemplateB(tom).getName();

        throw new EngineInitializingScopeNotReachedException( new Object[] {scopeName,processName,variableName});
      }

      // get variable and its data
      result = BpelVariableHandler.getInitialVariableValue(activity.getPIID(),
                                                 activity,
                                                 variableName,
                                                 tom);
     if (TraceLog.isTracing)
     {
       TraceLog.exit();
     }

     return result;
   } // end getInitialVariableValue


  /**
   Method getInitialVariableValue.
   See getVariable.

   @param process - the ProcessInstanceB, which contains the variable
   @param activityName - a String, which specifies an activity,
                         where the variable is visible.
   @param variableName - a String, which specifies the variable.
   @return - a java.io.Serializable object holding the initial message of the variable.
   @exception - EngineUnknownActivityException : an unknown activity template was passed.
   @exception - EngineAmbiguousActivityException : the activity name is not unique.
   @exception - EngineVariableNotVisibleException : the variable is not visible
                                                    for the passed activity.
   @exception - EngineProcessDoesNotExistException
   @exception - EngineNotAuthorizedException : the current principal is not authorized
                                               for this request
   @exception - EngineWrongStateException : process instance cannot be used
   @exception - EngineWrongKindException
   @exception - EngineInitializingScopeNotReachedException : no scope instance of the
                                                             variable's scope exists.
   */
    protected static Serializable getInitialVariableValue(ProcessInstanceB process,
                                           String activityName,
                                           String variableName,
                                           EngineNavigationContext engine)
     throws EngineProcessDoesNotExistException,
            EngineAmbiguousActivityException,
            EngineUnknownActivityException,
            EngineVariableNotVisibleException,
            EngineNotAuthorizedException,
            EngineWrongStateException,
            EngineWrongKindException,
            EngineInitializingScopeNotReachedException
    {
     // Same precondition as the name-based setVariable; null names fail before any lookup.
     Assert.precondition(activityName != null &&
                         variableName != null,
                         "activityName != null && variableName != null");

    if (TraceLog.isTracing)
    {
     TraceLog.entry(process.getPIID() + " " + activityName + " " + variableName);
    }

    Tom tom = engine.getTom();

    Serializable result = null;

    // Get information block for process and activity template
    ProcessTemplateB procTempl = process.getProcessTemplate(tom);
    // This lookup fails with EngineUnknownActivityException or EngineAmbiguousActivityException
    // when the name does not match exactly one template.
    ActivityTemplateB actTempl = getUniqueActivityTemplate( procTempl, activityName, engine );

    // Get the template for the variable
    VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName,tom);

    if (varTempl == null)
    {
     // Invisible variable passed --> exception
  		throw new EngineVariableNotVisibleException(new Object[] {variableName,
                                                                	  actTempl.getName(),
                                                                	  procTempl.getName()});
    }

    // Authorization check
    // remark: The FEIID is not known here and therefore not
    // considered in the authorization check; only the activity template
    // and the variable template are checked.
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, actTempl, varTempl,
                                                                  process, 3040);

     if (!isAuthorized)
   	 {
       throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
                                                                  3040,
                                                                  null,
                                                                  engine);
      }

      // get state information
      BpelRequestChecker.validRequest(engine, process, actTempl, 3040);


      // get corresponding scope instance from database
      List scopeInstances = tom.getScopeInstancesB(process.getPIID(),
                                                   varTempl.getSTID(),
                                                   false);
      // If no scope intance is found throw exception
      if (scopeInstances.size() == 0)
      {
        String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
        String processName = actTempl.getProcessTemplateB(tom).getName();

        throw new EngineInitializingScopeNotReachedException( new Object[] {scopeName,processName,variableName});
      }

      // retrieved message related to template
      result = BpelVariableHandler.initializeMessage(varTempl);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(result);
      }

    return result;
  }

  /**
   * Reads a variable by name for a whole process instance, under API code 2004: authorization
   * first, then state and kind checks, then the read.
   */
  protected static Serializable getVariable (ProcessInstanceB processB, String variableName, EngineNavigationContext engine) throws
    ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
    EngineWrongStateException, EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();
    // authorization of variable
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, processB, 2004);
    // Authorization comes before validRequest, so an unauthorized caller gets a not-authorized
    // error even when the process state would also be rejected.
    if (!autho)
      throw BpelRequestChecker.createProcessNotAuthorizedException(processB.getProcessTemplate(tom),
        2004, engine.getContext().getPrincipal(), null);
    // check state of process, variable kind, if variable belongs to process
    BpelRequestChecker.validRequest(engine, processB, 2004);
    // read variable
    Serializable data = BpelVariableHandler.getVariableData(processB.getPIID(), null, variableName, tom, false, false);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return data;
  } // getVariable

  /**
   * Reads a variable as seen from a named activity. The variable must be visible from that
   * activity's scope, and the declaring scope must already have an instance.
   */
  protected static Serializable getVariable (ProcessInstanceB processB, String activityName, String variableName, EngineNavigationContext engine) throws
    EngineProcessDoesNotExistException, EngineVariableDoesNotExistException, EngineAmbiguousActivityException, EngineUnknownActivityException,
    EngineVariableNotVisibleException, EngineNotAuthorizedException, EngineWrongStateException,
    EngineWrongKindException, EngineInitializingScopeNotReachedException
  {
    if (TraceLog.isTracing) { TraceLog.entry(activityName + "  " + variableName); } // ..| entry |..


    Tom tom = engine.getTom();
    Serializable data = null;
    ProcessTemplateB procTempl = processB.getProcessTemplate(tom);
    ActivityTemplateB actTempl = getUniqueActivityTemplate(procTempl, activityName, engine);
    // The activity is rejected below if it implements an event handler or sits inside a forEach.
    // The name alone may match several instances there, hence the ambiguity exception.
    Assert.assertion(actTempl != null, "actTempl != null");

    // activityTemplate must not be inside event handler or foreach
    if (actTempl.getImplementsEHTID() != null || actTempl.getEnclosingForEachATID() != null)
      throw new EngineAmbiguousActivityException(new Object[]{activityName, procTempl.getName()});

    // check if variable is declared within scope of activity
    VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName, tom);
    // A variable that exists in the process but is not declared in a scope enclosing the activity
    // is rejected here. It is never looked up by name alone.
    if (varTempl == null)
      throw new EngineVariableNotVisibleException(new Object[]{variableName, activityName, procTempl.getName()});

    // authorization of process instance
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, actTempl, varTempl, processB, 3028);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
        3028, null, engine);

    // check state of process, if activity and variable belong to processInstance
    BpelRequestChecker.validRequest(engine, processB, actTempl, 3028);

    // get scope
    List scopeList = tom.getScopeInstancesB(processB.getPIID(), varTempl.getSTID(), false);
    // An empty list means the scope declaring the variable has not been entered yet. The exception
    // names that scope's begin activity so the caller can tell which point the process must reach
    // first.
    if (scopeList.size() == 0) // scope declaring the variable not instantiated yet
    {
      String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
      String pdcnName = actTempl.getProcessTemplateB(tom).getName();
      throw new EngineInitializingScopeNotReachedException(new Object[]{scopeName, pdcnName, variableName});
    }
    ScopeInstanceB scopeB = null;
    // With several instances of the declaring scope, the first active one is taken. If none is
    // active the loop ends on the last list entry, so scopeB is never null here and an inactive
    // instance can be read.
    if (scopeList.size() != 1) {
      for (int i = 0; i < scopeList.size(); i++) {
        scopeB = (ScopeInstanceB) scopeList.get(i);
        if (scopeB.getIsActive())
          break;
      }
    }
    else
      scopeB = (ScopeInstanceB) scopeList.get(0);
    // Holds for any non-empty list, because both branches assign a list element.
    Assert.assertion(scopeB != null, "scope != null");
    // The scope instance's EHIID and enclosing FEIID pick which copy of the variable is read, so
    // the value comes from the scope instance chosen above.
    ScopedVariableInstanceB scopedVar = BpelVariableHandler.getScopedVariableInstanceB(processB.getPIID(),
      scopeB.getEHIID(), scopeB.getEnclosingFEIID(), actTempl, variableName, false, tom);

    data = scopedVar.getData();

    if (TraceLog.isTracing) { TraceLog.exit(data); } // ..| exit |..
    return data;
  } // getVariable

  /**
   * Like the process-level getVariable, but returns the variable's initial value, checked under
   * API code 2027.
   */
  protected static Serializable getInitialVariableValue (ProcessInstanceB processB, String variableName, EngineNavigationContext engine) throws
    ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
    EngineWrongStateException, EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();
    // authorization of variable
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, processB, 2027);
    if (!autho)
      throw BpelRequestChecker.createProcessNotAuthorizedException(processB.getProcessTemplate(tom),
        2027, engine.getContext().getPrincipal(), null);
    // check state of process, variable kind, if variable belongs to process
    BpelRequestChecker.validRequest(engine, processB, 2027);
    // read variable
    Serializable data = BpelVariableHandler.getInitialVariableValue(processB.getPIID(), null, variableName, tom);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return data;
  }

  // ----------------------------------------- SET -----------------------------------
  protected static void setCustomProperty(ActivityInstanceB activityB, String name, String value, boolean setTaskAndEntry, boolean writeEntry,
    EngineNavigationContext engine) throws
    RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException,
    UnexpectedFailureException, InvalidLengthException
  {
    // Sets a custom property on an existing activity instance. setTaskAndEntry controls both the
    // authorization check and the task update; writeEntry only controls the observer entry.
    if (TraceLog.isTracing) // ..| entry |..
      TraceLog.entry(activityB.getAIID() + ", " + name + ", informTaskManager: " + setTaskAndEntry + ", writeEvent: " + writeEntry);

    Tom tom = engine.getTom();
    // authorization and check of kind of activity
    boolean authorized = true;
    // Authorization runs only when setTaskAndEntry is true. Otherwise validRequest below is the
    // only check before the write, so callers passing false must have authorized the request
    // already.
    if (setTaskAndEntry) {
      authorized =
        BpelAuthorizationChecker.isAuthorized(engine, activityB, 3006);
    }
    if (!authorized) {
      if (TraceLog.isTracing) { TraceLog.exit("Not authorized"); } //  ..| exit |..
      throw BpelRequestChecker.
        createActivityNotAuthorizedException(activityB, 3006, null, engine);
    }
    //check state of process
    BpelRequestChecker.validRequest(engine, activityB, 3006);

    // persist custom property in activity instance db entry
    tom.setActivityInstanceAttrB(activityB.getPIID(), activityB.getATID(), activityB.getEHIID(), activityB.getEnclosingFEIID(),
      activityB.getAIID(), name, value, null, null);

    // inform observer
    if (writeEntry)
      BpelStateObserver.activityCustomPropertySet(activityB, tom, engine.getStateObserverContext(), name, value);

    // The task update runs after the property is persisted and any observer entry is written, so
    // it happens only if both succeed. It is tied to setTaskAndEntry, not to writeEntry.
    if (setTaskAndEntry)
      BpelCustomPropertyHandler.updateTaskProperty(activityB, name, value, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..

  }// setCustomProperty

  /**
   * Sets a custom property on an activity named within a process instance. This works even before
   * that activity has an instance.
   */
  protected static void setCustomProperty(ProcessInstanceB process, String activityName, String name, String value,
    EngineNavigationContext engine) throws
    EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineProcessDoesNotExistException,
    EngineAmbiguousActivityException, EngineUnknownActivityException, ObjectDoesNotExistException,
    UnexpectedFailureException, InvalidLengthException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();

    PIID piid = process.getPIID();

    ProcessTemplateB template = process.getProcessTemplate(tom);
    // Same restriction as in getVariable: activities in an event handler or forEach are refused as
    // ambiguous. They are refused before any authorization check.
    ActivityTemplateB actTempl = getUniqueActivityTemplate(template, activityName, engine);

    // activityTemplate must not be inside event handler or foreach
    if (actTempl.getImplementsEHTID() != null || actTempl.getEnclosingForEachATID() != null) {
      if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity '" + activityName +
        "' inside EH or forEach."); } // ..| trace |..
      throw new EngineAmbiguousActivityException(
        new Object[]{activityName, process.getProcessTemplate(tom).getName()});
    }

    // authorization and check of kind of activity
    boolean authorized =
      BpelAuthorizationChecker.isAuthorized(engine, piid, actTempl, 3006);
    if (!authorized) {
      if (TraceLog.isTracing) { TraceLog.exit("Not authorized"); } //  ..| exit |..
      throw BpelRequestChecker.
        createActivityNotAuthorizedException(actTempl, 3006, null, engine);
    }

    //check state of process
    BpelRequestChecker.validRequest(engine, process, actTempl, 3006);

    // persist custom property in activity instance db entry
    ActivityInstanceB activity = tom.getActivityInstanceB(piid, actTempl.getATID(), null, null, false);
    // The activity may have no instance yet. The property is then stored against the template with
    // a null AIID, the observer gets the template variant, and the task update below is skipped.
    // The task update also runs only for activity kinds 43, 36 and 23.
    tom.setActivityInstanceAttrB(piid, actTempl.getATID(), null, null,
      activity != null ? activity.getAIID() : null, name, value, null, null);

    // inform observer
    if (activity == null) // activity not evaluated
      BpelStateObserver.activityCustomPropertySet(process, actTempl, tom, engine.getStateObserverContext(), name, value);
    else
      BpelStateObserver.activityCustomPropertySet(activity, tom, engine.getStateObserverContext(), name, value);

    // if activity not evaluated skip update task
    if (activity != null &&
       (actTempl.getKind() == ActivityTemplateB.KIND_STAFF || actTempl.getKind() == ActivityTemplateB.KIND_PICK ||
       actTempl.getKind() == ActivityTemplateB.KIND_RECEIVE))
      BpelCustomPropertyHandler.updateTaskProperty(activity, name, value, engine);
    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
  }// setCustomProperty

  /**
   * Sets a process-level custom property: authorize, validate, persist, then notify the observer,
   * in that order.
   */
  protected static void setCustomProperty(ProcessInstanceB process, String name, String value, EngineNavigationContext engine) throws
    RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
    ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();
    // authorization check
    boolean authorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2006);
    if (!authorized) {
      if (TraceLog.isTracing) { TraceLog.exit("Not authorized"); } //  ..| exit |..
      throw BpelRequestChecker.
        createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2006,
        engine.getContext().getPrincipal(), null);
    }
    BpelRequestChecker.validRequest(engine, process, 2006);

    // persist custom property in process db entry
    tom.setProcessInstanceAttribute(process.getPIID(), name, value, null, null);

    // inform observer
    BpelStateObserver.processCustomPropertySet(process, tom, engine.getStateObserverContext(), name, value);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..

  }// setCustomProperty

  // ----------------------------------------- GET -----------------------------------
  protected static String[] getInputVariableNames (ActivityInstanceB activity, EngineNavigationContext engine) throws
    EngineActivityDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..


    Tom tom = engine.getTom();
    // check if activity exists and if activity is deleted,
    // check if the state of the activity instance is deleted.
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, activity, 3031);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
        3031, null, engine);
    //check state of process
    BpelRequestChecker.validRequest(engine, activity, 3031);
    // The template is read only after both checks pass, so a refused request never touches it.
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

    String[] result = BpelVariableHandler.getInputVariableNames(actTempl, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return result;
  }

  /**
   * Lists input variable names for an activity named within a process instance, using the same
   * checks as the instance variant under code 3031.
   */
  protected static String[] getInputVariableNames (ProcessInstanceB processB, String activityName, EngineNavigationContext engine) throws
    EngineProcessDoesNotExistException, EngineAmbiguousActivityException, EngineUnknownActivityException,
    EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException
  {
    // Only activityName is asserted; processB is dereferenced right after without a check.
    Assert.precondition(activityName != null, "piid != null && activityName != null");
    if (TraceLog.isTracing) { TraceLog.entry(processB.getPIID() + "  " + activityName); } // ..| entry |..

    Tom tom = engine.getTom();
    ProcessTemplateB procTempl = processB.getProcessTemplate(tom);


    ActivityTemplateB actTempl = getUniqueActivityTemplate(procTempl, activityName, engine);

    Assert.assertion(actTempl != null, "actTempl != null");
    // authorization of process instance
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, actTempl, processB,
      3031);

    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
        3031, null, engine);
    // check if process instance belongs to activity
    // check state of process

    BpelRequestChecker.validRequest(engine, processB, actTempl,
      3031);

    String[] result = BpelVariableHandler.getInputVariableNames(actTempl, engine);
    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..

    return result;
  }


  /**
   * Output counterpart of getInputVariableNames for an activity instance, under API code 3032.
   */
  protected static String[] getOutputVariableNames (ActivityInstanceB activity, EngineNavigationContext engine) throws
    EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();

     // check if activity exists and if activity is deleted,
    // check if the state of the activity instance is deleted.
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, activity, 3032);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
        3032, null, engine);
    //check state of process
    BpelRequestChecker.validRequest(engine, activity, 3032);
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);



    String[] result = BpelVariableHandler.getOutputVariableNames(actTempl, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return result;
  }

  /**
   * Output variable names for a named activity. Unlike the input variant, there is no precondition
   * on activityName.
   */
  protected static String[] getOutputVariableNames (ProcessInstanceB processB, String activityName, EngineNavigationContext engine) throws
    EngineProcessDoesNotExistException, EngineAmbiguousActivityException, EngineUnknownActivityException,
    EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();
    ProcessTemplateB procTempl = processB.getProcessTemplate(tom);


    ActivityTemplateB actTempl = getUniqueActivityTemplate(procTempl, activityName, engine);
    Assert.assertion(actTempl != null, "actTempl != null");

    // authorization of process instance
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, actTempl, processB,
      3032);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
        3032, null, engine);
    // check state of process
    // check if processInstance belongs to activity
    BpelRequestChecker.validRequest(engine, processB, actTempl,
      3032);

    String[] result = BpelVariableHandler.getOutputVariableNames(actTempl, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return result;
  }


  /**
   * Names of all variables for an activity instance, under API code 3033.
   */
  protected static String[] getVariableNames (ActivityInstanceB activity, EngineNavigationContext engine) throws
    EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, activity, 3033);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
        3033, null, engine);
    //check state of process
    BpelRequestChecker.validRequest(engine, activity, 3033);
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

    String[] result = BpelVariableHandler.getVariableNames(actTempl, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return result;
  }


  /**
   * Names of all variables for a named activity. activityName must not be null.
   */
  protected static String[] getVariableNames (ProcessInstanceB processB, String activityName, EngineNavigationContext engine) throws
    EngineNotAuthorizedException, EngineProcessDoesNotExistException, EngineAmbiguousActivityException,
    EngineUnknownActivityException, EngineWrongStateException, EngineWrongKindException
  {
    Assert.precondition(activityName != null, "activityName != null");

    if (TraceLog.isTracing) { TraceLog.entry(processB.getPIID() + "  " + activityName); } // ..| entry |..

    Tom tom = engine.getTom();
    ProcessTemplateB template = processB.getProcessTemplate(tom);


    ActivityTemplateB actTempl = getUniqueActivityTemplate(template, activityName, engine);
    Assert.assertion(actTempl != null, "actTempl != null");
    // authorization of process instance
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, actTempl, processB,
      3033);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
        3033, null, engine);
    // check state of process
    // check if processInstance belongs to activity
    BpelRequestChecker.validRequest(engine, processB, actTempl, 3033);

    String[] result = BpelVariableHandler.getVariableNames(actTempl, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return result;
  }


  /**
   * Variable names an event handler receives. A missing template raises
   * ObjectDoesNotExistException before authorization is checked.
   */
  protected static String[] getVariableNames (EHTID ehtid, EngineNavigationContext engine) throws
    EngineNotAuthorizedException, ObjectDoesNotExistException
  {
    if (TraceLog.isTracing) { TraceLog.entry(ehtid); } // ..| entry |..

    Assert.precondition(ehtid != null, "ehtid != null");
    Tom tom = engine.getTom();

    EventHandlerTemplateB eventHandlerTemplate = tom.getEventHandlerTemplateB(ehtid);
    if (eventHandlerTemplate == null) {
      if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot find event handler template."); } // ..| trace |..
      throw new ObjectDoesNotExistException(new Object[]{ehtid});
    }
    // authorization of event handler
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, eventHandlerTemplate, null,
      8002);
    if (!autho) {
      // The error names the process template that owns the event handler, not a process instance.
      ProcessTemplateB pdef = tom.getProcessTemplateB(eventHandlerTemplate.getPTID());
      throw new EngineProcessNotAuthorizedException(new Object[]{
        engine.getContext().getPrincipal(),
        ExceptionParameterHelper.getAPIFunctionName(8002),
        pdef.getName()
      });
    }
    // Event handlers other than kind 1 keep this empty array; no lookups are made for them.
    String[] out = {};
    // only message event handlers have input variables
    if (eventHandlerTemplate.getKind() == 1) {
      // A message event handler is expected to always reference an input variable template.
      Assert.assertion(eventHandlerTemplate.getInputCTID() != null,
        "eventHandler.getInputCTID() != null");
      VariableTemplateB vari = tom.getVariableTemplateB(eventHandlerTemplate.getInputCTID());
      Assert.assertion(vari != null, "varTempl != null");
      // For a derived input variable, the names come from the variable mappings whose source is
      // this variable, one name per mapping in list order. An empty mapping list yields an empty
      // array, not the variable's own name.
      if (vari.getDerived()) {
        List varMapList = null;
        VariableMappingTemplateB varMapTempl = null;
        varMapList =
          tom.getVariableMappingTemplatesBBySourceCTID(vari.getPTID(), eventHandlerTemplate.getImplATID(), eventHandlerTemplate.getVTID(), vari.getCTID());
        out = new String[varMapList.size()];
        for (int i = 0, length = varMapList.size(); i < length; ++i) {
          varMapTempl = (VariableMappingTemplateB) varMapList.get(i);
          out[i] = tom.getVariableTemplateB(varMapTempl.getTargetCTID()).getName();
        }
      }
      else {
        out = new String[]{vari.getName()};
      }
    }
    if (TraceLog.isTracing) {
      StringBuffer buffer = new StringBuffer();
      for (int i = 0; i < out.length; ++i) {
        buffer.append(out[i]);
        buffer.append(", ");
      }
      // Every name is followed by ", ", so the traced text ends with a trailing separator.
      TraceLog.exit(buffer.toString());
    } // ..| exit |..
    return out;
  }

  // invocation handler used to resolve endpoint references
  private static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
  private static final InvocationHandlerInterface _invocationHandler = BpelEngineCore.factory.newInvocationHandler();

  /**
   * <p>
   * Skips an activity, either to the end of the activity (clean exit) or to the
   * specified jump target in activity scope (jump).
   * </p>
   * 
   * @param activity
   * @param jumpTargetActivityName
   *          name of the jump target; <code>null</code> if the activity shall
   *          simply be terminated
   * @param context
   *          engine navigation context
   * @throws EngineActivityDoesNotExistException
   *           if specified activity cannot be found
   * @throws EngineProcessWrongBuildVersionException
   *           if the version of the process is less than the expected version
   * @throws EngineUnsupportedJumpException
   *           if the jump from the specified activity to the jump target is not
   *           supported by the engine
   * @throws EngineUnknownActivityException
   *           if the jump target cannot be found inside the activity scope of
   *           the specified activity
   * @throws EngineWrongKindException
   *           if the specified activity is of invalid kind (i.e. handler or
   *           context)
   * @throws EngineWrongStateException
   *           if the specified activity is in invalid state (i.e. finished or
   *           terminated)
   * @throws EngineNotAuthorizedException
   *           if user is not authorized to execute the skip operation for this
   *           activity
   * 
   */

  protected static void skip(ActivityInstanceB activity,
      String jumpTargetActivityName, EngineNavigationContext context)
      throws EngineActivityDoesNotExistException,
      EngineProcessWrongBuildVersionException,
      EngineUnsupportedJumpException, EngineUnknownActivityException,
      EngineAmbiguousActivityException, EngineWrongKindException,
      EngineWrongStateException, EngineNotAuthorizedException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("aiid: " + activity.getAIID()
          + ", target activity name: " + jumpTargetActivityName);
    }

    Tom tom = context.getTom();

    // authorization check; 3034 = skip, 3036 = jump
    int action = 3034;
    if (jumpTargetActivityName != null)
    {
      action = 3036;
    }
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(context, activity,
        action);
    if (!isAuthorized)
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity, action, null, context);
    }

    // check if schema version is too old
    ProcessTemplateB procTempl = tom.getProcessTemplateB(activity.getPTID());

    boolean isOlderThan612 = Environment.isRuntimeVersionLessThan(6, 1, 2, 0);
    if (isOlderThan612)
    {
      // running on old fix pack, exception always applies
      throw new EngineProcessWrongBuildVersionException(new Object[]
      { BpelRequestChecker.getAPIFunctionName(3034),
          procTempl.getName(), "6.1.2" });
    }
    else if ((action == 3036) &&
             (procTempl.getSchemaVersion() < 612))
    {
      // jump requested, but schema version of process template is older than 612, exception applies
      throw new EngineProcessWrongBuildVersionException(new Object[] {
          BpelRequestChecker.getAPIFunctionName(3036),
          procTempl.getName(),
          "6.1.2" });
    }

    // with schema versions older than 6.2, jumps inside a flow are not supported
    if (procTempl.getSchemaVersion() < 620)
    {
      ActivityTemplateB at = tom.getActivityTemplateB(activity.getATID());
      ActivityTemplateB parentAt = tom.getActivityTemplateB(at.getParentATID());
      // kind 38: parent activity is a flow
      if (parentAt != null && parentAt.getKind() == 38)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              " jumps in flows are not possible if schema version earlier than 6.2");
        }
        throw new EngineProcessWrongBuildVersionException(new Object[] {
            ExceptionParameterHelper.getAPIFunctionName(3037),
            procTempl.getName(),
            "6.2"
            });
      }
    }

    ATID targetActivityATID = null;
    if (jumpTargetActivityName != null)
    {
      targetActivityATID = BpelRequestChecker.validJump(context,
          activity, jumpTargetActivityName);
    }

    // check whether activity is in correct state and kind (i.e. not
    // handler/context, not already triggered, etc.)
    BpelRequestChecker.validRequest(context, activity, action);

    boolean isOracle = DbHelper.isDbSystemOracle(Tom.getDbSystemStatic());
    if (isOracle)
    {
      // on oracle, lock process and then activity
      tom.getProcessContext(activity.getPIID(), true);
      tom.getActivityInstanceB(activity.getAIID(), true);
    }

    ProcessInstanceB process = tom.getProcessInstanceB(activity.getPIID(), true);
    process.setPendingSkipRequest(true);

    // construct engine message and execute it
    BpelActivitySkipEngineMessage msg = new BpelActivitySkipEngineMessage(
        activity.getPIID(), activity.getAIID(), context.getContext()
            .getPrincipal(), targetActivityATID);
    restoreEARContextAndExecuteEngineMessage(msg, tom.getProcessInstanceB(activity.getPIID(), true), context);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return;
  }

  /**
   * <p>
   * Skips an activity identified by the specified activity name in the given
   * process instance.
   * </p>
   * <p>
   * If no activity instance exists yet, one is created and marked as skip
   * requested.
   * </p>
   * <p>
   * It is not allowed to pass an activity name that cannot be resolved at all
   * in activity scope of process template or an activity name that cannot be
   * resolve within one possible activity scope, i.e. within one enclosing
   * scope.
   * </p>
   * 
   * @param processInstance
   * @param activityName
   *          name of the activity to be skipped; must refer to a basic or
   *          structured activity
   * @param context
   *          engine navigation context
   * @throws EngineProcessDoesNotExistException
   *           if specified process instance cannot be found
   * @throws EngineProcessWrongBuildVersionException
   *           if the version of the process is less than the expected version
   * @throws EngineAmbiguousActivityException
   *           if the specified activity can be resolved at more than one
   *           position or scope in the process template
   * @throws EngineUnknownActivityException
   *           if the specified activity cannot be resolved in the given process
   * @throws EngineWrongKindException
   *           if the specified activity is not of type basic or structured
   * @throws EngineWrongStateException
   *           if the process is in an invalid state
   * @throws EngineNotAuthorizedException
   *           if the current user has no right to skip the activity at this
   *           point
   */
  protected static void skip(ProcessInstanceB processInstance, String activityName,
      EngineNavigationContext context) throws EngineProcessDoesNotExistException,
      EngineProcessWrongBuildVersionException,
      EngineAmbiguousActivityException, EngineUnknownActivityException,
      EngineNotAuthorizedException, EngineWrongStateException,
      EngineWrongKindException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("PIID: " + processInstance.getPIID()
          + ", activityName: " + activityName);
    }

    Tom tom = context.getTom();

    // check if schema version is too old
    boolean isOlderThan612 = Environment.isRuntimeVersionLessThan(6, 1, 2, 0);
    if (isOlderThan612)
    {
      // running on old fix pack, exception always applies
      ProcessTemplateB procTempl = tom.getProcessTemplateB(processInstance.getPTID());
      throw new EngineProcessWrongBuildVersionException(new Object[]
      { BpelRequestChecker.getAPIFunctionName(3034),
          procTempl.getName(), "6.1.2" });
    }

    ProcessTemplateB pTempl = tom.getProcessTemplateB(processInstance.getPTID());

    // checks if an activity exists matching activityName inside the given
    // process template
    // throws exceptions if not unique or not existing
    ActivityTemplateB activityTemplate = getUniqueActivityTemplate(pTempl,
        activityName, context);

    // activities inside event handlers or for-each loops are not allowed
    if (activityTemplate.getImplementsEHTID() != null
        || activityTemplate.getEnclosingForEachATID() != null)
    {
      throw new EngineAmbiguousActivityException(new Object[]
      { activityName, pTempl.getName() });
    }

    // check activity template
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(context,
        activityTemplate, processInstance, 3034);
    if (!isAuthorized)
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate,
          3034, null, context);
    }

    boolean isValidKind = BpelRequestChecker.isValidKind(context,
        activityTemplate, 3034);
    if (!isValidKind)
    {
      throw BpelRequestChecker.createActivityWrongKindException(activityTemplate,
          3034, null, context);
    }

    // check process instance!
    boolean isValidProcessState = BpelRequestChecker.isValidProcessStateForActivityInstanceAction(context,
        processInstance, 3034);
    if (!isValidProcessState)
    {
      throw BpelRequestChecker.createProcessWrongStateException(processInstance,
          3034, null, context);
    }

    ActivityInstanceB activityInstance = tom.getActivityInstanceB(processInstance.getPIID(),
        activityTemplate.getATID(), null, null, true);

    if (activityInstance != null)
    {
      // activity instance exists already: skip through engine message

      // set pending skip request on process
      processInstance.setPendingSkipRequest(true);

      // construct engine message and execute it
      BpelActivitySkipEngineMessage msg = new BpelActivitySkipEngineMessage(
          processInstance.getPIID(), activityInstance.getAIID(), context.getContext()
              .getPrincipal(), null);
      restoreEARContextAndExecuteEngineMessage(msg, processInstance, context);
    }
    else
    {
      // set pending skip request on process
      processInstance.setPendingSkipRequest(true);

      // no activity instance exists yet: create one and mark it as skip requested
      activityInstance = BpelActivityState.createActivityInstance(processInstance
          .getPIID(), activityTemplate, null, null, true, context);

      // ensure that the new activity instance will not appear any more in potential transient activities
      context.removePersistentActivityFromPotentialTransientActivityList(activityInstance.getAIID());

      activityInstance.setSkipRequested(true);

      // send skip request event
      BpelStateObserver.activitySkipRequested(activityInstance, tom, false, context
          .getStateObserverContext());
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return;
  }

  /**
   * <p>
   * Cancels a previously started skip request.
   * </p>
   * <p>
   * This method undos the effects of a previously done skip call for a
   * {@link ActivityInstanceB}.
   * </p>
   * 
   * @param activity
   *          activity instance that exists for an activity and a specific
   *          process
   * @param context
   *          engine navigation context
   * @throws EngineActivityDoesNotExistException
   *           if specified activity instance cannot be found
   * @throws EngineProcessWrongBuildVersionException
   *           if the version of the process is less than the runtime version
   * @throws EngineNotAuthorizedException
   *           if user is not authorized to execute the skip operation for this
   *           activity
   * @throws EngineWrongKindException
   *           if the specified activity is of invalid kind (i.e. handler or
   *           context)
   * @throws EngineWrongStateException
   *           if the specified activity is in invalid state (i.e. finished or
   *           terminated)
   */
  protected static void cancelSkipRequest(ActivityInstanceB activity, EngineNavigationContext context)
      throws EngineActivityDoesNotExistException,
      EngineProcessWrongBuildVersionException,
      EngineNotAuthorizedException, EngineWrongKindException,
      EngineWrongStateException
  {
    Assert.precondition(activity != null, "activity != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(activity.getAIID());
    }

    Tom tom = context.getTom();

    // check if schema version is too old
    boolean isOlderThan612 = Environment.isRuntimeVersionLessThan(6, 1, 2, 0);
    if (isOlderThan612)
    {
      // running on old fix pack, exception always applies
      ProcessTemplateB procTempl = tom.getProcessTemplateB(activity.getPTID());
      throw new EngineProcessWrongBuildVersionException(new Object[]
      { BpelRequestChecker.getAPIFunctionName(3035),
          procTempl.getName(), "6.1.2" });
    }

    // authorization check; 3035 = cancel skip request
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(context, activity,
        3035);
    if (!isAuthorized)
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
          3035, null, context);
    }

    // check state etc.
    BpelRequestChecker.validRequest(context, activity,
        3035);

    // set skip request flag to false again
    if (activity.getSkipRequested() == true)
    {
      activity.setSkipRequested(false);
      // send skip request flag event
      BpelStateObserver.activitySkipRequested(activity, tom, true, context
          .getStateObserverContext());
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return;
  }

  /**
   * <p>
   * Cancels a previously started skip request.
   * </p>
   * <p>
   * This method undos the effects of a previously done skip call for a
   * {@link ActivityInstanceB}.
   * </p>
   * 
   * @param processInstance
   * @param activityName
   *          name of a basic or structured activity
   * @param context
   *          engine navigation context
   * @throws EngineProcessDoesNotExistException
   *           if the given process instance cannot be found
   * @throws EngineProcessWrongBuildVersionException
   *           if the version of the process is less than the expected version
   * @throws EngineActivityDoesNotExistException
   *           if no activity instance for the activity could be
   *           found at all
   * @throws EngineNotAuthorizedException
   *           if the current user has no right to cancel the skip request for
   *           the activity at this point
   * @throws EngineAmbiguousActivityException
   *           if the specified activity can be resolved at more than one
   *           position or scope in the process template
   * @throws EngineUnknownActivityException
   *           if the specified activity cannot be resolved in the given process
   * @throws EngineWrongStateException
   *           if the process is in an invalid state
   * @throws EngineWrongKindException
   *           if the specified activity is of invalid kind (i.e. handler or
   *           context)
   */
  protected static void cancelSkipRequest(ProcessInstanceB processInstance,
      String activityName, EngineNavigationContext context)
      throws EngineProcessDoesNotExistException,
      EngineProcessWrongBuildVersionException,
      EngineActivityDoesNotExistException, EngineNotAuthorizedException,
      EngineAmbiguousActivityException, EngineUnknownActivityException,
      EngineWrongStateException, EngineWrongKindException
  {
    Assert.precondition(processInstance != null && activityName != null,
        "process(" + processInstance + ")!=null && activityName("+ activityName +") != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Tom tom = context.getTom();

    // check if schema version is too old
    boolean isOlderThan612 = Environment.isRuntimeVersionLessThan(6, 1, 2, 0);
    if (isOlderThan612)
    {
      // running on old fix pack, exception always applies
      ProcessTemplateB procTempl = tom.getProcessTemplateB(processInstance.getPTID());
      throw new EngineProcessWrongBuildVersionException(new Object[]
      { BpelRequestChecker.getAPIFunctionName(3035),
          procTempl.getName(), "6.1.2" });
    }

    // retrieve the unique activity template for the given name
    ProcessTemplateB procTempl = tom.getProcessTemplateB(processInstance.getPTID());
    ActivityTemplateB actTempl = getUniqueActivityTemplate(procTempl, activityName, context);

    // activities inside event handlers or for-each loops are not allowed
    if (actTempl.getImplementsEHTID() != null
        || actTempl.getEnclosingForEachATID() != null)
    {
      throw new EngineAmbiguousActivityException(new Object[]
      { activityName, procTempl.getName() });
    }

    // check activity template
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(context,
        actTempl, processInstance, 3035);
    if (!isAuthorized)
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
          3035, null, context);
    }

    // check activity kind
    boolean isValidKind = BpelRequestChecker.isValidKind(context, actTempl,
        3035);
    if (!isValidKind)
    {
      throw BpelRequestChecker.createActivityWrongKindException(actTempl,
          3035, null, context);
    }

    // check process instance state
    boolean isValidProcessState = BpelRequestChecker
        .isValidProcessStateForActivityInstanceAction(context, processInstance,
            3035);
    if (!isValidProcessState)
    {
      throw BpelRequestChecker.createProcessWrongStateException(processInstance,
          3035, null, context);
    }

    // check if activity instance exists
    ActivityInstanceB activityInstance = tom.getActivityInstanceB(processInstance.getPIID(),
        actTempl.getATID(), null, null, true);
    if (activityInstance == null)
    {
      throw new EngineActivityDoesNotExistException(new Object[]
      { activityName });
    }

    // set skip request flag to false again
    activityInstance.setSkipRequested(false);
    // send skip request flag event
    BpelStateObserver.activitySkipRequested(activityInstance, tom, true, context
        .getStateObserverContext());

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return;
  }

  /**
   * Engine core method to skip the given activity instance.
   * 
   * @param piid
   * @param aiid
   * @param user
   * @param jumpTargetATID
   * @param context
   */
  protected static void skipActivity(PIID piid, AIID aiid, String user,
      ATID jumpTargetATID, EngineNavigationContext context)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Assert.precondition(piid != null && aiid != null && context != null,
        "piid(" + piid + ") != null && aiid(" + aiid + ") != null && engine("+ context +") != null");

    Tom tom = context.getTom();

    // select bpel activity instance
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
    Assert.assertion(activity != null, "activity != null");

    // execute method (no checks done here)
    BpelActivityState.state(activity.getState()).skipActivity(activity, jumpTargetATID, user, context);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return;
  }
  
  /**
   * Obtains a {@link EndpointReference} for a specific ProcessTemplate using
   * the invocation handler.
   * 
   * @param procTempl
   *          ProcessTemplate for which the EPR should be obtained
   * @param targetNS
   *          targetNamespace of the port type
   * @param interfaceName
   *          port type name
   * @param context
   *          engine navigation context
   * @return an EndpointReference for the specified ProcessTemplate
   * 
   * @throws EngineNotAuthorizedException
   *           if the current user is not authorized
   * @throws EngineProcessWrongBuildVersionException
   *           if the schema version of the process template is too old
   * @throws ObjectDoesNotExistException
   *           if no URI is available for the specified process template and/or port type namespace
   * @throws EngineCannotResolveEndpointException
   *           if the service endpoint is known but cannot be resolved for URI
   *           location
   * @throws EngineParameterNullException
   *           if <code>null</code> is set for targetNamespace or portType
   *           parameter
   */
  protected static Object getEndpointReferenceForProcessTemplate(ProcessTemplateB procTempl,
      String targetNS, String interfaceName, EngineNavigationContext context)
      throws EngineNotAuthorizedException,
      ObjectDoesNotExistException,
      EngineCannotResolveEndpointException,
      EngineParameterNullException, EngineProcessWrongBuildVersionException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(procTempl + " " + targetNS
          + " " + interfaceName);
    }

    // check parameter
    Assert.precondition(procTempl != null, "procTempl != null");

    // check authorization; 4009 = get endpoint reference
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(context, procTempl,
        4009);
    if (!isAuthorized)
    {
      throw BpelRequestChecker.createProcessNotAuthorizedException(procTempl,
          4009, 
          context.getContext().getPrincipal(), null);
    }

    // method not supported for process templates with schema version earlier than 600
    if (procTempl.getSchemaVersion() < 600)
    {
      throw new EngineProcessWrongBuildVersionException(new Object[]
      { ExceptionParameterHelper
          .getAPIFunctionName(4009),
          procTempl.getName(), "6.1" });
    }

    //call protected implementation method
    Object result = getEndpointReferenceForProcessTemplateImpl(procTempl, targetNS, interfaceName, 
        "getEndpointReferenceForProcessTemplate", context);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }
    Assert.assertion(result instanceof EndpointReference, "result instanceof EndpointReference");
    return result;
  }
  
  /**
   * Method for obtaining an EPR, shared between the API method
   * getEndpointReferenceForProcessTemplate and internal callers.
   * 
   * @param procTempl
   * @param targetNS
   * @param interfaceName
   * @param APIMethodName
   * @param context
   * @return the EPR for the given Process Template and to the targetNS and interfaceName
   * 
   * @throws ObjectDoesNotExistException
   * @throws EngineCannotResolveEndpointException
   * @throws EngineParameterNullException
   */
  protected static Object getEndpointReferenceForProcessTemplateImpl(ProcessTemplateB procTempl,
      String targetNS, String interfaceName, String APIMethodName, EngineNavigationContext context)
      throws ObjectDoesNotExistException, EngineCannotResolveEndpointException,
      EngineParameterNullException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(procTempl + " " + targetNS
          + " " + interfaceName);
    }
    
    // check parameter
    Assert.assertion(procTempl != null, "procTempl != null");
    
    Tom tom = context.getTom();
    
    EndpointReference epr = null;

    if (targetNS == null)
    {
      throw new EngineParameterNullException(new Object[] {
          "targetNamespace", APIMethodName });
    }
    if (interfaceName == null)
    {
      throw new EngineParameterNullException(new Object[] {
          "portType", APIMethodName });
    }
    
    // select uri
    UriTemplateB uri = tom.getUriTemplateB(procTempl.getPTID(), targetNS);
    if (uri == null)
    {
      // uri not found means port type does not exist...
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Uri Template for " + targetNS
            + " not found.");
      }
      throw new ObjectDoesNotExistException(new Object[] {
          "{" + targetNS + "}" + interfaceName });
    }
    // select service template
    List serviceTemplates = tom.getServiceTemplates(procTempl.getPTID(), uri
        .getUTID(), interfaceName);
    if (serviceTemplates.size() == 0)
    {
      // no service templates found for that port type means port type does not exist...
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No service template for "
            + targetNS + " " + interfaceName + " found.");
      }
      throw new ObjectDoesNotExistException(new Object[] {
          "{" + targetNS + "}" + interfaceName });
    }

    // take the first service template
    ServiceTemplateB service = (ServiceTemplateB) serviceTemplates.get(0);

    // select service location template
    ServiceLocationTemplateB serviceLocation = tom
        .getServiceLocationTemplateB(procTempl.getPTID(), service
            .getVTID());
    if (serviceLocation == null)
    {
      throw new EngineCannotResolveEndpointException(new Object[] {
          "{" + targetNS + "}" + interfaceName, procTempl.getName() },
          new ObjectDoesNotExistException(new Object[] { "service location template" }));
    }

    // obtain the EPR from the invocation handler
    try
    {
      epr = _invocationHandler.getEPR4ComponentInterface(serviceLocation
          .getModuleName(), serviceLocation.getComponentName(), serviceLocation
          .getExportName(), targetNS, interfaceName, procTempl
          .getTargetNamespace(), procTempl.getName(), procTempl.getValidFrom());
    }
    catch (InvocationException invExc)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, invExc);
      }
      throw new EngineCannotResolveEndpointException(new Object[] {
          "{" + targetNS + "}" + interfaceName, procTempl.getName() }, invExc);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(epr);
    }
    return epr;
  }
  
  /**
   * Moves the ownership of a process to the current user (the principal in the
   * passed security context). The access rights to the process and the
   * owner principal in the security context are changed.
   * 
   * @param process
   *          a valid PO object
   * @param context
   *          the engine context
   * @throws EngineProcessDoesNotExistException
   *           if the specified process instance cannot be resolved
   * @throws EngineNotAuthorizedException
   *           if the current user is not authorized to claim the ownership of
   *           the process
   * @throws EngineWrongStateException
   *           if the process instance is in a state which does not allow the
   *           transfer
   * @throws WorkItemManagerException
   *           in case of error during transfer of work items
   * @throws UnexpectedFailureException
   *           in case of an unexpected error
   * @throws HumanTaskManagerException 
   *           in case of error during transfer of application work items
   */
  protected static void claimProcessOwnership(ProcessInstanceB process, 
      EngineNavigationContext context)
      throws EngineNotAuthorizedException, 
          EngineWrongStateException,
          WorkItemManagerException, 
          EngineProcessDoesNotExistException, 
          UnexpectedFailureException,
          HumanTaskManagerException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("PIID = " + process.getPIID());
    }

    Assert.precondition(context != null, "context!=null");

    // query context for current tom
    Tom tom = context.getTom();
    
    // 2028 = claim process ownership
    try
    {
      BpelRequestChecker.validRequest(context, process, 2028);
    }
    catch (EngineWrongKindException ex)
    {
      // should never come here
      Assert.assertion(false, "invalid path");
    }

    String oldStarter = process.getStarter();
    String newStarter = context.getContext().getPrincipal();
    
    // check if current user is allowed to set himself as starter of this process
    if (!BpelAuthorizationChecker.isAuthorized(context, process, 2028))
    {
      throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 
          2028, newStarter, null);
    }

    //------------------------------
    // transfer application work items      
    //------------------------------
    HumanTaskManagerPlugin htm = context.getHumanTaskManagerPlugin();
    Assert.assertion(htm != null, "htm != null");
      
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "oldStarter = " + oldStarter + ", newStarter = " + newStarter);
    }
    
    // set starter (old and new) into context for the state observer
    StateObserverContextImpl sopContext = (StateObserverContextImpl)context.getStateObserverContext();
    sopContext.setUsername(oldStarter);
    sopContext.setSecondUser(newStarter);

    try
    {
      htm.transferProcessStarterWorkItem(process.getPIID(), oldStarter, newStarter, 
          new HumanTaskManagerPluginContext(context));

      BpelStateObserver.processWorkItemTransferred(process, tom, sopContext);
    }
    catch (EngineEverybodyWorkItemException ex)
    {
      // should never come here
      Assert.assertion(false, "invalid path");
    }
    catch (InvalidLengthException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new UnexpectedFailureException(null, e);
    }
    catch (ObjectDoesNotExistException ex)
    {
      // should never come here
      Assert.assertion(false, "invalid path");
    }
      
    // set the new starter on the process
    try
    {
      process.setStarter(newStarter);
    }
    catch (InvalidLengthException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new UnexpectedFailureException(null, e);
    }

    BpelStateObserver.processOwnerTransferred(process, tom, sopContext);

    //------------------------------
    // transfer process security context
    //------------------------------
    sopContext.setUsername(context.getContext().getPrincipal());
    sopContext.setSecondUser(null);
    try
    {
      ProcessTemplateB processTemplate = process.getProcessTemplate(tom);
      GenericAPIServices genericAPIServices = GenericAPIServicesFactory.getInstance()
          .getGenericAPIServices(processTemplate, 
              context.getTransactionalContext());

      BpelCreateNewUserSecurityContextEngineMessage engineMessage =
          new BpelCreateNewUserSecurityContextEngineMessage(process.getPIID());

      genericAPIServices.bpc_onMessage(engineMessage, (ProcessEngine)context);
    }
    catch (ObjectDoesNotExistException e)
    {
      FFDCFilter.processException(e, BpelEngineCore.class.getName() + ".claimProcessOwnership", "7777");
      throw new UnexpectedFailureException(null, e);
    }
    catch (IdWrongFormatException e)
    {
      FFDCFilter.processException(e, BpelEngineCore.class.getName()+ ".claimProcessOwnership", "7780");
      throw new UnexpectedFailureException(null, e);
    }
    catch (CreateFailedException e)
    {
      FFDCFilter.processException(e, BpelEngineCore.class.getName()+ ".claimProcessOwnership", "7783");
      throw new UnexpectedFailureException(null, e);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

    /**
     * Create new user security context by executing a claim process ownership engine message.
     *
     * @param piid process instance identifier
     * @param engine the BpelEngine object.  
     */   
    protected static void createNewUserSecurityContext(PIID piid, EngineNavigationContext engine) {

        // The new owner context is created empty and handed to the message, which runs it through
        // the engine's message executor.
        SwitchProcessOwnerExecutionContext newOwnerCtx = new SwitchProcessOwnerExecutionContext();
        
        BpelClaimProcessOwnershipEngineMessage engineMsg = new BpelClaimProcessOwnershipEngineMessage(piid,newOwnerCtx);
        
        // engine must be a ProcessEngine at runtime, otherwise this cast throws ClassCastException
        // before any message runs.
        EngineMessageExecutor executor = new EngineMessageExecutor((ProcessEngine) engine); 
        executor.execute(engineMsg);     
    }
    
    
    /**
     * Run the process owner switch work for the process instance within the given user context.
     *
     * @param piid process instance identifier
     * @param userCtx the user context to run the work in
     * @param engine the BpelEngine object.  
     */   
    protected static void claimProcessOwnershipImpl(PIID piid, final SwitchProcessOwnerExecutionContext userCtx, EngineNavigationContext engine) {

        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        // The anonymous action dereferences userCtx inside the privileged block, so a null must be
        // stopped before it is entered.
        Assert.assertion(userCtx != null,"userCtx != null");
        
        Tom tom = engine.getTom();

        // The instance is read outside the try block, so a failure here bypasses the FFDC handling
        // below.
        tom.getProcessInstanceB(piid,true);
        
        final WorkObjectForProcessOwnerSwitch work = new WorkObjectForProcessOwnerSwitch(piid, engine);

        try {
            // The work runs under the protection domain of this class rather than those of the
            // callers on the stack.
            AccessController.doPrivileged(new PrivilegedExceptionAction() {

                public Object run() throws Exception {
                    try {
                        userCtx.go(work);
                    } catch (Throwable error) {
                        // Checked and unchecked exceptions leave run() unchanged. doPrivileged
                        // wraps only checked ones in PrivilegedActionException, while runtime
                        // exceptions and errors reach the caller directly.
                        if (error instanceof Exception) {
                            throw (Exception) error;
                        } else {
                            throw (Error) error;
                        }
                    }
                    return null;
                }
            });
        } catch (PrivilegedActionException xcpt) {
            Throwable e = xcpt.getCause();

            FFDCFilter.processException(
                e,
                "com.ibm.bpe.engine.BpelEngineCore.claimProcessOwnership",
                "6678",
                work);
            if( e instanceof RuntimeException ) throw ((RuntimeException)e);
            // Checked causes are wrapped in the unchecked ProcessError, so this method needs no
            // throws clause. FFDC data is recorded first, with the work object attached.
            throw new ProcessError(e);
        }    

        if( TraceLog.isTracing) {
            TraceLog.exit();
        }
        
    }
    
    
    /**
     * get outgoing links
     *
     * @param engine the BpelEngine object.  
     * @throws EngineActivityDoesNotExistException
     * @throws EngineNotAuthorizedException
     */
    protected static LinkTemplateData[] getOutgoingLinks(ActivityInstanceB activityB, EngineNavigationContext engine) throws 
            EngineActivityDoesNotExistException, EngineNotAuthorizedException {  
                        
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }

        Tom tom = engine.getTom();

        // Authorization is checked before request validity, so an unauthorized caller gets the
        // not-authorized exception even when the activity is also in the wrong state or of the
        // wrong kind.
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3041);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3041, null, engine); 
        }

        try {
            // Wrong state and wrong kind are not in this method's throws clause. For this request
            // they are treated as impossible and turned into assertion failures.
            BpelRequestChecker.validRequest(engine, activityB, 3041);
        } catch( EngineWrongStateException xcpt ) {
            Assert.assertion(false,"Invalid Branch");
        } catch( EngineWrongKindException xcpt ) {
            Assert.assertion(false,"Invalid Branch");
        }

        ActivityTemplateB actTempl = activityB.getActivityTemplate(tom);

        // A complex begin activity reports the outgoing links of its corresponding end template.
        if( BpelActivityKind.isComplexKindBegin(actTempl.getKind()) ) {

            actTempl = actTempl.getCorrespondingEndActivityTemplateB(tom);
        }

        // The result keeps this order, so callers can address links by their array position. An
        // activity without outgoing links yields an empty array, not null.
        List linksOrdered = actTempl.getOutgoingLinkTemplatesBOrdered(tom);

        //transform to link template data      

        int numOfLinks = linksOrdered.size();

        LinkTemplateData[] result = new LinkTemplateData[numOfLinks];

        for (int i = 0; i < numOfLinks; i++) {

            LinkTemplateB link = (LinkTemplateB) linksOrdered.get(i);

            result[i] = new LinkTemplateImpl(tom,link);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
        return result;
    }
    
    
    /**
     * Returns one branch entry per outgoing link of the activity's own template, in link order.
     * Unlike getOutgoingLinks, no begin-to-end switch is made, and a wrong kind reaches the
     * caller.
     */
    protected static BranchTemplateData[] getBranches(ActivityInstanceB activityB, EngineNavigationContext engine) throws 
        EngineActivityDoesNotExistException, EngineWrongKindException, EngineNotAuthorizedException {           
        
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        Tom tom = engine.getTom();

        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3042);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3042, null, engine); 
        }        
        
        ActivityTemplateB templ = activityB.getActivityTemplate(tom);       

        try {
            // Only a wrong state is asserted away here. EngineWrongKindException propagates to the
            // caller.
            BpelRequestChecker.validRequest(engine, activityB, 3042);
        } catch( EngineWrongStateException xcpt ) {
            Assert.assertion(false,"Invalid Branch");
        }

        List linksOrdered = templ.getOutgoingLinkTemplatesBOrdered(tom);      

        //transform to branch template data      
        
        int numOfLinks = linksOrdered.size();

        BranchTemplateData[] result = new BranchTemplateData[numOfLinks];

        for (int i = 0; i < numOfLinks; i++) {
            
            LinkTemplateB link = (LinkTemplateB) linksOrdered.get(i);
            
            result[i] = new BranchTemplateImpl(tom,link);            
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
        return result;
    }
    
    
    /**
     * force navigation of activityB (by following links with name links)
     *
     * @param engine the BpelEngine object.  
     * @throws EngineActivityDoesNotExistException
     * @throws EngineWrongStateException
     * @throws EngineNotAuthorizedException
     * @throws EngineInvalidLinkTypeException
     * @throws EngineInvalidNumberOfLinksException
     */
    protected static void forceNavigate(ActivityInstanceB activityB, String[] links, EngineNavigationContext engine)
            throws EngineActivityDoesNotExistException, EngineLinkDoesNotExistException, EngineWrongStateException, 
            EngineNotAuthorizedException, EngineInvalidLinkTypeException, EngineInvalidNumberOfLinksException {
        
        if( TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        Tom tom = engine.getTom();

        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3043);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3043, null, engine); 
        }                
        
        try {
            BpelRequestChecker.validRequest(engine, activityB, 3043);   
        } catch( EngineWrongKindException xcpt ) {
            Assert.assertion(false,"Invalid Branch");
        }

        ActivityTemplateB activityTempl = activityB.getActivityTemplate(tom);

        // The name is taken before the template is swapped for its end, so error messages name the
        // activity the caller addressed.
        String activityName = BpelActivityState.getActivityName(activityTempl, tom);

        ProcessTemplateB procTempl = activityTempl.getProcessTemplateB(tom);

        // For a complex begin activity the outgoing links hang off its end template, so the checks
        // below run against the end template's links.
        if (BpelActivityKind.isComplexKindBegin(activityTempl.getKind()))
            activityTempl = activityTempl.getCorrespondingEndActivityTemplateB(tom);

        List linksOrdered = activityTempl.getOutgoingLinkTemplatesBOrdered(tom);
        
        // integrity checks      
        
        int numOfLinks = linksOrdered.size();

        // if there are outgoing split links then the length of links must be 1
        boolean hasSplitLinks = false;
        // The scan runs over all links without an early exit. A single link of kind 4 or 5 is
        // enough to mark the activity as split.
        for( int j = 0; j < numOfLinks; j ++ ) {
            
            LinkTemplateB aLink = (LinkTemplateB) linksOrdered.get(j);
            if( (aLink.getKind() ==  LinkTemplateB.KIND_SPLIT_LINK)
                ||
                (aLink.getKind() ==  LinkTemplateB.KIND_GENERATED_SPLIT_LINK)
                ) {
                hasSplitLinks = true;
            }                
        }
        
        // links must not be null, because its length is read without a check here and again below.
        // With split links exactly one name is accepted. For example, two names give the message
        // values "2", the activity name, the process name and "1".
        if( hasSplitLinks && links.length != 1 ) {
            
            Object[] vars = new Object[4]; 
            vars[0] = (new Integer(links.length)).toString();
            vars[1] = activityName;
            vars[2] = procTempl.getName();
            vars[3] = "1";  

            throw new EngineInvalidNumberOfLinksException(vars, null);                 
        }
        
        // for this sources type at least one link has to be followed
        if( (activityTempl.getSourcesType() == 1)
            &&
            links.length == 0 ) {
            
            Object[] vars = new Object[4]; 
            vars[0] = (new Integer(links.length)).toString();
            vars[1] = activityName;
            vars[2] = procTempl.getName();
            vars[3] = "1...n";  

            throw new EngineInvalidNumberOfLinksException(vars, null);                 
        }
        
        // check if link names occuring at least once and are not broken link names
        for( int i = 0; i < links.length; i ++) {
            
            String linkName = links[i];
            
            // link name is not allowed to be null
            if( linkName == null ) {
                
                Object[] vars = new Object[3];
                vars[0] = "<null>";
                vars[1] = activityName;
                vars[2] = procTempl.getName();        

                throw new EngineLinkDoesNotExistException(vars, null);
            }
            
            boolean found = false;
            LinkTemplateB link = null;
            // The inner loop stops at the first template link with a matching name, so the
            // broken-link test below applies to that link. Repeated names in links are each
            // checked on their own and are not rejected.
            for( int j = 0; j < numOfLinks && ! found; j++ ) {

                link = ( LinkTemplateB ) linksOrdered.get(j);
                
                // The call is made on the requested name, which is known to be non-null, so a
                // template link without a name cannot cause a NullPointerException here.
                if( linkName.equals(link.getName()) ) {
                    
                    found = true;
                }              
            }
            
            // link name has to occur at least once 
            if( ! found ) {
                
                Object[] vars = new Object[3];
                vars[0] = linkName;
                vars[1] = activityName;
                vars[2] = procTempl.getName();        

                throw new EngineLinkDoesNotExistException(vars, null);  
            }
            
            // found is only set after link has been assigned, so a found name always has a link
            // here.
            Assert.assertion(link != null,"link != null");
            // link identified by link name must not be a broken link
            if( link.getTransitionCondition() == 8 ) {
                                                
                Object[] vars = new Object[2];           
                vars[0] = activityName;   
                vars[1] = linkName;                        
                
                throw new EngineInvalidLinkTypeException(vars, null);                
            }                
        }
        
        // Every check runs before the message is built, so a rejected request sends nothing. The
        // message carries the caller's principal.
        BpelEngineMessage engineMsg = new BpelActivityForceNavigateEngineMessage(
            activityB.getPIID(), activityB.getSIID(), activityB.getAIID(), links, engine.getContext().getPrincipal());  

        if( TraceLog.isTracing ) {            
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"force navigate activity with " + engineMsg);
        }
        
        restoreEARContextAndExecuteEngineMessage(engineMsg,activityB.getProcessInstanceB(tom,false),engine);
        
        if( TraceLog.isTracing) {
            TraceLog.exit();
        }
    }       



    /**
     * A missing activity is not an error. The request is dropped, leaving only a trace entry.
     */
    protected static void forceNavigateActivity(AIID aiid, String[] linksToBeFollowed, String username, EngineNavigationContext engine) {
        //retrieve activityInstance:
        if( TraceLog.isTracing ) { 
            TraceLog.entry(aiid);
        }
        
        Assert.precondition(aiid != null, "aiid != null");
        
        Assert.precondition(engine != null, "engine != null");
        
        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
                
        if( activity == null ) {
            
            if( TraceLog.isTracing ) {
                
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"Ignoring forceNavigate request, activity does not exist: " + aiid);
            }
            
        } else {
            
            //enable API user info in context:
            engine.getContext().setAPIuser(username);
            
            // The state object is chosen from the activity's current state. The API user is set in
            // the context only for the duration of this call.
            BpelActivityState.state(activity.getState()).forceNavigateActivity(
                activity,
                null,
                null,
                null,
                null,
                engine);

            //nullify API user info in context:
            engine.getContext().setAPIuser(null);
            
            // the corresponding end activity instance record     
            // is allocated if necessary                 
            ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);  

            // By default navigation continues on the activity itself. Only a complex begin
            // activity hands continuation over to its end instance.
            ActivityInstanceB activityToContinueNavigation = activity; 

            if( BpelActivityKind.isComplexKindBegin(activityTemplate.getKind()) ) {            
                
                // the complex activity's corresponding end activity        
                ActivityTemplateB correspondingEndAct = activityTemplate.getCorrespondingEndActivityTemplateB(tom);                             

                // look for the existing ComplexKindEnd activity instance
                activityToContinueNavigation = tom.getActivityInstanceB(
                        activity.getPIID(),
                        correspondingEndAct.getATID(),
                        activity.getEHIID(),
                        activity.getEnclosingFEIID(),
                        true);

                // if none exists yet ...
                if( activityToContinueNavigation == null ) {

                    // create a new end activity instance
                    activityToContinueNavigation = tom.newActivityInstanceB(true, correspondingEndAct, activity.getPIID());

                    if(    correspondingEndAct.getBusinessRelevance() == false                 
                        || BpelActivityKind.isComplexKindEnd(correspondingEndAct.getKind()) ) {

                        engine.registerPersistentActivityInstanceCreation(activityToContinueNavigation.getAIID());              
                    } 

                    // The array is sized from the end template's link count, which is the length
                    // the setter expects, so InvalidLengthException is treated as unreachable.
                    TriStateArray transitionConditionValues = new TriStateArray( correspondingEndAct.getNumberOfLinks());           

                    try {
                        activityToContinueNavigation.setTransCondValues(transitionConditionValues);
                    } catch (InvalidLengthException xcpt) {
                        Assert.assertion(false,"Invalid Branch");
                    }

                    activity.setNumberLinksEvaluated(0);

                    // The enclosing FEIID and EHIID are part of the lookup key used above. Copying
                    // them from the begin instance lets a later forced navigation of the same
                    // begin activity find this instance instead of creating a second one.
                    activityToContinueNavigation.setEnclosingFEIID(activity.getEnclosingFEIID());

                    // tag the end activity with the surrounding scope
                    activityToContinueNavigation.setSIID(activity.getSIID());                           

                    activityToContinueNavigation.setEHIID(activity.getEHIID());                    
                }

                // The end instance takes the begin instance's state as it stands after the forced
                // transition, so the dispatch below selects the same state object for both.
                activityToContinueNavigation.setState(
                    activity.getState());               
            }
            
            // The state is read again here because forceNavigateActivity above may have changed
            // it.
            BpelActivityState.state(activityToContinueNavigation.getState()).continueNavigationForced(
                activityToContinueNavigation,            
                linksToBeFollowed,
                engine);
        }
        
        if( TraceLog.isTracing ) TraceLog.exit();
    }
    

    /**
     * force navigation for activityB (by follwing link identified by position of branch)
     *
     * @param engine the BpelEngine object.  
     * @throws EngineActivityDoesNotExistException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws EngineNotAuthorizedException
     * @throws InvalidParameterValueException
     */
    protected static void forceNavigate(ActivityInstanceB activityB, int positionOfBranch, EngineNavigationContext engine)
    throws EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException, InvalidParameterValueException {
        
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        Tom tom = engine.getTom();

        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3043);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3043, null, engine); 
        }

        // Unlike the link-name variant, every exception from validation propagates here.
        BpelRequestChecker.validRequest(engine, activityB, 3043);     

        ActivityTemplateB activityTempl = activityB.getActivityTemplate(tom);

        ProcessTemplateB procTempl = activityTempl.getProcessTemplateB(tom);

        // Only activities of kind 32 accept a branch position. Any other kind raises a
        // wrong-kind-for-signature exception that names the API function.
        if (activityTempl.getKind() != ActivityTemplateB.KIND_SWITCH) {
            
            Object[] vars = new Object[4]; 
            vars[0] = ExceptionParameterHelper.getNLSStringForActivityKind(activityB.getActivityTemplate(tom).getKind());         
            vars[1] = activityTempl.getName();
            vars[2] = procTempl.getName();
            vars[3] = ExceptionParameterHelper.getAPIFunctionName(3043);           

            throw new EngineActivityWrongKindForSignatureException(vars, null);
        }

        List links = activityTempl.getOutgoingLinkTemplatesB(tom);
        // Positions are zero-based, so with 3 outgoing links a position of 3 or more is refused.
        // Only the parameter name is reported.
        if (positionOfBranch >= links.size()) {
            Object[] vars = new Object[1];
            vars[0] = "positionOfBranch";

            throw new InvalidParameterValueException(vars, null);
        }
        
        BpelEngineMessage engineMsg = new BpelActivityForceNavigateEngineMessage(
            activityB.getPIID(), activityB.getSIID(), activityB.getAIID(), positionOfBranch, engine.getContext().getPrincipal());  

        if( TraceLog.isTracing ) {            
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"force navigate activity with " + engineMsg);
        }
        
        restoreEARContextAndExecuteEngineMessage(engineMsg,activityB.getProcessInstanceB(tom,false),engine);
        
        if( TraceLog.isTracing) {
            TraceLog.exit();
        }        
    }


    /**
     * Unlike the link-name variant, there is no begin-to-end switch. Navigation continues on the
     * same activity.
     */
    protected static void forceNavigateActivity(AIID aiid, int positionOfBranch, String username, EngineNavigationContext engine) {
        //retrieve activityInstance:
        if( TraceLog.isTracing ) { 
            TraceLog.entry("AIID: " + aiid + ", positionOfBranch: " + positionOfBranch);
        }
        
        Assert.precondition(aiid != null, "aiid != null");
        
        Assert.precondition(engine != null, "engine != null");
        
        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
                
        if( activity == null ) {
            
            if( TraceLog.isTracing ) {
                
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"Ignoring forceNavigate request, activity does not exist: " + aiid);
            }
            
        } else {
            
            //enable API user info in context:
            engine.getContext().setAPIuser(username);
            
            BpelActivityState.state(activity.getState()).forceNavigateActivity(
                activity,
                null,
                null,
                null,
                null,
                engine);

            //nullify API user info in context:
            engine.getContext().setAPIuser(null);
            
            // The state is read again because the forced transition above may have changed it.
            BpelActivityState.state(activity.getState()).continueNavigationForced(
                activity,
                positionOfBranch,                
                engine);
        }
        
        if( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }
    
    
    /**
     * force join condition of activity
     *
     * @param engine the BpelEngine object.  
     * @throws EngineActivityDoesNotExistException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws EngineNotAuthorizedException
     */
    protected static void forceJoinCondition(ActivityInstanceB activityB, Boolean joinConditionValue, EngineNavigationContext engine) throws
        EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException {
        
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        Tom tom = engine.getTom();

        ActivityTemplateB activityTemplate = activityB.getActivityTemplate(tom);
        activityTemplate.getProcessTemplateB(tom);

        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3047);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3047, null, engine); 
        }

        // Validation runs after authorization, so its wrong-state and wrong-kind exceptions reach
        // only authorized callers.
        BpelRequestChecker.validRequest(engine, activityB, 3047);
        
        BpelEngineMessage engineMsg = new BpelActivityForceNavigateEngineMessage(
            activityB.getPIID(), activityB.getSIID(), activityB.getAIID(), joinConditionValue, engine.getContext().getPrincipal());  

        if( TraceLog.isTracing ) {            
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"force navigate activity with " + engineMsg);
        }
        
        restoreEARContextAndExecuteEngineMessage(engineMsg,activityB.getProcessInstanceB(tom,false),engine);
        
        if( TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    
    /**
     * force loop condition of activity
     *
     * @param engine the BpelEngine object.  
     * @throws EngineActivityDoesNotExistException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws EngineNotAuthorizedException
     */
    protected static void forceLoopCondition(ActivityInstanceB activityB, Boolean loopConditionValue, EngineNavigationContext engine) throws
        EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException{
        
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        Tom tom = engine.getTom();

        ActivityTemplateB activityTemplate = activityB.getActivityTemplate(tom);
        activityTemplate.getProcessTemplateB(tom);

        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3048);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3048, null, engine); 
        }        
        
        // Validation runs after authorization, so its wrong-state and wrong-kind exceptions reach
        // only authorized callers.
        BpelRequestChecker.validRequest(engine, activityB, 3048);
        
        BpelEngineMessage engineMsg = new BpelActivityForceNavigateEngineMessage(
            activityB.getPIID(), activityB.getSIID(), activityB.getAIID(), loopConditionValue, engine.getContext().getPrincipal());  

        if( TraceLog.isTracing ) {            
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"force navigate activity with " + engineMsg);
        }
        
        restoreEARContextAndExecuteEngineMessage(engineMsg,activityB.getProcessInstanceB(tom,false),engine);
        
        if( TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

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
                    ActivityTemplateB.KIND_REPEAT_UNTIL) {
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
        if (forEachTemplate.getCompletionConditionLanguage() != ForEachTemplateB.COMPLETION_CONDITION_LANGUAGE_NONE &&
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
        else if (forEachTemplate.getCompletionConditionLanguage() == ForEachTemplateB.COMPLETION_CONDITION_LANGUAGE_NONE &&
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

  /**
   * @param process the process instance
   * @param engine holds the engine navigation context information
   */
  protected static List getBinaryCustomPropertyNames(ProcessInstanceB process, EngineNavigationContext engine) 
      throws EngineProcessDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
    if (TraceLog.isTracing) TraceLog.entry(process.getPIID());
    Tom tom = engine.getTom();
    // Authorization is checked before validRequest, so an unauthorized caller gets a
    // not-authorized error and never a state error.
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2029);
    if (!isAuthorized) throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2029, engine.getContext().getPrincipal(), null);
    BpelRequestChecker.validRequest(engine, process, 2029);
    List result = BpelCustomPropertyHandler.getBinaryCustomPropertyNames(process.getPIID(), engine);
    if (TraceLog.isTracing) TraceLog.exit(result);
    return result;
  } // getBinaryCustomPropertyNames

    /**
     * @param process the process instance
     * @param activityName the name of the activity
     * @param engine holds the engine navigation context information
     */
  protected static List getBinaryCustomPropertyNames(ProcessInstanceB process, String activityName, EngineNavigationContext engine)
      throws EngineProcessDoesNotExistException, EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException {
    if (TraceLog.isTracing) TraceLog.entry(process.getPIID() + "  " + activityName);
    Tom tom = engine.getTom();
    // first step is getting the activity template
    ActivityTemplateB activityTemplate = getUniqueActivityTemplate(process.getProcessTemplate(tom), activityName, engine);
    // next step boil down to activityInstance if not inside EH or forEach
    if (activityTemplate.getImplementsEHTID() == null && activityTemplate.getEnclosingForEachATID() == null) {
      boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process.getPIID(), activityTemplate, 3030);
      if (!isAuthorized) throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate, 3030, null, engine);
      BpelRequestChecker.validRequest(engine, process, activityTemplate, 3030);
      // read all attributes and keep the names of the binary ones
      List attributes = tom.getActivityInstanceAttrsB(process.getPIID(), activityTemplate.getATID(), null, null, false);
      // construct the return
      ArrayList result = new ArrayList(attributes.size());
      int size = attributes.size();
      for (int i = 0; i < size; i++) {
        ActivityInstanceAttrB attribute = (ActivityInstanceAttrB)attributes.get(i);
        if (BpelCustomPropertyHandler.isActivityPropertyBinary(attribute)) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Foud binary custom property: " + attribute.traceString());
          result.add(attribute.getAttrKey());
        } // if
      } // for
      if (TraceLog.isTracing) TraceLog.exit(result);
      return result;
    }
    else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity '" + activityName + "' inside EH or forEach.");
      // The exception carries the activity name and the process template name.
      throw new EngineAmbiguousActivityException(new Object[]{activityName, process.getProcessTemplate(tom).getName()});
    } // else
  } // getBinaryCustomPropertyNames

  protected static void setBinaryCustomProperty(ActivityInstanceB activity, BinaryCustomProperty property, final EngineNavigationContext engine) throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineParameterNullException, InvalidLengthException, IOException, UnexpectedFailureException {
    final boolean isOptimizedApiCall = true;
    // A null property fails here, before any authorization or database work.
    Assert.precondition(property != null, "property != null");
    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID() + "  " + property);
    engine.getTom();
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, 3006);
    if (!isAuthorized) throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3006, null, engine);
    BpelRequestChecker.validRequest(engine, activity, 3006);
    property.setName(property.getName());
    property.setDataType(property.getDataType());
    property.setQueryString(property.getQueryString());
    BpelCustomPropertyHandler.setBinaryCustomProperty(activity, property, isOptimizedApiCall, engine);
    if (TraceLog.isTracing) TraceLog.exit();
  } // setBinaryCustomProperty

  protected static void setBinaryCustomProperty(ProcessInstanceB process, BinaryCustomProperty property, EngineNavigationContext engine) throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineParameterNullException, InvalidLengthException, IOException, UnexpectedFailureException {
    Assert.precondition(property != null, "property != null");
    if (TraceLog.isTracing) TraceLog.entry(process.getPIID() + " " + property);
    Tom tom = engine.getTom();
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2006);
    if (!isAuthorized) throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2006, engine.getContext().getPrincipal(), null);
    BpelRequestChecker.validRequest(engine, process, 2006);
    property.setName(property.getName());
    property.setDataType(property.getDataType());
    property.setQueryString(property.getQueryString());
    BpelCustomPropertyHandler.setBinaryCustomProperty(process, property, engine);
    if (TraceLog.isTracing) TraceLog.exit();
  } // setBinaryCustomProperty

  protected static void setBinaryCustomProperty(ProcessInstanceB process, String activityName, BinaryCustomProperty property, EngineNavigationContext engine) throws ObjectDoesNotExistException, EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineParameterNullException, InvalidLengthException, IOException, UnexpectedFailureException {
    // Both the activity name and the property must be non-null before the template lookup.
    Assert.precondition(activityName != null && property != null, "activityName != null && property != null");
    if (TraceLog.isTracing) TraceLog.entry(process.getPIID() + " " + activityName + " " + property);
    Tom tom = engine.getTom();
    // first step is getting the activity template
    ActivityTemplateB activityTemplate = getUniqueActivityTemplate(process.getProcessTemplate(tom), activityName, engine);
    // next step boil down to activityInstance if not inside EH or forEach
    if (activityTemplate.getImplementsEHTID() == null && activityTemplate.getEnclosingForEachATID() == null) {
      boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, process.getPIID(), activityTemplate, 3006);
      if (!isAuthorized) throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate, 3006, null, engine);
      BpelRequestChecker.validRequest(engine, process, activityTemplate, 3006);
      property.setName(property.getName());
      property.setDataType(property.getDataType());
      property.setQueryString(property.getQueryString());
      // The null argument stands in place of an activity instance, because only the template
      // identifies the activity here.
      BpelCustomPropertyHandler.setBinaryCustomProperty(process, activityTemplate, null, property, engine);
      if (TraceLog.isTracing) TraceLog.exit();
    } // if
    else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity '" + activityName + "' inside EH or forEach.");
      throw new EngineAmbiguousActivityException(new Object[]{activityName, process.getProcessTemplate(tom).getName()});
    } // else
  } // setBinaryCustomProperty

  protected static void jump(ActivityInstanceB sourceActivity, String targetActivityName, Tom tom, EngineNavigationContext engine)
      throws EngineActivityDoesNotExistException, EngineActivityMultipleJumpRequestsException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, EngineAmbiguousActivityException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineProcessWrongBuildVersionException, EngineNotAuthorizedException {
    if (TraceLog.isTracing) TraceLog.entry();
    //Check the parameters:
    Assert.precondition(targetActivityName != null, "targetActivityName!=null");
    Assert.precondition(engine != null, "engine!=null");
    // The process is loaded this way because it is updated later, when a pending skip request is
    // set.
    ProcessInstanceB process = engine.getTom().getProcessInstanceB(sourceActivity.getPIID(), true);
    // Fixed to 3046, so the check at 171 depends only on the schema version. The same code drives
    // authorization and the API name in the error.
    int currentAction = 3046;
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, sourceActivity, currentAction);
    if (!isAuthorized) throw BpelRequestChecker.createActivityNotAuthorizedException(sourceActivity, currentAction, null, engine);
    BpelRequestChecker.validRequest(engine, sourceActivity, currentAction);
    ProcessTemplateB procTempl = tom.getProcessTemplateB(sourceActivity.getPTID());
    boolean isOlderThan612 = Environment.isRuntimeVersionLessThan(6, 2, 0, 1);
    if (isOlderThan612) {
      throw new EngineProcessWrongBuildVersionException(new Object[]{BpelRequestChecker.getAPIFunctionName(3046), procTempl.getName(), "6.2.0.1"});
    }
    // Schema versions compare as integers. For example, 611 fails here with "6.1.2". A value of
    // 615 passes this check but still goes through the check for values below 620.
    if ( ( currentAction == 3046 ) &&
        ( procTempl.getSchemaVersion() < 612 )) {
      throw new EngineProcessWrongBuildVersionException(new Object[]{BpelRequestChecker.getAPIFunctionName(3046), procTempl.getName(), "6.1.2"});
    }
    // Templates below schema 620 cannot jump out of an activity whose direct parent has kind 38,
    // the kind the trace message calls a flow. Only the direct parent is checked.
    if (procTempl.getSchemaVersion() < 620) {
       // check if the source activity is directly within a flow
      ActivityTemplateB at = tom.getActivityTemplateB(sourceActivity.getATID());
      ActivityTemplateB parentAt = tom.getActivityTemplateB(at.getParentATID());
      if (parentAt != null && parentAt.getKind() == 38) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, " jumps in flows are not possible if schema version earlier than 6.2");
        throw new EngineProcessWrongBuildVersionException(new Object[]{ExceptionParameterHelper.getAPIFunctionName(3037), procTempl.getName(), "6.2"});
      }
    }
    
    // Resolves the target name to a template id; invalid targets fail here, before any message is
    // touched.
    ATID targetATID = BpelRequestChecker.validJump(engine, sourceActivity, targetActivityName);
    // Here we search in all suspended engine messages for those that are navigation messages and find the one,
    // concerned with the source activity. The targetActiviy name is stored there now!
    boolean messageFound = searchAndModifyNavigationMessage(sourceActivity, process, tom.getActivityTemplateB(targetATID), engine);
    if (!messageFound) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "no saved engine message found");
      ActivityTemplateB sourceActivityTemplate = tom.getActivityTemplateB(sourceActivity.getATID());
      throw new EngineUnsupportedJumpException(new Object[]{sourceActivityTemplate.getName(), targetActivityName});
    }

    if (TraceLog.isTracing) TraceLog.exit();
  } // jump

  /**
   * Returns true once any suspended message for the source was rewritten. It also notifies
   * observers of the jump and, where needed, marks the target instance so its exit condition is
   * skipped. Throws EngineActivityMultipleJumpRequestsException from the matching check.
   */
  protected static boolean searchAndModifyNavigationMessage(ActivityInstanceB sourceActivity, ProcessInstanceB process, ActivityTemplateB targetActivity, EngineNavigationContext engine) throws EngineActivityMultipleJumpRequestsException{
    if (TraceLog.isTracing) TraceLog.entry("Source " + sourceActivity.getAIID() + " target " + targetActivity.getName());
    boolean result = false;
    //Get the local variables in the current context from the engine:
    Tom tom = engine.getTom();
    AIID sourceAIID = sourceActivity.getAIID();

    //Get all suspended engine messages from the pi, to find the navigation message
    List messages = process.getSuspendedMessageInstancesB(tom);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, " found number of saved engine messages: " + messages.size());

    SuspendedMessageInstanceB suspendedMessage;
    Iterator iter = messages.iterator();
    while (iter.hasNext()){
      //Get every suspended message and test if it refers to the source activity:
      suspendedMessage = (SuspendedMessageInstanceB) iter.next();
      BpelEngineMessage bpelMessage = (BpelEngineMessage)suspendedMessage.getEngineMessage();
      //If the message is a container, check all messages inside it
      //and persist the container once one of them was changed
      if ( bpelMessage instanceof BpelMessageContainerEngineMessage ){
        //Check the first message here.
        BpelMessageContainerEngineMessage container = (BpelMessageContainerEngineMessage)bpelMessage;
        BpelEngineMessage firstMessage = container._firstMessage;
        // In a container, the first message is checked first. The remaining list is scanned only
        // when it did not match, and at most one message per container is replaced.
        if (isSourceMatching(firstMessage, sourceAIID, tom)) { // may throw EngineActivityMultipleJumpRequestsException
          result = true;
          BpelEngineMessage modifiedMessage = copyAndModifyNavigationMessage(firstMessage, targetActivity.getATID(), engine, tom);
          //Change the navigation continuation message with the original aiid
          //to a new one, that targets the activity with targetATID
          container._firstMessage = modifiedMessage;
        } // if

        //If there is no or more messages in the remaining message list of that
        //container, test all of them so check for the one referring to source activity.
        //If one is found, replace the original message with a new one, targeted
        //on the given next activity.
        if (!result) {
          List remainingMessages = container.getRemainingMessages();
          for (int i = 0; i < remainingMessages.size(); i++) {
            BpelEngineMessage tempMessage = (BpelEngineMessage) remainingMessages.get(i);
            if (isSourceMatching(tempMessage, sourceAIID, tom)) { // may throw EngineActivityMultipleJumpRequestsException
              result = true;
              BpelEngineMessage modifiedMessage = copyAndModifyNavigationMessage(tempMessage, targetActivity.getATID(), engine, tom);
              //Change the navigation continuation message with the original aiid
              //to a new one, that targets the activity with targetATID
              remainingMessages.set(i, modifiedMessage);
              // Stop after the first replacement so that only one message in the list is
              // redirected.
              break;
            } // if
          } // for
        } // if

        //If one of the messages in the container were changed, persist the
        //container message.
        if (result) {
          // Re-read the row by primary key and store the container. The container was changed in
          // place, so the same object now holds the new message.
          suspendedMessage = tom.getSuspendedMessageInstanceB(suspendedMessage.getPKID(), true);
          suspendedMessage.setEngineMessage(bpelMessage);
        } // if
      } // if
      else {
        //If the message is a unity, check and modify that message here:
        if (isSourceMatching(bpelMessage, sourceAIID, tom)) { // may throw EngineActivityMultipleJumpRequestsException
          result = true;
          BpelEngineMessage modifiedMessage = copyAndModifyNavigationMessage(bpelMessage, targetActivity.getATID(), engine, tom);
          //Change the navigation continuation message with the original aiid
          //to a new one, that targets the activity with targetATID
          bpelMessage = modifiedMessage;
          suspendedMessage = tom.getSuspendedMessageInstanceB(suspendedMessage.getPKID(), true);
          //Persist the modified navigation message:
          suspendedMessage.setEngineMessage(bpelMessage); // persist data
        } // if
      } // else
    } // while
    
    // notify pos
    if ( result ) {
      // The target name is set only while activityJumped runs and is cleared afterwards, so later
      // notifications on this context do not carry it.
      StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
      sopContext.setJumpTargetActivityName( targetActivity.getName() );
      BpelStateObserver.activityJumped(sourceActivity, tom, sopContext );
      sopContext.setJumpTargetActivityName( null );

      // A scope target whose scope template is implicit is redirected to the activity of kind 21
      // inside that scope, which must have the same name as the scope. If none is found, the scope
      // itself stays the target.
      implicitScopeCheck:
          if (targetActivity.getKind() == ActivityTemplateB.KIND_SCOPE) {
            ActivityTemplateB scopeActivityTemplate = targetActivity;
            ScopeTemplateB scopeTemplate = tom.getScopeTemplateB(targetActivity.getImplementsSTID());
            if (scopeTemplate.getIsImplicit()) {
              ProcessTemplateB processTemplate = tom.getProcessTemplateB(targetActivity.getPTID());
              // Reuses the message list and iterator variables to walk the activity templates of
              // the target's process.
              messages = processTemplate.getActivityTemplatesB(tom);
              iter = messages.iterator();
              while (iter.hasNext()) {
                ActivityTemplateB candidate = (ActivityTemplateB)iter.next();
                // look for the invoke activity inside the implicit scope
                if (scopeTemplate.getSTID().equals(candidate.getParentSTID()) && candidate.getKind() == ActivityTemplateB.KIND_INVOKE) {
                  targetActivity = candidate;
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Jump to invoke with implicit scope: " +
                        targetActivity.getName() + " " + targetActivity.getDisplayId() + " " + targetActivity.getDisplayIdExt());
                  // Assert: new target activity should be w/ same name as scope!
                  Assert.assertion(targetActivity.getName().equals(scopeActivityTemplate.getName()), "Name of activtiy and generated scope don't match: " + targetActivity.getName() + " " + scopeActivityTemplate.getName());
                  break implicitScopeCheck;
                }
              }
            }
          }

      // Depending on when the exit condition of the target activity is executed, mark the
      // target activity instance so that its exit condition is not evaluated.
      if (targetActivity.getExitConditionExecuteAt() == 1 || targetActivity.getExitConditionExecuteAt() == 3) {
        ActivityInstanceB activity;

        // request a skip, if none is pending yet
        if (!process.getPendingSkipRequest()) {
          process.setPendingSkipRequest(true);
        } // if

        // The target instance is looked up in the same event handler and forEach instance as the
        // source, so the mark lands on the instance the jump continues in.
        activity = tom.getActivityInstanceB(sourceActivity.getPIID(), targetActivity.getATID(), sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID(), true);

        if (activity == null) {
          // A newly created instance must stay persistent, because the mark set below has to
          // survive until navigation reaches it.
          activity = BpelActivityState.createActivityInstance(sourceActivity.getPIID(), targetActivity, sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID(), true, engine);
          //In this case we can remove the activity from the potential transient list.
          engine.removePersistentActivityFromPotentialTransientActivityList(activity.getAIID());
        } // if

        // Overwrites any link count with the marker that suppresses exit condition evaluation.
        activity.setNumberLinksEvaluated(-3);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition will not be evaluated on activity: " + activity.getAIID() + " " + targetActivity.getName() + " " + targetActivity.getDisplayId() + " " + targetActivity.getDisplayIdExt());
      }
    }
    if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
    return result;
  } // searchAndModifyNavigationMessage

  protected static List<CorrelationSetInstanceData> getCorrelationSetInstances(ActivityInstanceB activity, String messageTypeName, EngineNavigationContext engine)
  throws EngineActivityDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
         EngineWrongStateException, EngineProcessIsMigratedException, EngineVariableDoesNotExistException {
    if (TraceLog.isTracing) 
      TraceLog.entry("AIID: " + activity.getAIID() + ", messageTypeName: "+ messageTypeName);
    Tom tom = engine.getTom();
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, 3050);
    if (!isAuthorized) throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3050, null, engine);
    BpelRequestChecker.validRequest(engine, activity, 3050);
    // Get the process instance of this activity to check against migration.
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    // Different template ids mean the process was migrated after this activity instance was
    // created; correlation data is not returned for such an activity.
    if (!activity.getPTID().equals(process.getPTID())) {
      throw new EngineProcessIsMigratedException(new Object[] {ExceptionParameterHelper.getAPIFunctionName(3050), activity.getActivityTemplate(tom).getName()});
    }
    // Only the activity's own correlation set instances are read, filtered by the message type
    // name.
    List<CorrelationSetInstanceData> list = CorrelationSetHandler.getCorrelationSetInstances(activity.getAIID(), messageTypeName, tom);
    if (TraceLog.isTracing) TraceLog.exit();
    return list;
  }

  protected static List<CorrelationSetInstanceData> getCorrelationSetInstances(
      ProcessInstanceB processInstance, EngineNavigationContext engine)
      throws EngineWrongStateException, EngineWrongKindException,
      EngineNotAuthorizedException, EngineProcessDoesNotExistException {
    if (TraceLog.isTracing) TraceLog.entry();
    Tom tom = engine.getTom();
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processInstance, 2030);
    // The not-authorized exception names the process template and the caller's principal.
    if (!isAuthorized) throw BpelRequestChecker.createProcessNotAuthorizedException(processInstance.getProcessTemplate(tom), 2030, engine.getContext().getPrincipal(), null);
    BpelRequestChecker.validRequest(engine, processInstance, 2030);
    List<CorrelationSetInstanceData> list = CorrelationSetHandler.getCorrelationSetInstances(processInstance.getPIID(), engine.getTom());
    if (TraceLog.isTracing) TraceLog.exit();
    return list;
  }
  
  /**
   * Initializes a correlation set.
   * @param processInstance the process instance owning the correlation set instance
   * @param correlationSetInstance correlation set instance data
   * @param engine internal navigation context
   * @throws EngineCorrelationSetAlreadyInitializedException
   * @throws EngineCorrelationSetDoesNotExistException
   * @throws InvalidLengthException
   * @throws UnexpectedFailureException
   */
  protected static void initializeCorrelationSet(ProcessInstanceB processInstance, CorrelationSetInstanceData correlationSetInstance, EngineNavigationContext engine)
    throws
      EngineCorrelationSetAlreadyInitializedException,
      EngineCorrelationSetDoesNotExistException,
      InvalidLengthException,
      UnexpectedFailureException,
      EngineProcessDoesNotExistException,
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException,
      InvalidPropertyAliasTypeException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + processInstance.getPIID());
      
    Tom tom = engine.getTom();
    
    // authorization
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processInstance, 2031);
    // The same code 2031 is used for the authorization check, the exception and the request
    // validation; all three must change together.
    if (!isAuthorized)
      throw BpelRequestChecker.createProcessNotAuthorizedException
        (processInstance.getProcessTemplate(tom),
        2031,
        engine.getContext().getPrincipal(),
        null);
    BpelRequestChecker.validRequest(engine, processInstance, 2031);
    
    // do the job
    CorrelationSetHandler.initializeCorrelationSet(processInstance.getPIID(), correlationSetInstance, engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * Uninitializes a correlation set.
   * @param processInstance the process instance owning the correlation set instance
   * @param correlationSetName template name of the correlation set
   * @param engine internal navigation context
   * @throws EngineCorrelationSetDoesNotExistException
   */
  protected static void uninitializeCorrelationSet(ProcessInstanceB processInstance, String correlationSetName, EngineNavigationContext engine)
    throws
      EngineCorrelationSetDoesNotExistException,
      EngineProcessDoesNotExistException,
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + processInstance.getPIID());
    Tom tom = engine.getTom();

    // authorization
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processInstance, 2032);
    // Authorization, exception and validation all share code 2032.
    if (!isAuthorized)
      throw BpelRequestChecker.createProcessNotAuthorizedException
        (processInstance.getProcessTemplate(tom),
        2032,
        engine.getContext().getPrincipal(),
        null);
    BpelRequestChecker.validRequest(engine, processInstance, 2032);
    
    // do the job
    CorrelationSetHandler.uninitializeCorrelationSet(processInstance.getPIID(), correlationSetName, engine);
        
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  
  /**
   * Populates correlation set instance data from the given message.
   * @param processInstance the process owning the correlation set instance data
   * @param vtid template ID passed on to the correlation set handler
   * @param atid ID of the activity template
   * @param messageTypeName name of the message type
   * @param message the message
   * @param engine internal navigation context 
   */
  protected static void populateCorrelationSetInstanceData(ProcessInstanceB processInstance, VTID vtid, ATID atid, String messageTypeName, Serializable message, EngineNavigationContext engine)
    throws
      EngineProcessDoesNotExistException,
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException,
      EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {"PIID: " + processInstance.getPIID(), "VTID: " + vtid, "ATID: " + atid, "messageTypeName: " + messageTypeName});
    
    Tom tom = engine.getTom();

    // authorization
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processInstance, 2030);
    // Authorization, exception and validation all share code 2030.
    if (!isAuthorized)
      throw BpelRequestChecker.createProcessNotAuthorizedException
        (processInstance.getProcessTemplate(tom),
        2030,
        engine.getContext().getPrincipal(),
        null);
    BpelRequestChecker.validRequest(engine, processInstance, 2030);
    
    // work
    CorrelationSetHandler.populateCorrelationSetInstanceData(processInstance.getPIID(), vtid, atid, messageTypeName, message, engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Populates correlation set instance data at an activity from the given message.
   * @param activity the activity instance
   * @param messageTypeName name of the message type
   * @param message the message
   * @param engine internal navigation context 
   * @throws EngineProcessIsMigratedException if the activity does not belong to the current template of its process
   */
  protected static void populateCorrelationSetInstanceData(ActivityInstanceB activity, String messageTypeName, Serializable message, EngineNavigationContext engine)
    throws
      EngineActivityDoesNotExistException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineProcessIsMigratedException,
      EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + activity.getAIID() + ", messageTypeName: " + messageTypeName);
    
    Tom tom = engine.getTom();
    
    // authorization
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, 3050);
    if (!isAuthorized)
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3050, null, engine);

    BpelRequestChecker.validRequest(engine, activity, 3050);

    // migration context    
    ProcessInstanceB process = tom.getProcessInstanceB(activity.getPIID(), false);
    if (!activity.getPTID().equals(process.getPTID()))
      throw new EngineProcessIsMigratedException(new Object[] {ExceptionParameterHelper.getAPIFunctionName(3050), activity.getActivityTemplate(tom).getName()});
   
    // work
    CorrelationSetHandler.populateCorrelationSetInstanceData(activity.getAIID(), messageTypeName, message, engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * Initializing correlation set instance data for event handlers.
   * @param processInstance the process instance
   * @param ehtid ID of the event handler template
   * @param engine internal navigation context
   * @return the populated input message
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   */
  protected static Serializable initializeCorrelationSetInstanceData(ProcessInstanceB processInstance, EHTID ehtid, EngineNavigationContext engine)
    throws
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {"PIID: " + processInstance.getPIID(), "EHTID: " + ehtid});
    
    Tom tom = engine.getTom();
    
    // authorization
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processInstance, 2030);
    // This uses the same code 2030 as populating correlation set data, so both operations need the
    // same permission.
    if (!isAuthorized)
      throw BpelRequestChecker.createProcessNotAuthorizedException
        (processInstance.getProcessTemplate(tom),
        2030,
        engine.getContext().getPrincipal(),
        null);
    BpelRequestChecker.validRequest(engine, processInstance, 2030);
    
    // do the job
    EventHandlerTemplateB ehTemplate = tom.getEventHandlerTemplateB(ehtid, processInstance.getPTID()); 
    Serializable message = CorrelationSetHandler.populateOTaskInputMessage(processInstance.getPIID(), ehTemplate, engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return message;
  }
  
  
  /**
   * Migrates a process. 
   * The process is migrated to the given process template. There must be a migration plan from the 
   * process template of the process to the destination process template.
   * @param process the process to be migrated
   * @param ptid id of the process template to migrate to
   * @param engine internal navigation context
   * @throws EngineProcessTemplateDoesNotExistException
   * @throws EngineInvalidMigrationTargetException
   * @throws EngineProcessCannotBeMigratedException
   * @throws EngineScopeInitializationFailureException
   * @throws EngineDuplicateCorrelationSetValueException
   */
  protected static void migrate(ProcessInstanceB process, PTID ptid, EngineNavigationContext engine) 
        throws  ObjectDoesNotExistException,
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
      TraceLog.entry("PIID: " + process.getPIID() + " PTID: " + ptid);

    Tom tom = engine.getTom();

    // processes with a schema version below 700 cannot be migrated
    ProcessTemplateB sourceTemplate = process.getProcessTemplate(tom);
    // The source template is checked before any request validation. An old process is therefore
    // rejected with the build version exception even when it is also in the wrong state.
    if (sourceTemplate.getSchemaVersion() < 700)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migrate process not supported for 6.x processes.");
      throw new EngineProcessWrongBuildVersionException(new Object[] {BpelRequestChecker.getAPIFunctionName(2033), sourceTemplate.getName(), "7.0.0.0"});
    }
    
    // check if a migration is allowed in the current process state
    try
    {
      // Of the wrong-state outcomes, only states 2 and 11 are let through. Any other wrong state
      // is rethrown unchanged.
      BpelRequestChecker.validRequest(engine, process, 2033);
    }
    catch (EngineWrongKindException e)
    {
      // not expected here
      Assert.assertion(false, "invalid branch");
    }
    catch (EngineWrongStateException e)
    {
      // migration is still allowed in process states 2 and 11
      if (process.getState() != 2 &&
          process.getState() != 11)
        throw e;
    }
      
    // check ptid
    ProcessTemplateB targetTemplate = tom.getProcessTemplateB(ptid);
    // The target template is checked for existence and schema version before authorization. For an
    // unauthorized caller, these two errors take precedence over the authorization error.
    if (targetTemplate == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process template for ptid: " + ptid + "is already deleted.");
      throw new EngineProcessTemplateDoesNotExistException(new Object[] {ptid});
    }
    if (targetTemplate.getSchemaVersion() < 700)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migrate process not supported for 6.x processes.");
      throw new EngineProcessWrongBuildVersionException(new Object[] {BpelRequestChecker.getAPIFunctionName(2033), targetTemplate.getName(), "7.0.0.0"});      
    }

    // check authorization
    if (!BpelAuthorizationChecker.isAuthorized(engine, process, 2033))
      throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2033, engine.getContext().getPrincipal(), null);
    
    // check if a migration plan exists
    MigrationPlanTemplate migrationPlan = tom.getMigrationPlanTemplate(sourceTemplate.getPTID(), targetTemplate.getPTID());
    // throw exception
    if (migrationPlan == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "A migration plan does not exist");
      // The message carries name and valid-from of both templates, since templates of different
      // versions can share a name.
      throw new EngineInvalidMigrationTargetException(new Object[] {targetTemplate.getName(), targetTemplate.getValidFrom(), sourceTemplate.getName(), sourceTemplate.getValidFrom()});
    }

    // migrate process
    MigrationHandler.migrate(process, migrationPlan, engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Test whether an activity is alone in its enclosing scope (eg in an
   * implicit scope).
   * If the activity template is on the most outside of the process template  
   * the function returns true. 
   * @param sourceActivityTemplate
   * @return true or false
   */
  protected static boolean isSingleActivityInScope(ActivityTemplateB sourceActivityTemplate, Tom tom)
  {
    Assert.precondition(sourceActivityTemplate != null, "source activity template != null");
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(sourceActivityTemplate.getATID() + " " + sourceActivityTemplate.getName()); 
    }

    boolean result = true;
    STID stid = sourceActivityTemplate.getParentSTID();
    
    // check if activity is on the most outside of the process - if yes, do not look for 
    // siblings
    if (stid != null)
    {
      ScopeTemplateB st = tom.getScopeTemplateB(stid);

      // An implicit scope holds exactly this activity, so the sibling search is skipped.
      if (st.getIsImplicit())
      {
        // scope of activity is an implicit scope, activity is in its own scope
        if (TraceLog.isTracing)
        {
          TraceLog.exit("implicit scope "+ new Boolean(result));
        }
        return true;
      }
    }

    // scope in not implicit so check for sibling elements
    ProcessTemplateB pt = tom.getProcessTemplateB(sourceActivityTemplate.getPTID());

    // Only the first two matches matter; the loop stops at the second.
    int number = 0;
    
    List activityTemplates = pt.getActivityTemplatesB( tom );
    
    for (Iterator iter = activityTemplates.iterator(); iter.hasNext(); )
    {
      ActivityTemplateB at = (ActivityTemplateB) iter.next();
      
      // The activity itself is counted, so a second match means it has a sibling. When stid is
      // null, the non-null check means nothing is counted, so an outermost activity yields true,
      // as documented.
      if (at.getParentSTID() != null && at.getParentSTID() == stid)
      {
        number++;
        if (number > 1)
        {
          result = false;// more than one sibling
          break;
        }// if
      }// if
    }// for

    if (TraceLog.isTracing)
    {
      TraceLog.exit(new Boolean(result));
    }
    
    return result;
  }// isSingleActivityInScope



  /**
   * Get unique activity template for activity name
   * @param processTemplate process template
   * @param activityName name of activity 
   * @param engine navigation context for access to tom
   * @return activity template object
   * @throws EngineAmbiguousActivityException if multiple activities in the process template have the same name
   * @throws EngineUnknownActivityException if there is no activity in the process template
   */
  protected static ActivityTemplateB getUniqueActivityTemplate(ProcessTemplateB processTemplate, String activityName, EngineNavigationContext engine) throws EngineAmbiguousActivityException, EngineUnknownActivityException
  {
    ActivityTemplateB activityTemplate = null;
  
    Tom tom = engine.getTom();
  
    // if targetActivityName is not unique abort since target activity name cannot be resolved
    List activityTemplates = tom.getActivityTemplatesB(processTemplate.getPTID(), activityName);
  
    if (activityTemplates.size() == 0)
    {
      throw new EngineUnknownActivityException(new Object []{activityName, processTemplate.getName()});                                    
    }
    else if (activityTemplates.size() == 1)
    {
      // unambiguous selection
      activityTemplate = (ActivityTemplateB)activityTemplates.get(0);
    }
    else if (activityTemplates.size() == 2)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Two activities with name " + ((ActivityTemplateB)activityTemplates.get(0)).getName());
      
      // of a pair with a kind 40 activity, pick the other one (kind 21 or 43)
      ActivityTemplateB activityTemplate1 = (ActivityTemplateB)activityTemplates.get(0);
      ActivityTemplateB activityTemplate2 = (ActivityTemplateB)activityTemplates.get(1);
      
      // Only two ordered pairs are resolved: (21 or 43, then 40) picks the first template, and
      // (40, then 21) picks the second. Any other pair, and any result of three or more, leaves
      // activityTemplate null and throws the ambiguity exception below.
      if ((activityTemplate1.getKind() == ActivityTemplateB.KIND_INVOKE || activityTemplate1.getKind() == ActivityTemplateB.KIND_STAFF) && 
         activityTemplate2.getKind() == ActivityTemplateB.KIND_SCOPE)
        activityTemplate = activityTemplate1;
      else if (activityTemplate1.getKind() == ActivityTemplateB.KIND_SCOPE && activityTemplate2.getKind() == ActivityTemplateB.KIND_INVOKE)
        activityTemplate = activityTemplate2;
    } 
    
    if (activityTemplate == null)
    {
      // non unique selection not permitted
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + activityTemplates.size() + " activities with name " + activityName);
      throw new EngineAmbiguousActivityException(new Object []{activityName, processTemplate.getName()} );
    }
    
    return activityTemplate;
  }


  /**
   * Decides whether an activity template may run in the given scope state. Kind 41 matches states
   * 2, 13 and 9 whatever its affiliation, and never state 4. Every other kind needs affiliation 1
   * in states 2 or 13, affiliation 2 in state 9, and affiliation 3 in state 4. Every other scope
   * state yields false.
   */
  protected static boolean checkAffiliationAndScopeState(ActivityTemplateB activityTemplate, ScopeInstanceB scope)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, activityTemplate.traceString() + " " + scope.traceString());
    
    return 
      (   
        // activities of kind 41 match scope states 2, 13 and 9
        (activityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE_END && 
          (scope.getState() == 2 || scope.getState() == 13 || scope.getState() == 9)) 
        ||  
        (
          // affiliation must match scope state (all other activities)
          (   (scope.getState() == 2 && activityTemplate.getAffiliation() == 1) ||
              (scope.getState() == 13 && activityTemplate.getAffiliation() == 1) ||
              (scope.getState() == 9 && activityTemplate.getAffiliation() == 2) ||
              (scope.getState() == 4 && activityTemplate.getAffiliation() == 3)
          ) && 
          !(activityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE_END)
        )
      );
  }
  
  /**
   * Executes an engine message. Templates with a schema version below 600 use the v5.1 execution.
   * @param message the engine message to execute
   * @param process the process to which this message belongs
   * @param engine the navigation context to the process engine 
   */
  protected static void restoreEARContextAndExecuteEngineMessage(BpelEngineMessage message, ProcessInstanceB process, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    // The casts to ProcessEngine below rely on this assertion.
    Assert.assertion(engine instanceof ProcessEngine, "engine instanceof ProcessEngine");
    
    Tom tom = engine.getTom();
    
    ProcessTemplateB procTempl = tom.getProcessTemplateB(process.getPTID());
    // Templates below schema version 600 take the v5.1 path, which also needs the process
    // instance. Newer templates execute the message alone.
    if (procTempl.getSchemaVersion() < 600)
    {
      // v5.1 execution
      EngineMessageExecutor executor = new EngineMessageExecutor((ProcessEngine)engine);
      executor.executeV51(message, process);
    }
    else
    {
      EngineMessageExecutor executor = new EngineMessageExecutor((ProcessEngine)engine);
      executor.execute(message);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  
  protected static String resolveDescription(String description, 
      PIID piid, 
      ActivityInstanceB activity, 
      Serializable currentVariable, 
      Serializable currentMessageType, 
      EngineNavigationContext engine) 
  {
    // This variant always logs resolution failures.
    return resolveDescription(description, piid, activity, currentVariable, currentMessageType, true, engine);
  }
  
  
  /**
   * creates a resolved description in the given process and activity context;
   * expressions between '%' characters are resolved, a leading wf:variable part is cut away
   * from the expressions
   * 
   * @param description
   * @param piid ID of the process instance
   * @param activity activity instance or null
   * @param currentVariable current variable of the activity instance or null
   * @param currentMessageType current message type instance (or null)
   * @param logMessage flag if exceptions occurred during resolving should be logged
   * @param engine navigation context for access to tom  
   * @return if the creation was possible the resolved description or else the description
   */
  protected static String resolveDescription(String description, 
      PIID piid, 
      ActivityInstanceB activity, 
      Serializable currentVariable, 
      Serializable currentMessageType, 
      boolean logMessage,
      EngineNavigationContext engine) 
  {
    // A current variable is only accepted together with its message type. Both may be null.
    Assert.precondition(currentMessageType != null || currentVariable == null, "!(currentMessageType == null && currentVariable != null)");
    
    String resolvedDescription = description;
    // StringTokenizer is built with returnDelims true, so every '%' arrives as its own token. Two
    // adjacent '%' toggle openedBracket twice and add nothing to the output.
    if (description != null && description.indexOf("%") != -1)
    {
      Tom tom = engine.getTom();
      
      try
      {
        // simple search and replace: an expression that cannot be resolved
        // is kept together with its '%' delimiters
        StringBuffer sb = new StringBuffer();
        StringTokenizer st = new StringTokenizer(description, "%", true);
        boolean openedBracket = false;
        boolean endedWithBackSlash = false;
        
        while (st.hasMoreTokens())
        {
          String currentToken = st.nextToken();
          
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Current Token is '" + currentToken + "'  begin '%' found? " + openedBracket);
          
          if (currentToken.equals("%"))
          {
            if (endedWithBackSlash)
            {
              endedWithBackSlash = false;
              sb.append("%");
              continue;
            }
            else
            {
              openedBracket = !openedBracket;
              continue;
            }
          }
          
          if (openedBracket)
          {
            // resolve the expression
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to resolve expression: " + currentToken);
            
            String resolvedExpression = currentToken;
            
            // strip the wf:variable prefix
            if (currentToken.startsWith("wf:variable"))
            {
              // The cut removes "wf:variable" plus the one separator character that follows it.
              // For example, "wf:variable:x" becomes "x". The logging check below sees this
              // stripped token, not the original one.
              currentToken = currentToken.substring("wf:variable".length() + 1);

              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Replacement string starts with 'wf:variable:', new expression is " + currentToken);
            }
                        
            try
            {
              Serializable expr = BpelVariableHandler.resolveXPath(currentToken, currentVariable, currentMessageType, piid, activity, tom);
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Expression " + currentToken + " to " + expr);
              
              // The exception thrown here is caught by the inner catch below. A data object result
              // therefore ends up like any other unresolved expression: it is kept with its '%'
              // delimiters and logged as the rules below allow.
              if (expr instanceof DataObject)
              {
                // data objects cannot be used as replacement
                ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
                throw new EngineCannotResolveReplacementStringException(new Object[] {currentToken, process.getProcessTemplate(tom).getName()}, null);
              }
              else if (expr != null)
                resolvedExpression = expr.toString();
              
              sb.append(resolvedExpression);
            }
            catch (Exception e)
            {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              
              // exceptions of wf: or htm: expressions are not logged
              if (!(currentToken.startsWith("htm:") || currentToken.startsWith("wf:")))
              {
                if (logMessage)
                {
                  // log exception saying that the description cannot be resolved
                  ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
                  
                  FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.resolveDescription", "2715", new Object[]{process.getProcessTemplate(tom), process, description});
                  
                  ProcessException pe = new EngineErrorInDescriptionResolutionException(new Object[]{description}, e);
                  engine.logExceptionText(pe);
                }
              }
              
              // An expression left open at the end of the description is also closed here. If "a
              // %x" cannot be resolved, it becomes "a %x%".
              sb.append("%");
              sb.append(currentToken);
              sb.append("%");
            }
          }
          else
          {
            sb.append(currentToken);
            // A literal part ending in a backslash makes the next '%' a plain character instead of
            // a delimiter. The backslash itself stays in the output, so "50\%" yields "50\%". This
            // flag is set only by literal text, never by expression text.
            endedWithBackSlash = currentToken.endsWith("\\");
          }
        }// while (st.hasMoreTokens())
        
        // Until this assignment resolvedDescription still holds the input. If any exception
        // escapes to the outer catch, the original description is returned unresolved and
        // untruncated.
        resolvedDescription = sb.toString();
                
        // The cap is measured in UTF-8 bytes, not characters. It applies only to descriptions that
        // went through resolution. Input without '%' is returned unchanged whatever its length.
        if (StringUtilities.getLengthUTF8(resolvedDescription) > 254) 
        {
          resolvedDescription = StringUtilities.truncateUTF8(resolvedDescription, 254);
        }
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved description is: " + resolvedDescription);
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        
        if (logMessage)
        {
          // log exception saying that the description cannot be resolved
          ProcessException pe = new EngineErrorInDescriptionResolutionException(new Object[]{description}, e);
          
          engine.logExceptionText(pe);
        }
      }
    }
    
    return resolvedDescription;
  }

  /**
   * Given an activity template, determines the preceding activity template
   * which can be used as a jump target. Returns null if the link structure
   * is ambiguous or the complex activity has crossing links.
   */
  private static ActivityTemplateB getPredecessorForJumpTarget(ActivityTemplateB at, Tom tom) {
    if (TraceLog.isTracing) { TraceLog.entry(at.getName() + " " + at.getATID());}

    ActivityTemplateB result = null;
    LinkTemplateB linkTemplate = null;

    // A complex end reached while walking backwards is replaced by its begin, so the walk moves
    // past a nested complex activity without entering its inner activities. This requires the end
    // to have at most one counted outgoing link, the begin at most one counted incoming link, and
    // no crossing links.
    if (BpelActivityKind.isComplexKindEnd(at.getKind())) {
      // for a complex activity end we return the corresponding complex activity begin

      // check there is only one outgoing link
      List l = at.getOutgoingLinkTemplatesB(tom);

      int count = 0; // count of outgoing link templates, more than 1 is rejected

      // retrieve all the outgoing links and count them
      for (Iterator iter = l.iterator(); iter.hasNext();) {
        LinkTemplateB lt = (LinkTemplateB) iter.next();
        // Links of kind 3 are not counted. A second counted link makes the step ambiguous and ends
        // it with null, even before the remaining links are read.
        if (lt.getKind() != 3) {
          count++;
        }

        if (count > 1) {
          // the complex activity does have more than one link...
          // it is not clear which link lead to this activity
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "activity has more than one outgoing link");
          }
          if (TraceLog.isTracing) { TraceLog.exit(null); }
          return null;

        }
      }

      // get the start state
      List l2 = null;
      // The lookup by the end's identifier must also return the matching begin, which the loop
      // below picks out.
      ProcessTemplateB procTempl = tom.getProcessTemplateB(at.getPTID());
      if (procTempl.getSchemaVersion() < 700) {
        // process template with old schema: we have to use the old displayId
        l2 = tom.getActivityTemplatesB(at.getPTID(), at.getDisplayId());


        // go further on the incoming side

        Assert.assertion(l2.size() != 0, "no activity templates found with id " + at.getDisplayId()); // structured BPEL shouldn't assert'

      } else {
        // for new process template as of schema version 700, we have to use the new ID
        l2 = tom.getActivityTemplatesBById(at.getPTID(), at.getDisplayIdExt());


        // go further on the incoming side

        Assert.assertion(l2.size() != 0, "no activity templates found with id " + at.getDisplayIdExt()); // structured BPEL shouldn't assert'

      }

      // choose the template of the complex kind begin
      for (Iterator iter2 = l2.iterator(); iter2.hasNext();) {
        ActivityTemplateB at2 = (ActivityTemplateB) iter2.next();
        if (BpelActivityKind.isComplexKindBegin(at2.getKind())) {
          at = at2;
          break;
        }
      }
      // If no begin was among the templates found, at is still the end template and this assertion
      // fails.
      Assert.assertion(BpelActivityKind.isComplexKindBegin(at.getKind()), "no complex kind begin " + at.getName());
      l = at.getIncomingLinkTemplatesBOrdered(tom);

      count = 0; // count of incoming link templates, more than 1 is rejected

      // retrieve all the incoming links and count them
      for (Iterator iter = l.iterator(); iter.hasNext();) {
        LinkTemplateB lt = (LinkTemplateB) iter.next();
        if (lt.getKind() != 3) {
          linkTemplate = lt;
          count++;
        }

        if (count > 1) {
          // the complex activity start does have more than one link...
          // it is not clear which link lead to this activity
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "activtiy has more than one outgoing link");
          }
          if (TraceLog.isTracing) { TraceLog.exit(null); }
          return null;

        }
      }
      // check whether the complex activity has links which are crossing the boundary
      // (with source outside and target inside the complex activity or
      // with source inside but target outside the complex activity)
      // if the complex activity has such crossing links we don't support a jump
      // from outside the complex activity into the complex activity
      // as a consequence we do NOT allow a jump to the previous or a
      // jump to the next activity from that complex activity because we determine the
      // previous/next activity of the complex activity itself an not the next/previous
      // activity of one of the inner activities
      if (at.getHasCrossingLink()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "complex activtiy has crossing links");
        }
        if (TraceLog.isTracing) { TraceLog.exit(null); }
        return null;
      }

      // The begin itself is returned, not the source of its incoming link. The caller's next step
      // continues backwards from the begin.
      result = at; // for complex we return the complex activity begin
    } else {
      // we are looking for the source of the incoming link
      List l = at.getIncomingLinkTemplatesBOrdered(tom);

      int count = 0; // count of incoming link templates, more than 1 is rejected

      // retrieve all the incoming links and count them
      for (Iterator iter = l.iterator(); iter.hasNext();) {
        LinkTemplateB lt = (LinkTemplateB) iter.next();
        if (lt.getKind() != 3) {
          linkTemplate = lt;
          count++;
        }

        if (count > 1) {
          // the activity does have more than one link...
          // it is not clear which link lead to this activity
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "activtiy has more than one incoming link");
          }
          if (TraceLog.isTracing) { TraceLog.exit(null); }
          return null;

        }
      }

      result = tom.getActivityTemplateB(linkTemplate.getSourceATID()); // we have to return the source

      // go further on the outgoing side

      // check there is only one outgoing link
      l = result.getOutgoingLinkTemplatesB(tom);

      count = 0; // count of outgoing link templates, more than 1 is rejected

      // retrieve all the outgoing links and count them
      for (Iterator iter = l.iterator(); iter.hasNext();) {
        LinkTemplateB lt = (LinkTemplateB) iter.next();
        if (lt.getKind() != 3) {
          count++;
        }

        if (count > 1) {
          // the predecessor does have more than one link...
          // it is not clear which link lead to this activity
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "activtiy has more than one outgoing link");
          }
          if (TraceLog.isTracing) { TraceLog.exit(null); }
          return null;

        }
      }
    }

    if (TraceLog.isTracing) { TraceLog.exit(result.getName() + " " + result.getATID()); }
    return result;
  }

  /**
   * Given an activity template, determines the following activity template
   * which can be used as a jump target. Returns null if the link structure
   * is ambiguous or the complex activity has crossing links.
   */
  private static ActivityTemplateB getSuccessorForJumpTarget(
                                                             ActivityTemplateB at, Tom tom) { // we need tom because we don't have an object model here

    if (TraceLog.isTracing) { TraceLog.entry(at.getName() + " " + at.getATID());}

    LinkTemplateB linkTemplate = null;
    ActivityTemplateB result = null;

    // for complex activity kinds the outgoing links start at the end activity
    // of the complex activity
    if (BpelActivityKind.isComplexKindBegin(at.getKind())) {
      // check whether the complex activity has links which are crossing the boundary
      // (with source outside and target inside the complex activity or
      // with source inside but target outside the complex activity)
      // if the complex activity has such crossing links we don't support a jump
      // from outside the complex activity into the complex activity
      // as a consequence we do NOT allow a jump to the previous or a
      // jump to the next activity from that complex activity because we determine the
      // previous/next activity of the complex activity itself an not the next/previous
      // activity of one of the inner activities
      if (at.getHasCrossingLink()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "complex activtiy has crossing links");
        }
        if (TraceLog.isTracing) { TraceLog.exit(null); }
        return null;
      }
      // From a begin, the walk continues at the corresponding end, so the inner activities of the
      // nested complex activity are passed over. The end's single counted outgoing link gives the
      // next activity.
      at = at.getCorrespondingEndActivityTemplateB(tom);
    }

    // check there is only one outgoing link
    List l = at.getOutgoingLinkTemplatesB(tom);

    int count = 0; // count of outgoing link templates, more than 1 is rejected

    // retrieve all the outgoing links and count them
    for (Iterator iter = l.iterator(); iter.hasNext();) {
      LinkTemplateB lt = (LinkTemplateB) iter.next();
      if (lt.getKind() != 3) {
        linkTemplate = lt;
        count++;
      }

      if (count > 1) {
        // the activity does have more than one link...
        // it is not clear which link to follow
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "activtiy has more than one outgoing link");
        }
        if (TraceLog.isTracing) { TraceLog.exit(null); }
        return null;

      }
    }

    // The target found here must itself have at most one counted incoming link. Otherwise null is
    // returned even though the outgoing link was unique.
    result = tom.getActivityTemplateB(linkTemplate.getTargetATID());

    // and then go further on the incoming side of the next activity

    l = result.getIncomingLinkTemplatesBOrdered(tom);

    count = 0; // count of incoming link templates, more than 1 is rejected

    // retrieve all the incoming links and count them
    for (Iterator iter = l.iterator(); iter.hasNext();) {
      LinkTemplateB lt = (LinkTemplateB) iter.next();
      if (lt.getKind() != 3) {
        count++;
      }

      if (count > 1) {
        // the activity does have more than one link...
        // it is not clear which link lead to this activity
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "activtiy has more than one incoming link");
        }
        if (TraceLog.isTracing) { TraceLog.exit(null); }
        return null;

      }
    }

    if (TraceLog.isTracing) { TraceLog.exit(result.getName() + " " + result.getATID()); }
    return result;
  }

  /**
   * Extracts all the activity names from a list of ActivityTemplateB
   * objects.
   */
  private static List<String> extractNames(List<ActivityTemplateB> jumpTargetActivities) {
    if (TraceLog.isTracing) { TraceLog.entry(Integer.valueOf(jumpTargetActivities.size())); }
    ArrayList<String> result = new ArrayList<String>(); // collect all the names of jump target activities

    for (Iterator<ActivityTemplateB> iter = jumpTargetActivities.iterator(); iter.hasNext();) {
      ActivityTemplateB at = iter.next();
      // Each name is kept at its first occurrence, and the order of the input list is preserved.
      if (!result.contains(at.getName())) {
        result.add(at.getName());
      }
    }

    if (TraceLog.isTracing) { TraceLog.exit(Integer.valueOf(result.size())); }
    return result;
  }

  /**
   * Determines the possible jump targets for the given activity
   *
   * @param sourceActivity The Activitytemplate of the source activity.
   * @return A list of the names of the jump targets
   *
   */
  private static ArrayList<String> getJumpTargets(EngineNavigationContext engine, ActivityTemplateB sourceActivity, ArrayList targetsSoFar, Tom tom) {

    if (TraceLog.isTracing) { TraceLog.entry(sourceActivity.getATID() + " " + sourceActivity.getName()); } 


    // The caller's list is extended in place and returned, not copied. Names already in it are
    // never added twice, so earlier entries keep their position.
    ArrayList<String> result = targetsSoFar;

    ArrayList<String> successors = new ArrayList<String>(); // name of all the found successor jump targets
    ArrayList<String> predecessors = new ArrayList<String>(); // name of all the predecessor jump targets

    ActivityTemplateB parentAt = null;
    // A top-level activity has no parent, so no walk runs and the incoming list comes back
    // unchanged.
    if (sourceActivity.getParentATID() != null) { // only null if we are at the top of the composition tree
      parentAt = tom.getActivityTemplateB(sourceActivity.getParentATID());
    }


    // activity has a parent, so we can go and find out about the jump context...
    if (parentAt != null) {

      ActivityTemplateB parentEndAt = parentAt.getCorrespondingEndActivityTemplateB(tom);

      // check whether the enclosing complex activity has links which are crossing the boundary
      // (with source outside and target inside the complex activity or
      // with source inside but target outside the complex activity)
      // if the enclosing parent activity has crossing links it is not allowed to do jumps...
      if (parentAt.getHasCrossingLink()) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "enclosing sequence has at least one crossing links therefore no jump allowed");
        }
        // Crossing links on the parent end the search before any walk runs, and the incoming list
        // is returned unchanged.
        return result; // enclosing activity has crossing links here we don't allow a jump

      }


      // depending on whether the activity has a sequence, a generalized flow or a flow as enclosing activity
      // different rules have to be applied

      if (parentAt.getKind() == 30) { 

        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "determine jump group in sequence"); }
        ActivityTemplateB currentTemplate = sourceActivity; // starting with the source activity, we will collect all the activities that can follow

        // get the successors
        while (true) {
          // The walk stops on the parent's end without adding its name, so that end is never
          // handed to getSuccessorForJumpTarget. A null step also ends the walk, keeping only the
          // names found so far.
          if (currentTemplate.getATID().equals(parentEndAt.getATID())) { // reach the end of the sequence, i.e. the corresponding sequence end activity template
            break;
          }
          else { 

            if(!successors.contains(currentTemplate.getName())){
                successors.add(currentTemplate.getName());
            }
          }

          currentTemplate = getSuccessorForJumpTarget(currentTemplate,tom);
          if (currentTemplate == null) {
            break;
          }
        }

        // get the predecessors
        currentTemplate = sourceActivity;
        while (true) {
          // This mirrors the successor walk but is bounded by the parent's begin. The source is
          // added first, so the list runs backwards from the source.
          if (currentTemplate.getATID().equals(parentAt.getATID())) {
            break;
          } else { 
              
            if(!predecessors.contains(currentTemplate.getName())){
                predecessors.add(currentTemplate.getName());
            }
          } 

          currentTemplate = getPredecessorForJumpTarget(currentTemplate,tom);
          if (currentTemplate == null) {
            break;
          }
        }
        
      } 
      else { 
          // in the case of a general flow things look quite more complicated ...
          if (parentAt.getIsGFLow()) {
          if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "determine jump group in generalized flow"); }

          // The region structure is built once for the parent and reused for every
          // token-equivalent lookup below.
          RegionContentDataStructure rcds = new RegionContentDataStructure(parentAt, tom); // GFlow datastructure (reduced WFC, Token Equivalent Groups, Arcs)
          List<ATID> atids = rcds.getTokenEquivalentGroup(sourceActivity.getATID(), sourceActivity.getPTID(), tom);

          List<ActivityTemplateB> ats = new ArrayList<ActivityTemplateB>();

          for (Iterator<ATID> iter = atids.iterator(); iter.hasNext();) { // got all the token equivalent activities here
            ATID atid = iter.next();
            ats.add(tom.getActivityTemplateB(atid));
          }
 
          // we got all the token equivalent activities by now, but not completely their successors and predecessors
          // now we follow the branch in each direction till we reach flow begin or flow end
          ActivityTemplateB currentTemplate = sourceActivity;
          ATID flowEndATID = parentAt.getCorrespondingEndActivityTemplateB(tom).getATID();
 
          while (true) { // successors
            if (currentTemplate.getATID().equals(flowEndATID)) { 
              break;
            } else { 
              if (!ats.contains(currentTemplate)) { 
                ats.add(currentTemplate); // normal parallel successor
                if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Standard parallel jump group successor " + currentTemplate.getATID() + " " + currentTemplate.getName()+ " " + currentTemplate.getKindAsString());}
              } 
            } 

            currentTemplate = getSuccessorForJumpTarget(currentTemplate,tom);
            if (currentTemplate == null) {
              break;
            }
          } 
 
          currentTemplate = sourceActivity;
          while (true) { // predecessors
            if (currentTemplate.getATID().equals(parentAt.getATID())) { 
              break;
            } else { 
              if (!ats.contains(currentTemplate)) {
                ats.add(currentTemplate); // normal parallel predecessor
                if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Standard parallel jump group predecessor " + currentTemplate.getATID() + " " + currentTemplate.getName()+ " " + currentTemplate.getKindAsString());}
              } 
            } 

            currentTemplate = getPredecessorForJumpTarget(currentTemplate,tom);
            if (currentTemplate == null) {
              break;
            }
          } 
 
          // add the token equivalent activities of every collected activity for symmetry
          List<ActivityTemplateB> newActivities = new ArrayList<ActivityTemplateB>(); // new jumpable activity templates to be added
          // New templates are collected in a separate list because adding to ats while it is
          // iterated would make the ArrayList iterator throw ConcurrentModificationException.
          for (Iterator<ActivityTemplateB> atsIter = ats.iterator(); atsIter.hasNext();) { 
              ActivityTemplateB at = atsIter.next(); 
              List<ATID> tempATIDs = rcds.getTokenEquivalentGroup(at.getATID(), sourceActivity.getPTID(), tom); 
              for (Iterator<ATID> tempIter = tempATIDs.iterator(); tempIter.hasNext();) { 
                ATID atid = tempIter.next(); 
                if(!ats.contains(atid)){ 
                    ActivityTemplateB at2 = tom.getActivityTemplateB(atid); 
                    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"Added for jump group symmetry " + at2.getATID() + ", " + at2.getName()+ ", " + at2.getKindAsString());}
                    newActivities.add(at2); 
                } 
              } 
          } 
          
          if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"Added additional jump targets " + newActivities.size());} 
          ats.addAll(newActivities); // add symmetries... 
          
          // finally write down all the names as they exist
          // in the process template.
          for (Iterator<ActivityTemplateB> iterAct = ats.iterator(); iterAct.hasNext();) { 
            ActivityTemplateB at = iterAct.next();
            if(at!=null && at.getName()!=null){ // at should not be null but names as well...
                // Activities with a generatedBy value or of kind 54 are left out. This is the same
                // rule used for removing targets in the other cases below.
                if(at.getGeneratedBy()==null && at.getKind() != 54){ 
                    if (!result.contains(at.getName())) {
                      result.add(at.getName());
                    } 
                 }else{ if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, " ignoring generated activity " + at.getName()); }  
                 } 
            } 
          } 

          // The generalized-flow case returns here. The ordering of predecessors and successors
          // and the removal of generated targets by name below are not applied to it; it filters
          // generated activities and kind 54 itself above.
          if (TraceLog.isTracing) { TraceLog.exit(Integer.valueOf(result.size())); }
          return result;
        } 


        if (parentAt.getKind() == 38) {
          // the parent is a flow
          List linksOrdered = parentAt.getOutgoingLinkTemplatesBOrdered(tom);
          LinkTemplateB link = (LinkTemplateB) linksOrdered.get(0);

          // A flow whose first ordered outgoing link is not of kind 5 uses the same two bounded
          // walks as a sequence, bounded by the flow's begin and end.
          if (link.getKind() != LinkTemplateB.KIND_GENERATED_SPLIT_LINK) {
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "determine jump group in flow"); }
            ActivityTemplateB currentTemplate = sourceActivity;
            ATID flowEndATID = parentAt.getCorrespondingEndActivityTemplateB(tom).getATID();

            // get the successors
            while (true) {
              if (currentTemplate.getATID().equals(flowEndATID)) {
                break;
              } else {
                if (!successors.contains(currentTemplate.getName())) {
                  successors.add(currentTemplate.getName());
                }
              }

              currentTemplate = getSuccessorForJumpTarget(currentTemplate, tom);
              if (currentTemplate == null) {
                break;
              }
            }

            // get the predecessors
            currentTemplate = sourceActivity;
            while (true) {
              if (currentTemplate.getATID().equals(parentAt.getATID())) {
                break;
              } else {
                if (!predecessors.contains(currentTemplate.getName())) {
                  predecessors.add(currentTemplate.getName());
                }
              }

              currentTemplate = getPredecessorForJumpTarget(currentTemplate, tom);
              if (currentTemplate == null) {
                break;
              }
            }
          } else {
            // cyclic flow: all child activities of the cyclic flow are jump targets
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "determine jump group in cyclic flow"); }

            ProcessTemplateB pt = tom.getProcessTemplateB(sourceActivity.getPTID());
            List l = pt.getActivityTemplatesB(tom);
            // Every activity template of the process is scanned. Only direct children of the
            // cyclic flow qualify, so activities nested deeper are not added, and the predecessor
            // and successor lists stay empty in this case.
            for (Iterator iter = l.iterator(); iter.hasNext();) { // go through all the activities
              ActivityTemplateB at = (ActivityTemplateB) iter.next();
              if (at.getParentATID() != null && at.getParentATID().equals(parentAt.getATID()) // child of the cyclic flow
                && !result.contains(at.getName())) { // and does not yet exist
                result.add(at.getName());
              }
            }
          }
        }

      }
    }

    // When the incoming list holds exactly one name, that name is taken out and put back between
    // the predecessors and the successors. A longer or empty list keeps its entries in front. For
    // a sequence A, B, C with source B and incoming list [X], predecessors [B, A] reversed give A,
    // B, then X, then C from successors [B, C], so the result is [A, B, X, C].
    String temp = null;
    if (result.size() == 1) {
      temp = result.get(0);
      result.clear();
    }

    // add predecessor activities to result
    for (int i = predecessors.size() - 1;i >= 0;i--) {
      // The list is read from its end so the predecessors come out in process order, ending with
      // the source itself.
      String s = predecessors.get(i);

      result.add(s);
    }

    if (temp != null && !result.contains(temp)) {
      result.add(temp);
    }

    // add successor activities to result
    for (Iterator iter = successors.iterator();iter.hasNext();) {
      String s = (String) iter.next();
      if (!result.contains(s)) {
        result.add(s);
      }
    }

    // Null names are dropped here so that the lookups by name below always receive a value.
    for (Iterator iter = result.iterator();iter.hasNext();) {
      Object o = iter.next();
      if (o == null) {
        iter.remove();
      }
    }

    // check if the defined jump target are OK (possible entering complex activities)
    for (Iterator iter = result.iterator();iter.hasNext();) {
      String s = (String) iter.next();

      ActivityTemplateB at = null;
      // One name can match several templates, such as the begin and end of a complex activity. In
      // that case a begin is used, and the last begin found wins. A name that matches no template
      // is kept in the result.
      List l = tom.getActivityTemplatesB(sourceActivity.getPTID(), s);
      if (l.size() > 1) {
        for (Iterator iter2 = l.iterator();iter2.hasNext();) {
          ActivityTemplateB tempAt = (ActivityTemplateB) iter2.next();
          if (BpelActivityKind.isComplexKindBegin(tempAt.getKind())) {
            at = tempAt;
          }
        }
      } else if (l.size() == 1) {
        at = (ActivityTemplateB) l.get(0);
      }

      // remove jump targets if the defined jump target is a generated activity. Generated activities
      // are removed, because presentation objects and api methods use activity names as identifier who
      // are not unique in those cases. In addition for a failed jump requester call only NESTED jumps into the
      // failed jump requesters scope are allowed. Therefore no generated jump targets are allowed.
      if (at != null && (at.getGeneratedBy() != null|| at.getKind() == 54)) { // deal with generated activities...
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, " removing generated activity " + s); }
        iter.remove();
      }

    }

    if (TraceLog.isTracing) {TraceLog.exit(new Integer(result.size()));}
    return result;
  }


  /**
   * Returns all the scope templates which are contained within a given
   * scope. This includes the scopes which are included within further inner scopes.
   */
  private static List getEnclosedScopeTemplates(ScopeTemplateB scopeTempl, Tom tom) { // returns all the nested scopes, recursive

    // get the direct child scopes
    List enclosedScopes = tom.getEnclosedScopeTemplatesB(scopeTempl.getPTID(), scopeTempl.getSTID()); // get the inner scopes
    List result = new ArrayList();
    // Direct children come first, then the descendants of each child in turn. For a scope S with
    // children A and B, where A contains A1, the result is [A, B, A1]. A scope with no enclosed
    // scopes ends the recursion.
    result.addAll(enclosedScopes);
    int size = enclosedScopes.size();

    // for all the direct child scopes recursively get all their child scopes
    for (int i = 0;i < size;i++) {
      ScopeTemplateB childScopeTempl = (ScopeTemplateB) enclosedScopes.get(i);
      result.addAll(getEnclosedScopeTemplates(childScopeTempl, tom)); // recursive step down
    }

    return result;
  }
  
  /**
   * Returns the value of a custom process property.
   *
   * @param ptid process template of the process to which the property belongs to
   * @param attributeName name of the custom property
   * @param template the process template used to obtain the generic API services
   * @return the value of the property or <code>null</code> if value is not set
   */
  private static String getCustomProcessProp60(PTID ptid, String attributeName,
                                               ProcessTemplateB template) throws ObjectDoesNotExistException,
    UnexpectedFailureException {

    if (TraceLog.isTracing) { TraceLog.entry(); }

    String theProperty = null;

    try {
      // Either checked failure from obtaining the services or reading the property is logged
      // through FFDC with its own identifier. It is then rethrown as UnexpectedFailureException
      // with the cause attached.
      GenericAPIServices genericAPIServices = GenericAPIServicesFactory.getInstance().getGenericAPIServices(template);
      theProperty = genericAPIServices.bpc_getCustomProperty(attributeName);

    } catch (IdWrongFormatException e) {
      FFDCFilter.processException(e,
                                  BpelEngineCore.class.getName() +
                                  ".getCustomProcessProp60", "10884");
      throw new UnexpectedFailureException(null, e);
    } catch (CreateFailedException e) {
      FFDCFilter.processException(e,
                                  BpelEngineCore.class.getName() +
                                  ".getCustomProcessProp60", "10887");
      throw new UnexpectedFailureException(null, e);
    }

    if (TraceLog.isTracing) { TraceLog.exit(theProperty); }
    return theProperty;

  }
  // Class Members
  protected static Hashtable _customPropertiesCache = new Hashtable(); // map<PTID, HashMap<String, String>>

  /**
   * Look up and store the custom properties in the database for a process instance.
   * Puts the custom properties onto the processes instance.
   */
  private static void initializeCustomProperties(PIID piid, EngineNavigationContext engine) {

    if (TraceLog.isTracing) TraceLog.entry();

    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(engine != null, "engine != null");

    // get the objects from DB
    Tom tom = engine.getTom();
    ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
    PTID ptid = process.getPTID();
    Assert.assertion(ptid!=null,"ptid != null");
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);
    // get all ProcessTemplateAttributes
    if (processTemplate.getSchemaVersion() >= 602) {
      List attributes = tom.getProcessTemplateAttributesB(ptid);
      Iterator iter = attributes.iterator();
      // store the ProcessTemplateAttributes as ProcessInstanceAttributes
      while (iter.hasNext()) {
        ProcessTemplateAttributeB element = (ProcessTemplateAttributeB)iter.next();
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"moved property " + element.traceString() + "from Proc Template to instance");
        try {
          // Template attribute values are copied as they are into the instance; a length error is
          // treated as impossible because the values already passed the same limits on the
          // template.
          tom.setProcessInstanceAttribute(piid, element.getAttrKey(), element.getValue(), null, null);
        } catch (InvalidLengthException e) {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
        Assert.assertion(false,"Invalid Branch");
        }
      }
    } else {
      // get cached custom properties || find custom properties
      if (_customPropertiesCache.containsKey(ptid)) { 
        HashMap custProps = (HashMap)_customPropertiesCache.get(ptid);
        initCustomPropertiesFromHashMap (piid, engine, custProps);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Custom Properties initialized from Cache");
      } else { 
        HashMap custProps = getCustomPropertiesFromJNDI(piid, engine);
        initCustomPropertiesFromHashMap (piid, engine, custProps);
        // Store only after the attributes were written, so the cached map is the same one that was
        // applied to this instance.
        _customPropertiesCache.put(ptid,custProps);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Custom Properties initialized from JNDI");
      }
    } // if (processTemplate.getSchemaVersion() >= 602)

    // Move process template custom text into instance  
    try {
                process.setCustomText1(processTemplate.getCustomText1());
                process.setCustomText2(processTemplate.getCustomText2());
                process.setCustomText3(processTemplate.getCustomText3());
                process.setCustomText4(processTemplate.getCustomText4());
                process.setCustomText5(processTemplate.getCustomText5());
                process.setCustomText6(processTemplate.getCustomText6());
                process.setCustomText7(processTemplate.getCustomText7());
                process.setCustomText8(processTemplate.getCustomText8());
    } catch (InvalidLengthException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
      Assert.assertion(false,"Invalid Branch");
    }

    if(TraceLog.isTracing) TraceLog.exit();
  }
  /**
   * helper method to initialize custom properties from a HashMap (key String, value String)
   */
  private static void initCustomPropertiesFromHashMap(PIID piid, EngineNavigationContext engine, HashMap custProps) {
    if(TraceLog.isTracing) TraceLog.entry();
    Tom tom = engine.getTom();
    Iterator it = custProps.entrySet().iterator();
    try {
      while (it.hasNext()) {
        Map.Entry me = (Map.Entry)it.next();
        // Keys and values must be Strings; the map comes from getCustomPropertiesFromJNDI, which
        // only stores String keys and values.
        tom.setProcessInstanceAttribute(piid, (String)me.getKey(), (String)me.getValue(), null, null );
      }
    } catch (InvalidLengthException e) {
      Assert.assertion(false,"Invalid Branch");
    }
    if(TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Find the custom properties in JNDI
   * @return HashMap custProps of custom properties and values
   */
  private static HashMap getCustomPropertiesFromJNDI(PIID piid, EngineNavigationContext engine) {
    if(TraceLog.isTracing) TraceLog.entry();
    HashMap map = new HashMap();
    try {
      InitialContext ctx = engine.getInitialContext();
      // A missing initial context, a missing env entry or a NamingException all yield an empty
      // map, so the instance simply gets no JNDI properties.
      if (ctx == null) {
        if (TraceLog.isTracing) TraceLog.exit("Initial Context is null");
        return map;
      }
      Object o = ctx.lookup("java:comp/env/"+NamingConvention.getCustomPropertyPrefix());
      if (o == null) {
        if (TraceLog.isTracing) TraceLog.exit("Found no env entry for Custom Properties");
        return map;
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found initial Custom Properties ctx"+o);
      // A value bound directly at the prefix name, rather than a context, is ignored and the map
      // stays empty.
      if (isContext(o.getClass())) {
        iterateOverCtx((Context)o, "", piid, engine, map);
      }
    } catch (NamingException ex) {
      if (TraceLog.isTracing) TraceLog.exit("No custom properties found");
      return map;
    }
    if(TraceLog.isTracing) TraceLog.exit();
    return map;
  }
  /**
   * helper to scan for key-value pairs provided as environment entries in jndi
   */
  private static void iterateOverCtx (Context ctx, String path, PIID piid, EngineNavigationContext engine, HashMap map) {
    if(TraceLog.isTracing) TraceLog.entry();
    Tom tom = engine.getTom();
    try { 
      NamingEnumeration lst = ctx.list("");
      while(lst.hasMoreElements()) {
        NameClassPair entry = (NameClassPair)lst.next();
        // Any Context implementation counts as a subcontext and is walked recursively instead of
        // being stored as a value.
        if (isContext(Class.forName(entry.getClassName()))) {
          Context subCtx = (Context)ctx.lookup(entry.getName());
          // Nested names are joined with "/", so entry "b" inside subcontext "a" is stored under
          // the key "a/b".
          String newPath = path + entry.getName() + "/";
          iterateOverCtx(subCtx, newPath, piid, engine, map);
        } else { // a value entry, anything but a context
          Object o = ctx.lookup(entry.getName());
          // Every non-context value is stored as its toString() form, whatever its bound type.
          String value = o.toString();
          String name = path+entry.getName();
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found entry with name = "+name+" and value = "+value);
          map.put(name, value);
        }
      } 
    } catch (Exception e) {
      // The process instance is reloaded here only to attach the template and instance to the
      // diagnostic record.
      ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
      FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.iterateOverCtx", "2797", new Object[]{process.getProcessTemplate(tom), process, ctx});
    }
    if(TraceLog.isTracing) TraceLog.exit();
  }
  /**
   * helper method: return whether the given class is a naming Context
   */
  private static boolean isContext(Class cls) {
    Class ctxClass = Context.class;
    return (ctxClass.isAssignableFrom(cls));
  }

  /**
   * Returns true only when the message is one of the three navigation kinds and its source AIID
   * matches. Any other message kind gives false.
   */
  private static boolean isSourceMatching(BpelEngineMessage message, AIID sourceAIID, Tom tom)
        throws EngineActivityMultipleJumpRequestsException {
      
    if (TraceLog.isTracing) TraceLog.entry("Source AIID : "+ sourceAIID);
      
    boolean result = false;
      
    if (message instanceof BpelContinueLinkMessage3) {
      BpelContinueLinkMessage3 bcl3 = (BpelContinueLinkMessage3) message;
      if (sourceAIID.equals(bcl3.getSourceAIID())) {
        // A matching message that is already a jump means a second jump was requested from the
        // same source activity, so this is rejected rather than matched.
        if (bcl3.getIsJumpMessage()) {
          ActivityInstanceB sourceActivity = tom.getActivityInstanceB(sourceAIID, false);
          String sourceActivityName = sourceActivity.getActivityTemplate(tom).getName();
          String targetActivityName = tom.getActivityTemplateB(bcl3.getTargetATID()).getName();
          if (TraceLog.isTracing) TraceLog.exit("Found existing jump message registered on "+sourceActivity.getAIID());
          throw new EngineActivityMultipleJumpRequestsException (new Object[] {sourceActivityName, targetActivityName});
        } else result = true;
      } else if (TraceLog.isTracing) TraceLog.exit("Source of BpelContinueLinkMessage does not match : "+bcl3.getSourceAIID());
    } else if (message instanceof BpelContinueSplitLinkEngineMessage) {
      BpelContinueSplitLinkEngineMessage bcslm = (BpelContinueSplitLinkEngineMessage) message;
      if (sourceAIID.equals(bcslm.getSourceAIID())) {
        if (bcslm.getIsJumpMessage()) {
          ActivityInstanceB sourceActivity = tom.getActivityInstanceB(sourceAIID, false);
          String sourceActivityName = sourceActivity.getActivityTemplate(tom).getName();
          String targetActivityName = tom.getActivityTemplateB(bcslm.getTargetATID()).getName();
          if (TraceLog.isTracing) TraceLog.exit("Found existing jump message registered on "+sourceActivity.getAIID());
          throw new EngineActivityMultipleJumpRequestsException (new Object[] {sourceActivityName, targetActivityName});
        } else result = true;
      } else if (TraceLog.isTracing) TraceLog.exit("Source of BpelContinueSplitLinkEngineMessage does not match : "+bcslm.getSourceAIID());
    } else if (message instanceof BpelInvokeFaultHandlerEngineMessage2) {
      // Fault handler messages never raise the multiple jump exception; a source match is enough.
      if (sourceAIID.equals(((BpelInvokeFaultHandlerEngineMessage2)message).getSourceAIID())) result = true;
       else if (TraceLog.isTracing) TraceLog.exit("Source of BpelInvokeFaultHandlerEngineMessage does not match : "+ ((BpelInvokeFaultHandlerEngineMessage2)message).getSourceAIID());
    }
    if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
    return result;
  }
  
  /**
   * Builds a jump message aimed at newTargetATID in place of the given one. Every successful
   * branch prepares the activities for reiteration before returning the new message.
   */
  private static BpelEngineMessage copyAndModifyNavigationMessage(BpelEngineMessage message, ATID newTargetATID, EngineNavigationContext context, Tom tom) {
                
    if (TraceLog.isTracing) TraceLog.entry();

    if (message instanceof BpelContinueLinkMessage3) {
      // jump inside a sequence
      BpelContinueLinkMessage3 cl3 = (BpelContinueLinkMessage3) message;
      ATID oldTarget = cl3.getTargetAtid();
      // Keeps the sequence number of the original message, while a message built from a fault
      // handler request below starts at 0.
      BpelContinueLinkMessage3 newCl3 = new BpelContinueLinkMessage3(cl3._piid, cl3.getEhiid(), cl3._feiid, cl3._siid, newTargetATID, 2, cl3.getSequenceNumber());
      newCl3.setSourceAIID(cl3.getSourceAIID());
      newCl3.setIsJumpMessage(new Boolean(true));

      ActivityInstanceB sourceActivity = tom.getActivityInstanceB(newCl3.getSourceAIID(), false);
      prepareActivitiesForReiteration (sourceActivity, newTargetATID, tom, context);
      if (TraceLog.isTracing) TraceLog.exit(oldTarget+" -> "+newTargetATID);
      return newCl3;
    } else if (message instanceof BpelInvokeFaultHandlerEngineMessage2) {
      BpelInvokeFaultHandlerEngineMessage2 fhem2 = (BpelInvokeFaultHandlerEngineMessage2)message;
      // Process, scope, event handler and enclosing ids are taken from the source activity, since
      // the fault handler message is replaced by a continue message.
      ActivityInstanceB sourceActivity = tom.getActivityInstanceB(fhem2.getSourceAIID(), false);

      ActivityTemplateB targetActivityTemplate = tom.getActivityTemplateB(newTargetATID);
      ActivityTemplateB surroundingActivityTemplate = tom.getActivityTemplateB(targetActivityTemplate.getParentATID());

      switch(surroundingActivityTemplate.getKind()) {
        case 30: { // sequence
          BpelContinueLinkMessage3 cl3 = new BpelContinueLinkMessage3(sourceActivity.getPIID(), sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID(), sourceActivity.getSIID(), targetActivityTemplate.getATID(), 2, 0);
          cl3.setSourceAIID(sourceActivity.getAIID());
          cl3.setIsJumpMessage(new Boolean(true));

          prepareActivitiesForReiteration (sourceActivity, newTargetATID, tom, context);
          if (TraceLog.isTracing) TraceLog.exit(" new continue navigation message for sequence created with target: "+newTargetATID);
          return cl3;
        } case 38: { // flow
          BpelContinueSplitLinkEngineMessage slmsg = new BpelContinueSplitLinkEngineMessage(sourceActivity.getPIID(), sourceActivity.getSIID(), newTargetATID, sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID());
          slmsg.setSourceAIID(sourceActivity.getAIID());
          slmsg.setIsJumpMessage(new Boolean(true));
      
          prepareActivitiesForReiteration (sourceActivity, newTargetATID, tom, context);
          if (TraceLog.isTracing) TraceLog.exit(" new continue navigation message for flow created with target: "+newTargetATID);
          return slmsg;
        } default: {
          Assert.assertion(false,"Invalid Branch");
        } 
      }
    } else if (message instanceof BpelContinueSplitLinkEngineMessage) {
      BpelContinueSplitLinkEngineMessage slmsg = (BpelContinueSplitLinkEngineMessage) message;
      
      // The new split link message is filled from the source activity's ids, not from the fields
      // of the old message.
      ActivityInstanceB sourceActivity = tom.getActivityInstanceB(slmsg.getSourceAIID(), false);
      BpelContinueSplitLinkEngineMessage newSlmsg = new BpelContinueSplitLinkEngineMessage(sourceActivity.getPIID(), sourceActivity.getSIID(), newTargetATID, sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID());
      newSlmsg.setSourceAIID(sourceActivity.getAIID());
      newSlmsg.setIsJumpMessage(new Boolean(true));
      
      prepareActivitiesForReiteration (sourceActivity, newTargetATID, tom, context);
      if (TraceLog.isTracing) TraceLog.exit(" new continue navigation message created with target: "+newTargetATID);
      return newSlmsg;
    }
    
    // should not be reached
    Assert.assertion(false,"Invalid Branch");;
    if (TraceLog.isTracing) TraceLog.exit();
    
    // Reached only after the assertion above has failed.
    return null;
  }

  private static void prepareActivitiesForReiteration(ActivityInstanceB sourceActivity, ATID newTargetATID, Tom tom, EngineNavigationContext context) {

    if (TraceLog.isTracing) TraceLog.entry("Source "+sourceActivity.getAIID()+" target "+newTargetATID);

    ActivityTemplateB targetActivityTemplate = tom.getActivityTemplateB(newTargetATID);
    ActivityTemplateB surroundingActivityTemplate = tom.getActivityTemplateB(targetActivityTemplate.getParentATID());
      
    // Only a target directly inside a sequence or a flow can be jumped to; any other parent kind
    // is asserted as impossible.
    switch(surroundingActivityTemplate.getKind()) {
      case 30: { // jump inside a sequence
        BpelActivityState.prepareJumpInsideSequence (sourceActivity, targetActivityTemplate, context);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepared jump inside sequence");
        break;
      } case 38: { // jump inside a flow, unless its first ordered outgoing link is of kind 5
        List linksOrdered = surroundingActivityTemplate.getOutgoingLinkTemplatesBOrdered(tom);
        // Assumes the surrounding flow has at least one outgoing link; an empty ordered list makes
        // get(0) throw IndexOutOfBoundsException. Only the first link in that order decides
        // whether the flow jump is prepared.
        LinkTemplateB link = (LinkTemplateB) linksOrdered.get(0);
        if(link.getKind() != LinkTemplateB.KIND_GENERATED_SPLIT_LINK){
          BpelActivityState.prepareJumpInsideFlow (sourceActivity, targetActivityTemplate, context);
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepared jump inside flow");
        }
        break;
      } default: { 
        Assert.assertion(false,"Invalid Branch");
      } 
    }
    
    if (TraceLog.isTracing) TraceLog.exit();
  }
}
