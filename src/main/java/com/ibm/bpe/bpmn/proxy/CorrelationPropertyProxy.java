package com.ibm.bpe.bpmn.proxy;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.impl.CorrelationPropertyImpl;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

/**
 * Stands in for a CorrelationProperty referenced by QName until EMF resolves it through eProxyURI.
 */
public class CorrelationPropertyProxy extends CorrelationPropertyImpl implements BPMNProxy {

	private BPMNProxyURI proxyURI;

	public CorrelationPropertyProxy(URI baseURI, QName qName) {
		// Artifact type "bpmn" routes the QName to the BPMN resolver, expecting a
		// CorrelationProperty.
		proxyURI = new BPMNProxyURI("bpmn", Bpmn20Package.eINSTANCE.getCorrelationProperty(), baseURI, qName); //$NON-NLS-1$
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
