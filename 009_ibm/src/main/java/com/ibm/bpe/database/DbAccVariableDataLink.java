package com.ibm.bpe.database;

import com.ibm.bpe.api.GCID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.TTID;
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
import java.sql.Types;

/**
 * This class provides database access for the VARIABLE_DATA_LINK_T table. All
 * methods of this class work on an input {@link Tom Tom} instance. This Tom
 * instance provides the database connection and is the target of the executed
 * SQL statements. The caller must be aware of the current Tom instance and has
 * to take care about working on the same input Tom instance within a session.
 *  
 */
class DbAccVariableDataLink
{

  /**
   * Sets member values from the {@link ResultSet} columns. Reads
   * exactly one row and maps columns by their positions to the corresponding
   * object values.
   * @param  dbSystem  Type of database.  @see DbSystemExceptions
   * @param  rs  Instance of the current fetched ResultSet
   * @param  VariableDataLink  This method sets the current member abstraction of
   *                       SourceTerminalToVariableDataLinkTable in
   *                       a mapping table
   * @return  Success of reading a row. <b>true</b> shows that exactly one
   *          row was read and the caller can read the next row.
   *          <b>false</b> if no row occurs.
   * @throws SQLException
   */
  private static final boolean resultToMember(short dbSystem, ResultSet rs,
      VariableDataLink VariableDataLink) throws SQLException
  {
    // Moves the cursor one row forward. The caller decides how many rows to read: select reads
    // one, and fetch reads the next row on each call.
    boolean returnValue = rs.next();
    byte[] ba;

    if (returnValue)
    {
      // Base Dependency section

      // now the columns
      // SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE     
      ba = DbAccBase.readResultBinary(dbSystem, rs, 1);
      // The column order SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE must match
      // the SELECT lists in select, openFetchBySourceTerminal and openFetchByPTID.
      VariableDataLink._pk._idSourceTTID = (TTID) BaseId.newId(ba);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          String.valueOf(VariableDataLink._pk._idSourceTTID));
      ba = DbAccBase.readResultBinary(dbSystem, rs, 2);
      VariableDataLink._pk._idPTID = (PTID) BaseId.newId(ba);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          String.valueOf(VariableDataLink._pk._idPTID));
      ba = DbAccBase.readResultBinary(dbSystem, rs, 3);
      VariableDataLink._pk._idTargetGCID = (GCID) BaseId.newId(ba);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          String.valueOf(VariableDataLink._pk._idTargetGCID));
      
      VariableDataLink._strTMappingCode = rs.getString(4);
      // getString already gives null for SQL NULL. wasNull must be asked right after this read,
      // before the next column is read.
      if (rs.wasNull())
      {
        VariableDataLink._strTMappingCode = null;
      }
      
      // The raw blob bytes are kept. The mapping-code object is reset to null, so it is rebuilt
      // from these bytes when it is needed.
      VariableDataLink._objMappingCodeByArr =
          DbAccBase.readResultBlob(rs, 5);
      VariableDataLink._objMappingCode = null;
      if (rs.wasNull())
      {
        VariableDataLink._objMappingCode = null;
      }
      
    }
    return returnValue;
  }

  /**
   * Inserts the data of the Variable Data Link to the PreparedStatement.
   * 
   * @param dbSystem <code>DbSystemExceptions.DbSystem...</code>
   * @param varDataLink Variable Data Link to be written
   * @param insertStmt The statement is fetched by an earlier call to
   *            DbAccVariableDataLink.newInsertStatement and shall be closed after all inserts
   *            are finished. A mixup between insert and delete or select statements is not
   *            allowed and can lead to undefined behavior.
   * @throws SQLException Thrown in case of any database error.
   * 
   * @see #newInsertStatement(Tom)
   */
  private static final void memberToStatement(short dbSystem, VariableDataLink varDataLink, 
        PreparedStatement insertStmt)
      throws SQLException
  {

    // Parameter positions 1 to 5 follow the column list of the insert statement built by
    // newInsertStatement.
    DbAccBase.setStmtBinary(dbSystem, insertStmt, 1 , 
      varDataLink._pk._idSourceTTID.toByteArray());
    DbAccBase.setStmtBinary(dbSystem, insertStmt, 2 , 
      varDataLink._pk._idPTID.toByteArray());
    DbAccBase.setStmtBinary(dbSystem, insertStmt, 3 , 
      varDataLink._pk._idTargetGCID.toByteArray());
    
    // A null mapping code is bound as an explicit SQL NULL of type VARCHAR, because setString
    // cannot carry the type of a null value.
    if (varDataLink._strTMappingCode == null)
    {
      insertStmt.setNull(4,Types.VARCHAR);
    }
    else
    {
      insertStmt.setString(4, varDataLink._strTMappingCode);
    }
    
    // Serializes the mapping code object, falling back to the cached bytes. The result is stored
    // in the member so that updateLobs4Oracle can use the same bytes later.
    varDataLink._objMappingCodeByArr = TomObjectBase.serializedObject(
      varDataLink._objMappingCode, varDataLink._objMappingCodeByArr);
    if (varDataLink._objMappingCodeByArr == null)
    {
      // The NULL type for the blob column depends on the database system, so DbAccBase supplies
      // it.
      insertStmt.setNull(5,DbAccBase.getBlobSqlType(dbSystem));
    }
    else
    {
      DbAccBase.setStmtBlob(insertStmt, 5, varDataLink._objMappingCodeByArr);
    }
  }
  
  /**
   * Writes the LOB (MappingCode) of a row on Oracle through the blob's
   * binary output stream.
   * The member _objMappingCodeByArr must be set, else it will not be updated.
   * @param tom current Tom
   * @param varDataLink  Row to be updated
   * @throws TomSQLException  Thrown in case of any database error.
   */
  static final void updateLobs4Oracle(final Tom tom, final VariableDataLink varDataLink)
      throws SQLException
  {
    // Only the database systems 2 and 10 are accepted here. The assertion message names these as
    // Oracle driver variants.
    Assert
        .assertion(tom.getDbSystem() == 2
                || tom.getDbSystem() == 10,
                "Database system either Oracle 9i with thin driver or " +
                "Oracle 8i with thin or oci driver");
    
    final int CHUNK_SIZE = 1000;
    // Values of up to 1000 bytes are already set through the insert statement. Only larger arrays
    // take this LOB path, and a null array leaves the row untouched.
    if (varDataLink._objMappingCodeByArr != null
        && varDataLink._objMappingCodeByArr.length > CHUNK_SIZE)
    {
      /*
       * blob locator and _pk order
       * Mapping Code: 1
       */

      PreparedStatement selectStatement = tom.getConnection()
                      .prepareStatement("SELECT MAPPING_CODE FROM VARIABLE_DATA_LINK_T WHERE SOURCE_TTID = HEXTORAW(?) AND PTID = HEXTORAW(?) AND TARGET_GCID = HEXTORAW(?) FOR UPDATE");
      selectStatement.setBytes(1, varDataLink._pk._idSourceTTID.toByteArray());
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
                + String.valueOf(varDataLink._pk._idSourceTTID));
      
      selectStatement.setBytes(2, varDataLink._pk._idPTID.toByteArray());
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "
                + String.valueOf(varDataLink._pk._idPTID));

      selectStatement.setBytes(3, varDataLink._pk._idTargetGCID.toByteArray());

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = "
                + String.valueOf(varDataLink._pk._idTargetGCID));


      ResultSet rs = selectStatement.executeQuery();

      // If no row matches the key, nothing is written and no error is raised.
      if (rs.next())
      {

        /*
         * DO NOT focus on the interaction with real BLOBs! Use the BLOB as a
         * stream of bytes
         */

        try {
          Blob blob = rs.getBlob(1);
          // The mapping code is serialized again at this point, so the bytes written come from the
          // current object or the cached array. The result is stored back in the member, so the
          // caller sees the same bytes that went into the LOB.
          varDataLink._objMappingCodeByArr = TomObjectBase.serializedObject(
            varDataLink._objMappingCode, varDataLink._objMappingCodeByArr);
          final byte[] objByteArr = varDataLink._objMappingCodeByArr;
          /*
           * Get the binary output stream to write to the BLOB and then write
           * into it
           */
          
          AccessController.doPrivileged(
            new PrivilegedExceptionAction()
            {
              public Object run() throws Exception
              {
                Class c = blob.getClass();
                Method getBinOutStrM = null;
                Method chunkSizeM = null;
                // The stream and chunk-size methods are looked up by reflection on the driver's
                // Blob class, so this code needs no compile-time link to that driver. If the class
                // lacks either method, the lookup fails and the failure is rethrown below as a
                // TomSQLException.
                getBinOutStrM = c.getMethod("getBinaryOutputStream", new Class[] {});
                chunkSizeM = c.getMethod("getChunkSize", new Class[] {});
                OutputStream os = null;
                os = (OutputStream) getBinOutStrM.invoke(blob, new Object[] {});
                final int chunkSize = ((Integer) chunkSizeM.invoke(blob,
                  new Object[] {})).intValue();
                byte[] buffer = objByteArr;
                int BUFFER_SIZE = buffer.length;
                // Writes the serialized bytes in pieces of the driver's chunk size. For example,
                // with 2500 bytes and a chunk size of 1000 this writes 1000, 1000 and then the
                // remaining 500 bytes at offset 2000.
                for (int ix = 0; ix < BUFFER_SIZE; ix += chunkSize)
                {
                  if (ix + chunkSize < BUFFER_SIZE)
                    os.write(buffer, ix, chunkSize);
                  else
                    os.write(buffer, ix, BUFFER_SIZE - ix);
                }
                // Closing the stream finishes the LOB write. The bytes are only complete in the
                // row after this close.
                os.close();
                return null;
              }
            });
        }
        catch (PrivilegedActionException pae)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
    
          /*
           * unwrap the nested exception
           */
          Exception nestedException = pae.getException();
          // The cause is unwrapped from the PrivilegedActionException, so callers see the
          // reflective or I/O failure itself inside the TomSQLException.
          throw new TomSQLException(nestedException);
        }
      }
      // The result set and statement are closed only on normal completion.
      rs.close();        
      selectStatement.close();        
    }
  }

  /**
   * Returns fresh PreparedStatement to insert data into the Variable Data Link
   * table.
   * 
   * @param tom Current Tom instance.
   * @throws SQLException Thrown in case of any database error.
   */
  static final PreparedStatement newInsertStatement(Tom tom)
      throws SQLException
  {
    String stmt;
    // Database system 4 uses the table name VAR_DATA_LINK_T. All other systems use
    // VARIABLE_DATA_LINK_T. The same split is made in every statement of this class.
    if (tom.getDbSystem() == 4)
    {
      stmt = "INSERT INTO VAR_DATA_LINK_T (SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE ) VALUES ( ?, ?, ?, ?, ?)";
    }
    else
    {
      stmt = "INSERT INTO VARIABLE_DATA_LINK_T (SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE ) VALUES ( ?, ?, ?, ?, ?)";
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    return tom.getConnection().prepareStatement(stmt);
  }

  /**
   * Sets the data of a Variable Data Link row as parameters of a prepared
   * insert statement. The statement itself is not executed here.
   * @param tom  Instance of the current Tom.
   * @param varDataLink  Row to be inserted.
   * @param insertStmt  PreparedStatement to insert the data into the RDB.
   *                    The statement is fetched by an earlier call to
   *                    newInsertStatement(Tom), and shall be closed
   *                    after all inserts are finished. A mixup between
   *                    insert and delete or select statements is not allowed
   *                    and can lead to undefined behavior.
   * @throws SQLException
   */
  static final void insert(
    Tom tom
    , VariableDataLink varDataLink
    , PreparedStatement insertStmt) throws SQLException
  {
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, varDataLink.traceString());

    // Only the parameters are bound here. The caller executes the statement, possibly as a batch.
    memberToStatement(tom.getDbSystem(), varDataLink, insertStmt);

    // inform cache of pending writes
    tom.notifyDbUpdates();
    
  }

  /**
   * Deletes all rows with the given key.
   * @param tom  Instance of the current Tom.
   * @param varDataLinkPrimKey This class represents the key of the Variable Data Link.
   * @return Number of deleted rows is returned. 
   *         If no row matches with the given key 
   *         zero is returned.
   * @throws SQLException
   * @see com.ibm.bpe.database.VariableDataLink
   */
  static final int delete(Tom tom, VariableDataLinkPrimKey varDataLinkPrimKey)
      throws SQLException
  {
    
    short dbSystem = tom.getDbSystem();
    String deleteStmt = null;
    if (dbSystem == 4) {
      deleteStmt = "DELETE FROM VAR_DATA_LINK_T WHERE SOURCE_TTID = ? AND PTID = ? AND TARGET_GCID = ?";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      deleteStmt = "DELETE FROM VARIABLE_DATA_LINK_T WHERE SOURCE_TTID = HEXTORAW(?) AND PTID = HEXTORAW(?) AND TARGET_GCID = HEXTORAW(?)";
    } else {
      deleteStmt = "DELETE FROM VARIABLE_DATA_LINK_T WHERE SOURCE_TTID = ? AND PTID = ? AND TARGET_GCID = ?";
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, deleteStmt);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, varDataLinkPrimKey.traceString());

    PreparedStatement st = tom.getConnection().prepareStatement(deleteStmt);
    DbAccBase.setStmtBinary(dbSystem, st , 1 , 
      varDataLinkPrimKey._idSourceTTID.toByteArray());
    DbAccBase.setStmtBinary(dbSystem, st , 2 , 
      varDataLinkPrimKey._idPTID.toByteArray());
    DbAccBase.setStmtBinary(dbSystem, st , 3 , 
      varDataLinkPrimKey._idTargetGCID.toByteArray());
    // With a full primary key the result is 0 or 1. Zero means no row matched, and that is not
    // treated as an error.
    int eff = st.executeUpdate();
    st.close();
    // The cache is notified even when no row was deleted.
    tom.notifyDbUpdates();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(eff));

    return eff;
  }

  /**
   * Reads a row which was fetched by a call of openFetch before.
   * 
   * @param fetchContext  FetchContext from an earlier call to 'openFetch...'. 
   * @param VariableDataLink  The current mapping table instance will be updated with
   *              the fetched values from the RDB.
   * @return true tells the caller about successful data retrieve.
   *         false shows that all rows has been processed.
   * @throws SQLException
   * @see com.ibm.bpe.database.VariableDataLink
   */
  static final boolean fetch(DbAccFetchContext fetchContext,
      VariableDataLink VariableDataLink) throws SQLException
  {
    // The first call returns the first row of the cursor. A false result means the cursor is
    // exhausted.
    boolean returnValue = 
      resultToMember(fetchContext.getDbSystem(), 
        fetchContext.getResultSet(), VariableDataLink);
    return returnValue;
  }

  /**
   * Forces the fetch to release database cursor. It is not important to 
   * explicitly close a fetch which has reached its final EOF.
   * @param  fetchContext  Context information from a previous 'openFetch...'.
   * @throws SQLException
   * @see com.ibm.bpe.database.VariableDataLink
   */
  static final void close(DbAccFetchContext fetchContext)
      throws SQLException
  {
    // Releases the cursor and statement held by the context. Once fetch has returned false,
    // calling this is optional.
    fetchContext.close();
  }

  /**
   * Verification, if the data set with the given key and version exists in the Database.
   * 
   * @param tom                   Tom instance to get a JDBC connection
   * @param varDataLinkPrimKey    Primary key of the variable data link to be verified
   * @param version               Version id of the variable data link to be verified
   * @param requiresWriteLock     lock the row for update
   * @return  true, if the data set exists with the defined version, otherwise false
   */
  static final boolean verifyVersionAndLock(Tom tom
                                            , VariableDataLinkPrimKey varDataLinkPrimKey
                                            , short version
                                            , boolean requiresWriteLock ) throws SQLException 
  {
    boolean result = false;
    
    short dbSystem = tom.getDbSystem();    
    String selectStmt = null;
    if (dbSystem == 4) {
      selectStmt = "SELECT 'Y' FROM VAR_DATA_LINK_T WHERE SOURCE_TTID = ? AND PTID = ? AND TARGET_GCID = ?";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      selectStmt = "SELECT 'Y' FROM VARIABLE_DATA_LINK_T WHERE SOURCE_TTID = HEXTORAW(?) AND PTID = HEXTORAW(?) AND TARGET_GCID = HEXTORAW(?)";
    } else {
      selectStmt = "SELECT 'Y' FROM VARIABLE_DATA_LINK_T WHERE SOURCE_TTID = ? AND PTID = ? AND TARGET_GCID = ?";
    }
    // Only the key and VERSION_ID are matched. With requiresWriteLock the row is locked for update.
    String sqlStmt = selectStmt + " AND VERSION_ID = ?" + (requiresWriteLock ? tom.getForUpdateString() : "");
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);

    PreparedStatement readStmt = tom.getConnection().prepareStatement(sqlStmt);

    DbAccBase.setStmtBinary(dbSystem, readStmt , 1 , varDataLinkPrimKey._idSourceTTID.toByteArray());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(varDataLinkPrimKey._idSourceTTID));
    
    DbAccBase.setStmtBinary(dbSystem, readStmt , 2 , varDataLinkPrimKey._idPTID.toByteArray());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(varDataLinkPrimKey._idPTID));

    DbAccBase.setStmtBinary(dbSystem, readStmt , 3 , varDataLinkPrimKey._idTargetGCID.toByteArray());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(varDataLinkPrimKey._idTargetGCID));

    // The version is bound as a SMALLINT, in parameter position 4 after the three key columns.
    readStmt.setShort(4, version);
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(version));

    // One matching row is enough to answer, so at most one row is requested.
    readStmt.setMaxRows(1);

    ResultSet rs = readStmt.executeQuery();
    // True only if a row exists with this key and this exact version.
    result =  rs.next();
    rs.close();
    
    readStmt.close();
    
    return result;
  }
  
    
  /**
   * Selects the data from the Source Terminal to Variable Data Link Table.
   * 
   * @param tom  Instance of the current Tom
   * @param varDataLinkPrimKey  Key of the item to be read.
   * @param varDataLink Target instance to accept the fetched data. The member
   *                   variables are forced into their new fetched value. If
   *                   the class has already member values, please be aware
   *                   of overwriting them.
   * @return true if a row was fetched and varDataLink holds its values,
   *         false if no row matches the key.
   * @throws SQLException
   * @see com.ibm.bpe.database.VariableDataLink
   */
  static final boolean select(
      Tom tom
      , VariableDataLinkPrimKey varDataLinkPrimKey
      , VariableDataLink varDataLink) throws SQLException
  {
    short dbSystem = tom.getDbSystem();
    String selectStmt = null;
    if (dbSystem == 4) {
      selectStmt = "SELECT SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE  FROM VAR_DATA_LINK_T WHERE SOURCE_TTID = ? AND PTID = ? AND TARGET_GCID = ?";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      selectStmt = "SELECT SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE  FROM VARIABLE_DATA_LINK_T WHERE SOURCE_TTID = HEXTORAW(?) AND PTID = HEXTORAW(?) AND TARGET_GCID = HEXTORAW(?)";
    } else {
      selectStmt = "SELECT SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE  FROM VARIABLE_DATA_LINK_T WHERE SOURCE_TTID = ? AND PTID = ? AND TARGET_GCID = ?";
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, selectStmt);
    
    PreparedStatement readStmt = tom.getConnection().prepareStatement(selectStmt);

    DbAccBase.setStmtBinary(dbSystem, readStmt , 1 , 
      varDataLinkPrimKey._idSourceTTID.toByteArray());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
        String.valueOf(varDataLinkPrimKey._idSourceTTID));
    
    DbAccBase.setStmtBinary(dbSystem, readStmt , 2 , varDataLinkPrimKey._idPTID.toByteArray());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + 
        String.valueOf(varDataLinkPrimKey._idPTID));
    
    DbAccBase.setStmtBinary(dbSystem, readStmt , 3 , varDataLinkPrimKey._idTargetGCID.toByteArray());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + 
        String.valueOf(varDataLinkPrimKey._idTargetGCID));

    ResultSet rs = readStmt.executeQuery();

    // At most one row can match the full key. If none matches, varDataLink keeps its previous
    // values and false is returned.
    boolean fetched = resultToMember(tom.getDbSystem(), rs, varDataLink);
    
    rs.close();

    readStmt.close();

    return fetched;
  }

  /**
   * Opens a fetchable cursor to retrieve data from Source Terminal to Variable Data Link
   * table. The newly created FetchContext contains all information to retrieve
   * the data from every function from this class.
   * 
   * @param tom  Instance of current Tom.
   * @param sourceTrmID  Search criteria
   * @return  A new FetchContext to get the data, where filter for the source
   *          terminal is set.
   * @throws SQLException
   * @see com.ibm.bpe.database.DbAccFetchContext
   * @see com.ibm.bpe.database.VariableDataLink
   */
  static final DbAccFetchContext openFetchBySourceTerminal(
      Tom tom
      , TTID sourceTrmID) throws SQLException
  {

    PreparedStatement fetchPreparedStatement = null;
    ResultSet rs = null;
	
    short dbSystem = tom.getDbSystem();
    String selectSourceTerminal = null;
    if (dbSystem == 4) {
      selectSourceTerminal = "SELECT SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE FROM VAR_DATA_LINK_T WHERE SOURCE_TTID = ? ORDER BY TARGET_GCID";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      selectSourceTerminal = "SELECT SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE FROM VARIABLE_DATA_LINK_T WHERE SOURCE_TTID = HEXTORAW(?) ORDER BY TARGET_GCID";
    } else {
      selectSourceTerminal = "SELECT SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE FROM VARIABLE_DATA_LINK_T WHERE SOURCE_TTID = ? ORDER BY TARGET_GCID";
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, selectSourceTerminal);
    
    fetchPreparedStatement = 
      tom.getConnection().prepareStatement(selectSourceTerminal);
    
    // Rows are ordered by TARGET_GCID, so callers get the targets of one source terminal in a
    // fixed order.
    DbAccBase.setStmtBinary(dbSystem, fetchPreparedStatement , 1 , sourceTrmID.toByteArray());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
        String.valueOf(sourceTrmID));
    
    rs = fetchPreparedStatement.executeQuery();
    // The statement and result set now belong to the context. They are released through
    // close(DbAccFetchContext), not here.
    return new DbAccFetchContext(
      fetchPreparedStatement, rs, dbSystem, false);
  }

  /**
   * Open fetch by PTID for Variable Data Link Table.
   * 
   * @param tom Instance of current Tom.
   * @param ptid Search criteria
   * @return fetchContext instance for the rows of the given process template
   * @throws java.sql.SQLException thrown in case of any errors
   */
  static final DbAccFetchContext openFetchByPTID(
      Tom tom
      , PTID ptid) throws SQLException
  {

    PreparedStatement fetchPreparedStatement = null;
    ResultSet rs = null;
	
    short dbSystem = tom.getDbSystem();
    String selectPTID = null;
    if (dbSystem == 4) {
      // No ORDER BY is used, so rows of one process template come back in whatever order the
      // database chooses.
      selectPTID = "SELECT SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE FROM VAR_DATA_LINK_T WHERE PTID = ? ";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      selectPTID = "SELECT SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE FROM VARIABLE_DATA_LINK_T WHERE PTID = HEXTORAW(?) ";
    } else {
      selectPTID = "SELECT SOURCE_TTID, PTID, TARGET_GCID, T_MAPPING_CODE, MAPPING_CODE FROM VARIABLE_DATA_LINK_T WHERE PTID = ? ";
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, selectPTID);
    
    fetchPreparedStatement = 
      tom.getConnection().prepareStatement(selectPTID);
    
    DbAccBase.setStmtBinary(dbSystem, fetchPreparedStatement , 1 , ptid.toByteArray());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
        String.valueOf(ptid));
    
    rs = fetchPreparedStatement.executeQuery();
    return new DbAccFetchContext(
      fetchPreparedStatement, rs, dbSystem, false);
  }

  /**
   * Deletes all rows with the given key.
   * @param tom  Instance of the current Tom.
   * @param ptid  Key object to delete.
   * @return Number of deleted rows is returned. 
   *         If no row matches with the given key 
   *         zero is returned.
   * @throws SQLException
   * @see com.ibm.bpe.database.VariableDataLink
   */
  static final int deleteByPTID(Tom tom, PTID ptid) throws SQLException
  {
    short dbSystem = tom.getDbSystem();
    String deleteStmt = null;
    if (dbSystem == 4) {
      deleteStmt = "DELETE FROM VAR_DATA_LINK_T WHERE PTID = ? ";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      deleteStmt = "DELETE FROM VARIABLE_DATA_LINK_T WHERE PTID = HEXTORAW(?) ";
    } else {
      deleteStmt = "DELETE FROM VARIABLE_DATA_LINK_T WHERE PTID = ? ";
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, deleteStmt);

    PreparedStatement st = tom.getConnection().prepareStatement(deleteStmt);
    DbAccBase.setStmtBinary(dbSystem, st , 1 , ptid.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
        String.valueOf(ptid));
    // Deletes every link of the process template. The count may be zero or any larger number.
    int eff = st.executeUpdate();
    st.close();
    tom.notifyDbUpdates();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(eff));

    return eff;
  }


}
