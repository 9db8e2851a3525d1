package com.ibm.bpe.database.migration;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ConfigInfo;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import java.sql.SQLException;

/**
    Base class for database maintenance tasks that synchronise system wide
    via a config info entry identified by a <i>sync</i>-string. The requester
    waits up to a maximum time for obtaining the lock; the expected runtime of
    the task determines when a left-over lock is regarded as expired.
 */
abstract class AbstractDbMaintenanceEnvironment {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
  /** The config info object used for synchronisation */
  private ConfigInfo _lockCfgInfo = null;
  /** Start time of the latest lock request */
  private UTCDate _startTime = null;
  /** Reference on the Tom factory for the current environment. DO NOT use it from 
   *  multiple threads. */
  private final TomFactory _tomFactory;
  /**
   * Passed as the commit argument of completeLocalTom; the RECONNECT pair selects whether a fresh
   * local Tom is created afterwards.
   */
  static final boolean DO_COMMIT = true;
  static final boolean NO_COMMIT = false;
  static final boolean DO_RECONNECT = true;
  static final boolean NO_RECONNECT = false;
  
  /**
   * Creates the local Tom right away, so getLocalTom and obtainLock can be used without further
   * setup.
   */
  protected AbstractDbMaintenanceEnvironment() {
    _tomFactory = TomFactory.getInstance();
    _tomFactory.createLocalTom();
  }
 
  protected Tom getLocalTom() {
      return _tomFactory.getTom();
  }
    
  protected void commitLocalConnection() throws SQLException {
      getLocalTom().getConnection().commit();
  }

  /**
   * After this call without reconnect no local Tom exists any more, so getLocalTom must not be
   * used until a new one is created.
   */
  protected void completeLocalTom(boolean commit, boolean doReconnect) {
      _tomFactory.completeLocalTom(commit);
      if (doReconnect)
          _tomFactory.createLocalTom();
  }
  
  /** 
      This method is used to obtain the configuration attribute used for
      the system wide synchronisation of a specific task. If another requester
      holds it, it is waited until the configuration attribute can be obtained
      or the maximum wait time has passed.
      @param syncId identifies the synchronisation unit used to synchronize
      the deployment tasks system wide 
      @param maxWaitTime the time in milliseconds the requester may wait to 
      obtain the config info attribute (used to lock the management task) 
      @param expectedRuntime the maximum expected time it needs to perform the
      mgmt task protected over the returned config info attribute  
      @return true if the lock was obtained
      @throws SQLException if the config info cannot be created and no other one exists
  */
  protected boolean obtainLock(String syncId,
                               long maxWaitTime,
                               long expectedRuntime) throws Exception {
    if ( TraceLog.isTracing )
      TraceLog.entry();
    Tom localTom = getLocalTom();
    _lockCfgInfo = null;
    _startTime = new UTCDate();
    String desc = _startTime.toString();
    Integer property = null;
    // buffer the double of the expected runtime
    Long counter = new Long(_startTime.getTime() + 2 * expectedRuntime);
    try {
      // fails if another requester already holds the config info
      _lockCfgInfo = Tom.newConfigInfo(syncId, desc, property, counter, localTom);
      commitLocalConnection();
    }
    catch ( SQLException e ) {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // A failed create is only treated as contention when an entry for syncId is found; any other
      // SQL failure is rethrown unchanged.
      ConfigInfo otherCfgInfo = localTom.getConfigInfo(syncId);
      if ( null == otherCfgInfo )
        throw e;
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "other ConfigInfo found: " + otherCfgInfo.traceString());
      // override the config info if it was not cleaned up
      long now = System.currentTimeMillis();
      // An entry without a counter never expires and can only be removed by its creator.
      long expirationTime = (otherCfgInfo.getCounter()!=null) ? otherCfgInfo.getCounter().longValue() : Long.MAX_VALUE;
      if ( now > expirationTime ) {
        localTom.deleteConfigInfo(otherCfgInfo);
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "other ConfigInfo was expired and deleted");
        // retry only once
        _lockCfgInfo = Tom.newConfigInfo(syncId, desc, property, counter, localTom);
        commitLocalConnection();
        // otherwise loop until the ConfigInfo was removed by the creator
      } else {
        for (;;) {
          otherCfgInfo = localTom.getConfigInfo(syncId);
          // When this create fails because another requester wins the race, the SQLException
          // leaves the loop and goes to the caller.
          if ( null==otherCfgInfo ) _lockCfgInfo = Tom.newConfigInfo(syncId, desc, property, counter, localTom);
          else Thread.yield();
          // get into a new transaction to not overload the 'old' transaction
          localTom.getConnection().commit();
          // The wait time is measured from _startTime, so it includes the time spent on the first
          // failed create. A maxWaitTime of 0 still runs the loop once.
          if (_lockCfgInfo != null || System.currentTimeMillis() - _startTime.getTime()  >= maxWaitTime) break;
        }
      }
    }
    if ( TraceLog.isTracing ) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, _lockCfgInfo != null ? _lockCfgInfo.traceString() : "null");		
      TraceLog.exit(String.valueOf(_lockCfgInfo!=null));
    }
    return _lockCfgInfo != null;
  }

  /** 
      This method is used to unlock the internal Config Info object
      @return always true
      @throws SQLException if the Config Info object cannot be removed
  */
  protected boolean unlock() throws SQLException {
    // Deletes whatever obtainLock last stored in _lockCfgInfo, so this must only be called after a
    // successful obtainLock.
    getLocalTom().deleteConfigInfo(_lockCfgInfo);
    commitLocalConnection();
    return true;
  }
}
