/*
 * Finds an element by id inside a BPMN Definitions tree, and wraps that search in a default
 * reference resolver that applies it to the first root object of an EMF resource.
 */
package com.ibm.bpe.bpmn.extensions;

import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.wbit.model.resolver.Resolver;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class BPMNResolverUtil {

	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010.\n\n";

	public static final Resolver.ReferenceResolver DEFAULT_RESOLVER = new BPMNReferenceResolver() {

		@Override
		protected EObject basicResolve(Definitions definitions, QName qName) {
			return resolveBPMNDefault(definitions, qName);
		}

	};

	/**
	 * Adapts Resolver.ReferenceResolver to BPMN, so subclasses only supply the lookup inside a
	 * Definitions root.
	 */
	private abstract static class BPMNReferenceResolver implements Resolver.ReferenceResolver {

		public Object resolve(Resource resource, String namespaceURI, String localPart) {
			// Only the first root is examined: a resource with no contents throws
			// IndexOutOfBoundsException, and a root that is not a Definitions yields null.
			Object root = resource.getContents().get(0);
			if (root instanceof Definitions) {
				return basicResolve((Definitions) root, new QName(namespaceURI, localPart));
			}
			return null;
		}

		public String getArtifactType() {
			return ALTYPE;
		}
 
		protected abstract Object basicResolve(Definitions definitions, QName qName);
	}

	public static final String ALTYPE = "bpmn";

	public static EObject resolveBPMNDefault(final Definitions definitions, QName qName) {
		String id = definitions.getId();
		String localpart = qName.getLocalPart();
		
		String ns = qName.getNamespaceURI();
		// A namespace that differs from the target namespace rejects the whole tree before any id
		// is compared.
		if (ns != null && !definitions.getTargetNamespace().equals(ns)) {
			return null;
		}

		if (id != null && id.equals(localpart)) { 
			return definitions;
		}
		else {
			// Walks all descendants depth first and returns the first one whose id equals the
			// local part. For example, QName(urn:a, Task_1) against a Definitions with id Defs and
			// target namespace urn:a returns the first element with id Task_1, or null if there is
			// none.
			TreeIterator treeIterator = definitions.eAllContents();
			while (treeIterator.hasNext()) {
				EObject eObject = (EObject) treeIterator.next();
				if (eObject instanceof BaseElement && ((BaseElement)eObject).getId() != null && 
						((BaseElement)eObject).getId().equals(localpart)){
					return eObject;	
				}
				if (eObject instanceof BaseElementWithMixedContent && ((BaseElementWithMixedContent)eObject).getId() != null && 
						((BaseElementWithMixedContent)eObject).getId().equals(localpart)){
					return eObject;	
				}				
				if (eObject instanceof Documentation && ((Documentation)eObject).getId() != null && 
						((Documentation)eObject).getId().equals(localpart)){
					return eObject;	
				}
			}
		}					
		return null;
	}
}
