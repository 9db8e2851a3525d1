package com.ibm.task.core;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UISettings;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.CustomClientSettingsImpl;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.JspApplicableRoleEnum;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WebClientSettingImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;

/**
 * This class supports the manipulation of task instances.
 */
public class CoreHelper {
    /**
     * Result of the potential instance creator lookup: the ID of the
     * instance creator assignment (QTID or PRRTID), which may be
     * <code>null</code>, and the ID of the object the assignment was
     * taken from (the task template ID or the application component OID).
     * 
     * @see com.ibm.task.core.CoreHelper#getPotentialInstanceCreatorOID(TaskTemplate, Tom)
     */
    public static class PCreatorResult {
        private OID _qtidOrPrrtid;

        private OID _objectId;

        /**
         * Constructor.
         * 
         * @param qtidOrPrrtid
         *            The ID of the instance creator assignment, either a
         *            qualified template ID (QTID) or a participant-role-
         *            relation ID (PRRTID). May be <code>null</code>.
         * @param objectId
         *            The ID of the object the assignment belongs to: a task
         *            template ID <code>TKTID</code> or an application
         *            component OID.
         */
        public PCreatorResult(OID qtidOrPrrtid, OID objectId) {
            _qtidOrPrrtid = qtidOrPrrtid;
            _objectId = objectId;
        }

        /**
         * @return the identifier of the related qualified template or
         *         participant role relation.
         * 
         * @see #_qtidOrPrrtid
         */
        public OID getQtidOrPrrtid() {
            return this._qtidOrPrrtid;
        }

        /**
         * @return the object ID of the condition source.
         * 
         * @see #_objectId
         */
        public OID getObjectId() {
            return this._objectId;
        }
    }

    /**
     * Captured once when the class loads. Later changes to the JVM default locale are not picked
     * up.
     */
    private static Locale _defaultLocale = Locale.getDefault();

    /**
     * Get the TaskMessageInstance instance, related to the specified task instance and the kind
     * of task message to retrieve.
     * @param tkiid Task ID of the task message
     * @param kind of the task message, e.g. task input message document
     * @param isForUpdate <code>true</code> if the retrieved task message is intended to be updated,
     *                    <code>false</code> otherwise
     * @param tom the TOM instance to use
     * @return the TaskMessageInstance instance, see above, <CODE>null</CODE> if not found
     */
    static TaskMessageInstance getTaskMessageInstance(TKIID tkiid, int kind, boolean isForUpdate, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, TaskMessageInstance.getKindAsString(kind));
        }

        // Returns null if the task has no message of this kind.
        TaskMessageInstance taskMessageInstance = tom.getTaskMessageInstance(tkiid, kind, isForUpdate);

        if (TraceLog.isTracing) {
            TraceLog.exit(taskMessageInstance);
        }
        return taskMessageInstance;
    }

    /**
     * Get the head task instance of a specified task instance which is a follow-on task.
     *
     * @param currentTask task instance having an assigned parent task
     * @param tom the TOM instance to use

     * @return head task of the task chain containing the follow-on tasks, never <code>null</code>
     */
    protected static TaskInstance getHeadTask(TaskInstance currentTask, Tom tom) {

        // hierarchy position 2: follow-on task
        Assert.assertion(
            currentTask.getHierarchyPosition() == 2,
            "current task is a follow-on task");

        TaskInstance previousTask = currentTask;

        // Every parent on the way up is loaded in update mode, not just the head task. The loop
        // stops at the first ancestor whose hierarchy position is not 2, the follow-on position.
        do {
            TKIID previousTKIID = (TKIID) previousTask.getParentContextID();
            previousTask = tom.getTaskInstance(previousTKIID, true);
        } while (previousTask.getHierarchyPosition() == 2);

        return previousTask;
    }

    /**
     * Determine the head task instance of a specified task instance which is a follow-on task.
     *
     * @param task task instance having an assigned parent task
     * @param isForUpdate indicates if the task instance has to be freezed
     * @param tom the TOM instance to use
     * @return head task of the task chain containing the follow-on tasks, never <code>null</code>
     */
    protected static TaskInstance getHeadTask(TaskInstance task, boolean isForUpdate, Tom tom) {
        Assert.assertion(task.getHierarchyPosition() == 2,
            "current task is NOT a follow-on task");

        TaskInstance previousTask = task;
        // Ancestors are read read-only while walking up. Only the head task is reloaded in update
        // mode below, and only when isForUpdate is set and it was not already loaded that way.
        do {
            TKIID previousTKIID = (TKIID) previousTask.getParentContextID();
            previousTask = tom.getTaskInstance(previousTKIID, false);
        } while (previousTask.getHierarchyPosition() == 2);

        if (isForUpdate) {
            if (!previousTask.isForUpdate()) {
                previousTask = tom.getTaskInstance(previousTask.getTKIID(), true);
            }
        }

        return previousTask;
    }

    /**
     * Determine the task instance to which a reply should be made to. This is
     * typically top level task. If the task instance parameter itself is a top level then
     * the task instance parameter is returned.
     * If the task instance belongs to a follow-on task the corresponding top
     * level task instance is returned.
     *
     * @param task task instance having an assigned parent task
     * @param callContext call context contains the TOM instance
     * @return <code>TaskInstance</code> top level task, never <code>null</code>
     */
    static TaskInstance getReplyTask(TaskInstance task, CallContext callContext) {

        TaskInstance replyTask = task;

        // Only follow-on tasks are redirected to their head task. Stand-alone and parent tasks
        // reply for themselves.
        if (task.getHierarchyPosition() == 2) {
            replyTask = getHeadTask(task, callContext.getTom());
            if (replyTask == null) {
                Assert.assertion(
                    false,
                    "Head task for '" + task.getTKIID() + "' does not exist.");
            }
        }
        return replyTask;
    }

    /**
     * Determine the task instance to which a reply should be made to. If
     * the task instance parameter itself is a top level then it is
     * returned. If the task instance parameter is a follow-on task the corresponding head
     * task instance is returned.
     *
     * @param taskInstance task instance in question
     * @param isForUpdate load the instance in read/write mode
     * @param tom current Tom

     * @return reply task, never <code>null</code>
     */
    static TaskInstance getReplyTask(TaskInstance taskInstance, boolean isForUpdate, Tom tom) {

        // Checked before the hierarchy position is read, so a null argument is reported as a
        // precondition failure.
        if (taskInstance == null) {
            Assert.precondition(
                false,
                "taskInstance is null");
        }

        TaskInstance replyTask = taskInstance;

        if (taskInstance.getHierarchyPosition() == 2) {

            replyTask = getHeadTask(taskInstance, isForUpdate, tom);
            if (replyTask == null) {
                Assert.assertion(false, "reply task for '" + taskInstance.getTKIID() + "' does not exist.");
            }
        }

        // getHeadTask already reloads the head for update. This check matters when the task itself
        // is top level and was passed in read-only.
        if (isForUpdate) {
            if (!replyTask.isForUpdate()) {
                replyTask = tom.getTaskInstance(replyTask.getTKIID(), true);
            }
        }
        return replyTask;
    }

    /**
     * get default locale
     * @return Locale
     */
    static Locale getDefaultLocale() {
        return _defaultLocale;
    }

    /**
     * Returns the fault QNames declared for the task, one per fault message definition (kind 3).
     */
    static List<QName> getFaultNames(TaskInstance task, CallContext context) {
        Tom tom = context.getTom();
        java.util.List<QName> faultNameList = null;

        final TKIID tkiid = task.getTKIID();
        final TKTID tktid = task.getTKTID();

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        // ad-hoc task without template: fault names come from the message definitions of the task instance
        if ((task.getIsAdHoc()) && (tktid == null)) {

            // message kind 3: fault
            java.util.List<ITaskMessageDefinition> faultDefinitions = tom.getITaskMessageDefinitions(
                    tkiid,
                    3);

            faultNameList = new java.util.ArrayList<QName>(faultDefinitions.size());

            for (ITaskMessageDefinition faultMessageDefinition : faultDefinitions) {

                // The QName is built from the message type namespace and the fault name as its
                // local part. If there are no fault definitions, an empty list is returned, not
                // null.
                faultNameList.add(
                        new QName(faultMessageDefinition.getMessageTypeNS(),
                                  faultMessageDefinition.getFaultName()));
            }
        }
        else { // determination of fault names based on template
            faultNameList = getFaultNamesFromTemplate(tktid, context);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(faultNameList);
        }

        return faultNameList;
    }

    /**
     * Returns the fault QNames declared on the template. Both the TKTID and the context must be
     * non-null.
     */
    static List<QName> getFaultNamesFromTemplate(TKTID tktid, CallContext context) {
        if (TraceLog.isTracing) {
            TraceLog.entry(tktid);
        }
        Assert.assertion(tktid != null, "TKTID is null.");
        Assert.assertion(context != null, "call context is null.");

        Tom tom = context.getTom();

        List<TTaskMessageDefinition> faultDefinitions =
            tom.getTTaskMessageDefinitions(
                tktid,
                3);

        List<QName> faultNameList = 
            new ArrayList<QName>(faultDefinitions.size());

        for (TTaskMessageDefinition faultMessageDefinition : faultDefinitions) {

            faultNameList.add(
                new QName(faultMessageDefinition.getMessageTypeNS(),
                          faultMessageDefinition.getFaultName()));
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(faultNameList);
        }

        return faultNameList;
    }

    /**
     * <p>
     * Get the last task instance of a task chain.
     * </p>
     * <p>
     * The last task is retrieved by following the follow-on task
     * relationships starting from the specified task instance.
     * <br/>
     * The specified task instance is itself considered as the last task if
     * it has no follow-on task (and is NOT forwarded).
     * </p>
     *
     * @param taskInstance the (first) task instance of the task chain
     * @param isForUpdate indicates if the task has to be freezed
     * @param tom the TOM instance to use
     *
     * @return TaskInstance the last successor task instance
     */
    public static TaskInstance getLastTaskInChain(TaskInstance taskInstance, boolean isForUpdate, Tom tom) {

        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance.getTKIID() + " / " + taskInstance.getName());
        }

        TaskInstance currentTask = taskInstance;
        TaskInstance successorTask = null;

        while (currentTask.getFollowOnTKIID() != null) {

            // Intermediate tasks of the chain are read read-only. Only the last one is reloaded
            // for update after the loop.
            successorTask = tom.getTaskInstance(currentTask.getFollowOnTKIID(), false);
            if (successorTask == null) {
                Assert.assertion(false, "Successor task does not exist: TKIID = " + currentTask.getFollowOnTKIID());
                // Reached only if the assertion above returns.
                return null;
            }

            // A task whose follow-on TKIID is its own would keep this loop running forever. This
            // is the only self-reference the loop tests for.
            Assert.assertion(
                    !(successorTask.getTKIID().equals(successorTask.getFollowOnTKIID())),
                    "Current task and successor task are the same instances");

            currentTask = successorTask;
        }

        // state 101: forwarded
        if (currentTask.getState() == 101) {
            Assert.assertion(false, "Last task in chain is in state FORWARDED");
        }

        if (isForUpdate) {
            if (!currentTask.isForUpdate()) {
                currentTask = tom.getTaskInstance(currentTask.getTKIID(), true);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(currentTask.getTKIID() + " / " + currentTask.getName());
        }

        return currentTask;
    }

    /**
     * <p>
     * Get the logical top level task instance of the specified task instance.
     * </p>
     * <p>
     * The logical top level task instance is obtained by navigating up with the
     * parent task relationship until a stand-alone or parent task is reached
     * or no more parent task instance can be found.
     * </p>
     *
     * @param taskInstance the task instance whose logical top level task instance is wanted, not null
     * @param tom the TOM instance to use for the lookup
     * @param isForUpdate indicates if the task has to be freezed
     * @return logical top level <code>TaskInstance</code>, never <code>null</code>.
     */
    static TaskInstance getLogicalTopLevelTask(TaskInstance taskInstance, Tom tom, boolean isForUpdate) {

        if (null == taskInstance) {
            Assert.assertion(false, "Task instance is null.");
        }

        // Initialised before the try block so that the exit trace in the finally block always has
        // a task to print, even when the loop fails.
        TaskInstance topLevelTask = taskInstance;

        try {

            if (TraceLog.isTracing) {
                TraceLog.entry(taskInstance.getTKIID());
            }

            TaskInstance curTask = taskInstance;
            int curHierarchyPos = curTask.getHierarchyPosition();

            // hierarchy positions 0 and 1: stand-alone and parent task
            while ((curHierarchyPos != 0) &&
                   (curHierarchyPos != 1)) {

                // If no parent instance is found, the current task is taken as the logical top
                // level, so null is never returned.
                topLevelTask = curTask.getParentTaskInstance(tom, isForUpdate);
                if (null == topLevelTask) {

                    topLevelTask = curTask;
                    break;
                }

                // Task instance and parent task instance MUST be different object instances, otherwise
                // we have a recursion
                if (curTask.getTKIID().equals(topLevelTask.getTKIID())) {
                    Assert.assertion(false, "Task and Parent task are the same instances");
                }

                curHierarchyPos = topLevelTask.getHierarchyPosition();
                curTask = topLevelTask;

            }

        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(topLevelTask.getTKIID());
            }
        }

        return topLevelTask;
    }

    /**
     * Get the successor task instance (the next task instance in the task chain)
     * of a forwarded task instance.
     *
     * @param taskInstance task instance object of which the successor
     *                     is wanted
     * @param isForUpdate  get the successor task instance in read/write mode
     * @param tom the TOM instance to use

     * @return the successor task instance, <code>null</code> if the task is not forwarded
     */
    static TaskInstance getNextTaskInChain(TaskInstance taskInstance, boolean isForUpdate, Tom tom) {
        TaskInstance nextTaskInChain = null;

        // Only forwarded tasks (state 101) have a next task. For any other state, null is returned
        // without any lookup.
        if (taskInstance.getState() == 101) {
            TKIID followOnTKIID = taskInstance.getFollowOnTKIID();

            if (followOnTKIID == null) {
                Assert.assertion(false, "Task is forwarded but followOnTKIID is null.");
            }

            nextTaskInChain = tom.getTaskInstance(followOnTKIID, isForUpdate);
        }

        return nextTaskInChain;
    }

    /**
     * Get or create a TaskInstLDesc. With a TaskInstLDesc object the localized descriptions for a task
     * instance can be persisted. The TaskInstLDesc is retrieved from the database. If the TaskInstLDesc does not
     * exist, a new TaskInstLDesc with the specified locale is created and
     * returned.
     *
     * @param  task task object instance, for which the localized descriptions are wanted, not null
     * @param  locale String describing the Java standard for the locale (e.g. en_US or en_UK)
     * @param  callContext current call context
     *
     * @return task instance TaskInstLDesc for the given locale

     * @throws com.ibm.task.api.InvalidLengthException - if the specified locale is too long.
     */
    public static TaskInstLDesc getOrCreateTaskInstLDesc(TaskInstance task, String locale, CallContext callContext)
        throws InvalidLengthException {

        TaskInstLDesc taskInstLDesc = null;
        try {
            // The lookup is made in update mode, so an existing description can be modified by the
            // caller.
            taskInstLDesc =
                callContext.getTom().getTaskInstLDesc(
                    task.getTKIID(),
                    locale,
                    true);

            if (taskInstLDesc == null) {
                taskInstLDesc =
                    callContext.getTom().newTaskInstLDesc(
                        task.getTKIID(),
                        locale);

                // A new description is given the same containment context as the task's other
                // artifacts.
                taskInstLDesc.setContainmentContextID(
                    getContainmentCtxIdForTaskArtifacts(
                        task,
                        callContext));
            }
            return taskInstLDesc;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e) {
            FFDCFilter.processException(
                e,
                CoreHelper.class.getName() + ".getOrCreateTaskInstLDesc",
                "3990",
                locale);

            if (TraceLog.isTracing) {
                TraceLog.trace(
                    TraceLogger.LEVEL_FINE,
                    "Error: Creating TaskInstLDesc for locale '" + locale);

                TraceLog.trace(
                    TraceLogger.LEVEL_FINE,
                    e);
            }

            // The database-layer length exception is rethrown as the task API exception, carrying
            // the same message variables.
            throw new InvalidLengthException(e.getMessageVariables(), e);
        }
    }

    public static PCreatorResult getPotentialInstanceCreatorOID(
        TaskTemplate template,
        Tom tom) {
        
        PCreatorResult retVal = null;
        
        if (TraceLog.isTracing) {
            TraceLog.entry(template.getTKTID());
        }
        
        // The template's own creator assignment takes precedence. The application component is
        // consulted only when the template has none.
        OID retInstanceCreatorOID = template.getInstanceCreatorQTID();
        
        if (retInstanceCreatorOID == null) {
            ApplicationComponent applicationComponent =
                tom.getApplicationComponent(template.getApplicationDefaultsID());
            
            retInstanceCreatorOID = applicationComponent.getInstanceCreatorQTID();

            // The application component OID is returned as the object ID even when its creator
            // assignment is also null. Callers then treat null as "everybody".
            retVal = new PCreatorResult(
                retInstanceCreatorOID,
                applicationComponent.getACOID());
        }
        else {
            retVal = new PCreatorResult(retInstanceCreatorOID, template.getTKTID());
        }
        
        // Tracing only: a null assignment grants the creator role to everyone.
        if (TraceLog.isTracing && retInstanceCreatorOID == null) {
            TraceLog.trace(
                TraceLogger.LEVEL_FINER, "Potential Instance Creator is null ==> EVERYBODY is Instance Creator!");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        
        return retVal;
    }

    /**
     * Get the roles a user has for a business relevant entity.
     *
     * @param     objectId The ID of the business relevant entity for which
     *            the roles have to be determined.
     * @param     objectIdType The type of the objectId.
     * @param     userInfo The user identity information.
     * @param     wim The task client WIM delegation
     * @return    The roles the user has for a task. See for possible role values
     *            the description of the getRolesForUser method of the workitemmanager.
     */
    static int[] getRolesForUser(
        OID objectId,
        int objectIdType,
        UserInformation userInfo,
        WorkItemManager wim) {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(
                new Object[] {
                        objectId,
                        Integer.toString(objectIdType),
                        userInfo});
        }
        
        // Role codes are returned as the work item manager defines them. Only tracing is added
        // here.
        int[] retRoleArr =
            wim.getRolesForUser(objectId, objectIdType, userInfo);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(
                Arrays.toString(retRoleArr));
        }
        
        return retRoleArr;
    }

    /**
     * Get the roles a user has for an escalation instance.
     *
     * @param     esiid The escalation instance ID.
     * @param     userInfo The user identity information.
     * @param     wim The task client WIM delegation
     * @return    The roles the user has for an escalation instance.
     *            See for possible role values the description of the getRolesForUser
     *            method of the workitemmanager.
     */
    static int[] getRolesForUser(
        ESIID esiid,
        UserInformation userInfo,
        WorkItemManager wim) {

        if (TraceLog.isTracing) {
            TraceLog.entry(esiid, userInfo);
        }
        
        // object type 7: escalation instance
        int[] retRoleArr =
            getRolesForUser(
                esiid,
                7,
                userInfo,
                wim);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(
                Arrays.toString(retRoleArr));
        }
        
        return retRoleArr;
    }

    /**
     * Get the roles a user has for a task.
     *
     * @param     tkiid The task instance ID.
     * @param     userInfo The user identity information.
     * @param     wim The task client WIM delegation
     * @return    The roles the user has for a task. See for possible role values
     *            the description of the getRolesForUser method of the workitemmanager.
     */
    static int[] getRolesForUser(
        TKIID tkiid,
        UserInformation userInfo,
        WorkItemManager wim) {

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, userInfo);
        }
        
        // object type 5: task instance
        int[] retRoleArr =
            getRolesForUser(
                tkiid,
                5,
                userInfo,
                wim);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(
                Arrays.toString(retRoleArr));
        }

        return retRoleArr;
    }

    /**
     * Get the roles a user has for a task.
     * 
     * @param     tkiid The task instance ID.
     * @param     context   call context
     * @return    The roles the user has for a task.
     */
    static JspApplicableRoleEnum[] getRolesForPrincipal(TKIID tkiid, CallContext context) {
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        
        // Delegates to the object-type-5 (task instance) variant, using the user and WIM from the
        // call context.
        int[] tmpAssignmentReasonArr =
            getRolesForUser(
                tkiid,
                context.getUserInformation(),
                context.getWIM());
        JspApplicableRoleEnum[] retRolesArr =
            new JspApplicableRoleEnum[tmpAssignmentReasonArr.length];
        // The result has the same length and order as the reason codes returned by the work item
        // manager. Code 8, or any code not listed here, fails the assertion.
        for (int curArrIdx = 0;
            curArrIdx < tmpAssignmentReasonArr.length;
            curArrIdx++) {
            switch (tmpAssignmentReasonArr[curArrIdx]) {
                case 1:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.POTENTIAL_OWNER;
                    break;
                case 2:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.EDITOR;
                    break;
                case 3:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.READER;
                    break;
                case 4:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.OWNER;
                    break;
                case 5:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.POTENTIAL_STARTER;
                    break;
                case 6:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.STARTER;
                    break;
                case 7:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.ADMIN;
                    break;
                case 9:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.ORIGINATOR;
                    break;
                case 10:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.ESCALATION_RECEIVER;
                    break;
                case 11:
                    retRolesArr[curArrIdx] =
                        JspApplicableRoleEnum.POTENTIAL_INSTANCE_CREATOR;
                    break;
                default:
                    Assert.assertion(
                        false,
                        "Invalid reason detected: " + tmpAssignmentReasonArr[curArrIdx]);
                    break;
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(retRolesArr);
        }
        
        return retRolesArr;
    }

    /**
     * This method determines the roles a user has for a task template.
     *
     * @param     template The task template.
     * @param     context The task client context.
     * @return    The roles the user has for this template.
     */
    static JspApplicableRoleEnum[] getRolesForUser(
        TaskTemplate template,
        CallContext context)
        throws WorkItemManagerException {

        if (TraceLog.isTracing) {
            TraceLog.entry(template, context);
        }
        
        int roleCount = 0;
        boolean isInstanceCreator;
        OID adminOID;
        OID readerOID;

        TKTID tktid = template.getTKTID();

        //check administrator role first:
        adminOID = template.getAdminQTID();
        if (null != adminOID) {
            if (AssignmentHandler.isUserInAssignment(
                adminOID,
                null,
                context.getUserInformation(),
                tktid,
                7,
                context)) {
                roleCount++;
            }
            else {
                // Clearing the OID records that the user does not hold this role. The second pass
                // only tests for null, so the array size and its contents stay in step.
                adminOID = null;
            }
        }

        //check reader role:
        readerOID = template.getReaderQTID();
        if (null != readerOID) {
            if (AssignmentHandler.isUserInAssignment(
                readerOID,
                null,
                context.getUserInformation(),
                tktid,
                3,
                context)) {
                roleCount++;
            }
            else {
                readerOID = null;
            }
        }

        //check potential instance creator assignment last:
        isInstanceCreator = false;
        PCreatorResult instanceCreatorResult =
            getPotentialInstanceCreatorOID(template, context.getTom());
        
        // A null creator assignment means everybody may create instances, so the role is granted
        // without an assignment check.
        if (instanceCreatorResult.getQtidOrPrrtid() == null) {
            isInstanceCreator = true;
            roleCount++;
        }
        else {
            // The creator assignment is checked against the object it was taken from, the template
            // TKTID or the application component OID, not always against tktid. Reason 11 maps to
            // POTENTIAL_INSTANCE_CREATOR, just as 7 maps to ADMIN and 3 to READER in
            // getRolesForPrincipal.
            if (AssignmentHandler.isUserInAssignment(
                instanceCreatorResult.getQtidOrPrrtid(),
                null,
                context.getUserInformation(),
                instanceCreatorResult.getObjectId(),
                11,
                context)) {
                isInstanceCreator = true;
                roleCount++;
            }
        }

        //create return array:
        JspApplicableRoleEnum[] retRoleArr = new JspApplicableRoleEnum[roleCount];
        roleCount = 0;
        if (null != adminOID) {
            retRoleArr[roleCount] = JspApplicableRoleEnum.ADMIN;
            roleCount++;
        }
        if (null != readerOID) {
            retRoleArr[roleCount] = JspApplicableRoleEnum.READER;
            roleCount++;
        }
        if (isInstanceCreator) {
            retRoleArr[roleCount] =
                JspApplicableRoleEnum.POTENTIAL_INSTANCE_CREATOR;
            roleCount++;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(retRoleArr);
        }

        return retRoleArr;
    }

    /**
     * For a given task instance return the first task of chain of task instances having the same
     * parent-follow-on relationship. That could either be the current task instance or the head task instance.
     *
     * @param taskInstance the task instance whose hierarchy is in question
     * @param callContext given call context
     *
     * @return the first task instance of the chain
     *
     */
    public static TaskInstance getStartingTask(
        TaskInstance taskInstance,
        CallContext callContext) {

        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance.getTKIID());
        }

        TaskInstance startingTask = null;
        // Positions 0 and 1 (stand-alone and parent task) are already the start of their chain.
        // Only a follow-on task (position 2) is resolved to its head.
        switch (taskInstance.getHierarchyPosition()) {

            case 0 :
            case 1 :
                startingTask = taskInstance;
                break;
            case 2 :
                startingTask = getHeadTask(taskInstance, callContext.getTom());
                break;
            default :
                Assert.assertion(
                    false,
                    "Invalid hierarchy position "
                        + taskInstance.getHierarchyPositionAsString());
                break;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(startingTask.getTKIID());
        }

        return startingTask;
    }

    /**
     * Get the user interface settings related to this task or its task template. If the task instance
     * does not have the UI settings the corresponding task template is searched for
     * the UI settings. If no UI settings are found, <code>null</code> is returned.
     *
     * @param     task The task instance for which the UI settings are needed.
     * @param     callContext The current call context
     *
     * @return    The found UI settings for this task or it's task template.
     *            <code>null</code> if no UI settings are found.
     *
     * @throws com.ibm.task.api.UnexpectedFailureException Unexpected Failure
     */
    static CustomClientSettings getUISettings(
        TaskInstance task, CallContext callContext)
        throws UnexpectedFailureException {

        Tom tom = callContext.getTom();
        
        CustomClientSettings tmpCClientSettings = null;
        CustomClientSettings retCClientSettings = null;
        
        UISettings tmpSettingsBLOB = task.getUiSettings(tom, false);

        if (tmpSettingsBLOB != null) {
            tmpCClientSettings =
                (CustomClientSettings) tmpSettingsBLOB.getUiSettings();
        }

        if (tmpCClientSettings == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(
                    TraceLogger.LEVEL_FINER,
                    "No UI settings found on task level ==> continue searching on template level for tkiid: "
                        + task.getTKIID());
            }

            // Ad-hoc tasks have no template, so only task-level settings apply to them. If nothing
            // is found there, null is returned.
            if (task.getIsAdHoc()) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINER,
                        "Task is an ad-hoc task ==> no template exists for tkiid: "
                            + task.getTKIID());
                }
            }
            else {
                TaskTemplate template =
                    tom.getTaskTemplate(task.getTKTID());

                // A missing template is only traced. The result then stays null instead of
                // failing.
                if (template != null) {
                    tmpCClientSettings = (CustomClientSettings) template.getUiSettings();
                }
                else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(
                            TraceLogger.LEVEL_FINE,
                            "No template object found for tkiid: "
                            + task.getTKIID());
                    }
                }
            }
        }

        //evaluate the current principal's role/s for every web client setting:
        if (tmpCClientSettings != null) {
            // The roles are written into the clone, and the clone is what gets returned.
            try {
                retCClientSettings =
                    (CustomClientSettings) ((CustomClientSettingsImpl) tmpCClientSettings).clone();

                List tmpWebClientSettingList =
                    retCClientSettings.getWebClientSettings();

                if (tmpWebClientSettingList != null) {
                    // The principal's roles are computed once per call, and the same array is
                    // assigned to every web client setting.
                    JspApplicableRoleEnum[] curRolesArr =
                        getRolesForPrincipal(
                            task.getTKIID(),
                            callContext);

                    for (int curListIdx = 0;
                         curListIdx < tmpWebClientSettingList.size();
                         curListIdx++) {
                        WebClientSettingImpl curWebClientSetting =
                            (WebClientSettingImpl) tmpWebClientSettingList.get(
                                curListIdx);
                        curWebClientSetting.setApplicableRoles(curRolesArr);
                    }
                }
            }
            catch (CloneNotSupportedException parCloneNotSupportedExcpt) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINE,
                        "Error cloning CustomClientSettings: " + parCloneNotSupportedExcpt);
                }
                // The clone failure is wrapped in the API exception type, so callers see only
                // UnexpectedFailureException.
                throw new UnexpectedFailureException(null, parCloneNotSupportedExcpt);
            }
        }

        if (TraceLog.isTracing) {
            if (retCClientSettings != null) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of entries in the settings list: " +
                    retCClientSettings.getClientSettings().size());
            }
            TraceLog.exit();
        }

        return retCClientSettings;
    }

}
