/*
 * Represents one awaited invocation row, keyed by a correlation id and holding correlation info,
 * an AIID, a PIID and a version number. Static lookups check the transaction's instance cache
 * first and fall back to DbAccAwaitedInvocation, putting fetched rows into that cache so later
 * lookups return the same instance. Deletes remove matching entries from the cache and then from
 * the database when persistent. The three mandatory setters report field indices 0, 1 and 2, which
 * getAllMandatoryFieldsSetMask covers. Correlation info is kept as an object, as bytes, or both,
 * and converted on demand.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AwaitedInvocation extends TomInstanceBase implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2001, 2011.\n\n";

    /**
     * The order here must match the indices filled in getColumnValues: correlation info, AIID,
     * PIID, version.
     */
    static final String[] aStrColumnNames = {
	    "correlationInfo", "AIID", "PIID", "versionId" };

    /**
     * Holds the correlation id, which is the only key column.
     */
    AwaitedInvocationPrimKey _pk;
    short _sVersionId = 0;
    /**
     * The object form of the correlation info; the byte array below is its serialized form, and
     * either may be null while the other is set.
     */
    Serializable _objCorrelationInfo;
    byte[] _objCorrelationInfoByArr;
    AIID _idAIID;
    PIID _idPIID;

    /**
     * Called with isNewCreated false and isPersistent true when building an instance for a
     * database read.
     */
    AwaitedInvocation(AwaitedInvocationPrimKey pk, boolean isNewCreated,
	    boolean isPersistent) {
	super(isNewCreated, isPersistent);
	this._pk = pk;
    }

    /**
     * The key gets its own copy, but copyDataMember assigns the data fields by reference, so both
     * instances share the correlation info object and byte array.
     */
    public AwaitedInvocation(AwaitedInvocation o) {
	super(o);
	this._pk = new AwaitedInvocationPrimKey(o._pk);
	copyDataMember(o);
    }

    @Override
    public boolean isReferencedByPredefinedQueryTable() {
	return false;
    }

    /**
     * Returns the cached instance when the lookup does not need a lock, or when the cached entry
     * was already read for update. Otherwise it reads the row again, with a lock if forUpdate, and
     * puts it in the cache. For example, a persistent lookup with forUpdate true finds an entry
     * cached without the update flag, so it re-selects and marks the new instance for update.
     * Returns null on a cache miss when bPersistent is false, or when no row exists.
     */
    static final AwaitedInvocation get(Tom tom, byte[] correlationId,
	    boolean bPersistent,
	    TomInstanceCache<AwaitedInvocation> cache, boolean forUpdate)
    {
	AwaitedInvocationPrimKey pk = new AwaitedInvocationPrimKey(
		correlationId);
	AwaitedInvocation tomObject = cache.get(tom, pk, forUpdate);
	if ((tomObject != null)
		&& ((bPersistent == false) || (forUpdate == false) || (tomObject
			.isForUpdate())))
	{
	    return tomObject;
	}
	if (bPersistent)
	{
	    tomObject = new AwaitedInvocation(pk, false, true);

	    try {
		if (!DbAccAwaitedInvocation.select(tom, pk, tomObject,
			forUpdate))
		{
		    return null;
		}

		if (forUpdate) {
		    tomObject.setForUpdate(true);
		}
		// Callers get the instance the cache returns, which is not necessarily tomObject.
		tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
		return tomObject;
	    } catch (SQLException exc) {
		// Only the exception text is carried into the TomSQLException.
		throw new TomSQLException(exc.toString());
	    }
	}
	return null;
    }

    /**
     * Always a persistent lookup through the transaction's awaited invocation cache.
     */
    public static AwaitedInvocation get(Tom tom, byte[] correlationId,
	    boolean forUpdate) {
	Assert.precondition((correlationId != null),
		"(correlationId != null)");

	return get(tom, correlationId, true,
		tom._instanceCaches._awaitedInvocationCache, forUpdate);
    }

    public byte[] getCorrelationId() {
	return this._pk._biCorrelationId;
    }

    /**
     * Passes both stored forms to deserializedObject and keeps the result in the object field, so
     * later calls reuse it.
     */
    public Serializable getCorrelationInfo() {
	this._objCorrelationInfo = ((Serializable) TomObjectBase
		.deserializedObject(this._objCorrelationInfo,
			this._objCorrelationInfoByArr));
	return this._objCorrelationInfo;
    }

    public AIID getAIID() {
	return this._idAIID;
    }

    public PIID getPIID() {
	return this._idPIID;
    }

    @Override
    short getVersionId() {
	return this._sVersionId;
    }

    /**
     * Clears the byte form so stale bytes of an earlier value are not kept next to the new object.
     */
    public final void setCorrelationInfo(Serializable correlationInfo) {
	if (correlationInfo == null) {
	    throw new TomFieldNullException(getClassName()
		    + ".correlationInfo");
	}
	// Index 0 is the correlation info bit in the mandatory field mask.
	writeAccessMandatoryField(0);
	this._objCorrelationInfo = correlationInfo;
	this._objCorrelationInfoByArr = null;
    }

    /**
     * Unlike setCorrelationInfo, this serializes the new value at once, so both forms are current
     * when it returns.
     */
    public final void setCorrelationInfoSerialized(
	    Serializable correlationInfo) {
	if (correlationInfo == null) {
	    throw new TomFieldNullException(getClassName()
		    + ".correlationInfo");
	}
	writeAccessMandatoryField(0);
	this._objCorrelationInfo = correlationInfo;
	// The byte form is cleared first, so the serializer receives null rather than bytes of the old
	// value.
	this._objCorrelationInfoByArr = null;
	this._objCorrelationInfoByArr = TomObjectBase.serializedObject(
		this._objCorrelationInfo, this._objCorrelationInfoByArr, true);
    }

    public final void setAIID(AIID AIID) {
	if (AIID == null) {
	    throw new TomFieldNullException(getClassName() + ".AIID");
	}
	// Index 1 is the AIID bit in the mandatory field mask.
	writeAccessMandatoryField(1);
	this._idAIID = AIID;
    }

    public final void setPIID(PIID PIID) {
	if (PIID == null) {
	    throw new TomFieldNullException(getClassName() + ".PIID");
	}
	// Index 2 is the PIID bit in the mandatory field mask.
	writeAccessMandatoryField(2);
	this._idPIID = PIID;
    }

    /**
     * The version is not mandatory, so this uses plain writeAccess with no field index.
     */
    final void setVersionId(short versionId) {
	writeAccess();
	this._sVersionId = versionId;
    }

    @Override
    final TomObjectPkBase getPrimKey() {
	return this._pk;
    }

    @Override
    final SecondaryKey[] getSelectUniqueSecondaryKeys() {
	// Lookups never use a unique secondary key for this type.
	return new SecondaryKey[0];
    }

    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
	    throws SQLException {
	return DbAccAwaitedInvocation.newInsertStatement(dbCtx);
    }

    @Override
    final void setParametersForInsertStmt(Tom tom,
	    TomPreparedStatement pstmt) throws SQLException {
	Assert.assertion(
		(tom != null) && (pstmt != null),
		"tom != null && pstmt != null");
	DbAccAwaitedInvocation.setParametersForInsertStmt(tom, this,
		pstmt);
    }

    @Override
    final void insertDb(DatabaseContext dbCtx) throws SQLException {
	// Statement creation and parameter binding use the database context rather than a Tom.
	TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
	DbAccAwaitedInvocation.setParametersForInsertStmt(dbCtx, this,
		pstmtInsert);
	pstmtInsert.executeUpdate(true);
	dbCtx.notifyUncommittedUpdates();
	// Without batch updates, Oracle LOB columns are written separately
	if ((dbCtx.getDbSystem().isOracle())
		&& (!dbCtx.getDbSystem().supportsBatchUpdates()))
	{
	    updateLobs4Oracle(dbCtx);
	}
    }

    @Override
    final TomPreparedStatement newUpdateStatement(Tom tom)
	    throws SQLException {
	return DbAccAwaitedInvocation.newUpdateStatement(tom);
    }

    @Override
    final void setParametersForUpdateStmt(Tom tom,
	    TomPreparedStatement pstmt) throws SQLException {
	DbAccAwaitedInvocation.setParametersForUpdateStmt(tom, this,
		pstmt);
    }

    /**
     * Checks the row by its key against the version id held in memory, and can take a lock.
     */
    @Override
    final boolean verifyVersionAndLock(DatabaseContext dbCtx,
	    boolean forUpdate) throws SQLException {
	return DbAccAwaitedInvocation.verifyVersionAndLock(dbCtx,
		this._pk, getVersionId(), forUpdate);
    }

    @Override
    final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
    {
	Assert.assertion(dbCtx.getDbSystem().isOracle(),
		"dbCtx.getDbSystem().isOracle()");
	DbAccAwaitedInvocation.updateLobs4Oracle(dbCtx, this);
    }

    /**
     * The flags choose which form of the correlation info is dropped before the entry is shared
     * across transactions. resetCachedRelations has nothing to clear here.
     */
    @Override
    final void beforeAddToInterTransactionCache(boolean resetByteArray,
	    boolean resetSerializable) {
	if (resetByteArray) {
	    resetByteArray();
	}
	if (resetSerializable) {
	    resetSerializable();
	}
	resetCachedRelations();
    }

    /**
     * The bytes are dropped only when the object form exists, so the value is never left in
     * neither form.
     */
    private final void resetByteArray() {
	if (this._objCorrelationInfo != null)
	    this._objCorrelationInfoByArr = null;
    }

    private final void resetSerializable() {
	this._objCorrelationInfo = null;
    }

    /**
     * Re-serializes the object form and compares it with the stored bytes. This returns false when
     * the object has changed since it was serialized, and true when there is no object form to
     * check.
     */
    @Override
    final boolean compareSerializable() {
	boolean compareResult = true;
	byte[] b = null;
	if ((compareResult) && (this._objCorrelationInfo != null)) {
	    b = TomObjectBase.serializedObject(this._objCorrelationInfo,
		    null, true);
	    compareResult = Arrays.equals(b,
		    this._objCorrelationInfoByArr);
	}
	return compareResult;
    }

    private final void resetCachedRelations() {
    }

    @Override
    final boolean isTemplate() {
	return false;
    }

    @Override
    final void copyDataMember(TomObjectBase t) {
	super.copyDataMember(t);
	AwaitedInvocation o = (AwaitedInvocation) t;
	this._objCorrelationInfo = o._objCorrelationInfo;
	this._objCorrelationInfoByArr = o._objCorrelationInfoByArr;
	this._idAIID = o._idAIID;
	this._idPIID = o._idPIID;
	this._sVersionId = o._sVersionId;
    }

    @Override
    protected final long getAllMandatoryFieldsSetMask() {
	// 7 is binary 111, one bit for each of the indices 0, 1 and 2 used by the three mandatory
	// setters.
	return 7L;
    }

    @Override
    public final String[] getColumnNames() {
	return aStrColumnNames;
    }

    @Override
    public final String[] getColumnValues() {
	// Correlation info is never rendered, only its state. For example, a 120-byte serialized form
	// shows as "(ObjectType) Length: 120".
	String[] r = new String[4];

	if ((this._objCorrelationInfo == null)
		&& (this._objCorrelationInfoByArr == null)) {
	    r[0] = "null";
	} else if (this._objCorrelationInfoByArr == null) {
	    r[0] = "(Object not serialized)";
	} else {
	    r[0] = ("(ObjectType) Length: " + this._objCorrelationInfoByArr.length);
	}
	r[1] = String.valueOf(this._idAIID);
	r[2] = String.valueOf(this._idPIID);
	r[3] = String.valueOf(this._sVersionId);

	return r;
    }

    @Override
    public final String[] getPkColumnNames() {
	return this._pk.getColumnNames();
    }

    @Override
    public final String[] getPkColumnValues() {
	return this._pk.getColumnValues();
    }

    /**
     * A cache hit counts as one deleted row. A database delete then replaces that count, unless
     * the instance was created in this transaction or isPersistent is false.
     */
    static final int delete(Tom tom, byte[] correlationId,
	    TomInstanceCache<AwaitedInvocation> tomCache, boolean isPersistent)
    {
	Assert.precondition((correlationId != null),
		"parameter(s) must not be null!");

	if (TraceLog.isTracing) {
	    TraceLog.entry(String.valueOf(correlationId));
	}
	AwaitedInvocationPrimKey pk = new AwaitedInvocationPrimKey(
		correlationId);

	AwaitedInvocation tomObject = tomCache.get(tom, pk, false);
	int rowsDeleted = 0;
	boolean doDeleteInDb = true;
	if (tomObject != null) {
	    if (tomCache.delete(pk) != null) {
		rowsDeleted = 1;
	    }
	    // Objects created in this transaction are not in the database yet
	    if (tomObject.isNewCreated())
	    {
		doDeleteInDb = false;
	    }
	}

	if ((doDeleteInDb) && (isPersistent)) {
	    try {
		rowsDeleted = DbAccAwaitedInvocation
			.delete(tom, pk);

		// Only a real row removal marks the transaction as having uncommitted updates.
		if (rowsDeleted > 0) {
		    tom.notifyUncommittedUpdates();
		}
	    } catch (SQLException sqle) {
		throw new TomSQLException(sqle);
	    }
	}
	if (TraceLog.isTracing) {
	    TraceLog.exit(String.valueOf(rowsDeleted));
	}
	return rowsDeleted;
    }

    /**
     * Never asks for a lock. The cache scan goes first, and the database is read only when no
     * entry in the cache qualifies.
     */
    public static AwaitedInvocation getByCorrelationIdWithUR(Tom tom,
	    byte[] correlationId) {
	Assert.precondition((correlationId != null),
		"(correlationId != null)");

	AwaitedInvocation tomObj = selectCacheByCorrelationIdWithUR(
		tom._instanceCaches._awaitedInvocationCache, correlationId,
		false);
	if (tomObj == null) {
	    tomObj = selectDbByCorrelationIdWithUR(tom,
		    correlationId,
		    tom._instanceCaches._awaitedInvocationCache, false);
	}
	return tomObj;
    }

    /**
     * A linear scan that stops at the first key match. If that entry was not read for update but a
     * lock is wanted, it returns null so the caller reads the database instead.
     */
    static final AwaitedInvocation selectCacheByCorrelationIdWithUR(
	    TomInstanceCache<AwaitedInvocation> tomCache, byte[] correlationId,
	    boolean forUpdate)
    {
	AwaitedInvocation result = null;

	int size = tomCache.size();
	for (int i = 0; i < size; i++) {
	    AwaitedInvocation tomObj = tomCache.get(i);
	    if (TomObjectBase.compareByteArray(tomObj
		    .getCorrelationId(), correlationId)) {
		// A persistent entry only qualifies for update if it was read for update
		if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) {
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

    static final AwaitedInvocation selectDbByCorrelationIdWithUR(
	    Tom tom, byte[] correlationId,
	    TomInstanceCache<AwaitedInvocation> cache, boolean forUpdate)
    {
	AwaitedInvocation result = null;
	// The empty key is filled by fetch from the result row, and the instance is then found in the
	// cache under it.
	AwaitedInvocationPrimKey pk = new AwaitedInvocationPrimKey();

	AwaitedInvocation tomObject = new AwaitedInvocation(pk, false,
		true);
	JdbcResource jr = null;
	boolean bResultFound = false;

	try {
	    jr = DbAccAwaitedInvocation.openFetchByCorrelationIdWithUR(
		    tom, correlationId, forUpdate);

	    bResultFound = DbAccAwaitedInvocation.fetch(tom.getDbSystem(),
		    jr, tomObject);

	    if (bResultFound)
	    {
		AwaitedInvocation cachedObject = cache
			.get(tom, tomObject.getPrimKey(), forUpdate);

		// A cached entry without the update flag cannot satisfy a locking read, so the freshly
		// fetched row replaces it.
		if ((cachedObject != null) && (forUpdate)
			&& (!cachedObject.isForUpdate())) {
		    cachedObject = null;
		}
		if (cachedObject == null) {
		    if (forUpdate) {
			tomObject.setForUpdate(true);
		    }
		    cachedObject = cache
			    .addOrReplace(tomObject, TomCacheBase.MODE_ADD);
		}
		Assert.assertion(cachedObject != null,
			"cacheObject != null");
		result = cachedObject;

		// Advancing the result set checks that at most one row matched the correlation id.
		Assert.assertion(!jr.getResultSet().next(),
			"Key not unique for AwaitedInvocation");
	    }
	} catch (SQLException exc) {
	    throw new TomSQLException(exc.toString());
	} finally {
	    // The JDBC resource is closed on every path, including when an exception is thrown.
	    if (jr != null) {
		jr.close();
	    }
	}
	return result;
    }

    /**
     * Looks only in the cache and never reads the database.
     */
    static final boolean existCacheByAIID(
	    TomInstanceCache<AwaitedInvocation> tomCache, AIID AIID)
    {
	int size = tomCache.size();

	for (int i = 0; i < size; i++) {
	    AwaitedInvocation tomObj = tomCache.get(i);
	    if (tomObj.getAIID().equals(AIID)) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Keys are gathered first and deleted afterwards, so removing entries cannot shift the indices
     * the scan is walking. Returns the number of cache entries removed.
     */
    static final int deleteCacheByPIID(
	    TomInstanceCache<AwaitedInvocation> tomCache, PIID PIID)
    {
	List<AwaitedInvocationPrimKey> resultPks = new ArrayList<AwaitedInvocationPrimKey>();

	int size = tomCache.size();

	for (int i = 0; i < size; i++) {
	    AwaitedInvocation tomObj = tomCache.get(i);
	    if (tomObj.getPIID().equals(PIID)) {
		resultPks.add(tomObj._pk);
	    }
	}

	size = resultPks.size();
	for (int i = 0; i < size; i++) {
	    tomCache.delete(resultPks
		    .get(i));
	}
	return size;
    }

    /**
     * When persistent, the returned count is the database's row count, not the number of cache
     * entries removed.
     */
    static final int deleteByPIID(Tom tom, PIID PIID,
	    TomInstanceCache<AwaitedInvocation> tomCache, boolean isPersistent)
    {
	Assert.precondition((PIID != null),
		"parameter(s) must not be null! ");

	if (TraceLog.isTracing) {
	    TraceLog.entry(String.valueOf(PIID));
	}
	int rowsDeleted = 0;

	rowsDeleted = deleteCacheByPIID(tomCache, PIID);

	if (isPersistent) {
	    try {
		rowsDeleted = DbAccAwaitedInvocation.deleteDbByPIID(tom, PIID);
	    } catch (SQLException sqle) {
		throw new TomSQLException(sqle);
	    }
	}
	if (TraceLog.isTracing) {
	    TraceLog.exit(String.valueOf(rowsDeleted));
	}
	return rowsDeleted;
    }

    /**
     * Same two-pass approach as deleteCacheByPIID, matching on AIID.
     */
    static final int deleteCacheByAIID(
	    TomInstanceCache<AwaitedInvocation> tomCache, AIID AIID)
    {
	List<AwaitedInvocationPrimKey> resultPks = new ArrayList<AwaitedInvocationPrimKey>();

	int size = tomCache.size();

	for (int i = 0; i < size; i++) {
	    AwaitedInvocation tomObj = tomCache.get(i);
	    if (tomObj.getAIID().equals(AIID)) {
		resultPks.add(tomObj._pk);
	    }
	}

	size = resultPks.size();
	for (int i = 0; i < size; i++) {
	    tomCache.delete(resultPks
		    .get(i));
	}
	return size;
    }

    /**
     * Same as deleteByPIID: cache entries go first, and the database count replaces the cache
     * count when persistent.
     */
    static final int deleteByAIID(Tom tom, AIID AIID,
	    TomInstanceCache<AwaitedInvocation> tomCache, boolean isPersistent)
    {
	Assert.precondition((AIID != null),
		"parameter(s) must not be null! ");

	if (TraceLog.isTracing) {
	    TraceLog.entry(String.valueOf(AIID));
	}
	int rowsDeleted = 0;

	rowsDeleted = deleteCacheByAIID(tomCache, AIID);

	if (isPersistent) {
	    try {
		rowsDeleted = DbAccAwaitedInvocation
			.deleteDbByAIID(tom, AIID);
	    } catch (SQLException sqle) {
		throw new TomSQLException(sqle);
	    }
	}
	if (TraceLog.isTracing) {
	    TraceLog.exit(String.valueOf(rowsDeleted));
	}
	return rowsDeleted;
    }
}
