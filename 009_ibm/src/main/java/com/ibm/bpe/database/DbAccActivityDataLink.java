package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.TTID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * This class bundles database access methods for the SQL table
 * ACTIVITY_DATA_LINK_T (named ACT_DATA_LINK_T on DB system 4) with the columns  <br>
 * &nbsp; &nbsp; &nbsp; &nbsp; SOURCE_TTID, TARGET_TTID, PTID, MAP_IN_TERM_NAME  <br>
 * and the key ( SOURCE_TTID, TARGET_TTID ).  <br>
 * <BR>
 * SQL AccessObject for JDBC.
 */
class DbAccActivityDataLink
{

   /**
    * resultToMember -
    *
    * @param  resultSet is the JDBC resultSet to convert
    * @param  actDataLink the converted ActivityDataLink
    * @return true if there is a result, else false
    */
   private final static boolean resultToMember (
      final short dbSystem,
      final ResultSet resultSet,
      final ActivityDataLink actDataLink)
      throws SQLException
   {
      // This advances the cursor by exactly one row. The same method serves the single-row select
      // and repeated fetch calls, so each call consumes one row. When it returns false,
      // actDataLink is left untouched.
      final boolean hasResult = resultSet.next();

      if (hasResult)
      {
         // SOURCE_TTID
         final byte[] pkSourceTtid = DbAccBase.readResultBinary(dbSystem, resultSet , 1);
         // Column positions 1 to 4 must match the SELECT list order SOURCE_TTID, TARGET_TTID,
         // PTID, MAP_IN_TERM_NAME used by every query in this class. The cast assumes BaseId.newId
         // yields a TTID for these bytes.
         actDataLink._pk._idSourceTTID = (TTID)BaseId.newId(pkSourceTtid) ;
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(actDataLink._pk._idSourceTTID));

         // TARGET_TTID
         final byte[] pkTargetTtid = DbAccBase.readResultBinary(dbSystem, resultSet, 2);
         actDataLink._pk._idTargetTTID = (TTID)BaseId.newId(pkTargetTtid);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(actDataLink._pk._idTargetTTID));

         // PTID
         final byte[] idPTid = DbAccBase.readResultBinary(dbSystem, resultSet, 3);
         actDataLink._idPTID = (PTID)BaseId.newId(idPTid);

         // MAP_IN_TERM_NAME
         actDataLink._strMapInTermName  = resultSet.getString(4);
         // getString may return a value other than null for an SQL NULL on some drivers. wasNull
         // makes a NULL column always map to a null field.
         if (resultSet.wasNull()) actDataLink._strMapInTermName  = null;
      } /* endif(hasResult) */

      return hasResult;
   }


   /**
    * memberToStatement - set all fields of the specified MemberClass data into
    * the SQL statement in the order of the INSERT VALUES or SELECT FIELDS.
    * @param  actDataLink the data to convert
    * @param  updateStmt  these data are set in the statement.
    * @throws java.sql.SQLException if setting the data to the prepared
    *  statement failed.
    */
   private final static void memberToStatement (
      final short dbSystem,
      final ActivityDataLink actDataLink,
      final PreparedStatement updateStmt)
      throws SQLException
   {
      // SOURCE_TTID
      DbAccBase.setStmtBinary(dbSystem, updateStmt, 1, actDataLink._pk._idSourceTTID.toByteArray());

      // TARGET_TTID
      DbAccBase.setStmtBinary(dbSystem, updateStmt, 2, actDataLink._pk._idTargetTTID.toByteArray());

      // PTID
      DbAccBase.setStmtBinary(dbSystem, updateStmt, 3, actDataLink._idPTID.toByteArray());

      // MAP_IN_TERM_NAME
      if (actDataLink._strMapInTermName == null)
      {
         // A null term name is written as SQL NULL of type VARCHAR, which resultToMember reads
         // back as null. The three id fields have no null branch, so they must be set before
         // insert.
         updateStmt.setNull(4, Types.VARCHAR);
      }
      else
      {
         updateStmt.setString(4, actDataLink._strMapInTermName);
      }

   }


   /**
    * newInsertStatement
    */
   final static PreparedStatement newInsertStatement (
   	final Tom tom)
      throws SQLException
   {
   	// Parameter order in both INSERT variants matches memberToStatement: source TTID, target TTID,
   	// PTID, term name. Only the table name differs by DB system.
   	final String IMPLEMENTATION_ACT_DATA_LINK_T = 
   		"INSERT INTO ACT_DATA_LINK_T "
   		+ "(SOURCE_TTID, TARGET_TTID, PTID, MAP_IN_TERM_NAME ) "
   		+ "VALUES ( ?, ?, ?, ?)";

      // Unlike select and delete, insert has no Oracle HEXTORAW variant. The ids are bound through
      // DbAccBase.setStmtBinary with the DB system.
      final String IMPLEMENTATION_ACTIVITY_DATA_LINK_T = 
   		"INSERT INTO ACTIVITY_DATA_LINK_T "
   		+ "(SOURCE_TTID, TARGET_TTID, PTID, MAP_IN_TERM_NAME ) "
   		+ "VALUES ( ?, ?, ?, ?)";

      // select SQL implementation according to DB system
      final String strSql = (tom.getDbSystem() == 4) ?
   		IMPLEMENTATION_ACT_DATA_LINK_T :
   		IMPLEMENTATION_ACTIVITY_DATA_LINK_T;

      // trace the SQL statement
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

      // compile this SQL query
      final PreparedStatement insertStmt =
         tom.getConnection().prepareStatement(strSql);

      // return the newly created prepared statement
      return insertStmt;
   }
   

  /**
    * insert - set this data into the prepared insert statement.
    * @param  actDataLink is the data to insert.
    * @throws java.sql.SQLException All possible failures from the driver.
    */
   final static void insert(
      final Tom tom,
      final ActivityDataLink actDataLink,
      final PreparedStatement insertStmt)
      throws SQLException
   {
      // trace the current data set
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, actDataLink.traceString());

      // map member data to insert statement
      DbAccActivityDataLink.memberToStatement(tom.getDbSystem(), actDataLink, insertStmt);

      // notify transaction that DB updates have been done
      tom.notifyDbUpdates();

   } /* insert() */

  /**
    * select - return a single row with that PK from the database.
    * @param  primKey is the PK.
    * @param  actDataLink is the returned data.
    * @return status if the row was found.
    * @throws java.sql.SQLException All possible failures from the driver.
    */
   final static boolean select (
      final Tom tom,
      final ActivityDataLinkPrimKey primKey,
      final ActivityDataLink actDataLink)
      throws SQLException
   {
     final String IMPLEMENTATION_ACT_DATA_LINK_T =
     "SELECT SOURCE_TTID, "
      + "TARGET_TTID, "
      + "PTID, "
      + "MAP_IN_TERM_NAME "
     + " FROM ACT_DATA_LINK_T "
     + "WHERE SOURCE_TTID = ? "
     + "AND TARGET_TTID = ?"; 

   // On Oracle the key placeholders are wrapped in HEXTORAW, so the bound value is converted to
   // RAW before it is compared with the binary key columns. Keep this variant in step with the
   // plain one when the column list changes.
   final String IMPLEMENTATION_ACTIVITY_DATA_LINK_T_ORACLE =
    "SELECT SOURCE_TTID, "
      + "TARGET_TTID, "
      + "PTID, "
      + "MAP_IN_TERM_NAME "
    + " FROM ACTIVITY_DATA_LINK_T "
    + "WHERE SOURCE_TTID = HEXTORAW(?) "
    + "AND TARGET_TTID = HEXTORAW(?)"; 

   final String IMPLEMENTATION_ACTIVITY_DATA_LINK_T =
    "SELECT SOURCE_TTID, "
      + "TARGET_TTID, "
      + "PTID, "
      + "MAP_IN_TERM_NAME "
    + " FROM ACTIVITY_DATA_LINK_T "
    + "WHERE SOURCE_TTID = ? "
    + "AND TARGET_TTID = ?"; 

      // dbSystem is read once and used for both SQL choice and binding, so the statement text and
      // the binary encoding always follow the same system.
      final short dbSystem = tom.getDbSystem();

   // select SQL implementation according to DB system
      final String strSql = (dbSystem == 4) ?
       IMPLEMENTATION_ACT_DATA_LINK_T :
       (DbHelper.isDbSystemOracle(dbSystem) ?
       IMPLEMENTATION_ACTIVITY_DATA_LINK_T_ORACLE :
       IMPLEMENTATION_ACTIVITY_DATA_LINK_T);

      // trace the SQL statement
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

      // compile this SQL query
      final PreparedStatement getByPkStmt =
         tom.getConnection().prepareStatement(strSql);

      // -- set values of the PK (primaryKey)

      // SOURCE_TTID
      DbAccBase.setStmtBinary(dbSystem, getByPkStmt, 1, primKey._idSourceTTID.toByteArray());

      // The key ids are traced after binding, so the trace shows the values actually used for the
      // query.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+primKey._idSourceTTID);

      // TARGET_TTID
      DbAccBase.setStmtBinary(dbSystem, getByPkStmt, 2, primKey._idTargetTTID.toByteArray());

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = "+primKey._idTargetTTID);

      // -- execute the statement
      final ResultSet getByPkRs = getByPkStmt.executeQuery();

      // read the ResultSet into member variables
      final boolean hasResult = DbAccActivityDataLink.resultToMember(tom.getDbSystem(), getByPkRs, actDataLink) ;

      // close statement and resultSet
      getByPkRs.close();
      // Statement and result set are closed before returning. Only the boolean and the filled
      // actDataLink leave this method.
      getByPkStmt.close();

      // return status if the instance was found.
      return hasResult;
   }
   /* select() */

   private final static String strSelectBySourceTerminal =
     "SELECT SOURCE_TTID, "
      + "TARGET_TTID, "
      + "PTID, "
      + "MAP_IN_TERM_NAME "
     + "FROM ACTIVITY_DATA_LINK_T "
     + "WHERE SOURCE_TTID = ? ";

   /**
    * This is the Oracle form of the source-terminal lookup. It has the same columns and table as
    * the plain form, with the placeholder wrapped in HEXTORAW.
    */
   private final static String strSelectBySourceTerminalOracle =
     "SELECT SOURCE_TTID, "
      + "TARGET_TTID, "
      + "PTID, "
      + "MAP_IN_TERM_NAME "
     + "FROM ACTIVITY_DATA_LINK_T "
     + "WHERE SOURCE_TTID = HEXTORAW(?) ";

   /**
    * On DB system 4 the table is ACT_DATA_LINK_T. The column list is identical, so resultToMember
    * reads all variants alike.
    */
   private final static String strSelectBySourceTerminalDb2 =
   	"SELECT SOURCE_TTID, "
      + "TARGET_TTID, "
      + "PTID, "
      + "MAP_IN_TERM_NAME "
   	+ "FROM ACT_DATA_LINK_T "
   	+ "WHERE SOURCE_TTID = ? ";

  /**
    * openFetchBySourceTerminal - return all rows with that source terminal as fetch context.
    * @param  idSourceTerminal is the source terminal id.
    * @return the fetch context holding the statement and the result set.
    * @throws java.sql.SQLException All possible failures from the driver.
    */
   final static DbAccFetchContext openFetchBySourceTerminal(
      final Tom tom,
      final TTID idSourceTerminal)
      throws SQLException
   {
      // The DB system is stored in the fetch context so later fetch calls decode binary columns
      // the same way the statement was bound.
      final short dbSystem = tom.getDbSystem();

     // select SQL implementation according to DB system
     final String strSql = (dbSystem == 4) ?
        strSelectBySourceTerminalDb2 :
        (DbHelper.isDbSystemOracle(dbSystem) ?
        strSelectBySourceTerminalOracle :
        strSelectBySourceTerminal);

      // trace the SQL statement
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

      // compile this SQL query
      final PreparedStatement getByPkStmt =
         tom.getConnection().prepareStatement(strSql);

      // SOURCE_TTID
      DbAccBase.setStmtBinary(dbSystem, getByPkStmt, 1, idSourceTerminal.toByteArray());

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+idSourceTerminal);

      // now get all links for a source terminal
      final ResultSet getByPkRs = getByPkStmt.executeQuery();

      // wrap statement and resultSet into a fetch context
      return new DbAccFetchContext(getByPkStmt, getByPkRs, dbSystem, false);

   }  /* end openFetchBySourceTerminal */


   /**
    * fetch.
    * @param  actDataLink the resultset value of the select statement
    * @return true if there was a row in the resultset, else false
    * @throws java.sql.SQLException fetch failed
    */
   final static boolean fetch(
      final DbAccFetchContext dbFetchContext,
      final ActivityDataLink actDataLink)
      throws SQLException
   {
      // Each call reads one more row from the context's result set. It returns false once the rows
      // are exhausted.
      return DbAccActivityDataLink.resultToMember(dbFetchContext.getDbSystem(),
      	dbFetchContext.getResultSet(), actDataLink);
   }

   /**
    * close.
    * @param  dbFetchContext the context to close
    * @throws java.sql.SQLException Failed to close the resultSet
    */
   final static void close( final DbAccFetchContext dbFetchContext)
      throws SQLException
   {
      // The caller of an openFetch method owns the returned context and must close it here. The
      // statement and result set stay open until then.
      dbFetchContext.close();
   }


  /**
   * These three target-terminal variants mirror the source-terminal ones, with TARGET_TTID in the
   * WHERE clause.
   */
  private final static String strSelectByTargetTerminal =
  "SELECT SOURCE_TTID, "
     + "TARGET_TTID, "
     + "PTID, "
     + "MAP_IN_TERM_NAME "
   + "FROM ACTIVITY_DATA_LINK_T "
   + "WHERE TARGET_TTID = ? ";

  private final static String strSelectByTargetTerminalOracle =
  "SELECT SOURCE_TTID, "
     + "TARGET_TTID, "
     + "PTID, "
     + "MAP_IN_TERM_NAME "
   + "FROM ACTIVITY_DATA_LINK_T "
   + "WHERE TARGET_TTID = HEXTORAW(?) ";

   private final static String strSelectByTargetTerminalDb2 =
   	"SELECT SOURCE_TTID, "
      + "TARGET_TTID, "
      + "PTID, "
      + "MAP_IN_TERM_NAME "
   	+ "FROM ACT_DATA_LINK_T "
   	+ "WHERE TARGET_TTID = ? ";

  /**
    * openFetchByTargetTerminal - return all rows with that target terminal as fetch context.
    * @param  idTargetTerminal is the target terminal id.
    * @return the fetch context holding the statement and the result set.
    * @throws java.sql.SQLException All possible failures from the driver.
    */
   final static DbAccFetchContext openFetchByTargetTerminal (
      final Tom tom,
      final TTID idTargetTerminal)
      throws SQLException
   {
      // The table and binding choice follows the same rule as openFetchBySourceTerminal.
      final short dbSystem = tom.getDbSystem();
    
    // select SQL implementation according to DB system
    final String strSql = (dbSystem == 4) ? strSelectByTargetTerminalDb2 :
       (DbHelper.isDbSystemOracle(dbSystem) ? strSelectByTargetTerminalOracle : strSelectByTargetTerminal);

      // trace the SQL statement
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

      // compile this SQL query
      final PreparedStatement getByPkStmt =
         tom.getConnection().prepareStatement(strSql);

      // TARGET_TTID
      DbAccBase.setStmtBinary(dbSystem, getByPkStmt, 1, idTargetTerminal.toByteArray());

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+idTargetTerminal);

      // now get all links for a target terminal
      final ResultSet getByPkRs = getByPkStmt.executeQuery();

      // wrap statement and resultSet into a fetch context
      return new DbAccFetchContext(getByPkStmt, getByPkRs, dbSystem, false);

   }  /* end openFetchByTargetTerminal */

   /**
    * Selecting by PTID can return many links, so this is only offered as a fetch context.
    */
   private final static String strSelectByPTID =
      "SELECT SOURCE_TTID, "
         + "TARGET_TTID, "
         + "PTID, "
         + "MAP_IN_TERM_NAME "
      + "FROM ACTIVITY_DATA_LINK_T "
      + "WHERE PTID = ? ";

   private final static String strSelectByPTIDOracle =
      "SELECT SOURCE_TTID, "
         + "TARGET_TTID, "
         + "PTID, "
         + "MAP_IN_TERM_NAME "
      + "FROM ACTIVITY_DATA_LINK_T "
      + "WHERE PTID = HEXTORAW(?) ";

   private final static String strSelectByPTIDDb2 =
      "SELECT SOURCE_TTID, "
      	+ "TARGET_TTID, "
      	+ "PTID, "
      	+ "MAP_IN_TERM_NAME "
      + "FROM ACT_DATA_LINK_T "
      + "WHERE PTID = ? ";

   /**
    * openFetchByPTID - return all rows with that PTID as fetch context.
    * @param  idPTID is the PTID.
    * @return the fetch context holding the statement and the result set.
    * @throws java.sql.SQLException All possible failures from the driver.
    */
   final static DbAccFetchContext openFetchByPTID(
      final Tom tom,
      final PTID idPTID)
      throws SQLException
   {
      final short dbSystem = tom.getDbSystem();

   	// The same three-way DB-system choice as the other lookups applies here.
   	final String strSql = (dbSystem == 4) ?
   		strSelectByPTIDDb2 :
   		(DbHelper.isDbSystemOracle(dbSystem) ? strSelectByPTIDOracle : strSelectByPTID);

      // trace the SQL statement
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

      // compile this SQL query
      final PreparedStatement getByPTIDStmt =
      tom.getConnection().prepareStatement(strSql);

      // PTID
      DbAccBase.setStmtBinary(dbSystem, getByPTIDStmt, 1, idPTID.toByteArray());

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+idPTID);

      // now get all links for this PTID
      final ResultSet getByPkRs = getByPTIDStmt.executeQuery();

      // wrap statement and resultSet into a fetch context
      return new DbAccFetchContext(getByPTIDStmt, getByPkRs, dbSystem, false);

   }  /* end openFetchByPTID() */


   /**
    * This removes every link with the given PTID. It may affect zero or many rows.
    */
   private final static String strDeleteByPTID =
      "DELETE FROM ACTIVITY_DATA_LINK_T "
      + "WHERE PTID = ? ";

   private final static String strDeleteByPTIDOracle =
      "DELETE FROM ACTIVITY_DATA_LINK_T "
      + "WHERE PTID = HEXTORAW(?) ";

   private final static String strDeleteByPTIDDB2 =
   	"DELETE FROM ACT_DATA_LINK_T "
   	+ "WHERE PTID = ? ";

   /**
    * The return value is the number of deleted rows, and 0 when none matched. The transaction is
    * notified even when the count is 0.
    */
   final static int deleteByPTID(
      final Tom tom,
      final PTID idPTID)
      throws SQLException
   {     
      final short dbSystem = tom.getDbSystem();

   	// The statement choice follows the same DB-system rule as the select statements.
   	final String strSql = (dbSystem == 4) ?
   		strDeleteByPTIDDB2 :
   		(DbHelper.isDbSystemOracle(dbSystem) ? strDeleteByPTIDOracle : strDeleteByPTID);
      
      // trace the SQL statement
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

      // compile this SQL query
      final PreparedStatement delByPkStmt =
         tom.getConnection().prepareStatement(strSql);

      // PTID
      DbAccBase.setStmtBinary(dbSystem, delByPkStmt, 1, idPTID.toByteArray());

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+idPTID);

      // -- execute the statement
      final int count = delByPkStmt.executeUpdate();

      // close statement
      delByPkStmt.close();

      // notify transaction that DB updates have been done
      tom.notifyDbUpdates();

      // trace the number of deleted rows
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(count));

      // The count is returned after the statement is closed and the transaction notified.
      return count;

   }  /* end deleteByPTID() */

   /**
    * The key is (SOURCE_TTID, TARGET_TTID), so this deletes at most one row.
    */
   private final static String strDelete =
   "DELETE FROM ACTIVITY_DATA_LINK_T "
    + "WHERE SOURCE_TTID = ? "
    + "AND TARGET_TTID = ?";

   private final static String strDeleteOracle =
   "DELETE FROM ACTIVITY_DATA_LINK_T "
    + "WHERE SOURCE_TTID = HEXTORAW(?) "
    + "AND TARGET_TTID = HEXTORAW(?)";
   
   private final static String strDeleteDb2 =
   	"DELETE FROM ACT_DATA_LINK_T "
   	+ "WHERE SOURCE_TTID = ? "
   	+ "AND TARGET_TTID = ?";

  /**
    * delete - delete a single row from the database.
    * @param  primKey is the PK.
    * @return the number of deleted rows.
    * @throws java.sql.SQLException All possible failures from the driver.
    */
   final static int delete (
      final Tom tom,
      final ActivityDataLinkPrimKey primKey)
      throws SQLException
   {
   	// dbSystem selects the table name and the HEXTORAW variant exactly as in select.
   	final short dbSystem = tom.getDbSystem();
    
    // select SQL implementation according to DB system
    final String strSql = (dbSystem == 4) ? strDeleteDb2 :
       (DbHelper.isDbSystemOracle(dbSystem) ? strDeleteOracle : strDelete);

      // trace the SQL statement
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

      // trace the primary key
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, primKey.traceString());

      // compile this SQL query
      final PreparedStatement delByPkStmt =
         tom.getConnection().prepareStatement(strSql);

      // -- set values of the PK (primaryKey)

      // SOURCE_TTID
      DbAccBase.setStmtBinary(dbSystem, delByPkStmt, 1, primKey._idSourceTTID.toByteArray());

      // TARGET_TTID
      DbAccBase.setStmtBinary(dbSystem, delByPkStmt, 2, primKey._idTargetTTID.toByteArray());

      // -- execute the statement
      final int count = delByPkStmt.executeUpdate();

      // close statement
      delByPkStmt.close();

      // notify transaction that DB updates have been done
      tom.notifyDbUpdates();

      // trace the number of deleted rows
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(count));

      // A count of 0 means no row had that key. The caller decides whether that is an error.
      return count;

   }  /* delete() */


   /**
    * The query selects a constant, because only whether a row exists is needed, not its contents.
    */
   private final static String strSelectVersId =
      "SELECT 'Y' FROM ACTIVITY_DATA_LINK_T "
      + "WHERE SOURCE_TTID = ? "
      + "AND TARGET_TTID = ?";

   private final static String strSelectVersIdOracle =
      "SELECT 'Y' FROM ACTIVITY_DATA_LINK_T "
      + "WHERE SOURCE_TTID = HEXTORAW(?) "
      + "AND TARGET_TTID = HEXTORAW(?)";
      
   private final static String strSelectVersIdDb2 =
   	"SELECT 'Y' FROM ACT_DATA_LINK_T "
   	+ "WHERE SOURCE_TTID = ? "
   	+ "AND TARGET_TTID = ?";

   /**
    * This returns true only when the row with this key exists and its VERSION_ID equals
    * usedVersion. A changed version or a deleted row gives false.
    */
   final static boolean verifyVersionAndLock(
      final Tom tom,
      final ActivityDataLinkPrimKey primKey,
      final short usedVersion,
      final boolean withLockForUpdate)
      throws SQLException
   {

   	// dbSystem is read once for both the SQL choice and the binding.
   	final short dbSystem = tom.getDbSystem(); 
     
     // select SQL implementation according to DB system
     final String strSql1 = (dbSystem == 4) ? strSelectVersIdDb2 :
        (DbHelper.isDbSystemOracle(dbSystem) ? strSelectVersIdOracle : strSelectVersId);

       // VERSION_ID is appended after the key conditions, so it must stay parameter 3. Both key
       // placeholders come before it in every variant. This includes the Oracle one, whose
       // placeholders are wrapped in HEXTORAW.
       final String strSql = strSql1 + " AND VERSION_ID = ?" + (withLockForUpdate ? tom.getForUpdateString() : "");
      // trace the SQL statement
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

      // compile this SQL query
      final PreparedStatement selectStmt =
         tom.getConnection().prepareStatement(strSql);

      // set values of the PK (primaryKey)

      // SOURCE_TTID
      DbAccBase.setStmtBinary(dbSystem, selectStmt, 1, primKey._idSourceTTID.toByteArray());

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+primKey._idSourceTTID);

      // TARGET_TTID
      DbAccBase.setStmtBinary(dbSystem, selectStmt, 2, primKey._idTargetTTID.toByteArray());

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = "+primKey._idTargetTTID);

      // VERSION_ID
      selectStmt.setShort(3, usedVersion);

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 3 = "+usedVersion);

      // -- execute the statements
      // in lock mode the query carries the lock string
      if(withLockForUpdate)
      {
         // Only existence matters, so one row is enough. The result is true exactly when a row
         // matches both key columns and the given version.
         selectStmt.setMaxRows(1);

         final ResultSet selectRs = selectStmt.executeQuery();

         // check the existence of the row in the database
         final boolean result = selectRs.next();

         // close statement and resultSet
         selectRs.close();
         selectStmt.close();

         return result;
      }
      else
      {
         // This path runs the same query as the locking path, without the lock string, so no row
         // lock is requested here.
         selectStmt.setMaxRows(1);
         final ResultSet selectRs = selectStmt.executeQuery();
         final boolean result = selectRs.next();
         selectRs.close();
         selectStmt.close();
         return result;
      }

   }  /* end verifyVersionAndLock() */




} /* class DbAccActivityDataLink */
