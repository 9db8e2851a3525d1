package com.ibm.task.core.observer;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.AuditLog;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.TTaskMessageDefinition;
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
import com.ibm.task.spi.StateObserverContext;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p> - Internal use only -
 *
 * Implementation of the {@link com.ibm.task.spi.StateObserverContext StateObserverContext}
 * </p>
 */

@SuppressWarnings({"all", "deprecation"})
public class StateObserverContextImpl implements StateObserverContext {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2011.\n\n";

    private static final String BO_SERIALIZER_CLASS = "com/ibm/wbi/bo/BOXMLSerializer";
    private final static String EVERYBODY_WORKITEM_TEXT = "EVERYBODY";
    private int _AssignmentReason = 0;
    private java.lang.String _Principal = null;
    private com.ibm.bpe.database.Tom _Tom = null;
    private com.ibm.bpe.wim.WorkItemManager _WorkItemManager = null;
    private String _OldUserName = null;
    private String _NewUserName = null;
    private com.ibm.bpe.database.WorkItem _QIIDWorkItem = null;
    // Holds whatever was last passed to setUpdateDetails; it stays null until a caller sets it,
    // and getUpdateDetails hands the same list back without copying it.
    private List<?> _updateDetails = null;

    private OID _containmentContextId = null;

    private TaskInstance _parallelRoutingParentTask = null;

    /**
     * id of ECS plugin instance that this event handler is running in
     */
    private OID _ecsParentId = null;

    /** name of the custom property */
    private String _customPropertyName;

    /** value of the custom property */
    private Object _customPropertyValue;

    /** indicating whether custom properties are stored embedded into TaskInstance object*/
    private boolean _isInlineCustomProperty;

    public StateObserverContextImpl(com.ibm.bpe.database.Tom parTom) {
        // Assert preconditions
        Assert.precondition(parTom != null, "Tom object != null");

        // This constructor leaves the work item manager and the principal null. On an instance
        // built this way, getNewUserIds dereferences a null manager whenever a work item that is
        // not an everybody item has been set.
        init(parTom, null, null);
    }

    /** Constructor for {@link StateObserverContextImpl}
     * 
     * @param parTom reference to {@link com.ibm.bpe.database.Tom}
     * @param parWorkItemManager reference to {@link WorkItemManager}
     * @param parPrincipal reference to principal name
     */
    public StateObserverContextImpl(com.ibm.bpe.database.Tom parTom,
            WorkItemManager parWorkItemManager, String parPrincipal) {
        // Assert preconditions
        Assert.precondition(parTom != null, "Tom object != null");
        Assert.precondition(parWorkItemManager != null, "WorkItemManager object != null");
        Assert.precondition(parPrincipal != null, "principal != null");

        init(parTom, parWorkItemManager, parPrincipal);
    }

    /** Constructor for {@link StateObserverContextImpl}
     * 
     * @param parCallContext
     */
    public StateObserverContextImpl(CallContext parCallContext) {
        // Assert preconditions
        Assert.precondition(parCallContext != null, "Call context != null");
        Assert.precondition(parCallContext.getTom() != null, "Tom object != null");
        Assert.precondition(parCallContext.getWIM() != null, "WorkItemManager object != null");
        Assert.precondition(parCallContext.getPrincipal() != null, "principal != null");

        // The call context getters are called once for each precondition and once more here. The
        // values are taken to be the same on every call, so the asserted non-null values are the
        // ones passed to init.
        init(parCallContext.getTom(), parCallContext.getWIM(), parCallContext.getPrincipal());
    }

    /**
     * @see com.ibm.task.spi.StateObserverContext#getUpdateDetails()
     */
    public List<?> getUpdateDetails() {
        return _updateDetails;
    }

    /**
     * The <code>getApplicationData</code> method returns the original task message as name-value
     * pair(s). The name-value pair(s) is returned in a Map.<br />
     * If there is no task message or the task message is empty, an empty Map will be returned.<br />
     * Wrapped DataObjects will be returned unwrapped.
     *
     * @param task reference to the task of the specified task instance
     * @param event specifying for which task state the task message shall be returned
     *
     * @return a Map containing the name-value pair(s) of the task message
     *
     * @see com.ibm.task.spi.StateObserverContext#getApplicationData(TaskServerData, StateObserverEvent)
     * @see StateObserverEvent
     */
    public final Map<?, ?> getApplicationData(TaskServerData task, StateObserverEvent event) {
        Assert.precondition(task != null, "task != null");
        Assert.precondition(event != null, "event != null");
        Assert.precondition(getTom() != null, "tom != null");

        if (com.ibm.task.util.TraceLog.isTracing) {
            com.ibm.task.util.TraceLog.entry("retrieving message for " + task.getID() + " on event " + event.getObserverEvent() + " (" + event.getObserverEventAsString() + ")");
        }

        // The map starts empty and stays empty when there is no message instance, when the part
        // type is 4, when a part type 3 message is null, or when no definition is found and the
        // message is null.
        Map<String, Object> result = new HashMap<String, Object>();
        TaskMessageInstance msgInst = getMessage(task, event);
        if (msgInst != null) {
            Serializable message = msgInst.getData();

            TMTID tmtid = msgInst.getTMTID();
            if (tmtid != null) {
                DeployedSDOMessageType messageType = null;
                // The template message definition is looked up first. The ad hoc definition is
                // consulted only when no template definition exists for this message template id.
                TTaskMessageDefinition msgDef = getTom().getTTaskMessageDefinition(tmtid);
                if (msgDef != null) {
                    // Both definition kinds are cast to DeployedSDOMessageType, so a definition of
                    // any other class fails here with a ClassCastException.
                    messageType = (DeployedSDOMessageType) msgDef.getMessageDefinition();
                } else {
                    // check adhoc message definition
                    ITaskMessageDefinition adhocMsgDef = getTom().getITaskMessageDefinition(tmtid, false);
                    if (adhocMsgDef != null) {
                        messageType = (DeployedSDOMessageType) adhocMsgDef.getMessageDefinition();
                    }
                }

                if (messageType != null) {
                    // Part type codes are handled as 1, then 2 and 5 together, then 3, then 4. Any
                    // other code falls through every case and leaves the map empty.
                    switch (messageType.getPartType()) {
                        case 1: {
                            String partName = messageType.getPartName();
                            if (partName != null) {
                                // For part type 1 the whole message is one entry. The key is the
                                // part name, or the XSD type local name when there is no part
                                // name, so the map holds exactly one entry, whose value may be
                                // null.
                                result.put(partName, message);
                            } else {
                                result.put(messageType.getXSDTypeLocalName(), message);
                            }
                            break;
                        }

                        case 2:
                        case 5: {
                            // For part types 2 and 5 a DataObject message is flattened into one
                            // entry per property of its type. Any other message, including a null
                            // one, is stored whole under the XSD element local name.
                            if (message instanceof commonj.sdo.DataObject) { // message stored in sdo format
                                List<?> prop = ((commonj.sdo.DataObject) message).getType().getProperties();
                                for (int i = 0; i < prop.size(); i++) {
                                    String name = ((commonj.sdo.Property) prop.get(i)).getName();
                                    Object value = ((commonj.sdo.DataObject) message).get(name);
                                    result.put(name, value);
                                }
                            } else {
                                result.put(messageType.getXSDElementLocalName(), message);
                            }
                            break;
                        }

                        case 3: {
                            if (message != null) {
                                // Part type 3 requires a DataObject message. Anything else fails
                                // this assertion instead of being stored whole as part types 2 and
                                // 5 would do.
                                Assert.assertion(message instanceof DataObject, "message instanceof DataObject");
                                DataObject dataObject = (DataObject) message;
                                Type type = dataObject.getType();
                                List<?> properties = type.getProperties();
                                Iterator<?> propertyIterator = properties.iterator();
                                while (propertyIterator.hasNext()) {
                                    Property prop = (Property) propertyIterator.next();
                                    // Here the value is read by Property rather than by name,
                                    // unlike the part type 2 and 5 branch; both forms read the
                                    // same property.
                                    result.put(prop.getName(), dataObject.get(prop));
                                }
                            } else {
                                if (com.ibm.task.util.TraceLog.isTracing) {
                                    com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message is null.");
                                }
                            }
                            break;
                        }

                        case 4: {
                            if (com.ibm.task.util.TraceLog.isTracing) {
                                com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message is empty.");
                            }
                            break;
                        }
                    }
                } else {
                    if (com.ibm.task.util.TraceLog.isTracing) {
                        com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Very strange: No message definition is found for " + tmtid);
                    }

                    if (message instanceof DataObject) {
                        // With no definition found, the key falls back to the SDO type name for a
                        // DataObject or to the Java class name otherwise. A null message adds
                        // nothing.
                        result.put(((DataObject) message).getType().getName(), message);
                    } else if (message != null) {
                        result.put(message.getClass().getName(), message);
                    }
                }
            } else {
                if (com.ibm.task.util.TraceLog.isTracing) {
                    com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "No message definition is stored.");
                }

                // Use the type name or the class name
                if (message instanceof DataObject) {
                    // This is the same fallback key rule as when a message template id is set but
                    // no definition is found.
                    result.put(((DataObject) message).getType().getName(), message);
                } else if (message != null) {
                    result.put(message.getClass().getName(), message);
                }
            }
        } else if (com.ibm.task.util.TraceLog.isTracing) {
            com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "No message is selected.");
        }

        if (com.ibm.task.util.TraceLog.isTracing) {
            // The map is rendered only while tracing. Each entry is written as "  key: value;", so
            // two entries give, for example, "  a: 1;  b: 2;".
            if (result.size() > 0) {
                StringBuffer sb = new StringBuffer(300);
                Iterator<?> i = result.keySet().iterator();
                while (i.hasNext()) {
                    Object key = (Object) i.next();
                    sb.append("  ");
                    sb.append(key);
                    sb.append(": ");
                    sb.append(result.get(key));
                    sb.append(";");
                }
                com.ibm.task.util.TraceLog.exit("ApplicationData is: " + sb.toString());
            } else {
                com.ibm.task.util.TraceLog.exit("empty map");
            }
        }

        return result;
    }

    /**
     * @see com.ibm.task.spi.StateObserverContext#getCustomPropertyName()
     */
    public String getCustomPropertyName() {
        return _customPropertyName;
    }

    /**
     * @see com.ibm.task.spi.StateObserverContext#getCustomPropertyValue()
     */
    public String getCustomPropertyValue() {
        if (_customPropertyValue != null) {
            return String.valueOf(_customPropertyValue);
        } else {
            return null;
        }
    }

    /**
     * @see com.ibm.task.spi.StateObserverContext#getDescription(TaskServerData)
     */
    public String getDescription(TaskServerData task) {
        // Assert preconditions
        Assert.precondition(task != null, "task != null");
        Assert.precondition(getTom() != null, "tom != null");

        if (com.ibm.task.util.TraceLog.isTracing) {
            com.ibm.task.util.TraceLog.entry(task.getID());
        }

        String answer = null;
        // Returns null when the task instance, a default locale, or a description cannot be found,
        // whether at the instance or the template level.
        TaskInstance taskInstance = getTom().getTaskInstance(task.getID(), false);
        if (taskInstance != null) {
            TaskTemplate taskTemplate = null;

            // Ad hoc tasks have no template, so both the locale fallback and the description
            // fallback are skipped for them.
            if (!taskInstance.getIsAdHoc()) {
                taskTemplate = getTom().getTaskTemplate(taskInstance.getTKTID());
            }

            String defaultLocale = taskInstance.getDefaultLocale();
            // The instance's own default locale takes precedence. The template locale is used only
            // when the instance has none.
            if (defaultLocale == null && taskTemplate != null) {
                if (com.ibm.task.util.TraceLog.isTracing) {
                    com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Task instance has no default locale defined: " + task.getID() + "; reading from task template");
                }
                defaultLocale = taskTemplate.getDefaultLocale();
            }

            if (defaultLocale != null) {
                // The instance description is preferred. The template description, in the same
                // locale, is read only when no instance description exists.
                TaskInstLDesc desc = getTom().getTaskInstLDesc(task.getID(), defaultLocale, false);
                if (desc != null) {
                    answer = desc.getDescription();
                } else if (taskTemplate != null) {
                    if (com.ibm.task.util.TraceLog.isTracing) {
                        com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Task instance has no description object: " + task.getID() + "; reading from task template:");
                    }
                    TaskTemplLDesc descT = getTom().getTaskTemplLDesc(taskTemplate.getTKTID(), defaultLocale);
                    if (descT != null) {
                        answer = descT.getDescription();
                    } else if (com.ibm.task.util.TraceLog.isTracing) {
                        com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Task has no description object: " + task.getID());
                    }
                } else if (com.ibm.task.util.TraceLog.isTracing) {
                    com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Task has no description object and no template: " + task.getID());
                }
            } else if (com.ibm.task.util.TraceLog.isTracing) {
                com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Task has no default locale defined: " + task.getID());
            }
        } else if (com.ibm.task.util.TraceLog.isTracing) {
            com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Task instance not found: " + task.getID());
        }
        if (com.ibm.task.util.TraceLog.isTracing) {
            com.ibm.task.util.TraceLog.exit();
        }
        return answer;
    }

    /**
     * Given are the task (instance) and the event
     *
     * return the relevant TaskMessageInstance
     *
     * @param task Task of which the message
     * @param event Specifying the context
     * @return TaskMessageInstance
     */
    private TaskMessageInstance getMessage(TaskServerData task, StateObserverEvent event) {
        if (com.ibm.task.util.TraceLog.isTracing) {
            com.ibm.task.util.TraceLog.entry();
        }

        TaskMessageInstance result = null;
        boolean getInputMessage = false;
        boolean getInputMessageOfFollowonTask = false; // for composite use cases
        boolean getOutputMessage = false;
        boolean getFaultMessage = false;
        // Maps observer event codes to the message kind. 51001, 51003 and 51006 select input,
        // 51004 and 51103 select output, 51008 and 51104 select fault, and 51015 selects the
        // follow-on task's input. Any other code selects nothing and the method returns null.
        switch (event.getObserverEvent()) {
            case 51001:
            case 51003:
            case 51006: {
                getInputMessage = true;
                if (com.ibm.task.util.TraceLog.isTracing) {
                    com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Retrieving input message of " + task.getID());
                }
                break;
            }
            case 51004:
            case 51103: {
                getOutputMessage = true;
                if (com.ibm.task.util.TraceLog.isTracing) {
                    com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Retrieving output message of " + task.getID());
                }
                break;
            }
            case 51008:
            case 51104: {
                getFaultMessage = true;
                if (com.ibm.task.util.TraceLog.isTracing) {
                    com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Retrieving fault message of " + task.getID());
                }
                break;
            }
            case 51015: {
                getInputMessageOfFollowonTask = true;
                if (com.ibm.task.util.TraceLog.isTracing) {
                    com.ibm.task.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "Retrieving input message of follow-on task of " + task.getID());
                }
                break;
            }
        }

        // This is read without checking for null, so a task id that no longer resolves to an
        // instance throws a NullPointerException when a message kind was selected.
        TaskInstance taskInst = getTom().getTaskInstance(task.getID(), false);
        List<?> taskMessageInstances = null;
        if (getInputMessage || getOutputMessage || getFaultMessage) {
            taskMessageInstances = taskInst.getTaskMessageInstances(getTom());
        } else if (getInputMessageOfFollowonTask) {
            TKIID followonTKIID = taskInst.getFollowOnTKIID();
            if (followonTKIID != null) {
                TaskInstance followonTask = getTom().getTaskInstance(followonTKIID, false);
                if (followonTask != null) {
                    taskMessageInstances = followonTask.getTaskMessageInstances(getTom());
                }
            }
        }

        if (taskMessageInstances != null) {
            // The loop stops at the first message of the requested kind, so if a kind appears
            // twice, the earlier entry in the list wins.
            for (int i = 0; i < taskMessageInstances.size() && result == null; i++) {
                TaskMessageInstance msgInst = (TaskMessageInstance) taskMessageInstances.get(i);
                // kind: 1 = input, 2 = output, 3 = fault message
                switch (msgInst.getKind()) {
                    case 1: {
                        if (getInputMessage || getInputMessageOfFollowonTask) {
                            result = msgInst;
                        }
                        break;
                    }

                    case 2: {
                        if (getOutputMessage) {
                            result = msgInst;
                        }
                        break;
                    }

                    case 3: {
                        if (getFaultMessage) {
                            result = msgInst;
                        }
                        break;
                    }

                    default: {
                        // A kind outside 1 to 3 fails the postcondition, even when that message
                        // would not have been selected.
                        Assert.postcondition(false, "Wrong path: " + msgInst.getKindAsString());
                        break;
                    }
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(result == null ? "null" : result.getTMIID().toString());
        }

        return result;
    }

    /**
     * This method returns the TaskMessage as String.
     * The message will be serialized with the BusinessObject XMLSerializer.
     * Be aware, that the consumer must have the related BusinessObject on hand, if he is going to read it.
     *
     * @param message msg which should be returned as string
     *
     * @return TaskMessage as String
     */
    public String getMessageAsString(TaskMessageServerData message) {
        String retAsString = null;

        if (message != null) {
            ServiceManager curServiceManager = new ServiceManager();
            // The serializer service is looked up through a new ServiceManager on every call, by
            // the name held in BO_SERIALIZER_CLASS.
            BOXMLSerializer tmpXMLSerializerService = (BOXMLSerializer) curServiceManager.locateService(BO_SERIALIZER_CLASS);
            ByteArrayOutputStream tmpOutpuStream = new ByteArrayOutputStream();
            try {
                // The argument is cast straight to DataObject, so message data of any other class
                // fails with a ClassCastException instead of being serialized.
                tmpXMLSerializerService.writeDataObject((DataObject) message, null, null, tmpOutpuStream);

                // The bytes are decoded with the platform default charset.
                retAsString = tmpOutpuStream.toString();
            } catch (IOException parIgnoreIOExcpt) {
                // Just ignore the exception
                if (com.ibm.task.util.TraceLog.isTracing) {
                    com.ibm.task.util.TraceLog.trace(TraceLogger.LEVEL_FINE, parIgnoreIOExcpt);
                }
            }
        }

        return retAsString;
    }

    /**
     * The <code>getNewUserIds</code> method returns the user ids or group name(s) of the new owner(s) of a
     * task (if any) whose state just changed.<br />
     * Without a work item it returns the new user name, for an everybody work item the text EVERYBODY,
     * otherwise the user ids and group names of the work item.<br />
     * If there is neither a work item nor a new user name, then this method returns null.
     *
     * @return The user ids of the new owner(s) of the task or null
     * 
     */
    public String[] getNewUserIds() {
        String[] retUserArr = null;

        if (com.ibm.task.util.TraceLog.isTracing) {
            com.ibm.task.util.TraceLog.entry();
        }

        // A set work item takes precedence over the new user name. The name is reported only when
        // there is no work item.
        if (_QIIDWorkItem == null) {
            if (_NewUserName != null) {
                retUserArr = new String[1];
                retUserArr[0] = _NewUserName;

                if (com.ibm.task.util.TraceLog.isTracing) {
                    com.ibm.task.util.TraceLog.trace(TraceLogger.LEVEL_FINER, "Work item has been assigned to user '" + _NewUserName + "'.");
                }
            }
        } else if (_QIIDWorkItem.getEverybody()) {
            // everybody work item can't take 'users' only 'groups' here we use a simple text
            // for this situation
            if (com.ibm.task.util.TraceLog.isTracing) {
                com.ibm.task.util.TraceLog.trace(TraceLogger.LEVEL_FINER, "Work item '" + _QIIDWorkItem + "' is an EVERYBODY work item.");
            }

            retUserArr = new String[1];
            // The single entry "EVERYBODY" stands in for all users, because an everybody work item
            // carries no user or group list.
            retUserArr[0] = EVERYBODY_WORKITEM_TEXT;
        } else {
            // We first need to get all Users/Group for the WorkItem
            List<String> users = _WorkItemManager.getUserIDsForWorkItem(getQIIDWorkItem());
            List<String> groups = _WorkItemManager.getGroupNamesForWorkItem(getQIIDWorkItem());
            int idx = 0;
            // Users come first and groups follow in one array. For example, 2 users and 1 group
            // give a length of 3, with the group at index 2.
            retUserArr = new String[users.size() + groups.size()];

            for (String user : users) {
                retUserArr[idx++] = user;
            }
            for (String group : groups) {
                retUserArr[idx++] = group;
            }
        }

        if (com.ibm.task.util.TraceLog.isTracing) {
            com.ibm.task.util.TraceLog.exit(retUserArr);
        }

        return retUserArr;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.task.spi.StateObserverContext#getNewUserName()
     */
    public final String getNewUserName() {
        return _NewUserName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.task.spi.StateObserverContext#getOldUserName()
     */
    public final String getOldUserName() {
        return _OldUserName;
    }

    /** Getter for the principal
     * 
     * @return the principal name
     */
    public final String getPrincipal() {
        return _Principal;
    }

    /** Getter for the QIID work item
     * 
     * @return the QIID work item
     */
    public WorkItem getQIIDWorkItem() {
        return _QIIDWorkItem;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.task.spi.StateObserverContext#getWIAssigmentReason()
     */
    public int getWIAssigmentReason() {
        return _AssignmentReason;
    }

    /** Getter for {@link Tom}
     * 
     * @return {@link Tom}
     */
    public final com.ibm.bpe.database.Tom getTom() {
        return _Tom;
    }

    /** Initialization method
     * 
     * @param parTom
     * @param parWorkItemManager
     * @param parPrincipal
     */
    private void init(com.ibm.bpe.database.Tom parTom, WorkItemManager parWorkItemManager,
            String parPrincipal) {
        // Only the database handle, the principal and the work item manager are set here. All
        // other state is filled in by the setters after construction.
        _Tom = parTom;
        _Principal = parPrincipal;
        _WorkItemManager = parWorkItemManager;
    }

    /** Getter for {@link WorkItemManager}
     * 
     * @return {@link WorkItemManager}
     */
    public final com.ibm.bpe.wim.WorkItemManager getWIM() {
        return _WorkItemManager;
    }

    /**
     * Creates a new audit log object which can be used to write custom audit log records.
     * 
     * @see com.ibm.task.spi.StateObserverContext#newAuditLog()
     */
    public AuditLog newAuditLog() {
        // Each call creates a new audit log object through the database handle.
        return _Tom.newAuditLog();
    }

    /** Setter for returned {@link #_updateDetails}
     * 
     * @param updateDetails
     */
    public void setUpdateDetails(List<?> updateDetails) {
        _updateDetails = updateDetails;
    }

    /**
     * @param propertyName the name of the custom property
     * @param propertyValue the value of the custom property
     */
    public void setCustomProperty(String propertyName, Object propertyValue) {
        _customPropertyName = propertyName;
        _customPropertyValue = propertyValue;
    }

    /**
     * @param isInline indicate whether the task instance uses inline CPs 
     */
    public void setInlineCustomProperty(boolean isInline) {
        _isInlineCustomProperty = isInline;
    }

    /**
     * @return <code>true</code> if the task instance uses inline CPs, otherwise <code>false</code>
     */
    public boolean isInlineCustomProperty() {
        return _isInlineCustomProperty;
    }

    /** Setter for {@link #_NewUserName}
     * 
     * @param parUsername
     */
    public final void setNewUserName(String parUsername) {
        _NewUserName = parUsername;
    }

    /** Setter for {@link #_OldUserName}
     * 
     * @param parUsername
     */
    public final void setOldUserName(String parUsername) {
        _OldUserName = parUsername;
    }

    /** Setter for {@link #_QIIDWorkItem}
     * 
     * @param parQIIdWorkItem
     */
    public final void setQIIdWorkItem(WorkItem parQIIdWorkItem) {
        _QIIDWorkItem = parQIIdWorkItem;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.task.spi.StateObserverContext#setWIAssigmentReason(int)
     */
    public void setWIAssigmentReason(int parAssignmentReason) {
        _AssignmentReason = parAssignmentReason;
    }

    /**
     * @see com.ibm.task.spi.StateObserverContext#getContainmentContextId()
     */
    public OID getContainmentContextId() {
        return _containmentContextId;
    }

    /**
     * @param contextId
     */
    public void setContainmentContextId(OID contextId) {
        _containmentContextId = contextId;
    }

    /**
     * @see com.ibm.task.spi.StateObserverContext#getPTIDForTask(TaskServerData)
     */
    public PTID getPTIDForTask(TaskServerData task) {
        if (com.ibm.task.util.TraceLog.isTracing) {
            com.ibm.task.util.TraceLog.entry(task);
        }

        PTID result = null;
        try {
            OID containmentCtxId = task.getContainmentContextID();
            // Only a process instance id leads to a process template id. Any other containment
            // context, including null, yields null.
            if (containmentCtxId instanceof PIID) { // only tasks contained in a process have a process template
                PIID piid = (PIID) containmentCtxId;
                ProcessInstanceB piB = getTom().getProcessInstanceB(piid, false);
                if (piB != null) {
                    result = piB.getPTID();
                }
            }
        } finally {
            if (com.ibm.task.util.TraceLog.isTracing) {
                com.ibm.task.util.TraceLog.exit(result);
            }
        }

        return result;
    }

    public void setParallelRoutingParentTask(TaskInstance task) {
        _parallelRoutingParentTask = task;
    }

    /** 
     * @see com.ibm.task.spi.StateObserverContext#getParentParallelRoutingTask(TaskServerData)
     */
    public TaskServerData getParentParallelRoutingTask(TaskServerData currentTask) {
        if (com.ibm.task.util.TraceLog.isTracing) {
            com.ibm.task.util.TraceLog.entry(currentTask);
        }

        TaskServerData result = null;
        try {
            if (_parallelRoutingParentTask != null) {
                // A parent set through setParallelRoutingParentTask is used directly. The task's
                // own hierarchy is consulted only when no such parent is set.
                result = new TaskInternalImpl(_parallelRoutingParentTask, false);
            } else { // handle non-fast-path cases
                // Only a task at hierarchy position 1 is checked for a parent, and that parent is
                // returned only when its assignment type is 1. Otherwise the result is null.
                if (currentTask.getPositionInHierarchy() == 1) {
                    TaskServerData tsd = currentTask.getParentTask(false);
                    if (tsd != null) {
                        if (tsd.getAssignmentType() == 1) {
                            result = tsd;
                        }
                    }
                }
            }
        } finally {
            if (com.ibm.task.util.TraceLog.isTracing) {
                com.ibm.task.util.TraceLog.exit(result);
            }
        }

        return result;
    }

    public OID getEcsParentId() {
        return _ecsParentId;
    }

    /**
     * @param parentId the id of ECS plugin instance that this event handler is running in
     */
    public void setEcsParentId(OID parentId) {
        _ecsParentId = parentId;
    }

    public String getSystemIdentifier() {
        return _Tom.getSystemIdentifier();
    }

}
