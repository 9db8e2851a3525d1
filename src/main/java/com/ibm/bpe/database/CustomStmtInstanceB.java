package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Runtime representation of a custom statement instance record.
 */
public class CustomStmtInstanceB extends TomInstanceBase implements Serializable {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

	/**
	 * Copy constructor.
	 */
	public CustomStmtInstanceB(CustomStmtInstanceB o)
	{
		super( o );
		// The primary key is copied, not shared, so changing the copy's key leaves the source
		// untouched.
		_pk = new CustomStmtInstanceBPrimKey( o._pk );
		copyDataMember( o );
	}

	/**
	 * Objects of this class are never referenced by a PredefinedQueryTable.
	 */
	@Override
	public boolean isReferencedByPredefinedQueryTable()
	{
		return false;
	}

	/**
	 * Get the lock on a specific CustomStmtInstanceB object in the database. This method has to be called
	 * before performing an update.
	 *
	 * @param pkid the pkid
	 *
	 * @return The number of updated rows.
	 */
	public static final int getXLockOnDb(Tom tom, PKID pkid)
	{
		int updatedRows = 0;

		// A non-persistent key has no row, so 0 is returned without a database call.
		if (pkid.isPersistent())
		{
			CustomStmtInstanceBPrimKey pk = new CustomStmtInstanceBPrimKey(pkid);

			try
			{
				// A no-op update on the row takes the exclusive row lock; the result is the number
				// of rows hit, 0 when the row is gone.
				updatedRows = DbAccCustomStmtInstanceB.doDummyUpdate(tom, pk);
			}
			catch(SQLException exc)
			{
				throw new TomSQLException( exc.toString() );
			}
		}

		return updatedRows;
	}

	/**
	 * Read a CustomStmtInstanceB object. At first the cache is asked for the object. If the object
	 * isn't in the cache, it will be read from the database and the read object will be added to the cache.
	 *
	 * @param pkid the pkid
	 * @param forUpdate indicates whether an exclusive lock is to be set
	 */
	public static CustomStmtInstanceB get(Tom tom, PKID pkid, boolean forUpdate)
	{
		Assert.precondition( (pkid != null), "(PKID != null)");
		return get(tom, pkid, pkid.isPersistent(),
				   tom._instanceCaches._customStmtInstanceBCache, forUpdate);
	}

	/**
	 * Read an object. At first the cache is asked for the object. If the object
	 * isn't in the cache, it will be read from the database and the read object will be added to the cache.
	 *
	 * @param pkid the pkid
	 * @param bPersistent indicates whether the object is persistent or not
	 * @param cache the tom cache
	 * @param forUpdate indicates whether an exclusive lock is to be set
	 */
	final static CustomStmtInstanceB get(Tom tom, PKID pkid, boolean bPersistent,
												   TomInstanceCache<CustomStmtInstanceB> cache, boolean forUpdate)
	{
		CustomStmtInstanceBPrimKey pk = new CustomStmtInstanceBPrimKey(pkid);
		CustomStmtInstanceB tomObject = cache.get(tom, pk, forUpdate);
		// A cached hit is reused unless a persistent object is wanted for update but was cached
		// without the lock; then the row is read again so the database lock is really taken.
		if (tomObject != null && ((!bPersistent) || (!forUpdate) || tomObject.isForUpdate()))
		{
			return tomObject;
		}

		if (bPersistent)
		{
			// A fresh holder marked not new and persistent, since it is filled from an existing
			// row.
			tomObject = new CustomStmtInstanceB( pk, false, true );

			try
			{
				if (!DbAccCustomStmtInstanceB.select(tom, pk, tomObject, forUpdate))
				{
					return null;
				}
				if (forUpdate)
				{
					tomObject.setForUpdate(true);
				}
				// The cache may return a different instance than the one passed in, so the
				// returned reference is the one handed back.
				tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);

				return tomObject;
			}
			catch (SQLException exc)
			{
				throw new TomSQLException(exc.toString());
			}
		}
		// A non-persistent object that is not in the cache cannot exist anywhere else, so null is
		// returned without a database access.
		return null;
	}

	/**
	 * Delete an CustomStmtInstanceB object.
	 *
	 * @param pkid the pkid
	 * @param tomCache the tom cache
	 * @param isPersistent the is persistent
	 *
	 * @return the number of deleted rows
	 */
	final static int delete(Tom tom,
							PKID pkid,
							TomInstanceCache<CustomStmtInstanceB> tomCache,
							boolean isPersistent)
	{
		Assert.precondition(pkid != null, "parameter(s) must not be null!");

		if (TraceLog.isTracing)
		{
			TraceLog.entry( String.valueOf(pkid) );
		}
		CustomStmtInstanceBPrimKey pk = new CustomStmtInstanceBPrimKey(pkid);
		// Looked up without the update flag, since only cache presence matters here.
		CustomStmtInstanceB tomObject = tomCache.get(tom, pk, false);
		int rowsDeleted = 0;
		boolean doDeleteInDb = true;
		if (tomObject != null)
		{
			if (tomCache.delete(pk) != null)
			{
				rowsDeleted = 1;
			}
			// An object created in this transaction has no row yet, so the database delete is
			// skipped and the count stays at the cache result of 0 or 1.
			if (tomObject.isNewCreated())
			{
				doDeleteInDb = false;
			}
		}

		if (doDeleteInDb && isPersistent)
		{
			try
			{
				rowsDeleted = DbAccCustomStmtInstanceB.delete(tom, pk);
				// Only an actual row removal marks the transaction as holding uncommitted changes.
				if (rowsDeleted > 0)
				{
					tom.notifyUncommittedUpdates();
				}
			}
			catch (SQLException sqle)
			{
				throw new TomSQLException(sqle);
			}
		}
		if (TraceLog.isTracing)
		{
			TraceLog.exit( String.valueOf(rowsDeleted) );
		}
		return rowsDeleted;
	}

	/**
	 * Select all objects from the cache matching PIID, namespace, localname and purpose.
	 * In the case this selection is called for an update, all objects in the result set are marked
	 * as forUpdate.
	 */
	final static List<CustomStmtInstanceB> selectCacheByPIIDNamespaceLocalnamePurpose(TomInstanceCache<CustomStmtInstanceB> tomCache,
			PIID piid, String namespace, String localname, String purpose, boolean forUpdate)
	{
		// The shared empty list is used until the first match, so callers must not add to a result
		// that may be empty.
		List<CustomStmtInstanceB> result = Collections.emptyList();
		int size = tomCache.size();
		for (int i = 0; i < size; i++)
		{
			CustomStmtInstanceB tomObj = tomCache.get(i);
			// Persistent objects cached without the lock are left out of an update selection, so
			// the caller falls back to the database read that locks them.
			if (((!tomObj.isPersistent()) || (!forUpdate) || tomObj.isForUpdate())
				&& tomObj.getPIID().equals( piid )
				&& tomObj.getNamespace().equals( namespace )
				&& tomObj.getLocalname().equals( localname )
				&& tomObj.getPurpose().equals( purpose ))
			{
				if (forUpdate)
				{
					tomObj.setForUpdate(true);
				}
				if (result.isEmpty())
				{
					result = new ArrayList<CustomStmtInstanceB>();
				}
				result.add(tomObj);
			}
		}
		return result;
	}

	/**
	 * Select all objects from the db matching PIID, namespace, localname and purpose.
	 * The result from the database is added/merged into the cache.
	 */
	final static List<CustomStmtInstanceB> selectDbByPIIDNamespaceLocalnamePurpose(Tom tom, PIID piid, String namespace,
			String localname, String purpose, TomInstanceCache<CustomStmtInstanceB> cache, boolean forUpdate)
	{
		List<CustomStmtInstanceB> result = Collections.emptyList();
		CustomStmtInstanceBPrimKey pk = new CustomStmtInstanceBPrimKey();
		// One holder object is reused for every fetched row; each row that must be cached is
		// copied first, otherwise all cache entries would share the same instance.
		CustomStmtInstanceB tomObject = new CustomStmtInstanceB( pk, false, true );
		JdbcResource jr = null;
		try
		{
			jr = DbAccCustomStmtInstanceB.openFetchByPIIDNamespaceLocalnamePurpose(tom, piid, namespace, localname,
					purpose, forUpdate);
			while (DbAccCustomStmtInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				CustomStmtInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				// A cached copy read without the lock is replaced by the freshly locked row, so
				// the cached state matches what the database now holds.
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
				{
					cachedObject = null;
				}
				if (cachedObject == null)
				{
					cachedObject = new CustomStmtInstanceB(tomObject);
					if (forUpdate)
					{
						cachedObject.setForUpdate(true);
					}
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion(cachedObject != null, "cacheObject != null");
				if (result.isEmpty())
				{
					result = new ArrayList<CustomStmtInstanceB>();
				}
				result.add(cachedObject);
			}
		}
		catch (SQLException exc)
		{
			throw new TomSQLException(exc.toString());
		}
		finally
		{
			// The fetch resource is closed on every path, including when fetch throws.
			if (jr != null)
			{
				jr.close();
			}
		}
		return result;
	}

	/**
	 * Select all objects from the cache matching SVIID, namespace, localname and purpose.
	 * In the case this selection is called for an update, all objects in the result set are marked
	 * as forUpdate.
	 */
	final static List<CustomStmtInstanceB> selectCacheBySVIIDNamespaceLocalnamePurpose(TomInstanceCache<CustomStmtInstanceB> tomCache,
			SVIID sviid, String namespace, String localname, String purpose, boolean forUpdate)
	{
		Assert.assertion(sviid != null, "SVIID != null");
		List<CustomStmtInstanceB> result = Collections.emptyList();
		int size = tomCache.size();
		for (int i = 0; i < size; i++)
		{
			CustomStmtInstanceB tomObj = tomCache.get(i);
			// SVIID is optional, so a null check comes before equals.
			if (((!tomObj.isPersistent()) || (!forUpdate) || tomObj.isForUpdate())
				&& tomObj.getSVIID() != null
				&& tomObj.getSVIID().equals( sviid )
				&& tomObj.getNamespace().equals( namespace )
				&& tomObj.getLocalname().equals( localname )
				&& tomObj.getPurpose().equals( purpose ))
			{
				if (forUpdate)
				{
					tomObj.setForUpdate(true);
				}
				if (result.isEmpty())
				{
					result = new ArrayList<CustomStmtInstanceB>();
				}
				result.add(tomObj);
			}
		}
		return result;
	}

	/**
	 * Select all objects from the db matching SVIID, namespace, localname and purpose.
	 * The result from the database is added/merged into the cache.
	 */
	final static List<CustomStmtInstanceB> selectDbBySVIIDNamespaceLocalnamePurpose(Tom tom, SVIID sviid,
			String namespace, String localname, String purpose, TomInstanceCache<CustomStmtInstanceB> cache,
			boolean forUpdate)
	{
		List<CustomStmtInstanceB> result = Collections.emptyList();
		CustomStmtInstanceBPrimKey pk = new CustomStmtInstanceBPrimKey();
		CustomStmtInstanceB tomObject = new CustomStmtInstanceB( pk, false, true );
		JdbcResource jr = null;
		try
		{
			jr = DbAccCustomStmtInstanceB.openFetchBySVIIDNamespaceLocalnamePurpose(tom, sviid, namespace, localname,
					purpose, forUpdate);
			while (DbAccCustomStmtInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				CustomStmtInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
				{
					cachedObject = null;
				}
				if (cachedObject == null)
				{
					cachedObject = new CustomStmtInstanceB(tomObject);
					if (forUpdate)
					{
						cachedObject.setForUpdate(true);
					}
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion(cachedObject != null, "cacheObject != null");
				if (result.isEmpty())
				{
					result = new ArrayList<CustomStmtInstanceB>();
				}
				result.add(cachedObject);
			}
		}
		catch (SQLException exc)
		{
			throw new TomSQLException(exc.toString());
		}
		finally
		{
			if (jr != null)
			{
				jr.close();
			}
		}
		return result;
	}

	/**
	 * Select all objects from the cache matching the PIID.
	 * In the case this selection is called for an update, all objects in the result set are marked
	 * as forUpdate.
	 */
	final static List<CustomStmtInstanceB> selectCacheByPIID(TomInstanceCache<CustomStmtInstanceB> tomCache, PIID piid,
			boolean forUpdate)
	{
		List<CustomStmtInstanceB> result = Collections.emptyList();
		int size = tomCache.size();
		for (int i = 0; i < size; i++)
		{
			CustomStmtInstanceB tomObj = tomCache.get(i);
			if (((!tomObj.isPersistent()) || (!forUpdate) || tomObj.isForUpdate())
				&& tomObj.getPIID().equals( piid ))
			{
				if (forUpdate)
				{
					tomObj.setForUpdate(true);
				}
				if (result.isEmpty())
				{
					result = new ArrayList<CustomStmtInstanceB>();
				}
				result.add(tomObj);
			}
		}
		return result;
	}

	/**
	 * Select all objects from the db matching the PIID.
	 * The result from the database is added/merged into the cache.
	 */
	final static List<CustomStmtInstanceB> selectDbByPIID(Tom tom, PIID piid,
			TomInstanceCache<CustomStmtInstanceB> cache, boolean forUpdate)
	{
		List<CustomStmtInstanceB> result = Collections.emptyList();
		CustomStmtInstanceBPrimKey pk = new CustomStmtInstanceBPrimKey();
		CustomStmtInstanceB tomObject = new CustomStmtInstanceB( pk, false, true );
		JdbcResource jr = null;
		try
		{
			jr = DbAccCustomStmtInstanceB.openFetchByPIID(tom, piid, forUpdate);
			while (DbAccCustomStmtInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				CustomStmtInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
				{
					cachedObject = null;
				}
				if (cachedObject == null)
				{
					cachedObject = new CustomStmtInstanceB(tomObject);
					if (forUpdate)
					{
						cachedObject.setForUpdate(true);
					}
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion(cachedObject != null, "cacheObject != null");
				if (result.isEmpty())
				{
					result = new ArrayList<CustomStmtInstanceB>();
				}
				result.add(cachedObject);
			}
		}
		catch (SQLException exc)
		{
			throw new TomSQLException(exc.toString());
		}
		finally
		{
			if (jr != null)
			{
				jr.close();
			}
		}
		return result;
	}

	/**
	 * Delete all objects from the cache matching the PIID.
	 *
	 * @param tomCache the tom cache
	 * @param piid the PIID
	 *
	 * @return the number of removed objects
	 */
	final static int deleteCacheByPIID(TomInstanceCache<CustomStmtInstanceB> tomCache,
												  PIID piid)
	{
		// Keys are gathered first and removed in a second pass, since deleting while indexing the
		// cache by position would shift the indexes.
		List<CustomStmtInstanceBPrimKey> resultPks = new ArrayList<CustomStmtInstanceBPrimKey>();
		int size = tomCache.size();
		for (int i = 0; i < size; i++)
		{
			CustomStmtInstanceB tomObj = tomCache.get(i);
			if (tomObj.getPIID().equals( piid ) )
			{
				resultPks.add(tomObj._pk);
			}
		}

		size = resultPks.size();
		for (int i = 0; i < size; i++)
		{
			tomCache.delete( resultPks.get(i) );
		}

		return size;
	}

	/**
	 * Delete all objects matching the PIID from the cache and, if persistent, from the database.
	 *
	 * @param piid the PIID
	 * @param tomCache the tom cache
	 * @param isPersistent the is persistent
	 *
	 * @return The number of deleted rows.
	 */
	final static int deleteByPIID(Tom tom,
							PIID piid,
							TomInstanceCache<CustomStmtInstanceB> tomCache,
							boolean isPersistent)
	{
		Assert.precondition( (piid != null), "parameter(s) must not be null! ");

		if (TraceLog.isTracing)
		{
			TraceLog.entry( String.valueOf(piid) );
		}

		int rowsDeleted = 0;
		// For persistent objects the cache count is replaced by the database row count, which also
		// covers rows never loaded into the cache.
		rowsDeleted = deleteCacheByPIID(tomCache, piid);
		if (isPersistent)
		{
			try
			{
				rowsDeleted = DbAccCustomStmtInstanceB.deleteDbByPIID( tom, piid );
			}
			catch (SQLException sqle)
			{
				throw new TomSQLException(sqle);
			}
		}
		if (TraceLog.isTracing)
		{
			TraceLog.exit( String.valueOf(rowsDeleted) );
		}
		return rowsDeleted;
	}

	/**
	 * Returns a new insert statement.
	 */
	@Override
	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
	{
		return DbAccCustomStmtInstanceB.newInsertStatement(dbCtx);
	}

	/**
	 * Set the values for insert in the parameters od the prepare statement.
	 */
	@Override
	final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
	{
		Assert.assertion((tom != null) && (pstmt != null), "tom != null && pstmt != null");
		DbAccCustomStmtInstanceB.setParametersForInsertStmt(tom, this, pstmt);
	}

	/**
	 * Insert record of this object in database table.
	 */
	@Override
	final void insertDb(DatabaseContext dbCtx) throws SQLException
	{
		TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

		DbAccCustomStmtInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

		pstmtInsert.executeUpdate( true );

		dbCtx.notifyUncommittedUpdates();

		// Oracle without batch support needs its LOB columns written in a separate step after the
		// row is inserted.
		if (dbCtx.getDbSystem().isOracle() && (!dbCtx.getDbSystem().supportsBatchUpdates()))
		{
			updateLobs4Oracle(dbCtx);
		}
	}

	/**
	 * Returns a new update statement.
	 */
	@Override
	final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
	{
		return DbAccCustomStmtInstanceB.newUpdateStatement(tom);
	}

	/**
	 * Set the values for update in the parameters od the prepare statement.
	 */
	@Override
	final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
	{
		DbAccCustomStmtInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
	}

	/**
	 * Only verifies the version of this object and gets a lock on the object's record if forUpdate is set.
	 */
	@Override
	final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
	{
		return DbAccCustomStmtInstanceB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
	}

	/**
	 * UpdateLob. Method is valid only for Oracle.
	 */
	@Override
	final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
	{

		Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");


		DbAccCustomStmtInstanceB.updateLobs4Oracle(dbCtx, this);

	}

	/**
	 * Get the PKID.
	 */
	public PKID getPKID()
	{
		return _pk._idPKID;
	}

	/** Get the PT id
 *
 * @return the PTID */
public PTID getPTID()
	{
		return _idPTID;
	}

	/** Get the PI id
 *
 * @return the PIID */
public PIID getPIID()
	{
		return _idPIID;
	}

	/** Get the SV id
 *
 * @return the SVIID */
public SVIID getSVIID()
	{
		return _idSVIID;
	}

	/** Get the namespace
 *
 * @return the namespace */
public String getNamespace()
	{
		return _strNamespace;
	}

	/** Get the localname
 *
 * @return the localname */
public String getLocalname()
	{
		return _strLocalname;
	}

	/** Get the purpose
 *
 * @return the purpose */
public String getPurpose()
	{
		return _strPurpose;
	}

	/** Get the statement deserialized
 *
 * @return the statement */
public Serializable getStatement()
	{
		// Deserialized lazily from the byte array on first access; later calls reuse the stored
		// object.
		_objStatement = (Serializable)TomObjectBase.deserializedObject(_objStatement, _objStatementByArr);
		return _objStatement;
	}

	/** Get the version id
 *
 * @return the version id */
	@Override
	short getVersionId()
	{
		return _sVersionId;
	}

	/**
 * Set the PT id
 *
 * @param ptid the ptid */
public final void setPTID(PTID ptid)
	{
		if (ptid == null)
		{
			throw new TomFieldNullException(getClassName() + ".PTID");
		}
		// Marks bit 0 of the mandatory-field mask; the index must stay in step with
		// getAllMandatoryFieldsSetMask.
		writeAccessMandatoryField(0);
		_idPTID = ptid;
	}

	/**
 * Set the PI id
 *
 * @param piid the piid */
public final void setPIID(PIID piid)
	{
		if (piid == null)
		{
			throw new TomFieldNullException(getClassName() + ".PIID");
		}
		writeAccessMandatoryField(1);
		_idPIID = piid;
	}

	/**
 * Set the SV id
 *
 * @param sviid the sviid */
public final void setSVIID(SVIID sviid)
	{
		writeAccess();
		_idSVIID = sviid;
	}

	/**
 * Set the namespace
 *
 * @param namespace the namespace
 *
 * @throws InvalidLengthException the invalid length exception */
public final void setNamespace(String namespace) throws InvalidLengthException
	{
		if (namespace == null)
		{
			throw new TomFieldNullException(getClassName() + ".namespace");
		}
		writeAccessMandatoryField(2);

		// The null check and write marking happen before the length check, so an overlong value
		// still marks the field as written but leaves the old value in place.
		if (namespace.length() > STRNAMESPACE_LENGTH)
		{
			throw new InvalidLengthException(new Object[] {namespace, new Integer(STRNAMESPACE_LENGTH), new Integer(namespace.length()) });
		}
		_strNamespace = namespace;
	}

	/**
 * Set the localname
 *
 * @param localname the localname
 *
 * @throws InvalidLengthException the invalid length exception */
public final void setLocalname(String localname) throws InvalidLengthException
	{
		if (localname == null)
		{
			throw new TomFieldNullException(getClassName() + ".localname");
		}
		writeAccessMandatoryField(3);

		if (localname.length() > STRLOCALNAME_LENGTH)
		{
			throw new InvalidLengthException(new Object[] {localname, new Integer(STRLOCALNAME_LENGTH), new Integer(localname.length()) });
		}
		_strLocalname = localname;
	}

	/**
 * Set the purpose
 *
 * @param purpose the purpose
 *
 * @throws InvalidLengthException the invalid length exception */
public final void setPurpose(String purpose) throws InvalidLengthException
	{
		if (purpose == null)
		{
			throw new TomFieldNullException(getClassName() + ".purpose");
		}
		writeAccessMandatoryField(4);

		if (purpose.length() > STRPURPOSE_LENGTH)
		{
			throw new InvalidLengthException(new Object[] {purpose, new Integer(STRPURPOSE_LENGTH), new Integer(purpose.length()) });
		}
		_strPurpose = purpose;
	}

	/**
 * Set the statement
 *
 * @param s the s */
public final void setStatement(Serializable s)
	{
		writeAccess();
		_objStatement = s;
		// The stale byte form is dropped so it is rebuilt from the new object when needed.
		_objStatementByArr = null;
	}

	/**
 * Set the statement serialized
 *
 * @param s the s */
public final void setStatementSerialized(Serializable s)
	{
		writeAccess();
		_objStatement = s;
		_objStatementByArr = null;
		// The byte form is produced right away, so the object's state at this point is what gets
		// stored even if it is changed later.
		_objStatementByArr = TomObjectBase.serializedObject(_objStatement, _objStatementByArr, true);
	}

	/**
 * Set the version id
 *
 * @param versionId the version id */
	final void setVersionId(short versionId)
	{
		writeAccess();
		_sVersionId = versionId;
	}

	 /**
	  * Get the primary key.
	  */
	 @Override
	 final TomObjectPkBase getPrimKey()
	 {
		 return _pk;
	 }

	 /**
	  * Get all secondary keys with unique constraint (used by the database access of selects).
	  */
	 @Override
	 final SecondaryKey[] getSelectUniqueSecondaryKeys()
	 {
		 return new SecondaryKey[0];
	 }

	 /**
	  * This method must be called before put it in the cache!
 *
 * @param resetByteArray the reset byte array
 * @param resetSerializable the reset serializable */
	 @Override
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
		 resetCachedRelations();
	 }

		/**
		 * Drop the serialized byte array if the object itself is present.
		 */
		private final void resetByteArray()
		{
			// The bytes are dropped only when the object exists to rebuild them from; otherwise
			// the bytes are the only copy.
			if (_objStatement != null)
			{
				_objStatementByArr = null;
			}
		}

		/**
		 * Reset the object of the serializable attributes.
		 */
		private final void resetSerializable()
		{
			_objStatement = null;
		}

		/**
		 * Compare attribute of serializable type.
		 */
		@Override
		final boolean compareSerializable()
		{
			boolean compareResult = true;
			byte[] b = null;

			// The object is serialized again and compared with the stored bytes; with no
			// deserialized object nothing can have changed, so the result is true.
			if (compareResult && (_objStatement != null))
			{
				b = TomObjectBase.serializedObject(_objStatement, null, true);
				compareResult = Arrays.equals(b, _objStatementByArr);
			}
			return compareResult;
		}

		/**
		 * Reset all cached relations.
		 */
		private final void resetCachedRelations()
		{
			// this class has no cached relations
		}


	 /**
	  * Returns true if objects corresponding to object may only be in memory.
	  */
	 @Override
	 final boolean isTemplate()
	 {
		 return false;
	 }

	 /**
	  * The names of the columns for this class.
	  */
	 @Override
	 public final String[] getColumnNames()
	 {
		return aStrColumnNames;
	 }

	 /**
	  * The values of the columns as a String array.
	  */
	 @Override
	 public final String[] getColumnValues()
	 {
		// Eight values, in the same order as aStrColumnNames.
		String[] r = new String[8];

		r[0] = String.valueOf( _idPTID );
		r[1] = String.valueOf( _idPIID );
		r[2] = String.valueOf( _idSVIID );
		r[3] = String.valueOf( _strNamespace );
		r[4] = String.valueOf( _strLocalname );
		r[5] = String.valueOf( _strPurpose );
		// The statement is reported by state only, never by content; with bytes of length 40 it
		// reads "(ObjectType) Length: 40".
		if (_objStatement == null && _objStatementByArr == null)
		{
			r[6] = "null";
		}
		else if (_objStatementByArr == null)
		{
			r[6] = "(Object not serialized)";
		}
		else
		{
			r[6] = "(ObjectType) Length: " + _objStatementByArr.length;
		}
		r[7] = String.valueOf( _sVersionId );

		return r;
	 }

	 /**
	  * The names of the primary key columns for this class.
	  */
	 @Override
	 public final String[] getPkColumnNames()
	 {
		return _pk.getColumnNames();
	 }

	 /**
	  * The values of the primary key columns as a String array.
	  */
	 @Override
	 public final String[] getPkColumnValues()
	 {
		return _pk.getColumnValues();
	 }

	  /**
	   * Returns a mask value, with which the all mandatory fields set flag was set to true.
	   */
	  @Override
	  protected final long getAllMandatoryFieldsSetMask()
	  {
			// Bits 0 to 4 (1+2+4+8+16 = 31) match the indexes passed to writeAccessMandatoryField
			// by setPTID, setPIID, setNamespace, setLocalname and setPurpose; adding a mandatory
			// field needs a new bit here, e.g. index 5 gives 63.
			return 31L;
	  }

	 /**
	  * Copy data member.
	  */
	 @Override
	 final void copyDataMember(TomObjectBase t)
	 {
		super.copyDataMember(t);
		CustomStmtInstanceB o = (CustomStmtInstanceB)t;
		_idPTID	= o._idPTID;
		_idPIID	= o._idPIID;
		_idSVIID	= o._idSVIID;
		_strNamespace	= o._strNamespace;
		_strLocalname	= o._strLocalname;
		_strPurpose	= o._strPurpose;
		_objStatement	= o._objStatement;
		_objStatementByArr	= o._objStatementByArr;
		_sVersionId	= o._sVersionId;
	}

	/**
 * Instantiates a new custom stmt instance b.
 *
 * @param pk the primary key
 * @param isNewCreated the is new created
 * @param isPersistent the is persistent */
CustomStmtInstanceB(CustomStmtInstanceBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
		super(isNewCreated, isPersistent);
		_pk = pk;
	}


	static final String[] aStrColumnNames = {"PTID","PIID","SVIID","namespace","localname","purpose","statement","versionId"};
	CustomStmtInstanceBPrimKey _pk;
	private static final long serialVersionUID = 1L;
	PTID		_idPTID;
	PIID	 _idPIID;
	SVIID	_idSVIID;	/* can be null */
	String		_strNamespace;
public static final int STRNAMESPACE_LENGTH = 220;
	String		_strLocalname;
public static final int STRLOCALNAME_LENGTH = 220;
	String		_strPurpose;
public static final int STRPURPOSE_LENGTH = 220;
	Serializable		_objStatement;
	byte[]		_objStatementByArr;	/* java.io.Serializable */
	short	 _sVersionId = 0;
}
