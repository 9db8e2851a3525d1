package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * <p>This class includes helper methods for building prepared statements.
 */
public final class StmtHelper {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2001, 2010.\n\n";

  /**
   * <p>Creates a <code>PreparedStatement</code> for updating the state of a <code>
   * ProcessTemplateB</code> instance.
   *
   * @param  con DB connection
   * @param  dbSystem DB system ID
   * @param  databaseSchemaPrefix DB schema prefix
   * @param  name name of the process template
   * @param  validFrom validity date
   * @param  newState new state of process template
   * @return PreparedStatement PreparedStatement for updating the state
   */
  static final PreparedStatement prepareStmtUpdateProcessTemplateBState(Connection con,
                                                                        short dbSystem,
                                                                        String databaseSchemaPrefix,
                                                                        String name,
                                                                        UTCDate validFrom,
                                                                        int newState) {
    Assert.precondition(con != null,"con != null");
    // Only states 1, 2 and 3 are accepted. The value is inserted into the SQL text directly, not
    // bound.
    Assert.precondition(newState == 1
        || newState == 2 || newState == 3,
        "newState == ProcessTemplateB.STATE_STARTED || newState == ProcessTemplateB.STATE_STOPPED "
        + "|| newState == ProcessTemplateB.STATE_MARKED_FOR_DELETION");

    String tableName ="PROCESS_TEMPLATE_B_T";
    // System 4 uses the shortened table name.
    if(dbSystem == 4)
      tableName = "PROCESS_TEMPL_B_T";
    tableName = databaseSchemaPrefix + tableName;
    
    final String strStmt = "UPDATE "+ tableName +
                                " SET STATE = " + newState +
                                " WHERE NAME = ? AND VALID_FROM = ?";
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    PreparedStatement pstmt = null;
    try {
      pstmt = con.prepareStatement(strStmt);
      pstmt.setString(1,name);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + name);

      // validFrom is converted with this system's UTC calendar, so it must match the way
      // VALID_FROM was stored.
      pstmt.setTimestamp(2,validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + validFrom.getTimestamp());

      return pstmt;
    }
    catch (SQLException sqle) {
      // The partly prepared statement is closed before the failure is rethrown, so it does not
      // stay open.
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for updating the state of a <code>
   * TaskTemplate</code> instance.
   *
   * @param con DB connection
   * @param dbSystem DB system ID
   * @param databaseSchemaPrefix DB schema prefix
   * @param name name of the task template
   * @param validFrom validity date
   * @param namespace name space of the task template
   * @param newState new state of task template
   */
  static final PreparedStatement prepareStmtUpdateTaskTemplateState(Connection con,
                                                                    short dbSystem,
                                                                    String databaseSchemaPrefix,
                                                                    String name,
                                                                    UTCDate validFrom,
                                                                    String namespace,
                                                                    int newState) {
    Assert.assertion(con != null,"con != null"); 
    // Only states 1 and 2 are accepted. The state is inserted into the SQL text.
    Assert.assertion(newState == 1
        || newState == 2, 
        "newState == TaskTemplate.STATE_STARTED || newState == TaskTemplate.STATE_STOPPED");

    final String strStmt = "UPDATE "+ databaseSchemaPrefix + "TASK_TEMPLATE_T" +
                           " SET STATE = " + newState +
                           " WHERE NAME = ? AND VALID_FROM = ? AND NAMESPACE = ?";
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    PreparedStatement pstmt = null;
    try {
      pstmt = con.prepareStatement(strStmt);
      pstmt.setString(1,name);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + name);

      // The timestamp is bound with this system's UTC calendar, the same as in the process
      // template update.
      pstmt.setTimestamp(2,validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + validFrom.getTimestamp());

      pstmt.setString(3,namespace);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + namespace);

      return pstmt;
    }
    catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }
  
  static final PreparedStatement prepareStmtSelectUnusedStaffQueryInstances(
                                          DatabaseContext dbCtx,
                                          int threshold,
                                          SharedWorkItemMode wisharingMode) {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null,"con != null");
    
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    
    String staffQueryTab = databaseSchemaPrefix
                            + ((dbSystem == 4) ? "STAFF_QUERY_INST_T" : "STAFF_QUERY_INSTANCE_T" );
    
    // The alias SQ is added only for systems whose WHERE clause, built by
    // getWhereClauseForUnusedStaffQueryInstance, correlates through SQ. This list must stay in
    // step with the branches there. Note that 16 is excluded here even though the WHERE clause
    // handles it separately with NOT IN.
    if (dbSystem != 3
          && dbSystem != 17
          && dbSystem != 14
          && dbSystem != 16)
      staffQueryTab += " SQ ";
    
    String strStmt = null;
    
    // A staff query instance is selected when neither its QIID nor its group is referenced by any
    // work item, as decided by the shared WHERE clause builder.
    strStmt = "SELECT QIID FROM " + staffQueryTab
              + " WHERE "
              + getWhereClauseForUnusedStaffQueryInstance(dbCtx, wisharingMode);
    
    // The row limit is system-specific. DB2 takes FETCH FIRST n ROWS ONLY, while Oracle adds a
    // ROWNUM condition to the WHERE clause. Other systems get no limit from this code and return
    // all unused instances.
    if (dbCtx.getDbSystem().isDb2())
      strStmt += " FETCH FIRST " + threshold + " ROWS ONLY";
    else if (dbCtx.getDbSystem().isOracle()) {
      strStmt += "AND ROWNUM <= " + threshold;
    }
    		    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    return (prepareStmtWithoutParameters(con, strStmt));
  }
  
  
  static final PreparedStatement prepareStmtDeleteStaffQueryInstanceList(
                                          DatabaseContext dbCtx,
                                          List<QIID> qiidl) {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null,"con != null");
    
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    DbSystem dbSystem = dbCtx.getDbSystem();
    
    final String staffQueryTab = databaseSchemaPrefix
                                  + ((dbSystem.getDbSystem() == 4 ) ? 
                                      "STAFF_QUERY_INST_T" : "STAFF_QUERY_INSTANCE_T");
   
    StringBuffer strStmt = new StringBuffer();
    strStmt.append("DELETE FROM ");
    strStmt.append(staffQueryTab);
    
    strStmt.append(" WHERE QIID IN (");
    // One marker is generated per list entry, so the statement text depends on the list size.
    // Oracle wraps each marker in HEXTORAW so that the bound binary ID matches the raw column.
    for (int i=0; i<qiidl.size(); ++i) {
      if (i > 0)
        strStmt.append(',');
      if (dbCtx.getDbSystem().isOracle())
        strStmt.append("HEXTORAW(?)");
      else
        strStmt.append('?');
    } 
    strStmt.append(')');           
        
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    PreparedStatement pstmt = null;
    try{ 
      pstmt = con.prepareStatement(strStmt.toString());

      // Parameters are bound in list order, starting at index 1, matching the markers generated
      // above.
      for (int i=0; i<qiidl.size(); ++i) {
        QIID id = (QIID) qiidl.get(i);
        DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, i+1, id.toByteArray());
      }
      
    }catch (SQLException sqle) {

      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
  }

    return pstmt;  
  }
  
  static final PreparedStatement prepareStmtDeleteRetrievedUserList(DatabaseContext dbCtx, List<QIID> qiidl) {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null,"con != null");
    
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    DbSystem dbSystem = dbCtx.getDbSystem();
    
    final String staffQueryTab = databaseSchemaPrefix + "RETRIEVED_USER_T";
   
    StringBuffer strStmt = new StringBuffer();
    strStmt.append("DELETE FROM ");
    strStmt.append(staffQueryTab);
    
    strStmt.append(" WHERE QIID IN (");
    // This generates one marker per QIID. Oracle uses HEXTORAW, as in
    // prepareStmtDeleteStaffQueryInstanceList.
    for (int i=0; i<qiidl.size(); ++i) {
      if (i > 0)
        strStmt.append(',');
      if (dbCtx.getDbSystem().isOracle())
        strStmt.append("HEXTORAW(?)");
      else
        strStmt.append('?');    }     
    strStmt.append(')');        
        
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    PreparedStatement pstmt = null;
    try{ 
      pstmt = con.prepareStatement(strStmt.toString());

      for (int i=0; i<qiidl.size(); ++i) {
        QIID id = (QIID) qiidl.get(i);
        DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, i+1, id.toByteArray());
      }
      
    }catch (SQLException sqle) {

      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
  }

    return pstmt;  
  }

  
  
  static final PreparedStatement prepareStmtDeleteFromStaffQueryInstance(
                                          DatabaseContext dbCtx,
                                          SharedWorkItemMode wisharingMode) {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null,"con != null");
    
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    
    String staffQueryTab = databaseSchemaPrefix
                            + ((dbSystem == 4) ? "STAFF_QUERY_INST_T" : "STAFF_QUERY_INSTANCE_T" );
    
    // This alias rule must match the one in getWhereClauseForUnusedStaffQueryInstance, because the
    // WHERE clause built there refers to SQ for exactly these systems.
    if (dbSystem != 3
        && dbSystem != 17
        && dbSystem != 14
        && dbSystem != 16)
      staffQueryTab += " SQ ";
          
    String strStmt =
      "DELETE FROM " + staffQueryTab + " WHERE "
      + getWhereClauseForUnusedStaffQueryInstance(dbCtx, wisharingMode);
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    return (prepareStmtWithoutParameters(con, strStmt));
    
  }
  
  private static final String getWhereClauseForUnusedStaffQueryInstance( DatabaseContext dbCtx,
                                                           SharedWorkItemMode wisharingMode) {
    
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    
    String staffQueryTab = databaseSchemaPrefix
                            + ((dbSystem == 4) ? "STAFF_QUERY_INST_T" : "STAFF_QUERY_INSTANCE_T" );
  
    String workItemTab = databaseSchemaPrefix + "WORK_ITEM_T";
    String sharedWorkItemTab = databaseSchemaPrefix + "SWI_T";
    String emptySharedWorkItemTab = databaseSchemaPrefix + "E_SWI_T";
    
    String whereClause = null;          
      
    // There are three SQL shapes. Systems 3, 17 and 14 use correlated subqueries that name the
    // staff query table in full, because no SQ alias is added for them. System 16 uses NOT IN
    // subqueries with no correlation at all. Every other system correlates through the alias SQ
    // that the callers append to the table name.
    if (dbSystem != 3
        && dbSystem != 17
        && dbSystem != 14) {
    
      /* sub-selects with NOT IN instead of correlated sub-selects */
      if (dbSystem == 16){
      
        // In NOT IN form, each subquery filters out NULLs. Without that filter, a single NULL in
        // the subquery result would make NOT IN yield unknown, and no row would ever qualify.
        whereClause = "(( GROUP_NAME IS NULL "
        + "AND QIID NOT IN ("
        + "SELECT DISTINCT QIID FROM " + workItemTab + " WHERE QIID IS NOT NULL) )"
        + " OR ( GROUP_NAME IS NOT NULL AND GROUP_NAME NOT IN ("
        + "SELECT DISTINCT GROUP_NAME FROM " + workItemTab + " WHERE GROUP_NAME IS NOT NULL ) ))";
      
        // In pre-sharing mode only WORK_ITEM_T is checked. Otherwise an instance also counts as
        // unused only when no shared work item refers to it by QIID or group, and when no empty
        // shared work item refers to its QIID.
        if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode)){
          whereClause +=
          " AND (( GROUP_NAME IS NULL "
            + "AND QIID NOT IN (" + "SELECT DISTINCT QIID FROM "
            + sharedWorkItemTab + " WHERE QIID IS NOT NULL) )"
            + " OR ( GROUP_NAME IS NOT NULL AND GROUP_NAME NOT IN ("
            + "SELECT DISTINCT GROUP_NAME FROM " + sharedWorkItemTab + " WHERE GROUP_NAME IS NOT NULL ) ))"
            + " AND QIID NOT IN  ("
            + "SELECT DISTINCT QIID FROM " + emptySharedWorkItemTab 
            + " WHERE QIID IS NOT NULL)";
        }
       
      } else { /* correlated sub-selects using the correlation name SQ */
        // These subqueries reference SQ.QIID and SQ.GROUP_NAME. That only works when the caller
        // has appended the alias " SQ " to the staff query table, which both callers do for
        // exactly the systems that reach this branch.
        whereClause =
          "(( GROUP_NAME IS NULL AND NOT EXISTS ("
          + "SELECT WI.QIID FROM " + workItemTab + " WI WHERE SQ.QIID = WI.QIID) )"
          + " OR ( GROUP_NAME IS NOT NULL AND NOT EXISTS ("
          + "SELECT WI.QIID FROM " + workItemTab + " WI WHERE SQ.GROUP_NAME = WI.GROUP_NAME ) ))";
      
        if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode)){
          whereClause += " AND (( GROUP_NAME IS NULL AND NOT EXISTS ("
            + "SELECT WI.QIID FROM " + sharedWorkItemTab
            + " WI WHERE SQ.QIID = WI.QIID) )"
            + " OR ( GROUP_NAME IS NOT NULL AND NOT EXISTS ("
            + "SELECT WI.QIID FROM " + sharedWorkItemTab + " WI WHERE SQ.GROUP_NAME = WI.GROUP_NAME ) ))"
            + " AND NOT EXISTS ("
            + "SELECT WI.QIID FROM " + emptySharedWorkItemTab + " WI WHERE SQ.QIID = WI.QIID)";
        }
      }
    
    } else {   /* the staff query table is referenced by its full name, without correlation name */
      // No alias exists in this branch, so the correlation uses the schema-qualified table name
      // itself. This name must be identical to the one in the caller's FROM clause.
      whereClause =
      "(( GROUP_NAME IS NULL AND NOT EXISTS ("
      + "SELECT WI.QIID FROM " + workItemTab + " WI "
      + "WHERE " + staffQueryTab + ".QIID = WI.QIID) )"
      + " OR ( GROUP_NAME IS NOT NULL AND NOT EXISTS ("
      + "SELECT WI.QIID FROM " + workItemTab + " WI "
      + "WHERE " + staffQueryTab + ".GROUP_NAME = WI.GROUP_NAME ) ))";

      if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode)){ 
        whereClause +=
          " AND (( GROUP_NAME IS NULL AND NOT EXISTS ("
          + "SELECT WI.QIID FROM " + sharedWorkItemTab + " WI "
          + "WHERE " + staffQueryTab + ".QIID = WI.QIID) )"
          + " OR ( GROUP_NAME IS NOT NULL AND NOT EXISTS ("
          + "SELECT WI.QIID FROM " + sharedWorkItemTab + " WI "
          + "WHERE " + staffQueryTab + ".GROUP_NAME = WI.GROUP_NAME ) ))"
          + " AND NOT EXISTS ("
          + "SELECT WI.QIID FROM " + emptySharedWorkItemTab + " WI "
          + "WHERE " + staffQueryTab + ".QIID = WI.QIID)";
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, whereClause);
    
    return whereClause;
    
  }
  
  static final PreparedStatement prepareStmtDeleteFromRetrievedUser(Connection con,
                                                                    short dbSystem,
                                                                    String databaseSchemaPrefix) {
    Assert.assertion(con != null,"con != null"); 
    
    String staffQueryTab = databaseSchemaPrefix
                            + ((dbSystem == 4) ?
                                "STAFF_QUERY_INST_T" : "STAFF_QUERY_INSTANCE_T");
    
    String retUserTab = databaseSchemaPrefix + "RETRIEVED_USER_T";  
    
    String strStmt = null;
  
    // This follows the same three-shape scheme as the staff query cleanup. Systems 3, 17 and 14
    // name the retrieved user table in full. System 16 uses NOT IN with a NULL filter. All others
    // correlate through the alias RU.
    if (dbSystem != 3
        && dbSystem != 17
        && dbSystem != 14) {
      // Only rows with ASSOCIATED_OID NULL are removed, and only when their QIID no longer exists
      // in the staff query table. Rows with an associated OID are handled by
      // prepareStmtDeleteFromAdHocRetrievedUser.
      if(dbSystem == 16)
        strStmt = "DELETE FROM " + retUserTab
                  + " WHERE ASSOCIATED_OID IS NULL AND QIID NOT IN" 
                  + " (SELECT DISTINCT QIID FROM " + staffQueryTab 
                  + " WHERE QIID IS NOT NULL)";
      else
        strStmt = "DELETE FROM " + retUserTab
                + " RU WHERE RU.ASSOCIATED_OID IS NULL "
                + "AND NOT EXISTS (SELECT QIID FROM " + staffQueryTab 
                + " SQ WHERE RU.QIID = SQ.QIID)";
    }
    else /* the retrieved user table is referenced by its full name, without correlation name */
    	strStmt = "DELETE FROM " + retUserTab
        + " WHERE ASSOCIATED_OID IS NULL "
        + "AND NOT EXISTS (SELECT QIID FROM " + staffQueryTab 
        + " SQ WHERE " + retUserTab + ".QIID = SQ.QIID)";
      
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
  
    return (prepareStmtWithoutParameters(con, strStmt));
    
  }
  
  static final PreparedStatement prepareStmtDeleteFromAdHocRetrievedUser(DatabaseContext dbCtx,
                                                                         SharedWorkItemMode wisharingMode) {
  
    Connection con = dbCtx.getConnection();
    Assert.assertion(con != null,"con != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    
    String workItemTab = dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T";
    String retUserTab = dbCtx.getDatabaseSchemaPrefix() + "RETRIEVED_USER_T";  
    String sharedWorkItemTab = dbCtx.getDatabaseSchemaPrefix() + "SWI_T";
    String strStmt = null;
  
    // This is the counterpart of prepareStmtDeleteFromRetrievedUser. It covers rows that do have
    // an ASSOCIATED_OID and removes them once no work item refers to their QIID. Outside
    // pre-sharing mode, no shared work item may refer to the QIID either.
    if (dbSystem != 3
        && dbSystem != 17
        && dbSystem != 14){
      if ( dbSystem == 16){
        strStmt ="DELETE FROM " + retUserTab
          + " WHERE ASSOCIATED_OID IS NOT NULL "
          + "AND QIID NOT IN (SELECT DISTINCT QIID FROM " + workItemTab + " WHERE QIID IS NOT NULL)";
        if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode))
          strStmt +=  "AND QIID NOT IN (SELECT DISTINCT QIID FROM " + sharedWorkItemTab + " WHERE QIID IS NOT NULL)" ;
      }
      else {
        strStmt ="DELETE FROM " + retUserTab
          + " RU WHERE RU.ASSOCIATED_OID IS NOT NULL "
          + "AND NOT EXISTS (SELECT QIID FROM " + workItemTab + " WI WHERE RU.QIID = WI.QIID)";
        if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode))
          strStmt +=  "AND NOT EXISTS (SELECT QIID FROM " + sharedWorkItemTab + " WI WHERE RU.QIID = WI.QIID)";
      }
    }
    else{ /* the retrieved user table is referenced by its full name, without correlation name */
      strStmt = "DELETE FROM " + retUserTab
        + " WHERE ASSOCIATED_OID IS NOT NULL "
        + "AND NOT EXISTS (SELECT QIID FROM " + workItemTab + " WI WHERE " 
        + retUserTab + ".QIID = WI.QIID)";
      if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode))
        strStmt += "AND NOT EXISTS (SELECT QIID FROM " + sharedWorkItemTab + " WI WHERE " + retUserTab + ".QIID = WI.QIID)"; 
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
  
    return (prepareStmtWithoutParameters(con, strStmt));
  
  }
  static final PreparedStatement prepareStmtSelectShortTableName( Connection con, String dbSchemaName) {
    Assert.assertion(con != null,"con != null");

    // catalog view: SYSTABLES
    String creator = ((dbSchemaName == null) ? "USER" : "?");
    final String strStmt =
      "SELECT NAME FROM SYSIBM.SYSTABLES WHERE NAME = 'ACTIVITY_INST_B_T' "
        + "AND CREATOR = " + creator + " WITH UR";
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (dbSchemaName == null)
      return (prepareStmtWithoutParameters(con, strStmt));
    return (prepareStmtWithStringParameters(con, strStmt, dbSchemaName.toUpperCase()));
  }
     
  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving all schema
   * versions from <code>SCHEMA_VERSION</code> table.</p>
   *
   * @param   dbCtx Database context
   * @return  <code>PreparedStatement</code> for retrieving schema versions
   */
  static final PreparedStatement getSchemaVersions(DatabaseContext dbCtx) {

    Assert.precondition(dbCtx.getConnection() != null,"dbCtx.getConnection() != null");

    // catalog view: SCHEMA_VERSION
    final String strStmt =
        "SELECT SCHEMA_VERSION, DATA_MIGRATION FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCHEMA_VERSION " 
              + "ORDER BY SCHEMA_VERSION DESC";
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving schema
   * version  (V602) from <code>RESET_TEMPLATE_B_T</code> table.</p>
   *
   * @param   dbCtx Database context
   * @return  <code>PreparedStatement</code> for checking the existence
   *          of column KIND
   */
  static final PreparedStatement prepareStmtCheckSchema602(DatabaseContext dbCtx) {

    Assert.precondition(dbCtx.getConnection() != null,"dbCtx.getConnection() != null");

    // catalog view: RESET_TEMPLATE_B_T
    final String strStmt =
        "SELECT KIND FROM " + dbCtx.getDatabaseSchemaPrefix() + "RESET_TEMPLATE_B_T WHERE 1=1";
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving schema
   * version  (V610) from <code>PROGRESS_COUNTER_T</code> table.</p>
   *
   * @param   dbCtx Database context
   * @return  <code>PreparedStatement</code> for checking the existence
   *          of table PROGRESS_COUNTER_T
   */
  static final PreparedStatement prepareStmtCheckSchema610(DatabaseContext dbCtx) {

    Assert.precondition(dbCtx.getConnection() != null,"dbCtx.getConnection() != null");

    // catalog view: PROGRESS_COUNTER_T
    final String strStmt = "SELECT 'Y' FROM " 
      + dbCtx.getDatabaseSchemaPrefix() + "PROGRESS_COUNTER_T WHERE 1=1";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving schema
   * version  (V612) from <code>ALARM_TEMPLATE_B_T</code> table.</p>
   *
   * @param   dbCtx Database context
   * @return  <code>PreparedStatement</code> for checking the existence
   *          of column EXPRESSION_MAP
   */
  static final PreparedStatement prepareStmtCheckSchema612(DatabaseContext dbCtx) {

    Assert.precondition(dbCtx.getConnection() != null,"dbCtx.getConnection() != null");

    // catalog view: ALARM_TEMPLATE_B_T
    final String strStmt =
      "SELECT COUNT( EXPRESSION_MAP) FROM " + dbCtx.getDatabaseSchemaPrefix()
              + "ALARM_TEMPLATE_B_T WHERE 1=1";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving schema
   * version (V620) from <code>TASK_HISTORY_T</code> table.</p>
   *
   * @param   dbCtx Database context
   * @return  <code>PreparedStatement</code> for checking the existence
   *          of table TASK_HISTORY_T
   */
  static final PreparedStatement prepareStmtCheckSchema620(DatabaseContext dbCtx) {

    Assert.precondition(dbCtx.getConnection() != null,"dbCtx.getConnection() != null");

    // catalog view: TASK_HISTORY_T
    final String strStmt =
      "SELECT 'Y' FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_HISTORY_T WHERE 1=1";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt));
  }
  
  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving schema
   * version (V700) from <code>MIGRATION_PLAN_TEMPLATE_T</code> table.</p>
   *
   * @param   dbCtx Database context
   * @return  <code>PreparedStatement</code> for checking the existence
   *          of table MIGRATION_PLAN_TEMPLATE_T
   */
  static final PreparedStatement prepareStmtCheckSchema700(DatabaseContext dbCtx) {

    Assert.precondition(dbCtx.getConnection() != null,"dbCtx.getConnection() != null");

    // catalog view: MIGRATION_PLAN_TEMPLATE_T
    final String strStmt =
      "SELECT 'Y' FROM " + dbCtx.getDatabaseSchemaPrefix()
        + "MIGRATION_PLAN_TEMPLATE_T WHERE 1=1";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for inserting a row
   * into <code>SCHEMA_VERSION</code> table.</p>
   *
   * @param   dbCtx             Database context
   * @param   schemaVersion     Schema version
   * @param   dataMigration     Flag if a data migration has been processed
   * @return  <code>PreparedStatement</code> for inserting the schema version
   */
  static final PreparedStatement prepareStmtInsertSchemaVersion( DatabaseContext dbCtx,
                                                                 int schemaVersion,
                                                                 boolean dataMigration){
    Assert.precondition(dbCtx.getConnection() != null,"dbCtx.getConnection() != null");

    // The boolean is stored as 1 or 0.
    int i = (dataMigration) ? 1 : 0;
    final String strStmt = "INSERT INTO "
        + dbCtx.getDatabaseSchemaPrefix() + "SCHEMA_VERSION (SCHEMA_VERSION, DATA_MIGRATION) VALUES("
        + schemaVersion + ", " + i + ")";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt));
  }
  /**
   * <p>Creates a <code>PreparedStatement</code> for update a row
   * in <code>SCHEMA_VERSION</code> table.</p>
   *
   * @param   dbCtx             Database context
   * @param   schemaVersion     Schema version
   * @return  <code>PreparedStatement</code> for resetting the data migration flag of the schema version
   */
  static final PreparedStatement prepareStmtUpdateSchemaVersion(DatabaseContext dbCtx,
                                                                int schemaVersion){
    final String strStmt = "UPDATE "
        + dbCtx.getDatabaseSchemaPrefix() + "SCHEMA_VERSION "
        + " SET DATA_MIGRATION = 0 "
        + " WHERE SCHEMA_VERSION = "
        + schemaVersion;
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving the name
   * of the database from <code>SCHEMA_VERSION</code> table.</p>
   *
   * @param con                                 DB connection
   * @param databaseSchemaName                  DB schema name
   * @return                                    <code>PreparedStatement</code> for retrieving database name
   */
  static final PreparedStatement prepareStmtSelectDatabaseNamezOs(Connection con, 
                                                          String databaseSchemaName) {
    Assert.assertion(con != null,"con != null");

    // catalog view: SYSTABLES
    String creator = ( databaseSchemaName == null) ? "CURRENT SQLID" : "?";
    final String strStmt = "SELECT DBNAME FROM SYSIBM.SYSTABLES WHERE NAME='SCHEMA_VERSION' AND CREATOR=" + creator;
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (databaseSchemaName == null)
      return (prepareStmtWithoutParameters(con, strStmt));
    return (prepareStmtWithStringParameters(con, strStmt, databaseSchemaName.toUpperCase()));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving the name
   * of the storage group  from <code>SYSDATABASE</code> table.</p>
   *
   * @param con                                 DB connection
   * @param databaseName                        name of the database
   * @return                                    <code>PreparedStatement</code> for retrieving storage group name
   */
  static final PreparedStatement prepareStmtSelectStorageGroupNamezOs(Connection con, 
                                                                      String databaseName) {
    Assert.assertion(con != null,"con != null");

    // catalog view: SYSDATABASE
    final String strStmt = "SELECT STGROUP FROM SYSIBM.SYSDATABASE WHERE NAME=?";
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithStringParameters(con, strStmt, databaseName));
  }
   
  /**
   * <p>Creates a <code>PreparedStatement</code> for checking
   * the existence of a table space.</p>
   *
   * @param con con DB connection
   * @param dbSystem DB system ID
   * @param tablespaceName Name of the table space
   * @param databaseNamezOs only for z/OS name of the database
   * @return <code>PreparedStatement</code> for checking the existence
   *          of the table space
   */
  static final PreparedStatement prepareStmtSelectTablespaceByName(Connection con, 
                                                                   short dbSystem, 
                                                                   String tablespaceName, 
                                                                   String databaseNamezOs) {
    Assert.assertion(con != null,"con != null");

    // catalog view: TABLESPACES
    String strStmt = null;
    String[] params = { tablespaceName };
    // Most systems match only on the tablespace name. Systems 4 and 18 also need the database
    // name, so params is replaced with a two-element array in marker order.
    switch(dbSystem) {
      case 1:
        strStmt = "SELECT TBSPACE FROM SYSCAT.TABLESPACES WHERE TBSPACE=?";
        break;
      case 4:
      case 18:
        strStmt = "SELECT NAME FROM SYSIBM.SYSTABLESPACE WHERE DBNAME=? AND NAME =?";
        params = new String[] { databaseNamezOs, tablespaceName };
        break;
      case 10:
      case 11:
      case 19:
        strStmt = "SELECT TABLESPACE_NAME FROM USER_TABLESPACES WHERE TABLESPACE_NAME=?";
        break;
      case 16:
      case 20:
        strStmt = "SELECT DISTINCT DBSPACE FROM SYSFRAGMENTS WHERE DBSPACE=?";
        break;
      default:
        // An unsupported system leaves strStmt null after the assertion.
        Assert.assertion(false, "Database system not supported for tablespace query: " + dbSystem);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithStringParameters(con, strStmt, params));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for checking if a DB user exists.</p>
   *
   * @param con con DB connection
   * @param userName Name of the user
   * @return <code>PreparedStatement</code> for counting the users
   *          with the given name
   */
  static final PreparedStatement prepareStmtSelectUserForOracle(Connection con, String userName) {
    Assert.assertion(con != null,"con != null");

    final String strStmt = "SELECT COUNT(USERNAME) FROM ALL_USERS WHERE USERNAME=?"; 
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithStringParameters(con, strStmt, userName));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for getting tablespace from DBA_TABLESPACE for Oracle.</p>
   *
   * @param con con DB connection
   * @param dbSystem DB system ID
   * @param tablespaceName Name of the table space
   * @return <code>PreparedStatement</code> for checking the existence
   *          of the table space
   */
  static final PreparedStatement prepareStmtSelectDbaTablespaceForOracle(Connection con, short dbSystem, String tablespaceName){
    Assert.assertion(con != null,"con != null");

    String strStmt = null;
    switch(dbSystem) {
      case 10:
      case 11:
      case 19:
        strStmt = "SELECT COUNT (TABLESPACE_NAME) FROM DBA_TABLESPACES WHERE TABLESPACE_NAME=?";
        break;
      default:
        Assert.assertion(false, "Database system not supported for this tablespace query: " + dbSystem);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithStringParameters(con, strStmt, tablespaceName));
  }

  /**
   * <p>Creates a simple <code>PreparedStatement</code>.</p>
   *
   * @param con         DB connection
   * @param strStmt     SQL statement
   * @return            <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtWithoutParameters( Connection con,
                                                               String strStmt ) {
    // Any statement prepared before a failure is closed, and the SQLException is wrapped as a
    // TomSQLException.
    PreparedStatement pstmt = null;
    try {
      pstmt = con.prepareStatement(strStmt);
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  private static PreparedStatement prepareStmtWithStringParameters(Connection con,
                                                                   String strStmt,
                                                                   String... params) {
    // The strings are bound to markers 1..n in argument order. Their count must equal the number
    // of markers in strStmt.
    PreparedStatement pstmt = null;
    try {
      pstmt = con.prepareStatement(strStmt);
      for (int i = 0; i < params.length; ++i)
        pstmt.setString(i + 1, params[i]);
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for checking if
   * Microsoft SQL Server supports unicode.</p>
   *
   * @param con con DB connection
   * @param databaseSchemaPrefix schema prefix
   * @param databaseSchemaName schema name
   * @return <code>PreparedStatement</code> to check if
   *         Unicode (Columntype is XTYPE is NVARCHAR)
   */
  static final PreparedStatement prepareStmtCheckUnicodeSupportedMsSql(Connection con, 
                                                                       String databaseSchemaPrefix, 
                                                                       String databaseSchemaName) {
    Assert.assertion(con != null,"con != null");
    // This returns 'true' only if DISPLAY_NAME of PROCESS_TEMPLATE_B_T has the nvarchar type.
    // Otherwise it returns no row.
    String strStmt = "SELECT DISTINCT 'true' FROM SCHEMA_VERSION WHERE " +

                             // type of column DISPLAY_NAME
                             "( SELECT c.xtype FROM syscolumns c, sysobjects o WHERE " +
                                    "(o.name='PROCESS_TEMPLATE_B_T' AND o.id=c.id AND c.name='DISPLAY_NAME') )" +

                             // compared with the nvarchar type
                             "=( SELECT xtype FROM systypes WHERE name='nvarchar' )";
    
    // With a schema name, the check is restricted to the object owned by that user and the
    // SCHEMA_VERSION table is prefixed. The name is bound as given, without upper-casing.
    if(databaseSchemaName != null){
      strStmt="SELECT DISTINCT 'true' FROM " +
                              databaseSchemaPrefix + "SCHEMA_VERSION WHERE"+
                           " ( SELECT c.xtype FROM syscolumns c, sysobjects o, sysusers u WHERE "+ 
                           "(o.name='PROCESS_TEMPLATE_B_T' AND"+ 
                           " o.id=c.id AND c.name='DISPLAY_NAME' AND"+
                           " o.uid=u.uid AND u.name=?) )"+

                           // compared with the nvarchar type
                           "=( SELECT xtype FROM systypes WHERE name='nvarchar' )";
    }
    


    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (databaseSchemaName == null)
      return (prepareStmtWithoutParameters(con, strStmt));
    return (prepareStmtWithStringParameters(con, strStmt, databaseSchemaName));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for creating a user in an Oracle DB schema.</p>
   *
   * @param con con DB connection
   * @param userName name of the user
   * @param tablespaceName name of the tablespace
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtCreateSchemaUserForOracle(Connection con, String userName, String tablespaceName) {
    Assert.assertion(con!= null,"con != null");
    // The user and tablespace names are concatenated into DDL, since identifiers cannot be bound
    // as parameters.
    String strStmt = "CREATE USER "+ userName + " IDENTIFIED EXTERNALLY DEFAULT TABLESPACE "+ tablespaceName +
                         " QUOTA UNLIMITED ON "+tablespaceName+" ACCOUNT LOCK";
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(con, strStmt));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for creating a schema in an iSeries DB.</p>
   *
   * @param con DB connection
   * @param collection name of the collection
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtCreateSchemaForISeries(Connection con, String collection) {
    Assert.assertion(con!= null,"con != null");
    String strStmt = "CREATE COLLECTION " + collection;
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(con, strStmt));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for creating a tablespace for Oracle.</p>
   *
   * @param con con DB connection
   * @param tablespaceName name of the tablespace
   * @param tablespaceFileName name of the file
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtCreateTablespaceForOracle(Connection con, 
                                                                      String tablespaceName, 
                                                                      String tablespaceFileName) {
    Assert.assertion(con!= null,"con != null");
    // The file name is placed inside a quoted string literal in the DDL.
    String strStmt = "CREATE TABLESPACE "+tablespaceName+" DATAFILE \'"+tablespaceFileName + 
                         "\' SIZE 50M AUTOEXTEND ON NEXT 10M MAXSIZE UNLIMITED";
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(con, strStmt));
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for granting privileges for
   * an Oracle database user.</p>
   *
   * @param con con DB connection
   * @param userName name of the user
   * @param privilege name of the privilege
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtGrantPrivilegeForOracle(Connection con, String userName, String privilege) {
    Assert.assertion(con!= null,"con != null");
    String strStmt = "GRANT "+privilege+" TO "+ userName;
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (prepareStmtWithoutParameters(con, strStmt));
  }

  /**
   * <p>Prepares a delete statement for deleting the scheduler entries
   * with the given name.</p>
   *
   * @param con DB connection
   * @param piidString name of the scheduler entries
   * @param dbsystem database system
   * @param databaseSchemaPrefix DB schema prefix
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtDeleteSchedulerEntries(Connection con,
                                                                   String piidString,
                                                                   DbSystem dbsystem,
                                                                   String databaseSchemaPrefix) {

    Assert.assertion(con != null,"con != null");
    String strStmt = "";

    // System 14 adds a row-lock hint to the delete.
    if (dbsystem.getDbSystem() == 14)
      strStmt = "DELETE FROM " + databaseSchemaPrefix
                               + "SCHED_TASK WITH (ROWLOCK) WHERE (NAME = ?)";
    else
      strStmt = "DELETE FROM " + databaseSchemaPrefix
                               + "SCHED_TASK WHERE (NAME = ?)";

    PreparedStatement pstmt = null;
    try {
      pstmt = con.prepareStatement(strStmt);
      pstmt.setString(1, piidString);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piidString);
     
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return (pstmt);
  }
  
  
  /**
   * <p>Creates a statement which sets the authorization info of work items
   * for everybody whose authorization info is not yet set.</p>
   * 
   * @param dbCtx The database context
   * @param threshold Number of rows to be migrated
   * @return <code>PreparedStatement</code> 
   * @throws SQLException 
   */
  static final PreparedStatement prepUpdateEveryBodyWorkItemForMigration(DatabaseContext dbCtx, int threshold)
    throws SQLException {
    
    DbSystem dbSystem = dbCtx.getDbSystem();
    Assert.precondition((dbSystem.isDb2() || dbSystem.isOracle()),"dbSystem.isDb2() || dbSystem.isOracle()");
    
    // This sets AUTH_INFO from 0 to 2 for a limited batch of everybody work items.
    String strStmt 
    = "UPDATE " + dbCtx.getDatabaseSchemaPrefix()
      +"WORK_ITEM_T SET AUTH_INFO = " + 2 
      + " WHERE WIID IN ( SELECT WIID FROM " + dbCtx.getDatabaseSchemaPrefix() 
      + "WORK_ITEM_T "
      + "WHERE AUTH_INFO = " + 0 + " AND EVERYBODY = 1 ";
         
   // The row limit applies inside the subquery that selects the WIIDs. The closing parenthesis is
   // appended afterwards, so the limit clause must stay ahead of it.
   if(dbSystem.isDb2())
     strStmt += " FETCH FIRST " + threshold + " ROWS ONLY"; 
   else if (dbSystem.isOracle())
      strStmt += "AND ROWNUM <= " +  threshold;
   
   strStmt += ")";
   
   if (TraceLog.isTracing)
     TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
     
   return dbCtx.getConnection().prepareStatement(strStmt);
  }
  

  
  /**
   * <p>Creates a statement which sets the authorization info of group work items
   * whose authorization info is not yet set.</p>
   * 
   * @param dbCtx Database context
   * @param threshold Number of work items to be migrated by the statement.
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepUpdateGroupWorkItemForMigration(DatabaseContext dbCtx, int threshold)
    throws SQLException { 
    DbSystem dbSystem = dbCtx.getDbSystem();
    Assert.precondition((dbSystem.isDb2() || dbSystem.isOracle()),"dbSystem.isDb2() || dbSystem.isOracle()");
    
    // This sets AUTH_INFO from 0 to 3 for a limited batch of group work items.
    String strStmt
      = "UPDATE " + dbCtx.getDatabaseSchemaPrefix()
         +"WORK_ITEM_T SET AUTH_INFO = " + 3 
         + " WHERE WIID IN ( SELECT WIID FROM " + dbCtx.getDatabaseSchemaPrefix()
         + "WORK_ITEM_T "
         + "WHERE AUTH_INFO = " + 0 + " AND GROUP_NAME IS NOT NULL ";
        
    if(dbSystem.isDb2())
    	strStmt += " FETCH FIRST " + threshold + " ROWS ONLY"; 
    else if (dbSystem.isOracle())
    	strStmt += "AND ROWNUM <= " +  threshold;
   
    strStmt += ")";
   
   if (TraceLog.isTracing)
     TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
     
   return dbCtx.getConnection().prepareStatement(strStmt);
  
  }
  
  /**
   * <p>Creates a prepared statement for retrieving the work items
   * of which the permission pattern must be set.</p>.
   * 
   * @param dbCtx The database context
   * @param threshold Number of work items to be migrated
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepWorkItemsForMigration(DatabaseContext dbCtx, int threshold)
    throws SQLException {
    String informixHint = "";
    if (dbCtx.getDbSystem().isInformix()) {
      // Informix limits rows with FIRST n, placed directly after SELECT.
      informixHint = " FIRST " + threshold;
    }
    String strStm = "SELECT" + informixHint + " WIID FROM " + dbCtx.getDatabaseSchemaPrefix() +         
    "WORK_ITEM_T WHERE " +
    "AUTH_INFO = " + 0 + " AND " +
          
    "( EVERYBODY = 1 OR GROUP_NAME IS NOT NULL OR OWNER_ID IS NOT NULL)";
    
    // Only DB2 and Oracle are limited here; Informix got its FIRST hint above. For Oracle the
    // query is wrapped, so the ROWNUM limit applies to the finished result.
    if(dbCtx.getDbSystem().isDb2()) 
      strStm += " FETCH FIRST " + threshold + " ROWS ONLY";
    else if (dbCtx.getDbSystem().isOracle())
      strStm = "SELECT * FROM ( " + strStm + ")  WHERE ROWNUM <= " +threshold;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
  
    return dbCtx.getConnection().prepareStatement(strStm);  
  }
  
  /**
   * <p>Creates a prepared statement for counting the work items
   * of which the permission pattern must be set.</p>
   *
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepCountWorkItemsForMigration(DatabaseContext dbCtx) 
    throws SQLException {
    String strStm = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix() +
    "WORK_ITEM_T " +
    "WHERE AUTH_INFO = " + 0 + " AND " +
     "( EVERYBODY = 1 OR GROUP_NAME IS NOT NULL OR OWNER_ID IS NOT NULL)";
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
    return dbCtx.getConnection().prepareStatement(strStm);
  }

  /**
   * @param dbCtx Database context
   * @param threshold Maximal number of  work item ids.
   * @return <code>PreparedStatement</code>
   * @throws SQLException 
   */
  static final PreparedStatement prepWiAssocOidsForMigration(DatabaseContext dbCtx, int threshold)
    throws SQLException {
    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    String selectList = " WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON ";   
    // System 4 uses the column name ASSOC_OID instead of ASSOCIATED_OID.
    if(dbsystem == 4){
      selectList = " WIID, OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON ";
    }
    
    String informixHint = "";
    if (dbCtx.getDbSystem().isInformix()) {
      informixHint = " FIRST " + threshold;
    }
    // The ORDER BY comes before the row limit. As a result, each batch takes the lowest unmigrated
    // WIIDs first; for Oracle the wrapping keeps the ordering in place before ROWNUM is applied.
    String strStm = "SELECT" + informixHint + selectList + 
         " FROM " + dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T" +
         " WHERE MIGRATED = 0" + " ORDER BY WIID";
         
    if(dbCtx.getDbSystem().isDb2()) 
      strStm += " FETCH FIRST " + threshold + " ROWS ONLY";
    else if (dbCtx.getDbSystem().isOracle())
      strStm = "SELECT * FROM ( " + strStm + ")  WHERE ROWNUM <= " +threshold;

    if (TraceLog.isTracing)
    TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);

    return dbCtx.getConnection().prepareStatement(strStm);  
  }

  /**
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   * @throws SQLException 
   */
  static final PreparedStatement prepCountWiAssocOidsForMigration(DatabaseContext dbCtx) 
    throws SQLException {
    String strStm = "SELECT COUNT(*)" + 
                    " FROM " + dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T" +
                    " WHERE MIGRATED = 0";

    if (TraceLog.isTracing)
    TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);

    return dbCtx.getConnection().prepareStatement(strStm);
  }

  /**
   * @param dbCtx Database context
   * @param wiids List with the ids of the migrated work items.
   * @return <code>PreparedStatement</code>
   * @throws SQLException 
   */
  static final PreparedStatement prepUpdateWiAssocOidsForMigration(DatabaseContext dbCtx, WIID[] wiids)     
    throws SQLException {
    PreparedStatement pstmt = null;
    DbSystem dbSystem = dbCtx.getDbSystem();
    StringBuffer strStm = new StringBuffer("UPDATE ").append(dbCtx.getDatabaseSchemaPrefix()).append("WI_ASSOC_OID_T");
    strStm.append(" SET MIGRATED = 1").append(" WHERE WIID IN(");         
    // The marker list is built by the DbAccBase helpers for wiids.length IDs, in their Oracle or
    // generic form.
    if (dbSystem.isOracle())
      strStm.append(DbAccBase.getParameterMarkersOracle(wiids.length));
    else
      strStm.append(DbAccBase.getParameterMarkers(wiids.length)); 
    strStm.append(')');
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm.toString());
    
    // set parameter binary
    pstmt = dbCtx.getConnection().prepareStatement(strStm.toString());
    // Each WIID is bound at the index matching its position in the array, starting at 1.
    for (int i=0; i<wiids.length; ++i) {
      
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, i+1, wiids[i].toByteArray());  
      
    } 

    return pstmt;
  }

  /**
   * @param dbCtx Database context
   * @param name name of query table which should be searched for
   * @return <code>PreparedStatement</code>
   */
  public static final PreparedStatement prepStmtSelectQueryTableInfo(DatabaseContext dbCtx, String name) throws SQLException {
    PreparedStatement pstmt = null;
    String strStmt = "SELECT TYPE, LAST_UPDATED FROM " + 
      dbCtx.getDatabaseSchemaPrefix() + "QUERY_TABLE_T WHERE NAME = ?";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    pstmt = dbCtx.getConnection().prepareStatement(strStmt);
    // Names are looked up upper-cased, so the stored NAME values are expected in upper case.
    pstmt.setString(1, name.toUpperCase());
    return pstmt;
  }

  /**
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   */
  public static final PreparedStatement prepStmtSelectQueryTablesInfo(DatabaseContext dbCtx) throws SQLException {
    PreparedStatement pstmt = null;
    String strStmt = "SELECT NAME, TYPE, LAST_UPDATED FROM " + 
      dbCtx.getDatabaseSchemaPrefix() + "QUERY_TABLE_T";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    pstmt = dbCtx.getConnection().prepareStatement(strStmt);
    return pstmt;
  }
  
  /**
   *
   * @param dbCtx Database context
   * @param primaryViewNames names of the primary views
   * @return <code>PreparedStatement</code>
   */
  public static final PreparedStatement prepStmtSelectQueryTableInfoByPrimaryViews(
    DatabaseContext dbCtx, List primaryViewNames) throws SQLException {

    PreparedStatement pstmt = null;
    StringBuffer strStmt = new StringBuffer("SELECT NAME, TYPE, LAST_UPDATED FROM " 
    		+ dbCtx.getDatabaseSchemaPrefix() +"QUERY_TABLE_T WHERE PRIMARY_VIEW IN ( ");

    for (int i=0; i<primaryViewNames.size(); ++i) {
    	if (i==0)
    		strStmt.append("?");
    	else
    		strStmt.append(", ?");
    }
    strStmt.append(" )");
    
    String stmt = strStmt.toString();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    pstmt = dbCtx.getConnection().prepareStatement(stmt);

    // Parameters follow list order, one per primary view name.
    int paramIndex = 1;
  
    for ( int i=0; i<primaryViewNames.size(); ++i ) {
      pstmt.setString(paramIndex, (String)primaryViewNames.get(i));
      ++paramIndex; 
    }
    
    return pstmt;
  }
  
  /**
   * Select top-level task instance and template ids of non-forwarded tasks.
   * <ul>
   * <li> TKTID = tktid
   * <li> HIERARCHY_POSITION = 0
   * <li> KIND  IN (kinds)
   * <li> ORIGINATOR = originator
   * <li> STATE in states
   * <li> COMPLETION_TIME < completedBefore if != null
   * <li> COMPLETION_TIME > completedAfter if != null
   * </ul>
   *
   * @param ctx       Database context
   * @param states    String containing the states (integer) separated by comma ( , )
   * @param originator the originator of the tasks - if != null
   * @param kinds     kind(s)
   * @param tktid     template id  - if != null
   * @param completedBefore upper bound of the completion time - if != null
   * @param completedAfter lower bound of the completion time - if != null
   *
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepSelectNonForwardedTopLevelTaskIds(
      DatabaseContext ctx,
      String states,
      String originator,
      String kinds,
      TKTID tktid,
      UTCDate completedBefore,
      UTCDate completedAfter) throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry();

      TraceLog.trace(TraceLogger.TYPE_DEBUG, "states            : " + states);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "originator        : " + originator);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "kinds             : " + kinds);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genTKTID          : " + tktid);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedBefore: " + completedBefore);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedAfter : " + completedAfter);
    }

    String schemaPrefix = ctx.getDatabaseSchemaPrefix();
    DbSystem dbSystem = ctx.getDbSystem();
    String tableNameApplicationComponent = null;
    final String tableNameTaskInstance = schemaPrefix + "TASK_INSTANCE_T";
    String columnNameContainmentContextId = null;

    if (dbSystem.getDbSystem() == 4) {
      tableNameApplicationComponent = schemaPrefix + "APP_COMPONENT_T";
      columnNameContainmentContextId = "CONTAINMENT_CTX_ID";
    } else {
      tableNameApplicationComponent = schemaPrefix + "APPLICATION_COMPONENT_T";
      columnNameContainmentContextId = "CONTAINMENT_CONTEXT_ID";
    }

    StringBuffer sb = new StringBuffer(384);

    sb.append("SELECT TA.TKIID, TA.TKTID FROM ");
    sb.append(tableNameTaskInstance);
    sb.append(" TA,  ");
    sb.append(tableNameApplicationComponent);
    sb.append(" APP_1 WHERE TA.");
    sb.append(columnNameContainmentContextId);
    sb.append(" = APP_1.ACOID");
    sb.append(" AND ( TA.HIERARCHY_POSITION = ");
    sb.append(0);

    // The template ID filter is optional. When tktid is null no marker is generated, and the
    // binding code below skips it as well, so the parameter indexes stay aligned.
    if (tktid != null)
      if ( dbSystem.isOracle() )
        sb.append(" AND (TA.TKTID = HEXTORAW(?))");
      else
      	sb.append(" AND TA.TKTID = ?");

    // The states string is inserted verbatim into the SQL as a comma-separated list of integers.
    // It is not bound as a parameter.
    sb.append(" AND TA.STATE IN (");
    sb.append(states);
    sb.append(')');

    if (kinds != null && kinds.length() > 0) {
      sb.append(" AND TA.KIND IN(");
      sb.append(kinds);
      sb.append(')');
    }

    if ( originator != null ) {
      sb.append(" AND TA.ORIGINATOR = ?");
    } 

    if ( completedBefore != null ) {
      sb.append(" AND TA.COMPLETION_TIME < ?");   
    }

    if ( completedAfter != null ) {
      sb.append(" AND TA.COMPLETION_TIME > ?");   
    }

    // This closes the parenthesis opened before HIERARCHY_POSITION. All optional conditions
    // therefore sit inside that single group.
    sb.append(')');

    String stmt = sb.toString();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    PreparedStatement pstmt = ctx.getConnection().prepareStatement(stmt);

    // Parameters are bound in the same order as their markers were appended: tktid, then
    // originator, then completedBefore, then completedAfter, each only if it is non-null. For
    // example, with only originator and completedAfter set, they take indexes 1 and 2.
    int paramIndex = 1;

    if ( tktid != null ) {
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, paramIndex, tktid.toByteArray());
      ++paramIndex;
    }
    if ( originator != null ) {
      pstmt.setString(paramIndex, originator);
      ++paramIndex;
    }
    if ( completedBefore != null ) {
      pstmt.setTimestamp(paramIndex, completedBefore.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      ++paramIndex;
    }
    if ( completedAfter != null ) {
      pstmt.setTimestamp(paramIndex, completedAfter.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return pstmt;
  }

  /**
   * Select top-level task instance and template ids of forwarded tasks
   * whose follow-on child tasks are all in one of the given states.
   * <ul>
   * <li> TKTID = tktid
   * <li> HIERARCHY_POSITION = 0
   * <li> KIND  IN (kinds)
   * <li> ORIGINATOR = originator
   * <li> TP.STATE = 101
   * <li> CH.HIERARCHY_POSITION = 2
   * <li> CH.TOP_TKIID = TP.TKIID
   * <li> CH.FOLLOW_ON_TKIID IS NULL
   * <li> CH.STATE IN (states)
   * <li> CH.COMPLETION_TIME < completedBefore if != null
   * <li> CH.COMPLETION_TIME > completedAfter if != null
   * <li> no child CH2 of the same top-level task with a state not in (states)
   * </ul>
   *
   * @param ctx     Database context
   * @param states    String containing the states (integer) separated by comma ( , )
   * @param originator the originator of the tasks - if != null
   * @param kinds     kind(s)
   * @param tktid     template id  - if != null
   * @param completedBefore upper bound of the completion time - if != null
   * @param completedAfter lower bound of the completion time - if != null
   *
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepSelectForwardedTopLevelTaskIds( DatabaseContext ctx,
                                                          String states,
                                                          String originator,
                                                          String kinds,
                                                          TKTID tktid,
                                                          UTCDate completedBefore,
                                                          UTCDate completedAfter) throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry();

      TraceLog.trace(TraceLogger.TYPE_DEBUG, "states            : " + states);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "originator        : " + originator);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "kinds             : " + kinds);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genTKTID          : " + tktid);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedBefore: " + completedBefore);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedAfter : " + completedAfter);
    }

    String schemaPrefix = ctx.getDatabaseSchemaPrefix();
    DbSystem dbSystem = ctx.getDbSystem();
    String tableNameApplicationComponent = null;
    final String tableNameTaskInstance = schemaPrefix + "TASK_INSTANCE_T";

    String columnNameContainmentContextId = null;

    if (dbSystem.getDbSystem() == 4) {
      tableNameApplicationComponent = schemaPrefix + "APP_COMPONENT_T";
      columnNameContainmentContextId = "CONTAINMENT_CTX_ID";
    } else {
      tableNameApplicationComponent = schemaPrefix + "APPLICATION_COMPONENT_T";
      columnNameContainmentContextId = "CONTAINMENT_CONTEXT_ID";
    }

    StringBuffer sb = new StringBuffer(384);

    // DISTINCT is needed because a top-level task joins once per matching child, which would
    // otherwise repeat it.
    sb.append("SELECT DISTINCT TP.TKIID, TP.TKTID FROM ");
    sb.append(tableNameTaskInstance);
    sb.append(" TP, ");
    sb.append(tableNameTaskInstance);
    sb.append(" CH, ");
    sb.append(tableNameApplicationComponent);
    sb.append(" APP ");
    sb.append(" WHERE TP.HIERARCHY_POSITION=");
    sb.append(0);
    sb.append(" AND TP.");
    sb.append(columnNameContainmentContextId);
    sb.append(" = APP.ACOID");

    if (tktid != null)
      if ( dbSystem.isOracle() )
        sb.append(" AND TP.TKTID=HEXTORAW(?)");
      else
      	sb.append(" AND TP.TKTID = ?");

    if (kinds != null && kinds.length() > 0) {
      sb.append(" AND TP.KIND IN(");
      sb.append(kinds);
      sb.append(')');
    }

    if ( originator != null ) {
      sb.append(" AND TP.ORIGINATOR = ?");
    } 

    // The top-level task must be in state 101, and a matching child CH at hierarchy position 2
    // with no follow-on must be in one of the given states.
    sb.append(" AND TP.STATE = ");
    sb.append(101);
    sb.append(" AND CH.TOP_TKIID = TP.TKIID AND CH.FOLLOW_ON_TKIID IS NULL AND CH.HIERARCHY_POSITION = ");
    sb.append(2);
    sb.append(" AND CH.STATE IN (");
    sb.append(states);
    sb.append(')');

    if ( completedBefore != null ) {
      sb.append(" AND CH.COMPLETION_TIME < ?");   
    }

    if ( completedAfter != null ) {
      sb.append(" AND CH.COMPLETION_TIME > ?");   
    }

    // This excludes any top-level task that has at least one such child outside the given states.
    // As a result, every qualifying child of a selected task is within the states. The
    // completion-time bounds apply only to CH and not to CH2.
    sb.append( " AND NOT EXISTS ( SELECT CH2.TKIID FROM " );
    sb.append( tableNameTaskInstance );
    sb.append( " CH2 WHERE CH2.TOP_TKIID = TP.TKIID" );
    sb.append( " AND CH2.FOLLOW_ON_TKIID IS NULL AND CH2.HIERARCHY_POSITION = " );
    sb.append( 2 );
    sb.append( " AND CH2.STATE NOT IN (" );
    sb.append( states );
    sb.append( ')' );
    sb.append( ')' );

    String stmt = sb.toString();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    PreparedStatement pstmt = ctx.getConnection().prepareStatement(stmt);

    // The binding order must match marker order: tktid, originator, completedBefore,
    // completedAfter, each only when non-null.
    int paramIndex = 1;

    if ( tktid != null ) {
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, paramIndex, tktid.toByteArray());
      ++paramIndex;
    }
    if ( originator != null ) {
      pstmt.setString(paramIndex, originator);
      ++paramIndex;
    }
    if ( completedBefore != null ) {
      pstmt.setTimestamp(paramIndex, completedBefore.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      ++paramIndex;
    }
    if ( completedAfter != null ) {
      pstmt.setTimestamp(paramIndex, completedAfter.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

  	return pstmt;
  }

  /**
   * Find out the IDs and template IDs of the child process instances
   * with TOP_LEVEL_PIID value as shown below;
   * <ul>
   * <li>TOP_LEVEL_PIID in (topLevelPIIDs)
   * </ul>
   *
   * @param dbCtx       Database context
   * @param topLevelPIIDs  List of top level IDs
   *
   * @return PreparedStatement PreparedStatement
   */
  static final PreparedStatement prepareStmtSelectChildPIIDPTID(DatabaseContext dbCtx, List topLevelPIIDs) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "number of parent instances: " + topLevelPIIDs.size());
    }
    // This assertion comes after the tracing, which already dereferences topLevelPIIDs but not
    // dbCtx.
    Assert.assertion(dbCtx != null, "ctx != null");

    short dbsystem = dbCtx.getDbSystem().getDbSystem();

    String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T";
    if (dbsystem == 4) {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T";
    }

    StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT PIID, PTID FROM ");
    strStmt.append(tableName);
    strStmt.append(" WHERE (PIID <> TOP_LEVEL_PIID)");

    // With a null or empty list there is no TOP_LEVEL_PIID filter, so every child process instance
    // is selected.
    if (topLevelPIIDs != null && topLevelPIIDs.size() > 0) {
      strStmt.append(" AND TOP_LEVEL_PIID IN (");
      for (int i=0; i<topLevelPIIDs.size(); ++i) {
        if (i > 0)
          strStmt.append(',');
        if (dbCtx.getDbSystem().isOracle())
          strStmt.append("HEXTORAW(?)");
        else
          strStmt.append('?');
      }
      strStmt.append(')');
    }

    // DB2 reads these rows with uncommitted read.
    if (dbCtx.getDbSystem().isDb2())
    	strStmt.append(" WITH UR");

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();

      pstmt = con.prepareStatement(strStmt.toString());

      int paramIndex = 1;
      // The loop binds only when there are elements. The null check mirrors the marker generation
      // above.
      if (topLevelPIIDs != null) {
        for (int i=0; i<topLevelPIIDs.size(); ++i) {
          OID id = (OID) topLevelPIIDs.get(i);
          DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
          ++paramIndex;
        }
      }
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving the PIIDs of all
   * top-level process instances in the given states.</p>
   *
   * @param dbCtx  Database context
   * @param strStates    States separated by comma, or <code>null</code>
   * @return <code>PreparedStatement</code>
   */
  public static final PreparedStatement prepareStmtSelectTopLevelPIIDs(DatabaseContext dbCtx, String strStates) {
    Assert.precondition(dbCtx.getConnection() != null, " dbCtx.getConnection() != null");

    String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T";
    if (dbCtx.getDbSystem().getDbSystem() == 4) {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T";
    }

    StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT PIID FROM ");
    strStmt.append(tableName);
    strStmt.append(" WHERE (PIID = TOP_LEVEL_PIID)");

    if (strStates != null && strStates.length() > 0) {
      strStmt.append(" AND STATE IN(");
      strStmt.append(strStates);
      strStmt.append(")");
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    return (prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt.toString()));
  }

  /**
   * Select top-level process instances with the following specifications:
   * <ul>
   * <li>STATE in strStates
   * <li>STARTER = starter
   * <li>COMPLETED before / after the given dates
   * <li>PTID in ptids
   * </ul>
   *
   * @param dbCtx  Database context
   * @param strStates    States
   * @param starter    Starter
   * @param completedBefore Select all process instances with completion time < completedBefore
   * @param completedAfter Select all process instances with completion time > completedAfter
   * @param ptids      List of process template IDs
   * @param collectPTIDs Collect also the PTIDs
   *
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectTopLevelPIIDs(
    DatabaseContext dbCtx,
    String strStates,
    String starter, 
    UTCDate completedBefore, 
    UTCDate completedAfter, 
    List ptids,
    boolean collectPTIDs) {
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "strStates      : " + strStates);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "starter        : " + starter);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "completedBefore: " + completedBefore);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "completedAfter : " + completedAfter);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ptids          : " + ptids);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "collectPTIDs   : " + collectPTIDs);
    }

    Assert.assertion(dbCtx != null,  "ctx != null");
    short dbsystem = dbCtx.getDbSystem().getDbSystem();

    String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T";
    if (dbsystem == 4) {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T";
    }

    StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT PIID");
    if (collectPTIDs) {
      strStmt.append(", PTID");
    }
    strStmt.append(" FROM ");
    strStmt.append(tableName);
    strStmt.append(" WHERE (PIID = TOP_LEVEL_PIID)");

    if (strStates != null && strStates.length() > 0) {
      strStmt.append(" AND STATE IN(");
      strStmt.append(strStates);
      strStmt.append(")");
    }
    // An empty starter string is treated like null, and no STARTER condition is added.
    if (starter != null && starter.length() > 0) {
      strStmt.append(" AND (STARTER = ?)");
    }
    if ( completedBefore != null ) {
    	strStmt.append(" AND (COMPLETED < ?)");
    }
    if ( completedAfter != null ) {
    	strStmt.append(" AND (COMPLETED > ?)");
    }

    // There is one marker per PTID. An empty or null list adds no PTID filter.
    if (ptids != null && ptids.size() > 0) {
      strStmt.append(" AND PTID IN (");
      for (int i=0; i<ptids.size(); ++i) {
        if (i > 0)
          strStmt.append(',');
        if (dbCtx.getDbSystem().isOracle())
          strStmt.append("HEXTORAW(?)");
        else
          strStmt.append('?');
      }
      strStmt.append(')');
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();

      pstmt = con.prepareStatement(strStmt.toString());

      // The binding order must match the order in which markers were appended: starter,
      // completedBefore, completedAfter, then the PTIDs. Starter is bound only when it is
      // non-empty, which matches the condition used when building the SQL.
      int paramIndex = 1;
      if (starter != null && starter.length() > 0) {
        pstmt.setString(paramIndex, starter);
        ++paramIndex;
      }
      if ( completedBefore != null ) {
    	pstmt.setTimestamp(paramIndex, completedBefore.getTimestamp(), DbAccBase.getUTCCalendar(dbsystem));
    	++paramIndex;
      }
      if ( completedAfter != null ) {
    	pstmt.setTimestamp(paramIndex, completedAfter.getTimestamp(), DbAccBase.getUTCCalendar(dbsystem));
    	++paramIndex;
      }
      if (ptids != null) {
        for (int i=0; i<ptids.size(); ++i) {
          PTID ptid = (PTID) ptids.get(i);
          DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, ptid.toByteArray());
          ++paramIndex;
        }
      }
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving the PIIDs of all process instances
   * belonging to a given top-level process instance.</p>
   *
   * @param dbCtx database context
   * @param topPiid piid of the top level process instance
   * @return <code>PreparedStatement</code> for retrieving the piids of the process instances
   */
  static final PreparedStatement prepareStmtSelectChildPIIDs(DatabaseContext dbCtx, PIID topPiid) {
    Assert.precondition(dbCtx.getConnection() != null,"dbCtx.getConnection() != null");

    String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T";
    if (dbCtx.getDbSystem().getDbSystem() == 4) {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T";
    }

    // Oracle needs HEXTORAW around the marker for the binary PIID.
    String strStmt = "SELECT PIID FROM " + tableName + " WHERE (TOP_LEVEL_PIID = ?)";
    if(DbHelper.isDbSystemOracle(dbCtx.getDbSystem().getDbSystem()))
    	strStmt = "SELECT PIID FROM " + tableName + " WHERE (TOP_LEVEL_PIID = HEXTORAW(?))";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    PreparedStatement pstmt = null;
    try {
      // set parameter binary
      pstmt = dbCtx.getConnection().prepareStatement(strStmt);
      DbAccBase.setStmtBinary(dbCtx.getDbSystem().getDbSystem(), pstmt, 1, topPiid.toByteArray());

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + topPiid);

      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p> Creates a <code>PreparedStatement</code> for selecting the
   * expired staff query instances which are still referenced by work items.</p>
   *
   * @param con     DB connection
   * @param dbSystem  DB configuration
   * @param databaseSchemaPrefix Schema prefix
   * @param currentTime Current UTC time
   * @return <code>PreparedStatement</code> for select...
   */
  static final PreparedStatement prepareStmtSelectExpiredStaffQueries(Connection con,
                                                                      DbSystem dbSystem,
                                                                      String databaseSchemaPrefix,
                                                                      UTCDate currentTime)
                                                                              throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry(currentTime + ", " + DbAccBase.getUTCCalendar(dbSystem));
    }

    Assert.precondition(con != null,"con != null");
    PreparedStatement pstmt = null;

    String tableName = databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T SQ";
    String isolationQualifier = "";
    short dbsystem = dbSystem.getDbSystem();

    if (dbsystem == 4) {
    	tableName = databaseSchemaPrefix + "STAFF_QUERY_INST_T SQ";
    } else if (dbsystem == 14) {
    	isolationQualifier = dbSystem.getDbIsolationQualifier();
    }
    // Only system 14 puts the isolation qualifier right after each table reference; for every
    // other system it stays empty here and Query.addIsolationQualifier below handles the whole
    // statement. The outer table keeps the correlation name SQ because the EXISTS subquery refers
    // to SQ.QIID.
    String strStmt = "SELECT QIID FROM " + tableName + isolationQualifier + " WHERE IS_TRANSFERRED = 0 AND EXPIRES < ? AND " +
                     "EXISTS (SELECT QIID FROM " + databaseSchemaPrefix + "WORK_ITEM_T WI " + isolationQualifier +
                     " WHERE SQ.QIID = WI.QIID )";

    // This runs after the string is fully built so the helper sees the complete statement,
    // subquery included.
    strStmt = Query.addIsolationQualifier(strStmt, dbSystem);

    pstmt = con.prepareStatement(strStmt);

    // EXPIRES is compared against currentTime converted with the UTC calendar of this DB system,
    // so rows written with the same calendar compare on a common time base.
    pstmt.setTimestamp(1, currentTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));

    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + currentTime.getTimestamp());
      TraceLog.exit();
    }
    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving all IDs
   * of MailNotification templates associated with the specified hash codes.</p>.
   *
   * @param con DB connection
   * @param databaseSchemaPrefix DB schema prefix
   * @param hashCode Array of hashCodes for which the particular email template should be resolved
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtMailTemplatesByHashCode( Connection con,
                                                                     String databaseSchemaPrefix,
                                                                     int [] hashCode)
                                                                              throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry(hashCode);
    }

    Assert.precondition(con != null," con != null");
    PreparedStatement pstmt = null;

    // one IN clause with a parameter marker per hash code
    StringBuffer strStmt = new StringBuffer("SELECT MNTID, COUNT(MNTID) FROM " + databaseSchemaPrefix +
                           "TMAIL_T WHERE HASH_CODE IN (");
    // This emits one marker per hash code, with a comma after every marker except the last. For
    // example, 3 codes give "?,?,?".
    for(int i = 0; i < hashCode.length; i++){
      strStmt.append('?');
      if(i+1 < hashCode.length)
        strStmt.append(',');
    }
    // The grouping returns each template ID together with how many of the given hash codes matched
    // it.
    strStmt.append(") GROUP BY MNTID");

    if(TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    pstmt = con.prepareStatement(strStmt.toString());
    for(int i = 0; i < hashCode.length; i++)
      pstmt.setInt(i + 1, hashCode[i]);

    if(TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }
          
  /**
   * <p>Creates a <code>PreparedStatement</code> for retrieving all IDs
   * of MailNotification templates not referenced by any escalation template.</p>.
   *
   * @param con DB connection
   * @param dbSystem DB system
   * @param databaseSchemaPrefix DB schema prefix
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtSelectUnusedTMail(Connection con,
                                                              short dbSystem,
                                                              String databaseSchemaPrefix)
                                                                       throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Assert.precondition(con != null," con != null");
    PreparedStatement pstmt = null;
    String tabname2 = databaseSchemaPrefix + ( (dbSystem == 4)
                                               ? "ESCALATION_TEMPL_T" : "ESCALATION_TEMPLATE_T");


    // This selects mail templates whose MNTID is not referenced by any escalation template.
    String strStmt = "SELECT DISTINCT MNTID FROM " + databaseSchemaPrefix + "TMAIL_T TM WHERE" +
                     " NOT EXISTS ( SELECT MNTID FROM " + tabname2 + " EM WHERE EM.MNTID = TM.MNTID )";

    if(TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    pstmt = con.prepareStatement(strStmt);

    if(TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }
          

  /**
   * Prepare a select statement for selecting the PIID of the process
   * instance of the given activity instance.
   *
   * @param  dbCtx      Database context
   * @param  aiid       AIID
   *
   * @return           <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectPiidForAiidWithUR(DatabaseContext dbCtx, final AIID aiid) throws TomSQLException {

    // get parameter
    Assert.assertion(dbCtx != null, "dbCtx != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    Connection con = dbCtx.getConnection();
    Assert.assertion(con != null, "con != null");
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_INSTANCE_B_T";
    if (dbSystem.getDbSystem() == 4) {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_INST_B_T";
    }

    // prepare statement
    StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT PIID FROM ");
    strStmt.append(tableName);
    // The isolation qualifier is placed either directly after the table name (system 14) or at the
    // end of the statement (all others). The two conditions exclude each other, so it appears at
    // most once.
    if ( dbSystem.getDbSystem() == 14 && dbSystem.getDbIsolationQualifier() != null ) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }  
    if ( dbSystem.isOracle() )
      strStmt.append(" WHERE AIID = HEXTORAW(?)");
    else
      strStmt.append(" WHERE AIID = ? ");
    // This is the end-of-statement placement of the same qualifier for every system except 14.
    if ( dbSystem.getDbSystem() != 14 && dbSystem.getDbIsolationQualifier() != null ) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }  

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    // set parameter binary
    PreparedStatement pstmt = null;
    try {
      pstmt = dbCtx.getConnection().prepareStatement(strStmt.toString());
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, aiid.toByteArray());

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + aiid);

      return pstmt;

    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }
          
  /**
   * Prepare a select statement for selecting the TKIID of the escalation instance
   * based on the ESIID.
   * 
   * @param dbCtx      Database context
   * @param esiid      ESIID
   * @return <code>PreparedStatement</code>
   * @throws TomSQLException
   */
  static final PreparedStatement prepareStmtSelectTkiidForEsiidWithUR(DatabaseContext dbCtx, final ESIID esiid) throws TomSQLException {

    // get parameter
    Assert.assertion(dbCtx != null, "dbCtx != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    Connection con = dbCtx.getConnection();
    Assert.assertion(con != null, "con != null");
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "ESCALATION_INSTANCE_T";
    if (dbSystem.getDbSystem() == 4) {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "ESCALATION_INST_T";
    }

    // prepare statement
    StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT TKIID FROM ");
    strStmt.append(tableName);
    // This follows the same two-position qualifier rule as prepareStmtSelectPiidForAiidWithUR:
    // after the table for system 14, and at the end for all others.
    if ( dbSystem.getDbSystem() == 14 && dbSystem.getDbIsolationQualifier() != null ) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }
    if ( dbSystem.isOracle() )
      strStmt.append(" WHERE ESIID = HEXTORAW(?)");
    else
      strStmt.append(" WHERE ESIID = ? ");
    if ( dbSystem.getDbSystem() != 14 && dbSystem.getDbIsolationQualifier() != null ) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    // set parameter binary
    PreparedStatement pstmt = null;
    try {
      pstmt = dbCtx.getConnection().prepareStatement(strStmt.toString());
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, esiid.toByteArray());

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + esiid);

      return pstmt;

    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }


  /**
   * Prepare a select statement for selecting the TOP_TKIID of the top level tasks
   * based on the TKIID.
   * 
   * @param dbCtx      Database context
   * @param tkiid      TKIID
   * @return <code>PreparedStatement</code>
   * @throws TomSQLException
   */
  static final PreparedStatement prepareStmtSelectTopTkiidForTkiidWithUR(DatabaseContext dbCtx, final TKIID tkiid) throws TomSQLException {

    // get parameter
    Assert.assertion(dbCtx != null, "dbCtx != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    Connection con = dbCtx.getConnection();
    Assert.assertion(con != null, "con != null");
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";

    // prepare statement
    StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT TOP_TKIID FROM ");
    strStmt.append(tableName);
    // This follows the same two-position qualifier rule: after the table for system 14, and at the
    // end for all others.
    if ( dbSystem.getDbSystem() == 14 && dbSystem.getDbIsolationQualifier() != null ) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }
    if ( dbSystem.isOracle() )
      strStmt.append(" WHERE TKIID = HEXTORAW(?)");
    else
      strStmt.append(" WHERE TKIID = ? ");
    if ( dbSystem.getDbSystem() != 14 && dbSystem.getDbIsolationQualifier() != null ) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    // set parameter binary
    PreparedStatement pstmt = null;
    try {
      pstmt = dbCtx.getConnection().prepareStatement(strStmt.toString());
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, tkiid.toByteArray());

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tkiid);

      return pstmt;

    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }
          
  /**
   * Update process CELL information
   *
   * @param dbCtx       Database context
   *
   * @return PreparedStatement
   */
  static final PreparedStatement prepareStmtUpdateProcessCellMaps(DatabaseContext dbCtx) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Both CELL values are left as parameters: 1 is the new name and 2 is the old one.
    String updateStmt="UPDATE "+dbCtx.getDatabaseSchemaPrefix()+"PROCESS_CELL_MAP_T " +
                      "SET CELL=? WHERE CELL=?";
    if (TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG, updateStmt);
    }

    PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(updateStmt);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return pstmt;
  }
          

  /**
   * <p>Create a statement for updating the given Cell name
   * in the <b>TASK_CELL_MAP</b> table.</p>
   *
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtUpdateTaskCellMaps(DatabaseContext dbCtx) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Both CELL values are left as parameters: 1 is the new name and 2 is the old one.
    String updateStmt="UPDATE "+dbCtx.getDatabaseSchemaPrefix()+"TASK_CELL_MAP_T " +
                      "SET CELL=? WHERE CELL=?";
    if (TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG, updateStmt);
    }

    PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(updateStmt);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return pstmt;
  }
  
  
  /**
   * <p>Create a prepared statement for creating a materialized view on top of a given
   * SELECT statement.</p>
   * 
   * @param con Database connection
   * @param dbSystem Database system
   * @param databaseSchemaPrefix DB schema prefix
   * @param tabName Name of the materialized view
   * @param tablespace Table space
   * @param selectStmt SELECT statement defining the materialized view
   * @return <code>PreparedStatement</code> to create a materialized view.
   * @throws SQLException
   */
  static final PreparedStatement createStmtCreateMaterializedView( Connection con, 
                                                                   DbSystem dbSystem, 
                                                                   String databaseSchemaPrefix, 
                                                                   String tabName, 
                                                                   String tablespace, 
                                                                   String selectStmt ) 
  throws SQLException {
    StringBuffer sqlStmt = null;
    short dbSystemId = dbSystem.getDbSystem();
    String qualifiedTabName = databaseSchemaPrefix + tabName;
    
    
    // Systems 1 and 18 create a deferred-refresh table defined by the query. Systems 10, 11 and 19
    // create a materialized view built deferred and refreshed on demand. Any other system leaves
    // sqlStmt null, which the assertion below reports.
    if ( dbSystemId == 1 || dbSystemId == 18) {        
      
      sqlStmt = new StringBuffer("CREATE TABLE ");
      sqlStmt.append(qualifiedTabName + " AS ( ");
      sqlStmt.append(selectStmt); 
      sqlStmt.append(") DATA INITIALLY DEFERRED REFRESH DEFERRED ");
    
      // Only system 18 additionally disables query optimization for the table.
      if ( dbSystemId == 18 )
        sqlStmt.append("DISABLE QUERY OPTIMIZATION ");
      
      // The tablespace name is upper-cased only in this branch. The materialized view branch uses
      // it as given.
      sqlStmt.append("IN " + tablespace.toUpperCase());
     
    } else if ( dbSystemId == 10 || dbSystemId == 11 || dbSystemId == 19 ) {
      sqlStmt = new StringBuffer(384);
      sqlStmt.append("CREATE MATERIALIZED VIEW ");
      sqlStmt.append(qualifiedTabName);
      sqlStmt.append(" TABLESPACE ");
      sqlStmt.append(tablespace);
      sqlStmt.append(" BUILD DEFERRED REFRESH ON DEMAND AS ");
      sqlStmt.append(selectStmt);
    }
    
    Assert.assertion( sqlStmt != null, "sqlStmt != null" );
    
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt.toString());
    
    return con.prepareStatement( sqlStmt.toString() );
  }
  
  /**
   * <p>Creates a prepared statement for deleting a table which represents a
   * materialized view.</p>
   * 
   * @param con Database connection
   * @param dbSystem Database system
   * @param databaseSchemaPrefix DB schema prefix
   * @param name Name of the materialized view
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtDeleteMaterialzedView( Connection con, 
                                                                   DbSystem dbSystem, 
                                                                   String databaseSchemaPrefix, 
                                                                   String name ) 
  throws SQLException {
    
    String sqlStmt = null;
    short dbSystemId = dbSystem.getDbSystem();
    String qualifiedTabName = databaseSchemaPrefix + name;
    
    // The object type being dropped must match the one created in
    // createStmtCreateMaterializedView: a table for 1 and 18, and a materialized view for 10, 11
    // and 19.
    if ( dbSystemId == 1 || dbSystemId == 18) {        
     
      sqlStmt = "DROP TABLE " + qualifiedTabName; 
     
    } else if ( dbSystemId == 10 || dbSystemId == 11 || dbSystemId == 19 ) {

      sqlStmt = "DROP MATERIALIZED VIEW " + qualifiedTabName;
      
    }
    
    Assert.assertion( sqlStmt != null, "sqlStmt != null" );
    
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    
    return con.prepareStatement( sqlStmt );
  }
  
  /**
   * <p>Creates a prepared statement for locking the materialized view
   * control table.</p>
   * 
   * @param con Database connection
   * @param dbSystem Database system
   * @param databaseSchemaPrefix DB schema prefix
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtLockMatViewControlTable( Connection con,
                                                                     DbSystem dbSystem,
                                                                     String databaseSchemaPrefix )
  throws SQLException {
  
    short dbSystemId = dbSystem.getDbSystem();    
    String sqlStmt = null;
    
    if ( dbSystemId == 1 || dbSystemId == 18) {        
      // Both branches produce the same exclusive lock statement. Other systems fail the assertion.
      sqlStmt = "LOCK TABLE " + databaseSchemaPrefix + "MV_CTR_T IN EXCLUSIVE MODE";
    } else if ( dbSystemId == 10 || dbSystemId == 11 || dbSystemId == 19 ) { 
      sqlStmt = "LOCK TABLE " + databaseSchemaPrefix + "MV_CTR_T IN EXCLUSIVE MODE";   
    }
      
    Assert.assertion( sqlStmt != null, "sqlStmt != null" );
    
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    
    return con.prepareStatement( sqlStmt );
  }
  
  /**
   * <p>Creates a prepared statements for synchronizing a materialized view.</p>.
   *  
   * @param con Database connection
   * @param dbSystem Database system
   * @param databaseSchemaPrefix DB schema prefix
   * @param matViewName Name of the materialized view
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtSynchronizeMatView( Connection con,
                                                                DbSystem dbSystem,
                                                                String databaseSchemaPrefix,
                                                                String matViewName )
  throws SQLException {
              
    short dbSystemId = dbSystem.getDbSystem();    
    String sqlStmt = null;
    String qualifiedName = databaseSchemaPrefix + matViewName;
    
    if ( dbSystemId == 1 || dbSystemId == 18) {      
    
      // A deferred-refresh table is refreshed with REFRESH TABLE. The materialized view is
      // refreshed through the DBMS_MVIEW.REFRESH procedure, which takes the qualified name as a
      // quoted string literal.
      sqlStmt = "REFRESH TABLE " + qualifiedName;
      
    } else if ( dbSystemId == 10 || dbSystemId == 11 || dbSystemId == 19 ) { 
      
     sqlStmt = "CALL DBMS_MVIEW.REFRESH('" + qualifiedName + "')";
    }
    
    Assert.assertion( sqlStmt != null, "sqlStmt != null" );
    
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    
    return con.prepareStatement( sqlStmt );
    
  }
  
  /**
   * <p>Creates a prepared statement for retrieving a materialized view
   * from the control table.</p>
   * 
   * @param con Database connection
   * @param dbSystem Database system
   * @param databaseSchemaPrefix DB schema prefix
   * @param id ID of the materialized view
   * @param forUpdate whether the row is selected for update
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtGetMaterializedViewControl( Connection con,
                                                                        DbSystem dbSystem,
                                                                        String databaseSchemaPrefix,
                                                                        int id,
                                                                        boolean forUpdate )
  throws SQLException {
    
    short dbSystemId = dbSystem.getDbSystem();    
    String sqlStmt = null;
    
    // The last select column is the time elapsed since UPDATED, computed by the database. The two
    // branches differ only in the spelling of the current timestamp.
    if ( dbSystemId == 1 || dbSystemId == 18) {      
    
      // When forUpdate is false, the DB2-style branch still appends the configured isolation
      // qualifier. The other branch appends nothing.
      sqlStmt = "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID, (CURRENT TIMESTAMP - UPDATED) FROM "
              + databaseSchemaPrefix + "MV_CTR_T WHERE (ID = " + id + ")" 
              + ((forUpdate) ? dbSystem.getForUpdateString() : dbSystem.getDbIsolationQualifier() );
    
    } else if ( dbSystemId == 10 || dbSystemId == 11 ||  dbSystemId == 19) { 

      sqlStmt = "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID, (CURRENT_TIMESTAMP - UPDATED) FROM "
                + databaseSchemaPrefix + "MV_CTR_T WHERE (ID = " + id + ")"
                + ((forUpdate) ? dbSystem.getForUpdateString() : "" );
      
    }
      
    Assert.assertion( sqlStmt != null, "sqlStmt != null" );
    
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    
    return con.prepareStatement( sqlStmt );
  }
  
  
  /**
   * <p>Creates a prepared statement for updating a specific row in the
   * MV_CTR_T table after a refresh of a materialized view.</p>
   * 
   * @param con Database connection
   * @param dbSystem Database system
   * @param databaseSchemaPrefix DB schema prefix
   * @param id ID of the materialized view
   * @param activeMv active materialized view
   * @param avgUpdateTime average update time
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtUpdateMatViewAfterRefresh( Connection con,
                                                                       DbSystem dbSystem,
                                                                       String databaseSchemaPrefix,
                                                                       int id,
                                                                       short activeMv,
                                                                       long avgUpdateTime )
  throws SQLException {
    
    short dbSystemId = dbSystem.getDbSystem();    
    String sqlStmt = null;
    
    // This marks the refresh as finished: IS_UPDATING is reset to 0 and UPDATED is set to the
    // database's current time.
    if ( ( dbSystemId == 1
           || dbSystemId == 18 )) {      
    
      sqlStmt = "UPDATE " + databaseSchemaPrefix 
                + "MV_CTR_T SET " 
                + "UPDATED = CURRENT TIMESTAMP, IS_UPDATING = 0"    
                + ", ACTIVE_MV = " + activeMv
                + ", AVG_UPD_TIME = " + avgUpdateTime
                + " WHERE (ID = " + id + ")";
    
     } else if ( dbSystemId == 10 || dbSystemId == 11 || dbSystemId == 19) { 

      sqlStmt = "UPDATE " + databaseSchemaPrefix
                + "MV_CTR_T SET "
                + "UPDATED = CURRENT_TIMESTAMP, IS_UPDATING = 0" 
                + ", ACTIVE_MV = " + activeMv
                + ", AVG_UPD_TIME = " + avgUpdateTime
                + " WHERE (ID = " + id + ")";
      
    }
    
    Assert.assertion( sqlStmt != null, "sqlStmt != null" );
    
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    
    return con.prepareStatement( sqlStmt );
  }
  
  /**
   * <p>Creates a prepared statement for updating the TIMESTAMP of a materialized view
   * which doesn't perform the updates automatically.</p>
   * 
   * @param con Database connection
   * @param dbSystem Database system
   * @param databaseSchemaPrefix DB schema prefix
   * @param id ID of the materialized view
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtUpdateTimestampOfMatView(Connection con,
                                                                     DbSystem dbSystem,
                                                                     String databaseSchemaPrefix,
                                                                     int id)
  throws SQLException {
    
    short dbSystemId = dbSystem.getDbSystem();    
    String sqlStmt = null;
    
    // This refreshes only the UPDATED timestamp, leaving the refresh bookkeeping untouched.
    if ( dbSystemId == 1 || dbSystemId == 18) {      
    
      sqlStmt = "UPDATE " + databaseSchemaPrefix 
                + "MV_CTR_T SET " 
                + "UPDATED = CURRENT TIMESTAMP"
                + " WHERE (ID = " + id + ")";
  
    } else if ( dbSystemId == 10 || dbSystemId == 11 || dbSystemId == 19 ) {
      
      sqlStmt = "UPDATE " + databaseSchemaPrefix 
                + "MV_CTR_T SET " 
                + "UPDATED = CURRENT_TIMESTAMP"
                + " WHERE (ID = " + id + ")";
    }
    
    Assert.assertion( sqlStmt != null, "sqlStmt != null" );
    
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    
    return con.prepareStatement( sqlStmt );
  }
    
  /**
   * Update ProcessTemplateB.EXTENDED_AUTO_DELETE from ProcessTemplateB.AUTO_DELETE.
   * 
   * @param dbCtx       Database context
   *
   * @return PreparedStatement
   */
  static final PreparedStatement prepareStmtUpdateProcessTemplateExtendedAutoDelete(
    DatabaseContext dbCtx) throws SQLException {

    String tableName  = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_TEMPLATE_B_T";
    String columnName = "EXTENDED_AUTO_DELETE";

    if(dbCtx.getDbSystem().getDbSystem() == 4)
    {
      tableName  = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_TEMPL_B_T";
      columnName = "EXT_AUTO_DELETE";
    }

    // This copies AUTO_DELETE into the extended column for every row. System 4 uses shortened
    // table and column names.
    String updateStmt="UPDATE " + tableName + " SET " + columnName + " = AUTO_DELETE";

    if (TraceLog.isTracing ) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, updateStmt);

    PreparedStatement pstmt = dbCtx.getConnection().prepareStatement( updateStmt );
    return pstmt;
  }
  
  
  /**
   * <p>Create a prepared statement for checking the existence of a given table.</p>
   * 
   * @param dbCtx Database context
   * @param tableName Name of the table
   * @param tableShortName Short name of the table
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtExistsTable(DatabaseContext dbCtx, String tableName, String tableShortName) throws SQLException {
    Assert.precondition((dbCtx != null) && (dbCtx.getConnection() != null), "(dbCtx != null) && (dbCtx.getConnection() != null))");
    
    // System 4 checks the short table name. All other systems check the full name.
    String strStmt = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix()
                               + ((dbCtx.getDbSystem().getDbSystem() == 4)? tableShortName : tableName); 

    if(TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    return dbCtx.getConnection().prepareStatement(strStmt);
  }
  
  /**
   * <p>Creates a <code>PreparedStatemet</code> for checking
   * the existence of a table.</p>
   *
   * @param con con DB connection
   * @param dbsystem DB system ID
   * @param databaseSchemaName DB schema name
   * @param tableName Name of the table
   * @param tableShortName Short name of the table
   *
   * @return <code>PreparedStatemet</code> for checking the existence of a table
   */
  private static final PreparedStatement prepareStmtExistsTable(Connection con,
                                                        short dbsystem,
                                                        String databaseSchemaName,
                                                        String tableName,
                                                        String tableShortName) throws SQLException {
    Assert.precondition(con != null,"con != null");
    // catalog view: TABLES
    String dbSchemaUpper = (databaseSchemaName != null) ? databaseSchemaName.toUpperCase() : null;
    String strStmt = null;
    List<String> params = new ArrayList<String>();
    // Each branch pairs its SQL with a params list in marker order. The schema condition is added
    // only when a schema name is given.
    if (dbsystem == 1) {
      strStmt = "SELECT 'Y' FROM SYSCAT.TABLES WHERE TABNAME = ? AND TYPE = 'T'";        
      params.add(tableName);
      if (dbSchemaUpper != null) {
        strStmt += " AND TABSCHEMA = ?";
        params.add(dbSchemaUpper);
      }
    } else if (dbsystem == 4 || dbsystem == 18) {
      strStmt = "SELECT 'Y' FROM SYSIBM.SYSTABLES WHERE NAME = ? AND TYPE = 'T'";
      params.add(tableShortName);
      if (dbSchemaUpper != null) {
        strStmt += " AND CREATOR = ?";
        params.add(dbSchemaUpper);
      }
    } else if (dbsystem == 13) {
      strStmt = "SELECT 'Y' FROM QSYS2.SYSTABLES WHERE TABLE_NAME = ? AND TABLE_TYPE = 'T'";
      params.add(tableName);
      if (dbSchemaUpper != null) {
        strStmt += " AND TABLE_OWNER = ?";
        params.add(dbSchemaUpper);
      }
    } else if (DbHelper.isDbSystemOracle(dbsystem)) {
      strStmt = "SELECT 'Y' FROM ALL_TABLES WHERE TABLE_NAME = ?";
      params.add(tableName);
      if (dbSchemaUpper != null) {
        strStmt += " AND OWNER = ?";
        params.add(dbSchemaUpper);
      }
      else
        strStmt = "SELECT 'Y' FROM ALL_TABLES WHERE TABLE_NAME = ?";
      if(dbsystem == 19){
        strStmt += " AND DROPPED = 'NO'";
      }
    } else if (dbsystem == 16 || dbsystem == 20) {
      // This catalog stores table names in lower case, so the name is lowered. The owner is passed
      // as given, not upper-cased.
      strStmt = "SELECT 'Y' FROM SYSMASTER:SYSTABNAMES WHERE TABNAME = ?";
      params.add(tableName.toLowerCase());
      if (databaseSchemaName != null) {
        strStmt += " AND OWNER = ?";
        params.add(databaseSchemaName);
      }
    } else if (dbsystem == 3 || dbsystem == 17) {     
      strStmt = "SELECT 'Y' FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S WHERE T.TABLENAME = ? AND T.TABLETYPE = 'T' AND T.SCHEMAID = S.SCHEMAID ";
      params.add(tableName);
      if (dbSchemaUpper != null) {
        strStmt = "SELECT 'Y' FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S WHERE T.TABLENAME = ? AND T.TABLETYPE = 'T' AND T.SCHEMAID = S.SCHEMAID AND S.SCHEMANAME = ?";
        params.add(dbSchemaUpper);
      }
      else
        strStmt = "SELECT 'Y' FROM SYS.SYSTABLES WHERE TABLENAME = ? AND TABLETYPE = 'T'";

    } else if (dbsystem == 14) {
      // System 14 has no schema condition, so databaseSchemaName is ignored.
      strStmt = "SELECT 'Y' FROM SYSOBJECTS WHERE NAME = ? AND TYPE = 'U'";
      params.add(tableName);
    } else {
      Assert.assertion(false, "Unexpected database system = " + dbsystem);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    PreparedStatement pstmt = con.prepareStatement(strStmt);
    // This binds the collected params in the order they were added, which matches the marker order
    // of the chosen branch.
    for (int i = 0; i < params.size(); ++i)
      pstmt.setString(i + 1, params.get(i));
    return pstmt;
  }

  /**
   * Find out the IDs and template IDs of the child task instances
   * with TOP_TKIID in (topLevelTKIIDs).
   *
   * @param dbCtx       Database context
   * @param topLevelTKIIDs  List of top level task IDs
   *
   * @return PreparedStatement PreparedStatement
   */
  static final PreparedStatement prepareStmtSelectChildTKIIDTKTID(DatabaseContext dbCtx, List topLevelTKIIDs) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "number of parent instances: " + topLevelTKIIDs.size());
    }
    Assert.assertion(dbCtx != null, "ctx != null");

    short dbsystem = dbCtx.getDbSystem().getDbSystem();

    String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";

    StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT TKIID, TKTID FROM ");
    strStmt.append(tableName);
    strStmt.append(" WHERE (TKIID <> TOP_TKIID)");

    // With a null or empty list there is no TOP_TKIID filter, so all child tasks are selected.
    if (topLevelTKIIDs != null && topLevelTKIIDs.size() > 0) {
      strStmt.append(" AND TOP_TKIID IN (");
      for (int i=0; i<topLevelTKIIDs.size(); ++i) {
        if (i > 0)
          strStmt.append(',');
        if (dbCtx.getDbSystem().isOracle())
          strStmt.append("HEXTORAW(?)");
        else
          strStmt.append('?');
      }
      strStmt.append(')');
    }

    if (dbCtx.getDbSystem().isDb2())
      strStmt.append(" WITH UR");

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();

      pstmt = con.prepareStatement(strStmt.toString());

      int paramIndex = 1;
      if (topLevelTKIIDs != null) {
        for (int i=0; i<topLevelTKIIDs.size(); ++i) {
          OID id = (OID) topLevelTKIIDs.get(i);
          DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
          ++paramIndex;
        }
      }
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the identifiers
   * of the configuration info with the given property.</p>
   *
   * @param dbCtx Database context
   * @param property property
   * @return <code>PreparedStatement</code>
   * @throws SQLException
   */
  public static PreparedStatement prepareStmtSelectConfigInfoIdentifiersByProperty(DatabaseContext dbCtx,
                                                                                    int property) throws SQLException {
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String stmt = "SELECT IDENTIFIER FROM " + schemaPrefix + "CONFIG_INFO WHERE PROPERTY = ?";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);

    PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(stmt);
    // The property is bound as an integer.
    pstmt.setInt(1, property);
    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the distinct work basket
   * names of the given task instances or containment contexts.</p>
   *
   * @param dbCtx Database context
   * @param tkiids IDs
   * @param standalone <code>true</code> if the IDs are task instance IDs,
   *        otherwise containment context IDs
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectWorkBasketNames(DatabaseContext dbCtx, List<OID> tkiids,
                                                                  boolean standalone) {
    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";
    // The column is chosen by standalone. When it is true the IDs are matched against TKIID;
    // otherwise they are matched against the containment context column, which has a shorter name
    // on system 4.
    String column = standalone ? "TKIID" : ((dbsystem == 4) ? "CONTAINMENT_CTX_ID" : "CONTAINMENT_CONTEXT_ID");

    StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT DISTINCT WORK_BASKET FROM ");
    strStmt.append(tableName);

    // With a null or empty list there is no WHERE clause, and the names from every task instance
    // are returned.
    if (tkiids != null && tkiids.size() > 0) {
      strStmt.append(" WHERE " + column + " IN (");
      for (int i=0; i<tkiids.size(); ++i) {
        if (i > 0)
          strStmt.append(',');
        if (dbCtx.getDbSystem().isOracle())
          strStmt.append("HEXTORAW(?)");
        else
          strStmt.append('?');
      }
      strStmt.append(')');
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(strStmt.toString());

      int paramIndex = 1;
      if (tkiids != null) {
        for (int i=0; i<tkiids.size(); ++i) {
          OID id = tkiids.get(i);
          DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
          ++paramIndex;
        }
      }
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the IDs of
   * the work baskets with the given names.</p>
   *
   * @param dbCtx Database context
   * @param names work basket names
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectWorkBasketIdsByName(DatabaseContext dbCtx, Set names) {
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_T";

    StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT WBID FROM ");
    strStmt.append(tableName);

    // With a null or empty set there is no WHERE clause, and every work basket ID is returned.
    if (names != null && names.size() > 0) {
      strStmt.append(" WHERE NAME IN (");
      for (int i=0; i<names.size(); ++i) {
        if (i > 0)
          strStmt.append(',');
        strStmt.append('?');
      }
      strStmt.append(')');
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(strStmt.toString());

      int paramIndex = 1;
      // Set iteration order decides which name lands at which marker. That is harmless here
      // because all markers belong to one IN list.
      if (names != null) {
        Iterator i = names.iterator();
        while (i.hasNext()) {
          pstmt.setString(paramIndex, (String) i.next());
          ++paramIndex;
        }
      }
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the distribution
   * target work basket IDs of the given source work baskets.</p>
   *
   * @param dbCtx Database context
   * @param sourceWBIDs IDs of the source work baskets
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectTargetWBIDs(DatabaseContext dbCtx, Set sourceWBIDs) {
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_DIST_TARGET_T";
    short dbsystem = dbCtx.getDbSystem().getDbSystem();

    StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT TARGET_WBID FROM ");
    strStmt.append(tableName);

    // With a null or empty set the query returns the targets of all source work baskets.
    if (sourceWBIDs != null && sourceWBIDs.size() > 0) {
      strStmt.append(" WHERE SOURCE_WBID IN (");
      for (int i=0; i<sourceWBIDs.size(); ++i) {
        if (i > 0)
          strStmt.append(',');
        if (dbCtx.getDbSystem().isOracle())
          strStmt.append("HEXTORAW(?)");
        else
          strStmt.append('?');
      }
      strStmt.append(')');
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(strStmt.toString());

      int paramIndex = 1;
      if (sourceWBIDs != null) {
        Iterator i = sourceWBIDs.iterator();
        while (i.hasNext()) {
          OID id = (OID) i.next();
          DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
          ++paramIndex;
        }
      }
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the IDs of
   * the business categories with the given names.</p>
   *
   * @param dbCtx Database context
   * @param names business category names
   * @return <code>PreparedStatement</code>
   */
  static PreparedStatement prepareStmtSelectBCIDByName(DatabaseContext dbCtx, Set names) {
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "BUSINESS_CATEGORY_T";

    StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT BCID FROM ");
    strStmt.append(tableName);

    // With a null or empty set every business category ID is returned.
    if (names != null && names.size() > 0) {
      strStmt.append(" WHERE NAME IN (");
      for (int i=0; i<names.size(); ++i) {
        if (i > 0)
          strStmt.append(',');
        strStmt.append('?');
      }
      strStmt.append(')');
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(strStmt.toString());

      int paramIndex = 1;
      if (names != null) {
        Iterator i = names.iterator();
        while (i.hasNext()) {
          pstmt.setString(paramIndex, (String) i.next());
          ++paramIndex;
        }
      }
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the distinct business
   * category names of the given task instances or containment contexts.</p>
   *
   * @param dbCtx Database context
   * @param tkiids IDs
   * @param standalone <code>true</code> if the IDs are task instance IDs,
   *        otherwise containment context IDs
   * @return <code>PreparedStatement</code>
   */
  static PreparedStatement prepareStmtSelectBusinessCategoryNames(DatabaseContext dbCtx, List tkiids,
                                                                  boolean standalone) {
    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";
    String column = standalone ? "TKIID" : ((dbsystem == 4) ? "CONTAINMENT_CTX_ID" : "CONTAINMENT_CONTEXT_ID");

    StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT DISTINCT TYPE FROM ");
    strStmt.append(tableName);

    // With a null or empty list the types from every task instance are returned.
    if (tkiids != null && tkiids.size() > 0) {
      strStmt.append(" WHERE " + column + " IN (");
      for (int i=0; i<tkiids.size(); ++i) {
        if (i > 0)
          strStmt.append(',');
        if (dbCtx.getDbSystem().isOracle())
          strStmt.append("HEXTORAW(?)");
        else
          strStmt.append('?');
      }
      strStmt.append(')');
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(strStmt.toString());

      int paramIndex = 1;
      if (tkiids != null) {
        for (int i=0; i<tkiids.size(); ++i) {
          OID id = (OID) tkiids.get(i);
          DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
          ++paramIndex;
        }
      }
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the migration plans
   * which have one of the given process templates as source or target.</p>
   *
   * @param dbCtx Database context
   * @param ptids process template IDs
   * @param readUncommitted whether uncommitted data may be read
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectMigrationPlanProcessTemplates(DatabaseContext dbCtx,
                                                                                Set<PTID> ptids,
                                                                                boolean readUncommitted) {
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "MIGRATION_PLAN_TEMPLATE_T";
    DbSystem dbSystem = dbCtx.getDbSystem();
    short dbsystem = dbSystem.getDbSystem();

    // For system 14 the read-uncommitted qualifier must follow the table name. For every other
    // system it is appended at the end of the statement instead (see below). The two conditions
    // are mutually exclusive, so the qualifier is added only once.
    if (readUncommitted && dbsystem == 14)
      tableName += dbSystem.getIsolationQualifier(DbSystem.ISOLATION_LEVEL_UR);

    StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT SOURCE_PTID, TARGET_PTID, MPTID FROM ");
    strStmt.append(tableName);

    // With a null or empty set there is no WHERE clause, so every migration plan row is selected.
    if (ptids != null && ptids.size() > 0) {
      strStmt.append(" WHERE SOURCE_PTID IN (");
      for (int i=0; i<ptids.size(); ++i) {
        if (i > 0)
          strStmt.append(',');
        if (dbCtx.getDbSystem().isOracle())
          strStmt.append("HEXTORAW(?)");
        else
          strStmt.append('?');
      }
      strStmt.append(") OR TARGET_PTID IN (");
      for (int i=0; i<ptids.size(); ++i) {
        if (i > 0)
          strStmt.append(',');
        if (dbCtx.getDbSystem().isOracle())
          strStmt.append("HEXTORAW(?)");
        else
          strStmt.append('?');
      }
      strStmt.append(')');
    }

    // This is the counterpart of the table-level qualifier added for system 14 above. Here it goes
    // after the whole WHERE clause.
    if (readUncommitted && dbsystem != 14)
      strStmt.append(dbSystem.getIsolationQualifier(DbSystem.ISOLATION_LEVEL_UR));

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(strStmt.toString());

      int paramIndex = 1;
      // Every ID is bound twice, because the SQL holds one marker list for SOURCE_PTID and an
      // identical one for TARGET_PTID. Both loops walk the same Set in iteration order, so the
      // markers stay aligned as long as the set is not changed in between. For example, with 2
      // PTIDs, indexes 1-2 go to SOURCE_PTID and 3-4 to TARGET_PTID.
      if (ptids != null) {
        // the IDs are bound twice: once for SOURCE_PTID and once for TARGET_PTID
        Iterator<PTID> i = ptids.iterator();
        while (i.hasNext()) {
          PTID id = i.next();
          DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
          ++paramIndex;
        }
        Iterator<PTID> i1 = ptids.iterator();
        while (i1.hasNext()) {
          PTID id = i1.next();
          DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
          ++paramIndex;
        }
      }
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for stopping all started task templates.</p>
   *
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtStopAllTaskTemplates(DatabaseContext dbCtx) {
    Assert.assertion(dbCtx != null, "dbCtx != null");

    String tabName = dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPLATE_T";
    // This moves every template in state 1 to state 2.
    String strStmt = "UPDATE " + tabName + " SET STATE = " + 2 + " WHERE STATE = " + 1;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    PreparedStatement pstmt = null;
    try {
      pstmt = dbCtx.getConnection().prepareStatement(strStmt);
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for stopping all started process templates.</p>
   *
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtStopAllProcessTemplates(DatabaseContext dbCtx) {
    Assert.assertion(dbCtx != null, "dbCtx != null");

    String tabName = (dbCtx.getDbSystem().getDbSystem() == 4)
                       ? dbCtx.getDatabaseSchemaPrefix() + "PROCESS_TEMPL_B_T"
                       : dbCtx.getDatabaseSchemaPrefix() + "PROCESS_TEMPLATE_B_T";
    // This moves every process template from state 1 to state 2. System 4 uses the shortened table
    // name.
    String strStmt = "UPDATE " + tabName + " SET STATE = " + 2 + " WHERE STATE = " + 1;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    PreparedStatement pstmt = null;
    try {
      pstmt = dbCtx.getConnection().prepareStatement(strStmt);
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the parent
   * business category IDs of the given business categories.</p>
   *
   * @param dbCtx Database context
   * @param childBCIDs IDs of the child business categories
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectParentBCIDs(DatabaseContext dbCtx, Set childBCIDs) {
    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "BUSINESS_CATEGORY_T";

    StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT PARENT_BCID FROM ");
    strStmt.append(tableName);

    // With a null or empty set every PARENT_BCID is returned, including NULLs. The NOT NULL filter
    // is applied only when IDs are given.
    if (childBCIDs != null && childBCIDs.size() > 0) {
      strStmt.append(" WHERE PARENT_BCID IS NOT NULL AND BCID IN (");
      for (int i=0; i<childBCIDs.size(); ++i) {
        if (i > 0)
          strStmt.append(',');
        if (dbCtx.getDbSystem().isOracle())
          strStmt.append("HEXTORAW(?)");
        else
          strStmt.append('?');
      }
      strStmt.append(')');
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(strStmt.toString());

      int paramIndex = 1;
      if (childBCIDs != null) {
        Iterator i = childBCIDs.iterator();
        while (i.hasNext()) {
          OID id = (OID) i.next();
          DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
          ++paramIndex;
        }
      }
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the IDs of process
   * templates without process instances.</p>
   *
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectUnusedPTIDs(DatabaseContext dbCtx) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(dbCtx != null, "dbCtx != null");

    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String tab1 = databaseSchemaPrefix + ((dbsystem == 4) ? "PROCESS_TEMPL_B_T" : "PROCESS_TEMPLATE_B_T");
    String tab2 = databaseSchemaPrefix + ((dbsystem == 4) ? "PROCESS_INST_B_T" : "PROCESS_INSTANCE_B_T");

    // This selects templates that no process instance references through PTID.
    String strStmt = "SELECT DISTINCT PT.PTID FROM " + tab1
                     + " PT WHERE NOT EXISTS ( SELECT PI.PTID FROM " + tab2
                     + " PI WHERE PI.PTID = PT.PTID )";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the IDs of task
   * templates without task instances.</p>
   *
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectUnusedTKTIDs(DatabaseContext dbCtx) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(dbCtx != null, "dbCtx != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String tab1 = databaseSchemaPrefix + "TASK_TEMPLATE_T";
    String tab2 = databaseSchemaPrefix + "TASK_INSTANCE_T";

    // This selects task templates that no task instance references through TKTID.
    String strStmt = "SELECT DISTINCT TT.TKTID FROM " + tab1
                     + " TT WHERE NOT EXISTS ( SELECT TI.TKTID FROM " + tab2
                     + " TI WHERE TI.TKTID = TT.TKTID )";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for deleting the work baskets
   * which are neither referenced by a task instance property nor a distribution target.</p>
   *
   * @param dbCtx Database context
   * @param propertyNames quoted property names separated by comma
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtDeleteUnusedWorkBaskets(DatabaseContext dbCtx, String propertyNames) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(dbCtx != null, "dbCtx != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String tab1 = databaseSchemaPrefix + "WORK_BASKET_T";
    String tab2 = databaseSchemaPrefix + "TASK_INST_CPROP_T";
    String tab3 = databaseSchemaPrefix + "WORK_BASKET_DIST_TARGET_T";

    // propertyNames is inserted verbatim, so it must already be a comma-separated list of quoted
    // names.
    String stmt = "DELETE FROM " + tab1 + " WB"
                  + " WHERE WB.NAME NOT IN ( SELECT DISTINCT PROP.STRING_VALUE FROM " + tab2
                  + " PROP WHERE PROP.NAME IN (" + propertyNames + ") )"
                  + " AND WB.WBID NOT IN ( SELECT DISTINCT DT.TARGET_WBID FROM " + tab3 + " DT )";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);

    PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for deleting the work basket
   * descriptions of deleted work baskets.</p>
   *
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtDeleteUnusedWorkBasketLDescs(DatabaseContext dbCtx) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(dbCtx != null, "dbCtx != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String tab1 = databaseSchemaPrefix + "WORK_BASKET_LDESC_T";
    String tab2 = databaseSchemaPrefix + "WORK_BASKET_T";

    // This must run after the work basket deletion so that descriptions of the removed baskets are
    // caught.
    String stmt = "DELETE FROM " + tab1 + " WBL"
                  + " WHERE WBL.WBID NOT IN ( SELECT DISTINCT WB.WBID FROM " + tab2 + " WB )";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);

    PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for deleting the distribution
   * targets of deleted source work baskets.</p>
   *
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtDeleteUnusedWorkBasketDistTargets(DatabaseContext dbCtx) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(dbCtx != null, "dbCtx != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String tab1 = databaseSchemaPrefix + "WORK_BASKET_DIST_TARGET_T";
    String tab2 = databaseSchemaPrefix + "WORK_BASKET_T";

    // This must run after the work basket deletion so that targets of removed source baskets are
    // caught.
    String stmt = "DELETE FROM " + tab1 + " WBD"
                  + " WHERE WBD.SOURCE_WBID NOT IN ( SELECT DISTINCT WB.WBID FROM " + tab2 + " WB )";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);

    PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for deleting the business categories
   * which are neither used by a task instance nor parent of another business category.</p>
   *
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtDeleteUnusedBusinessCategories(DatabaseContext dbCtx) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(dbCtx != null, "dbCtx != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String tab1 = databaseSchemaPrefix + "BUSINESS_CATEGORY_T";
    String tab2 = databaseSchemaPrefix + "TASK_INSTANCE_T";

    // A category is kept if a task uses its name as TYPE, or if another category names it as
    // parent.
    String stmt = "DELETE FROM " + tab1 + " BC"
                  + " WHERE BC.NAME NOT IN ( SELECT DISTINCT TI.TYPE FROM " + tab2 + " TI"
                  + " WHERE TI.TYPE IS NOT NULL )"
                  + " AND BC.BCID NOT IN ( SELECT DISTINCT BC2.PARENT_BCID FROM " + tab1 + " BC2"
                  + " WHERE BC2.PARENT_BCID IS NOT NULL )";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);

    PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for deleting the business categories
   * which are not used by a task instance and whose parent no longer exists.</p>
   *
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtDeleteUnusedBusinessCategoryParents(DatabaseContext dbCtx) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(dbCtx != null, "dbCtx != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String tab1 = databaseSchemaPrefix + "BUSINESS_CATEGORY_T";
    String tab2 = databaseSchemaPrefix + "TASK_INSTANCE_T";

    // This removes categories that no task instance uses and whose PARENT_BCID is not the BCID of
    // any remaining category.
    String stmt = "DELETE FROM " + tab1 + " BC"
                  + " WHERE BC.NAME NOT IN ( SELECT DISTINCT TI.TYPE FROM " + tab2 + " TI"
                  + " WHERE TI.TYPE IS NOT NULL )"
                  + " AND BC.PARENT_BCID NOT IN ( SELECT DISTINCT BC2.BCID FROM " + tab1 + " BC2 )";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);

    PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for deleting the business category
   * descriptions of deleted business categories.</p>
   *
   * @param dbCtx Database context
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtDeleteUnusedBusinessCategoryLDescs(DatabaseContext dbCtx) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(dbCtx != null, "dbCtx != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String tab1 = databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T";
    String tab2 = databaseSchemaPrefix + "BUSINESS_CATEGORY_T";

    // This must run after the business category deletions so that their descriptions are removed
    // too.
    String stmt = "DELETE FROM " + tab1 + " BCL"
                  + " WHERE BCL.BCID NOT IN ( SELECT DISTINCT BC.BCID FROM " + tab2 + " BC )";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);

    PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the work item patterns
   * of the given object type which are (or are not) referenced by the given entity.</p>
   *
   * @param dbCtx Database context
   * @param entityInfo work item entity information
   * @param unusedOnly select only patterns marked as unused
   * @param isReferenced select referenced patterns if <code>true</code>,
   *        otherwise patterns not referenced
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectWIPatterns(DatabaseContext dbCtx,
                                                             WorkItemEntityInfo entityInfo,
                                                             boolean unusedOnly,
                                                             boolean isReferenced) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(dbCtx != null, "dbCtx != null");
    Assert.precondition(entityInfo != null, "entityInfo != null ");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String entityTab = dbSchemaPrefix + entityInfo.getTableName(dbCtx.getDbSystem());

    StringBuffer sb = new StringBuffer();
    sb.append("SELECT WIS.WSID, WIS.LAST_CHECK, WIS.UNUSED FROM " + dbSchemaPrefix + "WIS_META_DATA_T WIS ");
    // The isolation qualifier follows the table reference only for system 14. The mirror check at
    // the end of the statement covers every other system.
    if ( dbSystem.getDbSystem() == 14 && dbSystem.getDbIsolationQualifier() != null ) {
      sb.append(dbSystem.getDbIsolationQualifier());
    }
    sb.append(" WHERE WIS.OBJECT_TYPE = ?");
    if (unusedOnly)
      sb.append(" AND WIS.UNUSED = 1 ");

    if (isReferenced) {
      // A pattern counts as referenced if the entity table points to it through either WSID_1 or
      // WSID_2. The negated branch requires that neither column matches.
      sb.append(" AND ( EXISTS ( SELECT E1.WSID_1 FROM " + entityTab + " E1 WHERE WIS.WSID = E1.WSID_1 )");
      sb.append(" OR EXISTS ( SELECT E2.WSID_2 FROM " + entityTab + " E2 WHERE WIS.WSID = E2.WSID_2 ) )");
    } else {
      sb.append(" AND NOT EXISTS ( SELECT E1.WSID_1 FROM " + entityTab + " E1 WHERE WIS.WSID = E1.WSID_1 )");
      sb.append(" AND NOT EXISTS ( SELECT E2.WSID_2 FROM " + entityTab + " E2 WHERE WIS.WSID = E2.WSID_2 )");
    }
    // For systems other than 14 the qualifier closes the statement, after the EXISTS subqueries.
    if ( dbSystem.getDbSystem() != 14 && dbSystem.getDbIsolationQualifier() != null ) {
      sb.append(dbSystem.getDbIsolationQualifier());
    }

    String stmt = sb.toString();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(stmt);
      pstmt.setInt(1, entityInfo.getObjectType());
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return pstmt;
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the distinct work item IDs
   * of the shared work items with the given hash code.</p>
   *
   * @param dbCtx Database context
   * @param hashCode hash code
   * @param emptySWI select from the empty shared work item table
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectDistinctWIID(DatabaseContext dbCtx, int hashCode, boolean emptySWI) {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    // The emptySWI flag chooses between the empty and the regular shared work item table.
    String tabName = dbCtx.getDatabaseSchemaPrefix() + (emptySWI ? "E_SWI_T" : "SWI_T");
    String stmt = "SELECT DISTINCT WIID FROM " + tabName + " WHERE (HASH_CODE = ?)";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt + " , " + hashCode);

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(stmt);
      pstmt.setInt(1, hashCode);
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the primary key
   * of one shared work item with the given work item ID.</p>
   *
   * @param dbCtx Database context
   * @param wiid work item ID
   * @param emptySWI select from the empty shared work item table
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectSingleSharedWorkItemPKID(DatabaseContext dbCtx, WIID wiid,
                                                                           boolean emptySWI) {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String tabName = dbCtx.getDatabaseSchemaPrefix() + (emptySWI ? "E_SWI_T" : "SWI_T");
    // Oracle wraps the marker in HEXTORAW so it matches the binary ID.
    String parMarker = dbSystem.isOracle() ? "HEXTORAW(?)" : "?";
    String stmt = "SELECT PKID FROM " + tabName + " WHERE (WIID = " + parMarker + ") ";

    // The single-row limit is also written into the SQL for DB2 and Oracle. setMaxRows(1) below
    // enforces it through JDBC for every system.
    if (dbSystem.isDb2())
      stmt += "FETCH FIRST 1 ROWS ONLY";
    else if (dbSystem.isOracle())
      stmt += "AND ROWNUM <= 1";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt + ", " + wiid);

    PreparedStatement pstmt = null;
    try {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(stmt);
      // The row limit is also set through JDBC so that a single row is returned on every system.
      pstmt.setMaxRows(1);
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, wiid.toByteArray());
      return pstmt;
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the primary keys of
   * the work item entities which reference the given pattern.</p>
   *
   * @param dbCtx Database context
   * @param dbAccIf entity access interface
   * @param wsid pattern ID
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectWorkItemEntity(DatabaseContext dbCtx,
                                                                 DbEntityAccessInterface dbAccIf,
                                                                 WSID wsid) {
    String parameterMarker = dbCtx.getDbSystem().isOracle() ? DbAccBase.getParameterMarkersOracle(1)
                                                            : DbAccBase.getParameterMarkers(1);
    // The same single marker string is used twice in the condition, so there are exactly two
    // parameters. Both are bound to the same WSID below.
    String whereClause = "WSID_1 = " + parameterMarker + " OR " + "WSID_2 = " + parameterMarker;
    String selStmt = dbAccIf.getSelectPKStmtWithCondition(dbCtx, whereClause);

    PreparedStatement pstmt = null;
    try {
      pstmt = dbCtx.getConnection().prepareStatement(selStmt);
      // Parameters 1 and 2 correspond to WSID_1 and WSID_2. Both must carry the same pattern ID.
      DbAccBase.setStmtBinary(dbCtx.getDbSystem().getDbSystem(), pstmt, 1, wsid);
      DbAccBase.setStmtBinary(dbCtx.getDbSystem().getDbSystem(), pstmt, 2, wsid);
      return pstmt;
    } catch (SQLException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(e);
    }
  }

  /**
   * <p>Creates a <code>PreparedStatement</code> for selecting the patterns of shared
   * work items whose parent work item no longer exists.</p>
   *
   * @param dbCtx Database context
   * @param threshold maximum number of rows, or <code>null</code>
   * @return <code>PreparedStatement</code>
   */
  static final PreparedStatement prepareStmtSelectInvaildParentWiid(DatabaseContext dbCtx, Integer threshold) {
    String swi = dbCtx.getDatabaseSchemaPrefix() + "SWI_T";
    String eswi = dbCtx.getDatabaseSchemaPrefix() + "E_SWI_T";

    // This selects patterns from both shared work item tables whose parent WIID is missing in that
    // same table. UNION also removes duplicates across the two tables.
    String stmt = "SELECT DISTINCT WSID, OBJECT_TYPE FROM " + swi
                  + " WHERE PARENT_WIID IS NOT NULL AND PARENT_WIID NOT IN ( SELECT WIID FROM " + swi + ") "
                  + "UNION "
                  + "SELECT DISTINCT WSID, OBJECT_TYPE FROM " + eswi
                  + " WHERE PARENT_WIID IS NOT NULL AND PARENT_WIID NOT IN ( SELECT WIID FROM " + eswi + ") ";

    // A null or non-positive threshold means no limit. For Oracle the whole UNION is wrapped so
    // that the ROWNUM limit applies to the combined result.
    if (threshold != null && threshold.intValue() > 0) {
      if (dbCtx.getDbSystem().isDb2())
        stmt += " FETCH FIRST " + threshold + " ROWS ONLY";
      else if (dbCtx.getDbSystem().isOracle())
        stmt = "SELECT * FROM ( " + stmt + ")  WHERE ROWNUM <= " + threshold;
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);

    return (prepareStmtWithoutParameters(dbCtx.getConnection(), stmt));
  }

}
