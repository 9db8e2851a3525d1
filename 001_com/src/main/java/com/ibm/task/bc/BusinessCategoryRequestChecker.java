package com.ibm.task.bc;

import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BusinessCategoryHasChildrenException;
import com.ibm.task.api.BusinessCategoryInUseException;
import com.ibm.task.api.BusinessCategoryNotAuthorizedException;
import com.ibm.task.api.CreateBusinessCategoryNotAuthorizedException;
import com.ibm.task.api.TaskException;
import com.ibm.task.auth.BusinessCategoryAuthChecker;
import com.ibm.task.core.CallContext;
import com.ibm.task.enums.EBusinessCategoryAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Set;

/**
 * Authorization and activation checks for business category related requests
 * 
 *
 */
public class BusinessCategoryRequestChecker
{
  /** Copyright-notice. */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Converts a set of available business category actions into an array of boolean values,
   * one fixed position per action.
   * 
   * @see com.ibm.task.enums.EBusinessCategoryAction
   * 
   * @param actions a set of available actions on a business category
   * @return an array of boolean values corresponding to the available actions
   */
  static boolean[] convertActionsToFlags(final Set<EBusinessCategoryAction> actions)
  {
    // Each action owns a fixed index: 0 get, 1 role info, 2 definition, 3 create, 4 update, 5
    // delete. Callers read positions, so moving an index breaks them. Example:
    // {GETBUSINESSCATEGORY, UPDATE} gives [true, false, false, false, true, false].
    boolean[] flags = new boolean[6];
    for (EBusinessCategoryAction action : actions)
    {
      switch (action)
      {
        case CREATEBUSINESSCATEGORY:
        {
          flags[3] = true;
          break;
        }
        case GETBUSINESSCATEGORY:
        {
          flags[0] = true;
          break;
        }
        case GETBUSINESSCATEGORYDEFINITION:
        {
          flags[2] = true;
          break;
        }
        case DELETEBUSINESSCATEGORY:
        {
          flags[5] = true;
          break;
        }
        case GETROLEINFO:
        {
          flags[1] = true;
          break;
        }
        case UPDATE:
        {
          flags[4] = true;
          break;
        }
        // Actions without a slot are dropped silently; an empty set yields six false values.
        default:
          break;
      }
    }
    return flags;
  }

  /**
   * Returns an array of boolean values for the available business category actions.
   * 
   * @see com.ibm.task.enums.EBusinessCategoryAction
   *     
   * @param businessCategory
   *          the business category
   * @param callContext
   *          the call context
   * @return an array of boolean values for the available actions
   */
  public static boolean[] getAvailableActionFlags(final BusinessCategory businessCategory, final CallContext callContext)
  {
    // The asserts sit behind a combined null test so the common non-null path costs one
    // comparison.
    if (businessCategory == null || callContext == null)
    {
      Assert.precondition(businessCategory != null, "businessCategory is null.");
      Assert.precondition(callContext != null, "call context is null.");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(businessCategory.traceString(), callContext);

    // Stays null if conversion throws, so the exit trace then logs "null" rather than a partial
    // result.
    boolean[] flags = null;
    try
    {
      // retrieve available actions and convert them into an array of booleans
      flags = convertActionsToFlags(getAvailableActions(businessCategory, callContext));
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit(Arrays.toString(flags));
    }
    return flags;
  }

  /**
   * 
   * @param businessCategory
   *          the business category
   * @param callContext
   *          the call context
   * @return all activated actions for the given user and the given business category
   */
  public static Set<EBusinessCategoryAction> getAvailableActions(final BusinessCategory businessCategory,
                                                                 final CallContext callContext)
  {
    if (businessCategory == null || callContext == null)
    {
      Assert.precondition(businessCategory != null, "businessCategory is null.");
      Assert.precondition(callContext != null, "call context is null.");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(businessCategory.traceString(), callContext);

    // retrieve authorized actions; delete is only kept if the business category can be deleted
    Set<EBusinessCategoryAction> actions =
      BusinessCategoryAuthChecker.getAuthorizedActions(businessCategory.getBCID(), callContext);

    // Delete is offered only when it is both authorized and possible, so the caller never sees a
    // delete the service would refuse.
    if (actions.contains(EBusinessCategoryAction.DELETEBUSINESSCATEGORY))
    {
      // Children are not checked here, only whether the category is in use.
      if (!isBusinessCategoryAvailableForDeletion(businessCategory, callContext))
        actions.remove(EBusinessCategoryAction.DELETEBUSINESSCATEGORY);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(actions);

    return actions;
  }

  /**
   * Checks if a business category is authorized for an action
   * 
   * @param businessCategory
   *          the business category
   * @param action
   *          the request to authorize
   * @param callContext
   *          the call context
   * @throws BusinessCategoryNotAuthorizedException if the business category is not authorized
   */
  public static void authorizeRequest(final BusinessCategory businessCategory, final EBusinessCategoryAction action,
                                      final CallContext callContext) throws BusinessCategoryNotAuthorizedException
  {
    if (businessCategory == null || action == null || callContext == null)
    {
      Assert.precondition(businessCategory != null, "bcid is null");
      Assert.precondition(action != null, "action is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(businessCategory.traceString(), action);

    // The category name and principal are fetched only on failure, keeping the authorized path
    // free of those lookups.
    boolean valid = BusinessCategoryAuthChecker.isAuthorized(businessCategory.getBCID(), action, callContext);

    if (!valid)
    {
      Object[] exceptionParams =
        ExceptionSupportUtil.getBCNotAuthorizedExParms(businessCategory.getName(), callContext.getPrincipal(),
                                                               callContext);
      throw new BusinessCategoryNotAuthorizedException(exceptionParams);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Checks if a business category can be created by the current caller
   * 
   * @param callContext
   *          the call context
   * @throws CreateBusinessCategoryNotAuthorizedException if the business category cannot be created by the user
   */
  public static void authorizeRequestForCreate(final CallContext callContext)
    throws CreateBusinessCategoryNotAuthorizedException
  {
    // Assert.precondition(false, ...) reports the null context; nothing else is checked here.
    if (callContext == null)
    {
      Assert.precondition(false, "callContext is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry();

    boolean valid = BusinessCategoryAuthChecker.isAuthorizedToCreate(callContext);

    if (!valid)
    {
      throw new CreateBusinessCategoryNotAuthorizedException(new Object[] { callContext.getPrincipal() });
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Checks if a business category can be deleted. Logs exceptions and returns false, if the
   * business category cannot be deleted.
   * 
   * @param businessCategory
   *          the business category to check
   * @param callContext
   *          the call context
   * @return true if the business category can be deleted
   */
  protected static boolean isBusinessCategoryAvailableForDeletion(final BusinessCategory businessCategory,
                                                              final CallContext callContext)
  {
    boolean activate = false;
    try
    {
      // With exception throwing off and no children check, only the in-use test decides the
      // result.
      activate = verifyBusinessCategoryForDeletion(businessCategory, false, false, callContext);
    }
    catch (TaskException e)
    {
      // Reaching this branch breaks the rule above, so it is recorded as a first-failure event and
      // asserted; the method then returns false.
      FFDCFilter.processException(e, BusinessCategoryRequestChecker.class.getName()
        + ".isBusinessCategoryAvailableForDeletion", "162");
      Assert.assertion(false,
                       "Invalid exception 'BusinessCategoryNotEmptyException' => boolean should be returned");
    }
    return activate;
  }

  /**
   * Verifies, if a business category is not in use and, if requested, has no children. Returns
   * <code>false</code>, if any of the checks fails and exception throwing is disabled.
   * 
   * @param businessCategory
   *          the business category to check
   * @param throwOnBclFailure
   *          if <code>true</code> failing checks result in an exception
   * @param checkForChildren
   *          if <code>true</code> the business category is also checked for children
   * @param callContext
   *          the call context
   * @return <code>true</code> if the business category can be deleted
   * @throws BusinessCategoryHasChildrenException
   *           if business category has children
   * @throws BusinessCategoryInUseException
   *           if the business category is in use
   */
  public static boolean verifyBusinessCategoryForDeletion(final BusinessCategory businessCategory,
                                                    final boolean throwOnBclFailure, final boolean checkForChildren,
                                                    final CallContext callContext) throws BusinessCategoryInUseException,
    BusinessCategoryHasChildrenException
  {

    if (businessCategory == null || callContext == null)
    {
      Assert.precondition(businessCategory != null, "businessCategory is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { businessCategory.traceString(), throwOnBclFailure, checkForChildren,
        callContext });

    // Starts true and is only ever cleared, so several failing checks still give a single false.
    boolean verified = true;
    try
    {
      if (BusinessCategoryHelper.isBusinessCategoryInUse(businessCategory, callContext))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "businessCategory is being used => cannot delete a business category in use");

        // When throwing, the first failed check ends the method, so the children check is skipped
        // for a category in use.
        if (throwOnBclFailure)
        {
          Object[] exceptionParams = ExceptionSupportUtil.getBCInUseExParms(businessCategory.getName(), callContext);
          throw new BusinessCategoryInUseException(exceptionParams);
        }

        verified = false;
      }
      // The helper is only called when checkForChildren is true, which avoids the children lookup
      // for callers that do not need it.
      if (checkForChildren &&
          BusinessCategoryHelper.hasChildren(businessCategory, callContext))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "businessCategory has children => cannot delete business category");

        if (throwOnBclFailure)
        {
          throw new BusinessCategoryHasChildrenException(new Object[] { businessCategory.getName() });
        }
        verified = false;
      }
    }
    finally
    {
      // Runs on throw too, where the trace shows the value before the failing check.
      if (TraceLog.isTracing)
        TraceLog.exit(verified);
    }
    return verified;
  }
}
