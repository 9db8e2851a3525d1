// Stand-in for the IDE base's artifact-loader resource set (com.ibm.wbit.al.uri.resolver): schemas load as XSD resources, WSDL files as the WSDL model (a definition with its inline schemas), a file of a kind the platform has a parser for with that parser, any other file as XMI; a workspace file named by a file URI is loaded on demand.
package com.ibm.wbit.al.uri.resolver;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryRegistryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

public class ALResourceSetImpl extends ResourceSetImpl {

	public ALResourceSetImpl() {
		final Resource.Factory xmi = new XMIResourceFactoryImpl();
		setResourceFactoryRegistry(new ResourceFactoryRegistryImpl() {
			protected Resource.Factory delegatedGetFactory(URI uri, String contentTypeIdentifier) {
				Resource.Factory factory = Resource.Factory.Registry.INSTANCE.getFactory(uri, contentTypeIdentifier);
				return factory != null ? factory : xmi;
			}
		});
		XSDResourceFactoryImpl xsd = new XSDResourceFactoryImpl();
		getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", xsd); //$NON-NLS-1$
		getResourceFactoryRegistry().getExtensionToFactoryMap().put("wsdl", new com.ibm.etools.wsdl.util.WSDLResourceFactoryImpl()); //$NON-NLS-1$
	}

	public Resource getResource(URI uri, boolean loadOnDemand) {
		Resource resource = super.getResource(uri, loadOnDemand);
		return resource != null || loadOnDemand ? resource : com.ibm.wtp.emf.workbench.WorkbenchResourceHelper.loadWorkspaceFile(this, uri);
	}
}
