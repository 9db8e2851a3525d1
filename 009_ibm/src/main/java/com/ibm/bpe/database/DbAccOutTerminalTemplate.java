/*
 * Maps OutTerminalTemplate objects to rows of an out-terminal template table and back through
 * JDBC, picking each SQL text by the database system reported by Tom: system 4 uses a shorter
 * table name, Oracle systems wrap the bound id in HEXTORAW in the key-based statements, and all
 * other systems use the plain form. The select, delete, deleteByPTID and verifyVersionAndLock
 * methods prepare, run and close their own statement. The openFetch methods instead return a
 * DbAccFetchContext that holds an open statement and result set; callers drain it with fetch and
 * then release it with close. Reading and writing share one seven-column order (TTID, PTID, ATID,
 * NAME, SEQ_NR, KIND, MTID), kept by resultToMember and memberToStatement. The insert, delete and
 * deleteByPTID methods each call tom.notifyDbUpdates after their work.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.MTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.TTID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database component of OutTerminalTemplate
 */
class DbAccOutTerminalTemplate
{
  /**
   * Copies at most one row into obj, reading columns by position, so every SELECT that feeds it
   * must list its columns in the order TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID.
   */
  private static final boolean resultToMember(short dbSystem, ResultSet rs, OutTerminalTemplate obj) throws SQLException
  {
    boolean bOK = false;
        
    // Advances the cursor by one row; on an empty or exhausted result this returns false and obj
    // keeps its previous field values.
    bOK = rs.next();
    
    if (bOK) {
      byte[] bid;
      
      // Binary ids are read through DbAccBase with dbSystem so the per-system column handling
      // stays in one place; the cast fails with a ClassCastException if BaseId.newId yields
      // another id type.
      bid = DbAccBase.readResultBinary(dbSystem, rs, 1);
      obj._pk._idTTID = (TTID) BaseId.newId(bid);
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(obj._pk._idTTID));
      }
      
      
      bid = DbAccBase.readResultBinary(dbSystem, rs, 2);
      obj._idPTID = (PTID) BaseId.newId(bid);
      
      
      bid = DbAccBase.readResultBinary(dbSystem, rs, 3);
      obj._idATID = (ATID) BaseId.newId(bid);
      
      
      // Columns 4 to 6 map to name, sequence number and kind; a NULL SEQ_NR or KIND reads as 0
      // under JDBC rules.
      obj._strName = rs.getString(4);
      obj._sSeqNr = rs.getShort(5);
      obj._enKind = rs.getInt(6);
      
      
      bid = DbAccBase.readResultBinary(dbSystem, rs, 7);
      obj._idMTID = (MTID) BaseId.newId(bid);
       
    }
    return(bOK);
  }

  /**
   * Binds parameters 1 to 7 in the same column order the INSERT text lists; a null id field makes
   * toByteArray throw a NullPointerException before the statement is complete.
   */
  private static final void memberToStatement(short dbSystem, OutTerminalTemplate obj, PreparedStatement ps) throws SQLException
  {
    DbAccBase.setStmtBinary(dbSystem, ps, 1, obj._pk._idTTID.toByteArray());
    DbAccBase.setStmtBinary(dbSystem, ps, 2, obj._idPTID.toByteArray());
    DbAccBase.setStmtBinary(dbSystem, ps, 3, obj._idATID.toByteArray());
    ps.setString(4, obj._strName);
    ps.setShort(5, obj._sSeqNr);
    ps.setInt(6, obj._enKind);
    DbAccBase.setStmtBinary(dbSystem, ps, 7, obj._idMTID.toByteArray());
  }

  /**
   * Only the table name varies with the system; unlike the key-based statements, no Oracle variant
   * with HEXTORAW is built here.
   */
  static final PreparedStatement newInsertStatement(Tom tom) throws SQLException
  {
    String strStmt;
    short dbSystem = tom.getDbSystem();

    // database system 4 uses the short table name
    if (dbSystem != 4)
    {
      strStmt = "INSERT INTO OUT_TERMINAL_TEMPLATE_T (TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID ) VALUES ( ?, ?, ?, ?, ?, ?, ?)";
    }
    else
    {
      strStmt = "INSERT INTO OUT_TERM_TEMPL_T (TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID ) VALUES ( ?, ?, ?, ?, ?, ?, ?)";
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return (tom.getConnection().prepareStatement(strStmt));
  }

  /**
   * Fills the seven parameters of a statement from newInsertStatement and reports the change to
   * tom; the statement is not executed in this method.
   */
  static final void insert(Tom tom,
    OutTerminalTemplate obj,
    PreparedStatement ps)
    throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, obj.traceString());
    }
    memberToStatement(tom.getDbSystem(), obj, ps);

    tom.notifyDbUpdates();
  }
    
  /**
   * delete the object identified by the key; return the number of affected rows
   */
  static final int delete(Tom tom, OutTerminalTemplatePrimKey pk) throws SQLException
  {
    // The key-based variants differ per system: system 4 uses OUT_TERM_TEMPL_T, Oracle uses
    // HEXTORAW(?) on the long table name, and all others bind the plain parameter.
    short dbSystem = tom.getDbSystem();
    String strStmt = null;
    PreparedStatement ps;
    int affectedRows;
    
    if (dbSystem == 4)
    {
      strStmt = "DELETE FROM OUT_TERM_TEMPL_T WHERE TTID = ?";  
    }
    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      strStmt = "DELETE FROM OUT_TERMINAL_TEMPLATE_T WHERE TTID = HEXTORAW(?)";      
    }
    else 
    {
      strStmt = "DELETE FROM OUT_TERMINAL_TEMPLATE_T WHERE TTID = ?";      
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    ps = tom.getConnection().prepareStatement(strStmt);

    DbAccBase.setStmtBinary(dbSystem, ps, 1, pk._idTTID.toByteArray());
    
    // Returns the row count, 0 when no row has this TTID, which the caller receives unchanged.
    affectedRows = ps.executeUpdate();
    
    // The statement is created here, so it is closed here before notifying; an exception from
    // executeUpdate skips this close.
    ps.close();

    tom.notifyDbUpdates();
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(affectedRows));
    }
    return(affectedRows);
  }

  /**
   * move to next result of fetch and copy it into obj
   * 
   * @return true if obj was found, false if no more objects found
   */
  static final boolean fetch(
    DbAccFetchContext fetchContext,
    OutTerminalTemplate obj)
    throws SQLException
  {
    // Each call consumes one row of the context's result set, so a caller loops until false and
    // then calls close.
    return(resultToMember(fetchContext.getDbSystem(), fetchContext.getResultSet(), obj));
  }
  
  /**
   * close all resources
   */
  static final void close(DbAccFetchContext fetchContext) throws SQLException
  {
    fetchContext.close();
  }

  /**
   * return true if a row with the key and the given version exists, false otherwise
   */
  final static boolean verifyVersionAndLock(
      Tom tom,
      OutTerminalTemplatePrimKey pk,
      short sVersion,
      boolean lockRequired)
      throws SQLException
  {
      // Checks existence only: the query selects the constant 'Y' rather than any column, so no
      // object is filled.
      short dbSystem = tom.getDbSystem();
      String strQuery = null;
      PreparedStatement ps;
      ResultSet rs;
      boolean bOK = false;

      if (dbSystem == 4)
      {
            strQuery = "SELECT 'Y' FROM OUT_TERM_TEMPL_T WHERE TTID = ?";      
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
            strQuery = "SELECT 'Y' FROM OUT_TERMINAL_TEMPLATE_T WHERE TTID = HEXTORAW(?)";
      }
      else 
      {
        strQuery = "SELECT 'Y' FROM OUT_TERMINAL_TEMPLATE_T WHERE TTID = ?";
      }
    
    // The version filter is appended to whichever system variant was chosen. For example, on a
    // system other than 4 or Oracle with lockRequired true, the result is "SELECT 'Y' FROM
    // OUT_TERMINAL_TEMPLATE_T WHERE TTID = ? AND VERSION_ID = ?" followed by tom's for-update
    // text.
    StringBuffer sb = new StringBuffer();
    sb.append(strQuery);
    sb.append(" AND VERSION_ID = ?");
    sb.append(lockRequired ? tom.getForUpdateString() : "");
    strQuery = sb.toString();

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strQuery);
      }

      ps = tom.getConnection().prepareStatement(strQuery);

      DbAccBase.setStmtBinary(dbSystem, ps, 1, pk._idTTID.toByteArray());

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idTTID));
      }

      // Parameter 2 is the VERSION_ID appended above; a row whose version differs is not matched,
      // so the method returns false.
      ps.setShort(2, sVersion);
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(sVersion));
      }
      // One row is enough to prove existence, so the driver is told not to return more.
      ps.setMaxRows(1);

      rs = ps.executeQuery();

      bOK = rs.next();

      rs.close();
      ps.close();

      return (bOK);
  }

  /**
   * search on index: pk
   */
  static final boolean select(Tom tom, OutTerminalTemplatePrimKey pk, OutTerminalTemplate obj) throws SQLException
  {
    short dbSystem = tom.getDbSystem();
    String strQuery = null;
    PreparedStatement ps;
    ResultSet rs;
    boolean bOK = false;
    
    // Returns true and fills obj when the TTID row exists; when it does not, returns false and
    // leaves obj unchanged.
    if (dbSystem == 4)
    {
      strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID  FROM OUT_TERM_TEMPL_T WHERE TTID = ?";  
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      
      strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID  FROM OUT_TERMINAL_TEMPLATE_T WHERE TTID = HEXTORAW(?)";
    }
    else 
    {
      strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID  FROM OUT_TERMINAL_TEMPLATE_T WHERE TTID = ?";
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strQuery);
    }
    
    ps = tom.getConnection().prepareStatement(strQuery);

    DbAccBase.setStmtBinary(dbSystem, ps, 1, pk._idTTID.toByteArray());

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idTTID));
    }      

    rs = ps.executeQuery();
    // Re-reads the system from tom instead of using dbSystem; both come from the same getter.
    bOK = resultToMember(tom.getDbSystem(), rs, obj);

    rs.close();
    ps.close();

    return(bOK);
  }
  
  /**
   * search by ATID
   */
  static final DbAccFetchContext openFetchByATID(Tom tom, ATID refATID) throws SQLException
  {
    
    short dbSystem = tom.getDbSystem();
    String strQuery = null;
    PreparedStatement ps;
    ResultSet rs;
    
      if (dbSystem == 4)
      {
            strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID FROM OUT_TERM_TEMPL_T WHERE ATID = ? ";      
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
            strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID FROM OUT_TERMINAL_TEMPLATE_T WHERE ATID = HEXTORAW(?) ";      
      }
      else 
      {
        strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID FROM OUT_TERMINAL_TEMPLATE_T WHERE ATID = ? ";
      }
    

    if (TraceLog.isTracing)
    {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strQuery);
    }

    ps = tom.getConnection().prepareStatement(strQuery);

    DbAccBase.setStmtBinary(dbSystem, ps, 1, refATID.toByteArray());

    if (TraceLog.isTracing)
    {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
              + String.valueOf(refATID));
    }

    rs = ps.executeQuery();
    // The statement and result set stay open inside the returned context; the caller owns them
    // until close is called.
    return(new DbAccFetchContext(ps, rs, dbSystem, false));

  }

  /**
   * fetch the terminals of the activity with the given kind, ordered by sequence number
   */
  static final DbAccFetchContext openFetchByAtbidOrdered(Tom tom, ATID atid, int kind) throws SQLException
  {
    short dbSystem = tom.getDbSystem();
    String strQuery = null;
    PreparedStatement ps;
    ResultSet rs;
    
      if (dbSystem == 4)
      {
            // ORDER BY SEQ_NR makes successive fetch calls yield this activity's terminals of one
            // kind in ascending sequence number.
            strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID FROM OUT_TERM_TEMPL_T WHERE ATID = ? AND KIND = ? ORDER BY SEQ_NR";      
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
            strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID FROM OUT_TERMINAL_TEMPLATE_T WHERE ATID = HEXTORAW(?) AND KIND = ? ORDER BY SEQ_NR";      
            }
      else 
            {
        strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID FROM OUT_TERMINAL_TEMPLATE_T WHERE ATID = ? AND KIND = ? ORDER BY SEQ_NR";
      }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strQuery);
    ps = tom.getConnection().prepareStatement(strQuery);
  
    DbAccBase.setStmtBinary(dbSystem, ps, 1, atid.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(atid));
  
    // Kind is bound as a plain int, so only the ATID parameter needs the per-system binary
    // handling.
    ps.setInt(2, kind);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(kind));
  
    rs = ps.executeQuery();
    return(new DbAccFetchContext(ps, rs, dbSystem, false));
  }


  /**
   * search by PTID
   */
  static final DbAccFetchContext openFetchByPTID(Tom tom, PTID refPTID) throws SQLException
  {
    short dbSystem = tom.getDbSystem();
    String strQuery = null;
    PreparedStatement ps;
    ResultSet rs;
    
    if (dbSystem == 4)
    {
          strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID FROM OUT_TERM_TEMPL_T WHERE PTID = ? ";      
    }
    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
          strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID FROM OUT_TERMINAL_TEMPLATE_T WHERE PTID = HEXTORAW(?) ";      
    }
    else 
    {
      strQuery = "SELECT TTID, PTID, ATID, NAME, SEQ_NR, KIND, MTID FROM OUT_TERMINAL_TEMPLATE_T WHERE PTID = ? ";
    }
      

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strQuery);

    ps = tom.getConnection().prepareStatement(strQuery);

    DbAccBase.setStmtBinary(dbSystem, ps, 1, refPTID.toByteArray());

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "  + String.valueOf(refPTID));

    rs = ps.executeQuery();
    // Like the other openFetch methods, nothing is closed here; the returned context must be
    // closed by the caller.
    return(new DbAccFetchContext(ps, rs, dbSystem, false));

  }  

  /**
   * delete all objects with the given PTID; return the number of affected rows
   */
  static final int deleteByPTID(Tom tom, PTID refPTID) throws SQLException
  {
    short dbSystem = tom.getDbSystem();
    String strQuery = null;
    PreparedStatement ps;
    int affectedRows;
      
  if (dbSystem == 4)
  {
        strQuery = "DELETE FROM OUT_TERM_TEMPL_T WHERE PTID = ? ";
  }
  else if (DbHelper.isDbSystemOracle(dbSystem))
  {
        strQuery = "DELETE FROM OUT_TERMINAL_TEMPLATE_T WHERE PTID = HEXTORAW(?) ";      
  }
  else 
  {
    strQuery = "DELETE FROM OUT_TERMINAL_TEMPLATE_T WHERE PTID = ? ";
  }
    
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strQuery);
    ps = tom.getConnection().prepareStatement(strQuery);
    DbAccBase.setStmtBinary(dbSystem, ps, 1, refPTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(refPTID));
    // Removes every row of the given PTID in one statement, and the returned count may be 0 or
    // many.
    affectedRows = ps.executeUpdate();
    ps.close();
    // Notification follows the close, matching delete, so tom learns of the update only after the
    // statement has run successfully.
    tom.notifyDbUpdates();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(affectedRows));
    return(affectedRows);
  }

}
