// Stand-in for the IDE's BPEL model (com.ibm.wbit.bpel.resource): the EMF resource a .bpel file loads into.
package com.ibm.wbit.bpel.resource;

import org.eclipse.emf.ecore.resource.Resource;

public interface BPELResource extends Resource {

	/** The namespace declarations of the document root, prefix to namespace. */
	java.util.Map getPrefixToNamespaceMap();

	/** The namespace declarations in scope at an element of the document, prefix to namespace. */
	java.util.Map getPrefixToNamespaceMap(org.eclipse.emf.ecore.EObject eObject);

	/** The process the document holds (its root object), or null. */
	default com.ibm.wbit.bpel.Process getProcess() {
		for (Object o : getContents())
			if (o instanceof com.ibm.wbit.bpel.Process)
				return (com.ibm.wbit.bpel.Process) o;
		return null;
	}
}
