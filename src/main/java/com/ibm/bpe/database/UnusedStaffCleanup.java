package com.ibm.bpe.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * The Unused Staff Cleanup performs a bulk cleanup of unused staff entries
 * in slices, running the following operations one after another:
 *  1. Cleanup of unused query instances.
 *  2. Marking of unused query instances.
 *  3. Cleanup of unused ad-hoc retrieved users.
 *  
 *  Each run stops once the maximum operation time is reached. As long as a
 *  full slice was processed, or a next operation exists, another run is requested.
 */
public class UnusedStaffCleanup implements Serializable
{
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2011.\n\n";
  private static final long serialVersionUID = 1L;
  
  /**
   * Defines the 3 types of operations in order to remove staff.
   */
  private static enum CleanupOperation {
    /**
     * Cleanup of unused staff entries in table QueryInstance and Staff.
     */
    CLEANUP_UNUSED_STAFF {
      private static final long serialVersionUID = 1L;

      @Override
      int cleanup(Tom tom, int slice) throws SQLException {        
        return tom.cleanupUnusedStaffQueryInstances(slice);
      }
      
      /** @see com.ibm.bpe.database.UnusedStaffCleanup.CleanupOperation#next() */
      @Override
      CleanupOperation next() { return MARK_UNUSED_STAFF; }
      
      /** @see com.ibm.bpe.database.UnusedStaffCleanup.CleanupOperation#getMessageId() */
      @Override
      String getMessageId() { return "Database.CleanupUnusedStaffProgress"; }
    },
    
    /**
     * Marking of unused QueryInstance entries.
     */
    MARK_UNUSED_STAFF {
      private static final long serialVersionUID = 1L;

      @Override
      int cleanup(Tom tom, int slice) throws SQLException {        
        return tom.markUnusedStaffQueryInstances(slice);
      }
      
      /** @see com.ibm.bpe.database.UnusedStaffCleanup.CleanupOperation#next() */
      @Override
      CleanupOperation next() { return CLEANUP_AD_HOC_RETRIEVED_USER; }
      
      
      /** @see com.ibm.bpe.database.UnusedStaffCleanup.CleanupOperation#getMessageId() */
      @Override
      String getMessageId() { return "Database.MarkUnusedStaffProgress"; }
    },
    
    /**
     * Cleanup of unused staff entries in table AdHocUser
     */
    CLEANUP_AD_HOC_RETRIEVED_USER {
      private static final long serialVersionUID = 1L;

      @Override
      int cleanup(Tom tom, int slice) throws SQLException {
        return tom.cleanupUnusedAdHocRetrievedUser(slice);
      }

      /** @see com.ibm.bpe.database.UnusedStaffCleanup.CleanupOperation#getMessageId() */
      @Override
      String getMessageId() { return "Database.CleanupUnusedAdHocUserProgress"; }
      
      /** @see com.ibm.bpe.database.UnusedStaffCleanup.CleanupOperation#next() */
      @Override
      CleanupOperation next() { return null; }
    };

    public final static String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2011.\n\n";
    private static final long serialVersionUID = 1L;

    /**
     * Performs the cleanup action.
     * @param tom Tom
     * @param slice the number of entry to delete in one step
     * @return the number of deleted entries
     * @throws SQLException when failed to delete entries
     */
    abstract int cleanup(Tom tom, int slice) throws SQLException;
    
    /**
     * @return the initial cleanup operation.
     */
    static CleanupOperation first(){ return CLEANUP_UNUSED_STAFF;}
    
    /**
     * @return the next cleanup operation or null to stop with the cleanup.
     */
    abstract CleanupOperation next();
    
    /**
     * Get the NLS message id of the progress message.
     * @return the NLS message id.
     */
    abstract String getMessageId();
  }
  
  // options defining slice size and timeout of the cleanup
  private final DbBulkOptions _options;

  /** Flag indicating the first run of the cleanup. */
  private boolean                _firstRun                       = true;
 
  // Operating costs
  /** start time in ms */
  private long                   _startTime;
  /** start time in UTC format for logging */
  private UTCDate                _startTimeUTC;
  
  /** The cleanup operation type has to be defined because the cleanup is done in different steps. */
  private CleanupOperation _cleanupOperation = null;
  
  private final static long DEFAULT_MAX_TIME_BETWEEN_MESSAGES = 5 * 60 * 1000; // 5 minutes
  /** Maximum time between progress messages */
  private long _maxTimeBetweenProgressMessage = DEFAULT_MAX_TIME_BETWEEN_MESSAGES;
  /** Time of last progress message */
  private long _lastTimeMessagePrinted;
  
  // Progress
  /** total number of cleaned up entries in the current operation step */
  private int _total = 0;
  /** number of cleaned up entries since the last progress message */
  private int _last = 0;

  /* message logger for messages */
  public final static String MESSAGE_LOGGER_COMPONENT = "WICleanup";
  private transient MessageLogger _messageLogger = null;
 
  /**
   * Constructor
   * @param options how the cleanup action should be performed
   */
  public UnusedStaffCleanup(DbBulkOptions options)
  {
    _options = options;   
    // A value that is not a valid number is ignored, and the default of five minutes between
    // messages stays in use.
    String strTimeMessage = Environment.getProperty("UnusedStaffCleanup.TimeProgressMessage");
    if (strTimeMessage != null)
    {
      try
      {
        _maxTimeBetweenProgressMessage = Long.parseLong(strTimeMessage);
      }
      catch (NumberFormatException e)
      {
        // no message
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
      }
    }    
  }

  /**
   * Cleans up staff, one slice of the current cleanup operation per call.
   * 
   * @param tom the Tom instance
   * @return true, if more deletions are necessary, false otherwise
   */
  public final boolean cleanup(Tom tom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // initialized only on the first run
    if (_firstRun)
    {
      // A slice size of 0 would end each operation at once, because a full slice could never be
      // reached.
      Assert.precondition(_options.getSliceSize() > 0, "_options.getSliceSize() > 0 " + _options);

      // save starting time
      _startTime = System.currentTimeMillis();
      _startTimeUTC = new UTCDate(_startTime);
      _lastTimeMessagePrinted = _startTime;

      _cleanupOperation = CleanupOperation.first();
      getMessageLogger().message(MessageLogger.TYPE_INFO, "Database.CleanupUnusedStaffStart");
      
      _firstRun = false;
    }

    Assert.precondition(_cleanupOperation != null, "_cleanupOperation != null");

    boolean runAgain = false;
    try
    {
      // run one slice of the current cleanup operation
      int numberOperations = _cleanupOperation.cleanup(tom, _options.getSliceSize());
      // don't buffer too much in cache
      tom.flush();
      
      _total += numberOperations;
      _last += numberOperations;
     
      // check whether more deletions are necessary
      // or to run next cleanup operation step. 
      if (!isMaxOperationTimeReached())
      {
        // A full slice means more entries may be left, so the same operation runs again; a smaller
        // count means it is done.
        if (numberOperations == _options.getSliceSize())
        {
          // time between messages reached
          if (System.currentTimeMillis() - _lastTimeMessagePrinted > _maxTimeBetweenProgressMessage)
          {
            // print progress message after the configured interval
            printProgressMessage();
          }
          runAgain = true;
        }
        else // too few entries deleted, run next cleanup operation   
        {
          // print progress message
          printProgressMessage();
          // stop and run next cleanup operation
          _cleanupOperation = _cleanupOperation.next(); // null stops the cleanup
          if (_cleanupOperation != null)
          {
            runAgain = true;
            // _total counts per operation, so it is reset when the next operation starts; _last
            // was already reset by the progress message.
            _total = 0;
          }
        }
      }
      else
      {
        printProgressMessage();
      }
 
      if (!runAgain)
        getMessageLogger().message(MessageLogger.TYPE_INFO, "Database.CleanupUnusedStaffSuccess");
    }
    // log an error message and propagate the exception
    catch (TomSQLException e) 
    {
      FFDCFilter.processException(e, "UnusedStaffCleanup", "135", this, new Object[] { this });

      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      // This assumes the TomSQLException has a cause; a missing cause here would throw a
      // NullPointerException.
      Throwable x = e.getCause();
      String msg = (null != x.getLocalizedMessage()) ? x.getLocalizedMessage() : x.getMessage();
      getMessageLogger().message(MessageLogger.TYPE_INFO, "Database.CleanupUnusedStaffError", msg);
      
      throw e;
    }
    catch (SQLException e)
    {
      FFDCFilter.processException(e, "UnusedStaffCleanup", "141", this, new Object[] { this });

      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      TomSQLException tomExc = new TomSQLException(e);
      String msg = (null != e.getLocalizedMessage()) ? e.getLocalizedMessage() : e.getMessage();
      getMessageLogger().message(MessageLogger.TYPE_INFO, "Database.CleanupUnusedStaffError", msg);
      
      throw tomExc;
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit(String.valueOf(runAgain));
    }

    return runAgain;
  }

  /**
   * The logger is transient, so after deserialization it is created again on first use.
   */
  private final MessageLogger getMessageLogger()
  {
    if (_messageLogger == null)
      _messageLogger = MessageLogger.newMessageLogger(MESSAGE_LOGGER_COMPONENT);
    
    return _messageLogger; 
  }

   /**
   * Helper method to print a progress message
   */
  private final void printProgressMessage()
  {
    Object[] parms = new Object[2];
    // With a slice of 100 and three full slices since the last message, both _last and _total are
    // 300 when this is the first message.
    parms[0] = _last;
    parms[1] = _total;

    getMessageLogger().message(MessageLogger.TYPE_INFO, _cleanupOperation.getMessageId(), parms);    

    _lastTimeMessagePrinted = System.currentTimeMillis();
    _last = 0;
  }
  
  private final boolean isMaxOperationTimeReached()
  {
    // The timeout is measured from the first run, not from each call; for example, a timeout of
    // 60000 stops after one minute in total.
    return 
      (System.currentTimeMillis() - _startTime) >= _options.getTimeout();
  }
  
  /** @see Object#toString() */
  @Override
  public String toString()
  {
    final StringBuilder buf = new StringBuilder("UnusedStaffCleanup :");
    buf.append("\n  startTime        : " + _startTimeUTC);
    buf.append("\n  last             : " + _last);
    buf.append("\n  total            : " + _total);
    buf.append("\n  cleanupOperation : " + _cleanupOperation);
    buf.append("\n  slice            : " + _options.getSliceSize());
    buf.append(_options);

    return buf.toString();
  }
}
