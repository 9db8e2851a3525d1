// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.webapplication.WebApp (a web module's descriptor).
package org.eclipse.jst.j2ee.webapplication;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface WebApp extends EObject {
	/** The environment entries (EnvEntry). */
	EList getEnvironmentProperties();

	/** The context parameters (ParamValue). */
	EList getContextParams();
}
