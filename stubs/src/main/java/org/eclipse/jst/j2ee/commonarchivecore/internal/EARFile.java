// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile.
package org.eclipse.jst.j2ee.commonarchivecore.internal;

import java.util.List;
import org.eclipse.jst.j2ee.application.Application;

public interface EARFile extends ModuleFile {
	Application getDeploymentDescriptor();

	/** The EJB module archives. */
	List getEJBJarFiles();

	/** The EJB module references of the application descriptor. */
	List getEJBModuleRefs();

	/** The module archives of the EAR (Archive), in the EAR's order. */
	List getArchiveFiles();
}
