package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;
import com.ibm.task.core.BCWBAssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.enums.EBusinessCategoryAction;
import com.ibm.task.enums.EBusinessCategoryUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Set;

/**
 * This class is internal to the API and should not be used by clients.
 *
 * Provides authorization checks regarding the actions (defined by enum
 * EBusinessCategoryAction) that can be performed on a business category.
 */
public class BusinessCategoryAuthChecker
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Returns roles of a user for a business category.
   * 
   * @param id
   *        business category id of the instance that is used to determine user's
   *        roles
   * @param callContext the call context
   * @return roles of user
   */
  public static Set<EBusinessCategoryUserRole> getRolesForUser(BCID id,
                                                               CallContext callContext)
  {
    if ((id == null) || (callContext == null))
    {
      Assert.precondition(id != null, "bcid is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(id);

    // verify caller is part of any of the roles required by the action
    int[] reasons = BCWBAssignmentHandler.getRolesForUser(id,
                                                          callContext.getUserInformation(),
                                                          callContext);

    if (reasons == null)
    {
      Assert.precondition(false, "reasons is null => expected empty array instead");
    }

    // convert list of reasons into list of roles
    Set<EBusinessCategoryUserRole> roles = EBusinessCategoryUserRole.convertFromReasons(reasons);

    // The administrator flag comes from the call context, not from assignments, so it is added on
    // top of the roles derived from reasons. The set returned by convertFromReasons must therefore
    // be modifiable.
    if (callContext.isBusinessCategorySystemAdministrator())
    {
      roles.add(EBusinessCategoryUserRole.SYSTEM_ADMINISTRATOR);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(roles);

    return roles;
  }

  /**
   * Returns the actions the user is authorized to perform on the business
   * category.
   * 
   * @param id
   *        ID of business category instance
   * @param callContext the call context
   * @return actions the user is authorized to perform on the business category
   */
  public static Set<EBusinessCategoryAction> getAuthorizedActions(BCID id,
                                                                  CallContext callContext)
  {
    if ((id == null) || (callContext == null))
    {
      Assert.precondition(id != null, "bcid is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(id);

    Set<EBusinessCategoryAction> actions = null;

    // These roles include SYSTEM_ADMINISTRATOR when the context flag is set, so the
    // administrator's actions appear in the result.
    Set<EBusinessCategoryUserRole> rolesOfUser = getRolesForUser(id,
                                                                 callContext);

    // ------------------------------------------------------------
    // COMPUTE ACTIONS AUTHORIZED FOR THE USER
    // ------------------------------------------------------------
    BusinessCategoryAuthorizationRules wbRules = getAuthorizationRules();

    // first get the list of public actions (everybody is authorized to perform),
    // then from the particular actions get the ones that we're authorized to
    actions = wbRules.getAuthorizedActions(rolesOfUser, true);

    // Don't want to return CREATEBUSINESSCATEGORY
    actions.remove(EBusinessCategoryAction.CREATEBUSINESSCATEGORY);

    // CREATEBUSINESSCATEGORY is removed above because it does not apply to an existing instance;
    // isAuthorizedToCreate checks it instead. Removing it is harmless because getAuthorizedActions
    // builds a new set on every call.
    if (TraceLog.isTracing)
      TraceLog.exit(actions);

    return actions;
  }

  /**
   * Helper method to get the stored rules. Makes sure that the exception is
   * handled properly.
   * 
   * @return currently loaded rules.
   */
  public static BusinessCategoryAuthorizationRules getAuthorizationRules()
  {
    BusinessCategoryAuthorizationRules rules = null;
    try
    {
      // The rules are expected to be loaded before any check runs. A load failure here is reported
      // through FFDC and treated as an assertion failure rather than passed on to callers.
      rules = AuthorizationChecker.getInstance().getBusinessCategoryAuthorizationRules();
    }
    catch (LoadingAuthorizationRulesFailedException ex)
    {
      // This should be impossible as the authorization rules have already been
      // loaded.
      FFDCFilter.processException(ex, BusinessCategoryAuthChecker.class.getName() + ".getBusinessCategoryAuthorizationRules", "133");
      Assert.assertion(false, "At this point, the authorization rules should have already been loaded.");
    }
    return rules;
  }

  /**
   * Checks if user is authorized to perform this action for this instance of
   * business category.
   * 
   * @param id
   *        ID of the business category instance to check for this authorization
   *        rule. This can be applied only on an already created business category.
   * @param action action to check the authorization against
   * @param callContext the call context, 
   * @return
   *         TRUE if user is authorized to perform this action
   *         FALSE if user is not authorized
   */
  public static boolean isAuthorized(BCID id,
                                     EBusinessCategoryAction action,
                                     CallContext callContext)
  {
    if ((id == null) || (action == null) || (callContext == null))
    {
      Assert.precondition(id != null, "bcid is null.");
      Assert.precondition(action != null, "action is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { id, action, callContext });

    // Access is denied unless one of the branches below grants it.
    boolean authorized = false;

    BusinessCategoryAuthorizationRules rules = getAuthorizationRules();

    // first of all in the context of authorization rules, the action must be known
    Assert.assertion(rules.isKnownAction(action), action + " is not known within the authorization rules");

    // is authorization required for this action? if not, then anyone can perform it
    if (rules.isAuthorizationCheckRequired(action))
    {
      // The administrator shortcut needs both the context flag and the administrator rule for this
      // action. A user who fails either condition falls through to the role check, so an
      // administrator can still be granted access through an assigned role.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "authorization check is required => checking user's roles against the authorized roles");

      // If the system administrator is authorized to perform this action
      // then let them perform the action.
      if (callContext.isBusinessCategorySystemAdministrator() && (rules.isSystemAdministratorAuthorized(action)))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                         "User is BusinessCategorySystemAdministrator and is authorized to perform action");

        authorized = true;
      }
      else
      {
        // user is not system administrator or is not authorized => check if one of his roles is
        // authorized to perform the action
        int[] reasons = rules.getAuthorizedRolesAsReasons(action);
        // An empty array denies the action without querying work items. A non-empty array grants
        // it only if BCWBAssignmentHandler finds a work item for this business category with one
        // of the reasons.
        if (reasons == null)
        {
          Assert.assertion(false,
                           "reasons is null => the isAuthorizationCheckRequired check above should have prevented this.");
        }
        else if (reasons.length == 0)
        {
          // If no authorized roles are defined, nobody is authorized.
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                           action + " does not have any authorized users");
        }
        else
        {
          // If actions have at least one authorized role, check if 
          // current user is authorized as any of these roles.
          authorized = BCWBAssignmentHandler.existsWorkItem(id,
                                                            reasons,
                                                            callContext);
        }
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "authorization check is not required => all users are authorized to perform action");

      // user is allowed to perform this action _without_ check
      authorized = true;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.valueOf(authorized));

    return authorized;
  }

  /**
   * Checks if user is authorized to create a new business category.
   * 
   * @param callContext the call context, 
   * @return
   *         TRUE if user is authorized to create a business category
   *         FALSE if user is not authorized
   */
  public static boolean isAuthorizedToCreate(CallContext callContext)
  {
    // Unlike isAuthorized, there is no business category ID here, so no assignment check is
    // possible. When a check is required, only the administrator path can grant creation.
    if (callContext == null)
    {
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(callContext);

    boolean authorized = false;

    BusinessCategoryAuthorizationRules rules = getAuthorizationRules();

    // check that CREATEBUSINESSCATEGORY is known in the context of authorization rules
    Assert.assertion(rules.isKnownAction(EBusinessCategoryAction.CREATEBUSINESSCATEGORY),
                     "CREATEBUSINESSCATEGORY is not known within the rules");

    // is authorization required for this action? if not, then anyone can perform it
    if (rules.isAuthorizationCheckRequired(EBusinessCategoryAction.CREATEBUSINESSCATEGORY))
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "authorization check is required => checking user's roles against the authorized roles");

      // only an authorized system administrator may create a business category
      if (callContext.isBusinessCategorySystemAdministrator() &&
          (rules.isSystemAdministratorAuthorized(EBusinessCategoryAction.CREATEBUSINESSCATEGORY)))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                         "User is BusinessCategorySystemAdministrator and is authorized to perform action");

        authorized = true;
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "authorization check is not required => all users are authorized to perform action");

      // user is allowed to perform CREATEBUSINESSCATEGORY _without_ check
      authorized = true;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.valueOf(authorized));

    return authorized;
  }
}
