// Stand-in for the application server's business object services: com.ibm.websphere.bo.BOMode.
package com.ibm.websphere.bo;

public interface BOMode {
	/** The business-object mode the server is configured with: "BOLAZY" or "BOEAGER". */
	String getBOMode();
}
