// Stand-in for the application server's extension helper (transaction control): com.ibm.ws.extensionhelper.TransactionControl.
package com.ibm.ws.extensionhelper;

public interface TransactionControl {
}
