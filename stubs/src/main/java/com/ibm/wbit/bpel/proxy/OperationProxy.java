// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): a reference to a WSDL operation by its name in a port type, as a process holds it until it is resolved.
package com.ibm.wbit.bpel.proxy;

import org.eclipse.emf.common.util.URI;

public class OperationProxy extends org.eclipse.wst.wsdl.internal.impl.OperationImpl {

	private final Object portType;

	public OperationProxy(URI base, Object portType, String name) {
		this.portType = portType;
		setName(name);
	}

	/** The port type the operation is looked up in. */
	public Object getPortType() {
		return portType;
	}

	public boolean eIsProxy() {
		return true;
	}
}
