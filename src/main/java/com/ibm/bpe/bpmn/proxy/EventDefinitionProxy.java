/*
 * Stands in for an EventDefinition that is referenced by QName but not yet loaded. It always
 * claims to be an EMF proxy and takes its proxy URI and QName from one BPMNProxyURI.
 */
package com.ibm.bpe.bpmn.proxy;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.impl.EventDefinitionImpl;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

public class EventDefinitionProxy extends EventDefinitionImpl implements BPMNProxy {

	public final static String COPYRIGHT = 
		"\n\n Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
	
	private BPMNProxyURI proxyURI;
	
	public EventDefinitionProxy(URI baseURI, QName qName) {
    // Unlike the Escalation proxy, getName is not overridden here, so only the QName carries the
    // referenced name.
    proxyURI = new BPMNProxyURI("bpmn", Bpmn20Package.eINSTANCE.getEventDefinition(), baseURI, qName); //$NON-NLS-1$		
	}

  @Override
  public boolean eIsProxy() {
    return true;
  }

  public URI eProxyURI() {
    return proxyURI.getProxyURI();
  }

  @Override
  public QName getQName() {
    return proxyURI.getQName();
  }  
}
