package com.ibm.task.api;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.WIID;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A worklist provides access to a collection of <code>WorkItem</code><br> A <code>WorkItem</code> represent
 * potentials and actual owners with regard to a <code>Task</code>. Users can retrieve their current - depending
 * on individual responsibilities and engagements - collection of worklist entries.
 */
public interface WorkItem extends Serializable {

  /**
   * @ibm-private
   */
  static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2004, 2010.\n\n";

  // Object type constants
  final static int   OBJECT_TYPE_ACTIVITY                   = 1;
  /**
   * The values form a fixed code set that getObjectType and getAssociatedObjectType return as a
   * plain int, and instances are Serializable. Renumbering an existing constant would therefore
   * change the meaning of values that are already held. Add new codes only, and leave existing
   * ones as they are.
   */
  final static int   OBJECT_TYPE_PROCESS_TEMPLATE           = 2;
  final static int   OBJECT_TYPE_PROCESS_INSTANCE           = 3;
  final static int   OBJECT_TYPE_EVENT                      = 4;
  /**
   * A task instance is one of the object types that getObjectType may report, together with
   * process instance, event and activity.
   */
  final static int   OBJECT_TYPE_TASK_INSTANCE              = 5;
  final static int   OBJECT_TYPE_TASK_TEMPLATE              = 6;
  final static int   OBJECT_TYPE_ESCALATION_INSTANCE        = 7;
  final static int   OBJECT_TYPE_ESCALATION_TEMPLATE        = 8;
  final static int   OBJECT_TYPE_APPLICATION_COMPONENT      = 9;
  /**
   * Work baskets and business categories, 10 and 11, end the contiguous basic range. Add the next
   * basic type as 12 so that it stays outside the state machine block.
   */
  final static int   OBJECT_TYPE_WORK_BASKET                = 10;
  final static int   OBJECT_TYPE_BUSINESS_CATEGORY          = 11;
  /**
   * The state machine types start at 1001, apart from the basic types 1 to 11. Values 12 to 1000
   * are left free, so a range check on this interface must not assume the codes are contiguous.
   * The value 1001 also equals REASON_STATE_MACHINE_START, and
   * REASON_STATE_MACHINE_EVENT_AVAILABLE is 1002. Object type codes and assignment reason codes
   * therefore overlap. Always read an int against the getter that returned it, getObjectType or
   * getAssignmentReason, and never against both constant sets.
   */
  final static int   OBJECT_TYPE_STATE_MACHINE_INSTANCE     = 1001;
  /**
   * This value, 1002, equals REASON_STATE_MACHINE_EVENT_AVAILABLE. It means a state machine
   * template only when it comes from an object type getter.
   */
  final static int   OBJECT_TYPE_STATE_MACHINE_TEMPLATE     = 1002;
  /**
   * This value, 1003, is the last state machine code. A further state machine type would take 1004
   * and would need to stay below OBJECT_TYPE_MAX.
   */
  final static int   OBJECT_TYPE_STATE_MACHINE_EVENT        = 1003;
  /**
   * OBJECT_TYPE_MAX is 32000, the same value as REASON_MAX. Any new object type must stay below
   * it, so keep new codes well under this limit. Its value also fits in a 16-bit signed short,
   * whose maximum is 32767, so a narrow storage column could hold these codes. Treat it as an
   * upper limit only, never as an object type that a WorkItem can report.
   */
  final static int   OBJECT_TYPE_MAX                        = 32000;

  // Assignment reason constants
  /**
   * @ibm-private
   */
  final static int   REASON_POTENTIAL_OWNER        = 1;

  /**
   * @ibm-private
   */
  final static int   REASON_EDITOR                 = 2;

  /**
   * @ibm-private
   */
  final static int   REASON_READER                 = 3;

  /**
   * @ibm-private
   */
  final static int   REASON_OWNER                  = 4;

  /**
   * @ibm-private
   */
  final static int   REASON_POTENTIAL_STARTER      = 5;

  /**
   * @ibm-private
   */
  final static int   REASON_STARTER                = 6;

  /**
   * @ibm-private
   */
  final static int   REASON_ADMINISTRATOR          = 7;

  /**
   * @ibm-private
   */
  final static int   REASON_POTENTIAL_SENDER       = 8;

  /**
   * @ibm-private
   */
  final static int   REASON_ORIGINATOR             = 9;

  /**
   * @ibm-private
   */
  final static int   REASON_ESCALATION_RECEIVER    = 10;

  /**
   * @ibm-private
   */
  final static int   REASON_POTENTIAL_INSTANCE_CREATOR    = 11;

  /**
   * @ibm-private
   */
  final static int   REASON_OPENER                 = 12;

  /**
   * @ibm-private
   */
  final static int   REASON_DISTRIBUTOR            = 13;

  /**
   * @ibm-private
   */
  final static int   REASON_TRANSFER_INITIATOR     = 14;

  /**
   * @ibm-private
   */
  final static int   REASON_APPENDER               = 15;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_1           = 201;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_2           = 202;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_3           = 203;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_4           = 204;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_5           = 205;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_6           = 206;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_7           = 207;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_8           = 208;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_9           = 209;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_10          = 210;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_11          = 211;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_12          = 212;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_13          = 213;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_14          = 214;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_15          = 215;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_16          = 216;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_17          = 217;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_18          = 218;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_19          = 219;

  /**
   * @ibm-private
   */
  final static int   REASON_CUSTOMROLE_20          = 220;

  /**
   * @ibm-private
   */
  final static int   REASON_IN_PROGRESS            = 250;

  /**
   * @ibm-private
   */
  final static int   REASON_INHERITANCE_POTENTIAL_OWNER     = 101;

  /**
   * @ibm-private
   */
  final static int   REASON_INHERITANCE_EDITOR               = 102;

  /**
   * @ibm-private
   */
  final static int   REASON_INHERITANCE_READER               = 103;

  /**
   * @ibm-private
   */
  final static int   REASON_INHERITANCE_ADMINISTRATOR      = 107;

  /**
   * @ibm-private
   */
  final static int   REASON_STATE_MACHINE_START             = 1001;

  /**
   * @ibm-private
   */
  final static int   REASON_STATE_MACHINE_END               = 1100;
  
  /**
   * @ibm-private
   */
  final static int   REASON_STATE_MACHINE_EVENT_AVAILABLE  = 1002;

  /**
   * @ibm-private
   */
  final static int   REASON_MAX                    = 32000;

  /**
   * @ibm-private
   */
  final static int   REASON_NONE                   = -1;

  // End constants

  /** Returns the unique <code>ID</code> of this <code>WorkItem</code> object */
  public WIID getID();

  /** Returns the user's ID of this <code>WorkItem</code> object */
  public String getOwnerID();

  /**
   * Indicates if the <code>WorkItem</code> represents an entry for every one.
   * @ibm-private
   */
  public boolean getIsAssignedToEverybody();

  /** 
   * Returns the type of the task object.
   * Possible settings are <code>OBJECT_TYPE_PROCESS_INSTANCE</code>, <code>OBJECT_TYPE_TASK_INSTANCE</code>,<br>
   * <code>OBJECT_TYPE_EVENT</code>,<code>OBJECT_TYPE_ACTIVITY</code>
   *
   * @return The object type of this <code>WorkItem</code> object which is one of the
   *  <code>OBJECT_TYPE_</code> constants defined in this interface.
   */
  public int getObjectType();

  /** 
   * Returns the <code>OID</code> of this <code>WorkItem</code> object
   * */
  public OID getObjectID();

  /**
   * Returns the objectType set of the associated object.
   * @return objectType
   */
  public int getAssociatedObjectType();

  /**
   * Returns the <code>OID</code> of the associated process instance.
   * @return the <code>OID</code>
   */
  public OID getAssociatedOid();

  /**
   * Returns the reason why this <code>WorkItem</code> exists for the users. 
   */
  public int getAssignmentReason();

  /**
   * Returns the date when the <code>WorkItem</code> was created
   */
  public Calendar getCreationTime();

  /** Returns the name of the custom work basket with this <code>WorkItem</code> is
   *  added to. null indicates that the workitem has been added explicitly via the <code>putToCustomWorkBasket</code><br>
   *  method.
   */
  public String getGroupName();

}
