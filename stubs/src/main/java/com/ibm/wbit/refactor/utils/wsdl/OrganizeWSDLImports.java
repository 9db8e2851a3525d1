// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils.wsdl): organizes the imports of a WSDL model: an import of a file whose target namespace changed takes the new namespace, and so do the prefixes bound to the old one (a process's imports take their files' namespaces); an import of a file the refactoring moved, or of a moved model, points at it where it is.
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

	private com.ibm.wbit.refactor.IParticipantContext context;

	/** The refactoring's context, whose models of the imported files a process's imports follow. */
	public void setParticipantContext(com.ibm.wbit.refactor.IParticipantContext context) {
		this.context = context;
	}

	/** Points the imports of the changed file at its target namespace now; the resource is marked changed when one was. */
	public void run() {
		if (!resource.getContents().isEmpty() && resource.getContents().get(0) instanceof com.ibm.wbit.bpel.Process) {
			organizeProcess((com.ibm.wbit.bpel.Process) resource.getContents().get(0));
			return;
		}
		for (Iterator i = resource.getContents().isEmpty() || !(resource.getContents().get(0) instanceof Definition) ? new ArrayList().iterator()
				: ((Definition) resource.getContents().get(0)).getEImports().iterator(); i.hasNext();) {
			javax.wsdl.Import anImport = (javax.wsdl.Import) i.next();
			if (movedLocation(anImport.getLocationURI()) != null) {
				anImport.setLocationURI(movedLocation(anImport.getLocationURI()));
				resource.setModified(true);
			}
		}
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

	/** Points each import of the process at the target namespace its WSDL or XSD file has now (as the refactoring's models have it). */
	private void organizeProcess(com.ibm.wbit.bpel.Process process) {
		for (Iterator i = process.getImports().iterator(); i.hasNext();) {
			com.ibm.wbit.bpel.Import anImport = (com.ibm.wbit.bpel.Import) i.next();
			if (movedLocation(anImport.getLocation()) != null) {
				anImport.setLocation(movedLocation(anImport.getLocation()));
				resource.setModified(true);
			}
			URI location = anImport.getLocation() == null ? null : URI.createURI(anImport.getLocation());
			if (location != null && location.isRelative() && resource.getURI() != null) {
				location = location.resolve(resource.getURI());
			}
			org.eclipse.core.resources.IFile[] files = location == null || context == null ? new org.eclipse.core.resources.IFile[0]
					: org.eclipse.core.resources.ResourcesPlugin.getWorkspace().getRoot().findFilesForLocationURI(java.net.URI.create(location.toString()));
			Resource imported = null;
			try {
				imported = files.length == 0 ? null : context.loadResourceModel(files[0]);
			} catch (java.io.IOException unreadable) {
				// its import stays
			}
			Object contents = imported == null || imported.getContents().isEmpty() ? null : imported.getContents().get(0);
			String namespace = contents instanceof Definition ? ((Definition) contents).getTargetNamespace()
					: contents instanceof org.eclipse.xsd.XSDSchema ? ((org.eclipse.xsd.XSDSchema) contents).getTargetNamespace() : null;
			if (namespace != null && !namespace.equals(anImport.getNamespace())) {
				anImport.setNamespace(namespace);
				resource.setModified(true);
			}
		}
	}

	/**
	 * Where an import's location is to point when the refactoring moved the file it names or this model's file: at the
	 * file where it is now, relative to this model's file; null when neither moved.
	 */
	private String movedLocation(String location) {
		if (location == null || !(context instanceof com.ibm.wbit.refactor.impl.ParticipantContext) || resource.getURI() == null) {
			return null;
		}
		com.ibm.wbit.refactor.impl.ParticipantContext moves = (com.ibm.wbit.refactor.impl.ParticipantContext) context;
		URI named = URI.createURI(location).resolve(moves.getOriginalURI(resource.getURI()));
		URI now = moves.getMovedURI(named) == null ? named : moves.getMovedURI(named);
		String relative = now.deresolve(resource.getURI()).toString();
		return relative.equals(location) ? null : relative;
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
