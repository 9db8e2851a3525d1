/*
 * Stands in for a WSDL PortType that is referenced by QName, with its proxy URI built under the
 * wsdl tag. Unlike the bpmn proxies, a reserved placeholder QName makes it count as an ordinary
 * object instead of a proxy.
 */
package com.ibm.bpe.bpmn.proxy;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.wst.wsdl.WSDLPackage;
import org.eclipse.wst.wsdl.internal.impl.PortTypeImpl;

public class WSDLPortTypeProxy extends PortTypeImpl implements BPMNProxy {

	public final static String COPYRIGHT = 
		"\n\n Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
	
	private BPMNProxyURI proxyURI;
	
	private static final long serialVersionUID = 1L;		 
	
	public WSDLPortTypeProxy(URI baseURI, QName qName) {
    proxyURI = new BPMNProxyURI("wsdl", WSDLPackage.eINSTANCE.getPortType(), baseURI, qName); //$NON-NLS-1$		
	}

  @Override
  public boolean eIsProxy() {
  	// if the qname is the "null" placeholder => proxy is considered a regular object
		QName qName = new QName("http://www.omg.org/spec/BPMN/20100524/MODEL", "null"); //$NON-NLS-1$ //$NON-NLS-2$
		// QName.equals compares only namespace URI and local part, so the placeholder with any
		// prefix gives false; any other namespace or local part gives true.
		return !getQName().equals(qName);
  }

  public URI eProxyURI() {
    return proxyURI.getProxyURI();
  }

  @Override
	public QName getQName() {
		// eIsProxy reads the QName through this method, so changing it also changes proxy
		// detection.
		return proxyURI.getQName();
	}  
  
}
