package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.GenericBPCQueryExt;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.InvalidTypeForQueryException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;
import com.ibm.bpe.clientmodel.bean.ProcessTemplateBean;
import com.ibm.bpe.clientmodel.exception.BFMQueryException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Generic query against the BusinessFlowManagerService returning process instance
 * or activity instance beans.
 */
public class GenericBFMQuery extends GenericBPCQueryExt
{
   /** Copyright notice */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
     
   /** BFM connection to the business flow manager */
   private BFMConnection connection = null;
   
   /* (non-Javadoc)
    * @see com.ibm.bpc.clientcore.GenericBPCQueryExt#execute()
    */
   @Override
   public List execute() throws ClientException
   {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.entry(getQueryString());
     
      // The connection must be set before execute; the service lookup depends on it.
      Assert.assertion(getConnection() != null, "No connection set for query"
            + getClass());          
      
      // The query runs before the type check, so an unsupported type still costs a service call
      // before it is rejected.
      QueryResultSet result = executeBFMQuery();
      List beans = null;
      String type = getType();
      // Process template types are explicitly rejected: this query only produces process or
      // activity instances.
      if (ProcessTemplateBean.class.getName().equals(type))
      {
         throw new InvalidTypeForQueryException(new Object[]{ProcessTemplateBean.class.getName(), getClass()});
      }
      else if (ProcessInstanceBean.class.getName().equals(type))
      {
         beans = transformToProcessInstances(result);
      }
      else if (ActivityInstanceBean.class.getName().equals(type))
      {
         beans = transformToActivityInstances(result);
      }
      else
      {
         // Any other type is rejected with the type and this class named.
         throw new InvalidTypeForQueryException(new Object[]{type, getClass()});
      }
      
      if (BPCClientTrace.isTracing)
       BPCClientTrace.exit("Returned Instances " + (beans == null ? 0 : beans.size()));     
      
      return beans;
   }
   /**
    * Gets the BFM connection.
    * The connection has to be set explicitly.
    * @return connection to the business flow manager
    */
   public BFMConnection getConnection()
   {
      return connection;
   }


   /**
    * Sets the BFM connection to be used for executing the BFM query.
    * @param c the connection to use
    */
   public void setConnection(BFMConnection c)
   {
      // Unlike BFMQuery, setting the connection here does not update any admin or monitor flags.
      this.connection = c;    
   }
   
   /**
    * Invokes the BFM query API with the current select, where clause, order clause and threshold.
    * @return query results
    * @throws ClientException any exception that occurred during query execution
    */
   private QueryResultSet executeBFMQuery() throws ClientException
   {
      try
      {
         // queryAll if requested, query otherwise
         BusinessFlowManagerService bfms = BFMUtils.getBusinessFlowManagerService(getConnection());
         // queryAll takes an extra null argument between order clause and threshold that query
         // does not have.
         if (getUseQueryAll())
            return bfms.queryAll(
                  getSelectClause(),
                  getWhereClause(),
                  getOrderClause(),
                  null,
                  getThreshold(),
                  null);
         else
            return bfms.query(
               getSelectClause(),
               getWhereClause(),
               getOrderClause(),
               getThreshold(),
               null);
      }
      catch (ProcessException e)
      {
         // Process failures carry the query string; remote failures below are tagged with the
         // class instead.
         throw new BFMQueryException(new Object [] { getQueryString() }, e);
      }
      catch (RemoteException re)
      {
         throw new CommunicationException(new Object [] { getClass() }, re);
      }  
   }
   
   /**
    * Transforms the given query result set into a list of process instance beans.
    * @param resultSet result to convert
    * @return List of ProcessInstanceBeans, or null, if no results available in the given object.
    */
   private List<ProcessInstanceBean> transformToProcessInstances(QueryResultSet resultSet)
   {
      ArrayList<ProcessInstanceBean> array = null;
      // size() is called without a null check, so a null result set throws here.
      int entries = resultSet.size();
      if (BPCClientTrace.isTracing)
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returned Instances " + entries);
      // Zero entries give null rather than an empty list.
      if (entries > 0)
      {
         array = new ArrayList<ProcessInstanceBean>(entries);
         for (int i = 0; i < entries; i++)
         {
            // The cursor must advance before each read; the beans are built from the current row.
            resultSet.next();
            array.add(new ProcessInstanceBean(resultSet, this.connection));
         }
      }
      return array;
   }
   
   /**
    * Transforms the given query result set into a list of activity instance beans.
    * @param resultSet result to convert
    * @return List of ActivityInstanceBeans, or null, if no results available in the given object.
    */
   private List<ActivityInstanceBean> transformToActivityInstances(QueryResultSet resultSet)
   {
      ArrayList<ActivityInstanceBean> array = null;
      int entries = resultSet.size();
      if (BPCClientTrace.isTracing)
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returned Instances " + entries);
      if (entries > 0)
      {
         array = new ArrayList<ActivityInstanceBean>(entries);
         for (int i = 0; i < entries; i++)
         {
            resultSet.next();
            // Each bean is built from the result set's current row and this query's connection.
            array.add(new ActivityInstanceBean(resultSet, this.connection));
         }
      }
      return array;
   }
   
}
