/*
 * Represents one saved engine message row, keyed by a PKID, with a per-transaction instance cache
 * in front of database access through DbAccSavedEngineMessageB. Lookups try the cache first and
 * fall back to the database, adding fetched rows to the cache. Queries by PIID, by reason and
 * creation time, or over all rows each come in a cache variant and a database variant;
 * getByReasonUR runs the database variant to fill the cache and then filters the cache. Deletes
 * remove from the cache and, unless the object exists only in the cache, from the database. The
 * long message is kept both as an object and as its serialized bytes.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SavedEngineMessageB extends TomInstanceBase
  implements java.io.Serializable
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

      
  /**
   * Reason codes; setReason accepts only the values 1 and 2 that these constants use.
   */
  public static final int REASON_JMS = 1;

      
  public static final int REASON_WORK_MANAGER = 2;

  
  /**
   * Stores the given key as is; lookups pass isNewCreated false and isPersistent true for objects
   * read from the database.
   */
  SavedEngineMessageB( SavedEngineMessageBPrimKey pk, boolean isNewCreated, boolean isPersistent )
  {
    super( isNewCreated, isPersistent );
    _pk = pk;
  }

  /**
   * Builds a new key object and copies the data members through copyDataMember. The short message
   * bytes are copied, while the long message object and its byte form are shared with the source.
   */
  public SavedEngineMessageB( SavedEngineMessageB o )
  {
    super( o );
    _pk = new SavedEngineMessageBPrimKey( o._pk );
    copyDataMember( o );
  }

  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }
  
  /**
   * Runs DbAccSavedEngineMessageB.doDummyUpdate for the key and returns its row count. For a
   * non-persistent PKID it returns 0 without database access. SQL errors are rethrown as
   * TomSQLException carrying the message text.
   */
  public final static int getXLockOnDb( Tom tom, PKID pkid )
  {
    int updatedRows = 0;
    
    // if no perisitent then do nothing
    if (pkid.isPersistent() ) {
      
      SavedEngineMessageBPrimKey pk = new SavedEngineMessageBPrimKey( pkid );
          
      try   {
        updatedRows = DbAccSavedEngineMessageB.doDummyUpdate( tom, pk );     
      }
      catch (SQLException exc) {
        throw new TomSQLException( exc.toString() );
      }
    }

    return updatedRows;
  }
  
  //-----------------------------------------------

  public static SavedEngineMessageB get( Tom tom, PKID pkid, boolean forUpdate )
  {
    // Takes the persistence flag from the PKID itself and uses the transaction's
    // saved-engine-message cache.
    Assert.precondition( pkid != null, "(PKID != null)");

    return get(tom, pkid, pkid.isPersistent(), tom._instanceCaches._savedEngineMessageBCache, forUpdate);
  }


  //-----------------------------------------------
  // I M P L E M E N T A T I O N
  //-----------------------------------------------

  /*
   * selects the tom object with the given primary key from the cache (if not null return) 
   * or otherwise from the database(if exit then insert into cache).
   * if bPersistent= false, no db access, return object from cache(maybe null).
   */
  static final SavedEngineMessageB get( Tom tom, PKID pkid, 
                                       boolean bPersistent,
                                       TomInstanceCache<SavedEngineMessageB> cache,
                                       boolean forUpdate) {
    
    SavedEngineMessageBPrimKey pk = new SavedEngineMessageBPrimKey( pkid );
    
    // A cache hit is returned as is when no database read is allowed, no lock is requested, or it
    // was already read for update. For example, a hit with isForUpdate false, requested with
    // forUpdate true on a persistent key, falls through and is re-read from the database.
    SavedEngineMessageB tomObject = cache.get( tom, pk, forUpdate );
    if (tomObject != null ) {
      if (!bPersistent || !forUpdate || tomObject.isForUpdate())
        // nothing to do - exit
        return tomObject;
    }
    
    
    if ( bPersistent )
    {
      // Construct the new object with primary keys, the isNew is setting
      // to false, since it is in DB and read it from there
      tomObject = new SavedEngineMessageB( pk, false, true );
  
      try
      {
        // no data found
        if ( !DbAccSavedEngineMessageB.select( tom, pk, tomObject, forUpdate))
          return null;
        if (forUpdate)
          tomObject.setForUpdate(true);
       
        // insert into cache
        tomObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD );
  
      }
      catch (SQLException exc)
      {
        throw new TomSQLException( exc.toString() );
      }
      return tomObject;
    }
    
    // Only reached for a non-persistent key with no usable cache hit; the database is not
    // consulted.
    return null;
    
  } // static final SavedEngineMessageB get

  /**
   * delete the Object from Transaction cache and DB.
   * @param tom
   * @param pkid
   * @param tomCache
   * @param isPersistent
   * @return the number of deleted rows
   */
  static final int delete( Tom tom, PKID pkid, TomInstanceCache<SavedEngineMessageB> tomCache,
                           boolean isPersistent)
  {
    Assert.precondition( pkid != null, "parameter(s) must not be null!");
    
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(pkid)); 
    
    SavedEngineMessageBPrimKey pk = new SavedEngineMessageBPrimKey( pkid );
    
    // Only the transaction cache is looked up here, without forUpdate; the database is not read
    // before deleting.
    SavedEngineMessageB tomObject = tomCache.get(tom, pk, false);

    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    
    if (tomObject != null) {
      // A cache removal alone counts as one deleted row; if the database delete below runs, its
      // count replaces this value.
      if ( tomCache.delete( pk ) != null )
        rowsDeleted = 1;
      
      // An object created in this transaction has no database row yet, so only the cache entry is
      // removed.
      if (tomObject.isNewCreated())
        doDeleteInDb = false;      
    }
    
    // if the obj was only newly created in the cache or if it is not a persistent, nothing to do
    if (doDeleteInDb && isPersistent) {
      try
      {
        rowsDeleted = DbAccSavedEngineMessageB.delete( tom, pk);
        // Uncommitted updates are recorded only when the database actually removed a row.
        if ( rowsDeleted > 0 )
          tom.notifyUncommittedUpdates();
      }
      catch ( SQLException sqle )
      {
        throw new TomSQLException( sqle );
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    
    return rowsDeleted;
  }    

  //-----------------------------------------------  
  // selectCacheByPIID
  static final List<SavedEngineMessageB> selectCacheByPIID( TomInstanceCache<SavedEngineMessageB> tomCache,
                                                        PIID piid, boolean forUpdate )
  {
    // Scans the cache by index. With forUpdate, a persistent entry not yet read for update is left
    // out, while non-persistent entries always qualify. Matching entries are flagged for update
    // when forUpdate is set.
    Assert.assertion( piid != null, "PIID != null" );

    // The immutable empty list is returned when nothing matches; a modifiable ArrayList is created
    // only on the first match, so callers must not add to an empty result.
    List<SavedEngineMessageB> result = Collections.emptyList();
    SavedEngineMessageB tomObj;
 
    int size = tomCache.size();
    
    for( int i=0; i<size; ++i)
      {
        tomObj = tomCache.get(i);
        
        if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) &&
            tomObj.getPIID() != null && 
            tomObj.getPIID().equals(piid)  ){
          if (forUpdate)  tomObj.setForUpdate(true);
          
          if ( result.isEmpty() )
            result = new ArrayList<SavedEngineMessageB>();

          result.add( tomObj );
        }
      }
    return result;
  }

  // selectDbByPIID
  static final List<SavedEngineMessageB> selectDbByPIID( Tom tom, PIID piid,
                                                     TomInstanceCache<SavedEngineMessageB> cache,
                                                     boolean forUpdate )
  {
    List<SavedEngineMessageB> result = Collections.emptyList();

    SavedEngineMessageBPrimKey pk = new SavedEngineMessageBPrimKey();

      // One scratch object receives every fetched row. Rows are copied into new instances before
      // caching, so the scratch object itself never enters the cache or the result.
      SavedEngineMessageB tomObject = new SavedEngineMessageB( pk, false, true );

      SavedEngineMessageB cachedObject;

      JdbcResource jr = null;
      try
      {
        jr = DbAccSavedEngineMessageB.openFetchByPIID( tom, piid, forUpdate); 
        while ( DbAccSavedEngineMessageB.fetch(  tom.getDbSystem(), jr, tomObject ) )
        {
          cachedObject = cache.get( tom, tomObject.getPrimKey(), forUpdate );

          // A cached copy read without lock does not satisfy a forUpdate query, so the freshly
          // fetched row is copied and added in its place.
          if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            cachedObject = null;
          
          if ( cachedObject == null )
          {
            cachedObject = new SavedEngineMessageB( tomObject );
            
            if (forUpdate)
              cachedObject.setForUpdate(true);

            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD );
          }
          Assert.assertion( cachedObject != null, "cacheObject != null" );
          if ( result.isEmpty() )
            result = new ArrayList<SavedEngineMessageB>();

          result.add( cachedObject );
        }
      }
      catch (SQLException exc)
        {
          throw new TomSQLException( exc.toString() );
        }
      finally
        {
          // The fetch resource is closed on both normal and exceptional exit.
          if (jr != null) jr.close();
        }
    
    return result;

  }
         
  //-----------------------------------------------

  public static  List<SavedEngineMessageB> getByReasonUR(Tom tom, int reason, UTCDate creationTime)
  {
    // First loads matching database rows into the cache, discarding that list, then returns the
    // cache filter. The result therefore also includes objects created in this transaction but not
    // yet written. No locks are requested, since forUpdate is false.
    Assert.precondition( creationTime != null, "(creationTime != null)");
    
    SavedEngineMessageB.selectDbByReasonUR(tom, reason, creationTime,
                                           tom._instanceCaches._savedEngineMessageBCache,
                                           false);

    return SavedEngineMessageB.selectCacheByReasonUR(tom._instanceCaches._savedEngineMessageBCache, 
                                                    reason, creationTime,
                                                    false);
   
  }
  
  //-----------------------------------------------    
  // selectCacheByReasonUR
  static final List<SavedEngineMessageB> selectCacheByReasonUR( TomInstanceCache<SavedEngineMessageB> tomCache,
                                                            int reason, UTCDate creationTime, boolean forUpdate )
  {
    List<SavedEngineMessageB> result = Collections.emptyList();;

    SavedEngineMessageB tomObj;
 
    int size = tomCache.size();
    
    for( int i=0; i<size; ++i)
      {
        tomObj = tomCache.get(i);
        
        // Keeps entries with the given reason whose creation time is strictly before creationTime;
        // for example, an entry created at exactly creationTime is excluded.
        if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate() ) &&
            tomObj.getReason() == reason &&
            tomObj.getCreationTime().before(creationTime))
        {
          if (forUpdate)  tomObj.setForUpdate(true);
          
          if ( result.isEmpty() )
            result = new ArrayList<SavedEngineMessageB>();

          result.add( tomObj );
        }
      }
    return result;
  }

  // selectDbByReasonUR
  static final List<SavedEngineMessageB> selectDbByReasonUR( Tom tom,
                                                             int reason, UTCDate creationTime,
                                                             TomInstanceCache<SavedEngineMessageB> cache,
                                                             boolean forUpdate )
  {
    List<SavedEngineMessageB> result = Collections.emptyList();

    SavedEngineMessageBPrimKey pk = new SavedEngineMessageBPrimKey();

    SavedEngineMessageB tomObject = new SavedEngineMessageB( pk, false, true );

      SavedEngineMessageB cachedObject;

      JdbcResource jr = null;
      try
      {
        // Same cache-merge loop as selectDbByPIID, over the rows opened by reason and creation
        // time.
        jr = DbAccSavedEngineMessageB.openFetchByReasonUR( tom, reason, creationTime, forUpdate); 
        while ( DbAccSavedEngineMessageB.fetch(  tom.getDbSystem(), jr, tomObject ) )
        {
          cachedObject = cache.get( tom, tomObject.getPrimKey(), forUpdate );

          if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            cachedObject = null;
          
          if ( cachedObject == null )
          {
            cachedObject = new SavedEngineMessageB( tomObject );
            
            if (forUpdate)
              cachedObject.setForUpdate(true);

            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD );
          }
          Assert.assertion( cachedObject != null, "cacheObject != null" );
          if ( result.isEmpty() )
            result = new ArrayList<SavedEngineMessageB>();

          result.add( cachedObject );
        }
      }
      catch (SQLException exc)
        {
          throw new TomSQLException( exc.toString() );
        }
      finally
        {
          if (jr != null) jr.close();
        }
    
    return result;
  }

 
  //-----------------------------------------------  
  // selectCacheByAllUR
  static final List<SavedEngineMessageB> selectCacheByAllUR( TomInstanceCache<SavedEngineMessageB> tomCache,
                                                              boolean forUpdate )
  {
    // Every cached entry qualifies, subject only to the forUpdate rule used by the other cache
    // scans.
    List<SavedEngineMessageB> result = Collections.emptyList();

    SavedEngineMessageB tomObj;
 
    int size = tomCache.size();
    
    for( int i=0; i<size; ++i)
      {
        tomObj = tomCache.get(i);
        
        if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
        {
          if (forUpdate)  tomObj.setForUpdate(true);
          
          if ( result.isEmpty() )
            result = new ArrayList<SavedEngineMessageB>();

          result.add( tomObj );
        }
      }
    return result;
  }

  // selectDbByAllUR
  static final List<SavedEngineMessageB> selectDbByAllUR( Tom tom, 
                                                          TomInstanceCache<SavedEngineMessageB> cache,
                                                          boolean forUpdate )
  {
    List<SavedEngineMessageB> result = Collections.emptyList();

    SavedEngineMessageBPrimKey pk = new SavedEngineMessageBPrimKey();

    SavedEngineMessageB tomObject = new SavedEngineMessageB( pk, false, true );

      SavedEngineMessageB cachedObject;

      JdbcResource jr = null;
      try
      {
        // Same cache-merge loop, over the rows opened by openFetchByAllUR.
        jr = DbAccSavedEngineMessageB.openFetchByAllUR( tom, forUpdate); 
        while ( DbAccSavedEngineMessageB.fetch(  tom.getDbSystem(), jr, tomObject ) )
        {
          cachedObject = cache.get( tom, tomObject.getPrimKey(), forUpdate );

          if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            cachedObject = null;
          
          if ( cachedObject == null )
          {
            cachedObject = new SavedEngineMessageB( tomObject );
            
            if (forUpdate)
              cachedObject.setForUpdate(true);

            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD );
          }
          Assert.assertion( cachedObject != null, "cacheObject != null" );
          if ( result.isEmpty() )
            result = new ArrayList<SavedEngineMessageB>();

          result.add( cachedObject );
        }
      }
      catch (SQLException exc)
        {
          throw new TomSQLException( exc.toString() );
        }
      finally
        {
          if (jr != null) jr.close();
        }
    
    return result;
  }
  
  //-----------------------------------------------  
     
  // deleteCacheByPIID
  static final int deleteCacheByPIID( TomInstanceCache<SavedEngineMessageB> tomCache, PIID piid )
  {
    // Keys are collected first and removed in a second pass, so the indexed scan runs over an
    // unchanged cache. Returns the number of matching keys.
    List<SavedEngineMessageBPrimKey> resultPks = new ArrayList<SavedEngineMessageBPrimKey>();
    SavedEngineMessageB tomObj;
    
    int size = tomCache.size();
    for( int i=0; i<size; ++i)
      {
        tomObj = tomCache.get(i);
        if (tomObj.getPIID() != null &&
            tomObj.getPIID().equals(piid) ){
          resultPks.add(tomObj._pk);
        }
      }
    size = resultPks.size();
    for( int i=0; i<size; ++i)
      {
        tomCache.delete( resultPks.get(i));
      }
    return size;
  }

 
  // deleteByPIID
  static final int deleteByPIID( Tom tom, 
                                PIID piid,
                                TomInstanceCache<SavedEngineMessageB> tomCache,
                                boolean isPersistent)
  {
    Assert.precondition( piid != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(piid)); 

    int rowsDeleted = 0;
    
    // For non-persistent use the cache count is returned. When persistent, it is replaced by the
    // count from the database delete.
    rowsDeleted = SavedEngineMessageB.deleteCacheByPIID(tomCache, piid);


    // delete the objects in the DB
    if ( isPersistent ) {
      try {
        rowsDeleted = DbAccSavedEngineMessageB.deleteDbByPIID( tom, piid);

      }
      catch ( SQLException sqle )
      {
        throw new TomSQLException( sqle );
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;    
  }

  //-----------------------------------------------


  @Override
  final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx ) throws SQLException
  {
    return DbAccSavedEngineMessageB.newInsertStatement( dbCtx );
  }

  @Override
  final void setParametersForInsertStmt( Tom tom, TomPreparedStatement pstmt ) throws SQLException
  {
    Assert.assertion( tom != null && pstmt != null, "tom != null && pstmt != null" );

    DbAccSavedEngineMessageB.setParametersForInsertStmt( tom, this, pstmt );
  }

  @Override
  final void insertDb( DatabaseContext dbCtx ) throws SQLException
  {
    // Prepares, binds and executes the insert, then records uncommitted updates. On Oracle without
    // batch update support, the LOB columns are written in a second step by updateLobs4Oracle.
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccSavedEngineMessageB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    
    pstmtInsert.executeUpdate( true );
     
    dbCtx.notifyUncommittedUpdates();

    if ( dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates() )
      updateLobs4Oracle(dbCtx);

  }

  @Override
  final TomPreparedStatement newUpdateStatement( Tom tom ) throws SQLException
  {
    return DbAccSavedEngineMessageB.newUpdateStatement( tom );
  }

  @Override
  final void setParametersForUpdateStmt( Tom tom, TomPreparedStatement pstmt )
                                  throws SQLException
  {
    DbAccSavedEngineMessageB.setParametersForUpdateStmt( tom, this, pstmt ); 
  }

  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
                                                  throws SQLException
  {
    // Passes this object's key and in-memory version id to DbAccSavedEngineMessageB, together with
    // the lock request.
    return DbAccSavedEngineMessageB.verifyVersionAndLock( dbCtx, _pk, getVersionId(), forUpdate );
  }


  @Override
  final void updateLobs4Oracle( DatabaseContext dbCtx ) throws SQLException
  {
    Assert.assertion( dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()" );
    DbAccSavedEngineMessageB.updateLobs4Oracle(dbCtx, this);
  }




  public PKID getPKID()
  {
    return _pk._idPKID;
  }

    /**
     * getter for PIID
     */
  public PIID getPIID()
  {
    return _idPIID;
  }

  /**
   * getter for creationTime.
   */
  public UTCDate getCreationTime()
  {
    return _tsCreationTime;
  }

    /**
     * getter for the reason for triggering this message.
     */
  public int getReason()
  {
    return _enReason;
  }

    /**
     * returns the default value for reason
     */
  public static int getReasonDefault()
  {
    // Matches the initial value of _enReason.
    return REASON_WORK_MANAGER;
  }

      /**
       * returns the reason as String.<br>
       * Values are REASON_JMS, REASON_WORK_MANAGER, or an empty string
       * for any other value.
 @return The reason as String
    */
  public final String getReasonAsString() {
    return SavedEngineMessageB.getReasonAsString(_enReason);
  }


    /**
     *
     * This method converts the enum value into a string.
     * @param reason
     */

  public final static String getReasonAsString(int reason)
  {
    // Returns the constant's name for 1 or 2; any other value, such as 0 or 3, yields an empty
    // string.
    String reasonAsString = "";
    
       
    switch (reason) {
      case REASON_JMS:
        reasonAsString = "REASON_JMS";
        break;
      case REASON_WORK_MANAGER:
        reasonAsString = "REASON_WORK_MANAGER";
        break;

      default:
        reasonAsString = "";
    }

    return reasonAsString;
  } // static public final String getReasonAsString

  /**
   * getter for engineMessageS
   */
  public byte[] getEngineMessageS()
  {
    return _biEngineMessageS; 
  }

    /**
     * getter for engineMessageL.
     * Serialize/Deserialize is handled internal now!
     */
  public Serializable getEngineMessageL()
  {
    // Resolves the object from the held object and its byte form through
    // TomObjectBase.deserializedObject, then keeps the result so later calls reuse it.
    _objEngineMessageL = (Serializable) TomObjectBase.deserializedObject(_objEngineMessageL,
                                                                         _objEngineMessageLByArr);
    
    return _objEngineMessageL;
  }

  /**
   * getter for versionId
   * @return the version id
   */
  @Override
  short getVersionId()
  {
    return _sVersionId;
  }


    //
    // setter of attributes
    //

  /**
   * setter for PIID
   */
  public final void setPIID(PIID PIID)
  {
    writeAccess();

    _idPIID = PIID;

  }

  /**
   * setter for creationTime
   */
  public final void setCreationTime(UTCDate creationTime)
  {
    // creationTime is the only mandatory field; bit 0 marked here corresponds to the mask 1L from
    // getAllMandatoryFieldsSetMask.
    if ( creationTime == null) {
      throw new TomFieldNullException(getClassName() + ".creationTime");
    }

    writeAccessMandatoryField(0);

    _tsCreationTime = creationTime;
  }

    /**
     * setter for the reason for triggering this message.
     */
  public final void setReason(int reason)
  {
    // The value is stored before the range check, so an out-of-range value such as 3 remains in
    // the object even though the exception is thrown.
    writeAccess();
    
    _enReason = reason;
  
    if (reason < 1 || reason > 2) {
      throw new TomEnumOutOfRangeException("class SavedEngineMessageB, member: reason");
    }
  }

      
    /**
     * setter for engineMessageS
     */
  public final void setEngineMessageS(byte[] engineMessageS)
    throws InvalidLengthException
  {
    writeAccess();
    
    // Short messages are limited to 2000 bytes; a 2001-byte array is rejected with the limit and
    // its actual length. Accepted arrays are copied, so later changes to the caller's array do not
    // reach this object.
    if (engineMessageS != null && engineMessageS.length > 2000) {
      throw new InvalidLengthException(new Object[]{ engineMessageS, 
                                                     new Integer( 2000 ),
                                                     new Integer( engineMessageS.length )
                                                   }  );
    }
    
    if (engineMessageS == null) {
       _biEngineMessageS = null;
    } else {
      _biEngineMessageS = new byte[engineMessageS.length];   
      System.arraycopy(engineMessageS, 0, _biEngineMessageS, 0, engineMessageS.length);
    }
  }

  /**
   * Setter for engineMessageL
   */
  public final void setEngineMessageL( Serializable engineMessageL, byte[] engineMessageLByArr)
  {
    // Stores the object as given and a copy of its bytes. Passing null bytes clears any earlier
    // serialized form, and compareSerializable then reports a change whenever the object is
    // non-null.
    writeAccess();
    
    _objEngineMessageL = engineMessageL;
    _objEngineMessageLByArr = null; 
    if( engineMessageLByArr != null ) {
      _objEngineMessageLByArr = new byte[engineMessageLByArr.length];
      System.arraycopy(engineMessageLByArr, 0, _objEngineMessageLByArr, 0, engineMessageLByArr.length);
    }
  }


    /**
     * setter for versionId
     * this method must not be available in the external interface,
     * it can only used inside the package.
     * @param versionId
     */
  final void setVersionId(short versionId)
  {
    writeAccess();
    
    _sVersionId = versionId;
  }

  @Override
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // One bit, for creationTime, the single mandatory field.
    return 1L;
  }

  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    return  new SecondaryKey[0];
  }
  

  @Override
  final void beforeAddToInterTransactionCache( boolean resetByteArray, boolean resetSerializable )
  {
    // Either form of the long message can be dropped before the object moves to the
    // inter-transaction cache. resetByteArray drops the bytes only while the object form is
    // present, whereas resetSerializable drops the object unconditionally.
    if ( resetByteArray ) {                     
      resetByteArray();
    }

    if ( resetSerializable ) {                     
      resetSerializable();
    }
    
    resetCachedRelations();
  }

  // Reset the byte array
  private final void resetByteArray()
  {
    if (_objEngineMessageL != null) 
    {
      _objEngineMessageLByArr = null;
    }
  }
  
  // Reset serializable attribute
  private final void resetSerializable()
  {
    _objEngineMessageL = null;
  }
  
  // check if serializable attribute is changed
  @Override
  final boolean compareSerializable()
  {
    boolean compareResult = true;
    
    byte[] b = null;
    if (compareResult && _objEngineMessageL != null) {
      // if object deserialized lazily and unchanged, it can be referenced by byte array
      b = TomObjectBase.serializedObject(_objEngineMessageL, null, true); // allow shortcut
      
      compareResult = Arrays.equals(b, _objEngineMessageLByArr);
    }    
    
    return compareResult;
  }


  final private void resetCachedRelations()
  {


    
  }
  
  @Override
  final boolean isTemplate()
  {
    return false;
  }

  @Override
  final void copyDataMember( TomObjectBase source )
  {
    super.copyDataMember( source );
    
    // The cast requires the source to be a SavedEngineMessageB; any other type throws
    // ClassCastException.
    SavedEngineMessageB o = (SavedEngineMessageB) source; 

    _idPIID =  o._idPIID;
    {
      _tsCreationTime =  o._tsCreationTime;
    }
    _enReason =  o._enReason;
    {
      if ( o._biEngineMessageS == null)
      {
        _biEngineMessageS = null;
      }
      else
      {
        _biEngineMessageS = new byte[o._biEngineMessageS.length];

        System.arraycopy(o._biEngineMessageS, 0, _biEngineMessageS, 0, o._biEngineMessageS.length);
        }
    }
    _objEngineMessageL =  o._objEngineMessageL;
    _objEngineMessageLByArr =  o._objEngineMessageLByArr;
    _sVersionId =  o._sVersionId;
  }

    /**
     * compatible names to Java semantics
     */
  final static String []aStrColumnNames = { "PIID", "creationTime", "reason", "engineMessageS", "engineMessageL", "versionId" };

  @Override
  public final String[] getColumnNames() {
    return aStrColumnNames;
  }
  @Override
  public final String[] getColumnValues() {
    // Six values in the order of aStrColumnNames. Reason is shown by name, and the short message
    // through String.valueOf of the array, which prints the array reference rather than its bytes.
    // The long message is shown as a placeholder or its serialized length.
    String[] r = new String[6];


    r[0] = String.valueOf(_idPIID);

    r[1] = String.valueOf(_tsCreationTime);

    r[2] = this.getReasonAsString();

    r[3] = String.valueOf(_biEngineMessageS);

    if (_objEngineMessageL == null && _objEngineMessageLByArr == null)
      r[4] = "null";
    else if (_objEngineMessageLByArr == null)
      r[4] = "(Object not serialized)";
    else
      r[4] = "(ObjectType) Length: "+_objEngineMessageLByArr.length;

    r[5] = String.valueOf(_sVersionId);

    return r;
  }

  @Override
  public final String[] getPkColumnNames() {
     return _pk.getColumnNames();
  }
  
  @Override
  public final String[] getPkColumnValues() {
     return _pk.getColumnValues();
  }

  //---- Object variables --------------------------------------------

  SavedEngineMessageBPrimKey _pk;

  private static final long serialVersionUID = 1;
  
  	// PIID
  PIID _idPIID;
  	// time stamp; Not nullable
  UTCDate _tsCreationTime;

  /**
   * Defaults to REASON_WORK_MANAGER (2), matching getReasonDefault.
   */
  int _enReason = 2;

  	// contains the short engine message
  byte[] _biEngineMessageS;

  	// Attribute for handling serializable object
  Serializable _objEngineMessageL;
  /**
   * Serialized form of _objEngineMessageL; either may be null, and getColumnValues and
   * compareSerializable treat each combination separately.
   */
  byte[] _objEngineMessageLByArr;

    // version ID for concurrency control
  short _sVersionId = 0;

}
