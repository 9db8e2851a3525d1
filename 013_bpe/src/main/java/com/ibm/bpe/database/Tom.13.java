/*
 * Gives one façade for reading, creating, locking and deleting staff query instances, retrieved
 * users, work lists, stored queries and process instances, each kind held in its own
 * TomInstanceCache. Creation methods build an object flagged as not yet in the database and only
 * add it to its cache. Most list lookups first run a database select that is handed the cache,
 * then return what a cache select finds, while single lookups usually try the cache first and go
 * to the database only on a miss. Whether the database may be used at all is decided by _con or
 * _dataSource being non-null. Process instance lookups by PIID also keep a one-entry buffer of the
 * last instance returned.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

public class Tom implements DbAccessInterface, DatabaseContext {

  /**
   * Together with _con, this is the test used throughout for whether database access is possible;
   * if both are null, every lookup is answered from the caches alone.
   */
  private DataSource _dataSource = null;

  private Connection _con = null;
  
  /**
   * Static, so one DbSystem is shared by all Tom instances; it is passed to the statement factory
   * when building the staff lock insert.
   */
  static private DbSystem _dbSystem = new DbSystem();

  // Instance variables for JDBC caching of DB objects   
  private final TomInstanceCache _processInstanceBCache = new TomInstanceCache("ProcessInstanceB", _processInstanceCacheI);
  /**
   * Each cache is labelled with the kind of object it holds; unlike the process instance cache,
   * these four are built with null as the second argument.
   */
  private final TomInstanceCache _storedQueryCache = new TomInstanceCache("StoredQuery", null);
  private final TomInstanceCache _staffQueryInstanceCache = new TomInstanceCache("StaffQueryInstance", null);
  private final TomInstanceCache _retrievedUserCache = new TomInstanceCache("RetrievedUser", null);
  private final TomInstanceCache _workListCache = new TomInstanceCache("WorkList", null);

  // STAFF QUERY  ------------------------------------------------------------------------------

  
  // -----------------------------------------------------------------------------------------
  // get/lockStaffQueryInstance() / deleteStaffQueryInstance()
  // -----------------------------------------------------------------------------------------
  final StaffQueryInstance getStaffQueryInstance( QTID qtid, String strContextValues, boolean bForUpdate ) {
    // Public entry point: tries a cache-only lookup first and touches the database only when that
    // misses and a connection or data source exists.
    if ( TraceLog.isTracing ) TraceLog.entry(  qtid + ", " + strContextValues );
    StaffQueryInstance staffQuery = null;
    Integer hashCode = null;
    // The Java hash of the context string is the lookup key; a null string gives a null key, which
    // selects the "hash code null" variants. Equal hashes do not prove equal strings, so the
    // worker still compares the full text.
    if (strContextValues!=null) {
      hashCode = new Integer( strContextValues.hashCode() );
    }
    // ContextValues in cache
    staffQuery = getStaffQueryInstance( qtid, hashCode, strContextValues, bForUpdate, true );
    // The second pass with cacheOnly false re-reads the database into the cache and then searches
    // the cache again, so a row loaded by another transaction can still be found.
    if ( staffQuery==null && (_con != null || _dataSource != null) ) {   
      // ContextValues not in cache 
      staffQuery = getStaffQueryInstance( qtid, hashCode, strContextValues, bForUpdate, false );
    }
    if ( TraceLog.isTracing ) TraceLog.exit( "" + (staffQuery!=null ? staffQuery.getQIID() : null) );
    
    return staffQuery;
  }
  
  /**
   * Worker for both passes: with cacheOnly false and a database available, the DB select is given
   * the cache, and the result is then read from the cache only.
   */
  private final StaffQueryInstance getStaffQueryInstance( QTID qtid, Integer hashCode, String strContextValues, boolean bForUpdate, boolean cacheOnly ) {
    if ( TraceLog.isTracing ) TraceLog.entry( "" + cacheOnly );
    StaffQueryInstance staffQuery = null;
    if ( (_con != null || _dataSource != null) && !cacheOnly ) {   
      // get from DB
      if ( hashCode==null ) {
        StaffQueryInstance.selectDbByHashCodeNull( this, qtid, true,  _staffQueryInstanceCache, bForUpdate );
      }
      else {
        StaffQueryInstance.selectDbByHashCode( this, qtid, hashCode, true,  _staffQueryInstanceCache, bForUpdate );
      }
    }
    // get from cache
    List staffQueryInstances = hashCode==null ? 
                               StaffQueryInstance.selectCacheByHashCodeNull( _staffQueryInstanceCache, qtid, true, bForUpdate ) :
                               StaffQueryInstance.selectCacheByHashCode( _staffQueryInstanceCache, qtid, hashCode, true, bForUpdate );
    // An empty candidate list leaves staffQuery null, which the caller treats as "not found".
    if ( staffQueryInstances.size() > 0 ) {
      // With context values, candidates share only the hash, so each one's stored text is
      // compared; short text is kept in getContextValues and longer text in getContextValuesLong,
      // hence the fallback.
      if ( strContextValues!=null ) {
        for (int i = 0; i < staffQueryInstances.size(); i++) {
          StaffQueryInstance staffQueryInstance = (StaffQueryInstance)staffQueryInstances.get(i);
          String contextValues = staffQueryInstance.getContextValues();
          if ( contextValues==null ) {
            contextValues = staffQueryInstance.getContextValuesLong();
          }
          Assert.assertion( contextValues!=null, "contextValues != null");
          // The first exact match wins; a hash collision, for example two different strings with
          // the same hashCode, simply fails this comparison and the loop moves on.
          if ( contextValues.equals( strContextValues) ) {
            staffQuery = staffQueryInstance;
            break;
          }
        }
      }
      else {
        staffQuery = (StaffQueryInstance)staffQueryInstances.get(0);// ohne ContextValues nur eine Instanz je QT 
        // These assertions check that the chosen entry has neither the short nor the long form of
        // context values set.
        Assert.assertion( staffQuery.getContextValues()==null, "contextValues() == null");
        Assert.assertion( staffQuery.getContextValuesLong()==null, "contextValuesLong() == null");
      }
    }
    if ( TraceLog.isTracing ) TraceLog.exit( ""+ (staffQuery!=null ? staffQuery.getQIID() : null) );

    return staffQuery;
  }


  // get DB lock with a JDBC statement for an existing staff query
  // The lock is held until the end of the transaction
  final void lockStaffQueryInstance( QTID qtid, int hashCode ) throws SQLException {
    // Insert-then-delete: the row inserted for the (qtid, hashCode) key is removed again in the
    // same transaction, so nothing remains in the table after commit while the lock taken by the
    // insert lasts as the existing comment states.
    if ( TraceLog.isTracing ) TraceLog.entry( qtid +", "+ hashCode );
    PreparedStatement pstmt = null;
    try {
      StaffLockPrimKey pk   = new StaffLockPrimKey( qtid, hashCode );
      StaffLock staffLock = new StaffLock( pk, true, true );
      // The statement is built from the current connection, the shared DbSystem and the schema
      // prefix; DbAccStaffLock.insert fills it before executeUpdate runs it.
      pstmt = DbAccStaffLock.newInsertStatement( getConnection(), _dbSystem, getDatabaseSchemaPrefix());
      DbAccStaffLock.insert( this, staffLock, pstmt );
      pstmt.executeUpdate(); // get the db lock
      // delete the existing staffLock
      DbAccStaffLock.delete( this, pk );
    }
    finally {
      // Closing in finally releases the statement even when the insert or delete throws; a failure
      // while closing is only traced so it cannot hide the original exception.
      if (pstmt != null) {
        try {
          pstmt.close();
        }
        catch (SQLException e) {
          if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, e);
        }
      }
    }
    if ( TraceLog.isTracing ) TraceLog.exit();
  }
  
  
  // -----------------------------------------------------------------------------------------
  // delete
  // -----------------------------------------------------------------------------------------
  final void deleteStaffQueryInstance(StaffQueryInstance staffQueryInstance) {
    // avoid deleting a StaffQuery instance twice 
    if (staffQueryInstance.isDeleted()) return;
    // Passes the QIID and the instance's own persistence flag along with the staff query cache.
    StaffQueryInstance.delete(this, staffQueryInstance.getQIID(), _staffQueryInstanceCache, staffQueryInstance.isPersistent());
  }
  
  // RETRIEVED USER  ------------------------------------------------------------------------------

  // -----------------------------------------------------------------------------------------
  // new Retrieved User
  // -----------------------------------------------------------------------------------------
  final RetrievedUser newRetrievedUser( QIID qiid, String userId ) throws InvalidLengthException {
    if ( TraceLog.isTracing ) TraceLog.entry( userId );
    // User ids are limited to 128 characters; a 130-character id raises InvalidLengthException
    // carrying the id, 128 and 130.
    if ( userId.length() > 128 ) {
      throw new InvalidLengthException( new Object[]{ userId, new Integer( 128 ), new Integer( userId.length() ) });    
    }
    RetrievedUserPrimKey pk = new RetrievedUserPrimKey( qiid, userId );
    // A retrieved user is persistent exactly when its query instance id is.
    RetrievedUser retrievedUser = new RetrievedUser( pk, true /* not exists in DB */, qiid.isPersistent() );
    
    // Only the cache is changed here; an entry with the same key is replaced.
    _retrievedUserCache.addOrReplace( retrievedUser, 1 );
    if ( TraceLog.isTracing ) TraceLog.exit();
    return retrievedUser;
  }

  
  // -----------------------------------------------------------------------------------------
  // get single Retrieved User
  // -----------------------------------------------------------------------------------------
  public final RetrievedUser getRetrievedUser( QIID qiid, String ownerId  ) {
    // Single lookup delegated to RetrievedUser.get with the persistence of the query id and no
    // update lock.
    return RetrievedUser.get( this,  qiid, ownerId, qiid.isPersistent(), _retrievedUserCache, false );
  }
  
  // -----------------------------------------------------------------------------------------
  // get all Retrieved User for Query
  // -----------------------------------------------------------------------------------------
  public final List getRetrievedUser( QIID qiid ) {
    // Only persistent query ids are read from the database; users of a transient query exist only
    // in the cache.
    if ( qiid.isPersistent() ) 
      RetrievedUser.selectDbByQIID( this, qiid, _retrievedUserCache, false );
    return RetrievedUser.selectCacheByQIID( _retrievedUserCache, qiid, false );
  }

  // -----------------------------------------------------------------------------------------
  // get all (locked) Retrieved User for Query
  // -----------------------------------------------------------------------------------------
  final List getRetrievedUser( QIID qiid, boolean isForUpdate ) {
    // Same as the unlocked variant, but the flag is passed to both the DB and cache selects so the
    // returned users can be held for update.
    if ( qiid.isPersistent() ) 
      RetrievedUser.selectDbByQIID( this, qiid, _retrievedUserCache, isForUpdate );
    return RetrievedUser.selectCacheByQIID( _retrievedUserCache, qiid, isForUpdate );
  }

  // -----------------------------------------------------------------------------------------
  // Is there a Retrieved User for a Query
  // -----------------------------------------------------------------------------------------
  public final boolean existRetrievedUser(QIID qiid, String ownerId) {
    // A cache hit answers at once; otherwise the database is asked if one is reachable.
    // TomSQLException is thrown without a throws clause, so it is unchecked and wraps the
    // SQLException.
    boolean exists = RetrievedUser.existCacheByQIIDOwner( _retrievedUserCache, qiid, ownerId );
    if ( !exists && ( _con != null || _dataSource != null) ) {
      try {
        exists = DbAccRetrievedUser.existByQIIDOwner( this, qiid, ownerId );
      } catch (SQLException exc) {
        throw new TomSQLException( exc );
      }
    }
    return exists;
  }

    
  // -----------------------------------------------------------------------------------------
  // delete all Retrieved User for Query
  // -----------------------------------------------------------------------------------------
  final void deleteRetrievedUsers(QIID qiid) {
    // Removes every retrieved user of the query, passing the query's persistence flag.
    RetrievedUser.deleteByQIID(this, qiid, _retrievedUserCache, qiid.isPersistent() );
  }

  
  // WORK LISTS ----------------------------------------------------------------------------------
  
  
  // -----------------------------------------------------------------------------------------
  // new Work List
  // -----------------------------------------------------------------------------------------
  final WorkList newWorkList( String workListName ) {
    if ( TraceLog.isTracing ) TraceLog.entry();
    // Work lists are always created persistent, so a database must be reachable even though
    // nothing is written yet.
    Assert.assertion(_con != null || _dataSource != null,  "_con != null || _dataSource !=  null" );
    WorkListPrimKey pk   = new WorkListPrimKey( workListName );
    WorkList workList = new WorkList( pk, true /* not exists in DB */, true /* persistent */ );
    _workListCache.addOrReplace( workList, 1);
    if ( TraceLog.isTracing ) TraceLog.exit( workList.getName() );
    return workList;
  }

  // -----------------------------------------------------------------------------------------
  // get all Work Lists
  // -----------------------------------------------------------------------------------------
  final List getWorkLists() {
    Assert.assertion(_con != null || _dataSource != null,  "_con != null || _dataSource !=  null" );
    // Loads all work lists into the cache first; the result then comes from the cache, which also
    // holds entries added by newWorkList.
    WorkList.selectDbByAll( this, _workListCache, false );
    return WorkList.selectCacheByAll( _workListCache, false );
  }

  // -----------------------------------------------------------------------------------------
  // delete Work List
  // -----------------------------------------------------------------------------------------
  final void deleteWorkList( String workListName ) {
    // Always deleted as persistent, matching how newWorkList creates them.
    WorkList.delete(this, workListName, _workListCache, true /* persistent */);
  }  

  // STORED QUERY ------------------------------------------------------------------------------
  
  // -----------------------------------------------------------------------------------------
  // new StoredQuery
  // -----------------------------------------------------------------------------------------
  final StoredQuery newStoredQuery(String name, String ownerId, int kind)
    throws InvalidLengthException
  {
    if ( TraceLog.isTracing ) TraceLog.entry( name + ',' + ownerId + ','+ kind );
    // Name and owner are required; kind is not checked here.
    Assert.precondition( name != null && ownerId != null, "(name != null) && (ownerId != null)" );

    // A new persistent SQID with object meta type 16, the same value that newProcessInstanceB
    // asserts for PIIDs.
    StoredQueryPrimKey pk   = new StoredQueryPrimKey( new SQIDimpl( true /* persistent */, (byte) 16 ));
    StoredQuery storedQuery = new StoredQuery( pk, true /* not exists in DB */, true /* persistent */ );
    storedQuery.setName(name);
    storedQuery.setOwnerId(ownerId);
    storedQuery.setKind(kind);
  
    // Only cached here, marked as not yet in the database.
    _storedQueryCache.addOrReplace( storedQuery, 1 );
    if ( TraceLog.isTracing ) TraceLog.exit();
    return storedQuery;
  }
  
  // -----------------------------------------------------------------------------------------
  // get StoredQuery for Name, OwnerId and Kind
  // -----------------------------------------------------------------------------------------
  final StoredQuery getStoredQuery( String name, String ownerId, int kind ) {
    // Unlike the staff query lookup, this requires a database even when the cache already holds
    // the entry.
    Assert.assertion(_con != null || _dataSource != null,  "_con != null || _dataSource !=  null" );
    // Cache first; the database is read only on a miss, and the DB select is handed the cache.
    StoredQuery sq = StoredQuery.selectCacheByKindOwnerName( this, _storedQueryCache, kind, ownerId, name, false);
    if ( sq == null ) {
      sq = StoredQuery.selectDbByKindOwnerName(this, kind, ownerId, name, _storedQueryCache, false );
    }
    return sq;
  }

  // -----------------------------------------------------------------------------------------
  // get all StoredQuery for ownerId and Kind
  // -----------------------------------------------------------------------------------------
  final List getStoredQueries( String ownerId, int kind ) {
    Assert.assertion(_con != null || _dataSource != null,  "_con != null || _dataSource !=  null" );
    // Database rows for this owner and kind are loaded into the cache before the cache select
    // builds the list.
    StoredQuery.selectDbByKindOwner( this, kind, ownerId, _storedQueryCache, false /*IS_FORUPDATE*/);
    return StoredQuery.selectCacheByKindOwner(_storedQueryCache, kind, ownerId, false /*IS_FORUPDATE*/);
  }

  // -----------------------------------------------------------------------------------------
  // delete StoredQuery
  // -----------------------------------------------------------------------------------------
  final void deleteStoredQuery(String name, String ownerId, int kind ) {
    if ( TraceLog.isTracing ) TraceLog.entry( name + ',' + ownerId + ','+ kind );
    // Looked up through getStoredQuery, so a name that exists nowhere makes this a no-op.
    StoredQuery query = getStoredQuery(name, ownerId, kind);
    if ( query != null ) {
      StoredQuery.delete( this, query.getSQID(), _storedQueryCache, true); // persistent
    }
    if ( TraceLog.isTracing ) TraceLog.exit();
  }  

// HANDLE PROCESS INSTANCES ------------------------------------------------------------------
  
  public final ProcessInstanceB newProcessInstanceB( String strProcessTemplateName, boolean isPersistent )
  throws TomTemplateNotFoundException
  {
    if ( TraceLog.isTracing ) TraceLog.entry( strProcessTemplateName );
    // A persistent instance needs a database; a transient one can be created without it.
    Assert.precondition( !isPersistent || (_con != null || _dataSource != null), 
        "!isPersistent || _con != null || _dataSource !=  null" );
    ProcessTemplateB processTemplate = getProcessTemplateB(strProcessTemplateName);
    // An unknown template name surfaces as TomTemplateNotFoundException rather than a null result.
    if ( processTemplate == null)
        throw new TomTemplateNotFoundException( strProcessTemplateName );
    // A persistent instance must not be based on a transient template; a transient instance may
    // use either kind.
    Assert.assertion( !isPersistent || processTemplate.isPersistent(), "Unable to create new persistent process instance " +
        "basedon a transient template" );
    ProcessInstanceB processInst = newProcessInstanceB(processTemplate, isPersistent);
    if ( TraceLog.isTracing ) TraceLog.exit( processInst.getPIID());
    return processInst;
  }
  
  
  public final ProcessInstanceB newProcessInstanceB( ProcessTemplateB processTemplate, boolean isPersistent  ) {
	  if ( TraceLog.isTracing ) TraceLog.entry( isPersistent?"persistent":"transient" );
	  // Generates a fresh PIID of meta type 16, so the assertion in the PIID overload below holds.
	  PIID piid = new PIIDimpl(  isPersistent, (byte) 16 );
	  ProcessInstanceB processInst = newProcessInstanceB(processTemplate, piid);
	  if ( TraceLog.isTracing ) TraceLog.exit( processInst.getPIID());
	  return processInst;
  }
  
  public final ProcessInstanceB newProcessInstanceB( ProcessTemplateB processTemplate, PIID piid  ) {
    if ( TraceLog.isTracing ) TraceLog.entry( processTemplate.getPTID().toString() );
    if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, piid.toString() );
    // Callers supplying their own PIID must use meta type 16.
    Assert.assertion( piid.getObjectMetaType() == 16 , "piid.getObjectMetaType() == BaseId.OBJECT_META_TYPE_B" );
    ProcessInstanceBPrimKey pk   = new ProcessInstanceBPrimKey( piid );
    ProcessInstanceB processInst = new ProcessInstanceB( pk, true /* not exists in DB */,
                                                 piid.isPersistent() );
    // store the PIID as default name
    try {
      // The PIID text becomes the default name, so getProcessInstanceB by name finds a fresh
      // instance before any other name is set; a length error here is treated as an assertion
      // failure.
      processInst.setName(processInst.getPIID().toString());
    }
    catch (InvalidLengthException e) {
      Assert.assertion(false, "ID does not fit in name field");
    }
                                                 
    processInst.setPTID(processTemplate.getPTID());
    // Cached only, flagged as not yet in the database.
    _processInstanceBCache.addOrReplace( processInst, 1 );
    
    if ( TraceLog.isTracing ) TraceLog.exit(processInst.getPIID());
	  return processInst;
  }
  
  // ProcessInstance last value buffer
  private ProcessInstanceB _lastUsedProcessInstance = null;
  /**
   * Millisecond spans: an hour is 60 × 60 × 1000 = 3,600,000; the month is 30 days (30 ×
   * 86,400,000) and the year 365 days, with no leap day.
   */
  private static final long MILLIS_HOUR = 3600000L;
  private static final long MILLIS_DAY = 86400000L;
  private static final long MILLIS_MONTH = 2592000000L;
  private static final long MILLIS_YEAR = 31536000000L;
  
  public final ProcessInstanceB getProcessInstanceB(PIID piid, boolean isForUpdate) {
    // A null PIID returns null without touching the buffer or the cache.
    if (piid==null) return null;
	  // The buffered instance is reused only for the same PIID and, when a lock is wanted, only if
	  // it was itself fetched for update; a buffered read-only copy never answers an update
	  // request.
	  if ( _lastUsedProcessInstance!=null && piid.equals( _lastUsedProcessInstance._pk._idPIID ) &&
	      (!isForUpdate || _lastUsedProcessInstance.isForUpdate()) ) {
	    return _lastUsedProcessInstance;
	  }
	  // Whatever ProcessInstanceB.get returns, null included, replaces the buffer.
	  _lastUsedProcessInstance = ProcessInstanceB.get( this, piid, piid.isPersistent(),
	                                          _processInstanceBCache, isForUpdate );
	  return _lastUsedProcessInstance;
  }

  public final ProcessInstanceB getProcessInstanceB(String processInstanceBName) {
    return getProcessInstanceB(processInstanceBName, false);
  }
  /**
   * Cache first; the database is tried only on a miss and only when a connection or data source
   * exists.
   */
  public final ProcessInstanceB getProcessInstanceB(String processInstanceBName, boolean bIsForUpdate) {
    // 1st: existing data in cache
    ProcessInstanceB processInstance = ProcessInstanceB.selectCacheByName( this, _processInstanceBCache, processInstanceBName, bIsForUpdate);
    // 2nd: existing data in database when a DB connection exists
    if ( processInstance==null && (_con != null || _dataSource != null) ) {
      processInstance = ProcessInstanceB.selectDbByName( this, processInstanceBName, _processInstanceBCache, bIsForUpdate);
    }
    return processInstance;
  }

  public final List getSubProcessInstancesB( PIID piid, boolean bForUpdate ) {
    // Only a persistent PIID triggers the DB read of all instances under this top-level PIID; the
    // result is always read from the cache.
    if ( piid.isPersistent() ) 
      ProcessInstanceB.selectDbByTopLevelPIID( this, piid, _processInstanceBCache, bForUpdate);
    return ProcessInstanceB.selectCacheByTopLevelPIID( _processInstanceBCache, piid, bForUpdate );
  }
  public final ProcessInstanceB getSubProcessInstanceB( AIID aiid, boolean bForUpdate ) {
    // 1st: existing data in cache
    ProcessInstanceB processInstance = ProcessInstanceB.selectCacheByParentAIID( this, _processInstanceBCache, aiid, bForUpdate);
    // 2nd: existing data in database
    if ( processInstance==null ) {
      // Unlike the name lookup, this DB fallback is not guarded by a connection check.
      processInstance = ProcessInstanceB.selectDbByParentAIID( this, aiid, _processInstanceBCache, bForUpdate);
    }
    return processInstance;
  }
  
  public final ProcessInstanceB getSubProcessInstanceB( ActivityInstanceB activityInstance, boolean bForUpdate ) {
    ProcessInstanceB processInstance = null;
    // A null flag means "unknown" and still searches; only an explicit false skips the lookup and
    // returns null.
    if ( activityInstance.getMayHaveSubprocess()==null || activityInstance.getMayHaveSubprocess() ) {
       AIID aiid = activityInstance.getAIID();
       processInstance = ProcessInstanceB.selectCacheByParentAIID( this, _processInstanceBCache, aiid, bForUpdate);
       if ( processInstance==null ) {
          processInstance = ProcessInstanceB.selectDbByParentAIID( this, aiid, _processInstanceBCache, bForUpdate);
       }
    }
    return processInstance;
   }
  
  public final List getChildProcessInstancesB( PIID piid, boolean bForUpdate ) {
    // Matches on the parent PIID, whereas getSubProcessInstancesB matches on the top-level PIID.
    if ( piid.isPersistent() ) 
      ProcessInstanceB.selectDbByParentPIID( this, piid, _processInstanceBCache, bForUpdate);
    return ProcessInstanceB.selectCacheByParentPIID( _processInstanceBCache, piid, bForUpdate );
  }
  
  public final void deleteProcessInstanceB( ProcessInstanceB processInstance ) {
    Assert.assertion( processInstance!=null, " processInstance != null");
    PIID piid = processInstance.getPIID();
    if ( TraceLog.isTracing ) TraceLog.entry( piid.toString() );
    // use processInstance.getPIID() as identification for DB delete
    deleteTaskInstanceData( piid, processInstance.isNewCreated(), false);
    deleteProcessInstanceBData( processInstance, false, false );
    if ( TraceLog.isTracing ) TraceLog.exit();
  }
  
  
  // deletes like deleteProcessInstanceB, but commits in between
  protected final void deleteProcessInstanceBInSlices( ProcessInstanceB processInstance ) {
    Assert.assertion( processInstance!=null, " processInstance != null");
    PIID piid = processInstance.getPIID();
    if ( TraceLog.isTracing ) TraceLog.entry( piid.toString() );
    // use processInstance.getPIID() as identification for DB delete
    deleteTaskInstanceData( piid, processInstance.isNewCreated(), true );
    deleteProcessInstanceBData( processInstance, false, true );
    if ( TraceLog.isTracing ) TraceLog.exit();
  }
  
}
