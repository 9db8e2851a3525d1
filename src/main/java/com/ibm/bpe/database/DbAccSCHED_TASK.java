/*
 * Maps rows of the SCHED_TASK table to SCHED_TASK objects and back through JDBC, and builds the
 * SQL to insert, delete, select by key and select or delete by a condition. Reads go through
 * resultToMember, which copies the first row's 23 columns into the object by position. Inserts go
 * through newInsertStatement and then setParametersForInsertStmt, which binds the same 23 columns
 * in the same order. Four statement texts sit in a static cache shared by all calls, and each is
 * reused only while the database system code and schema prefix still match. On Oracle,
 * updateLobs4Oracle can rewrite a large TASKINFO blob in place through a locking select by TASKID.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-instance state; the instance methods delegate to the static helpers or build SQL
 * text from the given context.
 */
class DbAccSCHED_TASK implements DbEntityAccessInterface<SCHED_TASKPrimKey>
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
   
  /**
   * Advances the cursor once and, if a row exists, copies columns 1 to 23 by position, so every
   * SELECT feeding it must list the columns in this order; it returns false and leaves the object
   * untouched when the result set is empty. Boxed fields become null when wasNull reports SQL
   * NULL.
   */
  private static final boolean resultToMember( DbSystem dbSystem,
                                               ResultSet resultSet, 
                                               SCHED_TASK task ) 
    throws SQLException 
  {
    boolean bFound = resultSet.next();
    if ( bFound ) 
    {
      task._pk._lTASKID = resultSet.getLong(1);
      if ( TraceLog.isTracing ) 
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, 
          String.valueOf(task._pk._lTASKID) );
      }
      task._strVERSION = resultSet.getString(2);
      if ( resultSet.wasNull() ) 
      {
        task._strVERSION = null;
      }
      task._iROW_VERSION = new Integer(resultSet.getInt(3));
      if ( resultSet.wasNull() ) 
      {
        task._iROW_VERSION = null;
      }
      task._iTASKTYPE = new Integer(resultSet.getInt(4));
      if ( resultSet.wasNull() ) 
      {
        task._iTASKTYPE = null;
      }
      task._sTASKSUSPENDED = new Short(resultSet.getShort(5));
      if ( resultSet.wasNull() ) 
      {
        task._sTASKSUSPENDED = null;
      }
      task._sCANCELLED = new Short(resultSet.getShort(6));
      if ( resultSet.wasNull() ) 
      {
        task._sCANCELLED = null;
      }
      task._lNEXTFIRETIME = new Long(resultSet.getLong(7));
      if ( resultSet.wasNull() ) 
      {
        task._lNEXTFIRETIME = null;
      }
      task._strSTARTBYINTERVAL = resultSet.getString(8);
      // STARTBYTIME, VALIDFROMTIME and VALIDTOTIME are primitive longs, so a NULL column reads as
      // 0 and cannot be told apart from a stored zero.
      task._lSTARTBYTIME = resultSet.getLong(9);
      task._lVALIDFROMTIME = resultSet.getLong(10);
      task._lVALIDTOTIME = resultSet.getLong(11);
      task._strREPEATINTERVAL = resultSet.getString(12);
      task._iMAXREPEATS = new Integer(resultSet.getInt(13));
      if ( resultSet.wasNull() ) 
      {
        task._iMAXREPEATS = null;
      }
      task._iREPEATSLEFT = new Integer(resultSet.getInt(14));
      if ( resultSet.wasNull() ) 
      {
        task._iREPEATSLEFT = null;
      }
      // The blob is read as bytes with the same numeric limit that memberToStatement writes with;
      // the deserialized object is cleared so it cannot disagree with the freshly read bytes.
      task._objTASKINFOByArr = 
        DbAccBase.readResultBlob(dbSystem, resultSet, 15, 
        102400L);
      task._objTASKINFO = null;
      task._strNAME = resultSet.getString(16);
      if ( resultSet.wasNull() ) 
      {
        task._strNAME = null;
      }
      task._iAUTOPURGE = new Integer(resultSet.getInt(17));
      if ( resultSet.wasNull() ) 
      {
        task._iAUTOPURGE = null;
      }
      // These four are primitive ints, so a NULL column reads as 0.
      task._iFAILUREACTION = resultSet.getInt(18);
      task._iMAXATTEMPTS = resultSet.getInt(19);
      task._iQOS = resultSet.getInt(20);
      task._iPARTITIONID = resultSet.getInt(21);
      task._strOWNERTOKEN = resultSet.getString(22);
      if ( resultSet.wasNull() ) 
      {
        task._strOWNERTOKEN = null;
      }
      task._lCREATETIME = new Long(resultSet.getLong(23));
      if ( resultSet.wasNull() ) 
      {
        task._lCREATETIME = null;
      }
    }
    return bFound;
  }

  /**
   * Binds the object's fields as parameters 1 to 23 in the column order of the INSERT built by
   * newInsertStatement; each boxed field that is null is bound with setNull and its SQL type
   * rather than unboxed.
   */
  private static final void memberToStatement( DbSystem dbSystem, 
                                               SCHED_TASK task, 
                                               TomPreparedStatement pstmt ) 
    throws SQLException 
  {
    pstmt.setLong(1, task._pk._lTASKID);
    if ( task._strVERSION == null ) 
    {
      pstmt.setNull(2, Types.VARCHAR);
    } else 
    {
      pstmt.setString(2, task._strVERSION);
    }
    if ( task._iROW_VERSION == null ) 
    {
      pstmt.setNull(3, Types.INTEGER);
    } else 
    {
      pstmt.setInt(3, task._iROW_VERSION.intValue());
    }
    if ( task._iTASKTYPE == null ) 
    {
      pstmt.setNull(4, Types.INTEGER);
    } else 
    {
      pstmt.setInt(4, task._iTASKTYPE.intValue());
    }
    if ( task._sTASKSUSPENDED == null ) 
    {
      pstmt.setNull(5, Types.SMALLINT);
    } else 
    {
      pstmt.setShort(5, task._sTASKSUSPENDED.shortValue());
    }
    if ( task._sCANCELLED == null ) 
    {
      pstmt.setNull(6, Types.SMALLINT);
    } else 
    {
      pstmt.setShort(6, task._sCANCELLED.shortValue());
    }
    if ( task._lNEXTFIRETIME == null ) 
    {
      pstmt.setNull(7, Types.BIGINT);
    } else 
    {
      pstmt.setLong(7, task._lNEXTFIRETIME.longValue());
    }
    pstmt.setString(8, task._strSTARTBYINTERVAL);
    // The three time values are primitive longs and are bound as numbers, never as NULL.
    pstmt.setLong(9, task._lSTARTBYTIME);
    pstmt.setLong(10, task._lVALIDFROMTIME);
    pstmt.setLong(11, task._lVALIDTOTIME);
    pstmt.setString(12, task._strREPEATINTERVAL);
    if ( task._iMAXREPEATS == null ) 
    {
      pstmt.setNull(13, Types.INTEGER);
    } else 
    {
      pstmt.setInt(13, task._iMAXREPEATS.intValue());
    }
    if ( task._iREPEATSLEFT == null ) 
    {
      pstmt.setNull(14, Types.INTEGER);
    } else 
    {
      pstmt.setInt(14, task._iREPEATSLEFT.intValue());
    }
    // The byte field is replaced by what serializedObject returns for the current object and
    // bytes, so after binding the field holds the same bytes that go into the blob parameter.
    task._objTASKINFOByArr = 
      TomObjectBase.serializedObject( task._objTASKINFO, 
        task._objTASKINFOByArr, true );
    // The same limit is used when this column is read in resultToMember; change both together.
    pstmt.setStmtBlob(15, task._objTASKINFOByArr, 
      102400L);
    if ( task._strNAME == null ) 
    {
      pstmt.setNull(16, Types.VARCHAR);
    } else 
    {
      pstmt.setString(16, task._strNAME);
    }
    if ( task._iAUTOPURGE == null ) 
    {
      pstmt.setNull(17, Types.INTEGER);
    } else 
    {
      pstmt.setInt(17, task._iAUTOPURGE.intValue());
    }
    pstmt.setInt(18, task._iFAILUREACTION);
    pstmt.setInt(19, task._iMAXATTEMPTS);
    pstmt.setInt(20, task._iQOS);
    pstmt.setInt(21, task._iPARTITIONID);
    if ( task._strOWNERTOKEN == null ) 
    {
      pstmt.setNull(22, Types.VARCHAR);
    } else 
    {
      pstmt.setString(22, task._strOWNERTOKEN);
    }
    if ( task._lCREATETIME == null ) 
    {
      pstmt.setNull(23, Types.BIGINT);
    } else 
    {
      pstmt.setLong(23, task._lCREATETIME.longValue());
    }
  }

  // *** update BLOB content for Oracle
  static final void updateLobs4Oracle( DatabaseContext dbCtx, SCHED_TASK task )
    throws SQLException
  {
    // Requires an open connection. Does nothing unless the serialized TASKINFO is longer than 1000
    // bytes, so a null or shorter array issues no statement at all.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String selString = null;
    if ( task._objTASKINFOByArr != null && task._objTASKINFOByArr.length > 1000 ) 
    {
      // *** prepare sql by statement cache
      int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      // Slot 0 is reused only when check passes for the fixed system code 19 and the current
      // schema prefix; otherwise the text is rebuilt and replaces the slot.
      if ( (selStringSql != null) && (selStringSql.check((short)19, databaseSchemaPrefix) ) ) 
      {
        selString = selStringSql.getStatement();
      }
      else
      {
        // FOR UPDATE locks the selected row, and the BLOB read from it is the one the stream below
        // writes into.
        selString =  
          "SELECT TASKINFO FROM " + databaseSchemaPrefix + "SCHED_TASK " +
          "WHERE (TASKID = ?) FOR UPDATE";
        _statements[selStringIndex] = 
          new SQLStatement(selString, (short)19, databaseSchemaPrefix);
      }

      // *** execute sql statement 
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try
      {
        // *** retrieve BLOB data for update
        pstmt = TomPreparedStatement.prepare( dbCtx, selString );
        pstmt.setLong(1, task._pk._lTASKID);
        if ( TraceLog.isTracing ) 
        {
          TraceLog.trace( TraceLogger.TYPE_DEBUG,
                          "set 1 = " + 
                          String.valueOf( task._pk._lTASKID ) );
        }
        rset = pstmt.executeQuery();
        // If no row matches the TASKID, nothing is written and the method returns without error.
        if ( rset.next() ) 
        {
          try
          {
            final Blob blob = rset.getBlob(1);
            // The object is serialized again here so the stream writes its current state.
            task._objTASKINFOByArr = 
              TomObjectBase.serializedObject(task._objTASKINFO,task._objTASKINFOByArr,true);
            final byte[] objByteArr = task._objTASKINFOByArr;
            // getBinaryOutputStream and getChunkSize are looked up by reflection on the driver's
            // concrete Blob class and called inside doPrivileged; if either is missing, the
            // NoSuchMethodException arrives wrapped in a PrivilegedActionException.
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() 
            {
              public Object run() throws Exception 
              {
                Class<? extends Blob> oracleBlobClass = blob.getClass();
                Method getBinaryOutputStream = 
                  oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                Method getChunkSize = 
                  oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                OutputStream out = 
                  (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
        
                byte[] data = objByteArr;
                int numBytes = data.length;
                // Writes in pieces of the chunk size; for example 2500 bytes with chunk 1024 write
                // 1024 bytes at 0 and 1024 at 1024, then 2048 + 1024 is not below 2500, so the
                // last write is 452 bytes at 2048.
                for ( int i=0; i<numBytes; i+=chunk ) 
                {
                  if ( (i+chunk) < numBytes )
                  {
                    out.write(data, i, chunk);
                  } else
                  {
                    out.write(data, i, numBytes-i);
                  }       
                }
                // Closing flushes any buffered bytes to the BLOB before the privileged block
                // returns.
                out.close();
              
                return null;
              }
            });
          } catch (PrivilegedActionException pae)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, pae.toString());
            }
            // The checked cause thrown inside run is unwrapped and rethrown as a TomSQLException
            // carrying that cause.
            throw new TomSQLException( pae.getException() );
          }
        }
      }
      finally 
      {
        // The statement and result set are closed whether the write succeeds or throws.
        JdbcResource.close(pstmt, rset);
      }
    }
  }  

  /**
   * Returns a prepared INSERT of all 23 columns, with its text cached in slot 1 for the database
   * system and schema prefix; parameters are bound afterwards by setParametersForInsertStmt, so
   * preparing and binding are separate steps.
   */
  static final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx )
    throws SQLException 
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();    

    String strStmt = null;
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && (strStmtSql.check( dbSystem.getDbSystem(), databaseSchemaPrefix))) 
    {
      strStmt = strStmtSql.getStatement();
    } else
    {
      // Both branches build the same column list and the same 23 placeholders.
      if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = 
          "INSERT INTO " + databaseSchemaPrefix + "SCHED_TASK (" +
          "TASKID, VERSION, ROW_VERSION, TASKTYPE, TASKSUSPENDED, CANCELLED, NEXTFIRETIME, " +
          "STARTBYINTERVAL, STARTBYTIME, VALIDFROMTIME, VALIDTOTIME, REPEATINTERVAL, MAXREPEATS, REPEATSLEFT, TASKINFO, " +
          "NAME, AUTOPURGE, FAILUREACTION, MAXATTEMPTS, QOS, PARTITIONID, OWNERTOKEN, CREATETIME" +
          " ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?" +
          ")";
      }
      else
      {
        strStmt = 
          "INSERT INTO " + databaseSchemaPrefix + "SCHED_TASK (" +
          "TASKID, VERSION, ROW_VERSION, TASKTYPE, TASKSUSPENDED, CANCELLED, NEXTFIRETIME, " +
          "STARTBYINTERVAL, STARTBYTIME, VALIDFROMTIME, VALIDTOTIME, REPEATINTERVAL, MAXREPEATS, REPEATSLEFT, TASKINFO, " +
          "NAME, AUTOPURGE, FAILUREACTION, MAXATTEMPTS, QOS, PARTITIONID, OWNERTOKEN, CREATETIME" +
          " ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?" +
          ")";
      }
      _statements[strStmtIndex] = 
        new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    if ( TraceLog.isTracing ) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx,strStmt);
  }

  /**
   * Binding order and null handling are those of memberToStatement; with tracing on, the task is
   * logged before binding.
   */
  static final void setParametersForInsertStmt( DatabaseContext dbCtx, 
                                                SCHED_TASK task,
                                                TomPreparedStatement pstmt)
    throws SQLException 
  {
    if ( TraceLog.isTracing ) 
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, task.traceString());
    }
    DbAccSCHED_TASK.memberToStatement( dbCtx.getDbSystem(), task, pstmt );
  }

  /**
   * Deletes the row with the key's TASKID using the text cached in slot 2 and returns the update
   * count, which is 0 when no row matched. The SQL Server text adds a ROWLOCK hint, and the other
   * systems use a plain DELETE.
   */
  static final int delete( DatabaseContext dbCtx, SCHED_TASKPrimKey pk )
    throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) 
    {
      strStmt = strStmtSql.getStatement(); 
    } else 
    {
      if (dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
        strStmt = 
          "DELETE FROM " + databaseSchemaPrefix + "SCHED_TASK " +
          "WHERE (TASKID = ?)";
      }
      else if (dbSystem==DbSystem.DBSYSTEM_MSSQL2000) 
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCHED_TASK WITH (ROWLOCK) WHERE (TASKID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCHED_TASK WHERE (TASKID = ?)";      
      }
      else
      {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCHED_TASK WHERE (TASKID = ?)";          
      }
      _statements[strStmtIndex] = 
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,strStmt);
    pstmt.setLong(1, pk._lTASKID);

    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    }
    return rows;
  }

  /**
   * Reads only the next row of a result set the resource already holds, so repeated calls walk a
   * multi-row query until it returns false.
   */
  static final boolean fetch( DbSystem dbSystem, 
                              JdbcResource resource, 
                              SCHED_TASK tomObject ) 
    throws SQLException
  {
    return resultToMember( dbSystem, resource.getResultSet(), tomObject );
  }
    
  static final boolean select( DatabaseContext dbCtx, 
                               SCHED_TASKPrimKey pk,
                               SCHED_TASK task )
    throws SQLException
  {
    // Passes false, so the read is never marked uncommitted.
    return select(dbCtx,pk,task,false);
  }

  /**
   * Loads the row for the key into task and returns whether it was found; the text for each system
   * is cached in slot 3, and the SQL Server variant adds a ROWLOCK hint.
   */
  static final boolean select( DatabaseContext dbCtx, 
                               SCHED_TASKPrimKey pk, 
                               SCHED_TASK task, 
                               boolean readUncommitted )
    throws SQLException
  {
    // *** prerequisites check
    {
      Assert.precondition(dbCtx.getConnection() != null, 
        "database connection != null");
    }
      
    // *** extract members
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // *** prepare sql by statement cache
    String strStmt = null;
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) 
    {
      strStmt = strStmtSql.getStatement();
    } else 
    {
      if (dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
        strStmt = "SELECT TASKID, VERSION, ROW_VERSION, TASKTYPE, TASKSUSPENDED, CANCELLED, NEXTFIRETIME, " +
          "STARTBYINTERVAL, STARTBYTIME, VALIDFROMTIME, VALIDTOTIME, " +
          "REPEATINTERVAL, MAXREPEATS, REPEATSLEFT, TASKINFO, " +          
          "NAME, AUTOPURGE, FAILUREACTION, MAXATTEMPTS, QOS, PARTITIONID, OWNERTOKEN, " +
          "CREATETIME FROM " + 
          databaseSchemaPrefix + "SCHED_TASK WHERE (TASKID = ?)";
      }
      else if (dbSystem==DbSystem.DBSYSTEM_MSSQL2000) 
      {
        strStmt = 
          "SELECT TASKID, VERSION, ROW_VERSION, TASKTYPE, TASKSUSPENDED, CANCELLED, " +
          "NEXTFIRETIME, STARTBYINTERVAL, STARTBYTIME, VALIDFROMTIME, VALIDTOTIME, " +
          "REPEATINTERVAL, MAXREPEATS, REPEATSLEFT, TASKINFO, NAME, " +
          "AUTOPURGE, FAILUREACTION, MAXATTEMPTS, QOS, PARTITIONID, " +
          "OWNERTOKEN, CREATETIME " +
          "FROM " + databaseSchemaPrefix + "SCHED_TASK WITH (ROWLOCK) WHERE (TASKID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) 
      {
        strStmt = "SELECT TASKID, VERSION, ROW_VERSION, TASKTYPE, TASKSUSPENDED, CANCELLED, " +
                  "NEXTFIRETIME, STARTBYINTERVAL, STARTBYTIME, VALIDFROMTIME, VALIDTOTIME, " +
                  "REPEATINTERVAL, MAXREPEATS, REPEATSLEFT, TASKINFO, NAME, " +
                  "AUTOPURGE, FAILUREACTION, MAXATTEMPTS, QOS, PARTITIONID, " +
                  "OWNERTOKEN, CREATETIME " +
                  "FROM " + databaseSchemaPrefix + "SCHED_TASK WHERE (TASKID = ?)";
      }
      else 
      {
        strStmt = "SELECT TASKID, VERSION, ROW_VERSION, TASKTYPE, TASKSUSPENDED, CANCELLED, " +
          "NEXTFIRETIME, STARTBYINTERVAL, STARTBYTIME, VALIDFROMTIME, VALIDTOTIME, " +
          "REPEATINTERVAL, MAXREPEATS, REPEATSLEFT, TASKINFO, NAME, " +
          "AUTOPURGE, FAILUREACTION, MAXATTEMPTS, QOS, PARTITIONID, " +
          "OWNERTOKEN, CREATETIME " +
          "FROM " + databaseSchemaPrefix + "SCHED_TASK WHERE (TASKID = ?)";
      }
      _statements[strStmtIndex] = 
        new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // WITH UR is appended to the local copy after caching, so the cached text never carries it,
    // and the flag has an effect only on DB2 systems.
    if (readUncommitted && dbCtx.getDbSystem().isDb2()) 
    {
      // ... append UR keyword
      strStmt += " WITH UR";
    }
      
    // *** execute sql statement 
    TomPreparedStatement pstmt = null;
    boolean bResultFound;
    ResultSet resultSet = null;
    if ( TraceLog.isTracing )
    { 
      TraceLog.trace( TraceLogger.TYPE_DEBUG,
                      strStmt );
    }
    try 
    {
      pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
      pstmt.setLong(1, pk._lTASKID);
      if ( TraceLog.isTracing ) 
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG,
                        "set 1 = " + String.valueOf(pk._lTASKID) );
      }
      resultSet = pstmt.executeQuery();
      // If the query throws, the finally block still closes the statement and result set and the
      // exception propagates with no result.
      bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, task );
    } finally 
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;      
  }

  /**
   * Selects every TASKID with no condition, ordered by TASKID.
   */
  public final String getSelectPKStmt( DatabaseContext dbCtx )
  {
    return getSelectPKStmtWithConditionOrdered( dbCtx, null, true );    
  }
  
  /**
   * Reads column 1 of each remaining row as a TASKID, so the result set must come from a key query
   * such as getSelectPKStmt; an empty result yields an empty list, not null.
   */
  public final List<SCHED_TASKPrimKey> getPrimaryKeys( DatabaseContext dbCtx, 
                                                       ResultSet resultSet) 
    throws SQLException
  {
    List<SCHED_TASKPrimKey> pks = new ArrayList<SCHED_TASKPrimKey>();
    SCHED_TASKPrimKey pk = null;
    while( resultSet.next() ) 
    {
      pk = new SCHED_TASKPrimKey();
      pk._lTASKID = resultSet.getLong(1);

      pks.add(pk);
    }
    return pks;
  }
      
  /**
   * Returns a loaded object for the key, or null when no row exists; a key of another type makes
   * the cast throw ClassCastException.
   */
  public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx, 
                                               TomObjectPkBase pk ) 
    throws SQLException
  {
    // *** create tom object
    SCHED_TASK tomObj = new SCHED_TASK( (SCHED_TASKPrimKey)pk, 
                                        false, true);
    // load data from db
    if ( select( dbCtx, tomObj._pk, tomObj ) )
    {
      return tomObj;
    }
 
    return null;
  }

  public final String getSelectPKStmtWithCondition( DatabaseContext dbCtx, 
                                                    String condition )
  {
    return getSelectPKStmtWithConditionOrdered( dbCtx, condition, true );
  }

  public final String getSelectPKStmtWithConditionOrdered( DatabaseContext dbCtx, 
                                                           String condition,
                                                           boolean ordered )
  {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition text is inserted as given inside parentheses; for example prefix S. with
    // condition TASKTYPE = 3 and ordered true gives SELECT TASKID FROM S.SCHED_TASK WHERE
    // (TASKTYPE = 3) ORDER BY TASKID, and a null condition leaves out the WHERE clause.
    String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
    String order = (ordered) 
      ? (" ORDER BY TASKID")
      : "";
    String orderZ = (ordered)
      ? (" ORDER BY TASKID")
      : "";

    String selectStmt = "SELECT TASKID FROM " + 
      dbCtx.getDatabaseSchemaPrefix() + "SCHED_TASK" + where + order;

    // The z/OS branch uses orderZ, which holds the same text as order, so both paths yield the
    // same statement.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
    {
      selectStmt = "SELECT TASKID FROM " + 
        dbCtx.getDatabaseSchemaPrefix() + "SCHED_TASK" + where + orderZ;
    }    
    return selectStmt;
  }

  public final String getDeleteStmtWithCondition( DatabaseContext dbCtx, 
                                                  String condition )
  {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // With a null condition the statement has no WHERE clause and deletes every row of the table.
    String where = (condition != null) ? (" WHERE (" + condition + ")") : ""; 
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() +
      "SCHED_TASK" + where;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
    {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() +
        "SCHED_TASK" + where;
    }    
    return selectStmt;
  }

  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    // No foreign keys are declared for this table on any database system, so this map is always
    // empty and getForeignKey always returns null.
    return Collections.emptyMap();
  }
  
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) 
  {
    return null;
  }
  
  public final int deleteByPrimaryKey( DatabaseContext dbCtx, 
                                       TomObjectPkBase pk ) 
    throws SQLException 
  {
    // Casts the generic key and delegates to delete, returning its row count.
    return delete( dbCtx, (SCHED_TASKPrimKey)pk );
  }

  /**
   * Cache of built statement texts by operation: 0 the Oracle blob select, 1 insert, 2 delete, 3
   * select by key. An entry is rebuilt and replaced whenever its check fails for the current
   * system and schema prefix.
   */
  private static final SQLStatement[] _statements = new SQLStatement[4];
}
