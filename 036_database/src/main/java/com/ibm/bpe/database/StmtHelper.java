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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class implements the prepared statements building methods.
 *
 */
public final class StmtHelper
{

  // Standard Header
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * <p>
   * Prepares the update of the state of a process template.
   * </p>
   *
   * @param con
   *            The connection to be used.
   * @param dbSystem
   *            The dbSystem on which the connection can be used.
   * @param databaseSchemaPrefix
   *            The database schema prefix.
   * @param processTemplateName
   *            The name of the process template.
   * @param validFrom
   *            The version of the process template.
   * @param newState
   *            The new state of the process template.
   *
   * @return the prepared statement.
   */
  static final PreparedStatement prepareStmtUpdateProcessTemplateBState(Connection con, 
                                                                        short dbSystem,
                                                                        String databaseSchemaPrefix,
                                                                        String processTemplateName,
                                                                        UTCDate validFrom,
                                                                        int newState)
  {
    Assert.precondition(con != null, "con != null");
    // Only states 1, 2 and 3 pass this check. The state is inlined as a literal, while name and
    // VALID_FROM are bound.
    Assert.precondition(newState == 1 || newState == 2 || newState == 3,
       "newState == ProcessTemplateB.STATE_STARTED || newState == ProcessTemplateB.STATE_STOPPED || newState == ProcessTemplateB.STATE_MARKED_FOR_DELETION");

    // determine database specific table name and/or column names:    
    String tableName = "PROCESS_TEMPLATE_B_T";
    
    // dbSystem 4 uses the shorter table name.
    if (dbSystem == 4)
    {
      tableName = "PROCESS_TEMPL_B_T";
    }
    
    tableName = databaseSchemaPrefix + tableName;
    
    // Stmt:
    // UPDATE STMT 
    // SET STATE = 'X' 
    // WHERE NAME = 'TestName' AND VALID_FROM = 'TestValidFrom' 
    
    String strStmt = "UPDATE " + tableName + " SET STATE = " + newState + " WHERE NAME = ? AND VALID_FROM = ?";
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    PreparedStatement pstmt = null;
    try
    {
      pstmt = con.prepareStatement(strStmt);
      
      // set the name of the process to match the WHERE clause of the statement
      pstmt.setString(1, processTemplateName);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + processTemplateName);
      }
      
      // set the valid from time of the process to match the WHERE clause of the statement
      pstmt.setTimestamp(2, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + validFrom.getTimestamp());
      }
      return pstmt;
    }
    catch ( SQLException sqle )
    {
      // Cleanup the resources which are already allocated in case of an exception.
      JdbcResource.close(pstmt, null);

      throw new TomSQLException(sqle);
    }
  }
  
  /**
   * <p>
   * Prepares the update of the state of a task template.
   * </p>
   *
   * @param con
   *            The connection to be used.
   * @param dbSystem
   *            The dbSystem on which the connection can be used.
   * @param databaseSchemaPrefix
   *            The database schema prefix.
   * @param name
   *            The name of the task template.
   * @param validFrom
   *            The version of the task template.
   * @param namespace
   *            The namespace of the task template.
   * @param newState
   *            The new state of the task template.
   *
   * @return the prepared statement.
   */
  static final PreparedStatement prepareStmtUpdateTaskTemplateState(Connection con, 
                                                                    short dbSystem,
                                                                    String databaseSchemaPrefix,
                                                                    String name,
                                                                    UTCDate validFrom,
                                                                    String namespace,
                                                                    int newState)
  {
    Assert.assertion(con != null, "con != null");
    // Task templates accept only states 1 and 2; the state is inlined and name, VALID_FROM and
    // namespace are bound in that order.
    Assert.assertion(newState == 1 || newState == 2,
       "newState == TaskTemplate.STATE_STARTED || newState == TaskTemplate.STATE_STOPPED");

        // Stmt:
        // UPDATE STMT 
        // SET STATE = 'X' 
        // WHERE NAME = 'TestName' AND VALID_FROM = 'TestValidFrom' AND NAMESPACE = 'TestNamespace' 

        String strStmt = "UPDATE " + databaseSchemaPrefix + "TASK_TEMPLATE_T SET STATE = " + newState +
                         " WHERE NAME = ? AND VALID_FROM = ? AND NAMESPACE = ?";
        
        if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
        
        PreparedStatement pstmt = null;
        try
        {
            pstmt = con.prepareStatement(strStmt);
          
          // set the name of the task to match the WHERE clause of the statement
          pstmt.setString(1, name);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + name); 
        } 
          
          // set the valid from time of the task to match the WHERE clause of the statement
          pstmt.setTimestamp(2, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + validFrom.getTimestamp()); 
        }  

          // set the namespace to match the WHERE clause of the statement
            pstmt.setString(3, namespace);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + namespace);
        }

        return pstmt;
        }
        catch ( SQLException sqle )
        {
          // Cleanup the resources which are already allocated in case of an exception.
          JdbcResource.close(pstmt, null);
          throw new TomSQLException(sqle);
        }
    }
    
    /**
     * Prepares a statement for determining QIIDs for staff query instances that have no
     * reference in table WORK_ITEM_T.
     * 
     * @param dbCtx
     * @param threshold
     * @param isSharable
     * @param uncommittedRead
     *          Flag indicating whether uncommitted read isolation can be used.
     * @param wisharingMode
     *          The mode currently used for worklist sharing.
     * @return
     *  The prepared select statement.
     */
    static final PreparedStatement prepareStmtSelectUnusedStaffQueryInstances(DatabaseContext dbCtx,
                                                                              int threshold, 
                                                                              boolean isSharable, 
                                                                              boolean uncommittedRead,
                                                                              SharedWorkItemMode wisharingMode)
    {
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String staffQueryTab = databaseSchemaPrefix + (dbSystem == 4 ? 
          "STAFF_QUERY_INST_T" :
            "STAFF_QUERY_INSTANCE_T");
      String workItemTab = databaseSchemaPrefix + "WORK_ITEM_T";
      String sharedWorkItemTab = databaseSchemaPrefix + "SWI_T";
      String emptySharedWorkItemTab = databaseSchemaPrefix + "E_SWI_T";
      
      String strStmt = "SELECT QIID FROM " + staffQueryTab + " WHERE IS_SHAREABLE = ? AND (";
      // On dbSystem 16 the check uses NOT IN over DISTINCT subselects; on all others it uses
      // correlated NOT EXISTS. The IS NOT NULL filters matter because a single NULL in a NOT IN
      // list makes the predicate unknown and no row would qualify.
      if (dbSystem == 16)
      {
          strStmt += "(("
                    +   " GROUP_NAME IS NULL AND QIID NOT IN (SELECT DISTINCT QIID FROM " + workItemTab + " WHERE QIID IS NOT NULL) )"
                    + " OR ( GROUP_NAME IS NOT NULL AND GROUP_NAME NOT IN (SELECT DISTINCT GROUP_NAME FROM " + workItemTab
                    + " WHERE GROUP_NAME IS NOT NULL ) ))";
          
          // Outside PreWisheringMode the staff query must also be unreferenced by the shared and
          // empty shared work item tables, not only by WORK_ITEM_T.
          if ( ! wisharingMode.equals(SharedWorkItemMode.PreWisheringMode) )
          {
            strStmt +=
                 " AND (( GROUP_NAME IS NULL AND QIID NOT IN (SELECT DISTINCT QIID FROM " + sharedWorkItemTab + " WHERE QIID IS NOT NULL) )"
                +   " OR ( GROUP_NAME IS NOT NULL AND GROUP_NAME NOT IN (SELECT DISTINCT GROUP_NAME FROM " + sharedWorkItemTab
                +   " WHERE GROUP_NAME IS NOT NULL ) ))"                            
                +   " AND QIID NOT IN  (SELECT DISTINCT QIID FROM " + emptySharedWorkItemTab + " WHERE QIID IS NOT NULL)";
          }
      }
      else
      {
          strStmt += "(("
                    +   " GROUP_NAME IS NULL AND NOT EXISTS (SELECT WI.QIID FROM " + workItemTab + " WI WHERE " +
                        staffQueryTab + ".QIID = WI.QIID) )"
                    + " OR ( GROUP_NAME IS NOT NULL AND NOT EXISTS (SELECT WI.QIID FROM " 
                    + workItemTab + " WI WHERE " + staffQueryTab + ".GROUP_NAME = WI.GROUP_NAME ) ))";
          
          if ( ! wisharingMode.equals(SharedWorkItemMode.PreWisheringMode) )
          {
            strStmt += 
                 " AND (( GROUP_NAME IS NULL AND NOT EXISTS (SELECT WI.QIID FROM " + sharedWorkItemTab +
                   " WI WHERE " + staffQueryTab + ".QIID = WI.QIID) )" 
                +   " OR ( GROUP_NAME IS NOT NULL AND NOT EXISTS (SELECT WI.QIID FROM " 
                +         sharedWorkItemTab + " WI WHERE " + staffQueryTab + ".GROUP_NAME = WI.GROUP_NAME ) ))"
                +   " AND NOT EXISTS (SELECT WI.QIID FROM " + emptySharedWorkItemTab + " WI WHERE " + staffQueryTab +
                   ".QIID = WI.QIID)";
          }
      }
      // Closes the parenthesis opened after IS_SHAREABLE = ?, so a limit appended afterwards
      // applies to the whole condition.
      strStmt += " )";
      
      // Only DB2 and Oracle get a threshold limit; on other systems every unused QIID is returned.
      // WITH UR is added only on DB2 and only when uncommittedRead is set.
      if (dbCtx.getDbSystem().isDb2())
      {
        strStmt += " FETCH FIRST " + threshold + " ROWS ONLY";
        if (uncommittedRead)
        {
          strStmt += " WITH UR";
        }
      }
      else if (dbCtx.getDbSystem().isOracle())
      {
        // The ROWNUM condition is ANDed into the WHERE clause after the closing parenthesis, so it
        // limits the rows that satisfy the whole condition.
        strStmt += " AND ROWNUM <= " + threshold;
      }
      
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
     
      PreparedStatement pstmt = null;
      try 
      {
          pstmt = dbCtx.getConnection().prepareStatement(strStmt);
          if (TraceLog.isTracing)
          {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + isSharable);
          }  
          // IS_SHAREABLE is the only parameter marker in this statement.
          pstmt.setBoolean(1, isSharable);
          return pstmt;
      }
      catch ( SQLException sqle )
      {
        // Cleanup the resources which are already allocated in case of an exception.
        JdbcResource.close(pstmt, null);
        throw new TomSQLException(sqle);
      }
      
    }
    
    /**
     * Prepares a statement for setting the shareable flag of the staff queries with the specified QIIDs.
     * 
     * @param dbCtx
     * @param qiids The QIIDs to be updated.
     * @param isShareable The new value of the shareable flag.
     * 
     * @return The prepared statement.
     */
    static final PreparedStatement prepareUpdateStaffQueryInstanceSetShareable(
        DatabaseContext dbCtx, 
        List<QIID> qiids,
        boolean isShareable)
    {
        // Stmt:
        // UPDATE STMT 
        // SET IS_SHAREABLE = isShareable, VERSION_ID = VERSION_ID + 1 
        // WHERE QIID IN (qiids)

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        DbSystem dbSystem = dbCtx.getDbSystem();

        String staffQueryTab = databaseSchemaPrefix + 
                               (dbSystem.getDbSystem() == 4 ?
                                 "STAFF_QUERY_INST_T" :
                               "STAFF_QUERY_INSTANCE_T");
        
        StringBuilder strStmt = new StringBuilder();
        
        strStmt.append("UPDATE ").append(staffQueryTab).append(" SET IS_SHAREABLE = ?, VERSION_ID = VERSION_ID + 1");
        // The marker count equals qiids.size(), and each QIID is bound below at the next index.
        strStmt.append(" WHERE QIID IN (").append(DbAccBase.getParameterMarkers(dbSystem, qiids.size())).append(")");
        
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
        }
        
        PreparedStatement pstmt = null;
        try
        {
            pstmt = dbCtx.getConnection().prepareStatement(strStmt.toString());
            
            // Parameter 1 is IS_SHAREABLE, so the QIIDs are bound from index 2 on. With 3 QIIDs
            // they occupy indexes 2, 3 and 4.
            pstmt.setBoolean(1, isShareable);
            
            int i = 0, j = 2,
                size = qiids.size();
            
            while (i < size)
            {
                QIID qiid = qiids.get(i);
                
                DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, j, qiid.toByteArray());
                
                i++;   
                j++;
            }
            
            return pstmt;
        }
        catch (SQLException e)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
            
            throw new TomSQLException(e);
        }
    }
    
    /**
     * <p>
     * Prepares the delete statement for a given list of staff query instances.
     * </p>
     *
     * @param dbCtx
     *          The context includes the necessary properties.
     * @param qiids
     *          The QIIDs of the staff query instances to be deleted.
     * @return PreparedStatement
     *            The statement prepared for execution.
     */
    static final PreparedStatement prepareStmtDeleteStaffQueryInstanceList(
        DatabaseContext dbCtx, 
        List<QIID> qiids)
    {
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        DbSystem dbSystem = dbCtx.getDbSystem();

        String staffQueryTab = databaseSchemaPrefix + (dbSystem.getDbSystem() == 4 ? 
                "STAFF_QUERY_INST_T" :
             "STAFF_QUERY_INSTANCE_T");
        
        StringBuilder strStmt = new StringBuilder();
        
        strStmt.append("DELETE FROM ").append(staffQueryTab).append(" WHERE QIID IN (")
               .append(DbAccBase.getParameterMarkers(dbSystem, qiids.size())).append(")");
        
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
        }
        
        PreparedStatement pstmt = null;
        try
        {
            pstmt = dbCtx.getConnection().prepareStatement(strStmt.toString());
            
            int size = qiids.size();
            
            for (int i = 0; i < size; i++)
            {
                QIID qiid = qiids.get(i);
                
                // Each QIID goes to index i + 1; the marker list has exactly qiids.size() entries.
                DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, i + 1, qiid.toByteArray());
            }
            
            return pstmt;
        }
        catch (SQLException e)
        {
            JdbcResource.close(pstmt, null);
            
            throw new TomSQLException(e);
        }
    }
    
    /**
     * <p>
     * Prepares the delete statement for the retrieved user entries of the given QIIDs.
     * </p>
     *
     * @param dbCtx
     * @param qiidl
     *          List of qiids to be deleted.          
     * @return PreparedStatement
     */
    static final PreparedStatement prepareStmtDeleteRetrievedUserList(DatabaseContext dbCtx, List<QIID> qiidl)
    {
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 

        DbSystem dbSystem = dbCtx.getDbSystem();
        String staffQueryTab = databaseSchemaPrefix + ("RETRIEVED_USER_T");
        
        StringBuffer strStmt = new StringBuffer();
        strStmt.append("DELETE FROM ").append(staffQueryTab).append(" WHERE QIID IN (");

        // One marker per QIID, separated by commas. On Oracle each marker is wrapped in HEXTORAW
        // to match the binary binding.
        for (int i = 0; i < qiidl.size(); i++) {
            if (i > 0) {
                strStmt.append(','); 
            }   
            if (dbCtx.getDbSystem().isOracle())
            {
                strStmt.append("HEXTORAW(?)");                
            }
            else
            {
                strStmt.append('?');                                
            }
        }
        strStmt.append(')');

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

        PreparedStatement pstmt = null;
        try
        {
            pstmt = dbCtx.getConnection().prepareStatement(strStmt.toString());
        
            for (int i = 0; i < qiidl.size(); i++ )
      {
        OID id = qiidl.get(i);
        DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, i + 1, id.toByteArray());
      }
            return pstmt;
        }
        catch (SQLException e) 
    {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
            throw new TomSQLException(e);
    }  
    }

    /**
     * Prepares a statement for determining ad hoc retrieved user QIIDs that have no
     * reference in table WORK_ITEM_T.
     * @param dbCtx
     * @param threshold
     *  The maximum number of entries to be selected.
     * @param wisharingMode
     *          The mode currently used for worklist sharing.
     * @return
     *  The prepared select statement.
     */
    static final PreparedStatement prepareStmtSelectUnusedAdHocRetrievedUser(DatabaseContext dbCtx, 
                                                                             int threshold, 
                                                                             SharedWorkItemMode wisharingMode)
    {
      
       
      Connection con = dbCtx.getConnection();
      Assert.assertion(con != null, "con != null");
      short dbSystem = dbCtx.getDbSystem().getDbSystem();    
      
      String workItemTab = dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T";
      String retUserTab  = dbCtx.getDatabaseSchemaPrefix() + "RETRIEVED_USER_T";
      String sharedWorkItemTab = dbCtx.getDatabaseSchemaPrefix() + "SWI_T";
      
      // Only rows with an ASSOCIATED_OID are candidates. On dbSystem 16 the check uses NOT IN with
      // a null filter; elsewhere it uses a correlated NOT EXISTS.
      String strStmt = "SELECT QIID FROM " + retUserTab + " WHERE ASSOCIATED_OID IS NOT NULL ";
      if (dbSystem == 16)
      {
        strStmt += "AND QIID NOT IN (SELECT DISTINCT QIID FROM " + workItemTab + " WHERE QIID IS NOT NULL)";
        if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode)) 
        {
          strStmt += " AND QIID NOT IN (SELECT DISTINCT QIID FROM " + sharedWorkItemTab + " WHERE QIID IS NOT NULL)";
        }
        
      }
      else
      {
        strStmt += "AND NOT EXISTS (SELECT QIID FROM " + workItemTab + 
               " WI WHERE " + retUserTab + ".QIID = WI.QIID)";
        if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode))
        {
              strStmt += " AND NOT EXISTS (SELECT QIID FROM "
                      + sharedWorkItemTab + " WI WHERE " + retUserTab
                      + ".QIID = WI.QIID)";     
        }
      }
      
      // The threshold is applied only on DB2 and Oracle; other systems return every matching row.
      if (dbCtx.getDbSystem().isDb2())
      {
        strStmt += " FETCH FIRST " + threshold + " ROWS ONLY";
      }
      else if (dbCtx.getDbSystem().isOracle())
      {
        strStmt += "AND ROWNUM <= " + threshold;
      }
      
      
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
      // prepareStmtWithoutParameters turns a SQLException into a TomSQLException, so callers see
      // only the unchecked wrapper.
      return prepareStmtWithoutParameters(con, strStmt);
    }
    
    /**
     * Prepares a statement for determining a valid table name for a short DB2 table name.
     * @param con The connection object.
     * @param dbSchemaName The database schema name to qualify the table names with.
     * @return The prepared statement.
     */
    static final PreparedStatement prepareStmtSelectShortTableName(Connection con, String dbSchemaName)
    {
      Assert.assertion(con != null, "con != null");
      
      // Without a schema name the USER special register is used as the creator. A given name is
      // upper-cased to match catalog entries stored in upper case.
      String creator = dbSchemaName==null?"USER":("'" + dbSchemaName.toUpperCase() + "'");
      String strStmt = "SELECT NAME FROM SYSIBM.SYSTABLES WHERE NAME = 'ACTIVITY_INST_B_T' AND CREATOR = " + creator + " WITH UR";
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      return prepareStmtWithoutParameters(con, strStmt);
    }

  /**
   * Prepares the select statement for getting the schema version.
   *
   * @param dbCtx
   *            The context to be used.
   *
   * @throws TomSQLException
   */
  static final PreparedStatement getSchemaVersions(DatabaseContext dbCtx)
  {
    Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");

    // Versions come newest first, so the first row holds the highest schema version.
    String strStmt =
      "SELECT SCHEMA_VERSION, DATA_MIGRATION FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCHEMA_VERSION " +
           "ORDER BY SCHEMA_VERSION " + "DESC";

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);
  }

    /**
     * Prepare a statement that checks whether table RESET_TEMPLATE_B_T exists in the database schema.
     *
     * @param dbCtx
     *            The context to be used.
     *
     */
    static final PreparedStatement prepareStmtCheckSchema602(DatabaseContext dbCtx)
    {
        Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");

        // SQL Stmt:  SELECT KIND FROM RESET_TEMPLATE_B_T WHERE 1=1
        String strStmt = "SELECT KIND FROM " + dbCtx.getDatabaseSchemaPrefix() + "RESET_TEMPLATE_B_T WHERE 1=1";     

        if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
          }
          
      return prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);
    }
  
    /**
     * Prepare a statement that checks whether table PROGRESS_COUNTER_T exists in the database schema.
     *
     * @param dbCtx
     *            The context to be used.
     *
     */
    static final PreparedStatement prepareStmtCheckSchema610(DatabaseContext dbCtx)
    {
        Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");
    
        // SQL Stmt:  SELECT 'Y' FROM PROGRESS_COUNTER_T WHERE 1=1
        String strStmt = "SELECT 'Y' FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROGRESS_COUNTER_T WHERE 1=1";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
          }
        
        return prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);
    }
    
    /**
     * Prepare a statement that checks whether column EXPRESSION_MAP of table ALARM_TEMPLATE_B_T exists.
     *
     * @param dbCtx
     *            The context to be used.
     */
    static final PreparedStatement prepareStmtCheckSchema612(DatabaseContext dbCtx)
    {
        Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");

        // SQL Stmt:  SELECT COUNT( EXPRESSION_MAP) FROM {schema}ALARM_TEMPLATE_B_T WHERE 1=1
        // This SQL stmt implicitly tests if the column expression_map exists in the database
        String strStmt = "SELECT COUNT( EXPRESSION_MAP) FROM " + dbCtx.getDatabaseSchemaPrefix() + "ALARM_TEMPLATE_B_T WHERE 1=1";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
          }
        
        return prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);
    }

    /**
     * Prepare a statement that checks whether table TASK_HISTORY_T exists in the database schema.
     * 
     * @param dbCtx The context to be used.
     */
    static final PreparedStatement prepareStmtCheckSchema620(DatabaseContext dbCtx)
    {
        Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");

        // SQL Stmt: SELECT 'Y' FROM {schema}TASK_HISTORY_T WHERE 1=1
        // This SQL stmt checks for the existance of table TASK_HISTORY_T.
        String strStmt = "SELECT 'Y' FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_HISTORY_T WHERE 1=1";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        return prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);
    }

  /**
   * Prepare a statement that checks whether table MIGRATION_PLAN_TEMPLATE_T exists in the database schema.
   *
   * @param dbCtx
   *            The context to be used.
   */
  static final PreparedStatement prepareStmtCheckSchema700(DatabaseContext dbCtx)
  {
    Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");
    String strStmt = "SELECT 'Y' FROM " + dbCtx.getDatabaseSchemaPrefix() + "MIGRATION_PLAN_TEMPLATE_T WHERE 1=1";

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);
  }

  /**
   * Prepares the insertion of an entry into the SCHEMA_VERSION table.
   *
   * @param dbCtx
   *            The context to be used.
   * @param schemaVersion
   *          The schema version.
   * @param dataMigration
   *          Specifies wether the version specifies converted data.
   *
   * @throws TomSQLException
   */
  static final PreparedStatement prepareStmtInsertSchemaVersion(DatabaseContext dbCtx, int schemaVersion,
                                                                boolean dataMigration)
  {
    Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");

    int dataMigrationAsInt = 0;

    if (dataMigration)
    {
      dataMigrationAsInt = 1;
    }

    // The boolean becomes 1 or 0 because DATA_MIGRATION is written as a numeric literal.
    String strStmt =
      "INSERT INTO " + dbCtx.getDatabaseSchemaPrefix() + "SCHEMA_VERSION (SCHEMA_VERSION, DATA_MIGRATION) " +
                       "VALUES(" + schemaVersion + ", " + dataMigrationAsInt + ")";

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);
  }


  /**
   * Prepares the update of an entry into the SCHEMA_VERSION table.
   *
   * @param dbCtx
   *            The context to be used.
   * @param schemaVersion
   *          The schema version.
   *
   * @throws TomSQLException
   *
   * @return
   *  The update statement.
   */
  static final PreparedStatement prepareStmtUpdateSchemaVersion(DatabaseContext dbCtx, int schemaVersion)
  {
    // SQL Stmt:  UPDATE SCHEMA_VERSION SET DATA_MIGRATION = 0
    //            WHERE SCHEMA_VERSION = schemaVersion
    String strStmt = "UPDATE " + dbCtx.getDatabaseSchemaPrefix() + "SCHEMA_VERSION " +
                     " SET DATA_MIGRATION = 0 " +
                     " WHERE SCHEMA_VERSION = " + schemaVersion;

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);
  }

  /**
   * Prepares a select statement to get the database name of the database
   * tables from a catalog table query
   * @param con The connection object
   * @param databaseSchemaName The name of the database schema used in the SQL queries.
   * @return The prepared statement.
   */
  static final PreparedStatement prepareStmtSelectDatabaseNamezOs(Connection con, String databaseSchemaName)
  {
    Assert.assertion(con != null, "con != null");

    // Without a schema name the CURRENT SQLID register is used as the creator. A given name is
    // upper-cased for the catalog comparison.
    String creator = databaseSchemaName==null?"CURRENT SQLID":"'" + databaseSchemaName.toUpperCase() + "'";
    String strStmt = "SELECT DBNAME FROM SYSIBM.SYSTABLES WHERE NAME='SCHEMA_VERSION' AND CREATOR=" + creator;

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return prepareStmtWithoutParameters(con, strStmt);
  }

  /**
   * Prepares a select statement to get the name of the storage group of the
   * database
   * @param con
   *          The connection object
   * @param databaseName
   *          The database name
   * @return The prepared statement.
   */
  static final PreparedStatement prepareStmtSelectStorageGroupNamezOs(Connection con, String databaseName)
  {
    Assert.assertion(con != null, "con != null");

    String strStmt = "SELECT STGROUP FROM SYSIBM.SYSDATABASE WHERE NAME='" + databaseName + "'";

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return prepareStmtWithoutParameters(con, strStmt);
  }

  /**
   * Prepares a select statement to get the tablespace with the given name.
   * @param con    The connection object.
   * @param tablespaceName The tablespace to get information for.
   * @param dbSystem The database system for which the SQL string should be prepared.
   * @param databaseNamezOs Database name for DB2 z/OS checks.
   * @return The prepared statement.
   */
  static final PreparedStatement prepareStmtSelectTablespaceByName(Connection con, short dbSystem, String tablespaceName, String databaseNamezOs)
  {
    Assert.assertion(con != null, "con != null");

    String strStmt = null;

    // Each dbSystem reads its own catalog. Any value not listed fails the assertion, and strStmt
    // would then stay null.
    switch ( dbSystem )
    {
      case 1:
        strStmt = "SELECT TBSPACE FROM SYSCAT.TABLESPACES WHERE TBSPACE='" + tablespaceName + "'";
      break;

      case 4:
      case 18:
        strStmt = "SELECT NAME FROM SYSIBM.SYSTABLESPACE WHERE DBNAME='" + databaseNamezOs + "' AND NAME ='" + tablespaceName + "'";
      break;


      case 10:
      case 11:
      case 19:
        strStmt = "SELECT TABLESPACE_NAME FROM USER_TABLESPACES WHERE TABLESPACE_NAME='" + tablespaceName + "'";
      break;

      case 16:
      case 20:
        strStmt = "SELECT DISTINCT DBSPACE FROM SYSFRAGMENTS WHERE DBSPACE='" + tablespaceName + "'";
      break;

      default:
        Assert.assertion(false, "Database system not supported for tablespace query: " + dbSystem); 
    }


    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return prepareStmtWithoutParameters(con, strStmt);
  }

  /**
   * Prepares a select statement for finding out whether a certain tablespace
   * exists or not for Oracle database systems.
   *
   * @param con    The connection object
   * @param dbSystem The database system for which the SQL string should be prepared.
   * @param tablespaceName The tablespace to get information for
   * @return The prepared statement.
   */
  static final PreparedStatement prepareStmtSelectDbaTablespaceForOracle(Connection con, short dbSystem, String tablespaceName)
  {
    Assert.assertion(con != null, "con != null");

    String strStmt = null;

    switch ( dbSystem )
    {
      case 10:
      case 11:
      case 19:
        strStmt = "SELECT COUNT (TABLESPACE_NAME) FROM DBA_TABLESPACES WHERE TABLESPACE_NAME='" + tablespaceName + "'";
      break;

      default:
        Assert.assertion(false, "Database system not supported for this tablespace query: " + dbSystem); 
    }


    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return prepareStmtWithoutParameters(con, strStmt);
  }

  /**
   * Prepares a select statement for getting the PIIDs of top level process instances,
   * optionally restricted to the given states.
   *
   * @param dbCtx The database context.
   * @param strStates A comma separated list of states, or null.
   * @return The prepared statement.
   */
  public static final PreparedStatement prepareStmtSelectTopLevelPIIDs(DatabaseContext dbCtx, String strStates)
  {
      Assert.precondition(dbCtx.getConnection() != null, " dbCtx.getConnection() != null");
      
      String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T";
      if (dbCtx.getDbSystem().getDbSystem() == 4)
      {
        tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T";
      }    

      StringBuffer strStmt = new StringBuffer(256);

      strStmt.append("SELECT PIID FROM ");
      strStmt.append(tableName);
      strStmt.append(" WHERE (PIID = TOP_LEVEL_PIID)");
      // strStates is concatenated into the text as-is; null or empty means no state filter.
      if ( strStates != null && strStates.length() > 0 )
      {
          strStmt.append(" AND STATE IN(");
          strStmt.append(strStates);
          strStmt.append(")");
      }

      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
      }

      return prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt.toString());
  }

  /**
   * <p>
   * Prepares a select statement for getting OIDs of top level process instances. One can specify a state
   * list to get the process instance that match the states in this list exactly.
   * If you specify <code>collectPTIDs=true</code> the result list will contain duplicates for the
   * same PIID, because it lists the PIID-PTID combination.
   * </p>
   *
   * @param   strStates
   *            A comma separated list of states.
   * @param   starter
   *            The starter of the process instances, or null.
   * @param   completedBefore
   *            The given date will only match process instances, which have a completed date before
   *            the given date.
   * @param   completedAfter
   *            The given date will only match process instances, which have a completed date after
   *            the given date.
   * @param   ptids
   *            A list of PTIDs. Only process instances for these PTIDs will match. The parameter might be null.
   * @param   collectPTIDs
   *            If true the ptid will be part of the returned resultset. The resultset might contain
   *            PIIDs twice if they are instances of different templates of a migration.
   *
   * @return  PreparedStatement
   *               the prepared Statement.
   */
  static final PreparedStatement prepareStmtSelectTopLevelPIIDs(DatabaseContext dbCtx, String strStates,
      String starter, UTCDate completedBefore, UTCDate completedAfter, List ptids, boolean collectPTIDs)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "strStates      : " + strStates);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "starter        : " + starter);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "completedBefore: " + completedBefore);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "completedAfter : " + completedAfter);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ptids          : " + ptids);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "collectPTIDs   : " + collectPTIDs);
    }
    Assert.assertion(dbCtx != null, "ctx != null");
    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T";
    if ( dbsystem == 4 )
    {
        tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T";
    }
    
    
    StringBuffer strStmt = new StringBuffer(256);

    strStmt.append("SELECT PIID");
    if ( collectPTIDs )
    {
        strStmt.append(", PTID");
    }
    strStmt.append(" FROM ");
    strStmt.append(tableName);
    strStmt.append(" WHERE (PIID = TOP_LEVEL_PIID)");
    // strStates is pasted in unbound and must be a comma-separated list of literals; an empty
    // string is treated the same as null.
    if ( strStates != null && strStates.length() > 0 )
    {
        strStmt.append(" AND STATE IN(");
        strStmt.append(strStates);
        strStmt.append(")");
    }

    // An empty starter string is treated the same as null: no STARTER condition is added and
    // nothing is bound.
    if ( starter != null && starter.length() > 0 )
    {
      strStmt.append(" AND (STARTER = ?)");
    }

    if ( completedBefore != null )
    {
        strStmt.append(" AND (COMPLETED < ?)");
    }
    if ( completedAfter != null )
    {
        strStmt.append(" AND (COMPLETED > ?)");
    }

    // An empty or null PTID list adds no PTID restriction at all.
    if (ptids != null && ptids.size() > 0)
    {
      strStmt.append(" AND PTID IN (");

      for (int i = 0; i < ptids.size(); i++) 
      {
        if (i > 0) {
          strStmt.append(',');
        }
        if (dbCtx.getDbSystem().isOracle())
        {
          strStmt.append("HEXTORAW(?)");
        }
        else
        {
          strStmt.append('?');
        }
      }

      strStmt.append(')');
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

    PreparedStatement pstmt = null;
    try
    {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(strStmt.toString());
      // Parameters are bound in text order: starter, completedBefore, completedAfter, then the
      // PTIDs. Each one is present only if its clause was appended above, and paramIndex advances
      // only for those present.
      int paramIndex = 1;

      if ( starter != null && starter.length() > 0 )
      {
        pstmt.setString(paramIndex, starter);
        paramIndex++;
      }
      if ( completedBefore != null )
      {
        // Timestamps are bound with the UTC calendar of the database system, so the comparison is
        // made against UTC values.
        pstmt.setTimestamp(paramIndex, completedBefore.getTimestamp(), DbAccBase.getUTCCalendar(dbsystem));
        paramIndex++;
      }
      if ( completedAfter != null )
      {
        pstmt.setTimestamp(paramIndex, completedAfter.getTimestamp(), DbAccBase.getUTCCalendar(dbsystem));
        paramIndex++;
      }
      if (ptids != null)
      {
        for (int i = 0; i < ptids.size(); i++) 
        {
          PTID ptid = (PTID) ptids.get(i);
          DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, ptid.toByteArray());
          paramIndex++;
        }
      }
    }
    catch (SQLException sqle)
    {
      // Cleanup the resources which are already allocated in case of an exception.
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return pstmt;
  }

  /**
   * <p>
   * Prepares a statement to get the PIID, PTID from process instances depending on their top level
   * process instance. The state of the top level process instance will be ignored.
   * </p>
   *
   * @param   dbCtx
   *            The context included database connection and further useful information.
   * @param   topLevelPIIDs
   *            The top level PIIDs limiting the search space.
   *
   * @return  PreparedStatement
   *               the prepared statement.
   */
  static final PreparedStatement prepareStmtSelectChildPIIDPTID(DatabaseContext dbCtx, List topLevelPIIDs)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "number of parent instances: " + topLevelPIIDs.size());
    }

    Assert.assertion(dbCtx != null, "ctx != null");
    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T";
    if (dbsystem == 4)
    {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T";
    }
    
    StringBuffer strStmt = new StringBuffer(256);

    strStmt.append("SELECT PIID, PTID FROM ");
    strStmt.append(tableName);
    strStmt.append(" WHERE (PIID <> TOP_LEVEL_PIID)");

    // With a null or empty list the TOP_LEVEL_PIID filter is left out, and every non-top-level
    // instance is returned.
    if (topLevelPIIDs != null && topLevelPIIDs.size() > 0)
    {
      strStmt.append(" AND TOP_LEVEL_PIID IN (");

      for (int i = 0; i < topLevelPIIDs.size(); i++)
      {
        if (i > 0) 
        {
          strStmt.append(',');
        }        
        
        if (dbCtx.getDbSystem().isOracle())
        {
          strStmt.append("HEXTORAW(?)");    
        }
        else
        {
          strStmt.append('?');    
        }
      }

      strStmt.append(')');
    }
    
    // Reads with uncommitted-read isolation on DB2 only.
    if (dbCtx.getDbSystem().isDb2())
    {
        strStmt.append(" WITH UR");		
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

    PreparedStatement pstmt = null;
    try
    {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(strStmt.toString());
      int paramIndex = 1;

      if (topLevelPIIDs != null )
      {
        for (int i = 0; i < topLevelPIIDs.size(); i++) 
        {
          OID id = (OID) topLevelPIIDs.get(i);
          DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
          paramIndex++;
        }
      }
    }
    catch (SQLException sqle)
    {
      // Cleanup the resources which are already allocated in case of an exception.
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return pstmt;
  }

    /**
     * Prepares a select statement to get all child PIIDs of a given top level PIID.
     *
     * @param dbCtx
     *            the database context associated with current connection
     * @param topPiid
     *            the pi id of the top level process instance
     *
     *            The statement: SELECT PIID FROM PROCESS_INSTANCE_B_T WHERE TOP_LEVEL_PIID = ?
     *
     * @throws TomSQLException
     */
    static final PreparedStatement prepareStmtSelectChildPIIDs(DatabaseContext dbCtx, PIID topPiid)
    {
        Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");

        //
        // Determine database specific table name and/or column names:
        //
        String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T";

        if (dbCtx.getDbSystem().getDbSystem() == 4)
        {
            tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T";
        }

        //
        // Build the statement
        //
        String strStmt = "SELECT PIID FROM " + tableName + " WHERE (TOP_LEVEL_PIID = ?)";

        // On Oracle the marker is wrapped in HEXTORAW so that the binary value bound by
        // setStmtBinary compares with the key column.
        if ( DbHelper.isDbSystemOracle(dbCtx.getDbSystem().getDbSystem()))
        {
            strStmt = "SELECT PIID FROM " + tableName + " WHERE (TOP_LEVEL_PIID = HEXTORAW(?))";
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        PreparedStatement pstmt = null;
        try
        {
            pstmt = dbCtx.getConnection().prepareStatement(strStmt);
            DbAccBase.setStmtBinary(dbCtx.getDbSystem().getDbSystem(), pstmt, 1, topPiid.toByteArray());
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + topPiid);
            }
            return pstmt;
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
            throw new TomSQLException(sqle);
        }
    }

  /**
   * <p>Prepares a select statement for finding all expired staff queries
   * that are referenced by a work item.</p>
   * 
   * @param con The connection object
   * @param dbSystem The db system with connection info
   * @param databaseSchemaPrefix The database schema prefix
   * @param currentTime The time of this server as UTCDate
   * @return The prepared statement.
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtSelectExpiredStaffQueries(Connection con, DbSystem dbSystem, 
                                                                      String databaseSchemaPrefix, UTCDate currentTime) 
         throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(currentTime + ", " + DbAccBase.getUTCCalendar(dbSystem));
    }

    Assert.precondition(con != null, "con != null");

    PreparedStatement pstmt = null;

    String tableName = databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T" + " SQ";
    String isolationQualifier = "";

    short dbsystem = dbSystem.getDbSystem();
    
    // dbSystem 4 uses the shorter table name. On dbSystem 14 the isolation qualifier is placed
    // right after each table alias. Query.addIsolationQualifier then adjusts the whole statement.
    if (dbsystem == 4)
    {
      tableName = databaseSchemaPrefix + "STAFF_QUERY_INST_T" + " SQ";
    }
    else if (dbsystem == 14)
    {
        isolationQualifier = dbSystem.getDbIsolationQualifier();
    }
    
    // Only staff queries not yet transferred, expiring before the bound time and still referenced
    // by a work item are selected.
    String strStmt = "SELECT QIID FROM " + tableName + isolationQualifier +" WHERE IS_TRANSFERRED = 0" +
               " AND EXPIRES < ? AND " + "EXISTS (SELECT QIID FROM " + databaseSchemaPrefix + 
               "WORK_ITEM_T" + " WI " + isolationQualifier + 
               " WHERE SQ.QIID = WI.QIID )"; 

    strStmt = Query.addIsolationQualifier(strStmt, dbSystem);

    pstmt = con.prepareStatement(strStmt);

    pstmt.setTimestamp(1, currentTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));


    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + currentTime.getTimestamp());
      TraceLog.exit();
    }

    return pstmt;
  }

    /**
     * Prepares and returns the statement for getting a list of mail template names 
     * and number of occurences for a given list of hashCodes. The statement looks like:
     *  
     * "SELECT MNTID, COUNT(MNTID) FROM TMAIL_T WHERE HASH_CODE IN (?,?,?,?,?) GROUP BY MNTID"
     * 
     * @param con   The database connection
     * @param databaseSchemaPrefix The database schema prefix
     * @param hashCode An array containing the hash codes of mail templates.
     * @return PreparedStatement
     *                Returns the statement prepared. The caller needs to close
     *         it.
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtMailTemplatesByHashCode(Connection con, String databaseSchemaPrefix, int[] hashCode)
            throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(hashCode);
        }

        Assert.precondition(con != null, " con != null");

        PreparedStatement pstmt = null;
        StringBuffer strStmt = new StringBuffer("SELECT MNTID, COUNT(MNTID) FROM " + databaseSchemaPrefix
                                                + "TMAIL_T" + " WHERE HASH_CODE IN (");
        // Writes one marker per hash code, with commas only between them; 3 codes give "?,?,?".
        for (int i = 0; i < hashCode.length; i++)
        {
            strStmt.append('?');
            if (i + 1 < hashCode.length)
            {
                strStmt.append(',');
            }
        }
        strStmt.append(") GROUP BY MNTID");

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
        }

        pstmt = con.prepareStatement(strStmt.toString());
        for (int i = 0; i < hashCode.length; i++)
        {
            pstmt.setInt(i + 1, hashCode[i]);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }

    /**
     * Prepares and returns the statement for getting the mntids that are not used by any
     * escalation.
     * 
     * The statement looks like:
     * 
     * SELECT DISTINCT MNTID FROM TMAIL_T TM WHERE NOT EXISTS ( SELECT MNTID FROM
     * ESCALATION_TEMPLATE_T EM WHERE EM.MNTID = TM.MNTID )
     * 
     * @param con
     *                The database connection
     * @param dbSystem
     *                The db system
     * @param databaseSchemaPrefix 
     *                The database schema prefix
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtSelectUnusedTMail(Connection con, short dbSystem, String databaseSchemaPrefix)
            throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Assert.precondition(con != null, " con != null");

        PreparedStatement pstmt = null;

        String tabname2 = databaseSchemaPrefix + (dbSystem == 4 ? "ESCALATION_TEMPL_T" : "ESCALATION_TEMPLATE_T");
        String strStmt = "SELECT DISTINCT MNTID FROM " + databaseSchemaPrefix + "TMAIL_T TM WHERE NOT EXISTS ( SELECT MNTID FROM " + tabname2
                + " EM WHERE EM.MNTID = TM.MNTID )";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        pstmt = con.prepareStatement(strStmt);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return pstmt;
    }

  /**
   * Prepares a select statement for finding the PIID of an activity instance.
   * @param dbCtx                  The database context
   * @param aiid
   *            The activity instance identifier.
   *
   * Statement:  SELECT PIID FROM ACTIVITY_INSTANCE_B_T WHERE AIID = ?
   *
   * @throws TomSQLException
   */
  static final PreparedStatement prepareStmtSelectPiidForAiidWithUR(DatabaseContext dbCtx, AIID aiid) throws TomSQLException
  {
    Assert.assertion(dbCtx != null, "dbCtx != null"); 
    DbSystem dbSystem = dbCtx.getDbSystem();
    Connection con = dbCtx.getConnection();
    Assert.assertion(con != null, "con != null");
    
    //
    // Determine database specific table name and/or column names:
    //
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_INSTANCE_B_T";
    
    if (dbSystem.getDbSystem() == 4)
    {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_INST_B_T";
    }
    
    StringBuffer strStmt = new StringBuffer(256);

    strStmt.append("SELECT PIID FROM ");
    strStmt.append(tableName);
    
    // On dbSystem 14 the isolation qualifier must follow the table name. Every other system takes
    // it at the end of the statement, as done further below.
    if (dbSystem.getDbSystem() == 14 && dbSystem.getDbIsolationQualifier() != null)
    {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }
    
    if (dbSystem.isOracle())
    {
      strStmt.append(" WHERE AIID = HEXTORAW(?)");      
    }
    else
    {
      strStmt.append(" WHERE AIID = ? ");
    }
    
    if (dbSystem.getDbSystem() != 14 && dbSystem.getDbIsolationQualifier() != null)
    {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

    PreparedStatement pstmt = null;
    try
    {
      pstmt = dbCtx.getConnection().prepareStatement(strStmt.toString());
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, aiid.toByteArray());
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + aiid);
      }
      return pstmt;
    }
    catch (SQLException sqle)
    {
      // Cleanup the resources which are already allocated in case of an exception.
      JdbcResource.close(pstmt, null);

      throw new TomSQLException(sqle);
    }
  }

  /**
   * Prepares a select statement for finding the TKIID of an escalation instance.
   * @param dbCtx                  The database context
   * @param esiid
   *            The escalation instance identifier.
   *
   * Statement:  SELECT TKIID FROM ESCALATION_INSTANCE_T WHERE ESIID = ?
   *
   * @throws TomSQLException
   */
  static final PreparedStatement prepareStmtSelectTkiidForEsiidWithUR(
    DatabaseContext dbCtx,
    ESIID esiid) throws TomSQLException
  {
    Assert.assertion(dbCtx != null, "dbCtx != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    Connection con = dbCtx.getConnection();
    Assert.assertion(con != null, "con != null");
    
    //
    // Determine database specific table name and/or column names:
    //
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "ESCALATION_INSTANCE_T";
    
    if (dbSystem.getDbSystem() == 4)
    {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "ESCALATION_INST_T";
    }
    
    StringBuffer strStmt = new StringBuffer(256);

    strStmt.append("SELECT TKIID FROM ");
    strStmt.append(tableName);
    
    // Qualifier placement is the same as in prepareStmtSelectPiidForAiidWithUR: after the table
    // name on dbSystem 14, at the end elsewhere.
    if (dbSystem.getDbSystem() == 14 && dbSystem.getDbIsolationQualifier() != null)
    {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }
    
    if (dbSystem.isOracle())
    {
      strStmt.append(" WHERE ESIID = HEXTORAW(?)");      
    }
    else
    {
      strStmt.append(" WHERE ESIID = ? ");
    }
    
    if (dbSystem.getDbSystem() != 14 && dbSystem.getDbIsolationQualifier() != null)
    {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

    PreparedStatement pstmt = null;
    try
    {
      pstmt = dbCtx.getConnection().prepareStatement(strStmt.toString());
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, esiid.toByteArray());
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + esiid);
      }
      return pstmt;
    }
    catch (SQLException sqle)
    {
      // Cleanup the resources which are already allocated in case of an exception.
      JdbcResource.close(pstmt, null);

      throw new TomSQLException(sqle);
    }
  }

  /**
   * Prepares a select statement for finding the TKIID of the top task instance of a task instance.
   * @param dbCtx                  The database context
   * @param tkiid
   *            The task instance identifier.
   *
   * Statement:  SELECT TOP_TKIID FROM TASK_INSTANCE_T WHERE TKIID = ?
   *
   * @throws TomSQLException
   */
  static final PreparedStatement prepareStmtSelectTopTkiidForTkiidWithUR(
    DatabaseContext dbCtx,
    TKIID tkiid) throws TomSQLException
  {
    Assert.assertion(dbCtx != null, "dbCtx != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    Connection con = dbCtx.getConnection();
    Assert.assertion(con != null, "con != null");
    
    //
    // Determine database specific table name and/or column names:
    //
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";
    
    StringBuffer strStmt = new StringBuffer(256);

    strStmt.append("SELECT TOP_TKIID FROM ");
    strStmt.append(tableName);
    
    // Qualifier placement is the same as in prepareStmtSelectPiidForAiidWithUR: after the table
    // name on dbSystem 14, at the end elsewhere.
    if (dbSystem.getDbSystem() == 14 && dbSystem.getDbIsolationQualifier() != null)
    {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }
    
    if (dbSystem.isOracle())
    {
      strStmt.append(" WHERE TKIID = HEXTORAW(?)");      
    }
    else
    {
      strStmt.append(" WHERE TKIID = ? ");
    }
    
    if (dbSystem.getDbSystem() != 14 && dbSystem.getDbIsolationQualifier() != null)
    {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

    PreparedStatement pstmt = null;
    try
    {
      pstmt = dbCtx.getConnection().prepareStatement(strStmt.toString());
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, tkiid.toByteArray());
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tkiid);
      }
      return pstmt;
    }
    catch (SQLException sqle)
    {
      // Cleanup the resources which are already allocated in case of an exception.
      JdbcResource.close(pstmt, null);

      throw new TomSQLException(sqle);
    }
  }

    /**
     * The method prepares the sql statement to update the process cell maps while the cells are migrated.
     *
     *
     * @param dbCtx
     *      The database context.
     * @return PreparedStatement
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtUpdateProcessCellMaps(DatabaseContext dbCtx) throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        // The update statement:
        //
        // UPDATE PROCESS_CELL_MAP_T
        // SET CELL = ?
        // WHERE CELL = ?
        String updateStmt = "UPDATE " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_CELL_MAP_T SET CELL=? WHERE CELL=?";
        // The caller binds the new cell at 1 and the current cell at 2.
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, updateStmt);
        }
        PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(updateStmt);
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return pstmt;
    }

    /**
     * The method prepares the sql statement to update the task cell maps while the cells are migrated.
     *
     *
     * @param dbCtx
     *            The context to be used.
     * @return PreparedStatement
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtUpdateTaskCellMaps(DatabaseContext dbCtx) throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        // The update statement:
        //
        // UPDATE TASK_CELL_MAP_T 
        // SET CELL = ? 
        // WHERE CELL = ?
        String updateStmt = "UPDATE " + dbCtx.getDatabaseSchemaPrefix() + "TASK_CELL_MAP_T SET CELL=? WHERE CELL=?";
        // The caller binds the new cell at 1 and the current cell at 2.
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, updateStmt);
        }
        PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(updateStmt);
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return pstmt;
    }

    /**
     * The method prepares the sql statement to create a materialized view.
     *
     * @param con
     *            The database connection.
     * @param dbSystem
     *            The database system.
     * @param databaseSchemaPrefix The database schema prefix
     * @param tabName
     *            The name of the materialized view.
     * @param tablespace
     *            The tablespace to be used for the view.
     * @param selectStmt
     *            The SELECT clause of the the materialized view.
     * @return PreparedStatement
     * @throws SQLException
     */
    static final PreparedStatement createStmtCreateMaterializedView(
        Connection con, 
        DbSystem dbSystem,
        String databaseSchemaPrefix,
        String tabName, 
        String tablespace, 
        String selectStmt) throws SQLException
    {
        StringBuffer sqlStmt = null;
        
        short dbSystemId = dbSystem.getDbSystem();
        String qualifiedTabName = databaseSchemaPrefix + tabName;
        
        // On dbSystems 1 and 18 the view is a deferred-refresh table; dbSystem 18 also disables
        // query optimization. The tablespace name is upper-cased only in this branch.
        if (dbSystemId == 1 || dbSystemId == 18 )
        {         
            sqlStmt = new StringBuffer("CREATE TABLE ");
            sqlStmt.append(qualifiedTabName + " AS ( ");
            sqlStmt.append(selectStmt);
            sqlStmt.append(") DATA INITIALLY DEFERRED REFRESH DEFERRED ");
            if (dbSystemId == 18)
            {
                sqlStmt.append("DISABLE QUERY OPTIMIZATION ");
            }
            sqlStmt.append("IN " + tablespace.toUpperCase());
        }
        else if (dbSystemId == 10 || dbSystemId == 11 || dbSystemId == 19)
        {
            sqlStmt = new StringBuffer(384);
            sqlStmt.append("CREATE MATERIALIZED VIEW ");
            sqlStmt.append(qualifiedTabName);
            sqlStmt.append(" TABLESPACE ");
            sqlStmt.append(tablespace);
            sqlStmt.append(" BUILD DEFERRED REFRESH ON DEMAND AS ");
            sqlStmt.append(selectStmt);
        }

        // Any other dbSystem leaves sqlStmt null, and this assertion fails.
        Assert.assertion(sqlStmt != null, "sqlStmt != null");

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt.toString());
        }
        
       return con.prepareStatement(sqlStmt.toString());
    }
    
    /**
     * The method prepares the statement to drop a materialized view/deferred table.
     * @param con The database connection.
     * @param dbSystem The database system.
     * @param databaseSchemaPrefix The database schema prefix
     * @param name The name of the materialized view/deferred table to drop.
     * @return
     *  The prepared statement.
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtDeleteMaterialzedView(Connection con, DbSystem dbSystem, 
                                                                    String databaseSchemaPrefix, String name) throws SQLException
    {
        String sqlStmt = null;
        
        short dbSystemId = dbSystem.getDbSystem();
        String qualifiedTabName = databaseSchemaPrefix + name;
        
        if ( dbSystemId == 1 || dbSystemId == 18 )
        {
            sqlStmt = "DROP TABLE " + qualifiedTabName;
        }
        else if (dbSystemId == 10 || dbSystemId == 11 ||
                 dbSystemId == 19 )
        {
            sqlStmt = "DROP MATERIALIZED VIEW " + qualifiedTabName;    
        }

        Assert.assertion(sqlStmt != null, "sqlStmt != null");

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
        }
        
       return con.prepareStatement(sqlStmt);        
    }
    
    /**
     * The method prepares the statement to lock the materialized view control table accordingly.
     * @param con The database connection.
     * @param dbSystem The database system.
     * @param databaseSchemaPrefix The database schema prefix
     * @return
     *  The prepared statement.
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtLockMatViewControlTable(Connection con, DbSystem dbSystem , String databaseSchemaPrefix) throws SQLException
    {
        short dbSystemId = dbSystem.getDbSystem();
        
        String sqlStmt = null;
        
        if ( dbSystemId == 1 || dbSystemId == 18 )
        {
            sqlStmt = "LOCK TABLE " + databaseSchemaPrefix + "MV_CTR_T IN EXCLUSIVE MODE";      
        }
        else if (dbSystemId == 10 || dbSystemId == 11 ||
                 dbSystemId == 19)
        {
            sqlStmt = "LOCK TABLE " + databaseSchemaPrefix + "MV_CTR_T IN EXCLUSIVE MODE";    
        }

        Assert.assertion(sqlStmt != null, "sqlStmt != null");

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
        }
        
       return con.prepareStatement(sqlStmt);        
    }
    
    /**
     * The method prepares the statement to synchronize the contents of a database table
     * (materialized view) with the contents of a scalar query.
     * @param con The database connection.
     * @param dbSystem The database system.
     * @param databaseSchemaPrefix The database schema prefix
     * @param matViewName The name of the materialized view/deferred table.
     * @return
     *  The prepared statement.
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtSynchronizeMatView(Connection con, DbSystem dbSystem , String databaseSchemaPrefix, 
                                                                 String matViewName) throws SQLException
    {
        short dbSystemId = dbSystem.getDbSystem();
        
        String sqlStmt = null;
        
        String qualifiedName = databaseSchemaPrefix + matViewName;
        
        if ( dbSystemId == 1 || dbSystemId == 18 )
        {
            // On dbSystems 1 and 18 the deferred table is refreshed with REFRESH TABLE. Oracle
            // systems call DBMS_MVIEW.REFRESH with the qualified name as a string literal.
            sqlStmt = "REFRESH TABLE " + qualifiedName;      
        }
        else if (dbSystemId == 10 || dbSystemId == 11 ||
                dbSystemId == 19)
        {
            sqlStmt = "CALL DBMS_MVIEW.REFRESH('" + qualifiedName + "')";  
        }

        Assert.assertion(sqlStmt != null, "sqlStmt != null");

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
        }
        
       return con.prepareStatement(sqlStmt);        
    }
    
    /**
     * The method prepares the statement to get a materialized view control entry by
     * an identifying ID. The statement may include a update lock if requested.
     * 
     * @param con The database connection.
     * @param dbSystem The database system.
     * @param databaseSchemaPrefix The database schema prefix
     * @param id The identifier of a single control entry.
     * @param forUpdate Flag indicating whether the DBAccess routine promises
     *  to update an entry after reading it.
     * @return
     *  The prepared statement.
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtGetMaterializedViewControl(Connection con, 
                                                                         DbSystem dbSystem,
                                                                         String databaseSchemaPrefix,
                                                                         int id, boolean forUpdate) throws SQLException
    {
        short dbSystemId = dbSystem.getDbSystem();
        String sqlStmt = null;
   
        if ( dbSystemId == 1 || dbSystemId == 18 )
        {
            // The last column is the time elapsed since UPDATED, computed by the database. With
            // forUpdate the system's lock clause is appended; otherwise the isolation qualifier is
            // appended.
            sqlStmt =
                "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID, (CURRENT TIMESTAMP - UPDATED) FROM " + 
                    databaseSchemaPrefix + "MV_CTR_T WHERE (ID = " + id + ")" +
                    (forUpdate ? dbSystem.getForUpdateString() : dbSystem.getDbIsolationQualifier());
        }
        else if (dbSystemId == 10 || dbSystemId == 11 
                 || dbSystemId == 19)
        {
            // The same select with CURRENT_TIMESTAMP. Without forUpdate nothing is appended on
            // these systems.
            sqlStmt =
                "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID, (CURRENT_TIMESTAMP - UPDATED) FROM " + 
                    databaseSchemaPrefix + "MV_CTR_T WHERE (ID = " + id + ")" +
                    (forUpdate ? dbSystem.getForUpdateString() : "");  
        }

        Assert.assertion(sqlStmt != null, "sqlStmt != null");

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
        }

       return con.prepareStatement(sqlStmt);
    }
    
    /**
     * The method prepares the statement to update a materialized view control entry
     * accordingly.
     * @param con The database connection.
     * @param dbSystem The database system.
     * @param databaseSchemaPrefix The database schema prefix
     * @param id The identifier of the control entry to be updated.
     * @param activeMv The active materialized view to be set.
     * @param avgUpdateTime The average update time for this materialized view
     * @return
     *  The prepared statement.
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtUpdateMatViewAfterRefresh(Connection con, DbSystem dbSystem, 
                                                                        String databaseSchemaPrefix, int id, 
                                                                        short activeMv, long avgUpdateTime) 
        throws SQLException
    {
        short dbSystemId = dbSystem.getDbSystem();
        String sqlStmt = null;
           
        if ( dbSystemId == 1 || dbSystemId == 18 )
        {
            // A successful refresh clears IS_UPDATING, stamps UPDATED with the database time, and
            // records the active view and its average update time.
            sqlStmt = "UPDATE " + databaseSchemaPrefix + 
                "MV_CTR_T SET " +
                "UPDATED = CURRENT TIMESTAMP, IS_UPDATING = 0" +
                ", ACTIVE_MV = " + activeMv +
                ", AVG_UPD_TIME = " + avgUpdateTime + 
                " WHERE (ID = " + id + ")";
        }
        else if ( dbSystemId == 10 || dbSystemId == 11 
                  || dbSystemId == 19)
        {
            sqlStmt = "UPDATE " + databaseSchemaPrefix + 
                "MV_CTR_T SET " +
                "UPDATED = CURRENT_TIMESTAMP, IS_UPDATING = 0" + 
                ", ACTIVE_MV = " + activeMv + 
                ", AVG_UPD_TIME = " + avgUpdateTime +
                " WHERE (ID = " + id + ")";
        }

        Assert.assertion(sqlStmt != null, "sqlStmt != null");

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
        }
        
       return con.prepareStatement(sqlStmt);    
    }
    
    /**
     * The method prepares the statement to update the timestamp of a materialized
     * view control entry accordingly.
     * @param con The database connection.
     * @param dbSystem The database system.
     * @param databaseSchemaPrefix The database schema prefix
     * @param id The identifier of the control entry to be updated.
     * @return
     *  The prepared statement.
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtUpdateTimestampOfMatView(Connection con, DbSystem dbSystem,
                                                                       String databaseSchemaPrefix, int id)
        throws SQLException
    {
        short dbSystemId = dbSystem.getDbSystem();
        String sqlStmt = null;
           
        if ( dbSystemId == 1 || dbSystemId == 18 )
        {
            sqlStmt = "UPDATE " + databaseSchemaPrefix 
            + "MV_CTR_T SET " 
            + "UPDATED = CURRENT TIMESTAMP WHERE (ID = " + id + ")";
        }
        else if ( dbSystemId == 10 || dbSystemId == 11 
                  || dbSystemId == 19)
        {
            sqlStmt = "UPDATE " + databaseSchemaPrefix 
            + "MV_CTR_T SET "
            + "UPDATED = CURRENT_TIMESTAMP WHERE (ID = " + id + ")";
        }

        Assert.assertion(sqlStmt != null, "sqlStmt != null");

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
        }
        
       return con.prepareStatement(sqlStmt);    
    }
    
    /**
     * Prepares the statement that copies the AUTO_DELETE value of all process templates
     * into their extended auto delete column.
     */
    static final PreparedStatement prepareStmtUpdateProcessTemplateExtendedAutoDelete(DatabaseContext dbCtx) throws SQLException
    {
        //
        // Determine database specific table name and/or column names:
        //
        String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_TEMPLATE_B_T";
        String columnName = "EXTENDED_AUTO_DELETE";
        if (dbCtx.getDbSystem().getDbSystem() == 4)
        {
            tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_TEMPL_B_T";
            columnName = "EXT_AUTO_DELETE";
        }  
        
        String updateStmt = "UPDATE " + tableName +" SET " + columnName +" = AUTO_DELETE";
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, updateStmt);
        }   
        PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(updateStmt) ;
        return pstmt;
    }
    
    /**
     * Prepares the statement select count(*) from <table name> to be executed.
     * 
     * @param dbCtx the database context
     * @param tableName the table name
     * @param tableShortName the short table name for DB2 on z system
     * @return the prepared statement.
     * 
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtExistsTable(DatabaseContext dbCtx, 
                                                          String tableName, String tableShortName) 
    throws SQLException
    {
        Assert.precondition(dbCtx != null && dbCtx.getConnection() != null, "(dbCtx != null) && (dbCtx.getConnection() != null))");
        // dbSystem 4 needs the short table name; every other system uses the full name. The count
        // fails when the table is missing, and callers can use that as an existence probe.
        String strStmt = "SELECT COUNT(*) FROM " +
                          dbCtx.getDatabaseSchemaPrefix() + 
                         (dbCtx.getDbSystem().getDbSystem()==4? tableShortName : tableName);

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        
        return dbCtx.getConnection().prepareStatement(strStmt);
    }
    
    /**
     * <p>
     * Prepares a statement for checking the existence of a given table.
     * </p>
     * 
     * @param con The connection object.
     * @param dbsystem The type of the DB to check the table.
     * @param databaseSchemaName The database schema name to qualify the table name with.
     * @param tableName The table names to check.
     * @param tableShortName Some database systems requires short table names (ignored otherwise)
     * @return The prepared statement.
     * @throws SQLException
     */
    private static final PreparedStatement prepareStmtExistsTable(Connection con, short dbsystem,
        String databaseSchemaName, String tableName, String tableShortName) throws SQLException
    {
        Assert.precondition(con != null, "con != null");
        String dbSchemaUpper = databaseSchemaName!=null?databaseSchemaName.toUpperCase():null;

        String strStmt = null;
        // Each dbSystem reads its own catalog. A schema name, when given, is upper-cased, except
        // on dbSystems 16 and 20, where the name is used unchanged and the table name is
        // lower-cased.
        if ( dbsystem == 1 )
        {
            // TABNAME = table name, TYPE = type of 'T'able, TABSCHEMA = schema name
            strStmt = "SELECT 'Y' FROM SYSCAT.TABLES WHERE TABNAME = '" + tableName + "' AND TYPE = 'T'";
            if ( dbSchemaUpper != null )
            {
                strStmt += " AND TABSCHEMA = '" + dbSchemaUpper + "'"; 
            }
        }
        else if ( dbsystem == 4 || dbsystem == 18 )
        {
            // NAME = short table name, TYPE = type of 'T'able, CREATOR = schema name
            strStmt = "SELECT 'Y' FROM SYSIBM.SYSTABLES WHERE NAME = '" + tableShortName + "' AND TYPE = 'T'";
            if (dbSchemaUpper!=null)
            {
                strStmt += " AND CREATOR = '" + dbSchemaUpper + "'";
            }
        }
        else if ( dbsystem == 13 )
        {
            strStmt = "SELECT 'Y' FROM QSYS2.SYSTABLES WHERE TABLE_NAME = '" + tableName + "' AND TABLE_TYPE = 'T'";
            if (dbSchemaUpper!=null)
            {
                strStmt += " AND TABLE_OWNER = '" + dbSchemaUpper + "'";
            }            
        }
        else if ( DbHelper.isDbSystemOracle(dbsystem) )
        {
            strStmt = "SELECT 'Y' FROM ALL_TABLES WHERE TABLE_NAME = '" + tableName + "'";
            if ( dbSchemaUpper != null ) 
            {
                strStmt += " AND OWNER = '" + dbSchemaUpper + "'";
            }
            else  
            {
              strStmt = "SELECT 'Y' FROM ALL_TABLES WHERE TABLE_NAME = '" + tableName + "'";
            }
        
            // On dbSystem 19 tables in the recycle bin are excluded via DROPPED = 'NO'.
            if (dbsystem == 19)
            {
                strStmt += " AND DROPPED = 'NO'";
            }
        }
        else if ( dbsystem == 16 || dbsystem == 20 )
        {
            strStmt = "SELECT 'Y' FROM SYSMASTER:SYSTABNAMES WHERE TABNAME = '" + tableName.toLowerCase() + "'";
            if ( databaseSchemaName != null )
            {
                strStmt += " AND OWNER = '" + databaseSchemaName + "'"; 
            }
        }
        else if ( dbsystem == 3 )
        {
            strStmt = "SELECT 'Y' FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S WHERE T.TABLENAME = '" + tableName + "' AND T.TABLETYPE = 'T' AND T.SCHEMAID = S.SCHEMAID ";
      
            if (dbSchemaUpper != null)
            {
                strStmt = "SELECT 'Y' FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S WHERE T.TABLENAME = '" + tableName
                        + "' AND T.TABLETYPE = 'T' AND T.SCHEMAID = S.SCHEMAID AND S.SCHEMANAME = '" + dbSchemaUpper + "'";
            }
            else
            {
                strStmt = "SELECT 'Y' FROM SYS.SYSTABLES WHERE TABLENAME = '" + tableName
                                        + "' AND TABLETYPE = 'T'";
            }
        }
        else if ( dbsystem == 17 )
        {
            strStmt = "SELECT 'Y' FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S WHERE T.TABLENAME = '" + tableName + "' AND T.TABLETYPE = 'T' AND T.SCHEMAID = S.SCHEMAID ";

            if (dbSchemaUpper != null)
            {
              strStmt = "SELECT 'Y' FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S WHERE T.TABLENAME = '" + tableName
                      + "' AND T.TABLETYPE = 'T' AND T.SCHEMAID = S.SCHEMAID AND S.SCHEMANAME = '" + dbSchemaUpper + "'";
            }
            else
            {
                strStmt = "SELECT 'Y' FROM SYS.SYSTABLES WHERE TABLENAME = '" + tableName + "' AND TABLETYPE = 'T'";
            }
        }
        else if ( dbsystem == 14 )
        {
            // dbSystem 14 ignores the schema name and matches user tables (type 'U') by name only.
            strStmt = "SELECT 'Y' FROM SYSOBJECTS WHERE NAME = '" + tableName + "' AND TYPE = 'U'";
        }
        else
        {
            // Default (new) database system
            Assert.assertion(false, "Unexpected database system = " + dbsystem);
        }

        if ( TraceLog.isTracing )
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        return con.prepareStatement(strStmt);
    }

    /**
     * 
     * @param con the database connection
     * @param strStmt the statement text
     * @return the prepared statement
     */
    static final PreparedStatement prepareStmtWithoutParameters(Connection con, String strStmt)
    {
        // A shared helper for statements whose values are already in the text. A SQLException is
        // wrapped in TomSQLException, and the returned statement belongs to the caller.
        PreparedStatement pstmt = null;
        try
        {
            pstmt = con.prepareStatement(strStmt);
        }
        catch ( SQLException sqle )
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
                    
            throw new TomSQLException(sqle);
        }

        return pstmt;
    }

  
    /**
     * Prepares the statement to check, if unicode strings are supported by the datatype of the collumn
     * DISPLAY_NAME in the table PROCESS_TEMPLATE_B_T for Microsoft SQL Server database systems.
     * 
     * Remarks about the identifiers in the resulting statement:
     * 
     * nvarchar is an identifier for a data type representing a unicode string.
     * 
     * SYSCOLUMNS is a metadata table holding information about all columns in a database.
     * The column XTYPE refers to the DATA TYPE of a column.
     * Its value is a key to the entry in the table SYSTYPES, whose name is the name of the data type (NAME).
     * The metadata table SYSOBJECTS holds information about objects owned by a database.
     * The metadata table SYSUSERS holds information about USER objects.
     * 
     * If a database schema name is given, the table is additionally qualified by the
     * owner with that name.
     *  
     * @param con The connection object.
     * @param databaseSchemaPrefix The database schema prefix
     * @param databaseSchemaName The database schema name, or null
     * @return The prepared statement.
     */
    static final PreparedStatement prepareStmtCheckUnicodeSupportedMsSql(Connection con, String databaseSchemaPrefix, String databaseSchemaName )
    {
        Assert.assertion(con != null, "con != null");
        String strStmt ="SELECT DISTINCT 'true' FROM SCHEMA_VERSION WHERE ( SELECT c.xtype FROM syscolumns c, sysobjects o "
                      + "WHERE (o.name='PROCESS_TEMPLATE_B_T' AND o.id=c.id AND c.name='DISPLAY_NAME') )"
                      + "=( SELECT xtype FROM systypes WHERE name='nvarchar' )";
        // With a schema name, SCHEMA_VERSION is qualified by the prefix and the table is also
        // matched by owner through sysusers. A row 'true' is returned only when DISPLAY_NAME has
        // the nvarchar type.
        if (databaseSchemaName != null )
        {
            strStmt = "SELECT DISTINCT 'true' FROM " + databaseSchemaPrefix + "SCHEMA_VERSION WHERE"
            + " ( SELECT c.xtype FROM syscolumns c, sysobjects o, sysusers u WHERE "
            + "(o.name='PROCESS_TEMPLATE_B_T' AND"
            + " o.id=c.id AND c.name='DISPLAY_NAME' AND"
            + " o.uid=u.uid AND u.name='" + databaseSchemaName + "') )"
            + "=( SELECT xtype FROM systypes WHERE name='nvarchar' )";
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        return prepareStmtWithoutParameters(con, strStmt);
    } 

  /**
   * Prepares a select statement for finding out whether a user exists or not in an
   * Oracle database system.
   *
   * @param con    The connection object
   * @param userName The user name which is searched for in the Oracle users table.
   * @return The prepared statement.
   */
    static final PreparedStatement prepareStmtSelectUserForOracle(Connection con, String userName)
    {
        Assert.assertion(con!=null, "con != null");
        
        String strStmt = "SELECT COUNT(USERNAME) FROM ALL_USERS WHERE USERNAME='"+ userName + "'";
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        return prepareStmtWithoutParameters(con, strStmt);
    }
    
    static final PreparedStatement prepareStmtCreateSchemaUserForOracle(Connection con, 
                                                                        String userName, 
                                                                        String tablespaceName)
    {
        Assert.assertion(con != null, "con != null");
        
        String strStmt = "CREATE USER " + userName + " IDENTIFIED EXTERNALLY DEFAULT TABLESPACE " + 
                         tablespaceName + " QUOTA UNLIMITED ON " + tablespaceName + " ACCOUNT LOCK";
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        return prepareStmtWithoutParameters(con, strStmt);
    }

    /**
     * Prepares a create schema statement .
     *
     * @param con
     *                The connection object
     * @param collection
     *                The name of the collection to be created
     * @return
     *  The prepared statement.
     */
    static final PreparedStatement prepareStmtCreateSchemaForISeries(Connection con, String collection)
    {
      Assert.assertion(con!=null, "con != null");
      String strStmt = "CREATE COLLECTION " + collection;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      return prepareStmtWithoutParameters(con, strStmt);
    }

  static final PreparedStatement prepareStmtCreateTablespaceForOracle(Connection con, 
                                                                      String tablespaceName, 
                                                                      String tablespaceFileName)
  {
    Assert.assertion(con != null, "con != null");
                             
    String strStmt = "CREATE TABLESPACE " + tablespaceName + " DATAFILE '" + tablespaceFileName +
                     "' SIZE 50M AUTOEXTEND ON NEXT 10M MAXSIZE UNLIMITED";
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return prepareStmtWithoutParameters(con, strStmt);
  }

  static final PreparedStatement prepareStmtGrantPrivilegeForOracle(Connection con, String userName, String privilege)
  {
    Assert.assertion(con != null, "con != null");

    String strStmt = "GRANT " + privilege + " TO " + userName;
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return prepareStmtWithoutParameters(con, strStmt);
  }

  /**
  * Prepares a statement for deleting the scheduler table entries for the corresponding
  * PIID (table SCHED_TASK)
  *
  * @param con
  *                The database connection object
  * @param piidString
  *                The piid as a string
  * @param dbsystem
  *                The database target
  * @param databaseSchemaPrefix
  *                The schema prefix for table names
  * @return
  *  The prepared statement.
  */
  static final PreparedStatement prepareStmtDeleteSchedulerEntries(Connection con, String piidString, DbSystem dbsystem,
                                                                   String databaseSchemaPrefix)
  {
    Assert.assertion(con!=null, "con != null");
    
    String strStmt = "";
    // On dbSystem 14 the delete asks for row-level locks on the scheduler table.
    if ( dbsystem.getDbSystem() == 14 )
    {
      // Row level locking for the scheduler table on this database system.
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCHED_TASK" + " WITH (ROWLOCK) WHERE (" + "NAME" + " = ?)";      
    }
    else
    {
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCHED_TASK" + " WHERE (" + "NAME" + " = ?)";
    }

    PreparedStatement pstmt = null;
    try
    {
        pstmt = con.prepareStatement(strStmt);
  
        // The scheduler entry is matched by NAME, which is given the PIID string.
        pstmt.setString(1, piidString);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piidString);
        }
    }
    catch (SQLException sqle)
    {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return pstmt;
  }
  
  /**
   * Prepares the classification of not migrated work items that are assigned to everybody.
   *
   * @param dbCtx
   * @param threshold
   * @return PreparedStatement Prepareted statement for execution.
   * @throws SQLException
   */
  static final PreparedStatement prepUpdateEveryBodyWorkItemForMigration(DatabaseContext dbCtx, int threshold) throws SQLException
  {
      DbSystem dbSystem = dbCtx.getDbSystem();
      
      // Only DB2 and Oracle receive a row limit in the subselect, so other systems are excluded
      // here; for them the batch limit would be missing.
      Assert.precondition(dbSystem.isDb2() || dbSystem.isOracle(), "dbSystem.isDb2() || dbSystem.isOracle()");
      
      //UPDATE BPESCHEMA.WORK_ITEM_T SET AUTH_INFO = 2 WHERE WIID IN ( SELECT WIID FROM BPESCHEMA.WORK_ITEM_T WHERE AUTH_INFO = 0 AND EVERYBODY = 1 FETCH FIRST 100 ROWS ONLY )
      String strStmt = "UPDATE " + dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T"  + " SET " +  
                       "AUTH_INFO"  + " = " + 2 +  
                       " WHERE " + "WIID" + " IN ( SELECT " + "WIID" + 
                       " FROM " + dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T" + " WHERE " + 
                       "AUTH_INFO" + " = " + 0 + 
                       " AND " + "EVERYBODY" + " = 1 ";

      if (dbSystem.isDb2())
      {
          strStmt += " FETCH FIRST " + threshold + " ROWS ONLY";
      }
      else if (dbSystem.isOracle())
      {
          // The subselect already has a WHERE clause, so ROWNUM is simply added with AND. The
          // closing parenthesis of the IN list is appended afterwards for both systems.
          strStmt += "AND ROWNUM <= " + threshold;
      }
      strStmt += ")";

      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      return dbCtx.getConnection().prepareStatement(strStmt);
  }
    
  /**
   * Prepares the classification of not migrated work items that are assigned to a group.
   *
   * @param dbCtx
   * @param threshold
   * @return PreparedStatement Prepareted statement for execution.
   * @throws SQLException
   */
  static final PreparedStatement prepUpdateGroupWorkItemForMigration(DatabaseContext dbCtx,
                                                                     int threshold) 
  throws SQLException
  {
    DbSystem dbSystem = dbCtx.getDbSystem();
    
    Assert.precondition(dbSystem.isDb2() || dbSystem.isOracle(), "dbSystem.isDb2() || dbSystem.isOracle()");      
    
    //UPDATE {0}WORK_ITEM_T SET AUTH_INFO = 3 WHERE WIID IN ( SELECT WIID FROM {0}WORK_ITEM_T WHERE AUTH_INFO = 0 AND GROUP_NAME IS NOT NULL FETCH FIRST 100 ROWS ONLY )
    String strStmt = "UPDATE " + dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T" + " SET " + 
                     "AUTH_INFO" + " = " + 3 + 
                     " WHERE " + "WIID" + " IN ( SELECT " + 
                     "WIID" + " FROM " + dbCtx.getDatabaseSchemaPrefix() +
                     "WORK_ITEM_T" + " WHERE " + "AUTH_INFO" + " = " + 
                     0 + " AND " + 
                     "GROUP_NAME" + " IS NOT NULL ";

    if (dbSystem.isDb2())
    {
        strStmt += " FETCH FIRST " + threshold + " ROWS ONLY";
    }
    else if (dbSystem.isOracle())
    {
        strStmt += "AND ROWNUM <= " + threshold;
    }
    
    strStmt += ")";
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    return dbCtx.getConnection().prepareStatement(strStmt);
  }
    
  /**
   * Prepares the statement for fetching OIDS of work items to be migrated.
   *
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  static final PreparedStatement prepWorkItemsForMigration(DatabaseContext dbCtx, int threshold) throws SQLException
  {
    // Informix takes the row limit as FIRST n right after SELECT; DB2 and Oracle get their limits
    // appended further below.
    String informixHint = "";
    if (dbCtx.getDbSystem().isInformix())
    {
      informixHint = " FIRST " + threshold;
    }
    
      String strStm = "SELECT" + informixHint + " " + "WIID" + " FROM " + 
                        dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T" + " WHERE " +
                        "AUTH_INFO" + " = " + 0 +
                        " AND " + 
                        //Only work items not migrated and with one of the classifications.
                        "( " + "EVERYBODY" + " = 1 OR " +  
                        "GROUP_NAME" + " IS NOT NULL OR " +
                        "OWNER_ID" + " IS NOT NULL)";
      
    if (dbCtx.getDbSystem().isDb2())
    {
        strStm += " FETCH FIRST " + threshold + " ROWS ONLY";
    }
    else if (dbCtx.getDbSystem().isOracle())
    {
        // Oracle has no FETCH FIRST here, so the select is wrapped and limited with ROWNUM. On
        // Informix the limit is the FIRST hint directly after SELECT.
        strStm = "SELECT * FROM ( "+ strStm + ")  WHERE ROWNUM <= " + threshold;
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
    }
    
    return dbCtx.getConnection().prepareStatement(strStm);
  }
  
  /**
   * Count the number af candidats to migrate
   *
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  static final PreparedStatement prepCountWorkItemsForMigration(DatabaseContext dbCtx) throws SQLException
  {
      // Counts the same candidates that prepWorkItemsForMigration selects, without any row limit.
      String strStm = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T" 
                      + " WHERE " + "AUTH_INFO" + " = " + 0
                      + " AND " 
                      //Only work items not migrated and with one of the classifications.
                      + "( " + "EVERYBODY" + " = 1 OR " +  
                      "GROUP_NAME" + " IS NOT NULL OR " +
                      "OWNER_ID" + " IS NOT NULL)";
      
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
    }
    
    return dbCtx.getConnection().prepareStatement(strStm);
  }
  
  /**
   * Prepares the statement for fetching the not migrated work item associated object entries.
   *
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  static final PreparedStatement prepWiAssocOidsForMigration(DatabaseContext dbCtx, int threshold) throws SQLException
  {
    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    
    String selectList =  " " + "WIID" + ", " + 
    "OBJECT_ID" + ", " + 
    "OBJECT_TYPE" + ", " + 
    "ASSOCIATED_OID"  + ", " +
    "REASON" + " ";
    
    if (dbsystem == 4)
    {
        selectList = " " + "WIID" + ", " + 
        "OBJECT_ID" + ", " + 
        "OBJECT_TYPE" + ", " + 
        "ASSOC_OID" + ", " + 
        "REASON" + " ";
    }
    
    String informixHint = "";
    if (dbCtx.getDbSystem().isInformix())
    {
      informixHint = " FIRST " + threshold;
    }
    
      String strStm = "SELECT" + informixHint + selectList + " FROM " + 
                        dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T" + 
                        " WHERE " + "MIGRATED" + " = 0" + 
                        " ORDER BY " + "WIID";

    if (dbCtx.getDbSystem().isDb2())
    {
      strStm += " FETCH FIRST " + threshold + " ROWS ONLY";
    }
    else if (dbCtx.getDbSystem().isOracle())
    {
      // The ORDER BY WIID query is wrapped before ROWNUM is applied, so that Oracle limits the
      // sorted rows rather than an arbitrary set.
      strStm = "SELECT * FROM ( " + strStm + ")  WHERE ROWNUM <= " + threshold;
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
    }
    
    return dbCtx.getConnection().prepareStatement(strStm);
  }
  
  /**
   * Prepares the statement for fetching the not migrated associated object entries of a work item.
   *
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  static final PreparedStatement prepWiAssocOidsForMigration(DatabaseContext dbCtx, int threshold, WIID wiid) throws SQLException
  {
    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    
    String selectList =  " " +
    "OBJECT_ID" + ", " + 
    "OBJECT_TYPE" + ", " + 
    "ASSOCIATED_OID" + ", " + 
    "REASON" + " ";
    
    if (dbsystem == 4)
    {
        selectList = " " +
        "OBJECT_ID" + ", " + 
        "OBJECT_TYPE" + ", " + 
        "ASSOC_OID" + ", " + 
        "REASON" + " ";
    }
    
    String informixHint = "";
    if (dbCtx.getDbSystem().isInformix())
    {
      informixHint = " FIRST " + threshold;
    }
    
    // The WIID predicate ends in AND because the MIGRATED condition follows it. Parameter 1 is the
    // WIID, bound at the end of this method.
    String wiidPredicate = " " + "WIID" + " = " + 
                            (dbCtx.getDbSystem().isOracle()? "HEXTORAW(?)" : "?") + " AND";
      String strStm = "SELECT" + informixHint + selectList + " FROM " + 
                        dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T" + 
                        " WHERE" +
                        wiidPredicate + 
                        " " + "MIGRATED" + " = 0" +
                        " ORDER BY " + "OBJECT_ID" + ", " +
                        "REASON";
    if (dbCtx.getDbSystem().isDb2())
    {
      strStm += " FETCH FIRST " + threshold + " ROWS ONLY";
    }
    else if (dbCtx.getDbSystem().isOracle())
    {
      // Same wrapping as above: the threshold applies to the rows ordered by OBJECT_ID and REASON.
      strStm = "SELECT * FROM ( " + strStm + " ) WHERE ROWNUM <= " + threshold;
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
    }
    
    PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(strStm);
    // setStmtBinary is passed the WIID itself here, not its byte array.
    DbAccBase.setStmtBinary(dbsystem, pstmt, 1, wiid);
    return pstmt;
  }
  
  /**
   * Count the number af candidats to migrate
   *
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  static final PreparedStatement prepCountWiAssocOidsForMigration(DatabaseContext dbCtx) throws SQLException
  {
      String strStm = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T" 
                      + " WHERE " + "MIGRATED" + " = 0";
      
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
    }
    
    return dbCtx.getConnection().prepareStatement(strStm);
  }
    
  /**
   * Marks the associated object entries of the given work items as migrated.
   * 
   * @param dbCtx
   * @param wiids
   * @return
   */
  static final PreparedStatement prepUpdateWiAssocOidsForMigration(DatabaseContext dbCtx, WIID[] wiids) throws SQLException
  {
    // The marker list length equals wiids.length. On Oracle the markers come from the Oracle
    // variant, and each value is bound as binary at index i + 1.
    PreparedStatement pstmt = null;
    DbSystem dbSystem = dbCtx.getDbSystem();
    
    StringBuffer strStm = new StringBuffer("UPDATE " + dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T");
    
    strStm.append(" SET " + "MIGRATED" + " = 1 WHERE " + "WIID" + " IN(");
    
    if (dbSystem.isOracle())
    {
      strStm.append(DbAccBase.getParameterMarkersOracle(wiids.length));
    }
    else
    {
      strStm.append(DbAccBase.getParameterMarkers(wiids.length));
    }
    strStm.append(')');

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(strStm));
    }
    
    pstmt = dbCtx.getConnection().prepareStatement(strStm.toString());
    
    for (int i = 0; i < wiids.length; i++ )
    {
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, i + 1, wiids[i].toByteArray());
    }
    return pstmt;
  }
    
    /**
     * <p>
     * Marks the not migrated associated object entries of a work item with the given object ids as migrated.
     * </p>
     * 
     * @param dbCtx
     *          the database context.
     * @param oidSize
     *          number of object ids
     *          
     * @return The prepared statement.    
     * @throws SQLException
     */
    static final PreparedStatement prepUpdateWiAssocOidsByObjectIdForMigration(DatabaseContext dbCtx, int oidSize) throws SQLException
    {
      // Only the statement is prepared; nothing is bound here. The caller binds the WIID at 1 and
      // the oidSize object ids at 2..oidSize+1.
      DbSystem dbSystem = dbCtx.getDbSystem();
      
      String strStm = "UPDATE " + dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T" + 
                      " SET " + "MIGRATED" + " = 1 WHERE " +
                      "MIGRATED" + " = 0 AND " + 
                      "WIID" + " = " + (dbSystem.isOracle()? "HEXTORAW(?)" : "?") + 
                      " AND " + "OBJECT_ID" + " IN(" + 
                      (dbSystem.isOracle()? DbAccBase.getParameterMarkersOracle(oidSize) : DbAccBase.getParameterMarkers(oidSize)) + ")";

     if (TraceLog.isTracing)
     {
       TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(strStm));
     }
      
     return dbCtx.getConnection().prepareStatement(strStm.toString());
   }
    
  /**
   * Updates the migrated flag of a single associated object entry given by its composite primary key.
   *
   * @param dbCtx
   * @return
   */
  static final PreparedStatement prepUpdateWiAssocOidsByPKForMigration(DatabaseContext dbCtx) throws SQLException
  {
    // The caller binds WIID at 1, OBJECT_ID at 2 and REASON at 3. On Oracle the first two markers
    // are wrapped in HEXTORAW.
    PreparedStatement pstmt = null;
    DbSystem dbSystem = dbCtx.getDbSystem();
    
    String strStm = "UPDATE " + dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T" + 
                    " SET " + "MIGRATED" + " = 1 WHERE" +
                    " " + "WIID" + " = " + (dbSystem.isOracle()? "HEXTORAW(?)" : "?") + 
                    " AND " + "OBJECT_ID" + " = " + (dbSystem.isOracle()? "HEXTORAW(?)" : "?") + 
                    " AND " + "REASON" + " = ?";

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(strStm));
    }
    
    pstmt = dbCtx.getConnection().prepareStatement(strStm.toString());
    
    return pstmt;
  }

  /**
   * <p>
   * Creates a statement object, that deletes one or more rows in the database table WI_ASSOC_OID_T
   * according to a given <code>WIID</code> and a given number of object ids. 
   * <code> DELETE FROM {0}WI_ASSOC_OID_T WHERE WIID = ? AND OBJECT_ID IN (?,?...) </code>
   * </p>
   * 
   * @param dbCtx
   *          db context
   * @param numObjectIds
   *          number of object id items
   * @return The prepared statement.
   */
  static final PreparedStatement prepDeleteByWiidObjectId(DatabaseContext dbCtx, int numObjectIds) throws SQLException
  {
    // Nothing is bound here. The caller binds the WIID at 1 and numObjectIds object ids from index
    // 2 on.
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(numObjectIds));
    }
    
    DbSystem dbSystem = dbCtx.getDbSystem();

    String strStm = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T" +
               " WHERE " +
               "WIID"       + " = "        + DbAccBase.getParameterMarkers(dbSystem, 1) +
               " AND " + "OBJECT_ID"   + " IN("       + DbAccBase.getParameterMarkers(dbSystem, numObjectIds) + ")";
    
    PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(strStm.toString());
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(strStm));
    }
    
    return pstmt;
  }
    
  /**
   * Prepares the statement to fetch the work items whose number of associated objects
   * exceeds the given threshold.
   *
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  static final PreparedStatement prepWiAssocForMigration(DatabaseContext dbCtx, int threshold) throws SQLException
  {
      String tableName = dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T";
      
      // SELECT T.WIID, T.COUNT FROM (SELECT COUNT(WIID) AS COUNT, WIID FROM {0}WI_ASSOC_OID_T GROUP BY WIID) T WHERE T.COUNT > threshold ORDER BY T.COUNT DESC
      String stmt = "SELECT T.WIID, T.COUNT FROM " +
                    "(SELECT COUNT(WIID) AS COUNT, WIID FROM " + tableName + " GROUP BY WIID) T " +
                    "WHERE T.COUNT > " + threshold + 
                    " ORDER BY T.COUNT DESC";
      
      // The Informix variant drops the derived table and the COUNT > threshold filter, so it
      // returns the count for every WIID and threshold is not used.
      if (dbCtx.getDbSystem().isInformix())
      {
        // SELECT WIID, count(WIID) AS COUNT FROM {0}WI_ASSOC_OID_T GROUP BY WIID ORDER BY COUNT DESC;
        stmt = "SELECT WIID, COUNT(WIID) AS COUNT FROM " + tableName + "  GROUP BY WIID ORDER BY COUNT DESC";
      }
      else if (dbCtx.getDbSystem().isDb2())
      {
        stmt = stmt + " WITH UR";
      }
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
      }
      
      return dbCtx.getConnection().prepareStatement(stmt);
  }
   
  /**
   * Extracts the different object types of on a given work item.
   *
   * @param dbCtx The database context.
   * @param wiid The work item to check.
   * 
   * @return PreparedStatement
   * 
   * @throws SQLException
   */
  static final PreparedStatement prepDistinctObjectTypes(DatabaseContext dbCtx, WIID wiid) throws SQLException
  {
      String tableName = dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T";
      
      // SELECT DISTINCT OBJECT_TYPE FROM {0}WI_ASSOC_OID_T WHERE WIID = ?;
      String stmt = "SELECT DISTINCT OBJECT_TYPE FROM " + tableName + " WHERE " + "WIID" + 
                    " = " + DbAccBase.getParameterMarkers(dbCtx.getDbSystem(), 1);
      
      if (dbCtx.getDbSystem().isDb2())
      {
        stmt = stmt + " WITH UR";
      }
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
      }
      
      PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(stmt);
      
      DbAccBase.setStmtBinary(dbCtx.getDbSystem().getDbSystem(), pstmt, 1, wiid);
      
      return pstmt;
  }

    /**
     * <p>
     * Prepares a statement for fetching the object Ids that needs to be deleted. 
     * The object ids of the given object type are checked against the primary keys of the
     * related entity and the missing object Ids are the output of this prepared statement.
     * </p>
     *
     * @param dbCtx Database context.
     * @param wiid The WIID to be checked.
     * @param objectType The object type of WorkItemOID's object ID.
     * @param dbAccIf Database access interface.
     * @param threshold Threshold for batch delete.
     * 
     * @return PreparedStatement
     * 
     * @throws SQLException
     */
    static final PreparedStatement prepSelectOrphanWiAssoc(DatabaseContext dbCtx, WIID wiid, int objectType, 
                                                           DbEntityAccessInterface dbAccIf, int threshold) 
    throws SQLException
    {
        DbSystem dbSystem = dbCtx.getDbSystem();

        String tableName = dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T";
        
        //
        // SELECT OBJECT_ID FROM WI_ASSOC_OID_T WHERE MIGRATED = 0 AND WIID = ? AND OBJECT_TYPE = ? AND OBJECT_ID NOT IN (SELECT PIID FROM PROCESS_INSTANCE_B_T) ORDER BY OBJECT_ID FETCH FIRST ? ROWS ONLY;
        //
        String stmt = "SELECT " + "OBJECT_ID" + " FROM " + tableName + " WHERE " + 
                       "MIGRATED" + " = 0 AND " + 
                       "WIID" + " = " + DbAccBase.getParameterMarkers(dbSystem, 1) + 
                       " AND " + "OBJECT_TYPE" + " = ? AND " + 
                       
                       "OBJECT_ID" + " NOT IN (" + 
                       
                       dbAccIf.getSelectPKStmtWithConditionOrdered(dbCtx, null, false) + ")" + 
                       
                       " ORDER BY " + "OBJECT_ID";
                       
        // On DB2 the limit and the uncommitted-read clause are added after ORDER BY, so the first
        // threshold OBJECT_IDs in sort order are returned.
        if (dbSystem.isDb2())
        {
          //FETCH FIRST ? ROWS ONLY WITH UR;
          stmt = stmt + " FETCH FIRST " + threshold + " ROWS ONLY WITH UR";
        }
        else if (dbSystem.isOracle())
        {
          //SELECT * FROM ( SELECT OBJECT_ID FROM EP_WI_ASSOC_OID_T WHERE WIID = ? AND OBJECT_TYPE = ? AND OBJECT_ID NOT IN (SELECT PIID FROM EP_PROCESS_INSTANCE_B_T) ORDER BY OBJECT_ID)  WHERE ROWNUM <= ?;
          stmt = "SELECT * FROM ( " + stmt + ")  WHERE ROWNUM <= " + threshold;
        }

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(stmt);
        // The WIID is bound through setStmtBinary. On Oracle this pairs with the HEXTORAW marker
        // that getParameterMarkers(dbSystem, 1) produces.
        DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, wiid);
        pstmt.setInt(2, objectType);

        return pstmt;
    }

    /**
     * <p>
     * Prepare a statement for fetching the QueryTable entity key as follow:
     * </p>
     * <pre> 
     * "SELECT TYPE, LAST_UPDATED FROM {0}QUERY_TABLE_T" " WHERE NAME = ?"
     * </pre>
     * 
     * @param dbCtx Database context.
     * @return PreparedStatement
     * 
     * @throws SQLException
     */
    public static final PreparedStatement prepStmtSelectQueryTableInfo(DatabaseContext dbCtx, String name) 
    throws SQLException
    {
      PreparedStatement pstmt = null;

      String strStmt = "SELECT TYPE, LAST_UPDATED FROM " + dbCtx.getDatabaseSchemaPrefix() +
                       "QUERY_TABLE_T " +
                       "WHERE NAME = ?";

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      pstmt = dbCtx.getConnection().prepareStatement(strStmt);
      // The name is upper-cased before binding, so only upper-case NAME values can match.
      pstmt.setString(1, name.toUpperCase());

      return pstmt;
    }

    /**
     * <p>
     * Prepare a statement for fetching the name, type and last update time of all query tables.
     * </p>
     * 
     * @param dbCtx Database context.
     * @return PreparedStatement
     * 
     * @throws SQLException
     */
    public static final PreparedStatement prepStmtSelectQueryTablesInfo(DatabaseContext dbCtx) 
    throws SQLException
    {
      PreparedStatement pstmt = null;

      String strStmt = "SELECT NAME, TYPE, LAST_UPDATED FROM " + dbCtx.getDatabaseSchemaPrefix() +
                       "QUERY_TABLE_T";

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      pstmt = dbCtx.getConnection().prepareStatement(strStmt);

      return pstmt;
    }
    
    /**
     * <p>
     * Prepare a statement for fetching the query tables that belong to the given primary views.
     * </p>
     * 
     * @param dbCtx Database context.
     * @return
     * @throws SQLException
     */
    public static final PreparedStatement prepStmtSelectQueryTableInfoByPrimaryViews(DatabaseContext dbCtx, List primaryViewNames) 
    throws SQLException
    {
      PreparedStatement pstmt = null;

      StringBuffer strStmt = new StringBuffer("SELECT NAME, TYPE, LAST_UPDATED FROM " + dbCtx.getDatabaseSchemaPrefix() +
                                              "QUERY_TABLE_T WHERE PRIMARY_VIEW IN ( ");
      // One marker per primary view name; names are bound as strings in list order from index 1.
      for (int i = 0; i < primaryViewNames.size(); i++)
      {
        if ( i == 0)
        {
          strStmt.append("?");  
        }
        else
        {
          strStmt.append(", ?");
        }
      }
      strStmt.append(" )");
      
      String stmt = strStmt.toString();
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
      }

      pstmt = dbCtx.getConnection().prepareStatement(stmt);
      int paramIndex = 1;
      for (int i = 0; i < primaryViewNames.size(); i++)
      {
        pstmt.setString(paramIndex, (String) primaryViewNames.get(i));
        paramIndex++;
      }
      
      return pstmt;
    }
    
    /**
     * <p>
     * Prepares a statement which selects the tkiids and tktids of top level tasks
     * that match the given conditions.
     * </p>
     * @return PreparedStatement The prepared statement has to be closed from the caller.
     */
    static final PreparedStatement prepSelectNonForwardedTopLevelTaskIds(DatabaseContext ctx,
                                                                         String states,
                                                                         String originator,
                                                                         String kinds,
                                                                         TKTID tktid,
                                                                         UTCDate completedBefore,
                                                                         UTCDate completedAfter) throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "states            : " + states);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "originator        : " + originator);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "kinds             : " + kinds);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "genTKTID          : " + tktid);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedBefore: " + completedBefore);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedAfter : " + completedAfter);
        }
        //
        // Build the statement.
        // Determine database specific table name and/or column names:
        //
        String schemaPrefix = ctx.getDatabaseSchemaPrefix();
        DbSystem dbSystem = ctx.getDbSystem();

        String tableNameApplicationComponent = null;
        String tableNameTaskInstance = schemaPrefix + "TASK_INSTANCE_T";
        String columnNameContainmentContextId = null;

        if (dbSystem.getDbSystem() == 4)
        {
            tableNameApplicationComponent = schemaPrefix + "APP_COMPONENT_T";
            columnNameContainmentContextId = "CONTAINMENT_CTX_ID";
        }
        else
        {
            tableNameApplicationComponent = schemaPrefix + "APPLICATION_COMPONENT_T";
            columnNameContainmentContextId = "CONTAINMENT_CONTEXT_ID";
        }
        
        StringBuffer sb = new StringBuffer(384);
        
        sb.append("SELECT TA.");
        sb.append("TKIID");
        sb.append(", TA.");
        sb.append("TKTID");
        sb.append(" FROM ");
        sb.append(tableNameTaskInstance);
        sb.append(" TA,  ");
        sb.append(tableNameApplicationComponent);
        sb.append(" APP_1 WHERE TA.");
        sb.append(columnNameContainmentContextId);
        sb.append(" = APP_1.ACOID");
        // This parenthesis opens before the hierarchy condition and is closed only after the last
        // optional condition. Any condition added in between stays inside it.
        sb.append(" AND ( TA.");
        sb.append("HIERARCHY_POSITION");
        sb.append(" = ");
        sb.append(0);
        
        if (tktid != null)
        {
            if ( dbSystem.isOracle() )
            {
              sb.append(" AND (TA.");
              sb.append("TKTID");
              sb.append(" = HEXTORAW(?))");
            }
            else
            {
                sb.append(" AND TA.");
                sb.append("TKTID");
                sb.append(" = ?");
            }
        }

        // STATE IN is always emitted, so states must be a non-empty, comma-separated list of
        // literals. A null or empty value produces an invalid statement.
        sb.append(" AND TA.");
        sb.append("STATE");
        sb.append(" IN (");
        sb.append(states);
        sb.append(')');
        if (  (kinds != null) && (kinds.length() > 0) )
        {
            sb.append(" AND TA.");
            sb.append("KIND");
            sb.append(" IN(");
            sb.append(kinds);
            sb.append(')');
        }
        if ( originator != null )
        {
            sb.append(" AND TA.");
            sb.append("ORIGINATOR");
            sb.append(" = ?");
        }

        if (completedBefore != null)
        {
         sb.append(" AND TA.");
         sb.append("COMPLETION_TIME");
         sb.append(" < ?");        
        }
        if (completedAfter != null)
        {
         sb.append(" AND TA.");
         sb.append("COMPLETION_TIME");
         sb.append(" > ?");        
        }
        
        sb.append(')');

        String stmt = sb.toString();

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        PreparedStatement pstmt = ctx.getConnection().prepareStatement(stmt);

        // The binding order follows the text order. TKTID comes first only when tktid is non-null,
        // and originator, completedBefore and completedAfter take the next free indexes in turn.
        int paramIndex = 1;
        
        if (tktid != null)
        {
            DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, paramIndex, tktid.toByteArray());
            paramIndex++;
        }
        
        if (originator != null)
        {
            pstmt.setString(paramIndex, originator);
            paramIndex++;
        }
        
        if (completedBefore != null)
        {
            pstmt.setTimestamp(paramIndex, completedBefore.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
            paramIndex++;
        }
        
        if (completedAfter != null)
        {
            pstmt.setTimestamp(paramIndex, completedAfter.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
        }
      
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }
    /**
     * <p>
     * Prepares a statement which selects the tkiids and tktids of finished top level tasks
     * that match the given conditions and whose follow-on tasks without further follow-on
     * are all in one of the given states.
     * </p>
     * @return PreparedStatement The prepared statement has to be closed from the caller.
     */
    static final PreparedStatement prepSelectForwardedTopLevelTaskIds(DatabaseContext ctx, String states,
            String originator, String kinds, TKTID tktid, UTCDate completedBefore, UTCDate completedAfter)
            throws SQLException
    {
        // Parameters are bound in the order their markers appear in the text: TKTID, ORIGINATOR,
        // the completedBefore bound, then the completedAfter bound. The states and kinds strings
        // are pasted in as literals and bind nothing.
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "states            : " + states);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "originator        : " + originator);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "kinds             : " + kinds);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "genTKTID          : " + tktid);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedBefore: " + completedBefore);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedAfter : " + completedAfter);
        }
        //
        // Build the statement.
        // Determine database specific table name and/or column names:
        //
        String schemaPrefix = ctx.getDatabaseSchemaPrefix();
        DbSystem dbSystem = ctx.getDbSystem();

        String tableNameApplicationComponent = null;
        String tableNameTaskInstance = schemaPrefix + "TASK_INSTANCE_T";
        String columnNameContainmentContextId = null;

        if (dbSystem.getDbSystem() == 4)
        {
            tableNameApplicationComponent = schemaPrefix + "APP_COMPONENT_T";
            columnNameContainmentContextId = "CONTAINMENT_CTX_ID";
        }
        else
        {
            tableNameApplicationComponent = schemaPrefix + "APPLICATION_COMPONENT_T";
            columnNameContainmentContextId = "CONTAINMENT_CONTEXT_ID";
        }
        
        StringBuffer sb = new StringBuffer(384);
        
        // DISTINCT is needed because the join with CH returns one row per matching follow-on task.
        sb.append("SELECT DISTINCT TP.");
        sb.append("TKIID");
        sb.append(", TP.");
        sb.append("TKTID");
        sb.append(" FROM ");
        sb.append(tableNameTaskInstance);
        sb.append(" TP, ");  
        sb.append(tableNameTaskInstance);
        sb.append(" CH, ");            
        sb.append(tableNameApplicationComponent);
        sb.append(" APP ");
        sb.append( " WHERE TP.");
        sb.append("HIERARCHY_POSITION");
        sb.append("=");
        sb.append(0);
        sb.append(" AND TP.");
        sb.append(columnNameContainmentContextId);
        sb.append(" = APP.ACOID");
       
        if (tktid!=null)
        {
            if ( dbSystem.isOracle() )
            {
              sb.append(" AND TP.");              
              sb.append("TKTID");
              sb.append("=HEXTORAW(?)");
            }
            else
            {
                sb.append(" AND TP.");                
                sb.append("TKTID");
                sb.append(" = ?");
            }
        }

        if (  (kinds != null) && (kinds.length() > 0) )
        {
            sb.append(" AND TP.");
            sb.append("KIND");
            sb.append(" IN(");
            sb.append(kinds);
            sb.append(')');
        }
        if ( originator != null )
        {
            sb.append(" AND TP.");
            sb.append("ORIGINATOR");
            sb.append(" = ?");
        }
        
        // The top level task must be in state 101. Each of its leaf follow-on tasks (hierarchy
        // position 2, no FOLLOW_ON_TKIID) is joined as CH and must be in one of the given states.
        sb.append(" AND TP.");
        sb.append("STATE");
        sb.append(" = ");
        sb.append(101);
        sb.append(" AND CH.");
        sb.append("TOP_TKIID");
        sb.append(" = TP.");
        sb.append("TKIID");
        sb.append(" AND CH.");
        sb.append("FOLLOW_ON_TKIID");
        sb.append(" IS NULL AND " + "CH.");
        sb.append("HIERARCHY_POSITION");
        sb.append(" = ");
        sb.append(2);
        sb.append(" AND CH.");
        sb.append("STATE");
        sb.append(" IN (");
        sb.append(states);
        sb.append(')');

        if (completedBefore != null)
        {
         sb.append(" AND CH.");
         sb.append("COMPLETION_TIME");
         sb.append(" < ?");        
        }
        
        if (completedAfter != null)
        {
         sb.append(" AND CH.");
         sb.append("COMPLETION_TIME");
         sb.append(" > ?");        
        }        
        
        // Rejects a top level task if any leaf follow-on task lies outside the given states.
        // Together with the join above, this means all leaf follow-ons must match, and at least
        // one must exist.
        sb.append(" AND NOT EXISTS ( SELECT CH2.");
        sb.append("TKIID");
        sb.append(" FROM ");
        sb.append(tableNameTaskInstance);
        sb.append(" CH2 WHERE CH2.");
        sb.append("TOP_TKIID");
        sb.append(" = TP.");
        sb.append("TKIID");
        sb.append(" AND CH2." + "FOLLOW_ON_TKIID");
        sb.append(" IS NULL AND CH2.");
        sb.append("HIERARCHY_POSITION");
        sb.append(" = ");       
        sb.append(2);       
        sb.append(" AND CH2.");
        sb.append("STATE");
        sb.append(" NOT IN (");
        sb.append(states);
        sb.append(')');
        sb.append(')');

        String stmt = sb.toString();

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        PreparedStatement pstmt = ctx.getConnection().prepareStatement(stmt);

        int paramIndex = 1;
        
        if (tktid != null)
        {
            DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, paramIndex, tktid.toByteArray());
            paramIndex++;
        }
        
        if (originator != null)
        {
            pstmt.setString(paramIndex, originator);
            paramIndex++;
        }
        
        if (completedBefore != null)
        {
            pstmt.setTimestamp(paramIndex, completedBefore.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
            paramIndex++;
        }
        
        if (completedAfter != null)
        {
            pstmt.setTimestamp(paramIndex, completedAfter.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }
    
    /**
     * <p>
     * Prepares a statement to get the TKIID, TKTID from task instances depending on their top level
     * task instance. The state of the top level task instance will be ignored.
     * </p>
     *
     * @param   dbCtx The context included database connection and further useful information.
     * @param   topLevelTKIIDs The top level TKIIDs limiting the search space.
     *
     * @return  PreparedStatement the prepared statement.
     */
    static final PreparedStatement prepareStmtSelectChildTKIIDTKTID(DatabaseContext dbCtx, List topLevelTKIIDs)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "number of parent instances: " + topLevelTKIIDs.size());
        }

        Assert.assertion(dbCtx != null, "ctx != null");
        short dbsystem = dbCtx.getDbSystem().getDbSystem();

        String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";

        StringBuffer strStmt = new StringBuffer(256);

        strStmt.append("SELECT TKIID, TKTID FROM ");
        strStmt.append(tableName);
        strStmt.append(" WHERE (TKIID <> TOP_TKIID)");

        if (topLevelTKIIDs != null && topLevelTKIIDs.size() > 0)
        {
            strStmt.append(" AND TOP_TKIID IN (");

            for (int i = 0; i < topLevelTKIIDs.size(); i++)
            {
                if (i > 0)
                {
                    strStmt.append(',');
                }
                if (dbCtx.getDbSystem().isOracle())
                {
                    strStmt.append("HEXTORAW(?)");
                }
                else
                {
                    strStmt.append('?');
                }
            }
            strStmt.append(')');
        }

        if (dbCtx.getDbSystem().isDb2())
        {
            strStmt.append(" WITH UR");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
        }

        PreparedStatement pstmt = null;
        try
        {
            Connection con = dbCtx.getConnection();
            pstmt = con.prepareStatement(strStmt.toString());
            int paramIndex = 1;

            if (topLevelTKIIDs != null)
            {
                for (int i = 0; i < topLevelTKIIDs.size(); i++)
                {
                    OID id = (OID) topLevelTKIIDs.get(i);
                    DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
                    paramIndex++;
                }
            }
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
            throw new TomSQLException(sqle);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return pstmt;
    }
    
    /**
     * Prepare a statement to select the identifiers of all config info entries with a given property.
     * <br>
     * <code><pre>
     * SELECT IDENTIFIER FROM {0}CONFIG_INFO WHERE PROPERTY = ?
     * </pre></code>
     * Bind the specific <code>PROPERTY</code> number to the statement placeholder.
     * 
     * @param dbCtx The database context to acquire database connection and information.
     * @param property The property value.
     * @return The specified statement.
     * @throws SQLException
     */
    public static PreparedStatement prepareStmtSelectConfigInfoIdentifiersByProperty(DatabaseContext dbCtx, int property) 
    throws SQLException
    {
       // Determine database specific table name and/or column names:
       String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
       
       // Build the SELECT statement 
       String stmt = "SELECT IDENTIFIER FROM " + schemaPrefix + "CONFIG_INFO " +
                     "WHERE PROPERTY = ?";
       if (TraceLog.isTracing)
       {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
       }
       
       // Create and setup up the statement
       PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(stmt);
       pstmt.setInt(1, property);
       return pstmt;
    }
    
    /**
     * <p>
     * Prepares a statement to get the distinct work basket names that are referenced
     * by the given task instances. If the list of ids is
     * null or empty, all distinct names are returned.
     * </p><p>
     * <code>
     * SELECT DISTINCT WORK_BASKET FROM TASK_INSTANCE_T
     * WHERE TKIID IN (tkiids)
     * </code>
     * </p>
     * @param   dbCtx The context included database connection and further useful information.
     * @param   tkiids The ids to match.
     * @param   standalone If true the ids are matched against TKIID, otherwise against the containment context id.
     * @return  PreparedStatement the prepared statement.
     */
    static final PreparedStatement prepareStmtSelectWorkBasketNames(DatabaseContext dbCtx, List<OID> tkiids, boolean standalone)
    {
        short dbsystem = dbCtx.getDbSystem().getDbSystem();

        String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";
        // standalone matches TKIID; otherwise the containment context column is used, which has a
        // shorter name on dbSystem 4. A null or empty list selects the names of all task
        // instances.
        String column = standalone ? "TKIID" : dbsystem == 4 ? "CONTAINMENT_CTX_ID" : "CONTAINMENT_CONTEXT_ID";
        StringBuffer strStmt = new StringBuffer();
        strStmt.append("SELECT DISTINCT WORK_BASKET FROM ");
        strStmt.append(tableName);

        if (tkiids != null && tkiids.size() > 0)
        {
            strStmt.append(" WHERE " + column + " IN (");
            for (int i = 0; i < tkiids.size(); i++)
            {
                if (i > 0)
                {
                    strStmt.append(',');
                }
                if (dbCtx.getDbSystem().isOracle())
                {
                    strStmt.append("HEXTORAW(?)");
                }
                else
                {
                    strStmt.append('?');
                }
            }

            strStmt.append(')');
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
        }

        PreparedStatement pstmt = null;
        try
        {
            Connection con = dbCtx.getConnection();
            pstmt = con.prepareStatement(strStmt.toString());
            int paramIndex = 1;

            if (tkiids != null)
            {
                for (int i = 0; i < tkiids.size(); i++)
                {
                    OID id = tkiids.get(i);
                    DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
                    paramIndex++;
                }
            }
            return pstmt;
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
            throw new TomSQLException(sqle);
        }
    }

    /**
     * <p>
     * Prepares a statement to get the WBIDs corresponding to the given
     * names of work baskets.
     * </p><p>
     * <code>
     * SELECT WBID FROM WORK_BASKET_T
     * WHERE NAME IN (names)
     * </code>
     * </p>
     * @param   dbCtx The context included database connection and further useful information.
     * @param   names The names of the work baskets. 
     * @return  PreparedStatement the prepared statement.
     */
    static final PreparedStatement prepareStmtSelectWorkBasketIdsByName(DatabaseContext dbCtx, Set names)
    {
        String tableName = dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_T";
        StringBuffer strStmt = new StringBuffer();

        strStmt.append("SELECT ");
        strStmt.append("WBID");
        strStmt.append(" FROM ");
        strStmt.append(tableName);

        // Without names no WHERE clause is added and every WBID is returned. The set is iterated
        // once, binding as many strings as markers were written.
        if (names != null && names.size() > 0)
        {
            strStmt.append(" WHERE ");
            strStmt.append("NAME");
            strStmt.append(" IN (");
            for (int i = 0; i < names.size(); i++)
            {
                if (i > 0)
                {
                    strStmt.append(',');
                }
                strStmt.append('?');
            }

            strStmt.append(')');
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
        }

        PreparedStatement pstmt = null;
        try
        {
            Connection con = dbCtx.getConnection();
            pstmt = con.prepareStatement(strStmt.toString());
            int paramIndex = 1;

            if (names != null)
            {
                Iterator i = names.iterator();
                while (i.hasNext())
                {
                    pstmt.setString(paramIndex, (String) i.next());
                    paramIndex++;
                }
            }
            return pstmt;
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
            throw new TomSQLException(sqle);
        }
    }

    /**
     * <p>
     * Prepares a statement to get the WBIDs corresponding to the 
     * target work basket distribution entries according to the given
     * source WBIDs. If no list of source WBIDs is given, all distribution
     * target WBIDs are retrieved.
     * </p><p>
     * <code>
     * SELECT TARGET_WBID FROM WORK_BASKET_DIST_TARGET_T
     * WHERE SOURCE_WBID IN (sourceWBIDs)
     * </code>
     * </p>
     * @param   dbCtx The context included database connection and further useful information.
     * @param   sourceWBIDs The source WBIDs. 
     * @return  PreparedStatement the prepared statement.
     */
    static final PreparedStatement prepareStmtSelectTargetWBIDs(DatabaseContext dbCtx, Set sourceWBIDs)
    {
        String tableName = dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_DIST_TARGET_T";

        short dbsystem = dbCtx.getDbSystem().getDbSystem();
        StringBuffer strStmt = new StringBuffer();

        strStmt.append("SELECT ");
        strStmt.append("TARGET_WBID");
        strStmt.append(" FROM ");
        strStmt.append(tableName);

        // Without source WBIDs every distribution target is returned. Binding order does not
        // matter for IN, as long as the count matches.
        if (sourceWBIDs != null && sourceWBIDs.size() > 0)
        {
            strStmt.append(" WHERE ").append("SOURCE_WBID").append(" IN (");
            for (int i = 0; i < sourceWBIDs.size(); i++)
            {
                if (i > 0)
                {
                    strStmt.append(',');
                }
                if (dbCtx.getDbSystem().isOracle())
                {
                    strStmt.append("HEXTORAW(?)");
                }
                else
                {
                    strStmt.append('?');
                }
            }
            strStmt.append(')');
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
        }

        PreparedStatement pstmt = null;
        try
        {
            Connection con = dbCtx.getConnection();
            pstmt = con.prepareStatement(strStmt.toString());
            int paramIndex = 1;

            if (sourceWBIDs != null)
            {
                Iterator i = sourceWBIDs.iterator();
                while (i.hasNext())
                {
                    OID id = (OID) i.next();
                    DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
                    paramIndex++;
                }
            }
            return pstmt;
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
            throw new TomSQLException(sqle);
        }
    }

    /**
     * <p>
     * Prepares a statement to get the BCIDs corresponding to the given
     * names of business categories.
     * </p><p>
     * <code>
     * SELECT BCID FROM BUSINESS_CATEGORY_T
     * WHERE NAME IN (names)
     * </code>
     * </p>
     * @param   dbCtx The context included database connection and further useful information.
     * @param   names The names of the business categories. 
     * @return  PreparedStatement the prepared statement.
     */
    static PreparedStatement prepareStmtSelectBCIDByName(DatabaseContext dbCtx, Set names)
    {
        String tableName = dbCtx.getDatabaseSchemaPrefix() + "BUSINESS_CATEGORY_T";
        StringBuffer strStmt = new StringBuffer();

        strStmt.append("SELECT ");
        strStmt.append("BCID");
        strStmt.append(" FROM ");
        strStmt.append(tableName);

        // Without names every BCID is returned.
        if (names != null && names.size() > 0)
        {
            strStmt.append(" WHERE ");
            strStmt.append("NAME");
            strStmt.append(" IN (");
            for (int i = 0; i < names.size(); i++)
            {
                if (i > 0)
                {
                    strStmt.append(',');
                }
                strStmt.append('?');
            }

            strStmt.append(')');
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
        }

        PreparedStatement pstmt = null;
        try
        {
            Connection con = dbCtx.getConnection();
            pstmt = con.prepareStatement(strStmt.toString());
            int paramIndex = 1;

            if (names != null)
            {
                Iterator i = names.iterator();
                while (i.hasNext())
                {
                    pstmt.setString(paramIndex, (String) i.next());
                    paramIndex++;
                }
            }
            return pstmt;
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
            throw new TomSQLException(sqle);
        }
    }

    /**
     * <p>
     * Prepares a statement to get the distinct business category names of the given task instances.
     * </p>
     * <code>
     *  SELECT DISTINCT TYPE FROM TASK_INSTANCE_T 
     * </code>
     */
    static PreparedStatement prepareStmtSelectBusinessCategoryNames(DatabaseContext dbCtx, List tkiids, boolean standalone)
    {
        short dbsystem = dbCtx.getDbSystem().getDbSystem();
        String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";
        // The column choice is the same as for work basket names; a null or empty list returns all
        // distinct TYPE values.
        String column = standalone ? "TKIID" : dbsystem == 4 ? "CONTAINMENT_CTX_ID" : "CONTAINMENT_CONTEXT_ID";

        StringBuffer strStmt = new StringBuffer();
        strStmt.append("SELECT DISTINCT TYPE FROM ");
        strStmt.append(tableName);

        if ((tkiids != null) && (tkiids.size() > 0))
        {
            strStmt.append(" WHERE " + column + " IN (");
            for (int i = 0; i < tkiids.size(); i++)
            {
                if (i > 0)
                {
                    strStmt.append(',');
                }
                if (dbCtx.getDbSystem().isOracle())
                {
                    strStmt.append("HEXTORAW(?)");
                }
                else
                {
                    strStmt.append('?');
                }
            }

            strStmt.append(')');
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
        }

        PreparedStatement pstmt = null;
        try
        {
            Connection con = dbCtx.getConnection();
            pstmt = con.prepareStatement(strStmt.toString());
            int paramIndex = 1;

            if (tkiids != null)
            {
                for (int i = 0; i < tkiids.size(); i++)
                {
                    OID id = (OID) tkiids.get(i);
                    DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
                    paramIndex++;
                }
            }
            return pstmt;
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
            throw new TomSQLException(sqle);
        }
    }

    /**
     * <p>
     * Prepares a statement to retrieve entries from the migration plan template table that are defined for a given set of
     * source or target PTIDs.
     * </p>
     * 
     * <code>
     * SELECT SOURCE_PTID, TARGET_PTID, MPTID
     * FROM MIGRATION_PLAN_TEMPLATE_T
     * WHERE SOURCE_PTID IN (ptids)
     * OR TARGET_PTID IN (ptids)
     * </code>
     */
    static final PreparedStatement prepareStmtSelectMigrationPlanProcessTemplates(DatabaseContext dbCtx,
                                                                                  Set<PTID> ptids,
                                                                                  boolean readUncommitted)
    {
        String tableName = dbCtx.getDatabaseSchemaPrefix()
                           + "MIGRATION_PLAN_TEMPLATE_T";
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbsystem = dbSystem.getDbSystem();

        // On dbSystem 14 the uncommitted-read qualifier must follow the table name directly, so it
        // is appended before the WHERE clause is built.
        if (readUncommitted && dbsystem == 14)
        {
            // For this database system the isolation qualifier follows the table name
            tableName += dbSystem.getIsolationQualifier(DbSystem.ISOLATION_LEVEL_UR);
        }

        StringBuffer strStmt = new StringBuffer();

        int i;

        strStmt.append("SELECT ");
        strStmt.append("SOURCE_PTID");
        strStmt.append(", ");
        strStmt.append("TARGET_PTID");
        strStmt.append(", ");
        strStmt.append("MPTID");

        strStmt.append(" FROM ");
        strStmt.append(tableName);

        if ((ptids != null) && (ptids.size() > 0))
        {
            strStmt.append(" WHERE ");
            strStmt.append("SOURCE_PTID");
            strStmt.append(" IN (");

            // The same number of markers is written twice, once for SOURCE_PTID and once for
            // TARGET_PTID. For 3 PTIDs the statement has 6 parameters.
            for (i = 0; i < ptids.size(); i++)
            {
                if (i > 0)
                {
                    strStmt.append(',');
                }
                if (dbCtx.getDbSystem().isOracle())
                {
                    strStmt.append("HEXTORAW(?)");
                }
                else
                {
                    strStmt.append('?');
                }
            }

            strStmt.append(')');

            strStmt.append(" OR ");
            strStmt.append("TARGET_PTID");
            strStmt.append(" IN (");

            for (i = 0; i < ptids.size(); i++)
            {
                if (i > 0)
                {
                    strStmt.append(',');
                }

                if (dbCtx.getDbSystem().isOracle())
                {
                    strStmt.append("HEXTORAW(?)");
                }
                else
                {
                    strStmt.append('?');
                }
            }

            strStmt.append(')');
        }

        // For every system other than 14 the uncommitted-read qualifier goes at the very end of
        // the statement, after both IN lists.
        if (readUncommitted && dbsystem != 14)
        {
            strStmt.append(dbSystem.getIsolationQualifier(DbSystem.ISOLATION_LEVEL_UR));
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
        }

        PreparedStatement pstmt = null;

        try
        {
            int paramIndex;
            Iterator<PTID> iter;
            Connection con = dbCtx.getConnection();

            pstmt = con.prepareStatement(strStmt.toString());

            paramIndex = 1;

            // The set is walked twice to match the two IN lists: the first pass binds indexes
            // 1..n, the second binds n+1..2n. Both passes must bind exactly ptids.size() values or
            // the indexes shift.
            if (ptids != null)
            {
                for (iter = ptids.iterator(); iter.hasNext();)
                {
                    OID id = (OID) iter.next();
                    DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
                    paramIndex++;
                }

                for (iter = ptids.iterator(); iter.hasNext();)
                {
                    OID id = (OID) iter.next();
                    DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
                    paramIndex++;
                }
            }

            return pstmt;
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception
            JdbcResource.close(pstmt, null);

            throw new TomSQLException(sqle);
        }
    }

    /**
     * Moves every task template from state 1 to state 2 in one statement; the states are written
     * as literals, so nothing is bound.
     */
    static final PreparedStatement prepareStmtStopAllTaskTemplates(DatabaseContext dbCtx)
    {
        Assert.assertion(dbCtx != null, "dbCtx != null");

        String tabName = dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPLATE_T";
        String strStmt = "UPDATE " + tabName + " SET " + "STATE" + " = " + 2 + " WHERE "
                         + "STATE" + " = " + 1;

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        PreparedStatement pstmt = null;
        try
        {
            pstmt = dbCtx.getConnection().prepareStatement(strStmt);
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);

            throw new TomSQLException(sqle);
        }

        return pstmt;
    }

    /**
     * Same state change as for task templates, applied to the process template table (shorter
     * table name on dbSystem 4).
     */
    static final PreparedStatement prepareStmtStopAllProcessTemplates(DatabaseContext dbCtx)
    {
        Assert.assertion(dbCtx != null, "dbCtx != null");

        String tabName =
                         dbCtx.getDbSystem().getDbSystem() == 4 ? dbCtx.getDatabaseSchemaPrefix()
                                                                                      + "PROCESS_TEMPL_B_T"
                                                                                   : dbCtx.getDatabaseSchemaPrefix()
                                                                                     + "PROCESS_TEMPLATE_B_T";
        String strStmt = "UPDATE " + tabName + " SET " + "STATE" + " = " + 2 + " WHERE "
                         + "STATE" + " = " + 1;

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        PreparedStatement pstmt = null;
        try
        {
            pstmt = dbCtx.getConnection().prepareStatement(strStmt);
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);

            throw new TomSQLException(sqle);
        }

        return pstmt;
    }

    /**
     * <p>
     * Prepares a statement to get the parents of BCIDs.
     * </p>
     * <pre>
     * SELECT PARENT_BCID FROM BUSINESS_CATEGORY_T
     * WHERE PARENT_BCID IS NOT NULL AND BCID IN (childBCIDs)
     * </pre>
     * @param   dbCtx The context included database connection and further useful information.
     * @param   childBCIDs The business categories whose parents you would like to retrieve. 
     * @return  PreparedStatement the prepared statement.
     */
    static final PreparedStatement prepareStmtSelectParentBCIDs(DatabaseContext dbCtx, Set childBCIDs)
    {
        short dbsystem = dbCtx.getDbSystem().getDbSystem();

        String tableName = dbCtx.getDatabaseSchemaPrefix() + "BUSINESS_CATEGORY_T";
        StringBuffer strStmt = new StringBuffer();

        strStmt.append("SELECT ");
        strStmt.append("PARENT_BCID");
        strStmt.append(" FROM ");
        strStmt.append(tableName);

        // Without child BCIDs the statement returns every PARENT_BCID, including nulls; the IS NOT
        // NULL filter is added only together with the IN list.
        if (childBCIDs != null && childBCIDs.size() > 0)
        {
            strStmt.append(" WHERE ");
            strStmt.append("PARENT_BCID");
            strStmt.append(" IS NOT NULL AND ");

            strStmt.append("BCID");
            strStmt.append(" IN (");

            for (int i = 0; i < childBCIDs.size(); i++)
            {
                if (i > 0)
                {
                    strStmt.append(',');
                }
                if (dbCtx.getDbSystem().isOracle())
                {
                    strStmt.append("HEXTORAW(?)");
                }
                else
                {
                    strStmt.append('?');
                }
            }

            strStmt.append(')');
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
        }

        PreparedStatement pstmt = null;
        try
        {
            Connection con = dbCtx.getConnection();
            pstmt = con.prepareStatement(strStmt.toString());
            int paramIndex = 1;

            if (childBCIDs != null)
            {
                Iterator i = childBCIDs.iterator();
                while (i.hasNext())
                {
                    OID id = (OID) i.next();
                    DbAccBase.setStmtBinary(dbsystem, pstmt, paramIndex, id.toByteArray());
                    paramIndex++;
                }
            }
            return pstmt;
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
            throw new TomSQLException(sqle);
        }
    }

    /**
     * Prepares and returns a statement to select the process template ids of all process templates
     * that are not referenced by any process instance in the database.
     * 
     * Example:
     * 
     * SELECT DISTINCT PT.PTID FROM {DBSCHEMA}PROCESS_TEMPLATE_B_T PT WHERE NOT EXISTS (
     * SELECT PI.PTID FROM {DBSCHEMA}PROCESS_INSTANCE_B_T PI WHERE PI.PTID = PT.PTID )
     * 
     * @return The prepared statement
     */
    static final PreparedStatement prepareStmtSelectUnusedPTIDs(DatabaseContext dbCtx)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Assert.precondition(dbCtx != null, "dbCtx != null");

        short dbsystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String tab1 = databaseSchemaPrefix + (dbsystem == 4 ? "PROCESS_TEMPL_B_T" : "PROCESS_TEMPLATE_B_T");
        String tab2 = databaseSchemaPrefix + (dbsystem == 4 ? "PROCESS_INST_B_T" : "PROCESS_INSTANCE_B_T");

        String strStmt = "SELECT DISTINCT PT." + "PTID" + " FROM " + tab1 + " PT WHERE NOT EXISTS ( SELECT PI." + 
            "PTID" + " FROM " + tab2 + " PI WHERE PI." + 
                         "PTID" + " = PT." + "PTID" + " )";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }

    /**
     * Prepares and returns a statement to select the task template ids of all task templates
     * that are not referenced by any task instance in the database.
     * 
     * Example:
     * 
     * SELECT DISTINCT TT.TKTID FROM {DBSCHEMA}TASK_TEMPLATE_T TT WHERE NOT EXISTS (
     * SELECT TI.TKTID FROM {DBSCHEMA}TASK_INSTANCE_T TI WHERE TI.TKTID = TT.TKTID )
     * 
     * @return The prepared statement
     */
    static final PreparedStatement prepareStmtSelectUnusedTKTIDs(DatabaseContext dbCtx)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Assert.precondition(dbCtx != null, "dbCtx != null");

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String tab1 = databaseSchemaPrefix + "TASK_TEMPLATE_T";
        String tab2 = databaseSchemaPrefix + "TASK_INSTANCE_T";

        String strStmt = "SELECT DISTINCT TT." + "TKTID" + " FROM " + tab1 + " TT WHERE NOT EXISTS ( SELECT TI." + 
                         "TKTID" + " FROM " + tab2 + " TI WHERE TI." + "TKTID" + 
                         " = TT." + "TKTID" + " )";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), strStmt);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }

    /**
     * <p>
     * Prepares a statement to delete unused work baskets from the database that are not referenced
     * by any of the given task custom properties or by a work basket distribution target.
     * </p>
     * 
     * <code>
     * DELETE FROM WORK_BASKET_T WB
     * WHERE WB.NAME NOT IN
     * ( SELECT DISTINCT PROP.STRING_VALUE FROM TASK_INST_CPROP_T PROP WHERE PROP.NAME IN (propertyNames) )
     * AND WB.WBID NOT IN
     * ( SELECT DISTINCT DT.TARGET_WBID FROM WORK_BASKET_DIST_TARGET_T DT )
     * </code>
     * @param   dbCtx The context included database connection and further useful information.
     * @param   propertyNames The names of the custom properties, already formatted for an IN list. 
     * @return  PreparedStatement the prepared statement.
     */
    static final PreparedStatement prepareStmtDeleteUnusedWorkBaskets(DatabaseContext dbCtx, String propertyNames)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Assert.precondition(dbCtx != null, "dbCtx != null");

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String tab1 = databaseSchemaPrefix + "WORK_BASKET_T";
        String tab2 = databaseSchemaPrefix + "TASK_INST_CPROP_T";
        String tab3 = databaseSchemaPrefix + "WORK_BASKET_DIST_TARGET_T";

        // propertyNames is pasted in unchanged and must already be a formatted IN list of
        // literals.
        String stmt = "DELETE FROM " + tab1 +
                      " WB WHERE WB." + "NAME" +
                      " NOT IN ( SELECT DISTINCT PROP." + "STRING_VALUE" + " FROM " + tab2 + " PROP WHERE PROP." +
                      "NAME" + " IN (" + propertyNames + ") )" +
                      " AND WB." + "WBID" +
                      " NOT IN ( SELECT DISTINCT DT." + "TARGET_WBID" + " FROM " + tab3 + " DT )";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }

    /**
     * <p>
     * Prepares a statement to delete unused work basket locale description
     * entries that refer to work baskets that no longer exist in the database.
     * </p>
     * 
     * <code>
     * DELETE FROM WORK_BASKET_LDESC_T WBL
     * WHERE WBL.WBID NOT IN
     * ( SELECT DISTINCT WB.WBID FROM WORK_BASKET_T WB )
     * </code>
     * @param   dbCtx The context included database connection and further useful information.
     * @return  PreparedStatement the prepared statement.
     */
    static final PreparedStatement prepareStmtDeleteUnusedWorkBasketLDescs(DatabaseContext dbCtx)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Assert.precondition(dbCtx != null, "dbCtx != null");

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String tab1 = databaseSchemaPrefix + "WORK_BASKET_LDESC_T";
        String tab2 = databaseSchemaPrefix + "WORK_BASKET_T";

        String stmt = "DELETE FROM " + tab1 +
                      " WBL WHERE WBL." + "WBID" +
                      " NOT IN ( SELECT DISTINCT WB." + "WBID" + " FROM " + tab2 + " WB )";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }

    /**
     * <p>
     * Prepares a statement to delete unused work basket distribution targets from the database
     * that refer to source work baskets that no longer exist.
     * </p>
     * 
     * <code>
     * DELETE FROM WORK_BASKET_DIST_TARGET_T WBD
     * WHERE WBD.SOURCE_WBID NOT IN
     * ( SELECT DISTINCT WB.WBID FROM WORK_BASKET_T WB )
     * </code>
     * @param   dbCtx The context included database connection and further useful information.
     * @return  PreparedStatement the prepared statement.
     */
    static final PreparedStatement prepareStmtDeleteUnusedWorkBasketDistTargets(DatabaseContext dbCtx)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Assert.precondition(dbCtx != null, "dbCtx != null");

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String tab1 = databaseSchemaPrefix + "WORK_BASKET_DIST_TARGET_T";
        String tab2 = databaseSchemaPrefix + "WORK_BASKET_T";

        String stmt = "DELETE FROM " + tab1 +
                      " WBD WHERE WBD." + "SOURCE_WBID" +
                      " NOT IN ( SELECT DISTINCT WB." + "WBID" + " FROM " + tab2 + " WB )";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }

    /**
     * <p>
     * Prepares a statement to delete unused business categories from the database.
     * The statement deletes business categories that
     * <ul>
     * <li>are never being referenced as parent, and</li>
     * <li>never appear as values for the field TYPE of records in table TASK_INSTANCE_T.</li>
     * </ul>
     * </p>
     * <code>
     * DELETE FROM BUSINESS_CATEGORY_T BC WHERE BC.NAME NOT IN (
     * SELECT DISTINCT TI.TYPE FROM TASK_INSTANCE_T TI
     * ) AND BC.BCID NOT IN (
     * SELECT DISTINCT BC2.PARENT_BCID
     * FROM BUSINESS_CATEGORY_T BC2
     * )
     * </code>
     */

    static final PreparedStatement prepareStmtDeleteUnusedBusinessCategories(DatabaseContext dbCtx)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Assert.precondition(dbCtx != null, "dbCtx != null");

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String tab1 = databaseSchemaPrefix + "BUSINESS_CATEGORY_T";
        String tab2 = databaseSchemaPrefix + "TASK_INSTANCE_T";

        String stmt = "DELETE FROM " + tab1 +
                      " BC WHERE BC." + "NAME" +
                      " NOT IN ( SELECT DISTINCT TI." + "TYPE" + " FROM " + tab2 + " TI WHERE TI.TYPE IS NOT NULL )" +
                      " AND BC." + "BCID" +
                      " NOT IN ( SELECT DISTINCT BC2." + "PARENT_BCID" +
                      " FROM " + tab1 + " BC2 WHERE BC2.PARENT_BCID IS NOT NULL )";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }

    /**
     * <p>
     * Prepares a statement to delete business categories whose parent no longer exists
     * and whose name never appears as value for the field TYPE of records in table TASK_INSTANCE_T.
     * </p>
     * <code>
     * DELETE FROM BUSINESS_CATEGORY_T BC WHERE BC.NAME NOT IN (
     * SELECT DISTINCT TI.TYPE FROM TASK_INSTANCE_T TI
     * ) AND BC.PARENT_BCID NOT IN (
     * SELECT DISTINCT BC2.BCID
     * FROM BUSINESS_CATEGORY_T BC2
     * )
     * </code>
     */

    static final PreparedStatement prepareStmtDeleteUnusedBusinessCategoryParents(DatabaseContext dbCtx)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Assert.precondition(dbCtx != null, "dbCtx != null");

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String tab1 = databaseSchemaPrefix + "BUSINESS_CATEGORY_T";
        String tab2 = databaseSchemaPrefix + "TASK_INSTANCE_T";

        String stmt = "DELETE FROM " + tab1 + " BC WHERE BC." + "NAME" + " NOT IN ( SELECT DISTINCT TI." +
                      "TYPE" + " FROM " + tab2 + " TI WHERE TI.TYPE IS NOT NULL )" + " AND BC." + "PARENT_BCID" +
                      " NOT IN ( SELECT DISTINCT BC2." + "BCID" + " FROM " + tab1 + " BC2 )";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }

    /**
     * <p>
     * Prepares a statement to delete unused business category locale description
     * entries that refer to business categories that no longer exist in the database.
     * </p>
     * 
     * <code>
     * DELETE FROM {0}BUSINESS_CATEGORY_LDESC_T BCL WHERE BCL.BCID NOT IN (
     * SELECT DISTINCT BC.BCID FROM {0}BUSINESS_CATEGORY_T BC
     * )
     * </code>
     */

    static final PreparedStatement prepareStmtDeleteUnusedBusinessCategoryLDescs(DatabaseContext dbCtx)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Assert.precondition(dbCtx != null, "dbCtx != null");

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String tab1 = databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T";
        String tab2 = databaseSchemaPrefix + "BUSINESS_CATEGORY_T";

        String stmt = "DELETE FROM " + tab1 +
                      " BCL WHERE BCL." + "BCID" +
                      " NOT IN ( SELECT DISTINCT BC." + "BCID" + " FROM " + tab2 + " BC )";

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        PreparedStatement pstmt = prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }

    /**
     * <p>
     * Prepare a statement for selecting work item sharing patterns.
     * </p>
     *
     * <pre>
     * SELECT WIS.WSID, WIS.LAST_CHECK, WIS.UNUSED FROM
     * {0}WIS_META_DATA_T WIS
     * WHERE WIS.OBJECT_TYPE = ?[ AND WIS.UNUSED = 1 ]
     * [ AND ( EXISTS ( SELECT E1.WSID_1 FROM DBTable E1 WHERE WIS.WSID = E1.WSID_1 )
     *    OR  EXISTS ( SELECT E2.WSID_2 FROM DBTable E2 WHERE WIS.WSID = E2.WSID_2 ) ) ]
     * [ AND NOT EXISTS ( SELECT E1.WSID_1 FROM DBTable E1 WHERE WIS.WSID = E1.WSID_1 ) AND
     *     NOT EXISTS ( SELECT E2.WSID_2 FROM DBTable E2 WHERE WIS.WSID = E2.WSID_2 ) ]
     * </pre>
     * 
     * @param dbCtx
     *            Database Context
     * @param entityInfo
     *            The entity information refers to the table whose WSID_1 and WSID_2 columns are checked
     * @param unusedOnly
     *            If true only patterns marked as unused are selected
     * @param isReferenced
     *            If true the patterns referenced by the entity are returned, otherwise the ones not referenced
     * @return PreparedStatement
     */
    static final PreparedStatement prepareStmtSelectWIPatterns(DatabaseContext dbCtx,
                                                               WorkItemEntityInfo entityInfo,
                                                               boolean unusedOnly,
                                                               boolean isReferenced)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Assert.precondition(dbCtx != null, "dbCtx != null");
        Assert.precondition(entityInfo != null, "entityInfo != null ");

        DbSystem dbSystem = dbCtx.getDbSystem();

        String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String entityTab = dbSchemaPrefix + entityInfo.getTableName(dbCtx.getDbSystem());

        StringBuffer sb = new StringBuffer();

        sb.append("SELECT WIS." + "WSID" + ", WIS." + "LAST_CHECK" + ", WIS." +
                  "UNUSED" + " FROM " + dbSchemaPrefix + "WIS_META_DATA_T WIS ");

        if (dbSystem.getDbSystem() == 14 && dbSystem.getDbIsolationQualifier() != null)
        {
          // For this database system the isolation qualifier follows the table name
          sb.append(dbSystem.getDbIsolationQualifier());
        }

        sb.append(" WHERE WIS." + "OBJECT_TYPE" + " = ?");

        if (unusedOnly)
        {
            sb.append(" AND WIS." + "UNUSED" + " = 1 ");
        }

        // Selects patterns whose WSID appears in WSID_1 or WSID_2 of the entity table. Otherwise
        // it selects patterns whose WSID appears in neither.
        if (isReferenced)
        {
          sb.append(" AND ( EXISTS ( SELECT E1." + "WSID_1" + " FROM " + entityTab + " E1 WHERE " + "WIS." + 
              "WSID" + " = E1." + "WSID_1" + " )");
            sb.append(" OR EXISTS ( SELECT E2." + "WSID_2" + " FROM " + entityTab + " E2 WHERE " + "WIS." + 
                      "WSID" + " = E2." + "WSID_2" + " ) )");
        }
        else
        {
          sb.append(" AND NOT EXISTS ( SELECT E1." + "WSID_1" + " FROM " + entityTab + " E1 WHERE " + "WIS." + 
                    "WSID" + " = E1." + "WSID_1" + " )");
          
          sb.append(" AND NOT EXISTS ( SELECT E2." + "WSID_2" + " FROM " + entityTab + " E2 WHERE " + "WIS." + 
                      "WSID" + " = E2." + "WSID_2" + " )");
        }
        if (dbSystem.getDbSystem() != 14 && dbSystem.getDbIsolationQualifier() != null)
        {
          // All other database systems just append the qualifier at the end of the statement
          sb.append(dbSystem.getDbIsolationQualifier());
        }

        String stmt = sb.toString();

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        PreparedStatement pstmt = null;
        try
        {
            Connection con = dbCtx.getConnection();
            pstmt = con.prepareStatement(stmt.toString());
            // OBJECT_TYPE is the only parameter. It comes from entityInfo so that it matches the
            // entity table used in the subselects.
            pstmt.setInt(1, entityInfo.getObjectType());
        }
        catch (SQLException sqle)
        {
            // Cleanup the resources which are already allocated in case of an exception.
            JdbcResource.close(pstmt, null);
            
            throw new TomSQLException(sqle);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pstmt;
    }

  /**
   * Prepares a statement for extracting the list of distinct WIIDs corresponding to a given hash code.
   * 
   * @param emptySWI if true only the empty SWI should be taken into account.
   */
  static final PreparedStatement prepareStmtSelectDistinctWIID(DatabaseContext dbCtx,
                                                               int hashCode,
                                                               boolean emptySWI)
  {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    String tabName = dbCtx.getDatabaseSchemaPrefix()
                     + (emptySWI ? "E_SWI_T"
                                : "SWI_T");

    // emptySWI selects the empty shared work item table instead of SWI_T; the hash code is the
    // only parameter.
    String stmt = "SELECT DISTINCT WIID FROM " + tabName + " WHERE (HASH_CODE = ?)";

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt + " , " + hashCode);
    }

    PreparedStatement pstmt = null;
    try
    {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(stmt);
      pstmt.setInt(1, hashCode);
    }
    catch (SQLException sqle)
    {

      // Cleanup the resources which are already allocated in case of an exception.
      JdbcResource.close(pstmt, null);

      throw new TomSQLException(sqle);
    }
    return pstmt;
  }

    /**
     * <p>
     * Prepares a statement for delivering at most one PKID of a shared work item with the given WIID.
     * </p>
     * 
     * <pre>
     * [ SELECT PKID FROM SWI_T WHERE (WIID = ?)
     * FETCH FIRST 1 ROWS ONLY | AND ROWNUM <= 1 ]
     * </pre>
     * 
     * @param dbCtx
     *            The context to be used.
     * @param wiid
     *            The shared work item id.
     * @param emptySWI
     *            true for the empty shared work items table
     * 
     * @return PreparedStatement the prepared statement.
     */
    static final PreparedStatement prepareStmtSelectSingleSharedWorkItemPKID(DatabaseContext dbCtx,
                                                                             WIID wiid,
                                                                             boolean emptySWI)
    {
      Assert.precondition(dbCtx != null, "dbCtx != null");

      DbSystem dbSystem = dbCtx.getDbSystem();

      String tabName = dbCtx.getDatabaseSchemaPrefix()
            + (emptySWI ? "E_SWI_T"
                       : "SWI_T");
      
      String parMarker = dbSystem.isOracle() ? "HEXTORAW(?)" : "?";

      String stmt = "SELECT PKID FROM " + tabName + " WHERE" + " (WIID = " + parMarker + ") ";
      
      if (dbSystem.isDb2())
      {
        stmt += "FETCH FIRST 1 ROWS ONLY";        
      }
      else if (dbSystem.isOracle())
      {
        stmt += "AND ROWNUM <= 1";
      }

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt + ", " + wiid);
      }

      PreparedStatement pstmt = null;
      try
      {
        Connection con = dbCtx.getConnection();
        pstmt = con.prepareStatement(stmt);
        // setMaxRows(1) caps the result at one row on every system, including those that get no
        // FETCH FIRST or ROWNUM clause.
        pstmt.setMaxRows(1);

        // On Oracle the marker is HEXTORAW(?) to match the binary WIID.
        DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, wiid.toByteArray());
        
      }
      catch (SQLException sqle)
      {
        // Cleanup the resources which are already allocated in case of an exception.
        JdbcResource.close(pstmt, null);
        
        throw new TomSQLException(sqle);
      }

      return pstmt;
    }
    
    /**
     * Prepares a select statement to get the primary keys of the entities that reference the given WSID.
     * 
     * @param dbCtx
     *          the database context
     * @param dbAccIf
     *          the database access interface of the entity.
     * @param wsid
     *          the <code>WSID</code>
     *
     * @return PreparedStatement prepared statement, which has not been executed yet and must be closed by the caller
     */
    static final PreparedStatement prepareStmtSelectWorkItemEntity(DatabaseContext dbCtx, 
                                                                   DbEntityAccessInterface dbAccIf,
                                                                   WSID wsid)
    {
      String parameterMarker = dbCtx.getDbSystem().isOracle() ? DbAccBase.getParameterMarkersOracle(1) :
                                                                DbAccBase.getParameterMarkers(1); 

      String whereClause = "WSID_1" + " = " + parameterMarker + 
                           " OR " + "WSID_2" + " = " + parameterMarker;
     
      String selStmt = dbAccIf.getSelectPKStmtWithCondition(dbCtx, whereClause);

      PreparedStatement pstmt = null; 
      
      // Create the statement
      try
      {
        pstmt = dbCtx.getConnection().prepareStatement(selStmt);
        // The same WSID is bound twice because the condition tests WSID_1 and WSID_2 with separate
        // markers.
        DbAccBase.setStmtBinary(dbCtx.getDbSystem().getDbSystem(), pstmt, 1, wsid);
        DbAccBase.setStmtBinary(dbCtx.getDbSystem().getDbSystem(), pstmt, 2, wsid);
      }
      catch (SQLException e)
      {
        if (TraceLog.isTracing)
        {
           TraceLog.trace (TraceLogger.TYPE_DEBUG, e);   
        }
        
        // Cleanup the resources which are already allocated in case of an exception.
        JdbcResource.close(pstmt, null);
        
        // Error preparing the statement
        throw new TomSQLException( e );
      }

      return pstmt;
    }
   
    /**
     * <p>
     * Prepares a statement to select the broken parent references in the
     * shared work item tables. The select returns the combination of
     * WSID and OBJECT_TYPE that are not valid any longer. 
     * <pre> 
     * SELECT DISTINCT WSID, OBJECT_TYPE FROM {0}SWI_T WHERE PARENT_WIID IS NOT NULL AND PARENT_WIID NOT IN (
     *       SELECT WIID FROM {0}SWI_T )
     * UNION
     * SELECT DISTINCT WSID, OBJECT_TYPE FROM {0}E_SWI_T WHERE PARENT_WIID IS NOT NULL AND PARENT_WIID NOT IN (
     *       SELECT WIID FROM {0}E_SWI_T )
     * </pre>
     * </p>
     * 
     * @param dbCtx
     *            the database context
     * @param threshold
     *            select at most threshold rows
     * @return PreparedStatement, statement has to be closed by the caller.
     */
    static final PreparedStatement prepareStmtSelectInvaildParentWiid(DatabaseContext dbCtx, Integer threshold)
    {
      String swi = dbCtx.getDatabaseSchemaPrefix() + "SWI_T";
      String eswi = dbCtx.getDatabaseSchemaPrefix() + "E_SWI_T";

      String stmt = "SELECT DISTINCT " + "WSID" + ", "
                    + "OBJECT_TYPE" + " FROM " + swi +
                    " WHERE " + "PARENT_WIID" + " IS NOT NULL AND " +
                    "PARENT_WIID" + " NOT IN ( SELECT " +
                    "WIID" + " FROM " + swi + ") " +
                    "UNION " + 
                    "SELECT DISTINCT " + "WSID" + ", "
                    + "OBJECT_TYPE" + " FROM " + eswi +
                    " WHERE " + "PARENT_WIID" + " IS NOT NULL AND " + 
                    "PARENT_WIID" + " NOT IN ( SELECT " +
                    "WIID" + " FROM " + eswi + ") ";
      
      // The limit is applied only for a positive threshold. On Oracle the whole UNION is wrapped
      // so that ROWNUM limits the combined result.
      if (threshold != null && threshold.intValue() > 0)
      {
        if (dbCtx.getDbSystem().isDb2())
        {
          stmt += " FETCH FIRST " + threshold + " ROWS ONLY";
        }
        else if (dbCtx.getDbSystem().isOracle())
        {
          stmt = "SELECT * FROM ( " + stmt + ")  WHERE ROWNUM <= " + threshold;
        }
      }
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
      }
      
      return prepareStmtWithoutParameters(dbCtx.getConnection(), stmt);
    } 
    
    /**
     * Fetches a distinct list of group names from the database.
     * 
     * @param dbCtx
     *            the database context
     * @return PreparedStatement, statement has to be closed by the caller.
     * @throws SQLException
     */
    static final PreparedStatement prepareStmtSelectDistinctGroupNames(DatabaseContext dbCtx) throws SQLException
    {
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String workItemTab = databaseSchemaPrefix + "WORK_ITEM_T";

        StringBuffer buf = new StringBuffer();
        buf.append("SELECT DISTINCT ");
        buf.append("GROUP_NAME");
        buf.append(" FROM ");
        buf.append(workItemTab);
        buf.append(" WHERE ");
        buf.append("GROUP_NAME");
        buf.append(" IS NOT NULL");

        // Reads group names with uncommitted-read isolation on DB2 only. The caller owns the
        // returned statement and must close it.
        if (dbCtx.getDbSystem().isDb2())
        {
          buf.append(" WITH UR");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());
        }
        // PRECONDITION: Statement has to be closed by the caller
        return dbCtx.getConnection().prepareStatement(buf.toString());
    }

    /**
     * <p>
     * Prepares a statement for delivering at most one WIID of a top level work item
     * with the given query instance id.
     * </p>
     * 
     * <pre>
     * [ SELECT WIID FROM WORK_ITEM_T WHERE (QIID = ?) AND PARENT_WIID IS NULL 
     * FETCH FIRST 1 ROWS ONLY | AND ROWNUM <= 1 ]
     * </pre>
     * 
     * @param dbCtx The context to be used.
     * @param qiid The query instance id of the work item.
     * @return PreparedStatement the prepared statement.
     */
    static final PreparedStatement prepareStmtSelectSingleWorkItemWIID(DatabaseContext dbCtx, QIID qiid)
    {
      
      Assert.precondition(dbCtx != null, "dbCtx != null");

      DbSystem dbSystem = dbCtx.getDbSystem();

      String tabName = dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T";

      String stmt = "SELECT WIID FROM " + tabName + " WHERE" + " (QIID = " + DbAccBase.getParameterMarkers(dbSystem, 1) + ") "
                    + "AND PARENT_WIID IS NULL ";
      
      if (dbSystem.isDb2())
      {
        stmt += "FETCH FIRST 1 ROWS ONLY";        
      }
      else if (dbSystem.isOracle())
      {
        stmt += "AND ROWNUM <= 1";
      }

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt + ", " + qiid);
      }

      PreparedStatement pstmt = null;
      try
      {
        Connection con = dbCtx.getConnection();
        pstmt = con.prepareStatement(stmt);
        // setMaxRows(1) limits the result to one row even where the text has no limit clause.
        pstmt.setMaxRows(1);
        DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, qiid);
      }
      catch (SQLException sqle)
      {
        // Cleanup the resources which are already allocated in case of an exception.
        JdbcResource.close(pstmt, null);
        
        throw new TomSQLException(sqle);
      }

      return pstmt;
    }

  /**
   * <p>
   * Prepares a statement for delivering the first Assoc WIIDs.
   * </p>
   * 
   * <pre>
   * [ SELECT WIID FROM WORK_ITEM_T WHERE (PARENT_WIID = ?) 
   * FETCH FIRST 42 ROWS ONLY | AND ROWNUM <= 42 ]
   * </pre>
   * 
   * @param dbCtx
   *          the context to be used
   * @param parentWIID
   *          the parent WIID which is used for selection
   * @param threshold
   *          the maximum number of rows to select.
   * @return PreparedStatement the prepared statement. The parameter will be set before. 
   */
  static final PreparedStatement prepareStmtSelectAssocWorkItemWIIDs(DatabaseContext dbCtx, WIID parentWIID, int threshold)
  {
    
    Assert.precondition(dbCtx != null, "dbCtx != null");

    DbSystem dbSystem = dbCtx.getDbSystem();

    String tabName = dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T";

    String stmt = "SELECT WIID FROM " + tabName + " WHERE" + " (PARENT_WIID = " + DbAccBase.getParameterMarkers(dbSystem, 1) + ") "; 
    
    if (dbSystem.isDb2())
    {
      stmt += "FETCH FIRST " + threshold + " ROWS ONLY";        
    }
    else if (dbSystem.isOracle())
    {
      stmt += "AND ROWNUM <= " + threshold;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt + ", " + parentWIID);
    }

    PreparedStatement pstmt = null;
    try
    {
      Connection con = dbCtx.getConnection();
      pstmt = con.prepareStatement(stmt);
      // setMaxRows also caps systems without a limit clause. JDBC treats 0 as no limit and rejects
      // a negative value with SQLException, which is rethrown here as TomSQLException.
      pstmt.setMaxRows(threshold);
      DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, parentWIID);
    }
    catch (SQLException sqle)
    {
      // Cleanup the resources which are already allocated in case of an exception.
      JdbcResource.close(pstmt, null);
      
      throw new TomSQLException(sqle);
    }

    return pstmt;
  }
}
