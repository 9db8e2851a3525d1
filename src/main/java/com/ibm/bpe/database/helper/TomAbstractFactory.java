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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Is used to create, manage and complete Tom instances.
 * <p>
 * This factory maintains a pool of Tom instances which are already used and
 * which can be reused.
 *
 */
abstract class TomAbstractFactory extends TomFactory {

  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor 2010.\n" +
    "\n";
  
  /** Platform specific newline */
  static final String NEW_LINE = System.getProperty("line.separator");

  
  
//  instance --------------------------------------------------------------------
  
  
  /**
   * Creates a Tom object for regular BPE runtime operation.
   */
  @Override
  public final Tom getTom() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // The key decides which Tom is shared: every call in the same global transaction, or on the
    // same thread outside one, gets the same instance.
    final TomKey key = getKey();
    TomExtended tom = null;
    final boolean isInGlobalTransaction = isInGlobalTransaction();
    boolean register = false;
    // Lookup and insertion happen under one lock so two threads with the same key cannot both
    // create a Tom for it.
    synchronized (SEMAPHORE) {
      tom = _used.get(key);
      // A Tom already in use for this key is reused; its global-transaction flag must match the
      // caller's current state.
      if (tom != null) {
        if (isInGlobalTransaction) {
          Assert.postcondition(tom.isInGlobalTransaction(), "tom.isInGlobalTransaction()");
        } else {
          Assert.postcondition(!tom.isInGlobalTransaction(), "!tom.isInGlobalTransaction()");
        }
      } else {
        // Outside a global transaction a Tom must already be registered for this thread, because
        // only a global transaction gives a completion callback that would later remove it.
        Assert.assertion(isInGlobalTransaction, "isInGlobalTransaction");
        tom = get(key, true);
        _used.add(key, tom);
        register = true;
      }
    }
    // The callback is registered outside the lock since it calls into the transaction service.
    if (register) {
      register = false;
      try {
        // We have to enlist in a global transaction so that we get a callback on tx completion.
        registerCallback(key, tom);
        register = true;
      } finally {
        // If registration threw, the Tom is taken out of the used map again, otherwise it would
        // stay there with no completion callback to remove it.
        if (!register) {
          synchronized (SEMAPHORE) {
            _used.remove(key);
          }
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(tom);
    }
    return tom;
  }

  /**
   * Creates a Tom object which write changes to the database independent of any global transaction
   * that might be running.<br>
   * <b>Be aware:</b> This operation is expensive since we have to suspend a running global
   * transaction.
   * <p>
   * <b>Pay attention: If the caller of this operation is involved in a global transaction than</b>
   * the corresponding
   * completion function completeLocalTom() must be called as well.<br> if the caller is not involved
   * in an global tx than
   * the operation completeLocalTom must not be called.
   */
  @Override
  public Tom createLocalTom() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Object handle = null;
    TomExtended tom = null;
    boolean ok = false;

    // The global transaction is suspended before the Tom is taken so its work runs in a separate
    // local transaction.
    try {
      if (isInGlobalTransaction()) {
        handle = suspend();
      }
      ok = true;
    } finally {
      final TomKey key = new TomKey();
      synchronized (SEMAPHORE) {
        try {
          // If suspend threw, no pooled Tom is taken, but a bare Tom is still registered under
          // this thread's key with a null handle, keeping create and complete calls paired.
          if (ok) {
            tom = get(key, false);
          }
        } finally {
          if (tom == null) {
            tom = new TomExtended();
          }
          // The handle is kept on the Tom so complete() can resume the suspended transaction
          // later; it is null when none was suspended.
          tom.setTransactionHandle(handle);
          _used.add(key, tom);
        }
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(tom));
      }
    }
    return tom;
  }

  /**
   * Creates a transient Tom object which is not pooled.
   * This implementation is used by the activity session.
   */
  @Override
  public Tom createTransientTom() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // A thread-based key is used, so the Tom is found again by completeLocalTom4ActivitySession or
    // complete on the same thread.
    final TomKey key = new TomKey();
    TomExtended tom = new TomExtended();
    synchronized (SEMAPHORE) {
      _used.add(key, tom);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(tom));
    }
    return tom;
  }

  /**
   * Creates a Tom object for an activity session.
   * <br>
   * The Tom will not enlist in a given global transaction.
   * <p>
   * <b>Pay attention: If the caller of this operation is involved in a global transaction than</b>
   * the corresponding
   * completion function completeLocalTom4ActivitySession() must be called as well.
   * <br>
   * If the caller is not involved in an global tx than
   * the operation completeLocalTom must not be called.
   */
  @Override
  public Tom createLocalTom4ActivitySession() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // This Tom must not enlist in a global transaction, so calling it inside one is a precondition
    // violation.
    Assert.precondition(!isInGlobalTransaction(), "!isInGlobalTransaction()");
    TomExtended tom = null;
    final TomKey key = new TomKey();
    synchronized (SEMAPHORE) {
      try {
        tom = get(key, false);
      } finally {
        if (tom == null) {
          tom = new TomExtended();
        }
        _used.add(key, tom);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(tom));
    }
    return tom;
  }

  /**
   * Completes the local tx which was created to write the changes independent from the overall global transaction.<br>
   * Restores resumed tx.
   *
   * @param commit <code>true</code> to commit the local tx.
   *
   * @see #createLocalTom
   */
  @Override
  public void completeLocalTom(boolean commit) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(commit));
    }
    complete(commit, null);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Completes the local tx which was created to write the changes independent from the overall global transaction.<br>
   * Restores resumed tx.
   *
   * @param commit <code>true</code> to commit the local tx
   * @param operation an {@link AfterCommitOperation}.
   *
   * @see #createLocalTom
   */
  @Override
  public void completeLocalTom(boolean commit, AfterCommitOperation operation) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(commit));
    }
    complete(commit, operation);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Removes the Tom which was created for an activity session and flushes its changes into the database.
   *
   * @see #createLocalTom4ActivitySession
   */
  @Override
  public void completeLocalTom4ActivitySession() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    final TomKey key = new TomKey();
    TomExtended tom = null;
    boolean z;
    synchronized (SEMAPHORE) {
      // Removes the most recently added Tom for this thread, so nested local Toms complete in
      // reverse order of creation.
      tom = _used.remove(key);
      z = tom != null;
    }
    Assert.assertion(z, "tom != null");
    Assert.assertion(!tom.isInGlobalTransaction(), "completeLocalTom() must not be called in the context of a global transaction");
    // Only flushes; commit is left to the activity session and the Tom is not returned to the
    // pool.
    tom.beforeCompletion(); // flush DB changes into the DB
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Completes the local tx
   *
   * @param commit <code>true</code> to commit the local tx
   * @param operation an {@link AfterCommitOperation}.
   */
  private void complete(boolean commit, AfterCommitOperation operation) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(commit));
    }
    final TomKey key = new TomKey();
    TomExtended tom = null;
    boolean z;
    synchronized (SEMAPHORE) {
      tom = _used.remove(key);
      z = tom != null;
    }
    Assert.assertion(z, "tom != null");
    Assert.assertion(!tom.isInGlobalTransaction(), "completeLocalTom() must not be called in the context of a global transaction");
    // Stays false unless commit or rollback finished without throwing, so the finally block can
    // tell a failed commit from a successful one.
    boolean afterCompletionCommit = false;
    try {
      // delegate the commit/rollback to the underlying Tom
      if (commit) {
        tom.beforeCompletion(); // flush DB changes into the DB
        tom.commit();
        if (operation != null) {
          // Runs only after a successful commit; if it throws, the finally block still rolls back
          // and the Tom is not pooled.
          operation.execute();
        }
      } else {
        tom.rollback();
      }
      afterCompletionCommit = commit;
    } catch (SQLException sqle) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
      }
      throw new TomFactoryException(sqle);
    } finally {
      // commit requested but not successful?
      if (commit && !afterCompletionCommit) {
        // try to rollback the changes
        try {
          tom.rollback();
        } catch (SQLException sqle) {
          if (TraceLog.isTracing) {
            // the exception MUST be suppressed since there might be another exception
            // already pending and we can not allow the suppression of the original exception here by the rollback exception.
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
          }
        }
      }
      // Read before afterCompletion so the suspended transaction is resumed even when depleting
      // the Tom throws.
      final Object txHandle = tom.getTransactionHandle();
      try {
        afterCompletion(afterCompletionCommit, tom);
      } finally {
        resume(txHandle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Suspend a global transaction of it is active.
   *
   * @return An object that represents the suspended transaction or <code>null</code>
   * if no active transaction was suspended.
   */
  private final Object suspend() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Object handle = null;
    try {
      handle = _dbHelper.suspendGlobalStartLocalTx();
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(
           e,
           "com.ibm.bpe.database.helper.TomAbstractFactory",
           "219",
           this);
      throw new TomFactoryException(e);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(handle != null));
    }
    return handle;
  }

  /**
   * End an local transaction and resume a global transaction.
   *
   * @param txHandle global tx handle which should be resumed
   */
  private void resume(Object txHandle) {
    if (txHandle != null) {
      try {
        _dbHelper.endLocalResumeGlobalTx(txHandle);
      } catch (Throwable t) {
        throw new TomFactoryException(t);
      }
    }
  }

  /**
   * Takes a Tom from the pool or creates a new one if the pool is empty.
   *
   * @param key
   * @param isInGlobalTx <code>true</code> if the Tom is used in a global transaction
   */
  private final TomExtended get(TomKey key, boolean isInGlobalTx) {
    if (TraceLog.isTracing) {
      TraceLog.entry(TomAbstractFactory.class, "get", "423", "pool size : " + String.valueOf(_pool.size()));
    }
    TomExtended tom = null;
    if (_pool.isEmpty()) {
      tom = new TomExtended(_serializer, _qpHandler, isInGlobalTx);
    } else {
      // Takes from the end of the list, so removal from the ArrayList is constant time and the
      // most recently pooled Tom is reused first.
      tom = _pool.remove(_pool.size() - 1);
      // A pooled Tom is reset to the requested global-transaction mode before reuse.
      tom.resetState(isInGlobalTx);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(TomAbstractFactory.class, "get", "440", String.valueOf(tom));
    }
    return tom;
  }

  /**
   * Is called after a tx was completed and a Tom was used.
   *
   * @param committed <code>true</code> if tx was commited, otherwise <code>false</code>.
   * @param key key of the Tom to deplete
   */
  final void afterCompletion(boolean committed, TomKey key) {
    if (TraceLog.isTracing) {
      TraceLog.entry(key);
    }
    TomExtended tom = null;
    boolean z;
    // The used entry is removed under the lock, but the Tom is depleted outside it.
    synchronized (SEMAPHORE) {
      tom = _used.remove(key);
      z = tom != null;
    }
    Assert.assertion(z, "tom != null");
    afterCompletion(committed, tom);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Deplete the tom.
   *
   * @param committed <code>true</code> if tx was commited, otherwise <code>false</code>.
   * @param tom associated to the afterCompletion call.
   */
  private final void afterCompletion(boolean committed, TomExtended tom) {
    // depleted Tom
    boolean addToPool = false;
    try {
      tom.afterCompletion(committed);
      // Only Toms whose completion succeeded after a commit are pooled; rolled-back or failed ones
      // are dropped.
      addToPool = committed;
    } catch (SQLException sqle) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
      }
      throw new TomFactoryException(sqle);
    } finally {
      // pool only committed, non-transient Tom objects
      if (addToPool && !tom.isTransient()) {
        synchronized (SEMAPHORE) {
          // The pool stops growing at MAX_POOL_SIZE; extra Toms are discarded for garbage
          // collection.
          if (_pool.size() < MAX_POOL_SIZE) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TomAbstractFactory.class, "afterCompletion", "495", TraceLogger.TYPE_DEBUG, "Add to pool[" + _pool.size() + "] " + tom);
            }
            tom.setPooled();
            _pool.add(tom);
          }
        }
      }
    }
  }

  abstract void registerCallback(TomKey key, TomExtended tom);

  abstract boolean isInGlobalTransaction();

  abstract TomKey getKey();

  /**
   * Describes the pool size and the Tom objects which are currently used.
   */
  @Override
  public String toString() {
    String s;
    synchronized (SEMAPHORE) {
      s = "pool : ["+_pool.size()+"]"+NEW_LINE+"used["+_used+"]";
    }
    return s;
  }


  /**
   * Holds a stack of Toms per key, because the same thread can have several local Toms open at
   * once, for example a local Tom created while another is still in use.
   */
  private static final class UsedTomMap {

    public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Vendor 2009.\n" +
      "\n";

    private final Map<TomKey, List<TomExtended>> _used = new HashMap<TomKey, List<TomExtended>>();

    UsedTomMap() {
    }

    final void add(TomKey key, TomExtended tom) {
      if (TraceLog.isTracing) {
        TraceLog.entry(getClass(), "add", "571", toString(key) + ", " + String.valueOf(tom));
      }
      List<TomExtended> l = _used.get(key);
      if (l == null) {
        l = new LinkedList<TomExtended>();
        l.add(tom);
        _used.put(key, l);
      } else {
        l.add(tom);
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(getClass(), "add", "585", toString(key));
      }
    }

    final TomExtended get(TomKey key) {
      if (TraceLog.isTracing) {
        TraceLog.entry(getClass(), "get", "597", toString(key));
      }
      TomExtended tom = null;
      List<TomExtended> l = _used.get(key);
      if (l != null) {
        Assert.assertion(!l.isEmpty(), "!l.isEmpty()");
        // Returns the last added Tom, the innermost one for this key.
        tom = l.get(l.size() - 1);
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(getClass(), "get", "607", String.valueOf(tom));
      }
      return tom;
    }

    final TomExtended remove(TomKey key) {
      if (TraceLog.isTracing) {
        TraceLog.entry(getClass(), "remove", "619", toString(key));
      }
      TomExtended tom = null;
      List<TomExtended> l = _used.get(key);
      Assert.assertion(l != null, "l != null");
      Assert.assertion(!l.isEmpty(), "!l.isEmpty()");
      tom = l.remove(l.size() - 1);
      // The key is dropped once its stack is empty, so get() never finds an empty list.
      if (l.isEmpty()) {
        _used.remove(key);
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(getClass(), "remove", "634", toString(key) + ", " + String.valueOf(tom));
      }
      return tom;
    }

    private final String toString(TomKey key) {
      return String.valueOf(key) + ", used for key : " + String.valueOf(_used.get(key));
    }

    @Override
    public String toString() {
      StringBuffer buf = new StringBuffer();
      for (Map.Entry<TomKey, List<TomExtended>> entry : _used.entrySet()) {
        buf.append(entry.getKey() + " : " + entry.getValue().size() + NEW_LINE);
      }
      return buf.toString();
    }
  }

  /** Is used to reduce the overhead for the creation of TomExtended instances */
  private final List<TomExtended> _pool = new ArrayList<TomExtended>();

  /** Is used to manage access to all Tom objects which are currently used */
  private final UsedTomMap _used = new UsedTomMap();

  /** Semaphore which guards access to the constituted members */
  private static final Object SEMAPHORE = new Object();

  /** Maximum number of Tom objects in the factory pool */
  private static final int MAX_POOL_SIZE = 500;

  /** Is used to execute database related operations that require database specific code. */
  final DbTransactionHelper _dbHelper = new DbTransactionHelperImpl();
  private final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();
  private final QueryPropertyHandler _qpHandler = new QueryPropertyHandlerImpl();
}
