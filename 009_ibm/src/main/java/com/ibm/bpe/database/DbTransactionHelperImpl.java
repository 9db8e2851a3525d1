package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Optional;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.jtaextensions.ExtendedJTATransaction;
import com.ibm.ws.extensionhelper.ExtensionHelper;
import com.ibm.ws.extensionhelper.TransactionControl;
import com.ibm.ws.extensionhelper.TxHandle;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * WAS specific implementation of the Helper to handle transactional behaviour
 * of JDBC usage.
 */
public final class DbTransactionHelperImpl
  implements DbTransactionHelper
{
  /**
   * standard constructor without arguments
   */
  public DbTransactionHelperImpl()
  {
    super();
  }
  
  /**
   * Checks whether the JDBC commands are executed in a global
   * transactional context or not
   * @return <code>true</code> if in global tx, <code>false</code> otherwise
   */
  public boolean isInGlobalTransaction()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Stays false outside the WAS runtime, so callers there always see no global transaction.
    boolean isInGTX = false;
    
    // skip the API usage if not in WASRuntime 
    if (Optional.WASRuntime._isAvailable)
    {
      // The lookup result is cached in a static field, so only the first call pays for the JNDI
      // lookup.
      ExtendedJTATransaction exTx = getExtendedJTA();
  
      if (exTx != null)
      {
        // A local id greater than zero is taken to mean a global transaction is on the thread;
        // zero or less, or no ExtendedJTATransaction from the lookup, yields false.
        isInGTX = exTx.getLocalId() > 0;
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(isInGTX));
    return isInGTX;
  }

  /**
   * Suspend the global transaction if one is active and open a local
   * transaction context. The TxHandle is returned as an opaque Object
   * reference for further transactional handling.
   * @return {@link TxHandle} as an Object reference, or null outside the WAS runtime
   * @throws Exception thrown by transactional WAS services
   */
  
  public Object suspendGlobalStartLocalTx()
        throws Exception
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // skip the API usage if not in WASRuntime 
    TxHandle txHandle = null;
    if (Optional.WASRuntime._isAvailable)
    {
      TransactionControl txControl = getExtensionHelper().getTransactionControl();

      // The first argument suspends any active global transaction; the second keeps default
      // exception handling. The handle records what was suspended and must be passed back to
      // endLocalResumeGlobalTx.
      txHandle = txControl.preinvoke(true,  // suspendTx
                                     false  // clearDefEx
                                     );
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
    // Null outside the WAS runtime. The cast in endLocalResumeGlobalTx then fails its
    // precondition, so callers must not pair the two calls there.
    return txHandle;
  }

  
  /**
   * Ends the local transaction started by {@link #suspendGlobalStartLocalTx()}
   * and returns to the state before (which can either be a global tx if one
   * was active or nothing)
   * @param txHandleObject the {@link TxHandle} returned by {@link #suspendGlobalStartLocalTx()}
   * @throws Exception
   */
  public void endLocalResumeGlobalTx(Object txHandleObject)
    throws Exception
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // A null handle fails this check as well, because instanceof is false for null.
    Assert.precondition(txHandleObject instanceof TxHandle,
                        "txHandle instanceof TxHandle");
    TxHandle txHandle = (TxHandle)txHandleObject;
    
    TransactionControl txControl = getExtensionHelper().getTransactionControl();
    try
    {
      // Ends the local context and resumes whatever preinvoke suspended, if anything.
      txControl.postinvoke(txHandle);
    }
    catch (Exception ex)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.getMessage());
      // Lets the transaction service clean up the handle before the original exception is rethrown
      // unchanged to the caller.
      txControl.handleException(txHandle);
      throw ex;
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Looks up the transaction helper bean via JNDI
   * @return {@link ExtensionHelper}
   */
  private static synchronized ExtensionHelper getExtensionHelper()
  {
    if (_extHelper == null)
    {
      try
      {
          final InitialContext ctx = new InitialContext();
          
          try
          {
              // The lookup runs inside doPrivileged so that code on the caller's stack does not
              // need naming permission.
              _extHelper = (ExtensionHelper)AccessController.doPrivileged(
                  new PrivilegedExceptionAction() {
                      public Object run() throws NamingException
                      {
                          return ctx.lookup(EXT_HELPER_JNDI_NAME);
                      }
                  });
          }
          catch (PrivilegedActionException ex)
         {
             // run only declares NamingException, so the wrapped cause is always that type.
             throw (NamingException) ex.getException();
         }
      }
      catch (NamingException ne)
      {
        if ( TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Could not find " + EXT_HELPER_JNDI_NAME + ": " + ne);
      }
      // Unlike getExtendedJTA, a failed lookup here ends in an assertion rather than a null
      // return.
      Assert.assertion(_extHelper != null, "_extHelper != null");
    }
    
    return _extHelper;  
  }


  /**
   * Looks up the extended JTATransaction helper bean via JNDI
   * @return {@link ExtendedJTATransaction}
   */
  private static synchronized ExtendedJTATransaction getExtendedJTA()
  {
    // A failed lookup leaves the field null, so the next call tries again.
    if (_exJTATx == null)
    {
      try
      {
          final InitialContext ctx = new InitialContext();
          
          try
          {
              _exJTATx = (ExtendedJTATransaction)AccessController.doPrivileged(
                  new PrivilegedExceptionAction() {
                      public Object run() throws NamingException
                      {
                          return ctx.lookup(EXT_JTA_TX_JNDI_NAME);
                      }
                  });
          }
          catch (PrivilegedActionException ex)
         {
             throw (NamingException) ex.getException();
         }
          
      }
      catch (NamingException ne)
      {
        if ( TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Could not find " + EXT_JTA_TX_JNDI_NAME + ": " + ne);
      }
    }
    // May be null when the lookup fails; isInGlobalTransaction treats that as no global
    // transaction.
    return _exJTATx;
  }

// PRIVATE ATTRIBUTES 

  /** 
   * static reference to the services:websphere/ExtensionHelper bean, if it is available
   */
  private static ExtensionHelper _extHelper = null;

  /**
   * The JNDI name of bean for transaction handling
   */
  private static final String EXT_HELPER_JNDI_NAME = "services:websphere/ExtensionHelper";

  /** 
   * static reference to the ExtendedJTATransaction bean, if it is available
   */
  private static ExtendedJTATransaction _exJTATx = null;

  /**
   * The JNDI name of the ExtendedJTATransaction bean
   */
  private static final String EXT_JTA_TX_JNDI_NAME = "java:comp/websphere/ExtendedJTATransaction";

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006.\n\n";
}
