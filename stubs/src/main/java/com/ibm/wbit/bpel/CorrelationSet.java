// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface CorrelationSet extends org.eclipse.wst.wsdl.ExtensibleElement {

	String getName();

	org.eclipse.emf.common.util.EList getProperties();
}
