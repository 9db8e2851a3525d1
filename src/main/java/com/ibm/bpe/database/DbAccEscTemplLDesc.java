/*
 * Maps EscTemplLDesc objects to rows of table ESC_TEMPL_LDESC_T. It builds the SQL text for each
 * kind of statement, adapting column names, lock hints and binary comparisons to the database
 * system in use. All SQL text is cached in the static _statements array at fixed indices 0 to 6
 * and reused only while SQLStatement.check still matches the cached system and schema prefix.
 * memberToStatement and resultToMember share one column order, ESTID, LOCALE, TKTID, containment
 * context, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, which every single-row SELECT and the INSERT
 * also follow. The openFetchBy methods leave a result set open, and fetch then reads it one row
 * per call.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKTID;

import java.io.Writer;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The static methods work on concrete EscTemplLDesc and EscTemplLDescPrimKey values, while the
 * public instance methods serve the generic entity-access interface and pass work to those static
 * methods or return SQL text for other code to run.
 */
class DbAccEscTemplLDesc implements DbEntityAccessInterface<EscTemplLDescPrimKey>
{
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; //$NON-NLS-1$

  /**
   * Read in the result record(s) from the result set of the executed query.
   * 
   * @param dbSystem DbSystem - from which database is read
   * @param resultSet ResultSet - get the results from this result set
   * @param tomObject EscTemplLDesc - the data is written to the members of this object
   * @return boolean - true if data are read into the members of tomObject, false if no result found  
   * @exception SQLException - Exception during the work with the database
   */
  private static final boolean resultToMember(
    DbSystem dbSystem,
    ResultSet resultSet,
    EscTemplLDesc tomObject)
    throws SQLException
  {
    
    // Advances the cursor exactly once, so one call consumes at most one row; fetch relies on this
    // to step through a multi-row result, and select reads only the first matching row.
    boolean bFound = resultSet.next();
    if (bFound)
    {
      // Binary columns go through DbAccBase.readResultBinary with the system code, so column 1
      // must hold ESTID bytes; the cast after BaseId.newId throws ClassCastException if the bytes
      // yield another id type.
      byte[] ESTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      tomObject._pk._idESTID = (ESTID) BaseId.newId(ESTIDJdbc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idESTID));
      
      // The locale is the second half of the primary key, so after this line _pk fully identifies
      // the row the object was read from.
      tomObject._pk._strLocale = resultSet.getString(2);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._strLocale));
      
      // TKTID and the containment context id are read with no wasNull check, so this mapping
      // expects both columns to be non-null.
      byte[] TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
      tomObject._idTKTID = (TKTID) BaseId.newId(TKTIDJdbc);
      
      byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
      tomObject._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);
      
      // A SQL NULL in DISPLAY_NAME is stored as a Java null; memberToStatement turns that null
      // back into setNull, so a null value survives a write and a later read.
      tomObject._strDisplayName = resultSet.getString(5);
      if (resultSet.wasNull())
        tomObject._strDisplayName = null;
      
      tomObject._strDescription = resultSet.getString(6);
      if (resultSet.wasNull())
        tomObject._strDescription = null;
      
      
      // The 4096 limit passed here is the same length used when the CLOB is bound in
      // memberToStatement, so reads and writes use the same column size.
      tomObject._strDocumentation = DbAccBase.readResultClob(dbSystem, resultSet, 7, 4096L);
      if (resultSet.wasNull())
        tomObject._strDocumentation = null;
      
    }
    return bFound;
  }

  /**
   * Write the members of the specified EscTemplLDesc object to the specified PreparedStatement.
   * 
   * @param dbSystem DbSystem - for which database is this statement
   * @param t EscTemplLDesc - the data of this object is written to the statement
   * @param pstmt TomPreparedStatement - set all set-methods of this object
   * @exception SQLException - Exception during the work with the database
   */
  private static final void memberToStatement(
    DbSystem dbSystem,
    EscTemplLDesc t, 
    TomPreparedStatement pstmt) 
    throws SQLException
  {
    // The parameter positions 1 to 7 must match the column list of the INSERT built in
    // newInsertStatement. The key parts and both ids are bound with no null checks, so a null id
    // fails with NullPointerException before any SQL runs.
    pstmt.setStmtBinary(1, t._pk._idESTID.toByteArray());
    pstmt.setString(2, t._pk._strLocale);
    pstmt.setStmtBinary(3, t._idTKTID.toByteArray());
    pstmt.setStmtBinary(4, t._idContainmentContextID.toByteArray());
    
    if (t._strDisplayName == null)
      pstmt.setNull(5, Types.VARCHAR);
    else
      pstmt.setString(5, t._strDisplayName);
    
    if (t._strDescription == null)
      pstmt.setNull(6, Types.VARCHAR);
    else
      pstmt.setString(6, t._strDescription);
    
    // When documentation is null, the SQL type comes from getClobSqlType for the same 4096 length,
    // so the null is typed like the non-null CLOB bound in the else branch.
    if (t._strDocumentation == null)
      pstmt.setNull(7, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), 4096L));
    else
      pstmt.setStmtClob(7, t._strDocumentation, 4096L);
  }

  /**
   * Writes long documentation text into an existing row's CLOB through the driver's own locator.
   * It selects the row FOR UPDATE, takes the CLOB from column 1 and streams the characters into
   * it. Texts of 1000 characters or fewer, a null text, and a key with no matching row all leave
   * the row untouched. The row must already exist, so this only has an effect after the row has
   * been inserted.
   */
  static final void updateLobs4Oracle(
    DatabaseContext dbCtx, 
    EscTemplLDesc t) 
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null"); //$NON-NLS-1$
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // This method is only used for Oracle
    if (t._strDocumentation !=null && t._strDocumentation.length() > 1000) {
      String selString = null;
      // Index 0 of _statements is used only by this method; the indices 0 to 6 each belong to one
      // method, and reusing one would mix up cached statements.
      final int selStringIndex = 0;
      {
        SQLStatement selStringSql = _statements[selStringIndex];
        // The cache entry is checked and stored under the fixed system code 19 instead of the
        // context's system, so a prefix change still forces a rebuild but the context's system
        // never does.
        if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix))
          selString = selStringSql.getStatement();
        else
        {
          // HEXTORAW compares the ESTID column against the bound key, the same way the other
          // Oracle-specific statements in this class compare ids; FOR UPDATE locks the row while
          // the locator is written.
          selString =
            "SELECT DOCUMENTATION"
              + " FROM " + databaseSchemaPrefix + "ESC_TEMPL_LDESC_T "
              + "WHERE (ESTID = HEXTORAW(?)) AND (LOCALE = ?)"
              + " FOR UPDATE";
          _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
        }
      }
      
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try
      {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);

        // The key bytes are bound with plain setBytes here, whereas the other statements use
        // setStmtBinary.
        pstmt.setBytes(1, t._pk._idESTID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(t._pk._idESTID)); //$NON-NLS-1$

        pstmt.setString(2, t._pk._strLocale);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(t._pk._strLocale)); //$NON-NLS-1$

        rset = pstmt.executeQuery();

        // Only the first row is used; with no row, nothing is written and no error is raised.
        if (rset.next())
        {  
          try 
          {
              // The locator and the character array are final because the anonymous action below
              // reads them.
              final Clob clob = rset.getClob(1);
              final char[] objCharArr = t._strDocumentation.toCharArray();
              
              // Tricky way to avoid compile dependence of Oracle classes       
              AccessController.doPrivileged(new PrivilegedExceptionAction() {
                  // Runs inside AccessController.doPrivileged. Checked exceptions thrown here,
                  // such as NoSuchMethodException or the InvocationTargetException from invoke,
                  // reach the caller wrapped in PrivilegedActionException.
                  public Object run() throws Exception  {
                  
                   // The methods are looked up on the runtime class of the driver's CLOB, both
                   // with no parameters, so the code compiles without the driver classes but fails
                   // at run time if the driver's class lacks either method.
                   Class oracleClobClass = clob.getClass();
                   
                   Method getCharacterOutputStream =
                       oracleClobClass.getMethod(
                           "getCharacterOutputStream",
                           (Class[]) null);
        
                   Method getChunkSize =
                       oracleClobClass.getMethod(
                           "getChunkSize",
                           (Class[]) null); //$NON-NLS-1$       
        
                   Writer out =
                       (Writer) getCharacterOutputStream.invoke(
                           clob, (Object[]) null);
        
                   // The chunk size returned by the locator sets how many characters each write
                   // call passes to the writer.
                   int chunk =
                       ((Integer) getChunkSize.invoke(clob, (Object[]) null))
                           .intValue();
        
                   int i, numBytes;
                   char[] value;
                   
                   value = null;
                   value = objCharArr;
                    
                   numBytes = value.length;
                   // Writes whole chunks and then one short tail. Example: 10000 characters with a
                   // chunk of 4096 gives writes of 4096, 4096 and 1808. A chunk size of 0 or less
                   // would never advance i.
                   for (i = 0; i < numBytes; i += chunk)
                   {
                       // The test uses i + chunk, so a full chunk is written only while more than
                       // one chunk remains; the last write takes the remaining numBytes - i
                       // characters.
                       if ((i + chunk) < numBytes)
                           out.write(value, i, chunk);
                       else
                           out.write(value, i, numBytes - i);
                   }
                   // Closing the writer completes the stream into the locator; an exception before
                   // this point leaves the writer unclosed.
                   out.close();
                   return null;
                   }
              }); 
          }    
          catch (PrivilegedActionException pae)
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            // The wrapped cause, not the PrivilegedActionException itself, becomes the cause of
            // the TomSQLException, so callers see the reflection or I/O failure directly.
            throw new TomSQLException(pae.getException());
          }
        }
      }
      finally
      {
        // Statement and result set are closed on every path, including when the CLOB write throws.
        JdbcResource.close(pstmt, rset);
      }
    }
  }
  
  /**
     * creates the insert statement. Sub classes can get this statement and add
     * further set-methods. The statement is not yet executed.
     * 
     * @param dbCtx
     *            DatabaseContext - the database connection is retrieved from this object
     * @return TomPreparedStatement - PreparedStatement object with the SQL-insert
     * @exception SQLException -
     *                Exception during the work with the database
     */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    // Only prepares the INSERT; the caller must bind the values with setParametersForInsertStmt
    // and then execute the statement itself.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null"); //$NON-NLS-1$

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    final int strStmtIndex = 1;
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
        strStmt = strStmtSql.getStatement();
      else
      {
        // DB2 V7 on z/OS names the containment column CONTAINMENT_CTX_ID, while every other system
        // uses CONTAINMENT_CONTEXT_ID; the same split appears in each SQL text below and in the
        // foreign-key maps.
        if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
          strStmt = 
            "INSERT INTO " + databaseSchemaPrefix + "ESC_TEMPL_LDESC_T (" +
            "ESTID, LOCALE, TKTID, CONTAINMENT_CTX_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION ) VALUES ( "+ 
            "?, ?, ?, ?, ?, ?, ?)"; //$NON-NLS-1$
        }
        else
        {
          strStmt = 
            "INSERT INTO " + databaseSchemaPrefix + "ESC_TEMPL_LDESC_T (" +
            "ESTID, LOCALE, TKTID, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION ) VALUES ( "+ 
            "?, ?, ?, ?, ?, ?, ?)"; //$NON-NLS-1$
        }    

        // The cached entry stores the system and prefix it was built for, so a later call with
        // another system or schema prefix fails check and rebuilds the text.
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * The object's traceString is logged before binding, so a failing insert can be matched to its
   * values in the trace.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, EscTemplLDesc t, TomPreparedStatement pstmt) throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }

  /**
   * Deletes the single row identified by ESTID and locale and returns the affected row count,
   * which is 0 when no row matched.
   */
  static final int delete(DatabaseContext dbCtx, EscTemplLDescPrimKey pk) throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    final int strStmtIndex = 2;
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        strStmt = strStmtSql.getStatement();
      else
      {

        // The branches differ only by system: the MSSQL variant adds the ROWLOCK table hint and
        // the Oracle variant wraps the parameter in HEXTORAW; DB2 V7 on z/OS and all other systems
        // share the plain form.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "ESC_TEMPL_LDESC_T WHERE (ESTID = ?) AND (LOCALE = ?)"; //$NON-NLS-1$
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "ESC_TEMPL_LDESC_T WITH (ROWLOCK) WHERE (ESTID = ?) AND (LOCALE = ?)"; //$NON-NLS-1$
        else if (DbHelper.isDbSystemOracle(dbSystem))
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "ESC_TEMPL_LDESC_T WHERE (ESTID = HEXTORAW(?)) AND (LOCALE = ?)"; //$NON-NLS-1$
        else
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "ESC_TEMPL_LDESC_T WHERE (ESTID = ?) AND (LOCALE = ?)"; //$NON-NLS-1$

        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);

      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    int rows = 0;
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    {
      // The key is bound from its byte array with setStmtBinary, in the same order as the WHERE
      // clause: ESTID first, then locale.
      pstmt.setStmtBinary(1, pk._idESTID.toByteArray());
      pstmt.setString(2, pk._strLocale);

      rows = pstmt.executeUpdate(true);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    }
    // Returns the count from executeUpdate unchanged, so callers can tell a deleted row (1) from a
    // missing one (0).
    return rows;
  }

  /**
   * Reads the next row of a resource opened by openFetchByESTID or openFetchByTKTID into tomObject
   * and returns false once the rows are used up; calling it in a loop walks the whole result.
   */
  static final boolean fetch(
    DbSystem dbSystem,
    JdbcResource resource, 
    EscTemplLDesc tomObject) 
    throws SQLException
  {
    boolean bFound = false;

      bFound = resultToMember(dbSystem, resource.getResultSet(), tomObject);

    return bFound;
  }

  /**
   * Uses a normal committed read, with no WITH UR suffix.
   */
  static final boolean select(DatabaseContext dbCtx, EscTemplLDescPrimKey pk, EscTemplLDesc t) throws SQLException
  {
    return select(dbCtx, pk, t, false);
  }

  /**
   * Reads one row by full primary key into t and returns whether a row was found. When
   * readUncommitted is true on DB2, the query runs with WITH UR so it does not wait on uncommitted
   * changes.
   */
  static final boolean select(
    DatabaseContext dbCtx,
    EscTemplLDescPrimKey pk,
    EscTemplLDesc t,
    boolean readUncommitted)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    final int strStmtIndex = 3;
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        strStmt = strStmtSql.getStatement();
      else
      {

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CTX_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T WHERE (ESTID = ?) AND (LOCALE = ?)"; //$NON-NLS-1$
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T WITH (ROWLOCK) WHERE (ESTID = ?) AND (LOCALE = ?)"; //$NON-NLS-1$
        else if (DbHelper.isDbSystemOracle(dbSystem))
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T WHERE (ESTID = HEXTORAW(?)) AND (LOCALE = ?)"; //$NON-NLS-1$
        else
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T WHERE (ESTID = ?) AND (LOCALE = ?)"; //$NON-NLS-1$
                
        // The cache stores the text without the WITH UR suffix, because the suffix is added below
        // to the local copy only; a cached statement therefore serves both committed and
        // uncommitted reads.
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);

      }
    }

    // add the WITH UR to read uncommitted for DB2
    if (readUncommitted && dbCtx.getDbSystem().isDb2())
      strStmt += " WITH UR"; //$NON-NLS-1$

    boolean bResultFound;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    try
    {

      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      {
        pstmt.setStmtBinary(1, pk._idESTID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(pk._idESTID)); //$NON-NLS-1$
        
        pstmt.setString(2, pk._strLocale);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(pk._strLocale)); //$NON-NLS-1$
        

        resultSet = pstmt.executeQuery();

        // If no row matches, t keeps whatever field values it had before, and only the false
        // result shows the miss.
        bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
      }
    }
    finally
    {
      // Both resources are closed before returning, so t holds plain values and no open cursor.
      JdbcResource.close(pstmt, resultSet);
    }

    return bResultFound;
  }

  /**
   * Opens a query for every row with the given ESTID, over all locales, and returns statement and
   * result set together as a JdbcResource. The caller reads it with fetch and owns closing it.
   */
  static final JdbcResource openFetchByESTID(DatabaseContext dbCtx, ESTID ESTID)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    final int strStmtIndex = 4;
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        strStmt = strStmtSql.getStatement();
      else
      {

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CTX_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T "
              + "WHERE (ESTID = ?) "; //$NON-NLS-1$
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T "
              + " WITH (ROWLOCK) WHERE (ESTID = ?) "; //$NON-NLS-1$
        else if (DbHelper.isDbSystemOracle(dbSystem))
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T "
              + "WHERE (ESTID = HEXTORAW(?)) "; //$NON-NLS-1$
        else
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T "
              + "WHERE (ESTID = ?) "; //$NON-NLS-1$

        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);

      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // The statement is prepared outside the try, so a failing prepare leaves nothing to close
    // here.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      {
        // The id object itself is passed to setStmtBinary, unlike the key-based statements, which
        // pass toByteArray.
        pstmt.setStmtBinary(1, ESTID);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(ESTID)); //$NON-NLS-1$
        
        resultSet = pstmt.executeQuery();
      }
    }
    finally
    {
      // The statement is closed only when executeQuery did not produce a result set; on success
      // both resources pass to the caller through the JdbcResource.
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Works like openFetchByESTID but selects every row with the given TKTID, using cache index 5;
   * the returned resource is also left open for the caller.
   */
  static final JdbcResource openFetchByTKTID(DatabaseContext dbCtx, TKTID TKTID)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    final int strStmtIndex = 5;
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        strStmt = strStmtSql.getStatement();
      else
      {

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CTX_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T "
              + "WHERE (TKTID = ?) "; //$NON-NLS-1$
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T "
              + " WITH (ROWLOCK) WHERE (TKTID = ?) "; //$NON-NLS-1$
        else if (DbHelper.isDbSystemOracle(dbSystem))
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T "
              + "WHERE (TKTID = HEXTORAW(?)) "; //$NON-NLS-1$
        else
          strStmt =
            "SELECT ESTID, LOCALE, TKTID, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM "
              + databaseSchemaPrefix
              + "ESC_TEMPL_LDESC_T "
              + "WHERE (TKTID = ?) "; //$NON-NLS-1$

        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);

      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      {
        pstmt.setStmtBinary(1, TKTID);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(TKTID)); //$NON-NLS-1$
        
        resultSet = pstmt.executeQuery();
      }
    }
    finally
    {
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }


  /**
   * Deletes every row with the given containment context id in one statement and returns how many
   * rows were removed. It takes a Tom instead of a DatabaseContext, because it must notify that
   * object about the change.
   */
  static final int deleteDbByContainmentContextID(Tom tom, OID containmentContextID)
    throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();

    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;

    final int strStmtIndex = 6;
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        strStmt = strStmtSql.getStatement();
      else
      {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "ESC_TEMPL_LDESC_T " +
                    " WHERE (CONTAINMENT_CTX_ID = ?) " ; 
        }
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "ESC_TEMPL_LDESC_T " +
                  " WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) " ; 
        }
        else if (DbHelper.isDbSystemOracle(dbSystem))
        {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "ESC_TEMPL_LDESC_T " +
                  " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) " ; 
        }
        else
        {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "ESC_TEMPL_LDESC_T " +
                  " WHERE (CONTAINMENT_CONTEXT_ID = ?) " ; 
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    int rows = 0;
    // The statement is prepared with the Tom, which here acts as the database context as well.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    {
      pstmt.setStmtBinary(1, containmentContextID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(containmentContextID)); //$NON-NLS-1$
      
      rows = pstmt.executeUpdate(true);
      // Uncommitted updates are reported only when at least one row was deleted; a count of 0
      // triggers no notification.
      if (rows > 0)
          tom.notifyUncommittedUpdates();    
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows) );
    }
    
    return rows;
  }  
  
  /**
   * Return selectStmt for this type 
   * @param dbCtx DatabaseContext - context for this object mapping
   * @return String - the select stmt
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    // Selects every primary key in the table, ordered by ESTID and then locale, with no condition.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Read in the PK result record(s) from the result set of the executed query.
   * 
   * @param dbCtx DatabaseContext - context for this object mapping
   * @param resultSet ResultSet - get the results from this result set
   * @return the list of primary keys
   * @exception SQLException - Exception during the work with the database
   */
  public final List<EscTemplLDescPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
    // Collects all remaining rows into a new list and returns an empty list when there are none;
    // column 1 must be ESTID and column 2 LOCALE, as in the SQL text from
    // getSelectPKStmtWithConditionOrdered.
    List<EscTemplLDescPrimKey> pks = new ArrayList<EscTemplLDescPrimKey>();
    EscTemplLDescPrimKey pk = null;
    while (resultSet.next()){
      pk = new EscTemplLDescPrimKey();
      // The id is read through DbAccBase.getBaseId with the system code and cast to ESTID, so the
      // column must hold an ESTID.
      pk._idESTID = (ESTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._strLocale = resultSet.getString(2);
      
      pks.add(pk);
    }
    return pks; 
  }
  
  /**
   * Create and return a new TomObject of this type.
   * A new empty TomObject is created and the data of the database referenced by the specified PK is 
   * used to read in the data into this TomObject.
   * Null is returned if the object does not exist in the database.
   * 
   * @param dbCtx DatabaseContext - context for this object mapping
   * @param pk TomObjectPkBase - the primary key of the TomObject to be read in
   * @return a TomObjectBase object of this type or null if object does not exist in the database  
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    // The given key must be an EscTemplLDescPrimKey, or the cast throws ClassCastException; the
    // new object is filled in by select and thrown away when no row matches.
    EscTemplLDesc tomObj = new EscTemplLDesc((EscTemplLDescPrimKey) pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj))
      return tomObj;
    else
      return null;
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * The condition is inserted verbatim inside parentheses. For example, condition LOCALE = 'en'
   * with ordered true gives SELECT ESTID, LOCALE FROM <prefix>ESC_TEMPL_LDESC_T WHERE (LOCALE =
   * 'en') ORDER BY ESTID, LOCALE. A null condition gives no WHERE clause at all.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? " WHERE ("+condition+")" : "";
    String order = ordered ? " ORDER BY ESTID, LOCALE" : "";
    String orderZ = ordered ? " ORDER BY ESTID, LOCALE" : "";
    
    String selectStmt ="SELECT ESTID, LOCALE FROM "+dbCtx.getDatabaseSchemaPrefix()+"ESC_TEMPL_LDESC_T"+where+order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      selectStmt ="SELECT ESTID, LOCALE FROM "+dbCtx.getDatabaseSchemaPrefix()+"ESC_TEMPL_LDESC_T"+where+orderZ;
    return selectStmt;
  }

  /**
   * The condition is inserted verbatim like in the select builder; a null condition yields a
   * DELETE with no WHERE clause, which removes every row of the table.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? " WHERE ("+condition+")" : "";
    String selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"ESC_TEMPL_LDESC_T"+where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"ESC_TEMPL_LDESC_T"+where;
    return selectStmt;
  }

// map entity name 
    private static final String FK_TASKTEMPLATE = "TaskTemplate"; //$NON-NLS-1$
    /**
     * The keys are the entity names that getForeignKey looks up; the values are built in the
     * static block below.
     */
    private static final String FK_PROCESSTEMPLATEB = "ProcessTemplateB"; //$NON-NLS-1$


  // map columns names 
    private static final String [] FK_TASKTEMPLATE_COLUMN = {"TKTID"}; //$NON-NLS-1$
    /**
     * The z/OS V7 array carries the shorter column name used in that system's SQL above; both
     * arrays have one column, matching the single alignment value each.
     */
    private static final String [] FK_PROCESSTEMPLATEB_COLUMN = {"CONTAINMENT_CONTEXT_ID"}; //$NON-NLS-1$
    private static final String [] FK_PROCESSTEMPLATEB_COLUMN_DB2zV7 = {"CONTAINMENT_CTX_ID"}; //$NON-NLS-1$



  // map column alignment 
    private static final short [] FK_TASKTEMPLATE_ALIGNMENT = {2};
    private static final short [] FK_PROCESSTEMPLATEB_ALIGNMENT = {2};


  //  map the arrays  
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    
    // foreign keys used for DB2 for z/OS
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();


    
   static {
      // Both maps receive the same two entity names and differ only in the containment column, so
      // a lookup succeeds for the same names on every system.
      foreignKeys.put(FK_TASKTEMPLATE, new ForeignKeyImpl(FK_TASKTEMPLATE, FK_TASKTEMPLATE_COLUMN, FK_TASKTEMPLATE_ALIGNMENT));
      foreignKeys.put(FK_PROCESSTEMPLATEB, new ForeignKeyImpl(FK_PROCESSTEMPLATEB, FK_PROCESSTEMPLATEB_COLUMN, FK_PROCESSTEMPLATEB_ALIGNMENT));
      
      foreignKeysDB2zV7.put(FK_TASKTEMPLATE, new ForeignKeyImpl(FK_TASKTEMPLATE, FK_TASKTEMPLATE_COLUMN, FK_TASKTEMPLATE_ALIGNMENT));
      foreignKeysDB2zV7.put(FK_PROCESSTEMPLATEB, new ForeignKeyImpl(FK_PROCESSTEMPLATEB, FK_PROCESSTEMPLATEB_COLUMN_DB2zV7, FK_PROCESSTEMPLATEB_ALIGNMENT));
    } 

    /**
     * Returns the shared static map itself, so any change a caller makes to it affects every later
     * lookup.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
        return foreignKeysDB2zV7;
      else
        return foreignKeys; 
    }
    
    /**
     * Picks the map by the context's system and returns null for an entity name that is not one of
     * the two mapped names.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
      if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) 
        return foreignKeysDB2zV7.get(foreignEntity);
      else
        return foreignKeys.get(foreignEntity);
    }

  /**
     * Cache of the generated SQL statements, indexed per statement kind.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static final SQLStatement _statements[] = new SQLStatement[7];
    
      /**
       * Casts the generic key, so a key of another entity type throws ClassCastException; the row
       * count comes straight from delete.
       */
      public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        return delete(dbCtx, (EscTemplLDescPrimKey) pk);
      }


}
