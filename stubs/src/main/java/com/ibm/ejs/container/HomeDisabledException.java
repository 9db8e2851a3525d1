// Stand-in for the application server's EJB container: com.ibm.ejs.container.HomeDisabledException, the bean's application is stopped.
package com.ibm.ejs.container;

public class HomeDisabledException extends javax.ejb.EJBException {

	public HomeDisabledException() {
	}

	public HomeDisabledException(String message) {
		super(message);
	}
}
