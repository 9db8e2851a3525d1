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
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access for activity template entities: writes large LOB values and
 * builds the insert statement used to store an activity template.
 */
class DbAccActivityTemplateB
  implements DbEntityAccessInterface<ActivityTemplateBPrimKey>
{

  /**
   * Cached SQL statements, indexed by statement kind.
   */
  private static final SQLStatement[] _statements;

  /**
   * Writes the large text and binary values of an activity template into the LOB columns of its
   * row, which must already exist. The row is selected FOR UPDATE, so it stays locked while the
   * LOBs are written. If no row matches the key, nothing is written and no error is raised.
   */
  final static void updateLobs4Oracle(DatabaseContext dbCtx, final ActivityTemplateB t) throws SQLException {

    final Connection con = dbCtx.getConnection();

    Assert.precondition((con != null), "database connection != null");

    final String prefix = dbCtx.getDatabaseSchemaPrefix();

    // Only values longer than this are written through the LOB locators.
    final int THRESHOLD = 1000;

    // The select is issued only if at least one of the six values is longer than THRESHOLD. When
    // all six are null or short, the method returns without touching the database.
    if (
      ((t._strDocumentation        != null) && (t._strDocumentation.length()        > THRESHOLD)) ||
      ((t._strExpression           != null) && (t._strExpression.length()           > THRESHOLD)) ||
      ((t._strExitExpression       != null) && (t._strExitExpression.length()       > THRESHOLD)) ||
      ((t._objCustomImplementationByArr != null) && (t._objCustomImplementationByArr.length > THRESHOLD)) ||
      ((t._objExpressionMapByArr   != null) && (t._objExpressionMapByArr.length     > THRESHOLD)) ||
      ((t._objExitExpressionMapByArr != null) && (t._objExitExpressionMapByArr.length > THRESHOLD))
    ) {

      String selString = null;
      final int selStringIndex = 0;
      final SQLStatement selStringSql = _statements[selStringIndex];

      // The cached text is reused only if it was built for statement kind 19 with the same schema
      // prefix. Otherwise it is rebuilt and replaces the cache entry, so a change of prefix never
      // reuses a stale table name.
      if ((selStringSql != null) && selStringSql.check((short) 19, prefix)) {
        selString = selStringSql.getStatement();
      } else {
        // The column order here fixes the indexes used below: 1 to 3 are CLOBs, 4 to 6 are BLOBs.
        // Reordering these columns requires changing the getClob and getBlob indexes.
        selString =
          "SELECT DOCUMENTATION, EXPRESSION, EXIT_EXPRESSION, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP FROM " +
          prefix + "ACTIVITY_TEMPLATE_B_T " +
          "WHERE (ATID = HEXTORAW(?)) FOR UPDATE";

        _statements[selStringIndex] = new SQLStatement(selString, (short) 19, prefix);
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;

      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);

        // The key is bound as raw bytes, matching the HEXTORAW comparison on ATID in the
        // statement.
        pstmt.setBytes(1, t._pk._idATID.toByteArray());

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idATID));
        }

        rset = pstmt.executeQuery();

        // At most one row is expected for a key, so only the first row is used.
        if (rset.next()) {
          if ((t._strDocumentation != null) && (t._strDocumentation.length() > THRESHOLD)) {
            try {
              final java.sql.Clob clob = rset.getClob(1);

              // String.getBytes uses the platform default charset. The bytes are then written
              // through an ASCII stream, so the stored text depends on that charset.
              final byte[] objByteArr = t._strDocumentation.getBytes();

              // The stream methods are looked up by reflection on the runtime class of the
              // driver's Clob, because they are not part of java.sql.Clob. The lookup runs inside
              // doPrivileged so it uses this code's permissions rather than those of its callers.
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws Exception {
                  Class<? extends Clob> oracleClobClass = clob.getClass();

                  Method getAsciiOutputStream = oracleClobClass.getMethod("getAsciiOutputStream", (Class[]) null);
                  Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[]) null);

                  OutputStream out = (OutputStream) getAsciiOutputStream.invoke(clob, (Object[]) null);
                  int chunk = (Integer) getChunkSize.invoke(clob, (Object[]) null);

                  byte[] data = (byte[]) null;

                  data = objByteArr;

                  // write the data to the LOB in pieces of the LOB chunk size
                  int numBytes = data.length;

                  // The data is written in pieces of the LOB chunk size, and the last piece takes
                  // the remainder. For example, 2500 bytes with a chunk of 1024 are written as
                  // 1024, 1024 and 452. The chunk must be positive for i to advance. The array is
                  // never empty here, because its length passed the THRESHOLD test.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }

                  // Closing the stream completes the write into the locked LOB. The statement and
                  // result set are closed later, in the finally block.
                  out.close();

                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }

              // Any failure inside the privileged block, such as a missing method, an invocation
              // error or an I/O error, is unwrapped and rethrown as a SQL exception, so later
              // columns are not written.
              throw new TomSQLException(pae.getException());
            }
          }


          if ((t._strExpression != null) && (t._strExpression.length() > THRESHOLD)) {
            try {
              final java.sql.Clob clob = rset.getClob(2);

              final byte[] objByteArr = t._strExpression.getBytes();

              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws Exception {
                  Class<? extends Clob> oracleClobClass = clob.getClass();

                  Method getAsciiOutputStream = oracleClobClass.getMethod("getAsciiOutputStream", (Class[]) null);
                  Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[]) null);

                  OutputStream out = (OutputStream) getAsciiOutputStream.invoke(clob, (Object[]) null);
                  int chunk = (Integer) getChunkSize.invoke(clob, (Object[]) null);

                  byte[] data = (byte[]) null;

                  data = objByteArr;

                  // write the data to the LOB in pieces of the LOB chunk size
                  int numBytes = data.length;

                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }

                  out.close();

                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }

              throw new TomSQLException(pae.getException());
            }
          }


          if ((t._strExitExpression != null) && (t._strExitExpression.length() > THRESHOLD)) {
            try {
              final java.sql.Clob clob = rset.getClob(3);

              final byte[] objByteArr = t._strExitExpression.getBytes();

              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws Exception {
                  Class<? extends Clob> oracleClobClass = clob.getClass();

                  Method getAsciiOutputStream = oracleClobClass.getMethod("getAsciiOutputStream", (Class[]) null);
                  Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[]) null);

                  OutputStream out = (OutputStream) getAsciiOutputStream.invoke(clob, (Object[]) null);
                  int chunk = (Integer) getChunkSize.invoke(clob, (Object[]) null);

                  byte[] data = (byte[]) null;

                  data = objByteArr;

                  // write the data to the LOB in pieces of the LOB chunk size
                  int numBytes = data.length;

                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }

                  out.close();

                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }

              throw new TomSQLException(pae.getException());
            }
          }


          // The THRESHOLD test uses the byte array as it is before the serialization call below.
          // The array that is actually written may differ in length from the one tested.
          if ((t._objCustomImplementationByArr != null) && (t._objCustomImplementationByArr.length > THRESHOLD)) {
            try {
              final java.sql.Blob blob = rset.getBlob(4);

              // The byte array is refreshed from the object before writing and stored back into
              // the template. From then on, the template holds exactly the bytes written to the
              // BLOB.
              t._objCustomImplementationByArr = TomObjectBase.serializedObject(t._objCustomImplementation, t._objCustomImplementationByArr, true);
              final byte[] objByteArr = t._objCustomImplementationByArr;

              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws Exception {
                  Class<? extends Blob> oracleBlobClass = blob.getClass();

                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);

                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);

                  byte[] data = objByteArr;

                  // write the data to the LOB in pieces of the LOB chunk size
                  int numBytes = data.length;

                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }

                  out.close();

                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }

              throw new TomSQLException(pae.getException());
            }
          }


          if ((t._objExpressionMapByArr != null) && (t._objExpressionMapByArr.length > THRESHOLD)) {
            try {
              final java.sql.Blob blob = rset.getBlob(5);

              // Same refresh as for the custom implementation: the map is serialized into the
              // template's byte array before the BLOB is written.
              t._objExpressionMapByArr = TomObjectBase.serializedObject(t._objExpressionMap, t._objExpressionMapByArr, true);
              final byte[] objByteArr = t._objExpressionMapByArr;

              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws Exception {
                  Class<? extends Blob> oracleBlobClass = blob.getClass();

                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);

                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);

                  byte[] data = objByteArr;

                  // write the data to the LOB in pieces of the LOB chunk size
                  int numBytes = data.length;

                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }
                  out.close();
                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }

              throw new TomSQLException(pae.getException());
            }
          }


          if ((t._objExitExpressionMapByArr != null) && (t._objExitExpressionMapByArr.length > THRESHOLD)) {
            try {
              final java.sql.Blob blob = rset.getBlob(6);

              // Same refresh for the exit expression map before its BLOB is written.
              t._objExitExpressionMapByArr = TomObjectBase.serializedObject(t._objExitExpressionMap, t._objExitExpressionMapByArr, true);
              final byte[] objByteArr = t._objExitExpressionMapByArr;
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws Exception {
                  Class<? extends Blob> oracleBlobClass = blob.getClass();

                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);

                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);

                  byte[] data = objByteArr;

                  // write the data to the LOB in pieces of the LOB chunk size
                  int numBytes = data.length;

                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }
                  out.close();
                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException(pae.getException());
            }
          }
        }
      } finally {
        // Runs on every path, including when prepare, the query or a LOB write throws.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Prepare an insert statement for the corresponding entity.
   */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {

    final Connection con = dbCtx.getConnection();

    Assert.precondition((con != null), "database connection != null");

    final DbSystem dbSystem = dbCtx.getDbSystem();
    final String prefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 1 of _statements holds the insert text. Slot 0 holds the LOB select used by
    // updateLobs4Oracle.
    final int strStmtIndex = 1;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    // Here the cache is keyed by the database system rather than a fixed kind, so switching
    // systems or prefixes rebuilds the text.
    if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(), prefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // database system 4 uses the short table and column names
      if (dbSystem.getDbSystem() == 4) {
        // Both variants list the same 57 columns in the same order, with 57 placeholders (14 + 15
        // + 15 + 13). Parameters are bound by position, so the order must match the binding in
        // memberToStatement. Adding a column means adding a name in both variants and a
        // placeholder in both.
        strStmt =
          "INSERT INTO " + prefix + "ACTIVITY_TEMPL_B_T (" +
          "ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, " +
          "KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, " +
          "NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, " +
          "COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, " +
          "DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
          "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, " +
          "IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, " +
          "IS_INTERRUPTING, ORDER_NUMBER ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

      } else {
        strStmt =
          "INSERT INTO " + prefix + "ACTIVITY_TEMPLATE_B_T (" +
          "ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, " +
          "KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, " +
          "NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " +
          "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, " +
          "DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
          "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, " +
          "IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, " +
          "IS_INTERRUPTING, ORDER_NUMBER ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }

      // Only the SQL text is cached. A new prepared statement is created on every call.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), prefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The caller owns the returned statement and must bind its parameters and close it.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Binds all insert parameters of the template to a statement created by newInsertStatement. The
   * statement is traced first when tracing is on.
   */
  final static void setParametersForInsertStmt(DatabaseContext dbCtx, ActivityTemplateB t, TomPreparedStatement pstmt) throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }

    // The binding depends on the database system, the same value that chose the column names
    // above.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }


}
