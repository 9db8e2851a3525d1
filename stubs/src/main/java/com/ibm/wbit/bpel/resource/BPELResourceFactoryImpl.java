// Stand-in for the IDE's BPEL model (com.ibm.wbit.bpel.resource): the resource factory of .bpel files.
package com.ibm.wbit.bpel.resource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

public class BPELResourceFactoryImpl extends ResourceFactoryImpl {

	public Resource createResource(URI uri) {
		return new BPELResourceImpl(uri);
	}
}
