package com.ibm.bpe.bpmn.proxy;

import com.ibm.bpe.bpmn.util.BPMNConstants;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Stands in for an element of any kind referenced by QName (an extension definition, a relationship
 * source or target), of artifact type BPMNConstants.ARBITRARY_ELEMENT and without a type.
 */
public class ArbitraryElementProxy extends EObjectImpl implements BPMNProxy {

	private BPMNProxyURI proxyURI;

	public ArbitraryElementProxy(URI baseURI, QName qName) {
		// A null EClass leaves the type-name part of the fragment empty, so the resolver gets no
		// expected type.
		proxyURI = new BPMNProxyURI(BPMNConstants.ARBITRARY_ELEMENT, null, baseURI, qName);
	}

	/**
	 * Always true, so EMF resolves it through eProxyURI.
	 */
	@Override
	public boolean eIsProxy() {
		return true;
	}

	public URI eProxyURI() {
		return proxyURI.getProxyURI();
	}

	public QName getQName() {
		return proxyURI.getQName();
	}
}
