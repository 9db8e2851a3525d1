/*
 * Holds one people-resource reference row in memory and moves it between a per-transaction cache
 * and the database through DbAccPeopleResourceRefInstance. Lookups check the cache first and fall
 * back to a database read, and rows read from the database are added to the cache so that later
 * lookups return the same object. A cached object read without a lock is not reused for an update
 * request; such requests re-read the row with a lock and mark the object forUpdate. Deletes remove
 * the cache entry first and then the database rows. The parameter values are kept both as a live
 * object and as serialized bytes, and getParameterValues, the two setters and the
 * inter-transaction cache hook keep the two forms in step.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.PRRIID;
import com.ibm.task.api.PRRTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One row keyed by a PRRIID, carrying a PRRTID, an instance OID, a containment context OID,
 * serialized parameter values and a version id used for locking checks.
 */
public class PeopleResourceRefInstance
  extends TomInstanceBase
  implements Serializable
{ 
  public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";  
  
  /**
   * The flags go to the base class; delete reads the new-created flag through isNewCreated to
   * decide whether a database row can exist yet.
   */
  PeopleResourceRefInstance(  PeopleResourceRefInstancePrimKey pk,
                              boolean bNewCreated,
                              boolean bPersistent )
  {
    super( bNewCreated, 
           bPersistent );

    _pk = pk;
  }

  /**
   * Copy constructor
   */
  public PeopleResourceRefInstance(PeopleResourceRefInstance o)
  {
    super(o);

    // The key gets its own copy, so the copy and the source do not share one key object, while
    // copyDataMember copies the data fields by reference.
    this._pk = new PeopleResourceRefInstancePrimKey( o._pk );
    this.copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

  /**
   * Takes an exclusive row lock with a dummy update and returns the number of rows it touched. An
   * id that is not persistent skips the database and returns 0.
   */
  public final static int getXLockOnDb( Tom tom, PRRIID PRRIID )
  {
    int nbrLockedRows = 0;

    if( PRRIID.isPersistent() )
    {
      PeopleResourceRefInstancePrimKey pk = 
        new PeopleResourceRefInstancePrimKey( PRRIID );

      try 
      {
        nbrLockedRows = DbAccPeopleResourceRefInstance.doDummyUpdate(tom, pk);
      }
      catch( SQLException exc )    
      { 
        throw new TomSQLException( exc.toString()); 
      }      
    } // end of if()

    return nbrLockedRows;
  } // End of method getXLockOnDb()  
        
  /**
   * Public entry point; it takes the persistence flag from the id itself and always uses the
   * transaction's own cache for this type.
   */
  public static PeopleResourceRefInstance get(
                                                Tom tom, 
                                                PRRIID PRRIID,
                                                boolean forUpdate )
  { 
    Assert.precondition( (PRRIID!=null), "(PRRIID != null)");
          
    return get( tom,
                PRRIID,
                PRRIID.isPersistent(),
                tom._instanceCaches._peopleResourceRefInstanceCache, 
                forUpdate);
  }

  /**
   * Returns the cached object when it can serve the request, otherwise reads the row. For example,
   * a persistent object cached by a reader and now asked for with forUpdate=true fails all three
   * tests, so the row is selected again with a lock. A non-persistent id that is not in the cache
   * returns null without touching the database.
   */
  final static PeopleResourceRefInstance get(
                                            Tom tom, 
                                            PRRIID PRRIID, 
                                            boolean bPersistent,
                                            TomInstanceCache<PeopleResourceRefInstance> cache,
                                            boolean forUpdate )
  {
    PeopleResourceRefInstancePrimKey pk = 
                    new PeopleResourceRefInstancePrimKey(PRRIID);
    PeopleResourceRefInstance tomObject = null;

    tomObject = cache.get(tom, pk, forUpdate);

    /* The requested object has been found in cache
    */
    if( tomObject != null &&
        (!bPersistent /* Created, but not yet stored in DB */ || 
         !forUpdate /* Request for reader: Object is in cache ==> Object is valid */ ||    
          tomObject.isForUpdate() /* Already read from DB for update */ ) )
    {
      return tomObject;    
    }

    /* Create a dummy object which will receive the object from the DB
    */
    if( bPersistent )
    {
      // The fresh object is marked as not newly created and persistent, because its contents come
      // from an existing row.
      tomObject = new PeopleResourceRefInstance( pk, false, true );

      try
      {
        // No matching row gives null and leaves the cache unchanged.
        if( !DbAccPeopleResourceRefInstance.select(tom, pk, tomObject, forUpdate) )
          { return null; }

        if( forUpdate )
          { tomObject.setForUpdate(true); } 

        // The object held by the cache after addOrReplace is returned, not necessarily the one
        // just built.
        tomObject = cache.addOrReplace( tomObject, 
                                        TomCacheBase.MODE_ADD ); /* Because it has been 
                                                read from the database */
      }
      catch( SQLException exc )
      { 
        throw new TomSQLException( exc.toString()); 
      }
            
      return tomObject;
    }

    return null;
  }

  /**
   * Returns the number of rows removed. When a cached entry is found and removed the count is 1,
   * but a database delete overwrites it with the database's own count. Objects created in this
   * transaction are only removed from the cache, since no row has been written for them yet.
   */
  final static int delete( Tom tom, 
                           PRRIID PRRIID,
                           TomInstanceCache<PeopleResourceRefInstance> cache, 
                           boolean bPersistent )
  {
    Assert.precondition((PRRIID!=null), "parameter(s) must not be null!");

    if (TraceLog.isTracing == true )
    {
      TraceLog.entry( String.valueOf (PRRIID) );
    }

    int nbrDeletedRows = 0; 
    PeopleResourceRefInstancePrimKey pk = 
                      new PeopleResourceRefInstancePrimKey( PRRIID );
    boolean bDeleteInDb = true;

    PeopleResourceRefInstance tomObject = cache.get(tom, pk, false);

    if( tomObject != null ) 
    { 
      if( cache.delete(pk) != null )
        { nbrDeletedRows = 1; }

      if( tomObject.isNewCreated() )
        { bDeleteInDb = false; }
    }  

    if( bDeleteInDb && bPersistent )
    {
      try
      {
        nbrDeletedRows = DbAccPeopleResourceRefInstance.delete(tom, pk);

        // Notify that updates have not yet been committed
        if (nbrDeletedRows > 0) {
          // Only a delete that actually removed rows marks the transaction as having uncommitted
          // changes.
          tom.notifyUncommittedUpdates();
        }
      }
      catch( SQLException sqle )
      { 
        throw new TomSQLException(sqle); 
      }
    }

    if (TraceLog.isTracing == true )
    {
      TraceLog.exit( String.valueOf (nbrDeletedRows) );
    }
    return nbrDeletedRows;
  } // End of delete()
  
  /**
   * Scans every cached object and returns those with the given PRRTID that satisfy the same reuse
   * test as get. On an update request each match is also marked forUpdate. When nothing matches,
   * the shared immutable empty list is returned, so callers must not add to it.
   */
  final static List<PeopleResourceRefInstance> selectCacheByPRRTID
  (TomInstanceCache<PeopleResourceRefInstance> cache, PRRTID PRRTID, boolean isForUpdate) 
  {
    List<PeopleResourceRefInstance> resultList = Collections.emptyList(); 
    PeopleResourceRefInstance tomObj       =  null;
    int nbrObjects                         =  0; 
    
    nbrObjects = cache.size();

    for(int obj = 0; obj < nbrObjects; obj++ )
    {
      tomObj = cache.get(obj);
      
      if( !tomObj.isPersistent() /* Object has been created but not stored */  ||    
          !isForUpdate /* Request for reader: Object is in cache ==> Object is valid */ ||    
          tomObj.isForUpdate() /* Already read from DB for update */ )
      {
        if( tomObj.getPRRTID().equals(PRRTID) )
        { 
          if(isForUpdate)
            { tomObj.setForUpdate(true); }
          
          // The ArrayList is created only at the first match, so that no list is allocated when
          // nothing matches.
          if(resultList.isEmpty())
            { resultList = new ArrayList<PeopleResourceRefInstance>(); }
          
          resultList.add(tomObj);
        }  
      } // end of if()
    } // end of for()
    
    return resultList;    
  }  
  
  /**
   * Fetches all rows with the given PRRTID. For each row the cached object is kept when it can
   * serve the request, and is otherwise replaced by a copy of the fetched row. The fetched row is
   * returned only through the cache, so the caller and the cache hold the same object.
   */
  final static List<PeopleResourceRefInstance> selectDbByPRRTID(
                      Tom tom, 
                      PRRTID PRRTID,
                      TomInstanceCache<PeopleResourceRefInstance> cache,
                      boolean isForUpdate) 
  {
    List<PeopleResourceRefInstance> resultList = Collections.emptyList(); 
    PeopleResourceRefInstance tomCacheObj  =  null;
    JdbcResource jdbcResource              =  null; 
    
    PeopleResourceRefInstancePrimKey pk = 
                          new PeopleResourceRefInstancePrimKey();
    // A single buffer object is refilled by each fetch; its key starts empty and is set by fetch.
    PeopleResourceRefInstance tomDbObj = new PeopleResourceRefInstance( 
                                          pk, 
                                          false, 
                                          true );
    try {
      jdbcResource = DbAccPeopleResourceRefInstance.openFetchByPRRTID(tom, PRRTID, isForUpdate);

      while( DbAccPeopleResourceRefInstance.fetch(tom.getDbSystem(), jdbcResource, tomDbObj) )
      {
        // When the cache already holds this key from a plain read, an update request discards that
        // entry and the fresh copy replaces it.
        tomCacheObj = cache.get( tom, tomDbObj.getPrimKey(), isForUpdate );
        
        if( tomCacheObj != null && isForUpdate && !tomCacheObj.isForUpdate() ) 
          { tomCacheObj = null; } // Ignore object in cache
        
        if(tomCacheObj==null)
        {
          // A copy is needed because the next fetch overwrites tomDbObj.
          tomCacheObj = new PeopleResourceRefInstance( tomDbObj );

          if( isForUpdate )
            { tomCacheObj.setForUpdate(true); }
          
          tomCacheObj = cache.addOrReplace( tomCacheObj, 
                                            TomCacheBase.MODE_ADD );
        }  
        
        Assert.assertion( (tomCacheObj!=null), "cacheObject != null");
        
        if( resultList.isEmpty())
          { resultList = new ArrayList<PeopleResourceRefInstance>(); }
        
        resultList.add(tomCacheObj);
      } // end of while()
    } // end of try()
    catch( SQLException exc )
    { 
      throw new TomSQLException( exc.toString()); 
    } // end of catch()
    finally 
    { 
      // The cursor is closed whether the loop ends normally or a SQLException is converted and
      // rethrown.
      if(jdbcResource != null)
        { jdbcResource.close(); }
    } // end of finally()
    
    return resultList;    
  }
            
  /**
   * Same scan as selectCacheByPRRTID, but it matches on the owning instance OID.
   */
  final static List<PeopleResourceRefInstance> selectCacheByInstanceOID
  (TomInstanceCache<PeopleResourceRefInstance> cache, OID instanceOID, boolean isForUpdate) 
  {
    List<PeopleResourceRefInstance> resultList = Collections.emptyList(); 
    PeopleResourceRefInstance tomObj       =  null;
    int nbrObjects                         =  0; 
    
    nbrObjects = cache.size();

    for(int obj = 0; obj < nbrObjects; obj++ )
    {
      tomObj = cache.get(obj);
      
      if( !tomObj.isPersistent() /* Object has been created but not stored */  ||    
          !isForUpdate /* Request for reader: Object is in cache ==> Object is valid */ ||    
          tomObj.isForUpdate() /* Already read from DB for update */ )
      {
        if( tomObj.getInstanceOID().equals(instanceOID) )
        { 
          if(isForUpdate)
            { tomObj.setForUpdate(true); }
          
          if(resultList.isEmpty())
            { resultList = new ArrayList<PeopleResourceRefInstance>(); }
          
          resultList.add(tomObj);
        }  
      } // end of if()
    } // end of for()
    
    return resultList;    
  }  
  
  /**
   * Same fetch-and-merge loop as selectDbByPRRTID, but the cursor selects rows by instance OID.
   */
  final static List<PeopleResourceRefInstance> selectDbByInstanceOID(
                      Tom tom, 
                      OID instanceOID,
                      TomInstanceCache<PeopleResourceRefInstance> cache,
                      boolean isForUpdate) 
  {
    List<PeopleResourceRefInstance> resultList = Collections.emptyList(); 
    PeopleResourceRefInstance tomCacheObj  =  null;
    JdbcResource jdbcResource              =  null; 
    
    PeopleResourceRefInstancePrimKey pk = 
                          new PeopleResourceRefInstancePrimKey();
    PeopleResourceRefInstance tomDbObj = new PeopleResourceRefInstance( 
                                          pk, 
                                          false, 
                                          true );
    try {
      jdbcResource = DbAccPeopleResourceRefInstance.openFetchByInstanceOID(tom, instanceOID, isForUpdate);

      while( DbAccPeopleResourceRefInstance.fetch(tom.getDbSystem(), jdbcResource, tomDbObj) )
      {
        tomCacheObj = cache.get( tom, tomDbObj.getPrimKey(), isForUpdate );
        
        if( tomCacheObj != null && isForUpdate && !tomCacheObj.isForUpdate() ) 
          { tomCacheObj = null; } // Ignore object in cache
        
        if(tomCacheObj==null)
        {
          tomCacheObj = new PeopleResourceRefInstance( tomDbObj );

          if( isForUpdate )
            { tomCacheObj.setForUpdate(true); }
          
          tomCacheObj = cache.addOrReplace( tomCacheObj, 
                                            TomCacheBase.MODE_ADD );
        }  
        
        Assert.assertion( (tomCacheObj!=null), "cacheObject != null");
        
        if( resultList.isEmpty())
          { resultList = new ArrayList<PeopleResourceRefInstance>(); }
        
        resultList.add(tomCacheObj);
      } // end of while()
    } // end of try()
    catch( SQLException exc )
    { 
      throw new TomSQLException( exc.toString()); 
    } // end of catch()
    finally 
    { 
      if(jdbcResource != null)
        { jdbcResource.close(); }
    } // end of finally()
    
    return resultList;    
  }
  
  /**
   * Removes every cached object of the given instance and returns how many were removed. Keys are
   * gathered in a first pass and deleted in a second, so removals do not alter the index range
   * being walked by cache.get(obj).
   */
  final static int deleteCacheByInstanceOID (
                              TomInstanceCache<PeopleResourceRefInstance> cache, 
                              OID instanceOID )
  {
    List<PeopleResourceRefInstancePrimKey> resultList = 
                                                new ArrayList<PeopleResourceRefInstancePrimKey>(); 
    PeopleResourceRefInstance tomObj = null;
    PeopleResourceRefInstancePrimKey pkObj = null;
    int nbrObjects = 0;
    
    nbrObjects = cache.size();

    for(int obj = 0; obj < nbrObjects; obj++ )
    {
      tomObj = cache.get(obj);

      if( tomObj.getInstanceOID().equals(instanceOID) )
        { resultList.add(tomObj._pk); }
    } // end of for

    nbrObjects = resultList.size();
    for(int i = 0; i < nbrObjects; i++ )
    { 
      pkObj = resultList.get(i);

      cache.delete( pkObj );
    }

    return nbrObjects;
  }

  /**
   * The cache entries are always removed. For persistent data the returned count is the database
   * delete count, which replaces the cache count. Unlike delete, this path does not call
   * notifyUncommittedUpdates.
   */
  final static int deleteByInstanceOID ( Tom tom, 
                                         OID instanceOID, 
                                         TomInstanceCache<PeopleResourceRefInstance> cache, 
                                         boolean bPersistent )
  {
    Assert.precondition((instanceOID!=null), "parameter(s) must not be null! ");

    if (TraceLog.isTracing == true )
    {
      TraceLog.entry( String.valueOf (instanceOID) );
    }
    int nbrDeletedRows = 0; 

    nbrDeletedRows = deleteCacheByInstanceOID (cache, instanceOID ); 

    if( bPersistent )
    {
      try
      {
        nbrDeletedRows = DbAccPeopleResourceRefInstance.deleteDbByInstanceOID(tom, instanceOID);
      }
      catch( SQLException sqle ) 
      { 
        throw new TomSQLException(sqle); 
      }
    }
    if (TraceLog.isTracing == true )
    {
      TraceLog.exit( String.valueOf (nbrDeletedRows) );
    }

    return nbrDeletedRows;
  }

  /**
   * Two-pass cache removal like deleteCacheByInstanceOID, matched on the containment context OID
   * instead.
   */
  final static int deleteCacheByContainmentContextID (
                       TomInstanceCache<PeopleResourceRefInstance> cache, 
                           OID containmentContextID )
  {
    List<PeopleResourceRefInstancePrimKey> resultList = 
      new ArrayList<PeopleResourceRefInstancePrimKey>(); 
    PeopleResourceRefInstance tomObj = null;
    PeopleResourceRefInstancePrimKey pkObj = null;
    int nbrObjects = 0;

    nbrObjects = cache.size();

    for(int obj = 0; obj < nbrObjects; obj++ )
    {
      tomObj = cache.get(obj);

      if( tomObj.getContainmentContextID().equals(containmentContextID) )
        { resultList.add(tomObj._pk); }
    } // end of for

    nbrObjects = resultList.size();
    for(int i = 0; i < nbrObjects; i++ )
    { 
      pkObj = resultList.get(i);

      cache.delete( pkObj );
    }

    return nbrObjects;
  }

  /**
   * Mirrors deleteByInstanceOID for the containment context: the cache is always cleared, and the
   * database count replaces the cache count when the data is persistent.
   */
  final static int deleteByContainmentContextID ( Tom tom, 
    OID containmentContextID, 
    TomInstanceCache<PeopleResourceRefInstance> cache, 
    boolean bPersistent )
  {
    Assert.precondition((containmentContextID!=null), "parameter(s) must not be null! ");

    if (TraceLog.isTracing == true )
    {
      TraceLog.entry( String.valueOf(containmentContextID) );
    }
    int nbrDeletedRows = 0; 

    nbrDeletedRows = deleteCacheByContainmentContextID (cache, containmentContextID ); 

    if( bPersistent )
    {
      try
      {
        nbrDeletedRows = DbAccPeopleResourceRefInstance.deleteDbByContainmentContextID(
          tom, containmentContextID);
      }
      catch( SQLException sqle ) 
      { 
        throw new TomSQLException(sqle); 
      }
    }
    if (TraceLog.isTracing == true )
    {
      TraceLog.exit( String.valueOf(nbrDeletedRows) );
    }

    return nbrDeletedRows;
  }

  /**************************************************************************
   * START DATA ACCESS 
   **************************************************************************
   */

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    // Statement creation and parameter binding are delegated, so the column order stays defined in
    // DbAccPeopleResourceRefInstance.
    return DbAccPeopleResourceRefInstance.newInsertStatement( dbCtx );
  }

  final void setParametersForInsertStmt(  Tom tom,
                                          TomPreparedStatement pstmt )
    throws SQLException
  {
    Assert.assertion( (tom!=null) && (pstmt!=null), 
                      "tom != null && pstmt != null");

    DbAccPeopleResourceRefInstance.setParametersForInsertStmt(  tom, 
                                                                this, 
                                                                pstmt );    
  }

  /**
   * Writes this object as a new row with its own statement and marks the context as holding
   * uncommitted updates. On Oracle systems without batch update support, the LOB columns are
   * written in a separate step after the insert, so the row must already exist.
   */
  final void insertDb(DatabaseContext dbCtx)
    throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

    DbAccPeopleResourceRefInstance.setParametersForInsertStmt(  dbCtx, 
                                                                this, 
                                                                pstmtInsert );

    pstmtInsert.executeUpdate(true);

    // Notify that updates not yet been synced to db
    dbCtx.notifyUncommittedUpdates();

    if( dbCtx.getDbSystem().isOracle() &&
        !dbCtx.getDbSystem().supportsBatchUpdates() )
    {  
      updateLobs4Oracle(dbCtx); 
    }

  } 
  
  final TomPreparedStatement newUpdateStatement( Tom tom )
    throws SQLException
  {
    return DbAccPeopleResourceRefInstance.newUpdateStatement(tom);
  }
  
  final void setParametersForUpdateStmt(  Tom tom,
                                          TomPreparedStatement pstmt)
    throws SQLException
  {
    DbAccPeopleResourceRefInstance.setParametersForUpdateStmt(  tom, 
                                                                this, 
                                                                pstmt );  
  }

  /**
   * Checks the stored row against this object's key and current version id, and returns the result
   * of that check. The forUpdate flag is passed through as well.
   */
  final boolean verifyVersionAndLock( DatabaseContext dbCtx,
                                      boolean forUpdate )
    throws SQLException
  {
    return DbAccPeopleResourceRefInstance.verifyVersionAndLock( dbCtx, 
                                                                _pk, 
                                                                getVersionId(), 
                                                                forUpdate );
  }
  
  /**
   * Must only be called for Oracle; the assertion stops other database systems.
   */
  final void updateLobs4Oracle( DatabaseContext dbCtx ) 
    throws SQLException
  {
    // make sure this is Oracle db
    Assert.assertion(dbCtx.getDbSystem().isOracle(), 
                     "dbCtx.getDbSystem().isOracle()");
    
    DbAccPeopleResourceRefInstance.updateLobs4Oracle( dbCtx, this );
  }

  /**************************************************************************
   * END DATA ACCESS 
   **************************************************************************
   */    

  public PRRIID getPRRIID()
  { 
    return _pk._idPRRIID; 
  }

  public PRRTID getPRRTID()
  { 
    return _idPRRTID; 
  }

  public OID getInstanceOID()
  { 
    return _idInstanceOID; 
  }  

  public Serializable getParameterValues()
  {
    // Rebuilds the object from the stored bytes when needed and keeps the result in the field, so
    // later calls reuse it instead of deserializing again.
    _objParameterValues = (Serializable) 
                                  TomObjectBase.deserializedObject(
                                  _objParameterValues,
                                  _objParameterValuesByArr );

    return _objParameterValues;
  }  

  public OID getContainmentContextID()
  { 
    return _idContainmentContextID; 
  }  

  short getVersionId() 
  { 
    return _sVersionId; 
  }

  /**
   * PRRTID, instanceOID and containmentContextID are mandatory: null is rejected with
   * TomFieldNullException, and each setter reports its own field index (0, 1 or 2) to
   * writeAccessMandatoryField.
   */
  public final void setPRRTID(PRRTID PRRTID)
  { 
    if(PRRTID==null) 
      { throw new TomFieldNullException(getClassName() + ".PRRTID"); }

    writeAccessMandatoryField(0);

    _idPRRTID = PRRTID; 
  }

  public final void setInstanceOID(OID instanceOID)
  { 
    if(instanceOID==null) 
      { throw new TomFieldNullException(getClassName() + ".instanceOID"); }

    writeAccessMandatoryField(1);

    _idInstanceOID = instanceOID; 
  }  

  public final void setParameterValues(Serializable parameterValues)
  {
    writeAccess();

    // The byte form is cleared so that stale bytes no longer stand for the new value.
    _objParameterValues = parameterValues; 
    _objParameterValuesByArr = null;
  }

  /**
   * Like setParameterValues, but the byte form is produced at once from the new object.
   */
  public final void setParameterValuesSerialized(Serializable parameterValues)
  {
    writeAccess();

    _objParameterValues = parameterValues; 
    _objParameterValuesByArr = null;
    _objParameterValuesByArr = TomObjectBase.serializedObject(
                                          _objParameterValues, 
                                          _objParameterValuesByArr, 
                                          true );
  }  

  public final void setContainmentContextID(OID containmentContextID)
  { 
    if(containmentContextID==null) 
      { throw new TomFieldNullException(getClassName() + ".containmentContextID"); }

    writeAccessMandatoryField(2);

    _idContainmentContextID = containmentContextID; 
  }  

  final void setVersionId(short versionId) 
  { 
    writeAccess(); 
    
    _sVersionId = versionId; 
  }

  final TomObjectPkBase getPrimKey()
  { 
    return _pk; 
  }

  /**
   * No unique secondary keys exist for this type, so an empty array is returned.
   */
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  { 
    return new SecondaryKey[0];
  }

  /**
   * Prepares the object for the cache shared between transactions. Depending on the flags it drops
   * the byte form, the live object, or both, and then resets the cached relations, which for this
   * type does nothing.
   */
  final void beforeAddToInterTransactionCache(  boolean bCopySerializableToBytes,
                                                boolean bCopyBytesToSerializable )
  {  
    // serializable objects ==> byte array
    if(bCopySerializableToBytes)
      { 
        resetByteArray(); 
      }

    // byte array ==> serializable objects
    if(bCopyBytesToSerializable)
      { 
        resetSerializable(); 
      }

    // Reset reference objects
    resetCachedRelations();
  }

  private final void resetByteArray()
  { 
    // The bytes are dropped only while a live object exists, so the value is never lost
    // completely.
    if(_objParameterValues!=null)
    { _objParameterValuesByArr = null;  }    
  }

  /**
   * Only the live object is cleared; the byte form stays and getParameterValues can rebuild the
   * object from it.
   */
  private final void resetSerializable()
  { 
    // delete all serializable objects

    _objParameterValues = null; 
  }  

  /**
   * Returns true when there is no live object, or when serializing the live object again gives
   * exactly the stored bytes. It returns false when the object has changed since it was
   * serialized, or when it was never serialized, because then the stored bytes are null.
   */
  final boolean compareSerializable()
  {
    boolean bResult = true;

    // compare serializable objects
    byte[] b = null;

    if( bResult && 
         _objParameterValues != null )
    {
      b = TomObjectBase.serializedObject(  _objParameterValues, 
                                           null, 
                                           true );
      bResult = Arrays.equals(b, _objParameterValuesByArr);
    }


    return bResult;
  }

  private final void resetCachedRelations()
  {   
  }

  final boolean isTemplate()
  { 
    return false; 
  }

  /**
   * The base class copies its own state first. The fields are then copied by reference, so the
   * copy shares the parameter object and its byte array with the source.
   */
  final void copyDataMember( TomObjectBase t )
  {
    super.copyDataMember(t);

    PeopleResourceRefInstance o = (PeopleResourceRefInstance) t;

    this._idPRRTID = o._idPRRTID;
    this._idInstanceOID = o._idInstanceOID;

    this._objParameterValues = o._objParameterValues;
    this._objParameterValuesByArr = o._objParameterValuesByArr;

    this._idContainmentContextID = o._idContainmentContextID;
    this._sVersionId = o._sVersionId;
  }



  /**************************************************************************
   * START TRACE FUNCTIONS 
   **************************************************************************
   */    

  final static String[] aStrColumnNames =
  {
    "PRRTID",
    "instanceOID",
    "parameterValues",
    "containmentContextID",
    "versionId",
  };

  /**
   * Column names line up with the indexes of getColumnValues.
   */
  public final String[] getColumnNames()
  { 
    return aStrColumnNames; 
  }

  /**
   * Builds trace strings. For example, a 40-byte serialized value shows as "(ObjectType) Length:
   * 40", while an object without bytes shows only "(Object not serialized)" and is not serialized
   * for the trace.
   */
  public final String[] getColumnValues()
  {
    String[] r = new String[5];

    r[0] =  String.valueOf(_idPRRTID);
    r[1] =  String.valueOf(_idInstanceOID);

    if(_objParameterValues ==null &&  
       _objParameterValuesByArr ==null)
    {
      r[2] =  "null";
    }
    else if( _objParameterValuesByArr ==null)
    {
      r[2] =  "(Object not serialized)";
    }
    else
    {
      r[2] =  "(ObjectType) Length: " + _objParameterValuesByArr.length;
    }

    r[3] =  String.valueOf(_idContainmentContextID);
    r[4] =  String.valueOf(_sVersionId);

    return r;
  }

  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }

  /**
   * Returns the bit mask with all mandatory fields set.
   */
  protected final long getAllMandatoryFieldsSetMask()
  {
    // 7 has the low three bits set, one for each mandatory field index 0 to 2 used by the three
    // mandatory setters.
    return 7L;
  }

  /**************************************************************************
   * END TRACE FUNCTIONS 
   **************************************************************************
   */
  /**************************************************************************
   * Instance variables
   **************************************************************************
   */
  
  PeopleResourceRefInstancePrimKey _pk;

  private static final long serialVersionUID = 1;  

  /**
   * Data fields; they are package-visible so that DbAccPeopleResourceRefInstance and the copy code
   * can read and write them directly.
   */
  PRRTID _idPRRTID;
  OID _idInstanceOID;
  /**
   * The parameter values are held in two forms: the live object and its serialized bytes. Either
   * form may be null while the other one holds the value.
   */
  Serializable _objParameterValues;
  byte[] _objParameterValuesByArr;
  OID _idContainmentContextID;
  /**
   * The version id is sent with verifyVersionAndLock to check the stored row.
   */
  short _sVersionId = 0;
}
