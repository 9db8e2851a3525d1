/*
 * Stands in for an ItemDefinition that is referenced by QName but not yet loaded. It always claims
 * to be an EMF proxy and answers its proxy URI, name and QName from one BPMNProxyURI.
 */
package com.ibm.bpe.bpmn.proxy;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.impl.ItemDefinitionImpl;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

public class ItemDefinitionProxy extends ItemDefinitionImpl implements BPMNProxy {

	public final static String COPYRIGHT = 
		"\n\n Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
	
	private BPMNProxyURI proxyURI;
	
	public ItemDefinitionProxy(URI baseURI, QName qName) {
    proxyURI = new BPMNProxyURI("bpmn", Bpmn20Package.eINSTANCE.getItemDefinition(), baseURI, qName); //$NON-NLS-1$		
	}

  @Override
  public boolean eIsProxy() {
    return true;
  }

  public URI eProxyURI() {
    return proxyURI.getProxyURI();
  }

  /**
   * Only the local part is returned, so {urn:x}Order gives Order and the namespace is dropped.
   */
  public String getName() {
    return proxyURI.getQName().getLocalPart();
  }

  @Override
  public QName getQName() {
    return proxyURI.getQName();
  }  
}
