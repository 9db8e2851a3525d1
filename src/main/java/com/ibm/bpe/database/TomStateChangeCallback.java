package com.ibm.bpe.database;

/**
 * Receiver of a Tom's transaction state changes. A receiver registers with
 * Tom.registerStateChangeCallback and is told before the transaction completes (while the Tom can
 * still write to the database) and after it has completed.
 */
public interface TomStateChangeCallback
{
  /**
   * Called before the transaction completes, before the Tom flushes its caches.
   */
  void beforeCompletion(Tom tom);

  /**
   * Called after the transaction has completed.
   *
   * @param committed true if the transaction was committed, false if it was rolled back
   */
  void afterCompletion(boolean committed);
}
