// Stand-in for the application server's EJB container API: com.ibm.websphere.ejbcontainer.LocalHomeAccessor, looks up a local home by its JNDI name.
package com.ibm.websphere.ejbcontainer;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class LocalHomeAccessor {

	public static Object lookup(String jndiName) throws NamingException {
		return new InitialContext().lookup(jndiName);
	}
}
