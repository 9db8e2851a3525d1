package com.ibm.task.staff;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.RefreshStaffQueryDuplicateException;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.RefreshStaffQueryMessage;
import com.ibm.task.core.message.SavedTaskMessageHelper;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.LocalServiceManager;
import com.ibm.task.util.HTMEnvironment;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

/**
 * 
 * Methods related to the refresh of staff queries.
 * 
 * <ul>
 * <li>isActive(CallContext)</li>
 * <li>startDaemonRefresh(CallContext)</li>
 * <li>startManualRefresh(List,CallContext)</li>
 * <li>startSliceRefresh(byte[][],int,CallContext)</li>
 * <li>getHtmACOID(Tom)</li>
 * </ul>
 * 
 */
public class StaffQueryRefresh {

  /** This class' copyright */
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010." + "\n\n";

  /** Identifier of persistent row used to synchronize on */
  private final static String SYNCHRONIZATION_IDENTIFIER = "com.ibm.task.staff.StaffQueryRefresh#SYNC_LOCK";

  /**
   * Fetches the QIIDs of expired staff queries.
   * 
   * @return the QIID's of the expired staff queries, or an empty list.
   * 
   * @throws UnexpectedFailureException
   */
  private static List<QIID> fetchExpiredQueries() throws UnexpectedFailureException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // A list injected for JUnit tests takes precedence over the service bean and is returned as
    // is.
    List<QIID> qiids = _expiredQueries; // For JUnit tests

    if (qiids == null) {
      try {
        LocalServiceManager serviceBean = null;

        try {
          // The lookup with false is tried first; only an EJBException triggers the retry with
          // true. Any other failure, including one from the retry, is wrapped as
          // UnexpectedFailureException.
          serviceBean = HTMEnvironment.getServiceBean(false);
          qiids = serviceBean.getExpiredStaffQueryIds();
        }
        catch (EJBException ex2) {
          // retry with the alternative service bean lookup
          serviceBean = HTMEnvironment.getServiceBean(true);
          qiids = serviceBean.getExpiredStaffQueryIds();
        }
      }
      catch (Exception ex) {
        FFDCFilter.processException(ex, StaffQueryRefresh.class.getName() + ".fetchExpiredQueries", "57",
          StaffQueryRefresh.class);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }

        throw new UnexpectedFailureException(new Object[] {}, ex);
      }

      // Normalizes a null result so callers can test size() without a null check.
      if (qiids == null) {
        qiids = Collections.<QIID> emptyList();
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Integer.toString(qiids.size()));
    }

    return qiids;
  }

  /**
   * This method determines whether a staff refresh query is currently running by
   * checking for staff refresh messages in the saved task message queue. A staff
   * refresh is considered to be running if there is a message with a staff
   * refresh action in the saved task message queue that is not stale. A saved
   * task message is regarded as not stale, if it fits in the time slot allowed
   * for an staff refresh query. Otherwise it's considered as stale an
   * automatically being removed from the task message queue.
   * 
   * @param callContext
   * 
   * @return - true if a staff refresh query is running, false otherwise
   * 
   * @throws UnexpectedFailureException
   */
  public static boolean isActive(CallContext callContext) throws UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // perform a synchronization lock before we try to access the saved
    // task message queue for performing a staff refresh query.
    performSyncLock(callContext);

    boolean isActive = false;

    // fetch the ACOID of the HTM application resource
    ACOID acoid = getHtmACOID(callContext.getTom());

    // fetch an existing staff refresh message 
    SavedTaskMessage savedTaskMessage = SavedTaskMessageHelper.getSingleton(acoid,
      7, true, callContext);

    if (savedTaskMessage != null) {
      long now = System.currentTimeMillis();
      UTCDate eta = savedTaskMessage.getExpectedArrivalTime();

      // Age is measured from the message's expected arrival time, not from when it was saved, so a
      // message scheduled in the future has a negative age and counts as active.
      long ageinmsec = now - eta.getTime();

      // if the staff refresh message has been in the saved task message
      // queue for more than the allowed time, we delete it from the saved
      // task message queue.
      if (ageinmsec > 300000L) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Assuming the current staff query refresh is hung, eta:" + eta + "."
            + "  Canceling."); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // After the cancel the refresh is reported as inactive, letting the caller schedule a new
        // one in the same transaction.
        MessageController.cancel(acoid, 7, callContext);

        isActive = false;
      }
      else {
        // automatic staff refresh is running
        isActive = true;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isActive));
    }

    return isActive;
  }

  /**
   * Returns the <code>ACOID</code> of the HTM application.
   * 
   * @param tom
   *            the <code>Tom</code> object for gaining access to the <code>
   *            ApplicationComponent</code>.
   * @return HTM's <code>ACOID</code>
   */
  public static ACOID getHtmACOID(Tom tom) {
    // The component is looked up by the name "HTM"; a missing component fails the assertion
    // instead of causing a null dereference.
    ApplicationComponent applicationComponent = tom.getApplicationComponent("HTM");
    // this should never be null unless we are in a very bad state
    Assert.assertion(applicationComponent != null, "ApplicationComponent != null"); //$NON-NLS-1$
    return applicationComponent.getACOID();
  }

  /**
   * Performs a synchronization lock on Process Server level for accessing the
   * saved task message queue in order to perform a staff refresh query. If more
   * than one Process Server is used in a clustered environment, only one
   * synchronized access to the saved task message queue to perform a staff
   * refresh query can be serviced. Any other refresh query is restricted to
   * wait.
   * 
   * @param callContext
   *            the <code>CallContext</code> for gaining access to the
   *            persistent <code>Tom</code> and transaction scoped
   *            <code>WorkItemManager</code>.
   * 
   * @throws UnexpectedFailureException
   *             if something unexpected happens during the synchronization
   *             attempt on Process Server level for accessing the saved task
   *             message queue
   */
  public static void performSyncLock(CallContext callContext) throws UnexpectedFailureException {

    try {
      // Serializes on a persistent row named by SYNCHRONIZATION_IDENTIFIER so that servers sharing
      // the database take turns; a database error is wrapped as UnexpectedFailureException.
      callContext.getTom().synchronizeByIdentifier(SYNCHRONIZATION_IDENTIFIER);
    }
    catch (SQLException sqle) {
      FFDCFilter.processException(sqle, StaffQueryRefresh.class.getName() + ".performSyncLock()", "181",
        StaffQueryRefresh.class);

      throw new UnexpectedFailureException(new Object[] {}, sqle);
    }
  }

  /**
   * Internally called to start the daemon staff query refresh. This is not the
   * same daemon, but initiated by it.
   * 
   * @param callContext
   * @throws SchedulingFailedException
   * @throws RefreshStaffQueryDuplicateException
   * @throws UnexpectedFailureException
   */
  public static void startDaemonRefresh(CallContext callContext) throws RefreshStaffQueryDuplicateException,
      SchedulingFailedException, UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // perform a synchronization lock before we try to access the saved task
    // message queue for performing a staff refresh query. We don't want two
    // (or more) Process Servers in a clustered environment trying to perform
    // a staff refresh query at the same time.
    performSyncLock(callContext);

    // We may only have one refresh at a time!
    if (isActive(callContext)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found a running staff refresh"); //$NON-NLS-1$
      }

      CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "RefreshStaffQueryMessageStillRunning", //$NON-NLS-1$
        null, null);

      throw new RefreshStaffQueryDuplicateException(new Object[] {});
    }

    // We may only have one refresh at a time between daemon and REST and local!
    // The work item update mechanism in WIM utilizes message too
    if (callContext.getWIM().isAsyncWorkItemUpdateRunning()) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found a running work item update"); //$NON-NLS-1$
      }

      CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "RefreshStaffQueryMessageStillRunning", //$NON-NLS-1$
        null, null);

      throw new RefreshStaffQueryDuplicateException(new Object[] {});
    }

    try {
      List<QIID> qiids = fetchExpiredQueries();
      // Nothing is published when no queries are expired, so the daemon run ends quietly.
      if (qiids.size() > 0) {
        // fetch the ACOID of the HTM application resource
        ACOID acoid = getHtmACOID(callContext.getTom());

        // prepare the staff refresh message
        RefreshStaffQueryMessage htmMessage = new RefreshStaffQueryMessage(acoid, qiids);

        // publish the staff refresh message so that a staff refresh via a
        // Process Server can be initiated
        MessageController.startStaffQueryRefresh(acoid, htmMessage, callContext);
      }
    }
    catch (SchedulingFailedException sfex) {
      FFDCFilter.processException(sfex, StaffQueryRefresh.class.getName() + ".startDaemonRefresh", "191",
        StaffQueryRefresh.class);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Performing a staff query refresh failed!"); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.LEVEL_FINE, sfex);
      }

      // The failure is rethrown unchanged after recording, so callers can still tell a scheduling
      // failure from an unexpected one.
      throw sfex;
    }
    catch (UnexpectedFailureException ufex) {
      FFDCFilter.processException(ufex, StaffQueryRefresh.class.getName() + ".startDaemonRefresh", "198",
        StaffQueryRefresh.class);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Performing a staff query refresh failed!"); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.LEVEL_FINE, ufex);
      }

      throw ufex;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Internally called to start a manual staff query refresh.
   * 
   * @param list
   *            List of queries to refresh. Can not be null! Nothing is
   *            refreshed when the list is empty.
   * @param callContext
   * 
   * @throws UnexpectedFailureException
   * @throws RefreshStaffQueryDuplicateException
   */
  public static void startManualRefresh(List<QIID> list, CallContext callContext)
      throws RefreshStaffQueryDuplicateException, UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry(Integer.toString(list.size()));
    }

    // perform a synchronization lock before we try to access the saved task
    // message queue for performing a staff refresh query. We don't want two
    // (or more) Process Servers in a clustered environment trying to perform
    // a staff refresh query at the same time.
    performSyncLock(callContext);

    // An empty list does nothing, not even the active check, so it never throws the duplicate
    // exception. The lock is still taken before this check.
    if (list.size() > 0) {
      // We may only have one refresh at a time!
      if (isActive(callContext)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found a running staff query refresh"); //$NON-NLS-1$
        }

        CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "RefreshStaffQueryDuplicateException", //$NON-NLS-1$
          null, null);

        throw new RefreshStaffQueryDuplicateException(new Object[] {});
      }

      // We may only have one refresh at a time between daemon and REST and local!
      // The work item update mechanism in WIM utilizes message too
      if (callContext.getWIM().isAsyncWorkItemUpdateRunning()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found a running work item update"); //$NON-NLS-1$
        }

        CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "RefreshStaffQueryDuplicateException", //$NON-NLS-1$
          null, null);

        throw new RefreshStaffQueryDuplicateException(new Object[] {});
      }

      try {
        // fetch the ACOID of the HTM application resource
        ACOID acoid = getHtmACOID(callContext.getTom());

        // prepare the staff refresh message
        RefreshStaffQueryMessage htmMessage = new RefreshStaffQueryMessage(acoid, list);

        // publish the staff refresh message so that a staff refresh via a
        // Process Server can be initiated
        MessageController.startStaffQueryRefresh(acoid, htmMessage, callContext);
      }
      catch (SchedulingFailedException sfex) {
        FFDCFilter.processException(sfex, StaffQueryRefresh.class.getName() + ".startManuel", "246",
          StaffQueryRefresh.class);

        // Unlike the daemon path, a scheduling failure is wrapped as UnexpectedFailureException,
        // since this method does not declare SchedulingFailedException.
        throw new UnexpectedFailureException(new Object[] {}, sfex);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * On the Process Server, starts refreshing the passed-in staff queries. The
   * return value indicates which queries couldn't be processed and have to be
   * sent as a follow-up message.
   * 
   * @param qiidsAsArray
   * @param totalNumber
   * @param callContext
   * @return an array of QIIDs as byte arrays, containing those QIIDs that
   *         couldn't be processed. This is never null, but may be an empty
   *         array.
   * @throws RefreshStaffQueryDuplicateException
   * @throws WorkItemManagerException
   * @throws UnexpectedFailureException
   */
  public static byte[][] startSliceRefresh(byte[][] qiidsAsArray, int totalNumber, CallContext callContext)
      throws RefreshStaffQueryDuplicateException, WorkItemManagerException, UnexpectedFailureException {
    // Checks only when the array is null or empty, so the common case skips the assertion calls;
    // the assertions then report which precondition failed.
    if (qiidsAsArray == null || qiidsAsArray.length == 0) {
      Assert.precondition(qiidsAsArray != null, "qiidsAsArray is null"); //$NON-NLS-1$
      Assert.precondition(qiidsAsArray.length > 0, "qiidsAsArray > 0"); //$NON-NLS-1$
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(Integer.toString(qiidsAsArray.length));
    }

    // perform a synchronization lock before we try to access the saved task
    // message queue for performing a staff refresh query. We don't want two
    // (or more) Process Servers in a clustered environment trying to perform
    // a staff refresh query at the same time.
    performSyncLock(callContext);

    // We may only have one refresh at a time!
    if (isActive(callContext)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found a running staff query refresh"); //$NON-NLS-1$
      }

      CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "RefreshStaffQueryMessageStillRunning", //$NON-NLS-1$
        null, null);

      throw new RefreshStaffQueryDuplicateException(new Object[] {});
    }

    byte[][] nextSlice = null;

    try {
      int rest = qiidsAsArray.length;
      int refreshed = 0;

      // The slice size from HTMEnvironment caps how many QIIDs are refreshed in this call; the
      // loop stops at the cap or when the array runs out. "refreshed" is both the count done and
      // the index of the next unprocessed entry, so it must advance in step with i and rest.
      // Example: 250 entries with a slice of 100 refresh entries 0..99 and leave rest at 150.
      for (int i = 0, maxSlice = HTMEnvironment.getStaffQueryRefreshSlice(); i < maxSlice && rest > 0; refreshed++, i++, rest--) {
        byte[] qiidAsBytes = qiidsAsArray[refreshed];
        QIID qiid = (QIID) IdHelper.newOID(qiidAsBytes);

        // if we are running in the JUnit environment AND the global
        // system property "task.junit.NoStaffQueryRefresh" is set to true,
        // we skip a certain refresh so that staff query refreshes are ALWAYS
        // performed during normal operation (executing any HTM task related
        // functionality besides the extensive JUnit tests). In case of the
        // JUnit tests, only SOME staff query refresh should be performed but
        // not always.
        if (!callContext.runsInJUnitEnvironment() || !Boolean.getBoolean("task.junit.NoStaffQueryRefresh")) { //$NON-NLS-1$
          StaffQueryRefreshManager.refreshStaffQueryChecked(qiid, callContext.getTom(), callContext.getWIM());
        }
      }

      // The first argument counts queries refreshed so far across all slices, assuming totalNumber
      // is the size of the original request. Example: totalNumber 250 and rest 150 report "100 of
      // 250".
      Object[] msgArgs = new Object[] { Integer.toString(totalNumber - rest), Integer.toString(totalNumber) };

      CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.RefreshStaffQuerySliceResult", msgArgs, null); //$NON-NLS-1$

      // collect the queries that remain for a follow-up message
      nextSlice = new byte[rest][];

      if (rest > 0) {
        // Copies the unprocessed tail starting at "refreshed", which is where the loop stopped.
        System.arraycopy(qiidsAsArray, refreshed, nextSlice, 0, rest);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Remaining staff queries to be refreshed: " + rest);
        }
      }
    }
    catch (WorkItemManagerException wimex) {
      FFDCFilter.processException(wimex, StaffQueryRefresh.class.getName() + ".startSliceRefresh", "302",
        StaffQueryRefresh.class);

      CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryException", null, null); //$NON-NLS-1$

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, wimex);
      }

      throw wimex;
    }
    catch (ProcessException pex) {
      FFDCFilter.processException(pex, StaffQueryRefresh.class.getName() + ".startSliceRefresh", "302",
        StaffQueryRefresh.class);

      CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryException", null, null); //$NON-NLS-1$

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, pex);
      }

      // Process failures are wrapped, while WorkItemManagerException is rethrown unchanged because
      // it is declared.
      throw new UnexpectedFailureException(new Object[] {}, pex);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Integer.toString(nextSlice.length));
    }

    return nextSlice;
  }

  /**
   * In the JUnit environment, we do not need an expiry service message. Instead
   * of processing it, it needs to be injected into the flow.
   */

  private static List<QIID> _expiredQueries = null;

  /**
   * Injects the list of the QIID of the expired staff queries. This method is
   * only to be called in the JUnit environment and asserts that. When set, the
   * list is returned by {@code fetchExpiredQueries} instead of querying the
   * service bean.
   * 
   * @param expiredQueries
   */
  public static void injectExpiredStaffQueries(List<QIID> expiredQueries) {
    // Injection is rejected outside JUnit so a static override cannot replace the expired query
    // lookup in production. Passing null restores the service bean lookup.
    Assert.assertion(CallContextImpl.runsInJUnitEnvironment2(),
      "This method may only be called in the JUnit environment!!!!"); //$NON-NLS-1$
    _expiredQueries = expiredQueries;
  }
}
