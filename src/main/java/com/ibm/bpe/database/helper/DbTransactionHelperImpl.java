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
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public final class DbTransactionHelperImpl implements DbTransactionHelper
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";



  /**
   * This method returns if the current code is part of a global JTA transaction
   * 
   * @return true if the current code is part of a global JTA transaction
   *         false otherwise
   */
  public boolean isInGlobalTransaction()
  {
    // look up the extended JTA transaction lazily
    synchronized(SEMAPHORE)
    {
      // The JTA lookup runs lazily and only in a WebSphere runtime; outside it _exJTATx stays null
      // and the answer is always false.
      if (_exJTATx == null && Optional.WASRuntime._isAvailable)
      {
        getExtendedJTA();
      }
    }
    boolean isInGTx = false;
    if (_exJTATx != null)
    {
      // A positive local id is taken to mean a global transaction is active on this thread.
      isInGTx = _exJTATx.getLocalId() > 0;
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(isInGTx));
    }
    return isInGTx;
  }

  /**
   * This method suspends a global transaction for this thread
   * and starts a local one
   * 
   * @return a handle to be usd by endLocalResumeGlobalTx(handle)
   * 
   */
  public Object suspendGlobalStartLocalTx() throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    TxHandle txHandle = null;

    // Do not perform an extension helper lookup if we're not in a WebSphere
    // runtime environment.
    if ( Optional.WASRuntime._isAvailable )
    {
      TransactionControl tranControl =
              getExtensionHelper().getTransactionControl();
      // Outside WebSphere no transaction is suspended and null is returned; that null then fails
      // the precondition in endLocalResumeGlobalTx.
      txHandle = tranControl.preinvoke(true, false);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return txHandle;
  } // suspendGlobalStartLocalTx

  
  /**
   * This method ends a local transaction for this thread
   * and resumes the original global one
   * 
   * @param txHandle the handle returned by suspendGlobalStartLocalTx()
   * 
   */
  public void endLocalResumeGlobalTx(Object txHandle) throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // Only a handle from suspendGlobalStartLocalTx is accepted; any other object fails the
    // precondition.
    Assert.precondition(txHandle instanceof TxHandle,
      "txHandle instanceof TxHandle");
    final TxHandle txh = (TxHandle)txHandle;
    final TransactionControl tranControl =
      getExtensionHelper().getTransactionControl();
    try
    {
        // postinvoke runs in a privileged block so the caller's protection domain is not required
        // to end the local transaction and resume the global one.
        AccessController.doPrivileged(new
                PrivilegedExceptionAction<Object>()
                {
                    public Object run() throws Exception
                    {
                        tranControl.postinvoke(txh);
                       	return null;
                    }
                }
                );
    }
    catch (PrivilegedActionException e)
    {
        Exception xcpt = e.getException();
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getMessage());
        }
        // On failure the transaction control is told about the handle before the original checked
        // exception is rethrown to the caller.
        tranControl.handleException(txh);
        throw xcpt; //pass checked exception through
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  } //  endLocalResumeGlobalTx


  public boolean isAppServerRunning()
  {
    if (TraceLog.isTracing)
    {
        TraceLog.entry();
    }
    boolean retVal = false;

    AdminService service = AccessController.doPrivileged( 
        new PrivilegedAction<AdminService>()
        {
          public AdminService run()
          {
            return AdminServiceFactory.getAdminService();
          }          
        }
    );
    
    // A non-null admin service is treated as proof that an application server is running.
    if ( service != null )
    {
        retVal = true;
    }

    if (TraceLog.isTracing)
    {
        TraceLog.exit(String.valueOf(retVal));        
    }
    return retVal;
  }


  // private class members
  private static final Object     SEMAPHORE = new Object();

  private static       ExtensionHelper _extHelper = null;
  private static final String     EXT_HELPER_JNDI_NAME = 
                                       "services:websphere/ExtensionHelper";
  private static       ExtendedJTATransaction _exJTATx = null;
  private static final String     EXT_JTA_TX_JNDI_NAME = 
                                       "java:comp/websphere/ExtendedJTATransaction";

  // private member functions
  private static synchronized ExtensionHelper  getExtensionHelper()
  {
    if (_extHelper == null)
    {
        _extHelper = (ExtensionHelper) Environment.defensiveJndiLookup( EXT_HELPER_JNDI_NAME );
        // In WebSphere the extension helper is required; a failed lookup fails the assertion
        // rather than returning null.
        Assert.assertion( _extHelper != null, "_extHelper != null");
    }
    return _extHelper;
  }

  /**
   * Synchronized on the class, and also called under SEMAPHORE, so the lookup happens at most once
   * per successful result; a failed lookup is retried on the next call.
   */
  private static synchronized ExtendedJTATransaction getExtendedJTA()
  {
    if (_exJTATx == null)
    {
      _exJTATx = (ExtendedJTATransaction)
                 Environment.defensiveJndiLookup( EXT_JTA_TX_JNDI_NAME ); 
    }
    return _exJTATx;
  }
 

}
