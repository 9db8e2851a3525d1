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

/**
 * Builds and caches the SQL text for TASK_TEMPLATE_T rows, one cached statement per slot in
 * _statements, and maps TaskTemplate members to and from JDBC parameters.
 */
class DbAccTaskTemplate implements DbEntityAccessInterface<TaskTemplatePrimKey>
{
  private static final SQLStatement[] _statements;

  /**
   * Streams CONTACTS_QTIDS and UI_SETTINGS into the row's BLOB locators after the row exists; does
   * nothing unless at least one serialized array exceeds 1000 bytes.
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, TaskTemplate t) throws SQLException
  {
    /* Writes large BLOB columns through the locators selected FOR UPDATE */

    Connection connection = dbCtx.getConnection(); 
    Assert.precondition( connection != null, "database connection != null");
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Only arrays longer than 1000 bytes are written here, so both the array and its length checks
    // must match the conditions that guard each column below.
    if((t._objContactsQTIDsByArr != null && t._objContactsQTIDsByArr.length > 1000) || 
       (t._objUiSettingsByArr != null && t._objUiSettingsByArr.length > 1000))
    {
      String selString = null;
      int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      // The cached text is reused only when it was built for the same system code (19) and the
      // same schema prefix; otherwise it is rebuilt and the slot replaced.
      if(selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix))
      {
        selString = selStringSql.getStatement();
      }
      else
      {
        StringBuilder selStringSb = new StringBuilder( 350 ); 
        selStringSb.append("SELECT ");
        selStringSb.append("CONTACTS_QTIDS, UI_SETTINGS FROM ");
        selStringSb.append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
        // FOR UPDATE locks the row and returns writable locators; HEXTORAW converts the bound key
        // for comparison with the TKTID column.
        selStringSb.append("WHERE (TKTID = HEXTORAW(?)) FOR UPDATE");
        selString = selStringSb.toString();
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try
      {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString); 
        int icol = 1;
        pstmt.setBytes(icol++, t._pk._idTKTID.toByteArray());
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + t._pk._idTKTID);
        }
        rset = pstmt.executeQuery();
        // If no row matches the key, nothing is written and no error is raised.
        if(rset.next())
        {
          if(t._objContactsQTIDsByArr != null && t._objContactsQTIDsByArr.length > 1000)
          {
            try
            {
              icol = 1;
              final Blob blob = rset.getBlob(icol++);
              // Re-serializes the current object so the bytes streamed match the member, and the
              // local copy is final so the privileged action can read it.
              t._objContactsQTIDsByArr = TomObjectBase.serializedObject(t._objContactsQTIDs, t._objContactsQTIDsByArr, true);
              final byte[] objByteArr = t._objContactsQTIDsByArr;
              // Reflection runs inside doPrivileged so the driver's locator methods can be called
              // under a security manager; any failure arrives wrapped in
              // PrivilegedActionException.
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
              {
                @SuppressWarnings("unchecked")
                public Object run() throws Exception
                { // call getBinaryOutputStream() and getChunkSize() of the driver's blob via reflection
                  Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", null);
                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, null);
                  int chunk = ((Integer)getChunkSize.invoke(blob, null)).intValue();

                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  // Writes data in chunk-sized slices so each call matches the LOB's chunk size;
                  // the last slice holds the remainder. For example, 2500 bytes with chunk 1024
                  // writes 1024, 1024, then 452 bytes.
                  for (int i = 0; i < numBytes; i = i+chunk)
                  {
                      if (i+chunk < numBytes)
                      {
                          out.write(data, i, chunk);
                      }
                      else 
                      {
                          out.write(data, i, numBytes-i);
                      }
                  }
                  // Closing the stream flushes the last slice into the locator; without it the
                  // tail may not be stored.
                  out.close();
                  return null;
                }
              });
            }
            catch(PrivilegedActionException pae)
            {
              if(TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              // Unwraps the cause so callers see the driver's exception inside a TomSQLException
              // instead of the privileged-action wrapper.
              throw new TomSQLException(pae.getException());
            }
          }
          if(t._objUiSettingsByArr != null && t._objUiSettingsByArr.length > 1000)
          {  
            try
            {
              // UI_SETTINGS is the second column of the SELECT, so its index must follow the
              // column order in the statement text.
              icol = 2;
              final Blob blob = rset.getBlob(icol++);
              t._objUiSettingsByArr = TomObjectBase.serializedObject(t._objUiSettings, t._objUiSettingsByArr, true);
              final byte[] objByteArr = t._objUiSettingsByArr;
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
              {
                @SuppressWarnings("unchecked")
                public Object run() throws Exception
                { // call getBinaryOutputStream() and getChunkSize() of the driver's blob via reflection
                  Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", null);
                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, null);
                  int chunk = ((Integer)getChunkSize.invoke(blob, null)).intValue();

                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  for (int i = 0; i < numBytes; i = i+chunk)
                  {
                      if (i+chunk < numBytes)
                      {
                          out.write(data, i, chunk);
                      }
                      else 
                      {
                          out.write(data, i, numBytes-i);
                      }
                  }
                  out.close();
                  return null;
                }
              });
            }
            catch(PrivilegedActionException pae)
            {
              if(TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException(pae.getException());
            }
          }
        }
      }
      finally
      {
        // Closes statement and result set on every path, including when a write fails.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Returns a prepared INSERT for TASK_TEMPLATE_T; the caller binds values through
   * setParametersForInsertStmt.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    Connection connection = dbCtx.getConnection(); 
    Assert.precondition( connection != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem(); 
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if(strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      StringBuilder strStmtSb = new StringBuilder( 3020 ); 
      // System code 4 uses abbreviated column names; both variants list the same 62 columns in the
      // same order, which memberToStatement relies on when binding by position.
      if (dbSystem.getDbSystem() == 4)
      {
        strStmtSb.append("INSERT INTO ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T (");
        strStmtSb.append("TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, ");
        strStmtSb.append("APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, ");
        strStmtSb.append("IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ");
        strStmtSb.append("ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, ");
        strStmtSb.append("DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, ");
        strStmtSb.append("PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, ");
        strStmtSb.append("NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, ");
        strStmtSb.append("CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) VALUES ( ");
        // The placeholder count (14 + 15 + 15 + 15 + 2 = 61 plus TKTID's placeholder counted in
        // the first group) must equal the number of listed columns; adding a column means adding a
        // "?".
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?)");
      }
      else
      {
        strStmtSb.append("INSERT INTO ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T (");
        strStmtSb.append("TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, ");
        strStmtSb.append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, ");
        strStmtSb.append("IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ");
        strStmtSb.append("ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, ");
        strStmtSb.append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, ");
        strStmtSb.append("PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, ");
        strStmtSb.append("NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, ");
        strStmtSb.append("CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) VALUES ( ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?)");
      }
      strStmt = strStmtSb.toString();
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
  
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  static final void setParametersForInsertStmt(DatabaseContext dbCtx, TaskTemplate t, TomPreparedStatement pstmt) throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }

    // Binding depends on the database system because column types and key encoding differ per
    // system.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }

  /**
   * Deletes an object from database corresponding to given primary key.
   * @param dbCtx database context
   * @param pk TaskTemplatePrimKey primary key of database row
   * @return  number of deleted rows - supposed to be 1
   */
  static final int delete(DatabaseContext dbCtx, TaskTemplatePrimKey pk) throws SQLException
  {
    Connection con = dbCtx.getConnection(); 
    Assert.precondition( con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      StringBuilder strStmtSb = new StringBuilder( 350 ); 
      // The key predicate differs per system: code 14 adds a row-lock hint, Oracle compares
      // through HEXTORAW, and others bind the raw bytes directly.
      if (dbSystem == 4)
      {
        strStmtSb.append("DELETE FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (").append("TKTID = ?)");
      }
      else if (dbSystem == 14) 
      {
        strStmtSb.append("DELETE FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WITH (ROWLOCK) WHERE (").append("TKTID = ?)");
      }
      else if(DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmtSb.append("DELETE FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (").append(
            "TKTID = HEXTORAW(?))");
      }
      else
      {
        strStmtSb.append("DELETE FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (").append("TKTID = ?)");
      }
      strStmt = strStmtSb.toString();
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString() );
    }
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    int icol = 1;
    // The key is bound as binary bytes; it is the only parameter in every variant of the
    // statement.
    pstmt.setStmtBinary(icol++, pk._idTKTID.toByteArray());
    // Returns the affected row count; 0 means no row had this key.
    int rows = pstmt.executeUpdate(true);
    
    if( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows) );
    }
    return rows;
  }
  
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, TaskTemplate tomObject) throws SQLException
  {
    // Reads the current row of an already positioned result set into the object.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }
  /**
   * Selects an object from database corresponding to given primary key.
   * @param dbCtx database context
   * @param pk primary key of the database row
   * @param t object the row is read into
   * @return result of the select without reading uncommitted data
   */
  static final boolean select(DatabaseContext dbCtx, TaskTemplatePrimKey pk, TaskTemplate t) throws SQLException
  {
    // Delegates with false so the read does not include uncommitted data.
    return select(dbCtx, pk, t, false);
  }
}
