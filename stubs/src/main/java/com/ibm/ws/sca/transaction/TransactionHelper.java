// Stand-in for the SCA runtime core: com.ibm.ws.sca.transaction.TransactionHelper (the transaction service, found through the ServiceProviderRegistry).
package com.ibm.ws.sca.transaction;

import javax.transaction.SystemException;
import javax.transaction.Transaction;

public interface TransactionHelper {
	/** The global transaction of the calling thread, or null when none is active. */
	Transaction getTransaction() throws SystemException;
}
