package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.sql.SQLException;

/**
 * Cached row that maps a source object, keyed by MPTID and sourceOID, to a target OID and source
 * PTID. Both data fields are mandatory and tracked by bits 0 and 1 of the mandatory-field mask.
 */
public class IDMappingTemplate extends com.ibm.bpe.database.TomTemplateBase implements java.io.Serializable
{

  IDMappingTemplate( com.ibm.bpe.database.IDMappingTemplatePrimKey pk
                   , boolean isNewCreated
                   , boolean isPersistent
                   )
  {
    super( isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
  * copy constructor
  */
  public IDMappingTemplate( IDMappingTemplate o)
  {
    super ( o);
    // The key gets its own instance so that a later copyDataMember on either key cannot change the
    // other object's key reference.
    _pk = new com.ibm.bpe.database.IDMappingTemplatePrimKey( o._pk);
    copyDataMember( o);
  }

  /**
   * For declaration, see super class.
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }


  /**
   * get a Template by primary key<br>
   * It is assumed that the primary key is specified!<br>
   * The tom object has to come from this tom and its cache.!!!
   */
  static final IDMappingTemplate get( Tom tom
                                      , com.ibm.bpe.api.MPTID mptid
                                      , com.ibm.bpe.api.OID sourceOID
                                      ,  boolean bPersistent
                                      , TomTemplateCache<IDMappingTemplate> cache
                                      ,  boolean isCacheVisible
                                      )
  {
    IDMappingTemplatePrimKey pk = new IDMappingTemplatePrimKey( mptid, sourceOID);
    // A cache hit for an object created in this transaction is returned only when isCacheVisible
    // is set; otherwise the lookup falls through to the database, where such an object does not
    // yet exist.
    IDMappingTemplate tomObject = cache.get( pk);
    if ( tomObject != null)
    {
      if ( !tomObject.isNewCreated() || isCacheVisible) {
        return tomObject;
      } // fi new object and not visible trough cache
    } // fi cache hit

    if ( bPersistent) {
      // The row is read into a fresh object and then handed to the cache. The caller gets whatever
      // instance the cache keeps, which may not be this new one.
      tomObject = new IDMappingTemplate( pk, false, true); //true=isPersistent
      try {
        if ( DbAccIDMappingTemplate.select( tom, pk, tomObject)) {
          // return the object held by the cache
          tomObject = cache.addOrReplace ( tomObject, TomCacheBase.MODE_ADD);
          return tomObject;
        }
         else
        {
          return null;  // not found in the database
        }
      } // end_try
      catch (SQLException exc) {
        // The SQLException is rethrown as an unchecked TomSQLException carrying only its text, so
        // callers need no throws clause.
        throw new TomSQLException ( exc.toString() );
      } // end_catch
    } // end_if bPersistent
    // the object has not been found in the cache and there is no persistent call
    return null;
  }


  /**
  * delete an IDMappingTemplate with specified primary key<br>
  * cache AND database<br>
  * cache structure based version.
  * @return amount of deleted objects, i.e. 0 for not found, or 1 if found
  */
  static final int delete( com.ibm.bpe.database.Tom tom
                         , com.ibm.bpe.api.MPTID mptid
                         , com.ibm.bpe.api.OID sourceOID
                         , TomTemplateCache<IDMappingTemplate> tomCache
                         , boolean isPersistent
                         )
  {
    // Both key parts are required because the primary key's equals and hashCode dereference them.
    Assert.precondition( ( (mptid != null) && (sourceOID != null) ) , "parameter(s) must not be null!");
    if ( TraceLog.isTracing) TraceLog.entry( String.valueOf(mptid)+", "+String.valueOf(sourceOID));

    IDMappingTemplatePrimKey pk = new IDMappingTemplatePrimKey( mptid, sourceOID);

    IDMappingTemplate tomObject = tomCache.get( pk);
    boolean doDeleteInDb = true; // ony tried if tom is persistent...
    int rowsDeleted = 0;
    // a newly created object in the cache does not exist in the database yet
    if ( tomObject != null) {
      // The cache hit counts as one deleted row even when the database is not touched afterwards.
      if ( tomCache.delete( pk) != null) {
        rowsDeleted = 1;
      }
      // An object created in this transaction has no database row yet, so deleting it from the
      // cache is enough.
      if ( tomObject.isNewCreated() ) {
        doDeleteInDb = false;
      } // end_if the object is newly created in Bpe
    } // end_if cache hit

    if (doDeleteInDb && isPersistent) {
      try {
        // When the database is hit, its row count replaces the cache count and becomes the return
        // value.
        rowsDeleted = DbAccIDMappingTemplate.delete ( tom, pk);
        // The transaction is marked as having uncommitted updates only when a row was actually
        // removed.
        if ( rowsDeleted > 0)
          tom.notifyUncommittedUpdates();

      } // try  end_try
      catch (SQLException sqle) {
        throw new TomSQLException ( sqle);
      } // end_catch
    } // fi if not delete pure cache

    if ( TraceLog.isTracing) TraceLog.exit( String.valueOf( rowsDeleted));
    return rowsDeleted;
  } // end delete


  /**
   * Holds cached query results keyed by MPTID. Entries are put only by selectCacheByMPTID and
   * removed only by clearSecondaryCaches.
   */
  private static TomSecondaryTemplateCache<IDMappingTemplate> _secondaryCache0 = new TomSecondaryTemplateCache<IDMappingTemplate>();




  /**
  * select all IDMappingTemplate data objects with given key column values<br>
  * cache query<br>
  * result is always a list (with 0 ... N elements)<br>
  * We always also parse the local tom cache because it might contain newly created objects<br>
  * The result of this select will contain all objects from the cache which are compatible.<br>
  * If the cache holds a newly created object, the result will not be added to the
  *  secondary cache.
  */
  static final java.util.List<IDMappingTemplate> selectCacheByMPTID(  TomTemplateCache<IDMappingTemplate> tomCache
                                                                      , com.ibm.bpe.api.MPTID mptid
                                                                      , boolean isCacheVisible
                                                                      )
  {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey(new Object[] {mptid});
      java.util.List<IDMappingTemplate> cachedResult = _secondaryCache0.get( sk);
      if (cachedResult != null)
        return cachedResult;
    }

    // A result built while newly created objects are visible depends on this transaction, so it
    // must not be shared through the static secondary cache.
    boolean addToCache = !isCacheVisible;
    java.util.List<IDMappingTemplate> result = java.util.Collections.emptyList();
    for ( int i=0; i < tomCache.size();i++) {
      IDMappingTemplate tomObj = tomCache.get(i);
      // Any newly created object in the cache blocks storing the result, even one with a different
      // MPTID.
      if  (tomObj.isNewCreated() ) {
        addToCache = false;
      }
      if ( (!tomObj.isNewCreated() || isCacheVisible)
           && ( tomObj.getMPTID().equals( mptid)
              )
         ) {
        // The shared empty list stays in use until the first match, so an empty result allocates
        // nothing. That empty list is immutable.
        if ( result.isEmpty() ) {
          result =  new java.util.ArrayList<IDMappingTemplate>();
        }
        result.add(tomObj);
      }
    } // endfor cache parsing

    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      // The list is stored read-only because later calls return this same instance directly.
      _secondaryCache0.put(sk, java.util.Collections.unmodifiableList(result));
    }

    return result;
  }


  /**
  * select all IDMappingTemplate data objects with given key column values<br>
  * db query only.<br>
  * result is always a list (with 0 ... N elements).
  */
  static final java.util.List<IDMappingTemplate> selectDbByMPTID( Tom tom
                                                                  , com.ibm.bpe.api.MPTID mptid
                                                                  , TomTemplateCache<IDMappingTemplate> cache
                                                                  )
  {
    java.util.List<IDMappingTemplate> result = java.util.Collections.emptyList();
    // A single scratch object with an empty key is reused for every fetched row. Each row is
    // therefore copied before it is kept.
    com.ibm.bpe.database.IDMappingTemplatePrimKey pk = new com.ibm.bpe.database.IDMappingTemplatePrimKey();
    IDMappingTemplate tomObject = new IDMappingTemplate( pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccIDMappingTemplate.openFetchByMPTID( tom, mptid);
      while ( DbAccIDMappingTemplate.fetch ( tom.getDbSystem(), jr, tomObject)) {
        if (cache != null) {
          // When the key is already cached, that instance is returned and the fetched values are
          // dropped, so unflushed changes in the cache win.
          IDMappingTemplate cachedObject = cache.get( tomObject.getPrimKey() );
          if (cachedObject == null) {
            // deep copy the object
            cachedObject = new IDMappingTemplate(tomObject);
            // add the deep copied object to the cache
            cachedObject = cache.addOrReplace ( cachedObject, TomCacheBase.MODE_ADD);
          }
          // return the object from the cache
          if ( result.isEmpty() ) {
            result =  new java.util.ArrayList<IDMappingTemplate>();
          }
          result.add( cachedObject);


        }  //Fi cache is enabled
        else {
          // no cache active ... update the result list
          if ( result.isEmpty() ) {
            result =  new java.util.ArrayList<IDMappingTemplate>();
          }
          // create a clone
          IDMappingTemplate ret = new IDMappingTemplate( tomObject);
          result.add( ret);
        }
      } // while
    }
    catch (SQLException exc) {
      throw new TomSQLException ( exc.toString() );
    }
    finally {
      if ( jr != null) {
        // The cursor is closed on every path, including when the fetch throws.
        jr.close();
      }
    }
    return result;
  }


  /**
   * Deletes cache entries whose MPTID matches and returns how many there were. Keys are collected
   * first so the index-based scan does not run over a cache that is shrinking.
   */
  static final int deleteCacheByMPTID( TomTemplateCache<IDMappingTemplate> tomCache
                                       , com.ibm.bpe.api.MPTID mptid
                                     )
  {
    java.util.List<com.ibm.bpe.database.IDMappingTemplatePrimKey> resultPks = new java.util.ArrayList<com.ibm.bpe.database.IDMappingTemplatePrimKey>();
    for ( int i=0; i < tomCache.size();i++) {
      IDMappingTemplate tomObj = tomCache.get(i);
      if (  ( tomObj.getMPTID().equals( mptid)
            )
         ) {
        resultPks.add( tomObj._pk);
      }
    } // endfor cache parsing

    int size = resultPks.size();
    for ( int i=0; i<size; i++) {
      tomCache.delete( resultPks.get(i));
    } // end_for delete elements from cache

    return size; // number of deleted objects
  }


  // - - - - - - - - - deleteByXXX - - - - - - - -
  /**
   * Delete all IDMappingTemplate data objects with given key column values.<br>
   * cache AND database<br>
   * Returns the number of deleted objects: from the database if persistent,
   * otherwise from the cache.<br>
   * @param  tom                transaction to work on
   * @param  mptid on which we relate the deletion
   * <br>
   * cache structure based version
   */
  static final int deleteByMPTID( com.ibm.bpe.database.Tom tom
                                  , com.ibm.bpe.api.MPTID mptid
                                  , TomTemplateCache<IDMappingTemplate> tomCache
                                  , boolean isPersistent
                                  )
  {
    Assert.precondition( (mptid != null), "parameter(s) must not be null! ");

    if ( TraceLog.isTracing) TraceLog.entry( String.valueOf(mptid));

    int rowsDeleted = 0;

    // 1) try to delete pure cache - entries first
    rowsDeleted = deleteCacheByMPTID( tomCache, mptid);
    if (isPersistent) {
      try {
        // In persistent mode the database row count replaces the cache count, even if the two
        // differ.
        rowsDeleted = DbAccIDMappingTemplate.deleteDbByMPTID ( tom, mptid);
      }
      catch (SQLException sqle) {
        throw new TomSQLException ( sqle);
      }
    }
    if ( TraceLog.isTracing) TraceLog.exit( String.valueOf(rowsDeleted));
    return rowsDeleted;
  }


  /**
   * Same two-pass removal as deleteCacheByMPTID, matched on sourcePTID. This field is not part of
   * the key, so it is read from the data member.
   */
  static final int deleteCacheBySourcePTID( TomTemplateCache<IDMappingTemplate> tomCache
                                          , com.ibm.bpe.api.PTID sourcePTID
                                         )
  {
    java.util.List<com.ibm.bpe.database.IDMappingTemplatePrimKey> resultPks = new java.util.ArrayList<com.ibm.bpe.database.IDMappingTemplatePrimKey>();
    for ( int i=0; i < tomCache.size();i++) {
      IDMappingTemplate tomObj = tomCache.get(i);
      if (  ( tomObj.getSourcePTID().equals( sourcePTID)
            )
         ) {
        resultPks.add( tomObj._pk);
      }
    } // endfor cache parsing

    int size = resultPks.size();
    for ( int i=0; i<size; i++) {
      tomCache.delete( resultPks.get(i));
    } // end_for delete elements from cache

    return size; // number of deleted objects
  }


  // - - - - - - - - - deleteByXXX - - - - - - - -
  /**
   * Delete all IDMappingTemplate data objects with given key column values.<br>
   * cache AND database<br>
   * Returns the number of deleted objects: from the database if persistent,
   * otherwise from the cache.<br>
   * @param  tom                transaction to work on
   * @param  sourcePTID on which we relate the deletion
   * <br>
   * cache structure based version
   */
  static final int deleteBySourcePTID( com.ibm.bpe.database.Tom tom
                                       , com.ibm.bpe.api.PTID sourcePTID
                                       , TomTemplateCache<IDMappingTemplate> tomCache
                                       , boolean isPersistent
                                       )
  {
    Assert.precondition( (sourcePTID != null), "parameter(s) must not be null! ");

    if ( TraceLog.isTracing) TraceLog.entry( String.valueOf(sourcePTID));

    int rowsDeleted = 0;

    // 1) try to delete pure cache - entries first
    rowsDeleted = deleteCacheBySourcePTID( tomCache, sourcePTID);

    if (isPersistent) {
      try {
        rowsDeleted = DbAccIDMappingTemplate.deleteDbBySourcePTID ( tom, sourcePTID);
      }
      catch (SQLException sqle) {
        throw new TomSQLException ( sqle);
      }
    }
    if ( TraceLog.isTracing) TraceLog.exit( String.valueOf(rowsDeleted));
    return rowsDeleted;
  }

  static final void clearSecondaryCaches() {
    // Drops every cached MPTID query result. The cache is static, so this affects all users of
    // this class.
    _secondaryCache0.clear();

  }

  final com.ibm.bpe.database.TomPreparedStatement newInsertStatement( DatabaseContext dbCtx)
                      throws SQLException
  {
    return com.ibm.bpe.database.DbAccIDMappingTemplate.newInsertStatement( dbCtx);
  }


  final void insertDb(  DatabaseContext dbCtx) throws SQLException {
    // The statement's parameters are bound from this object's current field values.
    TomPreparedStatement pstmtInsert = this.newInsertStatement(dbCtx);

    DbAccIDMappingTemplate.setParametersForInsertStmt( dbCtx, this, pstmtInsert);

    pstmtInsert.executeUpdate( true);
    // The transaction is marked as having uncommitted updates after every insert.
    dbCtx.notifyUncommittedUpdates();
  } // insertDb(...)

  final void updateLobs4Oracle( DatabaseContext dbCtx) {
    // no Lobs are to be handled
  } // end_updateLobs...


  // - - - - - - - - accessor methods - - - - - - -
  public com.ibm.bpe.api.MPTID getMPTID() { return _pk._idMPTID; }

  public com.ibm.bpe.api.OID getSourceOID() { return _pk._idSourceOID; }

  public com.ibm.bpe.api.OID getTargetOID() { return _idTargetOID; }

  public com.ibm.bpe.api.PTID getSourcePTID() { return _idSourcePTID; }

  final public void setTargetOID( com.ibm.bpe.api.OID targetOID) {

      if  ( targetOID == null) {
        // Null is rejected before the mandatory-field bit is set, so a failed call leaves the mask
        // unchanged.
        throw new TomFieldNullException( this.getClassName()+".targetOID");
      }

    // Bit 0 of the mandatory mask; index 1 below is bit 1. Together they form the value 3 returned
    // by getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField( 0);
    _idTargetOID = targetOID;
  }

  final public void setSourcePTID( com.ibm.bpe.api.PTID sourcePTID) {

      if  ( sourcePTID == null) {
        throw new TomFieldNullException( this.getClassName()+".sourcePTID");
      }

    writeAccessMandatoryField( 1);
    _idSourcePTID = sourcePTID;
  }


  final TomObjectPkBase getPrimKey() { return _pk; }

  final boolean isTemplate() { return true; }

  /**
   * Always 0 for this type.
   */
  final short getVersionId() { return 0; }

  final void copyDataMember( TomObjectBase t) {
    super.copyDataMember( t);
    IDMappingTemplate o = (IDMappingTemplate) t;
    // The OID and PTID references are shared with the source object, not duplicated.
    _idTargetOID = o._idTargetOID;
    _idSourcePTID = o._idSourcePTID;
  }

  static final String[] aStrColumnNames = { "targetOID", "sourcePTID"};

  com.ibm.bpe.database.IDMappingTemplatePrimKey _pk;

  public final String[] getColumnNames() { return aStrColumnNames; }

  public final String[] getColumnValues() {
  String[] r = new String [ 2];
    r[0] = String.valueOf( _idTargetOID);
    r[1] = String.valueOf( _idSourcePTID);
    return r;
  } // end_getColumnValues

  public final String[] getPkColumnNames() { return _pk.getColumnNames(); }

  public final String[] getPkColumnValues() { return _pk.getColumnValues(); }

  /**
  * Return mask in which a bit is set for each mandatory field.
  */
  protected final long getAllMandatoryFieldsSetMask()
  {
    // 3 is binary 11, meaning both targetOID (bit 0) and sourcePTID (bit 1) must be set.
    return 3L;
  }

  private static final long serialVersionUID =  1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

  com.ibm.bpe.api.OID _idTargetOID;
  com.ibm.bpe.api.PTID _idSourcePTID;
}
