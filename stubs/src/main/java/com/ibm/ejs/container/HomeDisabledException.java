// Stand-in for the application server's EJB container: com.ibm.ejs.container.HomeDisabledException.
package com.ibm.ejs.container;

public class HomeDisabledException extends Exception {

	public HomeDisabledException() {
	}

	public HomeDisabledException(String message) {
		super(message);
	}
}
