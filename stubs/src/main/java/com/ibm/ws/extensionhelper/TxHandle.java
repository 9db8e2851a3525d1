// Stand-in for the application server's extension helper (transaction control): com.ibm.ws.extensionhelper.TxHandle.
package com.ibm.ws.extensionhelper;

public interface TxHandle {
}
