/*
 * Wraps a worker so its execute method runs on a separate thread once start is called.
 */
package com.ibm.bpe.database;

final class TablespaceMigrationThread extends Thread {
public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2008.\n\n";
  
  private final TablespaceMigrationWorker _migWorker;

  TablespaceMigrationThread(  final TablespaceMigrationWorker migWorker ) {
    _migWorker = migWorker;
  }

  @Override
  public void run() {
    // Exceptions from execute are not caught here and end only this thread.
    _migWorker.execute();
  }
}
