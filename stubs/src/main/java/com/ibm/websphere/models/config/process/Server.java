// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.process.Server.
package com.ibm.websphere.models.config.process;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Server extends EObject {
	String getName();

	/** The server's components (web server, application server, ...). */
	EList getComponents();
}
