// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.ejb.Session.
package org.eclipse.jst.j2ee.ejb;

public interface Session extends EnterpriseBean {
	/** The bean class as the model resolved it, or null. */
	Object getEjbClass();

	String getEjbClassName();
}
