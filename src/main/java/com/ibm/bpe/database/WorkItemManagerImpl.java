/*
 * Manages work items, which record that users, groups or everybody are assigned to an object for a
 * reason, and does all persistence through the Tom held in _tom. Parent work items carry the
 * authorization data: owner, group, everybody flag, QIID, kind, and an auth info code chosen by
 * calculateAuthInfoData. Inherited work items point to their parent by WIID and copy those fields,
 * so each change to a parent is compared with a snapshot and then copied to them. When a parent
 * has more inherited items than the configured update slice, the reuse and reassignment paths
 * create a replacement parent and hand the move to one of the nested worker classes, which moves
 * one slice per call. The class also answers authorization and listing questions, keeps ad hoc
 * user lists, runs stored queries with @param placeholders and reads expiry data through prepared
 * statements.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QIID;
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
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.bpe.wim.WorkItemModificationAction;
import com.ibm.bpe.wim.WorkItemModificationActionException;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.BCID;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.PRRID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.WBID;
import com.ibm.task.spi.PeopleAssignmentService;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.CommonHTMEnvironment;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;

public class WorkItemManagerImpl implements WorkItemManager
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  private static final String STORED_QUERY_PARAMTER_SINGLE = "[@]param";
  private static final String STORED_QUERY_PARAMETER_ALL = ".*" + STORED_QUERY_PARAMTER_SINGLE + ".*";

  /**
   * Persistence facade that every method here uses for work items, retrieved users and groups,
   * stored queries and statements. The update workers are not tied to it; they get their Tom as a
   * process argument.
   */
  private final Tom _tom;

  /**
   * Package-private; keeps the given Tom and does no other setup.
   */
  WorkItemManagerImpl(Tom tom) throws WorkItemManagerException
  {
    _tom = tom;
  }

  // ============= ad hoc BEGIN ======================
  public WorkItem newAdHocEverybodyWorkItem(
    int objectType,
    OID oid,
    int associatedObjectType,
    OID associatedOid,
    int reason,
    UTCDate creationTime)
  {
    // Creates a work item through Tom and fills it as an ad hoc parent open to everybody. Unlike
    // the reuse variant, it never looks at or changes inherited work items.
    if (TraceLog.isTracing) TraceLog.entry();

    WorkItem workItem = _tom.newWorkItem();
    internalAdHocEverybodyWorkItem(workItem, objectType, oid, associatedObjectType, associatedOid, reason, creationTime);

    if (TraceLog.isTracing) TraceLog.exit(workItem.traceString());

    return workItem;
  }

  /**
   * Turns an existing parent work item into an ad hoc everybody work item. A comparison with the
   * target values decides whether anything changes; if nothing does, the same object is returned
   * untouched. Otherwise the work item is either rewritten in place together with all its
   * inherited items, or, when it has more inherited items than one update slice, a new parent is
   * created and an asynchronous worker moves the inherited items to it.
   */
  public WorkItem reuseAsAdHocEverybodyWorkItem(
    WorkItem workItem4Reuse,
    int reason,
    UTCDate creationTime) throws WorkItemManagerException
  {
    // Only parent work items can be reused; an inherited item has a parent WIID and fails this
    // precondition.
    Assert.precondition(workItem4Reuse != null, "workItem4Reuse!=null");
    Assert.precondition(workItem4Reuse.getParentWIID() == null, "workItem4Reuse.getParentWIID()==null");

    if (TraceLog.isTracing) TraceLog.entry(workItem4Reuse.traceString());
    WorkItem returnValue = workItem4Reuse;
    
    // The second value of each pair is exactly what internalAdHocEverybodyWorkItem writes: no
    // owner, no group, everybody, no QIID, ad hoc kind and auth info 2. The method therefore
    // returns false when the work item already is an ad hoc everybody item, and the whole reuse
    // does nothing.
    boolean needsUpdate = doInheritedWorkItemsNeedUpdate(workItem4Reuse.getOwnerId(), null, 
                                                         workItem4Reuse.getGroupName(), null,
                                                         workItem4Reuse.getEverybody(), true, 
                                                         workItem4Reuse.getQIID(), null,
                                                         workItem4Reuse.getKind(), WorkItem.KIND_ADHOC,
                                                         workItem4Reuse.getAuthInfo(), 
                                                         2);

    deleteAdHocRetrievedUsersForReuse(workItem4Reuse);

    if (needsUpdate)
    {
      // check if async processing is required
      if (isAsyncWorkItemUpdateNeeded(workItem4Reuse))
      {
        // Asynchronous path. The old parent keeps its inherited items until the worker has moved
        // them, and the caller gets the new parent. Its creation time is one second after
        // creationTime, so while both parents exist for the same object and reason,
        // removeInProgressWorkItemsIfNeeded keeps the new one.
        WorkItem newWorkItem = _tom.newWorkItem();
        internalAdHocEverybodyWorkItem(newWorkItem,
                                       workItem4Reuse.getObjectType(),
                                       workItem4Reuse.getObjectId(),
                                       workItem4Reuse.getAssociatedObjectType(),
                                       workItem4Reuse.getAssociatedOid(),
                                       reason,
                                       getNextCreationTime(creationTime));

        try
        {
          // The worker carries only the two WIIDs. For each slice it re-reads the new parent and
          // copies that parent's owner, group, auth info, QIID and kind onto the moved items. A
          // failure to schedule the worker is wrapped in WorkItemManagerException.
          PeopleAssignmentService.getInstance().runAsyncWorkItemUpdate(new WiidBasedWorkItemUpdateWorker(workItem4Reuse.getWIID(),
                                                                                                         newWorkItem.getWIID()));
          // Assigned only after scheduling succeeded, so a thrown exception never hands the new
          // work item back.
          returnValue = newWorkItem;
        }
        catch (TaskException te)
        {
          throw new WorkItemManagerException(null, te);
        }
      }
      // update synch
      else
      {
        // reuse work item and update associated work items
        internalAdHocEverybodyWorkItem(workItem4Reuse,
                                       workItem4Reuse.getObjectType(),
                                       workItem4Reuse.getObjectId(),
                                       workItem4Reuse.getAssociatedObjectType(),
                                       workItem4Reuse.getAssociatedOid(),
                                       reason,
                                       creationTime);    
        // Synchronous path. The fields were rewritten in place first, so updateAssociatedWorkItems
        // copies the new values from the parent onto every inherited item it reads for update.
        updateAssociatedWorkItems(workItem4Reuse);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(returnValue.traceString());

    return returnValue;
  }
  
  /**
   * Overwrites every authorization and target field of the given work item, whether it is new or
   * reused. Parent WIID, owner, group and QIID are cleared, everybody is set, and auth info
   * becomes 2, the value calculateAuthInfoData gives for everybody. No retrieved users are
   * created.
   */
  private void internalAdHocEverybodyWorkItem(
    WorkItem workItem,
    int objectType,
    OID oid,
    int associatedObjectType,
    OID associatedOid,
    int reason,
    UTCDate creationTime
    )
  {
    workItem.setParentWIID(null);
    try
    {
      // Both setters declare InvalidLengthException. With null arguments it cannot occur, so the
      // catch only reports diagnostics and fails an assertion.
      workItem.setOwnerId(null);
      workItem.setGroupName(null);
    }
    catch (InvalidLengthException ile)
    {
      // should never happen; null is valid for both methods
      FFDCFilter.processException(ile, getClass().getName() + ".newAdHocEverybodyWorkItem()", "184", this);
      Assert.assertion(false, "Invalid branch!");
    }
    workItem.setEverybody(true);
    workItem.setQIID(null);
    workItem.setObjectType(objectType);
    workItem.setObjectId(oid);
    workItem.setAssociatedObjectType(associatedObjectType);
    workItem.setAssociatedOid(associatedOid);
    workItem.setReason(reason);
    workItem.setCreationTime(creationTime);
    workItem.setKind(WorkItem.KIND_ADHOC);
    workItem.setAuthInfo(2);
  }

  public WorkItem newAdHocWorkItem(
    int objectType,
    OID oid,
    int associatedObjectType,
    OID associatedOid,
    int reason,
    String[] ownerIds,
    UTCDate creationTime
    ) throws CannotCreateWorkItemException
  {
    // Creates a new ad hoc parent work item for a list of users. internalAdHocWorkItem chooses the
    // auth info and, for more than one user, creates the retrieved user rows. A user ID that fails
    // the length check becomes CannotCreateWorkItemException.
    if (TraceLog.isTracing) TraceLog.entry();

    WorkItem workItem = _tom.newWorkItem();
    internalAdHocWorkItem(workItem, objectType, oid, associatedObjectType, associatedOid, reason, ownerIds, creationTime);

    if (TraceLog.isTracing) TraceLog.exit(workItem.traceString());

    return workItem;
  }

  public WorkItem reuseAsAdHocWorkItem(
    WorkItem workItem4Reuse,
    int reason,
    String[] ownerIds,
    UTCDate creationTime
    ) throws CannotCreateWorkItemException, WorkItemManagerException
  {    
    // Reassigns an existing parent work item to a new list of ad hoc users. No comparison is made
    // here: needsUpdate is always true. Every call therefore either rewrites the work item and its
    // inherited items in place or, above the update slice, creates a new parent and schedules the
    // asynchronous move.
    Assert.precondition(workItem4Reuse != null, "workItem4Reuse!=null");
    Assert.precondition(workItem4Reuse.getParentWIID() == null, "workItem4Reuse.getParentWIID()==null");

    if (TraceLog.isTracing) TraceLog.entry(workItem4Reuse.traceString());
    WorkItem returnValue = workItem4Reuse;

    boolean needsUpdate = true;
    
    deleteAdHocRetrievedUsersForReuse(workItem4Reuse);

    if (needsUpdate)
    {
      if (isAsyncWorkItemUpdateNeeded(workItem4Reuse))
      {
        WorkItem newWorkItem = _tom.newWorkItem();
        // Each call to internalAdHocWorkItem draws a fresh QIID, so the new parent gets its own
        // retrieved user rows instead of sharing the old parent's.
        internalAdHocWorkItem(newWorkItem,
                              workItem4Reuse.getObjectType(),
                              workItem4Reuse.getObjectId(),
                              workItem4Reuse.getAssociatedObjectType(),
                              workItem4Reuse.getAssociatedOid(),
                              reason,
                              ownerIds,
                              getNextCreationTime(creationTime));

        try
        {
          PeopleAssignmentService.getInstance().runAsyncWorkItemUpdate(new WiidBasedWorkItemUpdateWorker(workItem4Reuse.getWIID(),
                                                                                                         newWorkItem.getWIID()));
          returnValue = newWorkItem;
        }
        catch (TaskException te)
        {
          throw new WorkItemManagerException(null, te);
        }
      }
      else
      {
        internalAdHocWorkItem(workItem4Reuse,
                              workItem4Reuse.getObjectType(),
                              workItem4Reuse.getObjectId(),
                              workItem4Reuse.getAssociatedObjectType(),
                              workItem4Reuse.getAssociatedOid(),
                              reason,
                              ownerIds,
                              creationTime);
        // In-place path: the work item has just received a fresh QIID and auth info, and
        // updateAssociatedWorkItems copies both to all inherited items.
        updateAssociatedWorkItems(workItem4Reuse);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(returnValue.traceString());

    return returnValue;
  }
  
  /**
   * Fills a work item as an ad hoc parent for the given users. IDs are case-converted first, then
   * calculateAuthInfoData, called with no groups, picks the auth info: one user gives 1 with that
   * user as owner, several give 0 with no owner, none gives 5. A fresh QIID is always assigned,
   * even for one user. Example: {a, b} yields auth info 0 and two RetrievedUser rows under the new
   * QIID; {a} yields auth info 1, owner a and no rows.
   */
  private void internalAdHocWorkItem(WorkItem workItem, int objectType, OID oid, int associatedObjectType, OID associatedOid, int reason, String[] ownerIds, UTCDate creationTime) throws CannotCreateWorkItemException
  {
    // The associated OID must be a PIID, TKIID, WBID or BCID; any other OID type fails this
    // precondition.
    Assert.precondition((associatedOid instanceof PIID) ||
                        (associatedOid instanceof TKIID) ||
                        (associatedOid instanceof WBID) ||
                        (associatedOid instanceof BCID),
                        "(associatedOid instanceof PIID) || (associatedOid instanceof TKIID) || (associatedOid instanceof WBID) || (associatedOid instanceof BCID)");

    String[] caseConvertedOwnerIDs = CaseConversionUtils.convertUsersIfNeeded(ownerIds);
    // An empty ownerIds array gives auth info 5, which isAuthorized refuses for every user.
    AuthInfoData authInfoData = calculateAuthInfoData(Arrays.asList(caseConvertedOwnerIDs), null, false);
    QIID qiid = IdHelper.newQIID();

    try
    {
      workItem.setParentWIID(null);
      workItem.setOwnerId(authInfoData.getOwnerId());
      workItem.setGroupName(authInfoData.getGroupName());
      workItem.setEverybody(authInfoData.isEverybody());
      workItem.setQIID(qiid);
      workItem.setObjectType(objectType);
      workItem.setObjectId(oid);
      workItem.setAssociatedObjectType(associatedObjectType);
      workItem.setAssociatedOid(associatedOid);
      workItem.setReason(reason);
      workItem.setCreationTime(creationTime);
      workItem.setKind(WorkItem.KIND_ADHOC);
      workItem.setAuthInfo(authInfoData.getAuthInfo());

      // create retrv. user only, when we have more than one user assigned
      if (caseConvertedOwnerIDs.length > 1)
      {
        for (int i = 0; i < caseConvertedOwnerIDs.length; i++)
        {
          // Each user gets a RetrievedUser under the new QIID, carrying the associated OID and
          // kind 0. getUserIDsForWorkItem reads these rows back whenever the auth info is 0.
          RetrievedUser ru = _tom.newRetrievedUser(qiid, caseConvertedOwnerIDs[i]);
          ru.setAssociatedOid(associatedOid);
          ru.setKind(0);
        }
      }
    }
    catch (InvalidLengthException ile)
    {
      throw new CannotCreateWorkItemException(null, ile);
    }
  }
  // ============= ad hoc END ======================


  // copy associated work items
  public WorkItem newAssociatedWorkItem(WorkItem workItem, OID objectId, int objectType, int reason)
  {
    // Creates an inherited work item under the given parent for another object and keeps the
    // parent's associated OID and type. internalNewAssociatedWorkItem copies the authorization
    // from the parent.
    if (TraceLog.isTracing) TraceLog.entry(new Object[] {workItem.traceString(), objectId, Integer.valueOf(objectType), Integer.valueOf(reason)} );

    WorkItem assocWorkItem = internalNewAssociatedWorkItem(workItem.getWIID(),
                                                           objectId,
                                                           objectType,
                                                           workItem.getAssociatedOid(),
                                                           workItem.getAssociatedObjectType(),
                                                           reason,
                                                           workItem);
    // Replaces the parent's creation time, copied inside internalNewAssociatedWorkItem, with the
    // current time. newAssociatedWorkItemInternal does not do this and keeps the copied time.
    assocWorkItem.setCreationTime(new UTCDate());

    if (TraceLog.isTracing) TraceLog.exit(assocWorkItem.traceString());

    return assocWorkItem;
  }

  // copy associated work items
  public WorkItem newAssociatedWorkItem(WorkItem workItem, OID objectId, int objectType, OID assocObjectId, int assocObjectType, int reason)
  {
    // Same as the overload above, except that the caller gives the associated OID and type instead
    // of taking them from the parent.
    if (TraceLog.isTracing) TraceLog.entry(new Object[] {workItem.traceString(), objectId, Integer.valueOf(objectType), Integer.valueOf(reason)} );

    WorkItem assocWorkItem = internalNewAssociatedWorkItem(workItem.getWIID(),
      objectId,
      objectType,
      assocObjectId,
      assocObjectType,
      reason,
      workItem);
    assocWorkItem.setCreationTime(new UTCDate());

    if (TraceLog.isTracing) TraceLog.exit(assocWorkItem.traceString());

    return assocWorkItem;
  }

  /**
   * Package-private variant that takes the parent WIID and the source work item separately.
   * getObjectTypeForOID derives the associated object type from the OID's class, and the source's
   * creation time is kept.
   */
  WorkItem newAssociatedWorkItemInternal(WIID parentWiid,
                                         OID objectId,
                                         int objectType,
                                         int reason,
                                         OID associatedOid,
                                         WorkItem workItemForCopy)
  {
    return internalNewAssociatedWorkItem(parentWiid,
                                         objectId,
                                         objectType,
                                         associatedOid,
                                         getObjectTypeForOID(associatedOid),
                                         reason,
                                         workItemForCopy);
  }

  /**
   * Builds the inherited work item. It links to parentWiid and copies owner, group, everybody
   * flag, QIID, kind, auth info and creation time from workItemForCopy. Because the QIID is
   * shared, it resolves to the same retrieved users and groups as its source. All copied fields
   * except creation time are the ones updateAssociatedWorkItems later keeps in sync.
   */
  private WorkItem internalNewAssociatedWorkItem(WIID parentWiid,
    OID objectId,
    int objectType,
    OID associatedOid,
    int associatedOidType,
    int reason,
    WorkItem workItemForCopy)
  {
    WorkItem assocWorkItem = _tom.newWorkItem();

    assocWorkItem.setParentWIID(parentWiid);

    try
    {
      assocWorkItem.setOwnerId(workItemForCopy.getOwnerId());
      assocWorkItem.setGroupName(workItemForCopy.getGroupName());
    }
    catch (InvalidLengthException e)
    {
      // The values come from an existing work item that already passed the length check, so this
      // branch is reported and asserted as impossible.
      FFDCFilter.processException(e, WorkItemManagerImpl.class.getName() + ".internalNewAssociatedWorkItem", "362", workItemForCopy);
      Assert.assertion(false, "InvalidLengthException while copy work item !!!");
    }

    assocWorkItem.setEverybody(workItemForCopy.getEverybody());
    assocWorkItem.setQIID(workItemForCopy.getQIID());
    assocWorkItem.setObjectType(objectType);
    assocWorkItem.setObjectId(objectId);
    assocWorkItem.setAssociatedObjectType(associatedOidType);
    assocWorkItem.setAssociatedOid(associatedOid);
    assocWorkItem.setReason(reason);
    assocWorkItem.setCreationTime(workItemForCopy.getCreationTime());
    assocWorkItem.setKind(workItemForCopy.getKind());
    assocWorkItem.setAuthInfo(workItemForCopy.getAuthInfo());

    return assocWorkItem;
  }


  /**
   * The lookups below delegate to static WorkItem queries with this manager's Tom.
   * getParentWorkItems passes isForUpdate through unchanged.
   */
  public List<WorkItem> getParentWorkItems4QIID(QIID qiid)
  {
    return WorkItem.getParentWorkItemByQIID(_tom, qiid);
  }

  public List<WorkItem> getParentWorkItems4OID(OID objectId)
  {
    return WorkItem.getParentWorkItemByObjectId(_tom, objectId);
  }

  public List<WorkItem> getParentWorkItems(int objectType, OID objectId, int reason, boolean isForUpdate)
  {
    return WorkItem.getParentWorkItemByObjectReason(_tom, objectType, objectId, reason, isForUpdate);
  }

  public WorkItem getAssociatedWorkItemUncommitted(WIID assocWIID, OID objectId, int reason)
  {
    return WorkItem.getByParentWIIDOIDReason_UR(_tom, assocWIID, objectId, reason);
  }

  /**
   * Runs a work item query for one user with allowMatQueries false. ProcessException becomes
   * WorkItemManagerException carrying its message, and SQLException becomes TomSQLException.
   */
  public final QueryResultSet query(String strSelectClause, String strWhereClause, String strOrderByClause, Integer skipRows, Integer threshold, TimeZone timezone, UserInformation userInfo) throws WorkItemManagerException
  {
    try
    {
      return _tom.queryWorkItem(strSelectClause, strWhereClause, strOrderByClause, skipRows, threshold, timezone, userInfo, false);
    }
    catch (ProcessException exc)
    {
      throw new WorkItemManagerException(exc.getMessage(), exc);
    }
    catch (java.sql.SQLException sqlExc)
    {
      throw new TomSQLException(sqlExc);
    }
  }
  
  /**
   * Same as the method above, but passes allowMatQueries through and wraps ProcessException
   * without copying its message.
   */
  public QueryResultSet query(String strSelectClause, String strWhereClause, String strOrderByClause, Integer skipRows, Integer threshold, TimeZone timezone, UserInformation userInfo, boolean allowMatQueries) throws WorkItemManagerException
  {
    try
    {
      return _tom.queryWorkItem(strSelectClause, strWhereClause, strOrderByClause, skipRows, threshold, timezone, userInfo, allowMatQueries);
    }
    catch (ProcessException exc)
    {
      throw new WorkItemManagerException(exc);
    }
    catch (java.sql.SQLException sqlExc)
    {
      throw new TomSQLException(sqlExc);
    }
  }

  /**
   * Unlike query, no UserInformation is passed to Tom; the same two exception translations apply.
   */
  public final QueryResultSet queryAll(String strSelectClause, String strWhereClause, String strOrderByClause, Integer skipRows, Integer threshold, TimeZone timezone) throws WorkItemManagerException
  {
    try
    {
      return _tom.queryAll(strSelectClause, strWhereClause, strOrderByClause, skipRows, threshold, timezone);
    }
    catch (ProcessException exc)
    {
      throw new WorkItemManagerException(exc);
    }
    catch (java.sql.SQLException sqlExc)
    {
      throw new TomSQLException(sqlExc);
    }
  }

  /**
   * Decides whether a user may see one work item based on its auth info. Code 5 always refuses and
   * code 2 always grants. Otherwise the user name must be among getUserIDsForWorkItem, or, only
   * when group work items are enabled, one of the work item's groups must be among the user's
   * groups. Example: auth info 6 with retrieved users {a} and group {g}: user b in group g passes
   * only through the group check.
   */
  private final boolean isAuthorized(WorkItem workItem, UserInformation userInfo)
  {
    Assert.precondition(workItem != null, "workItem != null");

    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { String.valueOf(userInfo), workItem.traceString() });

    boolean isAuthorized = false;

    if (workItem.getAuthInfo() == 5)
    {
      isAuthorized = false;
    }
    else if (workItem.getAuthInfo() == 2)
    {
      isAuthorized = true;
    }
    else
    {
      // For auth info 3 or 4 this list is empty, so those work items can only be granted through
      // the group branch.
      List<String> users = getUserIDsForWorkItem(workItem);

      if (users.contains(userInfo.getUserName()))
      {
        isAuthorized = true;
      }
      else if (CommonHTMEnvironment.isGroupWorkItemsEnabled())
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Group WorkItems enabled");

        List<String> groups = getGroupNamesForWorkItem(workItem);

        Iterator groupIterator = groups.iterator();
        String group;

        while (groupIterator.hasNext())
        {
          group = (String)groupIterator.next();

          // Stops at the first group the user belongs to, so the order of the groups does not
          // change the result.
          if (userInfo.containsGroupName(group))
          {
            isAuthorized = true;
            break;
          }
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(isAuthorized));

    return isAuthorized;
  }

  public boolean existWorkItem(int objectType, OID oid, UserInformation userInfo, int[] reasons)
  {
    // Tells whether the object has at least one work item the user may access, optionally limited
    // to the given reasons. A system administrator skips the authorization check and gets a plain
    // existence query, where null or empty reasons mean any reason.
    if (TraceLog.isTracing) TraceLog.entry(userInfo);

    boolean exists = false;

    if (userInfo.isSysAdmin())
    {
      if (reasons == null || reasons.length == 0)
        exists = WorkItem.existsByOID(_tom, oid, objectType);
      else
        exists = WorkItem.existsByOIDReasons(_tom, oid, objectType, reasons);
    }
    else
    {
      // Records work items already rejected in the first pass, so the second pass does not check
      // them again.
      Map<WIID, WorkItem> checkedWorkItems = new HashMap<WIID, WorkItem>(10);
      // The first getWorkItems call passes cacheOnly true and the second passes false. The second
      // runs only if the first found nothing, because the loop condition stops as soon as exists
      // is true.
      boolean[]           cacheOnly        = { true, false };

      for (int i = 0; i < cacheOnly.length && exists == false; i++)
      {
        List<WorkItem> workItems = _tom.getWorkItems(oid, objectType, reasons, cacheOnly[i]);

        for (WorkItem workItem : workItems)
        {
          // ignore work item, which has been checked with first pass
          if (cacheOnly[i] ||
              !checkedWorkItems.containsKey(workItem.getWIID()))
          {
            // The break leaves only the inner loop; the outer loop then ends through its exists
            // condition.
            if (isAuthorized(workItem, userInfo))
            {
              exists = true;
              break;
            }
            else
            {
              checkedWorkItems.put(workItem.getWIID(), workItem);
            }
          }
        }
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(exists));

    return exists;
  }

  public final boolean existGroupWorkItem()
  {
    if (TraceLog.isTracing) TraceLog.entry();

    boolean exist = WorkItem.existsByGroupNameNotNull(_tom);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(exist));

    return exist;
  }

  public StaffQueryResult getUsersInRole(OID oid, int objectType, int reason)
  {
    // Collects everyone assigned to an object for one reason across all its work items and returns
    // them as a StaffQueryResultImpl. Any work item with auth info 2 ends the scan with code 1 and
    // no lists. Otherwise owners, group names, and the users and groups retrieved under each QIID
    // are gathered without duplicates. The code is then 3 for users only, 4 for groups only, 5 for
    // both, and 0 when there is nothing or no work items exist.
    if (TraceLog.isTracing) TraceLog.entry(new Object[] { oid, Integer.valueOf(objectType), Integer.valueOf(reason) });

    List<WorkItem> workItems = WorkItem.getByObjectReason(_tom, objectType, oid, reason);

    StaffQueryResult result = null;

    if (!workItems.isEmpty())
    {
      List<String> users = new ArrayList<String>();
      List<String> groups = new ArrayList<String>();
      // remember query ids as we process multiple work items over one query id
      List<QIID> userQiids = new ArrayList<QIID>();
      List<QIID> groupQiids = new ArrayList<QIID>();

      for (int i = 0, size = workItems.size(); i < size; i++)
      {
        WorkItem workItem = workItems.get(i);

        if (workItem.getAuthInfo() == 2)
        {
          result = new StaffQueryResultImpl((List)null, null, 1);
          break;
        }
        else if (workItem.getAuthInfo() == 3)
        {
          if (!groups.contains(workItem.getGroupName()))
            groups.add(workItem.getGroupName());
        }
        else if (workItem.getAuthInfo() == 1)
        {
          if (!users.contains(workItem.getOwnerId()))
            users.add(workItem.getOwnerId());
        }
        else
        {
          // Auth info 0 and 6 keep users in retrieved user rows, and 4 and 6 keep groups in
          // retrieved group rows, so code 6 enters both blocks.
          if (workItem.getAuthInfo() == 0 ||
              workItem.getAuthInfo() == 6)
          {
            QIID qiid = workItem.getQIID();

            if (!userQiids.contains(qiid))
            {
              userQiids.add(qiid);

              List<RetrievedUser> retrievedUserList = _tom.getRetrievedUser(qiid);

              for (RetrievedUser retrievedUser : retrievedUserList)
              {
                if (!users.contains(retrievedUser.getOwnerId()))
                  users.add(retrievedUser.getOwnerId());
              }
            }
          }

          if (workItem.getAuthInfo() == 4 ||
              workItem.getAuthInfo() == 6)
          {
            QIID qiid = workItem.getQIID();

            if (!groupQiids.contains(qiid))
            {
              groupQiids.add(qiid);

              List<RetrievedGroup> retrievedGroupList = _tom.getRetrievedGroup(qiid);

              for (RetrievedGroup retrievedGroup : retrievedGroupList)
              {
                if (!groups.contains(retrievedGroup.getGroupName()))
                  groups.add(retrievedGroup.getGroupName());
              }
            }
          }
        }
      }

      // Example: work items with auth info 1 (owner a) and 3 (group g) give users {a}, groups {g}
      // and code 5.
      if (result == null)
        if (groups.isEmpty() && !users.isEmpty())
          result = new StaffQueryResultImpl(users.toArray(new String[users.size()]), null, 3);
        else if (users.isEmpty() && !groups.isEmpty())
          result = new StaffQueryResultImpl(null, groups.toArray(new String[groups.size()]), 4);
        else if (!users.isEmpty() && !groups.isEmpty())
          result = new StaffQueryResultImpl(users.toArray(new String[users.size()]), groups.toArray(new String[groups.size()]),
            5);
        else // no entries found
          result = new StaffQueryResultImpl((List)null, null, 0);
    }
    else
    {
      result = new StaffQueryResultImpl((List)null, null, 0);
    }

    if (TraceLog.isTracing) TraceLog.exit(result);

    return result;
  }

  public int[] getRolesForUser(OID oid, int objectType, UserInformation userInfo)
  {
    // Returns the distinct assignment reasons of the WorkItemData entries the user can see for the
    // object, in order of first appearance. Example: entries with reasons 2, 1, 2, 1 give {2, 1}.
    // With no visible entries the result is an empty array, never null.
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(oid) + ", " + String.valueOf(objectType) + ", " + String.valueOf(userInfo));

    int[] roles = new int[0];

    WorkItemData wid[] = getWorkItems(objectType, oid, userInfo);
    if (wid != null && wid.length > 0)
    {
      // Create the differentRoles array; not all elements get filled
      int[] diffRoles = new int[wid.length];
      int i, j, index = 0, currentRole;
      boolean exist;

      for (i = 0 ; i < wid.length; i++)
      {
        currentRole = wid[i].getAssignmentReason();
        exist = false;
        for (j = 0; j < index; j++)
          if (currentRole == diffRoles[j])
          {
            exist = true;
            break;
          }
        if ( !exist )    //this role does not exist in differentRoles array so far
        {
          diffRoles[index] = currentRole;
          index++;
        }
      }

      roles = diffRoles;

      //truncate diffRoles as necessary
      roles = new int[index];
      // Only the first index slots were filled, so copying them gives an array of exactly the
      // distinct reasons.
      for (i = 0; i < index; i++)
        roles[i] = diffRoles[i];
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(roles));

    return roles;
  }

  public final WorkItemData[] getWorkItems(int objectType, OID oid, UserInformation userInfo)
  {
    // Expands each work item of the object into one WorkItemData per visible user and one per
    // visible group, or a single everybody entry for auth info 2. A system administrator sees all
    // users and groups. Other users see only their own name and the groups they belong to, so a
    // work item can yield no entries at all. All entries of one work item share its WIID as the
    // primary key value.
    if (TraceLog.isTracing) TraceLog.entry(new Object[] { Integer.valueOf(objectType), oid, userInfo });

    List<WorkItem> workItemList = _tom.getWorkItems(oid, objectType, null, false);

    // Per-call caches keyed by QIID: work items that share a QIID reuse the already filtered
    // arrays instead of reading the retrieved rows again. The cached arrays are filtered for this
    // userInfo, so they are valid only within this call.
    Map<QIID, String[]> qiidToUser = new HashMap<QIID, String[]>();
    Map<QIID, String[]> qiidToGroup = new HashMap<QIID, String[]>();

    List<WorkItemData> workItemDataList = new ArrayList<WorkItemData>();

    for (WorkItem workItem : workItemList)
    {
      WIID wiid = workItem.getWIID();
      String[] pkColValues = { String.valueOf(wiid) };
      int associatedObjectType = workItem.getAssociatedObjectType();
      OID associatedOID = workItem.getAssociatedOid();
      int reason = workItem.getReason();
      UTCDate creationTime = workItem.getCreationTime();

      String[] ownerId = new String[0];
      String[] groupName = new String[0];
      boolean isAssignedToEverybody = false;

      QIID currentQIID = workItem.getQIID();

      if (workItem.getAuthInfo() == 2)
      {
        isAssignedToEverybody = true;
      }
      else
      {
        // Work items with a null QIID are never cached and are resolved each time.
        if (currentQIID != null && qiidToUser.containsKey(currentQIID))
        {
          ownerId = qiidToUser.get(currentQIID);
        }
        else
        {
          List<String> users = getUserIDsForWorkItem(workItem);

          if (userInfo.isSysAdmin())
          {
            ownerId = users.toArray(new String[users.size()]);
          }
          else if (users.contains(userInfo.getUserName()))
          {
            // For a non-administrator only the caller's own name is kept. Example: retrieved users
            // {a, b, c} and caller b give {b}; caller d gives an empty array.
            ownerId = new String[] { userInfo.getUserName() };
          }

          if (currentQIID != null)
            qiidToUser.put(currentQIID, ownerId);
        }

        // With group work items disabled, groupName stays empty and no group entries are produced.
        if (CommonHTMEnvironment.isGroupWorkItemsEnabled())
        {
          if (currentQIID != null && qiidToGroup.containsKey(currentQIID))
          {
            groupName = qiidToGroup.get(currentQIID);
          }
          else
          {
            List<String> groups = getGroupNamesForWorkItem(workItem);

            if (userInfo.isSysAdmin())
            {
              groupName = groups.toArray(new String[groups.size()]);
            }
            else
            {
              ArrayList<String> myGroups = new ArrayList<String>();

              for (String group : groups)
              {
                if (userInfo.containsGroupName(group))
                  myGroups.add(group);
              }

              groupName = myGroups.toArray(new String[myGroups.size()]);
            }
          }

          if (currentQIID != null)
            qiidToGroup.put(currentQIID, groupName);
        }
      }

      if (isAssignedToEverybody)
      {
        // Everybody entries carry neither an owner nor a group.
        workItemDataList.add(new WorkItemImpl(pkColValues,
                                              wiid,
                                              null,
                                              true,
                                              objectType,
                                              oid,
                                              associatedObjectType,
                                              associatedOID,
                                              reason,
                                              creationTime,
                                              null));
      }
      else
      {
        for (int i = 0; i < ownerId.length; i++)
          workItemDataList.add(new WorkItemImpl(pkColValues,
                                                wiid,
                                                ownerId[i],
                                                false,
                                                objectType,
                                                oid,
                                                associatedObjectType,
                                                associatedOID,
                                                reason,
                                                creationTime,
                                                null));

        for (int j = 0; j < groupName.length; j++)
          workItemDataList.add(new WorkItemImpl(pkColValues,
                                                wiid,
                                                null,
                                                false,
                                                objectType,
                                                oid,
                                                associatedObjectType,
                                                associatedOID,
                                                reason,
                                                creationTime,
                                                groupName[j]));
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(workItemDataList.size()));

    return workItemDataList.toArray(new WorkItemData[workItemDataList.size()]);
  }

  public final void deleteWorkItem(WIID wiid)
  {
    _tom.deleteWorkItem(wiid);
  }

  public void deleteWorkItems(OID objectId)
  {
    _tom.deleteWorkItems(objectId);
  }

  public final void deleteWiAssocOid(WIID wiid, OID oid, int reason)
  {
    _tom.deleteWiAssocOid(wiid, oid, reason);
  }

  // ============= ad hoc BEGIN ======================
  public void createAdHocWorkItem(WorkItem workItem, String userId) throws InvalidLengthException
  {
    // Adds one user to an ad hoc parent work item; if the case-converted ID is already assigned,
    // nothing changes. getUserIDsForWorkItem returns a new list, so adding to it here is allowed.
    // For auth info 2 that list is empty, so adding a user turns the work item into a single-user
    // item with auth info 1.
    if (TraceLog.isTracing) TraceLog.entry(workItem.traceString(), userId);

    Assert.precondition(workItem.getKind() == WorkItem.KIND_ADHOC, "w.getKind() == WorkItem.KIND_ADHOC");
    Assert.precondition(workItem.getParentWIID() == null, "w.getParentWIID() == null");

    String caseConvertedUserId = CaseConversionUtils.convertUserIfNeeded(userId);
    List<String> userIds = getUserIDsForWorkItem(workItem);

    // Only an absent user triggers the rewrite, so a repeated add leaves the QIID and the
    // retrieved users as they are.
    if (!userIds.contains(caseConvertedUserId))
    {
      userIds.add(caseConvertedUserId);
      updateTransferredAdHocWorkItem(workItem, userIds);
    }

    if (TraceLog.isTracing) TraceLog.exit(userIds);
  }

  public void deleteAdHocWorkItem(WorkItem workItem, String userId) throws ObjectDoesNotExistException, InvalidLengthException
  {
    // Removes one user from an ad hoc parent. The case-converted ID is removed, but an ID that is
    // not in the list raises ObjectDoesNotExistException carrying the unconverted ID. Removing the
    // last user leaves auth info 5.
    if (TraceLog.isTracing) TraceLog.entry(workItem.traceString(), userId);

    Assert.precondition(workItem.getKind() == WorkItem.KIND_ADHOC, "w.getKind() == WorkItem.KIND_ADHOC");
    Assert.precondition(workItem.getParentWIID() == null, "w.getParentWIID() == null");

    List<String> userIds = getUserIDsForWorkItem(workItem);
    // remove user
    String caseConvertedUserId = CaseConversionUtils.convertUserIfNeeded(userId);
    // List.remove(Object) removes only the first match and reports whether there was one.
    if (userIds.remove(caseConvertedUserId))
    {
      updateTransferredAdHocWorkItem(workItem, userIds);

      if (TraceLog.isTracing) TraceLog.exit(userIds);
    }
    else
    {
      Object[] vars = { workItem.getWIID(), userId, userIds };
      throw new ObjectDoesNotExistException(vars);
    }
  }

  public void transferAdHocWorkItem(WorkItem workItem, String fromUserId, String toUserId) throws WorkItemDoesNotExistException, InvalidLengthException
  {
    // Replaces fromUserId with toUserId in the ad hoc user list. If toUserId is already assigned,
    // the transfer only removes fromUserId. Example: {a, b} transferring a to b yields {b}, so the
    // work item gets auth info 1 and owner b. An unassigned fromUserId raises
    // WorkItemDoesNotExistException.
    if (TraceLog.isTracing) TraceLog.entry(workItem.traceString(), fromUserId + ", " + toUserId);

    Assert.precondition(workItem.getKind() == WorkItem.KIND_ADHOC, "w.getKind() == WorkItem.KIND_ADHOC");
    Assert.precondition(workItem.getParentWIID() == null, "w.getParentWIID() == null");

    String caseConvertedFromUserId = CaseConversionUtils.convertUserIfNeeded(fromUserId);
    String caseConvertedToUserId = CaseConversionUtils.convertUserIfNeeded(toUserId);
    List<String> userIds = getUserIDsForWorkItem(workItem);

    if (userIds.remove(caseConvertedFromUserId))
    {
      if (!userIds.contains(caseConvertedToUserId))
      userIds.add(caseConvertedToUserId);

      updateTransferredAdHocWorkItem(workItem, userIds);

      if (TraceLog.isTracing) TraceLog.exit(userIds);
    }
    else
    {
      Object[] vars = { workItem.getWIID(), fromUserId, userIds };
      throw new WorkItemDoesNotExistException(vars);
    }
  }

  private void updateTransferredAdHocWorkItem(WorkItem workItem, List<String> userIds) throws InvalidLengthException
  {
    // Rewrites the authorization of an ad hoc parent from a complete user list and then updates
    // its inherited items. The snapshot must be taken before any setter runs, because
    // updateInheritedWorkItemsIfNeeded compares it with the modified work item. A fresh QIID is
    // drawn on every call, so this work item no longer points to its old retrieved user rows.
    WorkItemBeforeChange beforeTransfer =       createWorkItemBeforeChange(workItem);

    deleteAdHocRetrievedUsersForReuse(workItem);

    // update auth infos of work item
    QIID qiid = IdHelper.newQIID();
    int newAuthInfo = -1;
    String newOwnerId = null;

    // Zero users give 5, one gives 1 with that owner, and more give 0 with one RetrievedUser per
    // user. This matches what calculateAuthInfoData returns for a list without groups.
    if (userIds.size() == 0)
    {
      newAuthInfo = 5;
    }
    else if (userIds.size() == 1)
    {
      newAuthInfo = 1;
      newOwnerId = userIds.get(0);
    }
    else
    {
      newAuthInfo = 0;

      // create associated retrieved user
      OID assocOid = workItem.getAssociatedOid();

      for (String owner : userIds)
      {
        RetrievedUser ru = _tom.newRetrievedUser(qiid, owner);
        ru.setAssociatedOid(assocOid);
        ru.setKind(0);
      }
    }

    // update parent work item
    if (!workItem.isForUpdate())
      workItem = WorkItem.get(_tom, workItem.getWIID(), true);

    // The setters need an instance read for update. If the caller's instance is not one, a locked
    // instance is read by WIID and changed instead, and the caller's object keeps its old values.
    workItem.setQIID(qiid);
    workItem.setAuthInfo(newAuthInfo);
    workItem.setOwnerId(newOwnerId);

    // update associated work items
    updateInheritedWorkItemsIfNeeded(beforeTransfer, workItem);
  }

  /**
   * Copies owner, group, everybody flag, QIID, work item kind and auth info
   * of the parent work item to all its inherited work items.
   *
   * @param parentWI
   */
  private void updateAssociatedWorkItems(WorkItem parentWI)
  {
    // Reads all inherited work items of the parent for update in one list; unlike the workers, the
    // number is not limited to a slice here.
    List<WorkItem> inheritedWIs = WorkItem.getByParentWIID(_tom, parentWI.getWIID(), true);

    for (WorkItem inheritedWI : inheritedWIs)
    {
      try
      {
        inheritedWI.setOwnerId(parentWI.getOwnerId());
        inheritedWI.setGroupName(parentWI.getGroupName());
        inheritedWI.setEverybody(parentWI.getEverybody());
        inheritedWI.setQIID(parentWI.getQIID());
        inheritedWI.setKind(parentWI.getKind());
        inheritedWI.setAuthInfo(parentWI.getAuthInfo());
      }
      catch (InvalidLengthException e)
      {
        // The values come from the parent, which already passed the length check, so this branch
        // is treated as impossible.
        FFDCFilter.processException(e, WorkItemManagerImpl.class.getClass() + "updateAssociatedWorkItems()", "2700", WorkItemManagerImpl.class);
        Assert.assertion(false, "Invalid branch!");
      }
    }
  }

  public void replaceAssociatedOID(WorkItem workItem, OID associatedOID)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(workItem.getWIID()) + ',' + String.valueOf(associatedOID));

    // Points a parent work item read for update, its inherited items and, for ad hoc users, its
    // retrieved user rows at a new associated object. The associated type becomes 5 for a TKIID
    // and 3 for a PIID, the same codes getObjectTypeForOID returns. Any other OID type fails the
    // assertion.
    Assert.precondition( workItem.isForUpdate(), "workItem.isForUpdate()");

    int newAssocOIDType = 5;

    if ( !(associatedOID instanceof TKIID) )
    {
      if ( associatedOID instanceof PIID )
      {
        newAssocOIDType = 3;
      }
      else
      {
        Assert.assertion( false, "supported type" );
      }
    }

    workItem.setAssociatedObjectType( newAssocOIDType );
    workItem.setAssociatedOid( associatedOID );
    // Inherited items are read for update and receive only the new OID.
    List<WorkItem> wiAssocList = WorkItem.getByParentWIID( _tom, workItem.getWIID(), true );
    for ( WorkItem associatedWorkItem : wiAssocList )
    {
      associatedWorkItem.setAssociatedOid( associatedOID );
    }

    // Only ad hoc retrieved users are rewritten. They were created with the associated OID in
    // internalAdHocWorkItem and updateTransferredAdHocWorkItem, and here they are read for update.
    if ( workItem.hasAdHocRetrievedUsers() )
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ad hoc work item - set associatedOID for RetrievedUser as well");

      List<RetrievedUser> retUserList = _tom.getRetrievedUser(workItem.getQIID(), true);
      for ( RetrievedUser user : retUserList )
        user.setAssociatedOid( associatedOID );
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  public StoredQuery newStoredQuery(String name, String ownerId, int kind, String selectClause, String whereClause,
                                    String orderByClause, Integer threshold, TimeZone timezone, String creator, String type)
    throws InvalidLengthException
  {
    // Creates a stored query. The owner ID is case-converted, and for kind 2 a null owner is
    // stored as the fixed owner PUBLIC. The lookup, listing, execution and delete methods apply
    // the same mapping, so they must stay identical to this one to find such queries again.
    if (TraceLog.isTracing) TraceLog.entry(name + ',' + ownerId + ',' + kind);

    String internalOwnerId = CaseConversionUtils.convertUserIfNeeded(ownerId);
    if (internalOwnerId == null && kind == 2)
    {
      internalOwnerId = "PUBLIC";
    }

    StoredQuery storedQuery = _tom.newStoredQuery(name, internalOwnerId, kind);
    storedQuery.setSelectClause(selectClause);
    storedQuery.setWhereClause(whereClause);
    storedQuery.setOrderClause(orderByClause);
    storedQuery.setThreshold(threshold);
    // The time zone is stored by its ID; executeStoredQuery turns it back into a TimeZone, and
    // null means no time zone.
    storedQuery.setTimezone(timezone != null ? timezone.getID() : null);
    storedQuery.setCreator(creator);
    storedQuery.setType(type);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(storedQuery));

    return storedQuery;
  }

  public StoredQuery getStoredQuery(String name, String ownerId, int kind)
  {
    String internalOwnerId = CaseConversionUtils.convertUserIfNeeded(ownerId);
    if (internalOwnerId == null && kind == 2)
    {
      internalOwnerId = "PUBLIC";
    }

    return _tom.getStoredQuery(name, internalOwnerId, kind);
  }

  public String[] getStoredQueryNames(String ownerId, int kind)
  {
    String internalOwnerId = CaseConversionUtils.convertUserIfNeeded(ownerId);
    if (internalOwnerId == null && kind == 2)
    {
      internalOwnerId = "PUBLIC";
    }

    // The names keep the order in which Tom returns the queries; an owner without queries gives an
    // empty array.
    List<StoredQuery> storedQueries = _tom.getStoredQueries(internalOwnerId, kind);
    String[] names = new String[storedQueries.size()];

    for (int i = 0; i < names.length; i++)
    {
      names[i] = storedQueries.get(i).getName();
    }

    return names;
  }

  public QueryResultSet executeStoredQuery(String name, String ownerId, int kind, Integer skipRows, Integer threshold,
                                           UserInformation userInfo, List<String> arguments)
    throws QueryUnknownTableException, QueryUnknownColumnException, QueryUnknownOperatorException,
           QueryInvalidTimestampException, QueryInvalidOperandException, QueryUndefinedParameterException,
           QueryCannotJoinException, QueryHintException, IdWrongFormatException, ObjectDoesNotExistException,
           SQLException, WimInvalidStoredQueryArgumentListException
  {
    // Runs a stored query for a user after filling in its where clause. A missing threshold falls
    // back to the stored one, and the stored time zone ID becomes a TimeZone. Arguments replace
    // @param1, @param2 and so on in order; each argument must change the clause, and no
    // placeholder may remain. Example: clause STATE = @param1 with arguments [2] runs STATE = 2,
    // while arguments [2, 3] fail because @param2 is absent.
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(name) + ", " + String.valueOf(ownerId) + ", " + String.valueOf(kind) + ", "
                     + String.valueOf(skipRows) + ", " + String.valueOf(threshold));

    String internalOwnerId = CaseConversionUtils.convertUserIfNeeded(ownerId);
    if (internalOwnerId == null && kind == 2)
    {
      internalOwnerId = "PUBLIC";
    }

    StoredQuery storedQuery = _tom.getStoredQuery(name, internalOwnerId, kind);
    if (storedQuery == null)
    {
      throw new ObjectDoesNotExistException(new Object[] { storedQuery });
    }

    if (threshold == null)
    {
      threshold = storedQuery.getThreshold();
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(threshold));
    }

    TimeZone timezone = null;
    if (storedQuery.getTimezone() != null)
    {
      timezone = TimeZone.getTimeZone(storedQuery.getTimezone());
    }

    String whereClause = storedQuery.getWhereClause();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, whereClause);

    // replace the placeholders @param1, @param2, ... by the given arguments
    if (arguments != null && arguments.size() > 0)
    {
      // Arguments without a where clause have nowhere to go and are rejected.
      if (whereClause == null)
      {
        Object[] vars = { String.valueOf(name), String.valueOf(whereClause), arguments };
        throw new WimInvalidStoredQueryArgumentListException(vars);
      }

      int size = arguments.size();
      for (int i = 0; i < size; i++)
      {
        String arg = arguments.get(i);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, arg);

        String parm = STORED_QUERY_PARAMTER_SINGLE + (i + 1);
        // Matcher.quoteReplacement makes replaceAll treat $ and backslash in an argument literally
        // instead of as group references. All occurrences are replaced, so a clause using @param1
        // twice gets the same argument twice.
        String tmpWhere = whereClause.replaceAll(parm, arg != null ? Matcher.quoteReplacement(arg) : arg);
        // An unchanged clause means the placeholder for this index does not occur, which is
        // reported as a wrong argument list.
        if (tmpWhere.equals(whereClause))
        {
          Object[] vars = { String.valueOf(name), String.valueOf(whereClause), arguments };
          throw new WimInvalidStoredQueryArgumentListException(vars);
        }
        whereClause = tmpWhere;
      }
    }

    // all placeholders must have been replaced
    if (whereClause != null && whereClause.matches(STORED_QUERY_PARAMETER_ALL))
    {
      Object[] vars = { String.valueOf(name), String.valueOf(whereClause), arguments };
      throw new WimInvalidStoredQueryArgumentListException(vars);
    }

    // The select and order clauses are used as stored; only the where clause is substituted, and
    // allowMatQueries is false.
    QueryResultSet queryResultSet = _tom.queryWorkItem(storedQuery.getSelectClause(), whereClause,
                                                       storedQuery.getOrderClause(), skipRows, threshold, timezone,
                                                       userInfo, false);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(queryResultSet.size()));

    return queryResultSet;
  }

  public void deleteStoredQuery(String name, String ownerId, int kind)
  {
    String internalOwnerId = CaseConversionUtils.convertUserIfNeeded(ownerId);
    if (internalOwnerId == null && kind == 2)
    {
      internalOwnerId = "PUBLIC";
    }

    // Uses the same owner mapping as newStoredQuery, so a kind 2 query stored under PUBLIC can be
    // deleted with a null owner.
    _tom.deleteStoredQuery(name, internalOwnerId, kind);
  }

  public List<QIID> getExpiredStaffQueryIDs() throws WorkItemManagerException
  {
    // Lists the QIIDs that the expiry statement selects for the current time, reading each ID from
    // column 1. Any Throwable, including SQL errors, is reported and wrapped in
    // WorkItemManagerException, and the statement and result set are closed in every case.
    if (TraceLog.isTracing) TraceLog.entry();

    List<QIID> qiidList = new ArrayList<QIID>();
    // Read once before the loop, because getBaseId needs the database system code to decode each
    // ID.
    short dbsystem = _tom.getDbSystem().getDbSystem();
    TomPreparedStatement pstmt = null;
    ResultSet result = null;

    try
    {
      pstmt = StmtHelper.prepareStmtSelectExpiredStaffQueries(_tom, new UTCDate());
      result = pstmt.executeQuery();

      while (result.next())
      {
        qiidList.add((QIIDimpl)DbAccBase.getBaseId(result, 1, dbsystem));
      }
    }
    catch (Throwable t)
    {
      FFDCFilter.processException(t, "com.ibm.bpe.database.WorkItemManagerImpl", "3723", this);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      throw new WorkItemManagerException(t);
    }
    finally
    {
      // Runs on success and on failure; if preparing the statement failed, both variables are
      // still null.
      JdbcResource.close(pstmt, result);
      if (TraceLog.isTracing) TraceLog.exit(String.valueOf(qiidList.size()));
    }

    return qiidList;
  }

  public List<PRRID> getExpiredPeopleResolutionIDs(UTCDate expirationTime) throws WorkItemManagerException
  {
    // Same pattern as getExpiredStaffQueryIDs, but the cutoff is the given expirationTime and the
    // IDs are read as PRRIDs.
    if (TraceLog.isTracing) TraceLog.entry();

    List<PRRID> prridList = new ArrayList<PRRID>();
    short dbsystem = _tom.getDbSystem().getDbSystem();
    TomPreparedStatement pstmt = null;
    ResultSet result = null;

    try
    {
      pstmt = StmtHelper.prepareStmtSelectExpiredPeopleResolutions(_tom, expirationTime);
      result = pstmt.executeQuery();

      while (result.next())
      {
        prridList.add((PRRID)DbAccBase.getBaseId(result, 1, dbsystem));
      }
    }
    catch (Throwable t)
    {
      FFDCFilter.processException(t, "com.ibm.bpe.database.WorkItemManagerImpl", "1953", this);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      throw new WorkItemManagerException(t);
    }
    finally
    {
      JdbcResource.close(pstmt, result);
      if (TraceLog.isTracing) TraceLog.exit(String.valueOf(prridList.size()));
    }

    return prridList;
  }

  public UTCDate getNextPeopleResolutionResultExpirationTime() throws WorkItemManagerException
  {
    // Uses only the first row of the result. Its timestamp is read with a UTC calendar, so no
    // local time zone shift is applied. No row, or a null timestamp, gives null.
    if (TraceLog.isTracing) TraceLog.entry();

    UTCDate expirationTime = null;
    TomPreparedStatement pstmt = null;
    ResultSet result = null;

    try
    {
      pstmt = StmtHelper.prepareStmtSelectExpirationTimeFromPeopleResolution(_tom);
      result = pstmt.executeQuery();

      if (result.next())
      {
        Timestamp expirationTimestamp = result.getTimestamp(1, DbAccBase.getUTCCalendar(_tom.getDbSystem()));
        if (expirationTimestamp != null)
        {
          expirationTime = new UTCDate(expirationTimestamp);
        }
      }
    }
    catch (Throwable t)
    {
      FFDCFilter.processException(t, "com.ibm.bpe.database.WorkItemManagerImpl", "1953", this);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      throw new WorkItemManagerException(t);
    }
    finally
    {
      JdbcResource.close(pstmt, result);
      if (TraceLog.isTracing) TraceLog.exit(expirationTime);
    }

    return expirationTime;
  }

  public void updateAssociatedWorkitemsForRebase(WorkItem wi, QIID oldQIID)
  {
    // Moves the inherited work items of wi that still carry oldQIID to wi's current QIID. The
    // query already filters by oldQIID, and the loop re-checks each item and asserts on a
    // mismatch. Only the QIID changes; owner, group and auth info stay as they are.
    Assert.precondition(wi != null, "workitem != null");
    Assert.precondition(oldQIID != null, "oldQIID != null");

    if (TraceLog.isTracing) TraceLog.entry(new Object[] { wi, oldQIID });

    List<WorkItem> assocWIs = WorkItem.getByParentWIIDQIID(_tom, wi.getWIID(), oldQIID, true);
    Assert.assertion(assocWIs != null, "assocWIs != null");

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Updating " + assocWIs.size() + " associated workitems.");

    for (WorkItem assocWI : assocWIs)
    {
      if (assocWI.getQIID().equals(oldQIID))
      {
        assocWI.setQIID(wi.getQIID());
      }
      else
      {
        Assert.assertion(false, "tom.getAssociatedWorkItems returned wrong workitem: " + assocWI.traceString());
      }
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  public WorkItem newWorkItemFromTemplate(int objectType,
                                          OID oid,
                                          int associatedObjectType,
                                          OID associatedOid,
                                          int reason,
                                          WorkItem templateWorkItem,
                                          UTCDate creationTime) throws WorkItemManagerException
  {
    // Creates a parent work item for the given object and copies its authorization from
    // templateWorkItem through internalWorkItemByTemplate. Throws when the copied auth info needs
    // group work items while they are disabled.
    Assert.precondition( oid != null, "oid is null");
    Assert.precondition( associatedOid != null, "associatedOid is null");
    Assert.precondition( templateWorkItem != null, "templateWorkItem is null");

    if (TraceLog.isTracing) TraceLog.entry();

    WorkItem workItem = _tom.newWorkItem();
    internalWorkItemByTemplate(workItem, objectType, oid, associatedObjectType, associatedOid, reason, templateWorkItem, creationTime);

    if (TraceLog.isTracing) TraceLog.exit(workItem.traceString());

    return workItem;
  }

  public WorkItem reuseAsWorkItemFromTemplate(WorkItem workItem4Reuse,
                                              int reason,
                                              WorkItem templateWorkItem,
                                              UTCDate creationTime) throws WorkItemManagerException
  {
    // Reuses a parent with the authorization of templateWorkItem. The current values are compared
    // with the template's to decide whether anything changes; then the method follows the same
    // in-place or asynchronous split as the other reuse methods.
    Assert.precondition( workItem4Reuse != null,                    "workItem4Reuse!=null");
    Assert.precondition( workItem4Reuse.getParentWIID() == null,    "workItem4Reuse.getParentWIID()==null");
    Assert.precondition( templateWorkItem != null,                  "templateWorkItem is null");

    if (TraceLog.isTracing) TraceLog.entry(workItem4Reuse.traceString());
    WorkItem returnValue = workItem4Reuse;

    boolean needsUpdate = doInheritedWorkItemsNeedUpdate(workItem4Reuse.getOwnerId(),
                                                         templateWorkItem.getOwnerId(),
                                                         workItem4Reuse.getGroupName(),
                                                         templateWorkItem.getGroupName(),
                                                         workItem4Reuse.getEverybody(),
                                                         templateWorkItem.getEverybody(),
                                                         workItem4Reuse.getQIID(),
                                                         templateWorkItem.getQIID(),
                                                         workItem4Reuse.getKind(),
                                                         templateWorkItem.getKind(),
                                                         workItem4Reuse.getAuthInfo(),
                                                         templateWorkItem.getAuthInfo());
    
    deleteAdHocRetrievedUsersForReuse(workItem4Reuse);

    if (needsUpdate)
    {
      // check if async processing is required
      if (isAsyncWorkItemUpdateNeeded(workItem4Reuse))
      {
        WorkItem newWorkItem = _tom.newWorkItem();
        internalWorkItemByTemplate(newWorkItem,
                                       workItem4Reuse.getObjectType(),
                                       workItem4Reuse.getObjectId(),
                                       workItem4Reuse.getAssociatedObjectType(),
                                       workItem4Reuse.getAssociatedOid(),
                                       reason,
                                       templateWorkItem,
                                       getNextCreationTime(creationTime));

        try
        {
          PeopleAssignmentService.getInstance().runAsyncWorkItemUpdate(
            new WiidBasedWorkItemUpdateWorker(workItem4Reuse.getWIID(), newWorkItem.getWIID()));
          returnValue = newWorkItem;
        }
        catch (TaskException te)
        {
          throw new WorkItemManagerException(te);
        }
      }
      // update synch
      else
      {
        // reuse work item and update associated work items
        internalWorkItemByTemplate(workItem4Reuse,
                                   workItem4Reuse.getObjectType(),
                                   workItem4Reuse.getObjectId(),
                                   workItem4Reuse.getAssociatedObjectType(),
                                   workItem4Reuse.getAssociatedOid(),
                                   reason,
                                   templateWorkItem,
                                   creationTime);
        updateAssociatedWorkItems(workItem4Reuse);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(returnValue.traceString());

    return returnValue;
  }


  private void internalWorkItemByTemplate(WorkItem workItem,
                                          int objectType,
                                          OID objectId,
                                          int associatedObjectType,
                                          OID associatedOid,
                                          int reason,
                                          WorkItem templateWorkItem,
                                          UTCDate creationTime)
    throws WorkItemManagerException
  {
    // Copies owner, group, everybody flag, kind and auth info from the template and sets the
    // target fields. The template's QIID is shared unless the template has ad hoc retrieved users;
    // then those users are copied under a fresh QIID with this work item's associated OID, so the
    // two work items no longer share rows. The group check at the end can throw after the fields
    // were already set.
    workItem.setParentWIID( null );

    try
    {
      workItem.setOwnerId( templateWorkItem.getOwnerId() );
      workItem.setGroupName( templateWorkItem.getGroupName() );
    }
    catch ( InvalidLengthException ile )
    {
      // should never happen; the values come from an existing work item
      FFDCFilter.processException( ile, getClass().getName()+".internalWorkItemByTemplate()", "3664", this );
      Assert.assertion(false, "Invalid branch!");
    }

    workItem.setEverybody(templateWorkItem.getEverybody());
    workItem.setObjectType( objectType );
    workItem.setObjectId( objectId );
    workItem.setAssociatedObjectType(associatedObjectType);
    workItem.setAssociatedOid(associatedOid);
    workItem.setReason(reason);
    workItem.setCreationTime(creationTime);

    workItem.setKind(templateWorkItem.getKind());
    workItem.setAuthInfo(templateWorkItem.getAuthInfo());

    QIID qiid = templateWorkItem.getQIID();

    // Example: a template with ad hoc users {a, b} under QIID q leads to two new rows under a new
    // QIID q2, and this work item gets q2.
    if (templateWorkItem.hasAdHocRetrievedUsers())
    {
      // create new QIID
      QIID newQiid = IdHelper.newQIID();

      // copy retrieved users with the new QIID
      List<RetrievedUser> retrievedUserList = _tom.getRetrievedUser(qiid);

      try
      {
        for ( RetrievedUser retrievedUser : retrievedUserList )
        {
            RetrievedUser ru = _tom.newRetrievedUser( newQiid, retrievedUser.getOwnerId() );
            ru.setAssociatedOid( associatedOid );
            ru.setKind( 0 );
        }
      }
      catch (InvalidLengthException ile)
      {
        FFDCFilter.processException( ile, getClass().getName()+".internalWorkItemByTemplate()", "3558", this );
        Assert.assertion( false, "Impossible exception - string was read from DB before" );
      }

      qiid = newQiid;
    }

    workItem.setQIID(qiid);

    // validate group work item inheritance
    validateGroupWorkItemsEnabled(workItem);
  }

  public WorkItem runAsWorkItemModificationAction(WorkItem workItemToBeModified, WorkItemModificationAction action)
    throws WorkItemModificationActionException, InvalidLengthException
  {
    // Lets an action compute a new user, group and everybody assignment for a work item. The
    // resulting auth info, owner and group are stored on the work item, and changes are copied to
    // its inherited items. The snapshot is taken before execute, so the comparison sees the state
    // before both the action and the setters. Every exception is wrapped in
    // WorkItemModificationActionException, and the return value is always null.
    WorkItemBeforeChange wiBeforeModification = createWorkItemBeforeChange(workItemToBeModified);

    // The action receives the work item and this manager before execute runs.
    action.setWorkItemToBeModified(workItemToBeModified);
    action.setWorkItemManager(this);

    try
    {
      WorkItemModificationAction.Result result = action.execute(workItemToBeModified);

      AuthInfoData authInfoData = calculateAuthInfoData(result.newUserIDList,
                                                        result.newGroupNameList,
                                                        result.isEverybody);

      workItemToBeModified.setAuthInfo(authInfoData.getAuthInfo());
      workItemToBeModified.setOwnerId(authInfoData.getOwnerId());
      workItemToBeModified.setGroupName(authInfoData.getGroupName());

      updateInheritedWorkItemsIfNeeded(wiBeforeModification, workItemToBeModified);
    }
    catch (Exception e)
    {
      throw new WorkItemModificationActionException(e);
    }

    return null;
  }

  public void peopleAssignmentResultChanged(QIID qiid,
                                            List<String> userIDsBeforeChange,
                                            List<String> groupNamesBeforeChange,
                                            boolean isEverybodyBeforeChange,
                                            List<String> userIDsAfterChange,
                                            List<String> groupNamesAfterChange,
                                            boolean isEverybodyAfterChange,
                                            PeopleAssignmentResultChangedSupport support)
    throws WorkItemManagerException
  {
    // Reacts to a changed people assignment result for one QIID. The before and after states are
    // each reduced to AuthInfoData, and work items are touched only when owner, group, everybody
    // flag or auth info differ. Example: users {a} before and {a, b} after change the auth info
    // from 1 to 0, so an update runs. Going from {a, b} to {b, c} gives 0 with no owner both
    // times, so nothing is done here, since the users are kept in the rows behind the QIID.
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { qiid,
                                    userIDsBeforeChange,
                                    groupNamesBeforeChange,
                                    isEverybodyBeforeChange,
                                    userIDsAfterChange,
                                    groupNamesAfterChange,
                                    isEverybodyAfterChange });
    }

    AuthInfoData authInfoBefore = calculateAuthInfoData(userIDsBeforeChange,
                                                        groupNamesBeforeChange,
                                                        isEverybodyBeforeChange);

    AuthInfoData authInfoAfter = calculateAuthInfoData(userIDsAfterChange,
                                                       groupNamesAfterChange,
                                                       isEverybodyAfterChange);

    boolean needsUpdate = false;

    if ( ( authInfoBefore.getOwnerId() == null && authInfoAfter.getOwnerId() != null ) ||
         ( authInfoBefore.getOwnerId() != null && !authInfoBefore.getOwnerId().equals(authInfoAfter.getOwnerId()) ) )
    {
      needsUpdate = true;
    }
    else if ( ( authInfoBefore.getGroupName() == null && authInfoAfter.getGroupName() != null ) ||
      ( authInfoBefore.getGroupName() != null && !authInfoBefore.getGroupName().equals(authInfoAfter.getGroupName()) ) )
    {
      needsUpdate = true;
    }
    else if ( authInfoBefore.isEverybody() != authInfoAfter.isEverybody() )
    {
      needsUpdate = true;
    }
    else if ( authInfoBefore.getAuthInfo() != authInfoAfter.getAuthInfo() )
    {
      needsUpdate = true;
    }

    if (needsUpdate)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Need to update work items due to changed auth info!");

      try
      {
        // This count covers parents and inherited items with this QIID. In the small case each
        // parent is re-read for update and rewritten, and its inherited items follow through
        // updateAssociatedWorkItems; the QIID stays unchanged.
        if (!isAsyncWorkItemUpdateNeeded(qiid))
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Simple case");

          List<WorkItem> wis = WorkItem.getParentWorkItemByQIID(_tom, qiid);

          for (WorkItem wi : wis)
          {
            WorkItem wiUpdate = WorkItem.get(_tom, wi.getWIID(), true);
            wiUpdate.setOwnerId(authInfoAfter.getOwnerId());
            wiUpdate.setGroupName(authInfoAfter.getGroupName());
            wiUpdate.setEverybody(authInfoAfter.isEverybody());
            wiUpdate.setAuthInfo(authInfoAfter.getAuthInfo());

            updateAssociatedWorkItems(wiUpdate);
          }
        }
        else
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Complex case");

          // In the large case the support object supplies a target QIID, and the worker moves
          // parents and inherited items from qiid to it, slice by slice, with the new
          // authorization values.
          QIID targetQiid = support.createQIID4Move(qiid);

          try
          {
            PeopleAssignmentService.getInstance().runAsyncWorkItemUpdate(
              new QiidBasedWorkItemUpdateWorker(qiid,
                                                targetQiid,
                                                authInfoAfter.getAuthInfo(),
                                                authInfoAfter.getOwnerId(),
                                                authInfoAfter.getGroupName(),
                                                authInfoAfter.isEverybody()));
          }
          catch (TaskException te)
          {
            throw new WorkItemManagerException(te);
          }
        }
      }
      catch (InvalidLengthException ile)
      {
        // Only the setters in the small case can throw this.
        throw new WorkItemManagerException(ile);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * removes inprogress work items for one entity from the list
   * 
   * @param originalWorkItemList the list of workitems
   */
  public List<WorkItem> removeInProgressWorkItemsIfNeeded(List<WorkItem> originalWorkItemList)
  {
    // Keeps one work item per assignment reason, the one with the latest creation time, but only
    // if some reason occurs more than once; otherwise the input list itself is returned. Example:
    // reasons 1, 1, 2, with times 10 and 20 for reason 1, give the time-20 item plus the reason-2
    // item. The filtered result follows HashMap order, not input order.
    List<WorkItem> result = null;

    // short cut
    if (originalWorkItemList.size() < 2)
    {
      result = originalWorkItemList;
    }
    else
    {
      // the key of the first map is the assignment reason
      boolean potentialInProgressWorkItemFound = false;
      Map<Integer, List<WorkItem>> mapReasonToWorkItemList = new HashMap<Integer, List<WorkItem>>(originalWorkItemList.size());

      for (WorkItem wi : originalWorkItemList)
      {
        Integer reasonAsInt = wi.getReason();

        List<WorkItem> tmpWIList = mapReasonToWorkItemList.get(reasonAsInt);

        if (tmpWIList == null)
        {
          tmpWIList = new ArrayList<WorkItem>(1);
          mapReasonToWorkItemList.put(reasonAsInt, tmpWIList);
        }
        else
        {
          potentialInProgressWorkItemFound = true;
        }

        tmpWIList.add(wi);
      }

      if (potentialInProgressWorkItemFound)
      {
        result = new ArrayList<WorkItem>(originalWorkItemList.size());
        OID entity = null;

        for (Map.Entry<Integer, List<WorkItem>> entry : mapReasonToWorkItemList.entrySet())
        {
          WorkItem latestWorkItem = null;

          List<WorkItem> wiList = entry.getValue();

          for (WorkItem wi : wiList)
          {
            if (latestWorkItem == null)
            {
              latestWorkItem = wi;
              entity = wi.getObjectId();
            }
            else
            {
              // All work items for one reason must belong to the same object; entity is reset to
              // the first item of each reason group.
              Assert.assertion(wi.getObjectId().equals(entity), "wi.getObjectId().equals(entity)");

              // The comparison is strictly greater, so on equal creation times the earlier list
              // element wins. Replacement parents get getNextCreationTime, which makes them one
              // second newer than the old parent during an asynchronous move and therefore the
              // ones kept.
              if (wi.getCreationTime().getTime() > latestWorkItem.getCreationTime().getTime())
              {
                latestWorkItem = wi;
              }
            }
          }

          result.add(latestWorkItem);
        }
      }
      else
      {
        result = originalWorkItemList;
      }
    }

    return result;
  }

  public boolean isAsyncWorkItemUpdateRunning()
  {
    return PeopleAssignmentService.getInstance().isAsyncWorkItemUpdateRunning(_tom);
  }

  private AuthInfoData calculateAuthInfoData(List<String> users, List<String> groups, boolean isEverybody)
  {
    // Maps assignment counts to an auth info code plus the owner or group field. Everybody
    // overrides any lists and gives 2. No users and no groups give 5. Exactly one user gives 1
    // with that owner, exactly one group gives 3 with that group, several users only give 0,
    // several groups only give 4, and any mix, such as one user and one group, gives 6. Null lists
    // count as empty. Only codes 1 and 3 fill owner or group; the others rely on retrieved rows
    // under the QIID.
    int userCount = users == null ? 0 : users.size();
    int groupCount = groups == null ? 0 : groups.size();

    if (isEverybody)
    {
      return new AuthInfoData(2, null, null, true);
    }
    else if (userCount == 0 && groupCount == 0)
    {
      return new AuthInfoData(5, null, null, false);
    }
    else if (userCount == 1 && groupCount == 0)
    {
      return new AuthInfoData(1, users.get(0), null, false);
    }
    else if (userCount == 0 && groupCount == 1)
    {
      return new AuthInfoData(3, null, groups.get(0), false);
    }
    else if (userCount > 1 && groupCount == 0)
    {
      return new AuthInfoData(0, null, null, false);
    }
    else if (userCount == 0 && groupCount > 1)
    {
      return new AuthInfoData(4, null, null, false);
    }

    return new AuthInfoData(6, null, null, false);
  }

  private WorkItemBeforeChange createWorkItemBeforeChange(WorkItem workItem)
  {
    // Captures the six fields that inherited work items copy, so a later comparison can tell
    // whether they must be updated.
    return new WorkItemBeforeChange(workItem.getOwnerId(),
                                    workItem.getGroupName(),
                                    workItem.getEverybody(),
                                    workItem.getQIID(),
                                    workItem.getKind(),
                                    workItem.getAuthInfo());
  }

  /**
   * Updates all inherited work items, if one of these infos has been changed:
   * <ul>
   *   <li>owner</li>
   *   <li>group</li>
   *   <li>everybody</li>
   *   <li>QIID</li>
   *   <li>work item kind</li>
   *   <li>auth infos</li>
   * </ul>
   *
   * @param wiBeforeChange
   * @param workItemAfterChange
   */
  private void updateInheritedWorkItemsIfNeeded(WorkItemBeforeChange wiBeforeChange, WorkItem workItemAfterChange)
  {
    if (doInheritedWorkItemsNeedUpdate(wiBeforeChange.getOwnerId(),
                                       workItemAfterChange.getOwnerId(),
                                       wiBeforeChange.getGroupName(),
                                       workItemAfterChange.getGroupName(),
                                       wiBeforeChange.isEverybody(),
                                       workItemAfterChange.getEverybody(),
                                       wiBeforeChange.getQiid(),
                                       workItemAfterChange.getQIID(),
                                       wiBeforeChange.getKind(),
                                       workItemAfterChange.getKind(),
                                       wiBeforeChange.getAuthInfo(),
                                       workItemAfterChange.getAuthInfo()))
    {
      updateAssociatedWorkItems(workItemAfterChange);
    }
  }

  /**
   * Decides, if inherited work items need to be updated or not.
   *
   * @param beforeOwnerId
   * @param afterOwnerId
   * @param beforeGroupName
   * @param afterGroupName
   * @param beforeEverybody
   * @param afterEverybody
   * @param beforeQiid
   * @param afterQiid
   * @param beforeKind
   * @param afterKind
   * @param beforeAuthInfo
   * @param afterAuthInfo
   * @return <code>true</code>, if inherited work items need update, <code>false</code> otherwise
   */
  private boolean doInheritedWorkItemsNeedUpdate(String beforeOwnerId,
                                                 String afterOwnerId,
                                                 String beforeGroupName,
                                                 String afterGroupName,
                                                 boolean beforeEverybody,
                                                 boolean afterEverybody,
                                                 QIID beforeQiid,
                                                 QIID afterQiid,
                                                 int beforeKind,
                                                 int afterKind,
                                                 int beforeAuthInfo,
                                                 int afterAuthInfo)
  {
    // The first differing field sets the flag, and owner, group and QIID are compared null-safely.
    // Example: owner a to a and group null to g return true at the group test.
    boolean needsUpdate = false;

    if ( ( beforeOwnerId == null && afterOwnerId != null ) ||
         ( beforeOwnerId != null && !beforeOwnerId.equals(afterOwnerId) ) )
    {
      needsUpdate = true;
    }
    else if ( ( beforeGroupName == null && afterGroupName != null ) ||
      ( beforeGroupName != null && !beforeGroupName.equals(afterGroupName) ) )
    {
      needsUpdate = true;
    }
    else if ( beforeEverybody != afterEverybody )
    {
      needsUpdate = true;
    }
    else if ( ( beforeQiid == null && afterQiid != null) ||
      ( beforeQiid != null && !beforeQiid.equals(afterQiid) ) )
    {
      needsUpdate = true;
    }
    else if ( beforeKind != afterKind )
    {
      needsUpdate = true;
    }
    else if ( beforeAuthInfo != afterAuthInfo )
    {
      needsUpdate = true;
    }

    return needsUpdate;
  }

  
  public List<String> getUserIDsForWorkItem(WorkItem workItem)
  {
    // Returns a new, modifiable list of user IDs for a work item's auth info: empty for 2, 5, 3
    // and 4, the owner for 1, and the retrieved users under the QIID for 0 and 6. Any other value
    // fails the assertion and returns null. The ad hoc methods change the returned list, so it
    // must stay a fresh copy.
    Assert.precondition(workItem != null, "workItem!=null");

    if (workItem.getAuthInfo() == 2 ||
        workItem.getAuthInfo() == 5 ||
        workItem.getAuthInfo() == 3 ||
        workItem.getAuthInfo() == 4)
    {
      return new ArrayList<String>();
    }
    else if (workItem.getAuthInfo() == 1)
    {
      List<String> users = new ArrayList<String>(1);
      users.add(workItem.getOwnerId());

      return users;
    }
    else if (workItem.getAuthInfo() == 0 ||
             workItem.getAuthInfo() == 6)
    {
      List<RetrievedUser> retUsers = _tom.getRetrievedUser(workItem.getQIID());
      List<String> users = new ArrayList<String>(retUsers.size());

      for (RetrievedUser retUser : retUsers)
      {
        users.add(retUser.getOwnerId());
      }

      return users;
    }
    else
    {
      Assert.assertion(false,
                       "Invalid or unexpected auth info; WIID: " + workItem.getWIID() + "; " +
                       "authInfo(int): " + workItem.getAuthInfo() + "; authInfo(String): " + workItem.getAuthInfoAsString());

      return null;
    }
  }

  public List<String> getGroupNamesForWorkItem(WorkItem workItem)
  {
    // The group counterpart of getUserIDsForWorkItem: empty for 2, 5, 1 and 0, the group name for
    // 3, and the retrieved groups under the QIID for 4 and 6. Any other value fails the assertion
    // and returns null.
    Assert.precondition(workItem != null, "workItem!=null");

    if (workItem.getAuthInfo() == 2 ||
        workItem.getAuthInfo() == 5 ||
        workItem.getAuthInfo() == 1 ||
        workItem.getAuthInfo() == 0)
    {
      return new ArrayList<String>();
    }
    else if (workItem.getAuthInfo() == 3)
    {
      List<String> groups = new ArrayList<String>(1);
      groups.add(workItem.getGroupName());

      return groups;
    }
    else if (workItem.getAuthInfo() == 4 ||
             workItem.getAuthInfo() == 6)
    {
      List<RetrievedGroup> retGroups = _tom.getRetrievedGroup(workItem.getQIID());
      List<String> groups = new ArrayList<String>(retGroups.size());

      for (RetrievedGroup retGroup : retGroups)
      {
        groups.add(retGroup.getGroupName());
      }

      return groups;
    }
    else
    {
      Assert.assertion(false,
                       "Invalid or unexpected auth info; WIID: " + workItem.getWIID() + "; " +
                       "authInfo(int): " + workItem.getAuthInfo() + "; authInfo(String): " + workItem.getAuthInfoAsString());

      return null;
    }
  }

  //ad hoc begin
  ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
  //
  // deleteAdHocRetrievedUsersForReuse
  //
  ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

  
  private void deleteAdHocRetrievedUsersForReuse(WorkItem workItem4Reuse)
  {
    // intentionally empty: retrieved users are kept on reuse
  }
  //ad hoc end
  

  public static int getObjectTypeForOID(OID oid)
  {

    // Maps the OID's class to the object type code stored on work items, from 1 for AIID to 11 for
    // BCID; replaceAssociatedOID uses the same 3 and 5 for PIID and TKIID. An unknown class fails
    // the assertion. A null oid passes no instanceof test and then throws when its class is read
    // for the message.
    if (oid instanceof AIID)
      return 1;
    else if (oid instanceof PTID)
      return 2;
    else if (oid instanceof PIID)
      return 3;
    else if (oid instanceof EIID)
      return 4;
    else if (oid instanceof TKIID)
      return 5;
    else if (oid instanceof TKTID)
      return 6;
    else if (oid instanceof ESIID)
      return 7;
    else if (oid instanceof ESTID)
      return 8;
    else if (oid instanceof ACOID)
      return 9;
    else if (oid instanceof WBID)
      return 10;
    else if (oid instanceof BCID)
      return 11;
    else
    {
      Assert.assertion(false, "Unknown OID type " + oid.getClass().getName() + " (" + oid + ")");

      return 0; // to make compiler work (this code is never reached)
    }
  }


  public WorkItem newStaffQueryWorkItem(int objectType, OID objectId,
                                        int assocObjectType, OID assocOid,
                                        int reason, QIID qiid,
                                        List<String> users, List<String> groups, boolean isEverybody,
                                        UTCDate creationTime) throws WorkItemManagerException
  {
    // The preconditions run only when one of the IDs is null, and the matching one then fails.
    if ((objectId == null) || (assocOid == null) || (qiid == null))
    {
      Assert.precondition(objectId != null, "objectId is null");
      Assert.precondition(assocOid != null, "assocOid is null");
      Assert.precondition(qiid != null, "qiid is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry();

    // Lists are case-converted before counting, so stored owner and group names are in the
    // converted form.
    users = CaseConversionUtils.convertUsersIfNeeded(users);
    groups = CaseConversionUtils.convertGroupsIfNeeded(groups);

    // Creates a parent work item for a resolved staff query. The converted users and groups are
    // reduced by calculateAuthInfoData and stored with the caller's QIID and kind 0. Throws when
    // the result needs group work items while they are disabled.
    AuthInfoData authInfoData = calculateAuthInfoData(users, groups, isEverybody);

    WorkItem workItem = _tom.newWorkItem();

    internalStaffQueryWorkItem(workItem,
                               objectType,
                               objectId,
                               assocObjectType,
                               assocOid,
                               reason,
                               qiid,
                               authInfoData,
                               creationTime);

    if (TraceLog.isTracing)
      TraceLog.exit(workItem.traceString());

    return workItem;
  }

  public WorkItem reuseAsStaffQueryWorkItem( WorkItem workItem4Reuse,
                                             int reason,
                                             QIID qiid,
                                             List<String> users,
                                             List<String> groups,
                                             boolean isEverybody,
                                             UTCDate creationTime) throws WorkItemManagerException
  {
    // Reuses a parent for a new staff query result. The compared target values are the computed
    // ones plus kind 0, exactly what internalStaffQueryWorkItem writes, so an unchanged result
    // with the same QIID leaves the work item as it is.
    Assert.precondition( workItem4Reuse != null,                    "workItem4Reuse!=null");
    Assert.precondition( workItem4Reuse.getParentWIID() == null,    "workItem4Reuse.getParentWIID()==null");

    if (TraceLog.isTracing) TraceLog.entry(workItem4Reuse.traceString());
    WorkItem returnValue = workItem4Reuse;

    users   = CaseConversionUtils.convertUsersIfNeeded(users);
    groups  = CaseConversionUtils.convertGroupsIfNeeded(groups);

    AuthInfoData authInfoData = calculateAuthInfoData(users, groups, isEverybody);

    boolean needsUpdate = doInheritedWorkItemsNeedUpdate( workItem4Reuse.getOwnerId(),          authInfoData.getOwnerId(),
                                                          workItem4Reuse.getGroupName(),        authInfoData.getGroupName(),
                                                          workItem4Reuse.getEverybody(),        authInfoData.isEverybody(),
                                                          workItem4Reuse.getQIID(),             qiid,
                                                          workItem4Reuse.getKind(),             0,
                                                          workItem4Reuse.getAuthInfo(),         authInfoData.getAuthInfo() );

    deleteAdHocRetrievedUsersForReuse(workItem4Reuse);

    if (needsUpdate)
    {
      // check if async processing is required
      if (isAsyncWorkItemUpdateNeeded(workItem4Reuse))
      {
        WorkItem newWorkItem = _tom.newWorkItem();

        internalStaffQueryWorkItem(newWorkItem,
                                   workItem4Reuse.getObjectType(),
                                   workItem4Reuse.getObjectId(),
                                   workItem4Reuse.getAssociatedObjectType(),
                                   workItem4Reuse.getAssociatedOid(),
                                   reason,
                                   qiid,
                                   authInfoData,
                                   getNextCreationTime(creationTime));

        try
        {
          PeopleAssignmentService.getInstance().runAsyncWorkItemUpdate(
            new WiidBasedWorkItemUpdateWorker( workItem4Reuse.getWIID(), newWorkItem.getWIID() ));

          returnValue = newWorkItem;
        }
        catch (TaskException te)
        {
          throw new WorkItemManagerException(te);
        }
      }
      // update synch
      else
      {
        // reuse work item and update associated work items
        internalStaffQueryWorkItem(workItem4Reuse,
                                   workItem4Reuse.getObjectType(),
                                   workItem4Reuse.getObjectId(),
                                   workItem4Reuse.getAssociatedObjectType(),
                                   workItem4Reuse.getAssociatedOid(),
                                   reason,
                                   qiid,
                                   authInfoData,
                                   creationTime);
        updateAssociatedWorkItems(workItem4Reuse);
      }

    }

    if (TraceLog.isTracing) TraceLog.exit(returnValue.traceString());

    return returnValue;
  }

  private void internalStaffQueryWorkItem(WorkItem workItem,
                                          int objectType, OID objectId,
                                          int assocObjectType, OID assocOId,
                                          int reason, QIID qiid,
                                          AuthInfoData authInfoData, UTCDate creationTime)
    throws WorkItemManagerException
  {
    // Writes a staff query assignment into a new or reused work item with kind 0. The QIID is the
    // caller's, so for auth info 0, 4 and 6 the retrieved users and groups that
    // getUserIDsForWorkItem and getGroupNamesForWorkItem read must exist under it.
    workItem.setParentWIID(null);

    try
    {
      workItem.setOwnerId(authInfoData.getOwnerId());
      workItem.setGroupName(authInfoData.getGroupName());
    }
    catch (InvalidLengthException ile)
    {
      FFDCFilter.processException(ile, getClass().getName() + ".internalStaffQueryWorkItem()", "3573", this);
      Assert.assertion(false, "Invalid branch!");
    }

    workItem.setEverybody(authInfoData.isEverybody());
    workItem.setQIID(qiid);
    workItem.setObjectType(objectType);
    workItem.setObjectId(objectId);
    workItem.setAssociatedObjectType(assocObjectType);
    workItem.setAssociatedOid(assocOId);
    workItem.setReason(reason);
    workItem.setCreationTime(creationTime);
    workItem.setKind(0);
    workItem.setAuthInfo(authInfoData.getAuthInfo());


    validateGroupWorkItemsEnabled(workItem);

  }

  public WorkItem newPeopleResourceWorkItem(int objectType, OID objectId, int assocObjectType, OID assocOid, int reason,
                         QIID qiid, List<String> users, List<String> groups, UTCDate creationTime)
                                            throws WorkItemManagerException
  {
    // Like newStaffQueryWorkItem, except that everybody is always false and the kind is 2.
    Assert.precondition(objectId    != null, "objectId is null");
    Assert.precondition(assocOid    != null, "assocOid is null");
    Assert.precondition(qiid        != null, "qiid is null");

    if (TraceLog.isTracing) TraceLog.entry();

    users = CaseConversionUtils.convertUsersIfNeeded(users);
    groups = CaseConversionUtils.convertGroupsIfNeeded(groups);

    AuthInfoData authInfoData = calculateAuthInfoData(users, groups, false);

    WorkItem workItem = _tom.newWorkItem();

    internalPeopleResourceWorkItem(workItem,
                                   objectType,
                                   objectId,
                                   assocObjectType,
                                   assocOid,
                                   reason,
                                   qiid,
                                   authInfoData,
                                   creationTime);

    if (TraceLog.isTracing) TraceLog.exit(workItem.traceString());

    return workItem;

  }

  public WorkItem reuseAsPeopleResourceWorkItem( WorkItem workItem4Reuse,
                                                 int reason, QIID qiid,
                                                 List<String> users, List<String> groups,
                                                 UTCDate creationTime) throws WorkItemManagerException
  {
    // Same reuse pattern as reuseAsStaffQueryWorkItem. The comparison uses kind 2, the value
    // internalPeopleResourceWorkItem writes, and everybody is always false.
    Assert.precondition(workItem4Reuse != null, "workItem4Reuse!=null");
    Assert.precondition(workItem4Reuse.getParentWIID() == null, "workItem4Reuse.getParentWIID()==null");
    Assert.precondition(qiid != null, "qiid is null");

    if (TraceLog.isTracing) TraceLog.entry(workItem4Reuse.traceString());
    WorkItem returnValue = workItem4Reuse;

    users = CaseConversionUtils.convertUsersIfNeeded(users);
    groups = CaseConversionUtils.convertGroupsIfNeeded(groups);

    AuthInfoData authInfoData = calculateAuthInfoData(users, groups, false);

    boolean needsUpdate = doInheritedWorkItemsNeedUpdate(workItem4Reuse.getOwnerId(), authInfoData.getOwnerId(),
                                                         workItem4Reuse.getGroupName(), authInfoData.getGroupName(),
                                                         workItem4Reuse.getEverybody(), authInfoData.isEverybody(),
                                                         workItem4Reuse.getQIID(), qiid,
                                                         workItem4Reuse.getKind(), 2,
                                                         workItem4Reuse.getAuthInfo(), authInfoData.getAuthInfo());

    deleteAdHocRetrievedUsersForReuse(workItem4Reuse);

    if (needsUpdate)
    {
      // check if async processing is required
      if (isAsyncWorkItemUpdateNeeded(workItem4Reuse))
      {
        WorkItem newWorkItem = _tom.newWorkItem();
        internalPeopleResourceWorkItem(newWorkItem,
                                       workItem4Reuse.getObjectType(),
                                       workItem4Reuse.getObjectId(),
                                       workItem4Reuse.getAssociatedObjectType(),
                                       workItem4Reuse.getAssociatedOid(),
                                       reason, qiid,
                                       authInfoData, getNextCreationTime(creationTime));

        try
        {
          PeopleAssignmentService.getInstance().runAsyncWorkItemUpdate(
            new WiidBasedWorkItemUpdateWorker(workItem4Reuse.getWIID(), newWorkItem.getWIID()));

          returnValue = newWorkItem;
        }
        catch (TaskException te)
        {
          throw new WorkItemManagerException(te);
        }
      }
      // update synch
      else
      {
        // reuse work item and update associated work items
        internalPeopleResourceWorkItem(workItem4Reuse,
                                       workItem4Reuse.getObjectType(),
                                       workItem4Reuse.getObjectId(),
                                       workItem4Reuse.getAssociatedObjectType(),
                                       workItem4Reuse.getAssociatedOid(),
                                       reason,
                                       qiid,
                                       authInfoData,
                                       creationTime);    
        
        updateAssociatedWorkItems(workItem4Reuse);
      }

    }

    if (TraceLog.isTracing) TraceLog.exit(returnValue.traceString());

    return returnValue;

  }

  private void internalPeopleResourceWorkItem(WorkItem workItem, int objectType, OID objectId,
                          int assocObjectType, OID assocOid, int reason, QIID qiid,
                          AuthInfoData authInfoData, UTCDate creationTime)
                                            throws WorkItemManagerException
  {
    // Same as internalStaffQueryWorkItem except for kind 2; the group check can throw after all
    // fields were set.
    workItem.setParentWIID(null);
    try
    {
      workItem.setOwnerId(authInfoData.getOwnerId());
      workItem.setGroupName(authInfoData.getGroupName());
    }
    catch (InvalidLengthException ile)
    {
      FFDCFilter.processException(ile, getClass().getName() + ".internalPeopleResourceWorkItem()", "3609", this);
      Assert.assertion(false, "Invalid branch!");
    }

    workItem.setEverybody(authInfoData.isEverybody());
    workItem.setQIID(qiid);
    workItem.setObjectType(objectType);
    workItem.setObjectId(objectId);
    workItem.setAssociatedObjectType(assocObjectType);
    workItem.setAssociatedOid(assocOid);
    workItem.setReason(reason);
    workItem.setCreationTime(creationTime);
    workItem.setKind(2);
    workItem.setAuthInfo(authInfoData.getAuthInfo());


    validateGroupWorkItemsEnabled(workItem);
  }


  ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
  //
  // isAsyncWorkItemUpdateNeeded
  //
  ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

  private boolean isAsyncWorkItemUpdateNeeded(WorkItem parentWorkItem)
  {
    // Chooses the asynchronous path when the parent has more inherited work items than one update
    // slice. Example: with a slice of 100, 100 inherited items stay synchronous and 101 go
    // asynchronous.
    long count = WorkItem.getCountByParentWIID(_tom, parentWorkItem.getWIID());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINER, count + " inherited work items to be updated");

    if (count > CommonHTMEnvironment.getWorkItemUpdateSlice())
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  private boolean isAsyncWorkItemUpdateNeeded(QIID qiid)
  {
    // Counts all work items with the QIID, parents included, against the same slice.
    long count = WorkItem.getCountByQIID(_tom, qiid);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINER, count + " parent and inherited work items to be updated");

    if (count > CommonHTMEnvironment.getWorkItemUpdateSlice())
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  private static UTCDate getNextCreationTime(UTCDate oldCreationDate)
  {
    // Adds one second, so a replacement parent is strictly newer than the time it is derived from,
    // which removeInProgressWorkItemsIfNeeded relies on. Example: 5000 ms becomes 6000 ms.
    long newTime = oldCreationDate.getTime() + 1000; // 1000ms = 1s

    return new UTCDate(newTime);
  }

  //////////////////////////////////////////////////////////////////////////////////////////////
  //
  // validateGroupWorkItemsEnabled
  //
  //////////////////////////////////////////////////////////////////////////////////////////////

  private void validateGroupWorkItemsEnabled(WorkItem parentWorkItem) throws WorkItemManagerException
  {
    // Rejects auth info 3, 4 and 6, the codes that carry groups, when group work items are
    // disabled.
    if ((parentWorkItem.getAuthInfo() == 3 ||
         parentWorkItem.getAuthInfo() == 4 ||
         parentWorkItem.getAuthInfo() == 6) &&
        !CommonHTMEnvironment.isGroupWorkItemsEnabled())
    {
      throw new WorkItemManagerException("Wim.GroupWINotEnabled",
                                         null,
                                         "CWWBB0617E");
    }
  }

  // class is static and serializable
  static class WiidBasedWorkItemUpdateWorker implements WorkItemUpdateWorker
  {
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2011.\n\n";

    /**
     * Worker that moves the inherited items of the parent _fromWIID to the parent _toWIID, one
     * slice per process call. _toWIID also supplies the values the moved items receive.
     */
    WIID _fromWIID;
    WIID _toWIID;

    public WiidBasedWorkItemUpdateWorker(WIID fromWIID, WIID toWIID)
    {
      _fromWIID = fromWIID;
      _toWIID = toWIID;
    }

    public boolean process(List<OID> lockedObjectIDs, Tom tom) throws InvalidLengthException
    {
      // Moves up to one slice of inherited items from _fromWIID to _toWIID and copies the target's
      // owner, group, auth info, QIID and kind onto them. Returns true, asking for another call,
      // only when a full slice was moved. Example: with a slice of 100 and 250 items, three calls
      // move 100, 100 and 50 and return true, true and false. With exactly 100 items, the second
      // call finds none and returns false.
      if (TraceLog.isTracing) TraceLog.entry(lockedObjectIDs, tom);

      // Re-read on every call, so a changed slice setting applies to the next batch.
      int remainingSliceSize = CommonHTMEnvironment.getWorkItemUpdateSlice();
      boolean continueProcessing = true;

      // get work items
      WorkItem toWorkItem = WorkItem.get(tom, _toWIID, false);
      // Items are read for update and limited to the slice. Once moved they no longer point to
      // _fromWIID, so the next call gets the following batch.
      List<WorkItem> assocWorkItemsToBeMoved = WorkItem.getByParentWIIDWithThreshold(tom, remainingSliceSize, _fromWIID, true);

      // update work items
      if (assocWorkItemsToBeMoved.size() == 0)
      {
        // no objects found, so: loop is done
        continueProcessing = false;
      }
      else
      {
        for (WorkItem assocWorkItem : assocWorkItemsToBeMoved)
        {
          assocWorkItem.setParentWIID(_toWIID);
          assocWorkItem.setOwnerId(toWorkItem.getOwnerId());
          assocWorkItem.setGroupName(toWorkItem.getGroupName());
          assocWorkItem.setAuthInfo(toWorkItem.getAuthInfo());
          assocWorkItem.setQIID(toWorkItem.getQIID());
          assocWorkItem.setKind(toWorkItem.getKind());
        }

        remainingSliceSize = remainingSliceSize - assocWorkItemsToBeMoved.size();

        // check if done with inherited work items
        if (remainingSliceSize > 0)
        {
          continueProcessing = false;
        }

      }

      if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(continueProcessing));

      return continueProcessing;
    }

    @Override
    public String toString()
    {
      return super.toString() + "\n" +
             "   - fromWIID:  " + _fromWIID + "\n" +
             "   - toWIID:    " + _toWIID;
    }
  }

  // class is static and serializable
  static class QiidBasedWorkItemUpdateWorker implements WorkItemUpdateWorker
  {
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2011.\n\n";

    /**
     * Worker that moves every parent work item with _fromQIID, together with its inherited items,
     * to new parents with _toQIID and the given owner, group, auth info and everybody flag.
     * Between process calls, _fromWIID and _toWIID hold the parent currently being moved, so a
     * call that ran out of slice resumes with that parent. Both are null when no parent is in
     * progress.
     */
    QIID _fromQIID;
    QIID _toQIID;
    int _authInfo;
    String _ownerId;
    String _groupName;
    WIID _fromWIID;
    WIID _toWIID;
    boolean _everybody;

    public QiidBasedWorkItemUpdateWorker(QIID fromQIID, QIID toQIID, int authInfo, String ownerId, String groupName, boolean everybody)
    {
      _fromQIID   = fromQIID;
      _toQIID     = toQIID;
      _authInfo   = authInfo;
      _ownerId    = ownerId;
      _groupName  = groupName;
      _fromWIID   = null;
      _toWIID     = null;
      _everybody  = everybody;
    }

    public boolean process(List<OID> lockedObjectIDs, Tom tom) throws InvalidLengthException
    {
      // Handles parents one at a time within one slice. Picking a parent creates its target copy
      // and costs one unit, and each moved inherited item costs one. A parent whose inherited
      // items all fit is flushed, checked and deleted. Returns false once no parent with the
      // source QIID is left, true when the slice ran out first. Example: slice 10 and one parent
      // with 15 items: the first call creates the target and moves 9 (true); the second moves 6,
      // deletes the old parent and returns false.
      if (TraceLog.isTracing) TraceLog.entry(lockedObjectIDs, tom);

      int remainingSliceSize = CommonHTMEnvironment.getWorkItemUpdateSlice();
      boolean continueProcessing = true;

      // The loop ends when the slice is used up or no parent with the source QIID remains.
      while (remainingSliceSize > 0 && continueProcessing)
      {
        if (_fromWIID == null)
        {
          // get next parent work item to process
          WorkItem fromWI = nextParentWorkItem(_fromQIID, tom);

          // check if done with parent work items
          if (fromWI == null)
          {
            continueProcessing = false;
          }
          else
          {
            _fromWIID = fromWI.getWIID();

            // create new parent work item as copy
            WorkItem toWI = createTargetWorkItem(fromWI, tom);
            _toWIID = toWI.getWIID();

            // Creating the target parent counts as one unit of the slice.
            remainingSliceSize--;
          }
        }

        // Skipped when picking the parent used the last unit; the next call then starts with that
        // parent's inherited items.
        if (remainingSliceSize > 0 && continueProcessing)
        {
          remainingSliceSize = processInheritedWorkItems(remainingSliceSize, tom);
        }

        // A leftover slice means fewer items came back than were requested, so all inherited items
        // of this parent have been moved.
        if (remainingSliceSize > 0 && continueProcessing)
        {
          // create db stuff in working cache and flush it
          tom.flush();

          // security check!
          boolean existAssocs = WorkItem.existsByParentWIID(tom, _fromWIID);
          // The flush above writes the moved items first, so this existence query confirms that
          // none still point to the old parent before it is deleted.
          Assert.assertion(!existAssocs, "!existAssocs");

          // delete the handled parent work item
          tom.deleteWorkItem(_fromWIID);

          // Clearing both IDs makes the next pass pick a new parent. The old parent is deleted and
          // the target carries _toQIID, so the same parent is never picked twice.
          _fromWIID = null;
          _toWIID = null;
        }
      }

      if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(continueProcessing));

      return continueProcessing;
    }

    private WorkItem nextParentWorkItem(QIID sourceQiid, Tom tom)
    {
      if (TraceLog.isTracing) TraceLog.entry(sourceQiid, tom);

      // Fetches at most one parent work item with the source QIID; null means all of them have
      // been moved.
      WorkItem nextParentWI = null;
      List<WorkItem> nextParentWIList = WorkItem.getParentWorkItemByQIID(tom, 1, sourceQiid, false);

      if (!nextParentWIList.isEmpty())
      {
        nextParentWI = nextParentWIList.get(0);
      }

      if (TraceLog.isTracing) TraceLog.exit(nextParentWI != null ? nextParentWI.traceString() : "null");

      return nextParentWI;
    }

    private int processInheritedWorkItems(int remainingSliceSize, Tom tom) throws InvalidLengthException
    {
      // Moves up to remainingSliceSize inherited items of the current parent to the target parent
      // with the new owner, group, auth info and QIID, and returns how much of the slice is left.
      if (TraceLog.isTracing) TraceLog.entry(new Object[] {Integer.toString(remainingSliceSize), tom});

      // get work items
      List<WorkItem> assocWorkItemsToBeMoved = WorkItem.getByParentWIIDWithThreshold(tom, remainingSliceSize, _fromWIID, true);

      // update work items
      for (WorkItem assocWorkItem : assocWorkItemsToBeMoved)
      {
        assocWorkItem.setParentWIID(_toWIID);
        assocWorkItem.setOwnerId(_ownerId);
        assocWorkItem.setGroupName(_groupName);
        assocWorkItem.setAuthInfo(_authInfo);
        assocWorkItem.setQIID(_toQIID);
      }

      remainingSliceSize = remainingSliceSize - assocWorkItemsToBeMoved.size();

      if (TraceLog.isTracing) TraceLog.exit(Integer.toString(remainingSliceSize));

      return remainingSliceSize;
    }

    private WorkItem createTargetWorkItem(WorkItem sourceWI, Tom tom) throws InvalidLengthException
    {
      // Creates the replacement parent. Object, associated object, kind, reason and exclude flag
      // are copied from the source, and the authorization comes from the worker's fields. The
      // creation time is one second later, so removeInProgressWorkItemsIfNeeded keeps the new
      // parent over the old one.
      if (TraceLog.isTracing) TraceLog.entry(sourceWI.traceString(), tom);

      Assert.assertion(sourceWI.getParentWIID()==null, "sourceWI.getParentWIID()==null");

      WorkItem targetWI = tom.newWorkItem();

      targetWI.setParentWIID(null);
      targetWI.setAssociatedObjectType(sourceWI.getAssociatedObjectType());
      targetWI.setAssociatedOid(sourceWI.getAssociatedOid());
      targetWI.setCreationTime(getNextCreationTime(sourceWI.getCreationTime()));
      targetWI.setExclude(sourceWI.getExclude());
      targetWI.setKind(sourceWI.getKind());
      targetWI.setObjectId(sourceWI.getObjectId());
      targetWI.setObjectType(sourceWI.getObjectType());
      targetWI.setReason(sourceWI.getReason());
      targetWI.setAuthInfo(_authInfo);
      targetWI.setEverybody(_everybody);
      targetWI.setGroupName(_groupName);
      targetWI.setOwnerId(_ownerId);
      targetWI.setQIID(_toQIID);

      if (TraceLog.isTracing) TraceLog.exit(targetWI);

      return targetWI;
    }

    @Override
    public String toString()
    {
      return super.toString() + "\n" +
             "   - fromQIID:  " + _fromQIID + "\n" +
             "   - toQIID:    " + _toQIID + "\n" +
             "   - authInfo:  " + _authInfo + "\n" +
             "   - ownerId:   " + _ownerId + "\n" +
             "   - groupName: " + _groupName + "\n" +
             "   - fromWIID:  " + _fromWIID + "\n" +
             "   - toWIID:    " + _toWIID + "\n" +
             "   - everybody: " + _everybody;
    }

  }

  /**
   * Value holder built by calculateAuthInfoData: the auth info code, the owner or group it fills,
   * and the everybody flag. As a non-static inner class, each instance holds a reference to this
   * manager.
   */
  private class AuthInfoData
  {
    int authInfo;
    String ownerId;
    String groupName;
    boolean everybody;

    AuthInfoData(int authInfo, String ownerId, String groupName, boolean everybody)
    {
      this.authInfo = authInfo;
      this.ownerId = ownerId;
      this.groupName = groupName;
      this.everybody = everybody;
    }

    int getAuthInfo()
    {
      return authInfo;
    }

    String getOwnerId()
    {
      return ownerId;
    }

    String getGroupName()
    {
      return groupName;
    }

    boolean isEverybody()
    {
      return everybody;
    }
  }


  /**
   * Snapshot of the six fields inherited work items copy from their parent.
   * createWorkItemBeforeChange takes it before a change, and updateInheritedWorkItemsIfNeeded
   * compares it with the changed work item afterwards.
   */
  private class WorkItemBeforeChange
  {
    String ownerId;
    String groupName;
    boolean everybody;
    QIID qiid;
    int kind;
    int authInfo;

    WorkItemBeforeChange(String ownerId, String groupName, boolean everybody, QIID qiid, int kind, int authInfo)
    {
      this.ownerId = ownerId;
      this.groupName = groupName;
      this.everybody = everybody;
      this.qiid = qiid;
      this.kind = kind;
      this.authInfo = authInfo;
    }

    String getOwnerId()
    {
      return ownerId;
    }

    String getGroupName()
    {
      return groupName;
    }

    boolean isEverybody()
    {
      return everybody;
    }

    QIID getQiid()
    {
      return qiid;
    }

    int getKind()
    {
      return kind;
    }

    int getAuthInfo()
    {
      return authInfo;
    }
  }

  public com.ibm.bpe.api.QTID installStaffQueryData(com.ibm.bpe.plugins.DeployedStaffQuery deployedStaffQuery,
      java.util.HashMap staffVerbAsHashMap, int objectType, OID associatedOid, int substitutionPolicy)
      throws WorkItemManagerException
  {
    // Delegates to the StaffQueryManager singleton with this manager's Tom; this method itself
    // creates no work items.
    return com.ibm.task.staff.StaffQueryManager.getInstance().installStaffQueryData(deployedStaffQuery,
        staffVerbAsHashMap, objectType, associatedOid, substitutionPolicy, _tom);
  }
}
