// Stand-in for the application server's EJB container: com.ibm.ejs.container.EJSLocalWrapper, the local view of a session bean or home.
package com.ibm.ejs.container;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class EJSLocalWrapper extends EJSWrapperBase implements EJBLocalObject {

	public EJBLocalHome getEJBLocalHome() throws EJBException {
		return (EJBLocalHome) home.localHome;
	}

	/** A session object has no primary key. */
	public Object getPrimaryKey() throws EJBException {
		throw new EJBException("a session object has no primary key");
	}

	public void remove() throws RemoveException, EJBException {
		if (beanO != null) {
			beanO.remove();
		}
	}

	/** Stateless session objects of one home are identical. */
	public boolean isIdentical(EJBLocalObject object) throws EJBException {
		return object == this || object instanceof EJSLocalWrapper && ((EJSLocalWrapper) object).home == home && beanO != null && beanO.stateless
				&& ((EJSLocalWrapper) object).beanO != null;
	}
}
