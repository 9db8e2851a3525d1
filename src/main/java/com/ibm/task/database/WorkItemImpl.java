package com.ibm.task.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.WorkItem;

import java.util.Calendar;

/**
 * Implementation of <code>WorkItem</code> that holds the data of a work item, taken either from a
 * TOM-object or from given values.
 */
public class WorkItemImpl implements WorkItem {

  public static final String COPYRIGHT =
      "\n" //$NON-NLS-1$
          + "\n" //$NON-NLS-1$
          + "(C) Copyright IBM Corporation 2004, 2011.\n" //$NON-NLS-1$
          + "\n"; //$NON-NLS-1$

  /**
   * Create a work item based on a TOM-object.
   * 
   * @param tomParm the TOM needed to deal with this <code>WorkItem</code>.
   * @param tomObjectParm a TOM-object that represents a <code>WorkItem</code>
   * @param ownerID is the id of the owner of this WorkItem.
   */
  public WorkItemImpl(Object tomParm, Object tomObjectParm, String ownerID) {
    Assert.precondition(tomParm != null, "TOM is missing!"); //$NON-NLS-1$
    Assert.precondition(tomObjectParm != null, "TOM Object is missing!"); //$NON-NLS-1$
    // The parameters are passed as plain objects and are cast to their TOM types.
    Tom tom = (Tom) tomParm;
    com.ibm.bpe.database.WorkItem tomObject = (com.ibm.bpe.database.WorkItem) tomObjectParm;
    // Both constructors set META_TYPE_A; the other meta types are never assigned in this class.
    this._objectMetaType = META_TYPE_A;
    // All values are copied out of the TOM-object at construction, so later changes to the
    // TOM-object are not seen by this work item.
    _id = tomObject.getWIID();
    _pkValues = tomObject.getPkColumnValues();
    // The owner comes from the argument, not from the TOM-object.
    _ownerID = ownerID;
    _isAssignedToEverybody = tomObject.getEverybody();
    _objectType = tomObject.getObjectType();
    _objectID = tomObject.getObjectId();
    _associatedObjectType = tomObject.getAssociatedObjectType();
    _associatedOid = tomObject.getAssociatedOid();
    _assignmentReason = tomObject.getReason();
    _creationTime = tomObject.getCreationTime();
    _groupName = tomObject.getGroupName();
  }

  /**
   * Check if the current object passed by is the same as the one on which the method was invoked.
   * <p>
   * This is done by comparing the primary key values of the two objects. If they are equals then
   * the objects are regarded as equal. An object that is not a <code>WorkItem</code> is never
   * regarded as equal to that work item.
   * <p>
   * 
   * @param obj is the <code>Object</code> to compare.
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    // Two work items are equal when their primary key values match position by position, or when
    // both have no key values at all.
    if (!(obj instanceof WorkItem)) {
      return false;
    } else {
      WorkItemImpl object = (WorkItemImpl) obj;
      String[] pkValues = object.getPkValues();
      // Exactly one side without key values means not equal.
      if ((pkValues != null && this._pkValues == null)
          || (pkValues == null && this._pkValues != null)) {
        return false;
      }
      if ((pkValues != null) && (this._pkValues != null)) {
        // The loop runs over the other object's key length, so both key arrays are expected to
        // have the same number of columns.
        for (int i = 0; i < pkValues.length; i++) {
          if (!pkValues[i].equals(this._pkValues[i])) {
            return false;
          }
        }
      }
      return true;
    }
  }

  /**
   * Returns the hash code value for this object. The hash code is computed by using the values of
   * the primary key attributes.
   * <p>
   * 
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Combines the hash codes of the primary key values.
    int result = 17;
    // A work item without key values hashes to 17, which matches equals treating two keyless items
    // as equal.
    if (_pkValues != null) {
      for (int i = 0; i < _pkValues.length; i++) {
        // Example: for the key values "a" and "b", the result is 37 * (37 * 17 + 97) + 98 = 37 *
        // 726 + 98 = 26960.
        result = 37 * result + _pkValues[i].hashCode();
      }
    }
    return result;
  }

  private String _ownerID = null;

  private boolean _isAssignedToEverybody = false;

  private int _objectType = 0;

  private OID _objectID = null;

  private int _associatedObjectType = 0;

  private OID _associatedOid = null;

  private int _assignmentReason = 0;

  private UTCDate _creationTime = null;

  private String _groupName = null;

  // Meta types that distinguish kinds of work item implementations; this class uses META_TYPE_A.
  private static final short META_TYPE_A = 0;

  private static final short META_TYPE_B = 1;

  private static final short META_TYPE_C = 2;

  // The meta type of this work item.
  private short _objectMetaType;
  
  
  /**
   * Create a work item from the given values.
   * 
   * @param pkValues are the primary key values of the underlying database representation.
   * @param id is the WorkItemID.
   * @param ownerID is the id of the owner of this WorkItem.
   * @param isAssignedToEverybody if the workitem is assigned to everybody.
   * @param objectType the type of the object on which the work item can act on.
   * @param objectID the ID of the object on which the work item can act on.
   * @param associatedObjectType the object type of the associate object.
   * @param associatedOid the object UID of the associate object.
   * @param assignmentReason is the reason for which the WI is assigned to the current resource.
   * @param creationTime is the time when the work item was created.
   * @param groupName is the group name of the work item.
   */
  public WorkItemImpl(String[] pkValues, WIID id, String ownerID, boolean isAssignedToEverybody,
      int objectType, OID objectID, int associatedObjectType, OID associatedOid,
      int assignmentReason, UTCDate creationTime, String groupName) {

    this._objectMetaType = META_TYPE_A;
    this._pkValues = pkValues;
    this._id = id;
    this._ownerID = ownerID;
    this._isAssignedToEverybody = isAssignedToEverybody;
    this._objectType = objectType;
    this._objectID = objectID;
    this._associatedObjectType = associatedObjectType;
    this._associatedOid = associatedOid;
    this._assignmentReason = assignmentReason;
    this._creationTime = creationTime;
    this._groupName = groupName;
  }

  /**
   * Holds the workitem ID of work item.
   */
  private final WIID _id;

  /**
   * @return the ID of work item.
   */
  public WIID getID() {
    return _id;
  }

  /**
   * @return the id of the owner of the workitem.
   */
  public String getOwnerID() {
    return _ownerID;
  }

  /**
   * Determine if the WorkItem is assigned to everybody
   *
   *@return true if the work item is assigned to everybody, otherwise false.
   */
  public boolean getIsAssignedToEverybody() {
    return _isAssignedToEverybody;
  }

  /**
   * @return the object type of the object on which the work item can act on.
   */
  public int getObjectType() {
    return _objectType;
  }

  /**
   * Maps the numeric object type to its constant name. Any code not listed, including 0, yields
   * null.
   */
  public String getObjectTypeAsString() {

    String result = null;

    // The codes and names here must stay in step with setObjectTypeAsString, so that a name read
    // from this method maps back to the same code.
    switch (_objectType) {

    case 1:
      result = "OBJECT_TYPE_ACTIVITY";
      break;
    case 2:
      result = "OBJECT_TYPE_PROCESS_TEMPLATE";
      break;
    case 3:
      result = "OBJECT_TYPE_PROCESS_INSTANCE";
      break;
    case 4:
      result = "OBJECT_TYPE_EVENT";
      break;
    case 5:
      result = "OBJECT_TYPE_TASK_INSTANCE";
      break;
    case 6:
      result = "OBJECT_TYPE_TASK_TEMPLATE";
      break;
    case 7:
      result = "OBJECT_TYPE_ESCALATION_INSTANCE";
      break;
    case 8:
      result = "OBJECT_TYPE_ESCALATION_TEMPLATE";
      break;
    case 9:
      result = "OBJECT_TYPE_APPLICATION_COMPONENT";
      break;
    case 10:
      result = "OBJECT_TYPE_WORK_BASKET";
      break;
    case 11:
      result = "OBJECT_TYPE_BUSINESS_CATEGORY";
      break;
    case 1001:
      result = "OBJECT_TYPE_STATE_MACHINE_INSTANCE";
      break;
    case 1002:
      result = "OBJECT_TYPE_STATE_MACHINE_TEMPLATE";
      break;
    case 1003:
      result = "OBJECT_TYPE_STATE_MACHINE_EVENT";
      break;
    case 32000:
      result = "OBJECT_TYPE_MAX";
    }

    return result;

  }

  /**
   * Sets the object type from a constant name, as the inverse of getObjectTypeAsString. A null or
   * unknown name leaves the current type unchanged.
   */
  public void setObjectTypeAsString(String value) {
    if ("OBJECT_TYPE_ACTIVITY".equals(value)) {
      _objectType = 1;
    } else if ("OBJECT_TYPE_PROCESS_TEMPLATE".equals(value)) {
      _objectType = 2;
    } else if ("OBJECT_TYPE_PROCESS_INSTANCE".equals(value)) {
      _objectType = 3;
    } else if ("OBJECT_TYPE_EVENT".equals(value)) {
      _objectType = 4;
    } else if ("OBJECT_TYPE_TASK_INSTANCE".equals(value)) {
      _objectType = 5;
    } else if ("OBJECT_TYPE_TASK_TEMPLATE".equals(value)) {
      _objectType = 6;
    } else if ("OBJECT_TYPE_ESCALATION_INSTANCE".equals(value)) {
      _objectType = 7;
    } else if ("OBJECT_TYPE_ESCALATION_TEMPLATE".equals(value)) {
      _objectType = 8;
    } else if ("OBJECT_TYPE_APPLICATION_COMPONENT".equals(value)) {
      _objectType = 9;
    } else if ("OBJECT_TYPE_WORK_BASKET".equals(value)) {
      _objectType = 10;
    } else if ("OBJECT_TYPE_BUSINESS_CATEGORY".equals(value)) {
      _objectType = 11;
    } else if ("OBJECT_TYPE_STATE_MACHINE_INSTANCE".equals(value)) {
      _objectType = 1001;
    } else if ("OBJECT_TYPE_STATE_MACHINE_TEMPLATE".equals(value)) {
      _objectType = 1002;
    } else if ("OBJECT_TYPE_STATE_MACHINE_EVENT".equals(value)) {
      _objectType = 1003;
    } else if ("OBJECT_TYPE_MAX".equals(value)) {
      _objectType = 32000;
    }
  }

  /**
   * @return the object identifier of the object on which the work item can act on.
   */
  public OID getObjectID() {
    return _objectID;
  }

  /**
   * @return the object type of the associated object of the work item.
   */
  public int getAssociatedObjectType() {
    return _associatedObjectType;
  }

  /**
   * @return the object identifier of the associated object.
   */
  public OID getAssociatedOid() {
    return _associatedOid;
  }

  /**
   * @return the reason for which the WI is assigned to the current resource
   *         (READER, EDITOR, OWNER, etc).
   */
  public int getAssignmentReason() {
    return _assignmentReason;
  }

  /**
   * Maps the numeric assignment reason to its constant name. Any code not listed, including 0,
   * yields null.
   */
  public String getAssignmentReasonAsString() {

    String result = null;

    // The codes and names here must stay in step with setAssignmentReasonAsString, so that a name
    // read from this method maps back to the same code.
    switch (_assignmentReason) {

    case 1:
      result = "REASON_POTENTIAL_OWNER";
      break;
    case 2:
      result = "REASON_EDITOR";
      break;
    case 3:
      result = "REASON_READER";
      break;
    case 4:
      result = "REASON_OWNER";
      break;
    case 5:
      result = "REASON_POTENTIAL_STARTER";
      break;
    case 6:
      result = "REASON_STARTER";
      break;
    case 7:
      result = "REASON_ADMINISTRATOR";
      break;
    case 8:
      result = "REASON_POTENTIAL_SENDER";
      break;
    case 9:
      result = "REASON_ORIGINATOR";
      break;
    case 10:
      result = "REASON_ESCALATION_RECEIVER";
      break;
    case 11:
      result = "REASON_POTENTIAL_INSTANCE_CREATOR";
      break;
    case 12:
      result = "REASON_OPENER";
      break;
    case 13:
      result = "REASON_DISTRIBUTOR";
      break;
    case 14:
      result = "REASON_TRANSFER_INITIATOR";
      break;
    case 15:
      result = "REASON_APPENDER";
      break;
    case 101:
      result = "REASON_INHERITANCE_POTENTIAL_OWNER";
      break;
    case 102:
      result = "REASON_INHERITANCE_EDITOR";
      break;
    case 103:
      result = "REASON_INHERITANCE_READER";
      break;
    case 107:
      result = "REASON_INHERITANCE_ADMINISTRATOR";
      break;
    case 201:
      result = "REASON_CUSTOMROLE_1";
      break;
    case 202:
      result = "REASON_CUSTOMROLE_2";
      break;
    case 203:
      result = "REASON_CUSTOMROLE_3";
      break;
    case 204:
      result = "REASON_CUSTOMROLE_4";
      break;
    case 205:
      result = "REASON_CUSTOMROLE_5";
      break;
    case 206:
      result = "REASON_CUSTOMROLE_6";
      break;
    case 207:
      result = "REASON_CUSTOMROLE_7";
      break;
    case 208:
      result = "REASON_CUSTOMROLE_8";
      break;
    case 209:
      result = "REASON_CUSTOMROLE_9";
      break;
    case 210:
      result = "REASON_CUSTOMROLE_10";
      break;
    case 211:
      result = "REASON_CUSTOMROLE_11";
      break;
    case 212:
      result = "REASON_CUSTOMROLE_12";
      break;
    case 213:
      result = "REASON_CUSTOMROLE_13";
      break;
    case 214:
      result = "REASON_CUSTOMROLE_14";
      break;
    case 215:
      result = "REASON_CUSTOMROLE_15";
      break;
    case 216:
      result = "REASON_CUSTOMROLE_16";
      break;
    case 217:
      result = "REASON_CUSTOMROLE_17";
      break;
    case 218:
      result = "REASON_CUSTOMROLE_18";
      break;
    case 219:
      result = "REASON_CUSTOMROLE_19";
      break;
    case 220:
      result = "REASON_CUSTOMROLE_20";
      break;
    case 1001:
      result = "REASON_STATE_MACHINE_START";
      break;
    case 1002:
      result = "REASON_STATE_MACHINE_EVENT_AVAILABLE";
      break;
    case 1100:
      result = "REASON_STATE_MACHINE_END";
      break;
    case 32000:
      result = "REASON_MAX";
    }

    return result;

  }

  /**
   * Sets the assignment reason from a constant name, as the inverse of
   * getAssignmentReasonAsString. A null or unknown name leaves the current reason unchanged.
   */
  public void setAssignmentReasonAsString(String value) {
    if ("REASON_POTENTIAL_OWNER".equals(value)) {
      _assignmentReason = 1;
    } else if ("REASON_EDITOR".equals(value)) {
      _assignmentReason = 2;
    } else if ("REASON_READER".equals(value)) {
      _assignmentReason = 3;
    } else if ("REASON_OWNER".equals(value)) {
      _assignmentReason = 4;
    } else if ("REASON_POTENTIAL_STARTER".equals(value)) {
      _assignmentReason = 5;
    } else if ("REASON_STARTER".equals(value)) {
      _assignmentReason = 6;
    } else if ("REASON_ADMINISTRATOR".equals(value)) {
      _assignmentReason = 7;
    } else if ("REASON_POTENTIAL_SENDER".equals(value)) {
      _assignmentReason = 8;
    } else if ("REASON_ORIGINATOR".equals(value)) {
      _assignmentReason = 9;
    } else if ("REASON_ESCALATION_RECEIVER".equals(value)) {
      _assignmentReason = 10;
    } else if ("REASON_POTENTIAL_INSTANCE_CREATOR".equals(value)) {
      _assignmentReason = 11;
    } else if ("REASON_OPENER".equals(value)) {
      _assignmentReason = 12;
    } else if ("REASON_DISTRIBUTOR".equals(value)) {
      _assignmentReason = 13;
    } else if ("REASON_TRANSFER_INITIATOR".equals(value)) {
      _assignmentReason = 14;
    } else if ("REASON_APPENDER".equals(value)) {
      _assignmentReason = 15;
    } else if ("REASON_INHERITANCE_POTENTIAL_OWNER".equals(value)) {
      _assignmentReason = 101;
    } else if ("REASON_INHERITANCE_EDITOR".equals(value)) {
      _assignmentReason = 102;
    } else if ("REASON_INHERITANCE_READER".equals(value)) {
      _assignmentReason = 103;
    } else if ("REASON_INHERITANCE_ADMINISTRATOR".equals(value)) {
      _assignmentReason = 107;
    } else if ("REASON_CUSTOMROLE_1".equals(value)) {
      _assignmentReason = 201;
    } else if ("REASON_CUSTOMROLE_2".equals(value)) {
      _assignmentReason = 202;
    } else if ("REASON_CUSTOMROLE_3".equals(value)) {
      _assignmentReason = 203;
    } else if ("REASON_CUSTOMROLE_4".equals(value)) {
      _assignmentReason = 204;
    } else if ("REASON_CUSTOMROLE_5".equals(value)) {
      _assignmentReason = 205;
    } else if ("REASON_CUSTOMROLE_6".equals(value)) {
      _assignmentReason = 206;
    } else if ("REASON_CUSTOMROLE_7".equals(value)) {
      _assignmentReason = 207;
    } else if ("REASON_CUSTOMROLE_8".equals(value)) {
      _assignmentReason = 208;
    } else if ("REASON_CUSTOMROLE_9".equals(value)) {
      _assignmentReason = 209;
    } else if ("REASON_CUSTOMROLE_10".equals(value)) {
      _assignmentReason = 210;
    } else if ("REASON_CUSTOMROLE_11".equals(value)) {
      _assignmentReason = 211;
    } else if ("REASON_CUSTOMROLE_12".equals(value)) {
      _assignmentReason = 212;
    } else if ("REASON_CUSTOMROLE_13".equals(value)) {
      _assignmentReason = 213;
    } else if ("REASON_CUSTOMROLE_14".equals(value)) {
      _assignmentReason = 214;
    } else if ("REASON_CUSTOMROLE_15".equals(value)) {
      _assignmentReason = 215;
    } else if ("REASON_CUSTOMROLE_16".equals(value)) {
      _assignmentReason = 216;
    } else if ("REASON_CUSTOMROLE_17".equals(value)) {
      _assignmentReason = 217;
    } else if ("REASON_CUSTOMROLE_18".equals(value)) {
      _assignmentReason = 218;
    } else if ("REASON_CUSTOMROLE_19".equals(value)) {
      _assignmentReason = 219;
    } else if ("REASON_CUSTOMROLE_20".equals(value)) {
      _assignmentReason = 220;
    } else if ("REASON_STATE_MACHINE_START".equals(value)) {
      _assignmentReason = 1001;
    } else if ("REASON_STATE_MACHINE_EVENT_AVAILABLE".equals(value)) {
      _assignmentReason = 1002;
    } else if ("REASON_STATE_MACHINE_END".equals(value)) {
      _assignmentReason = 1100;
    } else if ("REASON_MAX".equals(value)) {
      _assignmentReason = 32000;
    }
  }

  /**
   * @return the creationTime of work item.
   */
  public Calendar getCreationTime() {

    // Returns null when no creation time is held. Otherwise a new Calendar in the default time
    // zone and locale is built on every call.
    if (_creationTime != null) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(_creationTime.getDate());
      return calendar;
    } else
      return null;
  }

  /**
   * @return the name of the group this WI is assigned to, otherwise null.
   */
  public String getGroupName() {
    return _groupName;
  }

  /**
   * Holds the primary key values associated to the tom object.
   */
  private final String[] _pkValues;

  public String[] getPkValues() {
    // The internal array is returned itself, so changing its elements changes this object's equals
    // and hashCode results.
    return _pkValues;
  }
  
  private static final long serialVersionUID = 1L;

}
