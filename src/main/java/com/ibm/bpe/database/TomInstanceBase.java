package com.ibm.bpe.database;

import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.SQLException;

/**
 * Base class for persistent objects that can be cached in the inter-transaction-cache separate from the
 * TomTransactionCache.
 */
abstract class TomInstanceBase extends TomObjectBase
{

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2007, 2011.\n\n";

    /**
     * counts readonly-requests like: get/query.
     */
    private int _readCounter = 0;

    /**
     * Create a new object for persistence support.
     */
    public TomInstanceBase()
    {
    }
    
    /**
     * Create new instance of base object.
     * @param isNewCreated
     * @param isPersistent
     */
    public TomInstanceBase(boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
    }

    public TomInstanceBase(TomObjectBase tomObjectBase)
    {
        super(tomObjectBase);
    }

    /**
     * Called before the object is added to the inter-transaction-cache.
     */
    abstract void beforeAddToInterTransactionCache(boolean isNewCreated, boolean isPersistent);

    /**
     * Compare method for serializable object.
     * @return result of the comparison
     */
    abstract boolean compareSerializable();

    /**
     * Get the unique secondary keys used for selecting.
     * @return unique secondary keys of table
     */
    abstract SecondaryKey[] getSelectUniqueSecondaryKeys();

    /**
     * Create the update statement.
     * 
     * @return update statement
     * @throws SQLException SQL exception
     */
    abstract TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException;

    /**
     * Bind the insert parameters.
     * @param tom the database
     * @param pstmt prepared statement
     * @throws SQLException SQL exception
     */
    abstract void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException;

    /**
     * Bind update parameters.
     * @param tom the database
     * @param pstmt statement
     * @throws SQLException SQL exception
     */
    abstract void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException;

    /**
     * Verify that the version id of this object matches the database row; lock the row if requested.
     * @param dbCtx the database context
     * @param forUpdate flag to set a resource lock
     * @return whether the database row has this object's version
     * @throws SQLException SQL exception
     */
    abstract boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException;

    /**
     * Template ID was changed; recalculates the pattern of an already persisted entity.
     */
    public void templateIDChanged()
    {
        // Only WorkItemEntity subclasses may call this; any other subclass gets a
        // ClassCastException.
        WorkItemEntity entity = (WorkItemEntity) this;

        // Entities that are new and not yet persisted have no stored pattern to recalculate.
        if (!entity.isNewCreated() && entity.getOID().isPersistent())
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "template ID has been modified");
            }

            Tom tom = TomFactory.getInstance().getTom();
            tom.reCalculatePattern(entity);
        }
    }

    /**
     * Count the readonly requests; the getter is performed synchronized, see isInReadUse().
     */
    final synchronized void increaseReadCounter()
    {
        _readCounter++;
    }

    /*
     * Count readonly access; the getter is performed synchronized - see isInReadUse()
     */
    final synchronized void decreaseReadCounter()
    {
        _readCounter--;
    }
    
    /**
     * Get the state of the counter.
     * @return currently there are readonly-requests (clients which works with the entity now.)
     */
    final synchronized boolean isInReadUse()
    {
        return _readCounter > 0;
    }

}
