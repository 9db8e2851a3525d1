package com.ibm.task.people;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.PRRID;
import com.ibm.task.api.PeopleResolutionResultDoesNotExistException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.RefreshPeopleResolutionDuplicateException;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.RefreshPeopleResolutionMessage;
import com.ibm.task.core.message.SavedTaskMessageHelper;
import com.ibm.task.daemon.PeopleResolutionRefreshDaemon;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/*
 * Helper class which encapsulates functionality which is needed
 * for refreshing expired people resolution results. 
 */
public class PeopleResolutionRefresh
{

  public static final String COPYRIGHT = "\n" + "\n" + "(C) Copyright Example Vendor 2010.\n" + "\n";

  /**
   * The identifier which needs to be locked for the purpose of synchronized
   * access to the people query refresh functionality.
   */
  public static final String SYNCHRONIZATION_IDENTIFIER =
      PeopleResolutionRefresh.class.getName() + "#SYNC_LOCK";

  /**
   * Fetch expired people resolution query result IDs (that is people resolution
   * results whose stored people resolution result expires within the next 3
   * minutes, or which possibly have already expired).
   * 
   * @param callContext
   *          The current processed CallContext.
   * @throws UnexpectedFailureException
   *           General internal error.
   * @return Returns a List of PRRIDs for which the stored people resolution
   *         result should be refreshed.
   */
  public static List<PRRID> fetchExpiredQueries(final CallContext callContext) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // Stays null only until the lookup below; a null result from the work item manager is replaced
    // by an empty list, so callers never see null.
    List<PRRID> expiredQueries = null;
    final Calendar c = Calendar.getInstance();
    /*
     * Add three minutes to the current time, so that the next refresh already
     * kicks in shortly before expiration of the stored people resolution
     * result.
     */
    c.add(Calendar.MINUTE, 3);
    // Example: at 10:00:00 local time the cutoff is 10:03:00, so a result expiring at 10:02 is
    // already picked up now rather than after it has lapsed.
    final UTCDate expirationTime = new UTCDate(c.getTimeInMillis());
    try
    {
      expiredQueries = callContext.getWIM().getExpiredPeopleResolutionIDs(expirationTime);
    }
    catch (final WorkItemManagerException e)
    {
      // The work item manager failure is wrapped, so callers only have to handle
      // UnexpectedFailureException.
      throw new UnexpectedFailureException(new Object[] {}, e);
    }
    if (expiredQueries == null)
    {
      expiredQueries = Collections.emptyList();
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Integer.toString(expiredQueries.size()));
    }
    return expiredQueries;
  }

  /**
   * Check whether there is already a people resolution refresh active.
   * 
   * Note that the max duration for a people resolution refresh is considered
   * to be five minutes. Any people resolution refresh which takes longer than
   * that will be considered to be stuck and is canceled, thus clearing the
   * path for a new people resolution refresh.
   * 
   * @param callContext
   *          The CallContext.
   * @return Returns <code>true</code> if a people resolution refresh is running
   *         at the time of calling the method.
   */
  public static boolean isActive(final CallContext callContext) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    boolean isActive = false;
    // Message type 15 is the slot for the refresh message, both in the lookup below and in the
    // cancel call further down.
    final ACOID acoid = getHtmACOID(callContext.getTom());
    final SavedTaskMessage savedTaskMessage =
        SavedTaskMessageHelper.getSingleton(acoid, 15, true, callContext);
    if (savedTaskMessage != null)
    {
      final long now = System.currentTimeMillis();
      final UTCDate eta = savedTaskMessage.getExpectedArrivalTime();
      /*
       * Cancel the message if the time difference between the current time and
       * the ETA is bigger than 5 minutes. Note that people resolution refresh
       * shouldn't run longer than 5 minutes, thus the refresh is considered to
       * possibly be canceled/hung.
       */
      if ((now - eta.getTime()) > 300000L)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Assuming the current people resolution refresh is hung, eta:"
              + eta + ".  Canceling.");
        }
        // Canceling here is what lets the caller go on and start a new refresh in the same call.
        MessageController.cancel(acoid, 15, callContext);
        isActive = false;
      }
      else
      {
        isActive = true;
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.toString(isActive));
    }

    return isActive;
  }

  /**
   * Return the HTM ACOID for the given Tom.
   * 
   * @param tom
   *          The used Tom.
   * @return Returns the HTM ACOID.
   */
  public static ACOID getHtmACOID(final Tom tom)
  {
    final ApplicationComponent applicationComponent = tom.getApplicationComponent("HTM");
    // Every lookup depends on the "HTM" component being present; without it there is no ACOID to
    // key the refresh message on.
    Assert.assertion(applicationComponent != null, "ApplicationComponent != null");
    return applicationComponent.getACOID();
  }

  /**
   * Locks the synchronization identifier so that people query refresh
   * operations are not performed concurrently.
   * 
   * @param callContext
   * @throws UnexpectedFailureException
   */
  public static void performSyncLock(final CallContext callContext) throws UnexpectedFailureException
  {
    try
    {
      // Every entry point takes this lock before checking isActive(). That makes the check and the
      // following scheduling one step against concurrent callers.
      callContext.getTom().synchronizeByIdentifier(SYNCHRONIZATION_IDENTIFIER);
    }
    catch (final SQLException sqle)
    {
      FFDCFilter.processException(
          sqle,
          PeopleResolutionRefresh.class.getName() + ".performSyncLock()",
          "164",
          PeopleResolutionRefresh.class);
      throw new UnexpectedFailureException(new Object[] {}, sqle);
    }
  }

  /**
   * Start a HTM message used for automatic people query refresh.
   * 
   * @param callContext
   * @throws RefreshPeopleResolutionDuplicateException
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   */
  public static void startDaemonRefresh(final CallContext callContext)
      throws RefreshPeopleResolutionDuplicateException, SchedulingFailedException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    /*
     * Following WI operations shall be synchronized to avoid concurrent access:
     * refresh of people query and rescan at startup time.
     */
    performSyncLock(callContext);

    /*
     * Check first if there is already a people resolution refresh currently
     * running.
     */
    if (isActive(callContext))
    {
      throw new RefreshPeopleResolutionDuplicateException(new Object[] {});
    }

    /*
     * Get expired people resolution queries.
     */
    final List<PRRID> expiredQueries = fetchExpiredQueries(callContext);
    // Only a non-empty list is sent, so an empty refresh message is never scheduled.
    if (expiredQueries.size() > 0)
    {
      /*
       * Fire the message.
       */
      final ACOID acoid = getHtmACOID(callContext.getTom());
      final RefreshPeopleResolutionMessage htmMessage =
          new RefreshPeopleResolutionMessage(acoid, expiredQueries);
      try
      {
        MessageController.startPeopleQueryRefresh(acoid, htmMessage, callContext);
      }
      catch (SchedulingFailedException e)
      {
        FFDCFilter.processException(
            e,
            PeopleResolutionRefresh.class.getName() + ".startDaemonRefresh",
            "190",
            PeopleResolutionRefresh.class,
            new Object[] {htmMessage});
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Starting a people resolution refresh failed!");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        // The original exception is rethrown unchanged here, unlike startManualRefresh, which
        // wraps it.
        throw e;
      }
      catch (UnexpectedFailureException e)
      {
        FFDCFilter.processException(
            e,
            PeopleResolutionRefresh.class.getName() + ".startDaemonRefresh",
            "197",
            PeopleResolutionRefresh.class,
            new Object[] {htmMessage});
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Performing a people resolution refresh failed!");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        throw e;
      }
    }
    else
    {
      /*
       * There were no expired queries - strange.  But now the daemon is stopped.
       * This must be restarted.
       */
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "There were no expired people resolution results - strange");
      }
      // When nothing has expired, no message runs to restart the daemon later, so the next daemon
      // run has to be scheduled here or automatic refresh stops.
      PeopleResolutionRefreshDaemon.getInstance().scheduleNextDaemonRun(callContext);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Start a manual people query refresh. The list of people results will be
   * refreshed with one single message.
   * <p>
   * This method is synchronized with the people query refresh triggered via
   * daemon, which means that only if there is currently no automated
   * people resolution refresh is scheduled or running, this manual refresh
   * will be performed.
   * 
   * @param queriesToRefresh
   *          A List of PRRIDs which are requested to be refreshed.
   * @param callContext
   *          The CallContext required for the operation.
   * @throws UnexpectedFailureException
   *           Any internal error.
   * @throws RefreshPeopleResolutionDuplicateException
   *           Thrown if a people resolution refresh is already scheduled /
   *           running.
   */
  public static void startManualRefresh(final List<PRRID> queriesToRefresh, final CallContext callContext)
      throws RefreshPeopleResolutionDuplicateException, UnexpectedFailureException
  {
    // The assertions are evaluated only when one argument is null, so the common path costs
    // nothing extra.
    if ((queriesToRefresh == null) || (callContext == null))
    {
      Assert.precondition(queriesToRefresh != null, "queriesToRefresh is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(Integer.toString(queriesToRefresh.size()));
    }

    /*
     * Following WI operations shall be synchronized to avoid concurrent access:
     * refresh of people query and rescan at startup time.
     */
    performSyncLock(callContext);

    // An empty list is a no-op: no duplicate check and no exception, but the sync lock has already
    // been taken.
    if (queriesToRefresh.size() > 0)
    {
      if (isActive(callContext))
      {
        throw new RefreshPeopleResolutionDuplicateException(new Object[] {});
      }
      try
      {
        /*
         * Fire the message.
         */
        final ACOID acoid = getHtmACOID(callContext.getTom());
        final RefreshPeopleResolutionMessage htmMessage =
            new RefreshPeopleResolutionMessage(acoid, queriesToRefresh);
        MessageController.startPeopleQueryRefresh(acoid, htmMessage, callContext);
      }
      catch (final SchedulingFailedException e)
      {
        FFDCFilter.processException(
            e,
            PeopleResolutionRefresh.class.getName() + ".startManuelRefresh",
            "239",
            PeopleResolutionRefresh.class);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Starting a people resolution refresh failed!");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        // A scheduling failure reaches manual callers as UnexpectedFailureException, because this
        // method does not declare SchedulingFailedException.
        throw new UnexpectedFailureException(new Object[] {}, e);
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Called from the HTM event handler, process the specified messages
   * contained in the message, up to the configured max slice. After this
   * slice has been taken care of, the event handler has to be started again,
   * until the list of expired people resolution results has been taken care
   * of.
   * 
   * @param queriesToRefresh
   *          A byte[][] array containing PRRIDs for which the stored people
   *          resolution result has to be refreshed.
   * @param totalNumber
   *          The total number of people resolution results; only traced.
   * @param callContext
   *          The required CallContext.
   * @return Returns a byte[][] array containing all remaining PRRIDs which
   *         need to be refreshed in a consecutive call. If no remaining
   *         entries need to be refresh, a zero size byte[][] array is
   *         returned.
   * 
   * @throws RefreshPeopleResolutionDuplicateException
   *           Thrown if a people resolution refresh is already scheduled /
   *           running.
   * @throws SchedulingFailedException
   *           Thrown if the generation and scheduling of a message failed.
   * @throws UnexpectedFailureException
   *           Thrown if picking up the staff query failed for any reason.
   * 
   * @internal-api
   */
  public static byte[][] performRefreshAsSlice(
      final byte[][] queriesToRefresh,
      final int totalNumber,
      final CallContext callContext)
      throws RefreshPeopleResolutionDuplicateException, SchedulingFailedException, UnexpectedFailureException
  {
    // Null or empty input fails the precondition; the length check inside never runs for null
    // because the first precondition fails first.
    if ((queriesToRefresh == null) || (queriesToRefresh.length == 0))
    {
      Assert.precondition(queriesToRefresh != null, "queriesToRefresh is null");
      Assert.precondition(queriesToRefresh.length > 0, "queriesToRefresh > 0");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(Integer.toString(queriesToRefresh.length), Integer.toString(totalNumber));
    }

    /*
     * Following WI operations shall be synchronized to avoid concurrent access:
     * refresh of people query and rescan at startup time.
     */
    performSyncLock(callContext);

    // The same lock-then-check order as the other entry points. A slice is refused while another
    // refresh message is pending and not yet considered hung.
    if (isActive(callContext))
    {
      throw new RefreshPeopleResolutionDuplicateException(new Object[] {});
    }

    byte[][] nextSlice = null;

    try
    {
      int rest = queriesToRefresh.length;
      int i = 0;
      final int maxSlice = HTMEnvironment.getPeopleResolutionRefreshSlice();
      // Both i and rest change on each pass, so i + rest always equals the input length. Example:
      // 25 IDs with maxSlice 10 leave i=10, rest=15.
      for (i = 0; (i < maxSlice) && (rest > 0); ++i, --rest)
      {

        final byte[] queryAsBytes = queriesToRefresh[i];
        final PRRID prrid = (PRRID) IdHelper.newOID(queryAsBytes);

        /*
         * The refresh is only skipped when running in the JUnit environment
         * with -Dtask.junit.NoPeopleQueryRefresh set.
         */
        if ((!callContext.runsInJUnitEnvironment()) || (!Boolean.getBoolean("task.junit.NoPeopleQueryRefresh")))
        {

          try
          {
            PeopleResourceService.refreshPeopleResolution(prrid, callContext);
          }
          catch (final PeopleResolutionResultDoesNotExistException e)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "The people resolution result '" + prrid
                  + "' does not exist.  Assuming result was deleted in the meantime.");
            }
          }

        }

      }
      // This is always non-null, and zero-length once all entries are done, which tells the caller
      // the list is finished.
      nextSlice = new byte[rest][];
      if (rest > 0)
      {
        // Copies the unprocessed tail starting at i. Example: 25 IDs with maxSlice 10 gives
        // entries 10 to 24 as the next slice.
        System.arraycopy(queriesToRefresh, i, nextSlice, 0, rest);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Remaining people resolution results to be refreshed: "
              + rest);
        }
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "There are no more expired people resolution results - restart daemon");
        }
        // The last slice hands control back to the daemon so the next expiry scan is scheduled.
        PeopleResolutionRefreshDaemon.getInstance().scheduleNextDaemonRun(callContext);
      }

    }
    catch (final ProcessException e)
    {
      FFDCFilter.processException(
          e,
          PeopleResolutionRefresh.class.getName() + ".startSliceRefresh",
          "316",
          PeopleResolutionRefresh.class);
      CoreHelper.logNLSMessage(
          MessageLogger.TYPE_WARNING,
          "Core.RefreshStaffQueryException",
          null,
          null);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      throw new UnexpectedFailureException(new Object[] {}, e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit("remaining: " + Integer.toString(nextSlice.length));
    }

    return nextSlice;
  }

}
