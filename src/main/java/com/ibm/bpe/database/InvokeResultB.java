package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  Java Class Encapsulating TOM Persistent BASE_CLAZZ InvokeResultB.
 *  The Object can be persistently stored in and loaded from a RDMS. 
 */



public class InvokeResultB extends
  TomInstanceBase
  implements
    Serializable
{
    /* ------------------------------------------------------------------ */
    /*                        C o n s t a n t s                           */
    /* ------------------------------------------------------------------ */

    public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
  

    /**  INVOKE_TO_CALL */
    public static final int STATE_INVOKE_TO_CALL = 0;

    /**  INVOKE_ONGOING */
    public static final int STATE_INVOKE_ONGOING = 1;

    /**  INVOKE_TO_SKIP */
    public static final int STATE_INVOKE_TO_SKIP = 2;


    /* ------------------------------------------------------------------ */
    /*                     C o n s t r u c t o r s                        */
    /* ------------------------------------------------------------------ */


    /**
       Standard constructor.
     */
    InvokeResultB(InvokeResultBPrimKey pk, boolean isNewCreated, boolean isPersistent)
    {
      super(isNewCreated, isPersistent);

      _pk = pk;
    }


    /**
       Copy constructor.
     */
    public InvokeResultB(InvokeResultB o)
    {
      super(o);
      // The key gets its own copy so the two objects do not share a key instance.
      _pk = new InvokeResultBPrimKey(o._pk);
      copyDataMember(o);
    }

    public boolean isReferencedByPredefinedQueryTable()
    {
      return false;
    }

    /* ------------------------------------------------------------------ */
    /*             S e a r c h   s t a t i c,   I n t e r f a c e        */
    /* ------------------------------------------------------------------ */


    /**
     *  Get an exclusive database lock on a database table row identified by primary key.
     */
    public static final int getXLockOnDb(
      Tom      tom,
      PIID  idPIID,
      ATID     idATID
    )
    {
      int updatedRows = 0;

      // Transient ids have no row to lock, so the result stays 0 and no statement runs.
      if ((idPIID.isPersistent()) && (idATID.isPersistent()))
      {
        InvokeResultBPrimKey pk = new InvokeResultBPrimKey(idPIID, idATID);
        try
        {
          // The dummy update takes the row lock; the returned count is 1 when the row exists and 0
          // when it does not.
          updatedRows = DbAccInvokeResultB.doDummyUpdate(tom, pk);
        }
        catch (SQLException exc)
        {
          throw new TomSQLException(exc.toString());
        }
      }

      return updatedRows;
    }

    /**
     *  Get the InvokeResultB identified by the primary key.
     */
    public static InvokeResultB get(
      Tom      tom,
      PIID       idPIID,
      ATID       idATID,
      boolean    forUpdate)
    {
      Assert.precondition((idPIID != null) && (idATID != null), "(PIID != null) && (ATID != null)");

      return get(tom, idPIID, idATID, idATID.isPersistent(), tom._instanceCaches._invokeResultBCache, forUpdate);
    }


    /**
     *  Get the InvokeResultB identified by the primary key.
     */
    static final InvokeResultB get(
      Tom          tom,
      PIID       idPIID,
      ATID       idATID,
      boolean                     bPersistent,
      TomInstanceCache<InvokeResultB> cache,
      boolean                     forUpdate)
    {

      boolean                 result = true;
      InvokeResultBPrimKey pk = new InvokeResultBPrimKey(idPIID, idATID);

      // Look into cache first
      //
      InvokeResultB tomObject = cache.get(tom, pk, forUpdate);

      // A cached object is reused unless a persistent lookup asks for update and the cached copy
      // was not loaded with a lock; in that case the row is read again with the lock. Transient
      // objects are never read from the database.
      if ((tomObject != null) && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
      {
        /* Object is in cache using the right lock option !  */
      }
      else
      {
        if (bPersistent)
          {
            tomObject = new InvokeResultB(pk, false, true);

            try
            {
              result = DbAccInvokeResultB.select(tom, pk, tomObject, forUpdate);

              if (!result)
              {
                // No row for the key: the caller gets null and nothing is added to the cache.
                tomObject = null;
              }
              else
              {
                if (forUpdate)
                  tomObject.setForUpdate(true);

                // The object handed back by the cache replaces the fresh one, so callers always
                // get the cached instance for this key.
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
              }
            }
            catch (SQLException exc)
            {
              throw new TomSQLException(exc.toString());
            }
          }
        else
          tomObject = null;

      }

      return tomObject;
    }


    /**
     *  Delete the InvokeResultB identified by the primary key. This
     *  function deletes the instance from the Cache and from the database.
     */
    static final int delete(
      Tom                          tom,
      PIID                      idPIID,
      ATID                      idATID,
      TomInstanceCache<InvokeResultB> tomCache,
      boolean                     isPersistent
      )
    {
      Assert.precondition(idPIID != null && idATID != null, "parameter(s) must not be null!");
      if (TraceLog.isTracing) TraceLog.entry(String.valueOf(idPIID) + ", " + String.valueOf(idATID));

      InvokeResultBPrimKey primKey = new InvokeResultBPrimKey( idPIID,  idATID );
      InvokeResultB tomObject = tomCache.get(tom, primKey, false);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      if (tomObject != null)
      {
        if (tomCache.delete(primKey)  != null)
          rowsDeleted = 1;

        // An object created in this transaction has not been inserted yet, so dropping it from the
        // cache is enough.
        if (tomObject.isNewCreated())
          doDeleteInDb = false;
      }

      if (doDeleteInDb && isPersistent)
      {
        /* Delete from physical database */

        try
        {
          // The database count overrides the cache count, so a row deleted from both is counted
          // once.
          rowsDeleted = DbAccInvokeResultB.delete(tom, primKey);

          // Only a real row removal marks the transaction as holding uncommitted work.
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
     *  Delete all InvokeResultB identified by the defined PIID from the Cache.
     */
    static final int deleteCacheByPIID(TomInstanceCache<InvokeResultB>  tomCache, PIID idPIID)
    {
      List<InvokeResultBPrimKey>  resultPks  = new ArrayList<InvokeResultBPrimKey>();
      int size  = tomCache.size();
      // Keys are collected first and deleted afterwards so the cache is not changed while it is
      // being indexed.
      for(int i = 0; i < size; ++i)
        {
          InvokeResultB tomObj = tomCache.get(i);
          if(tomObj.getPIID().equals(idPIID))
            {
                resultPks.add(tomObj._pk);
            }
        }
      size  = resultPks.size();
      for(int i = 0; i < size; ++i)
        {
          tomCache.delete(resultPks.get(i));
        }
      // The count is of cache entries removed, not database rows.
      return size;
    }

    /**
     *  Delete all InvokeResultB identified by the defined PIID from the Cache
     *  and, if persistent, from the database.
     */
    static final int deleteByPIID(
      Tom                            tom,
      PIID                        idPIID,
      TomInstanceCache<InvokeResultB> tomCache,
      boolean                     isPersistent
      )
    {
     
      Assert.precondition(idPIID != null, "parameter(s) must not be null! ");
      if (TraceLog.isTracing) TraceLog.entry(String.valueOf(idPIID));

      int rowsDeleted = 0;

      rowsDeleted =  deleteCacheByPIID(tomCache, idPIID);
      if (isPersistent)
      {

        try
          {
            // For persistent ids the database count replaces the cache count as the result.
            rowsDeleted = DbAccInvokeResultB.deleteDbByPIID(tom, idPIID);
          }
        catch (SQLException sqle)
          {
            throw new TomSQLException(sqle);
          }
      }      
      
      if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
      return rowsDeleted;
    }



    /* ------------------------------------------------------------------ */
    /*                I n s t a n c e  I n t e r f a c e                  */
    /* ------------------------------------------------------------------ */


    /**
     *  Create the statement for inserting this instance to the database.
     */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
      return DbAccInvokeResultB.newInsertStatement(dbCtx);
    }

    /**
     *  Set the parameters for inserting this instance to the database.
     */
    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
    {
      Assert.assertion((tom != null) && (pstmt != null), "tom != null && pstmt != null");

      DbAccInvokeResultB.setParametersForInsertStmt(tom, this, pstmt);
    }


    /**
     *  Insert this instance to the database.
     */
    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {
      TomPreparedStatement pstmtInsert;
      pstmtInsert = newInsertStatement(dbCtx);

      DbAccInvokeResultB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();

      // When Oracle cannot batch updates, the LOB column is written in a second step after the
      // insert.
      if ( dbCtx.getDbSystem().isOracle() &&
          !dbCtx.getDbSystem().supportsBatchUpdates())
        updateLobs4Oracle(dbCtx);
    } 


    final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
    {
      return DbAccInvokeResultB.newUpdateStatement(tom);
    }

    final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
    {
      DbAccInvokeResultB.setParametersForUpdateStmt(tom, this, pstmt);
    }

    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
    {
      return DbAccInvokeResultB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
    }

    final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
    {
      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");

      DbAccInvokeResultB.updateLobs4Oracle(dbCtx, this);
    }


    /* ------------------------------------------------------------------ */
    /*                        P u b l i c   A P I                         */
    /* ------------------------------------------------------------------ */

    /**  process instance id  */
    public  PIID getPIID()
      { 
        return _pk._idPIID; 
      }
    

    /**  activity template id  */
    public  ATID getATID() 
      { 
        return _pk._idATID; 
      }
    

    /**  execution state  */
    public int  getSTATE()
      { 
        return _enSTATE; 
      }
    
    public static int getSTATEDefault()
    {
      return 0;
    }
    
    public final String getSTATEAsString()
    {
        return getSTATEAsString(_enSTATE);
    }
    
    public static final String getSTATEAsString(int value)
    {
        switch(value)
        {
            case 0: return "STATE_INVOKE_TO_CALL";
            case 1: return "STATE_INVOKE_ONGOING";
            case 2: return "STATE_INVOKE_TO_SKIP";
            // Unknown state values map to an empty string rather than throwing.
            default: return "";
        }
    }
    
    /**
     * Get the INVOKE_RESULT field represented by the instance variable 
     * _objInvokeResult.
     */
    public Serializable getInvokeResult()
    {
      // The object is rebuilt from the byte array on demand, so after resetSerializable the value
      // is restored from the stored bytes.
      _objInvokeResult = (Serializable)TomObjectBase.deserializedObject(_objInvokeResult, _objInvokeResultByArr);
    
      return _objInvokeResult; 
    }
    

    short getVersionId()
      { 
        return _sVersionId; 
      }
    

    /**  execution state  */
    public final void setSTATE( int STATE)
    {
      writeAccess();
      _enSTATE = STATE;
      // The field is assigned before the range check, so an out-of-range value stays in the object
      // even though the call throws; valid values are 0 to 2.
      if(!(STATE >= 0 && STATE <= 2)) throw new TomEnumOutOfRangeException("class InvokeResultB, member: STATE");
    }
    

    /**
     * Set the INVOKE_RESULT field represented by the instance variable _objInvokeResult.
     * @param invokeResult 
     */
    public final void setInvokeResult( Serializable invokeResult )
      { 
        writeAccess();
        _objInvokeResult = invokeResult;
        // Clearing the bytes marks the value as not yet serialized, so the old bytes can never be
        // written for the new object.
        _objInvokeResultByArr = null;
      }
    
    /**
     * Set the INVOKE_RESULT field represented by the instance variable _objInvokeResult
     * and serialize it immediately.
     * @param invokeResult 
     */
    public final void setInvokeResultSerialized( Serializable invokeResult )
    {
      writeAccess();
      _objInvokeResult = invokeResult;

      _objInvokeResultByArr = null;

      // The bytes are made at once, so later changes to the passed object no longer reach the
      // stored value.
      _objInvokeResultByArr = TomObjectBase.serializedObject(_objInvokeResult, _objInvokeResultByArr, true);
    } 
    
    
    /**
     * Set the version of this instance to the value for DB sentences.
     * @param sVersionId Id of the version after update/insert in the DB.
     */
    final void setVersionId(short sVersionId)
    { 
        writeAccess();
        _sVersionId = sVersionId; 
    }
  

    /* ------------------------------------------------------------------ */
    /*                     package internal                               */
    /* ------------------------------------------------------------------ */


    /**
     * get the primary key of this class
     */
    final TomObjectPkBase getPrimKey()
      { return (_pk); }


    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
      // no secondary cache in this table
      return new SecondaryKey[0];
    }


    final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
    {
        if(resetByteArray) resetByteArray(); 
        if(resetSerializable) resetSerializable();
      resetCachedRelations();
    }
    
    
    /**
     * resets byte array, only if there are objects which have been serialized
     */
    private final void resetByteArray()
    {
        // Bytes are dropped only when the object itself is still held; otherwise the bytes would
        // be the only copy of the value.
        if(_objInvokeResult != null) 
            _objInvokeResultByArr = null;  
    }
    
    
    /**
     * resets the serializable object
     */
    private final void resetSerializable()
    {
      _objInvokeResult = null;      
    }
    
    
    /**
     * compares the data with the data in the serializable, only if it is there.
     * @return true, if serializable is in synch with the byte array.
     */
    final boolean compareSerializable()
    {
        boolean compareResult = true;
        byte[] b =  null;
        
          // serialize object
          if(compareResult && _objInvokeResult != null) {
            b = TomObjectBase.serializedObject(_objInvokeResult, null, true);
            // A mismatch means the object was changed after it was serialized, so the bytes are
            // stale.
            compareResult = Arrays.equals(b, _objInvokeResultByArr);
          }
          
        return compareResult;
    }
    
    private final void resetCachedRelations()
    {
    }
    

    final boolean isTemplate()
      { return ( false); }


    /**
     * copy the data members of the source object
     */
    final void copyDataMember(TomObjectBase tomObject)
    {
      super.copyDataMember(tomObject);

      InvokeResultB original = (InvokeResultB)tomObject;


      _enSTATE                    =   original._enSTATE;
      // The object and its byte array are shared with the source, not copied.
      _objInvokeResult            =  original._objInvokeResult;
      _objInvokeResultByArr       =  original._objInvokeResultByArr;
      _sVersionId                 =   original._sVersionId;

    }

    static final String[]
        aStrColumnNames =
            {
                /* [0] STATE */              "STATE" ,
                /* [1] invokeResult */              "invokeResult" ,
                /* [2] versionId */              "versionId" 
            };

    public final String[] getColumnNames()
    {
        return (aStrColumnNames);
    }

    public final String[] getColumnValues()
    {
        String r[] = new String[3];
        
        r[0] = getSTATEAsString();
        
        // Shows whether the value is absent, held only as an object, or serialized, with its byte
        // length as an example, "(ObjectType) Length: 120".
        if(this._objInvokeResult == null && this._objInvokeResultByArr == null) 
            r[1] = "null";
        else if(this._objInvokeResultByArr == null)
            r[1] = "(Object not serialized)";
        else
            r[1] = "(ObjectType) Length: " + this._objInvokeResultByArr.length;
        r[2] = String.valueOf(_sVersionId);
        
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


  

    protected final long getAllMandatoryFieldsSetMask() {
       // Zero means no mandatory field is checked as set before writing.
       return 0;
    }
    
    /* ------------------------------------------------------------------ */
    /*                     Instance Variables                             */
    /* ------------------------------------------------------------------ */


    // Primary Key
    
    InvokeResultBPrimKey 
      _pk;
  
    // Table Members

    /**  execution state  */
    int  
      _enSTATE = STATE_INVOKE_TO_CALL;

	Serializable _objInvokeResult;
	byte[] _objInvokeResultByArr;

    short 
      _sVersionId = 0;


  private static final long serialVersionUID = 1L;
}
