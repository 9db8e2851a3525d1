package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.GenericBPCQueryExt;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.InvalidTypeForQueryException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.bean.EscalationBean;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;
import com.ibm.task.clientmodel.bean.TaskTemplateBean;
import com.ibm.task.clientmodel.exception.HTMQueryException;
import com.ibm.task.clientmodel.util.HTMUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class for queries for Java Client for BPC.<br>
 * This class extends GenericBPCQueryExt and implements the execute() method which
 * transforms the result of the HTM query into the instances of the beans.<br>
 */
public class GenericHTMQuery extends GenericBPCQueryExt
{
    /** @ibm-not-published */
    public static final String
    COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

    /** connection **/
    private HTMConnection connection;

    /**
     * Retrieve the result set for this query.
     * 
     * @return the result set for this query
     * @exception ClientException
     */
    @Override
    public List execute() throws ClientException
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.entry();
      
      QueryResultSet result = null;
      // Checked before the query because the service lookup needs the connection.
      Assert.assertion(getConnection() != null, "No connection set for query" + getClass());
      
      result = executeHTMQuery();
        
      List beans = null;
      String type = getType();      
      // Task templates are rejected here even though the type matches a known bean, since this
      // query only builds instances and escalations.
      if (TaskTemplateBean.class.getName().equals(type))
      {
          throw new InvalidTypeForQueryException(new Object[] { TaskTemplateBean.class.getName(),  getClass()});
      }
      else if (TaskInstanceBean.class.getName().equals(type))
      {
          beans = transformToTaskInstances(result);
      } 
      else if (EscalationBean.class.getName().equals(type))
      {
          beans = transformToEscalations(result);
      }
    	else
    	{
    		// Any other type fails too, so beans is never null when traced or returned.
    		throw new InvalidTypeForQueryException(new Object[] { type,  getClass()});
    	}

      if (BPCClientTrace.isTracing)
        BPCClientTrace.exit("Returned Instances "+beans.size());
      
      return beans;
    }

    /**
     * Executes the query for HumanTaskManagerService and
     * the select and where clause. The result is returned.
     * 
     * @return The query result
     * @exception ClientException
     */
	private QueryResultSet executeHTMQuery() throws ClientException
  {
    /* get the service */
    try
    {
      HumanTaskManagerService taskService = HTMUtils.getHumanTaskManagerService(getConnection());
      // queryAll is chosen when the query is flagged for it; both branches pass the same clauses
      // and threshold.
      if (getUseQueryAll())
      {
        return taskService.queryAll(getSelectClause(), 
                                  getWhereClause(), 
                                  getOrderClause(), 
                                  null,
                                  getThreshold(), 
                                  null);
      }

      return taskService.query(getSelectClause(), 
                                getWhereClause(), 
                                getOrderClause(),
                                getThreshold(), 
                                null);
    }
    catch (TaskException taskEx)
    {
      // Service errors are wrapped with the query string, and transport errors as communication
      // errors.
      throw new HTMQueryException(new Object[] { getQueryString() }, taskEx);
    }
    catch (RemoteException re)
    {
      throw new CommunicationException(new Object[] { this.getClass() }, re);
    }
  }

	/**
   * @return Returns the connection.
   */
  public HTMConnection getConnection()
  {
    return connection;
  }

  /**
   * @param htmConnection The connection to set.
   */
  public void setConnection(HTMConnection htmConnection)
  {
    this.connection = htmConnection;
  }

  /**
   * Retrieves the HumanTaskManagerService bound to this query.
   * 
   * @return HumanTaskManagerService bound to this query.
   * @exception ClientException
   */
  public HumanTaskManagerService getService() throws ClientException
  {
    Assert.assertion(getConnection() != null, "No connection set for query" + getClass());
    return HTMUtils.getHumanTaskManagerService(getConnection());
  }
  
  /**
   * Transform the given result set to a list of task instances.
   * 
   * @param result the query result set
   * @return the list of task instances
   */
  private List<TaskInstanceBean> transformToTaskInstances(QueryResultSet result)
  {
    ArrayList<TaskInstanceBean> array = null;
    
    int entries = result.size();
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returned Instances "+entries);
   
    // An empty result still yields an empty list, never null.
    if (entries > 0)
    {
      array = new ArrayList<TaskInstanceBean>(entries);
   
      for (int i = 0; i < entries; i++)
      {
        // The cursor starts before the first row, so next() must come before each bean reads the
        // current row.
        result.next();
        array.add(new TaskInstanceBean(result, connection));        
      }
    }
    else
    {
      array = new ArrayList<TaskInstanceBean>();
    }

    return array;
  }
  
  /**
   * Transform the given result set to a list of escalations.
   * 
   * @param result the query result set
   * @return the list of escalations
   */
  private List<EscalationBean> transformToEscalations(QueryResultSet result)
  {
    if (BPCClientTrace.isTracing)
    BPCClientTrace.entry();
    
    ArrayList<EscalationBean> array = null;
    
    int entries = result.size();
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returned Instances "+entries);
   
    if (entries > 0)
    {
      array = new ArrayList<EscalationBean>(entries);
   
      for (int i = 0; i < entries; i++)
      {
        // Same order as above: advance the cursor first, then build the bean from the current row.
        result.next();
        array.add(new EscalationBean(result, getConnection()));        
      }
    }
    else
    {
      array = new ArrayList<EscalationBean>();
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
    return array;
  }

}
