/*
 * Keeps one attribute row of an activity template, keyed by activity template ID and attribute
 * key, with its value, owning process template ID and a display ID extension, and moves such rows
 * between a template cache, three static secondary caches and the database. A lookup by key tries
 * the cache first and falls back to a database select that adds the loaded row to the cache.
 * Lookups by PTID, by PTID plus display extension, or by ATID each come in two forms: a cache scan
 * that can memoize its list in a secondary cache, and a database fetch. Deletes remove cached
 * entries before touching the database, and clearSecondaryCaches discards every memoized list at
 * once.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityTemplateAttrB 
  extends TomTemplateBase implements Serializable {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
    /**
     * Package-private constructor used by the select paths. isNewCreated marks an object not yet
     * loaded from the database and isPersistent marks one backed by a table; both are handed to
     * the base class.
     */
    ActivityTemplateAttrB (
        ActivityTemplateAttrBPrimKey pk
      ,boolean isNewCreated
      ,boolean isPersistent
      )
    {
        super(isNewCreated, isPersistent);
        this._pk = pk;
    }
   
    /**
     * The copy gets its own primary key instance, while copyDataMember copies the data members as
     * plain references.
     */
    public ActivityTemplateAttrB(ActivityTemplateAttrB o) {
        super(o);
        _pk = new ActivityTemplateAttrBPrimKey(o._pk);
        copyDataMember(o);
    }

    /**
     * Rows of this type always report that no predefined query table references them.
     */
    @Override
    public boolean isReferencedByPredefinedQueryTable()
    {
      return false;
    }
    /*###############################################################################
        Static Methods: SELECT
    ###############################################################################*/
    /**
     * select
     * @param tom Tom
     * @param ATID ATID
     * @param attrKey String
     * @param bPersistent boolean
     * @param cache TomTemplateCache
     * @param isCacheVisible boolean
     * @return ActivityTemplateAttrB
     */
    static final ActivityTemplateAttrB get
    ( Tom tom
      ,ATID ATID
      ,String attrKey
      ,boolean bPersistent
      ,TomTemplateCache <ActivityTemplateAttrB> cache
      ,boolean isCacheVisible
    )
      
    {
        // The (ATID, attrKey) pair addresses both the cache lookup and the database select, so it
        // is built first.
        ActivityTemplateAttrBPrimKey pk = new ActivityTemplateAttrBPrimKey
	    ( ATID
          ,attrKey
	    );
        ActivityTemplateAttrB tomObject = cache.get(pk);
        // A cached object still marked new-created is returned only when isCacheVisible is true.
        // Otherwise the call falls through to the database path, so such objects stay hidden
        // unless the caller asks for them.
        if (tomObject != null && (!tomObject.isNewCreated() || isCacheVisible)) {
          // Object found! No SQL required!
          return tomObject;
        }
    
        // Object not found.
        // check if persistent or not?
        if (bPersistent) {
            // Persistent!
            tomObject = new ActivityTemplateAttrB(pk, false, true);
            try {
                // The select fills tomObject in place and reports whether a matching row exists.
                boolean bEntity = DbAccActivityTemplateAttrB.select(tom, pk, tomObject);
    
                // The reference returned by addOrReplace is what gets returned, so the caller
                // receives the instance the cache holds after the add.
                if (bEntity){
                    // DB-OBJECT FOUND
                    // try to add it to the cache.
                    tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    return tomObject;
                } else {
                    // Object is not persistent, that means we found no object!
                    return null;
                }
            } catch(SQLException exc) {
                // SQL failures are rethrown unchecked as TomSQLException, carrying only the
                // message text.
                throw new TomSQLException(exc.toString());
            }
        }

        // a non persistent object was not found.
        return null;
    }

    /*###############################################################################
        Static Methods: DELETE
    ###############################################################################*/
    /**
     * Precondition: ATID and attrKey must not be NULL!
     * @param tom Tom
     * @param ATID ATID
     * @param attrKey String
     * @param tomCache TomTemplateCache
     * @param isPersistent boolean
     * @return int
     */
    static final int delete
    ( Tom tom
      ,ATID ATID
      ,String attrKey
      ,TomTemplateCache <ActivityTemplateAttrB> tomCache
      ,boolean isPersistent
    )
      
    {
        // Both key parts are checked first, so a null fails before any cache or database change.
        Assert.precondition(ATID != null && attrKey != null, "parameter(s) must not be null!");
        if (TraceLog.isTracing) {
            TraceLog.entry(ATID + ", " + attrKey);
        }
        ActivityTemplateAttrBPrimKey pk = new ActivityTemplateAttrBPrimKey
            ( ATID
              ,attrKey
            );
        int rowsDeleted = 0;
        // check the cache for the object:
        ActivityTemplateAttrB tomObject = tomCache.get(pk);
        
        // Cached and new-created: the object is removed from the cache only and 1 is returned.
        // Cached and loaded from the database: it is removed from the cache, then deleted in the
        // database, whose row count replaces the 1. Not cached: the database is used when
        // isPersistent is true; otherwise 0 is returned.
        boolean doDeleteInDb = true;
        if (tomObject != null) {
          // Object was found in cache ==> remove from cache!
          if (tomCache.delete(pk) != null) {
            rowsDeleted = 1;
          }
          
          if (tomObject.isNewCreated()) {
            // No DB operation is required! 
            doDeleteInDb = false;
          }
        }
        
        if (doDeleteInDb && isPersistent) {
          try {
            rowsDeleted = DbAccActivityTemplateAttrB.delete(tom, pk);
            if (rowsDeleted > 0) {
              // Only an actual deletion flags the Tom as holding uncommitted updates; a zero count
              // leaves it untouched.
              tom.notifyUncommittedUpdates();
            }
          } catch (SQLException sqle) {
            throw new TomSQLException(sqle);
          }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }

        return rowsDeleted;
    }


    /*##################### secondary selects #########################*/
    private static TomSecondaryTemplateCache <ActivityTemplateAttrB>
      _secondaryCache0 = new TomSecondaryTemplateCache <ActivityTemplateAttrB>();
    /**
     * Collects the cached objects with the given PTID by a linear scan of the primary cache. When
     * the secondary template cache is switched on, the list is memoized per PTID in
     * _secondaryCache0.
     */
    static final List <ActivityTemplateAttrB> selectCacheByPTID
    (
      TomTemplateCache <ActivityTemplateAttrB> tomCache
      ,PTID PTID
      , boolean isCacheVisible
    )
    {
        // sk is built only when the secondary cache is enabled, and the later put is guarded by
        // the same flag, so the null key is never stored.
        final SecondaryKey sk;
        if (Tom._isSecondaryTemplateCacheEnabled) {
          sk = new SecondaryKey(new Object[] {PTID});

          List <ActivityTemplateAttrB> cachedResult = _secondaryCache0.get(sk);
          if (cachedResult != null) {
            return cachedResult;
          }
        } else {
          sk = null;
        }

        // no cached result exists

        boolean addToCache = !isCacheVisible; // pessimistic approach!
        // Collections.emptyList is immutable and shared. The loop swaps in an ArrayList only on
        // the first match, so a query with no hits allocates nothing.
        List <ActivityTemplateAttrB> result = Collections.emptyList();

        for (int i=0; i < tomCache.size(); i++) {
          ActivityTemplateAttrB tomObj = tomCache.get(i);
          // A single new-created object anywhere in the cache prevents memoizing, and
          // isCacheVisible true prevents it from the start. A memoized list is later returned to
          // every caller regardless of isCacheVisible, so it may only hold results that are the
          // same for both kinds of caller.
          if (tomObj.isNewCreated()) {
            addToCache = false;
          }

          if ((!tomObj.isNewCreated() || isCacheVisible)
          && tomObj.getPTID().equals(PTID)
          ) {
            if (result.isEmpty()) {
              result = new ArrayList <ActivityTemplateAttrB>();
            }
            result.add(tomObj);
          }
        }

        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
          // The stored list is wrapped as unmodifiable, so later hits get a read-only view, while
          // this call returns the underlying list.
          _secondaryCache0.put(sk, Collections.unmodifiableList(result));
        }

        return result;
    }

    /**
     * Reads all rows of a PTID from the database. When a cache is given, the result holds the
     * cached instances; otherwise it holds independent copies.
     */
    static final List <ActivityTemplateAttrB> selectDbByPTID
    ( Tom tom
      ,PTID PTID
      ,TomTemplateCache <ActivityTemplateAttrB> cache  
    )
      
    {
        List <ActivityTemplateAttrB> result = Collections.emptyList();
        ActivityTemplateAttrBPrimKey pk =  new ActivityTemplateAttrBPrimKey();
        // Every fetch call refills this one scratch object, so each row has to be copied before it
        // is kept. Storing tomObject itself would leave every list entry showing the last row.
        ActivityTemplateAttrB tomObject = new ActivityTemplateAttrB(pk, false, true);
        JdbcResource jr = null;
        try {
            // select from Db
            jr = DbAccActivityTemplateAttrB.openFetchByPTID(tom, PTID);
            while (DbAccActivityTemplateAttrB.fetch(tom.getDbSystem(), jr, tomObject)) {
                if (cache != null) {
                    // prefer the object already held in the cache
                    ActivityTemplateAttrB cachedObject = cache.get(tomObject.getPrimKey());
                    // For a key already in the cache, the cached instance is used as is and the
                    // fetched column values are dropped. Only unknown keys are copied and added.
                    if (cachedObject==null) {
                        cachedObject = new ActivityTemplateAttrB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                    
                    if (result.isEmpty()) {
                      result = new ArrayList <ActivityTemplateAttrB> ();
                    }
                    result.add(cachedObject);
                } else {
                    if (result.isEmpty()) {
                      result = new ArrayList <ActivityTemplateAttrB> ();
                    }
                    result.add(new ActivityTemplateAttrB(tomObject));
                }
            }
        }
        catch(SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            // Closing in finally releases the fetch resource after a normal end, an SQLException,
            // or any other exception thrown from the loop.
            if (null != jr) {
                jr.close();
            }
        }
        return result;
    }
    /*##################### secondary selects #########################*/
    private static TomSecondaryTemplateCache <ActivityTemplateAttrB>
      _secondaryCache1 = new TomSecondaryTemplateCache <ActivityTemplateAttrB>();
    /**
     * Uses the same scan-and-memoize scheme as selectCacheByPTID, keyed by PTID and display
     * extension together and stored in _secondaryCache1.
     */
    static final List <ActivityTemplateAttrB> selectCacheByPTIDdispExt
    (
      TomTemplateCache <ActivityTemplateAttrB> tomCache
      ,PTID PTID
      ,String displayIdExt
      , boolean isCacheVisible
    )
    {
        // A null displayIdExt is rejected here, because it forms part of the secondary key and is
        // matched against each object's extension.
        Assert.assertion(displayIdExt != null, "displayIdExt != null");

        final SecondaryKey sk;
        if (Tom._isSecondaryTemplateCacheEnabled) {
          sk = new SecondaryKey(new Object[] {PTID, displayIdExt});

          List <ActivityTemplateAttrB> cachedResult = _secondaryCache1.get(sk);
          if (cachedResult != null) {
            return cachedResult;
          }
        } else {
          sk = null;
        }

        // no cached result exists

        boolean addToCache = !isCacheVisible; // pessimistic approach!
        List <ActivityTemplateAttrB> result = Collections.emptyList();

        for (int i=0; i < tomCache.size(); i++) {
          ActivityTemplateAttrB tomObj = tomCache.get(i);
          if (tomObj.isNewCreated()) {
            addToCache = false;
          }

          // Objects whose own displayIdExt is null are skipped before equals is called on it,
          // since setDisplayIdExt accepts null.
          if ((!tomObj.isNewCreated() || isCacheVisible)
          && tomObj.getDisplayIdExt() != null
          && tomObj.getPTID().equals(PTID)
          &&  tomObj.getDisplayIdExt().equals(displayIdExt)) {
            if (result.isEmpty()) {
              result = new ArrayList <ActivityTemplateAttrB>();
            }
            result.add(tomObj);
          }
        }

        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
          _secondaryCache1.put(sk, Collections.unmodifiableList(result));
        }

        return result;
    }
  
    /**
     * Database counterpart of selectCacheByPTIDdispExt, working like selectDbByPTID on a fetch
     * filtered by both values.
     */
    static final List <ActivityTemplateAttrB> selectDbByPTIDdispExt
    ( Tom tom
      ,PTID PTID
      ,String displayIdExt
      ,TomTemplateCache <ActivityTemplateAttrB> cache  
    )
      
    {
        List <ActivityTemplateAttrB> result = Collections.emptyList();
        ActivityTemplateAttrBPrimKey pk =  new ActivityTemplateAttrBPrimKey();
        ActivityTemplateAttrB tomObject = new ActivityTemplateAttrB(pk, false, true);
        JdbcResource jr = null;
        try {
            // select from Db
            jr = DbAccActivityTemplateAttrB.openFetchByPTIDdispExt(tom, PTID, displayIdExt);
            while (DbAccActivityTemplateAttrB.fetch(tom.getDbSystem(), jr, tomObject)) {
                if (cache != null) {
                    // prefer the object already held in the cache
                    ActivityTemplateAttrB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject==null) {
                        cachedObject = new ActivityTemplateAttrB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                    
                    if (result.isEmpty()) {
                      result = new ArrayList <ActivityTemplateAttrB> ();
                    }
                    result.add(cachedObject);
                } else {
                    if (result.isEmpty()) {
                      result = new ArrayList <ActivityTemplateAttrB> ();
                    }
                    result.add(new ActivityTemplateAttrB(tomObject));
                }
            }
        }
        catch(SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            if (null != jr) {
                jr.close();
            }
        }
        return result;
    }
    /*##################### secondary selects #########################*/
    private static TomSecondaryTemplateCache <ActivityTemplateAttrB>
      _secondaryCache2 = new TomSecondaryTemplateCache <ActivityTemplateAttrB>();
    /**
     * Scan keyed by activity template ID and memoized in _secondaryCache2. One ATID can match
     * several objects, one per attribute key.
     */
    static final List <ActivityTemplateAttrB> selectCacheByATID
    (
      TomTemplateCache <ActivityTemplateAttrB> tomCache
      ,ATID ATID
      , boolean isCacheVisible
    )
    {
        final SecondaryKey sk;
        if (Tom._isSecondaryTemplateCacheEnabled) {
          sk = new SecondaryKey(new Object[] {ATID});

          List <ActivityTemplateAttrB> cachedResult = _secondaryCache2.get(sk);
          if (cachedResult != null) {
            return cachedResult;
          }
        } else {
          sk = null;
        }

        // no cached result exists

        boolean addToCache = !isCacheVisible; // pessimistic approach!
        List <ActivityTemplateAttrB> result = Collections.emptyList();

        for (int i=0; i < tomCache.size(); i++) {
          ActivityTemplateAttrB tomObj = tomCache.get(i);
          if (tomObj.isNewCreated()) {
            addToCache = false;
          }

          if ((!tomObj.isNewCreated() || isCacheVisible)
          && tomObj.getATID().equals(ATID)
          ) {
            if (result.isEmpty()) {
              result = new ArrayList <ActivityTemplateAttrB>();
            }
            result.add(tomObj);
          }
        }

        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
          _secondaryCache2.put(sk, Collections.unmodifiableList(result));
        }

        return result;
    }

    /**
     * Database counterpart of selectCacheByATID, with the same copy-or-reuse handling of fetched
     * rows as selectDbByPTID.
     */
    static final List <ActivityTemplateAttrB> selectDbByATID
    ( Tom tom
      ,ATID ATID
      ,TomTemplateCache <ActivityTemplateAttrB> cache  
    )
      
    {
        List <ActivityTemplateAttrB> result = Collections.emptyList();
        ActivityTemplateAttrBPrimKey pk =  new ActivityTemplateAttrBPrimKey();
        ActivityTemplateAttrB tomObject = new ActivityTemplateAttrB(pk, false, true);
        JdbcResource jr = null;
        try {
            // select from Db
            jr = DbAccActivityTemplateAttrB.openFetchByATID(tom, ATID);
            while (DbAccActivityTemplateAttrB.fetch(tom.getDbSystem(), jr, tomObject)) {
                if (cache != null) {
                    // prefer the object already held in the cache
                    ActivityTemplateAttrB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject==null) {
                        cachedObject = new ActivityTemplateAttrB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                    if (result.isEmpty()) {
                      result = new ArrayList <ActivityTemplateAttrB> ();
                    }
                    result.add(cachedObject);
                } else {
                    if (result.isEmpty()) {
                      result = new ArrayList <ActivityTemplateAttrB> ();
                    }
                    result.add(new ActivityTemplateAttrB(tomObject));
                }
            }
        }
        catch(SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            if (null != jr) {
                jr.close();
            }
        }
        return result;
    }
    /*##################### secondary deletes #########################*/
    /**
     * Removes all cached objects of the given PTID from the cache.
     * @param tomCache TomTemplateCache
     * @param PTID PTID
     * @return number of removed objects
     */
    static final int deleteCacheByPTID
    ( TomTemplateCache <ActivityTemplateAttrB> tomCache, PTID PTID )
    {
        final int size;
        // Keys are collected first and deleted in a second pass, so the indexed walk over tomCache
        // never runs while entries are being removed.
        List <ActivityTemplateAttrBPrimKey> resultPks = new ArrayList <ActivityTemplateAttrBPrimKey> ();
        for (int i=0; i < tomCache.size(); i++) {
          ActivityTemplateAttrB tomObj = tomCache.get(i);

          if (tomObj.getPTID().equals(PTID)) {
            resultPks.add(tomObj._pk);
          }
        }

        size = resultPks.size();
        for (int i=0; i < size; ++i) {
          tomCache.delete(resultPks.get(i));
        }

        // The count covers every cache entry removed, new-created ones included.
        return size;
    }

    /**
     * Precondition: PTID must not be NULL!
     * @param tom Tom
     * @param PTID PTID
     * @param tomCache TomTemplateCache
     * @param isPersistent boolean
     * @return int
     */
    static final int deleteByPTID
    ( Tom tom
      ,PTID PTID
      ,TomTemplateCache <ActivityTemplateAttrB> tomCache
      ,boolean isPersistent
    )
    {
        Assert.precondition(PTID != null , "parameter(s) must not be null! ");
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(PTID));
        }
        int rowsDeleted = 0;
        // Cache entries are removed first. When isPersistent is true, the database row count
        // replaces the cache count: 2 cached objects and 5 stored rows return 5.
        rowsDeleted = ActivityTemplateAttrB.deleteCacheByPTID(tomCache, PTID);

        if (isPersistent) {
          try {
              rowsDeleted = DbAccActivityTemplateAttrB.deleteDbByPTID(tom, PTID);
          } catch (SQLException sqle) {
            throw new TomSQLException(sqle);
          }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }

        return rowsDeleted;
    }
    
    /**
     * Memoized lists are snapshots of earlier cache scans, and nothing else in this class
     * refreshes them; this empties all three at once.
     */
    static final void clearSecondaryCaches() {
      _secondaryCache0.clear();
      _secondaryCache1.clear();
      _secondaryCache2.clear();
    }

    /*##################### insert #########################*/
    /**
     * newInsertStatement 
     * @param dbCtx DatabaseContext
     * @return TomPreparedStatement
     * @throws SQLException
     */
    @Override
    final TomPreparedStatement newInsertStatement 
    ( DatabaseContext dbCtx
    )
      throws SQLException
    {
        return DbAccActivityTemplateAttrB.newInsertStatement
        ( dbCtx
        );
    }
    
    /**
     * insert new row
     * @param dbCtx DatabaseContext
     * @throws SQLException
     */
    @Override
    final void insertDb
    ( DatabaseContext dbCtx
    )
      throws SQLException
    {
        // The steps run in order: prepare the statement, bind values taken from this object,
        // execute, then flag the context as holding uncommitted updates.
        TomPreparedStatement pstmtInsert = newInsertStatement
        ( dbCtx
        );
        DbAccActivityTemplateAttrB.setParametersForInsertStmt
        ( dbCtx
          ,this
          ,pstmtInsert
        );
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();
    }
    
    /**
     * updateLobs4Oracle 
     * @param dbCtx DatabaseContext
     */
    @Override
    final void updateLobs4Oracle 
    ( DatabaseContext dbCtx
    )
    {
    }

    /*##################### standard methods #########################*/
    public ATID getATID() { return _pk._idATID; }
    public String getAttrKey() { return _pk._strAttrKey; }
    public String getAttrValue() { return _strAttrValue; }
    public PTID getPTID() { return _idPTID; }
    public String getDisplayIdExt() { return _strDisplayIdExt; }

    public final void setAttrValue(String attrValue) throws InvalidLengthException
    {
      writeAccess();
      // Null is accepted. A 255-character value raises InvalidLengthException with the value, the
      // limit 254 and the length 255, after writeAccess has already run; the limit matches
      // STRATTRVALUE_LENGTH.
      if (attrValue != null && attrValue.length() > 254) {
          throw new InvalidLengthException(new Object[] {attrValue, new Integer(254), new Integer(attrValue.length())});
      }

      _strAttrValue = attrValue;
    }
    
    public final void setPTID(PTID idBPProcessTemplate)
    {
        // PTID is mandatory: null is refused with TomFieldNullException naming the class and
        // field, before the write is recorded.
        if (idBPProcessTemplate == null)
        {
            throw new TomFieldNullException( getClassName()+".PTID");
        }
        // Bit 0 records that PTID has been set. getAllMandatoryFieldsSetMask returns 1L, so this
        // is the only mandatory-field bit.
        writeAccessMandatoryField(0);
        _idPTID = idBPProcessTemplate;
    }
    
    public final void setDisplayIdExt(String strDisplayIdExt) throws InvalidLengthException
    {
      writeAccess();

      // Same rule as setAttrValue but with the 32-character limit of STRDISPLAYIDEXT_LENGTH; null
      // sets the extension to null.
      if (strDisplayIdExt != null && strDisplayIdExt.length() > 32) {
          throw new InvalidLengthException(new Object[] {strDisplayIdExt, new Integer(32), new Integer(strDisplayIdExt.length())});
      }
     _strDisplayIdExt = strDisplayIdExt;
    }

    @Override
    final TomObjectPkBase getPrimKey() { return _pk; }

    @Override
    final boolean isTemplate() { return true; }

    /**
     * Get the ID of the release providing the Tom Element.
     */
    @Override
    final short getVersionId() { return 0; }

    /**
     * Primary key holding the ATID and attribute key; it has package visibility, and
     * deleteCacheByPTID reads it directly.
     */
    ActivityTemplateAttrBPrimKey _pk;

    /**
     * Column names in the order getColumnValues fills its array, index 0 to 2.
     */
    static final String[] aStrColumnNames =
        {"attrValue"
        ,"PTID"
        ,"displayIdExt"
    };

    private static final long serialVersionUID = 1L;
    // member variables:
    String _strAttrValue;
    public static final int STRATTRVALUE_LENGTH = 254;
    PTID _idPTID;
    String _strDisplayIdExt;
    public static final int STRDISPLAYIDEXT_LENGTH = 32;

    @Override
    public final String[] getColumnNames() { return aStrColumnNames; }

    @Override
    public final String [] getColumnValues()
    {
        // String.valueOf turns a null field into the text null, so none of the three entries is
        // ever a null reference.
        String[] r = new String [3];
        r[0] = String.valueOf(_strAttrValue);
        r[1] = String.valueOf(_idPTID);
        r[2] = String.valueOf(_strDisplayIdExt);
        return r;
    }

    @Override
    public final String [] getPkColumnNames() { return _pk.getColumnNames(); }

    @Override
    public final String [] getPkColumnValues() { return _pk.getColumnValues(); }

    @Override
    final protected long getAllMandatoryFieldsSetMask()
    {
        return ( 1L );
    }

    @Override
    final void copyDataMember(TomObjectBase t) {
      // The base part is copied first, then the three data fields by reference. The key is not
      // copied here, which is why the copy constructor creates it separately.
      super.copyDataMember(t);
      ActivityTemplateAttrB o = (ActivityTemplateAttrB) t;
        this._strAttrValue = o._strAttrValue;
        this._idPTID = o._idPTID;
        this._strDisplayIdExt = o._strDisplayIdExt;
    }

}
