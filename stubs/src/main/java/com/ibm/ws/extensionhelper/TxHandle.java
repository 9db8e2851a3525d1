// Stand-in for the application server's extension helper (transaction control): com.ibm.ws.extensionhelper.TxHandle, the suspended context.
package com.ibm.ws.extensionhelper;

public class TxHandle {

	final boolean global;

	TxHandle(boolean global) {
		this.global = global;
	}
}
