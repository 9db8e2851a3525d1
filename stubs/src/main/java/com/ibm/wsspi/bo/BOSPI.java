// Stand-in for the application server's business-object SPI: com.ibm.wsspi.bo.BOSPI (which business-object model the runtime runs).
package com.ibm.wsspi.bo;

public class BOSPI {
	public static final BOSPI INSTANCE = new BOSPI();

	/** "SDOE": the business objects of this runtime are EMF data objects (the services of ServiceManager). */
	public Object getBOVersion() {
		return "SDOE";
	}
}
