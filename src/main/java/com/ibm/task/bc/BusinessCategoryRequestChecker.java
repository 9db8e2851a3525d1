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
 *
 *   Performs general pre-processing for all business category-related requests. Currently, it is mainly used to
 *   calculate one of the user's next actions.
 *
 */
public class BusinessCategoryRequestChecker {

	public final static String COPYRIGHT = "\n\n(C) Copyright Example Corp 2009, 2010.\n\n";

    /**
     * @param actions
     * @return The flags indicating which actions are allowed.
     */
    static boolean[] convertActionsToFlags(Set<EBusinessCategoryAction> actions)
    {
        // Six slots, one per action this method maps; any action not listed below leaves every
        // slot false, so an empty set yields an all-false array.
        boolean[] availableActionFlags = new boolean[6];

        for (EBusinessCategoryAction businessCategoryAction : actions)
        {
            // The slot order is not the enum order: GET is 0, GETROLEINFO 1, GETDEFINITION 2,
            // CREATE 3, UPDATE 4, DELETE 5. Callers index the array by these positions, so moving
            // a case changes what they see.
            switch (businessCategoryAction)
            {
            case CREATEBUSINESSCATEGORY:
                availableActionFlags[3] = true;
                break;
            case GETBUSINESSCATEGORY:
                availableActionFlags[0] = true;
                break;
            case GETBUSINESSCATEGORYDEFINITION:
                availableActionFlags[2] = true;
                break;
            case DELETEBUSINESSCATEGORY:
                availableActionFlags[5] = true;
                break;
            case GETROLEINFO:
                availableActionFlags[1] = true;
                break;
            case UPDATE:
                availableActionFlags[4] = true;
                break;
            // Actions outside these six are dropped without error, so the array never grows past
            // six entries.
            default:
                break;

            }
        }
        return availableActionFlags;
    }

    /**
     *   Calculates the set of actions the user is allowed to perform on the business category.
     *
     *   @param businessCategory the business category
     *   @param callContext the call context
     *   @return the array of flags indicating which actions are allowed.
     */
    public static boolean[] getAvailableActionFlags(final BusinessCategory businessCategory,
            final CallContext callContext)
    {
        // The asserts run only inside this branch, which keeps the non-null path to a single
        // combined test.
        if (businessCategory == null || callContext == null)
        {
            Assert.precondition(businessCategory != null, "businessCategory is null.");
            Assert.precondition(callContext != null, "call context is null.");
        }
        if (TraceLog.isTracing)
        {
            TraceLog.entry(businessCategory.traceString(), callContext);
        }

        boolean[] availableActionFlags = null;

        // The finally block traces the result even when computing it throws; the flags are then
        // still null and are logged as null.
        try
        {
            // calculate the set of permitted actions
            Set<EBusinessCategoryAction> availableActions = getAvailableActions(businessCategory, callContext);

            // and convert these actions to flags
            availableActionFlags = convertActionsToFlags(availableActions);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Arrays.toString(availableActionFlags));
            }
        }
        return availableActionFlags;
    }

    /**
     *   Calculates the set of actions the user is allowed to perform on the business category and returns
     *   it as a set.
     *
     *   @param businessCategory the business category
     *   @param callContext the call context
     *   @return the set of actions the user is permitted to perform or the empty set if no actions are allowed.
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
        {
            TraceLog.entry(businessCategory.traceString(), callContext);
        }

        // The returned set is changed in place below, so the call has to yield a set that accepts
        // remove().
        Set<EBusinessCategoryAction> authorizedActions = BusinessCategoryAuthChecker.getAuthorizedActions(
                businessCategory.getBCID(), callContext);

        // additional checking for deletion: delete must not be allowed if business category is in use
        if (authorizedActions.contains(EBusinessCategoryAction.DELETEBUSINESSCATEGORY))
        {
            boolean isAvailableForDeletion = isBusinessCategoryAvailableForDeletion(businessCategory, callContext);
            if (!isAvailableForDeletion)
            {
                // Only DELETE is ever removed here; every other authorized action passes through
                // unchanged.
                authorizedActions.remove(EBusinessCategoryAction.DELETEBUSINESSCATEGORY);
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(authorizedActions);
        }
        return authorizedActions;
    }

    /**
     * General authorization check for business categories. Throws a BusinessCategoryNotAuthorizedException if the
     * action is not allowed for the current user on the specified business category.
     *
     * @param businessCategory An instance of the business category to which the request is issued.
     * @param action The name of the action to be performed.
     * @param callContext The call context.
     * @throws BusinessCategoryNotAuthorizedException If the current use has not been authorized to perform the action.
     */
    public static void authorizeRequest(final BusinessCategory businessCategory,
                                        final EBusinessCategoryAction action, final CallContext callContext)
        throws BusinessCategoryNotAuthorizedException
    {
        if (businessCategory == null || action == null || callContext == null)
        {
            Assert.precondition(businessCategory != null, "bcid is null");
            Assert.precondition(action != null, "action is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing)
        {
            TraceLog.entry(businessCategory.traceString(), action);
        }
        // On refusal the exception carries the category name and the caller's principal, and no
        // exit trace is written.
        if (!BusinessCategoryAuthChecker.isAuthorized(businessCategory.getBCID(), action, callContext))
        {
            Object[] parameters = ExceptionSupportUtil.getBCNotAuthorizedExParms(businessCategory.getName(),
                    callContext.getPrincipal(), callContext);
            throw new BusinessCategoryNotAuthorizedException(parameters);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Authorization check for creating a business category. Throws a CreateBusinessCategoryNotAuthorizedException
     * if the current user is not allowed to create business categories.
     *
     * @param callContext The call context.
     * @throws CreateBusinessCategoryNotAuthorizedException If the current use has not been authorized to create a
     *         business category.
     */
    public static void authorizeRequestForCreate(final CallContext callContext)
        throws CreateBusinessCategoryNotAuthorizedException
    {
        if (callContext == null)
        {
            Assert.precondition(false, "callContext is null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        if (!BusinessCategoryAuthChecker.isAuthorizedToCreate(callContext))
        {
            // The exception carries only the principal, since no category exists yet when creation
            // is checked.
            throw new CreateBusinessCategoryNotAuthorizedException(new Object[]{callContext.getPrincipal()});
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     *   Verifies whether the business category is new or in use.
     *   Should be used only for checking if the unused business category is available for deletion.
     *
     *   @param businessCategory the business category
     *   @param callContext the call context
     *   @return whether the business category is available for deletion.
     */
    protected static boolean isBusinessCategoryAvailableForDeletion(final BusinessCategory businessCategory,
            final CallContext callContext)
    {
        boolean availableForDeletion = false;
        try
        {
            // Both flags are false, so the call never throws and children are not checked; only
            // use by running processes blocks deletion here.
            availableForDeletion = verifyBusinessCategoryForDeletion(businessCategory, false, false, callContext);
        }
        catch (TaskException e)
        {
            FFDCFilter.processException(e, BusinessCategoryRequestChecker.class.getName()
                    + ".isBusinessCategoryAvailableForDeletion", "162", BusinessCategoryRequestChecker.class);
            // Reaching this catch breaks the contract of the call above, so it is reported as an
            // assertion and false (not deletable) is returned.
            Assert.assertion(false,
                    "Invalid exception 'BusinessCategoryNotEmptyException' => boolean should be returned");
        }
        return availableForDeletion;
    }

    /**
     * Checks whether the business category is used and determines if it can be deleted.
     * Depending on the parameter <code>throwException</code> the method throws a
     * BusinessCategoryInUseException or BusinessCategoryHasChildrenException if the business category can not be deleted.
     *
     * @param businessCategory 		the business category to be checked
     * @param throwException  		specifies whether a BusinessCategoryInUseException or
     *                               BusinessCategoryHasChildrenException should be thrown if the
     *								business category cannot be deleted because it is used or has children.
     * @param checkForChildren 		specifies whether it also needs to be checked if the business category
     *                               has children.
     * @param callContext The callContext
     * @return true if the business category can be deleted, false otherwise.
     * @throws BusinessCategoryInUseException if the business category is used and cannot be deleted.
     * @throws BusinessCategoryHasChildrenException if the business category has children and cannot be deleted.
     */
    public static boolean verifyBusinessCategoryForDeletion(final BusinessCategory businessCategory,
    		final boolean throwException, final boolean checkForChildren,
            final CallContext callContext)
        throws BusinessCategoryInUseException, BusinessCategoryHasChildrenException
    {
        if (businessCategory == null || callContext == null)
        {
            Assert.precondition(businessCategory != null, "businessCategory is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] { businessCategory.traceString(), Boolean.valueOf(throwException),
                    Boolean.valueOf(checkForChildren), callContext });
        }
        // Starts true; each failed check only lowers it to false, so when both checks fail with
        // throwException false the result is still just false.
        boolean returnValue = true;
        try
        {
            // check if the business category is used
            if (BusinessCategoryHelper.isBusinessCategoryInUse(businessCategory, callContext))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "businessCategory is being used => cannot delete a business category in use");
                }
                // With throwException true the method stops at the first failed check, so the
                // in-use exception wins over the children exception.
                if (throwException)
                {
                    Object[] parameters = ExceptionSupportUtil.getBCInUseExParms(businessCategory.getName(),
                            callContext);
                    throw new BusinessCategoryInUseException(parameters);
                }
                returnValue = false;
            }

            // The child check runs after the in-use check even when the category is already known
            // to be in use, so both reasons get traced.
            if (checkForChildren)
            {
                if (BusinessCategoryHelper.hasChildren(businessCategory, callContext))
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "businessCategory has children => cannot delete business category");
                    }
                    if (throwException)
                    {
                        throw new BusinessCategoryHasChildrenException(new Object[] { businessCategory.getName()});
                    }
                    returnValue = false;
                }
            }
            return returnValue;
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                // When an exception is thrown, returnValue is still true here, so the exit trace
                // shows true on that path.
                TraceLog.exit(Boolean.valueOf(returnValue));
            }
        }
    }
}
