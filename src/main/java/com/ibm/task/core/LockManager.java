package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.STMID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * This class provides methods for acquiring locks on database objects.
 *
 * <P>Implementation note: This class provides a set of static methods for locking
 * database objects. The lock can either be a shared lock (if the
 * isForUpdate flag is false) or an exclusive lock (if the isForUpdate flag
 * is true).
 */

public class LockManager
{
  // copyright
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";

  // --- public static methods start ---

  public static CompletionInstance getCompletionInstance(
    CMIID cmiid,
    TKIID tkiid,
    boolean isForUpdate,
    CallContext callContext) throws ObjectDoesNotExistException
  {
    // The Assert calls run only when some argument is null, so the common path pays for one
    // combined test instead of three calls.
    if ((null == cmiid) || (null == tkiid) || (null == callContext))
    {
      Assert.precondition(cmiid != null, "cmiid is null");
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // Entry tracing does not log topTKIID because this overload always derives it from tkiid.
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { cmiid, tkiid, Boolean.toString(isForUpdate) });

    // Every lock below goes through this Tom, so all of them share the call context's database
    // work.
    Tom tom = callContext.getTom();

    // find the top task for the specified task
    TKIID topTKIID = tom.getTopTkiidForTkiid(tkiid);

    // internally get the completion instance object
    CompletionInstance compInstance =
      internalGetCompletionInstance(cmiid, tkiid, topTKIID, isForUpdate, callContext);

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit();

    return(compInstance);
  }

  /**
   * Same as the overload above, but a caller that already knows the top task can pass it to save a
   * lookup; passing null falls back to computing it.
   */
  public static CompletionInstance getCompletionInstance(
    CMIID cmiid,
    TKIID tkiid,
    TKIID topTKIID,
    boolean isForUpdate,
    CallContext callContext) throws ObjectDoesNotExistException
  {
    // topTKIID is deliberately not asserted, because null here means "look it up".
    if ((null == cmiid) || (null == tkiid) || (null == callContext))
    {
      Assert.precondition(cmiid != null, "cmiid is null");
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { cmiid, tkiid, Boolean.toString(isForUpdate) });

    // extract info from context
    Tom tom = callContext.getTom();

    // find the top task for the specified task
    // if a top tkiid has been passed, we can safely assume
    // that it's the top of the task parent task containment chain
    if (topTKIID == null)
      topTKIID = tom.getTopTkiidForTkiid(tkiid);

    // internally get the completion instance object
    CompletionInstance compInstance =
      internalGetCompletionInstance(cmiid, tkiid, topTKIID, isForUpdate, callContext);

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit();

    return(compInstance);
  }

  /**
   * Internally gets the completion instance object with the specified cmiid. Also locks the top task
   * and the task with the specified tkiid. The top task is locked to potentially avoid deadlocks.
   *
   * @param cmiid The ID of the completion instance.
   * @param tkiid The ID of the task.
   * @param topTKIID the tkiid of the top task
   * @param isForUpdate Indicates whether the retrieved completion needs to be locked for update at the same time (true) or not (false).
   * @param callContext The call context that contains the partition and the TOM; must not be null.
   * @throws ObjectDoesNotExistException if the specified completion instance could not be found.
   * @return The completion instance object.
   */

  private static CompletionInstance internalGetCompletionInstance(
    CMIID cmiid,
    TKIID tkiid,
    TKIID topTKIID,
    boolean isForUpdate,
    CallContext callContext) throws ObjectDoesNotExistException
  {
    // set trace
    if (TraceLog.isTracing)
    {
      // The trace records the resolved top task, which shows which lock order was actually used.
      TraceLog.entry(new Object[] {
        cmiid,
        tkiid,
        topTKIID,
        Boolean.toString(isForUpdate) });
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // Locks are taken in a fixed order: top task, then the task, then the completion instance.
    // Callers that lock the same rows in this order cannot deadlock on each other.
    Tom tom = callContext.getTom();

    // Stays null only if the lookup finds no row, and that case becomes the exception below.
    CompletionInstance completionInstance = null;

    // lock the top task
    lockTopTask(tkiid, topTKIID, tom);

    // lock the regular task
    lockTask(tkiid, false, tom);

    // object is locked in that step
    completionInstance = lockCompletionInstance(cmiid, isForUpdate, tom);

    // raise exception if the completion instance could not be retrieved
    if (completionInstance == null)
    {
      // The top task and the task are already locked at this point; the exception does not release
      // them.
      throw new ObjectDoesNotExistException(new Object[] { cmiid });
    }

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit(completionInstance.traceString());

    return completionInstance;
  }

  /**
   * Acquires a lock on the escaltion object with the specified esiid.
   * The TKIID of the task associated with the escalation will
   * be determined. The top task and the task associated with the
   * specified escalation will be locked as well.
   *
   * @param esiid The ESIID of the escalation.
   * @param isForUpdate Indicates whether the lock should be
   *        a shared lock (false) or an exclusive lock (true).
   * @param callContext The call context that contains the partition and the TOM;
   *        must not be null.
   * @throws EscalationDoesNotExistException if the specified escalation instance could not be found.
   * @return The requested escalation instance.
   */
  public static EscalationInstance getEscalation(
    ESIID esiid,
    boolean isForUpdate,
    CallContext callContext)  throws EscalationDoesNotExistException
  {
    // The Assert calls only run when an argument is null, so a failing precondition reports
    // exactly which one it was.
    if ((null == esiid) || (null == callContext))
    {
      Assert.precondition(esiid != null, "esiid is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // set trace
    if (TraceLog.isTracing)
    {
      TraceLog.entry(esiid, Boolean.toString(isForUpdate));
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // extract info from context
    Tom tom = callContext.getTom();

    // find the tkiid for the given esiid
    TKIID tkiid = tom.getTkiidForEsiid(esiid);

    // raise exception if the tkiid could not be retrieved
    if (tkiid == null)
    {
      // A missing owner task is treated as the escalation having gone, so the caller sees the same
      // exception as for a missing escalation.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The TKIID for ESIID '" + esiid + "' is null - assuming task and escalation have been deleted.");
      // No locks have been taken yet at this point, because the task lookup comes before any
      // locking.
      throw new EscalationDoesNotExistException(new Object[] { esiid });
    }

    // find the top task for the specified task
    TKIID topTKIID = tom.getTopTkiidForTkiid(tkiid);

    // internally get the escalation instance
    EscalationInstance escalationInstance = internalGetEscalation(esiid, tkiid, topTKIID, isForUpdate, callContext);

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit();

    // internalGetEscalation already throws when nothing is found, so a null is never returned
    // here.
    return(escalationInstance);
  }


  /**
   * Acquires a lock on the escaltion object with the specified esiid.
   * The top task associated with the escallation is locked in
   * this step to avoid potential deadlock situations.
   * The task which owns the escalation is locked as well.
   *
   * @param esiid The ID of the escalation to be locked.
   * @param tkiid The ID of the tkiid of the task that owns
   *        the escalation to be locked.
   * @param isForUpdate Indicates whether a shared lock
   *        (false) or an exclusive lock (true) is to be acquired.
   * @param callContext The call context that contains the partition and the TOM;
   *        must not be null.
   * @throws EscalationDoesNotExistException if the specified escalation instance could not be found.
   * @return The requested escalation instance.
   */
  public static EscalationInstance getEscalation(
    ESIID esiid,
    TKIID tkiid,
    boolean isForUpdate,
    CallContext callContext) throws EscalationDoesNotExistException
  {
    // Use this overload when the owning task is already known; it skips the escalation-to-task
    // lookup of the overload above.
    if ((null == esiid) || (null == tkiid) || (null == callContext))
    {
      Assert.precondition(esiid != null, "esiid is null");
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // set trace
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { esiid, tkiid, Boolean.toString(isForUpdate) });
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // extract info from context
    Tom tom = callContext.getTom();

    // find the top task for the specified task
    TKIID topTKIID = tom.getTopTkiidForTkiid(tkiid);

    // internally get the escalation instance
    EscalationInstance escalationInstance = internalGetEscalation(esiid, tkiid, topTKIID, isForUpdate, callContext);

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit();

    return(escalationInstance);
  }

  /**
   * Acquires a lock on the escaltion object. If the escalation is an element
   * of the given object collection, only the escalation itself is locked.
   *
   * @param esiid The ID of the escalation to be locked.
   * @param lockedObjectIDs The object IDs of all objects that are to be locked.
   * @param isForUpdate Indicates whether a shared lock
   *        (false) or an exclusive lock (true) is to be acquired.
   * @param callContext The call context that contains the partition and the TOM;
   *        must not be null.
   * @throws EscalationDoesNotExistException if the specified escalation instance could not be found.
   * @return The requested escalation instance.
   */
  public static EscalationInstance getEscalation(
    ESIID esiid,
    List<OID> lockedObjectIDs,
    boolean isForUpdate,
    CallContext callContext) throws EscalationDoesNotExistException
  {
    // lockedObjectIDs lists the objects the caller has already covered, so their parent locks can
    // be skipped.
    if ((null == esiid) || (null == lockedObjectIDs) || (null == callContext))
    {
      Assert.precondition(esiid != null, "esiid is null");
      Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // set trace
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { esiid, lockedObjectIDs, Boolean.toString(isForUpdate) });
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    EscalationInstance escalationInstance = null;

    // extract info from context
    Tom tom = callContext.getTom();

    // Membership is tested with the list's equals semantics, so the ESIID must compare equal to an
    // entry in the list.
    if (lockedObjectIDs.contains(esiid))
    {
      // Only the escalation row is locked on this path; the top task and owner task are assumed to
      // be handled by the caller.
      escalationInstance = lockEscalation(esiid, isForUpdate, tom);
    }
    else
    {
      // This falls back to full hierarchical locking, which throws itself when the escalation is
      // missing.
      escalationInstance = getEscalation(esiid, isForUpdate, callContext);
    }

    // raise exception if the escalation could not be retrieved
    if (escalationInstance == null)
    {
      // This check only matters for the lockEscalation path, which returns null instead of
      // throwing.
      throw new EscalationDoesNotExistException(new Object[] { esiid });
    }

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit(escalationInstance.traceString());

    return(escalationInstance);
  }

  /**
   * Acquires a lock on the escaltion object with the specified esiid.
   * The task which owns the escalation is locked as well.
   *
   * <p>The top task associated with the escallation is locked in
   * this step to avoid potential deadlock situations.
   *
   * @param esiid The ID of the escalation to be locked.
   * @param tkiid The ID of the tkiid of the task that owns
   *        the escalation to be locked.
   * @param topTKIID the tkiid of the top task
   * @param isForUpdate Indicates whether a shared lock
   *        (false) or an exclusive lock (true) is to be acquired.
   * @param callContext The call context that contains the partition and the TOM;
   *        must not be null.
   * @throws EscalationDoesNotExistException if the specified escalation instance could not be found.
   * @return The requested escalation instance.
   */
  private static EscalationInstance internalGetEscalation(
    ESIID esiid,
    TKIID tkiid,
    TKIID topTKIID,
    boolean isForUpdate,
    CallContext callContext) throws EscalationDoesNotExistException
  {
    // set trace
    if (TraceLog.isTracing)
    {
      // topTKIID and tkiid are not traced here, but both determine which rows get locked below.
      TraceLog.entry(esiid, Boolean.toString(isForUpdate));
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // extract info from context
    Tom tom = callContext.getTom();

    // The order is top task, then owner task, then escalation, the same sequence used for
    // completions and tasks.
    EscalationInstance escalationInstance = null;

    // lock the top task
    lockTopTask(tkiid, topTKIID, tom);

    // lock the task
    lockTask(tkiid, isForUpdate, tom);

    // lock the escalation instance
    escalationInstance = lockEscalation(esiid, isForUpdate, tom);

    // raise exception if the escalation could not be retrieved
    if (escalationInstance == null)
    {
      // Earlier locks stay held when this throws.
      throw new EscalationDoesNotExistException(new Object[] { esiid });
    }

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit(escalationInstance.traceString());

    return escalationInstance;
  }

  /**
   * Acquires a lock either in update mode or read mode on the saved task message
   * object with the specified stmid. If the object cannot be acquired an exception
   * will be thrown.
   *
   * @param stmid The ID of the saved task message to be locked.
   * @param isForUpdate Indicates whether a shared lock (false)
   *        or an exclusive lock (true) is to be acquired.
   * @param callContext The callcontext containing the partition and the TOM;
   *        must not be null.
   * @throws ObjectDoesNotExistException if the specified saved task message could not be found.
   * @return The requested saved task message instance.
   */

  public static SavedTaskMessage getSavedTaskMessage(
    STMID stmid,
    boolean isForUpdate,
    CallContext callContext) throws ObjectDoesNotExistException
  {
    // Saved task messages are not tied to any task lock here; only their own row is locked.
    if ((null == stmid) || (null == callContext))
    {
      Assert.precondition(stmid != null, "stmid is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // set trace
    if (TraceLog.isTracing)
    {
      TraceLog.entry(stmid, Boolean.toString(isForUpdate));
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // extract info from context
    Tom tom = callContext.getTom();

    // For updates, the exclusive row lock is taken before the read, so the object read is the
    // locked version.
    if (isForUpdate)
    {
      // lock the DB record
      SavedTaskMessage.getXLockOnDb(tom, stmid);
    }

    // The isForUpdate flag is also passed on to the TOM lookup so it can return the instance in
    // update mode.
    SavedTaskMessage savedTaskMessage = tom.getSavedTaskMessage(stmid, isForUpdate);

    // raise exception if the saved task message could not be retrieved
    if (savedTaskMessage == null)
    {
      // When isForUpdate is true the exclusive-lock call has already run even if no row exists.
      throw new ObjectDoesNotExistException(new Object[] { stmid });
    }

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit(savedTaskMessage.traceString());

    return savedTaskMessage;
  }

  /**
   * Acquires a lock either in update mode or read mode on the task object with the
   * specified tkiid. If the task cannot be acquired an exception will be thrown.<br>
   * Not only the task instance itself but also the top task instance will be
   * locked. The top task will be locked first to avoid potential deadlocks.
   * <p>
   * @param tkiid The ID of the task to be locked.
   * @param isForUpdate Indicates whether a shared lock (false)
   *        or an exclusive lock (true) is to be acquired.
   * @param callContext The callcontext containing the partition and the TOM;
   *        must not be null.
   * @throws TaskDoesNotExistException if the specified task instance could not be found.
   * @return The requested task instance.
   */

  public static TaskInstance getTask(
    TKIID tkiid,
    boolean isForUpdate,
    CallContext callContext) throws TaskDoesNotExistException
  {
    // The Assert calls only run when an argument is null.
    if ((null == tkiid) || (null == callContext))
    {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // set trace
    if (TraceLog.isTracing)
    {
      // The top task is looked up on every call; the overload that takes topTKIID skips that
      // lookup.
      TraceLog.entry(tkiid, Boolean.toString(isForUpdate));
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // find the top task for the specified task
    TKIID topTKIID = callContext.getTom().getTopTkiidForTkiid(tkiid);

    // internally get the task instance object
    TaskInstance taskInstance = internalGetTask(tkiid, topTKIID, isForUpdate, callContext);

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit(taskInstance.traceString());

    // internalGetTask throws instead of returning null, so taskInstance.traceString() above cannot
    // see a null.
    return(taskInstance);
  }

  /**
   * Acquires a lock either in update mode or read mode on the task object with the
   * specified tkiid. If the task cannot be acquired an exception will be thrown.<br>
   * Not only the task instance itself but also the top task instance will be
   * locked. The top task will be locked first to avoid potential deadlocks.
   * <p>
   * @param tkiid The ID of the task to be locked.
   * @param topTKIID the tkiid of the top task
   * @param isForUpdate Indicates whether a shared lock (false)
   *        or an exclusive lock (true) is to be acquired.
   * @param callContext The callcontext containing the partition and the TOM;
   *        must not be null.
   * @throws TaskDoesNotExistException if the specified task instance could not be found.
   * @return The requested task instance.
   */
  public static TaskInstance getTask(
    TKIID tkiid,
    TKIID topTKIID,
    boolean isForUpdate,
    CallContext callContext) throws TaskDoesNotExistException
  {
    // Unlike the completion overload, topTKIID is required here and is never looked up.
    if ((null == tkiid) || (null == topTKIID) || (null == callContext))
    {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(topTKIID != null, "topTKIID is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // set trace
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { tkiid, topTKIID, Boolean.toString(isForUpdate) });
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // internally get the task instance object
    TaskInstance taskInstance =
      internalGetTask(tkiid, topTKIID, isForUpdate, callContext);

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit();

    // The result is always non-null; internalGetTask throws otherwise.
    return(taskInstance);
  }

  /**
   * Acquires a lock either in update mode or read mode on the task object with the
   * specified tkiid. If the task is an element of the given object collection, only
   * the task itself is locked. Otherwise the lock is acquired in a way similar to
   * the method <code>getTask</code>.
   *
   * @param tkiid     The ID of the task to be locked.
   * @param lockedObjectIDs The object IDs of all objects that are to be locked.
   * @param isForUpdate Indicates whether a shared lock (false)
   *        or an exclusive lock (true) is to be acquired.
   * @param callContext The callcontext containing the partition and the TOM;
   *        must not be null.
   * @throws TaskDoesNotExistException if the specified task instance could not be found.
   * @return The requested task instance.
   */
  public static TaskInstance getTask(
    TKIID tkiid,
    List<OID> lockedObjectIDs,
    boolean isForUpdate,
    CallContext callContext) throws TaskDoesNotExistException
  {
    // Same contract as the escalation variant: tasks already in lockedObjectIDs are locked alone,
    // without their top task.
    if ((null == tkiid) || (null == lockedObjectIDs) || (null == callContext))
    {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // set trace
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { tkiid, lockedObjectIDs, Boolean.toString(isForUpdate) });
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    TaskInstance taskInstance = null;

    // extract info from context
    Tom tom = callContext.getTom();

    // When tkiid is in the list, the top-task lock is skipped, which relies on the caller having
    // locked things in the correct order.
    if (lockedObjectIDs.contains(tkiid))
    {
      taskInstance = lockTask(tkiid, isForUpdate, tom);
    }
    else
    {
      // get the top tkiid for the specified tkiid
      TKIID topTKIID = callContext.getTom().getTopTkiidForTkiid(tkiid);

      // internally get the task
      taskInstance = internalGetTask(tkiid, topTKIID, isForUpdate, callContext);
    }

    // raise exception if the task could not be retrieved
    if (taskInstance == null)
    {
      // Reached only on the lockTask path, because internalGetTask throws instead of returning
      // null.
      throw new TaskDoesNotExistException(new Object[] { tkiid });
    }

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit(taskInstance.traceString());

    return taskInstance;
  }


  /**
   * Acquires a lock either in update mode or read mode on a task object with the specified service ticket.
   *
   * @param serviceTicket the service ticket of the task to retrieve
   * @param isForUpdate Indicates whether a shared lock (false)
   *        or an exclusive lock (true) is to be acquired.
   * @param context The callcontext containing the partition and the TOM;
   *        must not be null.
   * @throws TaskDoesNotExistException if the specified task instance could not be found.
   * @return The requested task instance.
   */
  public static TaskInstance getTask(
    String serviceTicket,
    boolean isForUpdate,
    CallContext context) throws TaskDoesNotExistException
  {
    // A null ticket is rejected by the Assert calls before any lookup happens.
    if ((null == serviceTicket) || (null == context))
    {
      Assert.precondition(serviceTicket != null, "service ticket is null");
      Assert.precondition(context != null, "Context is null");
    }

    // The ticket itself is written to the trace.
    if (TraceLog.isTracing)
    {
      TraceLog.entry(serviceTicket, Boolean.toString(isForUpdate));
      TraceLog.trace(TraceLogger.LEVEL_FINEST, context.toString());
    }

    // get task instance for service ticket
    TaskInstance taskInstance = context.getTom().getTaskInstanceWithUR(serviceTicket);

    // if it was found, lock it
    if (taskInstance != null)
      taskInstance = getTask(taskInstance.getTKIID(), taskInstance.getTopTKIID(), isForUpdate, context);

    // raise exception if the task could not be retrieved
    if (taskInstance == null)
    {
      // The exception carries the service ticket rather than a tkiid, because no task was found to
      // take one from.
      throw new TaskDoesNotExistException(new Object[] { serviceTicket });
    }

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit();

    return taskInstance;
  }

  /**
   * Shared core of all getTask variants; it always locks the top task first and never returns
   * null.
   */
  private static TaskInstance internalGetTask(
    TKIID tkiid,
    TKIID topTKIID,
    boolean isForUpdate,
    CallContext callContext) throws TaskDoesNotExistException
  {
    // set trace
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { tkiid, topTKIID, Boolean.toString(isForUpdate) });

    // lock the top task
    lockTopTask(tkiid, topTKIID, callContext.getTom());

    // lock the regular task
    TaskInstance taskInstance = lockTask(tkiid, isForUpdate, callContext.getTom());

    // raise exception if the task could not be retrieved
    if (taskInstance == null)
    {
      // When this throws, an exclusive lock on the top task may already be held.
      throw new TaskDoesNotExistException(new Object[] { tkiid });
    }

    // trace result
    if (TraceLog.isTracing)
      TraceLog.exit(taskInstance.traceString());

    return taskInstance;
  }

  /**
   * Acquires a lock on the completion instance object
   * with the specified cmiid. If isForUpdate is set, an
   * exclusive lock is acquired on the database record first.
   *
   * @param cmiid The ID of the completion instance to be locked.
   * @param isForUpdate Indicates whether a shared lock (false)
   *        or an exclusive lock (true) is to be acquired.
   * @param tom The tom to lock on.
   * @return The requested completion instance object or null if it
   *         could not be retrieved.
   */

   public static CompletionInstance lockCompletionInstance(
     CMIID cmiid,
     boolean isForUpdate,
     Tom tom)
  {
    // The Assert only runs when cmiid is null; with assertions inactive, execution continues with
    // the null value.
    if (null == cmiid)
    {
      Assert.precondition(false, "cmiid is null");
    }

    // The exclusive database lock comes before the read, so the row cannot change between the lock
    // and the read.
    if (isForUpdate)
    {
      // lock the DB record
      CompletionInstance.getXLockOnDb(tom, cmiid);
    }

    // get the instance object for the given cmiid
    CompletionInstance completionInstance =
      tom.getCompletionInstance(cmiid, isForUpdate);

    // Returns null when no row exists; the callers decide whether that means an exception.
    return(completionInstance);
  }

  /**
   * Acquires a lock either in update mode or read mode on the escalation object
   * with the specified esiid.
   *
   * @param esiid The ID of the escalation instance to be locked.
   * @param isForUpdate Indicates whether a shared lock (false)
   *        or an exclusive lock (true) is to be acquired.
   * @param tom The TOM to be used for locking.
   * @return The requested escalation instance object or null if it
   *         could not be retrieved.
   */
   public static EscalationInstance lockEscalation(
     ESIID esiid,
     boolean isForUpdate,
     Tom tom)
  {
    // Same pattern as lockCompletionInstance: the Assert only runs when esiid is null.
    if (null == esiid)
    {
      Assert.precondition(false, "esiid is null");
    }

    // For updates, the row is locked before it is read.
    if (isForUpdate)
    {
      // lock the DB record
      EscalationInstance.getXLockOnDb(tom, esiid);
    }

    // get the instance object for the given esiid
    EscalationInstance escalationInstance =
      tom.getEscalationInstance(esiid, isForUpdate);

    // Returns null when the escalation does not exist.
    return(escalationInstance);
  }

  /**
   * Acquires a lock either in update mode or read mode on the task object with the
   * specified tkiid. If isForUpdate is set, an exclusive lock is acquired on the
   * database record first.
   *
   * @param tkiid     The ID of the task instance to be locked.
   * @param isForUpdate Indicates whether a shared lock (false)
   *        or an exclusive lock (true) is to be acquired.
   * @param tom The TOM to be used for locking.
   * @return The requested task instance or null if it
   *         could not be retrieved.
   */

  public static TaskInstance lockTask(
    TKIID tkiid,
    boolean isForUpdate,
    Tom tom)
  {
    // Same pattern: the Assert only runs when tkiid is null.
    if (null == tkiid)
    {
      Assert.precondition(false, "tkiid is null");
    }

    // This is the single place where a task row gets its exclusive lock; top-task locking also
    // goes through here.
    if (isForUpdate)
    {
      // lock the DB record
      TaskInstance.getXLockOnDb(tom, tkiid);
    }

    // get the instance object for the given tkiid
    TaskInstance taskInstance =
      tom.getTaskInstance(tkiid, isForUpdate);

    // Returns null when the task does not exist.
    return(taskInstance);
  }

  /**
   * Tries to acquire a lock on the task instance with the specified
   * tkiid if it is in the specified state.
   *
   * @param tkiid The tkiid of the task instance to be locked for update.
   * @param state The state in which the task instance must be.
   * @param isForUpdate Indicates whether a shared lock (false)
   *        or an exclusive lock (true) is to be acquired.
   * @param tom The TOM to be used for locking.
   * @return The locked task instance or null if no row was locked.
   */

  public static TaskInstance lockTaskByState(
    TKIID tkiid,
    int state,
    boolean isForUpdate,
    Tom tom)
  {
    // The trace shows the state as text rather than as a number.
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { tkiid, TaskInstance.getStateAsString(state), Boolean.toString(isForUpdate) });

    TaskInstance taskInstance = null;
    // Stays 0 for any state that has no locking query, so the method then returns null.
    int rowsAffected = 0;

    // Only the ready state is supported; any other state fails the assertion below.
    switch (state)
    {
    case 2 : // ready
      rowsAffected = TaskInstance.getXLockOnDbByStateReady(tom, tkiid);
      break;
    default :
      // If the assertion does not abort, rowsAffected stays 0 and the method returns null.
      Assert.assertion(false, "Locking tasks in state " + TaskInstance.getStateAsString(state) + " is not implemented!");
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "lock result on " + tkiid + ": " + rowsAffected);

    // A count of 0 means the task is missing or not in the requested state, and both cases give
    // null.
    if (rowsAffected > 0)
    {
      // The task is read only after the conditional lock succeeds, so the instance returned
      // matched the state when it was locked.
      taskInstance = tom.getTaskInstance(tkiid, isForUpdate);
    }

    if (TraceLog.isTracing)
    {
      if (taskInstance == null)
        TraceLog.exit();
      else
        TraceLog.exit(taskInstance.traceString());
    }

    return taskInstance;
  }

  /**
   * Acquires an exclusive lock on the top task of the specified task
   * instance. If the top task is the task instance itself
   * nothing is locked.
   *
   * @param tkiid the tkiid of the task
   * @param topTKIID the tkiid of the top task
   * @param tom the tom
   * @return The locked top task instance, or null if the top task
   * was identical to the task or the top tkiid is null.
   */

  private static TaskInstance lockTopTask(
    TKIID tkiid,
    TKIID topTKIID,
    Tom tom)
  {
    // Stays null when there is no top task to lock.
    TaskInstance topTaskInstance = null;

    // A null top tkiid is only traced, not treated as an error, and locking continues without the
    // top lock.
    if (topTKIID == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "The top tkiid from task " + tkiid + " is null. Shouldn't happen!");
    }
    else if (!topTKIID.equals(tkiid))
    {
      // The top task is not identical to the regular task.
      // Get an xlock on the top task instance.
      topTaskInstance = lockTask(topTKIID, true, tom);
    }

    // Every getter in this class ignores this return value; they only need the lock side effect.
    return topTaskInstance;
  }

  /**
   * This method acquires a lock on the object with the specified oid.
   *
   * @param oid The OID of the object to be locked.
   * @param isForUpdate Indicates whether a shared lock (false)
   *        or an exclusive lock (true) is to be acquired.
   * @param callContext The callcontext containing the partition and the TOM.
   * @return The requested object instance or null if it
   *         could not be retrieved.
   */

  public static Object lockObject(OID oid, boolean isForUpdate, CallContext callContext)
  {
    // Only TKIID, ESIID and CMIID are supported, and each one dispatches to its single-row lock
    // without locking a parent.
    Object obj = null;

    // callContext is dereferenced without a precondition check.
    Tom tom = callContext.getTom();

    if (oid instanceof TKIID)
    {
      obj = lockTask((TKIID)oid, isForUpdate, tom);
    }
    else if(oid instanceof ESIID)
    {
      obj = lockEscalation((ESIID)oid, isForUpdate, tom);
    }
    else if (oid instanceof CMIID)
    {
      obj = lockCompletionInstance((CMIID)oid, isForUpdate, tom);
    }
    else
    {
      // Any other OID type fails the assertion; if the assertion does not abort, the method
      // returns null.
      Assert.assertion(false, "Implement locking for object type: " + oid.getClass());
    }

    // Null means either the object is missing or its type is not supported.
    return obj;
  }

}
