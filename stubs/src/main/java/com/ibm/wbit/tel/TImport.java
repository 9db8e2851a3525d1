// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.ecore.EObject;

public interface TImport extends EObject {

	String getLocation();

	String getNamespace();

	/** The location, namespace and import type, given as URIs (read back as their strings). */
	void setLocation(org.eclipse.emf.common.util.URI value);
	void setNamespace(org.eclipse.emf.common.util.URI value);
	void setImportType(org.eclipse.emf.common.util.URI value);
}
