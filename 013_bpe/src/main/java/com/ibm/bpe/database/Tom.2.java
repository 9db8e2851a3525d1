package com.ibm.bpe.database;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.sql.DataSource;

/**
 * Implements an in-memory object manager as well as some utility functions
 * to access the underlying database.
 *
 */
public class Tom implements DbAccessInterface, DatabaseContext
{
  /**The data source used to reach the database, if any.**/
  private DataSource _dataSource = null;

  /**
   * Reset to null by clearCaches.
   */
  private ProcessTemplateB _lastUsedProcessTemplate = null;

  /**
   * Reset to null by clearCaches.
   */
  private ProcessInstanceB _lastUsedProcessInstance = null;

  /**
   * The connection to the database, if any.
   */
  private Connection _con = null;

  /**This contains the leading name of the configured instance schema in the database.**/
  private String _databaseSchemaPrefix = "";

  /**
   * Visibility flag passed to the cache selections.
   */
  private boolean _isCacheVisible = false;
  
  /**
   * Passed to the query parameters of the template queries.
   */
  private static boolean _queryUse602Joins = false;

  /**
   * Instance caches are per Tom. The staff query and retrieved user caches are created with null
   * as their second argument.
   */
  private final TomInstanceCache _processInstanceBCache = new TomInstanceCache("ProcessInstanceB",
      Tom._processInstanceCacheI);
  private final TomInstanceCache _taskInstanceCache = new TomInstanceCache("TaskInstanceCache",
      Tom._taskInstanceCacheI);
  private final TomInstanceCache _staffQueryInstanceCache = new TomInstanceCache("StaffQueryInstance", null);
  private final TomInstanceCache _retrievedUserCache = new TomInstanceCache("RetrievedUser", null);
  /**
   * Static, so these template caches are shared across all Tom instances and guarded by
   * synchronizing on them.
   */
  static final TomTemplateCache _processTemplateBCache = new TomTemplateCache("ProcessTemplateB");
  static final TomTemplateCache _taskTemplateCache = new TomTemplateCache("TaskTemplate");
  static final TomTemplateCache _staffQueryTemplateCache = new TomTemplateCache("StaffQueryTemplate");

  /**
   * This method clears all instance caches and, unless told otherwise, all template caches.
   * It also forgets the last used process template and process instance.
   * 
   * @param bInstanceCachesOnly is true for instance caches only otherwise everything
   */
  final void clearCaches(boolean bInstanceCachesOnly)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // _tomInstanceCaches and _tomTemplateCaches are not declared in this class.
    int size = _tomInstanceCaches.length;

    for (int i = 0; i < size; ++i)
    {
      _tomInstanceCaches[i].clearCache();
    }

    // Template caches are static and shared by every Tom, so clearing them affects all instances.
    // Instance caches belong to this object only.
    if (!bInstanceCachesOnly)
    {
      size = _tomTemplateCaches.length;

      for (int i = 0; i < size; ++i)
      {
        _tomTemplateCaches[i].clearCache();
      }
    }

    // Dropping these references keeps a cleared cache from being bypassed through a stale
    // last-used object.
    _lastUsedProcessTemplate = null;
    _lastUsedProcessInstance = null;

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Creates a new PIID.
   *
   * @param isPersistent if true this piid represents a persistent piid
   *          otherwise not
   * @return The newly created PIID
   */
  public final PIID newPIID(boolean isPersistent, byte objectMetaType) 
  {
    return IdHelper.newPIID(isPersistent,objectMetaType);
  }

  /**
   * Deletes the staff query templates, staff query instances and retrieved users
   * of the given associated object from the caches and the database.
   */
  public final void deleteStaffQuery(int associatedObjectType, OID associatedOid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(associatedObjectType + ", " + associatedOid);

    Assert.precondition(
      _con != null || _dataSource != null,
      "_con != null || _dataSource != null");

    // Cache entries are removed first, and their QIIDs are collected then. Retrieved users can
    // only be deleted by QIID, so the QIIDs must be known before the staff query instances are
    // deleted.
    List qiids = deleteStaffQueryFromCache(associatedObjectType, associatedOid);

    try
    {
      int size = qiids.size();
      QIID qiid = null;

      for (int i = 0; i < size; i++)
      {
        qiid = (QIID) qiids.get(i);
        // Retrieved users go first, then templates and instances, all for the same associated
        // object.
        DbAccRetrievedUser.deleteDbByQIID(this, qiid);
      }

      DbAccStaffQueryTemplate.deleteDbByAssociatedOid(this, associatedObjectType, associatedOid);
      DbAccStaffQueryInstance.deleteDbByAssociatedOid(this, associatedObjectType, associatedOid);
    }
    catch (SQLException e)
    {
      // Wraps the checked SQLException so this method needs no throws clause.
      throw new TomSQLException(e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Removes the staff query templates, staff query instances and retrieved users
   * of the given associated object from the caches.
   *
   * @return the QIIDs of the affected staff query instances
   */
  private final List deleteStaffQueryFromCache(int associatedObjectType, OID associatedOid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(associatedObjectType + ", " + associatedOid);

    List staffQueryInstances = null;
    List qiids = new ArrayList();

    // Without a connection or data source, only cached instances can be found. Otherwise the
    // database is read, and the cache is passed along with it.
    if (_con == null && _dataSource == null)
    {
      staffQueryInstances = StaffQueryInstance.selectCacheByAssociatedOid(
        _staffQueryInstanceCache,
        associatedObjectType,
        associatedOid,
        false);
    }
    else
    {
      staffQueryInstances = StaffQueryInstance.selectDbByAssociatedOid(
        this,
        associatedObjectType,
        associatedOid,
        _staffQueryInstanceCache,
        false);
    }

    int size = staffQueryInstances.size();

    for (int i = 0; i < size; i++)
    {
      StaffQueryInstance staffQueryInstance = (StaffQueryInstance) staffQueryInstances.get(i);
      QIID qiid = staffQueryInstance.getQIID();
      qiids.add(qiid);
      RetrievedUser.deleteCacheByQIID(_retrievedUserCache, qiid);
    }

    // Cached templates and instances are removed whichever source supplied the list above.
    StaffQueryTemplate.deleteCacheByAssociatedOid(_staffQueryTemplateCache, associatedObjectType, associatedOid);
    StaffQueryInstance.deleteCacheByAssociatedOid(_staffQueryInstanceCache, associatedObjectType, associatedOid);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return qiids;
  }

  public final boolean hasTaskInstance(String name, String namespace, UTCDate validFrom)
  {
    Assert.assertion(
      name != null
        && validFrom != null
        && namespace != null,
      "name != null && validFrom != null && namespace != null");

    if (TraceLog.isTracing)
      TraceLog.entry(name + ", " + namespace + ", " + validFrom.toXsdString());

    TaskTemplate tTemp = getTaskTemplate(
      name,
      validFrom,
      namespace);

    // The template must exist; this method does not handle an unknown name, namespace or
    // validFrom.
    Assert.assertion(tTemp != null, "taskTemplate != null");

    boolean hasTIB = hasTaskInstance(tTemp.getTKTID());

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(hasTIB));

    return hasTIB;
  }

  /**
   * This method checks if at least one task instance exists for the given task template.
   * It checks the cache first and, if a connection or data source is available, the database.
   * 
   * @param tktid is the reference to the task template
   * @return true if at least one task instance is known
   */
  public boolean hasTaskInstance(TKTID tktid)
  {
    Assert.assertion(
        tktid != null,
        " tktid != null");

      if (TraceLog.isTracing)
        TraceLog.entry(tktid);

      // The cache is checked first. The database is read only when the cache finds nothing and a
      // connection or data source is set. Without either, the answer comes from the cache alone.
      boolean hasTaskInstance = TaskInstance.existCacheByTKTID(_taskInstanceCache, tktid);

      if (!hasTaskInstance && (_con != null || _dataSource != null)) 
      try
      {
        hasTaskInstance = DbAccTaskInstance.existByTKTID(this, tktid);
      }
     catch (SQLException e)
     {
        throw new TomSQLException(e);
     }        
 
      if (TraceLog.isTracing)
        TraceLog.exit(new Boolean(hasTaskInstance));

      return hasTaskInstance;

    }  

  public final List queryProcessTemplate(String strWhereClause, String strOrderByClause, Integer threshold, TimeZone timezone)
    throws QueryUnknownTableException,
      QueryUnknownColumnException,
      QueryUnknownOperatorException,
      QueryInvalidTimestampException,
      QueryInvalidOperandException,
      QueryUndefinedParameterException,
      QueryCannotJoinException,
      IdWrongFormatException,
      SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (TraceLog.isTracing)
      TraceLog.trace(
        TraceLogger.TYPE_DEBUG, 
        "where=" + String.valueOf(strWhereClause));
    if (TraceLog.isTracing)
      TraceLog.trace(
        TraceLogger.TYPE_DEBUG, 
        "order=" + String.valueOf(strOrderByClause));

    Assert.precondition(
      _con != null || _dataSource != null,
      "_con != null || _dataSource != null");

    //create local operating vars
    String whereClause = strWhereClause;
    // A null clause becomes empty, so the " AND" prefix is skipped on the first exclusion.
    if (whereClause == null)
      whereClause = "";

    List excludeApps = new ArrayList();

    boolean valid = false;
    List result = null;

    // Runs the query until a pass finds no new foreign application. A template whose application
    // is not in getProcessApplications() has its name added to excludeApps, and the query is
    // rebuilt with a NOT IN condition. The loop ends because each repeat needs at least one new
    // name. The result list is rebuilt on every pass.
    while (!valid)
    {
      // The condition is appended to the where clause left by the previous pass. Each repeat adds
      // another NOT IN list holding all names excluded so far.
      if (excludeApps.size()>0)
      {
        // A where clause that holds a MAX(VALID_FROM) subselect after its first character has its
        // last ')' cut off. The NOT IN condition then lands inside the subselect, and the ')' is
        // added back afterwards. Example: "VALID_FROM = (SELECT MAX(VALID_FROM) FROM T WHERE X)"
        // becomes "... WHERE X AND APPLICATION_NAME NOT IN ('a'))".
        boolean selectMaxQuery = whereClause.indexOf("SELECT MAX(VALID_FROM)")>0;
        if (selectMaxQuery)
        {
          // remove trailing ')' in here
          int lastBracket = whereClause.lastIndexOf(')');
          whereClause = whereClause.substring(0, lastBracket);
        }
        if (!whereClause.equals(""))
          whereClause += " AND";

        whereClause += " APPLICATION_NAME NOT IN (";
        boolean first = true;
        for (int i=0; i<excludeApps.size(); i++)
        {
          if (!first)
            whereClause += ",";
          whereClause += "'" + excludeApps.get(i) + "'";
          first = false;
        }
        whereClause += ")";

        if (selectMaxQuery)
        {
          whereClause += ")";
        }
      }

      //initialize the query parameters
      QueryParameters qp = new QueryParameters();
      qp.setTom(this);
      qp.setPrimaryTableName("PROCESS_TEMPLATE");
      qp.setSelectClause("PROCESS_TEMPLATE.PTID");
      qp.setWhereClause(whereClause);
      qp.setOrderClause(strOrderByClause);
      qp.setThreshold(threshold);
      qp.setTimezone(timezone);
      qp.setNoPrimaryTableJoin(false);
      qp.setQueryUse602Joins(_queryUse602Joins);

      //Execute the Query
      Query query = new Query(qp);

      //Iterate over the ResultSet
      result = new ArrayList();
      valid = true;
      QueryResultSet resultSet = query.execute(null);
      while (resultSet.next())
      {
        OID oid = resultSet.getOID(1);
        Assert.assertion(oid instanceof PTID, "oid instanceof PTID");
        PTID ptid = (PTID) oid;

        // Only this meta type is handled. Any other type fails the assertion instead of being
        // skipped.
        if (ptid.getObjectMetaType() == 16)
        {
          ProcessTemplateB processTemplateB = this.getProcessTemplateB(ptid);
          // A null template is dropped without being excluded. A template whose application is
          // already excluded is dropped without forcing another pass.
          if (processTemplateB != null &&
              getProcessApplications().containsKey(processTemplateB.getApplicationName()))
          {
            result.add(processTemplateB);
          }
          else if (processTemplateB != null && !excludeApps.contains(processTemplateB.getApplicationName()))
          {
            excludeApps.add(processTemplateB.getApplicationName());
            valid = false;
          }
        }
        else
        {
          Assert.assertion(false, "Unknown object meta type: " + ptid.getObjectMetaType());
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "excluded applications:" + excludeApps);
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(result.size()));

    return result;
  }

  public final List queryTaskTemplate(String strWhereClause, String strOrderByClause, Integer threshold, TimeZone timezone)
    throws QueryUnknownTableException,
      QueryUnknownColumnException,
      QueryUnknownOperatorException,
      QueryInvalidTimestampException,
      QueryInvalidOperandException,
      QueryUndefinedParameterException,
      QueryCannotJoinException,
      IdWrongFormatException,
      SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("where=" + strWhereClause + " order=" + strOrderByClause);

    //create local operating vars
    String whereClause = strWhereClause;
    if (whereClause == null)
      whereClause = "";

    List excludeApps = new ArrayList();

    boolean valid = false;
    List result = null;

    // Same repeat-until-stable scheme as queryProcessTemplate, but on TASK_TEMPL and its
    // APPLIC_NAME column.
    while (!valid)
    {
      if (excludeApps.size()>0)
      {
        boolean selectMaxQuery = whereClause.indexOf("SELECT MAX(VALID_FROM)")>0;
        if (selectMaxQuery)
        {
          // remove trailing ')' in here
          int lastBracket = whereClause.lastIndexOf(')');
          whereClause = whereClause.substring(0, lastBracket);
        }
        // After the ')' is cut off, the clause is empty only if no condition was given. Then no "
        // AND" is added.
        if (!whereClause.equals(""))
          whereClause += " AND";

        whereClause += " APPLIC_NAME NOT IN (";
        boolean first = true;
        for (int i=0; i<excludeApps.size(); i++)
        {
          if (!first)
            whereClause += ",";
          whereClause += "'" + excludeApps.get(i) + "'";
          first = false;
        }
        whereClause += ")";

        if (selectMaxQuery)
        {
          whereClause += ")";
        }
      }

      //initialize the query parameters
      QueryParameters qp = new QueryParameters();
      qp.setTom(this);
      qp.setPrimaryTableName("TASK_TEMPL");
      qp.setSelectClause("TASK_TEMPL.TKTID");
      qp.setWhereClause(whereClause);
      qp.setOrderClause(strOrderByClause);
      qp.setThreshold(threshold);
      qp.setTimezone(timezone);
      qp.setNoPrimaryTableJoin(false);
      qp.setQueryUse602Joins(_queryUse602Joins);

      //Execute the Query
      result = new ArrayList();
      valid = true;
      Query query = new Query(qp);
      if (TraceLog.isTracing)
        TraceLog.trace(
          TraceLogger.TYPE_DEBUG, 
          "Query string = " + query.getQueryString());
      QueryResultSet resultSet = query.execute(null);

      //Iterate over the ResultSet
      while (resultSet.next())
      {
        OID oid = resultSet.getOID(1);
        Assert.assertion(oid instanceof TKTID, "oid instanceof TKTID");
        TKTID tktid = (TKTID) oid;

        TaskTemplate taskTemplate = getTaskTemplate(tktid);
        if (taskTemplate != null)
        {
          String applicationName = taskTemplate.getApplicationName();
          // Ad-hoc templates are always kept. Inline templates need their application among the
          // process applications, other templates need it among the human task applications. &&
          // binds tighter than ||, so the two inner pairs group as shown.
          if (taskTemplate.getIsAdHoc()
              || (!taskTemplate.getIsInline() && getHumanTaskApplications().containsKey(applicationName)
                  || taskTemplate.getIsInline() && getProcessApplications().containsKey(applicationName)))
          {
            result.add(taskTemplate);
          }
          else if (!excludeApps.contains(taskTemplate.getApplicationName()))
          {
            excludeApps.add(taskTemplate.getApplicationName());
            valid = false;
          }
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(result.size()));

    return result;
  }

  /**
   * This method returns Process-templates for a given application
   * @param applicationName The name of the application
   * @param startedOnly boolean to indicate whether templates, which are stopped, should not be returned
   */
  public List getProcessTemplatesForApplication(String applicationName, boolean startedOnly)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(applicationName);

    Assert.precondition(_con != null || _dataSource != null, "_con != null || _dataSource != null");

    List processInstances = null;
    // Template rows come from the database only; the selection is given no cache.
    List retVal = ProcessTemplateB.selectDbByApplicationName(this, applicationName, null);

    if (!startedOnly)
    {
      // The list is returned as selected, possibly null. The exit trace allows for that.
      processInstances = retVal;
    }
    else
    {
      List newList = new ArrayList();

      //return only templates which are not stopped
      if (retVal != null)
        for (int i=0; i<retVal.size(); i++)
        {
          ProcessTemplateB template = (ProcessTemplateB) retVal.get(i);

          // State 2 counts as stopped, the value stopTaskTemplate writes for task templates. Every
          // other state is kept. A null selection yields an empty list in this branch.
          if (template.getState() != 2)
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template not stopped: "+template.getName());
            newList.add(template);
          }
        }

      processInstances = newList;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(processInstances == null ? 0 : processInstances.size()));

    return processInstances;
  }

  /**
   * This method returns Task-templates for a given application
   * @param applicationName The name of the application
   * @param startedOnly boolean to indicate whether templates, which are stopped, should not be returned
   */
  public List getTaskTemplatesForApplication(String applicationName, boolean startedOnly)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(applicationName);

    Assert.precondition(_con != null || _dataSource != null, "_con != null || _dataSource != null");

    List taskInstances = null;
    List retVal = TaskTemplate.selectDbByApplicationName(this, applicationName, null);

    if (!startedOnly)
    {
      taskInstances = retVal;
    }
    else
    {
      List newList = new ArrayList();

      //return only templates which are not stopped
      if (retVal != null)
        for (int i=0; i<retVal.size(); i++)
        {
          TaskTemplate template = (TaskTemplate) retVal.get(i);

          // State 2 counts as stopped, matching stopTaskTemplate. A null selection yields an empty
          // list in this branch.
          if (template.getState() != 2)
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template not stopped: "+template.getName());
            newList.add(template);
          }
        }

      taskInstances = newList;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(taskInstances == null ? 0 : taskInstances.size()));

    return taskInstances;
  }

  /**
   * This method returns all versions of Process-templates with instances B of an application
   * @param applicationName The name of the application.
   */
  public List getTemplatesWithProcessInstancesB(String applicationName)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(applicationName);

    Assert.assertion(
      _con != null
        || _dataSource != null,
      "_con != null || _dataSource != null");

    List retVal = new ArrayList();
    List allOfThem = ProcessTemplateB.selectDbByApplicationName(this, applicationName, null);
    // The selected list is used without a null check.
    if (allOfThem.size() > 0)
    {
      ProcessTemplateB template;

      for (int i = 0; i < allOfThem.size(); i++)
      {
        template = (ProcessTemplateB) allOfThem.get(i);
        // Costs a cache lookup, and possibly a database query, for each template version.
        if (hasProcessInstanceB(template.getPTID()))
        {
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template has an instance: "+template.getName());
          retVal.add(template);
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(retVal.size()));

    return retVal;
  }

  /**
   * Returns true if and only if there are instances of the specified process template
   *
   * @param ptid is the ID of the process template
   **/
  final boolean hasProcessInstanceB(PTID ptid) 
  {
    // Same order as hasTaskInstance(TKTID): the cache first, then the database only on a miss and
    // only when a connection or data source exists.
    boolean exists =
      ProcessInstanceB.existCacheByProcessTemplate(_processInstanceBCache, ptid);

    if (!exists && (_con != null || _dataSource != null))
    {
      try
      {
        exists = DbAccProcessInstanceB.existByProcessTemplate(this, ptid);
      }
      catch (SQLException e)
      {
        throw new TomSQLException(e);
      }
    }
    return exists;
  }

  public final void setProcessTemplateBState(
    String processTemplateName, 
    UTCDate validFrom, int state) throws ProcessTemplateNotFoundException
  {
    Assert.assertion(
      processTemplateName != null
        && validFrom != null,
      "processTemplateName != null && validFrom != null");

    if (TraceLog.isTracing)
      TraceLog.entry(processTemplateName + ", " + validFrom + ", " + state);

    Assert.precondition(
      (_con != null)
        || (_dataSource != null),
      "_con != null || _dataSource != null");
     // Locks the static template cache that all Tom instances share. The cache entry is removed
     // before the update, so the next read loads the new state from the database. The entry stays
     // removed even when no row matched and the exception is thrown.
     synchronized (_processTemplateBCache)
     {
        deleteProcessTemplateBFromCache(processTemplateName, validFrom);
        int updatedRows =
          DbHelper.executeUpdateStatement(
            StmtHelper.prepareStmtUpdateProcessTemplateBState(
               getConnection(),
              _dbSystem.getDbSystem(),
              this._databaseSchemaPrefix,
              processTemplateName,
              validFrom,
              state));
        // Zero updated rows means no template with this name and validFrom exists.
        if (updatedRows == 0)
	        throw new ProcessTemplateNotFoundException(
                              new Object[] {processTemplateName+", "+validFrom});
     }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * This method will start a task template in order to make new task instances
   * @param name The name of the task template
   * @param namespace The namespace of the task template
   * @param validFrom The (version) date of the task-template
   */
  public final void startTaskTemplate(String name, String namespace, UTCDate validFrom)
  {
    // State 1 makes the template usable for new task instances.
    setTaskTemplateState(name,namespace,validFrom,1);
  }

  /**
   * This method will stop a task template in order to prevent new task instances being made of it
   * @param name The name of the task template
   * @param namespace The namespace of the task template
   * @param validFrom The (version) date of the task-template
   */
  public final void stopTaskTemplate(String name, String namespace, UTCDate validFrom)
  {
    // State 2 is the value the started-only filters treat as stopped.
    setTaskTemplateState(name,namespace,validFrom,2);
  }

   /**
    * This method sets a task template into a different state
     @param name is the name of the task template
     @param namespace is the namespace of the task template
     @param validFrom is the date of the version of the template
     @param state is the state which is to given the task template
    */
 private final void setTaskTemplateState(
    String name, 
    String namespace, 
    UTCDate validFrom, int state)
 {
    if (TraceLog.isTracing)
      TraceLog.entry(name + ", " + namespace + ", " + validFrom + ", " + state);

    //update the cached template, if any, and the database
    synchronized (_taskTemplateCache)
    {
        TaskTemplate taskTemplate = TaskTemplate.selectCacheByNameValidFromNamespace(_taskTemplateCache, name, validFrom, namespace, _isCacheVisible);
        if (taskTemplate != null)
          taskTemplate._enState = state;
        DbHelper.executeUpdateStatement(StmtHelper.prepareStmtUpdateTaskTemplateState(
          getConnection(), 
          _dbSystem.getDbSystem(),
          this._databaseSchemaPrefix, 
          name, 
          validFrom, 
          namespace, 
          state));
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  } 

 /**
  * This method deletes unused staff query instances and retrieved users.
  * @return the number of deleted rows
  */
  public int cleanupUnusedStaffQueryInstances()
  {
    if (TraceLog.isTracing)
       TraceLog.entry();
   
    int sqiRows   = 0;
    int ruRows   = 0;
    
    //delete all unused SQI's within one step
    sqiRows = DbHelper.executeUpdateStatement(
                            StmtHelper.prepareStmtDeleteFromStaffQueryInstance(
                            getConnection(), _dbSystem.getDbSystem(), this._databaseSchemaPrefix));
    
    //delete all retrieved users not in use now
    ruRows = DbHelper.executeUpdateStatement(
                            StmtHelper.prepareStmtDeleteFromRetrievedUser(
                            getConnection(), _dbSystem.getDbSystem(), this._databaseSchemaPrefix));

    if (TraceLog.isTracing)
     TraceLog.exit();
    
    // The sum of rows removed from both tables, not a count of instances alone.
    return (sqiRows + ruRows);
  }

  /**
   * Static database system descriptor used when preparing statements for any Tom.
   */
  private static DbSystem _dbSystem = new DbSystem();
}
