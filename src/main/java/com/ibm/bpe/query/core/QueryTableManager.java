/*
 * Caches query table metadata in a process-wide singleton, loading definitions from database
 * records on demand and keeping them in step with the database. Loading has two stages. First each
 * record's definition is registered and mapped into a QueryTableInfo that waits in a temporary
 * map. Then complete(this) runs on each, and completed tables move into the main cache keyed by
 * name. Every public method that reads or changes the maps holds the SEMPAPHORE monitor, and the
 * load paths set _dbCtx and raise _recCounter for the span of the call, so a lookup nested inside
 * another load skips the periodic database check.
 */
package com.ibm.bpe.query.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.DatabaseContext;
import com.ibm.bpe.database.DbAccBase;
import com.ibm.bpe.database.StmtHelper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomPreparedStatement;
import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.query.api.SqlException;
import com.ibm.bpe.query.api.UnknownQueryTableException;
import com.ibm.bpe.query.util.IResourceHelper;
import com.ibm.bpe.query.util.QueryTableURIConverterImpl;
import com.ibm.bpe.spi.QueryTableDefinition;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Manager class for QueryTables. Procedure to load a QueryTable:
 * 1) Get definition from database
 *    If not found throw UnknownQueryTableException
 * 2) Call mapper to load the definition
 * 3) Complete QueryTable definition
 * 4) Add QueryTable to list of known QueryTables
 */
public final class QueryTableManager implements MgrCallback {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Ltd 2008, 2009.\n\n";

  // mutual exclusive access to QueryTable manager
  private static final Object SEMPAPHORE = new Object();
  
  /**
   * Minimum age in milliseconds of _lastRead before a lookup compares the cache with the database
   * again. With _lastRead at 10000 and the clock at 16000, the gap of 6000 exceeds 5000, so a
   * check runs.
   */
  private static final long CHECK_INTERVAL = 5000;
  
  /**
   * Tables whose completion succeeded, keyed by name; get consults this map before the temporary
   * one.
   */
  private final Map<QueryTableKey,QueryTableWrapper> _queryTables;
  /**
   * Time of the last full read of the records. register sets it before loading and reload after
   * its pass, and each of these holds off the next check for CHECK_INTERVAL.
   */
  private long _lastRead = 0;
  /**
   * Context of the load running under SEMPAPHORE. registerDefinition casts it to Tom, and
   * getQueryTableInfo requires it to be set.
   */
  private DatabaseContext _dbCtx = null;
  /**
   * Tables of the current load that are mapped but not yet moved to _queryTables. get falls back
   * to this map, so tables loaded in the same batch can find each other while completing.
   */
  private final Map<QueryTableKey,QueryTableWrapper> _tempQueryTables;
  /**
   * Filled together with _builtInNames, only by the batch load, and emptied only by unregister.
   */
  private final List<BpcBuiltIn> _builtInViews;
  private final List<String> _builtInNames;
  /**
   * Nesting depth of the load operations. Only at depth 1 does getQueryTable recheck the database,
   * and only on returning to 0 does it clear the temporary map.
   */
  private int _recCounter = 0;
  /**
   * Definitions by table name. registerDefinition or callers fill it, and reload drops an entry
   * when its table is reloaded or removed.
   */
  private Map<String, QueryTableDefinition> _queryTableDefinitions = new HashMap<String, QueryTableDefinition>();
  
  private QueryTableManager() {
    _queryTables = new HashMap<QueryTableKey,QueryTableWrapper>();
    _tempQueryTables = new HashMap<QueryTableKey,QueryTableWrapper>();
    _builtInViews = new ArrayList<BpcBuiltIn>();
    _builtInNames = new ArrayList<String>();
  }
  
  private static final QueryTableManager INSTANCE = new QueryTableManager();
  
  public static final QueryTableManager getInstance() {
    return INSTANCE;
  }
  
  /**
   * Uses the context stored by a load rather than taking one. The precondition fails once register
   * or getQueryTableNames has reset _dbCtx to null.
   */
  public QueryTableInfo getQueryTableInfo(final String name) throws QueryTableException{
    Assert.precondition(_dbCtx != null, "_dbCtx != null");
    return getQueryTable(name,_dbCtx);
  }
  
  /**
   * Registers QueryTables to the QueryTableManager.
   * 
   * @param loadList list of load information for registration
   * @param dbCtx database context for loading additional information
   * @return true if all QueryTables were resolved, otherwise false
   * @throws QueryTableException
   */
  public boolean register(final List<LoadInformation> loadList,final DatabaseContext dbCtx) throws QueryTableException{
    Assert.precondition(loadList != null, "loadList != null");
    
    if(TraceLog.isTracing){
      TraceLog.entry(String.valueOf(loadList.size()));
      for(LoadInformation loadInfo : loadList){
        TraceLog.entry(String.valueOf(loadInfo));
      }  
    }
  
    boolean allResolved = true;
    synchronized(SEMPAPHORE){
      // Setting _lastRead first means lookups nested in this load, and lookups within
      // CHECK_INTERVAL after it, do not recheck the database.
      _lastRead = System.currentTimeMillis();
      try{ 
        _tempQueryTables.clear();
        _dbCtx = dbCtx;
        _recCounter++;
        allResolved = loadAndAdd(loadList);
      } finally{
        // Cleared even when loading throws, so half-loaded tables are never found by a later get;
        // _dbCtx is reset for the same reason.
        _tempQueryTables.clear();
        _recCounter--;
        _dbCtx = null;
      }
    }
    
    if(TraceLog.isTracing){
     TraceLog.exit(String.valueOf(allResolved)); 
    }
    
    return allResolved;
  } // register
  
  
  /**
   * Leaves _lastRead alone, so afterwards each lookup misses the cache and reads its record from
   * the database again.
   */
  public void unregister(){
    if(TraceLog.isTracing){
      TraceLog.entry();
    } 
      
    synchronized(SEMPAPHORE){
      _queryTables.clear();
      _builtInViews.clear();
      _builtInNames.clear();
      _tempQueryTables.clear();
      _queryTableDefinitions.clear();
    }
    
    if(TraceLog.isTracing){
      TraceLog.exit();
    } 
    
  } // unregister
  
  /**
   * Registers a QueryTable definition (QueryTableDefinition) for a specific QueryTable.
   * 
   * @param queryTableName QueryTable name
   * @param definition QueryTableDefinition which should be registered for the specified QueryTable
   */
  public void registerQueryTableDefinition(String queryTableName,
      QueryTableDefinition definition) {
    try {
      if(TraceLog.isTracing) {
        TraceLog.entry(queryTableName, definition);
      }
      // Access to the map is guarded by SEMPAPHORE.
      synchronized (SEMPAPHORE) {
        _queryTableDefinitions.put(queryTableName, definition);
      }
    } finally {
      if(TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
  /**
   * Get a QueryTable definition (QueryTableDefinition) registered for a specific QueryTable.
   * 
   * @param queryTableName QueryTable name for which a registered QueryTable definition should be returned.
   * @return QueryTableDefinition for the specified QueryTable
   */
  public QueryTableDefinition getQueryTableDefinition(String queryTableName) {
    QueryTableDefinition definition = null;
    try {
      if(TraceLog.isTracing) {
        TraceLog.entry(queryTableName);
      }
      synchronized (SEMPAPHORE) {
        definition = _queryTableDefinitions.get(queryTableName);
      }
      return definition;
    } finally {
      if(TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(definition));
      }
    }
  }
  
  
  public List<BpcBuiltIn> getBuiltInViews(){
    synchronized (SEMPAPHORE) {
      // Returns the manager's own list rather than a copy when it has entries, and the shared
      // immutable empty list otherwise.
      if(_builtInViews.isEmpty()) {
        return Collections.EMPTY_LIST;
      }
      return _builtInViews;
    }
  } // getBuiltInViews
    
  /**
   * Get all QueryTable (names) which currently exist in the database
   * 
   * @param dbCtx database context for loading additional information
   * @return list of QueryTable names
   * @throws SqlException 
   */
  public List<String> getQueryTableNames(DatabaseContext dbCtx) throws SqlException, QueryTableException {
    if(TraceLog.isTracing){
      TraceLog.entry();
    }

    List<String> qtNames = new ArrayList<String>();
    synchronized(SEMPAPHORE) {
      try {
        _recCounter++;
        // A full reload (all set) also loads records not yet cached, so the names include tables
        // deployed since the last read. Within CHECK_INTERVAL only the cache is listed.
        if (System.currentTimeMillis() - _lastRead > CHECK_INTERVAL) {
          _dbCtx = dbCtx;
          reload(dbCtx,true);
        }
        
        // Only completed tables are listed, so tables that failed to resolve are left out.
        for (QueryTableKey qtKey:_queryTables.keySet()) {
          qtNames.add(qtKey.getName());
        }
        
        // This method expects to be the only active load, not one nested inside another.
        Assert.assertion(_recCounter == 1 , "recCounter must be 1 ");
      } catch (SQLException xcpt) {
        if(TraceLog.isTracing){
          TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
              xcpt);
        }
        
        throw new SqlException(new Object[] {xcpt.getLocalizedMessage()}, xcpt);
      } finally {
        _dbCtx = null;
        // Resets the depth to 0 rather than decrementing it, ending any load state this call
        // started.
        _recCounter = 0;
        _tempQueryTables.clear();
      } // catch SQLException xcpt
    } // synchronized SEMPAPHORE
    
    if(TraceLog.isTracing){
      TraceLog.exit(qtNames);
    }
    return qtNames;
  }
  
  /**
   * Get all QueryTable (names) which are based on a specific primary query view.
   * 
   * @param dbCtx database context for loading additional information
   * @param primaryViewNames list of primary query view names
   * @return list of QueryTable names
   * @throws SqlException
   */
  public List<String> getQueryTableNamesByPrimaryViews(final DatabaseContext dbCtx,final List<String> primaryViewNames) 
  throws SqlException{
    if(TraceLog.isTracing){
      TraceLog.entry(primaryViewNames);
    }
    
    final List<String> names = new ArrayList<String>();
    List<LoadInformation> loadInfos = null;
  
    try{
      // The query runs outside SEMPAPHORE; only the scan of the caches below takes the lock.
      loadInfos = readFromDbByPrimaryNames(dbCtx,primaryViewNames);
    } catch(SQLException e){
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
      }
      throw new SqlException(new Object[]{e.getMessage()});
    }
   
    // Names come from each record's URI, so deployed tables based on the views are reported
    // whether cached or not.
    for(LoadInformation li : loadInfos){
      names.add(IResourceHelper.getQueryTableName(li.getURI()));
    }
    
    synchronized(SEMPAPHORE){
    for (QueryTableWrapper qtw:_queryTables.values()) {
      QueryTableInfo tableInfo=qtw.getQueryTable();
      // Predefined managed tables have no database record, so they are matched in the cache by the
      // name of their primary referenced table.
      if (tableInfo instanceof BpcManaged) {
        BpcManaged bpcMg=(BpcManaged)tableInfo;
        if (bpcMg.isPredefined() && primaryViewNames.contains(bpcMg.getPrimaryReferencedTable().getName())) {
          names.add(bpcMg.getName());
        }
      }
    }
    
    for(String name : primaryViewNames){
      if(_builtInNames.contains(name)){
        names.add(name);
      }
    }
    }
    
    if(TraceLog.isTracing){
      TraceLog.exit(names);
    }
    
    return names;
  }
  
  public QueryTableInfo getQueryTable(final String name,final DatabaseContext dbCtx) throws QueryTableException{
    if(TraceLog.isTracing){
      TraceLog.entry(name);
    }
    
    QueryTableInfo tableInfo=null;
    
    synchronized(SEMPAPHORE){
      _dbCtx = dbCtx;
      // Raising the depth before the lookup lets a call nested within this one see a depth of 2 or
      // more.
      _recCounter++;
  	  QueryTableWrapper w=get(name);
      // check if QueryTable is cached
  	  try{ 
  	    // On a cache miss the single record is read, then the table is loaded and completed at
  	    // once. A name without a record raises UnknownQueryTableException.
  	    if(w == null){
          LoadInformation li = readFromDb(dbCtx,name);
  	      if(li == null){
  	        throw new UnknownQueryTableException(new Object[]{name});
  	      }
  	      tableInfo = loadAndAdd(li);
  	    } else {
          tableInfo = w.getQueryTable();
  	      // Only an outermost call with a non-predefined table checks for staleness. Predefined
  	      // tables have no record to compare with, and nested lookups must not reload under an
  	      // outer load.
  	      if (System.currentTimeMillis() - _lastRead > CHECK_INTERVAL && _recCounter < 2 && (!tableInfo.isPredefined())) {
  	        tableInfo = checkAndReload(dbCtx, tableInfo);
  	      }
  	    }
      } catch(SQLException xcpt){
        if(TraceLog.isTracing){
          TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
              xcpt);
        }
        
        throw new SqlException(new Object[] {xcpt.getLocalizedMessage()}, xcpt);
      } finally{
      	// The temporary map is cleared only when the outermost call returns, because outer loads
      	// may still rely on tables waiting there.
      	_recCounter--;
      	if(_recCounter == 0){
      	  _tempQueryTables.clear();	
      	}
      }
    }
    
    if(TraceLog.isTracing){
     TraceLog.exit(tableInfo); 
    }

    return tableInfo;
  } // getQueryTable
  
  /**
   * Runs an incremental reload (all false) and looks the table up again, because the reload may
   * have replaced its cache entry or dropped it.
   */
  private final QueryTableInfo checkAndReload(final DatabaseContext dbCtx,final QueryTableInfo tableInfo) throws QueryTableException, SQLException {
	  if(TraceLog.isTracing){
		  TraceLog.entry(String.valueOf(tableInfo));
	  }
	  Assert.precondition(!tableInfo.isPredefined(), "!tableInfo.isPredefined()");
	  QueryTableInfo tinfo=tableInfo;
	  reload(dbCtx, false);
	  QueryTableWrapper w=get(tableInfo.getName());
	  if(w==null){
		  if(TraceLog.isTracing){
			  TraceLog.trace(TraceLogger.TYPE_DEBUG,"No record found ... removed QueryTable " + tableInfo.getName() + " from cache");
		  }
		  throw new UnknownQueryTableException(new Object[]{tableInfo.getName()});
	  } 
	  // Returns the new instance when the record was reloaded, and the caller's instance
	  // otherwise.
	  if(tableInfo!=w.getQueryTable())
	    tinfo=w.getQueryTable();
	  if(TraceLog.isTracing){
		  TraceLog.exit(String.valueOf(tinfo));
	  }
	  return tinfo;
  } // checkAndReload
  
  /**
   * Searches completed tables first, then the current load's temporary ones, so a table still
   * being completed is found by name. Returns null if neither map has it.
   */
  private final QueryTableWrapper get(final String name){
    QueryTableKey key = new QueryTableKey(name);
    QueryTableWrapper wrapper = _queryTables.get(key);
    if (wrapper == null) {
      wrapper = _tempQueryTables.get(key);
    }
    return wrapper;
  } // get
  
  /**
   * Every record is first mapped into the temporary map, so tables that refer to each other can
   * resolve in any list order. Each table is completed afterwards.
   */
  private final boolean loadAndAdd(final List<LoadInformation> loadList) throws QueryTableException{
    if(TraceLog.isTracing){
      TraceLog.entry(String.valueOf(loadList));
    }  
    
    boolean allResolved = true;
    for(LoadInformation li : loadList){
      registerDefinition(li);
      final QueryTableInfo tableInfo =
        QueryTableMapper.load(li);
      setQueryTableDefinition(tableInfo);
      final QueryTableWrapper wrapper = new QueryTableWrapper(
          tableInfo, li.getLastUpdated());
      _tempQueryTables.put(new QueryTableKey(wrapper.getQueryTable()), wrapper);
    }
    
    // Iterates over a copy so the loop is unaffected if the temporary map changes while complete
    // runs.
    for(QueryTableWrapper wrapper : new ArrayList<QueryTableWrapper>(_tempQueryTables.values())){
      final QueryTableInfo tableInfo = wrapper.getQueryTable();
      boolean resolved = tableInfo.complete(this);
      
      // A resolved but invisible table stays out of the cache yet still counts as resolved.
      // Built-in views are also recorded in both built-in lists.
      if(resolved && tableInfo.isVisible()){
        if(TraceLog.isTracing){
          TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
              "Resolved " + tableInfo);
        }
        
        _queryTables.put(new QueryTableKey(wrapper.getQueryTable()), wrapper);
        if(tableInfo instanceof BpcBuiltIn){
          _builtInViews.add((BpcBuiltIn)tableInfo);
          _builtInNames.add(tableInfo.getName());
        }
      } else{
        if(TraceLog.isTracing){
          TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
              "Cannot resolve " + tableInfo);
        }
      }
      
      // One unresolved table makes the result false. Given three records with one unresolved, the
      // result is false, while the two resolved visible tables are still cached.
      allResolved &= resolved;
    } // for
    
    return allResolved;
  } // loadAndAdd
  
  /**
   * The table waits in the temporary map during complete so lookups can find it, and moves to the
   * cache on success. A failed completion only trips the assertion and yields null.
   */
  private final QueryTableInfo loadAndAdd(final LoadInformation li) throws QueryTableException{
    QueryTableInfo tableInfo = null;
    QueryTableInfo loadTable = null;
    
      registerDefinition(li);
      loadTable = QueryTableMapper.load(li);
      setQueryTableDefinition(loadTable);
      QueryTableKey key = new QueryTableKey(loadTable);
      QueryTableWrapper wrapper =
        new QueryTableWrapper(loadTable, li.getLastUpdated());
      _tempQueryTables.put(key, wrapper);
      
      if(loadTable.complete(this)){
        _queryTables.put(key, wrapper);
        _tempQueryTables.remove(key);
        tableInfo = loadTable;
      } else {
        Assert.assertion(false , "Unexpected state");
      }  
    
    return tableInfo;
  } // loadAndAdd
  
  /**
   * Step 1 of the load for a query table deployed in the database: its definition is registered
   * under its name and, for the mapper to read, with the URI converter under its URI. Built-in and
   * predefined query tables have no database record; their definitions come with the server.
   */
  private void registerDefinition(final LoadInformation li) {
    final String name = IResourceHelper.getQueryTableName(li.getURI());
    final com.ibm.bpe.database.QueryTable table = ((Tom) _dbCtx).getQueryTable(name, false);
    if (table != null) {
      // The stored definition is either a QueryTableDefinition carrying the XML or the XML string
      // itself. The XML is registered as UTF-8 bytes under the URI in both cases, but only the
      // object form enters the definition map.
      final Serializable definition = table.getDefinition();
      final String xml = definition instanceof QueryTableDefinition
          ? ((QueryTableDefinition) definition).getDefinition() : (String) definition;
      if (definition instanceof QueryTableDefinition) {
        registerQueryTableDefinition(name, (QueryTableDefinition) definition);
      }
      new QueryTableURIConverterImpl().registerQueryTable(li.getURI().toString(), xml.getBytes(StandardCharsets.UTF_8));
    }
  }

  /**
   * Attaches the definition registered under the table's name, if any; with none registered, the
   * table is left as the mapper built it.
   */
  private void setQueryTableDefinition(final QueryTableInfo qtInfo) {
    if (qtInfo != null) {
      final QueryTableDefinition qtDefinition = getQueryTableDefinition(qtInfo.getName());
      if (qtDefinition != null) {
        qtInfo.setQueryTableDefinition(qtDefinition);
      }
    }
  }
  
  /**
   * Column 1 is the definition type and column 2 the last-update time, read with the UTC calendar
   * of the database system. Only the first row is used, and null means no record.
   */
  private final LoadInformation readFromDb(final DatabaseContext dbCtx,final String name) throws SQLException{
    if(TraceLog.isTracing){
      TraceLog.entry(name);
    }
    
    LoadInformation li = null;
    TomPreparedStatement pstmt = null;
    
    try{
      pstmt =
        StmtHelper.prepStmtSelectQueryTableInfo(dbCtx, name);
      ResultSet result = pstmt.executeQuery();
      if(result.next()){
        li = new LoadInformationImpl(
          name,
          result.getInt(1) /*definition type*/,
          new UTCDate(result.getTimestamp(2,DbAccBase.getUTCCalendar(dbCtx.getDbSystem().getDbSystem()))) /*lastUpdated*/
          );
      }
      result.close();
    } finally{
      if(pstmt != null){
        pstmt.close();  
      }

      if(TraceLog.isTracing){
        TraceLog.exit(String.valueOf(li));
      }
    }
    
    return li;
  } // readFromDb

  /**
   * Reads every deployed table's record as URI, definition type and last-update time. No rows
   * gives an empty list.
   */
  private final List<LoadInformation> readFromDb(final DatabaseContext dbCtx) throws SQLException{
    if(TraceLog.isTracing){
      TraceLog.entry();
    }
    
    List<LoadInformation> liList = new ArrayList<LoadInformation>();
    TomPreparedStatement pstmt = null;
    
    try{
      pstmt =
        StmtHelper.prepStmtSelectQueryTablesInfo(dbCtx);
      ResultSet result = pstmt.executeQuery();
      while(result.next()){
        liList.add(
            new LoadInformationImpl(
                result.getString(1) /*uri*/,
                result.getInt(2) /*definition type*/,
                new UTCDate(result.getTimestamp(3,DbAccBase.getUTCCalendar(dbCtx.getDbSystem().getDbSystem())))));
      }
      result.close();
    } finally{
      if(pstmt != null){
        pstmt.close();  
      }

      if(TraceLog.isTracing){
        TraceLog.exit(String.valueOf(liList));
      }
    }
    
    return liList;
  } // readFromDb
  
  /**
   * Same row layout as the full read, but the statement limits it to records based on the given
   * primary views.
   */
  private final List<LoadInformation> readFromDbByPrimaryNames(
    final DatabaseContext dbCtx,final List<String> primaryNames) throws SQLException{

    if(TraceLog.isTracing){
      TraceLog.entry(primaryNames);
    }
    
    List<LoadInformation> liList = new ArrayList<LoadInformation>();
    TomPreparedStatement pstmt = null;
    
    try{
      pstmt =
        StmtHelper.prepStmtSelectQueryTableInfoByPrimaryViews(dbCtx, primaryNames);
      ResultSet result = pstmt.executeQuery();
      while(result.next()){
        liList.add(
            new LoadInformationImpl(
                result.getString(1) /*uri*/,
                result.getInt(2) /*definition type*/,
                new UTCDate(result.getTimestamp(3,DbAccBase.getUTCCalendar(dbCtx.getDbSystem().getDbSystem())))));
      }
      result.close();
    } finally{
      if(pstmt != null){
        pstmt.close();  
      }

      if(TraceLog.isTracing){
        TraceLog.exit(String.valueOf(liList));
      }
    }
    
    return liList;
  }
  
  /**
   * Looks only at completed tables, not the temporary map, and takes no lock of its own.
   */
  final boolean contains(final String name){
    QueryTableKey key = new QueryTableKey(name);
    return _queryTables.containsKey(key);
  }
  
  /**
   * Evicts and reloads non-predefined cached tables whose record is newer and drops those without
   * a record, and with all set also loads uncached records. Example: the cache holds A (updated
   * t1) and B, and the database has A (t2 after t1) and C. A is reloaded, B removed, and C loaded
   * only when all is true.
   */
  private final void reload(final DatabaseContext dbCtx,final boolean all) throws QueryTableException, SQLException{
    if(TraceLog.isTracing){
      TraceLog.entry(String.valueOf(all));
    }
    
    Set<QueryTableKey> cachedKeys = new HashSet<QueryTableKey>();  
    Iterator<Map.Entry<QueryTableKey,QueryTableWrapper>> iter =
      _queryTables.entrySet().iterator();
    while (iter.hasNext()) {
      Entry<QueryTableKey,QueryTableWrapper> e=iter.next();
      // Predefined tables are left out because they have no record and would otherwise be removed
      // as orphans.
      if (!e.getValue().getQueryTable().isPredefined())
      	cachedKeys.add(e.getKey());
    }

    List<LoadInformation> loadList = readFromDb(dbCtx);
    List<LoadInformation> reloadList = new ArrayList<LoadInformation>();
    for(LoadInformation li : loadList){
      String tabName = IResourceHelper.getQueryTableName(li.getURI());
      QueryTableKey key=new QueryTableKey(tabName);
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Check " + key);
      }
      // Removing a key marks it as still backed by a record, so the keys left in the set have
      // none. get finds the wrapper, since the key came from _queryTables.
      if(cachedKeys.remove(key)){
        QueryTableWrapper wrapper = get(tabName);
        // Only a strictly later timestamp triggers a reload; an equal one keeps the cached table.
        if(wrapper.getUpdated().before(li.getLastUpdated())){
          if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Reload: " + key);
          }
          // The old entry and definition go first so that the load below registers the current
          // definition.
          _queryTables.remove(key);
          _queryTableDefinitions.remove(key.getName());
          reloadList.add(li);
        }
      } else if(all){
        if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Load: " + key);
        }
        reloadList.add(li);
      }
    }

    // Reloaded tables go through the two-pass batch load, so those that fail to resolve stay out
    // of the cache.
    loadAndAdd(reloadList);

    // the remaining cached keys have no database record anymore
    Iterator<QueryTableKey> iterRemoved = cachedKeys.iterator();
    while (iterRemoved.hasNext()) {
      QueryTableKey deleteKey=iterRemoved.next();
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"No record found ... remove QueryTable " + deleteKey + " from cache");
      }
      _queryTables.remove(deleteKey);
      _queryTableDefinitions.remove(deleteKey.getName());
    }
    
    _lastRead = System.currentTimeMillis();
    if(TraceLog.isTracing){
      TraceLog.exit();
    }    
  } // reload
  
  /**
   * Matches tables by exact, case-sensitive name; equals and hashCode dereference the name, so it
   * must not be null.
   */
  private static final class QueryTableKey {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Ltd 2008.\n\n";
    
    private final String _name;
    
    QueryTableKey(final String name){
      _name = name;
    }
    
    QueryTableKey(final QueryTableInfo tableInfo){
      this(tableInfo.getName());
    }
    
    String getName(){
      return _name;
    }
    
    public boolean equals(final Object o){
      if (this == o)
        return true;

      if (!(o instanceof QueryTableKey))
        return false;

      final QueryTableKey other = (QueryTableKey) o;
      return _name.equals(other._name); 
    }

    public int hashCode(){
      return _name.hashCode();
    }
    
    public String toString(){
      return _name;
    }
  }
  
  /**
   * Pairs a loaded table with its record's last-update time, which reload compares with a fresh
   * read to decide whether to reload.
   */
  private static final class QueryTableWrapper{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Ltd 2008.\n\n";
    
    private final QueryTableInfo _table;
    private final UTCDate _updated;
    
    QueryTableWrapper(final QueryTableInfo table,final UTCDate updated){
      _table = table;
      _updated = updated;
    }
    
    final QueryTableInfo getQueryTable(){
      return _table;
    }
    
    final UTCDate getUpdated(){
      return _updated;
    }
    
    public String toString(){
      return _table.toString() + ", " + _updated;
    }
  }

} // QueryTableManager
