// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): a reference to a schema element by its QName, as a process holds it until it is resolved.
package com.ibm.wbit.bpel.proxy;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

public class XSDElementDeclarationProxy extends org.eclipse.xsd.impl.XSDElementDeclarationImpl {

	public XSDElementDeclarationProxy(URI base, QName name) {
		setName(name.getLocalPart());
		setTargetNamespace(name.getNamespaceURI());
	}

	public boolean eIsProxy() {
		return true;
	}
}
