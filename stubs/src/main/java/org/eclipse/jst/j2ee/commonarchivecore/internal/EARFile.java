// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile.
package org.eclipse.jst.j2ee.commonarchivecore.internal;

import java.util.List;
import org.eclipse.jst.j2ee.application.Application;

public interface EARFile extends ModuleFile {
	Application getDeploymentDescriptor();

	/** The descriptor of an EJB module. */
	org.eclipse.jst.j2ee.ejb.EJBJar getDeploymentDescriptor(org.eclipse.jst.j2ee.application.EjbModule module) throws java.io.FileNotFoundException;

	/** The descriptor of a module (a web module's: WebApp). */
	org.eclipse.emf.ecore.EObject getDeploymentDescriptor(org.eclipse.jst.j2ee.application.Module module) throws java.io.FileNotFoundException;

	/** The EJB module archives. */
	List getEJBJarFiles();

	/** The EJB module references of the application descriptor. */
	List getEJBModuleRefs();

	/** The module archives of the EAR (Archive), in the EAR's order. */
	List getArchiveFiles();
	/** Writes the archive, with the models changed in its resource sets, to the path (it stays open on its own file). */
	void saveAsNoReopen(String path) throws org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;
}
