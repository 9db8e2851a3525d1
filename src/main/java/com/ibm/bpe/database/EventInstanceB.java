/*
 * Represents one persisted event-instance row: its key, the owning process instance, its state,
 * linked identifiers, posting counters and two serializable payloads. Static finders look up rows
 * in a per-transaction instance cache or through DbAccEventInstanceB, and add every row read from
 * the database to that cache. Cache hits are reused unless a locked read needs an entry that was
 * not loaded for update. Instance methods supply insert/update statements and parameters, version
 * checks and LOB writes to the persistence layer. Payloads are kept both as objects and as
 * serialized byte arrays, and the two forms are reset and compared before inter-transaction
 * caching.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each instance is identified by an EventInstanceBPrimKey. Setters go through writeAccess or
 * writeAccessMandatoryField before they assign, so the base class sees every change.
 */
public class EventInstanceB extends TomInstanceBase 
    implements Serializable, WorkItemEntity
{
   public static final String COPYRIGHT =
    "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

   /**
    * setState accepts only values from STATE_IDLE through STATE_WAITING (0 to 2); getStateAsString
    * maps each of these to its constant name.
    */
   public static final int STATE_IDLE = 0;
   public static final int STATE_POSTED = 1;
   public static final int STATE_WAITING = 2;

    /**
     * Used by the finders with isNewCreated false and isPersistent true for rows read from the
     * database; the key object is kept as given, not copied.
     */
    EventInstanceB( EventInstanceBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

     /**
      * Copy constructor: the primary key gets its own EventInstanceBPrimKey, but copyDataMember
      * copies field references, so payload objects and byte arrays are shared with the source.
      */
     public EventInstanceB( EventInstanceB o )
    {
        super(o);
        _pk = new EventInstanceBPrimKey( o._pk );
        copyDataMember(o);
    }

    public boolean isReferencedByPredefinedQueryTable()
    {
        return true;
    }

   /**
    * Runs a dummy update on this event's row through DbAccEventInstanceB and returns the updated
    * row count. For a non-persistent EIID no SQL runs and 0 is returned. A SQLException becomes a
    * TomSQLException carrying its text.
    */
   public static final int getXLockOnDb(Tom tom, EIID eiid)
    {
        int updatedRows = 0;

        if (eiid.isPersistent()) {
            EventInstanceBPrimKey pk = new EventInstanceBPrimKey(eiid);
            
            try {
                updatedRows = DbAccEventInstanceB.doDummyUpdate(tom, pk);
            }
            catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
        }
        return updatedRows;
    }

   /**
    * Convenience entry point that takes persistence from the EIID itself and uses the
    * event-instance cache held by tom.
    */
   public static EventInstanceB get( Tom tom, EIID eiid, boolean forUpdate)
    {
        Assert.precondition( eiid != null, "(EIID != null)" );

        return get(tom, eiid, eiid.isPersistent(), tom._instanceCaches._eventInstanceBCache, forUpdate );
    }

   /**
    * A cache hit is returned when the object is non-persistent, when no lock is asked for, or when
    * the entry was already loaded for update. Example: bPersistent true, forUpdate true and a
    * cached entry with isForUpdate false falls through and re-reads the row with a lock. On a miss
    * or such a fallthrough, a persistent key is selected from the database. A missing row returns
    * null, and a non-persistent key that is not cached also returns null.
    */
   static final EventInstanceB get( Tom tom, EIID EIID, boolean bPersistent,
                                    TomInstanceCache<EventInstanceB> cache, boolean forUpdate)
   {
        EventInstanceBPrimKey pk = new EventInstanceBPrimKey( EIID );
        EventInstanceB tomObject = cache.get( tom, pk, forUpdate );

        if (tomObject != null
            && (!bPersistent || !forUpdate || tomObject.isForUpdate())) {
          return tomObject;
        }

        if (bPersistent) {
            tomObject = new EventInstanceB( pk, false, true );

            try {
                     // select fills tomObject in place and returns false when no row matches the
                     // key.
                     if (!DbAccEventInstanceB.select(tom, pk, tomObject, forUpdate)) {return null;}

                if (forUpdate) {
                    tomObject.setForUpdate(true);
                }

                // The cache may hand back a different instance than the one passed in, so the
                // returned reference is the one callers must use.
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);

                return tomObject;
            }
            catch (SQLException exc) {
                 throw new TomSQLException(exc.toString());
            }
        }

        // object is not in db or in cache
        return null;
    }

        /**
         * Removes the entry from the cache and, for persistent objects, from the database. Returns
         * the number of database rows deleted, or 1 when only the cache held it.
         */
        static final int delete( Tom tom, EIID EIID, TomInstanceCache<EventInstanceB> tomCache,
                        boolean isPersistent)
    {
        // check preconditions
        Assert.precondition( EIID != null, "parameter(s) must not be null!" );

        // tracing
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(EIID));

        // delete
        EventInstanceBPrimKey pk = new EventInstanceBPrimKey( EIID );
        // The lookup passes forUpdate false because the entry is only inspected, not locked.
        EventInstanceB tomObject = tomCache.get( tom, pk, false );
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;

        if (tomObject != null) {
            if (tomCache.delete( pk ) != null)
                rowsDeleted = 1;
            // An object created in this transaction has no database row yet, so the SQL delete is
            // skipped and the cache removal alone counts.
            if (tomObject.isNewCreated())
                doDeleteInDb = false;
        }

        if (doDeleteInDb && isPersistent) {
            try {
                // The database count overwrites the cache count. Uncommitted updates are reported
                // only when a row really went away.
                rowsDeleted = DbAccEventInstanceB.delete(tom, pk);
                if (rowsDeleted > 0)
                    tom.notifyUncommittedUpdates(); 
            }
            catch (SQLException sqle) {
                throw new TomSQLException(sqle);
            }
        }

        // tracing
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(rowsDeleted));

        return rowsDeleted;
    }

  /**
   * Scans the cache by index and collects entries of the given process instance. When forUpdate is
   * set, persistent entries not already loaded for update are skipped, because they must be
   * re-read with a lock from the database. Matches are marked for update. With no match the shared
   * immutable empty list is returned, so callers must not add to it.
   */
  static final List<EventInstanceB> selectCacheByPIID( TomInstanceCache<EventInstanceB> tomCache,
                        PIID PIID, boolean forUpdate)
    {
        List<EventInstanceB> result = Collections.emptyList();
        int size = tomCache.size();

        for (int i = 0; i < size; i++) {
            EventInstanceB tomObj = tomCache.get(i);


            if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
            {

                if (tomObj.getPIID().equals( PIID ) )
                {
                    if( forUpdate )
                        tomObj.setForUpdate(true);
                    if (result.isEmpty()) result = new ArrayList<EventInstanceB>();
                    result.add(tomObj);
                }
            }
        }

        return result;
    }

  /**
   * Opens a cursor over all rows of the process instance and reuses one scratch object for every
   * fetched row. Each row is resolved against the cache: an unlocked cached copy is ignored when
   * forUpdate is set, and a new copy of the scratch object is cached instead. The returned list
   * holds the cached instances, in fetch order.
   */
  static final List<EventInstanceB> selectDbByPIID( Tom tom, PIID PIID, TomInstanceCache<EventInstanceB> cache, boolean forUpdate)
    {
        List<EventInstanceB> result = Collections.emptyList();

        EventInstanceBPrimKey pk = new EventInstanceBPrimKey();
        EventInstanceB tomObject = new EventInstanceB( pk, false, true );
        JdbcResource jr = null;

         try {
            jr = DbAccEventInstanceB.openFetchByPIID(tom, PIID, forUpdate);

            // fetch overwrites tomObject, including its key, on every call, which is why a copy is
            // cached rather than the scratch object itself.
            while (DbAccEventInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                EventInstanceB cachedObject =
                    cache.get(tom, tomObject.getPrimKey(), forUpdate);

                            if (cachedObject != null && forUpdate &&
                    !cachedObject.isForUpdate()) {
                    cachedObject = null;
                }

                if (cachedObject == null) {
                    cachedObject = new EventInstanceB(tomObject );
                                    if( forUpdate )
                        cachedObject.setForUpdate( true );
                    cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
                }

                Assert.assertion(cachedObject != null,
                                 "cacheObject != null");

                                if (result.isEmpty()) result =       new ArrayList<EventInstanceB>();
                                result.add(cachedObject );
                                    }
        }
         catch (SQLException exc) {
             throw new TomSQLException(exc.toString());
         }
         finally {
             // Closing in finally releases the cursor even when fetching throws; jr stays null if
             // opening failed.
             if (jr != null) {
                 jr.close();
            }

        }

        return result;
    }

  /**
   * Same cache scan as selectCacheByPIID, but it also requires a matching primary flag and
   * STATE_WAITING. Example: an entry with matching PIID and flag but state STATE_POSTED (1) is
   * left out.
   */
  static final List<EventInstanceB> selectCacheByPIIDisPrimaryEventInstanceWaiting(
                          TomInstanceCache<EventInstanceB> tomCache,
                        PIID PIID, boolean isPrimaryEventInstance,
                        boolean forUpdate)
    {
        List<EventInstanceB> result = Collections.emptyList();
        int size = tomCache.size();

        for (int i = 0; i < size; i++) {
            EventInstanceB tomObj = tomCache.get(i);

            int state = tomObj.getState();

            if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
            {

                if( (tomObj.getPIID().equals( PIID ) )
                    && (tomObj.getIsPrimaryEventInstance() == isPrimaryEventInstance )
                                        && (state == STATE_WAITING) )
                {

                                    if( forUpdate )
                                         tomObj.setForUpdate(true);
                    if (result.isEmpty()) { result = new ArrayList<EventInstanceB>(); }
                    result.add(tomObj );
                }
            }
        }

        return result;
    }

  /**
   * Database counterpart of the waiting-state cache scan. The filtering happens in the query
   * opened by DbAccEventInstanceB, while the caching rules match selectDbByPIID.
   */
  static final List<EventInstanceB> selectDbByPIIDisPrimaryEventInstanceWaiting( Tom tom, PIID PIID, boolean isPrimaryEventInstance, TomInstanceCache<EventInstanceB> cache, boolean forUpdate)
    {
        List<EventInstanceB> result = Collections.emptyList();

         EventInstanceBPrimKey pk = new EventInstanceBPrimKey();
         EventInstanceB tomObject = new EventInstanceB( pk, false, true );
         JdbcResource jr = null;

         try {
             jr = DbAccEventInstanceB.openFetchByPIIDisPrimaryEventInstanceWaiting( tom, PIID, isPrimaryEventInstance, forUpdate);

             while (DbAccEventInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
             {
                 EventInstanceB cachedObject =
                     cache.get(tom, tomObject.getPrimKey(), forUpdate);

                                 if (cachedObject != null && forUpdate &&
                        !cachedObject.isForUpdate()) {
                    cachedObject = null;
                 }

                 if (cachedObject == null) {
                     cachedObject = new EventInstanceB(tomObject );
                                        if( forUpdate )
                         cachedObject.setForUpdate( true );
                     cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
                 }

                 Assert.assertion(cachedObject != null,
                                  "cacheObject != null");

                                    if (result.isEmpty()) { result = new ArrayList<EventInstanceB>();}
                 result.add(cachedObject);
                             }
         }
         catch (SQLException exc) {
             throw new TomSQLException(exc.toString());
         }
         finally {
             if (jr != null) {
                       jr.close();
             }
         }

         return result;
    }

  /**
   * Returns the first cached entry matching PIID, VTID and the primary flag. The loop stops at
   * that first match even when the forUpdate filter rejects it, in which case null is returned.
   */
  static final EventInstanceB selectCacheByPIIDVTIDisPrimaryEventInstance(
                          TomInstanceCache<EventInstanceB> tomCache,
                        PIID PIID, VTID VTID, boolean isPrimaryEventInstance,
                        boolean forUpdate)
    {
                EventInstanceB result = null;
                int size = tomCache.size();

                for (int i = 0; i < size; i++) {
                    EventInstanceB tomObj = tomCache.get(i);

                    if ((tomObj.getPIID().equals( PIID )) && (tomObj.getVTID().equals( VTID ))
                        && (tomObj.getIsPrimaryEventInstance() == isPrimaryEventInstance) ) {

                        if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) {
                            if( forUpdate )
                                 tomObj.setForUpdate(true);
                            result =tomObj;
                        }
                        break;
                    }
                }

        return result;
    }

  /**
   * Reads at most one row for the PIID/VTID/flag combination. Because only one row is fetched, the
   * scratch object itself goes into the cache instead of a copy.
   */
  static final EventInstanceB selectDbByPIIDVTIDisPrimaryEventInstance( Tom tom, PIID PIID, VTID VTID, boolean isPrimaryEventInstance, TomInstanceCache<EventInstanceB> cache, boolean forUpdate)
    {
                EventInstanceB result = null;

         EventInstanceBPrimKey pk = new EventInstanceBPrimKey();
         EventInstanceB tomObject = new EventInstanceB( pk, false, true );
         JdbcResource jr = null;

         try {
             jr = DbAccEventInstanceB.openFetchByPIIDVTIDisPrimaryEventInstance( tom, PIID, VTID, isPrimaryEventInstance, forUpdate);

                                if( DbAccEventInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
             {
                                    EventInstanceB cachedObject =
                     cache.get(tom, tomObject.getPrimKey(), forUpdate);

                                    if (cachedObject != null && forUpdate &&
                        !cachedObject.isForUpdate()) {
                        cachedObject = null;
                    }

                                    if (cachedObject == null) {
                                        if( forUpdate )
                            tomObject.setForUpdate( true );
                         cachedObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD);
                                    }

                 Assert.assertion(cachedObject != null,
                                  "cacheObject != null");
                 result = cachedObject;

                // Reading past the single row checks that the key combination is unique. A second
                // row fails the assertion.
                Assert.assertion(jr.getResultSet().next() == false,
                    "Key not unique for EventInstanceB");
             }
         }
         catch (SQLException exc) {
             throw new TomSQLException(exc.toString());
         }
         finally {
             if (jr != null) {
                       jr.close();
             }
         }

         return result;
    }

  /**
   * Returns true as soon as any cached entry has the process instance, the given state and a
   * non-null AIID. The database is not consulted.
   */
  static final boolean existCacheByPIIDStateAIIDNotNull( TomInstanceCache<EventInstanceB> tomCache,
                        PIID PIID, int state)
    {
        int size = tomCache.size();

        for (int i = 0; i < size; i++) {
            EventInstanceB tomObj = tomCache.get(i);

            if( (tomObj.getPIID().equals( PIID ) ) && (tomObj.getState() == state) &&
            (tomObj.getAIID() != null) )
               return true;
        }

        // nothing found
        return false;
    }

        /**
         * Collects the keys of all cached entries of the process instance first, so the
         * index-based scan runs over a cache that is not changed while it is read, then deletes
         * them. Returns the number of keys removed.
         */
        static final int deleteCacheByPIID(TomInstanceCache<EventInstanceB> tomCache,
                        PIID PIID)
    {
        List<EventInstanceBPrimKey> resultPks = new ArrayList<EventInstanceBPrimKey>();
        int size = tomCache.size();

        for (int i = 0; i < size; i++) {
            EventInstanceB tomObj = tomCache.get(i);

            if( tomObj.getPIID().equals( PIID ) ) {
                resultPks.add(tomObj._pk );
            }
        }

        size = resultPks.size();
        for (int i = 0; i < size; i++) {
            tomCache.delete( resultPks.get(i) );
        }

        return size;
    }
  
        /**
         * Always clears matching cache entries. For persistent data the returned count is the
         * database row count, which replaces the cache count. Unlike delete, no uncommitted-update
         * notice is sent here.
         */
        static final int deleteByPIID(Tom tom, PIID PIID,
                      TomInstanceCache<EventInstanceB> tomCache,
                      boolean isPersistent)
    {
        // check preconditions
        Assert.precondition( PIID != null, "parameter(s) must not be null! " );

        // tracing
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(PIID));

        // delete
        int rowsDeleted = 0;
        rowsDeleted = deleteCacheByPIID(tomCache, PIID);

        if (isPersistent) {
            try {
                rowsDeleted = DbAccEventInstanceB.deleteDbByPIID(tom, PIID);
            }
            catch (SQLException sqle) {
                throw new TomSQLException(sqle);
            }
        }

        // tracing
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(rowsDeleted));

        return rowsDeleted;
    }

       final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
       throws SQLException
   {
           return DbAccEventInstanceB.newInsertStatement(dbCtx);
   }

       /**
        * Delegates to DbAccEventInstanceB after asserting that both arguments are present.
        */
       final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
       throws SQLException
   {
           Assert.assertion( tom != null && pstmt != null,
                      "tom != null && pstmt != null" );

           DbAccEventInstanceB.setParametersForInsertStmt(tom, this, pstmt);
   }

       /**
        * Builds the insert statement, binds this object's fields, executes it and reports
        * uncommitted updates. On Oracle without batch-update support, the LOB columns are then
        * written in a separate step.
        */
       final void insertDb(DatabaseContext dbCtx)
       throws SQLException
   {
           TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
           DbAccEventInstanceB.setParametersForInsertStmt( dbCtx, this,
                                                    pstmtInsert );

           pstmtInsert.executeUpdate(true);

           dbCtx.notifyUncommittedUpdates();

           if( dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates() )
               updateLobs4Oracle( dbCtx );
   }

       final TomPreparedStatement newUpdateStatement(Tom tom)
       throws SQLException
   {
           return DbAccEventInstanceB.newUpdateStatement(tom);
   }

       final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
       throws SQLException
   {
           DbAccEventInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
   }

       /**
        * Checks the stored row against this object's current version id through
        * DbAccEventInstanceB, optionally locking it, and returns that result.
        */
       final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
       throws SQLException
   {
           return DbAccEventInstanceB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
   }

       /**
        * Only valid on Oracle, as the assertion enforces; writes the payload LOBs of this object.
        */
       final void updateLobs4Oracle(DatabaseContext dbCtx)
       throws SQLException
   {
           Assert.assertion(dbCtx.getDbSystem().isOracle(),
           "dbCtx.getDbSystem().isOracle()");

         DbAccEventInstanceB.updateLobs4Oracle(dbCtx, this);
    }

    public EIID getEIID() {
        return _pk._idEIID;
    }

    public PIID getPIID() {
        return _idPIID;
    }

    public VTID getVTID() {
        return _idVTID;
    }

    public boolean getIsTwoWay() {
        return _bIsTwoWay;
    }

    /**
     * Matches the initial value of _bIsTwoWay; the other get...Default methods likewise match the
     * field initializers.
     */
    public static boolean getIsTwoWayDefault() {
        return false;
    }

    public boolean getIsPrimaryEventInstance() {
        return _bIsPrimaryEventInstance;
    }

    public static boolean getIsPrimaryEventInstanceDefault() {
        return true;
    }

    public int getState() {
        return _enState;
    }

    public static int getStateDefault() {
        return STATE_IDLE;
    }

   public final String getStateAsString() {
        return getStateAsString(_enState);
    }

    /**
     * Returns the constant name for 0, 1 or 2 and an empty string for any other value.
     */
    public static final String getStateAsString(int value) {
        switch (value) {
        case (STATE_IDLE):
            return "STATE_IDLE";
        case (STATE_POSTED):
            return "STATE_POSTED";
        case (STATE_WAITING):
            return "STATE_WAITING";
        default:
            return "";
        } // switch
    }

    public AIID getAIID() {
        return _idAIID;
    }

    public EHTID getEHTID() {
        return _idEHTID;
    }

    public SIID getSIID() {
        return _idSIID;
    }

    public com.ibm.task.api.TKIID getTKIID() {
        return _idTKIID;
    }

    public EIID getNextPostedEvent() {
        return _idNextPostedEvent;
    }

    public EIID getLastPostedEvent() {
        return _idLastPostedEvent;
    }

    public int getPostCount() {
        return _iPostCount;
    }

    public static int getPostCountDefault() {
        return 0;
    }

    public WSID getWSID_1() {
        return _idWSID_1;
    }

    public Integer getWSID_1Hc() {
        return _iWSID_1Hc;
    }

    public WSID getWSID_2() {
        return _idWSID_2;
    }

    public Integer getWSID_2Hc() {
        return _iWSID_2Hc;
    }

    /**
     * Deserializes lazily: deserializedObject receives the current object and the stored bytes,
     * and the result is kept in _objMessage so later calls reuse it.
     */
    public java.io.Serializable getMessage() {
        _objMessage = (java.io.Serializable) deserializedObject(_objMessage, _objMessageByArr);
        return _objMessage;
    }

    /**
     * Same lazy deserialization as getMessage, applied to the reply context and its byte array.
     */
    public java.io.Serializable getReplyContext() {
        _objReplyContext = (java.io.Serializable) deserializedObject(_objReplyContext, _objReplyContextByArr);
        return _objReplyContext;
    }

    public com.ibm.bpe.api.UTCDate getPostTime() {
        return _tsPostTime;
    }

    public int getMaxNumberOfPosts() {
        return _iMaxNumberOfPosts;
    }

    public static int getMaxNumberOfPostsDefault() {
        return 0;
    }

    short getVersionId()
    {
        return _sVersionId;
    }

    /**
     * PIID is mandatory: null is rejected with TomFieldNullException before any write access is
     * recorded. Index 0 marks it as set.
     */
    public final void setPIID( PIID PIID )
    {
        if (PIID == null ) {
            throw new TomFieldNullException(getClassName() + ".PIID");
        }
        writeAccessMandatoryField(0);

        _idPIID = PIID;
    }

    /**
     * VTID is the second mandatory field, recorded as index 1; null is rejected first.
     */
    public final void setVTID( VTID VTID )
    {
        if (VTID == null ) {
            throw new TomFieldNullException(getClassName() + ".VTID");
        }
        writeAccessMandatoryField(1);

        _idVTID = VTID;
    }

    public final void setIsTwoWay( boolean isTwoWay )
    {
        writeAccess();

        _bIsTwoWay = isTwoWay;
    }

    public final void setIsPrimaryEventInstance( boolean isPrimaryEventInstance )
    {
        writeAccess();

        _bIsPrimaryEventInstance = isPrimaryEventInstance;
    }

    /**
     * Any value outside 0..2 ends in TomEnumOutOfRangeException.
     */
    public final void setState( int state )
    {
        writeAccess();

        _enState = state;
        
        if (!(state >= STATE_IDLE && state <= STATE_WAITING)) {
            throw new TomEnumOutOfRangeException("class EventInstanceB, member: state");
        }
    }

    public final void setAIID( AIID AIID )
    {
        writeAccess();

        _idAIID = AIID;
    }

    public final void setEHTID( EHTID EHTID )
    {
        writeAccess();

        _idEHTID = EHTID;
    }

    public final void setSIID( SIID SIID )
    {
        writeAccess();

        _idSIID = SIID;
    }

    public final void setTKIID( com.ibm.task.api.TKIID TKIID )
    {
        writeAccess();

        _idTKIID = TKIID;
    }

    public final void setNextPostedEvent( EIID nextPostedEvent )
    {
        writeAccess();

        _idNextPostedEvent = nextPostedEvent;
    }

    public final void setLastPostedEvent( EIID lastPostedEvent )
    {
        writeAccess();

        _idLastPostedEvent = lastPostedEvent;
    }

    public final void setPostCount( int postCount )
    {
        writeAccess();

        _iPostCount = postCount;
    }

    public final void setWSID_1( WSID WSID_1 )
    {
        writeAccess();

        _idWSID_1 = WSID_1;
    }

    public final void setWSID_1Hc( Integer WSID_1Hc )
    {
        writeAccess();

        _iWSID_1Hc = WSID_1Hc;
    }

    public final void setWSID_2( WSID WSID_2 )
    {
        writeAccess();

        _idWSID_2 = WSID_2;
    }

    public final void setWSID_2Hc( Integer WSID_2Hc )
    {
        writeAccess();

        _iWSID_2Hc = WSID_2Hc;
    }

    /**
     * Stores only the object form and drops the byte array, so serialization happens later on
     * demand.
     */
    public final void setMessage(java.io.Serializable message  ) {
        writeAccess();

        _objMessage = message;
            _objMessageByArr = null;
    }

    /**
     * Clears the old byte array first so serializedObject builds fresh bytes from the new message
     * instead of reusing stale ones.
     */
    public final void setMessageSerialized(java.io.Serializable message  ) {
        writeAccess();

        _objMessage = message;
           _objMessageByArr = null;
        _objMessageByArr = serializedObject(_objMessage, _objMessageByArr, true);
    }

    public final void setReplyContext(java.io.Serializable replyContext  ) {
        writeAccess();

        _objReplyContext = replyContext;
           _objReplyContextByArr = null;
    }

    /**
     * Like setMessageSerialized: replaces the reply context and serializes it at once into a fresh
     * byte array.
     */
    public final void setReplyContextSerialized(java.io.Serializable replyContext  ) {
        writeAccess();

        _objReplyContext = replyContext;
           _objReplyContextByArr = null;
        _objReplyContextByArr = serializedObject(_objReplyContext, _objReplyContextByArr, true);
    }

    public final void setPostTime( com.ibm.bpe.api.UTCDate postTime )
    {
        writeAccess();

        _tsPostTime = postTime;
    }

    public final void setMaxNumberOfPosts( int maxNumberOfPosts )
    {
        writeAccess();

        _iMaxNumberOfPosts = maxNumberOfPosts;
    }

    /**
     * Package-private because the version id drives the optimistic check in verifyVersionAndLock.
     */
    final void setVersionId(short versionId)
    {
        writeAccess();

        _sVersionId = versionId;
    }

       public final TomObjectPkBase getPrimKey()
   {
           return _pk;
   }

       /**
        * An empty array means this type offers no unique secondary key for lookups.
        */
       final SecondaryKey[] getSelectUniqueSecondaryKeys()
   {
           return new SecondaryKey[0];
   }

       /**
        * Prepares the object for the inter-transaction cache: the flags choose which payload form
        * to drop, then cached relations are reset (a no-op for this type).
        */
       final void beforeAddToInterTransactionCache(boolean resetByteArray,
                                        boolean resetSerializable)
   {
           if (resetByteArray) {
                  this.resetByteArray();
         }
           if (resetSerializable) {
             this.resetSerializable();
         }
           resetCachedRelations();
   }

   /**
    * Drops each byte array only where the object form is present, so the payload is not left with
    * neither form because of this call.
    */
   private final void resetByteArray()
   {
               if(_objMessage != null)
           _objMessageByArr = null;
              if(_objReplyContext != null)
           _objReplyContextByArr = null;
   }

   /**
    * Drops both object forms; getMessage and getReplyContext can rebuild them from the byte
    * arrays.
    */
   private final void resetSerializable()
   {
               _objMessage = null;
              _objReplyContext = null;
   }

   /**
    * Re-serializes each payload object and compares it byte for byte with the stored array. A null
    * object counts as equal, and after the first mismatch the remaining payload is not serialized.
    */
   final boolean compareSerializable()
       {
        boolean compareResult = true;
        byte[] b=null;

              {
                  if( compareResult && _objMessage != null ) {
                      b = serializedObject(_objMessage, null, true);
                      compareResult = Arrays.equals(b,  _objMessageByArr);
                      }
                  }
              {
                  if( compareResult && _objReplyContext != null ) {
                      b = serializedObject(_objReplyContext, null, true);
                      compareResult = Arrays.equals(b,  _objReplyContextByArr);
                      }
                  }

           return compareResult;
       }

    private final void resetCachedRelations()
    {
        // no cached relations to reset
    }

    public OID getOID()
    {
        return _pk._idEIID;
    }

    public OID getTemplateID()
    {
        return null;
    }

    /**
     * Fixed type code reported through the WorkItemEntity interface.
     */
    public int getObjectType()
    {
        return 4;
    }

    /**
     * sharingPattern 0 selects the first WSID hash code and 1 the second; any other value throws
     * IllegalArgumentException. The three methods below use the same mapping.
     */
    public Integer getWSID_HC(int sharingPattern)
    {
        if (sharingPattern == 0) {
            return _iWSID_1Hc;
        }
        else if (sharingPattern == 1) {
            return _iWSID_2Hc;
        }
        else {
            throw new IllegalArgumentException("sharingPattern" + sharingPattern);
        }
    }

    public WSID getWSID(int sharingPattern)
    {
        if (sharingPattern == 0) {
            return _idWSID_1;
        }
        else if (sharingPattern == 1) {
            return _idWSID_2;
        }
        else {
            throw new IllegalArgumentException("sharingPattern" + sharingPattern);
        }
    }

    public void setWSID(WSID WSID, int sharingPattern)
    {
        if (sharingPattern == 0) {
            setWSID_1(WSID);
        }
        else if (sharingPattern == 1) {
            setWSID_2(WSID);
        }
        else {
            throw new IllegalArgumentException("sharingPattern" + sharingPattern);
        }
    }

    public void setWSID_HC(Integer WSID_HC, int sharingPattern)
    {
        if (sharingPattern == 0) {
            setWSID_1Hc(WSID_HC);
        }
        else if (sharingPattern == 1) {
            setWSID_2Hc(WSID_HC);
        }
        else {
            throw new IllegalArgumentException("sharingPattern" + sharingPattern);
        }
    }

    /**
     * Bits 0 and 1 (mask 3) match the indices that setPIID and setVTID pass to
     * writeAccessMandatoryField, so both must be set for the mask to be complete.
     */
    protected final long getAllMandatoryFieldsSetMask()
    {
        long mask = 0;

        mask |= 3;

        return mask;
    }

    final boolean isTemplate()
    {
        return false;
    }

    /**
     * Base-class fields are copied first. The cast fails with ClassCastException for any argument
     * that is not an EventInstanceB.
     */
    final void copyDataMember(TomObjectBase t)
    {
        super.copyDataMember(t);

        EventInstanceB o = (EventInstanceB) t;

        _idPIID = o._idPIID;
        _idVTID = o._idVTID;
        _bIsTwoWay = o._bIsTwoWay;
        _bIsPrimaryEventInstance = o._bIsPrimaryEventInstance;
        _enState = o._enState;
        _idAIID = o._idAIID;
        _idEHTID = o._idEHTID;
        _idSIID = o._idSIID;
        _idTKIID = o._idTKIID;
        _idNextPostedEvent = o._idNextPostedEvent;
        _idLastPostedEvent = o._idLastPostedEvent;
        _iPostCount = o._iPostCount;
        _idWSID_1 = o._idWSID_1;
        _iWSID_1Hc = o._iWSID_1Hc;
        _idWSID_2 = o._idWSID_2;
        _iWSID_2Hc = o._iWSID_2Hc;
        _objMessage = o._objMessage;
        _objMessageByArr = o._objMessageByArr;
        _objReplyContext = o._objReplyContext;
        _objReplyContextByArr = o._objReplyContextByArr;
        _tsPostTime = o._tsPostTime ;
        _iMaxNumberOfPosts = o._iMaxNumberOfPosts;
        _sVersionId = o._sVersionId;
    }

      public final String[] getColumnNames() {
        return aStrColumnNames;
    }

      /**
       * Returns 21 strings in the same order as aStrColumnNames. Payloads are summarized rather
       * than shown: "null" when both forms are absent, "(Object not serialized)" when only the
       * object exists, otherwise the byte length. Example: a 120-byte message gives "(ObjectType)
       * Length: 120".
       */
      public final String[] getColumnValues() {
        String[] r = new String[21];
        r[0] = String.valueOf(_idPIID);
        r[1] = String.valueOf(_idVTID);
        r[2] = String.valueOf(_bIsTwoWay);
        r[3] = String.valueOf(_bIsPrimaryEventInstance);
        r[4] = getStateAsString();
        r[5] = String.valueOf(_idAIID);
        r[6] = String.valueOf(_idEHTID);
        r[7] = String.valueOf(_idSIID);
        r[8] = String.valueOf(_idTKIID);
        r[9] = String.valueOf(_idNextPostedEvent);
        r[10] = String.valueOf(_idLastPostedEvent);
        r[11] = String.valueOf(_iPostCount);
        r[12] = String.valueOf(_idWSID_1);
        r[13] = String.valueOf(_iWSID_1Hc);
        r[14] = String.valueOf(_idWSID_2);
        r[15] = String.valueOf(_iWSID_2Hc);
        if (_objMessage == null && _objMessageByArr == null) {
            r[16] = "null";}
        else if (_objMessageByArr == null) {
                r[16] = "(Object not serialized)";
            }
                else {
                        r[16] = "(ObjectType) Length: " + _objMessageByArr.length;
                        }
        if (_objReplyContext == null && _objReplyContextByArr == null) {
            r[17] = "null";}
        else if (_objReplyContextByArr == null) {
                r[17] = "(Object not serialized)";
            }
                else {
                        r[17] = "(ObjectType) Length: " + _objReplyContextByArr.length;
                        }
        r[18] = String.valueOf(_tsPostTime);
        r[19] = String.valueOf(_iMaxNumberOfPosts);
        r[20] = String.valueOf(_sVersionId);

        return r;
    }

    public final String[] getPkColumnNames() {
        return _pk.getColumnNames();
    }

    public final String[] getPkColumnValues() {
        return _pk.getColumnValues();
    }

    private static final long serialVersionUID = 1L;
    /**
     * Column labels for getColumnNames. Their order and count (21) must stay aligned with
     * getColumnValues.
     */
    static final String[] aStrColumnNames =
    {
        "PIID", "VTID", "isTwoWay", "isPrimaryEventInstance"
        , "state", "AIID", "EHTID", "SIID", "TKIID", "nextPostedEvent", "lastPostedEvent", "postCount"
        , "WSID_1", "WSID_1Hc", "WSID_2", "WSID_2Hc"
        , "message", "replyContext", "postTime"
        , "maxNumberOfPosts"
        , "versionId"
    };

    /**
     * Primary key holding the EIID; getEIID and getOID both read from it.
     */
    EventInstanceBPrimKey _pk;

        PIID _idPIID;
    VTID _idVTID;
    boolean _bIsTwoWay = false;
    boolean _bIsPrimaryEventInstance = true;
    int _enState = STATE_IDLE;
    AIID _idAIID;
    EHTID _idEHTID;
    SIID _idSIID;
    com.ibm.task.api.TKIID _idTKIID;
    EIID _idNextPostedEvent;
    EIID _idLastPostedEvent;
    int _iPostCount = 0;
    WSID _idWSID_1;
    Integer _iWSID_1Hc;
    WSID _idWSID_2;
    Integer _iWSID_2Hc;
    /**
     * Each payload has an object form and a byte-array form. The getters, the setters and the
     * reset methods keep at least one of the two usable.
     */
    java.io.Serializable _objMessage;
    byte[] _objMessageByArr;
    java.io.Serializable _objReplyContext;
    byte[] _objReplyContextByArr;
    com.ibm.bpe.api.UTCDate _tsPostTime ;
    int _iMaxNumberOfPosts = 0;
    /**
     * Version id compared by verifyVersionAndLock; it starts at 0 for new objects.
     */
    short _sVersionId = 0;
}
