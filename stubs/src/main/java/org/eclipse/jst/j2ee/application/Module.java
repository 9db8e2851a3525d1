// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.application.Module (a module of an application's descriptor).
package org.eclipse.jst.j2ee.application;

import org.eclipse.emf.ecore.EObject;

public interface Module extends EObject {
	String getUri();

	boolean isEjbModule();

	boolean isWebModule();
}
