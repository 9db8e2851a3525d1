package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.ETID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The Data Access object for AwaitedEvent. It provides methods to
 * access the AWAITED_EVENT_T table in the database.
 * The queries used in the class are the following (The variables are those
 * columns in the AWAITED_EVENT_T table and the bound variables are those values
 * which should be inserted in the database.):
 * 
 * SELECT #eIID , #eTID , #aIID , #pIID , #versionID  FROM #AwaitedEventTable  WHERE EIID  = bindVariable  
 *                                                                 for update
 * INSERT INTO #AwaitedEventTable (EIID , ETID , AIID , PIID , VERSION_ID ) VALUES ( bindVariable , bindVariable , bindVariable , bindVariable , bindVariable )
 * DELETE FROM #AwaitedEventTable  WHERE EIID = bindVariable
 * UPDATE #AwaitedEventTable SET EIID= bindVariable , ETID= bindVariable , AIID= bindVariable , PIID= bindVariable , VERSION_ID= bindVariable  WHERE EIID = bindVariable
 * SELECT #eIID , #eTID , #aIID , #pIID , #versionID FROM #AwaitedEventTable      WHERE ETID = bindVariable AND PIID = bindVariable 
 *        for update
 * UPDATE #AwaitedEventTable SET VERSION_ID= VERSION_ID  WHERE EIID = bindVariable  
 * DELETE FROM #AwaitedEventTable  WHERE PIID = bindVariable 
 * DELETE FROM #AwaitedEventTable  WHERE AIID = bindVariable 
 */
class DbAccAwaitedEvent {
  /**
   * Read the resultSet and fill aEvent
   * 
   * @exception SQLException jdbc
   */
  private final static boolean resultToMember(short dbSystem, ResultSet resultSet, AwaitedEvent aEvent)
    throws SQLException {

    //evaluate the results
    boolean found = resultSet.next();
    // When no row is left, aEvent keeps its previous values and false is returned, so callers must
    // check the result before using the event.
    if (found) {
      //copy the columns of the current row to the event, including the key
      byte[] barray = DbAccBase.readResultBinary(dbSystem, resultSet, 1);
      // Each column is cast to its specific id type, so a value that BaseId.newId maps to another
      // id type fails here with a ClassCastException.
      aEvent._pk._idEIID = (EIID) BaseId.newId(barray);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(aEvent._pk._idEIID));

      aEvent._idETID = (ETID) BaseId.newId(DbAccBase.readResultBinary(dbSystem, resultSet, 2));

      aEvent._idAIID = (AIID) BaseId.newId(DbAccBase.readResultBinary(dbSystem, resultSet, 3));

      aEvent._idPIID = (PIID) BaseId.newId(DbAccBase.readResultBinary(dbSystem, resultSet, 4));

      // Column order 1 to 5 must match the select lists of select and openFetchByEvent, which both
      // read EIID, ETID, AIID, PIID, VERSION_ID in that order.
      aEvent._sVersionId = resultSet.getShort(5);
    }

    return found;
  }

  /**
   * Write the members of aEvent to the statement starting at parameter 1.
   * 
   * @exception SQLException jdbc
   */
  private final static void memberToStatement(short dbSystem, AwaitedEvent aEvent, PreparedStatement statement)
    throws SQLException {
    // Parameter order 1 to 5 matches the column order of the insert and of the SET list of the
    // update statement; a null id here throws before anything is bound.
    DbAccBase.setStmtBinary(dbSystem, statement, 1, aEvent._pk._idEIID.toByteArray());

    DbAccBase.setStmtBinary(dbSystem, statement, 2, aEvent._idETID.toByteArray());

    DbAccBase.setStmtBinary(dbSystem, statement, 3, aEvent._idAIID.toByteArray());

    DbAccBase.setStmtBinary(dbSystem, statement, 4, aEvent._idPIID.toByteArray());

    statement.setShort(5, aEvent._sVersionId);

  }

  /**
   * Return prepared statement for insert.
   * 
   * @exception SQLException jdbc
   */
  final static PreparedStatement newInsertStatement(Tom dbBroker)
    throws SQLException {
    
    String saveQuery;
    
    if (dbBroker.getDbSystem() != 4) {
      saveQuery = "INSERT INTO AWAITED_EVENT_T (EIID, ETID, AIID, PIID, VERSION_ID ) VALUES ( ?, ?, ?, ?, ?)";
    } else {
      saveQuery = "INSERT INTO AWAITED_EVENT_T (EIID, ETID, AIID, PIID, VERSION_ID ) VALUES ( ?, ?, ?, ?, ?)";
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, saveQuery);

    // The caller owns the statement and must execute and close it; insert only binds values and
    // does not execute it.
    PreparedStatement statement = dbBroker.getConnection().prepareStatement(saveQuery);

    return statement;
  }

  /**
   * Save an object
   * 
   * @exception SQLException jdbc
   */
  final static void insert(Tom dbBroker, AwaitedEvent aEvent, PreparedStatement statement)
    throws SQLException {
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, aEvent.traceString());
    
    // Only binds the values; the statement is not executed here, so the row is written when the
    // caller executes or batches the statement.
    DbAccAwaitedEvent.memberToStatement(dbBroker.getDbSystem(), aEvent, statement);

    //Inform that the transaction is changed
    dbBroker.notifyDbUpdates();
  }

  /**
   * Delete an object
   * 
   * @exception SQLException jdbc
   */
  final static int delete(Tom dbBroker, AwaitedEventPrimKey primkey)
    throws SQLException {
    short dbSystem = dbBroker.getDbSystem();// get this only once
    PreparedStatement statement = null;
    String deleteQuery = null;

    if (dbSystem == 4) {
      deleteQuery = "DELETE FROM AWAITED_EVENT_T WHERE EIID = ?";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      // On Oracle the key is bound as a hex string and converted by HEXTORAW, so setStmtBinary
      // must produce a matching value for that dbSystem; the other branches compare the binary
      // value directly.
      deleteQuery = "DELETE FROM AWAITED_EVENT_T WHERE EIID = HEXTORAW(?)";
    } else {
      deleteQuery = "DELETE FROM AWAITED_EVENT_T WHERE EIID = ?";
    }

    //trace the delete statement
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, deleteQuery);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, primkey.traceString());

    // The statement is closed only when executeUpdate succeeds; an SQLException leaves it open.
    statement = dbBroker.getConnection().prepareStatement(deleteQuery);

    //always pass the primary key
    DbAccBase.setStmtBinary(dbSystem, statement, 1, primkey._idEIID.toByteArray());

    // Returns 0 when no row has this key, 1 when it existed, since EIID is the primary key.
    int rowsdeleted = statement.executeUpdate();

    statement.close();

    //Inform that the transaction is changed
    dbBroker.notifyDbUpdates();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rowsdeleted));

    return rowsdeleted;
  }

  /**
   * Return prepared statement for UPDATE.
   * 
   * @exception SQLException jdbc
   */
  final static PreparedStatement newUpdateStatement(Tom dbBroker)
    throws SQLException {
    
    String updateQuery = null;
    
    short dbSystem = dbBroker.getDbSystem();// get this only once
    if (dbSystem == 4) {
      updateQuery = "UPDATE AWAITED_EVENT_T SET EIID= ?, ETID= ?, AIID= ?, PIID= ?, VERSION_ID= ? WHERE EIID = ?";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      // The WHERE key is parameter 6, after the five SET values written by memberToStatement, so
      // update must bind it at index 6.
      updateQuery = "UPDATE AWAITED_EVENT_T SET EIID= ?, ETID= ?, AIID= ?, PIID= ?, VERSION_ID= ? WHERE EIID = HEXTORAW(?)";
    } else {
      updateQuery = "UPDATE AWAITED_EVENT_T SET EIID= ?, ETID= ?, AIID= ?, PIID= ?, VERSION_ID= ? WHERE EIID = ?";
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, updateQuery);

    // The caller owns the returned statement and must execute and close it.
    PreparedStatement statement = dbBroker.getConnection().prepareStatement(updateQuery);
    return statement;
  }

  /**
   * Update an object
   * 
   * @exception SQLException jdbc
   */
  final static void update(Tom dbBroker, AwaitedEventPrimKey aEventPK, AwaitedEvent aEvent, PreparedStatement statement)
    throws SQLException {

    //increase the version id of the event
    aEvent.setVersionId( (short) (1 + aEvent.getVersionId()));
    
    // The version is raised before binding, so the row gets the new value; a short wraps from
    // 32767 to -32768.
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, aEvent.traceString());

    short dbSystem = dbBroker.getDbSystem();

    //values of all fields
    DbAccAwaitedEvent.memberToStatement(dbSystem, aEvent, statement);
    //where primary key
    DbAccBase.setStmtBinary(dbSystem, statement, 6, aEventPK._idEIID.toByteArray());

    //Inform that the transaction is changed
    dbBroker.notifyDbUpdates();
  }

  /**
   * Fetch the next object
   * 
   * @return Found or not
   */
  final static boolean fetch(DbAccFetchContext fetchContext, AwaitedEvent aEvent)
    throws SQLException {

    // Each call advances the cursor by one row; false means no further rows, and the event keeps
    // its last values.
    return DbAccAwaitedEvent.resultToMember(fetchContext.getDbSystem(), fetchContext.getResultSet(), aEvent);
  }

  /**
   * Close the fetch cursor
   *
   */
  final static void close(DbAccFetchContext fetchContext)
    throws SQLException {

    fetchContext.close();
  }

  /**
   * Do a dummy update (VERSION_ID = VERSION_ID) on the row labeled with the
   * primary key.
   * 
   * @param primKey
   *          the primary key of the awaited event
   * 
   * @return rowsupdated the number of rows that has been updated; are 0 or 1
   * 
   * @exception SQLException
   */
  final static int doDummyUpdate(Tom dbBroker, AwaitedEventPrimKey primKey) 
  	throws SQLException {
    
  	if (TraceLog.isTracing)
      TraceLog.entry();
    
  	String updateQuery;
    PreparedStatement statement;
    
    // get this only once
    short dbSystem = dbBroker.getDbSystem();
    
    // The no-op SET touches the row so the database takes a row lock without changing data; 0 rows
    // means the event no longer exists.
    if (dbSystem == 4) {
      updateQuery = "UPDATE AWAITED_EVENT_T SET VERSION_ID=VERSION_ID WHERE EIID = ?";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      updateQuery = "UPDATE AWAITED_EVENT_T SET VERSION_ID=VERSION_ID WHERE EIID = HEXTORAW(?)";
    } else {
      updateQuery = "UPDATE AWAITED_EVENT_T SET VERSION_ID=VERSION_ID WHERE EIID = ?";
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, updateQuery);
    
    statement = dbBroker.getConnection().prepareStatement(updateQuery);
    
    //bind the primary key
    DbAccBase.setStmtBinary(dbSystem, statement, 1, primKey._idEIID.toByteArray());
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + primKey._idEIID);
    
    // This method does not call notifyDbUpdates, since no column value changes.
    int rowsupdated = statement.executeUpdate();
    
    //close the statement
    statement.close();
    
    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(rowsupdated));
    return rowsupdated;
  }
  
  /**
   * Check if the given Version match to the given PK. The field VERSION_ID of
   * the AWAITED_EVENT_T table must be equal. If setLock is false a simple select
   * from the AWAITED_EVENT_T is executed. If setLock is true the select
   * additionally uses the lock hint and lock string of the Tom.
   * 
   * The following SELECT statement will be created:
   * 
   * <pre>
   * 	SELECT 'Y'
   * 	  FROM #AwaitedEventTable [see Tom.getForUpdateHint()]
   * 	  WHERE EIID = bindVariable
   * 	  AND VERSION_ID = bindVariable
   * 	  [see Tom.getForUpdateString()]
   * </pre>
   * 
   * @return boolean If there is a match.
   */
  final static boolean verifyVersionAndLock(Tom dbBroker, AwaitedEventPrimKey pk, short version, boolean setLock)
    throws SQLException {
  	
  	String query = null;
		PreparedStatement statement;
		//get this only once
		short dbSystem = dbBroker.getDbSystem();
		
		// The dbSystem 4 branch never adds the lock hint or HEXTORAW, so for that system the row
		// is not locked by the hint even when setLock is true; only the trailing lock string
		// appended below applies.
		if (dbSystem == 4) {
			query = "SELECT 'Y' FROM AWAITED_EVENT_T WHERE EIID = ?";
		}
		else if (DbHelper.isDbSystemOracle(dbSystem)) {
			query = "SELECT 'Y' FROM AWAITED_EVENT_T " + (setLock ? dbBroker.getForUpdateHint() : "") +" WHERE EIID = HEXTORAW(?)";
		}
		else {
			query = "SELECT 'Y' FROM AWAITED_EVENT_T " + (setLock ? dbBroker.getForUpdateHint() : "") +" WHERE EIID = ?";
		}
	
		// The version bind comes after the key, so the key must stay parameter 1 and the version
		// parameter 2; the lock string must be the last part of the statement.
		query += " AND VERSION_ID = ?"+ (setLock ? dbBroker.getForUpdateString() : "");

    //trace the query
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, query);

    statement = dbBroker.getConnection().prepareStatement(query);

    //bind the key see definiton of query. using also the right types 
    DbAccBase.setStmtBinary(dbSystem, statement, 1, pk._idEIID.toByteArray());
    //Trace the key
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idEIID);

    // A match requires both the key and this exact version; 0 rows means the row is gone or was
    // updated meanwhile.
    statement.setShort(2, version);
    //Trace the version
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + version);

    //at most one row is needed
    statement.setMaxRows(1);
    //do the select
    ResultSet result = statement.executeQuery();

    //only check if any record have been read
    boolean match = result.next();

    //close the resource
    result.close();
    statement.close();
    // The statement and result are closed only on the normal path; an SQLException leaves them
    // open.
    return match;
  }
  /**
   * Read a specific entry by the primary key.
   * 
   * The following SELECT statement will be created:
   * 
   * <pre>
   * 	SELECT #eIID , #eTID , #aIID , #pIID , #versionID 
   * 	  FROM #AwaitedEventTable [see Tom.getForUpdateHint()]
   * 	  WHERE EIID   = bindVariable 
   * 	  [see Tom.getForUpdateString()]
   * </pre>
   * 
   * @return boolean Found
   */
  final static boolean select(Tom dbBroker, AwaitedEventPrimKey pk, AwaitedEvent awaitedEvent, boolean setLock)
    throws SQLException {

    PreparedStatement statement;

    String query = null;

    //get this only once
    short dbSystem = dbBroker.getDbSystem();

    if (dbSystem == 4) {
      query = "SELECT EIID, ETID, AIID, PIID, VERSION_ID  " 
      + "FROM AWAITED_EVENT_T "
      + (setLock ? dbBroker.getForUpdateHint() : "")
      + " WHERE EIID = ?";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      query = "SELECT EIID, ETID, AIID, PIID, VERSION_ID  " + "FROM AWAITED_EVENT_T "
      + (setLock ? dbBroker.getForUpdateHint() : "")
      + " WHERE EIID = HEXTORAW(?)";
    } else {
      query = "SELECT EIID, ETID, AIID, PIID, VERSION_ID  " 
      + "FROM AWAITED_EVENT_T "
      + (setLock ? dbBroker.getForUpdateHint() : "")
      + " WHERE EIID = ?";
    }
    
    //append the lock clause
    if (setLock)
      query += dbBroker.getForUpdateString();

    //trace the query
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, query);

    statement = dbBroker.getConnection().prepareStatement(query);

    //bind the key see definiton of query. using also the right types 
    DbAccBase.setStmtBinary(dbSystem, statement, 1, pk._idEIID.toByteArray());
    //Trace the key
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idEIID);

    //do the select
    ResultSet result = statement.executeQuery();

    //read the result into the event
    boolean aifound = DbAccAwaitedEvent.resultToMember(dbBroker.getDbSystem(), result, awaitedEvent);

    //close the resource
    result.close();
    statement.close();
    return aifound;
  }

  /**
   * Select all awaited events by event template ID and process instance ID.
   * This routine must be called in order to fetch results.
   * 
   * The following SELECT statement will be created:
   * 
   * <pre>
   * 	SELECT #eIID , #eTID , #aIID , #pIID , #versionID 
   * 	  FROM #AwaitedEventTable [see Tom.getForUpdateHint()]
   * 	  WHERE ETID   = bindVariable 
   *        and PIID = bindVariable 
   * 	  [see Tom.getForUpdateString()]
   * </pre>
   * 
   * @return fetch context
   * @exception SQLException
   */
  final static DbAccFetchContext openFetchByEvent(Tom dbBroker, ETID bidETID, 
    PIID piid, boolean setLock) throws SQLException {

    PreparedStatement statement;

    //get this only once
    short dbSystem = dbBroker.getDbSystem();

    String query = null;

    // For dbSystem 4 the lock hint is never inserted, so only the trailing lock string is appended
    // when setLock is true.
    if (dbSystem == 4) {
      query = "SELECT EIID, ETID, AIID, PIID, VERSION_ID " 
        + "FROM AWAITED_EVENT_T "
        + "WHERE ETID = ? AND PIID = ? ";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      query = "SELECT EIID, ETID, AIID, PIID, VERSION_ID " 
      	+ "FROM AWAITED_EVENT_T "
      	+ (setLock ? dbBroker.getForUpdateHint() : "")
      	+ " WHERE ETID = HEXTORAW(?) AND PIID = HEXTORAW(?) ";
    } else {
      query = "SELECT EIID, ETID, AIID, PIID, VERSION_ID " 
      	+ "FROM AWAITED_EVENT_T "
      	+ (setLock ? dbBroker.getForUpdateHint() : "")
      	+ " WHERE ETID = ? AND PIID = ? ";
    }
    
    //append the lock clause
    if (setLock)
      query += dbBroker.getForUpdateString();

    //trace the query
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, query);

    statement = dbBroker.getConnection().prepareStatement(query);

    //bind the key see definiton of query. using also the right types 
    DbAccBase.setStmtBinary(dbSystem, statement, 1, bidETID.toByteArray());
    //Trace the key
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + bidETID);

    //bind the PIID
    DbAccBase.setStmtBinary(dbSystem, statement, 2, piid.toByteArray());
    //Trace the key
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + piid);

    // The statement and result stay open inside the returned context; the caller must fetch and
    // then call close.
    ResultSet result = statement.executeQuery();

    return new DbAccFetchContext(statement, result, dbSystem, setLock);
  }

  /**
   * Delete an object by PIID
   * 
   * @exception SQLException jdbc
   */
  final static int deleteByPIID(Tom dbBroker, PIID piid)
    throws SQLException {
    
    short dbSystem = dbBroker.getDbSystem(); // get this only once
    PreparedStatement statement = null;

    //write the query string
    String deleteQuery = null;

    if (dbSystem == 4) {
      deleteQuery = "DELETE FROM AWAITED_EVENT_T WHERE PIID = ? ";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      deleteQuery = "DELETE FROM AWAITED_EVENT_T WHERE PIID = HEXTORAW(?) ";
    } else {
      deleteQuery = "DELETE FROM AWAITED_EVENT_T WHERE PIID = ? ";
    }
    
    //trace the delete statement
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, deleteQuery);
    statement = dbBroker.getConnection().prepareStatement(deleteQuery);
    
    //bind the PIID
    DbAccBase.setStmtBinary(dbSystem, statement, 1, piid.toByteArray());
    if (TraceLog.isTracing)
    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piid);
    
    // Removes every awaited event of the process instance; 0 is returned when there is none.
    int rowsdeleted = statement.executeUpdate();
    statement.close();
    
    //Inform that the transaction is changed
    dbBroker.notifyDbUpdates();
    
    if (TraceLog.isTracing)
    TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rowsdeleted));
    
    return rowsdeleted;
  }
  
  /**
   * Delete an object by AIID
   * 
   * @exception SQLException jdbc
   */
  final static int deleteByAIID(Tom dbBroker, AIID aiid)
    throws SQLException {
    
    short dbSystem = dbBroker.getDbSystem(); // get this only once
    PreparedStatement statement = null;

    //write the query string
    String deleteQuery = null;

    if (dbSystem == 4) {
      deleteQuery = "DELETE FROM AWAITED_EVENT_T WHERE AIID = ? ";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      deleteQuery = "DELETE FROM AWAITED_EVENT_T WHERE AIID = HEXTORAW(?) ";
    } else {
      deleteQuery = "DELETE FROM AWAITED_EVENT_T WHERE AIID = ? ";
    }
    
    //trace the delete statement
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, deleteQuery);
    statement = dbBroker.getConnection().prepareStatement(deleteQuery);
    
    //bind the AIID
    DbAccBase.setStmtBinary(dbSystem, statement, 1, aiid.toByteArray());
    if (TraceLog.isTracing)
    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + aiid);
    
    // Removes every awaited event of the activity instance; 0 is returned when there is none.
    int rowsdeleted = statement.executeUpdate();
    statement.close();
    
    //Inform that the transaction is changed
    dbBroker.notifyDbUpdates();
    
    if (TraceLog.isTracing)
    TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rowsdeleted));
    
    
    return rowsdeleted;
  }
  
}
