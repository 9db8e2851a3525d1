package com.ibm.bpe.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to cleanup work item patterns not used anymore.
 */
public class WIPatternCleanup implements Serializable {

  final public static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

  private final static long serialVersionUID = 1L;
  
  /**
   * The unique id of this WIPatternCleanup This is used to identify logged
   * messages related to this activity.
   */
  private final String _id;

  /**
   * Constructor
   * 
   * @param cleanupOptions - the cleanup options
   */
  public WIPatternCleanup(CleanupOptions cleanupOptions) {

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(cleanupOptions));
    }
    if ( cleanupOptions != null ) {
    	//copy values from given cleanup Options
    	_cleanupOptions         = cleanupOptions;
    	_sliceSize              = cleanupOptions.getSliceSize();
    	_durationUntilDeletion  = cleanupOptions.getTimeBeforeDeletion();
    	_durationUntilTimeout   = cleanupOptions.getTimeout();
    	_maxWaitTime            = cleanupOptions.getMaximumWaitTime();
    }

    // The deletion delay is clamped to at least one hour, whatever the options say.
    if (_durationUntilDeletion < ONE_HOUR) {
    	_durationUntilDeletion = ONE_HOUR;
    }
    
    //check if expired patterns shall be deleted anyway
    String strForceDelete = CommonHTMEnvironment.getConsoleProperty(KEY_FORCE_DELETE);
    // Only "true" or "yes", in any case, enable forced deletion; anything else, including null,
    // disables it.
    _forceDelete = (strForceDelete != null) && 
    	("true".equalsIgnoreCase(strForceDelete) || "yes".equalsIgnoreCase(strForceDelete)); 
    
    //get the maximum operation time, which limits how long the staff queries/instances cleanup is continued
    String maxOperationTime = CommonHTMEnvironment.getConsoleProperty(MAX_OPERATION_TIME_MINUTES);
    if ( maxOperationTime != null ) {
    	try {
    		// Minutes to milliseconds, e.g. "90" gives 5400000. On bad input the one hour default
    		// stays.
    		_maxOperationTime = Long.parseLong(maxOperationTime) * 1000 * 60;
    	} catch (NumberFormatException e) {    	
    		FFDCFilter.processException(e, "WIPatternCleanup", "108", this, new Object[] { maxOperationTime }); //$NON-NLS-1$ //$NON-NLS-2$
    		if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    		}
    	}
    }

    // perform the cleanup
    cleanup();
    // Start time is set by the first cleanup() step, so the id carries the cleanup start time.
    _id = new StringBuilder("WIPC_").append((_startTimeUTC != null ? _startTimeUTC.toXsdString() : new UTCDate().toXsdString())).toString();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, _id);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "slice size             : " + _sliceSize); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "duration until deletion: " + _durationUntilDeletion); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "duration until timeout : " + _durationUntilTimeout); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "maximum wait time      : " + _maxWaitTime); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "force delete           : " + _forceDelete); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "max operation time     : " + _maxOperationTime); //$NON-NLS-1$
      TraceLog.exit();
    }
  }

  /**
   * Cleanup unused work item patters.
   * 
   * @return pending a boolean that is true, when cleanup is not finished yet
   */
  public boolean cleanup() {

    if (TraceLog.isTracing) {
      TraceLog.entry("state: " + String.valueOf(_state)); //$NON-NLS-1$
    }

    // ---------- initialize
    if (_state == STATE_NONE) {
      // The start time is taken once and reused by every later step for lock wait limits, expiry
      // and last-check stamps.
      _startTime = System.currentTimeMillis();
      _startTimeUTC = new UTCDate(_startTime);
      _state = STATE_INITIALIZE;
    }

    // ---------- execute
    boolean commit = false;
    try {
      // Each step runs in its own local Tom; it is committed only if the step completed without
      // throwing.
      _localTom = TomFactory.getInstance().createLocalTom();
      cleanupInternal();
      commit = true;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit("state" + String.valueOf(_state)); //$NON-NLS-1$
      }
      TomFactory.getInstance().completeLocalTom(commit);
    }

    // True means the caller must invoke cleanup() again to continue.
    return (_state != STATE_FINISHED);
  }

  /**
   * Cleanup unused work item patters internally: obtains the lock, performs
   * one step of the pattern processing and releases the lock again.
   */
  private void cleanupInternal() {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    boolean lockObtained = false;

    try {
      // lock
      lockObtained = obtainLock();
      if (!lockObtained) {
        // maximum wait time elapsed. cleanup failed
        getMessageLogger().message(MessageLogger.TYPE_ERROR, "Database.WIPCleanupNoLock", new Long(_maxWaitTime)); //$NON-NLS-1$
        if (TraceLog.isTracing) {
          TraceLog.exit("timeout for lock"); //$NON-NLS-1$
        }
      }
    } catch (Exception e) {
      FFDCFilter.processException(e, "WIPatternCleanup", "140", this, new Object[] { getFFDCInfo() });//$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      
      // For TomSQLException the wrapped cause carries the useful message.
      Throwable x = (e instanceof TomSQLException)? e.getCause(): e;
      String msg  = x.getLocalizedMessage() != null? x.getLocalizedMessage(): x.getMessage();      
      getMessageLogger().message(MessageLogger.TYPE_ERROR, "Database.WIPCleanupError", msg); //$NON-NLS-1$

      if (TraceLog.isTracing) {
        TraceLog.exit("error in obtainLock"); //$NON-NLS-1$
      }
    }
    // Without the lock no pattern processing happens in this step; the exception also makes
    // cleanup() roll back.
    if (!lockObtained) {
      throw new RuntimeException("!lockObtained");
    }

    // log the start message only if we are in initialize state
    if (_state == STATE_INITIALIZE) {
    	getMessageLogger().message(MessageLogger.TYPE_INFO, "Database.WIPCleanupStart",
    			new Object[] { _startTimeUTC.toString() + " UTC" }); //$NON-NLS-1$
    }

    try {
      // process deletion
      processPatterns();
    } catch (Exception e) {
      FFDCFilter.processException(e, "WIPatternCleanup", "157", this, new Object[] { getFFDCInfo() });//$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      
      Throwable x = (e instanceof TomSQLException)? e.getCause(): e;
      String msg  = x.getLocalizedMessage() != null? x.getLocalizedMessage(): x.getMessage();      
      getMessageLogger().message(MessageLogger.TYPE_ERROR, "Database.WIPCleanupError", msg); //$NON-NLS-1$
      
      // Rethrowing makes cleanup() complete the local Tom without commit.
      throw new RuntimeException(msg);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, _id
          + ": " + "deleted: " + _unusedDeleted); //$NON-NLS-1$ //$NON-NLS-2$
        TraceLog.trace(TraceLogger.TYPE_DEBUG, _id
          + ": " + "found unused: " + _unusedFound); //$NON-NLS-1$ //$NON-NLS-2$
        TraceLog.trace(TraceLogger.TYPE_DEBUG, _id
          + ": " + "reused: " + _unusedReused); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }

    if (_state == STATE_FINISHED) {
      getMessageLogger().message(MessageLogger.TYPE_INFO, "Database.WIPCleanupSuccess"); //$NON-NLS-1$
    }

    boolean lockReleased = false;

    try {
      unlock();
      lockReleased = true;
    } catch (Exception e) {
      FFDCFilter.processException(e, "WIPatternCleanup", "191", this, new Object[] { getFFDCInfo() });//$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      Throwable x = (e instanceof TomSQLException)? e.getCause(): e;
      String msg  = x.getLocalizedMessage() != null? x.getLocalizedMessage(): x.getMessage();      
      getMessageLogger().message(MessageLogger.TYPE_ERROR, "Database.WIPCleanupError", msg); //$NON-NLS-1$
      if (TraceLog.isTracing) {
        TraceLog.exit("error in unlock"); //$NON-NLS-1$
      }
    }
    // A failed unlock aborts the step so the caller does not continue believing the lock was
    // released.
    if (!lockReleased) {
      throw new RuntimeException("!lockReleased");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(_unusedDeleted));
    }
  }

  
  /**
   * Collect unused patterns that exceed the deletion time (or all patterns,
   * if deletion is forced) as candidates for deletion in _deleteList. All
   * patterns not yet flagged as unused are added to _updateList, so that
   * the field unused is set accordingly (to true).
   * 
   * @throws SQLException
   */
  private void queryUnused() throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    short dbsystem          = _localTom.getDbSystem().getDbSystem();
    PreparedStatement pstmt = null;
    JdbcResource jdbcResource = null;
    int processed = 0;
    int delete    = 0;
    int foundNew  = 0;

    try {
      pstmt         = StmtHelper.prepareStmtSelectWIPatterns(_localTom, _currentWIEntity, false, false);

      jdbcResource  = DbHelper.executeQueryStatement(pstmt);

      ResultSet resultSet = jdbcResource.getResultSet();

      while (resultSet.next()) {
        processed++;
        WSID wsid = (WSID) DbAccBase.getBaseId(resultSet, 1, dbsystem);
        Timestamp lastCheck = resultSet.getTimestamp(2, DbAccBase.getUTCCalendar(dbsystem));
        boolean unused = resultSet.getBoolean(3);
        
        //if flag to force deletion is set, add the pattern anyway to the deletion candidates
        if ( _forceDelete ) {
        	delete++;
        	_deleteList.add(wsid);
        	continue;
        }

        //select expired unused patterns 
        if (unused) {
          // Expiry is measured from the cleanup start, e.g. start 10:00 with last check 08:30 is
          // 90 minutes, past the one hour minimum.
          if ((_startTime - lastCheck.getTime()) > _durationUntilDeletion) {
            delete++;
            _deleteList.add(wsid);
          }
          // Unused but not yet expired patterns are left as they are.
          continue;
        }
     
        //handle not previously unused patterns
        foundNew++;
        _updateList.add(wsid);
      }
    } finally {
      String s = _id + ": " + _currentWIEntity.getEntityName() + " -processed: " + processed + " -delete: " + delete + " -found new: " + foundNew; //$NON-NLS-1$
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, s);
      }
      if (jdbcResource != null)
        jdbcResource.close();
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }


  /**
   * Collect the reused patterns into _reusedList.
   * 
   * @throws SQLException
   */
  private void queryReused() throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    short dbsystem = _localTom.getDbSystem().getDbSystem();
    PreparedStatement pstmt = null;
    JdbcResource jdbcResource = null;
    int reuse = 0;

    try {
      // Results fill _reusedList, which is later updated with UNUSED_DONT_CARE, i.e. the unused
      // flag set to false.
      pstmt = StmtHelper.prepareStmtSelectWIPatterns(_localTom, _currentWIEntity, true, true);

      jdbcResource = DbHelper.executeQueryStatement(pstmt);

      ResultSet resultSet = jdbcResource.getResultSet();

      while (resultSet.next()) {
        reuse++;
        _reusedList.add((WSID) DbAccBase.getBaseId(resultSet, 1, dbsystem));
      }
    } finally {
      String s = _id + ": " + _currentWIEntity.getEntityName() + " -reuse: " + reuse; //$NON-NLS-1$
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, s);
      }
      if (jdbcResource != null)
        jdbcResource.close();
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Cleanup unused work item patterns with knowledge about the current state.
   * Performs one step per invocation and only manipulates on one work item
   * entity at once.
   * 
   * @throws SQLException
   */
  private void processPatterns() throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(_id) + ": " + "state: " + _state); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // The first step only builds the entity names and empty work lists; each list is refilled per
    // entity and drained to empty before the state moves on.
    if (_state == STATE_INITIALIZE) {
      final List<WorkItemEntityInfo> wiEntityInfos = WISharingInfo.getWorkItemEntityInfos();
      _workItemEntityInfos = new ArrayList<String>();

      for (WorkItemEntityInfo wi : wiEntityInfos) {
        _workItemEntityInfos.add(wi.getEntityName());
      }

      _deleteList = new ArrayList<WSID>();
      _reusedList = new ArrayList<WSID>();
      _updateList = new ArrayList<WSID>();

      _state = STATE_QUERY_UNUSED;

      return;
    }
    
    //in pre wi-sharing mode, skip all pattern deletion tasks
    final boolean skipPatternChecking = SharedWorkItemMode.PreWisheringMode.equals(_localTom.getWisheringMode());
    if ( TraceLog.isTracing ) {
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "skip pattern checking during pre wi-sharing mode: " + skipPatternChecking); //$NON-NLS-1$    
    }

    // Every branch returns, so this loop never runs more than one iteration per call; it only
    // guards the empty and skip cases.
    while (!skipPatternChecking && _workItemEntityInfos.size() > 0) {
      _currentWIEntity = WISharingInfo.getWorkItemEntityInfoByName(_workItemEntityInfos.get(0));

      if (_state == STATE_QUERY_UNUSED) {
        queryUnused();
        _state = STATE_DELETE_UNUSED;

        return;
      }
      if (_state == STATE_DELETE_UNUSED) {
        deleteUnusedPatterns(_deleteList);
        // A list not yet empty means the slice limit or a failure stopped the step; the same state
        // repeats next call.
        if (_deleteList.size() > 0) {
          return;
        }
        _state = STATE_UPDATE_UNUSED;

        return;
      }
      if (_state == STATE_UPDATE_UNUSED) {
        updatePatterns(_updateList, UNUSED_ONLY);
        if (_updateList.size() > 0) {
          return;
        }
        _state = STATE_QUERY_REUSED;

        return;
      }
      if (_state == STATE_QUERY_REUSED) {
        queryReused();
        _state = STATE_UPDATE_REUSED;

        return;
      }
      if (_state == STATE_UPDATE_REUSED) {
        updatePatterns(_reusedList, UNUSED_DONT_CARE);
        if (_reusedList.size() > 0) {
          return;
        }
        _workItemEntityInfos.remove(0);
        _state = STATE_QUERY_UNUSED;

        return;
      }
    }

    _currentWIEntity = null;
    
    // Reaching staff cleanup costs one extra step before any staff query is deleted.
    if (_state != STATE_CLEANUP_STAFF) {
    	_state = STATE_CLEANUP_STAFF;
       return;
    }
    
    //check the number of deleted staff queries/instances and return to state "staff cleanup", 
    //if SWI-Cleanup is allowed to run longer
    int deletedStaffQueries = _localTom.cleanupUnusedStaffQueryInstances(_sliceSize);
    // Staff cleanup repeats while something was deleted and the max operation time since start has
    // not passed.
    if (deletedStaffQueries > 0 && System.currentTimeMillis() - this._startTime < this._maxOperationTime) {
    	return;
    }
    
    _state = STATE_FINISHED;    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Early exit of cleanup process, when the transaction has lasted too long
   * or too many items have been processed.
   * 
   * @param txStartTime - the start time of the current transaction
   * @param iterations - the number of iterations processed
   * @return true if the transaction has to be interrupted, false otherwise
   */
  private boolean earlyExit(long txStartTime, long iterations) {
    // Stops when this transaction exceeds the timeout or more than slice size items were handled,
    // so one slice can hold slice size + 1 items.
    return (System.currentTimeMillis() - txStartTime > _durationUntilTimeout)
      || iterations > _sliceSize;
  }

  /**
   * After early exit because of an exception, the slice size is halved.
   */
  private void adjustEarlyExitCriteria() {
    /* Reduce slice size */

    if (_sliceSize == 1) {
      // Once the slice is down to one, another failure ends with an exception rather than retrying
      // forever.
      throw new RuntimeException("cannot adjust slice size of 1");
    }
    // Halving: 50, 25, 12, 6, 3, 1.
    _sliceSize = Math.max(1, _sliceSize / 2);
  }

  /**
   * Deletes the provided list of unused work item patterns
   * 
   * @param wsids - a list of work item pattern ids
   * @return always true
   */
  private boolean deleteUnusedPatterns(List<WSID> wsids) throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry(_id + ": " + (wsids != null? //$NON-NLS-1$
        String.valueOf(wsids.size()): "null")); //$NON-NLS-1$
    }
    int counter         = 0;
    long txStartTime    = System.currentTimeMillis();
    List<WSID> tmp      = new ArrayList<WSID>();

    try {
      while ((wsids.size() > 0) && !earlyExit(txStartTime, counter)) {
        final WSID wsid = wsids.remove(0);
        tmp.add(wsid);
        counter++;
        _localTom.deleteSharedWorkItemPattern(wsid);
      }

      // Holds only this slice's count, not a total across steps.
      _unusedDeleted      = counter;
      _patternsProcessed += counter;
      // commit the deletions
      _localTom.getConnection().commit();
    } catch (Exception e) {
      //put the ids back for a retry with a smaller slice
      wsids.addAll(tmp);
      adjustEarlyExitCriteria();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(_id + ": " + "deleted: " + counter); //$NON-NLS-1$ //$NON-NLS-2$
    }
    return true;
  }
  
  /**
   * Updates the current metadata. This is needed for marking unused patterns.
   * 
   * @param wsids - a list of work item pattern ids
   * @param unused whether the patterns shall be flagged as unused (true) or NOT unused (false)     
   * @return always true
   */
  private boolean updatePatterns(List<WSID> wsids, boolean unused) throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry(_id + ": " + (wsids != null? //$NON-NLS-1$
        String.valueOf(wsids.size()): "null")); //$NON-NLS-1$
    }

    int counter       = 0;
    long txStartTime  = System.currentTimeMillis();
    WIS_MetaData wis_MetaData = null;
    final List<WSID> tmp = new ArrayList<WSID>();

    try {
      while ((wsids.size() > 0) && !earlyExit(txStartTime, counter)) {
        final WSID wsid = wsids.remove(0);
        tmp.add(wsid);
        wis_MetaData = _localTom.getWisMetaData(wsid, REFERENCED);
        // Patterns without metadata are dropped from the list without being counted.
        if ( wis_MetaData != null ) {
        	counter++;
        	wis_MetaData.setUnused(unused);        
        	wis_MetaData.setLastCheck(_startTimeUTC);
        }
      }

      if (unused) {
        _unusedFound = counter;
      } else {
        _unusedReused = counter;
      }
      
      _patternsProcessed += counter;
      // Metadata changes are flushed before commit so they are written in this slice's
      // transaction.
      _localTom.flush();
      _localTom.getConnection().commit();
    } catch (Exception e) {
      wsids.addAll(tmp);
      adjustEarlyExitCriteria();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(_id + ": " + "counter: " + counter); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    return true;
  }

  /**
   * Obtain lock for cycled invocation of cleanup.
   * 
   * @return true, if lock was obtained, false if timout was exceeded.
   * @throws Exception
   */
  private boolean obtainLock() throws Exception {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    String desc     = _startTimeUTC.toString();
    Integer property= null;
    // The counter is read by other instances as an expiry time compared with the current time in
    // milliseconds.
    Long counter    = new Long(System.currentTimeMillis() + _durationUntilTimeout * 2);

    try {
      _lockCfgInfo = Tom.newConfigInfo(SYNC_ID, desc, property, counter, _localTom);
	  _localTom.getConnection().commit();
      
    } catch (SQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }

      // A failed insert is treated as lock contention only if a lock row with this id exists;
      // otherwise the error is rethrown.
      ConfigInfo otherCfgInfo = Tom.getConfigInfo(SYNC_ID, _localTom);
      if (otherCfgInfo == null) {
    	  /*
    	   * this was not an exception from another wispattern synch object!
    	   */
        throw e;
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "other ConfigInfo found: " + otherCfgInfo.traceString()); //$NON-NLS-1$
      }

      long now = System.currentTimeMillis();
      // A missing counter is treated as never expiring, so only waiting can get the lock.
      long expirationTime = otherCfgInfo.getCounter() != null ? otherCfgInfo.getCounter().longValue() : Long.MAX_VALUE;

      // An expired lock is removed and taken over in the same attempt.
      if (now > expirationTime) {
        Tom.deleteConfigInfo(otherCfgInfo, _localTom);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "other ConfigInfo was expired and deleted"); //$NON-NLS-1$
        }
        _lockCfgInfo = Tom.newConfigInfo(SYNC_ID, desc, property, counter, _localTom);
        _localTom.getConnection().commit();
      } else {
        // this is not expired, so wait for release unless maximum wait time is
        // reached
        _lockCfgInfo = null;
        do {
          otherCfgInfo = Tom.getConfigInfo(SYNC_ID, _localTom);
          if (otherCfgInfo == null) {
            _lockCfgInfo = Tom.newConfigInfo(SYNC_ID, desc, property, counter, _localTom);
          } else {
            Thread.yield();
          }
          // Committing each round ends the read so the next query can see the other holder's
          // release.
          _localTom.getConnection().commit();
        } while (_lockCfgInfo == null && (System.currentTimeMillis() - _startTime < _maxWaitTime));
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, (_lockCfgInfo != null) ? _lockCfgInfo.traceString() : "null"); //$NON-NLS-1$
      TraceLog.exit(String.valueOf(_lockCfgInfo != null));
    }

    return (_lockCfgInfo != null) ? true : false;
  }

  /**
   * Release lock for cycled invocation of cleanup.
   */
  private void unlock() {
    // Deletes the lock row created by obtainLock; the caller commits it with the step.
    _localTom.deleteConfigInfo(_lockCfgInfo);
  }
  
  /**
   * Obtain the message logger for logging user messages
   * 
   * @return the message logger
   */
  private MessageLogger getMessageLogger() {
	// Created lazily because the logger field is transient and is null after deserialization.
	if ( _msgLogger == null ) {
		_msgLogger = MessageLogger.newMessageLogger("WIPatternCleanup"); //$NON-NLS-1$
	}
		
    return _msgLogger;
  }

  
  /**
   * Get the FFDC information from the WIPatternCleanup.
   * 
   * @return ffdcInfo a String with the ffdc information of this WIPatternCleanup
   */
  private String getFFDCInfo() {
	 StringBuffer sb = new StringBuffer();
	 sb.append("\nStart time             : ");
	 sb.append( (_startTimeUTC != null ? _startTimeUTC.toString() : "null"));
	 sb.append("\nCleanup options        : ");
	 sb.append(String.valueOf(_cleanupOptions));
	 sb.append("\nTom                    : ");
	 sb.append( (_localTom != null ? _localTom : "null"));
	 sb.append("\nLock                   : ");
	 sb.append( (_lockCfgInfo != null ? _lockCfgInfo.traceString() : "null"));
	 sb.append("\nSlice                  : ");
	 sb.append(String.valueOf(_sliceSize));
	 sb.append("\nDuration until deletion: ");
	 sb.append(String.valueOf(_durationUntilDeletion));
	 sb.append("\nMax cleanup time       : ");
	 sb.append(String.valueOf(_durationUntilTimeout));
	 sb.append("\nMax wait time          : ");
	 sb.append(String.valueOf(_maxWaitTime));
	 sb.append("\nCurrent entity         : ");
     sb.append( (_currentWIEntity != null ? _currentWIEntity.getEntityName(): "null"));
     return sb.toString();
  }
  
  /**
   * The cleanup options used for the cleanup of shared patterns
   */
  private CleanupOptions _cleanupOptions      = null;

  /**
   * Work item entity info of current work item entity
   */
  private transient WorkItemEntityInfo _currentWIEntity = null;

  /**
   * The maximum number of patterns processed in one transaction. It is
   * halved whenever processing of a slice fails.
   */
  private int _sliceSize                      = 50;

  /**
   * The duration in milliseconds until a work item pattern is deleted A
   * candidate for deletion is actually only deleted, if it has been unused for
   * this duration of time, i.e. if the unused flag is still set after this
   * duration.
   */
  private long _durationUntilDeletion         = ONE_HOUR;

  /**
   * The duration of contiguous cleanup processing time, exceeding which, the
   * cleanup is delayed.
   */
  private long _durationUntilTimeout          = 60 * 1000;
  
  /**
   * The maximum time in millis to retry the obtain lock operation.
   */
  private long _maxWaitTime                  = 30 * 1000;
  
  /**
   * A boolean indicating whether patterns must be deleted regardless of their expiration status
   */
  private boolean _forceDelete				 = false;
  
  /**
   * The key for the should-force-deletion property
   */
  private static final String KEY_FORCE_DELETE = "forceDeleteUnusedWorkItemPatterns";
  
  /**
   * The maximum time (in milliseconds) since the start of the cleanup for which
   * the staff queries / staff query instances cleanup is continued
   */
  private long _maxOperationTime			= 60 * 60 * 1000;  
  
  /**
   * Console property for maximum operation time
   */
  static final String MAX_OPERATION_TIME_MINUTES = "SharedWorkItemDaemon.maxOperationTimeInMinutes";

  /**
   * Start time of the cleanup. It stays the same for the duration of all
   * iterations.
   */
  private UTCDate _startTimeUTC               = null;

  /**
   * Container to hold time while performing cleanup in milliseconds.
   */
  private long _startTime                     = 0;

  /** Cleanup statistics */
  private int _patternsProcessed              = 0;

  private int _unusedDeleted                  = 0;

  private int _unusedReused                   = 0;

  private int _unusedFound                    = 0;

  /**
   * The state of the object Used by state machine
   */
  private static final int STATE_NONE         = -1;

  private static final int STATE_INITIALIZE   = 0;

  private static final int STATE_QUERY_UNUSED = 1;

  private static final int STATE_DELETE_UNUSED= 2;

  private static final int STATE_UPDATE_UNUSED= 3;

  private static final int STATE_QUERY_REUSED = 4;

  private static final int STATE_UPDATE_REUSED= 5;

  /**
   * Staff cleanup has value 7, after finished at 6, so states are compared by equality only, never
   * by order.
   */
  private static final int STATE_CLEANUP_STAFF= 7;

  private static final int STATE_FINISHED     = 6;

  private int _state                          = STATE_NONE;

  private List<WSID> _deleteList              = null;

  private List<WSID> _reusedList              = null;

  private List<WSID> _updateList              = null;

  /**
   * Entity names still to process; the head is the current entity and is removed when its reused
   * update completes.
   */
  List<String> _workItemEntityInfos           = null;
  
  /**
   * String constants
   */
  static final String SYNC_ID                 = "WIPatternCleanup"; //$NON-NLS-1$

  /**
   * Lock, Tom and logger are transient; a deserialized instance gets them again in the next
   * cleanup() step.
   */
  transient ConfigInfo _lockCfgInfo           = null;

  transient Tom _localTom                     = null;

  /**
   * Used as the value for the unused flag: reused patterns get false.
   */
  static final boolean UNUSED_DONT_CARE       = false;

  /**
   * Passed as the flag value true, marking patterns unused.
   */
  static final boolean UNUSED_ONLY            = true;

  static final boolean REFERENCED             = true;

  static final boolean NOT_REFERENCED         = false;

  transient MessageLogger _msgLogger          = null;

  private static final long ONE_HOUR = 60 * 60 * 1000;
}
