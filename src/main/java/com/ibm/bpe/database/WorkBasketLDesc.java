package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.WBID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Locale specific display name and description of a work basket.
 * It uses the additional class WorkBasketLDescPrimKey as the
 * primary key of this class.
 * 
 */
public class WorkBasketLDesc
    extends TomInstanceBase
    implements Serializable
{
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";    

    /**
     * Constructor with the primary key.
     * 
     * @param pk  primary key 
     */
    WorkBasketLDesc(WorkBasketLDescPrimKey pk, boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        _pk = pk;
    } // end of WorkBasketLDesc constructor(WorkBasketLDescPrimKey) 

	/**
     * Constructor for Java clone.
     * 
     * @param o  the original object
     */
    public WorkBasketLDesc(WorkBasketLDesc o) 
    {
        super(o);
        // The key is copied into a new object so the clone and the original never share one
        // mutable key instance.
        _pk = new WorkBasketLDescPrimKey(o._pk);
        // Copies display name, description and version id after the base state set up by the super
        // constructor.
        copyDataMember(o);
    } // end of WorkBasketLDesc constructor(WorkBasketLDesc) 

    /**
     * @see com.ibm.bpe.database.TomInstanceBase#isReferencedByPredefinedQueryTable()
     */
    public boolean isReferencedByPredefinedQueryTable()
    {
        return true;
    }
    
    /** 
     * Acquires an exclusive lock on the database row by a dummy update.
     * 
     * @param tom  the transaction context
     * @param wbid  WBID 
     * @param locale  locale 
     *
     * @return int  
     * 
     * @throws TomSQLException  
     */
    public static final int getXLockOnDb(Tom tom, WBID wbid, String locale) 
    {
        int updatedRows = 0; 
        // A non-persistent work basket has no database row, so no update is issued and 0 is
        // returned.
        if (wbid.isPersistent())
        {
            WorkBasketLDescPrimKey pk = new WorkBasketLDescPrimKey(wbid, locale);
            try
			{
                // The returned count is the number of rows touched; 0 means no row exists for this
                // WBID and locale.
                updatedRows = DbAccWorkBasketLDesc.doDummyUpdate(tom, pk);
			}
            catch (SQLException exc)
			{
            	throw new TomSQLException(exc.toString());
			}
        }
        return updatedRows;
    }

    /**
     * 
     * @param tom  the transaction context in which the access occur
     * @param WBID WbId
     * @param locale locale
     *
     * @return WorkBasketLDesc  object or null if not found
     * 
     * @throws TomSQLException  
     */
    public static WorkBasketLDesc get(Tom tom, WBID wbid, String locale, boolean forUpdate) 
    {
        Assert.precondition((wbid != null) && (locale != null),
                            "(WBID != null) && (locale != null)" );
                                      
        // Persistence is taken from the WBID itself, so a transient work basket is only looked up
        // in the cache.
        return get(tom,
                   wbid, 
                   locale, 
                   wbid.isPersistent(), 
                   tom._instanceCaches._workBasketLDescCache,
                   forUpdate);
    }
    
    /**
     * 
     * @param tom  the transaction context in which the access occur
     * @param WBID WbId
     * @param locale locale
     *
     * @return WorkBasketLDesc  object or null if not found
     * 
     * @throws TomSQLException  
     */
    static final WorkBasketLDesc get(Tom tom, 
                                     WBID WBID, 
                                     String locale, 
                                     boolean bPersistent,
                                     TomInstanceCache<WorkBasketLDesc> cache,
                                     boolean forUpdate) 
    {
        WorkBasketLDescPrimKey pk = new WorkBasketLDescPrimKey(WBID, locale);
                                      
        WorkBasketLDesc tomObject = cache.get(tom, pk, forUpdate);
        // A cached object is reused unless a locked copy is wanted for a persistent row and the
        // cached one is not marked for update; in that case the row is read again with the lock.
        if (     (tomObject != null) 
              && ((bPersistent == false) || (forUpdate == false) || (tomObject.isForUpdate())))
        {
            return tomObject;
        }
        else
        {
            // A non-persistent object that is not in the cache does not exist, so the method falls
            // through and returns null.
            if (bPersistent)
            {
                tomObject = new WorkBasketLDesc(pk, false, true);
        // first read the first table row
                try
                {
                    // The select fills tomObject in place; false means no row matches the key.
                    if (DbAccWorkBasketLDesc.select(tom, pk, tomObject, forUpdate) == false)
                    {                        
                        return null; 
                    }
                    else
                    {
                        // The flag is set before the object goes into the cache so later lookups
                        // with forUpdate can reuse it.
                        if (forUpdate) tomObject.setForUpdate(true);
                        
                        // add the object to the cache 
                        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                        
                        return tomObject;
                    }
                }
                catch (SQLException exc)
                {
                    throw new TomSQLException(exc.toString());
                }
            } //end if (bPersistent)
        }
        return null;

    }

    /**
     * 
     * @param tom  the transaction context in which the access occur
     * @param WBID 
     * @param locale 
     *
     * @return int 
     * 
     * @throws TomSQLException  
     */
    static final int delete(Tom tom, WBID WBID, String locale, TomInstanceCache<WorkBasketLDesc> tomCache, boolean isPersistent) 
    {
        Assert.precondition((WBID != null) && (locale != null), "parameter(s) must not be null!");

        if(TraceLog.isTracing)
        {
            TraceLog.entry( String.valueOf(WBID) + ", " + String.valueOf(locale) );
        }

        WorkBasketLDescPrimKey pk = new WorkBasketLDescPrimKey(WBID, locale);
            
        WorkBasketLDesc tomObject = tomCache.get(tom, pk, false);
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        
        if (tomObject != null)
        {
            // The count is 1 only when the cache really held the key.
            if (tomCache.delete(pk) != null)
            {
                rowsDeleted = 1;
            }
            // An object created in this transaction has no database row yet, so only the cache
            // entry is removed.
            if (tomObject.isNewCreated())
            {
                doDeleteInDb = false;
            }
        }
        if (doDeleteInDb && isPersistent)
        {
            // delete the database object
            try
            {                
                // For persistent rows the database count replaces the cache count, so the result
                // never exceeds the rows of one key.
                rowsDeleted = DbAccWorkBasketLDesc.delete(tom, pk);
                if (rowsDeleted > 0)
                {
                    // Only a real deletion marks the transaction as having uncommitted updates.
                    tom.notifyUncommittedUpdates();
                }
            }
            catch (SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }            
        }
    
        if(TraceLog.isTracing)
        {
            TraceLog.exit( String.valueOf(rowsDeleted) );
        }
        return rowsDeleted;

    }

    /**
     * 
     * @param tom  transaction context 
     * @param WBID 
     *
     * @return List  
     * 
     * @throws TomSQLException  
     */
    public static List<WorkBasketLDesc> getByWBID(Tom tom, WBID wbid) 
    {
        Assert.precondition(wbid != null, "(WBID != null)");

        if (wbid.isPersistent())
        {
            // Database rows are loaded into the cache first, so the cache scan below also sees
            // rows not read before.
            selectDbByWBID(tom, 
                       wbid, 
                       tom._instanceCaches._workBasketLDescCache, 
                       false);
        }
        // The cache scan also returns objects created in this transaction that are not in the
        // database yet.
        return selectCacheByWBID(tom._instanceCaches._workBasketLDescCache, wbid, false);
    }

    /**
     * @param tomCache  
     * @param WBID 
     *
     * @return List  
     * 
     * @throws TomSQLException  
     */
    static final List<WorkBasketLDesc> selectCacheByWBID(TomInstanceCache<WorkBasketLDesc> tomCache, WBID WBID, boolean forUpdate) 
    {
        // The shared empty list is replaced by a new ArrayList on the first match, so an empty
        // result allocates nothing and must not be changed by the caller.
        List<WorkBasketLDesc> result = Collections.emptyList();
        
        // here we iterate over all WorkBasketLDesc instances     
        int size = tomCache.size();
        for (int i = 0; i < size; i++) 
        {
            WorkBasketLDesc tomObj = tomCache.get(i);

            // When locks are requested, persistent cached objects that were not read for update
            // are skipped, because their rows are not locked.
            if ((tomObj.isPersistent() != false) && (forUpdate == true) && (tomObj.isForUpdate() == false))
            {
                // we have locked rows, yet tomObj is not for update
                continue;
            }            
            if (tomObj.getWBID().equals(WBID)) 
            {
                // Matches are marked for update as they are returned, so later reads in this
                // transaction treat them as locked.
                if (forUpdate) tomObj.setForUpdate(true);
                                  
                if (result.isEmpty()) result = new ArrayList<WorkBasketLDesc>();
                result.add(tomObj);
            }                
        }
        return result;

    }

    /**
     * @param tom  transaction context  
     * @param WBID 
     *
     * @return List  
     * 
     * @throws TomSQLException  
     */
    static final List<WorkBasketLDesc> selectDbByWBID(Tom tom, WBID WBID, TomInstanceCache<WorkBasketLDesc> cache, boolean forUpdate)
    {
        List<WorkBasketLDesc> result = Collections.emptyList();
        // One empty key and one holder object are reused for every fetched row; each row kept is
        // copied by the clone constructor.
        WorkBasketLDescPrimKey pk = new WorkBasketLDescPrimKey();
        WorkBasketLDesc tomObject = new WorkBasketLDesc(pk, false, true);
        
        // select first row
        JdbcResource jr = null;
        try
        {
            jr = DbAccWorkBasketLDesc.openFetchByWBID(tom, WBID, forUpdate);
            
            while (DbAccWorkBasketLDesc.fetch(tom.getDbSystem(), jr, tomObject))
            {
                WorkBasketLDesc cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate); 
                // With forUpdate, a cached object that is not locked is replaced by the freshly
                // locked row read here.
                if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) 
                {
                    // do not return a non locked object in case of forUpdate
                    cachedObject = null;
                }
                if (cachedObject == null)
                {
                    // A copy is needed because tomObject is overwritten by the next fetch.
                    cachedObject = new WorkBasketLDesc(tomObject);
                    if (forUpdate) 
                    {
                        cachedObject.setForUpdate(true);
                    }
                    cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                Assert.assertion(cachedObject != null, "cacheObject != null");
                if (result.isEmpty()) result = new ArrayList<WorkBasketLDesc>();
                result.add(cachedObject);               
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        finally
        {
            // The cursor is closed on every path, including when an SQLException is turned into a
            // TomSQLException.
            if (jr != null) { jr.close();}
        }
                            
        return result;
  
    }

    /**
     * 
     * @param tomCache  
     * @param WBID 
     *
     * @return int 
     */
    static final int deleteCacheByWBID(TomInstanceCache<WorkBasketLDesc> tomCache, WBID WBID) 
    {
  
        // Keys are collected first and deleted in a second loop, so the cache is not changed while
        // it is being walked by index.
        List<WorkBasketLDescPrimKey> resultPks = new ArrayList<WorkBasketLDescPrimKey>();
        
        // here we iterate over all WorkBasketLDesc instances     
        int size = tomCache.size();
        for (int i = 0; i < size; i++)
        {
            WorkBasketLDesc tomObj = tomCache.get(i);
            
            if (tomObj.getWBID().equals(WBID)) 
            {
                resultPks.add(tomObj._pk);
            }
        }
        
        size = resultPks.size();
        for (int i = 0; i < size; i++) 
        {
            tomCache.delete(resultPks.get(i));
        }

        // Returns the number of cache entries removed; 0 when no cached object has this WBID.
        return size;
        
    }

    /**
     * 
     * @param tom  transaction context  
     * @param WBID 
     *
     * @return int 
     *
     * @throws TomSQLException  
     */
    static final int deleteByWBID(Tom tom, WBID WBID, TomInstanceCache<WorkBasketLDesc> tomCache, boolean isPersistent) 
    {
        Assert.precondition(WBID != null, "parameter(s) must not be null! ");

        if(TraceLog.isTracing)
        {
            TraceLog.entry( String.valueOf(WBID) );
        }

        int rowsDeleted = 0;
        
        // the cache must be deleted, even when the object is not persistent
        rowsDeleted = deleteCacheByWBID(tomCache, WBID);

        if (isPersistent)
        {
            // delete the database object
            try
            {
                // For persistent work baskets the database count replaces the cache count in the
                // result.
                rowsDeleted = DbAccWorkBasketLDesc.deleteDbByWBID(tom, WBID);
            }
            catch (SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }            
        }
        
        if(TraceLog.isTracing)
        {
            TraceLog.exit( String.valueOf(rowsDeleted) );
        }
        return rowsDeleted;

    }


    // <member variables>
    //------------------------------------------------------------------------
    WorkBasketLDescPrimKey _pk;
    
    // </ member variables>

    // <member functions>
    //------------------------------------------------------------------------

    
    /**
     * This method prepares the transactional resource manager
     * for the pending insertion of a database row.
     *
     * @param  dbCtx   the transaction context
     *
     * @return TomPreparedStatement  
     *
     * @throws SQLException  
     */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException 
    {
        return DbAccWorkBasketLDesc.newInsertStatement(dbCtx);
    }

    /**
     * This method prepares the transactional resource manager
     * for the pending insertion of a database row.
     *
     * @param  tom   the transaction context
     * @param  pstmt 
     *
     * @throws SQLException  
     */
    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException 
    {
        Assert.assertion((tom != null) && (pstmt != null), "tom != null && pstmt != null");

        DbAccWorkBasketLDesc.setParametersForInsertStmt(tom, this, pstmt);
    }

    /**
     * This method executes the pending insertion of a database row.
     *
     * @param  dbCtx   the transaction context
     *
     * @throws SQLException  
     */
    final void insertDb(DatabaseContext dbCtx) throws SQLException 
    {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        
        DbAccWorkBasketLDesc.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        
        // The row is inserted before the transaction is told about the pending change.
        pstmtInsert.executeUpdate(true);
        
        dbCtx.notifyUncommittedUpdates();
    }

    /**
     * This method prepares the transactional resource manager
     * for the pending update of a database row.
     *
     * @param  tom   the transaction context
     *
     * @throws SQLException  
     */
    final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException 
    {
        return DbAccWorkBasketLDesc.newUpdateStatement(tom);
    }

    /**
     * This method prepares the transactional resource manager
     * for the pending update of a database row.
     *
     * @param  tom   the transaction context
     * @param  pstmt 
     *
     * @throws SQLException  
     */
    final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException 
    {
        DbAccWorkBasketLDesc.setParametersForUpdateStmt(tom, this, pstmt);
    }

    /**
     * Verifies whether the version of this object is the same as the database value and locks the row.
     * 
     * @param  dbCtx  the open transaction context used for reading
     *
     * @return boolean    true = version has been verified successfully
     *
     * @throws SQLException
     */
    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException 
    {
        // The cached version id is compared with the row so a change by another transaction is
        // detected.
        return DbAccWorkBasketLDesc.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
    }
    
    
    /**
     * Update LOB columns that are required to be updated 
     * through DBMS-specific means. This class has none.
     * 
     * @param dbCtx
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx) 
    {
      /* deliberately left blank */
    }

    /**
     * getWBID
     * 
     * @returns WBID - The ID of the work basket.
     */
    public WBID getWBID()
    {
        return _pk._idWBID;
    } 

    /**
     * getLocale
     * 
     * @returns String - The language of display name and description.
     */
    public String getLocale()
    {
        return _pk._strLocale;
    } 

    /**
     * getDisplayName
     * 
     * @returns String - The name of the work basket.
     */
    public String getDisplayName()
    {
        return _strDisplayName;
    } 

    /**
     * getDescription
     * 
     * @returns String - The description of the work basket.
     */
    public String getDescription()
    {
        return _strDescription;
    } 

    /**
     * getVersionId
     * 
     * @returns short - The version stamp of this database row.
     */
    short getVersionId()
    {
        return _sVersionId;
    } 

    /**
     * setDisplayName
     * 
     * @param displayName 
     *        The name of the work basket.
     *
     * @throws InvalidLengthException
     *         if the length of the parameter exceeds the SQL data length.
     */
    public final void setDisplayName(String displayName) throws InvalidLengthException
    {
        // writeAccess runs before the length check, so the object can be marked as modified even
        // when the value is then rejected.
        writeAccess();

        // Null is allowed; a longer value is rejected and the old value is kept. The limit is 64
        // characters.
        if ( (null != displayName) && (displayName.length() > STRDISPLAYNAME_LENGTH) )
        {
            throw new InvalidLengthException(
                new Object[] 
                {
                    displayName,
                    new Integer(STRDISPLAYNAME_LENGTH),
                    new Integer(displayName.length())
                }
            );
        }

        this._strDisplayName = displayName;        
    } 

    /**
     * setDescription
     * 
     * @param description 
     *        The description of the work basket.
     *
     * @throws InvalidLengthException
     *         if the length of the parameter exceeds the SQL data length.
     */
    public final void setDescription(String description) throws InvalidLengthException
    {
        writeAccess();

        // Null is allowed; the limit is 254 characters.
        if ( (null != description) && (description.length() > STRDESCRIPTION_LENGTH) )
        {
            throw new InvalidLengthException(
                new Object[] 
                {
                    description,
                    new Integer(STRDESCRIPTION_LENGTH),
                    new Integer(description.length())
                }
            );
        }

        this._strDescription = description;        
    } 

    /**
     * setVersionId
     * 
     * @param versionId 
     *        The version stamp of this database row.
     */
    final void setVersionId(short versionId)
    {
        writeAccess();

        this._sVersionId = versionId;        
    } 

    /**
     * Returns the primary key of this object.
     */
    final TomObjectPkBase getPrimKey()
    {
        return _pk;
    }

    /**
     * This class has no unique secondary keys.
     */
    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        // A new empty array means no lookup by unique secondary key is possible for this class.
        return new SecondaryKey[0];
    }

    /**  
     * This method should be called every time before a tomObject instance is to be added
     * to a cache that is used as an inter transaction cache.
     * 
     * @param resetByteArray  true means the byte array members are reset
     * @param resetSerializable  true means the serializable members are reset 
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
        
        // The relations are always reset, whatever the flags say.
        resetCachedRelations();
    }

    /**
     * resetByteArray - this class has no byte array members.
     */
    private final void resetByteArray() 
    {
        // not used
    }


    /**
     * resetSerializable - this class has no serializable members.
     */
    private final void resetSerializable() 
    {
        // not used
    }

    /**
     * compareSerializable - this class has no serializable members.
     */
    final boolean compareSerializable()
    {
        return true;
    }
    
        
    /** Resets the cached relations; this class has none.
     */
    private final void resetCachedRelations() 
    {
        // not used
    }
    
    /** This is not a template class. 
     * @see com.ibm.bpe.database.TomObjectBase#isTemplate()
     */
    final boolean isTemplate()
    {
    	return false;
    }
    
    /*
     * This copies all the columns of the super classes and of this class.
     */
    final void copyDataMember(TomObjectBase t) 
    {
        super.copyDataMember(t);
        
        // The cast fails with ClassCastException if t is not a WorkBasketLDesc.
        WorkBasketLDesc o = (WorkBasketLDesc) t;

        _strDisplayName = o._strDisplayName;
        _strDescription = o._strDescription;
        _sVersionId = o._sVersionId;
    } // end of copyDataMember(TomObjectBase) 

    // </ member functions>

    // <member variables>
    //------------------------------------------------------------------------
    static final String[] aStrColumnNames = new String[] {
        "displayName",
        "description",
        "versionId"
    };
   
    // </ member variables>

    // <member functions>
    //------------------------------------------------------------------------
    /**
     * This method returns the column names of a database record in String array representation. 
     * 
     * @return String []
     *       the column names
     */
    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    /**
     * This method returns the column values of a database record in String array representation. 
     * 
     * @return String []
     *       the String representation of the column values
     */
    public final String[] getColumnValues()
    {
        String [] r = new String[3];
        // String.valueOf turns a null name or description into the text "null".
        r[0] = String.valueOf( _strDisplayName );
        r[1] = String.valueOf( _strDescription );
        r[2] = String.valueOf( _sVersionId );
        return r;
    }

    /**
     * This method returns the column names of the primary key in String array representation. 
     * 
     * @return String []
     *       the primary key column names
     */
    public final String[] getPkColumnNames()
    {
        return _pk.getColumnNames();
    }
    /**
     * This method returns the column values of the primary key in String array representation. 
     * 
     * @return String []
     *       the String representation of the primary key values
     */
    public final String[] getPkColumnValues()
    {
        return _pk.getColumnValues();
    }
    
    /**
     * This method returns the bit mask of the mandatory fields; this class has none. 
     * 
     * @return long
     *       the mask
     */
    protected final long getAllMandatoryFieldsSetMask()
    {
        // A mask of 0 means no field must be set before the row can be written.
        long mask = 
            0;
        return mask;
    }
    // </ member functions>
    

    // <member variables>
    //------------------------------------------------------------------------
    
    private static final long serialVersionUID = 1L;
      
    String _strDisplayName; // STRDISPLAYNAME_LENGTH
    public final static int STRDISPLAYNAME_LENGTH = 64;
    String _strDescription; // STRDESCRIPTION_LENGTH
    public final static int STRDESCRIPTION_LENGTH = 254;
    /**
     * _sVersionId is initialized to 0.
     */
    short _sVersionId = 0;

}  // end class WorkBasketLDesc
