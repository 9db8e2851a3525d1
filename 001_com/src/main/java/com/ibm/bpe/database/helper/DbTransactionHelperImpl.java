/*
 * Bridges to WebSphere transaction services. It detects whether the current thread is in a global
 * transaction, suspends that transaction around a local one and resumes it afterwards, and checks
 * whether an admin service is present. The ExtensionHelper and ExtendedJTATransaction are looked
 * up lazily through JNDI and cached in static fields shared by all instances.
 * suspendGlobalStartLocalTx and endLocalResumeGlobalTx work as a pair: the handle returned by the
 * first is passed back to the second.
 */
package com.ibm.bpe.database.helper;

import com.ibm.bpe.database.DbTransactionHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.Optional;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.jtaextensions.ExtendedJTATransaction;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.ws.extensionhelper.ExtensionHelper;
import com.ibm.ws.extensionhelper.TransactionControl;
import com.ibm.ws.extensionhelper.TxHandle;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class DbTransactionHelperImpl
    implements DbTransactionHelper
{

    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

    public boolean isInGlobalTransaction() 
    {
        boolean ret = false;
        
        // The lookup is tried only while nothing is cached and the WAS runtime is present. Without
        // the runtime the cached transaction stays null and the result is false.
        synchronized (SEMAPHORE)
        {
            if (_exJTATx == null
                    && Optional.WASRuntime._isAvailable)
            {
                getExtendedJTA();
            }
        }
        
        if (_exJTATx != null)
        {
            // A positive local id is taken as being inside a global transaction; zero or below
            // gives false.
            ret = _exJTATx.getLocalId() > 0;
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + ret);

        return ret;
    }

    public Object suspendGlobalStartLocalTx() throws Exception
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        Object txHandle = null;
        
        // Without the WAS runtime nothing is suspended and null is returned. Null must not be
        // passed to endLocalResumeGlobalTx, because its precondition rejects anything that is not
        // a TxHandle, null included.
        if (Optional.WASRuntime._isAvailable)
        {
            ExtensionHelper extHelper = getExtensionHelper();
            TransactionControl txCtrl = extHelper.getTransactionControl();
            
            txHandle = txCtrl.preinvoke(true, false);    //suspends global tx
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();
        
        return txHandle;
    }

    public void endLocalResumeGlobalTx(Object txHandle) throws Exception
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        Assert.precondition( txHandle instanceof TxHandle, "txHandle instanceof TxHandle");
        
        TxHandle handle = (TxHandle) txHandle;
        TransactionControl txCtrl = getExtensionHelper().getTransactionControl();
        
        try
        {
            txCtrl.postinvoke(handle);
        }
        catch (Exception e)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());
            }
            // On a failing postinvoke the handle is first given to handleException, then the
            // original exception is rethrown unchanged.
            txCtrl.handleException(handle);
            throw e;
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    public boolean isAppServerRunning()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        boolean isAppServerRunning = false;

        // doPrivileged runs the admin service lookup with this class's own permissions when a
        // security manager is active. A null service means false.
        if ((AdminService) AccessController.doPrivileged(new PrivilegedAction()
        {
            public Object run()
            {
                return AdminServiceFactory.getAdminService();
            }
        }) != null)
        {
            isAppServerRunning = true;
        }

        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(isAppServerRunning));

        return isAppServerRunning;
    }
    
    ///////////////////////////////////////////////////////////////////////////


    private static final Object SEMAPHORE = new Object();
    
    /**
     * Both cached lookups are static, so one JNDI result serves every instance.
     */
    private static ExtensionHelper _extHelper = null;  //cached
    private static final String EXT_HELPER_JNDI_NAME = "services:websphere/ExtensionHelper";
    
    private static ExtendedJTATransaction _exJTATx = null;  //cached
    private static final String EXT_JTA_TX_JNDI_NAME = "java:comp/websphere/ExtendedJTATransaction";
    
    /**
     * Synchronized on the class so concurrent first callers do one lookup. A null result is not
     * kept as a cached value, so a later call looks up again; the null also fails the assertion.
     */
    private static synchronized ExtensionHelper getExtensionHelper()
    {
        if (_extHelper == null)
        {
            Object obj = Environment.defensiveJndiLookup(EXT_HELPER_JNDI_NAME); 
            
            _extHelper = (ExtensionHelper) obj;
            Assert.assertion( _extHelper != null, "_extHelper != null");
        }
        return _extHelper;
    }
    
    /**
     * A null lookup result leaves the cache empty, so the lookup is repeated on the next call.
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
