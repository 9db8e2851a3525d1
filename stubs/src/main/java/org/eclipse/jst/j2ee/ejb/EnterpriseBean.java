// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.ejb.EnterpriseBean.
package org.eclipse.jst.j2ee.ejb;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

public interface EnterpriseBean extends EObject {
	String getName();

	/** The bean's environment entries (EnvEntry). */
	org.eclipse.emf.common.util.EList getEnvironmentProperties();

	/** The bean's resource references (ResourceRef). */
	List getResourceRefs();
}
