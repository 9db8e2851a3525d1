package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cached row of the scheduler action table, keyed by scheduler id, holding an OID and a
 * serializable action object kept either live, as bytes, or both.
 */
public class SchedulerAction extends TomInstanceBase implements Serializable
{
	
	/* Create-method for optional one-to-one relations  */
	SchedulerAction(SchedulerActionPrimKey pk, boolean isNewCreated, boolean isPersistent)
	{

		super(isNewCreated, isPersistent) ;	// call to Super Constructor

		_pk = pk ;
	}

	   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
		
	    private static final long serialVersionUID = 1;
	 
	/* 
	 * The attribute is used as primary key.
	 */ 
	SchedulerActionPrimKey _pk;
	
	OID _idOID; 
	Serializable _objActionObject;
	byte[] _objActionObjectByArr;
	
	// Field names and quantities of column names must be changed by changing this array:
	static final String [] aStrColumnNames = { "OID","actionObject", "versionId"};
	
	public final String [] getColumnNames() {
		return aStrColumnNames ;
	}
	
	public final String [] getColumnValues() {
		String [] r = new String[3];
		r[0] = String.valueOf(_idOID) ;
		if (_objActionObject == null && _objActionObjectByArr == null) {
			r[1] = "null";
		} else if (_objActionObjectByArr == null) { 
			// byte[] is null, but Object can exist
			r[1] = "(Object not serialized)";
		} else {
			r[1] = "(ObjectType) Length: " + _objActionObjectByArr.length ;
		}
		r[2] = String.valueOf(_sVersionId);
		return r ;
	}
	
	
	public final String [] getPkColumnNames() {
		return _pk.getColumnNames() ;
	}
	
	public final String [] getPkColumnValues(){
		return _pk.getColumnValues() ;
	}
	
	protected final long getAllMandatoryFieldsSetMask() {
		return 1L;
	}
	
	/**
	 * Loads the object by its primary key, from the cache or the database.
	 */
	public static SchedulerAction get(Tom tom, String p_strSchedulerId, boolean forUpdate)
	{
		Assert.precondition( (p_strSchedulerId != null), "(schedulerId != null)" );
		
		return SchedulerAction.get
			(tom, p_strSchedulerId, true,
			 tom._instanceCaches._schedulerActionCache, forUpdate);
	}
	
	
	public boolean isReferencedByPredefinedQueryTable(){
		return false;
	}			
	
	
	/**
	 * Looks up the object in the given cache and, if persistent and not
	 * found there, selects it from the database and adds it to the cache.
	 * 
	 * @param tom indicates the Transaction context for which the object is loaded
	 * @param p_schedulerId
	 * @param bPersistent
	 * @param cache
	 * @param forUpdate
	 * @return SchedulerAction
	 */
	 static final SchedulerAction get
	     (Tom tom, String p_schedulerId,
		  boolean bPersistent,
		  TomInstanceCache<SchedulerAction> cache, boolean forUpdate)
	{
		SchedulerAction tomObject; 
		SchedulerActionPrimKey pk= new SchedulerActionPrimKey(p_schedulerId);
		// try to get from cache
		tomObject = cache.get(tom, pk, forUpdate);
		
		// A cached hit is returned unless a FOR UPDATE read is asked for on a persistent object
		// that the cache holds without the update lock; then the row is read again from the
		// database so the lock is taken.
		if (tomObject != null &&
		    (!bPersistent || !forUpdate || tomObject.isForUpdate())) {
			return tomObject;
		}
		// not found in cache, try to SELECT cache key from database
		if (bPersistent) {
		   tomObject = new SchedulerAction(pk, false, true);
	       try {
	           // A false result means no row for this key, so null is returned and nothing is
	           // added to the cache.
	           if (!DbAccSchedulerAction.select(tom, pk, tomObject, forUpdate)) {
			      // not found in DB
			      return null;
		       }
					
		       // write after read
		       if (forUpdate) {
			      tomObject.setForUpdate(true);
		       }
		       // this has been SELECTed from the DB
		       // can simply be added even if cache key already contained		
		       tomObject = 
		          cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
		       return tomObject;
			} catch (SQLException exc) {
			      // Only the message text of the SQLException is kept in the unchecked
			      // TomSQLException.
			      throw new TomSQLException(exc.toString());
			}	
		}			
		return null;
	}
	
	/**
	 * Deletes the object from the cache and, if persistent and not newly
	 * created, from the database.
	 * @param isPersistent 
	 */
	static final int delete (Tom tom, String p_strSchedulerId, TomInstanceCache<SchedulerAction> tomCache, boolean isPersistent) {
		Assert.precondition(p_strSchedulerId != null, "parameter(s) must not be null!");
		if ( TraceLog.isTracing) {
			TraceLog.entry (String.valueOf(p_strSchedulerId));
		}

		SchedulerActionPrimKey pk = new SchedulerActionPrimKey(p_strSchedulerId);
		SchedulerAction tomObject = tomCache.get(tom, pk, false); 
						
		
		int rowsDeleted = 0;

		// if found in cache, then delete it there
		boolean doDeleteInDb = true;
		if (tomObject != null) {
			// found in the cache
	
			if (tomCache.delete(pk) != null) {
				rowsDeleted = 1;
			}

			// An object created in this transaction has no database row yet, so only the cache
			// entry is removed.
			if (tomObject.isNewCreated()) {
				// the object has been created -> not in DB!
				doDeleteInDb = false;
			}
		}

		if (doDeleteInDb && isPersistent) {
			// delete the object in DB
			try {
				// For persistent objects the database count overwrites the cache count, so the
				// result is the number of rows the DELETE hit.
				rowsDeleted = DbAccSchedulerAction.delete(tom, pk);
	   	        // Uncommitted updates are flagged only when a row was really deleted.
	   	        if (rowsDeleted > 0) {
		    	   tom.notifyUncommittedUpdates();
		    	}
			} catch (SQLException sqle) {
				throw new TomSQLException(sqle);   
			}
			
		}
		if ( TraceLog.isTracing) {
			TraceLog.exit (String.valueOf(rowsDeleted));
		}
		return rowsDeleted;
	}
	
	/**
	 * Search the cache for the object via the unique scheduler id
	 *  
	 * @param tomCache
	 * @param schedulerId
	 * @param forUpdate
	 * @return null if not found
	 */
	static final SchedulerAction selectCacheBySchedulerId
	  (TomInstanceCache<SchedulerAction> tomCache, String schedulerId, boolean forUpdate)
    {
	   SchedulerAction result = null;
	   SchedulerAction tomObj;
	
	   int size = tomCache.size();
	   for (int i = 0; i < size; i++) 
	   {
		  tomObj = tomCache.get(i);
	      // Linear scan over the cache; the scheduler id is treated as unique, so the scan stops
	      // at the first match.
	      if (tomObj.getSchedulerId().equals(schedulerId))
	      {
	    	 // A match cached without the update lock is not returned for a persistent FOR UPDATE
	    	 // lookup; null then sends the caller to the database.
	    	 if (!tomObj.isPersistent() ||
                 !forUpdate || tomObj.isForUpdate()) {
			      if (forUpdate) {
			         tomObj.setForUpdate(true);
		          }
		          result = tomObj;
		       }
	          break;
		  }
	   }
	   return result;
    }
	 
	/**
	 * Search database for the object via the unique scheduler id
	 * 
	 * The result object is added to the cache.
	 *  
	 * @param tom the Transaction context for which the object is loaded
	 * @param schedulerId
	 * @param cache
	 * @param forUpdate
	 * @return null if not found
	 */
	static final SchedulerAction selectDbBySchedulerId
	  (Tom tom, String schedulerId, TomInstanceCache<SchedulerAction> cache, boolean forUpdate)
    {
	   SchedulerAction result = null;
 
	   // The key is left empty here; fetch fills the object, including its key, from the result
	   // row.
	   SchedulerActionPrimKey pk = new SchedulerActionPrimKey();
	   SchedulerAction tomObject = new SchedulerAction(pk, false, true);
	   
	   JdbcResource jr = null;
       try {
		  jr = DbAccSchedulerAction.openFetchBySchedulerId(tom, schedulerId, forUpdate);
		  if (DbAccSchedulerAction.fetch(tom.getDbSystem(), jr, tomObject)) {
	          // found in DB
	          // add result to cache
	      	  SchedulerAction cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
	          // A cached copy lacking the update lock is discarded, so the freshly fetched row,
	          // read FOR UPDATE, replaces it.
	          if (cachedObject != null &&
	              forUpdate && !cachedObject.isForUpdate())
	          {
                   // for update is requested but result found in cache
			       // and cache does not have it for FOR UPDATE
			       // therefore no result at all
    			  cachedObject = null;
	          }			
	          if (cachedObject == null) {
			       // result was not contained in cache
			       if (forUpdate) {
			          tomObject.setForUpdate(true);
		           }
		           cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
	          }
	          Assert.assertion(cachedObject != null, "cacheObject != null");
		      result = cachedObject;
		      // Scheduler id must be unique: a second row in the result set fails this assertion.
		      Assert.assertion(!jr.getResultSet().next(),
		                       "Key not unique for SchedulerAction");
	      }
       } catch (SQLException exc) {
		   throw new TomSQLException(exc.toString());
       } finally {
	       // The JDBC resource is closed on every path, including a miss and an SQLException.
	       if (jr != null) {
		      jr.close();
	       }
       }
	   return result;
    }
	 
	/**
	 * Deletes all cached objects with the given OID.
	 *  
	 * @param tomCache
	 * @param OID
	 * @return number of deleted cache objects
	 */
	 static final int deleteCacheByOID (
	 TomInstanceCache<SchedulerAction> tomCache,
			   OID OID) {
	 
	 
		SchedulerActionPrimKey pk;
		SchedulerAction tomObj;	
		// Keys are collected first and removed in a second pass, so the indexed cache is not
		// changed while it is scanned.
		List<SchedulerActionPrimKey> resultPks = new ArrayList<SchedulerActionPrimKey>();
		
		int size = tomCache.size();
		for (int i = 0; i < size; i++) {
			tomObj = tomCache.get(i);
			if (tomObj.getOID().equals(OID))
			{
				resultPks.add (tomObj._pk);
			}
		}
		
		// delete all cache objects found
		size = resultPks.size();
		for (int i = 0; i < size; i++) {
			  pk = resultPks.get(i);
			  tomCache.delete(pk);
		}
		
		// Returns the number of cache entries removed; for persistent objects deleteByOID replaces
		// this with the database count.
		return size;
	}
	
	
	/**
	 * Deletes all objects with the given OID from the cache and,
	 * if persistent, from the database.
	 */
	 static final int deleteByOID (Tom tom, 
	 OID OID, 
	 TomInstanceCache<SchedulerAction> tomCache,
	 boolean isPersistent) {
		Assert.precondition(OID != null, "parameter(s) must not be null! ");
		if ( TraceLog.isTracing) {
			TraceLog.entry (String.valueOf(OID));
		}
				
		int rowsDeleted = 0;
					
		rowsDeleted = deleteCacheByOID(tomCache, OID);
							
		if (isPersistent) {
			// delete the objects in DB
			try {
				rowsDeleted = DbAccSchedulerAction.deleteDbByOID(tom, OID);
			} catch (SQLException sqle) {
				throw new TomSQLException(sqle);   
			}

		}
		if ( TraceLog.isTracing) {
			TraceLog.exit (String.valueOf(rowsDeleted));
		}
		return rowsDeleted;
	}
	

	
	//////////////////////////////////////////////////////////
	// Implementation for methods in parent class
	
	// returns a prepared statement for the insert statement of this class on the database
	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
	   return DbAccSchedulerAction.newInsertStatement(dbCtx);
	}
	// set parameters of the insert statement
	final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    	Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null" );
		DbAccSchedulerAction.setParametersForInsertStmt(tom, this, pstmt);
	}
			
	/**
	 * Inserts the Tom object directly to the DB
	 */
	final void insertDb(DatabaseContext dbCtx) throws SQLException {
    	TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
	    DbAccSchedulerAction.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
	    pstmtInsert.executeUpdate(true);
	    dbCtx.notifyUncommittedUpdates();
	    	    
		// Oracle without batch updates needs a separate LOB write after the insert.
		if (dbCtx.getDbSystem().isOracle() && !(dbCtx.getDbSystem().supportsBatchUpdates())) {
			updateLobs4Oracle(dbCtx);
		}
	}
	
	/// returns a prepared statement for the update statement of this class on the database	
	final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
		return DbAccSchedulerAction.newUpdateStatement(tom);
	}
	// set parameters of the update statement
	final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
		DbAccSchedulerAction.setParametersForUpdateStmt(tom, this, pstmt);
	}
	
	// verify version and may be lock table content
	final boolean verifyVersionAndLock (DatabaseContext dbCtx, boolean forUpdate) throws SQLException {
		return DbAccSchedulerAction.verifyVersionAndLock(dbCtx, this._pk, this.getVersionId(), forUpdate);
	}	
		
	// update LOBs on Oracle
	final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
		Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
		DbAccSchedulerAction.updateLobs4Oracle(dbCtx, this);
	}
	
	
    
	//////////////////////////////////////////////////////////
	// Accessors for the attributes of the class.

	public String getSchedulerId()
	{
		return _pk._strSchedulerId;
	}

	public OID getOID() {
		return _idOID;
	}

	public Serializable getActionObject() {
	    /* Lazy Deserialization */
	    _objActionObject = (Serializable)TomObjectBase.deserializedObject(_objActionObject, _objActionObjectByArr);
	    return _objActionObject; 
	}


	
	//////////////////////////////////////////////////////////	
	//
	// versionId-related methods
	//
	
	
	short _sVersionId = 0;
	
	short getVersionId() {
		return _sVersionId;
	}
	

	public final void setOID (OID oID) {	
	   if (oID == null) {
		   throw new TomFieldNullException (
		      getClassName() + ".OID");
	   }
       // Field index 0 is the only mandatory field, matching mask 1 from
       // getAllMandatoryFieldsSetMask.
       writeAccessMandatoryField(0);
	   _idOID = oID;
	}
	public final void setActionObject (Serializable actionObject) {	
	  writeAccess();
	  _objActionObject = actionObject;
	  // The byte array is dropped so the stale serialized form cannot be written; it is rebuilt
	  // later from the object.
	  _objActionObjectByArr = null;
	}
	public final void setActionObjectSerialized (Serializable actionObject) {	
	  writeAccess();
	  _objActionObject = actionObject;
	  _objActionObjectByArr = null;
	  // Serializes right away so both the object and its byte form are present.
	  _objActionObjectByArr = TomObjectBase.serializedObject(_objActionObject, _objActionObjectByArr, true);
	}



    final void setVersionId(short sVersionId) {	
	   writeAccess();
	   this._sVersionId = sVersionId;
	}
	

	/// returns the primary key of the class 
	final TomObjectPkBase getPrimKey() {
		return  this._pk;
	}
	/// returns an array with the secondary keys of the class
	final SecondaryKey[] getSelectUniqueSecondaryKeys()  {
		// no secondary keys
		return new SecondaryKey[0];
	}

	/// reset serialized ByteArrays and/or serializable Objects of this instance
	final void beforeAddToInterTransactionCache(boolean resetSerializedByteArrays, boolean resetSerializable)
	{	
	   if (resetSerializedByteArrays) {
	      resetByteArray();
	   }
	   if (resetSerializable) {
	      resetSerializable();
	   }
	   resetCachedRelations();
	}
	
	private final void resetByteArray() {
       // Bytes are dropped only when the live object exists to rebuild them; otherwise the bytes
       // would be the only copy of the value.
       if (_objActionObject != null) 
       {
          _objActionObjectByArr = null; 
       }
	}
		
	private final void resetSerializable() {
       	   _objActionObject = null; 		
	}
	/**
	 * Returns false when the live object no longer serializes to the stored bytes, meaning it was
	 * changed in place after being read or set.
	 */
	final boolean compareSerializable() {
       boolean compareResult = true;
       byte[] b = null;
       	   if (compareResult && _objActionObject != null)
       {   
          // compare the serialized Object with the corresponding byte-Array
	      b = TomObjectBase.serializedObject(_objActionObject, null, true);
	      compareResult = Arrays.equals(b, _objActionObjectByArr);
       }   
       return compareResult;
	}		
		
	private final void resetCachedRelations() {		
	}
	
	final boolean isTemplate() {
        return false;
	}

	final void copyDataMember(TomObjectBase t) {
		super.copyDataMember(t);
		SchedulerAction o = (SchedulerAction)t;
		_idOID = o._idOID;
		_objActionObject = o._objActionObject;
		_objActionObjectByArr = o._objActionObjectByArr;
		_sVersionId = o._sVersionId;

	}
	
	/**
	 * Copy constructor
	 */	
	public SchedulerAction(SchedulerAction o){
		super (o);					
		
		// The key is copied, so the copy shares no key instance with the source.
		this._pk = new SchedulerActionPrimKey (o._pk); 

        this.copyDataMember(o);		
	
	}
	
}
