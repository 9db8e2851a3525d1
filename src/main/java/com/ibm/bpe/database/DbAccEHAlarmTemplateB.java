/*
 * Moves rows of table EHALARM_TEMPLATE_B_T (EHALARM_TEMPL_B_T, with two shortened column names, on
 * DB2 for z/OS) into and out of EHAlarmTemplateB objects keyed by EHTID. Each access method builds
 * its SQL for the current database system and schema prefix on first use. It keeps that text in
 * one slot of a static SQLStatement array shared by all callers, and rebuilds the slot whenever
 * the cached entry's check fails. resultToMember and memberToStatement fix a single 16-column
 * order that every SELECT and the INSERT must follow. Cursors opened by openFetchByEHTID or
 * openFetchByPTID are read row by row through fetch, and on Oracle updateLobs4Oracle rewrites
 * blobs over 1000 bytes into a row that must already exist.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.PTID;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DO NOT USE THE CLASS !!! documented for develpment information only
 * <p>
 * The database access class for database table EHALARM_TEMPLATE_B_T.
 * </p>
 */
@SuppressWarnings("all")
class DbAccEHAlarmTemplateB implements DbEntityAccessInterface<EHAlarmTemplateBPrimKey>
{
  /**
   * Do NOT USE. internal use only, for WID. IBM Copyright statement
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


  /** Do NOT USE. internal use only, for WID. read a row from the database table into the transaction object */
  private static final boolean resultToMember( DbSystem dbSystem,
                                               ResultSet  resultSet,
                                               EHAlarmTemplateB      o ) throws SQLException
  {
    // Advances the cursor once, so each call consumes exactly one row. A false result leaves o
    // untouched, which lets fetch serve as the end-of-cursor test for a JdbcResource opened by
    // openFetchByEHTID or openFetchByPTID.
    final boolean bFound = resultSet.next() ;
    if (bFound)
    {
      byte[] EHTIDJdbc = null ;
      // Columns are read by position 1 to 16, so every SELECT whose result reaches here must list
      // EHTID, PTID, KIND, EXPRESSION and the rest in exactly this order. The DB2 for z/OS
      // variants rename two columns but keep the order.
      EHTIDJdbc = DbAccBase.readResultBinary (dbSystem.getDbSystem(), resultSet, 1) ;
      // The raw bytes become a typed id through BaseId.newId, and the cast to EHTID throws
      // ClassCastException if the id built from these bytes is of another type.
      o._pk._idEHTID = (EHTID)BaseId.newId( EHTIDJdbc ) ;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idEHTID));
      byte[] PTIDJdbc = null ;
      PTIDJdbc = DbAccBase.readResultBinary (dbSystem.getDbSystem(), resultSet, 2) ;
      o._idPTID = (PTID)BaseId.newId( PTIDJdbc ) ;
      // KIND is read with getInt, so a SQL NULL arrives as 0 without any wasNull check, unlike the
      // string columns below.
      o._enKind = resultSet.getInt( 3 ) ;
      // Blob columns are kept as serialized bytes, read with the same size argument used when
      // binding them. The matching object slot is reset to null, so any object left from an
      // earlier read into o is discarded.
      o._objExpressionByArr = DbAccBase.readResultBlob( dbSystem, resultSet, 4, 3993600L) ;
      o._objExpression = null ;
      o._strExpressionName = resultSet.getString( 5 ) ;
      // A SQL NULL leaves the field null. The same pattern repeats for each nullable VARCHAR
      // column below (6, 7, 8, 11, 12, 13, 14).
      if (resultSet.wasNull())
      {
        o._strExpressionName = null ;
      }
      o._strDuration = resultSet.getString( 6 ) ;
      if (resultSet.wasNull())
      {
        o._strDuration = null ;
      }
      o._strCalendar = resultSet.getString( 7 ) ;
      if (resultSet.wasNull())
      {
        o._strCalendar = null ;
      }
      o._strCalendarJndiName = resultSet.getString( 8 ) ;
      if (resultSet.wasNull())
      {
        o._strCalendarJndiName = null ;
      }
      // REPEAT_KIND, like KIND, turns a SQL NULL into 0.
      o._enRepeatKind = resultSet.getInt( 9 ) ;
      o._objRepeatExpressionByArr = DbAccBase.readResultBlob( dbSystem, resultSet, 10, 3993600L) ;
      o._objRepeatExpression = null ;
      o._strRepeatExpName = resultSet.getString( 11 ) ;
      if (resultSet.wasNull())
      {
        o._strRepeatExpName = null ;
      }
      o._strRepeatDuration = resultSet.getString( 12 ) ;
      if (resultSet.wasNull())
      {
        o._strRepeatDuration = null ;
      }
      o._strRepeatCalendar = resultSet.getString( 13 ) ;
      if (resultSet.wasNull())
      {
        o._strRepeatCalendar = null ;
      }
      o._strRepeatCalendarJndiName = resultSet.getString( 14 ) ;
      if (resultSet.wasNull())
      {
        o._strRepeatCalendarJndiName = null ;
      }
      // The two maps at columns 15 and 16 follow the same rule as columns 4 and 10: the bytes are
      // kept and the object slot is cleared.
      o._objExpressionMapByArr = DbAccBase.readResultBlob( dbSystem, resultSet, 15, 3993600L) ;
      o._objExpressionMap = null ;
      o._objRepeatExpressionMapByArr = DbAccBase.readResultBlob( dbSystem, resultSet, 16, 3993600L) ;
      o._objRepeatExpressionMap = null ;
    }
    
    // true means o now holds the row's values; false means the cursor was already past its last
    // row.
    return ( bFound ) ;
  }


  /** Do NOT USE. internal use only, for WID. passes members of a transaction object to a prepared statement */
  private static final void memberToStatement( DbSystem dbSystem,
                                               EHAlarmTemplateB      t,
                                               TomPreparedStatement pstmt ) throws SQLException
  {
    // Parameters 1 to 16 follow the column list of the INSERT built by newInsertStatement. Both
    // ids must be non-null, because toByteArray is called on them directly.
    pstmt.setStmtBinary (1, t._pk._idEHTID.toByteArray() ) ;
    pstmt.setStmtBinary (2, t._idPTID.toByteArray() ) ;
    pstmt.setInt (3, t._enKind ) ;
    // Serializes the expression and stores the bytes back into t, so a later updateLobs4Oracle
    // call tests the same array length when deciding whether to stream the blob. A null result
    // binds SQL NULL, using the blob type that getBlobSqlType chooses for this system.
    t._objExpressionByArr = TomObjectBase.serializedObject (t._objExpression, t._objExpressionByArr, true) ;
    if (t._objExpressionByArr == null)
    {
      pstmt.setNull( 4, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L) ) ;
    }
    else
     {
      pstmt.setStmtBlob( 4, t._objExpressionByArr, 3993600L) ;
     }
    // Each optional VARCHAR binds an explicit NULL of type VARCHAR when the field is null, and its
    // text otherwise. The same holds for parameters 6 to 8 and 11 to 14.
    if (t._strExpressionName == null)
    {
      pstmt.setNull( 5, Types.VARCHAR ) ;
    }
    else
     {
      pstmt.setString( 5, t._strExpressionName ) ;
     }
    if (t._strDuration == null)
    {
      pstmt.setNull( 6, Types.VARCHAR ) ;
    }
    else
     {
      pstmt.setString( 6, t._strDuration ) ;
     }
    if (t._strCalendar == null)
    {
      pstmt.setNull( 7, Types.VARCHAR ) ;
    }
    else
     {
      pstmt.setString( 7, t._strCalendar ) ;
     }
    if (t._strCalendarJndiName == null)
    {
      pstmt.setNull( 8, Types.VARCHAR ) ;
    }
    else
     {
      pstmt.setString( 8, t._strCalendarJndiName ) ;
     }
    // REPEAT_KIND is always bound with setInt, so this column never receives NULL from here.
    pstmt.setInt (9, t._enRepeatKind ) ;
    t._objRepeatExpressionByArr = TomObjectBase.serializedObject (t._objRepeatExpression, t._objRepeatExpressionByArr, true) ;
    if (t._objRepeatExpressionByArr == null)
    {
      pstmt.setNull( 10, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L) ) ;
    }
    else
     {
      pstmt.setStmtBlob( 10, t._objRepeatExpressionByArr, 3993600L) ;
     }
    if (t._strRepeatExpName == null)
    {
      pstmt.setNull( 11, Types.VARCHAR ) ;
    }
    else
     {
      pstmt.setString( 11, t._strRepeatExpName ) ;
     }
    if (t._strRepeatDuration == null)
    {
      pstmt.setNull( 12, Types.VARCHAR ) ;
    }
    else
     {
      pstmt.setString( 12, t._strRepeatDuration ) ;
     }
    if (t._strRepeatCalendar == null)
    {
      pstmt.setNull( 13, Types.VARCHAR ) ;
    }
    else
     {
      pstmt.setString( 13, t._strRepeatCalendar ) ;
     }
    if (t._strRepeatCalendarJndiName == null)
    {
      pstmt.setNull( 14, Types.VARCHAR ) ;
    }
    else
     {
      pstmt.setString( 14, t._strRepeatCalendarJndiName ) ;
     }
    // The two maps are serialized and bound the same way as the two expressions, again writing the
    // bytes back into t.
    t._objExpressionMapByArr = TomObjectBase.serializedObject (t._objExpressionMap, t._objExpressionMapByArr, true) ;
    if (t._objExpressionMapByArr == null)
    {
      pstmt.setNull( 15, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L) ) ;
    }
    else
     {
      pstmt.setStmtBlob( 15, t._objExpressionMapByArr, 3993600L) ;
     }
    t._objRepeatExpressionMapByArr = TomObjectBase.serializedObject (t._objRepeatExpressionMap, t._objRepeatExpressionMapByArr, true) ;
    if (t._objRepeatExpressionMapByArr == null)
    {
      pstmt.setNull( 16, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L) ) ;
    }
    else
     {
      pstmt.setStmtBlob( 16, t._objRepeatExpressionMapByArr, 3993600L) ;
     }
  }


  /** Do NOT USE. internal use only, for WID. update large blobs for Oracle */
  static final void updateLobs4Oracle( DatabaseContext dbCtx, EHAlarmTemplateB t ) throws SQLException
  {
    // Needs the row for t to be in the table already: it locks that row with SELECT ... FOR
    // UPDATE. When no row matches, rset.next() is false and nothing is rewritten.
    Connection connection = dbCtx.getConnection() ;
    Assert.precondition (connection != null, "database connection != null") ;
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Only arrays longer than 1000 bytes are streamed. If all four blobs are null or at most 1000
    // bytes, no query runs, and the values memberToStatement bound stay as they are.
    if ((t._objExpressionByArr != null && t._objExpressionByArr.length > 1000) ||
        (t._objRepeatExpressionByArr != null && t._objRepeatExpressionByArr.length > 1000) ||
        (t._objExpressionMapByArr != null && t._objExpressionMapByArr.length > 1000) ||
        (t._objRepeatExpressionMapByArr != null && t._objRepeatExpressionMapByArr.length > 1000))
    {
      // get SELECT STATEMENT from cache
      String selString = null;
      // Slot 0 of the shared cache holds this Oracle-only query. The cached text is reused only
      // when check accepts the fixed code 19 and the current schema prefix; otherwise it is
      // rebuilt and overwrites the slot.
      int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      if( selStringSql!=null &&
          selStringSql.check((short) 19, databaseSchemaPrefix))
      {
        // from cache
        selString = selStringSql.getStatement();
      }
      else
      {
        // create SELECT statement
        selString = "SELECT EXPRESSION, REPEAT_EXPRESSION, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          "WHERE (EHTID = HEXTORAW(?)) FOR UPDATE" ;
        // cache for next use
        _statements[selStringIndex] =
          new SQLStatement( selString, (short) 19, databaseSchemaPrefix );
      }
      
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      
      try
      {
        pstmt = TomPreparedStatement.prepare (dbCtx, selString) ;
        // The key is bound as raw bytes with setBytes, and the WHERE clause passes it through
        // HEXTORAW.
        pstmt.setBytes (1, t._pk._idEHTID.toByteArray()) ;
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(t._pk._idEHTID));
        rset = pstmt.executeQuery();
        // The query returns the columns in the order EXPRESSION, REPEAT_EXPRESSION,
        // EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, so blob indexes 1 to 4 below pair with those four
        // fields. Each block repeats the outer length test for its own field.
        if (rset.next())
        {          
          if (t._objExpressionByArr != null && t._objExpressionByArr.length > 1000) {
            try {
              final Blob blob = rset.getBlob(1);
              // The array in t is refreshed from the object just before streaming, and the
              // refreshed array is what gets written.
              t._objExpressionByArr = TomObjectBase.serializedObject( t._objExpression, t._objExpressionByArr, true );
              final byte[] objByteArr = t._objExpressionByArr;
              // The driver's blob class is reached through reflection, looking up
              // getBinaryOutputStream and getChunkSize by name at run time, so no driver class is
              // referenced at compile time. The lookups and writes run inside doPrivileged.
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  Class<? extends Blob> oracleBlobClass = blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                  OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                  int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                  byte data[] = objByteArr;
                  int numBytes = data.length;
                  // Writes the array in chunk-sized pieces. With 2500 bytes and a chunk of 1000,
                  // it writes 1000 bytes at offset 0, 1000 at offset 1000, and the last 500 at
                  // offset 2000 through the else branch. An exact multiple such as 2000 bytes ends
                  // with a full chunk, written by the else branch.
                  for (int i = 0; i < numBytes; i += chunk)
                  {
                    if (i+chunk < numBytes)
                    {
                      out.write(data, i, chunk);
                    }
                    else
                    {
                      //remaining data is smaller than chunk, write the rest of the data.
                      out.write(data, i, numBytes - i);
                    }
                  }
                  out.close();
                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              // Any reflection or I/O failure inside the action arrives wrapped. Its cause, not
              // the wrapper, is passed to TomSQLException, so the failure leaves this method as
              // that exception type.
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              throw new TomSQLException(pae.getException());
            }
          }          
          // Same streaming as above, for REPEAT_EXPRESSION in blob column 2.
          if (t._objRepeatExpressionByArr != null && t._objRepeatExpressionByArr.length > 1000) {
            try {
              final Blob blob = rset.getBlob(2);
              t._objRepeatExpressionByArr = TomObjectBase.serializedObject( t._objRepeatExpression, t._objRepeatExpressionByArr, true );
              final byte[] objByteArr = t._objRepeatExpressionByArr;
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  Class<? extends Blob> oracleBlobClass = blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                  OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                  int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                  byte data[] = objByteArr;
                  int numBytes = data.length;
                  for (int i = 0; i < numBytes; i += chunk)
                  {
                    if (i+chunk < numBytes)
                    {
                      out.write(data, i, chunk);
                    }
                    else
                    {
                      //remaining data is smaller than chunk, write the rest of the data.
                      out.write(data, i, numBytes - i);
                    }
                  }
                  out.close();
                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              throw new TomSQLException(pae.getException());
            }
          }          
          // Same streaming, for EXPRESSION_MAP in blob column 3.
          if (t._objExpressionMapByArr != null && t._objExpressionMapByArr.length > 1000) {
            try {
              final Blob blob = rset.getBlob(3);
              t._objExpressionMapByArr = TomObjectBase.serializedObject( t._objExpressionMap, t._objExpressionMapByArr, true );
              final byte[] objByteArr = t._objExpressionMapByArr;
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  Class<? extends Blob> oracleBlobClass = blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                  OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                  int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                  byte data[] = objByteArr;
                  int numBytes = data.length;
                  for (int i = 0; i < numBytes; i += chunk)
                  {
                    if (i+chunk < numBytes)
                    {
                      out.write(data, i, chunk);
                    }
                    else
                    {
                      //remaining data is smaller than chunk, write the rest of the data.
                      out.write(data, i, numBytes - i);
                    }
                  }
                  out.close();
                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              throw new TomSQLException(pae.getException());
            }
          }          
          // Same streaming, for REPEAT_EXPRESSION_MAP in blob column 4.
          if (t._objRepeatExpressionMapByArr != null && t._objRepeatExpressionMapByArr.length > 1000) {
            try {
              final Blob blob = rset.getBlob(4);
              t._objRepeatExpressionMapByArr = TomObjectBase.serializedObject( t._objRepeatExpressionMap, t._objRepeatExpressionMapByArr, true );
              final byte[] objByteArr = t._objRepeatExpressionMapByArr;
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  Class<? extends Blob> oracleBlobClass = blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                  OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                  int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                  byte data[] = objByteArr;
                  int numBytes = data.length;
                  for (int i = 0; i < numBytes; i += chunk)
                  {
                    if (i+chunk < numBytes)
                    {
                      out.write(data, i, chunk);
                    }
                    else
                    {
                      //remaining data is smaller than chunk, write the rest of the data.
                      out.write(data, i, numBytes - i);
                    }
                  }
                  out.close();
                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              throw new TomSQLException(pae.getException());
            }
          }          
        }
      }
      finally
      {
        // Closes the statement and the result set whether the writes succeeded or threw.
        JdbcResource.close (pstmt, rset) ;
      }
    }
  }


  /** Do NOT USE. internal use only, for WID. constructs an insert string and returns a prepared statement of it */
  static final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx ) throws SQLException
  {
    Connection connection = dbCtx.getConnection() ;
    Assert.precondition (connection != null, "database connection != null") ;
    final DbSystem dbSystem =  dbCtx.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix() ;
    
    // get INSERT STATEMENT from cache
    String strStmt = null;
    // Slot 1 holds the INSERT text. It is reused only while check accepts the current system code
    // and schema prefix; otherwise it is rebuilt for this system and stored back.
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex] ;
    if( strStmtSql!=null &&
        strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      // from cache
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create INSERT statement
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS /* DB2 for zSeries */)
      {
        // DB2 for z/OS uses the short table name and the column names REP_CAL_JNDI_NAME and
        // REPEAT_EXPR_MAP. The column order is the same as in the other form, so memberToStatement
        // binds both forms identically.
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "EHALARM_TEMPL_B_T (" +
        "EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
        "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REP_CAL_JNDI_NAME, EXPRESSION_MAP, " +
        "REPEAT_EXPR_MAP ) VALUES ( " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?)";
      }
      else
      {
        // Every other system, Oracle and SQL Server included, uses the full table and column names
        // with plain markers; the INSERT has no HEXTORAW.
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T (" +
        "EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
        "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REPEAT_CALENDAR_JNDI_NAME, EXPRESSION_MAP, " +
        "REPEAT_EXPRESSION_MAP ) VALUES ( " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?)";
      }

      // cache for next use
      _statements[strStmtIndex] =
        new SQLStatement( strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt) ;
    // The returned statement has no values bound yet; setParametersForInsertStmt fills its 16
    // markers.
    return TomPreparedStatement.prepare (dbCtx, strStmt) ;
  }


  /** Do NOT USE. internal use only, for WID. sets all the parameters in a insert statement, necessary for combined insert */
  static final void setParametersForInsertStmt( DatabaseContext      dbCtx,
                                                EHAlarmTemplateB      t,
                                                TomPreparedStatement pstmt ) throws SQLException
  {
    if  (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString() ) ;
    // Binding goes through memberToStatement, which, as a side effect, writes the serialized
    // object fields into t's byte arrays.
    memberToStatement( dbCtx.getDbSystem(), t, pstmt ) ;
  }


  /** Do NOT USE. internal use only, for WID. delete a row with given key(s) */
  static final int delete( DatabaseContext    dbCtx,
                           EHAlarmTemplateBPrimKey pk ) throws SQLException
  {
    Connection con = dbCtx.getConnection() ;
    Assert.precondition (con != null, "database connection != null") ;
    final short  dbSystem = dbCtx.getDbSystem().getDbSystem() ;
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // get DELETE STATEMENT from cache
    String strStmt = null;
    // Slot 2 caches the delete-by-key text, which is checked against the system code and prefix
    // just like the other slots.
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if( strStmtSql!=null &&
        strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      // from cache
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create DELETE statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* DB2 for zSeries */) {
        // There are four dialects. DB2 for z/OS uses the short table name, SQL Server adds WITH
        // (ROWLOCK), Oracle wraps the marker in HEXTORAW, and all other systems use the plain
        // form.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "EHALARM_TEMPL_B_T " +
          "WHERE (EHTID = ?)" ;
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 /* SQLServer */) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          "WITH (ROWLOCK) WHERE (EHTID = ?)" ;
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          "WHERE (EHTID = HEXTORAW(?))" ;
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          "WHERE (EHTID = ?)" ;
      }
      // cache for next use
      _statements[strStmtIndex] =
        new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt) ;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString()) ;
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt) ;
    pstmt.setStmtBinary (1, pk._idEHTID.toByteArray()) ;
    // Returns the affected row count, which is 0 when no row has this key. Unlike deleteDbByPTID,
    // this method makes no notifyUncommittedUpdates call.
    int rows = pstmt.executeUpdate(true) ;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows)) ;
    
    return rows ;
  }


  /** Do NOT USE. internal use only, for WID. fetches the current row from ResultSet into object */
  static final boolean fetch( DbSystem dbSystem,
                              JdbcResource    rsq,
                              EHAlarmTemplateB      dst ) throws SQLException
  {
    // Reads the next row of a cursor opened by openFetchByEHTID or openFetchByPTID. Both of those
    // queries select the same 16 columns, in the order resultToMember expects.
    return resultToMember( dbSystem, rsq.getResultSet(), dst ) ;
  }


  /** Do NOT USE. internal use only, for WID. fetches a single row specified by the unique key */
  static final boolean select( DatabaseContext    dbCtx,
                               EHAlarmTemplateBPrimKey pk,
                               EHAlarmTemplateB      t) throws SQLException
  {
    // Delegates with readUncommitted set to false, so no WITH UR clause is added on this path.
    return select(dbCtx, pk, t, false);
  }

  /** Do NOT USE. internal use only, for WID. fetches a single row specified by the unique key */
  static final boolean select( DatabaseContext    dbCtx,
                               EHAlarmTemplateBPrimKey pk,
                               EHAlarmTemplateB      t,
                               boolean readUncommitted) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short  dbSystem = dbCtx.getDbSystem().getDbSystem() ;
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // get SELECT STATEMENT from cache
    String strStmt = null;
    // Slot 3 caches the key lookup. The WITH UR suffix is appended only after caching, so the
    // cached string never carries it and both variants share the slot.
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if( strStmtSql!=null &&
        strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      // from cache
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create SELECT statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* DB2 for zSeries */) {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REP_CAL_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPR_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPL_B_T " +
          "WHERE (EHTID = ?)" ;
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 /* SQLServer */) {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REPEAT_CALENDAR_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          "WITH (ROWLOCK) WHERE (EHTID = ?)" ;
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REPEAT_CALENDAR_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          "WHERE (EHTID = HEXTORAW(?))" ;
      } else {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REPEAT_CALENDAR_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          "WHERE (EHTID = ?)" ;
      }

      // cache for next use
      _statements[strStmtIndex] =
        new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
    }
    
    // Only DB2 systems get WITH UR; on any other database readUncommitted has no effect. Example:
    // with true on DB2, '... WHERE (EHTID = ?)' becomes '... WHERE (EHTID = ?) WITH UR'.
    if ( readUncommitted && dbCtx.getDbSystem().isDb2() )
    {
      strStmt += " WITH UR";
    }
    
    TomPreparedStatement pstmt = null ;
    ResultSet resultSet = null ;
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt) ;
    // now carry out db access
    boolean bResultFound = false;
    try
    {
      pstmt = TomPreparedStatement.prepare (dbCtx, strStmt) ;
      pstmt.setStmtBinary (1, pk._idEHTID.toByteArray()) ;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(pk._idEHTID));
      
      resultSet = pstmt.executeQuery() ;
      // Exactly one next() is made. t either receives the first matching row, or stays unchanged
      // and false is returned.
      bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, t ) ;
    }
    finally
    {
      // Both resources are closed even when preparing, binding or reading fails. On success, the
      // row values have already been copied into t by then.
      JdbcResource.close (pstmt, resultSet) ;
    }
    
    return ( bResultFound ) ;
  }


  /** Do NOT USE. internal use only, for WID. open a ResultSet, thru which fetches by field EHTID can be carried out later on */
  static final JdbcResource openFetchByEHTID( DatabaseContext dbCtx,
                                              EHTID             EHTID ) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short  dbSystem = dbCtx.getDbSystem().getDbSystem() ;
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // get SELECT STATEMENT from cache
    String strStmt = null;
    // Slot 4 caches the cursor query by EHTID, built in the same four dialects as select.
    int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if( strStmtSql!=null &&
        strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      // from cache
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create SELECT statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* DB2 for zSeries */) {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REP_CAL_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPR_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPL_B_T " +
          "WHERE (EHTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 /* SQLServer */) {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REPEAT_CALENDAR_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          " WITH (ROWLOCK) WHERE (EHTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REPEAT_CALENDAR_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          "WHERE (EHTID = HEXTORAW(?)) ";
      } else {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REPEAT_CALENDAR_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          "WHERE (EHTID = ?) ";
      }

      // cache for next use
      _statements[strStmtIndex] =
        new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt) ;
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt) ;
    ResultSet resultSet = null ;
    
    try
    {
      // The id object itself, not its byte array, is handed to setStmtBinary here.
      pstmt.setStmtBinary (1, EHTID) ;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(EHTID));
      
      resultSet = pstmt.executeQuery() ;
    }
    finally
    {
      // The statement is closed here only when no result set was produced, which happens when
      // executeQuery throws. Otherwise both are handed to the returned JdbcResource, and whoever
      // holds it must close them after reading with fetch.
      if (resultSet == null) pstmt.close() ;
    }
    
    return ( new JdbcResource( pstmt, resultSet ) ) ;
  }


  /** Do NOT USE. internal use only, for WID. open a ResultSet, thru which fetches by field PTID can be carried out later on */
  static final JdbcResource openFetchByPTID( DatabaseContext dbCtx,
                                             PTID              PTID ) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short  dbSystem = dbCtx.getDbSystem().getDbSystem() ;
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // get SELECT STATEMENT from cache
    String strStmt = null;
    // Slot 5 caches the cursor query by PTID. PTID is not the primary key, so the cursor may
    // return several rows, and fetch yields them one at a time until it returns false.
    int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if( strStmtSql!=null &&
        strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      // from cache
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create SELECT statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* DB2 for zSeries */) {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REP_CAL_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPR_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPL_B_T " +
          "WHERE (PTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 /* SQLServer */) {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REPEAT_CALENDAR_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          " WITH (ROWLOCK) WHERE (PTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REPEAT_CALENDAR_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          "WHERE (PTID = HEXTORAW(?)) ";
      } else {
        strStmt = "SELECT EHTID, PTID, KIND, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, " +
          "CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, REPEAT_DURATION, REPEAT_CALENDAR, REPEAT_CALENDAR_JNDI_NAME, " +
          "EXPRESSION_MAP, REPEAT_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          "WHERE (PTID = ?) ";
      }

      // cache for next use
      _statements[strStmtIndex] =
        new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt) ;
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt) ;
    ResultSet resultSet = null ;
    
    try
    {
      pstmt.setStmtBinary (1, PTID) ;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(PTID));
      
      resultSet = pstmt.executeQuery() ;
    }
    finally
    {
      // Same ownership rule as openFetchByEHTID: the statement is closed here only if the query
      // failed.
      if (resultSet == null) pstmt.close() ;
    }
    
    return ( new JdbcResource( pstmt, resultSet ) ) ;
  }


  /** Do NOT USE. internal use only, for WID. delete a row with given key(s) */
  static final int deleteDbByPTID( Tom tom,
                                   PTID                    PTID ) throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    final short  dbSystem = tom.getDbSystem().getDbSystem() ;
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    // get DELETE STATEMENT from cache
    String strStmt = null;
    // Slot 6 caches this delete by PTID. The method works on a Tom, whose notifyUncommittedUpdates
    // is called below.
    int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if( strStmtSql!=null &&
        strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      // from cache
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create DELETE statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* DB2 for zSeries */) {
        // Same dialect split as delete, but keyed on PTID, so one call removes every row that
        // references the given PTID.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "EHALARM_TEMPL_B_T " +
          " WHERE (PTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 /* SQLServer */) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          " WITH (ROWLOCK) WHERE (PTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          " WHERE (PTID = HEXTORAW(?)) ";
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "EHALARM_TEMPLATE_B_T " +
          " WHERE (PTID = ?) ";
      }
      // cache for next use
      _statements[strStmtIndex] =
        new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt) ;
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (tom, strStmt) ;
    pstmt.setStmtBinary (1, PTID) ;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(PTID));
    int rows = pstmt.executeUpdate(true) ;
    // The notification happens only when at least one row was removed; a delete that matches
    // nothing makes no call on tom.
    if (rows > 0)
    {
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows)) ;
    
    return rows ;
  }


  /** Do NOT USE. internal use only, for WID. get a string to select all such primary keys which match t's values */
  public final String getSelectPKStmt( DatabaseContext dbCtx )
  {
    // Yields the unconditional key query sorted by EHTID, for example SELECT EHTID FROM
    // <prefix>EHALARM_TEMPLATE_B_T ORDER BY EHTID.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }


  /** Do NOT USE. internal use only, for WID. gets all primary keys from a prepared PK select statement */
  public final java.util.List<EHAlarmTemplateBPrimKey> getPrimaryKeys( DatabaseContext dbCtx,
                                                       ResultSet resultSet ) throws SQLException
  {
    // Reads only column 1 of each remaining row, so the result set must come from a key query such
    // as those built here. An empty result set gives an empty list, never null.
    java.util.List<EHAlarmTemplateBPrimKey> pks = new ArrayList<EHAlarmTemplateBPrimKey>();
    EHAlarmTemplateBPrimKey pk = null;
    while (resultSet.next())
    {
      pk = new EHAlarmTemplateBPrimKey();
      // Each key object is new, and getBaseId turns column 1 into the id using the current system
      // code.
      pk._idEHTID = (EHTID)DbAccBase.getBaseId( resultSet, 1 , dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }
  
  
  /**
   * Loads the full row for a generic key. The key must be an EHAlarmTemplateBPrimKey or the cast
   * throws, and null is returned when no row has that key.
   */
  public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx,
                                               TomObjectPkBase pk) throws SQLException{
    
    EHAlarmTemplateB tomObj = new EHAlarmTemplateB((EHAlarmTemplateBPrimKey)pk, false, true);
    if ( select(dbCtx, tomObj._pk, tomObj) )
    { // Object is found in database and all values are set to tomObj
      return tomObj;
    }
    return null;
  }
  
  /** Do NOT USE. internal use only, for WID. get a string to select all primary keys matching the condition */
  public final String getSelectPKStmtWithCondition( DatabaseContext dbCtx, String condition )
  {
    // Same as getSelectPKStmtWithConditionOrdered with ordering switched on.
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }


  /** Do NOT USE. internal use only, for WID. get a string to select all primary keys matching the condition */
  public final String getSelectPKStmtWithConditionOrdered( DatabaseContext dbCtx, String condition, boolean ordered )
  {
    final short  dbSystem = dbCtx.getDbSystem().getDbSystem() ;
    // The condition is pasted verbatim inside parentheses, so it must be valid SQL over this
    // table's column names (the short names on DB2 for z/OS); null means no WHERE. Example:
    // condition "PTID = ?" with ordered true gives SELECT EHTID FROM <prefix>EHALARM_TEMPLATE_B_T
    // WHERE (PTID = ?) ORDER BY EHTID.
    final String where = (condition != null ? " WHERE (" + condition + ")" : "") ;
    final String order = (ordered ? " ORDER BY EHTID" : "") ;
    // orderZ is built from the same literal as order, so both dialects sort by EHTID.
    final String orderZ = (ordered ? " ORDER BY EHTID" : "") ;
    String selectStmt = "SELECT EHTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "EHALARM_TEMPLATE_B_T" +
      where + order ;
    // For DB2 for z/OS the whole string is rebuilt with the short table name, reusing the same
    // WHERE and ORDER BY pieces.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* DB2 for zSeries */) {
      selectStmt = "SELECT EHTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "EHALARM_TEMPL_B_T" +
        where + orderZ ;
    }
    return selectStmt ;
  }

    /** Do NOT USE. internal use only, for WID. get a string to delete all primary keys matching the condition */
  public final String getDeleteStmtWithCondition( DatabaseContext dbCtx, String condition )
  {
    final short  dbSystem = dbCtx.getDbSystem().getDbSystem() ;
    // As in the select builder, a null condition yields a DELETE with no WHERE, which removes
    // every row of the table.
    final String where = (condition != null ? " WHERE (" + condition + ")" : "") ;
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "EHALARM_TEMPLATE_B_T" +
      where ;
      // Only the table name differs for DB2 for z/OS.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* DB2 for zSeries */) {
        selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "EHALARM_TEMPL_B_T" + where;
      }
      return selectStmt ;
  }


  /** Do NOT USE. internal use only, for WID. */
  private final static Map<String,ForeignKey> foreignKeys =  new HashMap<String,ForeignKey>();
  /**
   * Both maps receive the same single entry in the static block below; getForeignKeys and
   * getForeignKey pick between them by system code.
   */
  private final static Map<String,ForeignKey> foreignKeysDB2zV7 =  new HashMap<String,ForeignKey>();
  
  
  /** Do NOT USE. internal use only, for WID. */
  private static final SQLStatement[] _statements =  new SQLStatement[7];


  /**
   * Registers the only foreign key: column PTID, referring to ProcessTemplateB, with the value 2,
   * which equals PTID's position in the select and insert column lists. The seven _statements
   * slots filled lazily by the methods above are 0 Oracle blob query, 1 insert, 2 delete by key, 3
   * select by key, 4 cursor by EHTID, 5 cursor by PTID and 6 delete by PTID.
   */
  static
  {
    // foreign key to ProcessTemplateB
    foreignKeys.put("ProcessTemplateB",
        new ForeignKeyImpl("ProcessTemplateB",
            new String[]{"PTID"},
            new short[]{2}));
    foreignKeysDB2zV7.put("ProcessTemplateB",
        new ForeignKeyImpl("ProcessTemplateB",
            new String[]{"PTID"},
            new short[]{2}));
  }


  /** Do NOT USE. internal use only, for WID. get information about a foreign key to another table */
  public final Map<String,ForeignKey> getForeignKeys(final short dbSystem)
  {
    // Takes a raw system code: DB2 for z/OS gets its own map, and every other code gets the
    // general one.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* DB2 for zSeries */) {
      return foreignKeysDB2zV7;
    }
    return foreignKeys;
  }


  /** Do NOT USE. internal use only, for WID. get information about one foreign key to given table */
  public final ForeignKey getForeignKey( final DatabaseContext dbCtx, String foreignEntity )
  {
    // Returns null when foreignEntity has no entry; ProcessTemplateB is the only name registered.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    return foreignKeys.get(foreignEntity);
  }


  /** Do NOT USE. internal use only, for WID. delete a row with given key(s) */
  public final int deleteByPrimaryKey( DatabaseContext dbCtx,
                                       TomObjectPkBase pk ) throws SQLException
  {
    // Casts the generic key, so any other key type fails with ClassCastException. Returns the row
    // count from delete, which is 0 when nothing matched.
    return delete( dbCtx, (EHAlarmTemplateBPrimKey) pk ) ;
  }


}
