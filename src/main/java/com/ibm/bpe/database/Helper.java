/*
 * Declares a database helper contract that exposes a Tom, drives transaction bounds through
 * commit, rollback and close, and turns current and total counts into a double progress value.
 */
package com.ibm.bpe.database;

import java.sql.Connection;
import java.sql.SQLException;

public interface Helper {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008.\n\n"; //$NON-NLS-1$

  /**
   * Evaluates to 120000 and is a compile-time constant shared by every implementer.
   */
  public final static int PROGRESS_MSG_INTERVAL =  2*60*1000;


  public Tom getTom();

  /* Controls the transaction bounds */
  public void commit() throws SQLException;

  public void rollback() throws SQLException;

  public void close() throws SQLException;

  public void resetConnection(final Connection con, final boolean commit) throws SQLException;

  public double getProgess(long current, long total);
  
}
