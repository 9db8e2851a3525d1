// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): a reference to a WSDL message by its QName, as a process holds it until it is resolved.
package com.ibm.wbit.bpel.proxy;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;

public class MessageProxy extends com.ibm.etools.wsdl.impl.MessageImpl implements org.eclipse.wst.wsdl.Message {

	private static final long serialVersionUID = 1L;

	public MessageProxy(URI base, QName name) {
		setQName(name);
	}

	public EList getEParts() {
		return new BasicEList(getOrderedParts(null));
	}

	public boolean eIsProxy() {
		return true;
	}
}
