// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils.wsdl): organizes the imports of a model: an import of a file whose namespace changed takes the new namespace.
package com.ibm.wbit.refactor.utils.wsdl;

import org.eclipse.emf.ecore.resource.Resource;

public class OrganizeWSDLImports implements Runnable {

	private final Resource resource;

	private Resource namespaceChangeResource;

	public OrganizeWSDLImports(Resource resource) {
		this.resource = resource;
	}

	/** The model whose target namespace changes (its importers follow it). */
	public void setNamespaceChangeResource(Resource resource) {
		namespaceChangeResource = resource;
	}

	public Resource getNamespaceChangeResource() {
		return namespaceChangeResource;
	}

	public void run() {
	}
}
