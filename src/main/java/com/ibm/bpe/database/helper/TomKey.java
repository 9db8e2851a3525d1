package com.ibm.bpe.database.helper;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Used to associate a tom object to the detected execution context.
 * <p>
 * The key is:
 * <ul>
 * <li>The thread id if not running in the context of global tx.
 * <li>The local id of the jta transaction if running in the context of global tx.
 * </ul>
 */
final class TomKey {

  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor 2009, 2011.\n" +  
    "\n";

  
  /** holds the thread id per thread */
  private final static ThreadLocal<Integer> _threadIds = new ThreadLocal<Integer>() {
    @Override
    protected synchronized Integer initialValue() {
      // The id is taken from a LogRecord so it matches the thread id that java.util.logging
      // writes; it is computed once per thread.
      return new Integer(new LogRecord(Level.INFO, "").getThreadID());
    }
  };

  TomKey() {
    this(0);
  }

  /**
   * @param localId > 0 if running in the context of a global transaction or
   *                0 if not running in the context of a transaction.
   */
  TomKey(int localId) {
    _threadId = _threadIds.get();
    _localId = localId;
    // A positive local id means a global transaction; 0 means the key is tied to the current
    // thread.
    _inGlobalTransaction = localId > 0;
    if (_inGlobalTransaction) {
      _hashCode = _localId;
    } else {
      _hashCode = _threadId.intValue();
    }
  }

  final boolean isInGlobalTransaction() {
    return _inGlobalTransaction;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TomKey)) {
      return false;
    }
    TomKey other = (TomKey) o;
    // Keys match only in the same mode: global keys compare by local id, thread keys by thread id,
    // so the creating thread does not matter for a global transaction.
    if (_inGlobalTransaction) {
      if (!other._inGlobalTransaction) {
        return false;
      }
      return _localId == other._localId;
    }
    if (other._inGlobalTransaction) {
      return false;
    }
    return _threadId.equals(other._threadId);
  }

  @Override
  public int hashCode() {
    return _hashCode;
  }

  private final String getThreadId() {
    if (_threadIdStr == null) {
      final String tidraw = Integer.toHexString(_threadId.intValue());
      // Left-pads the hex thread id to exactly eight digits; for example thread id 26 gives
      // "0000001a".
      StringBuffer buf = new StringBuffer("00000000");
      buf.append(tidraw);
      _threadIdStr = buf.substring((buf.length() - 8), buf.length());
    }
    return _threadIdStr;
  }

  @Override
  public String toString() {
    return "TomKey [" + getThreadId() + (_inGlobalTransaction ? ", " + String.valueOf(_localId) : "") + ']';
  }

  private String _threadIdStr = null;
  private final Integer _threadId;
  private final int _localId;
  private final boolean _inGlobalTransaction;
  private final int _hashCode;
}
