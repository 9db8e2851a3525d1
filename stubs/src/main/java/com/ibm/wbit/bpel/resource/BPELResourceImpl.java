// Stand-in for the IDE's BPEL model (com.ibm.wbit.bpel.resource): the XML resource a .bpel file loads into.
package com.ibm.wbit.bpel.resource;

public class BPELResourceImpl extends org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl implements BPELResource {

	public BPELResourceImpl(org.eclipse.emf.common.util.URI uri) {
		super(uri);
	}

	/** The namespace declarations of the document, prefix to namespace. */
	protected final java.util.Map<String, String> prefixToNamespaceMap = new java.util.HashMap<String, String>();

	public java.util.Map getPrefixToNamespaceMap() {
		return prefixToNamespaceMap;
	}

	/** The declarations in scope at an element: the document's (this stand-in keeps no per-element ones). */
	public java.util.Map getPrefixToNamespaceMap(org.eclipse.emf.ecore.EObject eObject) {
		return prefixToNamespaceMap;
	}
}
