/*
 * Stands in for a PartnerRole that is referenced by QName but not yet loaded. It always claims to
 * be an EMF proxy and answers its proxy URI, name and QName from one BPMNProxyURI.
 */
package com.ibm.bpe.bpmn.proxy;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.impl.PartnerRoleImpl;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

public class PartnerRoleProxy extends PartnerRoleImpl implements BPMNProxy {

	public final static String COPYRIGHT = 
		"\n\n Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
	
	private BPMNProxyURI proxyURI;
	
	public PartnerRoleProxy(URI baseURI, QName qName) {
    proxyURI = new BPMNProxyURI("bpmn", Bpmn20Package.eINSTANCE.getPartnerRole(), baseURI, qName); //$NON-NLS-1$		
	}

  @Override
  public boolean eIsProxy() {
    return true;
  }

  public URI eProxyURI() {
    return proxyURI.getProxyURI();
  }

  @Override
  public String getName() {
    return proxyURI.getQName().getLocalPart();
  }

  @Override
  public QName getQName() {
    return proxyURI.getQName();
  }  
}
