/*
 * Represents one migration plan template record, made of a source process template ID, a target
 * process template ID and an explicit-or-implicit type, keyed by an MPTID primary key. It also
 * provides static lookup, existence and delete helpers that work on a per-type template cache and
 * the database. Most lookups come in pairs: a cache variant scans the template cache and may store
 * its result in a static secondary cache keyed by the search values, while a database variant
 * fetches rows through DbAccMigrationPlanTemplate and merges them into the template cache. Objects
 * flagged as newly created live only in the cache and are hidden from lookups unless the caller
 * passes isCacheVisible. The delete helpers here never touch the secondary caches, so
 * clearSecondaryCaches is the only shown way to drop their entries.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
* Class: MigrationPlanTemplate
* Inherits from: TomTemplateBase, 
* Implements: Serializable, 
*/
public class MigrationPlanTemplate extends TomTemplateBase implements Serializable {
  /**
   * The key object is stored as given, not copied; the two flags go to the base class and drive
   * the newly-created checks used by every lookup below.
   */
  MigrationPlanTemplate( MigrationPlanTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent ) {
    super(isNewCreated, isPersistent);
    _pk = pk ;
  }
  /* copy constructor (true copy) */
  public MigrationPlanTemplate( MigrationPlanTemplate o) {
    super(o);
    // The key is copied here so that the copy and the original never share a key instance; field
    // values come over through copyDataMember.
    _pk = new MigrationPlanTemplatePrimKey( o._pk );
    copyDataMember(o);
  }
  /**
   * @return always TRUE (A MigrationPlanTemplate can always be referenced by a predefined query table)
   */
  @Override
  public boolean isReferencedByPredefinedQueryTable() {
    return true;
  }

  /* template retrieval methods starts here */
  final static MigrationPlanTemplate get( Tom tom, MPTID mptid, boolean bPersistent,
                                          TomTemplateCache<MigrationPlanTemplate> cache, boolean isCacheVisible ) {
    // Returns the cached object if one is there and is visible, meaning already persisted or
    // isCacheVisible is true. Otherwise, when bPersistent is set, it selects the row into a new
    // object and registers it in the cache. It returns null when the row is not found or when
    // bPersistent is false.
    MigrationPlanTemplatePrimKey pk = new MigrationPlanTemplatePrimKey(mptid);
    MigrationPlanTemplate tomObject = cache.get( pk );
    if( tomObject != null && (! tomObject.isNewCreated() || isCacheVisible ) )
      return tomObject;
    if( bPersistent ) {
      tomObject = new com.ibm.bpe.database.MigrationPlanTemplate( pk, false, true );
      try {
        boolean isSelected = com.ibm.bpe.database.DbAccMigrationPlanTemplate.select( tom, pk, tomObject );
        if( ! isSelected )
          return null;
        // Callers receive the object returned by addOrReplace rather than the freshly selected
        // instance.
        tomObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD );
      }
      catch ( java.sql.SQLException exc ) {
        // The checked SQLException is rethrown as TomSQLException carrying only its text, since
        // this method declares no checked exceptions.
        throw new TomSQLException( exc.toString() );
      }
      return tomObject;
    }
    return null;
  }

  /**
   * Deletes the template with the given key from the cache and, if persistent, from the database.
   * @param tom the tom
   * @param key the key
   * @param tomCache the tomCache
   * @param isPersistent whether the database is to be updated too
   * @return number of records
   */
  final static int delete( Tom tom, MPTID key, TomTemplateCache<MigrationPlanTemplate> tomCache, boolean isPersistent ) {
    Assert.precondition( key != null, "parameter(s) must not be null!" );
    if ( TraceLog.isTracing ) { TraceLog.entry( String.valueOf( key ) ); }

    MigrationPlanTemplatePrimKey pk = new MigrationPlanTemplatePrimKey( key );
    MigrationPlanTemplate tomObject = tomCache.get( pk );
    int rowsDeleted = 0;
    /* false if the object was only created in the cache */
    boolean doDeleteInDb = true;
    if( tomObject != null ) {
      if( tomCache.delete( pk ) != null ) {
        rowsDeleted++;
      }
      if( tomObject.isNewCreated() ) {
        doDeleteInDb = false;
      }
    }
    if (doDeleteInDb && isPersistent) {
      try {
        // The database count replaces the cache count. For example, a cached and persisted row
        // gives 1 from the cache and then 1 from the database, so the result is 1, not 2.
        rowsDeleted = DbAccMigrationPlanTemplate.delete( tom, pk );

        if ( rowsDeleted > 0 ) {
          // Uncommitted updates are reported only when at least one row was actually removed.
          tom.notifyUncommittedUpdates();
        }
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if ( TraceLog.isTracing ) TraceLog.exit( String.valueOf( rowsDeleted ) );
    return rowsDeleted;
  }

  /**
   * Static, so every caller of this class shares it; it maps a source PTID to an unmodifiable list
   * of matches.
   */
  private static TomSecondaryTemplateCache<MigrationPlanTemplate> _secondaryCacheBySourcePTID =
      new TomSecondaryTemplateCache<MigrationPlanTemplate>();
  /**
   * Scans the whole template cache for templates with the given source PTID and never reads the
   * database. With the secondary cache enabled, it first tries a stored result and may store the
   * new one afterwards.
   */
  final static List<MigrationPlanTemplate> selectCacheBySourcePTID
    (TomTemplateCache<MigrationPlanTemplate> tomCache, PTID sourcePTID, boolean isCacheVisible) {
    SecondaryKey sk = null;
    // When the flag is off, sk stays null; the put below is guarded by the same flag, so a null
    // key is never stored.
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[]{sourcePTID});
      List<MigrationPlanTemplate> cachedResult = _secondaryCacheBySourcePTID.get(sk);
      // A hit returns the stored unmodifiable list, so callers must not try to modify the result.
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    // Results are stored only for hidden-new-object lookups made while the cache holds no newly
    // created object at all. One such object, even with another source PTID, prevents storing,
    // because a later insert could change the answer.
    boolean addToCache = ! isCacheVisible;
    // The shared immutable empty list is replaced by an ArrayList only on the first match, so a
    // lookup with zero matches allocates nothing and returns an unmodifiable empty list.
    List<MigrationPlanTemplate> result = Collections.emptyList();
    for (int i=0; i<tomCache.size(); i++) {
      MigrationPlanTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) {
        addToCache = false; //objects with isNewCreated are not selected from db
      }
      if ((!tomObj.isNewCreated() || isCacheVisible) && tomObj.getSourcePTID().equals( sourcePTID )) {
        if (result.isEmpty()) { //the empty list changes
          result = new ArrayList<MigrationPlanTemplate>();  // to an empty new array list
        }
        result.add(tomObj);
      }
    }
    // An empty result is stored as well, so a later call answers "no matches" without scanning.
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCacheBySourcePTID.put(sk,
          Collections.unmodifiableList(result)); // important: the ArrayList must not be modified after putting to the cache
    }
    return result;
  }
  /**
   * Reads every row with the given source PTID from the database. Rows already in the cache are
   * returned as the cached instance, and new ones are copied, added to the cache and returned.
   * With a null cache, plain copies are returned.
   */
  final static List<MigrationPlanTemplate> selectDbBySourcePTID( Tom tom, PTID sourcePTID,
                                                             TomTemplateCache<MigrationPlanTemplate> cache ) {
    List<MigrationPlanTemplate> result = Collections.emptyList();
    MigrationPlanTemplatePrimKey pk = new MigrationPlanTemplatePrimKey();
    // A single scratch object receives each fetched row in turn, which is why every row is copied
    // before it is kept.
    MigrationPlanTemplate tomObject = new com.ibm.bpe.database.MigrationPlanTemplate( pk, false, true );
    JdbcResource jr = null;
    try {
      jr = DbAccMigrationPlanTemplate.openFetchBySourcePTID( tom, sourcePTID );
      while( DbAccMigrationPlanTemplate.fetch( tom.getDbSystem(), jr,
                                               tomObject ) ) {
        if( cache != null ) {
          // An already cached instance is kept as is, so values just read from the database do not
          // overwrite it.
          MigrationPlanTemplate cachedObject = cache.get( tomObject.getPrimKey() );
          if( cachedObject == null ) {
            cachedObject = new com.ibm.bpe.database.MigrationPlanTemplate( tomObject );
            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD );
          }
          if (result.isEmpty()) {  //this the empty result
          	   result = new ArrayList<MigrationPlanTemplate>();  //changes to an new empty array list
          }
          result.add( cachedObject );
        } else {
          if (result.isEmpty()) {  //this the empty result
          	   result = new ArrayList<MigrationPlanTemplate>();  //changes to an new empty array list
          }
          result.add( new com.ibm.bpe.database.MigrationPlanTemplate( tomObject ) );
        }
      }
    } catch(java.sql.SQLException exc) {
      throw new TomSQLException( exc.toString() );
    } finally {
      // The fetch resource is closed on every path, including when a TomSQLException is thrown.
      if( jr != null )
        jr.close();
    }
    return result;
  }
  private static TomSecondaryTemplateCache<MigrationPlanTemplate> _secondaryCacheByTargetPTID =
      new TomSecondaryTemplateCache<MigrationPlanTemplate>();
  /**
   * Same scan-and-store logic as the source PTID variant, matched on target PTID and stored in its
   * own secondary cache.
   */
  final static List<MigrationPlanTemplate> selectCacheByTargetPTID
    (TomTemplateCache<MigrationPlanTemplate> tomCache, PTID targetPTID, boolean isCacheVisible) {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[]{targetPTID});
      List<MigrationPlanTemplate> cachedResult = _secondaryCacheByTargetPTID.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    boolean addToCache = ! isCacheVisible;
    List<MigrationPlanTemplate> result = Collections.emptyList();
    for (int i=0; i<tomCache.size(); i++) {
      MigrationPlanTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) {
        addToCache = false; //objects with isNewCreated are not selected from db
      }
      if ((!tomObj.isNewCreated() || isCacheVisible) && tomObj.getTargetPTID().equals( targetPTID )) {
        if (result.isEmpty()) { //the empty list changes
          result = new ArrayList<MigrationPlanTemplate>();  // to an empty new array list
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCacheByTargetPTID.put(sk,
          Collections.unmodifiableList(result)); // important: the ArrayList must not be modified after putting to the cache
    }
    return result;
  }
  /**
   * Database counterpart for target PTID, with the same scratch-object copying and cache merging
   * as selectDbBySourcePTID.
   */
  final static List<MigrationPlanTemplate> selectDbByTargetPTID( Tom tom, PTID targetPTID,
                                                             TomTemplateCache<MigrationPlanTemplate> cache ) {
    List<MigrationPlanTemplate> result = Collections.emptyList();
    MigrationPlanTemplatePrimKey pk = new MigrationPlanTemplatePrimKey();
    MigrationPlanTemplate tomObject = new com.ibm.bpe.database.MigrationPlanTemplate( pk, false, true );
    JdbcResource jr = null;
    try {
      jr = DbAccMigrationPlanTemplate.openFetchByTargetPTID( tom, targetPTID );
      while( DbAccMigrationPlanTemplate.fetch( tom.getDbSystem(), jr,
                                               tomObject ) ) {
        if( cache != null ) {
          MigrationPlanTemplate cachedObject = cache.get( tomObject.getPrimKey() );
          if( cachedObject == null ) {
            cachedObject = new com.ibm.bpe.database.MigrationPlanTemplate( tomObject );
            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD );
          }
          if (result.isEmpty()) {  //this the empty result
          	   result = new ArrayList<MigrationPlanTemplate>();  //changes to an new empty array list
          }
          result.add( cachedObject );
        } else {
          if (result.isEmpty()) {  //this the empty result
          	   result = new ArrayList<MigrationPlanTemplate>();  //changes to an new empty array list
          }
          result.add( new com.ibm.bpe.database.MigrationPlanTemplate( tomObject ) );
        }
      }
    } catch(java.sql.SQLException exc) {
      throw new TomSQLException( exc.toString() );
    } finally {
      if( jr != null )
        jr.close();
    }
    return result;
  }
  /**
   * Stores single-element lists keyed by the source and target pair.
   */
  private static TomSecondaryTemplateCache<MigrationPlanTemplate> _secondaryCacheBySourceTargetPTID =
      new TomSecondaryTemplateCache<MigrationPlanTemplate>();
  /**
   * Values of _enType; setType accepts only 0 and 1, so these two are the whole range.
   */
  public static final int TYPE_EXPLICIT = 0;
  public static final int TYPE_IMPLICIT = 1;

  /**
   * Returns the first cached template whose source and target both match, or null. A stored entry
   * always holds exactly one element, which is checked by the assertion on a hit.
   */
  final static MigrationPlanTemplate selectCacheBySourcePTIDTargetPTID
    (TomTemplateCache<MigrationPlanTemplate> tomCache, PTID sourcePTID, PTID targetPTID, boolean isCacheVisible) {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[]{sourcePTID,targetPTID});
      List<MigrationPlanTemplate> cachedResult = _secondaryCacheBySourceTargetPTID.get(sk);
      if (cachedResult != null) {
        Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
        return cachedResult.get(0);
      }
    }
    boolean addToCache = ! isCacheVisible;
    MigrationPlanTemplate result = null;
    for (int i=0; i<tomCache.size(); i++) {
      MigrationPlanTemplate tomObj = tomCache.get(i);
      // The scan stops at the first pair match even if that object is newly created and hidden; in
      // that case the result stays null.
      if (tomObj.getSourcePTID().equals( sourcePTID ) && tomObj.getTargetPTID().equals( targetPTID )) {
        if (tomObj.isNewCreated()) {
          addToCache = false; //objects with isNewCreated are not selected from db
        }
        if (!tomObj.isNewCreated() || isCacheVisible) {
          result = tomObj;
        }
        break;
      }
    }
    // A null result is stored too, as a one-element list holding null, so later hits return null
    // from get(0).
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      List<MigrationPlanTemplate> wl = new ArrayList<MigrationPlanTemplate>();
      wl.add(result);
      _secondaryCacheBySourceTargetPTID.put(sk,
          Collections.unmodifiableList(wl)); // important: the ArrayList must not be modified after putting to the cache
    }
    return result;
  }
  /**
   * Fetches at most one row for the pair, treats the pair as unique, and asserts that the result
   * set has no second row.
   */
  final static MigrationPlanTemplate selectDbBySourcePTIDTargetPTID( Tom tom, PTID sourcePTID, PTID targetPTID,
                                                             TomTemplateCache<MigrationPlanTemplate> cache ) {
    MigrationPlanTemplate result = null;
    MigrationPlanTemplatePrimKey pk = new MigrationPlanTemplatePrimKey();
    MigrationPlanTemplate tomObject = new com.ibm.bpe.database.MigrationPlanTemplate( pk, false, true );
    JdbcResource jr = null;
    try {
      jr = DbAccMigrationPlanTemplate.openFetchBySourcePTIDTargetPTID( tom, sourcePTID, targetPTID );
      if( DbAccMigrationPlanTemplate.fetch( tom.getDbSystem(), jr,
                                               tomObject ) ) {
        if( cache != null ) {
          MigrationPlanTemplate cachedObject = cache.get( tomObject.getPrimKey() );
          if( cachedObject == null ) {
        	  // The scratch object itself goes into the cache without copying, since each call
        	  // creates a fresh one and reads only one row.
        	  cachedObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD );
          }
          result = cachedObject;
        } else {
          result = tomObject;
        }
        Assert.assertion(!(jr.getResultSet().next()), "Key not unique for MigrationPlanTemplate");
      }
    } catch(java.sql.SQLException exc) {
      throw new TomSQLException( exc.toString() );
    } finally {
      if( jr != null )
        jr.close();
    }
    return result;
  }


  /**
   * Checks only the cache, by linear scan, and never the database; newly created entries count
   * only when isCacheVisible is true.
   */
  final static boolean existCacheByMPTID
    (TomTemplateCache<MigrationPlanTemplate> tomCache, MPTID mptid, boolean isCacheVisible) {
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      MigrationPlanTemplate tomObj = tomCache.get(i);
      if ((!tomObj.isNewCreated() || isCacheVisible) && tomObj.getMPTID().equals( mptid )) {
        return true;
      }
    }
    return false;
  }

  /**
   * Like existCacheByMPTID, but it matches source, target and type together.
   */
  final static boolean existCacheBySourcePTIDTargetPTIDType
    (TomTemplateCache<MigrationPlanTemplate> tomCache, PTID sourcePTID,
        PTID targetPTID, int type, boolean isCacheVisible) {
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      MigrationPlanTemplate tomObj = tomCache.get(i);
      if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getSourcePTID().equals( sourcePTID )
             && tomObj.getTargetPTID().equals( targetPTID )
             && tomObj.getType() == type) {
        return true;
      }
    }
    return false;
  }
  /**
   * Keys are collected first and deleted afterwards, so the index-based scan is not disturbed by
   * removals. The returned count is the number of matches found, whatever each delete call
   * returns.
   */
  final static int deleteCacheBySourcePTID( TomTemplateCache<MigrationPlanTemplate> tomCache, PTID sourcePTID ) {
    List<MigrationPlanTemplatePrimKey> resultPks = new ArrayList<MigrationPlanTemplatePrimKey>();
    for (int i=0; i<tomCache.size(); i++) {
      MigrationPlanTemplate tomObj = tomCache.get(i);
      if (tomObj.getSourcePTID().equals( sourcePTID )) {
        resultPks.add(tomObj._pk);
      }
    }
    int size = resultPks.size();
    for (int i=0; i<size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * Removes matching entries from the cache and then, if persistent, from the database, whose
   * count replaces the cache count. Unlike delete, newly created cache entries do not suppress the
   * database statement, and no uncommitted-update notification is made here.
   */
  final static int deleteBySourcePTID( Tom tom, PTID sourcePTID, TomTemplateCache<MigrationPlanTemplate> tomCache, boolean isPersistent ) {
    Assert.precondition( sourcePTID != null, "parameter(s) must not be null! " );
    if ( TraceLog.isTracing ) { TraceLog.entry( String.valueOf( sourcePTID ) ); }

    int rowsDeleted = 0;

    rowsDeleted = deleteCacheBySourcePTID( tomCache, sourcePTID ); /* delete from cache */
    if( isPersistent ) {
      try {
        rowsDeleted = DbAccMigrationPlanTemplate.deleteDbBySourcePTID( tom, sourcePTID );
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if ( TraceLog.isTracing ) { TraceLog.exit( String.valueOf( rowsDeleted ) ); }
    return rowsDeleted;
  }

  final static int deleteCacheByTargetPTID( TomTemplateCache<MigrationPlanTemplate> tomCache, PTID targetPTID ) {
    List<MigrationPlanTemplatePrimKey> resultPks = new ArrayList<MigrationPlanTemplatePrimKey>();
    for (int i=0; i<tomCache.size(); i++) {
      MigrationPlanTemplate tomObj = tomCache.get(i);
      if (tomObj.getTargetPTID().equals( targetPTID )) {
        resultPks.add(tomObj._pk);
      }
    }
    int size = resultPks.size();
    for (int i=0; i<size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * Target PTID counterpart of deleteBySourcePTID, with the same counting rules.
   */
  final static int deleteByTargetPTID( Tom tom, PTID targetPTID, TomTemplateCache<MigrationPlanTemplate> tomCache, boolean isPersistent ) {
    Assert.precondition( targetPTID != null, "parameter(s) must not be null! " );
    if ( TraceLog.isTracing ) { TraceLog.entry( String.valueOf( targetPTID ) ); }

    int rowsDeleted = 0;

    rowsDeleted = deleteCacheByTargetPTID( tomCache, targetPTID ); /* delete from cache */
    if( isPersistent ) {
      try {
        rowsDeleted = DbAccMigrationPlanTemplate.deleteDbByTargetPTID( tom, targetPTID );
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if ( TraceLog.isTracing ) { TraceLog.exit( String.valueOf( rowsDeleted ) ); }
    return rowsDeleted;
  }

  /**
   * Empties all three static secondary caches.
   */
  final static void clearSecondaryCaches() {
    _secondaryCacheBySourcePTID.clear();
    _secondaryCacheByTargetPTID.clear();
    _secondaryCacheBySourceTargetPTID.clear();
  }
  /* template retrieval methods ends here */


  @Override
  final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx ) throws SQLException {
    return DbAccMigrationPlanTemplate.newInsertStatement( dbCtx );
  }
  @Override
  final void insertDb( DatabaseContext dbCtx ) throws SQLException {
    TomPreparedStatement pstmtInsert = newInsertStatement( dbCtx );
    DbAccMigrationPlanTemplate.setParametersForInsertStmt( dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  @Override
  final void updateLobs4Oracle( DatabaseContext dbCtx ) {}

  /* template getter/setter methods starts here */

  public MPTID getMPTID(){ return _pk._idMPTID; }

  public PTID getSourcePTID(){ return _idSourcePTID; }
  public PTID getTargetPTID(){ return _idTargetPTID; }
  public int getType(){ return _enType; }

  /**
   * @return the default value for getType()
   */
  public static int getTypeDefault(){ 
  	 // Matches the initial value of _enType.
  	 return TYPE_EXPLICIT; 
  }
  public final String getTypeAsString(){ 
  	 return getTypeAsString( _enType ); 
  }
  /**
   * Any value other than the two type constants maps to an empty string.
   */
  public final static String getTypeAsString(int value) {
    switch( value ) {
      case TYPE_EXPLICIT: return "TYPE_EXPLICIT";
      case TYPE_IMPLICIT: return "TYPE_IMPLICIT";
    }
    return "";
  }

  /* template setter methods starts here */

  /**
   * Sets the sourcePTID
   * @param sourcePTID the PTID to set
   */
  public final void setSourcePTID( PTID sourcePTID ) {
    // Null is rejected before the mandatory-field bit 0 is marked, so a rejected call leaves
    // neither the field nor the bit changed.
    if( sourcePTID == null )
      throw new TomFieldNullException( getClassName() + "." + "sourcePTID" );
    writeAccessMandatoryField(0);
    _idSourcePTID = sourcePTID;
   }

  /**
   * Sets the targetPTID
   * @param targetPTID the PTID to set
   */
  public final void setTargetPTID( PTID targetPTID ) {
    if( targetPTID == null )
      throw new TomFieldNullException( getClassName() + "." + "targetPTID" );
    // Marks mandatory-field bit 1; together with bit 0 from setSourcePTID, this forms the mask 3
    // returned by getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(1);
    _idTargetPTID = targetPTID;
   }

  /**
   * Sets the type
   * @param type the value to set
   */
  public final void setType( int type ) { 
    // The accepted range is 0 to 1, that is TYPE_EXPLICIT or TYPE_IMPLICIT.
    writeAccess();
    _enType = type; 
    if( type < 0 || type > 1 ){
      throw new TomEnumOutOfRangeException( "class " + "MigrationPlanTemplate, member: " + "type" );
    }
  }
  /* template setter methods ends here */

  /* template methods starts here */

  @Override
  final TomObjectPkBase getPrimKey() { return _pk; }
  @Override
  final boolean isTemplate() { return true; }
  @Override
  final short getVersionId() { return 0; }
  /* copy data members only */
  @Override
  final void copyDataMember( TomObjectBase t) {
    // Base-class members are copied first; the PTID fields copy references. The cast throws
    // ClassCastException if t is another type.
    super.copyDataMember(t);
    MigrationPlanTemplate o = (MigrationPlanTemplate) t;
    _idSourcePTID = o._idSourcePTID;
    _idTargetPTID = o._idTargetPTID;
    _enType = o._enType;
  }
  /* template methods ends here */

  /* extract methods starts here */
  static final String aStrColumnNames[] = { "sourcePTID", "targetPTID", "type" };
  /**
   * Returns the shared static array itself.
   */
  @Override
  public final String[] getColumnNames() { return aStrColumnNames; }
  @Override
  public final String[] getColumnValues() {
    // Values follow the order of aStrColumnNames. A null PTID becomes the text "null" through
    // String.valueOf, and the type is rendered by its constant name.
    String[] r = new String[3];
    r[0] = String.valueOf(_idSourcePTID);
    r[1] = String.valueOf(_idTargetPTID);
    r[2] = getTypeAsString();
    return r;
  } //end method getColumnValues()
  @Override
  public final String[] getPkColumnNames() { return _pk.getColumnNames(); }
  @Override
  public final String[] getPkColumnValues() { return _pk.getColumnValues(); }
  /* extract methods ends here */

  /**
   * Get the bit mask with one bit for each mandatory field
   * (sourcePTID and targetPTID).
   *
   * @return Mask with the bits of all mandatory fields set.
   */
  @Override
  protected final long getAllMandatoryFieldsSetMask() { 
    // 3 is binary 11, meaning bits 0 and 1, the indexes that the two mandatory setters pass to
    // writeAccessMandatoryField.
    return 3L;
  }

  /* member variables starts here */
  MigrationPlanTemplatePrimKey _pk;
  private static final long serialVersionUID = 1L;
  PTID  _idSourcePTID;
  PTID  _idTargetPTID;
  /**
   * New objects start as TYPE_EXPLICIT, the value getTypeDefault reports.
   */
  int   _enType = TYPE_EXPLICIT;
  /* member variables ends here */

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2001, 2011.\n\n";
}
