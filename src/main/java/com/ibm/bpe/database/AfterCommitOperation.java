package com.ibm.bpe.database;

/**
 * An operation run by TomAbstractFactory.completeLocalTom right after the local transaction has
 * been committed successfully; it is not run on rollback.
 */
public interface AfterCommitOperation
{
  /**
   * Runs only after the commit has succeeded, so a failure here cannot undo the committed work.
   */
  void execute();
}
