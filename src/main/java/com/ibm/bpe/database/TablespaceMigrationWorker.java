/*
 * Copies every row of one source table into a target table, in blocks bounded by values of the
 * first primary key column. Each block is inserted, recorded in a per-table config counter and
 * committed, so a later run skips the counted rows and goes on from there. The constructor sets up
 * a helper whose connection serves every query, insert and commit in execute. execute never
 * throws: it rolls back uncommitted work, closes its resources and stores any failure, which
 * callers read through hasException and getException.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

/**
 * Copies one source table into its target table. The copy is done in
 * "blocks": each block is bounded by values of the first primary key column
 * and holds a defined number of records. The number of copied records is
 * stored in a config info entry per table, so an interrupted copy can resume.
 */
final class TablespaceMigrationWorker { 
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2008, 2011.\n\n";
  //
  // INSTANCE VARIBLES
  //
  private final Helper _helper;
  /**
   * Database system code, passed to DbAccBase.getBaseId so key values from a result set are
   * decoded for that system.
   */
  private final short _dbsystem;
  private final int _commitSlice;
  /**
   * Holds the source table name, target table name, comma-separated primary key columns and
   * comma-separated copy column list, in that order; both table names get the schema prefix in
   * execute.
   */
  private String[] _copyInfo;
  /**
   * Set only in execute's catch blocks; stays null when the copy finished.
   */
  private Exception _exception;
  private final int _tableNumber;
  private final int _totalTables;

  /**
   * Rows accounted for in this run: first the rows skipped on resume, then the rows each block
   * inserts. Progress and resume logic compare it with the config counter and source count.
   */
  private long _stmtCounter;
  
  //
  // CONSTANTS
  //
  private static final String TS_MIG_COPY = "TS_MI_COPY.";
  //
  // METHODS
  //

  TablespaceMigrationWorker( ConnectionHandler connectionHandler, 
    int commitSlice, String[] copyInfo, int tabNumber, int totalTabs) 
    throws Exception
  {
    // The helper is closed in the finally block of execute, so one worker supports one execute
    // call.
    _helper = HelperImpl.createHelper(connectionHandler);
    _dbsystem = _helper.getTom().getDbSystem().getDbSystem();
    _commitSlice = commitSlice;
    _stmtCounter=0;
    _copyInfo = copyInfo;
    _tableNumber = tabNumber;
    _totalTables = totalTabs;
  }

 
  /**
   * A null counter (new entry) is set to 0 and inc is ignored; otherwise inc is added, e.g. 2000
   * plus 1000 gives 3000. The row is written with an update statement but not committed here.
   */
  private final void increaseConfigCounter( ConfigInfo cfgInfo, long inc )
    throws SQLException 
  {
    // lock the config row for the update
    cfgInfo.setForUpdate(true);
    TomPreparedStatement stmt =
      DbAccConfigInfo.newUpdateStatement(_helper.getTom());
    Long counter = cfgInfo.getCounter()==null 
      ? 
        new Long(0) 
      : 
        new Long( (cfgInfo.getCounter().longValue() + inc));
    cfgInfo.setCounter( counter );
    
    cfgInfo.setParametersForUpdateStmt( _helper.getTom(), stmt );
    stmt.executeUpdate(true);
  }

  public void execute() {
    if (TraceLog.isTracing) {
      TraceLog.entry(Arrays.toString(_copyInfo));
    }
    
    boolean rollback = true;
    TomPreparedStatement pstmt2 = null;
    TomPreparedStatement pstmt3 = null;
    
    MessageLogger messageLogger = MessageLogger.newMessageLogger("TablespaceMigrationWorker");

    
    try {

      // Reports which table of the run this is, e.g. "3/10".
      messageLogger.message(MessageLogger.TYPE_INFO, "Database.DataTableMigrationProgress", (_tableNumber + "/" + _totalTables ));
      //
      // Prepare everything
      //
      String srcTabName = _helper.getTom().getDatabaseSchemaPrefix() + _copyInfo[0];
      String targetTabName = _helper.getTom().getDatabaseSchemaPrefix() + _copyInfo[1];
      String pkIdColumnNames = _copyInfo[2];
      String columnNames = _copyInfo[3];
      
      String migName = TS_MIG_COPY +  srcTabName;
      
      // A missing entry is created with counter 0 and committed, so resume logic always finds a
      // non-null counter.
      ConfigInfo cfgInfo = _helper.getTom().getConfigInfo( migName );
      if ( cfgInfo == null )
      {
        cfgInfo = _helper.getTom().newConfigInfo(migName);
        this.increaseConfigCounter( cfgInfo, 0 );
      }
      _helper.commit();
      
      String stmt1, stmt2, stmt3, stmt3Last;

     
      
      Connection con = _helper.getTom().getConnection();
      
      // One row more than a block is fetched, and that extra key becomes the exclusive upper
      // bound: commitSlice 1000 gives fetchSize 1001, and keys in [1st, 1001st) make a 1000-row
      // block when keys are unique.
      int fetchSize = _commitSlice+1;
      // Splits on a comma plus any spaces, so "ID, VER" gives ["ID", "VER"]; only the first column
      // bounds the blocks.
      String[] pkColNames = pkIdColumnNames.split(", *");
      Assert.assertion( pkColNames.length > 0, "idColNames.length > 0" );
      String pkIdColName = pkColNames[0];
      // With more key columns, the first column may repeat, so a block bound can equal its start.
      boolean multiColumnPk = (pkColNames.length > 1);
       
      
      ResultSet result=null;
      long srcTableCount, count2;

      {
        //Count source table
        String countOldTable = "SELECT COUNT(*) FROM " + srcTabName;
        
        Statement countStmt1 = con.createStatement();
        result = countStmt1.executeQuery( countOldTable );
        result.next();
        srcTableCount = result.getLong(1);
        result.close();
        countStmt1.close();
      }
      


      stmt1 = "SELECT MIN(" + pkIdColName + ") FROM " + srcTabName;
      
      stmt2 = "SELECT " + pkIdColName + " FROM " + srcTabName +
        " WHERE " + pkIdColName + " >= ? " +
        "ORDER BY " + pkIdColName + " FETCH FIRST " + fetchSize + " ROWS ONLY";
      
      stmt3 = "INSERT INTO " + targetTabName +
        " ( " + columnNames + ")" +
        " ( SELECT " + columnNames + " FROM " + srcTabName +
        " WHERE " + pkIdColName + " >= ? AND " + pkIdColName + " < ? )";
      
      stmt3Last = "INSERT INTO " + targetTabName +
        " ( " +columnNames + ")" +
        " ( SELECT " + columnNames + " FROM " + srcTabName +
        " WHERE " + pkIdColName + " >= ? )";
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt1);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt2);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt3);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt3Last);
      }


      pstmt2 = TomPreparedStatement.prepare(_helper.getTom(), stmt2);
      pstmt3 = TomPreparedStatement.prepare(_helper.getTom(), stmt3);

      BaseId minID = null;
      
      {
        //select min val 
        java.sql.Statement s = con.createStatement();
        
        result = s.executeQuery( stmt1 );
        // MIN is null for an empty table; minID then stays null and the copy loop never runs.
        if (result.next() && (result.getObject(1)!=null))
        {
          minID = DbAccBase.getBaseId(result,1, _dbsystem );
        }
        result.close();
        s.close();
      }


      // resume: skip the records already copied by an earlier run
      if ( minID != null )
      {
        // _stmtCounter is still 0 here, so a stored counter above 0 means earlier blocks were
        // committed. With counter 2000, diff is 2001: the first 2000 keys raise _stmtCounter to
        // 2000 and key 2001 becomes the new block start.
        if(  cfgInfo.getCounter() >  _stmtCounter )
        {
          long diff = cfgInfo.getCounter() -  _stmtCounter + 1;
          stmt2 = "SELECT " + pkIdColName + " FROM " + srcTabName +
          " WHERE " + pkIdColName + " >= ? " +
          "ORDER BY " + pkIdColName + " FETCH FIRST " + diff + " ROWS ONLY";
        
          TomPreparedStatement p = TomPreparedStatement.prepare(_helper.getTom(), stmt2);
          p.setStmtBinary(1,minID.toByteArray());
          
          // If the source holds no row past the counted ones, minID stays null and nothing more is
          // copied.
          minID = null;
          result = p.executeQuery();
          
          while (result.next())
          {
            if(( cfgInfo.getCounter() !=  _stmtCounter))
                _stmtCounter++;
            else{
              minID = DbAccBase.getBaseId(result, 1, _dbsystem );
              break;
            }
          }
          JdbcResource.close(p, result);
          result  = null;
        }
          
      }

      // Start of the current progress interval; a message is logged after about two minutes
      // (120000 ms) or when all source rows are counted.
      long tp = System.currentTimeMillis();
      
      boolean hasUpdated = false;
      
      while ( minID != null ) 
      {
        hasUpdated = true;
        
        // get the maximum ID in this block
        BaseId maxID = getMaxID( fetchSize, pstmt2, minID );
        // If the fetchSize-th key equals minID, every fetched row shares one first-column value
        // and [minID, maxID) would be empty. The fetch grows, doubling under 100 and otherwise
        // adding half (1001, 1501, 2251), until the bound moves or the table ends. The larger
        // fetchSize stays for later blocks.
        if( multiColumnPk && maxID!=null )
        {
          while( maxID!=null && maxID.equals(minID) )
          {
            if( fetchSize < 100 ) 
              fetchSize = 2*fetchSize;
            else
              fetchSize = (int) (fetchSize + fetchSize*0.5);
           
            pstmt2.close();
            stmt2 = "SELECT " + pkIdColName + " FROM " + srcTabName +
            " WHERE " + pkIdColName + " >= ? " +
            "ORDER BY " + pkIdColName + " FETCH FIRST " + fetchSize + " ROWS ONLY";

            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt2);
            }
            pstmt2 = TomPreparedStatement.prepare(_helper.getTom(), stmt2);
            maxID = getMaxID( fetchSize, pstmt2, minID );
          }
          
        }
        // have we left the table? 
        if ( maxID == null )
        {// yes, handling the last block...
          pstmt3.close();
          pstmt3 = TomPreparedStatement.prepare(_helper.getTom(), stmt3Last);
          pstmt3.setStmtBinary(1, minID.toByteArray());
        }else
        {     
          Assert.assertion(!minID.equals(maxID), "!minID.equals( maxID)");
          pstmt3.setStmtBinary(1, minID.toByteArray());
          pstmt3.setStmtBinary(2, maxID.toByteArray());
        }

        int inserted = pstmt3.executeUpdate(false);
        if (TraceLog.isTracing) 
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Inserted : " + inserted);
        }
        
        // only here we can say, the block was migrated completely
        this.increaseConfigCounter(cfgInfo, inserted);
        // The commit follows the counter update, so a resumed run reads a counter that includes
        // this block.
        _helper.commit();
        
        _stmtCounter += inserted;
        minID = maxID;
        
        long currentTs = System.currentTimeMillis();
        
        if( ((currentTs - tp) > 1000*60*2)|| ( srcTableCount == _stmtCounter) )
        {
          tp = currentTs;
          double progress = _helper.getProgess(_stmtCounter, srcTableCount);
          messageLogger.message(MessageLogger.TYPE_INFO, 
              "Database.DataMigrationProgress", 
              new Object[]{"Table " + _tableNumber +"/" + _totalTables + " " + progress + "%"});
        }
        
      }
      
      // Reached when no block ran, such as an empty source table or a resume with no rows left.
      if( hasUpdated == false )
      {
        messageLogger.message(MessageLogger.TYPE_INFO, 
            "Database.DataMigrationProgress", 
            new Object[]{"Table " + _tableNumber +"/" + _totalTables + " 100.00 %"});
      }
      
      {
        //Count created table
        String countNewTable = "SELECT COUNT(*) FROM " + targetTabName;
        
        Statement countStmt2 = con.createStatement();
        result = countStmt2.executeQuery( countNewTable );
        result.next();
        count2 = result.getLong(1);
        result.close();
        countStmt2.close();
      }
      
      // Compares the target row count with the source count taken before copying.
      Assert.assertion( 
        srcTableCount == count2, "Number of records in migrated table does not match numbre of records in original table");
      
      _helper.commit();
      
      // Reached only after every step above succeeded; any earlier exit leaves rollback true.
      rollback = false;
      
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // The failure is stored, not thrown; the caller reads it through getException.
      _exception = e;
    } catch (Throwable t) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      }
      // Non-Exception throwables are wrapped so getException can return them as an Exception.
      _exception = new RuntimeException(t);
    } finally {
      if (rollback) {
        try {
          // Undoes only uncommitted work, such as a partly inserted block; committed blocks and
          // their counter stay for a later resume.
          _helper.rollback();
        } catch (Throwable t) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
          }
        }
      }
      JdbcResource.close(pstmt2, null);
      JdbcResource.close(pstmt3, null);
      try {
        // Failures while closing are only traced, so they never replace a stored exception.
        _helper.close();
      } catch (Throwable t) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(new UTCDate()));
    }
  }
  


  /**
   * Binds minID, reads at most fetchSize ordered keys and returns the key on row fetchSize, or
   * null if fewer rows exist; with fetchSize 1001 and 600 rows left it returns null.
   */
  private BaseId getMaxID( int fetchSize, TomPreparedStatement pstmt, BaseId minID )
           throws SQLException
  {
    ResultSet result=null;
    BaseId maxID = null;
    pstmt.setStmtBinary(1, minID.toByteArray());
    result = pstmt.executeQuery();
    int index = 0;
    while (result.next() && index < fetchSize) {
      if (++index == fetchSize) {
        // only the last one of this block is taken  as maxID
        maxID = DbAccBase.getBaseId(result, 1, _dbsystem);
      }
    }
    result.close();
    return maxID;         
  }

  /**
   * True once execute has stored a failure.
   */
  final synchronized boolean hasException() {
    return (_exception != null);
  }

  final Exception getException() {
    return _exception;
  }
}
