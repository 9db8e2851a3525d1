package com.ibm.bpe.database;
import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.RowResultSet;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.QueryTablePlugin;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class Tom implements DatabaseContext {
  /*
   * STATIC MEMBERS
   */
  private static boolean _queryUse602Joins;

  // Keys of the materialized queries executed so far; the info message about the
  // materialized view used is issued only on the first execution of a query.
  private static final List<MaterializedViewMapKey> _executedMaterializedQueries;

  protected static String _systemID;

  /*
   * PROTECTED & PACKAGE PRIVATE MEMBERS
   */
  final MessageLogger _messageLogger;

  final TomCaches _instanceCaches=new TomCaches();

  /*
   * PRIVATE MEMBERS
   */
  private final List<WorkItemDeleted> _deletedWorkItems =new ArrayList<WorkItemDeleted>();

  // access to the work item entities in the caches
  final List<WorkItemEntity> getAllPersistentAndNewWorkItemEntitiesFromCache() {
    List<WorkItemEntity> entities = new ArrayList<WorkItemEntity>();
    for ( int i=0; i<_instanceCaches._workItemEntityCaches.length; i++) {
        TomInstanceCache<? extends TomInstanceBase> cache = _instanceCaches._workItemEntityCaches[i];
        int size = cache.size();
        for ( int j=0; j<size; j++) {
	        TomObjectBase obj = cache.get(j);
	        // Only entities that are both persistent and newly created are returned; persistent
	        // entries loaded from the database are skipped here.
	        if (obj.isPersistent()  &&  obj.isNewCreated()) {
		        // The cast assumes every entry in the work item entity caches is a WorkItemEntity;
		        // a cache holding another type fails here with ClassCastException.
		        entities.add((WorkItemEntity) obj);
	        }
        }
    }
    return entities;
  }

  final List<WorkItemEntity> getAllPersistentWorkItemEntitiesFromCache() {
    List<WorkItemEntity> entities = new ArrayList<WorkItemEntity>();
    for ( int i=0; i<_instanceCaches._workItemEntityCaches.length; i++){
        TomInstanceCache<? extends TomInstanceBase> cache = _instanceCaches._workItemEntityCaches[i];
         int size = cache.size();
         for ( int j=0; j<size; j++) {
	        TomObjectBase obj = cache.get(j);
	        // Unlike the method above, this includes every persistent entry whether new or loaded.
	        if (obj.isPersistent()) {
		      entities.add((WorkItemEntity) obj);
	        }
         }
    }
    return entities;
  }

  // WIS Pattern
  final WIS_MetaData newWisMetaData() {
    // A new pattern gets a freshly generated WSID; the pattern is created new and must be added
    // with addPatternToCache to be tracked.
    WIS_MetaDataPrimKey pk = new WIS_MetaDataPrimKey (new WSIDimpl(true, (byte) 0));
    WIS_MetaData wis = new WIS_MetaData(pk, true, true);
    return wis;
  }

  final void addPatternToCache(WIS_MetaData p) {
    _instanceCaches._wIS_MetaDataCache.addOrReplace(p, 1);
  }

  final void deleteSharedWorkItemPattern (WSID wsid) {
    if (TraceLog.isTracing) TraceLog.entry(wsid);
    // Pattern, shared work items and empty shared work items are removed together under the same
    // WSID; the persistence flag of the WSID decides whether the database is touched as well as
    // the caches.
    WIS_MetaData.delete(this, wsid, _instanceCaches._wIS_MetaDataCache, wsid.isPersistent());
    SWI.deleteByWSID(this, wsid, _instanceCaches._sWICache, wsid.isPersistent() );
    E_SWI.deleteByWSID(this, wsid, _instanceCaches._e_SWICache, wsid.isPersistent() );
    if (TraceLog.isTracing) TraceLog.exit();
  }

  // Shared Work items
  final SWI newSharedWorkItem() {
    // Shared work items and empty shared work items both get generated PKIDs of the same id type,
    // so either kind can be looked up through one PKID column.
    SWIPrimKey pk = new SWIPrimKey (new PKIDimpl(true, (byte) 16));
    SWI swi = new SWI(pk, true, true);
    return swi;
  }

  final E_SWI newEmptySharedWorkItem() {
    E_SWIPrimKey pk = new E_SWIPrimKey (new PKIDimpl(true, (byte) 16));
    E_SWI e = new E_SWI(pk, true, true);
    return e;
  }

  final void addSharedWorkItemsToCache(List<WorkItemInterface> l) {
    for( WorkItemInterface w : l ){
      // Non-empty items must be SWI and empty items E_SWI; a list mixing in another implementation
      // fails on the cast.
      if ( !w.isEmpty() ){
        _instanceCaches._sWICache.addOrReplace((SWI)w, 1);
      }
      else{
        _instanceCaches._e_SWICache.addOrReplace((E_SWI)w, 1);
      }
    }
  }

  final List<WorkItemInterface> getSharedWorkItems(WIS_MetaData p) {
    if (TraceLog.isTracing) TraceLog.entry ( String.valueOf(p.getWSID()) );

    // Any owner, everybody, retrieved user, group or retrieved group authorization means SWI rows
    // exist; only the empty flag means E_SWI rows. A pattern with none of these flags violates the
    // precondition.
    boolean hasSharedWorkItems=p.getAuthInfoOwnerId() || p.getAuthInfoEverybody() || p.getAuthInfoRetrievedUser() || p.getAuthInfoGroup() || p.getAuthInfoRetrievedGroup();
    boolean hasEmptyWorkItems=p.getAuthInfoEmpty();
    Assert.precondition (hasSharedWorkItems || hasEmptyWorkItems, "hasSharedWorkItems ||  hasEmptyWorkItems");

    List<WorkItemInterface> l = new ArrayList();
    if ( hasSharedWorkItems ){
      l.addAll( SWI.getByWSID( this, p.getWSID() ) );
    }
    if ( hasEmptyWorkItems ){
      l.addAll( E_SWI.getByWSID( this, p.getWSID() ) );
    }
    augmentSharedWorkItems(l); 
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(l.size()));
    return l;
  }

  final WIID[][] getParentSharedWorkItemIDs(WIS_MetaData p) {
    if (TraceLog.isTracing) TraceLog.entry ( String.valueOf(p.getWSID()) );

    boolean hasSharedWorkItems=p.getAuthInfoOwnerId() || p.getAuthInfoEverybody() || p.getAuthInfoRetrievedUser() || p.getAuthInfoGroup() || p.getAuthInfoRetrievedGroup();
    boolean hasEmptyWorkItems=p.getAuthInfoEmpty();
    Assert.precondition (hasSharedWorkItems || hasEmptyWorkItems, "hasSharedWorkItems ||  hasEmptyWorkItems");
    
    // Index 0 holds parent IDs of shared work items and index 1 those of empty ones; a kind not
    // present in the pattern stays an empty array, never null.
    WIID[][] l = { { }, { } };
    if ( hasSharedWorkItems ){
        List<SWI> swil = SWI.getParentWiByWSID( this, p.getWSID() );
        l[0] = new WIID[swil.size()];
        int i=0;
        for ( SWI swi : swil ) {
            l[0][i++] = swi.getWIID();
        }
    }

    if ( hasEmptyWorkItems ){
      List<E_SWI> eswil = E_SWI.getParentWiByWSID( this, p.getWSID() );
      l[1] = new WIID[eswil.size()];
      int i=0;
      for ( E_SWI eswi : eswil ) {
        l[1][i++] = eswi.getWIID();
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(Arrays.toString(l[0])+", "+Arrays.toString(l[1]));
    return l;
  }

  final List<WorkItemInterface> getSharedWorkItems(WSID WSID) {
    if (TraceLog.isTracing) TraceLog.entry ( String.valueOf(WSID) );

    // Unlike the pattern variant, both tables are always read here, since no authorization flags
    // are known.
    List<WorkItemInterface> l = new ArrayList();
    l.addAll( SWI.getByWSID( this, WSID ) );
    l.addAll( E_SWI.getByWSID( this, WSID ) );
    augmentSharedWorkItems(l);
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(l.size()));
    return l;
  }

  final List<WorkItemInterface> getSharedWorkItems(WIID QWIID) {
    List<WorkItemInterface> l = new ArrayList();
    l.addAll( SWI.getByWIID( this, QWIID ) );
    l.addAll( E_SWI.getByWIID( this, QWIID ) );
    augmentSharedWorkItems(l);
    return l;
  }

  final List<WorkItemInterface> getSharedWorkItems(WorkItemInterface wif) {
    List<WorkItemInterface> wifl = new ArrayList();
    // The lookup results are not added to the returned list, so this method always returns an
    // empty list.
    if (wif.isEmpty()) {
      E_SWI.getByHashCodeUR(this, wif.getHashCode());
    }
    else {
      SWI.getByHashCodeUR(this, wif.getHashCode());
    }
    augmentSharedWorkItems(wifl);
    return wifl;
  }

  final WorkItemInterface getSharedWorkItem ( int swiHashCode, boolean isEmpty, List<WSID> wsids) {
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    WorkItemInterface wif = null;
    try {
        pstmt = StmtHelper.prepareSelectSharedWorkItem(this, swiHashCode, isEmpty, wsids);
        resultSet = pstmt.executeQuery();
        // Only the first matching row is used; further rows with the same hash code are ignored.
        // No row yields null.
        if ( resultSet.next() ) {
          PKID pkid = (PKID)DbAccBase.getBaseId(resultSet, 1, getDbSystem().getDbSystem());
          if ( isEmpty ){
            // The isEmpty flag decides both the table the PKID is read from and the cache
            // searched, so it must match what the statement selected.
            wif = E_SWI.get(this, pkid, true, _instanceCaches._e_SWICache, false);
          }
          else{
            wif = SWI.get(this, pkid, true, _instanceCaches._sWICache, false);
          }
          if (wif!=null) {
            augmentSharedWorkItem(wif);
          }
        }
    }
    catch (SQLException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new TomSQLException(e);
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }

    return wif;
  }


  final WorkItemInterface getSharedWorkItem(WIID wiid, boolean emptySWI){
    short dbSystem=getDbSystem().getDbSystem();
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    WorkItemInterface  wif=null;
    try {
      pstmt = StmtHelper.prepareStmtSelectSingleSharedWorkItemPKID(this, wiid, emptySWI);
      resultSet = pstmt.executeQuery();
      // No matching row returns null; callers such as augmentSharedWorkItem assert on that.
      if ( resultSet.next() ) {
        PKID pkid = (PKID) DbAccBase.getBaseId(resultSet, 1, dbSystem);
        if (emptySWI) {
          wif = E_SWI.get(this, pkid, true, _instanceCaches._e_SWICache, false);
        }
        else{
          wif = SWI.get(this, pkid, true, _instanceCaches._sWICache, false);
        }
        if (wif!=null) {
          augmentSharedWorkItem(wif);
        }
      }
    }
    catch (SQLException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new TomSQLException(e);
    }
    finally {
      JdbcResource.close(pstmt, resultSet);;
    }
    return wif;
  }

   private final void augmentSharedWorkItems(List<WorkItemInterface> wifl) {
    for ( WorkItemInterface wif : wifl ) {
      augmentSharedWorkItem(wif);
    }
  }

  private final void augmentSharedWorkItem(WorkItemInterface wif){
    // A child work item without its parent gets the parent loaded from the same table kind (empty
    // or not) as the child, so the parent must be of the same kind.
    if (wif.isChildWorkItem() && !wif.isParentWorkItemSet() ){
      WIID parentWIID = wif.getParentWIID();
      Assert.assertion (SharedWorkItemManager.isSharedWorkItemId( parentWIID), "SharedWorkItemManager.isSharedWorkItemId( parentWIID)");
      WorkItemInterface  pWifl = getSharedWorkItem( parentWIID, wif.isEmpty() );
      Assert.assertion (pWifl!=null, "pWifl != null");
      wif.setParentWorkItem( pWifl );
    }

    // Ad hoc users are filled only once; a child copies them from its parent, which was set in the
    // step above, and a top-level item reads the retrieved users of its QIID.
    if ( wif.hasAdHocRetrievedUsers() && wif.getAdHocUserIds()==null ){
      // A child with ad hoc retrieved users must be an SWI; an E_SWI here fails on the cast.
      if (wif.isChildWorkItem()){
        ((SWI)wif).setAdHocUserIds ( wif.getParentWorkItem().getAdHocUserIds() );
      }
      else{
        List<RetrievedUser> rul = getRetrievedUser( wif.getQIID() );
        String[] userIds = new String[rul.size()];
        for (int i = 0; i < rul.size(); i++) {
          userIds[i] = rul.get(i).getOwnerId();
        }
        ((SWI)wif).setAdHocUserIds(userIds);
      }
    }
  }

  final void addAdHocUsers(WorkItem w){
    // Unlike shared work items, a dirty work item reloads its ad hoc users even when already set,
    // so changes to retrieved users are picked up.
    if ( w.hasAdHocRetrievedUsers() && (w.isDirty() || w.getAdHocUserIds()==null) ){
      List<RetrievedUser> rul = getRetrievedUser( w.getQIID() );
      String[] userIds = new String[rul.size()];
      for (int i = 0; i < rul.size(); i++) {
         userIds[i] = rul.get(i).getOwnerId();
      }
      w.setAdHocUserIds(userIds);
    }
  }

  /**
   * Get a list of all work items modified in the cache
   * @return the deleted work items followed by the new or dirty cached work items
   */
  final List<WorkItemAbstract> getAllModifiedWorkItemsFromCache() {
    // When there is nothing to report the shared immutable empty list is returned, so callers must
    // not add to the result.
    List<WorkItemAbstract> wal = Collections.emptyList();
    if (!_deletedWorkItems.isEmpty() || _instanceCaches._workItemCache.size()!=0) {
      // Deleted work items come first, followed by new or dirty cached ones, in cache order.
      wal = new ArrayList<WorkItemAbstract>(_deletedWorkItems);
      final int size=_instanceCaches._workItemCache.size();
      for (int i=0; i<size; ++i) {
        WorkItem wi = _instanceCaches._workItemCache.get(i);
        if (wi.isNewCreated() || wi.isDirty()) {
          wal.add(wi);
        }
      }
    }
    return wal;
  }

  final List<RetrievedUser> getRetrievedUserFromCache(QIID QIID) {
    return RetrievedUser.selectCacheByQIID( _instanceCaches._retrievedUserCache, QIID, false );
  }

  final List<WIS_MetaData> getAllWisMetaDataFromCache() {
      return WIS_MetaData.selectCacheByAll( _instanceCaches._wIS_MetaDataCache, false);
  }

  public final boolean existsSharedWorkItems(QIID qiid) {
    if (TraceLog.isTracing) TraceLog.entry (String.valueOf(qiid));
    boolean exists=false;
    // In pre-wishering mode no shared work items exist, so the answer is always false without any
    // lookup.
    if ( !getWisheringMode().equals(SharedWorkItemMode.PreWisheringMode) ) {
        // The caches are checked before the database so that shared work items created in this
        // transaction and not yet written are found.
        exists = SWI.existCacheByQIID(_instanceCaches._sWICache, qiid);
        if (!exists){
          exists = E_SWI.existCacheByQIID(_instanceCaches._e_SWICache, qiid);
        }
        if (!exists) {
          // We haven't found the object yet.
          // Go to the Database to check for persistent objects.
          try {
            exists = DbAccSWI.existByQIID(this, qiid );
            if (!exists){
              exists = DbAccE_SWI.existByQIID(this, qiid );
            }
          }
          catch (SQLException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
          }
        }
    }
   if (TraceLog.isTracing) TraceLog.exit (String.valueOf(exists));
    return exists;
  }

  public static int getAccessKey(int authInfo, int objectType) {
    return SharedWorkItemManager.getAccessKey(authInfo, objectType);
  }

  public String getSystemIdentifier () {
  	return _systemID;
  }

  // Execute a sql query for engine intern purpose
  public final QueryResultSet queryWorkItem( String strSelectClause, String strWhereClause,
			             String strOrderByClause, Integer skipRows, Integer threshold, TimeZone timezone, UserInformation userInfo, boolean allowMatQueries )
  throws QueryUnknownTableException, QueryUnknownColumnException, QueryInvalidTimestampException,
         QueryInvalidOperandException, QueryUndefinedParameterException, QueryCannotJoinException,
         QueryHintException, IdWrongFormatException, SQLException {

    // userInfo is required before tracing because the trace step below calls isSysAdmin on it.
    Assert.precondition( userInfo!=null, "userInfo != null" );

    if (TraceLog.isTracing) {
        TraceLog.entry ();
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strSelectClause);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(strWhereClause));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(strOrderByClause));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(skipRows));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(threshold));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(timezone));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(userInfo));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(allowMatQueries));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, userInfo.isSysAdmin() ? "SysAdmin" : userInfo.toString());
    }

    MaterializedViewInfo viewInfo = null;
    // Materialized view lookup is keyed on the exact select, where and order-by strings; a query
    // differing only in whitespace or clause order gets a different key and no view.
    if (allowMatQueries) {
        MaterializedViewMapKey key = new MaterializedViewMapKey(strSelectClause, strWhereClause, strOrderByClause);
        viewInfo = QueryInfoManager.getInstance().getMaterializedViewInfo(key);
        if (viewInfo != null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(viewInfo));
            // The contains check runs outside the lock, so two threads can both miss the key and
            // both log the info message; the add itself is synchronized because the list is shared
            // by all Tom instances.
            if (!_executedMaterializedQueries.contains(key)) {
                synchronized (_executedMaterializedQueries) {
                    _executedMaterializedQueries.add(key);
                }
                _messageLogger.message(MessageLogger.TYPE_INFO, "Database.QueryMaterializedView",
                    new Object[]{viewInfo.getId()});
            }
        }
    }

    QueryParameters qp = new QueryParameters();
    qp.setTom(this);
    qp.setPrimaryTable(QueryInfoManager.WORK_ITEM);
    qp.setSelectClause(strSelectClause);
    qp.setWhereClause(strWhereClause);
    qp.setOrderClause(strOrderByClause);
    qp.setSkipRows(skipRows);
    qp.setThreshold(threshold);
    qp.setTimezone(timezone);
    // The work item table is both the primary table and joined, and no materialized view is
    // created from this call; only an existing view found above may be used.
    qp.setPrimaryTableJoin(true);
    qp.setMatInfo(viewInfo);
    qp.setCreateMatView(false);
    // The join mode is a static setting shared by every Tom, so all work item queries built here
    // use the same join style.
    qp.setQueryUse602Joins(_queryUse602Joins);
    qp.setUserInformation(userInfo);

    Query query = new Query(qp);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query string = " + query.getQueryString());
    // No statement parameters are passed; the clauses must already contain all values.
    QueryResultSet resultSet=query.execute(null);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(resultSet.size()));
    return resultSet;
  }

    /** Singleton instance of Table Query plugin */
    private QueryTablePlugin _queryTablePlugin = null;
    /** factory for the query plugins */
    private static PluginFactory _pluginFactory;

    /**
     * this method instantiates the query table plugins from the factory
     * @return the plugin instance
     * @throws ProcessException in case plugin instantiation fails
     */
    private final QueryTablePlugin getQueryTablePlugin() throws ProcessException {
      // Lazy per-instance creation without locking; a Tom used from one thread creates the plugin
      // at most once, and a failed creation leaves the field null so the next call retries.
      if (null == _queryTablePlugin) {
        try {
          _queryTablePlugin = (QueryTablePlugin)getPluginFactory().newQueryTablePlugin();
        } catch (ProcessException pe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "QueryTablePlugin could not be instantiated");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
          }
          throw pe;
        }
      }
      return _queryTablePlugin;
  }

    /**
     * this method instantiates the plugin factory
     * @return factory instance
     * @throws ProcessException in case factory instatiation fails
     */
    private static final synchronized PluginFactory getPluginFactory() throws ProcessException {
      if (null == _pluginFactory) {
        try {
          _pluginFactory = PluginFactory.newInstance();
        } catch (ProcessException pe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "PluginFactory could not be instantiated");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
          }
          throw pe;
        }
      }
      return _pluginFactory;
    }

    /**
     * Method used to get rows from query table.
     *
     * @param name of query table. Must never be null.
     * @param filterOptions provides information on filter and paging. Must never be null.
     * @param authorizationOptions provides information on authorization filtering. Must never be null.
     * @param parameters Parameters required by the query table instance. Must never be null.
     * @param userInformation information on the calling user. Must never be null.
     * @return RowResultSet returned by the query
     * @throws ProcessException if the query table plugin cannot be instantiated or the query fails
     */
    public RowResultSet queryRows(
      final String name,
      final FilterOptions filterOptions,
      final AuthorizationOptions authorizationOptions,
      final List<Parameter> parameters,
      final UserInformation userInformation) throws ProcessException {
        
        if (TraceLog.isTracing) TraceLog.entry();
        RowResultSet result = getQueryTablePlugin().queryRows(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        if (TraceLog.isTracing) TraceLog.exit();
        return result;
    }

    /**
     * Method used to get number of the rows returned by a query table.
     *
     * @param name of query table. Must never be null.
     * @param filterOptions provides information on filter and paging. Must never be null.
     * @param authorizationOptions provides information on authorization filtering. Must never be null.
     * @param parameters Parameters required by the query table instance. Must never be null.
     * @param userInformation information on the calling user. Must never be null.
     * @return number of rows returned by query
     * @throws ProcessException if the query table plugin cannot be instantiated or the query fails
     */
    public int queryRowCount(
      final String name,
      final FilterOptions filterOptions,
      final AuthorizationOptions authorizationOptions,
      final List<Parameter> parameters,
      final UserInformation userInformation) throws ProcessException {

        if (TraceLog.isTracing) TraceLog.entry();
        int result = getQueryTablePlugin().queryRowCount(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        if (TraceLog.isTracing) TraceLog.exit();
        return result;
    }

    /**
     * Method used to get entities from query table.
     *
     * @param name of query table. Must never be null.
     * @param filterOptions provides information on filter and paging. Must never be null.
     * @param authorizationOptions provides information on authorization filtering. Must never be null.
     * @param parameters Parameters required by the query table instance. Must never be null.
     * @param userInformation information on the calling user. Must never be null.
     * @return EntityResultSet returned by the query
     * @throws ProcessException if the query table plugin cannot be instantiated or the query fails
     */
    public EntityResultSet queryEntities(
      final String name,
      final FilterOptions filterOptions,
      final AuthorizationOptions authorizationOptions,
      final List<Parameter> parameters,
      final UserInformation userInformation) throws ProcessException {

        if (TraceLog.isTracing) TraceLog.entry();
        EntityResultSet result =  getQueryTablePlugin().queryEntities(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        if (TraceLog.isTracing) TraceLog.exit();
        return result;
    }

    /**
     * Method used to get number of the entities returned by a query table.
     *
     * @param name of query table. Must never be null.
     * @param filterOptions provides information on filter and paging. Must never be null.
     * @param authorizationOptions provides information on authorization filtering. Must never be null.
     * @param parameters Parameters required by the query table instance. Must never be null.
     * @param userInformation information on the calling user. Must never be null.
     * @return number of entities returned by query
     * @throws ProcessException if the query table plugin cannot be instantiated or the query fails
     */
    public int queryEntityCount(
      final String name,
      final FilterOptions filterOptions,
      final AuthorizationOptions authorizationOptions,
      final List<Parameter> parameters,
      final UserInformation userInformation) throws ProcessException {

        if (TraceLog.isTracing) TraceLog.entry();
        int result = getQueryTablePlugin().queryEntityCount(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        if (TraceLog.isTracing) TraceLog.exit();
        return result;
    }

    /**
     * Method used to get query table meta data
     *
     * @param metaDataOptions options selecting the meta data. Must never be null.
     * @return list of QueryTableMetaData
     * @throws ProcessException if the query table plugin cannot be instantiated or the lookup fails
     */
    public List<QueryTableMetaData> findQueryTableMetaData(final MetaDataOptions metaDataOptions)
    throws ProcessException {

      if (TraceLog.isTracing) TraceLog.entry();
      List<QueryTableMetaData> result = getQueryTablePlugin().findQueryTableMetaData(metaDataOptions, this);
      if (TraceLog.isTracing) TraceLog.exit();
      return result;
    }

  /**
   * Method used to get query table meta data
   *
   * @param queryTableName Name of query table. Must never be null.
   * @param locale optional locale for the desired language in the meta data
   * @return the QueryTableMetaData of the query table
   * @throws ProcessException if the query table plugin cannot be instantiated or the lookup fails
   */
  public QueryTableMetaData getQueryTableMetaData(final String queryTableName, final Locale locale)
  throws ProcessException {

    if (TraceLog.isTracing) TraceLog.entry();
    final QueryTableMetaData result = getQueryTablePlugin().getQueryTableMetaData(queryTableName, locale, this);
    if (TraceLog.isTracing) TraceLog.exit();
    return result;
  }
}
