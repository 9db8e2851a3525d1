/*
 * Represents one persisted change-template row (key PKID; fields MPTID, property, displayIdExt,
 * changeType, sourcePTID). It is read and deleted through a per-session TomTemplateCache and, when
 * persistent, through DbAccChangeTemplate. Reads check the cache first and add rows fetched from
 * the database to it. Two static secondary caches are shared by every caller of this class. They
 * are keyed by MPTID and by MPTID/property/displayIdExt, and they store the results of scans over
 * the primary cache. Setters check null and range before storing, and they mark mandatory fields
 * by bit index 0–2 against the mask returned by getAllMandatoryFieldsSetMask.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChangeTemplate extends TomTemplateBase
implements Serializable
{
	public static final String COPYRIGHT =
		"\n\n" +
		"(C) Copyright Sample Vendor 2001, 2011." +
		"\n\n";

	/**
	 * Keeps the given key object itself, not a copy; the two flags go to the base class, which
	 * reports them through isNewCreated and related calls.
	 */
	ChangeTemplate(ChangeTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent)
	{
		super(isNewCreated, isPersistent);
		_pk = pk;
	}

	/**
	 * The copy gets its own ChangeTemplatePrimKey, so changing its key never touches the source;
	 * data fields are copied through copyDataMember.
	 */
	public ChangeTemplate(ChangeTemplate o)
	{
		super(o);
		_pk = new ChangeTemplatePrimKey(o._pk);
		copyDataMember(o);
	}

	public boolean isReferencedByPredefinedQueryTable()
	{
		return false;
	}

	/**
	 * A cache entry is returned unless it was created in this session and isCacheVisible is false.
	 * In that case, or on a miss, a persistent lookup selects into a fresh object and returns
	 * whatever addOrReplace keeps in the cache. Null means no row was found or bPersistent was
	 * false.
	 */
	static final ChangeTemplate get(
			Tom tom, PKID PKID,
			boolean bPersistent,
			TomTemplateCache<ChangeTemplate>cache,
			boolean isCacheVisible)
	{
		ChangeTemplate tomObject;

		ChangeTemplatePrimKey pk = new ChangeTemplatePrimKey(PKID);
		tomObject = cache.get(pk);
		// Example: a cached object with isNewCreated true and isCacheVisible false is skipped and
		// may be shadowed by the database row.
		if (tomObject != null && (!tomObject.isNewCreated() || isCacheVisible))
		{
			return tomObject; // Cache Hit
		}

		if (bPersistent)
		{
			// Cache Miss, fetch from database
			tomObject = new ChangeTemplate(pk, false, true);
			try
			{
				if (DbAccChangeTemplate.select(tom, pk, tomObject))
				{
					// Object stored in local cache
					tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
					return tomObject;
				}
			}
			catch (SQLException exc)
			{
				// Only the exception text is carried into the TomSQLException; the original cause
				// object is dropped.
				throw new TomSQLException(exc.toString());
			}
		}

		// Object not found in cache and not in database
		return null;
	}

	/**
	 * Returns 1 if only the cache held the object. If the database is reached, its row count
	 * replaces that value, so a row deleted from both places still counts 1.
	 */
	static final int delete(
			Tom tom,
			PKID PKID,
			TomTemplateCache<ChangeTemplate> tomCache,
			boolean isPersistent)
	{
		Assert.precondition(PKID != null, "parameter(s) must not be null!");

		if (TraceLog.isTracing) TraceLog.entry(String.valueOf(PKID));

		ChangeTemplatePrimKey pk = new ChangeTemplatePrimKey(PKID);

		ChangeTemplate tomObject = tomCache.get(pk);

		int rowsDeleted = 0;
		boolean doDeleteInDb = true;

		if (tomObject != null)
		{
			if (tomCache.delete(pk) != null)
			{
				rowsDeleted = 1;
			}
			// A newly created object exists only in the cache, so the database delete is skipped
			// even when isPersistent is true.
			if (tomObject.isNewCreated())
			{
				doDeleteInDb = false; // Don't delete from database, as it is not yet stored there
			}
		}

		if (doDeleteInDb && isPersistent)
		{
			try
			{
				rowsDeleted = DbAccChangeTemplate.delete(tom, pk);
				if (rowsDeleted > 0)
				{
					// The session is told about pending changes only when at least one row was
					// actually removed.
					tom.notifyUncommittedUpdates();
				}
			}
			catch (SQLException sqle)
			{
				throw new TomSQLException(sqle);
			}
		}
		if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
		return rowsDeleted;
	}

	// Secondary Cache by MPTID
	private static  TomSecondaryTemplateCache<ChangeTemplate> _secondaryCacheByMPTID =
		 new TomSecondaryTemplateCache<ChangeTemplate>();

	/**
	 * A secondary-cache hit returns the stored unmodifiable list, so callers must not modify
	 * results. A miss scans the primary cache by index. The result is remembered only when
	 * isCacheVisible is false and the cache holds no newly created object at all, matching or not.
	 */
	static final List<ChangeTemplate> selectCacheByMPTID(TomTemplateCache<ChangeTemplate> tomCache, MPTID MPTID, boolean isCacheVisible)
	{
		SecondaryKey sk = null;
		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// Check Secondary Cache
			sk = new SecondaryKey(new Object[]{MPTID});
			List<ChangeTemplate> cachedResult = _secondaryCacheByMPTID.get(sk);
			if (cachedResult != null)
			{
				return cachedResult;
			}
		}
		// Secondary cache miss; search in primary cache
		boolean addToCache = !isCacheVisible;
		// This shared empty list is immutable; it is replaced by an ArrayList on the first match,
		// so an empty result is never writable.
		List<ChangeTemplate> result = Collections.emptyList();
		for (int i = 0; i < tomCache.size(); i++)
		{
			ChangeTemplate tomObj = tomCache.get(i);
			if (tomObj.isNewCreated()) addToCache = false;
			if (    (!tomObj.isNewCreated() || isCacheVisible)
					  && tomObj.getMPTID().equals(MPTID)
					 )
			{
				if (result.isEmpty()) result = new ArrayList<ChangeTemplate>();
				result.add(tomObj);
			}
		}
		// sk is non-null here because both branches require the same enabled flag.
		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
			// store result in secondary cache
			_secondaryCacheByMPTID.put(sk, Collections.unmodifiableList(result));
		}

		return result;
	}

	// The return Object is shared between all Tom instances
	// and might be used in a database context outside the scope of this Tom Session!
	static final List<ChangeTemplate> selectDbByMPTID(Tom tom,  MPTID MPTID, TomTemplateCache<ChangeTemplate> cache)
	{
		List<ChangeTemplate> result = Collections.emptyList();
		ChangeTemplatePrimKey pk = new ChangeTemplatePrimKey();
		// A single scratch object is refilled by every fetch, which is why each row is cloned
		// before it is kept or returned.
		ChangeTemplate tomObject = new ChangeTemplate(pk, false, true);
		JdbcResource jr = null;
		try
		{
			jr = DbAccChangeTemplate.openFetchByMPTID(tom, MPTID);
			while (DbAccChangeTemplate.fetch(tom.getDbSystem(), jr, tomObject))
			{
				if (cache != null)
				{
					// If the key is already cached, the cached instance is returned as it is, and
					// the freshly fetched values are discarded.
					ChangeTemplate cachedObject = cache.get(tomObject.getPrimKey());
					if (cachedObject == null)
					{
						// Object not yet contained in cache, so add object clone to local
						// cache and return Tom object representing this instance.
						cachedObject = new ChangeTemplate(tomObject);
						cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
					}
					if (result.isEmpty()) result = new ArrayList<ChangeTemplate>();
					result.add(cachedObject);
				}
				else
				{
					// Do not use cache, for direct tom access,
					// but ensure, that not the same tomObject might be
					// shared between different Query results.
					ChangeTemplate resultObject = new ChangeTemplate(tomObject);
					if (result.isEmpty()) result = new ArrayList<ChangeTemplate>();
					result.add(resultObject);
				}
			}
		}
		catch (SQLException exc)
		{
			throw new TomSQLException(exc.toString());
		}
		finally
		{
			// Closing in finally releases the cursor on both normal end and SQLException.
			if (jr != null) jr.close();
		}
		return result;
	}

	// Secondary Cache by MPTID, property and displayIdExt
	private static  TomSecondaryTemplateCache<ChangeTemplate> _secondaryCacheByMPTIDPropDisplayId =
		 new TomSecondaryTemplateCache<ChangeTemplate>();

	/**
	 * Stops at the first object matching all three keys. A match created in this session yields
	 * null when isCacheVisible is false, and it blocks secondary caching. When nothing matches and
	 * caching is allowed, a one-element list holding null is stored, so later lookups return null
	 * from the secondary cache without scanning.
	 */
	static final ChangeTemplate selectCacheByMPTIDPropDisplayId(
		TomTemplateCache<ChangeTemplate> tomCache,
		MPTID MPTID,
		int property,
		String displayIdExt,
		boolean isCacheVisible)
	{
		SecondaryKey sk = null;
		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// Check Secondary Cache
			sk = new SecondaryKey(new Object[]{MPTID, new Integer(property), displayIdExt});
			List<ChangeTemplate> cachedResult = _secondaryCacheByMPTIDPropDisplayId.get(sk);
			if (cachedResult != null)
			{
				// Every stored entry is a single-element list built below, so a different size
				// means the secondary cache was filled elsewhere.
				Assert.assertion(cachedResult.size() == 1,"cachedResult.size() == 1");
				return cachedResult.get(0);
			}
		}
		// Secondary cache miss; search in primary cache
		boolean addToCache = !isCacheVisible;
		ChangeTemplate result = null;
		for (int i = 0; i < tomCache.size(); i++)
		{
			ChangeTemplate tomObj = tomCache.get(i);
			if (    tomObj.getMPTID().equals(MPTID)
				  && tomObj.getProperty() == property
				  && tomObj.getDisplayIdExt().equals(displayIdExt)
					 )
			{
				if (tomObj.isNewCreated()) addToCache = false;
				if (!tomObj.isNewCreated() || isCacheVisible)
				{
					result = tomObj;
				}
				break;
			}
		}
		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
			// store result in secondary cache
			List<ChangeTemplate> wl = new ArrayList<ChangeTemplate>();
			wl.add(result);
			_secondaryCacheByMPTIDPropDisplayId.put(sk, Collections.unmodifiableList(wl));
		}

		return result;
	}

	// The return Object is shared between all Tom instances
	// and might be used in a database context outside the scope of this Tom Session!
	static final ChangeTemplate selectDbByMPTIDPropDisplayId(
		Tom tom,
		MPTID MPTID,
		int property,
		String displayIdExt,
		TomTemplateCache<ChangeTemplate> cache)
	{
		ChangeTemplate result = null;
		ChangeTemplatePrimKey pk = new ChangeTemplatePrimKey();
		// Only one row is read, so unlike the MPTID query this scratch object is itself put in the
		// cache or returned without cloning.
		ChangeTemplate tomObject = new ChangeTemplate(pk, false, true);
		JdbcResource jr = null;
		try
		{
			jr = DbAccChangeTemplate.openFetchByMPTIDPropDisplayId(tom, MPTID, property, displayIdExt);
			if (DbAccChangeTemplate.fetch(tom.getDbSystem(), jr, tomObject))
			{
				if (cache != null)
				{
					ChangeTemplate cachedObject = cache.get(tomObject.getPrimKey());
					if (cachedObject == null)
					{
						// addOrReplace may return a different instance than the one passed in, so
						// its return value is what callers receive.
						cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
					}
					result = cachedObject;
				}
				else
				{
					result = tomObject;
				}
				// Advances the cursor once to prove the three-part key matched a single row; a
				// second row fails the assertion.
				Assert.assertion(! jr.getResultSet().next(), "Key not unique for ChangeTemplate");
			}
		}
		catch (SQLException exc)
		{
			throw new TomSQLException(exc.toString());
		}
		finally
		{
			if (jr != null) jr.close();
		}
		return result; // result might be null, if not found
	}

	/**
	 * Matching keys are collected first and deleted in a second pass, so the index-based scan
	 * never runs over a cache that is shrinking. Returns the number of matches.
	 */
	static final int deleteCacheByMPTID(TomTemplateCache<ChangeTemplate> tomCache, MPTID MPTID)
	{
		List<ChangeTemplatePrimKey> resultPks = new ArrayList<ChangeTemplatePrimKey>();
		for (int i = 0; i < tomCache.size(); i++)
		{
			ChangeTemplate tomObj = tomCache.get(i);
			if (tomObj.getMPTID().equals(MPTID))
			{
				resultPks.add(tomObj._pk);
			}
		}
		int size = resultPks.size();
		for (int i = 0; i < size; i++)
		{
			tomCache.delete( resultPks.get(i) );
		}
		return size;
	}

	/**
	 * Returns the cache count, or the database row count when isPersistent is true.
	 */
	static final int deleteByMPTID(
			Tom tom,
			MPTID MPTID,
			TomTemplateCache<ChangeTemplate> tomCache,
			boolean isPersistent)
	{
		Assert.precondition(MPTID != null, "parameter(s) must not be null! ");

		if (TraceLog.isTracing) TraceLog.entry(String.valueOf(MPTID));

		int rowsDeleted = 0;

		rowsDeleted = deleteCacheByMPTID(tomCache, MPTID);

		if (isPersistent)
		{
			try
			{
				rowsDeleted = DbAccChangeTemplate.deleteDbByMPTID(tom, MPTID);
			}
			catch (SQLException sqle)
			{
				throw new TomSQLException(sqle);
			}
		}
		if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
		return rowsDeleted;
	}

	static final int deleteCacheBySourcePTID(TomTemplateCache<ChangeTemplate> tomCache, PTID sourcePTID)
	{
		List<ChangeTemplatePrimKey> resultPks = new ArrayList<ChangeTemplatePrimKey>();
		for (int i = 0; i < tomCache.size(); i++)
		{
			ChangeTemplate tomObj = tomCache.get(i);
			if (tomObj.getSourcePTID().equals(sourcePTID))
			{
				resultPks.add(tomObj._pk);
			}
		}
		int size = resultPks.size();
		for (int i = 0; i < size; i++)
		{
			tomCache.delete( resultPks.get(i) );
		}
		return size;
	}

	/**
	 * Same two-step scheme as deleteByMPTID, keyed by sourcePTID instead.
	 */
	static final int deleteBySourcePTID(
			Tom tom,
			PTID sourcePTID,
			TomTemplateCache<ChangeTemplate> tomCache,
			boolean isPersistent)
	{
		Assert.precondition(sourcePTID != null, "parameter(s) must not be null! ");

		if (TraceLog.isTracing) TraceLog.entry(String.valueOf(sourcePTID));

		int rowsDeleted = 0;

		rowsDeleted = deleteCacheBySourcePTID(tomCache, sourcePTID);

		if (isPersistent)
		{
			try
			{
				rowsDeleted = DbAccChangeTemplate.deleteDbBySourcePTID(tom, sourcePTID);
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
	 * Both caches are static, so clearing them affects every session using this class.
	 */
	static final void clearSecondaryCaches()
	{
		_secondaryCacheByMPTID.clear();
		_secondaryCacheByMPTIDPropDisplayId.clear();
	}

	// --------------------------------------------------------------
	// Database
	// --------------------------------------------------------------

	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
	{
		return DbAccChangeTemplate.newInsertStatement(dbCtx);
	}

	/**
	 * The statement parameters are taken from this object's current fields. The update is
	 * executed, and then the context is told that uncommitted changes exist.
	 */
	final void insertDb(DatabaseContext dbCtx) throws SQLException
	{
		TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
		DbAccChangeTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
		pstmtInsert.executeUpdate(true);

		dbCtx.notifyUncommittedUpdates();
	}

	/**
	 * Change templates hold no LOB columns that need a separate Oracle update step.
	 */
	final void updateLobs4Oracle(DatabaseContext dbCtx)
	{
		// Nothing to be done
	}

	// --------------------------------------------------------------
	// Public interface
	// --------------------------------------------------------------

	public static final int PROPERTY_NONE                = 0;
  /**
   * Property values 0–2 are the only ones setProperty accepts and the only ones
   * getPropertyAsString names.
   */
  public static final int PROPERTY_ADMIN_TASK          = 1;
  public static final int PROPERTY_ACTIVITY_ADMIN_TASK = 2;

  /**
   * Change types 0–3 match the range checked in setChangeType.
   */
  public static final int CHANGE_TYPE_MODIFY           = 0;
  public static final int CHANGE_TYPE_ADD              = 1;
  public static final int CHANGE_TYPE_REMOVE           = 2;
  public static final int CHANGE_TYPE_MOVE             = 3;
  
  public PKID getPKID()
	{
		return _pk._idPKID;
	}

	public MPTID getMPTID()
	{
		return _idMPTID;
	}

	public int getProperty()
	{
		return _enProperty;
	}

	public static  int getPropertyDefault()
	{
		return 0;
	}


	public final String getPropertyAsString()
	{
		return getPropertyAsString(_enProperty);
	}

	/**
	 * Any value outside 0–2 maps to the empty string; for example, 5 gives "".
	 */
	public static final String getPropertyAsString(int value)
	{
		switch (value)
		{
    case 0 :
			return "PROPERTY_NONE";
    case 1 :
			return "PROPERTY_ADMIN_TASK";
    case 2 :
			return "PROPERTY_ACTIVITY_ADMIN_TASK";
			default :
			return "";
		}
	}

	public String getDisplayIdExt()
	{
		return _strDisplayIdExt;
	}


	public int getChangeType()
	{
		return _enChangeType;
	}

	public static  int getChangeTypeDefault()
	{
		return 0;
	}


	public final String getChangeTypeAsString()
	{
		return getChangeTypeAsString(_enChangeType);
	}

	public static final String getChangeTypeAsString(int value)
	{
		switch (value)
		{
    case 0 :
			return "CHANGE_TYPE_MODIFY";
    case 1 :
			return "CHANGE_TYPE_ADD";
    case 2 :
			return "CHANGE_TYPE_REMOVE";
    case 3 :
			return "CHANGE_TYPE_MOVE";
			default :
			return "";
		}
	}

	public PTID getSourcePTID()
	{
		return _idSourcePTID;
	}

	/**
	 * The null check comes before writeAccessMandatoryField(0), so a rejected null leaves bit 0
	 * unset.
	 */
	public final void setMPTID(MPTID MPTID)
	{	
		if (MPTID == null) throw new TomFieldNullException(getClassName() + ".MPTID");
		writeAccessMandatoryField(0);
		_idMPTID = MPTID;
	}

	/**
	 * Accepted range is 0 to 2 inclusive; anything else raises TomEnumOutOfRangeException.
	 */
	public final void setProperty(int property)
	{
		writeAccess();
		_enProperty = property;
		if (property < 0 || property > 2)
		{
			throw new TomEnumOutOfRangeException("class ChangeTemplate, member: property");
		}
	}

	/**
	 * The limit 32 equals STRDISPLAYIDEXT_LENGTH. A 40-character value throws with arguments
	 * {value, 32, 40}, after bit 1 has already been marked.
	 */
	public final void setDisplayIdExt(String displayIdExt) throws InvalidLengthException
	{
		if (displayIdExt == null) throw new TomFieldNullException(getClassName() + ".displayIdExt");
		writeAccessMandatoryField(1);
		if (displayIdExt.length() > 32)
		{
			throw new InvalidLengthException(new Object[]{displayIdExt, new Integer(32), new Integer(displayIdExt.length())});
		}
		_strDisplayIdExt = displayIdExt;
	}

	public final void setChangeType(int changeType)
	{
		writeAccess();
		_enChangeType = changeType;
		if (changeType < 0 || changeType > 3)
		{
			throw new TomEnumOutOfRangeException("class ChangeTemplate, member: changeType");
		}
	}

	/**
	 * Marks bit 2, the last of the three mandatory bits counted in mask 7.
	 */
	public final void setSourcePTID(PTID sourcePTID)
	{	
		if (sourcePTID == null) throw new TomFieldNullException(getClassName() + ".sourcePTID");
		writeAccessMandatoryField(2);
		_idSourcePTID = sourcePTID;
	}

	// --------------------------------------------------------------
	// Package private interface
	// --------------------------------------------------------------
	final TomObjectPkBase getPrimKey()
	{
		return _pk;
	}

	 // for TomObjectBase.isTemplate()
	final boolean isTemplate()
	{
		return true;
	}

	// same version for all objects of this class
	final short getVersionId()
	{
		return 0;
	}

	/**
	 * References such as the MPTID and PTID objects are assigned, not cloned; the cast requires
	 * the argument to be a ChangeTemplate.
	 */
	final void copyDataMember(TomObjectBase t)
	{
		super.copyDataMember(t);
		ChangeTemplate o = (ChangeTemplate)t;
		_idMPTID = o._idMPTID;
		_enProperty = o._enProperty;
		_strDisplayIdExt = o._strDisplayIdExt;
		_enChangeType = o._enChangeType;
		_idSourcePTID = o._idSourcePTID;
	}

	/**
	 * Order must match the indexes filled in getColumnValues: 0 MPTID through 4 sourcePTID.
	 */
	static final String[] aStrColumnNames = {
    "MPTID",
    "property",
    "displayIdExt",
    "changeType",
    "sourcePTID"
	};

	// --------------------------------------------------------------
	// Data Members
	// --------------------------------------------------------------

	ChangeTemplatePrimKey _pk;

	// --------------------------------------------------------------
	// Serializable Interface
	// --------------------------------------------------------------
	private static final long serialVersionUID = 1;

	public  final String[] getColumnNames()
	{
		return aStrColumnNames;
	}

	/**
	 * Enum fields are rendered by name through the AsString methods, and a null reference becomes
	 * the text "null" through String.valueOf.
	 */
	public  final String[] getColumnValues()
	{
		String[] r = new String[5];
		r[0] = String.valueOf(_idMPTID);
		r[1] = getPropertyAsString();
		r[2] = String.valueOf(_strDisplayIdExt);
		r[3] = getChangeTypeAsString();
		r[4] = String.valueOf(_idSourcePTID);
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

	// One bit per mandatory field: MPTID, displayIdExt, sourcePTID
	protected  final long getAllMandatoryFieldsSetMask()
	{
		// 7 is binary 111, bits 0–2, the indexes passed to writeAccessMandatoryField by setMPTID,
		// setDisplayIdExt and setSourcePTID.
		return 7L;
	}

		MPTID _idMPTID;
		int _enProperty = 0;
		String _strDisplayIdExt;
		/**
		 * Maximum displayIdExt length enforced in setDisplayIdExt.
		 */
		public static final int STRDISPLAYIDEXT_LENGTH = 32;
		int _enChangeType = 0;
		PTID _idSourcePTID;

}
