/*
 * Moves activity template rows between the table ACTIVITY_TEMPLATE_B_T and ActivityTemplateB
 * objects. On the DB2V7ZOS system the table is ACTIVITY_TEMPL_B_T and several columns have
 * shortened names. resultToMember reads 57 columns in one fixed order, and memberToStatement binds
 * them in that same order. Every SELECT and the INSERT list the columns identically, so all of
 * them must change together. Each operation builds its SQL per database system, keeps it in its
 * own slot of the shared _statements array, and reuses it while check accepts the current system
 * code and schema prefix. The openFetch methods hand back a JdbcResource holding an open statement
 * and cursor, which the caller reads with fetch and must close.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import com.ibm.bpe.util.Assert;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps activity template rows in the database to their in-memory
 * representation: reads a result row into a template object, and writes a template
 * object into a prepared statement.
 */
class DbAccActivityTemplateB implements DbEntityAccessInterface<ActivityTemplateBPrimKey>
{
  /** Copyright notice */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
  
  /**
   * load row into object ActivityTemplateB
   *
   * @param m_resultSet the result set to read the values from.
   * @return <code>true</code> if a row was found
   * @exception SQLException SQL exception
   */
  private final static boolean resultToMember(
    DbSystem             dbSystem,
    ResultSet            m_resultSet,
    ActivityTemplateB    member)
    throws SQLException
  {
    //if no row, some data won't be set after the call to next()
    // and exceptions will occur if read one of these data
    boolean bFound = m_resultSet.next();
    // With no row, next() returns false and the method returns before any column is read, so every
    // field of member keeps the value it had. select passes this false on as "not found". A caller
    // looping over an open cursor through fetch stops when it gets false.
    if (!bFound)
      return bFound;

    // JDBC columns are numbered from 1, and col advances after each read. The reads below must
    // therefore follow the SELECT column order exactly: ATID is 1, PTID is 4, DOCUMENTATION is 32
    // and ORDER_NUMBER is 57. If a column is added to the SELECT lists without a matching read
    // here, every later value shifts into the wrong field. No error is raised when the types still
    // convert.
    int col = 1;
    // The primary key is converted with no null test. BaseId.newId builds an id from the bytes,
    // and the cast expects that id to be an ATID, so this column must hold a valid ATID in every
    // row read through this method.
    member._pk._idATID = (ATID) BaseId.newId(DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++));
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idATID));
    // Optional ids follow one pattern. The bytes become a typed id only when readResultBinary
    // returned an array and wasNull reports that the column was not SQL NULL; otherwise the field
    // is set to null. wasNull describes the last column read, so it must be called straight after
    // this read and before the next one. The same steps repeat for every optional id below.
    byte[] parentSTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (parentSTIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idParentSTID = (STID) BaseId.newId(parentSTIDJdbc);
    }
    else
      member._idParentSTID = null;
    byte[] implementsSTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (implementsSTIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idImplementsSTID = (STID) BaseId.newId(implementsSTIDJdbc);
    }
    else
      member._idImplementsSTID = null;
    // PTID is converted without the null test that the optional ids get, so this column is
    // expected to hold a value in every row. It is the column most of the fetch queries below
    // filter on.
    byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    member._idPTID = (PTID) BaseId.newId(PTIDJdbc);
    
    byte[] implementsEHTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (implementsEHTIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idImplementsEHTID = (EHTID) BaseId.newId(implementsEHTIDJdbc);
    }
    else
      member._idImplementsEHTID = null;

    byte[] enclosingForEachATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (enclosingForEachATIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idEnclosingForEachATID = (ATID) BaseId.newId(enclosingForEachATIDJdbc);
    }
    else
      member._idEnclosingForEachATID = null;

    // Primitive booleans and ints are read without consulting wasNull. An SQL NULL therefore
    // arrives as false or 0 and cannot be told apart from a stored false or 0. Only the Boolean
    // wrapper fields further down keep a separate null state.
    member._bIsEventHandlerEndActivity = m_resultSet.getBoolean(col++);
    // _enKind holds the raw KIND code as stored, with no range check here. The kind-filtered fetch
    // queries compare their kind parameter against this same column.
    member._enKind = m_resultSet.getInt(col++);

    // A nullable string keeps null when the column is SQL NULL. The wasNull check makes that
    // explicit whatever the driver returned, and memberToStatement turns the null back into a
    // VARCHAR NULL.
    member._strName = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strName = null;
    }
    member._strDisplayName = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strDisplayName = null;
    }
    // Join and exit conditions are each stored as an int code plus an optional name string in the
    // next column. The two are independent reads, so a null name leaves the code as read.
    member._enJoinCondition = m_resultSet.getInt(col++);
    member._strJoinConditionName = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strJoinConditionName = null;
    }
    member._enExitCondition = m_resultSet.getInt(col++);
    member._strExitConditionName = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strExitConditionName = null;
    }
    // Columns 15 to 19, from EXIT_CONDITION_EXECUTE_AT to TARGETS_TYPE, are read as plain ints and
    // one boolean, with no null handling.
    member._enExitConditionExecuteAt = m_resultSet.getInt(col++);
    member._iNumberOfLinks = m_resultSet.getInt(col++);
    member._bSuppressJoinFailure = m_resultSet.getBoolean(col++);
    member._enSourcesType = m_resultSet.getInt(col++);
    member._enTargetsType = m_resultSet.getInt(col++);
    // CREATE_INSTANCE is kept as a three-state Boolean: TRUE, FALSE, or null when the column is
    // SQL NULL. The wrapper is first built from getBoolean, which yields false for NULL, and is
    // then replaced by null when wasNull says so. memberToStatement writes a null back as SMALLINT
    // NULL, so the third state survives a round trip.
    member._bCreateInstance = new Boolean(m_resultSet.getBoolean(col++));
    if (m_resultSet.wasNull())
    {
      member._bCreateInstance = null;
    }
    // IS_END_ACTIVITY, column 21, is a plain boolean, so a NULL column reads as false.
    member._bIsEndActivity = m_resultSet.getBoolean(col++);
    member._strFaultName = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strFaultName = null;
    }
    // HAS_OWN_FAULT_HANDLER is column 23. The three activity ids that follow, in columns 24 to 26,
    // are optional and may each end up null.
    member._bHasOwnFaultHandler = m_resultSet.getBoolean(col++);

    byte[] complexBeginATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (complexBeginATIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idComplexBeginATID = (ATID) BaseId.newId(complexBeginATIDJdbc);
    }
    else
      member._idComplexBeginATID = null;

    byte[] correspondingEndATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (correspondingEndATIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idCorrespondingEndATID = (ATID) BaseId.newId(correspondingEndATIDJdbc);
    }
    else
      member._idCorrespondingEndATID = null;

    byte[] parentATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (parentATIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idParentATID = (ATID) BaseId.newId(parentATIDJdbc);
    }
    else
      member._idParentATID = null;

    // HAS_CROSSING_LINK gets the same three-state handling as CREATE_INSTANCE. Null here means the
    // column held no value, which is different from false.
    member._bHasCrossingLink = new Boolean(m_resultSet.getBoolean(col++));
    if (m_resultSet.wasNull())
    {
      member._bHasCrossingLink = null;
    }
    member._strScriptName = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strScriptName = null;
    }
    // AFFILIATION and TRANSACTION_BEHAVIOR, columns 29 and 30, are raw int codes with no null
    // handling.
    member._enAffiliation = m_resultSet.getInt(col++);
    member._enTransactionBehavior = m_resultSet.getInt(col++);
    member._strDescription = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strDescription = null;
    }
    // DOCUMENTATION is column 32 and is read as a CLOB through DbAccBase.readResultClob. That call
    // takes the DbSystem object itself rather than its code, and 4096 as its size argument.
    // memberToStatement passes the same 4096 to getClobSqlType and setStmtClob, so the read side
    // and the write side must be changed together.
    member._strDocumentation = DbAccBase.readResultClob(dbSystem, m_resultSet, col++, (long)4096);
    if (m_resultSet.wasNull())
    {
      member._strDocumentation = null;
    }
    // BUSINESS_RELEVANCE is column 33, read as a plain boolean.
    member._bBusinessRelevance = m_resultSet.getBoolean(col++);

    // The fault name id and the fault variable id, columns 34 and 35, have different id types
    // (UTID and CTID) but follow the same optional-id pattern.
    byte[] faultNameUTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (faultNameUTIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idFaultNameUTID = (UTID) BaseId.newId(faultNameUTIDJdbc);
    }
    else
      member._idFaultNameUTID = null;

    byte[] faultVariableCTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (faultVariableCTIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idFaultVariableCTID = (CTID) BaseId.newId(faultVariableCTIDJdbc);
    }
    else
      member._idFaultVariableCTID = null;

    // DISPLAY_ID is an int read without null handling, while DISPLAY_ID_EXT in the next column is
    // a nullable string. openFetchByPTIDdisp and openFetchByPTIDdispExt search on these two
    // columns.
    member._iDisplayId = m_resultSet.getInt(col++);

    member._strDisplayIdExt = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strDisplayIdExt = null;
    }
    // IS_TRANSACTIONAL and CONTINUE_ON_ERROR, columns 38 and 39, are plain booleans.
    member._bIsTransactional = m_resultSet.getBoolean(col++);

    member._bContinueOnError = m_resultSet.getBoolean(col++);

    // ENCLOSED_FTID, column 40, becomes an optional FTID.
    byte[] enclosedFTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (enclosedFTIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idEnclosedFTID = (FTID) BaseId.newId(enclosedFTIDJdbc);
    }
    else
      member._idEnclosedFTID = null;

    // EXPRESSION and EXIT_EXPRESSION, columns 41 and 42, are CLOBs read with 3993600 as the size
    // argument. memberToStatement uses the same value when writing them, and updateLobs4Oracle
    // rewrites them when they are long.
    member._strExpression = DbAccBase.readResultClob(dbSystem, m_resultSet, col++, (long)3993600);
    if (m_resultSet.wasNull())
    {
      member._strExpression = null;
    }
    member._strExitExpression = DbAccBase.readResultClob(dbSystem, m_resultSet, col++, (long)3993600);
    if (m_resultSet.wasNull())
    {
      member._strExitExpression = null;
    }
    // HAS_INBOUND_LINK is column 43. The two compensation ids and the TKTID that follow are all
    // optional.
    member._bHasInboundLink = m_resultSet.getBoolean(col++);

    byte[] compensationSTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (compensationSTIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idCompensationSTID = (STID) BaseId.newId(compensationSTIDJdbc);
    }
    else
      member._idCompensationSTID = null;

    byte[] compensationATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (compensationATIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idCompensationATID = (ATID) BaseId.newId(compensationATIDJdbc);
    }
    else
      member._idCompensationATID = null;

    // A_TKTID, column 46, becomes a TKTID. That id type is imported from the task API package,
    // while the other ids come from the process API package.
    byte[] aTKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (aTKTIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idATKTID = (TKTID) BaseId.newId(aTKTIDJdbc);
    }
    else
      member._idATKTID = null;

    // IS_IN_GFLOW and IS_REGION_BEGIN are columns 47 and 48.
    member._bIsInGFlow = m_resultSet.getBoolean(col++);
    member._bIsRegionBegin = m_resultSet.getBoolean(col++);

    // CORRESPONDING_IORATID, column 49, is another optional ATID.
    byte[] correspondingIORATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (correspondingIORATIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idCorrespondingIORATID = (ATID) BaseId.newId(correspondingIORATIDJdbc);
    }
    else
      member._idCorrespondingIORATID = null;

    // _bIsGFLow takes column 50 (IS_GFLOW). It is a separate field from _bIsInGFlow, which took
    // column 47.
    member._bIsGFLow = m_resultSet.getBoolean(col++);
    // object CustomImplementation not instantiated
    member._objCustomImplementationByArr = DbAccBase.readResultBlob(dbSystem, m_resultSet, col++, (long)3993600);
    // The three serialized objects in columns 51 to 53 are kept only as BLOB bytes. Each object
    // field is cleared, so no object from an earlier state of this member stays paired with the
    // new bytes. memberToStatement later passes both the object and the bytes to
    // TomObjectBase.serializedObject to produce what it writes.
    member._objCustomImplementation = null;
    // object ExpressionMap not instantiated
    member._objExpressionMapByArr = DbAccBase.readResultBlob(dbSystem, m_resultSet, col++, (long)3993600);
    member._objExpressionMap = null;
    // object ExitExpressionMap not instantiated
    member._objExitExpressionMapByArr = DbAccBase.readResultBlob(dbSystem, m_resultSet, col++, (long)3993600);
    member._objExitExpressionMap = null;
    // GENERATED_BY is column 54, a nullable string.
    member._strGeneratedBy = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strGeneratedBy = null;
    }
    // The last three columns are read as primitives: GATEWAY_DIRECTION, IS_INTERRUPTING and
    // ORDER_NUMBER (55 to 57). ORDER_NUMBER is the value the ordered fetch queries sort on.
    member._enGatewayDirection = m_resultSet.getInt(col++);
    member._bIsInterrupting = m_resultSet.getBoolean(col++);
    member._iOrderNumber = m_resultSet.getInt(col++);

        // This point is reached only after a row was read, so the method returns true here. col
        // now stands at 58, one past the last column. A new column belongs at that position in
        // every SELECT list and in the INSERT.
        return bFound;
  }
  

  /**
   * load ActivityTemplateB values into a prepared statement
   *
   * @param dbSystem the database system where the change has to be done.
   * @param member the source data object.
   * @param pstmt the prepared statement without values.
   * @exception SQLException SQL exception
   */
  private final static void memberToStatement(
    DbSystem          dbSystem,
    ActivityTemplateB member,
    TomPreparedStatement  pstmt)
    throws SQLException
  {
    // Parameter indices must follow the INSERT column list built in newInsertStatement, which has
    // 57 placeholders; after the last bind col is 58. Each field is written at the same position
    // resultToMember reads it from, so a row inserted here reads back into the same fields.
    int col = 1;
    
    // ATID and PTID are written without a null test, so both must be set before an insert. A null
    // id here fails at toByteArray before anything reaches the database.
    pstmt.setStmtBinary(col++, member._pk._idATID.toByteArray());

    // A null optional id is bound as a typed NULL. Its SQL type comes from
    // DbAccBase.getBinarySqlType for the current system, given Types.CHAR and a length of 16. A
    // set id is bound as its bytes through setStmtBinary. The same pattern repeats for every
    // optional id below.
    if (member._idParentSTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idParentSTID.toByteArray());

    if (member._idImplementsSTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idImplementsSTID.toByteArray());

    pstmt.setStmtBinary(col++, member._idPTID.toByteArray());
    if (member._idImplementsEHTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idImplementsEHTID.toByteArray());

    if (member._idEnclosingForEachATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idEnclosingForEachATID.toByteArray());

    // Primitive booleans and ints are always bound with a value, never as NULL. A column that held
    // NULL and was read back as false or 0 is therefore written as false or 0.
    pstmt.setBoolean(col++, member._bIsEventHandlerEndActivity);

    pstmt.setInt(col++, member._enKind);
    // A null string is bound as VARCHAR NULL, matching the wasNull handling on the read side.
    if (member._strName == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strName);

    if (member._strDisplayName == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strDisplayName);

    // Each condition code is written before its optional name, in the column order JOIN_CONDITION,
    // JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME.
    pstmt.setInt(col++, member._enJoinCondition);
    if (member._strJoinConditionName == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strJoinConditionName);

    pstmt.setInt(col++, member._enExitCondition);
    if (member._strExitConditionName == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strExitConditionName);

    // Columns 15 to 19 are bound straight from the member's int and boolean fields.
    pstmt.setInt(col++, member._enExitConditionExecuteAt);

    pstmt.setInt(col++, member._iNumberOfLinks);

    pstmt.setBoolean(col++, member._bSuppressJoinFailure);

    pstmt.setInt(col++, member._enSourcesType);

    pstmt.setInt(col++, member._enTargetsType);

    // A null Boolean wrapper is bound as SMALLINT NULL, which keeps the third state that
    // resultToMember reads. A set value is unboxed and bound with setBoolean.
    if (member._bCreateInstance == null)
      pstmt.setNull(col++, Types.SMALLINT);
    else
      pstmt.setBoolean(col++, member._bCreateInstance);

    // IS_END_ACTIVITY and, after the nullable fault name, HAS_OWN_FAULT_HANDLER are primitives, so
    // they are bound without a null branch.
    pstmt.setBoolean(col++, member._bIsEndActivity);

    if (member._strFaultName == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strFaultName);

    pstmt.setBoolean(col++, member._bHasOwnFaultHandler);

    if (member._idComplexBeginATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idComplexBeginATID.toByteArray());

    if (member._idCorrespondingEndATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idCorrespondingEndATID.toByteArray());

    if (member._idParentATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idParentATID.toByteArray());

    // HAS_CROSSING_LINK keeps the same three states as CREATE_INSTANCE.
    if (member._bHasCrossingLink == null)
      pstmt.setNull(col++, Types.SMALLINT);
    else
      pstmt.setBoolean(col++, member._bHasCrossingLink);

    if (member._strScriptName == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strScriptName);

    // AFFILIATION and TRANSACTION_BEHAVIOR are columns 29 and 30, bound as ints.
    pstmt.setInt(col++, member._enAffiliation);

    pstmt.setInt(col++, member._enTransactionBehavior);
    if (member._strDescription == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strDescription);

    // DOCUMENTATION is written as a CLOB with the 4096 size argument that the read side also uses.
    // A null string becomes a NULL of the CLOB type that getClobSqlType chooses for the system.
    if (member._strDocumentation == null)
      pstmt.setNull(col++, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), (long)4096));
    else
      pstmt.setStmtClob(col++, member._strDocumentation, (long)4096);

    pstmt.setBoolean(col++, member._bBusinessRelevance);

    if (member._idFaultNameUTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idFaultNameUTID.toByteArray());

    if (member._idFaultVariableCTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idFaultVariableCTID.toByteArray());

    // DISPLAY_ID is column 36 and is always written. DISPLAY_ID_EXT beside it may be NULL.
    pstmt.setInt(col++, member._iDisplayId);

    if (member._strDisplayIdExt == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strDisplayIdExt);

    pstmt.setBoolean(col++, member._bIsTransactional);

    pstmt.setBoolean(col++, member._bContinueOnError);

    if (member._idEnclosedFTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idEnclosedFTID.toByteArray());

    // EXPRESSION and EXIT_EXPRESSION use 3993600 for both the NULL type and the CLOB write, the
    // same value resultToMember reads them with. updateLobs4Oracle writes these two columns again
    // through locators when they are longer than its threshold.
    if (member._strExpression == null)
      pstmt.setNull(col++, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), (long)3993600));
    else
      pstmt.setStmtClob(col++, member._strExpression, (long)3993600);

    if (member._strExitExpression == null)
      pstmt.setNull(col++, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), (long)3993600));
    else
      pstmt.setStmtClob(col++, member._strExitExpression, (long)3993600);

    pstmt.setBoolean(col++, member._bHasInboundLink);

    if (member._idCompensationSTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idCompensationSTID.toByteArray());

    if (member._idCompensationATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idCompensationATID.toByteArray());

    if (member._idATKTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idATKTID.toByteArray());

    // IS_IN_GFLOW and IS_REGION_BEGIN are columns 47 and 48. IS_GFLOW, after the optional IORATID,
    // is column 50.
    pstmt.setBoolean(col++, member._bIsInGFlow);

    pstmt.setBoolean(col++, member._bIsRegionBegin);

    if (member._idCorrespondingIORATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idCorrespondingIORATID.toByteArray());

    pstmt.setBoolean(col++, member._bIsGFLow);

    // The object is turned into bytes by TomObjectBase.serializedObject, which is given the
    // current object and the bytes held so far. The result is stored back in the member. That
    // keeps the written bytes and the member in step, and updateLobs4Oracle later tests and
    // rewrites this same field.
    member._objCustomImplementationByArr = 
      TomObjectBase.serializedObject(member._objCustomImplementation, member._objCustomImplementationByArr, true);

    // Null bytes are bound as a NULL of the BLOB type that getBlobSqlType chooses. Otherwise
    // setStmtBlob writes them with 3993600 as the size argument, the value resultToMember reads
    // them with.
    if (member._objCustomImplementationByArr == null)
      pstmt.setNull(col++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), (long)3993600));
    else
      pstmt.setStmtBlob(col++, member._objCustomImplementationByArr, (long)3993600);

    // The expression map and the exit expression map, columns 52 and 53, go through the same
    // serialize, store-back and bind steps as the custom implementation.
    member._objExpressionMapByArr = 
      TomObjectBase.serializedObject(member._objExpressionMap, member._objExpressionMapByArr, true);

    if (member._objExpressionMapByArr == null)
      pstmt.setNull(col++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), (long)3993600));
    else
      pstmt.setStmtBlob(col++, member._objExpressionMapByArr, (long)3993600);

    member._objExitExpressionMapByArr = 
      TomObjectBase.serializedObject(member._objExitExpressionMap, member._objExitExpressionMapByArr, true);

    if (member._objExitExpressionMapByArr == null)
      pstmt.setNull(col++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), (long)3993600));
    else
      pstmt.setStmtBlob(col++, member._objExitExpressionMapByArr, (long)3993600);

    // GENERATED_BY is column 54, a nullable string.
    if (member._strGeneratedBy == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strGeneratedBy);

    pstmt.setInt(col++, member._enGatewayDirection);

    pstmt.setBoolean(col++, member._bIsInterrupting);

    // ORDER_NUMBER is the 57th and last parameter, matching the last placeholder of the INSERT.
    pstmt.setInt(col++, member._iOrderNumber);

                  }


  /**
   * Cached SQL statements, indexed by statement kind.
   */
  private static final SQLStatement[] _statements = new SQLStatement[22];

  /**
   * Rewrites the six LOB columns of an existing row through the driver's LOB locators when at
   * least one of the values is longer than 1000 characters or bytes. It locks the row with SELECT
   * ... FOR UPDATE, then streams each long value into its locator in pieces of the locator's chunk
   * size. When no value is that long, or no row has the ATID, it writes nothing. Reflection
   * failures and write errors are rethrown as TomSQLException, and the statement and cursor are
   * closed in every case.
   */
  final static void updateLobs4Oracle(DatabaseContext dbCtx, final ActivityTemplateB t) throws SQLException {

    // The connection is fetched only for the precondition. The statement itself is prepared
    // through the database context.
    final Connection con = dbCtx.getConnection();

    Assert.precondition((con != null), "database connection != null");

    // The schema prefix is taken from the context and is the part of the cache key that varies
    // between calls here.
    final String prefix = dbCtx.getDatabaseSchemaPrefix();

    // Only values longer than this are written through the LOB locators.
    final int THRESHOLD = 1000;

    // Strings are measured in characters and byte arrays in bytes. For example, a 1500-character
    // DOCUMENTATION passes the test even when every other value is short. If every value is 1000
    // or shorter, including exactly 1000, the whole block is skipped and no query is run.
    if (
      ((t._strDocumentation        != null) && (t._strDocumentation.length()        > THRESHOLD)) ||
      ((t._strExpression           != null) && (t._strExpression.length()           > THRESHOLD)) ||
      ((t._strExitExpression       != null) && (t._strExitExpression.length()       > THRESHOLD)) ||
      ((t._objCustomImplementationByArr != null) && (t._objCustomImplementationByArr.length > THRESHOLD)) ||
      ((t._objExpressionMapByArr   != null) && (t._objExpressionMapByArr.length     > THRESHOLD)) ||
      ((t._objExitExpressionMapByArr != null) && (t._objExitExpressionMapByArr.length > THRESHOLD))
    ) {

      String selString = null;
      // Slot 0 of the shared cache holds this locking select.
      final int selStringIndex = 0;
      final SQLStatement selStringSql = _statements[selStringIndex];

      // The cache entry is stored and checked with the literal 19 in place of the context's own
      // system code. A change of schema prefix is therefore what makes this check fail and the
      // text be rebuilt.
      if ((selStringSql != null) && selStringSql.check((short) 19, prefix)) {
        selString = selStringSql.getStatement();
      } else {
        // The select list fixes the positions used by getClob and getBlob below: DOCUMENTATION 1,
        // EXPRESSION 2, EXIT_EXPRESSION 3, CUSTOM_IMPLEMENTATION 4, EXPRESSION_MAP 5,
        // EXIT_EXPRESSION_MAP 6. FOR UPDATE locks the selected row, and HEXTORAW converts the
        // bound id for the comparison with ATID.
        selString =
          "SELECT DOCUMENTATION, EXPRESSION, EXIT_EXPRESSION, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP FROM " +
          prefix + "ACTIVITY_TEMPLATE_B_T " +
          "WHERE (ATID = HEXTORAW(?)) FOR UPDATE";

        // The new text is cached for later calls that use the same prefix.
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19, prefix);
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;

      try {
        // The statement is prepared inside the try, so the finally block closes whatever was
        // opened even if a later step throws.
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);

        // The id bytes are bound with setBytes directly, unlike the other methods here, which use
        // setStmtBinary.
        pstmt.setBytes(1, t._pk._idATID.toByteArray());

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idATID));
        }

        // The method neither commits nor changes auto-commit, so the row lock from FOR UPDATE
        // lasts as long as the caller's transaction.
        rset = pstmt.executeQuery();

        // If no row matches, nothing is written and no error is raised. The finally block still
        // closes the statement and the cursor.
        if (rset.next()) {
          // Each LOB is rewritten only when its own value is longer than the threshold. A short
          // value next to long ones keeps what the insert wrote for it.
          if ((t._strDocumentation != null) && (t._strDocumentation.length() > THRESHOLD)) {
            try {
              // getClob(1) returns the locator of DOCUMENTATION in the locked row.
              final java.sql.Clob clob = rset.getClob(1);

              // The characters are copied into a final array so the anonymous action below can use
              // them.
              final char[] objCharArr = t._strDocumentation.toCharArray();

              // The reflective calls run inside AccessController.doPrivileged with this code's own
              // permissions. Any exception thrown in run, including reflection failures, comes
              // back wrapped in a PrivilegedActionException and is caught below.
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws Exception {
                  // getCharacterOutputStream and getChunkSize are not part of java.sql.Clob, so
                  // they are looked up by name on the runtime class of the locator the driver
                  // returned. If that class lacks either method, getMethod throws
                  // NoSuchMethodException, which ends up as a TomSQLException.
                  Class<? extends Clob> oracleClobClass = clob.getClass();

                  Method getCharacterOutputStream = oracleClobClass.getMethod("getCharacterOutputStream", (Class[]) null);
                  Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[]) null);

                  // Characters written to this Writer go into the LOB. The chunk size reported by
                  // the driver sets the piece size of the loop below.
                  Writer out = (Writer) getCharacterOutputStream.invoke(clob, (Object[]) null);
                  int chunk = (Integer) getChunkSize.invoke(clob, (Object[]) null);

                  char[] data = (char[]) null;

                  // data refers to the array captured above; no further copy is made.
                  data = objCharArr;

                  // write the data to the LOB in pieces of the LOB chunk size
                  int numBytes = data.length;

                  // The data is written in pieces of the LOB chunk size, and the last piece takes
                  // the remainder. For example, 2500 characters with a chunk of 1024 are written as
                  // 1024, 1024 and 452. The chunk must be positive for i to advance. The array is
                  // never empty here, because its length passed the THRESHOLD test.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }

                  // Closing the writer flushes any characters still buffered into the LOB before
                  // the action returns.
                  out.close();

                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              // The wrapped exception is traced before it is rethrown.
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }

              // getException unwraps the cause thrown inside run. TomSQLException carries it out
              // as an SQLException, the type this method declares, and the finally block still
              // closes the cursor and statement.
              throw new TomSQLException(pae.getException());
            }
          }


          // EXPRESSION is tested by character count but written as the bytes from getBytes, which
          // uses the platform default charset, through the locator's ASCII stream. For ASCII text
          // the two counts agree: 1200 characters become 1200 bytes.
          if ((t._strExpression != null) && (t._strExpression.length() > THRESHOLD)) {
            try {
              // Column 2 of the select is EXPRESSION.
              final java.sql.Clob clob = rset.getClob(2);

              final byte[] objByteArr = t._strExpression.getBytes();

              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws Exception {
                  Class<? extends Clob> oracleClobClass = clob.getClass();

                  // getAsciiOutputStream is looked up by reflection like the character stream
                  // above, because it is also called on the driver's own class.
                  Method getAsciiOutputStream = oracleClobClass.getMethod("getAsciiOutputStream", (Class[]) null);
                  Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[]) null);

                  // Bytes written to this stream go into the CLOB. The chunk size again sets the
                  // piece size.
                  OutputStream out = (OutputStream) getAsciiOutputStream.invoke(clob, (Object[]) null);
                  int chunk = (Integer) getChunkSize.invoke(clob, (Object[]) null);

                  byte[] data = (byte[]) null;

                  data = objByteArr;

                  // write the data to the LOB in pieces of the LOB chunk size
                  int numBytes = data.length;

                  // When the chunk is at least as large as the data, the first pass already takes
                  // the else branch. For example, 3000 bytes with a chunk of 8132 are written in
                  // one call of 3000.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }

                  // Closing the stream flushes the last piece into the CLOB.
                  out.close();

                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }

              // The cause is unwrapped and rethrown as TomSQLException, as for DOCUMENTATION.
              throw new TomSQLException(pae.getException());
            }
          }


          // EXIT_EXPRESSION is column 3 and is handled exactly like EXPRESSION.
          if ((t._strExitExpression != null) && (t._strExitExpression.length() > THRESHOLD)) {
            try {
              final java.sql.Clob clob = rset.getClob(3);

              // getBytes again uses the platform default charset, so the byte count can differ
              // from the character count tested above.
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

                  // Pieces start at offsets 0, chunk, 2 × chunk and so on, until the offset
                  // reaches the data length.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }

                  // Closing the stream flushes the last piece into the CLOB.
                  out.close();

                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }

              // The failure surfaces as TomSQLException, after tracing.
              throw new TomSQLException(pae.getException());
            }
          }


          // The custom implementation BLOB, column 4, is tested on the byte array that
          // memberToStatement stored. The array is then rebuilt before writing.
          if ((t._objCustomImplementationByArr != null) && (t._objCustomImplementationByArr.length > THRESHOLD)) {
            try {
              // getBlob(4) returns the locator of CUSTOM_IMPLEMENTATION.
              final java.sql.Blob blob = rset.getBlob(4);

              // The bytes are recomputed from the object and the stored bytes, as
              // memberToStatement does, and kept in the member. What is written below is this
              // result, whose length may differ from the length measured by the test above.
              t._objCustomImplementationByArr = TomObjectBase.serializedObject(t._objCustomImplementation, t._objCustomImplementationByArr, true);
              final byte[] objByteArr = t._objCustomImplementationByArr;

              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public Object run() throws Exception {
                  // The BLOB methods are found on the runtime class of the locator, just as for
                  // the CLOBs.
                  Class<? extends Blob> oracleBlobClass = blob.getClass();

                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);

                  // Binary bytes go into the BLOB unchanged; no charset is involved for the three
                  // serialized columns.
                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);

                  byte[] data = objByteArr;

                  // write the data to the LOB in pieces of the LOB chunk size
                  int numBytes = data.length;

                  // When the length is an exact multiple of the chunk, the last piece is still a
                  // full chunk, taken by the else branch. For example, 2048 bytes with a chunk of
                  // 1024 give writes at offsets 0 and 1024, each of 1024 bytes.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }

                  // Closing the stream flushes the last piece into the BLOB.
                  out.close();

                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }

              // The failure surfaces as TomSQLException.
              throw new TomSQLException(pae.getException());
            }
          }


          // EXPRESSION_MAP is column 5 of the select.
          if ((t._objExpressionMapByArr != null) && (t._objExpressionMapByArr.length > THRESHOLD)) {
            try {
              final java.sql.Blob blob = rset.getBlob(5);

              // These bytes are recomputed and stored back like the custom implementation bytes.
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

                  // Pieces of the chunk size are written, and the remainder goes in the last call.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }
                  // Closing the stream flushes the last piece into the BLOB.
                  out.close();
                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }

              // The failure surfaces as TomSQLException.
              throw new TomSQLException(pae.getException());
            }
          }


          // EXIT_EXPRESSION_MAP is column 6, the last LOB handled.
          if ((t._objExitExpressionMapByArr != null) && (t._objExitExpressionMapByArr.length > THRESHOLD)) {
            try {
              final java.sql.Blob blob = rset.getBlob(6);

              // These bytes are recomputed and stored back before writing, as for the other two
              // maps.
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

                  // The same chunked write as the other BLOBs.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i+chunk < numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }
                  // Closing the stream flushes the last piece into the BLOB.
                  out.close();
                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              // The failure surfaces as TomSQLException.
              throw new TomSQLException(pae.getException());
            }
          }
        }
      } finally {
        // The cursor and statement are closed whether the writes succeeded, failed or found no
        // row.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Prepare an insert statement for the corresponding entity.
   */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {

    // The connection is used only for the precondition; the statement is prepared through dbCtx.
    final Connection con = dbCtx.getConnection();

    Assert.precondition((con != null), "database connection != null");

    // The system code picks the table and column names and is part of the cache key.
    final DbSystem dbSystem = dbCtx.getDbSystem();
    final String prefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 1 of the shared cache holds the INSERT text.
    final int strStmtIndex = 1;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    // The cached text is reused when check accepts the current system code and schema prefix.
    // Otherwise it is rebuilt and cached again.
    if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(), prefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // database system 4 uses the short table and column names
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // On DB2V7ZOS the table is ACTIVITY_TEMPL_B_T and several columns have short names, such
        // as ENCL_FOR_EACH_ATID and END_ATID. Each column stands at the same position as in the
        // long list, so memberToStatement binds both variants alike.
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
        // All other systems share the long names. Unlike the SELECT and DELETE statements, the
        // INSERT has no HEXTORAW or ROWLOCK variant, so ids are bound as binary values on every
        // system.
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

      // The cached entry records the system code and prefix this text was built for.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), prefix);
    }

    // The INSERT text is traced only when tracing is on.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The statement comes back with no values bound. The caller binds them with
    // setParametersForInsertStmt, executes the statement and closes it.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Binds every INSERT parameter from t. The statement must come from newInsertStatement, because
   * the indices that memberToStatement uses assume its 57-column order.
   */
  final static void setParametersForInsertStmt(DatabaseContext dbCtx, ActivityTemplateB t, TomPreparedStatement pstmt) throws SQLException {

    // When tracing is on, the whole object is traced before binding.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }

    // Only the DbSystem of the context is passed on; the schema prefix plays no part in binding.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }

  /**
   * Delete the object in the DB based on the primary key at the application
   * layer.
   */
  final static int delete(DatabaseContext dbCtx, ActivityTemplateBPrimKey pk) throws SQLException {
    // The initial -1 is always replaced by the update count before the method returns. If
    // executeUpdate throws, nothing is returned.
    int result = -1;
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    // The numeric system code selects the SQL variant and is what the cache check compares.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String sqlStatement = null;
    // cache slot of the delete statement
    int opIndex = 2;
    // look in the cache first
    SQLStatement stmt = _statements[opIndex];
    // A null slot or a failed check means the text is built for this system and prefix and then
    // cached. Two callers that miss at the same time each build the same text, and the later store
    // replaces the earlier one.
    if (stmt == null || !stmt.check(dbSystem, databaseSchemaPrefix)) {
      // cache doesn't contain one or it is invalid (different DbSystem or
      // DatabaseConnectionProperties)
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // DB2V7ZOS uses the short table name.
        sqlStatement = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPL_B_T WHERE (ATID = ?)").toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // The MSSQL2000 variant adds the ROWLOCK table hint after the table name.
        sqlStatement = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WITH (ROWLOCK) WHERE (ATID = ?)")
            .toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // On systems for which DbHelper.isDbSystemOracle is true, the bound id is passed through
        // HEXTORAW.
        sqlStatement = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WHERE (ATID = HEXTORAW(?))")
            .toString();
      } else {
        // Every other system uses the plain long-name statement.
        sqlStatement = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WHERE (ATID = ?)").toString();
      }
      // store statement in cache
      _statements[opIndex] = new SQLStatement(sqlStatement, dbSystem, databaseSchemaPrefix);
    } else {
      // The cached text is reused when the cache check passes.
      sqlStatement = stmt.getStatement();
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
    }
    // provide the member values to the statement
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    // The statement is prepared fresh on each call from the cached text.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sqlStatement);
    // The primary key bytes are the only parameter. A null _idATID fails here at toByteArray.
    pstmt.setStmtBinary(1, pk._idATID.toByteArray());
    // The returned count is the number of rows removed, and 0 when no row has that ATID.
    result = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(result));
    }
    // The count goes back to the caller, so deleteByPrimaryKey returns the same number.
    return result;
  }

  /**
   * Fetch an object from a result set.
   */
  final static boolean fetch(DbSystem dbSystem, JdbcResource resource, ActivityTemplateB tomObject) throws SQLException {
    // work with standard fetch method
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Read an object from its table by its primary key.
   * 
   * @param dbCtx
   *          the database context
   * @param pk
   *          the primary key of the object
   * @param t
   *          the object to be read in
   * @return boolean Returns if the object has been found.
   */
  final static boolean select(DatabaseContext dbCtx, ActivityTemplateBPrimKey pk, ActivityTemplateB t) throws SQLException {
    // The shorter overload reads with the default isolation by passing readUncommitted as false.
    return select(dbCtx, pk, t, false);
  }

  /**
   * Read an object from its table by its primary key.
   * 
   * @param dbCtx
   *          the database context
   * @param pk
   *          the primary key of the object
   * @param t
   *          the object to be read in
   * @param readUncommitted
   *          whether to read uncommitted data on DB2
   * @return boolean Returns if the object has been found.
   */
  final static boolean select(DatabaseContext dbCtx, ActivityTemplateBPrimKey pk, ActivityTemplateB t, boolean readUncommitted) throws SQLException {
    // bResultFound stays false unless resultToMember finds a row.
    boolean bResultFound = false;
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String sqlStatement = null;
    // cache slot of the select statement
    int opIndex = 3;
    // look in the cache first
    SQLStatement stmt = _statements[opIndex];
    // Slot 3 holds the SELECT text without any isolation suffix. It is rebuilt when the system
    // code or prefix has changed.
    if (stmt == null || !stmt.check(dbSystem, databaseSchemaPrefix)) {
      // cache doesn't contain one or it is invalid (different DbSystem or
      // DatabaseConnectionProperties)
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The DB2V7ZOS select lists the short column names in the same order as the long lists,
        // which is the order resultToMember reads.
        sqlStatement = new StringBuilder().append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, K") //$NON-NLS-1$
            .append("IND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILUR") //$NON-NLS-1$
            .append("E, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, H") //$NON-NLS-1$
            .append("AS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_") //$NON-NLS-1$
            .append("ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPE") //$NON-NLS-1$
            .append("NSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_B") //$NON-NLS-1$
            .append("Y, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPL_B_T WHERE (ATID = ?)") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            .toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds the ROWLOCK hint after the table name.
        sqlStatement = new StringBuilder().append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " + "JOIN_CONDITION, JOIN_CONDITION_NAME, " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            + "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " + "SOURCES_TYPE, TARGETS_TYPE, " //$NON-NLS-1$//$NON-NLS-2$
            + "CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, " //$NON-NLS-1$//$NON-NLS-2$
            + "PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " + "TRANSACTION_BEHAVIOR, DESCRIPTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, " + "DISPLAY_ID, DISPLAY_ID_EXT, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, " + "EXIT_EXPRESSION, HAS_INBOUND_LINK, " //$NON-NLS-1$ //$NON-NLS-2$
            + "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, " + "IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " + "CUSTOM_IMPLEMENTATION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, " + "GATEWAY_DIRECTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_INTERRUPTING, ORDER_NUMBER FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WITH (ROWLOCK) WHERE (ATID = ?)").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW wraps the bound ATID on systems that DbHelper.isDbSystemOracle accepts.
        sqlStatement = new StringBuilder().append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " + "JOIN_CONDITION, JOIN_CONDITION_NAME, " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            + "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " + "SOURCES_TYPE, TARGETS_TYPE, " //$NON-NLS-1$//$NON-NLS-2$
            + "CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, " //$NON-NLS-1$//$NON-NLS-2$
            + "PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " + "TRANSACTION_BEHAVIOR, DESCRIPTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, " + "DISPLAY_ID, DISPLAY_ID_EXT, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, " + "EXIT_EXPRESSION, HAS_INBOUND_LINK, " //$NON-NLS-1$ //$NON-NLS-2$
            + "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, " + "IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " + "CUSTOM_IMPLEMENTATION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, " + "GATEWAY_DIRECTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_INTERRUPTING, ORDER_NUMBER FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WHERE (ATID = HEXTORAW(?))").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      } else {
        // Every other system uses the plain long-name select.
        sqlStatement = new StringBuilder().append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " + "JOIN_CONDITION, JOIN_CONDITION_NAME, " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            + "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " + "SOURCES_TYPE, TARGETS_TYPE, " //$NON-NLS-1$//$NON-NLS-2$
            + "CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, " //$NON-NLS-1$//$NON-NLS-2$
            + "PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " + "TRANSACTION_BEHAVIOR, DESCRIPTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, " + "DISPLAY_ID, DISPLAY_ID_EXT, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, " + "EXIT_EXPRESSION, HAS_INBOUND_LINK, " //$NON-NLS-1$ //$NON-NLS-2$
            + "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, " + "IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " + "CUSTOM_IMPLEMENTATION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, " + "GATEWAY_DIRECTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_INTERRUPTING, ORDER_NUMBER FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WHERE (ATID = ?)").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      // store statement in cache
      _statements[opIndex] = new SQLStatement(sqlStatement, dbSystem, databaseSchemaPrefix);
    } else {
      sqlStatement = stmt.getStatement();
    }
    // WITH UR is appended after the cache lookup, so the cached text never contains it and each
    // call decides for itself. For example, the cached "... WHERE (ATID = ?)" becomes "... WHERE
    // (ATID = ?) WITH UR" only for a call with readUncommitted true on a system where isDb2 is
    // true. On other systems the flag is ignored.
    if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
      // for DB2 add " WITH UR" for uncommitted reads
      sqlStatement = new StringBuilder(String.valueOf(sqlStatement)).append(" WITH UR").toString();
    }
    // These are declared outside the try so the finally block can close whatever was opened.
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
    }
    try {
      // The text used here may include the WITH UR suffix added for this call only.
      pstmt = TomPreparedStatement.prepare(dbCtx, sqlStatement);
      // provide the member values to the statement
      pstmt.setStmtBinary(1, pk._idATID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 1 = ").append(String.valueOf(pk._idATID)).toString()); //$NON-NLS-1$
      }
      // The query returns the row with the requested ATID, or no row at all.
      resultSet = pstmt.executeQuery();
      // Only the first row is read. Its values, including the CLOB and BLOB contents, are copied
      // into t while the cursor is still open.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    } finally {
      // Both resources are closed here because select hands back only the boolean, unlike the
      // openFetch methods.
      JdbcResource.close(pstmt, resultSet);
    }
    // true means t now holds the row's values; false means t was left as it was.
    return bResultFound;
  }
	
	/**
	 * Builds and opens an SQL SELECT cursor that will fetch the entities for the specified PTID.
	 * 
	 * @param dbCtx        DatabaseContext for this operation.
	 * @param PTID         PTID entity attribute for which to search.
	 * @throws SQLException    
	 */
	static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID) throws SQLException {
		// The method checks that the context has a connection before any SQL is built.
		Assert.precondition(dbCtx.getConnection () != null, "database connection != null");

		String strStmt = null;

		// The system code and the schema prefix together form the cache key checked below.
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// Slot 4 holds the fetch by PTID.
		final int strStmtIndex = 4;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// A cached text built for the same system and prefix is reused. Otherwise the branch below
		// builds one.
		if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)) {
			strStmt = strStmtSql.getStatement();
		} else {
        	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        		// DB2V7ZOS selects the short-named columns from ACTIVITY_TEMPL_B_T.
        		strStmt = new StringBuilder(
        				"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
						.append(databaseSchemaPrefix)
						.append("ACTIVITY_TEMPL_B_T ")
						.append("WHERE (PTID = ?) ")
						.toString();

        	} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        		// The MSSQL2000 text puts the ROWLOCK hint between the table name and WHERE. Its
        		// leading space keeps it apart from the table name.
        		strStmt = new StringBuilder(
        				"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
						.append(databaseSchemaPrefix)
						.append("ACTIVITY_TEMPLATE_B_T ")
						.append(" WITH (ROWLOCK) WHERE (PTID = ?) ")
						.toString();

		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			    // HEXTORAW wraps the PTID parameter on systems that DbHelper.isDbSystemOracle
			    // accepts.
			    strStmt = new StringBuilder(
			     "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
			  .append(databaseSchemaPrefix)
			  .append("ACTIVITY_TEMPLATE_B_T ")
			  .append("WHERE (PTID = HEXTORAW(?)) ")
			  .toString();
		
     		} else {
        		// Every other system uses the plain long-name select.
        		strStmt = new StringBuilder(
        				"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
        				.append(databaseSchemaPrefix)
        				.append("ACTIVITY_TEMPLATE_B_T ")
        				.append("WHERE (PTID = ?) ")
        				.toString();
    		}

			// Store prepared statement string for later use
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		// Trace statement.
		if (TraceLog.isTracing) {
			// The statement text is traced only when tracing is on.
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		// Create prepared statement representation from the input string:
		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		// resultSet stays null unless executeQuery returns, and the finally block tests exactly
		// that.
		ResultSet resultSet = null;

		// The PTID object is bound directly through a setStmtBinary overload, rather than as a
		// byte array as in delete.
		try {
			// Set values for dynamic (prepared statement) parameters.
			pstmt.setStmtBinary(1, PTID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);
			}
			
			// Execute the prepared statement and return the SQL cursor.
			resultSet = pstmt.executeQuery();

		} finally {
        	// The statement is closed here only when executeQuery did not return, meaning binding
        	// or the query threw. On success it stays open inside the returned JdbcResource, which
        	// the caller reads row by row with fetch and must close.
        	if (resultSet == null) {
        		pstmt.close();
        	}
		}

		// Return SQL cursor.
		return new JdbcResource (pstmt, resultSet);
	}

	/**
	 * Special operation: Fetch all of the root activities of a PTID
	 * That is: activities, that has no parents = PARENT_ATID is NULL
	 * 
	 * Builds and opens an SQL SELECT cursor that will fetch the entities for the specified
	 * PTID that have no PARENT_ATID
	 *  
	 * @param dbCtx      DatabaseContext for this operation.
	 * @param PTID PTID of the process template to fetch top-level activities for
	 * @throws SQLException
	 */
	static final JdbcResource openFetchByPTIDParentATIDnull(DatabaseContext dbCtx, PTID PTID)
		throws SQLException {
		// The method checks the connection before building or reusing the statement.
		Assert.precondition(dbCtx.getConnection () != null, "database connection != null");

		String strStmt = null;

		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// Slot 5 holds the fetch of root activities.
		final int strStmtIndex = 5;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)) {
			strStmt = strStmtSql.getStatement();
		} else {
        	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        		// PARENT_ATID IS NULL needs no placeholder, so only the PTID is bound. A row
        		// matches when it belongs to the template and has no parent activity.
        		strStmt = new StringBuilder(
        				"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
						.append(databaseSchemaPrefix)
						.append("ACTIVITY_TEMPL_B_T ")
						.append("WHERE (PTID = ?) AND (PARENT_ATID IS NULL) ")
						.toString();

        	} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				// MSSQL2000 uses the same filter with the ROWLOCK hint.
				strStmt = new StringBuilder(
						"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
						.append(databaseSchemaPrefix)
						.append("ACTIVITY_TEMPLATE_B_T ")
						.append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (PARENT_ATID IS NULL) ")
						.toString();

		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			    // Only the PTID comparison needs HEXTORAW here; the NULL test takes no value.
			    strStmt = new StringBuilder(
			     "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
			  .append(databaseSchemaPrefix)
			  .append("ACTIVITY_TEMPLATE_B_T ")
			  .append("WHERE (PTID = HEXTORAW(?)) AND (PARENT_ATID IS NULL) ")
			  .toString();
		
		} else {
			// Every other system uses the plain long-name select.
			strStmt = new StringBuilder(
					"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
					.append(databaseSchemaPrefix)
					.append("ACTIVITY_TEMPLATE_B_T ")
					.append("WHERE (PTID = ?) AND (PARENT_ATID IS NULL) ")
					.toString();
			}
    			
			// Store prepared statement string for later use
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		// Trace statement.
		if (TraceLog.isTracing) {
			// The statement text is traced only when tracing is on.
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		// Create prepared statement representation from the input string:
		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;

		// Set values for dynamic (prepared statement) parameters.
		try {
			// The single parameter is the PTID.
			pstmt.setStmtBinary(1, PTID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);
			}

			// Execute the prepared statement and return the SQL cursor.
			resultSet = pstmt.executeQuery();

		} finally {
            // The statement is closed only if the query did not return. Otherwise the caller owns
            // it through the JdbcResource.
            if (resultSet == null) {
            	pstmt.close();
			}
		}

		// Return SQL cursor.
		return new JdbcResource (pstmt, resultSet);
	}

    /** prepared statement: fetch all by process template id AND parent activity template id */
    final static JdbcResource openFetchByPTIDParentATID(DatabaseContext dbCtx, PTID PTID, ATID parentATID) throws SQLException
    {
        // The method checks the connection before reading the cache.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        // get some information about the current connection
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String prefix = dbCtx.getDatabaseSchemaPrefix();
        String sqlString = null;
        // get prepared statement from cache
        SQLStatement sqlStatement = _statements[6];
        // Slot 6 is read and written through a literal index here, unlike the named index
        // variables in most other methods.
        if (sqlStatement == null || !sqlStatement.check(dbSystem, prefix)) {
            // ================================
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // this database system uses shortened table and column names
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, ").
                    append("EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPL, ").
                    append("EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPL_B_T ").
                    append("WHERE (PTID = ?) AND (PARENT_ATID = ?) ").
                    toString();
            }
            // ================================
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // MSSQL2000 uses the same columns and filters, with ROWLOCK after the table name.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (PARENT_ATID = ?) ").
                    toString();
            }
            // ================================
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // Both ids are passed through HEXTORAW on systems that DbHelper.isDbSystemOracle
                // accepts.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append("WHERE (PTID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) ").
                    toString();
            }
            // ================================
            else {
                // Every other system uses the plain long-name select.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append("WHERE (PTID = ?) AND (PARENT_ATID = ?) ").
                    toString();
            }
            // The new entry is kept in a local and stored in slot 6 for later calls.
            sqlStatement = new SQLStatement(sqlString, dbSystem, prefix);
            _statements[6] = sqlStatement;
        }
        else {
            // The cached text is reused as is.
            sqlString = sqlStatement.getStatement();
        }
        // trace database action
        if (TraceLog.isTracing) {
            // The statement text is traced only when tracing is on.
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
        }
        // create prepared statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sqlString);
        // rs stays null unless executeQuery returns, and that decides whether the finally block
        // closes the statement.
        ResultSet rs = null;
        try {
            // i_ is incremented before each bind, which puts PTID at position 1 and parentATID at
            // position 2, in the order of the WHERE clause.
            int i_ = 0;
            // set wildcard variables from argument list

            pstmt.setStmtBinary(++i_, PTID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(PTID));
            }

            // parentATID must not be null, because an SQL comparison with = never matches NULL.
            // Root activities are fetched with openFetchByPTIDParentATIDnull instead.
            Assert.assertion(parentATID != null, "parentATID != null");
            pstmt.setStmtBinary(++i_, parentATID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(parentATID));
            }
            // execute query
            rs = pstmt.executeQuery();
        }
        finally {
            // The statement is closed only when the query did not return; otherwise the caller
            // closes it through the JdbcResource.
            if (rs == null) {
                pstmt.close();
            }
        }
        // return JDBC result encapsulation: prepared statement + ResultSet
        return new JdbcResource(pstmt, rs);
    }

    /** prepared statement: fetch all by process template id AND parent activity template id AND activity kind order by position in model */
    final static JdbcResource openFetchByPTIDParentATIDkindOrdered(DatabaseContext dbCtx, PTID PTID, ATID parentATID, int kind) throws SQLException
    {
        // The method checks the connection before reading the cache.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        // get some information about the current connection
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String prefix = dbCtx.getDatabaseSchemaPrefix();
        String sqlString = null;
        // get prepared statement from cache
        SQLStatement sqlStatement = _statements[7];
        // Slot 7 holds this query. Its texts differ from slot 6 by the KIND filter and the
        // ordering.
        if (sqlStatement == null || !sqlStatement.check(dbSystem, prefix)) {
            // ================================
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // this database system uses shortened table and column names
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, ").
                    append("EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPL, ").
                    append("EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPL_B_T ").
                    append("WHERE (PTID = ?) AND (PARENT_ATID = ?) AND (KIND = ?) ").
                    append("ORDER BY ORDER_NUMBER").
                    toString();
            }
            // ================================
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // ORDER BY ORDER_NUMBER returns the children in ascending ORDER_NUMBER. Rows with
                // equal numbers come back in no defined order.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (PARENT_ATID = ?) AND (KIND = ?) ").
                    append("ORDER BY ORDER_NUMBER").
                    toString();
            }
            // ================================
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // Both ids go through HEXTORAW; KIND stays a plain int comparison.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append("WHERE (PTID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (KIND = ?) ").
                    append("ORDER BY ORDER_NUMBER").
                    toString();
            }
            // ================================
            else {
                // Every other system uses the plain long-name select with the same ordering.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append("WHERE (PTID = ?) AND (PARENT_ATID = ?) AND (KIND = ?) ").
                    append("ORDER BY ORDER_NUMBER").
                    toString();
            }
            // The new text is cached in slot 7.
            sqlStatement = new SQLStatement(sqlString, dbSystem, prefix);
            _statements[7] = sqlStatement;
        }
        else {
            sqlString = sqlStatement.getStatement();
        }
        // trace database action
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
        }
        // create prepared statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sqlString);
        ResultSet rs = null;
        try {
            // Parameters are bound in WHERE order: PTID at 1, parentATID at 2, kind at 3.
            int i_ = 0;
            // set wildcard variables from argument list

            pstmt.setStmtBinary(++i_, PTID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(PTID));
            }

            // parentATID is asserted non-null for the same reason as in the unordered variant: = ?
            // cannot match NULL.
            Assert.assertion(parentATID != null, "parentATID != null");
            pstmt.setStmtBinary(++i_, parentATID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(parentATID));
            }
            // The kind is bound as a plain int against the KIND column.
            pstmt.setInt(++i_, kind);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = "+String.valueOf(kind));
            }
            // execute query
            rs = pstmt.executeQuery();
        }
        finally {
            // The statement is closed only when the query did not return.
            if (rs == null) {
                pstmt.close();
            }
        }
        // return JDBC result encapsulation: prepared statement + ResultSet
        return new JdbcResource(pstmt, rs);
    }

    /* package */final static JdbcResource openFetchByPTIDParentATIDnullKindOrdered(DatabaseContext dbCtx_p,
                                                                                    PTID PTID_p,
                                                                                    int kind_p)
    throws SQLException
    {
        // The method checks the connection. It names its locals with a k_ prefix but follows the
        // same cache-then-prepare steps as the others.
        Assert.precondition((dbCtx_p.getConnection() != null),
					    "database connection != null");
        final short k_dbSystem = dbCtx_p.getDbSystem().getDbSystem();
        final String k_dbSchema = dbCtx_p.getDatabaseSchemaPrefix();

        String strStmt = null;
	// Slot 8 holds this query.
	final int strStmtIndex = 8;
	final SQLStatement strStmtSql = _statements[strStmtIndex];
	// The cached text is reused when built for the same system and prefix.
	if (strStmtSql != null && strStmtSql.check(k_dbSystem, k_dbSchema)) {
	    strStmt = strStmtSql.getStatement();
	} else {
	    if (k_dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		// Parameter order follows the WHERE clause: PTID first, KIND second; PARENT_ATID IS NULL
		// takes no value. Results are sorted by ORDER_NUMBER.
		strStmt =
		    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, " +
		    "IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, " +
		    "EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, " +
		    "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, " +
		    "COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
		    "AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
		    "FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
		    "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, " +
			"EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
		    "FROM " + k_dbSchema + "ACTIVITY_TEMPL_B_T " +
		    "WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_ATID IS NULL) ORDER BY ORDER_NUMBER";
	    } else if (k_dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		// MSSQL2000 uses the same filter and ordering with the ROWLOCK hint.
		strStmt =
		    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
		    "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
		    "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
		    "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
		    "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
		    "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
		    "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
		    "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
			"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
		    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
			" WITH (ROWLOCK) WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_ATID IS NULL) ORDER BY ORDER_NUMBER";
	    } else if (DbHelper.isDbSystemOracle(k_dbSystem)) {
		// Only the PTID goes through HEXTORAW.
		strStmt =
		    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
		    "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
		    "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
		    "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
		    "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
		    "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
		    "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
		    "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
			"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
		    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
		    "WHERE (PTID = HEXTORAW(?)) AND (KIND = ?) AND (PARENT_ATID IS NULL) ORDER BY ORDER_NUMBER";
	    } else {
		// Every other system uses the plain long-name select.
		strStmt =
		    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
		    "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
		    "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
		    "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
		    "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
		    "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
		    "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
		    "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
			"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
		    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
		    "WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_ATID IS NULL) ORDER BY ORDER_NUMBER";
	    }
	    // The new text is cached in slot 8.
	    _statements[strStmtIndex] = new SQLStatement(strStmt, k_dbSystem, k_dbSchema);
	}
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx_p, strStmt);

        ResultSet resultSet = null;
        try {
            // PTID_p is bound at position 1.
            pstmt.setStmtBinary(1, PTID_p);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                   "set 1 = " + String.valueOf(PTID_p));
            // kind_p goes to position 2, matching (KIND = ?).
            pstmt.setInt(2, kind_p);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                   "set 2 = " + String.valueOf(kind_p));

            // On success, the open cursor is returned to the caller.
            resultSet = pstmt.executeQuery();
        } finally {
            // The statement is closed only when the query did not return.
            if (resultSet == null) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /* package */
    final static JdbcResource openFetchByEHTID( DatabaseContext dbCtx_p,
                                                                    EHTID implementsEHTID_p)
    throws SQLException
    {
        // The method checks the connection before reading the cache.
        Assert.precondition((dbCtx_p.getConnection() != null),
					"database connection != null");
        final short k_dbSystem = dbCtx_p.getDbSystem().getDbSystem();
        final String k_dbSchema = dbCtx_p.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Slot 9 holds this query.
        final int strStmtIndex = 9;
	final SQLStatement strStmtSql = _statements[strStmtIndex];
	if (strStmtSql != null && strStmtSql.check(k_dbSystem, k_dbSchema)) {
	    strStmt = strStmtSql.getStatement();
	} else {
            if (k_dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		// Rows are matched on IMPLEMENTS_EHTID, a column name that is the same in the short and
		// long forms.
		strStmt =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, " +
                        "IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, " +
                        "EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, " +
                        "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, " +
                        "COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                        "AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
                        "FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
			"ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, " +
			"EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + k_dbSchema + "ACTIVITY_TEMPL_B_T " +
                    "WHERE (IMPLEMENTS_EHTID = ?) ";
            } else if (k_dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		// MSSQL2000 adds the ROWLOCK hint.
		strStmt =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
                        "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
                        "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
                        "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
                        "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
                        "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
                        "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
			"ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
			"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
		    " WITH (ROWLOCK) WHERE (IMPLEMENTS_EHTID = ?) ";
            } else if (DbHelper.isDbSystemOracle(k_dbSystem)) {
		// HEXTORAW wraps the EHTID on systems that DbHelper.isDbSystemOracle accepts.
		strStmt =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
                        "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
                        "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
                        "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
                        "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
                        "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
                        "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
			"ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
			"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
                    "WHERE (IMPLEMENTS_EHTID = HEXTORAW(?)) ";
            } else {
		// Every other system uses the plain long-name select.
		strStmt =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
                    "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
                    "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
                    "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
                    "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
                    "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
                    "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
		    "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
		    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
		    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
		    "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
                    "WHERE (IMPLEMENTS_EHTID = ?) ";
            }
	    // The new text is cached in slot 9.
	    _statements[strStmtIndex] = new SQLStatement(strStmt, k_dbSystem, k_dbSchema);
	}
		
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx_p, strStmt);

        ResultSet resultSet = null;
        try {
            // The null assertion runs inside the try, after the statement was prepared. A failed
            // assertion leaves resultSet null, so the finally block closes the statement.
            Assert.assertion((implementsEHTID_p != null),
					"implementsEHTID != null");
            pstmt.setStmtBinary(1, implementsEHTID_p);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                   "set 1 = " + String.valueOf(implementsEHTID_p));

            // On success, the open cursor is returned to the caller.
            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

	static final JdbcResource openFetchByPTIDkind(DatabaseContext dbCtx, PTID PTID, int kind) throws SQLException
	{
		// The method checks the connection before reading the cache.
		Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String sql = null;
		// Slot 10 holds this query.
		int idx = 10;
		SQLStatement statement = _statements[idx];
		if ( statement != null && statement.check(dbSystem,databaseSchemaPrefix) )
		{
			sql = statement.getStatement();
		}
		else
		{
			// sb_2 is filled only in the MSSQL2000 branch, where it carries the hint and the WHERE
			// clause that are appended to sb_1.
			StringBuilder sb_1 = new StringBuilder();
			StringBuilder sb_2 = new StringBuilder();
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
			{
				// DB2V7ZOS selects the short-named columns.
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPL_B_T " );
				sb_1.append( "WHERE (PTID = ?) AND (KIND = ?) " );
				sql = sb_1.toString();
			}
			else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
			{
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				sb_2.append( " WITH (ROWLOCK) WHERE (PTID = ?) AND (KIND = ?) " );
				// The hint and the filter are joined onto the select text to form the whole
				// statement.
				sql = sb_1.append(sb_2.toString()).toString();
			}
			else if( DbHelper.isDbSystemOracle(dbSystem) )
			{				
				// HEXTORAW wraps only the PTID; KIND stays a plain int comparison.
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				sb_1.append( "WHERE (PTID = HEXTORAW(?)) AND (KIND = ?) " );
				sql = sb_1.toString();				
			}
			else
			{
				// Every other system uses the plain long-name select.
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				sb_1.append( "WHERE (PTID = ?) AND (KIND = ?) " );
				sql = sb_1.toString();				
			}
			// The new text is cached in slot 10.
			_statements[idx] = new SQLStatement(sql,dbSystem,databaseSchemaPrefix); 
		}
		
		if ( TraceLog.isTracing )
			TraceLog.trace(TraceLogger.TYPE_DEBUG,sql);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,sql);	
		ResultSet resultSet = null;
		try
		{
			// PTID is bound at 1 and kind at 2, in WHERE order.
			pstmt.setStmtBinary(1,PTID);
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(PTID));

			pstmt.setInt(2,kind);
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = "+String.valueOf(kind));

			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// The statement is closed only when the query did not return.
			if (resultSet == null)
				pstmt.close();	
		}
		
		return new JdbcResource(pstmt, resultSet);	
	}

	static final JdbcResource openFetchByPTIDdisp(DatabaseContext dbCtx, PTID PTID, int displayId) throws SQLException
	{
		// The method checks the connection before reading the cache.
		Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String sql = null;
		// Slot 11 holds this query.
		int idx = 11;
		SQLStatement statement = _statements[idx];
		if ( statement != null && statement.check(dbSystem,databaseSchemaPrefix) )
		{
			sql = statement.getStatement();
		}
		else
		{
			StringBuilder sb_1 = new StringBuilder();
			StringBuilder sb_2 = new StringBuilder();
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
			{
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPL_B_T " );
				// The second filter is the int DISPLAY_ID. openFetchByPTIDdispExt instead matches
				// the string DISPLAY_ID_EXT.
				sb_1.append( "WHERE (PTID = ?) AND (DISPLAY_ID = ?) " );
				sql = sb_1.toString();
			}
			else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
			{
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				// MSSQL2000 appends the hint and filter held in sb_2.
				sb_2.append( " WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID = ?) " );
				sql = sb_1.append(sb_2.toString()).toString();
			}
			else if( DbHelper.isDbSystemOracle(dbSystem) )
			{				
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				// HEXTORAW wraps only the PTID.
				sb_1.append( "WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID = ?) " );
				sql = sb_1.toString();				
			}
			else
			{
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				sb_1.append( "WHERE (PTID = ?) AND (DISPLAY_ID = ?) " );
				sql = sb_1.toString();
			}
			_statements[idx] = new SQLStatement(sql,dbSystem,databaseSchemaPrefix); 
		}

		if ( TraceLog.isTracing )
			TraceLog.trace(TraceLogger.TYPE_DEBUG,sql);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,sql);	

		ResultSet resultSet = null;
		try
		{
			// PTID is bound at position 1.
			pstmt.setStmtBinary(1,PTID);
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(PTID));

			// displayId is bound as an int, so there is no null case for it.
			pstmt.setInt(2,displayId);
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = "+String.valueOf(displayId));

			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// The statement is closed only when the query did not return.
			if (resultSet == null)
				pstmt.close();	
		}

		return new JdbcResource(pstmt, resultSet);	
	}

  /**
   * access query, fetch rows by PTID and displayIdExt
   * @throws SQLException
   */
  static final JdbcResource openFetchByPTIDdispExt(final DatabaseContext dbCtx, final PTID PTID, final String displayIdExt) throws SQLException {
    // The method checks the connection before reading the cache.
    Assert.precondition(dbCtx.getConnection()!=null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // Slot 12 holds this query.
    final int strStmtIndex = 12;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    // Here the test is inverted: a null slot or failed check builds the text, and the else branch
    // reuses the cached one.
    if ( strStmtSql == null || !strStmtSql.check(dbSystem, dbSchemaPrefix) ) {

      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
        // this system uses the short table and column names
        strStmt = new StringBuilder("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, ") //$NON-NLS-1$
                      .append("IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, ") //$NON-NLS-1$
                      .append("KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, ") //$NON-NLS-1$
                      .append("EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, ") //$NON-NLS-1$
                      .append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ") //$NON-NLS-1$
                      .append("OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, ") //$NON-NLS-1$
                      .append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, ") //$NON-NLS-1$
                      .append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, ") //$NON-NLS-1$
          			  .append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ") //$NON-NLS-1$
          			  .append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, ") //$NON-NLS-1$
          			  .append("COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ") //$NON-NLS-1$
          			  .append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, ") //$NON-NLS-1$
          			  .append("EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, ") //$NON-NLS-1$
          			  .append("GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ")
                   .append("FROM ").append(dbSchemaPrefix).append("ACTIVITY_TEMPL_B_T ") //$NON-NLS-1$ //$NON-NLS-2$
                   .append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ")
                   .toString();
      }

      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
        // MSSQL2000 uses the ROWLOCK hint with the two filters.
        strStmt = new StringBuilder("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, ") //$NON-NLS-1$
                       .append("NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ") //$NON-NLS-1$
                       .append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, ") //$NON-NLS-1$
                       .append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ") //$NON-NLS-1$
                       .append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, ") //$NON-NLS-1$
                       .append("DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ") //$NON-NLS-1$
                       .append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ") //$NON-NLS-1$
            		       .append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
            		       .append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
            		       .append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
              .append("FROM ").append(dbSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$
                       .append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ") //$NON-NLS-1$
                       .toString();
      } // if MS case

      else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        // HEXTORAW wraps only the PTID; DISPLAY_ID_EXT is compared as a string.
        strStmt = new StringBuilder("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, ") //$NON-NLS-1$
                       .append("NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ") //$NON-NLS-1$
                       .append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, ") //$NON-NLS-1$
                       .append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ") //$NON-NLS-1$
                       .append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, ") //$NON-NLS-1$
                       .append("DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ") //$NON-NLS-1$
                       .append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ") //$NON-NLS-1$
            		       .append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
            		       .append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
            		       .append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
              .append("FROM ").append(dbSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$
                       .append("WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) ") //$NON-NLS-1$
                       .toString();
      } // if Oracle case

      else {
        // Every other system uses the plain long-name select.
        strStmt = new StringBuilder("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, ") //$NON-NLS-1$
                       .append("NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ") //$NON-NLS-1$
                       .append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, ") //$NON-NLS-1$
                       .append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ") //$NON-NLS-1$
                       .append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, ") //$NON-NLS-1$
                       .append("DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ") //$NON-NLS-1$
                       .append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ") //$NON-NLS-1$
            		       .append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
            		       .append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
            		       .append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
              .append("FROM ").append(dbSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$
                       .append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ") //$NON-NLS-1$
                       .toString();
      } // else - default case

      // The new text is cached in slot 12.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaPrefix);
    } // if not stored statement
    else {
      strStmt = strStmtSql.getStatement();
    } // else - statement already prepared

    if ( TraceLog.isTracing ) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      // PTID is bound at position 1.
      pstmt.setStmtBinary(1, PTID);
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID)); //$NON-NLS-1$
      }
      // displayIdExt must be non-null, because DISPLAY_ID_EXT = ? cannot match an SQL NULL, so a
      // null argument could never find a row.
      Assert.assertion(displayIdExt!=null, "displayIdExt != null");
      // The external display id is bound as a string with setString.
      pstmt.setString(2, displayIdExt);
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt)); //$NON-NLS-1$
      }

      // execute the fetch
      resultSet = pstmt.executeQuery();
    }
    finally {
      if ( resultSet == null ) {
        pstmt.close(); // Exception is propagated after the finally block
      }
    } // finally

    return new JdbcResource(pstmt, resultSet); // statement is open, caller must close it
  } // openFetchByPTIDdispExt()

	/**
	 * access query, fetch rows by complexBeginATID
	 * @throws SQLException
	 */
	static final JdbcResource openFetchByComplexBeginATID(final DatabaseContext dbCtx,
			final ATID complexBeginATID) throws SQLException {
		// The method checks the connection before reading the cache.
		Assert.precondition(dbCtx.getConnection() != null,
				"database connection != null");
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Slot 13 holds this query.
		final int strStmtIndex = 13;

		String strStmt = null;
		final SQLStatement strStmtSql = _statements[strStmtIndex];
		// A null slot or failed check builds and caches the text; otherwise the cached text is
		// reused.
		if (strStmtSql == null || !strStmtSql.check(dbSystem, dbSchemaPrefix)) {

			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				// this system uses the short table and column names
				strStmt = new StringBuilder("SELECT ATID, PARENT_STID, ") //$NON-NLS-1$
						.append("IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ")//$NON-NLS-1$
						.append("ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, ")//$NON-NLS-1$
						.append("KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, ")//$NON-NLS-1$
						.append("JOIN_COND_NAME, EXIT_CONDITION, ")//$NON-NLS-1$
						.append("EXIT_COND_NAME, EXIT_COND_EXC_AT, ")//$NON-NLS-1$
						.append("NUMBER_OF_LINKS, SUP_JOIN_FAILURE, ")//$NON-NLS-1$
						.append("SOURCES_TYPE, TARGETS_TYPE, ")//$NON-NLS-1$
						.append("CREATE_INSTANCE, IS_END_ACTIVITY, ")//$NON-NLS-1$
						.append("FAULT_NAME, OWN_FAULT_HANDLER, ")//$NON-NLS-1$
						.append("COMPLEX_BEGIN_ATID, END_ATID, ")//$NON-NLS-1$
						.append("PARENT_ATID, HAS_CROSSING_LINK, ")//$NON-NLS-1$
						.append("SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, ")//$NON-NLS-1$
						.append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, ") //$NON-NLS-1$
            			.append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ") //$NON-NLS-1$
            			.append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, ") //$NON-NLS-1$
            			.append("COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ") //$NON-NLS-1$
            			.append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, ") //$NON-NLS-1$
            			.append("EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, ") //$NON-NLS-1$
            			.append("GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
						.append("FROM ").append(dbSchemaPrefix).append("ACTIVITY_TEMPL_B_T ") //$NON-NLS-1$ //$NON-NLS-2$
						.append("WHERE (COMPLEX_BEGIN_ATID = ?) ").toString();//$NON-NLS-1$
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				// MSSQL2000 matches COMPLEX_BEGIN_ATID with the ROWLOCK hint.
				strStmt = new StringBuilder("SELECT ATID, PARENT_STID, ") //$NON-NLS-1$
						.append("IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ") //$NON-NLS-1$
						.append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, ") //$NON-NLS-1$
						.append("KIND, NAME, DISPLAY_NAME, ") //$NON-NLS-1$
						.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, ") //$NON-NLS-1$
						.append("EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, ")//$NON-NLS-1$
						.append("NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ") //$NON-NLS-1$
						.append("SOURCES_TYPE, TARGETS_TYPE, ")//$NON-NLS-1$
						.append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ")//$NON-NLS-1$
						.append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, ")//$NON-NLS-1$
						.append("PARENT_ATID, ")//$NON-NLS-1$
						.append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, ")//$NON-NLS-1$
						.append("TRANSACTION_BEHAVIOR, DESCRIPTION, ")//$NON-NLS-1$
						.append("DOCUMENTATION, BUSINESS_RELEVANCE, ")//$NON-NLS-1$
						.append("FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ")//$NON-NLS-1$
						.append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ")//$NON-NLS-1$
						.append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
						.append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
						.append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
						.append("FROM ").append(dbSchemaPrefix).append( //$NON-NLS-1$
								"ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$
						.append(" WITH (ROWLOCK) WHERE (COMPLEX_BEGIN_ATID = ?) ") //$NON-NLS-1$
						.toString();
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				// HEXTORAW wraps the ATID on systems that DbHelper.isDbSystemOracle accepts.
				strStmt = new StringBuilder("SELECT ATID, PARENT_STID, ") //$NON-NLS-1$
						.append("IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ") //$NON-NLS-1$
						.append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, ") //$NON-NLS-1$
						.append("KIND, NAME, DISPLAY_NAME, ") //$NON-NLS-1$
						.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, ") //$NON-NLS-1$
						.append("EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, ")//$NON-NLS-1$
						.append("NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ") //$NON-NLS-1$
						.append("SOURCES_TYPE, TARGETS_TYPE, ")//$NON-NLS-1$
						.append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ")//$NON-NLS-1$
						.append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, ")//$NON-NLS-1$
						.append("PARENT_ATID, ") //$NON-NLS-1$
						.append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, ")//$NON-NLS-1$
						.append("TRANSACTION_BEHAVIOR, DESCRIPTION, ")//$NON-NLS-1$
						.append("DOCUMENTATION, BUSINESS_RELEVANCE, ")//$NON-NLS-1$
						.append("FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ")//$NON-NLS-1$
						.append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ")//$NON-NLS-1$
						.append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
						.append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
						.append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
						.append("FROM ").append(dbSchemaPrefix).append( //$NON-NLS-1$
								"ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$

						.append("WHERE (COMPLEX_BEGIN_ATID = HEXTORAW(?)) ") //$NON-NLS-1$
						.toString();
			} else {
				// Every other system uses the plain long-name select.
				strStmt = new StringBuilder("SELECT ATID, PARENT_STID, ") //$NON-NLS-1$
						.append("IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ") //$NON-NLS-1$
						.append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, ") //$NON-NLS-1$
						.append("KIND, NAME, DISPLAY_NAME, ") //$NON-NLS-1$
						.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, ") //$NON-NLS-1$
						.append("EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, ")//$NON-NLS-1$
						.append("NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ") //$NON-NLS-1$
						.append("SOURCES_TYPE, TARGETS_TYPE, ")//$NON-NLS-1$
						.append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ")//$NON-NLS-1$
						.append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, ")//$NON-NLS-1$
						.append("PARENT_ATID, ") //$NON-NLS-1$
						.append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, ")//$NON-NLS-1$
						.append("TRANSACTION_BEHAVIOR, DESCRIPTION, ")//$NON-NLS-1$
						.append("DOCUMENTATION, BUSINESS_RELEVANCE, ")//$NON-NLS-1$
						.append("FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ")//$NON-NLS-1$
						.append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ")//$NON-NLS-1$
						.append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
						.append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
						.append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
						.append("FROM ").append(dbSchemaPrefix).append( //$NON-NLS-1$
								"ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$

						.append("WHERE (COMPLEX_BEGIN_ATID = ?) ") //$NON-NLS-1$
						.toString();
			}

			// The new text is cached in slot 13.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaPrefix);
		} // if not stored statement
		else {
			strStmt = strStmtSql.getStatement();
		} // else - statement already prepared

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		ResultSet resultSet = null;
		try {
			// The null check comes after prepare, inside the try, so a failed check closes the
			// statement through the finally block.
			Assert.assertion(complexBeginATID != null,
					"complexBeginATID != null");
			// The ATID object is bound through the setStmtBinary overload for ids.
			pstmt.setStmtBinary(1, complexBeginATID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " //$NON-NLS-1$
						+ String.valueOf(complexBeginATID));
			}

			// execute the fetch
			resultSet = pstmt.executeQuery();
		} finally {
			if (resultSet == null) {
				pstmt.close(); // Exception is propagated after the finally block
			}
		} // finally

		return new JdbcResource(pstmt,
				resultSet); // statement is open, caller must close it
	}

    /**
     * Opens a cursor over the activity templates of one process template whose NAME equals name_.
     * The caller reads it with fetch and closes the returned resource.
     */
    static final JdbcResource openFetchByName(
        DatabaseContext dbCtx,
        PTID PTID_,
        String name_)
        throws SQLException
    {        
        Assert.precondition((dbCtx.getConnection() != null), "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String sqlStatement = null;
        // Slot 14 holds this query.
        int sqlStmtIndex = 14;
        SQLStatement statement = _statements[sqlStmtIndex];
        // The cached text is reused when built for the same system and prefix.
        if (statement != null &&
            statement.check(dbSystem, databaseSchemaPrefix))
        {            
            sqlStatement = statement.getStatement();
        }
        else
        {
            if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
                // this database system uses shortened table and column names
                sqlStatement =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
                    "ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, " +
                    "JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, " +
                    "EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, " +
                    "SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
                    "FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
                    "END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                    "AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, " +
                    "BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
                    "FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
                    "EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
                    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
                    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, " +
                    "EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPL_B_T " +
                    "WHERE " +
                    "(PTID = ?) AND " +
                    "(NAME = ?) "; 
            }
            else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
            {
                // ROWLOCK is appended with its own surrounding spaces, between the table name and
                // WHERE.
                sqlStatement =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
                    "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
                    "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
                    "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
                    "SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
                    "FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
                    "CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                    "AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
                    "BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
                    "FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
                    "EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
                    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
                    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
                    "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + " WITH (ROWLOCK) " +
                    "WHERE " +
                    "(PTID = ?) AND " +
                    "(NAME = ?) "; 
            }
            else if( DbHelper.isDbSystemOracle(dbSystem) )
            {
                // HEXTORAW wraps only the PTID; NAME is compared as a string.
                sqlStatement =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
                    "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
                    "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
                    "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
                    "SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
                    "FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
                    "CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                    "AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
                    "BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
                    "FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
                    "EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
                    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
                    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
                    "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + 
                    "WHERE " +
                    "(PTID = HEXTORAW(?)) AND " +
                    "(NAME = ?) "; 
            }
            else
            {
                // Every other system uses the plain long-name select.
                sqlStatement =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
                    "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
                    "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
                    "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
                    "SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
                    "FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
                    "CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                    "AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
                    "BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
                    "FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
                    "EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
                    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
                    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
                    "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + 
                    "WHERE " +
                    "(PTID = ?) AND " +
                    "(NAME = ?) "; 
            }
            // The new text is cached in slot 14.
            _statements[sqlStmtIndex] =
                new SQLStatement(sqlStatement, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
        }
        TomPreparedStatement pstmt =
            TomPreparedStatement.prepare(dbCtx, sqlStatement);
        // nparam counts positions as they are bound, PTID_ at 1 and name_ at 2, and the trace
        // reports the same number.
        int nparam = 0;
        ResultSet resultSet = null;
        try
        {
            nparam++;
            pstmt.setStmtBinary(nparam, PTID_);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nparam + " = " + PTID_);
            }
            nparam++;
            // name_ must be non-null, since NAME = ? would never match an SQL NULL. PTID_ above
            // has no such assertion.
            Assert.assertion(name_!=null, "name != null");
            pstmt.setString(nparam, name_);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nparam + " = " + name_);
            }        
            // On success, the open cursor is returned to the caller.
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // The statement is closed only when the query did not return.
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Opens a cursor over the activity templates whose ENCLOSING_FOR_EACH_ATID equals the given
     * ATID; on DB2V7ZOS the column is named ENCL_FOR_EACH_ATID.
     */
    static final JdbcResource openFetchByEnclosingForEachATID(
    DatabaseContext dbCtx,
    ATID enclosingForEachATID_)
    throws SQLException
	{		
		Assert.precondition((dbCtx.getConnection() != null), "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String sqlStatement = null;
		// Slot 15 holds this query.
		int sqlStmtIndex = 15;
		SQLStatement statement = _statements[sqlStmtIndex];
		if (statement != null &&
			statement.check(dbSystem, databaseSchemaPrefix))
		{			
			sqlStatement = statement.getStatement();
		}
		else
		{
			if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
			{
				// this database system uses shortened table and column names
				sqlStatement =
					"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
					"ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, " +
					"JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, " +
					"EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, " +
					"SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
					"FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
					"END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
					"AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, " +
					"BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
					"FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
					"IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
					"EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
					"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
					"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, " +
					"EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
					"FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPL_B_T " +
					"WHERE " +
					"(ENCL_FOR_EACH_ATID = ?) ";
			}
			else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
			{
				// MSSQL2000 adds the ROWLOCK hint before WHERE.
				sqlStatement =
					"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
					"ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
					"JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
					"EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
					"SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
					"FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
					"CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
					"AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
					"BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
					"FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +                    
					"EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
					"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
					"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
					"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + " WITH (ROWLOCK) " +
					"WHERE " +
					"(ENCLOSING_FOR_EACH_ATID = ?) ";
			}
			else if( DbHelper.isDbSystemOracle(dbSystem) )
            {
                // HEXTORAW wraps the ATID on systems that DbHelper.isDbSystemOracle accepts.
                sqlStatement =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
                    "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
                    "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
                    "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
                    "SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
                    "FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
                    "CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                    "AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
                    "BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
                    "FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
                    "EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
                    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
                    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
                    "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + 
                    "WHERE " +
                    "(ENCLOSING_FOR_EACH_ATID = HEXTORAW(?)) ";
            }            
			else
			{
				// Every other system uses the plain long-name select.
				sqlStatement =
					"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
					"ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
					"JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
					"EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
					"SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
					"FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
					"CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
					"AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
					"BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
					"FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
					"IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +					
					"EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
					"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
					"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
					"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
					"FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + 
					"WHERE " +
					"(ENCLOSING_FOR_EACH_ATID = ?) ";
			}			
			// The new text is cached in slot 15.
			_statements[sqlStmtIndex] =
				new SQLStatement(sqlStatement, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
		}
		TomPreparedStatement pstmt =
			TomPreparedStatement.prepare(dbCtx, sqlStatement);
		int nparam = 0;
		ResultSet resultSet = null;
		try
		{
			nparam++;
			// The ATID must be non-null, because an = comparison never matches NULL. A failed
			// assertion still closes the statement through the finally block.
			Assert.assertion(enclosingForEachATID_!=null, "enclosingForEachATID != null");
			pstmt.setStmtBinary(nparam, enclosingForEachATID_);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nparam + " = " + enclosingForEachATID_);
			}
			// On success, the open cursor is returned to the caller.
			resultSet = pstmt.executeQuery();
		}
		finally
		{
			if (resultSet == null)
			{
				pstmt.close();
			}
		}
		return new JdbcResource(pstmt, resultSet);		
	}

    /**
     * This method executes a query by PTID and object kind (for BasicActivity).
     * 
     * @param dbCtx
     *            database context
     * @param PTID
     *            PTID
     * @return JDBC result set; do only use this within a try-finally; finally you have to call
     *         JdbcResource#close() to close the contained JDBC resources
     */
    static final JdbcResource openFetchByPTIDBasicKinds(DatabaseContext dbCtx, PTID PTID) throws SQLException {
        // The method checks the connection before reading the cache.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null; // the statement text
        // Slot 16 holds this query.
        int strStmtIndex = 16;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        // A null slot or failed check builds and caches the text; otherwise the cached text is
        // reused.
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // The builder starts at 500 characters and grows as the long column list needs.
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, ");
                stBuilder.append("EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPL_B_T ");
                // Only the PTID is a placeholder. The kind filter is a fixed list of fourteen
                // literal KIND codes written into the SQL, so it is cached with the text and
                // cannot change from call to call.
                stBuilder.append("WHERE (PTID = ?) AND KIND "); // 1
                // The same list appears in all four variants here and in
                // openFetchBySTIDBasicKinds. A change to the set of codes must be made in all
                // eight places.
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();

            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                // MSSQL2000 inserts the ROWLOCK hint before WHERE.
                stBuilder.append(" WITH (ROWLOCK) ");
                stBuilder.append("WHERE (PTID = ?) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                // HEXTORAW wraps only the PTID; the kind list is compared as ints.
                stBuilder.append("WHERE (PTID = HEXTORAW(?)) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();

            } else {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                stBuilder.append("WHERE (PTID = ?) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");

                strStmt = stBuilder.toString();
            }

            // The new text is cached in slot 16.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // use the statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {

            // set parameters for the statement
            int pos = 1;
            // pos advances after the bind, so the trace uses pos - 1 to report position 1.
            pstmt.setStmtBinary(pos++, PTID); // 1
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " + String.valueOf(PTID));
            }

            // execute
            resultSet = pstmt.executeQuery();
        } finally {
            // The statement is closed only when the query did not return.
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * This method executes a query by STID and object kind (for BasicActivity).
     * 
     * @param dbCtx
     *            database context
     * @param parentSTID
     *            parent STID
     * @return JDBC result set; do only use this within a try-finally; finally you have to call
     *         JdbcResource#close() to close the contained JDBC resources
     */
    static final JdbcResource openFetchBySTIDBasicKinds(DatabaseContext dbCtx, STID parentSTID) throws SQLException {
        // The method checks the connection before reading the cache.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null; // the statement text
        // Slot 17 holds this query.
        int strStmtIndex = 17;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql == null || !strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, ");
                stBuilder.append("EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPL_B_T ");
                // The kind list is the same as in openFetchByPTIDBasicKinds, but the filter is on
                // PARENT_STID instead of PTID.
                stBuilder.append("WHERE (PARENT_STID = ?) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();
                
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                // MSSQL2000 inserts the ROWLOCK hint before WHERE.
                stBuilder.append(" WITH (ROWLOCK) ");
                stBuilder.append("WHERE (PARENT_STID = ?) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                // HEXTORAW wraps the parent STID on systems that DbHelper.isDbSystemOracle
                // accepts.
                stBuilder.append("WHERE (PARENT_STID = HEXTORAW(?)) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();
                
            } else {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                stBuilder.append("WHERE (PARENT_STID = ?) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();
            }

            // The new text is cached in slot 17.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // use the statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {
            // set parameters for the statement
            int pos = 1;
            // parentSTID is asserted non-null because PARENT_STID = ? never matches a NULL column.
            // The PTID variant makes no such check.
            Assert.assertion(parentSTID != null, "parentSTID != null");
            // The STID object is bound through the setStmtBinary overload for ids.
            pstmt.setStmtBinary(pos++, parentSTID); // 1
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " + String.valueOf(parentSTID));
            }

            // execute
            resultSet = pstmt.executeQuery();

        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    }

  /**
   * Open cursor to fetch ActivityTemplateB entities that has the specified Process Template identifier and kind 
   * and is a start activity.
   * The start activity is specified as one with no parent.
   * @param dbCtx the db-Context to use
   * @param PTID process template ID
   * @param kind kind of template activity
   * @return JdbcResource containing the ResultSet of the executed query
   * @throws SQLException exceptions thrown by the database driver
   */
  final static JdbcResource openFetchByStartActivity(DatabaseContext dbCtx, PTID PTID, int kind)
  throws SQLException {
    // The method checks the connection before reading the cache.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();    
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 18 holds this query.
    int strStmtIndex = 18;
    
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // The text is reused or rebuilt through the same check on system code and prefix.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {       
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The root test here is on PARENT_STID, not PARENT_ATID as in
        // openFetchByPTIDParentATIDnull, so a row with a parent activity but no PARENT_STID also
        // matches. The builder starts at 250 characters and grows for the longer text.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPL_B_T ") 
          .append("WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_STID IS NULL) ").toString(); 
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 puts the ROWLOCK hint in front of WHERE.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_STID IS NULL) ").toString();  
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW wraps only the PTID.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append("WHERE (PTID = HEXTORAW(?)) AND (KIND = ?) AND (PARENT_STID IS NULL) ").toString(); 
      } else {
        // Every other system uses the plain long-name select.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append("WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_STID IS NULL) ").toString();
      }
      // The new text is cached in slot 18.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    ResultSet resultSet = null;
    try {
      // PTID is bound at 1 and kind at 2; the IS NULL test takes no value.
      pstmt.setStmtBinary(1, PTID);                          
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
      
      pstmt.setInt(       2, kind);
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(kind));
      
      resultSet = pstmt.executeQuery();
    } finally {
        // The statement is closed only when the query did not return.
        if (resultSet == null)
            pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Open cursor to fetch ActivityTemplateB entities having the specified implemented SubFlow Template and kind.
   * @param dbCtx the db-Context to use
   * @param implementsSTID the STID of the implemented SubFlow Template
   * @param kind kind of template activity
   * @return JdbcResource containing the ResultSet of the executed query
   * @throws SQLException exceptions thrown by the database driver
   */
  final static JdbcResource openFetchByScopeBeginATID(DatabaseContext dbCtx, STID implementsSTID, int kind)
  throws SQLException {    
    // The method checks the connection. The query filters on IMPLEMENTS_STID and KIND.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();    
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 19 holds this query.
    int strStmtIndex = 19;
    
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {       
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // DB2V7ZOS uses the short names with the same two filters.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPL_B_T ") 
          .append("WHERE (IMPLEMENTS_STID = ?) AND (KIND = ?) ").toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds the ROWLOCK hint.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append(" WITH (ROWLOCK) WHERE (IMPLEMENTS_STID = ?) AND (KIND = ?) ").toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW wraps the STID on systems that DbHelper.isDbSystemOracle accepts.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append("WHERE (IMPLEMENTS_STID = HEXTORAW(?)) AND (KIND = ?) ").toString();
      } else {
        // Every other system uses the plain long-name select.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append("WHERE (IMPLEMENTS_STID = ?) AND (KIND = ?) ").toString();
      }
      // The new text is cached in slot 19.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    
    try {
      // implementsSTID must be non-null, because = ? cannot match an SQL NULL.
      Assert.assertion(implementsSTID != null, "implementsSTID != null");
      pstmt.setStmtBinary(1, implementsSTID);                  
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(implementsSTID));
      
      // The kind is bound at position 2.
      pstmt.setInt(2, kind);
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(kind));
      
      resultSet = pstmt.executeQuery();
    } finally {
        // The statement is closed only when the query did not return.
        if (resultSet == null)
            pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }
    /**
     * Opens a cursor over the activity templates whose CORRESPONDING_END_ATID equals the given
     * ATID; DB2V7ZOS names that column END_ATID.
     */
    static final JdbcResource openFetchByCorrespondingEndATID( DatabaseContext dbCtx,
            ATID correspondingEndATID )
        throws SQLException
    {
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 20 holds this query.
        final int strStmtIndex = 20;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
        {
            strStmt = strStmtSql.getStatement();
            // statement ok
        }
        else
        {
            // create new statement
            if ( DbSystem.DBSYSTEM_DB2V7ZOS == dbSystem )
            {
                // shortened table and column names
                strStmt = "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, "
                        + "ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, "
                        + "JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, "
                        + "EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, "
                        + "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, "
                        + "COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, "
                        + "TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID,"
                        + " FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL,"
                        + " CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION,"
                        + " HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID,"
                        + " IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, "
                        + "CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER" +
                        " FROM "
                        + databaseSchemaPrefix
                        + "ACTIVITY_TEMPL_B_T "
                        + "WHERE (END_ATID = ?) ";
            }
            else if ( DbSystem.DBSYSTEM_MSSQL2000 == dbSystem )
            {
                // MSSQL2000 adds the ROWLOCK hint before WHERE.
                strStmt = "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " 
                    + "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " 
                    + "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " 
                    + "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, " 
                    + "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " 
                    + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " 
                    + "TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID,"
                    + " FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL,"
                    + " CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION,"
                    + " HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID,"
                    + " IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " 
                    + "CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER" +
                    " FROM "
                    + databaseSchemaPrefix
                    + "ACTIVITY_TEMPLATE_B_T "
                    + " WITH (ROWLOCK) WHERE (CORRESPONDING_END_ATID = ?) ";
            }
            else if ( DbHelper.isDbSystemOracle( dbSystem ) )
            {
                // HEXTORAW wraps the ATID on systems that DbHelper.isDbSystemOracle accepts.
                strStmt = "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, "
                        + "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " 
                        + "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " 
                        + "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, " 
                        + "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " 
                        + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " 
                        + "TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID," 
                        + " FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL," 
                        + " CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION,"
                        + " HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID," 
                        + " IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " 
                        + "CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER" +
                        " FROM "
                        + databaseSchemaPrefix
                        + "ACTIVITY_TEMPLATE_B_T "
                        + "WHERE (CORRESPONDING_END_ATID = HEXTORAW(?)) ";
            }
            else
            {
                // Every other system uses the plain long-name select.
                strStmt = "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " 
                    + "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " 
                    + "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " 
                    + "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, " 
                    + "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " 
                    + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " 
                    + "TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID," 
                    + " FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL," 
                    + " CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION,"
                    + " HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID," 
                    + " IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " 
                    + "CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER" +
                    " FROM "
                    + databaseSchemaPrefix
                    + "ACTIVITY_TEMPLATE_B_T "
                    + "WHERE (CORRESPONDING_END_ATID = ?) ";
            }
            // The new text is cached in slot 20.
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if ( TraceLog.isTracing )
        {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

        ResultSet resultSet = null;
        try
        {
            // The ATID must be non-null, because = ? never matches NULL; a failed assertion closes
            // the statement in the finally block.
            Assert.assertion( correspondingEndATID != null, "correspondingEndATID != null" );
            pstmt.setStmtBinary( 1, correspondingEndATID );
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + correspondingEndATID );
            }

            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // The statement is closed only when the query did not return.
            if ( resultSet == null )
            {
                pstmt.close();
            }
        }
        return (new JdbcResource( pstmt, resultSet ));
    }

    /**
     * @param tom
     * @param PTID
     * @return number of deleted rows
     * @throws SQLException
     */
    static final int deleteDbByPTID( Tom tom, PTID PTID )
        throws SQLException
    {
        // The method uses a Tom rather than a DatabaseContext, and takes the connection, system
        // and prefix from it.
        Assert.precondition( tom.getConnection() != null, "database connection != null" );

        short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 21 is the last of the 22 cache slots.
        final int strStmtIndex = 21;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
        {
            strStmt = strStmtSql.getStatement();
            // statement ok
        }
        else
        {
            // create new statement
            if ( DbSystem.DBSYSTEM_DB2V7ZOS == dbSystem )
            {
                // DB2V7ZOS deletes from the short-named table.
                strStmt = "DELETE FROM "
                        + databaseSchemaPrefix
                        + "ACTIVITY_TEMPL_B_T  WHERE (PTID = ?) ";
            }
            else if ( DbSystem.DBSYSTEM_MSSQL2000 == dbSystem )
            {
                // MSSQL2000 adds the ROWLOCK hint.
                strStmt = "DELETE FROM "
                    + databaseSchemaPrefix
                    + "ACTIVITY_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
            }
            else if ( DbHelper.isDbSystemOracle( dbSystem ) )
            {
                // HEXTORAW wraps the PTID on systems that DbHelper.isDbSystemOracle accepts.
                strStmt = "DELETE FROM "
                    + databaseSchemaPrefix
                    + "ACTIVITY_TEMPLATE_B_T  WHERE (PTID = HEXTORAW(?)) ";
            }
            else
            {
                // Every other system uses the plain long-name delete.
                strStmt = "DELETE FROM "
                    + databaseSchemaPrefix
                    + "ACTIVITY_TEMPLATE_B_T  WHERE (PTID = ?) ";
            }
            // The new text is cached in slot 21.
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if ( TraceLog.isTracing )
        {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
        }

        // The Tom object is passed to prepare in place of a context.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );

        // The PTID is the only parameter.
        pstmt.setStmtBinary( 1, PTID );
        if ( TraceLog.isTracing )
        {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + PTID );
        }

        // The count covers every row of the process template, and is 0 when it has none.
        int rows = pstmt.executeUpdate( true );
        // notifyUncommittedUpdates is called only when at least one row was removed, so an empty
        // delete leaves the Tom untouched.
        if ( rows > 0 )
            tom.notifyUncommittedUpdates();
        if ( TraceLog.isTracing )
        {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );
        }
        // The row count goes back to the caller.
        return rows;
    }

    /**
     * Selects every primary key, ordered by ATID, through the general builder with no condition.
     */
    @Override
    public final String getSelectPKStmt( DatabaseContext dbCtx )
    {
        return getSelectPKStmtWithConditionOrdered( dbCtx, null, true );
    }

    /**
     * Reads each row's ATID from column 1 of a result set built from getSelectPKStmt or its
     * condition variants, and wraps it in a new key. An empty result set gives an empty list.
     */
    @Override
    public final List<ActivityTemplateBPrimKey> getPrimaryKeys( DatabaseContext dbCtx, ResultSet resultSet )
        throws SQLException
    {
        List<ActivityTemplateBPrimKey> pks = new ArrayList<ActivityTemplateBPrimKey>();
        ActivityTemplateBPrimKey pk = null;
        // The loop consumes the whole cursor; the caller still owns it and must close it.
        while ( resultSet.next() )
        {
            pk = new ActivityTemplateBPrimKey();
            // getBaseId takes the numeric system code, so the id is decoded as this system stores
            // it.
            pk._idATID = (ATID) DbAccBase.getBaseId( resultSet,
                                                     1,
                                                     dbCtx.getDbSystem().getDbSystem() );
            pks.add( pk );
        }
        return pks;
    }

    /**
     * Builds an ActivityTemplateB for the given key and loads it with select. The constructor's
     * two boolean arguments are passed as false and true.
     */
    @Override
    public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk )
        throws SQLException
    {
        ActivityTemplateB tomObj = new ActivityTemplateB( (ActivityTemplateBPrimKey) pk,
                                                          false,
                                                          true );
        // Returns null when no row has that key, so a key read earlier but deleted since yields
        // null rather than an empty object.
        if ( select( dbCtx, tomObj._pk, tomObj ) )
            return tomObj;
        else
            return null;
    }

    /**
     * Delegates with ordering switched on.
     */
    @Override
    public final String getSelectPKStmtWithCondition( DatabaseContext dbCtx, String condition )
    {
        return getSelectPKStmtWithConditionOrdered( dbCtx, condition, true );
    }

    /**
     * Builds a SELECT of ATID for the given condition. Unlike the static statements, it is not
     * cached and has no HEXTORAW or ROWLOCK variant.
     */
    @Override
    public final String getSelectPKStmtWithConditionOrdered( DatabaseContext dbCtx,
                                                             String condition, boolean ordered )
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition text is inserted as given, inside parentheses, so it must be valid SQL for
        // this table's column names on the current system. For example, condition "PTID = ?" with
        // ordered true gives "SELECT ATID FROM <prefix>ACTIVITY_TEMPLATE_B_T WHERE (PTID = ?)
        // ORDER BY ATID". A null condition gives no WHERE clause at all.
        String where = condition != null ? " WHERE ("
                + condition + ")" : "";
        // order and orderZ hold the same text; the DB2V7ZOS variant takes orderZ.
        String order = ordered ? " ORDER BY ATID" : "";
        String orderZ = ordered ? " ORDER BY ATID" : "";
        String selectStmt = "SELECT ATID FROM " + dbCtx.getDatabaseSchemaPrefix()
                            + "ACTIVITY_TEMPLATE_B_T" + where + order;
        // DB2V7ZOS replaces the whole statement with one that uses the short table name, keeping
        // the same condition and ordering.
        if ( DbSystem.DBSYSTEM_DB2V7ZOS == dbSystem )
            selectStmt = "SELECT ATID FROM " + dbCtx.getDatabaseSchemaPrefix()
                            + "ACTIVITY_TEMPL_B_T" + where + orderZ;
        return selectStmt;
    }

    /**
     * Builds a DELETE for the given condition, inserting the condition text as given. A null
     * condition gives a DELETE with no WHERE, which removes every row of the table.
     */
    @Override
    public final String getDeleteStmtWithCondition( DatabaseContext dbCtx, String condition )
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = condition != null ? " WHERE ("
            + condition + ")" : "";
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_TEMPLATE_B_T" + where;
        // DB2V7ZOS swaps in the short table name; the variable named selectStmt holds the DELETE
        // text.
        if ( DbSystem.DBSYSTEM_DB2V7ZOS == dbSystem )
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_TEMPL_B_T" + where;
        return selectStmt;
    }

    /**
     * Holds the foreign keys of this table, keyed by the referenced entity name. The static block
     * fills the map once, when the class is loaded.
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    /**
     * A separate map is returned for DB2V7ZOS. It holds the same single entry as foreignKeys.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static
    {
        // The one foreign key points at ProcessTemplateB through the PTID column. The short value
        // 2 is passed to ForeignKeyImpl as given.
        foreignKeys.put( "ProcessTemplateB",
                         new ForeignKeyImpl( "ProcessTemplateB",
                                             new String[] { "PTID" },
                                             new short[] { 2 } ) );
        foreignKeysDB2zV7.put( "ProcessTemplateB",
                               new ForeignKeyImpl( "ProcessTemplateB",
                                                   new String[] { "PTID" },
                                                   new short[] { 2 } ) );
    }

    /**
     * Returns the map itself, not a copy, so every caller shares the same instance.
     */
    public final Map<String, ForeignKey> getForeignKeys( short dbSystem )
    {
        if ( DbSystem.DBSYSTEM_DB2V7ZOS == dbSystem )
            return foreignKeysDB2zV7;
        return foreignKeys;
    }

    /**
     * Looks up one foreign key by entity name in the map for the context's system. An unknown name
     * gives null.
     */
    @Override
    public final ForeignKey getForeignKey( DatabaseContext dbCtx, String foreignEntity )
    {
        if ( DbSystem.DBSYSTEM_DB2V7ZOS == dbCtx.getDbSystem().getDbSystem() )
            return foreignKeysDB2zV7.get( foreignEntity );
        else
            return foreignKeys.get( foreignEntity );
    }

    /**
     * Casts pk to ActivityTemplateBPrimKey, so any other key type fails with ClassCastException.
     * Returns the row count from delete.
     */
    @Override
    public final int deleteByPrimaryKey( DatabaseContext dbCtx, TomObjectPkBase pk )
        throws SQLException
    {
        return delete( dbCtx, (ActivityTemplateBPrimKey) pk );
    }
}
