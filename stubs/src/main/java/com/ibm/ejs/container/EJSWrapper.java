// Stand-in for the application server's EJB container: com.ibm.ejs.container.EJSWrapper, the remote view of a session bean or home.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EJSWrapper extends EJSWrapperBase implements EJBObject {

	public EJBHome getEJBHome() throws RemoteException {
		return (EJBHome) home.remoteHome;
	}

	/** A session object has no primary key. */
	public Object getPrimaryKey() throws RemoteException {
		throw new RemoteException("a session object has no primary key");
	}

	public void remove() throws RemoteException, RemoveException {
		if (beanO != null) {
			beanO.remove();
		}
	}

	public Handle getHandle() throws RemoteException {
		final EJSWrapper object = this;
		return new Handle() {
			public EJBObject getEJBObject() {
				return object;
			}
		};
	}

	/** Stateless session objects of one home are identical. */
	public boolean isIdentical(EJBObject object) throws RemoteException {
		return object == this || object instanceof EJSWrapper && ((EJSWrapper) object).home == home && beanO != null && beanO.stateless
				&& ((EJSWrapper) object).beanO != null;
	}
}
