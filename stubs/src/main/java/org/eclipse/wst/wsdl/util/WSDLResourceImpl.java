// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.util.WSDLResourceImpl, a resource whose content is a WSDL definition.
package org.eclipse.wst.wsdl.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.wst.wsdl.Definition;

public class WSDLResourceImpl extends ResourceImpl {
	public WSDLResourceImpl(URI uri) {
		super(uri);
	}

	/** The definition the resource holds, or null when it is empty. */
	public Definition getDefinition() {
		return getContents().isEmpty() ? null : (Definition) getContents().get(0);
	}
}
