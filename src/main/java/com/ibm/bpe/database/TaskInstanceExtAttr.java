package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Tom type TaskInstanceExtAttr. 
 * Use this class to generate TaskInstanceExtAttr instances.
 */
public class TaskInstanceExtAttr 
      extends TomInstanceBase
      implements Serializable
{
    /**
    * copyright information.
    */
    public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

	// ************************************************************************
	// CONSTANTS
	// ************************************************************************
    // int kind
    public static final int NOT_SET = 0;
    public static final int PRIORITY_SET_WHEN_INACTIVE = 1;
    
    // ************************************************************************
    // PRIVATE CONSTRUCTOR FOR METHODS
    // ************************************************************************

    /**
     * Constructor for methods 'get', 'addToCache' or 'create'.
	 * @param pk primary key should not be null!
	 * @param isNewCreated true if object is just created, not 'get' or new from cache
	 * @param isPersistent True if object is persistent, otherwise false
	 */
    TaskInstanceExtAttr( TaskInstanceExtAttrPrimKey pk, boolean isNewCreated, boolean isPersistent )
    {
        super(isNewCreated,isPersistent);
        _pk = pk;
    }


    /**
     * Copy constructor
     * @param o the object to copy  
     */
    public TaskInstanceExtAttr( TaskInstanceExtAttr o  )
    {
    	super(o);
        // The key is copied into a new object so the copy can't change the original's key, while
        // the TKIID reference inside is still shared.
        _pk    = new TaskInstanceExtAttrPrimKey(o._pk);
		copyDataMember(o);
    }

    // ************************************************************************
    // get, delete, exists,existsInCache
    // ************************************************************************

	/**
	 * Is this type referenced by a predefined query table?
	 */
	public boolean isReferencedByPredefinedQueryTable(){
		
		return false;
	}
    
    /**
     * Get the exclusive lock on this instance, thus force a lock on database level.
     * @param tom Tom
     * @param tkiid primary key
     * @param kind primary key
     * @return SQL-result: number of updated rows
     */
    public static final int getXLockOnDb( Tom tom,
                                          TKIID tkiid,
                                          int kind )
    {
        // updated rows
        int updatedRows = 0;
        // A non-persistent key has no row, so nothing is locked and 0 is returned.
        if (tkiid.isPersistent()) {
            TaskInstanceExtAttrPrimKey pk = new TaskInstanceExtAttrPrimKey(tkiid,kind);
            try {
            	// A dummy update on the row takes the exclusive lock; the return value is the
            	// number of rows touched, 0 when the row does not exist.
            	updatedRows = DbAccTaskInstanceExtAttr.doDummyUpdate(tom,pk);
            } catch( SQLException exc ) {
                throw new TomSQLException(exc.toString());
            } 
         }
        return updatedRows;
    }

    /**
     * Loads one Instance by its primary key.
	 * After loading the instance is added to the cache of tom.
     * If the cache contains an instance for this key, that instance is returned.
     *
     * @param tom Tom
     * @param tkiid primary key
     * @param kind primary key
     * @param forUpdate if true the DB will generate a x lock
     * @return The desired instance or null if not found.
     */
    public static TaskInstanceExtAttr get( Tom tom,
                                           TKIID tkiid,
                                           int kind,
                                           boolean forUpdate )
    {
        Assert.precondition(tkiid != null, "(TKIID != null)");
        return get( tom,
                    tkiid,
                    kind,
                    tkiid.isPersistent(),
                    tom._instanceCaches._taskInstanceExtAttrCache,
                    forUpdate );
    }


    /**
     * Just like above get(), but with given persistence.
     * @param tom Tom
     * @param tkiid primary key
     * @param kind primary key
     * @param bPersistent true if object to be returned should be persistent
     * @param cache the source cache
     * @param forUpdate if true the DB will generate a x lock
     * @return the obtained instance, or null if not found
     */
    static final TaskInstanceExtAttr get( Tom tom,
                                          TKIID tkiid,
                                          int kind,
                                          boolean bPersistent,
                                          TomInstanceCache<TaskInstanceExtAttr> cache,
                                          boolean forUpdate )
    {
        TaskInstanceExtAttrPrimKey pk = new TaskInstanceExtAttrPrimKey(tkiid,kind);
        TaskInstanceExtAttr tomObject = cache.get( tom, pk, forUpdate );
        // A cached instance is returned as is unless a persistent caller asked for update and the
        // cached copy was not read with a lock; in that case the row is read again so the database
        // lock is really taken.
        if( tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate())) {
            return tomObject;
        } else if( bPersistent ) {
            // The new instance is marked as not newly created and persistent, because its state
            // comes from an existing row.
            tomObject = new TaskInstanceExtAttr( pk, false, true );
            try {
            	// A missing row gives null, and nothing is put into the cache.
            	if( !DbAccTaskInstanceExtAttr.select(tom,pk,tomObject,forUpdate)) {
                	return null;
            	}
				// The flag is set so that a later get with forUpdate can serve this instance from
				// the cache without selecting again.
				if(forUpdate)
					tomObject.setForUpdate(true);
            	// The instance handed back by the cache replaces the local one, so callers share
            	// the cached object.
            	tomObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD );
            } catch( SQLException exc ) {        		    
                throw new TomSQLException(exc.toString());
            } 
            return tomObject;
        }
        return null;
    } 

	/**
	 * @param tom is the tom argument
	 * @param tkiid primary key
	 * @param kind primary key
	 * @param tomCache the cache to delete the object from
	 * @param isPersistent indicates if the delete should be made in the db
	 * @return the number of objects deleted.
	 */
	static final int delete( Tom tom,
							 TKIID tkiid,
							 int kind,
							 TomInstanceCache<TaskInstanceExtAttr> tomCache, 
							 boolean isPersistent)
	{
		Assert.precondition(tkiid != null, "parameter(s) must not be null!");
		if (TraceLog.isTracing)
			TraceLog.entry(String.valueOf(tkiid)+", "+String.valueOf(kind));
		// primary key
		TaskInstanceExtAttrPrimKey pk = new TaskInstanceExtAttrPrimKey(tkiid,kind);
		// The instance is looked up without forUpdate, since it is only needed to decide whether a
		// database delete is needed.
		TaskInstanceExtAttr tomObject = tomCache.get( tom, pk, false);
		int rowsDeleted = 0;
		// should be deleted from database?	
		boolean doDeleteInDb = true;
		// An instance created in this transaction has no row yet, so only the cache entry is
		// removed and the count stays at most 1.
		if ( tomObject != null ) {
			// delete cache (if instance found)
			if ( tomCache.delete( pk ) != null)
				rowsDeleted = 1;
			// In case of new objects deleting in the DB makes no sense!
			if ( tomObject.isNewCreated() )
				doDeleteInDb = false;
		}
		// anyhow: delete database if persistent!
		if ( doDeleteInDb && isPersistent ) {
			try {
				// When the database is hit, its row count replaces the cache count, so the result
				// is never the sum of both.
				rowsDeleted = DbAccTaskInstanceExtAttr.delete( tom, pk );
				// The transaction is told about pending updates only when a row actually went
				// away.
				if (rowsDeleted > 0)
					tom.notifyUncommittedUpdates();
			} catch( java.sql.SQLException sqle ) {
				throw new TomSQLException(sqle);
			}
		}
		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(rowsDeleted));
		return rowsDeleted;
	}

	/**
	 * Delete the cache by the foreign key. 
	 * @param tomCache the cache to delete the objects from
	 * @param containmentContextID foreign key
	 * @return the number of objects deleted.
	 */
	static final int deleteCacheByContainmentContextID(TomInstanceCache<TaskInstanceExtAttr> tomCache, 
											OID containmentContextID)
	{
		// result
		List<TaskInstanceExtAttrPrimKey> resultPks = new ArrayList<TaskInstanceExtAttrPrimKey>();
		// number of objects cached in this Tom
		int size = tomCache.size();
		// check cached objects
		for ( int i = 0; i < size; ++i ) {
			// Matching keys are first collected and removed in a second loop, because deleting
			// while indexing by position would shift the entries still to be checked.
			TaskInstanceExtAttr tomObj = tomCache.get(i);
			if ( tomObj.getContainmentContextID().equals(containmentContextID))
				resultPks.add(tomObj._pk);
		}
		// remove cache from
		size = resultPks.size();		
		// The returned count covers cache entries only; the caller replaces it with the database
		// count when the delete is persistent.
		for ( int i = 0; i < size; ++i )
			tomCache.delete( resultPks.get(i) );
		return size;
	}

	/**
	 * @param tom is the tom argument
	 * @param containmentContextID foreign key
	 * @param tomCache the cache to delete the objects from
	 * @param isPersistent specifies if deletion should take place in db
	 * @return the number of objects deleted.
	 */
	static final int deleteByContainmentContextID(Tom tom, 
	 											OID containmentContextID, 
	 											TomInstanceCache<TaskInstanceExtAttr> tomCache,
	 											boolean isPersistent)
	{
		Assert.precondition(containmentContextID != null,
			 				"parameter(s) must not be null! ");
		if (TraceLog.isTracing)
			TraceLog.entry(String.valueOf(containmentContextID));
		int rowsDeleted = 0;
		// check cached objects
		rowsDeleted = deleteCacheByContainmentContextID( tomCache,containmentContextID );
		// should be deleted from database?	
		if ( isPersistent ) {
			try {
				// anyhow: delete database
				rowsDeleted = DbAccTaskInstanceExtAttr.deleteDbByContainmentContextID( tom,containmentContextID );
			} catch( java.sql.SQLException sqle ) {
				throw new TomSQLException(sqle);
			}
		}
		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(rowsDeleted));
		return rowsDeleted;
	}

	/**
	 * Delete the cache by the foreign key. 
	 * @param tomCache the cache to delete the objects from
	 * @param idTKIID foreign key
	 * @return the number of objects deleted.
	 */
	static final int deleteCacheByTKIID(TomInstanceCache<TaskInstanceExtAttr> tomCache, 
											TKIID idTKIID)
	{
		// result
		List<TaskInstanceExtAttrPrimKey> resultPks = new ArrayList<TaskInstanceExtAttrPrimKey>();
		// number of objects cached in this Tom
		int size = tomCache.size();
		// check cached objects
		for ( int i = 0; i < size; ++i ) {
			// The same two-pass removal as for the containment context ID, matched here on the
			// task part of the key.
			TaskInstanceExtAttr tomObj = tomCache.get(i);
			if ( tomObj.getTKIID().equals(idTKIID))
				resultPks.add(tomObj._pk);
		}
		// remove cache from
		size = resultPks.size();		
		for ( int i = 0; i < size; ++i )
			tomCache.delete( resultPks.get(i) );
		return size;
	}

	/**
	 * @param tom is the tom argument
	 * @param idTKIID foreign key
	 * @param tomCache the cache to delete the objects from
	 * @param isPersistent specifies if deletion should take place in db
	 * @return the number of objects deleted.
	 */
	static final int deleteByTKIID(Tom tom, 
	 											TKIID idTKIID, 
	 											TomInstanceCache<TaskInstanceExtAttr> tomCache,
	 											boolean isPersistent)
	{
		Assert.precondition(idTKIID != null,
			 				"parameter(s) must not be null! ");
		if (TraceLog.isTracing)
			TraceLog.entry(String.valueOf(idTKIID));
		int rowsDeleted = 0;
		// check cached objects
		rowsDeleted = deleteCacheByTKIID( tomCache,idTKIID );
		// should be deleted from database?	
		if ( isPersistent ) {
			try {
				// anyhow: delete database
				rowsDeleted = DbAccTaskInstanceExtAttr.deleteDbByTKIID( tom,idTKIID );
			} catch( java.sql.SQLException sqle ) {
				throw new TomSQLException(sqle);
			}
		}
		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(rowsDeleted));
		return rowsDeleted;
	}


    // ************************************************************************
    // insert method: SQL and do insert on DB
    // ************************************************************************


    /**
     * Create a new insert statement.
     * @param dbCtx database context for prepare
     * @return PreparedStatement
     * @throws SQLException
     */
    final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx )
                               throws SQLException
    {
        return DbAccTaskInstanceExtAttr.newInsertStatement( dbCtx );
    }

    
    /**
     * Set Parameters for insert statement.
     * @param tom is the tom argument
     * @param pstmt PreparedStatement
     */
    final void setParametersForInsertStmt( Tom tom,
                                           TomPreparedStatement pstmt )
    throws SQLException
    {
		// The static insert helper receives this instance, so parameter order is defined there and
		// not here.
		Assert.assertion( tom != null && pstmt != null, "tom != null && pstmt != null" );
        DbAccTaskInstanceExtAttr.setParametersForInsertStmt( tom, this, pstmt );
    }


    /**
     * Insert object in the DB.
     * @param dbCtx database context for prepare
     * @throws SQLException
     */
    final void insertDb( DatabaseContext dbCtx )
                         throws SQLException
    {
        // prepare statements
        TomPreparedStatement pstmtInsert = newInsertStatement( dbCtx );
        // set in statement
        DbAccTaskInstanceExtAttr.setParametersForInsertStmt( dbCtx, this, pstmtInsert );
        // do update
        pstmtInsert.executeUpdate( true );
        // notify about uncommited updates
        dbCtx.notifyUncommittedUpdates();
    }


    // ************************************************************************
    // update method: SQL and do create on DB
    // ************************************************************************


    /**
     * Create a new update statement.
     * @param tom Tom
     * @return PreparedStatement
     * @throws SQLException
     */
    final TomPreparedStatement newUpdateStatement( Tom tom )
                               throws SQLException
    {
        return DbAccTaskInstanceExtAttr.newUpdateStatement( tom );
    }


    /**
     * Set Parameters for Update statement.
     * @param tom is the tom argument
     * @param pstmt PreparedStatement
     */
    final void setParametersForUpdateStmt( Tom tom,
                                           TomPreparedStatement pstmt )
                                           throws SQLException
    {
        DbAccTaskInstanceExtAttr.setParametersForUpdateStmt( tom, this, pstmt );
    }


    /**
     * Verify version id and optional do exclusive lock.
     * @param dbCtx database context
     * @param forUpdate do exclusive lock query
     * @return true if version id is ok, false else
     * @throws SQLException
     */
    final boolean verifyVersionAndLock( DatabaseContext dbCtx,
    									boolean forUpdate )
    								    throws SQLException
    {
        // The check uses the version id held in memory; a false result means the row changed or
        // vanished since it was read.
        return DbAccTaskInstanceExtAttr.verifyVersionAndLock( dbCtx,
															_pk, 
        													getVersionId(), 
        													forUpdate );
    }
    
    /**
     * Nothing to update, this type has no LOB columns.
     * @param dbCtx database context
     */
    final void updateLobs4Oracle( DatabaseContext dbCtx )
    {
        // nothing to do here
    }

    // ************************************************************************
    // PUBLIC GETTER/SETTER
    // ************************************************************************


    /**
     * Get foreign key of entity type 'TASKINSTANCE'.
     * @return foreign key
     */
    public TKIID getTKIID()
    {
         return _pk._idTKIID;
    }


    /**
     * @return int
     */
    public int getKind()
    {
    	return _pk._enKind;
    }


    /**
     * Get default value of attribute 'kind'.
     * @return int
     */
    public static int getKindDefault()
    {
    	return NOT_SET;
    }


    /**
     * @return String
     */
    public final String getKindAsString()
    {
    	return getKindAsString( _pk._enKind );
    }


    /**
     * @param value int
     * @return String
     */
    public final static String getKindAsString( int value )
    {
        // Unknown kind values map to an empty string instead of throwing, so logging any value
        // stays possible.
        switch( value ){
            case NOT_SET: return "NOT_SET";
            case PRIORITY_SET_WHEN_INACTIVE: return "PRIORITY_SET_WHEN_INACTIVE";
            default: return "";
        }
    }


    /**
     * @return String
     */
    public String getValue()
    {
    	return _strValue;
    }

	/**
	 * The order must match getColumnValues: index 0 value, 1 containment context ID, 2 version id.
	 */
	static final String[] aStrColumnNames =
    { "value" ,"containmentContextID" ,"versionId" };

    
	/**
	* Use the column names from the <i>sql</i> tag defined in the DataAccess.
	* @return the column names as they are defined in the database
	*/
	final public String[] getColumnNames()
	{
		return aStrColumnNames;
	}

    
    /**
     * @return String
     */
    final public String[] getColumnValues()
    {
		String[] r = new String[ aStrColumnNames.length ];
		// String.valueOf turns a null value into the text "null", not into a null entry.
		r[0] = String.valueOf( _strValue );
		r[1] = String.valueOf( _idContainmentContextID );
		r[2] = String.valueOf( _sVersionId );
		return r;
	}
    

    /**
     * For CacheManager.
     * @return column names from pk object
     */
    final public String[] getPkColumnNames()
    {
      return _pk.getColumnNames();
    }

    /**
     * For CacheManager.
     * @return column values from pk object
     */
    final public String[] getPkColumnValues()
    {  
      return _pk.getColumnValues();
    }

    /**
     * Set the field 'Value'
     * @param value Length must be between 0 and 254!
     * @throws InvalidLengthException
     */
    public final void setValue( String value )
	throws InvalidLengthException
	{
    	// writeAccess is called before validation, so the object is already marked for write even
    	// when the length check throws.
    	writeAccess();

    	// Null is allowed and clears the value; 255 characters or more throw. For example, a
    	// 300-character string reports limit 254 and length 300.
    	if( value != null && value.length() > 254 ) {
			throw new InvalidLengthException( new Object[]
				{ value, new Integer(254), new Integer(  value.length() ) } );
    	}
    
    	_strValue = value;
	}

    /**
     * @return OID
     */
    public OID getContainmentContextID()
    {
    	return _idContainmentContextID;
    }

    /**
     * Set the field 'ContainmentContextID'
     */
    public final void setContainmentContextID( OID containmentContextID )
	{
    	// Null is rejected before writeAccessMandatoryField, so a failed call leaves the mandatory
    	// mask unchanged.
    	if( containmentContextID == null )
    		throw new TomFieldNullException( getClassName()+".containmentContextID" );

    	// Bit 0 matches the 0x1 mask from getAllMandatoryFieldsSetMask, so it marks the
    	// containment context ID as set.
    	writeAccessMandatoryField( 0 );
    
		_idContainmentContextID = containmentContextID;
	}

      
    // ************************************************************************
    // getters for internal/critical fields 'primaryKey' and 'versionId'
    // ************************************************************************

    /**
     * @return short value
     */
    short getVersionId()
    {
    	return _sVersionId;
    }


    /**
     * Set the field 'VersionId', used for optimistic locking.
     */
    final void setVersionId( short versionId )
    {
    	writeAccess();
      
    	_sVersionId = versionId;
    }

	
    /**
     * @return TomObjectPkBase object
     */
    final TomObjectPkBase getPrimKey()
    {
          return _pk;
    }

    
    /**
     * Get array of unique keys.
     * @return SecondaryKey
     */
    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        // An empty array is returned because this type has no unique secondary keys to look up.
        SecondaryKey[] aSK = new SecondaryKey[0];
        return aSK;
    }

    // ************************************************************************
    // Only for this type internal methods
    // ************************************************************************


    /**
     * This method is called before adding the object to the intertransaction cache.
     * @param resetByteArray true if byte array fields should be reset
     * @param resetSerializable true if serializable fields should be reset
     */
    final void beforeAddToInterTransactionCache( boolean resetByteArray,
                                                 boolean resetSerializable )
    {
        if( resetByteArray ) {
            resetByteArray();
        }
        if( resetSerializable ) {
            resetSerializable();
        }

        // Cached relations are always reset, whatever the two flags are.
        resetCachedRelations();
    }


    private final void resetByteArray()
    {
    }

    
    private final void resetSerializable()
    {
    }

    /**
     * @return true, always
     */
    final boolean compareSerializable()
    {
		return true;
    }

    
    private final void resetCachedRelations()
    {
    }


    /**
     * @return false, always
     */
    final boolean isTemplate()
    {
		return false;
    }

    
    /**
     * Copies the data fields of the given object into this one.
     * @param t - TomObjectBase
     */
    final void copyDataMember( TomObjectBase t )
    {
        super.copyDataMember( t );
        // The cast throws ClassCastException when given another Tom type; the superclass copies
        // its own fields first.
        TaskInstanceExtAttr o = (TaskInstanceExtAttr) t;
        // copy all mandatory and optional fields
         _strValue = o._strValue; 
         _idContainmentContextID = o._idContainmentContextID; 

        _sVersionId = o._sVersionId;

    } 

    // ************************************************************************
    // Attributes
    // ************************************************************************
    
	/**
    *  Primary Key (tkiid, kind).
    */
	 TaskInstanceExtAttrPrimKey _pk;
     
	
	private static final long serialVersionUID = 1L;



    /**
     * At most 254 characters, as setValue enforces, which matches STRVALUE_LENGTH.
     */
    String _strValue; 
	public static final int STRVALUE_LENGTH = 254;


    OID _idContainmentContextID; 


    // ************************************************************************
    // critical fields (beyond data type fields)
    // ************************************************************************


    /**
     * Informal version id, is used for verify purposes in optimistic locking.
     */
    short _sVersionId = 0;

    /**
     * Getter for mask of mandatory fields.
     */
    protected final long getAllMandatoryFieldsSetMask()
    {
        // Only one mandatory field exists, the containment context ID, set through bit 0 in
        // setContainmentContextID.
        return 0x1L
         ;
	}


}
