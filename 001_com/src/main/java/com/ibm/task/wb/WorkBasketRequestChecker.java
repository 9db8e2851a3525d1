package com.ibm.task.wb;

import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CreateWorkBasketNotAuthorizedException;
import com.ibm.task.api.IsDistributionTargetException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.WorkBasketNotAuthorizedException;
import com.ibm.task.api.WorkBasketNotEmptyException;
import com.ibm.task.auth.WorkBasketAuthChecker;
import com.ibm.task.core.CallContext;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Set;

/**
 * Encapsulates all functionality for checking/verifying work basket operation requests.
 */
public class WorkBasketRequestChecker {

    /** The copyright statement. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    /**
     * The check if the caller is authorized to perform the given request. Otherwise an exception is raised.
     *
     * @param workBasket
     *      The work basket business object.
     * @param action
     *      The work basket operation to perform.
     * @param callCtx
     *      The CallContext.
     * 
     * @throws WorkBasketNotAuthorizedException
     */
    public static void authorizeRequest(final WorkBasket workBasket,
                                        final EWorkBasketAction action,
                                        final CallContext callCtx)
        throws WorkBasketNotAuthorizedException {
         
        // validate input
        if ((workBasket == null) || (action == null) || (callCtx == null)) {
            // The individual checks report which argument was null; they run only when the
            // combined test fails.
            Assert.precondition(workBasket != null, "workBasket is null");
            Assert.precondition(action != null, "workBasketAction is null");
            Assert.precondition(callCtx != null, "callContext is null");
        }

        // trace
        if (TraceLog.isTracing)
            TraceLog.entry(workBasket.getName(), action);
        
        // The check is for this single work basket and action; the outcome is either a normal
        // return or the exception below, never a return value.
        if (!WorkBasketAuthChecker.isAuthorized(workBasket.getWBID(), action, callCtx)) {
            // The exception parameters name the work basket and the calling principal.
            final Object[] params = ExceptionSupportUtil.getWBNotAuthorizedExParms(workBasket.getName(),
                                                                                   callCtx.getPrincipal(),
                                                                                   callCtx);

            // A denied request ends here, so no exit trace is written for it.
            throw new WorkBasketNotAuthorizedException(params);
        }

        // trace
        if (TraceLog.isTracing)
            TraceLog.exit();
    }// authorizeRequest

    /**
     * The check if the caller is authorized to create a work basket. Otherwise an exception is raised.
     * 
     * @param callCtx
     *      The CallContext.
     * 
     * @throws CreateWorkBasketNotAuthorizedException
     */
    public static void authorizeRequestForCreate(final CallContext callCtx)
        throws CreateWorkBasketNotAuthorizedException {
         
        // validate input
        if (callCtx == null)
            Assert.precondition(false, "callContext is null");

        // trace
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        // Creation is authorized independently of any existing work basket, so only the call
        // context is consulted.
        if (!WorkBasketAuthChecker.isAuthorizedToCreate(callCtx)) {
            // The principal is passed so the exception can name the caller that was refused.
            throw new CreateWorkBasketNotAuthorizedException(new Object[] {callCtx.getPrincipal()});
        }

        // trace
        if (TraceLog.isTracing)
            TraceLog.exit();
    }// authorizeRequestForCreate
    
    /**
     * The converts the set of actions to boolean flags representing the same.
     * 
     * @param actions
     *            The set of actions.
     * 
     * @return Boolean representation corresponding to the actions.
     */
    static boolean[] convertActionsToFlags(final Set<EWorkBasketAction> actions) {
        // The array has a fixed layout of 31 slots, indices 0 to 30: CUSTOMACTION1..20 map to
        // 0..19, and the built-in actions take 20..30. For example, {GETWORKBASKET, OPEN} sets
        // only indices 20 and 30. Adding an action means growing the array and adding a case.
        final boolean[] retVal = new boolean[31];   // one flag per work basket action

        // A null set throws NullPointerException here, and an empty set yields all false.
        // Duplicate entries cannot occur in a Set, and setting a flag twice would change nothing
        // anyway.
        for (EWorkBasketAction action : actions) {
            // Actions without a case are silently ignored, leaving no flag set.
            switch (action) {
                case CUSTOMACTION1 :  retVal[0]  = true; break;
                case CUSTOMACTION2 :  retVal[1]  = true; break;
                case CUSTOMACTION3 :  retVal[2]  = true; break;
                case CUSTOMACTION4 :  retVal[3]  = true; break;
                case CUSTOMACTION5 :  retVal[4]  = true; break;
                case CUSTOMACTION6 :  retVal[5]  = true; break;
                case CUSTOMACTION7 :  retVal[6]  = true; break;
                case CUSTOMACTION8 :  retVal[7]  = true; break;
                case CUSTOMACTION9 :  retVal[8]  = true; break;
                case CUSTOMACTION10 : retVal[9]  = true; break;
                case CUSTOMACTION11 : retVal[10] = true; break;
                case CUSTOMACTION12 : retVal[11] = true; break;
                case CUSTOMACTION13 : retVal[12] = true; break;
                case CUSTOMACTION14 : retVal[13] = true; break;
                case CUSTOMACTION15 : retVal[14] = true; break;
                case CUSTOMACTION16 : retVal[15] = true; break;
                case CUSTOMACTION17 : retVal[16] = true; break;
                case CUSTOMACTION18 : retVal[17] = true; break;
                case CUSTOMACTION19 : retVal[18] = true; break;
                case CUSTOMACTION20 : retVal[19] = true; break;
                case GETWORKBASKET :  retVal[20] = true; break;
                case GETROLEINFO :    retVal[21] = true; break;
                case GETDISTRIBUTIONTARGETS : retVal[22] = true; break;
                case DISTRIBUTE : retVal[23]              = true; break;
                case TRANSFERFROMWORKBASKET : retVal[24] = true; break;
                case TRANSFERTOWORKBASKET : retVal[25] = true; break;
                case GETWORKBASKETDEFINITION : retVal[26] = true; break;
                case CREATEWORKBASKET : retVal[27] = true; break;
                case UPDATE :           retVal[28] = true; break;
                case DELETEWORKBASKET : retVal[29] = true; break;
                // OPEN takes the last index; the array length must stay one greater than the
                // highest index used.
                case OPEN :             retVal[30] = true; break;
            }
        }

        return retVal;
    }// convertActionsToFlags

    /**
     * Returns a boolean array with an entry (flag) for each available work basket action and set to true if the corresponding action is
     * authorized for the given call context.
     * 
     * @param workBasket
     *      The work basket business object.
     * @param callCtx
     *      The CallContext.
     * 
     * @return boolean array containing the flag for each work basket action.
     */
    public static boolean[] getAvailableActionFlags(final WorkBasket workBasket, final CallContext callCtx) {

        // validate input
        if ((workBasket == null) || (callCtx == null)) {
            // The flags are derived from getAvailableActions, so DELETEWORKBASKET is already
            // filtered by the deletion checks.
            Assert.precondition(workBasket != null, "workBasket is null.");
            Assert.precondition(callCtx != null, "call context is null.");
        }

        // trace
        if (TraceLog.isTracing)
            TraceLog.entry(workBasket.getName());

        // Ordering follows the index layout in convertActionsToFlags, not the enum order.
        final boolean[] workBasketActionFlags = convertActionsToFlags(getAvailableActions(workBasket, callCtx));

        // trace
        if (TraceLog.isTracing)
            TraceLog.exit(Arrays.toString(workBasketActionFlags));

        // The array is returned to the caller as is, without being copied.
        return workBasketActionFlags;
    }// getAvailableActionFlags

    /**
     * Returns a set of work basket action enums with those actions that are authorized for the given call context.
     * 
     * @param workBasket
     *      The work basket business object.
     * @param callCtx
     *      The CallContext.
     * 
     * @return Set of authorized work basket actions.
     */
    public static Set<EWorkBasketAction> getAvailableActions(final WorkBasket workBasket, final CallContext callCtx) {
        
        // validate input
        if ((workBasket == null) || (callCtx == null)) {
            // Both arguments are required; the combined null test gates the individual
            // precondition messages.
            Assert.precondition(workBasket != null, "workBasket is null.");
            Assert.precondition(callCtx != null, "call context is null.");
        }

        // trace
        if (TraceLog.isTracing)
            TraceLog.entry(workBasket.getName());

        // get the work basket actions authorized for this user
        final Set<EWorkBasketAction> actions = WorkBasketAuthChecker.getAuthorizedActions(workBasket, callCtx);

        // check if action DELETEWORKBASKET should be removed (work basket is a distribution target or work basket
        // not empty)
        if (actions.contains(EWorkBasketAction.DELETEWORKBASKET)) {
            // check if the work basket is deletable
            if (!isWorkBasketAvailableForDeletion(workBasket, callCtx))
                // the work basket is not available to delete => remove it from set of authorized actions
                actions.remove(EWorkBasketAction.DELETEWORKBASKET);
        }

        // trace
        if (TraceLog.isTracing)
            TraceLog.exit(actions);

        // The set from the auth checker is modified in place by the removal above, so it must be
        // mutable.
        return actions;
    }// getAvailableActions

    /**
     * Checks if the given work basket can be deleted. This is only possible if there are not workbasket items stored in the work basket and if the
     * work basket is not the target of any distribution.
     * 
     * @param workBasket
     *            The work basket business object.
     * @param callCtx
     *            The CallContext.
     * 
     * @return <code>true</code> if the given work basket can be deleted, <code>false</code> otherwise.
     */
    protected static boolean isWorkBasketAvailableForDeletion(final WorkBasket workBasket, final CallContext callCtx) {
        // Stays false if verification throws, so an unexpected exception means the work basket is
        // not offered for deletion.
        boolean available = false;

        // check if deletion is possible by verifying the work basket
        try {
            // the false parameter means not to throw exceptions => we just check the result
            available = verifyWorkBasketForDeletion(workBasket, false, callCtx);
        } catch (TaskException e) {
            // should not happen
            FFDCFilter.processException(e,
                                        WorkBasketRequestChecker.class.getName() + ".isWorkBasketAvailableForDeletion",
                                        "158");
            // exception => nothing to return as boolean value 
            Assert.assertion(false, "Invalid exception 'WorkBasketNotEmptyException' => boolean should be returned");
        }
        
        // True only if the work basket is empty and is not a distribution target.
        return available;
    }// isWorkBasketAvailableForDeletion

    /**
     * Checks if the given work basket can be deleted. This is only possible if there are not workbasket items stored in the work basket and if the
     * work basket is not the target of any distribution. Otherwise an exception is thrown.
     * 
     * @param workBasket
     *            The work basket.
     * @param callCtx
     *            The CallContext.
     *            
     * 
     * @throws WorkBasketNotEmptyException
     * @throws IsDistributionTargetException
     */
    public static void verifyWorkBasketForDeletion(final WorkBasket workBasket, final CallContext callCtx)
        throws WorkBasketNotEmptyException, IsDistributionTargetException {
        // the 'true' parameter means to throw exceptions in error cases
        verifyWorkBasketForDeletion(workBasket, true, callCtx);
    }// verifyWorkBasketForDeletion

    /**
     * Checks if the given work basket can be deleted. This is only possible if there are not workbasket items stored in the work basket and if the
     * work basket is not the target of any distribution. If the verification fails, an exception is thrown or <code>false</code> is returned,
     * depending on <code>throwOnFailure</code>.
     * 
     * @param workBasket
     *            The work basket.
     * @param callCtx
     *            The CallContext.
     * @param throwOnFailure
     *            Indicator if exceptions should be thrown if the verification fails.
     * 
     * @return TRUE if verification successful, FALSE otherwise.
     * 
     * @throws WorkBasketNotEmptyException
     * @throws IsDistributionTargetException
     */
    private static boolean verifyWorkBasketForDeletion(final WorkBasket workBasket, final boolean throwOnFailure, final CallContext callCtx)
        throws IsDistributionTargetException, WorkBasketNotEmptyException {
        
        // validate input
        if ((workBasket == null) || (callCtx == null)) {
            // Both the public throwing variant and the internal boolean variant pass through these
            // checks.
            Assert.precondition(workBasket != null, "workBasket is null");
            Assert.precondition(callCtx != null, "callContext is null");
        }

        // trace
        if (TraceLog.isTracing)
            TraceLog.entry(workBasket.getName());

        // - check if work basket is empty
        if (!WorkBasketHelper.isWorkBasketEmpty(workBasket, callCtx.getTom())) {
            // trace
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "work basket is not empty => cannot delete non-empty work baskets");

            // throw exception
            if (throwOnFailure) {
                // Emptiness is checked first, so a work basket that is both non-empty and a
                // distribution target reports WorkBasketNotEmptyException.
                final Object[] params = ExceptionSupportUtil.getWBNotEmptyExParms(workBasket.getName(), callCtx);
                // With throwOnFailure set, this exception replaces the false return.
                throw new WorkBasketNotEmptyException(params);
            }
                        
            // Reached only when throwOnFailure is false.
            return false;
                 
        // - check if work basket is a distribution target
        } else if (WorkBasketHelper.isDistributionTarget(workBasket, callCtx.getTom())) {
            // trace
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "work basket is a distribution target => cannot delete when used as distribution target");

            // throw exception
            if (throwOnFailure) {
                // Unlike the not-empty case, the whole work basket object is passed to build the
                // exception parameters.
                final Object params[] = ExceptionSupportUtil.getIsDistTargetExParms(workBasket, callCtx);
                throw new IsDistributionTargetException(params);
            }
            
            // The distribution target check runs only when the work basket is empty.
            return false;
        }
        
        // all checks passed
        return true;
    }// verifyWorkBasketForDeletion
}// WorkBasketRequestChecker
