// Stand-in for the Eclipse WTP shared EMF resource (org.eclipse.wst.common.internal.emf.resource.ReferencedResource).
package org.eclipse.wst.common.internal.emf.resource;

import org.eclipse.emf.ecore.resource.Resource;

public interface ReferencedResource extends Resource {
	/** The next access reads the resource again from its file. */
	void setForceRefresh(boolean forceRefresh);
}
