/*
 * Decides what a caller may do with a workbasket by matching the caller's roles against the loaded
 * WorkBasketAuthorizationRules. Roles come from assignment reason codes plus a system
 * administrator flag in the call context. getAuthorizedActions maps those roles to actions.
 * isAuthorized and isAuthorizedToCreate answer for one action by asking whether a check is
 * required, then trying the administrator shortcut, then, for an existing workbasket only, a
 * reason-code lookup. All methods are static and fetch the rules from the AuthorizationChecker
 * singleton on each call.
 */
package com.ibm.task.auth;

import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.WBID;
import com.ibm.task.core.BCWBAssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.enums.EWorkBasketUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Set;

/**
 * Class used to intercept task client API calls and test for authorized users.
 */
public class WorkBasketAuthChecker
{
  public static final String COPYRIGHT =
      "\n\n" + "(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Calculate the workbasket user roles for the given user.
   * 
   * @param workBasket
   * @param callContext
   * @return the set of user roles.
   */
  public static Set<EWorkBasketUserRole> getRolesForUser(
      WorkBasket workBasket, CallContext callContext)
  {
    // The Assert calls run only when some argument is null, so the normal path costs one
    // comparison; the other checking methods here open with the same guard.
    if (workBasket == null || callContext == null)
    {
      Assert.precondition(workBasket != null, "workBasket is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName());

    // The handler returns integer reason codes for this user on this workbasket, taken from the
    // user information in the call context; EWorkBasketUserRole translates them into roles below.
    int[] reasons = BCWBAssignmentHandler.getRolesForUser(workBasket,
        callContext.getUserInformation(), callContext);

    // "No assignment" must arrive as an empty array; null is reported as a broken precondition
    // instead of being read as no roles.
    if (reasons == null)
      Assert.precondition(false, "reasons is null => "
          + "expected empty array instead");

    Set<EWorkBasketUserRole> rolesForUser =
        EWorkBasketUserRole.convertFromReasons(reasons);

    // The administrator role comes from the call context flag, not from reason codes, so it is
    // added even when the handler returned none; the converted set must therefore be modifiable.
    if (callContext.isWorkBasketSystemAdministrator())
    {
      rolesForUser.add(EWorkBasketUserRole.SYSTEM_ADMINISTRATOR);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(rolesForUser);

    return rolesForUser;
  }

  /**
   * The roles from getRolesForUser go to the rules with true as the second argument; in the
   * single-role overload of WorkBasketAuthorizationRules, that flag adds the actions open to
   * everybody.
   */
  public static Set<EWorkBasketAction> getAuthorizedActions(
      WorkBasket workBasket, CallContext callContext)
  {
    if (workBasket == null || callContext == null)
    {
      Assert.precondition(workBasket != null, "workBasket is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName());

    // First get the user roles for the given user.
    Set<EWorkBasketUserRole> userRoles = getRolesForUser(workBasket,
        callContext);

    // Second get the authorization rules that are loaded.
    WorkBasketAuthorizationRules authorizationRules = getAuthorizationRules();
    // CREATEWORKBASKET is then dropped because it does not act on an existing workbasket;
    // isAuthorizedToCreate answers it separately. The removal needs a modifiable set from the
    // rules.
    Set<EWorkBasketAction> authorizedActions = authorizationRules
        .getAuthorizedActions(userRoles, true);

    // Remove the createWorkBasket() action, if it is returned by the
    // getAuthorizedActions method.
    authorizedActions.remove(EWorkBasketAction.CREATEWORKBASKET);

    if (TraceLog.isTracing)
      TraceLog.exit(authorizedActions);

    return authorizedActions;
  }

  /**
   * Callers rely on the rules being loaded already, so a load failure is recorded through
   * FFDCFilter and then reported as a failed assertion rather than thrown.
   */
  public static WorkBasketAuthorizationRules getAuthorizationRules()
  {
    WorkBasketAuthorizationRules rules = null;
    try
    {
      rules = AuthorizationChecker.getInstance()
          .getWorkBasketAuthorizationRules();
    }
    catch (LoadingAuthorizationRulesFailedException e)
    {
      FFDCFilter.processException(e,
          WorkBasketAuthChecker.class.getName()
              + ".getWorkBasketAuthorizationRules", "137",
          WorkBasketAuthChecker.class);

      Assert.assertion(false, "At this point, "
          + "the authorization rules should have already been loaded.");
    }
    return rules;
  }

  /**
   * Determine if the given user is authorized to perform the given action with
   * respect to the input workbasket.
   * 
   * @param wbid -
   *          workbasket id
   * @param action -
   *          workbasket action
   * @param callContext
   * @return true, if authorized
   */
  public static boolean isAuthorized(WBID wbid, EWorkBasketAction action,
      CallContext callContext)
  {
    if (wbid == null || action == null || callContext == null)
    {
      Assert.precondition(wbid != null, "wbid is null.");
      Assert.precondition(action != null, "action is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { wbid, action, callContext });

    boolean isAuthorized = false;

    WorkBasketAuthorizationRules authorizationRules = getAuthorizationRules();

    // An action the rules do not know is treated as an internal error, not as a denial.
    Assert.assertion(authorizationRules.isKnownAction(action), action + " is "
        + "not known within the authorization rules");

    // Actions that need no check return true for every caller.
    if (authorizationRules.isAuthorizationCheckRequired(action))
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is "
            + "required => checking user's roles against the authorized roles");

      // Both conditions must hold; an administrator whose role may not perform this action is not
      // denied outright but falls through to the reason-code check like any other user.
      if (callContext.isWorkBasketSystemAdministrator()
          && authorizationRules.isSystemAdministratorAuthorized(action))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is "
              + "WorkBasketSystemAdministrator and is authorized to perform action");

        isAuthorized = true;
      }
      else
      {
        // Example: an action open to READER and OPENER yields two reason codes, and the caller
        // passes only if existsWorkItem returns true for this workbasket id, those codes and the
        // call context.
        int[] reasons = authorizationRules.getAuthorizedRolesAsReasons(action);

        if (reasons == null)
        {
          Assert.assertion(false, "reasons is null => the "
              + "isAuthorizationCheckRequired check above should have prevented this.");
        }
        else if (reasons.length == 0)
        {
          // An empty list means no role may perform the action, so the result stays false.
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, action + " does not have " + "any authorized users");
        }
        else
        {
          isAuthorized = BCWBAssignmentHandler.existsWorkItem(wbid, reasons,
              callContext);
        }
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is "
            + "not required => all users are authorized to perform action");

      isAuthorized = true;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.valueOf(isAuthorized));

    return isAuthorized;
  }

  /**
   * In the create WorkBasket case, we have no workbasket to query, so this
   * method provides a different interface.
   * 
   * @param callContext
   * @return true, if current user is authorized to create workbasket.
   */
  public static boolean isAuthorizedToCreate(CallContext callContext)
  {
    if (callContext == null)
      Assert.precondition(callContext != null, "callContext is null.");

    if (TraceLog.isTracing)
      TraceLog.entry(callContext);

    boolean isAuthorized = false;

    WorkBasketAuthorizationRules authorizationRules = getAuthorizationRules();

    Assert.assertion(authorizationRules
        .isKnownAction(EWorkBasketAction.CREATEWORKBASKET),
        "CREATEWORKBASKET is not known within the rules");

    // With no workbasket there are no reason codes to test, so when a check is required only the
    // administrator shortcut can grant creation; every other caller gets false.
    if (authorizationRules
        .isAuthorizationCheckRequired(EWorkBasketAction.CREATEWORKBASKET))
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is "
            + "required => checking user's roles against the authorized roles");

      if (callContext.isWorkBasketSystemAdministrator()
          && authorizationRules
              .isSystemAdministratorAuthorized(EWorkBasketAction.CREATEWORKBASKET))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is "
              + "WorkBasketSystemAdministrator and is authorized to perform action");

        isAuthorized = true;
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is "
            + "not required => all users are authorized to perform action");

      isAuthorized = true;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.valueOf(isAuthorized));

    return isAuthorized;
  }

}
