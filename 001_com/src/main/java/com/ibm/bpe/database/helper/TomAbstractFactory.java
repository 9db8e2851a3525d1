package com.ibm.bpe.database.helper;

import com.ibm.bpe.database.AfterCommitOperation;
import com.ibm.bpe.database.DbTransactionHelper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomExtended;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.QueryPropertyHandler;
import com.ibm.bpe.message.QueryPropertyHandlerImpl;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Factory class that abstracts the instantiation and pooling of Tom objects.
 */
abstract class TomAbstractFactory
    extends TomFactory
{

    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /** records the used Tom objects by key. If for a key more than one entry exists as used,
     * the list contains the entries in last in first out order. */
    private final static class UsedTomMap
    {
        public static final String COPYRIGHT = 
            "\n\n(C) Copyright IBM Corporation 2009.\n\n";
        
        private final Map<TomKey, List<TomExtended>> _used = new HashMap<TomKey, List<TomExtended>>();
        
        final void add(TomKey id, TomExtended tom) 
        {
            if (TraceLog.isTracing)
                TraceLog.entry( getClass(), "add", "571", toString(id) + ", " + tom);
            
            List<TomExtended> l = _used.get(id);
            if (l == null)
            {
                l = new LinkedList<TomExtended>();
                l.add(tom);
                _used.put(id, l);
            }
            else
            {
                l.add(tom);
            }
            
            if (TraceLog.isTracing)
                TraceLog.exit( getClass(), "add", "585", toString(id));
        }
        
        final TomExtended get(TomKey id)
        {
            if (TraceLog.isTracing)
                TraceLog.entry( getClass(), "get", "597", toString(id));
            
            TomExtended t = null;
            
            List<TomExtended> l = (List<TomExtended>) _used.get(id);

            if (l != null)
            {
                // Stored lists are never empty, because remove drops the key when its list
                // empties.
                Assert.assertion( !l.isEmpty(), "!l.isEmpty()");
            
                t = (TomExtended)l.get(l.size() - 1);
            }
            
            if (TraceLog.isTracing)
                TraceLog.exit( getClass(), "get", "607", String.valueOf(t));
            
            return t;
        }
        
        final TomExtended remove(TomKey id)
        {
            if (TraceLog.isTracing)
                TraceLog.entry( getClass(), "remove", "619", toString(id));
            
            TomExtended t = null;
            
            List<TomExtended> l = (List<TomExtended>) _used.get(id);

            // Removing a key with nothing in use is treated as a broken invariant, not as a no-op.
            Assert.assertion( l != null, "l != null");
            Assert.assertion( !l.isEmpty(), "!l.isEmpty()");
            
            t = (TomExtended)l.remove(l.size() - 1);
            
            if (l.isEmpty())
            {
                _used.remove(id);
            }
            
            if (TraceLog.isTracing)
                TraceLog.exit( getClass(), "remove", "634", toString(id) + ", " + t);
            
            return t;
        }
        
        private final String toString(TomKey id)
        {
            return id + ", used for key : " + _used.get(id);
        }
        
        public String toString()
        {
            final StringBuffer sb = new StringBuffer();
            
            Iterator iter = _used.entrySet().iterator();
            while(iter.hasNext())
            {
                Map.Entry entry = (Map.Entry) iter.next();
                sb.append(entry.getKey() + " : " 
                    + ((List)entry.getValue()).size() + NEW_LINE);
            }
            
            return sb.toString();
        }
    }

    ///////////////////////////////////////////////////////////////////////////

    static final String NEW_LINE = System.getProperty("line.separator");
    
    /** the maximum size of the pool for unused Tom ojects. */
    private final static int MAX_POOL_SIZE = 500;
    
    /**
     * Static, so one lock guards pool and used map across all factory instances.
     */
    private final static Object SEMAPHORE = new Object();
    
    /** the pool of unused Tom objects. */
    private final List<TomExtended> _pool = new ArrayList<TomExtended>();
    
    /** tracks the Tom objects that are currently used by key. */
    private final UsedTomMap _used = new UsedTomMap();

    /** not private as sub classes need access */ 
    final DbTransactionHelper _dbHelper;
    
    private final SerializerDeserializer _serializer;
    
    private final QueryPropertyHandler _qpHandler;

    TomAbstractFactory()
    {
       this._dbHelper = new DbTransactionHelperImpl();
       this._serializer = new ExtendedSerializerDeserializer(); 
       this._qpHandler = new QueryPropertyHandlerImpl();
    }
    
    ///////////////////////////////////////////////////////////////////////////

    /**
     * @see com.ibm.bpe.plugins.TomFactory#getTom()
     */
    public final Tom getTom()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        TomExtended tom = null;
        TomKey key = getKey();
        
        boolean register = false;
        // Asked before taking the lock so the transaction service lookup does not run while the
        // lock is held.
        boolean isGlobTx = isInGlobalTransaction();
        
        synchronized (SEMAPHORE)
        {
            // A Tom already in use for this key is handed back again, so repeat calls within one
            // transaction share one Tom.
            tom = _used.get(key);    //is already used i.e. has been added?
        
            if (tom == null)
            {
                // A new Tom is created here only inside a global transaction; its release depends
                // on the callback registered below.
                Assert.assertion( isGlobTx, "isInGlobalTransaction");

                tom = get(key, true);    //add it on used list
                _used.add(key, tom);
            
                register = true;
            }
            else
            {
                if (isGlobTx)
                {
                    Assert.postcondition(tom.isInGlobalTransaction(), "tom.isInGlobalTransaction()");
                }
                else
                {
                    Assert.postcondition(!tom.isInGlobalTransaction(), "!tom.isInGlobalTransaction()");
                }
            }
        }

        // The callback is registered outside the lock; if it throws, the Tom is taken off the used
        // list so it does not remain registered under the key.
        if (register)
        {
            boolean done = false;
            try
            {
                registerCallback(key, tom);    //implementation specific
                done = true;
            }
            finally
            {
                if ( ! done)
                {
                    synchronized (SEMAPHORE)
                    {
                        _used.remove(key);
                    }
                }
            }
        }        

        if (TraceLog.isTracing)
            TraceLog.exit(tom);
     
        return tom;
    }
    
    /**
     * suspends a global transaction, if there is one, and creates a Tom
     * for a local transaction.
     */
    public Tom createLocalTom()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        Object transactionHandle = null;
        boolean success = false;
        TomExtended tom = null;
        try
        {
            // If suspend throws, success stays false and the finally block still puts a plain Tom
            // on the used list without a handle.
            if (isInGlobalTransaction())
            {
                transactionHandle = suspend();
            }
            
            success = true;
        }
        finally
        {
            // A key without a local id stands for the local Tom of this thread, the same kind of
            // key complete() removes.
            final TomKey unknown = new TomKey();  //not through the cache!
            synchronized (SEMAPHORE)
            {
                try
                {
                    if (success)
                    {
                        tom = get(unknown, false);
                    }
                }
                finally
                {
                    // Falls back to a new Tom if the pool could not supply one, so a Tom is always
                    // added and returned.
                    if (tom == null)
                        tom = new TomExtended();
                    
                    tom.setTransactionHandle(transactionHandle);
                    
                    //must be on used list, as we need to perform local commit
                    _used.add(unknown, tom);
                }
            }
            
            if (TraceLog.isTracing)
                TraceLog.exit(String.valueOf(tom));
        }
        
        return tom;
    }
    
    public Tom createTransientTom()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        final TomKey unknown = new TomKey();    //not through the cache!
        // Built with the default constructor and not taken from the pool; the used list still
        // needs it for completion.
        final TomExtended tom = new TomExtended();
        
        //is used later
        synchronized (SEMAPHORE)
        {
            _used.add(unknown, tom);
        }

        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(tom));
        
        return tom;
    }
    
    public void completeLocalTom(boolean commitTransaction)
    {    
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(commitTransaction));
        
        complete(commitTransaction, null);
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    public void completeLocalTom(boolean commitTransaction, AfterCommitOperation op)
    {    
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(commitTransaction));
        
        complete(commitTransaction, op);
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    private void complete(boolean commitTransaction, AfterCommitOperation op)
    {    
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(commitTransaction));
        
        final TomKey unknown = new TomKey();    //not through the cache!
        TomExtended tom = null;
        boolean ok = false;
        
        Object transactionHandle = null;
        synchronized (SEMAPHORE)
        {
            // Takes the last local Tom added for the unknown key, matching the stack order of
            // createLocalTom.
            tom = _used.remove(unknown);
            ok = tom != null;
        }
        
        Assert.assertion( ok, "tom != null");

        Assert.assertion( ! tom.isInGlobalTransaction(),
            "completeLocalTom() must not be called in the context of a global transaction");
        ok = false;
        try
        {
            if (commitTransaction)
            {
                tom.beforeCompletion();
                tom.commit();
                if (op != null)
                    op.execute();
            }
            else
            {
                tom.rollback();
            }
            
            // ok stays false after a rollback, so a rolled-back Tom is never put back in the pool.
            ok = commitTransaction;
        }
        catch (SQLException e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            
            throw new TomFactoryException(e);
        }
        finally
        {
            // Only a failed commit is rolled back here; an explicit rollback has already run.
            if (commitTransaction && ok == false)
            {
                //there was an exception, at least try to close the
                //local transaction to leave the database connection
                //in a defined state
                try
                {
                    tom.rollback();
                }
                catch (SQLException e)
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
            }
            // The handle is read before afterCompletion, and resume runs in a finally so the
            // suspended global transaction is restored even when completion throws.
            transactionHandle = tom.getTransactionHandle();
            try
            {
                afterCompletion(ok, tom);
            }
            finally
            {
                resume(transactionHandle);
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    ///////////////////////////////////////////////////////////////////////////

    /** suspends the global transaction and starts a local transaction.
     * @return an handle for the transaction context that this thread is associated with.
     * @throws TomFactoryException if anything gets wrong. No Tom object can be obtained.
     */
    private final Object suspend()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        Object h = null;
        
        try
        {
            h = _dbHelper.suspendGlobalStartLocalTx();
        }
        catch (Exception e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            
            FFDCFilter.processException(e, TomAbstractFactory.class.getName(), "219");
            
            throw new TomFactoryException(e);
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(h != null));
        
        return h;
    }
    
    /** call when the Tom is completed, i.e. commit() or rollback() has been
     * called, and the local transaction needs to be ended.
     * @param txHandle the identifier of the transaction that needs to be resumed.
     * @throws TomFactoryException if anything gets wrong.
     */
    private void resume(Object txHandle)
    {
        // A null handle means no global transaction was suspended, so there is nothing to resume.
        if (txHandle != null)
        {
            try
            {
                _dbHelper.endLocalResumeGlobalTx(txHandle);
            }
            catch (Throwable t)
            {
                throw new TomFactoryException(t);
            }
        }
    }
  
    /** Obtains a new uninitialized Tom, taken from the pool if the pool is not empty. 
     * @param global whether the Tom is used in a global transaction.
     * @return a new unused/unitialized Tom.
     */
    private final TomExtended get(TomKey unused, boolean global)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(TomAbstractFactory.class, "get", "423", "pool size : " + _pool.size());
        
        TomExtended tom = null;
        
        // Called only under the lock. Pool entries are reset for the new transaction type before
        // reuse; taking the last entry avoids shifting the list.
        if (_pool.isEmpty())
        {
            tom = new TomExtended(_serializer, _qpHandler, global);
        }
        else
        {
            tom = (TomExtended) _pool.remove(_pool.size() - 1);
            tom.resetState(global);
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(TomAbstractFactory.class, "get", "440",  String.valueOf(tom));
        
        return tom;
    }
    
    final void afterCompletion(boolean commit, TomKey unused)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(unused);
        
        TomExtended tom = null;
        boolean ok = false;
        
        synchronized (SEMAPHORE)
        {
            // Used by the transaction callback for the key it was registered with.
            tom = _used.remove(unused);    //is no longer used
            ok = tom != null;
        }
        
        Assert.assertion( ok, "tom != null");
        
        afterCompletion(commit, tom);
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    private final void afterCompletion(boolean commit, TomExtended tom)
    {
        boolean ok = false;
        
        try
        {
            tom.afterCompletion(commit);
            ok = commit;
        }
        catch (SQLException e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            
            throw new TomFactoryException(e);
        }
        finally
        {
            // Only committed, non-transient Toms are pooled; the pool stops at 500 entries and
            // further Toms are dropped.
            if (ok && tom.isTransient() == false)
            {
                synchronized (SEMAPHORE)
                {
                    //don't let the pool grow too large
                    if (_pool.size() < MAX_POOL_SIZE)
                    {
                        if (TraceLog.isTracing)
                            TraceLog.trace( 
                                TomAbstractFactory.class, "afterCompletion", "495", TraceLogger.TYPE_DEBUG,
                                "Add to pool[" + (_pool.size()) + "] " + tom);
                        
                        tom.setPooled();
                        _pool.add(tom);
                    }                
                }
            }
        }
    }
    
    ///////////////////////////////////////////////////////////////////////////
    
    /** answers the question if the current active thread is within a global transaction context.
     * @return true if the current active thread is in a global transaction.
     */
    abstract boolean isInGlobalTransaction();
    
    /**
     * Returns the key under which the current thread's Tom is tracked.
     */
    abstract TomKey getKey();
    
    /**
     * abstract for the implementation of a callback to be registered on the implicitly identified transaction context using
     * a unique transaction identifier.
     * @param id the transaction context specific identifier
     * @param tom the local unique instance to be available on commit/rollback
     */
    abstract void registerCallback(TomKey id, TomExtended tom);
    
    ///////////////////////////////////////////////////////////////////////////

    public String toString()
    {
        synchronized (SEMAPHORE)
        {
            return "pool : [" + _pool.size() + "]" + NEW_LINE
                + "used[" + _used + "]";
        }
    }
}
