package com.ibm.bpe.plugins;

/**
 * Performs operations at the start, completion and end of work.
 */
public interface WorkCompletionContractPlugin {

	/** The copyright statement */
	public static final String COPYRIGHT = "\n\n" +
		"(C) Copyright Sample Vendor 2004, 2006.\n\n";

  /**
   * Called when work starts.
   * 
   * @param context the context to access process instances and their variables
   * @throws EnforceRollbackException the exception
   */
  void startWork(WorkCompletionContractContext context) throws EnforceRollbackException;

  /**
   * Called when work is completed.
   * 
   * @param context the context to access process instances and their variables
   * @param status the task status
   * @param faultName the fault name
   * @throws EnforceRollbackException the exception
   */
  void completeWork(WorkCompletionContractContext context, int status, String faultName) throws EnforceRollbackException;

  /**
   * Called when work ends.
   * 
   * @param context the context to access process instances and their variables
   * @throws EnforceRollbackException the exception
   */
  void endWork(WorkCompletionContractContext context) throws EnforceRollbackException;

}
