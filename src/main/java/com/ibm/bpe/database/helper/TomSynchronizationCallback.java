package com.ibm.bpe.database.helper;

import com.ibm.bpe.database.TomExtended;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.jtaextensions.SynchronizationCallback;

final class TomSynchronizationCallback implements SynchronizationCallback {

  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor 2009.\n" +
    "\n";

  
  
  TomSynchronizationCallback(TomExtended wrapper, TomKey key) {
    _tom = wrapper;
    _tomKey = key;
  }

  /**
   * @param status Transaction status defined in {@link SynchronizationCallback}.
   * @param callbackData User defined data.
   * @param committed <code>true</code> if tx was commited, otherwise <code>false</code>.
   *
   * @see com.ibm.websphere.jtaextensions.SynchronizationCallback#afterCompletion(int, byte[], boolean)
   */
  public void afterCompletion(int status, byte[] callbackData, boolean committed) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(committed) + this);
    }
    ((TomFactoryImpl)TomFactory.getInstance()).afterCompletion(committed,_tomKey);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * @param status Transaction status defined in {@link SynchronizationCallback}.
   * @param callbackData User defined data.
   *
   * @see com.ibm.websphere.jtaextensions.SynchronizationCallback#beforeCompletion(int, byte[])
   */
  public void beforeCompletion(int status, byte[] callbackData) {
    if (TraceLog.isTracing) {
      TraceLog.entry(this);
    }
    // Flushes the Tom's changes while the global transaction can still commit them.
    _tom.beforeCompletion();
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Describes the key and the Tom of this callback.
   */
  @Override
  public String toString() {
    return String.valueOf(_tomKey) + ", " + String.valueOf(_tom);
  }

  /** Tom which will be depleted after tx completion */
  private final TomExtended _tom;
  /** Key we might need to access _used */
  private final TomKey _tomKey;
}
