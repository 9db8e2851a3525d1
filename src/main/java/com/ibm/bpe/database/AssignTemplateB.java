package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * template object of the AssignTemplateB class
 */
@SuppressWarnings("unchecked")
public class AssignTemplateB extends TomTemplateBase implements Serializable
{
    /**
     * IBM Copyright notice
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * constructor
     * @param pk  TOMobject  primary key
     * @param isNewCreated  is new created instance
     * @param isPersistent true, if persistent
     */
    AssignTemplateB( AssignTemplateBPrimKey pk,
                   boolean isNewCreated,
                   boolean isPersistent )
    {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

    /**
     * copy constructor
     * @param o the object to copy
     */
    public AssignTemplateB( AssignTemplateB o )
    {
        super( o );
        // The key is copied rather than shared, so changing the copy's key cannot affect the
        // original.
        _pk = new AssignTemplateBPrimKey( o._pk );
        // Field values, including serialized byte buffers, are taken over by reference from the
        // source object.
        copyDataMember( o );
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.bpe.database.TomObjectBase#isReferencedByPredefinedQueryTable()
     */
    public boolean isReferencedByPredefinedQueryTable()
    {
        // Always false for this class.
        return false;
    }

    /**
     * get an TOMobject from cache/database
     * @param  tom singleton
     * @param  atid  identifier of object
     * @param  orderNumber  identifier of object
     * @param  bPersistent true, if persistent
     * @param cache cache to be used
     * @param isCacheVisible   include uncommitted objects (new, updated, deleted)
     * @return TomObject
     */
     static final AssignTemplateB get(
                                   Tom tom,
                                   ATID atid, int orderNumber,
                                   boolean bPersistent,
                                   TomTemplateCache <AssignTemplateB> cache,
                                   boolean isCacheVisible )
    {
        final AssignTemplateBPrimKey pk = new AssignTemplateBPrimKey(atid, orderNumber);
        AssignTemplateB tomObject= cache.get( pk );

        if (tomObject != null)
        {
            // An object created in this unit of work and not yet committed is hidden unless the
            // caller asked to see uncommitted objects. In that case the code goes on to the
            // database instead of returning null at once.
            if (tomObject.isNewCreated() == true && isCacheVisible == false)
            {
                tomObject = null;
            }
            else
            {
                return tomObject;
            }
        }

        // With bPersistent false, a cache miss returns null without reading the database.
        if (bPersistent == true)
        {
            tomObject = new AssignTemplateB(pk, /*new created=*/false, /*persistent=*/true);

            try
            {
                // select fills tomObject in place and returns false when no row matches the key.
                if (DbAccAssignTemplateB.select(tom, pk, tomObject) == true)
                {
                    // addOrReplace may return an instance other than the one passed in, so its
                    // result is the object that gets returned.
                    tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                }
                else
                {
                    tomObject = null;
                }
            }
            catch (SQLException exc)
            {
                // The SQLException is rethrown unchecked, carrying only its text.
                throw new TomSQLException(exc.toString());
            }
        }

        return tomObject;
    }

    /**
     * delete a DB object
     * @param  tom  singleton
     * @param  atid ATID
     * @param  orderNumber  order number
     * @param  tomCache cache to be used
     * @param isPersistent true, if persistent
     * @return number of deleted objects
     */
    static final int delete(Tom tom,
                        ATID atid, int orderNumber,
                        TomTemplateCache <AssignTemplateB> tomCache,
                        boolean isPersistent)
    {
        // atid must be non-null before the key is built or trace output is written.
        Assert.precondition(atid != null, "parameter(s) must not be null!");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(String.valueOf(atid) + ", " +
                           String.valueOf(orderNumber));
        }

        final AssignTemplateBPrimKey pk = new AssignTemplateBPrimKey(atid, orderNumber);
        final AssignTemplateB tomObject = tomCache.get( pk );

        int rowsDeleted = 0;

        boolean doDeleteInDb = true;

        // A cached copy is removed first. If it was created in this unit of work it has no row
        // yet, so the database delete is skipped.
        if (tomObject != null)
        {
            if (tomCache.delete(pk) != null)
            {
                // Counts the cache removal, so a new-created object deleted only from the cache
                // reports 1.
                rowsDeleted += 1;
            }

            if (tomObject.isNewCreated() == true)
            {
                doDeleteInDb = false;
            }
        }

        if (doDeleteInDb && isPersistent)
        {
            try
            {
                // When the database delete runs, its row count replaces the cache count; a cached
                // and stored object reports the database rows, not 2.
                rowsDeleted = DbAccAssignTemplateB.delete(tom, pk);

                if (rowsDeleted > 0)
                {
                    // Only a delete that touched rows marks the transaction as having uncommitted
                    // updates.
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
            TraceLog.exit(String.valueOf(rowsDeleted));
        }

        return rowsDeleted;
    }

    /**
     * Static secondary cache of ordered per-ATID lists, keyed by a one-part SecondaryKey.
     */
    private static TomSecondaryTemplateCache<AssignTemplateB> _secondaryCache0 =
                    new TomSecondaryTemplateCache<AssignTemplateB>();

    /**
     * get and return a list of AssignTemplateB objects for a given atid from the cache, ordered by orderNumber
     * @param  tomCache cache to be used
     * @param atid the ATID
     * @param isCacheVisible include uncommitted objects
     * @return List  list of AssignTemplateB objects
     */
    static final List<AssignTemplateB> selectCacheByATIDOrdered(TomTemplateCache <AssignTemplateB> tomCache,
                                      ATID atid,
                                      boolean isCacheVisible)
    {
        SecondaryKey sk = null;

        // The secondary key is built only when that cache is enabled; otherwise sk stays null and
        // is never used, because the put further down checks the same flag.
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            Object keyParts[] = new Object[1];
            keyParts[0] = atid;

            sk = new SecondaryKey(keyParts);

            // A hit returns the shared unmodifiable list from an earlier call; callers must not
            // change it.
            List<AssignTemplateB> cachedResult = _secondaryCache0.get(sk);

            if (cachedResult != null)
            {
                return cachedResult;
            }
        }

        // The result may go into the secondary cache only when uncommitted objects are hidden;
        // once any new-created object is seen, the cached list would not hold for other callers.
        boolean addToCache = (isCacheVisible == false);
        List<AssignTemplateB> result = Collections.emptyList();

        for (int i=0; i < tomCache.size(); ++i)
        {
            final AssignTemplateB tomObj = tomCache.get(i);

            // Any new-created object in the cache blocks caching of the result, even one with a
            // different ATID, because the visible set may still change before commit.
            if (tomObj.isNewCreated() == true)
            {
                addToCache = false;
            }

            // New-created objects are included only when the caller asked to see uncommitted
            // state.
            if ((tomObj.isNewCreated() == false || isCacheVisible == true ) &&
                tomObj.getATID().equals(atid) == true)
            {
                // The empty result starts as the shared immutable empty list and is swapped for an
                // ArrayList only on the first match, so a query with no hits allocates nothing.
                if (result.isEmpty() == true)
                {
                    result = new ArrayList<AssignTemplateB>();
                }

                result.add(tomObj);
            }
        }

        /*
         * sort list by orderNumber
         */
        int size = result.size();

        // Selection sort by orderNumber, done in place. oi always holds the element currently at
        // slot i, so after each swap the later comparisons use the new smallest value. Example:
        // order numbers 3,1,2 become 1,3,2 on the first pass and 1,2,3 on the second.
        for (int i=0; i<size-1; ++i)
        {
            AssignTemplateB oi = result.get(i);

            // Starting j at i compares oi with itself once; that never swaps because the values
            // are equal.
            for (int j=i; j<size; ++j)
            {
                AssignTemplateB oj = result.get(j);

                if (oi.getOrderNumber() > oj.getOrderNumber())
                {
                    result.set (i, oj);
                    result.set (j, oi);
                    AssignTemplateB tmp = oi;
                    oi = oj;
                    oj = tmp;
                }
            }
        }

        // Stored wrapped as unmodifiable because the same list instance is returned to every later
        // caller with this key.
        if (addToCache == true && Tom._isSecondaryTemplateCacheEnabled)
        {
            /*
             * if the CacheVisibility == false and no object marked as updated, then we can store the complete
             * resultSet in the secondary template cache.
             * we store it as an unmodifiable list.
             */
            _secondaryCache0.put(sk, Collections.unmodifiableList(result));
        }

        return result;
    }

    /**
     * get and return a list of AssignTemplateB objects for a given atid, ordered by orderNumber
     * from the Database
     * @param  tom  singleton
     * @param atid the ATID
     * @param  cache cache to be used
     * @return List list of AssignTemplateB objects
     */
    static final List<AssignTemplateB> selectDbByATIDOrdered(Tom tom,
                                   ATID atid,
                                   TomTemplateCache <AssignTemplateB> cache)
    {
        List<AssignTemplateB> result = Collections.emptyList();
        // One scratch object is reused for every fetched row, so each row kept in the result must
        // be a copy made with the copy constructor.
        final AssignTemplateBPrimKey pk = new AssignTemplateBPrimKey();
        final AssignTemplateB tomObject = new AssignTemplateB(pk, /*new created=*/false, /*persistent=*/true);
        AssignTemplateB cachedObject;
        JdbcResource jr = null;
        try
        {
            // Rows arrive in the order used by the named query; no sorting happens here.
            jr = DbAccAssignTemplateB.openFetchByATIDOrdered(tom, atid);


            // fetch overwrites the key and fields of the scratch object and returns false once the
            // rows are exhausted.
            while (DbAccAssignTemplateB.fetch(tom.getDbSystem(), jr, tomObject) == true)
            {
                if (cache != null)
                {
                    // An instance already in the cache wins over the freshly fetched row, so
                    // uncommitted changes in the cache are not overwritten by database state.
                    cachedObject = cache.get( tomObject.getPrimKey() );
                    if (cachedObject == null)
                    {
                        cachedObject = new AssignTemplateB(tomObject);
                        // Keep the instance that addOrReplace returns so the result refers to the
                        // object actually held by the cache.
                        cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD);
                    }
                    if (result.isEmpty() == true)
                    {
                        result = new ArrayList<AssignTemplateB>();
                    }
                    result.add(cachedObject);
                }
                else
                {
                    // Without a cache each row is kept as a detached copy.
                    if (result.isEmpty() == true)
                    {
                        result = new ArrayList<AssignTemplateB>();
                    }
                    result.add(new AssignTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException( exc.toString() );
        }
        finally
        {
            // The JDBC resource is closed on every path, including when fetch throws.
            if (jr != null)
            {
                jr.close();
            }
        }
        return result;
    }

     /**
      * Static secondary cache of per-PTID lists, keyed by a one-part SecondaryKey.
      */
     private static TomSecondaryTemplateCache<AssignTemplateB> _secondaryCache1 =
                     new TomSecondaryTemplateCache<AssignTemplateB>();

     /**
      * get and return a list of AssignTemplateB objects for a given ptid from the cache
      * @param  tomCache cache to be used
      * @param ptid the process template oid
      * @param isCacheVisible include uncommitted objects
      * @return List  list of AssignTemplateB objects
      */
     static final List<AssignTemplateB> selectCacheByPTID(TomTemplateCache <AssignTemplateB> tomCache,
                                       PTID ptid,
                                       boolean isCacheVisible)
     {
         SecondaryKey sk = null;

         if (Tom._isSecondaryTemplateCacheEnabled)
         {
             Object keyParts[] = new Object[1];
             keyParts[0] = ptid;

             sk = new SecondaryKey(keyParts);

             // A cached list is shared between callers and is unmodifiable.
             List<AssignTemplateB> cachedResult = _secondaryCache1.get(sk);

             if (cachedResult != null)
             {
                 return cachedResult;
             }
         }

         // Same caching rule as in selectCacheByATIDOrdered: the result is cached only when it
         // cannot include uncommitted objects and none exist.
         boolean addToCache = (isCacheVisible == false);
         List<AssignTemplateB> result = Collections.emptyList();

         for (int i=0; i < tomCache.size(); ++i)
         {
             final AssignTemplateB tomObj = tomCache.get(i);

             // Any new-created object in the cache, whatever its PTID, keeps the result out of the
             // secondary cache.
             if (tomObj.isNewCreated() == true)
             {
                 addToCache = false;
             }

             if ((tomObj.isNewCreated() == false || isCacheVisible == true ) &&
                 tomObj.getPTID().equals(ptid) == true)
             {
                 if (result.isEmpty() == true)
                 {
                     result = new ArrayList<AssignTemplateB>();
                 }

                 result.add(tomObj);
             }
         }

         // Unlike selectCacheByATIDOrdered, this list is returned and cached in cache iteration
         // order, not sorted.
         if (addToCache == true && Tom._isSecondaryTemplateCacheEnabled)
         {
             /*
              * if the CacheVisibility == false and no object marked as updated, then we can store the complete
              * resultSet in the secondary template cache.
              * we store it as an unmodifiable list.
              */
        	 _secondaryCache1.put(sk, Collections.unmodifiableList(result));
         }

         return result;
     }

    /**
     * get and return a list of AssignTemplateB objects for a given ptid
     * from the Database
     * @param  tom  singleton
     * @param ptid the process template oid
     * @param  cache cache to be used
     * @return List list of objects of class AssignTemplateB
     */
    static final List<AssignTemplateB> selectDbByPTID(Tom tom,
                                   PTID ptid,
                                   TomTemplateCache <AssignTemplateB> cache)
    {
        List<AssignTemplateB> result = Collections.emptyList();
        final AssignTemplateBPrimKey pk = new AssignTemplateBPrimKey();
        // Reused scratch object; only copies of it go into the result or the cache.
        final AssignTemplateB tomObject = new AssignTemplateB(pk, /*new created=*/false, /*persistent=*/true);
        AssignTemplateB cachedObject;
        JdbcResource jr = null;
        try
        {
            jr = DbAccAssignTemplateB.openFetchByPTID(tom, ptid);


            while (DbAccAssignTemplateB.fetch(tom.getDbSystem(), jr, tomObject) == true)
            {
                if (cache != null)
                {
                    // A cached instance with the same key takes precedence over the fetched row.
                    cachedObject = cache.get( tomObject.getPrimKey() );
                    if (cachedObject == null)
                    {
                        cachedObject = new AssignTemplateB(tomObject);
                        cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD);
                    }
                    if (result.isEmpty() == true)
                    {
                        result = new ArrayList<AssignTemplateB>();
                    }
                    result.add(cachedObject);
                }
                else
                {
                    if (result.isEmpty() == true)
                    {
                        result = new ArrayList<AssignTemplateB>();
                    }
                    result.add(new AssignTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException( exc.toString() );
        }
        finally
        {
            // Closed in finally so the cursor is released even if a fetch fails.
            if (jr != null)
            {
                jr.close();
            }
        }
        return result;
    }

    /**
     * delete all cached objects of class AssignTemplateB for a given process template oid
     * @param  tomCache cache to be used
     * @param ptid the process template oid
     * @return int number of deleted objects
     */
     static final int deleteCacheByPTID(TomTemplateCache <AssignTemplateB> tomCache, PTID ptid)
    {
        // Keys are collected first and removed in a second loop, because deleting while indexing
        // through tomCache would shift the positions still to be visited.
        List<AssignTemplateBPrimKey> resultPks = new ArrayList<AssignTemplateBPrimKey>();
        for (int i=0; i < tomCache.size(); ++i)
        {
            final AssignTemplateB tomObj = tomCache.get(i);
            // Matches on PTID regardless of whether the object is new-created or loaded.
            if (tomObj.getPTID().equals(ptid) == true)
            {
                resultPks.add(tomObj._pk);
            }
        }

        int size = resultPks.size();
        for (int i=0; i<size; ++i)
        {
            tomCache.delete(resultPks.get(i));
        }
        // The count is the number of matching keys found, whatever the delete calls return.
        return size;
    }

     /**
      * delete all objects of class AssignTemplateB for a given process template oid
      * @param  tom  singleton
      * @param ptid the process template oid
      * @param  tomCache cache to be used
      * @param isPersistent true, if persistent
      * @return int number of deleted objects
      */
     static final int deleteByPTID(Tom tom,
                                    PTID ptid,
                                    TomTemplateCache <AssignTemplateB> tomCache,
                                    boolean isPersistent)
     {
         // ptid must be non-null; deleteCacheByPTID would otherwise match nothing and the database
         // call would receive null.
         Assert.precondition(ptid != null, "parameter(s) must not be null! ");

         if (TraceLog.isTracing)
         {
        	 TraceLog.entry(String.valueOf(ptid));
         }

         int rowsDeleted = 0;

         // The cache is cleared of this PTID before the database delete, so stale cached rows
         // cannot be returned afterward.
         rowsDeleted = deleteCacheByPTID(tomCache, ptid);

         if (isPersistent)
         {
             try
             {
                 // For persistent objects the database row count replaces the cache count as the
                 // return value.
                 rowsDeleted = DbAccAssignTemplateB.deleteDbByPTID(tom, ptid);
             }
             catch (SQLException sqle)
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
      * Both secondary caches are static and shared by all callers, so they must be cleared
      * whenever the underlying templates may have changed.
      */
     static final void clearSecondaryCaches()
     {
         _secondaryCache0.clear();
         _secondaryCache1.clear();
     }

    /**
     * creates the insert statement for this template
     *
     * @param dbCtx   DatabaseContext dbctx
     * @return the insert statement
     * @throws java.sql.SQLException
     */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        return ( DbAccAssignTemplateB.newInsertStatement(dbCtx) );
    }

    /**
     * inserts template in DB
     * @param dbCtx   DatabaseContext dbctx
     */
    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {
        final TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

        // Parameters are bound from the current field values of this object, so all setters must
        // run before the insert.
        DbAccAssignTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

        pstmtInsert.executeUpdate(true);

        // Marks the context as holding uncommitted work once the row is written.
        dbCtx.notifyUncommittedUpdates();

        // Only on Oracle without batch updates are the LOB columns written in a separate step
        // after the insert.
        if (dbCtx.getDbSystem().isOracle() == true &&
            dbCtx.getDbSystem().supportsBatchUpdates() == false)
        {
            updateLobs4Oracle (dbCtx);
        }
    }

    /**
     * Oracle only: updates the LOB columns of this template separately.
     * @param dbCtx   DatabaseContext dbctx
     */
     final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
     {
         // Must only be called on an Oracle context; the assertion enforces this.
         Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");

         DbAccAssignTemplateB.updateLobs4Oracle(dbCtx, this);
     }

    /**
     * getter for member atid<BR>
     *
     * @return ATID atid
     */

    public ATID getATID()
    {
        return (_pk._idATID);
    }

    /**
     * getter for member orderNumber<BR>
     *
     * @return int orderNumber
     */

    public int getOrderNumber()
    {
        return (_pk._iOrderNumber);
    }

    /**
     * getter for member ptid<BR>
     *
     * @return PTID ptid
     */

    public PTID getPTID()
    {
        return _idPTID;
    }

    /**
     * getter for member fromSpec<BR>
     * fromSpec, integer<BR>
     * this is a representation of an enum type<BR>
     * default: FROM_SPEC_VARIABLE
     *
     * @return int fromSpec
     */
    public int getFromSpec()
    {
        return _enFromSpec;
    }

    /**
     * access constant for of field fromSpec<BR>
     * default<BR>
     * integer value 1<BR>
     * fromSpec of variable
     */
    public static final int FROM_SPEC_VARIABLE = 1;
    /**
     * access constant for of field fromSpec<BR>
     * integer value 2<BR>
     * fromSpec of variable part
     */
    public static final int FROM_SPEC_VARIABLE_PART = 2;
    /**
     * access constant for of field fromSpec<BR>
     * integer value 3<BR>
     * fromSpec of variable query
     */
    public static final int FROM_SPEC_VARIABLE_QUERY = 3;
    /**
     * access constant for of field fromSpec<BR>
     * integer value 4<BR>
     * from spec of variable part query
     */
    public static final int FROM_SPEC_VARIABLE_PART_QUERY = 4;
    /**
     * access constant for of field fromSpec<BR>
     * integer value 5<BR>
     * fromSpec of variable property
     */
    public static final int FROM_SPEC_VARIABLE_PROPERTY = 5;
    /**
     * access constant for of field fromSpec<BR>
     * integer value 6<BR>
     * fromSpec of partner link my role
     */
    public static final int FROM_SPEC_PARTNER_LINK_MY_ROLE = 6;
    /**
     * access constant for of field fromSpec<BR>
     * integer value 7<BR>
     * fromSpec of partner link partner role
     */
    public static final int FROM_SPEC_PARTNER_LINK_PARTNER_ROLE = 7;
    /**
     * access constant for of field fromSpec<BR>
     * integer value 8<BR>
     * from spec of an expression
     */
    public static final int FROM_SPEC_EXPRESSION = 8;
    /**
     * access constant for of field fromSpec<BR>
     * integer value 9<BR>
     * fromSpec of a literal value
     */
    public static final int FROM_SPEC_LITERAL_VALUE = 9;
    /**
     * access constant for of field fromSpec<BR>
     * integer value 10<BR>
     * fromSpec of a complex literal value
     */
    public static final int FROM_SPEC_LITERAL_COMPLEX_VALUE = 10;

    /**
     * getter for access constant fromSpec<BR>
     * default
     *
     * @return the default value if fromSpec
     */
    public static int getFromSpecDefault()
    {
        return FROM_SPEC_VARIABLE;
    }

    /**
     * getter for member fromSpec as string<BR>
     * fromSpec, integer<BR>
     * this is a representation of an enum type<BR>
     * default: FROM_SPEC_VARIABLE
     *
     * @return the textual field name fromSpec for the field
     */
    public final String getFromSpecAsString()
    {
        return (getFromSpecAsString(_enFromSpec));
    }

    /**
     * getter for member fromSpec as string<BR>
     * fromSpec, integer<BR>
     * this is a representation of an enum type<BR>
     * default: FROM_SPEC_VARIABLE
     *
     * @param value  value of enum type
     * @return the textual field name fromSpec for the field
     */
    public static final String getFromSpecAsString(int value)
    {
        switch (value)
        {
        case FROM_SPEC_VARIABLE:
            return "FROM_SPEC_VARIABLE";
        case FROM_SPEC_VARIABLE_PART:
            return "FROM_SPEC_VARIABLE_PART";
        case FROM_SPEC_VARIABLE_QUERY:
            return "FROM_SPEC_VARIABLE_QUERY";
        case FROM_SPEC_VARIABLE_PART_QUERY:
            return "FROM_SPEC_VARIABLE_PART_QUERY";
        case FROM_SPEC_VARIABLE_PROPERTY:
            return "FROM_SPEC_VARIABLE_PROPERTY";
        case FROM_SPEC_PARTNER_LINK_MY_ROLE:
            return "FROM_SPEC_PARTNER_LINK_MY_ROLE";
        case FROM_SPEC_PARTNER_LINK_PARTNER_ROLE:
            return "FROM_SPEC_PARTNER_LINK_PARTNER_ROLE";
        case FROM_SPEC_EXPRESSION:
            return "FROM_SPEC_EXPRESSION";
        case FROM_SPEC_LITERAL_VALUE:
            return "FROM_SPEC_LITERAL_VALUE";
        case FROM_SPEC_LITERAL_COMPLEX_VALUE:
            return "FROM_SPEC_LITERAL_COMPLEX_VALUE";
        default:
            // Values outside 1 to 10 map to an empty string rather than throwing.
            return "";
        }
    }

    /**
     * getter for member fromVariableCTID<BR>
     *
     * @return CTID fromVariableCTID
     */

    public CTID getFromVariableCTID()
    {
        return _idFromVariableCTID;
    }

    /**
     * getter for member fromParameter2<BR>
     * fromParameter2, string<BR>
     *
     * @return String fromParameter2
     */

    public String getFromParameter2()
    {
        return _strFromParameter2;
    }

    /**
     * getter for member fromParameter3<BR>
     * fromParameter3, serializable<BR>
     *
     * @return Serializable fromParameter3
     */

    public Serializable getFromParameter3()
    {
        // Deserializes lazily from the byte buffer when needed and keeps the result, so later
        // calls return the same instance.
        _objFromParameter3 = (Serializable) deserializedObject(_objFromParameter3, _objFromParameter3ByArr);

        return _objFromParameter3;
    }

    /**
     * getter for member fromParameter3Language<BR>
     * fromParameter3Language, integer<BR>
     * this is a representation of an enum type<BR>
     * default: FROM_PARAMETER3_LANGUAGE_XPATH10
     *
     * @return int fromParameter3Language
     */
    public int getFromParameter3Language()
    {
        return _enFromParameter3Language;
    }

    /**
     * access constant for of field fromParameter3Language<BR>
     * default<BR>
     * integer value 1<BR>
     * xpath 1.0
     */
    public static final int FROM_PARAMETER3_LANGUAGE_XPATH10 = 1;

    /**
     * getter for access constant fromParameter3Language<BR>
     * default
     *
     * @return the default value if fromParameter3Language
     */
    public static int getFromParameter3LanguageDefault()
    {
        return FROM_PARAMETER3_LANGUAGE_XPATH10;
    }

    /**
     * getter for member fromParameter3Language as string<BR>
     * fromParameter3Language, integer<BR>
     * this is a representation of an enum type<BR>
     * default: FROM_PARAMETER3_LANGUAGE_XPATH10
     *
     * @return the textual field name fromParameter3Language for the field
     */
    public final String getFromParameter3LanguageAsString()
    {
        return (getFromParameter3LanguageAsString(_enFromParameter3Language));
    }

    /**
     * getter for member fromParameter3Language as string<BR>
     * fromParameter3Language, integer<BR>
     * this is a representation of an enum type<BR>
     * default: FROM_PARAMETER3_LANGUAGE_XPATH10
     *
     * @param value  value of enum type
     * @return the textual field name fromParameter3Language for the field
     */
    public static final String getFromParameter3LanguageAsString(int value)
    {
        switch (value)
        {
        case FROM_PARAMETER3_LANGUAGE_XPATH10:
            return "FROM_PARAMETER3_LANGUAGE_XPATH10";
        default:
            // Any value other than 1 maps to an empty string.
            return "";
        }
    }

    /**
     * getter for member toSpec<BR>
     * toSpec, integer<BR>
     * this is a representation of an enum type<BR>
     * default: TO_SPEC_VARIABLE
     *
     * @return int toSpec
     */
    public int getToSpec()
    {
        return _enToSpec;
    }

    /**
     * access constant for of field toSpec<BR>
     * default<BR>
     * integer value 1<BR>
     * to spec of a variable
     */
    public static final int TO_SPEC_VARIABLE = 1;
    /**
     * access constant for of field toSpec<BR>
     * integer value 2<BR>
     * to spec of a variable part
     */
    public static final int TO_SPEC_VARIABLE_PART = 2;
    /**
     * access constant for of field toSpec<BR>
     * integer value 3<BR>
     * ToSpec of a variable property
     */
    public static final int TO_SPEC_VARIABLE_PROPERTY = 3;
    /**
     * access constant for of field toSpec<BR>
     * integer value 4<BR>
     * ToSpec of a partner link
     */
    public static final int TO_SPEC_PARTNER_LINK = 4;
    /**
     * access constant for of field toSpec<BR>
     * integer value 5<BR>
     * ToSpec of a variable query
     */
    public static final int TO_SPEC_VARIABLE_QUERY = 5;
    /**
     * access constant for of field toSpec<BR>
     * integer value 6<BR>
     * tospec of a variable part query
     */
    public static final int TO_SPEC_VARIABLE_PART_QUERY = 6;

    /**
     * getter for access constant toSpec<BR>
     * default
     *
     * @return the default value if toSpec
     */
    public static int getToSpecDefault()
    {
        return TO_SPEC_VARIABLE;
    }

    /**
     * getter for member toSpec as string<BR>
     * toSpec, integer<BR>
     * this is a representation of an enum type<BR>
     * default: TO_SPEC_VARIABLE
     *
     * @return the textual field name toSpec for the field
     */
    public final String getToSpecAsString()
    {
        return (getToSpecAsString(_enToSpec));
    }

    /**
     * getter for member toSpec as string<BR>
     * toSpec, integer<BR>
     * this is a representation of an enum type<BR>
     * default: TO_SPEC_VARIABLE
     *
     * @param value  value of enum type
     * @return the textual field name toSpec for the field
     */
    public static final String getToSpecAsString(int value)
    {
        switch (value)
        {
        case TO_SPEC_VARIABLE:
            return "TO_SPEC_VARIABLE";
        case TO_SPEC_VARIABLE_PART:
            return "TO_SPEC_VARIABLE_PART";
        case TO_SPEC_VARIABLE_PROPERTY:
            return "TO_SPEC_VARIABLE_PROPERTY";
        case TO_SPEC_PARTNER_LINK:
            return "TO_SPEC_PARTNER_LINK";
        case TO_SPEC_VARIABLE_QUERY:
            return "TO_SPEC_VARIABLE_QUERY";
        case TO_SPEC_VARIABLE_PART_QUERY:
            return "TO_SPEC_VARIABLE_PART_QUERY";
        default:
            // Values outside 1 to 6 map to an empty string.
            return "";
        }
    }

    /**
     * getter for member toVariableCTID<BR>
     *
     * @return CTID toVariableCTID
     */

    public CTID getToVariableCTID()
    {
        return _idToVariableCTID;
    }

    /**
     * getter for member toParameter2<BR>
     * toParameter2, string<BR>
     *
     * @return String toParameter2
     */

    public String getToParameter2()
    {
        return _strToParameter2;
    }

    /**
     * getter for member toParameter3<BR>
     * toParameter3, serializable<BR>
     *
     * @return Serializable toParameter3
     */

    public Serializable getToParameter3()
    {
        // Deserializes lazily from the buffer and caches the object in the field.
        _objToParameter3 = (Serializable) deserializedObject(_objToParameter3, _objToParameter3ByArr);

        return _objToParameter3;
    }

    /**
     * getter for member toParameter3Language<BR>
     * toParameter3Language, integer<BR>
     * this is a representation of an enum type<BR>
     * default: TO_PARAMETER3_LANGUAGE_XPATH10
     *
     * @return int toParameter3Language
     */
    public int getToParameter3Language()
    {
        return _enToParameter3Language;
    }

    /**
     * access constant for of field toParameter3Language<BR>
     * default<BR>
     * integer value 1<BR>
     * language xpath
     */
    public static final int TO_PARAMETER3_LANGUAGE_XPATH10 = 1;

    /**
     * getter for access constant toParameter3Language<BR>
     * default
     *
     * @return the default value if toParameter3Language
     */
    public static int getToParameter3LanguageDefault()
    {
        return TO_PARAMETER3_LANGUAGE_XPATH10;
    }

    /**
     * getter for member toParameter3Language as string<BR>
     * toParameter3Language, integer<BR>
     * this is a representation of an enum type<BR>
     * default: TO_PARAMETER3_LANGUAGE_XPATH10
     *
     * @return the textual field name toParameter3Language for the field
     */
    public final String getToParameter3LanguageAsString()
    {
        return (getToParameter3LanguageAsString(_enToParameter3Language));
    }

    /**
     * getter for member toParameter3Language as string<BR>
     * toParameter3Language, integer<BR>
     * this is a representation of an enum type<BR>
     * default: TO_PARAMETER3_LANGUAGE_XPATH10
     *
     * @param value  value of enum type
     * @return the textual field name toParameter3Language for the field
     */
    public static final String getToParameter3LanguageAsString(int value)
    {
        switch (value)
        {
        case TO_PARAMETER3_LANGUAGE_XPATH10:
            return "TO_PARAMETER3_LANGUAGE_XPATH10";
        default:
            return "";
        }
    }

    /**
     * getter for member fromExpressionMap<BR>
     * fromExpressionMap, serializable<BR>
     *
     * @return Serializable fromExpressionMap
     */

    public Serializable getFromExpressionMap()
    {
        // Lazy deserialization of the stored form, cached in the field.
        _objFromExpressionMap = (Serializable) deserializedObject(_objFromExpressionMap, _objFromExpressionMapByArr);

        return _objFromExpressionMap;
    }

    /**
     * getter for member toExpressionMap<BR>
     * toExpressionMap, serializable<BR>
     *
     * @return Serializable toExpressionMap
     */

    public Serializable getToExpressionMap()
    {
        // Lazy deserialization of the stored form, cached in the field.
        _objToExpressionMap = (Serializable) deserializedObject(_objToExpressionMap, _objToExpressionMapByArr);

        return _objToExpressionMap;
    }

    /**
     * setter for the member ptid<BR>
     * cannot be null
     *
     * @param ptid the new value of ptid
     */
    public final void setPTID(PTID ptid)
    {
        // PTID is mandatory and cannot be cleared; null is rejected before any write access is
        // recorded.
        if (ptid == null)
        {
            throw new TomFieldNullException(this.getClassName() + ".PTID");
        }
        // ptid is the mandatory field with index 0
        writeAccessMandatoryField(0);

        this._idPTID = ptid;
    }

    /**
     * setter for the member fromSpec<BR>
     *
     * @param fromSpec the new value of fromSpec
     */
    public final void setFromSpec(int fromSpec)
    {
        // Accepted range is FROM_SPEC_VARIABLE to FROM_SPEC_LITERAL_COMPLEX_VALUE, that is 1 to
        // 10; anything else throws TomEnumOutOfRangeException.
        writeAccess();

        this._enFromSpec = fromSpec;
        if  ((fromSpec < FROM_SPEC_VARIABLE) || (fromSpec > FROM_SPEC_LITERAL_COMPLEX_VALUE))
        {
            throw new TomEnumOutOfRangeException("class AssignTemplateB, member: fromSpec"); 
        }
    }

    /**
     * setter for the member fromVariableCTID<BR>
     *
     * @param fromVariableCTID the new value of fromVariableCTID
     */
    public final void setFromVariableCTID(CTID fromVariableCTID)
    {
        writeAccess();

        this._idFromVariableCTID = fromVariableCTID;

    }

    /**
     * setter for the member fromParameter2<BR>
     *
     * @param fromParameter2 the new value of fromParameter2
     */
    public final void setFromParameter2(String fromParameter2) throws InvalidLengthException
    {
        writeAccess();

        // Length limit of 254 characters; null is allowed. The field keeps its old value when the
        // exception is thrown.
        if (fromParameter2 != null && fromParameter2.length() > STRFROMPARAMETER2_LENGTH)
        {
            throw new InvalidLengthException(
                    new Object[]{fromParameter2, new Integer(STRFROMPARAMETER2_LENGTH),
                        new Integer(fromParameter2.length())});
        }
        this._strFromParameter2 = fromParameter2;

    }

    /**
     * setter for the member fromParameter3<BR>
     *
     * @param fromParameter3 the new value of fromParameter3
     */
    public final void setFromParameter3(Serializable fromParameter3)
    {
        writeAccess();

        this._objFromParameter3 = fromParameter3;
        // Dropping the buffer forces a later serialization from the new object, so a stale byte
        // form is never written.
        this._objFromParameter3ByArr = null;
    }


    /**
     * setter for the member fromParameter3, serializing the value immediately<BR>
     *
     * @param fromParameter3 the new value of fromParameter3
     */
    public final void setFromParameter3Serialized(Serializable fromParameter3)
    {
        writeAccess();

        this._objFromParameter3 = fromParameter3;
        this._objFromParameter3ByArr = null;
        // The buffer is cleared first so that serializedObject builds a fresh byte form from the
        // new value instead of reusing the old one.
        this._objFromParameter3ByArr = serializedObject(_objFromParameter3, _objFromParameter3ByArr, true);
    }


    /**
     * setter for the member fromParameter3Language<BR>
     *
     * @param fromParameter3Language the new value of fromParameter3Language
     */
    public final void setFromParameter3Language(int fromParameter3Language)
    {
        writeAccess();

        this._enFromParameter3Language = fromParameter3Language;
        // Only FROM_PARAMETER3_LANGUAGE_XPATH10 (1) is in range.
        if  ((fromParameter3Language < FROM_PARAMETER3_LANGUAGE_XPATH10) || (fromParameter3Language > FROM_PARAMETER3_LANGUAGE_XPATH10))
        {
            throw new TomEnumOutOfRangeException("class AssignTemplateB, member: fromParameter3Language"); 
        }
    }

    /**
     * setter for the member toSpec<BR>
     *
     * @param toSpec the new value of toSpec
     */
    public final void setToSpec(int toSpec)
    {
        writeAccess();

        this._enToSpec = toSpec;
        // Accepted range is TO_SPEC_VARIABLE to TO_SPEC_VARIABLE_PART_QUERY, that is 1 to 6.
        if  ((toSpec < TO_SPEC_VARIABLE) || (toSpec > TO_SPEC_VARIABLE_PART_QUERY))
        {
            throw new TomEnumOutOfRangeException("class AssignTemplateB, member: toSpec"); 
        }
    }

    /**
     * setter for the member toVariableCTID<BR>
     *
     * @param toVariableCTID the new value of toVariableCTID
     */
    public final void setToVariableCTID(CTID toVariableCTID)
    {
        writeAccess();

        this._idToVariableCTID = toVariableCTID;

    }

    /**
     * setter for the member toParameter2<BR>
     *
     * @param toParameter2 the new value of toParameter2
     */
    public final void setToParameter2(String toParameter2) throws InvalidLengthException
    {
        writeAccess();

        // Length limit of 254 characters; null is allowed.
        if (toParameter2 != null && toParameter2.length() > STRTOPARAMETER2_LENGTH)
        {
            throw new InvalidLengthException(
                    new Object[]{toParameter2, new Integer(STRTOPARAMETER2_LENGTH),
                        new Integer(toParameter2.length())});
        }
        this._strToParameter2 = toParameter2;

    }

    /**
     * setter for the member toParameter3<BR>
     *
     * @param toParameter3 the new value of toParameter3
     */
    public final void setToParameter3(Serializable toParameter3)
    {
        writeAccess();

        this._objToParameter3 = toParameter3;
        // Clearing the buffer keeps the object and byte forms consistent.
        this._objToParameter3ByArr = null;
    }


    /**
     * setter for the member toParameter3, serializing the value immediately<BR>
     *
     * @param toParameter3 the new value of toParameter3
     */
    public final void setToParameter3Serialized(Serializable toParameter3)
    {
        writeAccess();

        this._objToParameter3 = toParameter3;
        this._objToParameter3ByArr = null;
        // The buffer is cleared before serializing so the new value is the one that ends up
        // encoded.
        this._objToParameter3ByArr = serializedObject(_objToParameter3, _objToParameter3ByArr, true);
    }


    /**
     * setter for the member toParameter3Language<BR>
     *
     * @param toParameter3Language the new value of toParameter3Language
     */
    public final void setToParameter3Language(int toParameter3Language)
    {
        writeAccess();

        this._enToParameter3Language = toParameter3Language;
        // Only TO_PARAMETER3_LANGUAGE_XPATH10 (1) is in range.
        if  ((toParameter3Language < TO_PARAMETER3_LANGUAGE_XPATH10) || (toParameter3Language > TO_PARAMETER3_LANGUAGE_XPATH10))
        {
            throw new TomEnumOutOfRangeException("class AssignTemplateB, member: toParameter3Language"); 
        }
    }

    /**
     * setter for the member fromExpressionMap<BR>
     *
     * @param fromExpressionMap the new value of fromExpressionMap
     */
    public final void setFromExpressionMap(Serializable fromExpressionMap)
    {
        writeAccess();

        this._objFromExpressionMap = fromExpressionMap;
        // Clearing the buffer forces re-serialization of the new map.
        this._objFromExpressionMapByArr = null;
    }


    /**
     * setter for the member fromExpressionMap, serializing the value immediately<BR>
     *
     * @param fromExpressionMap the new value of fromExpressionMap
     */
    public final void setFromExpressionMapSerialized(Serializable fromExpressionMap)
    {
        writeAccess();

        this._objFromExpressionMap = fromExpressionMap;
        this._objFromExpressionMapByArr = null;
        // The buffer is reset, then rebuilt from the new map at once.
        this._objFromExpressionMapByArr = serializedObject(_objFromExpressionMap, _objFromExpressionMapByArr, true);
    }


    /**
     * setter for the member toExpressionMap<BR>
     *
     * @param toExpressionMap the new value of toExpressionMap
     */
    public final void setToExpressionMap(Serializable toExpressionMap)
    {
        writeAccess();

        this._objToExpressionMap = toExpressionMap;
        // Clearing the buffer forces re-serialization of the new map.
        this._objToExpressionMapByArr = null;
    }


    /**
     * setter for the member toExpressionMap, serializing the value immediately<BR>
     *
     * @param toExpressionMap the new value of toExpressionMap
     */
    public final void setToExpressionMapSerialized(Serializable toExpressionMap)
    {
        writeAccess();

        this._objToExpressionMap = toExpressionMap;
        this._objToExpressionMapByArr = null;
        // The buffer is reset, then rebuilt from the new map at once.
        this._objToExpressionMapByArr = serializedObject(_objToExpressionMap, _objToExpressionMapByArr, true);
    }


    final TomObjectPkBase getPrimKey()
    {
        return _pk;
    }

    final boolean isTemplate()
    {
        return true;
    }

    final short getVersionId()
    {
        // Template rows carry no version; always 0.
        return 0;
    }

    /**
     * Method copyDataMember.
     * @param t the object to copy the data members from
     */
    final void copyDataMember(TomObjectBase t)
    {
        super.copyDataMember(t);

        AssignTemplateB o = (AssignTemplateB)t;

        // Serializable fields and their buffers are shared with the source, not cloned.
        this._idPTID = o._idPTID;
        this._enFromSpec = o._enFromSpec;
        this._idFromVariableCTID = o._idFromVariableCTID;
        this._strFromParameter2 = o._strFromParameter2;
        this._objFromParameter3 = o._objFromParameter3;
        this._objFromParameter3ByArr = o._objFromParameter3ByArr;
        this._enFromParameter3Language = o._enFromParameter3Language;
        this._enToSpec = o._enToSpec;
        this._idToVariableCTID = o._idToVariableCTID;
        this._strToParameter2 = o._strToParameter2;
        this._objToParameter3 = o._objToParameter3;
        this._objToParameter3ByArr = o._objToParameter3ByArr;
        this._enToParameter3Language = o._enToParameter3Language;
        this._objFromExpressionMap = o._objFromExpressionMap;
        this._objFromExpressionMapByArr = o._objFromExpressionMapByArr;
        this._objToExpressionMap = o._objToExpressionMap;
        this._objToExpressionMapByArr = o._objToExpressionMapByArr;
    }

    /**
     * Order must match the value slots filled in getColumnValues, 13 entries.
     */
    final static String[] aStrColumnNames = {"PTID", "fromSpec", "fromVariableCTID", "fromParameter2", "fromParameter3", "fromParameter3Language", "toSpec", "toVariableCTID", "toParameter2", "toParameter3", "toParameter3Language", "fromExpressionMap", "toExpressionMap"};

    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    public final String[] getColumnValues()
    {
        // Thirteen slots, one per entry in aStrColumnNames and in the same order.
        String[] r = new String[13];

        r[0] = String.valueOf(_idPTID);
        r[1] = getFromSpecAsString();
        r[2] = String.valueOf(_idFromVariableCTID);
        r[3] = String.valueOf(_strFromParameter2);

        // Serializable fields show "null" when both forms are absent, a marker when only the live
        // object exists, and otherwise the byte length of the buffer; the object itself is never
        // deserialized here.
        if (_objFromParameter3 == null && _objFromParameter3ByArr == null)
        {
            r[4] = "null";
        }
        else if (_objFromParameter3ByArr == null)
        {
            r[4] = "(Object not serialized)";
        }
        else
        {
            r[4] = "(ObjectType) Length: " + _objFromParameter3ByArr.length;
        }

        r[5] = getFromParameter3LanguageAsString();
        r[6] = getToSpecAsString();
        r[7] = String.valueOf(_idToVariableCTID);
        r[8] = String.valueOf(_strToParameter2);

        if (_objToParameter3 == null && _objToParameter3ByArr == null)
        {
            r[9] = "null";
        }
        else if (_objToParameter3ByArr == null)
        {
            r[9] = "(Object not serialized)";
        }
        else
        {
            r[9] = "(ObjectType) Length: " + _objToParameter3ByArr.length;
        }

        r[10] = getToParameter3LanguageAsString();

        if (_objFromExpressionMap == null && _objFromExpressionMapByArr == null)
        {
            r[11] = "null";
        }
        else if (_objFromExpressionMapByArr == null)
        {
            r[11] = "(Object not serialized)";
        }
        else
        {
            r[11] = "(ObjectType) Length: " + _objFromExpressionMapByArr.length;
        }

        if (_objToExpressionMap == null && _objToExpressionMapByArr == null)
        {
            r[12] = "null";
        }
        else if (_objToExpressionMapByArr == null)
        {
            r[12] = "(Object not serialized)";
        }
        else
        {
            r[12] = "(ObjectType) Length: " + _objToExpressionMapByArr.length;
        }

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

    /**
     * Method getAllMandatoryFieldsSetMask.
     * @return long
     */
    protected final long getAllMandatoryFieldsSetMask()
    {
        // only ptid (index 0) is mandatory
        return 1L;
    }


    /** class variables */
    private static final long serialVersionUID = 1L;

    /** variable for member _pk */
    AssignTemplateBPrimKey _pk;

    // Attributes.

    /** variable for member ptid */
    PTID _idPTID;

    /** 
     * variable for member fromSpec<BR>
     * default: FROM_SPEC_VARIABLE
     */
    int _enFromSpec = FROM_SPEC_VARIABLE;

    /** variable for member fromVariableCTID */
    CTID _idFromVariableCTID;

    /** 
     * variable for member fromParameter2
     */
    String _strFromParameter2;

    /**
     * constant masking the length of the member fromParameter2
     * width = 254
     */
    static final public int STRFROMPARAMETER2_LENGTH = 254;

    /** variable for member fromParameter3 */
    Serializable _objFromParameter3;

    /**
     * buffer-variable for member fromParameter3<BR>
     * see {@link TomObjectBase#serializedObject} for serializing algorithm
     */
    byte[] _objFromParameter3ByArr;

    /** 
     * variable for member fromParameter3Language<BR>
     * default: FROM_PARAMETER3_LANGUAGE_XPATH10
     */
    int _enFromParameter3Language = FROM_PARAMETER3_LANGUAGE_XPATH10;

    /** 
     * variable for member toSpec<BR>
     * default: TO_SPEC_VARIABLE
     */
    int _enToSpec = TO_SPEC_VARIABLE;

    /** variable for member toVariableCTID */
    CTID _idToVariableCTID;

    /** 
     * variable for member toParameter2
     */
    String _strToParameter2;

    /**
     * constant masking the length of the member toParameter2
     * width = 254
     */
    static final public int STRTOPARAMETER2_LENGTH = 254;

    /** variable for member toParameter3 */
    Serializable _objToParameter3;

    /**
     * buffer-variable for member toParameter3<BR>
     * see {@link TomObjectBase#serializedObject} for serializing algorithm
     */
    byte[] _objToParameter3ByArr;

    /** 
     * variable for member toParameter3Language<BR>
     * default: TO_PARAMETER3_LANGUAGE_XPATH10
     */
    int _enToParameter3Language = TO_PARAMETER3_LANGUAGE_XPATH10;

    /** variable for member fromExpressionMap */
    Serializable _objFromExpressionMap;

    /**
     * buffer-variable for member fromExpressionMap<BR>
     * see {@link TomObjectBase#serializedObject} for serializing algorithm
     */
    byte[] _objFromExpressionMapByArr;

    /** variable for member toExpressionMap */
    Serializable _objToExpressionMap;

    /**
     * buffer-variable for member toExpressionMap<BR>
     * see {@link TomObjectBase#serializedObject} for serializing algorithm
     */
    byte[] _objToExpressionMapByArr;
}
