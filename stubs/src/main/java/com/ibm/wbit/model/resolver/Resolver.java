// Stand-in for the IDE base's model reference resolver com.ibm.wbit.model.resolver.Resolver.
package com.ibm.wbit.model.resolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

/**
 * Resolves a QName for a resource: asks the given reference resolver in the resource itself first,
 * then in the other resources of its resource set, then in the workspace's files, each time in the resources of
 * the resolver's artifact type (by file extension; a resource with none is asked too).
 */
public class Resolver {

	/** Something that holds the resolver of its resource (the resource itself). */
	public interface Holder {
		Resolver getResolver();
	}

	/** Looks a name up in one resource; null when it is not there. */
	public interface ReferenceResolver {
		Object resolve(Resource resource, String namespaceURI, String localPart);

		String getArtifactType();
	}

	private final Resource resource;

	/** The resource set the resolver looks in (the context's, or the context itself). */
	protected ResourceSet resourceSet;

	/** @param context a resource or an object in one, or a resource set to look in */
	public Resolver(Object context) {
		this.resource = context instanceof Resource ? (Resource) context : context instanceof EObject ? ((EObject) context).eResource() : null;
		this.resourceSet = context instanceof ResourceSet ? (ResourceSet) context
				: resource != null ? resource.getResourceSet() : null;
	}

	/** @param context a resource or an object in one; @param resourceSet the resource set to look in */
	public Resolver(Object context, ResourceSet resourceSet) {
		this.resource = context instanceof Resource ? (Resource) context
				: context instanceof EObject ? ((EObject) context).eResource() : null;
		this.resourceSet = resourceSet;
	}

	/**
	 * The URIs of the artifacts of a type (the file extension, e.g. "wsdl") loaded in the resource set
	 * whose content may declare the namespace; the caller resolves the name in each.
	 */
	protected List getFragments(String artifactType, String namespaceURI) {
		List<URI> fragments = new ArrayList<URI>();
		if (resourceSet != null) {
			for (Resource candidate : resourceSet.getResources()) {
				if (candidate.getURI() != null && artifactType != null && artifactType.equals(candidate.getURI().fileExtension())) {
					fragments.add(candidate.getURI());
				}
			}
		}
		return fragments;
	}

	/**
	 * The resolver of a holder, of an object's resource, or a new one for a resource; for a workspace resource (e.g. a
	 * project) a new one that looks in the workspace's files.
	 */
	public static Resolver getResolver(Object object) {
		if (object instanceof IResource) {
			return new Resolver(object, new ResourceSetImpl());
		}
		if (object instanceof Holder) {
			return ((Holder) object).getResolver();
		}
		Resource res = object instanceof EObject ? ((EObject) object).eResource() : object instanceof Resource ? (Resource) object : null;
		if (res instanceof Holder && ((Holder) res).getResolver() != null) {
			return ((Holder) res).getResolver();
		}
		return new Resolver(res);
	}

	public Object resolve(Object qName, ReferenceResolver referenceResolver) {
		ResourceSet set = resource != null && resource.getResourceSet() != null ? resource.getResourceSet() : resourceSet;
		if ((resource == null && set == null) || !(qName instanceof QName)) {
			return null;
		}
		QName name = (QName) qName;
		List<Resource> resources = new ArrayList<Resource>();
		if (resource != null) {
			resources.add(resource);
		}
		if (set != null) {
			for (Resource other : set.getResources()) {
				if (other != resource) {
					resources.add(other);
				}
			}
		}
		Object result = resolve(resources, name, referenceResolver);
		if (result == null && set != null) {
			result = resolve(loadWorkspaceArtifacts(set, referenceResolver.getArtifactType()), name, referenceResolver);
		}
		return result;
	}

	private static Object resolve(List<Resource> resources, QName name, ReferenceResolver referenceResolver) {
		String extension = extension(referenceResolver.getArtifactType());
		for (Resource candidate : resources) {
			String candidateExtension = candidate.getURI() == null ? null : candidate.getURI().fileExtension();
			if (candidate.getContents().isEmpty()
					|| (candidateExtension != null && extension != null && !candidateExtension.equalsIgnoreCase(extension))) {
				continue;
			}
			Object result = referenceResolver.resolve(candidate, name.getNamespaceURI(), name.getLocalPart());
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	/** The file extension of an artifact type: a role is a .rol file, a relationship instance a .ri file. */
	private static String extension(String artifactType) {
		return "role".equals(artifactType) ? "rol" : "reli".equals(artifactType) ? "ri" : artifactType; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	private static final java.util.Map<Resource, ResourceSet> SETS = new java.util.WeakHashMap<Resource, ResourceSet>();

	/**
	 * The resource set to resolve a resource's names in: its own, or (for a resource loaded on its own, as the IDE's
	 * index resolves names for it too) one kept for it.
	 */
	public static synchronized ResourceSet resourceSetOf(Resource resource) {
		if (resource.getResourceSet() != null) {
			return resource.getResourceSet();
		}
		ResourceSet set = SETS.get(resource);
		if (set == null) {
			set = new org.eclipse.emf.ecore.resource.impl.ResourceSetImpl();
			SETS.put(resource, set);
		}
		return set;
	}

	/**
	 * Loads the workspace's files of an artifact type (by their extension: a role is a .rol file, a relationship
	 * instance a .ri file) into the resource set, as the IDE's index finds them, when the platform runs and the set can
	 * read that kind of file (a schema always); the resources it loaded.
	 */
	public static List<Resource> loadWorkspaceArtifacts(final ResourceSet set, String artifactType) {
		final List<Resource> loaded = new ArrayList<Resource>();
		final String extension = extension(artifactType);
		if (extension == null || !Platform.isRunning()) {
			return loaded;
		}
		Map factories = set.getResourceFactoryRegistry().getExtensionToFactoryMap();
		if (!factories.containsKey(extension) && !Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().containsKey(extension)) {
			if ("wsdl".equals(extension)) { //$NON-NLS-1$
				factories.put(extension, new com.ibm.etools.wsdl.util.WSDLResourceFactoryImpl());
			} else if (!"xsd".equals(extension)) { //$NON-NLS-1$
				return loaded;
			} else {
				factories.put(extension, new XSDResourceFactoryImpl());
			}
		}
		try {
			ResourcesPlugin.getWorkspace().getRoot().accept(new IResourceVisitor() {
				public boolean visit(IResource file) {
					if (file.getType() == IResource.FILE && extension.equalsIgnoreCase(file.getFileExtension())) {
						URI uri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
						if (set.getResource(uri, false) == null) {
							try {
								loaded.add(set.getResource(uri, true));
							} catch (RuntimeException unreadable) {
								loaded.add(set.getResource(uri, false));
							}
						}
					}
					return true;
				}
			});
		} catch (CoreException e) {
			// no workspace to look in
		} catch (IllegalStateException e) {
			// no workspace to look in
		}
		return loaded;
	}
}
