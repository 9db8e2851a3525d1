package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Cached row of the scope completion counter table, keyed by SIID, holding the owning PIID and a
 * counter.
 */
public class ScopeCompletionCounter extends TomInstanceBase implements Serializable
{
	
	/* Create-method for optional one-to-one relations  */
	ScopeCompletionCounter(ScopeCompletionCounterPrimKey pk, boolean isNewCreated, boolean isPersistent)
	{

		super(isNewCreated, isPersistent) ;	// call to Super Constructor

		_pk = pk ;
	}

	   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
		
	    private static final long serialVersionUID = 1;
	 
	/* 
	 * The attribute is used as primary key.
	 */ 
	ScopeCompletionCounterPrimKey _pk;
	
	PIID _idPIID; 
	Long _lCounter; 
	
	// Field names and quantities of column names must be changed by changing this array:
	static final String [] aStrColumnNames = { "PIID","counter", "versionId"};
	
	public final String [] getColumnNames() {
		return aStrColumnNames ;
	}
	
	public final String [] getColumnValues() {
		String [] r = new String[3];
		r[0] = String.valueOf(_idPIID) ;
		r[1] = String.valueOf(_lCounter);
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
	
	public boolean isReferencedByPredefinedQueryTable(){
		return false;
	}
	
	// locks the database row of the given scope by a dummy update
	public static final int getXLockOnDb(Tom tom, SIID SIID){
	    int updatedRows = 0;
		if (SIID.isPersistent()) {
			ScopeCompletionCounterPrimKey pk = 
				new ScopeCompletionCounterPrimKey(SIID);

			try {
				updatedRows = DbAccScopeCompletionCounter.doDummyUpdate(tom, pk);
			} catch (SQLException exc) {
				throw new TomSQLException(exc.toString());
			}
		}
        return updatedRows;	
	}
	
	/**
	 * Loads the object by its primary key, from the cache or the database.
	 */
	public static ScopeCompletionCounter get(Tom tom, SIID SIID, boolean forUpdate)
	{
		Assert.precondition( (SIID != null), "(SIID != null)" );
		
		// Persistence comes from the SIID, so a non-persistent scope is looked up only in the
		// cache.
		return ScopeCompletionCounter.get
			(tom, SIID, SIID.isPersistent(),
			 tom._instanceCaches._scopeCompletionCounterCache, forUpdate);
	}
	
	
	/**
	 * Looks up the object in the given cache and, if persistent and not
	 * found there, selects it from the database and adds it to the cache.
	 * 
	 * @param tom indicates the Transaction context for which the object is loaded
	 * @param p_SIID
	 * @param bPersistent
	 * @param cache
	 * @param forUpdate
	 * @return ScopeCompletionCounter
	 */
	 static final ScopeCompletionCounter get
	     (Tom tom, SIID p_SIID,
		  boolean bPersistent,
		  TomInstanceCache<ScopeCompletionCounter> cache, boolean forUpdate)
	{
		ScopeCompletionCounter tomObject; 
		ScopeCompletionCounterPrimKey pk= new ScopeCompletionCounterPrimKey(p_SIID);
		// try to get from cache
		tomObject = cache.get(tom, pk, forUpdate);
		
		// A cached hit is returned unless a persistent FOR UPDATE read finds it cached without the
		// update lock; then the row is read again to take the lock.
		if (tomObject != null &&
		    (!bPersistent || !forUpdate || tomObject.isForUpdate())) {
			return tomObject;
		}
		// not found in cache, try to SELECT cache key from database
		if (bPersistent) {
		   tomObject = new ScopeCompletionCounter(pk, false, true);
	       try {
	           if (!DbAccScopeCompletionCounter.select(tom, pk, tomObject, forUpdate)) {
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
	static final int delete (Tom tom, SIID p_SIID, TomInstanceCache<ScopeCompletionCounter> tomCache, boolean isPersistent) {
		Assert.precondition(p_SIID != null, "parameter(s) must not be null!");
		if ( TraceLog.isTracing) {
			TraceLog.entry (String.valueOf(p_SIID));
		}

		ScopeCompletionCounterPrimKey pk = new ScopeCompletionCounterPrimKey(p_SIID);
		ScopeCompletionCounter tomObject = tomCache.get(tom, pk, false); 
						
		
		int rowsDeleted = 0;

		// if found in cache, then delete it there
		boolean doDeleteInDb = true;
		if (tomObject != null) {
			// found in the cache
	
			if (tomCache.delete(pk) != null) {
				// Counts the cache removal as one deleted row even when no database DELETE
				// follows.
				rowsDeleted = 1;
			}

			// A counter created in this transaction has no row yet, so the database is skipped.
			if (tomObject.isNewCreated()) {
				// the object has been created -> not in DB!
				doDeleteInDb = false;
			}
		}

		if (doDeleteInDb && isPersistent) {
			// delete the object in DB
			try {
				// For persistent objects the database count replaces the cache count.
				rowsDeleted = DbAccScopeCompletionCounter.delete(tom, pk);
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
	 * Deletes all cached objects with the given PIID.
	 *  
	 * @param tomCache
	 * @param PIID
	 * @return number of deleted cache objects
	 */
	 static final int deleteCacheByPIID (
	 TomInstanceCache<ScopeCompletionCounter> tomCache,
			   PIID PIID) {
	 
	 
		ScopeCompletionCounterPrimKey pk;
		ScopeCompletionCounter tomObj;	
		// Keys are gathered first and deleted afterwards so the indexed scan is not disturbed by
		// removals.
		List<ScopeCompletionCounterPrimKey> resultPks = new ArrayList<ScopeCompletionCounterPrimKey>();
		
		int size = tomCache.size();
		for (int i = 0; i < size; i++) {
			tomObj = tomCache.get(i);
			if (tomObj.getPIID().equals(PIID))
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
		
		return size;
	}
	
	
	/**
	 * Deletes all objects with the given PIID from the cache and,
	 * if persistent, from the database.
	 */
	 static final int deleteByPIID (Tom tom, 
	 PIID PIID, 
	 TomInstanceCache<ScopeCompletionCounter> tomCache,
	 boolean isPersistent) {
		Assert.precondition(PIID != null, "parameter(s) must not be null! ");
		if ( TraceLog.isTracing) {
			TraceLog.entry (String.valueOf(PIID));
		}
				
		int rowsDeleted = 0;
					
		// Cache entries go first; for persistent scopes the result is then replaced by the
		// database row count.
		rowsDeleted = deleteCacheByPIID(tomCache, PIID);
							
		if (isPersistent) {
			// delete the objects in DB
			try {
				rowsDeleted = DbAccScopeCompletionCounter.deleteDbByPIID(tom, PIID);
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
	   return DbAccScopeCompletionCounter.newInsertStatement(dbCtx);
	}
	// set parameters of the insert statement
	final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    	Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null" );
		DbAccScopeCompletionCounter.setParametersForInsertStmt(tom, this, pstmt);
	}
			
	/**
	 * Inserts the Tom object directly to the DB
	 */
	final void insertDb(DatabaseContext dbCtx) throws SQLException {
    	TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
	    DbAccScopeCompletionCounter.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
	    pstmtInsert.executeUpdate(true);
	    dbCtx.notifyUncommittedUpdates();
	    	    
	}
	
	/// returns a prepared statement for the update statement of this class on the database	
	final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
		return DbAccScopeCompletionCounter.newUpdateStatement(tom);
	}
	// set parameters of the update statement
	final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
		DbAccScopeCompletionCounter.setParametersForUpdateStmt(tom, this, pstmt);
	}
	
	// verify version and may be lock table content
	final boolean verifyVersionAndLock (DatabaseContext dbCtx, boolean forUpdate) throws SQLException {
		return DbAccScopeCompletionCounter.verifyVersionAndLock(dbCtx, this._pk, this.getVersionId(), forUpdate);
	}	
		
	// update LOBs on Oracle
	final void updateLobs4Oracle(DatabaseContext dbCtx) {
	}
	
	
    
	//////////////////////////////////////////////////////////
	// Accessors for the attributes of the class.

	public SIID getSIID()
	{
		return _pk._idSIID;
	}


	public PIID getPIID() {
		return _idPIID;
	}


	public Long getCounter() {
		return _lCounter;
	}

	
	//////////////////////////////////////////////////////////	
	//
	// versionId-related methods
	//
	
	
	short _sVersionId = 0;
	
	short getVersionId() {
		return _sVersionId;
	}
	

	public final void setPIID (PIID pIID) {	
	   if (pIID == null) {
		   throw new TomFieldNullException (
		      getClassName() + ".PIID");
	   }
       // Index 0 is the sole mandatory field, matching mask 1.
       writeAccessMandatoryField(0);
	   _idPIID = pIID;
	}
	public final void setCounter (Long counter) {	
	  writeAccess();
	  _lCounter = counter;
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
	}
		
	private final void resetSerializable() {
	}
	final boolean compareSerializable() {
       boolean compareResult = true;
       	   return compareResult;
	}		
		
	private final void resetCachedRelations() {		
	}
	
	final boolean isTemplate() {
        return false;
	}

	final void copyDataMember(TomObjectBase t) {
		super.copyDataMember(t);
		ScopeCompletionCounter o = (ScopeCompletionCounter)t;
		_idPIID = o._idPIID;
		_lCounter = o._lCounter;
		_sVersionId = o._sVersionId;

	}
	
	/**
	 * Copy constructor
	 */	
	public ScopeCompletionCounter(ScopeCompletionCounter o){
		super (o);					
		
		// The copy gets its own key instance.
		this._pk = new ScopeCompletionCounterPrimKey (o._pk); 

        this.copyDataMember(o);		
	
	}
	
}
