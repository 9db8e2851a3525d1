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
    // When no row remains, member is left unchanged and the caller gets false.
    if (!bFound)
      return bFound;

    // Columns are read by position. The order below must match the select list and the order
    // written in memberToStatement.
    int col = 1;
    // The primary key id is converted without a null check. A row is expected to always carry one.
    member._pk._idATID = (ATID) BaseId.newId(DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++));
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idATID));
    byte[] parentSTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    // Both the null check and wasNull are tested, so a NULL column always leaves the id null and
    // never calls BaseId.newId. Every optional id below follows this pattern.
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
    byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    // Unlike the other template ids, this one is converted without a null check. Only the primary
    // key and this id are treated as always present, both here and in memberToStatement.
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

    // Plain boolean and int columns read a SQL NULL as false or 0, so these fields cannot show
    // that the column was NULL.
    member._bIsEventHandlerEndActivity = m_resultSet.getBoolean(col++);
    member._enKind = m_resultSet.getInt(col++);

    // getString already yields null for SQL NULL. The wasNull branch only states the rule
    // explicitly.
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
    member._enExitConditionExecuteAt = m_resultSet.getInt(col++);
    member._iNumberOfLinks = m_resultSet.getInt(col++);
    member._bSuppressJoinFailure = m_resultSet.getBoolean(col++);
    member._enSourcesType = m_resultSet.getInt(col++);
    member._enTargetsType = m_resultSet.getInt(col++);
    // The Boolean wrapper is what lets this nullable column stay three-valued. getBoolean returns
    // false for SQL NULL, so only the wasNull check that follows tells NULL apart from a stored
    // false.
    member._bCreateInstance = new Boolean(m_resultSet.getBoolean(col++));
    if (m_resultSet.wasNull())
    {
      member._bCreateInstance = null;
    }
    member._bIsEndActivity = m_resultSet.getBoolean(col++);
    member._strFaultName = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strFaultName = null;
    }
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

    // Same three-valued handling as _bCreateInstance. A NULL column becomes a null Boolean rather
    // than false.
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
    member._enAffiliation = m_resultSet.getInt(col++);
    member._enTransactionBehavior = m_resultSet.getInt(col++);
    member._strDescription = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strDescription = null;
    }
    // The length passed here must match the one used for this column in memberToStatement when it
    // binds the same CLOB.
    member._strDocumentation = DbAccBase.readResultClob(dbSystem, m_resultSet, col++, (long)4096);
    if (m_resultSet.wasNull())
    {
      member._strDocumentation = null;
    }
    member._bBusinessRelevance = m_resultSet.getBoolean(col++);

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

    member._iDisplayId = m_resultSet.getInt(col++);

    member._strDisplayIdExt = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strDisplayIdExt = null;
    }
    member._bIsTransactional = m_resultSet.getBoolean(col++);

    member._bContinueOnError = m_resultSet.getBoolean(col++);

    byte[] enclosedFTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (enclosedFTIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idEnclosedFTID = (FTID) BaseId.newId(enclosedFTIDJdbc);
    }
    else
      member._idEnclosedFTID = null;

    // The expression CLOBs use the larger limit. Reading and writing must use the same value for
    // each column.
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

    byte[] aTKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (aTKTIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idATKTID = (TKTID) BaseId.newId(aTKTIDJdbc);
    }
    else
      member._idATKTID = null;

    member._bIsInGFlow = m_resultSet.getBoolean(col++);
    member._bIsRegionBegin = m_resultSet.getBoolean(col++);

    byte[] correspondingIORATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), m_resultSet, col++);
    if (correspondingIORATIDJdbc != null && ! m_resultSet.wasNull() )
    {
      member._idCorrespondingIORATID = (ATID) BaseId.newId(correspondingIORATIDJdbc);
    }
    else
      member._idCorrespondingIORATID = null;

    member._bIsGFLow = m_resultSet.getBoolean(col++);
    // object CustomImplementation not instantiated
    member._objCustomImplementationByArr = DbAccBase.readResultBlob(dbSystem, m_resultSet, col++, (long)3993600);
    // Only the raw bytes are kept here and the object field is cleared. The object is rebuilt from
    // these bytes later, so a row whose object is never used costs no deserialization. The bytes
    // must stay in place, because memberToStatement writes them back when the object is still
    // null.
    member._objCustomImplementation = null;
    // object ExpressionMap not instantiated
    member._objExpressionMapByArr = DbAccBase.readResultBlob(dbSystem, m_resultSet, col++, (long)3993600);
    member._objExpressionMap = null;
    // object ExitExpressionMap not instantiated
    member._objExitExpressionMapByArr = DbAccBase.readResultBlob(dbSystem, m_resultSet, col++, (long)3993600);
    member._objExitExpressionMap = null;
    member._strGeneratedBy = m_resultSet.getString(col++);
    if (m_resultSet.wasNull())
    {
      member._strGeneratedBy = null;
    }
    member._enGatewayDirection = m_resultSet.getInt(col++);
    member._bIsInterrupting = m_resultSet.getBoolean(col++);
    member._iOrderNumber = m_resultSet.getInt(col++);

        // At this point col has passed every column of the row, and the read order must end with
        // the order number.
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
    // Columns are bound by position, so the order here must match the column order in
    // resultToMember and in the SQL text that prepared pstmt. Adding or moving a column means
    // changing all three places together, or values land in the wrong columns without any error.
    int col = 1;
    
    // The primary key is bound without a null check, so it must be set before the object is
    // stored.
    pstmt.setStmtBinary(col++, member._pk._idATID.toByteArray());

    // A null id is bound as a typed NULL. The binary SQL type depends on the database system, so
    // it is looked up rather than fixed, using the same length arguments for every id column.
    if (member._idParentSTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idParentSTID.toByteArray());

    if (member._idImplementsSTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idImplementsSTID.toByteArray());

    // This id is bound without a null check, as in resultToMember. A template without it fails
    // here with a NullPointerException.
    pstmt.setStmtBinary(col++, member._idPTID.toByteArray());
    if (member._idImplementsEHTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idImplementsEHTID.toByteArray());

    if (member._idEnclosingForEachATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idEnclosingForEachATID.toByteArray());

    // Primitive flags and enum ints are always written as values, never as NULL.
    pstmt.setBoolean(col++, member._bIsEventHandlerEndActivity);

    pstmt.setInt(col++, member._enKind);
    // Null strings are bound with an explicit VARCHAR type so the driver knows the parameter type
    // even when no value is given.
    if (member._strName == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strName);

    if (member._strDisplayName == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strDisplayName);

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

    pstmt.setInt(col++, member._enExitConditionExecuteAt);

    pstmt.setInt(col++, member._iNumberOfLinks);

    pstmt.setBoolean(col++, member._bSuppressJoinFailure);

    pstmt.setInt(col++, member._enSourcesType);

    pstmt.setInt(col++, member._enTargetsType);

    // A null wrapper is stored as NULL in a SMALLINT column. Otherwise the Boolean is unboxed and
    // bound as a boolean.
    if (member._bCreateInstance == null)
      pstmt.setNull(col++, Types.SMALLINT);
    else
      pstmt.setBoolean(col++, member._bCreateInstance);

    pstmt.setBoolean(col++, member._bIsEndActivity);

    if (member._strFaultName == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strFaultName);

    pstmt.setBoolean(col++, member._bHasOwnFaultHandler);

    if (member._idComplexBeginATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idComplexBeginATID.toByteArray());

    if (member._idCorrespondingEndATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idCorrespondingEndATID.toByteArray());

    if (member._idParentATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idParentATID.toByteArray());

    if (member._bHasCrossingLink == null)
      pstmt.setNull(col++, Types.SMALLINT);
    else
      pstmt.setBoolean(col++, member._bHasCrossingLink);

    if (member._strScriptName == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strScriptName);

    pstmt.setInt(col++, member._enAffiliation);

    pstmt.setInt(col++, member._enTransactionBehavior);
    if (member._strDescription == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strDescription);

    // A null documentation string is bound as NULL of the CLOB type for this database system, with
    // the same length limit that the read uses.
    if (member._strDocumentation == null)
      pstmt.setNull(col++, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), (long)4096));
    else
      pstmt.setStmtClob(col++, member._strDocumentation, (long)4096);

    pstmt.setBoolean(col++, member._bBusinessRelevance);

    if (member._idFaultNameUTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idFaultNameUTID.toByteArray());

    if (member._idFaultVariableCTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idFaultVariableCTID.toByteArray());

    pstmt.setInt(col++, member._iDisplayId);

    if (member._strDisplayIdExt == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strDisplayIdExt);

    pstmt.setBoolean(col++, member._bIsTransactional);

    pstmt.setBoolean(col++, member._bContinueOnError);

    if (member._idEnclosedFTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idEnclosedFTID.toByteArray());

    // Expression and exit expression share the larger CLOB limit with the BLOB columns below.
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
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idCompensationSTID.toByteArray());

    if (member._idCompensationATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idCompensationATID.toByteArray());

    if (member._idATKTID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idATKTID.toByteArray());

    pstmt.setBoolean(col++, member._bIsInGFlow);

    pstmt.setBoolean(col++, member._bIsRegionBegin);

    if (member._idCorrespondingIORATID == null)
      pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, (long)16));
    else
      pstmt.setStmtBinary(col++, member._idCorrespondingIORATID.toByteArray());

    pstmt.setBoolean(col++, member._bIsGFLow);

    // Serialization happens before binding so that an object changed in memory replaces the stored
    // bytes. When the object was never built from the bytes read earlier, the byte array kept from
    // the read is passed in as the fallback, so an untouched value is written back as it was read.
    member._objCustomImplementationByArr = 
      TomObjectBase.serializedObject(member._objCustomImplementation, member._objCustomImplementationByArr, true);

    // A null result from serialization means there is no object and no earlier bytes, so the
    // column is written as a typed BLOB NULL.
    if (member._objCustomImplementationByArr == null)
      pstmt.setNull(col++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), (long)3993600));
    else
      pstmt.setStmtBlob(col++, member._objCustomImplementationByArr, (long)3993600);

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

    if (member._strGeneratedBy == null)
      pstmt.setNull(col++, Types.VARCHAR);
    else
      pstmt.setString(col++, member._strGeneratedBy);

    pstmt.setInt(col++, member._enGatewayDirection);

    pstmt.setBoolean(col++, member._bIsInterrupting);

    // The order number is the last parameter. Any column added after it must also be read after
    // the order number in resultToMember.
    pstmt.setInt(col++, member._iOrderNumber);

                  }
}
