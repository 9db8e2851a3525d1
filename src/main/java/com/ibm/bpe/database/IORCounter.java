package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** The class that represents the IORCounter business object.
 */
public class IORCounter
  extends                 TomInstanceBase
  implements              Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
  ////////////////////////////////// PUBLIC CONSTANTS ////////////////////////////////////

  static final int              MAX_LENGTH_COUNTER       = 3900;
  
  //////////////////////// INSTANCE MANAGEMENT ///////////////////////////////
  
  /** Constructs an IORCounter object.
   */
  IORCounter (IORCounterPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super (isNewCreated, isPersistent);
    _pk               = pk;
  }
  
  
  /** Constructs an IORCounter object by copy.
   */
  public IORCounter (IORCounter o)
  {
    super   (o);
    // The key is copied so the two objects do not share one key instance.
    _pk                     = new IORCounterPrimKey(o._pk);
    // Copies PIID, Counter and versionId after the key so the copy is complete before use.
    copyDataMember (o);
  }
  
  
  // 1) PredefinedQueryTable Interface

  /** IORCounter objects are never referenced by a predefined query table.
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
     return false;
  }
  
    
  /**
   * Locks the row for this gateway key with a no-op update and returns the number of rows touched,
   * 0 if no row matched; for a non-persistent key the database is not touched and 0 is returned.
   */
  public final static int getXLockOnDb (Tom tom, AIID GatewayAIID)
  {
    int updatedRows = 0;
    
    if ( GatewayAIID.isPersistent() )
    {
      IORCounterPrimKey pk = new IORCounterPrimKey (GatewayAIID);
      try
      {
        updatedRows = DbAccIORCounter.doDummyUpdate (tom, pk);
      }
      catch (SQLException exc)
      {
        throw new TomSQLException (exc.toString());        
      }        
    }
    return updatedRows;
  }

  public static IORCounter get (Tom tom, AIID GatewayAIID, boolean forUpdate)    
  {
    // GatewayAIID must not be null
    Assert.precondition (GatewayAIID != null, "(GatewayAIID != null)" );
    return get (tom, GatewayAIID, GatewayAIID.isPersistent(), tom._instanceCaches._iORCounterCache, forUpdate);
  }
  
  
  /** This method is intended for INTERNAL usage only !
   *  cache may differ from tom._instanceCaches._iORCounterCache !
   */
  static final IORCounter get (Tom tom, AIID GatewayAIID, boolean bPersistent, TomInstanceCache<IORCounter> cache, boolean forUpdate)
  {
    IORCounterPrimKey pk = new IORCounterPrimKey (GatewayAIID);
    IORCounter        tomObject = cache.get (tom, pk, forUpdate);
    // A cached object is returned as-is unless a persistent lookup wants a row lock the cached
    // copy does not yet hold; then the row is re-read with forUpdate so the database lock is
    // actually taken.
    if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()) )
      return tomObject;
    if (bPersistent)
    {
      // create tomObject here !
      tomObject = new IORCounter (pk,false, true);             // in any case : tomObject has status 'isPersistent'
      try
      {
        // A false result means no row exists for the key; null is returned and nothing is added to
        // the cache.
        if ( ! DbAccIORCounter.select (tom, pk, /* in,out */ tomObject, forUpdate))
        {
          return null;
        }
        else
        {
          // set forUpdate
          if (forUpdate)
            tomObject.setForUpdate (true);
          // The cache may keep or swap in another instance for this key, so the returned object,
          // not the local one, must be used from here on.
          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          return tomObject;
        }
      }
      catch (SQLException exc)
      {
        throw new TomSQLException (exc.toString());        
      }        
    }
    else
    {
      // A non-persistent key is never looked up in the database, so a cache miss means the object
      // does not exist.
      return null;
    }
  }
  
  /**
   * Internal delete method that ALSO deletes objects from table if isPersistent AND !newlyCreated. 
   */
  static final int delete (Tom tom, AIID GatewayAIID, TomInstanceCache<IORCounter> tomCache, boolean isPersistent)
  {
    Assert.precondition (GatewayAIID != null,  "parameter(s) must not be null!");
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(GatewayAIID));

    IORCounterPrimKey pk  = new IORCounterPrimKey (GatewayAIID);
    IORCounter tomObject  = tomCache.get (tom, pk, false);
    int rowsDeleted       = 0;
    boolean doDeleteInDb  = true; // assume 'claimed' object to be null

    if (tomObject != null)
    {                             // remove from cache in any case !
      // The cache entry is dropped even when the object is newly created, so a later get cannot
      // find it again.
      if ( tomCache.delete(pk) != null ) 
        // removed exactly 1 entry from cache ? 
        rowsDeleted = 1; 		        // release of 'claimed' object !
      // An object created in this transaction has no row yet, so deleting in the database would be
      // pointless.
      if (tomObject.isNewCreated())
        doDeleteInDb = false;
    } 
    
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        // When the database delete runs, its row count replaces the cache count; a cached object
        // whose row is already gone therefore yields 0.
        rowsDeleted = DbAccIORCounter.delete (tom, pk);
        // Other Toms are only notified when a row was actually removed.
        if (rowsDeleted > 0) 
          tom.notifyUncommittedUpdates();
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }

  
  
  /**
   * Keys are collected first and deleted in a second pass so the cache is not changed while it is
   * being indexed by position. Returns the number of entries removed.
   */
  static final int deleteCacheByPIID (TomInstanceCache<IORCounter> tomCache, PIID PIID)
  {
	  List<IORCounterPrimKey> resultPks = new ArrayList<IORCounterPrimKey>();
	  IORCounter tomObj;
	  
	  int size = tomCache.size();
	  // Iterate through cache to find out corresponding IORCounterPrimKeys.
	  for (int i = 0; i < size; i++)
	  {
	    tomObj = tomCache.get(i);
	    // Every cached object is assumed to have PIID set; a null PIID here would throw.
	    if (tomObj.getPIID().equals(PIID))
	    {
	      resultPks.add(tomObj._pk);
	    }
	  }
	  size = resultPks.size();
	  // delete all of the instances from the cache.
	  for (int i = 0; i < size; i++)
	  {
	    tomCache.delete(resultPks.get(i));
	  }
	  
	  return size;
  }
  
  /** Internal delete method that removes matching objects from the cache and ALSO deletes them from table if isPersistent. 
   */
  static final int deleteByPIID (Tom tom, PIID PIID, TomInstanceCache<IORCounter> tomCache, boolean isPersistent)
  {
    Assert.precondition (PIID != null,  "parameter(s) must not be null! ");
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(PIID));

    int rowsDeleted = 0;
    
    // The cache is always cleared first; for persistent data this count is then replaced by the
    // database row count.
    rowsDeleted = deleteCacheByPIID (tomCache, PIID);     
    
    if (isPersistent)
    {      
      try
      {
    	  rowsDeleted = DbAccIORCounter.deleteDbByPIID (tom, PIID);
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }


  /************************************************************************************/
  /*                              PROTECTED AREA                                      */
  /************************************************************************************/ 

  //////////////////////// interface DBAC ///////////////////////////////
  
  
  final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx)
    throws SQLException
  {
    return DbAccIORCounter.newInsertStatement (dbCtx);              
	}
  
  final void setParametersForInsertStmt (Tom tom, TomPreparedStatement pstmt)
    throws SQLException
	{
    Assert.assertion    (tom != null && pstmt != null, "tom != null && pstmt != null");
		DbAccIORCounter.setParametersForInsertStmt (tom, this, pstmt);
	}

  final void insertDb (DatabaseContext dbCtx)
    throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement (dbCtx);
    DbAccIORCounter.setParametersForInsertStmt (dbCtx, this, pstmtInsert);
    // Other Toms are notified only after the insert has been executed.
    pstmtInsert.executeUpdate (true);        
    dbCtx.notifyUncommittedUpdates();                     // notify other interested Toms !
    // On Oracle without batch updates, LOB columns are written in a separate step after the row
    // exists.
    if  ( dbCtx.getDbSystem().isOracle() && // Oracle and 
          !dbCtx.getDbSystem().supportsBatchUpdates() ) {  // no batch updates -> has to update lobs separated !
      updateLobs4Oracle(dbCtx);
    }
  }


  final TomPreparedStatement newUpdateStatement (Tom tom)
    throws SQLException
	{
	  return DbAccIORCounter.newUpdateStatement (tom);
	}  
  
  final void setParametersForUpdateStmt (Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    DbAccIORCounter.setParametersForUpdateStmt (tom, this, pstmt);
  }
  
  final boolean verifyVersionAndLock (DatabaseContext dbCtx, boolean forUpdate)
    throws SQLException
  {
    // Passes the version this object was read with so the database can detect a concurrent change
    // to the row.
    return DbAccIORCounter.verifyVersionAndLock (dbCtx, _pk, getVersionId(), forUpdate);
  }
  
  final void updateLobs4Oracle (DatabaseContext dbCtx)
    throws SQLException
  {
    Assert.assertion    (dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccIORCounter.updateLobs4Oracle (dbCtx, this);
  }
 
  /////////////////////////////// BASIC GETTER/SETTER OPERATIONS //////////////////////////
 
 
  public AIID getGatewayAIID  ()
  {
    return _pk._idGatewayAIID;
  }
  
 /** Get attribute PIID.
  * @return value of PIID without read lock (!)
  */
 public  PIID getPIID         ()
 {
   return  _idPIID;
 }
  
 /** Get attribute Counter.
  * @return value of Counter without read lock (!)
  */
 public  String getCounter      ()
 {
   return  _strCounter;
 }
 
 short getVersionId()
 {
   return _sVersionId;
 }
 
  
 /////////////////////////////// BASIC SETTER OPERATIONS //////////////////////////

     /** Set mandatory attribute PIID.
 * @param PIID value for attribute PIID.
 */
public final void setPIID (PIID PIID)
{
  if (PIID == null)
    throw new TomFieldNullException (getClassName()+".PIID");
  // Marks PIID as written for the mandatory-field check; the null check comes first so a rejected
  // value is never marked.
  writeAccessMandatoryField (__idxMandatory_PIID);

  _idPIID = PIID;
}
    
 /** Access to attribute Counter.
 * @exception InvalidLengthException
 * @param Counter new value for the attribute.
 */
public final void setCounter (String Counter) throws InvalidLengthException
{
  if (Counter == null)
    throw new TomFieldNullException (getClassName()+".Counter");
  writeAccessMandatoryField (__idxMandatory_Counter);
  // Counter is limited to MAX_LENGTH_COUNTER (3900) characters; longer values are rejected before
  // the field changes, so the old value stays.
  if (Counter.length() > IORCounter.MAX_LENGTH_COUNTER)
    throw new InvalidLengthException (new Object[]{Counter, new Integer(IORCounter.MAX_LENGTH_COUNTER), new Integer(Counter.length()) } );

  _strCounter = Counter;
}

final void setVersionId (short versionId)
{
  // Unlike the mandatory setters, this only records a write access and does not count toward the
  // mandatory mask.
  writeAccess();
  _sVersionId = versionId;
}
    
  /////////////////////////////// Implementation of TomObject ABSTRACTS //////////////////
  
  final TomObjectPkBase getPrimKey()
  {
      return _pk;
  }
  
  /** Returns an array of SecondaryKey Objects.
   *  IORCounter has no unique secondary keys, so the array is empty.
   */
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
      return new SecondaryKey[0];
  }
  
  final void beforeAddToInterTransactionCache (boolean resetByteArray, boolean resetSerializable)
  {
    if (resetByteArray)    resetByteArray();
    if (resetSerializable) resetSerializable();
    resetCachedRelations();
  }

  ////////////////////////////////// INTERNAL FUNCTIONS /////////////////////////////////////
    
  
  private final void resetByteArray ()
  {
    // dummy
  }
  
  private final void resetSerializable ()
  {
    // dummy
  }
    
  final boolean compareSerializable ()
  {
    return true;
  }
  
  private final void resetCachedRelations ()
  {
    // dummy
  }
  
  final boolean isTemplate () 
  {
    return false;
  }
  


  /* (non-Javadoc)
  * @see com.ibm.bpe.database.TomObjectBase#copyDataMember(com.ibm.bpe.database.TomObjectBase)
  */
  final void copyDataMember (TomObjectBase t)
  {
    super.copyDataMember (t);
    // Callers must pass an IORCounter; any other type throws ClassCastException.
    IORCounter o                 = (IORCounter)t;
    _idPIID                      = o._idPIID;
    _strCounter                  = o._strCounter;
    _sVersionId                  = o._sVersionId;
  }

  
  
  /** @exclude
   */
  public final String[] getColumnNames         ()          
  {
    return          aStrColumnNames;
  }
  
      
  
  /** @exclude
   */
  public final String[] getColumnValues        ()          
  {
    // Values line up by position with aStrColumnNames: PIID, Counter, versionId. A null field
    // becomes the text "null".
    final String[] r = new String[3];
    r[0] = String.valueOf (_idPIID);
    r[1] = String.valueOf (_strCounter);
    r[2] = String.valueOf (_sVersionId);

    return r;
  }
  
        
  /** @exclude
   */
  public final String[] getPkColumnNames         ()          
  {
    return        _pk.getColumnNames();
  } 
  
         
  /** @exclude
   */
  public final String[] getPkColumnValues        ()          
  {
    return        _pk.getColumnValues();
  }                
  
  /** Bit mask with one bit set for each mandatory field (PIID, Counter).
   */
  protected final long getAllMandatoryFieldsSetMask ()
  {
    // Bits 0 and 1 match __idxMandatory_PIID and __idxMandatory_Counter, so 1 | 2 = 3 means both
    // mandatory fields are set.
    return 3L;
  }
  
  ////////////////////////////////// INSTANCE VARIABLES /////////////////////////////////////
  
  static final String [] aStrColumnNames       = {
                                     "PIID", "Counter"
                                    , "versionId", 
                                   };

  
  //         mandatory fields
  private static final int          __idxMandatory_PIID  = 0;
  private static final int          __idxMandatory_Counter  = 1;

  IORCounterPrimKey              _pk;  

  
  // ===============================================================================================
  //                  PERSISTENT DATA MEMBERS
  // ===============================================================================================
  
  private static final long serialVersionUID = 1L;

  PIID           _idPIID;                 //         mandatory field
  String         _strCounter;                 //         mandatory field
  /**
   * Version 0 is the starting value before any row version is read or set.
   */
  short          _sVersionId                = 0;

} /* end of java file */
