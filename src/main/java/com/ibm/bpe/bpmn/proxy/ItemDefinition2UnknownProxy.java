/*
 * Stands in for an item definition whose target is an XSD or WSDL type. It extends plain
 * EObjectImpl, always claims to be an EMF proxy, and answers its URI, name and QName from one
 * BPMNProxyURI.
 */
package com.ibm.bpe.bpmn.proxy;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ItemDefinition2UnknownProxy extends EObjectImpl implements BPMNProxy  {

	public final static String COPYRIGHT = 
		"\n\n Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
	
	private BPMNProxyURI proxyURI;
	
	public ItemDefinition2UnknownProxy(URI baseURI, QName qName) {
    // A null EClass is passed here, whereas the bpmn proxies each pass their own model class.
    proxyURI = new BPMNProxyURI("xsd_or_wsdl", null, baseURI, qName); //$NON-NLS-1$		
	}

  @Override
  public boolean eIsProxy() {
    return true;
  }

  public URI eProxyURI() {
    return proxyURI.getProxyURI();
  }

  public String getName() {
    return proxyURI.getQName().getLocalPart();
  }

  @Override
  public QName getQName() {
    return proxyURI.getQName();
  }  
}
