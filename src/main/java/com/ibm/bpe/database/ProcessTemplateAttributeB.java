package com.ibm.bpe.database;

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
 * Persistent row of a process template attribute, keyed by PTID and attribute key, holding a value
 * and an optional display id extension.
 */
public class ProcessTemplateAttributeB extends TomTemplateBase implements Serializable 
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

	/**
	 * Used for cache misses and database fetches. Flags are passed to the base unchanged.
	 */
	ProcessTemplateAttributeB( ProcessTemplateAttributeBPrimKey pk, boolean isNewCreated, boolean isPersistent ) 
    {
        super(isNewCreated,isPersistent);
        _pk = pk;
    }
    
	/**
	 * Copy constructor. The key gets its own instance so that changes to the copy's key object
	 * cannot reach the source.
	 */
	public ProcessTemplateAttributeB( ProcessTemplateAttributeB o ) 
	{
		super(o);
		_pk = new ProcessTemplateAttributeBPrimKey( o._pk );	// primary key are equal, but new object
		copyDataMember( o );
	}
	
	/**
	 * Always true for this type.
	 */
	public boolean isReferencedByPredefinedQueryTable() 
	{
		return true;
	}
	
    // **********************************************************************************
    //
    // S Y N C H R O N I Z E D   D A T A B A S E   A C C E S S
    //
    // **********************************************************************************

    // ---------------------------------------
    // S E L E C T
    // ---------------------------------------

    static final ProcessTemplateAttributeB get( Tom tom, PTID PTID, String attrKey, boolean bPersistent, TomTemplateCache<ProcessTemplateAttributeB> cache, boolean isCacheVisible ) 
    {
        ProcessTemplateAttributeBPrimKey pk = new ProcessTemplateAttributeBPrimKey( PTID, attrKey );

        ProcessTemplateAttributeB tomObject = cache.get( pk );
        if (tomObject != null &&
            // an newly created object is only visible within the enclosing tom:
            (!tomObject.isNewCreated() || isCacheVisible)) {
        	
        	return tomObject;
        }
        
		// With bPersistent false a cache miss yields null and the database is not read.
		if ( bPersistent ) 
		{
			// handle cache miss
			tomObject = new ProcessTemplateAttributeB(pk,false,true);
            try {
                // The object is filled in place by select. A false result means no row exists, and
                // nothing is added to the cache.
                if ( ! DbAccProcessTemplateAttributeB.select( tom, pk, tomObject ) )
                    return null;
                // The instance returned by the cache is used, since addOrReplace may return
                // another object for the same key.
                tomObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD );
                return tomObject;
            } catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
		}
        else 
        	return null;
    } // get
    
    // ---------------------------------------
    // D E L E T E
    // ---------------------------------------

    static final int delete(
        Tom tom, 
        PTID PTID, 
        String attrKey, 
        TomTemplateCache<ProcessTemplateAttributeB> tomCache,
        boolean isPersistent) 
    {
        Assert.precondition( PTID!=null && attrKey!=null, "parameter(s) must not be null!" );
        if (TraceLog.isTracing)
            TraceLog.entry( String.valueOf(PTID) + ", "  + String.valueOf(attrKey) );

    	// unique key is primary key
        ProcessTemplateAttributeBPrimKey pk = new ProcessTemplateAttributeBPrimKey( PTID, attrKey );        

    	ProcessTemplateAttributeB tomObject = tomCache.get( pk );
    	// assume that at least (almost) next statement will be true and the row will be deleted in db:
    	boolean doDeleteInDb = true;
    	int rowsDeleted = 0;
    	if (tomObject != null) 
    	{
    		if (tomCache.delete( pk ) != null) 
    		{
    			rowsDeleted = 1;
    		}
    		// A new object has no row yet, so removing it from the cache is all that is needed.
    		if (tomObject.isNewCreated()) 
    		{
    			// this object is not persistent, and not known by any other tom:
    			doDeleteInDb = false;
    		}
    	}
    	
    	if (doDeleteInDb && isPersistent) 
    	{
    		try 
    		{
    		    // The database count overwrites the cache count, so an object in both places still
    		    // reports the database result.
    		    if ((rowsDeleted=
    		        DbAccProcessTemplateAttributeB.delete( tom, pk )) > 0) 
    		    {
    		        // The tom is only told of pending changes when a row was really removed.
    		        tom.notifyUncommittedUpdates();
    		    }
            } catch (SQLException sqle) { throw new TomSQLException(sqle); }    		
    	}

    	if (TraceLog.isTracing) TraceLog.exit( String.valueOf(rowsDeleted) );

    	return rowsDeleted;
    } 

    // Implementation of secondary template cache for select statements:

    // secondary cache for selects by PTID
	private static TomSecondaryTemplateCache<ProcessTemplateAttributeB> _secondaryCacheByPTID = new TomSecondaryTemplateCache<ProcessTemplateAttributeB>();

    /**
     * Answers a PTID query from the tom cache. Results are stored in the static secondary cache
     * only when the caller cannot see new objects and none exist in the tom cache. Otherwise a
     * list holding uncommitted rows could be served to other toms.
     */
    static final List<ProcessTemplateAttributeB> selectCacheByPTID( TomTemplateCache<ProcessTemplateAttributeB> tomCache, PTID PTID, boolean isCacheVisible ) 
    {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            sk = new SecondaryKey(new Object[] {PTID});
            List<ProcessTemplateAttributeB> cachedResult = _secondaryCacheByPTID.get( sk );
            // A hit returns the shared unmodifiable list, so callers must not modify the result.
            if (cachedResult != null)
                return cachedResult;
        }

        boolean addToCache = !isCacheVisible;
        // The shared empty list is replaced by an ArrayList on the first match, so a miss
        // allocates nothing. A result that is empty is immutable.
        List<ProcessTemplateAttributeB> result = Collections.emptyList();
        for ( int i= 0; i < tomCache.size(); i++) 
        {
            ProcessTemplateAttributeB tomObj = tomCache.get( i );

            // a newly created object is only visible within the enclosing tom:
            // but as we cache the result of the select query for a later method call outside the enclosing tom, 
            // a result set containing a newly created tuple may not be used outside the enclosing tom!
            if (tomObj.isNewCreated()) 
            {
                addToCache = false;
            }
            
            if (!tomObj.isNewCreated() || isCacheVisible) 
            {
                if ( tomObj.getPTID().equals(PTID) ) 
                {
                    if (result.isEmpty()) 
                    	result = new ArrayList<ProcessTemplateAttributeB>();
                    result.add( tomObj );
                } // if
            }
        } // for
        // sk is only non-null when the secondary cache is enabled, and this check keeps a null key
        // from reaching put.
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) 
        	_secondaryCacheByPTID.put( sk, Collections.unmodifiableList(result) );
        return result;
    } // selectCacheByPTID

    /**
     * Reads all rows for a PTID from the database. One tuple object is reused as the fetch buffer,
     * so every row that is kept must be copied or replaced by the cached instance.
     */
    static final List<ProcessTemplateAttributeB> selectDbByPTID( Tom tom, PTID PTID, TomTemplateCache<ProcessTemplateAttributeB> cache ) {

        // the result of select
        List<ProcessTemplateAttributeB> result = Collections.emptyList();
        ProcessTemplateAttributeBPrimKey pk = new ProcessTemplateAttributeBPrimKey();
        // this is the db tuple
        ProcessTemplateAttributeB tomObject = new ProcessTemplateAttributeB( pk, false, true );
        JdbcResource jr = null;
        try {
            jr = DbAccProcessTemplateAttributeB.openFetchByPTID( tom, PTID );

            while ( DbAccProcessTemplateAttributeB.fetch( tom.getDbSystem(), jr, tomObject ) )
            {
            	// An existing cached object takes precedence over the fetched row, so uncommitted
            	// changes in the tom are kept and returned.
            	if (cache != null) 
            	{
            		// cache result in tom cache
                    ProcessTemplateAttributeB cachedObject = cache.get( tomObject.getPrimKey() );
                    if (cachedObject == null) {
                        cachedObject = new ProcessTemplateAttributeB( tomObject );
                        cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD );
                    }
                    if (result.isEmpty()) 
                    	result = new ArrayList<ProcessTemplateAttributeB>();
                    result.add( cachedObject );
                
                } else { // no cache
                
                	// don't cache result in tom cache
                    if (result.isEmpty()) 
                    	result = new ArrayList<ProcessTemplateAttributeB>();
                    result.add( new ProcessTemplateAttributeB( tomObject ) );
                }

            } // while

        } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {

            // The JDBC resource is closed even when fetch throws.
            if (jr != null)
                jr.close();
        }
        return result;
    } // selectDbByPTID

    // secondary cache for selects by PTID and displayIdExt
	private static TomSecondaryTemplateCache<ProcessTemplateAttributeB> _secondaryCacheByPTIDdispExt = new TomSecondaryTemplateCache<ProcessTemplateAttributeB>();

    /**
     * Same rules as selectCacheByPTID, with displayIdExt as a second key. displayIdExt must not be
     * null.
     */
    static final List<ProcessTemplateAttributeB> selectCacheByPTIDdispExt( TomTemplateCache<ProcessTemplateAttributeB> tomCache, PTID PTID, String displayIdExt, boolean isCacheVisible ) 
    {
        Assert.assertion( displayIdExt != null, "displayIdExt != null");
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            sk = new SecondaryKey(new Object[] {PTID, displayIdExt});
            List<ProcessTemplateAttributeB> cachedResult = _secondaryCacheByPTIDdispExt.get( sk );
            if (cachedResult != null)
                return cachedResult;
        }

        boolean addToCache = !isCacheVisible;
        List<ProcessTemplateAttributeB> result = Collections.emptyList();
        for ( int i= 0; i < tomCache.size(); i++) 
        {
            ProcessTemplateAttributeB tomObj = tomCache.get( i );

            // a newly created object is only visible within the enclosing tom:
            // but as we cache the result of the select query for a later method call outside the enclosing tom, 
            // a result set containing a newly created tuple may not be used outside the enclosing tom!
            if (tomObj.isNewCreated()) 
            {
                addToCache = false;
            }
            
            if (!tomObj.isNewCreated() || isCacheVisible) 
            {
                // Skipping here also avoids calling equals on a null field.
                if ( tomObj.getDisplayIdExt() == null ) continue;	// a null displayIdExt never matches
                if ( tomObj.getPTID().equals(PTID) 
                      && tomObj.getDisplayIdExt().equals(displayIdExt) 
                    )
                {
                    if (result.isEmpty()) 
                    	result = new ArrayList<ProcessTemplateAttributeB>();
                    result.add( tomObj );
                } // if
            }
        } // for
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) 
        	_secondaryCacheByPTIDdispExt.put( sk, Collections.unmodifiableList(result) );
        return result;
    } // selectCacheByPTIDdispExt

    /**
     * Database form of the PTID/displayIdExt query, with the same fetch-buffer reuse and cache
     * merging as selectDbByPTID.
     */
    static final List<ProcessTemplateAttributeB> selectDbByPTIDdispExt( Tom tom, PTID PTID, String displayIdExt, TomTemplateCache<ProcessTemplateAttributeB> cache ) 
    {
        // the result of select
        List<ProcessTemplateAttributeB> result = Collections.emptyList();
        ProcessTemplateAttributeBPrimKey pk = new ProcessTemplateAttributeBPrimKey();
        // this is the db tuple
        ProcessTemplateAttributeB tomObject = new ProcessTemplateAttributeB( pk, false, true );
        JdbcResource jr = null;
        try {
            jr = DbAccProcessTemplateAttributeB.openFetchByPTIDdispExt( tom, PTID, displayIdExt );

            while ( DbAccProcessTemplateAttributeB.fetch( tom.getDbSystem(), jr, tomObject ) )
            {
            	if (cache != null) 
            	{
            		// cache result in tom cache
                    ProcessTemplateAttributeB cachedObject = cache.get( tomObject.getPrimKey() );
                    if (cachedObject == null) {
                        cachedObject = new ProcessTemplateAttributeB( tomObject );
                        cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD );
                    }
                    if (result.isEmpty()) 
                    	result = new ArrayList<ProcessTemplateAttributeB>();
                    result.add( cachedObject );
                
                } else { // no cache
                
                	// don't cache result in tom cache
                    if (result.isEmpty()) 
                    	result = new ArrayList<ProcessTemplateAttributeB>();
                    result.add( new ProcessTemplateAttributeB( tomObject ) );
                }

            } // while

        } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {

            if (jr != null)
                jr.close();
        }
        return result;
    } // selectDbByPTIDdispExt

    // removes all cached objects with the given PTID
    static final int deleteCacheByPTID( TomTemplateCache<ProcessTemplateAttributeB> tomCache, PTID PTID) 
    {
        // Keys are gathered first and deleted afterwards, because deleting while iterating by
        // index would shift entries and skip some.
        List<ProcessTemplateAttributeBPrimKey> resultPks = new ArrayList<ProcessTemplateAttributeBPrimKey>();
        for ( int i= 0; i < tomCache.size(); i++) 
        {
            ProcessTemplateAttributeB tomObj = tomCache.get( i );

            if ( tomObj.getPTID().equals(PTID) ) {
                resultPks.add( tomObj._pk );
            }
        }
        int size = resultPks.size();
        for( int i=0; i<size; i++ )
            tomCache.delete( resultPks.get(i) );
            
        return size;
    } // deleteCacheByPTID

    /**
     * Removes every attribute of a PTID from the cache and, if persistent, from the database. When
     * persistent, the database count replaces the cache count.
     */
    static final int deleteByPTID( Tom tom, PTID PTID, TomTemplateCache<ProcessTemplateAttributeB> tomCache,
        boolean isPersistent) 
    {
        Assert.precondition( PTID!=null, "parameter(s) must not be null! ");
        if (TraceLog.isTracing) TraceLog.entry( String.valueOf(PTID) );

        int rowsDeleted = 0;	// number of deleted row isn't reliable
        
        // delete potentially cached objects
        rowsDeleted = deleteCacheByPTID( tomCache, PTID);
        
        // delete all persistent versions of this logical row in db:
        if (isPersistent) 
        {
        	try {
        		rowsDeleted=DbAccProcessTemplateAttributeB.deleteDbByPTID( tom, PTID );
        	} catch (SQLException sqle) { throw new TomSQLException(sqle); }
        }

        if (TraceLog.isTracing) TraceLog.exit( String.valueOf(rowsDeleted) );

        return rowsDeleted;
    } // deleteByPTID

    /**
     * Drops every secondary query result. The caches are static, so this affects all toms.
     */
    static final void clearSecondaryCaches() 
    {
        _secondaryCacheByPTID.clear();
        _secondaryCacheByPTIDdispExt.clear();
    }//clearSecondaryCaches

    final TomPreparedStatement newInsertStatement(com.ibm.bpe.database.DatabaseContext dbCtx) throws SQLException  
	{
		return DbAccProcessTemplateAttributeB.newInsertStatement( dbCtx );
	}
	
    /**
     * Inserts this object's row and marks the context as having uncommitted updates.
     */
    final void insertDb(com.ibm.bpe.database.DatabaseContext dbCtx) throws SQLException  
	{
		TomPreparedStatement pstmtInsert = newInsertStatement( dbCtx );
		
		DbAccProcessTemplateAttributeB.setParametersForInsertStmt( dbCtx, this, pstmtInsert);
		pstmtInsert.executeUpdate(true);
		dbCtx.notifyUncommittedUpdates();
 	}

    /**
     * This type has no LOB columns, so there is nothing to do.
     */
    final void updateLobs4Oracle(com.ibm.bpe.database.DatabaseContext dbCtx)
    {
 
		return;
	}
 	
    public PTID getPTID() 
    { 
    	return _pk._idPTID;
    } 
    public String getAttrKey() 
    { 
    	return _pk._strAttrKey;
    } 
    public String getValue() 
    { 
    	return _strValue;
    } 
    public String getDisplayIdExt() 
    { 
    	return _strDisplayIdExt;
    } 

	/**
	 * Length is counted in Java chars, not bytes. A value of null is allowed.
	 */
	public final void setValue( String value ) throws InvalidLengthException
	{
		writeAccess();
		if ( value != null && value.length() > STRVALUE_LENGTH )
        	throw new InvalidLengthException( new Object[] { value, new Integer(STRVALUE_LENGTH), new Integer(value.length()) } );
		_strValue = value;
	}
	public final void setDisplayIdExt( String displayIdExt ) throws InvalidLengthException
	{
		writeAccess();
		if ( displayIdExt != null && displayIdExt.length() > STRDISPLAYIDEXT_LENGTH )
        	throw new InvalidLengthException( new Object[] { displayIdExt, new Integer(STRDISPLAYIDEXT_LENGTH), new Integer(displayIdExt.length()) } );
		_strDisplayIdExt = displayIdExt;
	}

    final TomObjectPkBase getPrimKey() 
    { 
    	return _pk; 
    }
	
	final boolean isTemplate() 
	{ 
		return true; 
	}
    
    /**
     * Templates are not versioned, so the version is always 0.
     */
    final short getVersionId() 
    { 
    	return 0; 
    }
    
    /**
     * Copies data fields only. The key is handled by the caller.
     */
    final void copyDataMember( TomObjectBase t ) 
    {
    	super.copyDataMember( t );
    	ProcessTemplateAttributeB o = (ProcessTemplateAttributeB) t;
		_strValue = o._strValue;
		_strDisplayIdExt = o._strDisplayIdExt;
	} 
	
    // *************************************************************
    // D A T A   M E M B E R 
    // *************************************************************

	// -----------------
	// primary key
	// -----------------
	ProcessTemplateAttributeBPrimKey _pk;

	// -----------------
	// data members
	// -----------------
	private static final long serialVersionUID = 1L;
                                                      
	String _strValue;
    public static final int STRVALUE_LENGTH = 254; 
    String _strDisplayIdExt;
    public static final int STRDISPLAYIDEXT_LENGTH = 32; 
   
    public final String[] getColumnNames( ) 
    { 
    	return aStrColumnNames; 
    }
    /**
     * A null field gives the string "null" here, not a null element.
     */
    public final String[] getColumnValues( ) {
        String[] r = new String[2];
        r[0] = String.valueOf(_strValue);
        r[1] = String.valueOf(_strDisplayIdExt);
        return r;
    }
    public final String[] getPkColumnNames( ) 
    { 
    	return _pk.getColumnNames(); 
    }
    public final String[] getPkColumnValues( ) 
    { 
    	return _pk.getColumnValues(); 
    }
       	
    // *************************************************************
    // F I E L D S   I S   M A N D A T O R Y   M A S K 
	// *************************************************************

	protected final long getAllMandatoryFieldsSetMask() 
	{
		// No field is mandatory, so the mask has no bits set.
		return 0;
	} 
    // *************************************************************
    // C O L U M N   N A M E S 
    // *************************************************************

	static final String[] aStrColumnNames = { 
		"value",
		"displayIdExt"
		};
 

} //ProcessTemplateAttributeB
