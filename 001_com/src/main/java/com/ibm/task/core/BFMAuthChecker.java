package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Helper class for WIManager. It provides methods to check if the HTM user is
 * authorized to perform various operations by calling BPE WorkItemManager
 * methods.
 * <p>
 * There are methods to check authorizations for activities, which allow to work
 * with different user roles and there are methods for processes, which only work
 * with PROCESS_ADMINISTRATOR.
 * 
 * 
 */
final class BFMAuthChecker {
    public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corporation 2005, 2010." //$NON-NLS-1$
            + "\n\n"; //$NON-NLS-1$

    //
    // Member variables
    //
    /**
     * To check for authorization for activity instances.
     * <ul>
     * <li>PROCESS_ADMINISTRATOR = 7</li>
     * </ul>
     */
    protected final static int[] ACTIVITY_ROLES_AT_LEAST_ADMIN = { 7 };

    /**
     * To check for authorization for activity instances.
     * <ul>
     * <li>PROCESS_OWNER = 4</li>
     * <li>PROCESS_ADMINISTRATOR = 7</li>
     * </ul>
     */
    protected final static int[] ACTIVITY_ROLES_AT_LEAST_OWNER = { 4, 7 };

    /**
     * To check for authorization for activity instances.
     * <ul>
     * <li>POWNER = 1</li>
     * </ul>
     */
    protected final static int[] ACTIVITY_ROLES_ONLY_POWNER = { 1 };

    /**
     * Used to check for authorization based on process administrator work
     * items.
     * <ul>
     * <li>PROCESS_ADMINISTRATOR = 7</li>
     * </ul>
     */
    protected final static int[] PROCESS_ROLES_AT_LEAST_ADMIN = { 7 };

    /**
     * Check if the HTM user is authorized to perform the activity-related work
     * item operation. If not, an exception is thrown.
     * 
     * Known exceptions to avoid the request:
     * <ul>
     * <li>NotAuthorizedException - if the user has insufficient permission for
     * this operation.</li>
     * <li>WorkItemDoesNotExistException - If the specified work item does not
     * exist.</li>
     * </ul>
     * 
     * @param aiid
     *            The ID of the activity instance owning the work item to which
     *            the desired operation applies.
     * @param tkiid
     *            The unique ID of the task instance to which the action is to be
     *            applied.
     * @param action
     *            3023 (create), 3024 (delete) or 3025 (transfer work item).
     * @param owner
     *            The owner to be compared with the requesting user when a work
     *            item is transferred.
     * @param ownerName
     *            The user checked for being a potential owner or an
     *            administrator of the activity.
     * @param assignmentReason
     *            The reason for the assignment.
     * @param callContext
     *            The contextual information for the current call.
     * @return The work item object, or null if it does not exist yet.
     */
    protected static WorkItem checkWIAuthorization(AIID aiid, TKIID tkiid, int action, String owner, String ownerName, int assignmentReason, CallContext callContext)
            throws EverybodyWorkItemException, GroupWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException {
        boolean isAuthorized = false;
        WorkItem wi = null;

        // Only the three work-item actions are handled: 3023 create, 3024 delete, 3025 transfer.
        Assert.assertion((action == 3023 || action == 3024 || action == 3025),
                "action == ActivityInstanceActions.CREATE- || DELETE- || TRANSFERWORKITEM");
        Assert.precondition(aiid != null, "Activity instance Id is null.");
        Assert.precondition(tkiid != null, "Task instance Id is null.");
        Assert.precondition(callContext != null, "Call Context is null.");

        boolean isSysAdmin = callContext.isSystemAdministrator();
        String user = callContext.getPrincipal();
        WorkItemManager wim = callContext.getWIM();

        // Get work item first
        wi = getWorkItem(aiid, tkiid, assignmentReason, callContext.getTom());
        if (wi != null) {
            // always forbidden to work on everybody work items.
            if (wi.getEverybody()) {
                // Everybody work items are rejected for every action, even for system
                // administrators.
                throw new EverybodyWorkItemException(null);
            }
            // group work items may only be transferred
            if (wi.getGroupName() != null) {
                // A group work item may only be transferred, not created or deleted.
                if (action != 3025) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Group WIs may neither be created nor deleted.");
                    }
                    throw new GroupWorkItemException(null);
                }
            }
        }

        // Work Item does not yet exist. So trying to delete/perform
        // operations on
        // a non-existing work item.
        if (wi == null && action != 3023) {
            throw new WorkItemDoesNotExistException(null);
        }

        // Reasons 1, 2 and 3 need a system administrator or an activity administrator.
        switch (assignmentReason) {
        case 1:
        case 2: {
            isAuthorized = isSysAdmin;

            if (!isAuthorized) {
                isAuthorized = wim.existWorkItem(1, aiid, callContext.getUserInformation(), ACTIVITY_ROLES_AT_LEAST_ADMIN);
            }

            break;
        }

        case 3: {
            isAuthorized = isSysAdmin;

            if (!isAuthorized) {
                isAuthorized = wim.existWorkItem(1, aiid, callContext.getUserInformation(), ACTIVITY_ROLES_AT_LEAST_ADMIN);
            }

            break;
        }

        // For reason 4, create and delete leave isAuthorized false and so are always refused; only
        // transfer can pass.
        case 4: {
            // Only transferring is checked; allowed for administrators
            // and for the owner himself.
            if (action == 3025) {
                isAuthorized = isSysAdmin;
                if (!isAuthorized) {
                    // Is he an administrator?
                    isAuthorized = wim.existWorkItem(1, aiid, callContext.getUserInformation(), ACTIVITY_ROLES_AT_LEAST_ADMIN);
                    if (!isAuthorized) {
                        // This must also be allowed for owners, if the
                        // requestor is the given owner and that owner is a
                        // potential owner or an administrator of the activity.
                        boolean isOwner = wim.existWorkItem(1, aiid, callContext.getUserInformation(), ACTIVITY_ROLES_AT_LEAST_OWNER);

                        // An owner may transfer only their own work item, and only if the named
                        // target user is a potential owner or administrator of the activity.
                        isAuthorized = (isOwner && (user.equals(owner))
                                && (wim.existWorkItem(1, aiid, new UserInformation(ownerName), ACTIVITY_ROLES_ONLY_POWNER)
                                        || wim.existWorkItem(1, aiid, new UserInformation(ownerName), ACTIVITY_ROLES_AT_LEAST_ADMIN)));
                    }
                }
            }
            break;
        }
        // Reason 7 leaves isAuthorized false, so it always ends in NotAuthorizedException below.
        case 7: {
            break;
        }

        default: {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid assignment reason " + assignmentReason);
            }

            throw new NotAuthorizedException(null);
        }
        }

        // not authorized? -> throw NotAuthorizedException
        if (!isAuthorized) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, user + " not authorized for " + action);
                TraceLog.trace(TraceLogger.LEVEL_FINER, "AssignmentReason = " + assignmentReason);
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Is system admin: " + isSysAdmin);
            }

            throw new NotAuthorizedException(null);
        }

        return wi;
    }

    /**
     * See the above description for checkWIAuthorization for activities. This
     * does the same like the given method but for processes. Therefore it will
     * always check for process administrators.
     * 
     * @param piid
     *            The ID of the parent process instance.
     * @param tkiid
     *            The ID of the task instance to which the action is to be
     *            applied
     * @param action
     *            2015 (create), 2016 (delete) or 2017 (transfer work item).
     * @param assignmentReason
     *            The assignmentReason is the information about the affiliation
     *            of the work item.
     * @param isTaskAdmin
     *            A flag indicating whether the ID of the task instance belongs
     *            to a generic process administration task instance. If it does,
     *            the work item is looked up for that task instance.
     * @param callContext
     *            The current call context
     * 
     * 
     */
    protected static WorkItem checkWIAuthorization(PIID piid, TKIID tkiid, int action, int assignmentReason, boolean isTaskAdmin, CallContext callContext)
            throws EverybodyWorkItemException, GroupWorkItemException, InvalidAssignmentReasonException, NotAuthorizedException, LastAdminWorkItemException,
            WorkItemDoesNotExistException {
        // The precondition calls run only when something is null, so the normal path skips both
        // assertions.
        if (piid == null || callContext == null) {
            Assert.precondition(piid != null, "piid is null.");
            Assert.precondition(callContext != null, "Call Context is null.");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { piid, tkiid, Integer.toString(action), WorkItem.getReasonAsString(assignmentReason) });
            if (tkiid != null) {
                // The task instance is read only when tracing is on; a null tkiid skips it.
                TaskInstance ti = callContext.getTom().getTaskInstance(tkiid, false);
                TraceLog.trace(TraceLogger.LEVEL_FINE, ti.traceString());
            }
        }

        // Unknown actions only hit a precondition; if that does not throw, the check goes on with
        // the unknown value.
        switch (action) {
        case 2015: {
            break;
        }
        case 2016: {
            break;
        }
        case 2017: {
            break;
        }
        default: {
            // invalid action - should never be detected on productive system
            Assert.precondition(false, "action must be ProcessInstanceActions.CREATE- || DELETE- || TRANSFERWORKITEM");
            break;
        }
        }

        // Only a few assignment reasons are supported for process instances
        switch (assignmentReason) {
        case 3:
        case 6:
        case 7: {
            boolean isAuthorized = false;
            WorkItem wi = null;

            // Get work item first
            if (isTaskAdmin) {
                Assert.precondition(tkiid != null, "process admin task instance != null");
                wi = getWorkItem(piid, tkiid, assignmentReason, callContext.getTom());
            } else {
                wi = AssignmentHandler.getProcessInstanceWorkItem(piid, assignmentReason, false, callContext);
            }

            if (wi != null) {
                // always forbidden to work on everybody work items
                if (wi.getEverybody()) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "An everybody WI may neither be created, deleted or transferred.");
                    }
                    throw new EverybodyWorkItemException(new Object[0]);
                }

                // group work items may only be transferred
                if (wi.getGroupName() != null) {
                    if (action != 2017) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Group WIs may neither be created nor deleted.");
                        }
                        throw new GroupWorkItemException(null);
                    }
                }
            }

            if (wi == null && action != 2015) {
                // The work item to be deleted or transferred does not exist.
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot delete/transfer WI which doesn't exist for reason: " + WorkItem.getReasonAsString(assignmentReason));
                }
                throw new WorkItemDoesNotExistException(new Object[0]);
            }

            // Authorization is checked only after the work item checks, so a caller without rights
            // can still get the everybody, group or missing work item exceptions.
            isAuthorized = isAdmin(piid, callContext);

            // not authorized? -> throw NotAuthorizedException
            if (!isAuthorized) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, callContext.getUserInformation().getUserName() + " not authorized for " + action);
                }

                throw new NotAuthorizedException(null);
            }

            // deleting the last process administrator work item is not allowed
            if (action == 2016 && assignmentReason == 7) {
                final WorkItemManager wim = callContext.getWIM();
                List users = wim.getUserIDsForWorkItem(wi);
                if (users.size() < 2) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot delete the last administrator work item");
                    }
                    throw new LastAdminWorkItemException(null);
                }
            }

            return wi;
        }
        default: {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "The assignment reason '" + WorkItem.getReasonAsString(assignmentReason) + "' is invalid for process instances.");
            }

            throw new InvalidAssignmentReasonException(null);
        }
        }
    }

    /**
     * Searches the work item for a given objectId, tkiid and assignmentReason.
     * 
     * @param oid
     *            The object ID associated to a specific work item.
     * @param tkiid
     *            The ID of the task instance.
     * @param assignmentReason
     *            The reason for the assignment.
     * @param tom
     *            A reference to the Task Object Manager.
     * 
     * 
     * @return The work item object found. Returns null if no work item is
     *         found.
     */
    private static WorkItem getWorkItem(OID oid, TKIID tkiid, int assignmentReason, Tom tom) {
        WorkItem wi = null;
        // Work items found by object ID and reason can belong to other task instances; each is
        // resolved through its parent WIID and kept only if its object ID equals tkiid. The loop
        // stops at the first match.
        List wis = tom.getAssociatedWorkItems(oid, assignmentReason);

        for (int i = 0; i < wis.size() && wi == null; i++) {
            // get the associated work item
            WIID wiaoid = ((WorkItem) wis.get(i)).getParentWIID();

            // The wi obtained with oid and assignmentReason is not necessarily
            // the proper one.
            // So, now one has to check if it is associated with this task
            // instance.
            WorkItem findWI = tom.getWorkItem(wiaoid, false);
            if (findWI != null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "WI Object Id = '" + findWI.getObjectId() + "'.");
                }
                if (findWI.getObjectId().equals(tkiid)) {
                    wi = findWI;
                }
            } else {
                // A parent WIID that cannot be resolved breaks an association; the assertion
                // reports it and the search goes on.
                Assert.assertion(false, "Error: No corresponding WorkItem found for a WiAssocOID: " + wiaoid);
            }

        }

        if (TraceLog.isTracing) {
            if (wi == null) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Work item does not exist for OID = '" + oid + "' and TKIID = '" + tkiid + "'. Assignment reason = " + assignmentReason + " ("
                        + WorkItem.getReasonAsString(assignmentReason) + ")");
            } else {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Work item found for OID = '" + oid + "' and TKIID = '" + tkiid + "'. Assignment reason = " + wi.getReason() + " ("
                        + wi.getReasonAsString() + ")");
            }
        }

        return wi;
    }

    /**
     * Check if the requestor is a process administrator. Therefore it gets the
     * user information from the call context.
     * 
     * @param piid
     *            The ID of the process instance for which the requestor has to
     *            be checked for being process administrator.
     * @param callContext
     *            The context of the current call.
     * 
     * @return true - the user is a process administrator, false - the user is
     *         not a process administrator.
     */
    static boolean isAdmin(PIID piid, CallContext callContext) {
        // A system administrator passes without a work item query.
        boolean isAuthorized = callContext.isSystemAdministrator();

        // not authorized yet?
        if (!isAuthorized) {
            isAuthorized = AssignmentHandler.existsWorkItem(piid, PROCESS_ROLES_AT_LEAST_ADMIN, callContext);
        }

        return isAuthorized;
    }

}
