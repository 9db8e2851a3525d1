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

/**
 * Is used to create, manage and complete {@link TomExtended} instances.
 * <p>
 * This factory maintains a pool of Tom instances which are already used and
 * which can be reused.
 * <p>
 * The factory #getTom and #createLocalTom is intended to be used for regular
 * BPE runtime operation.
 */
public class TomFactoryImpl extends TomAbstractFactory {

  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor 2009.\n" +
    "\n"; 

  
  
//instance --------------------------------------------------------------------
  
  
  public TomFactoryImpl() {
    _isAppServerRunning = _dbHelper.isAppServerRunning();
  }

  
  
//impl of/for super -----------------------------------------------------------  
  
  
  @Override
  final void registerCallback(final TomKey key, final TomExtended tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(key + ", " + tom);
    }
    final ExtendedJTATransaction jta = getExtendedJTA();
    Assert.assertion(jta!= null, "jta != null");
    try {
      // We have to enlist in a global transaction so that we get a callback on tx completion.
      jta.registerSynchronizationCallbackForCurrentTran(new TomSynchronizationCallback(tom, key));
    } catch (NotSupportedException nse) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, nse);
      }
      throw new TomFactoryException(nse);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Determines whether we are inside a global transaction.
   *
   * @return <code>true</code> if we are inside a global transaction.
   */
  @Override
  boolean isInGlobalTransaction() {
    // Outside an application server there is never a global transaction, whatever the helper
    // reports.
    return _isAppServerRunning && _dbHelper.isInGlobalTransaction();
  }
  
  @Override
  TomKey getKey() {
    TomKey key = null;
    // The JTA local id is used only when the server runtime is available; otherwise, or when no
    // transaction is active (id 0 or less), the thread-based key is used.
    if (_isAppServerRunning && Optional.WASRuntime._isAvailable) {
      // WAS server runtime present? Is application running embedded in a server?
      final ExtendedJTATransaction handle = getExtendedJTA();
      if (handle != null) {
        int localId = handle.getLocalId();
        if (localId > 0) {
          key = new TomKey(localId);
        }
      }
    }
    if (key == null) {
      key = new TomKey();
    }
    return key;
  }
  
  
//instance --------------------------------------------------------------------  
  
  
  private static synchronized ExtendedJTATransaction getExtendedJTA() {
    if (_exJTATx == null) {
      _exJTATx = (ExtendedJTATransaction) Environment.defensiveJndiLookup(EXT_JTA_TX_JNDI_NAME);
    }
    return _exJTATx;
  }
  
  /** if running in Application Servers we need the ExtendedJTATransaction to register our Synchronization Callback */
  private static ExtendedJTATransaction _exJTATx = null;
  private static final String EXT_JTA_TX_JNDI_NAME = "java:comp/websphere/ExtendedJTATransaction";

  /** Flag indicates whether the bpe runtime run within a given application server */
  private final boolean _isAppServerRunning;
}
