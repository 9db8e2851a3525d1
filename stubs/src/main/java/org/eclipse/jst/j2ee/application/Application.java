// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.application.Application.
package org.eclipse.jst.j2ee.application;

import org.eclipse.emf.ecore.EObject;

public interface Application extends EObject {
	String getDisplayName();

	/** The module of that URI (and alternate descriptor), or null. */
	Module getModule(String uri, String altDD);

	/** The modules of the application (Module). */
	org.eclipse.emf.common.util.EList getModules();
}
