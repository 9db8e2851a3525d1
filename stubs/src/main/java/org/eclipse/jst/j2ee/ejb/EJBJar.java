// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.ejb.EJBJar.
package org.eclipse.jst.j2ee.ejb;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

public interface EJBJar extends EObject {
	EnterpriseBean getEnterpriseBeanNamed(String name);

	/** The session beans (Session). */
	List getSessionBeans();

	/** All beans of the jar (EnterpriseBean). */
	List getEnterpriseBeans();
}
