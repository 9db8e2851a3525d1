package com.ibm.bpe.database;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * This class represents a single row inside the StaffLock database table.<br>
 * 
 * The rows are keyed by QTID and hash code.<br>
 * 
 * An exclusive lock on a row can be acquired by writing a dummy update
 * to the corresponding row in the DB.
 */
public class StaffLock
    extends TomInstanceBase
    implements Serializable
{
    /** Copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    /** constructor */
    StaffLock(StaffLockPrimKey pk, boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        this._pk = pk;
    }

    
    /** copy constructor */
    public StaffLock(StaffLock o)
    {
        super(o);
        this._pk = new StaffLockPrimKey(o._pk);
        copyDataMember(o);
    }
    
    
    @Override
    public boolean isReferencedByPredefinedQueryTable()
    {
        return false;
    }
    
    
    /**
     * Acquire an exclusive lock on a row in the DB even if it is not fetched.
     * @param QTID 
     * @param hashCode hash code as part of the primary key
     * @return The number of updated rows.
     */
    public static final int getXLockOnDb( Tom tom,
                                          QTID QTID,
                                          int hashCode)
    {
        int updatedRows = 0;
        
        // For a non-persistent QTID no database access takes place and the result is 0.
        if ( QTID.isPersistent() )
        {
            /*
             * get StaffLock row with exclusive lock
             */
            StaffLockPrimKey pk = new StaffLockPrimKey( QTID,
                                                          hashCode);

            try
            {
                // The dummy update takes the row lock even when the row is not cached; 0 means
                // that no row exists for this key.
                updatedRows = DbAccStaffLock.doDummyUpdate(tom, pk);
            }
            catch(SQLException exc)
            {
                throw new TomSQLException(exc.toString());
            }    
        }
    
        return updatedRows;
    }

    
    /**
     * Fetch staff lock.<br>
     * 
     * @param tom
     * @param QTID
     * @param hashCode
     * @param bPersistent
     * @param cache
     * @param forUpdate - true if the row is to be fetched for update
     * @return the staff lock, or null if not found
     */
    static final StaffLock get( Tom tom,                                    
                                  QTID QTID,
                                  int hashCode,
                                  boolean bPersistent,
                                  TomInstanceCache<StaffLock> cache,
                                  boolean forUpdate)
    {
        // first search the cache
        StaffLockPrimKey pk = new StaffLockPrimKey(QTID, hashCode);
        StaffLock tomObject = cache.get(tom, pk, forUpdate);

        // A cached hit is enough unless a persistent row is wanted for update and the cached copy
        // was not read for update; in that case the row is read again with a lock.
        if( tomObject != null
            &&
            ( ! bPersistent || ! forUpdate || tomObject.isForUpdate())
        )
        {
            return tomObject;
        }
        
        // When not persistent and nothing is cached, this falls through and returns null.
        if ( bPersistent )
        {                  
            /*
             * If not in cache, get it from the database.
             */                                  
            tomObject = new StaffLock(pk, false, true);
            
            try
            {
                if( ! DbAccStaffLock.select( tom, pk, tomObject, forUpdate ) )
                {
                    /* row not found */
                    return null;
                }
            	
                if( forUpdate )
                {
                    tomObject.setForUpdate(true);
                }
                
                // The cache may return an existing instance instead of the one just read, so the
                // returned reference must be used.
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            catch(SQLException exc)
            {
                throw new TomSQLException(exc.toString());
            }        
        }
        
        return tomObject; 
    }
  
    
    static final int delete(final Tom tom,    
                               final QTID QTID,
                               final int hashCode,
                               final TomInstanceCache<StaffLock> tomCache,
                               final boolean isPersistent)
    {
        Assert.precondition(QTID != null,
                            "parameter(s) must not be null!");
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(String.valueOf(QTID) +
                                             ", " + String.valueOf(hashCode));
        }

        final StaffLockPrimKey pk = new StaffLockPrimKey( QTID,
                                                            hashCode);

        // A row created in this transaction and not yet written is removed from the cache only;
        // deleting it in the database would find nothing.
        boolean doDeleteInDb = true;

        final StaffLock tomObject =
            tomCache.get(tom, pk, false);

        int rowsDeleted = 0;

        if (tomObject != null)
        {
            if (tomCache.delete(pk) != null)
            {
                rowsDeleted = 1;
            }

            if (tomObject.isNewCreated())
            {
                doDeleteInDb = false;
            }
        }

        if (doDeleteInDb && isPersistent)
        {
            try
            {
                // The database count replaces the count from the cache, so a cached and persisted
                // row is counted once.
                rowsDeleted = DbAccStaffLock.delete(tom, pk);
                
                if (rowsDeleted > 0)
                {
                    // Only an actual delete marks the transaction as having uncommitted updates.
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
    
    
    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        return DbAccStaffLock.newInsertStatement(dbCtx);        
    }
    
    
    @Override
    final void setParametersForInsertStmt(Tom tom,
                                            TomPreparedStatement pstmt)
        throws SQLException
    {
        Assert.assertion((tom != null && pstmt != null),
                          "tom != null && pstmt != null");
        
        DbAccStaffLock.setParametersForInsertStmt(tom,
                                                    this,
                                                    pstmt);   
    }
    
    
    @Override
    final void insertDb(DatabaseContext dbCtx)
        throws SQLException
    {
        final TomPreparedStatement pstmtInsert =
            this.newInsertStatement(dbCtx);

        /* throws java.sql.SQLException */
        DbAccStaffLock.setParametersForInsertStmt(dbCtx,
                                                    this,
                                                    pstmtInsert);

        // The insert counts as an uncommitted update, so the context is notified after it runs.
        pstmtInsert.executeUpdate(true);
        
        /* we created a new StaffLock instance */
        dbCtx.notifyUncommittedUpdates();
        
    }
    
    
    @Override
    final TomPreparedStatement newUpdateStatement(Tom tom)
        throws SQLException
    {
        return DbAccStaffLock.newUpdateStatement(tom);        
    }

    
    @Override
    final void setParametersForUpdateStmt(Tom tom,
                                            TomPreparedStatement pstmt)
        throws SQLException
    {
       /* throws java.sql.SQLException */
        DbAccStaffLock.setParametersForUpdateStmt(tom,
                                                    this,
                                                    pstmt); 
    }
    
 
    @Override
    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
        throws SQLException
    {
        return DbAccStaffLock.verifyVersionAndLock(dbCtx,
                                                     this._pk,
                                                     this.getVersionId(),
                                                     forUpdate);
    }
    
    
    @Override
    final void updateLobs4Oracle(DatabaseContext dbCtx)
    {
    }
    
    
    /*
     * Property access.
     */

    public QTID getQTID()
    {
        return this._pk._idQTID;
    }
    
    
    public int getHashCode()
    {
        return this._pk._iHashCode;
    }


    /**
     * -1 is also the initial value of StaffLockPrimKey._iHashCode, so a key built with the
     * no-argument constructor carries it.
     */
    public static int getHashCodeDefault() {
        return -1;
    }

    
    @Override
    short getVersionId()
    {
        return this._sVersionId;
    }

    
    /**
     * writeAccess runs before the field changes so that the base class sees the modification.
     */
    final void setVersionId(short versionId)
    {
        writeAccess();
        this._sVersionId = versionId;
    }


    /*
     * Overrides from TomObjectBase
     */
    
    @Override
    final TomObjectPkBase getPrimKey()
    {
        return this._pk;
    }
    
    
    @Override
    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        // The table has no unique secondary keys, so lookups go by primary key only.
        return (new SecondaryKey[0]);
    }
   
        
    @Override
    final void beforeAddToInterTransactionCache(boolean resetByteArray,
                                                  boolean resetSerializable)
    {
        if (resetByteArray)
        {
            this.resetByteArray();
        }

        if (resetSerializable)
        {
            this.resetSerializable();
        }

        this.resetCachedRelations();
    }

    
    /**
     * Reset byte arrays.
     */
    private final void resetByteArray()
    {
     }
    
    
    /**
     * Reset object fields which are made persistent via serialization.
     */
    private final void resetSerializable()
    {
     }

    
    @Override
    final boolean compareSerializable()
    {
        return true;
    }


    private final void resetCachedRelations()
    {
    }
    
    
    @Override
    final boolean isTemplate()
    {
        return false;
    }
    
    
    /**
     * Copy all non primary key data members.
     * <b>Overriding method has to call this method of the super class.</b>
     */
    @Override
    final void copyDataMember(TomObjectBase t)
    {
        // The base members must be copied first; the version id is the only data column besides
        // the key.
        super.copyDataMember(t);
        StaffLock o = (StaffLock)t;    
        this._sVersionId = o._sVersionId;
    }
    
    
    /**
     * Gets the names of all columns of the database table corresponding
     * to this class.
     * <p>
     * NOTE: The names of primary key columns must not be contained.
     * @return array containing the column names
     */
    @Override
    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    
    /**
     * Gets the string coded values of all columns of the database table corresponding
     * to this class.
     * <p>
     * NOTE: The values of primary key columns must not be contained.
     * @return array containing the column values
     */
    @Override
    public final String[] getColumnValues()
    {
        // Must stay parallel to aStrColumnNames: a single entry, versionId.
        final String[] r = new String[1];
        
        r[0] = String.valueOf(this._sVersionId);
        
        return r;
    }

    
    /**
     * Gets the names of all primary key columns.
     * @return array containing the primary key column names
     */
    @Override
    public final String[] getPkColumnNames()
    {
        return this._pk.getColumnNames();
    }

    
    /**
     * Gets the string coded values of all primary key columns.
     * @return array containing the primary key  column values
     */
    @Override
    public final String[] getPkColumnValues()
    {
        return this._pk.getColumnValues();
    }


    /**
     * Returns the mask having all mandatory fields set.
     * It is used to check, that all mandatory fields have
     * their value set before written to the database.
     * @return mask containing set bits for all mandatory fields
     */
    @Override
    protected final long getAllMandatoryFieldsSetMask()
    {
        // No field is mandatory beyond the primary key, so the mandatory mask has no bits set.
        return 0x00;
    }
    

    /* member fields */
    StaffLockPrimKey _pk;  
    short _sVersionId = 0;
    private static final long serialVersionUID = 1L;

    /* Columns of StaffLock */
    static final String[] aStrColumnNames = { 
        "versionId"
    };

}
