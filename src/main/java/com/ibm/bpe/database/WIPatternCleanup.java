package com.ibm.bpe.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Contains semantic to delete old unused Work Item Patterns.
 */
public class WIPatternCleanup implements Serializable
{

  private final static long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Ltd. 2010, 2011.\n\n";

  /**
   * Constructor
   * 
   * @param cleanupOptions
   *          cleanup options
   */
  public WIPatternCleanup(CleanupOptions cleanupOptions)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(cleanupOptions));
    }

    // set properties
    if (cleanupOptions != null)
    {
      _cleanupOptions = cleanupOptions;
      _sliceSize = cleanupOptions.getSliceSize();
      _durationUntilDeletion = cleanupOptions.getTimeBeforeDeletion();
      _durationUntilTimeout = cleanupOptions.getTimeout();
      _maxWaitTime = cleanupOptions.getMaximumWaitTime();
    }

    // never cleanup when duration until deletion < 5h
    if (_durationUntilDeletion < 18000000L)
    {
      // 18000000 ms is 5 hours; any smaller configured value, including zero or a negative one
      // from missing options, is raised to this floor.
      _durationUntilDeletion = 18000000L;
    }

    // for ITs only ;)
    String strForceDelete = CommonHTMEnvironment.getConsoleProperty(KEY_FORCE_DELETE);
    // Only "true" or "yes" in any case enable forced deletion; a missing property or any other
    // value leaves the age check in force.
    _forceDelete = strForceDelete != null && ("true".equalsIgnoreCase(strForceDelete) || "yes".equalsIgnoreCase(strForceDelete));

    // start time needed for _id
    cleanup();
    // build Id
    _id = "WIPC_" + (_startTimeUTC != null ? _startTimeUTC.toXsdString() : new UTCDate().toXsdString());

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, _id);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "slice size             : " + _sliceSize);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "duration until deletion: " + _durationUntilDeletion);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "duration until timeout : " + _durationUntilTimeout);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "maximum wait time      : " + _maxWaitTime);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "force delete           : " + _forceDelete);
      TraceLog.exit();
    }
  }

  /**
   * @param tbd
   *          time before delete in milliseconds
   */
  final void setTimeBeforeDeletion(long tbd)
  {
    _durationUntilDeletion = tbd;
  }

  /**
   * Executes the clean up.
   * 
   * @return true if the cleanup has to be continued
   */
  public boolean cleanup()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("state: " + String.valueOf(_state));
    }

    // initialize
    if (_state == STATE_NONE)
    {
      // The start time is taken once per cleanup and reused as the reference for every age check
      // in later calls, so patterns are judged against one fixed instant.
      _startTime = System.currentTimeMillis();
      _startTimeUTC = new UTCDate(_startTime);
      _state = STATE_INITIALIZE;
    }

    boolean commit = false;

    try
    {
      // create TOM
      _localTom = TomFactory.getInstance().createLocalTom();

      cleanupInternal();

      // Reached only when cleanupInternal returns normally; on any exception the TOM is completed
      // with commit false.
      commit = true;
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit("state" + String.valueOf(_state));
      }
      // complete TOM
      TomFactory.getInstance().completeLocalTom(commit);
    }

    // true if more work remains
    return _state != STATE_FINISHED;
  }

  /**
   * The real clean up. Assumes a valid TOM does exist.
   */
  private void cleanupInternal()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    try
    {
      // handle patterns
      processPatterns();
    }
    catch (TomSQLException e)
    {
      FFDCFilter.processException(e, "WIPatternCleanup", "214", this, new Object[] { getFFDCInfo() });

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }

      // Assumes the TomSQLException always carries a cause; the message logged is taken from that
      // cause.
      Throwable x = e.getCause();
      String msg = x.getLocalizedMessage() != null ? x.getLocalizedMessage() : x.getMessage();

      getMessageLogger().message(MessageLogger.TYPE_ERROR, "Database.WIPCleanupError", msg);
      throw e;
    }
    catch (SQLException e)
    {
      FFDCFilter.processException(e, "WIPatternCleanup", "220", this, new Object[] { getFFDCInfo() });

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }

      String msg = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.getMessage();

      getMessageLogger().message(MessageLogger.TYPE_ERROR, "Database.WIPCleanupError", msg);
      // Callers only ever see TomSQLException, never a raw SQLException.
      throw new TomSQLException(e);
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, _id + ": " + "deleted: " + _unusedDeleted);
      }
    }

    if (_state == STATE_FINISHED)
    {
      getMessageLogger().message(MessageLogger.TYPE_INFO, "Database.WIPCleanupSuccess");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(_unusedDeleted));
    }
  }

  /**
   * Queries the un-used patterns of the current entity from the DB.
   */
  private void queryUnused() throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    short dbsystem = _localTom.getDbSystem().getDbSystem();
    int processed = 0;
    int delete = 0;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try
    {

      pstmt = StmtHelper.prepareStmtSelectWIPatterns(_localTom, _currentWIEntity, false);
      resultSet = pstmt.executeQuery();

      while (resultSet.next())
      {
        processed++;

        // Column 1 is the pattern ID and column 2 its last check time, read in UTC for the current
        // database system.
        WSID wsid = (WSID) DbAccBase.getBaseId(resultSet, 1, dbsystem);
        Timestamp lastCheck = resultSet.getTimestamp(2, DbAccBase.getUTCCalendar(dbsystem));

        if (_forceDelete)
        {
          // for ITs only ;)
          delete++;
          _deleteList.add(wsid);
        }
        else if (readyToBeDeleted(lastCheck.getTime()))
        {
          delete++;
          _deleteList.add(wsid);
        }
      }

    }
    finally
    {
      String s = _id + ": " + _currentWIEntity.getEntityName() + " -processed: " + processed + " -delete: " + delete;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, s);
      }

      // close resources
      JdbcResource.close(pstmt, resultSet);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /**
   * @param lastCheck
   *          the timestamp of last check
   * @return true if patterns are old enough to be deleted
   */
  private boolean readyToBeDeleted(long lastCheck)
  {
    // Example: with 5 h = 18000000 ms, a pattern checked 18000001 ms before the start time
    // qualifies, and one checked exactly 18000000 ms before does not.
    return _startTime - lastCheck > _durationUntilDeletion;
  }

  /**
   * Processes un-used patterns, one step per call depending on the current state. The connection handling has to be
   * done by the caller.
   */
  private void processPatterns() throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(_id + ": state: " + _state);
    }
    // initialize
    if (_state == STATE_INITIALIZE)
    {
      // Captures entity names once; each later step resolves the name again because the entity
      // info field is transient.
      List<WorkItemEntityInfo> wiEntityInfos = WISharingInfo.getWorkItemEntityInfos();

      _workItemEntityInfos = new ArrayList<String>();

      for (WorkItemEntityInfo wi : wiEntityInfos)
      {
        _workItemEntityInfos.add(wi.getEntityName());
      }

      _deleteList = new ArrayList<WSID>();
      _state = STATE_QUERY_UNUSED;
      // Initialization is one whole step, so the first cleanup call performs no database work.
      return;
    }

    // get next
    if (_printStartMessage)
    {
      getMessageLogger().message(MessageLogger.TYPE_INFO, "Database.WIPCleanupStart", new Object[] { new Date(_startTime) });
      _printStartMessage = false;
    }

    boolean skipPatternChecking = SharedWorkItemMode.PreWisheringMode.equals(_localTom.getWisheringMode());
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "skip pattern checking during pre wi-sharing mode: " + skipPatternChecking);
    }

    // The update and reused states are never set in this class; if one is found, the cleanup just
    // ends as finished.
    if (_state != STATE_UPDATE_REUSED && _state != STATE_QUERY_REUSED && _state != STATE_UPDATE_UNUSED)
    {
      // In pre wi-sharing mode the loop is skipped and the cleanup ends at once as finished.
      while (!skipPatternChecking && _workItemEntityInfos.size() > 0)
      {

        // get next entity for delete
        _currentWIEntity = WISharingInfo.getWorkItemEntityInfoByName(_workItemEntityInfos.get(0));

        // query unused patterns
        if (_state == STATE_QUERY_UNUSED)
        {
          queryUnused();

          _state = STATE_DELETE_UNUSED;
          return;
        }

        // delete unused
        if (_state == STATE_DELETE_UNUSED)
        {
          deleteUnusedPatterns(_deleteList);

          // Entries still in the list after a time-out or slice limit, or restored after a failed
          // slice, keep the state at delete so the next call resumes them.
          if (_deleteList.size() > 0)
          {
            // come back next time
            return;
          }

          // entity done
          _workItemEntityInfos.remove(0);

          // go on with next entity
          _state = STATE_QUERY_UNUSED;
          return;
        }
      }

      _currentWIEntity = null;

      // all entities processed
      _state = STATE_FINISHED;

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Skip old message");
      }
      _state = STATE_FINISHED;
    }
  }

  /**
   * @param txStartTime
   *          start time in ms
   * @param iterations
   *          the iterations
   * @return true, if processing shall be interrupted
   */
  private boolean earlyExit(long txStartTime, long iterations)
  {
    // The slice is exceeded only when iterations is greater than the slice size, so up to slice
    // size plus one patterns can be deleted per transaction.
    return System.currentTimeMillis() - txStartTime > _durationUntilTimeout || iterations > _sliceSize;
  }

  /**
   * @return return false, if values can't be adjusted any further
   */
  private boolean adjustEarlyExitCriteria()
  {
    if (_sliceSize == 1)
    {
      return false;
    }

    // reduce abort criteria
    _sliceSize = Math.max(1, _sliceSize / 2);
    return true;
  }

  /**
   * Deletes un-used patterns within the list. Works in own database transaction.
   * 
   * @param wsids
   *          list of WSIDs
   * @return always true
   */
  private boolean deleteUnusedPatterns(List<WSID> wsids) throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(_id + ": " + (wsids != null ? String.valueOf(wsids.size()) : "null"));
    }

    // statistics
    int counter = 0;
    long txStartTime = System.currentTimeMillis();
    ArrayList<WSID> tmp = new ArrayList<WSID>();

    try
    {

      // as long as we got patterns
      while (wsids.size() > 0 && !earlyExit(txStartTime, counter))
      {
        // get one
        WSID wsid = wsids.remove(0);
        // The pattern is loaded again and its age checked again, because its last check may have
        // changed since the query.
        WIS_MetaData pattern = WIS_MetaData.get(_localTom, wsid, true);
        UTCDate lastCHeck = pattern.getLastCheck();

        // A pattern that is too young or still referenced is dropped from the list without
        // deletion, so it is not retried in this cleanup.
        if ((readyToBeDeleted(lastCHeck.getTime()) && checkIds(pattern)))
        {
          tmp.add(wsid);
          counter++;

          // delete it
          _localTom.deleteSharedWorkItemPattern(wsid);
        }
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Skip deleting pattern " + wsid);
          }
        }
      }

      // to ffdc
      _unusedDeleted = counter;

      // Committing here makes each slice permanent on its own, independent of the TOM completion
      // in cleanup.
      _localTom.getConnection().commit();

    }
    catch (SQLException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // have a correct list again
      wsids.addAll(tmp);

      // try a smaller slice
      boolean adjusted = adjustEarlyExitCriteria();

      if (!adjusted)
      {
        throw e;
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(_id + ": deleted: " + counter);
    }
    return true;
  }

  /**
   * Try to find the pattern Ids in the WI sharing tables.
   * 
   * @param p
   *          the pattern meta data
   * @return false if a work item ID is found only as parent work item ID
   */
  private final boolean checkIds(WIS_MetaData p) throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(p.getWSID()));
    }
    boolean retVal = true;
    WIID[][] wiids = _localTom.getParentSharedWorkItemIDs(p);
    // The first row is checked against the SWI table, the second against the E_SWI table.
    Assert.assertion(wiids.length == 2, "wiids.length == 2");

    for (int i = 0; i < 2 && retVal; i++)
    {
      for (int j = 0; j < wiids[i].length && retVal; j++)
      {
        boolean isEmpty = i == 1;
        WIID wiid = wiids[i][j];

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(wiid));
        }

        if (isEmpty)
        {
          // The pattern is kept when an ID is referenced only as a parent and never as a work item
          // itself; one such hit ends both loops.
          if (!DbAccE_SWI.existByWIID(_localTom, wiid, p.getWSID()) && DbAccE_SWI.existByParentWIID(_localTom, wiid, p.getWSID()))
          {
            retVal = false;
          }

        }
        else
        {

          if (!DbAccSWI.existByWIID(_localTom, wiid, p.getWSID()) && DbAccSWI.existByParentWIID(_localTom, wiid, p.getWSID()))
          {
            retVal = false;
          }
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(retVal));
    }

    return retVal;
  }

  /**
   * @return message logger
   */
  private MessageLogger getMessageLogger()
  {
    if (_msgLogger == null)
    {
      _msgLogger = MessageLogger.newMessageLogger("WICleanup");
    }

    return _msgLogger;
  }

  /**
   * Return FFDCInfo.
   * 
   * @return ffdc info
   */
  private String getFFDCInfo()
  {
    StringBuffer sb = new StringBuffer();

    sb.append("\nStart time             : ");
    sb.append(_startTimeUTC != null ? _startTimeUTC.toString() : "null");
    sb.append("\nCleanup options        : ");
    sb.append(String.valueOf(_cleanupOptions));
    sb.append("\nTom                    : ");
    sb.append(_localTom != null ? _localTom : "null");
    sb.append("\nSlice                  : ");
    sb.append(String.valueOf(_sliceSize));
    sb.append("\nDuration until deletion: ");
    sb.append(String.valueOf(_durationUntilDeletion));
    sb.append("\nMax cleanup time       : ");
    sb.append(String.valueOf(_durationUntilTimeout));
    sb.append("\nMax wait time          : ");
    sb.append(String.valueOf(_maxWaitTime));
    sb.append("\nCurrent entity         : ");
    sb.append(_currentWIEntity != null ? _currentWIEntity.getEntityName() : "null");

    return sb.toString();
  }

  /**
   * Trigger to start message.
   */
  private boolean _printStartMessage = true;
  /**
   * ID of cleanup.
   */
  private final String _id;
  /**
   * Cleanup options
   */
  private CleanupOptions _cleanupOptions = null;
  /**
   * Entity currently processed.
   */
  private transient WorkItemEntityInfo _currentWIEntity = null;
  /**
   * The size of the slice to delete per TX.
   */
  private int _sliceSize = 50;
  /**
   * Time that every pattern must be unused until deleted.
   */
  private long _durationUntilDeletion = 18000000L;
  /**
   * Time that one cleanup is allowed to run.
   */
  private long _durationUntilTimeout = 60000L;
  /**
   * Time that WIPCleanup will wait for another WIPCleanup process to delete an EntityInfo
   */
  private long _maxWaitTime = 30000L;
  /**
   * Only for ITs, we can set var via console to turn off expect date
   */
  private boolean _forceDelete = false;
  /**
   * Console property key to force deletion.
   */
  private static final String KEY_FORCE_DELETE = "forceDeleteUnusedWorkItemPatterns";
  /**
   * Start time of cleanup
   */
  private UTCDate _startTimeUTC = null;
  /**
   * Start time of cleanup in ms
   */
  private long _startTime = 0;
  /**
   * Number of un-used patterns deleted in this cleanup.
   */
  private int _unusedDeleted = 0;

  private final static int STATE_NONE = -1;
  private final static int STATE_INITIALIZE = 0;
  private final static int STATE_QUERY_UNUSED = 1;
  private final static int STATE_DELETE_UNUSED = 2;
  private final static int STATE_UPDATE_UNUSED = 3;
  private final static int STATE_QUERY_REUSED = 4;
  private final static int STATE_UPDATE_REUSED = 5;
  private final static int STATE_FINISHED = 6;

  /**
   * State of clean up.
   */
  private int _state = STATE_NONE;
  /**
   * List of patterns to delete
   */
  private List<WSID> _deleteList = null;
  /**
   * Contains all currently active WIP that must be checked
   */
  List<String> _workItemEntityInfos = null;

  /**
   * For handling TOM in single TX.
   */
  transient Tom _localTom = null;
  /**
   * For StmtHelper only.
   */
  static final boolean UNUSED_ONLY = true;
  /**
   * For StmtHelper only.
   */
  static final boolean REFERENCED = true;
  /**
   * For StmtHelper only.
   */
  static final boolean NOT_REFERENCED = false;
  /**
   * Message Logger.
   */
  transient MessageLogger _msgLogger = null;

}
