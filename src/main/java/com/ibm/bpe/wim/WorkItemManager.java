package com.ibm.bpe.wim;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WimInvalidStoredQueryArgumentListException;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.WorkItemDoesNotExistException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.StoredQuery;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.PRRID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;
import java.util.TimeZone;

public interface WorkItemManager
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
    /**
     * Owner id value used for work items that belong to everybody rather than a named user.
     */
    public static final String PUBLIC_OWNERID = "PUBLIC";

    /**
     * Serializable so that a worker can be handed on and run later; process gets the OIDs to
     * delete and the Tom to work against.
     */
    public interface WorkItemUpdateWorker extends Serializable
    {
        public boolean process(List<OID> oidsToDeleteList, Tom tom) throws Exception;
    }

    public WorkItem newAdHocEverybodyWorkItem(int kind,
                                              OID oid,
                                              int ownerType,
                                              OID ownerId,
                                              int priority,
                                              UTCDate dueTime);

    /**
     * The reuseAs methods take an existing WorkItem and set it up again for the given owning
     * object type instead of creating a new one.
     */
    public WorkItem reuseAsAdHocEverybodyWorkItem(WorkItem workItem,
                                                  int owningObjType,
                                                  UTCDate dueTime)
            throws WorkItemManagerException;

    public WorkItem newAdHocWorkItem(int kind,
                                     OID oid,
                                     int ownerType,
                                     OID ownerId,
                                     int priority,
                                     String[] adRecipients,
                                     UTCDate dueTime)
            throws CannotCreateWorkItemException;

    public WorkItem reuseAsAdHocWorkItem(WorkItem workItem,
                                         int owningObjType,
                                         String[] adRecipients,
                                         UTCDate dueTime)
            throws CannotCreateWorkItemException,
                   WorkItemManagerException;

    /**
     * The two lists are kept apart: adRecipients holds only user names and userGroups only pure
     * group names.
     */
    public WorkItem newStaffQueryWorkItem(int kind,
                                          OID oid,
                                          int ownerType,
                                          OID ownerId,
                                          int priority,
                                          QIID qiid,
                                          List<String> adRecipients, // list of string elements, must be user names
                                          List<String> userGroups,   // list of string elements, must be pure group names
                                          boolean isExists,
                                          UTCDate dueTime)
            throws WorkItemManagerException;

    public WorkItem reuseAsStaffQueryWorkItem(WorkItem workItem,
                                              int owningObjType,
                                              QIID qiid,
                                              List<String> adRecipients, // list of string elements, must be user names
                                              List<String> userGroups,   // list of string elements, must be pure group names
                                              boolean isExists,
                                              UTCDate dueTime)
    throws WorkItemManagerException;

    public WorkItem newAssociatedWorkItem(WorkItem workItem,
                                          OID ownerId,
                                          int ownerType,
                                          int priority);

    public WorkItem newAssociatedWorkItem(WorkItem sample,
                                          OID oid,
                                          int ownerType,
                                          OID associatedOID,
                                          int associatedOIDType,
                                          int priority);

    /**
     * Creates a new work item based on the given template work item.
     * @param kind 
     * @param queueId                                           
     * @param ownerType
     * @param ownerId
     * @param priority
     * @param template
     * @param dueTime
     * @return the new work item
     */
    public WorkItem newWorkItemFromTemplate(int kind,
                                            OID queueId,
                                            int ownerType,
                                            OID ownerId,
                                            int priority,
                                            WorkItem template,
                                            UTCDate dueTime)
            throws WorkItemManagerException;

    public WorkItem reuseAsWorkItemFromTemplate(WorkItem workItem,
                                                int owningObjType,
                                                     WorkItem template,
                                                     UTCDate dueTime)
            throws WorkItemManagerException;

    public List<WorkItem> getParentWorkItems4QIID(QIID qiid);

    public List<WorkItem> getParentWorkItems4OID(OID oid);

    /**
     * Lookup of parent work items by kind, queue and target; isExists selects between the two
     * flavours of staff query work item.
     */
    public List<WorkItem> getParentWorkItems(int kind, 
                                             OID queueId, 
                                             int target, 
                                             boolean isExists);

    /**
     * The name marks that the associated work item is looked up without requiring committed data.
     */
    public WorkItem getAssociatedWorkItemUncommitted(WIID wiid, OID oid, int oidType);

    /**
     * Runs the work item query with the specified parameters.
     * 
     * @param selectClause
     * @param query
     * @param orderBy
     * @param maxRows
     * @param startRowIndex
     * @param timeZone
     * @param userInfo - contains the governing user and group names
     * @return <code>QueryResultSet</code> containing the query results
     * @throws WorkItemManagerException
     */
    public QueryResultSet query(String selectClause, String query, String orderBy,
                                Integer maxRows, Integer startRowIndex, TimeZone timeZone,
                                UserInformation userInfo)
            throws WorkItemManagerException;

    /**
     * Runs the work item query with the specified parameters and performs an access check on the result objects,
     * if it's flag is activated.
     * 
     * @param selectClause
     * @param whereClause
     * @param orderClause
     * @param maxResults
     * @param startIndex
     * @param clientTZ
     * @param userInfo              - contains the governing user and group names
     * @param enableSecurityCheck   - true iff an access check is required for the result
     * @return <code>QueryResultSet</code> containing the query results
     * @throws WorkItemManagerException
     */
    public QueryResultSet query(String selectClause, String whereClause, String orderClause, 
                                Integer maxResults, Integer startIndex, TimeZone clientTZ, 
                                UserInformation userInfo, boolean enableSecurityCheck)
            throws WorkItemManagerException;
    
    /**
     * Runs the work item query with the specified parameters for all work items.
     * 
     * @param selectClause
     * @param whereClause
     * @param orderClause
     * @param maxRows
     * @param startRowIndex
     * @param timeZone
     * @return <code>QueryResultSet</code> containing the query results
     * @throws WorkItemManagerException
     */
    public QueryResultSet queryAll(String selectClause, String whereClause, String orderClause,
                                Integer maxRows, Integer startRowIndex, TimeZone timeZone)
            throws WorkItemManagerException;
    
    /**
     * Checks for existing work item objects for the given object, user and roles.
     * @return  True if a matching work item exists.
     */
    public boolean existWorkItem(int kind, OID sqrQiid, UserInformation user4Security, int[] AuthorizeRoleIds);
    
    /**
     * Checks globally whether there are any group work items registered.
     */
    public boolean existGroupWorkItem();

    /**
     * The qiid here is an OID together with its oidType, unlike the QIID-based lookups above.
     */
    public StaffQueryResult getUsersInRole(OID qiid, int oidType, int roleID);

    public int[] getRolesForUser(OID qiid, int oidType, UserInformation userInfo);

    public WorkItemData[] getWorkItems(int kind, OID oid,
                                       UserInformation userInformation)
                                       throws WorkItemManagerException;
	
    public void deleteWorkItem(WIID wiid);

    public void deleteWorkItems(OID oid);

    public void deleteWiAssocOid(WIID wiid,
                                 OID oid,
                                 int oidType);

    public void createAdHocWorkItem(WorkItem workItem, String userId)
            throws InvalidLengthException;

    public void transferAdHocWorkItem(WorkItem workItem, String adToken, String sppDN)
            throws WorkItemDoesNotExistException,
                   InvalidLengthException;

    public void deleteAdHocWorkItem(WorkItem workItem, String sppDN)
            throws ObjectDoesNotExistException,
                   InvalidLengthException;

    public void replaceAssociatedOID(WorkItem workItem, 
                                     OID associatedOID);

    /* Stored Queries
     * Begin */
    public StoredQuery newStoredQuery(String queryName, String description,
                                      int queryType, String userId, String groupId, 
                                      String queryStmt, Integer fetchSize,
                                      TimeZone timeZone, String orderBy,
                                      String taskType)
            throws InvalidLengthException;

    /**
     * rolesMask restricts which stored queries the userId can see.
     */
    public StoredQuery getStoredQuery(String queryName, String userId, int rolesMask);

    public String[] getStoredQueryNames(String userId, int rolesMask);

    /**
     * params fill in the stored query's parameters; a parameter list that does not fit the stored
     * query raises WimInvalidStoredQueryArgumentListException.
     */
    public QueryResultSet executeStoredQuery(String queryName,
                                             String userId,
                                             int rolesMask,
                                             Integer startRowIndex,
                                             Integer fetchSize,
                                             UserInformation userInformation,
                                             List<String> params)
            throws QueryUnknownTableException,
                   QueryUnknownColumnException,
                   QueryUnknownOperatorException,
                   QueryInvalidTimestampException,
                   QueryInvalidOperandException,
                   QueryUndefinedParameterException,
                   QueryCannotJoinException,
                   QueryHintException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   SQLException,
                   WimInvalidStoredQueryArgumentListException;

    /**
     * queueMask plays the same role as rolesMask in the other stored query methods.
     */
    public void deleteStoredQuery(String name, String userId, int queueMask);
    /* Stored Queries
     * End */

    public List<String> getUserIDsForWorkItem(WorkItem workItem);

    /**
     * Persists a deployed staff query and its staff verb as a staff query template (see
     * StaffQueryManager.installStaffQueryData), with the given substitution policy.
     */
    public QTID installStaffQueryData(com.ibm.bpe.plugins.DeployedStaffQuery deployedStaffQuery,
            java.util.HashMap staffVerbAsHashMap, int objectType, OID associatedOid, int substitutionPolicy)
            throws WorkItemManagerException;

    public List<String> getGroupNamesForWorkItem(WorkItem workItem);

    public List<QIID> getExpiredStaffQueryIDs()
            throws WorkItemManagerException;

    /**
     * Expiry is checked against the given utcDate, not the current time.
     */
    public List<PRRID> getExpiredPeopleResolutionIDs(UTCDate utcDate)
            throws WorkItemManagerException; 

    public UTCDate getNextPeopleResolutionResultExpirationTime() 
            throws WorkItemManagerException;
    
    
    public void updateAssociatedWorkitemsForRebase(WorkItem workItem,
                                                   QIID qiid);
    
    /**
     * Creates a new work item for the given people assignment criteria.
     * @param kind  the role-enum value that determines the work item class
     * @param queueId
     * @param ownerType
     * @param ownerId
     * @param priority
     * @param criteriaQiid
     * @param userNames list of user names
     * @param groupNames list of pure group names
     * @param dueTime
     * @return The newly created work item instance for the given people assignment criteria.
     * @throws WorkItemManagerException
     */
    public WorkItem newPeopleResourceWorkItem(int kind,
                                              OID queueId,
                                              int ownerType,
                                              OID ownerId,
                                              int priority,
                                              QIID criteriaQiid,
                                              List<String> userNames, // list of string elements, must be user names
                                              List<String> groupNames,   // list of string elements, must be pure group names
                                              UTCDate dueTime)
    throws WorkItemManagerException;

    /**
     * Reuses the given {@link WorkItem} instance as people work item instance
     * for the given people assignment criteria.
     * @param workItem  the work item to reuse
     * @param kind  the role-enum value that determines the work item class
     * @param criteriaQiid
     * @param userNames list of user names
     * @param groupNames list of pure group names
     * @param dueTime
     * @return the reused work item
     */
    public WorkItem reuseAsPeopleResourceWorkItem(WorkItem workItem,
                                                  int kind,
                                                  QIID criteriaQiid,
                                                  List<String> userNames, // list of string elements, must be user names
                                                  List<String> groupNames,   // list of string elements, must be pure group names
                                                  UTCDate dueTime)
        throws WorkItemManagerException;

    /**
     * Runs wfma on the given work item and returns the work item that results.
     */
    public WorkItem runAsWorkItemModificationAction(WorkItem workItem,
                                                    WorkItemModificationAction wfma)
            throws WorkItemModificationActionException,
                   InvalidLengthException;
    
    /**
     * Tells the {@link WorkItemManager} that the given people assignment criteria 
     * has a new people assignment result.
     * @param criteriaQiid
     * @param newAdRecipients
     * @param oldAdRecipients
     * @param isAnyone
     * @param newGroupRecipients
     * @param oldGroupRecipients
     * @param isAnyGroup
     * @param support
     */
    public void peopleAssignmentResultChanged(QIID criteriaQiid, 
                                              List<String> newAdRecipients, /* list of string elements, must be user names*/
                                              List<String> oldAdRecipients, /* list of string elements, must be user names*/
                                              boolean isAnyone,
                                              List<String> newGroupRecipients, /* list of string elements, must be pure group names*/
                                              List<String> oldGroupRecipients, /* list of string elements, must be pure group names*/
                                              boolean isAnyGroup,
                                              PeopleAssignmentResultChangedSupport support)
            throws WorkItemManagerException;
    
    /**
     * Support interface passed to {@link #peopleAssignmentResultChanged}.
     */
    public interface PeopleAssignmentResultChangedSupport
    {
        /**
         * Creates a new criteria query item instance derived from the given source qiid.
         * @param sourceQiid
         * @return the new QIID
         */
        public QIID createQIID4Move(QIID sourceQiid)
                throws InvalidLengthException;
    }
    
    /**
     * Removes from the given list of work items those which are currently in progress.
     * @param workItems
     */
    public List<WorkItem> removeInProgressWorkItemsIfNeeded(List<WorkItem> workItems);
    
    /**
     * Lets callers find out whether an asynchronous work item update is still running.
     */
    public boolean isAsyncWorkItemUpdateRunning();
}
