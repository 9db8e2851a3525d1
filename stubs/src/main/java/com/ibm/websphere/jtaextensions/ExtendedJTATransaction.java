// Stand-in for the application server's JTA extensions: com.ibm.websphere.jtaextensions.ExtendedJTATransaction (no global transaction in the VM: local id 0, no callbacks).
package com.ibm.websphere.jtaextensions;

public class ExtendedJTATransaction {

	/** The id of the thread's global transaction; 0 when there is none, as here. */
	public int getLocalId() {
		return 0;
	}

	public void registerSynchronizationCallbackForCurrentTran(SynchronizationCallback callback) throws NotSupportedException {
		throw new NotSupportedException("No global transaction to register a synchronization with");
	}
}
