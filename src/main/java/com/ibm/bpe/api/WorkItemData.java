package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A work item links an owner or group to an object through a typed assignment reason. The type and
 * reason codes below are plain int constants, not an enum.
 */
public interface WorkItemData
  extends Serializable
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Assigned object has a type 'Activity'
   */
  public static final int OBJECT_TYPE_ACTIVITY = 1;

  /**
   * Assigned object has a type 'Process Template'
   */
  public static final int OBJECT_TYPE_PROCESS_TEMPLATE = 2;

  /**
   * Assigned object has a type 'Process Instance'
   */
  public static final int OBJECT_TYPE_PROCESS_INSTANCE = 3;

  /**
   * Assigned object has a type 'Event'
   */
  public static final int OBJECT_TYPE_EVENT = 4;

  /**
   * Assigned object has a type 'Task Instance'
   */
  public static final int OBJECT_TYPE_TASK_INSTANCE = 5;

  /**
   * Assigned object has a type 'Task Template'
   */
  public static final int OBJECT_TYPE_TASK_TEMPLATE = 6;

  /**
   * Assigned object has a type 'Escalation Instance'
   */
  public static final int OBJECT_TYPE_ESCALATION_INSTANCE = 7;

  /**
   * Assigned object has a type 'Escalation Template'
   */
  public static final int OBJECT_TYPE_ESCALATION_TEMPLATE = 8;

  /**
   * Assigned object has a type 'Application Component'
   */
  public static final int OBJECT_TYPE_APPLICATION_COMPONENT = 9;

  /**
   * Assigned object has a type 'Work Basket'
   */
  public static final int OBJECT_TYPE_WORK_BASKET = 10;

  /**
   * Assigned object has a type 'Business Category'
   */
  public static final int OBJECT_TYPE_BUSINESS_CATEGORY = 11;

  /**
   * State machine object types start at 1001, well above the standard codes 1 to 11, and stay
   * below OBJECT_TYPE_MAX.
   */
  public static final int OBJECT_TYPE_STATE_MACHINE_INSTANCE = 1001;
  public static final int OBJECT_TYPE_STATE_MACHINE_TEMPLATE = 1002;
  public static final int OBJECT_TYPE_STATE_MACHINE_EVENT = 1003;

  /**
   * Maximum object type value.
   */
  public static final int OBJECT_TYPE_MAX = 32000;

  /**
   * Maximum assignment reason value.
   */
  public static final int REASON_MAX = 32000;

  /**
   * Standard roles use 1 to 15, custom roles 201 to 220, inheritance roles 101 to 107, and state
   * machine reasons 1001 to 1100. New codes must stay within these ranges.
   */
  public static final int REASON_POTENTIAL_OWNER = 1;

  public static final int REASON_EDITOR = 2;

  public static final int REASON_READER = 3;

  public static final int REASON_OWNER = 4;

  public static final int REASON_POTENTIAL_STARTER = 5;

  public static final int REASON_STARTER = 6;

  public static final int REASON_ADMINISTRATOR = 7;

  public static final int REASON_POTENTIAL_SENDER = 8;

  public static final int REASON_ORIGINATOR = 9;

  public static final int REASON_ESCALATION_RECEIVER = 10;

  public static final int REASON_POTENTIAL_INSTANCE_CREATOR = 11;

  public static final int REASON_OPENER = 12;

  public static final int REASON_DISTRIBUTOR = 13;

  public static final int REASON_TRANSFER_INITIATOR = 14;

  public static final int REASON_APPENDER = 15;

  /**
   * User are able to create defined roles starting from this id
   */
  public static final int REASON_CUSTOMROLE_1 = 201;
  public static final int REASON_CUSTOMROLE_2 = 202;
  public static final int REASON_CUSTOMROLE_3 = 203;
  public static final int REASON_CUSTOMROLE_4 = 204;
  public static final int REASON_CUSTOMROLE_5 = 205;
  public static final int REASON_CUSTOMROLE_6 = 206;
  public static final int REASON_CUSTOMROLE_7 = 207;
  public static final int REASON_CUSTOMROLE_8 = 208;
  public static final int REASON_CUSTOMROLE_9 = 209;
  public static final int REASON_CUSTOMROLE_10 = 210;
  public static final int REASON_CUSTOMROLE_11 = 211;
  public static final int REASON_CUSTOMROLE_12 = 212;
  public static final int REASON_CUSTOMROLE_13 = 213;
  public static final int REASON_CUSTOMROLE_14 = 214;
  public static final int REASON_CUSTOMROLE_15 = 215;
  public static final int REASON_CUSTOMROLE_16 = 216;
  public static final int REASON_CUSTOMROLE_17 = 217;
  public static final int REASON_CUSTOMROLE_18 = 218;
  public static final int REASON_CUSTOMROLE_19 = 219;
  public static final int REASON_CUSTOMROLE_20 = 220;

  /**
   * Inheritance relevant work items must be in a space starting from here
   * state machine start and end events are in extra spaces
   */

  public static final int REASON_INHERITANCE_POTENTIAL_OWNER = 101;
  public static final int REASON_INHERITANCE_EDITOR = 102;
  public static final int REASON_INHERITANCE_READER = 103;
  public static final int REASON_INHERITANCE_ADMINISTRATOR = 107;

  /**
   * These reason values share their numbers with the state machine object type codes, but they
   * belong to a separate code space.
   */
  public static final int REASON_STATE_MACHINE_START = 1001;
  public static final int REASON_STATE_MACHINE_EVENT_AVAILABLE = 1002;
  public static final int REASON_STATE_MACHINE_END = 1100;

  /**
   * Returns EnterpriseObjectID of the WorkItem.
   * @return EnterpriseObjectID
   */
  public WIID getID();

  /**
   * Returns UserName of owner of the WorkItem.
   * @return user name
   */
  public String getOwnerID();

  /**
   * Returns <code>true</code> when all users
   * are potential owners of the WorkItem.
   * @return boolean value indicating whether all users are potential owners
   */
  public boolean getIsAssignedToEverybody();

  /**
   * Returns the object type.
   * @return object type
   */
  public int getObjectType();

  /**
   * Returns unique identifier for the object.
   * @return object id
   */
  public OID getObjectID();

  /**
   * Returns the associated object type.
   * @return associated object type
   */
  public int getAssociatedObjectType();

  /**
   * Returns unique identifier for associated object.
   * @return associated object id
   */
  public OID getAssociatedOid();

  /**
   * Returns WorkItem assignment reason.
   * @return WorkItem assignment reason
   */
  public int getAssignmentReason();

  /**
   * Returns date and time when role assignment was created.
   * @return time of creation of the role assignment.
   */
  public Calendar getCreationTime();

  /**
   * Returns group name associated with current owner.
   * @return group name associated with current owner
   */
  public String getGroupName();

}
