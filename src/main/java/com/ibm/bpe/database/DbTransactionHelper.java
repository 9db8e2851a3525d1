package com.ibm.bpe.database;

/** Interface delivers the global transaction support required
 * to ensure that single database operations run in their
 * separate transactional context (the short runnning D/B transaction).
 *
 * To ensure that single database operations run in a local
 * low-level database (jdbc) transaction all WI database statements
 * have to be running in a separate local transaction.
 */

public interface DbTransactionHelper {
 
  /** copyright
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2009.\n\n";

  /** check if currently a global transaction is running
   *  @return boolean true if global transaction is running, false if local transaction running
   */
  public boolean isInGlobalTransaction();

  /** Open a single (isolated) local transaction
   *   @exception Exception if suspend or the local begin fails
   */
  public Object suspendGlobalStartLocalTx() throws Exception;

	/** end a single (isolated) local transaction and resume the suspended global one
   *   @exception Exception if local commit or resume fails
   */
  public void endLocalResumeGlobalTx(Object suspendedTx) throws Exception;
  
  /**
   * This method checks if the BPE runs inside a J2EE server.
   * @return boolean true if the BPE runs inside a J2EE server.
   */
  public boolean isAppServerRunning();

}
