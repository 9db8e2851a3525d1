package com.ibm.bpe.bpmn.proxy;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.wst.wsdl.PortType;
import org.eclipse.wst.wsdl.WSDLPackage;
import org.eclipse.wst.wsdl.internal.impl.OperationImpl;

/**
 * Proxy for a WSDL Operation that can be referenced from a BPMN Operation, serves for resolving the reference lazy on first access
 * 
 */
public class WSDLOperationProxy extends OperationImpl implements BPMNProxy {

	public final static String COPYRIGHT = 
		"\n\n Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
	
	private BPMNProxyURI proxyURI;

	private static final long serialVersionUID = 1L;		 
	
	/**
	 * refPortType must be non-null because its QName is read here. operationName is passed
	 * alongside it to build the proxy URI.
	 */
	public WSDLOperationProxy(URI baseURI, PortType refPortType, String operationName) {
    proxyURI = new BPMNProxyURI("wsdl", WSDLPackage.eINSTANCE.getOperation(), baseURI, refPortType.getQName(), operationName); //$NON-NLS-1$		
	}

  @Override
  public boolean eIsProxy() {
  	// if the qname is the "null" placeholder => proxy is considered a regular object
		QName qName = new QName("http://www.omg.org/spec/BPMN/20100524/MODEL", "null"); //$NON-NLS-1$ //$NON-NLS-2$
		// This compares the QName held by proxyURI. QName equality checks only the namespace and
		// local part, so any prefix on the placeholder is ignored.
		return !proxyURI.getQName().equals(qName);
  }

  public URI eProxyURI() {
    return proxyURI.getProxyURI();
  }
  
	@Override
	public QName getQName() {
		return proxyURI.getQName();
	}
}
