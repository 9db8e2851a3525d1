package com.ibm.bpe.bpmn.proxy;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.impl.ConversationNodeImpl;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

/**
 * Stands in for a ConversationNode referenced by QName until EMF resolves it through eProxyURI.
 */
public class ConversationNodeProxy extends ConversationNodeImpl implements BPMNProxy {

	private BPMNProxyURI proxyURI;

	public ConversationNodeProxy(URI baseURI, QName qName) {
		// Artifact type "bpmn" routes the QName to the BPMN resolver, expecting a
		// ConversationNode.
		proxyURI = new BPMNProxyURI("bpmn", Bpmn20Package.eINSTANCE.getConversationNode(), baseURI, qName); //$NON-NLS-1$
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
