package com.ibm.bpe.database;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKTID;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public abstract class Tom
    implements DbAccessInterface, DatabaseContext
{

  private static boolean _queryUse602Joins;

  static DbSystem _dbSystem;

  boolean _isCacheVisible = false;

  private final TomInstanceCache _processInstanceBCache = new TomInstanceCache("ProcessInstanceB", _processInstanceCacheI);
  private final TomInstanceCache _taskInstanceCache = new TomInstanceCache("TaskInstanceCache", _taskInstanceCacheI);

  protected static boolean _isArchivingEnvironment;

  // cache for task templates
  static final TomTemplateCache _taskTemplateCache;

  public int cleanupUnusedStaffQueryInstances() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    int sqiRows = 0;
    int ruRows = 0;

    // Delete from STAFF_QUERY_INSTANCE table
    sqiRows = DbHelper.executeUpdateStatement(StmtHelper.prepareStmtDeleteFromStaffQueryInstance(this, this.getWisheringMode()));

    // Delete from RETRIEVED_USER table
    ruRows = DbHelper.executeUpdateStatement(StmtHelper.prepareStmtDeleteFromRetrievedUser(this.getConnection(), _dbSystem.getDbSystem(), getDatabaseSchemaPrefix()));

    // Adds the ad-hoc retrieved user deletions to the same counter. Only the staff query instance
    // count is returned; the retrieved user counts are only traced.
    ruRows += DbHelper.executeUpdateStatement(StmtHelper.prepareStmtDeleteFromAdHocRetrievedUser(this, this.getWisheringMode()));

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleted " + sqiRows + " rows in StaffQueryInstance and " + ruRows + " in RetrievedUsers");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(new Integer(sqiRows));
    }
    return sqiRows;
  }

  /**
   * Delete unused staff query instances, up to the given slice size.
   */
  int cleanupUnusedStaffQueryInstances(int sliceSize) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(sliceSize));
    }

    // limit the number of entries handled in one slice
    final int maxEntries = (sliceSize > 1000) ? 1000 : sliceSize;

    int deletedStaffQueries = 0;
    List<QIID> unusedQIIDs = new ArrayList<QIID>(maxEntries);

    JdbcResource jdbcResource = null;
    try {
      // Find the unused staff queries
      jdbcResource = DbHelper.executeQueryStatement(
          StmtHelper.prepareStmtSelectUnusedStaffQueryInstances(this,
              maxEntries, this.getWisheringMode()));
      ResultSet resultSet = jdbcResource.getResultSet();
      // The size check stops collecting at maxEntries even if the statement returns more rows, so
      // the list never exceeds the slice.
      while (resultSet.next() && (unusedQIIDs.size() < maxEntries)) {
        unusedQIIDs.add((QIID) DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem()));
      }
      // The result set is closed before the delete statements run. Setting the field to null
      // afterwards keeps the finally block from closing it a second time.
      jdbcResource.close();
      jdbcResource = null;

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + unusedQIIDs.size()
            + " staff queries");
      }

      // If there are unused staff queries:
      // Remove them from the STAFF_QUERY_INSTANCE table
      if (!unusedQIIDs.isEmpty()) {

        deletedStaffQueries = DbHelper.executeUpdateStatement(
            StmtHelper.prepareStmtDeleteStaffQueryInstanceList(this,
                unusedQIIDs));

        // now we delete all RetrievedUser entries of the deleted StaffQueries
        // in one set
        int deletedRuser = DbHelper.executeUpdateStatement(
            StmtHelper.prepareStmtDeleteRetrievedUserList(this,
                unusedQIIDs));

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Deleted entries in RetrievedUser : " + deletedRuser);
        }
      }

    }
    catch (SQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new TomSQLException(e);
    }
    finally {
      if (jdbcResource != null) {
        jdbcResource.close();
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("Deleted entries in StaffQueryInstance : " + deletedStaffQueries);
    }

    return deletedStaffQueries;
  }

  public final List queryProcessTemplate(String strWhereClause,
      String strOrderByClause, Integer threshold, TimeZone timezone)
      throws QueryUnknownTableException, QueryUnknownColumnException, QueryUnknownOperatorException,
      QueryInvalidTimestampException, QueryInvalidOperandException,
      QueryUndefinedParameterException, QueryCannotJoinException,
      IdWrongFormatException, SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "where=" + String.valueOf(strWhereClause));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "order=" + String.valueOf(strOrderByClause));
    }

    List result = null;

    List excludeApps = new ArrayList();
    //
    // check if query has select clause to derive latest version of template
    boolean selectMaxQuery = (strWhereClause != null) && (strWhereClause.indexOf("SELECT MAX(VALID_FROM)") > 0);

    // The query is repeated until a pass finds no template of an application that is not running.
    // Each pass excludes every such application seen so far, so the number of passes is bounded by
    // the number of distinct unregistered applications.
    boolean loopRequired = true;
    // loop until no templates of applications that are not running are found
    while (loopRequired) {
      // The caller's clause is rebuilt from scratch on every pass, so exclusions never pile up on
      // top of an already modified clause.
      String whereClause = (strWhereClause == null) ? "" : strWhereClause;

      if (excludeApps.size() > 0) {
          //
          // modify where clause to exclude 
          //
        if (selectMaxQuery) {
          //
          // insert clause into subselect
          //
          int lastBracket = whereClause.lastIndexOf(')');
          whereClause = whereClause.substring(0, lastBracket);
          whereClause = whereClause + " AND";
        }
          //
          // encapsulate with brackets user supplied clause (to be sure that did use it correctly
          //
        else if (!whereClause.equals("")) {
          // Brackets keep an OR inside the caller's clause from binding looser than the added AND,
          // so the exclusion applies to the whole clause.
          whereClause = "( " + whereClause + " ) AND";
        }

        whereClause = whereClause + " APPLICATION_NAME NOT IN (";
        for (int i=0; i<excludeApps.size(); i++) {
          if (i>0) {
            whereClause = whereClause + ",";
          }
          // quotes inside the name are doubled to keep the literal intact
          whereClause = whereClause + "'" + String.valueOf(excludeApps.get(i)).replace("'", "''") + "'";
        }
        whereClause = whereClause + ")";
        if (selectMaxQuery) {
          whereClause = whereClause + ")";
        }
      }

      QueryParameters qp = new QueryParameters();
      qp.setTom(this);
      qp.setPrimaryTable(QueryInfoManager.PROCESS_TEMPLATE);
      qp.setSelectClause("PROCESS_TEMPLATE.PTID, PROCESS_TEMPLATE.APPLICATION_NAME");
      qp.setWhereClause(whereClause);
      qp.setOrderClause(strOrderByClause);
      qp.setThreshold(threshold);
      qp.setTimezone(timezone);
      qp.setPrimaryTableJoin(true);
      qp.setQueryUse602Joins(_queryUse602Joins);

      Query query = null;
      try {
        query = new Query(qp);
      } catch (QueryHintException queryHintException) {
        FFDCFilter.processException(queryHintException, "com.ibm.bpe.database.Tom.queryProcessTemplate", "1698", this, new Object[] { query });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, queryHintException);
        }

        Assert.assertion(true, "queryHintException != null");
      }

      QueryResultSet resultSet = query.execute(null);
      // The result is recreated on each pass, so templates collected in a rejected pass never leak
      // into the final list.
      result = new ArrayList();
        //
        // in archiving environments we add all templates
        // otherwise we must check if the template belongs to a running application
        //
      loopRequired = false;

      Map processApps = getProcessApplications();
      // use empty map if no applications are registered
      if (processApps == null) {
          processApps = Collections.EMPTY_MAP;
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "result set size: " + ((resultSet != null) ? String.valueOf(resultSet.size()) : "null"));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "validApplications: " + processApps.keySet());
      }
      while (resultSet.next()) {
        //
        // get required fields from result
        //
        PTID ptid = (PTID) resultSet.getOID(1);
        String appName = resultSet.getString(2);
        // check if we can expect a template matching the application name
        if (_isArchivingEnvironment
            || processApps.keySet().contains(appName)) {
          // Once one row has forced a new pass, later rows are still read but not loaded. This
          // collects every application to exclude in this pass without fetching templates that
          // will be thrown away.
          if (loopRequired == false) {
            ProcessTemplateB processTemplateB = (ProcessTemplateB) getProcessTemplateB(ptid);

            // keep this code defensive ... should never happen that a template cannot be found to a PTID
            if (processTemplateB != null
                && result.contains(processTemplateB) == false) {
              result.add(processTemplateB);
            } else if (TraceLog.isTracing) {
              String msg = (processTemplateB == null ? "no template found for PTID: " : "duplicate key: ");
              TraceLog.trace(TraceLogger.TYPE_DEBUG, msg + ptid);
            }
          }
        }
        else {
          // An application may be added more than once if several of its templates appear. It then
          // only repeats a value in the NOT IN list.
          excludeApps.add(appName);
          loopRequired = true;
        }
      }
    } // end of loop (loopRequired)
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "excluded applications:" + excludeApps);
      TraceLog.exit(String.valueOf(result.size()));
    }
    return result;
  }

  public final List queryTaskTemplate(String strWhereClause,
      String strOrderByClause, Integer threshold, TimeZone timezone)
      throws QueryUnknownTableException, QueryUnknownColumnException, QueryUnknownOperatorException,
      QueryInvalidTimestampException, QueryInvalidOperandException,
      QueryUndefinedParameterException, QueryCannotJoinException,
      IdWrongFormatException, SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "where=" + String.valueOf(strWhereClause));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "order=" + String.valueOf(strOrderByClause));

    }

    List result = null;

    List excludeApps = new ArrayList();
    //
    // check if query has select clause to derive latest version of template
    boolean selectMaxQuery = (strWhereClause != null) && (strWhereClause.indexOf("SELECT MAX(VALID_FROM)") > 0);

    boolean loopRequired = true;
    // loop until no templates of applications that are not running are found
    while (loopRequired) {
      String whereClause = (strWhereClause == null) ? "" : strWhereClause;

      if (excludeApps.size() > 0) {
          //
          // modify where clause to exclude 
          //
        if (selectMaxQuery) {
          //
          // insert clause into subselect
          //
          int lastBracket = whereClause.lastIndexOf(')');
          whereClause = whereClause.substring(0, lastBracket);
          whereClause = whereClause + " AND";
        }
          //
          // encapsulate with brackets user supplied clause (to be sure that did use it correctly
          //
        else if (!whereClause.equals("")) {
          whereClause = "( " + whereClause + " ) AND";
        }

        whereClause = whereClause + " APPLIC_NAME NOT IN (";
        for (int i=0; i<excludeApps.size(); i++) {
          if (i>0) {
            whereClause = whereClause + ",";
          }
          // quotes inside the name are doubled to keep the literal intact
          whereClause = whereClause + "'" + String.valueOf(excludeApps.get(i)).replace("'", "''") + "'";
        }
        whereClause = whereClause + ")";
        if (selectMaxQuery) {
          whereClause = whereClause + ")";
        }
      }

      QueryParameters qp = new QueryParameters();
      qp.setTom(this);
      qp.setPrimaryTable(QueryInfoManager.TASK_TEMPLATE);
      qp.setSelectClause("TASK_TEMPL.TKTID, TASK_TEMPL.APPLIC_NAME, TASK_TEMPL.IS_AD_HOC, TASK_TEMPL.IS_INLINE");
      qp.setWhereClause(whereClause);
      qp.setOrderClause(strOrderByClause);
      qp.setThreshold(threshold);
      qp.setTimezone(timezone);
      qp.setPrimaryTableJoin(true);
      qp.setQueryUse602Joins(_queryUse602Joins);

      Query query = null;
      try {
        query = new Query(qp);
      } catch (QueryHintException queryHintException) {
        FFDCFilter.processException(queryHintException, "com.ibm.bpe.database.Tom.queryTaskTemplate", "1829", this, new Object[] { query });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, queryHintException);
        }

        Assert.assertion(true, "queryHintException != null");
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query string = " + query.getQueryString());
      }
      QueryResultSet resultSet = query.execute(null);
        //
        // in archiving environments we add all templates
        // otherwise we must check if the template belongs to a running application
        //
      loopRequired = false;

      // Recreated on every pass so that only the final pass contributes templates.
      result = new ArrayList();
      Map validTaskApplications = getHumanTaskApplications();
      // use empty map if no applications are registered
      if (validTaskApplications == null) {
          validTaskApplications = Collections.EMPTY_MAP;
      }
      Map validProcessApplications = getProcessApplications();
      // use empty map if no applications are registered
      if (validProcessApplications == null) {
          validProcessApplications = Collections.EMPTY_MAP;
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "result set size: " + ((resultSet != null) ? String.valueOf(resultSet.size()) : "null"));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "validTaskApplications: " + validTaskApplications.keySet());
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "validProcessApplications: " + validProcessApplications.keySet());
      }
        //
        // the template must be returned if it is
        // adhoc or belongs to a running application
        //
      TKTID tktid = null;
      String appName = null;
      boolean adHoc = false;
      boolean inline = false;
      TaskTemplate tt = null;
      while (resultSet.next()) {
        //
        // get required fields from result
        //
        tktid = (TKTID) resultSet.getOID(1);
        appName = resultSet.getString(2);
        adHoc = resultSet.getBoolean(3);
        inline = resultSet.getBoolean(4);
        // A template is kept in four cases: in an archiving environment, when it is ad hoc, when
        // it is non-inline and its application is a registered human task application, or when it
        // is inline and its application is a registered process application.
        if (_isArchivingEnvironment
            || (adHoc == false && inline == false && validTaskApplications.containsKey(appName) == true)
            || (adHoc == false && inline == true && validProcessApplications.containsKey(appName))
            || adHoc == true) {
          // After a pass has been marked for repetition, rows are only scanned for further
          // applications to exclude.
          if (loopRequired == false) {
            tt = (TaskTemplate) getTaskTemplate(tktid);

            // keep this code defensive ... should never happen that a template cannot be found to a TKTID
            if (tt != null
                && result.contains(tt) == false) {
              result.add(tt);
            } else if (TraceLog.isTracing == true) {
              String msg = (tt == null ? "no template found for TKTID: " : "duplicate key: ");
              TraceLog.trace(TraceLogger.TYPE_DEBUG, msg + tktid);
            }
          }
        } else {
          // Any template failing the check above excludes its whole application on the next pass,
          // even if other templates of that application would pass.
          excludeApps.add(appName);
          loopRequired = true;
        }
      }
    } // end of loop (loopRequired)
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "excluded applications:" + excludeApps);
      TraceLog.exit(String.valueOf(result.size()));
    }

    return result;

  }

  /**
   * 
   * Selects and returns all process templates which belong to an application with
   * a specific name. If startedOnly is active, then only templates in the
   * started state will be returned.
   * 
   * @param applicationName
   *          the application name.
   * @return List a list of ProcessTemplate objects.
   */
  public List getProcessTemplatesForApplication(String applicationName, boolean startedOnly) {
    if (TraceLog.isTracing) {
      TraceLog.entry(applicationName);
    }

    // The null third argument is passed through unchanged. The list returned here may be null and
    // is handed back as-is when startedOnly is false.
    List processTemplates = ProcessTemplateB.selectDbByApplicationName(this, applicationName, null);

    if (startedOnly == false) {
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(processTemplates == null ? 0 : processTemplates.size()));
      }
      return processTemplates;
    }

    List result = new ArrayList();
    if (processTemplates != null) {
      for (int i = 0; i < processTemplates.size(); i++) {
        ProcessTemplateB processTemplate = (ProcessTemplateB)processTemplates.get(i);

        // Only templates whose state is exactly 1 are kept.
        if (processTemplate.getState() == 1) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template started : " + processTemplate.getName());
          }
          result.add(processTemplate);
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(result.size()));
    }
    return result;
  }

  /**
   * 
   * Selects and returns all user task task templates which belong to an application with
   * a specific name. If startedOnly is active, then stopped templates will
   * be filtered out.
   * 
   * @param applicationName
   *          the application name.
   * @return List a list of TaskTemplate objects.
   */
  public List getTaskTemplatesForApplication(String applicationName, boolean startedOnly) {
    if (TraceLog.isTracing) {
      TraceLog.entry(applicationName);
    }

    List taskTemplates = TaskTemplate.selectDbByApplicationName(this, applicationName, null);

    if (startedOnly == false) {
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(taskTemplates == null ? 0 : taskTemplates.size()));
      }
      return taskTemplates;
    }

    List result = new ArrayList();
    if (taskTemplates != null) {
      for (int i = 0; i < taskTemplates.size(); i++) {
        TaskTemplate taskTemplate = (TaskTemplate)taskTemplates.get(i);

        // Every state except 2 is kept, so this filter is wider than the process template one,
        // which keeps only state 1.
        if (taskTemplate.getState() != 2) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template not stopped: " + taskTemplate.getName());
          }
          result.add(taskTemplate);
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(result.size()));
    }
    return result;
  }

  /**
   * 
   * Selects and returns all process templates from a given application which
   * have process instances.
   * 
   * @param applicationName
   *          the application name.
   * @return List a list of ProcessTemplate objects.
   */
  public List getTemplatesWithProcessInstancesB(String applicationName) {
    if (TraceLog.isTracing) {
      TraceLog.entry(applicationName);
    }

    List templatesWithInstances = new ArrayList();
    // Unlike the methods above, this one calls size() with no null check on the returned list.
    List processTemplates = ProcessTemplateB.selectDbByApplicationName(this, applicationName, null);

    // Check if instances exist for each of the templates
    if (processTemplates.size() > 0) {
      for (int i = 0; i < processTemplates.size(); i++) {
        ProcessTemplateB processTemplate = (ProcessTemplateB)processTemplates.get(i);

        if (hasProcessInstanceB(processTemplate.getPTID())) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template has an instance: " + processTemplate.getName());
          }
          templatesWithInstances.add(processTemplate);
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(templatesWithInstances.size()));
    }
    return templatesWithInstances;
  }

  /**
   * 
   * Checks whether a process instance exists for a given process template.
   * 
   * @param ptid
   *        the PTID of the process template
   * @return true if a process instance exists for the process template
   */
  final boolean hasProcessInstanceB(PTID ptid) {
    // The instance cache is consulted first. The database is queried only when the cache has no
    // match and the PTID is persistent, so a non-persistent ID never causes a database read.
    boolean exists = ProcessInstanceB.existCacheByProcessTemplate(_processInstanceBCache, ptid);
    if (!exists && ptid.isPersistent()) {
      try {
        exists = DbAccProcessInstanceB.existByProcessTemplate(this, ptid);
      } catch (SQLException exc) {
        // SQL failures are rethrown as the unchecked TomSQLException, so callers need not declare
        // SQLException.
        throw new TomSQLException(exc);
      }
    }
    return exists;
  }

  /**
   * 
   * Checks whether a task instance exists for a given task template.
   * 
   * @param name
   *          the name of the task template
   * @param namespace
   *          the namespace of the task template
   * @param validFrom
   *          the validFrom of the task template
   * @return true if exists a task instance for the task template
   */
  public final boolean hasTaskInstance(String name, String namespace, UTCDate validFrom) {
    Assert.assertion(name != null && validFrom != null && namespace != null, "name != null && validFrom != null && namespace != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(name + ", " + namespace + ", " + validFrom.toXsdString());
    }
    // The template must exist for the given name, validFrom and namespace, or the assertion fails.
    TaskTemplate taskTemplate = getTaskTemplate(name, validFrom, namespace);
    Assert.assertion(taskTemplate != null, "taskTemplate != null");
    boolean hasTaskInstance = hasTaskInstance(taskTemplate.getTKTID());
    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(hasTaskInstance));
    }
    return hasTaskInstance;
  }

  /**
   * 
   * Checks whether a task instance exists for a given task template.
   * 
   * @param tktid
   *          the id of the task template
   * @return true if exists a task instance for the task template
   */
  public boolean hasTaskInstance(TKTID tktid) {
    Assert.assertion(tktid != null, " tktid != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(tktid);
    }
    // The cache is checked before the database. Only persistent TKTIDs trigger a database lookup.
    boolean hasTaskInstance = TaskInstance.existCacheByTKTID(_taskInstanceCache, tktid);
    if (!hasTaskInstance && tktid.isPersistent()) {
      try {
        hasTaskInstance = DbAccTaskInstance.existByTKTID(this, tktid);
      } catch (SQLException exc) {
        throw new TomSQLException(exc);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(hasTaskInstance));
    }
    return hasTaskInstance;
  }

  /**
   * 
   * Checks whether a child task instance exists for a given task template.
   * 
   * @param tktid
   *          the id of the task template
   * @return true if exists a child task instance for the task template
   */
  public boolean existChildTaskInstanceForTemplate(TKTID tktid) {
    Assert.assertion(tktid != null, " tktid != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(tktid);
    }
    // Same cache-then-database order as hasTaskInstance, restricted to child task instances of the
    // template.
    boolean hasChildTaskInstance = TaskInstance.existCacheByTKTIDTopTKIID(_taskInstanceCache, tktid);
    if (!hasChildTaskInstance && tktid.isPersistent()) {
      try {
        hasChildTaskInstance = DbAccTaskInstance.existByTKTIDTopTKIID(this, tktid);
      } catch (SQLException exc) {
        throw new TomSQLException(exc);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(hasChildTaskInstance));
    }
    return hasChildTaskInstance;
  }

  /**
   * 
   * Find out if a task template with the given containment context exists in
   * the given state.
   * 
   * @param acoid
   *          the containment context of the task template
   * @param state
   *          the state of the task template
   * @return true if exists a task template in the database with a given
   *         containment context and state
   */
  public boolean hasTaskTemplateInState(ACOID acoid, int state) {
    Assert.precondition(acoid != null, "acoid != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(acoid + ", " + state);
    }
    // The template cache lookup also depends on _isCacheVisible. The database is only asked when
    // the cache reports nothing and the ACOID is persistent.
    boolean hasTaskTemplateInState = TaskTemplate.existCacheByContainmentContextIdState(_taskTemplateCache, acoid, state, _isCacheVisible);
    if (!hasTaskTemplateInState && acoid.isPersistent()) {
      try {
        hasTaskTemplateInState = DbAccTaskTemplate.existByContainmentContextIdState(this, acoid, state);
      } catch (SQLException exc) {
        throw new TomSQLException(exc);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(hasTaskTemplateInState));
    }
    return hasTaskTemplateInState;
  }
}
