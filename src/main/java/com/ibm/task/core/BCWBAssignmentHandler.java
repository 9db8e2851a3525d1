package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.database.WorkItemManagerImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.BCID;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.PeopleAssignmentService;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The {@link BCWBAssignmentHandler} supports the assignment of {@link WorkItem}s
 * to business categories and workbaskets. This includes the creation, the deletion
 * and the updating of {@link WorkItem}s as well as the handling of the inherited
 * {@link WorkItem}s of tasks and their escalations.
 * <p>
 * Object types used: 10 = work basket, 11 = business category.
 */
public class BCWBAssignmentHandler
{
  final public static String COPYRIGHT = "\n" //$NON-NLS-1$
      + "\n" //$NON-NLS-1$
      + "(C) Copyright Example Vendor 2009, 2011.\n" //$NON-NLS-1$
      + "\n"; //$NON-NLS-1$

  /**
   * Holds the result of {@link BCWBAssignmentHandler#createWorkItem(WorkBasket, QTID, EAssignmentReason, CallContext)}
   * or {@link #updateWorkItem(WorkBasket, EAssignmentReason, QTID, CallContext)}
   * respectively.
   */
  public static class WorkItemResult
  {
    final public static String COPYRIGHT = "\n" //$NON-NLS-1$
        + "\n" //$NON-NLS-1$
        + "(C) Copyright Example Vendor 2010.\n" //$NON-NLS-1$
        + "\n"; //$NON-NLS-1$

    private WorkItem _WorkItem;
    private StaffQueryResult _StaffResult;
    private boolean _HasCreated;

    public WorkItemResult(WorkItem workItem, StaffQueryResult parStaffResult, boolean hasCreated)
    {
      _WorkItem = workItem;
      _StaffResult = parStaffResult;
      _HasCreated = hasCreated;
    }

    public final WorkItem getWorkItem()
    {
      return _WorkItem;
    }

    /**
     * The {@link StaffQueryResult}; may be null.
     */
    public final StaffQueryResult getStaffResult()
    {
      return _StaffResult;
    }

    /** true if a new {@link WorkItem} has been created, false if an existing {@link WorkItem} has been updated. */
    public final boolean hasCreated()
    {
      return _HasCreated;
    }

    @Override
    public final String toString()
    {
      // Output is one field per line, each label followed by a tab.
      StringBuffer sb = new StringBuffer();

      sb.append(super.toString()).append('\n');
      sb.append("hasCreated ").append('\t').append(_HasCreated).append('\n'); //$NON-NLS-1$
      sb.append("workItem   ").append('\t').append(_WorkItem).append('\n'); //$NON-NLS-1$
      sb.append("staffResult").append('\t').append(_StaffResult); //$NON-NLS-1$

      return sb.toString();
    }
  }

  /**
   * Creates a work basket {@link WorkItem} for the given assignment reason
   * with the given user ID. No such {@link WorkItem} must exist yet.
   * 
   * @param workBasket
   *          must not be null
   * @param assignmentReason
   *          must not be null
   * @param userID
   *          must not be null
   * @param callContext
   *          must not be null
   * 
   * @return the new {@link WorkItem}
   * 
   * @throws CannotCreateWorkItemException
   *           if the work item cannot be created
   */
  public static WorkItem createWorkItem(final WorkBasket workBasket,
      final EAssignmentReason assignmentReason, final String userID,
      final CallContext callContext) throws CannotCreateWorkItemException
  {
    // The asserts run only when some argument is null, so the normal path skips the four
    // precondition calls.
    if (null == workBasket || null == assignmentReason || null == userID || null == callContext)
    {
      Assert.precondition(null != workBasket, "workBasket is null");
      Assert.precondition(null != assignmentReason, "assignmentReason is null");
      Assert.precondition(null != userID, "userID is null");
      Assert.precondition(null != callContext, "callContext is null");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { workBasket.getName(), assignmentReason, userID });
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "perform (generic) assignment: " + assignmentReason); //$NON-NLS-1$
    }

    // Precondition, not a lookup: an existing work item with the same reason trips the assertion
    // instead of being reused.
    if (BCWBAssignmentHandler.existsWorkItem(workBasket.getWBID(), new int[] { assignmentReason.getWorkItemReasonCode() },
        callContext))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "The work item already exists, should not happen"); //$NON-NLS-1$
      }
      Assert.assertion(false, "A work item already exists.  This method shouldn't be called when it already exists."); //$NON-NLS-1$
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Create the work item for user '" + userID + "'."); //$NON-NLS-1$ //$NON-NLS-2$
    }

    WorkItemManager wim = callContext.getWIM();
    // Object type 10 and the work basket id are passed both as object and as associated object, so
    // the ad hoc work item is a root for this work basket. The user list has just the single
    // userID, and the creation time is now.
    WorkItem newWorkItem = wim.newAdHocWorkItem(10,
        workBasket.getWBID(),
        10,
        workBasket.getWBID(),
        assignmentReason.getWorkItemReasonCode(),
        new String[] { userID },
        new UTCDate());

    if (TraceLog.isTracing)
    {
      TraceLog.exit(newWorkItem);
    }

    return newWorkItem;
  }

  /**
   * Creates a business category {@link WorkItem}.
   * 
   * @param businessCategory
   *          must not be null
   * @param qtid
   * @param assignmentReason
   *          must not be null
   * @param callContext
   *          must not be null
   * 
   * @return a {@link WorkItemResult}
   * 
   * @throws CannotCreateWorkItemException
   *           if the work item cannot be created
   */
  public static WorkItemResult createWorkItem(final BusinessCategory businessCategory,
      final QTID qtid, final EAssignmentReason assignmentReason, final CallContext callContext)
      throws CannotCreateWorkItemException
  {
    if (null == businessCategory)
    {
      Assert.precondition(null != businessCategory, "businessCategory is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(businessCategory.getBCID());
    }

    WorkItemResult workItemResult = internalCreateWorkItem(businessCategory.getBCID(), 
        11, qtid,
        assignmentReason, callContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(workItemResult);
    }

    return workItemResult;
  }

  /**
   * Creates a work basket {@link WorkItem}.
   * 
   * @param workBasket
   *          must not be null
   * @param qtid
   * @param assignmentReason
   *          must not be null
   * @param callContext
   *          must not be null
   * 
   * @return a {@link WorkItemResult}
   * 
   * @throws CannotCreateWorkItemException
   *           if the work item cannot be created
   */
  public static WorkItemResult createWorkItem(final WorkBasket workBasket, final QTID qtid,
      final EAssignmentReason assignmentReason, final CallContext callContext)
      throws CannotCreateWorkItemException
  {
    if (null == workBasket)
    {
      Assert.precondition(null != workBasket, "workBasket is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getWBID());
    }

    WorkItemResult workItemResult = internalCreateWorkItem(workBasket.getWBID(), 10, qtid,
        assignmentReason, callContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(workItemResult);
    }
    return workItemResult;
  }

  /**
   * Creates the initial {@link WorkItem} of the given <code>assignmentReason</code>
   * based on a query.
   * 
   * @param oid
   *          the {@link OID} to work with
   * @param objectType
   *          the object type belonging to <code>oid</code>
   * @param qtid
   *          is the {@link QTID} (query)
   * @param assignmentReason
   *          the {@link EAssignmentReason} for this particular {@link WorkItem}
   * @param callContext
   *          must not be null
   * 
   * @return a {@link WorkItemResult}, which holds the created {@link WorkItem}
   * 
   * @throws CannotCreateWorkItemException
   *           if the work item cannot be created
   */
  private static WorkItemResult internalCreateWorkItem(OID oid, int objectType, QTID qtid, EAssignmentReason assignmentReason,
      CallContext callContext) throws CannotCreateWorkItemException
  {
    if (null == oid || null == qtid || null == assignmentReason || null == callContext)
    {
      Assert.precondition(null != oid, "oid is null");
      Assert.precondition(null != qtid, "qtid is null");
      Assert.precondition(null != assignmentReason, "assignmentReason is null");
      Assert.precondition(null != callContext, "callContext is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { oid, WorkItem.getObjectTypeAsString(objectType), qtid,
        assignmentReason });
    }

    WorkItem newWorkItem = null;
    try
    {
      WorkItemManager wim = callContext.getWIM();
      // The work item must not exist yet. If it does, the assertion fires, unlike the update path,
      // which requires it to exist.
      if (wim.existWorkItem(objectType, oid, callContext.getUserInformation(), 
          new int[] { assignmentReason.getWorkItemReasonCode() }))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "The work item already exists, should not happen"); //$NON-NLS-1$
        }
        Assert.assertion(false, "A work item already exists.  This method shouldn't be called when it already exists."); //$NON-NLS-1$
      }

      // TODO What to do with the context values?
      Map<String, Object> contextValuesMap = null;

      /*
       * Finally create the person assignments by using the participant resolution service
       */
      newWorkItem = PeopleAssignmentService.getInstance().createWorkItem4SQT(
          oid, oid, assignmentReason.getWorkItemReasonCode(), qtid, contextValuesMap, new UTCDate(),
          callContext.getTom());
    }
    catch (ObjectDoesNotExistException e)
    {
      // Each checked failure is logged with its own FFDC probe id and rethrown as
      // CannotCreateWorkItemException with an empty message argument list and the cause attached.
      FFDCFilter.processException(
          e, BCWBAssignmentHandler.class.getName() + ".internalCreateWorkItem", "314", BCWBAssignmentHandler.class); //$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created!!"); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      
      throw new CannotCreateWorkItemException(new Object[] {}, e);
    }
    catch (StaffResolutionException e)
    {
      FFDCFilter.processException(
          e, BCWBAssignmentHandler.class.getName() + ".internalCreateWorkItem", "321", BCWBAssignmentHandler.class); //$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created!!"); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }

      throw new CannotCreateWorkItemException(new Object[] {}, e);
    }
    catch (WorkItemManagerException e)
    {
      FFDCFilter.processException(
          e, BCWBAssignmentHandler.class.getName() + ".internalCreateWorkItem", "328", BCWBAssignmentHandler.class); //$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created!!"); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }

      throw new CannotCreateWorkItemException(new Object[] {}, e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(newWorkItem);
    }
    // The staff result is always null and hasCreated always true here, because createWorkItem4SQT
    // returns only the work item.
    return new WorkItemResult(newWorkItem, null, true);
  }

  /**
   * Deletes the root {@link WorkItem} for the given <code>businessCategory</code>
   * and its <code>assignmentReason</code>.
   * <p>
   * This is the counter-part of {@link #createWorkItem(BusinessCategory, QTID, EAssignmentReason, CallContext)}.
   * 
   * @param businessCategory
   *          must not be null
   * @param assignmentReason
   *          must not be null
   * @param callContext
   *          must not be null
   */
  public static void deleteWorkItem(final BusinessCategory businessCategory,
      final EAssignmentReason assignmentReason, final CallContext callContext)
  {
    // businessCategory is dereferenced for tracing before any check, so null fails here with a
    // NullPointerException when tracing is on.
    if (TraceLog.isTracing)
    {
      TraceLog.entry(businessCategory.getName(), assignmentReason);
    }

    // The root is read for update before deletion. A missing root is not an error:
    // internalDeleteWorkItem then only traces.
    WorkItem workItem = getWorkItem(businessCategory, assignmentReason, true, callContext);

    internalDeleteWorkItem(workItem, callContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Deletes the root {@link WorkItem} for the given <code>workBasket</code>
   * and its <code>assignmentReason</code>.
   * <p>
   * This is the counter-part of {@link #createWorkItem(WorkBasket, QTID, EAssignmentReason, CallContext)}.
   * 
   * @param workBasket
   *          must not be null
   * @param assignmentReason
   *          must not be null
   * @param callContext
   *          must not be null
   */
  public static void deleteWorkItem(final WorkBasket workBasket,
      final EAssignmentReason assignmentReason, final CallContext callContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getName(), assignmentReason);
    }

    WorkItem workItem = getWorkItem(workBasket, assignmentReason, true, callContext);

    internalDeleteWorkItem(workItem, callContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /*
   * If a <code>workItem!=null</code> then this <code>workItem</code> is deleted
   * and {@link #uninstallStaffQueryIfUnused(QIID, CallContext)} is called
   * for its staff query instance, if any.
   */
  private static void internalDeleteWorkItem(WorkItem workItem, CallContext callContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workItem);
    }
    if (null != workItem)
    {
      // The QIID is read before the delete, because it is needed afterwards to decide whether the
      // staff query can be uninstalled.
      QIID qiid = workItem.getQIID();

      callContext.getWIM().deleteWorkItem(workItem.getWIID());

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "work item was deleted."); //$NON-NLS-1$
      }

      // Work items without a staff query instance, such as the ad hoc ones from
      // createWorkItem(WorkBasket, EAssignmentReason, String, CallContext), skip the uninstall
      // step.
      if (null != qiid)
      {
        // workItem was just deleted, uninstall queryInstance (if unused)
        uninstallStaffQueryIfUnused(qiid, callContext);
      }
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "No work item found to be deleted."); //$NON-NLS-1$
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Determines whether a business category {@link WorkItem}
   * exists for the given <code>bcid</code> with any of the given reasons.
   * 
   * @param bcid
   *          must not be null
   * @param reasons
   *          must not be null
   * @param callContext
   *          must not be null
   * 
   * @return true if such a work item exists
   */
  public static boolean existsWorkItem(BCID bcid, int[] reasons, CallContext callContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(bcid, Arrays.toString(reasons));
    }

    boolean exists = callContext.getWIM().existWorkItem(11, 
        bcid, callContext.getUserInformation(), reasons);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.toString(exists));
    }

    return exists;
  }

  /**
   * Determines whether a work basket {@link WorkItem}
   * exists for the given <code>wbid</code> with any of the given reasons.
   * 
   * @param wbid
   *          must not be null
   * @param reasons
   *          must not be null
   * @param callContext
   *          must not be null
   * 
   * @return true if such a work item exists
   */
  public static boolean existsWorkItem(WBID wbid, int[] reasons, CallContext callContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(wbid, Arrays.toString(reasons));
    }

    boolean exists = callContext.getWIM().existWorkItem(10, 
        wbid, callContext.getUserInformation(), reasons);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.toString(exists));
    }

    return exists;
  }

  /**
   * @param bcid
   * @param userInfo
   * @return rolesForUser, never null
   */
  public static int[] getRolesForUser(final BCID bcid, final UserInformation userInfo, final CallContext callContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(bcid, userInfo);
    }

    // Object type 11 marks a business category.
    int[] roles = callContext.getWIM().getRolesForUser(bcid, 11, userInfo);

    // A null result from the work item manager becomes an empty array, so callers can loop without
    // a null check. These roles are returned unsorted.
    if (null == roles)
    {
      roles = new int[] {};
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Arrays.toString(roles));
    }
    return roles;
  }

  /**
   * @param workBasket
   * @param userInfo
   * @return rolesForUser, sorted, never null
   */
  public static int[] getRolesForUser(final WorkBasket workBasket, final UserInformation userInfo,
      final CallContext callContext)
  {
    if (null == workBasket || null == userInfo || null == callContext)
    {
      Assert.precondition(null != workBasket, "workBasket is null");
      Assert.precondition(null != userInfo, "userInfo is null");
      Assert.precondition(null != callContext, "callContext is null");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getName(), userInfo);
    }

    int[] roles = callContext.getWIM().getRolesForUser(workBasket.getWBID(), 10, userInfo);

    if (null == roles)
    {
      roles = new int[] {};
    }
    else
    {
      // Only this work basket variant sorts, so callers may binary-search these roles.
      Arrays.sort(roles);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(Arrays.toString(roles));
    }

    return roles;
  }

  /**
   * Retrieves the root {@link WorkItem} instance
   * for the given <code>businessCategory</code> and <code>assignmentReason</code>.
   * 
   * @param businessCategory
   *          must not be null
   * @param assignmentReason
   *          must not be null
   * @param isForUpdate
   * @param callContext
   *          must not be null
   * 
   * @return a {@link WorkItem} or null if none has been found
   */
  public static WorkItem getWorkItem(final BusinessCategory businessCategory,
      final EAssignmentReason assignmentReason, boolean isForUpdate, CallContext callContext)
  {
    if (null == businessCategory)
    {
      Assert.precondition(null != businessCategory, "businessCategory is null");
    }

    // Object type 11 selects business category roots; the WorkBasket variant uses 10.
    return internalGetWorkItem(11, businessCategory.getBCID(),
        assignmentReason, isForUpdate, callContext);
  }

  /**
   * Retrieves the root {@link WorkItem} instance
   * for the given <code>workBasket</code> and <code>assignmentReason</code>.
   * 
   * @param workBasket
   *          must not be null
   * @param assignmentReason
   *          must not be null
   * @param isForUpdate
   * @param callContext
   *          must not be null
   * 
   * @return a {@link WorkItem} or null if none has been found
   */
  public static WorkItem getWorkItem(final WorkBasket workBasket,
      final EAssignmentReason assignmentReason, boolean isForUpdate, CallContext callContext)
  {
    if (null == workBasket)
    {
      Assert.precondition(null != workBasket, "workBasket is null");
    }

    return internalGetWorkItem(10, workBasket.getWBID(), assignmentReason,
        isForUpdate, callContext);
  }

  /**
   * Retrieves the root {@link WorkItem} instance
   * for the given <code>oid</code> and <code>assignmentReason</code>.
   * 
   * @param objectType
   *          must correspond to <code>oid</code>
   * @param oid
   *          must not be null, must correspond to <code>objectType</code>
   * @param assignmentReason
   *          must not be null
   * @param isForUpdate
   *          passed on to the {@link WorkItemManager} when reading the work items
   * @param callContext
   *          must not be null
   * 
   * @return a {@link WorkItem} or null if none has been found
   */
  private static WorkItem internalGetWorkItem(final int objectType,
      final OID oid, final EAssignmentReason assignmentReason, boolean isForUpdate,
      CallContext callContext)
  {
    if (null == oid || null == assignmentReason || null == callContext)
    {
      Assert.precondition(null != oid, "oid is null");
      Assert.precondition(null != assignmentReason, "assignmentReason is null");
      Assert.precondition(null != callContext, "callContext is null");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { WorkItem.getObjectTypeAsString(objectType), oid,
        assignmentReason, Boolean.toString(isForUpdate), callContext });
    }
    List<WorkItem> wiList = callContext.getWIM().getParentWorkItems(objectType, 
        oid, assignmentReason.getWorkItemReasonCode(),
        isForUpdate);

    WorkItem workItem = null;
    if (wiList != null && wiList.size() > 0)
    {
      // A non-empty list is accepted only when no entry was dropped as in progress and no
      // asynchronous work item update is running; otherwise a RuntimeException is thrown rather
      // than returning a root item that may be about to change. Only the first entry is returned,
      // so further matching roots are ignored.
      if (callContext.getWIM().removeInProgressWorkItemsIfNeeded(wiList).size() == wiList.size()
          && !callContext.getWIM().isAsyncWorkItemUpdateRunning())
      {
        workItem = wiList.get(0);
      }
      else
      {
        throw new RuntimeException("WorkItem update in progress");
      }
    }

    if (TraceLog.isTracing)
    {
      String traceString = (workItem == null ? "null" : workItem.traceString());
      TraceLog.exit(traceString);
    }

    return workItem;
  }

  /**
   * Updates the initial {@link WorkItem} for the given <code>businessCategory</code>
   * and <code>assignmentReason</code> based on the query of the given <code>newQTID</code>.
   * 
   * @param businessCategory
   *          must not be null
   * @param assignmentReason
   *          must not be null
   * @param newQTID
   *          must not be null
   * @param callContext
   *          must not be null
   * 
   * @return a {@link WorkItemResult}
   * 
   * @throws InvalidLengthException
   * @throws WorkItemDoesNotExistException
   */
  public static WorkItemResult updateWorkItem(final BusinessCategory businessCategory,
      final EAssignmentReason assignmentReason, final QTID newQTID, final CallContext callContext)
      throws InvalidLengthException, WorkItemDoesNotExistException, WorkItemManagerException
  {
    if (null == businessCategory || null == assignmentReason || null == newQTID
        || null == callContext)
    {
      Assert.precondition(null != businessCategory, "businessCategory is null");
      Assert.precondition(null != assignmentReason, "assignmentReason is null");
      Assert.precondition(null != newQTID, "newQTID is null");
      Assert.precondition(null != callContext, "callContext is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { businessCategory.traceString(), assignmentReason, newQTID });
    }

    WorkItemResult workItemResult = internalUpdateWorkItem(businessCategory.getBCID(),
        11, assignmentReason, newQTID, callContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(workItemResult);
    }

    return workItemResult;
  }

  /**
   * Updates the initial {@link WorkItem} for the given <code>workBasket</code>
   * and <code>assignmentReason</code> based on the query of the given <code>newQTID</code>.
   * 
   * @param workBasket
   *          must not be null
   * @param assignmentReason
   *          must not be null
   * @param newQTID
   *          must not be null
   * @param callContext
   *          must not be null
   * 
   * @return a {@link WorkItemResult}
   * 
   * @throws InvalidLengthException
   * @throws WorkItemDoesNotExistException
   */
  public static WorkItemResult updateWorkItem(final WorkBasket workBasket,
      final EAssignmentReason assignmentReason, final QTID newQTID, final CallContext callContext)
      throws InvalidLengthException, WorkItemDoesNotExistException, WorkItemManagerException
  {
    if (null == workBasket || null == assignmentReason || null == newQTID || null == callContext)
    {
      Assert.precondition(null != workBasket, "workBasket is null");
      Assert.precondition(null != assignmentReason, "assignmentReason is null");
      Assert.precondition(null != newQTID, "newQTID is null");
      Assert.precondition(null != callContext, "callContext is null");
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { workBasket.getName(), assignmentReason, newQTID });
    }

    WorkItemResult workItemResult = internalUpdateWorkItem(workBasket.getWBID(),
        10, assignmentReason, newQTID, callContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(workItemResult);
    }

    return workItemResult;
  }

  /**
   * Updates the initial {@link WorkItem} for the given <code>oid</code>.
   * For non-existing work items an exception is thrown.
   * 
   * @param oid
   *          must not be null
   * @param objectType
   *          11 (business category) or 10 (work basket)
   * @param assignmentReason
   *          must not be null
   * @param newQTID
   *          may be null 
   * @param callContext
   *          must not be null
   * 
   * @return a {@link WorkItemResult}
   * 
   * @throws InvalidLengthException
   * @throws WorkItemDoesNotExistException
   * @throws WorkItemManagerException
   */
  private static WorkItemResult internalUpdateWorkItem(final OID oid, int objectType,
      final EAssignmentReason assignmentReason, final QTID newQTID, final CallContext callContext)
      throws InvalidLengthException, WorkItemDoesNotExistException, WorkItemManagerException
  {
    if (null == oid || null == assignmentReason|| null == callContext)
    {
      Assert.precondition(null != oid, "oid is null");
      Assert.precondition(null != assignmentReason, "assignmentReason is null");
      Assert.precondition(null != callContext, "callContext is null");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { WorkItem.getObjectTypeAsString(objectType), oid, assignmentReason,
        callContext });
    }

    // The work item is read with isForUpdate true, so the row the reuse changes below is the one
    // read here.
    WorkItem workItem = internalGetWorkItem(objectType, oid, assignmentReason, true, callContext);
    // A missing root work item is reported as WorkItemDoesNotExistException, not created on
    // demand.
    if (null == workItem)
    {
      throw new WorkItemDoesNotExistException(new Object[] {});
    }

    try
    {
      // reuse work item.
      QIID oldQIID = workItem.getQIID();
  
      PeopleAssignmentService.getInstance().reuseWorkItem4SQT(workItem,
          workItem.getAssociatedOid(),
          workItem.getReason(),
          newQTID,
          null, // TODO What to do with the context values?
          workItem.getCreationTime(),
          callContext.getTom());
  
      // The old staff query is uninstalled only if the QIID actually changed. A work item that had
      // no QIID before has nothing to clean up.
      if (null != oldQIID && !oldQIID.equals(workItem.getQIID()))
      {
        // uninstall previous StaffQuery if unused because QIID changed
        uninstallStaffQueryIfUnused(oldQIID, callContext);
      }
    }
    catch (ObjectDoesNotExistException e)
    {
      // transform ObjectDoesNotExistException into WorkItemManagerException
      FFDCFilter.processException(
          e, BCWBAssignmentHandler.class.getName() + ".updateWorkItem", "716", BCWBAssignmentHandler.class); //$NON-NLS-1$ //$NON-NLS-2$
      
      // Both checked failures of the reuse are rethrown as WorkItemManagerException, keeping the
      // cause; the FFDC probe ids separate the two paths.
      throw new WorkItemManagerException(e.getMessage(), e);
    }
    catch (StaffResolutionException e)
    {
      FFDCFilter.processException(
          e, BCWBAssignmentHandler.class.getName() + ".updateWorkItem", "719", BCWBAssignmentHandler.class); //$NON-NLS-1$ //$NON-NLS-2$

      throw new WorkItemManagerException(e.getMessage(), e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return new WorkItemResult(workItem, null, false);
  }

  /**
   * Creates child {@link WorkItem}s for the inheritance concept for a task.<br>
   * 
   * @param task
   *          must not be null
   * @param newWorkBasket
   *          must not be null
   * @param callContext
   *          must not be null
   */
  public static void createInheritedTaskWorkItems(final TaskInstance task,
      final WorkBasket newWorkBasket, CallContext callContext)
  {
    // Creation is a transfer with no old work basket, so only additions happen.
    createTransferOrUpdateInheritedTaskWorkItems(task, null, newWorkBasket, callContext);
  }

  /**
   * Transfers child {@link WorkItem}s for the inheritance concept for a task.<br>
   * 
   * In case no <code>oldWorkBasket</code> is specified a creation scenario will be prepared.
   * Otherwise the scenario related to transfer is gone into.
   * 
   * @param task
   *          must not be null
   * @param oldWorkBasket
   * @param newWorkBasket
   *          must not be null
   * @param callContext
   *          must not be null
   */
  public static void transferInheritedTaskWorkItems(final TaskInstance task,
      final WorkBasket oldWorkBasket, final WorkBasket newWorkBasket, CallContext callContext)
  {
    createTransferOrUpdateInheritedTaskWorkItems(task, oldWorkBasket, newWorkBasket, callContext);
  }

  /**
   * Updates child {@link WorkItem}s for the inheritance concept for a task.<br>
   * 
   * @param task
   *          must not be null
   * @param workBasket
   *          must not be null
   * @param callContext
   *          must not be null
   */
  public static void updateInheritedTaskWorkItems(final TaskInstance task, WorkBasket workBasket, CallContext callContext)
  {
    // Update passes the same work basket as old and new, so every inherited link is removed and
    // added again with the current roots.
    createTransferOrUpdateInheritedTaskWorkItems(task, workBasket, workBasket, callContext);
  }

  /**
   * Central method for creating, transfering and updating child {@link WorkItem}s for the inheritance concept for a task.<br>
   * The inherited work items of the old work basket are removed from the task and its escalations,
   * those of the new work basket are added.
   * 
   * @param task
   *          must not be null
   * @param oldWorkBasket
   *          may be null
   * @param newWorkBasket
   *          must not be null
   * @param callContext
   *          must not be null
   */
  public static void createTransferOrUpdateInheritedTaskWorkItems(final TaskInstance task,
      final WorkBasket oldWorkBasket, final WorkBasket newWorkBasket, CallContext callContext)
  {
    if (null == task || null == newWorkBasket || null == callContext)
    {
      Assert.precondition(null != task, "task is null");
      Assert.precondition(null != newWorkBasket, "newWorkBasket is null");
      Assert.precondition(null != callContext, "callContext is null");
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { task.traceString(), 
          oldWorkBasket == null ? null : oldWorkBasket.traceString(),
              newWorkBasket.traceString(), 
              callContext });
    }

    try 
    {
      WorkItem oldWorkBasketInheritanceAdminWI = null;
      WorkItem oldWorkBasketInheritanceReaderWI = null;
      WorkItem oldWorkBasketInheritanceEditorWI = null;
      WorkItem oldWorkBasketInheritancePotentialOwnerWI = null;
      
      // inheritance reasons: 107 = admin, 103 = reader, 102 = editor, 101 = potential owner
      if (null != oldWorkBasket)
      {
        oldWorkBasketInheritanceAdminWI = internalGetInheritanceWI(oldWorkBasket, 
            107, callContext);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve oldWorkBasketInheritanceAdminWI, result: " +
              (oldWorkBasketInheritanceAdminWI == null ? null : oldWorkBasketInheritanceAdminWI.traceString()));
        oldWorkBasketInheritanceReaderWI = internalGetInheritanceWI(oldWorkBasket, 
            103, callContext);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve oldWorkBasketInheritanceReaderWI, result: " +
              (oldWorkBasketInheritanceReaderWI == null ? null : oldWorkBasketInheritanceReaderWI.traceString()));
        oldWorkBasketInheritanceEditorWI = internalGetInheritanceWI(oldWorkBasket, 
            102, callContext);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve oldWorkBasketInheritanceEditorWI, result: " +
              (oldWorkBasketInheritanceEditorWI == null ? null : oldWorkBasketInheritanceEditorWI.traceString()));
        oldWorkBasketInheritancePotentialOwnerWI = internalGetInheritanceWI(oldWorkBasket, 
            101, callContext);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Tried to retrieve oldWorkBasketInheritancePotentialOwnerWI, result: " +
                (oldWorkBasketInheritancePotentialOwnerWI == null ? null : oldWorkBasketInheritancePotentialOwnerWI.traceString()));
      }

      // A null new work item means the new work basket has no inheritance root for that reason, so
      // no link is added for it.
      WorkItem newWorkBasketInheritanceAdminWI = internalGetInheritanceWI(newWorkBasket, 
          107, callContext);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve newWorkBasketInheritanceAdminWI, result: " +
            (newWorkBasketInheritanceAdminWI == null ? null : newWorkBasketInheritanceAdminWI.traceString()));
      WorkItem newWorkBasketInheritanceReaderWI = internalGetInheritanceWI(newWorkBasket, 
          103, callContext);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve newWorkBasketInheritanceReaderWI, result: " +
            (newWorkBasketInheritanceReaderWI == null ? null : newWorkBasketInheritanceReaderWI.traceString()));
      WorkItem newWorkBasketInheritanceEditorWI = internalGetInheritanceWI(newWorkBasket, 
          102, callContext);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve newWorkBasketInheritanceEditorWI, result: " +
            (newWorkBasketInheritanceEditorWI == null ? null : newWorkBasketInheritanceEditorWI.traceString()));
      WorkItem newWorkBasketInheritancePotentialOwnerWI = internalGetInheritanceWI(newWorkBasket,
          101,
          callContext);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve newWorkBasketInheritancePotentialOwnerWI, result: " +
            (newWorkBasketInheritancePotentialOwnerWI == null ? null : newWorkBasketInheritancePotentialOwnerWI.traceString()));
      
      // do it on each escalation instance in the states 1 to 4
      List<EscalationInstance> escalationsStateInactive = callContext.getTom().getEscalationInstances(task.getTKIID(), 1);
      List<EscalationInstance> escalationsStateWaiting = callContext.getTom().getEscalationInstances(task.getTKIID(), 2);
      List<EscalationInstance> escalationsStateEscalated = callContext.getTom().getEscalationInstances(task.getTKIID(), 3);
      List<EscalationInstance> escalationsStateSuperfluous = callContext.getTom().getEscalationInstances(task.getTKIID(), 4);
      
      for (EscalationInstance escInst : escalationsStateInactive)
      {
        internalRemoveAndAddInheritedForEscalation(
            escInst,
            oldWorkBasketInheritanceAdminWI,
            oldWorkBasketInheritanceReaderWI,
            oldWorkBasketInheritanceEditorWI, 
            oldWorkBasketInheritancePotentialOwnerWI,
            newWorkBasketInheritanceAdminWI, 
            newWorkBasketInheritanceReaderWI,
            newWorkBasketInheritanceEditorWI, 
            newWorkBasketInheritancePotentialOwnerWI,
            callContext);
      }
      for (EscalationInstance escInst : escalationsStateWaiting)
      {
        internalRemoveAndAddInheritedForEscalation(
            escInst,
            oldWorkBasketInheritanceAdminWI,
            oldWorkBasketInheritanceReaderWI,
            oldWorkBasketInheritanceEditorWI, 
            oldWorkBasketInheritancePotentialOwnerWI,
            newWorkBasketInheritanceAdminWI, 
            newWorkBasketInheritanceReaderWI,
            newWorkBasketInheritanceEditorWI, 
            newWorkBasketInheritancePotentialOwnerWI,
            callContext);
      }
      for (EscalationInstance escInst : escalationsStateEscalated)
      {
        internalRemoveAndAddInheritedForEscalation(
            escInst,
            oldWorkBasketInheritanceAdminWI,
            oldWorkBasketInheritanceReaderWI,
            oldWorkBasketInheritanceEditorWI, 
            oldWorkBasketInheritancePotentialOwnerWI,
            newWorkBasketInheritanceAdminWI, 
            newWorkBasketInheritanceReaderWI,
            newWorkBasketInheritanceEditorWI, 
            newWorkBasketInheritancePotentialOwnerWI,
            callContext);
      }
      for (EscalationInstance escInst : escalationsStateSuperfluous)
      {
        internalRemoveAndAddInheritedForEscalation(
            escInst,
            oldWorkBasketInheritanceAdminWI,
            oldWorkBasketInheritanceReaderWI,
            oldWorkBasketInheritanceEditorWI, 
            oldWorkBasketInheritancePotentialOwnerWI,
            newWorkBasketInheritanceAdminWI, 
            newWorkBasketInheritanceReaderWI,
            newWorkBasketInheritanceEditorWI,
            newWorkBasketInheritancePotentialOwnerWI,
            callContext);
      }

      internalRemoveAndAddInheritedForTask(
          task,
          oldWorkBasketInheritanceAdminWI,
          oldWorkBasketInheritanceReaderWI,
          oldWorkBasketInheritanceEditorWI, 
          oldWorkBasketInheritancePotentialOwnerWI,
          newWorkBasketInheritanceAdminWI,
          newWorkBasketInheritanceReaderWI,
          newWorkBasketInheritanceEditorWI, 
          newWorkBasketInheritancePotentialOwnerWI,
          callContext);
    }
    finally 
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Subroutine of {@link #createTransferOrUpdateInheritedTaskWorkItems(TaskInstance, WorkBasket, WorkBasket, CallContext)}
   * for handling individual escalation instances.
   * Inherited reader, editor and potential owner work items are all mapped to reason 3 for escalations.
   *
   * @param escInst
   * @param oldWorkBasketInheritanceAdminWI
   * @param oldWorkBasketInheritanceReaderWI
   * @param oldWorkBasketInheritanceEditorWI
   * @param oldWorkBasketInheritancePotentialOwnerWI
   * @param newWorkBasketInheritanceAdminWI
   * @param newWorkBasketInheritanceReaderWI
   * @param newWorkBasketInheritanceEditorWI
   * @param newWorkBasketInheritancePotentialOwnerWI
   * @param callContext
   */
  private static void internalRemoveAndAddInheritedForEscalation(
      EscalationInstance escInst, 
      WorkItem oldWorkBasketInheritanceAdminWI, 
      WorkItem oldWorkBasketInheritanceReaderWI, 
      WorkItem oldWorkBasketInheritanceEditorWI,
      WorkItem oldWorkBasketInheritancePotentialOwnerWI, 
      WorkItem newWorkBasketInheritanceAdminWI, 
      WorkItem newWorkBasketInheritanceReaderWI, 
      WorkItem newWorkBasketInheritanceEditorWI, 
      WorkItem newWorkBasketInheritancePotentialOwnerWI, 
      CallContext callContext)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(escInst.traceString());
    try 
    {
      if (null != oldWorkBasketInheritanceAdminWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "Deleting inherited work item from oldWorkBasketInheritanceAdminWI, params: '" + 
                  oldWorkBasketInheritanceAdminWI.getWIID() + "', '" +
                  escInst.getESIID() + "', '" +
                  7 + "'");
        // All removals run before any additions. When old and new work basket are the same, as in
        // updateInheritedTaskWorkItems, this order recreates the links instead of deleting the
        // ones just added.
        callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceAdminWI.getWIID(), escInst.getESIID(), 7);
      }
  
      if (null != oldWorkBasketInheritanceReaderWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "Deleting inherited work item from oldWorkBasketInheritanceReaderWI, params: '" + 
                  oldWorkBasketInheritanceReaderWI.getWIID() + "', '" +
                  escInst.getESIID() + "', '" +
                  3 + "'");
        // Removal uses reason 3 for reader, editor and potential owner alike, matching the reason
        // used when they are added below.
        callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceReaderWI.getWIID(), escInst.getESIID(), 3);
      }
  
      if (null != oldWorkBasketInheritanceEditorWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "Deleting inherited work item from oldWorkBasketInheritanceEditorWI, params: '" + 
                  oldWorkBasketInheritanceEditorWI.getWIID() + "', '" +
                  escInst.getESIID() + "', '" +
                  3 + "'");
        callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceEditorWI.getWIID(), escInst.getESIID(), 3);
      }

      if (null != oldWorkBasketInheritancePotentialOwnerWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "Deleting inherited work item from oldWorkBasketInheritancePotentialOwnerWI, params: '" +
                  oldWorkBasketInheritancePotentialOwnerWI.getWIID() + "', '" +
                  escInst.getESIID() + "', '" +
                  3 + "'");
        callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritancePotentialOwnerWI.getWIID(), escInst.getESIID(), 3);
      }

      // The containment context and its object type are read once and shared by all four new
      // associations of this escalation.
      OID contCtx = escInst.getContainmentContextID();
      int contCtxType = WorkItemManagerImpl.getObjectTypeForOID(contCtx);

      if (null != newWorkBasketInheritanceAdminWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "Creating new inherited work item for newWorkBasketInheritanceAdminWI, params: '" +
                  newWorkBasketInheritanceAdminWI.getWIID() +  "', '" +
                  escInst.getESIID() +  "', '" +
                  7 +  "', '" +
                  7 +  "', '" +
                  escInst.getContainmentContextID());
        // Escalations always get associated object type 7, whatever the reason. Admin keeps reason
        // 7, while reader, editor and potential owner below all collapse to reason 3, so an
        // escalation never gets editor or potential owner rights from a work basket.
        callContext.getWIM().newAssociatedWorkItem(
            newWorkBasketInheritanceAdminWI,
            escInst.getESIID(),
            7,
            contCtx,
            contCtxType,
            7);
      }

      if (null != newWorkBasketInheritanceReaderWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Creating new inherited work item for newWorkBasketInheritanceReaderWI, params: '" +
                  newWorkBasketInheritanceReaderWI.getWIID() +  "', '" +
                  escInst.getESIID() + "', '" +
                  7 +  "', '" +
                  3 + "', '" +
                  escInst.getContainmentContextID());
        callContext.getWIM().newAssociatedWorkItem(
            newWorkBasketInheritanceReaderWI,
            escInst.getESIID(),
            7,
            contCtx,
            contCtxType,
            3);
      }

      if (null != newWorkBasketInheritanceEditorWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "Creating new inherited work item for newWorkBasketInheritanceEditorWI, params: '" +
                  newWorkBasketInheritanceEditorWI.getWIID() + "', '" +
                  escInst.getESIID() + "', '" +
                  7 + "', '" +
                  3 + "', '" +
                  escInst.getContainmentContextID());
        callContext.getWIM().newAssociatedWorkItem(
            newWorkBasketInheritanceEditorWI,
            escInst.getESIID(),
            7,
            contCtx,
            contCtxType,
            3);
      }

      if (null != newWorkBasketInheritancePotentialOwnerWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Creating new inherited work item for newWorkBasketInheritancePotentialOwnerWI, params: '" +
                  newWorkBasketInheritancePotentialOwnerWI.getWIID() + "', '" +
                  escInst.getESIID() + "', '" +
                  7 + "', '" +
                  3 + "', '" +
                  escInst.getContainmentContextID());
        callContext.getWIM().newAssociatedWorkItem(
            newWorkBasketInheritancePotentialOwnerWI,
            escInst.getESIID(),
            7,
            contCtx,
            contCtxType,
            3);
      }
    }
    finally 
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Subroutine of {@link #createTransferOrUpdateInheritedTaskWorkItems(TaskInstance, WorkBasket, WorkBasket, CallContext)}
   * for handling the task instance.
   *
   * @param taskInst
   * @param oldWorkBasketInheritanceAdminWI
   * @param oldWorkBasketInheritanceReaderWI
   * @param oldWorkBasketInheritanceEditorWI
   * @param oldWorkBasketInheritancePotentialOwnerWI
   * @param newWorkBasketInheritanceAdminWI
   * @param newWorkBasketInheritanceReaderWI
   * @param newWorkBasketInheritanceEditorWI
   * @param newWorkBasketInheritancePotentialOwnerWI
   * @param callContext
   */
  private static void internalRemoveAndAddInheritedForTask(
      TaskInstance taskInst, 
      WorkItem oldWorkBasketInheritanceAdminWI, 
      WorkItem oldWorkBasketInheritanceReaderWI, 
      WorkItem oldWorkBasketInheritanceEditorWI,
      WorkItem oldWorkBasketInheritancePotentialOwnerWI, 
      WorkItem newWorkBasketInheritanceAdminWI, 
      WorkItem newWorkBasketInheritanceReaderWI, 
      WorkItem newWorkBasketInheritanceEditorWI, 
      WorkItem newWorkBasketInheritancePotentialOwnerWI, 
      CallContext callContext)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(taskInst.traceString());
    try 
    {
      // For the task the reasons are kept distinct: admin 7, reader 3, editor 2, potential owner
      // 1. Deletions must use the same reason as the additions below, or stale links stay behind.
      if (null != oldWorkBasketInheritanceAdminWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Deleting inherited work item from oldWorkBasketInheritanceAdminWI, params: '" +
                  oldWorkBasketInheritanceAdminWI.getWIID() + "', '" +
                  taskInst.getTKIID() + "', '" +
                  7 + "'");
        callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceAdminWI.getWIID(), taskInst.getTKIID(), 7);
      }

      if (null != oldWorkBasketInheritanceReaderWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Deleting inherited work item from oldWorkBasketInheritanceReaderWI, params: '" +
                  oldWorkBasketInheritanceReaderWI.getWIID() + "', '" +
                  taskInst.getTKIID() + "', '" +
                  3 + "'");
        callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceReaderWI.getWIID(), taskInst.getTKIID(), 3);
      }

      if (null != oldWorkBasketInheritanceEditorWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "Deleting inherited work item from oldWorkBasketInheritanceEditorWI, params: '" +
                  oldWorkBasketInheritanceEditorWI.getWIID() + "', '" +
                  taskInst.getTKIID() + "', '" +
                  2 + "'");
        callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceEditorWI.getWIID(), taskInst.getTKIID(), 2);
      }

      if (null != oldWorkBasketInheritancePotentialOwnerWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Deleting inherited work item from oldWorkBasketInheritancePotentialOwnerWI, params: '" +
                  oldWorkBasketInheritancePotentialOwnerWI.getWIID() + "', '" +
                  taskInst.getTKIID() + "', '" +
                  1 + "'");
        callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritancePotentialOwnerWI.getWIID(), taskInst.getTKIID(), 1);
      }

      // The association context for the task comes from CoreHelper, not from the task directly;
      // its object type is derived once and reused for all four additions.
      OID assocOid = CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInst, callContext);
      int assocOidType = WorkItemManagerImpl.getObjectTypeForOID(assocOid);

      if (null != newWorkBasketInheritanceAdminWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Creating new inherited work item for newWorkBasketInheritanceAdminWI, params: '" +
                  newWorkBasketInheritanceAdminWI.getWIID() +  "', '" +
                  taskInst.getTKIID() +  "', '" +
                  5 +  "', '" +
                  7 +  "', '" +
                  assocOid);
        // Tasks use associated object type 5, while escalations use 7.
        callContext.getWIM().newAssociatedWorkItem(
            newWorkBasketInheritanceAdminWI,
            taskInst.getTKIID(),
            5,
            assocOid,
            assocOidType,
            7);
      }

      if (null != newWorkBasketInheritanceReaderWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Creating new inherited work item for newWorkBasketInheritanceReaderWI, params: '" + 
                  newWorkBasketInheritanceReaderWI.getWIID() + "', '" +
                  taskInst.getTKIID() + "', '" +
                  5 + "', '" +
                  3 + "', '" +
                  assocOid);
        callContext.getWIM().newAssociatedWorkItem(
            newWorkBasketInheritanceReaderWI,
            taskInst.getTKIID(),
            5,
            assocOid,
            assocOidType,
            3);
      }

      if (null != newWorkBasketInheritanceEditorWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "Creating new inherited work item for newWorkBasketInheritanceEditorWI, params: '" +
                  newWorkBasketInheritanceEditorWI.getWIID() + "', '" +
                  taskInst.getTKIID() + "', '" +
                  5 + "', '" +
                  2 + "', '" +
                  assocOid);
        callContext.getWIM().newAssociatedWorkItem(
            newWorkBasketInheritanceEditorWI,
            taskInst.getTKIID(),
            5,
            assocOid,
            assocOidType,
            2);
      }

      if (null != newWorkBasketInheritancePotentialOwnerWI)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "Creating new inherited work item for newWorkBasketInheritancePotentialOwnerWI, params: '" +
                  newWorkBasketInheritancePotentialOwnerWI.getWIID() + "', '" +
                  taskInst.getTKIID() + "', '" +
                  5 + "', '" +
                  1 + "', '" +
                  assocOid);
        callContext.getWIM().newAssociatedWorkItem(
            newWorkBasketInheritancePotentialOwnerWI,
            taskInst.getTKIID(),
            5,
            assocOid,
            assocOidType,
            1);
      }
    }
    finally 
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
  
  /**
   * Subroutine of {@link #createTransferOrUpdateInheritedTaskWorkItems(TaskInstance, WorkBasket, WorkBasket, CallContext)}
   * 
   * @param workBasket
   * @param reasonInheritance
   * @param callContext
   * @return the inheritance work item or null if none exists
   */
  private static WorkItem internalGetInheritanceWI(final WorkBasket workBasket, int reasonInheritance, CallContext callContext)
  {
    List<WorkItem> lst = callContext.getWIM().getParentWorkItems(
        10,
        workBasket.getWBID(), 
        reasonInheritance, 
        false);

    // An empty list means the work basket has no inheritance root for this reason, and the caller
    // skips that reason. The list is dereferenced without a null check, unlike in
    // internalGetWorkItem.
    if (lst.size() == 0)
    {
      // no root work item found for parent work basket
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "No WorkBasket inheritance work item for workbasket '" + workBasket.getWBID() + 
              "' and reason '" + WorkItem.getReasonAsString(reasonInheritance) + "'");
      return null;
    }

    // Same guard as in internalGetWorkItem: if any inheritance work item is being updated, or an
    // asynchronous update is running, the whole inheritance step fails with a RuntimeException
    // instead of linking to a root that may change.
    if (!(callContext.getWIM().removeInProgressWorkItemsIfNeeded(lst).size() == lst.size() &&
        !callContext.getWIM().isAsyncWorkItemUpdateRunning()))
      throw new RuntimeException("WorkItem update in progress");

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "Found " + lst.size() + " inheritance work item(s) for workbasket '" +
          workBasket.getWBID() +
          "' and reason '" + WorkItem.getReasonAsString(reasonInheritance) + "'");
    }
    return lst.get(0);
  }

  /**
   * Uninstalls the staff query belonging to the given <code>qiid</code>
   * unless a staff query instance with the same QTID is still linked to a {@link WorkItem}.
   */
  public static void uninstallStaffQueryIfUnused(final QIID qiid, CallContext callContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // flush first, so that already deleted work items are no longer seen
    callContext.getTom().flush();

    // Assumes the instance for qiid still exists; a null result fails on the next line with a
    // NullPointerException.
    StaffQueryInstance staffQueryInstance = callContext.getTom().getStaffQueryInstance(qiid, false);
    QTID qtid = staffQueryInstance.getQTID();

    boolean qtidViaQiidIsUsed = false;

    // find according QueryInstances
    List<StaffQueryInstance> lstSqi = callContext.getTom().getStaffQueryInstances(qtid);
    // The query is shared by every staff query instance with the same QTID, not just this qiid.
    // One instance still referenced by a work item keeps it installed; the loop stops at the first
    // hit.
    for (StaffQueryInstance sqi : lstSqi)
    {
      if (WorkItem.existsByQIID(callContext.getTom(), sqi.getQIID()))
      {
        // at least one of the StaffQueryInstances
        // with same QTID is still in use
        qtidViaQiidIsUsed = true;
        break;
      }
    }

    // no further StaffQueryInstances linked to any WorkItem
    if (!qtidViaQiidIsUsed)
    {
      // uninstall StaffQuery
      StaffQueryManager.getInstance().uninstallStaffQuery(qtid, callContext.getTom());
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

}
