// Stand-in for the application server's extension helper (transaction control): com.ibm.ws.extensionhelper.TxHandle, the suspended context.
package com.ibm.ws.extensionhelper;

public class TxHandle {

	/** The global transaction suspended (the JTA stand-in's), or null. */
	final Object suspended;

	TxHandle(Object suspended) {
		this.suspended = suspended;
	}
}
