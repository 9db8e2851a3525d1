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
 * Authorization checker for business category objects.
 */
public class BusinessCategoryAuthChecker {

    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
    "(C) Copyright IBM Corporation 2009, 2010." + //$NON-NLS-1$
    "\n\n"; //$NON-NLS-1$

    /**
     * Retrieves the roles for the calling user on the given business category.
     * 
     * @param bcid
     *            the id of the business category to retrieve the user roles from
     * @param callContext
     *            the calling context (including runAs from authorization context)
     * @return the roles associated with runAs user and the given business category
     */
    public static Set<EBusinessCategoryUserRole> getRolesForUser(BCID bcid, CallContext callContext) {
        // assert input
        if (bcid == null || callContext == null) {
            // The outer null test keeps the common path to a single branch; the two asserts then
            // report which argument was null.
            Assert.precondition(bcid != null, "bcid is null."); //$NON-NLS-1$
            Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(bcid);
        }

        // call a 'lower' layer to handle the assignment handler call
        int[] reasons = BCWBAssignmentHandler.getRolesForUser(bcid, callContext.getUserInformation(), callContext);

        // The lower layer signals "no roles" with an empty array, never null, so an empty result
        // yields an empty role set rather than a failure here.
        if (reasons == null) {
            Assert.precondition(false, "reasons is null => expected empty array instead"); //$NON-NLS-1$
        }

        // The returned set is changed below, so convertFromReasons must hand back a modifiable
        // set.
        Set<EBusinessCategoryUserRole> rolesForUser = EBusinessCategoryUserRole.convertFromReasons(reasons);

        // for the administrator
        if (callContext.isBusinessCategorySystemAdministrator())
            rolesForUser.add(EBusinessCategoryUserRole.SYSTEM_ADMINISTRATOR);

        if (TraceLog.isTracing) {
            TraceLog.exit(rolesForUser);
        }
        return rolesForUser;
    }

    /**
     * Retrieves the actions allowed for the runAs user on the given business category.
     * 
     * @param bcid
     *            the id of the business category
     * @param callContext
     *            the calling context (including runAs from authorization context)
     * @return the actions that the runAs user can perform on the given business category
     */
    public static Set<EBusinessCategoryAction> getAuthorizedActions(BCID bcid, CallContext callContext) {
        // assert input
        if (bcid == null || callContext == null) {
            Assert.precondition(bcid != null, "bcid is null."); //$NON-NLS-1$
            Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(bcid);
        }

        // Roles are computed once and mapped to actions through the rules; a user with no roles
        // still gets the everybody actions because true is passed below.
        Set<EBusinessCategoryUserRole> userRoles = getRolesForUser(bcid, callContext);

        BusinessCategoryAuthorizationRules authorizationRules = getAuthorizationRules();

        // The set is removed from below, so the rules must return a fresh modifiable set.
        Set<EBusinessCategoryAction> authorizedActions = authorizationRules.getAuthorizedActions(userRoles, true);

        // creation is not an action on an existing business category
        authorizedActions.remove(EBusinessCategoryAction.CREATEBUSINESSCATEGORY);

        if (TraceLog.isTracing) {
            TraceLog.exit(authorizedActions);
        }
        return authorizedActions;
    }

    /**
     * Checks whether the calling user is authorized for given action on the specified business category.
     * 
     * @param bcid
     *            the id of the business category the action is requested for
     * @param action
     *            the desired action
     * @param callContext
     *            the calling context (including runAs from authorization context)
     * @return <code>true</code> if the calling user is authorized, otherwise <code>false</code>
     */
    public static boolean isAuthorized(BCID bcid, EBusinessCategoryAction action, CallContext callContext) {

        // assert input
        if (bcid == null || action == null || callContext == null) {
            Assert.precondition(bcid != null, "bcid is null."); //$NON-NLS-1$

            Assert.precondition(action != null, "action is null"); //$NON-NLS-1$

            Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {bcid, action, callContext });
        }

        boolean isAuthorized = false;

        // Rules are looked up before the action check; if loading failed, getAuthorizationRules
        // has already raised an assertion.
        BusinessCategoryAuthorizationRules authorizationRules = getAuthorizationRules();

        // action has to be known
        Assert.assertion(authorizationRules.isKnownAction(action),
            action + " is not known within the authorization rules"); //$NON-NLS-1$

        // Actions needing no check succeed for every caller, including callers with no roles on
        // this category.
        if (authorizationRules.isAuthorizationCheckRequired(action)) {
            // check required => performing check against the calling user's roles

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                    "authorization check is required => checking user's roles against the authorized roles"); //$NON-NLS-1$
            }

            // The administrator shortcut applies only when the rules grant the action to that
            // role; otherwise an administrator is checked like any other user through the work
            // item lookup.
            if (callContext.isBusinessCategorySystemAdministrator() && authorizationRules.isSystemAdministratorAuthorized(action)) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "User is BusinessCategorySystemAdministrator and is authorized to perform action"); //$NON-NLS-1$
                }
                isAuthorized = true;

            } else {

                // Each reason stands for an authorized role; an empty array means nobody is
                // granted the action, so the result stays false.
                int[] reasons = authorizationRules.getAuthorizedRolesAsReasons(action);

                if (reasons == null) {
                    // This should never happen => the isAuthorizationCheckRequired check above should prevent this
                    Assert.assertion(false,
                        "reasons is null => the isAuthorizationCheckRequired check above should have prevented this."); //$NON-NLS-1$
                } else if (reasons.length == 0) {
                    // no authorized users => not authorized
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, action + " does not have any authorized users"); //$NON-NLS-1$
                    }
                } else {
                    // authorized users exist => check whether runAs user has one of these roles
                    isAuthorized = BCWBAssignmentHandler.existsWorkItem(bcid, reasons, callContext);
                }
            }

        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                    "authorization check is not required => all users are authorized to perform action"); //$NON-NLS-1$
            }
            isAuthorized = true; // no authorization check required
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(isAuthorized);
        }
        return isAuthorized;
    }

    /**
     * Retrieves the {@link BusinessCategoryAuthorizationRules} object. The rules are expected to have been loaded
     * already.
     * 
     * @return the {@link BusinessCategoryAuthorizationRules} object
     */
    public static BusinessCategoryAuthorizationRules getAuthorizationRules() {
        // Stays null only when loading failed and the assertion below did not throw, so callers
        // may then see null.
        BusinessCategoryAuthorizationRules rules = null;
        try {
            rules = AuthorizationChecker.getInstance().getBusinessCategoryAuthorizationRules();
        } catch (LoadingAuthorizationRulesFailedException e) {

            // The probe id passed to FFDC is a fixed tag identifying this catch site in first
            // failure data capture output.
            FFDCFilter.processException(e, BusinessCategoryAuthChecker.class.getName()
                + ".getBusinessCategoryAuthorizationRules", "133", //$NON-NLS-1$ //$NON-NLS-2$
                BusinessCategoryAuthChecker.class);

            // At this point, the authorization rules should have already been loaded
            Assert.assertion(false, "At this point, the authorization rules should have already been loaded."); //$NON-NLS-1$
        }

        return rules;
    }

    /**
     * Checks whether the calling user is authorized to create a business category.
     * 
     * @param callContext
     *            the calling context (including runAs from authorization context)
     * @return <code>true</code> if the calling user is authorized, otherwise <code>false</code>
     */
    public static boolean isAuthorizedToCreate(CallContext callContext) {

        // assert input
        if (callContext == null) {
            Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(callContext);
        }

        // Creation has no existing category and thus no work items, so only the administrator path
        // or an unchecked action can grant it.
        boolean isAuthorized = false;

        BusinessCategoryAuthorizationRules authorizationRules = getAuthorizationRules();

        // action has to be known
        EBusinessCategoryAction action = EBusinessCategoryAction.CREATEBUSINESSCATEGORY;
        Assert.assertion(authorizationRules.isKnownAction(action),
            "CREATEBUSINESSCATEGORY is not known within the rules"); //$NON-NLS-1$

        if (authorizationRules.isAuthorizationCheckRequired(action)) {
            // check required => performing check against the calling user's roles

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                    "authorization check is required => checking user's roles against the authorized roles"); //$NON-NLS-1$
            }

            // With a check required, a non-administrator is never authorized to create; there is
            // no role lookup as in isAuthorized.
            if (callContext.isBusinessCategorySystemAdministrator() && authorizationRules.isSystemAdministratorAuthorized(action)) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "User is BusinessCategorySystemAdministrator and is authorized to perform action"); //$NON-NLS-1$
                }
                isAuthorized = true;

            }

        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                    "authorization check is not required => all users are authorized to perform action"); //$NON-NLS-1$
            }
            isAuthorized = true; // no authorization check required
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(isAuthorized);
        }
        return isAuthorized;
    }

}
