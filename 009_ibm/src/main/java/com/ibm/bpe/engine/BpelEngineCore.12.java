package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineCannotResolveEndpointException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.DbHelper;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceLocationTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.GenericAPIServices;
import com.ibm.bpe.framework.GenericAPIServicesFactory;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.addressing.EndpointReference;
import java.util.List;

/**
 * Engine API method implementation (continued)
 * <p>
 * This class contains the static execution methods which are the actual
 * implementation of the public engine API methods of ProcessEngine.
 * </p>
 */
final class BpelEngineCore
{

  // invocation handler used to resolve endpoint references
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

}
