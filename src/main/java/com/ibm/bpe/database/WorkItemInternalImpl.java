package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WorkItemRWData;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;

import java.util.Calendar;

/**
 * This class is the Data part of a work item, backed by a WorkItem TomObject.
 * <p>
 * All values are read from the wrapped TomObject; the setters write to it
 * only if the instance was created for update.
 */
public class WorkItemInternalImpl implements WorkItemRWData {

  public final static String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2001, 2011.\n\n";


  /**
   * <p>
   * This Constructor creates a new WorkItem data Instance with
   * the given parameters.
   * <p> *
   * @param tomObject              the toplevel TomObject
   * @param forUpdate              true if the setters may change the TomObject
   * @param ownerID                the owner
   *
   */
  public WorkItemInternalImpl ( final WorkItem tomObject,
                                boolean forUpdate,
                                final String ownerID)
    {
      // Unlike WorkItemImpl, this class keeps a reference to the TomObject instead of copying
      // values. Every getter reflects the current state of the TomObject.
      Assert.precondition(tomObject != null, "TOM Object is missing!");

      // The factory is fetched once at construction and held for the life of the instance.
      _tomFactory = TomFactory.getInstance();
      _tomObject   = tomObject;
      // The update flag is final. A read-only instance can never become writable, and every setter
      // on it throws.
      _isForUpdate = forUpdate;
      _ownerID  = ownerID;
    } // public WorkItemInternalImpl ( ...

  /**
   * @return the WIID of the work item, or null if there is no TomObject
   */
  public WIID getID() {
    WIID wiid = null;

    // The constructor rejects a null TomObject, so these null checks only fall back to the
    // defaults if the field is later cleared.
    if (_tomObject != null) {
      wiid = _tomObject.getWIID();
    }

    return wiid;
  }

 /**
   *
   * Gets the id of the task owner.
   *
   * @return  the id of the task owner
   *
   */
  public String getOwnerID() {
   String ownerID = null;

   // The owner is the value passed to the constructor, not read from the TomObject.
   return _ownerID;
  }

  /**
   * @return true, if the work item is assigned to everybody
   */
  public boolean getIsAssignedToEverybody() {
    boolean isAssignedToEverybody = false;

    if (_tomObject != null) {
      isAssignedToEverybody = _tomObject.getEverybody();
    }

    return isAssignedToEverybody;
  }

  /**
   * @return the type of the associated object
   */
  public int getObjectType() {
    // 0 is returned when there is no TomObject.
    int objectType = 0;

    if (_tomObject != null) {
      objectType = _tomObject.getObjectType();
    }

    return objectType;
  }

  /**
   * @return the object id of the associated object
   */
  public OID getObjectID() {
    com.ibm.bpe.api.OID objectID = null;

    if (_tomObject != null) {
      objectID = _tomObject.getObjectId();
    }

    return objectID;
  }

  /**
   * @return the associated object type
   */
  public int getAssociatedObjectType() {
    int associatedObjectType = 0;

    if (_tomObject != null) {
      associatedObjectType = _tomObject.getAssociatedObjectType();
    }

    return associatedObjectType;
  }

  /**
   * @return the OID associated with the work item
   */
  public OID getAssociatedOid() {
    OID associatedOid = null;

    if (_tomObject != null) {
      associatedOid = _tomObject.getAssociatedOid();
    }

    return associatedOid;
  }


  /**
   * @return the reason for this assignment
   */
  public int getAssignmentReason() {
    int assignmentReason = 0;

    if (_tomObject != null) {
      assignmentReason = _tomObject.getReason();
    }

    return assignmentReason;
  }

  /**
   * @return the creation time as Calendar, or null if none is set
   */
  public Calendar getCreationTime() {
    // Both null checks apply: with no TomObject or no creation time, the result is null.
    UTCDate creationTime = null;
    Calendar calendar = null;

    if (_tomObject != null) {
      creationTime = _tomObject.getCreationTime();

      if ( creationTime != null)  {
        // A new Calendar is built in the default time zone and locale on every call.
        calendar  = Calendar.getInstance();
        calendar.setTime(creationTime.getDate());
      }
    }
    return calendar;
  }

  /**
   * @return the group name, when the work item is assigned to a group
   */
  public String getGroupName()  {
    String groupName = null;

    if (_tomObject != null)  {
      groupName = _tomObject.getGroupName();
    }

    return groupName;
  }

  /**
   * @return the creation time as UTCDate
   */
  public UTCDate getCreationTimeAsUTCDate() {
    // This returns the UTCDate held by the TomObject directly, without the Calendar conversion
    // done by getCreationTime.
    UTCDate creationTimeAsUTCDate = null;

    if (_tomObject != null) {
      creationTimeAsUTCDate = _tomObject.getCreationTime();
    }

    return creationTimeAsUTCDate;
  }

  /**
   * Sets the object type; only allowed if created for update.
   *
   * @param objectType
   */
  public void setObjectType(int objectType) {
     // A writable instance with no TomObject ignores the value silently. A read-only instance
     // always throws, whatever the TomObject state.
     if(_isForUpdate) {
       if(_tomObject != null) {
         _tomObject.setObjectType(objectType);
       }
     } else {
       throw new UnsupportedOperationException();
     }
  }

  /**
   * @return boolean always false
   */
  public boolean isObjectTypeUpdateable() {
    // The updateable flags report false even when the instance was created for update and the
    // setter would succeed.
    return false;
  }

  /**
   * Sets the object id; only allowed if created for update.
   *
   * @param objectId
   * @throws InvalidLengthException
   */
  public void setObjectID(OID objectId) throws InvalidLengthException  {
     // Any InvalidLengthException is passed on from the TomObject setter unchanged.
     if(_isForUpdate) {
       if(_tomObject != null) {
         _tomObject.setObjectId(objectId);
       }
     } else {
       throw new UnsupportedOperationException();
     }
  }

  /**
   * @return boolean always false
   */
  public boolean isObjectIDUpdateable() {
    return false;
  }

  /**
   * Sets the associated OID; only allowed if created for update.
   *
   * @param associatedOid
   * @throws InvalidLengthException
   */
  public void setAssociatedOid(OID associatedOid) throws InvalidLengthException {
    if(_isForUpdate) {
      if(_tomObject != null) {
        _tomObject.setAssociatedOid(associatedOid);
      }
    } else {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * @return boolean always false
   */
  public boolean isAssociatedOidUpdateable() {
    return false;
  }


  /**
   * Sets the assignment reason; only allowed if created for update.
   *
   * @param reason
   */
  public void setAssignmentReason(int reason) {
    // The reason is written straight to the TomObject, so every reader of that TomObject sees the
    // new value at once.
    if(_isForUpdate) {
      if(_tomObject != null) {
        _tomObject.setReason(reason);
      }
    } else {
      throw new UnsupportedOperationException();
    }
  }

    /**
     * @return boolean always false
     */
  public boolean isAssignmentReasonUpdateable() {
    return false;
  }

  /**
   * Sets the creation time; only allowed if created for update.
   *
   * @param creationTime
   */
  public void setCreationTimeAsUTCDate(UTCDate creationTime)  {
    if(_isForUpdate) {
      if(_tomObject != null) {
        _tomObject.setCreationTime(creationTime);
      }
    } else {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * @return boolean always false
   */
  public boolean isCreationTimeAsUTCDateUpdateable() {
    return false;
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
  public boolean equals(final Object obj) {
    // A null argument fails this instanceof test and returns false.
    if (!(obj instanceof WorkItemInternalImpl))  {
      return false;
    }

    // The cast requires a WorkItemInternalImpl. Other WorkItemRWData implementations return
    // false above.
    WorkItemInternalImpl object = (WorkItemInternalImpl) obj;
    String[] pkValues = null;
    String[] pkValuesObj = null;

    // Keys are read live from both TomObjects on every call, so equality follows any key change in
    // the underlying objects.
    if (_tomObject != null) {
      pkValues    =_tomObject.getPkColumnValues();
      pkValuesObj = object.getTomObjectA().getPkColumnValues();
    }

    // The loop runs over this object's key length and compares position by position. Both arrays
    // must be non-null, and every element must be non-null.
    for(int i = 0; i < pkValues.length; i++)
    {
      if( !(pkValues[i].equals(pkValuesObj[i])) ) {
        return false;
      }
    }

    return true;
  } // public boolean equals( (final Object obj)

  /**
   * This method overrides the default hashCode method to match the
   * "equal" method.
   * <p> *
   * @return int the hash code built from the primary key values
   */
  public int hashCode() {

    // The hash uses the same 17 and 37 scheme as WorkItemImpl. For example, keys {"a"} give 726.
    int result = 17;
    String[] pkValues = null;

    if (_tomObject != null)   {
      pkValues =_tomObject.getPkColumnValues();
    }

    // The hash is recomputed from the TomObject's current keys each time, so it changes if those
    // keys change.
    for(int i = 0; i < pkValues.length; i++)  {
      result = 37 * result + pkValues[i].hashCode();
    }

    return result;
  } // public int hashCode()

  /**
   * Returns the wrapped TomObject.
   */
  WorkItem getTomObjectA()
  {
    return _tomObject;
  }
  
  private static final long serialVersionUID = 1L;

  private WorkItem      _tomObject  = null;
  private final TomFactory _tomFactory;
  private final String     _ownerID;

  private final boolean    _isForUpdate;

} // public class WorkItemInternalImpl implements WorkItemRWData
