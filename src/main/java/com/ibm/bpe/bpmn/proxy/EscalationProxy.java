/*
 * Stands in for an Escalation that is referenced by QName but not yet loaded. It always claims to
 * be an EMF proxy and answers its proxy URI, name and QName from one BPMNProxyURI built in the
 * constructor.
 */
package com.ibm.bpe.bpmn.proxy;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.impl.EscalationImpl;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

public class EscalationProxy extends EscalationImpl implements BPMNProxy {

	public final static String COPYRIGHT = 
		"\n\n Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
	
	private BPMNProxyURI proxyURI;
	
	public EscalationProxy(URI baseURI, QName qName) {
    proxyURI = new BPMNProxyURI("bpmn", Bpmn20Package.eINSTANCE.getEscalation(), baseURI, qName); //$NON-NLS-1$		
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
    // The name is only the QName's local part, so {urn:a}Late and {urn:b}Late both give Late.
    return proxyURI.getQName().getLocalPart();
  }

  @Override
  public QName getQName() {
    return proxyURI.getQName();
  }  
}
