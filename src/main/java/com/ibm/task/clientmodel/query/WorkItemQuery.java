package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.PropertyNotSetException;
import com.ibm.bpc.clientcore.util.QueryResultSetWrapper;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBeanExt;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.clientmodel.bean.TaskInstanceBeanExt;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;
import com.ibm.task.clientmodel.util.LocalisedDescEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <p>
 * Represents the query retrieving work items from the defined
 * QueryAttributes. With this class you may provide filter and select attributes
 * for a work item query.
 * </p>
 * 
 * <p>
 * When defining the select and filter attribute values, the unique identifier
 * of the object is used. The identifier for the work item is the work item id
 * (WIID).
 * </p>
 * 
 * <p>
 * The query result is a list of WorkItemBeanExt objects.
 * </p>
 */
@SuppressWarnings("deprecation")
public class WorkItemQuery extends HTMQuery  {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Software Co. 2005, 2010.\n\n";

  /** the entity type */
  public static final String TYPE = HTMQueryConstants.WORKITEMQUERYTYPE;

  /** flag if task display names have to be read too */
  private boolean retrieveTaskDisplayNames = false;

  /** initial collection of task instance beans to hold task instance display names */
  private Map<TKIID,TaskInstanceBeanExt> taskInstanceBeans = null;
  /** supplied task instance ids */
  private List<TKIID> taskInstanceIds = null;

  /** initial collection of process instance beans to hold process instance display names */
  private Map<PIID,ProcessInstanceBeanExt> processInstanceBeans = null;
  /** supplied process instance ids */
  private List<PIID> processInstanceIds = null;

  /**
   * <p>
   * Creates a new WorkItemQuery object using WorkItemQueryAttributes.
   * The select attributes will be set to a DISTINCT set of WORK_ITEM columns.
   * The order by attribute will be set to creationTime, DESC.
   * </p>
   * @see com.ibm.bpc.clientcore.OrderInfo
   * @see com.ibm.task.clientmodel.query.WorkItemQueryAttributes
   * @see com.ibm.task.clientmodel.query.WorkItemFilterAttributes
   */
  public WorkItemQuery() {
    super(new WorkItemQueryAttributes());
    // The query type is set after the super call, so it overrides any type the superclass
    // constructor assigns.
    setType(TYPE);
  }

  /**
   * Sets the flag that task display names have to be retrieved too.
   * Default is false.
   * 
   * @param flag flag if task display names have to be retrieved
   */
  public void setRetrieveTaskDisplayNames(boolean flag) {
    retrieveTaskDisplayNames = flag;
  }

  /**
   * Sets task instance beans for the task display names beeing retrieved.
   * To be used with the identifiers of WorkItemBeanExt.
   * 
   * <p><b>Note:</b> a non-empty list discards previously set
   * process instance beans.</p>
   * 
   * @param tis list of task instance beans
   */
  public void setTaskInstanceBeans(List<TaskInstanceBeanExt> tis) {
    // Passing null throws NullPointerException. An empty list clears the beans but keeps the old
    // taskInstanceIds, so the filter below is applied again with the previous ids.
    if (tis.size() > 0) {
      // Task and process instance beans are mutually exclusive. Clearing processInstanceBeans
      // switches getSelectClause and executeHTMResultSetQuery back to the task path.
      processInstanceBeans = null;
      taskInstanceBeans = new HashMap<TKIID,TaskInstanceBeanExt>(tis.size());
      taskInstanceIds = new ArrayList<TKIID>(tis.size());
      Iterator<TaskInstanceBeanExt> it = tis.iterator();
      while (it.hasNext()) {
        TaskInstanceBeanExt bean = it.next();
        TKIID tkiid = bean.getID();
        taskInstanceBeans.put(tkiid, bean);
        taskInstanceIds.add(tkiid);
      }
    } else {
      // no task instances provided
      taskInstanceBeans = null;
    }
    // set task instance ids filter additionally
    getWorkItemAdministrationFilterAttributes().addTaskInstanceIds(taskInstanceIds);
  }

  /**
   * Gets task instance beans for the task display names being retrieved.
   * 
   * @return map of tkiid / task instance beans, <code>never null</code>
   * @throws PropertyNotSetException if the task instance beans are not set
   */
  protected Map<TKIID,TaskInstanceBeanExt> getTaskInstanceBeans() throws PropertyNotSetException {
    // An empty map counts as not set, so callers never see an empty result from this getter.
    if (taskInstanceBeans == null || taskInstanceBeans.size() == 0)
      throw new PropertyNotSetException(new Object[] { "taskInstanceBeans", this.getClass() });
    return taskInstanceBeans;
  }

  /**
   * Gets task instance ids set on this query.
   * 
   * @return list of tkiids, <code>never null</code>
   * @throws PropertyNotSetException if the task instance ids are not set
   */
  protected List<TKIID> getTaskInstanceIds() throws PropertyNotSetException {
    if (taskInstanceIds == null || taskInstanceIds.size() == 0)
      throw new PropertyNotSetException(new Object[] { "taskInstanceIds", this.getClass() });
    return taskInstanceIds;
  }

  /**
   * Sets process instance beans for the work items beeing retrieved.
   * To be used with the identifiers of WorkItemBeanExt.
   * 
   * <p><b>Note:</b> a non-empty list discards previously set
   * task instance beans.</p>
   * 
   * @param pis list of process instance beans
   */
  public void setProcessInstanceBeans(List<ProcessInstanceBeanExt> pis) {
    // Passing null throws NullPointerException. A non-empty list clears the task beans and turns
    // off display-name retrieval, because the process path never reads task names.
    if (pis.size() > 0) {
      taskInstanceBeans = null;
      retrieveTaskDisplayNames = false;
      processInstanceBeans = new HashMap<PIID,ProcessInstanceBeanExt>(pis.size());
      processInstanceIds = new ArrayList<PIID>(pis.size());
      Iterator<ProcessInstanceBeanExt> it = pis.iterator();
      while (it.hasNext()) {
        ProcessInstanceBeanExt bean = it.next();
        PIID piid = bean.getID();
        processInstanceBeans.put(piid,bean);
        processInstanceIds.add(piid);
      }
    } else {
      // no process instances provided
      processInstanceBeans = null;
    }
    // set process instance ids filter additionally
    getWorkItemAdministrationFilterAttributes().addProcessInstanceIds(processInstanceIds);
  }

  /**
   * Gets process instance beans set on this query.
   * 
   * @return map of piid / process instance beans, <code>never null</code>
   * @throws PropertyNotSetException if the process instance beans are not set
   */
  protected Map<PIID,ProcessInstanceBeanExt> getProcessInstanceBeans() throws PropertyNotSetException {
    if (processInstanceBeans == null
        || processInstanceBeans.size() == 0)
      throw new PropertyNotSetException(
          new Object[] { "processInstanceBeans", this.getClass() });
    return processInstanceBeans;
  }

  /**
   * Gets process instance ids set on this query.
   * 
   * @return list of piids, <code>never null</code>
   * @throws PropertyNotSetException if the process instance ids are not set
   */
  protected List<PIID> getProcessInstanceIds() throws PropertyNotSetException {
    if (processInstanceIds == null
        || processInstanceIds.size() == 0)
      throw new PropertyNotSetException(
          new Object[] { "processInstanceIds", this.getClass() });
    return processInstanceIds;
  }

  /**
   * Get the select clause for this query.
   * 
   * @return the select clause
   */
  public String getSelectClause() {
    String queryFor = super.getSelectClause();
    // The return value is discarded; the call is kept only for whatever effect it has.
    getQueryAttributes();
    // A non-null processInstanceBeans means the process-only path is in use, so TASK.NAME and
    // TASK.TKIID are not selected.
    boolean processInstancesOnly = (processInstanceBeans != null);
    if (!processInstancesOnly) {
      // add task name and task instance id
      queryFor += ", TASK.NAME, TASK.TKIID";
    }
    return queryFor;
  }

  /**
   * Execute the HTM query for retrieving work items.
   * 
   * @return a list containing the WorkItemBeanExt objects
   * @throws ClientException
   */
   @SuppressWarnings({ "unchecked" })
  protected List executeHTMResultSetQuery()
    throws ClientException {
    // trace method entry
    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    // clear cache for next task template query
    resetQueryForTaskTemplateDesc();
    QueryResultSet resultSet = null;

    // Construct the components of the SQL query
    String queryFor = getSelectClause();
    // Task instance descriptions are joined into the select only when there are no task beans, no
    // process beans and a locale is set. Otherwise names come from the beans, or are not needed.
    boolean processInstancesOnly = (processInstanceBeans != null);
    if (taskInstanceBeans == null && !processInstancesOnly && getLocale() != null) {
      if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "add task display name and description to query!");
      // add task instance display name and description
      queryFor += ", " + getSelectTaskInstanceDesc();
    }
    String certainFor = getWhereClause();
    // perform SQL query
    resultSet =
      executeGenericHTMQuery(queryFor, certainFor, getOrderClause(), getThreshold());

    // get list of query result beans
    List<WorkItemBeanExt> resultList = transformToBeans(new QueryResultSetWrapper(resultSet));

    // add additional data
    if (processInstancesOnly) {
      // On the process path the result set is not needed after the beans are built, so it is
      // dropped here.
      resultSet = null; // gc resultSet
      // simply set process instance display names
      resultList = addProcessInfo(resultList);
    } else {
      // certainFor is passed through so that the optional task template description query uses the
      // same where clause.
      resultList = addTaskInfo(resultList,resultSet,certainFor);
    }

    if (BPCClientTrace.isTracing) BPCClientTrace.exit("returning " + resultList.size() + " instances");
    return resultList;
  }

  /**
   * Add additional process informations to result bean list.
   * @param resultList
   * @return <code>resultList</code> with added additional process information
   * @throws PropertyNotSetException
   */
  private List<WorkItemBeanExt> addProcessInfo(List<WorkItemBeanExt> resultList) throws PropertyNotSetException {
    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    // A null list skips enrichment. getProcessInstanceBeans throws if the beans are empty, but the
    // process path is only taken when they are non-null and were filled from a non-empty list.
    if (resultList != null) { // only if result list filled
      Map<PIID,ProcessInstanceBeanExt> pis = getProcessInstanceBeans();
      Iterator<WorkItemBeanExt> it = resultList.iterator();
      while (it.hasNext()) {
        WorkItemBeanExt wiBean = it.next();
        // object type 3: the work item belongs to a process instance
        if (wiBean.getObjectType() == 3) {
          // A work item whose process is not in the map gets null from the lookup, and that null
          // is passed to setProcessInstance.
          wiBean.setProcessInstance(pis.get((PIID) wiBean.getObjectID()));
        }
      }
    }
    if (BPCClientTrace.isTracing) BPCClientTrace.exit();
    return resultList;
  }

  /**
   * Add additional task informations to result bean list.
  * @param resultList
  * @param resultSet
  * @param certainFor
  * @return <code>resultList</code> with added additional task information
  * @throws ClientException
  */
 @SuppressWarnings("unchecked")
  private List<WorkItemBeanExt> addTaskInfo(List<WorkItemBeanExt> resultList,
      QueryResultSet resultSet, String certainFor) throws ClientException {
    if (BPCClientTrace.isTracing) BPCClientTrace.entry();

    if (resultList != null) {

      // get task instance descriptions
      Map<String, LocalisedDescEntry> taskInstanceDescByOid = getTaskInstanceDescValues(resultSet);
      // The descriptions are read from the result set before this line, because the set is
      // released here.
      resultSet = null;

      // Names taken from supplied task beans win over reading localized names from the database.
      if (taskInstanceBeans != null && taskInstanceBeans.size() > 0) {
        if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "retrieving display names from task instance beans!");
        // set display name
        resultList = addDisplayNames(resultList);
      } else if (retrieveTaskDisplayNames && getLocale() != null) {
        if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "add task display name and description to query!");

        QueryResultSet resultSetTaskTemplateDesc = null;
        Map<String, LocalisedDescEntry> taskTemplateDescByOid = null;

        // check whether a second query to retrieve task template descriptions
        // is needed
        if (getQueryForTaskTemplateDesc()) {
          if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Additional task template description query!");
          // This second query runs only when the description cache lacks some templates; cached
          // templates are resolved per bean in addDescValuesToBean.
          resultSetTaskTemplateDesc = executeTaskTemplateDescQuery(certainFor);
          if (resultSetTaskTemplateDesc != null) {
            taskTemplateDescByOid = getTaskTemplateDescValues(resultSetTaskTemplateDesc);
          } else {
            if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Task template description query returned null!");
          }
        } else {
          // no additional task template description query needed;
          // descriptions will be read from query cache in method addDescValuesToBean
          if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No additional task template description query needed!");
        }
        // calculate localized fields
        resultList = addDescValues(resultList, taskInstanceDescByOid, taskTemplateDescByOid);
      } else {
        resultSet = null; // gc resultSet
        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No retrieval of task display names!");
      }
    }

    // This dereferences resultList after the null check above, so a null list fails here with
    // NullPointerException.
    if (BPCClientTrace.isTracing) BPCClientTrace.exit("returning " + resultList.size() + " instances");
    return resultList;
  }

  /**
   * Supplement the trace string with the filters set on this query.
   * 
   * @param queryFor the select clause
   * @param certainFor the where clause
   * @param order the order by clause
   * @param treshold the threshold
   */
  protected String traceQueryString(String queryFor, String certainFor, String order, Integer treshold) {
    StringBuffer sb = new StringBuffer(super.traceQueryString(queryFor, certainFor, order, treshold));
    if (retrieveTaskDisplayNames) {
      if (taskInstanceBeans != null) {
        sb.append("\ntaskInstanceBeans: ").append(getWorkItemAdministrationFilterAttributes().getAttribute("tkiids"));
      }
    }
    // The description clauses are traced only when no query table name is set.
    if (getQueryAttributes().getQueryTableName() == null) {
      sb.append("\nretrieveTaskDisplayNames: ").append(retrieveTaskDisplayNames);
      if (retrieveTaskDisplayNames) {
        if (taskInstanceBeans == null) {
          sb.append("\nSelectTaskDesc clause: ").append(getSelectTaskInstanceDesc());
          sb.append("\nSelectTaskTemplateDesc clause: ").append(getSelectClauseTaskTemplateDesc());
        }
      }
    }
    return sb.toString();
  }

 /**
  * Update localized beans, including lookup of task names/descriptions in the
  * cache if necessary.
  * @param beans
  * @param descMap
  * @param descMap2
  * @return list of updated beans
  */
 private List<WorkItemBeanExt>  addDescValues(List<WorkItemBeanExt> beans,
     Map<String, LocalisedDescEntry> descMap, Map<String, LocalisedDescEntry> descMap2) {
   WorkItemBeanExt bean;
   if (beans != null) {
     Iterator<WorkItemBeanExt> it = beans.iterator();
     while (it.hasNext()) {
       bean = it.next();
       String tkiid = bean.getID().toString();
       // The description maps are keyed by the string form of the bean ID; a work item with no
       // entry gets null, which is handed to the resolver.
       LocalisedDescEntry le = descMap.get(tkiid);
       LocalisedDescEntry le2 = null;
       if (descMap2 != null) {
         // may be null, because only a subset of task template ids may have
         // been received from the query cache
         // if null then the description is read in addDescValuesToBean function
         le2 = descMap2.get(tkiid);
       }
       bean = addDescValuesToBean(bean, le, le2);
     }
   }
   return beans;
 }

 /**
  * Update localized bean, including lookup of task name/description in the cache if necessary.
  * @param bean - localized portion of the bean will be set
  * @param le - the localised values that we received from the query (this comes
  *        from the task instance description)
  * @param le2 - the localized values that we received from the query (this comes
  *        from the task template description; if null they are read from the WI DescCache)
  */
 private WorkItemBeanExt addDescValuesToBean(WorkItemBeanExt bean,
     LocalisedDescEntry le, LocalisedDescEntry le2) {
   Locale locale = getLocale();
   String tkiid = bean.getID().toString();
   TKTID tmpTktid = bean.getTaskTemplateID();
   if (tmpTktid != null) {
     String tktid = tmpTktid.toString();
     // A template description fetched by the query is stored in the cache for later queries; when
     // there is none, the cached one is used, which may also be null.
     if (le2 != null) { // tkiid must have an entry in the desc map
       addTaskTemplateDescriptionToCache(tktid, le2);
     } else {
       // retrieve description from cache
       le2 = getTaskTemplateDescriptionFromCache(tktid);
     }
   }
   String displayName = LocalisedDescEntry
     .getResolvedInstanceDisplayName(le, le2);
   if (BPCClientTrace.isTracing) {
     BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting localized values for "
       + tkiid + " for locale " + locale.toString() + " -> displayName: "+displayName);
   }
   
   // The resolved name is stored for this query's locale. A null locale fails in the trace above,
   // but only when tracing is on.
   bean.setLocalisedTaskDisplayName(displayName, locale);
   
   return bean;
 }

 /**
  * Add display names to the supplied work item beans from task instance beans
  * set via setTaskInstanceBeans().
  * 
  * @param resultList
  * @return <code>resultList</code> with display names set
  */
 private List<WorkItemBeanExt> addDisplayNames(List<WorkItemBeanExt> resultList) {
   if (resultList != null) {
     Iterator<WorkItemBeanExt> it = resultList.iterator();
     while (it.hasNext()) {
       WorkItemBeanExt wiBean = it.next();
       OID oid = wiBean.getObjectID();
       // Only task-owned work items are looked up, and beans missing from the map keep their
       // current display name.
       if (oid != null && oid instanceof TKIID) {
         TaskInstanceBeanExt tiBean = taskInstanceBeans.get(oid);
         if (tiBean != null) {
           wiBean.setLocalisedTaskDisplayName(
             tiBean.getDisplayName().getString(getLocale()),
             getLocale());
         }
       }
     }
   }
   return resultList;
 }

/**
  * Create a WorkItemBean from the result set.
  */
 protected Object createBean(QueryResultSetWrapper resultSet) {
  // calling WorkItemBean constructor
  WorkItemBeanExt newBean = new WorkItemBeanExt(resultSet.getHTMQueryResultSet(), getConnection(), getLocale());
  // object type 5: the work item belongs to a task instance
  if (5 == newBean.getObjectType()) {
    TKTID tktid = null;
    // The template ID is handed to checkDescCacheForTaskTemplate while each bean is built, before
    // the description query check in addTaskInfo.
    if ((tktid = newBean.getTaskTemplateID()) != null) {
      checkDescCacheForTaskTemplate(tktid.toString());
    }
  }
  return newBean;
}
}
