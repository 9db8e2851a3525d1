package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * An iterator class for the <code>TomDDLOperation</code> objects for the migration of the BPEL-Repository.
 * The sequence of the <code>TomDDLOperation</code> objects represents the upgrade of the BPEL-Repository to the current schema version.
 * 
 * There are specific <code>UpgradeOperations</code> classes for the particular schema versions.
 *
 */
class UpgradeStatementsIterator implements Iterator<String>
{
    // Declarations
   public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2011.\n\n";

   /**
    * The default bufferpool name used for LOB tablespaces on DB2 for z/OS.
    */
   private static final String DEFAULT_BUFFERPOOL_LOB_TABLESPACE_DB2Z = "BP3";

    private final DatabaseContext _dbCtx;
    private final DbSystem _dbSystem;
    private final String _databaseSchemaPrefix;
    private final String _databaseSchemaName;
    
    private String _tokenSchema = null;
    private String _zTokenSTRGRP = null;
    private String _zTokenDBNAME = null;
    private final String _zBPLOBPlaceHolder;

    private String _zSTRGRP = null;
    private String _zDBNAME = null;

    private boolean _unicodeRequired = false;
    /**
     * Cache of tablespace names already confirmed to exist, to avoid repeating the lookup query.
     */
    private Set<String> _tablespaceNames = new HashSet<String>();
    
    private final TomDDLOperation[] _operations; 

    /**
     * Creates a new instance of this class.
     * 
     * @param dbCtx - the database context for the upgrade.
     * @param oldSchemaVersion - the schema version from which to upgrade.
     */
    UpgradeStatementsIterator(DatabaseContext dbCtx, int oldSchemaVersion)
    {
      UpgradeOperations upgradeOperations = null;

      switch ( oldSchemaVersion )
      {
        case ( 620):
          upgradeOperations = new UpgradeOperations620();
          break;
        case ( 700):
          upgradeOperations = new UpgradeOperations700();
          break;
        case ( 7003):
          upgradeOperations = new UpgradeOperations7003();
          break;
        case ( 7500):
          upgradeOperations = new UpgradeOperations7500();
          break;
        default:
          // With an unknown version upgradeOperations stays null, so the calls below fail unless
          // the assertion has already stopped construction.
          Assert.assertion( false, "Unknown old schema version " + oldSchemaVersion);
      }

      _dbCtx = dbCtx;
      _dbSystem = _dbCtx.getDbSystem();
      _databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      _databaseSchemaName = dbCtx.getDatabaseSchemaName();
      // Must run after _dbSystem is set, since it switches on the database system; its result then
      // selects the MS SQL operation set.
      _unicodeRequired = checkUnicodeRequired();
      
      // get the data required for replacement
      _tokenSchema = upgradeOperations.getSchemaPlaceholder() + '.';
      
      _zTokenSTRGRP = upgradeOperations.getStorageGroupPlaceholderZos();
      _zTokenDBNAME = upgradeOperations.getDatabasePlaceholderZos();

      _zBPLOBPlaceHolder = upgradeOperations.getLOBTablespaceBufferpoolPlaceholderZos();

      // The operations are fixed here; the iterator only walks this array and never changes it.
      _operations = upgradeOperations.getTomDDLOperations(_dbSystem, _unicodeRequired);
      
      // DB2 for z/OS V8 or V7
      if (_dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V8ZOS ||
          _dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        _zDBNAME = getDatabaseNameDb2zOs(_dbCtx);
        // An empty name means the lookup found nothing or failed; the storage group is then not
        // looked up and stays null.
        if (_zDBNAME != null && _zDBNAME.length() > 0)
        {
          _zSTRGRP = getStorageGroupNameDb2zOs(_dbCtx, _zDBNAME);   
        }
        else
        {
          if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Cannot get database name for " + _databaseSchemaName);
        }
      }
    }

    /**
     * Returns true if this upgrade contains more statements.
     * 
     * @return <code>true</code> if this upgrade contains more statements.
     */
    public boolean hasNext()
    {
      return index < _operations.length;
    }

    /**
     * Returns the next statement to be executed.
     * 
     * @return the next statement to be executed.
     * 
     * @throws NoSuchElementException if there are no more statements.
     */
    public String next()
    {
      if(! hasNext())
        throw new NoSuchElementException();
      // The index advances before the statement is built, so a failure while building skips that
      // operation on the next call.
      String stmt = getStatement(_operations[index++]);
      return stmt;
    }

    /**
     * This method is not supported.
     */
    public void remove()
    {
      throw new UnsupportedOperationException();
    }

    // Class logic
    private int index = 0;

    /**
     * Get the statement to be executed for the given <code>TomDDLOperation</code>.
     * 
     * @param ddlOperation contains the information from which the statement is to be constructed.
     *      
     * @return the statement to be executed for the given <code>TomDDLOperation</code>.
     * 
     * @used  
     * <LI><B>UpgradeStatementsIterator.next</B> - to retrieve the statement object from which the upgrade can be performed.
     */
    private final String getStatement(TomDDLOperation ddlOperation)
    {
      String stmt = ddlOperation.getStatement();
      
      // The variant without a tablespace is chosen per statement, and placeholders are replaced
      // afterwards in either case.
      if (mustUseStatementWithoutTablespace(ddlOperation))
      {
        stmt = ddlOperation.getStatementWithoutTablespace();
      }

      stmt = replacePlaceHolders(stmt);
      return stmt;
    }

    /**
     * Returns true in case of a table ddlOperation (or an index ddlOperation on Oracle) and the tablespace is not available
     * in the target database.
     * @param ddlOperation - the DDL operation.
     * 
     * @return <code>true</code> in case the tablespace of the ddlOperation is not available in the target database,
     *    <code>false</code> otherwise.
     * 
     * @used  
     *   <LI><B>UpgradeStatementsIterator.getStatement</B> - to retrieve the statement object from which the upgrade can be performed.
     */
    private final boolean mustUseStatementWithoutTablespace(TomDDLOperation ddlOperation)
    {
      boolean tablespaceRequiredButNotAvailable = false;
      
      // Type 1 operations are checked on every system; types 2 and 4 only on Oracle.
      if (ddlOperation.getType() == 1 ||
          (_dbSystem.isOracle() &&
          (ddlOperation.getType() == 4 ||
           ddlOperation.getType() == 2 )))
      {
        String tablespaceName = getTablespaceName(ddlOperation);
        // An operation naming no tablespace keeps its normal statement.
        if (tablespaceName != null && !isTablespaceAvailableInDatabase(tablespaceName))
        {
          tablespaceRequiredButNotAvailable = true;
        }
      }

      return tablespaceRequiredButNotAvailable;
    }

    /**
     * Check whether a given tablespace is available in the target database.
     * 
     * @param tablespaceName the tablespace name.
     * 
     * @return true if the tablespace can be used in a create table ddlOperation.
     * 
     * @used  
     *   <LI><B>UpgradeStatementsIterator.mustUseStatementWithoutTablespace</B> - to check if the statement to retrieve the upgrade object
     *      must or must not contain a tablespace.
     */
    private final boolean isTablespaceAvailableInDatabase(String tablespaceName)
    {
      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
      boolean available = false;

      if (tablespaceName != null)
      {
        // Only tablespaces found to exist are cached; a missing one is queried again for each
        // operation naming it.
        if (_tablespaceNames.contains(tablespaceName))
        {
          available = true;
        }
        else
        {
          try
          {
            pstmt = StmtHelper.prepareStmtSelectTablespaceByName(_dbCtx, tablespaceName, _zDBNAME);
            resultSet = pstmt.executeQuery();
            if (resultSet.next())
            {
              available = true;
              _tablespaceNames.add(tablespaceName);
            }
          }
          catch (SQLException e)
          {
            if( TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG, e);
            // ignore it, the tablespace is treated as not available
          }
          finally
          {
            // Closes both resources whether or not the query succeeded.
            JdbcResource.close(pstmt, resultSet);      
          }
        }
      }
      return available;
    }

    /**
     * Get the "naked" tablespace name (without database name qualification).
     * 
     * @param ddlOperation - the DDL operation.
     * 
     * @return the tablespace name.
     * 
     * @used  
     *   <LI><B>UpgradeStatementsIterator.mustUseStatementWithoutTablespace</B> - to retrieve the tablespace name.
     */
    private final String getTablespaceName(TomDDLOperation ddlOperation)
    { 
      String ts = ddlOperation.getTablespaceName();
      // DB2 for z/OS V8 or V7
      if (ts != null && (_dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V8ZOS ||
          _dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ))
      {
        // On z/OS the name may be qualified as "DB.TS"; only the part after the first dot is used,
        // so "MYDB.TS1" gives "TS1".
        int dot = ts.indexOf('.');
        if (dot >= 0)
          ts = ts.substring(dot + 1).trim();
      }
      return ts;
    }
    
    /**
     * Replace all tokens in the statement with the appropriate value.
     * 
     * @param stmt - the source statement, not null.
     * 
     * @return a modified statement in which the tokens were replaced with the appropriate values.
     * 
     * @used  
     *   <LI><B>UpgradeStatementsIterator.getStatement</B> - to replace the place holders within the statement,
     *      before it is executed.
     */
    private final String replacePlaceHolders(String stmt)
    {
      String mod = stmt;

      switch (_dbSystem.getDbSystem() )
      {
        case DbSystem.DBSYSTEM_DB2V8ZOS: // DB2 for z/OS V8
        case DbSystem.DBSYSTEM_DB2V7ZOS: // DB2 for z/OS V7
          // A null replacement value would be appended as the text "null", so these tokens rely on
          // the database and storage group names having been looked up in the constructor.
          mod = stringReplace(mod, _zTokenSTRGRP, _zSTRGRP);
          mod = stringReplace(mod, _zTokenDBNAME, _zDBNAME);
          // The LOB bufferpool is not looked up; it is always replaced by the fixed default BP3.
          mod = stringReplace(mod, _zBPLOBPlaceHolder, DEFAULT_BUFFERPOOL_LOB_TABLESPACE_DB2Z);
          break;
        default:
          ;
      }

      // Runs on every system and after the z/OS tokens; the token includes the trailing dot, so a
      // placeholder such as "@SCHEMA@.TAB" becomes the schema prefix followed by "TAB".
      mod = stringReplace(mod, _tokenSchema, _databaseSchemaPrefix);
      
      return mod;
    }
  
    /**
     * Retrieves the database name for the database on DB2 for z/OS using the neutral prepared statement.
     * 
     * @param dbCtx the database context for this retrieval.
     * 
     * @return the database name for the database on DB2 for z/OS.
     */
    final static String getDatabaseNameDb2zOs(DatabaseContext dbCtx)
    {
      if( TraceLog.isTracing )
        TraceLog.entry();

      String databaseName = "";
      
      // get the database name
      TomPreparedStatement pstmt = null;
      ResultSet result = null;
      try
      {
        pstmt = StmtHelper.prepareStmtSelectDatabaseNamezOs(dbCtx);
        result = pstmt.executeQuery();
        // Only the first row is read; with no row or an SQL error the result is the empty string.
        if( result.next() )
          databaseName = result.getString(1).trim();               
      }
      catch( SQLException exc) 
      {
        if( TraceLog.isTracing ) 
          TraceLog.trace( TraceLogger.TYPE_DEBUG, exc);
      }
      finally
      {
        JdbcResource.close(pstmt, result);
      }

      if( TraceLog.isTracing )
        TraceLog.exit(databaseName);
      return databaseName;
    }
  
    /**
     * Retrieves the storage group for the given database on DB2 for z/OS using the neutral prepared statement.
     * 
     * @param dbCtx the database context for this retrieval.
     * @param databaseName the database for which the storage group name shall be retrieved.
     * 
     * @return the storage group name (trimmed) on DB2 for z/OS of the given database in case there is any, "" otherwise.
     * 
     * @used
     *  <LI><B>UpgradeStatementsIterator.UpgradeStatementsIterator</B> to retrieve the storage group name.
     */
    final static String getStorageGroupNameDb2zOs(DatabaseContext dbCtx, String databaseName)
    {
      if( TraceLog.isTracing )
        TraceLog.entry(databaseName);
  
      String storageGroupName = "";
  
      // get the storage group name
      TomPreparedStatement pstmt = null;
      ResultSet result = null;
      try
      {
        pstmt = StmtHelper.prepareStmtSelectStorageGroupNamezOs(dbCtx, databaseName);
        result = pstmt.executeQuery();
        // Only the first row is read; with no row or an SQL error the result is the empty string.
        if( result.next() )
          storageGroupName = result.getString(1).trim();               
      }
      catch( SQLException exc) 
      {
        if( TraceLog.isTracing ) 
          TraceLog.trace( TraceLogger.TYPE_DEBUG, exc);
      }
      finally
      {
        JdbcResource.close(pstmt, result);
      }
  
      if( TraceLog.isTracing )
        TraceLog.exit(storageGroupName);
  
      return storageGroupName;
    }
  
    /**
     * Replaces all occurrences of a literal pattern in a string.
     * 
     * @param original - the string to modify.
     * @param pattern - the pattern to replace.
     * @param replace - the string to be replaced by.
     * 
     * @return - the modified source string.
     * 
     * @used  
     *   <LI><B>UpgradeStatementsIterator.replacePlaceHolders</B> - to replace the place holders with the appropriate value.
     */
    private static final String stringReplace(String original, String pattern, String replace)
    {
      // Fast path returns the same string object when the pattern does not occur.
      if (original.indexOf(pattern) == -1)
        return original;
      
      StringBuffer sb = new StringBuffer(original.length());
     
      int pos = 0; 
      int i = -1; 
      do
      {
        i = original.indexOf(pattern, pos); // find occurrence of pattern
        if (i >= 0)
        { // found occurrence
          sb.append(original.substring(pos, i)); // append everything up to pattern
          sb.append(replace); // append replacement
          // Searching resumes after the replaced text, so a replacement containing the pattern is
          // not replaced again.
          pos = i + pattern.length(); // save position after pattern
        }
      } while (i >= 0);
      
      sb.append(original.substring(pos)); // append remainder of original
      String newline = sb.toString();
      
      return newline;
    }

    /**
     * @return whether the unicode operations are to be used.
     * 
     * @used
     *  <LI><B>UpgradeStatementsIterator.UpgradeStatementsIterator</B> - to set the unicode mode for MS SQL Server.
     */
    private final boolean checkUnicodeRequired()
    {
      // Only the MS SQL Server query's answer changes this value; its error path keeps it.
      boolean unicodeRequired = true;

      switch (_dbSystem.getDbSystem() )
      {
        case DbSystem.DBSYSTEM_MSSQL2000: // MS SQL Server
          TomPreparedStatement pstmt = null;
          ResultSet result = null;
          try
          {
            // The query answers a row only where the schema's text columns are unicode (nvarchar).
            pstmt = StmtHelper.prepareStmtCheckUnicodeSupportedMsSql(_dbCtx);
            result = pstmt.executeQuery();
            unicodeRequired = result.next();
          }
          catch (SQLException exc)
          {
            if( TraceLog.isTracing) 
              TraceLog.trace( TraceLogger.TYPE_DEBUG, ": " + exc.toString()); 
            // ignore exceptions and use default value
          }
          finally
          {
            JdbcResource.close(pstmt, result);
          }
          break;
        default:
          unicodeRequired = true;
      }
      
      if( TraceLog.isTracing)
        TraceLog.exit(Boolean.toString(unicodeRequired));
      return unicodeRequired;
    }
  }
