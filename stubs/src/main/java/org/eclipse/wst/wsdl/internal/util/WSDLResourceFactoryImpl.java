// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.internal.util.WSDLResourceFactoryImpl (not served by Maven Central).
package org.eclipse.wst.wsdl.internal.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.wst.wsdl.util.WSDLResourceImpl;

/** The resource factory registered for "wsdl" files. */
public class WSDLResourceFactoryImpl extends ResourceFactoryImpl {

	public Resource createResource(URI uri) {
		return new WSDLResourceImpl(uri);
	}
}
