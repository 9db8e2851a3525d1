// Stand-in for the application server's extension helper (transaction control): com.ibm.ws.extensionhelper.TransactionControl (no global transaction to suspend in this VM).
package com.ibm.ws.extensionhelper;

public class TransactionControl {

	public TxHandle preinvoke(boolean requiresGlobalTx, boolean requiresLocalTx) throws Exception {
		return new TxHandle(requiresGlobalTx);
	}

	public void postinvoke(TxHandle handle) throws Exception {
	}

	public void handleException(TxHandle handle) {
	}
}
