// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.ejb.MessageDriven.
package org.eclipse.jst.j2ee.ejb;

public interface MessageDriven extends EnterpriseBean {
}
