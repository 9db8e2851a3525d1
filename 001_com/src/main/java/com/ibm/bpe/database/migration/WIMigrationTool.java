package com.ibm.bpe.database.migration;

import com.ibm.bpe.api.DatabaseUnexpectedErrorException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ConnectionHandler;
import com.ibm.bpe.database.DatabaseContext;
import com.ibm.bpe.database.Helper;
import com.ibm.bpe.database.HelperImpl;
import com.ibm.bpe.database.SharedWorkItemMode;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WISharingInfo;
import com.ibm.bpe.database.WorkItemEntityAccess;
import com.ibm.bpe.database.WorkItemEntityInfo;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class offers methods to migrate the work item entities
 * into the shared work item structure and to query or switch
 * the shared work item mode.
 * The migration uses the API method Tom.migrateWorkItems(List<OID>).
 */
public class WIMigrationTool 
{  
  public static final String COPYRIGHT =
  "\n\n" +
  "(C) Copyright Example Vendor 2010.\n\n";
  
  /**
   * Command line entry point: &lt;user&gt; &lt;password&gt; &lt;schema&gt; &lt;slice&gt; [-limit n]
   */
  public static void main(String[] args)
  {
    // With fewer than four arguments, printUsage ends the JVM with exit code 1.
    if(args.length < 4)
    {
      printUsage();
    }

    try {

      Map<String, String> dataSourceProps = new HashMap<String, String>();
      WIMigrationOptions options = new WIMigrationOptions();

      dataSourceProps.put("databaseName", "DOMI70");
      dataSourceProps.put("serverName", "localhost");
      dataSourceProps.put("portNumber", "50000");
      dataSourceProps.put("driverType", "4");

      int i = 4;
      int size = args.length;
      options.setSliceSize(new Integer(args[3]));

      // Arguments after the fourth are optional. "-limit" consumes the following value, and
      // anything else is reported and ignored.
      for(; i < size; i++)
      {
        if("-limit".equalsIgnoreCase(args[i]))
        {
          options.setLimit(Integer.parseInt(args[i + 1]));
          i++;
        }
        else
        {
          System.out.println("Unexpected argument " + args[i]);
        }
      }

      System.out.println("DB2 Universal JDBC Driver Provider ;# UNI_1");

      start(args[0] /* user */, 
            args[1] /* password */, 
            args[2] /* schema name */,
            "com.ibm.db2.jcc.DB2ConnectionPoolDataSource" /* jdbc class */, 
            dataSourceProps, 
            options /* migration options */);

    } catch (Throwable t) {
      t.printStackTrace();
    }

  }

  private static void printUsage()
  {
    System.out.println("Usage: <user> <password> <schema> <slice>");
    System.exit(1);
  }
  
  /**
   * Migrates the work item entities using the given data source.
   * 
   * @param user
   * @param password
   * @param schema
   * @param jdbcClass
   * @param dataSourceProperties
   * @param options 
   * @return WIMigrationResult
   * @throws ProcessException
   */
  public static WIMigrationResult start(
      String user, 
      String password, 
      String schema, 
      String jdbcClass, 
      Map<String, String> dataSourceProperties,
      WIMigrationOptions options) throws ProcessException
  {
    
    if(TraceLog.isTracing)
    {
      TraceLog.entry(user + ", " + schema + ", " + jdbcClass + ", [" + options + "], [" + dataSourceProperties + "]");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(new UTCDate()));
    }
        
    WIMigrationResult result = null;
    
    try
    {
      // sets up the environment and datasource
      ConnectionHandler handler = DataMigrationMgr.initDataSource(
          user, password, schema, jdbcClass, dataSourceProperties);
      
      WIMigrationTool migTool = new WIMigrationTool(handler, options);
      result = migTool.migrateWorkItems();
      
    } 
    catch (ProcessException e)
    {
      // Process exceptions pass through unchanged, and every other throwable is wrapped as an
      // unexpected database error.
      throw e;
    } 
    catch (Throwable t)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      throw new DatabaseUnexpectedErrorException(null, t);
    
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(String.valueOf(new UTCDate()));
    }

    return result;
  }

  public WIMigrationTool(ConnectionHandler handler, WIMigrationOptions options)
  {
    _connectionHandler = handler; 
    
    initOptions(options);
    
    _messageLogger = MessageLogger.newMessageLogger("WIMigrationTool");
    
    _wiEntityInfos = new ArrayList<WorkItemEntityInfo>();
    _wiEntityInfos.addAll(WISharingInfo.getWorkItemEntityInfos());
    // The first entity type is chosen here. The OID list starts empty, so the first getNext call
    // runs a select.
    _currentWiEntityInfo = getNextWorkItemEntitiyInfo();
    _wiEntityOIDs = Collections.<OID>emptyList();
    _doLoop = true;
  }

  /**
   * @param options
   */
  private void initOptions(WIMigrationOptions options)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(options));
    
    _options = options;

    // With null options the field defaults remain: slice 50, limit 10, a 60 second timeout, and
    // plain migration mode.
    if(options != null)
    {
      _limit = options.getLimit();
      _timeout = options.getTimeout();
      _sliceSize = options.getSliceSize();    
      _getMode = WIMigrationOptions.WIMigrationMode.GET_MODE.equals(options.getMigrationMode());
      _switchToSharingMode = WIMigrationOptions.WIMigrationMode.SWITCH_TO_SHARING_MODE.equals(options.getMigrationMode()); 
      _switchToMigrationMode = WIMigrationOptions.WIMigrationMode.SWITCH_TO_MIGRATION_MODE.equals(options.getMigrationMode());
    }

    // Sharing mode can only be enabled after every work item is migrated. Neither the limit nor
    // the timeout may end the run early here, and this overrides any values given in the options.
    if (_switchToSharingMode)
    {
      // we need to ensure that in Wishering Enabled Mode all work items are migrated
      // hence, we must not allow that the limit cuts this process
      _limit = Integer.MAX_VALUE;
      // in addition, we do not want to be tolerant in case of timeout ...
      _timeout = -1;
    }

    // The select never fetches more than one slice or more than the limit. With the defaults of
    // slice 50 and limit 10, the value is 10. getNext compares batch sizes against this value to
    // decide when an entity type is exhausted.
    _queryLimit = new Integer(Math.min(_sliceSize, _limit));
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "switchToSharingMode  : " + _switchToSharingMode);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "switchToMigrationMode: " + _switchToMigrationMode);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "get mode             : " + _getMode);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "slice size           : " + _sliceSize);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "limit                : " + _limit);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "timeout              : " + _timeout);
      TraceLog.exit();
    }

  }
  
  /**
   * @return WIMigrationResult
   * @throws Exception
   */
  public WIMigrationResult migrateWorkItems() throws Exception
 {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    boolean error = false;
    _warn = false;
    _messageLogger.message(MessageLogger.LEVEL_INFO, "Database.WIPMigStarted");
    _result = new WIMigrationResult();
    _startTimeMillis = System.currentTimeMillis();
    _result.setStartMillis(new Long(_startTimeMillis));

    try
    {

      // The non-migrated counts are taken before and after the migration so the result can show
      // the change. These queries use their own helper and commit per entity type.
      getCounts();

      _result.setCountNonMigratedAtStart(_countNonMigrated);

      // migration is synchronized
      synchronized (_syncObject)
      {
        // work items will be migrated
        migrateWorkItemsInternal();
      }

      getCounts();

      _result.setCountNonMigratedAtEnd(_countNonMigrated);
      _result.setCountTotalAtEnd(_countTotal);

    } catch (Exception e)
    {
      error = true;

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      FFDCFilter.processException(e, "WIMigrationTool.migrateWorkItems", "100", this,
          new Object[]
          { _options, _result, _currentWiEntityInfo, _wiEntityInfos });

      String msg = throwableToString(e);

      _messageLogger.message(MessageLogger.TYPE_ERROR, "Database.WIPMigError", new Object[]
        { msg });
      _result.setException(e);
    } finally
    {
      if (error)
      {
        // Result states: 2 means an exception occurred, 1 means warnings only, and 0 means
        // success.
        _result.setResultState((short) 2);

        _messageLogger.message(MessageLogger.LEVEL_WARNING, "Database.WIPMigStopped");
      } 
      else if (_warn)
      {
        _result.setResultState((short) 1);

        _messageLogger.message(MessageLogger.LEVEL_WARNING, "Database.WIPMigWarnings");
      } 
      else
      {

        // The end time is set here only if none was recorded earlier.
        if (_result.getEndMillis() == null)
        {
          _result.setEndMillis(new Long(System.currentTimeMillis()));
        }

        _result.setResultState((short) 0);

        // The number of migrated entities is stored only on success.
        _result.setEntitiesMigrated(new Integer(_wiEntityCounter));

        // A mode switch to migration mode migrates nothing, so the migration counts are not
        // logged.
        if (!_switchToMigrationMode)
        {
          _messageLogger.message(MessageLogger.LEVEL_INFO, "Database.WIPMigEntitiesMigrated",
              new Object[]
              { String.valueOf(_wiEntityCounter) });

          printCountMessages(_result.getCountTotalAtEnd(), _result.getCountNonMigratedAtEnd());
        }

        _messageLogger.message(MessageLogger.LEVEL_INFO, "Database.WIPMigSuccess");
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit("result: " + _result);

    return _result;
  }
  
  /**
   * Determines the shared work item mode and, depending on the options,
   * returns it, switches it or migrates the work items.
   * 
   * @throws Exception
   */
  private void migrateWorkItemsInternal() throws Exception 
  {
    if(TraceLog.isTracing)
      TraceLog.entry();
    
    Helper helper = null;

    boolean rollback = true;

    try 
    {

      helper = HelperImpl.createHelper(_connectionHandler);

      Tom tom = helper.getTom();
      
      SharedWorkItemMode mode = tom.getWisheringMode();
      String strMode = String.valueOf(mode);
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "mode: " + strMode);
      
      // Each branch commits before returning, so the finally block sees rollback as false and only
      // closes the helper.
      if (_getMode) // switch to get mode only ..
      {
        // set mode in result
        _result.setMode(mode);

        if (TraceLog.isTracing)
          TraceLog.exit("_getMode:" + String.valueOf(mode));
        helper.commit();
        rollback = false;
        return;
      } else if (_switchToMigrationMode && SharedWorkItemMode.WisheringActiveMode.equals(mode))
      {
        tom.setSharedWorkItemMigrationMode();
        mode = tom.getWisheringMode();
        _result.setMode(mode);

        if (TraceLog.isTracing)
          TraceLog.exit("_switchToMigrationMode:" + String.valueOf(mode));
        helper.commit();
        rollback = false;
        return;
      } else
      {
        // Work items are migrated only in MigrationMode. Any other mode is reported as a warning
        // with an IllegalStateException in the result, and nothing is thrown.
        if (mode.equals(SharedWorkItemMode.MigrationMode))
        {
          // migrate
          migrate(helper);

          // The mode is switched only after migrate has returned normally. An exception skips both
          // the switch and the commit.
          if (_switchToSharingMode)
          {
            // switch the active mode
            tom.setSharedWorkItemEnableMode();
            // determine the WisheringActiveMode
            mode = tom.getWisheringMode();
            // store wishering mode in result
            _result.setMode(mode);
          }

        } else
        {
          _messageLogger.message(MessageLogger.TYPE_WARNING, "Database.WIPMigInvalidMode", new Object[]
            { mode.getDisplayName() });
          _warn = true;

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "migration not allowed in mode: " + strMode);
          // store wishering mode in result
          _result.setMode(mode);

          _result.setException(new IllegalStateException("Mode: " + mode.getDisplayName()));
        }
      }

      helper.commit();
      rollback = false;

    } finally
    {
      if(helper != null)
      {
        // Any exception before a commit leaves rollback set, so the open transaction is undone
        // before the helper is closed.
        if(rollback)
          helper.rollback();
        helper.close();
      }
    }
    
    if(TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * @param helper
   * @throws Exception
   */
  private void migrate(Helper helper) throws Exception
  {
    if(TraceLog.isTracing)
      TraceLog.entry();
    
    int counter = 0; 
    List<OID> slice = new ArrayList<OID> ();
    boolean stop = false;

    // Integer.MAX_VALUE means no limit, which is the value used when switching to sharing mode.
    while (!stop && (_limit == Integer.MAX_VALUE || _wiEntityCounter < _limit))
    {
      OID oid = getNext(helper.getTom());
  
      if (oid == null)
      {
        stop = true;
      } else {
        slice.add(oid);
        _wiEntityCounter++;
      }
      
      // migrate the slice when it is full, on stop or when the limit is reached
      if( slice.size() > 0 && (
          _wiEntityCounter % _sliceSize == 0 || stop || _wiEntityCounter == _limit) )
      {
        helper.getTom().migrateWorkItems(slice);
        
        // The first slice and every tenth slice after it (counter 0, 10, 20, ...) reset the helper
        // onto a fresh connection from the handler. All other slices are only committed.
        if(counter++ % 10 == 0)
          helper.resetConnection(_connectionHandler.getConnection(), true);
        else
          helper.commit();
        
        // The same list object is reused, so it is cleared only after migrateWorkItems and the
        // commit have returned.
        slice.clear();
      }

      // The timeout is checked after each OID, so the loop ends at the next iteration once the
      // elapsed time exceeds _timeout.
      stop = stop || isTimedOut();
    }

    if(TraceLog.isTracing)
      TraceLog.exit(String.valueOf(_wiEntityCounter));
  }
 
  /**
   * @param tom
   * @return the next OID to migrate, or null if none is left
   * @throws Exception
   */
  private OID getNext(Tom tom) throws Exception
  {    
    OID oid = null;
    
    // Loops until an OID is found or every entity type is exhausted. Once _doLoop is false, every
    // later call returns null without querying again.
    while(oid == null && _doLoop)
    {
      if (_wiEntityOIDs.size() > 0)
      {
        oid = _wiEntityOIDs.remove(0);
      } 
      else 
      {
        _doLoop = _currentWiEntityInfo != null;
        
        if (_doLoop) 
        {
          _wiEntityOIDs = getNextOIDs(_currentWiEntityInfo, tom);
        
          // A batch shorter than _queryLimit means the table has no more non-migrated rows, so the
          // next entity type is selected at once. A full batch keeps the same entity type, and its
          // next select returns the following rows because migrated rows no longer match. An empty
          // batch also advances, and the loop goes on until _currentWiEntityInfo is null, which
          // sets _doLoop to false for good.
          if (_wiEntityOIDs.size() == 0 || _wiEntityOIDs.size() < _queryLimit.intValue())
          {
            // if no further entity OIDs are expected, skip to the next work item entity
            _currentWiEntityInfo = getNextWorkItemEntitiyInfo();
          }
        }
      }
    }
    
    return oid;
  }

  /**
   * @param wiEntityInfo
   * @param dbCtx 
   * @return the OIDs of the next non-migrated entities
   * @throws SQLException
   */
  private List<OID> getNextOIDs(WorkItemEntityInfo wiEntityInfo, DatabaseContext dbCtx) throws SQLException
  {
    List<OID> wiEntityOIDs = Collections.emptyList();  
    PreparedStatement pstmt = null;
    ResultSet resultSet  = null;

    try
    {

      WorkItemEntityAccess entityAccess = wiEntityInfo.getworkItemEntityAccess();

      String sql = entityAccess.getSelectPKStmtForWorkItemMigration(dbCtx, _queryLimit);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);

      pstmt = dbCtx.getConnection().prepareStatement(sql);
      
      // the row limit is not set for database system 13
      if (dbCtx.getDbSystem().getDbSystem() != 13)
      {
        pstmt.setMaxRows(_queryLimit);
      }
      
      resultSet = pstmt.executeQuery();

      wiEntityOIDs = entityAccess.getPKOIDs(dbCtx, resultSet, _queryLimit);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(wiEntityOIDs.size()));

    } 
    finally
    {
      // A failure to close the result set or statement is only traced, so it does not hide an
      // exception from the query.
      if(resultSet != null)
      {
        try 
        {
          resultSet.close();
        } 
        catch(SQLException e)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
      }
      if(pstmt != null)
      {
        try 
        {
          pstmt.close();
        } 
        catch(SQLException e)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
      }
    }

    return wiEntityOIDs;
  }
  
  /**
   * Removes and returns the last remaining work item entity info, or null if none is left.
   */
  private WorkItemEntityInfo getNextWorkItemEntitiyInfo()
  {
    WorkItemEntityInfo wiEntityInfo = null;
    if(_wiEntityInfos != null && _wiEntityInfos.size() > 0)
    {
      // Entity types are taken from the end of the list, so they are processed in reverse order of
      // WISharingInfo.getWorkItemEntityInfos(). Each type is removed as it is taken and never
      // revisited.
      wiEntityInfo = _wiEntityInfos.remove(_wiEntityInfos.size() -1);
    }
    return wiEntityInfo;
  }
  
  /**
   * @return true if the job's timeout has elapsed
   */
  private boolean isTimedOut()
  {
    // A timeout of -1 disables the check. Otherwise the time is measured from _startTimeMillis,
    // which is set in migrateWorkItems.
    boolean timeout = (_timeout != -1 && (System.currentTimeMillis() - _startTimeMillis) > _timeout); 
    return timeout;
  }
    
  /**
   * @throws Exception
   */
  private void getCounts() throws Exception
  {
    _countTotal = new HashMap<String, Integer>();
    _countNonMigrated = new HashMap<String, Integer>();

    List<WorkItemEntityInfo> wiEntityInfos = new ArrayList<WorkItemEntityInfo>();
    wiEntityInfos.addAll(WISharingInfo.getWorkItemEntityInfos());

    Helper helper = null;
    boolean rollback = true;

    try
    {

      helper = HelperImpl.createHelper(_connectionHandler);
      Tom tom = helper.getTom();
      for (WorkItemEntityInfo info : wiEntityInfos)
      {
        _countTotal.put(info.getEntityName(), new Integer(count(info, COUNT_TOTAL, tom)));

        _countNonMigrated.put(info.getEntityName(), new Integer(count(info, COUNT_NON_MIGRATED,
            tom)));
        // A commit after each entity type ends the read transaction before the next count query.
        helper.commit();
      }

      rollback = false;

    } finally
    {
      if (helper != null)
      {
        if(rollback)
          helper.rollback();
        helper.close();
      }
    }
  }

  /**
   * @param info
   * @param countTotal 
   * @param dbCtx
   * @return the number of matching entities
   * @throws SQLException
   */
  private int count(WorkItemEntityInfo info, boolean countTotal, DatabaseContext dbCtx) throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(info));

    int count = 0;

    WorkItemEntityAccess entityAccess = info.getworkItemEntityAccess();
    
    String sql = countTotal ? entityAccess.getCountTotalStmt(dbCtx) 
        : entityAccess.getCountStmtForWorkItemMigration(dbCtx);

    Statement stmt = null;
    ResultSet resultSet = null;
    try
    {

      stmt = dbCtx.getConnection().createStatement();
      resultSet = stmt.executeQuery(sql);

      // If the query returns no row, the count stays 0.
      if(resultSet != null && resultSet.next())
      {
        count = resultSet.getInt(1);
      }
      else 
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "no result found");
      }
      
    } finally
    {
      if (resultSet != null)
      {
        resultSet.close();
      }
      if (stmt != null)
      {
        stmt.close();
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(count));

    return count;
  }
  
  /**
   * @param total
   * @param nonMigrated
   */
  private void printCountMessages(Map<String, Integer> total, Map<String, Integer> nonMigrated) 
  {
    List<WorkItemEntityInfo> wiEntityInfos = new ArrayList<WorkItemEntityInfo>();
    wiEntityInfos.addAll(WISharingInfo.getWorkItemEntityInfos());

    for(WorkItemEntityInfo info : wiEntityInfos)
    {
      String name = info.getEntityName();
      Integer iTotal = total != null ? total.get(name) : null;
      Integer iNonMig = nonMigrated != null ? nonMigrated.get(name) : null;
      
      // An entity type missing from a map, or a null map, is printed as "0".
      String strTotal = iTotal != null ? iTotal.toString() : "0"; 
      String strNonMig = iNonMig != null ? iNonMig.toString() : "0";
      
      _messageLogger.message(MessageLogger.LEVEL_INFO, "Database.WIPMigEntitiesLeft", 
          new Object[]{strNonMig, strTotal, name});
    }
  }
  
  /**
   * @param t
   * 
   * @return String representation of the given throwable.
   */
  private String throwableToString(Throwable t) 
  {
    if(t == null)
      return "null";
    
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    
    // The full stack trace is captured so the error message shows where the migration failed.
    t.printStackTrace(pw);

    pw.close();
    
    try 
    {
      sw.close();
    } 
    catch(IOException e) 
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
    
    return sw.toString();
  }

  /**
   * List of work item entity info objects.
   */
  private List<WorkItemEntityInfo> _wiEntityInfos = null;

  /**
   * The current work item entity info.
   */
  private WorkItemEntityInfo _currentWiEntityInfo = null;

  /**
   * Flag indicating whether the OID select and 
   * migration loop is to continue.
   */
  private boolean _doLoop = true;

  /**
   * Contains the most recent OIDs fetched from a 
   * work item entity table.
   */
  private List<OID> _wiEntityOIDs = null;
  
  /**
   * Counts the work item entities which have been
   * migrated by this job.
   */
  private int _wiEntityCounter = 0;
  
  /**
   * Number of work items migrated in a single
   * migration API call.
   * See Tom.migrateWorkItems(List<OID>).
   */
  private int _sliceSize = 50;

  /**
   * The max number of work items to migrate.
   */
  private int _limit = 10;
  
  /**
   *  Timeout for this job in milliseconds.
   *  '-1' indicates that no timeout shall be used.
   */
  private long _timeout = 60*1000;
  
  /**
   * Point in time when this job was started.
   */
  private long _startTimeMillis = 0;
  
  /**
   * The max number of work items to request from
   * the database within a OID select operation.
   */
  private Integer _queryLimit = null;
  
  /**
   * If true, the current WISHERING active mode will be switched
   * to WISHERING enable mode.
   */
  private boolean _switchToSharingMode = false;

  /**
   * If true, the current WISHERING active mode will be switched
   * to Migration mode.
   */
  private boolean _switchToMigrationMode = false;
  
  /**
   * If true, the current migration mode will be returned.
   */
  private boolean _getMode = false;
  
  /**
   * The migration options for this migration job.
   */
  private WIMigrationOptions _options = null;
  
  /**
   * Object representing the migration result for this job.
   */
  private WIMigrationResult _result = null;
   
  /**
   * Indicates if the process has produced any warnings.
   */
  private boolean _warn = false;
  
  /**
   * Synchronizes access to the migration method.
   */
  private static final Object _syncObject = new Object();
  
  /**
   * Indicates that the total work item entity count shall be fetched.
   */
  private static final boolean COUNT_TOTAL = true;
    
  /**
   * Indicates that only non-migrated work item entities shall be counted.
   */
  private static final boolean COUNT_NON_MIGRATED = false;
  
  /**
   * Map containing the total work item entity count of 
   * each entity type.
   */
  private Map<String, Integer> _countTotal = null;
  
  /**
   * Map containing the non-migrated work item entity count of 
   * each entity type.
   */
  private Map<String, Integer> _countNonMigrated = null;
  
  /**
   * the message logger
   */
  private final MessageLogger _messageLogger;

  /**
   * the connection handler for the current process
   */
  private final ConnectionHandler _connectionHandler;
}
