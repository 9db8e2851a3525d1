package com.ibm.task.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.WorkItemServerData;

import java.util.Calendar;

/**
 * Wraps a WorkItem record and exposes it as WorkItemServerData; setters write through to that
 * record only when the wrapper was built for update.
 */
public class WorkItemInternalImpl implements WorkItemServerData {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";

  /** Tom factory instance */
  private final TomFactory _tomFactory;

  /** update flag controles access to set methods */
  private final boolean _isForUpdate;

  /**
   * The tomObject must not be null; ownerID is stored as given and may be null.
   */
  public WorkItemInternalImpl(final WorkItem tomObject, final boolean forUpdate, final String ownerID) {

    Assert.precondition(tomObject != null, "TOM Object is missing!");

    // init the tomfactory instance
    this._tomFactory = TomFactory.getInstance();

    this._tomObjectA = tomObject;

    this._isForUpdate = forUpdate;

    this._ownerID = ownerID;

  }

  public WIID getID() {

    WIID wiid = null;

    // The record is always set by the constructor, so this check only guards later changes; a null
    // record would yield null.
    if (this._tomObjectA != null)
      wiid = this._tomObjectA.getWIID();

    return wiid;

  }

  public String getOwnerID() {

    String ownerID = null;
    ownerID = this._ownerID;

    return ownerID;

  }

  public boolean getIsAssignedToEverybody() {

    boolean isAssignedToEverybody = false;

    if (this._tomObjectA != null)
      isAssignedToEverybody = this._tomObjectA.getEverybody();

    return isAssignedToEverybody;

  }

  public int getObjectType() {

    // Zero is returned when no record is present, so callers cannot tell that case from a stored
    // type of zero.
    int objectType = 0;

    if (this._tomObjectA != null)
      objectType = this._tomObjectA.getObjectType();

    return objectType;

  }

  public OID getObjectID() {

    OID objectID = null;

    if (this._tomObjectA != null)
      objectID = this._tomObjectA.getObjectId();

    return objectID;

  }

  public int getAssociatedObjectType() {

    int associatedObjectType = 0;

    if (this._tomObjectA != null)
      associatedObjectType = this._tomObjectA.getAssociatedObjectType();

    return associatedObjectType;

  }

  public OID getAssociatedOid() {

    OID associatedOid = null;

    if (this._tomObjectA != null) {
      associatedOid = this._tomObjectA.getAssociatedOid();
    }

    return associatedOid;

  }

  public int getAssignmentReason() {

    int assignmentReason = 0;

    if (this._tomObjectA != null)
      assignmentReason = this._tomObjectA.getReason();

    return assignmentReason;

  }

  public Calendar getCreationTime() {

    UTCDate creationTime = null;
    Calendar calendar = null;

    if (this._tomObjectA != null) {
      creationTime = this._tomObjectA.getCreationTime();
      // convert UTCDate into Calendar
      if (creationTime != null) {
        // Calendar.getInstance uses the default time zone and locale, but setTime keeps the same
        // instant as the UTCDate.
        calendar = Calendar.getInstance();
        calendar.setTime(creationTime.getDate());
      }
    }

    return calendar;

  }
  
  
  /**
   * This method returns the Groupname of the work item.
   * @return Groupname or <code>null</code> if the work item is not assigned
   * to a group.
   */
  public String getGroupName() {
	  
	  String groupName = null;
	  
	  if (this._tomObjectA != null) {
		  groupName = this._tomObjectA.getGroupName();
	  }
	  
	  
	  return groupName;
	  
	  }
  

  public UTCDate getCreationTimeAsUTCDate() {

    UTCDate creationTimeAsUTCDate = null;

    if (this._tomObjectA != null) {
      creationTimeAsUTCDate = this._tomObjectA.getCreationTime();
    }

    return creationTimeAsUTCDate;

  }

  //
  // Implementation of com.ibm.task.api.WorkItemServerData
  //

  /**
   * Setter of the object type
   */
  public void setObjectType(int objectType)
  {
    // On a read-only wrapper every setter throws UnsupportedOperationException, even when the
    // record would accept the value.
    if (this._isForUpdate)
    {
      if (this._tomObjectA != null)
      {
        this._tomObjectA.setObjectType(objectType);
      }
      return;
    }
    throw new java.lang.UnsupportedOperationException();
  }

  /**
   * Reports false even on an update wrapper, where setObjectType still writes the value.
   */
  public boolean isObjectTypeUpdateable() {
    return false;
  }

  /**
   * Setter of the object ID
   */
  public void setObjectID(OID objectId) throws InvalidLengthException {
    if (this._isForUpdate) {
      if (this._tomObjectA != null) {
        this._tomObjectA.setObjectId(objectId);
      }
      return;
    }
    throw new java.lang.UnsupportedOperationException();
  }

  public boolean isObjectIDUpdateable() {
    return false;
  }

  /**
   * Setter of the associated OID.
   */
  public void setAssociatedOid(OID associatedOid) throws InvalidLengthException {
    if (this._isForUpdate) {
      if (this._tomObjectA != null) {
        this._tomObjectA.setAssociatedOid(associatedOid);
      }
      return;
    }
    throw new java.lang.UnsupportedOperationException();
  }

  public boolean isAssociatedOidUpdateable() {
    return false;
  }

  /**
   * Setter of the assignment reason.
   */
  public void setAssignmentReason(int reason) {

    if (this._isForUpdate) {
      if (this._tomObjectA != null) {
        this._tomObjectA.setReason(reason);
      }
      return;
    }
    throw new java.lang.UnsupportedOperationException();

  }

  public boolean isAssignmentReasonUpdateable() {
    return false;
  }

  /**
   * Sets the parameter as creation time time.
   *
   * @param creationTime the creation time
   */
  public void setCreationTimeAsUTCDate(UTCDate creationTime) {

    if (this._isForUpdate) {
      if (this._tomObjectA != null) {
        this._tomObjectA.setCreationTime(creationTime);
      }
      return;
    }
    throw new java.lang.UnsupportedOperationException();

  }

  public boolean isCreationTimeAsUTCDateUpdateable() {
    return false;
  }

  /**
   * Two work items obejcts are equals when their PK component attributes are equal.<p>
   */
  public boolean equals(final Object obj) {

    // Any WorkItemServerData passes this check, but the cast below assumes this class; another
    // implementation raises ClassCastException.
    if (!(obj instanceof WorkItemServerData)) {
      // they are definitly not equal
      return false;
    }

    final WorkItemInternalImpl object = (WorkItemInternalImpl)obj;

    String pkValues [] = null;
    String pkValuesObj [] = null;

    if (this._tomObjectA != null) {
      pkValues = this._tomObjectA.getPkColumnValues();
      pkValuesObj = object.getTomObjectA().getPkColumnValues();
    }
    // Compares primary key values pairwise by position; both arrays are expected to have the same
    // length and no null entries.
    for (int i = 0; i < pkValues.length; i++) {
      if (!pkValues[i].equals(pkValuesObj[i])) {
        return false;
      }
    }
    return true;

  }

  /**
   * The hashCode method follows the rule that two objects that are equal in
   * the terms of this, equals have generate hash codes with the same value.<p>
   */
  public int hashCode() {

    // Combines the primary key values as 17, then 37 * result + hash for each value, matching the
    // fields that equals compares.
    int result = 17;

    String pkValues [] = null;

    if (this._tomObjectA != null) {
      pkValues = this._tomObjectA.getPkColumnValues();
    }
    for (int i = 0; i < pkValues.length; i++) {
      result = 37 * result + pkValues[i].hashCode();
    }
    return result;

  }

  /**
   * Getter of the reference to the Tom object.
   */
  WorkItem getTomObjectA() {
    return this._tomObjectA;
  }

  /** reference to the Tom object */
  private WorkItem _tomObjectA = null;

  /** user ID of the user that gots the work item */
  private final String _ownerID;

  /** Serial version UID */
  private static final long serialVersionUID = 1L;

}
