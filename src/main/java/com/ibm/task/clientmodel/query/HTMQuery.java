package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.Localization;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.QueryTableMissingException;
import com.ibm.bpc.clientcore.exception.QueryTableParameterMissingException;
import com.ibm.bpc.clientcore.exception.QueryTableParameterValueInvalidException;
import com.ibm.bpc.clientcore.query.BPCQueryPropertyExt;
import com.ibm.bpc.clientcore.util.AuthorizationOptionsWrapper;
import com.ibm.bpc.clientcore.util.EntityResultSetWrapper;
import com.ibm.bpc.clientcore.util.EntityWrapper;
import com.ibm.bpc.clientcore.util.FilterOptionsWrapper;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.query.api.ParameterInvalidException;
import com.ibm.bpe.query.api.ParameterNotFoundException;
import com.ibm.bpe.query.api.UnknownQueryTableException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AttributeInfo;
import com.ibm.task.api.EntityResultSet;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.Parameter;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.exception.HTMQueryException;
import com.ibm.task.clientmodel.util.HTMUtils;
import com.ibm.task.clientmodel.util.LocalisedDescEntry;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Query superclass for HTM.
 * All HTM queries must extend this class. 
 */
public abstract class HTMQuery extends BPCQueryPropertyExt implements Localization
{
   /** Class Identifier */
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Corporation 2005, 2010.\n\n";

   /** Stores the HTM (Human Task Management) connection. */
   private HTMConnection connection;
   /** Flag to indicate whether to query for task template descriptions for not yet cached values. Default is true. */
   private boolean queryForTaskTemplateDesc = true;
   /** Flag to indicate whether to query for escalation template descriptions for not yet cached values. Default is true. */
   private boolean queryForEscTemplateDesc = true;

   /**
    * cache for task template descriptions with key=locale string + task template id.
    */
   private static Map<String, LocalisedDescEntry> T_TEMP_DESC_CACHE = Collections.synchronizedMap(new HashMap<String, LocalisedDescEntry>());

   /**
    * cache for escalation template descriptions with key=locale string + escalation template id.
    */
   private static Map<String, LocalisedDescEntry> E_TEMP_DESC_CACHE = Collections.synchronizedMap(new HashMap<String, LocalisedDescEntry>());

   /**
    * Default constructor.
    */
   public HTMQuery()
   {
      super();
   }
   /**
    * Constructor, uses {@link com.ibm.bpc.clientcore.BPCQueryAttributes}
    * @param queryAttributes
    */
   public HTMQuery(BPCQueryAttributes queryAttributes)
   {
      super(queryAttributes);
   }

   /** 
    * @see com.ibm.bpc.clientcore.query.BPCQuery#getWhereClause()
    */
   @Override
   public String getWhereClause()
   {
      return super.getWhereClause();
   }
   
   /**
    * Executes the HTM Query.
    * 
    * @return result set containing result data
    * @throws ClientException
    *            all exceptions thrown by the API are subclasses
    * @see com.ibm.bpc.clientcore.query.BPCQuery#executeBPCQuery()
    * @see com.ibm.bpc.clientcore.exception.ClientException
    */
   @Override
   public List executeBPCQuery() throws ClientException
   {
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.entry();
      }
      List result = null;

      // The assertion runs before any service lookup, so a query without a connection fails here
      // rather than deep inside the service call.
      Assert.assertion(getConnection() != null, "No connection set for query" + this.getClass());

      // execute the query
      result = executeHTMQuery();

      // The exit trace reads result.size(), so with tracing on, a null result from executeHTMQuery
      // would throw here; subclasses are expected to return a list, even an empty one.
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.exit("Returning " + result.size() + " items");
      }
      return result;
   }

   /**
    * Executes the HTM query and handles any received exceptions. 
    * Depending on the parameters set for this query, 
    * it uses either the enterprise entity query or the basic query.
    * @return the query result
    * @throws ClientException
    */
   protected List executeHTMQuery() throws ClientException
   {
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.entry();
      }
      List resultList = null;

      // A null query table name selects the subclass's own result-set query; any non-null name,
      // even one the server does not know, goes through the entity query and can end in
      // QueryTableMissingException.
      if (getQueryAttributes().getQueryTableName() == null) // it's a query without query table
      {
         resultList = executeHTMResultSetQuery();
      }
      else // it's a generic query
      {
         EntityResultSet result = null;
         // execute the query
         result = executeGenericHTMEntityQuery();
         // transform into an object of our type
         resultList = transformToBeans(new EntityResultSetWrapper(result));
      }

      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.exit();
      }
      return resultList;
   }

   /**
    * Executes the HTM query for queries without a query table.
    * @return the query result
    * @throws ClientException
    */
   protected abstract List executeHTMResultSetQuery() throws ClientException;
   

   //
   //                    G E N E R I C   Q U E R Y   S T U F F
   //

   /**
    * Executes the HTM query using the attributes from this HTMQuery.
    * @return result set
    * @throws ClientException
    */
   protected QueryResultSet executeGenericHTMQuery() throws ClientException
   {
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.entry();
      }
      // The entry trace is not matched by an exit here; the overload called next traces its own
      // entry and exit.
      return executeGenericHTMQuery(getSelectClause(), getWhereClause(), getOrderClause(), getThreshold());
   }
   
   /** 
    * Executes HTM's generic query, which is used by many queries.
    * @param selectClause select clause
    * @param whereClause where clause
    * @param orderClause order clause
    * @param threshold threshold
    * @return result set
    * @throws CommunicationException
    * @throws HTMQueryException if the query leads to an unforeseen exception.
    */ 
   protected QueryResultSet executeGenericHTMQuery (String selectClause, String whereClause, 
                                                               String orderClause, Integer threshold) throws ClientException
   {
      // trace query string
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.entry(traceQueryString(selectClause, whereClause, orderClause, threshold));
      }

      // Only the where clause passes through updateWhereClause; the select and order clauses reach
      // the service exactly as given.
      String updatedWhere = updateWhereClause(whereClause);
      
      QueryResultSet result = null;
      try
      {
         HumanTaskManagerService htms = getService();
         // queryAll takes two extra arguments, both null here, and the choice between it and query
         // is made per call from getUseQueryAll().
         if (getUseQueryAll())
         {
            result = htms.queryAll(selectClause, updatedWhere, orderClause, null, threshold, null);
         }
         else
         {
            result = htms.query(selectClause, updatedWhere, orderClause, threshold, null);
         }
      }
      catch (TaskException e)
      {
         // The service failure is reported with the full query string so that the failing
         // statement appears in the message.
         throw new HTMQueryException(new Object[] { getQueryString() }, e);
      }
      catch (RemoteException e)
      {
         // Remote and EJB failures are both mapped to CommunicationException; only the class is
         // passed, so the cause is not chained for these two.
         throw new CommunicationException(new Object[] { getClass()});
      }
      catch (EJBException e)
      {
         throw new CommunicationException(new Object[] { getClass()});
      }
      if (BPCClientTrace.isTracing)
      {
         // The result may be null here; the trace shows 0 in that case, and callers must handle a
         // null result themselves.
         BPCClientTrace.exit("result size: " + (result == null ? 0 : result.size()));
      }
      return result;
   }

   
   //
   //   G E N E R I C   E N T E R P R I S E   E N T I T Y   S P E C I F I C   Q U E R Y   S T U F F
   //  
   
   /** 
    * Executes HTM's generic query, which is used by many queries.
    * This query uses the parameters stored in the query attributes.
    * It works only for enterprise entity queries.
    * @return result set of type {@link com.ibm.task.api.EntityResultSet}.
    */
   public EntityResultSet executeGenericHTMEntityQuery() throws ClientException
   {
      // trace query string
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.entry(traceQueryString());
      }

      EntityResultSet result = null;
      // The service is fetched outside the try block, so a ClientException from getService
      // propagates unchanged rather than being wrapped.
      HumanTaskManagerService bfms = getService();

      String queryTableName = getQueryAttributes().getQueryTableName();
      try
      {
         // Filter and authorization options are built from this query's current state on every
         // call, and the string parameter map is turned into HTM Parameter objects; a null map
         // gives a null list.
         result = 
                  bfms.queryEntities(queryTableName, 
                                     new FilterOptionsWrapper(this).getHTMFilterOptions(), 
                                     new AuthorizationOptionsWrapper(this).getHTMAuthorizationOptions(), 
                                     getHTMParameters(getParameters()));
      }
      catch (TaskException te)
      {
         // check for expected cause
         Throwable cause = te.getCause();
         // The three known causes are checked by type and mapped to query-table exceptions
         // carrying the table name; any other cause falls through to the generic
         // HTMQueryException.
         if (cause instanceof UnknownQueryTableException)
            throw new QueryTableMissingException(new Object[] { queryTableName }, cause);
         if (cause instanceof ParameterNotFoundException)
            throw new QueryTableParameterMissingException(new Object[] { queryTableName }, cause);
         if (cause instanceof ParameterInvalidException)
            throw new QueryTableParameterValueInvalidException(new Object[] { queryTableName }, cause);
         // if not, throw HTM specific exception 
         throw new HTMQueryException(new Object[] { getQueryString() }, te);
      }
      catch (RemoteException re)
      {
         throw new CommunicationException(new Object[] { getClass()}, re);
      }

      if (BPCClientTrace.isTracing)
      {
         // Both the result set and its entity list may be null; either case is traced as size 0.
         BPCClientTrace.exit("result size: "+ (result != null && result.getEntities() != null ? result.getEntities().size(): 0));
      }
      return result;
   }
   
   /**
    * Returns the value of the key attribute with the specified column name for given entity.
    * If the attribute with the specified name is not found, null is returned.
    * @param entity the entity wrapper
    * @param name The column name (query table name and attribute name) of the key attribute that is requested.
    */
   public static Serializable getHTMQueryTableKeyAttribute(EntityWrapper entity, String name)
   {
      Serializable r = null;
      if (entity != null)
      {
         // The key attribute infos and the key values share positions, so the loop index i is used
         // directly to pick the value.
         List keyAttributeInfoList = entity.getHTMEntity().getEntityInfo().getKeyAttributeInfo();
         for (int i = 0; i < keyAttributeInfoList.size(); i++)
         {
            AttributeInfo attr = (AttributeInfo) keyAttributeInfoList.get(i);
            //for array-typed attributes the values are null 
            if (!attr.isArray())
            {
               String attrName = 
                 attr.getSourceQueryTableName() + "." + attr.getSourceAttributeName();
               if (attrName.equals(name))
               {
                  return entity.getHTMEntity().getKeyAttributes().getValues()[i];
               }
            }
         }
      }
      // r is never assigned, so reaching this line always yields null: either the entity was null
      // or no non-array key attribute matched.
      return r;
   }

   
   
   //
   //  HTM Query get/set methods
   //
   /**
    * Returns the connection of this query.
    */
   public HTMConnection getConnection()
   {
      return connection;
   }



   /**
    * Sets the HTMConnection. For internal use !
    * @param htmConnection
    */
   public void setConnection(HTMConnection htmConnection)
   {
      this.connection = htmConnection;
      // init system-monitor feature
      setSystemAdmin(HTMUtils.isHTMSystemAdministrator(connection));
      setSystemMonitor(HTMUtils.isHTMSystemMonitor(connection));
   }

   /**
    * Returns a Human Task Management service
    * @return the service of the connection of this query
    * @throws ClientException
    */
   public HumanTaskManagerService getService() throws ClientException
   {
      Assert.assertion(getConnection() != null, "No connection set for query" + this.getClass());

      // The service comes from the connection on each call and is not cached in this query.
      return HTMUtils.getHumanTaskManagerService(getConnection());
   }
   
   /**
    * Executes a description query for task templates specifying the query where clause.
    * Throws {@link HTMQueryException} when it receives
    *         {@link com.ibm.task.api.TaskException}.<br>
    *         {@link CommunicationException} when it receives RemoteException or
    *         EJBException
    * @param where
    *         the query where clause
    * @return 
    *         the result set
    * @throws ClientException
    *            all exceptions thrown by the API are subclasses
    */
   protected QueryResultSet executeTaskTemplateDescQuery(String where) throws ClientException
   {
      return executeDescQuery(getSelectClauseTaskTemplateDesc(), where);
   }
   
   /**
    * Retrieves escalation template descriptions.
    * Throws {@link HTMQueryException} when it receives
    *         {@link com.ibm.task.api.TaskException}.<br>
    *         {@link CommunicationException} when it receives RemoteException or
    *         EJBException
    * @param where
    *         the query where clause
    * @return 
    *         the result set
    * @throws ClientException
    *            all exceptions thrown by the API are subclasses
    */
   protected QueryResultSet executeEscalationTemplateDescQuery(String where) throws ClientException
   {
      return executeDescQuery(getSelectClauseEscalationTemplateDesc(), where);
   }
   
   /**
    * Executes a description query for task templates or escalation templates 
    * specifying the query where clause.
    * Throws {@link HTMQueryException} when it receives
    *         {@link com.ibm.task.api.TaskException}.<br>
    *         {@link CommunicationException} when it receives RemoteException or
    *         EJBException
    * @param select
    *         the query select clause
    * @param where
    *         the query where clause
    * @return 
    *         the result set
    * @throws ClientException
    *            all exceptions thrown by the API are subclasses
    */
   protected QueryResultSet executeDescQuery(String select, String where) throws ClientException
   {
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.entry();
      }

      QueryResultSet result =
         executeGenericHTMQuery(select, where, getOrderClause(), getThreshold());

      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.exit("result size: " + (result == null ? 0 : result.size()));
      }
      return result;
   }
   
   
   

   /**
    * Returns select columns for task instance presentation name and description (nls).
    * @see #getSelectDesc(String)
    */
   protected String getSelectTaskInstanceDesc()
   {
       return getSelectDesc("TASK_DESC");
   }

   /**
    * Returns select columns for task template presentation name and description (nls).
    * @see #getSelectClauseTemplateDesc(String, String)
    */
   protected String getSelectClauseTaskTemplateDesc()
   {
      return getSelectClauseTemplateDesc("TASK_TEMPL_DESC", "TASK_TEMPL");
   }

   /**
    * Returns select columns for escalation instance presentation name and description (nls).
    * @see #getSelectDesc(String)
    */
   protected String getSelectEscalationDesc()
   {
       return getSelectDesc("ESCALATION_DESC");
   }

   /**
    * Returns select columns for escalation template presentation name and description (nls).
    * @see #getSelectClauseTemplateDesc(String, String)
    */
   protected String getSelectClauseEscalationTemplateDesc()
   {
      return getSelectClauseTemplateDesc("ESC_TEMPL_DESC", "ESC_TEMPL");
   }

   
   /**
    * Returns the select columns for localized description, when data is retrieved per locale:
    * the distinct id column, the name column of the name table and the description columns.
    * 
    * @param descTableName
    *            name of the description table (and the corresponding alias
    *            prefix)
    * @param nameTableName
    *            name of the name table (TASK_TEMPL or ESC_TEMPL)
    * @return
    *         the select clause
    */
   private String getSelectClauseTemplateDesc(String descTableName, String nameTableName)
   {
      StringBuffer select = new StringBuffer(75);
      // DISTINCT collapses repeated id and name pairs that come from joining several description
      // rows.
      select.append("DISTINCT ");
      select.append(getTableName() + "." + getIdColumnName());
      select.append(", ");
      select.append(nameTableName + ".NAME");
      select.append(", ");
      select.append(getSelectDesc(descTableName));
      String result = select.toString();
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, result);
      }
      return result;
   }

   /**
    * Returns the select columns clause for the specified desc table.
    * @param descTableName
    * @return select columns
    */
   private String getSelectDesc(String descTableName)
   {
      StringBuffer selectBuffer = new StringBuffer(75);
      // always query for default locale
      selectBuffer.append(getSelectDescForLocale(descTableName, "default", "1"));

      //if a locale is set, use it to retrieve the description
      if (getLocale() != null)
      {
         String localeString = getLocale().toString();
         selectBuffer.append(", ");
         selectBuffer.append(getSelectDescForLocale(descTableName, localeString, "2"));

         //if the locale has a country part, also use the 2letter language code to retrieve the description
         if (localeString.indexOf('_') > 0)
         {
            selectBuffer.append(", ");
            selectBuffer.append(getSelectDescForLocale(descTableName, localeString.substring(0, 2), "3"));
         }
      }

      String result = selectBuffer.toString();
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, result);
      }
      return result;
   }

   /**
    * Returns the select clause for the specified description table
    * and for the specified locale.
    * @param descTableName
    *            name of the description table (and the corresponding alias
    *            prefix)
    * @param localeString
    *            locale description
    * @param index
    *            index concatenated to the description table name to distinguish
    *            several description
    */
   private String getSelectDescForLocale(String descTableName, String localeString, String index)
   {
      StringBuffer select = new StringBuffer(75);

      String column = descTableName + index + ".LOCALE";
      // The alias is the table, index and column joined without a dot, for example
      // "TASK_DESC2LOCALE"; addDescValues splits it back on the length of the table name plus one.
      String alias = descTableName + index + "LOCALE";
      select.append(column + " as " + alias);
      String condition = QueryUtils.getEqualStringCondition(column, localeString);
      // The "[AOJP:...]" suffix attaches the locale condition to this column in the query syntax
      // passed to the service, so each indexed description table is joined for one locale only.
      select.append(" [AOJP:").append(condition).append("]");

      column = descTableName + index + ".DISPLAY_NAME";
      alias = descTableName + index + "DISPLAY_NAME";
      select.append(", " + column + " as " + alias);

      column = descTableName + index + ".DESCRIPTION";
      alias = descTableName + index + "DESCRIPTION";
      select.append(", " + column + " as " + alias);

      return select.toString();
   }
   
   
   /**
    * @param resultSet
    *           the result set to read from
    * @return
    *           the descriptions of the task templates in
    *           the result set, the map key is the template id
    * @see #getTemplateDescValues(QueryResultSet, String, String, String)
    */
   protected Map<String, LocalisedDescEntry> getTaskTemplateDescValues(QueryResultSet resultSet)
   {
      return getTemplateDescValues(resultSet, "TASK_TEMPL_DESC", "TASK_TEMPL", "taskTemplate");
   }
   
   /**
    * @param resultSet
    *           the result set to read from
    * @return
    *           the descriptions of the escalation templates in
    *           the result set, the map key is the template id
    * @see #getTemplateDescValues(QueryResultSet, String, String, String)
    */
   protected Map<String, LocalisedDescEntry> getEscalationTemplateDescValues(QueryResultSet resultSet)
   {
      return getTemplateDescValues(resultSet, "ESC_TEMPL_DESC", "ESC_TEMPL", "escalationTemplate");
   }
   
   /**
    * Returns a copy of descriptions and names from the specified result set column.
    * @param resultSet
    *           the result set to read from
    * @param descTableName
    *           the name of the task description table
    * @param nameTableName
    *           the name of the task template or esc template table
    * @param traceType
    *           the trace type, either taskTemplate or escalationTemplate 
    * @return
    *           the descriptions of the instances or templates in
    *           the result set, the map key is the instance id or template id
    */
   private Map<String, LocalisedDescEntry> getTemplateDescValues(QueryResultSet resultSet, String descTableName, String nameTableName, String traceType)
   {
      // note that a task template description query should return
      // only unique oid,name,desc combinations. the oid and name are specified only
      // once because of the DISTINCT keyword
      Map<String, LocalisedDescEntry> templateDescByOid = new HashMap<String, LocalisedDescEntry>(resultSet.size());
      // Only next() is used here, so the row reading starts from the result set's current
      // position; a cursor already moved past rows skips them.
      while (resultSet.next())
      {
         templateDescByOid = addDescValues(templateDescByOid, resultSet, descTableName, nameTableName, traceType);
      }
      return templateDescByOid;
   }

   /**
    * @param resultSet
    *           the result set to read from
    * @return
    *           the descriptions of the tasks in
    *           the result set, the map key is the task instance id
    * @see #getInstanceDescValues(QueryResultSet, String, String, String)
    */
   protected Map<String, LocalisedDescEntry> getTaskInstanceDescValues(QueryResultSet resultSet)
   {
      return getInstanceDescValues(resultSet, "TASK_DESC", "TASK", "taskInstance");
   }
   
   /**
    * @param resultSet
    *           the result set to read from
    * @return
    *           the description of the escalations in
    *           the result set, the map key is the escalation id
    * @see #getInstanceDescValues(QueryResultSet, String, String, String)
    */
   protected Map<String, LocalisedDescEntry> getEscalationDescValues(QueryResultSet resultSet)
   {
      return getInstanceDescValues(resultSet, "ESCALATION_DESC", "ESCALATION", "escalation");
   }
   
   /**
    * Returns a copy of descriptions and names from the specified result set column.
    * @param resultSet
    *           the result set to read from
    * @param descTableName
    *           the name of the task description table
    * @param nameTableName
    *           the name of the task or esc table
    * @param traceType
    *           the trace type, either taskInstance or escalation 
    * @return
    *           the descriptions of the instances or templates in
    *           the result set, the map key is the instance id or template id
    */
   private Map<String, LocalisedDescEntry> getInstanceDescValues(QueryResultSet resultSet, String descTableName, String nameTableName, String traceType)
   {
      // note that a task instance description query should return
      // only unique oid,name,desc combinations. the oid and name are specified only
      // once because of the DISTINCT keyword
      Map<String, LocalisedDescEntry> instanceDescByOid = new HashMap<String, LocalisedDescEntry>(resultSet.size());
      // first() followed by the next() loop reads row 1 and then rows 2 and on; with an empty set
      // neither adds anything, and the map stays empty.
      if (resultSet.first())
      {
         instanceDescByOid = addDescValues(instanceDescByOid, resultSet, descTableName, nameTableName, traceType);
      }
      while (resultSet.next())
      {
         instanceDescByOid = addDescValues(instanceDescByOid, resultSet, descTableName, nameTableName, traceType);
      }
      return instanceDescByOid;
   }

   /**
    * Adds the values for the one row to the specified descByOid map
    * @param descByOid
    *           where new values to be added
    * @param resultSet
    *           the result set to read from
    * @param descTableName
    *           the name of the task description table
    * @param nameTableName
    *           the name of the task template or esc template table
    * @param traceType
    *           the trace type, either taskTemplate or escalationTemplate 
    * @return
    *           the specified map with added values and entries
    */
   private Map<String, LocalisedDescEntry> addDescValues(Map<String, LocalisedDescEntry> descByOid, QueryResultSet resultSet, String descTableName, String nameTableName, String traceType)
   {
      OID oid = null;
      String name = null;
      /** holds descriptions of several description tables */
      Map<String, LocalisedDescEntry> descByTableName = new HashMap<String, LocalisedDescEntry>(3);

      // Result set columns are numbered from 1.
      for (int col = 1; col <= resultSet.numberColumns(); col++)
      {
         String table = resultSet.getTableDisplayName(col);
         String column = resultSet.getColumnDisplayName(col);
         // oid
         if (getTableName().equalsIgnoreCase(table) && getIdColumnName().equalsIgnoreCase(column))
         {
            oid = resultSet.getOID(col);
         }
         // name
         if (nameTableName.equalsIgnoreCase(table) && "NAME".equalsIgnoreCase(column))
         {
            name = resultSet.getString(col);
         }
         // descriptions
         if (table.equalsIgnoreCase(descTableName))
         {
            String value = resultSet.getString(col);

            //gets the combination of description table plus index
            int posColumn = descTableName.length() + 1;
            String tableKey = column.substring(0, posColumn);
            //gets the column name of description table and index
            String columnName = column.substring(posColumn);
            LocalisedDescEntry desc = descByTableName.get(tableKey);
            if (desc == null)
            {
               desc = new LocalisedDescEntry();
               desc.setName(name);
               descByTableName.put(tableKey, desc);
            }
            if ("LOCALE".equalsIgnoreCase(columnName))
            {
               desc.setLocaleString(value);
            }
            if ("DISPLAY_NAME".equalsIgnoreCase(columnName))
            {
               desc.setDisplayName(value);
            }
            if ("DESCRIPTION".equalsIgnoreCase(columnName))
            {
               desc.setDescription(value);
            }
         }
      }
      // first get the valid description for current locale 
      LocalisedDescEntry desc = null;
      if (descByTableName.size() > 0)
      {
         // get list of descriptions
         List<LocalisedDescEntry> descValues = new ArrayList<LocalisedDescEntry>(descByTableName.values());
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, traceType + 
               " oid=" + oid + "\n" + descValues);
         }
         // Choosing among the default, full-locale and language slots is left to
         // LocalisedDescEntry.getDescForLocale, which may return null; an empty entry is then
         // used.
         desc = LocalisedDescEntry.getDescForLocale(descValues, getLocale(), traceType);
      }
      if (desc == null)
      {
         desc = new LocalisedDescEntry();
      }
      desc.setName(name);
      // A row without the id column leaves oid null, and this line then throws
      // NullPointerException; later rows with the same oid replace earlier ones.
      descByOid.put(oid.toString(), desc);
      return descByOid;
   }
   
   /**
    * Returns the task template filter attributes.
    */
   public TaskTemplateFilterAttributes getTaskTemplateFilterAttributes()
   {
      return (TaskTemplateFilterAttributes)getQueryAttributes().getFilterAttributes(TaskTemplateFilterAttributes.TYPE);
   }

   /**
    * Returns the task instance filter attributes.
    */
   public TaskInstanceFilterAttributes getTaskInstanceFilterAttributes()
   {
      return (TaskInstanceFilterAttributes)getQueryAttributes().getFilterAttributes(TaskInstanceFilterAttributes.TYPE);
   }
   
   /**
    * Returns the escalation filter attributes.
    */
   public EscalationFilterAttributes getEscalationFilterAttributes()
   {
       return (EscalationFilterAttributes)getQueryAttributes().getFilterAttributes(EscalationFilterAttributes.TYPE);
   }

   /**
    * Returns the work item administration filter attributes.
    */
   public WorkItemFilterAttributes getWorkItemAdministrationFilterAttributes()
   {
      return (WorkItemFilterAttributes)getQueryAttributes().getFilterAttributes(WorkItemFilterAttributes.TYPE);
   }

   /**
    * Checks whether this query contains already the description for the specified task template id 
    * and therefore no query for task template description needs to be set up.
    * Otherwise a new query will be initiated for task template description.
    * @param tktid 
    *           the task template id
    */
   protected void checkDescCacheForTaskTemplate(String tktid)
   {
      if (!queryForTaskTemplateDesc)
      {
         // Cache keys are the locale string followed by the template id, for example "en_US" + id;
         // getLocale() must not be null here, or this throws.
         if (T_TEMP_DESC_CACHE.get(getLocale().toString() + "" + tktid) == null)
         {
            // The flag is only ever switched from false to true here; once any id is missing from
            // the cache, the description query stays enabled until it is reset.
            queryForTaskTemplateDesc = true;
         }
      }
   }
   
   /**
    * Sets the flag queryForTaskTemplateDesc to false.
    */
   protected void resetQueryForTaskTemplateDesc()
   {
      queryForTaskTemplateDesc = false;
   }

   /**
    * @return Returns the queryForTaskTemplateDesc.
    */
   protected boolean getQueryForTaskTemplateDesc()
   {
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
            "Items in task template description cache: " + T_TEMP_DESC_CACHE.size());
      }
      return queryForTaskTemplateDesc;
   }

   /**
    * Returns the localised description for specified task template id, 
    * when available in the static cache.
    * Note that only the one description with the required locale is returned.
    * @return the description
    *            or null, when not yet available
   */
   protected LocalisedDescEntry getTaskTemplateDescriptionFromCache(String tktid)
   {
      Object tempDesc = T_TEMP_DESC_CACHE.get(getLocale().toString() + "" + tktid); 
      if (tempDesc == null)
      {
         return null;
      }
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returning task template description from cache: " +
            tktid + " >> " + tempDesc.toString());
      }
      return (LocalisedDescEntry) tempDesc;
   }
   
   /**
    * Adds description for specified task template id to static cache.
    * The description should be for current locale.
    * @param tktid the task template id
    * @param description the description for the current locale
    */
   protected void addTaskTemplateDescriptionToCache(String tktid, LocalisedDescEntry description)
   {
      if (BPCClientTrace.isTracing && description != null)
      {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added task template description to cache: " +
            tktid + " >> " + description.toString());
      }
      // The cache is static and a synchronized map, shared by every query instance and
      // never trimmed; a null description is stored as null, so that id is still treated as
      // missing.
      T_TEMP_DESC_CACHE.put(getLocale().toString() + "" + tktid, description);
   }
   
   /**
    * Checks whether this query contains already the description for the specified escalation template id 
    * and therefore no query for escalation template description needs to be set up.
    * Otherwise a new query will be initiated for escalation template description.
    * @param esctid 
    *           the escalation template id
    */
   protected void checkDescCacheForEscTemplate(String esctid)
   {
      if (!queryForEscTemplateDesc)
      {
         if (E_TEMP_DESC_CACHE.get(getLocale().toString() + "" + esctid) == null)
         {
            queryForEscTemplateDesc = true;
         }
      }
   }
   
   /**
    * Sets the flag queryForEscTemplateDesc to false.
    */
   protected void resetQueryForEscTemplateDesc()
   {
      queryForEscTemplateDesc = false;
   }

   /**
    * @return Returns the queryForEscTemplateDesc.
    */
   protected boolean getQueryForEscTemplateDesc()
   {
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
            "Items in escalation template description cache: " + E_TEMP_DESC_CACHE.size());
      }
      return queryForEscTemplateDesc;
   }

   /**
    * Returns the localised description for specified escalation template id, 
    * when available in the static cache.
    * Note that only the one description with the required locale is returned.
    * @return the description
    *            or null, when not yet available
   */
   protected LocalisedDescEntry getEscTemplateDescriptionFromCache(String esctid)
   {
      Object tempDesc = E_TEMP_DESC_CACHE.get(getLocale().toString() + "" + esctid); 
      if (tempDesc == null)
      {
         return null;
      }
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returning escalation template description from cache: " +
            esctid + " >> " + tempDesc.toString());
      }
      return (LocalisedDescEntry) tempDesc;
   }
   
   /**
    * Adds description for specified escalation template id to static cache.
    * The description should be for current locale.
    * @param esctid the escalation template id
    * @param description the description for the current locale
    */
   protected void addEscTemplateDescriptionToCache(String esctid, LocalisedDescEntry description)
   {
      if (BPCClientTrace.isTracing && description != null)
      {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added escalation template description to cache: " +
            esctid + " >> " + description.toString());
      }
      // This uses the same key scheme and the same sharing as the task template cache, but a
      // separate map, so the same id in both caches does not collide.
      E_TEMP_DESC_CACHE.put(getLocale().toString() + "" + esctid, description);
   }
   
   //////////////////////////////////////////////
   //
   //           static HTM utility methods
   //
   /////////////////////////////////////////////   

   /**
    * Creates a list of HTM {@link com.ibm.task.api.Parameter} objects
    * from a given {@link java.util.Map} of parameters.
    * @param parameters
    */
   public static List<Parameter> getHTMParameters(Map<String, String> parameters)
   {
      List<Parameter> htmParameters = null;
      if (parameters != null)
      {
         htmParameters = new ArrayList<Parameter>(parameters.size());
         Iterator<String> it = parameters.keySet().iterator();
         while (it.hasNext())
         {
            String name = it.next();
            // The order of the parameters follows the map's key iteration order.
            htmParameters.add(new Parameter(name, parameters.get(name)));
         }
      }
      return htmParameters;
   }
   
}
