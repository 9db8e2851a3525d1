// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): a reference to a schema type by its QName, as a process holds it until it is resolved.
package com.ibm.wbit.bpel.proxy;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

public class XSDTypeDefinitionProxy extends org.eclipse.xsd.impl.XSDTypeDefinitionImpl {

	public XSDTypeDefinitionProxy(URI base, QName name) {
		setName(name.getLocalPart());
		setTargetNamespace(name.getNamespaceURI());
	}

	public boolean eIsProxy() {
		return true;
	}
}
