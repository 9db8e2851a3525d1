// Stand-in for the IDE's EMF workbench (com.ibm.wtp.emf.resource): a resource shared by the edit models that reference it.
package com.ibm.wtp.emf.resource;

import org.eclipse.emf.ecore.resource.Resource;

public interface ReferencedResource extends Resource {

	/** Makes the next access read the resource's file again. */
	void setForceRefresh(boolean forceRefresh);
}
