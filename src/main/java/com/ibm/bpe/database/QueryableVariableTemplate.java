/*
 * Holds one template row that links a CTID, a PAID and a PTID with a query type, plus static
 * helpers that read and delete such rows through a per-type template cache and, when persistent,
 * through DbAccQueryableVariableTemplate. A lookup by key tries the cache first, then reads the
 * database and adds the row to the cache. Lookups by PTID or CTID have two variants: a scan of the
 * cache and a database fetch. Cache scans may store their result in static secondary caches keyed
 * by PTID or CTID, which clearSecondaryCaches empties. Setters record each mandatory id by bit
 * index, and getAllMandatoryFieldsSetMask gives the mask with all three bits set.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QueryableVariableTemplate extends TomTemplateBase implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * The TYPE_ constants are the legal queryType values, 0 to 4. setQueryType rejects anything
     * outside that range, and getQueryTypeAsString maps each constant to its name.
     */
    public static final int TYPE_GENERIC = 0;

    public static final int TYPE_STRING = 1;

    public static final int TYPE_NUMBER = 2;

    public static final int TYPE_DECIMAL = 3;

    public static final int TYPE_TIMESTAMP =  4;


    /**
     * Constructor of object identified by primary key.
     */
    QueryableVariableTemplate(QueryableVariableTemplatePrimKey pk, 
                              boolean isNewCreated, 
                              boolean isPersistent)
    {
        // isNewCreated marks an object not yet written to the database. get and the selectDb
        // methods pass false and true for objects built from database rows.
        super(isNewCreated, isPersistent);

        _pk = pk;
    }



    /**
     * Copy constructor.
     *
     * @param o object which should be copied as source
     */
    public QueryableVariableTemplate(QueryableVariableTemplate o) 
    {
        super(o);
        // A new key object is built from the source key, and the four data fields are taken over
        // by copyDataMember.
        _pk = new QueryableVariableTemplatePrimKey(o._pk);
        copyDataMember(o);
    }



    @Override
    public boolean isReferencedByPredefinedQueryTable()
    {
        // Always true for this type.
        return true;
    }



    /**
     * get QueryableVariableTemplate object persistent state.
     *
     * @param pkid key to specify the object
     * @param bPersistent if true the template will be read from DB
     * @param cache cache where the template object will be searched.
     * @param isCacheVisible defines if the retrieved object in cache will be returned.
     */
    static final QueryableVariableTemplate get(Tom                                   tom,
                                               PKID                                  pkid, 
                                               boolean                               bPersistent,
                                               TomTemplateCache<QueryableVariableTemplate> cache,
                                               boolean                               isCacheVisible)
    {
        QueryableVariableTemplate tomObject;

        QueryableVariableTemplatePrimKey pk = new QueryableVariableTemplatePrimKey(pkid);

        // A cached object is returned if it is already persisted, or if the caller allows new
        // created objects to be seen. Example: a new created entry with isCacheVisible false is
        // ignored, and with bPersistent the row is read from the database instead.
        tomObject = cache.get(pk);

        if ( ( tomObject != null ) && ( !tomObject.isNewCreated() || isCacheVisible ) ) {
            return tomObject;
        }

        if ( bPersistent ) {
            tomObject = new QueryableVariableTemplate(pk, false, true);

            try {

                // select returns false when no row matches, so null is returned and nothing is
                // added to the cache.
                if ( !DbAccQueryableVariableTemplate.select(tom, pk, tomObject) ) {
                    return null;
                }

                // use the instance held by the cache
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            catch(SQLException exc) {
                // The SQLException is rethrown as the unchecked TomSQLException, carrying only its
                // text.
                throw new TomSQLException(exc.toString());
            }

            return tomObject;
        }

        // Reached only when bPersistent is false and no usable cache entry exists.
        return null;
    }


    /**
     * delete the template permanently (if persistent).
     */
    static final int delete(final Tom tom, 
                            PKID pkid,
                            TomTemplateCache<QueryableVariableTemplate> tomCache, 
                            boolean isPersistent)
    {
        // A null pkid fails the precondition before any cache or database access.
        Assert.precondition(pkid != null, "parameter(s) must not be null!");

        if ( TraceLog.isTracing ) TraceLog.entry( String.valueOf(pkid) );

        QueryableVariableTemplatePrimKey pk = new QueryableVariableTemplatePrimKey(pkid);

        // A successful cache removal counts as one row. A new created object was never written, so
        // the database delete is skipped and the count stays 1.
        QueryableVariableTemplate tomObject = tomCache.get(pk);
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;

        if (tomObject != null) {

            if ( tomCache.delete(pk) != null ) {
                rowsDeleted = 1;
            }

            if ( tomObject.isNewCreated() ) {
                doDeleteInDb = false;
            }
        }

        // delete in database ?
        if ( doDeleteInDb && isPersistent)
        {

            try {
                // For persistent objects the database count replaces the cache count. Example:
                // cached and stored gives 1 then 1; stored only gives 0 then 1; neither gives 0.
                rowsDeleted = DbAccQueryableVariableTemplate.delete(tom, pk);
                if ( rowsDeleted > 0 ) {
                    // The Tom is told of uncommitted updates only when a row was actually removed.
                    tom.notifyUncommittedUpdates();
                }
            }
            catch (SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        }

        if ( TraceLog.isTracing ) TraceLog.exit( String.valueOf(rowsDeleted) );

        return rowsDeleted;
    }


    /**
     * Shared by all callers, this maps a SecondaryKey built from one PTID to a read-only list of
     * cached templates. selectCacheByPTID fills it, and clearSecondaryCaches empties it.
     */
    private static TomSecondaryTemplateCache<QueryableVariableTemplate> _secondaryCacheByPTID = new TomSecondaryTemplateCache<QueryableVariableTemplate>();


    /**
     * select the cached objects with the given PTID.
     *
     * @return list of cached QueryableVariableTemplate objects; stored in the secondary cache if no new created objects are in the cache.
     */
    static final List<QueryableVariableTemplate> selectCacheByPTID(TomTemplateCache<QueryableVariableTemplate> tomCache,
                                                                   PTID                                        ptid,
                                                                   boolean                                     isCacheVisible) 
    {
        final SecondaryKey sk;

        // With secondary caching on, a stored list is returned at once without a scan, whatever
        // isCacheVisible is.
        if (Tom._isSecondaryTemplateCacheEnabled) {

            sk = new SecondaryKey(new Object[] { ptid } );

            List<QueryableVariableTemplate> cachedResult = _secondaryCacheByPTID.get( sk );

            if (cachedResult != null) {
                return cachedResult; 
            }
        }
        else {
            sk = null;
        }

        // A result is stored only when the caller hides new created objects and the scan finds no
        // new created object anywhere in the cache, matching or not.
        boolean addToCache = !isCacheVisible;
        // The shared immutable empty list is replaced by an ArrayList on the first match, so a
        // call with no matches returns the immutable empty list.
        List<QueryableVariableTemplate> result = Collections.emptyList();

        int i;

        for (i = 0; i < tomCache.size(); ++i) {

            QueryableVariableTemplate tomObj = tomCache.get(i);

            if ( tomObj.isNewCreated() ) {
                addToCache = false;
            }

            // Example: the cache holds A (persisted, PTID p) and B (new, PTID p). With
            // isCacheVisible false the result is [A] and is not stored because B is new. With true
            // the result is [A, B] and is not stored because addToCache started false.
            if ( ( !tomObj.isNewCreated() || isCacheVisible ) &&
                 ( tomObj.getPTID().equals(ptid) ) )
            {
                if ( result.isEmpty() ) {
                    result = new ArrayList<QueryableVariableTemplate>();
                }

                result.add(tomObj);
            }
        }

        if ( addToCache && Tom._isSecondaryTemplateCacheEnabled ) {
            // Only the secondary cache gets the unmodifiable wrapper. This call returns the list
            // itself, while later hits get the read-only view of that same list.
            _secondaryCacheByPTID.put(sk, Collections.unmodifiableList(result));
        }

        return result;
    }



    /**
     * Fetches every row with the given PTID from the database. When a cache is given, the cached
     * instance of each row is returned, and rows not yet cached are added to it.
     */
    static final List<QueryableVariableTemplate> selectDbByPTID(final Tom tom, 
                                                                PTID      ptid,
                                                                TomTemplateCache<QueryableVariableTemplate> cache) 
    {
        List<QueryableVariableTemplate> result = Collections.emptyList();

        QueryableVariableTemplatePrimKey pk = new QueryableVariableTemplatePrimKey();
        // One scratch object receives each fetched row in turn, so every row kept must be copied
        // first.
        QueryableVariableTemplate tomObject = new QueryableVariableTemplate(pk, false, true);

        JdbcResource jr = null;

        try 
        {
            jr = DbAccQueryableVariableTemplate.openFetchByPTID(tom, ptid);

            while ( DbAccQueryableVariableTemplate.fetch(tom.getDbSystem(), jr, tomObject) ) 
            {

                if ( cache != null ) {

                    // An object already cached under the row's key wins over the fetched values,
                    // whether or not that object is new created.
                    QueryableVariableTemplate cachedObject = cache.get( tomObject.getPrimKey() );

                    if ( cachedObject == null ) {
                        // make a copy of the Object ...
                        cachedObject = new QueryableVariableTemplate(tomObject);
                        // ..... and add it into the cache ...
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if ( result.isEmpty() ) {
                        result = new ArrayList<QueryableVariableTemplate>();
                    }

                    result.add(cachedObject);
                }
                else {

                    if ( result.isEmpty() ) {
                        result = new ArrayList<QueryableVariableTemplate>();
                    }

                    // Without a cache, every row is copied into a detached object.
                    result.add( new QueryableVariableTemplate(tomObject) );
                }
            }
        }
        catch(SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            // The fetch resource is closed on success and on failure alike.
            if (jr != null) {
                jr.close();
            }
        }

        return result;
    }

    /**
     * Same as _secondaryCacheByPTID, but keyed by CTID and filled by selectCacheByCTID.
     */
    private static TomSecondaryTemplateCache<QueryableVariableTemplate> _secondaryCacheByCTID = new TomSecondaryTemplateCache<QueryableVariableTemplate>();


    /**
     * select the cached objects with the given CTID.
     *
     * @return list of cached QueryableVariableTemplate objects; stored in the secondary cache if no new created objects are in the cache.
     */
    static final List<QueryableVariableTemplate> selectCacheByCTID(TomTemplateCache<QueryableVariableTemplate> tomCache,
                                                                   CTID                                        ctid,
                                                                   boolean                                     isCacheVisible) 
    {
        final SecondaryKey sk;

        // Works like selectCacheByPTID, with CTID as the match and the secondary key.
        if (Tom._isSecondaryTemplateCacheEnabled) {

            sk = new SecondaryKey(new Object[] { ctid } );

            List<QueryableVariableTemplate> cachedResult = _secondaryCacheByCTID.get( sk );

            if (cachedResult != null) {
                return cachedResult; 
            }
        }
        else {
            sk = null;
        }

        boolean addToCache = !isCacheVisible;
        List<QueryableVariableTemplate> result = Collections.emptyList();

        int i;

        for (i = 0; i < tomCache.size(); ++i) {

            QueryableVariableTemplate tomObj = tomCache.get(i);

            if ( tomObj.isNewCreated() ) {
                addToCache = false;
            }

            if ( ( !tomObj.isNewCreated() || isCacheVisible ) &&
                 ( tomObj.getCTID().equals(ctid) ) )
            {
                if ( result.isEmpty() ) {
                    result = new ArrayList<QueryableVariableTemplate>();
                }

                result.add(tomObj);
            }
        }

        if ( addToCache && Tom._isSecondaryTemplateCacheEnabled ) {
            _secondaryCacheByCTID.put(sk, Collections.unmodifiableList(result));
        }

        return result;
    }



    /**
     * Works like selectDbByPTID, but opens the fetch by CTID.
     */
    static final List<QueryableVariableTemplate> selectDbByCTID(final Tom tom, 
                                                                CTID      ctid,
                                                                TomTemplateCache<QueryableVariableTemplate> cache) 
    {
        List<QueryableVariableTemplate> result = Collections.emptyList();

        QueryableVariableTemplatePrimKey pk = new QueryableVariableTemplatePrimKey();
        QueryableVariableTemplate tomObject = new QueryableVariableTemplate(pk, false, true);

        JdbcResource jr = null;

        try 
        {
            jr = DbAccQueryableVariableTemplate.openFetchByCTID(tom, ctid);

            while ( DbAccQueryableVariableTemplate.fetch(tom.getDbSystem(), jr, tomObject) ) 
            {

                if ( cache != null ) {

                    QueryableVariableTemplate cachedObject = cache.get( tomObject.getPrimKey() );

                    if ( cachedObject == null ) {
                        // make a copy of the Object ...
                        cachedObject = new QueryableVariableTemplate(tomObject);
                        // ..... and add it into the cache ...
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if ( result.isEmpty() ) {
                        result = new ArrayList<QueryableVariableTemplate>();
                    }

                    result.add(cachedObject);
                }
                else {

                    if ( result.isEmpty() ) {
                        result = new ArrayList<QueryableVariableTemplate>();
                    }

                    result.add( new QueryableVariableTemplate(tomObject) );
                }
            }
        }
        catch(SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            if (jr != null) {
                jr.close();
            }
        }

        return result;
    }


    static final int deleteCacheByPTID(TomTemplateCache<QueryableVariableTemplate> tomCache, 
                                       PTID                                        pk) 
    {
        // Keys are collected in a first pass and removed in a second, so the indexed scan runs
        // over a cache that does not change under it.
        List<QueryableVariableTemplatePrimKey> resultPks = new ArrayList<QueryableVariableTemplatePrimKey>();

        int i;

        for (i = 0; i < tomCache.size(); ++i) {

            QueryableVariableTemplate tomObj = tomCache.get(i);

            if (tomObj.getPTID().equals(pk)) {

                resultPks.add(tomObj._pk);
            }
        }

        int size = resultPks.size();

        for (i = 0; i < size; ++i) {

            tomCache.delete( resultPks.get(i) );
        }

        // The count includes every matching cached object, new created ones too.
        return size;
    }

    static final int deleteByPTID(final Tom                  tom,
                                  final PTID ptid,
                                  TomTemplateCache<QueryableVariableTemplate> tomCache,
                                  boolean isPersistent) 
    {
        Assert.precondition(ptid != null, "parameter(s) must not be null! ");

        if ( TraceLog.isTracing ) TraceLog.entry( String.valueOf(ptid) );

        int rowsDeleted = 0;

        // delete in cache
        rowsDeleted = deleteCacheByPTID(tomCache, ptid);

        // delete in database ?
        if ( isPersistent)
        {

            try {
                rowsDeleted = DbAccQueryableVariableTemplate.deleteDbByPTID(tom, ptid);
            }
            catch (SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        }

        if ( TraceLog.isTracing ) TraceLog.exit( String.valueOf(rowsDeleted) );

        return rowsDeleted;
    }


    /**
     * Transient, so it is not serialized. getPropertyAliasTemplateB fills it lazily.
     */
    transient PropertyAliasTemplateB _rPropertyAliasTemplateB;

    /**
     * Clears the secondary caches by PTID and by CTID.
     */
    static final void clearSecondaryCaches()
    {
        // Both secondary caches are emptied together, so no stored PTID or CTID list survives.
        _secondaryCacheByPTID.clear();
        _secondaryCacheByCTID.clear();
    }


    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
        return DbAccQueryableVariableTemplate.newInsertStatement(dbCtx);
    }


    @Override
    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {
        TomPreparedStatement      pstmtInsert;

        // The statement is built first and filled with this object's four fields. It is executed
        // only after that, and then the context is told of uncommitted updates.
        pstmtInsert = newInsertStatement(dbCtx);

        DbAccQueryableVariableTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

        pstmtInsert.executeUpdate( true );

        dbCtx.notifyUncommittedUpdates();
    }

    /**
     * This type has no LOB columns to update, so the body is empty.
     */
    @Override
    final void updateLobs4Oracle(DatabaseContext dbCtx) 
    {
    }



    /**
     * Returns the referenced {@link PropertyAliasTemplateB} object, or null if PAID is not set.
     * The object is kept only if it is not new created.
     */
    public final PropertyAliasTemplateB getPropertyAliasTemplateB(Tom tom)
    {
        if (_rPropertyAliasTemplateB == null ) {

            if (_idPAID == null) {
                return null;
            }

            // The related object is looked up by both PAID and PTID. A null or new created result
            // is returned but not kept, so the next call looks it up again.
            PropertyAliasTemplateB tomObj = 
                tom.getPropertyAliasTemplateB(_idPAID, _idPTID);

            if ( (tomObj == null) || tomObj.isNewCreated() ) {
                return tomObj;
            }
            _rPropertyAliasTemplateB = tomObj;

        }

        return _rPropertyAliasTemplateB;
    }


    public PKID getPKID() {
        return _pk._idPKID;
    }



    public CTID getCTID() {
        return  _idCTID  ;
    }

    public PAID getPAID() {
        return  _idPAID  ;
    }

    public PTID getPTID() {
        return  _idPTID  ;
    }

    public int getQueryType() {
        return _enQueryType;
    }


    /**
     * Matches the initial value of _enQueryType.
     */
    public static int getQueryTypeDefault() {
        return TYPE_GENERIC;
    }

    /**
     * Description: returns the String representation of the value of the enumeration type {@literal queryType}
     */
    public final String getQueryTypeAsString() {
        return QueryableVariableTemplate.getQueryTypeAsString(_enQueryType);
    }

    /**
     * get the String representation of the value of the enumeration type {@literal queryType}
     */
    public final static String getQueryTypeAsString(int value) {

        // Any value other than the five constants falls through to the final return.
        switch (value) {
        case TYPE_GENERIC:  return "TYPE_GENERIC";
        case TYPE_STRING:  return "TYPE_STRING";
        case TYPE_NUMBER:  return "TYPE_NUMBER";
        case TYPE_DECIMAL:  return "TYPE_DECIMAL";
        case TYPE_TIMESTAMP:  return "TYPE_TIMESTAMP";
        }
        return "";
    }




    /**
     * The names are in the same order as the values from getColumnValues.
     */
    static final String[] aStrColumnNames = {
        "CTID", "PAID", "PTID", "queryType"
    };



    /**
     * Set at construction and never reassigned here. getPKID, getPrimKey and the tracing methods
     * read it.
     */
    QueryableVariableTemplatePrimKey _pk;


    /**
     * set mandatory field CTID
     */
    public final void setCTID(CTID ctid) {   
        // A null value throws before the bit is recorded, so the field stays marked unset.
        if (ctid == null) {
            throw new TomFieldNullException(this.getClassName() + ".CTID");
        }
        // This records bit C_CTID (0) as set before the value is stored.
        writeAccessMandatoryField(C_CTID);
        _idCTID  = ctid;
    }


    CTID  _idCTID;



    /**
     * set mandatory field PAID
     */
    public final void setPAID(PAID paid) {   
        // A null value throws before bit C_PAID (1) is recorded.
        if (paid == null) {
            throw new TomFieldNullException(this.getClassName() + ".PAID");
        }
        writeAccessMandatoryField(C_PAID);
        _idPAID  = paid;
    }


    PAID  _idPAID;



    /**
     * set mandatory field PTID
     */
    public final void setPTID(PTID ptid) {   
        // A null value throws before bit C_PTID (2) is recorded.
        if (ptid == null) {
            throw new TomFieldNullException(this.getClassName() + ".PTID");
        }
        writeAccessMandatoryField(C_PTID);
        _idPTID  = ptid;
    }


    PTID  _idPTID;




    /**
     * set queryType (one of the TYPE_ constants)
     * @param queryType
     */
    public final void setQueryType(int queryType) {

        writeAccess();

        _enQueryType = queryType;

        // Only 0 to 4 are accepted. For example, -1 or 5 throws TomEnumOutOfRangeException.
        if (queryType < 0 || queryType > TYPE_TIMESTAMP)
        {
            throw new TomEnumOutOfRangeException("class QueryableVariableTemplate, member: queryType"); 
        }

    }



    /**
     * Defaults to TYPE_GENERIC until setQueryType is called.
     */
    int _enQueryType = TYPE_GENERIC;






    /** get primary key (read independent) */

    @Override
    final TomObjectPkBase getPrimKey() {
        return _pk;
    }

    @Override
    final boolean isTemplate() {
        return true;
    }


    @Override
    final short getVersionId() {
        // This type always reports version id 0.
        return 0;
    }


    /**
     * Copy all data members from the given object.
     * 
     * @param t     source other object
     */
    @Override
    final void copyDataMember(TomObjectBase t) {

        // Base fields are copied first, then the four data fields. The key is not copied here; the
        // copy constructor builds it.
        super.copyDataMember(t);

        final QueryableVariableTemplate o = (QueryableVariableTemplate) t;

        _idCTID              = o._idCTID;
        _idPAID              = o._idPAID;
        _idPTID              = o._idPTID;
        _enQueryType         = o._enQueryType;

    }


    @Override
    public final String[] getColumnNames() {
        return QueryableVariableTemplate.aStrColumnNames;
    }




    @Override
    public final String[] getColumnValues() {
        // String.valueOf writes "null" for an unset id, and queryType is shown by its constant
        // name.
        String[] r = new String[4];
        r[ 0 ] = String.valueOf( _idCTID );
        r[ 1 ] = String.valueOf( _idPAID );
        r[ 2 ] = String.valueOf( _idPTID );
        r[ 3 ] = getQueryTypeAsString();
        return r;
    }





    /** get columnNames of primary key for tracing */

    @Override
    public final String[] getPkColumnNames() {
        return _pk.getColumnNames();
    }

    /** get key column values for tracing  */

    @Override
    public final String[] getPkColumnValues() {
        return _pk.getColumnValues();
    }




    // bit indexes of the mandatory fields
    private static final int     C_CTID               =  0;
    private static final int     C_PAID               =  1;
    private static final int     C_PTID               =  2;



    // CTID, PAID and PTID must be set
    @Override
    protected final long getAllMandatoryFieldsSetMask()
    {
        // 0x7 is binary 111, one bit for each of the indexes C_CTID (0), C_PAID (1) and C_PTID
        // (2).
        return 0x7L;
    }

}
