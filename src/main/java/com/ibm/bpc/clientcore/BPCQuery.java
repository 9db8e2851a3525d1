package com.ibm.bpc.clientcore;

import com.ibm.bpc.clientcore.query.BPCQueryQueryTableHelper;
import com.ibm.bpc.clientcore.query.QueryParameters;
import com.ibm.bpc.clientcore.util.EntityResultSetWrapper;
import com.ibm.bpc.clientcore.util.EntityWrapper;
import com.ibm.bpc.clientcore.util.QueryResultSetWrapper;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HtmConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Query base class.
 */
public abstract class BPCQuery implements DynamicalCommandQuery {
  
  /**
   * Copyright statement.
   */
  @SuppressWarnings("nls")
  public final static String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright IBM Corporation 2007, 2011.\n" + //$NON-NLS-1$
      "\n"; //$NON-NLS-1$

  /**
   * Non-NLS messages bundle
   */
  public static final String BUNDLE_NAME = "com.ibm.bpc.clientcore.resources.bpcclientcorePIINonMessages"; //$NON-NLS-1$

  /**
   * Query type
   */
  private String type = null;

  /**
   * QueryAttributes
   */
  private BPCQueryAttributes queryAttributes = new SimpleBPCQueryAttributes();

  /**
   * error message if an error exception occurred
   */
  private Map errorMap = null;

  /**
   * set of filter parameters
   */
  private QueryParameters queryParameters = null;

  /**
   * current user name
   */
  private String currentUser = null;
  
  /**
   * flag, if current user is an administrator
   */
  private boolean isSystemAdmin = false;
  
  /**
   * flag, if current user is a system monitor
   */
  private boolean isSystemMonitor = false;  
  
  /**
   * Locale for query
   */
  private Locale locale = Locale.getDefault();
  
  /**
   * HTM Configuration for query
   */
  private HtmConfiguration htmConfiguration = null;
  
  /**
   * default constructor
   * (create default BPCQueryAttributes)
   */
  public BPCQuery() {
  }  
  

  /**
   * constructor (new attributes are set)
   * @param queryAttributes
   */
  public BPCQuery( BPCQueryAttributes queryAttributes ) {
    // Attributes must not be null because almost every accessor delegates to them without a check.
    Assert.assertion( queryAttributes != null , "QueryAttributes may not be null!" ); //$NON-NLS-1$
    this.queryAttributes = queryAttributes;
  }
  
  /**
   * returns the flag, if the current user is a system adminstrator 
   * @return isSystemAdmin
   */
  public boolean isSystemAdmin() {
    return isSystemAdmin;
  }
  
  /**
   * sets the flag, if the current user is a system adminstrator
   * @param isSystemAdmin
   */
  protected void setSystemAdmin( boolean isSystemAdmin ) {
    this.isSystemAdmin = isSystemAdmin;
  }
  
  /**
   * returns the flag, if the current user is a system monitor
   * @return isSystemMonitor
   */
  public boolean isSystemMonitor() {
    return isSystemMonitor;
  }
  
  /**
   * sets the flag, if the current user is a system monitor
   * @param isSystemMonitor
   */
  protected void setSystemMonitor( boolean isSystemMonitor ) {
    this.isSystemMonitor = isSystemMonitor;
  }  
  
  /**
   * execute BPC query (initialize the query helpers, then call executeBPCQuery)
   * @see com.ibm.bpc.clientcore.Query#execute()
   */
  public List execute() throws ClientException {
    if( BPCClientTrace.isTracing ) { 
      BPCClientTrace.entry();
    }

    // Helpers are rebuilt on every call from the user, role flags, locale and HTM configuration,
    // so any setter called before execute takes effect on that run; subclasses should read helper
    // state only inside executeBPCQuery.
    getQueryAttributes().initializeHelpers( getCurrentUser(), isSystemAdmin() , isSystemMonitor() , getLocale(), getHtmConfiguration() );

    List result = executeBPCQuery();
    
    if( BPCClientTrace.isTracing ) { 
      // The result of executeBPCQuery is dereferenced here, so subclasses must return an empty
      // list rather than null or tracing will throw.
      BPCClientTrace.exit("Returning " + result.size() + " items");
    }

    return result;
  }
  
  /**
   * subclasses have to override this method to implement query execution for BPC
   * @return List of result 
   * @throws ClientException
   */
  public abstract List executeBPCQuery() throws ClientException;  

  /**
   * get TYpe
   * @return type
   */
  public String getType() {
    return type;
  }
  
  /**
   * set Type
   * @param type
   */
  public void setType(String type) {
    this.type = type;
  }
  
  /**
   * has order by clause?
   * @return true/false
   */
  public boolean hasOrderClause() {
    return getQueryAttributes().hasOrderClause();
  }
  
  /**
   * has select clause?
   * @return true/false
   */
  public boolean hasSelectClause() {
    return getQueryAttributes().hasSelectClause();
  }
  
  /**
   * has where clause?
   * @return true/false
   */
  public boolean hasWhereClause() {
    return getQueryAttributes().hasWhereClause();
  }
  
  
  /**
   * get Order by clause
   * @return orderByClause
   */
  public String getOrderClause() {
    return getQueryAttributes().getOrderClause();
  }
  
  /**
   * get Select clause
   * @return selectClause
   */
  public String getSelectClause() {
    return getQueryAttributes().getSelectClause();
  }
  
  /**
   * get Threshold
   * @return threshold
   */
  public Integer getThreshold() {
    return getQueryAttributes().getThreshold();
  }
  
  /**
   * get Where clause
   * @return whereClause
   */
  public String getWhereClause() {
    return getQueryAttributes().getWhereClause();
  }
  
  /**
   * set Order by clause
   * @param orderByClause
   */
  public void setOrderClause(String orderByClause) {
    getQueryAttributes().setOrderClause( orderByClause );
  }
  
  /**
   * set Select clause
   * @param selectClause
   */
  public void setSelectClause(String selectClause) {
    getQueryAttributes().setSelectClause( selectClause );
  }
  
  /**
   * set Threshold
   * @param threshold
   */
  public void setThreshold(Integer threshold) {
    getQueryAttributes().setThreshold( threshold );
  }
  
  /**
   * set where clause
   * @param whereClause
   */
  public void setWhereClause(String whereClause) {
    getQueryAttributes().setWhereClause( whereClause );
  }
  
  /**
   * reset where clause
   */
  public void resetWhereClause() {
    getQueryAttributes().resetWhereClause();
  }

  /**
   * get Use Query All
   * @return useQueryAll
   */
  public boolean getUseQueryAll() {
    return getQueryAttributes().getUseQueryAll();
  }
  
  /**
   * get current user
   * @return user
   */
  public String getCurrentUser() {
    return currentUser;
  }
  
  /**
   * sets current user 
   * @param user
   */
  public void setCurrentUser( String user ) {
    this.currentUser = user;
  }
  
  /**
   * @return queryAttributes
   */
  public BPCQueryAttributes getQueryAttributes() {
    return queryAttributes;
  }
  
  /**
   * @param attributes
   */
  public void setQueryAttributes( BPCQueryAttributes attributes ) {
    // Unlike the constructor, this setter does not check for null; a null value makes later
    // delegating calls fail.
    this.queryAttributes = attributes;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.Query#getColumnInfoList()
   */
  public List getColumnInfoList() {
    return queryAttributes.getColumnInfoList();
  }
  
  /**
   * get a list of all commands for this query.
   * @return list of CommandInfo objects
   */
  public List<CommandInfo> getCommandInfoList() {
    return queryAttributes.getCommandInfoList();
  }
  
  /**
   * is the default info list used?
   * @return true if the default list is used
   */
  public boolean isDefaultCommandSetUsed() {
	return queryAttributes.isDefaultCommandSetUsed();
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.bpc.clientcore.Query#setColumnInfoList(java.util.List)
   */
  public void setColumnInfoList(List<ColumnInfo> infoList) {
    queryAttributes.setColumnInfoList( infoList );
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.Query#reset()
   */
  public void reset() {
    queryAttributes.resetAllFilterAttributes();
  }
  
  /**
   * get table name
   * @return tableName
   */
  protected String getTableName() {
    return getQueryAttributes().getTableName();
  }
  
  /**
   * get id column name
   * @return idColumnName
   */
  protected String getIdColumnName() {
    return getQueryAttributes().getIdColumnName();
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.bpc.clientcore.Query#getLocale()
   */
  public Locale getLocale() {
    return locale;
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.bpc.clientcore.Query#setLocale(java.util.Locale)
   */
  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.bpc.clientcore.Query#getErrors()
   */
  public Map getErrors() {
    return errorMap;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.bpc.clientcore.Query#setErrors(java.util.Map)
   */
  public void setErrors(Map errorMap) {
    this.errorMap = errorMap;
  }
  
  public String getQueryString()
  {
    return queryAttributes.getQueryString( this );
  }
  
  /**
   * operation to get the current query string
   * used for debug purpose
   * @return current query
   */
  public String traceQueryString() {
    // When a query table name is set, the select and where clauses are left out of the trace
    // string and only order and threshold are shown.
    if(getQueryAttributes().getQueryTableName() == null)
       return traceQueryString( getSelectClause() , getWhereClause() , getOrderClause() , getThreshold() );
    else
       return traceQueryString( null , null , getOrderClause() , getThreshold() );
  }

  /**
   * operation to get the current query string
   * used for debug purpose
   * @param selectClause
   * @param whereClause
   * @param orderClause
   * @param threshold
   * @return query string
   */
  protected String traceQueryString( String selectClause , String whereClause , String orderClause , Integer threshold )
  {
    return getQueryAttributes().traceQueryString( selectClause , whereClause , orderClause , threshold );
  }
  
  /**
   * pseudo SQL function replacer with firing additional restrictions
   * @param whereClause for a query 
   * @return changed where clause
   */
  protected String updateWhereClause( String whereClause ) {
    // add the work item restriction for administrators acting as users
    StringBuffer whereCondition = new StringBuffer( whereClause );
    // The admin-as-user work item condition is joined with AND before the pseudo functions are
    // replaced, so that condition may itself use CURRENT_USER or the timestamp functions and still
    // be resolved.
    QueryUtils.addConditionToWhereClause( whereCondition , "AND" , QueryUtils.getAdminAsUserWorkItemCondition( getQueryAttributes() ) );
    
    String updatedCondition = replacePseudoSQLFunctions( whereCondition.toString() );
    return updatedCondition;
  }  
  
  /**
   * Template queries skip the admin-as-user work item restriction and only have their pseudo SQL
   * functions replaced.
   */
  protected String updateWhereClauseForTemplates(String whereClause) {
    return replacePseudoSQLFunctions(whereClause);
  }
  
  /**
   * pseudo SQL function replacer
   * - currentTimeStamp
   * - CURRENT_USER
   * - TS_ADD
   * - TS_SPAN
   * @param whereClause for a query 
   * @return changed where clause
   */
  private String replacePseudoSQLFunctions( String whereClause ) {
    String where = whereClause;
    
    // replace any occurrences of the CURRENT_USER Pseudo Function
    where = QueryUtils.replaceCurrentUser( where , getQueryAttributes().getCurrentUser() );
    
    // replace any occurrences of the CURRENT_TIMESTAMP Pseudo Function
    where = QueryUtils.replaceCurrentTimestamp(  where );
    
    // replace any occurrences of the TS_ADD Pseudo Function
    where = QueryUtils.replaceTsAdd( where  );
    
    // replace any occurrences of the TS_SPAN Pseudo Function
    where = QueryUtils.replaceTsSpan( where  );
    
    return where;
  }  


  /**
   * transform a query result set to a list of beans
   * @param resultSet the query result set
   * @return list of converted beans
   */
  protected List transformToBeans(QueryResultSetWrapper resultSet) {
    
    if( BPCClientTrace.isTracing ) { 
      // A null result set is logged as 0 rows and yields an empty list below.
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Result rows " + ((resultSet != null) ? resultSet.size() : 0));
    }

    List beans = null;
    // The returned list is never null; both the null and the empty case give a new empty list, so
    // callers need not test for null.
    if ( resultSet != null && resultSet.size() > 0) {
      Object bean = null;
      beans = new ArrayList(resultSet.size());
      // The loop runs size() times and advances the cursor with next() before every read, so
      // createBean always sees the current row. For a set of 3 rows, next() is called 3 times and
      // 3 beans are added in row order.
      for ( int i = 0; i< resultSet.size(); i++ ) {
        resultSet.next();
        bean = createBean(resultSet);
        beans.add(bean);
      }
    }
    else {
      beans = new ArrayList(0);
    }
    
    return beans;
  }

   
  /**
   * transform an entity result set to a list of beans
   * @param resultSet the entity result set
   * @return list of converted beans
   */
  protected List transformToBeans(EntityResultSetWrapper resultSet)
  {
    if( BPCClientTrace.isTracing ) { 
      // Unlike the query result set overload, this one requires a non-null resultSet; only a null
      // entity list is treated as empty.
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Entities " + ((resultSet.getEntities() != null) ? resultSet.getEntities().size() : 0));
    }
    
    List beans = null;
    if ( resultSet.getEntities() != null && resultSet.getEntities().size() > 0) 
    {
      Object bean = null;
      beans = new ArrayList(resultSet.getEntities().size());
      for (Iterator it = resultSet.getEntities().iterator(); it.hasNext();)
      {
        // Each entity is wrapped before createBean is called, so subclasses work with
        // EntityWrapper and not with the raw entity.
        bean = createBean( new EntityWrapper(it.next()));
        beans.add(bean);
      }
      
    }
    else {
      beans = new ArrayList(0);
    }
    
    return beans;
  }
  
  /**
   * create a bean from an entity.
   * this method must be overwritten if transformToBeans is called 
   * @param entity the wrapped entity.
   * @return the bean.
   */
   protected Object createBean( EntityWrapper entity ) {
     // This default fails the assertion, so a subclass that calls transformToBeans with an entity
     // result set must override this overload.
     Assert.assertion(false, "Method must be overwritten if transformToBeans is called!" ); //$NON-NLS-1$
     return new Object();
   }
   
   /**
    * create a bean from the current row of a query result set.
    * this method must be overwritten if transformToBeans is called
    * @param queryResultSet the query result set.
    * @return the bean.
    */
   protected Object createBean( QueryResultSetWrapper queryResultSet ) {
     // This default fails the assertion, so a subclass that calls transformToBeans with a query
     // result set must override this overload; the cursor has already been moved to the row.
     Assert.assertion(false, "Method must be overwritten if transformToBeans is called!" ); //$NON-NLS-1$
     return new Object();
   }

  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.PIIBundled#getBundleName()
   */
  public String getBundleName() {
    return BUNDLE_NAME;
  }
  
  /**
   * create QueryTableHelper
   * @return new QueryTableHelper or null
   */
  protected BPCQueryQueryTableHelper createQueryTableHelper() {
    if( BPCClientTrace.isTracing ) { 
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No use of query tables!");
    }
    // Returning null means no query table is used; subclasses backed by a query table override
    // this to return a helper.
    return null;
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.bpc.clientcore.Query#getQueryParameters()
   */
  public QueryParameters getQueryParameters() {
    return queryParameters;
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.bpc.clientcore.Query#setQueryParameters(com.ibm.bpc.clientcore.util.QueryParameters)
   */
  public void setQueryParameters(QueryParameters queryParameters) {
    this.queryParameters = queryParameters;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.bpc.clientcore.Query#getParameters()
   */
  public Map<String, String> getParameters() {
    // The result stays null when no query parameters are set and no query table helper exists.
    Map<String, String> parameters = null;
    if( queryParameters != null ) {
	    parameters = queryParameters.getParameters(); 
    }
    
    // add description parameters of the query table helper
    if( getQueryAttributes().getQueryTableHelper() != null ) {
      // The helper receives the map even when it is still null, and its returned map replaces the
      // local one, adding descriptions for this query's locale.
      parameters = getQueryAttributes().getQueryTableHelper().addDescParameters( parameters , locale );  
    }
    
    return parameters;
  }
  
  public HtmConfiguration getHtmConfiguration() {
    return htmConfiguration;
  }
  
  public void setHtmConfiguration(HtmConfiguration htmConfiguration) {
    this.htmConfiguration = htmConfiguration;
  }

}
