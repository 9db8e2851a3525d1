// Stand-in for the application server's EJB container: com.ibm.ejs.container.CreateFailureException, a bean's creation failed unchecked.
package com.ibm.ejs.container;

import javax.ejb.CreateException;

public class CreateFailureException extends CreateException {

	public CreateFailureException(Throwable cause) {
		super(String.valueOf(cause));
		initCause(cause);
	}
}
