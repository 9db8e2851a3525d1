package com.ibm.task.api;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.WIID;

/**
 * Represents a work item
 */
public interface WorkItem extends java.io.Serializable {

    /**
     * The constants below are plain ints, so the compiler cannot tell a reason code from an object
     * type. Reason codes: -1 means none, 1 to 11 cover role-based assignment, and state-machine
     * reasons start at 1001. REASON_MAX, 32000, is the stated upper bound. Object types run 1 to
     * 9, with process template 2 numbered before process instance 3. State-machine object types
     * are 1001 to 1003, and OBJECT_TYPE_MAX is also 32000. The two ranges overlap: 1001 is both
     * REASON_STATE_MACHINE_START and OBJECT_TYPE_STATE_MACHINE_INSTANCE, and 1002 is likewise
     * shared. A stored value therefore means something only alongside the getter or setter it
     * belongs to. New codes must keep each family's values unique and within its maximum.
     */
    public static final String COPYRIGHT = "\n\n"
        + "(C) Copyright Example Vendor 2004, 2007."
        + "\n\n";

    /**
     * Reason for the assignment is not specified.
     */
    public static final int REASON_NONE = -1;

    /**
     * Reason for the assignment is a potential owner.
     */
    public static final int REASON_POTENTIAL_OWNER = 1;

    /**
     * Reason for the assignment is editor.
     */
    public static final int REASON_EDITOR = 2;

    /**
     * Reason for the assignment is reader.
     */
    public static final int REASON_READER = 3;

    /**
     * Reason for the assignment is owner.
     */
    public static final int REASON_OWNER = 4;

    /**
     * Reason for the assignment is potential starter.
     */
    public static final int REASON_POTENTIAL_STARTER = 5;

    /**
     * Reason for the assignment is starter.
     */
    public static final int REASON_STARTER = 6;

    /**
     * Reason for the assignment is administrator.
     */
    public static final int REASON_ADMINISTRATOR = 7;

    /**
     * Reason for the assignment is potential sender.
     */
    public static final int REASON_POTENTIAL_SENDER = 8;

    /**
     * Reason for the assignment is originator.
     */
    public static final int REASON_ORIGINATOR = 9;

    /**
     * Reason for the assignment is escalation receiver.
     */
    public static final int REASON_ESCALATION_RECEIVER = 10;

    /**
     * Reason for the assignment is potential instance creator.
     */
    public static final int REASON_POTENTIAL_INSTANCE_CREATOR = 11;

    /**
     * Reason for the assignment is the start of a state machine.
     */
    public static final int REASON_STATE_MACHINE_START = 1001;

    /**
     * Reason for the assignment of a state machine work item to an authorized
     * person after a state machine event has been sent to the instance.
     */
    public static final int REASON_STATE_MACHINE_EVENT_AVAILABLE = 1002;

    /**
     * Reason for the assignment of a state machine work item to an authorized
     * person after the state machine instance has reached an end state.
     */
    public static final int REASON_STATE_MACHINE_END = 1100;

    /**
     * Maximum reason value.
     */
    public static final int REASON_MAX = 32000;

    /**
     * Object type which can be associated with a task is an activity.
     */
    public static final int OBJECT_TYPE_ACTIVITY = 1;

    /**
     * Object type which can be associated with a task is a process instance.
     */
    public static final int OBJECT_TYPE_PROCESS_INSTANCE = 3;

    /**
     * Object type which can be associated with a task is a process template.
     */
    public static final int OBJECT_TYPE_PROCESS_TEMPLATE = 2;

    /**
     * Object type which can be associated with a task is an event.
     */
    public static final int OBJECT_TYPE_EVENT = 4;

    /**
     * Object type which can be associated with a task is a task instance.
     */
    public static final int OBJECT_TYPE_TASK_INSTANCE = 5;

    /**
     * Object type which can be associated with a task is a task template.
     */
    public static final int OBJECT_TYPE_TASK_TEMPLATE = 6;

    /**
     * Object type which can be associated with a task is an escalation
     * instance.
     */
    public static final int OBJECT_TYPE_ESCALATION_INSTANCE = 7;

    /**
     * Object type which can be associated with a task is an escalation
     * template.
     */
    public static final int OBJECT_TYPE_ESCALATION_TEMPLATE = 8;

    /**
     * Object type which can be associated with a task is an application
     * component.
     */
    public static final int OBJECT_TYPE_APPLICATION_COMPONENT = 9;

    /**
     * Object type which can be associated with a state machine instance.
     */
    public static final int OBJECT_TYPE_STATE_MACHINE_INSTANCE = 1001;

    /**
     * Object type which can be associated with a state machine template.
     */
    public static final int OBJECT_TYPE_STATE_MACHINE_TEMPLATE = 1002;

    /**
     * Object type which can be associated with a state machine event
     * instance.
     */
    public static final int OBJECT_TYPE_STATE_MACHINE_EVENT = 1003;

    /**
     * Maximum object type value.
     */
    public static final int OBJECT_TYPE_MAX = 32000;

    /**
     * Returns the work item's unique identifier.
     * 
     * @return WIID the work item's unique identifier.
     */

    public WIID getID();

    /**
     * Returns the work item's ownerID.
     * 
     * @return String the work item's ownerID.
     */
    public String getOwnerID();

    /**
     * A work item may be assigned to all persons in the organization (users as
     * well as groups) by specifying 'Everybody'. This is for internal use only.
     * In this case <CODE>getOwnerID()</CODE> returns 'Everybody'.
     * 
     * @return boolean Returns 'true' if the mapped work item is assigned to
     *         'Everybody'.
     */
    public boolean getIsAssignedToEverybody();

    /**
     * Returns the object type to which the object identified by oid belongs.
     * 
     * @return int type of the object which is a work item. The returned value is
     *         one of the following: <BR>
     *         <UL>
     *         <LI><code>WorkItem.OBJECT_TYPE_ACTIVITY</code> <LI>
     *         <code>WorkItem.OBJECT_TYPE_PROCESS_INSTANCE</code> <LI>
     *         <code>WorkItem.OBJECT_TYPE_PROCESS_TEMPLATE</code> <LI>
     *         <code>WorkItem.OBJECT_TYPE_EVENT</code> <LI>
     *         <code>WorkItem.OBJECT_TYPE_TASK_INSTANCE</code> <LI>
     *         <code>WorkItem.OBJECT_TYPE_TASK_TEMPLATE</code> <LI>
     *         <code>WorkItem.OBJECT_TYPE_ESCALATION_INSTANCE</code> <LI>
     *         <code>WorkItem.OBJECT_TYPE_ESCALATION_TEMPLATE</code> <LI>
     *         <code>WorkItem.OBJECT_TYPE_APPLICATION_COMPONENT</code> </UL>
     */
    public int getObjectType();

    /**
     * Returns the object's object ID. The object can be of several types. The
     * object type is specified by the method <code>getObjectType</code>.
     * 
     * @return OID the object's object ID.
     */
    public OID getObjectID();

    /**
     * Returns the object type for the object for which the work item has been
     * created.
     * 
     * @return int the object type. The returned value is one of the following:
     *         <BR>
     *         Object type which is associated with a process: <UL>
     *         <LI><code>WorkItem.OBJECT_TYPE_ACTIVITY</code> </LI>
     *         <LI><code>WorkItem.OBJECT_TYPE_PROCESS_INSTANCE</code></LI>
     *         <LI><code>WorkItem.OBJECT_TYPE_PROCESS_TEMPLATE</code></LI>
     *         </UL> Object type which is associated with a task: <UL>
     *         <LI><code>WorkItem.OBJECT_TYPE_ESCALATION_INSTANCE</code></LI>
     *         <LI><code>WorkItem.OBJECT_TYPE_ESCALATION_TEMPLATE</code></LI>
     *         <LI><code>WorkItem.OBJECT_TYPE_TASK_INSTANCE</code></LI>
     *         <LI><code>WorkItem.OBJECT_TYPE_TASK_TEMPLATE</code></LI>
     *         </UL> Object type which is associated with a state machine: <UL>
     *         <LI><code>WorkItem.OBJECT_TYPE_STATE_MACHINE_INSTANCE</code></LI>
     *         <LI><code>WorkItem.OBJECT_TYPE_STATE_MACHINE_TEMPLATE</code></LI>
     *         </UL>
     */
    public int getAssociatedObjectType();

    /**
     * Returns the unique object identifier (OID) for the object for which the
     * work item has been created.
     * 
     * @return OID The OID for the object for which the work item has been
     *         created.
     */
    public OID getAssociatedOid();

    /**
     * Returns the reason for the creation of the work item.
     * 
     * @return int The reason for the assignment. The result is one of the
     *         following: <UL> <LI>WorkItem.REASON_ADMINISTRATOR</LI> <LI>
     *         WorkItem.REASON_EDITOR</LI> <LI> WorkItem.REASON_ESCALATION_RECEIVER</LI>
     *         <LI> WorkItem.REASON_NONE</LI> <LI> WorkItem.REASON_OWNER</LI>
     *         <LI> WorkItem.REASON_ORIGINATOR</LI> <LI>
     *         WorkItem.REASON_POTENTIAL_INSTANCE_CREATOR</LI> <LI>
     *         WorkItem.REASON_POTENTIAL_OWNER</LI> <LI>
     *         WorkItem.REASON_POTENTIAL_SENDER</LI> <LI>
     *         WorkItem.REASON_POTENTIAL_STARTER</LI> <LI>
     *         WorkItem.REASON_READER</LI> <LI> WorkItem.REASON_STARTER</LI>
     *         </UL>
     */
    public int getAssignmentReason();

    /**
     * Returns the creation time of the work item.
     * 
     * @return java.util.Calendar This method provides the creation time of the
     *         work item.
     */
    public java.util.Calendar getCreationTime();

    /**
     * Each organizational information in an organization is assigned to a
     * Virtual Member Manager group. This method returns the group name for 
     * the specified organizational information.
     * <p>
     * Unlike group work items, person work items never have a group name.
     * <p>
     * This method returns <code>null</code> if: 
     * <ul>
     * <li>the work item being handled belongs to a person and not to a group
     * <li>the work item does not contain organizational information, for example
     *     a system work item
     * </ul>
     * 
     * @return the group name, or <code>null</code> if there is no group name specified
     * for this work item, for example if the work item being handled belongs
     * to a person and not to a group, or the work item does not contain organizational
     * information.
     * This method never returns a string representing an empty group name. For example,
     * assume the work item contains an empty group name list "()" for regular expression
     * authorization. From caller perspective, the current work item does not contain a group
     * name and this method will return <code>null</code>. 
     *
     */
    public String getGroupName();
    

}
