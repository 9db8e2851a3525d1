/*
 * Holds one correlation-set row in memory: a key made of a template ID and a correlation-set name,
 * plus the owning instance ID and a version number. The static helpers check a TomCacheBase before
 * going to the database through DbAccCorrSetB. A cached copy is returned when it satisfies the
 * requested lock mode; otherwise the row is selected and placed in the cache. Deletes drop the
 * cache entry and issue a database delete only when the row may already be stored. Instance
 * methods supply insert, update and version-check statements, and the setters call writeAccess or
 * writeAccessMandatoryField before assigning.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Database object for a correlation set, keyed by process template ID
 * and correlation set name and belonging to a process instance.
 */

public class CorrSetB extends com.ibm.bpe.database.TomObjectBase implements java.io.Serializable
{
 
 private static final long serialVersionUID = 1L;

  /**
   * Stores the given key object as is, without copying it, so later setPTID or setCorrSet calls
   * change that same key instance.
   */
  CorrSetB(CorrSetBPrimKey primKey, boolean bNewCreated, boolean fromDbSystem) 
  {
    super(bNewCreated, fromDbSystem);
    _pk = primKey;
  }

  //***********************************************************************
  /**
   * Copy Constructor
   */
   //***********************************************************************

  public CorrSetB(CorrSetB origObj)
    {
         super(origObj);
         // The key is copied, so the key setters, which write into _pk, change only the copy and
         // not the original object's key.
         _pk = new CorrSetBPrimKey(origObj._pk);
         // Copies PIID and versionId after the base class has copied its own state.
         copyDataMember(origObj);
    }

  //***********************************************************************
  //------------------wrapper methods to CacheBase and Db access-----------
  //***********************************************************************

   public static final int getXLockOnDb(Tom tom, PTID pk_PTID, String pk_corrSet) {
     // Locks the row by issuing an update that changes nothing, and returns whatever doDummyUpdate
     // returns.
     int i = 0;
     CorrSetBPrimKey primKey = new CorrSetBPrimKey(pk_PTID, pk_corrSet);

     try {
       i = com.ibm.bpe.database.DbAccCorrSetB.doDummyUpdate(tom, primKey);
     }
     catch (SQLException ex2) {
       // SQLException is turned into the unchecked TomSQLException, keeping only the original's
       // toString text.
       throw new TomSQLException(ex2.toString());
     }
     return i;
   }

   //***********************************************************************

   static final CorrSetB get(Tom tom, PTID pk_PTID, String pk_corrSet
                                              ,boolean fromDb
                                              ,TomCacheBase _cacheBase
                                              ,boolean forUpdate)
   {
     CorrSetBPrimKey primKey = new CorrSetBPrimKey(pk_PTID, pk_corrSet);
     // The cache is consulted first in every case; with fromDb false the method never reaches the
     // database.
     CorrSetB cacheObject = (CorrSetB) _cacheBase.get(tom, primKey, forUpdate);

     // A cached copy is rejected only when a locking database read was requested and the copy was
     // not read for update. For example, fromDb=true, forUpdate=true and a copy with isForUpdate()
     // false falls through to a fresh locked select.
     if (cacheObject != null) {
       // check if cache-object is valid
       if (!fromDb || !forUpdate || cacheObject.isForUpdate()) {
         // valid: return from cache
         return cacheObject;
       }
       // invalid: continue
     }

     // Cache-only lookups return null on a miss or on a rejected copy.
     if ( !fromDb ) {
         return null;
     }

     // read from db
     CorrSetB dbObject = new CorrSetB(primKey, false, true);
     try {
         // select fills dbObject and reports whether the row was found; a missing row yields null
         // and leaves the cache unchanged.
         if ( com.ibm.bpe.database.DbAccCorrSetB.select( tom,
                              primKey, dbObject, forUpdate)) {

             if ( forUpdate ) {
                 dbObject.setForUpdate( true);
             }

             // addOrReplace overwrites any stale cached copy, and its return value is the object
             // handed to the caller.
             cacheObject = (CorrSetB) _cacheBase.addOrReplace( dbObject, 1);
         }
         else {
             // read failed
             return null;
         }
     }
     catch (SQLException ex2) {
       throw new TomSQLException(ex2.toString());
     }

     return cacheObject;
   }

   //***********************************************************************

   static final void delete(Tom tom, PTID pk_PTID, String pk_corrSet
                                              ,TomCacheBase _cacheBase
                                              ,boolean toDbSystem)
   {
     // Both key parts are required, because they form the CorrSetBPrimKey used for both the cache
     // and the database.
     Assert.precondition(pk_PTID != null && pk_corrSet != null,
                         "parameter(s) must not be null!");
     if (TraceLog.isTracing) {
         // invoke diagnostic facilities
         TraceLog.entry(
                 (pk_PTID==null ? "null" : pk_PTID.toString())
                 + ", " + (pk_corrSet==null ? "null" : pk_corrSet)
                 );
     }
     // Decides whether a database delete is needed. A cached object that is newly created was
     // never written, so only its cache entry goes. An object absent from the cache may still be
     // in the database, so it is deleted there.
     boolean existedAtBeforeImage = false;
     int saDeleteCount = 0;
     CorrSetBPrimKey primKey = new CorrSetBPrimKey(pk_PTID, pk_corrSet);
     CorrSetB cacheObject = (CorrSetB) _cacheBase.get(tom, primKey, false);
     if (cacheObject != null) {
       // is member of cache
       // flag cache delete
       if (_cacheBase.delete(primKey)) {
         // This count is used only for the exit trace, and is overwritten by the database count
         // when a database delete runs.
         saDeleteCount = 1;
       }
       // check if it did already exist
       if (!cacheObject.isNewCreated()) {
         // flag db delete
         existedAtBeforeImage = true;
       }
     }
     else {
       // not cache member: delete unconditionally in db
       existedAtBeforeImage = true;
     }
     // With toDbSystem false, nothing is sent to the database even when the row may exist there.
     if (existedAtBeforeImage) {
       // exists in DB
       if (toDbSystem) {
         try {
           saDeleteCount = DbAccCorrSetB.delete(tom, primKey);
         }
         catch (SQLException sqlX) {
           throw new TomSQLException(sqlX);
         }
       }
     }
     if (TraceLog.isTracing) {
       TraceLog.exit(
             String.valueOf(saDeleteCount)
           );
     }
   }

   //***********************************************************************
   // deleteCacheByPIID
   //***********************************************************************

   static final int deleteCacheByPIID( TomCacheBase _cacheBase
                                               ,PIID param_PIID)
   {
     int saCount = 0;
     // Keys are collected in a first pass and deleted in a second, so the indexed walk over
     // getActiveObjects is finished before any entry is removed.
     ArrayList oidList = new ArrayList();
     int _size = _cacheBase.size();

     for (int i = 0; i < _size; i++) {

       CorrSetB obj = (CorrSetB)
         _cacheBase.getActiveObjects().get(i);

       if (obj.getPIID().equals(param_PIID)) {
         oidList.add(obj._pk);
       }
     }
     int _size2 = oidList.size();
     for (int j = 0; j < _size2; j++) {

       _cacheBase.delete((CorrSetBPrimKey) oidList.get(j));
     }
     // The result is the number of cached sets matched; for example, three cached sets of the
     // instance give 3.
     saCount += _size2;
     return saCount;
   }

   //***********************************************************************

   static final void deleteByPIID(Tom tom, PIID
                                              param_PIID
                                              ,TomCacheBase _cacheBase
                                              ,boolean toDbSystem)
   {
     Assert.precondition(param_PIID!= null,
                         "parameter(s) must not be null! ");

     if (TraceLog.isTracing) {
             // invoke diagnostic facilities
             TraceLog.entry(
               param_PIID==null ? "null"
                                        : param_PIID.toString()
             );
     }

     int saCacheDelete = 0;
     int saDbDelete = 0;

     // delete from cache
     saCacheDelete = deleteCacheByPIID( _cacheBase, param_PIID);
     // The cache count stands as the traced result unless a database delete runs, whose row count
     // then replaces it.
     saDbDelete    = saCacheDelete;

     if ( toDbSystem) {
         // delete from db
         try {
             saDbDelete = DbAccCorrSetB.deleteDbByPIID(tom, param_PIID);
         }
         catch (SQLException sqlX) {
             throw new TomSQLException(sqlX);
         }
     }

     // trace:exit
     if (TraceLog.isTracing) {
         TraceLog.exit(String.valueOf(saDbDelete));
     }
   }

  //***********************************************************************
  //------------------persistence: db write------------------------
  //***********************************************************************
  final PreparedStatement newInsertStatement( Tom tom) throws java.sql.SQLException
  {
    return DbAccCorrSetB.newInsertStatement( tom);
  }
  final PreparedStatement newUpdateStatement( Tom tom) throws java.sql.SQLException
  {
    return DbAccCorrSetB.newUpdateStatement( tom);
  }

  final void insertDb(Tom tom,  PreparedStatement preparedStatement) throws SQLException
  {
    // Fills the caller's statement with this object's values; the caller executes it, for example
    // as part of a batch.
    Assert.assertion(tom            != null 
        && preparedStatement != null, "tom != null && pstmt != null");
    DbAccCorrSetB.insert(tom,  this, preparedStatement);
  }

  //------------------------------------------------------
  final void insertDb(Tom tom) throws SQLException 
  {
      // This overload owns its statement: it creates it, fills it through DbAccCorrSetB.insert,
      // executes it and then closes it.
      PreparedStatement ps = newInsertStatement( tom);
      DbAccCorrSetB.insert(tom,  this, ps);
      ps.executeUpdate();
      ps.close();
  }
  //------------------------------------------------------


  final void updateDb(Tom tom,  PreparedStatement preparedStatement) throws SQLException 
  {
    // The update targets the row identified by this object's key.
    DbAccCorrSetB.update( tom, _pk, this, preparedStatement);
  }

  final boolean verifyVersionAndLock(Tom tom,  boolean lock) throws SQLException
  {
    // Compares this object's versionId with the stored row; lock is passed through to decide
    // whether the row is also locked.
    return DbAccCorrSetB.verifyVersionAndLock(tom,  _pk, getVersionId(), lock);
  }

  static final boolean hasLobColumns() 
  {
    // Consistent with the empty updateLobs4Oracle, since no column of this table is a LOB.
    return false;
  }

  //------------------------------------------------------
  // No LOB columns: nothing to write.
  //------------------------------------------------------
  final void updateLobs4Oracle(Tom tom) throws SQLException 
  {
  }

  //***********************************************************************
  //------------------Get-Set--------------------------------------------
  //***********************************************************************

  //***********************************************************************
  //------------------attribute-specific methods-------------------------
  //***********************************************************************

   public PTID getPTID()
    {
         // Key attributes are read from _pk rather than from fields of this class.
         return _pk._idPTID;
    }

   public String getCorrSet()
    {
         return _pk._strCorrSet;
    }

   public PIID getPIID()
    {
         return _idPIID;
    }

  //***********************************************************************
  //------------------Get-Set for Attribute TSE    -----------------------
  //***********************************************************************

    short getVersionId()
    {
         return _sVersionId;
    }

  //***********************************************************************

   final void setPTID
                 (PTID param_PTID
                 )
    {
     // Null key parts are rejected with a TomFieldNullException naming the class and the field.
     if (param_PTID == null)
     {
          throw new TomFieldNullException(getClassName() + "." + "PTID");
     }
     writeAccess();
     // Writing into _pk changes the key returned by getPrimKey and used for cache lookups.
     _pk._idPTID = param_PTID;
    }

   final void setCorrSet
                 (String param_String
                 ) throws com.ibm.bpe.api.InvalidLengthException
    {
     if (param_String == null)
     {
          throw new TomFieldNullException(getClassName() + "." + "corrSet");
     }

     writeAccess();
     // The length check runs after writeAccess, so a rejected name has still triggered the write
     // access. A 231-character name throws InvalidLengthException carrying the name, 230 and 231.
     if (param_String.length() > 230) {
         throw new InvalidLengthException(new Object[] {param_String,
                                                            new Integer(230),
                                                            new Integer(param_String.length())});
     }
     _pk._strCorrSet = param_String;
    }

   public final void setPIID
                 (PIID param_PIID
                 )
    {
     if (param_PIID == null)
     {
          throw new TomFieldNullException(getClassName() + "." + "PIID");
     }
     // PIID is mandatory field number 0, which matches the mask value 1 (bit 0) returned by
     // getAllMandatoryFieldsSetMask.
     writeAccessMandatoryField( 0);
     _idPIID = param_PIID;
    }

  //***********************************************************************
  //------------------Get-Set for Attribute TSE    -----------------------
  //***********************************************************************

    final void setVersionId( short newVal118)
    {
        writeAccess();
        _sVersionId = newVal118;
    }

  //***************************************************************

    CorrSetBPrimKey _pk;
    /**
     * Names of the non-key columns, in the same order as the values built by getColumnValues.
     */
    static final String aStrColumnNames[] = 
    {
     "PIID"
     ,"versionId"
    };

  //***************************************************************
  //------------------pk access and base methods-------------------
  //***************************************************************

  final TomObjectPkBase getPrimKey() {
    return _pk;
  }

  final boolean isTemplate() 
  {
    return false;
  }

  //***********************************************************************

  public final String[] getColumnNames()
  {
     return aStrColumnNames;
  }

  //***********************************************************************

  final void copyDataMember(TomObjectBase origObj)
  {
        super.copyDataMember(origObj);

        // Throws ClassCastException if origObj is not a CorrSetB.
        CorrSetB origObjDownCasted = (CorrSetB) origObj;

    _idPIID = origObjDownCasted._idPIID;

    _sVersionId = origObjDownCasted._sVersionId;

    // no check for constraint mandatory #0
  }
  //***********************************************************************

  public final String[] getColumnValues() 
  {
      // String.valueOf renders an unset PIID as "null" rather than failing.
      java.lang.String[] aStrColumnValues = new java.lang.String[2];

      // PIID
      aStrColumnValues[0] = String.valueOf( _idPIID);

      // versionId
      aStrColumnValues[1] = String.valueOf(_sVersionId);
     return aStrColumnValues;
  }

  //***********************************************************************

  public final String[] getPkColumnNames()
  {
     return _pk.getColumnNames();
  }

  //***********************************************************************

  public final String[] getPkColumnValues()
  {
     return _pk.getColumnValues();
  }

  //***********************************************************************

  protected final long getAllMandatoryFieldsSetMask()
  {
     // Only bit 0 (PIID) has to be set before this object counts as complete.
     return 1;
  }

  //***********************************************************************

   public static final String COPYRIGHT =
     "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

  //***********************************************************************
  //------------------instance variables-------------
  //***********************************************************************

    // TSE table
    short _sVersionId = (short)0;

   //table 
   PIID _idPIID;
}
