/*
 * Maps rows of the ESC_INST_LDESC_T table to EscInstLDesc objects and back, keyed by the pair
 * ESIID and LOCALE. Each statement method builds its SQL text for the current database system code
 * and schema prefix, then stores it in the shared const_statements array so later calls can reuse
 * it. Reads go through resultToMember and writes through memberToStatement, and both use the same
 * six-column order. Inserts and updates run in two steps: a newXxxStatement call prepares the
 * statement, then the matching setParametersForXxxStmt call binds it. openFetchByESIID returns an
 * open cursor that the caller drains with fetch. The instance methods serve
 * DbEntityAccessInterface with generic key selects, conditional deletes and foreign-key metadata.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Accessor for EscInstLDesc
 *
 * This class implements DbEntityAccessInterface, which dictates the method signatures.
 */
class DbAccEscInstLDesc implements DbEntityAccessInterface<EscInstLDescPrimKey> {
    public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Copies at most one row, the next one from the cursor, into member and returns whether there
     * was a row. Columns are read by position 1 to 6, so the short CONTAINMENT_CTX_ID name used
     * for DBSYSTEM_DB2V7ZOS does not matter here. Every SELECT in this class lists its columns in
     * this same order.
     */
    private final static boolean resultToMember(DbSystem dbSystem,
      ResultSet resultSet, EscInstLDesc member)
      throws SQLException {
        // set fields from result set
        boolean bFound = resultSet.next();
        // When the cursor is exhausted, member is left unchanged and false is returned, so callers
        // must test the result before trusting member.
        if ( bFound )
        {
            byte[] ESIIDJdbc;
            // The binary reader receives the short system code, so each database system can decode
            // column 1 in its own way before BaseId turns the bytes into an id.
            ESIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
              resultSet, 1);
            member._pk._idESIID = (ESIID) BaseId.newId( ESIIDJdbc );
            if (TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG,String.valueOf( member._pk._idESIID ));
            // Both key fields are written into member._pk, so after a read the object's key
            // matches the stored row, whatever it held before.
            member._pk._strLocale = resultSet.getString( 2);
            if (TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG,String.valueOf( member._pk._strLocale ));
            byte[] containmentContextIDJdbc;
            containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
              resultSet, 3);
            member._idContainmentContextID = (OID) BaseId.newId( containmentContextIDJdbc );
            // DISPLAY_NAME and DESCRIPTION are nullable, and the wasNull checks keep an SQL NULL
            // stored as a Java null.
            member._strDisplayName = resultSet.getString( 4);
            if (resultSet.wasNull())
            {
              member._strDisplayName = null;
            }
            member._strDescription = resultSet.getString( 5);
            if (resultSet.wasNull())
            {
              member._strDescription = null;
            }
            // getShort yields 0 for SQL NULL under JDBC. This value is the optimistic version that
            // verifyVersionAndLock compares against and that setParametersForUpdateStmt
            // increments.
            member._sVersionId = resultSet.getShort( 6);
        }
        return bFound;
    }

    /**
     * Binds parameters 1 to 6 in the order ESIID, LOCALE, containment id, display name,
     * description, version. This order matches the INSERT column list and the first six
     * placeholders of the UPDATE SET list, so a change to either SQL text must keep the same
     * order.
     */
    private final static void memberToStatement(DbSystem dbSystem,
      EscInstLDesc t, TomPreparedStatement pstmt)
      throws SQLException {
        pstmt.setStmtBinary(1, t._pk._idESIID.toByteArray() );
        pstmt.setString( 2, t._pk._strLocale );
        pstmt.setStmtBinary(3, t._idContainmentContextID.toByteArray() );
        // Nulls are bound through setNull with the VARCHAR type instead of passing null to
        // setString, so the driver always receives an explicit SQL type.
        if(t._strDisplayName==null)
        {
          pstmt.setNull(4, java.sql.Types.VARCHAR);
        }
        else
        {
          pstmt.setString( 4, t._strDisplayName );
        }
        if(t._strDescription==null)
        {
          pstmt.setNull(5, java.sql.Types.VARCHAR);
        }
        else
        {
          pstmt.setString( 5, t._strDescription );
        }
        pstmt.setShort( 6, t._sVersionId );
    }

    /**
     * Only prepares the INSERT. The caller must then call setParametersForInsertStmt and execute
     * the statement, which allows one prepared statement to be rebound for several objects.
     */
    final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException {

        final Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null,"database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        // check for a cached statement String
        int strStmtIndex = DbAccEscInstLDesc.INSERT_STATEMENT_INDEX;
        // Slot 0 of the shared cache holds the INSERT text, and the cache is shared by every call
        // on this class.
        SQLStatement strStmtSql = const_statements[strStmtIndex];
        // A cached text is reused only when check accepts the current system code and schema
        // prefix; otherwise the text is rebuilt below and replaces the slot. A connection to
        // another system or schema therefore refreshes the entry instead of using stale SQL.
        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
        	strStmt = strStmtSql.getStatement();
        } else {
        	// statement String has to be generated and the cache updated
	        // database system 4 uses the short column name CONTAINMENT_CTX_ID
	        if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
	        {
	          strStmt  =  new StringBuilder("INSERT INTO ").append(databaseSchemaPrefix ).append("ESC_INST_LDESC_T (")
	            .append("ESIID, LOCALE, CONTAINMENT_CTX_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID ) VALUES ( ")
	            .append("?, ?, ?, ?, ?, ?)").toString();
	        }
	        else
	        {
	          strStmt  =  new StringBuilder("INSERT INTO ").append(databaseSchemaPrefix ).append("ESC_INST_LDESC_T (")
	            .append("ESIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID ) VALUES ( ")
	            .append("?, ?, ?, ?, ?, ?)").toString();
	        }
	        // The new cache entry records the system code and prefix used to build it, which the
	        // check on later calls compares against.
	        const_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }

        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
        // The statement is prepared through the database context on every call. Only the SQL
        // string is cached.
        TomPreparedStatement pstmt =
          TomPreparedStatement.prepare(dbCtx, strStmt);
        return pstmt;
    }

    /**
     * Unlike the update path, the version is not changed here, so a new row stores whatever
     * version t already holds.
     */
    final static void setParametersForInsertStmt(DatabaseContext dbCtx,
      EscInstLDesc t, TomPreparedStatement pstmt)
      throws SQLException {
        // set statement parameters
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() );
        memberToStatement( dbCtx.getDbSystem(), t, pstmt );
    }

    /**
     * Deletes the single row with this key and returns the row count from executeUpdate, which is
     * 0 when no row matches.
     */
    final static int delete(DatabaseContext dbCtx, EscInstLDescPrimKey pk)
      throws SQLException {
        // prepare statement
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null,"database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null ;

        // check for a cached statement String
        int strStmtIndex = DbAccEscInstLDesc.DELETE_STATEMENT_INDEX;
        // Slot 1 holds the DELETE text. Cache handling follows the same pattern as in
        // newInsertStatement.
        SQLStatement strStmtSql = const_statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        	strStmt = strStmtSql.getStatement();
        } else {
        	// statement String has to be generated and the cache updated
	        if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
	        {
	          // The key columns have the same names on every system, so for DBSYSTEM_DB2V7ZOS the
	          // WHERE clause matches the default branch.
	          strStmt = "DELETE FROM " +
	            databaseSchemaPrefix +
	            "ESC_INST_LDESC_T" + " WHERE (ESIID = ?) AND (LOCALE = ?)";
	        }
	        // database system 14 takes a row lock hint
	        else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
	        {
	          strStmt =
	            "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " WITH (ROWLOCK) WHERE (ESIID = ?) AND (LOCALE = ?)";
	        }
	        // check for Oracle
	        else if (DbHelper.isDbSystemOracle(dbSystem))
	        {
	          // On systems where isDbSystemOracle is true, the binary key placeholder is wrapped
	          // in HEXTORAW. Only the ESIID comparison is wrapped; LOCALE is bound as a plain
	          // string.
	          strStmt =
	  	        "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " WHERE (ESIID = HEXTORAW(?)) AND (LOCALE = ?)";
	        }
	        else
	        {
	          strStmt = "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T" +
	         " WHERE (ESIID = ?) AND (LOCALE = ?)";
	        }
	        const_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt);
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );
        TomPreparedStatement pstmt =
          TomPreparedStatement.prepare(dbCtx, strStmt);
        // set parameters
        pstmt.setStmtBinary(1, pk._idESIID.toByteArray() );
        // The parameter order must match the WHERE clause: ESIID first, then LOCALE.
        pstmt.setString( 2, pk._strLocale );
        // execute and check
        int rows = pstmt.executeUpdate( true );
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Prepares an UPDATE with eight placeholders: six in the SET list in memberToStatement order,
     * then ESIID and LOCALE for the WHERE clause. setParametersForUpdateStmt must be called before
     * it runs.
     */
    final static TomPreparedStatement newUpdateStatement(
      DatabaseContext dbCtx)
      throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null,
          "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt  = null;
        // check for a cached statement String
        int strStmtIndex = DbAccEscInstLDesc.UPDATE_STATEMENT_INDEX;
        // Slot 2 holds the UPDATE text.
        SQLStatement strStmtSql = const_statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        	strStmt = strStmtSql.getStatement();
        } else {
        	// statement String has to be generated and the cache updated
	        // database system 4 uses the short column name CONTAINMENT_CTX_ID
	        if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
	        {
	          // Besides the short containment column name, this branch keeps the plain WHERE
	          // clause.
	          strStmt  = new StringBuilder("UPDATE ").append(databaseSchemaPrefix )
	            .append("ESC_INST_LDESC_T SET ESIID = ?, LOCALE = ?, CONTAINMENT_CTX_ID = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, ")
	            .append("VERSION_ID = ? ")
	            .append("WHERE (ESIID = ?) AND (LOCALE = ?)").toString();
	        }
	        // database system 14 takes a row lock hint
	        else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
	        {
	          // The ROWLOCK hint goes right after the table name, before SET, which is where this
	          // syntax expects it.
	          strStmt  = new StringBuilder("UPDATE ").append(databaseSchemaPrefix )
	            .append("ESC_INST_LDESC_T WITH (ROWLOCK) SET ESIID = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, ")
	            .append("VERSION_ID = ? ")
	            .append("WHERE (ESIID = ?) AND (LOCALE = ?)").toString();
	        }
	        // check for Oracle
	        else if (DbHelper.isDbSystemOracle(dbSystem))
	        {
	          // HEXTORAW wraps only the WHERE key. In the SET list, ESIID is bound the same way as
	          // on the other systems.
	          strStmt  = new StringBuilder("UPDATE ").append(databaseSchemaPrefix ).append("ESC_INST_LDESC_T SET ESIID = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, ")
	            .append("VERSION_ID = ? ")
	            .append("WHERE (ESIID = HEXTORAW(?)) AND (LOCALE = ?)").toString();
	        }
	        else
	        {
	          strStmt  = new StringBuilder("UPDATE ").append(databaseSchemaPrefix ).append("ESC_INST_LDESC_T SET ESIID = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, ")
	            .append("VERSION_ID = ? ")
	            .append("WHERE (ESIID = ?) AND (LOCALE = ?)").toString();
	        }
	        const_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,strStmt);
        TomPreparedStatement pstmt =
          TomPreparedStatement.prepare(dbCtx, strStmt);
        return pstmt;
    }

    /**
     * The version is incremented before binding, so the row is written with the new value. For
     * example, version 3 in memory becomes 3 + 1 = 4 in both t and VERSION_ID. The short cast
     * wraps, so 32767 becomes -32768. t is changed even when the update later fails.
     */
    final static void setParametersForUpdateStmt(DatabaseContext dbCtx,
      EscInstLDesc t, TomPreparedStatement pstmt)
      throws SQLException {

        // increment version counter
        t.setVersionId((short)(t.getVersionId() + 1));
        // set statement parameters
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,t.traceString() );
        // Fills placeholders 1 to 6, including the version just incremented.
        memberToStatement( dbCtx.getDbSystem(), t, pstmt );
        // set additional parameters for where clause
        pstmt.setStmtBinary(7, t._pk._idESIID.toByteArray() );
        // Placeholders 7 and 8 take the same key that was bound to 1 and 2, so the SET of ESIID
        // and LOCALE writes back the values the row already has. The WHERE clause does not compare
        // VERSION_ID, so any version check has to happen earlier, for example through
        // verifyVersionAndLock.
        pstmt.setString( 8, t._pk._strLocale );
    }

    /**
     * Reads the next row of a resource opened by openFetchByESIID into tomObject. It returns false
     * once the cursor is exhausted, and tomObject is not touched in that case.
     */
    final static boolean fetch(DbSystem dbSystem,
      JdbcResource resource, EscInstLDesc tomObject)
      throws SQLException
    {
        return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }

    // this method does a dummy update on the object which lock the object (in particular the
    // current row in the corresponding database table)
    final static int doDummyUpdate(Tom tom, EscInstLDescPrimKey pk)
      throws SQLException
    {
        // Assigning VERSION_ID to itself changes no data but still counts as a write on the row.
        // The row therefore stays locked until the transaction that owns the connection ends.
        Assert.precondition(tom.getConnection() != null,
          "database connection != null");
        if(TraceLog.isTracing)
          TraceLog.entry();
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strUpdStmt = null;

    	// check for a cached statement String
        int strUpdStmtIndex = DbAccEscInstLDesc.DUMMY_UPDATE_STATEMENT_INDEX;
        // Slot 3 holds the dummy-update text.
        SQLStatement strUpdStmtSql = const_statements[strUpdStmtIndex];
        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        	strUpdStmt = strUpdStmtSql.getStatement();
        } else {
        	// statement String has to be generated and the cache updated
	        if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
	        {
	          strUpdStmt  = "UPDATE " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " SET VERSION_ID=VERSION_ID WHERE (ESIID = ?) AND (LOCALE = ?)";
	        }
	        // database system 14 takes a row lock hint
	        else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
	        {
	          strUpdStmt =
	            "UPDATE " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (ESIID = ?) AND (LOCALE = ?)";
	        }
	        // check for Oracle
	        else if (DbHelper.isDbSystemOracle(dbSystem))
	        {
	          strUpdStmt =
	  	        "UPDATE " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " SET VERSION_ID=VERSION_ID WHERE (ESIID = HEXTORAW(?)) AND (LOCALE = ?)";
	        }
	        else
	        {
	          strUpdStmt  = "UPDATE " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " SET VERSION_ID=VERSION_ID WHERE (ESIID = ?) AND (LOCALE = ?)";
	        }
	        
	        const_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,strUpdStmt);
        // This method runs through a Tom rather than a DatabaseContext, and the statement is
        // prepared on it.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
        
        // set parameters and execute
        pstmt.setStmtBinary(1, pk._idESIID.toByteArray() );
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,"set 1 = " +String.valueOf( pk._idESIID ) );
        pstmt.setString( 2, pk._strLocale );
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,"set 2 = " +String.valueOf( pk._strLocale ) );
        // Returns 0 when no row has this key, so the caller can tell that nothing was locked.
        int updatedRows = pstmt.executeUpdate( true );
        
        if(TraceLog.isTracing)
          TraceLog.exit(new Integer(updatedRows));
        return updatedRows;
    }

    //
    // this method verifies if the object (with the specified primary key) has a certain version
    //
    final static boolean verifyVersionAndLock(DatabaseContext dbCtx, EscInstLDescPrimKey pk, short versionId, boolean forUpdate)
      throws SQLException
    {
        // Returns true only when a row with this key and exactly this version exists. With
        // forUpdate, the same query also locks that row.
        Assert.precondition(dbCtx.getConnection() != null,
          "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // check for a cached statement String
        int strStmtIndex = DbAccEscInstLDesc.VERIFY_VERSION_AND_LOCK_STATEMENT_INDEX + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = const_statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        	strStmt = strStmtSql.getStatement();
        } else {
        	// statement String has to be generated and the cache updated
	        if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
	        {
	          // With forUpdate, the system's locking clause from getForUpdateString is appended
	          // after the WHERE clause. Otherwise nothing is added.
	          strStmt  = "SELECT 'Y' FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " WHERE (ESIID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
	        }
	        // database system 14 takes a lock hint
	        else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
	        {
	          // On DBSYSTEM_MSSQL2000 the lock goes in as a table hint after the table name. It is
	          // getForUpdateHint when forUpdate is true and ROWLOCK otherwise, and no trailing
	          // clause is used.
	          strStmt =
	            "SELECT 'Y' FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (ESIID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)";
	        }
	        // check for Oracle
	        else if (DbHelper.isDbSystemOracle(dbSystem))
	        {
	          strStmt =
	            "SELECT 'Y' FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " WHERE (ESIID = HEXTORAW(?)) AND (LOCALE = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
	        }
	        else
	        {
	          strStmt  = "SELECT 'Y' FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " WHERE (ESIID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
	        }
	        const_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,strStmt);

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try
          {
            pstmt =
              TomPreparedStatement.prepare(dbCtx, strStmt);
            // set parameters
            pstmt.setStmtBinary(1, pk._idESIID.toByteArray() );
            if(TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG,"set 1 = " +String.valueOf( pk._idESIID ) );
            pstmt.setString( 2, pk._strLocale );
            if(TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG,"set 2 = " +String.valueOf( pk._strLocale ) );
            // The version compared is the caller's versionId, not a value read from the database.
            pstmt.setShort( 3, versionId );
            if(TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG,"set 3 = " +String.valueOf( versionId ) );
            // Only existence matters, so the driver is asked for at most one row.
            pstmt.setMaxRows(1);
            // execute query
            resultSet = pstmt.executeQuery();
            // fetch result
            boolean exists = resultSet.next();
            // Returning inside try still runs the finally block, so the statement and result set
            // are closed on both the success path and the exception path.
            return exists;
          }
        finally
          {
            JdbcResource.close(pstmt, resultSet);
          }
    }

    /**
     * Plain selects never read uncommitted data.
     */
    final static boolean select(DatabaseContext dbCtx,
      EscInstLDescPrimKey pk, EscInstLDesc t, boolean forUpdate) throws SQLException {
    	return select(dbCtx, pk, t, forUpdate, false);
    }
    
    /**
     * Loads the row with key pk into t and returns whether it was found. With forUpdate the row is
     * also locked. With readUncommitted, it may read rows that have not been committed, and that
     * option applies only on systems where isDb2 is true and only when forUpdate is false.
     */
    final static boolean select(DatabaseContext dbCtx,
      EscInstLDescPrimKey pk, EscInstLDesc t, boolean forUpdate, boolean readUncommitted)
      throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null,
          "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // check for a cached statement String
        int strStmtIndex = DbAccEscInstLDesc.SELECT_STATEMENT_INDEX + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = const_statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        	strStmt = strStmtSql.getStatement();
        } else {
        	// statement String has to be generated and the cache updated
            // database system 4 uses the short column name CONTAINMENT_CTX_ID
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
              strStmt  = "SELECT ESIID, LOCALE, CONTAINMENT_CTX_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " WHERE (ESIID = ?) AND (LOCALE = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // database system 14 takes a lock hint
            else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
            {
              strStmt =
                "SELECT ESIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (ESIID = ?) AND (LOCALE = ?)";
            }
            // check for Oracle
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
              strStmt =
                "SELECT ESIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " WHERE (ESIID = HEXTORAW(?)) AND (LOCALE = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
              strStmt  = "SELECT ESIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T" + " WHERE (ESIID = ?) AND (LOCALE = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }

            const_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        // check for UR possibility
        if ( !forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2() ) {
        	strStmt = strStmt + " WITH UR";
        }

        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,strStmt);
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bResultFound;
        try
          {
            pstmt =
              TomPreparedStatement.prepare(dbCtx, strStmt);
            // set parameters
            pstmt.setStmtBinary(1, pk._idESIID.toByteArray() );
            if(TraceLog.isTracing)
               TraceLog.trace( TraceLogger.TYPE_DEBUG,"set 1 = " +String.valueOf( pk._idESIID ) );
            pstmt.setString( 2, pk._strLocale );
            if(TraceLog.isTracing)
               TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " +String.valueOf( pk._strLocale ) );
            // execute query and read the result
            resultSet = pstmt.executeQuery();
            // The row is read while the result set is still open, before finally closes it.
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
          }
        finally
          {
            JdbcResource.close(pstmt, resultSet);
          }
        // bResultFound is assigned only if no exception escaped the try block, so reaching this
        // line means the query ran.
        return bResultFound;
    }

    
    /**
     * Opens a cursor over every row with the given ESIID, one row per locale, and returns it
     * inside a JdbcResource. The caller owns that resource: it reads rows with fetch and must
     * close the resource afterwards.
     */
    final static JdbcResource openFetchByESIID(DatabaseContext dbCtx, ESIID ESIID, boolean forUpdate)
       throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null,
          "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // check for a cached statement String
        int strStmtIndex = DbAccEscInstLDesc.OPEN_FETCH_BY_ESIID_STATEMENT_INDEX + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = const_statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        	strStmt = strStmtSql.getStatement();
        } else {
        	// statement String has to be generated and the cache updated
	        // database system 4 uses the short column name CONTAINMENT_CTX_ID
	        if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
	        {
	          strStmt  = new StringBuilder("SELECT ESIID, LOCALE, CONTAINMENT_CTX_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID FROM ")
	            .append(databaseSchemaPrefix ).append("ESC_INST_LDESC_T ").append("WHERE (ESIID = ?) ")
	            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
	        }
	        // database system 14 takes a lock hint
	        else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
	        {
	          strStmt =
	            "SELECT ESIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +"WHERE (ESIID = ?) ";
	        }
	        // check for Oracle
	        else if (DbHelper.isDbSystemOracle(dbSystem))
	        {
	          strStmt  = new StringBuilder("SELECT ESIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID FROM ")
	            .append(databaseSchemaPrefix ).append("ESC_INST_LDESC_T ").append("WHERE (ESIID = HEXTORAW(?)) ")
	            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
	        }
	        else
	        {
	          strStmt  = new StringBuilder("SELECT ESIID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, VERSION_ID FROM ")
	            .append(databaseSchemaPrefix ).append("ESC_INST_LDESC_T ").append("WHERE (ESIID = ?) ")
	            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
	        }
	        const_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,strStmt);
        // prepare runs outside the try, so if it fails there is nothing to close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            // set parameters
            pstmt.setStmtBinary(1, ESIID );
            if(TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG,"set 1 = " +String.valueOf( ESIID ) );
            // execute query; the result set stays open for the caller
            resultSet = pstmt.executeQuery();
        }
      finally
        {
          // resultSet is still null only if setting a parameter or running executeQuery threw. In
          // that case the statement is closed here and the exception continues to propagate; on
          // success, both objects stay open for the caller.
          if (resultSet == null) {
            pstmt.close();
          }
        }
      return new JdbcResource(pstmt, resultSet);
    }


    // for foreign key: containmentContextID
    final static int deleteDbByContainmentContextID(Tom tom
      , OID containmentContextID)
      throws SQLException
    {
        // Deletes every row that belongs to one containment context, possibly across many ESIIDs
        // and locales, and returns the number removed.
        Assert.precondition(tom.getConnection() != null,
          "database connection != null");
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        // check for a cached statement String
        int strStmtIndex = DbAccEscInstLDesc.DELETE_DB_BY_CONTAINMENT_CONTEXT_ID_STATEMENT_INDEX;
        SQLStatement strStmtSql = const_statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        	strStmt = strStmtSql.getStatement();
        } else {
        	// statement String has to be generated and the cache updated
            // database system 4 uses the short column name CONTAINMENT_CTX_ID
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
              strStmt =
                "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T "  + " WHERE (CONTAINMENT_CTX_ID = ?) ";
            }
            // database system 14 takes a row lock hint
            else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
            {
              strStmt =
                "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T "  + " WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            // check for Oracle
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
              strStmt =
                "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T "  + " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
            }
            else
            {
              strStmt =
                "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T "  + " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            const_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,strStmt);
        TomPreparedStatement pstmt =
          TomPreparedStatement.prepare(tom, strStmt);
        // set parameters
        pstmt.setStmtBinary(1, containmentContextID );
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,"set 1 = " +String.valueOf( containmentContextID ) );
        // execute and check

        int rows = pstmt.executeUpdate( true );
        // The Tom is told about uncommitted changes only when at least one row was actually
        // removed. A delete that matches nothing leaves its state unchanged.
        if(rows > 0)
          tom.notifyUncommittedUpdates();
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,Integer.toString(rows));
        return rows;
    }

    // for foreign key: ESIID
    final static int deleteDbByESIID(Tom tom
      , ESIID ESIID)
      throws SQLException
    {
        // Deletes every locale row for one ESIID and returns the count. Unlike delete, it does not
        // filter on LOCALE.
        Assert.precondition(tom.getConnection() != null,
          "database connection != null");
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt  = null;
        // check for a cached statement String
        int strStmtIndex = DbAccEscInstLDesc.DELETE_DB_BY_ESIID_STATEMENT_INDEX;
        // Slot 11 is the last slot, matching STATEMENT_COUNT of 12.
        SQLStatement strStmtSql = const_statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        	strStmt = strStmtSql.getStatement();
        } else {
        	// statement String has to be generated and the cache updated
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
              strStmt =
                "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T "  + " WHERE (ESIID = ?) ";
            }
            // database system 14 takes a row lock hint
            else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
            {
              strStmt =
                "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T "  + " WITH (ROWLOCK) WHERE (ESIID = ?) ";
            }
            // check for Oracle
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
              strStmt =
                "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T "  + " WHERE (ESIID = HEXTORAW(?)) ";
            }
            else
            {
              strStmt =
                "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_LDESC_T "  + " WHERE (ESIID = ?) ";
            }
            const_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,strStmt);
        TomPreparedStatement pstmt =
          TomPreparedStatement.prepare(tom, strStmt);
        // set parameters
        pstmt.setStmtBinary(1, ESIID );
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,"set 1 = " +String.valueOf( ESIID ) );
        // execute and check

        int rows = pstmt.executeUpdate( true );
        // As in deleteDbByContainmentContextID, the notification is sent only when rows were
        // deleted.
        if(rows > 0) {
          tom.notifyUncommittedUpdates();
        }
        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,Integer.toString(rows));
        return rows;
    }



    // method signatures are fixed because of interface

    public final String getSelectPKStmt(DatabaseContext dbCtx) {
		// Returns the key query for the whole table, ordered by ESIID and LOCALE.
		return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	}
    
    /**
     * Builds one key object per row of a result set whose first two columns are ESIID and LOCALE,
     * such as the one produced by getSelectPKStmt. An empty result set gives an empty list. The
     * list keeps row order, so ordered queries yield sorted keys.
     */
    public final List<EscInstLDescPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
    	List<EscInstLDescPrimKey> pks = new ArrayList<EscInstLDescPrimKey>();
    	EscInstLDescPrimKey pk = null;
    	
    	while ( resultSet.next() ) {
    		pk = new EscInstLDescPrimKey();
    		// getBaseId receives the system code so it can decode the binary column for that
    		// system.
    		pk._idESIID  =  (ESIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());  					
    		pk._strLocale = resultSet.getString( 2);	 	
    		pks.add(pk);
    	}
    	return pks;
    }

    /**
     * Loads the full object for a key, using a non-locking read that allows uncommitted data where
     * the system supports it. Returns null when no such row exists.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		EscInstLDesc tomObj = new EscInstLDesc( (EscInstLDescPrimKey) pk, false, true);
		if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
			return tomObj;
		} else {
			return null;
		}
	}
    
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
		return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}
    
    /**
     * The condition is inserted as raw SQL text, so callers must supply a valid SQL predicate over
     * this table's columns. For example, the condition LOCALE = 'en' with ordered set to true
     * gives SELECT ESIID, LOCALE FROM <prefix>ESC_INST_LDESC_T WHERE (LOCALE = 'en') ORDER BY
     * ESIID, LOCALE.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // A null condition drops the WHERE clause completely, so every key is selected.
        String where = condition != null ? " WHERE (" + condition + ")" : "";
        String order = ordered ? " ORDER BY ESIID, LOCALE" : "";
    	String orderZ = ordered ? " ORDER BY ESIID, LOCALE" : "";
    			    	
    	String selectStmt = "SELECT ESIID, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ESC_INST_LDESC_T" + where + order;
    	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		selectStmt =  "SELECT ESIID, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ESC_INST_LDESC_T" + where + orderZ;
    	}
    	
        return selectStmt;
	}

    /**
     * As with the select variant, the condition is raw SQL placed inside parentheses. A null
     * condition produces a DELETE with no WHERE clause, which removes every row of the table.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = condition != null ? " WHERE (" + condition + ")" : "";
    	String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ESC_INST_LDESC_T" + where;
    	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    		selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ESC_INST_LDESC_T" + where;
    	}
        return selectStmt;
	}
    
    /**
     * Foreign keys for systems that use the long CONTAINMENT_CONTEXT_ID column name, keyed by the
     * name of the referenced entity.
     */
    private final static Map<String, ForeignKey>  foreignKeys = new HashMap<String, ForeignKey>();
    
    static {
    	foreignKeys.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[]{"CONTAINMENT_CONTEXT_ID"}, new short[]{2}));
    }
    
    /**
     * The same foreign keys, using the short CONTAINMENT_CTX_ID column name required for
     * DBSYSTEM_DB2V7ZOS.
     */
    private final static Map<String, ForeignKey>  foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    
    static {
    	foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[]{"CONTAINMENT_CTX_ID"}, new short[]{2}));
    }

    static {
    	// Static blocks run in textual order. Once class initialization finishes, each map holds
    	// the TaskInstance and ProcessInstanceB entries.
    	foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"CONTAINMENT_CONTEXT_ID"}, new short[]{2}));
    }
    
    static {
    	foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"CONTAINMENT_CTX_ID"}, new short[]{2}));
    }
    
    
	/**
	 * Returns the static map itself, so every caller shares the same instance.
	 */
	public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			return foreignKeysDB2zV7;
		} else {
			return foreignKeys;
		}
	}
	
	/**
	 * Returns null when foreignEntity is not one of the two entity names registered above.
	 */
	public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
		if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
			return foreignKeysDB2zV7.get(foreignEntity);
		} else {
			return foreignKeys.get(foreignEntity);
		}
	}

	/**
	 * pk must be an EscInstLDescPrimKey; any other key type fails the cast with a
	 * ClassCastException.
	 */
	public final int deleteByPrimaryKey (DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException  {
		return delete(dbCtx, (EscInstLDescPrimKey)pk);
	}

   /**
     * array field for storing cached statement Strings
     */
    private final static SQLStatement[] const_statements;
    /**
     *  Constants taken for the storing purposes into an array...
     */
    private final static int INSERT_STATEMENT_INDEX = 0;
    private final static int DELETE_STATEMENT_INDEX = 1;
    private final static int UPDATE_STATEMENT_INDEX = 2;
    private final static int DUMMY_UPDATE_STATEMENT_INDEX = 3;
    /**
     * Each method that supports forUpdate reserves two consecutive slots, the base index for false
     * and the base plus 1 for true. That is why the indices skip 5, 7 and 9.
     */
    private final static int VERIFY_VERSION_AND_LOCK_STATEMENT_INDEX = 4;
    private final static int SELECT_STATEMENT_INDEX = 6;
    private final static int OPEN_FETCH_BY_ESIID_STATEMENT_INDEX = 8;
    private final static int DELETE_DB_BY_CONTAINMENT_CONTEXT_ID_STATEMENT_INDEX = 10;
    private final static int DELETE_DB_BY_ESIID_STATEMENT_INDEX = 11;
   
    /**
     * number of statements
     */
    private final static int STATEMENT_COUNT = 12;
    
    static {
		// initialize array for statement String caching
		const_statements = new SQLStatement[DbAccEscInstLDesc.STATEMENT_COUNT];
	}
        
}
