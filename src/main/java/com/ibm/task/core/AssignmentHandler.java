package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.database.WorkItemManagerImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.PeopleAssignmentService;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Handles the work item assignments of tasks and escalations: creates the initial task work items, creates, deletes
 * and transfers single work items, maintains the assoc work items and clones work items for an assignment rebase.
 */
public class AssignmentHandler {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2005, 2011.\n\n";
    /**
     * The constant to indicate that a work item is a Parent Task WI
     */
    private static final boolean IS_PARENT_TASK_WI = true;
    /**
     * The constant to indicate that a work item is NOT a Parent Task WI
     */
    private static final boolean IS_NOT_PARENT_TASK_WI = false;

    /**
     * This method creates the the initial A-Task work items.
     *
     * @param parTask           Task (instance) for which we want to create the initial work items
     * @param parDoAdminWI      if true, the originator becomes administrator in case no administrator is specified
     * @param parCallContext    CallContext
     * @throws CannotCreateWorkItemException
     */
    protected static void createInitialATaskWorkItems(TaskInstance parTask,
                                                      boolean parDoAdminWI,
                                                      CallContext parCallContext) throws CannotCreateWorkItemException,
            AdministratorCannotBeResolvedException {
        Assert.precondition(parTask != null, "task (instance) is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getName() + " - " + parTask.getTKIID());
        }

        // set date & time
        UTCDate now = new UTCDate();

        // create Admin work item
        createAdminWorkitem(parTask, parDoAdminWI, now, parCallContext);

        // create ReaderWI
        createReaderWorkitem(parTask, now, parCallContext);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method creates the the initial H-Task work items.
     *
     * @param parTask        Task (instance) for which we want to create the initial work items
     * @param parCallContext CallContext
     * @throws CannotCreateWorkItemException
     */
    protected static void createInitialHTaskWorkItems(TaskInstance parTask, CallContext parCallContext)
            throws CannotCreateWorkItemException,
            AdministratorCannotBeResolvedException {
        Assert.precondition(parTask != null, "task (instance) is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getName() + " - " + parTask.getTKIID());
        }

        // set date & time
        UTCDate now = new UTCDate();

        // The admin work item is created first, because the potential owner fallback clones the
        // admin work items.
        createAdminWorkitem(parTask, now, parCallContext);

        // Must follow the admin step. The fallback clones from the admin work items created just
        // above.
        createPotOwnerWorkitem(parTask, now, parCallContext);

        createEditorWorkitem(parTask, now, parCallContext);

        createReaderWorkitem(parTask, now, parCallContext);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method creates the the initial O-Task work items
     *
     * @param parTask           Task (instance) for which we want to create the initial work items
     * @param parCallContext    CallContext
     * @throws CannotCreateWorkItemException
     */
    protected static void createInitialOTaskWorkItems(TaskInstance parTask, CallContext parCallContext)
            throws CannotCreateWorkItemException,
            AdministratorCannotBeResolvedException {
        Assert.precondition(parTask != null, "task (instance) is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getName() + " - " + parTask.getTKIID());
        }

        // set date & time
        UTCDate now = new UTCDate();

        // create Admin work item
        createAdminWorkitem(parTask, now, parCallContext);

        // create ReaderWI
        createReaderWorkitem(parTask, now, parCallContext);

        // create StarterWI
        WorkItem tmpStarterWI = createStarterWorkitem(parTask, now, parCallContext);

        // raise observer event
        EventManager.getInstance().handleObserverEventTaskWorkItemCreated(parTask, parCallContext, tmpStarterWI);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method creates the the initial P-Task work items
     *
     * @param parTask        Task (instance) for which we want to create the initial work items
     * @param parCallContext CallContext
     * @throws CannotCreateWorkItemException
     */
    protected static void createInitialPTaskWorkItems(TaskInstance parTask, CallContext parCallContext)
            throws CannotCreateWorkItemException,
            AdministratorCannotBeResolvedException {
        Assert.precondition(parTask != null, "task (instance) is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getName() + " - " + parTask.getTKIID());
        }

        // set date & time
        UTCDate now = new UTCDate();

        // create Admin work item
        createAdminWorkitem(parTask, !parTask.getIsInline(), now, parCallContext);

        // create PotOwnerWI, EditorWI and ReaderWI
        createPotOwnerWorkitem(parTask, now, parCallContext);

        createEditorWorkitem(parTask, now, parCallContext);

        createReaderWorkitem(parTask, now, parCallContext);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates an admin work item for the human task.
     * <p>
     * If an admin role is maintained on the task, create an admin work item based on this role.<br>
     * Otherwise (no admin declared on task):<br>
     * For work basket tasks: No default admin work item is created.<br>
     * For ordinary tasks: Create an admin work item with the originator as user, if requested.
     *
     * @param taskInstance the task instance
     * @param createDefaultAdminWorkitem determines if a default admin work item (i.e. made up of the originator) should
     *        be created if no admin role is specified
     * @param now the creation date
     * @param callContext the call context
     * @return the admin work item or null if no admin work item was created
     * @throws CannotCreateWorkItemException any core delegate related exception
     * @throws AdministratorCannotBeResolvedException the admin role cannot be resolved
     */
    protected static WorkItem createAdminWorkitem(TaskInstance taskInstance,
                                                  boolean createDefaultAdminWorkitem,
                                                  UTCDate now,
                                                  CallContext callContext) throws CannotCreateWorkItemException,
            AdministratorCannotBeResolvedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance, Boolean.toString(createDefaultAdminWorkitem));
        }
        WorkItem newWI = null;
        OID adminOID = getAdminAssignment(taskInstance, callContext);
        // When no admin query is configured, either the originator becomes admin or no admin work
        // item exists at all. The caller then receives null.
        if (adminOID == null) {
            // Both conditions must hold for the default: the caller asked for it, and the task is
            // not performed in a work basket.
            if (createDefaultAdminWorkitem && shouldCreateDefaultAssignments(taskInstance, callContext)) {
                newWI = assignOriginatorAsAdministrator(taskInstance, now, callContext);
            }
        } else {
            try {
                // Under call action 3052 the people-assignment service is asked to reuse an
                // existing work item instead of always creating a new one.
                boolean reuseWorkItem = (callContext.getAction() == 3052);
                PeopleAssignmentService paSvc = PeopleAssignmentService.getInstance();
                newWI = paSvc.assignRole(taskInstance,
                        adminOID,
                        7,
                        reuseWorkItem,
                        now,
                        callContext);
            } catch (ObjectDoesNotExistException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            } catch (PeopleResolutionException e) {
                throw new AdministratorCannotBeResolvedException(new Object[]{ taskInstance.getName() }, e);
            } catch (WorkItemManagerException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            }
            // An authInfo of 5 counts as "nobody resolved", just like a null result. For the admin
            // role this is an error rather than a case for a default work item.
            if (newWI == null || newWI.getAuthInfo() == 5) {
                // administrator(group) cannot be resolved
                throw new AdministratorCannotBeResolvedException(new Object[]{ taskInstance.getName() });
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(newWI);
        }
        return newWI;
    }

    /**
     * Creates an admin work item for the human task.<br>
     * If an admin role is maintained on the task, create an admin work item based on this role.<br>
     * Otherwise (no admin declared on task): Create an admin work item with the originator as user, unless the task
     * is performed in a work basket.
     *
     * @param taskInstance the task instance
     * @param now the creation date
     * @param callContext the call context
     * @return the admin work item
     * @throws CannotCreateWorkItemException any core delegate related exception
     * @throws AdministratorCannotBeResolvedException the admin role cannot be resolved
     */
    protected static WorkItem createAdminWorkitem(TaskInstance taskInstance,
                                                  UTCDate now,
                                                  CallContext callContext) throws CannotCreateWorkItemException,
            AdministratorCannotBeResolvedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance);
        }
        WorkItem newWI = null;
        OID adminOID = getAdminAssignment(taskInstance, callContext);
        if (adminOID == null) {
            if (shouldCreateDefaultAssignments(taskInstance, callContext)) {
                newWI = assignOriginatorAsAdministrator(taskInstance, now, callContext);
            }
        } else {
            try {
                boolean reuseWorkItem = (callContext.getAction() == 3052);
                PeopleAssignmentService paSvc = PeopleAssignmentService.getInstance();
                newWI = paSvc.assignRole(taskInstance,
                        adminOID,
                        7,
                        reuseWorkItem,
                        now,
                        callContext);
            } catch (ObjectDoesNotExistException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            } catch (PeopleResolutionException e) {
                throw new AdministratorCannotBeResolvedException(new Object[]{ taskInstance.getName() }, e);
            } catch (WorkItemManagerException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            }
            if (newWI == null || newWI.getAuthInfo() == 5) {
                // administrator(group) cannot be resolved
                throw new AdministratorCannotBeResolvedException(new Object[]{ taskInstance.getName() });
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(newWI);
        }
        return newWI;
    }

    /**
     * Creates the editor work item.<br>
     * When people resolution fails, no editor work item is created (no default).
     *
     * @param taskInstance the task instance
     * @param callContext the call context
     * @return the editor work item or null if no editor work item was created
     * @throws CannotCreateWorkItemException any core delegate related exception
     */
    protected static WorkItem createEditorWorkitem(TaskInstance taskInstance, UTCDate now, CallContext callContext)
            throws CannotCreateWorkItemException {
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance);
        }
        WorkItem newWI = null;
        OID editorOID = getEditorAssignment(taskInstance, callContext);
        if (editorOID == null) {
            // no editor for task
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Editor OID is null ==> Editor work item is not created.");
            }
        } else {
            try {
                boolean reuseWorkItem = (callContext.getAction() == 3052);
                PeopleAssignmentService paSvc = PeopleAssignmentService.getInstance();
                newWI = paSvc.assignRole(taskInstance,
                        editorOID,
                        2,
                        reuseWorkItem,
                        now,
                        callContext);
            } catch (ObjectDoesNotExistException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            } catch (PeopleResolutionException e) {
                // don't create a default workitem in that case
            } catch (WorkItemManagerException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(newWI);
        }
        return newWI;
    }

    /**
     * Creates the potential owner work item.<br>
     * When people resolution fails, the admins become the potential owners (default).
     *
     * @param taskInstance the task instance
     * @param callContext the call context
     * @return the potential owner work item
     * @throws CannotCreateWorkItemException any core delegate related exception
     */
    protected static WorkItem createPotOwnerWorkitem(TaskInstance taskInstance, UTCDate now, CallContext callContext)
            throws CannotCreateWorkItemException {
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance);
        }
        WorkItem newWI = null;
        OID potOwnerOID = getPotOwnerAssignment(taskInstance, callContext);
        // With no potential owner query configured, the fallback is EVERYBODY, not the admins.
        // This differs from a query that is configured but fails.
        if (potOwnerOID == null) {
            // Potential Owner unspecified ==> EVERYBODY can claim
            if (shouldCreateDefaultAssignments(taskInstance, callContext)) {
                newWI = assignEverybodyAsPotOwner(taskInstance, now, callContext);
            }
        } else {
            try {
                boolean reuseWorkItem = (callContext.getAction() == 3052);
                PeopleAssignmentService paSvc = PeopleAssignmentService.getInstance();
                newWI = paSvc.assignRole(taskInstance,
                        potOwnerOID,
                        1,
                        reuseWorkItem,
                        now,
                        callContext);
            } catch (ObjectDoesNotExistException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            } catch (PeopleResolutionException e) {
                // handled below by the default assignment
            } catch (WorkItemManagerException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            }
            // Both a failed resolution (newWI still null) and a resolution to nobody (authInfo 5)
            // fall back to cloning the admin work items for reason 1.
            if (newWI == null || newWI.getAuthInfo() == 5) {
                // assign admin as potential owner by default if potential owner query failed or returns nobody

                if (shouldCreateDefaultAssignments(taskInstance, callContext)) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER,
                                "Potential owner query failed or returned an empty list - create potential owner work item for admin");
                    }
                    CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING,
                            "Core.PotentialOwnerDoesNotExist",
                            new Object[]{ taskInstance.getName() },
                            null);
                    OID curRootOId = CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInstance, callContext);
                    // newWI is passed as the work item to reuse. When resolution returned an
                    // authInfo 5 item, that item is reactivated from the admin template instead of
                    // a second one being created.
                    newWI = createOrReuseCloneWIFromAdmin(taskInstance,
                            taskInstance.getTKIID(),
                            curRootOId,
                            1,
                            callContext,
                            now,
                            newWI);
                }
            }
        }
        // The observer event is raised only when some potential owner work item exists. In the
        // work basket case there may be none.
        if (newWI == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error creating Potential Owner work item.");
            }
        } else {
            // raise observer event
            EventManager.getInstance().handleObserverEventTaskWorkItemCreated(taskInstance, callContext, newWI);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(newWI);
        }
        return newWI;
    }

    /**
     * Creates the reader work item.<br>
     * When people resolution fails, no reader work item is created (no default).
     *
     * @param taskInstance the task instance
     * @param callContext the call context
     * @return the reader work item or null if no reader work item was created
     * @throws CannotCreateWorkItemException any core delegate related exception
     */
    protected static WorkItem createReaderWorkitem(TaskInstance taskInstance, UTCDate now, CallContext callContext)
            throws CannotCreateWorkItemException {
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance);
        }
        WorkItem newWI = null;
        OID readerOID = getReaderAssignment(taskInstance, callContext);
        if (readerOID == null) {
            // With no reader query configured, a reader work item with an empty user list is
            // created. If a configured query fails, no reader work item is created at all.
            if (shouldCreateDefaultAssignments(taskInstance, callContext)) {
                newWI = assignReaderWithEmptyAdhocUserList(taskInstance, now, callContext);
            }
        } else {
            try {
                boolean reuseWorkItem = (callContext.getAction() == 3052);
                PeopleAssignmentService paSvc = PeopleAssignmentService.getInstance();
                newWI = paSvc.assignRole(taskInstance,
                        readerOID,
                        3,
                        reuseWorkItem,
                        now,
                        callContext);
            } catch (ObjectDoesNotExistException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            } catch (PeopleResolutionException e) {
                // don't create a default workitem in that case
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "People resolution failed for reader - ignore");
                }
            } catch (WorkItemManagerException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(newWI != null ? newWI.traceString() : null);
        }

        return newWI;
    }

    /**
     * Creates the starter work item of the task for the current user.
     *
     * @param parTask        Task (instance) for which we want to create the Starter WI
     * @param parDateAndTime creation date
     * @param parCallContext context
     * @return Starter WorkItem
     * @throws CannotCreateWorkItemException
     */
    protected static WorkItem createStarterWorkitem(TaskInstance parTask, UTCDate parDateAndTime,
                                                    CallContext parCallContext) throws CannotCreateWorkItemException {
        // Get needed values to create the work items

        TKIID curTkiId = parTask.getTKIID();
        OID curRootOId = CoreHelper.getContainmentCtxIdForTaskArtifacts(parTask, parCallContext);
        int curRootOIdObjectType = WorkItemManagerImpl.getObjectTypeForOID(curRootOId);
        String currentUserId = parCallContext.getPrincipal();

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "create Starter WI");
        }

        // create STARTER work item
        WorkItem newWI = parCallContext.getWIM().newAdHocWorkItem(5,
                curTkiId,
                curRootOIdObjectType,
                curRootOId,
                6,
                new String[]{ currentUserId },
                parDateAndTime);

        return newWI;
    }

    /**
     * Returns the admin assignment OID for this task instance depending on whether it is AdHoc or not.
     *
     * @param parTask        Task (instance) for which we want to get the admin assignment
     * @param parCallContext context
     * @return task instance administrator OID
     */
    private static OID getAdminAssignment(TaskInstance parTask, CallContext parCallContext) {
        // Ad-hoc tasks carry the query template on the instance itself. Template-based tasks read
        // it from their task template. A missing template yields null, which callers treat as "not
        // configured".
        OID adminOID = null;
        if (parTask.getIsAdHoc()) {
            adminOID = parTask.getAdminQTID();
        } else {
            TaskTemplate curTaskTemplate = parTask.getTaskTemplate(parCallContext.getTom());
            if (curTaskTemplate == null) {
                adminOID = null;
            } else {
                adminOID = curTaskTemplate.getAdminQTID();
            }
        }
        return adminOID;
    }

    /**
     * Returns the editor assignment OID for this task instance depending on whether it is AdHoc or not.
     *
     * @param parTask        Task (instance) for which we want to get the editor assignment
     * @param parCallContext context
     * @return task instance editor OID
     */
    private static OID getEditorAssignment(TaskInstance parTask, CallContext parCallContext) {
        OID editorOID = null;
        if (parTask.getIsAdHoc()) {
            editorOID = parTask.getEditorQTID();
        } else {
            TaskTemplate curTaskTemplate = parTask.getTaskTemplate(parCallContext.getTom());
            if (curTaskTemplate == null) {
                editorOID = null;
            } else {
                editorOID = curTaskTemplate.getEditorQTID();
            }
        }
        return editorOID;
    }

    /**
     * Returns the potential owner assignment OID for this task instance depending on whether it is AdHoc or not.
     *
     * @param parTask        Task (instance) for which we want to get the potential owner assignment
     * @param parCallContext context
     * @return task instance potential owner OID
     */
    private static OID getPotOwnerAssignment(TaskInstance parTask, CallContext parCallContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask);
        }
        OID potOwnerOID = null;
        if (parTask.getIsAdHoc()) {
            potOwnerOID = parTask.getPotentialOwnerQTID();
        } else {
            TaskTemplate curTaskTemplate = parTask.getTaskTemplate(parCallContext.getTom());
            if (curTaskTemplate == null) {
                potOwnerOID = null;
            } else {
                potOwnerOID = curTaskTemplate.getPotentialOwnerQTID();
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(potOwnerOID);
        }
        return potOwnerOID;
    }

    /**
     * Returns the reader assignment OID for this task instance depending on whether it is AdHoc or not.
     *
     * @param parTask        Task (instance) for which we want to get the reader assignment
     * @param parCallContext context
     * @return task instance reader OID
     */
    private static OID getReaderAssignment(TaskInstance parTask, CallContext parCallContext) {
        OID readerOID = null;
        if (parTask.getIsAdHoc()) {
            readerOID = parTask.getReaderQTID();
        } else {
            TaskTemplate curTaskTemplate = parTask.getTaskTemplate(parCallContext.getTom());
            if (curTaskTemplate == null) {
                readerOID = null;
            } else {
                readerOID = curTaskTemplate.getReaderQTID();
            }
        }
        return readerOID;
    }

    /**
     * Assign originator as administrator.
     *
     * @param parTask        Task (instance) for which we want to add the administrators
     * @param parCallContext context
     * @return WorkItem
     */
    private static WorkItem assignOriginatorAsAdministrator(
            TaskInstance parTask,
            UTCDate parDateAndTime,
            CallContext parCallContext) throws CannotCreateWorkItemException {
        if (TraceLog.isTracing) {
            TraceLog.entry(TraceLogger.LEVEL_FINEST, "originator becomes administrator");
        }
        OID curRootOId = CoreHelper.getContainmentCtxIdForTaskArtifacts(parTask, parCallContext);
        int curRootOIdObjectType = WorkItemManagerImpl.getObjectTypeForOID(curRootOId);

        if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
            CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO,
                    "Core.OriginatorBecomesAdministrator",
                    new Object[]{ parTask.getName() },
                    null);
        }

        WorkItemManager curWorkItemManager = parCallContext.getWIM();
        Assert.precondition(curWorkItemManager != null, "WorkitemManager != null");

        WorkItem newWI = curWorkItemManager.newAdHocWorkItem(5,
                parTask.getTKIID(),
                curRootOIdObjectType,
                curRootOId,
                7,
                new String[]{ parTask.getOriginator() },
                parDateAndTime);
        if (TraceLog.isTracing) {
            TraceLog.exit(newWI);
        }
        return newWI;
    }

    /**
     * Assign everybody as potential owner.
     *
     * @param parTask        Task (instance) for which we want to add the potential owners
     * @param parCallContext context
     * @return WorkItem
     */
    private static WorkItem assignEverybodyAsPotOwner(TaskInstance parTask, UTCDate parDateAndTime,
                                                      CallContext parCallContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(TraceLogger.LEVEL_FINEST,
                    "No potential owners defined ==> create potential owner WI for EVERYBODY");
        }
        OID curRootOId = CoreHelper.getContainmentCtxIdForTaskArtifacts(parTask, parCallContext);
        int curRootOIdObjectType = WorkItemManagerImpl.getObjectTypeForOID(curRootOId);

        WorkItem newWI = parCallContext.getWIM().newAdHocEverybodyWorkItem(5,
                parTask.getTKIID(),
                curRootOIdObjectType,
                curRootOId,
                1,
                parDateAndTime);
        if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
            CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO,
                    "Core.EverybodyIsPotentialOwner",
                    new Object[]{ parTask.getName() },
                    null);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(newWI);
        }
        return newWI;
    }

    /**
     * Assign empty Adhoc user list as a reader of this task instance
     *
     * @param parTask        Task (instance) for which we want to add the readers
     * @param parCallContext context
     * @return WorkItem
     */
    private static WorkItem assignReaderWithEmptyAdhocUserList(TaskInstance parTask, UTCDate parDateAndTime,
                                                               CallContext parCallContext)
            throws CannotCreateWorkItemException {
        if (TraceLog.isTracing) {
            TraceLog.entry(TraceLogger.LEVEL_FINEST, "Reader QTID is null ==> create Reader WI without users.");
        }
        OID curRootOId = CoreHelper.getContainmentCtxIdForTaskArtifacts(parTask, parCallContext);
        int curRootOIdObjectType = WorkItemManagerImpl.getObjectTypeForOID(curRootOId);

        WorkItemManager wim = parCallContext.getWIM();
        WorkItem newWI = wim.newAdHocWorkItem(5,
                parTask.getTKIID(),
                curRootOIdObjectType,
                curRootOId,
                3,
                new String[0],
                parDateAndTime);

        if (TraceLog.isTracing) {
            TraceLog.exit(newWI);
        }
        return newWI;
    }

    /**
     * This method replaces a (staff) workitem - which is associated to a rebased query instance - by a new (staff)
     * workitem which is associated to the cloned query instance.
     *
     * @param parWorkItem workitem which is to be replaced
     * @param parSQI      (old) query instance to be replaced
     * @param newQTID     QTID of the cloned query instance
     * @param newCtxId    context id where the cloned query instance will be located
     * @param parContext  CallContext
     */
    public static void cloneStaffQueryInstanceForWorkItemRebase(WorkItem parWorkItem,
                                                                StaffQueryInstance parSQI,
                                                                QTID newQTID,
                                                                OID newCtxId,
                                                                CallContext parContext) {
        Assert.precondition(parWorkItem != null, "workitem != null");
        Assert.precondition(parSQI != null, "oldSqi != null");
        Assert.precondition(newQTID != null, "newQTID != null");
        Assert.precondition(newCtxId != null, "newCtxId != null");
        Assert.precondition(parContext != null, "context != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{ parWorkItem, parSQI, newQTID, newCtxId });
        }
        StaffQueryInstance newSqi = null;
        QIID oldQIID = parWorkItem.getQIID();

        // get a cloned query instance
        try {
            newSqi = StaffQueryManager.getInstance().getClonedStaffQueryInstanceForWorkItemRebase(parSQI,
                    newQTID,
                    newCtxId,
                    parContext.getTom());
        } catch (WorkItemManagerException e) {
            FFDCFilter.processException(e,
                    AssignmentHandler.class.getName() + ".cloneStaffQueryInstanceForWorkItemRebase()",
                    "929",
                    AssignmentHandler.class,
                    new Object[]{ parWorkItem, parSQI, newQTID, newCtxId, parContext });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            Assert.assertion(false, "Could not clone the SQI: " + e.getMessage());
        }

        // An SQI that cannot be cloned ends in an assertion, so reaching the update below always
        // means a new SQI exists.
        Assert.assertion(newSqi != null, "New SQI != null");
        // update the (staff) workitem to link to the new SQI, ...
        parWorkItem.setQIID(newSqi.getQIID());
        // ... which will cause that all (staff) workitems now become associated to the new query instance
        parContext.getWIM().updateAssociatedWorkitemsForRebase(parWorkItem, oldQIID);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method creates the reader and admin assoc WIs of the admin task for the process.
     *
     * @param parAdminTaskId Id of the admin task the created process assoc WIs should be related to.
     * @param parProcessId   Id of the process for which the assoc WI should be created.
     * @param parCallContext Call context.
     * @throws CannotCreateWorkItemException
     */
    protected static void createAssocProcessWIs(TKIID parAdminTaskId, PIID parProcessId, CallContext parCallContext)
            throws CannotCreateWorkItemException {
        Assert.precondition(parAdminTaskId != null, "task id is null");
        Assert.precondition(parProcessId != null, "process id is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parAdminTaskId, parProcessId);
        }

        // The reader (3) and admin (7) assocs are created separately, each from the first work
        // item of that reason.
        createAssocWIForXTaskWI(parAdminTaskId,
                parProcessId,
                3,
                3,
                parCallContext);
        createAssocWIForXTaskWI(parAdminTaskId,
                parProcessId,
                3,
                7,
                parCallContext);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Create one new Assoc WI for a workitem of the parent task and the parent process/event/activity for the
     * specified task and reason of the workitem.
     *
     * @param parTaskId      The TKIID of the parent task
     * @param parObjectId    The object instance identifier of the parent process/activity/event
     * @param parObjectIdType Object type of the process/activity/event.
     * @param parWIReason    WI Reason of the workitem of the parent task which should become the basis of the assoc WI
     *                       of the process.
     * @param parCallContext Call context
     * @throws CannotCreateWorkItemException if no work item exists for the task and reason
     */
    private static void createAssocWIForXTaskWI(TKIID parTaskId, OID parObjectId, int parObjectIdType, int parWIReason,
                                                CallContext parCallContext) throws CannotCreateWorkItemException {
        WorkItemManager curWIM = parCallContext.getWIM();
        List<WorkItem> tmpWorkItemList = curWIM.getParentWorkItems(5,
                parTaskId,
                parWIReason,
                false);
        tmpWorkItemList = curWIM.removeInProgressWorkItemsIfNeeded(tmpWorkItemList);
        // Only the first matching work item of the task gets the assoc. An empty list is reported
        // as CannotCreateWorkItemException, which some callers catch and ignore.
        if (tmpWorkItemList.size() > 0) {
            WorkItem curWorkItem = tmpWorkItemList.get(0);
            curWIM.newAssociatedWorkItem(curWorkItem, parObjectId, parObjectIdType, parWIReason);
        } else {
            throw new CannotCreateWorkItemException(null);
        }
    }

    /**
     * This method takes a reference to a Master WI and clones the WI for the specified ObjectId including Assocs.
     *
     * @param parOId              OID of the task/event/activity for which we want to create a WI
     * @param parMasterWIList     List of table WorkItem. The first entry is used as template for the cloned WI
     * @param parAssocOId         Assoc OId to which we also want to assign the WI
     * @param parAssignmentReason Must fit to the assoc OId
     * @param context             Call context
     * @param parDateAndTime      creation date
     * @param workItemToReuse     a workitem instance that is intended to be reactivated; if, but only if this is null, a
     *                            new workitem is created
     * @return the created WorkItem
     * @throws CannotCreateWorkItemException
     */
    private static WorkItem createOrReuseCloneWIForObject(OID parOId, List<?> parMasterWIList, OID parAssocOId,
                                                          int parAssignmentReason, CallContext context, UTCDate parDateAndTime, WorkItem workItemToReuse)
            throws CannotCreateWorkItemException {
        WorkItem retWorkItem = null;
        try {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "perform clone work item assigment with reason: "
                                + WorkItem.getReasonAsString(parAssignmentReason));
            }
            // The caller must pass a non-empty list. Only the first entry is used as the template.
            WorkItem firstWorkItem = (WorkItem) parMasterWIList.get(0);

            int objType = WorkItemManagerImpl.getObjectTypeForOID(parOId);
            int assocObjType = WorkItemManagerImpl.getObjectTypeForOID(parAssocOId);

            // A null reuse item always creates a new work item. Otherwise the reused item must
            // already belong to the same object and assoc, which the assertions check.
            if (workItemToReuse == null) {
                retWorkItem = context.getWIM().newWorkItemFromTemplate(objType,
                        parOId,
                        assocObjType,
                        parAssocOId,
                        parAssignmentReason,
                        firstWorkItem,
                        parDateAndTime);
            } else {
                Assert.assertion(parOId.equals(workItemToReuse.getObjectId()),
                        "parOId.equals(workItemToReuse.getObjectId()) '" + parOId + "'.equals('"
                                + workItemToReuse.getObjectId() + "')");
                Assert.assertion(parAssocOId.equals(workItemToReuse.getAssociatedOid()),
                        "parAssocOId.equals(workItemToReuse.getAssociatedOid()) '" + parAssocOId + "'.equals('"
                                + workItemToReuse.getAssociatedOid() + "')");
                retWorkItem = context.getWIM().reuseAsWorkItemFromTemplate(workItemToReuse,
                        parAssignmentReason,
                        firstWorkItem,
                        parDateAndTime);
            }
            return retWorkItem;
        } catch (WorkItemManagerException parWorkItemManagerExcpt) {
            FFDCFilter.processException(parWorkItemManagerExcpt,
                    AssignmentHandler.class.getName() + ".createCloneWIForObject",
                    "675",
                    AssignmentHandler.class);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, parWorkItemManagerExcpt);
            }
            throw new CannotCreateWorkItemException(null, parWorkItemManagerExcpt);
        }
    }

    /**
     * Helper method. Clones the task admin based work items for the specified ObjectId including Assocs. For inline
     * tasks without admin work items, the process admin work items are used.
     *
     * @param parTask             the task whose admin work items are cloned
     * @param parOId              OID of the task/event/activity for which we want to create a WI
     * @param parAssocOId         Assoc OId to which we also want to assign the WI
     * @param parAssignmentReason Must fit to the assoc OId
     * @param context             Call context
     * @param parDateAndTime      creation date
     * @param workItemToReuse     a workitem instance that is intended to be reactivated; if, but only if this is null, a
     *                            new workitem is created
     * @return WorkItem
     * @throws CannotCreateWorkItemException
     */
    private static WorkItem createOrReuseCloneWIFromAdmin(TaskInstance parTask, OID parOId, OID parAssocOId,
                                                           int parAssignmentReason, CallContext context, UTCDate parDateAndTime, WorkItem workItemToReuse)
            throws CannotCreateWorkItemException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // Get Task's Admin WI List
        TKIID curTkiId = parTask.getTKIID();
        List<WorkItem> curTaskAdminWIList = context.getWIM().getParentWorkItems(5, curTkiId,
                7, false);
        WorkItem retWorkItem = null;
        // Only inline tasks may lack task admin work items; they fall back to the process admins.
        // For any other task an empty list is an assertion failure.
        if (curTaskAdminWIList.size() == 0) {
            if (parTask.getIsInline()) {
                // Inline Task ==> Get Process Admin
                retWorkItem = createOrReuseCloneWIFromProcessAdmin(parTask, parOId, parAssocOId, parAssignmentReason,
                        context, parDateAndTime, workItemToReuse);
            } else {
                Assert.assertion(curTaskAdminWIList.size() > 0, "Task Admin WI List.size() = 0");
            }
        } else {
            // The clone is refused while any admin work item is in progress, or while an async
            // update runs. Cloning then could copy a half-updated template.
            if (context.getWIM().removeInProgressWorkItemsIfNeeded(curTaskAdminWIList).size() != curTaskAdminWIList.size()
                    || context.getWIM().isAsyncWorkItemUpdateRunning()) {
                throw new CannotCreateWorkItemException(new Object[0],
                        new RuntimeException("WorkItem update in progress"));
            }
            // Only the first admin work item serves as the template, even when several exist.
            retWorkItem = createOrReuseCloneWIForObject(parOId, curTaskAdminWIList, parAssocOId, parAssignmentReason,
                    context, parDateAndTime, workItemToReuse);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return retWorkItem;
    }

    /**
     * Helper method. Clones the process admin based work items for the specified ObjectId including Assocs.
     *
     * @param parTask             the (in)line task for which the work items are created
     * @param parOId              OID of the task/event/activity for which we want to create a WI
     * @param parAssocOId         Assoc OId to which we also want to assign the WI
     * @param parAssignmentReason Must fit to the assoc OId
     * @param context             Call context
     * @param parDateAndTime      creation date
     * @param workItemToReuse     a workitem instance that is intended to be reactivated; if, but only if this is null, a
     *                            new workitem is created
     * @return WorkItem
     * @throws CannotCreateWorkItemException
     */
    private static WorkItem createOrReuseCloneWIFromProcessAdmin(TaskInstance parTask, OID parOId, OID parAssocOId,
                                                                 int parAssignmentReason, CallContext context, UTCDate parDateAndTime, WorkItem workItemToReuse)
            throws CannotCreateWorkItemException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{ parTask, parOId, parAssocOId, new Integer(parAssignmentReason), context,
                    parDateAndTime, workItemToReuse });
        }
        List<WorkItem> curTaskAdminWIList = null;
        {
            // Searches the assoc work items of the task's containment context for an admin assoc.
            // It then takes that assoc's parent object's admin work items, stopping at the first
            // non-null list.
            List<WorkItem> tmpAssocWIList = WorkItem.getAssociatedWorkItemByObjectId(context.getTom(),
                    parTask.getContainmentContextID());
            int tmpAssocWIListSize = tmpAssocWIList.size();
            for (int i = 0; i < tmpAssocWIListSize; i++) {
                WorkItem curAssocWI = tmpAssocWIList.get(i);
                if (curAssocWI.getReason() == 7) {
                    WorkItem tmpAdminWorkItem = WorkItem.get(context.getTom(), curAssocWI.getParentWIID(), false);
                    curTaskAdminWIList = context.getWIM()
                            .getParentWorkItems(5, tmpAdminWorkItem.getObjectId(),
                                    7, false);
                    if (curTaskAdminWIList != null) {
                        break;
                    }
                }
            }
        }
        // Reaching here with no list means the containment context has no admin assoc at all. This
        // is treated as an internal inconsistency, not a user error.
        Assert.assertion(curTaskAdminWIList != null, "Process Admin WI List doesn't exist");
        Assert.assertion(curTaskAdminWIList.size() > 0, "Process Admin WI List.size() = 0");
        if (context.getWIM().removeInProgressWorkItemsIfNeeded(curTaskAdminWIList).size() != curTaskAdminWIList.size()
                || context.getWIM().isAsyncWorkItemUpdateRunning()) {
            throw new CannotCreateWorkItemException(new Object[0], new RuntimeException("WorkItem update in progress"));
        } else {
            WorkItem retWorkItem = createOrReuseCloneWIForObject(parOId, curTaskAdminWIList, parAssocOId,
                    parAssignmentReason, context, parDateAndTime, workItemToReuse);
            if (TraceLog.isTracing) {
                TraceLog.exit(retWorkItem);
            }
            return retWorkItem;
        }
    }

    /**
     * Private helper method used by public create escalation methods
     *
     * @param parEscalationWI escalation work item
     * @param parTask         task instance
     * @param parRootOId      containment context of the task
     * @param parContext      call context
     */
    private static void createEscalationWIAssocs(WorkItem parEscalationWI, TaskInstance parTask, OID parRootOId,
                                                 CallContext parContext) {
        ESIID curEsiId = (ESIID) parEscalationWI.getObjectId();
        TKIID curTkiId = parTask.getTKIID();

        // Create Reader ASSOC WI on the task
        parContext.getWIM().newAssociatedWorkItem(parEscalationWI, curTkiId, 5, 3);

        // Create WIs for Admin and Reader
        createEscalationWIAssocsForTask(curTkiId, curEsiId, IS_NOT_PARENT_TASK_WI, parContext);

        // Only inline tasks whose kind is not 106 inherit the containment context's admin and
        // reader assocs onto the escalation.
        if (parTask.getIsInline() && parTask.getKind() != 106) {
            // inherit the admin and reader assoc WIs of the containment context to the escalation
            createInheritedAssocWIs(curEsiId, 7, parRootOId, parContext.getTom(), parContext.getWIM());
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                    "Reader & Admin ASSOC WI for escalation '" + curEsiId + "' created.");
        }
    }

    /**
     * Private helper method used by public create escalation methods.
     *
     * @param parTaskId       task identifier
     * @param parEsiId        escalation identifier
     * @param parIsParentTask flag indicating if the passed task identifier is a parent task
     * @param parContext      call context
     */
    private static void createEscalationWIAssocsForTask(TKIID parTaskId, ESIID parEsiId, boolean parIsParentTask,
                                                        CallContext parContext) {
        // get all WIs for the task
        List<WorkItem> taskWorkItemList = parContext.getWIM().getParentWorkItems4OID(parTaskId);
        taskWorkItemList = parContext.getWIM().removeInProgressWorkItemsIfNeeded(taskWorkItemList);

        // debug
        if (TraceLog.isTracing) {
            if (taskWorkItemList.size() > 0) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "Creating Escalation WI ASSOCs for reader and admin. " + "TKIID = " + parTaskId);
            } else {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating no Escalation WI ASSOCs for reader and admin.");
            }
        }

        // for each WI create corresponding admin & reader WI assocs
        for (WorkItem taskWorkItem : taskWorkItemList) {
            // create correct assoc WI
            createInheritedWIForTask(parEsiId,
                    7,
                    taskWorkItem,
                    parIsParentTask,
                    true,
                    parContext);
        }
    }

    /**
     * Creates escalation WI Assocs for task. Called in case task is claimed.
     *
     * @param parTask        task instance
     * @param parContext     call context
     */
    public static void createEscalationWorkItem4Claim(TaskInstance parTask, CallContext parContext) {
        Assert.precondition(parTask != null, "task instance is null");
        Assert.precondition(parContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getName() + " / " + parTask.getTKIID());
        }
        // get task's escalations
        List<?> lstEscalations = parTask.getEscalationInstances(parContext.getTom());
        for (int i = 0; i < lstEscalations.size(); i++) {
            EscalationInstance curEscInst = (EscalationInstance) lstEscalations.get(i);
            // create WIs for its escalations
            createEscalationWIAssocsForTask(parTask.getTKIID(),
                    curEscInst.getESIID(),
                    IS_NOT_PARENT_TASK_WI,
                    parContext);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates the admin and reader assocs of the task work items for the escalation.
     *
     * @param parEscalation the escalation instance
     * @param parTask        task instance
     * @param parContext     call context
     */
    public static void createEscalationWorkItem4Create(EscalationInstance parEscalation, TaskInstance parTask,
                                                       CallContext parContext) {
        createEscalationWorkItem4Start(parEscalation, parTask, parContext);
    }

    /**
     * Creates the admin and reader assocs of the task work items for the escalation.
     *
     * @param parEscalation the escalation instance
     * @param parTask        task instance (if null, the task of the escalation is used)
     * @param parContext     call context
     */
    public static void createEscalationWorkItem4Start(EscalationInstance parEscalation, TaskInstance parTask,
                                                      CallContext parContext) {
        Assert.precondition(parEscalation != null, "escalation instance is null");
        Assert.precondition(parContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parEscalation.getName() + " / " + parEscalation.getESIID());
        }
        TaskInstance curTask = parTask;
        if (curTask == null) {
            curTask = parEscalation.getTaskInstance(parContext.getTom(), false);
        }
        createEscalationWIAssocsForTask(curTask.getTKIID(), parEscalation.getESIID(), IS_NOT_PARENT_TASK_WI, parContext);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates a work item for an escalation receiver. The receiver is taken from the escalation receiver QTID. In case
     * the QTID cannot be resolved the administrators of the task are used as receivers.
     *
     * @param parEscalation the escalation instance
     * @param parTask        task instance
     * @param parContext     call context
     * @return WorkItem escalation work item
     * @throws CannotCreateWorkItemException when unable to create the escalation
     */
    public static WorkItem createEscalationWorkItem4Fire(EscalationInstance parEscalation, TaskInstance parTask,
                                                         CallContext parContext) throws CannotCreateWorkItemException {
        Assert.precondition(parEscalation != null, "escalation instance is null");
        Assert.precondition(parContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parEscalation.getName() + " / " + parEscalation.getESIID());
        }

        ESIID curESiId = parEscalation.getESIID();
        UTCDate curDateAndTime = new UTCDate();
        Tom curTom = parContext.getTom();
        QTID curReceiverQtId = (QTID) parEscalation.getEscalationReceiverQTID();

        TaskInstance curTask = parTask;
        if (curTask == null) {
            curTask = parEscalation.getTaskInstance(curTom, false);
        }

        OID curRootOId = CoreHelper.getContainmentCtxIdForTaskArtifacts(curTask, parContext);

        // Check if escalation WI exists already
        WorkItem curEscalReceiverWI = getEscalationWorkItem(parEscalation.getESIID(), 10, false,
                parContext);

        // if no WI exists, calculate receivers and create WI
        if (curEscalReceiverWI == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER,
                        "Creating EscalationReceiver work item. " + "Receiver QTID = " + curReceiverQtId);
            }

            if (curReceiverQtId != null) {
                try {
                    PeopleAssignmentService pas = PeopleAssignmentService.getInstance();
                    curEscalReceiverWI = pas.assignRole(parEscalation, curReceiverQtId, 10,
                            false, curDateAndTime, parContext);
                } catch (ObjectDoesNotExistException e) {
                    throw new CannotCreateWorkItemException(new Object[0], e);
                } catch (PeopleResolutionException e) {
                    // handled below by the default assignment
                } catch (WorkItemManagerException e) {
                    throw new CannotCreateWorkItemException(new Object[0], e);
                }
            }
            // An unresolved or empty receiver set makes the task admins the receivers. The
            // partially resolved item, if any, is reused as the clone target.
            if (curEscalReceiverWI == null || curEscalReceiverWI.getAuthInfo() == 5) {
                // Escalation receivers unresolved ==> let's Administrators be the Escalation Receivers
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER,
                            "No Escalation Receivers specified ==> let's the Admin(s) be the Escalation Receivers.");
                }
                CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING,
                        "Core.EscalationReceiverDoesNotExist",
                        new Object[]{ parEscalation.getName() },
                        null);
                curEscalReceiverWI = createOrReuseCloneWIFromAdmin(curTask, curESiId, curRootOId,
                        10, parContext, curDateAndTime, curEscalReceiverWI);
                // These authInfo values mean the admin fallback did not produce a user-based work
                // item, so a warning is logged. The work item is still used.
                if (curEscalReceiverWI.getAuthInfo() == 2
                        || curEscalReceiverWI.getAuthInfo() == 3
                        || curEscalReceiverWI.getAuthInfo() == 4
                        || curEscalReceiverWI.getAuthInfo() == 6) {
                    CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING,
                            "Core.NoAdminUserWorkItem",
                            new Object[0],
                            null);
                }
            }

            if (curEscalReceiverWI != null) {
                // Create the assoc WIs of the escalation work item
                createEscalationWIAssocs(curEscalReceiverWI, curTask, curRootOId, parContext);

                // raise observer event for escalation
                EventManager.getInstance()
                        .handleObserverEventEscalationWorkItemCreated(parEscalation, curEscalReceiverWI, parContext);

                // inherit WI to child tasks
                inheritWIToChildTasks(curTask, curEscalReceiverWI, parContext);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(curEscalReceiverWI);
        }
        return curEscalReceiverWI;
    }

    /**
     * Creates the work item for the escalation based on the user specified by the API call. If a work item with the
     * assignment reason exists already, the user is added to it.
     *
     * @param parEscalation the escalation instance
     * @param parAssignmentReason assignment reason
     * @param parUserId user ID
     * @param parContext call context
     *
     * @throws CannotCreateWorkItemException when unable to create the WI
     * @throws EverybodyWorkItemException     when creating WI for "Everybody"
     */
    public static void createEscalationWorkItem4API(EscalationInstance parEscalation, int parAssignmentReason,
            String parUserId, CallContext parContext) throws CannotCreateWorkItemException, EverybodyWorkItemException {
        // The assertions run only when one of the inputs is invalid, so valid calls skip them.
        if (parEscalation == null || parUserId == null || parUserId.length() == 0 || parContext == null) {
            Assert.precondition(parEscalation != null, "escalation instance is null");
            Assert.precondition(parUserId != null && parUserId.length() > 0, "userid is null or mepty");
            Assert.precondition(parContext != null, "CallContext is null");
        }

        ESIID esiid = parEscalation.getESIID();
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(parEscalation.getName() + " / " + esiid + " : reason "
                        + WorkItem.getReasonAsString(parAssignmentReason) + " for user " + parUserId);
            }

            WorkItemManager curWIM = parContext.getWIM();

            try {
                WorkItem workItem = getEscalationWorkItem(parEscalation.getESIID(), parAssignmentReason, true, parContext);

                // The first call for a reason creates the work item together with its assocs and
                // child-task inheritance. Later calls only add the user to that same work item.
                if (workItem == null) {
                    // the workitem does not exist --> create the workitem
                    TaskInstance taskInstance = parEscalation.getTaskInstance(parContext.getTom(), false);
                    // Use the containment context of the task/process instance for the WIs.
                    OID curRootOId = CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInstance, parContext);
                    int curRootOIdObjectType = WorkItemManagerImpl.getObjectTypeForOID(curRootOId);

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER, "Creating Escalation work item ("
                                + WorkItem.getReasonAsString(parAssignmentReason) + ") for user = " + parUserId);
                    }
                    // create the work item
                    workItem = curWIM.newAdHocWorkItem(7, esiid, curRootOIdObjectType,
                            curRootOId, parAssignmentReason, new String[]{ parUserId }, new UTCDate());
                    createEscalationWIAssocs(workItem, taskInstance, curRootOId, parContext);
                    // raise observer event for escalation
                    EventManager.getInstance().handleObserverEventEscalationWorkItemCreated(parEscalation, workItem,
                            parContext);
                    // inherit WI to child tasks
                    inheritWIToChildTasks(taskInstance, workItem, parContext);
                } else {
                    // add the user to the existing work item
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER, "Add user '" + parUserId
                                + "' to existing Escalation work item (" + WorkItem.getReasonAsString(parAssignmentReason)
                                + ")");
                    }

                    PeopleAssignmentService.getInstance().addUserToWorkItem(workItem, parUserId, parContext.getTom());
                    // raise observer event for escalation
                    EventManager.getInstance().handleObserverEventEscalationWorkItemCreated(parEscalation, parUserId,
                            parAssignmentReason, parContext);
                }
            } catch (WorkItemManagerException e) {
                FFDCFilter.processException(e, "AssignmentHandler.createEscalationWorkItem4API", "027",
                        AssignmentHandler.class, new Object[0]);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created !!");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new CannotCreateWorkItemException(new Object[0], e);
            } catch (InvalidLengthException e) {
                FFDCFilter.processException(e, "AssignmentHandler.createEscalationWorkItem4API", "028",
                        AssignmentHandler.class, new Object[0]);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created!!");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new CannotCreateWorkItemException(new Object[0], e);
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(esiid);
            }
        }
    }

    /**
     * Creates an admin or reader assoc work item on the passed object for the passed work item, depending on the
     * reason of the work item.
     *
     * @param parOId           object id (task or ESIID)
     * @param parObjectType     object type
     * @param parWorkItem       work item
     * @param parIsParentTask   indicates if the work item belongs to a parent task
     * @param parOriginatorIsAdmin indicates if an originator work item is treated like an admin work item
     * @param parContext        call context
     */
    private static void createInheritedWIForTask(OID parOId, int parObjectType, WorkItem parWorkItem,
                                                 boolean parIsParentTask, boolean parOriginatorIsAdmin, CallContext parContext) {
        boolean assocWICreated = false;
        Tom curTom = parContext.getTom();
        WorkItemManager curWIM = parContext.getWIM();

        // determine which assoc work items are to be created
        boolean createAdminAssocWI = false;
        boolean createReaderAssocWI = false;
        // Reason 7, and reason 9 when parOriginatorIsAdmin is true, map to an admin assoc. Reasons
        // 1, 10, 2, 9, 4 and 3 map to a reader assoc. Any other reason creates nothing here.
        if (!(parWorkItem.getReason() == 7)
                && !(parWorkItem.getReason() == 9 && parOriginatorIsAdmin)) {
            if (parWorkItem.getReason() == 1
                    || parWorkItem.getReason() == 10
                    || parWorkItem.getReason() == 2
                    || parWorkItem.getReason() == 9
                    || parWorkItem.getReason() == 4
                    || parWorkItem.getReason() == 3) {
                createReaderAssocWI = true;
            }
        } else {
            createAdminAssocWI = true;
        }
        if (createAdminAssocWI) {
            // Each assoc is looked up by parent WIID, object id and reason before it is created,
            // so calling this again for the same work item adds no duplicates.
            WorkItem existingAssocWI =
                WorkItem.getByParentWIIDOIDReason(curTom, parWorkItem.getWIID(), parOId, 7);
            if (existingAssocWI == null) {
                curWIM.newAssociatedWorkItem(parWorkItem, parOId, parObjectType, 7);
                assocWICreated = true;
            }
        }
        if (createReaderAssocWI) {
            WorkItem existingAssocWI =
                WorkItem.getByParentWIIDOIDReason(curTom, parWorkItem.getWIID(), parOId, 3);
            if (existingAssocWI == null) {
                curWIM.newAssociatedWorkItem(parWorkItem, parOId, parObjectType, 3);
                assocWICreated = true;
            }
        }

        // potential owners of a non-parent task also get a reader assoc WI
        if (parWorkItem.getReason() == 1 && !parIsParentTask) {
            WorkItem existingAssocWI =
                WorkItem.getByParentWIIDOIDReason(curTom, parWorkItem.getWIID(), parOId, 3);
            if (existingAssocWI == null) {
                curWIM.newAssociatedWorkItem(parWorkItem, parOId, parObjectType, 3);
                assocWICreated = true;
            }
        }
        // debug
        if (TraceLog.isTracing && assocWICreated) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Assoc WI for " + parWorkItem.getWIID() + "/" + parOId + "/"
                    + parWorkItem.getReasonAsString() + " created.");
        }
    }

    /**
     * Creates the admin/reader assoc work items of the process for an activity.
     *
     * @param parActivityId the activity instance id
     * @param parProcessId  process id
     * @param parCallContext call context
     */
    protected static void createInheritedAssocWIs(AIID parActivityId, PIID parProcessId, CallContext parCallContext) {
        Assert.precondition(parActivityId != null, "Activity Id is null");
        Assert.precondition(parProcessId != null, "Process Id is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parActivityId);
        }
        createInheritedAssocWIs(parActivityId, 1, parProcessId, parCallContext.getTom(),
                parCallContext.getWIM());
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates the admin/reader assoc work items of the process for an event.
     *
     * @param parEventId event id
     * @param parProcessId process id
     * @param parCallContext call context
     */
    protected static void createInheritedAssocWIs(EIID parEventId, PIID parProcessId, CallContext parCallContext) {
        Assert.precondition(parEventId != null, "Event Id is null");
        Assert.precondition(parProcessId != null, "Process Id is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parEventId);
        }
        createInheritedAssocWIs(parEventId, 4, parProcessId, parCallContext.getTom(),
                parCallContext.getWIM());
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates the admin/reader assoc work items of the process for a task.
     *
     * @param parTaskId      task id
     * @param parProcessId   process id
     * @param parCallContext call context
     */
    protected static void createInheritedAssocWIs(TKIID parTaskId, PIID parProcessId, CallContext parCallContext) {
        Assert.precondition(parTaskId != null, "Task Id is null");
        Assert.precondition(parProcessId != null, "Process Id is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTaskId);
        }
        createInheritedAssocWIs(parTaskId, 5, parProcessId, parCallContext.getTom(),
                parCallContext.getWIM());
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates an admin or reader assoc work items.
     *
     * @param parObjectId the object id (task, process, event, activity) for which the work item should be created
     * @param parObjectIdType the record type of the object id
     * @param parContextId the parent process id for which the corresponding process assoc work items should be referenced
     * @param parTom Tom
     * @param parWIM workitem manager
     */
    private static void createInheritedAssocWIs(OID parObjectId, int parObjectIdType, OID parContextId, Tom parTom,
            WorkItemManager parWIM) {
        List<WorkItem> tmpAssocWIList =
            WorkItem.getAssociatedWorkItemByObjectId(parTom, parContextId);
        int tmpAssocWIListSize = tmpAssocWIList.size();
        // create the inherited assoc work items
        for (int i = 0; i < tmpAssocWIListSize; i++) {
            WorkItem curAssocWI = tmpAssocWIList.get(i);
            boolean assocWICreated = false;
            // Only reader (3) and admin (7) assocs of the context are inherited. Every other
            // reason falls through to default and is ignored.
            switch (curAssocWI.getReason()) {
                case 3: {
                    // The uncommitted lookup also sees assocs created earlier in this same
                    // transaction, which a plain committed read could miss.
                    if (parWIM.getAssociatedWorkItemUncommitted(curAssocWI.getParentWIID(), parObjectId,
                            3) == null) {
                        // the potential corresponding reader work item could already exist but we are not 100% sure
                        // since it could be created in the same tx (create and complete/claim/start/delete)
                        WorkItem tmpReaderWorkItem =
                            WorkItem.get(parTom, curAssocWI.getParentWIID(), false);
                        // Only reader assocs whose parent work item itself has reason 3 are
                        // inherited. Reader assocs that hang off work items with other reasons are
                        // skipped.
                        if (tmpReaderWorkItem.getReason() == 3) {
                            // The parent work item is locked and then read again before the assoc
                            // is attached. This keeps concurrent transactions from attaching to a
                            // stale copy.
                            WorkItem.getXLockOnDb(parTom, curAssocWI.getParentWIID());
                            WorkItem parentWorkItem =
                                WorkItem.get(parTom, curAssocWI.getParentWIID(), false);
                            parWIM.newAssociatedWorkItem(parentWorkItem, parObjectId, parObjectIdType, 3);
                            assocWICreated = true;
                        }
                    }
                    break;
                }
                case 7: {
                    if (parWIM.getAssociatedWorkItemUncommitted(curAssocWI.getParentWIID(), parObjectId,
                            7) == null) {
                        // the potential corresponding admin work item could already exist but we are not 100% sure
                        // since it could be created in the same tx (create and complete/claim/start/delete)
                        WorkItem.getXLockOnDb(parTom, curAssocWI.getParentWIID());
                        WorkItem parentWorkItem =
                            WorkItem.get(parTom, curAssocWI.getParentWIID(), false);
                        parWIM.newAssociatedWorkItem(parentWorkItem, parObjectId, parObjectIdType, 7);
                        assocWICreated = true;
                    }
                    break;
                }
                default:
                    break;
            }
            // debug
            if (TraceLog.isTracing && assocWICreated) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "Assoc WI for: " + curAssocWI.getParentWIID() + "/" + parObjectId
                                + "/" + curAssocWI.getReasonAsString() + " created.");
            }
        }
    }

    /**
     * Creates assoc WIs on the activity for the work items of the task, except the owner work item.
     *
     * @param parTaskId      the task whose work items are used
     * @param parActivityId AIID of the activity
     * @param parCallContext CallContext
     */
    protected static void createInlineAssocWIs(TKIID parTaskId, AIID parActivityId, CallContext parCallContext) {
        // Ensure that the preconditions are fulfilled.
        if (parTaskId == null || parActivityId == null || parCallContext == null) {
            Assert.precondition(parTaskId != null, "task Id is null");
            Assert.precondition(parActivityId != null, "activity Id is null");
            Assert.precondition(parCallContext != null, "CallContext is null");
        } else {
            // Prepare for trace.
            if (TraceLog.isTracing) {
                TraceLog.entry(parTaskId);
            }
            WorkItemManager curWIM = parCallContext.getWIM();
            List<WorkItem> tmpWorkItemList = curWIM.getParentWorkItems4OID(parTaskId);
            // for the list of work items, create the assoc work items except for the owner work item
            tmpWorkItemList = curWIM.removeInProgressWorkItemsIfNeeded(tmpWorkItemList);
            Iterator<WorkItem> iter = tmpWorkItemList.iterator();
            while (iter.hasNext()) {
                WorkItem curWorkItem = iter.next();
                // Owner work items (reason 4) are excluded. createOwnerWorkItem attaches the owner
                // assoc to the activity itself.
                if (curWorkItem.getReason() != 4) {
                    WorkItem curAssocWI = curWIM.getAssociatedWorkItemUncommitted(curWorkItem.getWIID(),
                            parActivityId, curWorkItem.getReason());
                    if (curAssocWI == null) {
                        // Only create assoc WIs if the WI does not exist yet
                        curWIM.newAssociatedWorkItem(curWorkItem, parActivityId, 1,
                                curWorkItem.getReason());
                    }
                }
            }
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Creates assoc WIs on the task for the work items of the scope task.
     *
     * @param parScopeTaskId scope task id
     * @param parTaskId task id
     * @param parCallContext call context
     */
    protected static void createInlineAssocWIs(TKIID parScopeTaskId, TKIID parTaskId, CallContext parCallContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(parTaskId);
        }
        // Ensure that the preconditions are fulfilled.
        if (parScopeTaskId == null || parTaskId == null || parCallContext == null) {
            Assert.precondition(parScopeTaskId != null, "activity Id is null");
            Assert.precondition(parTaskId != null, "task Id is null");
            Assert.precondition(parCallContext != null, "CallContext is null");
        } else {
            WorkItemManager curWIM = parCallContext.getWIM();
            List<WorkItem> tmpWorkItemList = curWIM.getParentWorkItems4OID(parScopeTaskId);
            tmpWorkItemList = curWIM.removeInProgressWorkItemsIfNeeded(tmpWorkItemList);
            Iterator<WorkItem> iter = tmpWorkItemList.iterator();
            while (iter.hasNext()) {
                WorkItem curWorkItem = iter.next();
                if (curWIM.getAssociatedWorkItemUncommitted(curWorkItem.getWIID(), parTaskId,
                        curWorkItem.getReason()) == null) {
                    // Only create assoc WIs if the WI does not exist yet
                    curWIM.newAssociatedWorkItem(curWorkItem, parTaskId, 5,
                            curWorkItem.getReason());
                }
            }
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Creates assoc WIs on the event for the potential starter, reader and admin work items of the O-Task.
     *
     * @param parTaskId  task identifier
     * @param parEventId event identifier
     * @param parContext call context
     */
    protected static void createInlineOTaskAssocWIs(TKIID parTaskId, EIID parEventId, CallContext parContext) {
        Assert.precondition(parTaskId != null, "task Id is null");
        Assert.precondition(parEventId != null, "event Id is null");
        Assert.precondition(parContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTaskId);
        }
        Tom curTom = parContext.getTom();
        WorkItemManager curWIM = parContext.getWIM();
        // A repeated call is detected by an existing reason-5 assoc on the event. In that case the
        // potential starter assoc is not created again.
        if (!WorkItem.existsAssociatedWorkItemByObjectIdReason(curTom, parEventId, 5)) {
            List<WorkItem> tmpWorkItemList = curWIM.getParentWorkItems(5, parTaskId,
                    5, false);
            tmpWorkItemList = curWIM.removeInProgressWorkItemsIfNeeded(tmpWorkItemList);
            if (tmpWorkItemList != null && tmpWorkItemList.size() > 0) {
                WorkItem curWorkItem = tmpWorkItemList.get(0);
                curWIM.newAssociatedWorkItem(curWorkItem, parEventId, 4,
                        5);
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "Potential Owner Assoc WI for EIID = '" + parEventId
                                + "' exists. Second call assumed. Ignored.");
            }
        }
        // Reader or admin work items may not exist yet at this point, so the failure to find them
        // is ignored instead of aborting the event setup.
        try {
            createAssocWIForXTaskWI(parTaskId, parEventId, 4, 3, parContext);
            createAssocWIForXTaskWI(parTaskId, parEventId, 4, 7, parContext);
        } catch (CannotCreateWorkItemException parCannotCreateWIExcpt) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "Reader or Admin WIs don't exist yet. Create call ignored.");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates an originator work item.
     *
     * @param parTask           task instance
     * @param parCallContext    call context
     * @param parOriginatorName originator
     */
    protected static void createOriginatorWorkItem(TaskInstance parTask, String parOriginatorName,
                                                   CallContext parCallContext) throws CannotCreateWorkItemException {
        Assert.precondition(parTask != null, "task (instance) is null");
        Assert.precondition(parOriginatorName != null && parOriginatorName.length() != 0,
                "originator is null or length is 0");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getName() + " - " + parTask.getTKIID());
        }
        // Get needed values to create the work items

        WorkItemManager curWorkItemManager = parCallContext.getWIM();
        TKIID curTkiId = parTask.getTKIID();
        // Create a work item for the originator ...
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "perform originator assignment");
        }
        // Use the containment context of the task/process instance for the WIs.
        OID curRootOId = CoreHelper.getContainmentCtxIdForTaskArtifacts(parTask, parCallContext);
        int curRootOIdObjectType = WorkItemManagerImpl.getObjectTypeForOID(curRootOId);
        curWorkItemManager.newAdHocWorkItem(5, curTkiId, curRootOIdObjectType, curRootOId,
                9, new String[]{ parOriginatorName }, new UTCDate());
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates an owner work item for the specified task instance and the owner.
     *
     * @param parTask        task (instance) for which to create the owner work item
     * @param parOwner owner of the task
     * @param parCallContext context
     * @throws CannotCreateWorkItemException
     */
    protected static void createOwnerWorkItem(TaskInstance parTask, String parOwner, CallContext parCallContext)
            throws CannotCreateWorkItemException {
        // The checks run only when an argument is null.
        if (parTask == null || parOwner == null || parCallContext == null) {
            Assert.precondition(parTask != null, "taskInstance is null");
            Assert.precondition(parOwner != null, "owner is null");
            Assert.precondition(parCallContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getTKIID(), parOwner);
        }

        // Use the containment context of the task/process instance for the WIs.
        OID curRootOId = CoreHelper.getContainmentCtxIdForTaskArtifacts(parTask, parCallContext);
        int curRootOIdObjectType = WorkItemManagerImpl.getObjectTypeForOID(curRootOId);
        WorkItemManager wim = parCallContext.getWIM();
        WorkItem workItem = wim.newAdHocWorkItem(5, parTask.getTKIID(), curRootOIdObjectType,
        curRootOId, 4, new String[]{ parOwner }, new UTCDate());

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Owner WI for task '" + parTask.getTKIID() + "' created.");
        }

        if (workItem != null) {
            if (parTask.getIsInline()) {
                // create an assoc work item on the human task activity
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating assoc WI on human task activity");
                }
                wim.newAssociatedWorkItem(workItem, parTask.getParentContextID(), 1,
                        4);
            }

            // A reader assoc on the enclosing context is added only when the task manager confirms
            // the task supports context authorization for its owner.
            if (parTask.getContextAuthorization() == 3) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST,
                            "context authorization of owner is 'READER' => checking if valid");
                }
                TaskManager taskManager = new TaskManager(parTask, parCallContext);
                if (taskManager.supportsContextAuthorizationOfOwner()) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                "Creating assoc reader WI on enclosing process for task owner");
                    }
                    wim.newAssociatedWorkItem(workItem, curRootOId, 3, 3);
                } else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "context authorization of owner is not valid");
                    }
                }

            }
        }
        // raise observer event
        EventManager.getInstance().handleObserverEventTaskWorkItemCreated(parTask, parCallContext,
                4, parOwner);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates the work item for potential starters of this task instance. If no potential starter is defined, the next
     * step depends on the task type: inline task: EVERYBODY is made the potential starter. Standalone task: The
     * originator is made the potential starter.
     *
     * @param parTask        Task (instance) for which we want to create Potenial Starter work items
     * @param parCallContext CallContext
     * @throws CannotCreateWorkItemException
     */
    protected static void createPotentialStarterWorkItem(TaskInstance parTask, CallContext parCallContext)
            throws CannotCreateWorkItemException {
        Assert.precondition(parTask != null, "task (instance) is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        // Prepare for trace.
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getName() + " - " + parTask.getTKIID());
        }
        Tom curTom = parCallContext.getTom();
        WorkItemManager curWorkItemManager = parCallContext.getWIM();
        TKIID curTkiId = parTask.getTKIID();
        OID curPotentialStarterOID;
        WorkItem curPSWorkItem = null;
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "perform Potential Starter assignment");
        }
        // Use the containment context of the task/process instance for the WIs.
        OID curRootOId = CoreHelper.getContainmentCtxIdForTaskArtifacts(parTask, parCallContext);
        int curRootOIdObjectType = WorkItemManagerImpl.getObjectTypeForOID(curRootOId);

        if (parTask.getIsAdHoc()) {
            curPotentialStarterOID = parTask.getPotentialStarterQTID();
        } else {
            TaskTemplate curTaskTemplate = parTask.getTaskTemplate(curTom);
            if (curTaskTemplate == null) {
                curPotentialStarterOID = null;
            } else {
                curPotentialStarterOID = curTaskTemplate.getPotentialStarterQTID();
            }
        }
        // no potential starter specified ==> create default work item
        if (curPotentialStarterOID == null) {
            // The default starter depends on the task: EVERYBODY for inline tasks, the originator
            // for standalone ones.
            if (parTask.getIsInline()) {
                // Create Work Item for EVERYBODY
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER,
                            "Inline task ==> no Potential Starter QTID ==> create EVERYBODY WI for Potential Starter.");
                }
                if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
                    CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO,
                            "Core.EverybodyIsPotentialStarter",
                            new Object[]{ parTask.getName() },
                            null);
                }
                curPSWorkItem = curWorkItemManager.newAdHocEverybodyWorkItem(5,
                        curTkiId, curRootOIdObjectType, curRootOId, 5, new UTCDate());
            } else {
                // Create Potential Starter WI with originator
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER,
                            "Standalone task ==> no Potential Starter QTID ==> create Potential Starter with Originator as user.");
                }
                // standalone case
                if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
                    CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO,
                            "Core.OriginatorBecomesPotStarter",
                            new Object[]{ parTask.getName() },
                            null);
                }
                String curOriginator = parTask.getOriginator();
                // A missing originator leaves curPSWorkItem null.
                if (curOriginator == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER,
                                "Error: no originator found ==> potential starter couldn't be created.");
                    }
                } else {
                    curPSWorkItem = curWorkItemManager.newAdHocWorkItem(5, curTkiId,
                            curRootOIdObjectType, curRootOId, 5,
                            new String[]{ curOriginator }, new UTCDate());
                }
            }
        } else {
            try {
                // Unlike the other roles, any failure while resolving potential starters is fatal.
                // There is no default work item in this case.
                boolean reuseWorkItem = (parCallContext.getAction() == 3052);
                PeopleAssignmentService paSvc = PeopleAssignmentService.getInstance();
                curPSWorkItem = paSvc.assignRole(parTask,
                        curPotentialStarterOID,
                        5,
                        reuseWorkItem,
                        new UTCDate(),
                        parCallContext);
            } catch (ObjectDoesNotExistException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            } catch (PeopleResolutionException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            } catch (WorkItemManagerException e) {
                throw new CannotCreateWorkItemException(new Object[0], e);
            }
        }
        // no potential starter could be resolved
        if (curPSWorkItem == null || curPSWorkItem.getAuthInfo() == 5) {
            throw new CannotCreateWorkItemException(new Object[0]);
        }
        // raise observer event
        EventManager.getInstance().handleObserverEventTaskWorkItemCreated(parTask, parCallContext, curPSWorkItem);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method is called to create a work item for a task
     *
     * @param parTask             Task (instance)
     * @param parAssignmentReason assignment reason
     * @param parUserId user identifier
     * @param parCallContext context
     * @throws CannotCreateWorkItemException
     */
    public static void createWorkItem(TaskInstance parTask, int parAssignmentReason, String parUserId,
                                      CallContext parCallContext) throws CannotCreateWorkItemException,
            EverybodyWorkItemException {
        Assert.precondition(parTask != null, "task (instance) is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getName() + " - " + parTask.getTKIID());
        }
        // Get needed values to create the work items
        TKIID curTkiId = parTask.getTKIID();
        OID curRootOId = CoreHelper.getContainmentCtxIdForTaskArtifacts(parTask, parCallContext);
        createWorkItem(curTkiId, curRootOId, parAssignmentReason, parUserId, parCallContext);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method is called to create a task work item for a user; if the work item exists already, the user is
     * added to it.
     *
     * @param parTaskId           Task id (instance)
     * @param parObjectID OID of the task/activity/process/escalation which is associated with this workitem
     * @param parAssignmentReason assignment reason
     * @param parUserId user identifier
     * @param parCallContext context
     * @throws CannotCreateWorkItemException
     */
    protected static WorkItem createWorkItem(TKIID parTaskId, OID parObjectID, int parAssignmentReason,
            String parUserId, CallContext parCallContext) throws CannotCreateWorkItemException,
            EverybodyWorkItemException {
        Assert.precondition(parTaskId != null, "task (instance) Id is null");
        Assert.precondition(parObjectID != null, "object (instance) Id is null");
        Assert.precondition(parUserId != null, "User Id is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTaskId);
        }

        // Get needed values to create the work items
        WorkItemManager curWIM = parCallContext.getWIM();
        Tom curTom = parCallContext.getTom();
        UTCDate curDateAndTime = new UTCDate();
        WorkItem retWorkItem = null;

        try {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "perform (generic) assignment: "
                        + WorkItem.getReasonAsString(parAssignmentReason) + " (" + parAssignmentReason + ")");
            }
            // Check if task exists
            TaskInstance curTask = curTom.getTaskInstance(parTaskId, false);

            // create WI
            List<WorkItem> tmpWIList = curWIM.getParentWorkItems(5,
                    parTaskId,
                    parAssignmentReason,
                    true);
            // When a work item for the reason already exists, only the user is added. Assocs,
            // escalation links and child inheritance are set up only the first time.
            if (tmpWIList != null && tmpWIList.size() > 0) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST,
                            "The work item already exists ==> 'create' the user for this WI.");
                }
                // The existing work item may not be changed while any of the matching items is in
                // progress.
                if (curWIM.removeInProgressWorkItemsIfNeeded(tmpWIList).size() != tmpWIList.size()) {
                    throw new CannotCreateWorkItemException(new Object[0], new RuntimeException(
                            "WorkItem update in progress"));
                }
                retWorkItem = tmpWIList.get(0);
                PeopleAssignmentService.getInstance().addUserToWorkItem(retWorkItem, parUserId, curTom);
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST,
                            "Create an adhoc work item for user '" + parUserId + "'.");
                }
                retWorkItem = curWIM.newAdHocWorkItem(5,
                        parTaskId,
                        WorkItemManagerImpl.getObjectTypeForOID(parObjectID),
                        parObjectID,
                        parAssignmentReason,
                        new String[]{ parUserId },
                        curDateAndTime);

                if (curTask.getIsInline()) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Create (Assoc) WI for A-Task/P-Task ...");
                    }
                    // Kind 105 gets an activity assoc for every reason, plus a reader assoc on the
                    // containment context for the owner when context authorization is 3. Kind 106
                    // gets the activity assoc only for reason 3.
                    switch (curTask.getKind()) {
                        case 105: {
                            // -- Create Assoc Work Item on the activity for the same reason
                            curWIM.newAssociatedWorkItem(retWorkItem,
                                    curTask.getParentContextID(),
                                    1,
                                    parAssignmentReason);
                            //  -- Create Assoc Reader WI on CI if task owner (only Owner WI)
                            if ((curTask.getContextAuthorization() == 3) && (parAssignmentReason == 4)) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                            "Task owner is allowed to access the (task) context ==> create Assoc Reader WI ...");
                                }
                                curWIM.newAssociatedWorkItem(retWorkItem,
                                        curTask.getContainmentContextID(),
                                        3,
                                        3);
                            }
                            break;
                        }
                        case 106: {
                            // only for reader
                            if (parAssignmentReason == 3) {
                                curWIM.newAssociatedWorkItem(retWorkItem,
                                        curTask.getParentContextID(),
                                        1,
                                        parAssignmentReason);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }

                if (curTask.getIsEscalated()) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Create Reader and ADMIN escalation (Assoc) WIs...");
                    }
                    // CreateAssoc Escalation WI
                    List<?> tmpEscalationList = curTom.getEscalationInstances(parTaskId, 3);
                    for (int tmpEscalListIdx = 0; tmpEscalListIdx < tmpEscalationList.size(); tmpEscalListIdx++) {
                        EscalationInstance tmpEscalation = (EscalationInstance) tmpEscalationList.get(tmpEscalListIdx);
                        int newAssignmentReason;
                        // Escalations see admin work items as admins and every other reason as
                        // readers.
                        if (parAssignmentReason == 7) {
                            newAssignmentReason = 7;
                        } else {
                            newAssignmentReason = 3;
                        }
                        curWIM.newAssociatedWorkItem(retWorkItem,
                                tmpEscalation.getESIID(),
                                7,
                                newAssignmentReason);
                    }
                }

                // propagate work item to child tasks
                inheritWIToChildTasks(curTask, retWorkItem, parCallContext);
            }

            // Raise event
            EventManager.getInstance().handleObserverEventTaskWorkItemCreated(curTask, parCallContext,
                    parAssignmentReason, parUserId);
        } catch (InvalidLengthException parInvalidLengthExcpt) {
            FFDCFilter.processException(parInvalidLengthExcpt,
                    AssignmentHandler.class.getName() + ".createWorkItem",
                    "017",
                    AssignmentHandler.class,
                    new Object[0]);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, parInvalidLengthExcpt);
            }
            throw new CannotCreateWorkItemException(null, parInvalidLengthExcpt);
        } catch (WorkItemManagerException parWIMExcpt) {
            FFDCFilter.processException(parWIMExcpt,
                    AssignmentHandler.class.getName() + ".createWorkItem",
                    "018",
                    AssignmentHandler.class,
                    new Object[0]);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, parWIMExcpt);
            }
            throw new CannotCreateWorkItemException(null, parWIMExcpt);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(retWorkItem);
        }
        return retWorkItem;
    }

    /**
     * This method deletes the ASSOC WIs (R + A) of the admin task WIs on the activity.
     *
     * @param parAdminTaskId Id of the admin task
     * @param parActivityId the activity id
     * @param parCallContext call context
     */
    protected static void deleteAssocAdminTaskWIs(TKIID parAdminTaskId, AIID parActivityId, CallContext parCallContext) {
        Assert.precondition(parAdminTaskId != null, "Admin task Id is null");
        Assert.precondition(parActivityId != null, "activity Id is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parAdminTaskId);
        }

        // Readers are removed before admins, each from the first work item of the reason.
        deleteAssocWIForXTaskWI(parAdminTaskId, parActivityId, 3, parCallContext);
        deleteAssocWIForXTaskWI(parAdminTaskId, parActivityId, 7, parCallContext);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method deletes the ASSOC WIs (R + A) of the admin task WIs on the process.
     *
     * @param parAdminTaskId Id of the admin task
     * @param parProcessId the process id
     * @param parCallContext call context
     */
    protected static void deleteAssocAdminTaskWIs(TKIID parAdminTaskId, PIID parProcessId, CallContext parCallContext) {
        Assert.precondition(parAdminTaskId != null, "Admin task Id is null");
        Assert.precondition(parProcessId != null, "process Id is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parAdminTaskId);
        }

        // delete process admin+reader assoc wis
        deleteAssocWIForXTaskWI(parAdminTaskId, parProcessId, 3, parCallContext);
        deleteAssocWIForXTaskWI(parAdminTaskId, parProcessId, 7, parCallContext);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method deletes the ASSOC WIs (R + A) of the admin task WIs on the participating task.
     *
     * @param parAdminTaskId Id of the admin task
     * @param parParticipatingTaskId the participating task id
     * @param parCallContext call context
     */
    protected static void deleteAssocAdminTaskWIs(
            TKIID parAdminTaskId,
            TKIID parParticipatingTaskId,
            CallContext parCallContext) {
        Assert.precondition(parAdminTaskId != null, "Admin task Id is null");
        Assert.precondition(parParticipatingTaskId != null, "Participating task Id is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parAdminTaskId);
        }

        deleteAssocWIForXTaskWI(parAdminTaskId, parParticipatingTaskId, 3, parCallContext);
        deleteAssocWIForXTaskWI(parAdminTaskId, parParticipatingTaskId, 7, parCallContext);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Delete one assoc WI for one workitem of the admin task and the process/activity/event.
     *
     * @param parTaskId      Id of the task.
     * @param parObjectId    Id of the process/activity/event for which the workitem should be deleted.
     * @param parWIReason    WI Reason of the workitem which should be used.
     * @param parCallContext Call context.
     *
     * @return value "true" indicates that there is a workitem which could be deleted; "false" that there was no
     *         undeleted workitem.
     */
    private static boolean deleteAssocWIForXTaskWI(TKIID parTaskId, OID parObjectId, int parWIReason,
                                                   CallContext parCallContext) {
        WorkItemManager curWIM = parCallContext.getWIM();
        boolean hasDeleted = false;
        List<WorkItem> tmpWorkItemList = curWIM.getParentWorkItems(5,
                parTaskId,
                parWIReason,
                false);
        if (tmpWorkItemList.size() > 0) {
            tmpWorkItemList = curWIM.removeInProgressWorkItemsIfNeeded(tmpWorkItemList);
            // Only the first work item of the reason loses its assoc, which mirrors
            // createAssocWIForXTaskWI.
            WIID curWiId = tmpWorkItemList.get(0).getWIID();
            curWIM.deleteWiAssocOid(curWiId, parObjectId, parWIReason);
            hasDeleted = true;
        }

        return hasDeleted;
    }

    /**
     * Delete escalation work item.
     *
     * @param escalationInstance escalation instance
     * @param assignmentReason         assignment reason
     * @param userID                   user
     * @param callContext        call context
     * @throws com.ibm.task.api.InvalidLengthException
     * @throws WorkItemDoesNotExistException
     * @throws EverybodyWorkItemException
     */
    protected static void deleteEscalationWorkItem(EscalationInstance escalationInstance, int assignmentReason,
            String userID, CallContext callContext) throws com.ibm.task.api.InvalidLengthException,
            WorkItemDoesNotExistException, EverybodyWorkItemException {
        if (escalationInstance == null || userID == null || callContext == null) {
            Assert.precondition(escalationInstance != null, "escalation instance is null");
            Assert.precondition(userID != null, "User ID is null");
            Assert.precondition(callContext != null, "CallContext is null");
        }
        ESIID esiid = escalationInstance.getESIID();
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{ esiid, Integer.valueOf(assignmentReason), userID, callContext });
        }

        WorkItem workItem = getEscalationWorkItem(esiid, assignmentReason, true, callContext);
        if (workItem != null) {
            try {
                PeopleAssignmentService.getInstance().deleteUserFromWorkItem(workItem, userID, callContext.getTom());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "work item was deleted.");
                }
                EventManager.getInstance().handleObserverEventEscalationWorkItemDeleted(escalationInstance, userID,
                        assignmentReason, callContext);
            } catch (ObjectDoesNotExistException e) {
                FFDCFilter.processException(e, AssignmentHandler.class.getName() + ".deleteEscalationWorkItem", "2763",
                        AssignmentHandler.class, new Object[]{ escalationInstance });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Escalation Receiver WI for user '" + userID
                            + "' does not exist !!");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new WorkItemDoesNotExistException(new Object[0], e);
            } catch (InvalidLengthException e) {
                FFDCFilter.processException(e, AssignmentHandler.class.getName() + ".deleteEscalationWorkItem", "2772",
                        AssignmentHandler.class, new Object[]{ escalationInstance });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "Error: Passed user name (or user name length) is invalid !!");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(), e);
            } catch (WorkItemManagerException e) {
                FFDCFilter.processException(e, AssignmentHandler.class.getName() + ".deleteEscalationWorkItem", "2784",
                        AssignmentHandler.class, new Object[]{ escalationInstance });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: General WIM Exception");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new WorkItemDoesNotExistException(new Object[0], e);
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No work item found to be deleted.");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(esiid);
        }
    }

    /**
     * Deletes the originator work item for the specified task instance.
     *
     * @param parTask        task (instance) for which to delete the originator work item
     * @param parCallContext CallContext
     */
    protected static void deleteOriginatorWorkItem(TaskInstance parTask, CallContext parCallContext) {
        Assert.precondition(parTask != null, "Task instance is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getName() + " - " + parTask.getTKIID());
        }
        TKIID curTkiId = parTask.getTKIID();
        WIID curOriginatorWiId = deleteWIByAssignmentReason(parTask, 9, parCallContext);
        if (curOriginatorWiId != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Originator WI for task '" + curTkiId + "' deleted.");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Deletes the owner work item for the specified task instance.
     *
     * @param parTask        task (instance) for which to delete the owner work item
     * @param parCallContext CallContext
     */
    protected static void deleteOwnerWorkItem(TaskInstance parTask, CallContext parCallContext) {
        Assert.precondition(parTask != null, "Task instance is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getName() + " - " + parTask.getTKIID());
        }

        WorkItemManager curWorkItemManager = parCallContext.getWIM();
        String curUser = parCallContext.getPrincipal();
        TKIID curTkiId = parTask.getTKIID();
        WIID curOwnerWiId = deleteWIByAssignmentReason(parTask, 4, parCallContext);
        if (curOwnerWiId != null) {
            // Inline tasks also drop the two assocs that createOwnerWorkItem added: the reader on
            // the containment context and the owner on the parent context.
            if (parTask.getIsInline()) {
                // delete reader assoc wi
                curWorkItemManager.deleteWiAssocOid(curOwnerWiId, parTask.getContainmentContextID(),
                        3);
                // delete owner assoc wi
                curWorkItemManager.deleteWiAssocOid(curOwnerWiId, parTask.getParentContextID(),
                        4);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Owner and Reader ASSOC WI for inline task '" + curTkiId
                            + "' deleted.");
                }
            }

            // raise observer event
            EventManager.getInstance().handleObserverEventTaskWorkItemDeleted(parTask, curUser,
                    4, parCallContext);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Deletes the starter work item for the specified task instance.
     *
     * @param parTask        task (instance) for which to delete the starter work item
     * @param parCallContext CallContext
     */
    protected static void deleteStarterWorkItem(TaskInstance parTask, CallContext parCallContext) {
        Assert.precondition(parTask != null, "Task instance is null");
        Assert.precondition(parCallContext != null, "CallContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getName() + " - " + parTask.getTKIID());
        }
        TKIID curTkiId = parTask.getTKIID();
        WIID curStarterWiId = deleteWIByAssignmentReason(parTask, 6, parCallContext);
        if (curStarterWiId != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Starter WI for task '" + curTkiId + "' deleted.");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Deletes the user from the task work item of the assignment reason.
     *
     * @param taskInstance task instance
     * @param assignmentReason         assignment reason
     * @param userID                   user
     * @param callContext        call context
     * @throws com.ibm.task.api.InvalidLengthException
     * @throws WorkItemDoesNotExistException
     * @throws EverybodyWorkItemException
     */
    public static void deleteTaskWorkItem(TaskInstance taskInstance, int assignmentReason, String userID,
                                         CallContext callContext) throws com.ibm.task.api.InvalidLengthException,
            WorkItemDoesNotExistException, EverybodyWorkItemException {
        if (taskInstance == null || callContext == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        TKIID tkiid = taskInstance.getTKIID();
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{ tkiid, WorkItem.getReasonAsString(assignmentReason), userID });
        }

        WorkItem workItem = getTaskWorkItem(tkiid, assignmentReason, true, callContext);
        if (workItem != null) {
            try {
                PeopleAssignmentService.getInstance().deleteUserFromWorkItem(workItem, userID, callContext.getTom());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "work item was deleted.");
                }
                EventManager.getInstance()
                        .handleObserverEventTaskWorkItemDeleted(taskInstance, userID, assignmentReason, callContext);
            } catch (ObjectDoesNotExistException e) {
                FFDCFilter.processException(e, AssignmentHandler.class.getName() + ".deleteTaskWorkItem", "3978",
                        AssignmentHandler.class, new Object[]{ workItem });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Task WI for reason '" + userID
                            + "' does not exist !!");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new WorkItemDoesNotExistException(new Object[0], e);
            } catch (InvalidLengthException e) {
                FFDCFilter.processException(e, AssignmentHandler.class.getName() + ".deleteTaskWorkItem", "3989",
                        AssignmentHandler.class, new Object[]{ workItem });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "Error: Passed user name (or user name length) is invalid !!");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(), e);
            } catch (WorkItemManagerException e) {
                FFDCFilter.processException(e, AssignmentHandler.class.getName() + ".deleteTaskWorkItem", "4000",
                        AssignmentHandler.class, new Object[]{ workItem });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: General WIM Exception");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new WorkItemDoesNotExistException(new Object[0], e);
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No work item found to be deleted.");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Deletes the work item for the task instance based on the assignment reason.
     *
     * @param parTask             task (instance) for which to delete the work item
     * @param parAssignmentReason assignment reason
     * @param parCallContext context
     * @return workitem ID of the deleted work item or null
     */
    private static WIID deleteWIByAssignmentReason(TaskInstance parTask, int parAssignmentReason,
                                                   CallContext parCallContext) {
        if (parTask == null || parCallContext == null) {
            Assert.precondition(parTask != null, "Task instance is null");
            Assert.precondition(parCallContext != null, "CallContext is null");
            // Returns null after a failed precondition, in case assertions do not throw.
            return null;
        }
        WIID curWiId = null;

        if (TraceLog.isTracing) {
            // Prepare for logging
            TraceLog.entry(parTask.getName() + " - " + parTask.getTKIID());
            TraceLog.trace(TraceLogger.LEVEL_FINER, "AssignmentReason = "
                    + WorkItem.getReasonAsString(parAssignmentReason) + " (" + parAssignmentReason + ")");
        }

        WorkItemManager curWIM = parCallContext.getWIM();
        TKIID curTkiId = parTask.getTKIID();

        // Get the WI list
        List<WorkItem> tmpWorkItemList = curWIM.getParentWorkItems(5, curTkiId,
        parAssignmentReason, false);
        if (tmpWorkItemList.size() > 0) {
            // An unchecked RuntimeException is thrown here instead of a checked one, so callers do
            // not have to declare it.
            if (curWIM.removeInProgressWorkItemsIfNeeded(tmpWorkItemList).size() != tmpWorkItemList.size()
                    || curWIM.isAsyncWorkItemUpdateRunning()) {
                throw new RuntimeException("WorkItem update in progress");
            }
            // Only the first work item of the reason is deleted. Any others remain.
            curWiId = tmpWorkItemList.get(0).getWIID();
            curWIM.deleteWorkItem(curWiId);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "work item was deleted.");
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No work item found to be deleted.");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return curWiId;
    }

    /**
     * Delete the escalation receiver work items.
     *
     * @param parEscalation
     *            escalation instance
     * @param parCallContext
     *            call context
     */
    protected static void deleteEscalationReceiverWorkItems(EscalationInstance parEscalation, CallContext parCallContext) {
        if (parEscalation == null || parCallContext == null) {
            Assert.precondition(parEscalation != null, "Escalation instance is null");
            Assert.precondition(parCallContext != null, "CallContext is null");
            // Returns early after a failed precondition, in case assertions do not throw.
            return;
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(parEscalation.getName() + " - " + parEscalation.getESIID() + " - " + parEscalation.getTKIID());
        }
        WorkItemManager curWIM = parCallContext.getWIM();
        ESIID curEsiId = parEscalation.getESIID();
        WIID curWiId;

        // Get the WI list
        List<WorkItem> tmpWorkItemList = curWIM.getParentWorkItems(7, curEsiId,
        10, false);
        if (tmpWorkItemList.size() > 0) {
            if (curWIM.removeInProgressWorkItemsIfNeeded(tmpWorkItemList).size() != tmpWorkItemList.size()
                    || curWIM.isAsyncWorkItemUpdateRunning()) {
                throw new RuntimeException("WorkItem update in progress");
            }
            // Unlike deleteWIByAssignmentReason, every receiver work item of the escalation is
            // deleted.
            for (WorkItem workItem : tmpWorkItemList) {
                curWiId = workItem.getWIID();
                curWIM.deleteWorkItem(curWiId);
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "work items were deleted.");
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No work item found to be deleted.");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method tries to find out if the user exists in the already performed assignments.
     *
     * @param parUserId           user which to be looked for
     * @param parOId           OID associated with the assignment
     * @param parAssignmentReason assignment reason
     * @param callContext        call context
     * @return true if the user or any group is found in an assoc work item
     */
    protected static boolean doesUserExistInAssocWI(String parUserId, OID parOId, int parAssignmentReason,
            CallContext callContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{ parUserId, parOId, WorkItem.getReasonAsString(parAssignmentReason), callContext });
        }
        boolean retDoesExist = false;
        List<WorkItem> assocWIList = WorkItem.getAssociatedWorkByObjectIdReason(callContext.getTom(), parOId,
                parAssignmentReason);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of Assoc WIs: " + assocWIList.size());
        }
        for (WorkItem assocWI : assocWIList) {
            // condition for ignoring assoc work items
            if (assocWI.getAuthInfo() == 2) {
                continue;
            }

            // check all users for existence
            List<String> users = callContext.getWIM().getUserIDsForWorkItem(assocWI);
            List<String> groups = callContext.getWIM().getGroupNamesForWorkItem(assocWI);
            // Any assoc work item that has a group counts as a match, without checking whether the
            // user belongs to that group.
            if (users.contains(parUserId) || groups.size() > 0) {
                retDoesExist = true;
                break;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("User found: " + retDoesExist);
        }
        return retDoesExist;
    }

    /**
     * Determines if a work item of the escalation exists for the current user.
     *
     * @param esiid escalation id
     * @param reasons the work item reasons
     * @param callContext call context
     * @return true if a work item exists
     */
    public static boolean existsWorkItem(ESIID esiid, int[] reasons, CallContext callContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(esiid, Arrays.toString(reasons));
        }
        boolean exists = callContext.getWIM().existWorkItem(
                // object type
                7,
                // oid
                esiid,
                // user data
                callContext.getUserInformation(),
                // work item reason
                reasons);
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(exists));
        }
        return exists;
    }

    /**
     * Determines if a work item of the process exists for the current user.
     *
     * @param piid process id
     * @param reasons the work item reasons
     * @param callContext call context
     * @return true if a work item exists
     */
    public static boolean existsWorkItem(PIID piid, int[] reasons, CallContext callContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(piid, Arrays.toString(reasons));
        }
        boolean exists = callContext.getWIM().existWorkItem(
                // object type
                3,
                // oid
                piid,
                // user data
                callContext.getUserInformation(),
                // work item reason
                reasons);
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(exists));
        }
        return exists;
    }

    /**
     * Determines if a work item of the task exists for the current user.
     *
     * @param tkiid task id
     * @param reasons the work item reasons
     * @param callContext call context
     * @return true if a work item exists
     */
    public static boolean existsWorkItem(TKIID tkiid, int[] reasons, CallContext callContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, Arrays.toString(reasons));
        }
        boolean exists = callContext.getWIM().existWorkItem(
                // object type
                5,
                // oid
                tkiid,
                // user data
                callContext.getUserInformation(),
                // work item reason
                reasons);
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(exists));
        }
        return exists;
    }

    /**
     * Determines if a work item of the task exists for the specified user.
     *
     * @param tkiid task id
     * @param reasons the work item reasons
     * @param userInformation user data
     * @param callContext call context
     * @return true if a work item exists
     */
    public static boolean existsWorkItem(TKIID tkiid, int[] reasons, UserInformation userInformation,
                                         CallContext callContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, Arrays.toString(reasons));
        }
        boolean exists = callContext.getWIM().existWorkItem(
                // object type
                5,
                // oid
                tkiid,
                // user data
                userInformation,
                // work item reason
                reasons);
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(exists));
        }
        return exists;
    }

    /**
     * Retrieves the work item for the specified escalation identifier and the assignment reason.
     *
     * @param esiid escalation identifier
     * @param assignmentReason assignment reason
     * @param isForUpdate indicates if the query is requested to update the item
     * @param callContext call context
     * @return escalation work item or null
     */
    protected static WorkItem getEscalationWorkItem(ESIID esiid, int assignmentReason, boolean isForUpdate,
                                                    CallContext callContext) {
        if (esiid == null || callContext == null) {
            Assert.precondition(esiid != null, "escalation id is null");
            Assert.precondition(callContext != null, "CallContext is null");
        }
        WorkItem workItem = null;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(esiid + " : reason + " + WorkItem.getReasonAsString(assignmentReason));
            }
            List<WorkItem> wiList = callContext.getWIM().getParentWorkItems(7, esiid,
            assignmentReason, isForUpdate);
            if (wiList != null && wiList.size() > 0) {
                // Lookups fail fast while any matching work item is in progress or an async update
                // runs, instead of returning data that may be stale.
                if (callContext.getWIM().removeInProgressWorkItemsIfNeeded(wiList).size() != wiList.size()
                        || callContext.getWIM().isAsyncWorkItemUpdateRunning()) {
                    throw new RuntimeException("WorkItem update in progress");
                } else {
                    workItem = wiList.get(0);
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(esiid + " : escalation WI = " + workItem);
            }
        }
        return workItem;
    }


    /**
     * Returns the work item roles for the specified escalation and user.
     *
     * @param esiid escalation identification object
     * @param userInfo user data object
     * @param callContext call context
     * @return array of work item roles for the escalation and the user
     */
    public static int[] getRolesForUser(ESIID esiid, UserInformation userInfo, CallContext callContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(esiid);
        }
        int[] roles = callContext.getWIM().getRolesForUser(
                // object id
                esiid,
                // object type
                7,
                // user data
                userInfo);
        // A null from the manager is turned into an empty array, so callers can always iterate.
        if (roles == null) {
            roles = new int[0];
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(Arrays.toString(roles));
        }
        return roles;
    }

    /**
     * Returns the work item roles for the specified task and user.
     *
     * @param tkiid task identification object
     * @param userInfo user data object
     * @param callContext call context
     * @return array of work item roles for the task and the user
     */
    public static int[] getRolesForUser(TKIID tkiid, UserInformation userInfo, CallContext callContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        int[] roles = callContext.getWIM().getRolesForUser(
                // object id
                tkiid,
                // object type
                5,
                // user data
                userInfo);
        if (roles == null) {
            roles = new int[0];
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(Arrays.toString(roles));
        }
        return roles;
    }

    /**
     * Retrieves the work item for the specified task identifier and the assignment reason.
     *
     * @param tkiid task identifier
     * @param assignmentReason assignment reason
     * @param isForUpdate indicates if the query is requested to update the item
     * @param callContext call context
     * @return task work item or null
     */
    protected static WorkItem getTaskWorkItem(TKIID tkiid, int assignmentReason, boolean isForUpdate,
                                              CallContext callContext) {
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null, "task id is null");
            Assert.precondition(callContext != null, "CallContext is null");
        }
        WorkItem workItem = null;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(tkiid + " : reason + " + WorkItem.getReasonAsString(assignmentReason));
            }
            List<WorkItem> wiList = callContext.getWIM().getParentWorkItems(5, tkiid,
            assignmentReason, isForUpdate);
            if (wiList != null && wiList.size() > 0) {
                if (callContext.getWIM().removeInProgressWorkItemsIfNeeded(wiList).size() != wiList.size()
                        || callContext.getWIM().isAsyncWorkItemUpdateRunning()) {
                    throw new RuntimeException("WorkItem update in progress");
                } else {
                    workItem = wiList.get(0);
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(tkiid + " : task WI = " + workItem);
            }
        }
        return workItem;
    }

    /**
     * Retrieves the work items for the specified task identifier and the assignment reason.
     *
     * @param tkiid task identifier
     * @param assignmentReason assignment reason
     * @param isForUpdate indicates if the query is requested to update the item
     * @param callContext call context
     * @return task work items (never null)
     */
    public static List<WorkItem> getTaskWorkItems(TKIID tkiid, int assignmentReason, boolean isForUpdate,
                                                  CallContext callContext) {
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, WorkItem.getReasonAsString(assignmentReason));
        }
        List<WorkItem> workItems = callContext.getWIM().getParentWorkItems(5, tkiid,
        assignmentReason, isForUpdate);
        // A null from the manager is turned into an empty list, matching the "never null"
        // contract.
        if (workItems == null) {
            workItems = new ArrayList<WorkItem>();
        }
        if (callContext.getWIM().removeInProgressWorkItemsIfNeeded(workItems).size() != workItems.size()
                || callContext.getWIM().isAsyncWorkItemUpdateRunning()) {
            throw new RuntimeException("WorkItem update in progress");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(workItems);
        }
        return workItems;
    }

    /**
     * Inherits work items from parent tasks to the specified child task. Walks up the task hierarchy and inherits
     * the work items of each parent task according to the inherited authorization mode, which is adjusted at each
     * top level task.
     *
     * @param parChildTask
     *            child task
     * @param parContext
     *            context
     */
    protected static void inheritWIsFromParentToChild(TaskInstance parChildTask, CallContext parContext) {
        Assert.precondition(parChildTask != null, "Child task is null");
        Assert.precondition(parContext != null, "CallContext is null");

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{ parChildTask, parContext });
        }
        TKIID curChildTaskId = parChildTask.getTKIID();
        Tom curTom = parContext.getTom();
        TaskInstance curTask = parChildTask;
        int curHierarchyPos = parChildTask.getHierarchyPosition();
        // Only a task at hierarchy position 1 uses its own inherited-auth setting to start with.
        // Any other position starts in mode 2, which inherits every work item of the parent.
        int inheritAuthMode = curHierarchyPos == 1 ? parChildTask.getInheritedAuth()
                : 2;

        // stop at the end of the hierarchy or when nothing is to be inherited any more
        while ((curHierarchyPos != 0)
                && (inheritAuthMode != 0)) {
            TaskInstance predTask = curTask.getParentTaskInstance(curTom, false);

            // no parent task ==> stop
            if (predTask == null) {
                curHierarchyPos = 0;
                continue;
            }
            // A task that is its own parent would loop here forever, so this case is rejected
            // before any work items are copied.
            Assert.assertion(!curTask.getTKIID().equals(predTask.getTKIID()),
                    "Task and predecessor task are the same instances");

            // copy WIs
            inheritWIsForParentTask(curChildTaskId, predTask.getTKIID(), inheritAuthMode, parContext);

            // move on to the parent level
            curHierarchyPos = predTask.getHierarchyPosition();
            curTask = predTask;

            // adjust the inherit mode for the next level
            if (curHierarchyPos == 1) {
                switch (inheritAuthMode) {
                case 0:
                    Assert.assertion(false, "invalid branch");
                    break;
                // Mode 1 can only stay at 1 or drop to 0. It never widens back to 2, even when the
                // parent asks for 2.
                case 1:
                    if ((curTask.getInheritedAuth() == 2)
                            || (curTask.getInheritedAuth() == 1)) {
                        ;
                    } else if (curTask.getInheritedAuth() == 0) {
                        // do not inherit any further WIs
                        inheritAuthMode = 0;
                    } else {
                        Assert.assertion(false, "invalid INHERITED_AUTH constant: " + curTask.getInheritedAuth());
                    }
                    break;
                // Mode 2 takes on whatever the parent asks for, narrowing to 1 or 0 as needed.
                case 2:
                    if (curTask.getInheritedAuth() == 2) {
                        ;
                    } else if (curTask.getInheritedAuth() == 1) {
                        inheritAuthMode = 1;
                    } else if (curTask.getInheritedAuth() == 0) {
                        // do not inherit any further WIs
                        inheritAuthMode = 0;
                    } else {
                        Assert.assertion(false, "invalid INHERITED_AUTH constant: " + curTask.getInheritedAuth());
                    }
                    break;
                default:
                    Assert.assertion(false, "invalid INHERITED_AUTH constant: " + inheritAuthMode);
                    break;
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Inherits work item from the parent task to all children.
     *
     * @param parTask task for which to inherit the work item to all child tasks
     * @param parWorkItem workitem to be inherited
     * @param parContext call context
     */
    private static void inheritWIToChildTasks(TaskInstance parTask, WorkItem parWorkItem, CallContext parContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(parTask.getTKIID() + " - " + parWorkItem.getReasonAsString() + " - "
                    + parTask.getHierarchyPositionAsString());
        }

        // get and iterate over all sub tasks
        List<?> curSubTaskList = parContext.getTom().getSubTaskInstancesWithUR(parTask.getTKIID());
        Iterator<?> curListIter = curSubTaskList.iterator();
        while (curListIter.hasNext()) {
            TaskInstance curChildTask = (TaskInstance) curListIter.next();
            // create inherited WI for task
            createInheritedWIForTask(curChildTask.getTKIID(), 5, parWorkItem, false, false,
                    parContext);
            // repeat same logic for child's child tasks
            inheritWIToChildTasks(curChildTask, parWorkItem, parContext);
        }
        // the follow-on task
        if (parTask.getFollowOnTKIID() != null) {
            TaskInstance curChildTask = parContext.getTom().getTaskInstance(parTask.getFollowOnTKIID(), false);

            // create inherited WI for task
            createInheritedWIForTask(curChildTask.getTKIID(), 5, parWorkItem, false, false,
                    parContext);
            inheritWIToChildTasks(curChildTask, parWorkItem, parContext);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }


    /**
     * Checks if the given user is in the result of the assignment with the given OID.
     *
     * @param parAssignmentTemplateOID
     *            OID of the assignment which should be used for the
     *            authorization
     * @param parContextValues
     *            context to be used for the assignment
     * @param userInformation
     *            user data
     * @param parWorkItemOID
     *            OID of the object of the work item
     * @param parAssignmentReason
     *            assignment reason of the work item
     * @param parCallContext
     *            CallContext
     * @return value "true" indicates that the user is authorized against the selected Assignment
     * @throws WorkItemManagerException
     */
    public static boolean isUserInAssignment(OID parAssignmentTemplateOID, Object parContextValues,
            UserInformation userInformation, OID parWorkItemOID, int parAssignmentReason,
            CallContext parCallContext) throws WorkItemManagerException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        PeopleAssignmentService pas = PeopleAssignmentService.getInstance();
        boolean isAuthorized = pas.isUserInAssignment(
                parAssignmentTemplateOID,
                parContextValues,
                userInformation,
                parWorkItemOID,
                parAssignmentReason,
                parCallContext
        );

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(isAuthorized));
        }
        return isAuthorized;
    }


    /**
     * Returns a StaffResultSet that represents a table view for the result of the query given the provided
     * parameters.
     *
     * @param assignmentTemplateOID
     * @param contextValuesOrParameters
     * @param oid
     * @param assignmentReason
     * @param context
     * @return StaffResultSet
     * @throws WorkItemManagerException
     */
    public static StaffResultSet getResultFromAssignment(
            OID assignmentTemplateOID,
            Object contextValuesOrParameters,
            OID oid,
            int assignmentReason,
            CallContext context) throws WorkItemManagerException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        PeopleAssignmentService pas = PeopleAssignmentService.getInstance();
        StaffResultSet staffResultSet = pas.getResultFromAssignment(
                assignmentTemplateOID,
                contextValuesOrParameters,
                oid,
                assignmentReason,
                context
        );

        if (TraceLog.isTracing) {
            TraceLog.exit(staffResultSet);
        }
        return staffResultSet;
    }

    /**
     * Inherits the work items of the parent task to the specified child task; with mode 1 only the admin work items.
     */
    private static void inheritWIsForParentTask(TKIID parChildTaskId, TKIID parParentTaskId, int inheritAuthMode,
                                                CallContext parContext) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating WI ASSOCs for reader and admin. " + "TKIID = "
                    + parParentTaskId);
        }
        WorkItemManager curWIM = parContext.getWIM();

        // get (human) task work items
        List<WorkItem> tmpWIList = curWIM.getParentWorkItems4OID(parParentTaskId);
        tmpWIList = curWIM.removeInProgressWorkItemsIfNeeded(tmpWIList);

        // for each WI create corresponding admin & reader WI assocs
        for (WorkItem curTaskWorkItem : tmpWIList) {
            // Mode 2 copies every parent work item. Mode 1 copies only those with reason 7, the
            // admin reason. Mode 0 never reaches this method, because the caller's loop stops
            // first.
            if ((inheritAuthMode == 2)
                    || ((inheritAuthMode == 1)
                    && (curTaskWorkItem.getReason() == 7))) {
                // These are passed as parent-task work items, so createInheritedWIForTask skips
                // the extra reader assoc for reason 1.
                createInheritedWIForTask(parChildTaskId, 5, curTaskWorkItem,
                        IS_PARENT_TASK_WI, false, parContext);
            }
        }
    }

    /**
     * Transfers the escalation work item from one human to another.
     *
     * @param escalationInstance the escalation instance for which the work item is transferred
     * @param assignmentReason the reason of the work item to be transferred
     * @param fromUser the current human to whom the work item is allocated
     * @param toUser the human to which the work item is transferred
     * @param callContext call context
     *
     * @throws WorkItemManagerException when unable to transfer the work item
     * @throws com.ibm.task.api.InvalidLengthException the user name has an invalid length
     * @throws WorkItemDoesNotExistException when unable to find the work item
     */
    protected static void transferWorkItem(EscalationInstance escalationInstance, int assignmentReason, String fromUser,
            String toUser, CallContext callContext) throws WorkItemManagerException,
            com.ibm.task.api.InvalidLengthException, WorkItemDoesNotExistException {
        // validation
        if (escalationInstance == null || fromUser == null || toUser == null) {
            Assert.precondition(escalationInstance != null, "Escalation instance is null");
            Assert.precondition(fromUser != null, "FromUser is null");
            Assert.precondition(toUser != null, "ToUser is null");
            Assert.precondition(callContext != null, "CallContext is null");
        }

        ESIID esiid = escalationInstance.getESIID();
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(escalationInstance.getName() + " / " + esiid);
            }
            try {
                // get the work item for transferring
                // NOTE: the work item has to be updated!!
                List<WorkItem> fullWorkItemList = callContext.getWIM().getParentWorkItems(7,
                        esiid, assignmentReason, true);

                List<WorkItem> workItemList = callContext.getWIM().removeInProgressWorkItemsIfNeeded(fullWorkItemList);

                if (workItemList.size() != fullWorkItemList.size() || callContext.getWIM().isAsyncWorkItemUpdateRunning()) {
                    throw new WorkItemManagerException(new RuntimeException("WorkItem update in progress"));
                }

                // A transfer expects exactly one work item for the reason.
                Assert.assertion(workItemList.size() == 1, "workItemList.size()==1");
                WorkItem workItem = workItemList.get(0);
                PeopleAssignmentService.getInstance().transferUserOrGroupForWorkItem(workItem, fromUser, toUser,
                        callContext.getTom());
                // raise observer event for escalation
                EventManager.getInstance().handleObserverEventEscalationWorkItemTransferred(escalationInstance,
                        callContext, assignmentReason, fromUser, toUser);
            } catch (InvalidLengthException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", "4730", escalationInstance,
                        new Object[]{ WorkItem.getReasonAsString(assignmentReason), fromUser, toUser });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(), e);
            } catch (EverybodyWorkItemException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", "3891",
                        AssignmentHandler.class, new Object[]{ escalationInstance,
                        WorkItem.getReasonAsString(assignmentReason), fromUser, toUser });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "Error: everybody escalation work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new WorkItemManagerException("Escalation work item could not be transferred", e);
            } catch (ObjectDoesNotExistException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", "3901",
                        AssignmentHandler.class, new Object[]{ escalationInstance,
                        WorkItem.getReasonAsString(assignmentReason), fromUser, toUser });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "Error: everybody escalation work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                // A more specific subtype is rethrown unchanged, so callers can still catch
                // WorkItemDoesNotExistException.
                if (e instanceof WorkItemDoesNotExistException) {
                    throw (WorkItemDoesNotExistException) e;
                }
                throw new WorkItemManagerException("Escalation work item could not be transferred", e);
            } catch (WorkItemManagerException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", "3901",
                        AssignmentHandler.class, new Object[]{ escalationInstance,
                        WorkItem.getReasonAsString(assignmentReason), fromUser, toUser });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "Error: everybody escalation work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw e;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(esiid);
            }
        }
    }

    /**
     * Transfers the task work item from one human to another.
     *
     * @param taskInstance the task instance for which the work item is transferred
     * @param assignmentReason the reason of the work item to be transferred
     * @param fromUser the current human to whom the work item is allocated
     * @param toUser the human to which the work item is transferred
     * @param callContext call context
     *
     * @throws WorkItemManagerException when unable to transfer the work item
     * @throws com.ibm.task.api.InvalidLengthException the user name has an invalid length
     * @throws WorkItemDoesNotExistException when unable to find the work item
     * @throws EverybodyWorkItemException the transfer is done for an everybody work item
     */
    public static void transferWorkItem(TaskInstance taskInstance, int assignmentReason, String fromUser, String toUser,
                                        CallContext callContext) throws WorkItemManagerException,
            com.ibm.task.api.InvalidLengthException, WorkItemDoesNotExistException,
            EverybodyWorkItemException {
        // validation
        if (taskInstance == null || fromUser == null || toUser == null || callContext == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(fromUser != null, "fromUser is null");
            Assert.precondition(toUser != null, "toUser is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        TKIID tkiid = taskInstance.getTKIID();
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[]{ tkiid, WorkItem.getReasonAsString(assignmentReason), fromUser, toUser });
            }
            try {
                // get the work item for transferring
                // NOTE: the work item has to be updated!!
                List<WorkItem> fullWorkItemList = callContext.getWIM().getParentWorkItems(5,
                        tkiid, assignmentReason, true);
                List<WorkItem> workItemList = callContext.getWIM().removeInProgressWorkItemsIfNeeded(fullWorkItemList);
                if (workItemList.size() != fullWorkItemList.size() || callContext.getWIM().isAsyncWorkItemUpdateRunning()) {
                    throw new WorkItemManagerException(new RuntimeException("WorkItem update in progress"));
                }
                Assert.assertion(workItemList.size() == 1, "workItemList.size()==1");
                WorkItem workItem = workItemList.get(0);
                PeopleAssignmentService.getInstance().transferUserOrGroupForWorkItem(workItem, fromUser, toUser,
                        callContext.getTom());

                // raise observer event for task
                EventManager.getInstance().handleObserverEventTaskWorkItemTransferred(taskInstance, callContext,
                        assignmentReason, fromUser, toUser);
            } catch (InvalidLengthException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", "5116", taskInstance, new Object[]{ WorkItem
                        .getReasonAsString(assignmentReason), fromUser, toUser });

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(), e);
            } catch (ObjectDoesNotExistException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", "5128", taskInstance, new Object[]{ WorkItem
                        .getReasonAsString(assignmentReason), fromUser, toUser });

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                // Any other missing-object failure is wrapped as WorkItemDoesNotExistException,
                // which keeps the declared contract.
                if (e instanceof WorkItemDoesNotExistException) {
                    throw (WorkItemDoesNotExistException) e;
                } else {
                    throw new WorkItemDoesNotExistException(new Object[0], e);
                }
            } catch (WorkItemManagerException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", "5140", taskInstance, new Object[]{ WorkItem
                        .getReasonAsString(assignmentReason), fromUser, toUser });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw e;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(tkiid);
            }
        }
    }

    /**
     * Determines if the user is a transfer target of the work item.
     *
     * @param workItem work item
     * @param userId the id of the user
     * @param context Call context
     *
     * @return true if the user is a transfer target of the work item.
     */
    public static boolean isWorkItemTranser4User(WorkItem workItem, String userId, CallContext context) {
        // work items of authorization type 2 have no transfer targets
        if (workItem.getAuthInfo() == 2) {
            return false;
        }

        List<String> userList = context.getWIM().getUserIDsForWorkItem(workItem);
        if (userList.contains(userId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines if the group is a transfer target of the work item.
     *
     * @param workItem
     *            work item
     * @param groupName
     *            the name of the group
     * @param parContext
     *            Call context
     *
     * @return true if the group is a transfer target of the work item.
     */
    public static boolean isWorkItemTranser4Group(WorkItem workItem, String groupName, CallContext parContext) {
        // work items of authorization type 2 have no transfer targets
        if (workItem.getAuthInfo() == 2) {
            return false;
        }

        List<String> groupList = parContext.getWIM().getGroupNamesForWorkItem(workItem);
        if (groupList.contains(groupName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the associated object id of the work items of a task for an assignment reason.
     *
     * @param parTask
     *            the task whose work items should be updated.
     * @param parAssignmentReason
     *            the assignment reason of the work items which should be updated
     * @param parAsssocOid
     *            the new object id
     * @param parContext
     *            the Call context.
     */
    protected static void updateWIAssocOId(TaskInstance parTask, int parAssignmentReason, OID parAsssocOid,
            CallContext parContext) {
        // Check the precondition
        Assert.precondition(parTask != null, "Task instance is null");
        Assert.precondition(parAsssocOid != null, "Assoc OId is null");
        Assert.precondition(parContext != null, "CallContext is null");

        WorkItemManager curWIM = parContext.getWIM();

        // Get WI for the specified reason
        List<WorkItem> curWIList = curWIM.getParentWorkItems(5, parTask.getTKIID(),
                parAssignmentReason, true);
        if (curWIList.size() > 0) {
            // In-progress work items are dropped before updating, so they keep their old assoc.
            curWIList = curWIM.removeInProgressWorkItemsIfNeeded(curWIList);
            // Reasons 5 and 9 must have at most one work item. All other reasons may update
            // several.
            switch (parAssignmentReason) {
                case 5: {
                    // check if we have too many potenial starter work items
                    Assert.assertion(curWIList.size() < 2, "Too many potential starter work items");
                    break;
                }
                case 9: {
                    // check if we have too many originator work items
                    Assert.assertion(curWIList.size() < 2, "Too many originator work items");
                    break;
                }
                default: {
                    // for all other reason we accept multiple work items to be updated
                    break;
                }
            }

            // Call replace OBJECTID for all WorkItems we found (if only one is expected this is ok, too)
            Iterator<?> tmpListIter = curWIList.iterator();
            while (tmpListIter.hasNext()) {
                WorkItem curWorkItem = (WorkItem) tmpListIter.next();
                curWIM.replaceAssociatedOID(curWorkItem, parAsssocOid);
            }
        }
    }

    /**
     * Determines if the default assignments should be created. No default work items are created if work baskets are
     * enabled and the task is associated to a work basket.
     */
    private static boolean shouldCreateDefaultAssignments(TaskInstance task, CallContext ctx) {
        // do not create default work items if the task is associated to a work basket and hence performed in the
        // work basket
        if (CommonHTMEnvironment.isWorkBasketEnabled() && !WorkBasketHelper.isNonWorkBasket(task.getWorkBasket())) {
            return false;
        } else {
            return true;
        }
    }

}
