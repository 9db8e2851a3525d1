// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): a reference to a part of a WSDL message by its name, as a process holds it until it is resolved.
package com.ibm.wbit.bpel.proxy;

import org.eclipse.emf.ecore.resource.Resource;

public class PartProxy extends com.ibm.etools.wsdl.impl.PartImpl implements org.eclipse.wst.wsdl.Part {

	private static final long serialVersionUID = 1L;

	private final Object message;

	public PartProxy(Resource resource, Object message, String name) {
		this.message = message;
		setName(name);
	}

	public org.eclipse.wst.wsdl.Message getEMessage() {
		return message instanceof org.eclipse.wst.wsdl.Message ? (org.eclipse.wst.wsdl.Message) message : null;
	}

	public boolean eIsProxy() {
		return true;
	}
}
