package com.ibm.bpe.database;

/**
 * Runs one work item association worker for each bucket it is given: doWork hands it the next
 * bucket (the worker's data is set before), waitForBucketCompletion blocks until that bucket is
 * done. Failures are kept in the worker rather than thrown from run(). The thread lives for the
 * whole migration and waits between buckets; it is a daemon, so it does not keep the tool alive.
 */
final class WiAssocBucketMigrationThread extends Thread {

  private final WiAssocBucketMigrationWorker _worker;

  private boolean _working;

  WiAssocBucketMigrationThread(final WiAssocBucketMigrationWorker worker) {
    _worker = worker;
    setDaemon(true);
  }

  synchronized void doWork() {
    _working = true;
    // The first bucket starts the thread; later buckets wake it from its wait in run().
    if (getState() == State.NEW) {
      start();
    } else {
      notifyAll();
    }
  }

  synchronized void waitForBucketCompletion() throws InterruptedException {
    // Loops so that a spurious wakeup, or a notifyAll from doWork, does not end the wait early.
    while (_working) {
      wait();
    }
  }

  @Override
  public void run() {
    while (true) {
      synchronized (this) {
        while (!_working) {
          try {
            wait();
          } catch (InterruptedException e) {
            // An interrupt while idle ends the thread; an interrupt during execute is not seen
            // here.
            return;
          }
        }
      }
      // Runs outside the lock, so callers can take the monitor while the bucket is processed.
      _worker.execute();
      synchronized (this) {
        _working = false;
        notifyAll();
      }
    }
  }
}
