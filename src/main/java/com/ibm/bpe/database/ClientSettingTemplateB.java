/*
 * Represents one client-settings template row, keyed by a CSID, with a mandatory PTID, an optional
 * ATID and VTID, and a settings object held either live or as serialized bytes. Static get, select
 * and delete methods check the TomTemplateCache passed in first and use
 * DbAccClientSettingTemplateB for the JDBC work. Rows read from the database are added to that
 * cache, so later lookups by key return the cached instance. Four static secondary caches store
 * the results of cache-side queries by key and are shared by every caller until
 * clearSecondaryCaches empties them. insertDb writes an instance; on Oracle without batch updates
 * it also writes the LOB column in a separate step.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CSID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClientSettingTemplateB
    extends TomTemplateBase implements Serializable
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
    /**
     * Package-private constructor used by the static lookups; get and the database select methods
     * pass false and true for objects filled from a database row.
     */
    ClientSettingTemplateB(ClientSettingTemplateBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }
    /**
     * Copy constructor: the primary key is cloned so the copy has its own key object, but
     * copyDataMember copies the settings object and byte array by reference, so both instances
     * share them.
     */
    public ClientSettingTemplateB (ClientSettingTemplateB o) {
        super(o);
        _pk = new ClientSettingTemplateBPrimKey(o._pk);
        copyDataMember(o);
    }
    public boolean isReferencedByPredefinedQueryTable () {
        return false;
    }
    /**
     * A cache hit is returned unless it is newly created and isCacheVisible is false; that case
     * counts as a miss. On a miss with bPersistent, the row is read into a fresh object and added
     * with MODE_ADD. Returns null when bPersistent is false or no row exists. Example: a newly
     * created cached entry with isCacheVisible false and bPersistent true leads to a database read
     * for the same CSID.
     */
    static final ClientSettingTemplateB get (Tom tom, CSID  CSID, boolean bPersistent, TomTemplateCache<ClientSettingTemplateB> cache, boolean isCacheVisible) {
        final ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey(CSID);
        ClientSettingTemplateB tomObject    = cache.get(pk);
        if (tomObject == null || (tomObject.isNewCreated() && !isCacheVisible)) {
            if (bPersistent) {
                tomObject = new ClientSettingTemplateB(pk, false, true);
                try {
                    if (!DbAccClientSettingTemplateB.select(tom, pk, tomObject)) {
                        tomObject = null;
                    }
                    else {
                        // The caller receives the instance that addOrReplace returns, not
                        // necessarily the object just filled.
                        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    }
                }
                catch (SQLException exc) {
                    // Only the text of the SQLException is carried into the TomSQLException.
                    throw new TomSQLException(exc.toString());
                }
            }
            else {
                tomObject = null;
            }
        }
        return tomObject;
    }
    /**
     * Removes the CSID from the cache and, when isPersistent holds, deletes the row unless the
     * cached object was newly created. A successful cache removal counts as 1, but the database
     * count replaces it whenever the database delete runs. Examples: cached, not new, persistent,
     * one row removed gives 1; cached and new gives 1 with no database call; not cached and not
     * persistent gives 0.
     */
    static final int delete (Tom tom, CSID  CSID, TomTemplateCache<ClientSettingTemplateB> tomCache, boolean isPersistent) {
        Assert.precondition(CSID != null, "parameter(s) must not be null!");
        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(CSID));
        final ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey(CSID);
        int     rowsDeleted     = 0;
        ClientSettingTemplateB tomObject         = tomCache.get(pk);
        boolean doDeleteInDb    = true;
        if (tomObject != null) {
            // is template
            if (tomCache.delete(pk) != null)
                rowsDeleted = 1;
            // A newly created object has no row yet, so there is nothing to delete in the
            // database.
            if (tomObject.isNewCreated()) {
                doDeleteInDb = false;
            }
        }
        if (doDeleteInDb && isPersistent) {
            // delete from database
            try {
                rowsDeleted = DbAccClientSettingTemplateB.delete(tom, pk);
                // tom is told about uncommitted updates only when at least one row was actually
                // removed.
                if (rowsDeleted > 0) {
                    tom.notifyUncommittedUpdates();
                }
            }
            catch (SQLException sqle) {
                throw new TomSQLException(sqle);
            }
        }
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
        return rowsDeleted;
    }
    /**
     * Stores selectCacheByPTID results keyed by the PTID alone. The field is static, so the stored
     * lists are shared across every TomTemplateCache passed in.
     */
    private static TomSecondaryTemplateCache<ClientSettingTemplateB> _secondaryCache0 = new TomSecondaryTemplateCache<ClientSettingTemplateB>();
    /**
     * Scans the whole template cache by index and collects the entries whose PTID equals the
     * argument. Newly created entries are considered only when isCacheVisible is true. Returns the
     * shared empty list when nothing matches.
     */
    static final List<ClientSettingTemplateB> selectCacheByPTID (TomTemplateCache<ClientSettingTemplateB> tomCache, PTID PTID, boolean isCacheVisible) {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled) {
            sk = new SecondaryKey(new Object[] {PTID});
            List<ClientSettingTemplateB> cachedResult = _secondaryCache0.get(sk);
            if (cachedResult != null) {
                return cachedResult;
            }
        }
        // Results are stored only when isCacheVisible is false, so stored lists never contain
        // newly created entries.
        boolean addToCache = !isCacheVisible;
        List<ClientSettingTemplateB> result = Collections.emptyList();
        for (int i = 0; i < tomCache.size(); i ++) {
            final ClientSettingTemplateB tomObj = tomCache.get(i);
            // Any newly created entry in the cache, whether it matches or not, prevents the result
            // from being stored.
            if (tomObj.isNewCreated()) {
                addToCache = false;
            }
            if (!tomObj.isNewCreated() || isCacheVisible) {
               if (tomObj.getPTID().equals(PTID)) {
                   // The list is allocated only on the first match; until then result stays the
                   // immutable empty list.
                   if (result.isEmpty()) {
                       result = new ArrayList<ClientSettingTemplateB>();
                   }
                   result.add(tomObj);
               }
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
            // Later hits return this unmodifiable view, while the caller of this first call gets
            // result itself.
            _secondaryCache0.put(sk, Collections.unmodifiableList(result));
        }
        return result;
    }
    /**
     * Opens the PTID query and fetches every row into one reusable scratch object. With a cache, a
     * row whose key is already cached yields the existing cached instance, and the fetched values
     * are not applied to it; otherwise a copy is added to the cache. Without a cache, each row is
     * copied. The JDBC resource is closed in finally, even when a fetch fails.
     */
    static final List<ClientSettingTemplateB> selectDbByPTID(Tom tom, PTID PTID, TomTemplateCache<ClientSettingTemplateB> cache) {
        List<ClientSettingTemplateB> result = Collections.emptyList();
        final ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey();
        // The scratch object is overwritten by each fetch, so it must be copied before it is kept
        // in the result or the cache.
        ClientSettingTemplateB tomObject    = new ClientSettingTemplateB(pk, false, true);
        JdbcResource                   jr        = null;
        try {
            jr = DbAccClientSettingTemplateB.openFetchByPTID(tom, PTID);
            while ( DbAccClientSettingTemplateB.fetch(tom.getDbSystem(), jr, tomObject) ) {
                if (cache != null) {
                    ClientSettingTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    // Only keys missing from the cache get a new instance; existing entries take
                    // precedence over freshly fetched data.
                    if (cachedObject == null) {
                        cachedObject = new ClientSettingTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                     if (result.isEmpty()) {
                         result = new ArrayList<ClientSettingTemplateB>();
                     }
                    result.add(cachedObject);
                }
                else {
                    if (result.isEmpty()) {
                        result = new ArrayList<ClientSettingTemplateB>();
                    }
                    result.add(new ClientSettingTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            if ( jr != null ) {
                jr.close();
            }
        }
        return result;
    }
    /**
     * Stores selectCacheByPTIDForProcess results keyed by the PTID, separately from
     * _secondaryCache0 because the filter differs.
     */
    private static TomSecondaryTemplateCache<ClientSettingTemplateB> _secondaryCache1 = new TomSecondaryTemplateCache<ClientSettingTemplateB>();
    /**
     * Works like selectCacheByPTID but keeps only entries whose ATID and VTID are both null.
     */
    static final List<ClientSettingTemplateB> selectCacheByPTIDForProcess (TomTemplateCache<ClientSettingTemplateB> tomCache, PTID PTID, boolean isCacheVisible) {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled) {
            sk = new SecondaryKey(new Object[] {PTID});
            List<ClientSettingTemplateB> cachedResult = _secondaryCache1.get(sk);
            if (cachedResult != null) {
                return cachedResult;
            }
        }
        boolean addToCache = !isCacheVisible;
        List<ClientSettingTemplateB> result = Collections.emptyList();
        for (int i = 0; i < tomCache.size(); i ++) {
            final ClientSettingTemplateB tomObj = tomCache.get(i);
            if (tomObj.isNewCreated()) {
                addToCache = false;
            }
            if (!tomObj.isNewCreated() || isCacheVisible) {
               // Example: an entry with the requested PTID but a non-null ATID is skipped here,
               // although selectCacheByPTID would return it.
               if (tomObj.getPTID().equals(PTID) && (tomObj.getATID() == null) && (tomObj.getVTID() == null)) {
                   if (result.isEmpty()) {
                       result = new ArrayList<ClientSettingTemplateB>();
                   }
                   result.add(tomObj);
               }
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
            _secondaryCache1.put(sk, Collections.unmodifiableList(result));
        }
        return result;
    }
    /**
     * Uses the same fetch, copy and cache loop as selectDbByPTID, driven by the
     * openFetchByPTIDForProcess query.
     */
    static final List<ClientSettingTemplateB> selectDbByPTIDForProcess(Tom tom, PTID PTID, TomTemplateCache<ClientSettingTemplateB> cache) {
        List<ClientSettingTemplateB> result = Collections.emptyList();
        final ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey();
        ClientSettingTemplateB tomObject    = new ClientSettingTemplateB(pk, false, true);
        JdbcResource                   jr        = null;
        try {
            jr = DbAccClientSettingTemplateB.openFetchByPTIDForProcess(tom, PTID);
            while ( DbAccClientSettingTemplateB.fetch(tom.getDbSystem(), jr, tomObject) ) {
                if (cache != null) {
                    ClientSettingTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) {
                        cachedObject = new ClientSettingTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                     if (result.isEmpty()) {
                         result = new ArrayList<ClientSettingTemplateB>();
                     }
                    result.add(cachedObject);
                }
                else {
                    if (result.isEmpty()) {
                        result = new ArrayList<ClientSettingTemplateB>();
                    }
                    result.add(new ClientSettingTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            if ( jr != null ) {
                jr.close();
            }
        }
        return result;
    }
    /**
     * Stores selectCacheByATID results keyed by the ATID.
     */
    private static TomSecondaryTemplateCache<ClientSettingTemplateB> _secondaryCache2 = new TomSecondaryTemplateCache<ClientSettingTemplateB>();
    /**
     * The argument must be non-null. Entries whose ATID is null never match, because ATID is
     * optional on this type.
     */
    static final List<ClientSettingTemplateB> selectCacheByATID (TomTemplateCache<ClientSettingTemplateB> tomCache, ATID ATID, boolean isCacheVisible) {
        Assert.assertion(ATID != null, "ATID != null");
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled) {
            sk = new SecondaryKey(new Object[] {ATID});
            List<ClientSettingTemplateB> cachedResult = _secondaryCache2.get(sk);
            if (cachedResult != null) {
                return cachedResult;
            }
        }
        boolean addToCache = !isCacheVisible;
        List<ClientSettingTemplateB> result = Collections.emptyList();
        for (int i = 0; i < tomCache.size(); i ++) {
            final ClientSettingTemplateB tomObj = tomCache.get(i);
            if (tomObj.isNewCreated()) {
                addToCache = false;
            }
            if (!tomObj.isNewCreated() || isCacheVisible) {
               if ((tomObj.getATID() != null) &&
                       tomObj.getATID().equals(ATID)) {
                   if (result.isEmpty()) {
                       result = new ArrayList<ClientSettingTemplateB>();
                   }
                   result.add(tomObj);
               }
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
            _secondaryCache2.put(sk, Collections.unmodifiableList(result));
        }
        return result;
    }
    /**
     * Uses the same fetch, copy and cache loop as selectDbByPTID, driven by the ATID query.
     */
    static final List<ClientSettingTemplateB> selectDbByATID(Tom tom, ATID ATID, TomTemplateCache<ClientSettingTemplateB> cache) {
        List<ClientSettingTemplateB> result = Collections.emptyList();
        final ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey();
        ClientSettingTemplateB tomObject    = new ClientSettingTemplateB(pk, false, true);
        JdbcResource                   jr        = null;
        try {
            jr = DbAccClientSettingTemplateB.openFetchByATID(tom, ATID);
            while ( DbAccClientSettingTemplateB.fetch(tom.getDbSystem(), jr, tomObject) ) {
                if (cache != null) {
                    ClientSettingTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) {
                        cachedObject = new ClientSettingTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                     if (result.isEmpty()) {
                         result = new ArrayList<ClientSettingTemplateB>();
                     }
                    result.add(cachedObject);
                }
                else {
                    if (result.isEmpty()) {
                        result = new ArrayList<ClientSettingTemplateB>();
                    }
                    result.add(new ClientSettingTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            if ( jr != null ) {
                jr.close();
            }
        }
        return result;
    }
    /**
     * Stores selectCacheByATIDVTID results keyed by the ATID and VTID pair, in that order.
     */
    private static TomSecondaryTemplateCache<ClientSettingTemplateB> _secondaryCache3 = new TomSecondaryTemplateCache<ClientSettingTemplateB>();
    /**
     * Both arguments must be non-null. An entry matches only when both of its IDs are set and
     * equal the arguments; the rules for newly created entries and storing results are the same as
     * in selectCacheByPTID.
     */
    static final List<ClientSettingTemplateB> selectCacheByATIDVTID (TomTemplateCache<ClientSettingTemplateB> tomCache, ATID ATID, VTID VTID, boolean isCacheVisible) {
        Assert.assertion(ATID != null, "ATID != null");
        Assert.assertion(VTID != null, "VTID != null");
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled) {
            sk = new SecondaryKey(new Object[] {ATID, VTID});
            List<ClientSettingTemplateB> cachedResult = _secondaryCache3.get(sk);
            if (cachedResult != null) {
                return cachedResult;
            }
        }
        boolean addToCache = !isCacheVisible;
        List<ClientSettingTemplateB> result = Collections.emptyList();
        for (int i = 0; i < tomCache.size(); i ++) {
            final ClientSettingTemplateB tomObj = tomCache.get(i);
            if (tomObj.isNewCreated()) {
                addToCache = false;
            }
            if (!tomObj.isNewCreated() || isCacheVisible) {
               if ((tomObj.getATID() != null) &&
                   (tomObj.getVTID() != null) &&
                   tomObj.getATID().equals(ATID) &&
                    tomObj.getVTID().equals(VTID)) {
                   if (result.isEmpty()) {
                       result = new ArrayList<ClientSettingTemplateB>();
                   }
                   result.add(tomObj);
               }
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
            _secondaryCache3.put(sk, Collections.unmodifiableList(result));
        }
        return result;
    }
    /**
     * Uses the same fetch, copy and cache loop as selectDbByPTID, driven by the combined ATID and
     * VTID query.
     */
    static final List<ClientSettingTemplateB> selectDbByATIDVTID(Tom tom, ATID ATID, VTID VTID, TomTemplateCache<ClientSettingTemplateB> cache) {
        List<ClientSettingTemplateB> result = Collections.emptyList();
        final ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey();
        ClientSettingTemplateB tomObject    = new ClientSettingTemplateB(pk, false, true);
        JdbcResource                   jr        = null;
        try {
            jr = DbAccClientSettingTemplateB.openFetchByATIDVTID(tom, ATID, VTID);
            while ( DbAccClientSettingTemplateB.fetch(tom.getDbSystem(), jr, tomObject) ) {
                 if (cache != null) {
                    ClientSettingTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) {
                        cachedObject = new ClientSettingTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                     if (result.isEmpty()) {
                         result = new ArrayList<ClientSettingTemplateB>();
                     }
                    result.add(cachedObject);
                }
                else {
                    if (result.isEmpty()) {
                        result = new ArrayList<ClientSettingTemplateB>();
                    }
                    result.add(new ClientSettingTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            if ( jr != null ) {
                jr.close();
            }
        }
        return result;
    }
    /**
     * Collects the matching keys first and deletes them afterwards, so the index-based scan is not
     * disturbed by removals. Returns the number of matches found, whether or not each delete
     * returned an entry. Unlike the select methods, it does not treat newly created entries
     * differently.
     */
    static final int deleteCacheByPTID (TomTemplateCache<ClientSettingTemplateB> tomCache, PTID PTID) {
        List<ClientSettingTemplateBPrimKey>  resultPks       = new ArrayList<ClientSettingTemplateBPrimKey>();
        for (int i = 0; i < tomCache.size(); i ++) {
            final ClientSettingTemplateB tomObj = tomCache.get(i);
            if (tomObj.getPTID().equals(PTID)) {
               resultPks.add(tomObj._pk);
            }
        }
        int size = resultPks.size();
        for (int i = 0; i < size; i ++) {
            tomCache.delete(resultPks.get(i));
        }
        return size;
    }
    /**
     * Always clears the cache; when isPersistent holds, the database count replaces the cache
     * count. Example: three cached matches and two table rows return 2 when persistent, and 3
     * otherwise.
     */
    static final int deleteByPTID (Tom tom, PTID PTID, TomTemplateCache<ClientSettingTemplateB> tomCache, boolean isPersistent) {
        Assert.precondition(PTID != null, "parameter(s) must not be null! ");
        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(PTID));
        int     rowsDeleted     = 0;
        rowsDeleted = deleteCacheByPTID(tomCache, PTID);
        if (isPersistent) {
        // delete from database
            try {
                rowsDeleted = DbAccClientSettingTemplateB.deleteDbByPTID(tom, PTID);
            }
            catch (SQLException sqle) {
                throw new TomSQLException(sqle);
            }
        }
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
        return rowsDeleted;
    }
    /**
     * No other method in this class empties the secondary caches, and delete and deleteByPTID
     * leave them as they are.
     */
    static final void clearSecondaryCaches() {
       _secondaryCache0.clear();
       _secondaryCache1.clear();
       _secondaryCache2.clear();
       _secondaryCache3.clear();

    }
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
          return DbAccClientSettingTemplateB.newInsertStatement(dbCtx);
    }
    /**
     * Binds this object's fields to a new insert statement, executes it, and then tells dbCtx
     * about the uncommitted update.
     */
    final void insertDb (DatabaseContext dbCtx) throws SQLException {
        TomPreparedStatement    pstmtInsert;

        pstmtInsert = newInsertStatement(dbCtx);
        DbAccClientSettingTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();
        // On Oracle without batch update support, the LOB column is written by a separate call
        // after the row exists.
        if (dbCtx.getDbSystem().isOracle() && 
            !dbCtx.getDbSystem().supportsBatchUpdates()) {
           updateLobs4Oracle(dbCtx);
        }
    }
    final void updateLobs4Oracle (DatabaseContext dbCtx) throws SQLException {
        Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
        DbAccClientSettingTemplateB.updateLobs4Oracle(dbCtx, this);
    }
    public CSID  getCSID() {
        return _pk._idCSID;
    }
    public ATID  getATID() {
        return _idATID;
    }
    public PTID  getPTID() {
        return _idPTID;
    }
    public VTID  getVTID() {
        return _idVTID;
    }
    /**
     * Deserializes lazily from the byte array and stores the result in _objSettings, so later
     * calls reuse that object.
     */
    public Serializable  getSettings() {
        _objSettings = (Serializable)TomObjectBase.deserializedObject(_objSettings, _objSettingsByArr);
        return _objSettings;
    }
    public final void setATID (ATID  ATID) {
        writeAccess();
        _idATID = ATID;
    }
    /**
     * PTID is mandatory: null is rejected before bit 0 is recorded, which matches the mask
     * returned by getAllMandatoryFieldsSetMask.
     */
    public final void setPTID (PTID  PTID) {
        if (PTID == null) { throw new TomFieldNullException(getClassName()+".PTID"); }
        writeAccessMandatoryField(0);
        _idPTID = PTID;
    }
    public final void setVTID (VTID  VTID) {
        writeAccess();
        _idVTID = VTID;
    }
    /**
     * Drops the byte array so an outdated serialized form cannot be written or read back.
     */
    public final void setSettings (Serializable  settings) {
        writeAccess();
        _objSettings = settings;
        _objSettingsByArr = null;
    }
    /**
     * Serializes straight away, so the byte array matches the new settings object.
     */
    public final void setSettingsSerialized (Serializable  settings) {
        writeAccess();
        _objSettings = settings;
        _objSettingsByArr = null;
        _objSettingsByArr = TomObjectBase.serializedObject(_objSettings, _objSettingsByArr, true);
    }
    final TomObjectPkBase getPrimKey() {
        return _pk;
    }
    final boolean isTemplate() {
        return true;
    }
    final short getVersionId() {
        return 0;
    }
    /**
     * Copies every data field by reference after the base class copies its own state; t must be a
     * ClientSettingTemplateB, or the cast fails.
     */
    final void copyDataMember (TomObjectBase t) {
        super.copyDataMember(t);
        final ClientSettingTemplateB     o = (ClientSettingTemplateB)t;
        _idATID = o._idATID;
        _idPTID = o._idPTID;
        _idVTID = o._idVTID;
        _objSettings = o._objSettings;
        _objSettingsByArr = o._objSettingsByArr;
    }
    /**
     * The column order here matches the value positions built by getColumnValues.
     */
    static final String[] aStrColumnNames = { "ATID", "PTID", "VTID", "settings" };
    ClientSettingTemplateBPrimKey  _pk;
    private static final long serialVersionUID = 1L;
    ATID  _idATID;
    PTID  _idPTID;
    VTID  _idVTID;
    Serializable  _objSettings;
    /**
     * Serialized form of _objSettings; it is null while the settings exist only as a live object.
     */
    byte[]  _objSettingsByArr;
    public final String[] getColumnNames () {
        return aStrColumnNames;
    }
    /**
     * Returns text for display; the settings column shows only a summary. Example: a 40-byte
     * serialized array gives "(ObjectType) Length: 40", and a settings object that is set but not
     * serialized gives "(Object not serialized)".
     */
    public final String[] getColumnValues () {
        final String[] r = new String[4];
        r[0] = String.valueOf(_idATID);
        r[1] = String.valueOf(_idPTID);
        r[2] = String.valueOf(_idVTID);
        if (_objSettings == null && _objSettingsByArr == null)
            r[3] = "null";
        else if (_objSettingsByArr == null)
            r[3] = "(Object not serialized)";
        else
            r[3] = "(ObjectType) Length: " + _objSettingsByArr.length;
        return r;
    }
    public final String[] getPkColumnNames () {
        return _pk.getColumnNames();
    }
    public final String[] getPkColumnValues () {
        return _pk.getColumnValues();
    }
    /**
     * Only bit 0, set by setPTID, is mandatory.
     */
    protected final long getAllMandatoryFieldsSetMask() {
        return 0x1;
    }
}
