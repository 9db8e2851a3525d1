// Stand-in for the IDE's human-task model (com.ibm.wbit.tel.exception): a task interface names a WSDL file that is not found.
package com.ibm.wbit.tel.exception;

public class WSDLNotFoundException extends Exception {

	private final String mFileName;

	public WSDLNotFoundException(String message, String fileName) {
		super(message);
		this.mFileName = fileName;
	}

	/** The WSDL file that was looked for. */
	public String getMFileName() {
		return mFileName;
	}
}
