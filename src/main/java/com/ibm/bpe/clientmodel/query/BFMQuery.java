package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.QueryTableMissingException;
import com.ibm.bpc.clientcore.exception.QueryTableParameterMissingException;
import com.ibm.bpc.clientcore.exception.QueryTableParameterValueInvalidException;
import com.ibm.bpc.clientcore.query.BPCQueryPropertyExt;
import com.ibm.bpc.clientcore.util.AuthorizationOptionsWrapper;
import com.ibm.bpc.clientcore.util.EntityResultSetWrapper;
import com.ibm.bpc.clientcore.util.EntityWrapper;
import com.ibm.bpc.clientcore.util.FilterOptionsWrapper;
import com.ibm.bpc.clientcore.util.QueryResultSetWrapper;
import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.exception.BFMQueryException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.query.api.ParameterInvalidException;
import com.ibm.bpe.query.api.ParameterNotFoundException;
import com.ibm.bpe.query.api.UnknownQueryTableException;
import com.ibm.bpe.util.Assert;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract superclass for query handlers that use the BusinessFlowManagerService to retrieve instance or template
 * information.
 * <p>
 * All instances of this class require a connection to the BusinessFlowManagerService. The connection can be specified
 * using the setConnection() method.
 */
public abstract class BFMQuery extends BPCQueryPropertyExt
{
   /** Copyright notice */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";
   
   /** Required connection to BFMS */
   private BFMConnection connection;
   
   /**
    * Creates an empty instance.
    */
   public BFMQuery()
   {
      super();
   }

   /**
    * Creates an instance based on the given query attributes.
    * @param queryAttributes
    */
   public BFMQuery(BPCQueryAttributes queryAttributes)
   {
      super(queryAttributes);
   }
   
   @Override
   public String getWhereClause()
   {
      return super.getWhereClause();
   }
   
   @Override
   public List executeBPCQuery() throws ClientException
   {
      if (BPCClientTrace.isTracing)
         BPCClientTrace.entry();
      
      List result = null;
      
      // The connection must be set before execution; without it the service lookup has nothing to
      // use.
      Assert.assertion(getConnection() != null, "No connection set for query"
            + getClass());
      
      result = executeBFMQuery();
      
      // Assumes executeBFMQuery returned a non-null list, since size() is called on it while
      // tracing.
      if (BPCClientTrace.isTracing)
        BPCClientTrace.exit("Returning " + result.size() + " items"); 
      
      return result;
   }
   
   
   /**
    * Executes the query expressed in the <code>this</code> object against BFM interface,
    * and transform contained query results into client bean instances.
    * @return a list containing 0 or more client bean instances.
    * @throws ClientException any exception that occurred during query execution
    */
   protected List executeBFMQuery() throws ClientException
   {
      if (BPCClientTrace.isTracing)
         BPCClientTrace.entry();
      
      List resultList = null;
      
      /* invoke BFMS - queryEntities or query method based on queryTableName*/
      if (getQueryAttributes().getQueryTableName() == null)
    
      { // query if the queryTableName is null
      
         QueryResultSet result = null;
      
         // Uses the current select, where, order clause and threshold of this query.
         result = executeGenericBFMQuery();     
          // create bean instances of the result list 
         resultList =  transformToBeans(new QueryResultSetWrapper(result));

      } else {
         //queryEntities if the queryTableName is not null
         
         EntityResultSet result = null;
         
         // Filter, authorization options and parameters are all taken from this query object.
         result = executeGenericBFMEntityQuery();
         
     // create bean instance with transformer of the result list 
         resultList = transformToBeans(new EntityResultSetWrapper(result));

      }
        
      if (BPCClientTrace.isTracing)
        BPCClientTrace.exit();     
     
      return resultList;
   }
   
   /**
    * Invokes BFM query API with the current select, where clause, order clause and threshold.
    * @return query results
    * @throws ClientException any exception that occurred during query execution
    */
   protected QueryResultSet executeGenericBFMQuery() throws ClientException
   {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.entry();
      
      // Routes through the private overload so the where clause is adjusted by updateWhereClause
      // before the call.
      return executeGenericBFMQuery(
            getSelectClause(),
            getWhereClause(),
            getOrderClause(),
            getThreshold()
      );
   }

   /**
    * Invokes BFM query API with the given select, where clause, order clause and threshold.
    * @return query results
    * @throws ClientException any exception that occurred during query execution
    */
   private QueryResultSet executeGenericBFMQuery(
         String selectClause,
         String whereClause,
         String orderClause,
         Integer threshold
   ) throws ClientException
   {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.entry(traceQueryString(selectClause,whereClause,orderClause,threshold));        
      
      // The adjusted where clause goes to the service, but the raw one is traced above and
      // getQueryString is reported on failure.
      String updatedWhere = updateWhereClause(whereClause);
      
      QueryResultSet result = null;
      
      try
      {
         // queryAll if requested, query otherwise
         BusinessFlowManagerService bfms = BFMUtils.getBusinessFlowManagerService(getConnection());
         // queryAll takes an extra null argument between order clause and threshold that query
         // does not have.
         if (getUseQueryAll())
            result = bfms.queryAll(
                  selectClause,
                  updatedWhere,
                  orderClause, // order by
                  null,
                  threshold,
                  null);
         else
            result = bfms.query(
                  selectClause,
                  updatedWhere,
                  orderClause, // order by       
                  threshold,
                  null);   
      
      }
      catch (ProcessException pe)
      {
         // Process-level failures carry the query string so the failing query can be identified.
         throw new BFMQueryException(new Object [] { getQueryString() }, pe);
      }
      catch (RemoteException re)
      {
         // Remote failures are reported as communication problems, tagged with the query class.
         throw new CommunicationException(new Object [] { getClass() }, re);
      }
      
      if (BPCClientTrace.isTracing)
        BPCClientTrace.exit("result size: " + (result == null ? 0 :
           result.size()));      
      
      return result;
   }
 
   /**
    * Invokes the BFM query API queryEntities() with the parameters taken from this object.
    * @return query results
    * @throws ClientException any exception that occurred during query execution
    */
   public EntityResultSet executeGenericBFMEntityQuery() throws ClientException
   {
      if (BPCClientTrace.isTracing)
         BPCClientTrace.entry(traceQueryString());

      EntityResultSet result = null;
      
      BusinessFlowManagerService bfms = BFMUtils.getBusinessFlowManagerService(getConnection());

      String queryTableName = getQueryAttributes().getQueryTableName();
         
      try {
         // Parameters may be null when none are set, because getBFMParameters returns null for a
         // null map.
         result = bfms.queryEntities(queryTableName,
            new FilterOptionsWrapper(this).getBFMFilterOptions(),
            new AuthorizationOptionsWrapper(this).getBFMAuthorizationOptions(),
            getBFMParameters(getParameters()));
         
       } catch (UnknownQueryTableException e) {
              // The specific query table failures are caught before ProcessException so they keep
              // their own client exception types.
              throw new QueryTableMissingException(new Object[] { queryTableName }, e);
          } catch (ParameterNotFoundException e) {
              throw new QueryTableParameterMissingException(new Object[] { queryTableName }, e);
          } catch (ParameterInvalidException e) {
              throw new QueryTableParameterValueInvalidException(new Object[] { queryTableName }, e);
          } catch (ProcessException pe) {
        throw new BFMQueryException(new Object[] { getQueryString() }, pe);
      } catch (RemoteException re) {
         throw new CommunicationException(new Object[] { getClass() }, re);
      }
      
      if (BPCClientTrace.isTracing)
        BPCClientTrace.exit("result size: " + (result == null || result.getEntities() == null ? 0 :
            result.getEntities().size()));

      return result;
   }
   
   /**
    * Gets the correct value from the query table entity key attributes by providing the DBColumn value.
    * The first single valued BFM key attribute which has this DBColumn is taken.
    * @param entity query table entity retrieved by the BFM API
    * @param dbColumn contains the DBColumn name which the key attribute value is needed
    * @return BFM entity key attribute querying by DBColumn
    */
   public Serializable getBFMQueryTableKeyAttribute(EntityWrapper entity, String dbColumn)
   {
      Serializable keyAttribute = null;
      if (entity != null)
      {
         //start matching the attributes DB
         List<AttributeInfo> keyAttributeInfoList = entity.getBFMEntity().getEntityInfo().getKeyAttributeInfo();
         for (int i = 0; i < keyAttributeInfoList.size(); i++)
         {
            AttributeInfo attr = keyAttributeInfoList.get(i);
            //only single valued attributes should be checked
            if (attr.isArray() == false)
            {
               // The key is built as source query table name, a dot, then source attribute name;
               // dbColumn must use that exact form.
               String attrDbColumn = attr.getSourceQueryTableName() + "." + attr.getSourceAttributeName();
               if (attrDbColumn.equals(dbColumn))
               {
                  // The first match wins; later key attributes with the same column are ignored.
                  keyAttribute = entity.getBFMEntity().getKeyAttributes().getValues()[i];
                  break;
               }
            }
         }
      }
      // Null when the entity is null or no single-valued key attribute matches.
      return keyAttribute;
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
    * @param newBFMConnection the connection to use
    */
   public void setConnection(BFMConnection newBFMConnection)
   {
      connection = newBFMConnection;
     
      // Update the system flags
      setSystemAdmin(BFMUtils.isBFMSystemAdministrator(connection));
      setSystemMonitor(BFMUtils.isBFMSystemMonitor(connection)); 
   }
   
   /**
    * Returns the business flow manager service of the connection.
    * <p>
    * Convenience method available to derived classes.
    * @return the business flow manager service
    * @throws ClientException Thrown if the service cannot be retrieved from the connection.
    */
   public BusinessFlowManagerService getService() throws ClientException
   {
      // Fails the assertion when no connection has been set.
      Assert.assertion(getConnection() != null, "No connection set for query"
            + getClass());
      
      return BFMUtils.getBusinessFlowManagerService(getConnection());
   }
   
   /**
    * Returns the process template filter attributes of the queries attributes, or null if there are none.
    * @return Process template filter attributes, possibly null.
    */
   public ProcessTemplateFilterAttributes getProcessTemplateFilterAttributes()
   {
      // The cast relies on the filter attributes registered under this TYPE being of this class.
      return (ProcessTemplateFilterAttributes)getQueryAttributes().getFilterAttributes(ProcessTemplateFilterAttributes.TYPE);
   }
   
   /**
    * Returns the process instance filter attributes of the queries attributes, or null if there are none.
    * @return Process instance filter attributes, possibly null.
    */
   public ProcessInstanceFilterAttributes getProcessInstanceFilterAttributes()
   {
      return (ProcessInstanceFilterAttributes)getQueryAttributes().getFilterAttributes(ProcessInstanceFilterAttributes.TYPE);
   }

   /**
    * Returns the activity instance filter attributes of the queries attributes, or null if there are none.
    * @return Activity instance filter attributes, possibly null.
    */
   public ActivityInstanceFilterAttributes getActivityInstanceFilterAttributes()
   {
      return (ActivityInstanceFilterAttributes)getQueryAttributes().getFilterAttributes(ActivityInstanceFilterAttributes.TYPE);
   }
   
   /**
    * Transforms BPC query parameters, which are stored in a Map, to a list of BFM Parameter objects.
    * @param parameters The BPC parameters
    * @return list of parameters, which are compatible to the BFM runtime
    */
   public static List<Parameter> getBFMParameters(Map<String, String> parameters)
   {
      // A null map gives a null list rather than an empty one.
      List<Parameter> bfmParameters = null;
      
      //convert to parameter list for the BFM query
      if (parameters != null)
      {
         // Order follows the map's key iteration order; each entry becomes one Parameter with the
         // name and its value.
         bfmParameters = new ArrayList<Parameter>(parameters.size());
         Iterator<String> it = parameters.keySet().iterator();
         while (it.hasNext())
         {
            String name = it.next();
            bfmParameters.add(new Parameter(name, parameters.get(name)));
         }
      }
      return bfmParameters;
   }
   
}
