package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.util.Assert;

import java.util.Calendar;

/**
 * This class is the Data part of a work item.
 * <p>
 * The values are copied from the toplevel TomObject (or passed in directly)
 * when the instance is created.
 */
public class WorkItemImpl implements WorkItemData {

  public final static String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2001, 2011.\n\n";


  /**
   * <p>
   * This Constructor creates a new WorkItem data Instance with
   * the given parameters.
   * <p> *
   * @param tomParm                the Tom
   * @param tomObjectParm          the toplevel TomObject (a WorkItem instance)
   * @param ownerID                the owner
   *
   */
  public WorkItemImpl ( final Object tomParm, 
                        final Object tomObjectParm, 
                        final String ownerID)
    {
      // The Tom itself is only checked here and cast below. None of its values are copied, but a
      // null Tom still fails this precondition.
      Assert.precondition(tomParm != null        , "TOM is missing!");
      Assert.precondition(tomObjectParm != null, "TOM Object is missing!");
                
      // The cast fixes the accepted runtime type. Passing anything other than a Tom ends in a
      // ClassCastException before any field is set.
      Tom tom              = (Tom) tomParm;
      // The toplevel object must be a WorkItem. Every field below is read from it once, so later
      // changes to the TomObject are not seen by this instance.
      WorkItem tomObject  = (WorkItem) tomObjectParm;
        
      // Work items always carry meta type A. Stored queries in WorkListImpl use B, so the value
      // tells the two data kinds apart.
      _objectMetaType                   = META_TYPE_A; 
      // The id and the primary key values are final fields. They must be assigned in every
      // constructor and cannot change afterwards.
      _id                               = tomObject.getWIID(); 
      // The key array is kept as returned, not copied. It is the only input to equals and
      // hashCode, so its contents must stay stable while the instance is held in a hash-based
      // collection.
      _pkValues                         = tomObject.getPkColumnValues(); 
      // The owner comes from the caller, not from the TomObject. It may differ from whatever the
      // work item row holds.
      _ownerID                          = ownerID;
      _isAssignedToEverybody            = tomObject.getEverybody();
      _objectType                       = tomObject.getObjectType();
      _objectID                         = tomObject.getObjectId();
      _associatedObjectType             = tomObject.getAssociatedObjectType();
      _associatedOid                    = tomObject.getAssociatedOid();
      _assignmentReason                 = tomObject.getReason();
      // The creation time is kept as the UTCDate. It is turned into a new Calendar on every call
      // to getCreationTime.
      _creationTime                     = tomObject.getCreationTime();
      _groupName                        = tomObject.getGroupName();
                
    } // public WorkItemImpl ( final Object tomParm, 
  
  /**
    * This Constructor creates a WorkItem data instance with
    * the given parameters. 
    * 
    * @param pkValues
    * @param id 
    * @param ownerID 
    * @param isAssignedToEverybody 
    * @param objectType 
    * @param objectID 
    * @param associatedObjectType 
    * @param associatedOid 
    * @param assignmentReason 
    * @param creationTime
    * @param groupName 
    */
  public WorkItemImpl ( final String[] pkValues,  
                        final WIID id, 
                        final String ownerID,
                        final boolean isAssignedToEverybody,
                        final int objectType,
                        final OID objectID,
                        final int associatedObjectType,
                        final OID associatedOid,
                        final int assignmentReason,
                        final UTCDate creationTime,
                        final String groupName ) 
    {
      // This constructor takes values directly without the precondition checks of the Tom-based
      // one. Any of the object arguments may therefore be null.
      _objectMetaType                   = META_TYPE_A; 
      // The array is stored as given. Changing it afterwards changes this object's equality and
      // hash code.
      _pkValues                         = pkValues; 
      _id                               = id;
      _ownerID                          = ownerID;
      _isAssignedToEverybody            = isAssignedToEverybody;
      _objectType                       = objectType;
      _objectID                         = objectID;
      _associatedObjectType             = associatedObjectType;
      _associatedOid                    = associatedOid;
      _assignmentReason                 = assignmentReason;
      _creationTime                     = creationTime;
      _groupName                        = groupName;
    } // public WorkItemImpl (.)

  /**
    * Gets the WIID for the task.
    *
    * @return  the workitem id
    */
  public WIID getID() {
    return _id;
  } // public WIID getID()

  /**
   *
   * Gets the id of the task owner.
   *
   * @return  the id of the task owner
   *
   */

  public String getOwnerID() {
    return _ownerID;
  }

  /**
   * returns true, if the work item is assigned to everybody
   * @return true, if everybody has the access to the work item, false otherwise
   */
  public boolean getIsAssignedToEverybody() {
    return _isAssignedToEverybody;
  }


   /**
    * Returns the type of the associated object.
    * @return int
    */
  public int getObjectType() {
     return _objectType;
  }
    
  /**
   * Returns the object type as string
   *
   * @return  the type of the associated object, or null for an unknown type
   */
  public String getObjectTypeAsString() {
    // Any number without a case below leaves the result null. For example, an object type of 0
    // (the field default) or 12 maps to no name.
    String result = null;
                
    // The numbers are not contiguous: 1 to 11, then 1001 to 1003, then 32000. New values must be
    // added both here and in setObjectTypeAsString so the two mappings stay inverse.
    switch (_objectType) {
      case 1                                     :
        result = "OBJECT_TYPE_ACTIVITY";
        break;
           
      case 2                                     :
        result = "OBJECT_TYPE_PROCESS_TEMPLATE";
        break;
           
      case 3                                     :
        result = "OBJECT_TYPE_PROCESS_INSTANCE";
        break;
           
      case 4                                     :
        result = "OBJECT_TYPE_EVENT";
        break;
           
      case 5                                     :
        result = "OBJECT_TYPE_TASK_INSTANCE";
        break;
           
      case 6                                     :
        result = "OBJECT_TYPE_TASK_TEMPLATE";
        break;
           
      case 7                                     :
        result = "OBJECT_TYPE_ESCALATION_INSTANCE";
        break;

      case 8                                     :
        result = "OBJECT_TYPE_ESCALATION_TEMPLATE";
        break;
         
      case 9                                     :
        result = "OBJECT_TYPE_APPLICATION_COMPONENT";
        break;
           
      case 10                                    :
        result = "OBJECT_TYPE_WORK_BASKET";
        break;
           
      case 11                                    :
        result = "OBJECT_TYPE_BUSINESS_CATEGORY";
        break;
           
      case 1001                                  :
        result = "OBJECT_TYPE_STATE_MACHINE_INSTANCE";
        break;
          
      case 1002                                  :
        result = "OBJECT_TYPE_STATE_MACHINE_TEMPLATE";
        break;
           
      case 1003                                  :
        result = "OBJECT_TYPE_STATE_MACHINE_EVENT";
        break;
    
      // 32000 is listed like any other value, so it round-trips through the string form like the
      // others.
      case 32000                                 :
        result = "OBJECT_TYPE_MAX";
        break;
           
    }
              
    return result;
  } // public String getObjectTypeAsString() {
  
  /**
   * Converts the object type string back to its numeric value.
   * Unknown strings leave the object type unchanged.
   */
  public void setObjectTypeAsString(String value) {
    // The string comparison is exact and case sensitive. A null or unmatched value leaves the
    // current object type untouched rather than resetting it.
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
      // The jump from 11 to 1001 matches the case labels in getObjectTypeAsString.
      _objectType = 1001;
                  
    } else if ("OBJECT_TYPE_STATE_MACHINE_TEMPLATE".equals(value)) {
      _objectType = 1002;
              
    } else if ("OBJECT_TYPE_STATE_MACHINE_EVENT".equals(value)) {
      _objectType = 1003;
           
    } else if ("OBJECT_TYPE_MAX".equals(value)) {
      _objectType = 32000;
            
    }
  } // setObjectTypeAsString
  
  
  
  /**
   *
   * returns the object id of the associated object
   * @return  object oid
   */
  public OID getObjectID() {
    return _objectID;
  }
  
  
  /**
   * returns the type of the object, the workitem is referring to
   * @return  the associated object type
   */
  public int getAssociatedObjectType() {
    return _associatedObjectType;
  }


  /**
   * @return  the OID associated with the WorkItem
   * 
   */
  public OID getAssociatedOid() {
     return _associatedOid;
  }

  /**
   * gets an id, which explains the reason for this assignment
   */
  public int getAssignmentReason() {
    return _assignmentReason;
  }

  /**
   * Returns the assignment reason as string
   *
   * @return  the reason for the assignment, or null for an unknown reason
   */
  public String getAssignmentReasonAsString() {
    // A reason without a case below yields null. This includes the default 0 and unlisted numbers
    // such as 104 to 106 or 1003.
    String result = null;
                
    // The numbering has gaps: 1 to 15, 101 to 103 and 107, 201 to 220, 1001, 1002, 1100 and 32000.
    // Keep this switch and setAssignmentReasonAsString in step when adding a reason.
    switch (_assignmentReason) {
    case 1                                :
      result = "REASON_POTENTIAL_OWNER";
      break;
           
    case 2                                :
      result = "REASON_EDITOR";
      break;
           
    case 3                                :
      result = "REASON_READER";
      break;
           
    case 4                                :
      result = "REASON_OWNER";
      break;
           
    case 5                                :
      result = "REASON_POTENTIAL_STARTER";
      break;
           
    case 6                                :
      result = "REASON_STARTER";
      break;
           
    case 7                                :
      result = "REASON_ADMINISTRATOR";
      break;
           
    case 8                                :
      result = "REASON_POTENTIAL_SENDER";
      break;
           
    case 9                                :
      result = "REASON_ORIGINATOR";
      break;
           
    case 10                               :
      result = "REASON_ESCALATION_RECEIVER";
      break;
           
    case 11                               :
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
          
    case 102   :
      result = "REASON_INHERITANCE_EDITOR";
      break;
         
    case 103   :
      result = "REASON_INHERITANCE_READER";
      break;
          
    case 107   :
      result = "REASON_INHERITANCE_ADMINISTRATOR";
      break;
          
    // Custom role N maps to 200 + N. For example, REASON_CUSTOMROLE_7 is 207 and
    // REASON_CUSTOMROLE_20 is 220.
    case 201   :
      result = "REASON_CUSTOMROLE_1";
      break;
          
    case 202   :
      result = "REASON_CUSTOMROLE_2";
      break;
         
    case 203   :
      result = "REASON_CUSTOMROLE_3";
      break;
          
    case 204   :
      result = "REASON_CUSTOMROLE_4";
      break;
          
    case 205   :
      result = "REASON_CUSTOMROLE_5";
      break;
          
    case 206   :
      result = "REASON_CUSTOMROLE_6";
      break;
          
    case 207   :
      result = "REASON_CUSTOMROLE_7";
      break;
          
    case 208   :
      result = "REASON_CUSTOMROLE_8";
      break;
          
    case 209   :
      result = "REASON_CUSTOMROLE_9";
      break;
          
    case 210   :
      result = "REASON_CUSTOMROLE_10";
      break;
           
    case 211   :
      result = "REASON_CUSTOMROLE_11";
      break;
          
    case 212   :
      result = "REASON_CUSTOMROLE_12";
      break;
          
    case 213   :
      result = "REASON_CUSTOMROLE_13";
      break;
          
    case 214   :
      result = "REASON_CUSTOMROLE_14";
      break;
          
    case 215   :
      result = "REASON_CUSTOMROLE_15";
      break;
          
    case 216   :
      result = "REASON_CUSTOMROLE_16";
      break;
          
    case 217   :
      result = "REASON_CUSTOMROLE_17";
      break;
          
    case 218   :
      result = "REASON_CUSTOMROLE_18";
      break;
          
    case 219   :
      result = "REASON_CUSTOMROLE_19";
      break;
          
    case 220   :
      result = "REASON_CUSTOMROLE_20";
      break;
           
    case 1001:
      result = "REASON_STATE_MACHINE_START";
      break;
      
    case 1002:
      result = "REASON_STATE_MACHINE_EVENT_AVAILABLE";
      break;
    // The state machine end reason is 1100, not 1003, so it does not follow the 1001/1002
    // sequence.
    case 1100:
        result = "REASON_STATE_MACHINE_END";
        break;
      
    case 32000                            :
      result = "REASON_MAX";
      break;
          
    }
              
    return result;
  } // getAssignmentReasonAsString
        
  /**
   * Converts the assignment reason string back to its numeric value.
   * Unknown strings leave the assignment reason unchanged.
   *
   */
  public void setAssignmentReasonAsString(String value) {
    // The comparison is exact and case sensitive. Null or unknown strings keep the previous
    // reason.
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
   * @return  the creation time, or null if none is set.
   */
  public Calendar getCreationTime() 
  {
    // Null is returned when no creation time was set, so callers must check before using the
    // Calendar.
    Calendar calendar = null;

    if ( _creationTime != null)
    {
      // A new Calendar is built on each call in the default time zone and locale. Changing the
      // returned Calendar does not affect the stored UTCDate.
      calendar  = Calendar.getInstance();
      calendar.setTime(_creationTime.getDate());
    }
    return calendar;
  }

  /**
   * Returns the group name, when the work item is assigned to a group
   *
   * @return the group name
   */
  public String getGroupName() 
  {
    return _groupName;
  }

  /**
   * Compares two WorkItem objects.
   * This comperator is an identifier comperator - the primary key only is
   * compared.
   * <p> *
   * @param obj the Obect to compare.
   * @return boolean    true if the primary key values are the same
   *                   false if thay are different
   */
  public boolean equals(final Object obj)
  {

    // Any other type is never equal, and a null argument also fails the instanceof test and
    // returns false.
    if (!(obj instanceof WorkItemData))  {
      return false;
    }

    // The cast requires the argument to be a WorkItemImpl. Other WorkItemData implementations end
    // in a ClassCastException here rather than returning false.
    WorkItemImpl object = (WorkItemImpl) obj;
    String[] pkValues    = object.getPkValues();

    // An instance with no keys only equals another instance with no keys.
    if ((pkValues != null && _pkValues == null) ||
        (pkValues == null && _pkValues != null))
    {
      return false;
    }

    // If both key arrays are null, the two objects count as equal, since no other field is
    // compared.
    if( pkValues != null && _pkValues != null)   
    {
      // The loop runs over the other object's key length and compares position by position. Key
      // order is therefore significant, and each element must be non-null.
      for(int i = 0; i < pkValues.length; i++)
      {
        if( !(pkValues[i].equals(_pkValues[i])) )
        {
          return false;
        }
      } // for(int i = 0; i < pkValues.length; i++)
    }
    return true;
  } // public boolean equals( ...

  /**
   * This method overrides the default hashCode method to match the
   * "equal" method.
   * <p> *
   * @return int the hash code built from the primary key values
   */
  public int hashCode() {
    // The hash is built with 17 and 37 so that it matches equals. For example, keys {"a"} give 37
    // * 17 + "a".hashCode() = 629 + 97 = 726.
    int result = 17;

    // Without keys the hash is the constant 17, which is consistent with equals treating two
    // key-less instances as equal.
    if (_pkValues != null)   {
      for(int i = 0; i < _pkValues.length; i++) {
        // Every key element is assumed to be non-null here, the same as in equals.
        result = 37 * result + _pkValues[i].hashCode();
      }
    } 

    return result;
  }

  /**
   * Returns the pk values as string array.
   * <p>
   * @return  the pk values
   *
   */
  public String[] getPkValues()
  {
    // The internal array is returned as is. Callers that change it change this object's equality
    // and hash code.
    return _pkValues;
  }

  private String             _ownerID                 = null;
  private boolean            _isAssignedToEverybody   = false;
  /**
   * 0 has no name in getObjectTypeAsString and is the value until a constructor or setter assigns
   * one.
   */
  private int                _objectType              = 0;
  private OID                _objectID                = null;
  private int                _associatedObjectType    = 0;
  private OID                _associatedOid           = null;
  /**
   * 0 has no name in getAssignmentReasonAsString and is the value until one is assigned.
   */
  private int                _assignmentReason        = 0;
  private UTCDate            _creationTime            = null;
  private String             _groupName               = null;
  
  /**
   * The three meta types are declared identically in WorkListImpl, so the numbers must stay the
   * same in both classes.
   */
  private static final short META_TYPE_A      = 0;
  private static final short META_TYPE_B      = 1;
  private static final short META_TYPE_C      = 2;
  
  private short              _objectMetaType;
  private final String[]     _pkValues;
  private final WIID         _id;

  private static final long serialVersionUID = 1L;

} // public class WorkItemImpl implements WorkItemData
