// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils.wsdl): organizes the imports of a WSDL model: an import of a file whose target namespace changed takes the new namespace, and so do the prefixes bound to the old one.
package com.ibm.wbit.refactor.utils.wsdl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

import com.ibm.etools.wsdl.Definition;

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

	/** Points the imports of the changed file at its target namespace now; the resource is marked changed when one was. */
	public void run() {
		if (namespaceChangeResource == null || resource.getContents().isEmpty() || namespaceChangeResource.getContents().isEmpty()
				|| !(resource.getContents().get(0) instanceof Definition) || !(namespaceChangeResource.getContents().get(0) instanceof Definition)) {
			return;
		}
		Definition definition = (Definition) resource.getContents().get(0);
		String newNamespace = ((Definition) namespaceChangeResource.getContents().get(0)).getTargetNamespace();
		for (Iterator i = new ArrayList(definition.getEImports()).iterator(); i.hasNext();) {
			javax.wsdl.Import anImport = (javax.wsdl.Import) i.next();
			if (anImport.getLocationURI() == null || newNamespace == null || newNamespace.equals(anImport.getNamespaceURI())) {
				continue;
			}
			URI location = URI.createURI(anImport.getLocationURI());
			if (location.isRelative() && resource.getURI() != null) {
				location = location.resolve(resource.getURI());
			}
			if (!location.equals(namespaceChangeResource.getURI())) {
				continue;
			}
			String oldNamespace = anImport.getNamespaceURI();
			definition.removeImport(anImport);
			anImport.setNamespaceURI(newNamespace);
			definition.addImport(anImport);
			Map prefixes = definition.getNamespaces();
			for (Iterator p = new ArrayList(prefixes.keySet()).iterator(); p.hasNext();) {
				Object prefix = p.next();
				if (oldNamespace != null && oldNamespace.equals(prefixes.get(prefix)) && !oldNamespace.equals(definition.getTargetNamespace())) {
					prefixes.put(prefix, newNamespace);
				}
			}
			if (definition.getPrefix(newNamespace) == null) {
				int n = 0;
				while (prefixes.containsKey("ns" + n)) { //$NON-NLS-1$
					n++;
				}
				definition.addNamespace("ns" + n, newNamespace); //$NON-NLS-1$
			}
			// what the file names of the imported one (undefined here) is named in its namespace now
			for (Iterator n = named(definition).iterator(); n.hasNext();) {
				Object object = n.next();
				javax.xml.namespace.QName name = qName(object);
				if (name != null && name.getNamespaceURI().equals(oldNamespace)) {
					setQName(object, new javax.xml.namespace.QName(newNamespace, name.getLocalPart()));
				}
			}
			resource.setModified(true);
		}
	}

	/** The messages, port types and bindings the definition names but does not define (those of its imports). */
	private static ArrayList named(Definition definition) {
		ArrayList undefined = new ArrayList();
		for (Object m : definition.getMessages().values())
			if (((javax.wsdl.Message) m).isUndefined())
				undefined.add(m);
		for (Object p : definition.getPortTypes().values())
			if (((javax.wsdl.PortType) p).isUndefined())
				undefined.add(p);
		for (Object b : definition.getBindings().values())
			if (((javax.wsdl.Binding) b).isUndefined())
				undefined.add(b);
		return undefined;
	}

	private static javax.xml.namespace.QName qName(Object object) {
		return object instanceof javax.wsdl.Message ? ((javax.wsdl.Message) object).getQName()
				: object instanceof javax.wsdl.PortType ? ((javax.wsdl.PortType) object).getQName() : ((javax.wsdl.Binding) object).getQName();
	}

	private static void setQName(Object object, javax.xml.namespace.QName name) {
		if (object instanceof javax.wsdl.Message)
			((javax.wsdl.Message) object).setQName(name);
		else if (object instanceof javax.wsdl.PortType)
			((javax.wsdl.PortType) object).setQName(name);
		else
			((javax.wsdl.Binding) object).setQName(name);
	}
}
