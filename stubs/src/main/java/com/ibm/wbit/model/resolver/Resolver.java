// Stand-in for the IDE base's model reference resolver com.ibm.wbit.model.resolver.Resolver.
package com.ibm.wbit.model.resolver;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Resolves a QName for a resource: asks the given reference resolver in the resource itself first,
 * then in the other resources of its resource set.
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

	/** @param context a resource, or a resource set to look in */
	public Resolver(Object context) {
		this.resource = context instanceof Resource ? (Resource) context : null;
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

	/** The resolver of a holder, of an object's resource, or a new one for a resource. */
	public static Resolver getResolver(Object object) {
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
		for (Resource candidate : resources) {
			if (candidate.getContents().isEmpty()) {
				continue;
			}
			Object result = referenceResolver.resolve(candidate, name.getNamespaceURI(), name.getLocalPart());
			if (result != null) {
				return result;
			}
		}
		return null;
	}
}
