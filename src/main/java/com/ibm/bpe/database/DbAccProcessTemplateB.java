/*
 * Moves rows of the process template table to and from ProcessTemplateB objects through JDBC. Each
 * query method picks SQL text for the current database system, because the DBSYSTEM_DB2V7ZOS
 * tables use shortened table and column names and other systems add ROWLOCK hints or HEXTORAW
 * around the PTID marker. Most texts are cached in the shared static _statements array, one fixed
 * slot per method. Rows come back through resultToMember, which reads 53 positional columns.
 * Writes go through newInsertStatement, then setParametersForInsertStmt, which binds the same 53
 * positions through memberToStatement. The openFetch methods return a live JdbcResource that the
 * caller steps through with fetch and must close.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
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
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Data access methods for class ProcessTemplateB.
 */
class DbAccProcessTemplateB implements  DbEntityAccessInterface<ProcessTemplateBPrimKey> {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Fills ProcessTemplateB object with values from a
   * ResultSet and returns true or false depending on whether data was found.
   * @param dbSystem DbSystemData
   * @param rs ResultSet
   * @param o ProcessTemplateB
   * @return <code>true</code> if value was added to the Tom object
   * @exception SQLException exception raised by JDBC
   */
  private static final boolean resultToMember (DbSystem dbSystem, ResultSet rs, ProcessTemplateB o)
                                                throws SQLException {
    // Raw JDBC values are held here before being turned into typed ids or UTC dates on the object.
    byte[] PTIDJdbc;
    Timestamp validFromJdbc;
    Timestamp createdJdbc;
    byte[] bpewsUTIDJdbc;
    byte[] wpcUTIDJdbc;
    byte[] bpmnUTIDJdbc;
    byte[] administratorQTIDJdbc;
    byte[] readerQTIDJdbc;
    byte[] aTKTIDJdbc;
    byte[] aTKTIDForActsJdbc;
    boolean bFound;

    // Advances the cursor by exactly one row, so each call fills the object from the next row
    // only. When no row is left, the method returns false and leaves every field of o as it was.
    // Callers that iterate a JdbcResource rely on this one-row step through fetch.
    bFound = rs.next();
    if (bFound) {
      // Column 1 is PTID and has no null handling: a row without a key would reach BaseId.newId
      // with whatever readResultBinary returns. The cast assumes the bytes describe a PTID.
      PTIDJdbc =  DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 1);
      o._pk._idPTID = (PTID) BaseId.newId(PTIDJdbc);

      // Tracing is checked first so the String.valueOf conversion is skipped when tracing is off.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idPTID));
      // NAME is taken as returned, without the wasNull pattern used for the other string columns.
      // Under JDBC, getString already yields null for SQL NULL.
      o._strName = rs.getString(2);
      o._strDefinitionName = rs.getString(3);
      // wasNull reports on the column read most recently, so each check must come directly after
      // its getter. Moving or inserting a read between the getter and the check would test the
      // wrong column.
      if (rs.wasNull()) {
        o._strDefinitionName = null;
      }
      o._strDisplayName = rs.getString(4);
      if (rs.wasNull()) {
        o._strDisplayName = null;
      }
      o._strApplicationName = rs.getString(5);
      if (rs.wasNull()) {
        o._strApplicationName = null;
      }
      // getInt returns 0 for SQL NULL and there is no wasNull check here, so a NULL DISPLAY_ID and
      // a stored 0 look the same after loading.
      o._iDisplayId = rs.getInt(6);
      o._strDisplayIdExt = rs.getString(7);
      if (rs.wasNull()) {
        o._strDisplayIdExt = null;
      }
      o._strDescription = rs.getString(8);
      if (rs.wasNull()) {
        o._strDescription = null;
      }
        // DOCUMENTATION is read through DbAccBase.readResultClob with the length 4096, the same
        // length used when memberToStatement binds this column.
        o._strDocumentation = DbAccBase.readResultClob(dbSystem, rs, 9, 4096);
      // This check is meaningful only if the helper read column 9 from rs last, because wasNull
      // follows the latest getter call on the result set.
      if (rs.wasNull()) {
        o._strDocumentation = null;
      }
      // Columns 10 to 13 are primitives. A SQL NULL would load as 0 or false, since getInt and
      // getBoolean map NULL that way.
      o._enExecutionMode = rs.getInt(10);
      o._bIsShared = rs.getBoolean(11);
      o._bIsAdHoc = rs.getBoolean(12);
      o._enState = rs.getInt(13);
      // Passing a UTC calendar makes the driver read the stored timestamp as UTC rather than in
      // the JVM default time zone. memberToStatement writes with a UTC calendar as well, so the
      // value round-trips unchanged.
      validFromJdbc = rs.getTimestamp(14, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      // UTC timestamp
      o._tsValidFrom = new UTCDate(validFromJdbc);
      o._strTargetNamespace = rs.getString(15);
      if (rs.wasNull()) {
        o._strTargetNamespace = null;
      }
      // CREATED is read the same way as VALID_FROM, through the UTC calendar.
      createdJdbc = rs.getTimestamp(16, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      // UTC timestamp
      o._tsCreated = new UTCDate(createdJdbc);
      // AUTO_DELETE and EXTENDED_AUTO_DELETE are primitives with no null handling.
      o._bAutoDelete = rs.getBoolean(17);
      o._enExtendedAutoDelete = rs.getInt(18);
      o._strVersion = rs.getString(19);
      if (rs.wasNull()) {
        o._strVersion = null;
      }
      // SCHEMA_VERSION sits between the VERSION string and the bean name strings. The index must
      // stay in step with every SELECT column list in this class.
      o._enSchemaVersion = rs.getInt(20);
      o._strAbstractBaseName = rs.getString(21);
      if (rs.wasNull()) {
        o._strAbstractBaseName = null;
      }
      o._strSBeanLookupName = rs.getString(22);
      if (rs.wasNull()) {
        o._strSBeanLookupName = null;
      }
            o._strSBean60LookupName = rs.getString(23);
            if (rs.wasNull()) {
              o._strSBean60LookupName = null;
            }
      o._strEBeanLookupName = rs.getString(24);
      if (rs.wasNull()) {
        o._strEBeanLookupName = null;
      }
      o._strProcessBaseName = rs.getString(25);
      if (rs.wasNull()) {
        o._strProcessBaseName = null;
      }
            o._strSBeanHomeName = rs.getString(26);
            if (rs.wasNull()) {
              o._strSBeanHomeName = null;
            }
      o._strEBeanHomeName = rs.getString(27);
      if (rs.wasNull()) {
        o._strEBeanHomeName = null;
      }
      // Each optional id column, 28 to 35, becomes a typed id only when the bytes are non-null and
      // wasNull is false. Either signal sends the field to null, so a driver that returns an empty
      // array for NULL is still covered by wasNull.
      bpewsUTIDJdbc =  DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 28);
      if (bpewsUTIDJdbc != null && !rs.wasNull()) {
        o._idBpewsUTID = (UTID) BaseId.newId(bpewsUTIDJdbc);
      } else {
        o._idBpewsUTID = null;
      }
      wpcUTIDJdbc =  DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 29);
      if (wpcUTIDJdbc != null && !rs.wasNull()) {
        o._idWpcUTID = (UTID) BaseId.newId(wpcUTIDJdbc);
      } else {
        o._idWpcUTID = null;
      }
      bpmnUTIDJdbc =  DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 30);
      if (bpmnUTIDJdbc != null && !rs.wasNull()) {
        o._idBpmnUTID = (UTID) BaseId.newId(bpmnUTIDJdbc);
      } else {
        o._idBpmnUTID = null;
      }
      // BUSINESS_RELEVANCE at 31 sits between the UTID columns and the QTID columns. Shifting it
      // would throw off every id read after it.
      o._bBusinessRelevance = rs.getBoolean(31);
      administratorQTIDJdbc =  DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 32);
      if (administratorQTIDJdbc != null && !rs.wasNull()) {
        // The administrator and reader ids are cast to OID, unlike the UTID and TKTID casts around
        // them. BaseId.newId must produce a matching subtype, or the cast throws
        // ClassCastException.
        o._idAdministratorQTID = (OID) BaseId.newId(administratorQTIDJdbc);
      } else {
        o._idAdministratorQTID = null;
      }
      readerQTIDJdbc =  DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 33);
      if (readerQTIDJdbc != null && !rs.wasNull()) {
        o._idReaderQTID = (OID) BaseId.newId(readerQTIDJdbc);
      } else {
        o._idReaderQTID = null;
      }
      // The two TKTID columns, 34 and 35, follow the same null pattern and are cast to TKTID.
      aTKTIDJdbc =  DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 34);
      if (aTKTIDJdbc != null && !rs.wasNull()) {
        o._idATKTID = (TKTID) BaseId.newId(aTKTIDJdbc);
      } else {
        o._idATKTID = null;
      }
      aTKTIDForActsJdbc =  DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 35);
      if (aTKTIDForActsJdbc != null && !rs.wasNull()) {
        o._idATKTIDForActs = (TKTID) BaseId.newId(aTKTIDForActsJdbc);
      } else {
        o._idATKTIDForActs = null;
      }
      // Columns 36 to 44 are int and boolean values. SQL NULL in any of them loads as 0 or false.
      o._enCompensationSphere = rs.getInt(36);
      o._enAutonomy = rs.getInt(37);
      o._bCanCall = rs.getBoolean(38);
      o._bCanInitiate = rs.getBoolean(39);
      o._bContinueOnError = rs.getBoolean(40);
      o._enIgnoreMissingData = rs.getInt(41);
      o._enEarVersion = rs.getInt(42);
      o._enLanguageType = rs.getInt(43);
      o._enDeployType = rs.getInt(44);
      // MESSAGE_DIGEST is kept as a raw byte array, not turned into an id. A NULL column resets it
      // to null through wasNull.
      o._biMessageDigest =  DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 45);
      if (rs.wasNull()) {
        o._biMessageDigest = null;
      }
      // CUSTOM_TEXT1 to CUSTOM_TEXT8 fill the last eight columns, 46 to 53, in order.
      o._strCustomText1 = rs.getString(46);
      if (rs.wasNull()) {
        o._strCustomText1 = null;
      }
      o._strCustomText2 = rs.getString(47);
      if (rs.wasNull()) {
        o._strCustomText2 = null;
      }
      o._strCustomText3 = rs.getString(48);
      if (rs.wasNull()) {
        o._strCustomText3 = null;
      }
      o._strCustomText4 = rs.getString(49);
      if (rs.wasNull()) {
        o._strCustomText4 = null;
      }
      o._strCustomText5 = rs.getString(50);
      if (rs.wasNull()) {
        o._strCustomText5 = null;
      }
      o._strCustomText6 = rs.getString(51);
      if (rs.wasNull()) {
        o._strCustomText6 = null;
      }
      o._strCustomText7 = rs.getString(52);
      if (rs.wasNull()) {
        o._strCustomText7 = null;
      }
      o._strCustomText8 = rs.getString(53);
      if (rs.wasNull()) {
        o._strCustomText8 = null;
      }
    }
    // True means one row was consumed and copied into o. False means the result set was already
    // exhausted.
    return bFound;
  }

  /**
   * Fills ProcessTemplateB Tom object into a
   * TomPreparedStatement.
   * @param t ProcessTemplateB
   * @param pstmt TomPreparedStatement
   * @exception SQLException exception raised by JDBC
   */
  private static final void memberToStatement (DbSystem dbSystem,ProcessTemplateB t, TomPreparedStatement pstmt)
                                                throws SQLException {
    // Parameter positions match the column order of the INSERT text in newInsertStatement: PTID at
    // 1 through CUSTOM_TEXT8 at 53. The primary key must be set, since toByteArray is called
    // without a null check. Reordering any column means changing this method, the INSERT text,
    // every SELECT list and resultToMember together.
    pstmt.setStmtBinary(1, t._pk._idPTID.toByteArray());
    // NAME is bound with setString even when it is null, while the nullable strings after it get
    // an explicit setNull with VARCHAR.
    pstmt.setString(2, t._strName);
    // Nullable string columns get a typed setNull(VARCHAR) when the field is null. Otherwise the
    // value is bound with setString.
    if (t._strDefinitionName == null) {
      pstmt.setNull(3, Types.VARCHAR);
    } else {
      pstmt.setString(3, t._strDefinitionName);
    }
    if (t._strDisplayName == null) {
      pstmt.setNull(4, Types.VARCHAR);
    } else {
      pstmt.setString(4, t._strDisplayName);
    }
    if (t._strApplicationName == null) {
      pstmt.setNull(5, Types.VARCHAR);
    } else {
      pstmt.setString(5, t._strApplicationName);
    }
    // DISPLAY_ID is a primitive and is always bound as a number.
    pstmt.setInt(6, t._iDisplayId);
    if (t._strDisplayIdExt == null) {
      pstmt.setNull(7, Types.VARCHAR);
    } else {
      pstmt.setString(7, t._strDisplayIdExt);
    }
    if (t._strDescription == null) {
      pstmt.setNull(8, Types.VARCHAR);
    } else {
      pstmt.setString(8, t._strDescription);
    }
    // A null documentation is bound as NULL using the CLOB SQL type that DbAccBase gives for
    // length 4096. Otherwise the text goes through setStmtClob with the same length. On Oracle,
    // texts over 1000 characters are written again by updateLobs4Oracle.
    if (t._strDocumentation == null) {
      pstmt.setNull(9,  DbAccBase.getClobSqlType(dbSystem.getDbSystem(),4096));
    } else {
      pstmt.setStmtClob(9, t._strDocumentation, 4096);
    }
    // EXECUTION_MODE, IS_SHARED, IS_AD_HOC and STATE, positions 10 to 13, are primitives bound
    // directly.
    pstmt.setInt(10, t._enExecutionMode);
        pstmt.setBoolean(11, t._bIsShared);
    pstmt.setBoolean(12, t._bIsAdHoc);
    // The timestamps that follow, VALID_FROM at 14 and CREATED at 16, are bound with a UTC
    // calendar, the same one used by resultToMember. Both UTCDate fields must be non-null, since
    // getTimestamp is called on them directly.
    pstmt.setInt(13, t._enState);
    // BEGIN UTC date conversion
    pstmt.setTimestamp(14, t._tsValidFrom.getTimestamp(),  DbAccBase.getUTCCalendar(dbSystem));
    // END UTC date conversion
    if (t._strTargetNamespace == null) {
      // TARGET_NAMESPACE at 15 lies between the two timestamp columns.
      pstmt.setNull(15, Types.VARCHAR);
    } else {
      pstmt.setString(15, t._strTargetNamespace);
    }
    // BEGIN UTC date conversion
    pstmt.setTimestamp(16, t._tsCreated.getTimestamp(),  DbAccBase.getUTCCalendar(dbSystem));
    // END UTC date conversion
    pstmt.setBoolean(17, t._bAutoDelete);
    // EXTENDED_AUTO_DELETE at 18, after AUTO_DELETE at 17.
    pstmt.setInt(18, t._enExtendedAutoDelete);
    if (t._strVersion == null) {
      pstmt.setNull(19, Types.VARCHAR);
    } else {
      pstmt.setString(19, t._strVersion);
    }
    // SCHEMA_VERSION at 20 is a primitive and is bound without a null branch.
    pstmt.setInt(20, t._enSchemaVersion);
    if (t._strAbstractBaseName == null) {
      pstmt.setNull(21, Types.VARCHAR);
    } else {
      pstmt.setString(21, t._strAbstractBaseName);
    }
    // The bean and base names take positions 21 to 27, in this order: abstract base, S-bean
    // lookup, S-bean60 lookup, E-bean lookup, process base, S-bean home, E-bean home.
    if (t._strSBeanLookupName == null) {
      pstmt.setNull(22, Types.VARCHAR);
    } else {
      pstmt.setString(22, t._strSBeanLookupName);
    }
    if (t._strSBean60LookupName == null) {
      pstmt.setNull(23, Types.VARCHAR);
    } else {
      pstmt.setString(23, t._strSBean60LookupName);
    }
    if (t._strEBeanLookupName == null) {
      pstmt.setNull(24, Types.VARCHAR);
    } else {
      pstmt.setString(24, t._strEBeanLookupName);
    }
    if (t._strProcessBaseName == null) {
      pstmt.setNull(25, Types.VARCHAR);
    } else {
      pstmt.setString(25, t._strProcessBaseName);
    }
    if (t._strSBeanHomeName == null) {
      pstmt.setNull(26, Types.VARCHAR);
    } else {
      pstmt.setString(26, t._strSBeanHomeName);
    }
    if (t._strEBeanHomeName == null) {
      pstmt.setNull(27, Types.VARCHAR);
    } else {
      pstmt.setString(27, t._strEBeanHomeName);
    }
    // A null id is bound as NULL with the binary SQL type DbAccBase gives for CHAR of length 16.
    // This pattern holds for every optional id from 28 to 35.
    if (t._idBpewsUTID == null) {
      pstmt.setNull(28,  DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16));
    } else {
      pstmt.setStmtBinary(28, t._idBpewsUTID.toByteArray());
    }
    if (t._idWpcUTID == null) {
      pstmt.setNull(29,  DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16));
    } else {
      pstmt.setStmtBinary(29, t._idWpcUTID.toByteArray());
    }
    if (t._idBpmnUTID == null) {
      pstmt.setNull(30,  DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16));
    } else {
      pstmt.setStmtBinary(30, t._idBpmnUTID.toByteArray());
    }
    // BUSINESS_RELEVANCE at 31 is bound between the UTID and QTID groups, in the same place
    // resultToMember reads it.
    pstmt.setBoolean(31, t._bBusinessRelevance);
    if (t._idAdministratorQTID == null) {
      pstmt.setNull(32,  DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16));
    } else {
      pstmt.setStmtBinary(32, t._idAdministratorQTID.toByteArray());
    }
    if (t._idReaderQTID == null) {
      pstmt.setNull(33,  DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16));
    } else {
      pstmt.setStmtBinary(33, t._idReaderQTID.toByteArray());
    }
    if (t._idATKTID == null) {
      pstmt.setNull(34,  DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16));
    } else {
      pstmt.setStmtBinary(34, t._idATKTID.toByteArray());
    }
    if (t._idATKTIDForActs == null) {
      pstmt.setNull(35,  DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16));
    } else {
      pstmt.setStmtBinary(35, t._idATKTIDForActs.toByteArray());
    }
    // Positions 36 to 44 take the remaining primitive flags and enum values, in the same order as
    // the INSERT columns from COMPENSATION_SPHERE to DEPLOY_TYPE.
    pstmt.setInt(36, t._enCompensationSphere);
    pstmt.setInt(37, t._enAutonomy);
    pstmt.setBoolean(38, t._bCanCall);
    pstmt.setBoolean(39, t._bCanInitiate);
    pstmt.setBoolean(40, t._bContinueOnError);
    pstmt.setInt(41, t._enIgnoreMissingData);
    pstmt.setInt(42, t._enEarVersion);
    pstmt.setInt(43, t._enLanguageType);
    pstmt.setInt(44, t._enDeployType);
    // The digest uses a different NULL type from the ids: DbAccBase binary type for VARCHAR of
    // length 20, not CHAR of 16.
    if (t._biMessageDigest == null) {
        pstmt.setNull(45,  DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.VARCHAR, 20));
    } else {
      pstmt.setStmtBinary(45, t._biMessageDigest);
    }
    // The eight custom text columns close the parameter list at 46 to 53. Each is bound as VARCHAR
    // NULL when unset.
    if (t._strCustomText1 == null) {
      pstmt.setNull(46, Types.VARCHAR);
    } else {
      pstmt.setString(46, t._strCustomText1);
    }
    if (t._strCustomText2 == null) {
      pstmt.setNull(47, Types.VARCHAR);
    } else {
      pstmt.setString(47, t._strCustomText2);
    }
    if (t._strCustomText3 == null) {
      pstmt.setNull(48, Types.VARCHAR);
    } else {
      pstmt.setString(48, t._strCustomText3);
    }
    if (t._strCustomText4 == null) {
      pstmt.setNull(49, Types.VARCHAR);
    } else {
      pstmt.setString(49, t._strCustomText4);
    }
    if (t._strCustomText5 == null) {
      pstmt.setNull(50, Types.VARCHAR);
    } else {
      pstmt.setString(50, t._strCustomText5);
    }
    if (t._strCustomText6 == null) {
      pstmt.setNull(51, Types.VARCHAR);
    } else {
      pstmt.setString(51, t._strCustomText6);
    }
    if (t._strCustomText7 == null) {
      pstmt.setNull(52, Types.VARCHAR);
    } else {
      pstmt.setString(52, t._strCustomText7);
    }
    if (t._strCustomText8 == null) {
      pstmt.setNull(53, Types.VARCHAR);
    } else {
      pstmt.setString(53, t._strCustomText8);
    }
  }

  /**
   * Updates large objects if running on an Oracle database.
   * @param dbCtx the datababse context
   * @exception SQLException exception raised by JDBC
   */
  static final void updateLobs4Oracle (DatabaseContext dbCtx, ProcessTemplateB t)
                                                throws SQLException {

    // The connection is fetched only for the precondition below. The statement itself is prepared
    // through the database context.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    // The schema prefix is put in front of the table name and is also part of the cache check for
    // slot 0.
    String schemaPrefix      = dbCtx.getDatabaseSchemaPrefix();

    // Only documentation longer than 1000 characters is streamed into the CLOB here. For example,
    // 1001 characters triggers the write and 1000 does not. Null text or a shorter text leaves the
    // value bound at insert or update time as it is.
    if (t._strDocumentation != null
      && t._strDocumentation.length() > 1000)
    {
        String selString = null;
        int sql4_1stmtIndex = 0;
        // Slot 0 of _statements holds this SELECT FOR UPDATE. It is rebuilt when the cached entry
        // fails check for the given arguments.
        SQLStatement sql4_1stmtSql = _statements[sql4_1stmtIndex];
        // The cached entry is checked against the literal short 19 and the schema prefix, not
        // against the context's database system value.
        if (sql4_1stmtSql != null && sql4_1stmtSql.check(
            (short)19, schemaPrefix))
        {        
          selString = sql4_1stmtSql.getStatement();
        } 
        else {
            // FOR UPDATE locks the row so its CLOB locator can be written. HEXTORAW converts the
            // bound value to RAW before it is compared with PTID.
            selString = "SELECT DOCUMENTATION FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
                "WHERE (PTID = HEXTORAW(?)) FOR UPDATE";
            // The same literal 19 is stored with the statement, so the check above accepts this
            // entry on the next call.
            _statements[sql4_1stmtIndex] = new SQLStatement( 
                selString, (short)19, schemaPrefix);
        }
        TomPreparedStatement pstmt =  null;
        ResultSet rset = null;
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, selString);
            // Unlike the other PTID bindings, this one uses setBytes on the raw key bytes rather
            // than setStmtBinary.
            pstmt.setBytes(1, t._pk._idPTID.toByteArray());
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + t._pk._idPTID);
            rset = pstmt.executeQuery();
            // If the row does not exist, for example because it has not been inserted yet, nothing
            // is written and no error is raised. The row must already be in the table for the long
            // documentation to be stored.
            if (rset.next())
            {
                try {
                    // The CLOB locator comes from the locked row, so characters written through it
                    // change the stored column in place.
                    final Clob clob = rset.getClob(1);
                    // The text is copied to a final char array before the privileged block because
                    // the anonymous action can only capture final locals.
                    final char[] objCharArr = t._strDocumentation.toCharArray();
                    // writes the data chunk-wise through the driver specific character stream of the CLOB
                    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        // The action runs inside doPrivileged, so reflective calls on the driver's
                        // CLOB class are checked against this code's permissions, not those of its
                        // callers.
                        public Object run() throws Exception{
                            // Both methods are looked up by name on the runtime CLOB class, since
                            // they are not part of java.sql.Clob. A driver class without them
                            // makes getMethod throw NoSuchMethodException, which comes back
                            // wrapped in PrivilegedActionException.
                            Class<? extends Clob> clobClass = clob.getClass();
                            Method getCharacterOutputStream = clobClass.getMethod("getCharacterOutputStream", (Class[]) null);
                            Method getChunkSize = clobClass.getMethod("getChunkSize", (Class[]) null);
                            Writer out = (Writer) getCharacterOutputStream.invoke(clob, (Object[]) null);
                            // The chunk size comes from the driver through reflection and sets the
                            // step of the loop below.
                            int chunk = ((Integer) getChunkSize.invoke(clob, (Object[]) null)).intValue();
                            char[] data = null;
                                data = objCharArr;
                            // Despite its name, numBytes holds the number of characters to write,
                            // not bytes.
                            int numBytes = data.length;
                            // Writes in steps of the driver's chunk size, with a shorter last
                            // piece. Example: 2500 characters with a chunk size of 1000 are written as
                            // 1000, 1000 and 500. A chunk size of 0 would keep i at 0 and never
                            // end the loop.
                            for (int i = 0; i < numBytes; i += chunk) {
                                // The test is a strict less-than, so a text whose length is an
                                // exact multiple of the chunk ends on the else branch. For
                                // example, 2000 characters with a chunk of 1000 write 1000 on the
                                // full branch at i = 0, then the remaining 1000 on the else branch
                                // at i = 1000.
                                if (i+chunk < numBytes)
                                    out.write(data, i, chunk);
                                else
                                    out.write(data, i, numBytes - i);
                            }
                            // Closing the writer flushes buffered characters into the CLOB. If an
                            // exception is thrown before this point, the writer is not closed.
                            out.close();
                            return null;
                        }
                    });
                } catch (PrivilegedActionException pae) {
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                  throw new TomSQLException(pae.getException());
                }
            }
        } finally {
          // The statement and result set are released in every case, including after an exception
          // from the privileged write.
          JdbcResource.close(pstmt, rset);
      }
    }
  }
 
  /**
   * Creates an insert statement.
   * @param dbCtx The database context.
   * @return TomPreparedStatement the statement to be used
   */
  static final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx)
  throws SQLException {
    // The connection is used only for the non-null precondition. The statement is prepared later
    // through the database context.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    // The DbSystem object is kept so its short code can key both the SQL choice and the cache
    // check.
    DbSystem dbSystem2 = dbCtx.getDbSystem();
    String schemaPrefix    = dbCtx.getDatabaseSchemaPrefix();

    String sql2Stmt = null;
    // Slot 1 of _statements caches the INSERT text for the current database system and schema
    // prefix.
    int sql2stmtIndex = 1;
    SQLStatement sql2stmtSql = _statements[sql2stmtIndex];

    // The cached text is reused only when check accepts both the database system and the schema
    // prefix. A change of either rebuilds the text and replaces the slot.
    if (sql2stmtSql != null && sql2stmtSql.check(
      dbSystem2.getDbSystem(), schemaPrefix)) {
      sql2Stmt = sql2stmtSql.getStatement();
    } else {
      // DBSYSTEM_DB2V7ZOS uses the shortened table PROCESS_TEMPL_B_T and the shortened columns
      // EXT_AUTO_DELETE, S_BEAN60_NAME, COMP_SPHERE and IGNORE_MIS_DATA. The column order matches
      // the other variant, so memberToStatement binds both the same way.
      if (dbSystem2.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        sql2Stmt = "INSERT INTO " + schemaPrefix + "PROCESS_TEMPL_B_T (" +
        "PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXT_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMP_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MIS_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) VALUES ( " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?)";
      } else {
        // Every other system, including the Oracle and MSSQL2000 values, shares this text. Its 53
        // markers are grouped 14, 15, 15 and 9, one per column.
        sql2Stmt = "INSERT INTO " + schemaPrefix + "PROCESS_TEMPLATE_B_T (" +
        "PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) VALUES ( " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }

      // The new text replaces slot 1, tagged with the system and prefix it was built for.
      _statements[sql2stmtIndex] = new SQLStatement( 
      sql2Stmt, dbSystem2.getDbSystem(), schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sql2Stmt);
    }

    // The statement is returned unexecuted and without parameters. The caller binds values with
    // setParametersForInsertStmt and then runs it.
    return TomPreparedStatement.prepare(dbCtx, sql2Stmt);
  }

  /**
   * Sets the insert parameters on the prepared statement
   * used for inserting rows into the database.
   * @param dbCtx DatabaseContext
   * @param t ProcessTemplateB the Tom object to be inserted
   * @exception SQLException exception raised by JDBC
   */
  static final void setParametersForInsertStmt (DatabaseContext dbCtx,
  ProcessTemplateB t, TomPreparedStatement pstmt)
  throws SQLException {

    // The object's traceString is built only when tracing is active.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG
      , t.traceString());
    }

    // All 53 parameters are bound using the context's DbSystem, which sets the CLOB and binary
    // NULL types and the UTC calendar.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }


  /**
   * Deletes an object with the specified primary
   * key from the database.
   * @param dbCtx the database context
   * @param pk ProcessTemplateBPrimKey the prim key of the object to be deleted
   * @return number of removed entries
   * @exception SQLException exception raised by JDBC
   */
  static final int delete (DatabaseContext dbCtx, ProcessTemplateBPrimKey pk)
  throws SQLException {
    // A missing connection fails the precondition before any SQL is built.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    // The short system code chooses the DELETE variant and keys the cache in slot 2.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sqlStmt = null; 

    // Slot 2 of _statements holds the DELETE by primary key.
    int sql0StmtInd = 2;
    SQLStatement sql0stmtSql = _statements[sql0StmtInd];
    if (sql0stmtSql != null && sql0stmtSql.check(dbSystem, schemaPrefix)) {
      sqlStmt = sql0stmtSql.getStatement();
    } else {      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The DBSYSTEM_DB2V7ZOS variant uses the shortened table name.
        sqlStmt = "DELETE FROM " + schemaPrefix + "PROCESS_TEMPL_B_T WHERE (PTID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // The MSSQL2000 variant adds a ROWLOCK table hint.
        sqlStmt = "DELETE FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T WITH (ROWLOCK) WHERE (PTID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle variant wraps the marker in HEXTORAW so the bound key is compared as RAW.
        sqlStmt = "DELETE FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T WHERE (PTID = HEXTORAW(?))";
      } else {
        sqlStmt = "DELETE FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T WHERE (PTID = ?)";
      }
      // The chosen text is cached with the system and prefix it was built for.
      _statements[sql0StmtInd] = new SQLStatement(sqlStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sqlStmt);
    }
      
    if (TraceLog.isTracing)
     TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString());

    TomPreparedStatement pstmt =
    TomPreparedStatement.prepare(dbCtx, sqlStmt);

    // The key bytes are bound with setStmtBinary, the same way the SELECT by key binds them.
    pstmt.setStmtBinary(1, pk._idPTID.toByteArray());

    // The statement runs as an update and its affected-row count is kept for the return value.
    int i = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(i));
    // Returns the number of deleted rows, which is 0 when no row has this PTID.
    return i;

  }



  /**
   * Fetches the next row from a result set into a
   * ProcessTemplateB object.
   * @param dbSystem DbSystemData
   * @param jdbcRes JdbcResource
   * @param tomObject ProcessTemplateB
   * @return <code>true</code> if value was added to the Tom object
   * @exception SQLException exception raised by JDBC
   */
  static final boolean fetch (DbSystem dbSystem, JdbcResource jdbcRes, ProcessTemplateB tomObject)
  throws SQLException {
    // Reads the next row of the resource's result set. Repeated calls walk the rows one at a time
    // and return false once they are used up.
    return resultToMember(dbSystem, jdbcRes.getResultSet(), tomObject);
  }


  /**
   * Fetches an object with a given primary key out
   * of the database. The object is returned in the
   * tomObject parameter.
   * @param dbCtx DatabaseContext
   * @param pk ProcessTemplateBPrimKey the primary key
   * @param tomObject ProcessTemplateB this object is filled
   * @return true if success
   * @exception SQLException exception raised by JDBC
   */
  static final boolean select (DatabaseContext dbCtx, ProcessTemplateBPrimKey pk, ProcessTemplateB tomObject)
  throws SQLException {
      // Delegates with readUncommitted set to false, so the plain committed read is used.
      return select(dbCtx, pk, tomObject, false);
  }
    
  /**
   * Fetches an object with a given primary key out
   * of the database. The object is returned in the
   * tomObject parameter.
   * @param dbCtx DatabaseContext
   * @param pk ProcessTemplateBPrimKey the primary key
   * @param tomObject ProcessTemplateB this object is filled
   * @param readUncommitted perform read uncommitted select if the DB supports this
   * @return true if success
   * @exception SQLException exception raised by JDBC
   */
  static final boolean select (DatabaseContext dbCtx, ProcessTemplateBPrimKey pk, ProcessTemplateB tomObject,
      boolean readUncommitted)
  throws SQLException {
    // A missing connection fails the precondition before any statement work.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sqlStmt = null; 

    // Slot 3 of _statements holds the full-row SELECT by PTID.
    int sql0StmtInd = 3;
    SQLStatement sql0stmtSql = _statements[sql0StmtInd];
    if (sql0stmtSql != null && sql0stmtSql.check(dbSystem, schemaPrefix)) {
      sqlStmt = sql0stmtSql.getStatement();
    } else {
      // The DBSYSTEM_DB2V7ZOS variant selects the shortened column names from PROCESS_TEMPL_B_T in
      // the same positions, so resultToMember reads it unchanged.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, CREATED, AUTO_DELETE, EXT_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_NAME, E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMP_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, CONTINUE_ON_ERROR, IGNORE_MIS_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPL_B_T WHERE (PTID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // The MSSQL2000 variant adds WITH (ROWLOCK) after the table name.
        sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T WITH (ROWLOCK) WHERE (PTID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle variant compares PTID with HEXTORAW of the bound value.
        sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T WHERE (PTID = HEXTORAW(?))";
      } else {
        sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T WHERE (PTID = ?)";
      }
      _statements[sql0StmtInd] = new SQLStatement(sqlStmt, dbSystem, schemaPrefix);
    }
    // WITH UR is added to the local string only after the cache slot has been filled, so the
    // cached text never carries the suffix. It is added only when readUncommitted is true and the
    // DbSystem reports isDb2. Other systems ignore the flag.
    if (readUncommitted && dbCtx.getDbSystem().isDb2())
        sqlStmt += " WITH UR";

    TomPreparedStatement pstmt =  null;
    ResultSet rset = null;
    boolean bResultFound = false;
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sqlStmt);
    }

    try {
      // Preparing inside try means the finally block also runs when binding or executing fails.
      pstmt = TomPreparedStatement.prepare(dbCtx, sqlStmt);

      // The key is bound as binary from its byte array, matching how PTID is written at insert.
      pstmt.setStmtBinary(1, pk._idPTID.toByteArray());
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + pk._idPTID);
      rset = pstmt.executeQuery();
      // resultToMember reads only the first row. Since the query filters on PTID, that is the
      // single match if one exists.
      bResultFound = resultToMember(dbCtx.getDbSystem(), rset, tomObject);
    } finally {
      // Both the statement and the result set are closed before returning, so tomObject holds a
      // detached copy of the row.
      JdbcResource.close(pstmt, rset);
    }

    // False means no row with this key was found, and tomObject is left unchanged by
    // resultToMember.
    return bResultFound;
  }


  /**
   * Searches in the database for all objects with a given
   * NAME
   * @param dbCtx DatabaseContext
   * @param mb_NAME  String 
   * @return JdbcResource resource containing the result set
   * @exception SQLException exception raised by JDBC
   */
  static final JdbcResource openFetchByName (DatabaseContext dbCtx, String mb_NAME)
  throws SQLException {
    // A missing connection fails the precondition before any SQL is built.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sql4Stmt = null;
    // Slot 4 of _statements caches the full-row SELECT filtered by NAME.
    int sql4stmtIndex = 4;
    SQLStatement sql4stmtSql = _statements[sql4stmtIndex];

    if (sql4stmtSql != null && sql4stmtSql.check(dbSystem, schemaPrefix)) {
      sql4Stmt = sql4stmtSql.getStatement();
    } else {
      // For DBSYSTEM_DB2V7ZOS, the column list uses shortened names, but positions are kept so
      // resultToMember applies to every variant.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        sql4Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXT_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMP_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MIS_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
        "WHERE (NAME = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds the ROWLOCK hint in front of the WHERE clause.
        sql4Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WITH (ROWLOCK) WHERE (NAME = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // No PTID is bound here, so the Oracle text is the same as the default one.
        sql4Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (NAME = ?) ";
      } else {
        sql4Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (NAME = ?) ";
      }
      // The text is cached with the system and prefix it was built for.
      _statements[sql4stmtIndex] = new SQLStatement( 
      sql4Stmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sql4Stmt);
    }

    // The statement is prepared before try, so a failure to prepare leaves nothing to close.
    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx, sql4Stmt);
    ResultSet rset = null;

    try {
          pstmt.setString(1, mb_NAME);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + mb_NAME);
      // On success the result set stays open and is handed to the caller with its statement.
      rset = pstmt.executeQuery();
    } finally {
      // rset is still null only when binding or executeQuery threw. In that case the statement is
      // closed here. On success both stay open, and the caller must close the returned
      // JdbcResource.
      if (rset == null) {
        pstmt.close();
      }
    }
    // The caller owns the returned resource. It reads rows through fetch and is responsible for
    // closing the statement and result set.
    return new JdbcResource(pstmt, rset);
  }

  /**
   * Searches in the database for all objects with a given
   * NAME and APPLICATION_NAME
   * @param dbCtx DatabaseContext
   * @param mb_NAME  String 
   * @param applicationName  String 
   * @return JdbcResource resource containing the result set
   * @exception SQLException exception raised by JDBC
   */
  static final JdbcResource openFetchByNameApplicationName (DatabaseContext dbCtx, String mb_NAME, String applicationName)
  throws SQLException {
    // A missing connection fails the precondition before any statement work.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sql5Stmt = null;
    // Slot 5 of _statements caches the SELECT filtered by NAME and APPLICATION_NAME.
    int sql5stmtIndex = 5;
    SQLStatement sql5stmtSql = _statements[sql5stmtIndex];

    if (sql5stmtSql != null && sql5stmtSql.check(dbSystem, schemaPrefix)) {
      sql5Stmt = sql5stmtSql.getStatement();
    } else {
      // For DBSYSTEM_DB2V7ZOS, the table and column names are shortened while the column positions
      // stay the same.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        sql5Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXT_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMP_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MIS_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
        "WHERE (NAME = ?) AND (APPLICATION_NAME = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds WITH (ROWLOCK). The WHERE clause has two markers, NAME first.
        sql5Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WITH (ROWLOCK) WHERE (NAME = ?) AND (APPLICATION_NAME = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle text is the same as the default, since neither marker is a PTID.
        sql5Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (NAME = ?) AND (APPLICATION_NAME = ?) ";
      } else {
        sql5Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (NAME = ?) AND (APPLICATION_NAME = ?) ";
      }
      // The text is cached in slot 5 together with the system and prefix.
      _statements[sql5stmtIndex] = new SQLStatement( 
      sql5Stmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sql5Stmt);
    }

    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx, sql5Stmt);
    ResultSet rset = null;

    try {
          // NAME is bound without a null assertion, unlike the application name below.
          pstmt.setString(1, mb_NAME);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + mb_NAME);
                // A null applicationName fails this assertion after NAME is bound. The failure
                // leaves rset null, so the finally block closes the statement.
                Assert.assertion(applicationName != null,"applicationName != null");
      
              pstmt.setString(2, applicationName);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = " + applicationName);
      // A successful query leaves rset non-null, and ownership passes to the returned
      // JdbcResource.
      rset = pstmt.executeQuery();
    } finally {
      // The statement is closed only on the failure path. On success the caller closes it through
      // the JdbcResource.
      if (rset == null) {
        pstmt.close();
      }
    }
    // The caller reads matching rows with fetch and must close the resource.
    return new JdbcResource(pstmt, rset);
  }

  /**
   * Searches in the database for all objects with a given
   * APPLICATION_NAME
   * @param dbCtx DatabaseContext
   * @param applicationName  String 
   * @return JdbcResource resource containing the result set
   * @exception SQLException exception raised by JDBC
   */
  static final JdbcResource openFetchByApplicationName (DatabaseContext dbCtx, String applicationName)
  throws SQLException {
    // A missing connection fails the precondition before any SQL is built.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sql6Stmt = null;
    // Slot 6 of _statements caches the SELECT filtered only by APPLICATION_NAME.
    int sql6stmtIndex = 6;
    SQLStatement sql6stmtSql = _statements[sql6stmtIndex];

    if (sql6stmtSql != null && sql6stmtSql.check(dbSystem, schemaPrefix)) {
      sql6Stmt = sql6stmtSql.getStatement();
    } else {
      // For DBSYSTEM_DB2V7ZOS, the shortened table and columns are used in the same order as the
      // other variants.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        sql6Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXT_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMP_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MIS_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
        "WHERE (APPLICATION_NAME = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds the ROWLOCK hint.
        sql6Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WITH (ROWLOCK) WHERE (APPLICATION_NAME = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle text matches the default one.
        sql6Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (APPLICATION_NAME = ?) ";
      } else {
        sql6Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (APPLICATION_NAME = ?) ";
      }
      // The text is cached for later calls that use the same system and prefix.
      _statements[sql6stmtIndex] = new SQLStatement( 
      sql6Stmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sql6Stmt);
    }

    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx, sql6Stmt);
    ResultSet rset = null;

    try {
                // The assertion runs inside try, so a null applicationName still leads to the
                // statement being closed in finally.
                Assert.assertion(applicationName != null,"applicationName != null");
      
              pstmt.setString(1, applicationName);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + applicationName);
      // On success the open result set is returned inside the JdbcResource.
      rset = pstmt.executeQuery();
    } finally {
      // The statement is closed only when no result set was produced.
      if (rset == null) {
        pstmt.close();
      }
    }
    // The caller must close the returned resource once it has fetched the rows.
    return new JdbcResource(pstmt, rset);
  }

  /**
   * Searches in the database for all objects with a given
   * IS_AD_HOC
   * @param dbCtx DatabaseContext
   * @param mb_IS_AD_HOC  boolean 
   * @return JdbcResource resource containing the result set
   * @exception SQLException exception raised by JDBC
   */
  static final JdbcResource openFetchByIsAdHoc (DatabaseContext dbCtx, boolean mb_IS_AD_HOC)
  throws SQLException {
    // A missing connection fails the precondition before any statement work.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sql7Stmt = null;
    // Slot 7 of _statements caches the SELECT filtered by IS_AD_HOC.
    int sql7stmtIndex = 7;
    SQLStatement sql7stmtSql = _statements[sql7stmtIndex];

    if (sql7stmtSql != null && sql7stmtSql.check(dbSystem, schemaPrefix)) {
      sql7Stmt = sql7stmtSql.getStatement();
    } else {
      // The DBSYSTEM_DB2V7ZOS variant reads from the shortened table with shortened column names.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        sql7Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXT_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMP_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MIS_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
        "WHERE (IS_AD_HOC = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds the ROWLOCK hint.
        sql7Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WITH (ROWLOCK) WHERE (IS_AD_HOC = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle text matches the default one.
        sql7Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (IS_AD_HOC = ?) ";
      } else {
        sql7Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (IS_AD_HOC = ?) ";
      }
      // The text is cached in slot 7.
      _statements[sql7stmtIndex] = new SQLStatement( 
      sql7Stmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sql7Stmt);
    }

    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx, sql7Stmt);
    ResultSet rset = null;

    try {
          // The flag is bound with setBoolean, the same way memberToStatement writes IS_AD_HOC.
          pstmt.setBoolean(1, mb_IS_AD_HOC);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + mb_IS_AD_HOC);
      // On success the open result set goes to the caller.
      rset = pstmt.executeQuery();
    } finally {
      // The statement is closed only if the query did not produce a result set.
      if (rset == null) {
        pstmt.close();
      }
    }
    // The caller iterates with fetch and closes the resource.
    return new JdbcResource(pstmt, rset);
  }

  /**
   * This method returns an open JdbcResource with a
   * TomPreparedStatement and a ResultSet containing
   * all column data for a list of objects with a given
   * NAME
   * @param dbCtx DatabaseContext
   * @param mb_NAME String 
   * @param mb_PTIDs PTID[] array
   * @return JdbcResource resource containing the result set
   * @exception SQLException exception raised by JDBC
   */
  static final JdbcResource openFetchByNamePTIDs (DatabaseContext dbCtx, String mb_NAME, PTID[] mb_PTIDs)
  throws SQLException {
    // A missing connection fails the precondition before any SQL is built.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    // This text is never cached, because the number of IN markers depends on the length of
    // mb_PTIDs. A null array fails with NullPointerException at .length while the text is being
    // built.
    String sqlStmt = null;
    
    // For DBSYSTEM_DB2V7ZOS, the shortened names are used and the PTID list gets one marker per
    // array element from DbAccBase.getParameterMarkers.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
      "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
      "CREATED, AUTO_DELETE, EXT_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_NAME, " +
      "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
      "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMP_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
      "CONTINUE_ON_ERROR, IGNORE_MIS_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
      "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
      "WHERE (NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ";
    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
      // MSSQL2000 adds ROWLOCK. The marker list is built the same way as for the default system.
      sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
      "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
      "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
      "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
      "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
      "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
      "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
      " WITH (ROWLOCK) WHERE (NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      // Oracle gets its marker list from getParameterMarkersOracle instead of getParameterMarkers,
      // because the PTID values need the Oracle form.
      sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
      "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
      "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
      "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
      "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
      "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
      "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
      "WHERE (NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkersOracle(mb_PTIDs.length) + " ) ";
    } else {
      // The default variant uses plain markers for NAME and for each PTID.
      sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
      "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
      "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
      "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
      "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
      "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
      "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
      "WHERE (NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ";
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sqlStmt);
    }

    // The statement is prepared before try, so a failure to prepare leaves nothing to close.
    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx, sqlStmt);
    ResultSet rset = null;

    try {
      // Parameters are numbered in the order of the markers: NAME first, then one per PTID.
      int ibindvar = 1;
        pstmt.setString(ibindvar, mb_NAME);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (ibindvar) + " = " + mb_NAME);
      ibindvar++;
      int i;
      // Each key takes the next parameter index after NAME. For example, three PTIDs are bound at
      // indexes 2, 3 and 4, matching the three IN markers.
      for (i=0;i < mb_PTIDs.length; i++) {
        pstmt.setStmtBinary(ibindvar, mb_PTIDs[i].toByteArray());

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set  " + (ibindvar) + " = " + mb_PTIDs[i]);
        ibindvar++;
      }
      // On success the result set stays open for the caller.
      rset = pstmt.executeQuery();
    } finally {
      // The statement is closed here only on the failure path.
      if (rset == null) {
        pstmt.close();
      }
    }
    // The caller must fetch and then close the returned resource.
    return new JdbcResource(pstmt, rset);
  }

  /**
   * This method returns an open JdbcResource with a
   * TomPreparedStatement and a ResultSet containing
   * all column data for a list of objects with a given
   * NAME
   * @param dbCtx DatabaseContext
   * @param mb_NAME String 
   * @param mb_PTIDs PTID[] array
   * @return JdbcResource resource containing the result set
   * @exception SQLException exception raised by JDBC
   */
  static final JdbcResource openFetchBySnapshotNamePTIDs (DatabaseContext dbCtx, String mb_NAME, PTID[] mb_PTIDs)
  throws SQLException {
    // A missing connection fails the precondition before any SQL is built.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    // As in openFetchByNamePTIDs, the text depends on the array length and is not cached.
    String sqlStmt = null;
    
    // This and the following variants produce the same SQL as openFetchByNamePTIDs, system by
    // system.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
      "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
      "CREATED, AUTO_DELETE, EXT_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_NAME, " +
      "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
      "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMP_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
      "CONTINUE_ON_ERROR, IGNORE_MIS_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
      "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
      "WHERE (NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ";
    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
      sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
      "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
      "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
      "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
      "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
      "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
      "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
      " WITH (ROWLOCK) WHERE (NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ";
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      // Oracle again uses getParameterMarkersOracle for the PTID list.
      sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
      "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
      "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
      "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
      "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
      "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
      "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
      "WHERE (NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkersOracle(mb_PTIDs.length) + " ) ";
    } else {
      sqlStmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
      "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
      "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
      "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
      "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
      "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
      "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
      "WHERE (NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ";
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sqlStmt);
    }

    // The statement is prepared outside try, so only later failures close it in finally.
    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx, sqlStmt);
    ResultSet rset = null;

    try {
      // NAME is bound at 1 and the keys follow from 2 onward.
      int ibindvar = 1;
        pstmt.setString(ibindvar, mb_NAME);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (ibindvar) + " = " + mb_NAME);
      ibindvar++;
      int i;
      // Each PTID is bound as binary at the next index. For example, two keys go to indexes 2 and
      // 3.
      for (i=0;i < mb_PTIDs.length; i++) {
        pstmt.setStmtBinary(ibindvar, mb_PTIDs[i].toByteArray());

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set  " + (ibindvar) + " = " + mb_PTIDs[i]);
        ibindvar++;
      }
      rset = pstmt.executeQuery();
    } finally {
      // The statement is closed only when no result set was produced.
      if (rset == null) {
        pstmt.close();
      }
    }
    // The caller owns the returned statement and result set.
    return new JdbcResource(pstmt, rset);
  }

  /**
   * Searches in the database for all objects with a given
   * NAME and VALID_FROM
   * @param dbCtx DatabaseContext
   * @param mb_NAME  String 
   * @param mb_VALID_FROM  UTCDate 
   * @return JdbcResource resource containing the result set
   * @exception SQLException exception raised by JDBC
   */
  static final JdbcResource openFetchByNameValid (DatabaseContext dbCtx, String mb_NAME, UTCDate mb_VALID_FROM)
  throws SQLException {
    // A missing connection fails the precondition before any statement work.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sql8Stmt = null;
    // Slot 8 of _statements caches the SELECT filtered by NAME and VALID_FROM.
    int sql8stmtIndex = 8;
    SQLStatement sql8stmtSql = _statements[sql8stmtIndex];

    if (sql8stmtSql != null && sql8stmtSql.check(dbSystem, schemaPrefix)) {
      sql8Stmt = sql8stmtSql.getStatement();
    } else {
      // For DBSYSTEM_DB2V7ZOS, the shortened table and columns are used. Both markers stay in the
      // same order.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        sql8Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXT_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMP_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MIS_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
        "WHERE (NAME = ?) AND (VALID_FROM = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds the ROWLOCK hint.
        sql8Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WITH (ROWLOCK) WHERE (NAME = ?) AND (VALID_FROM = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle text matches the default one.
        sql8Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (NAME = ?) AND (VALID_FROM = ?) ";
      } else {
        sql8Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (NAME = ?) AND (VALID_FROM = ?) ";
      }
      // The text is cached in slot 8.
      _statements[sql8stmtIndex] = new SQLStatement( 
      sql8Stmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sql8Stmt);
    }

    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx, sql8Stmt);
    ResultSet rset = null;

    try {
          pstmt.setString(1, mb_NAME);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + mb_NAME);
          // The timestamp is bound with the UTC calendar used at insert, so an equal instant
          // compares equal. A null mb_VALID_FROM throws when getTimestamp is called, and finally
          // then closes the statement.
          pstmt.setTimestamp(2, mb_VALID_FROM.getTimestamp(), 
          DbAccBase.getUTCCalendar(dbSystem));
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = " + mb_VALID_FROM);
      // On success the result set goes to the caller with its statement.
      rset = pstmt.executeQuery();
    } finally {
      // The statement is closed only on the failure path.
      if (rset == null) {
        pstmt.close();
      }
    }
    // The caller must close the returned resource.
    return new JdbcResource(pstmt, rset);
  }

  /**
   * Searches in the database for all objects with a given
   * S_BEAN60_LOOKUP_NAME and a STATE other than the given one
   * @param dbCtx DatabaseContext
   * @param mb_S_BEAN60_LOOKUP_NAME  String 
   * @param mb_STATE  int 
   * @return JdbcResource resource containing the result set
   * @exception SQLException exception raised by JDBC
   */
  static final JdbcResource openFetchBySBean60LookupName (DatabaseContext dbCtx, String mb_S_BEAN60_LOOKUP_NAME, int mb_STATE)
  throws SQLException {
    // A missing connection fails the precondition before any SQL is built.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sql9Stmt = null;
    // Slot 9 of _statements caches the SELECT by S-bean60 name that excludes one state.
    int sql9stmtIndex = 9;
    SQLStatement sql9stmtSql = _statements[sql9stmtIndex];

    if (sql9stmtSql != null && sql9stmtSql.check(dbSystem, schemaPrefix)) {
      sql9Stmt = sql9stmtSql.getStatement();
    } else {
      // For DBSYSTEM_DB2V7ZOS, the bean column is named S_BEAN60_NAME in both the list and the
      // WHERE clause.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        sql9Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXT_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMP_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MIS_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
        "WHERE (S_BEAN60_NAME = ?) AND (STATE <> ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds ROWLOCK. STATE <> ? keeps every row whose state differs from the given
        // value.
        sql9Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WITH (ROWLOCK) WHERE (S_BEAN60_LOOKUP_NAME = ?) AND (STATE <> ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle text matches the default one.
        sql9Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (S_BEAN60_LOOKUP_NAME = ?) AND (STATE <> ?) ";
      } else {
        sql9Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (S_BEAN60_LOOKUP_NAME = ?) AND (STATE <> ?) ";
      }
      // The text is cached in slot 9.
      _statements[sql9stmtIndex] = new SQLStatement( 
      sql9Stmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sql9Stmt);
    }

    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx, sql9Stmt);
    ResultSet rset = null;

    try {
              // A null lookup name fails this assertion inside try, so the statement is still
              // closed in finally.
              Assert.assertion(mb_S_BEAN60_LOOKUP_NAME != null, "sBean60LookupName != null");
      
              pstmt.setString(1, mb_S_BEAN60_LOOKUP_NAME);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + mb_S_BEAN60_LOOKUP_NAME);
          // With this inequality, rows whose STATE equals mb_STATE are left out. Rows with a NULL
          // STATE are also left out, because a comparison with NULL is never true in SQL.
          pstmt.setInt(2, mb_STATE);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = " + mb_STATE);
      // On success the open result set is handed back.
      rset = pstmt.executeQuery();
    } finally {
      // The statement is closed only when no result set exists.
      if (rset == null) {
        pstmt.close();
      }
    }
    // The caller iterates and closes the resource.
    return new JdbcResource(pstmt, rset);
  }

  /**
   * Searches in the database for an object with a given
   * PTID
   * @param dbCtx DatabaseContext
   * @param mb_PTID  PTID 
   * @return JdbcResource resource containing the result set
   * @exception SQLException exception raised by JDBC
   */
  static final JdbcResource openFetchByPTID (DatabaseContext dbCtx, PTID mb_PTID)
  throws SQLException {
    // A missing connection fails the precondition before any statement work.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sql10Stmt = null;
    // Slot 10 of _statements caches the full-row SELECT by PTID used for an open cursor.
    int sql10stmtIndex = 10;
    SQLStatement sql10stmtSql = _statements[sql10stmtIndex];

    if (sql10stmtSql != null && sql10stmtSql.check(dbSystem, schemaPrefix)) {
      sql10Stmt = sql10stmtSql.getStatement();
    } else {
      // The DBSYSTEM_DB2V7ZOS variant uses the shortened names and a plain PTID marker.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        sql10Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXT_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMP_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MIS_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
        "WHERE (PTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds the ROWLOCK hint.
        sql10Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WITH (ROWLOCK) WHERE (PTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle variant wraps the PTID marker in HEXTORAW.
        sql10Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (PTID = HEXTORAW(?)) ";
      } else {
        sql10Stmt = "SELECT PTID, NAME, DEFINITION_NAME, DISPLAY_NAME, APPLICATION_NAME, DISPLAY_ID, DISPLAY_ID_EXT, " +
        "DESCRIPTION, DOCUMENTATION, EXECUTION_MODE, IS_SHARED, IS_AD_HOC, STATE, VALID_FROM, TARGET_NAMESPACE, " +
        "CREATED, AUTO_DELETE, EXTENDED_AUTO_DELETE, VERSION, SCHEMA_VERSION, ABSTRACT_BASE_NAME, S_BEAN_LOOKUP_NAME, S_BEAN60_LOOKUP_NAME, " +
        "E_BEAN_LOOKUP_NAME, PROCESS_BASE_NAME, S_BEAN_HOME_NAME, E_BEAN_HOME_NAME, BPEWS_UTID, WPC_UTID, BPMN_UTID, BUSINESS_RELEVANCE, " +
        "ADMINISTRATOR_QTID, READER_QTID, A_TKTID, A_TKTIDFOR_ACTS, COMPENSATION_SPHERE, AUTONOMY, CAN_CALL, CAN_INITIATE, " +
        "CONTINUE_ON_ERROR, IGNORE_MISSING_DATA, EAR_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, MESSAGE_DIGEST, CUSTOM_TEXT1, CUSTOM_TEXT2, " +
        "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        "WHERE (PTID = ?) ";
      }
      // The text is cached in slot 10.
      _statements[sql10stmtIndex] = new SQLStatement( 
      sql10Stmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sql10Stmt);
    }

    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx, sql10Stmt);
    ResultSet rset = null;

    try {
          // The PTID object is passed straight to setStmtBinary here, while select and delete pass
          // toByteArray.
          pstmt.setStmtBinary(1, mb_PTID);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + mb_PTID);
      // On success the cursor stays open for the caller.
      rset = pstmt.executeQuery();
    } finally {
      // The statement is closed only when the query did not complete.
      if (rset == null) {
        pstmt.close();
      }
    }

    // The caller reads the row with fetch and closes the resource.
    return new JdbcResource(pstmt, rset);
  }


  /**
   * Checks in the database whether an object with a given
   * PTID exists
   * @param dbCtx DatabaseContext
   * @param mb_PTID  PTID 
   * @return true iff exists
   * @exception SQLException exception raised by JDBC
   */
  static final boolean existByPTID (DatabaseContext dbCtx, PTID mb_PTID)
  throws SQLException {
    // A missing connection fails the precondition before any SQL is built.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sql11Stmt = null;
    // Slot 11 of _statements caches the existence test by PTID.
    int sql11stmtIndex = 11;
    SQLStatement sql11stmtSql = _statements[sql11stmtIndex];

    if (sql11stmtSql != null && sql11stmtSql.check(dbSystem, schemaPrefix)) {
      sql11Stmt = sql11stmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Only the constant 'Y' is selected, because the caller needs whether a row exists, not
        // its columns. The condition is passed through DbAccBase.existClause.
        sql11Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
          "" +
          " WHERE " +
          DbAccBase.existClause(dbSystem, "(PTID = ?) ");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds ROWLOCK before the WHERE clause.
        sql11Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
          " WITH (ROWLOCK) WHERE " +
          DbAccBase.existClause(dbSystem, "(PTID = ?) ");
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle condition uses HEXTORAW on the marker.
        sql11Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
          " WHERE " +
          DbAccBase.existClause(dbSystem, "(PTID = HEXTORAW(?)) ");
      } else {
        sql11Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
          " WHERE " +
          DbAccBase.existClause(dbSystem, "(PTID = ?) ");
      }
      // The text is cached in slot 11.
      _statements[sql11stmtIndex] = new SQLStatement( 
      sql11Stmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sql11Stmt);
    }

    TomPreparedStatement pstmt =  null;
    ResultSet rset = null;

    try {
      // The statement is prepared inside try, and finally closes whatever was opened.
      pstmt =
        TomPreparedStatement.prepare(dbCtx, sql11Stmt);

          pstmt.setStmtBinary(1, mb_PTID);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + mb_PTID);
      // One row is enough to answer, so the driver is capped at one row.
      pstmt.setMaxRows(1);
      rset = pstmt.executeQuery();
      // The result of next is the answer. finally closes the statement and result set before the
      // value reaches the caller.
      return rset.next();
    } finally {
      JdbcResource.close(pstmt, rset);
    }
  }


  /**
   * Checks in the database whether an object with a given
   * NAME and VALID_FROM but a different PTID exists
   * @param dbCtx DatabaseContext
   * @param mb_NAME  String 
   * @param mb_VALID_FROM  UTCDate 
   * @param mb_PTID  PTID 
   * @return true iff exists
   * @exception SQLException exception raised by JDBC
   */
  static final boolean existByNameValidNotPTID (DatabaseContext dbCtx, String mb_NAME, UTCDate mb_VALID_FROM, PTID mb_PTID)
  throws SQLException {
    // A missing connection fails the precondition before any SQL is built.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sql12Stmt = null;
    // Slot 12 of _statements caches the test for another row with the same NAME and VALID_FROM.
    int sql12stmtIndex = 12;
    SQLStatement sql12stmtSql = _statements[sql12stmtIndex];

    if (sql12stmtSql != null && sql12stmtSql.check(dbSystem, schemaPrefix)) {
      sql12Stmt = sql12stmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The DBSYSTEM_DB2V7ZOS variant uses the shortened table, passing the three-part condition
        // through existClause.
        sql12Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
          "" +
          " WHERE " +
          DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (PTID <> ?) ");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds ROWLOCK.
        sql12Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
          " WITH (ROWLOCK) WHERE " +
          DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (PTID <> ?) ");
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Only the PTID comparison is wrapped in HEXTORAW. NAME and VALID_FROM are bound as for
        // other systems.
        sql12Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
          " WHERE " +
          DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (PTID <> HEXTORAW(?)) ");
      } else {
        sql12Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
          " WHERE " +
          DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (PTID <> ?) ");
      }
      // The text is cached in slot 12.
      _statements[sql12stmtIndex] = new SQLStatement( 
      sql12Stmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sql12Stmt);
    }

    TomPreparedStatement pstmt =  null;
    ResultSet rset = null;

    try {
      pstmt =
        TomPreparedStatement.prepare(dbCtx, sql12Stmt);

          // The parameters follow the markers: NAME, VALID_FROM, then the PTID to exclude.
          pstmt.setString(1, mb_NAME);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + mb_NAME);
          // VALID_FROM is bound with the UTC calendar, so it matches values written by
          // memberToStatement.
          pstmt.setTimestamp(2, mb_VALID_FROM.getTimestamp(), 
          DbAccBase.getUTCCalendar(dbSystem));
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = " + mb_VALID_FROM);
          // The excluded PTID is passed to setStmtBinary as an object. A row with this PTID does
          // not count as a match even if name and date agree.
          pstmt.setStmtBinary(3, mb_PTID);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 3 = " + mb_PTID);
      // The query is capped at one row, since only existence matters.
      pstmt.setMaxRows(1);
      rset = pstmt.executeQuery();
      // True means another template shares this name and valid-from time.
      return rset.next();
    } finally {
      JdbcResource.close(pstmt, rset);
    }
  }


  /**
   * Checks in the database whether an object with a given
   * NAME and DEPLOY_TYPE but a different TARGET_NAMESPACE exists
   * @param dbCtx DatabaseContext
   * @param mb_NAME  String 
   * @param mb_DEPLOY_TYPE  int 
   * @param mb_TARGET_NAMESPACE  String 
   * @return true iff exists
   * @exception SQLException exception raised by JDBC
   */
  static final boolean existByNameDeployTypeNotNamespace (DatabaseContext dbCtx, String mb_NAME, int mb_DEPLOY_TYPE, String mb_TARGET_NAMESPACE)
  throws SQLException {
    // A missing connection fails the precondition before any statement work.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sql13Stmt = null;
    // Slot 13, the last of the 14 cache slots, holds the test for a same-name, same-deploy-type
    // row in a different namespace.
    int sql13stmtIndex = 13;
    SQLStatement sql13stmtSql = _statements[sql13stmtIndex];

    if (sql13stmtSql != null && sql13stmtSql.check(dbSystem, schemaPrefix)) {
      sql13Stmt = sql13stmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The DBSYSTEM_DB2V7ZOS variant reads from the shortened table. The condition text is the
        // same for every system.
        sql13Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
          "" +
          " WHERE " +
          DbAccBase.existClause(dbSystem, "(NAME = ?) AND (DEPLOY_TYPE = ?) AND (TARGET_NAMESPACE <> ?) ");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // MSSQL2000 adds ROWLOCK.
        sql13Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
          " WITH (ROWLOCK) WHERE " +
          DbAccBase.existClause(dbSystem, "(NAME = ?) AND (DEPLOY_TYPE = ?) AND (TARGET_NAMESPACE <> ?) ");
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // No PTID is compared here, so the Oracle text matches the default one.
        sql13Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
          " WHERE " +
          DbAccBase.existClause(dbSystem, "(NAME = ?) AND (DEPLOY_TYPE = ?) AND (TARGET_NAMESPACE <> ?) ");
      } else {
        sql13Stmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
          " WHERE " +
          DbAccBase.existClause(dbSystem, "(NAME = ?) AND (DEPLOY_TYPE = ?) AND (TARGET_NAMESPACE <> ?) ");
      }
      // The text is cached in slot 13.
      _statements[sql13stmtIndex] = new SQLStatement( 
      sql13Stmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sql13Stmt);
    }

    TomPreparedStatement pstmt =  null;
    ResultSet rset = null;

    try {
      pstmt =
        TomPreparedStatement.prepare(dbCtx, sql13Stmt);

          pstmt.setString(1, mb_NAME);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + mb_NAME);
          // DEPLOY_TYPE is bound as an int at position 2.
          pstmt.setInt(2, mb_DEPLOY_TYPE);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = " + mb_DEPLOY_TYPE);
              // A null namespace fails the assertion inside try, so finally still closes the
              // statement. Rows whose TARGET_NAMESPACE is NULL never satisfy the <> test in SQL.
              Assert.assertion(mb_TARGET_NAMESPACE != null, "targetNamespace != null");
      
              pstmt.setString(3, mb_TARGET_NAMESPACE);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 3 = " + mb_TARGET_NAMESPACE);
      // One row is enough to decide existence.
      pstmt.setMaxRows(1);
      rset = pstmt.executeQuery();
      // True means a template with this name and deploy type already uses a different namespace.
      return rset.next();
    } finally {
      JdbcResource.close(pstmt, rset);
    }
  }


  /**
   * Checks in the database whether an object with a given
   * NAME and one of the given PTIDs exists
   * @param dbCtx DatabaseContext
   * @param mb_NAME  String 
   * @param mb_PTIDs  PTID[] array
   * @return true iff exists
   * @exception SQLException exception raised by JDBC
   */
  static final boolean existByNamePTIDs (DatabaseContext dbCtx, String mb_NAME, PTID[] mb_PTIDs)
  throws SQLException {
    // A missing connection fails the precondition before any SQL is built.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    // This text is built on every call and not cached, because its marker count equals
    // mb_PTIDs.length.
    String sqlStmt = null;
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      // For DBSYSTEM_DB2V7ZOS, the shortened table is used. The IN list has one marker per key.
      sqlStmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
        "" +
        " WHERE " +
        DbAccBase.existClause(dbSystem, "(NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ");
    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
      sqlStmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WITH (ROWLOCK) WHERE " +
        DbAccBase.existClause(dbSystem, "(NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ");
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      // Oracle builds the IN list with getParameterMarkersOracle.
      sqlStmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WHERE " +
        DbAccBase.existClause(dbSystem, "(NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkersOracle(mb_PTIDs.length) + " ) ");
    } else {
      sqlStmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WHERE " +
        DbAccBase.existClause(dbSystem, "(NAME = ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ");
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sqlStmt);
    }

    TomPreparedStatement pstmt =  null;
    ResultSet rset = null;

    try {
      // The statement is prepared inside try, so finally releases it on any failure.
      pstmt =
        TomPreparedStatement.prepare(dbCtx, sqlStmt);

      // NAME is bound at index 1, and the key loop continues from 2.
      int ibindvar = 1;
        pstmt.setString(ibindvar, mb_NAME);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (ibindvar) + " = " + mb_NAME);
      ibindvar++;
      int i;
      // Keys fill the IN markers in array order. For example, with four PTIDs they take indexes 2
      // to 5.
      for (i=0;i < mb_PTIDs.length; i++) {
        pstmt.setStmtBinary(ibindvar, mb_PTIDs[i].toByteArray());

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set  " + (ibindvar) + " = " + mb_PTIDs[i]);
        ibindvar++;
      }
      // One row is enough to answer.
      pstmt.setMaxRows(1);
      rset = pstmt.executeQuery();
      // True when at least one listed PTID has this NAME.
      return rset.next();
    } finally {
      JdbcResource.close(pstmt, rset);
    }
  }


  /**
   * Checks in the database whether an object with a given
   * NAME, a different TARGET_NAMESPACE and one of the given PTIDs exists
   * @param dbCtx DatabaseContext
   * @param mb_NAME  String 
   * @param mb_TARGET_NAMESPACE  String 
   * @param mb_PTIDs  PTID[] array
   * @return true iff exists
   * @exception SQLException exception raised by JDBC
   */
  static final boolean existByNameNotNamespacePTIDs (DatabaseContext dbCtx, String mb_NAME, String mb_TARGET_NAMESPACE, PTID[] mb_PTIDs)
  throws SQLException {
    // A missing connection fails the precondition before any SQL is built.
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    // This text is not cached, since the IN list length follows the array.
    String sqlStmt = null;
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      // For DBSYSTEM_DB2V7ZOS, the condition is NAME, a namespace inequality, then the PTID list,
      // on the shortened table.
      sqlStmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPL_B_T " +
        "" +
        " WHERE " +
        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (TARGET_NAMESPACE <> ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ");
    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
      sqlStmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WITH (ROWLOCK) WHERE " +
        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (TARGET_NAMESPACE <> ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ");
    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      // Oracle builds the PTID list with getParameterMarkersOracle. The namespace comparison stays
      // plain.
      sqlStmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WHERE " +
        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (TARGET_NAMESPACE <> ?) AND PTID IN ( " + DbAccBase.getParameterMarkersOracle(mb_PTIDs.length) + " ) ");
    } else {
      sqlStmt = "SELECT 'Y' FROM " + schemaPrefix + "PROCESS_TEMPLATE_B_T " +
        " WHERE " +
        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (TARGET_NAMESPACE <> ?) AND PTID IN ( " + DbAccBase.getParameterMarkers(mb_PTIDs.length) + " ) ");
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sqlStmt);
    }

    TomPreparedStatement pstmt =  null;
    ResultSet rset = null;

    try {
      pstmt =
        TomPreparedStatement.prepare(dbCtx, sqlStmt);

          // The fixed parameters come first: NAME at 1, the namespace at 2.
          pstmt.setString(1, mb_NAME);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + mb_NAME);
              // A null namespace fails the assertion. Rows whose TARGET_NAMESPACE is NULL cannot
              // satisfy <> in SQL.
              Assert.assertion(mb_TARGET_NAMESPACE != null, "targetNamespace != null");
      
              pstmt.setString(2, mb_TARGET_NAMESPACE);
      
      
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = " + mb_TARGET_NAMESPACE);
      // Keys start at index 3, after the two fixed parameters. For example, two PTIDs are bound at
      // 3 and 4.
      int ibindvar = 3;
      int i;
      for (i=0;i < mb_PTIDs.length; i++) {
        pstmt.setStmtBinary(ibindvar, mb_PTIDs[i].toByteArray());

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"set  " + (ibindvar) + " = " + mb_PTIDs[i]);
        ibindvar++;
      }
      // One row is enough to decide existence.
      pstmt.setMaxRows(1);
      rset = pstmt.executeQuery();
      // True when one of the listed templates has this name but a different namespace.
      return rset.next();
    } finally {
      JdbcResource.close(pstmt, rset);
    }
  }


  /**
   * Returns the primary key select statement used for the
   * generic select from an entity table
   *
   * @param dbCtx the database context
   */

    public final String getSelectPKStmt(DatabaseContext dbCtx) {
     
        // Builds the key query for the whole table with no condition, ordered by PTID.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }


  /**
   * Gets the primary keys from the result set.
   * Generic method for all entities.
   *
   * @param dbCtx the database context
   * @param rset The result set returned by performing the method getSelectPKStmt()
   * @return list of primary keys
   */
   
    public final List<ProcessTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet rset)
                                            throws SQLException {

    // A fresh list is returned on every call. An empty result set gives an empty list, not null.
    List<ProcessTemplateBPrimKey> pks = new ArrayList<ProcessTemplateBPrimKey>();
    ProcessTemplateBPrimKey pk = null;

    // Reads every remaining row. The result set must come from one of the key selects, which
    // return PTID as their only column.
    while (rset.next()) {
      pk = new ProcessTemplateBPrimKey();
      // DbAccBase.getBaseId reads column 1 with the system code, and the result is cast to PTID.
      // Each key object holds only this id.
      pk._idPTID = (PTID) DbAccBase.getBaseId(rset, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }

    return pks;
  }

    /**
   * Returns a new pre-filled Tom object which
   * was selected using the passed primary key.
   * Returns null if not found.
   * @param dbCtx - DatabaseContext
   * @param pk - TomObjectPkBase
   * @return TomObjectBase - pre filled tom object
   * @exception SQLException exception raised by JDBC
   */

    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
                                                throws SQLException {

    // A new template object is built around the given key. The cast throws ClassCastException for
    // any other key type.
    ProcessTemplateB tomObj = new ProcessTemplateB((ProcessTemplateBPrimKey) pk, false, true);

    // select fills the object from the row with this key, using a committed read.
    if (select(dbCtx, tomObj._pk, tomObj)) {
      return tomObj;
    } else {
      // Null tells the caller that no row with this key exists.
      return null;
    }
  }

  /**
   * Returns the primary key select statement
   * with a "where" clause built from the given condition.
   * The "order by" is always appended. 
   * @param dbCtx the database context
   * @param condition The where clause of the statement.
   * @return String the statement with "where" clause
   */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
     
        // Same as the ordered variant with ordering forced on.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }


  /**
   * Returns the primary key select statement
   * with a "where" clause built from the given condition
   * and the optional "order by".
   * @param dbCtx the database context
   * @param condition The where clause of the statement.
   * @param ordered Should "order by" be appended. 
   * @return String the statement with "where" clause
   */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
     
        // The system code is needed only to pick the shortened table name for DBSYSTEM_DB2V7ZOS.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted as raw SQL inside parentheses, not bound as a parameter, so it
    // must already be valid SQL for this table. For example, the condition STATE = 1 becomes WHERE
    // (STATE = 1). A null condition gives no WHERE at all.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    // Ordering by PTID gives callers a stable key order across calls.
    String order = ordered ? " ORDER BY PTID" : "";
    String orderZ = ordered ? " ORDER BY PTID" : "";

    
    // For example, with an empty prefix, no condition and ordering on, this yields SELECT PTID
    // FROM PROCESS_TEMPLATE_B_T ORDER BY PTID.
    String selectStmt = "SELECT PTID FROM "
    + dbCtx.getDatabaseSchemaPrefix()
    + "PROCESS_TEMPLATE_B_T"
    + where
    + order;
    
    // For DBSYSTEM_DB2V7ZOS, the same text is built against the shortened table name.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        selectStmt= "SELECT PTID FROM "
        + dbCtx.getDatabaseSchemaPrefix()
        + "PROCESS_TEMPL_B_T"
        + where
        + orderZ;
    }

    return selectStmt;
  }

  /**
   * Returns the delete statement
   * with a "where" clause built from the given condition.
   * @param dbCtx the database context
   * @param condition The where clause of the statement.
   * @return String the statement with "where" clause
   */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
     
        // The system code only switches the table name for DBSYSTEM_DB2V7ZOS.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is put in as raw SQL. A null condition yields a DELETE with no WHERE clause,
    // which removes every row of the table when executed.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    
    String selectStmt = "DELETE FROM "
        + dbCtx.getDatabaseSchemaPrefix()
        + "PROCESS_TEMPLATE_B_T"
        + where;
        
    // The DBSYSTEM_DB2V7ZOS variant targets the shortened table with the same WHERE text.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        selectStmt= "DELETE FROM "
        + dbCtx.getDatabaseSchemaPrefix()
        + "PROCESS_TEMPL_B_T"
        + where;
    }

    return selectStmt;
  }

   /**
     * Returns a Map of foreign key objects.
     */

    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {

        // entity does not have foreign keys
        return Collections.emptyMap();
    }


    /**
     * Returns the ForeignKey object for the referenced
     * entity name specified in parameter foreignEntity, or
     * null if not found.
     *
     * @param dbCtx the database context
     * @param foreignEntity the fully qualified name of the foreign entity
     * @return ForeignKey the ForeignKey object
     */

    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {

        // Always returns null, whatever entity name is passed, in line with the empty map from
        // getForeignKeys.
        return null;
    }

    /**
   * Deletes the object with the specified primary key (of the derived class)
   * @param dbCtx the datababse context
   * @param pk primary key
   * @return number of removed entries
   * @exception SQLException exception raised by JDBC
     */

    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
                                                   throws SQLException {

        // The generic key is cast to ProcessTemplateBPrimKey and passed to delete. The count of
        // removed rows is returned, and the cast fails with ClassCastException for other key
        // types.
        return delete(dbCtx, (ProcessTemplateBPrimKey) pk);
    }



  /**
   * Cache of SQL text shared by every caller of this class. Slot 0 holds the LOB SELECT FOR
   * UPDATE, 1 the INSERT, 2 the DELETE, 3 the SELECT by key. Slots 4 to 10 hold the openFetch
   * queries in the order they appear. Slots 11 to 13 hold the three fixed existence tests. Methods
   * that take PTID arrays do not use it.
   */
  private static final SQLStatement[] _statements =
    new SQLStatement[14];
}
