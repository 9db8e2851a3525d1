/*
 * Maps LoopCharTemplate objects to rows of the LOOP_CHAR_TEMPLATE_T table and builds the SQL for
 * each supported database system, running it through TomPreparedStatement. resultToMember fills a
 * member from the current row, and memberToStatement binds the six columns in the same order;
 * select, fetch and the insert helpers all rely on these two. Each SQL text is built once and kept
 * in the shared static _statements array, one slot per method. A slot is reused while its database
 * system and schema prefix still match. On Oracle, long serialized BLOB values are written
 * afterwards by updateLobs4Oracle, which needs the row to exist already. The instance methods
 * serve DbEntityAccessInterface by delegating to the static ones or by returning statement text.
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state, so every instance shares the static statement cache and foreign key
 * maps.
 */
class DbAccLoopCharTemplate implements DbEntityAccessInterface<LoopCharTemplatePrimKey>
{
  /**
   * COPYRIGHT TEXT
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; //$NON-NLS-1$

  /**
   *
   * Read values from a ResultSet Cursor to a LoopCharTemplate member.
   *
   * @param dbSystem
   * @param resultSet result of sql statement, the cursor must be closed by the caller!
   * @param member
   * @return boolean is there a dataset in resultset yet
   * @exception SQLException
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, LoopCharTemplate member)
    throws SQLException
  {
    // Advances the cursor by exactly one row and leaves any looping to the caller. Columns are
    // read by position 1 to 6, which must match the order ATID, PTID, LOOP_TYPE, condition, prefix
    // map, LOOP_MAXIMUM used in every SELECT here.
    boolean bFound = resultSet.next();
    if (bFound)
    {
      // readResultBinary gets the system code as well as the column index. BaseId.newId rebuilds
      // the ID from the bytes, and the cast throws ClassCastException if the bytes make another ID
      // type.
      byte[] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      member._pk._idATID = (ATID) BaseId.newId(ATIDJdbc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idATID));
      byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      member._idPTID = (PTID) BaseId.newId(PTIDJdbc);
      member._enLoopType = resultSet.getInt(3);
      // The BLOB bytes are kept as read and the object form is set to null, so later use of the
      // condition comes from these bytes and not from an older object. The same 1073741823L value
      // appears in every BLOB read, null type and write in this class, so keep them in step.
      member._objConditionByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 4, 1073741823L);
      member._objCondition = null;
      member._objConditionPrefixMapByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 5, 1073741823L);
      member._objConditionPrefixMap = null;
      // getInt returns 0 for SQL NULL, so wasNull is checked right after it to tell a stored 0
      // from a missing maximum.
      member._iLoopMaximum = new Integer(resultSet.getInt(6));
      if (resultSet.wasNull())
        member._iLoopMaximum = null;
    }

    return bFound;
  }

  /**
   *
   * Take the parameters of a LoopCharTemplate member to a PreparedStatement.
   *
   * @param dbSystem
   * @param member
   * @param pstmt
   * @exception SQLException
   */
  private static final void memberToStatement(DbSystem dbSystem, LoopCharTemplate member, TomPreparedStatement pstmt)
    throws SQLException
  {
    // Parameter positions must match the insert column list: 1 ATID, 2 PTID, 3 LOOP_TYPE, 4
    // condition, 5 prefix map, 6 LOOP_MAXIMUM. Both IDs are bound as byte arrays, so a null ID
    // throws NullPointerException here.
    pstmt.setStmtBinary(1, member._pk._idATID.toByteArray());
    pstmt.setStmtBinary(2, member._idPTID.toByteArray());
    pstmt.setInt(3, member._enLoopType);
    // serializedObject gets the object, its current bytes and the compression flag, and its result
    // is written back into the byte field. The member thus keeps the exact bytes that were bound,
    // which updateLobs4Oracle later measures.
    member._objConditionByArr = TomObjectBase.serializedObject(member._objCondition, member._objConditionByArr, true);
    if(member._objConditionByArr == null)
    {
      // A null result is bound as SQL NULL, using the BLOB type that getBlobSqlType picks for this
      // system, because setNull needs a type.
      pstmt.setNull(4, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    }
    else
    {
      pstmt.setStmtBlob(4, member._objConditionByArr, 1073741823L);
    }
    member._objConditionPrefixMapByArr = TomObjectBase.serializedObject(member._objConditionPrefixMap, member._objConditionPrefixMapByArr, true);
    if(member._objConditionPrefixMapByArr == null)
    {
      pstmt.setNull(5, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    }
    else
    {
      pstmt.setStmtBlob(5, member._objConditionPrefixMapByArr, 1073741823L);
    }
    // A null maximum becomes SQL NULL of type INTEGER, and the wasNull check in resultToMember
    // turns it back into null on read.
    if (member._iLoopMaximum == null)
      pstmt.setNull(6, Types.INTEGER);
    else
      pstmt.setInt(6, member._iLoopMaximum.intValue());
  } // memberToStatement

  /**
   * Rewrites the two serialized BLOB columns of an existing row through the driver's own stream
   * when either byte array is longer than 1000 bytes; otherwise it does nothing. It reads the byte
   * fields that memberToStatement filled, so it only has data to write after that step. If no row
   * has the member's ATID, the select finds nothing and nothing is written.
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, final LoopCharTemplate member) throws SQLException {
    
    Connection connection = dbCtx.getConnection();
    // The precondition fails when the context has no connection. Statements are then prepared from
    // dbCtx, not from this connection object.
    Assert.precondition(connection != null, "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // check length of blob bytearrays
    if ((member._objConditionByArr != null && member._objConditionByArr.length > 1000) || 
        (member._objConditionPrefixMapByArr != null && member._objConditionPrefixMapByArr.length > 1000)) 
    {
      // keep SqlStatement
      String selString = null;
      // Slot 0 is both stored and checked with the fixed code 19 rather than the context's own
      // system code.
      final int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      if (selStringSql != null && selStringSql.check((short) 19,databaseSchemaPrefix))
      {
        selString = selStringSql.getStatement();
      }
      else
      {
        // HEXTORAW(?) matches the Oracle forms of delete and select. FOR UPDATE locks the row so
        // that its BLOB locators can be written to.
        selString =
            new StringBuilder().append("SELECT CONDITION, CONDITION_PREFIX_MAP FROM ").append(databaseSchemaPrefix).append("LOOP_CHAR_TEMPLATE_T ").append("WHERE (ATID = HEXTORAW(?)) FOR UPDATE").toString();
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19,databaseSchemaPrefix);
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        pstmt.setBytes(1, member._pk._idATID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(member._pk._idATID)); //$NON-NLS-1$
        rset = pstmt.executeQuery();

        // With no matching row, nothing is written and no error is raised.
        if (rset.next()) {
          try {
            // Each column is handled on its own. A short or null condition is skipped even when
            // the prefix map still needs writing.
            if (member._objConditionByArr != null && member._objConditionByArr.length > 1000) {
              final Blob blob = rset.getBlob(1);
              final boolean useCompression = true;
              // Runs serializedObject again with the same arguments that memberToStatement used
              // and stores the result back before the bytes are streamed out.
              member._objConditionByArr = TomObjectBase.serializedObject(member._objCondition, member._objConditionByArr, useCompression);
              final byte[] objByteArr = member._objConditionByArr;
              // getBinaryOutputStream and getChunkSize are looked up by reflection on the BLOB's
              // runtime class and called inside doPrivileged. Checked exceptions thrown in run
              // arrive wrapped in PrivilegedActionException.
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  Class<?> oracleBlobClass = blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null); //$NON-NLS-1$
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null); //$NON-NLS-1$
                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();  
                  
                  int i = 0;
                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  // Writes at most one chunk per call. Example: for 2500 bytes and a chunk of 1024
                  // it writes 1024 bytes from 0, 1024 bytes from 1024, then 452 bytes from 2048; i
                  // then reaches 3072 and the loop ends.
                  while (i < numBytes) {
                    if (i + chunk < numBytes)
                      out.write(data, i, chunk);
                    else
                      out.write(data, i, (numBytes - i));
                    i += chunk;
                  }
                  // Closing the stream flushes whatever the last write left buffered.
                  out.close();

                  return null;
                }
              });
            } 
            // Same steps for column 2, the prefix map, using its own object and byte field.
            if (member._objConditionPrefixMapByArr != null && member._objConditionPrefixMapByArr.length > 1000) {
              final Blob blob = rset.getBlob(2);
              final boolean useCompression = true;
              member._objConditionPrefixMapByArr = TomObjectBase.serializedObject(member._objConditionPrefixMap, member._objConditionPrefixMapByArr, useCompression);
              final byte[] objByteArr = member._objConditionPrefixMapByArr;
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  Class<?> oracleBlobClass = blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null); //$NON-NLS-1$
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null); //$NON-NLS-1$
                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();  
                  
                  int i = 0;
                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  while (i < numBytes) {
                    if (i + chunk < numBytes)
                      out.write(data, i, chunk);
                    else
                      out.write(data, i, (numBytes - i));
                    i += chunk;
                  }
                  out.close();

                  return null;
                }
              });
            }
          } catch (PrivilegedActionException pae) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            // The cause is taken out with getException and rethrown inside a TomSQLException.
            throw new TomSQLException(pae.getException());
          }
        }
      } finally {
        // Closes the statement and the cursor whether or not a write failed, which also releases
        // this method's hold on the cursor.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Creates a new PreparedStatement for inserting a member into the DB.
   * <br>There have to be set parameters (setParametersForInsertStmt) and the
   * <br>executeUpdate.
   *
   * @param dbCtx database context
   * @return the new PreparedStatement for insert
   * @throws SQLException if could not create PreparedStatement
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    // The statement is prepared but not executed. The caller binds it with
    // setParametersForInsertStmt and then runs it.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(),databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // DBSYSTEM_DB2V7ZOS names the prefix map column COND_MAP, while every other system uses
      // CONDITION_PREFIX_MAP. The same split appears in the selects below.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("LOOP_CHAR_TEMPLATE_T (").append("ATID, PTID, LOOP_TYPE, CONDITION, COND_MAP, LOOP_MAXIMUM ) VALUES ( ").append("?, ?, ?, ?, ?, ?)").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else
      {
        strStmt =
          new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("LOOP_CHAR_TEMPLATE_T (").append("ATID, PTID, LOOP_TYPE, CONDITION, CONDITION_PREFIX_MAP, LOOP_MAXIMUM ) VALUES ( ").append("?, ?, ?, ?, ?, ?)").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // set
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Each call prepares a new statement from the cached text, and closing it is left to the
    // caller.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Sets the parameters of the given member to the given PreparedStatement.
   *
   * @param dbCtx database context
   * @param member the affected member
   * @param pstmt
   * @throws SQLException
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, LoopCharTemplate member, TomPreparedStatement pstmt)
    throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    // Delegates to memberToStatement, which also refreshes the member's serialized byte fields as
    // a side effect.
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
  } // setParametersForInsertStmt

  /**
   * Deletes a LoopCharTemplate, identified by its primary key.
   *
   * @param dbCtx database context
   * @param pk the LoopCharTemplate database primary key
   * @return the number of deleted members
   * @throws SQLException
   */
  static final int delete(DatabaseContext dbCtx, LoopCharTemplatePrimKey pk)
    throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

    // Builds and caches the text in slot 2; only the ATID of the key is bound.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "LOOP_CHAR_TEMPLATE_T WHERE (ATID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // MSSQL2000 gets a WITH (ROWLOCK) hint, and Oracle wraps the parameter in HEXTORAW. The
        // DB2V7ZOS text and the default text are the same.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "LOOP_CHAR_TEMPLATE_T WITH (ROWLOCK) WHERE (ATID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "LOOP_CHAR_TEMPLATE_T WHERE (ATID = HEXTORAW(?))"; //$NON-NLS-1$ //$NON-NLS-2$
      }
      else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "LOOP_CHAR_TEMPLATE_T WHERE (ATID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
      }
      // set
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setStmtBinary(1, pk._idATID.toByteArray());
    // Returns the affected row count, which is 0 when no row has this ATID.
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  } // delete

  /**
   *
   * Fetch data from a cursor to a LoopCharTemplate member.
   *
   * @param dbSystem
   * @param resource for old DB-Mappings a simple ResultSet Cursor
   * @param tomObject
   * @return boolean is there a dataset in resultset yet
   * @exception SQLException
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, LoopCharTemplate tomObject)
    throws SQLException
  {
    // Reads only the next row of the cursor held by resource. The caller keeps calling until this
    // returns false and still owns closing the resource.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Finds the unique instance of LoopCharTemplate with the given primary key.<p>
   * Same as
   * <pre>
   *  member = new LoopCharTemplate(pk);
   *  dbCtx.select(member);
   * <pre>
   * @param dbCtx database context
   * @param pk LoopCharTemplate with this primary key will be searched
   * @param member if the entry was found, the content will be stored in this object
   * @return true if the database entry was found, false if entry was not found
   * @throws SQLException
   */
  static final boolean select(DatabaseContext dbCtx, LoopCharTemplatePrimKey pk, LoopCharTemplate member)
    throws SQLException
  {
    // Reads committed data; pass true to the four-argument form for an uncommitted read on DB2.
    return select(dbCtx, pk, member, false);
  }

  /**
   * Finds the unique instance of LoopCharTemplate with the given primary key.<p>
   * Same as
   * <pre>
   *  member = new LoopCharTemplate(pk);
   *  dbCtx.select(member);
   * <pre>
   * @param dbCtx database context
   * @param pk LoopCharTemplate with this primary key will be searched
   * @param member if the entry was found, the content will be stored in this object
   * @return true if the database entry was found, false if entry was not found
   * @throws SQLException
   */
  static final boolean select(DatabaseContext dbCtx, LoopCharTemplatePrimKey pk, LoopCharTemplate member,
      boolean readUncommitted) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT ATID, PTID, LOOP_TYPE, CONDITION, COND_MAP, LOOP_MAXIMUM FROM " + databaseSchemaPrefix + "LOOP_CHAR_TEMPLATE_T WHERE (ATID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "SELECT ATID, PTID, LOOP_TYPE, CONDITION, CONDITION_PREFIX_MAP, LOOP_MAXIMUM FROM " + databaseSchemaPrefix + "LOOP_CHAR_TEMPLATE_T WITH (ROWLOCK) WHERE (ATID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT ATID, PTID, LOOP_TYPE, CONDITION, CONDITION_PREFIX_MAP, LOOP_MAXIMUM FROM " + databaseSchemaPrefix + "LOOP_CHAR_TEMPLATE_T WHERE (ATID = HEXTORAW(?))"; //$NON-NLS-1$ //$NON-NLS-2$
      }
      else
      {
        strStmt = "SELECT ATID, PTID, LOOP_TYPE, CONDITION, CONDITION_PREFIX_MAP, LOOP_MAXIMUM FROM " + databaseSchemaPrefix + "LOOP_CHAR_TEMPLATE_T WHERE (ATID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
      }
      // set
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // WITH UR is added to a local copy after the cache lookup, so the text cached in slot 3 never
    // carries it and the flag can differ per call. It is ignored on systems other than DB2.
    if (readUncommitted && dbCtx.getDbSystem().isDb2())
      strStmt += " WITH UR"; //$NON-NLS-1$

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idATID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idATID)); //$NON-NLS-1$    
      resultSet = pstmt.executeQuery();
      // Only the first matching row is read. The finally block closes the statement and the cursor
      // even when reading throws, and bResultFound is returned only on normal completion.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, member);
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

  /**
   * Opens a cursor over all LoopCharTemplate objects with the given PTID.
   * @param dbCtx database context
   * @return the JdbcResource holding the statement and its ResultSet
   * @throws SQLException
   */
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID)
    throws SQLException
  {
    // Unlike select, returns an open cursor: the caller reads rows with fetch and must close the
    // returned JdbcResource.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          new StringBuilder().append("SELECT ATID, PTID, LOOP_TYPE, CONDITION, COND_MAP, LOOP_MAXIMUM FROM ").append(databaseSchemaPrefix).append("LOOP_CHAR_TEMPLATE_T ").append("WHERE (PTID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          new StringBuilder().append("SELECT ATID, PTID, LOOP_TYPE, CONDITION, CONDITION_PREFIX_MAP, LOOP_MAXIMUM FROM ").append(databaseSchemaPrefix).append("LOOP_CHAR_TEMPLATE_T ").append(" WITH (ROWLOCK) WHERE (PTID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          new StringBuilder().append("SELECT ATID, PTID, LOOP_TYPE, CONDITION, CONDITION_PREFIX_MAP, LOOP_MAXIMUM FROM ").append(databaseSchemaPrefix).append("LOOP_CHAR_TEMPLATE_T ").append("WHERE (PTID = HEXTORAW(?)) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else
      {
        strStmt =
          new StringBuilder().append("SELECT ATID, PTID, LOOP_TYPE, CONDITION, CONDITION_PREFIX_MAP, LOOP_MAXIMUM FROM ").append(databaseSchemaPrefix).append("LOOP_CHAR_TEMPLATE_T ").append("WHERE (PTID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // set
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      pstmt.setStmtBinary(1, PTID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID)); //$NON-NLS-1$
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // If prepare succeeds but binding or the query throws, the statement is closed here and the
      // exception still propagates. On success, both statement and cursor are handed to the
      // JdbcResource.
      if (resultSet == null)
      {
        // Ensure closing pstmt, if no ResultSet exist
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  } // openFetchByPTID

  /**
   * Deletes every row with the given PTID, caching its text in slot 5, and takes its connection,
   * system and prefix from tom.
   */
  static final int deleteDbByPTID(Tom tom, PTID PTID)
    throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null"); //$NON-NLS-1$
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("LOOP_CHAR_TEMPLATE_T  ").append("WHERE (PTID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("LOOP_CHAR_TEMPLATE_T ").append(" WITH (ROWLOCK) WHERE (PTID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("LOOP_CHAR_TEMPLATE_T  ").append("WHERE (PTID = HEXTORAW(?)) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else
      {
        strStmt =
          new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("LOOP_CHAR_TEMPLATE_T  ").append("WHERE (PTID = ?) ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // set
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, PTID);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID)); //$NON-NLS-1$
    int rows = pstmt.executeUpdate(true);
    if (rows > 0)
    {
      // Skipped when no row matched, so an empty delete leaves tom untouched.
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /* ----------------------------------------------------------
   * Starting DbEntityAccessInterface adopters
   * ----------------------------------------------------------
   */

  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    // Passing null for the condition leaves out the WHERE clause, so the text selects every ATID,
    // ordered by ATID.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  public final List<LoopCharTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
  {
    List<LoopCharTemplatePrimKey> pks = new ArrayList<LoopCharTemplatePrimKey>();
    LoopCharTemplatePrimKey _pk = null;
    // Consumes the rest of the cursor and yields an empty list when no rows remain; the caller
    // closes the ResultSet.
    while (resultSet.next())
    {
      _pk = new LoopCharTemplatePrimKey();
      // getBaseId reads column 1 as an ID using the system code, and the cast requires that column
      // to hold ATIDs.
      _pk._idATID = (ATID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(_pk);
    }
    return pks;
  }

  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // Returns null rather than an empty object when no row has the key. The read is committed,
    // because the three-argument select passes false.
    LoopCharTemplate tomObj = new LoopCharTemplate((LoopCharTemplatePrimKey) pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj))
      return tomObj;
    else
      return null;
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // The condition is inserted as raw SQL text, and any parameters in it are bound by the caller.
    // Example: condition "PTID = ?" with ordered true gives SELECT ATID FROM
    // <prefix>LOOP_CHAR_TEMPLATE_T WHERE (PTID = ?) ORDER BY ATID.
    String where = condition != null ? " WHERE (" + condition + ")" : ""; //$NON-NLS-1$ //$NON-NLS-2$
    String order = ordered ? " ORDER BY ATID" : ""; //$NON-NLS-1$//$NON-NLS-2$
    String orderZ = ordered ? " ORDER BY ATID" : ""; //$NON-NLS-1$//$NON-NLS-2$

    String selectStmt = "SELECT ATID FROM " + dbCtx.getDatabaseSchemaPrefix() + "LOOP_CHAR_TEMPLATE_T" + where + order; //$NON-NLS-1$ //$NON-NLS-2$
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) // for DB2/zOS rows has to be ordered by the primary key
      selectStmt = "SELECT ATID FROM " + dbCtx.getDatabaseSchemaPrefix() + "LOOP_CHAR_TEMPLATE_T" + where + orderZ; //$NON-NLS-1$ //$NON-NLS-2$

    return selectStmt;
  }

  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String where = condition != null ? " WHERE (" + condition + ")" : ""; //$NON-NLS-1$ //$NON-NLS-2$
    // A null condition yields a DELETE with no WHERE clause, which removes every row of the table.
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "LOOP_CHAR_TEMPLATE_T" + where; //$NON-NLS-1$ //$NON-NLS-2$

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "LOOP_CHAR_TEMPLATE_T" + where; //$NON-NLS-1$ //$NON-NLS-2$

    return selectStmt;
  }

  /* ----------------------------------------------------------
   * Starting TOM DbMapping
   * ----------------------------------------------------------
   */
  // foreignEntity, ForeignKey
  private final static Map<String, ForeignKey> foreignKeys;
  private final static Map<String, ForeignKey> foreignKeysDB2zV7;
  static
  {
    foreignKeys = new HashMap<String, ForeignKey>();
    // Maps the foreign entity name to its key on the PTID column, and both maps hold this same
    // entry. getForeignKeys and getForeignKey pick foreignKeysDB2zV7 for DBSYSTEM_DB2V7ZOS and
    // foreignKeys otherwise.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"PTID"}, new short[]{2})); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
    foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"PTID"}, new short[]{2})); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
  }

  /**
   * Returns the shared static map itself, so any change a caller makes to it is seen by every
   * other caller.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7;
    else
      return foreignKeys;
  }

  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    // Returns null for an entity that has no entry.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
    else
      return foreignKeys.get(foreignEntity);
  }

  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // The cast throws ClassCastException for any other key type.
    return delete(dbCtx, (LoopCharTemplatePrimKey) pk);
  }

  /**
   * Each slot is filled lazily by its method and shared by all threads and contexts. A slot is
   * replaced whenever its stored system or prefix no longer matches the caller's.
   */
  private static final SQLStatement[] _statements;
  static
  {
    // Order of Statements
    // 0 = updateLobs4Oracle
    _statements = new SQLStatement[6];
    // 1 = newInsertStatement
    // 2 = delete
    // 3 = select
    // 4 = openFetchByPTID
    // 5 = deleteDbByPTID
  }

} // DbAccLoopCharTemplate
