package com.ibm.task.core;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InheritedAccessRightException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Escalation authorization checking.
 */
final class EscalationAuthChecker {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n"; //$NON-NLS-1$

    /** defined mapping between escalation roles, action index and action (assignment reason codes). */
    protected static final int[] ESCALATION_ROLES_ALL = new int[] { 10, 3, 7 };

    /** defined mapping between escalation roles, action index and action (assignment reason codes). */
    protected static final int[] ESCALATION_ROLES_ADMIN = new int[] { 7 };

    /** defined mapping between escalation roles, action index and action (assignment reason codes). */
    protected static final int[] ESCALATION_ROLES_READER = new int[] { 3 };

    /** defined mapping between escalation roles, action index and action (assignment reason codes). */
    protected static final int[] ESCALATION_ROLES_ESCALATIONRECEIVER = new int[] { 10 };

    /** defined mapping between escalation roles, action index and action. */
    protected static final int[] ESCALATION_ACTIONS_ALLOWED_FOR_ADMIN = new int[] { 10401, 10404, 10406, 10407, 10408, 10409,
                                                                                10410, 10412, 10414, 10416, 10415 };

    /** defined mapping between escalation roles and action indices. */
    protected static final int[] ESCALATION_INDEX_ACTIONS_ALLOWED_FOR_ADMIN = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };

    /** defined mapping between escalation roles and action indices. */
    protected static final int[] ESCALATION_INDEX_ACTIONS_ALLOWED_FOR_ESCALATIONRECEIVER = new int[] { 1, 2, 3, 4, 5, 10 };

    /** defined mapping between escalation roles and action indices. */
    protected static final int[] ESCALATION_INDEX_ACTIONS_ALLOWED_FOR_READER = new int[] { 1, 2, 4, 5, 10 };

    /**
     * Get allowed actions for the current user and the escalationInstance. The returned actions are determined by the
     * escalation instance work items of the work list of that escalation instance and the assignmentReason of those work
     * items.
     * 
     * @param escalationInstance
     *          the escalation instance.
     * @param callContext
     *          the call context.
     * @return an array of the actions allowed for the escalationInstance.
     * @exception WorkItemManagerException
     *               if an error occurs while authorization checking.
     */
    static int[] getAllowedActions(EscalationInstance escalationInstance, CallContext callContext) throws WorkItemManagerException {
        // This block is entered only when an argument is null, so the assertions are evaluated
        // only on failure.
        if (escalationInstance == null || callContext == null) {
            Assert.precondition(escalationInstance != null, "escalationInstance is null."); //$NON-NLS-1$
            Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
        }

        int[] actions = null;
        ESIID esiid = escalationInstance.getESIID();

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(escalationInstance.getName() + " / " + esiid); //$NON-NLS-1$
            }

            try {
                //
                // Firstly, check if the user is the system administrator.
                if (isAdmin(esiid, callContext)) {

                    // This hands back the shared static array itself, not a copy. A caller that
                    // writes into the result would change the admin action list for every later
                    // call.
                    actions = EscalationAuthChecker.ESCALATION_ACTIONS_ALLOWED_FOR_ADMIN;
                } else {

                    //
                    // WorkItem authorization checks(Administrator and readers are excluded from work item authorization checks)

                    //
                    // Initialize the boolean array with false (one flag per action index). The elements will be set to true
                    // by the following code, if the corresponding action is allowed.
                    //
                    boolean actionIndex[] = new boolean[11];
                    int trueCount = 0;

                    //
                    // Check if the user is allowed to do an action related to an escalation instance
                    // the operations are based on the users role.
                    int rolesForUser[] = CoreHelper.getRolesForUser(esiid, callContext.getUserInformation(), callContext.getWIM());

                    for (int i = 0; i < rolesForUser.length; i++) {
                        int[] allowedActionIndices = null;
                        switch (rolesForUser[i]) {
                            case 3:
                                allowedActionIndices = EscalationAuthChecker.ESCALATION_INDEX_ACTIONS_ALLOWED_FOR_READER;

                                break;
                            case 10:
                                allowedActionIndices = EscalationAuthChecker.ESCALATION_INDEX_ACTIONS_ALLOWED_FOR_ESCALATIONRECEIVER;

                                break;
                            default:
                                String msg = "Invalid assignment reason " + WorkItem.getReasonAsString(rolesForUser[i]) + "(" + rolesForUser[i] + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINE, msg);
                                }
                                // When the assertion does not throw, allowedActionIndices stays
                                // null. updateFlagArray then fails on newIndex.length, so an
                                // unknown role never ends up granting anything.
                                Assert.assertion(false, msg);

                                break;
                        }

                        // Every role shares the same actionIndex array, so the flags add up across
                        // roles, and trueCount is counted again from the whole array on each call.
                        // The last value is therefore always correct, and the loop may overwrite
                        // it freely. If rolesForUser is empty, trueCount stays 0 and the result is
                        // an empty array, not null.
                        trueCount = EscalationAuthChecker.updateFlagArray(actionIndex, allowedActionIndices);
                    }

                    //
                    // If readerAccess we need to add the allowed actions to the actionIndex array.
                    if (callContext.isSystemMonitor()) {
                        // A system monitor gets the reader indices on top of any role indices.
                        // Flags already set stay set, so a reader who is also a monitor gets the
                        // same five actions with no duplicates.
                        trueCount = EscalationAuthChecker.updateFlagArray(actionIndex, EscalationAuthChecker.ESCALATION_INDEX_ACTIONS_ALLOWED_FOR_READER);
                    }

                    // trueCount must equal the number of true flags. convertActionIndexToActions
                    // sizes its result from trueCount, so a lower value overflows the array and a
                    // higher value leaves trailing zeros.
                    actions = EscalationAuthChecker.convertActionIndexToActions(actionIndex, trueCount);
                }
            } catch (WorkItemManagerException e) {
                //
                // Add needed FFDC records for this exception
                //
                FFDCFilter.processException(e,
                                            "EscalationAuthChecker.getAllowedActions",
                                            "238",
                                            callContext.getUserInformation(),
                                            new Object[] { callContext.getPrincipal(), esiid });

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed with WorkItemManagerException while getting allowed actions"); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }

                throw e;
            }

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(esiid + " : actions " + HTMUtils.toString(actions)); //$NON-NLS-1$

            }
        }

        return actions;
    }

    /**
     * Adds the new index values (<code>newIndex</code>) to the old array (<code>actionIndex</code>). If one of the values
     * from new index is already set it true it ignored. Otherwise it will be set to true.
     * 
     * @param actionIndex
     *          the index array
     * @param newIndex
     *          the new index values which will be added to the old array
     * 
     * @return number of <code>true</code> values in the updated array<code>actionIndex</code>
     */
    static int updateFlagArray(boolean[] actionIndex, int[] newIndex) {
        for (int i = 0; i < newIndex.length; i++) {
            int index = newIndex[i];

            // Each index must be in the range 0 to actionIndex.length - 1, or an
            // ArrayIndexOutOfBoundsException is thrown. Setting a flag that is already true
            // changes nothing, so duplicate indices are harmless.
            actionIndex[index] = true;
        }
        int trueCount = 0;
        // The count covers every true flag in the array, including those set by earlier calls, not
        // just the ones added here. For example, the reader indices {1,2,4,5,10} followed by the
        // receiver indices {1,2,3,4,5,10} give 6.
        for (int i = 0; i < actionIndex.length; i++) {
            if (actionIndex[i])
                ++trueCount;
        }
        return trueCount;
    }

    /**
     * Converts a boolean array, where a <code>true</code> element marks an allowed action index, to the corresponding
     * array which contains the real actions.
     * 
     * @param actionIndex
     *          index array
     * @param trueCount
     *          number of <code>true</code> values in <code>actionIndex</code>
     * 
     * @return array of actions
     */
    static int[] convertActionIndexToActions(boolean[] actionIndex, int trueCount) {
        // The second assertion dereferences actionIndex. If the first assertion does not throw on
        // null, this line throws a NullPointerException.
        if (actionIndex == null || trueCount > actionIndex.length) {
            Assert.precondition(actionIndex != null, "actionIndex is null"); //$NON-NLS-1$
            Assert.assertion(trueCount <= actionIndex.length, "trueCount > actionIndex.length, not allowed"); //$NON-NLS-1$
        }

        int idx = 0;
        // The result is filled in ascending index order, not in action-number order. For example,
        // index 8 maps to 10409 and so comes after 10414.
        int[] allowedActions = new int[trueCount];
        for (int i = 0; i < actionIndex.length; i++) {
            if (actionIndex[i]) {
                allowedActions[idx++] = EscalationAuthChecker.convertActionIndexToAction(i);
            }
        }

        return allowedActions;
    }

    /**
     * Convert an given action index to an escalation action.
     * 
     * @param actionIndex
     *          the escalation action index
     * @return action integer
     */
    static int convertActionIndexToAction(int actionIndex) {
        // This mapping must stay in step with the order of ESCALATION_ACTIONS_ALLOWED_FOR_ADMIN:
        // index i corresponds to element i of that array. For example, index 8 is 10409 and index
        // 10 is 10415.
        int action = -1;
        switch (actionIndex) {
            case 0:
                action = 10401;
                break;
            case 1:
                action = 10404;
                break;
            case 2:
                action = 10406;
                break;
            case 3:
                action = 10407;
                break;
            case 4:
                action = 10408;
                break;
            case 5:
                action = 10410;
                break;
            case 6:
                action = 10412;
                break;
            case 7:
                action = 10414;
                break;
            case 8:
                action = 10409;
                break;
            case 9:
                action = 10416;
                break;
            case 10:
                action = 10415;
                break;
            default:
                // If the assertion does not throw, the method returns -1.
                Assert.assertion(false, "EscalationActionIndex is invalid (" + actionIndex + ")"); // should not happen //$NON-NLS-1$ //$NON-NLS-2$
                break;
        }
        return action;
    }

    /**
     * Check whether the user is administrator, system administrator for the escalation instance. A user is administrator
     * when the user is system administrator or has an administrator work item for the escalation instance.
     * 
     * @param esiid
     *          the escalation instance id.
     * @param callContext
     *          the call context.
     * @return <code>true</code> if it is administrator, <code>false</code> otherwise
     */
    static boolean isAdmin(ESIID esiid, CallContext callContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(esiid);
        }

        // The system administrator check comes first and needs no lookup. The work-item query only
        // runs when that check is false.
        boolean isAdmin = callContext.isSystemAdministrator();

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "isSystemAdministrator=" + Boolean.toString(isAdmin)); //$NON-NLS-1$
        }

        if (!isAdmin) {
            // A user who holds a work item with reason 7 on this instance counts as admin, even
            // without system-wide rights.
            isAdmin = AssignmentHandler.existsWorkItem(esiid, ESCALATION_ROLES_ADMIN, callContext);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(isAdmin));
        }

        return isAdmin;
    }

    /**
     * Given a escalation instance, the user who wants to do the action and the action
     * the method returns if the user is allowed to perform the action on the escalation instance.
     * 
     * @param escalationInstance
     *          the escalation instance the action should be checked for
     * @param action
     *          the action to check
     * @param callContext
     *          the call context
     * 
     * @return <code>true</code> if authorized, <code>false</code> otherwise.
     */
    static boolean isAuthorized(EscalationInstance escalationInstance, int action, CallContext callContext) {
        if (escalationInstance == null || callContext == null) {
            Assert.precondition(escalationInstance != null, "escalationInstance is null."); //$NON-NLS-1$
            Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
        }
        switch (action) {
            case 10401:
            case 10412:
            case 10414:
                // There is no break after this case, so it falls through to the default case.
                // Create, delete and transfer must go through isAuthorizedWI, which also validates
                // the work item.
                Assert.precondition(false, "action == Actions.CREATE- || DELETE- || TRANSFERWORKITEM"); //$NON-NLS-1$
            default:
                break;
        }

        boolean authorized = false;
        ESIID esiid = escalationInstance.getESIID();

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(escalationInstance.getName() + " / " + esiid); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, "action = " + EscalationActions.getActionAsString(action) + " (" + action + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }

            //
            // check if the user has administrative rights or is admin for this specific escalation instance.
            if (isAdmin(esiid, callContext)) {
                authorized = true;
                /*
                 * The user is administrator, no needs to check other rules.
                 */
            } else if (callContext.isSystemMonitor()) {
                //
                // reader actions are basically a subset of the admin actions
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "user is system monitor"); //$NON-NLS-1$
                }
                for (int i = 0; i < ESCALATION_INDEX_ACTIONS_ALLOWED_FOR_READER.length && !authorized; i++) {
                    // This compares each action mapped from the reader indices to the requested
                    // action. It stops at the first match, because the loop condition checks
                    // !authorized.
                    authorized = convertActionIndexToAction(ESCALATION_INDEX_ACTIONS_ALLOWED_FOR_READER[i]) == action;
                }
            }

            // This also runs for a monitor whose action was not among the reader actions. Such a
            // user can still gain access through a work item with a suitable reason.
            if (!authorized) {
                //
                // We have to check, if the user has some reason allowing him to perform a specific action.
                // The check which allows this action for an user is defined in validReasonsForActions
                //
                int[] validReasonsForActions = null;

                switch (action) {
                    case 10404:
                    case 10406:
                    case 10408:
                    case 10410:
                    case 10415:
                        // Reasons 10, 3 and 7 (receiver, reader and admin) all permit these
                        // actions.
                        validReasonsForActions = EscalationAuthChecker.ESCALATION_ROLES_ALL;

                        break;
                    case 10407:
                        validReasonsForActions = EscalationAuthChecker.ESCALATION_ROLES_ESCALATIONRECEIVER;
                        break;
                    case 10409:
                    case 10416:
                        // Actions 10409 and 10416 are granted only through admin rights.
                        // validReasonsForActions stays null, so no work-item lookup happens.
                        authorized = false;

                        break;
                    default:
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Unknown escalation action: " + action); //$NON-NLS-1$ 
                        }
                        Assert.assertion(false, "Unknown escalationa action: " + action); //$NON-NLS-1$ 

                        break;
                }

                // When validReasonsForActions is null or empty, authorized keeps the false value
                // it had before the switch.
                if (validReasonsForActions != null && validReasonsForActions.length != 0) {
                    authorized = AssignmentHandler.existsWorkItem(esiid, validReasonsForActions, callContext);
                } else {
                    //
                    // The work item check is obsolete since the previous checks (isSystemAdministrator, admin, readeraccess) should
                    // have closed the action (validReasonsForActions is null).
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE,
                                       "Not performing work item check => most likely requires administrator rights, which was already checked."); //$NON-NLS-1$
                    }
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                if (!authorized) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, callContext.getPrincipal()
                                                         + " not authorized for " + String.valueOf(action)); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Is system admin: " + callContext.isSystemAdministrator()); //$NON-NLS-1$
                }
                TraceLog.exit(esiid + " : authorized = " + authorized); //$NON-NLS-1$
            }
        }
        return authorized;
    }

    /**
     * Given a escalation instance, the user who wants to do the action and the action the method returns whether the user
     * is allowed to create, delete or transfer a work item on the escalation instance.
     * 
     * @param escalationInstance
     *          the escalation instance the action should be checked for
     * @param action
     *          the action to check
     * @param callContext
     *          the call context
     * 
     * @param assignmentReason
     *          The new assignment reason of the new work item to create
     * 
     * @param fromUserID
     *          For a transfer, it is the user whose work item is transferred.
     * 
     * @param toUserID
     *          For a transfer, it is the user who will get the work item.
     * 
     * @return <code>true</code> if authorized, <code>false</code> otherwise.
     * @exception EverybodyWorkItemException
     *               if for the creating or deleted work item the everybody property is set to <code>true</code>.
     * @exception GroupWorkItemException
     *               if one try to create a group work item.
     * @exception InheritedAccessRightException
     *               if one tries to delete or transfer an inherited work item.
     * @exception WorkItemDoesNotExistException
     *               if the work item to transfer or to delete does not exist.
     */
    static boolean isAuthorizedWI(EscalationInstance escalationInstance, int action, String fromUserID, String toUserID, int assignmentReason,
                               CallContext callContext)
        throws EverybodyWorkItemException, GroupWorkItemException, InheritedAccessRightException, WorkItemDoesNotExistException {
        if (escalationInstance == null || callContext == null) {
            Assert.precondition(escalationInstance != null, "escalationInstance is null."); //$NON-NLS-1$
            Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
        }

        switch (action) {
            case 10401:
            case 10412:
            case 10414:
                break;
            default:
                // If the assertion does not throw, the method goes on with the unsupported action.
                Assert.precondition(false, "action must be one of Actions.CREATE- && DELETE- && TRANSFERWORKITEM");
        }

        boolean authorized = false;
        ESIID esiid = escalationInstance.getESIID();
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(escalationInstance.getName() + " / " + esiid); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, "action = " + EscalationActions.getActionAsString(action) + " - reason = " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                                    + WorkItem.getReasonAsString(assignmentReason) + " - fromUserID = " //$NON-NLS-1$
                                                    + fromUserID + " - toUserID = " + toUserID); //$NON-NLS-1$
            }

            //
            // A create, delete or transfer can be done only whether administrator rights are granted
            // or on work items associated to the given assignment reason
            //
            // For a delete or a transfer the work item to be deleted or transferred should be found.
            // Try to check this prior to the authorized checks.
            //
            WorkItem workItem = null;
            // Only work items whose reason equals assignmentReason are fetched. The existence
            // checks below apply to that reason alone.
            List workItems = callContext.getWIM().getWorkItems(7, esiid, assignmentReason, false);
            int nbrWIs = workItems.size();

            // When the list is empty, a create (10401) goes ahead to the authorization check,
            // while a delete or transfer fails at once.
            if (nbrWIs == 0) {
                switch (action) {
                    case 10412:
                    case 10414:
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "No WI to delete or transfer"); //$NON-NLS-1$
                        }
                        throw new WorkItemDoesNotExistException(new Object[0]);
                }
            } else {
                //
                // There can be one and only one work item created for the given assignment reason
                //
                if (nbrWIs > 1) {
                    // If the assertion does not throw, only the first work item is examined.
                    Assert.assertion(nbrWIs == 1, "There must be only one work item"); //$NON-NLS-1$
                }
                workItem = (WorkItem) workItems.get(0);

                //
                // An 'Everybody' work item cannot be created nor deleted nor transfered.
                //
                if (workItem.getEverybody()) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Cannot create/delete/transfer Everybody WIs."); //$NON-NLS-1$
                    }
                    throw new EverybodyWorkItemException(new Object[0]);
                }

                //
                // A Group work item cannot be created nor deleted.
                //
                if (action != 10414 && workItem.getGroupName() != null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Group WIs may neither be created nor deleted"); //$NON-NLS-1$
                    }
                    throw new GroupWorkItemException(new Object[0]);
                }
            }

            //
            // If the user is allowed to transfer a work item to another user,
            // the authorized flag can be true.
            //
            if (action == 10414) {
                authorized = EscalationAuthChecker.isAuthorizedTransferWI(escalationInstance, fromUserID, toUserID, assignmentReason, callContext);
            } else {
                authorized = EscalationAuthChecker.isAuthorizedCreateDeleteWI(escalationInstance, action, assignmentReason, callContext);
            }

            callContext.getTom();

            //
            // The user is authorized to do the given action; for a delete or transfer of a user work item,
            // the work item should exist for the fromUserID.
            //
            if (authorized && action != 10401 && workItem != null && workItem.getGroupName() == null) {
                boolean userFound = false;

                // authInfo 2 marks a static work item
                if (workItem.getAuthInfo() != 2) {

                    List userIDs = callContext.getWIM().getUserIDsForWorkItem(workItem);

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of users: " + userIDs.size()); //$NON-NLS-1$
                    }

                    if (userIDs.contains(fromUserID)) {
                        userFound = true;
                    }
                }
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "User found: " + userFound); //$NON-NLS-1$
                }
                if (!userFound) {
                    // The user was found only through an associated work item, so the access is
                    // inherited. It is reported as InheritedAccessRightException rather than as a
                    // missing work item.
                    if (AssignmentHandler.doesUserExistInAssocWI(fromUserID, esiid, assignmentReason, callContext))
                    {
                        //
                        // As the work item is an inherited work item, it cannot be deleted
                        //
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "An inherited WI cannot be deleted or transferred"); //$NON-NLS-1$
                        }

                        throw new InheritedAccessRightException(new Object[0]);
                    }

                    //
                    // The work item is not found for the given assignment reason
                    //
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER, "Work item for user '" + fromUserID + "' not found."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    // This is reached when fromUserID is neither on the work item nor inherited.
                    // It is also reached when fromUserID is null, unless the lookups match null.
                    throw new WorkItemDoesNotExistException(new Object[0]);
                }
            }

        } finally {
            if (TraceLog.isTracing) {
                if (!authorized) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, callContext.getPrincipal()
                                                         + " not authorized for " //$NON-NLS-1$
                                                         + ExceptionSupportUtil.getAPIMethodName(action) + " (" + action + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "AssignmentReason = " //$NON-NLS-1$
                                                         + WorkItem.getReasonAsString(assignmentReason) + " (" + assignmentReason + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                TraceLog.exit(esiid + " : authorized = " + authorized); //$NON-NLS-1$
            }
        }
        return authorized;
    }

    /**
     * Given an escalation instance, the user who wants to do the action and the action the method returns whether the
     * user is allowed to create or delete a work item on the escalation instance.
     * 
     * @param escalationInstance
     *          the escalation instance the action should be checked for
     * @param action
     *          the action to check
     * @param assignmentReason
     *          The new assignment reason of the new work item to create
     * @param callContext
     *          the call context
     * 
     * @return <code>true</code> if authorized, <code>false</code> otherwise.
     */
    static boolean isAuthorizedCreateDeleteWI(EscalationInstance escalationInstance, int action, int assignmentReason, CallContext callContext) {
        if (escalationInstance == null || callContext == null) {
            Assert.precondition(escalationInstance != null, "escalationInstance is null."); //$NON-NLS-1$
            Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
        }

        boolean authorized = false;
        ESIID esiid = escalationInstance.getESIID();

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(escalationInstance.getName() + " / " + esiid); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, "action = " + EscalationActions.getActionAsString(action) + " - reason = " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
                                                    + WorkItem.getReasonAsString(assignmentReason)); 
            }

            //
            // Check whether the user is administrator which allows to use the create at with high privileges.
            //
            boolean isAdmin = EscalationAuthChecker.isAdmin(esiid, callContext);

            //
            // Log the administration rights
            //
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "User has admin rights : " + isAdmin); //$NON-NLS-1$
            }

            //
            // depending on the reason and the action, some roles are allowed to do that.
            //
            switch (assignmentReason) {
                // For reasons 3, 10 and 7 alike, only an admin may create or delete.
                case 3:
                case 10:
                    authorized = isAdmin;

                    break;
                case 7:
                    authorized = isAdmin;

                    break;
                default:
                    // If the assertion does not throw, authorized stays false.
                    Assert.assertion(false,
                                     "Invalid assignment reason " + WorkItem.getReasonAsString(assignmentReason) + " (" + assignmentReason + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                    break;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(esiid + " : user is authorized = " + authorized); //$NON-NLS-1$
            }
        }

        return authorized;
    }

    /**
     * Given an escalation instance, the user who wants to do the action and the action the method returns whether the
     * user is allowed to transfer a work item to another user on the given escalation instance.
     * 
     * @param escalationInstance
     *          the escalation instance the action should be checked for
     * @param fromUserID
     *          The user at the origin of the transfer
     * @param toUserID
     *          The user at the end of transfer
     * @param assignmentReason
     *          The assignment reason of the work item to transfer
     * @param callContext
     *          the call context
     * 
     * @return <code>true</code> if authorized, <code>false</code> otherwise.
     */
    static boolean isAuthorizedTransferWI(EscalationInstance escalationInstance, String fromUserID, String toUserID, int assignmentReason,
                                       CallContext callContext) {
        if (escalationInstance == null || callContext == null) {
            Assert.precondition(escalationInstance != null, "escalationInstance is null."); //$NON-NLS-1$
            Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
        }

        boolean authorized = false;
        ESIID esiid = escalationInstance.getESIID();
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(escalationInstance.getName() + " / " + esiid); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, " - reason = " + WorkItem.getReasonAsString(assignmentReason) //$NON-NLS-1$
                                                    + " - fromUserID = " + fromUserID + " - toUserID = " + toUserID); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }

            //
            // Check whether the user is administrator which allows to use the transfer at with high privileges.
            //
            boolean isAdmin = EscalationAuthChecker.isAdmin(esiid, callContext);

            //
            // Log the administration rights
            //
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "User has admin rights : " + isAdmin); //$NON-NLS-1$
            }

            //
            // depending on the reason and the action, some roles are allowed to do that.
            //
            switch (assignmentReason) {
                // A transfer also requires admin rights for each supported reason. fromUserID and
                // toUserID do not affect the result here.
                case 3:
                case 10:
                    authorized = isAdmin;
                    break;
                case 7:
                    authorized = isAdmin;
                    break;
                default:
                    // If the assertion does not throw, authorized stays false.
                    Assert.assertion(false,
                                     "Invalid assignment reason " + WorkItem.getReasonAsString(assignmentReason) + " (" + assignmentReason + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    break;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(esiid + " : user is authorized " + authorized); //$NON-NLS-1$
            }
        }

        return authorized;
    }
}
