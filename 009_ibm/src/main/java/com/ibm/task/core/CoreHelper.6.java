package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItemImpl;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.CustomClientSettingsImpl;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.JspApplicableRoleEnum;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WebClientSettingImpl;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;

import java.io.Serializable;
import java.util.List;

/**
 * A Helper class for the Core implementation of the HTM.
 * 
 */

public class CoreHelper {

    /**
     * Helper class to represent the outcome of getPotentialInstanceCreatorOID(TaskTemplate
     * template, Tom tom): the query id (a QTID or a PRRTID) and the OID of the corresponding
     * object.
     * 
     */
    public static class PCreatorResult {
        /**
         * Both values are set only by the constructor. The query id may be null when the template
         * has no potential instance creator query.
         */
        private OID _qtidOrPrrtid;
        private OID _objectId;

        /**
         * PCreatorResult constructor
         *
         * @param qtidOrPrrtid the qtid or prrtid
         * @param oid the oid
         */
        public PCreatorResult(OID qtidOrPrrtid, OID oid) {
            _qtidOrPrrtid = qtidOrPrrtid;
            _objectId = oid;
        }

        /**
         * Returns a OID that is either a QTID or a PRRTID. Is null if there is no
         * potential instance creator query for the task.
         *
         * @return the query object id
         */
        public OID getQtidOrPrrtid() {
            return _qtidOrPrrtid;
        }

        /**
         * Returns the OID of the corresponding object.
         *
         * @return the object id
         */
        public OID getObjectId() {
            return _objectId;
        }
    }

    /**
     * Gets CustomClientSettings of a task template for the specified user.
     * 
     * @param template The task template which uiSettings are asked for
     * @param callContext The WIM-context for getting user infos
     * @return The CustomClientSettings or null
     * @throws UnexpectedFailureException if some error occurred
     */
    static CustomClientSettings getUISettings(TaskTemplate template, CallContext callContext) throws UnexpectedFailureException {
        CustomClientSettings retCClientSettings = null;
        // A template without UI settings yields null, not an empty settings object.
        CustomClientSettings tmpCClientSettings = (CustomClientSettings) template.getUiSettings();
        if (tmpCClientSettings != null) {
            try {
                // Internal implementation of CustomClientSettings which supports cloning
                retCClientSettings = (CustomClientSettings) ((CustomClientSettingsImpl) tmpCClientSettings).clone();
                List tmpWebClientSettingList = retCClientSettings.getWebClientSettings();
                if (tmpWebClientSettingList != null) {
                    // The roles are computed once for the user, and the same array is set on every
                    // web client setting.
                    JspApplicableRoleEnum[] curRolesArr = getRolesForUser(template, callContext);
                    int curListIdx = 0;
                    WebClientSettingImpl curWebClientSetting;
                    while (curListIdx < tmpWebClientSettingList.size()) {
                        curWebClientSetting = (WebClientSettingImpl) tmpWebClientSettingList.get(curListIdx);
                        curWebClientSetting.setApplicableRoles(curRolesArr);
                        curListIdx += 1;
                    }
                }
            }
            catch (WorkItemManagerException parWIMExcpt) {
                // Work item manager failures from the role lookup surface as
                // UnexpectedFailureException.
                throw new UnexpectedFailureException((Object[]) null, parWIMExcpt);
            }
            catch (CloneNotSupportedException parCloneNotSupportedExcpt) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error cloning CustomClientSettings: " + parCloneNotSupportedExcpt);
                }
                throw new UnexpectedFailureException((Object[])null, parCloneNotSupportedExcpt);
            }
        }
        if (TraceLog.isTracing) {
            if (retCClientSettings != null) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of entries in the settings list: " + retCClientSettings.getClientSettings().size());
            }
            TraceLog.exit();
        }
        return retCClientSettings;
    }

    /**
     * Returns a UserInformation object with a userId.
     * 
     * @param userId the new userId for the UserInformation object
     * @param context the context of the current operation invocation (null values are not allowed)
     * @return A new UserInformation object
     * @throws UserDoesNotExistException
     * @throws UserRegistryException
     */
    public static UserInformation getUserInformation(String userId, CallContext context) throws UserDoesNotExistException, UserRegistryException {

        if (context == null) {
            Assert.assertion(false, "call context is null.");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(userId, context.getUserInformation());
        }

        UserInformation userInformation = null;

        // A null userId yields an object with no user id but with the caller's group names.
        if (userId == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "using the group names only");
            }
            userInformation = new UserInformation(null, context.getUserInformation().getGroupNames());
        }
        else {

            // For the caller's own id, the CallContext's UserInformation is returned as is rather
            // than a new object, so callers must not assume a fresh instance.
            if (userId.equals(context.getPrincipal())) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "requested userId is the principal => reusing from CallContext");
                }
                userInformation = context.getUserInformation();
            }
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "finding information for a new user");
                }
                String[] groups = null;
                try {

                    // Groups are looked up only when group work items are enabled and the call is
                    // not running under JUnit. Otherwise the user gets no group names.
                    if (CommonHTMEnvironment.isGroupWorkItemsEnabled() && !context.runsInJUnitEnvironment()) {
                        groups = UserRegistryProxy.getGroupsForUser(userId);
                        groups = CaseConversionUtils.convertGroupsIfNeeded(groups);
                    }

                }
                catch (UserDoesNotExistException e) {
                    // An unknown user is accepted only when virtual user IDs are supported. In
                    // that case the user is built without groups.
                    if (!HTMEnvironment.isSupportVirtualUserIDsEnabled()) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINER, userId + " does not exist and virtual users is disabled");
                        }
                        throw e;
                    }
                }
                // Case conversion happens after the registry lookup, so the registry is queried
                // with the id as given, while the returned object carries the converted id.
                userId = CaseConversionUtils.convertUserIfNeeded(userId);
                if (groups == null) {
                    userInformation = new UserInformation(userId);
                }
                else {
                    userInformation = new UserInformation(userId, groups);
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(userInformation.toString());
        }
        return userInformation;
    }

    /**
     * Returns the users of a task template for the given assignment reason (3: readers,
     * 7: administrators, 11: potential instance creators).
     */
    static StaffResultSet getUsersInRole(TaskTemplate template, int assignmentReason, CallContext context) throws InvalidAssignmentReasonException, WorkItemManagerException {
        if (TraceLog.isTracing) {
            TraceLog.entry(template.getTKTID(), Integer.toString(assignmentReason));
        }

        StaffResultSet result;
        OID readerOID, adminOID;
        PCreatorResult pCreatorResult;
        switch (assignmentReason) {
            case 3:
            readerOID = template.getReaderQTID();
            if (readerOID == null) {
                // no reader query: return an empty result
                result = new StaffQueryResultImpl(new String[0], null, 0);
            }
            else {
                // Reasons 3 and 7 evaluate the template's query against the template's own TKTID.
                result = AssignmentHandler.getResultFromAssignment(readerOID, null, template.getTKTID(), assignmentReason, context);

            }
            break;
            case 7:
            adminOID = template.getAdminQTID();
            if (adminOID == null) {
                // no administrator query: return an empty result
                result = new StaffQueryResultImpl(new String[0], null, 0);
            }
            else {
                result = AssignmentHandler.getResultFromAssignment(adminOID, null, template.getTKTID(), assignmentReason, context);
            }
            break;
            case 11:
            // The creator query is resolved against the object returned by
            // getPotentialInstanceCreatorOID, not against the template TKTID as for readers and
            // administrators.
            pCreatorResult = getPotentialInstanceCreatorOID(template, context.getTom());
            if (pCreatorResult.getQtidOrPrrtid() == null) {
                // Unlike the reader and administrator cases, the empty result here is built with 1
                // as its last argument.
                result = new StaffQueryResultImpl(new String[0], null, 1);
            }
            else {
                result = AssignmentHandler.getResultFromAssignment(pCreatorResult.getQtidOrPrrtid(), null, pCreatorResult.getObjectId(), assignmentReason, context);
            }
            break;
            default:
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: " + "Task templates don't support assignment reason '" + assignmentReason + "'.");
            }
            // Any reason other than 3, 7 or 11 is rejected.
            throw new InvalidAssignmentReasonException((Object[]) null);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }
    
    /**
     * Gets the work items of an object as seen by the given user.
     * 
     * @param objectId the oid of the object
     * @param objectIdType the object type
     * @param userInfo the user context for the workitem search, null means the system administrator
     * @param wim the current WorkItemManager instance for the API call
     * @return the work items of the object
     * @throws WorkItemManagerException if the work items cannot be retrieved
     */
    public static com.ibm.task.api.WorkItem[] getWorkItems(OID objectId, int objectIdType, UserInformation userInfo, WorkItemManager wim) throws WorkItemManagerException {
        UserInformation usedUserInfo;
        // A null user means the search runs as the system administrator.
        if (userInfo == null) {
            usedUserInfo = UserInformation.SYSADMIN;
        }
        else {
            usedUserInfo = userInfo;
        }
        WorkItemData[] orgWorkItemDataArr = wim.getWorkItems(objectIdType, objectId, usedUserInfo);

        com.ibm.task.api.WorkItem[] retWorkItemArr = new com.ibm.task.api.WorkItem[orgWorkItemDataArr.length];
        for (int arrIdx = 0; arrIdx < orgWorkItemDataArr.length; arrIdx++) {
            // Each entry must be a com.ibm.bpe.database.WorkItemImpl. It is converted to the task
            // API's WorkItemImpl in the same order, and the creation time is copied into a new
            // UTCDate from its milliseconds. An empty input yields an empty array.
            WorkItemImpl tmpConvertWI = (WorkItemImpl) orgWorkItemDataArr[arrIdx];
            retWorkItemArr[arrIdx] = new com.ibm.task.database.WorkItemImpl(tmpConvertWI.getPkValues(),
                                                                            tmpConvertWI.getID(),
                                                                            tmpConvertWI.getOwnerID(),
                                                                            tmpConvertWI.getIsAssignedToEverybody(),
                                                                            tmpConvertWI.getObjectType(),
                                                                            tmpConvertWI.getObjectID(),
                                                                            tmpConvertWI.getAssociatedObjectType(),
                                                                            tmpConvertWI.getAssociatedOid(),
                                                                            tmpConvertWI.getAssignmentReason(),
                                                                            new UTCDate(tmpConvertWI.getCreationTime().getTimeInMillis()),
                                                                            tmpConvertWI.getGroupName());
        }
        return retWorkItemArr;
    }

    // /////////////////////////////////////////////////////////////////
    //
    // Methods for subtask support
    //
    // /////////////////////////////////////////////////////////////////

    /**
     * Method to evaluate if the given task is an autonomous task or not.
     * 
     * @param task the task to be checked
     * @param context the call context
     * @return true if the task is an autonomous task, false otherwise
     */
    static boolean isAutonomous(TaskInstance task, CallContext context) {
        // With a null argument the assertions record the failure and the task is reported as not
        // autonomous.
        if ((task == null) || (context == null)) {
            Assert.assertion(task != null, "task != null");
            Assert.assertion(context != null, "context != null");
            return false;
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(task.getTKIID());
        }

        boolean answer = true;
        if (task.getIsChild()) {
            answer = false; // subtask is not autonomous
        }
        else if (task.getIsInline()) {
            // inline task is not autonomous if it is contained in a process
            if (task.getContainmentContextID() instanceof PIID) {
                answer = false;
            }
        }
        else {
            // standalone task is autonomous, if it is at the top of the hierarchy
            if (task.getHierarchyPosition() != 0) {
                answer = false;
            }
        }

        // A task found to be non-autonomous becomes autonomous again when its containing process
        // or parent task no longer exists, so orphaned subtasks and inline tasks are treated as
        // top-level. If the flow manager plugin cannot be obtained, the failure is only recorded
        // and the answer stays false. A containment context that is neither a PIID nor a TKIID
        // also leaves it false.
        if (!answer) {
            // check if the parent process/task exists
            if (task.getContainmentContextID() instanceof PIID) {
                PIID piid = (PIID) task.getContainmentContextID();
                try {
                    FlowManagerPlugin plugin = getBFMPlugin(context.runsInJUnitEnvironment());
                    if (plugin.doesParentProcessExist(piid, context) == false) {
                        answer = true;
                    }
                }
                catch (UnexpectedFailureException e) {
                    FFDCFilter.processException(e, "CoreHelper.isAutonomous", "4520", CoreHelper.class, new Object[]{task});
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: BFM Plugin not found.");
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                }
            }
            else if (task.getContainmentContextID() instanceof TKIID) {
                TKIID parentTkiid = (TKIID) task.getContainmentContextID();
                TaskInstance parentTask = context.getTom().getTaskInstance(parentTkiid, false);
                if (parentTask == null) {
                    answer = true;
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(answer));
        }
        return answer;
    }

    /**
     * Method implementation for the RequestChecker to evaluate if the given task is an autonomous
     * task or not.
     * 
     * @param props the task properties
     * @param context the call context
     * @return true if the task is an autonomous task, false otherwise
     */
    static boolean isAutonomous(RequestCheckerTaskInstanceProperties props, CallContext context) {
        // The rules below mirror isAutonomous(TaskInstance, CallContext) and must be kept the
        // same, or the request checker and the core will disagree about the same task.
        if ((props == null) || (context == null)) {
            Assert.precondition(props != null, "props is null");
            Assert.precondition(context != null, "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(props);
        }

        boolean answer = true;
        if (props.getIsChild()) {
            answer = false; // subtask is not autonomous
        }
        else if (props.getIsInline()) {
            // inline task is not autonomous if it is contained in a process
            if (props.getContainmentContextID() instanceof PIID) {
                answer = false;
            }
        }
        else {
            // standalone task is autonomous, if it is at the top of the hierarchy
            if (props.getHierarchyPosition() != 0) {
                answer = false;
            }
        }

        if (!answer) {
            // check if the parent process/task exists
            if (props.getContainmentContextID() instanceof PIID) {
                PIID piid = (PIID) props.getContainmentContextID();
                try {
                    FlowManagerPlugin plugin = getBFMPlugin(context.runsInJUnitEnvironment());
                    if (plugin.doesParentProcessExist(piid, context) == false) {
                        answer = true;
                    }
                }
                catch (UnexpectedFailureException e) {
                    FFDCFilter.processException(e, CoreHelper.class.getName() + ".isAutonomous", "4520", CoreHelper.class, new Object[]{props});
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: BFM Plugin not found.");
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                }
            }
            else if (props.getContainmentContextID() instanceof TKIID) {
                TKIID parentTkiid = (TKIID) props.getContainmentContextID();
                TaskInstance parentTask = context.getTom().getTaskInstance(parentTkiid, false);
                if (parentTask == null) {
                    answer = true;
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(answer));
        }
        return answer;
    }

    /**
     * Locks the parent task or the top task of a standalone task, depending on its hierarchy
     * position.
     * 
     * @param task the task whose parent or top task is locked
     * @param context the call context
     */
    static void lockParentTask(TaskInstance task, CallContext context) {
        if (TraceLog.isTracing) {
            TraceLog.entry(task.getTKIID());
        }

        // Delegates to the Tom overload, using the context's Tom.
        lockParentTask(task, context.getTom());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Locks the parent task (hierarchy position 1) or the top task (hierarchy position 2) of a
     * standalone task. Inline tasks are not handled.
     * 
     * @param task the task whose parent or top task is locked
     * @param tom the Tom object
     */
    static void lockParentTask(TaskInstance task, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry(task.getTKIID());
        }

        // Inline tasks are never locked here, whatever their position.
        if (task.getIsInline() == false) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Standalone task ==> check task hierarchy");
            }
            // do we need to lock a parent or top task?
            TKIID tkiid2Lock;
            // Position 1 locks the parent context, which must then be a TKIID. Position 2 locks
            // the top task. Any other position locks nothing.
            switch (task.getHierarchyPosition()) {
                case 1: // lock the parent task
                tkiid2Lock = (TKIID) task.getParentContextID();
                break;
                case 2: // lock the top task
                tkiid2Lock = task.getTopTKIID();
                break;
                default:
                tkiid2Lock = null;
                break;
            }
            if (tkiid2Lock != null) {
                // Takes an exclusive database lock on the chosen task through the Tom.
                TaskInstance.getXLockOnDb(tom, tkiid2Lock);
                if (TraceLog.isTracing) {
                    StringBuffer tmpTraceBuf = new StringBuffer();
                    switch (task.getHierarchyPosition()) {
                        case 1:
                        tmpTraceBuf.append("Parent task locked: ");
                        break;
                        case 2:
                        tmpTraceBuf.append("Top task locked: ");
                        break;
                        default:
                        tmpTraceBuf.append("Nothing to lock: ");
                        break;
                    }
                    tmpTraceBuf.append(tkiid2Lock);
                    TraceLog.trace(TraceLogger.LEVEL_FINER, tmpTraceBuf.toString());
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    // /////////////////////////////////////////////////////////////////
    //
    // Methods to support NLS messages
    //
    // ////////////////////////////////////////////////////////////////

    /**
     * Writes an NLS message. Nothing is written if the message id is null.
     * 
     * @param msgType the type of the message
     * @param msgId the id of the message
     * @param msgParamArr parameters for the localized message
     * @param messageLogger the message logger that is used for logging; if null, the
     *        environment's message logger is used
     */
    public static void logNLSMessage(MessageEventType msgType, String msgId, Object[] msgParamArr, MessageLogger messageLogger) {
        // A null message id is only traced; nothing is logged.
        if (msgId == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Message couldn't be retrieved. 'msgId' is null.");
            }
        }
        else {
            MessageLogger usedMessageLogger = messageLogger;
            // A null logger falls back to the environment's message logger.
            if (usedMessageLogger == null) {
                usedMessageLogger = HTMEnvironment.getMessageLogger();
            }

            usedMessageLogger.message(msgType, msgId, msgParamArr);
        }
    }

    /**
     * Notifies the parent task that a subtask has ended; completes a running parallel routing
     * parent task where a completion applies.
     */
    static void notifyParent(TaskInstance taskInstance, CallContext callContext) throws UnexpectedFailureException, ParallelRoutingTaskCompletionFailedException {
        if ((taskInstance == null) || (callContext == null)) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance);
        }
    
        // Only hierarchy position 1 notifies a parent. Any other position, including deeper ones,
        // only traces.
        if (taskInstance.getHierarchyPosition() == 1) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "task is a sub-task");
            }
            TaskInstance parentTask = taskInstance.getParentTaskInstance(callContext.getTom(), true);
            // A subtask without a parent is treated as an assertion failure.
            if (parentTask == null) {
                Assert.assertion(false, "subtask doesn't have parent task");
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "notifying parent: " + parentTask.getTKIID());
            }
            try {
                // tell the parent that it no longer waits for this subtask
                TaskStateManager.setTaskWaitingForSubTask(parentTask, false, callContext);
            }
            catch (SchedulingFailedException e) { // should not happen
                FFDCFilter.processException(e, CoreHelper.class.getName() + ".notifyParent()", "5517", CoreHelper.class);
                // A scheduling failure while clearing the waiting flag is recorded and asserted as
                // impossible. It is not passed to the caller.
                Assert.assertion(false, "SchedulingFailedException should not occur here, setting waitingForSubTask=false");
            }
    
            // parallel routing (assignment type 1) parent task in running state (3)
            if (parentTask.getAssignmentType() == 1) {
                if (parentTask.getState() == 3) {
                    try {
                        // While the parent still waits for subtasks, it is completed only once a
                        // successful completion exists, and only then are the remaining subtasks
                        // terminated and the timers cancelled. With no completion yet, nothing
                        // changes and the parent stays running.
                        if (parentTask.getIsWaitingForSubtask()) {
                            // check for first successful completion 
                            CompletionInstance compInst = CompletionConditionManager.getFirstSuccessfulCompletion(parentTask, callContext);
                            if (compInst != null) {
                                // only if there is a completion we can continue with the corresponding data
                                Serializable result = CompletionConditionManager.getOutputForCompletion(parentTask, compInst, callContext);
                                // The second argument is true only when the completion produced
                                // output, so output that evaluates to null completes the parent
                                // the same way as no output at all. The parent is completed before
                                // its other subtasks are terminated.
                                complete(parentTask, result != null, null, null, result, callContext);
                                // remove subtasks and cancel timers since they are not needed anymore 
                                terminateAllSubtasks(parentTask, callContext);
                                CompletionConditionManager.cancelAllCompletionTimers(parentTask, callContext);
                            }
                        }
                        else {
                            // Once the parent no longer waits for subtasks, it is always
                            // completed: from the first successful completion, else from the
                            // default completion, else with no output. Completion timers are
                            // cancelled in every case.
                            CompletionInstance compInst = CompletionConditionManager.getFirstSuccessfulCompletion(parentTask, callContext);
                            if (compInst == null) {
                                // if there is no completion yet, then check for a default completion
                                compInst = CompletionConditionManager.getDefaultCompletion(parentTask, callContext);
                            }
                            if (compInst != null) {
                                // only if there is a completion we can continue with the corresponding data
                                Serializable result = CompletionConditionManager.getOutputForCompletion(parentTask, compInst, callContext);
                                complete(parentTask, result != null, null, null, result, callContext);
                            }
                            else {
                                // no completion and no default completion: complete the task without output
                                complete(parentTask, false, null, null, null, callContext);
                            }
                            CompletionConditionManager.cancelAllCompletionTimers(parentTask, callContext);
                        }
                    }
                    catch (ResultAggregationButNoOutputMessageForParallelRoutingException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5552", CoreHelper.class);
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[]{parentTask.getTKIID(), e.getLocalizedMessage()}, e);
                        
                    }
                    catch (DataXPathEvaluationFailedException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5555", CoreHelper.class);
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[]{parentTask.getTKIID(), e.getLocalizedMessage()}, e);
                    }
                    catch (WrongMessageTypeException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5558", CoreHelper.class);
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[]{parentTask.getTKIID(), e.getLocalizedMessage()}, e);
                    }
                    catch (SchedulingFailedException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5564", CoreHelper.class, new Object[]{parentTask});
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[]{parentTask.getTKIID(), e.getLocalizedMessage()}, e); 
                    }
                }
            }
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "task is not a sub-task, is " + taskInstance.getHierarchyPositionAsString());
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

}
