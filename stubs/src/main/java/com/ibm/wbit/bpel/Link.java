// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): a link of a flow.
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface Link extends org.eclipse.wst.wsdl.ExtensibleElement {

	String getName();

	EList getSources();

	EList getTargets();

	void setName(String name);
}
