package com.ibm.bpe.api;

/**
 * Read-write data for a WorkItem. This is a snapshot of the WorkItem's persistent values at the time the
 * <code>WorkItemRWData</code> was fetched or created. One of the {@link WorkItemOperations#getWorkItemRWData getWorkItemRWData}
 * or {@link WorkItemOperations#getWorkItemsRWData getWorkItemsRWData} methods of the {@link Query Query API} or create
 * methods <code>createWorkItemRWData</code>
 * can be used to obtain a <code>WorkItemRWData</code> object.
 * <p> 
 * No methods exist to obtain objects that are related to the WorkItem, such as the {@link ProcessInstanceData}
 * or the {@link ActivityInstanceData}. The related objects can however be obtained using
 * {@link WorkItemOperations#getProcessInstanceOwningWorkItemData getProcessInstanceOwningWorkItemData} and
 * {@link WorkItemOperations#getAssociatedActivityInstanceData getAssociatedActivityInstanceData} 
 * respectively for each of the WorkItem's oid and associated oid. 
 * An OID can be obtained for a <code>WorkItemRWData</code> by using {@link WorkItemData#getOid getOid}
 * method.   
 * 
 * <p>The following methods are available for a WorkItem:
 * <ul>
 * <li>{@link WorkController#createWorkItem createWorkItem} 
 * <li>{@link WorkController#deleteWorkItem deleteWorkItem}
 * <li>{@link WorkController#deleteWorkItems deleteWorkItems}
 * <li>{@link WorkController#updateWorkItem updateWorkItem}
 * </ul>
 * 
 * @ibm-api 
 */
public interface WorkItemRWData extends WorkItemData
{
  /** Product copyright statement. */
  String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


  /**
   * Returns the <code>UTCDate</code> specifying the creation date/time.
   * This property is mandatory. Throws the InvalidMandatoryPropertyException <br>
   * when a new <code>WorkItemData</code> has been created but no
   * creationTime has been set. Furthermore a non-<code>null</code>
   * creationTime must be specified or the InvalidMandatoryPropertyException is
   * thrown.
   * 
   * @return A <code>UTCDate</code> reflecting the creation date/time.
   */
  UTCDate getCreationTimeAsUTCDate();


  /**
   * Sets the object type.
   * 
   * @param objectType The object type
   */
  void setObjectType(int objectType);


  /**
   * Sets the objectID.
   * 
   * @param objectID The object identifier of the associated object.
   * 
   * @throws InvalidLengthException The length of the OID exceeds the maximum
   *           length (<code>WorkItemData.OID_MAX_LENGTH</code>).
   */
  void setObjectID(OID objectID) throws InvalidLengthException;


  /**
   * Sets the associated OID.
   * 
   * @param associatedOid The object identifier of the associated object.
   * 
   * @throws InvalidLengthException The length of the OID exceeds the maximum
   *           length (<code>WorkItemData.OID_MAX_LENGTH</code>).
   */
  void setAssociatedOid(OID associatedOid) throws InvalidLengthException;


  /**
   * Sets the reason why the WorkItem was assigned.
   * 
   * @param assignmentReason The reason why the WorkItem was assigned.
   */
  void setAssignmentReason(int assignmentReason);


  /**
   * Sets the creation date/time.
   * 
   * @param creationTime A <code>UTCDate</code> object specifying the
   *          creation date/time.
   */
  void setCreationTimeAsUTCDate(UTCDate creationTime);
}
