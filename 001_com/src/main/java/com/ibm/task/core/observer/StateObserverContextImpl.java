package com.ibm.task.core.observer;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.AuditLog;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.RetrievedUser;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.StateObserverEvent;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TMTID;
import com.ibm.task.api.TaskMessageServerData;
import com.ibm.task.api.TaskServerData;
import com.ibm.task.core.CallContext;
import com.ibm.task.database.TaskInternalImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.StateObserverContext;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class provides context information that is used by the state observer
 * invocations.
 */
public class StateObserverContextImpl implements StateObserverContext {

    static public final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor 2005, 2010.\n\n"; //$NON-NLS-1$

    private static final String BO_SERIALIZER_CLASS = "com/ibm/wbi/bo/BOXMLSerializer";

    /*
     * User ID reported for work items that are assigned to everybody.
     */
    private static final String EVERYBODY_WORKITEM_TEXT = "EVERYBODY";

    /**
     * The reason for the new WorkItem to be assigned
     */
    private int _AssignmentReason = 0;

    private String _Principal = null;

    /**
     * Holds the Tom object
     */
    private Tom _Tom = null;

    private WorkItemManager _WorkItemManager = null;

    /**
     * Holds the old user assigned to a work item
     */
    private String _OldUserName = null;

    /**
     * Holds the new user assigned to a work item
     */
    private String _NewUserName = null;

    /**
     * Holds the new user's QTId, if the user ID is retrieved by the WorkItem
     * manager
     */
    private QTID _UserQTId = null;

    private Map<?, ?> _UserCtxtDataMap = null;

    /**
     * Holds the work item of a QIID assignment
     */
    private WorkItem _QIIDWorkItem = null;

    private TaskInstCProp _TaskCustomProperty = null;
    
    private EscInstCProp _EscalationCustomProperty = null;

    private List<?> _updateDetails = null;

    private OID _containmentContextId = null;
    
    private TaskInstance _parallelRoutingParentTask = null;
    private OID _ecsParentId = null;

    /**
     * Create a new object of the state observer context without a
     * WorkItemManager and principal.
     * 
     * @param theTom
     *            the Tom appliance
     */
    public StateObserverContextImpl(Tom theTom) {
        // This constructor leaves the WorkItemManager and principal null, so paths that need the
        // manager will not work.
        Assert.precondition(theTom != null, "Tom object != null"); //$NON-NLS-1$
        init(theTom, null, null);
    }

    /**
     * Create a new object of the state observer context.
     * 
     * @param theTom
     *            the Tom appliance
     * @param theWorkItemManager
     *            the WorkItemManager
     * @param principal
     *            the principal
     */
    public StateObserverContextImpl(Tom theTom,
                                    WorkItemManager theWorkItemManager,
                                    String principal) {
        Assert.precondition(theTom != null, "Tom object != null"); //$NON-NLS-1$
        Assert.precondition(theWorkItemManager != null,
                            "WorkItemManager object != null"); //$NON-NLS-1$
        Assert.precondition(principal != null, "principal != null"); //$NON-NLS-1$
        init(theTom, theWorkItemManager, principal);
    }

    /**
     * Create a new object of the state observer context from a call context.
     * 
     * @param theContext
     *            the call context providing Tom, WorkItemManager and principal
     */
    public StateObserverContextImpl(CallContext theContext) {
        // Tom, WorkItemManager and principal must all be present in the call context.
        Assert.precondition(theContext != null, "Call context != null"); //$NON-NLS-1$
        Assert.precondition(theContext.getTom() != null,
                            "Tom object != null"); //$NON-NLS-1$
        Assert.precondition(theContext.getWIM() != null,
                            "WorkItemManager object != null"); //$NON-NLS-1$
        Assert.precondition(theContext.getPrincipal() != null,
                            "principal != null"); //$NON-NLS-1$
        init(theContext.getTom(),
             theContext.getWIM(),
             theContext.getPrincipal());
    }

    /**
     * Get the update details of a state observer.
     * 
     * @return the list of update details
     */
    public List<?> getUpdateDetails() {
        return _updateDetails;
    }

    /**
     * Get the application data, that is the data of the message selected for
     * the event
     * 
     * @param task
     *            the task instance
     * @param event
     *            the state observer event
     * @return the map of application data
     */
    public final Map<?, ?> getApplicationData(TaskServerData task,
                                            StateObserverEvent event) {
        Assert.precondition(task != null, "task != null"); //$NON-NLS-1$
        Assert.precondition(event != null, "event != null"); //$NON-NLS-1$
        Assert.precondition(getTom() != null, "tom != null"); //$NON-NLS-1$
        if (TraceLog.isTracing)
            TraceLog.entry("retrieving message for " + task.getID() + " on event " + event.getObserverEvent() + " (" + event.getObserverEventAsString() + ")"); //$NON-NLS-1$
        
        Map<String, Object> applicationData = new HashMap<String, Object>();
        String partName;
        // Picks the input, output or fault message according to the event; null when the event
        // maps to none of them or the task has no such message.
        TaskMessageInstance message = getMessage(task, event);
        if (message != null) {
            Serializable data = message.getData();
            TMTID tmtid = message.getTMTID();

            if (tmtid != null) {
                DeployedSDOMessageType dmsmt = null;
                // The definition is looked up first as a TTaskMessageDefinition and then as an
                // ITaskMessageDefinition; either one is cast to DeployedSDOMessageType.
                TTaskMessageDefinition ttmd =
                    getTom().getTTaskMessageDefinition(tmtid);
                if (ttmd != null) {
                    dmsmt = (DeployedSDOMessageType)ttmd.getMessageDefinition();
                } else {
                    ITaskMessageDefinition itmd =
                        getTom().getITaskMessageDefinition(tmtid, false);
                    if (itmd != null) {
                        dmsmt = (DeployedSDOMessageType)itmd.getMessageDefinition();
                    }
                }
                
                if (dmsmt != null) {
                    // Part types 1 to 5 decide how the message data is split into map entries; any
                    // other part type leaves the map empty.
                    switch (dmsmt.getPartType()) {
                        case 1: {
                            partName = dmsmt.getPartName();
                            // A named part is keyed by its part name; without one, the XSD type's
                            // local name is the key.
                            if (partName != null) {
                                applicationData.put(partName, data);
                            } else {
                                applicationData.put(dmsmt.getXSDTypeLocalName(),
                                                    data);
                            }

                            break;
                        }

                        case 2:
                        case 5: {
                            // A DataObject is flattened into one map entry per property of its
                            // type, keyed by property name; other data is kept whole under the XSD
                            // element's local name.
                            if (data instanceof DataObject) {
                                List props =
                                    ((DataObject)data).getType().getProperties();
                                for (int i = 0; i < props.size(); i++) {
                                    String name =
                                        ((Property)props.get(i)).getName();
                                    Object value =
                                        ((DataObject)data).get(name);
                                    applicationData.put(name, value);
                                }
                            } else {
                                applicationData.put(dmsmt.getXSDElementLocalName(),
                                                    data);
                            }

                            break;
                        }

                        case 3: {
                            // Null data adds nothing to the map; non-null data must be a
                            // DataObject and is flattened property by property.
                            if (data != null) {
                                Assert.assertion(data instanceof DataObject,
                                                 "message instanceof DataObject"); //$NON-NLS-1$

                                DataObject message_dataObject =
                                    (DataObject)data;
                                Iterator itr =
                                    message_dataObject.getType().getProperties().iterator();
                                while (itr.hasNext()) {
                                    Property property =
                                        (Property)itr.next();
                                    String name = property.getName();
                                    Object value =
                                        message_dataObject.get(property);
                                    applicationData.put(name, value);
                                }
                            } else if (TraceLog.isTracing)
                                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                               "Message is null.");

                            break;
                        }
                        // Part type 4 carries no data, so the map stays empty.
                        case 4: {
                            if (TraceLog.isTracing)
                                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                               "Message is empty.");
                            break;
                        }
                    }
                } else {
                    // Without a message definition the data is keyed by its SDO type name, or by
                    // its Java class name when it is not a DataObject; null data adds nothing.
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "Very strange: No message definition is found for " + tmtid);
                    if (data instanceof DataObject) {
                        applicationData.put(( (DataObject)data).getType().getName(),
                                            data);
                    } else if (data != null) {
                        applicationData.put(data.getClass().getName(),
                                            data);
                    }
                }
            } else {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "No message definition is stored.");
                if (data instanceof DataObject) {
                    applicationData.put(( (DataObject)data).getType().getName(),
                                        data);
                } else if (data != null) {
                    applicationData.put(data.getClass().getName(),
                                        data);
                }
            }
        } else {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "No message is selected.");
        }
        // The map contents are only rendered for the trace, which calls toString on every value.
        if (TraceLog.isTracing) {
            if (applicationData.size() > 0) {
                StringBuffer buffer = new StringBuffer(300);
                for (Iterator iter = applicationData.keySet().iterator(); iter.hasNext();) {
                    Object key = iter.next();
                    buffer.append("  ");
                    buffer.append(key);
                    buffer.append(": ");
                    buffer.append(applicationData.get(key));
                    buffer.append(";");
                }
                TraceLog.exit("ApplicationData is: " + buffer.toString());

            } else {
                TraceLog.exit("empty map");
            }
        }
        return applicationData;
    }

    public String getCustomPropertyName() {
        // The task custom property wins when both a task and an escalation custom property are
        // set.
        if (_TaskCustomProperty != null)
            return _TaskCustomProperty.getName();
        else if (_EscalationCustomProperty != null)
            return _EscalationCustomProperty.getName();
        else
            return null;
    }
    
    public String getCustomPropertyValue() {
        // Same order as for the name: task property first, then escalation property.
        if (_TaskCustomProperty != null)
            return _TaskCustomProperty.getStringValue();
        else if (_EscalationCustomProperty != null)
            return _EscalationCustomProperty.getStringValue();
        else
            return null;
    }

    /**
     * Get the description of a task in its default locale. If the task
     * instance has no default locale or no description, the task template is
     * used.
     * 
     * @param task
     *            the task instance
     * @return the description of the task or null if no description was
     *         found
     */
    public String getDescription(TaskServerData task) {

        Assert.precondition(task != null, "task != null"); //$NON-NLS-1$
        Assert.precondition(getTom() != null, "tom != null"); //$NON-NLS-1$
        if (TraceLog.isTracing)
            TraceLog.entry(task.getID());
        String description = null;

        // The instance is read without locking; if it is missing, the result is null.
        TaskInstance taskObject =
            getTom().getTaskInstance(task.getID(), false);
        if (taskObject != null) {

            TaskTemplate task_tpl = null;
            // if an adhoc task is created, no task template will be available.
            // set to null if processing an adhoc task. Otherwise retrieve
            // the task template for the task.
            if (taskObject.getIsAdHoc()) {
                task_tpl = null;
            } else {
                task_tpl =
                    getTom().getTaskTemplate(taskObject.getTKTID());
            }

            String locale_str =
                taskObject.getDefaultLocale();

            // The template's default locale is used only when the instance has none.
            if (locale_str == null && task_tpl != null) {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "Task instance has no default locale defined: " + task.getID() + "; reading from task template");
                locale_str = task_tpl.getDefaultLocale();
            }

            if (locale_str != null) {
                TaskInstLDesc task_ld =
                    getTom().getTaskInstLDesc(task.getID(),
                                                locale_str,
                                                false);
                // The instance's own description wins; the template description in the same locale
                // is only the fallback.
                if (task_ld != null) {
                    description = task_ld.getDescription();
                } else if (task_tpl != null) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "Task instance has no description object: " + task.getID() + "; reading from task template:");
                    TaskTemplLDesc task_tpl_ld =
                        getTom().getTaskTemplLDesc(task_tpl.getTKTID(),
                                                     locale_str);
                    if (task_tpl_ld != null) {
                        description = task_tpl_ld.getDescription();
                    } else {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                           "Task has no description object: " + task.getID());
                    }
                } else {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "Task has no description object and no template: " + task.getID());
                }
            } else {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "Task has no default locale defined: " + task.getID());
            }

        } else {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Task instance not found: " + task.getID());
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
        return description;
    }

    /**
     * Returns the message for the task that triggered the invocation of the
     * state observer.
     * 
     * @param task
     *            the triggering task
     * @param event
     *            the state observer event
     * @return the input, output or fault message of the task, or the input
     *         message of its follow-on task, depending on the event; null if
     *         no message applies
     */
    private TaskMessageInstance getMessage(TaskServerData task,
                                         StateObserverEvent event) {
        if (TraceLog.isTracing)
            TraceLog.entry();
        TaskMessageInstance message = null;
        boolean wantInput = false;
        boolean wantFollowOn = false;
        boolean wantOutput = false;
        boolean wantFault = false;

        // Event codes not listed here set no flag, so no message list is read and null is
        // returned.
        switch (event.getObserverEvent()) {
        case 51001:
        case 51003:
        case 51006:
            wantInput = true;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Retrieving input message of " + task.getID());
            break;
        case 51004:
        case 51103:
            wantOutput = true;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Retrieving output message of " + task.getID());
            break;
        case 51008:
        case 51104:
            wantFault = true;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Retrieving fault message of " + task.getID());
            break;
        case 51015:
            wantFollowOn = true;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Retrieving input message of follow-on task of "
                                       + task.getID());
            break;
        }
        // The task instance is read without a null check, so it must still be in Tom when the
        // event is handled.
        TaskInstance taskObj = getTom().getTaskInstance(task.getID(),
                                                                    false);
        List messagesList = null;
        if (wantInput || wantOutput || wantFault)
            messagesList = taskObj.getTaskMessageInstances(getTom());
        else if (wantFollowOn) {
            TKIID followOnId = taskObj.getFollowOnTKIID();
            TaskInstance followOnTask = null;
            if (followOnId != null) {
                followOnTask =
                    getTom().getTaskInstance(followOnId,
                                               false);
                if (followOnTask != null) {
                    messagesList =
                        followOnTask.getTaskMessageInstances(getTom());
                }
            }
        }
        if (messagesList != null) {
            // The loop stops at the first message of the wanted kind, so any later message of the
            // same kind is ignored.
            for (int i = 0; i < messagesList.size() && message == null; i++) {
                TaskMessageInstance current = (TaskMessageInstance) messagesList.get(i);
                // kind: 1 = input, 2 = output, 3 = fault
                switch (current.getKind()) {
                case 1:
                    if (wantInput || wantFollowOn)
                        message = current;
                    break;
                case 2:
                    if (wantOutput)
                        message = current;
                    break;
                case 3:
                    if (wantFault)
                        message = current;
                    break;
                default:
                    // A kind other than 1, 2 or 3 fails the postcondition.
                    Assert.postcondition(false,
                                         "Wrong path: "
                                                 + current.getKindAsString());
                    break;
                }
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit(message == null
                    ? "null" : ((Object) message.getTMIID()).toString());
        return message;
    }

    /**
     * Get the message as a string. Note that the message will be in its SDO
     * representation.
     * 
     * @param message
     *            the message
     * @return the message as xml string
     */
    public String getMessageAsString(TaskMessageServerData message) {
        String messageString = null;
        if (message != null) {
            // The serializer is located through the SCA ServiceManager on every call.
            BOXMLSerializer serializer = (BOXMLSerializer) (new ServiceManager())
                    .locateService(BO_SERIALIZER_CLASS);
        
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                // The message is cast to DataObject, so it must be an SDO object as well as a
                // TaskMessageServerData.
                serializer.writeDataObject((DataObject)message, null, null, outputStream);
                messageString = outputStream.toString();
            } catch (IOException e) {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
        }
        return messageString;
    }

    /**
     * Get the IDs of the new users, the group name, or the EVERYBODY text of
     * the assignment.
     * 
     * @return the new user IDs or null if none can be determined
     */
    public String[] getNewUserIds() {
        String[] newUserIds = null;
        if (TraceLog.isTracing)
            TraceLog.entry();
        // The WorkItemManager lookup by QTID wins over every other source; it needs both a QTID
        // and a WorkItemManager.
        if (_UserQTId != null && _WorkItemManager != null) {
            // If all the following pieces of information are available:
            // a) a valid QTID
            // b) an instance of WIM

            // get the user from the work item manager
            List<?> users = null;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER,
                               "Trying to retrieve users for QTID = " + _UserQTId);
            try {
                users = _WorkItemManager.getRetrievedUser(_UserQTId,
                                                            _UserCtxtDataMap);
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                   "Size of Retrieved User list = " + users.size());
            } catch (Exception e) {
                FFDCFilter.processException(e, getClass().getName(), "578");
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                                   "Error retrieving user list from WIM for QTID '"
                                           + _UserQTId + "'" + e);
            }
            // An empty user list gives an empty array, not null.
            if (users != null) {
                newUserIds = new String[users.size()];
                int index = 0;
                for (Iterator iter = users.iterator(); iter.hasNext();) {
                    RetrievedUser item = (RetrievedUser) iter.next();
                    newUserIds[index] = item.getOwnerId();
                    index++;
                }
            }
        } else if (_QIIDWorkItem == null) {
            // No work item: use the new user name, if set
            if (_NewUserName != null) {
                newUserIds = new String[]{_NewUserName};
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINER,
                                   "Work item has been assigned to user '"
                                           + _NewUserName + "'.");
            }
        } else if (_QIIDWorkItem.getEverybody()) {
            // Work item is assigned to everybody ...
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER,
                               "Work item '" + _QIIDWorkItem
                                       + "' is an EVERYBODY work item.");
            newUserIds = new String[]{EVERYBODY_WORKITEM_TEXT};
        } else {
            String groupName = _QIIDWorkItem.getGroupName();
            // A group work item yields the group name alone, without resolving its members.
            if (groupName != null) {
                // return the group name
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINER,
                                   "Work item '"
                                           + _QIIDWorkItem
                                           + "' is not an EVERYBODY work item ==> groupname = "
                                           + groupName);
                newUserIds = new String[1];
                newUserIds[0] = groupName;
            } else {
                // Resolve work item user to retrieve users ...
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINER,
                                   "Work item '"
                                           + _QIIDWorkItem
                                           + "' is not an EVERYBODY work item ==> Trying to retrieve users for work item = "
                                           + _QIIDWorkItem.traceString());
                // Resolving work item users needs a WorkItemManager, which the Tom-only
                // constructor does not provide.
                Assert.assertion(_WorkItemManager != null,
                                 "WorkItemManager is null");
                List<?> users =
                    _WorkItemManager.getUserIDsForWorkItem(_QIIDWorkItem);
                newUserIds = new String[users.size()];
                users.toArray(newUserIds);
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
        return newUserIds;
    }

    /**
     * Get the new assigned user.
     * 
     * @return the new assigned user
     */
    public final String getNewUserName() {
        return _NewUserName;
    }

    /**
     * Get the old assigned user.
     * 
     * @return the old assigned user
     */
    public final String getOldUserName() {
        return _OldUserName;
    }

    /**
     * Get the principal
     * 
     * @return the principal
     */
    public final String getPrincipal() {
        return _Principal;
    }

    /**
     * Get the work item of a QIID assignment
     * 
     * @return the assigned work item
     */
    public WorkItem getQIIDWorkItem() {
        return _QIIDWorkItem;
    }

    /**
     * @return the reason that caused the new WorkItem to be assigned to the
     *         userId
     */
    public int getWIAssigmentReason() {
        return _AssignmentReason;
    }

    /**
     * Get the Tom
     * 
     * @return the tom object
     */
    public final Tom getTom() {
        return _Tom;
    }

    /**
     * Initialize the object
     * 
     * @param theTom
     *            the Tom appliance
     * @param theWorkItemManager
     *            the WorkItemManager
     * @param principal
     *            the principal
     */
    private void init(Tom theTom,
                      WorkItemManager theWorkItemManager,
                      String principal) {
        _Tom = theTom;
        _Principal = principal;
        _WorkItemManager = theWorkItemManager;
    }

    public final WorkItemManager getWIM() {
        return _WorkItemManager;
    }

    /**
     * The audit log is created by the Tom given at construction.
     */
    public AuditLog newAuditLog() {
        return _Tom.newAuditLog();
    }

    /**
     * Set the update details
     * 
     * @param detail
     *            the list of update details stored in the context
     */
    public void setUpdateDetails(List<?> detail) {
        // The list is stored as given, not copied.
        _updateDetails = detail;
    }

    /**
     * Set the escalation custom property, that is the update property that
     * causes a state observer invocation
     * 
     * @param property
     *            the escalation custom property
     */
    public void setCustomProperty(EscInstCProp property) {
        _EscalationCustomProperty = property;
    }

    public void setCustomProperty(TaskInstCProp property) {
        _TaskCustomProperty = property;
    }

    /**
     * Set the new user name
     * 
     * @param name
     *            the user name
     */
    public final void setNewUserName(String name) {
        _NewUserName = name;
    }

    /**
     * Set the old user name
     * 
     * @param name
     *            the user name
     */
    public final void setOldUserName(String name) {
        _OldUserName = name;
    }

    /**
     * Set the work item of a QIID assignment
     * 
     * @param workItem
     *            the work item
     */
    public final void setQIIdWorkItem(WorkItem workItem) {
        _QIIDWorkItem = workItem;
    }

    /**
     * Sets the QTID and the user context data map for getting the user list
     * from the WorkItem manager.
     * 
     * @param qtId
     *            the QTID
     * @param theUserCtxtDataMap
     *            the user context data map
     */
    public final void setUserQTId(QTID qtId, Map<?, ?> theUserCtxtDataMap) {
        // The map is kept together with the QTID and passed to the WorkItemManager when user IDs
        // are resolved.
        _UserQTId = qtId;
        _UserCtxtDataMap = theUserCtxtDataMap;
    }

    /**
     * @param theAssignmentReason
     *            The reason that caused the new WorkItem to be assigned to the
     *            userId
     */
    public void setWIAssigmentReason(int theAssignmentReason) {
        _AssignmentReason = theAssignmentReason;
    }
    
    public OID getContainmentContextId(){
        return _containmentContextId;
    }
    
    public void setContainmentContextId(OID containmentContextId){
        _containmentContextId = containmentContextId;
    }
    
    /**
     * Returns a PTID only when the task is contained in a process instance that Tom still finds;
     * any other containment gives null.
     */
    public PTID getPTIDForTask(TaskServerData task){
        if(TraceLog.isTracing)
            TraceLog.entry(task);
        PTID ptid = null;
        try{
            OID contID = task.getContainmentContextID();
            if(contID instanceof PIID){
                PIID processId = (PIID) contID;
                ProcessInstanceB processInst = getTom().getProcessInstanceB(processId, false);
                if(processInst != null){
                    ptid = processInst.getPTID();
                }
            }
        }
        finally{
            if(TraceLog.isTracing)
                TraceLog.exit(ptid);
        }
        return ptid;
    }
    
    public void setParallelRoutingParentTask(TaskInstance parent){
        _parallelRoutingParentTask = parent;
    }
    
    /**
     * An explicitly set parallel routing parent takes precedence over one derived from the child.
     */
    public TaskServerData getParentParallelRoutingTask(TaskServerData child){
        if(TraceLog.isTracing)
            TraceLog.entry(child);
        TaskServerData parentParallelRoutingTask = null;
        try{
            if(_parallelRoutingParentTask != null){
                // The stored TaskInstance is wrapped in a new TaskServerData on every call.
                parentParallelRoutingTask = new TaskInternalImpl(_parallelRoutingParentTask, false);
            }else if(child.getPositionInHierarchy() == 1){
                TaskServerData parent = child.getParentTask(false);
                if(parent != null && parent.getAssignmentType() ==1){
                    parentParallelRoutingTask = parent;
                }
            }
        }finally{
            if(TraceLog.isTracing)
                TraceLog.exit(parentParallelRoutingTask);
        }
        return parentParallelRoutingTask;
    }
    
    public OID getEcsParentId(){
        return _ecsParentId;
    }
    
    public void setEcsParentId(OID id){
        _ecsParentId = id;
    }

}
