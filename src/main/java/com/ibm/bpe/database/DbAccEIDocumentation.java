/*
 * Maps rows of the EIDOCUMENTATION_T table, keyed by ESIID and locale, to and from EIDocumentation
 * objects over JDBC. Each operation builds SQL text for the current database system and schema
 * prefix, stores it in a slot of the shared static _statements array, and reuses it while
 * SQLStatement.check accepts that system and prefix. Writes are prepared by newInsertStatement or
 * newUpdateStatement and then bound by setParametersForInsertStmt or setParametersForUpdateStmt,
 * which both use memberToStatement's column order. Reads go through resultToMember in that same
 * order. updateLobs4Oracle streams long documentation text into an existing row's CLOB, and the
 * instance methods serve DbEntityAccessInterface for generic key listing, loading, deletion and
 * foreign-key lookup.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;

import java.io.Writer;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-instance state; the only shared state is the static statement cache and the two
 * foreign-key maps, and every static method receives its connection context per call.
 */
class DbAccEIDocumentation implements
DbEntityAccessInterface<EIDocumentationPrimKey>
{

  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Advances the result set by one row and, if there is one, copies six columns into o in this
   * order: ESIID, locale, TKIID, containment context id, documentation, version. Every SELECT that
   * feeds this method must list its columns in that order. When there is no row, it returns false
   * and leaves o unchanged.
   */
  private static final boolean resultToMember(DbSystem dbSystem,
      ResultSet resultSet, EIDocumentation o) throws SQLException
  {
    // exactly one row or no row (if row not found)
    boolean bFound = resultSet.next();

    if (bFound)
    {
      // Id columns are read as raw bytes for the current system code and turned back into typed
      // ids by BaseId.newId.
      byte[] ESIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
          resultSet, 1);
      o._pk._idESIID = (ESIID) BaseId.newId(ESIIDJdbc);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String
            .valueOf(o._pk._idESIID));
      }
      o._pk._strLocale = resultSet.getString(2);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String
            .valueOf(o._pk._strLocale));
      }
      byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
          resultSet, 3);
      o._idTKIID = (TKIID) BaseId.newId(TKIIDJdbc);

      byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem
          .getDbSystem(), resultSet, 4);
      o._idContainmentContextID = (OID) BaseId
          .newId(containmentContextIDJdbc);

      // The documentation CLOB is read with the same 4096 length that memberToStatement uses when
      // binding.
      o._strDocumentation = DbAccBase.readResultClob(dbSystem, resultSet, 5,
          4096L);
      // wasNull reports on the last column read, so this relies on readResultClob having read
      // column 5 last. A SQL NULL documentation then becomes a Java null, whatever readResultClob
      // returned.
      if (resultSet.wasNull())
      {
        o._strDocumentation = null;
      }
      // getShort yields 0 when VERSION_ID is NULL.
      o._sVersionId = resultSet.getShort(6);
    }

    return bFound;
  }

  /**
   * Binds the six columns to parameters 1 to 6 in the order of the insert column list and the
   * update SET list. The update statement adds the key at 7 and 8. The three ids must be non-null,
   * because toByteArray is called on each one directly.
   */
  private static final void memberToStatement(DbSystem dbSystem,
      EIDocumentation t, TomPreparedStatement pstmt) throws SQLException
  {
    final long constLengthDocumentation = 4096L;

    pstmt.setStmtBinary(1, t._pk._idESIID.toByteArray());
    pstmt.setString(2, t._pk._strLocale);
    pstmt.setStmtBinary(3, t._idTKIID.toByteArray());
    pstmt.setStmtBinary(4, t._idContainmentContextID.toByteArray());
    // A null documentation is bound as a typed NULL, using the CLOB SQL type the system reports
    // for a 4096 length, so the driver gets a concrete type.
    if (t._strDocumentation == null)
    {
      pstmt.setNull(5, DbAccBase.getClobSqlType(dbSystem.getDbSystem(),
          constLengthDocumentation));
    } else
    {
      pstmt.setStmtClob(5, t._strDocumentation, constLengthDocumentation);
    }
    pstmt.setShort(6, t._sVersionId);
  }

  /**
   * Replaces the DOCUMENTATION CLOB of a row that already exists by selecting it FOR UPDATE and
   * writing the text through driver-specific writer methods. Null text, or text of at most 1000
   * characters, is left to the ordinary binding in memberToStatement. If no row matches the key,
   * nothing is written and no error is raised.
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, EIDocumentation t)
      throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // if value small enough don't use streaming
    if ((t._strDocumentation == null)
        || (t._strDocumentation.length() <= 1000))
      return;

    String selString = null;
    {
      // Slot 0 holds this select. Its cache entry is checked and stored under the fixed code 19
      // rather than the context's system code, so reuse depends only on the schema prefix.
      final int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      if (selStringSql != null
          && selStringSql.check((short) 19, databaseSchemaPrefix))
        selString = selStringSql.getStatement();
      else
      {
        // FOR UPDATE locks the row so that its CLOB can be written through the locator the query
        // returns.
        selString = new StringBuilder("SELECT DOCUMENTATION FROM ").append(
            databaseSchemaPrefix).append("EIDOCUMENTATION_T ").append(
            "WHERE (ESIID = HEXTORAW(?)) AND (LOCALE = ?) FOR UPDATE")
            .toString();
        _statements[selStringIndex] = new SQLStatement(selString,
            (short) 19, databaseSchemaPrefix);
      }
    }

    TomPreparedStatement pstmt = null;
    ResultSet rset = null;

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, selString);
      pstmt.setBytes(1, t._pk._idESIID.toByteArray());
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
            + String.valueOf(t._pk._idESIID));
      }
      pstmt.setString(2, t._pk._strLocale);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "
            + String.valueOf(t._pk._strLocale));
      }

      // The result set must stay open while the CLOB is written, which is why it is closed only in
      // the finally block.
      rset = pstmt.executeQuery();

      if (rset.next())
      {
        try
        {
          final Clob clob = rset.getClob(1);
          // The characters are captured in a final array so the anonymous action can read them.
          // The action runs under AccessController.doPrivileged, so the reflective lookup and
          // invocation happen with this code's own permissions.
          final char[] objCharArr = t._strDocumentation.toCharArray();

          // the Oracle CLOB streaming methods are invoked reflectively
          AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {

                // Looks up getCharacterOutputStream and getChunkSize on the runtime class of the
                // driver's Clob, because neither is part of java.sql.Clob. A driver Clob without
                // these methods makes getMethod throw, which reaches the caller wrapped in a
                // PrivilegedActionException.
                public Object run() throws Exception
                {
                  Class<? extends Clob> oracleClobClass = clob.getClass();
                  Method getCharacterOutputStream = oracleClobClass.getMethod(
                      "getCharacterOutputStream", (Class[]) null);
                  Method getChunkSize = oracleClobClass.getMethod(
                      "getChunkSize", (Class[]) null);

                  // The writer starts at the beginning of the CLOB, and the chunk size comes from
                  // the driver.
                  Writer out = (Writer) getCharacterOutputStream
                      .invoke(clob, (Object[]) null);
                  // The loop below advances by this value, so it relies on the driver reporting a
                  // positive chunk size.
                  final int chunk = ((Integer) getChunkSize.invoke(clob,
                      (Object[]) null)).intValue();

                  char[] data = null;
                  data = objCharArr;

                  int numBytes = data.length;

                  // chunk wise output stream
                  for (int i = 0; i < numBytes; i += chunk)
                  {
                    // Splits the characters into pieces of at most one chunk; the last write covers
                    // the remainder. Example: 2500 characters with a chunk of 1024 are written as
                    // 1024, 1024 and 452 characters.
                    if (i + chunk < numBytes)
                      out.write(data, i, chunk);
                    else
                      out.write(data, i, numBytes - i);
                  }
                  // Closing the writer flushes any buffered characters into the CLOB before the
                  // action returns.
                  out.close();

                  return null;
                }
              });
        } catch (PrivilegedActionException pae)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
          // Rethrows the exception raised inside the action, unwrapped from
          // PrivilegedActionException, inside a TomSQLException.
          throw new TomSQLException(pae.getException());
        }
      }
    } finally
    {
      // Closes the statement and result set on every path, including a failed write.
      JdbcResource.close(pstmt, rset);
    }
  }

  /**
   * Returns a prepared insert whose six markers match memberToStatement. The caller binds it with
   * setParametersForInsertStmt, executes it, and owns the returned statement. The text is cached
   * in slot 1.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
  {
    String strStmt = null;
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    final int strStmtIndex = 1; // insert
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null
        && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else
    {
      // DBSYSTEM_DB2V7ZOS names the fourth column CONTAINMENT_CTX_ID, and every other system names
      // it CONTAINMENT_CONTEXT_ID. The same split recurs in the update, select, delete and
      // foreign-key definitions below.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = new StringBuilder("INSERT INTO ").append(
            databaseSchemaPrefix).append("EIDOCUMENTATION_T (").append(
            "ESIID, LOCALE, TKIID, CONTAINMENT_CTX_ID, DOCUMENTATION, VERSION_ID ) VALUES ( ")
            .append("?, ?, ?, ?, ?, ?)").toString();
      } else
      {
        strStmt = new StringBuilder("INSERT INTO ").append(
            databaseSchemaPrefix).append("EIDOCUMENTATION_T (").append(
            "ESIID, LOCALE, TKIID, CONTAINMENT_CONTEXT_ID, DOCUMENTATION, VERSION_ID ) VALUES ( ")
            .append("?, ?, ?, ?, ?, ?)").toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem
          .getDbSystem(), databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Only traces and binds. Unlike the update path, it leaves the version id as the caller set it.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,
      EIDocumentation t, TomPreparedStatement pstmt) throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }
    DbAccEIDocumentation.memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }

  /**
   * Deletes the row for the given key and returns the affected row count, which is 0 when no row
   * matches. The text is cached in slot 2.
   */
  static final int delete(DatabaseContext dbCtx, EIDocumentationPrimKey pk)
      throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 2; // delete
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else
    {
      // DBSYSTEM_MSSQL2000 adds a ROWLOCK table hint, and Oracle systems wrap the key parameter in
      // HEXTORAW. All other systems use the plain form.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T WHERE (ESIID = ?) AND (LOCALE = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T WITH (ROWLOCK) WHERE (ESIID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T WHERE (ESIID = HEXTORAW(?)) AND (LOCALE = ?)";
      } else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T WHERE (ESIID = ?) AND (LOCALE = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
          databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    // The key is bound in the same two-parameter order that the WHERE clause uses.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    pstmt.setStmtBinary(1, pk._idESIID.toByteArray());
    pstmt.setString(2, pk._strLocale);

    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }

  /**
   * Returns a prepared update that rewrites all six columns of the row found by ESIID and locale
   * at parameters 7 and 8. The WHERE clause does not compare VERSION_ID. The text is cached in
   * slot 3, and the caller binds it with setParametersForUpdateStmt and owns the statement.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
      throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null,
        "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 3; // update
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append(
                "EIDOCUMENTATION_T SET ESIID = ?, LOCALE = ?, TKIID = ?, ").append(
                "CONTAINMENT_CTX_ID = ?, DOCUMENTATION = ?, ").append(
                "VERSION_ID = ? ").append("WHERE (ESIID = ?) AND (LOCALE = ?)")
            .toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append(
                "EIDOCUMENTATION_T WITH (ROWLOCK) SET ESIID = ?, LOCALE = ?, TKIID = ?, ").append(
                "CONTAINMENT_CONTEXT_ID = ?, DOCUMENTATION = ?, ").append(
                "VERSION_ID = ? ").append("WHERE (ESIID = ?) AND (LOCALE = ?)")
            .toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append(
                "EIDOCUMENTATION_T SET ESIID = ?, LOCALE = ?, TKIID = ?, ").append(
                "CONTAINMENT_CONTEXT_ID = ?, DOCUMENTATION = ?, ").append(
                "VERSION_ID = ? ").append(
                "WHERE (ESIID = HEXTORAW(?)) AND (LOCALE = ?)").toString();
      } else
      {
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append(
                "EIDOCUMENTATION_T SET ESIID = ?, LOCALE = ?, TKIID = ?, ").append(
                "CONTAINMENT_CONTEXT_ID = ?, DOCUMENTATION = ?, ").append(
                "VERSION_ID = ? ").append("WHERE (ESIID = ?) AND (LOCALE = ?)")
            .toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
          databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
      EIDocumentation t, TomPreparedStatement pstmt) throws SQLException
  {
    // Raises the version before binding, so the stored VERSION_ID moves ahead by one. For example,
    // 7 is written as 8. The short cast wraps 32767 to -32768. t keeps the new value even if the
    // update later fails.
    t.setVersionId((short) (t.getVersionId() + 1));
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }
    DbAccEIDocumentation.memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    // The old-key parameters come from the same primary key that memberToStatement bound as new
    // values, so ESIID and LOCALE are set to themselves.
    pstmt.setStmtBinary(7, t._pk._idESIID.toByteArray());
    pstmt.setString(8, t._pk._strLocale);
  }

  /**
   * Consumes exactly one row from a result set owned by the resource, which must use
   * resultToMember's column order. It returns false once the rows are exhausted.
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource,
      EIDocumentation tomObject) throws SQLException
  {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Sets VERSION_ID to its own value for the keyed row. No data changes, but the row still goes
   * through an UPDATE. It returns the affected count, which is 0 if the row is missing. The text
   * is cached in slot 4.
   */
  static final int doDummyUpdate(Tom tom, EIDocumentationPrimKey pk)
      throws SQLException
  {
    Assert.precondition(tom.getConnection() != null,
        "database connection != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // This path takes the system and prefix from the Tom rather than from a DatabaseContext.
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    final int strUpdStmtIndex = 4; // dummy update
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null
        && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T SET VERSION_ID=VERSION_ID "
            + "WHERE (ESIID = ?) AND (LOCALE = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID "
            + "WHERE (ESIID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T SET VERSION_ID=VERSION_ID "
            + "WHERE (ESIID = HEXTORAW(?)) AND (LOCALE = ?)";
      } else
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T SET VERSION_ID=VERSION_ID "
            + "WHERE (ESIID = ?) AND (LOCALE = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem,
          databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement
        .prepare(tom, strUpdStmt);

    pstmt.setStmtBinary(1, pk._idESIID.toByteArray());
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
          + String.valueOf(pk._idESIID));
    }
    pstmt.setString(2, pk._strLocale);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "
          + String.valueOf(pk._strLocale));
    }

    int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(new Integer(updatedRows));
    }

    return updatedRows;
  }

  /**
   * Returns true only when a row with this key and exactly this version id exists. For example, it
   * returns false if the caller holds 7 but the row already stores 8. With forUpdate, the same
   * query also locks the row.
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx,
      EIDocumentationPrimKey pk, short versionId, boolean forUpdate)
      throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null,
        "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Selects slot 5 for the plain check and slot 6 for the locking check. For example, forUpdate
    // true gives 5 + 1 = 6, so the two variants are cached separately.
    final int strStmtIndex = 5 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T WHERE (ESIID = ?) AND (LOCALE = ?)"
            + " AND (VERSION_ID = ?)"
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // On DBSYSTEM_MSSQL2000 the lock request is a table hint placed after the table name,
        // either getForUpdateHint or ROWLOCK. The other systems append getForUpdateString at the
        // end of the statement.
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T "
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                : " WITH (ROWLOCK) ") + " WHERE (ESIID = ?) AND (LOCALE = ?)"
            + " AND (VERSION_ID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T WHERE (ESIID = HEXTORAW(?)) AND (LOCALE = ?)"
            + " AND (VERSION_ID = ?)"
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else
      {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T WHERE (ESIID = ?) AND (LOCALE = ?)"
            + " AND (VERSION_ID = ?)"
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
          databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary(1, pk._idESIID.toByteArray());
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
            + String.valueOf(pk._idESIID));
      }
      pstmt.setString(2, pk._strLocale);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "
            + String.valueOf(pk._strLocale));
      }
      pstmt.setShort(3, versionId);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = "
            + String.valueOf(versionId));
      }

      // Only existence matters, so at most one row is fetched.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      exists = resultSet.next();
    } finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }

  /**
   * Same as the five-argument form, with readUncommitted false.
   */
  static final boolean select(DatabaseContext dbCtx, EIDocumentationPrimKey pk,
      EIDocumentation t, boolean forUpdate) throws SQLException
  {
    return select(dbCtx, pk, t, forUpdate, false);
  }

  /**
   * Loads the keyed row into t and reports whether it was found. The text is cached in slot 7, or
   * slot 8 for the FOR UPDATE variant.
   */
  static final boolean select(DatabaseContext dbCtx, EIDocumentationPrimKey pk,
      EIDocumentation t, boolean forUpdate, boolean readUncommitted)
      throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null,
        "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 7 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT ESIID, LOCALE, TKIID, CONTAINMENT_CTX_ID, "
            + "DOCUMENTATION, VERSION_ID FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T WHERE (ESIID = ?) AND (LOCALE = ?)"
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "SELECT ESIID, LOCALE, TKIID, CONTAINMENT_CONTEXT_ID, "
            + "DOCUMENTATION, VERSION_ID FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T "
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                : " WITH (ROWLOCK) ") + " WHERE (ESIID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT ESIID, LOCALE, TKIID, CONTAINMENT_CONTEXT_ID, "
            + "DOCUMENTATION, VERSION_ID FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T WHERE (ESIID = HEXTORAW(?)) AND (LOCALE = ?)"
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else
      {
        strStmt = "SELECT ESIID, LOCALE, TKIID, CONTAINMENT_CONTEXT_ID, "
            + "DOCUMENTATION, VERSION_ID FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T WHERE (ESIID = ?) AND (LOCALE = ?)"
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
          databaseSchemaPrefix);
    }

    // WITH UR is appended after caching, so the cached text never contains it. It is added only
    // for non-locking reads on DB2 systems. For example, with forUpdate false and readUncommitted
    // true, the text ends "... AND (LOCALE = ?) WITH UR".
    if (!forUpdate && readUncommitted
        && dbCtx.getDbSystem().isDb2())
    {
      strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    boolean bResultFound;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary(1, pk._idESIID.toByteArray());
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
            + String.valueOf(pk._idESIID));
      }
      pstmt.setString(2, pk._strLocale);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "
            + String.valueOf(pk._strLocale));
      }

      resultSet = pstmt.executeQuery();

      // resultToMember reads at most the first row, which is enough because ESIID and locale form
      // the key.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    } finally
    {
      JdbcResource.close(pstmt, resultSet);
    }

    return bResultFound;
  }

  /**
   * Deletes every documentation row that belongs to the given containment context and returns the
   * count. The text is cached in slot 9, and the OID is passed straight to setStmtBinary.
   */
  static final int deleteDbByContainmentContextID(Tom tom,
      OID containmentContextID) throws SQLException
  {
    Assert.precondition(tom.getConnection() != null,
        "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 9;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T "
            + " WHERE (CONTAINMENT_CTX_ID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T "
            + " WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T "
            + " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
      } else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T "
            + " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
          databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement
        .prepare(tom, strStmt);

    pstmt.setStmtBinary(1, containmentContextID);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
          + String.valueOf(containmentContextID));
    }

    int rows = pstmt.executeUpdate(true);

    // The Tom is told about uncommitted changes only when at least one row was actually deleted.
    if (rows > 0)
    {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }

  /**
   * Deletes the rows of all locales for one ESIID and returns the count. The text is cached in
   * slot 10, and the Tom is notified only when rows were removed.
   */
  static final int deleteDbByESIID(Tom tom, ESIID ESIID) throws SQLException
  {
    Assert.precondition(tom.getConnection() != null,
        "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 10;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    } else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T " + " WHERE (ESIID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T " + " WITH (ROWLOCK) WHERE (ESIID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T "
            + " WHERE (ESIID = HEXTORAW(?)) ";
      } else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
            + "EIDOCUMENTATION_T " + " WHERE (ESIID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
          databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement
        .prepare(tom, strStmt);

    pstmt.setStmtBinary(1, ESIID);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
          + String.valueOf(ESIID));
    }

    int rows = pstmt.executeUpdate(true);

    if (rows > 0)
    {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }

  /* Retrieval of multiple objects using prepared statement */
  
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    // Uses no condition and orders by ESIID and locale.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }
  
  /**
   * Reads every remaining row, with ESIID from column 1 and locale from column 2, so the result
   * set must come from one of the getSelectPKStmt variants. It returns an empty list when no rows
   * remain.
   */
  public final List<EIDocumentationPrimKey> getPrimaryKeys(DatabaseContext dbCtx,
      ResultSet resultSet) throws SQLException
  {
    List<EIDocumentationPrimKey> pks = new ArrayList<EIDocumentationPrimKey>();
    EIDocumentationPrimKey pk = null;
    while (resultSet.next())
    {
      pk = new EIDocumentationPrimKey();
      
      pk._idESIID = (ESIID) DbAccBase.getBaseId(resultSet, 1, dbCtx
          .getDbSystem().getDbSystem());
      pk._strLocale = resultSet.getString(2);

      pks.add(pk);
    }

    return pks;
  }

  /**
   * Creates the object from the key and loads it with a non-locking, read-uncommitted select. It
   * returns null when no row exists for the key.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx , TomObjectPkBase pk)
      throws SQLException
  {
    EIDocumentation tomObj = new EIDocumentation((EIDocumentationPrimKey) pk,
        false, true);
    if (DbAccEIDocumentation.select(dbCtx, tomObj._pk, tomObj, false, true))
    {
      return tomObj;
    }
    return null;
  }
    
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx , String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * The condition is inserted verbatim inside parentheses, and a null condition produces no WHERE
   * clause. For example, the condition LOCALE = 'de' with ordered true gives "SELECT ESIID, LOCALE
   * FROM <prefix>EIDOCUMENTATION_T WHERE (LOCALE = 'de') ORDER BY ESIID, LOCALE".
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx , String condition, boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    String order = ordered ? " ORDER BY ESIID, LOCALE" : "";
    String orderZ = ordered ? " ORDER BY ESIID, LOCALE" : "";
    String selectStmt = "SELECT ESIID, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "EIDOCUMENTATION_T"
        + where + order;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "SELECT ESIID, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "EIDOCUMENTATION_T"
          + where + orderZ;
    }
    return selectStmt;
  }

  /**
   * The condition is inserted verbatim, as in the select. A null condition produces a DELETE with
   * no WHERE clause, which removes every row of the table.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx , String condition)
  {
     short dbSystem = dbCtx.getDbSystem().getDbSystem();
     String where = (condition != null) ? " WHERE (" + condition + ")" : "";
     String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "EIDOCUMENTATION_T" + where;
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "EIDOCUMENTATION_T" + where;
    }
    return selectStmt;
  }
  
  /**
   * Each entry is keyed by the name of the referenced entity and uses CONTAINMENT_CONTEXT_ID as
   * the referencing column, with the short value 2.
   */
  private static final Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();
  static 
  {
    foreignKeys.put("TaskInstance", new ForeignKeyImpl(
        "TaskInstance", new String[] {"CONTAINMENT_CONTEXT_ID"}, new short[] {
            2}));

    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl(
        "ProcessInstanceB", new String[] {"CONTAINMENT_CONTEXT_ID"}, new short[] {
          2}));

  }
  
  
  /**
   * Mirrors foreignKeys but uses the CONTAINMENT_CTX_ID column name that the DBSYSTEM_DB2V7ZOS
   * statements use.
   */
  private static final Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();
  static 
  {
    foreignKeysDB2zV7.put("TaskInstance",
        new ForeignKeyImpl("TaskInstance", new String[] {"CONTAINMENT_CTX_ID"},
            new short[] {2}));

    foreignKeysDB2zV7.put("ProcessInstanceB",
        new ForeignKeyImpl("ProcessInstanceB", new String[] {"CONTAINMENT_CTX_ID"},
            new short[] {2}));

  }
  
  /**
   * Picks the map whose column names match the SQL generated for that system code.
   */
  public final Map<String,ForeignKey> getForeignKeys(short dbSystem)
  {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7;
    else
      return foreignKeys;
  }
  
  /**
   * Returns null for an entity name that is not in the chosen map.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx , String foreignEntity)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
    else
      return foreignKeys.get(foreignEntity);
  }
  
  /**
   * The cast throws ClassCastException if pk is not an EIDocumentationPrimKey.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx , TomObjectPkBase pk) throws SQLException 
  {
   return delete(dbCtx, (EIDocumentationPrimKey) pk);
  }

  
    /**
     * One cache shared by all callers and sized for slots 0 to 10. Slot 0 holds the CLOB select,
     * slot 9 the delete by containment context, and slot 10 the delete by ESIID, alongside the
     * slots listed below. An entry is rebuilt and replaced whenever check rejects the current
     * system or prefix.
     */
    private static final SQLStatement _statements[] = new SQLStatement[11];
  // caution:
  // strStmtIndex == 1 is index for insert statement!
  // strStmtIndex == 2 is index for delete statement!
  // strStmtIndex == 3 is index for update statement!
  // strStmtIndex == 4 is index for dummy update statement!
  // strStmtIndex == 5 is index for verifyVersion statement!
  // strStmtIndex == 6 is index for verifyVersionAndLock statement!
  // strStmtIndex == 7 is index for select statement!
  // strStmtIndex == 8 is index for select FOR UPDATE statement!

}
