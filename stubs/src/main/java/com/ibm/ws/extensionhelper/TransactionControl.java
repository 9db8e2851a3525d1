// Stand-in for the application server's extension helper (transaction control): com.ibm.ws.extensionhelper.TransactionControl (suspends the thread's global transaction, the JTA stand-in's, for a local one, and resumes it).
package com.ibm.ws.extensionhelper;

import com.ibm.websphere.jtaextensions.ExtendedJTATransaction;

public class TransactionControl {

	public TxHandle preinvoke(boolean requiresGlobalTx, boolean requiresLocalTx) throws Exception {
		return new TxHandle(ExtendedJTATransaction.suspend());
	}

	public void postinvoke(TxHandle handle) throws Exception {
		ExtendedJTATransaction.resume(handle.suspended);
	}

	public void handleException(TxHandle handle) {
	}
}
