/*
 * Maps activity template attribute rows to and from JDBC, using the column order ATID, ATTR_KEY,
 * READ_ONLY, T_VALUE, VALUE, PTID for both reading and binding. Each statement builder picks its
 * SQL from t.getDbSystem(): value 4 uses the table ACT_TEMPL_ATTRIB_T, Oracle systems wrap binary
 * id parameters in HEXTORAW(?), and the rest bind them plainly through DbAccBase.setStmtBinary.
 * Rows are read with a cursor: openFetchByPTID or openFetchByATID opens a DbAccFetchContext, fetch
 * is called until it returns false, and close releases it. Writes go through newInsertStatement
 * plus insert, delete or deleteByPTID, and each one calls t.notifyDbUpdates. On the Oracle systems
 * the assertion accepts, updateLobs4Oracle can then write a large serialized value straight into
 * the stored BLOB.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccActivityTemplateAttribute
{
  /**
   * Advances the cursor by exactly one row and fills member from it, returning false with member
   * untouched once the rows are exhausted. Both ids come back as raw bytes and are rebuilt through
   * BaseId.newId, then cast to their specific id types.
   */
  private static final boolean resultToMember( short dbSystem, ResultSet result, ActivityTemplateAttribute member ) throws SQLException
  {
    byte[] bytes;
    boolean hasNext;

    hasNext = result.next();
    if ( hasNext )
    {
      bytes = DbAccBase.readResultBinary( dbSystem, result, 1 );
      member._pk._idATID = (ATID) BaseId.newId( bytes );
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idATID));
      member._pk._strAttrKey = result.getString( 2 );
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._strAttrKey));
      member._bReadOnly = result.getBoolean( 3 );
      member._strTValue = result.getString( 4 );
      // getString already returns null for SQL NULL; wasNull makes the null explicit for the text
      // value in column 4.
      if ( result.wasNull() )
      {
        member._strTValue = null;
      }
      // Only the stored bytes are loaded here; the object form of the value is reset to null, so
      // the member holds just the byte array after a read.
      member._objValueByArr = DbAccBase.readResultBlob( result, 5 );
      member._objValue = null;
      if ( result.wasNull() )
      {
        member._objValue = null;
      }
      bytes = DbAccBase.readResultBinary( dbSystem, result, 6 );
      member._idPTID = (PTID) BaseId.newId( bytes );
    }
    return hasNext;
  }

  /**
   * Binds the six insert parameters in the same column order the SELECTs read them, so both
   * methods must change together if a column is added or moved.
   */
  private static final void memberToStatement( short dbSystem, ActivityTemplateAttribute member, PreparedStatement stmt ) throws SQLException
  {
    DbAccBase.setStmtBinary( dbSystem, stmt, 1, member._pk._idATID.toByteArray() );
    stmt.setString( 2, member._pk._strAttrKey );
    stmt.setBoolean( 3, member._bReadOnly );
    if ( member._strTValue == null )
    {
      // 12 is java.sql.Types.VARCHAR, the declared type of T_VALUE when binding NULL.
      stmt.setNull( 4, 12 );
    }
    else
    {
      stmt.setString( 4, member._strTValue );
    }
    // The result of serializedObject is written back onto the member as well as being bound, so
    // the member keeps the bytes that went to the database; a null result is stored as SQL NULL
    // using the blob type that DbAccBase reports for this database system.
    member._objValueByArr = TomObjectBase.serializedObject( member._objValue, member._objValueByArr );
    if ( member._objValueByArr == null )
    {
      stmt.setNull( 5, DbAccBase.getBlobSqlType( dbSystem ) );
    }
    else
    {
      DbAccBase.setStmtBlob( stmt, 5, member._objValueByArr );
    }
    DbAccBase.setStmtBinary( dbSystem, stmt, 6, member._idPTID.toByteArray() );
  }

  /**
   * Streams the serialized value into an existing row's BLOB through the driver's own output
   * stream. It assumes the row was already inserted, since it locks and reads that row's locator
   * rather than inserting anything.
   */
  static final void updateLobs4Oracle( Tom t, ActivityTemplateAttribute member ) throws SQLException
  {
    ResultSet result;
    PreparedStatement stmt;
    Assert.assertion( t.getDbSystem() == 2 || 
                      t.getDbSystem() == 10, 
                      "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver" );
    // Only values longer than 1000 bytes are written here; for example an 800-byte value is
    // skipped and a 2500-byte one is streamed.
    if ( (member._objValueByArr != null) && ( member._objValueByArr.length > 1000 ) )
    {
      // FOR UPDATE locks the row for the rest of the transaction and returns a BLOB locator that
      // can be written to. If no row matches the key, nothing is written and no error is raised.
      stmt = t.getConnection().prepareStatement( "SELECT VALUE FROM ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE ATID = HEXTORAW(?) AND ATTR_KEY = ? FOR UPDATE" );
      stmt.setBytes( 1, member._pk._idATID.toByteArray() );
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
                                                              String.valueOf(member._pk._idATID));
      stmt.setString( 2, member._pk._strAttrKey );
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + 
                                                              String.valueOf(member._pk._strAttrKey));
      result = stmt.executeQuery();
      if ( result.next() )
      {
        try
        {
          final Blob blob = result.getBlob( 1 );
          // Serializes again from the member, so the bytes written are the ones currently on the
          // member, not a copy captured earlier.
          member._objValueByArr = TomObjectBase.serializedObject( member._objValue, member._objValueByArr );
          final byte[] objByteArr = member._objValueByArr;
          // The reflective lookups and calls run inside doPrivileged, so security manager checks
          // on them apply to this code's permissions rather than the caller's.
          // getBinaryOutputStream and getChunkSize are found by name on the runtime BLOB class
          // because java.sql.Blob does not declare them.
          AccessController.doPrivileged(
              new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                    Class bc = blob.getClass();
                    Method m1 = bc.getMethod("getBinaryOutputStream", (Class[])null);
                    Method m2 = bc.getMethod("getChunkSize", (Class[])null);
                    OutputStream o = (OutputStream)m1.invoke(blob, (Object[])null);
                    int chunkSize = ((Integer) m2.invoke(blob, (Object[])null)).intValue();

                    int byteArrLen = objByteArr.length;
                    // write the serialized value in pieces of the driver's chunk size
                    for ( int i = 0; i < byteArrLen; i += chunkSize )
                    {
                        // Writes full chunks until the last piece. For 2500 bytes with a chunk
                        // size of 1024, the loop writes 1024 bytes at 0, 1024 at 1024, then 452 at
                        // 2048, because 2048 + 1024 is not below 2500.
                        if ( ( i + chunkSize ) < byteArrLen )
                        {
                          o.write( objByteArr, i, chunkSize );
                        }
                        else
                        {
                          o.write( objByteArr, i, byteArrLen - i );
                        }
                    }
                    // Closing the stream completes the write into the locked BLOB.
                    o.close();
                    return null;
                }
              } );
        }
        catch ( PrivilegedActionException e )
        {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
          // doPrivileged wraps any checked exception from run, including reflection and I/O
          // failures, so the cause is unwrapped and rethrown as a TomSQLException. The result set
          // and statement below are not reached on this path.
          throw new TomSQLException( e.getException() );
        }
      }
      result.close();
      stmt.close();
    }
    return;
  }

  /**
   * Only prepares the statement, with no parameters bound, so one statement can be reused for many
   * calls to insert.
   */
  static final PreparedStatement newInsertStatement( Tom t ) throws SQLException
  {
    String strSQL;
    PreparedStatement stmt;

    if ( t.getDbSystem() == 4 )
    {
      strSQL = "INSERT INTO ACT_TEMPL_ATTRIB_T (ATID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE, PTID ) VALUES ( ?, ?, ?, ?, ?, ?)";
    }
    else
    {
      strSQL = "INSERT INTO ACTIVITY_TEMPLATE_ATTRIBUTE_T (ATID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE, PTID ) VALUES ( ?, ?, ?, ?, ?, ?)";
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    stmt = t.getConnection().prepareStatement( strSQL );
    return stmt;
  }

  /**
   * Binds the member's values into stmt but never executes it; the statement must come from
   * newInsertStatement so the placeholders match memberToStatement.
   */
  static final void insert( Tom t, ActivityTemplateAttribute member, PreparedStatement stmt ) throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    memberToStatement( t.getDbSystem(), member, stmt );
    t.notifyDbUpdates();
    return;
  }

  /**
   * Returns the executeUpdate count, which is 0 when no row has this ATID and ATTR_KEY.
   * notifyDbUpdates is called even in that case.
   */
  static final int delete( Tom t, ActivityTemplateAttributePrimKey key ) throws SQLException
  {
    String strSQL;
    PreparedStatement stmt;
    int rc;

    if ( t.getDbSystem() == 4 )
    {
      strSQL = "DELETE FROM ACT_TEMPL_ATTRIB_T WHERE ATID = ? AND ATTR_KEY = ?";
    }
    else
    {
      if ( DbHelper.isDbSystemOracle( t.getDbSystem() ) )
      {
        strSQL = "DELETE FROM ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE ATID = HEXTORAW(?) AND ATTR_KEY = ?";
      }
      else
      {
        strSQL = "DELETE FROM ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE ATID = ? AND ATTR_KEY = ?";
      }
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, key.traceString());
    stmt = t.getConnection().prepareStatement( strSQL );
    DbAccBase.setStmtBinary( t.getDbSystem(), stmt, 1, key._idATID.toByteArray() );
    stmt.setString( 2, key._strAttrKey );
    rc = stmt.executeUpdate();
    stmt.close();
    t.notifyDbUpdates();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rc));
    return rc;
  }

  /**
   * Each call reads one more row from the open context into objNew, which should be a fresh
   * instance because every column is overwritten.
   */
  static final boolean fetch( DbAccFetchContext fetchCtxt, 
                              ActivityTemplateAttribute objNew )
  throws SQLException
  { 
    return resultToMember( fetchCtxt.getDbSystem(), fetchCtxt.getResultSet(), 
                           objNew );
  }

  static final void close( DbAccFetchContext fetchCtxt )
  throws SQLException
  { 
    fetchCtxt.close();
  }

  /**
   * Optimistic check: true only if a row with this key still has VERSION_ID equal to sVersionID.
   * With bLockWithShareMode set, the row is also locked for update.
   */
  static final boolean verifyVersionAndLock( Tom t, 
                                             ActivityTemplateAttributePrimKey pk, 
                                             short sVersionID, 
                                             boolean bLockWithShareMode )
  throws SQLException
  {
    boolean bRet;
    String strSQL;
    PreparedStatement stmt;
    ResultSet result;
    short dbSystem = t.getDbSystem();

    if ( dbSystem == 4 )
    {
        strSQL = "SELECT 'Y' FROM ACT_TEMPL_ATTRIB_T WHERE ATID = ? AND ATTR_KEY = ?";
    }
    else
    {     
        if ( DbHelper.isDbSystemOracle( dbSystem ) )
        {
          strSQL = "SELECT 'Y' FROM ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE ATID = HEXTORAW(?) AND ATTR_KEY = ?";
        }
        else
        {
          strSQL = "SELECT 'Y' FROM ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE ATID = ? AND ATTR_KEY = ?";
        }
    }
    // The version condition is always added; the lock suffix is added only when bLockWithShareMode
    // is true, and its text comes from t.getForUpdateString().
    strSQL += " AND VERSION_ID = ?" + (bLockWithShareMode ? t.getForUpdateString() : "");

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    stmt = t.getConnection().prepareStatement( strSQL );

    DbAccBase.setStmtBinary( dbSystem, stmt, 1, pk._idATID.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idATID));
    stmt.setString( 2, pk._strAttrKey );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strAttrKey));
    stmt.setShort( 3, sVersionID );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(sVersionID));

    // Only whether any row exists matters, so at most one row is requested.
    stmt.setMaxRows( 1 );
    result = stmt.executeQuery();
    bRet = result.next();
    result.close();
    stmt.close();

    return bRet;
  }

  /**
   * Primary key lookup: returns true and fills member if the row exists, and otherwise leaves
   * member unchanged. Only the first row is read, which is enough because ATID and ATTR_KEY
   * together are the key.
   */
  static final boolean select( Tom t, ActivityTemplateAttributePrimKey pk, 
                               ActivityTemplateAttribute member )
  throws SQLException
  {
    boolean bTupleFound;
    String strSQL;
    PreparedStatement stmt;
    ResultSet result;
    short dbSystem = t.getDbSystem();

    if ( dbSystem == 4 )
    {
      strSQL = "SELECT ATID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE, PTID  FROM ACT_TEMPL_ATTRIB_T WHERE ATID = ? AND ATTR_KEY = ?";
    }
    else
    {
      if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strSQL = "SELECT ATID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE, PTID  FROM ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE ATID = HEXTORAW(?) AND ATTR_KEY = ?";
      }
      else
      {
        strSQL = "SELECT ATID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE, PTID  FROM ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE ATID = ? AND ATTR_KEY = ?";
      }
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    stmt = t.getConnection().prepareStatement( strSQL );
    DbAccBase.setStmtBinary( dbSystem, stmt, 1, pk._idATID.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
                                                            String.valueOf(pk._idATID));
    stmt.setString( 2, pk._strAttrKey );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + 
                                                            String.valueOf(pk._strAttrKey));
    result = stmt.executeQuery();
    // resultToMember moves the cursor itself, so there is no separate next() call here.
    bTupleFound = resultToMember( t.getDbSystem(), result, member );
    result.close();
    stmt.close();
    return bTupleFound;
  }

  /**
   * Opens a cursor over all attributes with this PTID. The statement and result set stay open
   * inside the returned context until close is called, so callers must pair this with close even
   * after an error.
   */
  static final DbAccFetchContext openFetchByPTID (Tom t,
                                                  PTID ptid )
  throws SQLException
  {
    String strSQL;
    PreparedStatement stmt;
    ResultSet result;
    DbAccFetchContext fetchCtxt;
    short dbSystem = t.getDbSystem();

    if ( dbSystem == 4 )
    {
      strSQL = "SELECT ATID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE, PTID FROM " +
      "ACT_TEMPL_ATTRIB_T WHERE PTID = ? ";
    }
    else
    {
      if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strSQL = "SELECT ATID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE, PTID FROM " +
        "ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE PTID = HEXTORAW(?) ";
      }
      else
      {
        strSQL = "SELECT ATID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE, PTID FROM " +
        "ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE PTID = ? ";
      }
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    stmt = t.getConnection().prepareStatement( strSQL );
    DbAccBase.setStmtBinary( dbSystem, stmt, 1, ptid.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
                                                            String.valueOf(ptid));
    result = stmt.executeQuery();
    // The false flag passed to DbAccFetchContext is kept exactly as the other opener passes it.
    fetchCtxt = new DbAccFetchContext ( stmt, result, dbSystem, false );
    return fetchCtxt;
  }

  /**
   * Same as openFetchByPTID, but it selects every attribute key of one ATID.
   */
  static final DbAccFetchContext openFetchByATID (Tom t,
                                                  ATID atid )
  throws SQLException
  {
    String strSQL;
    PreparedStatement stmt;
    ResultSet result;
    DbAccFetchContext fetchCtxt;
    short dbSystem = t.getDbSystem();

    if ( dbSystem == 4 )
    {
      strSQL = "SELECT ATID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE, PTID FROM " +
      "ACT_TEMPL_ATTRIB_T WHERE ATID = ? ";
    }
    else
    {
      if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strSQL = "SELECT ATID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE, PTID FROM " +
        "ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE ATID = HEXTORAW(?) ";
      }
      else
      {
        strSQL = "SELECT ATID, ATTR_KEY, READ_ONLY, T_VALUE, VALUE, PTID FROM " +
        "ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE ATID = ? ";
      }
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    stmt = t.getConnection().prepareStatement( strSQL );
    DbAccBase.setStmtBinary( dbSystem, stmt, 1, atid.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
                                                            String.valueOf(atid));
    result = stmt.executeQuery();
    fetchCtxt = new DbAccFetchContext ( stmt, result, dbSystem, false );
    return fetchCtxt;
  }

  /**
   * Removes all attributes with this PTID in one statement and returns the number of rows removed,
   * which may be 0.
   */
  static final int deleteByPTID( Tom t, PTID ptid ) throws SQLException
  {
    int rc;
    String strSQL;
    PreparedStatement stmt;

    if ( t.getDbSystem() == 4 )
    {
      strSQL = "DELETE FROM ACT_TEMPL_ATTRIB_T WHERE PTID = ? ";
    }
    else
    {
      if ( DbHelper.isDbSystemOracle( t.getDbSystem() ) )
      {
        strSQL = "DELETE FROM ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE PTID = HEXTORAW(?) ";
      }
      else
      {
        strSQL = "DELETE FROM ACTIVITY_TEMPLATE_ATTRIBUTE_T WHERE PTID = ? ";
      }
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    stmt = t.getConnection().prepareStatement( strSQL );
    DbAccBase.setStmtBinary( t.getDbSystem(), stmt, 1, ptid.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
                                                            String.valueOf(ptid));
    rc = stmt.executeUpdate();
    stmt.close();

    t.notifyDbUpdates();

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rc));
    return rc;
  }
}
