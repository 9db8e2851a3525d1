package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.EntityWrapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.clientmodel.bean.TaskTemplateBeanExt;
import com.ibm.task.clientmodel.bean.TaskTemplateBeanPropertyExt;
import com.ibm.task.clientmodel.exception.HTMQueryException;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>BPCQuery</code> implementation for <code>TaskTemplates</code>.
 */
public class TaskTemplateQuery extends HTMQuery
{
  public static final String COPYRIGHT =
"\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";

  public static final String TYPE = HTMQueryConstants.TASKTEMPLATEQUERYTYPE;

  /**
   * Constructor of <code>TaskTemplateQuery</code>.
   */
  public TaskTemplateQuery()
  {
    // The query attributes fix the base table TASK_TEMPL and the key column TKTID for this query
    // type.
    super(new TaskTemplateQueryAttributes());
    setType(TYPE);
  }

  /**
   * Invoke the main business command on the/a HTMManager. Returns a list of transformed 
   * task template beans.
   * <p> 
   * <code>Note</code>: has to be implemented to overwrite super class implementation!   
   * 
   * @return List
   * 
   * @throws ClientException if the command has internal errors    
   */
  @Override
  protected List executeHTMResultSetQuery() throws ClientException
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(traceQueryString());
    
    // call command
    TaskTemplate[] result = executeTaskTemplateQuery();
    
    // transform entities to beans
    List resultList = transform(result);
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit("returning " + resultList.size() + " templates");
    
    return resultList;
  }
  
  /**
   * Execute task template query.
   * 
   * @return TaskTemplate[]
   * 
   * @throws ClientException if the command has internal errors
   */
  private TaskTemplate[] executeTaskTemplateQuery()
    throws ClientException
  {
    TaskTemplate[] result = null;
    try {
      // The WHERE clause is adapted for templates before it is sent; no query properties are
      // passed, which is the null argument.
      result = getService().queryTaskTemplates(
          updateWhereClauseForTemplates(getWhereClause()),
          getOrderClause(), 
          getThreshold(), null);
    }
    catch (Exception ex) {
      // Any failure, including runtime exceptions, is wrapped together with the query string so
      // that the failing query can be identified.
      throw new HTMQueryException(
          new Object[]{getQueryString()}, ex);
    }
    return result;
  }
  
  /**
   * Transforms the given <code>TaskTemplate</code> entity array 
   * to a <code>List<TaskTemplateBean></code>. If the input array is null or has
   * the size 0, an empty <code>List</code> will be returned.
   * 
   * @param result
   * @return List
   */
  private List transform(TaskTemplate[] result)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Number of templates " + (result != null ? result.length : 0));

    // transform to list of beans
    List beans = null;
    // A null or empty result yields an empty list, never null, so callers can call size() safely.
    if (result != null && result.length > 0)
    {
      beans = new ArrayList(result.length);
      for (int i = 0; i < result.length; i++)
      {
        // Each bean keeps the connection, so that it can load further data later.
        beans.add(new TaskTemplateBeanPropertyExt(result[i], getConnection()));
      }      
    }
    else
      beans = new ArrayList(0);
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit("Returned templates " + beans.size());
    
    return beans;
  }
  
  /**
   * Transforms the given <code>TaskTemplate</code> to a <code>TaskTemplateBean</code>.
   * 
   * @param entity
   * 
   * @return Object
   */
  @Override
  protected Object createBean(EntityWrapper entity)
  {
    // retrieve the key 
    TKTID id = (TKTID) getHTMQueryTableKeyAttribute(entity, TaskTemplateBeanExt.propertyNameToDBMap.get("ID"));
    
    // The key is read from the column mapped to the bean property "ID" in the table row, then
    // passed together with the entity, connection and locale.
    return new TaskTemplateBeanPropertyExt(entity.getHTMEntity(), id, getConnection(), getLocale());
  }  
  
} // class TaskTemplateQuery
