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
 * Utility class responsible for determining user privileges for performing
 * work basket related actions.
 */
public class WorkBasketAuthChecker
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2009, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Returns the set of work basket user roles for the given <code>callContext</code>.
   * @param workBasket the work basket.
   * @param callContext the call context.
   * @return the set of work basket user roles for the user.
   */
  public static Set<EWorkBasketUserRole> getRolesForUser(WorkBasket workBasket, CallContext callContext)
  {
    if (workBasket == null || callContext == null)
    {
      Assert.precondition(workBasket != null, "workBasket is null."); //$NON-NLS-1$
      // Both preconditions run only inside the null branch, so the common non-null path pays for
      // no assertion calls; whichever argument is null is the one reported.
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName());
    
    // Get the reasons
    int[] reasons = BCWBAssignmentHandler.getRolesForUser(workBasket, callContext.getUserInformation(), callContext);
    // The assignment handler is expected to return an empty array when the user holds no roles; a
    // null result is treated as a broken contract, not as "no roles".
    if (reasons == null)
      Assert.precondition(false, "reasons is null => expected empty array instead"); //$NON-NLS-1$
    
    // Determine the set of roles
    Set<EWorkBasketUserRole> workBasketUserRoles = EWorkBasketUserRole.convertFromReasons(reasons);
    
    // The system administrator role is added from the call context rather than from the work
    // basket's assignments, so it shows up for every work basket the administrator asks about.
    // This relies on convertFromReasons returning a modifiable set.
    if (callContext.isWorkBasketSystemAdministrator())
    {
      workBasketUserRoles.add(EWorkBasketUserRole.SYSTEM_ADMINISTRATOR);
    }
    
    // Tracing is checked before each entry and exit call, so argument values such as the basket
    // name are not computed when tracing is off.
    if (TraceLog.isTracing)
      TraceLog.exit(workBasketUserRoles);
    
    return workBasketUserRoles;
  } // getRolesForUser.

  
  /**
   * Returns the set of authorized work basket actions for the given <code>callContext</code>.
   * @param workBasket the work basket.
   * @param callContext the call context.
   * @return the set of authorized work basket actions for the user.
   */
  public static Set<EWorkBasketAction> getAuthorizedActions(WorkBasket workBasket, CallContext callContext)
  {
    if (workBasket == null || callContext == null)
    {
      Assert.precondition(workBasket != null, "workBasket is null."); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(workBasket.getName());
    
    // Get the user's work basket user roles
    Set<EWorkBasketUserRole> workBasketUserRoles = getRolesForUser(workBasket, callContext);
    
    // Get authorized actions
    Set<EWorkBasketAction> authorizedActions =
      getAuthorizationRules().getAuthorizedActions(workBasketUserRoles, true);
    
    // CREATEWORKBASKET is not tied to a particular work basket; it is
    // checked by isAuthorizedToCreate
    authorizedActions.remove(EWorkBasketAction.CREATEWORKBASKET);
    
    if (TraceLog.isTracing)
      TraceLog.exit(authorizedActions);
    
    return authorizedActions;
  } // getAuthorizedActions.
  
  
  /**
   * Returns the work basket authorization rules.
   * @return the work basket authorization rules
   */
  public static WorkBasketAuthorizationRules getAuthorizationRules()
  {
    WorkBasketAuthorizationRules workBasketAuthorizationRules = null;
    try
    {
      workBasketAuthorizationRules =
        AuthorizationChecker.getInstance().getWorkBasketAuthorizationRules();
    }
    catch (LoadingAuthorizationRulesFailedException e)
    {
      // The exception is recorded before the assertion, so the diagnostic data is kept even when
      // the assertion throws. If assertions do not throw, null is returned and callers fail when
      // they dereference it.
      FFDCFilter.processException(e, WorkBasketAuthChecker.class.getName() + ".getWorkBasketAuthorizationRules", "137"); //$NON-NLS-1$ //$NON-NLS-2$

      Assert.assertion(false, "At this point, the authorization rules should have already been loaded."); //$NON-NLS-1$
    }
    return workBasketAuthorizationRules;
  } // getAuthorizationRules.
  
  
  /**
   * Returns true, if the <code>callContext</code>'s user is authorized to perform
   * the action specified by <code>workBasketAction</code> for the work basket with
   * given <code>workBasketId</code>.
   * @param workBasketId the work basket id of the work basket to perform the action for.
   * @param workBasketAction the work basket action to perform.
   * @param callContext the call context.
   * @return true, if authorized; false, otherwise
   */
  public static boolean isAuthorized(WBID workBasketId, EWorkBasketAction workBasketAction, CallContext callContext)
  {
    if (workBasketId == null || workBasketAction == null || callContext == null)
    {
      Assert.precondition(workBasketId != null, "wbid is null."); //$NON-NLS-1$
      Assert.precondition(workBasketAction != null, "action is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {workBasketId, workBasketAction, callContext});
    
    boolean authorized = false;
    WorkBasketAuthorizationRules workBasketAuthorizationRules = getAuthorizationRules();
    // An action missing from the rules is treated as a programming error, not as a denial. Without
    // this check it would silently fall into the "check not required" or "no authorized roles"
    // paths.
    Assert.assertion(workBasketAuthorizationRules.isKnownAction(workBasketAction),
                     workBasketAction +
                     " is not known within the authorization rules"); //$NON-NLS-1$
    if (workBasketAuthorizationRules.isAuthorizationCheckRequired(workBasketAction))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is required => checking user's roles against the authorized roles"); //$NON-NLS-1$
      }
      
      // The administrator shortcut applies only when the rules also grant this action to the
      // administrator role. Otherwise an administrator goes through the same work-item check as
      // any other user.
      if (callContext.isWorkBasketSystemAdministrator() &&
          workBasketAuthorizationRules.isSystemAdministratorAuthorized(workBasketAction))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                         "User is WorkBasketSystemAdministrator and is authorized to perform action"); //$NON-NLS-1$
        }
        authorized = true;
      }
      else
      {
        int[] reasons = workBasketAuthorizationRules.getAuthorizedRolesAsReasons(workBasketAction);
        // After isAuthorizationCheckRequired has returned true, the rules are expected to give a
        // non-null role list for the action. If the assertion does not throw, authorized stays
        // false.
        if (reasons == null)
        {
          Assert.assertion(false, "reasons is null => the isAuthorizationCheckRequired check above should have prevented this."); //$NON-NLS-1$
        }
        else if (reasons.length == 0)
        {
          // An empty role list means the action is restricted but no role may perform it, so every
          // non-administrator is refused.
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                           workBasketAction + " does not have any authorized users"); //$NON-NLS-1$
          }
        }
        else
          authorized = BCWBAssignmentHandler.existsWorkItem(workBasketId, reasons, callContext);
      }
    } // if AuthorizationCheckRequired
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is not required => all users are authorized to perform action"); //$NON-NLS-1$
      }
      // When no check is required, the action is open to every caller, including one with no role
      // on the basket.
      authorized = true;
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.valueOf(authorized));
    
    return authorized;
  } // isAuthorized.
  
  
  /**
   * Returns true, if the <code>callContext</code>'s user is authorized to create a work basket.
   * @param callContext the call context.
   * @return true, if authorized; false, otherwise
   */
  public static boolean isAuthorizedToCreate(CallContext callContext)
  {
    if (callContext == null)
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    
    if (TraceLog.isTracing)
      TraceLog.entry(callContext);
    
    boolean authorized = false;
    WorkBasketAuthorizationRules workBasketAuthorizationRules = getAuthorizationRules();
    Assert.assertion(workBasketAuthorizationRules.isKnownAction(EWorkBasketAction.CREATEWORKBASKET),
                     "CREATEWORKBASKET is not known within the rules"); //$NON-NLS-1$
    if (workBasketAuthorizationRules.isAuthorizationCheckRequired(EWorkBasketAction.CREATEWORKBASKET))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is required => checking user's roles against the authorized roles"); //$NON-NLS-1$
      }
      
      // Unlike isAuthorized, no work-item lookup follows when this test fails: a non-administrator
      // is refused whenever a check is required.
      if (callContext.isWorkBasketSystemAdministrator() &&
          workBasketAuthorizationRules.isSystemAdministratorAuthorized(EWorkBasketAction.CREATEWORKBASKET))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                         "User is WorkBasketSystemAdministrator and is authorized to perform action"); //$NON-NLS-1$
        }
        authorized = true;
      }
    } // if AuthorizationCheckRequired
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is not required => all users are authorized to perform action"); //$NON-NLS-1$
      }
      authorized = true;
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.valueOf(authorized));
    
    return authorized;
  } // isAuthorizedToCreate.
} // class WorkBasketAuthChecker
