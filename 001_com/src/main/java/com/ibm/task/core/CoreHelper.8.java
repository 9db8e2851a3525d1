package com.ibm.task.core;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.ContactQueries;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UISettings;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskStartFailedException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.observer.TaskObserverContext;
import com.ibm.task.core.observer.TaskObserverWork;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CoreHelper {
    // Start mode passed to startTask when a task is started as subtask.
    public static int START_ASYNC = 2;

    /**
     * Setup the subtasks (one per potential owner) for parallel-routing tasks 
     * and starts them immediately.
     *
     * @param task An instance of TaskInstance
     * @param callCtx An instance of CallContext
     * @exception ParallelRoutingTaskStartFailedException
     */
    private static void setupParallelRoutingSubTasks(TaskInstance task, CallContext callCtx) throws ParallelRoutingTaskStartFailedException {
        if (TraceLog.isTracing) TraceLog.entry(task.getTKIID());

        Tom tom = callCtx.getTom();
        try {
            // first check for a successful completion instance, if so, complete the root
            // task immediately and set the completion output message as task output.
            CompletionInstance succCompl = CompletionConditionManager.getFirstSuccessfulCompletion(task, callCtx);
            if (succCompl != null) {
                // get output of the completion condition
                Serializable output = CompletionConditionManager.getOutputForCompletion(task, succCompl, callCtx);
                // The task is completed directly and no subtasks are created. The second argument
                // is true only when the completion condition yields an output message.
                complete(task, output != null, null, null, output, callCtx);
            } else {
                // get the list of potential owners.
                String[] owners = getParallelRoutingOwners(task, callCtx);

                // check if this number of owners is allowed
                int maxownerno = HTMEnvironment.getParallelRoutingMaxSubtasks();
                if (owners.length > maxownerno) {
                    // Checked before any subtask is created, so an owner list that is too long
                    // leaves no partial set of subtasks behind.
                    throw new TooManySubTasksForParallelRoutingException(new Object[] { task.getTKIID(), new Integer(maxownerno), new Integer(owners.length) });
                }

                // With no potential owners, no subtasks and no completion timers are created. Only
                // a default completion can finish the task here.
                if (owners.length > 0) {
                    TaskInstance subTask;
                    // start a subtask instance for every potential owner
                    for (int i = 0; i < owners.length; i++) {
                        // Subtask indexes start at 1, so the name suffixes are "$p1", "$p2" and so
                        // on, in the order of the owner list.
                        subTask = createNewParallelRoutingSubTask(task, i + 1, owners[i], callCtx);
                        try {
                            // make the subtask visible while it is started
                            tom.setCacheVisibility(true);
                            startSubTask(task, subTask, null, false, callCtx);
                            tom.setCacheVisibility(false);
                        } catch (NotAuthorizedException e) {
                            // should never happen here
                            FFDCFilter.processException(e, "CoreHelper.startTask", "7056");
                            Assert.assertion(false, "Invalid branch!");
                        } catch (WrongKindException e) {
                            // should never happen here
                            FFDCFilter.processException(e, "CoreHelper.startTask", "7059");
                            Assert.assertion(false, "Invalid branch!");
                        } catch (WrongStateException e) {
                            // should never happen here
                            FFDCFilter.processException(e, "CoreHelper.startTask", "7062");
                            Assert.assertion(false, "Invalid branch!");
                        }
                    }

                    // set up the completion timers of the root task
                    CompletionConditionManager.setupCompletionTimers(task, callCtx);
                } else {
                    // if there is no potential owner we have to check if there is a default-completion
                    // instance. If so, we take the default completion instance as complete condition
                    CompletionInstance defCompl = CompletionConditionManager.getDefaultCompletion(task, callCtx);
                    // With neither owners nor a default completion, the method returns without
                    // completing or starting anything, so the root task stays as it is.
                    if (defCompl != null) {
                        Serializable defOutput = CompletionConditionManager.getOutputForCompletion(task, defCompl, callCtx);
                        complete(task, defOutput != null, null, null, defOutput, callCtx);
                    }
                }
            }
        } catch (TaskException e) {
            FFDCFilter.processException(e, CoreHelper.class.getName() + ".startParallelRoutingSubTasks()", "7139");
            // Marks the transaction rollback-only before rethrowing, so subtasks already created
            // or started in this call are undone with it.
            callCtx.getTransactionalContext().setExceptionType(2);
            callCtx.getTransactionalContext().setRollbackOnly();
            throw new ParallelRoutingTaskStartFailedException(new Object[] { task.getTKIID(), e.getLocalizedMessage() }, e);
        } catch (com.ibm.bpe.plugins.DataXPathEvaluationFailedException e) {
            FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask()", "7143");
            callCtx.getTransactionalContext().setExceptionType(2);
            callCtx.getTransactionalContext().setRollbackOnly();
            throw new ParallelRoutingTaskStartFailedException(new Object[] { task.getTKIID(), e.getLocalizedMessage() }, e);
        }
        if (TraceLog.isTracing) TraceLog.exit();
    }

    /**
     * Helper method that creates a new parallel routing subtask with one 
     * specific potential owner.
     *
     * @param parentTask An instance of TaskInstance
     * @param ownerno An (index) number of the newly created subtask.
     *                The 1st subtask has index = 1.
     * @param user An user id
     * @param callContext An instance of CallContext
     * @return TaskInstance
     * @exception UnexpectedFailureException
     */
    private static TaskInstance createNewParallelRoutingSubTask(TaskInstance parentTask, int ownerno, String user, CallContext callContext) throws UnexpectedFailureException {
        if (TraceLog.isTracing) TraceLog.entry(new Object[] { parentTask, new Integer(ownerno), user, callContext });
        TaskInstance newItem;
        Tom tom = callContext.getTom();
        newItem = tom.newTaskInstance(true);
        newItem.setCreatedWithVersion(VersionHelper.getTaskInstanceCreatedWithVersion());
        try {
            // create a new sub-task name by adding the subtask index to the name
            // of the root-task, shortening the root-task name as needed
            String subtaskNameAppendix = "$p" + ownerno;
            String subTaskName = null;
            int deletedLength = 0;
            String parentName = parentTask.getName();
            // Trims one trailing character of the parent name per pass until name plus "$p<n>"
            // fits in 220 characters. Example: a 230-character parent name with suffix "$p3" (3
            // characters) loses 13 characters, giving 217+3 = 220. The first pass always runs
            // because subTaskName starts null, so a short parent name is used whole.
            while (subTaskName == null || subTaskName.length() > 220) {
                subTaskName = parentName.substring(0, parentName.length() - deletedLength) + subtaskNameAppendix;
                deletedLength++;
            }
            newItem.setName(subTaskName);
            newItem.setNamespace(parentTask.getNamespace());
            // A fresh subtask is its own top task and containment context until startSubTask
            // re-parents it under the root task.
            newItem.setTopTKIID(newItem.getTKIID());
            newItem.setApplicationName(parentTask.getApplicationName());
            newItem.setContainmentContextID(newItem.getTKIID());
            // Parented to the HTM application component for now. startSubTask later replaces this
            // with the root task's TKIID.
            newItem.setParentContextID(tom.getApplicationComponent("HTM").getACOID());
            newItem.setState(1);
            newItem.setKind(101);
            newItem.setHierarchyPosition(0);

            /* the following properties are generic and come from the root task */
            newItem.setType(parentTask.getType());
            newItem.setSupportsClaimSuspended(parentTask.getSupportsClaimSuspended());
            newItem.setSupportsAutoClaim(parentTask.getSupportsAutoClaim());
            newItem.setSupportsFollowOnTask(parentTask.getSupportsFollowOnTask());
            newItem.setIsAdHoc(true);
            newItem.setIsEscalated(false);
            newItem.setIsInline(false);
            newItem.setIsSuspended(false);
            newItem.setIsWaitingForSubtask(false);
            newItem.setSupportsDelegation(parentTask.getSupportsDelegation());
            newItem.setSupportsSubTask(parentTask.getSupportsSubTask());
            newItem.setIsChild(false);
            newItem.setHasEscalations(Boolean.FALSE);

            // set locale
            newItem.setDefaultLocale(parentTask.getDefaultLocale());

            // delete timer is always set to infinite
            newItem.setDurationUntilDeleted("DURATION_INFINITE");
            // adopt the timers of the root-task
            newItem.setDurationUntilDue(parentTask.getDurationUntilDue());
            newItem.setDurationUntilExpires(parentTask.getDurationUntilExpires());

            // set the calendar-name from parent task
            newItem.setCalendarName(parentTask.getCalendarName());
            newItem.setJndiNameCalendar(parentTask.getJndiNameCalendar());

            // set the staff plugin jndi name from parent task
            newItem.setJndiNameStaffProvider(parentTask.getJndiNameStaffProvider());

            // set the security roles
            newItem.setContextAuthorization(parentTask.getContextAuthorization());

            // the originator is the currently logged in user
            newItem.setOriginator(callContext.getPrincipal());

            // if 'new' workbaskets aren't activated, the PRS get the WB-ID
            // from the parent task.
            // If the 'new' WBs are used, the PRS stay without an assigned WB-ID.
            if (!CommonHTMEnvironment.isWorkBasketEnabled())
                newItem.setWorkBasket(parentTask.getWorkBasket());

            // set the read status, is transferred status
            newItem.setIsRead(false);
            newItem.setIsTransferredToWorkBasket(false);

            try {
                // the owner is a specific user: use a staff query with this user id
                String staffVerb = "<staff:verb><staff:name>Users by user ID</staff:name><staff:parameter id=\"UserID\"><![CDATA[" + (user) + "]]></staff:parameter></staff:verb>";

                // deploy it and get the DeployedStaffQuery
                DeployedStaffQuery dsq = null;;
                HashMap input = null;
                try {
                	// Staff verb deployment runs under AccessController.doPrivileged. A checked
                	// failure arrives wrapped in PrivilegedActionException and is unwrapped below.
                	dsq = AccessController.doPrivileged(
                		    new PrivilegedExceptionAction<DeployedStaffQuery>() 
                		     {                   
                		        public DeployedStaffQuery run() 
                		               throws TaskDeploymentException 
                		        {
                		            DeployedStaffQuery result_dsq = StaffPluginUtil.deployTaskStaffVerb(parentTask.getJndiNameStaffProvider(),
                		                                                            staffVerb,
                		                                                            parentTask.getSubstitutionPolicy(),
                		                                                            false);
                		            return result_dsq;
                		        }
                		     }
                		);
                	
                	input = StaffPluginUtil.extractStaffVerbToHashMap(staffVerb);
				} 
                catch (PrivilegedActionException pae) {
                 	FFDCFilter.processException(pae.getCause(), "CoreHelper.createNewParallelRoutingSubTask", "7284");
					// Only TaskDeploymentException can be thrown by run(), so this cast holds for
					// every checked exception the action can raise.
					throw (TaskDeploymentException)pae.getException();
				}

                // now install the staff query data
                String qtid = callContext.getWIM().installStaffQueryData(dsq, input, 5, newItem.getTKIID(), parentTask.getSubstitutionPolicy());
                newItem.setPotentialOwnerQTID(qtid);
            } catch (com.ibm.task.plugins.TaskDeploymentException e) {
                // not expected here
                FFDCFilter.processException(e, "CoreHelper.createNewParallelRoutingSubTask", "7291");
                throw new UnexpectedFailureException((Object[]) null, e);
            } catch (com.ibm.bpe.api.WorkItemManagerException e) {
                // not expected here
                FFDCFilter.processException(e, "CoreHelper.createNewParallelRoutingSubTask", "7291");
                throw new UnexpectedFailureException((Object[]) null, e);
            }

            // priority is also inherited from the root task
            newItem.setPriority(parentTask.getPriority());

            // event handler
            newItem.setEventHandlerName(parentTask.getEventHandlerName());

            // business relevance
            newItem.setBusinessRelevance(parentTask.getBusinessRelevance());

            // Unlike most settings, substitution policy and assignment type are not inherited. The
            // parent's substitution policy is used only for the staff query above.
            newItem.setSubstitutionPolicy(0);
            newItem.setAssignmentType(0);

            // the inherited authorization set is taken from the parallel
            // inherited authorization of the parent task.
            newItem.setInheritedAuth(parentTask.getParallelInheritedAuth());

            // copy the localized descriptions from the parent task
            Iterator it = parentTask.getLDescriptions(tom).iterator();
            TaskInstLDesc cDesc;
            TaskInstLDesc nDesc;
            while (it.hasNext()) {
                cDesc = (TaskInstLDesc) it.next();
                nDesc = tom.newTaskInstLDesc(newItem.getTKIID(), cDesc.getLocale());
                nDesc.setContainmentContextID(cDesc.getContainmentContextID());
                nDesc.setDescription(cDesc.getDescription());
                nDesc.setDisplayName(cDesc.getDisplayName());
            }

            // Message definitions for ad-hoc parents come from the parent instance. For other
            // parents they come from the template. Kinds 1, 2 and 3 are copied in the same order
            // in both cases.
            if (parentTask.getIsAdHoc()) {
                // input, output, fault message definitions: copy them from task instance if it is AdHoc
                createNewParallelRoutingSubTask_copyITaskMessageDefinitionsAndInstances(parentTask, newItem, 1, tom);
                createNewParallelRoutingSubTask_copyITaskMessageDefinitionsAndInstances(parentTask, newItem, 2, tom);
                createNewParallelRoutingSubTask_copyITaskMessageDefinitionsAndInstances(parentTask, newItem, 3, tom);
            } else {
                // input, output, fault message definitions: otherwise take them from the template
                createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(parentTask, newItem, 1, tom);
                createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(parentTask, newItem, 2, tom);
                createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(parentTask, newItem, 3, tom);
            }

            // custom properties is mirrored from the root task
            Iterator itcp = parentTask.getCustomProperties(tom).iterator();
            TaskInstCProp citcp;
            TaskInstCProp nitcp;
            Serializable nitcpData;
            while (itcp.hasNext()) {
                citcp = (TaskInstCProp) itcp.next();
                nitcp = tom.newTaskInstCProp(newItem.getTKIID(), citcp.getName());
                nitcp.setContainmentContextID(citcp.getContainmentContextID());
                nitcpData = citcp.getData();
                // SDO DataObjects are copied so the subtask never shares a mutable object with the
                // root task. Other Serializable values are assigned as they are.
                if (nitcpData instanceof DataObject) {
                    nitcpData = FlavorManager.getInstance().getSDOService().copy((DataObject) nitcpData);
                }
                nitcp.setData(nitcpData);
                nitcp.setDataType(citcp.getDataType());
                nitcp.setStringValue(citcp.getStringValue());
            }

            // ui settings...
            Serializable uiSettings = null;
            if (parentTask.getIsAdHoc()) {
                UISettings item = parentTask.getUiSettings(tom, false);
                if (item != null) {
                    uiSettings = item.getUiSettings();
                }
            } else {
                // For template-based parents the UI settings come from the template, which must
                // exist. For ad-hoc parents a missing UISettings row simply leaves none.
                uiSettings = tom.getTaskTemplate(parentTask.getTKTID()).getUiSettings();
            }

            if (uiSettings != null) {
                UISettings authUISettingsItem = tom.newUISettings(newItem.getTKIID());
                authUISettingsItem.setContainmentContextID(newItem.getContainmentContextID());
                authUISettingsItem.setUiSettings(uiSettings);
            }

            // if the parent task has "contacts queries",
            // then create the same "contacts queries" for the PRS.
            ContactQueries origContactQueries = parentTask.getContactQueries(tom, false);
            // The contact query ids are reused, not redeployed, so subtask and parent point to the
            // same queries.
            if (origContactQueries != null) {
                ContactQueries newContactQueries = tom.newContactQueries(newItem.getTKIID());
                newContactQueries.setContactsQTIDs(origContactQueries.getContactsQTIDs());
                newContactQueries.setContainmentContextID(origContactQueries.getContainmentContextID());
            }

            try {
                // set the state of the subtask
                TaskStateManager.setState(newItem, parentTask, 1, callContext);
            } catch (ParallelRoutingTaskCompletionFailedException e) {
                FFDCFilter.processException(e, CoreHelper.class.getName() + ".createNewParallelRoutingSubTask()", "7506");
                Assert.assertion(false, "Invalid branch!");
            } catch (SchedulingFailedException e) {
                FFDCFilter.processException(e, CoreHelper.class.getName() + ".createNewParallelRoutingSubTask()", "7506");
                Assert.assertion(false, "Invalid branch! SchedulingFailedException should not occur during create");
			} 
            return newItem;
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
            // this should never happen
            FFDCFilter.processException(e, "CoreHelper.startTask", "7181");
            Assert.assertion(false, "Invalid branch!");
            // Returns null only if the assertion above does not throw.
            return null;
        } finally {
            if (TraceLog.isTracing) TraceLog.exit(newItem);
        }
    }

    /**
     * Helper method that creates the new ITaskMessagesAndInstances from the
     * message definitions of the task template.
     *
     * @param origTask Original task.
     * @param newTask New task.
     * @param kind Kind (input message def/instance, output message def/instance, fault message def/instance).
     * @param tom Task Object Model
     * @exception com.ibm.bpe.api.InvalidLengthException
     */
    private static void createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(TaskInstance origTask, TaskInstance newTask, int kind, Tom tom) throws com.ibm.bpe.api.InvalidLengthException {
        // kind = INPUT | OUTPUT | FAULT
        int tTaskMsgDefKind = 0;
        int iTaskMsgKind = 0;
        // The template kind and the instance kind are both copied from kind unchanged. Any value
        // other than 1 to 3 trips the assertion.
        switch (kind) {
        case 1: {
            tTaskMsgDefKind = 1;
            iTaskMsgKind = 1;
            break;
        }
        case 2: {
            tTaskMsgDefKind = 2;
            iTaskMsgKind = 2;
            break;
        }
        case 3: {
            tTaskMsgDefKind = 3;
            iTaskMsgKind = 3;
            break;
        }
        default: {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "tTaskMsgDefKind=" + kind);
            Assert.assertion(false, "Invalid branch!");
        }
        }
        // copy message definitions
        List m = tom.getTTaskMessageDefinitions(origTask.getTKTID(), kind);
        Iterator iter = m.iterator();
        Iterator iter2;
        TTaskMessageDefinition origTaskMsgDef;
        ITaskMessageDefinition newTaskMsgDef;
        TaskMessageInstance origTaskMsgInst;
        TaskMessageInstance newTaskMsgInst;
        Serializable origData;
        Serializable newData;
        while (iter.hasNext()) {
            origTaskMsgDef = (TTaskMessageDefinition) iter.next();
            // generate a new one...
            newTaskMsgDef = tom.newITaskMessageDefinition(newTask.getTKIID());
            newTaskMsgDef.setContainmentContextID(newTask.getTKIID());
            newTaskMsgDef.setKind(tTaskMsgDefKind);
            newTaskMsgDef.setMessageDefinition(origTaskMsgDef.getMessageDefinition());
            newTaskMsgDef.setMessageTypeName(origTaskMsgDef.getMessageTypeName());
            newTaskMsgDef.setMessageTypeNS(origTaskMsgDef.getMessageTypeNS());
            // add task message instances
            iter2 = origTask.getTaskMessageInstances(tom).iterator();
            while (iter2.hasNext()) {
                origTaskMsgInst = (TaskMessageInstance) iter2.next();
                // filter out only corresponding ones
                if (origTaskMsgInst.getTMTID().equals(origTaskMsgDef.getTMTID())) {
                    newTaskMsgInst = tom.newTaskMessageInstance(newTask.getTKIID());
                    newTaskMsgInst.setContainmentContextID(newTask.getTKIID());
                    origData = origTaskMsgInst.getData();
                    newData = origData;
                    if (origData instanceof DataObject) {
                        newData = FlavorManager.getInstance().getSDOService().copy((DataObject) origData);
                    }
                    newTaskMsgInst.setData(newData);
                    newTaskMsgInst.setKind(iTaskMsgKind);
                    newTaskMsgInst.setMessageTypeName(origTaskMsgInst.getMessageTypeName());
                    newTaskMsgInst.setMessageTypeNS(origTaskMsgInst.getMessageTypeNS());
                    newTaskMsgInst.setTMTID(newTaskMsgDef.getTMTID());
                }
            }
        }
    }

    /**
     * Helper method that creates the new ITaskMessagesAndInstances.
     *
     * @param origTask Original task.
     * @param newTask New task.
     * @param kind Kind (input message def/instance, output message def/instance, fault message def/instance).
     * @param tom Task Object Model
     * @exception com.ibm.bpe.api.InvalidLengthException
     */
    private static void createNewParallelRoutingSubTask_copyITaskMessageDefinitionsAndInstances(TaskInstance origTask, TaskInstance newTask, int kind, Tom tom) throws com.ibm.bpe.api.InvalidLengthException {
        // kind = INPUT | OUTPUT | FAULT
        int iTaskMsgKind = 0;
        switch (kind) {
        case 1: {
            iTaskMsgKind = 1;
            break;
        }
        case 2: {
            iTaskMsgKind = 2;
            break;
        }
        case 3: {
            iTaskMsgKind = 3;
            break;
        }
        default: {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "iTaskMsgDefKind=" + kind);
            Assert.assertion(false, "Invalid branch!");
        }
        }
        // copy message definitions
        List m = tom.getITaskMessageDefinitions(origTask.getTKIID(), kind);
        Iterator iter = m.iterator();
        Iterator iter2;
        ITaskMessageDefinition origTaskMsgDef;
        ITaskMessageDefinition newTaskMsgDef;
        TaskMessageInstance origTaskMsgInst;
        TaskMessageInstance newTaskMsgInst;
        Serializable origData;
        Serializable newData;
        while (iter.hasNext()) {
            // copy all message definitions from root task
            origTaskMsgDef = (ITaskMessageDefinition) iter.next();
            // generate a new one...
            newTaskMsgDef = tom.newITaskMessageDefinition(newTask.getTKIID());
            newTaskMsgDef.setContainmentContextID(newTask.getTKIID());
            // Here the definition kind is set from kind directly. iTaskMsgKind is used only for
            // the instances.
            newTaskMsgDef.setKind(kind);
            newTaskMsgDef.setMessageDefinition(origTaskMsgDef.getMessageDefinition());
            newTaskMsgDef.setMessageTypeName(origTaskMsgDef.getMessageTypeName());
            newTaskMsgDef.setMessageTypeNS(origTaskMsgDef.getMessageTypeNS());
            // add task message instances
            iter2 = origTask.getTaskMessageInstances(tom).iterator();
            while (iter2.hasNext()) {
                // copy all message instances from root task
                origTaskMsgInst = (TaskMessageInstance) iter2.next();
                // filter out only corresponding ones
                if (origTaskMsgInst.getTMTID().equals(origTaskMsgDef.getTMTID())) {
                    newTaskMsgInst = tom.newTaskMessageInstance(newTask.getTKIID());
                    newTaskMsgInst.setContainmentContextID(newTask.getTKIID());
                    origData = origTaskMsgInst.getData();
                    newData = origData;
                    if (origData instanceof DataObject) {
                        newData = FlavorManager.getInstance().getSDOService().copy((DataObject) origData);
                    }
                    newTaskMsgInst.setData(newData);
                    newTaskMsgInst.setKind(iTaskMsgKind);
                    newTaskMsgInst.setMessageTypeName(origTaskMsgInst.getMessageTypeName());
                    newTaskMsgInst.setMessageTypeNS(origTaskMsgInst.getMessageTypeNS());
                    newTaskMsgInst.setTMTID(newTaskMsgDef.getTMTID());
                }
            }
        }
    }

    /**
     * Starts a task as a sub task of the owning task.
     *
     * @param owningTask The owning task.
     * @param task The sub task to be started.
     * @param input The tasks input data
     * @param initializeInput Specifies if the request is validated
     * before the sub task is started.
     * @param callCtx An instance of CallContext
     * @exception UnexpectedFailureException
     * @exception WrongKindException
     * @exception NotAuthorizedException
     * @exception WrongStateException
     * @exception SCAServiceAccessFailureException
     * @exception AdministratorCannotBeResolvedException
     * @exception CannotCreateWorkItemException
     * @exception InvalidLengthException
     * @exception WrongMessageTypeException
     * @exception ObjectDoesNotExistException
     * @exception SchedulingFailedException
     */
    static void startSubTask(TaskInstance owningTask, TaskInstance task, Serializable input, boolean initializeInput, CallContext callCtx) throws NotAuthorizedException, WrongKindException,
                    WrongStateException, AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException, SCAServiceAccessFailureException,
                    SCAServiceResultErrorException, UnexpectedFailureException, WrongMessageTypeException, ObjectDoesNotExistException, ParallelRoutingTaskStartFailedException,
                    ParallelRoutingTaskCompletionFailedException, SchedulingFailedException {
        try {
            if (TraceLog.isTracing) TraceLog.entry(owningTask.traceString(), task.traceString());

            // check authorization and permissions only if requested
            if (initializeInput) RequestChecker.validateRequest(owningTask, task, ETaskInstanceAction.STARTTASKASSUBTASK, callCtx);

            // update parent context id
            task.setParentContextID(owningTask.getTKIID());

            // set top level task identifier
            task.setTopTKIID(owningTask.getTopTKIID());

            // the sub task and its artifacts take the containment context of the owning task
            updateContainmentContextIDForTaskInstanceAndArtifacts(task, getContainmentCtxIdForTaskArtifacts(owningTask, callCtx), callCtx);

            // clear the follow on task references
            task.setFollowOnTKIID(null);

            // set hierarchy position
            task.setHierarchyPosition(1);
            // Both the subtask's and the owning task's follow-on references are cleared.
            owningTask.setFollowOnTKIID(null);

            ((CallContextImpl)callCtx).setContainmentCtxId(null);

            try {
                // a sub task has no deletion timer
                task.setDurationUntilDeleted("DURATION_INFINITE");

                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: Deletion timer is ignored since the task '" + task.getTKIID() + "/" + task.getName()
                                + "' is used as " + "subtask.");
            } catch (com.ibm.bpe.api.InvalidLengthException e) {
                FFDCFilter.processException(e, CoreHelper.class.getName() + ".startSubTask", "7231", new Object[] { owningTask, task, Boolean.valueOf(initializeInput), callCtx });
                Assert.assertion(false,"Unexpected exception: " + e);
            }

            // clone the observer context for the sub task if it has to be saved
            TaskObserverContext observerContext = null;
            	// The observer context is cloned before startTask runs, and execution is only
            	// ensured after startTask returns.
            	if ( TaskObserverWork.isContextNeedsToBeSaved(task,callCtx) )
            	   observerContext = TaskObserverContext.cloneObserverContext(owningTask,task,callCtx);
            
            // start the task
            CoreHelper.startTask(task, null, input, START_ASYNC, true, callCtx);
            
            if ( observerContext != null ) 
            	observerContext.assureExecutionContext();

            // if the child has any work items which should be inherited from parent
            // they must be added to the DB.
            AssignmentHandler.inheritWIsFromParentToChild(task, callCtx);

            // link the work items of the sub task to its containment context
            AssignmentHandler.updateWIAssocOId(task, 9, getContainmentCtxIdForTaskArtifacts(task, callCtx), callCtx);

            // mark the owning task as waiting for a sub task
            TaskStateManager.setTaskWaitingForSubTask(owningTask, true, callCtx);

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(owningTask.traceString());
                TraceLog.exit(task.traceString());
            }
        }
    }

}
