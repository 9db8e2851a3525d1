package com.ibm.bpe.database;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Single TOM instance cache encapsulates the interaction between a transaction
 * and top level cache object as well as the inter transaction cache.
 * 
 */
final class TomInstanceCache<T extends TomInstanceBase> extends TomCacheBase<T>
{
  static public final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * The inter-transaction cache is attached only when the global size configured in
   * TomInterTransactionCache is positive; otherwise every lookup stays within this transaction's
   * cache.
   */
  TomInstanceCache(String strClassName, TomInterTransactionCache<T> interTransactionCache)
  {
    super(strClassName);
    
    if (TomInterTransactionCache._globalITXSize > 0 && interTransactionCache != null)
      _interTransactionCache = interTransactionCache;
    else
      _interTransactionCache = null;
    
    if (_interTransactionCache != null)
      _interTransactionCache._strClassName = strClassName;
  }
  
  /**
   * Flush all dirty objects in the cache. Affects all affected tables and 
   * lobs.
   */
  final void flushDirtyObjects(Tom ct) 
  {
    TomPreparedStatement pstmtInsert = null;
    TomPreparedStatement pstmtUpdate = null;
    
    boolean supportsBatchUpdates = ct.getDbSystem().supportsBatchUpdates();
    int iFieldNumber;

    short dbsystem = ct.getDbSystem().getDbSystem();
    
    // flush all dirty objects to the DB
    for (int i = 0; i < size(); i++)
    {
      T tomObject = get(i);
      // check for mandatory fields that have not been set
      iFieldNumber = tomObject.checkMandatoryFieldsSet();
      // A nonzero result is the number of the first mandatory field left unset; the flush stops
      // before any statement for this object is prepared.
      if (iFieldNumber != 0)
      {
	throw new TomMandatoryFieldNotSetException(getClassName() + "Field-#: " + iFieldNumber);
      }

      if (tomObject.isPersistent()) 
      {
	try 
	{
	  // A new object is inserted even if it is also dirty; the update path is taken only for
	  // objects that already exist in the database.
	  if (tomObject.isNewCreated()) 
	  {
	    // open statement handle if necessary
	    if (pstmtInsert == null) 
	    {
	      pstmtInsert = tomObject.newInsertStatement(ct);
	    }
	    // set parameters
	    tomObject.setParametersForInsertStmt(ct, pstmtInsert);

	    // execute insert statement
	    if (supportsBatchUpdates) 
	    {
	      pstmtInsert.addBatch();
	    } 
	    else 
	    {
	      pstmtInsert.executeUpdate(false);
	      ct.notifyUncommittedUpdates();
		      
	      // Update LOB values for inserted object if necessary (Oracle only)
	      if ((dbsystem == DbSystem.DBSYSTEM_ORACLE9_THIN) || (dbsystem == DbSystem.DBSYSTEM_ORACLE10))
		tomObject.updateLobs4Oracle(ct);
	    }
	  } 
	  else 
	  {
	    if (tomObject.isDirty()) 
	    {
	      // open statement handle if necessary
	      if (pstmtUpdate == null) 
	      {
		pstmtUpdate = tomObject.newUpdateStatement(ct);
	      }
	      // set parameters
	      tomObject.setParametersForUpdateStmt(ct, pstmtUpdate);
						
	      // execute update statement
	      if (supportsBatchUpdates) 
	      {
		pstmtUpdate.addBatch();
	      } 
	      else 
	      {
		int rowCount =  pstmtUpdate.executeUpdate(false);

		// Uncommitted updates are reported only if a row actually changed, so an update that
		// matched no row leaves the transaction unmarked.
		if (rowCount > 0) {
		    ct.notifyUncommittedUpdates();
		}

		// Update LOB values for updated object if necessary (Oracle only)
		if ((dbsystem == DbSystem.DBSYSTEM_ORACLE9_THIN) || (dbsystem == DbSystem.DBSYSTEM_ORACLE10))
		    tomObject.updateLobs4Oracle(ct);		
	      }
	    }
	  }
	} 
	catch (java.sql.SQLException exc) 
	{
	  // FFDC and throw
	  FFDCFilter.processException(exc, "com.ibm.bpe.database.TomInstanceCache.flushDirtyObjects", "229", tomObject.traceString());
	  throw new TomSQLException(exc);
	}
      }

      // the object is now neither new nor dirty
      tomObject.setNewCreated(false);
      tomObject.setDirty(false);
    } // for loop where we flush all changed records

    try 
    {
      // flush prepared statements
      if (pstmtInsert != null) 
      {
	if (supportsBatchUpdates) 
	{
	  pstmtInsert.executeBatch();
	  // Inserts are reported without checking row counts, because a successful batch of inserts
	  // always changed rows.
	  ct.notifyUncommittedUpdates();
	}
	pstmtInsert.close();
	pstmtInsert = null;
      }
				
      if (pstmtUpdate != null) 
      {
	// flush prepared statements first
	if (supportsBatchUpdates) 
	{
	  int[] rowCounts = pstmtUpdate.executeBatch();
	  // Treat SUCCESS_NO_INFO as an update as well
	  for (int i=0; i<rowCounts.length; i++)
	  {
	    // One changed row is enough to mark the transaction, so the scan stops at the first hit.
	    if ((rowCounts[i] > 0) || (rowCounts[i] == Statement.SUCCESS_NO_INFO)) {
		ct.notifyUncommittedUpdates();
		break;
	    }
	  }
	}
	pstmtUpdate.close();
	pstmtUpdate = null;
      }
    } 
    catch (java.sql.SQLException exc) 
    {
      // The full getNextException chain is collected, because a batch failure often keeps the
      // actual cause in a chained exception.
      List<Object> allExceptions = new ArrayList<Object>();
      allExceptions.add("Exception caught in TomInstanceCache (" + getClassName() + "):\n\n");
      java.sql.SQLException e = exc;
      String label = "-------------------------\nException:\n-------------------------";
      while (e != null)
      {
	allExceptions.add(label);
	allExceptions.add(e);
	e = e.getNextException();
	label = "-------------------------\ngetNextException():\n-------------------------";
      }
      // FFDC and throw
      FFDCFilter.processException(exc, "com.ibm.bpe.database.TomInstanceCache.flushDirtyObjects", "240", this.getClassName(), allExceptions.toArray());
      throw new TomSQLException(exc);
    }
  }

  /**
   * Performs cleanup tasks after a transaction has been completed.
   */
  final void afterTransactionCompletion(boolean isCommitted) 
  {
    for (int i = 0; i < size(); i++) 
    {
      T tomObject = get(i);
      // After a commit, every object must already have been flushed.
      Assert.assertion(!isCommitted || (!tomObject.isDirty() && !tomObject.isNewCreated()),
          "!bCommit || (!tomObject.isDirty() && !tomObject.isNewCreated())");
      
      // Only committed, persistent objects move to the shared cache. All others, including every
      // object after a rollback, are marked deleted, so stale state cannot be reused.
      if (isInterTransactionCacheEnabled() && isCommitted && tomObject.isPersistent())
        _interTransactionCache.add(tomObject);
      else
        tomObject.setDeleted();
    }
    clearCache();
  }
  
  /**
   * Returns a Tom instance from the cache, falling back to the inter
   * transaction cache.
   */
  final T get(DatabaseContext dbCtx, final TomObjectPkBase key, final boolean forUpdate)
  {
    // A hit in the transaction-local cache is returned without a version check.
    T tomObj = super.get(key);
    
    if (tomObj == null && isInterTransactionCacheEnabled())
    {
      // The shared cache removes the entry when it returns it, so the object belongs to this
      // transaction until afterTransactionCompletion hands it back.
      tomObj = _interTransactionCache.get(key, forUpdate);
      
      if (tomObj != null)
        tomObj = verifyObjectInDb(dbCtx, forUpdate, tomObj);
    }
       
    return tomObj;
  }

  /**
   * Returns a Tom instance from the inter transaction cache by secondary key.
   * Only applicable for persistent objects.
   */
  final T get(DatabaseContext dbContext, SecondaryKey secKey, boolean forUpdate)
  {
    T tomObj = null;
    tomObj = _interTransactionCache.get(secKey, forUpdate); 
    if (tomObj != null)
      tomObj = verifyObjectInDb(dbContext, forUpdate, tomObj); 
    
    return tomObj;
  }
  
  /**
   * Verifies that the version id for the given object reflects that of the
   * current value in the Db. Also attempts to lock the object, if necessary.
   */
  private final T verifyObjectInDb(final DatabaseContext dbCtx, final boolean forUpdate, T obj)
  {
    T tomObj = obj;
    if (tomObj != null)
    {
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "inter txn cache candidate, version: "
              + tomObj.getVersionId());

      try
      {
        // A false result means the database row has a different version or no longer exists. The
        // object is then marked deleted and treated as a cache miss, so the caller reloads it.
        if (tomObj.verifyVersionAndLock(dbCtx, forUpdate))
        {
          // A verified object joins the transaction cache so that later lookups by the same key
          // skip the database check.
          addOrReplace(tomObj, TomCacheBase.MODE_ADD);
          if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "inter txn cache hit");
        }
        else
        {
          tomObj.setDeleted();
          tomObj = null;
        }
      }
      catch (java.sql.SQLException exc)
      {
        FFDCFilter.processException(exc, "com.ibm.bpe.database.TomInstanceCache.get", "290", tomObj);
        throw new TomSQLException(exc);
      }
    }
    return tomObj;
  }
  
  @Override
  final T delete(TomObjectPkBase key)
  {
    T tomObj = super.delete(key);
    
    // The shared copy is dropped even when this transaction never loaded the object, so another
    // transaction cannot later see a deleted row.
    if (_interTransactionCache != null && (tomObj == null || tomObj.isPersistent()))
      _interTransactionCache.remove(key);

    return tomObj;
  }
  
  final boolean isInterTransactionCacheEnabled()
  {
    return(_interTransactionCache != null && !_tempDisabled);
  }
  
  final void disableInterTransactionCache()
  {
    // Only the flag is set; the entries already in the shared cache stay and are usable again
    // after enableInterTransactionCache.
    _tempDisabled = true;
  }
  
  final void enableInterTransactionCache()
  {
    _tempDisabled = false;
  }
  
  final void clearInterTransactionCache()
  {
    if (isInterTransactionCacheEnabled())
      _interTransactionCache.clear();
  }
  
  private final TomInterTransactionCache<T> _interTransactionCache;
  private boolean _tempDisabled = false;
}
