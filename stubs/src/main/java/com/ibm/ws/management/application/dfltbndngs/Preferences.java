// Stand-in for the application server's default-bindings preferences of an install (the JNDI prefix the default EJB bindings get).
package com.ibm.ws.management.application.dfltbndngs;

public class Preferences implements java.io.Serializable {
	private String ejbJndiPrefix;

	public String getEjbJndiPrefix() {
		return ejbJndiPrefix;
	}

	public void setEjbJndiPrefix(String ejbJndiPrefix) {
		this.ejbJndiPrefix = ejbJndiPrefix;
	}
}
