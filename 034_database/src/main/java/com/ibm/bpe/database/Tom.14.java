package com.ibm.bpe.database;
import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.RowResultSet;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.QueryTablePlugin;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class Tom implements DbAccessInterface, DatabaseContext {
    // internalQuery 
    private static boolean _queryUse602Joins;
    // logger 
    final MessageLogger _messageLogger;
    private static final List _executedMaterializedQueries = new ArrayList();
    // caches and related data objects
    private final TomInstanceCache _workItemCache = new TomInstanceCache("WorkItem", null);
    private final TomInstanceCache _staffQueryInstanceCache = new TomInstanceCache("StaffQueryInstance", _staffQueryInstanceCacheI);
    private final TomInstanceCache _retrievedUserCache = new TomInstanceCache("RetrievedUser", null);
    private final TomInstanceCache _sharedWorkItemCache = new TomInstanceCache("SharedWorkItem", null);
    private final TomInstanceCache _emptySharedWorkItemCache = new TomInstanceCache("EmptySharedWorkItem", null);
    private final TomInstanceCache _wisMetaDataCache = new TomInstanceCache("WisMetaData", null);
    private final List<WorkItemDeleted> _deletedWorkItems = new ArrayList<WorkItemDeleted>();
    //
    private final void augmentSharedWorkItem(WorkItemInterface wif) {
        // add adhoc users
        if (wif.isEmpty() == false)
        {
            // Ad-hoc users are filled in only for non-empty items of kind 1 that have no owner and
            // whose user list has not been set yet, so an existing list is never overwritten.
            if (wif.getKind() == 1 &&
                wif.getOwnerId() == null &&
                wif.getAdHocUserIds() == null)
            {
                // One user id per retrieved user, in the order returned for this QIID; an empty
                // retrieval yields an empty array rather than null, which also marks the list as
                // set.
                List<RetrievedUser> rul = getRetrievedUser(wif.getQIID());
                String[] userIds = new String[rul.size()];
                for( int i = 0; i < rul.size(); i++)
                {
                    RetrievedUser ru = (RetrievedUser) rul.get( i);
                    userIds[i] = ru.getOwnerId();
                }
                ((SWI)wif).setAdHocUserIds(userIds);
            }
        }
        // set parent work item, if not yet set
        if (wif.isChildWorkItem() && wif.isParentWorkItemSet() == false)
        {
            // A child's parent must be a shared work item; the parent is fetched with the same
            // emptiness as the child and is expected to exist.
            WIID parentWIID = wif.getParentWIID();
            Assert.assertion(SharedWorkItemManager.isSharedWorkItemId(parentWIID),
                             "SharedWorkItemManager.isSharedWorkItemId( parentWIID)");
            WorkItemInterface pWifl = getSharedWorkItem( parentWIID, wif.isEmpty());
            Assert.assertion(pWifl != null, "pWifl != null");
            wif.setParentWorkItem( pWifl);
        }
    }
    //
    final void addAdHocUsers(WorkItem w) {
        // Unlike the shared variant, a dirty work item gets its ad-hoc user list rebuilt even when
        // one is already set, so changes in the retrieved users are picked up.
        if (w.getKind() == 1 &&
            w.getAuthInfo() == 0 &&
            ( w.isDirty() || w.getAdHocUserIds() == null))
        {
            List<RetrievedUser> rul = getRetrievedUser( w.getQIID());
            String[] userIds = new String[rul.size()];
            for( int i = 0; i < rul.size(); i++)
            {
                RetrievedUser ru = (RetrievedUser) rul.get( i);
                userIds[ i] = ru.getOwnerId();
            }
            w.setAdHocUserIds( userIds);
        }
    }
    //
    final List<StaffQueryInstance> getAllNewStaffQueryInstancesFromCache() {
        // The shared empty list is returned when nothing qualifies, so callers must not add to the
        // result; a new list is built only when the cache holds entries.
        List<StaffQueryInstance> sql = Collections.EMPTY_LIST;  // return empty list
        if (_staffQueryInstanceCache.size() > 0)
        {
            sql = new ArrayList<StaffQueryInstance>();
            // index based loop over the cache
            for( int size = _staffQueryInstanceCache.size(), i = 0; i < size; i++)
            {
                StaffQueryInstance sq = (StaffQueryInstance) _staffQueryInstanceCache.get( i);
                if (sq.isNewCreated())
                {
                    sql.add( sq);
                }
            }
        }
        return sql;
    }
    /**
     * Return the list of all modified work items
     * @return the list with the deleted, new created and modified items.
     */
    final List<WorkItemAbstract> getAllModifiedWorkItemsFromCache() {
        // The result starts as the shared empty list and becomes a mutable copy only when there
        // are deleted items or cached work items; callers must treat it as read-only.
        List<WorkItemAbstract> wal = Collections.EMPTY_LIST;  // return empty list
        if (_deletedWorkItems.isEmpty() == false || _workItemCache.size() != 0)
        {
            // Deleted work items come first in the result, followed by new or dirty cached items
            // in cache order.
            wal = new ArrayList<WorkItemAbstract>( _deletedWorkItems);
            // index based loop over the cache
            for( int size = _workItemCache.size(), i = 0; i < size; i++)
            {
                WorkItem wi = (WorkItem) _workItemCache.get( i);
                if (wi.isNewCreated() || wi.isDirty())
                {
                    ((List) wal).add( wi);
                }
            }
        }
        return wal;
    }
    //
    final List<RetrievedUser> getRetrievedUserFromCache(QIID QIID) {
        // Only cached retrieved users are returned; the database is not consulted.
        return RetrievedUser.selectCacheByQIID( _retrievedUserCache, QIID, false);
    }
    //
    final List<WIS_MetaData> getAllWisMetaDataFromCache() {
        return WIS_MetaData.selectCacheByAll( _wisMetaDataCache, false);
    }
    //
    final long getCardinality(QTID QTID) {
        long c = 0;
        try
        {
            // Any SQLException is traced and rethrown wrapped as TomSQLException, so callers see
            // only the unchecked wrapper.
            c = DbAccStaffQueryInstance.countByQTID( this, QTID);
        }
        catch (SQLException e)
        {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            throw new TomSQLException(e);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( c));
        return c;
    }
    //
    final long getCardinality(int objectType, OID OID, int reason) {
        long c = 0;
        try
        {
            // A null template OID counts across all templates; otherwise the count is restricted
            // to that template.
            if (OID == null)
            {
                c = DbAccSWI.countByObjectTypeReason( this, objectType, reason);
            }
            else
            {
                c = DbAccSWI.countByObjectTypeReasonTemplateID( this, objectType, reason, OID);
            }
        }
        catch (SQLException e)
        {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            throw new TomSQLException(e);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( c));
        return c;
    }
    //
    final boolean existsHashCode(int hashCode) {
        // check, if an instance is in the cache
        boolean exists = SWI.existCacheByHashCode(_sharedWorkItemCache, hashCode);
        // Only when the cache has no instance with this hash code is the database asked, so
        // unsaved instances are also found.
        if (exists == false)
        {
            // check DB
            try
            {
                exists = DbAccSWI.existByHashCode(this, hashCode);
            }
            catch (SQLException e)
            {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                throw new TomSQLException(e);
            }
        }
        return exists;
    }
    //
    final boolean existsClassicWorkItem() {
        if (TraceLog.isTracing) TraceLog.entry();
        // The existence checks below treat reason 0 as the empty reason, so this assertion guards
        // that mapping before it is relied on.
        Assert.assertion( "".equals( WorkItem.getReasonAsString(0)),
                          "\"\".equals( WorkItem.getReasonAsString( reason))"); 
        // The cache is checked first so that a work item created in this unit of work but not yet
        // written is found; the database is queried only when the cache has no match.
        boolean exists = WorkItem.existCacheByNotReason(_workItemCache, 0);
        if (exists == false)
        {
            try
            {
                exists = DbAccWorkItem.existByNotReason( this, 0);
            }
            catch (SQLException e)
            {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                throw new TomSQLException(e);
            }
        }
        if (TraceLog.isTracing) TraceLog.exit( String.valueOf( exists));
        return exists;
    }
    //
    final boolean existsSharedWorkItems() {
        if (TraceLog.isTracing) TraceLog.entry();
        // The existence checks below treat object type 0 as the empty object type, so this
        // assertion guards that mapping before it is relied on.
        Assert.assertion( "".equals( WorkItem.getObjectTypeAsString( 0)),
                          "\"\".equals( WorkItem.getObjectTypeAsString( objectType))"); 
        // Cached metadata is checked before the database, so unsaved entries count as existing.
        boolean exists = WIS_MetaData.existCacheByNotObjectType(_wisMetaDataCache, 0);
        if (exists == false)
        {
            try
            {
                exists = DbAccWIS_MetaData.existByNotObjectType( this, 0);
            }
            catch (SQLException e)
            {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                throw new TomSQLException(e);
            }
        }
        if (TraceLog.isTracing) TraceLog.exit( String.valueOf( exists));
        return exists;
    }
    //
    final boolean existsSharedWorkItems(QIID qiid) {
        if (TraceLog.isTracing) TraceLog.entry( String.valueOf( qiid));
        boolean exists = false;
        // In pre-wishering mode there are no shared work items to look for, so false is returned
        // without touching caches or the database.
        if (getWisheringMode().equals( SharedWorkItemMode.PreWisheringMode))
        {
            // nothing to check in pre-wishering mode
        }
        else
        {
            // check, if a related WIF is in the cache 
            exists = SWI.existCacheByQIID(_sharedWorkItemCache, qiid);
            if (exists == false)
            {
                // check, if an empty shared work item is related to the qiid
                exists = E_SWI.existCacheByQIID( _emptySharedWorkItemCache, qiid);
            }
            if (exists == false)
            {
                // check DB
                try
                {
                    exists = DbAccSWI.existByQIID( this, qiid);
                    if (exists == false)
                    {
                        exists = DbAccE_SWI.existByQIID( this, qiid);
                    }
                }
                catch (SQLException e)
                {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    throw new TomSQLException(e);
                }
            }
        }
        if (TraceLog.isTracing) TraceLog.exit( String.valueOf( exists));
        return exists;
    }
    
    //    
    // wrapper methods for SharedWorkItemManager's static methods
    
    /**
     * @see SharedWorkItemManager#getAccessKey( int, int) 
     */
    public static int getAccessKey(int authInfo, int objectType) {
        return SharedWorkItemManager.getAccessKey( authInfo, objectType);
    }
    
    //
    
    // the query interface
    
    /**
     * Queries information about work items
     * @param strSelectClause list of columns to be returned
     * @param strWhereClause condition to be applied to return the filtered data object, can be null
     * @param strOrderByClause list of columns to become order criteria, can be null
     * @param skipRows number of rows to skip during processing, can be null
     * @param threshold max number of rows to be returned, can be null
     * @param timezone the time zone from where the query is executed, can be null
     * @param userInfo the user information, must not be null
     * @param allowMatQueries flag for allowing the use of materialized queries
     * @exception QueryUnknownTableException
     * @exception QueryUnknownColumnException
     * @exception QueryUnknownOperatorException
     * @exception QueryInvalidTimestampException
     * @exception QueryInvalidOperandException
     * @exception QueryUndefinedParameterException
     * @exception QueryCannotJoinException
     * @exception QueryHintException
     * @exception IdWrongFormatException
     * @exception SQLException
     * @return QueryResultSet which presents the result set
     */
    final QueryResultSet queryWorkItem(String strSelectClause,
                                       String strWhereClause,
                                       String strOrderByClause,
                                       Integer skipRows,
                                       Integer threshold,
                                       TimeZone timezone,
                                       UserInformation userInfo,
                                       boolean allowMatQueries)
        throws QueryUnknownTableException,
               QueryUnknownColumnException,
               QueryUnknownOperatorException,
               QueryInvalidTimestampException,
               QueryInvalidOperandException,
               QueryUndefinedParameterException,
               QueryCannotJoinException,
               QueryHintException,
               IdWrongFormatException,
               SQLException
    {
        // userInfo is required because it is passed to the query for authorization and is traced
        // below.
        Assert.precondition( userInfo != null, "userInfo != null");
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strSelectClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( strWhereClause));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( strOrderByClause));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( skipRows));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( threshold));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( timezone));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( userInfo));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( allowMatQueries));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, userInfo.isSysAdmin() ? "SysAdmin" : userInfo.toString());
        }
        final MaterializedViewInfo viewInfo;
        // A materialized view is looked up only when allowed; viewInfo stays null otherwise, and a
        // null result from the lookup also means the regular tables are queried.
        if (allowMatQueries)
        {
            final MaterializedViewMapKey key = new MaterializedViewMapKey(strSelectClause, strWhereClause, strOrderByClause); 
            viewInfo = QueryInfoManager.getInstance().getMaterializedViewInfo(key);
            if (viewInfo != null) 
            {
                if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( viewInfo));
                // The key is recorded before the info message is written, so the message is issued
                // once per distinct select, where and order-by combination across all Tom
                // instances, because the list is static.
                if (_executedMaterializedQueries.contains( key) == false)
                {
                    // issue info message only once for this key
                    synchronized (_executedMaterializedQueries)
                    {
                        _executedMaterializedQueries.add(key);
                    }
                    _messageLogger.message( MessageLogger.TYPE_INFO, "Database.QueryMaterializedView", new Object[] {viewInfo.getId()});
                }
            }                        
        }
        else
        {
            viewInfo = null;
        }
        // create a new Query
        final QueryParameters qp = new QueryParameters();
        qp.setTom(this);
        qp.setPrimaryTable(QueryInfoManager.WORK_ITEM);
        qp.setSelectClause(strSelectClause);
        qp.setWhereClause(strWhereClause);
        qp.setOrderClause(strOrderByClause);
        qp.setSkipRows(skipRows);
        qp.setThreshold(threshold);
        qp.setTimezone(timezone);
        // Joining the primary table distinguishes this query from queryAll, which sets the join to
        // false and passes no user information.
        qp.setPrimaryTableJoin(true);
        qp.setMatInfo(viewInfo);
        // Queries here only read from a view; they never create one.
        qp.setCreateMatView(false);
        qp.setQueryUse602Joins(_queryUse602Joins);
        qp.setUserInformation(userInfo);
        //
        final Query query = new Query(qp);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query string = " + query.getQueryString());
        }
        // The query is built from the parameters above before execution, so the traced query
        // string matches what is run.
        final QueryResultSet resultSet = query.execute( null);
        if (TraceLog.isTracing) TraceLog.exit( String.valueOf( resultSet.size()));
        return resultSet;
    }
    
    //
    //////////////////////////////////////////////
    // query table interface methods //////////////
    //////////////////////////////////////////////
    //

    private QueryTablePlugin _queryTablePlugin = null;
    
    private final QueryTablePlugin getQueryTablePlugin() throws ProcessException {
        // The plugin is created lazily on first use and kept for the life of this Tom; a failed
        // creation leaves the field null so the next call tries again.
        if (_queryTablePlugin == null) {
            try
            {
                _queryTablePlugin = (QueryTablePlugin) getPluginFactory().newQueryTablePlugin();
            }
            catch (ProcessException pe)
            {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "QueryTablePlugin could not be instantiated");
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);                    
                } 
                throw pe;
            }
        }
        return _queryTablePlugin;
    }
    
    private static PluginFactory _pluginFactory;

    /**
     * Synchronized because the factory is a static singleton shared by all Tom instances; a failed
     * creation leaves it null so a later call retries.
     */
    private static final synchronized PluginFactory getPluginFactory() throws ProcessException {
        if (_pluginFactory == null) {
            try
            {
                _pluginFactory = PluginFactory.newInstance();
            }
            catch (ProcessException pe)
            {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "PluginFactory could not be instantiated");
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);                    
                } 
                throw pe;
            }
        }
        return _pluginFactory;
    }
    
    /*
     * simple query methods 
     */
    
    /**
     * Query rows according to the selection criteria.
     * @param name the QueryTableMetaDataName
     * @param filterOptions the selection criteria
     * @param authorizationOptions the authorization data
     * @param parameters the parameter values, null if no parameter 
     * @param userInformation the user information for the authorization
     * @return the rows
     * @exception ProcessException
     */
    public RowResultSet queryRows(String name,
                                  FilterOptions filterOptions,
                                  AuthorizationOptions authorizationOptions,
                                  List parameters,
                                  UserInformation userInformation) throws ProcessException {
    
        if (TraceLog.isTracing) { TraceLog.entry(); }

        // This Tom is passed along as the database context for the plugin's query.
        RowResultSet result = getQueryTablePlugin().queryRows(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        
        if (TraceLog.isTracing) { TraceLog.exit(); }
    
        return result;
    }
      
    /**
     * Query number of rows according to the selection criteria.
     * @param name the QueryTableMetaDataName
     * @param filterOptions the selection criteria
     * @param authorizationOptions the authorization data
     * @param parameters the parameter values, null if no parameter
     * @param userInformation the user information for authorization 
     * @return the number of rows
     * @exception ProcessException
     */
    public int queryRowCount(String name,
                             FilterOptions filterOptions,
                             AuthorizationOptions authorizationOptions,
                             List parameters,
                             UserInformation userInformation) throws ProcessException {
    
        if (TraceLog.isTracing) { TraceLog.entry(); }

        int result = getQueryTablePlugin().queryRowCount(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        
        if (TraceLog.isTracing) { TraceLog.exit(); }
    
        return result;
    }
      
    /**
     * Query entities according to the selection criteria.
     * @param name the QueryTableMetaDataName
     * @param filterOptions the selection criteria
     * @param authorizationOptions the authorization data
     * @param parameters the parameter values, null if no parameter
     * @param userInformation the user information for the authorization 
     * @return the entities
     * @exception ProcessException
     */
    public EntityResultSet queryEntities(String name,
                                         FilterOptions filterOptions,
                                         AuthorizationOptions authorizationOptions,
                                         List parameters,
                                         UserInformation userInformation) throws ProcessException {
    
        if (TraceLog.isTracing) { TraceLog.entry(); }

        EntityResultSet result = getQueryTablePlugin().queryEntities(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        
        if (TraceLog.isTracing) { TraceLog.exit(); }
    
        return result;
    }
      
    /**
     * Query number of entities according to the selection criteria.
     * @param name the QueryTableMetaDataName
     * @param filterOptions the selection criteria
     * @param authorizationOptions the authorization data
     * @param parameters the parameter values, null if no parameter
     * @param userInformation the user information for authorization 
     * @return the number of entities
     * @exception ProcessException
     */
    public int queryEntityCount(String name,
                                FilterOptions filterOptions,
                                AuthorizationOptions authorizationOptions,
                                List parameters,
                                UserInformation userInformation) throws ProcessException {
    
        if (TraceLog.isTracing) { TraceLog.entry(); }

        int result = getQueryTablePlugin().queryEntityCount(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        
        if (TraceLog.isTracing) { TraceLog.exit(); }
    
        return result;
    }
      
    /* 
     * meta data methods
     */
    
    /**
     * Find query table meta datas by given options.
     * @param metaDataOptions the meta data filter options
     * @return the query table meta data
     * @exception ProcessException
     */
    public List findQueryTableMetaData(MetaDataOptions metaDataOptions) throws ProcessException {
    
        if (TraceLog.isTracing) { TraceLog.entry(); }

        List result = getQueryTablePlugin().findQueryTableMetaData(metaDataOptions, this);
        
        if (TraceLog.isTracing) { TraceLog.exit(); }
    
        return result;
    }
    
    /**
     * Get query table metadata.
     * @param queryTableName the name of the query table metadata
     * @param locale the requested locale
     * @return the query table meta data
     * @exception ProcessException
     */
    public QueryTableMetaData getQueryTableMetaData(String queryTableName, Locale locale) throws ProcessException {
    
        if (TraceLog.isTracing) { TraceLog.entry(); }

        QueryTableMetaData result = getQueryTablePlugin().getQueryTableMetaData(queryTableName, locale, this);
        
        if (TraceLog.isTracing) { TraceLog.exit(); }
    
        return result;
    }
    
    // the query interface

    // employs Query as the central method for query processing
    
    /**
     * Queries information without joining the primary table.
     * @see #queryWorkItem
     * @param strSelectClause list of columns to be returned
     * @param strWhereClause condition to be applied to return the filtered data object, can be null
     * @param strOrderByClause list of columns to become order criteria, can be null
     * @param skipRows number of rows to skip during processing, can be null
     * @param threshold max number of rows to be returned, can be null
     * @param timezone the time zone from where the query is executed, can be null
     * @exception QueryUnknownTableException
     * @exception QueryUnknownColumnException
     * @exception QueryUnknownOperatorException
     * @exception QueryInvalidTimestampException
     * @exception QueryInvalidOperandException
     * @exception QueryUndefinedParameterException
     * @exception QueryCannotJoinException
     * @exception QueryHintException
     * @exception IdWrongFormatException
     * @exception SQLException
     * @return QueryResultSet which presents the result set
     */
    public final QueryResultSet queryAll(String strSelectClause,
                                         String strWhereClause,
                                         String strOrderByClause,
                                         Integer skipRows,
                                         Integer threshold,
                                         TimeZone timezone)
        throws QueryUnknownTableException,
               QueryUnknownColumnException,
               QueryUnknownOperatorException,
               QueryInvalidTimestampException,
               QueryInvalidOperandException,
               QueryUndefinedParameterException,
               QueryCannotJoinException,
               QueryHintException,
               IdWrongFormatException,
               SQLException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "select = " + strSelectClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "where = " + strWhereClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "orderBy = " + strOrderByClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "skipRows = " + skipRows);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "threshold = " + threshold);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "timezone = " + timezone);
        }
        // create a new Query
        final QueryParameters qp = new QueryParameters();
        qp.setTom(this);
        qp.setPrimaryTable(QueryInfoManager.WORK_ITEM);
        qp.setSelectClause(strSelectClause);
        qp.setWhereClause(strWhereClause);
        qp.setOrderClause(strOrderByClause);
        qp.setSkipRows(skipRows);
        qp.setThreshold(threshold);
        qp.setTimezone(timezone);
        // No join with the primary table and no user information are set, so no per-user
        // authorization is added by this method.
        qp.setPrimaryTableJoin(false);
        qp.setCreateMatView(false);
        qp.setQueryUse602Joins(_queryUse602Joins);
        //
        final Query query = new Query(qp);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query string = " + query.getQueryString());
        }
        final QueryResultSet resultSet = query.execute( null);
        if (TraceLog.isTracing) TraceLog.exit( String.valueOf( resultSet.size()));
        return resultSet;
    }
    
    //
    // the queries entity methods
    
    final StaffQueryInstance newStaffQueryInstance() {
        if (TraceLog.isTracing) TraceLog.entry();
        final StaffQueryInstance staffQueryInstance;
        {
            final boolean isPersistent = true; // persistent
            // Each new staff query instance gets a fresh persistent QIID, and the instance is
            // marked as newly created.
            final StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey( new QIIDimpl( isPersistent, (byte) 0));
            staffQueryInstance = new StaffQueryInstance( pk, true, isPersistent);
        }
        // The new instance lives only in the cache until it is written;
        // getAllNewStaffQueryInstancesFromCache finds it through its new-created flag.
        _staffQueryInstanceCache.addOrReplace( staffQueryInstance, 1);
        if (TraceLog.isTracing) TraceLog.exit( staffQueryInstance.getQIID());
        return staffQueryInstance;
    }
    
    /**
     * gets the StaffQueryInstance by given attributes from caches and Database
     * @param qiid the identifier of the staff query instance, must not be null
     * @param bForUpdate whether the instance is read for update
     * @return the StaffQueryInstance
     */
    public final StaffQueryInstance getStaffQueryInstance(QIID qiid, boolean bForUpdate) {
        // qiid must not be null since its persistence flag is read before the lookup.
        return StaffQueryInstance.get(this, qiid, qiid.isPersistent(), _staffQueryInstanceCache, bForUpdate);
    }

    /**
     * get all staff query instances
     * @return the list of staff query instances
     */
    public final List getStaffQueryInstances(){
        // Database rows are loaded into the cache first, and the result is then read from the
        // cache, so unsaved new instances are included alongside stored ones.
        StaffQueryInstance.selectDbByAll( this, _staffQueryInstanceCache, false);
        return StaffQueryInstance.selectCacheByAll( _staffQueryInstanceCache, false);
    }
    
    /**
     * get all staff query instances per Query template identifier
     * @param qtid the Query template identifier
     * @return the list of staff query instances
     */
    public final List getStaffQueryInstances(QTID qtid){
        // Loading from the database before reading the cache means both stored and still-unsaved
        // instances for this template are returned.
        StaffQueryInstance.selectDbByQTID( this, qtid, _staffQueryInstanceCache, false);
        return StaffQueryInstance.selectCacheByQTID( _staffQueryInstanceCache, qtid, false);
    }
    
}
