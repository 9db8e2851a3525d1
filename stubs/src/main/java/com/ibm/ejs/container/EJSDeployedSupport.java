// Stand-in for the application server's EJB container: com.ibm.ejs.container.EJSDeployedSupport, the record of one wrapper call (its transaction, its failure).
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSDeployedSupport {

	boolean beganTransaction, called, checked;
	Throwable exception;

	/** The bean failed with an exception its method declares: the caller gets it as it is. */
	public void setCheckedException(Throwable exception) {
		this.exception = exception;
		checked = true;
	}

	/** The bean failed unchecked: the transaction rolls back and a remote client gets a RemoteException. */
	public void setUncheckedException(Throwable exception) throws RemoteException {
		this.exception = exception;
		checked = false;
		throw exception instanceof RemoteException ? (RemoteException) exception
				: new RemoteException("bean method raised unchecked exception", exception);
	}

	/** The bean failed unchecked: the transaction rolls back and a local client gets an EJBException. */
	public void setUncheckedLocalException(Throwable exception) throws EJBException {
		this.exception = exception;
		checked = false;
		throw EJSContainer.localException(exception);
	}
}
