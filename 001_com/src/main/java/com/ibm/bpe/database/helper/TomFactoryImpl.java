/*
 * Concrete Tom factory for the application server. It keys each Tom by the local id of the current
 * global transaction and registers a TomSynchronizationCallback, built from the Tom and that key,
 * on the current transaction. Whether the app server is running is decided once at construction
 * through the transaction helper. When it is not running, every key is non-global and
 * isInGlobalTransaction is false. It keeps its own static, lazily looked-up
 * ExtendedJTATransaction.
 */
package com.ibm.bpe.database.helper;

import com.ibm.bpe.database.TomExtended;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.Optional;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.jtaextensions.ExtendedJTATransaction;
import com.ibm.websphere.jtaextensions.NotSupportedException;

public class TomFactoryImpl
    extends TomAbstractFactory
{

    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /**
     * Fixed at construction. When false, getKey always returns a non-global key and
     * isInGlobalTransaction always returns false.
     */
    private final boolean _isAppServerRunning;

    public TomFactoryImpl()
    {
        super();
        _isAppServerRunning = _dbHelper.isAppServerRunning();
    }
    
	/**
	 * Called by the base factory right after a new Tom is put on its used list for this key. A
	 * NotSupportedException is rethrown as TomFactoryException, and the base factory then removes
	 * the Tom from the used list.
	 */
	final void registerCallback(TomKey id, TomExtended tom)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(id + ", " + tom);
        
        ExtendedJTATransaction jta = getExtendedJTA();
        Assert.assertion( jta != null, "jta != null");
        
        try
        {
            jta.registerSynchronizationCallbackForCurrentTran(
                new TomSynchronizationCallback(tom, id));
        }
        catch (NotSupportedException e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            
            throw new TomFactoryException(e);
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    boolean isInGlobalTransaction()
    {
        return _isAppServerRunning && _dbHelper.isInGlobalTransaction();
    }
    
    TomKey getKey()
    {
        //defensive: falls back to a non-global key if no local transaction id is available
        
        TomKey id = null;
        
        if (_isAppServerRunning)
        {
            if (Optional.WASRuntime._isAvailable)
            {
                ExtendedJTATransaction jta = getExtendedJTA();
    
                if (jta != null)
                {
                    // For example, a local id of 7 yields TomKey(7). An id of 0 or below, a
                    // missing JTA object, a stopped app server or no WAS runtime all fall through
                    // to new TomKey().
                    int lId = jta.getLocalId();
                    
                    if (lId > 0)
                    {
                        id = new TomKey(lId);
                    }
                }
            }
        }
        
        if (id == null)
        {
            id = new TomKey();    //non-global Tom
        }
        
        return id;
    }

    ///////////////////////////////////////////////////////////////////////////
    
    private static ExtendedJTATransaction _exJTATx = null;  //cached
    private static final String EXT_JTA_TX_JNDI_NAME = 
        "java:comp/websphere/ExtendedJTATransaction";

    /**
     * Kept apart from DbTransactionHelperImpl's cache. A null lookup is not remembered, so every
     * call retries the lookup until one succeeds.
     */
    private static synchronized ExtendedJTATransaction getExtendedJTA()
    {
        if (_exJTATx == null)
        {
            _exJTATx = (ExtendedJTATransaction)
                Environment.defensiveJndiLookup(EXT_JTA_TX_JNDI_NAME);
        }
        return _exJTATx;
    }
}
