package com.ibm.bpe.database;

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

/**
 * Database access class.
 * 
 * This class creates all the DB-specific SQL strings and implements them;
 * it also contains all the code necessary to atomize/recreate an instance
 * of {@link ControlLinkObserver}.
 */
 
 class DbAccControlLinkObserver
{
	
  /**
   * Create a single ControlLinkObserver from the current row in a ResultSet.
   * 
   * @param nDbSystem
   *          which database system we are dealing with
   * @param resultSet
   *          the ResultSet
   * @param observer
   *          the ControlLinkObserver reference to be filled
   * @return true if there was a record; false if there were no (more) records
   * @throws SQLException
   */
  private static final boolean resultToMember(short nDbSystem, ResultSet resultSet,
      ControlLinkObserver observer) throws SQLException
  {
    // Advances the cursor before reading. Calling this repeatedly walks a multi-row result, and it
    // returns false once the rows are exhausted, leaving the observer unchanged.
    boolean rc = resultSet.next();
    if (rc) {
      byte[] temp;
      // The column positions must match the SELECT list order used by every query in this class:
      // PTID, SOURCE_TTID, TARGET_TTID, OBSERVER_TYPE, DATA.
      int position = 1;
      temp = DbAccBase.readResultBinary(nDbSystem, resultSet, position++);
      observer._pk._idPTID = (PTID) BaseId.newId(temp);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(observer._pk._idPTID));
      }
      temp = DbAccBase.readResultBinary(nDbSystem, resultSet, position++);
      observer._pk._idSourceTTID = (TTID) BaseId.newId(temp);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(observer._pk._idSourceTTID));
      }
      temp = DbAccBase.readResultBinary(nDbSystem, resultSet, position++);
      observer._pk._idTargetTTID = (TTID) BaseId.newId(temp);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(observer._pk._idTargetTTID));
      }
      observer._pk._strObserverType = resultSet.getString(position++);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(observer._pk._strObserverType));
      }
      // DATA
      observer._objDataByArr = DbAccBase.readResultBlob(resultSet, position++);
      // The deserialized object is always cleared here, so only the raw bytes are kept after a
      // read. The wasNull branch below sets the same value, so a NULL DATA column and a non-null
      // one leave _objData in the same state.
      observer._objData = null;
      if (resultSet.wasNull()) {
        observer._objData = null;
      }
    }
    return rc;
  }
  
  /**
   * Xfer ControlLinkObserver to prepared statement.
   * 
   * @param nDbSystem
   *          which database system we are dealing with
   * @param observer
   *          reference to ControlLinkObserver instance
   * @param preparedStatement
   *          reference to a prepared statement containing the INSERT sql
   * @throws SQLException
   */
  private static final void memberToStatement(short nDbSystem, ControlLinkObserver observer,
      PreparedStatement preparedStatement) throws SQLException
  {
    // Binds parameters in the column order of the INSERT built by newInsertStatement; reordering
    // either one breaks the other.
    int position = 1;
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position++, (observer._pk._idPTID).toByteArray());
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position++, (observer._pk._idSourceTTID).toByteArray());
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position++, (observer._pk._idTargetTTID).toByteArray());
    preparedStatement.setString(position++, observer._pk._strObserverType);
	// The serialized bytes are stored back on the observer, so updateLobs4Oracle can later stream
	// the same array after the insert.
	observer._objDataByArr = TomObjectBase.serializedObject(observer._objData, observer._objDataByArr);
    // With no serialized data, DATA is bound as a typed SQL NULL using the Blob type for this
    // database system.
    if (observer._objDataByArr == null) {
      preparedStatement.setNull(position++, DbAccBase.getBlobSqlType(nDbSystem));
    } else {
      DbAccBase.setStmtBlob(preparedStatement, position++, observer._objDataByArr);
    }
  }

  /**
   * Do any additional BLOB handling needed for large Blob fields on Oracle.
   * 
   * To be called after inserting a record with {@link #insert}.
   * 
   * @param tom
   *          Tom instance
   * @param observer
   *          reference to ControlLinkObserver instance that was just inserted
   * @throws SQLException
   */
  static final void updateLobs4Oracle(Tom tom, ControlLinkObserver observer) throws SQLException
  {
    // Only the two database system codes accepted by this assertion may call this method. Any
    // other code fails the assertion before any SQL is issued.
    Assert.assertion(tom.getDbSystem() == 2 
    	|| tom.getDbSystem() == 10, "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");
    // larger data is streamed into the blob in chunks
	if (observer._objDataByArr != null && observer._objDataByArr.length > 1000) {
      // FOR UPDATE locks the row just inserted so its DATA Blob can be written in place. The
      // statement must run in the same transaction as the insert, after the insert has executed.
      final PreparedStatement preparedStatement = tom.getConnection().prepareStatement(
          "SELECT DATA FROM CONTROL_LINK_OBSERVER_T WHERE PTID = HEXTORAW(?) AND SOURCE_TTID = HEXTORAW(?) AND TARGET_TTID = HEXTORAW(?) AND OBSERVER_TYPE = ? FOR UPDATE");
      int position = 1;
      preparedStatement.setBytes(position,  observer._pk._idPTID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(observer._pk._idPTID));
      }
      position++;
      preparedStatement.setBytes(position, (observer._pk._idSourceTTID).toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(observer._pk._idSourceTTID));
      }
      position++;
      preparedStatement.setBytes(position, (observer._pk._idTargetTTID).toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(observer._pk._idTargetTTID));
      }
      position++;
      preparedStatement.setString(position, observer._pk._strObserverType);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + observer._pk._strObserverType);
      }
      final ResultSet resultSet = preparedStatement.executeQuery();
      // If no row matches the key, nothing is streamed and no error is raised.
      if (resultSet.next()) {
        try {
          final Blob blob = resultSet.getBlob(1);
		  // The payload is serialized again here, so the bytes streamed match the current state of
		  // the data object and not only the bytes bound at insert time.
		  observer._objDataByArr = TomObjectBase.serializedObject(observer._objData, observer._objDataByArr);
          final byte[] objByteArr = observer._objDataByArr;
          // Reflection runs inside doPrivileged so that the lookup and invoke calls are checked
          // against this code's permissions rather than those of its callers.
          AccessController.doPrivileged(new PrivilegedExceptionAction()
          {
            public Object run() throws Exception
            {
              // stream the bytes into the blob chunk by chunk, using the
              // driver-specific getBinaryOutputStream() and getChunkSize() methods
              Class iBlobClass = blob.getClass();
              // The stream and chunk-size methods are looked up by name on the runtime class of
              // the Blob, because they are not part of java.sql.Blob. If the driver's Blob lacks
              // either method, the lookup throws and the failure surfaces as a TomSQLException.
              Method iBlobClassGetBinaryOutputStream = iBlobClass.getMethod("getBinaryOutputStream",
                  null);
              Method iBlobClassGetChunkSize = iBlobClass.getMethod("getChunkSize", null);
              OutputStream blobOutputStream = (OutputStream) iBlobClassGetBinaryOutputStream.invoke(
                  blob, null);
              int nChunkSize = ((Integer) iBlobClassGetChunkSize.invoke(blob, null)).intValue();
              int i, j;
              // Writes the array in slices of the driver's chunk size; the last slice is shorter.
              // Example: 2500 bytes with chunk size 1024 gives writes of 1024, 1024 and 452 bytes,
              // so the loop never reads past the end of the array.
              for (i = 0, j = objByteArr.length; i < j; i += nChunkSize) {
                if (i + nChunkSize < j) {
                  blobOutputStream.write(objByteArr, i, nChunkSize);
                } else {
                  blobOutputStream.write(objByteArr, i, j - i);
                }
              }
              blobOutputStream.close();
              return null;
            }
          });
        } catch (PrivilegedActionException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
          // Unwraps the checked exception thrown inside run() so callers see an SQLException
          // subtype and not the privileged-action wrapper.
          throw new TomSQLException(e.getException());
        }
      }
      resultSet.close();
      preparedStatement.close();
    }
  }
  
  /**
   * Create new prepared statement for insert.
   * 
   * @param tom
   *          the Tom instance
   * @return a new prepared statement
   * @throws SQLException
   */
  final static PreparedStatement newInsertStatement(Tom tom) throws SQLException
  {
    String sql = "INSERT INTO CONTROL_LINK_OBSERVER_T (PTID, " + "SOURCE_TTID, " + "TARGET_TTID, " + "OBSERVER_TYPE, " + "DATA ) VALUES ( ?, ?, ?, ?, ?)";
    // Database system 4 stores these rows in CCOBSERVER_T instead. The same table switch appears
    // in every statement in this class.
    if (tom.getDbSystem() == 4) {
      sql = "INSERT INTO CCOBSERVER_T (PTID, " + "SOURCE_TTID, " + "TARGET_TTID, " + "OBSERVER_TYPE, "
          + "DATA ) VALUES ( ?, ?, ?, ?, ?)";
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    }
    return tom.getConnection().prepareStatement(sql);
  }

  /**
   * Insert a new instance containing the data from {@link ControlLinkObserver}.
   * 
   * @param tom
   *          the Tom instance
   * @param observerMember
   *          the ControlLinkObserver reference
   * @param preparedStatement
   *          the prepared statement
   * @throws SQLException
   */
  final static void insert(Tom tom, ControlLinkObserver observerMember,
      PreparedStatement preparedStatement) throws SQLException
  {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, observerMember.traceString());
    }
	
    // Only binds the parameters. Executing the statement is left to the caller, so inserts can be
    // batched on one prepared statement.
    memberToStatement(tom.getDbSystem(), observerMember, preparedStatement);
    // Records that a database change happened even though the statement has not run yet.
    tom.notifyDbUpdates();
  }

  /**
   * Delete from the database using the key fields.
   * 
   * @param tom
   *          the Tom instance
   * @param observerPrimKey
   *          the key instance
   * @throws SQLException
   */
  final static int delete(Tom tom, ControlLinkObserverPrimKey observerPrimKey)
      throws SQLException
  {
    int ret = 0;
    String sql = "DELETE FROM CONTROL_LINK_OBSERVER_T WHERE PTID = ? AND " + "SOURCE_TTID = ? AND "
        + "TARGET_TTID = ? AND " + "OBSERVER_TYPE = ?";
    short nDbSystem = tom.getDbSystem();
    // The Oracle branch wraps each binary key in HEXTORAW. System 4 is tested first, so it never
    // gets the HEXTORAW form.
    if (nDbSystem == 4) {
      sql = "DELETE FROM CCOBSERVER_T WHERE PTID = ? AND " + "SOURCE_TTID = ? AND "
          + "TARGET_TTID = ? AND " + "OBSERVER_TYPE = ?";
    } else if (DbHelper.isDbSystemOracle(nDbSystem)) {
      // need hextoraw() on each binary field
      sql = "DELETE FROM CONTROL_LINK_OBSERVER_T WHERE PTID = HEXTORAW(?) AND "
          + "SOURCE_TTID = HEXTORAW(?) AND " + "TARGET_TTID = HEXTORAW(?) AND "
          + "OBSERVER_TYPE = ?";
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, observerPrimKey.traceString());
    }
    PreparedStatement preparedStatement = tom.getConnection().prepareStatement(sql);
    int position = 1;
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position++, observerPrimKey._idPTID.toByteArray());
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position++, observerPrimKey._idSourceTTID.toByteArray());
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position++, observerPrimKey._idTargetTTID.toByteArray());
    preparedStatement.setString(position++, observerPrimKey._strObserverType);

    // Returns the number of rows removed, which is 0 when the key does not exist.
    ret = preparedStatement.executeUpdate();
    preparedStatement.close();
    tom.notifyDbUpdates();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(ret));
    }
    return ret;
  }

  /**
   * Fetch the ControlLinkObserver from the given DbFetchContext.
   * 
   * @param fctx
   *          DbAccFetchContext with a data in it
   * @param observerMember
   *          the ControlLinkObserver reference
   */
  final static boolean fetch(DbAccFetchContext fctx,
      ControlLinkObserver observerMember) throws SQLException
  {
    return resultToMember(fctx.getDbSystem(), fctx.getResultSet(), observerMember);
  }

  /**
   * Close the fetch context.
   * 
   * @param fctx
   *          the context
   */
  final static void close(DbAccFetchContext fctx) throws SQLException
  {
    // Closes whatever statement and result set the context holds from an openFetch call.
    fctx.close();
  }
  
  /**
   * Check if current entry as specified by passed in primary key equals the old one (used as
   * rudimentary lock).
   * 
   * @param tom
   *          the Tom instance
   * @param observerPrimKey
   *          the key instance
   * @param oldVersion
   *          the old row version
   * @param isForUpdate
   *          true if one wants to lock entry
   */
  final static boolean verifyVersionAndLock(Tom tom, ControlLinkObserverPrimKey
      observerPrimKey, short oldVersion, boolean isForUpdate) throws SQLException
  {
    boolean rc = false;
    // When isForUpdate is true, the lock string is appended so the matching row stays locked.
    String sql = "SELECT 'Y' FROM CONTROL_LINK_OBSERVER_T WHERE PTID = ? AND "
        + "SOURCE_TTID = ? AND " + "TARGET_TTID = ? AND " + "OBSERVER_TYPE = ?";
    short nDbSystem = tom.getDbSystem();
    if (nDbSystem == 4) {
      sql = "SELECT 'Y' FROM CCOBSERVER_T WHERE PTID = ? AND " + "SOURCE_TTID = ? AND "
          + "TARGET_TTID = ? AND " + "OBSERVER_TYPE = ?";
    } else if (DbHelper.isDbSystemOracle(nDbSystem)) {
      // need hextoraw() on each binary field
      sql = "SELECT 'Y' FROM CONTROL_LINK_OBSERVER_T WHERE PTID = HEXTORAW(?) AND "
          + "SOURCE_TTID = HEXTORAW(?) AND " + "TARGET_TTID = HEXTORAW(?) AND "
          + "OBSERVER_TYPE = ?";
    }
    // The extra VERSION_ID condition makes the row match only if nobody changed it since
    // oldVersion was read. A version mismatch and a missing row both return false.
    sql += " AND VERSION_ID = ?";
    if (isForUpdate) {
      sql += tom.getForUpdateString();
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    }
    PreparedStatement preparedStatement = tom.getConnection().prepareStatement(sql);
    int position = 1;
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position, (observerPrimKey._idPTID).toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(observerPrimKey._idPTID));
    }
    position++;
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position, (observerPrimKey._idSourceTTID).toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(observerPrimKey._idSourceTTID));
    }
    position++;
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position, (observerPrimKey._idTargetTTID).toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(observerPrimKey._idTargetTTID));
    }
    position++;
    preparedStatement.setString(position, observerPrimKey._strObserverType);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + observerPrimKey._strObserverType);
    }
    position++;
    preparedStatement.setShort(position, oldVersion);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + oldVersion);
    }
    // Only whether a row exists matters, so at most one row is fetched.
    preparedStatement.setMaxRows(1);
    final ResultSet resultSet = preparedStatement.executeQuery();
    if (resultSet.next()) {
      rc = true;
    }
    resultSet.close();
    preparedStatement.close();
    return rc;
  }
  
  /**
   * Select SQL string for direct fetches.
   * 
   * @param observerPrimKey
   *          the key instance
   * @param observerMember
   *          the ControlLinkObserver reference
   * @return found record
   */
  final static boolean select(Tom tom, ControlLinkObserverPrimKey
      observerPrimKey, ControlLinkObserver observerMember) throws SQLException
  {
    String sql = "SELECT PTID, SOURCE_TTID, TARGET_TTID, OBSERVER_TYPE, DATA "
        + " FROM CONTROL_LINK_OBSERVER_T WHERE PTID = ? AND "
        + "SOURCE_TTID = ? AND " + "TARGET_TTID = ? AND " + "OBSERVER_TYPE = ?";
    short nDbSystem = tom.getDbSystem();
    if (nDbSystem == 4) {
      sql = "SELECT PTID, SOURCE_TTID, TARGET_TTID, OBSERVER_TYPE, DATA "
      + " FROM CCOBSERVER_T WHERE PTID = ? AND " + "SOURCE_TTID = ? AND "
      + "TARGET_TTID = ? AND " + "OBSERVER_TYPE = ?";
    } else if (DbHelper.isDbSystemOracle(nDbSystem)) {
      // need hextoraw() on each binary field
      sql = "SELECT PTID, SOURCE_TTID, TARGET_TTID, OBSERVER_TYPE, DATA "
      + " FROM CONTROL_LINK_OBSERVER_T WHERE PTID = HEXTORAW(?) AND " + "SOURCE_TTID = HEXTORAW(?) AND "
      + "TARGET_TTID = HEXTORAW(?) AND " + "OBSERVER_TYPE = ?";
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    }
    PreparedStatement preparedStatement = tom.getConnection().prepareStatement(sql);
    int position = 1;
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position, (observerPrimKey._idPTID).toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(observerPrimKey._idPTID));
    }
    position++;
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position, (observerPrimKey._idSourceTTID).toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(observerPrimKey._idSourceTTID));
    }
    position++;
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position, (observerPrimKey._idTargetTTID).toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(observerPrimKey._idTargetTTID));
    }
    position++;
    preparedStatement.setString(position, observerPrimKey._strObserverType);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + observerPrimKey._strObserverType);
    }
    final ResultSet resultSet = preparedStatement.executeQuery();
    // Reads at most the first row; the full key is used, so at most one row is expected.
    boolean rc = resultToMember(tom.getDbSystem(), resultSet, observerMember);
    resultSet.close();
    preparedStatement.close();
    return rc;
  }
  
  /**
   * Open fetch by foreign key.
   */
  final static DbAccFetchContext openFetchByPTID(Tom tom,
      PTID _idPTID) throws SQLException
  {
    String sql = "SELECT PTID, SOURCE_TTID, TARGET_TTID, OBSERVER_TYPE, DATA FROM CONTROL_LINK_OBSERVER_T WHERE PTID = ? ";
    short nDbSystem = tom.getDbSystem();
    if (nDbSystem == 4) {
      sql = "SELECT PTID, SOURCE_TTID, TARGET_TTID, OBSERVER_TYPE, DATA FROM CCOBSERVER_T WHERE PTID = ? ";
    } else if (DbHelper.isDbSystemOracle(nDbSystem)) {
      // need hextoraw() on each binary field
      sql = "SELECT PTID, SOURCE_TTID, TARGET_TTID, OBSERVER_TYPE, DATA FROM CONTROL_LINK_OBSERVER_T WHERE PTID = HEXTORAW(?) ";
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    }
    PreparedStatement preparedStatement = tom.getConnection().prepareStatement(sql);
    int position = 1;
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position, _idPTID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(_idPTID));
    }
    final ResultSet resultSet = preparedStatement.executeQuery();
    // The statement and result set stay open and belong to the returned context. The caller must
    // call close(fctx) after fetching, or both are leaked.
    DbAccFetchContext dbAccFCtx = new DbAccFetchContext(preparedStatement, resultSet, nDbSystem, false);
    return dbAccFCtx;
  }
  
  /**
   * Open fetch by foreign key.
   */
  final static DbAccFetchContext openFetchByControlLink(Tom tom,
	  TTID _idSourceTTID, TTID _idTargetTTID) throws SQLException
  {
	String sql = "SELECT PTID, SOURCE_TTID, TARGET_TTID, OBSERVER_TYPE, DATA FROM CONTROL_LINK_OBSERVER_T WHERE SOURCE_TTID = ? AND TARGET_TTID = ? ";
	short nDbSystem = tom.getDbSystem();
	if (nDbSystem == 4) {
	  sql = "SELECT PTID, SOURCE_TTID, TARGET_TTID, OBSERVER_TYPE, DATA FROM CCOBSERVER_T WHERE SOURCE_TTID = ? AND TARGET_TTID = ? ";
	} else if (DbHelper.isDbSystemOracle(nDbSystem)) {
	  // need hextoraw() on each binary field
	  sql = "SELECT PTID, SOURCE_TTID, TARGET_TTID, OBSERVER_TYPE, DATA FROM CONTROL_LINK_OBSERVER_T WHERE SOURCE_TTID = HEXTORAW(?) AND TARGET_TTID = HEXTORAW(?) ";
	}
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
	}
	PreparedStatement preparedStatement = tom.getConnection().prepareStatement(sql);
	int position = 1;
	DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position, _idSourceTTID.toByteArray());
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(_idSourceTTID));
	}
	position++;
	DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position, _idTargetTTID.toByteArray());
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(_idTargetTTID));
	}
	final ResultSet resultSet = preparedStatement.executeQuery();
	// As with openFetchByPTID, the caller owns the returned context and must close it. The PTID is
	// not part of this filter, so rows of several process instances can match.
	DbAccFetchContext dbAccFCtx = new DbAccFetchContext(preparedStatement, resultSet, nDbSystem, false);
	return dbAccFCtx;
  }
	
  /**
   * Delete all observers of a process instance.
   */
  final static int deleteByPTID(Tom tom, PTID _idPTID)
      throws SQLException
  {
    int ret = 0;
    String sql = "DELETE FROM CONTROL_LINK_OBSERVER_T WHERE PTID = ? ";
    short nDbSystem = tom.getDbSystem();
    if (nDbSystem == 4) {
      sql = "DELETE FROM CCOBSERVER_T WHERE PTID = ? ";
    } else if (DbHelper.isDbSystemOracle(nDbSystem)) {
      // need hextoraw() on each binary field
      sql = "DELETE FROM CONTROL_LINK_OBSERVER_T WHERE PTID = HEXTORAW(?) ";
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    }
    PreparedStatement preparedStatement = tom.getConnection().prepareStatement(sql);
    int position = 1;
    DbAccBase.setStmtBinary(nDbSystem, preparedStatement, position, _idPTID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + position + " = " + String.valueOf(_idPTID));
    }

    // Removes every observer row for the process instance; 0 is returned when there are none.
    ret = preparedStatement.executeUpdate();
    preparedStatement.close();
    tom.notifyDbUpdates();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(ret));
    }
    return ret;
  }
  
}
