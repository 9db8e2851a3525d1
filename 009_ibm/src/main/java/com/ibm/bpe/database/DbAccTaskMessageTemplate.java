/*
 * Reads and writes rows of the task message template table through JDBC, mapping each row's five
 * columns (TMTID, KIND, MESSAGE_DEFINITION, NAME, TKTID) to and from a TaskMessageTemplate. Every
 * public entry point first picks SQL text by the Tom's dbSystem code: code 4 uses the short table
 * name TASK_MSG_TEMPL_T, systems accepted by DbHelper.isDbSystemOracle wrap binary ids in
 * HEXTORAW, and all others bind ids directly. Single-row reads and cursor fetches share
 * resultToMember, and inserts bind through memberToStatement, so column positions must stay
 * aligned with the SELECT and INSERT lists. Cursor reads go openFetchByTKTID, then fetch
 * repeatedly, then close; large serialized definitions can be streamed in afterwards by
 * updateLobs4Oracle.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TMTID;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stateless holder of static helpers; all connection and database-type information comes from the
 * Tom or fetch context passed in.
 */
class DbAccTaskMessageTemplate {


private static final boolean resultToMember(final short dbSystem,
                                              final ResultSet rs,
                                              final TaskMessageTemplate member)
                                                throws SQLException {
                              
  // Advances the cursor by one row per call, so fetch loops call this until it returns false; when
  // no row is left the member is left untouched.
  boolean found = rs.next();
                              
  if (found) {
    byte[] idTMTIDByArr;
    // Column indexes follow the SELECT lists below: 1 TMTID, 2 KIND, 3 MESSAGE_DEFINITION, 4 NAME,
    // 5 TKTID.
    idTMTIDByArr = DbAccBase.readResultBinary(dbSystem, rs, 1);
    member._pk._idTMTID = (TMTID) BaseId.newId(idTMTIDByArr);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
        String.valueOf(member._pk._idTMTID));
    }
    member._enKind = rs.getInt(2);
    // Only the raw blob bytes are kept; the object form is reset to null, so a stale object from
    // an earlier row cannot survive into this one.
    member._objMessageDefinitionByArr = DbAccBase.readResultBlob(rs, 3);
    member._objMessageDefinition = null;
    if (rs.wasNull())
    {
      member._objMessageDefinition = null;
    }
    member._strName = rs.getString(4);
    // The byte buffer is reused for the task template id read from column 5.
    idTMTIDByArr = DbAccBase.readResultBinary(dbSystem, rs, 5);
    member._idTKTID = (TKTID) BaseId.newId(idTMTIDByArr);
  }
                              
  return found;
                              
}



private static final void memberToStatement(final short dbSystem,
                                              final TaskMessageTemplate member,
                                              final PreparedStatement stmt)
                                                throws SQLException {
                              
  // Parameter positions must match the column order of the INSERT text built in
  // newInsertStatement.
  DbAccBase.setStmtBinary(dbSystem, stmt, 1, member._pk._idTMTID.toByteArray());
  stmt.setInt(2, member._enKind);
  // Refreshes the stored byte form from the current object and previous bytes before binding, so
  // the member keeps the bytes that were written.
  member._objMessageDefinitionByArr =
    TomObjectBase.serializedObject(
      member._objMessageDefinition,
      member._objMessageDefinitionByArr);
  // A null serialized form is bound as SQL NULL using the blob type that DbAccBase reports for
  // this database system.
  if (member._objMessageDefinitionByArr == null)
  {
    stmt.setNull(3, DbAccBase.getBlobSqlType(dbSystem));
  }
  else
  {
    DbAccBase.setStmtBlob(stmt, 3, member._objMessageDefinitionByArr);
  }
  stmt.setString(4, member._strName);
  DbAccBase.setStmtBinary(dbSystem, stmt, 5, member._idTKTID.toByteArray());
}



// handle delayed blob insert for ORACLE 9i 
static final void updateLobs4Oracle(final Tom tom,
                                      final TaskMessageTemplate 
                                              member)
                                                throws SQLException {

  PreparedStatement blobStmt;
  ResultSet blobRs;
  final Blob blob;
  final byte[] objByteArr;
  String stmt;

  // Callable only for dbSystem codes 2 and 10; any other Tom fails this assertion before touching
  // the database.
  Assert.assertion((tom.getDbSystem() == 2 || 
                    tom.getDbSystem() == 10),
    "Database system either Oracle 9i with thin driver or Oracle 8i with "
  + "thin or oci driver");

  // Runs only for a non-null definition longer than 1000 bytes; null or shorter values are skipped
  // entirely, so callers handle those through the normal insert binding.
  if ((member._objMessageDefinitionByArr != null) && (member._objMessageDefinitionByArr.length > 1000)) {

    // get concerned rows for update
    stmt = "SELECT MESSAGE_DEFINITION FROM TASK_MESSAGE_TEMPLATE_T"
                + " WHERE TMTID = HEXTORAW(?) FOR UPDATE";

    // The SELECT ... FOR UPDATE locks the row and returns a writable blob locator for the existing
    // MESSAGE_DEFINITION value.
    blobStmt = tom.getConnection().prepareStatement(stmt);

    blobStmt.setBytes(1, member._pk._idTMTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + member._pk._idTMTID);

    // If no row matches the id, nothing is written and the statement is simply closed below.
    blobRs = blobStmt.executeQuery();

    if (blobRs.next())
    {
      try
      {
        blob = blobRs.getBlob(1);

        // Serializes again so the bytes streamed to the blob reflect the current object, not only
        // what was bound at insert time.
        member._objMessageDefinitionByArr = TomObjectBase.serializedObject(member._objMessageDefinition, member._objMessageDefinitionByArr);


        // Copied into a final local so the anonymous action below can read it.
        objByteArr = member._objMessageDefinitionByArr;

        // The blob methods are reached by reflection inside a privileged block, so the calls run
        // with this code's own permissions and any failure surfaces as PrivilegedActionException.
        AccessController.doPrivileged(new PrivilegedExceptionAction()
          {
            public Object run() throws Exception
            {
              // getBinaryOutputStream and getChunkSize are looked up on the driver's runtime blob
              // class because java.sql.Blob does not declare them.
              Class c = blob.getClass();
              Method methodGetBinaryOutputStream = c.getMethod("getBinaryOutputStream", null);
              Method methodGetChunkSize = c.getMethod("getChunkSize", null);
              OutputStream lobBinOutStream = (OutputStream)methodGetBinaryOutputStream.invoke(blob, null);
              int lobChunkSize = ((Integer)methodGetChunkSize.invoke(blob, null)).intValue();
          
              byte[] objByteArr1 = objByteArr;
              int len = objByteArr1.length;

              // Writes the buffer in chunk-sized pieces; for example with len 2500 and chunk size
              // 1024 it writes 1024 bytes at 0, 1024 at 1024, then the remaining 452 at 2048.
              for (int startPos=0; startPos < len; startPos+=lobChunkSize)
              {
                // Do not write past the end of the dataBuffer
                if (startPos+lobChunkSize < len)
                  lobBinOutStream.write(objByteArr1, startPos, lobChunkSize);
                else
                  lobBinOutStream.write(objByteArr1, startPos, len-startPos);
              }
          

              // Close this stream to flush the output of this lob.
              lobBinOutStream.close();
              return null;
            }
          }); // end doPrivileged
      }
      catch(PrivilegedActionException pae)
      {
        // The wrapped exception is traced before being rethrown.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());

        // The exception raised inside run() is unwrapped and rethrown as TomSQLException.
        throw new TomSQLException(pae.getException());
      }
    }                              

    // Both the result set and the statement are closed once the row has been processed or found
    // missing.
    blobRs.close();

    blobStmt.close();

  } // if (member._objMessageDefinitionByArr != null) && (member._objMessageDefinitionByArr.length > 1000)
              
}



/**
 * Only prepares the INSERT text; the caller owns the returned statement and binds it per row
 * through insert.
 */
static final PreparedStatement newInsertStatement(final Tom tom)
                                                    throws SQLException {
                              
  PreparedStatement stmt;
  String dbStatement;
                              
  // Only code 4 gets the short table name; every other system, including those matched by
  // isDbSystemOracle, uses the full name with plain parameters here.
  if (tom.getDbSystem() != 4) {
    dbStatement = "INSERT INTO TASK_MESSAGE_TEMPLATE_T (TMTID, KIND, MESSAGE_DEFINITION, NAME, TKTID ) VALUES ( ?, ?, ?, ?, ?)";
  }
  else
  {
    dbStatement = "INSERT INTO TASK_MSG_TEMPL_T (TMTID, KIND, MESSAGE_DEFINITION, NAME, TKTID ) VALUES ( ?, ?, ?, ?, ?)";
  }
  if (TraceLog.isTracing)
  {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, dbStatement);
  }
  stmt = tom.getConnection().prepareStatement(dbStatement);
                              
  return stmt;
                              
}



/**
 * insert using precompiled statement
 */
static final void insert(final Tom tom,
                                 final TaskMessageTemplate member,
                                 final PreparedStatement stmt)
                                      throws SQLException {

  // Binds the member's five columns onto the caller's prepared statement; this method does not
  // execute the statement itself.
  if (TraceLog.isTracing)
  {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
  }
  DbAccTaskMessageTemplate.memberToStatement(tom.getDbSystem(), member, stmt);
  // The Tom is notified of a database change as soon as the values are bound.
  tom.notifyDbUpdates();
            
}



/**
 * Deletes by primary key and returns the JDBC update count, so 0 means no row had this TMTID.
 */
static final int delete(final Tom tom,
                                final TaskMessageTemplatePrimKey key)
                                  throws SQLException {
                              
  short dbSystem = tom.getDbSystem();
  int result = 0;
  PreparedStatement stmt;
  String dbStatement = null;
                              
  if (dbSystem == 4)
  {
    dbStatement = "DELETE FROM TASK_MSG_TEMPL_T WHERE TMTID = ?";
  }
  else if (DbHelper.isDbSystemOracle(dbSystem))
  {
    // HEXTORAW is applied to the bound id for the systems DbHelper.isDbSystemOracle accepts.
    dbStatement = "DELETE FROM TASK_MESSAGE_TEMPLATE_T WHERE TMTID = HEXTORAW(?)";
  }
  else
  {
    dbStatement = "DELETE FROM TASK_MESSAGE_TEMPLATE_T WHERE TMTID = ?";
  }
  // trace statement for request and response
  if (TraceLog.isTracing)
  {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, dbStatement);
  }
  if (TraceLog.isTracing)
  {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, key.traceString());
  }
  stmt = tom.getConnection().prepareStatement(dbStatement);
  DbAccBase.setStmtBinary(dbSystem,
                            stmt,
                            1,
                            key._idTMTID.toByteArray());
                              
  // The statement is executed and closed inside this call; the Tom is notified only after a
  // successful execute.
  result = stmt.executeUpdate();
                              
  stmt.close();
  tom.notifyDbUpdates();
  if (TraceLog.isTracing)
  {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(result));
  }
  return result;
                              
}



/**
 * Reads the next row from a context opened by openFetchByTKTID; the context's own dbSystem decides
 * how binary columns are decoded.
 */
static final boolean fetch(final DbAccFetchContext iterator,
                                   final TaskMessageTemplate member)
                                      throws SQLException {

  ResultSet rs = iterator.getResultSet();
  boolean found = DbAccTaskMessageTemplate.resultToMember(iterator.getDbSystem(),
                                                            rs,
                                                            member);
  return found;
            
}



/**
 * Releases the statement and result set held by the fetch context; call after the fetch loop
 * finishes.
 */
static final void close(final DbAccFetchContext iterator)
                          throws SQLException {
                              
  iterator.close();
                              
}



/**
 * Returns true only when a row with this id also has the given VERSION_ID. With the lock flag the
 * row is locked for update.
 */
static final boolean verifyVersionAndLock(final Tom tom, 
                              final TaskMessageTemplatePrimKey key,
                              final short version,
                              final boolean lock) throws SQLException {
  
  // With lock false, a non-HEXTORAW system, for example, gets SELECT 'Y' FROM
  // TASK_MESSAGE_TEMPLATE_T WHERE TMTID = ? AND VERSION_ID = ?, and lock true adds the Tom's
  // for-update suffix.
  short dbSystem = tom.getDbSystem();
  boolean result = false;
  PreparedStatement stmt = null;
  ResultSet rs = null;
  String dbStatement = null;
  
  if (dbSystem == 4)
  {
    dbStatement = "SELECT 'Y' FROM TASK_MSG_TEMPL_T WHERE TMTID = ?";
  }
  else
  {
    if (DbHelper.isDbSystemOracle(dbSystem))
    {
      dbStatement = "SELECT 'Y' FROM TASK_MESSAGE_TEMPLATE_T WHERE TMTID = HEXTORAW(?)";
    }
    else
    {
      dbStatement = "SELECT 'Y' FROM TASK_MESSAGE_TEMPLATE_T WHERE TMTID = ?";
    }
  }
  // The version condition and optional locking clause are appended after the id condition, so the
  // locking suffix always ends the statement.
  dbStatement += " AND VERSION_ID = ?" + (lock ? tom.getForUpdateString() : "");
  // trace statement for request and response
  if (TraceLog.isTracing)
  {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, dbStatement);
  }
  stmt = tom.getConnection().prepareStatement(dbStatement);
  
  DbAccBase.setStmtBinary(dbSystem, stmt, 
                           1, key._idTMTID.toByteArray());
  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + key._idTMTID);
  // Parameter 2 is the expected version; a row whose VERSION_ID differs yields no result and the
  // method returns false.
  stmt.setShort(2, version);
  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + version);

  // optimize - retrieve only 1 record
  stmt.setMaxRows(1);

  rs = stmt.executeQuery();

  // Only the presence of a row matters; the selected constant is never read.
  result = rs.next();
  rs.close();
  stmt.close();

  return result;
  
}



/**
 * Looks up one template by TMTID and fills member from it, returning false and leaving member
 * unchanged when no row matches.
 */
static final boolean select(final Tom tom,
                                    final TaskMessageTemplatePrimKey key,
                                    final TaskMessageTemplate member)
                                      throws SQLException {
                              
  short dbSystem = tom.getDbSystem();
  ResultSet rs;
  PreparedStatement stmt;
  boolean found;
  String dbStatement = null;
                              
  if (dbSystem == 4)
  {
    dbStatement = "SELECT TMTID, KIND, MESSAGE_DEFINITION, NAME, TKTID  FROM TASK_MSG_TEMPL_T WHERE " + "TMTID = ?";
  }
  else
  {
    if (DbHelper.isDbSystemOracle(dbSystem))
    {
      dbStatement = "SELECT TMTID, KIND, MESSAGE_DEFINITION, NAME, TKTID  FROM TASK_MESSAGE_TEMPLATE_T WHERE " + "TMTID = HEXTORAW(?)";
    }
    else
    {
      dbStatement = "SELECT TMTID, KIND, MESSAGE_DEFINITION, NAME, TKTID  FROM TASK_MESSAGE_TEMPLATE_T WHERE " + "TMTID = ?";
    }
  }
  // trace statement for request and response
  if (TraceLog.isTracing)
  {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, dbStatement);
  }
  stmt = tom.getConnection().prepareStatement(dbStatement);
  DbAccBase.setStmtBinary(dbSystem,
                            stmt,
                            1,
                            key._idTMTID.toByteArray());
  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + key._idTMTID);
                              
  rs = stmt.executeQuery();
                              
  // Reuses the same row mapping as fetch, so the select list here must keep the five columns in
  // the same order.
  found = DbAccTaskMessageTemplate.resultToMember(tom.getDbSystem(),
                                                    rs,
                                                    member);
  rs.close();
                              
  stmt.close();
                              
  return found;
                              
}



/**
 * Opens a cursor over all templates of one task template; the returned context owns the statement
 * and result set until close is called.
 */
static final DbAccFetchContext openFetchByTKTID(final Tom tom,
                              final TKTID idTKTID)
                                throws SQLException {
                              
  short dbSystem = tom.getDbSystem();
  ResultSet rs;
  PreparedStatement stmt;
  String dbStatement = null;
                              
  if (dbSystem == 4)
  {
    dbStatement = "SELECT TMTID, KIND, MESSAGE_DEFINITION, NAME, TKTID FROM TASK_MSG_TEMPL_T WHERE "
                + "TKTID = ? ";
  }
  else
  {
    if (DbHelper.isDbSystemOracle(dbSystem))
    {
      dbStatement = "SELECT TMTID, KIND, MESSAGE_DEFINITION, NAME, TKTID FROM TASK_MESSAGE_TEMPLATE_T WHERE "
                  + "TKTID = HEXTORAW(?) ";
    }
    else
    {
      dbStatement = "SELECT TMTID, KIND, MESSAGE_DEFINITION, NAME, TKTID FROM TASK_MESSAGE_TEMPLATE_T WHERE "
                  + "TKTID = ? ";
    }
  }
  // trace statement for request and response
  if (TraceLog.isTracing)
  {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, dbStatement);
  }
  stmt = tom.getConnection().prepareStatement(dbStatement);
  DbAccBase.setStmtBinary(dbSystem,
                            stmt,
                            1,
                            idTKTID.toByteArray());
  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + idTKTID);
                              
  rs = stmt.executeQuery();
                              
  // The statement and result set are handed over open; reading is done later through fetch.
  DbAccFetchContext iterator = 
    new DbAccFetchContext(stmt, rs, dbSystem, false);
                              
  return iterator;
                              
}



/**
 * Removes every template row belonging to the task template and returns how many rows were
 * deleted, which may be zero.
 */
static final int deleteByTKTID(final Tom tom,
                                       final TKTID idTKTID)
                                         throws SQLException {
                              
  short dbSystem = tom.getDbSystem();
  int result = 0;
  PreparedStatement stmt;
  String dbStatement = null;
                              
  if (dbSystem == 4)
  {
    dbStatement = "DELETE FROM TASK_MSG_TEMPL_T WHERE TKTID = ? ";
  }
  else
  {
    if (DbHelper.isDbSystemOracle(dbSystem))
    {
      dbStatement = "DELETE FROM TASK_MESSAGE_TEMPLATE_T WHERE TKTID = HEXTORAW(?) ";
    }
    else
    {
      dbStatement = "DELETE FROM TASK_MESSAGE_TEMPLATE_T WHERE TKTID = ? ";
    }
  }
  // trace statement for request and response
  if (TraceLog.isTracing)
  {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, dbStatement);
  }
  stmt = tom.getConnection().prepareStatement(dbStatement);
  DbAccBase.setStmtBinary(dbSystem,
                            stmt,
                            1,
                            idTKTID.toByteArray());
  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + idTKTID);
                              
  result = stmt.executeUpdate();
                              
  stmt.close();
  // As in delete, the Tom is notified after the statement has executed and been closed.
  tom.notifyDbUpdates();
  if (TraceLog.isTracing)
  {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(result));
  }
  return result;
                              
}

}
