// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): a reference to a WSDL port type by its QName, as a process holds it until it is resolved.
package com.ibm.wbit.bpel.proxy;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

public class PortTypeProxy extends org.eclipse.wst.wsdl.internal.impl.PortTypeImpl {

	public PortTypeProxy(URI base, QName name) {
		setQName(name);
	}

	public boolean eIsProxy() {
		return true;
	}
}
