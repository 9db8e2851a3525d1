// Stand-in for the application server's runtime deploy model: an application or module deployed on the server.
package com.ibm.ws.runtime.deploy;

import org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile;

public interface DeployedObject {
	String getName();

	/** The archive the object is read from (an EAR for an application). */
	ModuleFile getModuleFile();

	/** The class loader of the object's classes. */
	ClassLoader getClassLoader();
}
