// Stand-in for the application server's EMF WSDL model: the factory of WSDL resources.
package com.ibm.etools.wsdl.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

public class WSDLResourceFactoryImpl extends ResourceFactoryImpl {

	public Resource createResource(URI uri) {
		return new WSDLResourceImpl(uri);
	}
}
