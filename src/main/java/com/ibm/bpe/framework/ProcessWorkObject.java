package com.ibm.bpe.framework;

/**
 * A unit of work run by the framework; after run, the caller asks whether the transaction must
 * roll back.
 */
public interface ProcessWorkObject {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";
	    
	/**
	 * Run the workobject.
	 */
	public void run();
	
	
	/**
	 * Returns true, if the Workobject requires the transaction to be set to rollback only.
	 */
	public boolean rollbackRequired();
	
}
