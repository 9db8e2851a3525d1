package com.ibm.task.auth;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskTransferTargetNotAuthorizedException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.core.AssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.EAssignmentReason;
import com.ibm.task.core.EAssignmentTargetRole;
import com.ibm.task.core.ETaskInstanceAction;
import com.ibm.task.core.ETaskInstanceUserRole;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.core.VariableHandler;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Method to check set of authorized roles based on principal and task information.
 */
public class TaskInstanceAuthChecker
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    /**
     * Calculates the set of roles that the the given user has on the given task: <br/>
     * <ul>
     * <li>The user and the roles (reasons) are used to query the assignment handler for matching work items</li>
     * <li>The rules have additional system roles: SystemMonitor, SystemAdministrator</li>
     * </ul>
     * 
     * @param aTkiid
     *            task instance id
     * @param aCallContext
     *            call context
     * @return set of roles for this user and the task
     */
    public static Set<ETaskInstanceUserRole> getRolesForUser(TKIID aTkiid, CallContext aCallContext)
    {
        if (aTkiid == null || aCallContext == null)
        {
            Assert.precondition(aTkiid != null, "tkiid is null.");
            Assert.precondition(aCallContext != null, "callContext is null.");
        }
        if (TraceLog.isTracing)
        {
            TraceLog.entry(aTkiid);
        }

        // The roles come from the user's work items on this task. An empty array means no roles;
        // null breaks the precondition below.
        int[] reasons = AssignmentHandler.getRolesForUser(aTkiid, aCallContext.getUserInformation(), aCallContext);
        if (reasons == null)
        {
            Assert.precondition(false, "reasons is null => use empty instead");
        }
        Set<ETaskInstanceUserRole> roles = ETaskInstanceUserRole.convertFromReasons(reasons);
        // The roles are copied into a TreeSet so the system roles can be added below. This also
        // gives a sorted set, so traces and callers see them in a fixed order.
        roles = new TreeSet<ETaskInstanceUserRole>(roles);
        // Add system roles
        if (aCallContext.isSystemAdministrator())
        {
            roles.add(ETaskInstanceUserRole.SYSTEM_ADMINISTRATOR);
        }
        if (aCallContext.isSystemMonitor())
        {
            roles.add(ETaskInstanceUserRole.SYSTEM_MONITOR);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(roles);
        }
        return roles;
    }

    /**
     * Asks the rules for the actions that are authorized for the roles the user has on the task.
     * 
     * @param aTaskInstance
     *            containing the data
     * @param aCallContext
     *            containing the data
     * 
     * @return authorized actions
     */
    public static Set<ETaskInstanceAction> getAuthorizedActions(TaskInstance aTaskInstance, CallContext aCallContext)
    {
        if (aTaskInstance == null || aCallContext == null)
        {
            Assert.precondition(aTaskInstance != null, "taskInstance is null.");
            Assert.precondition(aCallContext != null, "callContext is null.");
        }
        if (TraceLog.isTracing)
        {
            TraceLog.entry(aTaskInstance.getTKIID());
        }

        Set<ETaskInstanceAction> result = null;
        Set<ETaskInstanceUserRole> userRoles = getRolesForUser(aTaskInstance.getTKIID(), aCallContext);

        // The roles include SYSTEM_ADMINISTRATOR and SYSTEM_MONITOR when the call context grants
        // them, so the rules can authorize actions for those roles as well.
        result = getAuthorizationRules().getAuthorizedActions(userRoles, true);

        if (TraceLog.isTracing)
        {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * Returns the task instance authorization rules.
     * 
     * @return authorization rules
     */
    public static TaskInstanceAuthorizationRules getAuthorizationRules()
    {
        TaskInstanceAuthorizationRules rules = null;
        try
        {
            rules = AuthorizationChecker.getInstance().getTaskInstanceAuthorizationRules();
        }
        catch (LoadingAuthorizationRulesFailedException ex)
        {
            FFDCFilter.processException(ex, TaskInstanceAuthChecker.class.getName() + ".getAuthorizationRules",
                    "156");
            // Loading the rules is expected to succeed before the container starts. If the
            // assertion does not stop execution, null is returned and callers fail on their first
            // use of rules.
            Assert.assertion(false, "The HTM Container should not have been started if loading the rules failed.");
        }
        return rules;
    }

    /**
     * Check if the user passed in is authorized to perform the action on the task instance.
     * 
     * @param aTaskInstance
     *            to check
     * @param aTaskInstanceAction
     *            to check
     * @param aCallContext
     *            containing the data
     * @return true if principal is authorized to perform the action on the task instance, otherwise false
     */
    public static boolean isAuthorized(TaskInstance aTaskInstance, ETaskInstanceAction aTaskInstanceAction,
                                       CallContext aCallContext)
    {
        if (aTaskInstance == null || aTaskInstanceAction == null || aCallContext == null)
        {
            Assert.precondition(aTaskInstance != null, "taskInstance is null.");
            Assert.precondition(aTaskInstanceAction != null, "taskInstanceAction is null");
            Assert.precondition(aCallContext != null, "callContext is null.");
        }
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] {aTaskInstance.getTKIID(), aTaskInstanceAction, aCallContext});
        }

        boolean isAuthorized = false;

        TaskInstanceAuthorizationRules rules = getAuthorizationRules();

        // Check that the given action is contained in the rules => otherwise this is an error in the design of the rules
        Assert.assertion(rules.isKnownAction(aTaskInstanceAction), aTaskInstanceAction
                + " is not known within the authorization rules");

        if (rules.isAuthorizationCheckRequired(aTaskInstanceAction))
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is required => "
                        + "checking user's roles against the authorized roles");
            }

            // Administrator is tested before monitor, and both are tested before any work-item
            // lookup, so system roles never need a database query. Each system role counts only if
            // the rules authorize it for this action.
            if (aCallContext.isSystemAdministrator() && rules.isSystemAdministratorAuthorized(aTaskInstanceAction))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is SystemAdministrator "
                            + "and is authorized to perform action");
                }
                isAuthorized = true;
            }
            else if (aCallContext.isSystemMonitor() && rules.isSystemMonitorAuthorized(aTaskInstanceAction))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is SystemMonitor "
                            + "and is authorized to perform action");
                }
                isAuthorized = true;
            }
            else
            {
                // The reasons are the assignment reasons of work items that grant this action. An
                // empty array means no user may perform it, so the result stays false.
                int[] reasons = rules.getAuthorizedRolesAsReasons(aTaskInstanceAction);
                if (reasons == null)
                {
                    Assert.assertion(false,
                            "reasons is null => the isAuthorizationCheckRequired check above should have prevented this.");
                }
                else if (reasons.length == 0)
                {
                    // return false because there are no authorized users for this action
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, aTaskInstanceAction
                                + " does not have any authorized users");
                    }
                }
                else
                {
                    // a work item for one of the authorized roles must exist for this user
                    isAuthorized = AssignmentHandler.existsWorkItem(aTaskInstance.getTKIID(), reasons, aCallContext);
                }
            }
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is not required => "
                        + "all users are authorized to perform action");
            }
            isAuthorized = true;
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(Boolean.valueOf(isAuthorized));
        }
        return isAuthorized;
    }

    /**
     * Checks if the user is authorized to create a work item of the specified assignment reason.
     * 
     * @param aTaskInstance
     *            to check
     * @param aAssignementReason
     *            assignment reason for which it is checked if authorized
     * @param aCallContext
     *            containing the data
     * @return true if principal is authorized to create a work item of the specified assignment reason on the task
     *         instance, otherwise false
     */
    public static boolean isAuthorizedCreateWI(TaskInstance aTaskInstance, EAssignmentReason aAssignementReason,
                                               CallContext aCallContext)
    {
        if (aTaskInstance == null || aAssignementReason == null || aCallContext == null)
        {
            Assert.precondition(aTaskInstance != null, "taskInstance is null.");
            Assert.precondition(aAssignementReason != null, "assignmentReason is null");
            Assert.precondition(aCallContext != null, "callContext is null.");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(aTaskInstance.getTKIID(), aAssignementReason);
        }

        boolean isAuthorized = false;

        TaskInstanceAuthorizationRules rules = getAuthorizationRules();

        // Check that the given action is contained in the rules => otherwise this is an error in the design of the rules
        Assert.assertion(rules.isKnownAction(ETaskInstanceAction.CREATEWORKITEM),
                "CREATEWORKITEM is not known within the authorization rules");

        if (rules.isAuthorizationCheckRequired(ETaskInstanceAction.CREATEWORKITEM))
        {
            // Check for SystemAdmin and SysteM Monitor
            if (aCallContext.isSystemAdministrator()
                && rules.isAuthorizedToCreateWI(ETaskInstanceUserRole.SYSTEM_ADMINISTRATOR, aAssignementReason))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is SystemAdministrator "
                            + "and is authorized to create WI " + aAssignementReason);
                }

                isAuthorized = true;
            }
            else if (aCallContext.isSystemMonitor()
                     && rules.isAuthorizedToCreateWI(ETaskInstanceUserRole.SYSTEM_MONITOR, aAssignementReason))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is SystemMonitor "
                            + "and is authorized to to create WI " + aAssignementReason);
                }

                isAuthorized = true;

            }
            else
            {
                // getRolesForUser is called directly here, so this set leaves out the system
                // roles. Those were already handled by the two branches above.
                Set<ETaskInstanceUserRole> roles =
                    ETaskInstanceUserRole.convertFromReasons(AssignmentHandler.getRolesForUser(aTaskInstance.getTKIID(),
                            aCallContext.getUserInformation(), aCallContext));

                if (roles.isEmpty())
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, aCallContext.getPrincipal() + " "
                                + "does not have any roles on task: " + aTaskInstance.getTKIID());
                    }
                }
                else
                {
                    // check for remaining roles
                    isAuthorized = rules.isAuthorizedToCreateWI(roles, aAssignementReason);
                }
            }
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "all users are authorized to create work items");
            }

            isAuthorized = true;
        }

        if (!isAuthorized && TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINER, aCallContext.getPrincipal() + " "
                    + "is not authorized to create work item.");
            TraceLog.trace(TraceLogger.LEVEL_FINER, "AssignmentReason = " + aAssignementReason);
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "inline = " + aTaskInstance.getIsInline() + " "
                    + "- ad-hoc = " + aTaskInstance.getIsAdHoc());
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(Boolean.toString(isAuthorized));
        }
        return isAuthorized;
    }

    /**
     * Checks if the user is authorized to delete a work item of the specified assignment reason.
     * 
     * @param aTaskInstance
     *            to check
     * @param aAssignementReason
     *            assignment reason for which it is checked if authorized
     * @param aCallContext
     *            containing the data
     * @return true if principal is authorized to delete a work item of the specified assignment reason on the task
     *         instance, otherwise false
     */
    public static boolean isAuthorizedDeleteWI(TaskInstance aTaskInstance, EAssignmentReason aAssignementReason,
                                               CallContext aCallContext)
    {
        if (aTaskInstance == null || aAssignementReason == null || aCallContext == null)
        {
            Assert.precondition(aTaskInstance != null, "taskInstance is null.");
            Assert.precondition(aAssignementReason != null, "assignmentReason is null");
            Assert.precondition(aCallContext != null, "callContext is null.");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(aTaskInstance.getTKIID(), aAssignementReason);
        }

        boolean isAuthorized = false;

        TaskInstanceAuthorizationRules rules = getAuthorizationRules();

        // Check that the given action is contained in the rules => otherwise this is an error in the design of the rules
        Assert.assertion(rules.isKnownAction(ETaskInstanceAction.DELETEWORKITEM),
                "DELETEWORKITEM is not known within the authorization rules");

        if (rules.isAuthorizationCheckRequired(ETaskInstanceAction.DELETEWORKITEM))
        {
            // Check for SystemAdmin and SysteM Monitor
            if (aCallContext.isSystemAdministrator()
                && rules.isAuthorizedToDeleteWI(ETaskInstanceUserRole.SYSTEM_ADMINISTRATOR, aAssignementReason))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is SystemAdministrator "
                            + "and is authorized to delete WI " + aAssignementReason);
                }
                isAuthorized = true;
            }
            else if (aCallContext.isSystemMonitor()
                     && rules.isAuthorizedToDeleteWI(ETaskInstanceUserRole.SYSTEM_MONITOR, aAssignementReason))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is SystemMonitor "
                            + "and is authorized to to delete WI " + aAssignementReason);
                }
                isAuthorized = true;
            }
            else
            {
                Set<ETaskInstanceUserRole> roles =
                    ETaskInstanceUserRole.convertFromReasons(AssignmentHandler.getRolesForUser(aTaskInstance.getTKIID(),
                            aCallContext.getUserInformation(), aCallContext));

                if (roles.isEmpty())
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, aCallContext.getPrincipal() + " "
                                + "does not have any roles on task: " + aTaskInstance.getTKIID());
                    }
                }
                else
                {
                    // check for remaining roles
                    isAuthorized = rules.isAuthorizedToDeleteWI(roles, aAssignementReason);
                }
            }
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "all users are authorized to delete work items");
            }
            isAuthorized = true;
        }

        if (!isAuthorized && TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINER, aCallContext.getPrincipal() + " "
                    + "not authorized to delete work item.");
            TraceLog.trace(TraceLogger.LEVEL_FINER, "AssignmentReason = " + aAssignementReason);
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "inline = " + aTaskInstance.getIsInline() + " "
                    + "- ad-hoc = " + aTaskInstance.getIsAdHoc());
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(Boolean.toString(isAuthorized));
        }
        return isAuthorized;
    }

    /**
     * <ul>
     * <li>Determines all roles that the user has for the transfer action</li>
     * <li>If one of those roles is authorized to transfer a work item of arbitrary assignment reason to anywhere it
     * immediately returns</li>
     * <li>Otherwise it iterates over the roles that the user has for the transfer action to ask the rules for all the
     * target roles that the user is authorized for</li>
     * <li>If one of the retrieved target roles matches, the access is permitted.</li>
     * <li>Special case for EVERYBODY and POTENTIAL_INSTANCE_CREATOR is handled manually</li>
     * </ul>
     * 
     * @param aTaskInstance
     *            to check
     * @param aAssignmentReason
     *            assignment reason for which it is checked if authorized
     * @param aTransferFrom
     *            user id of the transfer originator
     * @param aTransferTo
     *            user id of the transfer target
     * @param aCallContext
     *            of the caller
     * @throws TaskNotAuthorizedException
     *             if the caller is not allowed to do this action because the source role is not authorized
     * @throws TaskTransferTargetNotAuthorizedException
     *             if the caller is not allowed to do this action because the target role is not authorized
     */
    public static void authorizeTransferWIRequest(TaskInstance aTaskInstance, EAssignmentReason aAssignmentReason,
                                                  String aTransferFrom, String aTransferTo, CallContext aCallContext)
        throws TaskNotAuthorizedException,
            TaskTransferTargetNotAuthorizedException
    {
        if (aTaskInstance == null || aAssignmentReason == null || aTransferFrom == null || aTransferTo == null
            || aCallContext == null)
        {
            Assert.precondition(aTaskInstance != null, "taskInstance is null.");
            Assert.precondition(aAssignmentReason != null, "assignmentReason is null");
            Assert.precondition(aTransferFrom != null, "fromID is null");
            Assert.precondition(aTransferTo != null, "toID is null");
            Assert.precondition(aCallContext != null, "callContext is null.");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] {aTaskInstance.getTKIID(), aAssignmentReason, aTransferFrom, aTransferTo});
        }

        boolean isAuthorized = false;

        TaskInstanceAuthorizationRules rules = getAuthorizationRules();

        // Check that the given action is contained in the rules => otherwise this is an error in the design of the rules
        Assert.assertion(rules.isKnownAction(ETaskInstanceAction.TRANSFERWORKITEM),
                "TRANSFERWORKITEM is not known within the authorization rules");

        if (rules.isAuthorizationCheckRequired(ETaskInstanceAction.TRANSFERWORKITEM))
        {
            // get roles that the user has on the task
            Set<ETaskInstanceUserRole> userRoles = getRolesForUser(aTaskInstance.getTKIID(), aCallContext);

            // The two broad grants are tested first: unrestricted transfer, then transfer of this
            // reason to anybody. In either case the target user is never looked up.
            if (rules.isAuthorizedWithoutRestrictions(ETaskInstanceAction.TRANSFERWORKITEM, userRoles))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "One of the user roles is authorized without restrictions "
                            + "=> authorized to transfer work item to anybody");
                }
                isAuthorized = true;
            }
            else if (rules.isAuthorizedToTransferWorkItemToEverybody(userRoles, aAssignmentReason))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "One of the user roles is authorized to "
                            + "transfer the work item to everybody");
                }
                isAuthorized = true;
            }
            else
            {
                // get the valid roles for the principal roles on the transfer action and the specific work item's
                // assignment type
                Set<ETaskInstanceUserRole> authorizedRolesForTransferWI =
                    rules.getAuthorizedRolesForTransferWI(aAssignmentReason, userRoles);

                if (authorizedRolesForTransferWI.isEmpty())
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "The principal does not have a valid role "
                                + "to transfer the WI " + aAssignmentReason);
                    }
                    isAuthorized = false;
                }
                else
                {
                    // Get all the target roles for the valid roles for the principal roles on the transfer action
                    Set<EAssignmentTargetRole> targetRoles = new TreeSet<EAssignmentTargetRole>();
                    for (ETaskInstanceUserRole role : authorizedRolesForTransferWI)
                    {
                        Set<EAssignmentTargetRole> targetRolesForRole = rules.getTargetRoles(role, aAssignmentReason);
                        if (targetRolesForRole != null)
                        {
                            targetRoles.addAll(targetRolesForRole);
                        }
                    }

                    // Reaching this point already means authorized: verifyTargetRoles either
                    // returns normally or throws TaskTransferTargetNotAuthorizedException, so
                    // isAuthorized is set only after it returns.
                    verifyTargetRoles(aTaskInstance, aAssignmentReason, aTransferFrom, aTransferTo, targetRoles,
                            aCallContext);
                    isAuthorized = true;
                }
            }
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "An authorization check is not required "
                        + "=> all users are authorized to transfer all work items to everybody");
            }
            isAuthorized = true;
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(Boolean.toString(isAuthorized));
        }

        // Every path that leaves isAuthorized false ends here, so this method never returns
        // quietly without authorization.
        if (!isAuthorized)
        {
            throw ExceptionSupportUtil.createTaskNotAuthException(aTaskInstance.getTKIID(), aCallContext
                .getPrincipal(), aCallContext, null);
        }
    }

    /**
     * Verifies that the target user has one of the target roles.
     * 
     * @param aTaskInstance
     *            to check
     * @param aAssignmentReason
     *            assignment reason for which it is checked if authorized
     * @param aTransferFrom
     *            user id of the transfer originator
     * @param aTransferTo
     *            user id of the transfer target
     * @param targetRoles
     *            that are valid for the transferee
     * @param aCallContext
     *            of the caller
     * @throws TaskTransferTargetNotAuthorizedException
     *             if the the target is does not have one of the target roles
     */
    private static void verifyTargetRoles(TaskInstance aTaskInstance,
                                          EAssignmentReason aAssignmentReason,
                                          String aTransferFrom,
                                          String aTransferTo,
                                          Set<EAssignmentTargetRole> targetRoles,
                                          CallContext aCallContext)
        throws TaskTransferTargetNotAuthorizedException
    {
        if (aTaskInstance == null || aAssignmentReason == null || aTransferFrom == null || aTransferTo == null
            || targetRoles == null || aCallContext == null)
        {
            Assert.precondition(aTaskInstance != null, "taskInstance is null.");
            Assert.precondition(aAssignmentReason != null, "assignmentReason is null");
            Assert.precondition(aTransferFrom != null, "fromID is null");
            Assert.precondition(aTransferTo != null, "toID is null");
            Assert.precondition(targetRoles != null, "targetRoles is null");
            Assert.precondition(aCallContext != null, "callContext is null.");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] {aTaskInstance.getTKIID(), aAssignmentReason, aTransferFrom, aTransferTo});
        }

        boolean valid = false;

        // rules are only defined for the principal
        if (aCallContext.getPrincipal().equals(aTransferFrom))
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "principal is attempting to transfer own WI");
            }

            UserInformation userInfo = null;
            try
            {
                userInfo = CoreHelper.getUserInformation(aTransferTo, aCallContext);
            }
            catch (UserRegistryException e)
            {
                FFDCFilter.processException(e, TaskInstanceAuthChecker.class.getName() + ".verifyTargetRoles", "611");
                throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException(aTaskInstance.getTKIID(),
                        aTransferTo, targetRoles, e);
            }
            catch (UserDoesNotExistException e)
            {
                FFDCFilter.processException(e, TaskInstanceAuthChecker.class.getName() + ".verifyTargetRoles", "614");
                throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException(aTaskInstance.getTKIID(),
                        aTransferTo, targetRoles, e);
            }

            // determine if the user has are already have a work item based on the returned target roles
            // for the transferfrom user roles and the specific work item's assignment type
            if (AssignmentHandler.existsWorkItem(aTaskInstance.getTKIID(), EAssignmentTargetRole
                .convertToReasons(targetRoles), userInfo, aCallContext))
            {
                valid = true;

                // Check special case
            }
            else if (targetRoles.contains(EAssignmentTargetRole.POTENTIAL_INSTANCE_CREATOR))
            {
                try
                {
                    // check if user is a potential instance creator of the task template
                    TaskTemplate tasktemplate = aCallContext.getTom().getTaskTemplate(aTaskInstance.getTKTID());
                    if (tasktemplate != null)
                    {
                        valid = isUserPotentialInstanceCreatorOfTaskTemplate(aTransferTo, tasktemplate, aTaskInstance,
                                aCallContext);
                    }
                }
                catch (WorkItemManagerException ex)
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE,
                                "Error checking if 'TO' user is a potential instance creator: " + ex);
                    }
                    throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException(aTaskInstance.getTKIID(),
                            aTransferTo, targetRoles, ex);
                }
            }

            if (!valid)
            {
                throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException(aTaskInstance.getTKIID(),
                        aTransferTo, targetRoles, null);
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Checks whether the given user is a potential instance creator of the task template.
     * 
     * @param aUserId
     *            to check
     * @param aTaskTemplate
     *            to validate the user against
     * @param aTaskInstance
     *            for calculating the potential instance creators
     * @param aCallContext
     *            for staff queries
     * @return true if the user is a valid creator, otherwise false
     * @throws WorkItemManagerException
     */
    static boolean isUserPotentialInstanceCreatorOfTaskTemplate(String aUserId, TaskTemplate aTaskTemplate,
                                                                TaskInstance aTaskInstance, CallContext aCallContext)
        throws WorkItemManagerException
    {
        if (aTaskTemplate == null || aTaskInstance == null || aCallContext == null)
        {
            Assert.precondition(aTaskTemplate != null, "taskTemplate is null.");
            Assert.precondition(aTaskInstance != null, "taskInstance is null");
            Assert.precondition(aCallContext != null, "callContext is null.");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(aTaskTemplate.getTKTID(), aTaskInstance.getTKIID());
        }

        boolean isCreator = false;

        CoreHelper.PCreatorResult pcreator = CoreHelper.getPotentialInstanceCreatorQTID(aTaskTemplate, aCallContext
            .getTom());
        // A template with no potential-instance-creator query ID counts as EVERYBODY, so any
        // aUserId, including one not in the registry, passes.
        if (pcreator.getQTId() == null)
        {

            isCreator = true;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "No potential instance creator QTID defined for template => default is EVERYBODY");
            }
        }
        else
        {

            // Retrieve data
            Map context = VariableHandler.getContextData(aTaskInstance, null,
                    ((DeployedStaffQuery) aCallContext.getTom().getStaffQueryTemplate(pcreator.getQTId()).getQuery())
                        .getContextSignature(), aCallContext);

            // aUserId is wrapped in a new UserInformation instead of reusing the registry lookup
            // done in verifyTargetRoles; the staff query resolves membership on its own.
            isCreator = AssignmentHandler.isUserInStaff(pcreator.getQTId(), context, new UserInformation(aUserId),
                    pcreator.getObjectId(), pcreator.getObjectIdType(), 11, aCallContext);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit(Boolean.valueOf(isCreator));
        }
        return isCreator;
    }

}
