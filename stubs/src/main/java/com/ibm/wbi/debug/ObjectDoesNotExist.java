// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.ObjectDoesNotExist.
package com.ibm.wbi.debug;

public class ObjectDoesNotExist extends RuntimeException {

	public ObjectDoesNotExist() {
	}

	public ObjectDoesNotExist(String message) {
		super(message);
	}
}
