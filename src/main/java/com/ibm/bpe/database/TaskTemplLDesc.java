package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Persistent template entity holding the localized display name, description
 * and documentation of a task template, keyed by TKTID and locale.
 */
public class TaskTemplLDesc extends TomTemplateBase implements Serializable
{

    public static final java.lang.String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    /**
     * constructor (not private due to generation scheme)
     * @param isNewCreated a boolean indicating if object will be created or updated in Db
     */
    TaskTemplLDesc(TaskTemplLDescPrimKey pk, boolean isNewCreated, boolean isPersistent) 
    {
       super(isNewCreated, isPersistent);
       _pk = pk; 
    }

    /**
     * Copy constructor; copies the primary key and all data members.
     * @param o original object
     */
    public TaskTemplLDesc(TaskTemplLDesc o) 
    {
       super(o);
       _pk = new TaskTemplLDescPrimKey(o._pk);
       copyDataMember( o ); 
    }

    /**
     * this entity is referenced by a predefined query table
     */
    @Override
    public boolean isReferencedByPredefinedQueryTable() 
    { 
      return true; 
    }

    /**
     * static get method to return the object from cache or read data from Db
     * @param tom
     * @param bPersistent input indicating if object is read from Db or not
     * @param cache cache into which the selected object has to be put
     * @param isCacheVisible boolean to show if newly created objects in the cache are visible
     * @return the object that was retrieved, or null if it was not found
     */
    static final TaskTemplLDesc get(    Tom tom,
                                        com.ibm.task.api.TKTID tktid, 
                                        java.lang.String locale, 
                                        boolean bPersistent, 
                                        TomTemplateCache<TaskTemplLDesc> cache, 
                                        boolean isCacheVisible) 
    {
        TaskTemplLDescPrimKey pk = new TaskTemplLDescPrimKey(tktid, locale);
        TaskTemplLDesc tomObject = cache.get( pk );
        // A cached object created in this transaction but not yet written is returned only when
        // the caller may see uncommitted creations; otherwise the lookup falls through to the
        // database.
        if ( tomObject != null && ( !tomObject.isNewCreated() || isCacheVisible ) )
        {
            return tomObject;
        }
        if ( bPersistent )
        {
            // Read into a fresh non-new, persistent object; it is only put into the cache if the
            // select found a row, so a miss leaves the cache unchanged.
            tomObject = new TaskTemplLDesc(pk, false, true);
            try
            {
                if ( !com.ibm.bpe.database.DbAccTaskTemplLDesc.select( tom, pk, tomObject) )
                {
                    return (TaskTemplLDesc) null;
                }
                // The cache may hand back an instance already held for this key, so the returned
                // object, not the local one, is what callers must use.
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                return tomObject;
            }
            catch( java.sql.SQLException exc )
            {
                // Checked SQL errors are rethrown unchecked, keeping only the message text of the
                // original exception.
                throw new com.ibm.bpe.database.TomSQLException( exc.toString( ) );
            }
        }
        // With bPersistent false a cache miss, or a new object the caller may not see, yields null
        // without touching the database.
        return (TaskTemplLDesc) null;
    }

    /**
     * static delete method to delete from cache or from DB
     * @param tom
     * @param tomCache cache from which object has to be deleted
     */
    static final int delete(    Tom tom,
                                com.ibm.task.api.TKTID tktid, 
                                java.lang.String locale, 
                                TomTemplateCache<TaskTemplLDesc> tomCache, 
                                boolean isPersistent) 
    {
        Assert.precondition(tktid != null && locale != null, "parameter(s) must not be null!"); 
        if ( TraceLog.isTracing ) TraceLog.entry( String.valueOf(tktid)+", "+String.valueOf(locale) );
        
        TaskTemplLDescPrimKey pk = new TaskTemplLDescPrimKey(tktid, locale);
        TaskTemplLDesc tomObject = tomCache.get( pk );
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        if(tomObject != null)
        {
            // Counts one row when the cache held the object, so a purely cached delete still
            // reports 1.
            if ( tomCache.delete( pk ) != null )
                rowsDeleted = 1;
            
            // An object created in this transaction has no row yet, so no database delete is
            // issued for it.
            if ( tomObject.isNewCreated() )
                doDeleteInDb = false;
        }  
        if(doDeleteInDb && isPersistent)
        {
            try 
            {
                // The database count replaces the cache count, so a cached, persisted object
                // reports the rows actually deleted rather than 2.
                rowsDeleted = com.ibm.bpe.database.DbAccTaskTemplLDesc.delete( tom, pk);
                // Only a real row removal marks the transaction as having pending updates.
                if ( rowsDeleted > 0 )
                       tom.notifyUncommittedUpdates();
            }
            catch( java.sql.SQLException sqle )
            {
                throw new com.ibm.bpe.database.TomSQLException( sqle );
            }
        }
        if ( TraceLog.isTracing ) TraceLog.exit( String.valueOf(rowsDeleted) );
        
        return rowsDeleted;
    }
        
    /**
     * Per-TKTID result lists shared by all instances; they must be cleared through
     * clearSecondaryCaches when templates change.
     */
    private static TomSecondaryTemplateCache<TaskTemplLDesc> _secondaryCache = new TomSecondaryTemplateCache<TaskTemplLDesc>();  
    
    /**
	 * static get method to create list of objects from cache
	 * @param tomCache cache from which collection has to be read
	 * @param tktid 
	 * @param isCacheVisible 
	 * @return list of objects that can be found in cache
	 */
    static final List<TaskTemplLDesc> selectCacheByTKTID( 
                                      TomTemplateCache<TaskTemplLDesc> tomCache, 
                                      com.ibm.task.api.TKTID tktid, 
                                      boolean isCacheVisible)
    {
        SecondaryKey sk = null;
        if(Tom._isSecondaryTemplateCacheEnabled == true)
        {
            sk = new SecondaryKey(new Object[] { tktid });
            List<TaskTemplLDesc> cachedResult = _secondaryCache.get(sk);
            if(cachedResult != null)
                return cachedResult;
        }

        // A result may only be kept in the secondary cache when it cannot depend on uncommitted
        // creations; any new object seen below also disables caching.
        boolean addToCache = (isCacheVisible == false);
        // The shared empty list is immutable; a fresh ArrayList replaces it on the first match, so
        // an empty result costs no allocation.
        List<TaskTemplLDesc> result = Collections.emptyList();
        TaskTemplLDesc tomObj = null;
        
        for(int i=0; i < tomCache.size(); i++) 
        {  
            tomObj = tomCache.get(i);
            if(tomObj.isNewCreated())
                addToCache = false;
            
            // New objects are included only when the caller may see them; persisted ones always
            // qualify.
            if ( ( tomObj.isNewCreated() 
                   && isCacheVisible
                 )
                 || !tomObj.isNewCreated() 
               )
              if ( tomObj.getTKTID().equals(tktid) )
                {
                    if (result.isEmpty()) result = new ArrayList<TaskTemplLDesc>();
                    result.add(tomObj); 
                }
        }
        
        // The stored list is wrapped unmodifiable because later calls return the same instance to
        // every caller.
        if(addToCache && Tom._isSecondaryTemplateCacheEnabled == true)
            _secondaryCache.put(sk, Collections.unmodifiableList(result));
        
        return result;
    } 

    /**
	 * static get method to create list of objects from DB
	 * @param tom
	 * @param tktid 
	 * @param cache - the cache in which the objects shall be cached (is NULL if list shall be read only locked) 
	 * @return list of objects that were selected from the DB
	 */
    static final List<TaskTemplLDesc>
        selectDbByTKTID( Tom tom, com.ibm.task.api.TKTID tktid, TomTemplateCache<TaskTemplLDesc> cache)
        {
            List<TaskTemplLDesc> result = Collections.emptyList();
            // One scratch object is reused for every fetched row, so each row must be copied
            // before it is kept.
            TaskTemplLDescPrimKey pk = new TaskTemplLDescPrimKey();
            TaskTemplLDesc tomObject = new TaskTemplLDesc(pk, false, true);
            JdbcResource jr = null;
            try
            {
                jr = com.ibm.bpe.database.DbAccTaskTemplLDesc.openFetchByTKTID( tom, tktid);
                while ( com.ibm.bpe.database.DbAccTaskTemplLDesc.fetch( tom.getDbSystem(), jr, tomObject) )
                {
                    if(cache != null)
                    {
                        // An instance already in the cache wins over the fetched row, so pending
                        // in-memory changes are not overwritten by database values.
                        TaskTemplLDesc cachedObject = cache.get(tomObject.getPrimKey());
                        if(cachedObject == null)
                        {
                          cachedObject = new TaskTemplLDesc(tomObject);
                          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                        } 
                        if (result.isEmpty()) result = new ArrayList<TaskTemplLDesc>();
                        result.add(cachedObject);
                    }
                    else
                    {
                        if (result.isEmpty()) result = new ArrayList<TaskTemplLDesc>();
                        // Without a cache the rows are returned as independent copies that no
                        // cache tracks.
                        result.add(new TaskTemplLDesc(tomObject));
                    }      
                }
            }
            catch( java.sql.SQLException exc )
            {
                throw new TomSQLException( exc.toString( ) );
            }
            finally
            {
                // The fetch resource is closed on every path, including when a fetch throws.
                if ( jr != null )
                {
                    jr.close( );
                }
            } 

            return result;
        }

    /**
     * static delete method to remove all objects with the given containment context from cache
     * @param tomCache cache from which the objects have to be deleted
     * @param containmentContextID containment context of the objects to be deleted
     * @return number of objects deleted from the cache
     */
    static final int deleteCacheByContainmentContextID(TomTemplateCache<TaskTemplLDesc> tomCache, com.ibm.bpe.api.OID containmentContextID)
    {
        // Keys are collected first and deleted afterwards because deleting while iterating by
        // index would shift positions and skip entries.
        List<TaskTemplLDescPrimKey> resultPks = new ArrayList<TaskTemplLDescPrimKey>();
        TaskTemplLDesc tomObj = null;
        for(int i=0; i < tomCache.size(); i++) 
        {     
            tomObj = tomCache.get(i); 
            if ( tomObj.getContainmentContextID().equals( containmentContextID ) )
            {
                resultPks.add(tomObj._pk);
            }
        }
        int size = resultPks.size();
        for(int i=0; i < size; i++)
            tomCache.delete(resultPks.get(i));
        
        return size;
    } 

    /**
     * static delete method to remove all objects with the given containment context from cache and DB
     * @param tom
     * @param containmentContextID containment context of the objects to be deleted
     * @param tomCache cache from which the objects have to be deleted
     * @param isPersistent whether the objects are deleted in the DB, too
     * @return number of deleted rows
     */
    static final int deleteByContainmentContextID(Tom tom, 
                                                  com.ibm.bpe.api.OID containmentContextID, 
                                                  TomTemplateCache<TaskTemplLDesc> tomCache, 
                                                  boolean isPersistent) 
    {
        Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");  
        if ( TraceLog.isTracing ) TraceLog.entry( String.valueOf(containmentContextID) );
        
        int rowsDeleted = 0;
        // When isPersistent is true this cache count is replaced by the database count, so only
        // the latter is returned.
        rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);
        if(isPersistent)
        {
            try 
            {
                rowsDeleted = com.ibm.bpe.database.DbAccTaskTemplLDesc.deleteDbByContainmentContextID( tom, containmentContextID );
            }
            catch( java.sql.SQLException sqle )
            {
                throw new com.ibm.bpe.database.TomSQLException( sqle );
            }
        }
        
        if ( TraceLog.isTracing ) TraceLog.exit( String.valueOf(rowsDeleted) );
        return rowsDeleted;
    }

    static final void clearSecondaryCaches() 
    { 
        _secondaryCache.clear();
    }

    /**
    * this method creates the Db insert PreparedStatement object
    */
    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
        return com.ibm.bpe.database.DbAccTaskTemplLDesc.newInsertStatement(dbCtx);
    }

    @Override
    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        com.ibm.bpe.database.DbAccTaskTemplLDesc.setParametersForInsertStmt(dbCtx, this, pstmtInsert); 
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();
        // On Oracle without batch updates the LOB columns are written in a second step after the
        // row exists.
        if ( dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates() )
           updateLobs4Oracle(dbCtx);    
    }

    /**
     * this method writes the values of the Lob columns on Oracle databases
     * @param dbCtx database context, must belong to an Oracle database
     */
    @Override
    final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
    {
       // Callers must only invoke this for an Oracle database context.
       Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
       com.ibm.bpe.database.DbAccTaskTemplLDesc.updateLobs4Oracle(dbCtx, this);  
    }

    
    public TKTID getTKTID() 
    { 
        return _pk._idTKTID; 
    } 
    
    public java.lang.String getLocale() 
    { 
        return _pk._strLocale; 
    } 
    public com.ibm.bpe.api.OID getContainmentContextID() 
    { 
        return _idContainmentContextID; 
    }
    
    public java.lang.String getDisplayName() { return _strDisplayName; }
    public java.lang.String getDescription() { return _strDescription; }
    public java.lang.String getDocumentation() { return _strDocumentation; }
    
    public final void setContainmentContextID(com.ibm.bpe.api.OID containmentContextID) 
    { 
        if (containmentContextID == null) throw new TomFieldNullException(getClassName()+".containmentContextID");
        // Records that the single mandatory field has been set; see getAllMandatoryFieldsSetMask.
        writeAccessMandatoryField( _fieldIndicatorCONTAINMENTCONTEXTID ); 
        _idContainmentContextID = containmentContextID; 
    }
    
    
    public final void setDisplayName(java.lang.String displayName) throws InvalidLengthException 
    { 
        writeAccess(); 
        // Null is accepted; only non-null values longer than 64 characters are rejected, before
        // the field changes.
        if ( (displayName != null) && (displayName.length() > STRDISPLAYNAME_LENGTH) )
            throw new InvalidLengthException(new Object[]{displayName, new Integer(STRDISPLAYNAME_LENGTH), new Integer(displayName.length())});
        _strDisplayName = displayName; 
    }
    
    public final void setDescription(java.lang.String description) throws InvalidLengthException 
    { 
        writeAccess(); 
        if ( (description != null) && (description.length() > STRDESCRIPTION_LENGTH) )
            throw new InvalidLengthException(new Object[]{description, new Integer(STRDESCRIPTION_LENGTH), new Integer(description.length())});
        _strDescription = description; 
    }
    
    public final void setDocumentation(java.lang.String documentation) throws InvalidLengthException 
    { 
        writeAccess(); 
        // Documentation is limited to 4096 characters; null is allowed.
        if ( (documentation != null) && (documentation.length() > 4096) )
            throw new InvalidLengthException(new Object[]{documentation, new Integer(4096), new Integer(documentation.length())});
        _strDocumentation = documentation; 
    }
    
    @Override
    final TomObjectPkBase getPrimKey() { return _pk; } 

    @Override
    final boolean isTemplate() 
    {
        return true;
    }
        
    @Override
    final short getVersionId()
    {
        // Template entities carry no version counter, so the version is always 0.
        return 0;
    }
    
    /**
    * copy the member variables from the source
    * @param t object that was prepared for copying
    */
    @Override
    final void copyDataMember(TomObjectBase t)  
    {
        super.copyDataMember(t); 
        // Callers must pass a TaskTemplLDesc or the cast throws ClassCastException.
        TaskTemplLDesc o = (TaskTemplLDesc) t;
        _idContainmentContextID = o._idContainmentContextID;
        _strDisplayName = o._strDisplayName;
        _strDescription = o._strDescription;
        _strDocumentation = o._strDocumentation;
    }


        //=====================================================
        //    Metadata stuff for generic access
        //=====================================================
    
    @Override
    public final String[] getColumnNames() { return aStrColumnNames; }
    @Override
    public final String[] getColumnValues()
    { 
        // Order must match aStrColumnNames; null fields come out as the text "null".
        String[] r = new String[4];
        r[0] = String.valueOf(_idContainmentContextID); 
        r[1] = String.valueOf(_strDisplayName); 
        r[2] = String.valueOf(_strDescription); 
        r[3] = String.valueOf(_strDocumentation); 
        return r; 
    }    
    
    @Override
    public final String[] getPkColumnNames()
    { 
        return _pk.getColumnNames(); 
    }
    
    @Override
    public final String[] getPkColumnValues()
    { 
        return _pk.getColumnValues();
    }    
    static final String[] aStrColumnNames = new String[]{
        "containmentContextID", 
        "displayName", 
        "description", 
        "documentation"
        };
    
    TaskTemplLDescPrimKey _pk; //primary key

    private static final long serialVersionUID = 1L;

    final static short _fieldIndicatorCONTAINMENTCONTEXTID = 0;
    
	OID _idContainmentContextID;

    @Override
    final protected long getAllMandatoryFieldsSetMask() 
    {
        // the only mandatory field is containmentContextID
        return 1;
    }

	String _strDisplayName;

    public static final int STRDISPLAYNAME_LENGTH = 64;
    
	String _strDescription;

    public static final int STRDESCRIPTION_LENGTH = 254;
    
	String _strDocumentation;

}
