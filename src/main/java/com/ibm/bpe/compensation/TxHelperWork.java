/*
 * Unit of work run by TxHelperServiceImpl.execute with a Tom; a non-null ATID first switches the
 * thread to that template's class loader.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.Tom;

public interface TxHelperWork
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";
	ATID getATID();
	void execute( Tom tom ) throws UnexpectedFailureException;
}
