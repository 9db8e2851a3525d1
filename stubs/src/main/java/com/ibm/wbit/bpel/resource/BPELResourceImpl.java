// Stand-in for the IDE's BPEL model (com.ibm.wbit.bpel.resource): the XML resource a .bpel file loads into.
package com.ibm.wbit.bpel.resource;

public class BPELResourceImpl extends org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl implements BPELResource {

	public BPELResourceImpl(org.eclipse.emf.common.util.URI uri) {
		super(uri);
	}
}
