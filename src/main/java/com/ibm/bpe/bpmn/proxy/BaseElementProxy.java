package com.ibm.bpe.bpmn.proxy;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.impl.BaseElementImpl;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

/**
 * Stands in for a BaseElement referenced by QName until EMF resolves it through eProxyURI.
 */
public class BaseElementProxy extends BaseElementImpl implements BPMNProxy {

	private BPMNProxyURI proxyURI;

	public BaseElementProxy(URI baseURI, QName qName) {
		// Artifact type "bpmn" routes the QName to the BPMN resolver, expecting a BaseElement.
		proxyURI = new BPMNProxyURI("bpmn", Bpmn20Package.eINSTANCE.getBaseElement(), baseURI, qName); //$NON-NLS-1$
	}

	/**
	 * Always true, so EMF resolves it before use.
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
