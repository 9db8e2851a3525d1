package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Cached persistence object for one documentation text, keyed by ESIID and locale; TKIID and
 * containmentContextID are mandatory, the text itself is optional.
 */
public class EIDocumentation extends TomInstanceBase 
    implements Serializable
{

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

	private static final long serialVersionUID = 1L;
	
	EIDocumentation(EIDocumentationPrimKey pk, boolean isNewCreated, boolean isPersistent) 
	{
		super(isNewCreated, isPersistent);
		_pk = pk;
	}

	/**
	 * Copy constructor: the primary key gets its own instance, while the field values are taken
	 * over by copyDataMember.
	 */
	public EIDocumentation(EIDocumentation o)
	{
		super(o);
		_pk = new EIDocumentationPrimKey(o._pk);
		copyDataMember(o);

	}

	
	public boolean isReferencedByPredefinedQueryTable()
	{

		return false;
	}
	
	
	// -----------------------------------------------------------------------------------
	// --- DATABASE LOCK METHOD
	// -----------------------------------------------------------------------------------
	/**
	 * Applies an exclusive lock (UPDATE statement) on the EIDocumentation entry in the DB.
	 * 
	 * @return number of updated rows
	 */
	public static final int getXLockOnDb(Tom tom, ESIID ESIID, String locale)
	{
		// Stays 0 when the ESIID is not persistent, so callers cannot tell "no row" from "not
		// locked in the DB".
		int updatedRows = 0;
		
		// we only lock if we have a touchpoint in the DB, else the concurrency in memory will take care
		if (ESIID.isPersistent())
		{
			EIDocumentationPrimKey pk = new EIDocumentationPrimKey(ESIID, locale);
			try {
				// The dummy UPDATE takes a row lock without changing data; the returned count is 0
				// if no row exists for the key.
				updatedRows = DbAccEIDocumentation.doDummyUpdate(tom, pk);
			}
			catch(SQLException exc)
			{
				throw new TomSQLException(exc.toString());
			}
		}
		
		return updatedRows;
	}
	
	
	// -----------------------------------------------------------------------------------
	// --- SELECT METHODS
	// -----------------------------------------------------------------------------------
	/**
	 * @return null if no entry was found in the DB.
	 */
	public static EIDocumentation get(Tom tom, ESIID ESIID, String locale, boolean forUpdate)
	{
		Assert.precondition((ESIID != null) && (locale != null), "(ESIID != null) && (locale != null)");

		return get(tom, ESIID, locale, ESIID.isPersistent(), tom._instanceCaches._eIDocumentationCache, forUpdate);
	}
	
	
	/**
	 * All SELECT METHODS end up in this one with corresponding caches/bPersistent.
	 *  <b>DO NOT CALL ANY SELECT METHOD DIRECTLY</b>
	 * @param tom JavaTomSystem instance
	 * @param ESIID primary key part
	 * @param locale primary key part
	 * @param bPersistent true: object resides in the DB
	 * @param cache instance cache to look up and fill
	 * @param forUpdate should the resulting object be used to modify it's contents
	 * @return the found instance to the given primary key, or null if none was found
	 * @throws TomSQLException if an SQLException occurred during processing
	 */
	static final EIDocumentation get(Tom tom,
								ESIID ESIID, String locale,
									  boolean bPersistent,
									  TomInstanceCache<EIDocumentation> cache, boolean forUpdate)
	{

		EIDocumentationPrimKey pk = new EIDocumentationPrimKey(ESIID, locale);
		
		// A cache hit is only good enough if it was loaded for update whenever a persistent update
		// read is requested; otherwise the row is read again below.
		EIDocumentation tomObject = cache.get(tom, pk, forUpdate);		
		if (tomObject != null)
		{
			// in case of bPersistent we need the forUpdate flag set for this object
			if ((bPersistent == false) || (forUpdate==false) || (tomObject.isForUpdate()))
			{
				return tomObject;
			}
		}
		
		if (bPersistent)
		{
			// construct template, not yet known to TOM
			tomObject = new EIDocumentation(pk, false, true);
			try
			{
				// On a DB miss nothing is added to the cache and null is returned.
				if (DbAccEIDocumentation.select(tom, pk, tomObject, forUpdate) == false)
				{
					return null;
				}
				
				if (forUpdate)
				{
					tomObject.setForUpdate(true);
				}
				// Uses the returned instance, since the cache may keep an entry it already holds
				// in place of this one.
				tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
			}
			catch(SQLException exc)
			{
				throw new TomSQLException(exc.toString());
			}
		}
		else
		{
			// not existing on DB --> handle like a cache miss
			return null;
		}

		return tomObject;
	}
	

	
	// -----------------------------------------------------------------------------------
	// --- DELETE METHODS
	// -----------------------------------------------------------------------------------
	static final int delete(Tom tom, ESIID ESIID, String locale,
							TomInstanceCache<EIDocumentation> tomCache,
							boolean isPersistent)
	{
		Assert.precondition((ESIID != null) && (locale != null), "parameter(s) must not be null!");
		if (TraceLog.isTracing)
		{
			TraceLog.entry(String.valueOf(ESIID) + ", " + String.valueOf(locale));
		}

		EIDocumentationPrimKey pk = new EIDocumentationPrimKey(ESIID, locale);
		
		// Looked up with forUpdate false, because the entry is only removed, never changed.
		EIDocumentation tomObject = tomCache.get(tom, pk, false);
		int rowsDeleted = 0;
		boolean doDeleteInDb = true;
		
		//
		// first delete the cache entries and determine whether necessary to delete in DB
		//
		if (tomObject != null)
		{
			if (tomCache.delete(pk) != null)
			{
				rowsDeleted = 1;
			}
			
			// An object created in this transaction has no DB row yet, so dropping it from the
			// cache is enough.
			if (tomObject.isNewCreated())
			{
				doDeleteInDb = false;
			}
		}
		

		//
		// delete in DB if necessary
		//
		if ((doDeleteInDb) && (isPersistent))
		{
			try
			{
				// When the DB is hit, its row count replaces the cache count, so a cached and
				// stored object counts once.
				rowsDeleted = DbAccEIDocumentation.delete(tom, pk);
			    
			    if (rowsDeleted > 0)
			    {
			    	// Only a delete that actually removed rows marks the transaction as holding
			    	// uncommitted updates.
			    	tom.notifyUncommittedUpdates();
			    }
			}
		    catch(SQLException sqle)
			{
		    	throw new TomSQLException(sqle);
			}
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(String.valueOf(rowsDeleted));
		}
		
		return rowsDeleted;
	}

	
	/**
	 * Keys are collected first and removed in a second pass, so the cache is not changed while it
	 * is being walked by index.
	 */
	static final int deleteCacheByContainmentContextID(
			TomInstanceCache<EIDocumentation> tomCache,
			OID containmentContextID)
	{	
		List<EIDocumentationPrimKey> resultPks = new ArrayList<EIDocumentationPrimKey>();
		EIDocumentation tomObj;
		int size = tomCache.size();
		for (int i = 0; i < size; i++)
		{
			tomObj = tomCache.get(i);
			
			// Assumes every cached object has a non-null containmentContextID, which
			// setContainmentContextID enforces.
			if (tomObj.getContainmentContextID().equals(containmentContextID))
			{
				resultPks.add(tomObj._pk);
			}
		}
		
		size = resultPks.size();
		for (int i = 0; i < size; i++)
		{				
			tomCache.delete(resultPks.get(i));
		}
		
		return size;

	}
	
	
	static final int deleteByContainmentContextID(
												Tom tom, 
												OID containmentContextID, 
												TomInstanceCache<EIDocumentation> tomCache,
												boolean isPersistent)
	{
		Assert.precondition(containmentContextID != null,
							"parameter(s) must not be null! ");
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(String.valueOf(containmentContextID));
		}
  	  	int rowsDeleted = 0;

		//
		// first delete the cache entries
		//
    	rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);

		//
		// delete in DB if necessary
		//
		if (isPersistent)
		{
			try
			{
				// For persistent data the returned count is the DB row count, not the number of
				// cache entries removed.
				rowsDeleted = DbAccEIDocumentation.deleteDbByContainmentContextID(tom, 
													  			 containmentContextID); 
			}
		    catch(SQLException sqle)
			{
		    	throw new TomSQLException(sqle);
			}
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(String.valueOf(rowsDeleted));
		}

		return rowsDeleted;
	}

	

	
	static final int deleteCacheByESIID(
			TomInstanceCache<EIDocumentation> tomCache,
			ESIID ESIID)
	{	
		List<EIDocumentationPrimKey> resultPks = new ArrayList<EIDocumentationPrimKey>();
		EIDocumentation tomObj;
		int size = tomCache.size();
		for (int i = 0; i < size; i++)
		{
			tomObj = tomCache.get(i);
			
			// Entries are matched on ESIID only, so every locale of that ESIID is removed.
			if (tomObj.getESIID().equals(ESIID))
			{
				resultPks.add(tomObj._pk);
			}
		}
		
		size = resultPks.size();
		for (int i = 0; i < size; i++)
		{				
			tomCache.delete(resultPks.get(i));
		}
		
		return size;

	}
	
	
	static final int deleteByESIID(
												Tom tom, 
												ESIID ESIID, 
												TomInstanceCache<EIDocumentation> tomCache,
												boolean isPersistent)
	{
		Assert.precondition(ESIID != null,
							"parameter(s) must not be null! ");
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(String.valueOf(ESIID));
		}
  	  	int rowsDeleted = 0;

		//
		// first delete the cache entries
		//
    	rowsDeleted = deleteCacheByESIID(tomCache, ESIID);

		//
		// delete in DB if necessary
		//
		if (isPersistent)
		{
			try
			{
				// For persistent data the returned count is the DB row count, not the number of
				// cache entries removed.
				rowsDeleted = DbAccEIDocumentation.deleteDbByESIID(tom, 
													  			 ESIID); 
			}
		    catch(SQLException sqle)
			{
		    	throw new TomSQLException(sqle);
			}
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(String.valueOf(rowsDeleted));
		}

		return rowsDeleted;
	}


	// --- INSERT METHODS -------------------------------------------------------------------------------------------
 	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
	{
		return DbAccEIDocumentation.newInsertStatement(dbCtx);
	}

	final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
	{
		Assert.assertion((tom != null) && (pstmt != null), "tom != null && pstmt != null");
		DbAccEIDocumentation.setParametersForInsertStmt(tom, this, pstmt);
	}
	
	/**
	 * Synchronously inserts this to the DB.
	 * @param dbCtx DatabaseContext
	 * @throws SQLException
	 */
	final void insertDb(DatabaseContext dbCtx) throws SQLException
	{
		TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
		// The parameters are set from the DatabaseContext here, not from a Tom as in
		// setParametersForInsertStmt.
		DbAccEIDocumentation.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
		
		pstmtInsert.executeUpdate(true);
		// Called after executeUpdate, so a failed insert does not mark the context as holding
		// uncommitted updates.
		dbCtx.notifyUncommittedUpdates();
		
		// On Oracle without batch updates the LOB columns are written in a separate step after the
		// row exists.
		if (dbCtx.getDbSystem().isOracle() && (!dbCtx.getDbSystem().supportsBatchUpdates()))
		{
			updateLobs4Oracle(dbCtx);
		}
	}
	
	
	// --- UPDATE METHODS -------------------------------------------------------------------------------------------
	
	final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
	{
		return DbAccEIDocumentation.newUpdateStatement(tom);
	}
	

	final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
	{
		DbAccEIDocumentation.setParametersForUpdateStmt(tom, this, pstmt);
	}

	
	final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
	{
		// Compares the version held in memory with the stored row; this is the optimistic locking
		// check.
		return DbAccEIDocumentation.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
	}
	
	// update LOB attributes when we have to use BLOB/CLOB
	final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
	{
		Assert.assertion((dbCtx.getDbSystem().isOracle()), "dbCtx.getDbSystem().isOracle()");
		
		DbAccEIDocumentation.updateLobs4Oracle(dbCtx, this);
	}


	
	// -----------------------------------------------------------------------------------
	// --- get methods
	// -----------------------------------------------------------------------------------

    public ESIID getESIID() 
    {
        return _pk._idESIID;
    }

    public String getLocale() 
    {
        return _pk._strLocale;
    }

    public TKIID getTKIID() 
    {
        return _idTKIID;
    }

    public OID getContainmentContextID() 
    {
        return _idContainmentContextID;
    }

    public String getDocumentation() 
    {
        return _strDocumentation;
    }

	short getVersionId()
	{
		return _sVersionId;
	}


	// -----------------------------------------------------------------------------------
	// --- set methods
	// -----------------------------------------------------------------------------------

    public final void setTKIID(TKIID TKIID) 
    {
        // Mandatory field: null is refused before any write access is recorded.
        if (TKIID == null)
        {
            throw new TomFieldNullException(getClassName()+".TKIID");
        }

        // Bit index 0 of the mandatory field mask; it must match getAllMandatoryFieldsSetMask.
        writeAccessMandatoryField(0);
        _idTKIID = TKIID;
    }

    public final void setContainmentContextID(OID containmentContextID) 
    {
        if (containmentContextID == null)
        {
            throw new TomFieldNullException(getClassName()+".containmentContextID");
        }

        // Bit index 1 of the mandatory field mask.
        writeAccessMandatoryField(1);
        _idContainmentContextID = containmentContextID;
    }

    /**
     * @throws InvalidLengthException if documentation is longer than 4096 characters
     */
    public final void setDocumentation(String documentation) throws InvalidLengthException 
    {
   		// Write access is recorded before the length check, so a rejected value still counts as a
   		// write attempt.
   		writeAccess();
    	
        // Null is allowed; only non-null text longer than 4096 characters is rejected, and the old
        // value is kept.
        if (documentation != null && documentation.length() > 4096)
        {
		    throw new InvalidLengthException(new Object[] { documentation,
		    											    new Integer(4096),
														    new Integer(documentation.length())
		                                                  });
        }

        _strDocumentation = documentation;
    }

	final void setVersionId(short versionId)
	{
		writeAccess();
		_sVersionId = versionId;
	}


	// -----------------------------------------------------------------------------------
	// --- meta data
	// -----------------------------------------------------------------------------------
	
	final TomObjectPkBase getPrimKey()
	{
		return _pk;
	}
	
	final SecondaryKey[] getSelectUniqueSecondaryKeys()
	{
		return new SecondaryKey[0];
	}
	


	/**
	 * performs object specific actions
	 *
	 * @param resetByteArray to indicate whether the BLOB's need to be reseted
	 * @param resetSerializable do the object specific reset of the serializable attributes
	 */
	final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
	{
		if (resetByteArray)
		{
			resetByteArray();
		}
		if (resetSerializable)
		{
			resetSerializable();
		}
		
		//
		// IMPORTANT: Reset all cached relations to all other cache objects and to itself
		//
		resetCachedRelations();
	}
	

	private final void resetByteArray()
	{
	}
	
	private final void resetSerializable()
	{
	}
	
	final boolean compareSerializable()
	{
		boolean bEqual = true;
		return bEqual;
	}


	private final void resetCachedRelations()
	{
	}
	
	final boolean isTemplate()
	{
		return false;
	}

	/**
	 * Copies the data members of the given TomObjectBase <b>t</b> to this.
	 * We call the copy method downwards of the inheritance hierarchie first.
	 */
	final void copyDataMember(TomObjectBase t)
	{
		super.copyDataMember(t);
		
	    EIDocumentation o = (EIDocumentation) t;
	    
		this._idTKIID = o._idTKIID;
		this._idContainmentContextID = o._idContainmentContextID;
		this._strDocumentation = o._strDocumentation;

		this._sVersionId = o._sVersionId;
	}

	/**
	 * Order must match getColumnValues.
	 */
	static final String aStrColumnNames[] = new String[] {
		"TKIID",
		"containmentContextID",
		"documentation",
		"versionId"
		};

	public final String[] getColumnNames()
	{
		return aStrColumnNames;
	}

	public final String[] getColumnValues()
	{
		// String.valueOf turns a null field into the text "null".
		return new String[] {
			String.valueOf(_idTKIID),
			String.valueOf(_idContainmentContextID),
			String.valueOf(_strDocumentation),
			String.valueOf(_sVersionId)
			};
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
	 * @return a mask representing the mandatory fields as flags, all bits set means,
	 * all mandatory fields have been set.
	 */
	protected final long getAllMandatoryFieldsSetMask()
	{

	
		// Bits 0 (TKIID) and 1 (containmentContextID) set: 1 | 2 = 3.
		return 3;
	}


	
// -----------------------------------------------------------------------------------
// --- DATA MEMBERS
// -----------------------------------------------------------------------------------	
	
	//
	// primary key attribute
	//
	EIDocumentationPrimKey _pk;

	//
	// FIELDS
	// 
	TKIID _idTKIID;
    
	
	
	OID _idContainmentContextID;
    
	
	
	String _strDocumentation;
    
	

	//
	// "technical" FIELDS, is only used internally for verified optimistic locking mechanism
	// 
	short _sVersionId = 0;

}
