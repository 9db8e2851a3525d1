/*
 * Contract for objects that turn a QName reference of a given artifact type into a model object,
 * looked up by that artifact type.
 */
package com.ibm.bpe.bpmn.extensions;

import com.ibm.bpe.bpmn.resource.BPMNResource;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;

public interface BPMNExtensionResolver {
	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010.\n\n";

	public EObject resolve(BPMNResource referencingResource, String artifactType, QName qName, Object object);
}
