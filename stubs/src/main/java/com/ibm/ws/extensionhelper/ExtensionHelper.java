// Stand-in for the application server's extension helper (transaction control): com.ibm.ws.extensionhelper.ExtensionHelper.
package com.ibm.ws.extensionhelper;

public class ExtensionHelper {

	private final TransactionControl transactionControl = new TransactionControl();

	public TransactionControl getTransactionControl() {
		return transactionControl;
	}
}
