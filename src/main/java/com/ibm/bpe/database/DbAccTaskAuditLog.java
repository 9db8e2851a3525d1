/*
 * Maps TaskAuditLog objects to and from rows of the TASK_AUDIT_LOG_T table over JDBC. The SQL text
 * is built for the connection's database system and schema prefix, then cached in the shared
 * static _statements array with one slot per statement kind. resultToMember reads the 33 selected
 * columns into an object, and memberToStatement binds the same 33 fields in the same order for
 * insert and update; update then binds the key a second time as parameter 34. On Oracle,
 * updateLobs4Oracle can rewrite large USERS, DESCRIPTION or MESSAGE_DATA values through LOB
 * streams once the row exists. The class also offers delete, a no-op update that locks a row, a
 * version check for optimistic locking, and primary-key statements for the generic entity
 * interface.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ALID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;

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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Typed access is done through the static methods. The instance methods implement
 * DbEntityAccessInterface for generic callers and delegate to the static select and delete. All
 * methods share the static statement cache declared at the end of the class.
 */
class DbAccTaskAuditLog implements DbEntityAccessInterface<TaskAuditLogPrimKey>
{ 
  public static final String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; 
    
  /**
   * Advances the cursor by one row and, if a row exists, copies columns 1 to 33 into memberObject.
   * If no row exists it returns false and leaves the object untouched. Column positions are fixed,
   * so they must match the SELECT list order used in select() and by any cursor passed to fetch().
   * For nullable columns, SQL NULL always becomes a null field, never 0 or an empty value.
   */
  private final static boolean resultToMember(DbSystem dbSystem,
                                              ResultSet resultSet,
                                              TaskAuditLog memberObject)
                                                throws SQLException
  {

    // Each call consumes one row, so fetch() steps through a cursor row by row.
    boolean bFound = resultSet.next();

    if (bFound == true)
    { 

      {
        // The key column is converted without a null check, so ALID is expected never to be NULL.
        byte[] ALIDJdbc = DbAccBase.readResultBinary
                            (dbSystem.getDbSystem(), resultSet, 1);

        memberObject._pk._idALID = (ALID)BaseId.newId(ALIDJdbc);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(memberObject._pk._idALID));
      }
      // AUDIT_EVENT is a primitive int with no wasNull test, so a NULL in this column would be
      // read as 0.
      memberObject._iAuditEvent = resultSet.getInt(2);
      {
        byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);

        // Either test marks the column as NULL: the helper returning null, or the driver reporting
        // that the last column read was NULL.
        if (TKIIDJdbc == null || resultSet.wasNull() == true)
        {
          memberObject._idTKIID = null;
        }
        else
        {
          memberObject._idTKIID = (TKIID)BaseId.newId(TKIIDJdbc);
        }
      }
      {
        byte[] TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);

        if (TKTIDJdbc == null || resultSet.wasNull() == true)
        {
          memberObject._idTKTID = null;
        }
        else
        {
          memberObject._idTKTID = (TKTID)BaseId.newId(TKTIDJdbc);
        }
      }
      {
        byte[] ESIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);

        if (ESIIDJdbc == null || resultSet.wasNull() == true)
        {
          memberObject._idESIID = null;
        }
        else
        {
          memberObject._idESIID = (ESIID)BaseId.newId(ESIIDJdbc);
        }
      }
      {
        byte[] ESTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 6);

        if (ESTIDJdbc == null || resultSet.wasNull() == true)
        {
          memberObject._idESTID = null;
        }
        else
        {
          memberObject._idESTID = (ESTID)BaseId.newId(ESTIDJdbc);
        }
      }
      {
        byte[] topTKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 7);

        if (topTKIIDJdbc == null || resultSet.wasNull() == true)
        {
          memberObject._idTopTKIID = null;
        }
        else
        {
          memberObject._idTopTKIID = (TKIID)BaseId.newId(topTKIIDJdbc);
        }
      }
      {
        byte[] followOnTKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 8);

        if (followOnTKIIDJdbc == null || resultSet.wasNull() == true)
        {
          memberObject._idFollowOnTKIID = null;
        }
        else
        {
          memberObject._idFollowOnTKIID = (TKIID)BaseId.newId(followOnTKIIDJdbc);
        }
      }
      {
        byte[] parentTKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 9);

        if (parentTKIIDJdbc == null || resultSet.wasNull() == true)
        {
          memberObject._idParentTKIID = null;
        }
        else
        {
          memberObject._idParentTKIID = (TKIID)BaseId.newId(parentTKIIDJdbc);
        }
      }
      {
        byte[] parentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 10);

        if (parentContextIDJdbc == null || resultSet.wasNull() == true)
        {
          memberObject._idParentContextID = null;
        }
        else
        {
          memberObject._idParentContextID = (OID)BaseId.newId(parentContextIDJdbc);
        }
      }
      {
        byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 11);

        if (containmentContextIDJdbc == null || resultSet.wasNull() == true)
        {
          memberObject._idContainmentContextID = null;
        }
        else
        {
          memberObject._idContainmentContextID = (OID)BaseId.newId(containmentContextIDJdbc);
        }
      }
      // getInt returns 0 for SQL NULL, so the boxed value is replaced afterwards. For example, a
      // NULL WI_REASON gives getInt 0, then Integer(0), then wasNull is true, and the field ends
      // as null rather than 0.
      memberObject._iWiReason = new Integer(resultSet.getInt(12));
      if ( resultSet.wasNull() == true)
      {
        memberObject._iWiReason = null;
      }
      // getString already yields null for SQL NULL, so this check only repeats that result.
      memberObject._strName = resultSet.getString(13);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strName = null;
      }
      memberObject._strNamespace = resultSet.getString(14);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strNamespace = null;
      }
        {
           // The UTC calendar makes the driver interpret the stored timestamp as UTC instead of
           // the JVM's default time zone. The write path in memberToStatement binds with a UTC
           // calendar as well.
           Timestamp validFromUTCJdbc = resultSet.getTimestamp(15,
                                                    DbAccBase.getUTCCalendar(
                                                      dbSystem.getDbSystem()
                                                    )
                                                );
           if (validFromUTCJdbc == null || resultSet.wasNull() == true)
           {
              memberObject._tsValidFromUTC = null;
           } 
           else 
           {   
             memberObject._tsValidFromUTC =
                                new UTCDate(validFromUTCJdbc);
           }
        }
        {
           Timestamp eventTimeUTCJdbc = resultSet.getTimestamp(16,
                                                    DbAccBase.getUTCCalendar(
                                                      dbSystem.getDbSystem()
                                                    )
                                                );
           if (eventTimeUTCJdbc == null || resultSet.wasNull() == true)
           {
              memberObject._tsEventTimeUTC = null;
           } 
           else 
           {   
             memberObject._tsEventTimeUTC =
                                new UTCDate(eventTimeUTCJdbc);
           }
        }
      memberObject._strParentTaskName = resultSet.getString(17);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strParentTaskName = null;
      }
      memberObject._strParentTaskNamespace = resultSet.getString(18);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strParentTaskNamespace = null;
      }
      memberObject._iTaskKind = new Integer(resultSet.getInt(19));
      if ( resultSet.wasNull() == true)
      {
        memberObject._iTaskKind = null;
      }
      memberObject._iTaskState = new Integer(resultSet.getInt(20));
      if ( resultSet.wasNull() == true)
      {
        memberObject._iTaskState = null;
      }
      memberObject._strFaultTypeName = resultSet.getString(21);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strFaultTypeName = null;
      }
      memberObject._strFaultNamespace = resultSet.getString(22);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strFaultNamespace = null;
      }
      memberObject._strFaultName = resultSet.getString(23);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strFaultName = null;
      }
      memberObject._strNewUser = resultSet.getString(24);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strNewUser = null;
      }
      memberObject._strOldUser = resultSet.getString(25);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strOldUser = null;
      }
      memberObject._strPrincipal = resultSet.getString(26);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strPrincipal = null;
      }
      // The length argument 8192 matches the one used when USERS is bound in memberToStatement.
      // wasNull is checked afterwards to turn a NULL CLOB into null.
      memberObject._strUsers = DbAccBase.readResultClob(
                                   dbSystem,
                                   resultSet,
                                   27,
                                   8192L
                               );
      if ( resultSet.wasNull() == true)
      {
        memberObject._strUsers = null;
      }
      memberObject._strDescription = DbAccBase.readResultClob(
                                         dbSystem,
                                         resultSet,
                                         28,
                                         8192L
                                     );
      if ( resultSet.wasNull() == true)
      {
        memberObject._strDescription = null;
      }
      // Only the raw bytes of MESSAGE_DATA are read here. The length argument 1073741823 matches
      // the BLOB binding in memberToStatement.
      memberObject._objMessageDataByArr = DbAccBase.readResultBlob(
                                              dbSystem,
                                              resultSet,
                                              29,
                                              1073741823L
                                          );
      // The object form is cleared so that it cannot hold a value left over from a previous row;
      // after a read, only the byte array carries the message data.
      memberObject._objMessageData = null;
      memberObject._strSnapshotID = resultSet.getString(30);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strSnapshotID = null;
      }
      memberObject._strSnapshotName = resultSet.getString(31);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strSnapshotName = null;
      }
      memberObject._strProcessAppAcronym = resultSet.getString(32);
      if ( resultSet.wasNull() == true)
      {
        memberObject._strProcessAppAcronym = null;
      }
      // VERSION_ID is the counter that verifyVersionAndLock compares and
      // setParametersForUpdateStmt increments.
      memberObject._sVersionId = resultSet.getShort(33);
    }

    return bFound;
  }

  /**
   * Binds 33 parameters in the column order of the INSERT and UPDATE texts. Because i is
   * pre-incremented, the first binding is 1 and the last is 33. Null fields are bound as typed
   * NULLs rather than skipped, so every later position stays aligned. setParametersForUpdateStmt
   * puts the WHERE key at the fixed position 34, so adding a field here means changing that number
   * and both SQL texts.
   */
  private static final void memberToStatement(DbSystem dbSystem,
                                              TaskAuditLog memberObject,
                                              TomPreparedStatement pstmt)
                                                throws SQLException
  {
    int i=0;
    // The key is bound without a null check, so _pk._idALID must be set before insert or update.
    pstmt.setStmtBinary(++i, memberObject._pk._idALID.toByteArray());
    pstmt.setInt(++i, memberObject._iAuditEvent);
    if (memberObject._idTKIID == null) 
    {
      // The SQL type used for a NULL ID is chosen per database from the base type CHAR with length
      // 16. The same scheme is used for every nullable ID column below.
      pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
                                              java.sql.Types.CHAR, 
                                              16L));
    }
    else 
    {
      pstmt.setStmtBinary(++i, memberObject._idTKIID.toByteArray());
    }
    if (memberObject._idTKTID == null) 
    {
      pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
                                              java.sql.Types.CHAR, 
                                              16L));
    }
    else 
    {
      pstmt.setStmtBinary(++i, memberObject._idTKTID.toByteArray());
    }
    if (memberObject._idESIID == null) 
    {
      pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
                                              java.sql.Types.CHAR, 
                                              16L));
    }
    else 
    {
      pstmt.setStmtBinary(++i, memberObject._idESIID.toByteArray());
    }
    if (memberObject._idESTID == null) 
    {
      pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
                                              java.sql.Types.CHAR, 
                                              16L));
    }
    else 
    {
      pstmt.setStmtBinary(++i, memberObject._idESTID.toByteArray());
    }
    if (memberObject._idTopTKIID == null) 
    {
      pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
                                              java.sql.Types.CHAR, 
                                              16L));
    }
    else 
    {
      pstmt.setStmtBinary(++i, memberObject._idTopTKIID.toByteArray());
    }
    if (memberObject._idFollowOnTKIID == null) 
    {
      pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
                                              java.sql.Types.CHAR, 
                                              16L));
    }
    else 
    {
      pstmt.setStmtBinary(++i, memberObject._idFollowOnTKIID.toByteArray());
    }
    if (memberObject._idParentTKIID == null) 
    {
      pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
                                              java.sql.Types.CHAR, 
                                              16L));
    }
    else 
    {
      pstmt.setStmtBinary(++i, memberObject._idParentTKIID.toByteArray());
    }
    if (memberObject._idParentContextID == null) 
    {
      pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
                                              java.sql.Types.CHAR, 
                                              16L));
    }
    else 
    {
      pstmt.setStmtBinary(++i, memberObject._idParentContextID.toByteArray());
    }
    if (memberObject._idContainmentContextID == null) 
    {
      pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
                                              java.sql.Types.CHAR, 
                                              16L));
    }
    else 
    {
      pstmt.setStmtBinary(++i, memberObject._idContainmentContextID.toByteArray());
    }
    if (memberObject._iWiReason == null) 
    {
      pstmt.setNull(++i, java.sql.Types.INTEGER);
    }
    else 
    {
      pstmt.setInt(++i, memberObject._iWiReason.intValue());
    }
    if (memberObject._strName == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strName);
    }
    if (memberObject._strNamespace == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strNamespace);
    }
    if (memberObject._tsValidFromUTC == null) 
    {
      pstmt.setNull(++i, java.sql.Types.TIMESTAMP);
    }
    else 
    {
      // Binding with a UTC calendar mirrors the read in resultToMember, so a timestamp written and
      // read back keeps its instant.
      pstmt.setTimestamp(++i,
                         memberObject._tsValidFromUTC.getTimestamp(),
                         DbAccBase.getUTCCalendar(dbSystem));
    }
    if (memberObject._tsEventTimeUTC == null) 
    {
      pstmt.setNull(++i, java.sql.Types.TIMESTAMP);
    }
    else 
    {
      pstmt.setTimestamp(++i,
                         memberObject._tsEventTimeUTC.getTimestamp(),
                         DbAccBase.getUTCCalendar(dbSystem));
    }
    if (memberObject._strParentTaskName == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strParentTaskName);
    }
    if (memberObject._strParentTaskNamespace == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strParentTaskNamespace);
    }
    if (memberObject._iTaskKind == null) 
    {
      pstmt.setNull(++i, java.sql.Types.INTEGER);
    }
    else 
    {
      pstmt.setInt(++i, memberObject._iTaskKind.intValue());
    }
    if (memberObject._iTaskState == null) 
    {
      pstmt.setNull(++i, java.sql.Types.INTEGER);
    }
    else 
    {
      pstmt.setInt(++i, memberObject._iTaskState.intValue());
    }
    if (memberObject._strFaultTypeName == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strFaultTypeName);
    }
    if (memberObject._strFaultNamespace == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strFaultNamespace);
    }
    if (memberObject._strFaultName == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strFaultName);
    }
    if (memberObject._strNewUser == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strNewUser);
    }
    if (memberObject._strOldUser == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strOldUser);
    }
    if (memberObject._strPrincipal == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strPrincipal);
    }
    if (memberObject._strUsers == null) 
    {
      // The NULL type for a CLOB depends on the database, so it comes from getClobSqlType with the
      // same 8192 length used for a non-null value.
      pstmt.setNull(++i, DbAccBase.getClobSqlType(
                           dbSystem.getDbSystem(),
                           8192L));
    }
    else 
    {
      pstmt.setStmtClob(++i, memberObject._strUsers,
                        8192L);
    }
    if (memberObject._strDescription == null) 
    {
      pstmt.setNull(++i, DbAccBase.getClobSqlType(
                           dbSystem.getDbSystem(),
                           8192L));
    }
    else 
    {
      pstmt.setStmtClob(++i, memberObject._strDescription,
                                   8192L);
    }
    // The result of this call replaces _objMessageDataByArr. That lets updateLobs4Oracle, which
    // tests the length of this array, see the same bytes that were bound here.
    memberObject._objMessageDataByArr = TomObjectBase.serializedObject(
                                           memberObject._objMessageData,
                                           memberObject._objMessageDataByArr,
                                           false);
    if (memberObject._objMessageDataByArr == null) 
    {
      pstmt.setNull(++i, DbAccBase.getBlobSqlType(
                           dbSystem.getDbSystem(),
                           1073741823L));
    }
    else 
    {
      pstmt.setStmtBlob(++i, memberObject._objMessageDataByArr,
                              1073741823L);
    }
    if (memberObject._strSnapshotID == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strSnapshotID);
    }
    if (memberObject._strSnapshotName == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strSnapshotName);
    }
    if (memberObject._strProcessAppAcronym == null) 
    {
      pstmt.setNull(++i, java.sql.Types.VARCHAR);
    }
    else 
    {
      pstmt.setString(++i, memberObject._strProcessAppAcronym);
    }
    // The version is bound as it stands on the object. For an update, setParametersForUpdateStmt
    // has already raised it by one.
    pstmt.setShort(++i, memberObject._sVersionId);
  }
  
  // Helper method for Oracle that is used for updating lobs
  static final void updateLobs4Oracle(DatabaseContext dbCtx, final TaskAuditLog memberObject) throws
    SQLException
  {
    // Writes oversized LOB values directly into the row's Oracle LOB locators. It selects the row
    // by ALID with FOR UPDATE, so the row must already exist; when the select finds nothing,
    // nothing is written. Each value is written in full whenever its own length is over 1000. The
    // other values are left as bound by the insert or update.
    Connection connection = dbCtx.getConnection();

    Assert.precondition(connection != null, "database connection != null");

    String           selString = null;
    TomPreparedStatement pstmt = null;
    ResultSet        rset = null;
    int selStringIndex = 0;
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // lobs are only written separately when one of them is longer than 1000
    if ((memberObject._strUsers != null && memberObject._strUsers.length() > 1000)
      || (memberObject._strDescription != null && memberObject._strDescription.length() > 1000)
      || (memberObject._objMessageDataByArr != null && memberObject._objMessageDataByArr.length > 1000))
    {
    // Slot 0 is stored and checked with the fixed code 19 and the schema prefix, not with the
    // connection's database system code. A cached text is therefore reused for any connection with
    // the same prefix.
    SQLStatement selStringSql = _statements[selStringIndex];

    if (selStringSql != null
      && selStringSql.check((short)19, databaseSchemaPrefix))
    {
      selString = selStringSql.getStatement();
    }
    else
    {
      // HEXTORAW compares the bound key against the RAW ALID column. FOR UPDATE locks the row,
      // which Oracle requires before data can be written through the selected LOB locators.
      selString = new StringBuilder()
                  .append("SELECT USERS, DESCRIPTION, MESSAGE_DATA FROM ")
                  .append(databaseSchemaPrefix)
                  .append("TASK_AUDIT_LOG_T ")
                  .append("WHERE (ALID = HEXTORAW(?)) FOR UPDATE").toString();
      _statements[selStringIndex] = new SQLStatement(selString, 
                                                     (short)19,
                                                     databaseSchemaPrefix);
    }

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, selString);

      // The key is bound here with plain setBytes, while the other statements in this class use
      // setStmtBinary.
      pstmt.setBytes(1, memberObject._pk._idALID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
                                       String.valueOf(memberObject._pk._idALID));

      // ALID identifies the row, so at most one row matches and only the first is read.
      rset = pstmt.executeQuery(); // only one row is selected ...

      if (rset.next())
      {
        // Column 1 is USERS, following the order of the SELECT list above.
        if (memberObject._strUsers != null &&
            memberObject._strUsers.length() > 1000)
		    {
          try {
          // getBytes() encodes with the platform's default charset, and those bytes are what go
          // into the CLOB's ASCII stream.
          final Clob clob =rset.getClob(1);
          final byte objByteArr[] = memberObject._strUsers.getBytes();
  		    // doPrivileged runs the reflective calls with this class's own permissions, so a
  		    // security manager does not check the permissions of the code that called it.
  		    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                  public Object run() throws java.lang.Exception {
              // getAsciiOutputStream and getChunkSize are not part of java.sql.Clob, so they are
              // looked up by name on the driver's runtime class. If a driver lacks them,
              // NoSuchMethodException reaches the catch below wrapped in
              // PrivilegedActionException.
              Class<? extends Clob>  oracleClobClass = clob.getClass();
			  Method mGetAsciiOutputStream = oracleClobClass
					  .getMethod("getAsciiOutputStream", (Class[]) null);
			  Method mGetChunkSize = oracleClobClass.getMethod("getChunkSize",
					  (Class[]) null);
              OutputStream outputStream = (OutputStream)  mGetAsciiOutputStream.invoke(clob, (Object[]) null);
              int chunkSize = (Integer) mGetChunkSize.invoke(clob, (Object[]) null );

              // write the data in chunks of the size returned by getChunkSize()
              byte[] chunk = null;
              chunk = objByteArr;
              final int numBytes = chunk.length;
              // Writes whole chunks, then the remainder. For example, with numBytes 2500 and
              // chunkSize 1024: i=0 writes 1024 bytes, i=1024 writes 1024 (2048 < 2500), and
              // i=2048 takes the else branch and writes the last 452. When the data ends exactly
              // on a chunk boundary, the else branch writes a full chunk.
              for (int i = 0; i < numBytes; i = i + chunkSize ) {
                if ( i+chunkSize < numBytes ) {
                  outputStream.write( chunk, i, chunkSize );
                } else {
                  outputStream.write( chunk, i, numBytes - i );
                }
              }

              // Closing the stream completes the write into the locked LOB.
              outputStream.close();

              return null;
             }
             } );
    	  }
          catch ( PrivilegedActionException pae ) {
            if (TraceLog.isTracing)
			  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
	        // The checked exception thrown inside run() is unwrapped and rethrown inside
	        // TomSQLException, so reflection and I/O failures reach the caller through one
	        // exception type.
	        throw new TomSQLException( pae.getException() );
	      }
		 }//write to users lob
		
		if (memberObject._strDescription != null &&
            memberObject._strDescription.length() > 1000)
		    {
          try {
          // Column 2 is DESCRIPTION. It is written with the same chunked ASCII stream as USERS.
          final Clob clob =rset.getClob(2);
          final byte objByteArr[] = memberObject._strDescription.getBytes();
  		    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                  public Object run() throws java.lang.Exception {
              Class<? extends Clob>  oracleClobClass = clob.getClass();
			  Method mGetAsciiOutputStream = oracleClobClass
					  .getMethod("getAsciiOutputStream", (Class[]) null);
			  Method mGetChunkSize = oracleClobClass.getMethod("getChunkSize",
					  (Class[]) null);
              OutputStream outputStream = (OutputStream)  mGetAsciiOutputStream.invoke(clob, (Object[]) null);
              int chunkSize = (Integer) mGetChunkSize.invoke(clob, (Object[]) null );

              // write the data in chunks of the size returned by getChunkSize()
              byte[] chunk = null;
              chunk = objByteArr;
              final int numBytes = chunk.length;
              for (int i = 0; i < numBytes; i = i + chunkSize ) {
                if ( i+chunkSize < numBytes ) {
                  outputStream.write( chunk, i, chunkSize );
                } else {
                  outputStream.write( chunk, i, numBytes - i );
                }
              }

              outputStream.close();

              return null;
             }
             } );
    	  }
          catch ( PrivilegedActionException pae ) {
            if (TraceLog.isTracing)
			  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
	        throw new TomSQLException( pae.getException() );
	      }	
      	}//write to description
		
		if (memberObject._objMessageDataByArr != null &&
            memberObject._objMessageDataByArr.length > 1000)
      {
         try {
          final Blob blob =rset.getBlob(3);
          // The bytes are produced by the same serialization call as in memberToStatement, so the
          // LOB receives the data that was bound in the statement.
          memberObject._objMessageDataByArr = TomObjectBase.serializedObject(
                                                          memberObject._objMessageData,
                                                          memberObject._objMessageDataByArr,
                                                          false);
          final byte[] objByteArr = memberObject._objMessageDataByArr;
  		    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                  public Object run() throws java.lang.Exception {
            
              // For the BLOB, the method looked up is getBinaryOutputStream, so the byte array is
              // written without conversion.
              Class<? extends Blob>  oracleBlobClass = blob.getClass();
			  Method mGetAsciiOutputStream = oracleBlobClass
					  .getMethod("getBinaryOutputStream", (Class[]) null);
			  Method mGetChunkSize = oracleBlobClass.getMethod("getChunkSize",
					  (Class[]) null);
              OutputStream outputStream = (OutputStream)  mGetAsciiOutputStream.invoke(blob, (Object[]) null);
              int chunkSize = (Integer) mGetChunkSize.invoke(blob, (Object[]) null );

              // write the data in chunks of the size returned by getChunkSize()
              byte[] chunk = null;
              chunk = objByteArr;
              final int numBytes = chunk.length;
              for (int i = 0; i < numBytes; i = i + chunkSize ) {
                if ( i+chunkSize < numBytes ) {
                  outputStream.write( chunk, i, chunkSize );
                } else {
                  outputStream.write( chunk, i, numBytes - i );
                }
              }

              outputStream.close();

              return null;
             }
             } );
    	  }
          catch ( PrivilegedActionException pae ) {
            if (TraceLog.isTracing)
			  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
	        throw new TomSQLException( pae.getException() );
	      }
      }
        
      }
    }
    finally
    {
      // Closes the statement and result set on every path, including failures thrown from the LOB
      // writes.
      JdbcResource.close(pstmt, rset);
    }
    }
  } // TaskAuditLog::updateLobs4Oracle

  /**
   * Builds or reuses the INSERT text in slot 1 and returns it prepared but not executed. The
   * caller then binds the values with setParametersForInsertStmt. The text has 33 placeholders (14
   * + 15 + 4), one for each value memberToStatement binds.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
                                                      throws SQLException
  {
    Connection connection = dbCtx.getConnection();

    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String strStmt = null;
    int strStmtIndex = 1;
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    SQLStatement strStmtSql = _statements[strStmtIndex];

    // A cached text is reused only when it was built for the same database system code and schema
    // prefix. Otherwise the text is rebuilt and overwrites the slot, so contexts that alternate
    // prefixes rebuild each time they switch.
    if (strStmtSql != null
      && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {

      // DB2 V7 on z/OS uses shorter names for three columns: PARENT_CTX, CONTAINMENT_CTX and
      // PARENT_TASK_NS. The branches differ only in those names.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = new StringBuilder()
                  .append("INSERT INTO ")
                  .append(databaseSchemaPrefix)
                  .append("TASK_AUDIT_LOG_T (")
                  .append("ALID, AUDIT_EVENT, TKIID, TKTID, ESIID, ESTID, TOP_TKIID, ")
                  .append("FOLLOW_ON_TKIID, PARENT_TKIID, PARENT_CTX, CONTAINMENT_CTX, WI_REASON, NAME, NAMESPACE, VALID_FROM_UTC, ")
                  .append("EVENT_TIME_UTC, PARENT_TASK_NAME, PARENT_TASK_NS, TASK_KIND, TASK_STATE, FAULT_TYPE_NAME, FAULT_NAMESPACE, FAULT_NAME, ")
                  .append("NEW_USER, OLD_USER, PRINCIPAL, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, ")
                  .append("PROCESS_APP_ACRONYM, VERSION_ID ) VALUES ( ")
                  .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
                  .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
                  .append("?, ?, ?, ?)").toString();
      }
      else
      {
        strStmt = new StringBuilder()
                  .append("INSERT INTO ")
                  .append(databaseSchemaPrefix)
                  .append("TASK_AUDIT_LOG_T (")
                  .append("ALID, AUDIT_EVENT, TKIID, TKTID, ESIID, ESTID, TOP_TKIID, ")
                  .append("FOLLOW_ON_TKIID, PARENT_TKIID, PARENT_CONTEXT_ID, CONTAINMENT_CONTEXT_ID, WI_REASON, NAME, NAMESPACE, VALID_FROM_UTC, ")
                  .append("EVENT_TIME_UTC, PARENT_TASK_NAME, PARENT_TASK_NAMESPACE, TASK_KIND, TASK_STATE, FAULT_TYPE_NAME, FAULT_NAMESPACE, FAULT_NAME, ")
                  .append("NEW_USER, OLD_USER, PRINCIPAL, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, ")
                  .append("PROCESS_APP_ACRONYM, VERSION_ID ) VALUES ( ")
                  .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
                  .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
                  .append("?, ?, ?, ?)").toString();
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                   dbSystem.getDbSystem(),
                                                   databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Writes the object's trace string, then binds all 33 insert parameters through
   * memberToStatement.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                               TaskAuditLog memberObject,
                                               TomPreparedStatement pstmt)
                                                 throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, memberObject.traceString());

    memberToStatement(dbCtx.getDbSystem(), memberObject, pstmt);
  }

  /**
   * Deletes the row with the given key using the text in slot 2 and returns the count the driver
   * reports, which is 0 when no row has that key. The text differs by database: MSSQL2000 adds a
   * ROWLOCK table hint, and Oracle wraps the parameter in HEXTORAW.
   */
  static final int delete(DatabaseContext dbCtx, TaskAuditLogPrimKey pkObj)
                                                 throws SQLException
  {
    int i = 0;
    int updatedRows = 0;
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strStmt = null;
    int strStmtIndex = 2;
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM "
                  + databaseSchemaPrefix
                  + "TASK_AUDIT_LOG_T WHERE (ALID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM "
                  + databaseSchemaPrefix
                  + "TASK_AUDIT_LOG_T WITH (ROWLOCK) WHERE (ALID = ?)";
      }
      else if(DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "DELETE FROM "
          + databaseSchemaPrefix
          + "TASK_AUDIT_LOG_T WHERE (ALID = HEXTORAW(?))";
      }
      else {
                 strStmt =
            "DELETE FROM "
            + databaseSchemaPrefix
            + "TASK_AUDIT_LOG_T WHERE (ALID = ?)"; 
               
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                   dbSystem,
                                                   databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pkObj.traceString());

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    {
      // The key is the only parameter, so it is bound at position 1.
      i = 1;
      pstmt.setStmtBinary(i, pkObj._idALID.toByteArray());
    }

    updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(updatedRows));

    return updatedRows;
  }

  /**
   * Builds or reuses the UPDATE text in slot 3. SET lists all 33 columns, including ALID itself,
   * in memberToStatement's order, and the WHERE key is parameter 34. The WHERE clause tests only
   * ALID; the version comparison is available separately through verifyVersionAndLock.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
                                                      throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null,
                        "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strStmt = null;
    int strStmtIndex = 3;
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {

      // The DB2 z/OS variant uses the short column names. The MSSQL2000 variant adds the ROWLOCK
      // hint, and the Oracle variant compares the key through HEXTORAW.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = new StringBuilder()
                  .append("UPDATE ")
                  .append(databaseSchemaPrefix)
                  .append("TASK_AUDIT_LOG_T SET ALID = ?, AUDIT_EVENT = ?, TKIID = ?, TKTID = ?, ESIID = ?, ")
                  .append("ESTID = ?, TOP_TKIID = ?, FOLLOW_ON_TKIID = ?, PARENT_TKIID = ?, PARENT_CTX = ?, CONTAINMENT_CTX = ?, ")
                  .append("WI_REASON = ?, NAME = ?, NAMESPACE = ?, VALID_FROM_UTC = ?, EVENT_TIME_UTC = ?, PARENT_TASK_NAME = ?, ")
                  .append("PARENT_TASK_NS = ?, TASK_KIND = ?, TASK_STATE = ?, FAULT_TYPE_NAME = ?, FAULT_NAMESPACE = ?, FAULT_NAME = ?, ")
                  .append("NEW_USER = ?, OLD_USER = ?, PRINCIPAL = ?, USERS = ?, DESCRIPTION = ?, MESSAGE_DATA = ?, ")
                  .append("SNAPSHOT_ID = ?, SNAPSHOT_NAME = ?, PROCESS_APP_ACRONYM = ?, VERSION_ID = ? ")
                  .append("WHERE (ALID = ?)").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = new StringBuilder()
                  .append("UPDATE ")
                  .append(databaseSchemaPrefix)
                  .append("TASK_AUDIT_LOG_T WITH (ROWLOCK) SET ALID = ?, AUDIT_EVENT = ?, TKIID = ?, TKTID = ?, ESIID = ?, ")
                  .append("ESTID = ?, TOP_TKIID = ?, FOLLOW_ON_TKIID = ?, PARENT_TKIID = ?, PARENT_CONTEXT_ID = ?, CONTAINMENT_CONTEXT_ID = ?, ")
                  .append("WI_REASON = ?, NAME = ?, NAMESPACE = ?, VALID_FROM_UTC = ?, EVENT_TIME_UTC = ?, PARENT_TASK_NAME = ?, ")
                  .append("PARENT_TASK_NAMESPACE = ?, TASK_KIND = ?, TASK_STATE = ?, FAULT_TYPE_NAME = ?, FAULT_NAMESPACE = ?, FAULT_NAME = ?, ")
                  .append("NEW_USER = ?, OLD_USER = ?, PRINCIPAL = ?, USERS = ?, DESCRIPTION = ?, MESSAGE_DATA = ?, ")
                  .append("SNAPSHOT_ID = ?, SNAPSHOT_NAME = ?, PROCESS_APP_ACRONYM = ?, VERSION_ID = ? ")
                  .append("WHERE (ALID = ?)").toString();
      }
      else if(DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          new StringBuilder()
          .append("UPDATE ")
          .append(databaseSchemaPrefix)
          .append("TASK_AUDIT_LOG_T SET ALID = ?, AUDIT_EVENT = ?, TKIID = ?, TKTID = ?, ESIID = ?, ")
          .append("ESTID = ?, TOP_TKIID = ?, FOLLOW_ON_TKIID = ?, PARENT_TKIID = ?, PARENT_CONTEXT_ID = ?, CONTAINMENT_CONTEXT_ID = ?, ")
          .append("WI_REASON = ?, NAME = ?, NAMESPACE = ?, VALID_FROM_UTC = ?, EVENT_TIME_UTC = ?, PARENT_TASK_NAME = ?, ")
          .append("PARENT_TASK_NAMESPACE = ?, TASK_KIND = ?, TASK_STATE = ?, FAULT_TYPE_NAME = ?, FAULT_NAMESPACE = ?, FAULT_NAME = ?, ")
          .append("NEW_USER = ?, OLD_USER = ?, PRINCIPAL = ?, USERS = ?, DESCRIPTION = ?, MESSAGE_DATA = ?, ")
          .append("SNAPSHOT_ID = ?, SNAPSHOT_NAME = ?, PROCESS_APP_ACRONYM = ?, VERSION_ID = ? ")
          .append("WHERE (ALID = HEXTORAW(?))").toString();
      }  
      else 
      {
            strStmt = new StringBuilder()
                  .append("UPDATE ")
                  .append(databaseSchemaPrefix)
                  .append("TASK_AUDIT_LOG_T SET ALID = ?, AUDIT_EVENT = ?, TKIID = ?, TKTID = ?, ESIID = ?, ")
                  .append("ESTID = ?, TOP_TKIID = ?, FOLLOW_ON_TKIID = ?, PARENT_TKIID = ?, PARENT_CONTEXT_ID = ?, CONTAINMENT_CONTEXT_ID = ?, ")
                  .append("WI_REASON = ?, NAME = ?, NAMESPACE = ?, VALID_FROM_UTC = ?, EVENT_TIME_UTC = ?, PARENT_TASK_NAME = ?, ")
                  .append("PARENT_TASK_NAMESPACE = ?, TASK_KIND = ?, TASK_STATE = ?, FAULT_TYPE_NAME = ?, FAULT_NAMESPACE = ?, FAULT_NAME = ?, ")
                  .append("NEW_USER = ?, OLD_USER = ?, PRINCIPAL = ?, USERS = ?, DESCRIPTION = ?, MESSAGE_DATA = ?, ")
                  .append("SNAPSHOT_ID = ?, SNAPSHOT_NAME = ?, PROCESS_APP_ACRONYM = ?, VERSION_ID = ? ")
                  .append("WHERE (ALID = ?)").toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                   dbSystem,
                                                   databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * The version is raised by one on memberObject before binding, so the row is written with the
   * next value. For example, version 4 becomes 5. The short cast wraps, so 32767 becomes -32768.
   * The object keeps the raised value even if executing the statement fails afterwards.
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
                                               TaskAuditLog memberObject,
                                               TomPreparedStatement pstmt)
                                                 throws SQLException
  {
    //The next lines of code form an optimistic locking !!!
    memberObject.setVersionId((short) (memberObject.getVersionId()+1));
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, memberObject.traceString());

    memberToStatement(dbCtx.getDbSystem(), memberObject, pstmt);

    // adjust next param (= set where condition from pk) when further fields are added!
    {
      // Position 34 is one past the 33 values bound by memberToStatement. It fills the WHERE (ALID
      // = ?) placeholder.
      pstmt.setStmtBinary(34, memberObject._pk._idALID.toByteArray());
    }
  }

  /**
   * Reads the next row of an already open cursor into memberObject and returns false once the
   * cursor is exhausted. The cursor's columns must be in the same order as the select list in
   * select().
   */
  static final boolean fetch(DbSystem dbSystem,
                             JdbcResource jdbcCursor,
                             TaskAuditLog memberObject)
                               throws SQLException
  {
    return resultToMember(dbSystem, jdbcCursor.getResultSet(), memberObject);
  }

  /**
   * Uses the text in slot 4 to set VERSION_ID to itself. This changes no data but makes the
   * database take a write lock on the row. Returns the affected row count, which is 0 when the key
   * does not exist.
   */
  static final int doDummyUpdate(Tom tomObject, TaskAuditLogPrimKey pkObj)
                                                  throws SQLException
  {
    Assert.precondition(
                         tomObject.getConnection() != null,
                         "database connection != null"
                       );

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // do a dummy update to set a write lock on the row

    short dbSystem = tomObject.getDbSystem().getDbSystem();
    String strUpdStmt = null;
    String databaseSchemaPrefix = tomObject.getDatabaseSchemaPrefix();
    int strUpdStmtIndex = 4;

    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

    if (strUpdStmtSql != null
      && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strUpdStmt =
          "UPDATE "
          + databaseSchemaPrefix
          + "TASK_AUDIT_LOG_T SET VERSION_ID=VERSION_ID WHERE (ALID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strUpdStmt =
          "UPDATE "
          + databaseSchemaPrefix
          + "TASK_AUDIT_LOG_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (ALID = ?)";
      }
      else if(DbHelper.isDbSystemOracle(dbSystem))
      {
        strUpdStmt =
          "UPDATE "
          + databaseSchemaPrefix
          + "TASK_AUDIT_LOG_T SET VERSION_ID=VERSION_ID WHERE (ALID = HEXTORAW(?))";
      }
      else {
              strUpdStmt =
          "UPDATE "
          + databaseSchemaPrefix
          + "TASK_AUDIT_LOG_T SET VERSION_ID=VERSION_ID WHERE (ALID = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement(
                                                      strUpdStmt,
                                                      dbSystem,
                                                      databaseSchemaPrefix 
                                                     );
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }

    // The Tom object itself is passed as the context for preparing the statement.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tomObject,
                                                           strUpdStmt);

    int i = 0;
    {
      pstmt.setStmtBinary(++i, pkObj._idALID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(pkObj._idALID));
    }

    int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(new Integer(updatedRows));
    }
    return updatedRows;
  }

  /**
   * Returns true only when a row exists with this key and exactly this version. False means the
   * row is missing or its version differs. With bForUpdate the query also locks the row, and
   * setMaxRows(1) limits the result to the single row the key can match.
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                            TaskAuditLogPrimKey pk,
                                            short version_id,
                                            boolean bForUpdate)
                                              throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strStmt = null;
    // Slot 5 holds the plain check and slot 6 the locking one, so the two texts never replace each
    // other in the cache.
    int strStmtIndex = 5 + (bForUpdate == true ? 1 : 0);
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT 'Y' FROM "
          +databaseSchemaPrefix
          +"TASK_AUDIT_LOG_T WHERE (ALID = ?) AND (VERSION_ID = ?)"
          + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // On MSSQL2000 the lock hint must follow the table name. This branch therefore chooses
        // between getForUpdateHint and ROWLOCK there, instead of appending a FOR UPDATE string at
        // the end.
        strStmt =
          "SELECT 'Y' FROM "
          +databaseSchemaPrefix
          +"TASK_AUDIT_LOG_T " + ( bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " )
          +" WHERE (ALID = ?) AND (VERSION_ID = ?)";
      }
      else if(DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "SELECT 'Y' FROM "
          +databaseSchemaPrefix
          +"TASK_AUDIT_LOG_T WHERE (ALID = HEXTORAW(?)) AND (VERSION_ID = ?)"
          + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
       else 
       {
          strStmt =
          "SELECT 'Y' FROM "
          +databaseSchemaPrefix
          +"TASK_AUDIT_LOG_T WHERE (ALID = ?) AND (VERSION_ID = ?)"
          + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
       }
      _statements[strStmtIndex] =  new SQLStatement(strStmt, 
                                       dbSystem,
                                       databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    boolean     bResultFound = false;
    TomPreparedStatement pstmt = null;
    ResultSet   resultSet = null;

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      {
        pstmt.setStmtBinary(1, pk._idALID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
                                         String.valueOf(pk._idALID));
      }
      pstmt.setShort(2, version_id);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + 
                                       String.valueOf(version_id));

      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();

      bResultFound = resultSet.next(); //only one row is returned
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

  /**
   * Same as the five-argument select, with readUncommitted false.
   */
  static final boolean select(DatabaseContext dbCtx,
                              TaskAuditLogPrimKey pkObj,
                              TaskAuditLog memberObject,
                              boolean bForUpdate)
                                throws SQLException
  {
    return select(dbCtx, pkObj, memberObject, bForUpdate, false);
  }
  
  /**
   * Reads the row with the given key into memberObject. It returns false and leaves the object
   * unchanged when no row matches. Slots 7 and 8 hold the non-locking and locking texts. The
   * select list order defines the column positions that resultToMember reads.
   */
  static final boolean select(DatabaseContext dbCtx,
                              TaskAuditLogPrimKey pkObj,
                              TaskAuditLog memberObject,
                              boolean bForUpdate,
                              boolean readUncommitted)
                                throws SQLException
  {
    Assert.precondition(
                         dbCtx.getConnection() != null,
                         "database connection != null"
                       );

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strStmt = null;
    int strStmtIndex = 7 + (bForUpdate == true ? 1 : 0);
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null
      && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // DB2 z/OS selects the short column names. The positions stay the same, so resultToMember
        // works for every variant.
        strStmt =
          "SELECT ALID, AUDIT_EVENT, TKIID, TKTID, ESIID, ESTID, TOP_TKIID, FOLLOW_ON_TKIID, PARENT_TKIID, PARENT_CTX, CONTAINMENT_CTX, WI_REASON, NAME, NAMESPACE, VALID_FROM_UTC, EVENT_TIME_UTC, PARENT_TASK_NAME, PARENT_TASK_NS, TASK_KIND, TASK_STATE, FAULT_TYPE_NAME, FAULT_NAMESPACE, FAULT_NAME, NEW_USER, OLD_USER, PRINCIPAL, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM, VERSION_ID FROM "
          +databaseSchemaPrefix
          +"TASK_AUDIT_LOG_T WHERE (ALID = ?)"
          + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT ALID, AUDIT_EVENT, TKIID, TKTID, ESIID, ESTID, TOP_TKIID, FOLLOW_ON_TKIID, PARENT_TKIID, PARENT_CONTEXT_ID, CONTAINMENT_CONTEXT_ID, WI_REASON, NAME, NAMESPACE, VALID_FROM_UTC, EVENT_TIME_UTC, PARENT_TASK_NAME, PARENT_TASK_NAMESPACE, TASK_KIND, TASK_STATE, FAULT_TYPE_NAME, FAULT_NAMESPACE, FAULT_NAME, NEW_USER, OLD_USER, PRINCIPAL, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM, VERSION_ID FROM "
          +databaseSchemaPrefix
          +"TASK_AUDIT_LOG_T " + ( bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " )
          +" WHERE (ALID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "SELECT ALID, AUDIT_EVENT, TKIID, TKTID, ESIID, ESTID, TOP_TKIID, FOLLOW_ON_TKIID, PARENT_TKIID, PARENT_CONTEXT_ID, CONTAINMENT_CONTEXT_ID, WI_REASON, NAME, NAMESPACE, VALID_FROM_UTC, EVENT_TIME_UTC, PARENT_TASK_NAME, PARENT_TASK_NAMESPACE, TASK_KIND, TASK_STATE, FAULT_TYPE_NAME, FAULT_NAMESPACE, FAULT_NAME, NEW_USER, OLD_USER, PRINCIPAL, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM, VERSION_ID FROM "
          + databaseSchemaPrefix
          + "TASK_AUDIT_LOG_T WHERE (ALID = HEXTORAW(?))"
          + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } 
       else 
       {
          strStmt =
          "SELECT ALID, AUDIT_EVENT, TKIID, TKTID, ESIID, ESTID, TOP_TKIID, FOLLOW_ON_TKIID, PARENT_TKIID, PARENT_CONTEXT_ID, CONTAINMENT_CONTEXT_ID, WI_REASON, NAME, NAMESPACE, VALID_FROM_UTC, EVENT_TIME_UTC, PARENT_TASK_NAME, PARENT_TASK_NAMESPACE, TASK_KIND, TASK_STATE, FAULT_TYPE_NAME, FAULT_NAMESPACE, FAULT_NAME, NEW_USER, OLD_USER, PRINCIPAL, USERS, DESCRIPTION, MESSAGE_DATA, SNAPSHOT_ID, SNAPSHOT_NAME, PROCESS_APP_ACRONYM, VERSION_ID FROM "
          + databaseSchemaPrefix
          + "TASK_AUDIT_LOG_T WHERE (ALID = ?)"
          + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
       }
      _statements[strStmtIndex] = new SQLStatement(strStmt, 
                                                   dbSystem,
                                                   databaseSchemaPrefix);
    }
    // WITH UR is appended to the local string only after the text has been cached. Slot 7 is
    // therefore shared by committed and uncommitted reads and never contains the clause. It is
    // added only for DB2 reads that take no lock.
    if (!bForUpdate)
    {
      if (readUncommitted && dbCtx.getDbSystem().isDb2())
      {
        strStmt += " WITH UR";
      }
    }

    boolean bResultFound = false;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    // try close everthing afterwards
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      {
        pstmt.setStmtBinary(1, pkObj._idALID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + 
                                         String.valueOf(pkObj._idALID));
      }

      resultSet = pstmt.executeQuery();
      // resultToMember reads only the first row; since the key matches at most one row, no further
      // rows are expected.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, memberObject);
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }

    return bResultFound;
  } // TaskAuditLog::select

    // select statement for the primary keys of all entries
    public final String getSelectPKStmt(DatabaseContext      dbCtx)
    {
      // Without a condition, this gives every ALID in the table ordered by ALID.
      return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Reads every remaining row of the result set and builds one key per row from column 1. An
     * empty result gives an empty list. The result set is not closed here, and its first column
     * must be ALID.
     */
    public final List<TaskAuditLogPrimKey> getPrimaryKeys(DatabaseContext  dbCtx,
                                               ResultSet resultSet)
                                               throws SQLException
    {
      List<TaskAuditLogPrimKey> pks = new ArrayList<TaskAuditLogPrimKey>();
      TaskAuditLogPrimKey pk = null;
      
      while (resultSet.next()) {
        pk =  new TaskAuditLogPrimKey();
        pk._idALID = (ALID)DbAccBase.getBaseId(
                                    resultSet, 1, dbCtx.getDbSystem().getDbSystem()
                                   );
        pks.add(pk);
      }

      return pks;
    }

    public final TomObjectBase newTomObjectBase(DatabaseContext    dbCtx,
                                                TomObjectPkBase    pk)
                                                throws SQLException
    {
      TaskAuditLog tomObj =
        new TaskAuditLog((TaskAuditLogPrimKey)pk, false, true);
      // The read takes no lock and asks for uncommitted data, which only changes the SQL on DB2.
      // When no row matches, null is returned instead of the new object.
      if (this.select(dbCtx, tomObj._pk, tomObj, false, true)) {
        return tomObj;
      }
      return null;
    } 
    
    // select statements used by queries with filter conditions
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,
                                                     String condition)
    {
      return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * A null condition leaves out the WHERE clause. Otherwise the condition is placed as given
     * inside parentheses. For example, condition X=1 with ordering gives SELECT ALID FROM prefix
     * TASK_AUDIT_LOG_T WHERE (X=1) ORDER BY ALID. Passing ordered false drops the ORDER BY.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
                                                            String condition,
                                                            boolean ordered)
    {
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String where = condition != null ? " WHERE (" + condition + ")" : "";
      String order = ordered != false ? " ORDER BY ALID" : "";
      String orderZ = ordered != false ? " ORDER BY ALID" : "";

      String selectStmt = "SELECT ALID FROM "
                                 + dbCtx.getDatabaseSchemaPrefix() 
                                 + "TASK_AUDIT_LOG_T"
                                 + where
                                 + order;
      // For DB2 z/OS the text is rebuilt from the same parts.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        selectStmt = "SELECT ALID FROM "
                          + dbCtx.getDatabaseSchemaPrefix() 
                          + "TASK_AUDIT_LOG_T"
                          + where
                          + orderZ;
      }
      return selectStmt;
    }

    // delete statement with a filter condition
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx,
                                                   String condition)
    {
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // A null condition produces a DELETE with no WHERE clause, which removes every row in the
      // table. Otherwise the condition is wrapped in parentheses, as in the select above.
      String where = condition != null ? " WHERE (" + condition + ")" : "";
      String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() 
                         + "TASK_AUDIT_LOG_T"
                         + where;
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
                                      + "TASK_AUDIT_LOG_T"
                                      + where;
      }
      return selectStmt;
    }

    // retrieve meta data of foreign key relationships
    public final Map<String, ForeignKey> getForeignKeys(short dbSystemCode) {
      // The table has no foreign key relationships, so an empty map is returned for every database
      // system code.
      return Collections.emptyMap();
    }
    
    public final ForeignKey getForeignKey(DatabaseContext dbCtx,
                                          String foreignEntity) {
      // No foreign entity is related to this table, so every lookup gets null.
      return null;
    }

    public final int deleteByPrimaryKey(DatabaseContext    dbCtx,
                                        TomObjectPkBase    pk)
                                        throws SQLException
    {
      // The key must be a TaskAuditLogPrimKey, or the cast fails with ClassCastException.
      return DbAccTaskAuditLog.delete(dbCtx, (TaskAuditLogPrimKey)pk);
    }

    /**
     * Nine cache slots are shared by all instances and contexts. They are: 0 Oracle LOB select, 1
     * insert, 2 delete, 3 update, 4 locking no-op update, 5 and 6 version check without and with
     * lock, 7 and 8 select without and with lock. Each slot keeps the last text built, together
     * with the code and prefix it was built for.
     */
    private static final SQLStatement [] _statements = new SQLStatement[9];
}
